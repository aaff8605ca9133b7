package net.quabetra;

import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;

import net.quabetra.BLLI.NetIBllKeZhuMember;
import net.quabetra.BLLI.NetIBllKezhuShop;
import net.quabetra.BLLI.NetIBllShops;
import net.quabetra.BLLI.NetIBllUsers;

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
	protected static MongoClient mongo;
	protected static final String A = "13800000001", B = "13800000002";
	protected final NetIBllKezhuShop kezhuShop = context.getBean(NetIBllKezhuShop.class);
	protected final NetIBllShops shopsBll = context.getBean(NetIBllShops.class);
	protected final NetIBllKeZhuMember member = context.getBean(NetIBllKeZhuMember.class);
	protected final NetIBllUsers users = context.getBean(NetIBllUsers.class);
	protected long tea, cashier, ann, bob;

	@BeforeClass
	public static void open() throws Exception {
		// context is static and never closed, so this check starts the servers and the context
		// only once per JVM, however many test classes run.
		if (context == null) {
			// Both start before the context is built, so they are up before any bean of AppConfig
			// is made.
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
			// Every table is emptied, not only those a test touched, so no row from an earlier
			// test is seen.
			jdbc.execute("TRUNCATE TABLE " + table);
		}
		// Dropping the whole database removes every collection; MongoDB creates it again on the
		// next write.
		mongo.getDatabase(AppConfig.setting("mongo.database")).drop();
		WechatStandIn.requests.clear();
	}

	// the shop Tea with its cashier, Ann (phone A) and Bob (phone B), whom Ann brought
	protected void teaWithMembers() {
		tea = shop("Tea", "INV1");
		cashier = staff(tea, "cashier");
		ann = register("INV1", A);
		// Ann's phone is Bob's invite code, so Ann must be registered first.
		bob = register(A, B);
	}

	// teaWithMembers, then Ann recharges 100 yuan and pays 30 of it, and Bob pays 100 in cash
	protected void teaWithPayments() {
		teaWithMembers();
		// Amounts are in fen: 10000 is 100 yuan and 3000 is 30.
		kezhuShop.store(cashier, "", A, member.getMatchCode(ann), 10000, 10000, "");
		kezhuShop.storeConsume(cashier, tea, "", A, member.getMatchCode(ann), 3000, "");
		kezhuShop.cashConsume(cashier, tea, "", B, member.getMatchCode(bob), 10000, "");
	}

	// an approved shop, returning 10% of cash as points and paying introducers 5%
	protected static long shop(String name, String inviteCode) {
		jdbc.update("INSERT INTO v_shops (name, shop_type, status, invite_code, return_rate, invite_rate) "
				+ "VALUES (?, 'shop', 'union', ?, 0.1, 0.05)", name, inviteCode);
		// MAX(id) is the new row only while nothing else inserts shops at the same time.
		return jdbc.queryForObject("SELECT MAX(id) FROM v_shops", Long.class);
	}

	// the newest code sent to the phone
	protected static String code(String phone) {
		// Throws if no code was sent to the phone; when several were sent, the highest id wins.
		return jdbc.queryForObject("SELECT code FROM v_phone_validate WHERE phone = ? ORDER BY id DESC LIMIT 1",
				String.class, phone);
	}

	// a member registered through the member BLL with the invite code (a shop's, or a member's phone), password "secret"
	protected static long register(String inviteCode, String phone) {
		NetIBllUsers users = context.getBean(NetIBllUsers.class);
		// The code is sent first so that code(phone) can read it back for register.
		users.eaporSendPhoneValidateCode(inviteCode, phone);
		context.getBean(NetIBllKeZhuMember.class).register(phone, "secret", "n" + phone, null, null, code(phone), inviteCode);
		return users.getUsersByPhone(phone).getId();
	}

	// a staff account of the shop added through the shop BLL, password "pw"
	protected static long staff(long shopId, String username) {
		context.getBean(NetIBllKezhuShop.class).addUsers(shopId, username, "pw", "cashier");
		// Throws unless exactly one user has this username, so each staff account needs its own
		// name.
		return jdbc.queryForObject("SELECT id FROM v_users WHERE username = ?", Long.class, username);
	}

	// a payment of price yuan by the member at the shop, days ago
	protected static void paid(long shopId, long memberId, String type, double price, int daysAgo) {
		// The same value goes into price and amount; daysAgo counts back from the database's
		// clock.
		jdbc.update("INSERT INTO v_payments (shop_id, user_id, type, price, amount, create_time) "
				+ "VALUES (?, ?, ?, ?, ?, NOW() - INTERVAL ? DAY)", shopId, memberId, type, price, price, daysAgo);
	}
}
