/*
 * A closed set of two collection modes built on Type. Each constant is made once with a numeric id
 * and a name, and lookups by id go through Type's getById for this class. BY_DUE_DATE is the
 * default.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.base.Type;

/**
 * How an installment of an account receivable transaction is collected: on its due date, or with the payment cycle of the payer's agreement. The default mode is stored as NULL.
 */
public class CollectionMode extends Type<CollectionMode> {

	private static final long serialVersionUID = 1L;

	public static final CollectionMode BY_DUE_DATE = new CollectionMode(1, "BY_DUE_DATE");
	public static final CollectionMode BY_PAYMENT_CYCLE = new CollectionMode(2, "BY_PAYMENT_CYCLE");

	private CollectionMode(final int id, final String name) {
		// Type receives two names: the one prefixed with the class name, such as
		// "CollectionMode.BY_DUE_DATE", and the bare constant name.
		super(id, "CollectionMode." + name, name);
	}

	/**
	 * @throws IllegalArgumentException for an id of no constant
	 */
	public static CollectionMode get(final int id) {
		return getById(CollectionMode.class, id);
	}

	/**
	 * Same as get(int), including the IllegalArgumentException for an id that no constant has.
	 */
	public static CollectionMode getById(final int id) {
		return get(id);
	}

	/**
	 * Transactions are collected by due date unless a mode says otherwise.
	 */
	public static CollectionMode getDefault() {
		return BY_DUE_DATE;
	}
}
