package com.dorviren.clublead.server.prospecting.exception;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

/**
 * This exception is thrown when a workflow cannot be unparsed.
 */
@ApplicationException(rollback = true, inherited = false)
public class WorkflowUnparseException extends ClientRuntimeException {

    public WorkflowUnparseException(Throwable t) {
        // The cause must be non-null; its message is appended and it is kept as the cause.
        super("Workflow unparse exception " + t.getMessage(), t);
    }

}
