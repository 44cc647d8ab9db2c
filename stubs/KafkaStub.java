// Stand-in for the Kafka cluster behind kafka_broker: the ZooKeeper and the broker that
// org.apache.kafka:kafka_2.12 holds, one broker, topics created on first use, data in a temporary folder.
package stubs;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Properties;

import kafka.server.KafkaConfig;
import kafka.server.KafkaServerStartable;

import org.apache.zookeeper.server.ServerCnxnFactory;
import org.apache.zookeeper.server.ZooKeeperServer;

public class KafkaStub {
	public static final int ZK_PORT = 2181;

	public static KafkaServerStartable start(String sBroker) throws Exception {
		File dir = Files.createTempDirectory("ofc-kafka").toFile();
		dir.deleteOnExit();
		ZooKeeperServer zk = new ZooKeeperServer(new File(dir, "zk"), new File(dir, "zk"), 2000);
		ServerCnxnFactory factory = ServerCnxnFactory.createFactory(new InetSocketAddress("127.0.0.1", ZK_PORT), 60);
		factory.startup(zk);

		Properties props = new Properties();
		props.put("broker.id", "0");
		props.put("zookeeper.connect", "127.0.0.1:" + ZK_PORT);
		props.put("listeners", "PLAINTEXT://" + sBroker);
		props.put("log.dirs", new File(dir, "logs").getPath());
		props.put("auto.create.topics.enable", "true");
		props.put("num.partitions", "1");
		// One broker cannot hold Kafka's default of three offsets-topic replicas, so this is one.
		// The rebalance delay, 3000 ms by default, is cut to zero.
		props.put("offsets.topic.replication.factor", "1");
		props.put("offsets.topic.num.partitions", "1");
		props.put("group.initial.rebalance.delay.ms", "0");
		KafkaServerStartable broker = new KafkaServerStartable(KafkaConfig.fromProps(props));
		broker.startup();
		System.out.println("kafka stand-in on " + sBroker);
		return broker;
	}
}
