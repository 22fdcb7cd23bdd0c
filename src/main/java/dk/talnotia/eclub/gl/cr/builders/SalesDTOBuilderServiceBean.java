package dk.talnotia.eclub.gl.cr.builders;

import com.dorviren.clublead.server.product.ProductService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CorrectiveInvoiceDTO;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineProductDTO;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.ic.Product;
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
 * receivable transaction. Not written yet (they refuse): invoice references, credit note and corrective invoice DTOs.
 */
@Stateless
public class SalesDTOBuilderServiceBean implements SalesDTOBuilderService {

	@EJB
	private ProductService productService;

	@EJB
	private InvoiceTransactionsService invoiceTransactionsService;

	@Override
	public InvoiceDTO buildInvoiceDTO(FederatedIntegerKey invoiceId) {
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
			lineDTOs[i] = new InvoiceLineDTO(lines[i], Optional.absent(), Optional.absent(), product(lines[i].getProduct()),
					Collections.emptyList(), Optional.absent(), Optional.absent());
		}
		List<PersonTO> persons = new ArrayList<>();
		for (PersonKey personKey : invoice.getPersonKeys()) {
			persons.add(person(personKey));
		}
		FederatedIntegerKey cashRegisterKey = invoice.getCashRegisterKey();
		CenterInfo center = ScopeProvider.getGlobal().getCenter(invoice.getId().getCenter());
		return new InvoiceDTO(invoice.getId(), invoice.getText(), invoice.getTotalAmount(), invoice.getTotalVAT(), invoice.getEntryTime(),
				invoice.getTransTime(), invoice.getPayerKey() == null ? null : person(invoice.getPayerKey()), persons, lineDTOs,
				SimpleEmployeeDTOFactory.get(invoice.getEmployee()), Optional.absent(), center, invoice.getReceiptId(), cashRegisterKey,
				cashRegisterKey == null ? null : ScopeProvider.getGlobal().getCenter(cashRegisterKey.getCenter()), invoice.getPaymentSessionId(),
				invoiceTransactionsService.getCashRegisterTransactions(invoice), invoice.getArTransKey(), invoice.getArType(),
				invoice.getControlDeviceId(), invoice.getControlCode(), SimpleEmployeeDTOFactory.getOptional(invoice.getOverrideSalesEmployee().orNull()),
				Optional.absent(), invoice.getFiscalReference(), invoice.getArTransInfo(), invoice.getClearanceStatus());
	}

	@Override
	public String getInvoiceReference(FederatedIntegerKey invoiceId) {
		throw new EJBException("SalesDTOBuilderService.getInvoiceReference is not written yet");
	}

	@Override
	public CreditNoteDTO buildCreditNoteDTO(FederatedIntegerKey creditNoteId) {
		throw new EJBException("SalesDTOBuilderService.buildCreditNoteDTO is not written yet");
	}

	@Override
	public CreditNoteDTO buildCreditNoteDTO(CreditNote creditNote) {
		throw new EJBException("SalesDTOBuilderService.buildCreditNoteDTO is not written yet");
	}

	@Override
	public CorrectiveInvoiceDTO buildCorrectiveInvoiceDTO(FederatedIntegerKey correctiveInvoiceId) {
		throw new EJBException("SalesDTOBuilderService.buildCorrectiveInvoiceDTO is not written yet");
	}

	private InvoiceLineProductDTO product(FederatedIntegerKey productKey) {
		Product product;
		try {
			product = productService.getProduct(productKey);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		Account income = product.getIncomeAccountEntity();
		return new InvoiceLineProductDTO(product.getExternalId(), product.getType(), null, product.getGlobalId(), false,
				income == null ? null : income.getGlobalId(), income == null ? null : income.getExternalId());
	}

	private static PersonTO person(PersonKey personKey) {
		try {
			return PersonUtil.getLocalHome().findByPrimaryKey(personKey.toFederatedIntegerKey()).getRecord();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
