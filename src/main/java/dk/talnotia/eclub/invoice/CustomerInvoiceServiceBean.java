package dk.talnotia.eclub.invoice;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.core.entities.CustomerInvoiceEntity;
import com.dorviren.clublead.server.invoice.CustomerInvoiceEntityService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ar.CustomerInvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.payment.InvoiceDocument;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Collection;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Customer invoice documents. The stored document of an invoice is read through {@link CustomerInvoiceEntityService};
 * rendering a new document from the invoice and the customer invoice search are not written yet: those members
 * refuse.
 */
@Stateless
public class CustomerInvoiceServiceBean implements CustomerInvoiceService {

	@EJB
	private CustomerInvoiceEntityService customerInvoiceEntityService;

	@Override
	public InvoiceDocument generateCustomerInvoiceDocumentFromInvoiceKey(InvoiceKey invoiceKey, EmployeeKey employeeKey) {
		throw new EJBException("CustomerInvoiceService.generateCustomerInvoiceDocumentFromInvoiceKey is not written yet");
	}

	@Override
	public InvoiceDocument generateCustomerInvoiceDocumentFromInvoiceDTO(InvoiceDTO invoiceDTO, EmployeeKey employeeKey) {
		throw new EJBException("CustomerInvoiceService.generateCustomerInvoiceDocumentFromInvoiceDTO is not written yet");
	}

	@Override
	public InvoiceDocument getExistingInvoiceDocument(InvoiceKey invoiceKey) {
		CustomerInvoiceEntity entity = customerInvoiceEntityService.getCustomerInvoiceEntityFromInvoiceKey(invoiceKey);
		return entity == null ? null : entity.getDocument().orNull();
	}

	@Override
	public InvoiceDocument getExistingOrGenerateInvoice(InvoiceKey invoiceKey, EmployeeKey employeeKey) {
		InvoiceDocument existing = getExistingInvoiceDocument(invoiceKey);
		return existing != null ? existing : generateCustomerInvoiceDocumentFromInvoiceKey(invoiceKey, employeeKey);
	}

	@Override
	public Collection<CustomerInvoiceDTO> getInvoice(int currentScopeId, Optional<String> invoiceIdentification, Optional<PersonKey> personKey, SimpleDateInterval interval) {
		throw new EJBException("CustomerInvoiceService.getInvoice is not written yet");
	}
}
