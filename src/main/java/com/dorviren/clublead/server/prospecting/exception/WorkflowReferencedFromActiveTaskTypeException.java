/*
 * Signals that a workflow is still referenced by an active task type. The constructor copies ids,
 * names and statuses from both entities when it runs. It is final and, unlike the other exceptions
 * here, has no @ApplicationException annotation. The values feed four localized arguments and a
 * key-value text that also serves as the message.
 */
package com.dorviren.clublead.server.prospecting.exception;

import com.dorviren.clublead.server.core.entities.TaskType;
import com.dorviren.clublead.server.core.entities.Workflow;
import com.dorviren.clublead.server.prospecting.TaskTypeStatus;
import com.dorviren.clublead.server.prospecting.WorkflowStatus;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * An exception thrown when a workflow is referenced by an active task type.
 */
public final class WorkflowReferencedFromActiveTaskTypeException extends ClientRuntimeException {

    // workflow properties
    private final int workflowId;
    private final String workflowName;
    private final WorkflowStatus workflowStatus;

    // task type properties
    private final int taskTypeId;
    private final String taskTypeName;
    private final TaskTypeStatus taskTypeStatus;

    public WorkflowReferencedFromActiveTaskTypeException(Workflow workflow, TaskType taskType) {

        // workflow
        workflowId = workflow.getId();
        workflowName = workflow.getName();
        workflowStatus = workflow.getStatus();

        // task type
        taskTypeId = taskType.getTaskTypeKey().toInt();
        taskTypeName = taskType.getName();
        taskTypeStatus = taskType.getStatus();
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Order is workflow name, workflow status, task type name, task type status; each status
        // is its constant name lower-cased, and ids are left out.
        return new Object[] { workflowName, workflowStatus.name().toLowerCase(), taskTypeName, taskTypeStatus.name().toLowerCase() };
    }

    @Override
    public String getMessage() {
        // The message is the full field listing rather than a fixed sentence.
        return toString();
    }

    @Override
    public String toString() {
        // Lists all six copied fields in order under the simple class name.
        return MoreObjects
                .toStringHelper(this)
                .add("workflowId", workflowId)
                .add("workflowName", workflowName)
                .add("workflowStatus", workflowStatus)
                .add("taskTypeId", taskTypeId)
                .add("taskTypeName", taskTypeName)
                .add("taskTypeStatus", taskTypeStatus)
                .toString();
    }
}
