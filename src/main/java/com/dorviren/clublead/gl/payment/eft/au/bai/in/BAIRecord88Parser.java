/*
 * Turns a BAI continuation (88) row that carries a return reason into rejection messages for the
 * transaction read just before it. It relies on the 01, 02 and 03 parsers having set the clearing
 * house account, work date and bank account. It also relies on the 16 parser having stored the
 * pending transaction details. Those details are cleared after use, so only the first matching 88
 * row after a 16 row produces messages.
 */
package com.dorviren.clublead.gl.payment.eft.au.bai.in;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;

public final class BAIRecord88Parser implements BAIIncomingRecordParser {

    private final InProgressParsingFile inProgressParsingFile;

    public BAIRecord88Parser(InProgressParsingFile inProgressParsingFile) {
        this.inProgressParsingFile = inProgressParsingFile;
    }

    private static final String REASON_CODE = "DE RETURN";

    @Override
    public void handle(int rowNumber, String row) throws Exception {

        Optional<InProgressParsingFile.TransactionPartialDetails> partialDetails = inProgressParsingFile.getTransactionPartialDetails();
        // Rows with no pending transaction, or without the return marker, are ignored and leave
        // any pending details in place.
        if (!partialDetails.isPresent()) {
            return;
        }

        if (!row.contains(REASON_CODE)) {
            return;
        }

        // The reason text is token 1 without any record terminator, with the marker removed and
        // trimmed, so "DE RETURN XYZ" gives "XYZ".
        String rowText = row.split(DELIMITER)[1].trim();
        if (rowText.endsWith("/")) {
            rowText = rowText.substring(0, rowText.length() - 1);
        }
        String reasonCodeText = rowText.replace(REASON_CODE, "").trim();

        // The reason text is mapped to a RejectionReasonCode, which decides whether a rejection
        // fee is charged and whether the agreement is ended.
        RejectionReasonCode reasonCode = RejectionReasonCode.getFromText(reasonCodeText);

        boolean isRefund = partialDetails.get().isRefund();

        String info = "";
        FullPaymentReference fullPaymentReference = partialDetails.get().getFullPaymentReference();
        // A refund becomes a refund-rejected message with no fee. A payment becomes a revoked
        // payment confirmation, with a fee only when the reason code asks for one.
        if (isRefund) {
            RefundMessageDO refundRejected = RefundMessageFactory.getInstance().getRefundRejected(rowNumber, inProgressParsingFile.getWorkDate(), partialDetails.get().getAmount(),
                            fullPaymentReference, inProgressParsingFile.getClearingHouseAccount(), info, reasonCodeText);
            inProgressParsingFile.getParsedFile().addRefundRecord(refundRejected);
        } else {
            Optional<RejectionFee> rejectionFee = Optional.absent();
            if (reasonCode.isApplyRejectionFee()) {
                rejectionFee = Optional.of(RejectionFee.withConfiguredProduct());
            }
            PaymentMessageDO paymentConfirmationRevoked = PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(rowNumber, inProgressParsingFile.getWorkDate(), partialDetails.get().getAmount(),
                            fullPaymentReference, inProgressParsingFile.getClearingHouseAccount(), info, rejectionFee, reasonCodeText);
            inProgressParsingFile.getParsedFile().addPaymentRecord(paymentConfirmationRevoked);
        }

        // For both refunds and payments, a reason that cancels the agreement also adds an
        // ended-by-bank agreement message for the stored bank account.
        if (reasonCode.isCancelPaymentAgreement()) {
            PaymentAgreementChangeInfo agreementChangeInfo = new PaymentAgreementChangeInfo(info, reasonCodeText, inProgressParsingFile.getWorkDate());
            AgreementMessageDO endedByBank = AgreementMessageFactory.getInstance().getEndedByBank(rowNumber, inProgressParsingFile.getBankAccount(),
                fullPaymentReference, inProgressParsingFile.getClearingHouseAccount(), agreementChangeInfo);
            inProgressParsingFile.getParsedFile().addAgreementRecord(endedByBank);
        }

        // Clearing the pending details stops a later 88 row from reporting the same transaction
        // twice.
        inProgressParsingFile.setTransactionPartialDetails(Optional.<InProgressParsingFile.TransactionPartialDetails>absent());
    }
}
