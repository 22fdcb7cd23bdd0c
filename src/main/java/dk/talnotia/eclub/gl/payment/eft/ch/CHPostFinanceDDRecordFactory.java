package dk.talnotia.eclub.gl.payment.eft.ch;

import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.localization.CH.CHModuloChecker;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;

/**
 * Builds the fixed-width lines of a PostFinance direct debit file: one head record, one
 * transaction record per request, then one total record. Use one instance per file, since the
 * serial number, transaction count and total amount are kept in the instance and only grow.
 */
public class CHPostFinanceDDRecordFactory {

    private String FILE_ID = "036";
    private String HEAD_RECORD = "00";
    private String TRANSACTION_RECORD = "47";
    private String TOTAL_RECORD = "97";

    private int recordCount;
    private int numberOfTransactions;
    private BigDecimal totalAmount;

    /**
     * Static, so the order number is shared by every instance in the JVM. The first instance on a
     * new day gets 1, and each further instance that day gets the next number.
     */
    private static int orderNo = 0;
    private static SimpleDate lastInit;

    public CHPostFinanceDDRecordFactory() {
        recordCount = 0;
        numberOfTransactions = 0;
        totalAmount = Prices.ZERO;
        // The day boundary for the order number follows the JVM's default time zone.
        SimpleDate today = SimpleDate.getToday(TimeZone.getDefault());
        //if the last date initialized equals today or if the last date initialized is after today, we increment orderNo
        if (lastInit!=null && !lastInit.before(today)) {
            if (orderNo >= 99) {
                orderNo = 1;
            } else {
                orderNo = orderNo + 1;
            }
        } else {
            //new date detected, resetting to 1.
            orderNo = 1;
            lastInit = today;
        }
    }

    /**
     * Returns the head record.
     * Represents 1(one) complete record.
     *
     * @param creditor
     * @param paymentRequests
     * @return
     * @throws IllegalFormatException
     */
    public String getHeadRecord(ClearingHouseAccountDO creditor, PaymentRequestDO paymentRequests) throws IllegalFormatException {
        // Every field is positional, so each append must keep its width or all later fields shift.
        // Each record ends in CRLF.
        StringBuffer record = new StringBuffer();

        //control range, in total 56 bytes
        record.append(getControlRange(HEAD_RECORD, creditor, paymentRequests));

        //header, 76 filler chars
        record.append(StringUtils.rightPad("", 76));

        //filler
        record.append(StringUtils.rightPad("", 574));

        //end of record
        record.append("\r\n");

        return record.toString();

    }

    /**
     * Returns the transaction record.
     * Represents 1+n(one plus at least one up to as many as it takes) records.
     *
     * @param agreement
     * @param request
     * @return
     * @throws IllegalFormatException
     */
    public String getTransactionRecord(ClearingHouseAccountDO creditor, PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO payer) throws IllegalFormatException {
        // Builds one debtor line. getControlRange uses up a serial number and getAmount adds to
        // totalAmount before the later fields are written. If a later field throws, both have
        // already changed, but numberOfTransactions has not.
        StringBuffer record = new StringBuffer();

        //control range, in total 56 bytes
        record.append(getControlRange(TRANSACTION_RECORD, creditor, request));

        //currency and amount, in total 19 bytes
        record.append(getCurrency());
        // This call also adds the amount to totalAmount, so make it exactly once per transaction
        // record.
        record.append(getAmount(request));

        //booking reference
        record.append(" ");

        //sender branch number
        record.append("   "); //3 filler chars

        //sender bank number
        record.append("  "); //2 filler chars

        //sender account number (including postfinance code "47")
        record.append(getDebtorsAccountNo(agreement));

        //checking number
        record.append("      "); //6 filler chars

        //reference no
        record.append(getReferenceNo(request));

        //alternative account (not used)
        record.append("        "); //8 filler chars

        //debtor's name
        record.append(getDebtorsName(payer));

        //debtor's description
        record.append(getDebtorsDescription());

        //debtor's street
        record.append(getDebtorsStreet(payer));

        //debtor's ZIP code
        record.append(getDebtorsZIPCode(payer));

        //debtor's city
        record.append(getDebtorsCity(payer));

        //not used
        record.append(getDebtorsIban(agreement));

        //filler chars
        record.append(StringUtils.rightPad("",14)); //account open date (6) alternative account number (8)

        //filler chars
        record.append(StringUtils.rightPad("",35)); //optional orderer's street
        record.append(StringUtils.rightPad("",35)); //optional orderer's description
        record.append(StringUtils.rightPad("",10)); //not used
        record.append(StringUtils.rightPad("",25)); //optional orderer's city
        record.append(getMessageBlock(agreement, request)); //message block
        record.append("   ");   //sender pay DD code
        record.append(" ");     //back order
        record.append(getOrderersName(creditor));        //orderer's name
        record.append(getOrderersDescription());        //orderer's description
        record.append(getOrderersStreet(creditor));      //orderer's street
        record.append(getOrderersZIPCode(creditor));     //orderer's ZIP code
        record.append(getOrderersCity(creditor));        //orderer's city
        record.append(StringUtils.rightPad("", 14)); //filler

        //end of record
        record.append("\r\n");

        //increment number of transactions
        numberOfTransactions++;

        return record.toString();
    }

    /**
     * Returns the total record.
     * Represents 1(one) complete record.
     *
     * @param creditor
     * @param request
     * @return
     * @throws IllegalFormatException
     */
    public String getTotalRecord(ClearingHouseAccountDO creditor, PaymentRequestDO request) throws IllegalFormatException {
        // Call this only after all transaction records, because the count and the sum come from
        // those calls. The total record also takes the next serial number.
        StringBuffer record = new StringBuffer();

        //control range, in total 56 bytes
        record.append(getControlRange(TOTAL_RECORD, creditor, request));

        //currency and number, in total 19 bytes
        record.append(getCurrency());
        record.append(getNumberOfTransactions());

        //total amount
        record.append(getTotalAmount());

        //filler chars
        record.append(StringUtils.rightPad("",628));

        //end of record
        record.append("\r\n");

        return record.toString();
    }

    /**
     * Returns the control range, which is 56 bytes
     *
     * @param transactionType
     * @return
     * @throws IllegalFormatException
     */
    private StringBuffer getControlRange(String transactionType, ClearingHouseAccountDO creditor, PaymentRequestDO request) throws IllegalFormatException {
        // Field widths in order: file id 3, due date 6, customer no 6, indicator 1, the two IBAN
        // ID fields 8 and 9, order number 2, type 2, serial 6, imaging ID 2, level 1,
        // identification 4.
        StringBuffer range = new StringBuffer();

        range.append(FILE_ID); 			//File id
        range.append(getDueDate(request));			//Due date
        range.append(getCustomerNo(creditor)); 		//Customer no, in total 6 bytes
        range.append("1"); 				//Identification indicator
        range.append("00000000"); 		//IBAN ID Number
        range.append("000000000"); 		//2nd IBAN ID Number
        range.append(getOrderNumber()); 	//Order number, in total 2 bytes
        range.append(transactionType); 	//Transaction type
        // Each control range uses up one serial number, so records are numbered in the order they
        // are built, starting at 000000.
        range.append(getSerialNo()); 		//Serial no, in total 6 bytes
        range.append("00"); 			//Imaging ID
        range.append("0"); 			//Record level
        range.append("0000");			//Identification number

        return range;
    }

    /**
     * Return the due date in YYMMDD format.
     * Makes no differences between due date and requested payment date.
     *
     * @param request
     * @return
     */
    private String getDueDate(PaymentRequestDO request) {
        SimpleDate dueDate;

        // A null request uses the server's current date.
        if (request == null) {
            dueDate = new SimpleDate(ServerTimeSource.getCalendar());
        } else {
            dueDate = request.getRequestedPaymentDate();
        }
        // Relies on toString giving yyyy-MM-dd. Characters 2-3, 5-6 and 8-9 give yyMMdd, which
        // drops the century.
        String isoDate = dueDate.toString();
        String yy = isoDate.substring(2, 4);
        String mm = isoDate.substring(5, 7);
        String dd = isoDate.substring(8, 10);

        return yy + mm + dd;
    }

    /**
     * Return the PostFinance customer no (in the control range)
     *
     * @param creditor
     * @return
     * @throws IllegalFormatException
     */
    private String getCustomerNo(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        String customerNo = creditor.getCreditorFields().getValue(CHPostFinanceDDConfiguration.CUSTOMER_NO);

        // The value must be exactly 6 characters and pass the CH check digit test. Either failure
        // throws IllegalFormatException naming the creditor.
        if (customerNo.length() != 6) {
            throw new IllegalFormatException("CustomerNo in the clearinghouse creditor " + creditor.getName() + " must be 6 digits long");
        }

        if (!CHModuloChecker.isCheckDigitCorrect(customerNo)) {
            throw new IllegalFormatException("CustomerNo in clearinghouse creditor " + creditor.getName() + " is not valid");
        }

        return formatText(customerNo, 6);
    }

    /**
     * Order number based on the static variable orderNo.
     *
     * @return
     */
    private String getOrderNumber() {
        return formatNumber(orderNo, 2);
    }

    /**
     * Serial number based on the record count.
     *
     * @return
     */
    private String getSerialNo() {
        //concating serial number
        String serialNumber = formatNumber(recordCount, 6);

        //incrementing recordCount
        recordCount = recordCount + 1;

        return serialNumber;
    }

    /**
     * Returns the currency CHF
     *
     * @return
     */
    private String getCurrency() {
        return "CHF";
    }

    /**
     * Returns the requested amount with 2 decimals and no decimal points or commas.
     *
     * @param request
     * @return
     */
    private String getAmount(PaymentRequestDO request) {
        BigDecimal requestedAmount = request.getRequestedAmount();

        // totalAmount sums the unrounded amounts. Rounding to 2 decimals happens only when the
        // total is formatted.
        totalAmount = totalAmount.add(requestedAmount); //summarizing the amount in totalAmount.

        // The amount is rounded HALF_UP to 2 decimals and written without the dot, e.g. 12.345
        // becomes "0000000001235".
        return formatNumber(requestedAmount, 13);
    }

    /**
     * Returns the debtor's account number
     * including 47 for postfinance
     * @param agreement
     * @return
     */
    private String getDebtorsAccountNo(PaymentExportPaymentAgreementData agreement) {
        String accountNumber = agreement.getBankAccount().getAccountNumber();
        // Dashes are removed, then zeros are inserted after the first two characters until the
        // value is 9 long, e.g. "12-345-6" becomes "123456" and then "120003456". Values of 9 or
        // more characters pass unchanged. Fewer than 2 characters after dash removal makes insert
        // throw.
        StringBuffer accountNumberBuffer = new StringBuffer(accountNumber.replace("-", ""));

        //adding 0'es as needed
        while (accountNumberBuffer.length() < 9) {
            accountNumberBuffer.insert(2, '0');
        }

        return accountNumberBuffer.toString();
    }

    private String getReferenceNo(PaymentRequestDO request) {
        String paymentRequestReference = request.getPaymentRequestReference();
        return formatText(paymentRequestReference, 27);
    }

    /**
     * Returns the debtor's name
     * @param person
     * @return
     */
    private String getDebtorsName(PersonDO person) {
        PersonName personName = person.getName();
        String lastName = personName.getLast();
        String firstName = personName.getFirst();

        // The name is written last name first here, while the message block lists payers first
        // name first.
        return formatText(lastName + " " + firstName, 35);
    }

    /**
     * Returns the debtor's description, left blank.
     * @return
     */
    private String getDebtorsDescription() {
        return StringUtils.rightPad("", 35);
    }

    /**
     * returns the debtors address line 1 (without street number)
     * @param person
     * @return
     */
    private String getDebtorsStreet(PersonDO person) {
        String addressLine1 = person.getAddressLine1();
        return formatText(addressLine1, 35);
    }

    /**
     * Returns the debtors ZIP code.
     * @param person
     * @return
     */
    private String getDebtorsZIPCode(PersonDO person) {
        String postalCode = person.getPostalCode();
        return formatText(postalCode, 10);
    }

    /**
     * Returns the debtors city.
     * @param person
     * @return
     */
    private String getDebtorsCity(PersonDO person) {
        String city = person.getCity();
        return formatText(city, 25);
    }

    /**
     * Returns the debtors IBAN field, left blank.
     *
     * @param agreement
     * @return
     */
    private String getDebtorsIban(PaymentExportPaymentAgreementData agreement) {
        return StringUtils.rightPad("", 21);
    }

    /**
     * Return a message block with the payment month and year and the names of the persons paid for.
     *
     * @return
     */
    private String getMessageBlock(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request) {
        StringBuffer message = new StringBuffer();

        SimpleDate date = request.getRequestedPaymentDate();

        // The message reads "Mitgliederbeitrag <month> <year> fuer: " followed by the first and
        // last names of the persons paid for, joined by ", ". An empty list leaves the text ending
        // after "fuer: ".
        message.append("Mitgliederbeitrag ");
        switch (date.getMonth()) {
            case 1:
                message.append("Jan ");
                break;
            case 2:
                message.append("Feb ");
                break;
            case 3:
                message.append("Mar ");
                break;
            case 4:
                message.append("Apr ");
                break;
            case 5:
                message.append("Mai ");
                break;
            case 6:
                message.append("Jun ");
                break;
            case 7:
                message.append("Jul ");
                break;
            case 8:
                message.append("Aug ");
                break;
            case 9:
                message.append("Sep ");
                break;
            case 10:
                message.append("Okt ");
                break;
            case 11:
                message.append("Nov ");
                break;
            case 12:
                message.append("Dez ");
                break;
            // Months outside 1 to 12 throw IllegalArgumentException.
            default:
                throw new IllegalArgumentException("Month is not correct");
        }
        message.append(date.getYear());
        message.append(" fuer: ");
        message.append(agreement.getPayingFor().stream()
                .map(PaymentExportPaymentAgreementData.PaymentExportPersonData::getName)
                .map(name -> name.getFirst() + " " + name.getLast())
                .collect(Collectors.joining(", ")));

        int messageLength = message.length();
        // Longer text is cut at 137 characters and ends with "...", giving exactly 140, e.g. 150
        // characters become 137 plus "...".
        if (messageLength > 140) {
            message.replace(137, messageLength, "...");
        }

        return formatText(message.toString(), 140);
    }

    /**
     * Returns the orderers name.
     *
     * @param creditor
     * @return
     */
    private String getOrderersName(ClearingHouseAccountDO creditor) {
        String name = creditor.getCreditorFields().getValue(CHPostFinanceDDConfiguration.LEGAL_NAME);
        return formatText(name, 35);
    }

    /**
     * Returns the orderer's description, left blank.
     * @return
     */
    private String getOrderersDescription() {
        return StringUtils.rightPad("", 35);
    }

    /**
     * Returns the orderers street.
     *
     * @param creditor
     * @return
     */
    private String getOrderersStreet(ClearingHouseAccountDO creditor) {
        String address1 = creditor.getCreditorFields().getValue(CHPostFinanceDDConfiguration.ADDRESS_1);
        return formatText(address1, 35);
    }

    /**
     * Returns the orderers zip code.
     *
     * @param creditor
     * @return
     */
    private String getOrderersZIPCode(ClearingHouseAccountDO creditor) {
        String address2 = creditor.getCreditorFields().getValue(CHPostFinanceDDConfiguration.ADDRESS_2);
        // ADDRESS_2 is read as a 4-character ZIP, one separator and then the city, e.g. "1234
        // Town" gives "1234" and "Town". A value shorter than 4 characters throws
        // StringIndexOutOfBoundsException.
        String zipCode = address2.substring(0, 4);
        return formatText(zipCode, 10);
    }

    /**
     * Returns the orderers city.
     *
     * @param creditor
     * @return
     */
    private String getOrderersCity(ClearingHouseAccountDO creditor) {
        String address2 = creditor.getCreditorFields().getValue(CHPostFinanceDDConfiguration.ADDRESS_2);
        // Needs at least 5 characters. Exactly 5 gives an empty city.
        String city = address2.substring(5);
        return formatText(city, 25);
    }

    /**
     * Returns the total amount
     *
     * @return
     */
    private String getTotalAmount() {
        return formatNumber(totalAmount, 13);
    }

    /**
     * Returns the number of transactions
     *
     * @return
     */
    private String getNumberOfTransactions() {
        return formatNumber(numberOfTransactions, 6);
    }

    /**
     * Helper method to take a number and format it to the spec of the interface.
     * For example
     * number = 1
     * size = 3
     * Will return "001"
     *
     * @param number
     * @param size
     * @return
     */
    private String formatNumber(int number, int size) {
        String string = String.valueOf(number);

        //checking if the number is out of bounds
        if (string.length() > size) {
            throw new IllegalArgumentException("Number has to many digits");
        }

        //adding filler
        return StringUtils.leftPad(string, size, '0');
    }

    /**
     * Helper method to take a number and format it to the spec of the interface.
     * Will return a number with the correct size and 2 decimal points and no commas or dots.
     * For example
     * number = 100.00 BigDecimal
     * size = 13
     * Will return "0000000010000"
     *
     * @param number
     * @param size
     * @return
     */
    private String formatNumber(BigDecimal number, int size) {
        //making sure the number has 2 decimals
        String string = number.setScale(2, RoundingMode.HALF_UP).toString();

        //checking if the number is out of bounds.
        if (string.length() > size) {
            // The dot is still present at this check, so it counts toward size. With size 13, at
            // most 12 digits fit.
            throw new IllegalArgumentException("Number has to many digits");
        }

        //removing any comma or dots
        string = string.replace(".", "");

        //adding filler
        return StringUtils.leftPad(string, size, '0');
    }

    /**
     * Helper method to take a text and format it to the spec of the interface.
     * For example
     * text = "tekst"
     * size = 6
     * Will return "tekst "
     *
     * @param text
     * @param size
     * @return
     */
    private String formatText(String text, int size) {
        //setting text to empty if null
        if (text == null) {
            // A null value becomes an all-blank field.
            text = "";
        }

        //checking to make sure we don't get out of bounds.
        if (text.length() > size) {
            // Overlong text is cut to size without any marker.
            text = text.substring(0, size);
        }

        //adding trailing spaces
        return StringUtils.rightPad(text, size);
    }
}
