/*
 * Immutable, serializable snapshot of one task for clients: nineteen values set once by the
 * constructor and read back through getters. Nothing is validated, so any object reference may be
 * null. getDefaultTestInstance builds a filled example from the shared test constants.
 */
package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import java.util.Collections;

/**
 * A task (e.g. a follow-up call) on a person, with its workflow step, people and dates.
 */
public class TaskDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final int id;
	private final PersonDTO person;
	private final SimplePersonDTO creator;
	private final SimplePersonDTO owner;
	private final SimplePersonDTO assignee;
	private final String title;
	/**
	 * Boxed, unlike id, so it can be null.
	 */
	private final Integer taskTypeId;
	private final TaskStatus status;
	private final TaskSourceType sourceType;
	private final String permanentNote;
	private final CurrentStepDTO currentStep;
	/**
	 * The follow-up date and, separately, an optional time of day; the test instance leaves the
	 * time null.
	 */
	private final SimpleDate followUp;
	private final SimpleTime followUpTime;
	private final AttributeValueMap attributesMap;
	private final TaskCategoryDTO category;
	private final SimpleDateTime creationTime;
	private final SimpleDateTime lastRecordTime;
	/**
	 * The test instance passes the same constant for both center and scope, so that constant's
	 * type is usable as both a CenterInfo and a Scope.
	 */
	private final CenterInfo center;
	private final Scope scope;

	/**
	 * Stores every argument as given, without null checks or copies, so the attribute map and the
	 * person objects are shared with the caller.
	 */
	public TaskDTO(int id, PersonDTO person, SimplePersonDTO creator, SimplePersonDTO owner, SimplePersonDTO assignee, String title, Integer taskTypeId, TaskStatus status, TaskSourceType sourceType, String permanentNote, CurrentStepDTO currentStep, SimpleDate followUp, SimpleTime followUpTime, AttributeValueMap attributesMap, TaskCategoryDTO category, SimpleDateTime creationTime, SimpleDateTime lastRecordTime, CenterInfo center, Scope scope)
	{
		this.id = id;
		this.person = person;
		this.creator = creator;
		this.owner = owner;
		this.assignee = assignee;
		this.title = title;
		this.taskTypeId = taskTypeId;
		this.status = status;
		this.sourceType = sourceType;
		this.permanentNote = permanentNote;
		this.currentStep = currentStep;
		this.followUp = followUp;
		this.followUpTime = followUpTime;
		this.attributesMap = attributesMap;
		this.category = category;
		this.creationTime = creationTime;
		this.lastRecordTime = lastRecordTime;
		this.center = center;
		this.scope = scope;
	}

	public int getId()
	{
		return id;
	}

	public PersonDTO getPerson()
	{
		return person;
	}

	public SimplePersonDTO getCreator()
	{
		return creator;
	}

	public SimplePersonDTO getOwner()
	{
		return owner;
	}

	public SimplePersonDTO getAssignee()
	{
		return assignee;
	}

	public String getTitle()
	{
		return title;
	}

	/**
	 * May be null; unboxing it into an int throws NullPointerException.
	 */
	public Integer getTaskTypeId()
	{
		return taskTypeId;
	}

	public TaskStatus getStatus()
	{
		return status;
	}

	public TaskSourceType getSourceType()
	{
		return sourceType;
	}

	public String getPermanentNote()
	{
		return permanentNote;
	}

	public CurrentStepDTO getCurrentStep()
	{
		return currentStep;
	}

	public SimpleDate getFollowUp()
	{
		return followUp;
	}

	public SimpleTime getFollowUpTime()
	{
		return followUpTime;
	}

	public AttributeValueMap getAttributesMap()
	{
		return attributesMap;
	}

	public TaskCategoryDTO getCategory()
	{
		return category;
	}

	public SimpleDateTime getCreationTime()
	{
		return creationTime;
	}

	public SimpleDateTime getLastRecordTime()
	{
		return lastRecordTime;
	}

	public CenterInfo getCenter()
	{
		return center;
	}

	public Scope getScope()
	{
		return scope;
	}

	/**
	 * Builds a fixed example: id 1 and task type 1, the MANUAL source, the SimplePersonDTO test
	 * instance as creator, owner and assignee, a current step with a null second value and an
	 * empty list, and a null follow-up time and attribute map.
	 */
	public static TaskDTO getDefaultTestInstance()
	{
		return new TaskDTO(1, PersonDTO.getDefaultTestInstance(), SimplePersonDTO.getDefaultTestInstance(),
				SimplePersonDTO.getDefaultTestInstance(), SimplePersonDTO.getDefaultTestInstance(), "Follow up", 1,
				TaskStatus.getDefaultTestInstance(), TaskSourceType.MANUAL, "Call back next week",
				new CurrentStepDTO("Call", null, Collections.emptyList()), TestDataConstants.SIMPLE_DATE, null, null,
				new TaskCategoryDTO(1, "Sales", "#ff0000"), TestDataConstants.SIMPLE_DATE_TIME, TestDataConstants.SIMPLE_DATE_TIME,
				TestDataConstants.CENTER, TestDataConstants.CENTER);
	}
}
