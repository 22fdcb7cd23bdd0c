/*
 * Hosts a workflow list page and a workflow details page in one WorkflowView, showing the
 * controller whose class the model's currentPage names. postInitController creates both
 * sub-controllers on the view's page composite and registers them in two maps, one keyed by model
 * and one by controller class. The transition classes let the list and details controllers switch
 * pages by setting currentPage, which the listener from initListeners turns into a displayView
 * call. The list controller is the default page when currentPage is empty.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.core.entities.Workflow;

import java.util.HashMap;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class WorkflowController extends BaseController<WorkflowModel>
{
    private static final Logger log = LoggerFactory.getLogger(WorkflowController.class);

    private final WorkflowView view;
    /**
     * Both maps are filled in postInitController and are only read after that; the transitions use
     * the model-keyed map to turn a sub-model back into the page class to show.
     */
    private HashMap<BaseModel, BaseController> mapModelControllerTransitions = new HashMap<>();
    private HashMap<Class<? extends BaseController<?>>, BaseController> mapClassControllerTransitions = new HashMap<>();

    public WorkflowController(Composite parent, WorkflowModel model)
    {
        super(model);
        this.view = new WorkflowView(parent, this);
        initController();
        // Shows the page already named by currentPage once initialization has run; later changes
        // arrive through the listener.
        displayView(getModel().currentPage.get());
    }

    @Override
    protected void initListeners() {
        getModel().currentPage.addListener(new IFieldListener<Class<? extends BaseController>>(){
            @Override
            public void valueChanged(Class<? extends BaseController> oldValue, Class<? extends BaseController> newValue) {
                displayView(newValue);
            }
        });
    }



    /**
     * Only WorkflowsListController and WorkflowDetailsController have entries in
     * mapClassControllerTransitions, so currentPage must hold one of those classes.
     */
    private void displayView(Class<? extends BaseController> classBaseController) {
        BaseController newController = mapClassControllerTransitions.get(classBaseController);
        getView().newContentView(newController.getView());
    }


    @Override
    protected void postInitController() {

        // Replace sub models with controllers
        WorkflowsListController workflowListController = new WorkflowsListController(getView().getCmPage(), getModel().workflowListModel.get(), new WorkflowListViewTransitions());
        // The model field is replaced by the controller's own model, so the
        // mapModelControllerTransitions lookups in the transition classes, which read these
        // fields, find their keys.
        getModel().workflowListModel.set(workflowListController.getModel());
        WorkflowDetailsController detailsController = new WorkflowDetailsController(getView().getCmPage(), getModel().workflowDetailsModel.get(), new WorkflowConfigViewTransitions(workflowListController));
        getModel().workflowDetailsModel.set(detailsController.getModel());

        //Initialize transitions
        mapModelControllerTransitions.put(workflowListController.getModel(), workflowListController);
        mapModelControllerTransitions.put(detailsController.getModel(), detailsController);

        //Initialize transitions
        mapClassControllerTransitions.put(WorkflowsListController.class, workflowListController);
        mapClassControllerTransitions.put(WorkflowDetailsController.class, detailsController);

        if(getModel().currentPage.isNull()) {
            // The list is the default page; for example, an empty currentPage becomes
            // WorkflowsListController.class.
            getModel().currentPage.set(workflowListController.getClass());
        }

    }



    @Override
    public WorkflowView getView() {
        return view;
    }

    @Override
    protected WorkflowModel createNewModel()
    {
        return new WorkflowModel();
    }

    class WorkflowListViewTransitions implements IWorkflowListViewTransitions {

        private WorkflowDetailsModel getDetailsModel() {
            return getModel().workflowDetailsModel.get();
        }
        @Override
        public void createWorkflow() {
            // The view mode and a fresh Workflow are set on the details model before currentPage
            // changes, so they are in place when the details page is shown; the lookup resolves to
            // WorkflowDetailsController.class.
            getDetailsModel().viewModeNew.set(ViewMode.CREATE);
            getDetailsModel().setWorkflow(new Workflow());
            getModel().currentPage.set(mapModelControllerTransitions.get(getModel().workflowDetailsModel.get()).getClass());
        }

        @Override
        public void editWorkflow(Workflow workflow) {
            getDetailsModel().viewModeNew.set(ViewMode.EDIT);
            getDetailsModel().setWorkflow(workflow);
            getModel().currentPage.set(mapModelControllerTransitions.get(getModel().workflowDetailsModel.get()).getClass());
        }
    }

    class WorkflowConfigViewTransitions implements IWorkflowConfigViewTransitions {

        private final WorkflowsListController workflowListController;

        public WorkflowConfigViewTransitions(WorkflowsListController workflowsListController) {
            this.workflowListController = workflowsListController;
        }

        @Override
        public void back(Workflow workflow) {
            // The list is reloaded before switching back, so it reflects what was done on the
            // details page.
            workflowListController.loadWorkflows();
            getModel().currentPage.set(mapModelControllerTransitions.get(getModel().workflowListModel.get()).getClass());
        }
    }

    public interface IWorkflowListViewTransitions {
        void createWorkflow();
        void editWorkflow(Workflow w);
    }


    public interface IWorkflowConfigViewTransitions {
        void back(Workflow workflow);
    }


}
