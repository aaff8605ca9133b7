/*
 * Turns a page of pushed message records from the message service into web-facing message objects.
 * It wraps them in a bill together with the service's total count and maximum id.
 */
package net.quabetra.BLL;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Resource;

import me.persevere.util.ClassTransfer;
import me.persevere.util.SimpleDateHandler;

import net.quabetra.BLLI.NetIBllMessage;
import net.quabetra.per.PerMessage;
import net.quabetra.per.VBill;
import net.quabetra.pojo.Messages;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.service.IMessageService;

import org.springframework.stereotype.Service;

@Service("/netBllMessage")
public class NetBllMessage implements NetIBllMessage {
    @Resource
    private IMessageService messageService;

    /**
     * 分页拉取推送消息
     *
     * @param offset 偏移量
     * @param limit 大小
     *
     * @return VBill
     */
    @Override
    public VBill<PerMessage> listMessage(long shopId, String content, int offset, int limit, long maxId) {
        VBill<PerMessage> vBill = new VBill<>();

        ServiceResultModel<Messages> serviceResultModel = messageService.getPushRecord(shopId, content, offset, limit, maxId);
        // A null data list is treated as empty, so the bill then carries no messages but still the
        // service's count and max id.
        List<Messages> mList = serviceResultModel.getDate() == null ? new ArrayList<>() : serviceResultModel.getDate();
        List<PerMessage> perMessages = new LinkedList<>();
        for(Messages messages : mList) {
            PerMessage perMessage = null;
            try {
                // Fields are copied through the mapping from getDb2Web, and the push time is
                // filled in separately from the record's creation time as a date-time string.
                perMessage = (PerMessage) ClassTransfer.relationship(messages, new PerMessage(), PerMessage.getDb2Web());
                if(perMessage != null) {
                    perMessage.setPushTime(SimpleDateHandler.DateToStringByYMDHMS(messages.getCreateTime()));
                }
            } catch (Exception ignored) {continue;}
            perMessages.add(perMessage);
        }

        vBill.setCount(serviceResultModel.getCount());
        vBill.setData(perMessages);
        vBill.setMaxId(serviceResultModel.getMaxId());

        return vBill;
    }
}
