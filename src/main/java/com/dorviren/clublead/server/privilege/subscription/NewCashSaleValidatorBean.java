/*
 * Stateless check for a new cash subscription sale; it throws an unchecked exception at the first
 * broken rule. The target type must be cash; then the period is checked, then the two prices.
 */
package com.dorviren.clublead.server.privilege.subscription;

import com.dorviren.clublead.server.product.SubscriptionTypeKey;

import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SubscriptionOfWrongTypeException;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * A cash subscription may be sold for a cash type, a period that does not end before it starts, and prices that are
 * not negative.
 */
@Stateless
public class NewCashSaleValidatorBean implements NewCashSaleValidator {

	@EJB private SubscriptionTypeEntityService subscriptionTypeEntityService;

	@Override
	public void checkCashSale(PersonKey personKey, SubscriptionTypeKey targetSubscriptionProductKey, SimpleDate startDate, SimpleDate endDate,
			BigDecimal periodPrice, BigDecimal overrideCreationProductPrice) {
		SubscriptionType target = subscriptionTypeEntityService.get(targetSubscriptionProductKey);
		if (target.getType() != SubscriptionTypeType.CASH) {
			throw new SubscriptionOfWrongTypeException(target.getType(), SubscriptionTypeType.CASH);
		}
		// Runs only when both dates are given, so a period missing either end is not checked.
		if (startDate != null && endDate != null && endDate.before(startDate)) {
			throw new IllegalArgumentException("A cash subscription may not end before it starts: " + startDate + " - " + endDate);
		}
		// Null prices pass, and so does zero, since isNegative only flags a signum below zero; a
		// price of -0.01 fails.
		if (isNegative(periodPrice) || isNegative(overrideCreationProductPrice)) {
			throw new IllegalArgumentException("A cash subscription's prices may not be negative: " + periodPrice + ", " + overrideCreationProductPrice);
		}
	}

	private static boolean isNegative(BigDecimal price) {
		// Treats null as not negative, so an absent override price is allowed.
		return price != null && price.signum() < 0;
	}
}
