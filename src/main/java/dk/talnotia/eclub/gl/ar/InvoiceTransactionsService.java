package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.gl.InvalidFiscalReferenceRegistrationException;
import com.dorviren.clublead.gl.ar.CreditNoteKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;

import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Service for managing invoice/ar transactions
 */
@Local
public interface InvoiceTransactionsService {

	/**
	 *
	 * @param invoiceId A unique reference to the invoice like '631-4533224'
	 * @return The Invoice object corresponding to the invoiceId
	 */
	public Invoice getInvoice(FederatedIntegerKey invoiceId);

	/**
	 * @param invoiceKey A unique reference to the invoice
	 * @return The Invoice object corresponding to the invoiceKey
	 */
	public Invoice getInvoice(InvoiceKey invoiceKey);

	/**
	 * Find all the ids for AR transactions which have this purchase referenced by their creditLineReference. It will contain information when credit notes have been created
	 * corresponding to this purchase.
	 */
	List<FederatedIntegerSubKey> getCreditLineIds(FederatedIntegerSubKey purchaseFK);

	/**
	 * Return the invoice id of the sponsor invoice generated when sponsoring a product to the invoicee
	 */
	FederatedIntegerKey getSponsoredInvoiceId(FederatedIntegerKey invoiceFK);
	
	/**
	 * Find creditnote
	 */
	public CreditNote getCreditNote(@NonNull FederatedIntegerKey fk);

	/**
	 * Get a CreditNote from a CreditNoteKey.
	 */
	public CreditNote getCreditNote(@NonNull CreditNoteKey creditNoteKey);
	
	/**
	 * This only returns the AccountReceivableTransaction for the InvoiceTransBase, not for the InvoiceLines within.
	 * @return The AccountReceivableTransaction for the invoice.
	 */
    AccountReceivableTransaction getInvoiceARTransaction(FederatedIntegerKey invoiceFK, boolean universeReadCentersOnly);

    /**
     * Register a new invoice.
     *
     * @param invoice The invoice we want to register. The invoice will be registered in the center denoted by the InvoiceId.center property.
     */
    public void newInvoice(Invoice invoice);

    /**
     * Register an existing invoice as a new credit note.
     *
     * @param creditNote The modified invoice. It should be modified so that the quantities represent reductions.
     */
    public void newCreditNote(CreditNote creditNote);
    
    /**
     *
     * All the transTimes for this purchase.
     *
     * @param payingPersonFK The person who paid for the product
     * @param productFK The product we are interested in
     * @param globalPayPersonId The globalId of the paying person, can be null
     * @param earliest The earliest transTime we are interested in
     */
	List<Long> getPurchaseTimes(FederatedIntegerKey payingPersonFK, FederatedIntegerKey productFK, String globalPayPersonId, long earliest);

    /**
     * Finds a single InvoiceLine from an InvoiceLineKey.
     */
    public InvoiceLine getInvoiceLine(InvoiceLineKey invoiceLineKey);

    /**
     * Fetches the invoice line key from an external Id.
     *
     * @param externalInvoiceLineId The external Id that should be checked
     * @return Key for the Invoice Line
     * @throws InvoiceLineNotFoundException Error case
     */
    InvoiceLineKey getInvoiceLineIdFromExternalId(String externalInvoiceLineId) throws InvoiceLineNotFoundException;

    /**
     * Fires user transaction, listeners decide outcome
     * @param dto the dto of the invoice
     * @param source where from
     * @param shallComplete If terminal should proceed to complete
     * @param externalInvoiceId Possible external invoice id
     */
    void triggerInvoiceCreatedEvent(InvoiceDTO dto, InvoiceCreatedSource source, boolean shallComplete, String externalInvoiceId);

    /**
     * Fires user transaction, listeners decide outcome
     * @param creditNote The created credit note
     */
    void triggerCreditNoteCreatedEvent(CreditNote creditNote);

    /**
     * Returns an export token for the invoice.
     */
    String getExportToken(InvoiceKey internalInvoiceLineId);

    /**
     * Export token for a single sellable, identified by its sub key.
     */
    String getExportToken(FederatedIntegerSubKey sellableID);

    /**
     * Export token for a credit note, built from its DTO rather than a key.
     */
    String getExportToken(CreditNoteDTO creditNote);

    /**
     * Rejects an invalid registration with a checked exception, so callers must handle the failure
     * explicitly.
     */
    void registerFiscalReference(FiscalReferenceRegistrationDTO registration) throws InvalidFiscalReferenceRegistrationException;

    /**
     * Cash register transactions linked to the given invoice. The result is a list and may hold
     * several entries.
     */
    List<CashRegisterTransactionTO> getCashRegisterTransactions(Invoice invoice);
}
