/*
 * Handles shop-side member top-ups, shop reports and payment listings, mostly by delegating to the
 * injected shop, user and payment services. cardStore is the only method with its own logic. It
 * refuses repeat top-ups, then takes one of three checking routes: the card number, the match
 * code, or the "0000" route with no check. It then calls IShopsService.cardStore and, on success,
 * sends two account-change pushes and logs their results. Most report methods convert
 * java.util.Date arguments to LocalDate through CmpLocalDT, and getMemberInviteDailySummary builds
 * per-day counts by querying one day at a time.
 */
package net.quabetra.BLL;

import com.PubJavadill.java.CmpLocalDT;
import com.quabetra.per.PerEaporPush;
import com.quabetra.service.IPaymentService;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import me.persevere.util.MongoHandler;
import me.persevere.util.SimpleDateHandler;

import net.quabetra.BLLI.NetIBllShops;
import net.quabetra.model.MemberInviteDailyReport;
import net.quabetra.model.MemberInviteDailySummary;
import net.quabetra.model.Memberinvitereport;
import net.quabetra.model.Memberstoredailyreport;
import net.quabetra.model.Memberstoresummaryreport;
import net.quabetra.pojo.PaymentReord;
import net.quabetra.pojo.cards;
import net.quabetra.pojo.shops;
import net.quabetra.pojo.users;
import net.quabetra.service.INetPaymentService;
import net.quabetra.service.IShopsService;
import net.quabetra.service.IUsersService;

import org.springframework.stereotype.Service;

@Service(value = "netBllShops")
public class NetBllShops implements NetIBllShops {
    @Resource
    private IShopsService shopsService;
    @Resource
    private IUsersService netUsers;
    @Resource
    private INetPaymentService netPaymentService;
    @Resource
    private IPaymentService paymentService;

    @Override
    public shops getShopById(Long shopId) {
        return shopsService.getShopById(shopId);
    }

    /**
     * Returns the service result when positive, or a negative status: -9 for a repeat inside the
     * recent-payment window, -6 when the card's phone differs, -8 when the match-time check fails,
     * -7 for a wrong match code. The service's own -10 and -9 are exchanged before returning. The
     * shop user and the member phone must both resolve to existing users, because their fields are
     * read directly.
     */
    @Override
    public int cardStore(String cardNo,String phone, String matchCode, Long actual, Long recharge, String remark, long shopUserId,long hotelId,long createUserId, String createUserName) {
        int intresult=0;
        // The shop user's shopId locates the shop whose name goes into both push messages.
        users shopUsers=netUsers.selectByPrimaryKey(shopUserId);
        shops shops1=shopsService.getShopById(shopUsers.getShopId());
        // The member found by phone supplies the id and shopId for the duplicate-payment lookup
        // and the openids that address the pushes.
        users users1=netUsers.getUserByPhone(phone);

        //先检查是否存在 充值且支付 的情况
        Date before=netPaymentService.getRecentPaymentTime(recharge.doubleValue(),shopUserId,"card_recharge",users1.getId(),users1.getShopId(),actual.doubleValue());
        // getRecentPaymentTime matches on recharge, actual, the shop user, the card_recharge type
        // and the member, using the raw undivided amounts. When a match exists and
        // SimpleDateHandler's minute difference between now and that time is above -5, the method
        // returns -9 before anything is stored.
        if(before != null){
            if(SimpleDateHandler.getMinuteBetweenTwoDates(new Date(),before) > -5){
                //5分钟内又充值则不充值
                return -9;
            }
        }
        String kezhuResult = "";
        String eaporResult = "";
        // Any cardNo other than the empty string takes this branch, null included; only an empty
        // cardNo falls through to the match-code routes.
        if(!"".equals(cardNo))
        {
            //判断手机是否与卡对应
            String mobile=netUsers.getMemberPhoneByVipcard(cardNo);
            // The phone bound to the card must equal the phone being topped up; otherwise nothing
            // is stored.
            if(mobile.equals(phone))
            {
                // Amounts are truncated to int and then divided by 100, so actual 12345 reaches
                // the service as 123.45, while the duplicate lookup and the pushes receive
                // 12345.0.
                intresult=shopsService.cardStore(shopUserId,phone, actual.intValue() / 100d, recharge.intValue() / 100d, remark);
            }
            else{
                //卡号已绑定其他手机号请找教练充值
                intresult=-6;
            }
        }
        else if(!"0000".equals(matchCode))
        {
            // checkMatchCode validates the code against the phone, and then the matchTime of the
            // member loaded earlier is compared with now.
            boolean result=netUsers.checkMatchCode(phone, matchCode);
            if(result)
            {
                // A negative minute difference between now and matchTime returns -8 without
                // storing.
                int time=SimpleDateHandler.getMinuteBetweenTwoDates(new Date(), users1.getMatchTime());
                if(time<0)
                {

                    return -8;
                }
                else
                {
                     intresult=shopsService.cardStore(shopUserId,phone, actual.intValue() / 100d, recharge.intValue() / 100d, remark);
                }
            }
            else
            {
                intresult=-7;
            }
        }
        else
        {
             // Reached only when cardNo is empty and matchCode is exactly "0000", so the top-up is
             // stored with no card or match-code check.
             intresult=shopsService.cardStore(shopUserId,phone, actual.intValue() / 100d, recharge.intValue() / 100d, remark);
        }
        if(intresult>0)//充值成功，推送账户变动消息并记录推送结果
        {
            // The pushes run only after a positive result, so refusals and failures send nothing;
            // a null openid is replaced by an empty string for each push.
            eaporResult = PerEaporPush.pushEaporAccountChangeByCashStore(phone, shops1.getName(), actual.doubleValue(), recharge.doubleValue(), users1.getEbWechatOpenid() == null ? "" : users1.getEbWechatOpenid());
            kezhuResult = PerEaporPush.pushKezhuAccountChangeByCashStore(phone, shops1.getName(), actual.doubleValue(), recharge.doubleValue(), users1.getWechatOpenid() == null ? "" : users1.getWechatOpenid());

            // The pushResult record keeps both push responses together with the phone and match
            // code, tagged with fixed type and source labels.
            Map<String, String> map = new HashMap<>();
            map.put("kezhuResult", kezhuResult);
            map.put("eaporResult", eaporResult);
            map.put("phone", phone);
            map.put("matchCode", matchCode);
            map.put("type", "充值");
            map.put("comment", "驿宝网页端");
            MongoHandler.insertMongoByMaps("pushResult", map);
        }
        else if(intresult==-10)
        {
            //支付失败，给接口返回已支付状态
            intresult=-9;
        }
        else if(intresult==-9)
        {
            //已支付，给接口返回支付失败状态
            intresult=-10;
        }

        // Negative codes other than -10 and -9 pass through unchanged, and positive results are
        // returned exactly as the service gave them.
        return intresult;
    }

    @Override
    public List<Memberstoredailyreport> getMemberstoredailyreport(Long shopId,Date date){


        return shopsService.getMemberstoredailyreport(shopId,date);
    }

    @Override
    public List<Memberstoresummaryreport> getMemberstoresummaryreport(Long shopId, Long managerId, Date startDate, Date stopDate){

        // Both dates go through CmpLocalDT before the service call. getMemberstoredailyreport
        // passes its Date on unchanged, and getMemberInvitereport already receives LocalDate
        // values.
        return shopsService.getMemberstoresummaryreport(shopId,managerId,CmpLocalDT.DateToLocalDate(startDate),CmpLocalDT.DateToLocalDate(stopDate));
    }

    @Override
    public Integer shopUserLogin(String username,String pswdMD) {

        return shopsService.shopUserLogin(username,pswdMD);
    }

    @Override
    public cards getUserCard(Long shopId, Long customId) {

        return shopsService.getUserCard(shopId,customId);
    }

    @Override
    public List<MemberInviteDailyReport> getMemberInviteDailyReport(Long shopId, Date date) {
        return shopsService.getMemberInviteDailyReport(shopId,CmpLocalDT.DateToLocalDate(date));
    }

    @Override
    public List<Memberinvitereport> getMemberInvitereport(Long shopId, String phoneNum, LocalDate startDate, LocalDate endDate) {
        return shopsService.getMemberInvitereport(shopId,phoneNum,startDate,endDate);
    }

    @Override
    public List<MemberInviteDailySummary> getMemberInviteDailySummary(long shopId, Date start, Date end) {
        LocalDate startTime = CmpLocalDT.DateToLocalDate(start);
        LocalDate endTime = CmpLocalDT.DateToLocalDate(end);
        List<MemberInviteDailySummary> memberInviteDailySummaries = new ArrayList<>();
        // Both end days are included, so a three-day range yields three entries and three service
        // calls; a start after the end returns an empty list.
        while (startTime.compareTo(endTime) <= 0) {
            List<MemberInviteDailyReport> memberInviteDailyReports = shopsService.getMemberInviteDailyReport(shopId, startTime);
            MemberInviteDailySummary mids = new MemberInviteDailySummary();
            // Each entry's date is the LocalDate converted back to a Date and formatted by
            // DateToStringByYMDHMS, and its number is the row count for that day.
            mids.setDate(SimpleDateHandler.DateToStringByYMDHMS(CmpLocalDT.LocalDateToDate(startTime)));
            mids.setNumber(memberInviteDailyReports.size());
            memberInviteDailySummaries.add(mids);
            startTime = startTime.plusDays(1L);
        }
        return memberInviteDailySummaries;
    }

    @Override
    public List<PaymentReord> listPayments(long shopId, long operaterId) {
        // Both payment listings delegate to INetPaymentService, filtered by shop and operator.
        return netPaymentService.listPayments(shopId,operaterId);
    }

    @Override
    public List<PaymentReord> listRecharge(long shopId, long operaterId) {
        return netPaymentService.listRecharge(shopId,operaterId);
    }
}
