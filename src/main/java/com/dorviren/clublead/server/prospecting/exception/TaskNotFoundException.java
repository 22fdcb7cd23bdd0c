/*
 * Signals that no task has the given id; the id appears in the plain message and as the single
 * localized argument.
 */
package com.dorviren.clublead.server.prospecting.exception;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * Thrown when a Task was not found.
 */
@ApplicationException(rollback = true, inherited = false)
public class TaskNotFoundException extends ClientRuntimeException {

    private final Integer key;

    public TaskNotFoundException(Integer key) {
        // With %d a null key prints as "null" instead of throwing.
        super(String.format("Task with id %d not found", key));
        this.key = key;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{key};
    }
}
