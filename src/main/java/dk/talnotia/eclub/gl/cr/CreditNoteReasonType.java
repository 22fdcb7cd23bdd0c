/*
 * A fixed set of reasons for crediting a sale, each a Type constant with an id, a key of the form
 * CreditNoteReasonType.NAME, and the AR line reason used as the lines' default. get looks a
 * constant up by id through the base class.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.Type;

import dk.talnotia.eclub.gl.payment.ARLineReasonType;

/**
 * Why a sale is credited. Each reason names the reason that the credit note lines get unless one is chosen for them.
 */
public class CreditNoteReasonType extends Type<CreditNoteReasonType> {

	private static final long serialVersionUID = 1L;

	/**
	 * FAULTY_PRODUCT and PRODUCT_RETURNED both default to ARLineReasonType.PRODUCT_RETURNED, and
	 * BUYOUT_CLIPCARD defaults to DEFAULT. The AR line reason alone therefore cannot tell these
	 * credit note reasons apart.
	 */
	public static final CreditNoteReasonType WRONG_SALE = new CreditNoteReasonType(1, "WRONG_SALE", ARLineReasonType.WRONG_SALE);
	public static final CreditNoteReasonType FAULTY_PRODUCT = new CreditNoteReasonType(2, "FAULTY_PRODUCT", ARLineReasonType.PRODUCT_RETURNED);
	public static final CreditNoteReasonType PRODUCT_RETURNED = new CreditNoteReasonType(3, "PRODUCT_RETURNED", ARLineReasonType.PRODUCT_RETURNED);
	public static final CreditNoteReasonType PRIVILEGE_USAGE_CANCELLED = new CreditNoteReasonType(4, "PRIVILEGE_USAGE_CANCELLED", ARLineReasonType.PRIVILEGE_USAGE_CANCELLED);
	public static final CreditNoteReasonType BUYOUT_CLIPCARD = new CreditNoteReasonType(5, "BUYOUT_CLIPCARD", ARLineReasonType.DEFAULT);

	private final ARLineReasonType defaultARLineReason;

	private CreditNoteReasonType(final int id, final String name, final ARLineReasonType defaultARLineReason) {
		super(id, "CreditNoteReasonType." + name, name);
		this.defaultARLineReason = defaultARLineReason;
	}

	/**
	 * @throws IllegalArgumentException for an id of no constant
	 */
	public static CreditNoteReasonType get(final int id) {
		return getById(CreditNoteReasonType.class, id);
	}

	public ARLineReasonType getDefaultARLineReason() {
		return defaultARLineReason;
	}
}
