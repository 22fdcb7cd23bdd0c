/*
 * Lifecycle statuses of a schedule, with a fixed table of allowed transitions.
 */
package com.dorviren.clublead.server.file;

import com.google.common.collect.ImmutableMap;

import dk.talnotia.eclub.base.Localizable;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public enum ExchangedFileScheduleStatus implements Localizable {
	
	DRAFT, 
	ACTIVE, 
	INACTIVE, 
	DELETED,
	FAILED;
	
	private static final Map<ExchangedFileScheduleStatus, List<ExchangedFileScheduleStatus>> LEGAL_STATE_CHANGES;
	
	static {
		// ACTIVE may only go to INACTIVE, so an active schedule must be inactivated before it can
		// be deleted. DELETED allows no transition, and FAILED can only return to ACTIVE.
		LEGAL_STATE_CHANGES = ImmutableMap.of(
				DRAFT, Arrays.asList(ACTIVE, DELETED),
				ACTIVE, Arrays.asList(INACTIVE),
				INACTIVE, Arrays.asList(ACTIVE, DELETED),
				DELETED, Arrays.asList(),
				FAILED, Arrays.asList(ACTIVE));
	}

	@Override
    public String getResourceKeyName() {
        return getClass().getSimpleName() + "." + name();
    }
	
	public boolean isLegalStateChange(ExchangedFileScheduleStatus other) {
		// Every constant needs an entry in the table: a missing one makes get return null, and
		// this call then throws NullPointerException.
		return LEGAL_STATE_CHANGES.get(this).contains(other);
	}
	
	public boolean canActivate() {
		return isLegalStateChange(ACTIVE);
	}
	
	public boolean canInactivate() {
		return isLegalStateChange(INACTIVE);
	}
	
	public boolean canDelete() {
		return isLegalStateChange(DELETED);
	}
}
