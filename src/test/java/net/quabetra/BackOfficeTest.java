/*
 * Drives the shop back-office service, kezhuShop, against a seeded database and MongoDB: member
 * listing, editing and stored value, RFM scoring, staff accounts, shop info, product prices and
 * permissions. Shops, members, staff and payments come from TestBase helpers or direct jdbc
 * inserts, and each test checks the counts, ids and stored values the service returns.
 */
package net.quabetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import net.quabetra.pojo.Products;
import net.quabetra.pojo.shops;
import net.quabetra.pojo.users;

import org.bson.Document;
import org.junit.Test;

public class BackOfficeTest extends TestBase {
	@Test
	public void membersAreListedEditedAndCommented() {
		long group = shop("Group", "G1");
		tea = shop("Tea", "INV1");
		// Tea and Bar join one group, so a group search should see the members of both.
		jdbc.update("UPDATE v_shops SET group_id = ? WHERE id IN (?, ?)", group, tea, shop("Bar", "INV2"));
		ann = register("INV1", A);
		bob = register("INV1", B);
		register("INV2", "13800000003");
		// An isGroup of 0 searches tea alone and counts its two members; blank filters match
		// everyone.
		assertEquals(2, kezhuShop.getHomeGroupStoreUsers(tea, 0, 10, "", "", 0, 0).getCount());
		// An isGroup of 1 with the group id spans both shops and gives three members; null filters
		// act like blank ones.
		assertEquals(3, kezhuShop.getHomeGroupStoreUsers(group, 0, 10, null, null, 0, 1).getCount());
		assertEquals(bob, kezhuShop.findMemeber(tea, 0, 10, "", "0002", 0).getData().get(0).getId().longValue());
		users edit = new users();
		edit.setId(ann);
		edit.setShopId(tea);
		edit.setNickname("Annie");
		edit.setComment("vip");
		assertEquals(1, kezhuShop.modify(edit));
		edit.setComment("regular");
		// A second comment for the same member returns 1 again and replaces the first, as the
		// reread shows.
		assertEquals(1, kezhuShop.modify(edit));
		users annNow = kezhuShop.findMemeber(tea, 0, 10, "Annie", "", 0).getData().get(0);
		assertEquals("regular", annNow.getComment());
		edit.setId(999L);
		assertEquals(-1, kezhuShop.modify(edit));
		// The manager name set here is what the later "Cat" search matches, and memberMessage sets
		// the push rule that is read back as 1.
		assertEquals(1, kezhuShop.modifyClientManager(ann, 7, "Cathy"));
		assertEquals(1, kezhuShop.memberMessage(ann, 1));
		users managed = kezhuShop.getHomeUsersByPage(tea, 0, 10, "Cat", "", "", 0).getData().get(0);
		assertEquals(ann, managed.getId().longValue());
		assertEquals(1, managed.getPushRule().intValue());
		// No stored value exists before the cashier's store call; afterwards the 6000 passed in
		// reads back as a balance of 60.0.
		assertEquals(0, kezhuShop.memberStore(tea, 0, 10, 0).getCount());
		cashier = staff(tea, "cashier");
		kezhuShop.store(cashier, "", B, member.getMatchCode(bob), 5000, 6000, "");
		assertEquals(60.0, kezhuShop.memberStore(tea, 0, 10, 0).getData().get(0).getBalance(), 0);
	}

	@Test
	public void rfmScoresRankRecencyFrequencyAndMoney() {
		tea = shop("Tea", "INV1");
		long[] member = new long[5];
		for (int k = 0; k < 5; k++) {
			member[k] = register("INV1", "1380000000" + k);
			// member k: last paid 10k days ago, k + 1 payments, 500 - 100k yuan in all
			for (int n = 0; n <= k; n++) {
				// Each of the k + 1 payments is an equal share of 500 - 100k, dated 10k + n days
				// back; for k = 2, that is three payments of 100 made 20, 21 and 22 days ago.
				paid(tea, member[k], "cash_consume", (500 - 100 * k) / (k + 1.0), 10 * k + n);
			}
		}
		String audit = "shopAudit" + LocalDate.now();
		mongo.getDatabase("kezhu").getCollection(audit).insertOne(new Document("shopId", tea));
		// Only a shop named in today's shopAudit document is scored, so tea + 1 updates nothing
		// and tea updates its five members.
		assertEquals(0, kezhuShop.updateKezhuRfm(Arrays.asList(tea + 1)));
		assertEquals(5, kezhuShop.updateKezhuRfm(Arrays.asList(tea)));
		List<users> ranked = kezhuShop.rfmAnalysis(tea, 0, 10, 0).getData();
		for (int k = 0; k < 5; k++) {
			users u = ranked.get(k);
			// Member 0 paid most recently, least often and the most money, so it ranks first with
			// r and m index 5 and f index 1; each later member moves one step the other way.
			assertEquals(member[k], u.getId().longValue());
			assertEquals(5 - k, u.getrIndex().intValue());
			assertEquals(k + 1, u.getfIndex().intValue());
			assertEquals(5 - k, u.getmIndex().intValue());
		}
		// A second run for the same shop updates nothing.
		assertEquals(0, kezhuShop.updateKezhuRfm(Arrays.asList(tea)));
	}

	@Test
	public void staffAccounts() {
		tea = shop("Tea", "INV1");
		kezhuShop.shopAccountApproval(tea, "tea", "pw");
		cashier = staff(tea, "cashier");
		// A staff username that is already taken is refused with -1.
		assertEquals(-1, kezhuShop.addUsers(tea, "cashier", "pw", "cashier"));
		register("INV1", A);
		// A userType of 0 lists the main account and the cashier but not the registered member.
		assertEquals(2, kezhuShop.getHomeManageUsers(tea, 0, "", 0, 10, 0).getCount());
		assertEquals("tea", kezhuShop.getHomeManageUsers(tea, 1, null, 0, 10, 0).getData().get(0).getUsername());
		assertEquals(cashier, kezhuShop.getHomeManageUsers(tea, 2, "", 0, 10, 0).getData().get(0).getId().longValue());
		assertEquals(0, kezhuShop.getHomeManageUsers(tea, 0, "waiter", 0, 10, 0).getCount());
		assertEquals(1, kezhuShop.resetPassword(cashier, "new"));
		// After the reset, the old password no longer verifies and the change gives -2.
		assertEquals(-2, kezhuShop.changePassword(cashier, "pw", "newer"));
		assertEquals(1, kezhuShop.changePassword(cashier, "new", "newer"));
		assertEquals(cashier, kezhuShop.login("cashier", "newer"));
		assertEquals(1, kezhuShop.deleteUser(cashier));
		assertEquals(-1, kezhuShop.login("cashier", "newer"));
	}

	@Test
	public void shopInfoNamesGroupAgentAndMainAccount() {
		tea = shop("Tea", "INV1");
		jdbc.update("UPDATE v_shops SET group_id = ?, agent_id = ? WHERE id = ?", shop("Group", "G"), shop("Agent", "A"), tea);
		kezhuShop.shopAccountApproval(tea, "tea", "pw");
		shops edit = new shops();
		edit.setId(tea);
		edit.setAddress("Road 1");
		assertEquals(1, kezhuShop.updateShopInfo(edit));
		// Group and agent names come from the shops those ids point at, and the username comes
		// from the approved main account.
		assertEquals("Road 1", kezhuShop.getShopTable(tea).getAddress());
		shops info = kezhuShop.getShopsInfo(tea);
		assertEquals("Group", info.getGroupName());
		assertEquals("Agent", info.getAgentName());
		assertEquals("tea", info.getUsername());
	}

	@Test
	public void productsKeepPricesInCents() {
		tea = shop("Tea", "INV1");
		Products green = new Products();
		green.setShopId(tea);
		green.setName("Green tea");
		green.setPrice(1250.0);
		green.setMemberPrice(990.0);
		green.setIsVisible(1);
		assertEquals(1, kezhuShop.addProduct(green));
		// The price is written at one hundredth of the value given and read back at the given
		// scale, so 1250 is stored as 12.5.
		assertEquals(12.5, jdbc.queryForObject("SELECT price FROM v_products", Double.class), 0);
		Products black = new Products();
		black.setShopId(tea);
		black.setName("Black tea");
		black.setPrice(800.0);
		black.setMemberPrice(700.0);
		black.setIsVisible(0);
		kezhuShop.addProduct(black);
		Products listed = kezhuShop.listProducts(tea, 0, 10, 0, "Green", 2).getData().get(0);
		assertEquals(1250.0, listed.getPrice(), 1e-9);
		assertEquals(990.0, listed.getMemberPrice(), 1e-9);
		assertEquals(1, kezhuShop.listProducts(tea, 0, 10, 0, "", 0).getCount());
		// The last argument 2 lists both products whatever their visibility.
		assertEquals(2, kezhuShop.listProducts(tea, 0, 10, 0, null, 2).getCount());
		listed.setPrice(1300.0);
		assertEquals(1, kezhuShop.updateProduct(listed));
		assertEquals(1300.0, kezhuShop.listProducts(tea, 0, 10, 0, "Green", 1).getData().get(0).getPrice(), 1e-9);
		assertEquals(1, kezhuShop.saveProductDetail(green.getId(), "leaves"));
		// Saving a detail again for the same product replaces it rather than adding another.
		assertEquals(1, kezhuShop.saveProductDetail(green.getId(), "young leaves"));
		assertEquals("young leaves", kezhuShop.getProductDetail(green.getId()).getDetail());
		assertEquals(1, kezhuShop.deleteProduct(green.getId()));
		assertEquals(1, kezhuShop.listProducts(tea, 0, 10, 0, null, 2).getCount());
	}

	@Test
	public void permissionsOfAUserType() {
		jdbc.update("INSERT INTO v_permission_relation (user_type, permission_name, permission_url) VALUES "
				+ "('shop_main', 'bills', '/bills'), ('shop_main', 'staff', '/staff'), ('cashier', 'bills', '/bills')");
		// Only rows of the requested user type are returned: shop_main has two and agent has none.
		assertEquals(2, kezhuShop.getPermissionListByUserType("shop_main").size());
		assertTrue(kezhuShop.getPermissionListByUserType("agent").isEmpty());
	}
}
