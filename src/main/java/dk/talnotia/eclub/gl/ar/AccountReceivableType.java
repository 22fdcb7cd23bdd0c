/*
 * Fixed set of account receivable kinds, each built once with an id, a resource key prefixed
 * "AccountReceivableType." and an external name, all handed to the Type base. get(int) finds an id
 * by scanning the four constants in order. getAll hands out a copy of that table, so callers
 * cannot reorder or replace the entries the lookup relies on.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.base.Type;

/**
 * The kinds of account receivable a customer can have: the cash account, the payment account that
 * payment agreements collect from, the debt (cash collection) account and the installment plan
 * account. The id is what the ACCOUNT_RECEIVABLES row stores.
 */
public final class AccountReceivableType extends Type<AccountReceivableType> {

	private static final long serialVersionUID = 1L;

	public static final AccountReceivableType CASH = new AccountReceivableType(1, "cash");
	public static final AccountReceivableType PAYMENT = new AccountReceivableType(2, "payment");
	public static final AccountReceivableType CASHCOLLECTION = new AccountReceivableType(3, "cashCollection");
	public static final AccountReceivableType INSTALLMENT_PLAN = new AccountReceivableType(4, "installmentPlan");

	/**
	 * The lookup table for get and the order getAll returns; a constant left out of this array
	 * would be rejected by get even though it exists.
	 */
	private static final AccountReceivableType[] ALL = { CASH, PAYMENT, CASHCOLLECTION, INSTALLMENT_PLAN };

	private AccountReceivableType(final int id, final String externalName) {
		super(id, "AccountReceivableType." + externalName, externalName);
	}

	/**
	 * @throws IllegalArgumentException for an id of no type
	 */
	public static AccountReceivableType get(final int id) {
		for (final AccountReceivableType type : ALL) {
			if (type.getId() == id) {
				return type;
			}
		}
		// Reached only when none of the ids 1 to 4 matched, e.g. get(0) or get(5).
		throw new IllegalArgumentException("No account receivable type with id " + id);
	}

	public static AccountReceivableType[] getAll() {
		return ALL.clone();
	}
}
