/*
 * Parses the 90-character line that closes a statement, recognised by a leading 9. It holds three
 * count-and-sum pairs for normal payments, corrections and failed transactions, plus a reserve.
 * Statement.isValid compares these values with its own tallies.
 */
package dk.talnotia.eclub.gl.payment.fi.bankstandard.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.RecordEntryDataType;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class StatementEndRecord extends InRecord {
	
	/**
	 * This pattern hides the base class field. The factory tests the beginning and payment
	 * patterns before this one.
	 */
	private static Pattern pattern = Pattern.compile("9.*");

	public StatementEndRecord(String line, int lineNumber) throws IllegalStateException, IllegalFormatException {
		super(90,getLayout(),line, lineNumber);
	}

	public static boolean matches(String line){	return pattern.matcher(line).matches();	}

	public static InRecordEntry[] getLayout(){
		// Each count is 6 characters and each sum 11, starting at 2, 8, 19, 25, 36 and 42. The
		// reserve covers 53 to 90, since 53+38-1 = 90.
		return new InRecordEntry[] {
				new InRecordEntry("StatementEndRecord", "Identifier", 1, 1, RecordEntryDataType.NUMERIC_DATA, false),
				new InRecordEntry("StatementEndRecord", "Number of normal payments", 2, 6, RecordEntryDataType.NUMERIC_DATA, false),
				new InRecordEntry("StatementEndRecord", "Sum of total payments", 8, 11, RecordEntryDataType.NUMERIC_DATA_DECIMAL_2, false),
				new InRecordEntry("StatementEndRecord", "Number of corrections", 19, 6, RecordEntryDataType.NUMERIC_DATA, false),
				new InRecordEntry("StatementEndRecord", "Sum total of the corrections", 25, 11, RecordEntryDataType.NUMERIC_DATA_DECIMAL_2, false),
				new InRecordEntry("StatementEndRecord", "Number of failed transactions", 36, 6, RecordEntryDataType.NUMERIC_DATA, false),
				new InRecordEntry("StatementEndRecord", "Sum total of the failed transactions", 42, 11, RecordEntryDataType.NUMERIC_DATA_DECIMAL_2, false),
				new InRecordEntry("StatementEndRecord", "In reserve", 53, 38, RecordEntryDataType.ALPHANUMERIC, false)
		};
	}

	/**
	 * @return data entry0 ( identifier, always nine (9) )
	 */
	@Override
	public Long getRecordCode(){
		// The casts assume NUMERIC_DATA fields read as Long and the decimal fields read as
		// BigDecimal.
		return (Long) getInRecordEntry(0).read();
	}

	/**
	 * @return data entry 1 ( Number of normal payments ). 
	 */
	public Long getNumberOfNormalPayments(){
		return (Long) getInRecordEntry(1).read();
	}

	/**
	 * @return data entry 2 ( Sum of normal payments. ).
	 */
	public BigDecimal getSumTotalOfNormalPayments() {
		// Statement.isValid compares this value only with the summed amounts of normal payments.
		return (BigDecimal) getInRecordEntry(2).read();
	}

	/**
	 * @return data entry 3 ( Number of corrections ).
	 */
	public Long getNumberOfCorrections() {
		return (Long) getInRecordEntry(3).read();
	}

	/**
	 * @return data entry 4 ( Sum of total of the corrections ).
	 */
	public BigDecimal getSumTotalOfCorrections() {
		return (BigDecimal) getInRecordEntry(4).read();
	}

	/**
	 * @return data entry 5 ( Number of failed transactions ).
	 */
	public Long getNumberOfFailedTransactions() {
		return (Long) getInRecordEntry(5).read();
	}

	/**
	 * @return data entry 6 ( Sum of total of the failed transactions ).
	 */
	public BigDecimal getSumTotalOfFailedTransactions() {
		return (BigDecimal) getInRecordEntry(6).read();
	}

	public BigDecimal getSumTotal() {
		// Adds all three group sums: for example, normal 100.00, corrections 5.00 and failed 20.00
		// give 125.00.
		return getSumTotalOfCorrections().add(getSumTotalOfNormalPayments()).add(getSumTotalOfFailedTransactions());
	}

}
