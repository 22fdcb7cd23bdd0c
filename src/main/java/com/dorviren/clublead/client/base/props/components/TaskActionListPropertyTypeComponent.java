/*
 * Offers the task actions of one task type in a list viewer and stores the selected actions by
 * their integer id. setContent loads the actions for a task type id through the workflow config
 * facade and replaces the cached list. getInput hands the viewer a copy of that list, and wrap
 * maps a stored id back to its cached action, so setContent must run before any id can be
 * resolved.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TaskActionListPropertyTypeComponent extends BaseListViewerPropertyTypeComponent<Integer, TaskActionDTO> {
    private static final Logger log = LoggerFactory.getLogger(TaskActionListPropertyTypeComponent.class);

    /**
     * Starts empty, so before setContent the viewer shows nothing and wrap resolves no id.
     */
    private java.util.List<TaskActionDTO> taskActions = Lists.newArrayList();

    @Override
    protected String getLabel(TaskActionDTO value) {
        return value.getName();
    }

    @Override
    protected Integer unwrap(TaskActionDTO value) {
        return value.getId();
    }

    @Override
    public void setContent(Scope scope, Object taskTypeId) {
        // The content argument must be an Integer task type id; any other type fails the cast.
        Set<TaskActionDTO> taskActionsSet = getTaskActions(scope, (Integer) taskTypeId);
        // The new list replaces the old one rather than being merged into it, so actions of a
        // previous task type disappear.
        taskActions = Lists.newArrayList(taskActionsSet);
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
    protected TaskActionDTO wrap(Integer key) {
        List<TaskActionDTO> taskActions = Lists.newArrayList(this.taskActions);
        TaskActionDTO selectedTaskAction = null;

        // The loop has no break, so when several actions share an id the last one in iteration
        // order wins. An id with no match yields null.
        for (TaskActionDTO taskAction : taskActions) {
            if (key.equals(taskAction.getId())) {
                selectedTaskAction = taskAction;
            }
        }

        return selectedTaskAction;
    }

    @Override
    protected Collection<? extends TaskActionDTO> getInput(Scope scope) {
        // Returns a copy so the viewer cannot change the cache.
        return Lists.newArrayList(taskActions);
    }
}
