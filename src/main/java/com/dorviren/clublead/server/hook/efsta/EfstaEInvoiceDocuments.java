package com.dorviren.clublead.server.hook.efsta;

import com.dorviren.clublead.gl.ar.TransactionKey;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;

import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.Nullable;

/** Loads invoices, credit notes and an invoice's payer. */
public final class EfstaEInvoiceDocuments {

    /**
     * Static helpers only; not instantiable.
     */
    private EfstaEInvoiceDocuments() {
    }

    /** The invoice built for the given transaction. */
    public static InvoiceDTO invoice(final TransactionKey transactionKey) {
        return ServiceLookup.byType(SalesDTOBuilderService.class)
                .buildInvoiceDTO(transactionKey.asInvoiceKey().toFederatedIntegerKey());
    }

    /** The credit note built for the given transaction. */
    public static CreditNoteDTO creditNote(final TransactionKey transactionKey) {
        return ServiceLookup.byType(SalesDTOBuilderService.class)
                .buildCreditNoteDTO(transactionKey.asCreditNoteKey().toFederatedIntegerKey());
    }

    /** The invoice's payer, or null when the invoice has none. */
    public static @Nullable PersonDTO payerOf(final InvoiceDTO invoice) throws ObjectNotFoundException {
        return invoice.getPayerPersonKey() == null
                ? null
                : ServiceLookup.byType(PersonEntityService.class).findByPrimaryKey(invoice.getPayerPersonKey()).getDTO();
    }
}
