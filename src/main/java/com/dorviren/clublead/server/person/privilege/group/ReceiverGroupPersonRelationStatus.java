package com.dorviren.clublead.server.person.privilege.group;

import com.google.common.collect.ImmutableSet;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.person.RelationStatus;

import java.util.Set;

/**
 * The persons relation statuses.
 * 
 */
public enum ReceiverGroupPersonRelationStatus implements Localizable {
	/**
	 * ANY carries both statuses, so the state-log filter matches either.
	 */
	ANY(RelationStatus.ACTIVE, RelationStatus.INACTIVE),
	ACTIVE(RelationStatus.ACTIVE),
	INACTIVE(RelationStatus.INACTIVE)
    ;
	
	private final ImmutableSet<RelationStatus> relationTarget;

	private ReceiverGroupPersonRelationStatus(RelationStatus... relationStatuses) {
		this.relationTarget = ImmutableSet.copyOf(relationStatuses);
	}

	/**
	 * Returns the relation statuses.
	 * @return The set of relation statuses covered by this value.
	 */
	public Set<RelationStatus> getRelationStatusSet() {
		return this.relationTarget;
	}

	@Override
    public String getResourceKeyName() {
        // The key looks like "ReceiverGroupPersonRelationStatus.ACTIVE". Renaming the enum or a
        // constant changes it.
        return this.getClass().getSimpleName() + "." + name();
    }

}
