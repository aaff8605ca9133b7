package net.quabetra.service;

import java.util.List;

import net.quabetra.pojo.UserComment;
import net.quabetra.pojo.UserCommentExample;

public interface IUserCommentService {
	int insertSelective(UserComment record);

	/**
	 * Build lookups with UserCommentExample, by userId, shopId or both.
	 */
	int updateByPrimaryKeySelective(UserComment record);

	List<UserComment> selectByExample(UserCommentExample example);
}
