package dk.talnotia.eclub.gl.payment.invoice.se.ocr.marshal;

import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.AutoGiroBaseRecord;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.text.ParseException;
import java.util.Date;

/**
 * Base for fixed 80-byte incoming OCR records. It gives bounds-checked readers for numeric, text,
 * date and blank fields.
 */
public abstract class OCRBaseIncomingRecord extends AutoGiroBaseRecord {

	/**
	 * Creates a new OCRBaseIncomingRecord of a specific <code>OCRBaseIncomingRecord</code> subtype matching the transaction code of the
	 * incoming <code>record</code>.
	 * 
	 * @param record the incoming data to be represented in subclass format
	 * @throws IllegalFormatException illegal record format, or if the <code>record</code>'s length is different from 80
	 */
	public static OCRBaseIncomingRecord create(byte[] record) throws IllegalFormatException {
		// The length is checked before the code is decoded, so bytes 0 and 1 always exist.
		if (record.length != 80) {
			throw new IllegalFormatException("record length: " + record.length);
		}
		// The first two bytes pick the subclass. They are decoded with the platform default
		// charset.
		String transactionCode = new String(record, 0, 2);
		if (transactionCode.equals("00")) {
			return new TC00(record);
		} else if (transactionCode.equals("10")) {
			return new TC10(record);
		} else if (transactionCode.equals("20")) {
			return new TC20(record);
		} else if (transactionCode.equals("30")) {
			return new TC30(record);
		} else if (transactionCode.equals("40")) {
			return new TC40(record);
		} else if (transactionCode.equals("50")) {
			return new TC50(record);
		} else if (transactionCode.equals("90")) {
			return new TC90(record);
		} else {
			// Codes other than 00, 10, 20, 30, 40, 50 and 90 reject the whole record.
			throw new IllegalFormatException("Transaction code \"" + transactionCode + "\" is unknown for incoming Betalningsservice OCR record.");
		}
	}

	
	/**
	 * Subclasses may be constructed directly, so the length check is repeated here.
	 */
	protected OCRBaseIncomingRecord(byte[] record) throws IllegalFormatException {
		if (record.length != 80) {
			throw new IllegalFormatException("Bad record length: " + record.length);
		}
		// Copies the input, so later changes to the caller's array do not alter this record.
		System.arraycopy(record, 0, this.record, 0, 80);
		// The transaction code must fall within 0 to 99.
		if ((getTransactionCode()<0) || (getTransactionCode()>99))
			throw new IllegalFormatException("Bad transactionCode: " + getTransactionCode());
	}

	/**
	 * Returns a copy, so callers cannot modify the stored bytes.
	 */
	public byte[] getRecord() {
		byte[] b = new byte[record.length];
		System.arraycopy(record, 0, b, 0, record.length);
		return b;
	}


	/**
	 * Gets a date record field. The date field consists of six bytes at the specified position, in format of YYMMDD. Blank dates not allowed by
	 * the general specification, and results in a IllegalFormatException.
	 * 
	 * Sweden has a special dateformat, representing the year as, for example, 95 instead of 1995.
	 * The year is prefixed with 20 before parsing.
	 * 
	 * @param pos the index within data of the date field.
	 * @return a <code>Date</code> instance representing the specified date.
	 * @throws IllegalFormatException if the date format is illegal. In other words, if the bytes at the specified position cannot be parsed into
	 *  a <code>Date</code>, or there are not 6 bytes available.
	 */
	protected Date getDate(int pos) throws IllegalFormatException {
		checkBounds(pos, 6);
		String d = new String(record, pos, 6);
		Date date;
		
		try {
			// Prefixing "20" turns YYMMDD into CCYYMMDD, so every parsed year falls in the 2000s.
			date = AutoGiroBaseRecord.CCYYMMDDFormat.parse("20" + d);
		} catch (ParseException x) {
			throw new IllegalFormatException("Unable to parse date from string \"" + d + "\".");
		}
		return date;
	}

	
	/**
	 * A field must be non-empty and lie inside the 80-byte record. For example, pos 74 with len 6
	 * is accepted, but pos 75 with len 6 fails.
	 */
	private void checkBounds(int pos, int len) throws IllegalFormatException {
		if (len <= 0)
			throw new IllegalFormatException("len <= 0");
		if (pos < 0)
			throw new IllegalFormatException("pos < 0");
		if (pos + len > 80)
			throw new IllegalFormatException("pos + len > RECORD_LENGTH");
	}

	/**
	 * Gets a numerical string of the first <code>len</code> bytes at the <code>pos</code> position. Throws an <code>IllegalFormatException</code>
	 *  if the record is not numeric in that area. Trims off leading spaces and zeroes from the string. A byte string of only spaces and zeroes
	 *  must end with a zero.
	 *
	 * @param pos the numerical string at the specified field index.
	 * @param len the length of the string.
	 * @return a substring of the first <code>len</code> bytes at the <code>pos</code> position.
	 * @throws IllegalFormatException if there are characters other than [0-9][<space>] in the byte string.
	 */
	protected String getNumericString(int pos, int len) throws IllegalFormatException {
		checkBounds(pos, len);
		// startAt records the first digit that is neither '0' nor space. A value of -1 means none
		// has been seen yet.
		int startAt = -1;
		for (int i = pos; i < pos + len; i++) {
			byte b = record[i];
			// Byte 32 is a space. Any other non-digit rejects the field.
			if (b != 32 && (b < '0' || b > '9'))
				throw new IllegalFormatException("Record (pos=" + pos + ", len=" + len + ") is not space or numeric at index " + i);
			if (startAt == -1 && b != 32 && b != '0')
				startAt = i;
		}
		// A field of only spaces and zeroes must end in '0'. It is then returned whole, including
		// its leading spaces or zeroes.
		if (startAt == -1)
			if (record[pos + len-1] != '0')
				throw new IllegalFormatException("Record (pos=" + pos + ", len=" + len + ") is not numeric at index " + (pos+len-1));
			else
				startAt = pos;
		// Drops the leading part. For "  0120" at pos 0 with len 6, startAt is 3 and len becomes 6
		// + 0 - 3 = 3, which gives "120".
		len += pos-startAt;
		return new String(record, startAt, len);
	}

	/**
	 * Gets a textual string from the data, from position <code>pos</code> to <code>pos+len</code>. Trailing spaces are removed.
	 * 
	 * @param pos the textual string at the specified field index.
	 * @param len the length of the string.
	 * @return a substring of the first <code>len</code> bytes at the specified position, not including the trailing spaces.
	 * @throws IllegalFormatException if the specified field does not fit within the record.
	 */
	protected String getTextString(int pos, int len) throws IllegalFormatException {
		checkBounds(pos, len);
		// Only trailing spaces are removed. Leading spaces stay in the result.
		while (len > 0 && (record[pos+len-1] == ' '))
			len--;
		if (len == 0)
			return "";
		return new String(record, pos, len);
	}

	/**
	 * Returns true if the field starting at index pos and continuing for len bytes is full of spaces. False otherwise.
	 * 
	 * @throws IllegalFormatException if the field does not fit within the record
	 */
	boolean isSpaces(int pos, int len) throws IllegalFormatException {
		// A zero or negative length throws instead of returning true.
		checkBounds(pos, len);
		for (int i=pos; i<pos+len; i++) {
			if (record[i] != ' ')
				return false;
		}
		return true;
	}

}
