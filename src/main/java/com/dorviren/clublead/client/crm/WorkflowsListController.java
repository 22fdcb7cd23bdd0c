/*
 * Drives the workflow list screen. loadWorkflows fetches workflows from WorkflowConfigFacade,
 * filtered by status according to the model's includeInactive flag, and restores the previous
 * selection by id; a listener reloads whenever that flag changes. Add and edit are handed to the
 * transitions object supplied by the owning workflow controller, while export, import, activate,
 * inactivate and delete call the facade for the selected workflow. Activate, inactivate and delete
 * put the returned workflow in place of the selected one through swapWorkflow, whereas add and
 * import reload the whole list.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.core.entities.Workflow;
import com.dorviren.clublead.server.prospecting.WorkflowConfigFacade;
import com.dorviren.clublead.server.prospecting.WorkflowStatus;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.DocumentUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class WorkflowsListController extends BaseController<WorkflowsListModel> {
    private static final Logger log = LoggerFactory.getLogger(WorkflowsListController.class);

    /**
     * Give Workflow menu view transitions.
     */
    private final WorkflowController.IWorkflowListViewTransitions workflowListTransitions;

    private final WorkflowsListView view;

    /**
     * With no model given, workflows are loaded at once; loadWorkflows touches only the model and
     * the facade, so it may run before the transitions and view fields are assigned. A supplied
     * model is not reloaded here.
     */
    public WorkflowsListController(final Composite parent, final WorkflowsListModel model,
            WorkflowController.IWorkflowListViewTransitions workflowListTransitions) {
        super(model);

        if (model == null) {
            loadWorkflows();
        }

        this.workflowListTransitions = workflowListTransitions;

        view = new WorkflowsListView(parent, this);

        initController();
    }

    @Override
    public WorkflowsListView getView() {
        return view;
    }

    @Override
    public WorkflowsListModel createNewModel() {
        return new WorkflowsListModel();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // When a value changes - we need to reload the workflows.
        IFieldListener<Object> loadListener = new IFieldListener<Object>() {
            @Override
            public void valueChanged(Object oldValue, Object newValue) {
                // The old and new values are ignored because loadWorkflows reads the flag from the
                // model again.
                loadWorkflows();
            }
        };

        // Include inactive
        getModel().includeInactive.addListener(loadListener);

    }

    /**
     * The flag is read once into a final local so that the anonymous provider can use it.
     */
    void loadWorkflows() {
        final boolean includeInactive = getModel().includeInactive.get();

        List<Workflow> result = FacadeCaller.callFacade(WorkflowConfigFacade.class, "Loading workflows",
                new IFacadeCallerProvider<WorkflowConfigFacade, List<Workflow>>() {
                    @Override
                    public List<Workflow> callFacade(WorkflowConfigFacade facade) throws EJBException {

                        // Lists.newArrayList returns a mutable list, so INACTIVE can be appended;
                        // with the flag set the facade gets ACTIVE, DRAFT, INACTIVE, otherwise
                        // only ACTIVE and DRAFT.
                        List<WorkflowStatus> status = Lists.newArrayList(WorkflowStatus.ACTIVE, WorkflowStatus.DRAFT);
                        if (includeInactive) status.add(WorkflowStatus.INACTIVE);

                        return facade.getWorkflows(status.toArray(new WorkflowStatus[] {}));
                    }
                });
        // The reloaded list holds new Workflow objects, so the old selection is matched by id
        // value. If id 7 was selected and id 7 is in the result, that new object becomes the
        // selection. If it is gone, for instance an inactive workflow after the flag is cleared,
        // the selection becomes null.
        Workflow currentSelection = null;
        if (!getModel().selectedWorkflow.isNull()) {
            for (Workflow w : result) {
                if (getModel().selectedWorkflow.get().getId().intValue() == w.getId().intValue()) {
                    currentSelection = w;
                    break;
                }
            }
        }
        // The list is set before the selection, so the selection refers to an element of the new
        // list or is null.
        getModel().workflows.forceSet(result);
        getModel().selectedWorkflow.forceSet(currentSelection);
    }

    /**
     * Add action performed.
     */
    void actionAdd() {

        // let the workflow menu create a new workflow.
        workflowListTransitions.createWorkflow();

        // reload list of current workflows
        loadWorkflows();
    }

    /**
     * Edit action performed.
     */
    void actionEdit() {

        workflowListTransitions.editWorkflow(getModel().selectedWorkflow.get());
    }

    /**
     * Export existing workflow to XML.
     * 
     * @param workflowFile XML file path and name.
     */
    void actionExport(final File workflowFile) {

        byte[] output = FacadeCaller.callFacade(WorkflowConfigFacade.class, "Exporting workflow",
                new IFacadeCallerProvider<WorkflowConfigFacade, byte[]>() {
                    @Override
                    public byte[] callFacade(WorkflowConfigFacade facade) throws EJBException {

                        int workflowId = getModel().selectedWorkflow.get().getId();

                        return facade.exportWorkflow(workflowId);
                    }
                });

        // The exported bytes are wrapped as an XML document in the platform's default charset.
        // Only when that gives a document is it written to the chosen file and then opened for
        // viewing, and an IOException from either step goes to the global exception handler.
        MIMEDocument exportFile = MIMEDocument.getFromBytes(MIMEType.XML, Charset.defaultCharset(), output);
        if (exportFile != null) {
            try {
                exportFile.write(workflowFile);
                DocumentUtil.view(exportFile);
            } catch (IOException e) {
                SystemExceptionHandler.getSingleton().handle(e);
            }
        }
    }

    /**
     * Import new workflow to database.
     * 
     * @param xmlDocument XML document which contains workflow data.
     */
    void actionImport(final MIMEDocument xmlDocument) {

        FacadeCaller.callFacade(WorkflowConfigFacade.class, "Importing workflow", new IFacadeCaller<WorkflowConfigFacade>() {
            @Override
            public void callFacade(WorkflowConfigFacade facade) throws EJBException {

                // The document's value is passed to the facade as is; afterwards the list is
                // reloaded so the imported workflow appears.
                facade.importWorkflow(xmlDocument.getValue());
            }
        });
        // reload list of current workflows
        loadWorkflows();
    }

    /**
     * Activate action from user.
     */
    void actionActivate() {

        Workflow w = FacadeCaller.callFacade(WorkflowConfigFacade.class, "Activating workflow",
                new IFacadeCallerProvider<WorkflowConfigFacade, Workflow>() {
                    @Override
                    public Workflow callFacade(WorkflowConfigFacade facade) throws EJBException {

                        return facade.activateWorkflow(getModel().selectedWorkflow.get().getId());
                    }
                });
        swapWorkflow(w);
    }

    /**
     * Inactivate action from user.
     */
    void actionInactivate() {

        Workflow w = FacadeCaller.callFacade(WorkflowConfigFacade.class, "Inactivating workflow",
                new IFacadeCallerProvider<WorkflowConfigFacade, Workflow>() {
                    @Override
                    public Workflow callFacade(WorkflowConfigFacade facade) throws EJBException {

                        return facade.inactivateWorkflow(getModel().selectedWorkflow.get().getId());
                    }
                });
        swapWorkflow(w);
    }

    /**
     * Deleting action from user.
     */
    void actionDelete() {

        Workflow w = FacadeCaller.callFacade(WorkflowConfigFacade.class, "Deleting workflow",
                new IFacadeCallerProvider<WorkflowConfigFacade, Workflow>() {
                    @Override
                    public Workflow callFacade(WorkflowConfigFacade facade) throws EJBException {

                        return facade.deleteWorkflow(getModel().selectedWorkflow.get().getId());
                    }
                });

        // A deleted workflow is also swapped in place rather than removed from the list, so it
        // stays in the list with whatever state the facade returned.
        swapWorkflow(w);
    }

    private void swapWorkflow(Workflow w) {

        // just escape nothing is done.
        if (w == null) {
            // A null result leaves the list, the selection and the view unchanged.
            return;
        }

        // to get changes done by EJB set into model

        ArrayList<Workflow> listWorkflows = new ArrayList<Workflow>(getModel().workflows.get());
        // Requires the current selection to be found in the list by equals; otherwise indexOf
        // gives -1 and set throws. Example: list [A, B, C] with B selected and w = B' becomes [A,
        // B', C] with B' selected, and the view is then told to update for B'.
        int indexSelection = listWorkflows.indexOf(getModel().selectedWorkflow.get());
        listWorkflows.set(indexSelection, w);
        // A new list is built and set instead of changing the model's current collection in place.
        getModel().workflows.set(listWorkflows);
        getModel().selectedWorkflow.forceSet(w);

        // adjust current view i.e. update buttons.
        getView().updateWorkflow(w);
    }

}
