/*
 * Records a change in where an activity is offered, holding the old and new scope lists and
 * reporting each either as a set of enabled centers or as a plain list of centers. Enabled centers
 * are found by expanding every center of a list through the inherited getAllEnabledCenters and
 * merging the results, so a center reached twice appears once. The change type is always
 * AVAILABILITY_CHANGED.
 */
package com.dorviren.clublead.server.booking.group.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class ActivityAvailabilityChange extends ActivityChange {

	private static final long serialVersionUID = 1L;

	private final ScopeList newScopes;
	private final ScopeList oldScopes;

	public ActivityAvailabilityChange(ActivityKey topNodeActivityKey, ScopeList newScopes, ScopeList oldScopes, Scope currentActivityScope) {
		// The single old scope is passed as null and the current activity scope as the new one, so
		// the superclass check that one scope is set makes currentActivityScope mandatory; a null
		// value throws IllegalArgumentException.
		super(null, currentActivityScope, topNodeActivityKey);
		this.newScopes = newScopes;
		this.oldScopes = oldScopes;
	}

	@Override
	public Set<CenterKeyAndFacilityUrl> getAllEnabledCentersFromOldScope() {
		return getEnabledCenterFromScopeList(oldScopes);
	}

	@Override
	public Set<CenterKeyAndFacilityUrl> getAllEnabledCentersFromNewScope() {
		return getEnabledCenterFromScopeList(newScopes);
	}

	private Set<CenterKeyAndFacilityUrl> getEnabledCenterFromScopeList(ScopeList scopeList) {
		// A null or empty list gives an immutable empty set instead of failing.
		if (scopeList == null || scopeList.isEmpty()) {
			return Collections.emptySet();
		}

		// Each center is mapped to its enabled centers and the results are flattened; collecting
		// into a set drops duplicates across centers.
		return scopeList.getCenters().stream().map(this::getAllEnabledCenters).flatMap(Collection::stream).collect(Collectors.toSet());
	}

	@Override
	public List<CenterInfo> getCentersFromNewScope() {
		// Copies the centers into a new mutable list; a null scope list gives an immutable empty
		// list instead.
		return newScopes == null ? Collections.emptyList() : new ArrayList<>(newScopes.getCenters());
	}

	@Override
	public List<CenterInfo> getCentersFromOldScope() {
		return oldScopes == null ? Collections.emptyList() : new ArrayList<>(oldScopes.getCenters());
	}

	@Override
	public ChangeType getChangeType() {
		return ChangeType.AVAILABILITY_CHANGED;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("super", super.toString()).add("newScopes", newScopes).add("oldScopes", oldScopes).toString();
	}

}
