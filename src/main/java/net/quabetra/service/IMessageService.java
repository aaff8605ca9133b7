/*
 * Declares message operations: inserting a message, listing FAQ entries by offset and limit, and
 * paging a shop's unreplied messages, replied messages and push records. Each page is filtered by
 * a string and anchored by maxId. selectPage takes the same inputs as getPushRecord but returns a
 * bare list.
 */
package net.quabetra.service;

import java.util.List;

import net.quabetra.model.Faq;
import net.quabetra.pojo.Messages;
import net.quabetra.pojo.ServiceResultModel;

public interface IMessageService {
	int insertSelective(Messages record);

	List<Faq> getProblem(int offset, int limit);

	ServiceResultModel<Messages> getUnreply(long shopId, String keyword, int offset, int limit, long maxId);

	ServiceResultModel<Messages> getReply(long shopId, String keyword, int offset, int limit, long maxId);

	ServiceResultModel<Messages> getPushRecord(long shopId, String condition, int offset, int limit, long maxId);

	List<Messages> selectPage(long shopId, String condition, int offset, int limit, long maxId);
}
