/*
 * Writes the outgoing debit file into an in-memory buffer as CRLF-terminated fixed-width rows:
 * each payment section gets a header row, one row per payment request and a footer with that
 * section's row count and total. Calls must run startFile, then startPaymentSection,
 * addPaymentRequest any number of times, endPaymentSection, and finally endFile before getBytes.
 * The record counter runs across the whole file and stamps every row, while the running total and
 * the section start mark are reset for each section. Reversal sections are refused.
 */
package com.dorviren.clublead.gl.payment.eft.th.ktb.outgoing;

import com.dorviren.clublead.gl.payment.eft.th.ktb.KtbConfiguration;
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

public class KtbOutgoingFileHandler implements IPaymentRequestOutFileHandler, IFileNameProvidingOutFileHandler {

    private static final Logger log = LoggerFactory.getLogger(KtbOutgoingFileHandler.class);

    private static final String DEFAULT_FILENAME = "KTBDD_%s_%s.txt";

    private final long fileSerialNumber;

    /**
     * Rows sit in this writer's buffer until endFile closes it, so getBytes only sees the full
     * file after endFile.
     */
    private BufferedWriter writer;
    private ByteArrayOutputStream outputStream;
    private OutgoingFileName filename;
    private ClearingHouseAccountDO creditor;
    private BigDecimal totalAmount;
    /**
     * Number the next written row will carry; startFile sets it to 1 and only writeRow advances
     * it.
     */
    private int recordNo;
    /**
     * Record number of the current section's header row, which endPaymentSection uses to count the
     * payment rows.
     */
    private int sectionStart;

    public KtbOutgoingFileHandler(int fileSerialNumber) {
        this.fileSerialNumber = fileSerialNumber;
    }

    @Override
    public OutgoingFileName getFileName() {
        return filename;
    }

    @Override
    public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        this.outputStream = new ByteArrayOutputStream();
        this.writer = new BufferedWriter(new OutputStreamWriter(outputStream, KtbConfiguration.FILE_CHARSET));
        this.totalAmount = BigDecimal.ZERO;
        this.recordNo = 1;

        log.debug("Started writing KTB DD file with serial {} for clearing house: {}", fileSerialNumber, clearingHouse);
    }

    @Override
    public void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        try {
            // Closing flushes the buffered rows into outputStream; an IOException is rethrown as
            // EJBException.
            this.writer.close();
        } catch (IOException e) {
            throw new EJBException("Could not close writer", e);
        }

        log.debug("Finished writing KTB DD file with serial {} for clearing house {}", fileSerialNumber, clearingHouse);
    }

    @Override
    public byte[] getBytes() {
        return this.outputStream.toByteArray();
    }

    @Override
    public void addPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO payment, PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
        final String paymentRef = payment.getPaymentRequestFullReference();

        try {
            writeRow(new KtbOutgoingFilePaymentRow(recordNo, agreement.getBankAccount().getAccountNumber(), payment.getRequestedAmount(), person.getExternalId(), paymentRef));
            // The amount is added only after the row is written, so a rejected payment changes
            // neither the total nor the record number.
            totalAmount = totalAmount.add(payment.getRequestedAmount());
        } catch (Exception e) {
            // Any failure, including IllegalArgumentException from a field wider than its slot, is
            // reported against the payment's full reference.
            throw new PaymentRequestNotAddedException(String.format("Could not add payment %s: %s", paymentRef, e), e);
        }
    }

    @Override
    public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {
        this.creditor = Objects.requireNonNull(creditor);
        // The footer covers only this section: its count and total start again here.
        this.totalAmount = BigDecimal.ZERO;
        this.sectionStart = recordNo;

        // Only the first section names the file, from its request date as day, month and
        // four-digit year plus the serial, e.g. serial 42 gives KTBDD_<ddMMyyyy>_42.txt.
        if (this.filename == null) {
            String date = requestDate.getLocalDate().format(DateTimeFormatter.ofPattern("ddMMyyyy"));
            this.filename = new OutgoingFileName(String.format(DEFAULT_FILENAME, date, fileSerialNumber));
        }

        try {
            writeRow(new KtbOutgoingFileHeaderRow(recordNo, getCompanyBankAccount(), creditor.getName(), requestDate));
        } catch (Exception e) {
            throw new EJBException("Failed to write KTB DD header row", e);
        }
    }

    @Override
    public void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        throw new UnsupportedOperationException("Payment request reversals not supported for KTB DD");
    }

    @Override
    public void endPaymentReversalSection() throws IllegalFormatException {
        throw new UnsupportedOperationException("Payment request reversals not supported for KTB DD");
    }

    @Override
    public void startAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // Do nothing
    }

    @Override
    public void endAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // Do nothing
    }

    @Override
    public void endPaymentSection() throws IllegalFormatException {
        try {
            // The count leaves out the header: if the header took record 1 and three payments took
            // 2 to 4, recordNo is 5 and the count is 5 - 1 - 1 = 3, and the footer itself becomes
            // record 5.
            writeRow(new KtbOutgoingFileFooterRow(recordNo, getCompanyBankAccount(), recordNo - sectionStart - 1, totalAmount));
        } catch (Exception e) {
            throw new EJBException("Failed to write KTB DD header row", e);
        }
    }

    @Override
    public String getFileReference() {
        return String.valueOf(fileSerialNumber);
    }

    @Override
    public Optional<Integer> getMaximumRecordsNumber() {
       // The record number field holds six digits, so the row classes reject any record number
       // above 999999.
       return Optional.of(999997);
    }

    private void writeRow(KtbOutgoingFileRow row) throws IOException {
        // Each row ends with CRLF, and the counter moves on only after the write succeeds.
        writer.write(row.toString() + "\r\n");
        recordNo++;

        log.debug("Wrote row to KTB DD outgoing file: {}, serial: {}, row: {}", filename, fileSerialNumber, row);
    }

    private String getCompanyBankAccount() {
        // Reads the company account from the current section's creditor, so startPaymentSection
        // must have run; the row classes then demand exactly ten characters.
        return Objects.requireNonNull(creditor, "Creditor must not be null")
                .getCreditorFields().getValue(KtbConfiguration.COMPANY_BANK_ACCOUNT);
    }
}
