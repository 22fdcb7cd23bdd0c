package dk.talnotia.eclub.person;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.time.Timestamp;

import java.io.Serializable;

/**
 * DTO for handling signatures. 
 * 
 */
public class JournalEntrySignatureDTO implements Serializable {

    /**
     * SerialVersionUID.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The signature id.
     */
    private final int id;
    
    /**
     * The signature configuration.
     */
    private final SignatureConfigurationData signatureConfigurationData;
    
    /**
     * The signature key.
     * Can be null.
     */
    private final FederatedIntegerKey signatureKey;
    
    /**
     * The signature creation time.
     * Can be null.
     */
    private final Timestamp signatureCreationTime;
    
    /**
     * If an actual signature is present.
     */
    private final boolean isSignaturePresent;
    
    /**
     * Constructor.
     * @param id The id.
     * @param signatureData {@link SignatureConfigurationData}
     * @param signatureKey {@link FederatedIntegerKey}
     * @param signatureCreationTime {@link Timestamp}
     * @param isSignaturePresent If an actual signature is present.
     */
    public JournalEntrySignatureDTO(
            int id, 
            SignatureConfigurationData signatureData, 
            FederatedIntegerKey signatureKey, 
            Timestamp signatureCreationTime, 
            boolean isSignaturePresent) {
        
        this.id = id;
        this.signatureConfigurationData = signatureData;
        this.signatureKey = signatureKey;
        this.signatureCreationTime = signatureCreationTime;
        // The flag is stored independently of signatureKey and nothing here keeps them in step, so
        // isSignaturePresent() and getSignatureKey().isPresent() may disagree.
        // JournalEntryDTO.isFullySigned reads only the key.
        this.isSignaturePresent = isSignaturePresent;
    }
    
    public int getId() {
        return this.id;
    }

    public SignatureConfigurationData getSignatureConfigurationData() {
        return this.signatureConfigurationData;
    }

    /**
     * A null key yields Optional.absent(); a new Optional is built on each call.
     */
    public Optional<FederatedIntegerKey> getSignatureKey() {
        return Optional.fromNullable(this.signatureKey);
    }
    
    /**
     * Likewise, a null creation time yields Optional.absent().
     */
    public Optional<Timestamp> getSignatureCreationTime() {
        return Optional.fromNullable(this.signatureCreationTime);
    }
    
    public boolean isSignaturePresent() {
        return this.isSignaturePresent;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a missing key or time shows as null rather than as an absent
        // Optional.
        return "JournalEntrySignatureDTO [" 
                + "id=" + id 
                + ", signatureConfigurationData=" + signatureConfigurationData 
                + ", signatureKey=" + signatureKey 
                + ", signatureCreationTime=" + signatureCreationTime
                + ", isSignaturePresent=" + isSignaturePresent
                + "]";
    }
}
