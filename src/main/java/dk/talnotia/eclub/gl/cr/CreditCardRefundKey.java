/*
 * Wraps an int id as an immutable, comparable key. Its equality, hash, order and string form all
 * depend on that id alone.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.Key;

/**
 * Key of a credit card refund row, a plain id.
 */
public final class CreditCardRefundKey implements Key<CreditCardRefundKey> {

	private static final long serialVersionUID = 1L;

	private final int id;

	private CreditCardRefundKey(final int id) {
		this.id = id;
	}

	/**
	 * Creates a new instance on each call; keys made from the same id are equal though not
	 * identical.
	 */
	public static CreditCardRefundKey from(final int id) {
		return new CreditCardRefundKey(id);
	}

	public int getId() {
		return id;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(id);
	}

	@Override
	public boolean equals(final Object obj) {
		return obj instanceof CreditCardRefundKey && ((CreditCardRefundKey) obj).id == id;
	}

	@Override
	public int compareTo(final CreditCardRefundKey o) {
		// Integer.compare gives the order without the overflow that subtracting ids of opposite
		// sign could cause.
		return Integer.compare(id, o.id);
	}

	@Override
	public String toString() {
		return String.valueOf(id);
	}
}
