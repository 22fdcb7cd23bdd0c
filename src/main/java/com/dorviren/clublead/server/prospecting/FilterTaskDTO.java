/*
 * Serializable filter for task queries, combining a scope, an assignee key, an optional task type
 * and a set of statuses. Equality and hashing compare the status array by content, so two filters
 * built from separate but equal arrays match and can serve as map or cache keys.
 */
package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

public class FilterTaskDTO implements Serializable {


    private final FederatedIntegerKey assignedTo;
    private final Scope             scope;
    /**
     * May be null; both equals and hashCode handle that through Objects.equals and Objects.hash.
     */
    private final Integer           taskType;
    /**
     * The array is kept and returned without a copy, so writing into it after the object is used
     * as a key changes its hash.
     */
    private final TaskStatus[]      taskStatuses;

    public FilterTaskDTO(Scope scope, FederatedIntegerKey assignedTo, Integer taskType, TaskStatus[] taskStatus) {
        this.scope = scope;
        this.assignedTo = assignedTo;
        this.taskType = taskType;
        this.taskStatuses = taskStatus;
    }


    public FederatedIntegerKey getAssignedTo() {
        return assignedTo;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public Scope getScope() {
        return scope;
    }

    public TaskStatus[] getTaskStatuses() {
        return this.taskStatuses;
    }


    @Override
    public int hashCode() {
        // Arrays.hashCode hashes by content; passing the raw array to Objects.hash would hash by
        // identity and break the contract with Arrays.equals below.
        return Objects.hash(this.scope, this.assignedTo, this.taskType, Arrays.hashCode(this.taskStatuses));
    }



    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (getClass() != obj.getClass()) {
            return false;
        } else {
            final FilterTaskDTO other = (FilterTaskDTO) obj;
            return Objects.equals(this.scope, other.scope) //
                        && Objects.equals(this.assignedTo, other.assignedTo) //
                        && Objects.equals(this.taskType, other.taskType) //
                        && Arrays.equals(this.taskStatuses, other.taskStatuses);
        }
    }
}
