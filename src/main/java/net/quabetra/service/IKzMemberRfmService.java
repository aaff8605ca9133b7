/*
 * Declares a selective insert, a selective update by primary key and an example-based select for
 * KzMemberRfm records.
 */
package net.quabetra.service;

import java.util.List;

import net.quabetra.pojo.KzMemberRfm;
import net.quabetra.pojo.KzMemberRfmExample;

public interface IKzMemberRfmService {
	int insertSelective(KzMemberRfm record);

	int updateByPrimaryKeySelective(KzMemberRfm record);

	List<KzMemberRfm> selectByExample(KzMemberRfmExample example);
}
