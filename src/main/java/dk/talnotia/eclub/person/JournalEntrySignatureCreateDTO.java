/*
 * Immutable serializable pair of a signature configuration and a signature key, used as input when
 * signatures are created. The constructor stores both values exactly as given, without null
 * checks, and the getters return them unchanged, so a null signature key passes straight through
 * to the consumer.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.SignatureConfigurationData;

import java.io.Serializable;

/**
 * DTO for creating signatures.
 * 
 */
public class JournalEntrySignatureCreateDTO implements Serializable {

    /**
     * The signature configuration.
     */
    private final SignatureConfigurationData signatureConfigurationData;
    
    /**
     * The signature key.
     */
    private final FederatedIntegerKey signatureKey;

    /**
     * Constructor.
     * @param signatureData {@link SignatureConfigurationData}
     * @param signatureKey {@link FederatedIntegerKey}
     */
    public JournalEntrySignatureCreateDTO(SignatureConfigurationData signatureData, FederatedIntegerKey signatureKey) {
        this.signatureConfigurationData = signatureData;
        this.signatureKey = signatureKey;
    }

    public SignatureConfigurationData getSignatureConfigurationData() {
        return this.signatureConfigurationData;
    }

    public FederatedIntegerKey getSignatureKey() {
        return this.signatureKey;
    }
}
