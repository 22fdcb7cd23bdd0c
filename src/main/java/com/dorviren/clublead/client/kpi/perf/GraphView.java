/*
 * Builds the KPI graph screen: a top group holding the scope, report period, field and
 * display-type selectors, a chart area below it, and an export button at the bottom. bindModel
 * ties the selectors to GraphModel fields, and the export action is the only direct call to the
 * controller. The listener added in initListeners rebuilds the chart inside a fixed holder
 * composite whenever the model's graph field changes. Conditions built on model fields drive
 * control enablement, tooltips and a decoration, so the controls follow model state without direct
 * calls.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.kpi.FieldGraphDTO;
import com.dorviren.clublead.server.kpi.FieldState;
import com.dorviren.clublead.server.kpi.KpiFieldDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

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
import org.eclipse.swt.widgets.Group;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GraphView extends BaseView<GraphModel, GraphController> {

    private static final Logger log = LoggerFactory.getLogger(GraphView.class);

    /**
     * Decorates the scope selector and enables the field combo only while the model holds a scope.
     */
    private final ICondition condScopeSelected = new FieldNotNullCondition((AbstractField) getModel().scope,
            getCustomText("condNoScopeSelected"));

    /**
     * True while the selected standard interval is null; it enables the custom from and to date
     * combos.
     */
    private final ICondition condCustomDateIntervalNotSelected = new FieldNullCondition(getModel().selectedStandardDateInterval,
            getCustomText("condStandardDateIntervalSelected"));

    /**
     * A second enablement rule for the field combo: the model's field list must also be non-empty.
     */
    private final ICondition condAnyFields = new FieldCollectionNotEmptyCondition(getModel().fields, getCustomText("condNoFields"));

    /**
     * Gate for export, true only once the model holds a graph.
     */
    private final ICondition condAnyData = new FieldNotNullCondition(getModel().graph, getCustomText("condNoData"));

    /**
     * Delegates to the controller's export, and is enabled only while condAnyData holds, so export
     * is not offered before a graph exists.
     */
    private final ClubLeadAction actionExport = new ClubLeadAction(
            getGeneralText("_eClub_EXPORT"), ShockIconsImageDescriptor.FILE_TRANSFER_16) {

        @Override
        public void run() {
            getController().actionExport();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAnyData);
        }
    };

    /**
     * Builds the chart control for a FieldGraphDTO inside a given parent; recreateGraph calls it
     * on every graph change.
     */
    private final GraphFactory graphFactory = new ChartFXGraphFactory();

    private ScopeComponent scScope;
    private ComboViewer cvField;
    private ComboViewer cvStandardDateInterval;

    private DateIntervalComponent dicDateInterval;

    /**
     * cmChart is the current chart and is replaced on each rebuild, while cmChartHolder is the
     * permanent parent that keeps its place in the grid.
     */
    private Composite cmChart;
    private Composite cmChartHolder;

    private ComboViewer cvDisplayType;

    public GraphView(Composite parent, GraphController controller) {
        super(parent, controller);
    }

    protected void create() {
        setLayout(GridLayoutFactory.swtDefaults().create());

        Group grTop = new Group(this, SWT.NONE);
        grTop.setLayout(GridLayoutFactory.swtDefaults().numColumns(8).spacing(15, 5).create());
        grTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        grTop.setText(getCustomText("grTop"));

        new ClubLeadLabel(grTop, getGeneralText("_eClub_SCOPE"));
        scScope = new ScopeComponent(grTop, ScopeProvider.getGlobal(), TreeType.KPI);
        scScope.setLayoutData(GridDataFactory.swtDefaults().hint(200, -1).create());
        // Only scopes that the security resolver allows for the KPI graph view action are shown in
        // the tree.
        scScope.addViewFilter(new SecurityScopeFilter(
                Actions.VIEW_KPI_GRAPH, SecurityHandlerManager.getInstance().getSecurityResolver()));

        new ClubLeadLabel(grTop, getGeneralText("_eClub_REPORT_PERIOD"));
        cvStandardDateInterval = ComponentFactory.getTypeCombo(grTop, DummyValueFactory.getCustomized());
        dicDateInterval = new DateIntervalComponent(grTop);
        dicDateInterval.setLatestDate(DateTools.today());

        new ClubLeadLabel(grTop, getCustomText("lbField"));
        cvField = ComponentFactory.getCombo(grTop);
        cvField.setLabelProvider(new LabelProvider() {

            @Override
            public String getText(Object element) {
                // Elements are KpiFieldDTOs from the model's field list; a draft field gets the
                // localized draft label appended, so "Members" becomes "Members (Draft)" when that
                // is the translated text.
                KpiFieldDTO field = (KpiFieldDTO) element;
                String name = field.getName();
                if (field.getState() == FieldState.DRAFT) {
                    name += " (" + getGeneralText(FieldState.DRAFT) + ")";
                }
                return name;
            }
        });

        new ClubLeadLabel(grTop, getCustomText("lbDisplay"));
        cvDisplayType = ComponentFactory.getTypeCombo(grTop);

        cmChartHolder = new Composite(this, SWT.NONE);
        // Zero margins let the single chart child fill the holder completely, and the holder grabs
        // all spare space in both directions.
        FillLayout fillLayout = new FillLayout();
        fillLayout.marginHeight = 0;
        fillLayout.marginWidth = 0;
        cmChartHolder.setLayout(fillLayout);
        cmChartHolder.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        ButtonComposite bcButtons = new ButtonComposite(this);
        bcButtons.addLeft(actionExport);
    }

    /**
     * The old chart is disposed before the model is read, so a null graph leaves the area empty.
     * The deep layout call is needed because the new child is added after the first layout and
     * would otherwise not be sized inside the holder.
     */
    private void recreateGraph() {
        if (cmChart != null) {
            cmChart.dispose();
        }
        FieldGraphDTO graphDTO = getModel().graph.get();
        if (graphDTO == null) {
            return;
        }
        cmChart = graphFactory.create(cmChartHolder, graphDTO);
        layout(true, true);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Any change of the graph field, including a change to null, triggers a rebuild.
        IFieldListener<Object> graphListener = new IFieldListener<Object>() {

            @Override
            public void valueChanged(Object oldValue, Object newValue) {
                recreateGraph();
            }
        };
        getModel().graph.addListener(graphListener);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        binder.bindDecoration(scScope, condScopeSelected);
        // The field combo is bound to two conditions, here and below: one for a chosen scope and
        // one for a non-empty field list.
        binder.bindEnablementAndTooltip(cvField.getControl(), condScopeSelected);
        binder.bindEnablementAndTooltip(condCustomDateIntervalNotSelected,
                new Control[] { dicDateInterval.getFromCombo().getControl(), dicDateInterval.getToCombo().getControl() });
        binder.bindEnablementAndTooltip(cvField.getControl(), condAnyFields);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Each combo is paired with a list field for its choices and a field for its selection,
        // while the scope and the date interval use their own binder methods.
        binder.bindScope(scScope, (AbstractField) getModel().scope);
        binder.bindInputAndSingleSelection(cvField, getModel().fields, getModel().selectedField);
        binder.bindInputAndSingleSelection(cvStandardDateInterval, getModel().standardDateIntervals,
                getModel().selectedStandardDateInterval, DummyValueFactory.getCustomized());
        binder.bindDateInterval(dicDateInterval, getModel().dateInterval);
        binder.bindInputAndSingleSelection(cvDisplayType, getModel().displayTypes, getModel().selectedDisplayType);
    }
}
