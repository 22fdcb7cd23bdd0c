/*
 * Defines the fixed set of payment request kinds as constants with ids 1 to 8, each name doubling
 * as resource key. Lookup by id and listing go through the inherited Type helpers keyed by this
 * class.
 */
package dk.talnotia.eclub.gl.payment.eft.states;

import dk.talnotia.eclub.base.Type;

import java.util.List;

/**
 * Kind of a payment request. The id is the value stored with the request; the resource key name
 * is the key of the kind's localized text.
 */
public final class PaymentRequestType extends Type<PaymentRequestType> {

	private static final long serialVersionUID = 1L;

	/** A regular payment collected from the debtor. */
	public static final PaymentRequestType PAYMENT = new PaymentRequestType(1, "PAYMENT");
	/** A payment collected again after the first attempt failed. */
	public static final PaymentRequestType REPRESENTATION = new PaymentRequestType(2, "REPRESENTATION");
	/** Money paid back to the debtor. */
	public static final PaymentRequestType REFUND = new PaymentRequestType(3, "REFUND");
	/** Reversal of an earlier payment. */
	public static final PaymentRequestType REVERSAL = new PaymentRequestType(4, "REVERSAL");
	/** A charge for a service, such as a fee. */
	public static final PaymentRequestType SERVICE_CHARGE = new PaymentRequestType(5, "SERVICE_CHARGE");
	/** A reminder of an unpaid request. */
	public static final PaymentRequestType REMINDER = new PaymentRequestType(6, "REMINDER");
	/** A request for a zero amount. */
	public static final PaymentRequestType ZERO = new PaymentRequestType(7, "ZERO");
	/** A request handed over to debt collection. */
	public static final PaymentRequestType DEBT_COLLECTION = new PaymentRequestType(8, "DEBT_COLLECTION");

	/**
	 * Private, so the eight constants are the only instances; the name is passed as both name and
	 * resource key.
	 */
	private PaymentRequestType(int id, String name) {
		super(id, name, name);
	}

	public static PaymentRequestType get(int id) {
		return getById(PaymentRequestType.class, id);
	}

	/**
	 * @return all request types, in the order they are declared (an array: every caller lists it with Arrays.asList)
	 */
	public static PaymentRequestType[] getAll() {
		// The inherited getAll(Class) is a different overload by its parameter, so this call does
		// not recurse into the no-argument getAll.
		List<PaymentRequestType> all = getAll(PaymentRequestType.class);
		// toArray with an empty array returns a new array of the right size, so each call hands
		// out a fresh copy callers may change.
		return all.toArray(new PaymentRequestType[0]);
	}
}
