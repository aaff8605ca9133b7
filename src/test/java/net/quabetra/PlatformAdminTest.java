/*
 * Tests the platform side: shop applications and their approval, freezing, filtered shop lists,
 * settlements, user accounts and VIP card faces. apply() files a union application for a new shop
 * and returns the id found on the passed object afterwards. Results come back as int codes. The
 * tests show 1 for success and negative numbers for refusals, such as -1 for an unknown shop and
 * -2 for a username already in use.
 */
package net.quabetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.PubJavadill.java.CmpLocalDT;

import java.time.LocalDate;
import java.util.Date;

import net.quabetra.pojo.Vipcardface;
import net.quabetra.pojo.shops;

import org.junit.Test;

public class PlatformAdminTest extends TestBase {
	/**
	 * Today as a Date, used as both ends of a one-day range.
	 */
	private static final Date TODAY = CmpLocalDT.LocalDateToDate(LocalDate.now());

	private long apply(String name, String type) {
		shops shop = new shops();
		shop.setName(name);
		shop.setShopType(type);
		kezhuShop.unionApplication(shop);
		// The id is read from the shop object after the call, so unionApplication is relied on to
		// set it.
		return shop.getId();
	}

	@Test
	public void applicationIsApprovedWithItsMainAccount() {
		long teaHouse = apply("Tea House", "shop");
		long bar = apply("Bar", "shop");
		assertEquals(2, kezhuShop.getUnExaminedShops("", 0, 10, 0).getCount());
		// Approval gives the shop status union and a main account named tea.
		assertEquals(1, kezhuShop.shopAccountApproval(teaHouse, "tea", "secret"));
		shops approved = kezhuShop.getShopsInfo(teaHouse);
		assertEquals("union", approved.getStatus());
		assertEquals("tea", approved.getUsername());
		// Reusing the username tea for the bar returns -2, and the bar's status stays null.
		assertEquals(-2, kezhuShop.shopAccountApproval(bar, "tea", "other"));
		assertEquals(null, kezhuShop.getShopTable(bar).getStatus());
		// Only Bar is listed: Tea House also contains "a" but is no longer unexamined.
		assertEquals("Bar", kezhuShop.getUnExaminedShops("a", 0, 10, 0).getData().get(0).getName());
		assertEquals(-1, kezhuShop.shopAccountApproval(999, "x", "x"));
		assertEquals(1, kezhuShop.shopAccountDelete(bar));
		// The second delete finds nothing and returns -1.
		assertEquals(-1, kezhuShop.shopAccountDelete(bar));
	}

	@Test
	public void aFrozenShopsAccountsCannotLogIn() {
		long teaHouse = apply("Tea House", "shop");
		kezhuShop.shopAccountApproval(teaHouse, "tea", "secret");
		assertEquals(1, kezhuShop.shopFreeze(teaHouse));
		// An account of a frozen shop gets -2 at login; after cancelFreeze, login returns the
		// shop's user id.
		assertEquals(-2, kezhuShop.login("tea", "secret"));
		// With 1 as the fourth argument, the one frozen shop is counted.
		assertEquals(1, kezhuShop.getAllShops(null, null, null, 1, 0, 10, 0L, null, 0).getCount());
		assertEquals(1, kezhuShop.cancelFreeze(teaHouse));
		assertEquals(kezhuShop.getShopsInfo(teaHouse).getUserId().intValue(), kezhuShop.login("tea", "secret"));
		assertEquals(-1, kezhuShop.shopFreeze(999));
	}

	@Test
	public void shopListsFilterAndSort() {
		long group = apply("Tea Group", "group");
		long agent = apply("Agent", "agent");
		long first = apply("Tea One", "shop");
		long second = apply("Tea Two", "shop");
		kezhuShop.shopAccountApproval(first, "one", "pw");
		// second becomes subtype 2, frozen, and tied to the group and the agent; first joins the
		// same group.
		jdbc.update("UPDATE v_shops SET subtype = 2, frozened = 1, group_id = ?, agent_id = ? WHERE id = ?", group, agent, second);
		jdbc.update("UPDATE v_shops SET group_id = ? WHERE id = ?", group, first);
		// With no filters and 2 as the fourth argument, all four shops count.
		assertEquals(4, kezhuShop.getAllShops(null, null, null, 2, 0, 10, 0L, "", 0).getCount());
		// The last argument flips the order: 0 puts second, the last one applied, first, and 1
		// puts group, the first one applied, first.
		assertEquals(second, kezhuShop.getAllShops(null, null, null, 2, 0, 10, 0L, "", 0).getData().get(0).getId().longValue());
		assertEquals(group, kezhuShop.getAllShops(null, null, null, 2, 0, 10, 0L, "", 1).getData().get(0).getId().longValue());
		// Each filter position narrows the same four shops: subtype 2 matches only second, the
		// second filter gives two shops for 1 and the agent for 3, and the third filter set to 1
		// matches one shop.
		assertEquals(1, kezhuShop.getAllShops(2, null, null, 2, 0, 10, 0L, null, 0).getCount());
		assertEquals(2, kezhuShop.getAllShops(null, 1, null, 2, 0, 10, 0L, null, 0).getCount());
		assertEquals(agent, kezhuShop.getAllShops(null, 3, null, 2, 0, 10, 0L, null, 0).getData().get(0).getId().longValue());
		assertEquals(1, kezhuShop.getAllShops(null, null, 1, 2, 0, 10, 0L, null, 0).getCount());
		assertEquals(2, kezhuShop.getAllShops(null, null, 0, 0, 0, 10, 0L, null, 0).getCount());
		// The name filter "Tea" matches Tea Group, Tea One and Tea Two but not Agent.
		assertEquals(3, kezhuShop.getAllShops(null, null, null, 2, 0, 10, 0L, "Tea", 0).getCount());
		// second is listed under the agent because its agent_id was set; the group holds first and
		// second, and "Two" narrows that to one.
		assertEquals(second, kezhuShop.getInviteShops(agent, "", 0, 10, 0).getData().get(0).getId().longValue());
		assertEquals(2, kezhuShop.getShopsByGroup(group, null, 0, 10, 0).getCount());
		assertEquals(1, kezhuShop.getShopsByGroup(group, "Two", 0, 10, 0).getCount());
		assertEquals(2, kezhuShop.reportShopsByGroup(group, 0, 10, 0).getCount());
	}

	@Test
	public void settlementsOfTheShopWithinTheRange() {
		long teaHouse = apply("Tea House", "shop");
		long group = apply("Tea Group", "group");
		assertEquals(1, kezhuShop.checkOutKezhu(teaHouse, 100, 20));
		assertEquals(1, kezhuShop.checkOutKezhu(group, 50, 0));
		assertEquals(1, kezhuShop.checkOutGroup(teaHouse, 30, 5));
		kezhuShop.checkOutKezhu(teaHouse, 1, 1);
		// Only the extra settlement has cash paid 1, so moving it three days back leaves it
		// outside today's ranges.
		jdbc.update("UPDATE v_operates SET create_time = NOW() - INTERVAL 3 DAY WHERE cash_paid = 1");
		// Today's platform settlements are the tea house's 100 and the group's 50.
		assertEquals(2, kezhuShop.getKezhuCheckout(0, 10, 0, TODAY, TODAY).getCount());
		assertEquals(30.0, kezhuShop.getGroupCheckout(0, 10, 0, TODAY, TODAY, teaHouse).getData().get(0).getCashPaid(), 0);
		assertEquals(0, kezhuShop.getGroupCheckout(0, 10, 0, TODAY, TODAY, group).getCount());
		// The tea house has two settlements today, one from the platform and one from the group.
		assertEquals(2, kezhuShop.getCheckoutList(0, 10, 0, TODAY, TODAY, teaHouse).getCount());
	}

	@Test
	public void accountsAndVipCardFaces() {
		teaWithPayments();
		// teaWithPayments leaves three users; after bob's phone changes, the filter "139" finds
		// only bob.
		assertEquals(3, kezhuShop.getUsersList(0, 10, 0L, "", "").getCount());
		assertEquals(1, kezhuShop.modifyPhone(bob, "13900000002"));
		assertEquals(bob, kezhuShop.getUsersList(0, 10, 0L, "139", null).getData().get(0).getId().longValue());
		Vipcardface face = new Vipcardface();
		face.setCardface("/faces/gold.png");
		face.setShopName("Tea");
		face.setShopInviteCode("NOPE");
		// A face whose invite code matches no shop is refused with -1; with INV1 it is added, and
		// its id is set on the object.
		assertEquals(-1, kezhuShop.addVipCardFace(face));
		face.setShopInviteCode("INV1");
		assertEquals(1, kezhuShop.addVipCardFace(face));
		assertEquals("INV1", kezhuShop.getAllVipcardface(0, 10, 0, "Tea").getData().get(0).getShopInviteCode());
		String faceId = String.valueOf(face.getId());
		kezhuShop.makeCard(ann, "440100199001011234", faceId);
		// bob's card names face 9, so only ann's card is listed under the new face.
		kezhuShop.makeCard(bob, "440100199001015678", "9");
		assertEquals(ann, kezhuShop.getAllmemberCode(face.getId()).get(0).getUserId().longValue());
		assertEquals(1, kezhuShop.getAllmemberCode(face.getId()).size());
		// Deleting the face leaves no faces, yet ann's card at tea is still found.
		assertEquals(1, kezhuShop.deleteVipCardFace(face.getId()));
		assertEquals(0, kezhuShop.getAllVipcardface(0, 10, 0, "").getCount());
		assertNotNull(shopsBll.getUserCard(tea, ann));
	}
}
