/*
 * Turns a returned BBL direct-debit result file into a ParsedIncomingFileDO. The bytes are decoded
 * as UTF-8 and split into lines, and the optional header row and blank lines are skipped. Each
 * remaining line becomes a BblDdRecord and falls into one of three outcomes: confirmed, rejected
 * with the agreement cancelled, or rejected with the agreement kept. The checkers supplied by
 * BblDdPlugin choose between the two rejection outcomes and decide on a rejection fee. A line that
 * fails is recorded as an error against its line number, and parsing carries on with the next
 * line.
 */
package com.dorviren.clublead.gl.payment.eft.th.bbl.incoming;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.eft.th.bbl.BblDdConfiguration;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BblDdIncomingFileHandler implements IClearingHouseIncomingFileHandler {

    private static final Logger log = LoggerFactory.getLogger(BblDdIncomingFileHandler.class);

    private static final Charset CHARSET = StandardCharsets.UTF_8;

    private static final PaymentMessageFactory messageFactory = PaymentMessageFactory.getInstance();

    private final AgreementCancellationChecker agreementCancellationChecker;
    private final RejectionFeeChecker rejectionFeeChecker;

    public BblDdIncomingFileHandler(AgreementCancellationChecker agreementCancellationChecker, RejectionFeeChecker rejectionFeeChecker) {
        this.agreementCancellationChecker = Objects.requireNonNull(agreementCancellationChecker);
        this.rejectionFeeChecker = Objects.requireNonNull(rejectionFeeChecker);
    }

    /**
     * Counters start at zero so handlePayment can add to them; an empty file returns a result with
     * no records, zero total and no errors.
     */
    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file) {
        String body = new String(file, CHARSET);
        ParsedIncomingFileDO result = new ParsedIncomingFileDO();
        result.setTotalRecords(0);
        result.setTotalAmount(BigDecimal.ZERO);
        parseFile(body, result);
        return result;
    }

    /**
     * recordNo counts every line, including skipped ones, so error numbers match physical line
     * numbers in the file.
     */
    private void parseFile(String body, ParsedIncomingFileDO result) {
        int recordNo = 0;
        // "\R" matches any line-break sequence, so files with CRLF, LF or CR endings split the
        // same way.
        String[] rows = body.split("\\R");
        for (String row : rows) {
            recordNo++;

            log.debug("Parsing BBL DD file record {}: {}", recordNo, row);

            // Only the first line may be a header, recognised case-insensitively by a leading
            // "seq"; a later line starting with "seq" is parsed and will normally be recorded as
            // an error.
            boolean isHeader = recordNo == 1 && row.toLowerCase().startsWith("seq"); // skip header row

            if (row.trim().isEmpty() || isHeader) {
                continue;
            }

            // Any exception, whether from the column-count, reference-length or date checks in
            // BblDdRecord or from building the messages, becomes an error entry. The totals are
            // not touched for that line.
            try {
                handlePayment(recordNo, new BblDdRecord(row), result);
            } catch (Exception e) {
                result.addError(recordNo, e.toString());
            }
        }
    }

    /**
     * A record counts as confirmed when its rejection reason is empty. Otherwise the cancellation
     * checker decides whether the rejection also ends the agreement. Totals grow only after a
     * message has been added; rejected amounts are included in the total amount as well.
     */
    private void handlePayment(int recordNo, BblDdRecord record, ParsedIncomingFileDO result) throws IllegalFormatException {
        if (record.isSuccess()) {
            // payment confirmed
            result.addPaymentRecord(getPaymentConfirmed(recordNo, record));
            log.debug("BBL DD payment confirmed. {}", record);
        } else if (agreementCancellationChecker.isAgreementCancelled(record.getRejectionReason())) {
            result.addAgreementPaymentRecord(getPaymentRejectedAgreementCanceled(recordNo, record));
            log.debug("BBL DD payment rejected and agreement canceled. {}", record);
        } else {
            // rejected, but agreement remains
            result.addPaymentRecord(getPaymentRejected(recordNo, record));
            log.debug("BBL DD payment rejected. {}", record);
        }

        result.setTotalRecords(result.getTotalRecords() + 1);
        result.setTotalAmount(result.getTotalAmount().add(record.getAmount()));
    }

    private PaymentMessageDO getPaymentConfirmed(int recordNo, BblDdRecord record) throws IllegalFormatException {
        return messageFactory.getPaymentConfirmation(
                recordNo,
                record.getProcessingDate(),
                record.getAmount(),
                getReference(record),
                getAccount(record),
                "OK",
                null);
    }

    private AgreementPaymentMessageDO getPaymentRejectedAgreementCanceled(int recordNo, BblDdRecord record) {

        // The fee decision is passed on as a plain flag here, unlike getPaymentRejected, which
        // wraps it in a RejectionFee.
        boolean isRejectionFeeApplied = rejectionFeeChecker.isFeeApplied(record.getRejectionReason());

        return AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(
                recordNo,
                null,
                getReference(record),
                getAccount(record),
                new PaymentAgreementChangeInfo(
                        record.getTransactionStatus(),
                        record.getRejectionReason(),
                        record.getProcessingDate()),
                AgreementMessageType.ENDED_BY_DEBTOR,
                PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
                record.getProcessingDate(),
                record.getAmount(),
                isRejectionFeeApplied);
    }

    private PaymentMessageDO getPaymentRejected(int recordNo, BblDdRecord record) {

        boolean isRejectionFeeApplied = rejectionFeeChecker.isFeeApplied(record.getRejectionReason());
        // A fee uses the configured fee product, and no fee becomes an absent Optional.
        RejectionFee rejectionFee = isRejectionFeeApplied ? RejectionFee.withConfiguredProduct() : null;

        return messageFactory.getRejectedByClearingHouse(
                recordNo,
                record.getProcessingDate(),
                record.getAmount(),
                getReference(record),
                getAccount(record),
                record.getTransactionStatus(),
                Optional.fromNullable(rejectionFee),
                record.getRejectionReason(),
                false);
    }

    /**
     * Builds the account from the creditor fields in the file, keyed by the same constants
     * BblDdConfiguration declares, on a clearing house without an id. Only the company id and
     * account number are set; every other account detail is null.
     */
    private ClearingHouseAccountDO getAccount(BblDdRecord record) {
        ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();
        Map<ClearingHouseCreditorField, String> library = new HashMap<>();
        library.put(BblDdConfiguration.COMPANY_ID, record.getCompanyCode());
        library.put(BblDdConfiguration.COMPANY_ACCOUNT_NO, record.getCompanyAccountNumber());
        ClearingHouseCreditorFields creditorFields = new ClearingHouseCreditorFields(library);
        return ClearingHouseAccountFactory.getInstance()
                .getClearingHouseAccount(
                        clearingHouse,
                        null,
                        creditorFields,
                        null,
                        null,
                        null);
    }

    /**
     * Reverses BblDdConfiguration.getFullPaymentReference: the last four characters are the
     * request reference and the rest is the agreement reference, so "001200000345060001" splits
     * into "00120000034506" and "0001". A reference shorter than four characters throws
     * StringIndexOutOfBoundsException, which parseFile records as a line error.
     */
    private FullPaymentReference getReference(BblDdRecord record) {
        String reference = record.getPaymentReference();
        String agreementRef = reference.substring(0, reference.length() - 4);
        String paymentRef = reference.substring(reference.length() - 4);
        return FullPaymentReference.fromFullRefWithAgreementRef(agreementRef, paymentRef, reference);
    }

}
