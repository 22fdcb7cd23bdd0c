/*
 * Controller for a dialog that emails or prints the receipt of one invoice from a sale. The
 * constructor sets view mode, the print-by-default property and the event configuration. It then
 * picks the first invoice whose payer is not a company and loads that payer. If every invoice is a
 * company's, it takes the first invoice and flags a company sale. The recipient email is prefilled
 * from the payer. Each action runs blocking facade calls and then closes the dialog.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.person.Email;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.BaseGLControl;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.gl.TransactionReceipt;
import dk.talnotia.eclub.invoice.CustomerInvoiceFacade;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ReceiptUtil;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Shell;

public class EmailImprovedSalesReceiptController extends BaseDialogController<EmailImprovedSalesReceiptModel> {

	private final EmailImprovedSalesReceiptDialog emailImprovedSalesReceiptDialog;

	public EmailImprovedSalesReceiptController(final Shell parent,
											   final Collection<InvoiceDTO> invoices,
											   final EventConfigurationDTO eventConfigurationDTO) {
		super(new EmailImprovedSalesReceiptModel());

		emailImprovedSalesReceiptDialog = new EmailImprovedSalesReceiptDialog(parent, this);

		getModel().setViewMode(ViewMode.VIEW);
		getModel().clientPrintReceiptByDefault.set(DataCache.getSystemPropertyValue(SystemPropertyKey.CLIENT_PRINT_RECEIPT_BY_DEFAULT, DataCache.getCenter()));

		getModel().eventConfigurationDTO.set(eventConfigurationDTO);

		// An invoice is dropped only when it has a payer person key and the person cache marks
		// that person as a company. Invoices with no payer person key are kept.
		final List<InvoiceDTO> filteredInvoices = invoices.stream().filter(inv -> !isInvoiceFromCompany(inv)).collect(Collectors.toList());

		if (!filteredInvoices.isEmpty()) {
			setPersonDataInModel(filteredInvoices);
		} else {
			// When every invoice belongs to a company, the first of the unfiltered collection is
			// used. An empty collection makes `findFirst().get()` throw `NoSuchElementException`.
			setCompanyDataInModel(invoices);
		}
		// With no loaded payer (a company sale or a null payer key), the field starts as "".
		getModel().recipientEmail.set(getPayerEmail());

		initController();
	}

	private String getPayerEmail() {
		// Maps an absent payer, or one whose email is null, to "".
		return Optional.ofNullable(getModel().payerPerson.get()).map(payer -> payer.getEmail()).orElse("");
	}

	@Override
	public EmailImprovedSalesReceiptDialog getDialog() {
		return emailImprovedSalesReceiptDialog;
	}

	protected void actionEmail() {

		// Uses the invoice chosen in the constructor and converts its federated key to an
		// `InvoiceKey`.
		final InvoiceKey invoiceKey = InvoiceKey.fromFederatedIntegerKey(getModel().invoice.get().getInvoiceKey());

		// Blocks until the facade returns, and only then closes the dialog.
		FacadeClient.blocking(CustomerInvoiceFacade.class).sendInvoiceByEmail(invoiceKey);

		close();
	}

	protected void actionPrintReceipt() {

		final TransactionReceipt transactionReceipt = BaseGLControl.getTransactionReceiptFromInvoiceKey(getModel().invoice.get().getInvoiceKey());

		// The VAT default is read for the center named on the receipt, not the current client
		// center; the cast unboxes the property value.
		boolean defaultPrintVatSpecification = (boolean) DataCache.getSystemPropertyValue(SystemPropertyKey.PRINT_VAT_ON_SALES_RECEIPT_BY_DEFAULT, ScopeProvider.getGlobal().getCenter(transactionReceipt.getCenterId()));
		// The VAT specification is included in the template data only when that property is true.
		final Formattable templateData = transactionReceipt.getTemplateData(defaultPrintVatSpecification);
        ReceiptUtil.print(transactionReceipt.getCenterId(), transactionReceipt.getTemplateType(), templateData, true);
		
		close();
	}

	private void setPersonDataInModel(final List<InvoiceDTO> filteredInvoices) {
		// Callers pass only a non-empty list, so `get()` succeeds.
		final InvoiceDTO customerInvoice = filteredInvoices.stream().findFirst().get();
		getModel().invoice.set(customerInvoice);

		final PersonKey payerKey = customerInvoice.getPayerKey();
		// With no payer key, `payerPerson` stays unset, so the recipient email falls back to "".
		if (payerKey != null){
			final PersonDTO payer = FacadeClient.blocking(PersonFacade.class).getPerson(payerKey);

			getModel().payerPerson.set(payer);
		}
	}

	private void setCompanyDataInModel(final Collection<InvoiceDTO> invoices) {
		getModel().isCompanySale.set(true);
		getModel().invoice.set(invoices.stream().findFirst().get());
	}

	private boolean isInvoiceFromCompany(final InvoiceDTO invoice) {
		final PersonKey payerPersonKey = invoice.getPayerPersonKey();

		if (payerPersonKey == null) {
			return false;
		}
		// One cache lookup per invoice with a payer person key.
		final PersonBasedDTO personBasedDTO = PersonDataCache.getInstance().getPersonBasedDTO(payerPersonKey.toFederatedIntegerKey());
		return personBasedDTO.isCompany();
	}

	public void actionUpdateEmailAndSendEmail() {
		// Precondition: `payerPerson` must be set. For a company sale it is null, and
		// `updatePersonEmail` throws `NullPointerException`.
		updatePersonEmail();
		actionEmail();
	}

	private void updatePersonEmail() {
		final PersonDTO personDTO = getModel().payerPerson.get();
		// Also updates the DTO held in the model, so the dialog's payer shows the new address
		// whether or not the server call succeeds.
		personDTO.setEmail(getModel().recipientEmail.get());
		try {
			// Guava's Optional is written out in full here because `java.util.Optional` is
			// imported for the other uses.
			FacadeClient.blocking(PersonFacade.class).updatePersonEmail(personDTO.getPersonKey(), PersonChangeSource.CLIENT, com.google.common.base.Optional.of(new Email(getModel().recipientEmail.get())));
			// Evicts the cached person so later lookups fetch the updated email.
			PersonDataCache.getInstance().flush(personDTO.getPersonKey());
		} catch (ClientException e) {
			// A `ClientException` is reported but not rethrown, so `actionEmail` still runs after
			// a failed update.
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}
}
