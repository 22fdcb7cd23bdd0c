/*
 * Remote EJB contract for customer invoices. It builds invoice documents from either a key or an
 * invoice DTO, or fetches an existing document. It lists invoices for a center and date interval,
 * records that a payer's document was printed, and emails an invoice.
 */
package dk.talnotia.eclub.invoice;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CustomerInvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.payment.InvoiceDocument;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Collection;

import javax.ejb.Remote;

@Remote
public interface CustomerInvoiceFacade {

     InvoiceDocument generateInvoiceDocumentFromInvoiceKey(final InvoiceKey invoiceKey);
     InvoiceDocument generateInvoiceDocumentFromInvoiceDTO(final InvoiceDTO invoice);
     InvoiceDocument getExistingInvoiceDocument(final InvoiceKey invoiceKey);
     /**
      * Both filters are Guava Optionals, so callers pass Optional.absent() rather than null when a
      * filter is not given.
      */
     Collection<CustomerInvoiceDTO> getCustomerInvoice(final int centerId, 
                                                              final SimpleDateInterval invoiceDateInterval, 
                                                              final Optional<String> namePart, 
                                                              final Optional<PersonKey> personKey);
     void notifyPrintingInvoice(final FederatedIntegerKey payer, final String document);

     void sendInvoiceByEmail(final InvoiceKey invoiceKey);
}
