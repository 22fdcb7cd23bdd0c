/*
 * Turns parsed rows into entries on the shared ParsedIncomingFileDO. For a detail row it builds
 * the payment reference and the creditor account, then classifies the row as confirmed, rejected
 * with agreement cancellation, or plainly rejected, and adds one to the record count. A footer row
 * supplies the file's total amount.
 */
package com.dorviren.clublead.gl.payment.eft.id.mandiri.incoming;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.eft.id.mandiri.MandiriConfiguration;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class MandiriInRecordHandler {
    private final static Logger log = LoggerFactory.getLogger(MandiriInRecordHandler.class);

    /**
     * This config is shared with the reference builder, so the reference split follows the
     * configured lengths.
     */
    private final MandiriConfiguration config = new MandiriConfiguration();
    private final MandiriPaymentReferenceBuilder paymentRefBuilder = new MandiriPaymentReferenceBuilder(config);
    private final MandiriCreditorAccountBuilder credAccountBuilder = new MandiriCreditorAccountBuilder();
    private final AgreementCancellationChecker agreementCancellationChecker;
    private final RejectionFeeChecker rejectionFeeChecker;
    private final ReasonCodeMapper reasonCodeMapper;

    public MandiriInRecordHandler(AgreementCancellationChecker agreementCancellationChecker, RejectionFeeChecker rejectionFeeChecker, ReasonCodeMapper reasonCodeMapper) {
        this.agreementCancellationChecker = agreementCancellationChecker;
        this.rejectionFeeChecker = rejectionFeeChecker;
        this.reasonCodeMapper = reasonCodeMapper;
    }

    /**
     * The reference is built first and throws IllegalArgumentException for a bad length before
     * anything is added to result. The fee check runs for every row, but only the two rejection
     * paths use its outcome.
     */
    public boolean handleDetailRow(int rowCount, MandiriInCSVRow row, ParsedIncomingFileDO result) {
        FullPaymentReference fullPaymentReference = this.paymentRefBuilder.getReference(row);
        ClearingHouseAccountDO creditor = this.credAccountBuilder.getAccount(row.getCreditorId());
        MandiriMessageBuilder messageBuilder = new MandiriMessageBuilder(row, fullPaymentReference, creditor, reasonCodeMapper);
        boolean rejectionFee = rejectionFeeChecker.isFeeApplied(row.getReasonCode());
        if (row.isSuccess()) {
            result.addPaymentRecord(messageBuilder.paymentConfirmed(rowCount));
        } else if (agreementCancellationChecker.isAgreementCancelled(row.getReasonCode())) {
            result.addAgreementPaymentRecord(messageBuilder.paymentRejectedAgreementCancelled(rowCount, rejectionFee));
        } else {
            result.addPaymentRecord(messageBuilder.paymentRejected(rowCount, rejectionFee));
        }

        // Counts every detail row whatever its outcome; header and footer rows are not counted.
        // The method always returns true to the reader callback.
        result.setTotalRecords(result.getTotalRecords() + 1);
        return true;
    }

    /**
     * Overwrites the total with the footer's amount. If several footer rows appear, the last one
     * wins; without a footer, the zero set by the file handler remains.
     */
    public boolean handleFooterRow(int rowCount, MandiriInCSVFooter row, ParsedIncomingFileDO result) {
        result.setTotalAmount(row.getTotalAmount());
        return true;
    }
}
