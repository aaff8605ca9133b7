/*
 * Gives the inherited single-table insert, update, select and delete calls over v_kz_member_rfm,
 * keyed by id, and adds nothing of its own.
 */
package net.quabetra.service.impl;

import net.quabetra.pojo.KzMemberRfm;
import net.quabetra.pojo.KzMemberRfmExample;
import net.quabetra.service.IKzMemberRfmService;

import org.springframework.stereotype.Service;

@Service
public class KzMemberRfmServiceImpl extends BaseService<KzMemberRfm, KzMemberRfmExample> implements IKzMemberRfmService {
	public KzMemberRfmServiceImpl() {
		super(KzMemberRfm.class, "v_kz_member_rfm");
	}
}
