package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;

/**
 * Provides the cash collection account receivable of a person.
 */
public interface CashCollectionAccountReceivableProvider {
    /**
     * Returns the person's cash collection receivable, creating it if needed.
     */
    AccountReceivable getOrCreateCashCollectionAR(FederatedIntegerKey personKey);
}
