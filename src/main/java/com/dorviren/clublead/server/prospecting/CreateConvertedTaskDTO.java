/*
 * Bundles the data needed to create a task into one serializable object. The constructor sets
 * every final field once, rejecting only a null assignee Optional, and the getters hand back the
 * stored references unchanged. Because the class is Serializable, every value held, including the
 * concrete List passed for comments, must itself be serializable for the object to cross a remote
 * call.
 */
package com.dorviren.clublead.server.prospecting;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.util.List;

public class CreateConvertedTaskDTO implements Serializable {

    private final FederatedIntegerKey personKey;
    private final String title;
    /**
     * Never null, because the constructor checks it, so a missing assignee must be expressed as an
     * absent Optional.
     */
    private final Optional<PersonKey> assigneeKey;
    private final SimpleDateTime creationTime;
    private final SimpleDateTime updatedTime;
    private final TaskStatus status;
    private final SimpleDate followUp;
    private final String permanentNote;
    private final String taskTypeExternalId;
    private final String taskStepExternalId;
    private final String taskCategoryExternalId;

    /**
     * Stored as passed in, with no copy, so later changes to the caller's list show through
     * getComments.
     */
    private final List<String> comments;

    //@formatter:off
    public CreateConvertedTaskDTO(String title, FederatedIntegerKey personKey, Optional<PersonKey> assigneeKey, TaskStatus status,
                                  SimpleDateTime creationTime, SimpleDateTime updatedTime, SimpleDate followUp, String permanentNote,
                                  String taskTypeExternalId, String taskStepExternalId, String categoryExternalId, List<String> comments ) {
        //@formatter:on
        Preconditions.checkNotNull(assigneeKey);

        // The null check on assigneeKey runs before any field is set; every other argument,
        // including comments, may be null and is stored as is.
        this.title = title;
        this.personKey = personKey;
        this.assigneeKey = assigneeKey;
        this.status = status;
        this.creationTime = creationTime;
        this.updatedTime = updatedTime;
        this.followUp = followUp;
        this.permanentNote = permanentNote;
        this.taskTypeExternalId = taskTypeExternalId;
        this.taskStepExternalId = taskStepExternalId;
        // The constructor parameter categoryExternalId lands in taskCategoryExternalId; note also
        // that title comes before personKey in the parameter list, unlike the field order.
        this.taskCategoryExternalId = categoryExternalId;
        this.comments = comments;
    }


    public FederatedIntegerKey getPersonKey() {
        return personKey;
    }


    public final String getTitle() {
        return title;
    }

    /**
     * Returns the Optional exactly as stored, so callers can rely on it being non-null.
     */
    public final Optional<PersonKey> getAsigneeKey() {
        return assigneeKey;
    }

    public final TaskStatus getStatus() {
        return status;
    }

    public final SimpleDate getFollowUp() {
        return followUp;
    }


    public final String getPermanentNote() {
        return permanentNote;
    }


    public final String getTaskTypeExternalId() {
        return taskTypeExternalId;
    }


    public final String getTaskStepExternalId() {
        return taskStepExternalId;
    }


    public final String getTaskCategoryExternalId() {
        return taskCategoryExternalId;
    }


    public SimpleDateTime getCreationTime() {
        return creationTime;
    }


    public SimpleDateTime getUpdatedTime() {
        return updatedTime;
    }


    public List<String> getComments() {
        return comments;
    }
}
