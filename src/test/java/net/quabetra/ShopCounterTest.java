/*
 * Tests the counter work of a shop: staff and platform logins, recharging and spending stored
 * value, cash and point consumption with introducer rewards, match code and VIP card checks,
 * refusal of a repeated recharge, bill lists and VIP cards. The setup runs teaWithMembers and
 * gives ann an openid. Counter calls return a positive id on success and negative codes otherwise.
 * Amounts go in as hundredths of the balances read back: 5000 spent takes 50.0 off.
 */
package net.quabetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.PubJavadill.CoreMD5;

import java.util.List;

import me.persevere.util.MongoHandler;

import net.quabetra.pojo.PaymentReord;

import org.bson.Document;
import org.junit.Before;
import org.junit.Test;

public class ShopCounterTest extends TestBase {
	@Before
	public void members() {
		teaWithMembers();
		users.updateOpenId("oa", ann);
	}

	private double balance(long memberId) {
		// Balance of the member's card at tea, as shopsBll reads it.
		return shopsBll.getUserCard(tea, memberId).getBalance();
	}

	@Test
	public void logins() {
		// Login returns the cashier's id on success, 0 for a wrong password, and -1 for an unknown
		// user or for the member's phone A.
		assertEquals(cashier, kezhuShop.login("cashier", "pw"));
		assertEquals(0, kezhuShop.login("cashier", "bad"));
		assertEquals(-1, kezhuShop.login("nobody", "pw"));
		assertEquals(-1, kezhuShop.login(A, "secret"));
		// shopUserLogin takes the MD5 of the password, not the plain text.
		assertEquals(cashier, shopsBll.shopUserLogin("cashier", CoreMD5.strMD5Encode32("pw")).longValue());
		jdbc.update("INSERT INTO v_users (username, password, user_type) VALUES ('admin', ?, 'kezhu')",
				CoreMD5.strMD5Encode32("root"));
		// Platform login accepts the kezhu user, and a shop cashier gets -1.
		assertTrue(kezhuShop.kezhuUserLogin("admin", "root") > 0);
		assertEquals(0, kezhuShop.kezhuUserLogin("admin", "bad"));
		assertEquals(-1, kezhuShop.kezhuUserLogin("cashier", "pw"));
	}

	@Test
	public void storedValueIsRechargedThenConsumed() {
		String code = member.getMatchCode(ann);
		// The second amount is what gets credited: paying 10000 adds 12000, which gives a balance
		// of 120.0.
		assertTrue(kezhuShop.store(cashier, "", A, code, 10000, 12000, "first") > 0);
		assertEquals(120.0, balance(ann), 0);
		assertTrue(kezhuShop.storeConsume(cashier, tea, "", A, code, 5000, "tea") > 0);
		assertEquals(70.0, balance(ann), 0);
		// Spending 80 out of 70 fails with -11 and leaves the balance as it was.
		assertEquals(-11, kezhuShop.storeConsume(cashier, tea, "", A, code, 8000, "more"));
		assertEquals(70.0, balance(ann), 0);
		// both answers kept: Ann follows the Kezhu account only
		Document push = MongoHandler.findOneMongo("pushResult", "type", "消费");
		assertTrue(push.getString("kezhuResult").contains("\"msgid\""));
		assertTrue(push.getString("eaporResult").contains("40003"));
	}

	@Test
	public void cashReturnsPointsAndPaysTheIntroducerThenPointsPay() {
		String code = member.getMatchCode(bob);
		// Paying 200 in cash returns 20 points to bob and pays ann, as introducer, 10 in invite
		// points and in points.
		assertTrue(kezhuShop.cashConsume(cashier, tea, "", B, code, 20000, "dinner") > 0);
		assertEquals(20.0, users.getUsersById(bob).getPointsReturned(), 1e-9);
		assertEquals(10.0, users.getUsersById(ann).getPointsInvite(), 1e-9);
		assertEquals(10.0, users.getUsersById(ann).getPoints(), 1e-9);
		// Paying 15 in points leaves bob with 5, so a further 6 fails with -11.
		assertTrue(kezhuShop.pointConsume(cashier, tea, "", B, code, 1500, "tea") > 0);
		assertEquals(5.0, users.getUsersById(bob).getPoints(), 1e-9);
		assertEquals(-11, kezhuShop.pointConsume(cashier, tea, "", B, code, 600, "tea"));
	}

	@Test
	public void matchCodeAndVipcardAreChecked() {
		String code = member.getMatchCode(ann);
		// -7 means a wrong match code, and -9 means a phone that matches no member or a card that
		// belongs to another member.
		assertEquals(-7, kezhuShop.storeConsume(cashier, tea, "", A, "0000", 100, ""));
		assertEquals(-9, kezhuShop.cashConsume(cashier, tea, "", "13899999999", code, 100, ""));
		kezhuShop.makeCard(bob, "V1", "1");
		assertEquals(-9, kezhuShop.cashConsume(cashier, tea, "V1", A, code, 100, ""));
		// Once the match time is a minute old, every consuming or recharging call, cardStore
		// included, gets -8.
		jdbc.update("UPDATE v_users SET match_time = NOW() - INTERVAL 1 MINUTE WHERE id = ?", ann);
		assertEquals(-8, kezhuShop.pointConsume(cashier, tea, "", A, code, 100, ""));
		assertEquals(-8, kezhuShop.store(cashier, "", A, code, 100, 100, ""));
		assertEquals(-8, shopsBll.cardStore("", A, code, 100L, 100L, "", cashier, 0, cashier, "cashier"));
	}

	@Test
	public void cardStoreRefusesTheSameRechargeWithinFiveMinutes() {
		String code = member.getMatchCode(ann);
		assertTrue(shopsBll.cardStore("", A, code, 10000L, 11000L, "r", cashier, 0, cashier, "cashier") > 0);
		// The identical recharge is refused with -9, even after the first is moved 270 seconds
		// back, which is still under five minutes.
		assertEquals(-9, shopsBll.cardStore("", A, code, 10000L, 11000L, "r", cashier, 0, cashier, "cashier"));
		jdbc.update("UPDATE v_payments SET create_time = NOW() - INTERVAL 270 SECOND");
		assertEquals(-9, shopsBll.cardStore("", A, code, 10000L, 11000L, "r", cashier, 0, cashier, "cashier"));
		// A different recharge of 5000 is accepted, even with code 0000, giving 110 + 50 = 160.
		assertTrue(shopsBll.cardStore("", A, "0000", 5000L, 5000L, "r", cashier, 0, cashier, "cashier") > 0);
		assertEquals(160.0, balance(ann), 0);
		assertEquals("Tea", shopsBll.getShopById(tea).getName());
		// A null shop id gives null.
		assertNull(shopsBll.getShopById(null));
	}

	@Test
	public void billsListTheShopsPayments() {
		long waiter = staff(tea, "waiter");
		kezhuShop.store(cashier, "", A, member.getMatchCode(ann), 10000, 10000, "");
		int paid = kezhuShop.storeConsume(cashier, tea, "", A, member.getMatchCode(ann), 1000, "");
		kezhuShop.cashConsume(waiter, tea, "", B, member.getMatchCode(bob), 2000, "");
		// The waiter's cash consumption, the last one made, comes first with its operator name.
		// Operator 0 lists every operator, and the waiter's id lists only his payments.
		List<PaymentReord> consumed = kezhuShop.listPayments(tea, 0);
		assertEquals("cash_consume", consumed.get(0).getType());
		assertEquals("waiter", consumed.get(0).getOperatorName());
		assertEquals(2, shopsBll.listPayments(tea, 0).size());
		assertEquals(1, kezhuShop.listPayments(tea, waiter).size());
		// Recharges are listed apart from consumptions, and the waiter made none.
		assertEquals(100.0, kezhuShop.listRecharge(tea, 0).get(0).getAmount(), 0);
		assertEquals(0, shopsBll.listRecharge(tea, waiter).size());
		// The count covers all three payments despite the page size of 2, and "0002" finds bob's
		// phone B.
		assertEquals(3, kezhuShop.listBill(tea, 0, 2, "", 0).getCount());
		assertEquals(B, kezhuShop.listBill(tea, 0, 10, "0002", 0).getData().get(0).getPhone());
		// The comment on the store consumption shows in ann's reception records, which hold her
		// two payments.
		assertEquals(1, kezhuShop.updateComment(paid, "nice"));
		assertEquals("nice", kezhuShop.receptionRecords(tea, 0, 1, ann, 0).getData().get(0).getComment());
		assertEquals(2, kezhuShop.receptionRecords(tea, 0, 1, ann, 0).getCount());
	}

	@Test
	public void vipCardsAreMadeAndReadAndCancelled() {
		String card = "440100199001011234";
		assertEquals(1, kezhuShop.makeCard(ann, card, "1"));
		// A card number another member already holds gives -4, and a second card for the same
		// member gives -2.
		assertEquals(-4, kezhuShop.makeCard(bob, card, "1"));
		assertEquals(-2, kezhuShop.makeCard(ann, "440100199001019999", "1"));
		String code = member.getMatchCode(ann);
		// Reading the card gives a map with the phone and the current match code, and an unknown
		// card gives null.
		assertEquals(A, kezhuShop.getUsersByVipCard(card).get("phone"));
		assertEquals(code, kezhuShop.getUsersByVipCard(card).get("matchCode"));
		assertNull(kezhuShop.getUsersByVipCard("V1"));
		// After logout the card no longer resolves, and ann can make a new card.
		assertEquals(1, kezhuShop.logout(ann));
		assertNull(kezhuShop.getUsersByVipCard(card));
		assertEquals(1, kezhuShop.makeCard(ann, "440100199001019999", "1"));
	}
}
