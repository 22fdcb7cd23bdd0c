/*
 * Local EJB contract that turns invoice and credit note entities into their export DTOs, with one
 * method for each document kind.
 */
package dk.talnotia.eclub.gl.cr.builders;

import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.CreditNoteExportDTO;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceExportDTO;

import javax.ejb.Local;

/**
 * For building DTO best left to stateless session beans
 */
@Local
public interface InvoiceCreditNoteExportBuilderService {

    InvoiceExportDTO buildInvoiceExportDTO(Invoice invoice);

    CreditNoteExportDTO buildCreditNoteExportDTO(CreditNote creditNote);

}
