/*
 * Carries an immutable copy of a privilege set for callers, except the group name, which is filled
 * in after construction. Equality and hashing use the id alone, and compareTo sorts sets for
 * display by name and then by id.
 */
package com.dorviren.clublead.server.privilege;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.schedule.Schedule;

/**
 * A stored privilege set: a named collection of privileges, granted together.
 */
public class PrivilegeSetDTO implements java.io.Serializable, Comparable<PrivilegeSetDTO>
{
	private static final long serialVersionUID = 1L;

	private final int id;
	private final Scope scope;
	private final String name;
	private final String comment;
	private final PrivilegeSetState state;
	private final PrivilegeTimeRestriction frequencyRestriction;
	private final Schedule timeRestriction;
	private final Schedule bookingWindowRestriction;
	private final Integer groupId;
	/**
	 * Not final because PrivilegeSetEntity.createDTO passes only the group id, so the name stays
	 * null until setGroupName is called.
	 */
	private String groupName;
	private final boolean reusable;
	/**
	 * The time the set was blocked, in the milliseconds PrivilegeSetEntity stores; null unless the
	 * set is blocked.
	 */
	private final Long blockedOn;

	public PrivilegeSetDTO(int id, Scope scope, String name, String comment, PrivilegeSetState state, PrivilegeTimeRestriction frequencyRestriction, Schedule timeRestriction, Schedule bookingWindowRestriction, Integer groupId, boolean reusable, Long blockedOn)
	{
		this.id = id;
		this.scope = scope;
		this.name = name;
		this.comment = comment;
		this.state = state;
		this.frequencyRestriction = frequencyRestriction;
		this.timeRestriction = timeRestriction;
		this.bookingWindowRestriction = bookingWindowRestriction;
		this.groupId = groupId;
		this.reusable = reusable;
		this.blockedOn = blockedOn;
	}

	public int getId()
	{
		return id;
	}

	public Scope getScope()
	{
		return scope;
	}

	public String getName()
	{
		return name;
	}

	public String getComment()
	{
		return comment;
	}

	public PrivilegeSetState getState()
	{
		return state;
	}

	public PrivilegeTimeRestriction getFrequencyRestriction()
	{
		return frequencyRestriction;
	}

	public Schedule getTimeRestriction()
	{
		return timeRestriction;
	}

	public Schedule getBookingWindowRestriction()
	{
		return bookingWindowRestriction;
	}

	public Integer getGroupId()
	{
		return groupId;
	}

	public String getGroupName()
	{
		return groupName;
	}

	public void setGroupName(String groupName)
	{
		this.groupName = groupName;
	}

	public boolean isReusable()
	{
		return reusable;
	}

	public Long getBlockedOn()
	{
		return blockedOn;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Uses instanceof rather than class equality, so an instance of a subclass with the same
		// id is equal too.
		return obj instanceof PrivilegeSetDTO && ((PrivilegeSetDTO) obj).id == id;
	}

	@Override
	public int hashCode()
	{
		return id;
	}

	@Override
	public String toString()
	{
		// Leaves out scope and restrictions; only id, name and state are shown.
		return "[PrivilegeSetDTO: id=" + id + " name=" + name + " state=" + state + "]";
	}

	/**
	 * Orders by name (ignoring case), then by id.
	 */
	@Override
	public int compareTo(PrivilegeSetDTO other)
	{
		// Null names compare as empty text and so sort first: null, "alpha", "Beta", then two sets
		// both named "gym", ordered 3 before 8 by id.
		int result = String.CASE_INSENSITIVE_ORDER.compare(name == null ? "" : name, other.name == null ? "" : other.name);
		return result != 0 ? result : Integer.compare(id, other.id);
	}
}
