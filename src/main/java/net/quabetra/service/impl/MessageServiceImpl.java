/*
 * Lists a shop's messages by kind. Each public list builds a condition on v_messages and hands it
 * to messages(), which adds the shop and keyword filters and pages newest first through
 * BaseService.page. FAQ pages are delegated to IUsersService.
 */
package net.quabetra.service.impl;

import java.util.List;

import javax.annotation.Resource;

import net.quabetra.model.Faq;
import net.quabetra.pojo.BaseExample;
import net.quabetra.pojo.Messages;
import net.quabetra.pojo.ServiceResultModel;
import net.quabetra.service.IMessageService;
import net.quabetra.service.IUsersService;

import org.springframework.stereotype.Service;

@Service
public class MessageServiceImpl extends BaseService<Messages, BaseExample> implements IMessageService {
	@Resource
	private IUsersService usersService;

	public MessageServiceImpl() {
		super(Messages.class, "v_messages");
	}

	@Override
	public List<Faq> getProblem(int offset, int limit) {
		return usersService.listFaqPage(offset, limit);
	}

	@Override
	public ServiceResultModel<Messages> getUnreply(long shopId, String keyword, int offset, int limit, long maxId) {
		// Unreplied means that no row in v_messages names this message as its parent_id; the
		// subquery relies on the outer alias m.
		return messages("type = 'message' AND NOT EXISTS (SELECT 1 FROM v_messages r WHERE r.parent_id = m.id)", shopId, keyword,
				offset, limit, maxId);
	}

	@Override
	public ServiceResultModel<Messages> getReply(long shopId, String keyword, int offset, int limit, long maxId) {
		return messages("type = 'reply'", shopId, keyword, offset, limit, maxId);
	}

	@Override
	public ServiceResultModel<Messages> getPushRecord(long shopId, String condition, int offset, int limit, long maxId) {
		// LIKE 'push%' takes every type that begins with push.
		return messages("type LIKE 'push%'", shopId, condition, offset, limit, maxId);
	}

	@Override
	public List<Messages> selectPage(long shopId, String condition, int offset, int limit, long maxId) {
		// Keeps only the rows of the page and drops its count and maxId.
		return getPushRecord(shopId, condition, offset, limit, maxId).getDate();
	}

	// a page of the shop's messages of that kind whose text contains keyword, newest first
	private ServiceResultModel<Messages> messages(String kind, long shopId, String keyword, int offset, int limit, long maxId) {
		// kind is spliced into the SQL text, so only the fixed conditions above may be passed.
		Sql sql = new Sql("SELECT * FROM v_messages m WHERE shop_id = ? AND " + kind, shopId).contains("message", keyword);
		return page(Messages.class, sql, "create_time DESC, id DESC", offset, limit, maxId);
	}
}
