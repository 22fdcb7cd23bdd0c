package com.dorviren.clublead.server.subscription;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.gl.payment.AbstractPaymentRequest;
import com.dorviren.clublead.gl.payment.EncryptedCardPaymentRequest;
import com.dorviren.clublead.gl.payment.ExternalPaymentRequest;
import com.google.common.base.MoreObjects;

import java.io.Serializable;

/**
 * Wraps the payment request for a freeze. Null is rejected.
 */
public final class FreezePaymentInfoDTO implements Serializable {
    
    private final AbstractPaymentRequest paymentRequest;
    
    public FreezePaymentInfoDTO(final AbstractPaymentRequest paymentRequest) {
        this.paymentRequest = checkNotNull(paymentRequest);
        // Only external payment requests without card details are checked. They are cast to an
        // external payment request to read the store flag.
        if (paymentRequest instanceof ExternalPaymentRequest && !(paymentRequest instanceof EncryptedCardPaymentRequest)) {
            final ExternalPaymentRequest externalPaymentRequest = (ExternalPaymentRequest) paymentRequest;
            // Such a request is accepted only when the payment method is not stored. Otherwise an
            // IllegalArgumentException is thrown.
            checkArgument(!externalPaymentRequest.isStorePaymentMethod(),
                    "Can not save payment agreement without card details");
        }
    }
    
    public AbstractPaymentRequest getPaymentRequest() {
        return this.paymentRequest;
    }
    
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("paymentRequest", this.paymentRequest).toString();
    }
    
}
