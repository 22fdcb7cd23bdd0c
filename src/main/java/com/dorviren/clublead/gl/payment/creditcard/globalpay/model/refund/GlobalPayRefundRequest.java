/*
 * Builds a refund request that needs every base field, the amount included, plus the pasRef and
 * authCode of the payment being refunded. Any null argument throws NullPointerException in
 * argument order: the base fields first, then pasRef, then authCode. foreignRetailer is always
 * false, and no setter can change any field after construction.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.model.refund;

import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common.GlobalPayAmount;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common.GlobalPayBaseRequest;

import java.util.Objects;

public class GlobalPayRefundRequest extends GlobalPayBaseRequest {
    private final boolean foreignRetailer;

    private final String pasRef;

    private final String authCode;

    public GlobalPayRefundRequest(
        String merchantId,
        String account,
        String orderId,
        GlobalPayAmount amount,
        String pasRef,
        String authCode,
        String personExternalId,
        String centerId,
        String reference
    ) {
        super(
            Objects.requireNonNull(merchantId),
            Objects.requireNonNull(account),
            Objects.requireNonNull(orderId),
            Objects.requireNonNull(amount),
            Objects.requireNonNull(personExternalId),
            Objects.requireNonNull(centerId),
            Objects.requireNonNull(reference)
        );
        // pasRef and authCode are only checked for null, so blank strings pass here, unlike
        // GlobalPayPaymentReferenceUtil.createReference, which rejects blank values.
        this.pasRef = Objects.requireNonNull(pasRef);
        this.authCode = Objects.requireNonNull(authCode);
        this.foreignRetailer = false;
    }

    public String getPasRef() {
        return pasRef;
    }

    public String getAuthCode() {
        return authCode;
    }

    public boolean isForeignRetailer() {
        return foreignRetailer;
    }
}
