/*
 * Declares the per-interval figures used to split a subscription line: getPeriods lists the
 * intervals, and each interval-taking getter returns that interval's amount, unit price, quantity
 * or product period.
 */
package com.dorviren.clublead.server.invoice.factory;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.util.List;

public interface SubscriptionPeriodPriceCalculator {
	BigDecimal getAmountInclVAT(SimpleDateInterval interval);
	
	BigDecimal getAmountExclVAT(SimpleDateInterval interval);
	
	BigDecimal getAmountVAT(SimpleDateInterval interval);
	
	BigDecimal getUnitPriceInclVAT(SimpleDateInterval interval);
	
	BigDecimal getUnitPriceExclVAT(SimpleDateInterval interval);
	
	int getQuantity(SimpleDateInterval interval);
	
	BigDecimal getVatRate();
	
	List<SimpleDateInterval> getPeriods();
	
	SimpleDate getSyncDate();
	
	TimeSpan getProductPeriod(SimpleDateInterval interval);
}
