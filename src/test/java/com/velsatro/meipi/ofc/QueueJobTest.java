/*
 * Tests the queued jobs from end to end. Each job is added with the ADD_TASK command, and the test
 * then waits until its document leaves the MongoDB collection for its task name. It then checks
 * the MySQL rows, ofc_bill, the TMS orders recorded by HttpStubs, or Kafka. The address, items and
 * order fixtures write the rows that the handlers read.
 */
package com.velsatro.meipi.ofc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.bson.Document;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import stubs.HttpStubs;

/** The queue jobs, each added with ADD_TASK and taken by OFCSvr's MongoDB queue threads. */
public class QueueJobTest extends TestEnv {
	/**
	 * Adds a task by name, order id and task id; asserting SUCCESS at once makes a refused add
	 * fail here rather than as a timeout in awaitTaken.
	 */
	static void addTask(String taskName, String orderId, String id) throws Exception {
		JSONObject resp = TestEnv.call(String.format("{\"cmd\":\"ADD_TASK\",\"task_name\":\"%s\",\"order_id\":\"%s\",\"id\":\"%s\"}", taskName, orderId, id));
		assertEquals("SUCCESS", resp.getString("ret"));
	}

	static void awaitTaken(Task.TASK_NAME name, String orderId) throws Exception {
		// Polls for up to 30 s until no document with this order id is left in the task's
		// collection; a failing job is put back into the collection, so this wait times out on a
		// job that keeps failing.
		TestEnv.waitFor(name + " " + orderId + " taken", () -> TestEnv.queue(name).find(new Document("order_id", orderId)).first() == null, 30);
	}

	@Test
	public void createSoUserGivesTheNextNumberAndCancelsANumberedAddress() throws Exception {
		// Address 8101 has no SO customer number and 8102 already has 0000000500.
		TestEnv.address(8101, "");
		TestEnv.address(8102, "0000000500");
		addTask("create_so_user", "8101", "8101");
		addTask("create_so_user", "8102", "8102");
		awaitTaken(Task.TASK_NAME.CREATE_SO_USER, "8101");
		awaitTaken(Task.TASK_NAME.CREATE_SO_USER, "8102");

		// The address without a number gets 0000000501, the one after the 0000000500 already given
		// out.
		assertEquals("0000000501", TestEnv.value("select so_user_id from user_address where address_id=8101"));
		// An address that already has a number keeps it.
		assertEquals("0000000500", TestEnv.value("select so_user_id from user_address where address_id=8102"));
	}

	/**
	 * Writes an order in status 6 for warehouse DC10 with two lines: sku 8301, 2 × 15.00, and sku
	 * 8302, 5 × 20.00, which is the money 130.00.
	 */
	static void order(long orderId, long addressId, int isMp) throws Exception {
		TestEnv.sql("insert into order_head(order_id,address_id,zone_id,warehouse_id,warehouse_name,is_mp,status,money,created_at) values (?,?,1000,'DC10','十里河',?,6,130.00,unix_timestamp())",
				orderId, addressId, isMp);
		TestEnv.sql("insert into order_detail(order_id,sku_id,qty,real_qty,price,sale_unit) values (?,8301,2,2,15.00,1),(?,8302,5,5,20.00,1)", orderId, orderId);
	}

	@Test
	public void createSoOrderWritesBillsSplitsConsignmentAndCallsTheTms() throws Exception {
		// Sets the tax of the two lsh_base skus; the bills below show the tax rates the job
		// writes.
		TestEnv.items("2", ".17");
		TestEnv.address(8111, "0000000077");
		order(8201, 8111, 1);
		int tmsBefore = HttpStubs.tmsOrders.size();
		addTask("create_so_order", "8201", "8201");
		awaitTaken(Task.TASK_NAME.CREATE_SO_ORDER, "8201");

		// A finished create_so_order moves the order from status 6 to 7.
		assertEquals("7", TestEnv.value("select status from order_head where order_id=8201"));
		// Sorting by system puts RENRONIX_SAP before RENRONIX_SAP_JISHOU, so index 0 is the normal
		// bill and index 1 is the consignment one.
		List<Map<String, String>> bills = TestEnv.rows("select system,bill_details from ofc_bill where order_id='8201' and bill_type='ORDER' order by system");
		assertEquals(2, bills.size());
		JSONArray normal = new JSONObject(bills.get(0).get("bill_details")).getJSONArray("items");
		assertEquals("RENRONIX_SAP", bills.get(0).get("system"));
		assertEquals(1, normal.length());
		assertEquals("000000000000256986", normal.getJSONObject(0).getString("sku_id"));
		assertEquals("10.00", normal.getJSONObject(0).getString("supply_price"));
		assertEquals("0.13", normal.getJSONObject(0).getString("tax_rate"));
		// 256987 is in conf/jishou.conf and the ATP stand-in has it in DC31
		JSONObject jishou = new JSONObject(bills.get(1).get("bill_details"));
		assertEquals("RENRONIX_SAP_JISHOU", bills.get(1).get("system"));
		assertEquals("0000000077", jishou.getString("so_user_id"));
		assertEquals("000000000000256987", jishou.getJSONArray("items").getJSONObject(0).getString("sku_id"));
		assertEquals("8.50", jishou.getJSONArray("items").getJSONObject(0).getString("supply_price"));

		// Exactly one TMS order is sent for this job.
		assertEquals(tmsBefore + 1, HttpStubs.tmsOrders.size());
		JSONObject tms = HttpStubs.tmsOrders.get(tmsBefore);
		assertEquals("8201", tms.getString("order_id"));
		assertEquals(5, tms.getInt("container")); // 5 boxes, and 2 loose EA make no box
	}

	@Test
	public void createSoOrderQueuesCreateSoUserForAnAddressWithoutNumber() throws Exception {
		TestEnv.items("2", ".17");
		TestEnv.address(8112, "");
		order(8202, 8112, 1);
		addTask("create_so_order", "8202", "8202");
		// The address id 8112 becomes the task_id of the queued create_so_user task.
		TestEnv.waitFor("CREATE_SO_USER queued", () -> TestEnv.value("select ofc_id from ofc_main where task_name='create_so_user' and task_id='8112'") != null, 30);

		// The order task stays in the queue with status FAIL, to be run again once the address has
		// a number.
		Document retry = TestEnv.queue(Task.TASK_NAME.CREATE_SO_ORDER).find(new Document("order_id", "8202")).first();
		assertEquals("FAIL", retry.getString("status"));
		assertEquals("6", TestEnv.value("select status from order_head where order_id=8202"));
		// While it waits, the order keeps status 6 and no bill is written.
		assertEquals(0, TestEnv.rows("select id from ofc_bill where order_id='8202'").size());
	}

	@Test
	public void createSoReturnOrderWritesItsBillAndStatus4() throws Exception {
		TestEnv.items("2", ".17");
		TestEnv.address(8113, "0000000078");
		// The original order's bill details are reused for the second return, with the SO customer
		// number removed.
		JSONObject details = new JSONObject().put("so_user_id", "0000000078").put("items", new JSONArray()
				.put(new JSONObject().put("sku_id", "000000000000256986").put("supply_price", "10.00").put("tax_rate", "0.13")));
		TestEnv.bill("8203", "RENRONIX_SAP", "SO8203", "ORDER", "SO8203", details);
		// Return 8401 is in status 3 and refers to order 8203, whose ORDER bill was just written.
		TestEnv.sql("insert into order_return_head(return_order_id,order_id,f_order_id,address_id,zone_id,warehouse_id,is_mp,is_valid,status) values (8401,8203,0,8113,1000,'DC10',1,1,3)");
		TestEnv.sql("insert into order_return_detail(return_order_id,sku_id,qty,price,sale_unit) values (8401,8301,1,15.00,1)");
		addTask("create_so_return_order", "8401", "8401");
		awaitTaken(Task.TASK_NAME.CREATE_SO_RETURN_ORDER, "8401");

		// A finished return job moves the return from status 3 to 4.
		assertEquals("4", TestEnv.value("select status from order_return_head where return_order_id=8401"));
		// The return's own bill is stored under the return order id 8401, not under 8203.
		assertEquals("RENRONIX_SAP", TestEnv.value("select system from ofc_bill where order_id='8401' and bill_type='ORDER'"));

		// an original bill without SO customer number: the address keeps its own
		details.remove("so_user_id");
		TestEnv.bill("8205", "RENRONIX_SAP", "SO8205", "ORDER", "SO8205", details);
		TestEnv.sql("insert into order_return_head(return_order_id,order_id,f_order_id,address_id,zone_id,warehouse_id,is_mp,is_valid,status) values (8402,8205,0,8113,1000,'DC10',1,1,3)");
		TestEnv.sql("insert into order_return_detail(return_order_id,sku_id,qty,price,sale_unit) values (8402,8301,1,15.00,1)");
		addTask("create_so_return_order", "8402", "8402");
		awaitTaken(Task.TASK_NAME.CREATE_SO_RETURN_ORDER, "8402");
		// Without so_user_id in the original bill the job still finishes, with the address's own
		// number.
		assertEquals("4", TestEnv.value("select status from order_return_head where return_order_id=8402"));
	}

	@Test
	public void fatalTaskIsReportedOnKafkaTopicTest() throws Exception {
		TestEnv.address(8114, "0000000079");
		// is_mp 0 makes this order one that create_so_order treats as fatal.
		order(8204, 8114, 0);
		// The consumer on topic TEST is opened before the task is added, so it will see the
		// report.
		KafkaConsumer<String, String> jira = TestEnv.kafka("TEST");
		addTask("create_so_order", "8204", "8204");
		// The ofc_main row exists as soon as ADD_TASK answers, so its ofc_id can be read at once
		// to find the report.
		String ofcId = TestEnv.value("select ofc_id from ofc_main where order_id='8204'");

		JSONObject issue = TestEnv.message(jira, v -> v.contains(ofcId)).getJSONObject("issue");
		assertTrue(issue.getString("summary").contains("FATAL"));
		assertTrue(issue.getString("summary").contains("订单不是美批订单"));
		jira.close();
		// The fatal run leaves the order in status 6.
		assertEquals("6", TestEnv.value("select status from order_head where order_id=8204"));
	}
}
