/*
 * Checked exception for a cash amount above the system limit, with a fixed message.
 */
package dk.talnotia.eclub.gl.cr;

public class CashAmountExceedsLimitException extends Exception {
	private static final long serialVersionUID = 7751937577023156104L;

	public CashAmountExceedsLimitException() {
		super("Cash amount exceeds system limit");
	}
}
