/*
 * Abstract base for changes tied to an activity tree, adding the key of the tree's top node to the
 * old and new scopes kept by Change.
 */
package com.dorviren.clublead.server.booking.group.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.booking.Change;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;

public abstract class ActivityChange extends Change {

	private static final long serialVersionUID = 1L;

	private final ActivityKey topNodeActivityKey;

	public ActivityChange(Scope oldScope, Scope newScope, ActivityKey topNodeActivityKey) {
		super(oldScope, newScope);
		// At least one scope must be given; if both are null an IllegalArgumentException is thrown
		// after the superclass constructor has already run.
		Preconditions.checkArgument(newScope != null || oldScope != null);

		this.topNodeActivityKey = topNodeActivityKey;
	}

	public ActivityKey getTopNodeActivityKey() {
		return topNodeActivityKey;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("super", super.toString()).add("topNodeActivityKey", topNodeActivityKey).toString();
	}

}
