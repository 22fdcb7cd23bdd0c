/*
 * Signals that a task lost reason type id matched no stored type, keeping that id as the one
 * argument for the localized message.
 */
package com.dorviren.clublead.server.prospecting.exception;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * Thrown when reference to non-existent TaskLostReasonType was provided
 */
@ApplicationException(rollback = true, inherited = false)
public class TaskLostReasonTypeNotFoundException extends ClientRuntimeException {

    private final Integer taskLostReasonTypeId;

    public TaskLostReasonTypeNotFoundException(Integer taskLostReasonTypeId) {
        this.taskLostReasonTypeId = taskLostReasonTypeId;
    }

    /**
     * The id may be null if the constructor was given null.
     */
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] {taskLostReasonTypeId};
    }

}
