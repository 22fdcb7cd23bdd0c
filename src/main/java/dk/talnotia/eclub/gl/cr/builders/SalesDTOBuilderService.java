/*
 * Local EJB contract for building invoice, credit note and corrective invoice DTOs, and for
 * looking up an invoice reference. Each lookup starts either from a federated key or from an
 * already loaded entity.
 */
package dk.talnotia.eclub.gl.cr.builders;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CorrectiveInvoiceDTO;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

/**
 * For building DTO best left to stateless session beans
 */
@Local
public interface SalesDTOBuilderService {

    InvoiceDTO buildInvoiceDTO(FederatedIntegerKey invoiceId);

    /**
     * This entity overload also takes a sequence number, which the key-based variant does not
     * accept.
     */
    InvoiceDTO buildInvoiceDTO(Invoice invoice, int sequence);

    String getInvoiceReference(FederatedIntegerKey invoiceId);

    @NonNull CreditNoteDTO buildCreditNoteDTO(FederatedIntegerKey creditNoteId);

    CreditNoteDTO buildCreditNoteDTO(CreditNote creditNote);

    CorrectiveInvoiceDTO buildCorrectiveInvoiceDTO(FederatedIntegerKey correctiveInvoiceId);

}
