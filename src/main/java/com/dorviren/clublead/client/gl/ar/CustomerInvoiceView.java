/*
 * Builds an SWT screen for searching customer invoices by center, invoice type, date period,
 * invoice reference and person, with a results table and print and reprint buttons. The
 * constructor stores the default period and then builds the widgets, first the filters and table
 * and then the button row. bindModel ties those widgets to fields of the shared model,
 * initListeners clears stale selections when a filter field changes, and bindConditions enables or
 * hides controls from condition objects. The actions read model fields and hand the real work to
 * the controller.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.GlobalScopeProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.base.date.IStandardDateInterval;
import com.dorviren.clublead.common.base.date.StandardDateInterval;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.cr.ReprintInvoiceAllowedCondition;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.ClearanceStatus;
import dk.talnotia.eclub.gl.ar.CustomerInvoiceDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CustomerInvoiceView extends BaseView<CustomerInvoiceModel, CustomerInvoiceController> {

	/**
	 * Fallback cell text for the Type, Customer ID and Employee ID columns when the value they
	 * need is null.
	 */
	private static final String UNKNOWN = "Unknown";
	private static final Logger log = LoggerFactory.getLogger(CustomerInvoiceView.class);

	private final ClubLeadAction actionSearch = new ClubLeadAction(getGeneralText("_eClub_SEARCH"), ShockIconsImageDescriptor.ZOOM_16) {
		@Override
		public void run() {
			// An empty text box is stored as null rather than "", so
			// condInvoiceReferenceNotEntered holds again and the type and date controls become
			// enabled. Text made only of spaces is not empty and is stored as typed.
			getModel().invoiceReference.set(StringUtils.isEmpty(txInvoiceReference.getText()) ? null : txInvoiceReference.getText());
			getController().updateSalesList();
		}
	};

	private final ClubLeadAction actionReset = new ClubLeadAction(getGeneralText("_eClub_RESET"), ShockIconsImageDescriptor.RELOAD_16) {
		@Override
		public void run() {
			// The text box is cleared here because the converter bound in bindModel always returns
			// the model value, so a widget edit alone would not clear it.
			txInvoiceReference.setText("");
			getController().actionReset();
		}
	};

	private final ClubLeadAction actionViewSalesReceiptDetail = new ClubLeadAction(getCustomText("btViewSalesReceipt")) {
		@Override
		public void run() {
			getController().viewSalesReceiptDetails();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// The detail view needs a selected row; this list is also reused by
			// actionViewTransaction to compute its own enablement.
			return Arrays.asList(condTransactionSelected);
		}
	};

	private final ClubLeadAction actionViewTransaction = new ClubLeadAction((String) null) {
		@Override
		public void run() {
			// Bound to table double-click, so this check keeps a double-click from opening details
			// when no row is selected.
			if (actionViewSalesReceiptDetail.isEnabled()) {
				actionViewSalesReceiptDetail.runIfValid();
			}
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Both collections come from the same action; each is merged into one condition and
			// the two are joined with an OR.
			Collection<ICondition> viewInvoiceConditions = actionViewSalesReceiptDetail.getEnablementConditions();
			Collection<ICondition> viewCreditNoteConditions = actionViewSalesReceiptDetail.getEnablementConditions();

			return Arrays.asList(//
					(ICondition) new OrCondition(//
							new MergeCondition(viewInvoiceConditions), new MergeCondition(viewCreditNoteConditions)//
					)//
					);//
		}
	};

	private final ClubLeadAction actionPrint = new ClubLeadAction(getGeneralText("_eClub_PRINT")) {

		@Override
		public void run() {
			// The controller only prints after the user confirms; the string is the key of the
			// confirmation text.
			if (DialogFactory.openConfirmDialog(Main.getInstance().getMainWindow().getShell(), "CustomerInvoiceView.printInvoice")) {
				getController().print();
			}
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Printing needs a selected row, a named customer, and a clearance status that allows
			// printing.
			return Arrays.asList(condTransactionSelected, //
					condNotAnonimus, //
					condRequiredClearance);//
		}
	};

	private final ClubLeadAction actionRePrint = new ClubLeadAction(getGeneralText("_eClub_REPRINT")) {

		@Override
		public void run() {

			// Same confirmation flow as print but with its own dialog key, and it calls the
			// reprint path.
			if (DialogFactory.openConfirmDialog(Main.getInstance().getMainWindow().getShell(), "CustomerInvoiceView.reprintInvoice")) {
				getController().rePrintInvoice();
			}
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// On top of the print rules, reprint must pass
			// condReprintAllowedIfInvoiceAlreadyPrinted, which is built from whether the invoice
			// has a reference and whether the invoice's center allows reprinting.
			return Arrays.asList(condTransactionSelected, //
					condReprintAllowedIfInvoiceAlreadyPrinted, //
					condNotAnonimus, //
					condRequiredClearance//
			);
		}
	};

	private final ICondition condNotAnonimus = new SimpleCondition(getCustomText("condNoPayer")) {
		@Override
		protected boolean isValid() {
			// An empty customer id marks an invoice without a payer, so print and reprint stay
			// disabled for it.
			return getModel().selectedTransaction.get() != null && !getModel().selectedTransaction.get().getCustomerId().isEmpty();
		}
	};

	/**
	 * Holds while the model has no selected person; bindConditions uses it to enable the type
	 * combo and scope picker.
	 */
	private final ICondition condNoPersonSelected = new FieldNullCondition(getModel().selectedPerson, getCustomText("condNoPersonSelected"));

	private final ICondition condGeneralSalesOnly = new SimpleCondition(getCustomText("condGeneralSalesOnly")) {

		@Override
		protected boolean isValid() {
			// True while the model is not in personal-sales mode; the type, center and person
			// controls depend on it.
			return !getModel().personalSales.get();
		}
	};

	/**
	 * Both security checks take the center held by the model when the view is built; these fields
	 * are not rebuilt when the center changes later.
	 */
	private final ICondition condCancelSalesInThePast = new ActionSecurityCondition(Actions.CANCEL_SALES_IN_THE_PAST, getModel().center.get());
	private final ICondition condReturnGoodsInPeriod = new ActionSecurityCondition(Actions.RETURN_GOODS_IN_PERIOD, getModel().center.get());
	/**
	 * Declared after the two conditions it combines so both are already assigned when this
	 * initializer runs. Controls the date period controls in bindConditions.
	 */
	private final ICondition condViewSalesInPast = new OrCondition(condCancelSalesInThePast, condReturnGoodsInPeriod);

	private final ICondition condTransactionSelected = new FieldNotNullCondition(getModel().selectedTransaction, getCustomText("condNoTransactionSelected"));
	private final ICondition condRequiredClearance = new SimpleCondition(getCustomText("condRequiredClearance")) {
		@Override
		protected boolean isValid() {
			// With no selection, or a null clearance status, the check passes; only a status whose
			// isPrintable() is false blocks print and reprint.
			if (getModel().selectedTransaction.isPresent()) {
				ClearanceStatus clearanceStatus = getModel().selectedTransaction.get().getClearanceStatus();
				if (clearanceStatus != null) {
					return clearanceStatus.isPrintable();
				}
			}
			return true;
		}
	};

	private final ICondition condInvoiceReferenceNotEntered = new FieldNullCondition(getModel().invoiceReference, getCustomText("condNoInvoiceNumberEntered"));
	private final ICondition condInvoiceWasPrinted = new FieldCondition<CustomerInvoiceDTO>(getModel().selectedTransaction, getCustomText("condInvoiceWasNotPrinted")) {

		@Override
		protected boolean isValid(CustomerInvoiceDTO value) {
			// A non-blank invoice reference is taken to mean the invoice was printed; a null
			// invoice or blank reference fails.
			return value != null ? StringUtils.isNotBlank(value.getInvoiceReference()) : false;
		}
	};
	private final ICondition condReprintInvoiceAllowed = new FieldCondition<CustomerInvoiceDTO>(getModel().selectedTransaction, getCustomText("condReprintInvoiceNotAllowed")) {

		@Override
		protected boolean isValid(CustomerInvoiceDTO invoice) {
			boolean isReprintAllowed = false;
			// A fresh ReprintInvoiceAllowedCondition is built on each check for the center in the
			// invoice key, so invoices from different centers are judged by their own center.
			if (invoice != null) {
				int invoiceCenter = invoice.getKey().getCenter();
				ICondition isReprintAllowedCondition = new ReprintInvoiceAllowedCondition(invoiceCenter);
				isReprintAllowed = isReprintAllowedCondition.validate().isOK();
			}
			return isReprintAllowed;
		}
	};
	/**
	 * Declared after condInvoiceWasPrinted and condReprintInvoiceAllowed because its initializer
	 * reads both fields.
	 */
	private final ICondition condReprintAllowedIfInvoiceAlreadyPrinted = new GateCondition(condInvoiceWasPrinted, condReprintInvoiceAllowed);

	private ScopeComponent scopeComponent;
	private ComboViewer cbType;
	private TableComposite<CustomerInvoiceDTO> tcTransactions;
	private DateIntervalComposite dicInterval;
	private SearchComponent<PersonDTO> personSearchComponent;
	private ClubLeadLabel lbType;
	private ClubLeadLabel lbCenter;
	/**
	 * Set in the constructor before fillMainComposite runs, since fillMainComposite reads it to
	 * preselect the period.
	 */
	private final IStandardDateInterval defaultSelectedInterval;
	private ClubLeadText txInvoiceReference;

	public CustomerInvoiceView(Composite parent, CustomerInvoiceController controller, IStandardDateInterval selectedInterval) {
		super(parent, controller);
		// Must be assigned before the widgets are built; a null value falls back to TODAY when the
		// interval composite is created.
		this.defaultSelectedInterval = selectedInterval;
		fillMainComposite(parent);
		fillButtonComposite(new ButtonComposite(parent));
	}

	protected void fillMainComposite(Composite mainComposite) {
		// The main area is a single-column grid: the filter block on top, the transaction table
		// below.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());

		final int PADDING = 5;
		final int MARGIN = 10;

		// -- Search component

		Composite searchGroup = new Composite(mainComposite, SWT.NONE);
		searchGroup.setLayout(GridLayoutFactory.fillDefaults().spacing(MARGIN, MARGIN).numColumns(1).create());
		searchGroup.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		Composite cmTop = new Composite(searchGroup, SWT.NONE);
		cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		// Wrapping row layout, so the invoice, period, customer and button groups flow onto new
		// rows when the window is narrow.
		cmTop.setLayout(RowLayoutFactory.fillDefaults().wrap(true).pack(true).fill(true).create());

		// -- Sales filter (Scope / Type)

		DorvirenGroup scopeGroup = new DorvirenGroup(cmTop, getGeneralText("_eClub_INVOICE"));
		scopeGroup.setLayout(GridLayoutFactory.fillDefaults().spacing(PADDING, PADDING).numColumns(2).create());

		lbCenter = new ClubLeadLabel(scopeGroup, getGeneralText("_eClub_CENTER"));
		scopeComponent = new ScopeComponent(scopeGroup, TreeType.SYSTEM);

		// Only center nodes can be picked from the system tree, matching the CenterInfo field it
		// is bound to.
		scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
		scopeComponent.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		lbType = new ClubLeadLabel(scopeGroup, getGeneralText("_eClub_TYPE"));
		cbType = ComponentFactory.getCombo(scopeGroup);
		cbType.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		cbType.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				// Combo entries are CustomerInvoiceDTO items; the label is their type name.
				return ((CustomerInvoiceDTO) element).getType().getTypeName();
			}
		});

		new Label(cmTop, SWT.SEPARATOR | SWT.VERTICAL);

		// -- Date filter

		DorvirenGroup periodGroup = new DorvirenGroup(cmTop, getGeneralText("_eClub_PERIOD"));
		periodGroup.setLayout(GridLayoutFactory.fillDefaults().spacing(PADDING, PADDING).numColumns(2).create());

		dicInterval = DateIntervalComposite.createWithPastIntervals(periodGroup, DateIntervalComposite.Alignment.VERTICAL, DateIntervalComposite.Behaviour.SHOW_WITH_LABEL);
		// Example: a view opened without an interval shows TODAY; one opened with a given interval
		// shows that interval instead.
		dicInterval.setSelectedStandardDateInterval(defaultSelectedInterval != null ? defaultSelectedInterval : StandardDateInterval.TODAY);

		new Label(cmTop, SWT.SEPARATOR | SWT.VERTICAL);

		// -- Search parameters

		DorvirenGroup customerGroup = new DorvirenGroup(cmTop, getGeneralText("_eClub_CUSTOMER"));
		customerGroup.setLayout(GridLayoutFactory.fillDefaults().spacing(PADDING, PADDING).numColumns(2).create());

		new ClubLeadLabel(customerGroup, getGeneralText("_eClub_INVOICE_REFERENCE"));
		txInvoiceReference = new ClubLeadText(customerGroup);
		txInvoiceReference.setLayoutData(GridDataFactory.swtDefaults().create());

		new ClubLeadLabel(customerGroup, getGeneralText("_eClub_PERSON"));
		// Person search uses a global scope provider rather than the center picked above.
		personSearchComponent = ExtendedComponentFactory.getPersonSearchComponent(customerGroup, new GlobalScopeProvider(), true, true, true);
		// Prefills the search box when the model already carries a selected person, so the shown
		// person matches the model before binding.
		if (getModel().selectedPerson.get() != null) {
			personSearchComponent.setMatch(getModel().selectedPerson.get());
		}

		new Label(cmTop, SWT.SEPARATOR | SWT.VERTICAL);

		// -- Buttons

		Composite composite = new Composite(cmTop, SWT.NONE);
		composite.setLayout(GridLayoutFactory.swtDefaults().create());

		ClubLeadButton btReset = new ClubLeadButton(composite, actionReset);
		btReset.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		ClubLeadButton btSearch = new ClubLeadButton(composite, actionSearch);
		btSearch.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// -- Transaction table

		tcTransactions = new TableComposite<>(mainComposite, SWT.FULL_SELECTION | SWT.BORDER);

		// Grabs both directions so the table takes all remaining space under the filters.
		tcTransactions.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, true).create());

		// Field columns name a property of CustomerInvoiceDTO; the date column gets a fixed width
		// of 120 pixels.
		TableViewerColumn colTransTime = TableViewerColumnFactory.addFieldColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_DATE"), "issuedDate");
		tcTransactions.setColumnLayoutPixel(colTransTime, 120);

		TableViewerColumnFactory.addFieldColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_NUMBER"), "invoiceReference");

		TableViewerColumnFactory.addColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_TYPE"), new SimpleColumnContentProvider<CustomerInvoiceDTO, String>(String.class) {
			@Override
			public String getContent(CustomerInvoiceDTO item) {
				// Invoices without a type show the fallback text instead of a type name.
				if (item.getType() != null) {
					return item.getType().getTypeName();
				} else {
					return UNKNOWN;
				}
			}
		});

		TableViewerColumnFactory.addFieldColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_CUSTOMER_NAME"), "customerName");

		TableViewerColumnFactory.addColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_CUSTOMER_ID"), new SimpleColumnContentProvider<CustomerInvoiceDTO, String>(String.class) {
			@Override
			public String getContent(CustomerInvoiceDTO item) {
				// The customer id is shown only when the invoice has a type; otherwise the
				// fallback text is used.
				if (item.getType() != null) {
					return item.getCustomerId();
				} else {
					return UNKNOWN;
				}
			}
		});

		TableViewerColumnFactory.addFieldColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_AMOUNT"), "totalAmount");

		TableViewerColumnFactory.addFieldColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_EMPLOYEE_NAME"), "employeeName");

		TableViewerColumnFactory.addColumn(tcTransactions.getTableViewer(), getGeneralText("_eClub_EMPLOYEE_ID"), new SimpleColumnContentProvider<CustomerInvoiceDTO, String>(String.class) {

			@Override
			public String getContent(CustomerInvoiceDTO item) {
				if (item.getEmployeeId() != null) {
					// The employee key is rendered as an employee login name.
					return item.getEmployeeId().toLoginName(LoginNameType.EMPLOYEE);
				} else {
					return UNKNOWN;
				}
			}
		});

		// Double-click runs actionViewTransaction, which forwards to the detail action only when
		// it is enabled.
		tcTransactions.addDoubleClickAction(actionViewTransaction);
		// Starts disabled; bindConditions then ties its enablement to condViewSalesInPast.
		dicInterval.setEnabled(false);
		// Recomputes layout for all descendants after every child has been added.
		mainComposite.layout(true, true);
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Print is added before reprint, so it appears first on the left of the button row.
		buttonComposite.addLeft(actionPrint);
		buttonComposite.addLeft(actionRePrint);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The center field is cast to the raw AbstractField type expected by bindScope.
		binder.bindScope(scopeComponent, (AbstractField) getModel().center);

		// The combo gets the list of invoice types as input and writes the chosen one to
		// selectedCustomerInvoiceType.
		binder.bindInputAndSingleSelection(cbType, getModel().customerInvoiceType, getModel().selectedCustomerInvoiceType);
		binder.bindDateInterval(dicInterval, getModel().dateInterval);
		// Table input is the transactions list and its selection is selectedTransaction; setting
		// that field to null clears the row selection and disables every action that needs a
		// selection.
		binder.bindInputAndSingleSelection(tcTransactions.getTableViewer(), getModel().transactions, getModel().selectedTransaction);
		binder.bindText(txInvoiceReference, getModel().invoiceReference, new IConverter() {

			@Override
			public Object getToType() {
				return String.class;
			}

			@Override
			public Object getFromType() {
				return String.class;
			}

			@Override
			public Object convert(Object invoiceKey) {
				// convert ignores the value passed in and returns the model's current
				// invoiceReference, so the model value is what the text binding receives.
				return getModel().invoiceReference.get();
			}
		});
		// Person picked in the search component is written to selectedPerson, which fires the
		// person listener below.
		binder.bindSearchSelection(personSearchComponent, getModel().selectedPerson);
	}

	@Override
	protected void initListeners() {
		// Base listeners are registered first, then the field listeners of this screen.
		super.initListeners();
		this.getModel().center.addListener(new IFieldListener<CenterInfo>() {

			@Override
			public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
				// A null center is ignored, leaving transactions and types as they are.
				if (newValue != null) {
					// Same center again only refreshes the type list; a different center first
					// drops the old results and selection so rows from the previous center are not
					// left showing.
					if (newValue.equals(oldValue)) {
						getController().updateCustomerInvoiceTypes();
					} else {
						getModel().transactions.set(null);
						getModel().selectedTransaction.set(null);
						getController().updateCustomerInvoiceTypes();
					}
				}
			}
		});

		getModel().selectedCustomerInvoiceType.addListener(new IFieldListener<CustomerInvoiceDTO>() {

			@Override
			public void valueChanged(CustomerInvoiceDTO oldValue, CustomerInvoiceDTO newValue) {
				// Only a real change to a non-null type clears the selected row; re-selecting the
				// same type keeps it.
				if (newValue != null && !newValue.equals(oldValue)) {
					getModel().selectedTransaction.set(null);
				}
			}
		});
		getModel().dateInterval.addListener(new IFieldListener<SimpleDateInterval>() {

			@Override
			public void valueChanged(SimpleDateInterval oldValue, SimpleDateInterval newValue) {
				// A new, different non-null period clears the selected row; clearing the period
				// leaves it.
				if (newValue != null && !newValue.equals(oldValue)) {
					getModel().selectedTransaction.set(null);
				}
			}
		});
		getModel().selectedPerson.addListener(new IFieldListener<PersonDTO>() {

			@Override
			public void valueChanged(PersonDTO oldValue, PersonDTO newValue) {
				// Picking a person, or switching to another one, clears the selected row and both
				// the type list and the chosen type; types are not reloaded here.
				if (newValue != null && !newValue.equals(oldValue)) {
					getModel().selectedTransaction.set(null);
					getModel().selectedCustomerInvoiceType.set(null);
					getModel().customerInvoiceType.set(null);
				}
				// Only the change from a person to none reloads the type list, refilling it after
				// it was emptied when the person was picked.
				if (newValue == null && oldValue != null) {
					// on removing selected person
					getController().updateCustomerInvoiceTypes();
				}
			}
		});
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// Without either past-sales right, the period control is disabled and its from/to labels
		// and combos are hidden.
		binder.bindEnablement(dicInterval, condViewSalesInPast);
		binder.bindVisibility(dicInterval.getFromLabel(), condViewSalesInPast);
		binder.bindVisibility(dicInterval.getFromCombo(), condViewSalesInPast);
		binder.bindVisibility(dicInterval.getToLabel(), condViewSalesInPast);
		binder.bindVisibility(dicInterval.getToCombo(), condViewSalesInPast);

		// Type combo and center picker are usable only while no person is selected.
		binder.bindEnablement(condNoPersonSelected, new Control[] { cbType.getCombo(), scopeComponent });
		// These bindings disable the type, center and person controls while personalSales is true,
		// regardless of the person rule above.
		binder.bindEnablement(cbType.getControl(), condGeneralSalesOnly);
		binder.bindEnablement(lbType, condGeneralSalesOnly);
		binder.bindEnablement(scopeComponent, condGeneralSalesOnly);
		binder.bindEnablement(lbCenter, condGeneralSalesOnly);
		binder.bindEnablement(personSearchComponent, condGeneralSalesOnly);

		// Once an invoice reference is typed, the type combo and all date combos are disabled and
		// show the condition text as tooltip, since the reference alone drives the search.
		binder.bindEnablementAndTooltip(condInvoiceReferenceNotEntered, new Control[] { //
				cbType.getControl(), //
				dicInterval.getStandardIntervalsCombo().getControl(), //
				dicInterval.getFromCombo().getControl(), //
				dicInterval.getToCombo().getControl() //
		});
	}

	/**
	 * Does nothing; the widgets are built from the constructor through fillMainComposite and
	 * fillButtonComposite.
	 */
	protected void create() {
	}
}
