/*
 * Tests the service's OBD bill handling from end to end. Each test first writes ORDER bills, and
 * sometimes OBD bills, into ofc_bill through TestEnv.bill. It then drives the running service
 * through the SOAP putOutboundOrder port or through nshead+JSON commands. Finally it checks the
 * bill stored in ofc_bill, the message published on the Kafka bill topic, and the command's
 * answer. The supply price and tax rate that orderBill puts on each SKU are what the amount and
 * nt_amount figures are computed from. Kafka consumers are opened before the action, so they only
 * see messages produced after it.
 */
package com.velsatro.meipi.ofc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarerel.test.OFCWebServiceService;
import com.brarerel.test.ObjectFactory;
import com.brarerel.test.OutboundOrderHead;
import com.brarerel.test.OutboundOrderItem;

import java.io.File;
import java.util.Collections;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** OBD bills: the SOAP push, GET_OBD, BATCH_QUERY_OBD, GET_ERTURN_OBD_STATUS and CALCULATE_P1_MONEY. */
public class ObdTest extends TestEnv {
	/**
	 * SKU codes A and B are the 18-digit codes that TestEnv.items registers for item ids 256986
	 * and 256987; wipe removes them again through the '00000000000025698_' pattern.
	 */
	static final String A = "000000000000256986";
	static final String B = "000000000000256987";

	/**
	 * Builds ORDER bill details with one item and a fixed SO customer number; price and tax are
	 * strings, as stored bills hold them, and callers append to "items" to order more SKUs.
	 */
	static JSONObject orderBill(String sku, String price, String tax) {
		return new JSONObject().put("so_user_id", "0000000081").put("items", new JSONArray()
				.put(new JSONObject().put("sku_id", sku).put("supply_price", price).put("tax_rate", tax)));
	}

	/**
	 * Builds OBD bill details; the waybill id is "W" plus the OBD id at both bill and item level,
	 * so obdBill("8603", "SO8603", "OBD8603", A, "3") carries "WOBD8603", and the three times are
	 * empty strings.
	 */
	static JSONObject obdBill(String orderId, String soId, String obdId, String sku, String qty) {
		return new JSONObject().put("order_id", orderId).put("out_order_id", soId).put("bill_id", obdId).put("waybill_id", "W" + obdId)
				.put("pick_time", "").put("create_time", "").put("delivery_time", "").put("items", new JSONArray()
						.put(new JSONObject().put("code", sku).put("qty", qty).put("waybill_id", "W" + obdId)));
	}

	/**
	 * Pushes one OBD head with a single item through the SOAP port and returns the answer code:
	 * the tests expect "S" for an accepted push and "E" for a refused one.
	 */
	static String push(String soId, String obdId, String itemId, String qty) {
		ObjectFactory factory = new ObjectFactory();
		OutboundOrderHead head = factory.createOutboundOrderHead();
		head.setSoId(soId);
		head.setObdId(obdId);
		OutboundOrderItem item = factory.createOutboundOrderItem();
		item.setItemId(itemId);
		item.setQty(qty);
		return new OFCWebServiceService().getOFCWebServicePort().putOutboundOrder(head, Collections.singletonList(item)).getCode();
	}

	@Test
	public void pushedObdIsRecordedAndSentOnceAndAnotherQuantityIsRefused() throws Exception {
		// The ORDER bill's out_order_id 0010005565 is the SO id that the pushed OBD refers to, so
		// the push can find order 8501.
		TestEnv.bill("8501", "RENRONIX_SAP", "0010005565", "ORDER", "0010005565", orderBill(A, "10.00", "0.13"));
		KafkaConsumer<String, String> bills = TestEnv.kafka("OFC_BILL");
		File dir = new File("target");

		// The push comes from TestReciever run in a separate JVM in target; "get S" in its output
		// means the service accepted it.
		assertTrue(TestEnv.run(dir, "com.velsatro.webservice.TestReciever").contains("get S"));
		JSONObject sent = TestEnv.message(bills, v -> v.contains("\"order_id\":\"8501\""));
		JSONObject stored = new JSONObject(TestEnv.value("select bill_details from ofc_bill where order_id='8501' and bill_type='OBD'"));
		// The bill published on Kafka must be byte-for-byte the JSON stored in ofc_bill.
		assertEquals(stored.toString(), sent.toString());
		assertEquals("1111", stored.getString("bill_id"));
		// 50 units at 10.00 give amount 500.0000; net of the 0.13 tax, 500 / 1.13 = 442.477...,
		// which gives nt_amount 442.48.
		assertEquals("500.0000", stored.getString("amount"));
		assertEquals("442.48", stored.getString("nt_amount"));
		assertEquals("TC05", stored.getString("car_type"));
		JSONObject item = stored.getJSONArray("items").getJSONObject(0);
		assertEquals("50.00000000000000", item.getString("qty"));
		assertEquals("20", item.getString("pack_num"));
		assertEquals("10", item.getString("box_num"));
		assertEquals("1", item.getString("left_ea_num"));

		// the same push again is cancelled, one with other quantities is refused
		assertTrue(TestEnv.run(dir, "com.velsatro.webservice.TestReciever").contains("get S"));
		// The same SO and OBD ids with quantity 60 instead of the stored 50 are refused with "E".
		assertEquals("E", push("0010005565", "1111", A, "60"));
		// Neither the repeated push nor the refused one adds a row, so order 8501 keeps exactly
		// one OBD bill.
		assertEquals(1, TestEnv.rows("select id from ofc_bill where order_id='8501' and bill_type='OBD'").size());
		bills.close();
	}

	@Test
	public void lastPushOfTwoSoBillsSendsTheMergedObdThatGetObdAnswers() throws Exception {
		// Two ORDER bills for the same order 8601 under different systems, each with its own SO
		// id, SKU and tax rate.
		TestEnv.bill("8601", "RENRONIX_SAP", "SO8601A", "ORDER", "SO8601A", orderBill(A, "10.00", "0.13"));
		TestEnv.bill("8601", "RENRONIX_SAP_JISHOU", "SO8601B", "ORDER", "SO8601B", orderBill(B, "8.50", "0.17"));
		KafkaConsumer<String, String> bills = TestEnv.kafka(TestEnv.config.getString("kafka_bill_topic"));

		assertEquals("S", push("SO8601A", "OBD8601A", A, "2"));
		// Both pushes are accepted, and the merged bill is expected only once both OBDs are there.
		assertEquals("S", push("SO8601B", "OBD8601B", B, "4"));
		// Bill ids are joined with a comma in push order; amount 54.00 = 2 × 10.00 + 4 × 8.50 =
		// 20.00 + 34.00.
		JSONObject merged = TestEnv.message(bills, v -> v.contains("OBD8601A,OBD8601B"));
		assertEquals("SO8601A,SO8601B", merged.getString("out_order_id"));
		assertEquals(2, merged.getJSONArray("items").length());
		assertEquals("54.00", merged.getString("amount"));

		// GET_OBD returns the bill as a JSON string in obd_info, which is why it is parsed a
		// second time.
		JSONObject resp = TestEnv.call("{\"cmd\":\"GET_OBD\",\"order_id\":\"8601\"}");
		assertEquals("SUCCESS", resp.getString("ret"));
		JSONObject info = new JSONObject(resp.getString("obd_info"));
		assertEquals("OBD8601A,OBD8601B", info.getString("bill_id"));
		assertEquals("54.00", info.getString("amount"));
		// 20.00 / 1.13 = 17.70 and 34.00 / 1.17 = 29.06, which sum to 46.76.
		assertEquals("46.76", info.getString("nt_amount"));
		bills.close();
	}

	@Test
	public void batchQueryObdResendsTheObdOfOrdersInStatus7() throws Exception {
		// Status 7 is the order state whose OBDs BATCH_QUERY_OBD publishes again.
		TestEnv.sql("insert into order_head(order_id,status) values (8602,7)");
		TestEnv.bill("8602", "RENRONIX_SAP", "SO8602", "ORDER", "SO8602", orderBill(B, "8.50", "0.17"));
		// an OBD without waybill ids
		JSONObject obd = obdBill("8602", "SO8602", "OBD8602", B, "1");
		// Waybill ids are removed at bill and item level; the published bill then carries an empty
		// waybill_id.
		obd.remove("waybill_id");
		obd.getJSONArray("items").getJSONObject(0).remove("waybill_id");
		TestEnv.bill("8602", "RENRONIX_SAP", "SO8602", "OBD", "OBD8602", obd);
		KafkaConsumer<String, String> bills = TestEnv.kafka(TestEnv.config.getString("kafka_bill_topic"));

		// BATCH_QUERY_OBD takes no order id; the consumer picks the resent bill out by its OBD id.
		assertEquals("SUCCESS", TestEnv.call("{\"cmd\":\"BATCH_QUERY_OBD\"}").getString("ret"));
		JSONObject sent = TestEnv.message(bills, v -> v.contains("OBD8602"));
		assertEquals("8.50", sent.getString("amount"));
		// 8.50 / 1.17 = 7.2649, half up to the cent
		assertEquals("7.26", sent.getString("nt_amount"));
		assertEquals("", sent.getString("waybill_id"));
		bills.close();
	}

	@Test
	public void obdThatKafkaRefusesIsNeitherStoredNorAnswered() throws Exception {
		// Order 8606 has only an ORDER bill and is pushed during the refusal; order 8607 already
		// has an OBD bill for GET_OBD to return.
		TestEnv.bill("8606", "RENRONIX_SAP", "SO8606", "ORDER", "SO8606", orderBill(A, "10.00", "0.13"));
		TestEnv.bill("8607", "RENRONIX_SAP", "SO8607", "ORDER", "SO8607", orderBill(A, "10.00", "0.13"));
		TestEnv.bill("8607", "RENRONIX_SAP", "SO8607", "OBD", "OBD8607", obdBill("8607", "SO8607", "OBD8607", A, "1"));
		TestEnv.kafka("OFC_BILL").close();
		try {
			// With the size limit on, every bill the service publishes to OFC_BILL is too large
			// for the broker.
			TestEnv.refuseKafka("OFC_BILL", true);
			assertEquals("E", push("SO8606", "OBD8606", A, "2"));
			assertEquals(0, TestEnv.rows("select id from ofc_bill where order_id='8606' and bill_type='OBD'").size());
			// GET_OBD fails for 8607 even though its OBD bill is stored, so its answer depends on
			// the bill reaching Kafka.
			assertEquals("FAIL", TestEnv.call("{\"cmd\":\"GET_OBD\",\"order_id\":\"8607\"}").getString("ret"));
		} finally {
			// The limit is lifted in finally so that a failed assertion cannot leave later tests'
			// bills refused.
			TestEnv.refuseKafka("OFC_BILL", false);
		}
		// pushed again once Kafka takes it
		assertEquals("S", push("SO8606", "OBD8606", A, "2"));
		// Once Kafka accepts the bill, the same push is stored, and exactly one row exists.
		assertEquals(1, TestEnv.rows("select id from ofc_bill where order_id='8606' and bill_type='OBD'").size());
	}

	@Test
	public void returnObdStatusAnswersSuccessOnceTheObdIsThere() throws Exception {
		TestEnv.bill("8603", "RENRONIX_SAP", "SO8603", "ORDER", "SO8603", orderBill(A, "10.00", "0.13"));
		TestEnv.bill("8603", "RENRONIX_SAP", "SO8603", "OBD", "OBD8603", obdBill("8603", "SO8603", "OBD8603", A, "3"));
		assertEquals("SUCCESS", TestEnv.call("{\"cmd\":\"GET_ERTURN_OBD_STATUS\",\"order_id\":\"8603\"}").getString("ret"));
		// Order 8604 has no bills at all, so the status query fails.
		assertEquals("FAIL", TestEnv.call("{\"cmd\":\"GET_ERTURN_OBD_STATUS\",\"order_id\":\"8604\"}").getString("ret"));
	}

	@Test
	public void p1MoneyIsPriceTimesQuantityWithItsNetOfTax() throws Exception {
		JSONObject order = orderBill(A, "10.00", "0.13");
		// A second SKU priced 20.00 at 0.17 tax is added to the same ORDER bill.
		order.getJSONArray("items").put(new JSONObject().put("sku_id", B).put("supply_price", "20.00").put("tax_rate", "0.17"));
		TestEnv.bill("8605", "RENRONIX_SAP", "SO8605", "ORDER", "SO8605", order);
		TestEnv.bill("8605", "RENRONIX_SAP", "SO8605", "OBD", "OBD8605", obdBill("8605", "SO8605", "OBD8605", A, "2"));

		// The request asks for 2 of A, 1 of B and 5 of a code that is in no bill; money 40.00 = 2
		// × 10.00 + 1 × 20.00, so the unknown code adds nothing.
		JSONObject resp = TestEnv.call("{\"cmd\":\"CALCULATE_P1_MONEY\",\"order_id\":\"8605\",\"items\":["
				+ "{\"code\":\"" + A + "\",\"qty\":\"2\"},{\"code\":\"" + B + "\",\"qty\":\"1\"},{\"code\":\"000000000000000001\",\"qty\":\"5\"}]}");
		assertEquals("SUCCESS", resp.getString("ret"));
		// 20.00 + 20.00; net 20.00 / 1.13 and 20.00 / 1.17, each rounded half up to the cent
		assertEquals("40.00,34.79", resp.getString("money"));
	}
}
