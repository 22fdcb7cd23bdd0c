/*
 * Builds the KPI benchmark screen: a top group of filter controls (center, report period, date
 * interval, KPI group, include-draft, benchmark-scope override) above a vertically scrolling grid
 * of per-field benchmark rows. create() builds the widgets. bindModel ties each widget to a model
 * field, and bindConditions ties enablement, visibility and decoration to conditions over those
 * same model fields. The grid is not bound directly. A listener on the model's fields value
 * rebuilds the whole grid each time it changes. The condition fields read getModel() in their
 * initializers, so the model must already exist when the instance fields are initialized.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.kpi.FieldBenchmarkDTO;
import com.dorviren.clublead.server.kpi.KPIGroupDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BenchmarkView extends BaseView<BenchmarkModel, BenchmarkController> {

   private static final Logger log = LoggerFactory.getLogger(BenchmarkView.class);

   /**
    * Holds when a center is chosen. It decorates the center picker and gates the group and
    * report-period combos.
    */
   private final ICondition condCenterSelected = new FieldNotNullCondition(getModel().center, getCustomText("condNoCenterSelected"));
   private final ICondition condAnyGroups = new FieldCollectionNotEmptyCondition(getModel().groups, getCustomText("condNoGroups"));
   /**
    * Holds only while no report period is selected. This is what enables the date-interval combos,
    * so a custom interval can be entered.
    */
   private final ICondition condReportPeriodCustomized = new FieldNullCondition(getModel().selectedReportPeriod, getCustomText("condReportPeriodSelected"));
   private final ICondition condBenchmarkScopeOverriden = new FieldEqualsCondition(getModel().overrideBenchmarkScope, getCustomText("condBenchmarkScopeNotOverriden"), true);
   /**
    * Evaluated against the currently selected center, so the override controls appear or disappear
    * as the center changes.
    */
   private final ICondition condOverrideBenchmarkAction = new FieldSecurityCondition(getModel().center, Actions.OVERRIDE_KPI_BENCHMARK_SCOPE);
   /**
    * Shows the include-draft checkbox only for centers where the user may edit KPI fields.
    */
   private final ICondition condCanIncludeDraft = new FieldSecurityCondition(getModel().center, Actions.EDIT_KPI_FIELD);

   private ScopeComponent scCenter;
   private ComboViewer cvReportPeriod;
   private DateIntervalComponent dicDateInterval;
   private ComboViewer cvGroup;
   private ScopeComponent scBenchmarkScope;
   private ClubLeadButton chOverrideBenchmarkScope;

   private Composite cmFields;
   private ScrolledComposite scFields;

   private ClubLeadButton chIncludeDraft;

   public BenchmarkView(Composite parent, BenchmarkController controller) {
      super(parent, controller);
   }

   protected void create() {
      setLayout(GridLayoutFactory.swtDefaults().create());

      Group grTop = new Group(this, SWT.NONE);
      {
         // Eight columns hold the label/control pairs and the date-interval component. The
         // benchmark-scope composite below spans six of these columns and is right-aligned.
         grTop.setLayout(GridLayoutFactory.swtDefaults().numColumns(8).create());
         grTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
         grTop.setText(getCustomText("grTop"));

         new ClubLeadLabel(grTop, getGeneralText("_eClub_CENTER"));
         scCenter = new ScopeComponent(grTop, TreeType.KPI);
         // Selection is limited to center-type scopes, and the tree hides scopes the user may not
         // view benchmarks for.
         scCenter.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
         scCenter.addViewFilter(new SecurityScopeFilter(Actions.VIEW_KPI_BENCHMARK, SecurityHandlerManager.getInstance().getSecurityResolver()));
         scCenter.setLayoutData(GridDataFactory.swtDefaults().hint(200, SWT.DEFAULT).create());

         new ClubLeadLabel(grTop, getGeneralText("_eClub_REPORT_PERIOD"));
         // The combo is seeded with the "customized" dummy entry. The same dummy is passed to
         // bindInputAndSingleSelection, so it stays available next to the real report periods.
         cvReportPeriod = ComponentFactory.getCombo(grTop, DummyValueFactory.getReportPeriodCustomized());
         cvReportPeriod.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
               return ((ReportPeriodDTO) element).getName();
            }
         });

         dicDateInterval = new DateIntervalComponent(grTop);
         // The latest selectable date is yesterday, so an interval can never include today.
         dicDateInterval.setLatestDate(DateTools.today().getPreviousDay());

         new ClubLeadLabel(grTop, getGeneralText("_eClub_GROUP"));
         cvGroup = ComponentFactory.getCombo(grTop, DummyValueFactory.getKPIGroupAll());
         cvGroup.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
               return ((KPIGroupDTO) element).getName();
            }
         });

         Composite cmBenchmarkScope = new Composite(grTop, SWT.NONE);
         cmBenchmarkScope.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).create());
         cmBenchmarkScope
               .setLayoutData(GridDataFactory.fillDefaults().span(6, 1).grab(true, false).align(SWT.RIGHT, SWT.CENTER).create());

         chIncludeDraft = new ClubLeadButton(cmBenchmarkScope, getCustomText("chIncludeDraft"), SWT.CHECK);
         chOverrideBenchmarkScope = new ClubLeadButton(cmBenchmarkScope, getCustomText("lbOverrideBenchmarkScope"), SWT.CHECK);
         // Unlike the center picker, this scope tree uses the global scope provider and has no
         // select or view filters.
         scBenchmarkScope = new ScopeComponent(cmBenchmarkScope, ScopeProvider.getGlobal(), TreeType.KPI);
         scBenchmarkScope.setLayoutData(GridDataFactory.swtDefaults().hint(200, SWT.DEFAULT).create());
      }

      // Both expand flags are set, so the content stretches to the viewport. The vertical
      // scrollbar only appears once the content's preferred height, set through setMinSize in
      // recreateFields, exceeds the viewport.
      scFields = new ScrolledComposite(this, SWT.V_SCROLL);
      scFields.setLayout(new FillLayout());
      scFields.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
      scFields.setExpandHorizontal(true);
      scFields.setExpandVertical(true);
      {
         cmFields = new Composite(scFields, SWT.NONE);
         // Six columns match the six header cells recreateFields adds: status, name, description,
         // center name, centers and the low/medium/high range strip.
         cmFields.setLayout(GridLayoutFactory.swtDefaults().spacing(10, 10).numColumns(6).create());
         scFields.setContent(cmFields);
      }
   }

   @Override
   protected void initListeners() {
      super.initListeners();

      // Any change to the fields value, including setting the same list again, triggers a full
      // rebuild of the grid.
      getModel().fields.addListener(new IFieldListener<Object>() {
         @Override
         public void valueChanged(Object oldValue, Object newValue) {
            recreateFields();
         }
      });
   }

   private void recreateFields() {
      // Disposes every child, headers included, because the header row is recreated below along
      // with the rows.
      for (Control child : cmFields.getChildren()) {
         child.dispose();
      }

      ClubLeadLabel lbStatus = new ClubLeadLabel(cmFields, getGeneralText("_eClub_STATUS"));
      FontFactory.changeFontStyle(lbStatus.getControl(), SWT.BOLD);
      ClubLeadLabel lbName = new ClubLeadLabel(cmFields, getGeneralText("_eClub_NAME"));
      FontFactory.changeFontStyle(lbName.getControl(), SWT.BOLD);
      ClubLeadLabel lbDescription = new ClubLeadLabel(cmFields, getGeneralText("_eClub_DESCRIPTION"));
      FontFactory.changeFontStyle(lbDescription.getControl(), SWT.BOLD);
      // This header shows the selected center's name, so it expects a center to be set whenever
      // the fields value changes.
      ClubLeadLabel lbCenter = new ClubLeadLabel(cmFields, getModel().center.get().getName());
      FontFactory.changeFontStyle(lbCenter.getControl(), SWT.BOLD);
      ClubLeadLabel lbCenters = new ClubLeadLabel(cmFields, getCustomText("lbCenters"));
      FontFactory.changeFontStyle(lbCenters.getControl(), SWT.BOLD);

      // Three-column strip under one header cell. The middle label grabs the spare width and
      // centers itself, which pushes "low" to the left edge and "high" to the right.
      Composite cmRainbowRanges = new Composite(cmFields, SWT.NONE);
      cmRainbowRanges.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(3).create());
      cmRainbowRanges.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
      {
         ClubLeadLabel lbLow = new ClubLeadLabel(cmRainbowRanges, getCustomText("lbLow"));
         FontFactory.changeFontStyle(lbLow.getControl(), SWT.BOLD);

         ClubLeadLabel lbMedium = new ClubLeadLabel(cmRainbowRanges, getCustomText("lbMedium"));
         lbMedium.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).align(SWT.CENTER, SWT.CENTER).create());
         FontFactory.changeFontStyle(lbMedium.getControl(), SWT.BOLD);

         ClubLeadLabel lbHigh = new ClubLeadLabel(cmRainbowRanges, getCustomText("lbHigh"));
         FontFactory.changeFontStyle(lbHigh.getControl(), SWT.BOLD);
      }

      // One component per DTO, in list order. An empty list leaves only the header row.
      for (FieldBenchmarkDTO dto : getModel().fields.get()) {
         new FieldBenchmarkComponent(cmFields, dto);
      }

      // Re-lays out all descendants before measuring. The minimum size is computed only after the
      // new children exist, so the scroll range matches the rebuilt content.
      layout(true, true);
      scFields.setMinSize(cmFields.computeSize(SWT.DEFAULT, SWT.DEFAULT));
   }

   @Override
   protected void bindConditions(ConditionBinder binder) {
      super.bindConditions(binder);

      binder.bindDecoration(scCenter, condCenterSelected);
      // The from/to combos of the date interval are editable only while no concrete report period
      // is selected.
      binder.bindEnablementAndTooltip(condReportPeriodCustomized, dicDateInterval.getFromCombo().getControl(), dicDateInterval
            .getToCombo().getControl());
      // The override checkbox and the benchmark-scope picker are shown only with the override
      // permission on the selected center. The picker is additionally enabled only while the
      // override checkbox is ticked.
      binder.bindVisibility(condOverrideBenchmarkAction, chOverrideBenchmarkScope.getControl(), scBenchmarkScope);
      binder.bindEnablementAndTooltip(scBenchmarkScope, condBenchmarkScopeOverriden);
      // Both the group and report-period combos stay disabled until a center is chosen. The group
      // combo also needs at least one group in the model.
      binder.bindEnablementAndTooltip(condCenterSelected, cvGroup.getControl(), cvReportPeriod.getControl());
      binder.bindEnablementAndTooltip(cvGroup.getControl(), condAnyGroups);
      binder.bindVisibility(condCanIncludeDraft, chIncludeDraft.getControl());
   }

   @Override
   protected void bindModel(ModelBinder binder) {
      binder.bindScope(scCenter, getModel().center);
      // The customized dummy is passed as the extra entry, so the combo keeps offering it
      // alongside the loaded report periods.
      binder.bindInputAndSingleSelection(cvReportPeriod, getModel().reportPeriods, getModel().selectedReportPeriod,
            DummyValueFactory.getReportPeriodCustomized());
      binder.bindDateInterval(dicDateInterval, getModel().dateInterval);
      // The "all groups" dummy is likewise kept as an extra entry in the group combo.
      binder.bindInputAndSingleSelection(cvGroup, getModel().groups, getModel().selectedGroup, DummyValueFactory.getKPIGroupAll());
      binder.bindCheck(chOverrideBenchmarkScope, getModel().overrideBenchmarkScope);
      binder.bindScope(scBenchmarkScope, getModel().benchmarkScope);
      binder.bindCheck(chIncludeDraft, getModel().includeDraft);
   }

}
