/*
 * Gives the inherited single-table calls over v_permission_relation, keyed by id, with
 * selectByExample filtering on the example's equality conditions.
 */
package net.quabetra.service.impl;

import net.quabetra.pojo.PermissionRelation;
import net.quabetra.pojo.PermissionRelationExample;
import net.quabetra.service.INetPermissionRelationService;

import org.springframework.stereotype.Service;

@Service
public class NetPermissionRelationServiceImpl extends BaseService<PermissionRelation, PermissionRelationExample> implements INetPermissionRelationService {
	public NetPermissionRelationServiceImpl() {
		super(PermissionRelation.class, "v_permission_relation");
	}
}
