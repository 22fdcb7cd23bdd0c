/*
 * Lists the four workflow states and splits them into two groups: DRAFT and ACTIVE count as
 * active, INACTIVE and DELETED as inactive, so each state is in exactly one group.
 */
package com.dorviren.clublead.server.prospecting;

import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.Localizable;

import java.util.Set;

public enum WorkflowStatus implements Localizable {

	DRAFT,
	INACTIVE,
	ACTIVE,
	DELETED;

	@Override
	public String getResourceKeyName() {
		// Gives resource keys such as "WorkflowStatus.DRAFT".
		return getClass().getSimpleName() + "." + name();
	}

	public static Set<WorkflowStatus> getActiveStates() {
		// Builds a new set on each call, so callers may change it freely.
		return Sets.newHashSet(DRAFT, ACTIVE);
	}

	public static Set<WorkflowStatus> getInactiveStates() {
		return Sets.newHashSet(INACTIVE, DELETED);
	}

	public boolean isActiveState() {
		return getActiveStates().contains(this);
	}

	public boolean isInactiveState() {
		return getInactiveStates().contains(this);
	}

}
