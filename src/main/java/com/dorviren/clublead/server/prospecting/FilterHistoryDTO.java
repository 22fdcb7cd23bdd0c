/*
 * Holds the criteria for a history filter: an int task type, a task step, an employee key and a
 * date interval. It has no equals or hashCode, so two instances with the same values still compare
 * by identity.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.core.entities.TaskStep;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;

public class FilterHistoryDTO implements Serializable {

    /**
     * A primitive int, so unlike FilterTaskDTO's Integer it cannot be null and defaults to 0 when
     * the caller has nothing better.
     */
    private final int taskType;
    private final TaskStep taskStep;
    private final FederatedIntegerKey employeeKey;
    private final SimpleDateInterval dateInterval;

    public FilterHistoryDTO(int taskType, TaskStep taskStep, FederatedIntegerKey employeeKey, SimpleDateInterval dateInterval) {
        this.taskType = taskType;
        this.taskStep = taskStep;
        this.employeeKey = employeeKey;
        this.dateInterval = dateInterval;
    }


    public SimpleDateInterval getDateInterval() {
        return dateInterval;
    }

    public FederatedIntegerKey getEmployeeKey() {
        return employeeKey;
    }

    public TaskStep getTaskStep() {
        return taskStep;
    }

    public int getTaskType() {
        return taskType;
    }
}
