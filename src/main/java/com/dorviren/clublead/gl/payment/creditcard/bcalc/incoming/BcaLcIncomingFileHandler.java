package com.dorviren.clublead.gl.payment.creditcard.bcalc.incoming;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.bcalc.BcaLcConfiguration;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class implementing IClearingHouseIncomingFileHandler for BCA Local Card (BCA LC)
 *
 * Main idea is that this class split an incoming file into BCA LC records (lines).
 * Each record is parsed by BcaLcIncomingFileRow.
 * After parsing records, BcaLcMessageBuilder translates the rows to payment messages, which is then added to ParsedIncomingFileDO result.
 * After all records handled, ParsedIncomingFileDO with all payment messages are returned.
 */
public class BcaLcIncomingFileHandler implements IClearingHouseIncomingFileHandler {
    private static final Logger log = LoggerFactory.getLogger(BcaLcIncomingFileHandler.class);
    private final BcaLcConfiguration config = new BcaLcConfiguration();
    private final AgreementCancellationChecker agreementCancellationChecker;
    private final RejectionFeeChecker rejectionFeeChecker;
    /**
     * Used only in log messages. It is null if setFilename was never called.
     */
    private String filename;

    public BcaLcIncomingFileHandler(AgreementCancellationChecker agreementCancellationChecker, RejectionFeeChecker rejectionFeeChecker) {
        this.agreementCancellationChecker = agreementCancellationChecker;
        this.rejectionFeeChecker = rejectionFeeChecker;
    }

    /**
     * Handle each row in the BCA LC incoming file and translate each record to a payment message
     *
     * @param file An incoming file as byte array
     * @return A parsing result of type ParsedIncomingFileDO
     * @throws IllegalFormatException
     */
    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
        // Decoded with the same configured charset that the outgoing handler writes with.
        String body = new String(file, config.getFileCharset());
        ParsedIncomingFileDO result = new ParsedIncomingFileDO();
        // Totals start at zero, so an empty file, or one where every row fails, still yields a
        // usable result.
        result.setTotalRecords(0);
        result.setTotalAmount(BigDecimal.ZERO);
        parseFile(body, result);
        return result;
    }

    /**
     * set file name for traceability in case of error
     * @param filename
     */
    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * Parse file body and add the parsed results into one ParsedIncomingFileDO.
     *
     * @param fileBody
     * @param result  parsing result added to this
     */
    private void parseFile(String fileBody, ParsedIncomingFileDO result) {
        int rowNo = 0;
        // "\r\n" is tried first so a CRLF pair counts as one break, not two. Trailing empty lines
        // are dropped by split.
        String[] records = fileBody.split("\r\n|\r|\n"); // regex for all line breaks
        for (String row : records) {
            // Incremented before the blank check, so rowNo stays equal to the physical line number
            // even when blank lines are skipped.
            rowNo++;
            log.debug("Parsing BCA file {}, record {}: {}", filename, rowNo, row);
            if (!row.trim().isEmpty()) {
                try {
                    BcaLcIncomingFileRow bcaRow = new BcaLcIncomingFileRow(row);
                    parseRow(rowNo, bcaRow, result);
                } catch (Exception e) {
                    log.debug("BCA file {} had error at record {}: {}", filename, rowNo, row, e);
                    result.addError(rowNo, e.toString());
                }
            }
        }
    }

    /**
     * Parse data from a BCA LC incoming file row,
     * add the resulted PaymentMessages into ParsedIncomingFileDO,
     * and add row's amount into ParsedIncomingFileDO's total amount.
     *
     * @param rowNo row no in which the parsed data is extracted (line number in a file)
     * @param bcaRow data parsed from a file row
     * @param result parsing result added to this
     */
    private void parseRow(int rowNo, BcaLcIncomingFileRow bcaRow, ParsedIncomingFileDO result) {

        // Building the messages resolves creditor, payment reference and center up front, so a
        // malformed reference fails here and becomes a row error.
        BcaLcMessageBuilder messages = new BcaLcMessageBuilder(bcaRow);
        boolean rejectionFee = rejectionFeeChecker.isFeeApplied(bcaRow.getResultCode());
        String loginfo = String.format("File %s, record %s: %s", filename, rowNo, bcaRow);

        if (bcaRow.isSuccess()) {
            result.addPaymentRecord(messages.paymentConfirmed(rowNo));
            log.debug("BCA payment confirmed. {}", loginfo);
        } else {
            if (agreementCancellationChecker.isAgreementCancelled(bcaRow.getResultCode())) {
                result.addAgreementPaymentRecord(messages.paymentRejectedAgreementCanceled(rowNo, rejectionFee));
                log.debug("BCA payment rejected and agreement canceled. {}", loginfo);
            } else {
                result.addPaymentRecord(messages.paymentRejected(rowNo, rejectionFee));
                log.debug("BCA payment rejected. {}", loginfo);
            }
        }

        // Reached only after a message was added, so the totals cover every parsed row whatever
        // its result code, not only confirmed payments.
        result.setTotalRecords(result.getTotalRecords() + 1);
        result.setTotalAmount(result.getTotalAmount().add(bcaRow.getAmountInRupiah()));
    }
}
