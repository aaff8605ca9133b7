/*
 * Checks what a member sees of their own payments: receipts, ratings, returned and paid points,
 * stored-value cards and the hotel member list. Each test starts from payments(), which runs
 * teaWithPayments and then adds three consumptions by ann at the shop tea. The counts asserted
 * below therefore include whatever records teaWithPayments makes. Lookups go through two beans,
 * member and users, and several tests check one against the other, such as listNoEvaluated against
 * getNoneEstimateCount after a rating.
 */
package net.quabetra;

import static org.junit.Assert.assertEquals;

import java.util.List;

import net.quabetra.model.MemberDetail;
import net.quabetra.model.PaymentsRecord;
import net.quabetra.model.UserStore;

import org.junit.Before;
import org.junit.Test;

public class MemberRecordTest extends TestBase {
	// teaWithPayments, then Ann pays 50 and 20 in cash and 2 in points
	@Before
	public void payments() {
		teaWithPayments();
		// The match code is read once and reused for all three consumptions.
		String code = member.getMatchCode(ann);
		kezhuShop.cashConsume(cashier, tea, "", A, code, 5000, "");
		kezhuShop.cashConsume(cashier, tea, "", A, code, 2000, "");
		kezhuShop.pointConsume(cashier, tea, "", A, code, 200, "");
	}

	@Test
	public void receiptsAndRatings() {
		// Four receipts count every receipt of ann, not only the three made here; index 0 is the
		// point consumption, the last one made in setup.
		List<PaymentsRecord> receipts = member.listConsumeReturned(ann, 0, 10);
		assertEquals(4, receipts.size());
		assertEquals("point_consume", receipts.get(0).getType());
		assertEquals("Tea", receipts.get(0).getShopName());
		assertEquals(1, member.listPointsConsumed(ann, 0, 10).size());
		assertEquals(4, member.listNoEvaluated(ann, 0, 10).size());
		long rated = receipts.get(1).getId();
		// A rating given with a shop id other than the receipt's shop returns 0 and changes
		// nothing: the next call with tea still succeeds, and the unrated count drops only once,
		// from 4 to 3.
		assertEquals(0, member.evaluatePayments(tea + 1, 5, rated));
		assertEquals(1, member.evaluatePayments(tea, 5, rated));
		assertEquals(3, member.listNoEvaluated(ann, 0, 10).size());
		// users reports the same unrated count as member once the rating is made.
		assertEquals(3, users.getNoneEstimateCount((int) ann).intValue());
		// Rating the first unrated entry through users with score 4 returns 1, which leaves 2
		// entries both in the page and in the count.
		assertEquals(1, users.estimateConsume(users.listNoneEstimatePage((int) ann, 0, 10).get(0).getPaymentId().intValue(), 4).intValue());
		assertEquals(2, users.listNoneEstimatePage((int) ann, 0, 10).size());
		assertEquals(2, users.getNoneEstimateCount((int) ann).intValue());
	}

	@Test
	public void pointsReturnedAndPaid() {
		assertEquals(2, users.getPointsReturnedCount((int) ann).intValue());
		assertEquals(2, users.listPointsReturned((int) ann, 0, 10).size());
		assertEquals(2.0, users.listPointsReturned((int) ann, 0, 10).get(0).getPointsReturned(), 1e-9);
		assertEquals(1, users.getPointsPaidCount((int) ann).intValue());
		assertEquals(1, users.listPointsPaid((int) ann, 0, 10).size());
		// The paid record names the invited member as "n" followed by the phone.
		assertEquals("n" + B, users.listPointsPaid((int) ann, 0, 10).get(0).getMemberName());
		assertEquals(5.0, users.listPointsPaid((int) ann, 0, 10).get(0).getPointsInvite(), 1e-9);
	}

	@Test
	public void storedValueCards() {
		// ann holds one card, and its two details list the store_consume first.
		UserStore card = member.getStore(ann, 0, 10).get(0);
		assertEquals(70.0, card.getBalance(), 0);
		assertEquals(2, member.getStoreDetails(card.getCardId(), 0, 10).size());
		assertEquals("store_consume", member.getStoreDetails(card.getCardId(), 0, 10).get(0).getType());
		int cardId = card.getCardId().intValue();
		assertEquals(2, users.getUserStoreDetailCount(cardId).intValue());
		assertEquals(2, users.listUserStoreDetailPage(cardId, 0, 10).size());
		// The second argument works as an offset here: the list has only two rows, so starting at
		// 1 returns the second row, the recharge of 100.0.
		assertEquals(100.0, users.listUserStoreDetailPage(cardId, 1, 10).get(0).getAmount(), 0);
		assertEquals(1, users.getUserStoreCount((int) ann).intValue());
		assertEquals(1, users.listUserStorePage((int) ann, 0, 10).size());
		// Spending the whole 70 empties the card. users then counts no cards, while
		// member.getStore still returns the card with a balance of 0.0.
		kezhuShop.storeConsume(cashier, tea, "", A, member.getMatchCode(ann), 7000, "");
		assertEquals(0, users.getUserStoreCount((int) ann).intValue());
		assertEquals(0, users.listUserStorePage((int) ann, 0, 10).size());
		assertEquals(0.0, member.getStore(ann, 0, 10).get(0).getBalance(), 0);
	}

	@Test
	public void hotelMemberListWithFollowers() {
		// Hotel 9 belongs to the shop tea, and manager 77 is linked only to ann. The list
		// therefore gives ann manager 77 and the other member manager id 0 with an empty name.
		jdbc.update("INSERT INTO hotel (hotel_id, hotel_name, kezhu_shop_id) VALUES (9, 'Inn', ?)", tea);
		jdbc.update("INSERT INTO eapor_kezhu_relation (hotel_id, kezhu_user_id, eapor_user_id, eapor_user_name) VALUES (9, ?, 77, 'Helen')", ann);
		assertEquals(2, users.getMemberCount(9L, "", ""));
		// Filtering by "0002" leaves one of the two members.
		assertEquals(1, users.getMemberCount(9L, "", "0002"));
		List<MemberDetail> listed = users.listMemberPage(9, tea, null, null, 0, 10, 0).getData();
		assertEquals(77, listed.get(0).getManagerId().longValue());
		assertEquals("Helen", listed.get(0).getManangerName());
		assertEquals(70.0, listed.get(0).getBalance(), 0);
		assertEquals(0, listed.get(1).getManagerId().longValue());
		assertEquals("", listed.get(1).getManangerName());
		// Once the card is made, the card number leads back to ann's phone A.
		kezhuShop.makeCard(ann, "440100199001011234", "1");
		assertEquals(A, users.getMemberPhoneByVipcard("440100199001011234"));
	}
}
