/*
 * Offers the steps of one task type in a list viewer and stores the selections by each step's key.
 * setContent loads the steps for a task type id through the workflow config facade and replaces
 * the cache. getInput gives the viewer a copy, and wrap maps a key back to its step, so keys
 * resolve only after setContent.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.prospecting.TaskStepDTO;
import com.dorviren.clublead.server.prospecting.WorkflowConfigFacade;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

public class TaskStepListPropertyTypeComponent extends BaseListViewerPropertyTypeComponent<Integer, TaskStepDTO> {
    private java.util.List<TaskStepDTO> taskSteps = Lists.newArrayList();

    @Override
    protected String getLabel(TaskStepDTO value) {
        return value.getName();
    }

    @Override
    protected Integer unwrap(TaskStepDTO value) {
        // The stored value is the step key, and wrap matches on the same key, so the two methods
        // must stay consistent.
        return value.getKey();
    }

    @Override
    public void setContent(Scope scope, Object taskTypeId) {
        // The content argument must be an Integer task type id, or the cast fails.
        Set<TaskStepDTO> taskStepsSet = getTaskSteps(scope, (Integer) taskTypeId);
        taskSteps = Lists.newArrayList(taskStepsSet);
    }

    private Set<TaskStepDTO> getTaskSteps(final Scope scope, final Integer taskTypeId) {
        return FacadeCaller.callFacade(WorkflowConfigFacade.class, "Getting task actions",
                new IFacadeCallerProvider<WorkflowConfigFacade, Set<TaskStepDTO>>() {
                    @Override
                    public Set<TaskStepDTO> callFacade(WorkflowConfigFacade facade) throws EJBException {
                        return facade.getTaskStepsByTaskType(taskTypeId);
                    }
                });
    }

    @Override
    protected TaskStepDTO wrap(Integer key) {
        List<TaskStepDTO> taskActions = Lists.newArrayList(taskSteps);
        TaskStepDTO selectedTaskStep = null;

        // The loop has no break, so with duplicate keys the last match wins. An unknown key yields
        // null.
        for (TaskStepDTO taskStep : taskActions) {
            if (key.equals(taskStep.getKey())) {
                selectedTaskStep = taskStep;
            }
        }

        return selectedTaskStep;
    }

    @Override
    protected Collection<? extends TaskStepDTO> getInput(Scope scope) {
        // Returns a copy so the viewer cannot change the cache.
        return Lists.newArrayList(taskSteps);
    }
}
