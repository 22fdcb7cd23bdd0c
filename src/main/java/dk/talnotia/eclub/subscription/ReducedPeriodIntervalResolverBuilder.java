package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriod;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriod;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ReducedPeriodIntervalResolverBuilder is a convenience class with helper
 * methods that give often used ReducedPeriodIntervalResolver implementations or
 * composes the given ReducedPeriodIntervalResolvers.
 * <p>
 * The implementations of ReducedPeriodIntervalResolver can entail more
 * knowledge about a method than a normal method does, if it needs the relevant
 * payments for applying the reduced period history.
 * <p>
 * This class is given its own stand along class in order to keep everything in
 * one tight place. See calls.
 * <p>
 * For instance, when applying reduced in a withdraw method, then freeze periods
 * that are started within the period we are withdrawing have already been paid,
 * as the associate of the freeze will have entrance or a fee payed for. When
 * changing the payment point of a subscription, these freeze periods has not
 * been payed for yet, and must be included.
 * <p>
 * For commonly used situations there are helper methods that helps constructing
 * and knowing which resolvers to use in a given situation.
 * 
 */
public class ReducedPeriodIntervalResolverBuilder {
	private static final Logger log = LoggerFactory.getLogger(ReducedPeriodIntervalResolverBuilder.class);

	/**
	 * Base resolver: it applies every reduced period with its full interval unchanged and never
	 * returns absent. A null interval makes Optional.of throw NullPointerException.
	 */
	private final static ReducedPeriodIntervalResolver getNormalResolver() {
		return new ReducedPeriodIntervalResolver() {
			@Override
			public Optional<SimpleDateInterval> getReducedPeriodToApply(
					SubscriptionReducedPeriod subscriptionReducedPeriod) {
				return Optional.of(subscriptionReducedPeriod.getInterval());
			}
		};
	}

	/**
	 * Creates and returns a ReducedPeriodResolver that resolves all reduced
	 * period, or those free of freeze based on boolean
	 * <code>includeFreezePeriod</code>.
	 * 
	 * @param includeFreezePeriod
	 *            if false, reduced period from freeze periods will be excluded.
	 * @return a ReducedPeriodResolver
	 */
	public final ReducedPeriodIntervalResolver getAllOrNoFreezePeriodResolver(
			final boolean includeFreezePeriod) {
		// The normal resolver always passes, so the second resolver decides. It drops periods that
		// come from a freeze when includeFreezePeriod is false; when it is true, every period is
		// applied.
		return compose(getNormalResolver(), new ReducedPeriodIntervalResolver() {
			
			@Override
			public Optional<SimpleDateInterval> getReducedPeriodToApply(
					SubscriptionReducedPeriod subscriptionReducedPeriod) {
				// A reduced period counts as freeze-derived exactly when it has a freeze period
				// attached.
				if (subscriptionReducedPeriod.getFreezePeriod() != null
						&& !includeFreezePeriod) {
					return Optional.absent();
				} else {
					return Optional.of(subscriptionReducedPeriod.getInterval());
				}
			}
		});
	}

	/**
	 * Creates and returns a ReducedPeriodResolver that resolves all reduced
	 * period free of freeze, or includes all depending on the boolean
	 * <code>includeFreePeriod</code>.<br>
	 * 
	 * @param includeFreePeriod
	 *            if false, reduced periods not from freeze periods will be
	 *            excluded.
	 * @return a ReducedPeriodResolver
	 */
	public final ReducedPeriodIntervalResolver getAllOrNoFreePeriodResolver(
			final boolean includeFreePeriod) {
		// This is the mirror of the freeze filter. When includeFreePeriod is false, only
		// freeze-derived periods remain.
		return compose(getNormalResolver(), new ReducedPeriodIntervalResolver() {
			
			@Override
			public Optional<SimpleDateInterval> getReducedPeriodToApply(
					SubscriptionReducedPeriod subscriptionReducedPeriod) {
				if (subscriptionReducedPeriod.getFreezePeriod() == null
						&& !includeFreePeriod) {
					return Optional.absent();
				} else {
					return Optional.of(subscriptionReducedPeriod.getInterval());
				}
			}
		});
	}

	/**
	 * Creates and returns a ReducedPeriodResolver that resolves all reduced
	 * period, but includes only the part before the stop date in the associated
	 * freeze period starting before or on <code>stopDate</code>.<br>
	 * If the given <code>freezePeriod</code> is null, the resolver returned
	 * resolves all reduced periods unchanged.
	 * 
	 * @param stopDate
	 *            the day the freeze period stops after being active. The reduced
	 *            period associated with the freeze periods are checked for
	 *            freeze periods starting before this day. If this happens, the
	 *            freeze period is modified to stop the day before this date.
	 * @param freezePeriod
	 *            the freeze period we are manipulating.
	 * @return a ReducedPeriodResolver
	 */
	public final ReducedPeriodIntervalResolver getStoppingFreezePeriodResolver(
			final SimpleDate stopDate, final SubscriptionFreezePeriod freezePeriod) {
		// With no freeze period to stop, nothing is trimmed and every period is applied in full.
		if (freezePeriod == null) {
			return getNormalResolver();
		} else {
			final ReducedPeriodIntervalResolver normalResolver = getNormalResolver();
			return new ReducedPeriodIntervalResolver() {
				@Override
				public Optional<SimpleDateInterval> getReducedPeriodToApply(
						SubscriptionReducedPeriod subscriptionReducedPeriod) {
					// Only reduced periods attached to the same freeze period, matched on
					// getPrimaryKey_2, are trimmed. The cast throws ClassCastException if that key
					// is not an Integer.
					if ((subscriptionReducedPeriod.getFreezePeriod() != null)						
							&& ((Integer) subscriptionReducedPeriod.getFreezePeriod()
									.getPrimaryKey_2()).equals(freezePeriod.getPrimaryKey_2())) {
						SubscriptionFreezePeriod subscriptionFreezePeriod = subscriptionReducedPeriod
								.getFreezePeriod();
						// If the freeze starts on the stop date, none of it is used, so the period
						// is dropped.
						if (subscriptionFreezePeriod.getInterval().getFromDate()
								.compareTo(stopDate) == 0) {
							return Optional.absent();
						} else if (subscriptionFreezePeriod.getInterval()
								.getFromDate().before(stopDate)) {
							// The result starts at the freeze's own from date, not at the reduced
							// period's interval. Example: a freeze from day 10 with a stop on day
							// 15 gives days 10 to 14.
							return Optional.of(new SimpleDateInterval(
									subscriptionFreezePeriod.getInterval()
											.getFromDate(), stopDate
											.getPreviousDay()));
						}
					}
					// Freezes starting after the stop date, and all other periods, pass through
					// unchanged.
					return normalResolver
							.getReducedPeriodToApply(subscriptionReducedPeriod);
				}
			};
		}
	}

	/**
	 * Composes the given <code>resolvers</code>. The given resolvers are tried
	 * in turn. If any of them choose not to apply the current
	 * reduced period, they return an absent interval from
	 * getReducedPeriodToApply(), and no more resolvers are tried.
	 * <p>
	 * Otherwise the interval from the last resolver is returned.
	 * <p>
	 * If <code>resolvers</code> is null or empty, then the normal resolver is returned.
	 * 
	 * @param resolvers
	 *            an array of resolvers that should all be applied to a situation.
	 */
	public final ReducedPeriodIntervalResolver compose(final ReducedPeriodIntervalResolver... resolvers) {
		// A null or empty array returns the normal resolver, so the loop below always runs at
		// least once.
		if ((resolvers == null) || (resolvers.length == 0)) {
			return getNormalResolver();
		} else {
			return new ReducedPeriodIntervalResolver() {
				@Override
				public Optional<SimpleDateInterval> getReducedPeriodToApply(
						SubscriptionReducedPeriod subscriptionReducedPeriod) {
					Optional<SimpleDateInterval> interval = Optional.absent();
					// Order matters. The first absent result stops the chain, and otherwise the
					// last resolver's interval wins, discarding the intervals returned before it.
					for (ReducedPeriodIntervalResolver resolver : resolvers) {
						interval = resolver.getReducedPeriodToApply(subscriptionReducedPeriod);
						if (!interval.isPresent()) {
							return interval;
						}
					}
					return interval;
				}
			};
		}
		
	}
	
}
