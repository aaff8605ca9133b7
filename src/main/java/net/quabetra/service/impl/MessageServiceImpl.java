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
		throw new UnsupportedOperationException("issue E");
	}

	@Override
	public ServiceResultModel<Messages> getReply(long shopId, String keyword, int offset, int limit, long maxId) {
		throw new UnsupportedOperationException("issue E");
	}

	@Override
	public ServiceResultModel<Messages> getPushRecord(long shopId, String condition, int offset, int limit, long maxId) {
		throw new UnsupportedOperationException("issue E");
	}

	@Override
	public List<Messages> selectPage(long shopId, String condition, int offset, int limit, long maxId) {
		throw new UnsupportedOperationException("issue E");
	}
}
