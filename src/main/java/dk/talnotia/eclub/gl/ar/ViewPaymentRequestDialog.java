/*
 * Shows one payment request specification in a read-only dialog: header fields, primo and ultimo
 * balances, invoiced and deducted amounts, dates, clearing delivery ids, the creator, and a table
 * of the transactions passed in. The constructor stores its arguments, then runs createUI,
 * initView and initListeners in that order, since each later step uses widgets the earlier one
 * assigned. updateEnablements, called from initView, attaches enable conditions to the send, print
 * and reprint buttons. Printing fetches a formatted document through
 * PaymentRequestSpecificationClientUtil and can mark a new request as sent, reprinting first
 * clears the invoice on the server, and sending delivers through PaymentAPIFacade and then closes
 * the dialog.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.gl.ar.common.PaymentRequestSpecificationClientUtil;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.gl.payment.PaymentAPIDeliveryResultDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.payment.PaymentAPIFacade;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacade;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ViewPaymentRequestDialog extends UIDialog {
	/**
	 * The specification being shown; initView reads it for every field, and the state condition
	 * and the button handlers read it again later.
	 */
	private final PaymentRequestSpecificationDTO dto;
	/**
	 * May be null; both agreement conditions below test for null before using it, so a missing
	 * agreement only disables sending.
	 */
	private final PaymentAgreementDTO agreementDTO;
	/**
	 * Given unchanged to the table viewer as its input at the end of initView.
	 */
	private final TableDataDTO transactions;

	private Text txId;
	private Text txState;
	private Text txInfo;
	private Text txStartDate;
	private Text txEndDate;
	private Text txDeductionDate;
	private Text txDueDate;

	private TableViewer tbvTransactions;

	private ClubLeadButton btClose;
	private ClubLeadButton btPrintSpecification;
	private ClubLeadButton btReprint;
	private ClubLeadButton btSendPaymentRequest;

	private ClubLeadCurrencyText txBalancePrimo;
	private ClubLeadCurrencyText txBalanceUltimo;
	private ClubLeadCurrencyText txDeduction;
	private ClubLeadCurrencyText txInvoiced;

	private Text txType;
	private Text txKey;

	private Text txReceivedDate;
	private Text txSentDate;

	/**
	 * An extra enable rule from the caller, added to both print buttons. The four-argument
	 * constructor passes true, an empty key and null parameters, so with it this rule always
	 * holds.
	 */
	private boolean condition;
	private String condResourceKey;
	private String[] conditionParameters;

	private Text txCreator;

	/**
	 * Created once per dialog; printPressed reaches it through the getter for fetching the
	 * document and marking the request as sent.
	 */
	private final PaymentRequestSpecificationClientUtil paymentRequestSpecificationClientUtil;

	/**
	 * Send-button condition: false when there is no agreement, otherwise true only if the
	 * agreement's clearing house configuration supports API delivery.
	 */
	private final ICondition condSupportsApiDelivery = new SimpleCondition(getCustomText("condSupportsApiDelivery")) {
		@Override
		protected boolean isValid() {
			return agreementDTO != null && agreementDTO.getClearingHouseConfiguration().isSupported(PaymentRequestDeliveryType.API);
		}
	};

	/**
	 * Send-button condition: the agreement must exist and its state must allow sending requests.
	 */
	private final ICondition condValidForSendingRequests = new SimpleCondition(getCustomText("condValidForSendingRequests")) {
		@Override
		protected boolean isValid() {
			return agreementDTO != null && agreementDTO.getState().isValidForSendingRequests();
		}
	};

	/**
	 * Send-button condition: the request state must be set and report itself as new;
	 * sendPaymentRequestPressed checks the state against PS_NEW once more before sending.
	 */
	private final ICondition condPaymentRequestStateNew = new SimpleCondition(getCustomText("condPaymentRequestStateNew")) {
		@Override
		protected boolean isValid() {
			return dto.getPaymentRequestState() != null && dto.getPaymentRequestState().isNew();
		}
	};

	public PaymentRequestSpecificationClientUtil getPaymentRequestSpecificationClientUtil() {
		return paymentRequestSpecificationClientUtil;
	}

	/**
	 * Field initializers, including the three conditions, run after super(shell) and before this
	 * body; the conditions read dto and agreementDTO only inside isValid, by which time those
	 * fields are assigned.
	 */
	public ViewPaymentRequestDialog(final Shell shell, final PaymentRequestSpecificationDTO dto, final PaymentAgreementDTO agreementDTO, final TableDataDTO trans,
			final boolean condition, final String condResourceKey, final String[] conditionParameters) {
		super(shell);
		this.dto = dto;
		this.agreementDTO = agreementDTO;
		this.transactions = trans;
		this.condition = condition;
		this.condResourceKey = condResourceKey;
		this.conditionParameters = conditionParameters;
		this.paymentRequestSpecificationClientUtil = new PaymentRequestSpecificationClientUtil();

		createUI();
		initView();
		initListeners();
	}

	/**
	 * Leaves the print buttons with no caller-supplied condition beyond their own checks.
	 */
	public ViewPaymentRequestDialog(final Shell shell, final PaymentRequestSpecificationDTO dto, final PaymentAgreementDTO agreementDTO, final TableDataDTO trans) {
		this(shell, dto, agreementDTO, trans, true, "", null);
	}

	@Override
	protected void createUI() {
		// Sizes the shell at 600 by 500 pixels before scaling.
		shell.setSize(ScalingTools.scalePixel(600), ScalingTools.scalePixel(500));
		shell.setLayout(new FormLayout());
		shell.setText(getCustomText("titleViewPaymentRequest"));

		FormComposer composer = new FormComposer(shell);
		composer.useBottomComposite(true);
		composer.addHeaderLabel(getCustomText("titleViewPaymentRequest"));
		// The same array is used below to fetch each button back by its label, so indexes 0 to 3
		// must stay in this order: send, print specification, reprint, close.
		String[] buttonNames = new String[] { getCustomText("btSendPaymentRequest"), getCustomText("btPrintSpecification"), getCustomText("btReprint"),
				ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE") };
		composer.addBottomButtons(buttonNames, SWT.RIGHT);
		composer.initComponents();

		btSendPaymentRequest = composer.getBottomButton(buttonNames[0]);
		btPrintSpecification = composer.getBottomButton(buttonNames[1]);
		btReprint = composer.getBottomButton(buttonNames[2]);
		btClose = composer.getBottomButton(buttonNames[3]);

		Composite mainComposite = composer.getMainComposite();
		mainComposite.setLayout(new FormLayout());

		// Every plain text field shares this style, so none of them can be edited; the currency
		// fields are made read-only one by one with setEditable(false).
		int style = SWT.BORDER | SWT.READ_ONLY;

		txId = new Text(mainComposite, style);
		Label lbId = new Label(mainComposite, SWT.NONE);
		lbId.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_ID"));

		// Reference key
		txKey = new Text(mainComposite, style);
		Label lbKey = new Label(mainComposite, SWT.NONE);
		lbKey.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_REF"));

		txState = new Text(mainComposite, style);
		Label lbStatus = new Label(mainComposite, SWT.NONE);
		lbStatus.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_STATUS"));

		txInfo = new Text(mainComposite, style);
		Label lbInfo = new Label(mainComposite, SWT.NONE);
		lbInfo.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_INFO"));

		txType = new Text(mainComposite, style);
		Label lbType = new Label(mainComposite, SWT.NONE);
		lbType.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_TYPE"));

		txStartDate = new Text(mainComposite, style);
		Label lbStartDate = new Label(mainComposite, SWT.NONE);
		lbStartDate.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_PRIMO") + " " + ClientBundleHandleFactory.getGeneral().getText("_eClub_DATE"));

		txEndDate = new Text(mainComposite, style);
		// The end, deduction and due date fields are limited to 10 characters.
		txEndDate.setTextLimit(10);
		Label lbEndDate = new Label(mainComposite, SWT.NONE);
		lbEndDate.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_ULTIMO") + " " + ClientBundleHandleFactory.getGeneral().getText("_eClub_DATE"));

		txBalancePrimo = new ClubLeadCurrencyText(mainComposite, new BigDecimal(Integer.MIN_VALUE));
		txBalancePrimo.setEditable(false);
		Label lbBalancePrimo = new Label(mainComposite, SWT.NONE);
		lbBalancePrimo.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_PRIMO") + " " + ClientBundleHandleFactory.getGeneral().getText("_eClub_BALANCE"));

		txBalanceUltimo = new ClubLeadCurrencyText(mainComposite, new BigDecimal(Integer.MIN_VALUE));
		txBalanceUltimo.setEditable(false);
		Label lbBalanceUltimo = new Label(mainComposite, SWT.NONE);
		lbBalanceUltimo.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_ULTIMO") + " " + ClientBundleHandleFactory.getGeneral().getText("_eClub_BALANCE"));

		txDeduction = new ClubLeadCurrencyText(mainComposite);
		txDeduction.setEditable(false);
		Label lbDeduction = new Label(mainComposite, SWT.NONE);
		lbDeduction.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_DEDUCTION"));

		txInvoiced = new ClubLeadCurrencyText(mainComposite);
		txInvoiced.setEditable(false);
		Label lbInvoiced = new Label(mainComposite, SWT.NONE);
		lbInvoiced.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_INVOICE_AMOUNT"));

		txDeductionDate = new Text(mainComposite, style);
		txDeductionDate.setTextLimit(10);
		Label lbDeductionDate = new Label(mainComposite, SWT.NONE);
		lbDeductionDate.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_DEDUCTION_DAY"));

		txDueDate = new Text(mainComposite, style);
		txDueDate.setTextLimit(10);
		Label lbDueDate = new Label(mainComposite, SWT.NONE);
		lbDueDate.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_DUE_DATE"));

		txSentDate = new Text(mainComposite, style);
		Label lbSentDate = new Label(mainComposite, SWT.NONE);
		lbSentDate.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_SENT_DELIVERY_ID"));
		txReceivedDate = new Text(mainComposite, style);
		Label lbReceivedDate = new Label(mainComposite, SWT.NONE);
		lbReceivedDate.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_RECEIVED_DELIVERY_ID"));

		txCreator = new Text(mainComposite, style);
		Label lbCreator = new Label(mainComposite, SWT.NONE);
		lbCreator.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CREATED_BY"));

		// Each Point gives the start and end position of one column. Every row pairs a label and
		// value in columns 1 and 2, and another pair in columns 3 and 4, with a gap from 40 to 50
		// between the pairs.
		RowBuilder builder = new RowBuilder(0, 0, 10, 10);
		Point column1 = new Point(0, 20);
		Point column2 = new Point(21, 40);
		Point column3 = new Point(50, 70);
		Point column4 = new Point(71, 90);

		// Each group of four calls beginning with addLeadingControl forms one row, so reordering
		// these groups moves whole rows.
		builder.addLeadingControl(lbId, column1);
		builder.addControl(txId, column2);
		builder.addControl(lbKey, column3);
		builder.addControl(txKey, column4);

		builder.addLeadingControl(lbStatus, column1);
		builder.addControl(txState, column2);
		builder.addControl(lbInfo, column3);
		builder.addControl(txInfo, column4);

		builder.addLeadingControl(lbStartDate, column1);
		builder.addControl(txStartDate, column2);
		builder.addControl(lbEndDate, column3);
		builder.addControl(txEndDate, column4);

		builder.addLeadingControl(lbBalancePrimo, column1);
		builder.addControl(txBalancePrimo.getControl(), column2);
		builder.addControl(lbBalanceUltimo, column3);
		builder.addControl(txBalanceUltimo.getControl(), column4);

		builder.addLeadingControl(lbInvoiced, column1);
		builder.addControl(txInvoiced.getControl(), column2);
		builder.addControl(lbDeduction, column3);
		builder.addControl(txDeduction.getControl(), column4);

		builder.addLeadingControl(lbDeductionDate, column1);
		builder.addControl(txDeductionDate, column2);
		builder.addControl(lbDueDate, column3);
		builder.addControl(txDueDate, column4);

		builder.addLeadingControl(lbSentDate, column1);
		builder.addControl(txSentDate, column2);
		builder.addControl(lbReceivedDate, column3);
		builder.addControl(txReceivedDate, column4);

		builder.addLeadingControl(lbType, column1);
		builder.addControl(txType, column2);
		builder.addControl(lbCreator, column3);
		builder.addControl(txCreator, column4);

		Composite tableComposite = new Composite(mainComposite, SWT.BORDER);

		// The table's column types and headers come from the invoice collection invoices list
		// constants, so the transactions TableDataDTO set as input is expected to follow that
		// layout.
		TableComposer tc = new TableComposer(tableComposite, SWT.FULL_SELECTION, new TableDataDTO(AccountReceivableFacadeInterface.INVOICE_COLLECTION_INVOICES_LIST_TYPES,
				AccountReceivableFacadeInterface.INVOICE_COLLECTION_INVOICES_LIST_HEADER), true);

		// The table spans from 0 to 100 across and takes the height left below the field rows.
		builder.addLeadingControlFillRestVertically(tableComposite, 0, 100);

		tbvTransactions = tc.getTableViewer();
		tbvTransactions.getTable().setLinesVisible(true);
	}

	private void initView() {
		// Runs first so the buttons carry their conditions before any values are filled in; it
		// relies on the button fields that createUI assigned.
		updateEnablements();
		txId.setText(dto.getInvoiceCollectionReference());

		// Reference key
		txKey.setText(dto.getPaymentRequestKey() != null ? dto.getPaymentRequestKey().toLoginName(SubLoginNameType.PAYMENT_REQUEST) : "");

		// The state is shown as the translated text of its resource key, or left blank when there
		// is no state.
		txState.setText(dto.getPaymentRequestState() == null ? "" : ClientBundleHandleFactory.getGeneral().getText(dto.getPaymentRequestState().getResourceKeyName()));
		// A null info string is shown as empty, and it is also used as the tooltip so that a long
		// value can be read in full.
		String info = dto.getReceivedInfo() == null ? "" : dto.getReceivedInfo();
		txInfo.setText(info);
		txInfo.setToolTipText(info);
		txType.setText(ClientBundleHandleFactory.getGeneral().getText(dto.getType()));
		// Both period dates are built with the cmpCenter of the specification key, so
		// getSpecificationKey must not return null here.
		txStartDate.setText(DateTools.dateToString(new SimpleDate(dto.getFromDate(), dto.getSpecificationKey().cmpCenter)));
		txEndDate.setText(DateTools.dateToString(new SimpleDate(dto.getToDate(), dto.getSpecificationKey().cmpCenter)));
		txBalancePrimo.setBigDecimal(dto.getBalanceFrom());
		txBalanceUltimo.setBigDecimal(dto.getBalanceTo());
		txDeduction.setBigDecimal(dto.getRequestedAmount());
		txInvoiced.setBigDecimal(dto.getTotalInvoiceAmount());

		// The deduction date is shown only for the type "_eClub_EFT", compared without regard to
		// case, and only when it is set; for any other type the field stays blank. getType must
		// not be null, as the type line above already needs.
		if (dto.getType().equalsIgnoreCase("_eClub_EFT") && dto.getDeductionDate() != null) {
			txDeductionDate.setText(DateTools.dateToString(dto.getDeductionDate()));
		}
		if (dto.getDueDate() != null) {
			txDueDate.setText(DateTools.dateToString(dto.getDueDate()));
		}
		// The clearing in and out values appear in the received and sent delivery id fields
		// through their toString.
		if (dto.getClearingIn() != null) {
			txReceivedDate.setText(dto.getClearingIn().toString());
		}
		if (dto.getClearingOut() != null) {
			txSentDate.setText(dto.getClearingOut().toString());
		}
		// When no creator is present, the general "none" text is shown instead of a name and key.
		if (dto.getCreator().isPresent()) {
			txCreator.setText(dto.getCreator().get().getNameAndKey());
		} else {
			txCreator.setText(getGeneralText("_eClub_NONE"));
		}
		// Runs last, once every header field has been filled in.
		tbvTransactions.setInput(transactions);
	}

	/**
	 * Print specification needs the caller's condition, a printable request and one that is not
	 * cancelled. Reprint needs the caller's condition and a printable request but has no cancelled
	 * check. The boolean arguments are read once, here, while send also gets an action-security
	 * check on the dto's scope plus the three condition objects above.
	 */
	private void updateEnablements() {

		btPrintSpecification.addCondition(condition, condResourceKey, conditionParameters);
		btReprint.addCondition(condition, condResourceKey, conditionParameters);
		btReprint.addCondition(dto.isPrintable(), "condPaymentRequestNotPrintable");
		btPrintSpecification.addCondition(dto.isPrintable(), "condPaymentRequestNotPrintable");
		btPrintSpecification.addCondition(!dto.isCancelled(), "condPaymentRequestCancelled");

		btSendPaymentRequest.addCondition(new ActionSecurityCondition(Actions.IMPORT_AND_EXPORT_DELIVERY, dto.getScope()));
		btSendPaymentRequest.addCondition(condSupportsApiDelivery);
		btSendPaymentRequest.addCondition(condValidForSendingRequests);
		btSendPaymentRequest.addCondition(condPaymentRequestStateNew);

	}

	/**
	 * Close only closes the dialog. Reprint asks for confirmation, clears the invoice and then
	 * follows the same print path as print specification. Send hands off to
	 * sendPaymentRequestPressed.
	 */
	private void initListeners() {

		btClose.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				close();
			}
		});

		btReprint.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				// The confirmation dialog is opened on the main window's shell, not on this
				// dialog's shell; when it is declined, nothing is cleared or printed.
				boolean reallyPrint = DialogFactory.openConfirmDialogDeprecated(Main.getInstance().getMainWindow().getShell(), "InvoiceCollectionBaseCTR.title.confirmReprint",
						"InvoiceCollectionBaseCTR.msg.confirmReprint");
				if (reallyPrint) {
					clearInvoice(dto.getPaymentRequestKey());
					printPressed();
					updatePaymentRequestsTable();
				}
			}
		});

		btPrintSpecification.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				printPressed();
			}
		});

		btSendPaymentRequest.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				sendPaymentRequestPressed();
			}
		});

	}

	private void printPressed() {

		// Stays false unless the request is in PS_NEW and the user answers yes, so requests in any
		// other state are printed without being marked.
		boolean markAsSent = false;

		if (dto.getPaymentRequestState() == PaymentRequestState.PS_NEW) {
			// The question is asked before the document is fetched; if the fetch then returns
			// null, nothing is printed and the answer is dropped without marking the request.
			markAsSent = DialogFactory.openQuestionDialogDeprecated(Main.getInstance().getMainWindow().getShell(), getCustomText("titleMarkPaymentRequestAsSent"),
					getCustomText("textMarkPaymentRequestAsSent"));
		}

		MIMEDocument document = getPaymentRequestSpecificationClientUtil().getFormattedSpecification(dto.getPaymentRequestKey());

		if (document != null) {
			DocumentUtil.print(document);
			if (markAsSent) {
				// Marking happens only after DocumentUtil.print has returned for a non-null
				// document.
				getPaymentRequestSpecificationClientUtil().markPaymentRequestAsSent(dto.getPaymentRequestKey());
				updatePaymentRequestsTable();
			}
		}
	}

	/**
	 * Sends only when the state is PS_NEW, even though the button's conditions already require a
	 * new state; the dialog closes once the blocking delivery call returns.
	 */
	private void sendPaymentRequestPressed() {
		if (dto.getPaymentRequestState() == PaymentRequestState.PS_NEW) {
			sendPaymentRequest(dto.getPaymentRequestKey());
			close();
		}
	}

	/**
	 * Public, so it can be called from outside the dialog. The facade call runs inside
	 * FacadeCaller.callFacade, with the given description for the operation.
	 */
	public void clearInvoice(final FederatedIntegerSubKey selectedPaymentRequestKey) {
		FacadeCaller.callFacade(PaymentRequestFacade.class, "Clearing invoice on payment request", new IFacadeCaller<PaymentRequestFacade>() {
			@Override
			public void callFacade(final PaymentRequestFacade facade) throws EJBException {
				facade.clearInvoice(selectedPaymentRequestKey);
			}
		});
	}

	/**
	 * Uses a blocking facade client, so the calling thread, here the button handler, waits until
	 * the outgoing delivery result comes back.
	 */
	private PaymentAPIDeliveryResultDTO sendPaymentRequest(final FederatedIntegerSubKey paymentRequestKey) {
		return FacadeClient.blocking(PaymentAPIFacade.class).deliverOutgoing(paymentRequestKey);
	}

	private void updatePaymentRequestsTable() {
	}
}
