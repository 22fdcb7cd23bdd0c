/*
 * Turns a BCA direct debit result file into one ParsedIncomingFileDO. The bytes are decoded with
 * the configured charset and split into physical lines. For each non-blank, non-header line, a
 * BcaDdIncomingFileRow is parsed, a BcaDdMessageBuilder makes the message, and the two injected
 * checkers choose between confirmation, rejection and agreement cancellation. Lines that fail
 * become errors keyed by line number.
 */
package com.dorviren.clublead.gl.payment.eft.id.bcadd.incoming;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.eft.id.bcadd.BcaDdConfiguration;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;

import java.math.BigDecimal;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BcaDdIncomingFileHandler implements IClearingHouseIncomingFileHandler
{
    private final static Logger log = LoggerFactory.getLogger(BcaDdIncomingFileHandler.class);
    
    private final BcaDdConfiguration config = new BcaDdConfiguration();
    private final AgreementCancellationChecker agreementCancellationChecker;
    private final RejectionFeeChecker rejectionFeeChecker;
    
    /**
     * Used only in log text, which shows null if setFilename was not called first.
     */
    private String filename;
    
    /**
     * Constructor
     */
    public BcaDdIncomingFileHandler(final AgreementCancellationChecker agreementCancellationChecker,
            final RejectionFeeChecker rejectionFeeChecker)
    {
        this.agreementCancellationChecker = Objects.requireNonNull(agreementCancellationChecker);
        this.rejectionFeeChecker = Objects.requireNonNull(rejectionFeeChecker);
    }
    
    @Override
    public ParsedIncomingFileDO handleIncomingFile(final byte[] file) throws IllegalFormatException
    {
        final String body = new String(file, config.getFileCharset());
        final ParsedIncomingFileDO result = new ParsedIncomingFileDO();
        result.setTotalRecords(0);
        result.setTotalAmount(BigDecimal.ZERO);
        parseFile(body, result);
        return result;
    }
    
    public void setFilename(final String filename)
    {
        this.filename = filename;
    }
    
    private void parseFile(final String body, final ParsedIncomingFileDO result)
    {
        // Splitting lines needs to support different line ending characters
        int recordNo = 0;
        // \r\n is tried first so a CRLF pair ends one line instead of leaving an empty one that
        // would shift the record numbers.
        for (final String row : body.split("\r\n|\r|\n"))
        {
            // Failures are counted from the physical lines in the file
            recordNo++;
            log.debug("Parsing BCA file {}, record {}: {}", filename, recordNo, row);
            // Only the first line can be a header, matched by prefix ignoring case.
            final boolean isHeader = recordNo == 1 && row.toLowerCase().startsWith("rek tujuan");
            if (!row.trim().isEmpty() && !isHeader)
            {
                try
                {
                    parseRow(recordNo, new BcaDdIncomingFileRow(row), result);
                }
                catch (final Exception e)
                {
                    log.debug("BCA file {} had error at record {}: {}", filename, recordNo, row, e);
                    // Any exception from row parsing, reference extraction or message building
                    // becomes an error for this line, and the loop goes on.
                    result.addError(recordNo, e.toString());
                }
            }
        }
    }
    
    private void parseRow(final int recordNo, final BcaDdIncomingFileRow row, final ParsedIncomingFileDO result)
    {
        final BcaDdMessageBuilder messages = new BcaDdMessageBuilder(row);
        // Computed for every row, though only the two rejection branches use it.
        boolean rejectionFee = rejectionFeeChecker.isFeeApplied(row.getReason());
        final String loginfo = String.format("File %s, record %s: %s", filename, recordNo, row);
        if (row.isSuccess())
        {
            result.addPaymentRecord(messages.paymentConfirmed(recordNo));
            log.debug("BCA DD payment confirmed. {}", loginfo);
        }
        else if (agreementCancellationChecker.isAgreementCancelled(row.getReason()))
        {
            // Non-success rows whose reason the checker reports as a cancelled agreement become
            // agreement payment messages; all other failures become plain rejections.
            result.addAgreementPaymentRecord(messages.paymentRejectedAgreementCanceled(recordNo, rejectionFee));
            log.debug("BCA DD payment rejected and agreement canceled. {}", loginfo);
        }
        else
        {
            result.addPaymentRecord(messages.paymentRejected(recordNo, rejectionFee));
            log.debug("BCA DD payment rejected. {}", loginfo);
        }
        // Reached only after a message was added, so the count and the amount sum include
        // confirmed and rejected rows alike but never rows recorded as errors.
        result.setTotalRecords(result.getTotalRecords() + 1);
        result.setTotalAmount(result.getTotalAmount().add(row.getAmountInRupiah()));
    }
}
