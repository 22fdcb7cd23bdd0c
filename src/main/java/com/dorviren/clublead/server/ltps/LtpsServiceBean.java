package com.dorviren.clublead.server.ltps;

import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardPurchaseResult;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link LtpsService}, so that the beans that inject it deploy. Not written yet: every member
 * refuses; the rules are not in the tree: the entities and rules behind them could not be worked out this session.
 */
@Stateless
public class LtpsServiceBean implements LtpsService {

	@Override
	public void verifyMemberExist(Scope scope, String memberId) {
		throw new EJBException("LtpsService.verifyMemberExist is not written yet");
	}

	@Override
	public PaymentAccount createPaymentAccountForMember(Scope scope, CreditCardPurchaseResult creditCardPurchaseResult) {
		throw new EJBException("LtpsService.createPaymentAccountForMember is not written yet");
	}

	@Override
	public List<PaymentAccount> getPaymentAccountForMember(Scope scope, String memberId) {
		throw new EJBException("LtpsService.getPaymentAccountForMember is not written yet");
	}
}
