/*
 * Builds a three-tab edit form for a KPI field and binds each widget to a field of a
 * KpiFieldEditModel, with OK and Cancel handing off to the controller. The first tab holds basic
 * data and status, the second the value type and display settings plus a type-specific
 * configuration section, and the third the KPI, dashboard, benchmark and live options. ICondition
 * fields, combined in bindConditions, drive the enablement, tooltips, visibility and decoration
 * markers of the widgets, and nine of them also gate the OK action and the dialog header. Each
 * change of the model's selected type replaces the configuration section with a new controller
 * from FieldConfigurationControllerFactory and then calls rebind so the model's configuration
 * field follows the new controller.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.SimpleDateToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionComponent;
import com.dorviren.clublead.client.base.components.CheckboxSeparatorComponent;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.model.ModelViewModeCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.table.CheckboxTableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.kpi.BenchmarkIntervalType;
import com.dorviren.clublead.server.kpi.BestRate;
import com.dorviren.clublead.server.kpi.FieldRefreshInterval;
import com.dorviren.clublead.server.kpi.FieldState;
import com.dorviren.clublead.server.kpi.FieldType;
import com.dorviren.clublead.server.kpi.KpiFieldDTO;
import com.dorviren.clublead.server.kpi.ScopeAggregation;
import com.dorviren.clublead.server.kpi.TimeAggregation;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadGlobalNamesText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * KpiFieldEditDialog dialog for creating, making draft or editing an existing KPI field
 */
public final class KpiFieldEditDialog extends BaseDialogView<KpiFieldEditModel, KpiFieldEditController> {

    private final static Logger log = LoggerFactory.getLogger(KpiFieldEditDialog.class);

    /**
     * Holds only while the model's view mode is CREATE. Like every condition here, it is built in
     * a field initializer, which Java runs after the super constructor returns, so getModel() must
     * already return the model by then.
     */
    private final ICondition condCreateMode = new ModelViewModeCondition(getModel(),
                    getCustomText("condNotCreateMode"), new ViewMode[] { ViewMode.CREATE });

    /**
     * Holds only while the field is in DRAFT state; it is used to allow editing of the start date.
     */
    private final ICondition condStateDraft = new FieldEqualsCondition(getModel().state,
                    getCustomText("condNotStateDraft"), FieldState.DRAFT);

    /**
     * Mirrors the "available as KPI" header checkbox, which is bound to model.kpi, and governs
     * most controls on the KPI tab.
     */
    private final ICondition condKpiEnabled = new FieldEqualsCondition(getModel().kpi,
                    getCustomText("condKpiNotEnabled"), true);

    /**
     * This and the next four not-null checks are required inputs for the OK action, and each one
     * also decorates its control.
     */
    private final ICondition condKeyEntered = new FieldNotNullCondition(getModel().key,
                    getCustomText("condNoKeyEntered"));

    private final ICondition condNameEntered = new FieldNotNullCondition(getModel().name,
                    getCustomText("condNoNameEntered"));

    private final ICondition condStartDateSelected = new FieldNotNullCondition(getModel().startDate,
                    getCustomText("condNoStartDateSelected"));

    private final ICondition condTypeSelected = new FieldNotNullCondition(getModel().selectedType,
                    getCustomText("condNoTypeSelected"));

    private final ICondition condDisplayTypeSelected = new FieldNotNullCondition(getModel().selectedDisplayType,
                    getCustomText("condNoDisplayTypeSelected"));

    /**
     * Used for the visibility of the recalculate-from-dependent row and as the first argument of
     * the gate below.
     */
    private final ICondition condFieldOfTypeFormula = new FieldEqualsCondition(getModel().selectedType,
                    getCustomText("condFieldNotOfTypeFormula"), FieldType.FORMULA);

    /**
     * The first argument is the formula-type check and the second is the check that the
     * recalculate-from-dependent flag is false. The result enables the scope and time aggregation
     * rows.
     */
    private final ICondition condDontRecalculateFromDependent = new GateCondition(condFieldOfTypeFormula,
                    new FieldEqualsCondition(getModel().recalculateFromDependent, "", false));

    /**
     * Holds while model.lockedDisplayType is false; it governs both the display type combo and the
     * decimals field.
     */
    private final ICondition condDisplayTypeNotLocked = new FieldEqualsCondition(getModel().lockedDisplayType,
                    getCustomText("condDisplayTypeLocked"), false);

    private final ICondition condDisplayDecimalsEntered = new FieldNotNullCondition(getModel().displayDecimals,
                    getCustomText("condDisplayDecimalsNotEntered"));

    /**
     * model.configuration is only fed by the custom binding in bindModel, and that binding exists
     * only once a configuration controller has been created.
     */
    private final ICondition condConfigurationValid = new FieldNotNullCondition(getModel().configuration,
                    getCustomText("condConfigurationInvalid"));

    private final ICondition condDashboardEnabled = new FieldEqualsCondition(getModel().dashboard,
                    getCustomText("condDashboardNotEnabled"), true);

    private final ICondition condBenchmarkingEnabled = new FieldEqualsCondition(getModel().benchmark,
                    getCustomText("condBenchmarkingNotEnabled"), true);

    /**
     * This and the next condition only serve as the gate arguments of the two paired scale checks
     * that follow.
     */
    private final ICondition condDashboardScaleFromEntered = new FieldNotNullCondition(getModel().dashboardScaleFrom, "");

    private final ICondition condDashboardScaleToEntered = new FieldNotNullCondition(getModel().dashboardScaleTo, "");

    /**
     * This pairs the two scale fields: the gate is "To entered" and the checked value is From. For
     * example, with To = 100 and From empty, the gate holds while the not-null check on From
     * fails, and the condition is both in OK's list and bound as From's decoration.
     */
    private final ICondition condDashboardScaleFromNotEntered = new GateCondition(condDashboardScaleToEntered, new FieldNotNullCondition(
                    getModel().dashboardScaleFrom, getCustomText("condDashboardScaleFromNotEntered")));

    /**
     * This is the mirror of the pair above. With From = 10 and To empty, the gate "From entered"
     * holds while the not-null check on To fails.
     */
    private final ICondition condDashboardScaleToNotEntered = new GateCondition(condDashboardScaleFromEntered, new FieldNotNullCondition(
                    getModel().dashboardScaleTo, getCustomText("condDashboardScaleToNotEntered")));

    /**
     * OK runs the controller's ok(). Its nine enablement conditions are also returned by
     * getHeaderConditions, so the header and the button report the same set. Conditions outside
     * this list, such as create mode, draft state, KPI or dashboard, only affect individual
     * widgets.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(
                            condKeyEntered,
                            condNameEntered,
                            condStartDateSelected,
                            condTypeSelected,
                            condDisplayTypeSelected,
                            condConfigurationValid,
                            condDashboardScaleToNotEntered,
                            condDashboardScaleFromNotEntered,
                            condDisplayDecimalsEntered
                            );
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            getController().cancel();
        }
    };

    private ScopeComponent scopeComponent;

    private ClubLeadGlobalNamesText txKey;

    private ClubLeadText txName;

    private ClubLeadText txExternalId;

    private DateComboBox cbStartDate;

    private ClubLeadText txLastCalculated;

    private ClubLeadText txDescription;

    /**
     * Shows the state but is disabled at build time; its selection follows model.state through
     * bindSingleSelection.
     */
    private ComboViewer cbState;

    private ComboViewer cbTypes;

    /**
     * Kept as a field because createConfigurationController adds the configuration section to this
     * composite after the tab is built.
     */
    private Composite cmValues;

    private ComboViewer cbDisplayTypes;

    /**
     * Replaced on each selected-type change. While it is null, bindModel skips the configuration
     * binding.
     */
    private FieldConfigurationController configurationController;

    /**
     * This label and the check button next to it are shown only for formula-type fields (see
     * bindConditions).
     */
    private ClubLeadLabel lbRecalculateFromDependent;

    private ClubLeadButton btRecalculateFromDependent;

    private ClubLeadLabel lbScopeAggregation;

    private ComboViewer cvScopeAggregation;

    private ComboViewer cvBestRate;

    private ClubLeadLabel lbTimeAggregation;

    private ComboViewer cvTimeAggregation;

    private ClubLeadButton chDashboard;

    private ClubLeadButton chBenchmark;

    private ComboViewer cvBenchmarkingIntervalType;

    private CheckboxTableComposite ctcGroups;

    private ScopeSelectionComponent scBenchmarkScope;

    private ClubLeadButton chAvailableAsKpi;

    private ComboViewer cvDashboardTarget;

    /**
     * The current configuration section. It is disposed and rebuilt on each type change, so only
     * one exists in cmValues at a time.
     */
    private SeparatorComponent scConfiguration;

    private ClubLeadNumberText txDashboardScaleFrom;

    private ClubLeadNumberText txDashboardScaleTo;

    private ClubLeadNumberText txDashboardWarningPercentage;

    private ClubLeadNumberText txDisplayDecimals;

    private ClubLeadButton chLive;

    private ComboViewer cvRefreshInterval;

    /**
     * Standard constructor
     */
    public KpiFieldEditDialog(final Shell parent, final KpiFieldEditController controller) {
        super(parent, controller);
    }

    protected void fillMainComposite(final Composite mainComposite) {
        // FillLayout makes the single TabFolder fill the dialog body.
        mainComposite.setLayout(new FillLayout());

        TabFolder tabFolder = new TabFolder(mainComposite, SWT.NONE);

        // The call order sets the tab order: Field, then Values, then KPI.
        fillFieldsTab(tabFolder);
        fillValuesTab(tabFolder);
        fillKpiTab(tabFolder);
    }

    /**
     * The sections use two-column grids filled in creation order, so each label must be created
     * directly before its control to land in the same row.
     */
    private void fillFieldsTab(final TabFolder tabFolder) {
        TabItem tiField = new TabItem(tabFolder, SWT.NONE);
        Composite tabComposite = new Composite(tabFolder, SWT.NONE);
        tabComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
        tiField.setText(getCustomText("tbField"));
        tiField.setControl(tabComposite);

        SeparatorComponent scBasic = new SeparatorComponent(tabComposite, GridLayoutFactory.swtDefaults().numColumns(2).create(),
                        getCustomText("scBasic"));

        new ClubLeadLabel(scBasic.getInnerComposite(), getGeneralText("_eClub_SCOPE"));
        scopeComponent = new ScopeComponent(scBasic.getInnerComposite(), TreeType.KPI);
        // Gives the edit-KPI-field action to the scope tree as its view filter.
        scopeComponent.addViewFilter(Actions.EDIT_KPI_FIELD);

        new ClubLeadLabel(scBasic.getInnerComposite(), getGeneralText("_eClub_ID"));
        txKey = new ClubLeadGlobalNamesText(scBasic.getInnerComposite(), 80, true, false, true);
        txKey.setLayoutData(GridDataFactory.swtDefaults().hint(150, SWT.DEFAULT).create());

        new ClubLeadLabel(scBasic.getInnerComposite(), getGeneralText("_eClub_NAME"));
        txName = new ClubLeadText(scBasic.getInnerComposite(), 80);
        txName.setLayoutData(GridDataFactory.swtDefaults().hint(150, SWT.DEFAULT).create());

        new ClubLeadLabel(scBasic.getInnerComposite(), getGeneralText("_eClub_EXTERNAL_ID"));
        txExternalId = new ClubLeadText(scBasic.getInnerComposite(), 80);
        txExternalId.setLayoutData(GridDataFactory.swtDefaults().hint(150, SWT.DEFAULT).create());

        new ClubLeadLabel(scBasic.getInnerComposite(), getGeneralText("_eClub_START_DATE"));
        cbStartDate = new DateComboBox(scBasic.getInnerComposite());

        new ClubLeadLabel(scBasic.getInnerComposite(), getGeneralText("_eClub_DESCRIPTION"));
        // Creates a bordered, wrapping text with a vertical scroll bar, 100 pixels tall, that
        // takes the row's extra width. This makes it the only multi-line input on the tab.
        txDescription = new ClubLeadText(scBasic.getInnerComposite(), 500, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
        txDescription.setLayoutData(GridDataFactory.fillDefaults().hint(SWT.DEFAULT, 100).grab(true, false).create());

        SeparatorComponent scStatus = new SeparatorComponent(tabComposite, GridLayoutFactory.swtDefaults().numColumns(2).create(),
                        getGeneralText("_eClub_STATUS"));

        new ClubLeadLabel(scStatus.getInnerComposite(), getGeneralText("_eClub_STATE"));
        cbState = ComponentFactory.getTypeCombo(scStatus.getInnerComposite());
        // Lists every FieldState value so any state the model holds can be shown; the combo itself
        // stays read-only.
        cbState.setInput(FieldState.values());
        cbState.getControl().setEnabled(false);

        new ClubLeadLabel(scStatus.getInnerComposite(), getCustomText("txLastCalculated"));
        txLastCalculated = new ClubLeadText(scStatus.getInnerComposite());
        // Disabled because it only shows the model's last-calculated date, which bindModel
        // converts to text.
        txLastCalculated.getControl().setEnabled(false);
    }

    /**
     * The type and display-type combos get no input here; bindModel supplies both their option
     * lists and selections from model.types and model.displayTypes.
     */
    private void fillValuesTab(final TabFolder tabFolder) {
        TabItem tiValues = new TabItem(tabFolder, SWT.NONE);
        cmValues = new Composite(tabFolder, SWT.NONE);
        cmValues.setLayout(GridLayoutFactory.swtDefaults().create());
        tiValues.setText(getCustomText("tbValues"));
        tiValues.setControl(cmValues);

        SeparatorComponent scValues = new SeparatorComponent(cmValues, GridLayoutFactory.swtDefaults().numColumns(2).spacing(15, 5).create(),
                        getGeneralText("_eClub_TYPE"));

        new ClubLeadLabel(scValues.getInnerComposite(), getGeneralText("_eClub_TYPE"));
        cbTypes = ComponentFactory.getTypeCombo(scValues.getInnerComposite());

        new ClubLeadLabel(scValues.getInnerComposite(), getCustomText("lbDisplay"));
        cbDisplayTypes = ComponentFactory.getTypeCombo(scValues.getInnerComposite());

        new ClubLeadLabel(scValues.getInnerComposite(), getCustomText("lbDecimals"));
        txDisplayDecimals = new ClubLeadNumberText(scValues.getInnerComposite(), 0, 4);
        txDisplayDecimals.setLayoutData(GridDataFactory.swtDefaults().hint(30, SWT.DEFAULT).create());
    }

    /**
     * Package-private and called by the selectedType listener. The steps are ordered: dispose the
     * old section, append a new one, create the type-specific controller inside it, lay out again,
     * and then rebind. bindModel binds the configuration only when configurationController is
     * non-null, so rebind must follow the assignment.
     */
    void createConfigurationController() {
        // Null on the first call. Later, disposing the separator also disposes the controls built
        // inside it by the previous controller.
        if (scConfiguration != null) {
            scConfiguration.dispose();
        }

        // New children go to the end of cmValues, so the section always sits below the type,
        // display and decimals rows.
        scConfiguration = new SeparatorComponent(cmValues, GridLayoutFactory.swtDefaults().numColumns(2).create(),
                        getGeneralText("_eClub_CONFIGURATION"));
        // Fills and grabs in both directions, so the configuration view takes the remaining space
        // of the tab.
        scConfiguration.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));

        ViewMode viewMode = getModel().getViewMode();

        // deleted fields can only be viewed
        if (getModel().state.get() == FieldState.DELETED) {
            viewMode = ViewMode.VIEW;
        }

        // The factory picks the controller from the selected type and also receives the field's
        // id, scope, key, last-calculated date and state.
        configurationController = FieldConfigurationControllerFactory.createController(getModel().selectedType.get(),
                        scConfiguration.getInnerComposite(), viewMode, getModel().id.get(), getModel().scope.get(), getModel().key.get(),
                        getModel().lastCalculated.get(), getModel().state.get());
        configurationController.getView().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        // Laying out with changed and all flags set is needed because children of cmValues were
        // replaced after the shell was sized.
        cmValues.layout(true, true);
        rebind();
    }

    /**
     * Stacks four checkbox-headed sections in one column: KPI, dashboard, benchmark and live. Each
     * header checkbox is kept in a field and bound to a boolean in the model.
     */
    private void fillKpiTab(final TabFolder tabFolder) {
        TabItem tbKpi = new TabItem(tabFolder, SWT.NONE);
        Composite cmKpi = new Composite(tabFolder, SWT.NONE);
        cmKpi.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
        tbKpi.setText(getCustomText("tbKpi"));
        tbKpi.setControl(cmKpi);

        { // Build checkbox separator component with best rate, recalculation, scopeAggregation and timeAggregation
            CheckboxSeparatorComponent cscKpi = new CheckboxSeparatorComponent(cmKpi, GridLayoutFactory.swtDefaults().numColumns(2).spacing(15, 5).create(), getCustomText("lbAvailableAsKpi"));

            // The header checkbox of this section is bound to model.kpi, which condKpiEnabled
            // reads to enable most of the tab.
            chAvailableAsKpi = cscKpi.getCheckbox();

            // best rate
            ClubLeadLabel lbBestReate = new ClubLeadLabel(cscKpi.getInnerComposite(), getCustomText("lbBestReate"));
            cvBestRate = ComponentFactory.getTypeCombo(cscKpi.getInnerComposite());
            cvBestRate.setInput(BestRate.values());

            // formula recalculation
            this.lbRecalculateFromDependent = new ClubLeadLabel(cscKpi.getInnerComposite(),
                            getCustomText("lbRecalculateFromDependent"));
            // The check button's visibility follows condFieldOfTypeFormula, and its value feeds
            // condDontRecalculateFromDependent.
            this.btRecalculateFromDependent = new ClubLeadButton(cscKpi.getInnerComposite(), SWT.CHECK);

            // scope aggregation
            this.lbScopeAggregation = new ClubLeadLabel(cscKpi.getInnerComposite(), getCustomText("lbScopeAggregation"));
            cvScopeAggregation = ComponentFactory.getTypeCombo(cscKpi.getInnerComposite());
            cvScopeAggregation.setInput(ScopeAggregation.values());

            // time aggregation
            this.lbTimeAggregation = new ClubLeadLabel(cscKpi.getInnerComposite(), getCustomText("lbTimeAggregation"));
            cvTimeAggregation = ComponentFactory.getTypeCombo(cscKpi.getInnerComposite());
            cvTimeAggregation.setInput(TimeAggregation.values());
            
            
            // groups to assign the KPI field to
            ClubLeadLabel lbGroups = new ClubLeadLabel(cscKpi.getInnerComposite(), getCustomText("lbGroups"));
            lbGroups.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).create());
            // The table's input is model.groups and its checked items are model.selectedGroups.
            // Hidden header and grid lines together with a single "name" column make it look like
            // a plain checklist.
            ctcGroups = new CheckboxTableComposite<>(cscKpi.getInnerComposite());
            ctcGroups.getTableViewer().getTable().setHeaderVisible(false);
            ctcGroups.getTableViewer().getTable().setLinesVisible(false);
            // The table is given a fixed 200 by 100 hint, so a long group list scrolls inside it.
            ctcGroups.setLayoutData(GridDataFactory.swtDefaults().hint(200, 100).create());
            TableViewerColumnFactory.addFieldColumn(ctcGroups.getTableViewer(), getGeneralText("_eClub_GROUP"), "name");


        }
                
       { // Build checkbox separator component for dashboard with target, scale and hitGoalWarning
            CheckboxSeparatorComponent cscDashboard = new CheckboxSeparatorComponent(cmKpi, GridLayoutFactory.swtDefaults().numColumns(2).spacing(15, 5).create(), getCustomText("chDashboard"));

            cscDashboard.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
    
            chDashboard = cscDashboard.getCheckbox();
    
            // dashboard target
            ClubLeadLabel lbDashboardTarget = new ClubLeadLabel(cscDashboard.getInnerComposite(),
                            getCustomText("lbDashboardTarget"));
            // FIELD_NONE is also passed to the binding in bindModel, so both calls must use the
            // same value.
            cvDashboardTarget = ComponentFactory.getCombo(cscDashboard.getInnerComposite(), KpiFieldEditModel.FIELD_NONE);
            cvDashboardTarget.setLabelProvider(new LabelProvider() {
                @Override
                public String getText(final Object element) {
                    // Casts every element, so each entry in the combo's input must be a
                    // KpiFieldDTO.
                    KpiFieldDTO kpi = (KpiFieldDTO) element;
                    return kpi.getName();
                }
            });
    
            // dashboard scaling
            ClubLeadLabel lbDashboardScale = new ClubLeadLabel(cscDashboard.getInnerComposite(),
                            getCustomText("lbDashboardScale"));
            Composite cmDashboardScale = new Composite(cscDashboard.getInnerComposite(), SWT.NONE);
            // A four-column grid without margins keeps From, its field, To and its field on one
            // row, aligned with the section's other rows.
            cmDashboardScale.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).spacing(15, 5).numColumns(4).create());
            new ClubLeadLabel(cmDashboardScale, getGeneralText("_eClub_FROM"));
            txDashboardScaleFrom = new ClubLeadNumberText(cmDashboardScale, (BigDecimal) null, (BigDecimal) null, 2);
            new ClubLeadLabel(cmDashboardScale, getGeneralText("_eClub_TO"));
            txDashboardScaleTo = new ClubLeadNumberText(cmDashboardScale, (BigDecimal) null, (BigDecimal) null, 2);
    
            // dashboard hit goal warning percentage
            new ClubLeadLabel(cscDashboard.getInnerComposite(), getCustomText("lbWarningPercentage"));
            txDashboardWarningPercentage = new ClubLeadNumberText(cscDashboard.getInnerComposite(), 0, 100);
            txDashboardWarningPercentage.setLayoutData(GridDataFactory.swtDefaults().hint(30, SWT.DEFAULT).create());

        }
        
       { // Build checkbox separator component with benchmarking interval type and benchmarking scope
    
            CheckboxSeparatorComponent cscBenchmark = new CheckboxSeparatorComponent(cmKpi,
                            GridLayoutFactory.swtDefaults().numColumns(2).spacing(15, 5).create(),
                            getCustomText("chBenchmark"));
            cscBenchmark.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
    
            chBenchmark = cscBenchmark.getCheckbox();
    
            // benchmarking interval type
            ClubLeadLabel lbBenchmarkingIntervalType = new ClubLeadLabel(cscBenchmark.getInnerComposite(),
                            getCustomText("lbBenchmarkingIntervalType"));
            cvBenchmarkingIntervalType = ComponentFactory.getTypeCombo(cscBenchmark.getInnerComposite());
            cvBenchmarkingIntervalType.setInput(BenchmarkIntervalType.values());
    
            // scope selection
            ClubLeadLabel lbBenchmarkingScope = new ClubLeadLabel(cscBenchmark.getInnerComposite(),
                            getCustomText("lbBenchmarkingScope"));
            lbBenchmarkingScope.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).create());
            scBenchmarkScope = new ScopeSelectionComponent(cscBenchmark.getInnerComposite(), SWT.NONE, TreeType.KPI);
    
        }
        
        { // Build checkbox separator component for live updating
            CheckboxSeparatorComponent cscLive = new CheckboxSeparatorComponent(cmKpi, GridLayoutFactory.swtDefaults().numColumns(2).spacing(15, 5).create(), getCustomText("chLive"));

            // Fills the section horizontally and takes the spare width, like the dashboard and
            // benchmark sections.
            Layouts.applyGridData(cscLive).fillDefaults().grabExcessHorizontalSpace(true);
    
            chLive = cscLive.getCheckbox();
            ClubLeadLabel lbLiveHelp = new ClubLeadLabel(cscLive.getInnerComposite(), getCustomText("lbLiveHelp"), SWT.WRAP);
            // Spans both columns, so the wrapping help text sits on its own row above the
            // refresh-interval pair.
            Layouts.applyGridData(lbLiveHelp).horizontalSpan(2);

            ClubLeadLabel lbRefreshInterval = new ClubLeadLabel(cscLive.getInnerComposite(), getCustomText("lbRefreshInterval"));
            cvRefreshInterval = ComponentFactory.getTypeCombo(cscLive.getInnerComposite());
            cvRefreshInterval.setInput(FieldRefreshInterval.values());

            Layouts.applyGridData(lbRefreshInterval);
            Layouts.applyGridData(cvRefreshInterval.getControl());
        }
    }

    @Override
    protected void initListeners() {
        // The base listeners are set up first. The added listener ignores the old and new values
        // and rebuilds the configuration section on every change of selectedType.
        super.initListeners();

        getModel().selectedType.addListener(new IFieldListener<FieldType>() {

            @Override
            public void valueChanged(final FieldType oldValue, final FieldType newValue) {
                createConfigurationController();
            }

        });
    }

    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        // Both actions are added on the right, OK first and then Cancel.
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        super.bindConditions(binder);

        // The key, scope and (below) type can only change while creating. After that they identify
        // the field, and the type also fixes which configuration controller is built.
        binder.bindEnablementAndTooltip(condCreateMode, txKey.getControl(),scopeComponent);
        binder.bindEnablementAndTooltip(condStateDraft, cbStartDate.getControl());

        binder.bindEnablementAndTooltip(condCreateMode, cbTypes.getControl());

        binder.bindEnablementAndTooltip(condDisplayTypeNotLocked, cbDisplayTypes.getControl(), txDisplayDecimals.getControl());

        // Visibility rather than enablement, so the recalculate row is hidden for every
        // non-formula type.
        binder.bindVisibility(lbRecalculateFromDependent, this, condFieldOfTypeFormula);
        binder.bindVisibility(btRecalculateFromDependent, this, condFieldOfTypeFormula);

        // Bound without tooltip. When the field is a formula that recalculates from its
        // dependents, both aggregation rows are disabled.
        binder.bindEnablement(condDontRecalculateFromDependent, lbScopeAggregation.getControl(),
                        cvScopeAggregation.getControl(), lbTimeAggregation.getControl(), cvTimeAggregation.getControl());
        
        binder.bindEnablementAndTooltip(condDashboardEnabled, cvDashboardTarget.getControl(),
                        txDashboardScaleFrom.getControl(), txDashboardScaleTo.getControl(),
                        txDashboardWarningPercentage.getControl());

        binder.bindEnablementAndTooltip(condBenchmarkingEnabled, cvBenchmarkingIntervalType.getControl(),
                        scBenchmarkScope);

        // These eight decorations match OK's conditions. condConfigurationValid has no decorated
        // control here, but it still gates OK.
        binder.bindDecoration(txKey, condKeyEntered);
        binder.bindDecoration(txName, condNameEntered);
        binder.bindDecoration(cbStartDate, condStartDateSelected);
        binder.bindDecoration(cbTypes.getControl(), condTypeSelected);
        binder.bindDecoration(cbDisplayTypes.getControl(), condDisplayTypeSelected);
        binder.bindDecoration(txDisplayDecimals, condDisplayDecimalsEntered);
        binder.bindDecoration(txDashboardScaleFrom.getControl(), condDashboardScaleFromNotEntered);
        binder.bindDecoration(txDashboardScaleTo.getControl(), condDashboardScaleToNotEntered);
        
        // Several of these controls were already bound above to dashboard, benchmark or formula
        // conditions, so they receive more than one enablement binding. cvRefreshInterval is not
        // in this list.
        binder.bindEnablementAndTooltip(condKpiEnabled, 
                        cvBestRate.getControl(),
                        cvScopeAggregation.getControl(), 
                        cvTimeAggregation.getControl(), 
                        chDashboard.getControl(),
                        chBenchmark.getControl(),
                        cvBenchmarkingIntervalType.getControl(),
                        ctcGroups.getCheckboxTableViewer().getTable(),
                        scBenchmarkScope, 
                        cvDashboardTarget.getControl(), 
                        txDashboardScaleFrom.getControl(),
                        txDashboardScaleTo.getControl(), 
                        chLive.getControl(), 
                        txDashboardWarningPercentage.getControl());
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // Called again by rebind after each configuration controller swap, which re-creates the
        // configuration binding.
        binder.bindText(txName, getModel().name);

        binder.bindScope(scopeComponent, getModel().scope);
        binder.bindText(txKey, getModel().key);

        binder.bindText(txDescription, getModel().description);
        binder.bindText(txExternalId, getModel().externalId);

        binder.bindDate(cbStartDate, getModel().startDate);

        // Supplies both the option list and the selection from the model. Combos bound with
        // bindSingleSelection use the input set when they were built.
        binder.bindInputAndSingleSelection(cbTypes, getModel().types, getModel().selectedType);

        binder.bindSingleSelection(cbState, getModel().state);

        // Binds the inner text control through a date converter, because model.lastCalculated
        // holds a date and not a string.
        binder.bindText(txLastCalculated.getTextControl(), getModel().lastCalculated, new SimpleDateToStringConverter());

        binder.bindInputAndSingleSelection(cbDisplayTypes, getModel().displayTypes, getModel().selectedDisplayType);

        // Skipped when the form is first bound and until a type change has created a controller.
        if (this.configurationController != null) {
            binder.bindCustom(new FieldConfigurationObservableValue(this.configurationController), getModel().configuration);
        }

        binder.bindInteger(txDisplayDecimals, getModel().displayDecimals);

        binder.bindCheck(chAvailableAsKpi, getModel().kpi);
        binder.bindSingleSelection(cvBestRate, getModel().bestRate);

        binder.bindCheck(btRecalculateFromDependent, getModel().recalculateFromDependent);
        binder.bindSingleSelection(cvScopeAggregation, getModel().scopeAggregation);
        binder.bindSingleSelection(cvTimeAggregation, getModel().timeAggregation);

        binder.bindCheck(chDashboard, getModel().dashboard);
        // FIELD_NONE is passed again here, matching the value the combo was created with in
        // fillKpiTab.
        binder.bindInputAndSingleSelection(cvDashboardTarget, getModel().dashboardTargets,
                        getModel().selectedDashboardTarget, KpiFieldEditModel.FIELD_NONE);
        binder.bindBigDecimal(txDashboardScaleFrom, getModel().dashboardScaleFrom);
        binder.bindBigDecimal(txDashboardScaleTo, getModel().dashboardScaleTo);
        binder.bindInteger(txDashboardWarningPercentage, getModel().dashboardWarningPercentage);

        binder.bindCheck(chBenchmark, getModel().benchmark);
        binder.bindSingleSelection(cvBenchmarkingIntervalType, getModel().benchmarkIntervalType);
        binder.bindInput(ctcGroups.getTableViewer(), getModel().groups);
        binder.bindChecked(ctcGroups.getCheckboxTableViewer(), getModel().selectedGroups);
        binder.bindScopeSelection(scBenchmarkScope, getModel().benchmarkScope);

        binder.bindCheck(chLive, getModel().live);
        binder.bindSingleSelection(cvRefreshInterval, getModel().refreshInterval);
    }

    protected Collection<ICondition> getHeaderConditions() {
        // Returns OK's own list, so any condition added to OK also appears in the header.
        return actionOk.getEnablementConditions();
    }

}
