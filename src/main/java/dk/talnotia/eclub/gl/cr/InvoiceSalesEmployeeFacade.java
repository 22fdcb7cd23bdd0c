package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;

import javax.ejb.Remote;

/**
 * A remote EJB interface. Arguments and results are passed by value, so server-side changes to an
 * argument are not seen by the caller.
 */
@Remote
public interface InvoiceSalesEmployeeFacade {

	/**
	 * This is Guava's Optional, not java.util.Optional. Code that mixes the two needs a
	 * conversion.
	 */
	Optional<SimpleEmployeeDTO> getSalesEmployee(InvoiceKey invoiceKey);


	/**
	 * Updates the Seller key of an invoice.
	 *
	 * @param invoiceKey  A Key specifying the invoice
	 * @param sellerKey   A Key specifying the new seller
	 * @param expectedKey A Key specifying the expected current seller of the
	 *                    invoice. If this is not the actual seller, the operation
	 *                    is forced to fail, This is for concurrency control.
	 * @throws com.dorviren.util.ConcurrentModificationException if the seller key
	 *                                                       has been updated in
	 *                                                       parallel with a
	 *                                                       different key.
	 */

	void updateInvoiceSale(InvoiceKey invoiceKey, EmployeeKey sellerKey, EmployeeKey expectedKey);


	/**
	 * Resets the Seller on the invoice, bases on actual usage of coachID on any
	 * ar_repeat_rule
	 *
	 * @param invoiceKey  A Key specifying the invoice to be updated
	 * @param expectedKey A Key specifying the expected KEY on this invoice. If this
	 *                    is not the actual seller on the invoice, the operation is
	 *                    forced to fail, This is for concurrency control.
	 * @throws com.dorviren.util.ConcurrentModificationException if the seller key
	 *                                                       has been updated in
	 *                                                       parallel with a
	 *                                                       different key.
	 */
	void resetToOriginalSeller(InvoiceKey invoiceKey, EmployeeKey expectedKey);
}
