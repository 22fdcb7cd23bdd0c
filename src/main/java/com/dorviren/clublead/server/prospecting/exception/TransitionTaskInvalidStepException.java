/*
 * Signals that a task is at a step from which a requested transition cannot be taken. It keeps the
 * task, the transition and the task's step, and turns them into names only when message arguments
 * are asked for.
 */
package com.dorviren.clublead.server.prospecting.exception;

import com.dorviren.clublead.server.core.entities.Task;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.core.entities.TaskStepTransition;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * An exception that is thrown when a task is at an invalid step.
 */
@ApplicationException(rollback = true, inherited = false)
public class TransitionTaskInvalidStepException extends ClientRuntimeException {

    private final Task task;
    private final TaskStepTransition taskStepTransition;
    private final TaskStep taskStep;


    public TransitionTaskInvalidStepException(Task task, TaskStepTransition transition, TaskStep taskStep) {
        this.task = task;
        this.taskStepTransition = transition;
        this.taskStep = taskStep;
    }

    /**
     * All three objects, and the step the transition returns, must be non-null here; order is task
     * title, current step name, then the transition's step name.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{task.getTitle(), taskStep.getName(), taskStepTransition.getTaskStep().getName()};
    }

}
