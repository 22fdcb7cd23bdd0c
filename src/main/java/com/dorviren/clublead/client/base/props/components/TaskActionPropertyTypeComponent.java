/*
 * Offers the task actions of one task type in a combo viewer, keyed by action id. setContent
 * clears one final cache and refills it from the workflow config facade. getInput passes a copy of
 * the cache to the combo, and wrap resolves an id to its cached action, so ids only resolve after
 * setContent.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.prospecting.TaskActionDTO;
import com.dorviren.clublead.server.prospecting.WorkflowConfigFacade;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

public final class TaskActionPropertyTypeComponent
        extends BaseComboViewerPropertyTypeComponent<Integer, TaskActionDTO> {

    /**
     * Final and filled in place, so it always holds the actions of the task type last passed to
     * setContent.
     */
    private final java.util.List<TaskActionDTO> taskActions = Lists.newArrayList();

    @Override
    protected String getLabel(TaskActionDTO value) {
        return value.getName();
    }

    @Override
    protected Integer unwrap(TaskActionDTO value) {
        return value.getId();
    }

    @Override
    protected TaskActionDTO wrap(Integer type) {
        for (TaskActionDTO action : taskActions) {
            // Returns the first action with an equal id. A null key matches nothing and yields
            // null.
            if (action.getId().equals(type)) {
                return action;
            }
        }

        return null;
    }

    @Override
    public void setContent(Scope scope, Object taskTypeId) {
        // The cache is cleared first, so if the facade call throws, the cache is left empty rather
        // than holding the previous task type's actions.
        taskActions.clear();
        Set<TaskActionDTO> taskActionsSet = getTaskActions(scope, (Integer) taskTypeId);
        taskActions.addAll(taskActionsSet);

    }

    private Set<TaskActionDTO> getTaskActions(final Scope scope, final Integer taskTypeId) {
        return FacadeCaller.callFacade(WorkflowConfigFacade.class, "Getting task actions",
                new IFacadeCallerProvider<WorkflowConfigFacade, Set<TaskActionDTO>>() {
                    @Override
                    public Set<TaskActionDTO> callFacade(WorkflowConfigFacade facade) throws EJBException {
                        return facade.getTaskActionsByTaskType(taskTypeId);
                    }
                });
    }

    @Override
    protected Collection<? extends TaskActionDTO> getInput(Scope scope) {
        // Returns a copy so the combo cannot change the cache.
        return Lists.newArrayList(taskActions);
    }

    @Override
    protected boolean includeAllSelection() {
        return false;
    }
}
