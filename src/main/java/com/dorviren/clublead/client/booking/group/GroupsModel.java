package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.scope.ScopeStructuresModel;
import com.dorviren.clublead.server.base.FullScopeStructureDTO;
import com.dorviren.clublead.server.base.IScopeStructureDTO;

/**
 * Model for viewing groups.
 *
 * @param <T>
 *            Type of full group DTO.
 * @param <S>
 *            Type of group DTO.
 */
public abstract class GroupsModel<T extends FullScopeStructureDTO<S>,
		S extends IScopeStructureDTO<S>> extends ScopeStructuresModel<T, S> {
	// No extra fields in this base model
}
