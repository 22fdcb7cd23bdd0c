/*
 * Builds the report periods screen: a scope picker, a table of the model's periods and create,
 * hard-close and delete buttons, all tied to ReportPeriodsModel. Each button's enablement comes
 * from conditions over the model's scope, period list and selected period, and its run delegates
 * to the matching controller method. create lays out the widgets, and bindModel links the scope
 * picker, the table rows and the table selection to the model fields that the conditions and
 * controller read.
 */
package com.dorviren.clublead.client.gl;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

/**
 * Enables the user to list, create, hard-close and delete finance report periods.
 * 
 * @see ReportPeriodsController
 * @see ReportPeriodsModel
 */
public class ReportPeriodsView extends BaseView<ReportPeriodsModel, ReportPeriodsController> {

	// Conditions
	private final ICondition condExactlyOneCountryInScope = new FieldCondition<Scope>((AbstractField) getModel().scope, getCustomText("condExactlyOneCountryInScope")) {

		@Override
		protected boolean isValid(Scope value) {
			// Creating needs a single country, so a scope spanning two countries, or none, fails
			// here and keeps Create disabled.
			return value != null && new ScopeList(value).getCountries().size() == 1;
		}
	};

	/**
	 * Only the first entry is inspected. Because the controller sorts newest end date first, this
	 * is the latest period, so a new one can be created only once the latest is hard-closed.
	 */
	private final ICondition condAllReportPeriodsHardClosed = new FieldCondition<List<ReportPeriodDTO>>(getModel().reportPeriods, getCustomText("condAllReportPeriodsHardClosed")) {

		@Override
		protected boolean isValid(List<ReportPeriodDTO> value) {
			// If there's no report period, then obviously a new one can be created
			return value.isEmpty() || value.get(0).isHardClosed();
		}
	};

	private final ICondition condReportPeriodSelected = new FieldNotNullCondition(getModel().selectedReportPeriod, getCustomText("condReportPeriodSelected"));

	/**
	 * isValid below dereferences the period without a null check, and it is wrapped in a
	 * GateCondition together with condReportPeriodSelected.
	 */
	private final ICondition condReportPeriodNotHardClosed = new GateCondition(condReportPeriodSelected, new FieldCondition<ReportPeriodDTO>(getModel().selectedReportPeriod, getCustomText("condReportPeriodNotHardClosed")) {

		@Override
		protected boolean isValid(ReportPeriodDTO value) {
			return !value.isHardClosed();
		}
	});
	
	// Buttons
	private ClubLeadAction createAction = new ClubLeadAction(getGeneralText("_eClub_CREATE"),
			ImageButtonType.CREATE.getImageDescriptor()) {

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Create depends on the scope holding exactly one country and on the latest period
			// being hard-closed or absent.
			return Arrays.asList(condExactlyOneCountryInScope, condAllReportPeriodsHardClosed);
		}

		@Override
		public void run() {
			getController().createReportPeriod();
		};
	};

	private ClubLeadAction hardCloseAction = new ClubLeadAction(getCustomText("btHardClose")) {

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// These conditions require a selected period that is not yet hard-closed before the
			// controller reads its ID.
			return Arrays.asList(condReportPeriodSelected, condReportPeriodNotHardClosed);
		}

		@Override
		public void run() {
			getController().hardCloseReportPeriod();
		};
	};

	private ClubLeadAction deleteAction = new ClubLeadAction(getGeneralText("_eClub_DELETE"),
			ImageButtonType.REMOVE.getImageDescriptor()) {

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// These are the same conditions as hard-close, so delete is also tied to a selected
			// period that is not hard-closed.
			return Arrays.asList(condReportPeriodSelected, condReportPeriodNotHardClosed);
		}

		@Override
		public void run() {
			getController().deleteReportPeriod();
		};
	};

	// Components
	private ScopeComponent scopeComponent;
	private TableComposite<ReportPeriodDTO> tcReportPeriods;
	
	
	ReportPeriodsView(Composite parent, ReportPeriodsController controller) {
		super(parent, controller);
	}

	protected void create() {
		// Layout
		setLayout(UITools.getGridLayout(1, 5, 5, 0, 5));

		// Scope
		Composite cmTop = UITools.getGridLayoutComposite(this, 2, 5, 0);
		new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(cmTop, TreeType.SYSTEM);
		// The scope tree is filtered by the EDIT_REPORT_PERIOD action, and a default scope for
		// that action is chosen before the selection is copied into the model.
		scopeComponent.addViewFilter(Actions.EDIT_REPORT_PERIOD);
		// Select a default scope for the edit report period action
		scopeComponent.selectDefaultScopeForAction(TreeType.SYSTEM, Actions.EDIT_REPORT_PERIOD);

		// Update model based on scope component
		getModel().scope.set(scopeComponent.getSelectedScope());
		
		// Table of report periods
		tcReportPeriods = new TableComposite<ReportPeriodDTO>(this);
		tcReportPeriods.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
		// Field columns are tied to ReportPeriodDTO properties by the string names passed here.
		TableViewerColumnFactory.addFieldColumn(tcReportPeriods.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
		TableViewerColumnFactory.addFieldColumn(tcReportPeriods.getTableViewer(), getGeneralText("_eClub_SCOPE"), "scope");
		TableViewerColumnFactory.addFieldColumn(tcReportPeriods.getTableViewer(), getGeneralText("_eClub_START_DATE"), "periodStartDate");
		TableViewerColumnFactory.addFieldColumn(tcReportPeriods.getTableViewer(), getGeneralText("_eClub_END_DATE"), "periodEndDate");
		TableViewerColumnFactory.addFieldColumn(tcReportPeriods.getTableViewer(), getGeneralText("_eClub_CLOSED"), "initialCloseTime");
		// Unlike the field columns, this call takes the method name before the header text.
		TableViewerColumnFactory.addMethodColumn(tcReportPeriods.getTableViewer(), "isHardClosed", getGeneralText("_eClub_IS_HARD_CLOSED"));
		TableViewerColumnFactory.addFieldColumn(tcReportPeriods.getTableViewer(), getGeneralText("_eClub_HARD_CLOSED"), "hardCloseTime");
		TableViewerColumnFactory.addFieldColumn(tcReportPeriods.getTableViewer(), getGeneralText("_eClub_ID"), "id");
		
		// Button bar
		ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.addLeft(createAction);
		buttonComposite.addLeft(hardCloseAction);
		buttonComposite.addLeft(deleteAction);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		
		// Scope component
		binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
		
		// Table of report periods
		binder.bindInput(tcReportPeriods.getTableViewer(), getModel().reportPeriods);
		// The selection feeds selectedReportPeriod, which the hard-close and delete conditions
		// test and from which the controller reads the period ID.
		binder.bindSingleSelection(tcReportPeriods.getTableViewer(), getModel().selectedReportPeriod);
		
	}
}
