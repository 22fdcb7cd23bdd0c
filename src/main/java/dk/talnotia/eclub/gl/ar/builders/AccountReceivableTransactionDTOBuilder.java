/*
 * Wraps an accounts receivable transaction in a DTO, adding an invoice DTO or a credit note DTO
 * when the transaction's reference is of that type. The sales DTO builder service does the
 * conversion. It works from the referenced object when the reference already holds one of the
 * right class, and otherwise from the reference key alone. A transaction with no reference, or a
 * reference of another type, gets neither DTO, so both are passed as null.
 */
package dk.talnotia.eclub.gl.ar.builders;

import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.gl.ar.ARTransactionRefType;
import dk.talnotia.eclub.gl.ar.ARTransactionReference;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionDTO;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AccountReceivableTransactionDTOBuilder {

	private static final Logger log = LoggerFactory.getLogger(AccountReceivableTransactionDTOBuilder.class);
	/**
	 * Resolved once per builder instance, when the builder is constructed, through the service
	 * lookup.
	 */
	private final SalesDTOBuilderService salesDTOBuilderService = ServiceLookup.byType(SalesDTOBuilderService.class);

	public AccountReceivableTransactionDTO buildDTO(final AccountReceivableTransaction t) {
		InvoiceDTO iDTO = null;
		CreditNoteDTO cDTO = null;
		// The reference is optional; when it is null, both DTOs stay null and only the transaction
		// is wrapped.
		final ARTransactionReference r = t.getRef();
		if (r != null) {
			final Object o = r.getObject();
			if (r.getType() == ARTransactionRefType.INVOICE) {
				if (o != null && o instanceof Invoice) {
					final Invoice i = (Invoice) o;
					// The invoice path also passes the center taken from the reference key, which
					// the credit note path does not.
					iDTO = salesDTOBuilderService.buildInvoiceDTO(i, r.getKey().getCenter());
				} else {
					// Used when the reference holds no Invoice object, so only the reference key
					// is given to the service.
					iDTO = salesDTOBuilderService.buildInvoiceDTO(t.getRef().getKey());
				}
			} else if (r.getType() == ARTransactionRefType.CREDIT_NOTE) {
				if (o != null && o instanceof CreditNote) {
					final CreditNote c = (CreditNote) o;
					cDTO = salesDTOBuilderService.buildCreditNoteDTO(c);
				} else {
					cDTO = salesDTOBuilderService.buildCreditNoteDTO(t.getRef().getKey());
				}
			}
		}
		// At most one of the two DTOs is non-null, because the reference type selects a single
		// branch.
		return new AccountReceivableTransactionDTO(t, iDTO, cDTO);

	}
}
