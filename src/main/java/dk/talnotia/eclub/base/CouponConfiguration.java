package dk.talnotia.eclub.base;

import java.io.Serializable;

/**
 * Exposes the base URL and API key of an external payment provider. The payment-method
 * implementation may return null for either one.
 */
public interface CouponConfiguration extends Serializable{

	/**
	 * @return the id of the payment method the configuration belongs to
	 */
	int getId();

	String getExternalPaymentProviderBaseUrl();
	String getExternalPaymentProviderApiKey();
}
