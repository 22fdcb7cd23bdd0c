/*
 * Local EJB contract for customer invoices. It produces a printable document for an invoice, given
 * either by key or as an already built DTO, on behalf of an employee. It reads a stored document
 * and lists the invoices of a scope or person in a date interval.
 */
package dk.talnotia.eclub.invoice;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ar.CustomerInvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.payment.InvoiceDocument;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Collection;

import javax.ejb.Local;

/**
 * Customer invoices on the server: their printable documents (generated on behalf of an employee
 * and stored) and the invoice list.
 */
@Local
public interface CustomerInvoiceService {

	/**
	 * Both generate methods store the new document, even when the invoice already has one, so
	 * calling them again regenerates rather than reuses.
	 */
	InvoiceDocument generateCustomerInvoiceDocumentFromInvoiceKey(InvoiceKey invoiceKey, EmployeeKey employeeKey);

	InvoiceDocument generateCustomerInvoiceDocumentFromInvoiceDTO(InvoiceDTO invoiceDTO, EmployeeKey employeeKey);

	/**
	 * @return the stored document, or null when none was generated
	 */
	InvoiceDocument getExistingInvoiceDocument(InvoiceKey invoiceKey);

	/**
	 * The stored document, generated first when there is none.
	 */
	InvoiceDocument getExistingOrGenerateInvoice(InvoiceKey invoiceKey, EmployeeKey employeeKey);

	/**
	 * Invoices of a scope in a period, optionally only one invoice number and only one payer.
	 */
	Collection<CustomerInvoiceDTO> getInvoice(int currentScopeId, Optional<String> invoiceIdentification, Optional<PersonKey> personKey,
			SimpleDateInterval interval);
}
