package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.out;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

/**
 * Base class for all common fields in the outbound avtalegiro records.
 * 
 */
public class AvtaleGiroBaseOutRecord {
	// Static fields.
	protected static final byte FORMATKODE[] = { 'N', 'Y' };
	protected static final byte DATAMOTTAKER[] = { '0', '0', '0', '0', '8',
			'0', '8', '0' };

	// Record lenth
	public static final int RECORD_LENGTH = 80;

	// Byte array holding the full record.
	protected byte[] record = new byte[RECORD_LENGTH];

	// Constructor
	public AvtaleGiroBaseOutRecord() {
		// Every position starts as a space, so any range a subclass does not write stays blank.
		this.fillSpaces(0, RECORD_LENGTH - 1);
	}

	// Formatters
	protected static final DecimalFormat ZERO_PADDED_8_FORMAT = new DecimalFormat(
			"00000000");
	protected static final DecimalFormat ZERO_PADDED_7_FORMAT = new DecimalFormat(
			"0000000");
	protected static final DecimalFormat ZERO_PADDED_3_FORMAT = new DecimalFormat(
			"000");
	protected static final DecimalFormat ZERO_PADDED_17_FORMAT = new DecimalFormat(
			"00000000000000000");

	/**
	 * Formats the day first and uses a two-digit year, always six characters.
	 */
	protected static SimpleDateFormat DDMMYYFormat = new SimpleDateFormat(
			"ddMMyy");

	/**
	 * Returns the record _without_ CRLF delimiters.
	 * 
	 * @return byte[] - the record.
	 */
	public byte[] getRecord() {
		// Returns the internal array, so changes made by the caller alter this record.
		return record;
	}

	/**
	 * Fills the record with zeros from a given position till end of record.
	 * 
	 * @param fromPosition
	 *            The starting position to fill.
	 */
	protected void fillZeros(int fromPosition) {
		// Positions are 0-based and inclusive, so fillZeros(74) writes indexes 74 to 79.
		this.fillZeros(fromPosition, record.length - 1);
	}

	/**
	 * Fills the record with zeros from a given position to the end position.
	 * 
	 * @param fromPosition
	 *            The starting position to fill.
	 * @param toPosition
	 *            The end position to fill.
	 */
	protected void fillZeros(int fromPosition, int toPosition) {
		// 0x30 is the ASCII digit zero.
		this.fillWithBytes(fromPosition, toPosition, (byte) 0x30);
	}

	/**
	 * Fills the record with spaces from a given position to a given end
	 * position.
	 * 
	 * @param fromPosition
	 *            The starting position to fill.
	 * @param toPosition
	 *            The end position to fill.
	 */
	protected void fillSpaces(int fromPosition, int toPosition) {
		// 0x20 is the ASCII space.
		this.fillWithBytes(fromPosition, toPosition, (byte) 0x20);

	}

	/**
	 * Filles the record with the specified byte, from a starting position to
	 * end position.
	 * 
	 * @param fromPosition
	 *            The starting position to fill.
	 * @param toPosition
	 *            The end position to fill.
	 */
	private void fillWithBytes(int fromPosition, int toPosition, byte b) {
		// Both ends are inclusive. A toPosition above 79 throws ArrayIndexOutOfBoundsException
		// after the earlier bytes have been written.
		for (int i = fromPosition; i <= toPosition; i++) {
			record[i] = b;
		}

	}

}
