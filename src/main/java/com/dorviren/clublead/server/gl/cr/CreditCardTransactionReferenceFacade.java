package com.dorviren.clublead.server.gl.cr;

import java.util.List;

import javax.ejb.Remote;

/**
 * Remote interface. The session key is a plain Integer here, not a PaymentSessionKey.
 */
@Remote
public interface CreditCardTransactionReferenceFacade {

	/**
	 * Retrieves the ID for all sharings of a credit card transaction based the {@link eClubID#PAYMENT_SESSION}
	 *
	 * @param paymentSessionKey
	 * @return
	 */
	List<String> findByPaymentSession(Integer paymentSessionKey);
}
