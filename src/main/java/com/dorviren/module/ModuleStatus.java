/*
 * Lifecycle states of a module, together with a table of the changes allowed from each state. The
 * allowed changes form one loop: initialization happens once, then a module may be started and
 * stopped again and again. canChangeTo looks up the table, and assertModuleStateChange throws
 * IllegalModuleStatusChangeException for any change the table does not list.
 */
package com.dorviren.module;

import java.util.EnumMap;
import java.util.EnumSet;

public enum ModuleStatus {

	NOT_INITIALIZED,
	INITIALIZED,
	START_REQUESTED,
	STARTING,
	STARTED,
	STOP_REQUESTED,
	STOPPING,
	STOPPED;

	/**
	 * Maps each status to the set of statuses it may change to next.
	 */
	private static final EnumMap<ModuleStatus, EnumSet<ModuleStatus>> validStatusChanges;

	static {
		final EnumMap<ModuleStatus, EnumSet<ModuleStatus>> changes = new EnumMap<>(ModuleStatus.class);
		changes.put(NOT_INITIALIZED, EnumSet.of(INITIALIZED));
		changes.put(INITIALIZED, EnumSet.of(START_REQUESTED));
		changes.put(START_REQUESTED, EnumSet.of(STARTING));
		changes.put(STARTING, EnumSet.of(STARTED));
		changes.put(STARTED, EnumSet.of(STOP_REQUESTED));
		changes.put(STOP_REQUESTED, EnumSet.of(STOPPING));
		changes.put(STOPPING, EnumSet.of(STOPPED));
		// STOPPED leads back to START_REQUESTED, so a stopped module can be restarted, but nothing
		// leads back to NOT_INITIALIZED.
		changes.put(STOPPED, EnumSet.of(START_REQUESTED));

		validStatusChanges = changes;
	}

	public static void assertModuleStateChange(final ModuleStatus changeFrom, final ModuleStatus changeTo) {
		if (!changeFrom.canChangeTo(changeTo)) {
			throw new IllegalModuleStatusChangeException(changeFrom, changeTo);
		}
	}

	public boolean canChangeTo(final ModuleStatus changeTo) {
		final EnumSet<ModuleStatus> validChangesFromThis = validStatusChanges.get(this);
		// For example, STARTED maps to {STOP_REQUESTED}, so asking to change STARTED to STOPPED
		// returns false. A status without an entry would return false for every target.
		return (validChangesFromThis != null) ? validChangesFromThis.contains(changeTo) : false;
	}
}
