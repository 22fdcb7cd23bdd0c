/*
 * Sales info for an invoice line, carrying a clipcard key, its owner key, two lists of contract
 * journal entries and a single-access sale record. The single-access record is what it exposes
 * through ISingleAccessPostSales.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.JournalEntryDTO;

import java.util.List;

public class ClipcardSalesInfoTO extends SalesInfoTO implements ISingleAccessPostSales {
    private final FederatedIntegerSubKey clipcardKey;
    private final FederatedIntegerKey ownerKey;
    private final List<JournalEntryDTO> contractJournalEntries;
    private final List<JournalEntryDTO>  alreadySignedContractJournalEntries;
    private final SingleAccessSalesInfoTO singleAccessSaleInfo;

    /**
     * Keys and lists are stored by reference, without copying or null checks. The two journal
     * entry lists share a type, so swapping them compiles without error.
     */
    public ClipcardSalesInfoTO(InvoiceLine invoiceLine, FederatedIntegerSubKey clipcardKey, FederatedIntegerKey ownerKey, SingleAccessSalesInfoTO singleAccessSaleInfo, List<JournalEntryDTO> contractJournalEntries, List<JournalEntryDTO> alreadySignedContractJournalEntries) {
        super(invoiceLine);
        this.ownerKey = ownerKey;
        this.clipcardKey = clipcardKey;
        this.contractJournalEntries = contractJournalEntries;
        this.alreadySignedContractJournalEntries = alreadySignedContractJournalEntries;
        this.singleAccessSaleInfo = singleAccessSaleInfo;
    }

    public FederatedIntegerSubKey getClipcardKey() {
        return clipcardKey;
    }

    public FederatedIntegerKey getOwnerKey() {
        return ownerKey;
    }

    public List<JournalEntryDTO> getContractJournalEntries() {
        return contractJournalEntries;
    }

    /**
     * Returns the single-access info given at construction, or null if null was passed.
     */
    @Override
    public SingleAccessSalesInfoTO getSingleAccessSalesInfoTO() {
        return singleAccessSaleInfo;
    }
}
