package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

/**
 * Ids 1 and 2 are taken by PAYMENTS and REFUNDS. Both use the same string as resource key and
 * external name.
 */
public class PaymentRequestCreationType extends Type<PaymentRequestCreationType> implements Serializable {		
	
	/** 
	 * Payment requests created for collect bank accounts.
	 */
	public static final PaymentRequestCreationType PAYMENTS = new PaymentRequestCreationType(1, "payments", "payments");
	
	/**
	 * Payment requests created for refund bank accounts.
	 */
	public static final PaymentRequestCreationType REFUNDS = new PaymentRequestCreationType(2, "refunds", "refunds");
	
	public PaymentRequestCreationType(int id, String resourceKeyName,
            String externalName) {
		super(id, resourceKeyName, externalName);
	}
}
