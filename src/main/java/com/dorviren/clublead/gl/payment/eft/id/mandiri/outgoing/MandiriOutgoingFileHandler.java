/*
 * Writes a Bank Mandiri payment request file as CSV into an in-memory buffer, driven by the caller
 * through the IPaymentRequestOutFileHandler callbacks. startFile must run first to create the
 * buffer and writer. startAccountSection then records the creditor whose id goes into every detail
 * row. Each payment section writes a header, one row per addPaymentRequest, and a footer holding
 * that section's running total. Reversal sections are rejected, getBytes returns the buffer
 * contents, and the file reference is the serial number given to the constructor.
 */
package com.dorviren.clublead.gl.payment.eft.id.mandiri.outgoing;

import com.dorviren.clublead.gl.payment.eft.id.mandiri.MandiriConfiguration;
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
import dk.talnotia.eclub.util.fields.RowStreamWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MandiriOutgoingFileHandler implements IPaymentRequestOutFileHandler {
    private static final Logger log = LoggerFactory.getLogger(MandiriOutgoingFileHandler.class);
    /**
     * Used only as the file reference, written as decimal text.
     */
    private final long fileSerialNumber;

    private RowStreamWriter writer;
    private ByteArrayOutputStream byteOutputStream;
    /**
     * Row numbers carry across every payment section in the file; the footer total starts again at
     * each section.
     */
    private int recordCount = 0;
    /**
     * Reset to zero at each startPaymentSection and increased by addPaymentRequest, so requests of
     * 10.00 and 5.50 give a footer amount of 15.50.
     */
    private BigDecimal totalDebitAmount = BigDecimal.ZERO;
    /**
     * Set by startAccountSection. addPaymentRequest reads its id for the creditor column, so an
     * account section must be open before any request is added.
     */
    private ClearingHouseAccountDO creditAccount;

    public MandiriOutgoingFileHandler(long fileSerialNumber) {
        this.fileSerialNumber = fileSerialNumber;
    }

    @Override
    public void startPaymentSection(final ClearingHouseAccountDO creditor, final SimpleDate requestDate) throws IllegalFormatException {
        // The creditor and date arguments are not used here; the creditor id comes from the
        // account section set earlier.
        totalDebitAmount = BigDecimal.ZERO;
        try {
            writer.write(new MandiriOutCSVHeader().buildRow());
        } catch (IOException e) {
            // An IOException is rethrown as the unchecked EJBException rather than through the
            // declared IllegalFormatException.
            throw new EJBException("Error writing outgoing mandiri header", e);
        }
    }

    @Override
    public void endPaymentSection() throws IllegalFormatException {
        try {
            // The footer total includes every amount of this section whose row was written
            // successfully.
            writer.write(new MandiriOutCSVFooter(totalDebitAmount).buildRow());
        } catch (IOException e) {
            throw new EJBException("Error writing outgoing mandiri footer", e);
        }
    }

    @Override
    public void startPaymentReversalSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        throw new UnsupportedOperationException("Refunds not supported for Bank Mandiri");
    }

    @Override
    public void endPaymentReversalSection() throws IllegalFormatException {
        throw new UnsupportedOperationException("Refunds not supported for Bank Mandiri");
    }

    @Override
    public void startFile(final ClearingHouseDO clearingHouse) throws IllegalFormatException {
        byteOutputStream = new ByteArrayOutputStream();
        writer = new RowStreamWriter(byteOutputStream, MandiriConfiguration.CHARSET, "\r\n");
    }

    @Override
    public void endFile(final ClearingHouseDO clearingHouse) throws IllegalFormatException {
        try {
            writer.close();
        } catch (IOException e) {
            // A close failure is only logged, so endFile completes and the caller can still call
            // getBytes.
            log.error("Error closing mandiri writer", e);
        }
    }

    @Override
    public void startAccountSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        creditAccount = creditor;
    }

    @Override
    public void endAccountSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
    }

    @Override
    public byte[] getBytes() {
        // Requires startFile to have run; otherwise the buffer is null.
        return byteOutputStream.toByteArray();
    }

    @Override
    public String getFileReference() {
        return String.valueOf(fileSerialNumber);
    }

    @Override
    public void addPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
        try {
            final String accountNo = agreement.getBankAccount().getAccountNumber();
            final String accountHolder = agreement.getBankAccount().getAccountHolder();
            final String paymentRequestFullReference = request.getPaymentRequestFullReference();
            final String personExternalId = person.getExternalId();
            final String center = String.valueOf(request.getCenter());
            final BigDecimal amount = request.getRequestedAmount();
            // The pre-increment makes the first row number 1. The count is raised before the
            // write, so a write that throws still uses up a number.
            writer.write(new MandiriOutCSVRow(++recordCount, accountNo,
                    creditAccount.getId(), accountHolder, paymentRequestFullReference, personExternalId, center, amount).buildRow());
            totalDebitAmount = totalDebitAmount.add(amount);
        } catch (IOException e) {
            // Only an IOException from the write is turned into this exception.
            throw new PaymentRequestNotAddedException(String.format("Could not add payment request with reference: %s", request.getPaymentRequestFullReference()), e);
        }
    }

    @Override
    public Optional<Integer> getMaximumRecordsNumber() {
        // Absent means this handler sets no limit on the number of records in a file.
        return Optional.absent();
    }
}
