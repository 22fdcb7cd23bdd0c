/*
 * Drives the screen that lists task types for one scope and lets the user add, edit, activate,
 * inactivate or delete them. The list is reloaded from WorkflowConfigFacade whenever the model's
 * scope or includeInactive flag changes. It is also reloaded after each action that changes data.
 * Add and edit open a TaskTypeController dialog and, unless it is cancelled, reselect the saved
 * task type. Activate and inactivate call the facade directly, flush the person data cache,
 * reload, and select the returned DTO.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.prospecting.CRUDTaskTypeDTO;
import com.dorviren.clublead.server.prospecting.TaskTypeStatus;
import com.dorviren.clublead.server.prospecting.WorkflowConfigFacade;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskTypesListController extends BaseController<TaskTypesListModel>
{

    private static final Logger log = LoggerFactory.getLogger(TaskTypesListController.class);

    private final TaskTypesListView view;

    public TaskTypesListController(Composite parent, TaskTypesListModel model)
    {
        super(model);
        // Only when no model is passed does the model get the current center as its scope. A
        // passed model keeps its own scope.
        if (model == null)
        {
            getModel().scope.set(DataCache.getCenter());
        }

        // Loading runs before the view is created, so the list is already filled when the view is
        // built against this controller.
        loadTaskTypes();

        view = new TaskTypesListView(parent, this);

        initController();
    }

    @Override
    public TaskTypesListView getView()
    {
        return view;
    }

    @Override
    public TaskTypesListModel createNewModel()
    {
        return new TaskTypesListModel();
    }

    @Override
    protected void initListeners()
    {
        super.initListeners();

        // One listener serves both fields and ignores the old and new values. Any change triggers
        // a full reload.
        IFieldListener<Object> loadListener = new IFieldListener<Object>()
        {
            @Override
            public void valueChanged(Object oldValue, Object newValue)
            {
                loadTaskTypes();
            }
        };
        getModel().scope.addListener(loadListener);
        getModel().includeInactive.addListener(loadListener);
    }

    private void loadTaskTypes()
    {
        final Scope scope = getModel().scope.get();
        // Without a scope there is nothing to query, so both the list and the selection are
        // cleared.
        if (scope == null)
        {
            getModel().taskTypes.set(null);
            getModel().selectedTaskType.set(null);
        }
        else
        {
            final boolean includeInactive = getModel().includeInactive.get();
            List<CRUDTaskTypeDTO> result = FacadeCaller.callFacade(WorkflowConfigFacade.class, "",
                    new IFacadeCallerProvider<WorkflowConfigFacade, List<CRUDTaskTypeDTO>>()
                    {
                        @Override
                        public List<CRUDTaskTypeDTO> callFacade(WorkflowConfigFacade facade) throws EJBException
                        {
                            // ACTIVE and DRAFT are always requested. INACTIVE is added only when
                            // includeInactive is set, giving either two or three statuses.
                            List<TaskTypeStatus> status = Lists.newArrayList(TaskTypeStatus.ACTIVE, TaskTypeStatus.DRAFT);
                            if (includeInactive)
                            {
                                status.add(TaskTypeStatus.INACTIVE);
                            }
                            return facade.getTaskTypes(scope, status.toArray(new TaskTypeStatus[0]));
                        }
                    });
            // Clearing first means the list passes through null before the result is set, even
            // when the result equals the current list.
            getModel().taskTypes.set(null);
            getModel().taskTypes.set(result);
        }
    }

    void actionAdd()
    {
        // No id or status is passed because a new task type is being created. The list's scope is
        // handed to the dialog instead.
        final TaskTypeController controller = new TaskTypeController(getView().getShell(), null, null, getModel().scope.get(), ViewMode.CREATE);
        controller.open();
        if (!controller.wasCancelled())
        {
            loadTaskTypes();
            getModel().setSelectedTaskType(controller.getSavedTaskType());
        }
    }

    void actionEdit()
    {
        // Reads id and status from the selected task type, so a selection must exist before this
        // action runs.
        final TaskTypeController controller = new TaskTypeController(getView().getShell(), getModel().selectedTaskType.get().getTaskType().getId(), getModel().selectedTaskType.get().getTaskType().getStatus(),
                ViewMode.EDIT);
        controller.open();
        if (!controller.wasCancelled())
        {
            loadTaskTypes();
            getModel().setSelectedTaskType(controller.getSavedTaskType());
        }
    }

    void actionActivate()
    {
        final CRUDTaskTypeDTO returnType = FacadeCaller.callFacade(WorkflowConfigFacade.class, "Activating task type", new IFacadeCallerProvider<WorkflowConfigFacade, CRUDTaskTypeDTO>()
        {
            @Override
            public CRUDTaskTypeDTO callFacade(WorkflowConfigFacade facade) throws EJBException
            {
                return facade.reactivateTaskType(getModel().selectedTaskType.get().getTaskType().getTaskTypeKey());
            }
        });
        // The person data cache is flushed after a status change, before the list is reloaded.
        PersonDataCache.getInstance().flushAll();
        loadTaskTypes();
        getModel().setSelectedTaskType(returnType);
    }

    void actionInactivate()
    {
        final CRUDTaskTypeDTO returnType = FacadeCaller.callFacade(WorkflowConfigFacade.class, "Inactivating task type", new IFacadeCallerProvider<WorkflowConfigFacade, CRUDTaskTypeDTO>()
        {
            @Override
            public CRUDTaskTypeDTO callFacade(WorkflowConfigFacade facade) throws EJBException
            {
                return facade.inactivateTaskType(getModel().selectedTaskType.get().getTaskType().getTaskTypeKey());
            }
        });
        PersonDataCache.getInstance().flushAll();
        loadTaskTypes();
        getModel().setSelectedTaskType(returnType);
    }

    void actionDelete()
    {
        // Deletion returns nothing. The list is reloaded, but no new selection is set here.
        FacadeCaller.callFacade(WorkflowConfigFacade.class, "Deleting task type", new IFacadeCaller<WorkflowConfigFacade>()
        {
            @Override
            public void callFacade(WorkflowConfigFacade facade) throws EJBException
            {
                facade.deleteTaskType(getModel().selectedTaskType.get().getTaskType().getTaskTypeKey());
            }
        });
        loadTaskTypes();
    }
}
