/*
 * Enumeration-like type of payment request with three fixed instances, deposit, invoices and gift
 * card, numbered 0 to 2. Each instance passes its name as both names to Type. get maps an id back
 * to an instance through getById.
 */
package dk.talnotia.eclub.gl.cr.payment;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

public class PaymentRequestType extends Type<PaymentRequestType> implements Serializable {
	private static final long serialVersionUID = 2185699760219683677L;
	
	// Constants
	public static final PaymentRequestType DEPOSIT = new PaymentRequestType(0, "DEPOSIT");
	public static final PaymentRequestType INVOICES = new PaymentRequestType(1, "INVOICES");
	public static final PaymentRequestType GIFTCARD = new PaymentRequestType(2, "GIFTCARD");

	// Constructor
	private PaymentRequestType(int id, String name) {
		super(id, name, name);
	}
	
	@Override public String toString() { return getExternalName(); }
	
	public static PaymentRequestType get(int id) {
        return getById(PaymentRequestType.class, id);
    }
}
