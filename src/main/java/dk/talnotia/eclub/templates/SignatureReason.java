/*
 * A fixed set of signer kinds built on the project's Type base class, with lookup by id and a list
 * of all of them.
 */
package dk.talnotia.eclub.templates;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;
import java.util.List;

/**
 * Who signs a document in a signature field: the customer, a guardian of a child customer, or
 * the person who pays for the customer.
 */
public final class SignatureReason extends Type<SignatureReason> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These ids are what get(int) is given, so each of 1, 2 and 3 maps back to one of these three
	 * constants.
	 */
	public static final SignatureReason CUSTOMER = new SignatureReason(1, "CUSTOMER");

	public static final SignatureReason GUARDIAN = new SignatureReason(2, "GUARDIAN");

	public static final SignatureReason OTHER_PAYER = new SignatureReason(3, "OTHER_PAYER");

	private SignatureReason(final int id, final String name) {
		// The key passed on is prefixed, for example SignatureReason.GUARDIAN, and the plain name
		// is passed as well.
		super(id, "SignatureReason." + name, name);
	}

	public static SignatureReason get(final int id) {
		return getById(SignatureReason.class, id);
	}

	/**
	 * @return all reasons, ordered by id
	 */
	public static List<SignatureReason> getAll() {
		return getAll(SignatureReason.class);
	}
}
