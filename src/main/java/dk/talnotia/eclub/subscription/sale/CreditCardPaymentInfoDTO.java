/*
 * Carries the card payment choices for a sale: the card details as an encrypted string, whether to
 * create a payment agreement, and an optional key of an existing agreement to replace. All fields
 * are final and set once in the constructor.
 */
package dk.talnotia.eclub.subscription.sale;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;

public final class CreditCardPaymentInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String encryptedCardDetails;
    private final boolean createAgreement;
    /**
     * Guava's Optional is Serializable, unlike java.util.Optional, so this field does not stop the
     * DTO from being serialized.
     */
    private final Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey;

    public CreditCardPaymentInfoDTO(String encryptedCardDetails, boolean createAgreement, Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey) {
        this.encryptedCardDetails = encryptedCardDetails;
        this.createAgreement = createAgreement;
        this.paymentAgreementToReplaceKey = paymentAgreementToReplaceKey;
    }

    public String getEncryptedCardDetails() {
        return encryptedCardDetails;
    }

    public boolean isCreateAgreement() {
        return createAgreement;
    }

    @Override
    public String toString() {
        // Prints a fixed placeholder in place of the card details, so logging this object never
        // shows them; the other two fields appear as they are.
        return "CreditCardPaymentInfoDTO [encryptedCardDetails=xxx, createAgreement=" + createAgreement + ", paymentAgreementToReplaceKey="
                + paymentAgreementToReplaceKey + "]";
    }

    public Optional<FederatedIntegerSubKey> getPaymentAgreementToReplaceKey() {
        return paymentAgreementToReplaceKey;
    }
}
