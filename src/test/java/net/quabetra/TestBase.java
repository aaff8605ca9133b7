package net.quabetra;

import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;

import org.junit.Before;
import org.junit.BeforeClass;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import standin.MongoStandIn;
import standin.WechatStandIn;

// The stand-ins up and the context opened once for all tests; every table and the MongoDB data cleared before each.
public abstract class TestBase {
	protected static AnnotationConfigApplicationContext context;
	protected static JdbcTemplate jdbc;
	private static MongoClient mongo;

	@BeforeClass
	public static void open() throws Exception {
		if (context == null) {
			MongoStandIn.start();
			System.setProperty("http.redirect", WechatStandIn.start());
			context = new AnnotationConfigApplicationContext(AppConfig.class);
			jdbc = context.getBean(JdbcTemplate.class);
			mongo = MongoClients.create(AppConfig.setting("mongo.uri"));
		}
	}

	@Before
	public void clear() {
		for (String table : jdbc.queryForList("SHOW TABLES", String.class)) {
			jdbc.execute("TRUNCATE TABLE " + table);
		}
		mongo.getDatabase(AppConfig.setting("mongo.database")).drop();
		WechatStandIn.requests.clear();
	}
}
