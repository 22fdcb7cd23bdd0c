/*
 * Builds and runs a customer's accounts-receivable screen. It shows up to four account buttons
 * (cash, payment, external debt, installment plan), each holding its account record as button
 * data, along with that account's transaction tree, summary labels and a bar of action buttons.
 * updateAccountsList fills the button data from the controller, then calls updateAccountInfo.
 * updateAccountInfo refreshes the labels, the table and the deduction link; the table refresh in
 * turn calls updateEnablements, which rebuilds every action button's roles and conditions from the
 * selected account and selected row. Listeners attached in initListeners send each user change
 * back into these refresh methods. createUI must run before initData or any refresh, because they
 * all use the widgets it creates.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.conv.AbstractToMaskableStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.date.IDateIntervalComponentListener;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MaxEmployeeRefundForCustomerCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutEvent;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutKey;
import com.dorviren.clublead.hardware.device.shortcut.ShortcutListener;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.cr.LocalCashRegisterCondition;
import dk.talnotia.eclub.cr.UsableCashRegisterCondition;
import dk.talnotia.eclub.federation.CenterType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.BaseGLControl;
import dk.talnotia.eclub.gl.ViewFinanceTransactionController;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.payment.CashCollectionRequestsController;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.localization.Localization;
import dk.talnotia.eclub.main.PaymentDialogAction;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.keyboards.DefaultShortcutListener;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLink;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.TemplateAvailableCondition;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.RowDataFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The selected account is not kept in a field: it lives as data on the radio buttons, and
 * getSelectedAccount reads it back from whichever button the group has selected.
 */
public class CustomerAccountInformationsUI extends UIComposer implements AccountReceivableFacadeInterface, ShortcutListener {
	private static final Logger log = LoggerFactory.getLogger(CustomerAccountInformationsUI.class);
	/**
	 * Gives the security action checked before paying into an account of a given type;
	 * getPayAction falls back to CASH_IN for any type not listed here, such as CASH or PAYMENT.
	 */
	private static final Map<AccountReceivableType, Actions> PAY_ACTION_BY_ACCOUNT_TYPE = new HashMap<>();
	static {
		PAY_ACTION_BY_ACCOUNT_TYPE.put(AccountReceivableType.CASHCOLLECTION, Actions.PAY_INTO_EXTERNAL_DEBT);
		PAY_ACTION_BY_ACCOUNT_TYPE.put(AccountReceivableType.INSTALLMENT_PLAN, Actions.PAY_INTO_INSTALLMENT_PLAN_ACCOUNT);
	}

	/**
	 * Source of customer, account, mode and deduction data; every refresh and most actions call
	 * back into it.
	 */
	private CustomerAccountInformationsCTR control;
	
	private ClubLeadButton chDetails;
	private ClubLeadButton chViewOnlyOpen;
	private DateIntervalComponent dateIntervalComponent;
	private Label lbAccountBalance;
	private Label txAccountBalance;
	private Label lbOverdueDebt;
	private Label lbMaxDebit;
	private Label txOverdueDebt;
	private Label txMaxDebit;
	private Label lbOtherPayers;
	private Label lbPayees;
	private Label lbIndividualDeductionDate;
	private Label txIndividualDeductionDate;
	private TreeViewer ttvARTransGrouped;
	private ClubLeadButton btView;
	private ClubLeadButton btPay;
	private ClubLeadButton btCashOut;
	private ClubLeadButton btCreateFreeInvoice;
	private ClubLeadButton btCreateCreditNote;
	private ClubLeadButton btCreateTransaction;
	private ClubLeadButton btMaxDebit;
	private ClubLeadButton btFileRequests;
	private ClubLeadButton btPayDebtWithInstallmentPlan;
	
	/**
	 * Converts person names for display, masking them with FieldMasker when the NAME masking level
	 * from the logged-in center's system property calls for it; that level is read once, when this
	 * screen is constructed.
	 */
	private final AbstractToMaskableStringConverter<String> nameConverter = new AbstractToMaskableStringConverter<String>(String.class, SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter()).get(MaskedField.NAME)) {
		@Override 
		protected String convertToMaskedString(String object) { return FieldMasker.maskPersonFullName(object); }
		@Override protected String convertToClearString(String object) { return object; }
	};
	
	/**
	 * True only when the controller has a customer key; the print action needs it to be enabled.
	 */
	private final ICondition condIsNotCreating = new SimpleCondition("") {
		@Override
		protected boolean isValid() {
			return control.getCustomerKey() != null;
		}
	};

	/**
	 * Looks for an account-transactions printout template for the center resolved from the
	 * customer key; the provider resolves the center on each call, so it follows the current
	 * customer.
	 */
	private final ICondition condTemplateExists = new TemplateAvailableCondition(
			TemplateType.ACCOUNT_TRANSACTIONS,
			TemplateLayout.PRINTOUT,
			new ICenterProvider() {
				@Override
				public CenterInfo getCenter() {
					return ScopeProvider.getGlobal().getCenter(control.getCustomerKey());
				}
			});
	
	/**
	 * Required both by btView's conditions and by the double-click handler before transaction
	 * details open.
	 */
	private final ICondition condViewPersonalData = new ActionSecurityCondition(Actions.VIEW_PERSONAL_DATA);

	/**
	 * Prints the selected account's transactions for the account key's center, passing the same
	 * details the table shows (only open items, or the chosen date interval).
	 */
	private final ClubLeadAction actionPrint = new ClubLeadAction(getGeneralText("_eClub_PRINT"), ShockIconsImageDescriptor.PRINT_16) {
		public void run() {
			control.printTransactions(getSelectedAccount().getAccountKey().cmpCenter, getSelectedAccountDetails());
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Combines the customer-key check and the template check into the single enablement
			// condition of the print button.
			return Arrays.asList((ICondition)new GateCondition( 
					condIsNotCreating,
					condTemplateExists
			));
		}
	};
	
	/**
	 * Runs when the deduction link is clicked; it has no label because updateDeductionInfo sets
	 * the link text.
	 */
	private final ClubLeadAction actionOpenDeductionDetail = new ClubLeadAction() {
		@Override
		public void run() {
			control.openDeductionDetail();
		}
	}; 

	private final ClubLeadAction actionViewFileRequests = new ClubLeadAction(getCustomText("btViewFileRequests")) {
		@Override
		public void run() {
			// The requests dialog is parented on this screen's shell and loads the current
			// customer's requests.
			final CashCollectionRequestsController dialog = new CashCollectionRequestsController(composite.getShell());
			dialog.initFields(control.getCustomerKey(), false);
			dialog.open();
		}
	};
	
	private final ClubLeadAction actionPayDebtWithInstallmentPlan = new ClubLeadAction(getCustomText("btPayDebtWithInstallmentPlan")) {
		@Override
		public void run() {
			control.selectInstallmentPlan();
		}
	};
	
	private ClubLeadButton btPaymentAccount;
	private ClubLeadButton btCashAccount;
	private ClubLeadButton btExternalDebtAccount;
	private ClubLeadButton btInstallmentPlanAccount;
	private ClubLeadRadioGroup accountGroup;
	private ClubLeadLink linkPersonDeduction;
	private SelectPaymentAgreementController selectPaymentAgreementController;
	private ClubLeadButton btStopInstallmentPlan;
	private ClubLeadButton btChangeInstallmentPlan;
	private ButtonComposite bcButtons;
	
	/**
	 * Only stores the controller. No widget exists until createUI runs, so no refresh method may
	 * be called before then.
	 */
	public CustomerAccountInformationsUI(Composite parent, CustomerAccountInformationsCTR control) {
		super(parent);
		this.control = control;
	}
	
	@Override
	protected void createUI() {
		Layouts.applyGridLayout(composite).fillDefaults().margins(10, 10);

		Composite cmTop = new Composite(composite, SWT.NONE);
		cmTop.setLayout(UITools.getFormLayout(0));
		cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// All four account buttons are created up front; updateAccountsList later hides the ones
		// the customer has no account for, and it never hides the cash button.
		btCashAccount = new ClubLeadButton(cmTop, getGeneralText(AccountReceivableType.CASH.getResourceKeyName()), 16);
		btPaymentAccount = new ClubLeadButton(cmTop, getGeneralText(AccountReceivableType.PAYMENT.getResourceKeyName()), 16);
		btExternalDebtAccount = new ClubLeadButton(cmTop, getGeneralText(AccountReceivableType.CASHCOLLECTION.getResourceKeyName()), 16);
		btInstallmentPlanAccount = new ClubLeadButton(cmTop, getGeneralText(AccountReceivableType.INSTALLMENT_PLAN.getResourceKeyName()), 16);
		// Maps each button to its account type, so getSelection returns a type that
		// getSelectedAccount turns back into that button's stored record.
		accountGroup = new ClubLeadRadioGroup();
		accountGroup.add(btCashAccount, AccountReceivableType.CASH);
		accountGroup.add(btPaymentAccount, AccountReceivableType.PAYMENT);
		accountGroup.add(btExternalDebtAccount, AccountReceivableType.CASHCOLLECTION);
		accountGroup.add(btInstallmentPlanAccount, AccountReceivableType.INSTALLMENT_PLAN);
	
		// The detailed columns start switched on only for national or global head-office centers;
		// the check uses the logged-in center, not the customer's.
		boolean isHeadoffice = DataCache.getCenter().getCenterType() == CenterType.NATIONAL_HO || DataCache.getCenter().getCenterType() == CenterType.GLOBAL_HO;
		chDetails = new ClubLeadButton(cmTop, SWT.CHECK);
		chDetails.setText(getCustomText("btViewDetails"));
		chDetails.setSelection(isHeadoffice);
		chViewOnlyOpen = new ClubLeadButton(cmTop, SWT.CHECK);
		chViewOnlyOpen.setText(getCustomText("btViewOnlyOpen"));
		// Starts in date-interval mode. Checking this box makes getSelectedAccountDetails ignore
		// the interval, and updateEnablements hides the interval picker.
		chViewOnlyOpen.setSelection(false);
		
		lbIndividualDeductionDate = new Label(cmTop, SWT.NONE);
		lbIndividualDeductionDate.setText(getCustomText("LB_IndividualDeductionDate"));
		lbIndividualDeductionDate.setForeground(ColorMap.getInstance().getGreenColor());
		txIndividualDeductionDate = new Label(cmTop, SWT.LEFT);
		txIndividualDeductionDate.setForeground(ColorMap.getInstance().getGreenColor());

		lbAccountBalance = new Label(cmTop, SWT.RIGHT);
		lbAccountBalance.setText(getCustomText("LB_AccountBalance"));
		FontFactory.changeFontStyle(lbAccountBalance, SWT.BOLD);
		txAccountBalance = new Label(cmTop, SWT.RIGHT);
		FontFactory.changeFontStyle(txAccountBalance, SWT.BOLD);
		
		lbOverdueDebt = new Label(cmTop, SWT.RIGHT);
		lbOverdueDebt.setText(getCustomText("LB_Overdue_Debt"));
		FontFactory.changeFontStyle(lbOverdueDebt, SWT.BOLD);
		txOverdueDebt = new Label(cmTop, SWT.RIGHT);
		txOverdueDebt.setForeground(Colors.warning());
		FontFactory.changeFontStyle(txOverdueDebt, SWT.BOLD);

		lbMaxDebit = new Label(cmTop, SWT.NONE);
		lbMaxDebit.setText(getCustomText("LB_MaxDebit"));
		// The max-debit pair stays hidden until the details box is checked; the chDetails listener
		// toggles both labels together.
		lbMaxDebit.setVisible(false);
		txMaxDebit = new Label(cmTop, SWT.LEFT);
		txMaxDebit.setVisible(false);
		
		dateIntervalComponent = new DateIntervalComponent(cmTop);
		// The default interval runs from six months before today to today, and no later date can
		// be picked; changing it refetches account info with a flush.
		dateIntervalComponent.setDateInterval(new SimpleDateInterval(DateTools.today().remove(TimeUnit.MONTH, 6), DateTools.today()));
		dateIntervalComponent.setLatestDate(DateTools.today());
		
		lbOtherPayers = new Label(cmTop, SWT.NONE);
		FontFactory.changeFontStyle(lbOtherPayers, SWT.BOLD);
		lbPayees = new Label(cmTop, SWT.NONE);
		FontFactory.changeFontStyle(lbPayees, SWT.BOLD);

		linkPersonDeduction = new ClubLeadLink(cmTop, actionOpenDeductionDetail);
		// The agreement picker is scoped to the center resolved from the customer key at build
		// time.
		selectPaymentAgreementController = new SelectPaymentAgreementController(cmTop, ScopeProvider.getGlobal().getCenter(control.getCustomerKey()));
		
		Composite tableComposite = new Composite(composite, SWT.NONE);
		FillLayout fillLayout = new FillLayout();
		fillLayout.marginHeight = 0;
		fillLayout.marginWidth = 0;
		tableComposite.setLayout(fillLayout);
		tableComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		
		bcButtons = new ButtonComposite(composite);
		btView = bcButtons.addLeft(getCustomText("BT_View"), ShockIconsImageDescriptor.INFO_16);
		btPay = bcButtons.addLeft(getCustomText("BT_Pay"), ShockIconsImageDescriptor.BILL_16);
		btStopInstallmentPlan = bcButtons.addLeft(getGeneralText("_eClub_STOP"), ShockIconsImageDescriptor.BILL_16);
		btChangeInstallmentPlan = bcButtons.addLeft(getGeneralText("_eClub_CHANGE"));
		btCashOut = bcButtons.addLeft(getCustomText("BT_CashOut"), ShockIconsImageDescriptor.BILL_16);
		btCreateFreeInvoice = bcButtons.addLeft(getGeneralText("_eClub_INVOICE"), ShockIconsImageDescriptor.ADD_16);
		// A country id equal to Poland's gives the corrective-invoice label; every other country
		// gets the credit-note label. The button behaves the same either way.
		String creditNoteBundleKey = DataCache.getCenter().getCountryInfo().getId().equals(Localization.PL.toString())
											? "_eClub_CORRECTIVE_INVOICE"
											: "_eClub_CREDIT_NOTE";
		btCreateCreditNote = bcButtons.addLeft(getGeneralText(creditNoteBundleKey), ShockIconsImageDescriptor.ADD_16);
		btCreateTransaction = bcButtons.addLeft(getCustomText("BT_NewARTransaction"), ShockIconsImageDescriptor.ADD_16);
		btMaxDebit = bcButtons.addLeft(getCustomText("BT_MaxDebit"));
		// These three buttons are built from action fields, so their label, run behaviour and, for
		// print, enablement come from those actions.
		bcButtons.addLeft(actionPrint);
		btFileRequests = bcButtons.addLeft(actionViewFileRequests);
		btPayDebtWithInstallmentPlan = bcButtons.addLeft(actionPayDebtWithInstallmentPlan);

		// Places the top controls at positions from 0 to 100 across the composite. Each
		// addLeadingControl call begins a row headed by one account button, and the last row holds
		// the deduction link and the agreement picker.
		RowBuilder rb = new RowBuilder(0, 0, 5, 0);
		rb.addLeadingControl(btCashAccount.getControl(), 0, 22);
		rb.addControl(chViewOnlyOpen.getControl(), 23, 45);
		rb.addControl(chDetails.getControl(), 46, 65);
		rb.addControl(lbAccountBalance, 66, 86);
		rb.addControl(txAccountBalance, 87, 100);
		rb.setSpaceBetweenRows(8);
		rb.addLeadingControl(btPaymentAccount.getControl(), 0, 24);
		// The interval's from and to parts share the same positions in the second and third rows,
		// so they line up vertically.
		rb.addControl(dateIntervalComponent.getFromLabel().getLabel(), 24, 30);
		rb.addControl(dateIntervalComponent.getFromCombo().getCombo(), 31, 49);
		rb.addControl(lbIndividualDeductionDate, 50, 60);
		rb.addControl(txIndividualDeductionDate, 61, 72);
		rb.addControl(lbOverdueDebt, 73, 86);
		rb.addControl(txOverdueDebt, 87, 100);
		rb.addLeadingControl(btExternalDebtAccount.getControl(), 0, 20);
		rb.addControl(dateIntervalComponent.getToLabel().getLabel(), 24, 30);
		rb.addControl(dateIntervalComponent.getToCombo().getCombo(), 31, 49);
		rb.addControl(lbOtherPayers, 50, 65);
		rb.addControl(lbMaxDebit, 66, 79);
		rb.addControl(txMaxDebit, 80, 100);
		rb.addLeadingControl(btInstallmentPlanAccount.getControl(), 0, 20);
		rb.addControl(lbPayees, 50, 65);
		rb.addLeadingControl(linkPersonDeduction.getControl(), 0, 40);
		rb.addControl(selectPaymentAgreementController.getView(), 41, 100);

		// SWT.SINGLE limits selection to one row, which matches getSelectedTransactionRecord
		// reading only the first selected element.
		ttvARTransGrouped = new TreeViewer(tableComposite, SWT.BORDER | SWT.FULL_SELECTION | SWT.SINGLE | SWT.READ_ONLY);
		StyleUtil.applyRowHeight(ttvARTransGrouped);
		StyleUtil.apply(ttvARTransGrouped);
		
		ttvARTransGrouped.setContentProvider(new ARTransTableTreeContentProvider());
		ttvARTransGrouped.setLabelProvider(generateLabelProvider());
		
		ARTransactionTableColumn[] columns = ARTransactionTableColumn.getAll();
		TableTools.setColumns(ttvARTransGrouped, columns);
		
		ttvARTransGrouped.getTree().setHeaderVisible(true);
		ttvARTransGrouped.getTree().setLinesVisible(false);
		// Applies chDetails' starting state, the head-office default, to column visibility before
		// any data arrives; updateColumns repeats this after later toggles.
		TableTools.updateDetailedView(ttvARTransGrouped, columns, chDetails.getSelection());
		
		new ARTransactionTableRightClickMenu(ttvARTransGrouped);
		// Listeners are attached last, once every widget they refer to exists.
		initListeners();
	}

	/**
	 * Loads the accounts with the payment account preferred, which also fills the labels and the
	 * table, then gives the picker the parent controller's agreements.
	 */
	protected void initData() {
		log.debug("initData");
		updateAccountsList(true);
		selectPaymentAgreementController.setAgreements(control.getParent().getPaymentAgreementsCTR().getPaymentAgreementDTOs(false));
	}

	/**
	 * Rebuilds the account buttons from the controller's list. With selectPaymentAccount set and a
	 * payment account present, payment is selected. Otherwise the earlier selection stays unless
	 * its button now has no data, and then cash is selected. Example: external debt was selected
	 * and the new list lacks it, so getSelectedAccount returns null and the selection switches to
	 * cash.
	 */
	public void updateAccountsList(boolean selectPaymentAccount) {
		List<AccountReceivableDTO> accountReceivableDTOs = control.getPersonAccounts();
		log.debug("updateAccountsList: {}", accountReceivableDTOs.size());
		AccountReceivableDTO accountDTO;
		// Cash stays visible; the other three stay hidden until the list shows the customer has
		// that type.
		btPaymentAccount.setVisible(false);
		btExternalDebtAccount.setVisible(false);
		btInstallmentPlanAccount.setVisible(false);
		
		// Clearing every button's data first stops a vanished account from lingering; if the list
		// holds two accounts of one type, the later one wins.
		btCashAccount.setData(null);
		btPaymentAccount.setData(null);
		btExternalDebtAccount.setData(null);
		btInstallmentPlanAccount.setData(null);

		for (AccountReceivableDTO element : accountReceivableDTOs) {
			accountDTO = element;
			AccountReceivableType type = accountDTO.getAccountType();
			if (type == AccountReceivableType.CASH) {
				btCashAccount.setData(accountDTO);
			}
			if (type == AccountReceivableType.PAYMENT) {
				btPaymentAccount.setVisible(true);
				btPaymentAccount.setData(accountDTO);
			}
			if (type == AccountReceivableType.CASHCOLLECTION) {
				btExternalDebtAccount.setVisible(true);
				btExternalDebtAccount.setData(accountDTO);
			}
			if (type == AccountReceivableType.INSTALLMENT_PLAN) {
				btInstallmentPlanAccount.setVisible(true);
				btInstallmentPlanAccount.setData(accountDTO);
			}
		}
		if (selectPaymentAccount && btPaymentAccount.getData() != null) {
			accountGroup.setSelection(AccountReceivableType.PAYMENT);
		}
		
		if (getSelectedAccount() == null) {
			accountGroup.setSelection(AccountReceivableType.CASH);
		}
		// Always flushes, since the set of accounts may have changed.
		updateAccountInfo(true);
	}
	
	/**
	 * With flush true the controller is asked to flush its account info first, so the following
	 * getAccountInfo calls fetch again; a change of selection passes false. With no selected
	 * account the labels keep their old text, but the table and deduction refresh still run.
	 */
	public void updateAccountInfo(boolean flush) {
		AccountReceivableDTO accountDTO = getSelectedAccount();

		if (accountDTO != null) {
			if (flush) {
				control.flushAccountInfo();
			}

			// The currency symbol comes from the country of the account's own center, which can
			// differ from the logged-in center.
			final String currencySymbol = CurrencyTools.getCurrencySymbol(ScopeProvider.getGlobal().getCenter(accountDTO.getAccountKey()).getCountryInfo().getId());
			final AccountReceivableInfoDTO accountInfoDTO = getSelectedAccountDetails();

			txAccountBalance.setText(CurrencyTools.amountToStringWithoutCurrencySymbol(accountInfoDTO.getBalance()) + " " + currencySymbol);
			String individualDeductionDateFormated = control.getParent().getPaymentAgreementsCTR().getIndividualDeductionDateFormated();
			// A null date leaves the previous text in place rather than clearing it.
			if (individualDeductionDateFormated != null) {
				txIndividualDeductionDate.setText(individualDeductionDateFormated);
			}
			final BigDecimal overDueDebt = accountInfoDTO.getOverDueDebt();
			// Shown only when not zero: 0.00 gives an empty label, while 120 or -5 are printed
			// with the symbol.
			txOverdueDebt.setText(hasOverdueDebt(overDueDebt) ? CurrencyTools.amountToStringWithoutCurrencySymbol(overDueDebt) + " " + currencySymbol : "");
			final BigDecimal maxDebit = accountInfoDTO.getMaxDebit();
			// A null max debit is shown with the noDebitMax text instead of an amount.
			txMaxDebit.setText(maxDebit != null ? CurrencyTools.amountToStringWithoutCurrencySymbol(maxDebit) + " " + currencySymbol : getCustomText("noDebitMax"));
						
			// The payer and payee labels apply only to persons; for a company they are left
			// unchanged.
			if (!control.isCompany()) {
				OtherEFTPayerDTO payerDTO = control.getPayEFTforOtherPeople();
				// Set only when someone else pays; otherwise the label keeps whatever text it had.
				if (payerDTO.getPayingBy() != null) {
					lbOtherPayers.setText(getCustomText("lbOtherPayers"));
					lbOtherPayers.setToolTipText(getCustomText("GP_OtherPayer") + ": " + nameConverter.convert(payerDTO.getPayingBy().getFullName()));
				}
				TableDataDTO otherPayees = payerDTO.getPayForPeopleTable();
				if (otherPayees != null && otherPayees.getRowCount() > 0) {
					TableRowDTO[] rows = otherPayees.getRows();
					TableRowDTO rowDTO;
					StringBuffer payees = new StringBuffer();
					// Joins the rows as "name/second column" with " and " between them, so two
					// rows give "A/x and B/y"; only the first column, the name, goes through the
					// masking converter.
					for (int i=0; i<rows.length; i++) {
						rowDTO = rows[i];
						if (i > 0){
							payees.append(" and ");
						}
						payees.append(((AbstractToMaskableStringConverter) nameConverter).convert(rowDTO.getValue(0)) + "/" + rowDTO.getValue(1));
					}
					lbPayees.setText(getCustomText("lbOtherPayees"));
					lbPayees.setToolTipText(getCustomText("LB_PayEFT") + " " + payees);
				}			
				
			}
		}
		updateTransactionsTable();		
		updateDeductionInfo();
	}


	/**
	 * Null and zero both count as no overdue debt; a negative amount counts as overdue, because
	 * only equality with zero is tested.
	 */
	private boolean hasOverdueDebt(final BigDecimal overDueDebt) {
		return overDueDebt != null && overDueDebt.compareTo(BigDecimal.ZERO) != 0;
	}


	/**
	 * Asks the controller for the selected account's details: when the view-only-open box is
	 * checked the date interval is ignored, otherwise it filters the transactions. The selected
	 * account is read without a null check, so callers need an account selected. One refresh calls
	 * this several times, each time going back to the controller.
	 */
	private AccountReceivableInfoDTO getSelectedAccountDetails() {
		final AccountReceivableDTO accountDTO = getSelectedAccount();
		final AccountReceivableInfoDTO accountInfoDTO;
		
		if (chViewOnlyOpen.getSelection()) {
			accountInfoDTO = control.getAccountInfo(accountDTO.getAccountKey());
		}
		else {
			accountInfoDTO = control.getAccountInfo(accountDTO.getAccountKey(), dateIntervalComponent.getDateInterval());
		}
		return accountInfoDTO;
	}

	private void updateTransactionsTable() {
		// The grouped model becomes the tree's new input; enablements are recomputed afterwards
		// because they depend on the rows now shown and on the tree selection.
		ARTransactionTableDTO transactions = getSelectedAccountDetails().getTransactions();
		
		ttvARTransGrouped.setInput(transactions.getGroupedTableModel());
		
		updateEnablements();
	}

	/**
	 * Shows the next deduction only for the payment account. When the customer has a deduction
	 * paid by themselves, it shows a link with the first date and rounded amount; with no
	 * deduction it shows the "none" text; when someone else pays it shows the paid-by-other text.
	 * Any other account type leaves deductionText null, which clears the link.
	 */
	void updateDeductionInfo() {
		String deductionText = null;

		if ((getSelectedAccount() != null) && (getSelectedAccount().getAccountType() == AccountReceivableType.PAYMENT)) {
			final DeductionFullDTO fullDeduction = control.getPersonDeduction();
			if (!fullDeduction.isEmpty() && !(fullDeduction.isPaidByOther())) {
				SimpleDate deductionDate = fullDeduction.getFirstDeductionDate();
				// Prices.round is applied before the amount is put into the text.
				BigDecimal deductionAmount = Prices.round(fullDeduction.getFirstDeductionAmount());
				final AccountReceivableDTO accountDTO = getSelectedAccount();
				String currencySymbol = "";
				if (accountDTO != null) {
					currencySymbol = CurrencyTools.getCurrencySymbol(ScopeProvider.getGlobal().getCenter(accountDTO.getAccountKey()).getCountryInfo().getId());
				}
				// The anchor tags make the text clickable in the link widget, which runs
				// actionOpenDeductionDetail.
				deductionText = "<a>" + DateTools.dateToString(deductionDate) + " - " + deductionAmount + " " + currencySymbol + "</a>";
			} else if (fullDeduction.isEmpty()) {
				deductionText = getGeneralText("_eClub_NONE");
			} else if (fullDeduction.isPaidByOther()) {
				deductionText = getCustomText("lbPaidByOther");
			}
		}

		linkPersonDeduction.setText(deductionText == null ? "" : getGeneralText("_eClub_NEXT_DEDUCTION") + ": " + deductionText);
	}
	
	/**
	 * Recomputes visibility, roles and conditions of every action from the selected account, its
	 * details and the selected row. It runs on every table refresh and every row selection. Each
	 * button's block starts with a set call and then stacks add calls. The selected account is
	 * used without a null check, so one must be selected.
	 */
	private void updateEnablements() {
		final AccountReceivableDTO selectedAccount = getSelectedAccount();
		final AccountReceivableInfoDTO accountInfo = getSelectedAccountDetails();
		final BigDecimal accountBalance = accountInfo.getBalance();
		final ARTransactionTableKey transactionKey = getSelectedTransactionKey();
		// transaction type 2 is an invoice
		boolean isInvoice = transactionKey != null && transactionKey.getType() == 2; 
		boolean hasOverdueDebt = hasOverdueDebt(accountInfo.getOverDueDebt());
		// The customer's home center, taken from the company or person key, scopes most of the
		// role checks below.
		FederatedIntegerKey customerKey = control.isCompany() ? control.getCompanyDTO().getPk() : control.getPersonDTO().getFederatedIntegerKey();
		int customerHomeCenterId = customerKey.getCenter();
		
		// The label provider is replaced on every pass because its type depends on whether the
		// installment-plan account is selected.
		ttvARTransGrouped.setLabelProvider(generateLabelProvider());
		dateIntervalComponent.setVisible(!chViewOnlyOpen.getSelection());
		lbOverdueDebt.setVisible(hasOverdueDebt);
		txOverdueDebt.setVisible(hasOverdueDebt);
		// View needs a selected row, and that row's type must be one of those listed.
		btView.setCondition(transactionKey != null, "condNoTransactionSelected");
		if (transactionKey != null) {
			btView.addCondition(isInvoice 
					|| transactionKey.getType() == 3 
					|| transactionKey.getType() == 5 
					|| transactionKey.getType() == 6 
					|| transactionKey.getType() == 1
					|| transactionKey.getType() == 4,
					"condTransactionWithoutDetails");
		}

		final AccountReceivableDTO account = getSelectedAccount();
		log.debug("updateEnablements: account=" + account);

		// A company always counts as editable; a person depends on their own editable flag.
		final boolean isEditable = control.isCompany() ? true : control.getPersonDTO().isEditable();
		final boolean viewing = control.getMode() == UIMode.VIEW;
		final Actions editRole = control.isCompany() ? Actions.EDIT_COMPANY : Actions.EDIT_PERSON_ACCOUNTS;

		// Paying needs the edit role, an editable customer, a usable cash register local to the
		// customer, edit mode, an unblocked account, a settable debt, and the pay action for this
		// account type, such as PAY_INTO_INSTALLMENT_PLAN_ACCOUNT for an installment plan.
		btPay.setRole(editRole, customerHomeCenterId);
		btPay.setCondition(isEditable, "condUneditablePersonStatus");
		btPay.addCondition(UsableCashRegisterCondition.getInstance());
		btPay.addCondition(new LocalCashRegisterCondition(control.getCustomerKey()));
		btPay.addCondition(!viewing, "condViewMode");
		btPay.addCondition(!account.isBlocked(), "condAccountBlocked");
		btPay.addCondition(getSelectedAccountDetails().isDebtSettable(), "condDebtCannotBeSettled");
		btPay.addCondition(new ActionSecurityCondition(getPayAction(selectedAccount), customerHomeCenterId));
		
		btCashOut.setRole(editRole, customerHomeCenterId);
		btCashOut.setCondition(isEditable, "condUneditablePersonStatus");
		btCashOut.addCondition(!viewing, "condViewMode");
		btCashOut.addCondition(!account.isBlocked(), "condAccountBlocked");
		// Cash-out needs a strictly positive balance; a null or zero balance disables it with
		// condNothingToCashOut.
		btCashOut.addCondition(accountBalance != null && accountBalance.doubleValue() > 0, "condNothingToCashOut");
		// Adds the conditions of a payout action built fresh for the selected account.
		btCashOut.addConditions(getPayoutAction().getEnablementConditions());
		final boolean isInstallmentAccount = selectedAccount.getAccountType() == AccountReceivableType.INSTALLMENT_PLAN;
		if (isInstallmentAccount) {
			btCashOut.addCondition(new ActionSecurityCondition(Actions.CASH_OUT_INSTALLMENT_PLAN, customerHomeCenterId));
			btStopInstallmentPlan.setRole(Actions.STOP_INSTALLMENT_PLAN, customerHomeCenterId);
			// Stopping a plan is allowed only while the balance is below zero; a zero or positive
			// balance disables it.
			btStopInstallmentPlan.addCondition(accountBalance != null && accountBalance.signum() < 0, getCustomText("condNothingToPayOnInstallmentAccount"));
			btChangeInstallmentPlan.setRole(Actions.CHANGE_INSTALLMENT_PLAN, customerHomeCenterId);
		}

		btStopInstallmentPlan.setVisible(isInstallmentAccount);
		btChangeInstallmentPlan.setVisible(isInstallmentAccount);

		// Excluding the hidden buttons from the row layout, then laying out the bar again, removes
		// their gaps; setVisible alone would leave empty space in a RowLayout.
		RowDataFactory.swtDefaults().exclude(!isInstallmentAccount).applyTo(btStopInstallmentPlan.getControl());
		RowDataFactory.swtDefaults().exclude(!isInstallmentAccount).applyTo(btChangeInstallmentPlan.getControl());
		bcButtons.layout(true, true);

		btCreateFreeInvoice.setRole(editRole, customerHomeCenterId);
		btCreateFreeInvoice.setCondition(isEditable, "condUneditablePersonStatus");
		btCreateFreeInvoice.addCondition(!viewing, "condViewMode");
		
		final boolean isPaymentAccountSelected = account.getAccountType() == AccountReceivableType.PAYMENT;
		final boolean isInstallmentAccountSelected = account.getAccountType() == AccountReceivableType.INSTALLMENT_PLAN;
		// Free invoices are allowed on payment and installment-plan accounts. On the cash account
		// they are allowed only while the balance is above the negated debit max: with debit max
		// 100, a balance of -80 is above -100 and allowed, while -100 is not.
		btCreateFreeInvoice.addCondition(isPaymentAccountSelected || isInstallmentAccountSelected || (account.getAccountType()==AccountReceivableType.CASH && accountBalance.compareTo(account.getDebitMax().negate()) > 0), "condNotPaymentAccount");
		// The free-invoice role is checked in the account's center rather than the customer's home
		// center.
		btCreateFreeInvoice.addRole(Actions.CREATE_FREE_INVOICE, account.getAccountKey().getCenter());
		if (isInstallmentAccountSelected) {
			btCreateFreeInvoice.addRole(Actions.ADD_INVOICE_TO_INSTALLMENT_PLAN, account.getAccountKey().getCenter());
			btCreateFreeInvoice.addCondition(!control.isCompany(), "condNotForCorporates");
		}
		
		btCreateCreditNote.setRole(editRole, customerHomeCenterId);
		btCreateCreditNote.setCondition(isEditable, "condUneditablePersonStatus");
		btCreateCreditNote.addCondition(!viewing, "condViewMode");
		// Both credit-note rights are checked in the logged-in center's scope.
		final boolean canUserCreateFreeCreditNotes = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.CREATE_FREE_CREDIT_NOTES, DataCache.getCenter());
		final boolean canUserCreateLimitedFreeCreditNotes = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.USE_LIMITED_FREE_CREDIT, DataCache.getCenter());
		// With no row selected, a credit note is still possible for a user holding either
		// credit-note right.
		btCreateCreditNote.addCondition(transactionKey != null || canUserCreateFreeCreditNotes || canUserCreateLimitedFreeCreditNotes, "condNoTransactionSelected");
		if (transactionKey != null) {
			// With a row selected, it must be an invoice unless the installment-plan account is
			// selected. Full rights then add the credit-note action's conditions for that row;
			// limited rights add the per-employee refund cap for this customer.
			btCreateCreditNote.addCondition(isInvoice || isInstallmentAccountSelected, "condOnlyInvoicesCreditable");
			if (canUserCreateFreeCreditNotes) {
				btCreateCreditNote.addConditions(control.getCreateCreditNoteAction(getSelectedTransactionRecord(), getSelectedAccount()).getEnablementConditions());
			} else if (canUserCreateLimitedFreeCreditNotes) {
				btCreateCreditNote.addCondition(new MaxEmployeeRefundForCustomerCondition(SecurityHandlerManager.getInstance().getCurrent().getPerson().getFederatedIntegerKey(), control.getCustomerKey()));
			}
		} else if (canUserCreateFreeCreditNotes) {
			// no transaction selected - ensure this check gets an OK
			btCreateCreditNote.addCondition(canUserCreateFreeCreditNotes, "condMustSelectLineOrHaveFreeCreditAction");
		} else if (canUserCreateLimitedFreeCreditNotes) {
			// no transaction selected - ensure this check gets an OK
			btCreateCreditNote.addCondition(new MaxEmployeeRefundForCustomerCondition(SecurityHandlerManager.getInstance().getCurrent().getPerson().getFederatedIntegerKey(), control.getCustomerKey()));
		}
		if (isInstallmentAccountSelected) {
			btCreateCreditNote.addRole(Actions.ADD_CREDIT_NOTE_TO_INSTALLMENT_PLAN, account.getAccountKey().getCenter());
			btCreateCreditNote.addCondition(!control.isCompany(), "condNotForCorporates");
		}

		
		btCreateTransaction.setRole(editRole, customerHomeCenterId);
		btCreateTransaction.addRole(Actions.CREATE_AR_TRANSACTION, customerHomeCenterId);
		btCreateTransaction.setCondition(isEditable, "condUneditablePersonStatus");
		btCreateTransaction.addCondition(!viewing, "condViewMode");
		btCreateTransaction.addCondition(!account.isBlocked(), "condAccountBlocked");

		// File requests reuse the create-transaction role and are enabled only on the cash
		// collection account, though the button is always shown.
		btFileRequests.setRole(Actions.CREATE_AR_TRANSACTION, customerHomeCenterId);
		btFileRequests.addCondition(account.getAccountType() == AccountReceivableType.CASHCOLLECTION, "condCashCollectionAccount");
		btFileRequests.setVisible(true);
		
		boolean featurePromiseToPay = FrontControl.getApplicationResources().getLicenseResolver().isLicenseEnabled(LicenseType.PROMISE_TO_PAY, customerHomeCenterId);
		boolean isNotCompany = !control.isCompany();
		// Shown only for persons on the payment account when the promise-to-pay license is on for
		// the home center; it also needs overdue debt and the controller's
		// hasDebtInstallmentPlans.
		btPayDebtWithInstallmentPlan.setVisible(featurePromiseToPay && isNotCompany && isPaymentAccountSelected);
		btPayDebtWithInstallmentPlan.setRole(Actions.CREATE_INSTALLMENT_PLAN_FOR_DEBT, customerHomeCenterId);
		btPayDebtWithInstallmentPlan.setCondition(hasOverdueDebt, "condPositiveOverdueDebt");
		btPayDebtWithInstallmentPlan.addCondition(control.hasDebtInstallmentPlans(), "condHasDebtInstallmentPlans");

		// Only the caption is hidden here; the date label's text is set in updateAccountInfo.
		lbIndividualDeductionDate.setVisible(!StringUtils.isBlank(control.getParent().getPaymentAgreementsCTR().getIndividualDeductionDateFormated()));
		
		btMaxDebit.setCondition(isEditable, "condUneditablePersonStatus");
		// On the cash account, a micro-credit max property of exactly 0 for the account's center
		// disables max debit; a null value leaves it enabled, since 0 does not equal null.
		if (account.getAccountType() == AccountReceivableType.CASH) {
			Integer creditMax = DataCache.getSystemPropertyValue(SystemPropertyKey.MICRO_CREDIT_MAX_AMOUNT, ScopeProvider.getGlobal().getCenter(account.getAccountKey()));
			btMaxDebit.addCondition(!Integer.valueOf(0).equals(creditMax), "condDebitMaxNotEnabledForAccountType");
		}
		if (control.isCompany()) {
			btMaxDebit.setRole(Actions.EDIT_DEBIT_MAX_FOR_COMPANY, account.getAccountKey());			
		} else {
			// For persons, either the person debit-max right or, on the cash account only, the
			// cash debit-max right enables the button; the second choice is added after the OR
			// condition is attached, so it is held by the same object.
			OrCondition debitCondition = new OrCondition(
				new ActionSecurityCondition(Actions.EDIT_DEBIT_MAX_FOR_PERSON, account.getAccountKey()));
			btMaxDebit.addCondition(debitCondition);
			if (account.getAccountType() == AccountReceivableType.CASH) {
				debitCondition.add(new ActionSecurityCondition(Actions.EDIT_CASH_DEBIT_MAX_FOR_PERSON, account.getAccountKey()));
			}
		}
		
		// A negative balance paints both balance labels in the warning colour; zero or positive
		// uses the default foreground.
		if (getSelectedAccountDetails().getBalance().signum() < 0) {
			updateBalanceColor(Colors.warning());
		} else {
			updateBalanceColor(Colors.defaultLabelForeground());
		}
	}

	private void updateBalanceColor(Color color) {
		txAccountBalance.setForeground(color);
		lbAccountBalance.setForeground(color);
	}


	/**
	 * Returns the record stored on the button for the selected type. It is null when nothing is
	 * selected or that button has no account, for example cash selected for a customer without a
	 * cash account.
	 */
	private AccountReceivableDTO getSelectedAccount() {
		if (accountGroup.getSelection() == AccountReceivableType.PAYMENT) {
			return (AccountReceivableDTO) btPaymentAccount.getData();
		} else if (accountGroup.getSelection() == AccountReceivableType.CASHCOLLECTION) {
			return (AccountReceivableDTO) btExternalDebtAccount.getData();
		} else if (accountGroup.getSelection() == AccountReceivableType.CASH) {
			return (AccountReceivableDTO) btCashAccount.getData();
		} else if (accountGroup.getSelection() == AccountReceivableType.INSTALLMENT_PLAN) {
			return (AccountReceivableDTO) btInstallmentPlanAccount.getData();
		} else {
			return null;
		}
	}

	private ARTransactionTableKey getSelectedTransactionKey() {
		ARTransactionTableRecordDTO record = getSelectedTransactionRecord();
		if (record == null) {
			return null;
		}
		
		return record.getKey();
	}

	private ARTransactionTableRecordDTO getSelectedTransactionRecord() {
		if (ttvARTransGrouped.getSelection().isEmpty()) {
			return null;
		}
		
		// Reads only the first selected element and casts it to a transaction record.
		ARTransactionTableRecordDTO arTransactionTableRecordDTO = (ARTransactionTableRecordDTO) ((IStructuredSelection)ttvARTransGrouped.getSelection()).getFirstElement();
		return arTransactionTableRecordDTO;
	}
	
	/**
	 * Opens the payment dialog for the selected account, passing the installment plan of the
	 * selected row if there is one. After a successful payment it reloads the person through the
	 * parent (persons only), refreshes with a flush, and compares overdue debt before and after:
	 * 50 before and 0 or null after opens the settled dialog, while 50 before and 20 after does
	 * not.
	 */
	private void paymentIntoAccount() {
		AccountReceivableDTO accountDTO = getSelectedAccount();
		if (accountDTO == null) {
			return;
		}
		BigDecimal previousOverdueDebt = getSelectedAccountDetails().getOverDueDebt();
		InstallmentPlanKey installmentPlanKey = getSelectedInstallmentPlanOrNull();

		PaymentDialogAction paymentAction = new PaymentDialogAction(composite, accountDTO.getAccountKey(), control.getCustomerKey(), installmentPlanKey, accountDTO.getAccountType());
		
		paymentAction.runIfValid();
		
		if (paymentAction.wasSuccessful()) {
			if (!control.isCompany() && control.getParent() != null) {
				control.getParent().reloadPerson();
			}
			updateAccountInfo(true);
			BigDecimal newOverdueDebt = getSelectedAccountDetails().getOverDueDebt();
			if (previousOverdueDebt != null
				&& previousOverdueDebt.compareTo(Prices.ZERO) > 0 
				&& (newOverdueDebt == null || newOverdueDebt.compareTo(Prices.ZERO) <= 0)) {
				DialogFactory.openInformationDialogDeprecated(composite.getShell(), "TITLE_OVERDUE_DEBT_SETTLED", "MSG_OVERDUE_DEBT_SETTLED");
			}
		}
	}
	
	/**
	 * Asks for confirmation only when an external debt account is loaded and the controller
	 * reports a cash collection case. Even then, it asks only if the selected account is the cash
	 * collection account or the account center's property lists any account types. Returns false
	 * only when the user declines; every other path returns true.
	 */
	private boolean confirmPaymentOnAccount() {
		if (customerHasCashCollectionCase()) {
			AccountReceivableDTO accountDTO = getSelectedAccount();
			List<AccountReceivableType> types = DataCache.getSystemPropertyValue(SystemPropertyKey.TRANSFER_POSITIVE_BALANCE_TO_CASH_COLLECTION_ACCOUNT, ScopeProvider.getGlobal().getCenter(accountDTO.getAccountKey().getCenter()));
			if (accountDTO.getAccountType() == AccountReceivableType.CASHCOLLECTION || ((types != null) && !types.isEmpty())) {
				return MessageDialog.openQuestion(composite.getShell(), getCustomText("CustomerAccountInformationsUI.confirmPaymentOnAccount.title"), getCustomText("CustomerAccountInformationsUI.confirmPaymentOnAccount.message"));
			}
		}
		return true;
	}
	
	/**
	 * Skips the controller call when no external debt account was loaded.
	 */
	private boolean customerHasCashCollectionCase() {
		if (btExternalDebtAccount.getData() != null) {
			return control.customerHasCashCollectionCase();
		}
		return false;
	}
	
	/**
	 * Refreshes with a flush whatever the payout outcome, since runIfValid returns nothing that is
	 * checked.
	 */
	private void cashOut() {
		getPayoutAction().runIfValid();
		
		updateAccountInfo(true);
	}

	/**
	 * Builds a new payout action on each call for the selected account, naming the company or
	 * person and their display name; updateEnablements also builds one just to read its
	 * conditions.
	 */
	private PayoutAction getPayoutAction() {
		final AccountReceivableDTO accountDTO = getSelectedAccount();
		if (control.isCompany()) {
			return new PayoutAction(getComposite().getShell(), accountDTO.getAccountKey(), control.getCompanyDTO().getPk(), control.getCompanyDTO().getName(), null);
		}
		return new PayoutAction(getComposite().getShell(), accountDTO.getAccountKey(), control.getPersonDTO().getFederatedIntegerKey(), control.getPersonDTO().getPersonName().getFull(), null);
	}	
	
	private void actionCreateCreditNote() {
		control.createCreditNote(getSelectedTransactionRecord(), getSelectedAccount());
	}

	private void actionCreateFreeInvoice() {
		control.createFreeInvoice(getSelectedAccount(), getSelectedInstallmentPlanOrNull());
	}

	/**
	 * The transaction dialog opens only after confirmation, and the screen refreshes only if
	 * openWindow returns true.
	 */
	private void createTransaction() {
		if (confirmPaymentOnAccount() 
			&& new CreateTransactionDialog(composite.getShell(), control, getSelectedAccount()).openWindow()) {
			updateAccountInfo(true);
		}
	}

	/**
	 * Opens the max-debit dialog with the account's current debit max and the person's birth date,
	 * which is null for companies.
	 */
	private void actionMaxDebit() {
		AccountReceivableDTO selectedAccount = getSelectedAccount();
		Shell parent = composite.getShell();
		FederatedIntegerKey accountKey = selectedAccount.getAccountKey();
		SimpleDate birthday;
		if (control.isCompany()) {
			birthday = null;
		} else {
			birthday = control.getPersonDTO().getBirthDate();
		}

		BigDecimal currentValue = selectedAccount.getDebitMax();
		ChangeMaxDebitController controller = new ChangeMaxDebitController(parent, accountKey, birthday,
				currentValue);
		controller.open();
		if (!controller.wasCancelled()) {
			// Reloads without forcing the payment account, so the current selection stays if its
			// account still exists.
			updateAccountsList(false);
		}
	}

	/**
	 * Selects the button whose account key equals the given key; when none matches, the selection
	 * is unchanged. Refreshes without a flush.
	 */
	public void setSelectedAccount(FederatedIntegerKey accountKey) {
		if ((btPaymentAccount.getData() != null) && ((AccountReceivableDTO)btPaymentAccount.getData()).getAccountKey().equals(accountKey)) {
			accountGroup.setSelection(AccountReceivableType.PAYMENT);
		}
		if ((btCashAccount.getData() != null) && ((AccountReceivableDTO)btCashAccount.getData()).getAccountKey().equals(accountKey)) {
			accountGroup.setSelection(AccountReceivableType.CASH);
		}
		if ((btExternalDebtAccount.getData() != null) && ((AccountReceivableDTO)btExternalDebtAccount.getData()).getAccountKey().equals(accountKey)) {
			accountGroup.setSelection(AccountReceivableType.CASHCOLLECTION);
		}
		if ((btInstallmentPlanAccount.getData() != null) && ((AccountReceivableDTO)btInstallmentPlanAccount.getData()).getAccountKey().equals(accountKey)) {
			accountGroup.setSelection(AccountReceivableType.INSTALLMENT_PLAN);
		}
		updateAccountInfo(false);
	}

	/**
	 * The account shortcut moves the parent to its next tab, deferred with asyncExec so it runs
	 * after the current event; the listed navigation keys go to the default listener and all other
	 * keys are ignored.
	 */
	public void eventOccurred(ShortcutEvent event) {
		if (event.getButton() == ShortcutKey.ACCOUNT_BUTTON) {
			if (control.getParent() != null) {
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						control.getParent().nextTab();
					}
				});					
			}
		}
		else if ((event.getButton() == ShortcutKey.MEMBERSHIP_BUTTON)
				|| (event.getButton() == ShortcutKey.JOURNAL_BUTTON)
				|| (event.getButton() == ShortcutKey.ANONYMOUS_SHOP_BUTTON)
				|| (event.getButton() == ShortcutKey.RELATIONS_BUTTON)
				|| (event.getButton() == ShortcutKey.BOOKING_BUTTON)
				|| (event.getButton() == ShortcutKey.RUN_WAITING_LIST_BUTTON)
				|| (event.getButton() == ShortcutKey.FOCUS_CHECKIN_LIST_BUTTON)
				|| (event.getButton() == ShortcutKey.CLEAR_CUSTOMER_BUTTON)
				|| (event.getButton() == ShortcutKey.FOCUS_PC_LIST_BUTTON)) {
			DefaultShortcutListener.getInstance().eventOccurred(event);
		}
	}

	private void initListeners() 
	{
		// Switching account refreshes without a flush.
		accountGroup.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				updateAccountInfo(false);
			}
		});
		
		// Toggling details refreshes the table and columns and shows max debit only in detailed
		// mode.
		chDetails.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				updateTransactionsTable();
				updateColumns();
				lbMaxDebit.setVisible(chDetails.getSelection());
				txMaxDebit.setVisible(chDetails.getSelection());
			}
		});

		chViewOnlyOpen.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				updateTransactionsTable();
			}
		});

		// A new date interval needs fresh data, so it refreshes with a flush.
		dateIntervalComponent.addListener(new IDateIntervalComponentListener() {
			@Override
			public void dateIntervalChanged() {
				updateAccountInfo(true);
			}
		});

		// Selecting a row changes which actions apply, so enablements are recomputed.
		ttvARTransGrouped.getTree().addSelectionListener( new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateEnablements();
			}
		});

		ttvARTransGrouped.getTree().addMouseListener(new MouseAdapter() {
			@Override public void mouseDoubleClick(MouseEvent e) {
				// Double-click mirrors the View button: the button must be enabled and the
				// personal-data condition must validate.
				if ( btView.getEnabled() && condViewPersonalData.validate().isOK()) {
					ARTransactionTableKey transactionKey = getSelectedTransactionKey();
					actionViewDetails(transactionKey);
				}
			}
		});

		btView.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e) {
				ARTransactionTableKey transactionKey = getSelectedTransactionKey();
				actionViewDetails(transactionKey);
			}
		});
		// Viewing details also requires the personal-data right.
		btView.addCondition(condViewPersonalData);

		btPay.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e) {
				// Payment runs only after confirmPaymentOnAccount agrees.
				if (confirmPaymentOnAccount()) {
					paymentIntoAccount();
				}
			}
		});

		btStopInstallmentPlan.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e) {
				InstallmentPlanKey installmentPlanKey = getSelectedInstallmentPlanOrNull();
				// Refreshes only when the controller reports the stop went through.
				if (control.stopInstallmentPlan(installmentPlanKey)) {
					updateAccountInfo(true);
				}
			}
		});

		btChangeInstallmentPlan.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e) {
				InstallmentPlanKey installmentPlanKey = getSelectedInstallmentPlanOrNull();
				// Refreshes only when the controller reports the change went through.
				if (control.changeInstallmentPlan(installmentPlanKey)) {
					updateAccountInfo(true);
				}
			}
		});

		btCashOut.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				cashOut();
			}
		});

		btCreateCreditNote.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				actionCreateCreditNote();
			}
		});
		btCreateFreeInvoice.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				actionCreateFreeInvoice();
			}
		});
		btCreateTransaction.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				createTransaction();
			}
		});

		btMaxDebit.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				actionMaxDebit();
			}
		});
		
		// A changed payment agreement refetches account info with a flush and reapplies column
		// visibility.
		selectPaymentAgreementController.addListener(new IFieldListener<PaymentAgreementDTO>() {
			@Override
			public void valueChanged(PaymentAgreementDTO oldValue, PaymentAgreementDTO newValue) {
				updateAccountInfo(true);
				updateColumns();
			}
		});
		
	}

	/**
	 * Shows or hides the detail columns according to chDetails.
	 */
	public void updateColumns() {
		TableTools.updateDetailedView(ttvARTransGrouped, ARTransactionTableColumn.getAll(), chDetails.getSelection());
	}
	
	
	/**
	 * Sends row types 1 and 4 to the finance transaction viewer and every other type to the
	 * account transaction details; a null key does nothing.
	 */
	private void actionViewDetails(ARTransactionTableKey transactionKey) {
		if (transactionKey != null) {
			// transaction types 1 and 4 are finance transactions
			if ((transactionKey.getType() == 1) || (transactionKey.getType() == 4)) {
				showFinanceTransactionDetails(transactionKey);				
			} else {
				BaseArView.openAccountTransactionDetails(composite, transactionKey);
			}
		}
	}
	
	private void showFinanceTransactionDetails(ARTransactionTableKey transactionKey) {
		// The row key is cast to a subkey, so these finance rows must carry one.
		AccountTransaction transaction = BaseGLControl.getTransactionDetailsFromAcountTransactionKey((FederatedIntegerSubKey) transactionKey.getKey());
		new ViewFinanceTransactionController(getComposite().getShell(), transaction).open();
	}
	
	/**
	 * Returns the ID of the agreement chosen in the picker, or absent when none is chosen.
	 */
	public Optional<FederatedIntegerSubKey> getSelectedPaymentAgreement() {
		final Optional<PaymentAgreementDTO> selectedAgreement = selectPaymentAgreementController.getSelectedAgreement();
		if(!selectedAgreement.isPresent()) {
			return Optional.absent();
		}
		return Optional.of(selectedAgreement.get().getID());
	}
	
	/**
	 * Gives the installment plan of the selected row, or null when no row is selected or the row
	 * has none.
	 */
	private InstallmentPlanKey getSelectedInstallmentPlanOrNull() {
		InstallmentPlanKey installmentPlanKey = null;
		ARTransactionTableRecordDTO selectedTransaction = getSelectedTransactionRecord();
		if (selectedTransaction != null) {
			installmentPlanKey = selectedTransaction.getInstallmentPlanKey().orNull();
		}
		return installmentPlanKey;
	}
	
	/** 
	 * Creates the label provider based on the type of the selected account
	 */
	private ARTransTableTreeLabelProvider generateLabelProvider() {
		if (useNewInstallmentPlanAccountTable()) {
			return new ARInstallmentTransTableTreeLabelProvider();
		}
		return new ARTransTableTreeLabelProvider();
	}
	
	/**
	 * Check if currently selected account is an installment plan account and if
	 * we have to use the old or new display style for the installment plan account table
	 * @return 
	 * true if account is of type installment plan and the old version of the account table should not be used
	 */
	private boolean useNewInstallmentPlanAccountTable() {
		// With no account selected, the transform gives null, which is not INSTALLMENT_PLAN, so
		// the older table style is used.
		return Optional.fromNullable(getSelectedAccount())
				.transform(AccountReceivableDTO::getAccountType).orNull() == AccountReceivableType.INSTALLMENT_PLAN
				&& !BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.DEFAULT_GROUPING_AR_INSTALLMENT_TRANSACTION_TABLE);
	} 
	
	/**
	 * A null account or an unmapped type gives CASH_IN; CASHCOLLECTION, for example, gives
	 * PAY_INTO_EXTERNAL_DEBT.
	 */
	private Actions getPayAction(AccountReceivableDTO selectedAccount) {
		if (selectedAccount == null) {
			return Actions.CASH_IN;
		}
		return PAY_ACTION_BY_ACCOUNT_TYPE.getOrDefault(selectedAccount.getAccountType(), Actions.CASH_IN);
	}
}
