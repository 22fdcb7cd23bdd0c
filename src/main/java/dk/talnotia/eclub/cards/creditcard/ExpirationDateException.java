/*
 * Checked error from ExpirationDateParser for null, wrong-length or out-of-range dates.
 */
package dk.talnotia.eclub.cards.creditcard;

public class ExpirationDateException extends Exception {

	private static final long serialVersionUID = -2698571087844007450L;
	public ExpirationDateException(String msg)
	{
		super(msg);
	}
}
