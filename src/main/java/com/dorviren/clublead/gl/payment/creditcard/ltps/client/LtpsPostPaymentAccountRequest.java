/*
 * Carries the six string values of a request to create an LTPS payment account, all set once by
 * the constructor and left in public fields.
 */
package com.dorviren.clublead.gl.payment.creditcard.ltps.client;

/**
 * Helper class for serialization of the payment account creation request.
 */
public class LtpsPostPaymentAccountRequest {

    public String type;
    public String purpose;
    public String accountLabel;
    public String accountName;
    public String accountNumber;
    public String expirationDate;

    /**
     * All six parameters are Strings, so swapping two arguments still compiles; keep calls in the
     * order type, purpose, label, name, number, expiry.
     */
    public LtpsPostPaymentAccountRequest(String type, String purpose, String accountLabel, String accountName,
                                         String accountNumber, String expirationDate) {
        this.type = type;
        this.purpose = purpose;
        this.accountLabel = accountLabel;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.expirationDate = expirationDate;
    }
}
