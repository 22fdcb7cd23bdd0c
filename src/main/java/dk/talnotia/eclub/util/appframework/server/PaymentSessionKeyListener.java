package dk.talnotia.eclub.util.appframework.server;

import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Implementations can rely on the key being non-null, as the parameter annotation declares.
 */
public interface PaymentSessionKeyListener {

	/**
	 * Called if the payment session changes.
	 * @param paymentSessionKey the payment session key
	 */
	public void paymentSessionChanged(@NonNull PaymentSessionKey paymentSessionKey);

}
