/*
 * Builds the clearing-house screen as two stacked sections. The top section has a row of filters
 * for scope, clearing-house type and free text, then the clearing-house table and its buttons. The
 * bottom section is a titled group with the payment-cycle list and its buttons. Each action only
 * hands off to the controller. Whether an action is enabled depends on three conditions built from
 * the model's scope and from the selected clearing house and payment cycle. create assigns the
 * widget fields and bindModel then ties them to model fields, so bindModel relies on create having
 * run first.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.DorvirenSecurityCondition;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ClearingHousesView extends BaseView<ClearingHousesModel, ClearingHousesController> {

	private static final Logger log = LoggerFactory.getLogger(ClearingHousesView.class);

	/**
	 * Assigned while the fill methods build the widgets and read again in bindModel, where each
	 * one is bound to a model field.
	 */
	private ScopeComponent scopeComponent;
	private TableViewer clearingHouseTable;
	private TableViewer paymentCycleTable;

	private ComboViewer clearingHouseType;

	/**
	 * Follows the model scope, so the condition uses the scope chosen in the scope filter.
	 */
	private ICondition condCanEditClearingHouse = new FieldSecurityCondition<>(getModel().scope, Actions.EDIT_CLEARINGHOUSE);

	/**
	 * Holds only while the model has a selected clearing house, and bindModel ties that field to
	 * the single selection in clearingHouseTable.
	 */
	private ICondition condClearingHouseSelected = new FieldNotNullCondition(getModel().selectedClearingHouse, 
			getCustomText("condClearingHouseNotSelected"));

	/**
	 * Holds only while a payment cycle is selected, and bindModel ties that field to the selection
	 * in paymentCycleTable.
	 */
	private ICondition condPaymentCycleConfigSelected = new FieldNotNullCondition(getModel().selectedPaymentCycleConfig, 
			getCustomText("condPaymentCycleConfigNotSelected"));

	/**
	 * ########## ACTIONS ##########
	 */

	private ClubLeadAction actionAddPaymentCycle = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			getController().actionAddPaymentCycleConfig();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Adding a cycle needs a clearing house to attach it to and edit permission in the
			// current scope.
			return Arrays.asList(
					condClearingHouseSelected,
					condCanEditClearingHouse
					);
		}
	};

	/**
	 * Only a selected cycle is needed to view it. The same action is also passed to
	 * PaymentCycleConfigListComponent.
	 */
	private ClubLeadAction actionViewPaymentCycle = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {

		@Override
		public void run() {
			getController().actionViewPaymentCycleConfig();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(
					condPaymentCycleConfigSelected
					);
		}
	};

	/**
	 * Removing changes data, so besides a selection it also needs the edit permission.
	 */
	private ClubLeadAction actionRemovePaymentCycle = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
		@Override
		public void run() {
			getController().actionRemovePaymentCycleConfig();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(
					condPaymentCycleConfigSelected,
					condCanEditClearingHouse
					);
		}
	};

	/**
	 * Creating needs no selection, only the edit permission in the current scope.
	 */
	private ClubLeadAction actionCreateClearingHouse = new ClubLeadAction(getGeneralText("_eClub_CREATE"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			getController().actionCreateClearingHouse();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(
					condCanEditClearingHouse
					);
		}
	};

	/**
	 * Viewing is read-only, so only a selection is needed. It also serves as the table's
	 * double-click action.
	 */
	private ClubLeadAction actionViewClearingHouse = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {

		@Override
		public void run() {
			getController().actionViewClearingHouse();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(
					condClearingHouseSelected
					);
		}
	};

	/**
	 * Like change state, editing needs both a selected clearing house and the edit permission.
	 */
	private ClubLeadAction actionEditClearingHouse = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			getController().actionEditClearingHouse();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(
					condClearingHouseSelected,
					condCanEditClearingHouse
					);
		}
	};

	private ClubLeadAction actionChangeState = new ClubLeadAction(getCustomText("btChangeState"), ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public void run() {
			getController().actionChangeState();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(
					condClearingHouseSelected,
					condCanEditClearingHouse
					);
		}
	};

	private ClubLeadAction actionExport = new ClubLeadAction(getCustomText("btExport"), 0) {

		@Override
		public void run() {
			getController().actionExport();
		}

		// Export uses a visibility condition instead of enablement conditions, so the button is
		// hidden, not disabled, unless DorvirenSecurityCondition holds.
		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(
					new DorvirenSecurityCondition()
					);
		}
	};

	/**
	 * Wraps model.clearingHouses. The table shows its filtered field rather than the raw list, so
	 * the typed text narrows the rows.
	 */
	private FreeTextCollectionFilter<ClearingHouseData> freeTextFilter;


	/**
	 * ########## METHODS ##########
	 */

	public ClearingHousesView(Composite parent, ClearingHousesController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {

		// A single column stacks the sections, so the order in which they are created decides
		// which one is on top.
		setLayout(GridLayoutFactory.swtDefaults().numColumns(1).margins(5,5).create());
		Composite clearingHouseComposite = new Composite(this, SWT.NONE);
		DorvirenGroup paymentCycleComposite = new DorvirenGroup(this, SWT.NONE);

		fillClearingHouses(clearingHouseComposite);
		fillPaymentCycles(paymentCycleComposite);
	}


	private void fillClearingHouses(Composite composite) {

		// Grabs space in both directions, so extra window height goes to the clearing-house table
		// and not to the payment-cycle group.
		composite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
		composite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		// Filters
		Composite filterComposite = new Composite(composite, SWT.NONE);
		// The scope label, scope picker, type label, type combo and free-text filter are laid out
		// in one row of five columns.
		filterComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(5).create());

		new ClubLeadLabel(filterComposite, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(filterComposite, TreeType.CLEARINGHOUSES);
		scopeComponent.addViewFilter(Actions.EDIT_CLEARINGHOUSE);
		// The default scope is the one chosen for EDIT_CLEARINGHOUSE, which is the same action
		// that condCanEditClearingHouse checks.
		scopeComponent.selectDefaultScopeForAction(TreeType.CLEARINGHOUSES, Actions.EDIT_CLEARINGHOUSE);
		// Copied into the model right away, so the edit condition works against a scope before
		// bindModel links the picker to the model.
		getModel().scope.set(scopeComponent.getSelectedScope());

		new ClubLeadLabel(filterComposite, getCustomText("ClearingHouseType"));
		// The combo starts with only the All sentinel. bindModel later sets the type list as
		// input, with the same sentinel added.
		clearingHouseType = ComponentFactory.getCombo(filterComposite, DummyValueFactory.getAll());
		clearingHouseType.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				// The sentinel is matched by identity, and every other element is cast to
				// ClearingHouseType. So the combo input may hold only that sentinel and
				// ClearingHouseType values, or the cast fails.
				if(element == DummyValueFactory.getAll()) {
					return getGeneralText("_eClub_ALL");
				}
				else {
					String resourceKeyName = ((ClearingHouseType) element).getResourceKeyName();
					return getGeneralText(resourceKeyName);
				}
			}
		});

		// Matches the typed text against the clearing house name and its type name. A row whose
		// clearing house or type is null would throw here.
		freeTextFilter = new FreeTextCollectionFilter<>(filterComposite, getModel().clearingHouses, (ClearingHouseData element) -> {
			return Arrays.asList(
					element.getClearingHouse().getName(),
					element.getClearingHouse().getType().getName()
					);
		});

		// Table
		TableComposite<ClearingHouseData> tableComposite = new TableComposite<>(composite);
		tableComposite.addDoubleClickAction(actionViewClearingHouse);

		// Kept as a field because bindModel sets its input and selection.
		clearingHouseTable = tableComposite.getTableViewer();
		tableComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		// The ID column is fixed at 30 pixels by setColumnLayoutPixel below, and the other columns
		// use the table's default layout.
		TableViewerColumn column = TableViewerColumnFactory.addColumn(clearingHouseTable, getGeneralText("_eClub_ID"), new SimpleColumnContentProvider<ClearingHouseData, Integer>(Integer.class) {

			@Override
			public Integer getContent(ClearingHouseData element) {
				return element.getClearingHouse().getId();
			}
		});
		tableComposite.setColumnLayoutPixel(column, 30);

		TableViewerColumnFactory.addColumn(clearingHouseTable, getGeneralText("_eClub_NAME"), new SimpleColumnContentProvider<ClearingHouseData, String>(String.class) {

			@Override
			public String getContent(ClearingHouseData element) {
				return element.getClearingHouse().getName();
			}
		});

		TableViewerColumnFactory.addColumn(clearingHouseTable, getGeneralText("_eClub_STATE"), new SimpleColumnContentProvider<ClearingHouseData, String>(String.class) {

			@Override
			public String getContent(ClearingHouseData element) {
				// The state is shown through its localized resource key, not a raw name.
				return getGeneralText(element.getClearingHouse().getState().getResourceKeyName());
			}
		});

		TableViewerColumnFactory.addColumn(clearingHouseTable, getGeneralText("_eClub_SCOPE"), new SimpleColumnContentProvider<ClearingHouseData, String>(String.class) {

			@Override
			public String getContent(ClearingHouseData element) {
				return element.getClearingHouse().getScope().getName();
			}
		});

		TableViewerColumnFactory.addColumn(clearingHouseTable, getGeneralText("_eClub_CLEARING_HOUSE"), new SimpleColumnContentProvider<ClearingHouseData, String>(String.class) {

			@Override
			public String getContent(ClearingHouseData element) {
				// Under the clearing-house heading this column shows the type name, the same value
				// the free-text filter searches.
				return element.getClearingHouse().getType().getName();
			}
		});

		// Buttons
		Composite buttonComposite = new Composite(composite, SWT.NONE);
		buttonComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		// Five columns hold the five buttons. The export button is created last, and its layout
		// data grabs the spare width and aligns to the end, so it sits at the right edge.
		buttonComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(5).create());
		new ClubLeadButton(buttonComposite, actionCreateClearingHouse);
		new ClubLeadButton(buttonComposite, actionViewClearingHouse);
		new ClubLeadButton(buttonComposite, actionEditClearingHouse);
		new ClubLeadButton(buttonComposite, actionChangeState);

		(new ClubLeadButton(buttonComposite, actionExport))
		.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).align(SWT.END, SWT.BOTTOM).create());
	}

	private void fillPaymentCycles(DorvirenGroup composite) {

		// Grabs only horizontally, so this group keeps its natural height while the table above
		// stretches.
		composite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		composite.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).create());
		composite.setText(getCustomText("gpPaymentCycles"));

		// Gets actionViewPaymentCycle from this view, so the component and the View button below
		// run the same action.
		PaymentCycleConfigListComponent component = new PaymentCycleConfigListComponent(composite, actionViewPaymentCycle);
		paymentCycleTable = component.getViewer();
		// Spans all three columns with a 100 pixel height hint, which leaves the three buttons on
		// the row below.
		component.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, 100).span(3, 1).create());

		new ClubLeadButton(composite, actionAddPaymentCycle);
		new ClubLeadButton(composite, actionViewPaymentCycle);
		new ClubLeadButton(composite, actionRemovePaymentCycle);
	}

	@Override
	protected void bindModel(ModelBinder binder) {

		// Keeps model.scope in step with the picker, which is what the edit condition reads.
		binder.bindScope(scopeComponent, getModel().scope);
		// The input is the free-text filter's filtered field, and the selected row is written to
		// selectedClearingHouse, which drives every clearing-house condition.
		binder.bindInputAndSingleSelection(clearingHouseTable, freeTextFilter.getFilteredField(), getModel().selectedClearingHouse);
		// The All sentinel is passed again here, so it stays in the combo alongside the types in
		// clearingHouseTypes.
		binder.bindInputAndSingleSelection(clearingHouseType, getModel().clearingHouseTypes, getModel().selectedClearingHouseType, DummyValueFactory.getAll());
		binder.bindInputAndSingleSelection(paymentCycleTable, getModel().paymentCycles, getModel().selectedPaymentCycleConfig);
	}
}
