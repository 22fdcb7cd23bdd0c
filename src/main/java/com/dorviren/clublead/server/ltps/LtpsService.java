/*
 * Defines the member payment account operations: checking a member, storing a purchased card and
 * listing accounts. Each one runs against the payment service configuration that applies to the
 * given scope.
 */
package com.dorviren.clublead.server.ltps;

import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardPurchaseResult;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

import javax.ejb.Local;

/**
 * Payment accounts (stored cards) of members at the LTPS payment service.
 */
@Local
public interface LtpsService
{
	/**
	 * @throws javax.ejb.EJBException when the payment service knows no member with the id
	 */
	void verifyMemberExist(Scope scope, String memberId);

	/**
	 * Stores the card of a card purchase as a payment account of the purchase's member.
	 */
	PaymentAccount createPaymentAccountForMember(Scope scope, CreditCardPurchaseResult creditCardPurchaseResult);

	/**
	 * The accounts of the member with this id, read through the scope's configuration.
	 */
	List<PaymentAccount> getPaymentAccountForMember(Scope scope, String memberId);
}
