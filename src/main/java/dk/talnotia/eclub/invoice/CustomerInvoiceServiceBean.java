package dk.talnotia.eclub.invoice;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.core.entities.CustomerInvoiceEntity;
import com.dorviren.clublead.server.gl.cr.SalesListRowDTO;
import com.dorviren.clublead.server.invoice.CustomerInvoiceEntityService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.CustomerInvoiceDTO;
import dk.talnotia.eclub.gl.ar.CustomerInvoiceType;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionDAO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.payment.InvoiceDocument;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Customer invoice documents. The stored document of an invoice is read through {@link CustomerInvoiceEntityService},
 * and the sales receipts of a center or person are found for the customer invoice list; rendering a new document from
 * the invoice is not written yet: those members refuse.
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

	/**
	 * The sales receipts (invoices, not credit notes) of the person, else of the center (the client passes its
	 * center's id as the scope), entered in the interval, newest first; with an identification, only the one with
	 * that invoice reference.
	 */
	@Override
	public Collection<CustomerInvoiceDTO> getInvoice(int currentScopeId, Optional<String> invoiceIdentification, Optional<PersonKey> personKey, SimpleDateInterval interval) {
		CashRegisterTransactionDAO dao = new CashRegisterTransactionDAO();
		List<SalesListRowDTO> rows = personKey.isPresent() ? dao.getSales(personKey.get(), interval) : dao.getSales(currentScopeId, null, interval);
		List<CustomerInvoiceDTO> invoices = new ArrayList<>();
		for (SalesListRowDTO row : rows) {
			if (row.getInvoiceKey() == null
					|| invoiceIdentification.isPresent() && !invoiceIdentification.get().equals(row.getInvoiceReference())) {
				continue;
			}
			FederatedIntegerKey payer = row.getPayerFederatedKey();
			FederatedIntegerKey employee = EmployeeKey.orNull(row.getEmployeeKey());
			invoices.add(new CustomerInvoiceDTO(new FederatedIntegerSubKey(row.getInvoiceKey(), 0), row.getInvoiceReference(), row.getTransTime(),
					CustomerInvoiceType.SALES_RECEIPT, payer, payer == null ? null : payer.toLoginName(LoginNameType.PERSON),
					payer == null ? null : PersonFullNameCache.getInstance().getFullName(payer), row.getTotalAmount(), employee,
					row.getEmployeeName() == null ? null : row.getEmployeeName().getFull(), null, row.getClearanceStatus()));
		}
		return invoices;
	}
}
