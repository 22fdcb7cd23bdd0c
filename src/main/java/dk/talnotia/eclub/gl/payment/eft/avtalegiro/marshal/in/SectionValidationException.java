/*
 * Checked exception thrown by Section.validate, with a message describing the mismatch found.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in;

public class SectionValidationException extends Exception {
	private static final long serialVersionUID = 3339883175598011730L;

	public SectionValidationException(String msg) {
		super(msg);
	}
}
