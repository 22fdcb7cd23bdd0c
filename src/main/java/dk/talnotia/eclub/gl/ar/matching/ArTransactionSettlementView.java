/*
 * Shows the accounts-receivable settlement screen for one account: a top table of transactions, a
 * bottom table of settlement rows, summary amount labels, account-type radio buttons and three
 * actions that call the controller. bindModel ties each widget to a model field, and
 * bindConditions plus the actions' conditions enable or show controls from model state. The
 * listeners in initListeners react to model changes: they refresh the tables, flip the bottom type
 * filter, force the OPEN state in manual mode, and ask the controller to reload transactions when
 * the account, state or date range changes. The ViewerFilters and color providers read the model
 * every time a table is refreshed, so any model change that should alter rows or colors must be
 * followed by a refresh.
 */
package dk.talnotia.eclub.gl.ar.matching;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.FederatedIntegerColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.ARTransactionMatchDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.ArTransactionSettlementState;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final public class ArTransactionSettlementView extends BaseView<ArTransactionSettlementModel, ArTransactionSettlementController>
{
	private static final Logger log = LoggerFactory.getLogger(ArTransactionSettlementView.class);

	/**
	 * Colors are fetched once when the class loads and shared by all instances; GREEN is a custom
	 * RGB color, the others are system colors.
	 */
	private static final Color BLACK = ColorMap.getInstance().getSystemColor(SWT.COLOR_BLACK);
	private static final Color RED = ColorMap.getInstance().getSystemColor(SWT.COLOR_RED);
	private static final Color GREEN = ColorMap.getInstance().getColor(47, 187, 0);
	private static final Color GREY = ColorMap.getInstance().getSystemColor(SWT.COLOR_DARK_GRAY);
	private static final Color BLUE = ColorMap.getInstance().getSystemColor(SWT.COLOR_BLUE);

	/**
	 * Top table: the transactions the user picks from; its selection drives the bottom table's
	 * filter, colors and match columns.
	 */
	private TableComposite<ARTransactionSettleDTO> transactionsTableComposite;
	/**
	 * Bottom table: settlement rows that can be matched against the transaction selected in the
	 * top table.
	 */
	private TableComposite<ArTransactionSettlementRow> settlementTableComposite;

	private ClubLeadLabel lbAccountBalance;
	private ClubLeadLabel lbAccountOverdueAmount;
	private ComboViewer cvTransactionTypeTopFilter;
	private ComboViewer cvTransactionTypeState;
	/**
	 * Settles the whole account through the controller; it is enabled only while the state filter
	 * is OPEN. The condition fields are declared below this one, but they are read only when
	 * getEnablementConditions is called, not while this field is being initialized.
	 */
	private final ClubLeadAction actionSettleAccount = new ClubLeadAction(getCustomText("settleAccountReceivable")) {
		@Override
		public void run()
		{
			getController().settleAccount();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condOnlyForOpenTransactions);
		}
	};
	/**
	 * Manual settlement of one transaction against one settlement row. It needs both rows
	 * selected, the OPEN state filter, both rows in an open initial state, and the manual checkbox
	 * ticked.
	 */
	private final ClubLeadAction actionSettleTransaction = new ClubLeadAction(getCustomText("settleTransactions")) {
		@Override
		public void run()
		{
			getController().settleTransactions();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays
					.asList(condTransactionNotSelected, condSettlementNotSelected, condOnlyForOpenTransactions, condSettlementNotClosed,
							condTransactionNotClosed, condSettleManuallySelected);

		}
	};

	/**
	 * Undoes a settlement. It is enabled only under the CLOSED or LATEST state filter, with both
	 * rows selected and a match between them whose id is set.
	 */
	private final ClubLeadAction actionCancelSettlement = new ClubLeadAction(getCustomText("cancelTransactionSettlement")) {
		@Override
		public void run()
		{
			getController().cancelSettlement();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condTransactionNotSelected, condSettlementNotSelected, condOnlyForClosedTransactions,
					condTransactionPendingBeingClosed);
		}
	};

	/**
	 * Each condition watches one model field and carries a localized message; the ConditionBinder
	 * and the actions re-evaluate it when that field changes. These initializers run after the
	 * superclass constructor and call getModel() at that point.
	 */
	private final ICondition condTransactionNotSelected = new FieldNotNullCondition(getModel().selectedTransaction,
			getCustomText("condTransactionNotSelected"));

	private final ICondition condSettlementNotSelected = new FieldNotNullCondition(getModel().selectedSettlement,
			getCustomText("condSettlementNotSelected"));

	private final ICondition condPaymentAccountExists = new FieldNotNullCondition(getModel().paymentAccount,
			getCustomText("condPaymentAccountExists"));

	private final ICondition condCashAccountExists = new FieldNotNullCondition(getModel().cashAccount,
			getCustomText("condCashAccountExists"));

	private final ICondition condDebtAccountExists = new FieldNotNullCondition(getModel().debtAccount,
			getCustomText("condDebtAccountExists"));

	private final ICondition condInstallmentPlanAccountExists = new FieldNotNullCondition(getModel().installmentPlanAccount,
			getCustomText("condInstallmentPlanAccountExists"));

	/**
	 * Treats an unset (null) checkbox value as unticked, so manual settlement stays disabled until
	 * the box is actually checked.
	 */
	private final ICondition condSettleManuallySelected = new FieldCondition<Boolean>((AbstractField) getModel().settleManually,
			getCustomText("condSettleManuallySelected")) {
		@Override
		protected boolean isValid(Boolean value)
		{
			return value == null ? false : value.booleanValue();
		}
	};
	/**
	 * Mirror of the condition above: null counts as not selected, so the state combo it gates
	 * starts out enabled.
	 */
	private final ICondition condSettleManuallyNotSelected = new FieldCondition<Boolean>((AbstractField) getModel().settleManually,
			getCustomText("condSettleManuallyNotSelected")) {
		@Override
		protected boolean isValid(Boolean value)
		{
			return value == null ? true : !value.booleanValue();
		}
	};

	private final ICondition condOnlyForOpenTransactions = new FieldCondition<TransactionFilterState>(getModel().transactionFilterState,
			getCustomText("condOnlyForOpenTransactions")) {
		@Override
		protected boolean isValid(TransactionFilterState value)
		{
			return value == TransactionFilterState.OPEN;
		}
	};

	/**
	 * LATEST counts as closed here, so cancelling and the date range both apply to the CLOSED and
	 * LATEST views alike.
	 */
	private final ICondition condOnlyForClosedTransactions = new FieldCondition<TransactionFilterState>(getModel().transactionFilterState,
			getCustomText("condOnlyForClosedTransactions")) {
		@Override
		protected boolean isValid(TransactionFilterState value)
		{
			return value == TransactionFilterState.CLOSED || value == TransactionFilterState.LATEST;
		}
	};

	/**
	 * Valid only when the selected settlement row holds a match for the selected transaction's id
	 * and that match has an id. A match with a null id, or no match at all, makes the check fail.
	 */
	private final ICondition condTransactionPendingBeingClosed = new FieldCondition<ARTransactionSettleDTO>(getModel().selectedTransaction,
			getCustomText("condTransactionPendingBeingClosed")) {
		@Override
		protected boolean isValid(ARTransactionSettleDTO value)
		{
			if (value != null && !getModel().selectedSettlement.isNull())
			{
				ArTransactionSettlementRow settlement = getModel().selectedSettlement.get();
				ARTransactionMatchDTO match = settlement.getMatch(value.getTransactionId());
				if (match != null)
				{
					return match.getId() != null;
				}
			}
			return false;
		}
	};

	/**
	 * Checks the initial state, not the current one, so a transaction only suggested for
	 * settlement in this session still counts as open.
	 */
	private final ICondition condTransactionNotClosed = new FieldCondition<ARTransactionSettleDTO>(getModel().selectedTransaction,
			getCustomText("condTransactionNotClosed")) {
		@Override
		protected boolean isValid(ARTransactionSettleDTO value)
		{
			if (value == null)
			{
				return false;
			}
			return value.getInitialState().isOpenState();
		}
	};

	private final ICondition condSettlementNotClosed = new FieldCondition<ArTransactionSettlementRow>(getModel().selectedSettlement,
			getCustomText("condSettlementNotClosed")) {
		@Override
		protected boolean isValid(ArTransactionSettlementRow value)
		{
			if (value == null)
			{
				return false;
			}
			return value.getInitialState().isOpenState();
		}
	};

	/**
	 * Decides which transactions show in the top table from the type filter, the date range and
	 * the state filter. It is re-run on every refresh of that table.
	 */
	final ViewerFilter transactionFilter = new ViewerFilter() {
		@Override
		public boolean select(Viewer viewer, Object parent, Object item)
		{
			ARTransactionSettleDTO dto = (ARTransactionSettleDTO) item;
			TransactionFilterType filterType = getModel().transactionFilterType.get();
			// SALES hides rows reporting isPositive() and PAYMENTS hides rows reporting
			// isNegative(). The settlement filter below applies the opposite rule, so the two
			// tables always show opposite signs.
			if (filterType == TransactionFilterType.SALES && dto.isPositive())
			{
				return false;
			}
			if (filterType == TransactionFilterType.PAYMENTS && dto.isNegative())
			{
				return false;
			}
			// The date range only narrows the SALES view; PAYMENTS rows and other filter types
			// ignore it.
			if (filterType == TransactionFilterType.SALES && dto.isNegative())
			{
				// The entry time is turned into a SimpleDate using the account's center, so the
				// day boundary follows that center before the interval check.
				if (!getModel().dateInterval.get().includes(new SimpleDate(dto.getEntryTime(), dto.getAccountId().getCenter())))
				{
					return false;
				}
			}
			TransactionFilterState filterState = getModel().transactionFilterState.get();
			ArTransactionSettlementState initialState = dto.getInitialState();
			// OPEN and CLOSED check the row's initial state. Any other value, LATEST or null, lets
			// the row through, because the controller reloads the data when the state changes.
			if (filterState == TransactionFilterState.OPEN)
			{
				return initialState.isOpenState();
			}
			else if (filterState == TransactionFilterState.CLOSED)
			{
				return initialState.isClosedState();
			}
			return true;
		}
	};

	/**
	 * Filters the bottom table by the top type filter, with inverted sign rules. Outside manual
	 * mode it also keeps only rows that hold a match for the selected transaction.
	 */
	final ViewerFilter settlementFilter = new ViewerFilter() {
		@Override
		public boolean select(Viewer viewer, Object parent, Object item)
		{
			ArTransactionSettlementRow dto = (ArTransactionSettlementRow) item;
			TransactionFilterType filterType = getModel().transactionFilterType.get();
			if (filterType == TransactionFilterType.SALES && dto.isNegative())
			{
				return false;
			}
			if (filterType == TransactionFilterType.PAYMENTS && dto.isPositive())
			{
				return false;
			}
			ARTransactionSettleDTO selectedTrans = getModel().selectedTransaction.get();
			log.debug(String.valueOf(selectedTrans != null && !getModel().settleManually.get()));
			// In manual mode every row of the right sign stays visible so the user can pick any
			// counterpart. Otherwise the list collapses to the existing matches of the selected
			// transaction, and no selection shows all rows.
			if (selectedTrans != null && !getModel().settleManually.get())
			{
				log.debug(String.valueOf(selectedTrans.getTransactionId()));
				return dto.getMatch(selectedTrans.getTransactionId()) != null;
			}
			return true;
		}
	};

	/**
	 * Its value is set only by the top filter's listener, always to the opposite type; the combo
	 * itself is disabled.
	 */
	private ComboViewer cvTransactionTypeBottomFilter;

	private ClubLeadLabel lbUnsettledSales;

	private ClubLeadLabel lbUnsettledPayments;

	private ClubLeadLabel lbUnsettledOverdue;

	private ClubLeadLabel lbSettleAuto;

	/**
	 * Bound to model.settleManually; ticking it forces the OPEN state and disables the state
	 * combo.
	 */
	private ClubLeadButton chSettleManually;

	private ClubLeadButton btPaymentAccount;

	private ClubLeadButton btCashAccount;

	private ClubLeadButton btExternalDebtAccount;

	private ClubLeadButton btInstallmentPlanAccount;

	/**
	 * Maps each radio button to an AccountReceivableType so the selection can be bound to
	 * model.selectedAccountType.
	 */
	private ClubLeadRadioGroup accountGroup;

	private DateIntervalComposite dateIntervalComposite;

	public ArTransactionSettlementView(Composite parent, ArTransactionSettlementController controller)
	{
		super(parent, controller);
	}

	/**
	 * Builds the widget tree top to bottom: account radios and summary labels, a separator, the
	 * top filter row, the transaction table, the bottom type row, the settlement table and the
	 * action buttons. It must finish before bindModel and bindConditions, which use these fields.
	 */
	protected void create()
	{
		this.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());

		Composite comTop = new Composite(this, SWT.NONE);
		comTop.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		comTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		Composite comLeft = new Composite(comTop, SWT.NONE);
		comLeft.setLayout(GridLayoutFactory.swtDefaults().spacing(15, 5).numColumns(1).create());
		comLeft.setLayoutData(GridDataFactory.fillDefaults().create());

		btPaymentAccount = new ClubLeadButton(comLeft, getGeneralText(AccountReceivableType.PAYMENT.getResourceKeyName()), SWT.RADIO);
		btCashAccount = new ClubLeadButton(comLeft, getGeneralText(AccountReceivableType.CASH.getResourceKeyName()), SWT.RADIO);
		btExternalDebtAccount = new ClubLeadButton(comLeft, getGeneralText(AccountReceivableType.CASHCOLLECTION.getResourceKeyName()),
				SWT.RADIO);
		btInstallmentPlanAccount = new ClubLeadButton(comLeft, getGeneralText(AccountReceivableType.INSTALLMENT_PLAN.getResourceKeyName()),
				SWT.RADIO);
		accountGroup = new ClubLeadRadioGroup();
		accountGroup.add(btPaymentAccount, AccountReceivableType.PAYMENT);
		accountGroup.add(btCashAccount, AccountReceivableType.CASH);
		accountGroup.add(btExternalDebtAccount, AccountReceivableType.CASHCOLLECTION);
		accountGroup.add(btInstallmentPlanAccount, AccountReceivableType.INSTALLMENT_PLAN);

		// Six columns hold three label/value pairs per row, so the six amounts form two rows of
		// three.
		comRight = new Composite(comTop, SWT.NONE);
		comRight.setLayout(GridLayoutFactory.swtDefaults().spacing(15, 5).numColumns(6).create());
		comRight.setLayoutData(GridDataFactory.fillDefaults().create());

		new ClubLeadLabel(comRight, getCustomText("lbAccountBalance"));
		lbAccountBalance = new ClubLeadLabel(comRight, SWT.RIGHT);
		lbAccountBalance.setLayoutData(GridDataFactory.fillDefaults().create());
		new ClubLeadLabel(comRight, getCustomText("lbUnsettledSales"));
		lbUnsettledSales = new ClubLeadLabel(comRight, SWT.RIGHT);
		lbUnsettledSales.setLayoutData(GridDataFactory.fillDefaults().create());
		new ClubLeadLabel(comRight, getCustomText("lbUnsettledOverdue"));
		lbUnsettledOverdue = new ClubLeadLabel(comRight, SWT.RIGHT);
		lbUnsettledOverdue.setLayoutData(GridDataFactory.fillDefaults().create());
		new ClubLeadLabel(comRight, getCustomText("lbAccountOverdueAmount"));
		lbAccountOverdueAmount = new ClubLeadLabel(comRight, SWT.RIGHT);
		lbAccountOverdueAmount.setLayoutData(GridDataFactory.fillDefaults().create());
		new ClubLeadLabel(comRight, getCustomText("lbUnsettledPayments"));
		lbUnsettledPayments = new ClubLeadLabel(comRight, SWT.RIGHT);
		lbUnsettledPayments.setLayoutData(GridDataFactory.fillDefaults().create());
		new ClubLeadLabel(comRight, getCustomText("lbSettleAuto"));
		lbSettleAuto = new ClubLeadLabel(comRight, SWT.RIGHT);
		lbSettleAuto.setLayoutData(GridDataFactory.fillDefaults().create());
		// Added to this view, not comRight, so the separator spans the full width under the
		// header.
		ClubLeadLabel lbSeparator = new ClubLeadLabel(this, SWT.SEPARATOR | SWT.HORIZONTAL);
		lbSeparator.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		Composite comTypeTopTable = new Composite(this, SWT.NONE);
		comTypeTopTable.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		// The grab on the checkbox pushes it to the right edge of this row.
		comTypeTopTable.setLayout(GridLayoutFactory.fillDefaults().numColumns(8).create());

		new ClubLeadLabel(comTypeTopTable, getGeneralText("_eClub_TYPE") + ": ");
		cvTransactionTypeTopFilter = ComponentFactory.getTypeCombo(comTypeTopTable);
		cvTransactionTypeTopFilter.setInput(TransactionFilterType.values());

		new ClubLeadLabel(comTypeTopTable, "State");
		cvTransactionTypeState = ComponentFactory.getTypeCombo(comTypeTopTable);
		cvTransactionTypeState.setInput(TransactionFilterState.values());

		// Shown only while the state filter is CLOSED or LATEST.
		dateIntervalComposite = new DateIntervalComposite(comTypeTopTable, false, false);

		chSettleManually = new ClubLeadButton(comTypeTopTable, getCustomText("chSettleManually"), SWT.CHECK | SWT.RIGHT);
		chSettleManually.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.RIGHT, SWT.CENTER).create());

		buildTransactionTable(this);

		Composite comTypeBottomTable = new Composite(this, SWT.NONE);
		comTypeBottomTable.setLayoutData(GridDataFactory.swtDefaults().grab(false, false).create());
		comTypeBottomTable.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

		new ClubLeadLabel(comTypeBottomTable, getGeneralText("_eClub_TYPE") + ": ");
		cvTransactionTypeBottomFilter = ComponentFactory.getTypeCombo(comTypeBottomTable);
		cvTransactionTypeBottomFilter.setInput(TransactionFilterType.values());
		// Disabled because the top filter listener always sets the bottom type; the user cannot
		// choose it.
		cvTransactionTypeBottomFilter.getCombo().setEnabled(false);

		buildSettlementTable(this);

		ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.addLeft(actionSettleAccount);
		buttonComposite.addLeft(actionSettleTransaction);
		buttonComposite.addLeft(actionCancelSettlement);
	}

	/**
	 * Columns added with addMethodColumn name a getter as a string, which the compiler does not
	 * check, so renaming a getter on ARTransactionSettleDTO means updating these strings.
	 */
	private void buildTransactionTable(Composite mainComposite)
	{
		transactionsTableComposite = new TableComposite<ARTransactionSettleDTO>(mainComposite);
		transactionsTableComposite.getTableViewer().addFilter(transactionFilter);
		// grab(true, true) lets both tables share the spare height; the hint gives each a 150x150
		// minimum preferred size.
		transactionsTableComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(150, 150).create());

		// Weights are relative: the text column gets 4 shares and each other column 1, so with ten
		// columns the text takes about 4/13 of the width.
		TableViewerColumn transTimeColumn = TableViewerColumnFactory.addMethodColumn(transactionsTableComposite.getTableViewer(),
				"getTransTime", getGeneralText("_eClub_BOOK_TIME"));
		transactionsTableComposite.setColumnLayoutWeighted(transTimeColumn, 1);
		TableViewerColumn columnText = TableViewerColumnFactory.addMethodColumn(transactionsTableComposite.getTableViewer(), "getText",
				getGeneralText("_eClub_TEXT"));
		transactionsTableComposite.setColumnLayoutWeighted(columnText, 4);
		// Main amount is shown red when zero or below and green when above, using
		// transactionAmountColorProvider.
		TableViewerColumn amountColumn = TableViewerColumnFactory.addColumn(transactionsTableComposite.getTableViewer(),
				getGeneralText("_eClub_AMOUNT"),
				new SimpleColumnContentProvider<ARTransactionSettleDTO, BigDecimal>(BigDecimal.class) {
					@Override
					public BigDecimal getContent(ARTransactionSettleDTO element)
					{
						return element.getMainAmount();
					}
				}, null, transactionAmountColorProvider);
		transactionsTableComposite.setColumnLayoutWeighted(amountColumn, 1);

		TableViewerColumn initialUnsettledAmountBeforeSettlementColumn = TableViewerColumnFactory
				.addMethodColumn(transactionsTableComposite.getTableViewer(), "getInitialUnsettledAmount",
						getGeneralText("_eClub_OPEN_BEFORE_SETTLEMENT"));
		transactionsTableComposite.setColumnLayoutWeighted(initialUnsettledAmountBeforeSettlementColumn, 1);

		// The open amount and state columns turn blue for suggested transactions.
		TableViewerColumn unsettledColumn = TableViewerColumnFactory.addMethodColumn(transactionsTableComposite.getTableViewer(),
				"getUnsettledAmount", getGeneralText("_eClub_OPEN"), null, transactionSuggestColorProvider);
		transactionsTableComposite.setColumnLayoutWeighted(unsettledColumn, 1);

		TableViewerColumn stateColumn = TableViewerColumnFactory.addColumn(transactionsTableComposite.getTableViewer(),
				getGeneralText("_eClub_STATE"), new SimpleColumnContentProvider<ARTransactionSettleDTO, String>(
						String.class) {
					@Override
					public String getContent(ARTransactionSettleDTO element)
					{
						return getGeneralText(element.getState().getResourceBundleKey());
					}
				}, null, transactionSuggestColorProvider);
		transactionsTableComposite.setColumnLayoutWeighted(stateColumn, 1);
		TableViewerColumn invoiceColumn = TableViewerColumnFactory.addMethodColumn(transactionsTableComposite.getTableViewer(),
				"getInvoiceId", getGeneralText("_eClub_INVOICE"), new FederatedIntegerColumnFormatter(
						LoginNameType.INVOICE));
		transactionsTableComposite.setColumnLayoutWeighted(invoiceColumn, 1);

		TableViewerColumn paymentColumn = TableViewerColumnFactory.addMethodColumn(transactionsTableComposite.getTableViewer(),
				"getPaymentRequestSpecReference", getGeneralText("_eClub_PAYMENT"));
		transactionsTableComposite.setColumnLayoutWeighted(paymentColumn, 1);
		TableViewerColumn dueDateColumn = TableViewerColumnFactory.addMethodColumn(transactionsTableComposite.getTableViewer(),
				"getDueDate", getGeneralText("_eClub_DUE_DATE"));
		transactionsTableComposite.setColumnLayoutWeighted(dueDateColumn, 1);
		// The rows start sorted on the book-time column.
		transactionsTableComposite.sort(transTimeColumn, true);
	}

	/**
	 * Mirrors the transaction table, and adds the settled amount, rule and settlement-time
	 * columns. These three depend on the currently selected transaction, which is why selecting a
	 * transaction refreshes this table.
	 */
	private void buildSettlementTable(Composite mainComposite)
	{
		settlementTableComposite = new TableComposite<ArTransactionSettlementRow>(mainComposite);
		settlementTableComposite.getTableViewer().addFilter(settlementFilter);
		settlementTableComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(150, 150).create());
		// Most settlement columns use settlementSuggestColorProvider, so their color also depends
		// on manual mode and the selected transaction.
		TableViewerColumn transTimeColumn = TableViewerColumnFactory.addMethodColumn(settlementTableComposite.getTableViewer(),
				"getTransTime", getGeneralText("_eClub_BOOK_TIME"), null, settlementSuggestColorProvider);
		settlementTableComposite.setColumnLayoutWeighted(transTimeColumn, 1);
		TableViewerColumn columnText = TableViewerColumnFactory.addMethodColumn(settlementTableComposite.getTableViewer(), "getText",
				getGeneralText("_eClub_TEXT"), null, settlementSuggestColorProvider);
		settlementTableComposite.setColumnLayoutWeighted(columnText, 4);
		TableViewerColumn amountColumn = TableViewerColumnFactory.addMethodColumn(settlementTableComposite.getTableViewer(), "getMainAmount",
				getGeneralText("_eClub_AMOUNT"), null, settlementAmountColorProvider);
		settlementTableComposite.setColumnLayoutWeighted(amountColumn, 1);
		TableViewerColumn initialUnsettledAmountBeforeSettlementColumn = TableViewerColumnFactory
				.addMethodColumn(settlementTableComposite.getTableViewer(), "getInitialUnsettledAmount",
						getGeneralText("_eClub_OPEN_BEFORE_SETTLEMENT"));
		settlementTableComposite.setColumnLayoutWeighted(initialUnsettledAmountBeforeSettlementColumn, 1);
		TableViewerColumn unsettledColumn = TableViewerColumnFactory.addMethodColumn(settlementTableComposite.getTableViewer(),
				"getUnsettledAmount", getGeneralText("_eClub_OPEN"), null, settlementSuggestColorProvider);

		settlementTableComposite.setColumnLayoutWeighted(unsettledColumn, 1);
		TableViewerColumn stateColumn = TableViewerColumnFactory.addColumn(settlementTableComposite.getTableViewer(),
				getGeneralText("_eClub_STATE"), new SimpleColumnContentProvider<ArTransactionSettlementRow, String>(
						String.class) {
					@Override
					public String getContent(ArTransactionSettlementRow element)
					{
						return getGeneralText(element.getState().getResourceBundleKey());
					}
				}, null, settlementSuggestColorProvider);
		settlementTableComposite.setColumnLayoutWeighted(stateColumn, 1);

		TableViewerColumn invoiceColumn = TableViewerColumnFactory.addMethodColumn(settlementTableComposite.getTableViewer(),
				"getInvoiceId", getGeneralText("_eClub_INVOICE"), new FederatedIntegerColumnFormatter(
						LoginNameType.INVOICE));
		settlementTableComposite.setColumnLayoutWeighted(invoiceColumn, 1);
		TableViewerColumn paymentColumn = TableViewerColumnFactory.addMethodColumn(settlementTableComposite.getTableViewer(),
				"getPaymentRequestSpecReference", getGeneralText("_eClub_PAYMENT"));
		settlementTableComposite.setColumnLayoutWeighted(paymentColumn, 1);

		// Amount this row settled against the selected transaction; it is empty when no
		// transaction is selected.
		TableViewerColumn settledColumn = TableViewerColumnFactory.addColumn(settlementTableComposite.getTableViewer(),
				getGeneralText("_eClub_SETTLED"), new SimpleColumnContentProvider<ArTransactionSettlementRow, BigDecimal>(
						BigDecimal.class) {
					@Override
					public BigDecimal getContent(ArTransactionSettlementRow element)
					{
						ARTransactionSettleDTO selected = getModel().selectedTransaction.get();
						return selected == null ? null : element.getMatchAmount(selected.getTransactionId());
					}
				}, null, settlementSuggestColorProvider);
		settlementTableComposite.setColumnLayoutWeighted(settledColumn, 1);

		// The match rule is shown via toString(). It is empty when nothing is selected or when the
		// row has no rule for that transaction.
		TableViewerColumn ruleColumn = TableViewerColumnFactory.addColumn(settlementTableComposite.getTableViewer(),
				getGeneralText("_eClub_RULE"),
				new SimpleColumnContentProvider<ArTransactionSettlementRow, String>(
						String.class) {
					@Override
					public String getContent(ArTransactionSettlementRow element)
					{
						ARTransactionSettleDTO selected = getModel().selectedTransaction.get();
						if (selected == null)
						{
							return null;
						}
						ArTransactionMatchRule usedRule = element.getUsedRule(selected.getTransactionId());
						return usedRule != null ? usedRule.toString() : null;
					}
				}, null, settlementSuggestColorProvider);
		settlementTableComposite.setColumnLayoutWeighted(ruleColumn, 1);

		// The match time is read as a Long for the selected transaction; it is null when none is
		// selected.
		TableViewerColumn settlementTimeColumn = TableViewerColumnFactory.addColumn(settlementTableComposite.getTableViewer(),
				getCustomText("lbSettlementTime"),
				new SimpleColumnContentProvider<ArTransactionSettlementRow, Long>(
						Long.class) {
					@Override
					public Long getContent(ArTransactionSettlementRow element)
					{
						ARTransactionSettleDTO selected = getModel().selectedTransaction.get();
						if (selected == null)
						{
							return null;
						}
						return element.getMatchTime(selected.getTransactionId());
					}
				}, null, settlementSuggestColorProvider);
		settlementTableComposite.setColumnLayoutWeighted(settlementTimeColumn, 1);
		
		settlementTableComposite.sort(transTimeColumn, true);
	}

	/**
	 * Connects widgets to model fields so selections, table inputs and labels stay in sync both
	 * ways. The table bindings make row selection write model.selectedTransaction and
	 * model.selectedSettlement, which the conditions and filters read.
	 */
	@Override
	protected void bindModel(ModelBinder binder)
	{
		super.bindModel(binder);
		// The top and bottom type combos are bound to separate fields; only transactionFilterType
		// drives the filters, and the bottom field just mirrors its opposite.
		binder.bindSingleSelection(cvTransactionTypeTopFilter, getModel().transactionFilterType);
		binder.bindSingleSelection(cvTransactionTypeBottomFilter, getModel().transactionFilterBottomType);
		binder.bindSingleSelection(cvTransactionTypeState, getModel().transactionFilterState);
		binder.bindInputAndSingleSelection(transactionsTableComposite.getTableViewer(), getModel().transactions,
				getModel().selectedTransaction);
		binder.bindInputAndSingleSelection(settlementTableComposite.getTableViewer(), getModel().settlements,
				getModel().selectedSettlement);
		binder.bindInput(settlementTableComposite.getTableViewer(), getModel().settlements);

		binder.bindLabel(lbAccountBalance, getModel().balance);
		binder.bindLabel(lbAccountOverdueAmount, getModel().overdue);
		binder.bindLabel(lbUnsettledSales, getModel().unsettledSales);
		binder.bindLabel(lbUnsettledPayments, getModel().unsettledPayments);
		binder.bindLabel(lbUnsettledOverdue, getModel().unsettledOverdue);
		binder.bindLabel(lbSettleAuto, getModel().settleAuto);
		// The checkbox and radio group write straight into the model, so the settleManually and
		// selectedAccountType listeners in initListeners fire on user clicks.
		binder.bindCheck(chSettleManually, getModel().settleManually);
		binder.bindRadio(accountGroup, getModel().selectedAccountType);
		binder.bindDateInterval(dateIntervalComposite, getModel().dateInterval);
	};

	/**
	 * Enablement and visibility rules for the filter controls. The state combo and manual checkbox
	 * gate each other: manual needs OPEN, and while manual is on the state combo is locked.
	 */
	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		binder.bindEnablement(cvTransactionTypeState.getControl(), condSettleManuallyNotSelected);
		// Unticking is impossible once the state leaves OPEN, but ticking forces OPEN, so in
		// practice the box is enabled whenever it is ticked.
		binder.bindEnablement(chSettleManually.getControl(), condOnlyForOpenTransactions);
		// A radio button stays disabled until the model holds the matching account, so only
		// existing accounts can be selected.
		binder.bindEnablement(btPaymentAccount, condPaymentAccountExists);
		binder.bindEnablement(btCashAccount, condCashAccountExists);
		binder.bindEnablement(btExternalDebtAccount, condDebtAccountExists);
		binder.bindEnablement(btInstallmentPlanAccount, condInstallmentPlanAccountExists);

		binder.bindVisibility(dateIntervalComposite, condOnlyForClosedTransactions);

	}

	/**
	 * Registers model listeners that keep the tables consistent and trigger reloads. Reloads go
	 * through getController().getTransactions(), and only when the watched value actually changes.
	 */
	@Override
	protected void initListeners()
	{
		super.initListeners();
		// The filters read the model lazily, so the tables must be refreshed by hand when the type
		// changes.
		getModel().transactionFilterType.addListener(new IFieldListener<TransactionFilterType>() {
			@Override
			public void valueChanged(TransactionFilterType oldValue, TransactionFilterType newValue)
			{
				transactionsTableComposite.getTableViewer().refresh();
				settlementTableComposite.getTableViewer().refresh();
				// The bottom type is kept opposite the top: SALES makes it PAYMENTS, and any other
				// value, PAYMENTS or null, makes it SALES.
				if (getModel().transactionFilterType.get() == TransactionFilterType.SALES)
				{
					getModel().transactionFilterBottomType.set(TransactionFilterType.PAYMENTS);
				}
				else
				{
					getModel().transactionFilterBottomType.set(TransactionFilterType.SALES);
				}
			}
		});

		// A new state needs fresh data from the controller, since the filters only narrow what was
		// loaded. The refresh runs in both cases so a re-set of the same value still re-filters.
		getModel().transactionFilterState.addListener(new IFieldListener<TransactionFilterState>() {
			@Override
			public void valueChanged(TransactionFilterState oldValue, TransactionFilterState newValue)
			{
				// A null old value counts as a change, so the first assignment always loads.
				if (oldValue == null || !oldValue.equals(newValue))
				{
					getController().getTransactions();
				}
				transactionsTableComposite.getTableViewer().refresh();
				settlementTableComposite.getTableViewer().refresh();
			}
		});

		// Each summary amount recolors its label on change: red below zero, green above, black at
		// zero.
		getModel().balance.addListener(new IFieldListener<BigDecimal>() {
			@Override
			public void valueChanged(BigDecimal oldValue, BigDecimal newValue)
			{
				updateLabelColor(lbAccountBalance, newValue);
			}
		});
		getModel().unsettledPayments.addListener(new IFieldListener<BigDecimal>() {
			@Override
			public void valueChanged(BigDecimal oldValue, BigDecimal newValue)
			{
				updateLabelColor(lbUnsettledPayments, newValue);
			}
		});
		getModel().unsettledSales.addListener(new IFieldListener<BigDecimal>() {
			@Override
			public void valueChanged(BigDecimal oldValue, BigDecimal newValue)
			{
				updateLabelColor(lbUnsettledSales, newValue);
			}
		});
		getModel().unsettledOverdue.addListener(new IFieldListener<BigDecimal>() {
			@Override
			public void valueChanged(BigDecimal oldValue, BigDecimal newValue)
			{
				updateLabelColor(lbUnsettledOverdue, newValue);
			}
		});

		// Manual settlement works only on open items, so ticking the box moves the state filter to
		// OPEN. That in turn triggers the state listener's reload.
		getModel().settleManually.addListener(new IFieldListener<Boolean>() {
			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue)
			{
				// Unticking leaves the state as it is; newValue is unboxed here.
				if (newValue)
				{
					getModel().transactionFilterState.set(TransactionFilterState.OPEN);
				}
			}
		});

		// The settlement filter, the match columns and the suggestion colors all depend on the
		// selected transaction, so the bottom table is refreshed on every selection change.
		getModel().selectedTransaction.addListener(new IFieldListener<ARTransactionSettleDTO>() {
			@Override
			public void valueChanged(ARTransactionSettleDTO oldValue, ARTransactionSettleDTO newValue)
			{
				settlementTableComposite.getTableViewer().refresh();
			}
		});

		// Switching account type reloads the transactions through the controller.
		getModel().selectedAccountType.addListener(new IFieldListener<AccountReceivableType>() {
			@Override
			public void valueChanged(AccountReceivableType oldValue, AccountReceivableType newValue)
			{
				log.debug("account selection changed");
				// The same value set again is ignored; an old value of null always reloads.
				if (oldValue != null && oldValue.equals(newValue))
				{
					return;
				}
				getController().getTransactions();
			}
		});
		// Changing the date range reloads the data, with the same equality guard as the account
		// listener.
		getModel().dateInterval.addListener(new IFieldListener<SimpleDateInterval>() {
			@Override
			public void valueChanged(SimpleDateInterval oldValue, SimpleDateInterval newValue)
			{
				log.debug("date selection changed");
				if (oldValue != null && oldValue.equals(newValue))
				{
					return;
				}
				getController().getTransactions();
			}
		});

	}

	/**
	 * Colors by sign only: for example -12.50 gives RED, 3.00 gives GREEN, and 0 or 0.00 gives
	 * BLACK, because signum ignores scale.
	 */
	private void updateLabelColor(ClubLeadLabel label, BigDecimal value)
	{
		if (value.signum() < 0)
		{
			label.setForeground(RED);
		}
		else if (value.signum() > 0)
		{
			label.setForeground(GREEN);
		}
		else
		{
			label.setForeground(BLACK);
		}
	}

	/**
	 * signum <= 0 makes zero amounts red, so only strictly positive amounts turn green.
	 */
	final IColumnColorProvider<ARTransactionSettleDTO> transactionAmountColorProvider = new BaseColumnColorProvider<ARTransactionSettleDTO>() {
		@Override
		public Color getForeground(ARTransactionSettleDTO element)
		{
			return element.getMainAmount().signum() <= 0 ? RED : GREEN;
		}
	};

	final IColumnColorProvider<ArTransactionSettlementRow> settlementAmountColorProvider = new BaseColumnColorProvider<ArTransactionSettlementRow>() {
		@Override
		public Color getForeground(ArTransactionSettlementRow element)
		{
			return element.getMainAmount().signum() <= 0 ? RED : GREEN;
		}
	};
	/**
	 * With manual mode on and a transaction selected, a suggested row turns blue only if it
	 * matches that transaction. The filter shows every row in manual mode, so this color is what
	 * marks the relevant suggestions.
	 */
	final IColumnColorProvider<ArTransactionSettlementRow> settlementSuggestColorProvider = new BaseColumnColorProvider<ArTransactionSettlementRow>() {
		@Override
		public Color getForeground(ArTransactionSettlementRow element)
		{
			ARTransactionSettleDTO trans = getModel().selectedTransaction.get();
			// Outside manual mode the filter already limits rows to matches of the selected
			// transaction, so any suggestion is shown blue.
			if (getModel().settleManually.get() && trans != null)
			{
				return element.isSuggestion() && element.getMatch(trans.getTransactionId()) != null ? BLUE : BLACK;
			}
			else
			{
				return element.isSuggestion() ? BLUE : BLACK;
			}
		}
	};
	/**
	 * Blue marks transactions flagged as suggestions; all others stay black.
	 */
	final IColumnColorProvider<ARTransactionSettleDTO> transactionSuggestColorProvider = new BaseColumnColorProvider<ARTransactionSettleDTO>() {
		@Override
		public Color getForeground(ARTransactionSettleDTO element)
		{
			return element.isSuggestion() ? BLUE : BLACK;
		}
	};

	/**
	 * Set in create() and holds the six summary labels; it is never read after layout.
	 */
	private Composite comRight;
}
