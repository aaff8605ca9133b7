/*
 * The methods take java.util.Date, while the reservedetail rows passed to createReserve hold
 * LocalDateTime.
 */
package com.quabetra.service;

import com.quabetra.model.ReserveSituationItem;
import com.quabetra.model.Reservedetail;
import com.quabetra.pojo.payment;
import com.quabetra.pojo.reservedetail;
import com.quabetra.pojo.roomtype;

import java.util.Date;
import java.util.List;

// Replacement of the hotel system's service interface of the same name, as the Kezhu code calls it.
public interface IReserveService {
	List<ReserveSituationItem> reserveSituation(Long hotelId, Date date, int days);

	ReserveSituationItem getReserveSituationByRoomtypeId(Long hotelId, roomtype roomtype, Date date, Integer days);

	Integer createReserve(Long hotelId, Long channelId, Long reserveUserId, String memberPhone, String contact,
			List<reservedetail> details, int payState, List<payment> payments, String remark, Long createUserId,
			String createUsername);

	int getReservedetailCountByReserveUserId(int userId, Date start, Date end);

	List<Reservedetail> listReservedetailPageByReserveUserId(int userId, Date start, Date end, int offset, int limit);

	reservedetail getReservedetailById(Long id);

	int cancelReserve(long reserveId);
}
