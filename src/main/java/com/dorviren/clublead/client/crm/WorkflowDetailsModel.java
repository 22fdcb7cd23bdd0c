/*
 * Holds the state of one workflow for the details screen: its name and external id, its sorted
 * steps, actions, user choices and activities, its transitions, progress entries and extended
 * attributes, plus one selection field per entity kind. setWorkflow fills the model from a
 * Workflow entity. It first clears every table list and selection so that nothing from a
 * previously shown workflow remains, and then copies the new workflow's data in. The fields are
 * package-private and are read and written by the other classes of this package.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.core.entities.TaskAction;
import com.dorviren.clublead.server.core.entities.TaskActivity;
import com.dorviren.clublead.server.core.entities.TaskCategory;
import com.dorviren.clublead.server.core.entities.TaskProgress;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.core.entities.TaskStepTransition;
import com.dorviren.clublead.server.core.entities.TaskUserChoice;
import com.dorviren.clublead.server.core.entities.Workflow;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model holding all entity lists and fields of a single workflow.
 */
public final class WorkflowDetailsModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(WorkflowDetailsModel.class);

    public WorkflowDetailsModel() {

    }

    /**
     * A reference to the current selected workflow.
     */
    public final Field<Workflow> workflow = new Field<Workflow>(Workflow.class);

    final StringField workflowName = new StringField();
    final StringField workflowExternalId = new StringField();

    final StringField taskTitleSubjectOverview = new StringField();

    /**
     * Set straight from workflow.getTaskTitleSubjects() in setWorkflow, without sorting.
     */
    final ListField<String> taskTitleSubjects = new ListField<String>(String.class, true);

    final Field<TaskStep> initialStep = new Field<TaskStep>(TaskStep.class);

    /**
     * The *OnTable lists are reset to null on every setWorkflow call, while the matching full
     * lists (here taskSteps) are refilled from the workflow; the two are separate fields.
     */
    final ListField<TaskStep> stepsOnTable = new ListField<TaskStep>(TaskStep.class, true);

    final ListField<TaskStep> taskSteps = new ListField<TaskStep>(TaskStep.class, true);

    final Field<TaskStep> selectedTaskStep = new Field<TaskStep>(TaskStep.class);

    final ListField<TaskAction> actionsOnTable = new ListField<TaskAction>(TaskAction.class, true);

    final ListField<TaskAction> taskActions = new ListField<TaskAction>(TaskAction.class, true);

    final Field<TaskAction> selectedTaskAction = new Field<TaskAction>(TaskAction.class);

    final Field<TaskStepTransition> selectedTransition = new Field<TaskStepTransition>(TaskStepTransition.class);

    final ListField<TaskCategory> categoriesOnTable = new ListField<TaskCategory>(TaskCategory.class, true);

    final ListField<TaskCategory> taskCategories = new ListField<TaskCategory>(TaskCategory.class, true);

    final Field<TaskCategory> selectedTaskCategory = new Field<TaskCategory>(TaskCategory.class);

    final Field<TaskCategory> defaultCategory = new Field<TaskCategory>(TaskCategory.class);

    final Field<TaskUserChoice> selectedUserChoice = new Field<TaskUserChoice>(TaskUserChoice.class);

    final ListField<TaskUserChoice> userChoicesOnTable = new ListField<TaskUserChoice>(TaskUserChoice.class, true);

    final ListField<TaskUserChoice> userChoices = new ListField<TaskUserChoice>(TaskUserChoice.class, true);

    final ListField<TaskStepTransition> transitions = new ListField<TaskStepTransition>(TaskStepTransition.class, true);

    @SecondaryState
    final Field<WorkflowDetailsController.TabSelection> selectedTab = new Field<WorkflowDetailsController.TabSelection>(WorkflowDetailsController.TabSelection.class);

    final ListField<TaskActivity> activitiesOnTable = new ListField<TaskActivity>(TaskActivity.class, true);

    final ListField<TaskActivity> taskActivities = new ListField<TaskActivity>(TaskActivity.class, true);

    final Field<TaskActivity> selectedTaskActivity = new Field<TaskActivity>(TaskActivity.class);

    /**
     * A class literal cannot carry the wildcard type argument, so the raw ListField constructor is
     * used and the generic type appears only on the declaration; the same holds for the
     * single-attribute field below.
     */
    final ListField<DynamicExtendedAttributeType<?>> taskExtendedAtrributes = new ListField(DynamicExtendedAttributeType.class, true);

    final Field<DynamicExtendedAttributeType<?>> selectedTaskExtendedAtrribute = new Field(DynamicExtendedAttributeType.class);

    final ListField<TaskProgress> taskProgress = new ListField<TaskProgress>(TaskProgress.class, true);

    final Field<TaskProgress> selectedTaskProgress = new Field<TaskProgress>(TaskProgress.class);

    final BooleanField includeInactive = new BooleanField(false);

    /**
     * Expects a non-null workflow: the clearing steps and this.workflow.set run first and only
     * then is workflow.getName() called, so a null argument would throw after the model is already
     * partly reset.
     */
    void setWorkflow(Workflow workflow) {
        // Both category lists are cleared here and are not refilled by this method, unlike steps,
        // actions, user choices and activities.
        taskCategories.set(null);
        // activeTaskCategories is declared below this method, but all field initializers run
        // before the constructor body finishes, so the field object exists whenever setWorkflow is
        // called on a constructed model.
        activeTaskCategories.set(null);

        stepsOnTable.set(null);
        actionsOnTable.set(null);
        categoriesOnTable.set(null);
        userChoicesOnTable.set(null);
        activitiesOnTable.set(null);

        // Every selection is cleared before the new workflow is stored, so by the time the
        // workflow field changes no selection still points at an entity of the previous workflow.
        selectedTaskStep.set(null);
        defaultCategory.set(null);
        selectedTaskAction.set(null);
        selectedTransition.set(null);
        selectedTaskCategory.set(null);
        selectedUserChoice.set(null);
        selectedTaskActivity.set(null);
        selectedTaskExtendedAtrribute.set(null);
        selectedTaskProgress.set(null);

        this.workflow.set(workflow);

        workflowName.set(workflow.getName());
        workflowExternalId.set(workflow.getExternalId());

        initialStep.set(workflow.getInitialStep());

        // Sorted by name ignoring case into a new list; e.g. steps Review, approve, Close become
        // approve, Close, Review.
        taskSteps.set(WorkflowSorters.sortSteps(workflow.getSteps()));

        taskActions.set(WorkflowSorters.sortActions(workflow.getActions()));

        // Transitions and extended attributes are stored in the order the workflow returns them.
        transitions.set(workflow.getAllTransitions());

        userChoices.set(WorkflowSorters.sortUserChoices(workflow.getUserChoices()));

        taskActivities.set(WorkflowSorters.sortActivities(workflow.getActivities()));

        // Copied into a new ArrayList, so changes made to the model's list do not alter the
        // collection the workflow returned.
        taskProgress.set(Lists.newArrayList(workflow.getTaskProgress()));

        taskExtendedAtrributes.set(workflow.getExtendedAttributes());

        taskTitleSubjectOverview.set(workflow.getTaskTitleSubjectOverview());
        taskTitleSubjects.set(workflow.getTaskTitleSubjects());
    }

    /**
     * Contains the categories that can be used on tasks, only active ones.
     * 
     * @see {@link WorkflowDetailsModel#taskCategories} to get all categories.
     */
    @SecondaryState
    final ListField<TaskCategory> activeTaskCategories = new ListField<TaskCategory>(TaskCategory.class, true);

}
