package net.quabetra.BLLI;

import com.quabetra.pojo.payment;
import com.quabetra.pojo.reservedetail;

import java.util.Date;
import java.util.List;

import net.quabetra.per.PerOrder;
import net.quabetra.per.PerShopDetail;
import net.quabetra.per.PerShopList;
import net.quabetra.per.PerTotalRentPrice;

/**
 * Reservation service contract for ordinary rooms. Orders are created with their reservation
 * details and payment list together, so one call carries the whole order.
 */
public interface NetIBllReserve {
    /**
     * 预订系统_普通房间_实时订单_总接口
     * 输入： 酒店id hotelId , 渠道id channelId , 用户id reserveUserId , 会员手机 memberPhone , 联系人 contact , 预订明细 reservedetailList
     *         , 支付状态 payState , 支付列表 paymentList , 备注 remark , 创建人id createUserId , 创建人 createUsername
     * 输出： 订单id
     *
     */
    Integer createReserve(Long hotelId,Long channelId,Long reserveUserId,String memberPhone,String contact,List<reservedetail> reservedetailList,int payState,List<payment>paymentList,String remark,Long createUserId,String createUsername);

    /**
     * 预订_计算预定数量
     * 输入： 预定列表reserveDetailList  酒店号hotelId
     * 输出： 预定数量
     *
     */
    int calcualtionReserveNumber(List<reservedetail> reserveDetailList, Long hotelId);

    /**
     * 预订系统普通房间实时订单——获取附近酒店
     * 输入：  城市 city , 区 district
     * 输出： 附近酒店列表
     *
     */
    PerShopList getNearByHotel(String city, String district);

    /**
     * 预订系统普通房间实时订单——底部计算价格
     * 输入：房型 roomTypeId , 入住类型 checkInType , 入住日期 startTime , 入住天数 expectedStayNumber
     * 输出： 总价格
     *
     */
    PerTotalRentPrice getRentPrice(long roomTypeId, int checkInType, Date startTime, int expectedStayNumber);
    /**
     * 我的订单——获取待处理订单数
     * 输入：用户id userId
     * 输出：处理中的预订单数
     *
     */
    int getOrderCount(long userId);
    /**
     * 预订系统普通房间实时订单——我的订单总接口
     * 输入：用户id userId ，页码 offset ，每页个数 limit
     * 输出：订单列表
     *
     */
    List<PerOrder> listOrder(long userId, int offset, int limit);

    /**
     * 预订系统普通房间实时订单——客户主动退单接口
     * 输入：预订单号reserveId
     * 输出：结果(int)
     *
     */
    int cancelReserve(long reserveId);

    /**
     * Returns the rooms of a shop for a stay of the given number of days starting at the given
     * date, the same startTime and expectedStayNumber pair that getRentPrice takes.
     */
    PerShopDetail getRoomByShop(long shopId, Date startTime, int expectedStayNumber);

}
