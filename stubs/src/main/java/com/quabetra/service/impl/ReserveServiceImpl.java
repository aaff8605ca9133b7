package com.quabetra.service.impl;

import com.quabetra.model.ReserveSituationItem;
import com.quabetra.model.Reservedetail;
import com.quabetra.pojo.payment;
import com.quabetra.pojo.reservedetail;
import com.quabetra.pojo.roomtype;
import com.quabetra.service.IReserveService;

import java.util.Date;
import java.util.List;

import net.quabetra.pojo.BaseExample;
import net.quabetra.service.impl.BaseService;

import org.springframework.stereotype.Service;

// Replacement of the hotel system's implementation of IReserveService, on the tables reserve, reservedetail and payment.
@Service
public class ReserveServiceImpl extends BaseService<reservedetail, BaseExample> implements IReserveService {
	public ReserveServiceImpl() {
		super(reservedetail.class, "reservedetail", "reserve_detail_id");
	}

	@Override
	public List<ReserveSituationItem> reserveSituation(Long hotelId, Date date, int days) {
		throw new UnsupportedOperationException("issue I");
	}

	@Override
	public ReserveSituationItem getReserveSituationByRoomtypeId(Long hotelId, roomtype roomtype, Date date, Integer days) {
		throw new UnsupportedOperationException("issue I");
	}

	@Override
	public Integer createReserve(Long hotelId, Long channelId, Long reserveUserId, String memberPhone, String contact,
			List<reservedetail> details, int payState, List<payment> payments, String remark, Long createUserId,
			String createUsername) {
		throw new UnsupportedOperationException("issue I");
	}

	@Override
	public int getReservedetailCountByReserveUserId(int userId, Date start, Date end) {
		throw new UnsupportedOperationException("issue I");
	}

	@Override
	public List<Reservedetail> listReservedetailPageByReserveUserId(int userId, Date start, Date end, int offset,
			int limit) {
		throw new UnsupportedOperationException("issue I");
	}

	@Override
	public reservedetail getReservedetailById(Long id) {
		return selectByPrimaryKey(id);
	}

	@Override
	public int cancelReserve(long reserveId) {
		throw new UnsupportedOperationException("issue I");
	}
}
