package com.dorviren.clublead.server.privilege.subscription;

import com.dorviren.clublead.server.product.SubscriptionTypeKey;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import javax.ejb.Local;

/**
 * Checks a new cash subscription sale: type, period and prices.
 */
@Local
public interface NewCashSaleValidator {

	/** Fails (unchecked) when the person may not buy the subscription type for the period at the prices. */
	void checkCashSale(PersonKey personKey, SubscriptionTypeKey targetSubscriptionProductKey, SimpleDate startDate,
			SimpleDate endDate, BigDecimal periodPrice, BigDecimal overrideCreationProductPrice);
}
