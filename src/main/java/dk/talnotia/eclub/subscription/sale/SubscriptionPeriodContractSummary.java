/*
 * Read-only view of a subscription contract's key periods: start date, normal period, resolved
 * pro-rata and initial periods, whether it recurs, and the period length.
 */
package dk.talnotia.eclub.subscription.sale;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

public interface SubscriptionPeriodContractSummary {

	SimpleDate getStartDate();

	SubscriptionSalesPeriod getNormalPeriod();

	ResolvedSubscriptionSalesPeriod getProrataPeriod();

	ResolvedSubscriptionSalesPeriod getInitialPeriod();

	boolean isRecurring();

	TimeSpan getPeriod();
}
