package com.dorviren.clublead.server.person.todo;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.ToDoState;

/**
 * This class implements a set of rules for when various state transitions of a to-do should be allowed. The purpose of
 * this class is to account for differences between what would otherwise be strict transition rules as defined in
 * {@link ToDoState#isLegalStateChange(ToDoState)}.
 */
public final class TodoRules
{
	private TodoRules()
	{}

	/**
	 * @param state
	 *            the current state
	 * @return true if the to-do can be halted
	 */
	public static boolean canBeHalted(ToDoState state)
	{
		// Halting means moving to AWAITS_EXT_INPUT. state must not be null.
		return state.isLegalStateChange(ToDoState.AWAITS_EXT_INPUT);
	}

	/**
	 * @param state
	 *            the current state
	 * @return true if the to-do can be reassigned
	 */
	public static boolean canBeReassigned(ToDoState state)
	{
		// Allowed in every state except COMPLETED, including DELETED. isLegalStateChange is not
		// consulted.
		return state != ToDoState.COMPLETED;
	}

	/**
	 * @param state
	 *            the current state
	 * @param createdBy
	 *            who the to-do was created by, or null
	 * @param assignedTo
	 *            who the to-do is assigned to, or null
	 * @return true if the to-do can be rejected
	 */
	public static boolean canBeRejected(ToDoState state, FederatedIntegerKey createdBy, FederatedIntegerKey assignedTo)
	{
		// Rejection also needs the creator to differ from the assignee. A null creator always
		// passes, and a null assignee with a non-null creator passes too.
		return (state.isLegalStateChange(ToDoState.REJECTED) && (createdBy == null || !createdBy.equals(assignedTo)));
	}

	/**
	 * @param state
	 *            the current state
	 * @return true if the to-do can be completed
	 */
	public static boolean canBeCompleted(ToDoState state)
	{
		return state.isLegalStateChange(ToDoState.COMPLETED);
	}

	/**
	 * @param state
	 *            the current state
	 * @return true if the to-do can be reopened
	 */
	public static boolean canBeReopened(ToDoState state)
	{
		// Reopening is only possible from COMPLETED or DELETED, and only when the move to
		// IN_PROGRESS is also legal for that state.
		return (state == ToDoState.COMPLETED || state == ToDoState.DELETED) && state.isLegalStateChange(ToDoState.IN_PROGRESS);
	}

	/**
	 * @param state
	 *            the current state
	 * @return true if the to-do can be deleted
	 */
	public static boolean canBeDeleted(ToDoState state)
	{
		// This is decided by state alone, without isLegalStateChange, so a null state returns
		// true.
		return state != ToDoState.DELETED && state != ToDoState.COMPLETED;
	}
}
