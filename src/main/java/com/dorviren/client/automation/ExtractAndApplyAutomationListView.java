/*
 * Shows the extract-and-apply automations in a table, with a scope picker and an include-inactive
 * checkbox above it and a row of action buttons below. bindModel ties the widgets to the model's
 * scope, includeInactive, list and single-selection fields. The selected row feeds the condition
 * fields, which decide which buttons are enabled. Each button's action hands off to a matching
 * controller method, and delete first asks the user to confirm. Widgets are built in create and
 * only used later by initListeners and bindModel, so those two rely on create having assigned the
 * fields.
 */
package com.dorviren.client.automation;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.scheduling.ScheduleEvaluatorProviderFactory;
import com.dorviren.server.automation.ExtractAndApplyAutomationDTO;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.exap.PluginDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class ExtractAndApplyAutomationListView extends BaseView<ExtractAndApplyAutomationListModel, ExtractAndApplyAutomationListController> {

    private static final Logger log = LoggerFactory.getLogger(ExtractAndApplyAutomationListView.class);

    /**
     * Built in fillScopeComposite; bindModel binds it to the model scope, so it has to exist
     * before binding, as does the checkbox below.
     */
    private ScopeComponent scScope;
    private ClubLeadButton chIncludeInactive;

    /**
     * Reads the table's selection field, and every action except Create lists it among its
     * enablement conditions.
     */
    private final ICondition condExtractAndApplyAutomationSelected = new FieldNotNullCondition(
        getModel().selectedExtractAndApplyAutomation,
        getCustomText("condExtractAndApplyAutomationSelected"));
    /**
     * Pairs the selection check with a per-row test taken from the controller's static
     * canExtractAndApplyAutomationBeEdited, applied to the selected-row field. The three
     * conditions below follow the same pattern for activate, inactivate and delete, each with its
     * own controller test and its own message text.
     */
    private final ICondition condExtractAndApplyAutomationEditable = new GateCondition(condExtractAndApplyAutomationSelected,
        new LambdaFieldCondition<>(getModel().selectedExtractAndApplyAutomation,
            getCustomText("condExtractAndApplyAutomationEditable"), ExtractAndApplyAutomationListController::canExtractAndApplyAutomationBeEdited));
    private final ICondition condExtractAndApplyAutomationActivatable = new GateCondition(condExtractAndApplyAutomationSelected,
        new LambdaFieldCondition<>(getModel().selectedExtractAndApplyAutomation,
            getCustomText("condExtractAndApplyAutomationActivatable"), ExtractAndApplyAutomationListController::canExtractAndApplyAutomationBeActivated));
    private final ICondition condExtractAndApplyAutomationInactivatable = new GateCondition(condExtractAndApplyAutomationSelected,
        new LambdaFieldCondition<>(getModel().selectedExtractAndApplyAutomation,
            getCustomText("condExtractAndApplyAutomationInactivatable"), ExtractAndApplyAutomationListController::canExtractAndApplyAutomationBeInactivated));
    private final ICondition condExtractAndApplyAutomationDeletable = new GateCondition(condExtractAndApplyAutomationSelected,
        new LambdaFieldCondition<>(getModel().selectedExtractAndApplyAutomation,
            getCustomText("condExtractAndApplyAutomationDeletable"), ExtractAndApplyAutomationListController::canExtractAndApplyAutomationBeDeleted));

    /**
     * Assigned in create from the table composite; the column setup, the double-click listener and
     * the model binding all use it.
     */
    private TableViewer tvExtractAndApplyAutomations;

    /**
     * Create is the only action that does not override getEnablementConditions, so none of the
     * selection conditions in this class apply to it.
     */
    private final ClubLeadAction actionCreateExtractAndApplyAutomation = new ClubLeadAction(getGeneralText("_eClub_CREATE"), ShockIconsImageDescriptor.ADD_16) {
        @Override
        public void run() {
            getController().createExtractAndApplyAutomation();
        }
    };

    /**
     * Copy needs only a selected row, with no extra per-row test from the controller.
     */
    private final ClubLeadAction actionCopyExtractAndApplyAutomation = new ClubLeadAction(getGeneralText("_eClub_COPY"), ShockIconsImageDescriptor.COPY_16) {
        @Override
        public void run() {
            getController().copyExtractAndApplyAutomation();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condExtractAndApplyAutomationSelected);
        }
    };

    private final ClubLeadAction actionEditExtractAndApplyAutomation = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().editExtractAndApplyAutomation();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condExtractAndApplyAutomationSelected, condExtractAndApplyAutomationEditable);
        }
    };

    /**
     * View shares Copy's single selection condition, and it is also the action a table
     * double-click runs.
     */
    private final ClubLeadAction actionViewExtractAndApplyAutomation = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {
        @Override
        public void run() {
            getController().viewExtractAndApplyAutomation();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condExtractAndApplyAutomationSelected);
        }
    };

    /**
     * Activate and inactivate are each gated by their own controller test, so their enablement for
     * a row is decided separately.
     */
    private final ClubLeadAction actionActivateExtractAndApplyAutomation = new ClubLeadAction(getGeneralText("_eClub_ACTIVATE"),
                                                                                              ShockIconsImageDescriptor.LOCK_OPEN_16) {
        @Override
        public void run() {
            getController().activateExtractAndApplyAutomation();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condExtractAndApplyAutomationSelected, condExtractAndApplyAutomationActivatable);
        }
    };

    private final ClubLeadAction actionInactivateExtractAndApplyAutomation = new ClubLeadAction(getGeneralText("_eClub_INACTIVATE"),
                                                                                                ShockIconsImageDescriptor.LOCK_CLOSED_16) {
        @Override
        public void run() {
            getController().inactivateExtractAndApplyAutomation();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condExtractAndApplyAutomationSelected, condExtractAndApplyAutomationInactivatable);
        }
    };

    private final ClubLeadAction actionDeleteExtractAndApplyAutomation = new ClubLeadAction(getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public void run() {
            // When the question dialog returns false, the method returns before the controller is
            // called and the selected automation is left alone.
            if (!SimpleDialogFactory.openQuestionDialog(getShell(), "ExtractAndApplyAutomationDelete"))
                return;
            getController().deleteExtractAndApplyAutomation();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condExtractAndApplyAutomationSelected, condExtractAndApplyAutomationDeletable);
        }
    };

    ExtractAndApplyAutomationListView(Composite parentComposite, ExtractAndApplyAutomationListController controller) {
        super(parentComposite, controller);
    }

    @Override
    protected void create() {
        setLayout(UITools.getGridLayout(1, 0, 0, 0, 5));
        // Children are added in display order: the top row, then the table, then the buttons.
        Composite cmTop = new Composite(this, SWT.NONE);
        cmTop.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
        fillTopComposite(cmTop);
        TableComposite<ExtractAndApplyAutomationDTO> tcExtractAndApplyAutomations = new TableComposite<>(this);
        tcExtractAndApplyAutomations
            .setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
        // The viewer has to be stored before addExtractAndApplyAutomationsTableColumns runs,
        // because that method adds its columns to this field.
        tvExtractAndApplyAutomations = tcExtractAndApplyAutomations.getTableViewer();
        addExtractAndApplyAutomationsTableColumns();

        ButtonComposite buttonComposite = new ButtonComposite(this);
        addButtons(buttonComposite);
    }

    private void fillTopComposite(Composite cmTop) {
        // Two columns: the scope composite sits on the left, and the checkbox takes the spare
        // width and aligns to the right edge.
        cmTop.setLayout(UITools.getGridLayout(2));
        Composite cmScope = new Composite(cmTop, SWT.NONE);
        fillScopeComposite(cmScope);
        chIncludeInactive = new ClubLeadButton(cmTop, getCustomText("chIncludeInactive"), SWT.CHECK);
        chIncludeInactive.setLayoutData(UITools.getGridData(true, HorizontalAlignment.RIGHT));
    }

    private void fillScopeComposite(Composite cmScope) {
        cmScope.setLayout(UITools.getGridLayout(2, 0, 0, 5, 0));
        new ClubLeadLabel(cmScope, getGeneralText("_eClub_SCOPE"));
        // Uses the global scope provider with the system tree type.
        scScope = new ScopeComponent(cmScope, ScopeProvider.getGlobal(), TreeType.SYSTEM);
    }

    private void addExtractAndApplyAutomationsTableColumns() {
        // Most columns read a named property of each row's DTO. The apply-step and schedule
        // columns need formatters to turn objects into text.
        TableViewerColumnFactory.addFieldColumn(tvExtractAndApplyAutomations, getGeneralText("_eClub_NAME"), "name");
        TableViewerColumnFactory.addFieldColumn(tvExtractAndApplyAutomations, getGeneralText("_eClub_SCOPE"), "scope");
        TableViewerColumnFactory.addFieldColumn(tvExtractAndApplyAutomations, getGeneralText("_eClub_EXTRACT"), "extractName");
        // The property value here is a PluginDescriptor, and the cell shows its name.
        TableViewerColumnFactory.addFieldColumn(tvExtractAndApplyAutomations, getGeneralText("_eClub_APPLY_STEP"),
            "applyStepDescriptor",
            new AbstractColumnFormatter<PluginDescriptor>() {
                @Override
                public String getText(PluginDescriptor applyStepDescriptor) {
                    return applyStepDescriptor.getName();
                }
            });
        // A raw column passes the whole DTO to the formatter, because the text needs both the
        // schedule type and its configuration. The type selects an evaluator from
        // ScheduleEvaluatorProviderFactory, and that evaluator describes the configuration using
        // the general text bundle.
        TableViewerColumnFactory.addRawColumn(tvExtractAndApplyAutomations, getGeneralText("_eClub_SCHEDULE"), ExtractAndApplyAutomationDTO.class,
            new AbstractColumnFormatter<ExtractAndApplyAutomationDTO>() {
                @Override
                public String getText(ExtractAndApplyAutomationDTO extractAndApplyAutomation) {
                    return ScheduleEvaluatorProviderFactory.INSTANCE.getByKey(extractAndApplyAutomation.getScheduleConfigurationDTO().getType())
                        .getDescription(extractAndApplyAutomation.getScheduleConfigurationDTO().getConfiguration(),
                            CommonBundleHandleFactory.getGeneral());
                }
            });
        TableViewerColumnFactory.addFieldColumn(tvExtractAndApplyAutomations, getGeneralText("_eClub_STATUS"), "status");
    }

    private void addButtons(ButtonComposite buttonComposite) {
        // Buttons are added to the left side in this order, starting with Create and ending with
        // Delete.
        buttonComposite.addLeft(actionCreateExtractAndApplyAutomation);
        buttonComposite.addLeft(actionCopyExtractAndApplyAutomation);
        buttonComposite.addLeft(actionEditExtractAndApplyAutomation);
        buttonComposite.addLeft(actionViewExtractAndApplyAutomation);
        buttonComposite.addLeft(actionActivateExtractAndApplyAutomation);
        buttonComposite.addLeft(actionInactivateExtractAndApplyAutomation);
        buttonComposite.addLeft(actionDeleteExtractAndApplyAutomation);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Double-clicking a row runs the View action rather than Edit.
        tvExtractAndApplyAutomations.addDoubleClickListener(new ActionDoubleClickAdapter(actionViewExtractAndApplyAutomation));
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        binder.bindScope(scScope, getModel().scope);
        binder.bindCheck(chIncludeInactive, getModel().includeInactive);
        // The single-selection binding writes the chosen row into
        // selectedExtractAndApplyAutomation, which is the field every selection-based condition
        // above reads.
        binder.bindInputAndSingleSelection(tvExtractAndApplyAutomations, getModel().extractAndApplyAutomations,
            getModel().selectedExtractAndApplyAutomation);
    }

    @Override
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.EXTRACT_AND_APPLY_AUTOMATION_LIST;
    }

}
