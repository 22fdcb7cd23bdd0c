/*
 * Turns the records of an Autogiro layout G section, which carry responses to payment
 * cancellations, into payment messages on the parsed file. execute checks that the section is
 * layout G and walks its records in order. Records with transaction codes 3, 23, 24 and 25 are
 * read as TC_23_24_25_03_Base, and their fields are handed to
 * internalPaymentCancellationNotification. That method branches on the comment code and adds a
 * rejected or confirmed message through PaymentMessageFactory, or else adds an error. Change
 * records 26 to 29 are recorded as errors and skipped, and any other code throws
 * IllegalFormatException.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.AutoGiroBaseIncomingRecord;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.AutoGiroSection;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.TC_23_24_25_03_Base;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CmdLayout_G {
    private static final Logger log = LoggerFactory.getLogger(CmdLayout_G.class);

    /**
     * Created once and shared; the class holds no per-call fields.
     */
    private static final CmdLayout_G INSTANCE = new CmdLayout_G(); //Pattern: Singleton
    public static CmdLayout_G getInstance() {
        return INSTANCE;
    }
    private CmdLayout_G() {
    }

    /**
     * Adds to the given fileDo and returns that same object. Records handled before an exception
     * remain in fileDo.
     */
    ParsedIncomingFileDO execute(AutoGiroSection section, ClearingHouseAccountDO creditor, ParsedIncomingFileDO fileDo) throws IllegalFormatException {
        if (section.getLayout() != 'G') {
            throw new IllegalFormatException("Tried to process layout"+section.getLayout()+" (lookup in sourcecode) as layout G");
        }

        //Partition records into their correct types by creating suitable handler methods...
        Iterator<AutoGiroBaseIncomingRecord> iter = section.getRecordListIterator();
        while (iter.hasNext()) {
            AutoGiroBaseIncomingRecord rec = iter.next();
            int transactionCode = rec.getTransactionCode();
            log.debug("Processing line "+rec.getLineNumber() + " and transaction code " + transactionCode + " for layout G");
            // Case 1 falls through to case 9's break, so begin and end records add nothing.
            switch (transactionCode) {
                case 1:
                    // Begin file is optional
                case 9:
                    // End file
                    break;
                case 3:
                case 23:
                case 24:
                case 25:
                    //TC_23/24/25_03 transaction code - standard cancellation. Add payment cancellation notifications
                    TC_23_24_25_03_Base record = (TC_23_24_25_03_Base)rec;

                    //For details on the fixed length string elements in a TC_23_24_25_03_Base, please look in the
                    //specification or in the TC_23_24_25_03_Base object.
                    String comment = record.getCommentCode();
                    SimpleDate paymentDate = record.getOldPaymentDate();
                    String debitorId = record.getPayerNo();
                    String paymentId = record.getReferenceNumber();
                    // The raw amount is read as having two implied decimals, so a raw 12345
                    // becomes 123.45.
                    BigDecimal amount = new BigDecimal(record.getAmount()).movePointLeft(2);

                    internalPaymentCancellationNotification(creditor, fileDo, rec.getLineNumber(), amount, comment, paymentDate, paymentId, debitorId);
                    break;
                case 26:
                case 27:
                case 28:
                case 29:
                    // These records become errors rather than exceptions, so processing of the
                    // section goes on with the next record.
                    String mess = "Not handled (TC"+transactionCode+") in line "+rec.getLineNumber()
                            +". The transaction code "+transactionCode+" is not supported in layout G. " +
                            "We do not support change records, since these can not be sent from this system.";
                    fileDo.addError(rec.getLineNumber(), mess);
                    log.info(mess);
                    break;
                default:
                    // Any other transaction code, for example 73 from layout E, aborts the
                    // section.
                    throw new IllegalFormatException("The transaction code "+transactionCode+" does not match the layout G");
            }
        }
        return fileDo;
    }


    private void internalPaymentCancellationNotification(
            ClearingHouseAccountDO creditor,
            ParsedIncomingFileDO fileDo,
            int recordNo,
            BigDecimal amount,
            String comment,
            SimpleDate paymentDate,
            String paymentId,
            String debitorId)
            throws IllegalFormatException {

        // Unlike layout E, the reference combines the payer number with the payment's own
        // reference number.
        FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(debitorId, paymentId);

        // The codes are digits, so equalsIgnoreCase acts like equals. A code listed in none of
        // these branches falls off the end and adds neither a record nor an error.
        if (comment.equalsIgnoreCase("01") //Payment cancellation rejected on G01, G02, G04, G05, G06, G10, G11
                || comment.equalsIgnoreCase("02")
                || comment.equalsIgnoreCase("04")
                || comment.equalsIgnoreCase("05")
                || comment.equalsIgnoreCase("06")
                || comment.equalsIgnoreCase("10")
                || comment.equalsIgnoreCase("11")) {
            fileDo.addPaymentRecord(
                    PaymentMessageFactory.getInstance().getCancellationRejected(recordNo, paymentDate, amount, ref, creditor, getCommentInfo(comment), comment));
        } else if (comment.equalsIgnoreCase("13")) {
            //Case: Payment cancelled OK from initiation
            //Intentionally not handled here
        } else if (comment.equalsIgnoreCase("12")
                || comment.equalsIgnoreCase("23")) { //Payment cancellation accepted on G12 from initiation, G23 from payment-order
            // getCommentInfo has no text for 12 or 23, so a confirmation carries null text along
            // with the raw comment code.
            fileDo.addPaymentRecord(
                    PaymentMessageFactory.getInstance().getCancellationConfirmed(recordNo, paymentDate, amount, ref, creditor, getCommentInfo(comment), comment));
        } else if (comment.equalsIgnoreCase("24")
                || comment.equalsIgnoreCase("25")) { //Payment cancellation revoked by customer G24/G25 - check correct response here - TODO
            String mess = "Not handled (TC23/24/25/03_CC24/CC25): Payment cancellation revoked by customer for debitor: "+debitorId+" in recordno: "+recordNo;
            log.info(mess);
            fileDo.addError(recordNo, mess);
        }
    }

    /**
     * Returns text that starts with "G" plus the code, only for the rejection codes. It returns
     * null for null and for every other code.
     */
    private String getCommentInfo(String comment) {
        if (comment == null) {
            return null;
        }

        if (comment.equalsIgnoreCase("01")) {
            return "G01: Incorrect payment date";
        } else if (comment.equalsIgnoreCase("02")) {
            return "G02: Incorrect payer number";
        } else if (comment.equalsIgnoreCase("04")) {
            return "G04: Incorrect transaction code";
        } else if (comment.equalsIgnoreCase("05")) {
            return "G05: Incorrect amount";
        } else if (comment.equalsIgnoreCase("06")) {
            return "G06: Incorrect new payment date";
        } else if (comment.equalsIgnoreCase("10")) {
            return "G10: Incorrect bankgiro number";
        } else if (comment.equalsIgnoreCase("11")) {
            return "G11: Bankgiro number missing";
        }
        //Default
        return null;
    }

}
