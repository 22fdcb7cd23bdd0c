/*
 * Fixed credit types built on the shared Type base, each with a numeric id, a class-qualified name
 * and a plain name; get turns a stored id back into its instance.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Type;

/**
 * How a credit note line credits the sale: as a refund of what was paid, or as a cancellation of what is still owed.
 */
public class CreditType extends Type<CreditType> {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids 1 and 2 are the only ones get accepts.
	 */
	public static final CreditType REFUND = new CreditType(1, "REFUND");
	public static final CreditType CANCELLATION = new CreditType(2, "CANCELLATION");

	private CreditType(final int id, final String name) {
		super(id, "CreditType." + name, name);
	}

	/**
	 * @throws IllegalArgumentException for an id of no constant
	 */
	public static CreditType get(final int id) {
		return getById(CreditType.class, id);
	}
}
