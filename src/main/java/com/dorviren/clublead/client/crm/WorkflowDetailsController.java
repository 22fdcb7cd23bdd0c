/*
 * Drives the workflow configuration detail screen: it keeps the Workflow entity held in the
 * WorkflowDetailsModel in step with the per-kind lists the view edits, and saves or discards it on
 * request. Setting the model's workflow field fans its data out into list fields, and each list
 * field's listener writes changes back into the same Workflow and refreshes that tab's table. Each
 * tab's actions (add, edit, delete, activate, inactivate, reload) live in one inner FunctionsMap
 * class, found by TabSelection in mapFunctions. save sends the workflow to WorkflowConfigFacade,
 * create or update by view mode; save and cancel both clear the workflow and hand control back
 * through workflowTransitions.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.core.entities.TaskAction;
import com.dorviren.clublead.server.core.entities.TaskActivity;
import com.dorviren.clublead.server.core.entities.TaskCategory;
import com.dorviren.clublead.server.core.entities.TaskProgress;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.core.entities.TaskStepTransition;
import com.dorviren.clublead.server.core.entities.TaskUserChoice;
import com.dorviren.clublead.server.core.entities.Workflow;
import com.dorviren.clublead.server.prospecting.TaskActionStatus;
import com.dorviren.clublead.server.prospecting.TaskActivityStatus;
import com.dorviren.clublead.server.prospecting.TaskCategoryStatus;
import com.dorviren.clublead.server.prospecting.TaskStepStatus;
import com.dorviren.clublead.server.prospecting.TaskUserChoiceStatus;
import com.dorviren.clublead.server.prospecting.WorkflowConfigFacade;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.person.ExtendedAttributeName;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All state lives in the model returned by createNewModel and reached through getModel, so the
 * listeners and the inner tab classes share one set of fields.
 */
public final class WorkflowDetailsController extends BaseController<WorkflowDetailsModel> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(WorkflowDetailsController.class);

    /**
     * One constant per tab on the screen; the constructor puts exactly one FunctionsMap into
     * mapFunctions for each of the eight constants.
     */
    enum TabSelection {
        TaskSteps, TaskActions, Transitions, UserChoices, TaskCategories, TaskActivities, TaskExtendedAttributes, TaskProgress
    }

    /**
     * Common operations for one tab, so a caller can act on whichever tab is selected without
     * knowing its entity type. The is... methods report whether the matching action applies to the
     * current selection; loadItems rebuilds the tab's table list from the workflow.
     */
    interface FunctionsMap<T> {
        T getSelectedItem();

        String getCurrentItemName();

        void add();

        void edit();

        boolean isEditable();

        boolean isDeletable();

        boolean isActivable();

        boolean isInactivable();

        void delete();

        void activate();

        void inactivate();

        boolean hasFilterSelection();

        void loadItems();
    }

    /**
     * Built in the constructor after mapFunctions is filled and the selected tab is set, because
     * the view receives this controller.
     */
    private final WorkflowDetailsView view;

    // Functions
    private final EnumMap<TabSelection, FunctionsMap<?>> mapFunctions = new EnumMap<TabSelection, FunctionsMap<?>>(TabSelection.class);

    /**
     * Called with the saved workflow on save, or with null on cancel, to leave this screen.
     */
    private final WorkflowController.IWorkflowConfigViewTransitions workflowTransitions;

    /**
     * Order matters here: the tab map must be full and selectedTab set before the view is built
     * with this controller, so getSelectedTabFunctions can already resolve a FunctionsMap.
     * initController runs last, once view is assigned and getView no longer returns null.
     */
    public WorkflowDetailsController(final Composite parent, final WorkflowDetailsModel model, final WorkflowController.IWorkflowConfigViewTransitions workflowTransitions) {
        super(model);
        mapFunctions.put(TabSelection.TaskSteps, new TaskStepFunctions());
        mapFunctions.put(TabSelection.TaskActions, new TaskActionFunctions());
        mapFunctions.put(TabSelection.Transitions, new TransitionFunctions());
        mapFunctions.put(TabSelection.UserChoices, new UserChoiceTypeFunctions());
        mapFunctions.put(TabSelection.TaskCategories, new TaskCategoryFunctions());
        mapFunctions.put(TabSelection.TaskActivities, new TaskActivityFunctions());
        mapFunctions.put(TabSelection.TaskExtendedAttributes, new ExtendedAttributesFunctions());
        mapFunctions.put(TabSelection.TaskProgress, new TaskProgressFunctions());

        // Task steps is the tab selected on first display.
        getModel().selectedTab.set(TabSelection.TaskSteps);

        this.workflowTransitions = workflowTransitions;
        view = new WorkflowDetailsView(parent, this);
        initController();
    }

    @Override
    public WorkflowDetailsView getView() {
        return view;
    }

    /**
     * Listeners form a two-way link between the model fields and the Workflow entity. The workflow
     * listener fills every list field from the entity; each list listener then acts only while the
     * workflow field holds a value, pushing the list into the entity and reloading the tab's
     * table. Setting workflow to null empties the lists without writing anything back.
     */
    @Override
    protected void initListeners() {
        getModel().workflow.addListener(new IFieldListener<Workflow>() {

            @Override
            public void valueChanged(Workflow oldValue, Workflow newValue) {
                // Each set below also runs that field's own listener registered further down, so
                // loading a workflow refreshes every tab.
                if (newValue != null) {
                    getModel().workflowName.set(newValue.getName());
                    getModel().workflowExternalId.set(newValue.getExternalId());
                    // Steps, actions, user choices, categories and activities are ordered through
                    // WorkflowSorters so the tables show a stable order; task progress is only
                    // copied into a new list, not sorted.
                    getModel().taskSteps.set(WorkflowSorters.sortSteps(newValue.getSteps()));
                    getModel().taskActions.set(WorkflowSorters.sortActions(newValue.getActions()));
                    getModel().userChoices.set(WorkflowSorters.sortUserChoices(newValue.getUserChoices()));
                    getModel().taskCategories.set(WorkflowSorters.sortCategories(newValue.getTaskCategories()));
                    getModel().taskActivities.set(WorkflowSorters.sortActivities(newValue.getActivities()));
                    getModel().taskProgress.set(Lists.newArrayList(newValue.getTaskProgress()));
                    // Only ACTIVE categories are offered as the active list, which the transition
                    // dialogs receive.
                    getModel().activeTaskCategories.set(WorkflowSorters.sortCategories(newValue.getTaskCategories(TaskCategoryStatus.ACTIVE)));
                    getModel().defaultCategory.set(newValue.getDefaultCategory());
                    getModel().taskExtendedAtrributes.set(newValue.getExtendedAttributes());
                    getModel().taskTitleSubjectOverview.set(newValue.getTaskTitleSubjectOverview());
                    getModel().taskTitleSubjects.set(newValue.getTaskTitleSubjects());
                } else {
                    // Null workflow resets every field to an empty string, empty list or null, so
                    // the screen shows nothing stale. activeTaskCategories is not reset in this
                    // branch.
                    getModel().workflowName.set("");
                    getModel().workflowExternalId.set("");
                    getModel().taskSteps.set(new ArrayList<>());
                    getModel().taskActions.set(new ArrayList<>());
                    getModel().userChoices.set(new ArrayList<>());
                    getModel().taskCategories.set(new ArrayList<>());
                    getModel().taskProgress.set(Lists.<TaskProgress> newArrayList());
                    getModel().defaultCategory.set(null);
                    getModel().taskActivities.set(new ArrayList<>());
                    getModel().taskExtendedAtrributes.set(new ArrayList<>());
                    getModel().taskTitleSubjectOverview.set("");
                    getModel().taskTitleSubjects.set(Lists.<String> newArrayList());
                }

            }
        });

        // Typing in the name field writes straight into the held Workflow; nothing is written
        // while no workflow is loaded.
        getModel().workflowName.addListener(new IFieldListener<String>() {

            @Override
            public void valueChanged(String oldValue, String newValue) {
                if (!getModel().workflow.isNull()) {
                    getModel().workflow.get().setName(newValue);
                }
            }
        });

        getModel().workflowExternalId.addListener(new IFieldListener<String>() {

            @Override
            public void valueChanged(String oldValue, String newValue) {
                if (!getModel().workflow.isNull()) {
                    getModel().workflow.get().setExternalId(newValue);
                }

            }
        });
        getModel().taskTitleSubjects.addListener(new IFieldListener<List<String>>() {
            @Override
            public void valueChanged(List<String> oldValue, List<String> newValue) {
                if (!getModel().workflow.isNull()) {
                    getModel().workflow.get().setTaskTitleSubjects(newValue);
                }
            }

        });

        // No line in this class sets initialStep; the field is only forwarded to the workflow when
        // something else changes it.
        getModel().initialStep.addListener(new IFieldListener<TaskStep>() {

            @Override
            public void valueChanged(TaskStep oldValue, TaskStep newValue) {
                if (!getModel().workflow.isNull()) {
                    getModel().workflow.get().setInitialStep(newValue);
                }
            }
        });

        // Also fires when a category is deleted or inactivated while it is the default, so the
        // workflow's default is cleared too.
        getModel().defaultCategory.addListener(new IFieldListener<TaskCategory>() {

            @Override
            public void valueChanged(TaskCategory oldValue, TaskCategory newValue) {
                if (!getModel().workflow.isNull()) {
                    getModel().workflow.get().setDefaultCategory(newValue);
                }
            }
        });

        // Runs whenever the step list is replaced, including from TaskStepFunctions.add. The list
        // is copied into a set before insertSteps, so entries equal by equals and hashCode reach
        // the workflow once.
        getModel().taskSteps.addListener(new IFieldListener<List<TaskStep>>() {

            @Override
            public void valueChanged(List<TaskStep> oldValue, List<TaskStep> newValue) {
                if (!getModel().workflow.isNull()) {
                    getModel().workflow.get().insertSteps(new HashSet<>(newValue)); // converting to HashSet in order to remove duplicates
                    mapFunctions.get(TabSelection.TaskSteps).loadItems(); // refresh the table items
                }
            }
        });

        getModel().taskActions.addListener(new IFieldListener<List<TaskAction>>() {

            @Override
            public void valueChanged(List<TaskAction> oldValue, List<TaskAction> newValue) {
                if (!getModel().workflow.isNull()) {
                    getModel().workflow.get().insertActions(new HashSet<>(newValue));
                    mapFunctions.get(TabSelection.TaskActions).loadItems(); // refresh the table items
                }
            }
        });

        getModel().userChoices.addListener(new IFieldListener<List<TaskUserChoice>>() {

            @Override
            public void valueChanged(List<TaskUserChoice> oldValue, List<TaskUserChoice> newValue) {
                if (!getModel().workflow.isNull()) {
                    getModel().workflow.get().insertUserChoices(new HashSet<>(newValue));
                    mapFunctions.get(TabSelection.UserChoices).loadItems();
                }
            }
        });

        // Besides pushing the categories into the workflow, this recomputes activeTaskCategories
        // from the new list. Example: a list with categories A (ACTIVE), B (INACTIVE), C (ACTIVE)
        // gives an active list of A and C.
        getModel().taskCategories.addListener(new IFieldListener<List<TaskCategory>>() {

            @Override
            public void valueChanged(List<TaskCategory> oldValue, List<TaskCategory> newValue) {
                if (!getModel().workflow.isNull()) {
                    getModel().workflow.get().insertTaskCategories(new HashSet<>(newValue));
                    // A copy is filtered because CollectionUtils.filter removes non-matching
                    // entries in place, which would otherwise alter the list held in the
                    // taskCategories field.
                    List<TaskCategory> activeCategories = Lists.newArrayList(newValue);
                    CollectionUtils.filter(activeCategories, new Predicate<TaskCategory>() {

                        @Override
                        public boolean evaluate(TaskCategory category) {
                            return category.getStatus() == TaskCategoryStatus.ACTIVE;
                        }
                    });
                    getModel().activeTaskCategories.set(activeCategories);
                    mapFunctions.get(TabSelection.TaskCategories).loadItems();
                }
            }
        });

        getModel().taskActivities.addListener(new IFieldListener<List<TaskActivity>>() {

            @Override
            public void valueChanged(List<TaskActivity> oldValue, List<TaskActivity> newValue) {
                if (!getModel().workflow.isNull()) {
                    getModel().workflow.get().insertTaskActivities(new HashSet<>(newValue));
                    mapFunctions.get(TabSelection.TaskActivities).loadItems();
                }

            }
        });

        getModel().taskProgress.addListener(new IFieldListener<List<TaskProgress>>() {

            @Override
            public void valueChanged(List<TaskProgress> oldValue, List<TaskProgress> newValue) {
                if (!getModel().workflow.isNull()) {
                    getModel().workflow.get().insertTaskProgress(new HashSet<>(newValue));
                    mapFunctions.get(TabSelection.TaskProgress).loadItems();
                }
            }
        });

        // The list is handed over as is, not as a set, so duplicates are kept.
        // ExtendedAttributesFunctions.loadItems does nothing, so the table refresh is left to the
        // view update calls in that class.
        getModel().taskExtendedAtrributes.addListener(new IFieldListener<List<DynamicExtendedAttributeType<?>>>() {

            @Override
            public void valueChanged(List<DynamicExtendedAttributeType<?>> oldValue, List<DynamicExtendedAttributeType<?>> newValue) {
                if (!getModel().workflow.isNull()) {
                    getModel().workflow.get().setExtendedAttributes(newValue);
                    mapFunctions.get(TabSelection.TaskExtendedAttributes).loadItems();
                }
            }

        });
    }

    /**
     * Returns the operations for the tab stored in selectedTab; every TabSelection constant has an
     * entry, so any non-null tab yields a FunctionsMap.
     */
    FunctionsMap<?> getSelectedTabFunctions() {
        return mapFunctions.get(getModel().selectedTab.get());
    }

    @Override
    protected WorkflowDetailsModel createNewModel() {
        return new WorkflowDetailsModel();
    }

    /**
     * The workflow returned by the facade, not the edited model copy, is what goes back to the
     * caller.
     */
    public void save() {
        Workflow newWorkflow = updateWorkflow();
        workflowTransitions.back(newWorkflow);

    }

    /**
     * Runs the facade call through FacadeCaller with a descriptive label. viewModeNew chooses the
     * call: CREATE calls createWorkflow, EDIT calls updateWorkflow, and any other mode makes no
     * call and returns null. The model's workflow is cleared after the call returns, which empties
     * every list field.
     */
    private Workflow updateWorkflow() {
        Workflow updatedWorkflow = FacadeCaller.callFacade(WorkflowConfigFacade.class, "Saving workflow details",
                new IFacadeCallerProvider<WorkflowConfigFacade, Workflow>() {

                    @Override
                    public Workflow callFacade(WorkflowConfigFacade facade) throws EJBException {
                        Workflow workflow = null;
                        // The mode is read with equals on the field value, so viewModeNew must be
                        // set before save is called.
                        if (getModel().viewModeNew.get().equals(ViewMode.CREATE)) {
                            workflow = facade.createWorkflow(getModel().workflow.get());
                        }else if (getModel().viewModeNew.get().equals(ViewMode.EDIT)) {
                            workflow = facade.updateWorkflow(getModel().workflow.get());
                        }
                        return workflow;
                    }
                });
        // Cleared only after the facade call, since the call reads the workflow from the model.
        getModel().workflow.set(null);
        return updatedWorkflow;
    }

    /**
     * Clears the model before leaving so the listeners do not write further edits into the
     * discarded workflow; the caller receives null to mark that nothing was saved.
     */
    public void cancel() {
        getModel().workflow.set(null);
        workflowTransitions.back(null);
    }

    /**
     * Step tab operations; the selection is the model's selectedTaskStep and every change is made
     * on the held Workflow before the table is rebuilt.
     */
    class TaskStepFunctions implements FunctionsMap<TaskStep> {

        @Override
        public TaskStep getSelectedItem() {
            return getModel().selectedTaskStep.get();
        }

        @Override
        public String getCurrentItemName() {
            return "_eClub_TASK_STEP";
        }

        /**
         * Activable only when the step is neither ACTIVE nor DELETED. Example: an INACTIVE step
         * gives true; an ACTIVE or DELETED one gives false. The other checks follow the same
         * pattern, and a DELETED step allows no action at all.
         */
        @Override
        public boolean isActivable() {
            return getSelectedItem() != null && getSelectedItem().getStatus() != TaskStepStatus.ACTIVE && getSelectedItem().getStatus() != TaskStepStatus.DELETED;
        }

        @Override
        public boolean isDeletable() {
            return getSelectedItem() != null && getSelectedItem().getStatus() != TaskStepStatus.DELETED;
        }

        @Override
        public boolean isInactivable() {
            return getSelectedItem() != null && getSelectedItem().getStatus() != TaskStepStatus.INACTIVE && getSelectedItem().getStatus() != TaskStepStatus.DELETED;
        }

        @Override
        public boolean isEditable() {
            return getSelectedItem() != null && getSelectedItem().getStatus() != TaskStepStatus.DELETED;
        }

        /**
         * Creates an empty step, lets TaskStepController fill it, and does nothing more if the
         * dialog was cancelled. On acceptance the step is added to a copy of the list, which is
         * sorted and set, so the taskSteps listener inserts it into the workflow; then it is
         * selected and activated.
         */
        @Override
        public void add() {
            TaskStep newStep = new TaskStep();
            TaskStepController controller = new TaskStepController(getView().getShell(), newStep, ViewMode.CREATE);

            controller.open();
            if (!controller.wasCancelled()) {
                // A new list is built rather than adding to the field's list, so set receives a
                // different list and the listener runs.
                List<TaskStep> steps = new ArrayList<TaskStep>(getModel().taskSteps.get());
                steps.add(newStep);
                // Step order is significant, sort
                steps = WorkflowSorters.sortSteps(steps);
                getModel().taskSteps.set(steps);
                // Selection must be set before activate, since activate works on getSelectedItem;
                // the step must already be in the workflow through the list listener above.
                getModel().selectedTaskStep.set(newStep);
                activate();
            }
        }

        @Override
        public void edit() {
            // The dialog edits the selected step object in place, so on acceptance only the view
            // row needs refreshing.
            TaskStepController controller = new TaskStepController(getView().getShell(), getSelectedItem(), ViewMode.EDIT);

            controller.open();
            if (!controller.wasCancelled()) {
                getView().updateTaskSteps(getSelectedItem());
            }

        }

        /**
         * Marks the step deleted in the workflow, updates its row, and passes the same selection
         * back through forceSet so observers of the selection field see the changed status.
         * loadItems then rebuilds the table, which drops the step because DELETED is never listed.
         */
        @Override
        public void delete() {
            getModel().workflow.get().deleteStep(getSelectedItem());
            getView().updateTaskSteps(getSelectedItem());
            getModel().selectedTaskStep.forceSet(getSelectedItem());
            loadItems();
        }

        @Override
        public void activate() {
            getModel().workflow.get().activateStep(getSelectedItem());
            getView().updateTaskSteps(getSelectedItem());
            getModel().selectedTaskStep.forceSet(getSelectedItem());
            loadItems();
        }

        @Override
        public void inactivate() {
            getModel().workflow.get().inactivateStep(getSelectedItem());
            getView().updateTaskSteps(getSelectedItem());
            getModel().selectedTaskStep.forceSet(getSelectedItem());
            loadItems();
        }

        @Override
        public boolean hasFilterSelection() {
            return true;
        }

        /**
         * Builds the status filter from includeInactive. Example: with includeInactive false only
         * ACTIVE steps are shown; with true, ACTIVE and INACTIVE are shown. DELETED is never
         * included, so deleted steps leave the table but stay in the workflow. The result is
         * sorted and force-set so the table refreshes even when the list is equal.
         */
        @Override
        public void loadItems() {
            List<TaskStepStatus> status = Lists.newArrayList(TaskStepStatus.ACTIVE);
            if (getModel().includeInactive.get()) {
                status.add(TaskStepStatus.INACTIVE);
            }
            getModel().stepsOnTable.forceSet(WorkflowSorters.sortSteps(getModel().workflow.get().getSteps(status.toArray(new TaskStepStatus[0]))));
        }
    }

    /**
     * Action tab operations, matching the step tab but acting on selectedTaskAction and the
     * workflow's action methods.
     */
    class TaskActionFunctions implements FunctionsMap<TaskAction> {

        @Override
        public TaskAction getSelectedItem() {
            return getModel().selectedTaskAction.get();
        }

        @Override
        public String getCurrentItemName() {
            return "_eClub_TASK_ACTION";
        }

        @Override
        public boolean isActivable() {
            return getSelectedItem() != null && getSelectedItem().getStatus() != TaskActionStatus.ACTIVE && getSelectedItem().getStatus() != TaskActionStatus.DELETED;
        }

        @Override
        public boolean isDeletable() {
            return getSelectedItem() != null && getSelectedItem().getStatus() != TaskActionStatus.DELETED;
        }

        @Override
        public boolean isInactivable() {
            return getSelectedItem() != null && getSelectedItem().getStatus() != TaskActionStatus.INACTIVE && getSelectedItem().getStatus() != TaskActionStatus.DELETED;
        }

        @Override
        public boolean isEditable() {
            return getSelectedItem() != null && getSelectedItem().getStatus() != TaskActionStatus.DELETED;
        }

        /**
         * Same flow as adding a step: dialog, copy, sort, set, select, activate. The new action is
         * linked to the loaded workflow before the dialog opens, so the dialog can read it.
         */
        @Override
        public void add() {
            TaskAction newAction = new TaskAction();

            newAction.setWorkflow(getModel().workflow.get());
            TaskActionController controller = new TaskActionController(getView().getShell(), newAction, ViewMode.CREATE);

            controller.open();
            if (!controller.wasCancelled()) {
                List<TaskAction> actions = new ArrayList<TaskAction>(getModel().taskActions.get());
                // Linked again before insertion, so the action points at the workflow held in the
                // model at this moment.
                newAction.setWorkflow(getModel().workflow.get());
                actions.add(newAction);
                actions = WorkflowSorters.sortActions(actions);
                getModel().taskActions.set(actions);
                getModel().selectedTaskAction.set(newAction);
                activate();
            }
        }

        @Override
        public void edit() {
            TaskActionController controller = new TaskActionController(getView().getShell(), getSelectedItem(), ViewMode.EDIT);

            controller.open();
            if (!controller.wasCancelled()) {
                getView().updateTaskActions(getSelectedItem());
            }
        }

        /**
         * Deleted actions fall out of actionsOnTable on the next loadItems because DELETED is
         * never in its filter.
         */
        @Override
        public void delete() {
            getModel().workflow.get().deleteAction(getSelectedItem());
            getView().updateTaskActions(getSelectedItem());
            getModel().selectedTaskAction.forceSet(getSelectedItem());
            loadItems();
        }

        @Override
        public void activate() {
            getModel().workflow.get().activateAction(getSelectedItem());
            getView().updateTaskActions(getSelectedItem());
            getModel().selectedTaskAction.forceSet(getSelectedItem());
            loadItems();
        }

        @Override
        public void inactivate() {
            getModel().workflow.get().inactivateAction(getSelectedItem());
            getView().updateTaskActions(getSelectedItem());
            getModel().selectedTaskAction.forceSet(getSelectedItem());
            loadItems();
        }

        @Override
        public boolean hasFilterSelection() {
            return true;
        }

        /**
         * Filter as for steps: ACTIVE alone, or ACTIVE plus INACTIVE when includeInactive is set.
         */
        @Override
        public void loadItems() {
            List<TaskActionStatus> status = Lists.newArrayList(TaskActionStatus.ACTIVE);
            if (getModel().includeInactive.get()) {
                status.add(TaskActionStatus.INACTIVE);
            }
            getModel().actionsOnTable.forceSet(WorkflowSorters.sortActions(getModel().workflow.get().getActions(status.toArray(new TaskActionStatus[0]))));
        }
    }

    /**
     * Transition tab operations. Transitions carry no status here: they can only be added, edited
     * or removed, activate and inactivate do nothing, and the table is the model's transitions
     * field rather than a filtered list.
     */
    class TransitionFunctions implements FunctionsMap<TaskStepTransition> {

        @Override
        public TaskStepTransition getSelectedItem() {
            return getModel().selectedTransition.get();
        }

        @Override
        public String getCurrentItemName() {
            return "_eClub_TRANSITION";
        }

        @Override
        public boolean isActivable() {
            return false;
        }

        @Override
        public boolean isDeletable() {
            return getSelectedItem() != null;
        }

        @Override
        public boolean isInactivable() {
            return false;
        }

        @Override
        public boolean isEditable() {
            return getSelectedItem() != null;
        }

        /**
         * TaskTransitionController receives the workflow and only the active categories. After
         * acceptance the whole transition list is read back from the workflow, so the dialog is
         * expected to have stored the new transition there; the new transition is not selected.
         */
        @Override
        public void add() {
            TaskStepTransition newTransition = new TaskStepTransition();
            TaskTransitionController controller = new TaskTransitionController(getView().getShell(), getModel().workflow.get(), getModel().activeTaskCategories.get(), newTransition);
            controller.open();

            if (!controller.wasCancelled()) {
                List<TaskStepTransition> transitions = getModel().workflow.get().getAllTransitions();

                getModel().transitions.set(transitions);
            }
        }

        /**
         * After acceptance the list is reloaded from the workflow and the selection is replaced by
         * the transition the dialog reports, which may be a different object from the one that was
         * selected.
         */
        @Override
        public void edit() {
            TaskTransitionController controller = new TaskTransitionController(getView().getShell(), getModel().workflow.get(), getModel().activeTaskCategories.get(), getSelectedItem());
            controller.open();
            if (!controller.wasCancelled()) {
                getModel().transitions.set(getModel().workflow.get().getAllTransitions());
                TaskStepTransition newTaskTransition = controller.getModel().currentStateTransitionMapping.get();
                getView().updateTaskTransition(newTaskTransition);
                getModel().selectedTransition.set(newTaskTransition);
            }
        }

        /**
         * Removes the transition from the workflow, reloads the list from it, and clears both the
         * view's transition detail and the selection.
         */
        @Override
        public void delete() {
            getModel().workflow.get().removeTransition(getSelectedItem());
            getModel().transitions.set(getModel().workflow.get().getAllTransitions());
            getView().updateTaskTransition(null);
            getModel().selectedTransition.set(null);
        }

        @Override
        public void activate() {
        }

        @Override
        public void inactivate() {
        }

        @Override
        public boolean hasFilterSelection() {
            // No include-inactive filter applies to transitions.
            return false;
        }

        @Override
        public void loadItems() {

        }
    }

    /**
     * User choice tab operations, acting on selectedUserChoice and the workflow's user choice
     * methods.
     */
    class UserChoiceTypeFunctions implements FunctionsMap<TaskUserChoice> {

        @Override
        public TaskUserChoice getSelectedItem() {
            return getModel().selectedUserChoice.get();
        }

        @Override
        public String getCurrentItemName() {
            return "_eClub_USER_CHOICE";
        }

        /**
         * Unlike the other tabs, this tests for one exact status: only INACTIVE choices can be
         * activated and only ACTIVE ones inactivated. Delete and edit need only a selection.
         */
        @Override
        public boolean isActivable() {
            return getSelectedItem() != null && getSelectedItem().getStatus().equals(TaskUserChoiceStatus.INACTIVE);
        }

        @Override
        public boolean isDeletable() {
            return getSelectedItem() != null;
        }

        @Override
        public boolean isInactivable() {
            return getSelectedItem() != null && getSelectedItem().getStatus().equals(TaskUserChoiceStatus.ACTIVE);
        }

        @Override
        public boolean isEditable() {
            return getSelectedItem() != null;
        }

        /**
         * Same flow as the step tab: dialog, copy, sort, set (its listener inserts into the
         * workflow and reloads), select, then activate.
         */
        @Override
        public void add() {
            TaskUserChoice userChoice = new TaskUserChoice();
            TaskUserChoiceController controller = new TaskUserChoiceController(getView().getShell(), userChoice, ViewMode.CREATE);
            controller.open();

            if (!controller.wasCancelled()) {
                List<TaskUserChoice> userChoices = new ArrayList<TaskUserChoice>(getModel().userChoices.get());
                userChoices.add(userChoice);
                userChoices = WorkflowSorters.sortUserChoices(userChoices);
                getModel().userChoices.set(userChoices);
                getModel().selectedUserChoice.set(userChoice);
                activate();
            }
        }

        @Override
        public void edit() {
            TaskUserChoiceController controller = new TaskUserChoiceController(getView().getShell(), getSelectedItem(), ViewMode.EDIT);
            controller.open();
            if (!controller.wasCancelled()) {
                getView().updateUserChoice(getSelectedItem());
            }
        }

        /**
         * Each status change passes through the workflow, the view row, a forced reselection and a
         * table rebuild, in that order.
         */
        @Override
        public void delete() {
            getModel().workflow.get().deleteUserChoice(getSelectedItem());
            getView().updateUserChoice(getSelectedItem());
            getModel().selectedUserChoice.forceSet(getSelectedItem());
            loadItems();
        }

        @Override
        public void activate() {
            getModel().workflow.get().activateUserChoice(getSelectedItem());
            getView().updateUserChoice(getSelectedItem());
            getModel().selectedUserChoice.forceSet(getSelectedItem());
            loadItems();
        }

        @Override
        public void inactivate() {
            getModel().workflow.get().inactivateUserChoice(getSelectedItem());
            getView().updateUserChoice(getSelectedItem());
            getModel().selectedUserChoice.forceSet(getSelectedItem());
            loadItems();
        }

        @Override
        public boolean hasFilterSelection() {
            return true;
        }

        /**
         * Filter as for steps: ACTIVE, plus INACTIVE when includeInactive is set.
         */
        @Override
        public void loadItems() {
            List<TaskUserChoiceStatus> status = Lists.newArrayList(TaskUserChoiceStatus.ACTIVE);
            if (getModel().includeInactive.get()) {
                status.add(TaskUserChoiceStatus.INACTIVE);
            }
            getModel().userChoicesOnTable.forceSet(WorkflowSorters.sortUserChoices(getModel().workflow.get().getUserChoices(status.toArray(new TaskUserChoiceStatus[0]))));
        }
    }

    /**
     * Category tab operations. The status changes do not call loadItems directly; they force-set
     * taskCategories, whose listener recomputes activeTaskCategories and reloads the category
     * table.
     */
    class TaskCategoryFunctions implements FunctionsMap<TaskCategory> {

        @Override
        public TaskCategory getSelectedItem() {
            return getModel().selectedTaskCategory.get();
        }

        @Override
        public String getCurrentItemName() {
            return "_eClub_TASK_CATEGORY";
        }

        /**
         * Same flow as the step tab; the set on taskCategories also adds the new category to
         * activeTaskCategories once activate has run and the list is force-set again.
         */
        @Override
        public void add() {
            TaskCategory newCategory = new TaskCategory();
            TaskCategoryController controller = new TaskCategoryController(getView().getShell(), newCategory, ViewMode.CREATE);
            controller.open();
            if (!controller.wasCancelled()) {
                List<TaskCategory> categories = new ArrayList<TaskCategory>(getModel().taskCategories.get());
                categories.add(newCategory);
                categories = WorkflowSorters.sortCategories(categories);
                getModel().taskCategories.set(categories);
                getModel().selectedTaskCategory.set(newCategory);
                activate();
            }
        }

        @Override
        public void edit() {
            TaskCategoryController controller = new TaskCategoryController(getView().getShell(), getSelectedItem(), ViewMode.EDIT);
            controller.open();
            if (!controller.wasCancelled()) {
                getView().updateTaskCategories(getSelectedItem());
            }
        }

        @Override
        public boolean isEditable() {
            return getSelectedItem() != null;
        }

        @Override
        public boolean isDeletable() {
            return getSelectedItem() != null && getSelectedItem().getStatus() != TaskCategoryStatus.DELETED;
        }

        @Override
        public boolean isActivable() {
            return getSelectedItem() != null && getSelectedItem().getStatus() != TaskCategoryStatus.ACTIVE && getSelectedItem().getStatus() != TaskCategoryStatus.DELETED;
        }

        @Override
        public boolean isInactivable() {
            return getSelectedItem() != null && getSelectedItem().getStatus() != TaskCategoryStatus.INACTIVE && getSelectedItem().getStatus() != TaskCategoryStatus.DELETED;
        }

        /**
         * After the workflow marks the category deleted, a default category equal to it is
         * cleared, which its listener pushes to the workflow as a null default.
         */
        @Override
        public void delete() {
            getModel().workflow.get().deleteTaskCategory(getSelectedItem());

            if (!getModel().defaultCategory.isNull() && getModel().defaultCategory.get().equals(getSelectedItem())) {
                getModel().defaultCategory.set(null);
            }

            getView().updateTaskCategories(getSelectedItem());
            // Same list object again through forceSet, so the taskCategories listener re-inserts
            // the categories, rebuilds activeTaskCategories without the deleted one, and reloads
            // the table.
            getModel().taskCategories.forceSet(getModel().taskCategories.get());
            getModel().selectedTaskCategory.forceSet(getSelectedItem());
        }

        /**
         * No default check here, since activating cannot make the default unusable.
         */
        @Override
        public void activate() {
            getModel().workflow.get().activateTaskCategory(getSelectedItem());
            getView().updateTaskCategories(getSelectedItem());
            getModel().taskCategories.forceSet(getModel().taskCategories.get());
            getModel().selectedTaskCategory.forceSet(getSelectedItem());
        }

        /**
         * An inactivated category is dropped as default for the same reason as on delete, and the
         * forced set removes it from activeTaskCategories.
         */
        @Override
        public void inactivate() {
            getModel().workflow.get().inactivateTaskCategory(getSelectedItem());

            if (!getModel().defaultCategory.isNull() && getModel().defaultCategory.get().equals(getSelectedItem())) {
                getModel().defaultCategory.set(null);
            }

            getView().updateTaskCategories(getSelectedItem());
            getModel().taskCategories.forceSet(getModel().taskCategories.get());
            getModel().selectedTaskCategory.forceSet(getSelectedItem());
        }

        @Override
        public boolean hasFilterSelection() {
            return true;
        }

        /**
         * Filter as for steps: ACTIVE, plus INACTIVE when includeInactive is set.
         */
        @Override
        public void loadItems() {
            List<TaskCategoryStatus> status = Lists.newArrayList(TaskCategoryStatus.ACTIVE);
            if (getModel().includeInactive.get()) {
                status.add(TaskCategoryStatus.INACTIVE);
            }
            getModel().categoriesOnTable.forceSet(WorkflowSorters.sortCategories(getModel().workflow.get().getTaskCategories(status.toArray(new TaskCategoryStatus[0]))));
        }
    }

    /**
     * Activity tab operations, acting on selectedTaskActivity and the workflow's activity methods.
     */
    class TaskActivityFunctions implements FunctionsMap<TaskActivity> {

        @Override
        public TaskActivity getSelectedItem() {
            return getModel().selectedTaskActivity.get();
        }

        @Override
        public String getCurrentItemName() {
            return "_eClub_TASK_ACTIVITY";
        }

        @Override
        public void add() {
            TaskActivity newActivity = new TaskActivity();
            // The dialog receives the taskSteps field itself rather than its current list,
            // together with the current activity list.
            TaskActivityController controller = new TaskActivityController(getView().getShell(), newActivity, getModel().taskSteps, getModel().taskActivities.get(), ViewMode.CREATE);
            controller.open();

            if (!controller.wasCancelled()) {
                List<TaskActivity> activities = new ArrayList<TaskActivity>(getModel().taskActivities.get());
                activities.add(newActivity);
                activities = WorkflowSorters.sortActivities(activities);
                getModel().taskActivities.set(activities);
                getModel().selectedTaskActivity.set(newActivity);
                activate();
            }
        }

        @Override
        public void edit() {
            TaskActivityController controller = new TaskActivityController(getView().getShell(), getSelectedItem(), getModel().taskSteps, getModel().taskActivities.get(), ViewMode.EDIT);
            controller.open();
            if (!controller.wasCancelled()) {
                getView().updateTaskActivities(getSelectedItem());
            }
        }

        @Override
        public boolean isEditable() {
            return getSelectedItem() != null;
        }

        @Override
        public boolean isDeletable() {
            return getSelectedItem() != null && getSelectedItem().getStatus() != TaskActivityStatus.DELETED;
        }

        @Override
        public boolean isActivable() {
            return getSelectedItem() != null && getSelectedItem().getStatus() != TaskActivityStatus.ACTIVE && getSelectedItem().getStatus() != TaskActivityStatus.DELETED;
        }

        @Override
        public boolean isInactivable() {
            return getSelectedItem() != null && getSelectedItem().getStatus() != TaskActivityStatus.INACTIVE && getSelectedItem().getStatus() != TaskActivityStatus.DELETED;
        }

        /**
         * The forceSet on taskActivities reruns its listener, which re-inserts the activities and
         * reloads the table; loadItems is then called once more directly.
         */
        @Override
        public void delete() {
            getModel().workflow.get().deleteActivity(getSelectedItem());
            getView().updateTaskActivities(getSelectedItem());
            getModel().taskActivities.forceSet(getModel().taskActivities.get());
            getModel().selectedTaskActivity.forceSet(getSelectedItem());
            loadItems();
        }

        @Override
        public void activate() {
            getModel().workflow.get().activateActivity(getSelectedItem());
            getView().updateTaskActivities(getSelectedItem());
            getModel().taskActivities.forceSet(getModel().taskActivities.get());
            getModel().selectedTaskActivity.forceSet(getSelectedItem());
            loadItems();
        }

        @Override
        public void inactivate() {
            getModel().workflow.get().inactivateActivity(getSelectedItem());
            getView().updateTaskActivities(getSelectedItem());
            getModel().taskActivities.forceSet(getModel().taskActivities.get());
            getModel().selectedTaskActivity.forceSet(getSelectedItem());
            loadItems();
        }

        @Override
        public boolean hasFilterSelection() {
            return true;
        }

        /**
         * Filter as for steps: ACTIVE, plus INACTIVE when includeInactive is set.
         */
        @Override
        public void loadItems() {
            List<TaskActivityStatus> status = Lists.newArrayList(TaskActivityStatus.ACTIVE);

            if (getModel().includeInactive.get()) {
                status.add(TaskActivityStatus.INACTIVE);
            }

            getModel().activitiesOnTable.forceSet(WorkflowSorters.sortActivities(getModel().workflow.get().getActivities(status.toArray(new TaskActivityStatus[0]))));
        }
    }

    /**
     * Extended attribute tab operations. This tab is driven by the taskExtendedAtrributes list and
     * the model's selectedTaskExtendedAtrribute field; editing, activation and status filtering do
     * not apply.
     */
    class ExtendedAttributesFunctions implements FunctionsMap<ExtendedAttributeName<?>> {

        @Override
        public ExtendedAttributeName<?> getSelectedItem() {
            return null;
        }

        @Override
        public String getCurrentItemName() {
            return "_eClub_TASK_EXTENDED_ATTRIBUTES";
        }

        /**
         * The dialog receives the current attribute list. On acceptance its chosen attribute is
         * appended to that same list in place, and forceSet makes the listener hand the list to
         * the workflow even though the list object has not changed. The view is refreshed whether
         * or not the dialog was cancelled.
         */
        @Override
        public void add() {
            TaskExtendedAttributesController dialog = new TaskExtendedAttributesController(getView().getShell(), getModel().taskExtendedAtrributes.get());
            dialog.open();
            if (!dialog.wasCancelled()) {
                List<DynamicExtendedAttributeType<?>> attributes = getModel().taskExtendedAtrributes.get();
                attributes.add(dialog.getModel().extendedAttribute.get());
                getModel().taskExtendedAtrributes.forceSet(attributes);
            }
            getView().updateTaskExtendedAttributes();
        }

        @Override
        public void edit() {
        }

        @Override
        public boolean isEditable() {
            return false;
        }

        @Override
        public boolean isDeletable() {
            return true;
        }

        @Override
        public boolean isActivable() {
            return false;
        }

        @Override
        public boolean isInactivable() {
            return false;
        }

        /**
         * Removes the model's selected attribute from the list in place, pushes the list to the
         * workflow through the forced set, then clears the selection and refreshes the view.
         */
        @Override
        public void delete() {
            List<DynamicExtendedAttributeType<?>> attributes = getModel().taskExtendedAtrributes.get();
            attributes.remove(getModel().selectedTaskExtendedAtrribute.get());
            getModel().taskExtendedAtrributes.forceSet(attributes);
            getModel().selectedTaskExtendedAtrribute.set(null);
            getView().updateTaskExtendedAttributes();
        }

        @Override
        public void activate() {
        }

        @Override
        public void inactivate() {
        }

        @Override
        public boolean hasFilterSelection() {
            return false;
        }

        @Override
        public void loadItems() {
        }

    }

    /**
     * Task progress tab operations. Entries have no status, so only add, edit and delete do
     * anything, and the table is refreshed through the view rather than loadItems.
     */
    class TaskProgressFunctions implements FunctionsMap<TaskProgress> {

        @Override
        public TaskProgress getSelectedItem() {
            return getModel().selectedTaskProgress.get();
        }

        @Override
        public String getCurrentItemName() {
            return "_eClub_TASK_PROGRESS";
        }

        /**
         * The dialog gets a copy of the step list and the current progress list. On acceptance the
         * entry is added to a new list and set, so the taskProgress listener inserts it into the
         * workflow; it is selected but, unlike the other tabs, not activated.
         */
        @Override
        public void add() {
            TaskProgress newProgress = new TaskProgress();
            TaskProgressController controller = new TaskProgressController(getView().getShell(), newProgress, Lists.newArrayList(getModel().taskSteps.get()),
                    getModel().taskProgress.get(), ViewMode.CREATE);
            controller.open();

            if (!controller.wasCancelled()) {
                List<TaskProgress> progress = new ArrayList<TaskProgress>(getModel().taskProgress.get());
                progress.add(newProgress);
                getModel().taskProgress.set(progress);
                getModel().selectedTaskProgress.set(newProgress);
            }

        }

        @Override
        public void edit() {
            TaskProgressController controller = new TaskProgressController(getView().getShell(), getSelectedItem(), Lists.newArrayList(getModel().taskSteps.get()),
                    getModel().taskProgress.get(), ViewMode.EDIT);

            controller.open();
            if (!controller.wasCancelled()) {
                getView().updateTaskProgress();
            }
        }

        @Override
        public boolean isEditable() {
            return getSelectedItem() != null;
        }

        @Override
        public boolean isDeletable() {
            return getSelectedItem() != null;
        }

        @Override
        public boolean isActivable() {
            return false;
        }

        @Override
        public boolean isInactivable() {
            return false;
        }

        /**
         * The entry is removed from the workflow and from the model's own list in place; the
         * forced set with that same list reruns the listener so the workflow receives the reduced
         * set, then the view is refreshed and the selection cleared.
         */
        @Override
        public void delete() {
            getModel().workflow.get().deleteProgress(getSelectedItem());
            getModel().taskProgress.get().remove(getSelectedItem());
            getModel().taskProgress.forceSet(getModel().taskProgress.get());
            getView().updateTaskProgress();
            getModel().selectedTaskProgress.set(null);
        }

        @Override
        public void activate() {
        }

        @Override
        public void inactivate() {
        }

        @Override
        public boolean hasFilterSelection() {
            return true;
        }

        @Override
        public void loadItems() {
        }

    }

}
