/*
 * Builds an outgoing SCB direct-debit file in memory through the export callbacks: startFile, then
 * per section startPaymentSection, addPaymentRequest for each payment and endPaymentSection, then
 * endFile and getBytes. Each payment becomes a detail row and updates a running count and sum
 * shared between these calls, which endPaymentSection writes into the section's control row.
 * Account sections do nothing and reversal sections are refused.
 */
package com.dorviren.clublead.gl.payment.eft.th.scb.outgoing;

import com.dorviren.clublead.gl.payment.eft.th.scb.SCBConfiguration;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.util.Objects;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Control rows and detail rows go to separate buffers. Each endPaymentSection puts its control
 * bytes first and appends that section's detail bytes after them.
 */
public class SCBOutgoingFileHandler implements IPaymentRequestOutFileHandler {
    private static final Logger log = LoggerFactory.getLogger(SCBOutgoingFileHandler.class);
    private static final int MAX_TOTAL_RECORDS = 99999; // Max available amount of space for total records is 5 columns

    private final long fileSerialNumber;
    private final SCBConfiguration config;

    private BufferedWriter controlWriter;
    private BufferedWriter detailWriter;
    /**
     * Receives control rows and, after each section, that section's detail bytes; getBytes returns
     * its contents.
     */
    private ByteArrayOutputStream outputStream;
    /**
     * Holds only the current section's detail rows and is emptied each time they are appended to
     * outputStream.
     */
    private ByteArrayOutputStream detailLineOutputStream;
    private ClearingHouseAccountDO creditor; // Creditor account currently being processed
    private SimpleDate requestDate;
    /**
     * Sum in baht of the amounts added in the current section, written to the control row as
     * satang.
     */
    private BigDecimal totalAmount;
    /**
     * Number of detail rows written in the current section; only the detail writeRow overload
     * increments it.
     */
    private int recordCount;

    public SCBOutgoingFileHandler(long fileSerialNumber) {
        this.config = new SCBConfiguration();
        this.fileSerialNumber = fileSerialNumber;
    }

    @Override
    public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        outputStream = new ByteArrayOutputStream();
        detailLineOutputStream = new ByteArrayOutputStream();
        controlWriter = new BufferedWriter(new OutputStreamWriter(outputStream, config.getFileCharset()));
        detailWriter = new BufferedWriter(new OutputStreamWriter(detailLineOutputStream, config.getFileCharset()));
        // Count and total are reset here and at each startPaymentSection, so each control row covers
        // only its own section's detail rows.
        totalAmount = BigDecimal.ZERO;
        recordCount = 0;

        log.debug("Started writing outgoing SCB file with serial number {} for clearing house: {}", fileSerialNumber, clearingHouse);
    }

    @Override
    public void startAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // No operation
    }

    @Override
    public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {
        // The creditor and date set here are what endPaymentSection writes into the control row,
        // so this must run before the section's payments.
        this.creditor = Objects.requireNonNull(creditor);
        this.requestDate = Objects.requireNonNull(requestDate);
        totalAmount = BigDecimal.ZERO;
        recordCount = 0;
    }

    @Override
    public void addPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
        String paymentRef = request.getPaymentRequestFullReference();

        try {
            // The account number is parsed as a long, which drops leading zeros, but the row pads
            // it back to ten digits; a non-numeric account fails here.
            writeRow(new SCBOutgoingFileDetailRow(
                    Long.parseLong(agreement.getBankAccount().getAccountNumber()),
                    request.getRequestedPaymentDate(),
                    request.getRequestedAmount(),
                    request.getPaymentRequestFullReference()
            ));

            // Added only after the row is written, so a payment whose row could not be built does
            // not reach the total.
            totalAmount = totalAmount.add(request.getRequestedAmount());
        } catch (Exception e) {
            throw new PaymentRequestNotAddedException(String.format("Could not add payment %s: %s", paymentRef, e), e);
        }
    }

    @Override
    public void endPaymentSection() throws IllegalFormatException {
        try {
            // getCompanyCode parses the creditor's company-code field as a number, so a missing or
            // non-numeric value fails the whole section.
            writeRow(new SCBOutgoingFileControlRow(
                    getCompanyCode(),
                    creditor.getName(),
                    requestDate,
                    recordCount,
                    totalAmount
            ));
            // Both writers must be flushed so their buffered text reaches the byte streams before
            // the detail bytes are copied; otherwise rows could be left out or land in a later
            // section.
            controlWriter.flush();
            detailWriter.flush();
            assemblePaymentSection();
        } catch (Exception e) {
            throw new EJBException("Failed to write control row", e);
        }
    }

    private void assemblePaymentSection() {
        try {
            // Appending after the control row keeps control before details, and the reset stops
            // the same details being appended again by the next section or by endFile.
            detailLineOutputStream.writeTo(outputStream);
            detailLineOutputStream.reset();
        } catch (Exception e) {
            throw new EJBException("Failed to assemble payment section", e);
        }
    }

    @Override
    public void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        throw new UnsupportedOperationException("Payment request reversals not supported for SCB");
    }

    @Override
    public void endPaymentReversalSection() throws IllegalFormatException {
        throw new UnsupportedOperationException("Payment request reversals not supported for SCB");
    }

    @Override
    public void endAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // No operation
    }

    @Override
    public void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        // Closing flushes any text still buffered; closing a ByteArrayOutputStream has no effect,
        // so both streams can still be copied and read afterwards.
        closeWriter(controlWriter);
        closeWriter(detailWriter);

        // Appends detail bytes written since the last endPaymentSection, if any; after a normally
        // ended last section this adds nothing.
        assemblePaymentSection();

        log.debug("Finished writing outgoing SCB file with serial number {} for clearing house: {}", fileSerialNumber, clearingHouse);
    }

    private void closeWriter(BufferedWriter writer) {
        try {
            writer.close();
        } catch (IOException e) {
            throw new EJBException("Could not close writer", e);
        }
    }

    @Override
    public byte[] getBytes() {
        // Returns a copy of the assembled bytes; startFile must have run, and the file is complete
        // only after endFile.
        return outputStream.toByteArray();
    }

    @Override
    public String getFileReference() {
        return String.valueOf(fileSerialNumber);
    }

    /**
     * Max records - since we have a total records field in the control row, we need to limit number of payments in the file.
     *
     * @return {@link #MAX_TOTAL_RECORDS}
     */
    @Override
    public Optional<Integer> getMaximumRecordsNumber() {
        return Optional.of(MAX_TOTAL_RECORDS);
    }

    private void writeRow(SCBOutgoingFileDetailRow row) throws IOException {
        // Each row ends with the configured newline, not the platform line separator.
        detailWriter.write(row.toString() + config.getFileNewline());
        recordCount++;

        log.debug("Wrote detail (payment) row to SCB outgoing file. serial: {}, row: {}", fileSerialNumber, row);
    }

    private void writeRow(SCBOutgoingFileControlRow row) throws IOException {
        // Unlike the detail overload this leaves recordCount unchanged, so control rows never
        // count towards a section's total.
        controlWriter.write(row.toString() + config.getFileNewline());

        log.debug("Wrote control row to SCB outgoing file. serial: {}, row: {}", fileSerialNumber, row);
    }

    private long getCompanyCode() {
        return Long.parseLong(creditor.getCreditorFields().getValue(SCBConfiguration.COMPANY_CODE));
    }
}
