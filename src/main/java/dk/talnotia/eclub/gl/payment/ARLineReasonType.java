/*
 * A fixed set of reasons for accounts receivable lines, each with a numeric id, a name and a flag
 * for whether it may appear on a credit note line. Constants are looked up by id, from an int or
 * from the id's text form, through the Type base class. toString gives that same text, so the two
 * round-trip. Invoice legality is derived from the constants themselves rather than stored.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Type;

/**
 * Why an invoice or credit note line, or an account transaction, was made. Invoice and credit note
 * lines store the id in their REASON column; account transactions keep its text form as their
 * info. Only reasons that undo or reduce a sale may stand on a credit note line.
 */
public class ARLineReasonType extends Type<ARLineReasonType> {

	private static final long serialVersionUID = 1L;

	/**
	 * The ids are what is stored and read back, so an id must never be reused or changed once in
	 * use.
	 */
	public static final ARLineReasonType UNKNOWN = new ARLineReasonType(0, "UNKNOWN", false);
	public static final ARLineReasonType DEFAULT = new ARLineReasonType(1, "DEFAULT", true);
	public static final ARLineReasonType SHOP_SALE = new ARLineReasonType(2, "SHOP_SALE", false);
	public static final ARLineReasonType MEMBERSHIP_SALE = new ARLineReasonType(3, "MEMBERSHIP_SALE", false);
	public static final ARLineReasonType AUTO_RENEW = new ARLineReasonType(4, "AUTO_RENEW", false);
	public static final ARLineReasonType CHANGE_MEMBERSHIP = new ARLineReasonType(5, "CHANGE_MEMBERSHIP", true);
	public static final ARLineReasonType STOP_MEMBERSHIP = new ARLineReasonType(6, "STOP_MEMBERSHIP", true);
	public static final ARLineReasonType FREEZE = new ARLineReasonType(7, "FREEZE", true);
	public static final ARLineReasonType SALE_ON_ACCOUNT = new ARLineReasonType(8, "SALE_ON_ACCOUNT", false);
	public static final ARLineReasonType TRANSFER = new ARLineReasonType(9, "TRANSFER", true);
	public static final ARLineReasonType SEND_DEBT_COLLECTION_AGENCY = new ARLineReasonType(10, "SEND_DEBT_COLLECTION_AGENCY", false);
	public static final ARLineReasonType REMINDER_FEE = new ARLineReasonType(11, "REMINDER_FEE", false);
	public static final ARLineReasonType FREE_CREDIT_LINE = new ARLineReasonType(12, "FREE_CREDIT_LINE", true);
	public static final ARLineReasonType WRONG_SALE = new ARLineReasonType(13, "WRONG_SALE", true);
	public static final ARLineReasonType PRODUCT_RETURNED = new ARLineReasonType(14, "PRODUCT_RETURNED", true);
	public static final ARLineReasonType PRIVILEGE_USAGE_CANCELLED = new ARLineReasonType(15, "PRIVILEGE_USAGE_CANCELLED", true);
	public static final ARLineReasonType RECURRING_SERVICE = new ARLineReasonType(16, "RECURRING_SERVICE", false);

	/**
	 * True for reasons that may stand on a credit note line; fixed per constant at construction.
	 */
	private final boolean legalForCreditnoteLine;

	private ARLineReasonType(final int id, final String name, final boolean legalForCreditnoteLine) {
		super(id, "ARLineReasonType." + name, name);
		this.legalForCreditnoteLine = legalForCreditnoteLine;
	}

	/**
	 * @throws IllegalArgumentException for an id of no constant
	 */
	public static ARLineReasonType get(final int id) {
		return getById(ARLineReasonType.class, id);
	}

	/**
	 * Reads the text form that {@link #toString()} gives.
	 *
	 * @throws NumberFormatException when the text is no id
	 * @throws IllegalArgumentException for an id of no constant
	 */
	public static ARLineReasonType get(final String id) {
		// Surrounding spaces are trimmed before parsing, so " 13 " gives WRONG_SALE.
		return get(Integer.parseInt(id.trim()));
	}

	/**
	 * The id as text; {@link #get(String)} reads it back.
	 */
	@Override
	public String toString() {
		// Returns the bare id, e.g. "13" for WRONG_SALE, not the name.
		return String.valueOf(getId());
	}

	public boolean isLegalForCreditnoteLine() {
		return legalForCreditnoteLine;
	}

	/**
	 * Every reason but {@link #UNKNOWN} and those that only undo a sale (a free credit line, a wrong
	 * sale, a returned product, a cancelled privilege usage) may stand on an invoice line.
	 */
	public boolean isLegalForInvoiceLine() {
		// Some reasons pass both checks: DEFAULT, CHANGE_MEMBERSHIP, STOP_MEMBERSHIP, FREEZE and
		// TRANSFER are legal on invoices and credit notes alike. SHOP_SALE is legal on invoices
		// only, and WRONG_SALE on credit notes only. UNKNOWN is legal on neither.
		return this != UNKNOWN && this != FREE_CREDIT_LINE && this != WRONG_SALE && this != PRODUCT_RETURNED
				&& this != PRIVILEGE_USAGE_CANCELLED;
	}

	public boolean isRecurringService() {
		return this == RECURRING_SERVICE;
	}
}
