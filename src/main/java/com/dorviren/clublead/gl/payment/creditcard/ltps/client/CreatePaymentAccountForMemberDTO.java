/*
 * Immutable holder of the card details that LtpsClient.createPaymentAccountForMember copies into
 * its create-account request. The constructor takes no purpose or label, so those two are always
 * fixed values, and a missing holder name is replaced by a default.
 */
package com.dorviren.clublead.gl.payment.creditcard.ltps.client;

import org.apache.commons.lang.StringUtils;

public class CreatePaymentAccountForMemberDTO {

    private final String memberId;
    private final String cardType;
    private final String purpose;
    private final String accountLabel;
    private final String accountName;
    private final String accountNumber;
    private final String expirationDate;

    public CreatePaymentAccountForMemberDTO(String memberId, String cardType, String accountName,
            String accountNumber, String expirationDate) {
        this.memberId = memberId;
        this.cardType = cardType;
        // Purpose and label are fixed here, so every account created through this holder gets the
        // same two values.
        purpose = "Other";
        accountLabel = "Sample Merchant Ltd";
        // StringUtils.isEmpty is true for null and "" only, so "" gets the default name while " "
        // is kept as given.
        this.accountName = StringUtils.isEmpty(accountName) ? "John Doe" : accountName;
        this.accountNumber = accountNumber;
        this.expirationDate = expirationDate;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getCardType() {
        return cardType;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getAccountLabel() {
        return accountLabel;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

}
