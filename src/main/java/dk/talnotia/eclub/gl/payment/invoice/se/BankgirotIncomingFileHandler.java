/*
 * Reads a Bankgirot OCR incoming payment file and turns it into a parsed file object holding
 * payment confirmations. The bytes are parsed twice. The first pass, in verifyIncomingFile, logs
 * each recipient's bankgiro number and fills in the totals, a file reference and the generated
 * date. The second pass walks each recipient section, resolves the payee account from its bankgiro
 * number, and adds one "OK" confirmation per payment, grouped by payment date. Format problems in
 * the first pass become IllegalFormatException. A payment whose amount or reference cannot be read
 * stops the whole file with an EJBException.
 */
package dk.talnotia.eclub.gl.payment.invoice.se;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.invoice.se.ocr.marshal.OCRIncomingDelivery;
import dk.talnotia.eclub.gl.payment.invoice.se.ocr.marshal.TC40;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BankgirotIncomingFileHandler implements IClearingHouseIncomingFileHandler {

    private static final Logger log = LoggerFactory.getLogger(BankgirotIncomingFileHandler.class);

    /**
     * Any exception from parsing or from reading the write date, including failures outside the
     * three inner try blocks, is caught by the outer catch, logged and rethrown as
     * IllegalFormatException.
     */
    private ParsedIncomingFileDO verifyIncomingFile(final byte[] file) throws IllegalFormatException {
        final ByteArrayInputStream bais = new ByteArrayInputStream(file);
        final ParsedIncomingFileDO fileDo = new ParsedIncomingFileDO();

        try {
            final OCRIncomingDelivery delivery = new OCRIncomingDelivery(bais);

            log.debug("Validating bankgiro numbers for recipients...");
            for (final Iterator<OCRIncomingDelivery.RecipientSection> iter = delivery.getRecipientSections().iterator(); iter.hasNext();) {
                final OCRIncomingDelivery.RecipientSection section = iter.next();
                final String giroNo = section.getBankgiroNo();
                log.debug("Bankgiro number " + giroNo + " found for creditor with gironumber: " + giroNo);
            }

            try {
                // The total payment count is narrowed to int; if it cannot be read, a warning is
                // logged and the total is left unset.
                fileDo.setTotalRecords((int) delivery.getTotalPaymentCount());
            } catch (final IllegalFormatException ex) {
                log.warn("Unable to get total payment count.", ex);
            }
            try {
                // File reference derived from the write date
                final String ref = "" + delivery.getWriteDate().toString().hashCode();
                fileDo.setFileReference(ref);
            } catch (final IllegalFormatException ex) {
                log.warn("Unable to get the date as delivery reference.", ex);
                fileDo.setFileReference(null);
            }
            try {
                fileDo.setTotalAmount(delivery.getTotalPaymentAmount());
            } catch (final IllegalFormatException ex) {
                log.warn("Unable to get total payment amount.", ex);
                fileDo.setTotalAmount(null);
            }
            // Unlike the fields above, a failure here is not caught locally, so it goes to the
            // outer catch and rejects the file.
            fileDo.setGeneratedDate(new SimpleDate(delivery.getWriteDate().getTime(), TimeZone.getDefault()));
        } catch (final Exception x) {
            final String message = "Caught Exception while creating AutoGiro incoming delivery: " + x.toString();
            log.error(message, x);
            throw new IllegalFormatException(message);
        }

        return fileDo;
    }

    @Override
    public ParsedIncomingFileDO handleIncomingFile(final byte[] file) throws IllegalFormatException {
        // Verification runs first, so a malformed file throws before any payment records are
        // built, and its totals end up in the returned object.
        final ParsedIncomingFileDO fileDo = verifyIncomingFile(file);

        final ByteArrayInputStream bais = new ByteArrayInputStream(file);
        // The file is parsed again from a fresh stream because verifyIncomingFile does not return
        // its delivery object.
        final OCRIncomingDelivery delivery = new OCRIncomingDelivery(bais);

        int recordNo = 0;
        final ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();
        for (final Iterator<OCRIncomingDelivery.RecipientSection> iter = delivery.getRecipientSections().iterator(); iter.hasNext();) {
            final OCRIncomingDelivery.RecipientSection section = iter.next();
            final String payeeBankgiroNo = section.getBankgiroNo();
            // Looks up the payee account once per recipient section from the bankgiro number, on
            // the clearing house fetched without an id; every payment in that section is booked to
            // this account.
            final ClearingHouseAccountDO account = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(
                    clearingHouse, null, BankgirotConfiguration.BANK_GIRO_NUMBER, payeeBankgiroNo);

            for (final Iterator<Date> dates = section.getPayments().keySet().iterator(); dates.hasNext();) {
                final Date date = dates.next();

                // The payments for a date are cast to a raw Collection and iterated as TC40
                // records.
                for (final Iterator<TC40> payments = ((Collection) section.getPayments().get(date)).iterator(); payments.hasNext();) {
                    final TC40 payment = payments.next();
                    BigDecimal amount;
                    String ref;
                    try {
                        // The amount is read in hundredths, so 12345 becomes 123.45.
                        amount = new BigDecimal(payment.getAmount()).movePointLeft(2);
                        ref = payment.getReferenceNo();
                    } catch (final IllegalFormatException e) {
                        final String msg = "Could not read the transactioncode";
                        log.debug(msg);
                        // Wraps the read failure in an unchecked EJBException, which aborts the
                        // whole file instead of skipping one payment.
                        throw new EJBException(msg, e);
                    }

                    // The reference must be at least 24 characters, or substring throws.
                    // Characters 0 to 17, trimmed, form the debtor part and characters 18 to 23
                    // form the six-character payment part.
                    final String debitorId = ref.substring(0, 18).trim();
                    final String paymentId = ref.substring(18, 24);

                    log.debug("Handling payment " + paymentId + " for debitor " + debitorId);

                    final FullPaymentReference fullRef = FullPaymentReference.fromAgreementAndPaymentRef(debitorId,
                            paymentId);
                    // The booking date is the payment group's date key, converted using the JVM
                    // default time zone.
                    final PaymentMessageDO ntf = PaymentMessageFactory.getInstance().getPaymentConfirmation(recordNo,
                            new SimpleDate(date.getTime(), TimeZone.getDefault()), amount, fullRef, account, "OK", null);

                    fileDo.addPaymentRecord(ntf);
                }
            }
        }

        return fileDo;
    }
}
