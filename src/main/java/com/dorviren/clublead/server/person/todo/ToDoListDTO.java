package com.dorviren.clublead.server.person.todo;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.ToDoGroupDTO;
import dk.talnotia.eclub.person.ToDoState;
import dk.talnotia.eclub.person.ToDoType;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

/**
 * All fields are final and there are no setters, so an instance never changes after construction.
 * Serialization also needs every field's runtime type to be Serializable. With no serialVersionUID
 * declared, the default one changes when the fields change.
 */
public final class ToDoListDTO implements Serializable
{
	
	private final FederatedIntegerKey key;
	
	private final SimplePersonDTO createdBy;
	
	/**
	 * Milliseconds since epoch, e.g. 1000 is one second after the epoch.
	 */
	private final long creationTime;
	
	private final ToDoType type;
	
	private final ToDoGroupDTO group;	
	
	private final SimplePersonDTO regarding;
	
	private final SimplePersonDTO assignedTo;
	
	private final SimpleDate deadline;
	
	private final ToDoState state;
	
	private final String subject;

	/**
	 * Create a new todo DTO
	 * 
	 * @param key
	 *            the key
	 * @param createdBy
	 *            who initially created the to-do
	 * @param creationTime
	 *            when the to-do was created, in milliseconds since epoch
	 * @param type
	 *            the to-do type
	 * @param group
	 *            the to-do group
	 * @param regarding
	 *            who the to-do is regarding
	 * @param assignedTo
	 *            who the to-do is assigned to
	 * @param deadline
	 *            the deadline for the to-do
	 * @param state
	 *            the to-do state
	 * @param subject
	 *            the subject of the to-do
	 */
	public ToDoListDTO(FederatedIntegerKey key, SimplePersonDTO createdBy, long creationTime, ToDoType type, ToDoGroupDTO group, SimplePersonDTO regarding, SimplePersonDTO assignedTo, SimpleDate deadline, ToDoState state, String subject)
	{
		// No argument is checked, so any field may be null and its getter returns that null
		// unchanged.
		this.key = key;
		this.createdBy = createdBy;
		this.creationTime = creationTime;
		this.type = type;
		this.group = group;
		this.regarding = regarding;
		this.assignedTo = assignedTo;
		this.deadline = deadline;
		this.state = state;
		this.subject = subject;
	}

	/**
	 * Returns the key
	 * 
	 * @return the key
	 */
	public FederatedIntegerKey getKey()
	{
		return key;
	}

	/**
	 * 
	 * @return who initially created the to-do
	 */
	public SimplePersonDTO getCreatedBy()
	{
		return createdBy;
	}

	/**
	 * @return when the to-do was created, in milliseconds since epoch
	 */
	public long getCreationTime()
	{
		return creationTime;
	}

	/**
	 * Returns the to-do type
	 * 
	 * @return the to-do type
	 */
	public ToDoType getType()
	{
		return type;
	}

	/**
	 * @return the to-do group
	 */
	public ToDoGroupDTO getGroup()
	{
		return group;
	}

	/**
	 * Returns the person the to-do is assigned to
	 * 
	 * @return the person the to-do is assigned to
	 */
	public SimplePersonDTO getAssignedTo()
	{
		return assignedTo;
	}

	/**
	 * Returns the person the to-do concerns
	 * 
	 * @return the person the to-do concerns
	 */
	public SimplePersonDTO getRegarding()
	{
		return regarding;
	}

	/**
	 * 
	 * @return the deadline for the to-do
	 */
	public SimpleDate getDeadline()
	{
		return deadline;
	}

	/**
	 * Returns the to-do state
	 * 
	 * @return the to-do state
	 */
	public ToDoState getState()
	{
		return state;
	}
	
	/**
	 * 
	 * @return the subject of the to-do
	 */
	public String getSubject()
	{
		return subject;
	}
	
	@Override
	public String toString()
	{
		// Only key, subject, regarding and assignedTo are included. Creator, time, type, group,
		// deadline and state are left out.
		return "[ToDoListDTO: key=" + key +
				", subject=" + subject +
				", regarding=" + regarding +
				", assignedTo" + assignedTo + "]";
	}
}
