/*
 * Builds a void request that names an earlier payment by its pasRef. Unlike the refund request, it
 * takes no amount or authCode and passes null as the base amount, so getAmount returns null. Every
 * other argument must be non-null, and foreignRetailer is fixed to false.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.model.refund;

import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common.GlobalPayBaseRequest;

import java.util.Objects;

public class GlobalPayVoidRequest extends GlobalPayBaseRequest {
    private final boolean foreignRetailer;

    private final String pasRef;

    public GlobalPayVoidRequest(
        String merchantId,
        String account,
        String orderId,
        String pasRef,
        String personExternalId,
        String centerId,
        String reference
    ) {
        super(
            Objects.requireNonNull(merchantId),
            Objects.requireNonNull(account),
            Objects.requireNonNull(orderId),
            null,
            Objects.requireNonNull(personExternalId),
            Objects.requireNonNull(centerId),
            Objects.requireNonNull(reference)
        );
        this.pasRef = Objects.requireNonNull(pasRef);
        this.foreignRetailer = false;
    }

    public String getPasRef() {
        return pasRef;
    }

    public boolean isForeignRetailer() {
        return foreignRetailer;
    }
}
