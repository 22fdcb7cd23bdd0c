/*
 * Unchecked error raised by SimplePriceCalculator when a period to be repriced is not included in
 * the interval that the prorated fraction was made for.
 */
package dk.talnotia.eclub.subscription.price;

import dk.talnotia.eclub.time.SimpleDateInterval;

public class SubscriptionPeriodOutsideProratedPriceIntervalException extends IllegalArgumentException {
	private static final long serialVersionUID = 1L;

	public SubscriptionPeriodOutsideProratedPriceIntervalException( SimpleDateInterval originalInterval,
			SimpleDateInterval interval ) {
		super(
				"Trying to recalculate prices for interval " + interval + " which is outside the original prorated interval "
						+ originalInterval );
	}
}
