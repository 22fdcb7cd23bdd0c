/*
 * Wraps an integer key for a workflow task type, created only through the from factories, which
 * reject negative ids but accept zero.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

public final class WorkflowTaskTypeKey extends IntegerWrapper implements Key<WorkflowTaskTypeKey> {
	private static final long serialVersionUID = 8634411660573474230L;

	private WorkflowTaskTypeKey(final int id) {
		super(id);
		// Runs after super because Java requires super first; a negative id throws
		// IllegalArgumentException here.
		Preconditions.checkArgument(id >= 0);
	}

	public static WorkflowTaskTypeKey from(int workflowTaskTypeKey) {
		return new WorkflowTaskTypeKey(workflowTaskTypeKey);
	}

	public static WorkflowTaskTypeKey from(String workflowTaskTypeKey) {
		// Non-numeric text throws NumberFormatException before the range check is reached.
		return from(Integer.parseInt(workflowTaskTypeKey));
	}

	@Override
	public int compareTo(WorkflowTaskTypeKey o) {
		// Orders keys by the values returned from get().
		return this.get().compareTo(o.get());
	}
}
