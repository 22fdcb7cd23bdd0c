/*
 * Builds a BACS simple direct debit file in memory. startFile opens a RowStreamWriter over a
 * ByteArrayOutputStream, and each section start fixes the creditor used for the rows that follow.
 * Every signup, signoff, payment and refund call then writes one fixed-width row for that
 * creditor. Counts and amounts are updated as rows are added, so callers can read totals. endFile
 * closes the writer, and getBytes returns the buffered content. The calls must come in that order,
 * because writer is null before startFile and rows are built with whatever creditor the last
 * section start set.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.out.simple;

import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.bacs.BacsSimplePlugin;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.AgreementException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.RowStreamWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes the BACS simple direct debit file. Only one creditor is allowed per file.
 */
public class BacsSimpleOutgoingFileHandler implements IPaymentAgreementOutFileHandler, IPaymentRequestOutFileHandler,
        IRefundOutFileHandler {

    /**
     * Rows end with CR LF whatever the platform.
     */
    private static final String LINE_SEPARATOR = "\r\n";
    private static final Logger log = LoggerFactory.getLogger(BacsSimpleOutgoingFileHandler.class);
    private RowStreamWriter writer;
    private ByteArrayOutputStream byteStream;
    private int serialId;
    private int paymentRequests;
    private int paymentRequestsReversals;
    private int paymentAgreements;
    /**
     * Holds the net amount of the rows written; refunds are subtracted, so a request of 10.00 and
     * a refund of 3.00 give 7.00.
     */
    private BigDecimal paymentRequestsAmount = Prices.ZERO;
    private BigDecimal paymentRequestsReversalsAmount = Prices.ZERO;
    private ClearingHouseDO clearingHouse;
    /**
     * Set by each start method that takes a creditor, apart from startAccountSection, and cleared
     * by endAccountSection.
     */
    private ClearingHouseAccountDO currentCreditor;
    private BigDecimal processedAmount = Prices.ZERO;

    public BacsSimpleOutgoingFileHandler(int serialNumber) {
        this.serialId = serialNumber;
    }

    /**
     * Creates a fresh buffer and writer, so calling it again discards anything written before; the
     * clearing house is only stored.
     */
    @Override
    public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        this.clearingHouse = clearingHouse;
        byteStream = new ByteArrayOutputStream();
        writer = new RowStreamWriter(byteStream, BacsSimplePlugin.ENCODING, LINE_SEPARATOR);
        log.debug("Start file");
    }

    @Override
    public void addPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
        // The row is written before the totals change, so if writing fails with an EJBException
        // the counters stay as they were.
        writeRow(DirectDebitRecord.getInstance().getRow(currentCreditor, agreement, request));

        // refunds are counted with a negative amount
        BigDecimal requestedAmount;
        // A refund is recognised by its request type and cast to RefundDO to read its refund
        // amount, which is counted as negative; it still increments paymentRequests, so refunds
        // add to the record count.
        if (request.getPaymentRequestType() == PaymentRequestType.REFUND) {
            requestedAmount = ((RefundDO)request).getRefundAmount();
            paymentRequestsAmount = paymentRequestsAmount.add(requestedAmount.negate());
            paymentRequests++;
            processedAmount = processedAmount.add(requestedAmount.negate());
        } else {
            requestedAmount = request.getRequestedAmount();
            paymentRequestsAmount = paymentRequestsAmount.add(requestedAmount);
            paymentRequests++;
            processedAmount = processedAmount.add(requestedAmount);
        }
    }

    @Override
    public void signupAgreement(PersonDO person, PaymentAgreementDO agreeDto) throws IllegalFormatException {
        writeRow(DirectDebitInstructionRecord.getInstance().getRow(currentCreditor, person, agreeDto));
        paymentAgreements++;
    }

    @Override
    public void signoffAgreement(PersonDO person, PaymentAgreementDO agreeDto) throws IllegalFormatException, AgreementException {
        // Signoff builds its row with the same record builder and arguments as signup, so any
        // difference between the two rows comes from agreeDto.
        writeRow(DirectDebitInstructionRecord.getInstance().getRow(currentCreditor, person, agreeDto));
        paymentAgreements++;
    }

    /**
     * Does nothing; the creditor is set by the payment, reversal, signup, signoff and refund
     * section starts instead.
     */
    @Override
    public void startAccountSection(ClearingHouseAccountDO creditor) {
    }

    @Override
    public void endAccountSection(ClearingHouseAccountDO creditor) {
        // Rejects closing any creditor other than the one currently open, then clears it so that
        // the next section start accepts a different creditor.
        if (!creditor.equals(currentCreditor)) {
            throw new EJBException("Closing wrong credit section. Should be " + currentCreditor.getName() + " but was " + creditor.getName());
        }
        currentCreditor = null;
    }

    @Override
    public int getTotalPaymentRequests() {
        // Counts every written row, so payment requests, refunds and agreements are added
        // together; for example, 5 requests, 1 refund and 2 signups give 8.
        return paymentRequests + paymentAgreements;
    }

    @Override
    public int getTotalPaymentRequestReversals() {
        return paymentRequestsReversals;
    }

    @Override
    public BigDecimal getTotalPaymentRequestAmount() {
        return paymentRequestsAmount;
    }

    @Override
    public BigDecimal getTotalPaymentRequestReversalAmount() {
        return paymentRequestsReversalsAmount;
    }

    /**
     * Wraps the writer's checked IOException in an EJBException so that the interface methods need
     * not declare it.
     */
    private void writeRow(Row row) {
        try {
            writer.write(row);
        } catch (IOException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public byte[] getBytes() {
        log.debug("GetBytes");
        // ByteArrayOutputStream.toByteArray returns a new copy, so later writes do not change an
        // array that was already returned.
        return byteStream.toByteArray();
    }

    @Override
    public String getFileReference() {
        // The reference is the serial number as decimal text; for example, 42 gives "42".
        return "" + getSerialId();
    }

    private int getSerialId() {
        return serialId;
    }

    @Override
    public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {
        // The first section start records the creditor; later starts may repeat it, but a
        // different creditor fails with an EJBException, which keeps one creditor per file. The
        // reversal, signup, signoff and refund starts apply the same check.
        if (currentCreditor != null && !creditor.equals(currentCreditor)) {
            throw new EJBException("Bacs simple file format only allow one creditor per file.");
        }
        currentCreditor = creditor;
    }

    @Override
    public void endPaymentSection() throws IllegalFormatException {
    }

    @Override
    public void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        if (currentCreditor != null && !creditor.equals(currentCreditor)) {
            throw new EJBException("Bacs simple file format only allow one creditor per file.");
        }
        currentCreditor = creditor;
    }

    @Override
    public void endPaymentReversalSection() throws IllegalFormatException {
    }

    @Override
    public void startSignupSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        if (currentCreditor != null && !creditor.equals(currentCreditor)) {
            throw new EJBException("Bacs simple file format only allow one creditor per file.");
        }
        currentCreditor = creditor;
    }

    @Override
    public void endSignupSection() throws IllegalFormatException {
    }

    @Override
    public void startSignoffSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        if (currentCreditor != null && !creditor.equals(currentCreditor)) {
            throw new EJBException("Bacs simple file format only allow one creditor per file.");
        }
        currentCreditor = creditor;
    }

    @Override
    public void endSignoffSection() throws IllegalFormatException {
    }

    @Override
    public void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        try {
            // Closes the writer that feeds byteStream; startFile must run again before more rows
            // are written.
            writer.close();
            log.debug("Closing file");
        } catch (IOException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public void startRefundSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {
        if (currentCreditor != null && !creditor.equals(currentCreditor)) {
            throw new EJBException("Bacs simple file format only allow one creditor per file.");
        }
        currentCreditor = creditor;
    }

    @Override
    public void endRefundSection() throws IllegalFormatException {
    }

    @Override
    public void addRefund(PaymentAgreementDO agreement, RefundDO request, PersonDO person) throws IllegalFormatException, RefundNotAddedException {
        try {
            // Refunds go through addPaymentRequest, which detects the REFUND type and counts the
            // amount as negative; a not-added failure is rethrown as RefundNotAddedException
            // without the original cause.
            addPaymentRequest(agreement, request, person);
        } catch (PaymentRequestNotAddedException e) {
            throw new RefundNotAddedException("Refund not added");
        }
    }

    @Override
    public Optional<Integer> getMaximumRecordsNumber() {
        // Absent means this format sets no limit on how many records a file holds.
        return Optional.absent();
    }
}
