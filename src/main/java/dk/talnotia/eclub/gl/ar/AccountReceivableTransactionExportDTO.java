/*
 * Pairs an account receivable transaction with the export forms of its invoice or credit note,
 * either of which may be null. It has the same lookups as the template-facing transaction DTO but
 * produces no template data. The id comes from the wrapped transaction, and the reference type is
 * null when the transaction has no reference.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;

public class AccountReceivableTransactionExportDTO implements Serializable {
    private static final long serialVersionUID = -3843758642950161678L;

    private AccountReceivableTransaction transaction;

    private InvoiceExportDTO invoiceDTO;

    private CreditNoteExportDTO creditNoteDTO;


    public AccountReceivableTransactionExportDTO(final AccountReceivableTransaction transaction, final InvoiceExportDTO invoiceDTO, final CreditNoteExportDTO invoiceCallbackDTO) {
        this.transaction = transaction;
        this.invoiceDTO = invoiceDTO;
        creditNoteDTO = invoiceCallbackDTO;
    }

    public FederatedIntegerSubKey getId() {
        return transaction.getId();
    }

    /**
     * @return creditNoteDTO (can be null)
     */
    public CreditNoteExportDTO getCreditNoteDTO() {
        return creditNoteDTO;
    }

    /**
     * @return invoiceDTO (can be null)
     */
    public InvoiceExportDTO getInvoiceDTO() {
        return invoiceDTO;
    }

    /**
     * @return transaction
     */
    public AccountReceivableTransaction getTransaction() {
        return transaction;
    }

    public boolean isAccountReceivableTransferTransaction() {
        // Throws NullPointerException when the transaction's collection state is null, since no
        // check is made here.
        return transaction.getCollectionState().isTransferTransaction();
    }

    public ARTransactionRefType getARTransactionRefType() {
        final ARTransactionReference ref = getTransaction().getRef();
        return (ref == null ? null : ref.getType());
    }

}
