/*
 * Holds the outcome of one Adyen classic call: the HTTP status code and message, plus an optional
 * payment response and an optional fault response. AdyenClassicResponseMessageHandler reads the
 * payment response first, then the fault response. It uses the HTTP status line only when both are
 * absent.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.classic;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * Wrapper around Adyen's (classic) response to hold either a error response or the succesful payment response
 *
 */
public class AdyenClassicResponse {
    
    private final int httpStatusCode;
    private final String httpStatusCodeMessage;
    private final Optional<AdyenClassicPaymentResponse> adyenResponse;
    private final Optional<AdyenClassicFaultResponse> faultResponse;

    public AdyenClassicResponse(int httpStatusCode, String httpStatusCodeMessage, Optional<AdyenClassicPaymentResponse> adyenResponse, Optional<AdyenClassicFaultResponse> faultResponse) {
        this.httpStatusCode = httpStatusCode;
        this.httpStatusCodeMessage = httpStatusCodeMessage;
        // Preconditions.checkNotNull throws NullPointerException on a null Optional, so callers
        // must pass Optional.absent() and the getters never return null.
        this.adyenResponse = Preconditions.checkNotNull(adyenResponse);
        this.faultResponse = Preconditions.checkNotNull(faultResponse);
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getHttpStatusCodeMessage() {
        return httpStatusCodeMessage;
    }
    
    public Optional<AdyenClassicPaymentResponse> getAdyenResponse() {
        return this.adyenResponse;
    }

    public Optional<AdyenClassicFaultResponse> getFaultResponse() {
        return this.faultResponse;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("httpStatusCode", httpStatusCode)
                .add("httpStatusCodeMessage", httpStatusCodeMessage)
                .add("adyenResponse", adyenResponse)
                .add("faultResponse", faultResponse)
                .toString();
    }

}
