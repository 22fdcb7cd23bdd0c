/*
 * Fires when a task of a configured type changes status or step, with optional lists that restrict
 * the old and new status and the old and new step. getProperties exposes the five properties.
 * getEventFilter reads every value once and turns the status arrays into lists, and the returned
 * filter tests each event against them. The status change and the step change are checked
 * separately, and either one can trigger the event as long as the task type matches.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.prospecting.TaskStatus;
import com.dorviren.clublead.server.prospecting.TaskStepListPropertyType;
import com.dorviren.clublead.server.prospecting.TaskTypePropertyType;

import dk.talnotia.eclub.base.props.DefaultPropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SelectEnumMultiplePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class TaskChangeEventPlugin extends BaseEventPlugin<TaskChangeEventData, Void> {

    public static final Property<Integer> TASK_TYPE = new SimpleProperty<Integer>("taskType", new TaskTypePropertyType(),
                                                                                  true);

    /**
     * Offers every TaskStatus value as a choice. The filter treats an empty selection as matching
     * any old status.
     */
    public static final Property<TaskStatus[]> TASK_STATUS_FROM = new SimpleProperty<TaskStatus[]>("taskStatusFrom",
                                                                                                   new SelectEnumMultiplePropertyType(
                                                                                                           Arrays.asList(
                                                                                                                   TaskStatus
                                                                                                                           .values()), new TaskStatus[]{}),
                                                                                                   false);

    public static final Property<TaskStatus[]> TASK_STATUS_TO = new SimpleProperty<TaskStatus[]>("taskStatusTo",
                                                                                                 new SelectEnumMultiplePropertyType(
                                                                                                         Arrays.asList(
                                                                                                                 TaskStatus
                                                                                                                         .values()), new TaskStatus[]{}),
                                                                                                 false);

    /**
     * Step choices take their input from the task type property, since inputFromReference answers
     * true only for TASK_TYPE's id. An empty selection matches any old step.
     */
    public static final Property<List<Integer>> TASK_STEP_FROM = new SimpleProperty<List<Integer>>("taskStepFrom", new
            TaskStepListPropertyType(), false, new DefaultPropertyBindingConfigurator<List<Integer>>() {
        @Override
        public boolean inputFromReference(String propertyId) {
            return TASK_TYPE.getId().equals(propertyId);
        }

        ;
    });

    /**
     * Uses the same binding as TASK_STEP_FROM, here for the new step.
     */
    public static final Property<List<Integer>> TASK_STEP_TO = new SimpleProperty<List<Integer>>("taskStepTo", new TaskStepListPropertyType(), false, new DefaultPropertyBindingConfigurator<List<Integer>>() {
        @Override
        public boolean inputFromReference(String propertyId) {
            return TASK_TYPE.getId().equals(propertyId);
        }

        ;
    });


    @Override
    public EventFilter<TaskChangeEventData, Void> getEventFilter(PropertyConfiguration configuration) {
        final Integer taskType = configuration.getValue(TASK_TYPE);
        // Arrays.asList wraps the configured arrays as fixed-size list views, so the filter can
        // use isEmpty and contains on them.
        final List<TaskStatus> taskStatusFrom = Arrays.asList(configuration.<TaskStatus[]>getValue(TASK_STATUS_FROM));
        final List<TaskStatus> taskStatusTo = Arrays.asList(configuration.<TaskStatus[]>getValue(TASK_STATUS_TO));
        final List<Integer> taskStepFrom = configuration.getValue(TASK_STEP_FROM);
        final List<Integer> taskStepTo = configuration.getValue(TASK_STEP_TO);
        return new BaseEventFilter<TaskChangeEventData, Void>() {
            @Override
            public boolean validateEventData(TaskChangeEventData data) {
                // Status side: the old status is in the from list or that list is empty, the new
                // status is in the to list or that list is empty, and the two statuses differ.
                // Example: with from [] and to [X], an event from Y to X passes, while X to X
                // fails because nothing changed.
                boolean taskStatusChangeValid = ((taskStatusFrom.isEmpty() || taskStatusFrom.contains(data.getFromStatus()))
                			&& (taskStatusTo.isEmpty() || taskStatusTo.contains(data.getToStatus())) && !data.getToStatus().equals(data.getFromStatus()));

                // Step side: list membership is tested on the step keys. The step objects
                // themselves are compared with equals to require that the step actually changed.
                boolean taskStepChangeValid = ((taskStepFrom.isEmpty() || taskStepFrom.contains(data.getFromTaskStep().getKey()))
                		&& (taskStepTo.isEmpty() || taskStepTo.contains(data.getToTaskStep().getKey()))) && !data.getToTaskStep().equals(data.getFromTaskStep());

                // The task type must always match, and then either a valid status change or a
                // valid step change is enough. When every list is empty, any change of status or
                // step on a task of that type triggers the event.
                if (taskType.equals(data.getTaskType().getKey()) && (taskStatusChangeValid || taskStepChangeValid)) {
                    return true;
                } 
                return false;
            }

        };
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        Collection<Property<?>> properties = new ArrayList<Property<?>>();
        properties.add(TASK_TYPE);
        properties.add(TASK_STATUS_FROM);
        properties.add(TASK_STATUS_TO);
        properties.add(TASK_STEP_FROM);
        properties.add(TASK_STEP_TO);
        return properties;
    }
}
