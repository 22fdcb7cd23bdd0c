/*
 * Parsed reply of the terminal lookup, wrapping the single LtpsCreditTerminal under the key
 * creditTerminal.
 */
package com.dorviren.clublead.gl.payment.creditcard.ltps.client;

import com.google.common.base.MoreObjects;

/**
 * Response to
 * GET {LTPS-URL}/payment-services-gateway-api/sales-channels/{salesChannel}/profit-centers/{profitCenter}/stations/1
 */
class LtpsCreditTerminalResponse {

    private LtpsCreditTerminal creditTerminal;

    /**
     * Null when the reply lacks creditTerminal, which makes the LtpsAuthRequest constructor throw.
     */
    public LtpsCreditTerminal getCreditTerminal() {
        return creditTerminal;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("creditTerminal", creditTerminal)
                .toString();
    }

}
