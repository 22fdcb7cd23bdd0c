/*
 * Formats one payment request into a single comma-separated line for a SixSaferpay batch file.
 * getDebitRecord and getCreditRecord differ only in the DOCREDIT flag they pass to getRecord.
 * getRecord appends each column in a fixed order, with one small getter per column. Getters that
 * read input also validate it and throw IllegalFormatException, so a bad value aborts the whole
 * line instead of yielding a partial one. Several columns are constant or empty values, and
 * callers share one lazily created instance through getInstance.
 */
package dk.talnotia.eclub.gl.payment.creditcard.sixsaferpay;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the records written to the SixSaferpay file
 */
public class SixSaferpayPaymentRecord {

    /**
     * Every record ends with CR LF, so lines returned by getRecord can be joined directly into a
     * file body.
     */
    private static final String LINE_SEPARATOR = "\r\n";
    /**
     * Values are neither quoted nor escaped. The numeric, alphabetic and alphanumeric checks in
     * the getters keep commas out of the validated columns.
     */
    private static final String FIELD_SEPARATOR = ",";
    /**
     * Created on the first getInstance call. The class keeps no per-record state, so one instance
     * serves every call.
     */
    private static SixSaferpayPaymentRecord INSTANCE;
    private static final Logger log = LoggerFactory.getLogger(SixSaferpayPaymentRecord.class);

    protected SixSaferpayPaymentRecord() { 
        super(); 
    }

    public static SixSaferpayPaymentRecord getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SixSaferpayPaymentRecord();
        }
        return INSTANCE;
    }

    public String getDebitRecord(ClearingHouseAccountDO creditor, 
            PaymentExportPaymentAgreementData agreement,
            PaymentRequestDO request) throws IllegalFormatException
    {
        return getRecord(creditor, agreement, request, false);
    }

    public String getCreditRecord(ClearingHouseAccountDO creditor, 
            PaymentExportPaymentAgreementData agreement,
            PaymentRequestDO request) throws IllegalFormatException
    {
        return getRecord(creditor, agreement, request, true);
    }

    /**
     * Column position is set only by the order of the appends below, so inserting or moving a call
     * shifts every later column. TIMEDATE, the thirteenth column, has no trailing separator, so a
     * record without extended fields does not end in a comma.
     */
    private String getRecord(ClearingHouseAccountDO creditor,
            PaymentExportPaymentAgreementData agreement,
            PaymentRequestDO request,
            boolean _docredit)
    throws IllegalFormatException
    {
        StringBuffer buffer = new StringBuffer("");

        buffer.append(getRecordtype()).append(FIELD_SEPARATOR);
        buffer.append(getTerminalid(creditor)).append(FIELD_SEPARATOR);
        buffer.append(getOrderid(request)).append(FIELD_SEPARATOR);
        buffer.append(getPan(agreement)).append(FIELD_SEPARATOR);
        buffer.append(getExpmonth()).append(FIELD_SEPARATOR);
        buffer.append(getExpyear()).append(FIELD_SEPARATOR);
        buffer.append(getCarddata()).append(FIELD_SEPARATOR);
        buffer.append(getAmount(request)).append(FIELD_SEPARATOR);
        buffer.append(getCurrency(request)).append(FIELD_SEPARATOR); 
        buffer.append(getAuthcode()).append(FIELD_SEPARATOR);
        buffer.append(getDocredit(_docredit)).append(FIELD_SEPARATOR);
        buffer.append(getDoauthor()).append(FIELD_SEPARATOR);

        buffer.append(getTimedate(request));

        // Extended fields are only written when recurring or refid is set
        if (StringUtils.isNotEmpty(getRecurring()) ||
                StringUtils.isNotEmpty(getRefid())) {
            // This separator closes the TIMEDATE column only when more columns follow. REFID gets
            // its own separator only when present, so the line ends with either RECURRING or
            // REFID.
            buffer.append(FIELD_SEPARATOR);
            buffer.append(getCvc()).append(FIELD_SEPARATOR);
            buffer.append(getEci()).append(FIELD_SEPARATOR);
            buffer.append(getCavv()).append(FIELD_SEPARATOR);
            buffer.append(getXid()).append(FIELD_SEPARATOR);
            buffer.append(getRecurring());
            if (StringUtils.isNotEmpty(getRefid()))
            	buffer.append(FIELD_SEPARATOR).append(getRefid());
        }

        buffer.append(LINE_SEPARATOR);

        return buffer.toString();
    }


    private String getRecordtype() {
        return "ICCT100";
    }

    private String getTerminalid(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // Null fails isNumeric. An empty value passes isNumeric in commons-lang but then fails the
        // exact length of 8.
        String terminalid = creditor.getCreditorFields().getValue(SixSaferPayConfiguration.TERMINAL_ID);
        if (!StringUtils.isNumeric(terminalid)) {
            throw new IllegalFormatException("TERMINALID is not numeric");
        }

        if (terminalid.length() != 8) {
            throw new IllegalFormatException("TERMINALID has not the right length (expected:8, actual:"+terminalid.length()+")");
        }

        return terminalid;
    }


    private String getOrderid(PaymentRequestDO request) throws IllegalFormatException {
        // Null fails the alphanumeric check. An empty reference passes both checks, so the allowed
        // length is 0 to 30 letters and digits.
        String orderid = request.getPaymentRequestReference();
        if (!StringUtils.isAlphanumeric(orderid)) {
            throw new IllegalFormatException("ORDERID is not alphanumeric. It contains characters other than letters and digits.");
        }

        if (orderid.length() > 30) {
            throw new IllegalFormatException("ORDERID is too long. A mximum of 30 characters is allowed");
        }

        return orderid;
    }


    private String getPan(PaymentExportPaymentAgreementData agreement) throws IllegalFormatException {

        // Prefer the clearing house identifier, fall back to the club lead identifier
        String cardrefid = agreement.getClearingHouseIdentifier();
        if (StringUtils.isEmpty(cardrefid)) {
            cardrefid = agreement.getClubleadIdentifier();
        }
        
        // The 10-character prefix leaves at most 40 characters for the reference under the
        // 50-character limit. A null reference still throws, because isAlphanumeric(null) is
        // false.
        String pan = "CARDREFID:" + cardrefid;
        if (!StringUtils.isAlphanumeric(cardrefid)) {
            throw new IllegalFormatException("PAN has not the right format: " +
                    "the card reference number has to be alpha-numeric");
        }

        if (pan.length() > 50) {
            throw new IllegalFormatException("PAN is too long. A maximum of 50 characters is allowed");
        }

        return pan;
    }


    private String getExpmonth() {
        // Not used
        return "";
    }

    private String getExpyear() {
        // Same as above
        return "";
    }

    private String getCarddata() {
        // 'M' as we don't have card data
        return "M";
    }

    private String getAmount(PaymentRequestDO request) throws IllegalFormatException {
        BigDecimal requestedAmount = request.getRequestedAmount();
        // Rounds to two decimals, then shifts into minor units with scale 0, so toString gives
        // plain digits. For example, 12.345 becomes 12.35 and then 1235. A minus sign counts
        // toward the 12-character limit.
        requestedAmount = requestedAmount.setScale(2, java.math.BigDecimal.ROUND_HALF_UP);
        requestedAmount = requestedAmount.movePointRight(2);
      
        String amount = requestedAmount.toString();

        if (amount.length() > 12) {
            throw new IllegalFormatException("AMOUNT is too long. It may not be longer than 12 digits.");
        }

        return amount;
    }

    private String getCurrency(PaymentRequestDO request) throws IllegalFormatException {
        // The currency is looked up from the request's center. The check accepts up to three
        // letters, including an empty string. Null fails isAlpha, and the message then shows null.
        String currency = SixSaferPayCountry.getCurrencyByCenterKey(request.getCenter());
        if (StringUtils.isAlpha(currency) && currency.length() <= 3) {
            return currency;
        }
        else {
            throw new IllegalFormatException("CURRENCY has not the right format. It should be a three letter ISO 4217 code. It was actually: " + currency);
        }
    }


    private String getAuthcode() {
        // Not used at the moment
        return "";
    }

    private String getDocredit(boolean _docredit) {
        // Debit records get 0 and credit records get 1; this is the only column in which the two
        // public methods differ.
        return _docredit ? "1" : "0";  
    }

    private String getDoauthor() {
        return "1";
    }

    private String getTimedate(PaymentRequestDO request) throws IllegalFormatException {
        SimpleDate requestedPaymentDate = request.getRequestedPaymentDate();
        int year = requestedPaymentDate.getYear();
        int month = requestedPaymentDate.getMonth();
        int day = requestedPaymentDate.getDay();

        // Builds YYYYMMDD from the requested payment date and appends a fixed time of 0100. Month
        // and day are zero-padded, so month 3 becomes 03. A year that is not exactly four digits
        // makes the length differ from 12 and throws.
        String timedate = String.valueOf(year) + StringUtils.leftPad(String.valueOf(month), 2, "0") + 
            StringUtils.leftPad(String.valueOf(day), 2, "0") + "0100";
        
        if (timedate.length() != 12)
            throw new IllegalFormatException("TIMEDATE has not the right length. The format should be YYYYMMDDhhmm");

        return timedate;
    }

    private String getCvc() {
        // Not used
        return "";
    }

    private String getEci() {
        // Not used
        return "";
    }

    private String getCavv() {
        // Not used
        return "";
    }

    private String getXid() {
        // Not used
        return "";
    }

    private String getRecurring() {
        // Not used
    	String recurring = null;
    	// defaultString turns null into an empty string, so getRecord's isNotEmpty checks see an
    	// empty value here.
    	return StringUtils.defaultString(recurring);
    }
    private String getRefid() {
        // Not used
    	String refid = null;
    	return StringUtils.defaultString(refid);
    }

}
