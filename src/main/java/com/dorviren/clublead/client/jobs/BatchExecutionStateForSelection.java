/*
 * Groups batch execution states under one resource key, so that a state selector can offer "all",
 * "all non-completed" and one entry for each single state. The two shared constants cover the
 * group choices, and getAll adds a new single-state entry for each state every time it is called.
 * Equality and hashing use only the key, so entries built at different times from the same state
 * compare equal.
 */
package com.dorviren.clublead.client.jobs;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.jobs.BatchExecutionState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class BatchExecutionStateForSelection implements Localizable, Serializable
{
	/**
	 * Covers every state from BatchExecutionState.getAll(); BatchJobsLogController uses it as the
	 * default selection.
	 */
	static final BatchExecutionStateForSelection ALL = new BatchExecutionStateForSelection("_eClub_ALL", Arrays.asList(BatchExecutionState.getAll()));

	/**
	 * Covers every state except COMPLETED.
	 */
	static final BatchExecutionStateForSelection STATE_NON_COMPLETED = new BatchExecutionStateForSelection("allNonCompleted",
			BatchExecutionState.getAllExcept(BatchExecutionState.COMPLETED));

	private final String resourceKeyName;
	private final Collection<BatchExecutionState> states;

	private BatchExecutionStateForSelection(String resourceKeyName, Collection<BatchExecutionState> states)
	{
		this.resourceKeyName = resourceKeyName;
		this.states = states;
	}

	/**
	 * The two group entries come first, then one entry per state in the order of
	 * BatchExecutionState.getAll(). For example, four states give six entries.
	 */
	static final List<BatchExecutionStateForSelection> getAll()
	{
		List<BatchExecutionStateForSelection> states = new ArrayList<>();
		states.add(ALL);
		states.add(STATE_NON_COMPLETED);
		for (BatchExecutionState state: BatchExecutionState.getAll())
		{
			states.add(new BatchExecutionStateForSelection(state.getResourceKeyName(), Arrays.asList(new BatchExecutionState[] { state })));
		}
		return states;
	}

	@Override
	public int hashCode()
	{
		// Only the key is hashed, to match equals; two selections with the same key but different
		// state collections count as equal.
		return Objects.hash(resourceKeyName);
	}

	@Override
	public boolean equals(Object object)
	{
		if (object instanceof BatchExecutionStateForSelection)
		{
			BatchExecutionStateForSelection that = (BatchExecutionStateForSelection)object;
			return Objects.equals(this.resourceKeyName, that.resourceKeyName);
		}
		return false;
	}

	@Override
	public String getResourceKeyName()
	{
		return resourceKeyName;
	}

	public Collection<BatchExecutionState> getStates()
	{
		return states;
	}

	@Override
	public String toString()
	{
		return getResourceKeyName();
	}

}
