/*
 * Tests hotel reservations for a shop: the nearby search, nightly prices with weekend and special
 * days, the room list with hourly and late rooms, bookings that fill rooms until they are
 * cancelled, and closing a WeChat prepay order on cancel. The setup writes the hotel, its config,
 * two rent plans, two room types and a price table straight into the database. A rentprice row
 * holds hotel, plan, room type, check-in type, time interval and price. detail() builds one
 * reservation line with a 14:00 entry and an expected rent of 100 per room per night.
 */
package net.quabetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.PubJavadill.java.CmpLocalDT;
import com.quabetra.pojo.payment;
import com.quabetra.pojo.reservedetail;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;
import java.util.List;

import net.quabetra.BLLI.NetIBllReserve;
import net.quabetra.model.extend.ShopsChild;
import net.quabetra.per.PerOrder;
import net.quabetra.per.PerShopRoom;
import net.quabetra.per.PerTotalRentPrice;

import org.bson.Document;
import org.junit.Before;
import org.junit.Test;

import standin.WechatStandIn;

public class ReserveTest extends TestBase {
	private static final LocalDate TODAY = LocalDate.now(), TOMORROW = TODAY.plusDays(1);
	/**
	 * TemporalAdjusters.next is strictly after today, so SATURDAY.minusDays(1) is always a Friday
	 * in the future.
	 */
	private static final LocalDate SATURDAY = TODAY.with(TemporalAdjusters.next(DayOfWeek.SATURDAY));
	/**
	 * Taken from the context when the test instance is built, before the setup runs.
	 */
	private final NetIBllReserve reserve = context.getBean(NetIBllReserve.class);

	// hotel 1 of the shop Tea: Double (2 rooms, hourly and late too) and Suite (1 room); member prices 100 a night, 150 at
	// weekends, 300 on special days, 50 hourly, 60 late for Double, 500 any night for Suite
	@Before
	public void hotel() {
		tea = shop("Tea", "INV1");
		ann = register("INV1", A);
		jdbc.update("INSERT INTO hotel (hotel_id, hotel_name, address, average_room_price, kezhu_shop_id) "
				+ "VALUES (1, 'Inn', 'Guangzhou Tianhe Road 1', 199, ?)", tea);
		// Late rooms open from 00:00:00, so any moment today is past that time.
		jdbc.update("INSERT INTO config VALUES (1, '00:00:00')");
		jdbc.update("INSERT INTO rentplan VALUES (1, 1, '会员价'), (2, 1, '非会员价')");
		jdbc.update("INSERT INTO roomtype (roomtype_id, hotel_id, roomtype_name, room_count, rest_room, late_room) "
				+ "VALUES (1, 1, 'Double', 2, 1, 1), (2, 1, 'Suite', 1, 0, 0)");
		jdbc.update("INSERT INTO rentprice (hotel_id, rentplan_id, roomtype_id, checkin_type, time_interval, price) VALUES "
				+ "(1, 1, 1, 1, 1, 100), (1, 1, 1, 1, 2, 150), (1, 1, 1, 1, 3, 300), (1, 1, 1, 2, 1, 50), (1, 1, 1, 3, 1, 60), "
				+ "(1, 1, 2, 1, 1, 500), (1, 2, 1, 1, 1, 999)");
	}

	private static Date day(LocalDate day) {
		return CmpLocalDT.LocalDateToDate(day);
	}

	private static reservedetail detail(long roomtypeId, int rooms, LocalDate enter, int nights) {
		reservedetail detail = new reservedetail();
		detail.setRoomtypeId(roomtypeId);
		detail.setRoomNumber(rooms);
		detail.setExpectedEnterTime(enter.atTime(14, 0));
		detail.setExpectedStayNumber(nights);
		detail.setExpectedRentAmount(100 * rooms * nights);
		return detail;
	}

	@Test
	public void nearbyHotelsAreTheirShops() {
		ShopsChild inn = reserve.getNearByHotel("Guangzhou", "Tianhe").getShopList().get(0);
		assertEquals("Tea", inn.getName());
		assertEquals(0, new BigDecimal(199).compareTo(inn.getAveragePrice()));
		assertEquals(LocalTime.MIDNIGHT, inn.getConfig().getLateRoomTime());
		assertEquals(0, reserve.getNearByHotel("Shenzhen", "").getShopCount());
	}

	@Test
	public void weekendAndSpecialDayPrices() {
		// A Friday night and a Saturday night at the member price: 100 + 150 = 250.
		assertEquals(250, reserve.getRentPrice(1, 1, day(SATURDAY.minusDays(1)), 2).getTotal());
		assertEquals(1, reserve.getRentPrice(1, 1, day(SATURDAY), 1).getPerRentPriceDetails().get(0).getIsWeekend());
		// The Suite has a single price row of 500, so the weekend does not change it.
		assertEquals(500, reserve.getRentPrice(2, 1, day(SATURDAY), 1).getTotal());
		// Marking the Saturday as a special day switches it to the 300 row and sets the
		// special-day flag.
		jdbc.update("INSERT INTO special_day (hotel_id, special_date) VALUES (1, ?)", SATURDAY);
		PerTotalRentPrice special = reserve.getRentPrice(1, 1, day(SATURDAY), 1);
		assertEquals(300, special.getTotal());
		assertEquals(1, special.getPerRentPriceDetails().get(0).getIsSpecialDay());
	}

	@Test
	public void lateRoomsOnlyTodayAfterTheirTime() {
		// Today lists four entries: the Double by the night with a booking count of 2, its hourly
		// price 50, its late price 60, and the Suite.
		List<PerShopRoom> rooms = reserve.getRoomByShop(tea, day(TODAY), 1).getPerShopRoom();
		assertEquals(4, rooms.size());
		assertEquals(2, rooms.get(0).getBookingCount());
		assertEquals(50, rooms.get(1).getPrice().intValue());
		assertEquals(60, rooms.get(2).getPrice().intValue());
		assertEquals("Suite", rooms.get(3).getRoomTypeName());
		// Tomorrow drops the late entry; moving the late time to 23:59:59 drops it today as well.
		assertEquals(3, reserve.getRoomByShop(tea, day(TOMORROW), 1).getPerShopRoom().size());
		jdbc.update("UPDATE config SET late_room_time = '23:59:59'");
		assertEquals(3, reserve.getRoomByShop(tea, day(TODAY), 1).getPerShopRoom().size());
	}

	@Test
	public void aBookingFillsItsRoomsUntilItIsCancelled() {
		payment paid = new payment();
		paid.setAmount(new BigDecimal(400));
		// Two Doubles for two nights from tomorrow take both rooms, and 400 is recorded as paid.
		int id = reserve.createReserve(1L, 1L, ann, A, "Ann", List.of(detail(1, 2, TOMORROW, 2)), 2, List.of(paid), "", ann, "Ann");
		// A one-room request from today for two nights reaches into tomorrow, when no Double is
		// left, and gets -20001. The Suite is still free and gets 0.
		assertEquals(-20001, reserve.calcualtionReserveNumber(List.of(detail(1, 1, TODAY, 2)), 1L));
		assertEquals(0, reserve.calcualtionReserveNumber(List.of(detail(2, 1, TOMORROW, 2)), 1L));
		assertEquals(0, reserve.getRoomByShop(tea, day(TOMORROW), 1).getPerShopRoom().get(0).getBookingCount());
		assertEquals(1, reserve.getOrderCount(ann));
		PerOrder order = reserve.listOrder(ann, 0, 10).get(0);
		assertEquals("Tea", order.getShopName());
		assertEquals(400, order.getOrderDetail().getPaidAmount());
		assertEquals("Double", order.getOrderDetail().getRoomTypeName());
		// With the hotel unlinked from its shop, the order has no shop name.
		jdbc.update("UPDATE hotel SET kezhu_shop_id = NULL");
		assertNull(reserve.listOrder(ann, 0, 10).get(0).getShopName());
		assertEquals(1, reserve.cancelReserve(id));
		// A second cancel returns 0; the cancelled booking no longer counts as an order or blocks
		// rooms.
		assertEquals(0, reserve.cancelReserve(id));
		assertEquals(0, reserve.getOrderCount(ann));
		assertEquals(0, reserve.calcualtionReserveNumber(List.of(detail(1, 2, TOMORROW, 2)), 1L));
	}

	@Test
	public void cancelClosesTheWechatPrepayOrder() {
		// No payments are passed, only an empty list.
		int id = reserve.createReserve(1L, 1L, ann, A, "Ann", List.of(detail(2, 1, TOMORROW, 1)), 1, List.of(), "", ann, "Ann");
		// A unifiedOrder document keyed by the reserve id and holding a trade number is expected
		// to make the cancel send a close-order request to WeChat.
		mongo.getDatabase("kezhu").getCollection("unifiedOrder").insertOne(new Document("reserveId", (long) id).append("out_trade_no", "T1"));
		assertEquals(1, reserve.cancelReserve(id));
		assertTrue(WechatStandIn.requests.contains("/pay/closeorder"));
		assertEquals(0, reserve.getOrderCount(ann));
	}
}
