/*
 * Serves the booking front end: it checks whether requested stays fit the room availability, lists
 * shops near a city and district, prices a stay night by night, lists and cancels a user's orders,
 * and builds a shop's room menu with prices and remaining counts. Nearly all data comes from
 * injected services. The member rate plan is found by its name, and its id then drives the price
 * queries. Prices are looked up by a day class of 1 (ordinary), 2 (weekend) or 3 (special day),
 * where a special day overrides a weekend, and a lower class is tried when the higher one has no
 * price row. Cancelling first closes the WeChat Pay order recorded in Mongo, if there is one, and
 * then cancels the reservation locally.
 */
package net.quabetra.BLL;

import com.PubJavadill.CmpBaseData;
import com.PubJavadill.CoreMD5;
import com.PubJavadill.java.ClsHttpVisit;
import com.PubJavadill.java.CmpLocalDT;
import com.PubJavadill.java.ModelToMap;
import com.PubJavadill.java.XmlBeanCmp;
import com.eapor.pay.WxPayUtil;
import com.quabetra.BLLI.IBllRoomType;
import com.quabetra.join.rentpriceJoin;
import com.quabetra.model.ReserveSituationItem;
import com.quabetra.model.Reservedetail;
import com.quabetra.pojo.config;
import com.quabetra.pojo.hotel;
import com.quabetra.pojo.payment;
import com.quabetra.pojo.rentplan;
import com.quabetra.pojo.reservedetail;
import com.quabetra.pojo.roomtype;
import com.quabetra.service.IHotelService;
import com.quabetra.service.IPaymentService;
import com.quabetra.service.IRentPlanService;
import com.quabetra.service.IRentPriceService;
import com.quabetra.service.IReserveService;
import com.quabetra.service.IRoomTypeService;
import com.quabetra.service.ISpecialDayService;
import com.quabetra.service.ISystemParamService;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import me.persevere.util.ClassTransfer;
import me.persevere.util.MongoHandler;
import me.persevere.util.SimpleDateHandler;

import net.quabetra.BLLI.NetIBllReserve;
import net.quabetra.model.extend.ShopsChild;
import net.quabetra.per.PerCancelOrderToWeChat;
import net.quabetra.per.PerOrder;
import net.quabetra.per.PerOrderDetai;
import net.quabetra.per.PerRentPriceDetail;
import net.quabetra.per.PerShopDetail;
import net.quabetra.per.PerShopList;
import net.quabetra.per.PerShopRoom;
import net.quabetra.per.PerTotalRentPrice;
import net.quabetra.pojo.shops;
import net.quabetra.service.IShopsService;

import org.bson.Document;
import org.springframework.stereotype.Service;

@Service("netBllReserve")
public class NetBllReserve implements NetIBllReserve {
	/**
	 * bllreserve and reserveService are injected with the same service interface; the availability
	 * checks and order creation go through this field, and listing and cancelling go through the
	 * other.
	 */
	@Resource
	private IReserveService bllreserve;
	@Resource
	private IBllRoomType bllroomtype;
	@Resource
	private IHotelService hotelService;
	@Resource
	private IShopsService shopsService;
	@Resource
	private IReserveService reserveService;
	@Resource
	private IRentPriceService rentPriceService;
	@Resource
	private IRentPlanService rentPlanService;
	@Resource
	private IRoomTypeService roomTypeService;
	@Resource
	private ISpecialDayService specialDayService;
	@Resource
	private ISystemParamService systemSerivce;
	@Resource
	private IPaymentService payMentService;
	
	/**
	 * Returns 0 when every requested stay fits. Otherwise it returns a negative code for day index
	 * i of a stay: -(20000+i) when that day has fewer rooms than requested, and -(10000+i) when
	 * that day's availability is already negative. A detail overwrites the code only when one of
	 * its days fails, so the result reflects the last failing detail. Example: 3 rooms wanted with
	 * availability [5, 2] gives -20001.
	 */
	@Override
	public int calcualtionReserveNumber(List<reservedetail> reserveDetailList, Long hotelId) {
	
		int intresult=0;
		for(reservedetail rd:reserveDetailList){
			Date date = CmpLocalDT.LocalDateTimeToDate(rd.getExpectedEnterTime());
			Integer stayNumber = rd.getExpectedStayNumber();
			Long roomTypeId = rd.getRoomtypeId();
			Integer roomNumber = rd.getRoomNumber();
			roomtype roomtyperecord= bllroomtype.getRoomTypeById(roomTypeId.intValue());
			// Availability is taken per room type over this detail's own check-in date and nights,
			// with one list entry per day.
			ReserveSituationItem reserveSituationItem = bllreserve.getReserveSituationByRoomtypeId(hotelId,roomtyperecord, date, stayNumber);
			
			for (int i = 0; i < reserveSituationItem.getAvailableList().size(); i++) {
				// The loop stops at the first failing day, so later days cannot change the code
				// for this detail.
				if(reserveSituationItem.getAvailableList().get(i)>=0 && roomNumber>reserveSituationItem.getAvailableList().get(i)){
					intresult = -(i+20000);
					break;
				}else if(reserveSituationItem.getAvailableList().get(i)<0){
					intresult = -(i+10000);
					break;
				}
			}
		}
		return intresult;	
	}
	@Override
	public Integer createReserve(Long hotelId, Long channelId, Long reserveUserId, String memberPhone, String contact,
			 List<reservedetail> reservedetailList
			, int payState, List<payment> paymentList, String remark, Long createUserId,
			String createUsername) {
		
		return bllreserve.createReserve(hotelId, channelId, reserveUserId, memberPhone, contact, reservedetailList, payState, paymentList, remark, createUserId, createUsername);
	}
	/**
	 * Fetches every hotel in one page sized from the total count. It keeps the hotels whose
	 * address text contains both the city and the district and that carry a shop id. An empty city
	 * or district matches every address.
	 */
	@Override
	public PerShopList getNearByHotel(String city,String district) {
		PerShopList sl = new PerShopList();
		List<ShopsChild> sList = new ArrayList<ShopsChild>();
		int hotelCount = hotelService.getHotelCount("");
		List<hotel> hotels = hotelService.listHotelPage("", 0, hotelCount+1);
		int shopCount = 0;
		for (hotel hotel : hotels) {
			if(hotel.getAddress().contains(city)&&hotel.getAddress().contains(district)&&hotel.getKezhuShopId()!=null){
				// The count is taken before the shop lookup, so a hotel whose shop is not found is
				// counted but not listed, and shopCount can exceed the list size.
				shopCount++;
				if(hotel.getKezhuShopId()==null){
					continue;
				}
				shops shops = shopsService.getShopById(hotel.getKezhuShopId());
				if(shops==null){
					continue;
				}
				ShopsChild sc = new ShopsChild(); 
				ClassTransfer.parentToChild(shops,sc);
				sc.setConfig(systemSerivce.getConfigByHotelId(hotel.getHotelId()));
				sc.setAveragePrice(hotel.getAverageRoomPrice());
				sList.add(sc);
			}
		}
		sl.setShopCount(shopCount);
		sl.setShopList(sList);
		return sl;
	}
	/**
	 * Prices a stay night by night for one room type and check-in type at the member plan. A stay
	 * of n nights walks the dates start through start+n-1, and n of 0 gives an empty list and a
	 * total of 0. Each price is cut to its integer part before it is added, so 99.50 plus 120.00
	 * totals 219.
	 */
	@Override
	public PerTotalRentPrice getRentPrice(long roomTypeId, int checkInType, Date startTime, int expectedStayNumber) {
		PerTotalRentPrice ptrp = new PerTotalRentPrice();
		List<PerRentPriceDetail> perRentPriceDetails = new ArrayList<PerRentPriceDetail>();
		roomtype roomtype = roomTypeService.getRoomTypeById((int) roomTypeId);
		
		int memberPlan=0;
		// The member plan is found by name among the first 50 plans. If none matches, plan id 0
		// goes into the price queries.
		List<rentplan> rentplans = rentPlanService.listRentPlanPage(0, 50, roomtype.getHotelId().intValue(), "");
		for (rentplan rp : rentplans) {
			if(rp.getRentplanName().equals("会员价")){
				memberPlan=rp.getRentplanId().intValue();
				break;
			}
		}
		LocalDate start = CmpLocalDT.DateToLocalDate(startTime);
		LocalDate end = start.plusDays(expectedStayNumber);
		int total = 0;
		while(start.isBefore(end)){
			int timeInterval = 1;
			boolean isWeekend = specialDayService.isWeekEnd(roomtype.getHotelId().intValue(), start);
			if(isWeekend){
				timeInterval = 2;
			}
			// This is tested after the weekend check, so a special day replaces class 2 with class
			// 3.
			boolean isSpecialDay = specialDayService.isSpecialDay(roomtype.getHotelId().intValue(), start);
			if(isSpecialDay){
				timeInterval = 3;
			}
			// Only the first price row is read (offset 0, limit 1), so each night adds at most one
			// detail.
			List<rentpriceJoin> rentpriceJoins = rentPriceService.listRentPricePage(
					0, 1, roomtype.getHotelId().intValue(), memberPlan,
					(int) roomTypeId, checkInType, timeInterval);
			// A weekend or special day with no price of its own falls back once to class 1. If
			// class 1 has no price either, the night adds nothing to the total or the list.
			if((timeInterval==2||timeInterval==3)&&rentpriceJoins.size()==0){
				rentpriceJoins = rentPriceService.listRentPricePage(0,
						1, roomtype.getHotelId().intValue(), memberPlan,
						(int) roomTypeId, checkInType, 1);
			}
			for (rentpriceJoin rpj : rentpriceJoins) {
				PerRentPriceDetail prpd = new PerRentPriceDetail();
				total += rpj.getPrice().intValue();
				prpd.setPrice(rpj.getPrice());
				prpd.setDate(SimpleDateHandler.DateToStringByYMDHMS(CmpLocalDT.LocalDateToDate(start)));
				int check = rpj.getCheckinType();
				// Only check-in types 1 to 3 get a label; any other type leaves the type and name
				// unset.
				switch (check) {
				case 1:
					prpd.setCheckInType(check);
					prpd.setCheckInName("全日房");
					break;
				case 2:
					prpd.setCheckInType(check);
					prpd.setCheckInName("钟点房");
					break;
				case 3:
					prpd.setCheckInType(check);
					prpd.setCheckInName("晚房");
					break;
				default:
					break;
				}
				if(isWeekend){
					prpd.setIsWeekend(1);
				}
				if(isSpecialDay){
					prpd.setIsSpecialDay(1);
				}
				perRentPriceDetails.add(prpd);
			}
			start = start.plusDays(1);
		}
		ptrp.setTotal(total);
		ptrp.setPerRentPriceDetails(perRentPriceDetails);
		return ptrp;
	}
	/**
	 * Looks up prices for a day class and steps the class down one at a time until rows are found:
	 * class 3 tries 3, then 2, then 1. Class 1 with no rows returns the empty list, which ends the
	 * recursion. A class of 0 or below is raised to 1 before the retry.
	 */
	private List<rentpriceJoin> getRentPriceByRecursive(int hotelId, int memberRentPlanId, int roomTypeId,
			int checkinType,int special) {
		List<rentpriceJoin> restRent = rentPriceService.listRentPricePage(0, 50,hotelId, 
				memberRentPlanId, roomTypeId, checkinType, special);
		if((special==1)&&(restRent.size()==0)){
			return restRent;
		}else if((restRent==null)||(restRent.size()==0)){
			--special;
			if(special<=0){
				special=1;
			}
			restRent = getRentPriceByRecursive(hotelId, memberRentPlanId,roomTypeId, checkinType,  special);
			return restRent;					
		}
		return restRent;
	}
	/**
	 * Counts the user's reservation details, passing today and the date three months ahead as the
	 * window.
	 */
	@Override
	public int getOrderCount(long userId) {
		int orderCount = reserveService.getReservedetailCountByReserveUserId(
				(int) userId, CmpLocalDT.LocalDateToDate(LocalDate.now()),
				CmpLocalDT.LocalDateToDate(LocalDate.now().plusMonths(3)));
		return orderCount;
	}
	/**
	 * Builds one order, with its detail view, for each reservation detail from three months ago up
	 * to today, paged by offset and limit. Shop data is reached through the detail, then its
	 * hotel, then the hotel's shop id.
	 */
	@Override
	public List<PerOrder> listOrder(long userId,int offset,int limit) {
		List<PerOrder> perOrders = new ArrayList<PerOrder>();
		List<Reservedetail> reservedetails = reserveService.listReservedetailPageByReserveUserId((int) userId, 
				CmpLocalDT.LocalDateToDate(LocalDate.now().minusMonths(3)), CmpLocalDT.LocalDateToDate(LocalDate.now()), offset, limit);
		
		
		for (Reservedetail rd : reservedetails) {
			PerOrder po = new PerOrder();
			PerOrderDetai pod = new PerOrderDetai();
			// The raw record is loaded again because the hotel id is read from it rather than from
			// the listed detail.
			reservedetail r = reserveService.getReservedetailById(rd.getReserveDetailId());
			hotel hotel = hotelService.getHotelById(r.getHotelId().intValue());
			shops shops = shopsService.getShopById(hotel.getKezhuShopId());
			// a hotel with no shop, or a shop since removed, leaves the shop fields empty
			if(shops==null)shops = new shops();
			
			//租房数据封装
			po.setShopId(shops.getId());
			po.setShopName(shops.getName());
			pod.setShopId(shops.getId());
			pod.setShopName(shops.getName());
			pod.setShopAddress(shops.getAddress());
			pod.setShopLatitude(shops.getLatitude());
			pod.setShopLongtitude(shops.getLongitude());
			pod.setShopPhone(shops.getContactPhone());
			pod.setReserveState(rd.getReserveState());
			pod.setReserveId(rd.getReserveId());
			pod.setReserveDetailId(rd.getReserveDetailId());
				
			String strStartTime = SimpleDateHandler.DateToStringByYMDHMS(rd.getExpectedEnterTime());
			po.setStartTime(strStartTime);
			pod.setStartTime(strStartTime);
				
			int stayNumber = rd.getExpectedStayNumber();
			po.setExpectedStayNumber(stayNumber);
			pod.setExpectedStayNumber(stayNumber);
				
			LocalDateTime start = CmpLocalDT.DateToLocalDateTime(rd.getExpectedEnterTime());
			LocalDateTime end = start.plusDays(rd.getExpectedStayNumber());
			String strEndTime = SimpleDateHandler.DateToStringByYMDHMS(CmpLocalDT.LocalDateTimeToDate(end));
			po.setEndTime(strEndTime);
			pod.setEndTime(strEndTime);
			int roomCount = rd.getRoomNumber();
			po.setRoomCount(roomCount);
			pod.setRoomCount(roomCount);
				
			int amount = rd.getExpectedRentAmount();
			po.setOrderAmount(amount);
			pod.setOrderAmount(amount);
				
			//取订单的支付类型
			po.setPayState(rd.getPayState());
			po.setReserveState(rd.getReserveState());
				
			//根据roomName取roomType
			String roomTypeName = rd.getRoomtypeName();
			// The room type id is recovered by exact name match among up to 50 of the hotel's room
			// types filtered by that name. With no match, the detail gets no room type id or name.
			List<roomtype> roomtypes = roomTypeService.listRoomTypePage(0, 50, hotel.getHotelId().intValue(), roomTypeName);
			for (roomtype rt : roomtypes) {
				if(rt.getRoomtypeName().equals(roomTypeName)){
					pod.setRoomTypeId(rt.getRoomtypeId());
					pod.setRoomTypeName(roomTypeName);
					break;
				}
			}
				
				
			pod.setReserverName(rd.getReservePerson());
			pod.setReserverPhone(rd.getReserveMobile());
				
			// The paid amount depends on the pay state: 1 gives 0, 2 sums the integer part of
			// every payment on the reception's bill, 3 gives 0, and any other state leaves it
			// unset.
			switch (rd.getPayState()) {
			case 1:
				//未付款
				pod.setPaidAmount(0);
				break;
			case 2:
				//已付款
				int paid = 0;
				List<payment> pays = payMentService.listPaymentByBillId(rd.getReceptionId(), 0);				
				for (payment pay : pays) {
					paid = paid + pay.getAmount().intValue();
				}
				pod.setPaidAmount(paid);
				break;
			case 3://全部退款
				pod.setPaidAmount(0);
			default:
				break;
			}
			po.setOrderDetail(pod);
			perOrders.add(po);
		}
		
		//降序输出
		Collections.sort(perOrders, (o1,o2)->{
			Date d1 = SimpleDateHandler.StringToDateByYMDHMS( o1.getStartTime());
			Date d2 = SimpleDateHandler.StringToDateByYMDHMS( o2.getStartTime());
			return (d2.compareTo(d1));
		});
		return perOrders;
	}
	/**
	 * Closes the WeChat Pay order for this reservation, if one is recorded, before cancelling the
	 * reservation locally. The reply to the close request is not read. The local cancel runs
	 * whether or not an order was found, and its result is returned.
	 */
	@Override
	public int cancelReserve(long reserveId) {
		// The unified-order record stored in Mongo under the reservation id supplies the merchant
		// trade number to close.
		Document document = MongoHandler.findOneMongo("unifiedOrder", "reserveId", reserveId);
		if(document!=null&&!document.isEmpty()){
			//关闭微信预付款单
			PerCancelOrderToWeChat pcotw = new PerCancelOrderToWeChat();
			pcotw.setAppid("YOUR_WECHAT_APP_ID");
			pcotw.setMch_id("YOUR_MCH_ID");
			// Every other field is set before the sign string is built from the bean.
			pcotw.setNonce_str(CmpBaseData.getRandomStringWithLenth(30));
			pcotw.setOut_trade_no(document.getString("out_trade_no"));
			pcotw.setSign_type("MD5");
			String signorgin = "";
			try {
				signorgin = WxPayUtil.StrSignReal(pcotw);
				// The MD5 digest of the sign string, in upper case, becomes the sign, as the MD5
				// sign type set above calls for.
				String sign = CoreMD5.strMD5Encode32(signorgin).toUpperCase();
				pcotw.setSign(sign);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			// The signed bean is turned into a string map and then into XML for the POST.
			Map<String, String> map = ModelToMap.MapStrBeanToMap(pcotw);
			String xml = XmlBeanCmp.map2XmlString(map);
			ClsHttpVisit.strPostXmlStr("https://api.mch.weixin.qq.com/pay/closeorder", xml);
		}
		return reserveService.cancelReserve(reserveId);
	}
	/**
	 * Builds the detail and room menu for the hotel linked to this shop id. The day class comes
	 * from the check-in date alone and is used for every room's price.
	 */
	@Override
	public PerShopDetail getRoomByShop(long shopId, Date startTime, int expectedStayNumber) {
		PerShopDetail psd = new PerShopDetail();

		hotel hotel = hotelService.getHotelByKezhuShopId(shopId);

		psd.setShopName(hotel.getHotelName());
		psd.setShopAddress(hotel.getAddress());
		psd.setShopDescription(hotel.getDescription());
		psd.setShopLongtitude(hotel.getLongitude());
		psd.setShopLatitude(hotel.getLatitude());
		psd.setShopTelephone(hotel.getReserveTel());
		
		int special = 1;
		boolean isWeekend = specialDayService.isWeekEnd(hotel.getHotelId().intValue(), CmpLocalDT.DateToLocalDate(startTime));
		boolean isSpecialDay = specialDayService.isSpecialDay(hotel.getHotelId().intValue(), CmpLocalDT.DateToLocalDate(startTime));
		if(isWeekend){
			special = 2;
		}
		if(isSpecialDay){
			special = 3;
		}
				
		// The map always holds the member key, so this unboxing gets 0, not null, when the hotel
		// has no member plan.
		int memberRentPlanId = getMemberRentPlanId(hotel.getHotelId()).get("会员价");
		// A page size of 9999 lists the hotel's room types in one call.
		List<roomtype> roomtypes = roomTypeService.listRoomTypePage(0, 9999, hotel.getHotelId().intValue(), "");
		List<PerShopRoom> perShopRooms = listShopRoom(roomtypes, hotel.getHotelId(), 
															memberRentPlanId, special, startTime, expectedStayNumber);
		psd.setPerShopRoom(perShopRooms);
		return psd;
	}
	/**
	 * For each room type, adds up to three entries in this order: full-day, hourly, late. An entry
	 * is added only when a price is found, so a room type with no prices is left out.
	 */
	private List<PerShopRoom> listShopRoom(List<roomtype> roomtypes, Long hotelId, int memberRentPlanId, int special,
			Date startTime, int expectedStayNumber) {
		List<PerShopRoom> psrs = new LinkedList<PerShopRoom>();
		for (roomtype rt : roomtypes) {
			PerShopRoom psr = new PerShopRoom();
			psr.setRoomTypeId(rt.getRoomtypeId());
			psr.setRoomTypeName(rt.getRoomtypeName());
			//非钟点房
			psr.setCheckInType(1);
			psr.setCheckInTypeName("全日房");
			psr.setRemark(rt.getRemark());
			psr.setPhoto(rt.getPhoto());
			
			List<rentpriceJoin> rpjs = getRentPriceByRecursive(hotelId.intValue(), memberRentPlanId, rt.getRoomtypeId().intValue(), 1, special);
			
			if(!rpjs.isEmpty()){
				psr.setPrice(rpjs.get(0).getPrice());
			}
			
			//判断入住期间是否有余量
			List<ReserveSituationItem> restRsi = reserveService.reserveSituation
								(hotelId, startTime, expectedStayNumber);
			restRsi = restRsi.stream().filter(re->re.getRoomtypeId().intValue()==rt.getRoomtypeId().intValue()).collect(Collectors.toList());
			for (ReserveSituationItem rsi : restRsi) {
				List<Integer> list = rsi.getAvailableList();
				if(list.isEmpty()){
					psr.setIsBooking(0);
					psr.setBookingCount(0);
					continue;
				}
				psr.setIsBooking(1);
				// The bookable count is the smallest availability over the stay's days; for
				// example, [4, 1, 3] gives 1.
				psr.setBookingCount(Collections.min(list));
			}
			
			if(psr.getPrice()!=null){
				psrs.add(psr);
			}
			
			/////////////钟点房//////////////////		
			if(rt.getRestRoom()==1){
				// The hourly entry is cloned after availability is set, so it carries the same
				// booking count. Its price is then replaced by the hourly price or cleared.
				PerShopRoom psr2 = psr.clone();
				if(psr!=null){
					psr2.setCheckInType(2);
					psr2.setCheckInTypeName("钟点房");
					rpjs = getRentPriceByRecursive(hotelId.intValue(), memberRentPlanId, rt.getRoomtypeId().intValue(), 2, special);
					if(!rpjs.isEmpty()){
						psr2.setPrice(rpjs.get(0).getPrice());
					}else{
						psr2.setPrice(null);
					}	
				}
				if(psr2.getPrice()!=null){
					psrs.add(psr2);
				}
			}
				
			/******晚房,仅限当天入住*******/
			LocalDate start = CmpLocalDT.DateToLocalDate(startTime);
			LocalDate now = LocalDate.now();
			
			// Late rooms are offered only for check-in today, and only after the hotel's
			// configured late-room time has passed.
			if(rt.getLateRoom()==1&&start.equals(now)){
				config config = systemSerivce.getConfigByHotelId(hotelId);
				LocalTime lateTime = config.getLateRoomTime();
				LocalTime nowTime = LocalTime.now();
				if(nowTime.isAfter(lateTime)){
					PerShopRoom psr3 = psr.clone();
					psr3.setCheckInTypeName("晚房");
					psr3.setCheckInType(3);
					rpjs = getRentPriceByRecursive(hotelId.intValue(), memberRentPlanId, rt.getRoomtypeId().intValue(), 3, special);
					if(!rpjs.isEmpty()){
						psr3.setPrice(rpjs.get(0).getPrice());
					}else{
						psr3.setPrice(null);
					}
					if(psr3.getPrice()!=null){
						psrs.add(psr3);
					}			
				}
			}	
		}
		return psrs;
	}
	/**
	 * Scans up to 99 plans for the member and non-member plans by name. A later plan with the same
	 * name replaces an earlier one, and a missing plan maps to 0.
	 */
	private Map<String, Integer> getMemberRentPlanId(long hotelId) {
		int memberRentPlanId=0;
		int notMember=0;
		List<rentplan> rentplans = rentPlanService.listRentPlanPage(0, 99, (int) hotelId, "");
		for (rentplan rp : rentplans) {
			if(rp.getRentplanName().equals("会员价")){
				memberRentPlanId=rp.getRentplanId().intValue();
			}
			if("非会员价".equals(rp.getRentplanName())){
				notMember=rp.getRentplanId().intValue();
			}
		}
		Map<String, Integer> map = new HashMap<>();
		map.put("会员价", memberRentPlanId);
		map.put("非会员价", notMember);
		return map;
	}
}
