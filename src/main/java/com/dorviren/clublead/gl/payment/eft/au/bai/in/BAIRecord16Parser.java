/*
 * Reads a BAI transaction (16) row and keeps what a following continuation (88) row needs to
 * report a rejection: the payment reference, the amount, and whether it was a refund. These
 * details replace any earlier ones in the shared state, and nothing is added to the parsed file
 * here.
 */
package com.dorviren.clublead.gl.payment.eft.au.bai.in;

import com.dorviren.clublead.gl.payment.eft.au.aba.HSBCClearingHouseConfiguration;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;

import java.math.BigDecimal;

public final class BAIRecord16Parser implements BAIIncomingRecordParser {

    private final InProgressParsingFile inProgressParsingFile;

    public BAIRecord16Parser(InProgressParsingFile inProgressParsingFile) {
        this.inProgressParsingFile = inProgressParsingFile;
    }

    @Override
    public void handle(int rowNumber, String row) throws Exception {
        String[] tokens = row.split(DELIMITER);

        String fullReferenceString = tokens[6];
        HSBCClearingHouseConfiguration hsbcClearingHouseConfiguration = inProgressParsingFile.getHsbcClearingHouseConfiguration();

        // Token 6 is the full reference. The clearing house configuration splits it into agreement
        // and payment request parts, which are then joined into one FullPaymentReference.
        String paymentAgreementReference = hsbcClearingHouseConfiguration.parseFullPaymentReferenceToAgreementReference(fullReferenceString);
        String paymentRequestReference = hsbcClearingHouseConfiguration.parseFullPaymentReferenceToPaymentRequestReference(fullReferenceString);
        FullPaymentReference fullPaymentRef = FullPaymentReference.fromAgreementAndPaymentRef(paymentAgreementReference, paymentRequestReference);

        //Transaction Code Type    Transaction Code Detail
        //01 - 099                 Credits                 Positive amount
        //100 – 399                Debits & Reversals      Negative amount
        String codeTypeString = tokens[1];
        int codeType = Integer.parseInt(codeTypeString);
        boolean isRefund = false;
        // Only codes 100 to 399 mark a refund. Any other number counts as a payment, and a
        // non-numeric code throws NumberFormatException.
        if (codeType >= 100 && codeType <= 399) {
            isRefund = true;
        }

        String amountString = tokens[2];
        // Amounts are in cents, so "12550" becomes 125.50.
        BigDecimal amount = new BigDecimal(amountString).movePointLeft(2);

        InProgressParsingFile.TransactionPartialDetails partialDetails = new InProgressParsingFile.TransactionPartialDetails(fullPaymentRef, amount, isRefund);

        inProgressParsingFile.setTransactionPartialDetails(Optional.of(partialDetails));
    }
}
