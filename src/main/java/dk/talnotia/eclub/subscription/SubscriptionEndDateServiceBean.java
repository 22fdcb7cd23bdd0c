/*
 * Works out the end date of a subscription that a debt collection stops, from three dates and a
 * center id, and falls back to today in that center through an overridable helper.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.time.SimpleDate;

import javax.ejb.Stateless;

/**
 * Session bean for {@link SubscriptionEndDateService}: the end date of a subscription stopped by a debt collection.
 */
@Stateless
public class SubscriptionEndDateServiceBean implements SubscriptionEndDateService {

	@Override
	/**
	 * Its caller (the debt collection's stop) passes, in this order: the subscription's end date, its billed-until
	 * date, its binding end date and the center; the parameter names of the interface differ. The subscription ends
	 * on the later one of the day it is billed until and its binding end (today in the center when it has neither),
	 * but not after the end date it has.
	 */
	public SimpleDate findNewEndDate(SimpleDate originStartDate, SimpleDate originEndDate, SimpleDate newDate, int currentPeriod) {
		SimpleDate endDate = originStartDate;
		SimpleDate billedUntil = originEndDate;
		SimpleDate bindingEnd = newDate;
		// Takes whichever of billed-until and binding end is present, and the later one when both
		// are; for example, billed until day 10 with binding end day 20 gives day 20.
		SimpleDate end = billedUntil == null ? bindingEnd : bindingEnd == null ? billedUntil : SimpleDate.getMax(billedUntil, bindingEnd);
		if (end == null) {
			end = getToday(currentPeriod);
		}
		// The existing end date wins only when it is strictly earlier: with an end of day 15, the
		// day-20 result above becomes day 15, and a null end leaves day 20.
		return endDate != null && endDate.before(end) ? endDate : end;
	}

	/** Today in the center. */
	SimpleDate getToday(int centerId) {
		return SimpleDate.getToday(centerId);
	}
}
