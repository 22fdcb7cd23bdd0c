/*
 * Read-only view of one LTPS payment account with its id, number, label, type, purpose, linked
 * member ids and expiry; the class offers getters only.
 */
package com.dorviren.clublead.gl.payment.creditcard.ltps.client;

import java.util.List;

public class LtpsPaymentAccount {

    private Integer accountId;
    private String accountNumber;
    private String accountLabel;
    /**
     * Expiry is kept both as text here and as a Long below, and this class derives neither from
     * the other.
     */
    private String expDateString;
    private String type;
    private Long expirationDate;

    private List<Long> cofMemberIds;
    private String purpose;

    public Integer getAccountId() {
        return accountId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountLabel() {
        return accountLabel;
    }

    public String getExpDateString() {
        return expDateString;
    }

    public List<Long> getCofMemberIds() {
        return cofMemberIds;
    }

    public String getType() {
        return type;
    }

    public Long getExpirationDate() {
        return expirationDate;
    }

    public String getPurpose() {
        return purpose;
    }
}
