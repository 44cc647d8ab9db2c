// Stand-in for the MongoDB server behind mongo_addr: the in-memory mongo-java-server, enough for the
// task queue (insertOne, findOneAndUpdate with sort, $set and $inc, updateOne, deleteOne).
package stubs;

import com.mongodb.MongoClientURI;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoStub {
	public static MongoServer start(String sMongoAddr) {
		String[] hostPort = new MongoClientURI(sMongoAddr).getHosts().get(0).split(":");
		MongoServer server = new MongoServer(new MemoryBackend());
		server.bind(hostPort[0], hostPort.length > 1 ? Integer.parseInt(hostPort[1]) : 27017);
		System.out.println("mongodb stand-in on " + sMongoAddr);
		return server;
	}
}
