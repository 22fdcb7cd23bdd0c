/*
 * Creates a task for the person receiving an event. init stores the task type, title and an
 * optional assignee. execute maps the caller key to the creating employee's person id, reads a
 * note from the event through the configuration, and asks TaskService to create a task with source
 * EVENT. It succeeds only when a task comes back.
 */
package com.dorviren.clublead.server.action;

import com.dorviren.clublead.server.actions.TaskWorkflowAction;
import com.dorviren.clublead.server.core.entities.Task;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.prospecting.CreateTaskDTO;
import com.dorviren.clublead.server.prospecting.TaskService;
import com.dorviren.clublead.server.prospecting.TaskSourceType;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeePersonCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;

public class TaskWorkflowExecutor implements ActionExecutor {

    private int taskTypeId;
    private String title;
    /**
     * Absent when no assignee key is configured; stays null if init never received properties.
     */
    private Optional<PersonKey> assigneeKey;
    /**
     * Id of the note property, used to build the property that execute reads from the event.
     */
    private final String NOTE = TaskWorkflowAction.NOTE.getId();


    @Override
    public boolean execute(Event event, EventConfigurationDTO configuration) {
        TaskService taskService = ServiceLookup.byType(TaskService.class);
        FederatedIntegerKey callerKey = event.getData().getCallerKey();
        // The creator is the person id that EmployeePersonCache maps the event's caller key to.
        FederatedIntegerKey creatorKey = EmployeePersonCache.getInstance().getPersonId(callerKey);
        FederatedIntegerKey receiverKey = event.getData().getReceiver().getFederatedIntegerKey();
        String note = configuration.getDataFromEvent(new SimpleProperty<>(NOTE, new StringPropertyType(), false), event);
        CreateTaskDTO createTask = new CreateTaskDTO(assigneeKey, receiverKey, creatorKey, taskTypeId, TaskSourceType.EVENT, title, note);
        Task task = taskService.createTask(createTask);

        // A null task from the service is reported as failure with false.
        return (task != null);
    }

    @Override
    public void init(final PropertyConfiguration properties) {
        if (properties != null) {
            taskTypeId = properties.getValue(TaskWorkflowAction.TASK_TYPE);
            title = properties.getValue(TaskWorkflowAction.TITLE);
            final FederatedIntegerKey fik = properties.getValue(TaskWorkflowAction.ASSIGNEE_KEY);
            this.assigneeKey = (fik == null) ? Optional.<PersonKey>absent() : Optional.of(PersonKey.fromFederatedIntegerKey(fik));
        }
    }
}
