package com.dorviren.clublead.server.prospecting.exception;

import com.dorviren.clublead.server.core.entities.TaskLog;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

/**
 * Thrown when trying to use TaskLog related functionality which expects TaskLog to be new instance, which is not persisted
 */
@ApplicationException(rollback = true, inherited = false)
public class TaskLogAlreadyPersistedException extends ClientRuntimeException {
    public TaskLogAlreadyPersistedException(TaskLog taskLog) {
        // The task log must be non-null; its id is the only detail kept, and only in the message.
        super("Task log " + taskLog.getId() + "already persist. Cannot use this functionality.");
    }
}
