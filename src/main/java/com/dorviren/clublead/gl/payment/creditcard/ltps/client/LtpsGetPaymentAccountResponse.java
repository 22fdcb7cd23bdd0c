package com.dorviren.clublead.gl.payment.creditcard.ltps.client;

import java.util.List;

/**
 * Helper class to deserialize the payment account response from LTPS.
 */
public class LtpsGetPaymentAccountResponse {
    /**
     * Nothing initialises this, so getData returns null when the response has no data list.
     */
    List<LtpsPaymentAccount> data;

    public List<LtpsPaymentAccount> getData() {
        return data;
    }
}
