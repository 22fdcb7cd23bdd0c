/*
 * A mutable carrier for the new values of one privilege set. It is tied to its id at construction,
 * and every other field is set one by one; any field never set stays null, or false for reusable.
 */
package com.dorviren.clublead.server.privilege;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.schedule.Schedule;

/**
 * Data for updating a privilege set.
 */
public class PrivilegeSetUpdateDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Final, so one instance always targets the same set.
	 */
	private final int id;
	private String name;
	private String comment;
	/**
	 * The frequency restriction and both schedules have no default and stay null until their
	 * setters run.
	 */
	private PrivilegeTimeRestriction frequencyRestriction;
	private Schedule timeRestriction;
	private Schedule bookingWindowRestriction;
	/**
	 * Boxed, so null is possible and differs from every real group id.
	 */
	private Integer groupId;
	private boolean reusable;

	public PrivilegeSetUpdateDTO(int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getComment()
	{
		return comment;
	}

	public void setComment(String comment)
	{
		this.comment = comment;
	}

	public PrivilegeTimeRestriction getFrequencyRestriction()
	{
		return frequencyRestriction;
	}

	public void setFrequencyRestriction(PrivilegeTimeRestriction frequencyRestriction)
	{
		this.frequencyRestriction = frequencyRestriction;
	}

	public Schedule getTimeRestriction()
	{
		return timeRestriction;
	}

	public void setTimeRestriction(Schedule timeRestriction)
	{
		this.timeRestriction = timeRestriction;
	}

	public Schedule getBookingWindowRestriction()
	{
		return bookingWindowRestriction;
	}

	public void setBookingWindowRestriction(Schedule bookingWindowRestriction)
	{
		this.bookingWindowRestriction = bookingWindowRestriction;
	}

	public Integer getGroupId()
	{
		return groupId;
	}

	public void setGroupId(Integer groupId)
	{
		this.groupId = groupId;
	}

	public boolean isReusable()
	{
		return reusable;
	}

	public void setReusable(boolean reusable)
	{
		this.reusable = reusable;
	}

	/**
	 * Same as {@link #getBookingWindowRestriction()}.
	 */
	public Schedule getbookingWindowRestriction()
	{
		return bookingWindowRestriction;
	}
}
