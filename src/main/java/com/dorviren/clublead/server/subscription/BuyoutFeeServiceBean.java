package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.subscription.BuyoutFeeResultDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Session bean for {@link BuyoutFeeService}. A member the tree calls whose rules or entities are not written yet
 * refuses with an {@link EJBException} naming it; the others give the plain answer.
 */
@Stateless
public class BuyoutFeeServiceBean implements BuyoutFeeService {

	@Override
	public BuyoutFeeResultDTO getBuyoutFeeResult(@NonNull SubscriptionKey key, @NonNull SimpleDate fromDate, boolean includeAdvanceNotice) {
		throw new EJBException("BuyoutFeeService.getBuyoutFeeResult is not written yet");
	}

}
