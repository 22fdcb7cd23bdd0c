/*
 * Writes an outgoing BCA LC payment file into memory, one fixed-length row per payment request.
 * startFile must come first, since it creates the buffer and writer and resets the running total.
 * startPaymentSection then stores the creditor whose merchant ID and name go into every following
 * row, and it fixes the file name on first use. addPaymentRequest formats and writes the rows, and
 * endFile closes the writer so buffered text reaches the stream before getBytes copies it out.
 * Reversal sections throw, while account sections and endPaymentSection do nothing.
 */
package com.dorviren.clublead.gl.payment.creditcard.bcalc.outgoing;

import com.dorviren.clublead.gl.payment.creditcard.bcalc.BcaLcConfiguration;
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

/**
 * Outgoing payment file handler.
 *
 * The file generator creates a file with single or multiple requests,
 * one fixed-length row per payment request.
 */
public class BcaLcOutgoingFileHandler implements IPaymentRequestOutFileHandler, IFileNameProvidingOutFileHandler {
    private static final Logger log = LoggerFactory.getLogger(BcaLcOutgoingFileHandler.class);
    /**
     * Filled with the request date as ddMMyyyy and then the serial number; for example, serial 7
     * gives BCALC_<ddMMyyyy>_7.txt.
     */
    private static final String DEFAULT_FILENAME = "BCALC_%s_%s.txt";
    /**
     * Used both in the file name and as the value returned by getFileReference.
     */
    private final long fileSerialNumber;
    private final BcaLcConfiguration config = new BcaLcConfiguration();
    /**
     * Wraps outputStream; text stays buffered until endFile closes it, so calling getBytes before
     * endFile can return incomplete content.
     */
    private BufferedWriter writer;
    private ByteArrayOutputStream outputStream;
    private OutgoingFileName filename;
    private ClearingHouseAccountDO creditor;
    /**
     * Sum of the requested amounts of the rows written so far; it is reset to zero by startFile.
     */
    private BigDecimal totalAmount;

    public BcaLcOutgoingFileHandler(long serialNumber) {
        this.fileSerialNumber = serialNumber;
    }

    @Override
    public OutgoingFileName getFileName() {
        return filename;
    }

    @Override
    public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        outputStream = new ByteArrayOutputStream();
        writer = new BufferedWriter(new OutputStreamWriter(outputStream, config.getFileCharset()));
        totalAmount = BigDecimal.ZERO;
        log.debug("Started writing BCA file with serial {} for clearing house: {}", fileSerialNumber, clearingHouse);
    }

    @Override
    public void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        try {
            // Closing flushes the buffered text into outputStream; an IOException is rethrown as
            // an unchecked EJBException.
            writer.close();
        } catch (IOException e) {
            throw new EJBException("Could not close writer", e);
        }

        log.debug("Finished writing BCA file with serial {} for clearing house {}", fileSerialNumber, clearingHouse);
    }

    @Override
    public byte[] getBytes() {
        return outputStream.toByteArray();
    }

    @Override
    public void addPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO payment, PersonDO person)
            throws IllegalFormatException, PaymentRequestNotAddedException {
        // Checked outside the try, so a missing reference throws NullPointerException instead of
        // PaymentRequestNotAddedException.
        String paymentRef = Objects.requireNonNull(payment.getPaymentRequestFullReference());

        try {
            // getMerchantId reads the creditor stored by startPaymentSection, so a request added
            // before any section fails and is wrapped below.
            writeRow(new BcaLcOutgoingFileRow(getMerchantId(),
                                              person.getExternalId(),
                                              agreement.getClearingHouseIdentifier(),
                                              agreement.getExpirationDate(),
                                              payment.getRequestedAmount(),
                                              agreement.getName(),
                                              creditor.getName(),
                                              paymentRef,
                                              payment.getRequestedPaymentDate()));
            // The total grows only after the row is written, so a rejected row never counts toward
            // it.
            totalAmount = totalAmount.add(payment.getRequestedAmount());
        } catch (Exception e) {
            // Any failure, including length or null checks in the row constructor, becomes
            // PaymentRequestNotAddedException naming the reference.
            throw new PaymentRequestNotAddedException(String.format("Could not add payment %s: %s", paymentRef, e), e);
        }
    }

    @Override
    public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {
        this.creditor = Objects.requireNonNull(creditor);
        // Only the first section names the file; later sections keep that name even when their
        // request date differs.
        if (filename == null) {
            String date = Objects.requireNonNull(requestDate).getLocalDate().format(DateTimeFormatter.ofPattern("ddMMyyyy"));
            filename = new OutgoingFileName(String.format(DEFAULT_FILENAME, date, fileSerialNumber));
        }
    }

    @Override
    public void endPaymentSection() throws IllegalFormatException {
    }

    @Override
    public void startPaymentReversalSection(ClearingHouseAccountDO clearingCreditor) throws IllegalFormatException {
        throw new UnsupportedOperationException("Payment request reversals not supported for BCA");
    }

    @Override
    public void endPaymentReversalSection() throws IllegalFormatException {
        throw new UnsupportedOperationException("Payment request reversals not supported for BCA");
    }

    @Override
    public void startAccountSection(ClearingHouseAccountDO clearingCreditor) throws IllegalFormatException {
    }

    @Override
    public void endAccountSection(ClearingHouseAccountDO clearingCreditor) throws IllegalFormatException {
    }

    @Override
    public String getFileReference() {
        return String.valueOf(fileSerialNumber);
    }

    @Override
    public Optional<Integer> getMaximumRecordsNumber() {
        // Absent means no limit on the number of rows per file.
        return Optional.absent();
    }

    private void writeRow(BcaLcOutgoingFileRow row) throws IOException {
        // Every row, including the last, ends with the configured newline.
        writer.write(row.toString() + config.getFileNewline());
        log.debug("Wrote row to BCA outgoing file: {}, serial: {}, row: {}", filename, fileSerialNumber, row);
    }

    private long getMerchantId() {
        // The stored merchant ID must be numeric text; anything else throws NumberFormatException,
        // which addPaymentRequest wraps.
        return Long.parseLong(creditor.getCreditorFields().getValue(BcaLcConfiguration.MERCHANT_ID));
    }
}
