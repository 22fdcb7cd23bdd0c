/*
 * Builds the form for creating or editing a task type: a two-column SWT dialog with general fields
 * and task-center options on the left, and role panels and staff groups on the right. Widgets are
 * created in fillMainComposite and then tied to fields of TaskTypeModel by bindModel, so both
 * binding methods rely on those widgets already existing. ICondition objects read the same model
 * fields and drive enablement, tooltips, decorations and visibility through bindConditions. The OK
 * and Cancel actions only forward to the controller.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.CheckboxTableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.prospecting.TaskCenterSelectionType;
import com.dorviren.clublead.server.prospecting.TaskTypeStatus;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View class for displaying and editing task types.
 */
public final class TaskTypeDialog extends BaseDialogView<TaskTypeModel, TaskTypeController> {

    private static final Logger log = LoggerFactory.getLogger(TaskTypeDialog.class);

    // creating new or editing
    private final ICondition condCreate = new FieldEqualsCondition(getModel().viewModeNew, "", ViewMode.CREATE);
    /**
     * Holds in both EDIT and CREATE mode; when it fails, the "condNotEditMode" text is used as the
     * tooltip of the controls it disables.
     */
    private final ICondition condEditMode = new FieldEqualsCondition(getModel().viewModeNew, getCustomText("condNotEditMode"), ViewMode.EDIT, ViewMode.CREATE);

    // required name
    private final ICondition condNameNotEmpty = new FieldNotNullCondition(getModel().taskTypeName, getCustomText("condNameNotEmpty"));

    /**
     * Requires a task center selection type. It is both an OK-enablement rule and the decoration
     * on the selection combo.
     */
    private final ICondition condTaskCenterSelectionNotEmpty
            = new FieldNotNullCondition(getModel().selectedTaskCenterSelectionType,
                    getCustomText("condTaskCenterSelectionTypeEmpty"));

    // required external id
    private final ICondition condExternalIdNotEmpty = new FieldNotNullCondition(getModel().taskTypeExternalId, getCustomText("condExternalIdNotEmpty"));

    // workflow should be selected
    private final ICondition condWorkflowNotSelected = new FieldNotNullCondition(getModel().taskTypeWorkflow, getCustomText("condWorkflowNotSelected"));

    // scope
    private final ICondition condScopeNotEmpty = new FieldNotNullCondition(getModel().taskTypeScope, getCustomText("condScopeNotEmpty"));

    // when active the workflow is fixed
    private final ICondition condNotActive = new FieldNotEqualsCondition(getModel().status, getCustomText("condNotActive"), TaskTypeStatus.ACTIVE);

    // task type is still a draft
    private final ICondition condIsDraft = new FieldEqualsCondition(getModel().status, "", TaskTypeStatus.DRAFT);

    // scope can only be edited when creating or while the task type is a draft
    private final ICondition condCreateOrDraft = condCreate.or(condIsDraft).withMessage(getCustomText("condCreateOrDraft"));

    // --- Actions
    // OK - available when all required fields are set
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            // Saving is left entirely to the controller; this view does no validation of its own
            // beyond the enablement conditions below.
            getController().ok();
        }

        @Override
        public List<ICondition> getEnablementConditions() {
            // OK is enabled only while all five conditions hold. Description, follow-up intervals,
            // standard search, staff groups and the default center are not in this list, so
            // leaving them empty does not disable OK.
            return Arrays.asList(condNameNotEmpty,
                    condExternalIdNotEmpty,
                    condScopeNotEmpty,
                    condWorkflowNotSelected,
                    condTaskCenterSelectionNotEmpty);
        }

    };

    // cancel is always available
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            // Cancel has no enablement conditions, so it stays usable in every mode and status.
            getController().cancel();
        }

    };

    // --- Fields

    private ClubLeadText txName;

    private ClubLeadText txExternalId;

    private ClubLeadText txDescription;

    private ComboViewer cvWorkflow;

    private ScopeComponent scope;

    private CheckboxTableComposite tcStaffGroups;

    private TimeSpanComposite tsFollowUp;

    private TimeSpanComposite tsFollowUpOverdue;

    private ComboViewer cvStandardSearches;

    private Composite cmStaffGroupPanel;

    /**
     * The three role panels are created empty with a one-column layout. This class adds no
     * children to them; they are exposed through the getters below.
     */
    private Composite cmViewRolesPanel;

    private Composite cmManagerRolesPanel;

    private Composite cmUnassignedRolesPanel;

    // task center stuff
    private ComboViewer cbTaskCenterSelection;
    /**
     * Check box bound to the model's restrictAssigneeToLeadCenter flag.
     */
    private ClubLeadButton chRestrictAssigneeToLeadCenter;
    /**
     * Holds the default-center picker. It is shown or hidden as a whole by
     * condTaskDefaultCenterSelected.
     */
    private Composite cmTaskCenter;
    /**
     * Scope picker for the default center. Its select filter allows only scopes of type CENTER.
     */
    private ScopeComponent scTaskDefaultCenter;

    /**
     * True only when the selected task center selection type is SPECIFIC_CENTER. It is used solely
     * for visibility, not for OK enablement.
     */
    private ICondition condTaskDefaultCenterSelected
            = new FieldEqualsCondition(getModel().selectedTaskCenterSelectionType, "", TaskCenterSelectionType.SPECIFIC_CENTER);

    /**
     * Instance field initializers run after super returns, so getModel() must already return the
     * model by then for the conditions above to be built.
     */
    public TaskTypeDialog(Shell parent, TaskTypeController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Two equal-width columns take the left and right panels, with 15 px horizontal and 5 px
        // vertical spacing between them.
        mainComposite.setLayout(GridLayoutFactory.fillDefaults().spacing(15, 5).numColumns(2).equalWidth(true).create());

        // -- composite for left panel
        Composite cmLeft = new Composite(mainComposite, SWT.NONE);
        // Each label followed by its widget fills one row of this two-column grid, so the order of
        // creation below sets the row order.
        Layouts.applyGridLayout(cmLeft).fillDefaults().spacing(20, 10).numColumns(2);
        Layouts.applyGridData(cmLeft).fillDefaults().grab(true, true);

        new ClubLeadLabel(cmLeft, getGeneralText("_eClub_SCOPE"));
        scope = new ScopeComponent(cmLeft, TreeType.SYSTEM);
        scope.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(cmLeft, getGeneralText("_eClub_NAME"));
        txName = new ClubLeadText(cmLeft, 50);
        txName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(cmLeft, getGeneralText("_eClub_EXTERNAL_ID"));
        txExternalId = new ClubLeadText(cmLeft, 50);
        txExternalId.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(cmLeft, getGeneralText("_eClub_DESCRIPTION"));
        txDescription = new ClubLeadText(cmLeft, 210, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
        // Only the description grabs extra vertical space on the left, so it grows when the dialog
        // is resized taller.
        txDescription.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        new ClubLeadLabel(cmLeft, getGeneralText("_eClub_WORKFLOW"));
        cvWorkflow = ComponentFactory.getCombo(cmLeft);
        cvWorkflow.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        cvWorkflow.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                // Every element in model.workflows must be a WorkflowEqualityWrapper, or this cast
                // throws ClassCastException while rendering.
                TaskTypeController.WorkflowEqualityWrapper wrapper = (TaskTypeController.WorkflowEqualityWrapper) element;
                return wrapper.getWorkflow().getName();
            }
        });

        new ClubLeadLabel(cmLeft, getGeneralText("_eClub_FOLLOW_UP_INTERVAL"));
        tsFollowUp = new TimeSpanComposite(cmLeft, SWT.NONE);
        tsFollowUp.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(cmLeft, getCustomText("lbFollowUpOverdueInterval"));
        tsFollowUpOverdue = new TimeSpanComposite(cmLeft, SWT.NONE);
        tsFollowUpOverdue.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(cmLeft, getCustomText("lbStandardSearch"));
        cvStandardSearches = ComponentFactory.getCombo(cmLeft);
        Layouts.applyGridData(cvStandardSearches.getControl()).fillDefaults().grab(true, false);
        cvStandardSearches.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                // Every element shown in this combo must be a BookingSearchWrapper, or this cast
                // fails when the label is drawn.
                TaskTypeController.BookingSearchWrapper standardSearch = (TaskTypeController.BookingSearchWrapper) element;
                return standardSearch.getSpecification().getName();
            }
        });

        // Task Center
        new ClubLeadLabel(cmLeft, getCustomText("lbRestrictAssigneeToLeadCenter"));
        chRestrictAssigneeToLeadCenter = new ClubLeadButton(cmLeft, SWT.CHECK);

        new ClubLeadLabel(cmLeft, getCustomText("lbTaskCenterSelection"));
        cbTaskCenterSelection = ComponentFactory.getCombo(cmLeft);
        cbTaskCenterSelection.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                // Entries from taskCenterSelectionTypes are cast to Localizable and shown as
                // translated text.
                return getGeneralText((Localizable) element);
            }
        });

        // The empty label fills the first column, so cmTaskCenter lands in the second column and
        // the grid stays aligned.
        new ClubLeadLabel(cmLeft, "");
        // this composite is only visible when specific center is selected in combo
        cmTaskCenter = new Composite(cmLeft, SWT.NONE);
        // Nested two-column layout holding a single label and scope-picker row.
        cmTaskCenter.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

        new ClubLeadLabel(cmTaskCenter, getGeneralText("_eClub_CENTER"));
        scTaskDefaultCenter = new ScopeComponent(cmTaskCenter, TreeType.SYSTEM);
        scTaskDefaultCenter.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));

        // -- composite for right panel
        Composite cmRight = new Composite(mainComposite, SWT.NONE);
        // The right panel uses the same label-and-widget row scheme as the left, with 15 px
        // horizontal spacing.
        Layouts.applyGridLayout(cmRight).fillDefaults().spacing(15, 10).numColumns(2);
        Layouts.applyGridData(cmRight).fillDefaults().grab(true, true);

        new ClubLeadLabel(cmRight, getGeneralText("_eClub_VIEW_ROLES"));
        cmViewRolesPanel = new Composite(cmRight, SWT.NONE);
        cmViewRolesPanel.setLayout(GridLayoutFactory.fillDefaults().create());
        // Grabbing in both directions lets each role panel share the extra space of the right
        // column.
        cmViewRolesPanel.setLayoutData(GridDataFactory.fillDefaults().span(1, 1).grab(true, true).create());

        new ClubLeadLabel(cmRight, getGeneralText("_eClub_MANAGER_ROLES"));
        cmManagerRolesPanel = new Composite(cmRight, SWT.NONE);
        cmManagerRolesPanel.setLayout(GridLayoutFactory.fillDefaults().create());
        cmManagerRolesPanel.setLayoutData(GridDataFactory.fillDefaults().span(1, 1).grab(true, true).create());

        new ClubLeadLabel(cmRight, getGeneralText("_eClub_UNASSIGNED_ROLES"));
        cmUnassignedRolesPanel = new Composite(cmRight, SWT.NONE);
        cmUnassignedRolesPanel.setLayout(GridLayoutFactory.fillDefaults().create());
        cmUnassignedRolesPanel.setLayoutData(GridDataFactory.fillDefaults().span(1, 1).grab(true, true).create());

        // Staff groups are added after the role panels, so they form the last row of the right
        // panel.
        createStaffGroupComposite(cmRight);
    }

    /**
     * Despite the getter's name, this returns the view-roles panel.
     */
    public Composite getCmRolesPanel() {
        return cmViewRolesPanel;
    }

    public Composite getCmManagerRolesPanel() {
        return cmManagerRolesPanel;
    }

    public Composite getCmUnassignedRolesPanel() {
        return cmUnassignedRolesPanel;
    }

    /**
     * Receives the right panel; the parameter name does not refer to the dialog's main composite.
     */
    private void createStaffGroupComposite(Composite mainComposite) {

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_STAFF_GROUPS"));
        tcStaffGroups = new CheckboxTableComposite(mainComposite, SWT.BORDER | SWT.FULL_SELECTION);
        // The 75 px height hint gives the table a starting height, and grab lets it grow beyond
        // that.
        Layouts.applyGridData(tcStaffGroups).fillDefaults().heightHint(75).grab(true, true);
        TableViewerColumnFactory.addFieldColumn(tcStaffGroups.getTableViewer(),
                getGeneralText("_eClub_NAME"), "name");
        // The table has a single column bound to each element's "name" property, so the header is
        // hidden.
        tcStaffGroups.getTableViewer().getTable().setHeaderVisible(false);
    }

    public Composite getCmStaffGroupPanel() {
        return cmStaffGroupPanel;
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // Name and description are editable in CREATE or EDIT mode. External id is editable only
        // when creating, scope only when creating or while the status is DRAFT, and the workflow
        // until the status becomes ACTIVE.
        binder.bindEnablementAndTooltip(txName.getControl(), condEditMode);
        binder.bindEnablementAndTooltip(txExternalId.getControl(), condCreate);
        binder.bindEnablementAndTooltip(txDescription.getControl(), condEditMode);
        binder.bindEnablementAndTooltip(scope, condCreateOrDraft);
        binder.bindEnablementAndTooltip(cvWorkflow.getControl(), condNotActive);

        // Decorations mark the required fields. The workflow combo gets none, even though
        // condWorkflowNotSelected gates OK.
        binder.bindDecoration(txName, condNameNotEmpty);
        binder.bindDecoration(txExternalId, condExternalIdNotEmpty);
        binder.bindDecoration(scope, condScopeNotEmpty);
        binder.bindDecoration(cbTaskCenterSelection.getControl(), condTaskCenterSelectionNotEmpty);

        // The default-center composite is visible only while SPECIFIC_CENTER is the selected type.
        binder.bindVisibility(cmTaskCenter, this, condTaskDefaultCenterSelected);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // These bindings target the same model fields the conditions read, for example
        // taskTypeName for condNameNotEmpty.
        binder.bindText(txName, getModel().taskTypeName);
        binder.bindText(txDescription, getModel().taskTypeDescription);
        binder.bindText(txExternalId, getModel().taskTypeExternalId);
        binder.bindScope(scope, getModel().taskTypeScope);
        binder.bindTimeSpan(tsFollowUp, getModel().followUpInterval);
        binder.bindTimeSpan(tsFollowUpOverdue, getModel().followUpOverdueInterval);
        // The model's workflows list supplies the combo's input, and the single selection maps to
        // taskTypeWorkflow.
        binder.bindInputAndSingleSelection(cvWorkflow, getModel().workflows, getModel().taskTypeWorkflow);

        // Unlike the workflow combo, this binding passes the "none" booking search specification
        // from DummyValueFactory as an extra argument.
        binder.bindInputAndSingleSelection(cvStandardSearches, getModel().standardSearches,
                getModel().taskTypeStandardSearch, DummyValueFactory.getBookingSearchSpecificationNone());
        binder.bindInput(tcStaffGroups.getTableViewer(), getModel().availableStaffGroups);
        // The table shows availableStaffGroups; the checked rows map to selectedStaffGroups.
        binder.bindChecked(tcStaffGroups.getCheckboxTableViewer(), getModel().selectedStaffGroups);

        // Selecting an entry here updates selectedTaskCenterSelectionType, which both
        // condTaskDefaultCenterSelected and condTaskCenterSelectionNotEmpty read.
        binder.bindInputAndSingleSelection(cbTaskCenterSelection, getModel().taskCenterSelectionTypes,
                getModel().selectedTaskCenterSelectionType);
        binder.bindScope(scTaskDefaultCenter, getModel().taskDefaultCenter);
        binder.bindCheck(chRestrictAssigneeToLeadCenter, getModel().restrictAssigneeToLeadCenter);
    }

    @Override
    public IHelpContext getHelpContext() {
        // Links the dialog to the task type configuration help page.
        return ClubLeadHelpPage.CONFIGURE_TASK_TYPE;
    }

}
