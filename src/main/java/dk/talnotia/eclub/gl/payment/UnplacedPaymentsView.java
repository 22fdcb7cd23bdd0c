/*
 * Shows unplaced automated payments in a table, filtered by scope, payment service type, clearing
 * house, status and a date interval. Four buttons act on the selected payment: place it on a
 * payment request, place it on a person's or a company's account, or mark it as old. Changing the
 * scope or type rebuilds the clearing-house choices. Changing the clearing house, status or dates
 * asks the controller to reload the table. The combos and the table are bound to model fields in
 * bindModel, and the actions' enablement conditions read those same fields.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComposite;
import com.dorviren.clublead.client.base.comp.date.IDateIntervalCompositeListener;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionAdapter;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.base.date.StandardDateInterval;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.reports.ScopeSelectorUtil;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClearingHouseComponent;
import dk.talnotia.eclub.util.swt.widget.ClearingHouseComponentListener;
import dk.talnotia.eclub.util.swt.widget.ClearingProvider;
import dk.talnotia.eclub.util.swt.widget.ClearingProviderFactory;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class UnplacedPaymentsView extends BaseView<UnplacedPaymentsModel, UnplacedPaymentsController> {

	private Label lbType, lbStatus;
	private Label lbScope;
	private ScopeComponent scopeComponent;

	private ComboViewer cvType;
	private ClearingHouseComponent clearingHouseComponent;
	private ComboViewer cvStatus;

	private TableComposite<UnplacedAutomatedPaymentDTO> tcUnplacedPayments;
	private Label lbDateFilter;
	private DateIntervalComposite cpDateFilter;

	/**
	 * Action "Place on payment request"
	 */
	private final ClubLeadAction actionPlaceOnPaymentRequest = new ClubLeadAction(
			getCustomText("LB_PLACE_ON_PAYMENT")) {
		@Override
		public void run() {
			// The dialog below needs a clearing house, so the action silently does nothing while
			// none is chosen; its enablement conditions do not check for this.
			if (clearingHouseComponent.getSelected() == null) {
				return;
			}
			ViewUnplacedPaymentCTR subController = new ViewUnplacedPaymentCTR();
			subController.create(getShell());
			subController.initData(getModel().paymentServiceType.get(), clearingHouseComponent
					.getSelected().getClearingHouse(), getModel().selectedUnplacedAutomatedPayment
					.get());
			subController.openDialog();
			// Reloads the table once openDialog returns, whatever was done in the dialog.
			getController().updateUnplacedPayments();
		}

		@Override
		public List getEnablementConditions() {
			// The conditions are fields declared further down. This works because this method is
			// only called after the view is constructed, when all field initialisers have run.
			return Arrays.asList(new ICondition[] { condUnplacedPaymentSelected, condNewOrOld });
		}
	};

	/**
	 * Action "Place on person", place the unplaced payment on the persons account
	 */
	private final ClubLeadAction actionPlaceOnPersonAccount = new ClubLeadAction(
			getCustomText("btPlaceOnCustomerAccount")) {
		@Override
		public void run() {
			// A null result means the search was cancelled, and nothing is placed.
			PersonDTO person = DialogFactory.getFindCustomerDialog(getShell());
			if (person != null) {
				// The person's federated key is passed on to placeOnAccount, which looks up that
				// person's accounts.
				placeOnAccount(getModel().selectedUnplacedAutomatedPayment.get().getId(),
						person.getFederatedIntegerKey());
			}
		}

		@Override
		public List getEnablementConditions() {
			return Arrays.asList(new ICondition[] { condUnplacedPaymentSelected, condNewOrOld });
		}
	};

	/**
	 * Action "Place on company", place the unplaced payment on the company account
	 */
	private final ClubLeadAction actionPlaceOnCompanyAccount = new ClubLeadAction(
			getCustomText("btPlaceOnCompanyAccount")) {
		@Override
		public void run() {
			CompanyDTO company = DialogFactory.getFindCompanyDialog(getShell());
			if (company != null) {
				// Same flow as the person action, but the owner key comes from the company's
				// primary key.
				placeOnAccount(getModel().selectedUnplacedAutomatedPayment.get().getId(),
						company.getPk());
			}
		}

		@Override
		public List getEnablementConditions() {
			return Arrays.asList(new ICondition[] { condUnplacedPaymentSelected, condNewOrOld });
		}
	};

	/**
	 * Action "Mark as old", mark the unplaced payment as OLD
	 */
	private final ClubLeadAction actionMarkAsOld = new ClubLeadAction(getCustomText("LB_MARK_AS_OLD")) {
		@Override
		public void run() {
			getController().markAsOld(getModel().selectedUnplacedAutomatedPayment.get().getId());
		}

		@Override
		public List getEnablementConditions() {
			// Unlike the placing actions, this needs the status filter to be NEW, so payments
			// shown under OLD cannot be marked again.
			return Arrays.asList(new ICondition[] { condUnplacedPaymentSelected, condStateNew });
		}
	};

	/**
	 * Holds while a row is selected in the table, because the table selection is bound to this
	 * model field in bindModel.
	 */
	private final ICondition condUnplacedPaymentSelected = new FieldNotNullCondition(
			getModel().selectedUnplacedAutomatedPayment, "condUnplacedPaymentSelected");

	/**
	 * Model state is the status combo's selection (see bindModel), not the state of the selected
	 * payment.
	 */
	private final ICondition condStateNew = new FieldEqualsCondition(getModel().state,
			getCustomText("condUnplacedPaymentNoNewStatus"), new UnplacedAutomatedPaymentState[] { UnplacedAutomatedPaymentState.NEW });

	private final ICondition condStateOld = new FieldEqualsCondition(getModel().state,
			getCustomText("condUnplacedPaymentNoOldStatus"), new UnplacedAutomatedPaymentState[] { UnplacedAutomatedPaymentState.OLD });

	/**
	 * True when the status filter is either NEW or OLD; the three placing actions use it.
	 */
	private final ICondition condNewOrOld = new OrCondition(new ICondition[] { condStateNew, condStateOld });

	protected UnplacedPaymentsView(Composite parent, UnplacedPaymentsController controller) {
		super(parent, controller);
	}

	protected void create() {
		// The view's own grid holds mainComposite above the button row; mainComposite is a
		// two-column grid of labels and controls.
		Layouts.applyGridLayout(this).fillDefaults().margins(5, 5);
		Composite mainComposite = new Composite(this, SWT.NONE);
		Layouts.applyGridLayout(mainComposite).numColumns(2).makeColumnsEqualWidth(false)
				.fillDefaults();
		Layouts.applyGridData(mainComposite).grab(true, true).fill();

		// Scope
		lbScope = new Label(mainComposite, SWT.NONE);
		lbScope.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(mainComposite, TreeType.CLEARINGHOUSES);
		// The autoselect call below runs before initListeners, so the scope listener is not yet
		// registered when it happens.
		Layouts.applyGridData(scopeComponent);

		// Autoselect scope
		ScopeSelectorUtil.autoselect(scopeComponent, TreeType.CLEARINGHOUSES);

		// Type
		lbType = new Label(mainComposite, SWT.NONE);
		lbType.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_TYPE"));
		// Both combos show localised names for the enum values through getGeneralText.
		cvType = ComponentFactory.getCombo(mainComposite);
		Layouts.applyGridData(cvType.getControl());
		cvType.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				PaymentServiceType t = (PaymentServiceType)element;
				return getGeneralText(t);
			}
		});

		// ClearingHouse
		clearingHouseComponent = new ClearingHouseComponent(mainComposite);
		Layouts.applyGridData(clearingHouseComponent.getControl());

		// Status
		lbStatus = new Label(mainComposite, SWT.NONE);
		lbStatus.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_STATUS"));
		cvStatus = ComponentFactory.getCombo(mainComposite);
		Layouts.applyGridData(cvStatus.getControl());
		cvStatus.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				UnplacedAutomatedPaymentState t = (UnplacedAutomatedPaymentState) element;
				return getGeneralText(t);
			}
		});

		// Date filter
		lbDateFilter = new Label(mainComposite, SWT.NONE);
		lbDateFilter.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_DATE_FILTER"));
		cpDateFilter = DateIntervalComposite.createWithPastIntervals(mainComposite,
				DateIntervalComposite.Alignment.HORIZONTAL,
				DateIntervalComposite.Behaviour.SHOW_WITHOUT_LABEL);
		Layouts.applyGridData(cpDateFilter);
		// Default filter shown on open. getDateFilter reads the widget directly, while the model's
		// dateFilter is written only by the date listener in initListeners.
		cpDateFilter.setSelectedStandardDateInterval(StandardDateInterval.LAST_3_MONTHS);

		// Table with UnplacedAutomatedPayments
		tcUnplacedPayments = new TableComposite<UnplacedAutomatedPaymentDTO>(mainComposite);
		// The table spans both grid columns and takes the remaining space.
		Layouts.applyGridData(tcUnplacedPayments).horizontalSpan(2).grab(true, true).fill();
		// Columns must exist before bindModel sets the table input.
		createTableColumns();

		// Set up buttons
		ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.addLeft(actionPlaceOnPaymentRequest);
		buttonComposite.addLeft(actionPlaceOnPersonAccount);
		buttonComposite.addLeft(actionPlaceOnCompanyAccount);
		buttonComposite.addLeft(actionMarkAsOld);

		// Listeners are added last, once every widget they refer to has been created.
		initListeners();
	}

	private void createTableColumns() {
		// Each column shows the named property of UnplacedAutomatedPaymentDTO; the call order sets
		// the column order left to right.
		TableViewerColumnFactory.addFieldColumn(tcUnplacedPayments.getTableViewer(), 
				getGeneralText("_eClub_ID"), "id");
		TableViewerColumnFactory.addFieldColumn(tcUnplacedPayments.getTableViewer(),
				getGeneralText("_eClub_DATE"), "date");
		TableViewerColumnFactory.addFieldColumn(tcUnplacedPayments.getTableViewer(), 
				getGeneralText("_eClub_AMOUNT"), "receivedAmount");
		TableViewerColumnFactory.addFieldColumn(tcUnplacedPayments.getTableViewer(),
				getGeneralText("_eClub_DEBTOR"), "debitorId");
		TableViewerColumnFactory.addFieldColumn(tcUnplacedPayments.getTableViewer(),
				getGeneralText("_eClub_CREDITOR_ID"), "creditorId");

		TableViewerColumnFactory.addFieldColumn(tcUnplacedPayments.getTableViewer(), 
				getGeneralText("_eClub_TEXT"), "text");
		TableViewerColumnFactory.addFieldColumn(tcUnplacedPayments.getTableViewer(), 
				getGeneralText("_eClub_INFO"), "info");
		TableViewerColumnFactory.addFieldColumn(tcUnplacedPayments.getTableViewer(),
				getGeneralText("_eClub_FILENAME"), "fileName");
	}

	public void initListeners() {
		// Unplaced payments table
		tcUnplacedPayments.getTableViewer().getTable().addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				// runIfValid checks the action's enablement conditions, so a double-click on an
				// empty selection or a status other than NEW or OLD does nothing.
				actionPlaceOnPaymentRequest.runIfValid();
			}
		});

		scopeComponent.addSelectionListener(new ScopeSelectionAdapter() {
			public void scopeSelected(Scope scope) {
				// Scope and type both determine which clearing houses are offered, so both rebuild
				// the provider.
				updateClearingHouses();
			}
		});

		cvType.getCombo().addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				updateClearingHouses();
			}
		});

		clearingHouseComponent.addListener(new ClearingHouseComponentListener() {
			@Override
			public void selectionChanged(ClearingHouseData dto) {
				getController().updateUnplacedPayments();
			}
		});

		cpDateFilter.addListener(new IDateIntervalCompositeListener() {
			public void dateIntervalChanged() {
				getController().updateUnplacedPayments();
			}
		});

		cvStatus.getCombo().addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				getController().updateUnplacedPayments();
			}
		});

		// This second date listener also copies the new interval into the model before reloading.
		cpDateFilter.addListener(new IDateIntervalCompositeListener() {
			public void dateIntervalChanged() {
				getModel().dateFilter.set(cpDateFilter.getDateInterval());
				getController().updateUnplacedPayments();
			}
		});
	}

	/**
	 * Place unplaced payment on an account
	 */
	private void placeOnAccount(final int unplacedPaymentId, final FederatedIntegerKey personKey) {
		// find an account
		final TableRowDTO row = DialogFactory.getFindAccountDialog(getShell(), getController()
				.getNotBlockedAccount(personKey));
		// Nothing happens if the account search is cancelled or the chosen row has no key.
		if (row != null && row.getKey() != null) {
			final FederatedIntegerKey accountKey = (FederatedIntegerKey) row.getKey();
			// The table is reloaded only if the controller reports that the placement succeeded.
			if (getController().placeOnAccount(unplacedPaymentId, accountKey)) {
				getController().updateUnplacedPayments();
			}
		}
	}

	/**
	 * Each viewer is bound to a list field (the input) and to a field holding its single
	 * selection; the enablement conditions and actions read those selection fields.
	 */
	protected void bindModel(ModelBinder binder) {
		binder.bindScope(scopeComponent, (AbstractField) getModel().scopeField);
		binder.bindInputAndSingleSelection(cvType, getModel().paymentServiceTypes,
				getModel().paymentServiceType);
		binder.bindInputAndSingleSelection(cvStatus, getModel().states, getModel().state);
		binder.bindInputAndSingleSelection(tcUnplacedPayments.getTableViewer(),
				getModel().unplacedAutomatedPayments, getModel().selectedUnplacedAutomatedPayment);
	}

	private void updateClearingHouses() {
		// With no valid scope the clearing-house component keeps its previous provider. A payment
		// service type must be selected, because its clearing-house type is read without a null
		// check.
		if (scopeComponent.isSelectionValid()) {
			ClearingProvider provider = ClearingProviderFactory.getProvider(
					scopeComponent.getSelectedScope(), Actions.IMPORT_AND_EXPORT_DELIVERY, false,
					 getModel().paymentServiceType.get().getClearingHouseType());
			clearingHouseComponent.setProvider(provider);
		}
	}

	protected SimpleDateInterval getDateFilter() {
		return cpDateFilter.getDateInterval();
	}

	protected Integer getSelectedClearingHouse() {
		// Returns null when no clearing house is chosen, otherwise that clearing house's id.
		if (clearingHouseComponent.getSelected() == null)
			return null;
		return clearingHouseComponent.getSelected().getClearingHouseId();
	}
}
