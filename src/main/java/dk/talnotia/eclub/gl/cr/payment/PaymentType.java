/*
 * Defines the fixed set of payment types as Type constants with int ids 1 to 10, and looks one up
 * by its id.
 */
package dk.talnotia.eclub.gl.cr.payment;

import dk.talnotia.eclub.base.Type;

/**
 * The means by which a payment of a payment session is made.
 */
public class PaymentType extends Type<PaymentType> {

	private static final long serialVersionUID = 1L;

	/**
	 * get looks constants up by id, so each id must stay unique and must not be reused for another
	 * type.
	 */
	public static final PaymentType CASH = new PaymentType(1, "CASH");
	public static final PaymentType CASH_ACCOUNT = new PaymentType(2, "CASH_ACCOUNT");
	public static final PaymentType PAYMENT_ACCOUNT = new PaymentType(3, "PAYMENT_ACCOUNT");
	public static final PaymentType INSTALLMENT_PLAN = new PaymentType(4, "INSTALLMENT_PLAN");
	public static final PaymentType GIFTCARD = new PaymentType(5, "GIFTCARD");
	public static final PaymentType CREDITCARD_CLIENT = new PaymentType(6, "CREDITCARD_CLIENT");
	public static final PaymentType CREDITCARD_SERVER = new PaymentType(7, "CREDITCARD_SERVER");
	public static final PaymentType DEBITCARD_CLIENT = new PaymentType(8, "DEBITCARD_CLIENT");
	public static final PaymentType CARD_ON_FILE = new PaymentType(9, "CARD_ON_FILE");
	public static final PaymentType CONFIGURABLE_PAYMENT_METHOD = new PaymentType(10, "CONFIGURABLE_PAYMENT_METHOD");

	private PaymentType(final int id, final String name) {
		// Passes Type the prefixed name, e.g. "PaymentType.CASH", along with the plain name
		// "CASH". The constructor is private, so the constants declared here are the only
		// instances.
		super(id, "PaymentType." + name, name);
	}

	/**
	 * @throws IllegalArgumentException for an id of no constant
	 */
	public static PaymentType get(final int id) {
		// Looks the constant up by class and id.
		return getById(PaymentType.class, id);
	}
}
