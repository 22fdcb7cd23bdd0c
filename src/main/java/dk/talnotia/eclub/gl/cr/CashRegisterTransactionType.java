/*
 * Defines the fixed set of 26 transaction kinds. Each kind has an id, a name and two flags that
 * callers read: whether it is a cash movement and whether its stored amount is negated for
 * display. The private constructor means no kinds exist beyond the constants declared here. get
 * resolves a stored id back to its constant through the base Type class.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.Type;

/**
 * Kind of a cash register transaction, stored by id in the CRTTYPE column. Cash transactions move
 * the register's cash holding; amounts of the types that pay money out (payouts, change, returns)
 * are stored positive and shown negated.
 */
public class CashRegisterTransactionType extends Type<CashRegisterTransactionType> {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids run from 1 to 26 without gaps and are the values the CRTTYPE column holds. An existing
	 * id must not change or be given to another kind, or stored rows would read as the wrong kind.
	 */
	public static final CashRegisterTransactionType CASH = new CashRegisterTransactionType(1, "CASH", true, false);
	public static final CashRegisterTransactionType CASH_AR = new CashRegisterTransactionType(2, "CASH_AR", true, false);
	public static final CashRegisterTransactionType PAYMENT_AR = new CashRegisterTransactionType(3, "PAYMENT_AR", false, false);
	public static final CashRegisterTransactionType INSTALLMENT_PLAN = new CashRegisterTransactionType(4, "INSTALLMENT_PLAN", false, false);
	public static final CashRegisterTransactionType CREDITCARD = new CashRegisterTransactionType(5, "CREDITCARD", false, false);
	public static final CashRegisterTransactionType DEBITCARD = new CashRegisterTransactionType(6, "DEBITCARD", false, false);
	public static final CashRegisterTransactionType CARD_UNKNOWN = new CashRegisterTransactionType(7, "CARD_UNKNOWN", false, false);
	public static final CashRegisterTransactionType GIFTCARD = new CashRegisterTransactionType(8, "GIFTCARD", false, false);
	/**
	 * VOUCHER is the only kind whose name does not mark a payout, change or return yet has negate
	 * set. A stored 50 is therefore shown as -50, and it also counts as cash.
	 */
	public static final CashRegisterTransactionType VOUCHER = new CashRegisterTransactionType(9, "VOUCHER", true, true);
	public static final CashRegisterTransactionType CONFIGURABLE_PAYMENT_METHOD = new CashRegisterTransactionType(10, "CONFIGURABLE_PAYMENT_METHOD", false, false);
	public static final CashRegisterTransactionType MANUAL = new CashRegisterTransactionType(11, "MANUAL", true, false);
	public static final CashRegisterTransactionType CHANGE = new CashRegisterTransactionType(12, "CHANGE", true, true);
	public static final CashRegisterTransactionType RETURN = new CashRegisterTransactionType(13, "RETURN", true, true);
	public static final CashRegisterTransactionType PAYOUT_CASH = new CashRegisterTransactionType(14, "PAYOUT_CASH", true, true);
	public static final CashRegisterTransactionType PAYOUT_CASH_AR = new CashRegisterTransactionType(15, "PAYOUT_CASH_AR", true, true);
	/**
	 * The account receivable and card payouts have negate set but not the cash flag. They are
	 * shown negated without counting in the register's cash.
	 */
	public static final CashRegisterTransactionType PAYOUT_PAYMENT_AR = new CashRegisterTransactionType(16, "PAYOUT_PAYMENT_AR", false, true);
	public static final CashRegisterTransactionType PAYOUT_CREDITCARD = new CashRegisterTransactionType(17, "PAYOUT_CREDITCARD", false, true);
	public static final CashRegisterTransactionType CASHREGISTER_PAYOUT = new CashRegisterTransactionType(18, "CASHREGISTER_PAYOUT", true, true);
	/**
	 * Opening cash, the cash adjustments and the bank and register transfers count as cash but are
	 * not negated, so their sign is taken as stored. The two credit card adjustments count as
	 * neither.
	 */
	public static final CashRegisterTransactionType INITIAL_CASH = new CashRegisterTransactionType(19, "INITIAL_CASH", true, false);
	public static final CashRegisterTransactionType CASH_ADJUST = new CashRegisterTransactionType(20, "CASH_ADJUST", true, false);
	public static final CashRegisterTransactionType CLOSING_CASH_ADJUST = new CashRegisterTransactionType(21, "CLOSING_CASH_ADJUST", true, false);
	public static final CashRegisterTransactionType CREDIT_CARD_ADJUST = new CashRegisterTransactionType(22, "CREDIT_CARD_ADJUST", false, false);
	public static final CashRegisterTransactionType CLOSING_CREDIT_CARD_ADJUST = new CashRegisterTransactionType(23, "CLOSING_CREDIT_CARD_ADJUST", false, false);
	public static final CashRegisterTransactionType TRANSFER_BANK_CASH_NOTES = new CashRegisterTransactionType(24, "TRANSFER_BANK_CASH_NOTES", true, false);
	public static final CashRegisterTransactionType TRANSFER_BANK_CASH_COINS = new CashRegisterTransactionType(25, "TRANSFER_BANK_CASH_COINS", true, false);
	public static final CashRegisterTransactionType TRANSFER_CASH_REGISTER_CASH = new CashRegisterTransactionType(26, "TRANSFER_CASH_REGISTER_CASH", true, false);

	private final boolean cashTransaction;
	private final boolean negate;

	private CashRegisterTransactionType(final int id, final String name, final boolean cashTransaction, final boolean negate) {
		// The second argument joins the class name and the kind's name with a dot, for example
		// "CashRegisterTransactionType.CASH".
		super(id, "CashRegisterTransactionType." + name, name);
		this.cashTransaction = cashTransaction;
		this.negate = negate;
	}

	/**
	 * @throws IllegalArgumentException for an id of no type
	 */
	public static CashRegisterTransactionType get(final int id) {
		// Looks the id up among the instances of this class. With ids 1 to 26 declared, 0 or 27
		// has no match.
		return getById(CashRegisterTransactionType.class, id);
	}

	/**
	 * Whether the transaction moves cash in or out of the register.
	 */
	public boolean isCashTransaction() {
		return cashTransaction;
	}

	/**
	 * Whether the stored amount is money paid out, to be shown negated.
	 */
	public boolean mustNegate() {
		return negate;
	}
}
