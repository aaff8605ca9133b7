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
     * 输入： 店铺id shopId , 用户id uid , 联系人 contactor , 预订明细 reserveDetail
     *         , 预订天数 day , 支付列表 pay , 推荐码 rec , 推荐码 aCode
     * 输出： 订单id
     *
     */
    Integer createReserve(Long kzId,Long shopId,Long uid,String linseid,String contactor,List<reservedetail> reserveDetail,int day,List<payment>pay,String rec,Long aid,String aCode);

    /**
     * 预订_计算预定数量
     * 输入： 预定列表reserveDetail  店铺号shopNumber
     * 输出： 预定数量
     *
     */
    int calcualtionReserveNumber(List<reservedetail> reserveDetail, Long shopNumber);

    /**
     * 预订系统普通房间实时订单——获取附近酒店
     * 输入：  经度 longitude , 纬度 latitude
     * 输出： 附近酒店列表
     *
     */
    PerShopList getNearByHotel(String longitude, String latitude);

    /**
     * 预订系统普通房间实时订单——底部计算价格
     * 输入：type , shopNumber , 入住日期 date , 入住天数 day
     * 输出： 总价格
     *
     */
    PerTotalRentPrice getRentPrice(long type, int shopNumber, Date date, int day);
    /**
     * 我的订单——获取待处理订单数
     * 输入：用户id uid
     * 输出：处理中的预订单数
     *
     */
    int getOrderCount(long uid);
    /**
     * 预订系统普通房间实时订单——我的订单总接口
     * 输入：用户id userId ，页码 offSet ，每页个数 length
     * 输出：订单列表
     *
     */
    List<PerOrder> listOrder(long userId, int offSet, int length);

    /**
     * 预订系统普通房间实时订单——客户主动退单接口
     * 输入：预订单号id
     * 输出：结果(int)
     *
     */
    int cancelReserve(long id);

    /**
     * Returns the rooms of a shop for a stay of the given number of days starting at the given
     * date, the same date and day pair that getRentPrice takes.
     */
    PerShopDetail getRoomByShop(long shopId, Date date, int day);

}
