package com.quabetra.service.impl;

import com.PubJavadill.java.CmpLocalDT;
import com.quabetra.model.ReserveSituationItem;
import com.quabetra.model.Reservedetail;
import com.quabetra.pojo.payment;
import com.quabetra.pojo.reservedetail;
import com.quabetra.pojo.roomtype;
import com.quabetra.service.IReserveService;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.quabetra.pojo.BaseExample;
import net.quabetra.service.impl.BaseService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

// Replacement of the hotel system's implementation of IReserveService, on the tables reserve, reservedetail and payment.
@Service
public class ReserveServiceImpl extends BaseService<reservedetail, BaseExample> implements IReserveService {
	public ReserveServiceImpl() {
		super(reservedetail.class, "reservedetail", "reserve_detail_id");
	}

	@Override
	public List<ReserveSituationItem> reserveSituation(Long hotelId, Date date, int days) {
		List<ReserveSituationItem> items = new ArrayList<>();
		for (roomtype type : list(roomtype.class, "SELECT * FROM roomtype WHERE hotel_id = ? ORDER BY roomtype_id", hotelId)) {
			items.add(getReserveSituationByRoomtypeId(hotelId, type, date, days));
		}
		return items;
	}

	@Override
	public ReserveSituationItem getReserveSituationByRoomtypeId(Long hotelId, roomtype roomtype, Date date, Integer days) {
		List<Integer> available = new ArrayList<>();
		for (int i = 0; i < days; i++) {
			LocalDate night = CmpLocalDT.DateToLocalDate(date).plusDays(i);
			available.add(roomtype.getRoomCount() - count("SELECT COALESCE(SUM(room_number), 0) FROM reservedetail WHERE roomtype_id = ? "
					+ "AND reserve_state = 1 AND DATE(expected_enter_time) <= ? "
					+ "AND DATE(expected_enter_time) + INTERVAL expected_stay_number DAY > ?", roomtype.getRoomtypeId(), night, night));
		}
		ReserveSituationItem item = new ReserveSituationItem();
		item.setRoomtypeId(roomtype.getRoomtypeId());
		item.setAvailableList(available);
		return item;
	}

	@Override
	@Transactional
	public Integer createReserve(Long hotelId, Long channelId, Long reserveUserId, String memberPhone, String contact,
			List<reservedetail> details, int payState, List<payment> payments, String remark, Long createUserId,
			String createUsername) {
		long reserveId = insertRow("INSERT INTO reserve (hotel_id, channel_id, reserve_user_id, reserve_mobile, reserve_person, pay_state, "
				+ "reserve_state, remark, create_user_id, create_username, create_time) VALUES (?, ?, ?, ?, ?, ?, 1, ?, ?, ?, NOW())",
				hotelId, channelId, reserveUserId, memberPhone, contact, payState, remark, createUserId, createUsername);
		for (reservedetail detail : details) {
			detail.setReserveId(reserveId);
			detail.setHotelId(hotelId);
			detail.setReserveState(1);
			insertSelective(detail);
		}
		for (payment pay : payments) {
			pay.setBillId(reserveId);
			insert("payment", pay);
		}
		return (int) reserveId;
	}

	@Override
	public int getReservedetailCountByReserveUserId(int userId, Date start, Date end) {
		return count("SELECT COUNT(*) FROM reservedetail d JOIN reserve r ON r.reserve_id = d.reserve_id "
				+ "WHERE r.reserve_user_id = ? AND d.reserve_state = 1" + inDays("d.expected_enter_time"), userId, start, end);
	}

	@Override
	public List<Reservedetail> listReservedetailPageByReserveUserId(int userId, Date start, Date end, int offset,
			int limit) {
		return list(Reservedetail.class, "SELECT d.*, r.reserve_id reception_id, r.reserve_person, r.reserve_mobile, r.pay_state, "
				+ "t.roomtype_name FROM reservedetail d JOIN reserve r ON r.reserve_id = d.reserve_id "
				+ "LEFT JOIN roomtype t ON t.roomtype_id = d.roomtype_id WHERE r.reserve_user_id = ?" + inDays("r.create_time")
				+ " ORDER BY r.create_time DESC, d.reserve_detail_id DESC LIMIT ?, ?", userId, start, end, offset, limit);
	}

	@Override
	public reservedetail getReservedetailById(Long id) {
		return selectByPrimaryKey(id);
	}

	@Override
	@Transactional
	public int cancelReserve(long reserveId) {
		int cancelled = jdbcTemplate.update("UPDATE reserve SET reserve_state = 2 WHERE reserve_id = ? AND reserve_state = 1", reserveId);
		jdbcTemplate.update("UPDATE reservedetail SET reserve_state = 2 WHERE reserve_id = ? AND ? > 0", reserveId, cancelled);
		return cancelled;
	}
}
