/*
 * Stateless bean that produces, stores and lists customer invoice documents. Generating by key
 * builds the invoice DTO and delegates to the DTO variant, which formats the template and then
 * creates or updates the stored entity. The get-or-generate path reads the stored document first
 * and falls back to generation only when there is none. The list is built from cash register sales
 * rows, not from stored documents, so an invoice appears there whether or not its document was
 * ever generated.
 */
package dk.talnotia.eclub.invoice;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.core.entities.CustomerInvoiceEntity;
import com.dorviren.clublead.server.gl.cr.SalesListRowDTO;
import com.dorviren.clublead.server.invoice.CustomerInvoiceEntityService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.CustomerInvoiceDTO;
import dk.talnotia.eclub.gl.ar.CustomerInvoiceType;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionDAO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.SalesReceiptInvoiceData;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.gl.payment.InvoiceDocument;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateNotDefinedException;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.templates.TemplateUtil;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Customer invoice documents. The stored document of an invoice is read through {@link CustomerInvoiceEntityService},
 * and the sales receipts of a center or person are found for the customer invoice list; a new document is the invoice
 * formatted with its center's customer receipt template.
 */
@Stateless
public class CustomerInvoiceServiceBean implements CustomerInvoiceService {

	@EJB
	private CustomerInvoiceEntityService customerInvoiceEntityService;

	@EJB
	private SalesDTOBuilderService salesDTOBuilderService;

	@Override
	public InvoiceDocument generateCustomerInvoiceDocumentFromInvoiceKey(InvoiceKey invoiceKey, EmployeeKey employeeKey) {
		// Builds the DTO from the key's federated form, so both generate paths end in the same
		// formatting and storing code.
		return generateCustomerInvoiceDocumentFromInvoiceDTO(salesDTOBuilderService.buildInvoiceDTO(invoiceKey.toFederatedIntegerKey()), employeeKey);
	}

	/**
	 * Formats the invoice with its center's customer receipt template (printout layout) and stores the document as the
	 * invoice's customer invoice, issued now by the employee: a new one is referred to by the invoice's key (its login
	 * name form), a stored one keeps its reference and gets the new document.
	 *
	 * @throws EJBException when the center has no customer receipt template
	 */
	@Override
	public InvoiceDocument generateCustomerInvoiceDocumentFromInvoiceDTO(InvoiceDTO invoiceDTO, EmployeeKey employeeKey) {
		InvoiceKey invoiceKey = invoiceDTO.getKey();
		InvoiceDocument document;
		try {
			// The template is chosen by the invoice's own center, not the caller's scope.
			// Formatting happens before any entity is read, so a missing template or bad data ends
			// the call with nothing stored.
			document = new InvoiceDocument(TemplateUtil.getLocalHome().getTemplate(ScopeProvider.getGlobal().getCenter(invoiceKey.getCenter()),
					TemplateLayout.PRINTOUT, TemplateType.CUSTOMER_RECEIPT).format(invoiceDTO).getDocument());
		} catch (TemplateNotDefinedException | BadDataFormatException e) {
			// Wrapping in EJBException makes the failure a system exception, so the container
			// rolls back the transaction.
			throw new EJBException(e);
		}
		CustomerInvoiceEntity entity = customerInvoiceEntityService.getCustomerInvoiceEntityFromInvoiceKey(invoiceKey);
		SalesReceiptInvoiceData data = new SalesReceiptInvoiceData();
		data.setSalesReceipt(invoiceDTO);
		// A stored entity keeps its existing reference; only a first document takes the invoice
		// key's string form as its reference.
		data.setInvoiceReference(entity != null ? entity.getInvoiceReference() : invoiceKey.toString());
		data.setIssuedTime(ServerTimeSource.getMillis());
		data.setInvoiceIssuedByEmployeeKey(employeeKey);
		// Either the stored entity or a fresh one goes to the same update call with the data and
		// document, so first and later generations share one write path.
		customerInvoiceEntityService.update(entity != null ? entity : new CustomerInvoiceEntity(), data, document);
		return document;
	}

	@Override
	public InvoiceDocument getExistingInvoiceDocument(InvoiceKey invoiceKey) {
		CustomerInvoiceEntity entity = customerInvoiceEntityService.getCustomerInvoiceEntityFromInvoiceKey(invoiceKey);
		// Both a missing entity and an entity without a document give null, which
		// getExistingOrGenerateInvoice takes as the signal to generate.
		return entity == null ? null : entity.getDocument().orNull();
	}

	@Override
	public InvoiceDocument getExistingOrGenerateInvoice(InvoiceKey invoiceKey, EmployeeKey employeeKey) {
		InvoiceDocument existing = getExistingInvoiceDocument(invoiceKey);
		return existing != null ? existing : generateCustomerInvoiceDocumentFromInvoiceKey(invoiceKey, employeeKey);
	}

	/**
	 * The sales receipts (invoices, not credit notes) of the person, else of the center (the client passes its
	 * center's id as the scope), entered in the interval, newest first; with an identification, only the one with
	 * that invoice reference.
	 */
	@Override
	public Collection<CustomerInvoiceDTO> getInvoice(int currentScopeId, Optional<String> invoiceIdentification, Optional<PersonKey> personKey, SimpleDateInterval interval) {
		CashRegisterTransactionDAO dao = new CashRegisterTransactionDAO();
		// A present person key takes priority and the scope id is then ignored; otherwise the
		// sales of the scope are read.
		List<SalesListRowDTO> rows = personKey.isPresent() ? dao.getSales(personKey.get(), interval) : dao.getSales(currentScopeId, null, interval);
		List<CustomerInvoiceDTO> invoices = new ArrayList<>();
		for (SalesListRowDTO row : rows) {
			// Rows without an invoice key are skipped because they have no invoice to list. With
			// an identification, a row is kept only when its reference equals it exactly, so a row
			// with a null reference is dropped.
			if (row.getInvoiceKey() == null
					|| invoiceIdentification.isPresent() && !invoiceIdentification.get().equals(row.getInvoiceReference())) {
				continue;
			}
			FederatedIntegerKey payer = row.getPayerFederatedKey();
			FederatedIntegerKey employee = EmployeeKey.orNull(row.getEmployeeKey());
			// Each invoice gets sub key 0. The payer's login name and full name are resolved only
			// when the row has a payer, and the name comes from the shared full-name cache.
			invoices.add(new CustomerInvoiceDTO(new FederatedIntegerSubKey(row.getInvoiceKey(), 0), row.getInvoiceReference(), row.getTransTime(),
					CustomerInvoiceType.SALES_RECEIPT, payer, payer == null ? null : payer.toLoginName(LoginNameType.PERSON),
					payer == null ? null : PersonFullNameCache.getInstance().getFullName(payer), row.getTotalAmount(), employee,
					row.getEmployeeName() == null ? null : row.getEmployeeName().getFull(), null, row.getClearanceStatus()));
		}
		return invoices;
	}
}
