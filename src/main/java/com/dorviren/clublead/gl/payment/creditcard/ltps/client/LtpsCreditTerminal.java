/*
 * Terminal identifiers returned by the terminal lookup and embedded in each LtpsAuthRequest, which
 * requires a non-null terminal. Values come only from the JSON parse.
 */
package com.dorviren.clublead.gl.payment.creditcard.ltps.client;

import com.google.common.base.MoreObjects;

class LtpsCreditTerminal {

    /**
     * All ids are boxed Longs, so any property missing from the JSON reads as null, not 0.
     */
    private Long creditTerminalId;

    private Long clientNumber;
    private Long merchantNumber;

    private Long terminalNumber;

    private Long clubId;

    public Long getCreditTerminalId() {
        return creditTerminalId;
    }

    public Long getClientNumber() {
        return clientNumber;
    }

    public Long getMerchantNumber() {
        return merchantNumber;
    }

    public Long getTerminalNumber() {
        return terminalNumber;
    }

    public Long getClubId() {
        return clubId;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("creditTerminalId", creditTerminalId)
                .add("clientNumber", clientNumber)
                .add("merchantNumber", merchantNumber)
                .add("terminalNumber", terminalNumber)
                .add("clubId", clubId)
                .toString();
    }

}
