/*
 * Composite primary key for a task action requirement: the owning action's id plus the requirement
 * type. The type is stored as its string id and resolved back through RequirementType.get on read.
 * Equality and hash code cover both fields, as JPA requires for embedded ids.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.prospecting.RequirementType;
import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TaskActionRequirementPK implements Serializable {

    @Column(name = "TASK_ACTION_ID")
    private Integer taskActionId;

    @Column(name = "REQUIREMENT_TYPE")
    private String requirementType;

    /**
     * Throws NullPointerException for a null type, since getId is called on it.
     */
    public void setRequirementType(@SuppressWarnings("rawtypes") RequirementType requirementType) {
        this.requirementType = requirementType.getId();
    }

    @SuppressWarnings("rawtypes")
    public RequirementType getRequirementType() {
        return RequirementType.get(this.requirementType);
    }

    public void setTaskActionId(Integer taskActionId) {
        this.taskActionId = taskActionId;
    }

    public Integer getTaskActionId() {
        return taskActionId;
    }

    /**
     * The hash changes once taskActionId is filled in, so a key placed in a hash-based collection
     * before that will not be found by later lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(taskActionId, requirementType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TaskActionRequirementPK)) {
            return false;
        }

        TaskActionRequirementPK other = (TaskActionRequirementPK) obj;
        return Objects.equals(this.taskActionId, other.taskActionId)
                && Objects.equals(this.requirementType, other.requirementType);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(getClass())
                .add("taskaction", taskActionId)
                .add("requirementType", requirementType)
                .toString();
    }
}
