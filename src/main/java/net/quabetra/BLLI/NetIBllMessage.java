package net.quabetra.BLLI;

import net.quabetra.per.PerMessage;
import net.quabetra.per.VBill;

/**
 * Message service contract. Paging follows the offSet and length pair used throughout these
 * interfaces.
 */
public interface NetIBllMessage {
    /***
     * 消息接口-分页获取消息
    * @param userId  用户Id
    * @param langintag 语言
    * @param offSet
    * @param length
    * @param id
    * @return
     */
    VBill<PerMessage> listMessage(long userId, String langintag, int offSet, int length, long id);
}
