/*
 * Parses the 90-character line that opens a statement, recognised by a leading 0, into seven
 * fields laid out by getLayout. Typed getters return each field's parsed value by casting it.
 */
package dk.talnotia.eclub.gl.payment.fi.bankstandard.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.RecordEntryDataType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;

import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class StatementBeginningRecord extends InRecord {
	
	/**
	 * This field hides the base class pattern, and matches below uses it. Any line that starts
	 * with 0 is therefore treated as a beginning record.
	 */
	private static Pattern pattern = Pattern.compile("0.*");

	public StatementBeginningRecord(String line, int lineNumber) throws IllegalStateException, IllegalFormatException {
		// 90 is the fixed line length, and a line of any other length fails in InRecord.setData.
		super(90,getLayout(),line, lineNumber);
	}

	public static boolean matches(String line){	return pattern.matcher(line).matches();	}

	public static InRecordEntry[] getLayout(){
		// Fields are contiguous: each start is the previous start plus its size, e.g. 14+9 = 23
		// for the currency code, and the reserve ends at 24+67-1 = 90.
		return new InRecordEntry[] { 
				new InRecordEntry("StatementBeginningRecord", "Identifier", 1, 1, RecordEntryDataType.NUMERIC_DATA, false),
				new InRecordEntry("StatementBeginningRecord", "Creation date(yymmdd)", 2, 6, RecordEntryDataType.DATE_YYMMDD, false),
				new InRecordEntry("StatementBeginningRecord", "Creation time (hhmm)", 8, 4, RecordEntryDataType.TIME_HHMM, false),
				new InRecordEntry("StatementBeginningRecord", "Code of the Clients bank", 12, 2, RecordEntryDataType.ALPHANUMERIC, false),
				new InRecordEntry("StatementBeginningRecord", "Clients ID code", 14, 9, RecordEntryDataType.ALPHANUMERIC, false),
				new InRecordEntry("StatementBeginningRecord", "Currency unit code", 23, 1, RecordEntryDataType.ALPHANUMERIC, false),
				new InRecordEntry("StatementBeginningRecord", "Reserve", 24, 67, RecordEntryDataType.ALPHANUMERIC, false)
		};
	}

	/**
	 * @return data entry0 ( identifier, always zero (0) )
	 */
	@Override
	public Long getRecordCode(){
		// Each cast assumes the entry's data type reads as that class; if it does not, a
		// ClassCastException is thrown.
		return (Long) getInRecordEntry(0).read();
	}
	
	/**
	 * @return data entry 1 ( creation date ).
	 */
	public SimpleDate getCreationDate() {
		return (SimpleDate) getInRecordEntry(1).read();
	}

	/**
	 * @return data entry 2 ( creation time ).
	 */
	public SimpleTime getCreationTime() {
		return (SimpleTime) getInRecordEntry(2).read();
	}

	/**
	 * @return data entry 3 ( Code of the Clients bank ).
	 */
	public String getCodeOfClientsBank() {
		return (String) getInRecordEntry(3).read();
	}

	/**
	 * @return data entry 4 ( Clients ID code).
	 */
	public String getClientsIdCode(){
		// Leading zeros are stripped, so 000012345 becomes 12345, and a value made only of zeros
		// becomes empty.
		return StringUtils.stripStart((String) getInRecordEntry(4).read(),"0");
	}

	/**
	 * @return data entry 5 ( Currency unit code).
	 */
	public String getCurrencyUnitCode(){
		return (String) getInRecordEntry(5).read();
	}

}
