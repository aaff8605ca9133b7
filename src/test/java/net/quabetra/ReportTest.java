/*
 * Tests the shop and platform reports built from payments: run tables with type and date filters,
 * statistics and charts, deal-with code counts, the anchored platform run table, and the member
 * store and invite reports. The setup adds a payment two days ago and one dated tomorrow on top of
 * teaWithPayments, so the day range decides which payments count. day(n) turns today plus n days
 * into a Date for the range arguments.
 */
package net.quabetra;

import static org.junit.Assert.assertEquals;

import com.PubJavadill.java.CmpLocalDT;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.quabetra.model.ConsumeStatistics;
import net.quabetra.model.MemberInviteDailySummary;
import net.quabetra.model.Memberstoredailyreport;
import net.quabetra.per.VBill;
import net.quabetra.pojo.payments;

import org.junit.Before;
import org.junit.Test;

public class ReportTest extends TestBase {
	private static Date day(int plus) {
		return CmpLocalDT.LocalDateToDate(LocalDate.now().plusDays(plus));
	}

	// teaWithPayments today; Ann paid 20 two days ago, Bob pays 10 online tomorrow
	@Before
	public void payments() {
		teaWithPayments();
		paid(tea, ann, "cash_consume", 20, 2);
		// A negative days-back value dates bob's payment tomorrow, so ranges that end today leave
		// it out.
		paid(tea, bob, "online_consume", 10, -1);
	}

	@Test
	public void runTableAndStatistics() {
		// Yesterday to today covers the payments of teaWithPayments but not the ones two days ago
		// or tomorrow.
		assertEquals(3, kezhuShop.getPaymentsByType(tea, null, day(-1), day(0), "", 0, 10, 0L).getCount());
		assertEquals(1, kezhuShop.getPaymentsByType(tea, 0, day(-1), day(0), null, 0, 10, 0L).getCount());
		assertEquals(3, kezhuShop.getPaymentsByType(tea, 1, day(-2), day(1), null, 0, 10, 0L).getCount());
		assertEquals(1, kezhuShop.getPaymentsByType(tea, 2, day(-2), day(1), null, 0, 10, 0L).getCount());
		assertEquals(1, kezhuShop.getPaymentsByType(tea, 7, day(-2), day(0), "0002", 0, 10, 0L).getCount());
		// The last argument decides paging. With 1 the page holds one row although the count is 3;
		// with 2 all three rows come back despite the page size of 1.
		VBill<payments> page = kezhuShop.getRunTableByType(tea, 1, day(-2), day(0), 0, 1, 0, 1);
		assertEquals(1, page.getData().size());
		assertEquals(3, page.getCount());
		assertEquals(3, kezhuShop.getRunTableByType(tea, 1, day(-2), day(0), 0, 1, 0, 2).getData().size());
		ConsumeStatistics today = kezhuShop.getConsumeStatisstics(tea, day(-1), day(0), "");
		assertEquals(2, today.getCount());
		assertEquals(130.0, today.getAmount(), 0);
		assertEquals(2, today.getMemberCount());
		// Of today's 130, the carder figure alone is 30.
		assertEquals(30.0, kezhuShop.getConsumeCarder(tea, day(-1), day(0), null).getAmount(), 0);
		// The chart has one entry per day from two days ago to today, empty days included. Entry 0
		// holds the 20 paid two days ago, entry 1 has no payments, and entry 2 is today's date
		// with 2 payments.
		List<ConsumeStatistics> chart = kezhuShop.getConsumeLineChart(tea, day(-2), day(0), null);
		assertEquals(3, chart.size());
		assertEquals(20.0, chart.get(0).getAmount(), 0);
		assertEquals(0, chart.get(1).getCount());
		assertEquals(LocalDate.now().toString(), chart.get(2).getDate());
		assertEquals(2, chart.get(2).getCount());
	}

	@Test
	public void dealWithCodesAndRefunds() {
		// Store consumptions get code 2 and the two cash consumptions get code 3. The pie counts
		// payments per code, and the one payment left untouched stays under 0.
		jdbc.update("UPDATE v_payments SET deal_with_code = 2 WHERE type = 'store_consume'");
		jdbc.update("UPDATE v_payments SET deal_with_code = 3 WHERE type = 'cash_consume'");
		Map<Integer, Integer> codes = kezhuShop.getRunTablePieChart(tea, day(-2), day(0)).getDealWithCount();
		assertEquals(Map.of(0, 1, 2, 1, 3, 2), codes);
		ConsumeStatistics rectangle = kezhuShop.getRunTableRectangle(tea, day(0), day(0));
		assertEquals(3, rectangle.getCount());
		assertEquals(1, rectangle.getRefundCount());
		assertEquals(230.0, rectangle.getAmount(), 0);
	}

	@Test
	public void platformRunTableKeepsItsAnchors() {
		// The second shop adds a fourth payment in the platform range, and a name filter with a
		// type number picks single rows.
		long bar = shop("Bar", "INV2");
		paid(bar, bob, "cash_consume", 5, 0);
		VBill<payments> all = kezhuShop.getKezhuRunTable(0, 0, 10, day(-1), day(0), "", 0, 0);
		assertEquals(4, all.getCount());
		assertEquals(1, kezhuShop.getKezhuRunTable(0, 0, 10, day(-1), day(0), "Tea", 2, 0).getCount());
		assertEquals(1, kezhuShop.getKezhuRunTable(0, 0, 10, day(-1), day(0), "Bar", 1, 0).getCount());
		kezhuShop.store(cashier, "", A, member.getMatchCode(ann), 100, 100, "");
		paid(bar, bob, "cash_consume", 5, 0);
		// After a recharge and another bar payment, passing the earlier max id and second max id
		// still gives the count 4 and the same max id, so later rows stay out. Without anchors the
		// count is 6.
		VBill<payments> anchored = kezhuShop.getKezhuRunTable(all.getMaxId(), 0, 10, day(-1), day(0), "", 0, all.getSecondMaxId());
		assertEquals(4, anchored.getCount());
		assertEquals(all.getMaxId(), anchored.getMaxId());
		assertEquals(6, kezhuShop.getKezhuRunTable(0, 0, 10, day(-1), day(0), "", 0, 0).getCount());
	}

	@Test
	public void memberStoreAndInviteReports() {
		// ann's row for today: 100 recharged, 30 consumed, 70 left; yesterday has no rows.
		Memberstoredailyreport annToday = shopsBll.getMemberstoredailyreport(tea, day(0)).get(0);
		assertEquals(100.0, annToday.getRecharge(), 0);
		assertEquals(30.0, annToday.getConsume(), 0);
		assertEquals(70.0, annToday.getBalance(), 0);
		assertEquals(0, shopsBll.getMemberstoredailyreport(tea, day(-1)).size());
		assertEquals(2, shopsBll.getMemberstoresummaryreport(tea, 0L, day(-1), day(0)).size());
		// Once cashier is ann's client manager, filtering the summary by that manager leaves only
		// ann.
		kezhuShop.modifyClientManager(ann, cashier, "Cathy");
		assertEquals(A, shopsBll.getMemberstoresummaryreport(tea, cashier, day(-1), day(0)).get(0).getPhone());
		assertEquals(1, shopsBll.getMemberstoresummaryreport(tea, cashier, day(-1), day(0)).size());
		long blue = shop("Blue", "INV2");
		// Storing 5000 at Blue shows as a recharge of 50.0 in Blue's own summary.
		kezhuShop.store(staff(blue, "clerk"), "", A, member.getMatchCode(ann), 5000, 5000, "");
		assertEquals(50.0, shopsBll.getMemberstoresummaryreport(blue, 0L, day(-1), day(0)).get(0).getRecharge(), 0);

		// The phone A is passed where other calls pass a shop invite code, and the new member then
		// shows up in tea's invite report for today.
		register(A, "13800000003");
		// bob's creation moves to yesterday, so the two-day report counts 2 and yesterday's
		// summary entry holds 1.
		jdbc.update("UPDATE v_users SET create_time = NOW() - INTERVAL 1 DAY WHERE id = ?", bob);
		assertEquals("n13800000003", shopsBll.getMemberInviteDailyReport(tea, day(0)).get(0).getNickname());
		assertEquals(2, shopsBll.getMemberInvitereport(tea, "", LocalDate.now().minusDays(1), LocalDate.now()).get(0).getNumber());
		assertEquals(0, shopsBll.getMemberInvitereport(tea, "0002", LocalDate.now().minusDays(1), LocalDate.now()).size());
		List<MemberInviteDailySummary> summary = shopsBll.getMemberInviteDailySummary(tea, day(-2), day(0));
		// Each day of the summary must match the size of that day's daily report, from two days
		// ago to today.
		for (int i = 0; i < 3; i++) {
			assertEquals(shopsBll.getMemberInviteDailyReport(tea, day(i - 2)).size(), summary.get(i).getNumber());
		}
		assertEquals(1, summary.get(1).getNumber());
	}
}
