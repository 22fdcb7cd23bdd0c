package com.dorviren.clublead.server.prospecting.exception;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * Thrown when a TaskType was not found. It may be thrown when an integer PK or a string key was provided
 */
@ApplicationException(rollback = true, inherited = false)
public class TaskTypeNotFoundException extends ClientRuntimeException {

    private final Integer taskTypeId;
    private final String taskTypeKey;

    /**
     * Exactly one of id and key is set per constructor; the other stays null.
     */
    public TaskTypeNotFoundException(Integer taskTypeId) {
        super("Task type not found for integer id '" + taskTypeId + "'");
        this.taskTypeId = taskTypeId;
        this.taskTypeKey = null;
    }

    public TaskTypeNotFoundException(String taskTypeKey) {
         super("Task type not found for string type key '" + taskTypeKey + "'");
         this.taskTypeKey = taskTypeKey;
         this.taskTypeId = null;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Both slots are always returned in the order id, key, and the unused one is null, so
        // localized text must tolerate a null in either position.
        return new Object[]{taskTypeId, taskTypeKey};
    }
}
