/*
 * Maps a payment collection policy type to a newly created policy object through one shared,
 * stateless factory instance obtained from getInstance.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.payment.PaymentCollectionPolicyType;

import dk.talnotia.eclub.gl.payment.policy.BalancePolicyVariant1;
import dk.talnotia.eclub.gl.payment.policy.BalancePolicyVariant2;
import dk.talnotia.eclub.gl.payment.policy.InvoicePolicyVariant1;
import dk.talnotia.eclub.gl.payment.policy.OpenAmountCollectionPolicy;

import javax.ejb.EJBException;

public class PaymentCollectionPolicyFactory {

	/**
	 * Checks the four supported types in turn and returns a fresh policy object on each call, so
	 * callers never share policy state through this factory; for example INVOICE_POLICY_1 yields a
	 * new InvoicePolicyVariant1.
	 */
	public PaymentCollectionPolicy getPaymentCollectionPolicy(PaymentCollectionPolicyType paymentCollectionPolicyType) {
		if (paymentCollectionPolicyType == PaymentCollectionPolicyType.BALANCE_POLICY_1) {
			return new BalancePolicyVariant1();
		} else if (paymentCollectionPolicyType == PaymentCollectionPolicyType.BALANCE_POLICY_2) {
			return new BalancePolicyVariant2();
		} else if (paymentCollectionPolicyType == PaymentCollectionPolicyType.INVOICE_POLICY_1) {
			return new InvoicePolicyVariant1();
		} else if (paymentCollectionPolicyType == PaymentCollectionPolicyType.OPEN_AMOUNT_POLICY) {
			return new OpenAmountCollectionPolicy();			
		} 

		// Any other type ends here as an EJBException naming it; a null argument matches no branch
		// and fails with a NullPointerException when getExternalName is called.
		throw new EJBException("Illegal payment collection policy for paymentcycle config: " + paymentCollectionPolicyType.getExternalName());
	}
	
    /** The singleton of this class */
    private final static PaymentCollectionPolicyFactory INSTANCE = new PaymentCollectionPolicyFactory();

    /** Disables instantiation */
    private PaymentCollectionPolicyFactory() {}
	
    public static PaymentCollectionPolicyFactory getInstance() {
    	return INSTANCE;
    }


}
