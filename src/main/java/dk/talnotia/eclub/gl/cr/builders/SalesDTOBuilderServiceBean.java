package dk.talnotia.eclub.gl.cr.builders;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CorrectiveInvoiceDTO;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link SalesDTOBuilderService}, so that the beans that inject it deploy. Not written yet: every
 * member refuses; the rules are not in the tree: the entities and rules behind them could not be worked out this
 * session.
 */
@Stateless
public class SalesDTOBuilderServiceBean implements SalesDTOBuilderService {

	@Override
	public InvoiceDTO buildInvoiceDTO(FederatedIntegerKey invoiceId) {
		throw new EJBException("SalesDTOBuilderService.buildInvoiceDTO is not written yet");
	}

	@Override
	public InvoiceDTO buildInvoiceDTO(Invoice invoice, int sequence) {
		throw new EJBException("SalesDTOBuilderService.buildInvoiceDTO is not written yet");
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
}
