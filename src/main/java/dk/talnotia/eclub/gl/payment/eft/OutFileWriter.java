/*
 * Collects the records of an outgoing file in memory as bytes. Each record is checked against the
 * format's fixed length, encoded in the caller's character set and followed by CR LF. Subclasses
 * supply the record length and the counts and sums of the payment requests and reversals they
 * wrote, and getBytes returns the whole file so far.
 */
package dk.talnotia.eclub.gl.payment.eft;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.Charset;

/**
 * Base of an outgoing file of fixed-length text records, one a line ended by CR LF, and of the
 * totals that the file reports.
 */
public abstract class OutFileWriter {

	private static final byte[] LINE_END = { '\r', '\n' };

	private final ByteArrayOutputStream content = new ByteArrayOutputStream();

	/** The length of every record of the format, without the line end. */
	protected abstract int getRecordLength();

	/** The number of payment requests written. */
	public abstract int getTotalPaymentRequests();

	/** The number of payment request reversals written. */
	public abstract int getTotalPaymentRequestReversals();

	/** The sum of the payment requests written. */
	public abstract BigDecimal getTotalPaymentRequestAmount();

	/** The sum of the payment request reversals written. */
	public abstract BigDecimal getTotalPaymentRequestReversalAmount();

	/**
	 * Writes one record in the given character set, then CR LF.
	 *
	 * @throws IllegalFormatException when the record does not have the format's length
	 */
	protected void writeLine(String record, Charset encoding) throws IllegalFormatException {
		// The length is counted in characters before encoding, so a multi-byte character set can
		// still give a longer line in bytes.
		if (record.length() != getRecordLength()) {
			throw new IllegalFormatException("Record of " + record.length() + " characters where the format has " + getRecordLength(), record, 0);
		}
		final byte[] bytes = record.getBytes(encoding);
		content.write(bytes, 0, bytes.length);
		content.write(LINE_END, 0, LINE_END.length);
	}

	/**
	 * The file written so far.
	 */
	public byte[] getBytes() {
		// ByteArrayOutputStream returns a new array on each call, so later writes do not change an
		// array already handed out.
		return content.toByteArray();
	}
}
