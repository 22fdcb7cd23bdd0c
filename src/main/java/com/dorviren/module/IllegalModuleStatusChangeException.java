/*
 * Unchecked exception thrown by ModuleStatus.assertModuleStateChange when a status change is not
 * allowed. It keeps both statuses so a caller can read them back.
 */
package com.dorviren.module;

public final class IllegalModuleStatusChangeException extends RuntimeException {

	private static final long serialVersionUID = 6741728171588544865L;

	private final ModuleStatus changeFrom;
	private final ModuleStatus changeTo;

	public IllegalModuleStatusChangeException(final ModuleStatus changeFrom, final ModuleStatus changeTo) {
		// For example, going from STARTED to STOPPED gives "Cannot change module status from
		// STARTED to STOPPED".
		super("Cannot change module status from " + changeFrom + " to " + changeTo);
		this.changeFrom = changeFrom;
		this.changeTo = changeTo;
	}

	public ModuleStatus getChangeFrom() {
		return changeFrom;
	}

	public ModuleStatus getChangeTo() {
		return changeTo;
	}
}
