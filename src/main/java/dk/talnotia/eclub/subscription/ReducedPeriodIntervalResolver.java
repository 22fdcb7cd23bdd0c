package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriod;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.SimpleDateInterval;

/**
 * For a given history of reduced periods, the interface determines which periods are to be applied.
 *
 */
public interface ReducedPeriodIntervalResolver {

	/**
	 * Determines the reduced period in <code>subscriptionReducedPeriod</code>
	 * that should be applied to a method.
	 * <p>
	 * If the reduced is to be exempt, then Optional.absent() should be
	 * returned.
	 * 
	 * @param subscriptionReducedPeriod
	 *            the reduced period from a subscription history.
	 * @return the interval of the period to be applied, or Optional.absent() if
	 *         we do not want to apply the reduced.
	 */
	Optional<SimpleDateInterval> getReducedPeriodToApply(
			SubscriptionReducedPeriod subscriptionReducedPeriod);
}
