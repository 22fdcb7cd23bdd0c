package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

/**
 * Identifies an exported payment request by its specification and request keys.
 */
public interface IPaymentRequestExport {

	/**
	 * Reference to the payment request set specification
	 */
	FederatedIntegerSubKey getSpecificationKey();
	
	FederatedIntegerSubKey getPaymentRequestKey();
}
