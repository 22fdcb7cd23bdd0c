/*
 * Checked exception for an input line that no record type recognises; the message includes the
 * line.
 */
package dk.talnotia.eclub.gl.payment.fi.bankstandard.in;

public class NoMatchingInRecordException extends Exception {

	private static final long serialVersionUID = 8766472506966394037L;

	public NoMatchingInRecordException(String line) {
		super("No matching record for line: "+line);
	}

}
