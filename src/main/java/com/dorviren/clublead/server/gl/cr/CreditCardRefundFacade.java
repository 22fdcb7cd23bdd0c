package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardRefundInfoDTO;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardRefundInfoReferenceDTO;

import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.Nullable;

@Remote
public interface CreditCardRefundFacade {

	/**
	 * Return CreditCardRefundInfo for the specified session if credit card has address validation enabled.
	 * The session state is the same for all keys. If CC doe snot have address validation or if there is no CC
	 * used for payment we return NULL.
	 *
	 * @param keys
	 * @return {@link CreditCardRefundInfoDTO}
	 * This can be null if no available information was found.
	 */
	@Nullable
	CreditCardRefundInfoDTO getSingleCreditCardRefundInfo(Collection<PaymentSessionKey> keys);

	List<CreditCardRefundInfoReferenceDTO> getCreditCardRefundInfoReferences(Collection<PaymentSessionKey> keys);
}
