/*
 * Turns an invoice or a credit note into its export DTO. Header fields are copied straight from
 * the entity, and the lines are taken from the full DTO that SalesDTOBuilderService builds. Each
 * call therefore builds a whole sales DTO only to keep its lines.
 */
package dk.talnotia.eclub.gl.cr.builders;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.CreditNoteExportDTO;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceExportDTO;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Session bean of {@link InvoiceCreditNoteExportBuilderService}: the export DTO of an invoice (its key, text, totals,
 * the total of its products' normal prices, time, receipt and lines) and of a credit note (its key, the invoice it
 * credits, time, header text, receipt and lines), their lines as {@link SalesDTOBuilderService} builds them for the
 * invoice and credit note DTOs.
 */
@Stateless
public class InvoiceCreditNoteExportBuilderServiceBean implements InvoiceCreditNoteExportBuilderService {

	@EJB
	private SalesDTOBuilderService salesDTOBuilderService;

	@Override
	public InvoiceExportDTO buildInvoiceExportDTO(Invoice invoice) {
		// A null receipt id becomes an absent Guava Optional rather than null.
		return new InvoiceExportDTO(invoice.getId(), invoice.getText(), invoice.getTotalAmount(), invoice.getTotalVAT(), invoice.getTotalNormal(),
				invoice.getTransTime(), Optional.fromNullable(invoice.getReceiptId()),
				salesDTOBuilderService.buildInvoiceDTO(invoice, 0).getInvoiceLines());
	}

	@Override
	public CreditNoteExportDTO buildCreditNoteExportDTO(CreditNote creditNote) {
		// The credit note's transaction time is boxed to a Long before it goes into the DTO,
		// whereas the invoice's time is passed as it is. A null receipt id becomes an absent
		// Optional.
		return new CreditNoteExportDTO(creditNote.getId(), creditNote.getInvoiceId(), Long.valueOf(creditNote.getTransTime()),
				creditNote.getHeaderText(), Optional.fromNullable(creditNote.getReceiptId()),
				salesDTOBuilderService.buildCreditNoteDTO(creditNote).getCreditLines());
	}
}
