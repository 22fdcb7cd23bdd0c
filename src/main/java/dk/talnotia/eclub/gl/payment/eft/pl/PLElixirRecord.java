/*
 * Holds one Elixir payment record, built in one of two directions. The row constructor reads a
 * 16-field incoming row: it turns the amount from grosze into a decimal, parses the yyyyMMdd date,
 * maps a return code to a name and takes the agreement reference from the order details. The
 * outgoing constructor builds the same fields from a creditor account, agreement, payment request
 * and person, with the amount in grosze and the order details from a reference provider. Bad rows
 * are flagged through setError and isCorrect rather than thrown, and getMessageType classifies a
 * record by the first two digits of its order code.
 */
package dk.talnotia.eclub.gl.payment.eft.pl;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.map.HashedMap;
import org.apache.commons.lang.StringUtils;

/**
 * Class containing all information about one record in an Elixir payment file.
 */
class PLElixirRecord {
    /**
     * An incoming row must have exactly this many fields, or the row constructor flags it as wrong
     * length and parses nothing.
     */
    private static final int ROW_LENGTH = 16;

    /** Kod zlecenia */
    public final static String PAYMENT_ORDER_CODE = "210";
    /**
     * The constants below are zero-based positions in an incoming row; positions 4, 9, 12 and 15
     * are never read.
     */
    private static final int ODER_CODE = 0;
    /** Data wykonania polecenia zapłaty: RRRRMMDD - N8*/
    private static final int EXECUTION_DATE = 1;
    /** Kwota wykonana w groszach */
    private static final int AMOUNT = 2;
    /** Nr rejestracyjny wierzyciela */
    private static final int CREDITOR_REG_NO = 3;
    /** Nr rachunku wierzyciela - N26 */
    private static final int CREDITOR_ACCOUNT_NO = 5;
    /** Nr rachunku dłużnika - N26 */
    private static final int CUSTOMER_ACCOUNT_NO = 6;
    /** Dane wierzyciela */
    private static final int CREDITOR_DATA = 7;
    /** Dane dłużnika */
    private static final int CUSTOMER_DATA = 8;
    /** Nr rejestracyjny dłużnika */
    private static final int CUSTOMER_REG_NO = 10;
    /** Szczegóły zlecenia */
    private static final int ORDER_DETAILS = 11;
    /** Informacja/kod zwrotu */
    private static final int ERROR_DETAILS = 13;
    /** Nr/reference transaction */
    private static final int REFERENCE_NUMBER = 14;

    private String orderCode;
    private String paymentDateString;
    private SimpleDate paymentDate;
    private BigDecimal requestedAmount;
    private String creditorBankId;
    private String creditorAccountNumber;
    private String contractorAccountNumber;
    private String creditorData;
    private String contractorsData;
    private String contractorBankId;
    private String errorCode;
    private String rejectionInfo;
    private String reference;
    /**
     * Starts true and becomes false only through setError, so a record that never reports an error
     * counts as correct.
     */
    private boolean isCorrect = true;
    private String errorMessage = null;
    private int recordNo = 0;
    private String orderDetails;

    private enum ErrorCode {
        LACK_OF_AUTHORIZATION,
        LACK_OF_FOUNDS,
        DEBTORS_ACCOUNT_CLOSED,
        INCORRECT_ACCOUNT_NUMER,
        AUTHORIZATION_REVOKED,
        PAYMENT_CANCELED,
        ALLOWED_AMOUNT_EXCEEDED,
        PAYMENT_RETURN
    }

    /**
     * Maps the raw return codes found in an incoming row to names; rejectionInfo keeps a code's
     * name when it is listed here and the raw text otherwise.
     */
    private static final Map<String, ErrorCode> errorCodeMap = new HashedMap<>();
    static {
        errorCodeMap.put("/ODM/01", ErrorCode.LACK_OF_AUTHORIZATION);
        errorCodeMap.put("/ODM/02", ErrorCode.LACK_OF_FOUNDS);
        errorCodeMap.put("/ODM/03", ErrorCode.DEBTORS_ACCOUNT_CLOSED);
        errorCodeMap.put("/ODM/04", ErrorCode.INCORRECT_ACCOUNT_NUMER);
        errorCodeMap.put("/ODM/05", ErrorCode.ALLOWED_AMOUNT_EXCEEDED);
        errorCodeMap.put("/ODM/09", ErrorCode.AUTHORIZATION_REVOKED);
        errorCodeMap.put("/ODM/10", ErrorCode.PAYMENT_CANCELED);
        errorCodeMap.put("/ODM/10", ErrorCode.PAYMENT_CANCELED);
        errorCodeMap.put("/ODM/99", ErrorCode.PAYMENT_RETURN);
    }




    public PLElixirRecord(String[] row, int recordNo) {
        if (row.length != ROW_LENGTH) {
            setError("Wrong length.");
        } else {
            // The incoming amount is in grosze, so dividing by 100 gives the decimal amount, e.g.
            // "12345" becomes 123.45; a non-numeric amount throws NumberFormatException instead of
            // going through setError.
            initRecord(row[ODER_CODE], row[EXECUTION_DATE],
                    new BigDecimal(row[AMOUNT]).divide(new BigDecimal(100)),
                    row[CREDITOR_REG_NO], row[CREDITOR_ACCOUNT_NO],
                    row[CUSTOMER_ACCOUNT_NO], row[CREDITOR_DATA],
                    row[CUSTOMER_DATA], row[CUSTOMER_REG_NO],
                    row[ORDER_DETAILS], row[ERROR_DETAILS],
                    row[REFERENCE_NUMBER]);
            // The date is parsed only after initRecord has stored paymentDateString; if parsing
            // fails, the record is flagged and paymentDate stays null.
            try {
                paymentDate = new SimpleDate(paymentDateString, "yyyyMMdd");
            } catch (ParseException e) {
                setError("Malformed patyment date.");
            }
        }
        // The row number is stored even for a row of the wrong length, so a caller can tell which
        // input row was rejected.
        this.recordNo = recordNo;

    }


    /**
     * Takes the amount already in its final unit and never parses the date, so paymentDate stays
     * null and recordNo stays 0 for records made this way.
     */
    PLElixirRecord(String orderCode, String paymentDate, BigDecimal requestedAmount, String creditorBankId, String creditorAccountNumber, String contractorAccountNumber, String creditorData, String contractorsData, String contractorBankId, String orderDetails, String errorCode, String reference) {

        initRecord(orderCode, paymentDate, requestedAmount, creditorBankId, creditorAccountNumber, contractorAccountNumber, creditorData, contractorsData, contractorBankId, orderDetails, errorCode, reference);

    }

    private void initRecord(String orderCode, String paymentDate, BigDecimal amount, String creditorBankId, String creditorAccountNumber, String contractorAccountNumber, String creditorData, String contractorsData, String contractorBankId, String orderDetails, String errorCode, String reference) {
        this.orderCode = orderCode;
        this.paymentDateString = paymentDate;
        this.requestedAmount = amount;
        this.creditorBankId = creditorBankId;
        this.creditorAccountNumber = creditorAccountNumber;
        this.contractorAccountNumber = contractorAccountNumber;
        this.creditorData = creditorData;
        this.contractorsData = contractorsData;
        this.contractorBankId = contractorBankId;
        this.orderDetails = orderDetails;
        // For example "/ODM/02" becomes "LACK_OF_FOUNDS", while errorCode keeps the raw "/ODM/02".
        this.rejectionInfo = convertErrorCode(errorCode);
        this.errorCode = errorCode;
        // The order details must contain "/IDP/", or indexing the split result throws
        // ArrayIndexOutOfBoundsException.
        this.reference = extractPaymentAgreementReference(orderDetails);
    }

    /**
     * Blank codes and codes not in errorCodeMap come back unchanged, so a null input gives null.
     */
    private String convertErrorCode(String notConverted) {
        if(!StringUtils.isBlank(notConverted) && errorCodeMap.containsKey(notConverted)) {
            return errorCodeMap.get(notConverted).toString();
        }

        return notConverted;
    }

    /**
     * Returns the text after the first "/IDP/" and before any second one, e.g. "/NIP/123|/IDP/AB7"
     * gives "AB7"; a "|" before the marker has no effect on the result.
     */
    private String extractPaymentAgreementReference(String paymentDetails) {
        return paymentDetails.split("/IDP/")[1];
    }

    /**
     * The amount is converted from a decimal to grosze, the creditor's data comes from its
     * clearing house fields and the debtor's data from the person. This constructor sets errorCode
     * and reference to empty strings and leaves paymentDate null.
     */
    public PLElixirRecord(ClearingHouseAccountDO creditor, PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person, PLElixirReferenceProvider referenceProvider) {

        orderCode = PAYMENT_ORDER_CODE;
        paymentDateString = request.getRequestedPaymentDate().format("yyyyMMdd", request.getCenter());
        // setScale(0) is called without a rounding mode, so 123.45 becomes 12345, but an amount
        // with more than two decimals, such as 1.005, makes it throw ArithmeticException.
        requestedAmount = request.getRequestedAmount().multiply(new BigDecimal(100)).setScale(0);

        ClearingHouseCreditorFields creditorFields = creditor.getCreditorFields();
        String creditorFullAccountNumber = creditorFields.getValue(PLElixirConfiguration.OUTGOING_ACCOUNT_NUMBER);
        // The bank id is the eight characters after the first two of the account number, so the
        // configured number needs at least ten characters.
        creditorBankId = creditorFullAccountNumber.substring(2, 10);
        creditorAccountNumber = creditorFullAccountNumber;

        BankAccount bankAccount = agreement.getBankAccount();

        contractorAccountNumber = bankAccount.getAccountNumber();

        // Name, an empty field, then both address lines, all joined by "|", e.g. "Club||Street
        // 1|00-001 City".
        creditorData = String.format("%s||%s|%s", creditorFields.getValue(PLElixirConfiguration.NAME), creditorFields.getValue(PLElixirConfiguration.ADDRESS_1), creditorFields.getValue(PLElixirConfiguration.ADDRESS_2));
        String address1 = person.getAddress().getAddressLine1();
        if (address1.length() > 35) {
            address1 = address1.substring(0, 35);
        }

        // The debtor's name, address line, postal code and city are passed to
        // PLElixirContractorAdressFormatter, and whatever it formats becomes the debtor data
        // field.
        contractorsData = new PLElixirContractorAdressFormatter(person.getName().getFirstAndMiddle(), person.getName().getLast(),
                person.getAddress().getAddressLine1(), person.getPostalCode(), person.getCity()).format();


        // Like the creditor bank id, this reads characters 2 to 9 of the debtor's account number,
        // so that number needs at least ten characters.
        contractorBankId = contractorAccountNumber.substring(2, 10);

        // The provider decides the order details text; the incoming side expects an "/IDP/" marker
        // in this field when it extracts the reference.
        orderDetails = referenceProvider.getReference(creditor, agreement, request, person);

        errorCode = "";
        reference = "";
    }


    public String getOrderCode() {
        return orderCode;
    }
    public String getPaymentDateString() {
        return paymentDateString;
    }
    public BigDecimal getRequestedAmount() {
        return requestedAmount;
    }
    public String getCreditorBankId() {
        return creditorBankId;
    }
    public String getCreditorAccountNumber() {
        return creditorAccountNumber;
    }
    public String getContractorAccountNumber() {
        return contractorAccountNumber;
    }
    public String getCreditorData() {
        return creditorData;
    }
    public String getContractorData() {
        return contractorsData;
    }

    public String getContractorBankId() {
        return contractorBankId;
    }
    public String getErrorCode() {
        return errorCode;
    }
    public String getOrderDetails() {
        return orderDetails;
    }
    public String getReference() {
        return reference;
    }

    public String[] createElixirRecord(ClearingHouseAccountDO creditor, PaymentAgreementDO agreement, PaymentRequestDO request, PersonDO person) {

        List<String> toReturn = new ArrayList<String>();
        //Kod zlecenia
        toReturn.add(PAYMENT_ORDER_CODE);
        //Data wykonania polecenia zapłaty: RRRRMMDD - N8
        toReturn.add(request.getRequestedPaymentDate().format("yyyyMMdd", request.getCenter()));
        //Kwota w groszach
        toReturn.add(request.getRequestedAmount().multiply(new BigDecimal(100)).toString());

        return null;
    }

    private void setError(String message) {
        isCorrect = false;
        errorMessage = message;
    }
    public boolean isCorrect() {
        return isCorrect;
    }
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Only the first two characters of the order code matter, e.g. "240" gives PAYMENT_CONFIRMED,
     * and any prefix other than 21, 24 or 25 counts as a debtor rejection. The order code needs at
     * least two characters, or substring throws.
     */
    public PaymentMessageType getMessageType() {
        String orderCodePrefix = orderCode.substring(0, 2);
        if(orderCodePrefix.equals("21")) {
            return PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE;
        } else if(orderCodePrefix.equals("24")) {
            return PaymentMessageType.PAYMENT_CONFIRMED;
        } else if(orderCodePrefix.equals("25")) {
            return PaymentMessageType.PAYMENT_REJECTED_BANK;
        } else {
            return PaymentMessageType.PAYMENT_REJECTED_DEBTOR;
        }
    }

    public int getRecordNo() {
        return recordNo;
    }

    public SimpleDate getPaymentDate() {
        return paymentDate;
    }

    public String getRejectionInfo() {
        return rejectionInfo;
    }
}
