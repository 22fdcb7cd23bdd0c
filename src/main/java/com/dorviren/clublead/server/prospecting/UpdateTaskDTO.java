/*
 * Carries the values for updating one task identified by taskKey: permanent note, follow-up date
 * and time, attribute values, category id, optional assignee and title. All fields are final and
 * set once in the constructor. Only the assignee is checked, so every other object value may be
 * null.
 */
package com.dorviren.clublead.server.prospecting;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;

import java.io.Serializable;

public class UpdateTaskDTO implements Serializable {
    private final int taskKey;
    private final String permanentNote;
    private final SimpleDate followUp;
    private final SimpleTime followUpTime;
    private final AttributeValueMap map;
    /**
     * Boxed, so unlike taskKey it may be null.
     */
    private final Integer taskCategoryId;
    private final Optional<PersonKey> assigneeKey;
    private final String title;

    public UpdateTaskDTO(int taskKey, String permanentNote, SimpleDate followUp, SimpleTime followUpTime, AttributeValueMap map, Integer taskCategoryId, Optional<PersonKey> assigneeKey, String title) {
        // A null Optional fails here with NullPointerException; no assignee is expressed as
        // Optional.absent(), which lets getAssigneeKey promise a non-null result.
        Preconditions.checkNotNull(assigneeKey);
        this.taskKey = taskKey;
        this.permanentNote = permanentNote;
        this.followUp = followUp;
        this.followUpTime = followUpTime;
        this.map = map;
        this.taskCategoryId = taskCategoryId;
        this.assigneeKey = assigneeKey;
        this.title = title;
    }

    public SimpleDate getFollowUp() {
        return followUp;
    }

    public SimpleTime getFollowUpTime() {
        return followUpTime;
    }

    public String getPermanentNote() {
        return permanentNote;
    }

    public int getTaskKey() {
        return taskKey;
    }

    public AttributeValueMap getMap() {
        return map;
    }

    public Integer getTaskCategoryId() {
        return taskCategoryId;
    }

    /**
     * @return an optional person key, never null
     */
    public Optional<PersonKey> getAssigneeKey() {
        return assigneeKey;
    }

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

}
