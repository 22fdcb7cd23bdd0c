/*
 * Offers the active task types of a scope in a combo viewer and stores the selected type by its
 * id. getInput loads the task types with ACTIVE status from the workflow config facade and caches
 * them. wrap resolves an id against that cache, so getInput must run before any id can be
 * resolved, and each getInput call fetches the list again.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.prospecting.CRUDTaskTypeDTO;
import com.dorviren.clublead.server.prospecting.TaskTypeStatus;
import com.dorviren.clublead.server.prospecting.WorkflowConfigFacade;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.List;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TaskTypePropertyTypeComponent
        extends BaseComboViewerPropertyTypeComponent<Integer, CRUDTaskTypeDTO> {
    private static final Logger log = LoggerFactory.getLogger(TaskTypePropertyTypeComponent.class);

    /**
     * Null until getInput runs, and replaced by each later fetch.
     */
    private List<CRUDTaskTypeDTO> taskTypes;

    /**
     * The body is empty, so the base class's init is not called.
     */
    @Override
    public void init(PropertyType<Integer> type, ClientRef clientRef, Object input) {
    }

    @Override
    protected Object getInput(Scope scope) {
        taskTypes = getTaskTypes(scope);
        return taskTypes;
    }

    private List<CRUDTaskTypeDTO> getTaskTypes(final Scope scope) {
        return FacadeCaller.callFacade(WorkflowConfigFacade.class, "Getting task types",
                new IFacadeCallerProvider<WorkflowConfigFacade, List<CRUDTaskTypeDTO>>() {
                    @Override
                    public List<CRUDTaskTypeDTO> callFacade(WorkflowConfigFacade facade) throws EJBException {
                        // Only ACTIVE task types are requested, so an id with any other status
                        // does not resolve in wrap.
                        return facade.getTaskTypes(scope, new TaskTypeStatus[]{TaskTypeStatus.ACTIVE});
                    }
                });
    }

    @Override
    protected String getLabel(CRUDTaskTypeDTO value) {
        // Both the label and the id come from the nested task type, not from the wrapper itself.
        return value.getTaskType().getName();
    }

    @Override
    protected Integer unwrap(CRUDTaskTypeDTO value) {
        if (value == null) {
            return null;
        }
        return value.getTaskType().getId();
    }

    @Override
    protected CRUDTaskTypeDTO wrap(Integer type) {
        for (CRUDTaskTypeDTO taskType : taskTypes) {
            // Matches by int id. An unknown id yields null, and a null id fails on unboxing.
            if (taskType.getTaskType().getId() == type.intValue()) {
                return taskType;
            }
        }

        return null;
    }

    @Override
    protected boolean includeAllSelection() {
        return false;
    }
}
