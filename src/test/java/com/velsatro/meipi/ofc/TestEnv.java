/*
 * Shared base for the service tests, which run against the real service process. start() starts
 * the stubs, runs OFCSvr.main on a daemon thread, waits for its port, and opens one JDBC
 * connection; config is set last and marks the start as done. The other helpers cover SQL access,
 * fixture rows, the nshead+JSON client, MongoDB queue collections, Kafka consumers and topic size
 * limits, and running a program in a child JVM.
 */
package com.velsatro.meipi.ofc;

import static org.junit.Assert.assertTrue;

import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.model.Filters;

import java.io.DataInputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import org.apache.kafka.clients.admin.AdminClient;
import org.apache.kafka.clients.admin.Config;
import org.apache.kafka.clients.admin.ConfigEntry;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.config.ConfigResource;
import org.bson.Document;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;

import stubs.Stubs;

/**
 * The service as OFCSvr starts it, with the stand-ins of stubs/, started once per test JVM. Test
 * rows use ids from 8000 to 8999 (addresses, orders, skus), and wipe() removes them before and after
 * each test.
 */
public abstract class TestEnv {
	/**
	 * Set only after everything has started, so a start that throws leaves it null, and the next
	 * test tries again.
	 */
	static JSONObject config;
	/**
	 * The single JDBC connection keeps the JDBC default of auto-commit, so each statement is
	 * visible to the service as soon as it returns.
	 */
	private static Connection db;

	@Before
	public void setUp() throws Exception {
		start();
		wipe();
	}

	@After
	public void tearDown() throws Exception {
		wipe();
	}

	/**
	 * synchronized and the null check make the service start only once, even if tests call this at
	 * the same time.
	 */
	public static synchronized void start() throws Exception {
		if (config != null) {
			return;
		}
		JSONObject conf = Stubs.readConfig();
		Stubs.startAll(conf);
		// A daemon thread does not keep the JVM alive once the tests end.
		Thread svr = new Thread(() -> OFCSvr.main(new String[0]), "OFCSvr");
		svr.setDaemon(true);
		svr.start();
		// Polls the port for up to 60 s; any failure to connect counts as not yet listening.
		waitFor("OFCSvr's port", () -> {
			try (Socket s = new Socket("127.0.0.1", Integer.parseInt(conf.getString("port")))) {
				return true;
			} catch (Exception e) {
				return false;
			}
		}, 60);
		db = DriverManager.getConnection(String.format("jdbc:mysql://%s:%s/%s?user=%s&password=%s&useUnicode=true&characterEncoding=UTF-8",
				conf.getString("sql_host"), conf.getString("sql_port"), conf.getString("sql_db"), conf.getString("sql_user"), conf.getString("sql_passwd")));
		config = conf;
	}

	/**
	 * Checks the condition before the first sleep, so a condition that is already true returns at
	 * once; after each false result it fails once the deadline has passed, and it sleeps 200 ms
	 * between checks.
	 */
	public static void waitFor(String what, Callable<Boolean> condition, int seconds) throws Exception {
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (!condition.call()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			Thread.sleep(200);
		}
	}

	/**
	 * Binds args to the placeholders in order, starting at index 1, and returns the update count.
	 */
	public static int sql(String sql, Object... args) throws Exception {
		try (PreparedStatement st = db.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				st.setObject(i + 1, args[i]);
			}
			return st.executeUpdate();
		}
	}

	/**
	 * Each row becomes a map from column label to string value, with SQL NULL as null; labels make
	 * aliased columns keep their alias.
	 */
	public static List<Map<String, String>> rows(String sql, Object... args) throws Exception {
		List<Map<String, String>> out = new ArrayList<Map<String, String>>();
		try (PreparedStatement st = db.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				st.setObject(i + 1, args[i]);
			}
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				Map<String, String> row = new HashMap<String, String>();
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					row.put(rs.getMetaData().getColumnLabel(i), rs.getString(i));
				}
				out.add(row);
			}
		}
		return out;
	}

	public static String value(String sql, Object... args) throws Exception {
		List<Map<String, String>> r = rows(sql, args);
		// Takes one column of the first row from a HashMap, so it is only reliable for
		// single-column queries; it gives null both for no rows and for a NULL value.
		return r.isEmpty() ? null : r.get(0).values().iterator().next();
	}

	/** Removes every test row: ids 8000 to 8999, the test skus and the pushed OBD's SO. */
	public static void wipe() throws Exception {
		// Table and key-column pairs whose rows in 8000 to 8999 belong to tests.
		String[][] keys = { { "order_head", "order_id" }, { "order_detail", "order_id" },
				{ "order_return_head", "return_order_id" }, { "order_return_detail", "return_order_id" },
				{ "order_receipt_head", "receipt_order_id" }, { "order_receipt_detail", "receipt_order_id" },
				{ "order_shipping_head", "order_id" }, { "user_address", "address_id" }, { "market_region", "rid" },
				{ "item_sale", "sku_id" }, { "ofc_main", "order_id" }, { "ofc_bill", "order_id" },
				{ "ofc_account_document", "order_id" } };
		for (String[] k : keys) {
			sql("delete from " + k[0] + " where " + k[1] + " between 8000 and 8999");
		}
		// The account documents, skus and lsh_base rows below fall outside the id range, so they
		// are removed by their own keys.
		sql("delete from ofc_account_document where name='C092'");
		sql("delete from item_sku where item_id in (256986,256987)");
		sql("delete from item_supply where item_id in (256986,256987)");
		sql("delete from lsh_base.item_sku where sku_id like '00000000000025698_'");
		sql("delete from lsh_base.item_cusar where sku_id like '00000000000025698_'");
		// Each task's collection is named after the lower-case task name; the pattern matches only
		// order ids made of four digits starting with 8.
		try (MongoClient client = new MongoClient(new MongoClientURI(config.getString("mongo_addr")))) {
			for (Task.TASK_NAME name : Task.TASK_NAME.values()) {
				client.getDatabase("ofc").getCollection(name.toString().toLowerCase())
						.deleteMany(Filters.regex("order_id", "^8[0-9]{3}$"));
			}
		}
	}

	/** The items that the tests order: item ids 256986 and 256987 (the stand-in's stock), skus 8301 and 8302. */
	public static void items(String tax1, String tax2) throws Exception {
		sql("insert into item_sale(sku_id,item_id) values (8301,256986),(8302,256987)");
		sql("insert into item_sku(item_id,sku_define,is_valid) values (256986,1,1),(256987,2,1)");
		sql("insert into item_supply(item_id,code) values (256986,'000000000000256986'),(256987,'000000000000256987')");
		// tax1 applies to the 256986 sku and tax2 to the 256987 sku.
		sql("insert into lsh_base.item_sku(sku_id,market_id,tax,is_valid) values ('000000000000256986',1,?,1),('000000000000256987',1,?,1)", tax1, tax2);
		sql("insert into lsh_base.item_cusar(sku_id,kunnr,vkorg,kbetr) values ('000000000000256986','0000100','C092',10.00),('000000000000256987','0000100','C092',20.00)");
	}

	/** A reviewed address in zone 1000, with its regions. */
	public static void address(long addressId, String soUserId) throws Exception {
		// replace into lets every address call write the same three region rows without a
		// duplicate-key error.
		sql("replace into market_region(rid,name) values (8001,'北京市'),(8002,'市辖区'),(8003,'昌平区')");
		// Status 3 is the reviewed state; an empty soUserId gives the address without an SO
		// customer number that create_so_user fills in.
		sql("insert into user_address(address_id,zone_id,province,city,county,address,market_name,contact_name,contact_phone,so_user_id,so_user_region,status) values (?,1000,8001,8002,8003,'回龙观1号','便利店','王五','13000000000',?,'R1',3)",
				addressId, soUserId);
	}

	public static void bill(String orderId, String system, String outOrderId, String type, String billId, JSONObject details) throws Exception {
		// Every bill is written with status NORMAL and the current time.
		sql("insert into ofc_bill(order_id,system,out_order_id,bill_type,bill_id,bill_details,bill_status,created_at,updated_at) values (?,?,?,?,?,?,'NORMAL',unix_timestamp(),unix_timestamp())",
				orderId, system, outOrderId, type, billId, details.toString());
	}

	/** One nshead+JSON request to the running NettyService, and its answer. */
	public static JSONObject call(String json) throws Exception {
		byte[] body = json.getBytes(StandardCharsets.UTF_8);
		// A new connection for each request, closed once the answer has been read.
		try (Socket s = new Socket("127.0.0.1", Integer.parseInt(config.getString("port")))) {
			OutputStream out = s.getOutputStream();
			out.write(head(body.length));
			out.write(body);
			out.flush();
			return answer(s);
		}
	}

	static byte[] head(int bodyLen) {
		// The fields are laid out little-endian over 36 bytes: 2 + 2 + 4 + 16 bytes put the magic
		// number at offset 24, then 4 bytes of zero at 28, and the body length at 32.
		ByteBuffer head = ByteBuffer.allocate(36).order(ByteOrder.LITTLE_ENDIAN);
		head.putShort((short) 1).putShort((short) 1).putInt(7).put(new byte[16]).putInt(0xfb709394).putInt(0).putInt(bodyLen);
		return head.array();
	}

	static JSONObject answer(Socket s) throws Exception {
		DataInputStream in = new DataInputStream(s.getInputStream());
		byte[] head = new byte[36];
		// readFully blocks until every byte has arrived, so answers split over several packets are
		// read whole.
		in.readFully(head);
		ByteBuffer h = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
		assertTrue("magic_num", h.getInt(24) == 0xfb709394);
		// The body length comes from offset 32, the same place head() writes it.
		byte[] body = new byte[h.getInt(32)];
		in.readFully(body);
		return new JSONObject(new String(body, StandardCharsets.UTF_8));
	}

	public static MongoCollection<Document> queue(Task.TASK_NAME name) {
		// Opens a new MongoClient for each call; the collection is named after the lower-case task
		// name, as in wipe.
		MongoClient client = new MongoClient(new MongoClientURI(config.getString("mongo_addr")));
		return client.getDatabase("ofc").getCollection(name.toString().toLowerCase());
	}

	/** A consumer placed at the end of the topic, so it sees what comes after. */
	public static KafkaConsumer<String, String> kafka(String topic) {
		Properties props = new Properties();
		props.put("bootstrap.servers", config.getString("kafka_broker"));
		props.put("key.deserializer", "org.apache.kafka.common.serialization.StringDeserializer");
		props.put("value.deserializer", "org.apache.kafka.common.serialization.StringDeserializer");
		KafkaConsumer<String, String> consumer = new KafkaConsumer<String, String>(props);
		// Only partition 0 is read, through assign, so no consumer group is needed.
		TopicPartition tp = new TopicPartition(topic, 0);
		consumer.assign(Collections.singletonList(tp));
		consumer.seekToEnd(Collections.singletonList(tp));
		// position() resolves the lazy seekToEnd now; otherwise the end would be looked up at the
		// first poll, and messages produced before that poll would be skipped.
		consumer.position(tp);
		return consumer;
	}

	/** A size limit on the topic that no bill fits, so the broker refuses every bill, or no limit. */
	public static void refuseKafka(String topic, boolean refuse) throws Exception {
		Properties props = new Properties();
		props.put("bootstrap.servers", config.getString("kafka_broker"));
		try (AdminClient admin = AdminClient.create(props)) {
			// Setting the config to an empty list removes the topic override when the limit is
			// lifted.
			Config limit = new Config(refuse ? Collections.singletonList(new ConfigEntry("max.message.bytes", "64")) : Collections.<ConfigEntry>emptyList());
			// Waits until the broker has accepted the change.
			admin.alterConfigs(Collections.singletonMap(new ConfigResource(ConfigResource.Type.TOPIC, topic), limit)).all().get();
		}
		// the broker takes the change from ZooKeeper
		Thread.sleep(1000);
	}

	/**
	 * Polls for up to 30 s and returns the first record whose value matches, parsed as JSON;
	 * records that do not match are consumed and skipped.
	 */
	public static JSONObject message(KafkaConsumer<String, String> consumer, Predicate<String> match) {
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			for (ConsumerRecord<String, String> record : consumer.poll(500)) {
				if (match.test(record.value())) {
					return new JSONObject(record.value());
				}
			}
		}
		// Fails the test with the consumer's partition when nothing matched in time.
		throw new AssertionError("no matching kafka message on " + consumer.assignment());
	}

	/** Runs a program's main in its own JVM in dir, and gives what it printed. */
	public static String run(File dir, String mainClass, String... args) throws Exception {
		// The child process runs with the test JVM's own java binary and class path, so it can
		// load the same classes.
		List<String> cmd = new ArrayList<String>();
		cmd.add(System.getProperty("java.home") + "/bin/java");
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		cmd.add(mainClass);
		Collections.addAll(cmd, args);
		// stderr is merged into stdout, so the returned text holds both.
		Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
		// The output is read to the end before waitFor, so the child cannot block on a full output
		// pipe.
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		p.waitFor();
		System.out.println(out);
		return out;
	}
}
