/*
 * Stateless facade for STAFF and SYSTEM that looks up the single credit card refund tied to a set
 * of payment sessions. It also lists that refund's transaction references. The reference lookup
 * reuses the single-refund lookup and then reads the refund's transactions from the transaction
 * entity service.
 */
package com.dorviren.clublead.server.gl.cr;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.cr.CreditCardRefundService;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardRefundInfoDTO;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardRefundInfoReferenceDTO;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class CreditCardRefundFacadeBean implements CreditCardRefundFacade
{
	@EJB
	private CreditCardRefundService creditCardRefundService;
	@EJB
	private CreditCardRefundTransactionEntityService creditCardRefundTransactionEntityService;

	@Override
	public @Nullable CreditCardRefundInfoDTO getSingleCreditCardRefundInfo(final Collection<PaymentSessionKey> paymentSessionKeys)
	{
		Objects.requireNonNull(paymentSessionKeys);
		// The service returns an Optional, which becomes null when no single refund matches.
		return creditCardRefundService.getSingleCreditCardRefundInfo(paymentSessionKeys).orElse(null);
	}
	
	@Override
	public List<CreditCardRefundInfoReferenceDTO> getCreditCardRefundInfoReferences(Collection<PaymentSessionKey> paymentSessionKeys) {
		Objects.requireNonNull(paymentSessionKeys);
		// An empty key collection fails with IllegalArgumentException here, although the
		// single-refund lookup alone accepts it.
		Preconditions.checkArgument(!paymentSessionKeys.isEmpty(), "paymentSessionKeys must not be empty");
		
		final CreditCardRefundInfoDTO refund = getSingleCreditCardRefundInfo(paymentSessionKeys);
		// When no single refund is found, an empty list is returned rather than null.
		if (refund == null) return Collections.emptyList();
		
		return creditCardRefundTransactionEntityService.findByRefundKey(refund.getKey())
				.stream()
				.map(t -> new CreditCardRefundInfoReferenceDTO(t.getAccountTransactionKey(), t.getCreditCardTransactionKey().orElse(null)))
				.collect(Collectors.toList());
	}
}
