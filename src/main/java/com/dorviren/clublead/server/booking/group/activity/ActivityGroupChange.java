/*
 * Records an update to an activity group as the previous group paired with the update applied to
 * it, always reporting ACTIVITY_GROUP_UPDATED.
 */
package com.dorviren.clublead.server.booking.group.activity;

import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupUpdateDTO;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;

public class ActivityGroupChange extends GroupChange {

	private static final long serialVersionUID = 1L;

	/**
	 * The old side is a full group DTO while the new side is an update DTO, so the two are
	 * different types and are not compared here.
	 */
	private final ActivityGroupDTO oldActivityGroup;
	private final ActivityGroupUpdateDTO newActivityGroup;

	public ActivityGroupChange(Scope oldScope, Scope newScope, ActivityGroupDTO oldActivityGroup, ActivityGroupUpdateDTO newActivityGroup) {
		super(oldScope, newScope);

		this.oldActivityGroup = oldActivityGroup;
		this.newActivityGroup = newActivityGroup;

		// Both groups are required; the checks run after the fields are assigned, but a null
		// argument still throws NullPointerException before the constructor returns.
		Preconditions.checkNotNull(oldActivityGroup);
		Preconditions.checkNotNull(newActivityGroup);
	}

	public ActivityGroupDTO getOldActivityGroup() {
		return oldActivityGroup;
	}

	public ActivityGroupUpdateDTO getNewActivityGroup() {
		return newActivityGroup;
	}

	@Override
	public ChangeType getChangeType() {
		return ChangeType.ACTIVITY_GROUP_UPDATED;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("super", super.toString()).add("oldActivityGroup", oldActivityGroup)
				.add("newActivityGroup", newActivityGroup).toString();
	}

}
