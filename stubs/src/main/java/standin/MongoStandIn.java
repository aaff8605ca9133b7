package standin;

import com.mongodb.ConnectionString;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import net.quabetra.AppConfig;

// Stand-in for the MongoDB server: mongo-java-server's in-memory backend, on the address of the setting mongo.uri.
public class MongoStandIn {
	private static MongoServer server;

	public static synchronized void start() {
		if (server == null) {
			String[] host = new ConnectionString(AppConfig.setting("mongo.uri")).getHosts().get(0).split(":");
			server = new MongoServer(new MemoryBackend());
			server.bind(host[0], host.length > 1 ? Integer.parseInt(host[1]) : 27017);
		}
	}
}
