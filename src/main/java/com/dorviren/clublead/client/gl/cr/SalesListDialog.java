/*
 * Builds and runs a dialog that lists sales transactions for a point of sale. The user filters by
 * center, cash register, period, receipt number and person, and the rows appear in a table.
 * ModelBinder ties the widgets to fields of SalesListModel, and the buttons and the double-click
 * call SalesListController. The many ICondition fields read the same model, mostly
 * selectedTransaction, to decide which actions are enabled and which widgets are usable. Listeners
 * added in initListeners react to model changes by clearing the selection or reloading the cash
 * registers, so the list stays in step with the filters.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.AbstractConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FeatureFlagCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.GlobalScopeProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.common.base.date.IStandardDateInterval;
import com.dorviren.clublead.common.base.date.StandardDateInterval;
import com.dorviren.clublead.server.gl.cr.SalesListRowDTO;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.common.client.uitest.TestAutomationIDs;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.cr.CashCondition;
import dk.talnotia.eclub.cr.CashRegisterCondition;
import dk.talnotia.eclub.cr.CashRegisterFiscalPrintCondition;
import dk.talnotia.eclub.cr.CreditCardTerminalRefundCondition;
import dk.talnotia.eclub.cr.ReprintInvoiceAllowedCondition;
import dk.talnotia.eclub.cr.ReprintSalesReceiptAllowedCondition;
import dk.talnotia.eclub.cr.UsableCashRegisterCondition;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterType;
import dk.talnotia.eclub.localization.Localization;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.PrimaryKeyText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Several field initializers below call getModel() while the instance is being built. The model
 * must therefore already exist once the superclass constructor returns.
 */
public final class SalesListDialog extends BaseDialogView<SalesListModel, SalesListController> {

	private final static Logger log = LoggerFactory.getLogger(SalesListDialog.class);

	/**
	 * Placed in front of the text column's first line for rows that carry an uncollected
	 * installment plan. The amount column and a painted strip in the table mark the same rows.
	 */
	private static final String UNCOLLECTED_INSTALLMENT_PLAN_MARKER = "•";

	/**
	 * Width of the coloured strip painted at the left edge of the table for rows with an
	 * uncollected installment plan. It is scaled for the display, so it is not a fixed 3 pixels on
	 * high-density screens.
	 */
	private static final int UNCOLLECTED_INSTALLMENT_PLAN_ACCENT_WIDTH = ScalingTools.scalePixel(3);

	/** Actions */
	private final ClubLeadAction actionSearch = new ClubLeadAction(this.getGeneralText("_eClub_SEARCH"), ShockIconsImageDescriptor.ZOOM_16) {
		@Override
		public void run() {
			// The controller's search reads the model, so the key typed into the receipt field is
			// copied into invoiceReference first. The binding in bindModel only converts in the
			// other direction.
			SalesListDialog.this.getModel().invoiceReference.set(SalesListDialog.this.txInvoiceReference.getKey());
			SalesListDialog.this.getController().updateSalesList();
		}
	};

	private final ClubLeadAction actionReset = new ClubLeadAction(this.getGeneralText("_eClub_RESET"), ShockIconsImageDescriptor.RELOAD_16) {
		@Override
		public void run() {
			// Clears the receipt text field here, because the controller's reset works on the
			// model and does not touch this widget.
			SalesListDialog.this.txInvoiceReference.setText("");
			SalesListDialog.this.getController().actionReset();
		}
	};

	private final ClubLeadAction actionViewSalesReceiptDetail = new ClubLeadAction(this.getCustomText("btViewSalesReceipt")) {
		@Override
		public void run() {
			SalesListDialog.this.getController().viewSalesReceiptDetails();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Enabled only when a transaction is selected and that row has an invoice key. Rows
			// carrying only a credit note go to actionViewCreditNote instead.
			return Arrays.asList(SalesListDialog.this.condTransactionSelected, SalesListDialog.this.condInvoiceSelected);
		}
	};

	/**
	 * The label key is chosen once, when the dialog is built, from the current center's country.
	 * When the country id matches Localization.PL the button uses the corrective-invoice wording;
	 * otherwise it uses the credit-note wording.
	 */
	private final ClubLeadAction actionViewCreditNote = new ClubLeadAction(this.getCustomText(DataCache.getCenter().getCountryInfo().getId()
			.equals(Localization.PL.toString()) ? "btViewCorrectiveInvoice" : "btViewCreditNote")) {
		@Override
		public void run() {
			SalesListDialog.this.getController().viewCreditNote();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(SalesListDialog.this.condTransactionSelected, SalesListDialog.this.condCreditNoteSelected);
		}
	};

	/**
	 * Has no label and is never added to the button bar. It is run only by the table's
	 * double-click listener and passes the work to whichever view action is currently enabled.
	 */
	private final ClubLeadAction actionViewTransaction = new ClubLeadAction((String) null) {
		@Override
		public void run() {
			// The sales receipt view is tried first. A row that would pass both checks therefore
			// opens the receipt detail and never the credit note.
			if (SalesListDialog.this.actionViewSalesReceiptDetail.getEnablementStatus().isOK()) {
				SalesListDialog.this.actionViewSalesReceiptDetail.runIfValid();
			} else if (SalesListDialog.this.actionViewCreditNote.getEnablementStatus().isOK()) {
				SalesListDialog.this.actionViewCreditNote.runIfValid();
			}
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// A new condition object is built on every call. It is valid whenever either of the
			// two view actions is enabled, so it never holds more than those two actions do.
			ICondition condViewTransaction = new SimpleCondition(SalesListDialog.this.getCustomText("condNoTransactionSelected")) {
				@Override
				protected boolean isValid() {
					return SalesListDialog.this.actionViewSalesReceiptDetail.getEnablementStatus().isOK() //
							|| SalesListDialog.this.actionViewCreditNote.getEnablementStatus().isOK();
				}
			};
			return Collections.singletonList(condViewTransaction);
		}
	};

	private final ICondition condCancelSalesActionAllowed = new SimpleCondition(
			this.getCustomText("condCancelSalesActionNotAllowed")) {
		@Override
		protected boolean isValid() {
			// The security check is built fresh on each validation from the model's current
			// center. Changing the center is therefore reflected right away, unlike
			// condCancelSalesInThePast, which keeps the center read at construction.
			ICondition isCancelSalesAllowedCondition = new ActionSecurityCondition (Actions.CANCEL_SALES, SalesListDialog.this.getModel().center.get());
			return isCancelSalesAllowedCondition.validate().isOK();
		}
	};

	private final ClubLeadAction actionCancelSales = new ClubLeadAction(this.getCustomText("btCancelSales")) {
		@Override
		public void run() {
			SalesListDialog.this.getController().cancelSales();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {

			// Built on every call. It combines the anonymous-sale check with the choice between a
			// default cash-register condition and a card-terminal refund condition, plus a
			// usable-register check.
			ICondition condCashRegisterOperationAllowed = new GateCondition(SalesListDialog.this.condAnonymousSale,
					new OrCondition(CashCondition.getDefaulCashRegisterCondition(), new CreditCardTerminalRefundCondition()),
					UsableCashRegisterCondition.getInstance());

			// Every condition in the list must pass: a selected invoice row, the current center
			// being the dialog's center, the cancel-sales right, and the cash register checks. The
			// list is mutable, so callers may add to it.
			List<ICondition> condArray = new ArrayList<ICondition>(
					Arrays.asList(SalesListDialog.this.condTransactionSelected,
							SalesListDialog.this.condInvoiceSelected,
							SalesListDialog.this.condOnlyOriginalCenter,
							SalesListDialog.this.condCancelSalesActionAllowed,
							condCashRegisterOperationAllowed));
			return condArray;
		}
	};

	private final ClubLeadAction actionPrint = new ClubLeadAction(this.getGeneralText("_eClub_PRINT_FISCAL_RECEIPT"), ShockIconsImageDescriptor.PRINT_16) {
		@Override
		public void run() {
			SalesListDialog.this.getController().print();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {

			// Fiscal printing needs a fiscal-print register, a selected invoice, and that invoice
			// not already waiting in the print queue. A receipt that was already printed also
			// needs the reprint right.
			return Arrays.asList(
					SalesListDialog.this.condCashRegisterFiscalPrint,
					SalesListDialog.this.condInvoiceSelected,
					SalesListDialog.this.condInvoiceOnPrint,
					SalesListDialog.this.condReprintAllowedIfReceiptAlreadyPrinted);
		}
	};

	private final ClubLeadAction actionPrintSalesReceiptInvoice = new ClubLeadAction(
			this.getGeneralText("_eClub_PRINT_SALES_RECEIPT_INVOICE"), ShockIconsImageDescriptor.PRINT_16) {
		@Override
		public void run() {
			SalesListDialog.this.getController().printInvoice();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {

			// Printing the invoice requires a named payer. When the invoice was already printed,
			// the reprint right for its center is also needed, as is a generated reference if the
			// center demands one, and a clearance status that allows printing.
			return Arrays.asList(SalesListDialog.this.condInvoiceSelected,
					SalesListDialog.this.condCustomerSale,
					SalesListDialog.this.condReprintAllowedIfInvoiceAlreadyPrinted,
					SalesListDialog.this.condInvoiceRefGenerated,
					SalesListDialog.this.condSaleCleared);
		}
	};

	private final ClubLeadAction actionEmailSalesReceiptInvoice = new ClubLeadAction(this.getGeneralText("_eClub_EMAIL_RECEIPT"), ShockIconsImageDescriptor.ENVELOPE_16) {
		@Override
		public void run() {
			SalesListDialog.this.getController().actionEmail();
		}

		@Override
		public Collection<ICondition> getVisibilityConditions() {
			// The email button is shown only while the email receipt feature flag is on. The
			// enablement conditions below then control whether it can be used.
			return Collections.singletonList(SalesListDialog.this.featureFlagCondition);
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {

			// The order of this list decides the order in which failing conditions are reported.
			// The email check runs a blocking facade call to look up the payer.
			return Arrays.asList(SalesListDialog.this.condMemberHasEmail,
					SalesListDialog.this.condEventConfigured,
					SalesListDialog.this.condInvoiceSelected);
		}
	};

	private final ClubLeadAction actionClose = new ClubLeadAction(this.getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			SalesListDialog.this.getController().close();
		}
	};

	private final ICondition condCreditNoteSelected = new SimpleCondition(this.getCustomText("condNoCreditNoteSelected")) {
		@Override
		protected boolean isValid() {
			// Also guards against a null selection, so the table can be empty without failing.
			return SalesListDialog.this.getModel().selectedTransaction.get() != null && SalesListDialog.this.getModel().selectedTransaction.get().getCreditNoteKey() != null;
		}
	};

	private final ICondition condCashRegisterFiscalPrint = new CashRegisterFiscalPrintCondition(new CashRegisterCondition());

	/** Condition to verify if an invoice is on the queue for being printed */
	private final ICondition condInvoiceOnPrint = new BaseFieldCondition<List<FederatedIntegerKey>>(this.getModel().invoiceKeyReceiptBeingPrinted,
			this.getCustomText("condInvoiceReceiptPrintProcess")) {
		@Override
		protected boolean isValid(List<FederatedIntegerKey> values) {
			return SalesListDialog.this.getModel().selectedTransaction.isNull()
					|| !values.contains(SalesListDialog.this.getModel().selectedTransaction.get().getInvoiceKey());
		}
	};

	private final ICondition condInvoiceSelected = new SimpleCondition(this.getCustomText("condNoInvoiceSelected")) {
		@Override
		protected boolean isValid() {
			return SalesListDialog.this.getModel().selectedTransaction.get() != null && SalesListDialog.this.getModel().selectedTransaction.get().getInvoiceKey() != null;
		}
	};

	/**
	 * Valid when the selected row has a payer key. Its message is the anonymous-sale text, which
	 * is the reason shown when the check fails.
	 */
	private final ICondition condCustomerSale = new SimpleCondition(this.getCustomText("condAnonymousSale")) {
		@Override
		protected boolean isValid() {
			return SalesListDialog.this.getModel().selectedTransaction.get() != null
					&& SalesListDialog.this.getModel().selectedTransaction.get().getPayerKey() != null;
		}
	};

	/**
	 * Wraps condCustomerSale with the customer-sale text as its message. The two message keys are
	 * swapped between the pair on purpose, so each shows the reason for its own failure.
	 */
	private final ICondition condAnonymousSale = new NegateCondition(this.condCustomerSale,
			this.getCustomText("condCustomerSale"));

	private final ICondition condOnlyOriginalCenter = new SimpleCondition(
			this.getCustomText("condOnlyOriginalCenter")) {
		@Override
		protected boolean isValid() {
			// Compares the center chosen in the dialog with the center from DataCache. Cancelling
			// a sale is therefore only offered for the center the client is working in.
			return SalesListDialog.this.getModel().center.get().equals(DataCache.getCenter());
		}
	};

	private final ICondition condNoPersonSelected = new FieldNullCondition(this.getModel().selectedPerson,
			this.getCustomText("condNoPersonSelected"));

	/**
	 * Passes while personalSales in the model is false. It disables the center, cash register and
	 * person widgets in bindConditions.
	 */
	private final ICondition condGeneralSalesOnly = new SimpleCondition(
			this.getCustomText("condGeneralSalesOnly")) {
		@Override
		protected boolean isValid() {
			return !SalesListDialog.this.getModel().personalSales.get();
		}
	};

	private final ICondition condWasNotPrinted = new FieldCondition<SalesListRowDTO>(this.getModel().selectedTransaction,
			this.getCustomText("condWasPrinted")) {
		@Override
		protected boolean isValid(SalesListRowDTO value) {
			// A null selection fails here. That means condWasPrinted, which wraps this condition,
			// treats "nothing selected" as printed.
			return value != null && !value.wasPrintedOnControlDevice();
		}
	};

	private final ICondition condWasPrinted = new NegateCondition(this.condWasNotPrinted,
			this.getCustomText("condWasNotPrinted"));

	/**
	 * The center is read from the model once, when this field is initialised. Later center changes
	 * do not update these two security checks.
	 */
	private final ICondition condCancelSalesInThePast = new ActionSecurityCondition(Actions.CANCEL_SALES_IN_THE_PAST, this.getModel().center.get());

	private final ICondition condReturnGoodsInPeriod = new ActionSecurityCondition(Actions.RETURN_GOODS_IN_PERIOD, this.getModel().center.get());

	/**
	 * The period selector is usable, and its from/to fields visible, only when the user has at
	 * least one of the two rights for viewing past sales.
	 */
	private final ICondition condViewSalesInPast = new OrCondition(this.condCancelSalesInThePast, this.condReturnGoodsInPeriod);

	private final ICondition condTransactionSelected = new FieldNotNullCondition(this.getModel().selectedTransaction,
			this.getCustomText("condNoTransactionSelected") );

	/**
	 * Holds while no receipt number is in the model. Typing a receipt number disables the cash
	 * register and date fields, with this text as their tooltip, because the search then goes by
	 * receipt number.
	 */
	private final ICondition condInvoiceReferenceNotEntered = new FieldNullCondition(this.getModel().invoiceReference, this.getCustomText("condNoInvoiceNumberEntered"));

	private final ICondition condReprintSalesReceiptsAllowed = new FieldCondition<SalesListRowDTO>(this.getModel().selectedTransaction,
			this.getCustomText("condReprintSalesReceiptsNotAllowed")) {
	@Override
		protected boolean isValid(SalesListRowDTO invoice) {
			boolean isReprintAllowed = false;
			if (invoice != null) {
				// Takes the center from the invoice key and falls back to the credit note key.
				// This lets credit-note-only rows be checked against their own center.
				int invoiceCenter = invoice.getInvoiceKey() != null
						? invoice.getInvoiceKey().getCenter()
						: invoice.getCreditNoteKey().getCenter();

				ICondition isReprintAllowedCondition = new ReprintSalesReceiptAllowedCondition(invoiceCenter);
				isReprintAllowed = isReprintAllowedCondition.validate().isOK();
			}
			return isReprintAllowed;
		}
	};

	/**
	 * Joins "was printed" with the reprint right for the row's center. It is used by fiscal
	 * printing.
	 */
	private final ICondition condReprintAllowedIfReceiptAlreadyPrinted = new GateCondition(this.condWasPrinted, this.condReprintSalesReceiptsAllowed);

	private final ICondition condInvoiceWasPrinted = new FieldCondition<SalesListRowDTO>(this.getModel().selectedTransaction,
			this.getCustomText("condInvoiceWasNotPrinted")) {
		@Override
		protected boolean isValid(SalesListRowDTO value) {
			// An invoice counts as printed once it has a non-blank invoice reference. This is
			// separate from the fiscal print flag.
			return value != null && StringUtils.isNotBlank(value.getInvoiceReference());
		}
	};

	private final ICondition condReprintInvoiceAllowed = new FieldCondition<SalesListRowDTO>(this.getModel().selectedTransaction,
			this.getCustomText("condReprintInvoiceNotAllowed")) {
	@Override
		protected boolean isValid(SalesListRowDTO invoice) {
			boolean isReprintAllowed = false;
			// Fails for a missing selection and for rows without an invoice key, such as
			// credit-note-only rows.
			if (invoice != null && invoice.getInvoiceKey() != null) {
				int invoiceCenter = invoice.getInvoiceKey().getCenter();

				ICondition isReprintAllowedCondition = new ReprintInvoiceAllowedCondition(invoiceCenter);
				isReprintAllowed = isReprintAllowedCondition.validate().isOK();
			}
			return isReprintAllowed;
		}
	};

	private final ICondition condSaleCleared = new FieldCondition<SalesListRowDTO>(this.getModel().selectedTransaction
			, getCustomText("condSaleCleared")) {
		@Override
		protected boolean isValid(SalesListRowDTO rowDTO) {
			// A null selection passes here. The requirement for a selected row comes from
			// condInvoiceSelected in the same action.
			return rowDTO == null || rowDTO.getClearanceStatus().isPrintable();
		}
	};

	private final ICondition condInvoiceRefGenerated = new FieldCondition<SalesListRowDTO>(this.getModel().selectedTransaction
			, getCustomText("condInvoiceRefGenerated")) {

		@Override
		protected boolean isValid(SalesListRowDTO invoice) {

			// Fails only when the system property for the invoice's own center requires issued
			// invoices and the reference is blank. For example, with the property on and the
			// reference "", printing is blocked; with the property off, any reference passes. Rows
			// without an invoice key always pass.
			if (invoice != null && invoice.getInvoiceKey() != null){
				boolean enableMustIssueInvoice = DataCache.getSystemPropertyValue(SystemPropertyKey.ENABLE_MUST_ISSUE_INVOICE_ON_PAYMENT_REQUEST, invoice.getInvoiceKey().getCenterKey());
				if (!enableMustIssueInvoice) {
					return true;
				}
				return StringUtils.isNotBlank(invoice.getInvoiceReference());
			}
			return true;
		}
	};

	private final ICondition condReprintAllowedIfInvoiceAlreadyPrinted = new GateCondition(this.condInvoiceWasPrinted, this.condReprintInvoiceAllowed);

	private final ICondition condMemberHasEmail = new FieldCondition<SalesListRowDTO>(this.getModel().selectedTransaction,
			this.getCustomText("condEmailNotConfigured")) {
		@Override
		protected boolean isValid(SalesListRowDTO value) {
			if (value != null) {
				PersonKey payerKey = value.getPayerKey();
				// Makes a blocking facade call each time the condition is validated. A payer
				// lookup that returns null, or a person without an email, disables emailing.
				PersonDTO payer = FacadeClient.blocking(PersonFacade.class).getPerson(payerKey);
				if (payer != null) {
					return payer.getEmail() != null;
				}
			}
			return false;
		}
	};

	private final ICondition condEventConfigured = new FieldCondition<SalesListRowDTO>(this.getModel().selectedTransaction,
			this.getCustomText("condEventNotConfigured")) {
		@Override
		protected boolean isValid(SalesListRowDTO value) {

			Scope scope;
			try {
				// A null row, payer key, center key or scope key anywhere in the chain throws
				// NullPointerException. That is caught and turned into "not configured", so
				// anonymous sales fail here.
				scope = value.getPayerKey().getCenterKey().getScopeKey().getScope();
			}
			catch (NullPointerException e) {
				return false;
			}

			// Blocking server call. Emailing is allowed only when at least one message
			// configuration for the improved sales receipt email event exists for the payer's
			// scope.
			List<EventConfigurationDTO> eventConfigs = FacadeClient.blocking(MessageFacade.class).getAvailableMessageConfigurations(
					scope, EventType.SEND_IMPROVED_SALES_RECEIPT_OVER_EMAIL);

			return !eventConfigs.isEmpty();
		}
	};

	private final ICondition featureFlagCondition = new FeatureFlagCondition(FeatureFlag.EMAIL_RECEIPT_FRAMEWORK);

	private ScopeComponent scopeComponent;

	private ComboViewer cbCashRegister;

	private TableComposite<SalesListRowDTO> tcTransactions;

	private DateIntervalComposite dicInterval;

	private SearchComponent<PersonDTO> personSearchComponent;

	private ClubLeadLabel lbCashRegister;

	private ClubLeadLabel lbCenter;

	/**
	 * Passed in by the creator of the dialog. When it is null, the period selector starts at
	 * TODAY.
	 */
	private final IStandardDateInterval defaultSelectedInterval;

	/**
	 * Contains the invoice number (receipt nr) to search for
	 */
	private PrimaryKeyText txInvoiceReference;

	/** Constructor */
	public SalesListDialog(Shell parent, SalesListController controller, IStandardDateInterval selectedInterval) {
		super(parent, controller);
		this.defaultSelectedInterval = selectedInterval;
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Only MARGIN and PADDING are declared here; the layouts below use literal spacing values.
		final int PADDING = 5;
		final int MARGIN = 10;
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());

		// ***********************************************
		Composite searchGroup = new Composite(mainComposite, SWT.NONE);
		searchGroup.setLayout(GridLayoutFactory.fillDefaults().spacing(10, 10).numColumns(1).create());
		searchGroup.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		Composite cmTop = new Composite(searchGroup, SWT.NONE);
		cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		// A wrapping row layout lets the point-of-sale, period, customer and button groups flow
		// onto further lines when the dialog is narrow.
		cmTop.setLayout(RowLayoutFactory.fillDefaults().wrap(true).pack(true).fill(true).create());

		// POINT OF SALE
		DorvirenGroup scopeGroup = new DorvirenGroup(cmTop, this.getGeneralText(CashRegisterType.POS));
		scopeGroup.setLayout(GridLayoutFactory.fillDefaults().spacing(5, 5).numColumns(2).create());

		this.lbCenter = new ClubLeadLabel(scopeGroup, this.getGeneralText("_eClub_CENTER"));
		this.scopeComponent = new ScopeComponent(scopeGroup, TreeType.SYSTEM);
		// The filter limits the selection in the scope tree to center-level scopes, matching the
		// CenterInfo held in model.center.
		this.scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
		this.scopeComponent.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		this.lbCashRegister = new ClubLeadLabel(scopeGroup, this.getGeneralText("_eClub_CASH_REGISTER"));
		// The combo is created with a dummy "all registers" entry from DummyValueFactory. The
		// label provider below casts every element to CashRegisterDTO, so that entry must be one
		// too.
		this.cbCashRegister = ComponentFactory.getCombo(scopeGroup, DummyValueFactory.getCashRegisterAll());
		this.cbCashRegister.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		this.cbCashRegister.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return ((CashRegisterDTO) element).getName();
			}
		});

		new Label(cmTop, SWT.SEPARATOR | SWT.VERTICAL);

		// PERIOD
		DorvirenGroup periodGroup = new DorvirenGroup(cmTop, this.getGeneralText("_eClub_PERIOD"));
		periodGroup.setLayout(GridLayoutFactory.fillDefaults().spacing(5, 5).numColumns(2).create());

		this.dicInterval = new DateIntervalComposite(periodGroup, DateIntervalComposite.LAST_DATE_INTERVALS, true);
		this.dicInterval.setSelectedStandardDateInterval(this.defaultSelectedInterval != null
				? this.defaultSelectedInterval
				: StandardDateInterval.TODAY);

		this.dicInterval.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.BEGINNING, SWT.TOP).span(3, 1).create());
		new Label(cmTop, SWT.SEPARATOR | SWT.VERTICAL);

		// CUSTOMER
		DorvirenGroup customerGroup = new DorvirenGroup(cmTop, this.getGeneralText("_eClub_CUSTOMER"));
		customerGroup.setLayout(GridLayoutFactory.fillDefaults().spacing(5, 5).numColumns(2).create());

		new ClubLeadLabel(customerGroup, this.getGeneralText("_eClub_RECEIPT"));
		// Parses receipt numbers in the invoice login-name format. actionSearch reads the typed
		// value back with getKey().
		this.txInvoiceReference = new PrimaryKeyText(customerGroup, 500, LoginNameType.INVOICE);
		this.txInvoiceReference.setLayoutData(GridDataFactory.swtDefaults().create());

		new ClubLeadLabel(customerGroup, this.getGeneralText("_eClub_PERSON"));
		this.personSearchComponent = ExtendedComponentFactory.getPersonSearchComponent(customerGroup,
				new GlobalScopeProvider(), true, true, true);
		// Shows a person already held in the model. The person search then starts filled in when
		// the dialog opens with a preselected person.
		if (this.getModel().selectedPerson.get() != null) {
			this.personSearchComponent.setMatch(this.getModel().selectedPerson.get());
		}

		new Label(cmTop, SWT.SEPARATOR | SWT.VERTICAL);

		// buttons
		Composite composite = new Composite(cmTop, SWT.NONE);
		composite.setLayout(GridLayoutFactory.swtDefaults().create());

		ClubLeadButton btReset = new ClubLeadButton(composite, this.actionReset);
		btReset.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		ClubLeadButton btSearch = new ClubLeadButton(composite, this.actionSearch);
		TestAutomationIDs.setAutomationID(() -> btSearch, "Search");
		btSearch.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// ***********************************************
		// Datagrid
		// ***********************************************
		this.tcTransactions = new TableComposite<>(mainComposite, SWT.FULL_SELECTION | SWT.BORDER);
		this.tcTransactions.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, true).create());
		// Must run after tcTransactions exists, because the painter is attached to its underlying
		// table.
		addUncollectedInstallmentPlanAccentPainter();

		// Field columns name a property of SalesListRowDTO, such as transTime, instead of reading
		// it through code.
		TableViewerColumn colTransTime = TableViewerColumnFactory.addFieldColumn(this.tcTransactions.getTableViewer(),
				this.getGeneralText("_eClub_DATE"), "transTime");
		this.tcTransactions.setColumnLayoutPixel(colTransTime, 120);
		TableViewerColumn colText = TableViewerColumnFactory.addStringColumn(this.tcTransactions.getTableViewer(),
				this.getGeneralText("_eClub_TEXT"), this::getFirstLineText);

		TableViewerColumnFactory.addFieldColumn(this.tcTransactions.getTableViewer(),
				this.getGeneralText("_eClub_AMOUNT"), "totalAmount",
				getUncollectedInstallmentPlanAmountColorProvider());
		TableViewerColumnFactory.addFieldColumn(this.tcTransactions.getTableViewer(),
				this.getGeneralText("_eClub_CUSTOMER"), "payerKey");
		TableViewerColumnFactory.addColumn(this.tcTransactions.getTableViewer(),
					this.getGeneralText("_eClub_CENTER"),
					new SimpleColumnContentProvider<SalesListRowDTO, String>(String.class) {
						@Override
						public String getContent(SalesListRowDTO item) {
							// Uses the credit note's center when there is a credit note, and
							// otherwise the invoice's center. A row with neither key would not
							// resolve a center.
							if (item.getCreditNoteKey() != null) {
								return ScopeProvider.getGlobal()
										.getCenter(item.getCreditNoteKey().cmpCenter)
										.getShortName();
							} else {
								return ScopeProvider.getGlobal()
										.getCenter(item.getInvoiceKey().cmpCenter)
										.getShortName();
							}
						}
					});
		TableViewerColumnFactory.addFieldColumn(this.tcTransactions.getTableViewer(),
				this.getGeneralText("_eClub_SALES_RECEIPT"), "invoiceKey",
				LoginNameType.INVOICE);
		TableViewerColumnFactory.addFieldColumn(this.tcTransactions.getTableViewer(),
				this.getGeneralText("_eClub_CREDIT"), "creditNoteKey",
				LoginNameType.CREDIT_NOTE);
		TableViewerColumnFactory.addColumn(this.tcTransactions.getTableViewer(),
				this.getGeneralText("_eClub_EMPLOYEE"),
				new SimpleColumnContentProvider<SalesListRowDTO, String>(String.class) {
					@Override
					public String getContent(SalesListRowDTO element) {
						// Builds the display from whatever is present. For example, name "A B"
						// with key "K" gives "A B (K)", a key alone gives just the key, and
						// neither gives an empty string.
						EmployeeKey employeeKey = element.getEmployeeKey();
						PersonName employeeName = element.getEmployeeName();
						if (employeeKey == null && employeeName == null) {
							return "";
						} else if (employeeKey == null) {
							return employeeName.toString();
						} else if (employeeName == null) {
							return employeeKey.toString();
						} else {
							return employeeName + " (" + employeeKey + ")";
						}
					}
		});

		TableViewerColumn colPrintTime = TableViewerColumnFactory.addFieldColumn(this.tcTransactions.getTableViewer(),
				this.getGeneralText("_eClub_DATE_PRINTED"), "printTime");
		this.tcTransactions.setColumnLayoutPixel(colPrintTime, 120);

		TableViewerColumnFactory.addYesNoFieldColumn(this.tcTransactions.getTableViewer(),
				this.getGeneralText("_eClub_FISCAL_PRINT_STATUS"), "wasPrintedOnControlDevice");

		TableViewerColumnFactory.addFieldColumn(this.tcTransactions.getTableViewer(),
				this.getGeneralText("_eClub_INVOICE_REFERENCE"), "invoiceReference");

		TableViewerColumn colIssuedTime = TableViewerColumnFactory.addFieldColumn(this.tcTransactions.getTableViewer(),
				this.getGeneralText("_eClub_DATE_ISSUED"), "issuedTime");
		this.tcTransactions.setColumnLayoutPixel(colIssuedTime, 120);

		// The text column takes the weighted share of the remaining width, while the three time
		// columns stay at a fixed 120 pixels.
		this.tcTransactions.setColumnLayoutWeighted(colText, 3);

		// Add doubleclick listener
		this.tcTransactions.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent event) {
				// Update the selected row before running
				if (SalesListDialog.this.tcTransactions.hasSelection()) {
					// Copies the clicked row into the model before running. The view conditions
					// read selectedTransaction, and this way they see the row that was
					// double-clicked.
					SalesListDialog.this.getModel().selectedTransaction.set(SalesListDialog.this.tcTransactions.getSelectedRow());
				}

				SalesListDialog.this.actionViewTransaction.runIfValid();
			}
		});

		// The period selector starts disabled. Its enablement is bound to condViewSalesInPast in
		// bindConditions.
		this.dicInterval.setEnabled(false);

		mainComposite.layout(true, true);
	}

	private void addUncollectedInstallmentPlanAccentPainter() {
		Table table = this.tcTransactions.getTableViewer().getTable();
		// On every paint of the table, walks all items and fills a narrow strip at x=0 across the
		// full height of each row that has an uncollected installment plan. The background colour
		// of the graphics context is restored afterwards so later drawing is not affected.
		table.addListener(SWT.Paint, event -> {
			Color oldBackground = event.gc.getBackground();
			event.gc.setBackground(getUncollectedInstallmentPlanColor());
			for (TableItem item : table.getItems()) {
				Object data = item.getData();
				if (data instanceof SalesListRowDTO && ((SalesListRowDTO) data).hasUncollectedInstallmentPlan()) {
					event.gc.fillRectangle(0, item.getBounds().y, UNCOLLECTED_INSTALLMENT_PLAN_ACCENT_WIDTH,
							item.getBounds().height);
				}
			}
			event.gc.setBackground(oldBackground);
		});
	}

	private String getFirstLineText(SalesListRowDTO item) {
		if (item.hasUncollectedInstallmentPlan()) {
			// defaultString turns a null first line into "", so a flagged row with no text still
			// shows the marker followed by a space.
			return UNCOLLECTED_INSTALLMENT_PLAN_MARKER + " " + StringUtils.defaultString(item.getFirstLineText());
		}
		// Unflagged rows show the first line as it is, including null.
		return item.getFirstLineText();
	}

	private Color getUncollectedInstallmentPlanColor() {
		return Colors.tableItemTextForegroundSpecial();
	}

	/**
	 * Flagged rows get the special colour and bold font in the amount column. Returning null for
	 * all other rows leaves the table's default foreground and font in place.
	 */
	private IColumnColorProvider<SalesListRowDTO> getUncollectedInstallmentPlanAmountColorProvider() {
		return new BaseColumnColorProvider<SalesListRowDTO>() {
			@Override
			public Color getForeground(SalesListRowDTO element) {
				if (element.hasUncollectedInstallmentPlan()) {
					return getUncollectedInstallmentPlanColor();
				}
				return null;
			}

			@Override
			public Font getFont(SalesListRowDTO element) {
				if (element.hasUncollectedInstallmentPlan()) {
					return Fonts.bodyTextBold();
				}
				return null;
			}
		};
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// The left side holds the row actions in a fixed order, and Close sits alone on the right.
		// Automation IDs are attached for UI tests.
		buttonComposite.addLeft(this.actionViewSalesReceiptDetail);
		buttonComposite.addLeft(this.actionViewCreditNote);
		TestAutomationIDs.setAutomationID(() -> this.actionViewCreditNote, "viewCreditNote");
		buttonComposite.addLeft(this.actionCancelSales);
		TestAutomationIDs.setAutomationID(() -> this.actionCancelSales, "CancelSale");
		buttonComposite.addLeft(this.actionPrint);
		buttonComposite.addLeft(this.actionPrintSalesReceiptInvoice);
		buttonComposite.addLeft(this.actionEmailSalesReceiptInvoice);
		buttonComposite.addRight(this.actionClose);
		TestAutomationIDs.setAutomationID(() -> this.actionClose, "close");
	}

	@Override
	protected void bindModel(ModelBinder binder) {

		// complete scope
		binder.bindScope(this.scopeComponent, this.getModel().center);
		// Binds the table and the combo both ways: the list contents come from the model, and the
		// single selection is written back to the model.
		binder.bindInputAndSingleSelection(this.tcTransactions.getTableViewer(), this.getModel().transactions, this.getModel().selectedTransaction);
		binder.bindInputAndSingleSelection(this.cbCashRegister, this.getModel().cashRegisters, this.getModel().selectedCashRegister);
		binder.bindDateInterval(this.dicInterval, this.getModel().dateInterval);
		// The converter only turns a FederatedIntegerKey into its invoice login name for display.
		// The search reads the key straight from the widget.
		binder.bindText(this.txInvoiceReference, this.getModel().invoiceReference,
				new AbstractConverter<FederatedIntegerKey, String>(FederatedIntegerKey.class, String.class) {
			@Override
			public String convertObject(FederatedIntegerKey invoiceKey) {
				return invoiceKey.toLoginName(LoginNameType.INVOICE);
			}
		});
		binder.bindSearchSelection(this.personSearchComponent, this.getModel().selectedPerson);
	}

	@Override
	protected void initListeners() {
		// call super to add built-in validators etc.
		super.initListeners();

		// Each listener receives both the old and the new value. The handlers below compare them
		// so that setting an equal value does not clear anything.
		this.getModel().center.addListener((oldValue, newValue) -> centerChanged(oldValue, newValue));
		this.getModel().selectedCashRegister.addListener((oldValue, newValue) -> selectedCashRegisterChanged(oldValue, newValue));
		this.getModel().dateInterval.addListener((oldValue, newValue) -> dateIntervalChanged(oldValue, newValue));
		this.getModel().selectedPerson.addListener((oldValue, newValue) -> selectedPersonChanged(oldValue, newValue));
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// enabling
		binder.bindEnablement(this.dicInterval, this.condViewSalesInPast);
		// The from/to fields are hidden, not merely disabled, for users without a past-sales
		// right. Those users are left with the standard interval combo, which is itself disabled.
		binder.bindVisibility(this.dicInterval.getFromLabel(), condViewSalesInPast);
		binder.bindVisibility(this.dicInterval.getFromCombo(), condViewSalesInPast);
		binder.bindVisibility(this.dicInterval.getToLabel(), condViewSalesInPast);
		binder.bindVisibility(this.dicInterval.getToCombo(), condViewSalesInPast);
		// While a person is selected, the cash register combo and the scope component are
		// disabled, because a person search is not limited to one register or center.
		binder.bindEnablement(this.condNoPersonSelected, this.cbCashRegister.getCombo(), this.scopeComponent);
		binder.bindEnablement(this.cbCashRegister.getControl(), this.condGeneralSalesOnly);
		binder.bindEnablement(this.lbCashRegister, this.condGeneralSalesOnly);
		binder.bindEnablement(this.scopeComponent, this.condGeneralSalesOnly);
		binder.bindEnablement(this.lbCenter, this.condGeneralSalesOnly);
		binder.bindEnablement(this.personSearchComponent, this.condGeneralSalesOnly);

		// enabling with tooltip
		binder.bindEnablementAndTooltip(this.condInvoiceReferenceNotEntered, this.cbCashRegister.getControl(), this.dicInterval.getStandardIntervalsCombo().getControl(),
				this.dicInterval.getFromCombo().getControl(), this.dicInterval.getToCombo().getControl());
    }

	private void centerChanged(CenterInfo oldValue, CenterInfo newValue) {
		// A null center is ignored. Setting the same center again only re-selects the cash
		// register. A different center empties the table and selection before reloading the
		// center's registers, so rows from the old center are never shown.
		if (newValue != null) {
			if (newValue.equals(oldValue)) {
				// call it only to select cash register
				getController().setSelectedCashRegister();
			} else {
				getModel().transactions.set(null);
				getModel().selectedTransaction.set(null);
				getController().updateCashRegisters();
			}
		}
	}

	private void selectedCashRegisterChanged(CashRegisterDTO oldValue, CashRegisterDTO newValue) {
		// A real change of register drops the selected transaction, which disables all row
		// actions. A change to null leaves the selection in place.
		if (newValue != null && !newValue.equals(oldValue)) {
			getModel().selectedTransaction.set(null);
		}
	}

	private void dateIntervalChanged(SimpleDateInterval oldValue, SimpleDateInterval newValue) {
		// Same rule as for the register: a new, different interval drops the selection, while a
		// null interval does not.
		if (newValue != null && !newValue.equals(oldValue)) {
			getModel().selectedTransaction.set(null);
		}
	}

	private void selectedPersonChanged(PersonDTO oldValue, PersonDTO newValue) {
		// Choosing a new person clears the selection, the selected register and the register list,
		// since a person's sales are not tied to one register. Switching straight from one person
		// to another also clears them, without reloading.
		if (newValue != null && !newValue.equals(oldValue)) {
			getModel().selectedTransaction.set(null);
			getModel().selectedCashRegister.set(null);
			getModel().cashRegisters.set(null);
		}
		// Only when a person is removed does the register list get loaded again. This restores the
		// register filter for general searches.
		if (newValue == null && oldValue != null) {
			getController().updateCashRegisters();
		}
	}
}
