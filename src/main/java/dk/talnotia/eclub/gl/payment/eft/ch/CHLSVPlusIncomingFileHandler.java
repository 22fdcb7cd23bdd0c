/*
 * Turns the bytes of an LSV+ reply file into a ParsedIncomingFileDO. The bytes are decoded as
 * ISO-8859-1 and split into lines, and each line must be 126 digits or spaces. A "202" record
 * whose reference passes its check digit yields a payment confirmation and then an agreement
 * signup confirmation. "999" records are skipped, and any other line is logged as an error against
 * its record number without stopping the parse. The record counter and the running total are
 * instance fields that each call adds to, so one instance serves one file.
 */
package dk.talnotia.eclub.gl.payment.eft.ch;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.localization.CH.CHModuloChecker;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;

/**
 * Handler for incoming LSV+ files.
 */
public class CHLSVPlusIncomingFileHandler implements IClearingHouseIncomingFileHandler {

    /**
     * Counts every line read, including invalid and skipped ones. It is both the error position
     * reported and the file's total record count.
     */
    private int recordNo = 0;
    /**
     * Sum of the amounts of the 202 records whose booking date parsed; the total is updated inside
     * getPaymentMessageFrom202Record.
     */
    private BigDecimal totalAmount = Prices.ZERO;


    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
        ParsedIncomingFileDO incomingFile = new ParsedIncomingFileDO();

        List<String> records = getLinesFromFile(file);
        for (String record : records) {
            recordNo++;

            // isNumericSpace accepts digits and spaces only. The length check makes every fixed
            // substring offset below safe.
            if (record != null && record.length() == 126 && StringUtils.isNumericSpace(record)) {

                if (record.startsWith("202")) {

                    // Verify the check digit of the reference
                    final String referenceNumber = record.substring(12, 39);
                    // The 27-character reference runs from index 12 up to but not including 39. A
                    // failed check digit logs an error and skips both messages for the record.
                    if(!CHModuloChecker.isCheckDigitCorrect(referenceNumber)){
                        incomingFile.addError(recordNo, "The LSV reference is invalid (checksum error).");
                        continue;
                    }

                    // The payment message is built before the agreement message. A ParseException
                    // from the booking date skips the agreement message as well.
                    try {
                        PaymentMessageDO paymentMessage = getPaymentMessageFrom202Record(recordNo, record);
                        incomingFile.addPaymentRecord(paymentMessage);
                    } catch (ParseException e) {
                        incomingFile.addError(recordNo, "Parsing Error: " + e.getMessage());
                        continue;
                    }

                    AgreementMessageDO agreementMessage = getAgreementMessageFrom202Record(recordNo, record);
                    incomingFile.addAgreementRecord(agreementMessage);

                } else if (record.startsWith("999")) {
                    // Do nothing
                } else { // unsupported or unknownrecord type
                    incomingFile.addError(recordNo, "Unknown record type");
                }

            } else {
                incomingFile.addError(recordNo, "Record is not a numeric string of length 126.");
            }

        }

        // Set the generated date to today in the server time zone
        SimpleDate today = new SimpleDate(ServerTimeSource.getCalendar());

        incomingFile.setFileReference("BES_DELIVERY_" + today.toString());
        incomingFile.setGeneratedDate(today);
        // This is the count of all lines, not only of the 202 records.
        incomingFile.setTotalRecords(recordNo);
        incomingFile.setTotalAmount(totalAmount);

        return incomingFile;
    }

    private List<String> getLinesFromFile(byte[] file) {
        List<String> lines = new ArrayList<String>();

        // The file is read as ISO-8859-1
        String text = null;
        try {
            // ISO-8859-1 maps each byte to exactly one character, so the fixed character offsets
            // equal byte offsets. Every Java platform must support this charset.
            text = new String(file, "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        // Both \r and \n act as delimiters, and empty tokens are dropped. CRLF or LF endings and
        // blank lines therefore produce no empty records.
        StringTokenizer tokenizer = new StringTokenizer(text, "\r\n");
        while (tokenizer.hasMoreTokens()) {
            String line = tokenizer.nextToken();
            lines.add(line);
        }

        return lines;

    }

    private PaymentMessageDO getPaymentMessageFrom202Record(int recordNo, String record) throws ParseException {
        // Offsets of a 202 record: party number at 3–11, reference at 12–38, amount at 39–48 and
        // booking date at 65–70 in yyMMdd form.
        String esrPartyNumber = record.substring(3, 12);
        String referenceNumber = record.substring(12, 39);
        String paidAmount = record.substring(39, 49);
        String bookingDate = record.substring(65, 71);

        SimpleDate paymentDate = new SimpleDate(bookingDate, "yyMMdd");
        BigDecimal amount =  new BigDecimal(paidAmount);
        // The amount field holds cents, so "0000012345" becomes 123.45.
        amount = amount.movePointLeft(2);

        totalAmount = totalAmount.add(amount);
        
        // Find the payment mapping reference and convert it to a full reference
        String paymentMappingReference = referenceNumber.substring(6, 26);
        String lsvReferenceCrFi = referenceNumber.substring(0, 6);
        
        // The creditor is found by matching the ESR customer id and party number values against
        // the stored creditor fields.
        ClearingHouseAccountDO creditor = getClearingHouseAccount(lsvReferenceCrFi, esrPartyNumber);
        FullPaymentReference ref = FullPaymentReference.fromUniquePaymentRef(paymentMappingReference);

        return PaymentMessageFactory.getInstance().getPaymentConfirmation(recordNo, paymentDate, amount, ref, creditor, null, null);
    }

    private ClearingHouseAccountDO getClearingHouseAccount(String lsvReferenceCrFi, String esrPartyNumber) {
        // Only the two LSV identifying fields are supplied; the other lookup arguments are passed
        // as null.
        ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();
        Map<ClearingHouseCreditorField, String> fieldValues = new HashMap<ClearingHouseCreditorField, String>();
        fieldValues.put(CHLSVPlusConfiguration.ESR_CUSTOMER_ID, lsvReferenceCrFi);
        fieldValues.put(CHLSVPlusConfiguration.ESR_PARTY_NUMBER, esrPartyNumber);
        ClearingHouseCreditorFields fields = new ClearingHouseCreditorFields(fieldValues);
        return ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null, fields, null, null, null);
    }

    /**
     * The same offsets and creditor lookup are applied again, so each valid 202 record performs
     * two account lookups.
     */
    private AgreementMessageDO getAgreementMessageFrom202Record(int recordNo, String record) {
        String esrPartyNumber = record.substring(3, 12);
        String referenceNumber = record.substring(12, 39);

        String lsvReferenceCrFi = referenceNumber.substring(0, 6);
        ClearingHouseAccountDO creditor = getClearingHouseAccount(lsvReferenceCrFi, esrPartyNumber);
        String paymentMappingReference = referenceNumber.substring(6, 26);
        FullPaymentReference ref = FullPaymentReference.fromUniquePaymentRef(paymentMappingReference);

        return AgreementMessageFactory.getInstance().getSignupConfirmed(recordNo, creditor, null, ref);
    }


}
