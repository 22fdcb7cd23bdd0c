/*
 * Signals that tasks have already been started with a given task type, and carries only that
 * type's name as the single argument for the localized message.
 */
package com.dorviren.clublead.server.prospecting.exception;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * Thrown when some tasks have already started with the task type.
 */
@ApplicationException(rollback = true, inherited = false)
public class TasksStartedException extends ClientRuntimeException {

    private final String taskTypeName;

    public TasksStartedException(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }


    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {

        return new Object[] { taskTypeName };
    }
}
