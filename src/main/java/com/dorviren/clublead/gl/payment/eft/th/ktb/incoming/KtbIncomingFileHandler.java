/*
 * Parses an incoming KTB direct debit file into a ParsedIncomingFileDO. handleIncomingFile decodes
 * the bytes with the KTB charset, seeds zero totals and calls parseFile. parseFile checks the
 * header and trailer layout, then reads the header to set the payment date and creditor fields,
 * and then turns each "D" row into a confirmed, rejected or agreement-cancelled message. Because
 * paymentDate and creditor are instance fields, the header must be read before any payment row,
 * and each file handled replaces them.
 */
package com.dorviren.clublead.gl.payment.eft.th.ktb.incoming;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.eft.th.ktb.KtbConfiguration;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KtbIncomingFileHandler implements IClearingHouseIncomingFileHandler {

    private final static Logger log = LoggerFactory.getLogger(KtbIncomingFileHandler.class);

    private final AgreementCancellationChecker agreementCancellationChecker;
    private final RejectionFeeChecker rejectionFeeChecker;

    /**
     * Used only in log lines; stays null unless setFilename is called before handling.
     */
    private String filename;
    /**
     * Set from the header of the file being parsed and shared by the messages of every payment row
     * in it.
     */
    private SimpleDate paymentDate;
    private ClearingHouseAccountDO creditor;

    public KtbIncomingFileHandler(AgreementCancellationChecker agreementCancellationChecker,
                                  RejectionFeeChecker rejectionFeeChecker) {
        this.agreementCancellationChecker = agreementCancellationChecker;
        this.rejectionFeeChecker = rejectionFeeChecker;
    }

    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
        String body = new String(file, KtbConfiguration.FILE_CHARSET);
        ParsedIncomingFileDO result = new ParsedIncomingFileDO();
        // Totals start at zero so that parsePaymentLine can add to them for each row it accepts.
        result.setTotalRecords(0);
        result.setTotalAmount(BigDecimal.ZERO);
        parseFile(body, result);
        return result;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    private void parseFile(String body, ParsedIncomingFileDO result) throws IllegalFormatException {
        int recordNo = 0;
        // Splits on CRLF, CR or LF, so any of these line endings parses alike; blank lines are
        // kept here and skipped later.
        String[] rows = body.split("\r\n|\r|\n");
        validateFile(rows);
        // The header is read before the loop because each payment row's messages need paymentDate
        // and creditor.
        parseHeaderLine(rows[0]);
        for (String row : rows) {
            // recordNo counts every line, including the header, trailer and blank lines, so the
            // first payment after the header is record 2.
            recordNo++;
            log.debug("Parsing KTB DD file {}, record {}: {}", filename, recordNo, row);
            // Only non-blank rows starting with "D" are payments; the "H" header and "T" trailer
            // are skipped.
            if (!row.trim().isEmpty() && row.startsWith("D")) {
                try {
                    parsePaymentLine(recordNo, row, result);
                } catch (Exception e) {
                    log.debug("KTB DD file {} had error at record {}: {}", filename, recordNo, row, e);
                    result.addError(recordNo, e.toString());
                }
            }
        }
    }

    /**
     * Ignoring blank lines, the file needs at least two rows, exactly one "H" row that comes first
     * and exactly one "T" row that comes last; H, D, D, T passes, while a missing trailer or a
     * second H fails.
     */
    private void validateFile(String[] lines) throws IllegalFormatException {
        List<String> rows = Arrays.stream(lines).filter(s -> !s.trim().isEmpty()).collect(Collectors.toList());
        if (rows.size() < 2 || !rows.get(0).startsWith("H") || !rows.get(rows.size()-1).startsWith("T")
            || rows.stream().filter(l -> l.startsWith("H")).count() != 1
            || rows.stream().filter(l -> l.startsWith("T")).count() != 1 ) {
            throw new IllegalFormatException("File does not contain exactly 1 header and 1 footer line");
        }
    }

    private void parseHeaderLine(String line) throws IllegalFormatException {
        try {
            KtbIncomingFileHeaderRow header = new KtbIncomingFileHeaderRow(line);
            this.paymentDate = header.getPostDate();
            this.creditor = new KtbCreditorAccountBuilder().getAccount(header);
        }
        catch (Exception e) {
            throw new IllegalFormatException("Failed to parse KTB DD header: " + e);
        }
    }

    private void parsePaymentLine(int recordNo, String line, ParsedIncomingFileDO result) {
        KtbIncomingFilePaymentRow payment = new KtbIncomingFilePaymentRow(line);
        KtbMessageBuilder messages = new KtbMessageBuilder(payment, creditor, paymentDate);
        // The fee flag is worked out from the status code for every row but is used only by the
        // two rejection branches.
        boolean rejectionFee = rejectionFeeChecker.isFeeApplied(payment.getStatus());
        String loginfo = String.format("File %s, record %s: %s", filename, recordNo, payment);
        // Status "0" means confirmed; any other status is tested for agreement cancellation first
        // and otherwise becomes a plain rejection.
        if (payment.isSuccess()) {
            result.addPaymentRecord(messages.paymentConfirmed(recordNo));
            log.debug("KTB DD payment confirmed. {}", loginfo);
        } else if (agreementCancellationChecker.isAgreementCancelled(payment.getStatus())) {
            result.addAgreementPaymentRecord(messages.paymentRejectedAgreementCanceled(recordNo, rejectionFee));
            log.debug("KTB DD payment rejected and agreement canceled. {}", loginfo);
        } else {
            result.addPaymentRecord(messages.paymentRejected(recordNo, rejectionFee));
            log.debug("KTB DD payment rejected. {}", loginfo);
        }
        // Reached only when the message was built without throwing, so rows logged as errors add
        // nothing to the totals, while rejected rows still add their amount.
        result.setTotalRecords(result.getTotalRecords() + 1);
        result.setTotalAmount(result.getTotalAmount().add(payment.getAmountInBaht()));
    }
}
