package dk.talnotia.eclub.gl.payment.eft.fi.marshal.out;

import dk.talnotia.eclub.cards.creditcard.AccountNumberException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.fi.SuoraVeloitusPlugin;
import dk.talnotia.eclub.localization.FI.FIBankAccountValidator;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The low-level writer for the fixed-length records of a Suoraveloitus file.
 */
public class SuoraVeloitusFileWriter {
	protected static Logger log = LoggerFactory.getLogger(SuoraVeloitusFileWriter.class);
	
	/**
	 * Cause code used for every payment request
	 */
	private static final String PAYMENT_REQUEST_REASON_CODE = "89";

	/**
	 * One counter numbers every record this writer produces, whatever its type. The first record
	 * is 000000, and the numbers follow the order of the get...Rec/getDebitReq calls.
	 */
	private int recordNo = 0;
	private String invoicerServiceCode;
	private final String bankingGroup;
	private String invoicersBankInfo;
	
	public SuoraVeloitusFileWriter(String bankingGroup)  {
		this.bankingGroup = bankingGroup;
	}
	
	/**
	 * The service id given by the bank. 
	 * @param serviceId
	 */
	public void setServiceId(String serviceId) {
		this.invoicerServiceCode = serviceId;
	}
	
	/**
	 * Start record: type 1 + record no 6 + date 6 + time 4 + service code 9 + banking group 3 +
	 * service type 1 + filler 90 = 120 characters.
	 */
	public byte[] getStartRec() throws IllegalFormatException {
		StringBuffer buf = new StringBuffer();
		buf.append("0");
		buf.append(padNumeric(recordNo++, 6));
		buf.append(getyyMMddDate(SimpleDate.getToday(TimeZone.getDefault())));
		buf.append(gethhmmDate());
		// setServiceId or setInvoicerServiceCode must be called first. A null code throws
		// NullPointerException in padNumeric.
		buf.append(padNumeric(invoicerServiceCode, 9));
		buf.append(padTextAndCheckLength(bankingGroup, 3));
		buf.append("1"); //Suoraveloituspalvelu
		buf.append(padText("", 90));
		return encodeString(buf);
	}

	/*
	 * Generate the summary record for the entire file. All parameters are end-results, ie. summations of several
	 * calculations. 
	 */
	public byte[] getEndRec(int noOfRequests, BigDecimal requestedAmount, int noOfCancellations, BigDecimal cancellationsAmount) throws IllegalFormatException {
		// End record: 1 + 6 + 2 + 6 + 12 + 6 + 12 + 75 = 120. Amounts are written in cents, and
		// extra decimals are cut off by longValue. For example, 123.456 becomes 12345.
		StringBuffer buf = new StringBuffer();
		buf.append("9");
		buf.append(padNumeric(recordNo++, 6));
		buf.append("50"); //Valuta...
		buf.append(padNumeric(noOfRequests, 6));
		buf.append(padNumeric(requestedAmount.movePointRight(2), 12));
		buf.append(padNumeric(noOfCancellations, 6));
		buf.append(padNumeric(cancellationsAmount.movePointRight(2), 12));
		buf.append(padText("", 75));
		return encodeString(buf);
	}

	/**
	 * Create a debit request.
	 */
	public byte[] getDebitReq(SimpleDate dueDate, String regNo, String accNo, BigDecimal amount, String referenceNumber, String invoiceeName, String message) throws IllegalFormatException {
		String bankInfo;
		try {
			bankInfo = FIBankAccountValidator.format(regNo, accNo);
		} catch (AccountNumberException e) {
			IllegalFormatException formatException = new IllegalFormatException("There was a regno and accountno that could not be formatted correcctly. Here is the regno: '"+regNo+"'\nAnd here is the accountNo: '"+accNo+"' Error is: "+e.getMessage());
			formatException.initCause(e);
			throw formatException;
		}
		
		// Debit record: 1 + 6 + 2 + 6 + 1 + 14 + 11 + 3 + 14 + 19 + 20 + 23 = 120 characters.
		StringBuffer buf = new StringBuffer();
		buf.append("3"); //Record type
		buf.append(padNumeric(recordNo++, 6));
		buf.append("50"); //Currency code - euro
		buf.append(getyyMMddDate(dueDate)); //Due date
		buf.append("0"); //Information code
		buf.append(padNumeric(bankInfo, 14)); //Invoicee bank account
		buf.append(padNumeric(amount.movePointRight(2), 11));
		// Padded with spaces, not zeroes: "89" becomes " 89".
		buf.append(StringUtils.leftPad(PAYMENT_REQUEST_REASON_CODE, 3)); //Cause code for the payment request
		// setInvoicersAccountInfo must have been called, or padNumeric throws NullPointerException
		// on the null value.
		buf.append(padNumeric(invoicersBankInfo, 14)); //Invoicer bank account
		// The name is cut to 19 characters without error, while the message below is rejected when
		// longer than 23.
		buf.append(padText(invoiceeName, 19));
		buf.append(padNumeric(referenceNumber, 20));
		buf.append(padTextAndCheckLength(message, 23));
		return encodeString(buf);
	}
	
	private static String padNumeric(Number no, int length) {
		return padNumeric(no.longValue()+"",length);
	}
	
	private static String padNumeric(int no, int length) {
		return padNumeric(no+"",length);
	}
	
	/**
	 * Trims, then zero-pads on the left, e.g. "123" with length 6 gives "000123". Too-long values
	 * throw the unchecked IllegalArgumentException, not IllegalFormatException.
	 */
	private static String padNumeric(String s,int length) {
		//Check length, if larger than expected: throw exception
		s = s.trim();
		if (s.length()>length)
			throw new IllegalArgumentException(
						"Numeric field was too long. "+
						"Expected "+length+", but length was: "+s.length());
		
		//Pad with zeroes
		return StringUtils.leftPad(s, length,'0');
	}

	private static String padTextAndCheckLength(int n,int length) throws IllegalFormatException {
		return padTextAndCheckLength(n+"",length);
	}
	
	/**
	 * Checks the length of a field
	 * @param s String to check
	 * @param length Maximum length
	 * @throws IllegalFormatException If the string is longer than the maximum length
	 */
	private static void checkLength(String s,int length) throws IllegalFormatException {
		s = s.trim();
		if (s.length()>length)
			throw new IllegalFormatException(
						"Field was longer than allowed. "+ 
						"Expected max. "+length+", " +
						"but actual length was "+s.length()+" " +
						"Field content is: "+s);
	}
	/**
	 * Trimming first means leading and trailing spaces neither count towards the limit nor appear
	 * in the output.
	 */
	private static String padTextAndCheckLength(String s,int length) throws IllegalFormatException {
		s = s.trim();
		checkLength(s, length);
		return padText(s, length);
	}
	
	/**
	 * Pads a string to the given length without checking its length beforehand.
	 * Longer strings are truncated.
	 * @param s String to pad
	 * @param length Total length of result
	 * @return s padded to "length"
	 */
	private static String padText(String s,int length){
		return truncateString(s,length);
	}
	
	/**
	 * Truncate a string to the specified length. If the string is shorter than this length, it will be
	 * padded with spaces to be exactly of that length
	 * @param toTruncate String to truncate
	 * @param length The length of the desired result String
	 * @return String containing "length" characters
	 */
	private static String truncateString(final String toTruncate,final int length) {
		//If not already of the given length it is padded with spaces.
		return StringUtils.left(StringUtils.rightPad(toTruncate,length,' '),length);

	}
	
	private static byte[] encodeString(StringBuffer sBuf) throws IllegalFormatException {
		// Every record type must come out at exactly 120 characters. This is checked before
		// encoding.
		if (sBuf.length() != 120)
			throw new IllegalFormatException("Record length was "+sBuf.length()+" should be 120");
		return sBuf.toString().getBytes(SuoraVeloitusPlugin.ENCODING);
	}

	private static final DateFormat yyMMddFormat = new SimpleDateFormat("yyMMdd");
	/**
	 * Format the given date in yyMMdd format
	 **/
	public static String getyyMMddDate(SimpleDate date) {
		// SimpleDateFormat is not thread-safe, so the shared instance is locked while formatting.
		// It formats in the JVM default time zone.
		synchronized (yyMMddFormat) {
			return yyMMddFormat.format(date.getDateForDisplay());
		}
	}

	private static final DateFormat hhmmFormat = new SimpleDateFormat("HHmm");
	/**
	 * Get the current server time in HHmm format
	 **/
	public static String gethhmmDate() {
		synchronized (hhmmFormat) {
			return hhmmFormat.format(ServerTimeSource.getDate());
		}
	}

	public String getInvoicerServiceCode() {
		return invoicerServiceCode;
	}

	public void setInvoicerServiceCode(String invoicerServiceCode) {
		this.invoicerServiceCode = invoicerServiceCode;
	}

	/**
	 * Must be called before getDebitReq, which writes this value into every debit record.
	 */
	public void setInvoicersAccountInfo(String regNo, String accNo) throws IllegalFormatException {
		try {
			invoicersBankInfo = FIBankAccountValidator.format(regNo, accNo);
		} catch (AccountNumberException e) {
			throw new IllegalFormatException("The account info for the clearinghouse could not be formatted. "+e.getMessage());
		}
	}

	public int getRecordNo() {
		return recordNo;
	}
}
