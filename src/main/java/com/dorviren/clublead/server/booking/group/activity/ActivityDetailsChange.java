/*
 * Describes a change to an activity's details whose change type is chosen by the caller, with the
 * activity's previous state attachable later through a setter.
 */
package com.dorviren.clublead.server.booking.group.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.Scope;

public class ActivityDetailsChange extends ActivityChange {

	private static final long serialVersionUID = 1L;

	private final ChangeType changeType;

	/**
	 * Not final and not set by the constructor, so it stays null until setOldActivity is called.
	 */
	private GeneralActivityDTO oldActivity;

	public ActivityDetailsChange(Scope oldScope, Scope newScope, ChangeType changeType, ActivityKey newActivityKey) {
		// The given activity key is stored as the superclass's top node key.
		super(oldScope, newScope, newActivityKey);
		this.changeType = changeType;

	}

	@Override
	public ChangeType getChangeType() {
		return changeType;
	}

	public GeneralActivityDTO getOldActivity() {
		return oldActivity;
	}

	public void setOldActivity(GeneralActivityDTO oldActivity) {
		this.oldActivity = oldActivity;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("super", super.toString()).add("changeType", changeType).add("oldActivity", oldActivity).toString();
	}

}
