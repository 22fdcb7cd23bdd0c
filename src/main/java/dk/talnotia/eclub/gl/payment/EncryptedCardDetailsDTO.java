/*
 * Wraps an encrypted card-details string in a normalized form so that equal content compares
 * equal. of and fromNullable are the factory entry points; fromNullable maps null to an absent
 * Optional.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Objects;

/**
 * Encrypted card details. The value is trimmed and stripped of newlines on creation.
 */
public final class EncryptedCardDetailsDTO implements Serializable {

    private final String encryptedCardDetails;

    public EncryptedCardDetailsDTO(String encryptedCardDetails) {
        // A null value fails here with a NullPointerException; use fromNullable when the value may
        // be missing.
        encryptedCardDetails = Preconditions.checkNotNull(encryptedCardDetails);
        encryptedCardDetails = encryptedCardDetails.trim();
        // Trimming runs first and then every CR and LF is removed, including ones in the middle,
        // so " ab\ncd \n" becomes "abcd"; spaces and tabs inside the value are kept.
        encryptedCardDetails = encryptedCardDetails.replaceAll("[\n\r]", ""); // remove newlines
        this.encryptedCardDetails = encryptedCardDetails;
    }

    /**
     * Gets the encrypted card details.
     */
    public String getEncryptedCardDetails() {
        return encryptedCardDetails;
    }

    @Override
    public int hashCode() {
        // Hashes only the normalized string, so it stays consistent with equals.
        return Objects.hash(encryptedCardDetails);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof EncryptedCardDetailsDTO) {
            EncryptedCardDetailsDTO that = (EncryptedCardDetailsDTO) object;
            // Compares the normalized strings, so inputs that differ only in outer whitespace or
            // line breaks are equal.
            return Objects.equals(this.encryptedCardDetails, that.encryptedCardDetails);
        }
        return false;
    }

    public static EncryptedCardDetailsDTO of(String encryptedDetails) {
        return new EncryptedCardDetailsDTO(encryptedDetails);
    }

    public static Optional<EncryptedCardDetailsDTO> fromNullable(String encryptedDetails) {
        if (encryptedDetails == null) {
            return Optional.absent();
        }
        return Optional.of(of(encryptedDetails));
    }
}
