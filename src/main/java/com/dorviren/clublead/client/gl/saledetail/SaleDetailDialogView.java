/*
 * Builds a read-only, tabbed SWT dialog that shows one sale: its center and receipt totals,
 * invoice lines, payment and cash-register data, seller, commission employee and installments.
 * fillMainComposite creates the tabs, and each tab method stores its widgets in fields. bindModel
 * later connects those fields to the model's values, and bindConditions ties the sold-on-behalf
 * section and button to the permission conditions declared as fields, so both depend on the tab
 * methods having run first. The only edit offered is changing the sold-on-behalf employee. It is
 * picked in a selection dialog, checked by the controller, and rolled back in the model when the
 * check fails.
 */
package com.dorviren.clublead.client.gl.saledetail;

import static com.dorviren.clublead.common.client.swt.Layouts.applyGridData;
import static dk.talnotia.eclub.base.Actions.CHANGE_SOLD_ON_BEHALF_OF_OTHER_NO_MATTER_WHAT;
import static dk.talnotia.eclub.base.Actions.CHANGE_SOLD_ON_BEHALF_OF_OTHER_WITHIN_RESTRICTION_TIME;
import static dk.talnotia.eclub.base.TimeUnit.DAY;
import static dk.talnotia.eclub.base.props.SystemPropertyKey.ALLOW_SELLING_ON_BEHALF_OF_OTHERS;
import static dk.talnotia.eclub.util.general.UITools.getGridData;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.FieldObservableValue;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.StatusReceiverObservableValue;
import com.dorviren.clublead.client.base.bind.conv.SimpleDateToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.SimpleTimeToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.gl.payment.SelectEmployeeController;
import com.dorviren.clublead.server.payment.InstallmentPresentationDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterPaymentsTableRowDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

public class SaleDetailDialogView extends BaseDialogView<SaleDetailDialogModel, SaleDetailDialogController> {

	// Summary tab
	private ClubLeadText txText;
	/**
	 * Read-only currency fields for the receipt totals, formatted with the locale from
	 * DataCache.getCenter() and bound to BigDecimal model values.
	 */
	private ClubLeadCurrencyText txTotalAmount;
	private ClubLeadCurrencyText txTotalVATAmount;
	/**
	 * Date and time are shown as plain text; bindModel converts the model's SimpleDate and time
	 * values with string converters.
	 */
	private ClubLeadText txDate;
	private ClubLeadText txTime;
	private ClubLeadText txInvoiceId;
	
	// Items tab
	private TableComposite<InvoiceLineDTO> tcInvoiceLines;

	// Seller tab
	private ClubLeadText txEmployeeName;
	/**
	 * Seller fields are filled from the model's employeeId and employeeName.
	 */
	private ClubLeadText txEmployeeId;

	// Sale center information
	private ClubLeadText txCenterId;
	/**
	 * Describes the sale's center; the cash-register center below has its own, separate set of
	 * fields and model values.
	 */
	private ClubLeadText txCenterNameWithAddress;
	private ClubLeadText txCenterOrganizationCode;

	// Payment tab
	// Cash register center information
	private ClubLeadText txCashRegisterCenterId;
	/**
	 * Filled from the cashRegisterCenter* model values, which may differ from the sale center
	 * values shown on the summary tab.
	 */
	private ClubLeadText txCashRegisterCenterNameWithAddress;
	private ClubLeadText txCashRegisterCenterOrganizationCode;

	// Cash register information
	private ClubLeadText txCashRegisterId;
	/**
	 * Control device id and control code of the cash register, shown read-only on the payment tab.
	 */
	private ClubLeadText txCashRegisterControlDeviceId;
	private ClubLeadText txCashRegisterControlCode;

	// Installment Tab
	private ClubLeadText txInstallmentPlanName;

	// Installment Table
	private TableComposite<InstallmentPresentationDTO> tcInstallments;

	// Payment methods table
	private TableComposite<CashRegisterPaymentsTableRowDTO> tcPaymentDetails;

	/**
	 * The tab items are kept in fields so that hideInstallmentTab and hideCommissionablesTab can
	 * dispose them after the dialog is built.
	 */
	private TabItem installmentTab;
	private TabItem commissionsTab;

	/**
	 * Left-hand button; the controller does the work of showing the receipt.
	 */
	private final ClubLeadAction actionViewTransactionReceipt = new ClubLeadAction(getCustomText("actionViewTransactionReceipt")) {
		@Override
		public void run() {
			getController().actionViewTransactionReceipt();
		}
	};

	/**
	 * Right-hand button; closing is delegated to the controller.
	 */
	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			getController().close();
		}
	};

	/**
	 * Lets the user pick a different sold-on-behalf employee and saves the choice only if the
	 * controller accepts it. On cancel the model is left untouched.
	 */
	private final ClubLeadAction actionChangeSaleOnBehalfOfOther = new ClubLeadAction(getCustomText("actionChangeSaleOnBehalfOfOther")) {
		@Override
		public void run() {
			// Saved before the dialog opens so the model can be restored if the new choice fails
			// validation.
			Optional<SimpleEmployeeDTO> oldSellOnBehalf = getModel().soldOnBehalfOf.get();
			SelectEmployeeController c = new SelectEmployeeController(getShell());
			// The selection dialog is opened for the session center and preselects the current
			// sold-on-behalf employee.
			c.init(DataCache.getCenter(), getModel().soldOnBehalfOf.get());
			c.open();
			if (!c.wasCancelled()) {
				// The model is updated before validation and reset to the saved value when
				// validateSellOnBehalf returns false, so a rejected employee never stays in the
				// model. updateSoldOnBehalfOf runs only for an accepted choice.
				getModel().setSoldOnBehalfOf(c.getSelectedEmployee());
				if (getController().validateSellOnBehalf()) {
					getController().updateSoldOnBehalfOf();
				} else {
					getModel().setSoldOnBehalfOf(oldSellOnBehalf);
				}
			}
		}
	};

	/**
	 * True when the ALLOW_SELLING_ON_BEHALF_OF_OTHERS system property for the model's center is
	 * true. It decides whether the sold-on-behalf section and button are visible at all, and it is
	 * part of both permission paths below.
	 */
	private final ICondition isChangeSaleOnBehalfOfOtherAllowed = new SystemPropertyValueCondition<Boolean>(ALLOW_SELLING_ON_BEHALF_OF_OTHERS, getModel().center, "",
			true) {
	};

	/**
	 * Date window for the time-limited right. Without a center in the model it is always false.
	 * The day count comes from MAX_DAYS_FROM_SALE_TO_CHANGE_SALE_ON_BEHALF_OF for the model's
	 * center, while "today" is taken for DataCache.getCenter().
	 */
	private final ICondition isWithinChangeSaleOnBehalfOfOtherRestrictionPeriod = new SimpleCondition(getCustomText("outsideOfChangeSaleWindow")) {
		@Override
		protected boolean isValid() {
			if (getModel().center.isPresent()) {
				/*
				 * Configurable values
				 */
				Integer daysBackSaleCanBeChanged = DataCache.getSystemPropertyValue(SystemPropertyKey.MAX_DAYS_FROM_SALE_TO_CHANGE_SALE_ON_BEHALF_OF, getModel().center.get());
				/*
				 * The check itself
				 */
				final SimpleDate today = SimpleDate.getToday(DataCache.getCenter());
				// The invoice date from the model is the start of the window.
				final SimpleDate dateOfInvoice = getModel().date.get();
				// Example: invoice on the 10th with 3 days allowed gives the 13th, and getNextDay
				// makes it the 14th. Because before() is strict, the check holds through the 13th
				// and fails from the 14th, so the last allowed day itself is included.
				final SimpleDate lastAllowedChangeDate = dateOfInvoice.add(DAY, daysBackSaleCanBeChanged).getNextDay();

				return today.before(lastAllowedChangeDate);
			} else {
				return false;
			}
		}
	};

	/**
	 * Time-limited path: needs the feature allowed, the within-restriction-time security action at
	 * the model's center, and the date window above.
	 */
	private final ICondition canChangeSaleOnBehalfOfOtherWithinRestriction = new MergeCondition(isChangeSaleOnBehalfOfOtherAllowed,
			new FieldSecurityCondition(getModel().center, CHANGE_SOLD_ON_BEHALF_OF_OTHER_WITHIN_RESTRICTION_TIME), isWithinChangeSaleOnBehalfOfOtherRestrictionPeriod);

	/**
	 * Unrestricted path: needs the feature allowed and the no-matter-what security action, with no
	 * date check.
	 */
	private final ICondition canChangeSaleOnBehalfOfOtherUnrestricted = new MergeCondition(isChangeSaleOnBehalfOfOtherAllowed,
			new FieldSecurityCondition(getModel().center, CHANGE_SOLD_ON_BEHALF_OF_OTHER_NO_MATTER_WHAT));

	/**
	 * The change button is enabled when either path holds, so a user with the unrestricted action
	 * is not bound by the date window.
	 */
	private final ICondition canChangeSaleOnBehalfOfOther = new OrCondition(canChangeSaleOnBehalfOfOtherUnrestricted, canChangeSaleOnBehalfOfOtherWithinRestriction);

	/**
	 * Its visibility follows isChangeSaleOnBehalfOfOtherAllowed and its enablement follows
	 * canChangeSaleOnBehalfOfOther.
	 */
	private ClubLeadButton btSellOnBehalf;
	private ClubLeadText txSoldOnBehalfOfId;
	private ClubLeadText txSoldOnBehalfOfName;
	private ClubLeadText txCommissionEmployeeId;
	private ClubLeadText txCommissionEmployeeName;
	/**
	 * Held in a field because bindConditions hides the whole sold-on-behalf section when the
	 * feature is not allowed.
	 */
	private SeparatorComponent scSoldOnBehalfOf;

	public SaleDetailDialogView(Shell parent, SaleDetailDialogController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// FillLayout makes the single tab folder take the dialog's whole main area.
		mainComposite.setLayout(new FillLayout());
		TabFolder tabFolder = new TabFolder(mainComposite, SWT.None);
		
		/*
		 * GridDataFactory for the header field labels and
		 * GridLayoutFactory for the tab composites
		 */
		GridDataFactory headerGridDataFactory = GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).indent(0, 4);
		// Shared factories: header labels align top-left with a 4-pixel top indent. Each tab
		// composite gets a one-column layout with 5-pixel margins and spacing, and create() gives
		// every tab its own layout instance.
		GridLayoutFactory tabCompositeLayoutFactory = GridLayoutFactory.fillDefaults().numColumns(1).margins(5, 5)
				.spacing(5, 5);

		// SWT appends each new TabItem at the end, so this call order is the order of the tabs on
		// screen.
		createSaleTab(tabFolder, headerGridDataFactory, tabCompositeLayoutFactory);
		createItemsTab(tabFolder, tabCompositeLayoutFactory);
		createPaymentTab(tabFolder, headerGridDataFactory, tabCompositeLayoutFactory);
		createSellerTab(tabFolder, headerGridDataFactory, tabCompositeLayoutFactory);
		createCommissionTab(tabFolder, headerGridDataFactory, tabCompositeLayoutFactory);
		createInstallmentTab(tabFolder, headerGridDataFactory, tabCompositeLayoutFactory);
	}

	protected void createSaleTab(TabFolder tabFolder, GridDataFactory headerGridDataFactory,
			GridLayoutFactory tabCompositeLayoutFactory) {
		// The composite is created on the folder and then attached to the tab with setControl.
		TabItem summaryTab = new TabItem(tabFolder, SWT.None);
		Composite summaryComposite = new Composite(tabFolder, SWT.None);
		summaryComposite.setLayout(tabCompositeLayoutFactory.create());
		summaryTab.setText(getCustomText("summaryTab"));
		summaryTab.setControl(summaryComposite);
		
		// Created first, so the center section sits above the receipt section.
		createSaleCenterSection(headerGridDataFactory, summaryComposite);

		// Two-column section: every createLabelledTextField call adds a label and a text field,
		// which fills exactly one row.
		SeparatorComponent scInvoice = new SeparatorComponent(summaryComposite,
				GridLayoutFactory.swtDefaults().numColumns(2).create(), getGeneralText("_eClub_SALES_RECEIPT"));
		txInvoiceId = createLabelledTextField(headerGridDataFactory, scInvoice.getInnerComposite(),
				getGeneralText("_eClub_ID"));
		txText = createLabelledTextField(headerGridDataFactory, scInvoice.getInnerComposite(),
				getGeneralText("_eClub_TEXT"));

		// Currency fields align top-left, grab horizontal space and have a width hint of 100.
		GridDataFactory currencyDataColumnGridDataFactory = GridDataFactory.fillDefaults().grab(true, false)
				.align(SWT.BEGINNING, SWT.BEGINNING).hint(100, -1);
		// The label is added by hand here because the currency field is not built through
		// createLabelledTextField, but label and value must still pair up in the two columns.
		Label lbTotalAmount = new Label(scInvoice.getInnerComposite(), SWT.None);
		lbTotalAmount.setText(getGeneralText("_eClub_TOTAL_AMOUNT"));
		headerGridDataFactory.applyTo(lbTotalAmount);
		txTotalAmount = new ClubLeadCurrencyText(scInvoice.getInnerComposite(), null);
		currencyDataColumnGridDataFactory.applyTo(txTotalAmount.getControl());
		// The locale comes from DataCache.getCenter(), not from the model's center.
		txTotalAmount.setCurrencyLocale(DataCache.getCenter().getLocale());
		txTotalAmount.setEditable(false);

		Label lbTotalVAT = new Label(scInvoice.getInnerComposite(), SWT.None);
		lbTotalVAT.setText(getGeneralText("_eClub_VAT"));
		headerGridDataFactory.applyTo(lbTotalVAT);
		txTotalVATAmount = new ClubLeadCurrencyText(scInvoice.getInnerComposite(), null);
		currencyDataColumnGridDataFactory.applyTo(txTotalVATAmount.getControl());
		txTotalVATAmount.setCurrencyLocale(DataCache.getCenter().getLocale());
		txTotalVATAmount.setEditable(false);

		// Added after the totals, so date and time are the last rows of the receipt section.
		txDate = createLabelledTextField(headerGridDataFactory, scInvoice.getInnerComposite(),
				getGeneralText("_eClub_DATE"));
		txTime = createLabelledTextField(headerGridDataFactory, scInvoice.getInnerComposite(),
				getGeneralText("_eClub_TIME"));
	}

	/**
	 * Same layout as the cash-register center section, but it fills the sale-center fields.
	 */
	protected void createSaleCenterSection(GridDataFactory headerGridDataFactory, Composite parentComposite) {
		SeparatorComponent scCenter = new SeparatorComponent(parentComposite, GridLayoutFactory.swtDefaults().numColumns(2).create(), getGeneralText("_eClub_CENTER"));
		Composite innerComposite = scCenter.getInnerComposite();
		txCenterId = createLabelledTextField(headerGridDataFactory, innerComposite, getGeneralText("_eClub_ID"));
		txCenterNameWithAddress = createLabelledTextField(headerGridDataFactory, innerComposite,
				getCustomText("centerNameAndAddress"));
		txCenterOrganizationCode = createLabelledTextField(headerGridDataFactory, innerComposite,
				getCustomText("centerOrganizationCode"));
	}

	/**
	 * the items tab
	 *
	 * @param tabCompositeLayoutFactory
	 */
	protected void createItemsTab(TabFolder tabFolder, GridLayoutFactory tabCompositeLayoutFactory) {
		// Items tab: a single table of invoice lines, filled through bindInput in bindModel.
		TabItem itemsTab = new TabItem(tabFolder, SWT.NONE);

		Composite itemsComposite = new Composite(tabFolder, SWT.NONE);
		itemsComposite.setLayout(tabCompositeLayoutFactory.create());
		itemsTab.setControl(itemsComposite);
		itemsTab.setText(getCustomText("itemsTab"));

		// Full-row selection with a border; its rows are the model's invoiceLines.
		tcInvoiceLines = new TableComposite<>(itemsComposite, SWT.BORDER | SWT.FULL_SELECTION);
		tcInvoiceLines.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).create());

		// The column strings are property names looked up on each row, not checked by the
		// compiler, so they must match InvoiceLineDTO. The commissionable column uses the nested
		// path "invoiceLine.commissionable".
		TableViewerColumn colText = TableViewerColumnFactory.addPropertyColumn(tcInvoiceLines.getTableViewer(),
				getGeneralText("_eClub_TEXT"), "text");

		// Quantity is computed per row by formatQuantity instead of read from a property.
		TableViewerColumn colQuantity = TableViewerColumnFactory.addStringColumn(tcInvoiceLines.getTableViewer(),
				getGeneralText("_eClub_QUANTITY"), this::formatQuantity);

		TableViewerColumn colAmountWithoutVAT = TableViewerColumnFactory.addPropertyColumn(
				tcInvoiceLines.getTableViewer(), getGeneralText("_eClub_AMOUNT"), "amountWithoutVAT");

		TableViewerColumn colVATAmount = TableViewerColumnFactory.addPropertyColumn(tcInvoiceLines.getTableViewer(),
				getGeneralText("_eClub_VAT"), "totalVATAmount");

		TableViewerColumn colTotalAmount = TableViewerColumnFactory.addPropertyColumn(tcInvoiceLines.getTableViewer(),
				getGeneralText("_eClub_TOTAL_AMOUNT"), "totalAmount");

		// Campaign code and name use optional-field columns.
		TableViewerColumnFactory.addOptionalFieldColumn(tcInvoiceLines.getTableViewer(),
				getCustomText("campaignCode"), "campaignCode");
		TableViewerColumnFactory.addOptionalFieldColumn(tcInvoiceLines.getTableViewer(),
				getCustomText("campaignName"), "campaignName");

		TableViewerColumnFactory.addPropertyColumn(tcInvoiceLines.getTableViewer(),
				getCustomText("commissionable"), "invoiceLine.commissionable");

		// Weights 3:1:1:1:1 give the text column three times the share of each numeric column; the
		// campaign and commissionable columns are not given a weight here.
		tcInvoiceLines.setColumnLayoutWeighted(colText, 3);
		tcInvoiceLines.setColumnLayoutWeighted(colQuantity, 1);
		tcInvoiceLines.setColumnLayoutWeighted(colAmountWithoutVAT, 1);
		tcInvoiceLines.setColumnLayoutWeighted(colVATAmount, 1);
		tcInvoiceLines.setColumnLayoutWeighted(colTotalAmount, 1);
	}
	
	/**
	 * Shows the quantity, and for clip cards that have a sub-quantity also the clip count.
	 * Example: quantity 2, sub-quantity 10, CLIPCARD gives "2 (10 " plus the localized clips text
	 * and ")". Any other product type, or a missing sub-quantity, gives just "2".
	 */
	private String formatQuantity(InvoiceLineDTO invoiceLine) {
		String quantity = String.valueOf(invoiceLine.getQuantity());
		if (invoiceLine.getSubQuantity().isPresent() && invoiceLine.getProduct().getType() == ProductType.CLIPCARD) {
			return quantity + " (" + invoiceLine.getSubQuantity().get() 
					+ " " + getGeneralText("_eClub_CLIPS") 
					+ ")";
		} else {
			return quantity;
		}
	}

	/**
	 * the payment tab
	 *
	 * @param headerGridDataFactory
	 * @param tabCompositeLayoutFactory
	 */
	protected void createPaymentTab(TabFolder tabFolder, GridDataFactory headerGridDataFactory,
			GridLayoutFactory tabCompositeLayoutFactory) {
		// Payment tab: the cash-register center section first, then the cash register section with
		// its payment-method table.
		TabItem paymentTab = new TabItem(tabFolder, SWT.None);
		Composite paymentComposite = new Composite(tabFolder, SWT.None);
		paymentComposite.setLayout(tabCompositeLayoutFactory.create());
		paymentTab.setText(getCustomText("paymentTab"));
		paymentTab.setControl(paymentComposite);
		
		// Placed above the cash register section.
		createCashRegisterCenterSection(headerGridDataFactory, paymentComposite);

		SeparatorComponent scCashRegister = new SeparatorComponent(paymentComposite,
				GridLayoutFactory.swtDefaults().numColumns(2).create(), getGeneralText("_eClub_CASH_REGISTER"));
		// The section fills and grabs both directions so the payment table inside it can grow with
		// the dialog.
		scCashRegister.setLayoutData(getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));

		txCashRegisterId = createLabelledTextField(headerGridDataFactory, scCashRegister.getInnerComposite(),
				getGeneralText("_eClub_ID"));
		txCashRegisterControlDeviceId = createLabelledTextField(headerGridDataFactory,
				scCashRegister.getInnerComposite(), getCustomText("cashRegisterControlDeviceId"));
		txCashRegisterControlCode = createLabelledTextField(headerGridDataFactory, scCashRegister.getInnerComposite(),
				getCustomText("cashRegisterControlDeviceControlCode"));
		
		// This label takes the first column of the two-column section and the payment table takes
		// the second, beside it.
		Label lbPaymentDetails = new Label(scCashRegister.getInnerComposite(), SWT.NONE);
		lbPaymentDetails.setText(getCustomText("cashRegisterPaymentMethod"));
		headerGridDataFactory.applyTo(lbPaymentDetails);

		configurePaymentMethodTable(scCashRegister);
	}

	private void configurePaymentMethodTable(SeparatorComponent scCashRegister) {
		// Rows are the model's cashRegisterPayments, set through bindInput in bindModel.
		tcPaymentDetails = new TableComposite<>(scCashRegister.getInnerComposite(), SWT.BORDER | SWT.FULL_SELECTION);
		tcPaymentDetails.setLayoutData(
				getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
		
		TableViewerColumn colPaymentType = TableViewerColumnFactory.addPropertyColumn(
				tcPaymentDetails.getTableViewer(), getGeneralText("_eClub_PAYMENT_TYPE"), "crType");
		TableViewerColumn colAmount = TableViewerColumnFactory.addPropertyColumn(tcPaymentDetails.getTableViewer(),
				getGeneralText("_eClub_AMOUNT"), "amount");
		// The card-on-file column reads its value through a method reference rather than a
		// property name.
		TableViewerColumn colCardOnFile = TableViewerColumnFactory.addCheckFieldColumn(tcPaymentDetails.getTableViewer(),
				getGeneralText("_eClub_CARD_ON_FILE"), CashRegisterPaymentsTableRowDTO::isCardOnFile);
		TableViewerColumn colComment = TableViewerColumnFactory.addPropertyColumn(tcPaymentDetails.getTableViewer(),
				getGeneralText("_eClub_TEXT"), "comment");
		TableViewerColumn colCardType = TableViewerColumnFactory.addPropertyColumn(tcPaymentDetails.getTableViewer(),
				getGeneralText("_eClub_CARD_TYPE"), "creditCardType");
		TableViewerColumn colMaskedCard = TableViewerColumnFactory.addPropertyColumn(tcPaymentDetails.getTableViewer(),
				getGeneralText("_eClub_CARD_NR"), "maskedCardNumber");
		TableViewerColumn colCardExpiry = TableViewerColumnFactory.addPropertyColumn(tcPaymentDetails.getTableViewer(),
				getGeneralText("_eClub_EXPIRY_DATE"), "expirationDate");

		// The comment column is weighted 4 against 2 for every other column, so it gets twice
		// their width.
		tcPaymentDetails.setColumnLayoutWeighted(colPaymentType, 2);
		tcPaymentDetails.setColumnLayoutWeighted(colAmount, 2);
		tcPaymentDetails.setColumnLayoutWeighted(colCardOnFile, 2);
		tcPaymentDetails.setColumnLayoutWeighted(colComment, 4);
		tcPaymentDetails.setColumnLayoutWeighted(colCardType, 2);
		tcPaymentDetails.setColumnLayoutWeighted(colMaskedCard, 2);
		tcPaymentDetails.setColumnLayoutWeighted(colCardExpiry, 2);
	}
	
	/**
	 * Creates the cash register center section
	 *
	 * @param headerGridDataFactory
	 * @param parentComposite
	 */
	protected void createCashRegisterCenterSection(GridDataFactory headerGridDataFactory, Composite parentComposite) {
		// Mirrors createSaleCenterSection, but it writes to the cash-register center fields.
		SeparatorComponent scCenter = new SeparatorComponent(parentComposite, GridLayoutFactory.swtDefaults().numColumns(2).create(), getGeneralText("_eClub_CENTER"));
		Composite innerComposite = scCenter.getInnerComposite();
		txCashRegisterCenterId = createLabelledTextField(headerGridDataFactory, innerComposite, getGeneralText("_eClub_ID"));
		txCashRegisterCenterNameWithAddress = createLabelledTextField(headerGridDataFactory, innerComposite,
				getCustomText("centerNameAndAddress"));
		txCashRegisterCenterOrganizationCode = createLabelledTextField(headerGridDataFactory, innerComposite,
				getCustomText("centerOrganizationCode"));

	}

	/**
	 * the sales person tab
	 *
	 * @param headerGridDataFactory
	 * @param tabCompositeLayoutFactory
	 */
	protected void createSellerTab(TabFolder tabFolder, GridDataFactory headerGridDataFactory,
			GridLayoutFactory tabCompositeLayoutFactory) {
		// ============ Seller tab ============ //
		TabItem sellerTab = new TabItem(tabFolder, SWT.None);
		// Seller tab: the employee section, then the sold-on-behalf section with its change
		// button.
		Composite sellerComposite = new Composite(tabFolder, SWT.None);
		sellerComposite.setLayout(tabCompositeLayoutFactory.create());
		sellerTab.setText(getCustomText("sellerTab"));
		sellerTab.setControl(sellerComposite);

		// Employee section
		SeparatorComponent scEmployee = new SeparatorComponent(sellerComposite,
				GridLayoutFactory.swtDefaults().numColumns(2).create(), getGeneralText("_eClub_EMPLOYEE"));
		// The employee fields are read-only; only the sold-on-behalf employee can be changed,
		// through the button below.
		txEmployeeId = createLabelledTextField(headerGridDataFactory, scEmployee.getInnerComposite(),
				getGeneralText("_eClub_ID"));
		txEmployeeName = createLabelledTextField(headerGridDataFactory, scEmployee.getInnerComposite(),
				getGeneralText("_eClub_NAME"));

		// Sold on behalf of section composite
		scSoldOnBehalfOf = new SeparatorComponent(sellerComposite, GridLayoutFactory.swtDefaults().numColumns(2).create(),
				getGeneralText(getCustomText("soldOnBehalfOf")));
		// These show the model's soldOnBehalfOfId and soldOnBehalfOfName, which change after an
		// accepted selection.
		txSoldOnBehalfOfId = createLabelledTextField(headerGridDataFactory, scSoldOnBehalfOf.getInnerComposite(),
				getGeneralText("_eClub_ID"));
		txSoldOnBehalfOfName = createLabelledTextField(headerGridDataFactory, scSoldOnBehalfOf.getInnerComposite(),
				getGeneralText("_eClub_NAME"));

		// Sold on behalf of button
		btSellOnBehalf = new ClubLeadButton(scSoldOnBehalfOf, actionChangeSaleOnBehalfOfOther, SWT.None);
		// The button neither grabs space nor spans, so it keeps its natural size inside the
		// section.
		btSellOnBehalf
				.setLayoutData(GridDataFactory.fillDefaults().span(1, 1).grab(false, false).create());

	}

	/**
	 * the commissionable employee tab
	 *
	 * @param headerGridDataFactory
	 * @param tabCompositeLayoutFactory
	 */
	protected void createCommissionTab(TabFolder tabFolder, GridDataFactory headerGridDataFactory,
			GridLayoutFactory tabCompositeLayoutFactory) {
		// Kept in a field so hideCommissionablesTab can remove the tab later.
		commissionsTab = new TabItem(tabFolder, SWT.None);

		Composite commissionComposite = new Composite(tabFolder, SWT.None);
		commissionComposite.setLayout(tabCompositeLayoutFactory.create());

		commissionsTab.setText(getCustomText("commissionableTab"));
		commissionsTab.setControl(commissionComposite);

		// Commission Employee section
		SeparatorComponent scEmployee = new SeparatorComponent(commissionComposite,
				GridLayoutFactory.swtDefaults().numColumns(2).create(), getGeneralText(getCustomText("commissionableEmployee")));
		txCommissionEmployeeId = createLabelledTextField(headerGridDataFactory, scEmployee.getInnerComposite(),
				getGeneralText("_eClub_ID"));
		txCommissionEmployeeName = createLabelledTextField(headerGridDataFactory, scEmployee.getInnerComposite(),
				getGeneralText("_eClub_NAME"));
	}

	/**
	 * Adds a header-styled label and a read-only, horizontally grabbing text field to the parent.
	 * Each call takes two cells, so with a two-column parent each call is one row.
	 */
	protected ClubLeadText createLabelledTextField(GridDataFactory headerGridDataFactory, Composite parentComposite,
			String labelText) {
		Label label = new Label(parentComposite, SWT.NONE);
		label.setText(labelText);
		headerGridDataFactory.applyTo(label);

		ClubLeadText textField = new ClubLeadText(parentComposite, 100);
		applyGridData(textField).fill().grabExcessHorizontalSpace();
		// Every field made here is display-only; values reach it only through the model bindings.
		textField.setEditable(false);

		return textField;
	}

	protected void createInstallmentTab(TabFolder tabFolder, GridDataFactory headerGridDataFactory,
			GridLayoutFactory tabCompositeLayoutFactory) {
		// Kept in a field so hideInstallmentTab can remove the tab later.
		installmentTab = new TabItem(tabFolder, SWT.None);
		Composite installmentComposite = new Composite(tabFolder, SWT.None);
		installmentComposite.setLayout(tabCompositeLayoutFactory.create());
		installmentTab.setText(getCustomText("installmentTab"));
		installmentTab.setControl(installmentComposite);

		SeparatorComponent scInstallments = new SeparatorComponent(installmentComposite,
				GridLayoutFactory.swtDefaults().numColumns(2).create(), getCustomText("installmentTab"));
		txInstallmentPlanName = createLabelledTextField(headerGridDataFactory, scInstallments.getInnerComposite(),
				getGeneralText("_eClub_NAME"));

		// Spans both columns so the table sits under the plan name row at full width; its rows are
		// the model's installments.
		tcInstallments = new TableComposite<>(scInstallments.getInnerComposite(), SWT.BORDER | SWT.FULL_SELECTION);
		tcInstallments.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).create());

		TableViewerColumn colInstallmentNumber = TableViewerColumnFactory.addPropertyColumn(
				tcInstallments.getTableViewer(), getCustomText("installmentNumber"), "installmentNumber");
		TableViewerColumn colDueDate = TableViewerColumnFactory.addPropertyColumn(tcInstallments.getTableViewer(),
				getCustomText("installmentDueDate"), "dueDate");
		TableViewerColumn colOriginalAmount = TableViewerColumnFactory.addPropertyColumn(
				tcInstallments.getTableViewer(), getCustomText("installmentOriginalAmount"), "originalAmount");
		TableViewerColumn colOpenAmount = TableViewerColumnFactory.addPropertyColumn(tcInstallments.getTableViewer(),
				getCustomText("installmentOpenAmount"), "openAmount");

		// All four installment columns share the width equally.
		tcInstallments.setColumnLayoutWeighted(colInstallmentNumber, 1);
		tcInstallments.setColumnLayoutWeighted(colDueDate, 1);
		tcInstallments.setColumnLayoutWeighted(colOriginalAmount, 1);
		tcInstallments.setColumnLayoutWeighted(colOpenAmount, 1);
	}

	/**
	 * Disposing the TabItem removes the tab from the folder. The null check covers a call before
	 * the tab exists, and the isDisposed check makes repeat calls do nothing.
	 */
	void hideInstallmentTab() {
		if (installmentTab != null && !installmentTab.isDisposed()) {
			installmentTab.dispose();
		}
	}

	/**
	 * Same pattern as hideInstallmentTab, for the commission tab.
	 */
	void hideCommissionablesTab() {
		if (commissionsTab != null && !commissionsTab.isDisposed()) {
			commissionsTab.dispose();
		}
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// The receipt button goes on the left and close on the right.
		buttonComposite.addLeft(actionViewTransactionReceipt);
		buttonComposite.addRight(actionClose);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Base bindings first, then the sold-on-behalf rules: visibility of the button and the
		// section follows whether the feature is allowed, and the button's enablement follows the
		// combined permission condition.
		super.bindConditions(binder);
		binder.bindVisibility(btSellOnBehalf, isChangeSaleOnBehalfOfOtherAllowed);
		binder.bindEnablement(btSellOnBehalf, canChangeSaleOnBehalfOfOther);
		binder.bindVisibility(scSoldOnBehalfOf, isChangeSaleOnBehalfOfOtherAllowed);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Base bindings first. Every widget field read below is assigned in the tab methods called
		// from fillMainComposite.
		super.bindModel(binder);
		binder.bindText(txText, getModel().text);
		binder.bindBigDecimal(txTotalAmount, getModel().totalAmount);
		binder.bindBigDecimal(txTotalVATAmount, getModel().totalVATAmount);
		// The converters turn the model's date and time values into display strings for the text
		// fields.
		binder.bindText(txDate, getModel().date, new SimpleDateToStringConverter());
		binder.bindText(txTime, getModel().time, new SimpleTimeToStringConverter());
		binder.bindText(txInvoiceId, getModel().invoiceId);
		// bindInput supplies the rows of each table from the model's lists.
		binder.bindInput(tcInvoiceLines.getTableViewer(), getModel().invoiceLines);
		binder.bindText(txEmployeeName, getModel().employeeName);
		binder.bindText(txEmployeeId, getModel().employeeId);
		binder.bindText(txCenterId, getModel().centerId);
		binder.bindText(txCenterNameWithAddress, getModel().centerNameWithAddress);
		binder.bindText(txCenterOrganizationCode, getModel().centerOrganizationCode);
		binder.bindText(txCashRegisterCenterId, getModel().cashRegisterCenterId);
		binder.bindText(txCashRegisterCenterNameWithAddress, getModel().cashRegisterCenterNameWithAddress);
		binder.bindText(txCashRegisterCenterOrganizationCode, getModel().cashRegisterCenterOrganizationCode);
		binder.bindText(txCashRegisterId, getModel().cashRegisterId);
		binder.bindText(txCashRegisterControlDeviceId, getModel().cashRegisterControlDeviceId);
		binder.bindText(txCashRegisterControlCode, getModel().cashRegisterControlCode);
		binder.bindText(txSoldOnBehalfOfId, getModel().soldOnBehalfOfId);
		binder.bindText(txSoldOnBehalfOfName, getModel().soldOnBehalfOfName); 
		binder.bindText(txCommissionEmployeeId, getModel().commissionEmployeeId);
		binder.bindText(txCommissionEmployeeName, getModel().commissionEmployeeName);
		binder.bindText(txInstallmentPlanName, getModel().installmentPlanName);
		binder.bindInput(tcPaymentDetails.getTableViewer(), getModel().cashRegisterPayments);
		binder.bindInput(tcInstallments.getTableViewer(), getModel().installments);
		// Passes the model's loadingStatus to the view builder's status receiver through a custom
		// binding.
		binder.bindCustom(new StatusReceiverObservableValue(getViewBuilder()),
				new FieldObservableValue(getModel().loadingStatus));
	}
}
