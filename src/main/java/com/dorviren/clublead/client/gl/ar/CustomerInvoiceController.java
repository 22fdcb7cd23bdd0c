/*
 * Lists sales receipts and payment requests for the current center and prints, reprints or opens
 * the details of the selected row. The constructor sets the model's center, builds the view, loads
 * the three type-filter entries and takes an optional starting interval, all before
 * initController. updateSalesList is the hub of the search. It defaults the date interval to
 * today, turns the selected person and reference into Optionals, and setTransactions queries one
 * or both facades by reference and type, replacing the model's transactions. After their facade
 * calls, most actions refresh the list through updateSalesList.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.gl.ar.common.PaymentRequestSpecificationClientUtil;
import com.dorviren.clublead.client.gl.saledetail.SaleDetailDialogController;
import com.dorviren.clublead.common.base.date.IStandardDateInterval;
import com.dorviren.clublead.common.base.date.StandardDateInterval;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.CustomerInvoiceDTO;
import dk.talnotia.eclub.gl.ar.CustomerInvoiceType;
import dk.talnotia.eclub.gl.ar.OpenConsolidatedInvoiceAction;
import dk.talnotia.eclub.gl.payment.InvoiceDocument;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacade;
import dk.talnotia.eclub.gl.payment.PaymentRequestKey;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.invoice.CustomerInvoiceFacade;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CustomerInvoiceController extends BaseController<CustomerInvoiceModel> {
	private static final Logger logger = LoggerFactory.getLogger(CustomerInvoiceController.class);

	/**
	 * Passed as the size-limit argument of the payment request search in
	 * fetchPaymentRequestSpecificationDTOs.
	 */
	private final Integer paymentRequestMaxSearchSize = 1000;
	private final CustomerInvoiceView view;
	private final PaymentRequestSpecificationClientUtil paymentRequestSpecificationClientUtil;

	/**
	 * A null interval leaves the model's dateInterval unset until initDateInterval defaults it to
	 * today on the first search. A given interval is resolved against the cached center.
	 */
	public CustomerInvoiceController(final Composite parent, final IStandardDateInterval selectedInterval) {
		super(new CustomerInvoiceModel());
		getModel().center.set(DataCache.getCenter());
		view = new CustomerInvoiceView(parent, this, selectedInterval);
		// Fills the type choices and selects the ALL entry, so a search run before the user picks
		// a type covers both sources.
		updateCustomerInvoiceTypes();
		paymentRequestSpecificationClientUtil = new PaymentRequestSpecificationClientUtil();
		if (selectedInterval != null) {
			getModel().dateInterval.set(selectedInterval.getDateInterval(DataCache.getCenter()));
		}
		initController();
	}

	public PaymentRequestSpecificationClientUtil getPaymentRequestSpecificationClientUtil() {
		return paymentRequestSpecificationClientUtil;
	}

	/**
	 * A sales receipt opens the sale detail dialog. Every other type is treated as a payment
	 * request: its key is converted to a PaymentRequestKey and opened as a consolidated invoice. A
	 * selected transaction is required, because its type is read without a null check. The list is
	 * refreshed afterwards.
	 */
	void viewSalesReceiptDetails() {
		if (getModel().selectedTransaction.get().getType().equals(CustomerInvoiceType.SALES_RECEIPT)) {
			final FederatedIntegerKey invoiceKey = getModel().selectedTransaction.get().getKey();
			final SaleDetailDialogController controller = new SaleDetailDialogController(getView().getShell(), invoiceKey);
			controller.open();
		} else {
			final OpenConsolidatedInvoiceAction openConsolidatedInvoiceAction = new OpenConsolidatedInvoiceAction(getView()
					.getShell(), PaymentRequestKey.from(getModel().selectedTransaction.get().getKey()));
			openConsolidatedInvoiceAction.run();
		}
		updateSalesList();
	}

	/**
	 * Defaults only when unset, so an interval the user chose survives repeated searches. The
	 * model's center is cast to Scope to resolve TODAY.
	 */
	private void initDateInterval() {
		if (getModel().dateInterval.get() == null) {
			getModel().dateInterval.set(StandardDateInterval.TODAY.getDateInterval((Scope) getModel().center.get()));
		}
	}

	public void updateSalesList() {
		initDateInterval();
		final PersonBasedDTO personDTO = getModel().selectedPerson.get();
		Optional<PersonKey> personKey = Optional.absent();
		if (personDTO != null) {
			personKey = Optional.of(personDTO.getPersonKey());
		}
		// fromNullable turns an unset reference into absent. A present but blank reference is
		// filtered out later, in setTransactions.
		setTransactions(Optional.fromNullable(getModel().invoiceReference.get()), personKey);
	}

	/**
	 * A non-blank reference overrides the type filter and searches both sources. Otherwise the
	 * type decides: SALES_RECEIPT gives invoices only, PAYMENT_REQUEST gives payment requests
	 * only, and anything else (ALL) gives both. For example, reference "  " with type
	 * SALES_RECEIPT takes the second branch. Results from both sources are appended without
	 * merging. Invoices come first in the reference branch and payment requests come first in the
	 * ALL branch.
	 */
	private void setTransactions(Optional<String> invoiceReference, Optional<PersonKey> personKey) {
		final Collection<CustomerInvoiceDTO> customerInvoiceDTOs = new ArrayList<>();
		final SimpleDateInterval searchDateInterval = getModel().dateInterval.get();

		if (invoiceReference.isPresent() && StringUtils.isNotBlank(invoiceReference.get())) {
			logger.debug("Search for Customer Invoice with number: {} for period ({})", invoiceReference.get(), searchDateInterval);
			customerInvoiceDTOs.addAll(lookupCustomerInvoiceDTO(searchDateInterval, personKey, invoiceReference));
			customerInvoiceDTOs.addAll(fetchPaymentRequestSpecificationDTOs(searchDateInterval, personKey, invoiceReference));
		} else if (getSelectedCustomerInvoiceType().equals(CustomerInvoiceType.SALES_RECEIPT)) {
			logger.debug("Search only for Customer Invoices for person: {} for period ({})", personKey, searchDateInterval);
			customerInvoiceDTOs.addAll(lookupCustomerInvoiceDTO(searchDateInterval, personKey, Optional.absent()));
		} else if (getSelectedCustomerInvoiceType().equals(CustomerInvoiceType.PAYMENT_REQUEST)) {
			logger.debug("Search only for Payment Requests for person: {} for period ({})", personKey, searchDateInterval);
			customerInvoiceDTOs.addAll(fetchPaymentRequestSpecificationDTOs(searchDateInterval, personKey, invoiceReference));
		} else {
			logger.debug("Search for Customer Invoices and Payment Requests for person: {} for period ({})", personKey, searchDateInterval);
			customerInvoiceDTOs.addAll(fetchPaymentRequestSpecificationDTOs(searchDateInterval, personKey, invoiceReference));
			customerInvoiceDTOs.addAll(lookupCustomerInvoiceDTO(searchDateInterval, personKey, Optional.absent()));
		}

		// Replaces the whole result collection rather than adding to the previous search.
		getModel().transactions.set(customerInvoiceDTOs);
	}

	/**
	 * With no entry selected, the filter is treated as ALL, which makes setTransactions search
	 * both sources.
	 */
	private CustomerInvoiceType getSelectedCustomerInvoiceType() {
		return getModel().selectedCustomerInvoiceType.get() != null ? getModel().selectedCustomerInvoiceType.get().getType()
				: CustomerInvoiceType.ALL;
	}

	/**
	 * Absent person key and reference become null arguments to the facade. If the facade throws an
	 * EJBException, the exception goes to the system handler and the empty list is returned, so
	 * setTransactions still publishes whatever the other source found. The facade is released in
	 * the finally block on both paths.
	 */
	@SuppressWarnings("null")
	private Collection<CustomerInvoiceDTO> fetchPaymentRequestSpecificationDTOs(final SimpleDateInterval searchDateInterval,
			final Optional<PersonKey> selectedPersonKey, final Optional<String> paymentReference) {

		final PaymentRequestFacade facade = FacadeFactory.getFacade(PaymentRequestFacade.class);
		Collection<CustomerInvoiceDTO> customerInvoicesDTO = new ArrayList<>();
		final String reference = paymentReference.isPresent() ? paymentReference.get() : null;
		final FederatedIntegerKey personKey = selectedPersonKey.isPresent() ? selectedPersonKey.get().toFederatedIntegerKey() : null;

		try {
			customerInvoicesDTO = facade.getCustomerInvoicesFromPaymentRequests(personKey, (Scope) getModel().center.get(), null, null, null, null, null,
					reference, null, "ENTRY_TIME", searchDateInterval, paymentRequestMaxSearchSize, null);
		} catch (final EJBException exception) {
			SystemExceptionHandler.getSingleton().handle(exception);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}

		return customerInvoicesDTO;
	}

	private Collection<CustomerInvoiceDTO> lookupCustomerInvoiceDTO(final SimpleDateInterval interval, final Optional<PersonKey> personKey,
			final Optional<String> invoiceKey) {
		// The center id and both Optionals go straight to the invoice facade. The reference is
		// passed here only from the non-blank reference branch of setTransactions.
		return FacadeClient.blocking(CustomerInvoiceFacade.class).getCustomerInvoice(getModel().center.get().getId(), interval, invoiceKey, personKey);
	}

	public void updateCustomerInvoiceTypes() {
		loadCustomerInvoiceTypes();
	}

	/**
	 * Rebuilds the list on every call as three entries with ALL first, and resets the selection to
	 * ALL.
	 */
	private void loadCustomerInvoiceTypes() {
		final List<CustomerInvoiceDTO> customerInvoices = new ArrayList<>();
		final CustomerInvoiceDTO allType = DummyValueFactory.getCustomerInvoiceTypeAll();
		customerInvoices.add(allType);
		customerInvoices.add(DummyValueFactory.getCustomerInvoiceTypePaymentRequest());
		customerInvoices.add(DummyValueFactory.getCustomerInvoiceTypeSalesReceipt());
		getModel().customerInvoiceType.set(customerInvoices);
		getModel().selectedCustomerInvoiceType.set(allType);
	}

	/**
	 * Dispatches on the selected row's type. Any other type does nothing, and the list is not
	 * refreshed.
	 */
	public void print() {
		if (getModel().selectedTransaction.get().getType().equals(CustomerInvoiceType.PAYMENT_REQUEST)) {
			printForPaymentRequestPressed();
		} else if (getModel().selectedTransaction.get().getType().equals(CustomerInvoiceType.SALES_RECEIPT)) {
			printForSalesReceipt();
		}
	}

	/**
	 * Fetches the already stored invoice document for the selected receipt.
	 */
	private void printForSalesReceipt() {
		final CustomerInvoiceDTO ciDto = getModel().selectedTransaction.get();
		final InvoiceDocument invoiceDocument = FacadeClient
				.blocking(CustomerInvoiceFacade.class, CommonBundleHandleFactory.getGeneral().getText("_eClub_PRINT_RECEIPT")).getExistingInvoiceDocument(InvoiceKey.fromFederatedIntegerKey(ciDto.getKey()));
		// The printing notification is sent before the null check, so it goes out even when there
		// is no document to print.
		FacadeClient.blocking(CustomerInvoiceFacade.class).notifyPrintingInvoice(ciDto.getKey().toFederatedIntegerKey(), ciDto.getFiscalReference());
		if (invoiceDocument != null) {
			DocumentUtil.print(invoiceDocument.getMIMEDocument());
		}
		updateSalesList();
	}

	/**
	 * For a payment request still in PS_NEW, the user is asked whether to mark it as sent. Cancel
	 * returns before anything is printed or refreshed. The request is marked as sent only when the
	 * answer was yes and a non-null document was printed. When no specification is found, only the
	 * refresh runs.
	 */
	private void printForPaymentRequestPressed() {
		boolean markAsSent = false;
		final FederatedIntegerSubKey invoiceKey = getModel().selectedTransaction.get().getKey();
		final PaymentRequestSpecificationDTO dto = paymentRequestSpecificationClientUtil.getPaymentRequestSpecificationWithTransactions(invoiceKey);
		if (dto != null) {
			if (PaymentRequestState.PS_NEW == dto.getPaymentRequestState()) {
				final SimpleDialogFactory.YesNoCancelResult result = DialogFactory.openYesNoCancelDialog("InvoiceController.markAsSent");
				if (result == SimpleDialogFactory.YesNoCancelResult.CANCEL) {
					return;
				}
				markAsSent = result.isYes();
			}
			final MIMEDocument document = paymentRequestSpecificationClientUtil.getFormattedSpecification(dto.getPaymentRequestKey());
			// Sent whenever a specification exists, even if the formatted document is null.
			FacadeClient.blocking(PaymentRequestFacade.class).notifyPrintingPaymentRequest(dto.getSpecificationKey(), dto.getFiscalReference());
			if (document != null) {
				DocumentUtil.print(document);
				if (markAsSent) {
					paymentRequestSpecificationClientUtil.markPaymentRequestAsSent(dto.getPaymentRequestKey());
				}
			}
		}
		updateSalesList();
	}

	/**
	 * Unlike print, this generates a fresh document for either type instead of fetching the stored
	 * one. A null or other type prints nothing but still refreshes the list.
	 */
	public void rePrintInvoice() {
		final CustomerInvoiceDTO invoiceDto = getModel().selectedTransaction.get();
		final CustomerInvoiceType selectedInvoiceType = invoiceDto.getType();
		final FederatedIntegerSubKey invoiceKey = invoiceDto.getKey();

		MIMEDocument mimeDocument = null;

		if ((selectedInvoiceType != null) && (selectedInvoiceType.equals(CustomerInvoiceType.SALES_RECEIPT))) {
			mimeDocument = generateMimeDocumentForSalesReceipt(invoiceKey);
			FacadeClient.blocking(CustomerInvoiceFacade.class).notifyPrintingInvoice(invoiceKey.toFederatedIntegerKey(), invoiceDto.getFiscalReference());
		} else if ((selectedInvoiceType != null) && (selectedInvoiceType.equals(CustomerInvoiceType.PAYMENT_REQUEST))) {
			mimeDocument = generateMimeDocumentForPaymentSpecification(invoiceKey);
			FacadeClient.blocking(PaymentRequestFacade.class).notifyPrintingPaymentRequest(invoiceKey, invoiceDto.getFiscalReference());
		}

		if (mimeDocument != null) {
			DocumentUtil.print(mimeDocument);
		}
		updateSalesList();
	}

	private MIMEDocument generateMimeDocumentForPaymentSpecification(final FederatedIntegerSubKey invoiceKey) {
		return FacadeClient.blocking(PaymentRequestFacade.class, CommonBundleHandleFactory.getGeneral().getText("_eClub_REPRINT"))
				.getFormattedPaymentRequestSpecificationWithInvoiceNumber(PaymentRequestKey.from(invoiceKey));
	}

	private MIMEDocument generateMimeDocumentForSalesReceipt(final FederatedIntegerSubKey invoiceKey) {
		final InvoiceDocument invoiceDocument = FacadeClient.blocking(CustomerInvoiceFacade.class, CommonBundleHandleFactory.getGeneral().getText("_eClub_REPRINT"))
				.generateInvoiceDocumentFromInvoiceKey(InvoiceKey.fromFederatedIntegerKey(invoiceKey));
		// A null invoice document maps to null, so rePrintInvoice skips printing.
		return invoiceDocument != null ? invoiceDocument.getMIMEDocument() : null;
	}

	/**
	 * Keeps the selected person while personalSales is true. Clears the results and resets the
	 * interval to today. The type filter and the reference are left as they are.
	 */
	public void actionReset() {
		getModel().center.set(DataCache.getCenter());
		if (!getModel().personalSales.get()) {
			getModel().selectedPerson.set(null);
		}
		getModel().transactions.set(null);
		getModel().dateInterval.set(StandardDateInterval.TODAY.getDateInterval((Scope) getModel().center.get()));
	}

	@Override
	public BaseView getView() {
		return view;
	}

}
