/*
 * Tests the rules behind the queue jobs in two ways. Some tasks are inserted straight into a
 * MongoDB collection, already FAIL, with a chosen run count, and the queue threads then retry or
 * drop them. Other tasks are written through TaskSQLHandler and run synchronously with
 * TaskHandler.syncdo, which shows whether a superseded task ends FATAL and an order in the wrong
 * status ends STATUS_CONFLICT.
 */
package com.velsatro.meipi.ofc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mongodb.client.MongoCollection;

import org.bson.Document;
import org.junit.Test;

/** The rules the queue jobs rest on: retry and give-up counts, superseded tasks, status conflicts. */
public class QueueRulesTest extends TestEnv {
	/**
	 * A queue document that has already failed, with trigger_time 10 s in the past, so the queue
	 * threads take it without waiting.
	 */
	static Document failedTask(String id, long processNum) {
		return new Document("order_id", id).append("task_id", id).append("ofc_id", "99" + id).append("status", "FAIL")
				.append("process_num", processNum).append("process_time", 0L).append("trigger_time", System.currentTimeMillis() / 1000 - 10);
	}

	@Test
	public void failedTaskIsRetriedLaterUntilFiveRunsHaveFailed() throws Exception {
		// zone 9999 has no SO user id in the settings, so each run fails
		TestEnv.address(8121, "");
		TestEnv.address(8122, "");
		// Both addresses are moved into zone 9999, so every run of their task fails.
		TestEnv.sql("update user_address set zone_id=9999 where address_id in (8121,8122)");
		MongoCollection<Document> queue = TestEnv.queue(Task.TASK_NAME.CREATE_SO_USER);
		// process_num counts the runs before this one
		queue.insertOne(failedTask("8121", 4));
		queue.insertOne(failedTask("8122", 5));

		// Task 8121 had 4 failed runs; after its fifth it must be back with process_num 5 and
		// status FAIL.
		TestEnv.waitFor("retry put back", () -> {
			Document doc = queue.find(new Document("order_id", "8121")).first();
			return doc.get("process_num").toString().equals("5") && doc.getString("status").equals("FAIL");
		}, 30);
		// Seconds from now to the next trigger; the 20 to 30 s range allows for the time the wait
		// itself took.
		long delay = ((Number) queue.find(new Document("order_id", "8121")).first().get("trigger_time")).longValue() - System.currentTimeMillis() / 1000;
		assertTrue("retried after the handler's delay: " + delay, delay > 20 && delay <= 30);
		// Task 8122 already had 5 failed runs, so its sixth failure removes it instead of putting
		// it back.
		TestEnv.waitFor("sixth run dropped", () -> queue.find(new Document("order_id", "8122")).first() == null, 30);
		assertEquals("", TestEnv.value("select so_user_id from user_address where address_id=8122"));
	}

	/**
	 * Writes a create_so_order task for the order through TaskSQLHandler between begin and end,
	 * with the order id as both order and task id.
	 */
	static Task addedTask(String orderId) {
		Task task = Task.newInstance(Task.TASK_NAME.CREATE_SO_ORDER, orderId, orderId, 0);
		TaskSQLHandler sqlHandler = new TaskSQLHandler();
		sqlHandler.init(task);
		sqlHandler.begin();
		assertEquals(TaskHandler.RET.SUCCESS, sqlHandler.createOFCTask(task));
		sqlHandler.end();
		return task;
	}

	@Test
	public void supersededTaskIsFatalAndChangedStatusIsAConflict() throws Exception {
		TestEnv.address(8123, "0000000080");
		QueueJobTest.order(8221, 8123, 1);
		Task first = addedTask("8221");
		// A second task for the same order supersedes the first, and running the first then ends
		// FATAL.
		addedTask("8221");
		assertEquals(TaskHandler.RET.FATAL, TaskHandler.syncdo(new HandlerImpCreateSOOrder(), first));

		QueueJobTest.order(8222, 8123, 1);
		// The order fixture is in status 6; moving it to 7 before the run makes the handler answer
		// STATUS_CONFLICT.
		TestEnv.sql("update order_head set status=7 where order_id=8222");
		assertEquals(TaskHandler.RET.STATUS_CONFLICT, TaskHandler.syncdo(new HandlerImpCreateSOOrder(), addedTask("8222")));
	}
}
