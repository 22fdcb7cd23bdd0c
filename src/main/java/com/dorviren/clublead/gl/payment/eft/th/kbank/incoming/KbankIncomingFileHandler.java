/*
 * Turns a KBank incoming result file into a ParsedIncomingFileDO of payment and agreement
 * messages. handleIncomingFile decodes the bytes, starts the totals at zero and hands each line to
 * parseFile, which builds a KbankIncomingFileRow and passes it to parseRow. parseRow checks the
 * transaction type, derives the payment reference and creditor account through the two builders,
 * and lets KbankMessageBuilder produce a confirmation, a plain rejection or an
 * agreement-cancelling rejection. A failure on one line is stored as an error for that record and
 * does not stop the rest of the file. The filename set beforehand is used only in log output.
 */
package com.dorviren.clublead.gl.payment.eft.th.kbank.incoming;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.eft.th.kbank.KbankConfiguration;
import com.dorviren.clublead.gl.payment.eft.th.kbank.KbankTransactionType;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;

import java.math.BigDecimal;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KbankIncomingFileHandler implements IClearingHouseIncomingFileHandler {
    private static final Logger log = LoggerFactory.getLogger(KbankIncomingFileHandler.class);
    private final KbankConfiguration config = new KbankConfiguration();
    private final KbankPaymentReferenceBuilder paymentRefs = new KbankPaymentReferenceBuilder();
    private final KbankCreditorAccountBuilder creditorAccounts = new KbankCreditorAccountBuilder();
    private final AgreementCancellationChecker agreementCancellationChecker;
    private final RejectionFeeChecker rejectionFeeChecker;
    /**
     * Mutable and only read by log messages; set it before handleIncomingFile, or the logs show
     * null.
     */
    private String filename;

    public KbankIncomingFileHandler(AgreementCancellationChecker agreementCancellationChecker, RejectionFeeChecker rejectionFeeChecker) {
        this.agreementCancellationChecker = Objects.requireNonNull(agreementCancellationChecker);
        this.rejectionFeeChecker = Objects.requireNonNull(rejectionFeeChecker);
    }

    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
        // Decoding with the configured charset matters because the row layout counts characters,
        // not bytes.
        String body = new String(file, config.getFileCharset());
        ParsedIncomingFileDO result = new ParsedIncomingFileDO();
        result.setTotalRecords(0);
        result.setTotalAmount(BigDecimal.ZERO);
        parseFile(body, result);
        return result;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    private void parseFile(String body, ParsedIncomingFileDO result) {
        int recordNo = 0;
        // "\r\n" is tried first so a CRLF pair counts as one line break, not two. Blank lines are
        // skipped but still counted, so recordNo stays equal to the physical line number; trailing
        // empty lines are dropped by split.
        for (String row : body.split("\r\n|\r|\n")) {
            recordNo++;
            log.debug("Parsing KBank file {}, record {}: {}", filename, recordNo, row);
            if (!row.trim().isEmpty()) {
                try {
                    parseRow(recordNo, new KbankIncomingFileRow(row), result);
                } catch (Exception e) {
                    log.debug("KBank file {} had error at record {}: {}", filename, recordNo, row, e);
                    result.addError(recordNo, e.toString());
                }
            }
        }
    }

    private void parseRow(int recordNo, KbankIncomingFileRow row, ParsedIncomingFileDO result) {
        // Only direct-debit rows are accepted; any other type code makes the whole row an error.
        if (row.getTransactionType() != KbankTransactionType.DIRECT_DEBIT.getCode()) {
            throw new IllegalArgumentException("Unexpected transaction type: " + row.getTransactionType());
        }
        FullPaymentReference paymentRef = paymentRefs.getReference(row);
        ClearingHouseAccountDO creditor = creditorAccounts.getAccount(row);
        KbankMessageBuilder messages = new KbankMessageBuilder(row, paymentRef, creditor);
        // The fee flag is looked up for every row but only used in the two rejection branches.
        boolean rejectionFee = rejectionFeeChecker.isFeeApplied(row.getErrorCode());
        String loginfo = String.format("File %s, record %s: %s", filename, recordNo, row);
        // The order decides the message: error code "00" confirms; otherwise a code the checker
        // treats as agreement cancellation gives an agreement record; anything else is a plain
        // rejection.
        if (row.isSuccess()) {
            result.addPaymentRecord(messages.paymentConfirmed(recordNo));
            log.debug("KBank payment confirmed. {}", loginfo);
        } else if (agreementCancellationChecker.isAgreementCancelled(row.getErrorCode())) {
            result.addAgreementPaymentRecord(messages.paymentRejectedAgreementCanceled(recordNo, rejectionFee));
            log.debug("KBank payment rejected and agreement canceled. {}", loginfo);
        } else {
            result.addPaymentRecord(messages.paymentRejected(recordNo, rejectionFee));
            log.debug("KBank payment rejected. {}", loginfo);
        }
        // Confirmed and rejected rows both count toward the totals, e.g. 150075 satang adds
        // 1500.75 baht.
        result.setTotalRecords(result.getTotalRecords() + 1);
        result.setTotalAmount(result.getTotalAmount().add(row.getAmountInBaht()));
    }
}
