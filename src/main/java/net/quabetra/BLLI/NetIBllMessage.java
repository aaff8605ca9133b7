package net.quabetra.BLLI;

import net.quabetra.per.PerMessage;
import net.quabetra.per.VBill;

/**
 * Message service contract. Paging follows the offset, limit and maxId used throughout these
 * interfaces.
 */
public interface NetIBllMessage {
    /***
     * 消息接口-分页获取消息
    * @param shopId  店铺Id
    * @param content 内容
    * @param offset
    * @param limit
    * @param maxId
    * @return
     */
    VBill<PerMessage> listMessage(long shopId, String content, int offset, int limit, long maxId);
}
