/*
 * Lays out a scope picker and a table of extracts for the extract selection page. The picker is
 * bound to the model's scope, and the table to the model's extract list and its single selection.
 * The table rows come from the list that the page controller reloads when the scope changes;
 * picking a row writes selectedExtract. Both a scope and an extract must be present, and these two
 * conditions decorate the widgets and serve as the page's Next and header conditions.
 */
package com.dorviren.client.automation;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Composite;

class ExtractAndApplyAutomationExtractWizardPageView
		extends BaseWizardPageView<ExtractAndApplyAutomationWizardModel, ExtractAndApplyAutomationExtractWizardPageController> {

	/**
	 * Holds while the model's scope is not null; its message comes from the custom text bundle.
	 */
	private final ICondition condScopeSelected = new FieldNotNullCondition(getModel().scope,
			getCustomText("condScopeSelected"));

	/**
	 * Holds while an extract is selected; clearing the selection after a reload makes it fail
	 * again.
	 */
	private final ICondition condExtractSelected = new FieldNotNullCondition(getModel().selectedExtract,
			getCustomText("condExtractSelected"));

	private ScopeComponent scScope;
	private TableViewer tvExtracts;

	ExtractAndApplyAutomationExtractWizardPageView(Composite parentComposite,
			ExtractAndApplyAutomationExtractWizardPageController controller) {
		super(parentComposite, controller);
	}

	protected void create() {
		setLayout(UITools.getGridLayout(2, 50, 30, 20, 10));

		new ClubLeadLabel(this, getGeneralText("_eClub_SCOPE"));
		// Offers scopes from the global provider as the system tree.
		scScope = new ScopeComponent(this, ScopeProvider.getGlobal(), TreeType.SYSTEM);

		new ClubLeadLabel(this, getCustomText("lbExtracts"));
		TableComposite<ExtractDTO> tcExtracts = new TableComposite<>(this);
		// The table grabs spare space and fills in both directions, so it takes the rest of the
		// page.
		tcExtracts.setLayoutData(
				UITools.getGridData(Boolean.TRUE, Boolean.TRUE, HorizontalAlignment.FILL, VerticalAlignment.FILL));
		tvExtracts = tcExtracts.getTableViewer();
		addExtractTableColumns();
	}

	private void addExtractTableColumns() {
		// Each column is tied to an ExtractDTO property by its name string: name, scope and type.
		TableViewerColumnFactory.addFieldColumn(tvExtracts, getGeneralText("_eClub_NAME"), "name");
		TableViewerColumnFactory.addFieldColumn(tvExtracts, getGeneralText("_eClub_SCOPE"), "scope");
		TableViewerColumnFactory.addFieldColumn(tvExtracts, getCustomText("targetType"), "type");
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		binder.bindDecoration(scScope, condScopeSelected);
		// The decoration goes on the underlying Table widget, as the viewer itself is not a
		// control.
		binder.bindDecoration(tvExtracts.getTable(), condExtractSelected);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		binder.bindScope(scScope, getModel().scope);
		// Feeds the table from the model's extract list and keeps one selected row in sync with
		// selectedExtract in both directions.
		binder.bindInputAndSingleSelection(tvExtracts, getModel().extracts, getModel().selectedExtract);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		// Both a scope and a selected extract are needed; leavingPageForNext in the controller
		// reads both.
		return Arrays.asList(condScopeSelected, condExtractSelected);
	}

	protected Collection<ICondition> getHeaderConditions() {
		return getNextConditions();
	}
}
