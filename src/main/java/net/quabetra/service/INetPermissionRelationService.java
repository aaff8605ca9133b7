/*
 * Declares one query, which returns the permission relations matching a PermissionRelationExample,
 * such as by user type.
 */
package net.quabetra.service;

import java.util.List;

import net.quabetra.pojo.PermissionRelation;
import net.quabetra.pojo.PermissionRelationExample;

public interface INetPermissionRelationService {
	List<PermissionRelation> selectByExample(PermissionRelationExample example);
}
