/*
 * Writes a KBank direct-debit file into an in-memory byte buffer. The caller must call startFile
 * first, then for each section call startPaymentSection, then addPaymentRequest for each payment,
 * then endPaymentSection, and finally endFile before reading getBytes. Each payment becomes a
 * KbankOutgoingFilePaymentRow, and each section closes with a KbankOutgoingFileGrandTotalRow that
 * totals only that section. All rows draw their transaction number from one counter, recordNo,
 * which runs on across sections. The company code comes from the creditor of the current section,
 * and the file name is taken from the request date of the first section.
 */
package com.dorviren.clublead.gl.payment.eft.th.kbank.outgoing;

import com.dorviren.clublead.gl.payment.eft.th.kbank.KbankConfiguration;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IFileNameProvidingOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.OutgoingFileName;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KbankOutgoingFileHandler implements IPaymentRequestOutFileHandler, IFileNameProvidingOutFileHandler {

    private static final Logger log = LoggerFactory.getLogger(KbankOutgoingFileHandler.class);
    /**
     * The %s placeholder is filled with the request date as ddMMyyyy in startPaymentSection.
     */
    private static final String DEFAULT_FILENAME = "DD_KBANK_%s.txt";

    private final long fileSerialNumber;
    private final KbankConfiguration config = new KbankConfiguration();
    /**
     * This wraps outputStream; its output only reaches the byte array after a flush or close,
     * which endFile does.
     */
    private BufferedWriter writer;
    private ByteArrayOutputStream outputStream;
    private OutgoingFileName filename;
    private ClearingHouseAccountDO creditor;
    private SimpleDate requestDate;
    /**
     * This is the running sum in baht of the current section's requested amounts, and it feeds the
     * footer row.
     */
    private BigDecimal totalAmount;
    // Starts at 1 for the first row.
    private int recordNo;

    public KbankOutgoingFileHandler(long fileSerialNumber) {
        this.fileSerialNumber = fileSerialNumber;
    }

    /**
     * Returns null until the first startPaymentSection has run.
     */
    public OutgoingFileName getFileName() {
        return filename;
    }

    /**
     * This must run before any row is written, because writer and outputStream are null until
     * then. It also restarts the record counter at 1.
     */
    public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        outputStream = new ByteArrayOutputStream();
        writer = new BufferedWriter(new OutputStreamWriter(outputStream, config.getFileCharset()));
        totalAmount = BigDecimal.ZERO;
        recordNo = 1;

        log.debug("Started writing KBank file with serial {} for clearing house: {}", fileSerialNumber,
                clearingHouse);
    }

    /**
     * Closing flushes the buffered text into outputStream. Closing a ByteArrayOutputStream has no
     * effect, so getBytes still works afterwards. An IOException is rethrown as an unchecked
     * EJBException.
     */
    public void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        try {
            writer.close();
        } catch (IOException e) {
            throw new EJBException("Could not close writer", e);
        }

        log.debug("Finished writing KBank file with serial {} for clearing house {}", fileSerialNumber,
                clearingHouse);
    }

    /**
     * Call this after endFile, or rows still held in the writer's buffer will be missing.
     */
    public byte[] getBytes() {
        return outputStream.toByteArray();
    }

    /**
     * Needs startPaymentSection first, because getCompanyCode reads the section's creditor. Any
     * failure while building or writing the row is wrapped in PaymentRequestNotAddedException.
     * Such failures include an account number that Long.parseLong rejects, a field that is too
     * long, or an IOException.
     */
    public void addPaymentRequest(PaymentExportPaymentAgreementData agreement,
                                  PaymentRequestDO payment,
                                  PersonDO person)
            throws IllegalFormatException, PaymentRequestNotAddedException {

        String paymentRef = payment.getPaymentRequestFullReference();

        try {
            writeRow(new KbankOutgoingFilePaymentRow(recordNo,
                            getCompanyCode(),
                            Long.parseLong(agreement.getBankAccount().getAccountNumber()),
                            payment.getRequestedAmount(),
                            payment.getRequestedPaymentDate(),
                            paymentRef,
                            agreement.getBankAccount().getAccountHolder()));

            // The amount is added only after the row is written, so a rejected payment neither
            // counts in the footer total nor advances recordNo.
            totalAmount = totalAmount.add(payment.getRequestedAmount());
            
        } catch (Exception e) {
            throw new PaymentRequestNotAddedException(String.format(
                    "Could not add payment %s: %s", paymentRef, e), e);
        }

    }

    /**
     * Both arguments are null-checked here. Resetting totalAmount makes each footer cover only its
     * own section. The null check keeps the file name fixed once the first section has set it.
     */
    public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate)
            throws IllegalFormatException {
        this.creditor = Objects.requireNonNull(creditor);
        this.requestDate = Objects.requireNonNull(requestDate);
        totalAmount = BigDecimal.ZERO;
        
        if (filename == null) {
            String date = requestDate.getLocalDate().format(DateTimeFormatter.ofPattern("ddMMyyyy"));
            filename = new OutgoingFileName(String.format(DEFAULT_FILENAME, date));
        }
    }

    public void endPaymentSection() throws IllegalFormatException {
        try {
            // The total is reset at the start of each section, so the footer covers only this
            // section's amounts.
            writeRow(new KbankOutgoingFileGrandTotalRow(recordNo,
                    getCompanyCode(),
                    totalAmount,
                    requestDate));
        } catch (Exception e) {
            throw new EJBException("Failed to write footer row", e);
        }
    }

    @Override
    public void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // KBank files carry no reversals, so both reversal hooks throw instead of writing
        // anything.
        throw new UnsupportedOperationException("Payment request reversals not supported for Kbank");
    }

    @Override
    public void endPaymentReversalSection() throws IllegalFormatException {
        throw new UnsupportedOperationException("Payment request reversals not supported for Kbank");
    }
    
    @Override
    public void startAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // Not required.
    }

    @Override
    public void endAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // Not required.
    }

    public String getFileReference() {
        // The serial given to the constructor is returned as a plain decimal string.
        return String.valueOf(fileSerialNumber);
    }

    public Optional<Integer> getMaximumRecordsNumber() {
        return Optional.of(999998);
    }

    /**
     * The newline from KbankConfiguration is appended to each row. recordNo is only incremented
     * after a write that did not throw, so numbering stays continuous.
     */
    private void writeRow(KbankOutgoingFileRow row) throws IOException {
        writer.write(row.toString() + config.getFileNewline());
        ++recordNo;

        log.debug("Wrote row to KBank outgoing file: {}, serial: {}, row: {}", filename, fileSerialNumber, row);
    }
    
    /**
     * Reads the creditor's COMPANY_CODE field and parses it as a long. A non-numeric value throws
     * NumberFormatException, and calling this before startPaymentSection fails because creditor is
     * still null.
     */
    private long getCompanyCode() {
        return Long.parseLong(creditor.getCreditorFields().getValue(KbankConfiguration.COMPANY_CODE));
    }

}
