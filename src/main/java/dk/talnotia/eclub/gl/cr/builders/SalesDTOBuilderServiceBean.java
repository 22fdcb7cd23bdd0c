/*
 * Builds read-only DTOs of invoices, credit notes and corrective invoices for callers that hold
 * only a key or a loaded sale. The key-taking methods load the sale through
 * InvoiceTransactionsService and hand it to the object-taking builders, which resolve each product
 * and person key through the private helpers. Those helpers turn ObjectNotFoundException into
 * EJBException, so one missing product or person fails the whole build rather than leaving a gap
 * in the DTO. A corrective invoice's DTO is composed from the credit note's DTO and, when the note
 * names one, the DTO of the invoice it credits. The bean keeps no state of its own beyond the
 * injected services.
 */
package dk.talnotia.eclub.gl.cr.builders;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.core.entities.CustomerInvoiceEntity;
import com.dorviren.clublead.server.invoice.CustomerInvoiceEntityService;
import com.dorviren.clublead.server.product.ProductService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.CenterDTO;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.CenterEntityService;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.CorrectiveInvoiceDTO;
import dk.talnotia.eclub.gl.ar.CreditLine;
import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineProductDTO;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionDAO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.EmployeeUtil;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.person.SimpleEmployeeDTOFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link SalesDTOBuilderService}. An invoice's DTO carries the invoice, its lines with their products
 * (type, ids and the global and external id of the income account they are sold to), its payer and persons, its
 * employee, its center and cash register center, and the cash register transactions booked with its account
 * receivable transaction; a credit note's DTO likewise, and a corrective invoice's of its credit note and the invoice it
 * credits. An invoice's reference is its customer invoice document's.
 */
@Stateless
public class SalesDTOBuilderServiceBean implements SalesDTOBuilderService {

	@EJB
	private ProductService productService;

	/**
	 * Source of invoices and credit notes by key, and of an invoice's cash register transactions.
	 */
	@EJB
	private InvoiceTransactionsService invoiceTransactionsService;

	/**
	 * Used only to find the customer invoice document behind an invoice's reference.
	 */
	@EJB
	private CustomerInvoiceEntityService customerInvoiceEntityService;

	/**
	 * Used only for the corrective invoice's center, which is read as an entity DTO rather than
	 * through ScopeProvider.
	 */
	@EJB
	private CenterEntityService centerEntityService;

	@Override
	public InvoiceDTO buildInvoiceDTO(FederatedIntegerKey invoiceId) {
		// Any sequence would do here, since the builder never reads it, so 0 is passed.
		return buildInvoiceDTO(invoiceTransactionsService.getInvoice(invoiceId), 0);
	}

	/**
	 * The sequence (the invoice's place among those of one sale) does not show in the DTO.
	 */
	@Override
	public InvoiceDTO buildInvoiceDTO(Invoice invoice, int sequence) {
		InvoiceLine[] lines = invoice.getLines();
		InvoiceLineDTO[] lineDTOs = new InvoiceLineDTO[lines.length];
		for (int i = 0; i < lines.length; i++) {
			// Each line's product is looked up on its own, with no cache: three lines selling the
			// same product make three lookups. The absent Optionals and the empty list are line
			// fields that this builder leaves unfilled.
			lineDTOs[i] = new InvoiceLineDTO(lines[i], Optional.absent(), Optional.absent(), product(lines[i].getProduct()),
					Collections.emptyList(), Optional.absent(), Optional.absent());
		}
		List<PersonTO> persons = new ArrayList<>();
		// Persons keep the order of the invoice's person keys.
		for (PersonKey personKey : invoice.getPersonKeys()) {
			persons.add(person(personKey));
		}
		FederatedIntegerKey cashRegisterKey = invoice.getCashRegisterKey();
		// The invoice's center comes from the center part of its own id, while the cash register
		// center below comes from the register key's center, so the two can differ.
		CenterInfo center = ScopeProvider.getGlobal().getCenter(invoice.getId().getCenter());
		// Payer and cash register center are null when the invoice has no payer key or no cash
		// register key. The cash register transactions are fetched through the service for this
		// invoice, and the optional override sales employee is unwrapped with orNull before being
		// turned into an optional employee DTO.
		return new InvoiceDTO(invoice.getId(), invoice.getText(), invoice.getTotalAmount(), invoice.getTotalVAT(), invoice.getEntryTime(),
				invoice.getTransTime(), invoice.getPayerKey() == null ? null : person(invoice.getPayerKey()), persons, lineDTOs,
				SimpleEmployeeDTOFactory.get(invoice.getEmployee()), Optional.absent(), center, invoice.getReceiptId(), cashRegisterKey,
				cashRegisterKey == null ? null : ScopeProvider.getGlobal().getCenter(cashRegisterKey.getCenter()), invoice.getPaymentSessionId(),
				invoiceTransactionsService.getCashRegisterTransactions(invoice), invoice.getArTransKey(), invoice.getArType(),
				invoice.getControlDeviceId(), invoice.getControlCode(), SimpleEmployeeDTOFactory.getOptional(invoice.getOverrideSalesEmployee().orNull()),
				Optional.absent(), invoice.getFiscalReference(), invoice.getArTransInfo(), invoice.getClearanceStatus());
	}

	/**
	 * The reference of the invoice's customer invoice document, or null when it has none.
	 */
	@Override
	public String getInvoiceReference(FederatedIntegerKey invoiceId) {
		// The federated invoice id is converted to the invoice key type that the customer invoice
		// document service takes.
		CustomerInvoiceEntity document = customerInvoiceEntityService.getCustomerInvoiceEntityFromInvoiceKey(InvoiceKey.fromFederatedIntegerKey(invoiceId));
		return document == null ? null : document.getInvoiceReference();
	}

	@Override
	public CreditNoteDTO buildCreditNoteDTO(FederatedIntegerKey creditNoteId) {
		CreditNote creditNote = invoiceTransactionsService.getCreditNote(creditNoteId);
		// A null result from the service is turned into an EJBException naming the id, so callers
		// never receive a DTO for a note that does not exist.
		if (creditNote == null) {
			throw new EJBException("No credit note " + creditNoteId);
		}
		return buildCreditNoteDTO(creditNote);
	}

	/**
	 * A credit note's DTO, as an invoice's is built: its lines with their products, its payer and persons, its
	 * employee (and name), its center, and the cash register transactions booked with its account receivable
	 * transaction.
	 */
	@Override
	public CreditNoteDTO buildCreditNoteDTO(CreditNote creditNote) {
		CreditLine[] lines = creditNote.getLines();
		CreditLineDTO[] lineDTOs = new CreditLineDTO[lines.length];
		for (int i = 0; i < lines.length; i++) {
			InvoiceLineProductDTO product = product(lines[i].getProductKey());
			// The product's external id, type, global id and income account ids are spread into
			// the line DTO. The account ids are null when the product has no income account.
			lineDTOs[i] = new CreditLineDTO(lines[i], product.getExternalId(), product.getType(), Optional.absent(), Optional.absent(),
					product.getGlobalId(), null, product.getSalesAccountGlobalId(), product.getSalesAccountExternalId());
		}
		List<PersonTO> persons = new ArrayList<>();
		for (PersonKey personKey : creditNote.getPersonKeys()) {
			persons.add(person(personKey));
		}
		EmployeeKey employee = creditNote.getEmployee();
		// The name is looked up only when the note has an employee. The DTO gets the full name, or
		// null when there is no employee or the cache has no name for it.
		PersonName employeeName = employee == null ? null : PersonFullNameCache.getInstance().getEmployeeName(employee.toFederatedIntegerKey());
		FederatedIntegerSubKey arTransKey = creditNote.getArTransKey();
		// Unlike the invoice path, cash register transactions are read straight through
		// CashRegisterTransactionDAO by the note's account receivable transaction key. A note with
		// no such key gets an empty list rather than a query.
		return new CreditNoteDTO(creditNote.getId(), creditNote.getInvoiceId(), Long.valueOf(creditNote.getTransTime()), Long.valueOf(creditNote.getEntryTime()),
				employee, employeeName == null ? null : employeeName.getFull(), creditNote.getHeaderText(), creditNote.getComment(), null,
				ScopeProvider.getGlobal().getCenter(creditNote.getId().getCenter()), lineDTOs, persons,
				creditNote.getPayerKey() == null ? null : person(creditNote.getPayerKey()), creditNote.getReceiptId(), creditNote.getCashRegisterKey(),
				creditNote.getPaymentSessionId(), arTransKey == null ? new ArrayList<CashRegisterTransactionTO>()
						: new CashRegisterTransactionDAO().getCashRegisterTransactionTypesByARTransaction(arTransKey),
				arTransKey, creditNote.getArType(), creditNote.getControlDeviceId(), creditNote.getControlCode(), creditNote.getFiscalReference(),
				creditNote.getClearanceStatus());
	}

	/**
	 * The corrective invoice of a credit note: the credit note, the invoice it credits, its payer, its employee's
	 * person and its center.
	 */
	@Override
	public CorrectiveInvoiceDTO buildCorrectiveInvoiceDTO(FederatedIntegerKey correctiveInvoiceId) {
		// The corrective invoice id is looked up as a credit note id, and a missing note fails as
		// it does in buildCreditNoteDTO.
		CreditNote credited = invoiceTransactionsService.getCreditNote(correctiveInvoiceId);
		if (credited == null) {
			throw new EJBException("No credit note " + correctiveInvoiceId);
		}
		CreditNoteDTO creditNote = buildCreditNoteDTO(credited);
		// The credited invoice is built only when the note names one, and it goes through the key
		// path, which loads the invoice again.
		InvoiceDTO invoice = credited.getInvoiceId() == null ? null : buildInvoiceDTO(credited.getInvoiceId());
		PersonTO employee;
		CenterDTO center;
		try {
			// The employee's person record is read through the employee entity home. A missing
			// employee or center lands in the catch below and fails the whole build.
			employee = credited.getEmployee() == null ? null
					: EmployeeUtil.getLocalHome().findByPrimaryKey(credited.getEmployee().toFederatedIntegerKey()).getPerson().getRecord();
			// The center is taken from the center part of the corrective invoice id, i.e. the
			// credit note's own center.
			center = centerEntityService.findByPrimaryKey(Integer.valueOf(correctiveInvoiceId.getCenter())).getDTO();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		// The payer is reused from the credit note DTO rather than being looked up again.
		return new CorrectiveInvoiceDTO(creditNote, invoice, creditNote.getPayer(), employee, center, null);
	}

	/**
	 * Looks up a product and copies the fields that both line DTO kinds need. A missing product
	 * becomes an EJBException.
	 */
	private InvoiceLineProductDTO product(FederatedIntegerKey productKey) {
		Product product;
		try {
			product = productService.getProduct(productKey);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		// A product without an income account yields null for both the account's global id and its
		// external id.
		Account income = product.getIncomeAccountEntity();
		return new InvoiceLineProductDTO(product.getExternalId(), product.getType(), null, product.getGlobalId(), false,
				income == null ? null : income.getGlobalId(), income == null ? null : income.getExternalId());
	}

	/**
	 * Static, because it uses only the person entity home and no bean state. A missing person
	 * becomes an EJBException.
	 */
	private static PersonTO person(PersonKey personKey) {
		try {
			return PersonUtil.getLocalHome().findByPrimaryKey(personKey.toFederatedIntegerKey()).getRecord();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
