/*
 * Immutable carrier for a cash subscription renewal reminder: the end date of a renewal window
 * plus two prices, one for renewing inside that window and one for normal renewal. The getters
 * expose the three values, and toTemplateData flattens them into template Data under node names
 * equal to the field names, so templates refer to windowOfOpportunityEnd,
 * windowOfOpportunityRenewalPrice and normalRenewalPrice. getDefaultTestInstance builds a sample
 * from shared test constants.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

public class CashSubscriptionRenewalReminderTO implements Formattable, Serializable {
	private final SimpleDate windowOfOpportunityEnd;
	private final BigDecimal windowOfOpportunityRenewalPrice;
	private final BigDecimal normalRenewalPrice;

	public CashSubscriptionRenewalReminderTO(SimpleDate windowOfOpportunityEnd, BigDecimal windowOfOpportunityRenewalPrice, BigDecimal normalRenewalPrice) {
		this.windowOfOpportunityEnd = windowOfOpportunityEnd;
		this.windowOfOpportunityRenewalPrice = windowOfOpportunityRenewalPrice;
		this.normalRenewalPrice = normalRenewalPrice;
	}

	public SimpleDate getWindowOfOpportunityEnd() {
		return windowOfOpportunityEnd;
	}

	/**
	 * The price paid in the windows of opportunity couple of days trailing the “in due time”-period.
	 */
	public BigDecimal getWindowOfOpportunityRenewalPrice() {
		return windowOfOpportunityRenewalPrice;
	}

	/**
	 * The normal price paid for renewing access in due time.
	 */
	public BigDecimal getNormalRenewalPrice() {
		return normalRenewalPrice;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		// Node names are the keys templates look up, so renaming a field here without updating the
		// templates breaks rendering.
		data.addNode("windowOfOpportunityEnd", windowOfOpportunityEnd);
		data.addNode("windowOfOpportunityRenewalPrice", windowOfOpportunityRenewalPrice);
		data.addNode("normalRenewalPrice", normalRenewalPrice);
		return data;
	}

	public static CashSubscriptionRenewalReminderTO getDefaultTestInstance() {
		// Both prices use the same AMOUNT constant, so the sample shows no difference between
		// window and normal price.
		CashSubscriptionRenewalReminderTO to = new CashSubscriptionRenewalReminderTO(TestDataConstants.SIMPLE_DATE, TestDataConstants.AMOUNT, TestDataConstants.AMOUNT);
		return to;
	}
}
