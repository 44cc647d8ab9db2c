// Starts every stand-in of this folder on the addresses of conf/OFCSvr.conf: MongoDB, Kafka with
// its ZooKeeper, the ATP, risk and TMS HTTP services and SAP's ZBAPI_ACC_POST. Keeps running.
package stubs;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

public class Stubs {
	private static boolean started = false;

	public static synchronized void startAll(JSONObject config) throws Exception {
		if (started) {
			return;
		}
		MongoStub.start(config.getString("mongo_addr"));
		KafkaStub.start(config.getString("kafka_broker"));
		HttpStubs.start(config);
		SapStub.start();
		started = true;
	}

	public static JSONObject readConfig() throws Exception {
		return new JSONObject(new String(Files.readAllBytes(Paths.get("conf/OFCSvr.conf")), "UTF-8"));
	}

	public static void main(String[] args) throws Exception {
		startAll(readConfig());
		System.out.println("stand-ins running");
		Thread.currentThread().join();
	}
}
