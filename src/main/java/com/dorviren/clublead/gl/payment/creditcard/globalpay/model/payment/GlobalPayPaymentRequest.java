/*
 * Builds a card payment request that needs every base field plus a payer reference and a payment
 * method, and throws NullPointerException for any null before the object exists. The constructor
 * fixes the other settings: automatic settlement on, channel "ECOM", not a foreign retailer, and a
 * StoredCredential with constant values. The credential values can be read through flat getters on
 * this class as well as through the nested type's own getters.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.model.payment;

import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common.GlobalPayAmount;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common.GlobalPayBaseRequest;

import java.util.Objects;

public class GlobalPayPaymentRequest extends GlobalPayBaseRequest {
    private final String payerRef;

    private final String paymentMethod;

    private final boolean autoSettle;

    private final StoredCredential storedCredential;

    private final String channel;

    private final boolean foreignRetailer;

    public GlobalPayPaymentRequest(
        String merchantId,
        String account,
        String orderId,
        GlobalPayAmount amount,
        String payerRef,
        String paymentMethod,
        String personExternalId,
        String centerId,
        String reference
    ) {
        // The base class notes that person, center and reference may be empty; here they only have
        // to be non-null, so empty strings still pass.
        super(
            Objects.requireNonNull(merchantId),
            Objects.requireNonNull(account),
            Objects.requireNonNull(orderId),
            Objects.requireNonNull(amount),
            Objects.requireNonNull(personExternalId),
            Objects.requireNonNull(centerId),
            Objects.requireNonNull(reference)
        );
        this.payerRef = Objects.requireNonNull(payerRef);
        this.paymentMethod = Objects.requireNonNull(paymentMethod);
        // None of these four values comes from a parameter, so every payment request built here
        // has the same settlement, credential, channel and retailer settings.
        this.autoSettle = true;
        this.storedCredential = new StoredCredential();
        channel = "ECOM";
        foreignRetailer = false;
    }

    public String getPayerRef() {
        return payerRef;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isForeignRetailer() {
        return foreignRetailer;
    }

    public boolean isAutoSettle() {
        return autoSettle;
    }

    /**
     * These flat accessors read the nested credential's private fields directly, which Java allows
     * from the enclosing class.
     */
    public String getStoredCredentialType() {
        return storedCredential.type;
    }

    public String getStoredCredentialInitiator() {
        return storedCredential.initiator;
    }

    public String getStoredCredentialSequence() {
        return storedCredential.sequence;
    }

    public String getStoredCredentialSrd() {
        return storedCredential.srd;
    }

    /*
     * { "type": "oneoff", "initiator": "merchant", "sequence": "subsequent", "srd":""}
     * */
    public static class StoredCredential {
        private final String type;

        private final String initiator;

        private final String sequence;

        private final String srd;

        /**
         * The constructor takes no arguments, so every instance holds the same four strings, and
         * srd is the empty string rather than null.
         */
        public StoredCredential() {
            type = "oneoff";
            initiator = "merchant";
            sequence = "subsequent";
            srd = "";
        }

        public String getType() {
            return type;
        }

        public String getInitiator() {
            return initiator;
        }

        public String getSequence() {
            return sequence;
        }

        public String getSrd() {
            return srd;
        }
    }
}
