package com.dorviren.clublead.server.prospecting.exception;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * This exception is thrown when a referenced Workflow cannot be found by the application.
 */
@ApplicationException(rollback = true, inherited = false)
public class WorkflowNotFoundException extends ClientRuntimeException {

    private final Integer workflowId;

    /**
     * No message is passed to the superclass; the id is only exposed as the single resource
     * argument, possibly null.
     */
    public WorkflowNotFoundException(Integer workflowId) {

        this.workflowId = workflowId;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{workflowId};
    }

}
