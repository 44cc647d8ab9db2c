/*
 * Sends commands straight to the service port. TestEnv.call opens one connection per request; the
 * framing test writes raw frames built with TestEnv.head and reads the answers with
 * TestEnv.answer. It checks the answers for a missing cmd, for a handler that fails, and for
 * ADD_TASK with its MySQL and MongoDB writes.
 */
package com.velsatro.meipi.ofc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.bson.Document;
import org.json.JSONObject;
import org.junit.Test;

/** nshead+JSON commands over the running NettyService: framing, PARAM_ERR and ADD_TASK. */
public class ServiceCommandTest extends TestEnv {
	@Test
	public void requestAnswersRetAndFieldsWithoutCmdParamErrAndOnAnExceptionFail() throws Exception {
		// The command name is given in lower case and still works; with no items both sums are
		// 0.00.
		JSONObject resp = TestEnv.call("{\"cmd\":\"calculate_p1_money\",\"order_id\":\"8010\",\"items\":[]}");
		assertEquals("SUCCESS", resp.getString("ret"));
		assertEquals("0.00,0.00", resp.getString("money"));

		// A request without cmd is answered PARAM_ERR.
		assertEquals("PARAM_ERR", TestEnv.call("{\"order_id\":\"8010\"}").getString("ret"));
		// an exception in the handler still answers
		assertEquals("FAIL", TestEnv.call("{\"cmd\":\"GET_OBD\"}").getString("ret"));
	}

	@Test
	public void requestSplitOverSeveralReadsOrSentTwiceInOneWriteIsDecodedWhole() throws Exception {
		byte[] body = "{\"cmd\":\"CALCULATE_P1_MONEY\",\"order_id\":\"8011\",\"items\":[]}".getBytes(StandardCharsets.UTF_8);
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		frame.write(TestEnv.head(body.length));
		frame.write(body);
		byte[] bytes = frame.toByteArray();
		// Both cases share one connection, so the service must keep buffering unfinished data for
		// each connection.
		try (Socket s = new Socket("127.0.0.1", Integer.parseInt(TestEnv.config.getString("port")))) {
			// TCP_NODELAY and the 50 ms pauses send each 10-byte piece as its own segment; the
			// 36-byte header alone takes four writes: 10, 10, 10 and 6 bytes.
			s.setTcpNoDelay(true);
			OutputStream out = s.getOutputStream();
			// the header too arrives in pieces
			for (int off = 0; off < bytes.length; off += 10) {
				out.write(bytes, off, Math.min(10, bytes.length - off));
				out.flush();
				Thread.sleep(50);
			}
			JSONObject resp = TestEnv.answer(s);
			assertEquals("SUCCESS", resp.getString("ret"));
			assertEquals("0.00,0.00", resp.getString("money"));

			// two requests back to back in one write: each is answered
			frame.write(bytes);
			out.write(frame.toByteArray());
			out.flush();
			assertEquals("SUCCESS", TestEnv.answer(s).getString("ret"));
			// The two answers arrive one after the other on the same connection and are read in
			// order.
			assertEquals("SUCCESS", TestEnv.answer(s).getString("ret"));
		}
	}

	@Test
	public void addTaskWritesOfcMainAndTheQueue() throws Exception {
		// delay_time 30 delays the task's trigger time by 30 s.
		JSONObject resp = TestEnv.call("{\"cmd\":\"ADD_TASK\",\"task_name\":\"query_obd\",\"order_id\":\"8020\",\"id\":\"8021\",\"delay_time\":30}");
		assertEquals("SUCCESS", resp.getString("ret"));

		// The ofc_id in ofc_main links the MySQL row to its queue document.
		String ofcId = TestEnv.value("select ofc_id from ofc_main where order_id='8020' and task_name='query_obd' and task_id='8021'");
		Document doc = TestEnv.queue(Task.TASK_NAME.QUERY_OBD).find(new Document("ofc_id", ofcId)).first();
		assertEquals("8020", doc.getString("order_id"));
		assertEquals("8021", doc.getString("task_id"));
		assertEquals("TODO", doc.getString("status"));
		long delay = doc.getLong("trigger_time") - System.currentTimeMillis() / 1000;
		// Between 25 and 30 s, to allow for the time taken since the command was answered.
		assertTrue("trigger 30 s later: " + delay, delay > 25 && delay <= 30);

		// Without an id, ADD_TASK answers PARAM_ERR and writes no ofc_main row.
		assertEquals("PARAM_ERR", TestEnv.call("{\"cmd\":\"ADD_TASK\",\"task_name\":\"query_obd\",\"order_id\":\"8022\"}").getString("ret"));
		assertEquals(null, TestEnv.value("select ofc_id from ofc_main where order_id='8022'"));

		// an id longer than ofc_main.task_id is not written, so it is not queued either
		String longId = "8023" + "0".repeat(64);
		// The 68-character id makes the command fail.
		assertEquals("FAIL", TestEnv.call("{\"cmd\":\"ADD_TASK\",\"task_name\":\"query_obd\",\"order_id\":\"8023\",\"id\":\"" + longId + "\"}").getString("ret"));
		assertEquals(null, TestEnv.queue(Task.TASK_NAME.QUERY_OBD).find(new Document("order_id", "8023")).first());
	}
}
