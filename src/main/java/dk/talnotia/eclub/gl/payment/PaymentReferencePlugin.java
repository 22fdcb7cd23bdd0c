package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.ClubLeadPlugin;

/**
 * Interface for clients of the payment reference generation functionality.
 *
 */
public interface PaymentReferencePlugin extends ClubLeadPlugin {
    
    /**
     * Generate payment reference
     *
     * @param sequenceKey
     *            Sequence key.
     * @return Payment reference.
     */
    public String generateReference(FederatedIntegerKey sequenceKey);
    
}
