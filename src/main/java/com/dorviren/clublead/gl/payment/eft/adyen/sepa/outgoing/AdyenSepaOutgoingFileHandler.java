/*
 * Writes payment requests into an Adyen SEPA authorisation CSV that is held in memory. Callers
 * must follow the order startFile, startPaymentSection, addPaymentRequest for each payment,
 * endPaymentSection, endFile, then getBytes. startFile resets the shared state: the writer, the
 * output stream, the record counter and the running total. The header, each payment and the footer
 * are written as AdyenSepaOutgoingFileEntry blocks through one buffered UTF-8 writer. Reversal
 * sections are not supported, and account sections write nothing.
 */
package com.dorviren.clublead.gl.payment.eft.adyen.sepa.outgoing;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.creditcard.adyen.AdyenClearingHouseReferencePrefix;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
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
import java.util.Currency;
import java.util.Objects;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdyenSepaOutgoingFileHandler implements IPaymentRequestOutFileHandler, IFileNameProvidingOutFileHandler {
    private static final Logger log = LoggerFactory.getLogger(AdyenSepaOutgoingFileHandler.class);
    private final AdyenSepaOutgoingConfig config;
    private final OutgoingFileName filename;
    /**
     * Created by startFile and used by every writing method, so those methods throw
     * NullPointerException if startFile was not called first.
     */
    private BufferedWriter writer;
    private ByteArrayOutputStream outputStream;
    private BigDecimal totalAmount;
    /**
     * Number of the next payment record; after n payments it is n + 1.
     */
    private int recordNo;

    public AdyenSepaOutgoingFileHandler(AdyenSepaOutgoingConfig config) {
        this.config = Objects.requireNonNull(config);
        // The name is fixed at construction from the configured submission platform and file
        // number.
        this.filename = new OutgoingFileName(String.format(AdyenSepaOutgoingConfig.FILE_NAME, config.submissionPlatform(), config.filenumber()));
    }

    public OutgoingFileName getFileName() {
        return filename;
    }

    /**
     * Calling this again drops anything written before and starts a new, empty file.
     */
    public void startFile(ClearingHouseDO ch) throws IllegalFormatException {
        outputStream = new ByteArrayOutputStream();
        writer = new BufferedWriter(new OutputStreamWriter(outputStream, AdyenSepaOutgoingConfig.FILE_CHARSET));

        // Reset counters
        totalAmount = BigDecimal.ZERO;

        // Record numbers start at 1
        recordNo = 1;

        log.debug("Started writing Adyen SEPA CSV file with number {} for clearing house: {}", config.filenumber(), ch);
    }

    /**
     * Closing flushes the buffered writer into the byte stream, so text written before this call
     * may not yet be in the bytes that getBytes returns.
     */
    public void endFile(ClearingHouseDO ch) throws IllegalFormatException {
        try {
            writer.close();
        } catch (IOException e) {
            throw new EJBException("Could not close writer", e);
        }

        log.debug("Finished writing Adyen SEPA CSV file with number {} for clearing house {}", config.filenumber(), ch);
    }

    public void addPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO payment, PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
        // The merchant reference is the SEPA prefix, a semicolon and the full payment request
        // reference; the incoming parser expects this same shape, with 19 digits after the
        // semicolon.
        String paymentRef = String.format("%s%s%s", AdyenClearingHouseReferencePrefix.SEPA, ";", payment.getPaymentRequestFullReference());
        String iban = agreement.getBankAccount().getIban();

        // The country code passed on is the first two characters of the IBAN. Any failure, such as
        // an IBAN shorter than two characters, an unknown center or a null account holder, becomes
        // PaymentRequestNotAddedException. The counter and total advance only after the write
        // succeeds, so a rejected payment leaves no gap in record numbers.
        try {
            writeToFile(new AdyenSepaOutgoingFilePayment(
                    recordNo,
                    payment.getRequestedAmount(),
                    getCurrency(payment.getCenter()),
                    agreement.getBankAccount().getAccountHolder(),
                    iban.substring(0, 2),
                    iban,
                    paymentRef,
                    config.merchantAccount()
            ));

            recordNo++;
            totalAmount = totalAmount.add(payment.getRequestedAmount());
        } catch (Exception e) {
            throw new PaymentRequestNotAddedException(String.format("Could not add payment %s: %s", paymentRef, e), e);
        }
    }

    /**
     * Writes the file header and the block header; the creditor and request date are not used, so
     * the header depends only on the configuration.
     */
    public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {
        try {
            writeToFile(new AdyenSepaOutgoingFileHeader(
                    config.environment(),
                    config.companyAccount(),
                    config.submissionPlatform(),
                    config.filenumber(),
                    config.username()
            ));
        } catch (IOException e) {
            throw new IllegalFormatException("Could not write header to Adyen SEPA CSV file", e);
        }
    }

    public void endPaymentSection() throws IllegalFormatException {
        try {
            // recordNo points at the next record, so recordNo - 1 is the number of payments
            // written; with no payments the footer reports BT,0.
            writeToFile(new AdyenSepaOutgoingFileFooter(recordNo - 1));
        } catch (IOException e) {
            throw new IllegalFormatException("Could not write footer to Adyen SEPA CSV file", e);
        }
    }

    /**
     * Reversals throw UnsupportedOperationException rather than IllegalFormatException.
     */
    public void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        throw new UnsupportedOperationException("Payment request reversals not supported for Adyen SEPA CSV");
    }

    public void endPaymentReversalSection() throws IllegalFormatException {
        throw new UnsupportedOperationException("Payment request reversals not supported for Adyen SEPA CSV");
    }

    /**
     * Account sections add no lines; the one header and footer of the payment section frame all
     * payments.
     */
    public void startAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException { /* nothing to do */ }

    public void endAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException { /* nothing to do */ }

    public String getFileReference() {
        return String.valueOf(config.filenumber());
    }

    /**
     * Absent means this handler sets no limit on payments per file.
     */
    public Optional<Integer> getMaximumRecordsNumber() {
        return Optional.absent();
    }

    private void writeToFile(AdyenSepaOutgoingFileEntry entry) throws IOException {
        writer.write(entry.toCsv());
        log.debug("Wrote {} to Adyen SEPA CSV outgoing file: {}, filenumber: {}, lines: {}", entry.getClass().getSimpleName(), filename, config.filenumber(), entry);
    }

    /**
     * Returns only what has reached the byte stream, so call it after endFile.
     */
    public byte[] getBytes() {
        return outputStream.toByteArray();
    }

    /**
     * The currency comes from the center's locale; for example, a German locale yields EUR. A
     * center the scope provider does not know fails with NullPointerException, and a locale
     * without a country makes Currency.getInstance throw; addPaymentRequest wraps both failures.
     */
    private Currency getCurrency(int center) {
        CenterInfo centerInfo = Objects.requireNonNull(ScopeProvider.getGlobal().getCenter(CenterKey.of(center).get()));
        return Currency.getInstance(centerInfo.getLocale());
    }
}
