/*
 * Adds only a constructor, which binds the inherited BaseService to UserComment rows and the
 * v_user_comment view.
 */
package net.quabetra.service.impl;

import net.quabetra.pojo.UserComment;
import net.quabetra.pojo.UserCommentExample;
import net.quabetra.service.IUserCommentService;

import org.springframework.stereotype.Service;

@Service
public class UserCommentServiceImpl extends BaseService<UserComment, UserCommentExample> implements IUserCommentService {
	public UserCommentServiceImpl() {
		super(UserComment.class, "v_user_comment");
	}
}
