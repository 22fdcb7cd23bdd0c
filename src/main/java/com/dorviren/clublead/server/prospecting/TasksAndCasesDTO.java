/*
 * Serializable snapshot of tasks, status cases and user choices. The constructor copies each list,
 * so later changes to the caller's lists leave the snapshot as it was. Equality and hashing use
 * all three lists by content.
 */
package com.dorviren.clublead.server.prospecting;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TasksAndCasesDTO implements Serializable {

    private final List<StatusCaseDTO> statusCases;
    private final List<TaskDTO> tasks;
    private final List<TaskUserChoiceDTO> userChoices;


    public TasksAndCasesDTO(List<TaskDTO> tasks, List<StatusCaseDTO> statusCases, List<TaskUserChoiceDTO> userChoices) {

        // Copying into ArrayList means a null argument throws a NullPointerException here; the
        // getters return these internal copies, so callers that change them change this object's
        // hash.
        this.tasks = new ArrayList<TaskDTO>(tasks);
        this.statusCases = new ArrayList<StatusCaseDTO>(statusCases);
        this.userChoices = new ArrayList<TaskUserChoiceDTO>(userChoices);
    }

    public List<StatusCaseDTO> getStatusCases() {
        return statusCases;
    }


    public List<TaskDTO> getTasks() {
        return tasks;
    }


    public List<TaskUserChoiceDTO> getUserChoices() {
        return userChoices;
    }


    @Override
    public int hashCode() {
        return Objects.hash(this.statusCases, this.tasks, this.userChoices);
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TasksAndCasesDTO)) {
            return false;
        } else {
            final TasksAndCasesDTO other = (TasksAndCasesDTO) obj;
            // List.equals compares element by element and in order, so the same tasks in a
            // different order are not equal.
            return Objects.equals(this.statusCases, other.statusCases) //
                        && Objects.equals(this.tasks, other.tasks) //
                        && Objects.equals(this.userChoices, other.userChoices);
        }
    }
}
