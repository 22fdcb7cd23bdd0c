/*
 * Wraps an integer key for a workflow task, created only through the from factories, which reject
 * negative ids but accept zero.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;

public final class WorkflowTaskKey extends IntegerWrapper implements Key<WorkflowTaskKey> {
	private static final long serialVersionUID = 1841920641129818971L;

	private WorkflowTaskKey(final int id) {
		super(id);
		// Runs after super because Java requires super first; a negative id throws
		// IllegalArgumentException here.
		Preconditions.checkArgument(id >= 0);
	}

	public static WorkflowTaskKey from(int workflowTaskKey) {
		return new WorkflowTaskKey(workflowTaskKey);
	}

	public static WorkflowTaskKey from(String workflowTaskKey) {
		// Non-numeric text throws NumberFormatException before the range check is reached.
		return from(Integer.parseInt(workflowTaskKey));
	}

	@Override
	public int compareTo(WorkflowTaskKey o) {
		// Orders keys by the values returned from get().
		return this.get().compareTo(o.get());
	}
}
