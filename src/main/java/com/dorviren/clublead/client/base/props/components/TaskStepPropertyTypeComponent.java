/*
 * Offers the steps of one task type in a combo viewer and preselects the initial step of that task
 * type's workflow. setContent makes one facade call that fetches the steps and, as a side effect,
 * records the workflow's initial step. When setInput runs later, the initial step's id is set as
 * the value. getInput and wrap read the cached steps, so setContent must come before either of
 * them.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.prospecting.TaskStepDTO;
import com.dorviren.clublead.server.prospecting.WorkflowConfigFacade;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TaskStepPropertyTypeComponent
        extends BaseComboViewerPropertyTypeComponent<Integer, TaskStepDTO> {
    private static final Logger log = LoggerFactory.getLogger(TaskStepPropertyTypeComponent.class);

    /**
     * Null until setContent runs; until then getInput returns null rather than an empty list.
     */
    private List<TaskStepDTO> taskSteps;
    /**
     * Set inside the facade callback, so it holds the initial step for the task type last passed
     * to setContent.
     */
    private TaskStep initialStep;

    /**
     * The body is empty, so the base class's init is not called for this component.
     */
    @Override
    public void init(PropertyType<Integer> type, ClientRef clientRef, Object input) {
    }

    @Override
    protected Collection<? extends TaskStepDTO> getInput(Scope scope) {
        return taskSteps != null ? Lists.newArrayList(taskSteps) : null;
    }

    @Override
    public void setContent(Scope scope, Object taskTypeId) {
        Set<TaskStepDTO> taskStepsSet = getTaskSteps(scope, (Integer) taskTypeId);
        taskSteps = Lists.newArrayList(taskStepsSet);
    }

    private Set<TaskStepDTO> getTaskSteps(final Scope scope, final Integer taskTypeId) {
        return FacadeCaller.callFacade(WorkflowConfigFacade.class, "Getting task actions",
                new IFacadeCallerProvider<WorkflowConfigFacade, Set<TaskStepDTO>>() {
                    @Override
                    public Set<TaskStepDTO> callFacade(WorkflowConfigFacade facade) throws EJBException {
                        // The initial step is read before the step list in the same callback, so
                        // if this chain throws, the step list is not fetched either.
                        initialStep = facade.getTaskType(taskTypeId).getTaskType().getWorkflow().getInitialStep();
                        return facade.getTaskStepsByTaskType(taskTypeId);
                    }
                });
    }

    @Override
    protected String getLabel(TaskStepDTO value) {
        return value.getName();
    }

    @Override
    protected Integer unwrap(TaskStepDTO value) {
        // A null step maps to a null value.
        if (value == null) {
            return null;
        }
        return value.getKey();
    }

    @Override
    protected void setInput(Object input) {
        // The base input is set first so that the preselected value can be resolved against it.
        super.setInput(input);

        if (initialStep != null) {
            // This runs on every setInput call, so the initial step is selected again each time
            // the input is set.
            setValue(initialStep.getId());
        }
    }

    @Override
    protected TaskStepDTO wrap(Integer type) {
        for (TaskStepDTO taskStep : taskSteps) {
            // Compares keys as int values. A null key fails on unboxing, and an unknown key yields
            // null.
            if (taskStep.getKey() == type.intValue()) {
                return taskStep;
            }
        }

        return null;
    }

    @Override
    protected boolean includeAllSelection() {
        return false;
    }
}
