/*
 * Computes the price of one billing period from a unit price, for either an AmountWithVAT or a
 * plain BigDecimal. Both public overloads pass getPeriodPriceInternal a lambda that multiplies the
 * captured unit price and a lambda that rounds to 2 decimals with HALF_EVEN, so the period
 * arithmetic is written only once. The internal method picks a factor, multiplies, and then
 * rounds.
 */
package dk.talnotia.eclub.subscription.price;

import com.dorviren.clublead.common.base.Fraction;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimplePriceCalculator {
	private static final Logger log = LoggerFactory.getLogger(SimplePriceCalculator.class);


	/**
	 * The unit price is captured by the multiplier lambda, which does the actual multiplication.
	 * The same value is passed on again only so that the internal method can log it.
	 */
	public static AmountWithVAT getPeriodPrice(final AmountWithVAT unitPrice, TimeSpan span, //
			SimpleDateInterval interval, SimpleDate syncDate, //
			boolean adjustDiffLengthFromFirstPeriod, //
			Optional<ProratedPeriodSessions> proratedPeriodSessions ) {
		return getPeriodPriceInternal(
				x -> unitPrice.multiply(x),
				x -> x.setScale(2, RoundingMode.HALF_EVEN), //
				unitPrice, span, interval, syncDate, adjustDiffLengthFromFirstPeriod, proratedPeriodSessions );
	}

	/**
	 * Based on a unit price determine the price of the given period
	 */
	private static <T> T getPeriodPriceInternal(Multiplier<T> multiplier, //
			ScaleSetter<T> scaleSetter, T unitPrice, TimeSpan span, //
			SimpleDateInterval interval, SimpleDate syncDate, //
			boolean adjustDiffLengthFromFirstPeriod, //
			Optional<ProratedPeriodSessions> proratedPeriodSessions ) {
		log.debug("Calculating period price for "+interval+" with syncDate "+syncDate+" and unit price "+unitPrice);

		BigDecimal factor;
		// A prorated fraction takes precedence over the span-based factor, so on this branch span,
		// syncDate and adjustDiffLengthFromFirstPeriod are ignored.
		if (proratedPeriodSessions.isPresent()) {
			Fraction fraction = proratedPeriodSessions.get().getFraction();
			SimpleDateInterval originalInterval = proratedPeriodSessions.get().getInterval();
			if (!originalInterval.equals(interval)) {
				if (!originalInterval.includes(interval)) {
					// A sub-interval is accepted only when includes() says it lies within the
					// original prorated interval.
					throw new SubscriptionPeriodOutsideProratedPriceIntervalException(originalInterval,
							interval);
				} else {
					// Scales the prorated fraction by the share of days covered. For example, a
					// 10-day interval inside a 30-day original with fraction 1/2 gives 10/30 × 1/2
					// = 1/6.
					fraction = new Fraction(interval.getDays(), originalInterval.getDays()).multiply(fraction);
				}
			}
			factor = fraction.getRatio();
		} else {
			// Without a prorated fraction, the factor comes from the interval measured against the
			// span and the sync date.
			factor = BigDecimal.valueOf(
					interval.getIntervalFactor(span, syncDate, adjustDiffLengthFromFirstPeriod));
		}

		T price = multiplier.multiply(factor);
		// Rounding happens once, after multiplying. For example, 99.99 × 0.5 = 49.995 rounds
		// half-even to 50.00 in the BigDecimal overload.
		price = scaleSetter.setScale(price);

		log.debug("The price is: "+price);
		return price;
	}

	/**
	 * BigDecimal version: based on a unit price determine the price of the given period
	 */
	public static BigDecimal getPeriodPrice(BigDecimal unitPrice, TimeSpan span, //
			SimpleDateInterval interval, SimpleDate syncDate, //
			boolean adjustDiffLengthFromFirstPeriod, //
			Optional<ProratedPeriodSessions> proratedPeriodSessions ) {
		return getPeriodPriceInternal( x -> unitPrice.multiply(x), //
				x -> x.setScale(2, RoundingMode.HALF_EVEN), //
				unitPrice, span, interval, syncDate, adjustDiffLengthFromFirstPeriod, //
				proratedPeriodSessions );
	}
	
	/**
	 * Multiplication function for calculating price for payment periods
	 *
	 * @param <T>
	 */
	@FunctionalInterface
	private static interface Multiplier<T> {
		public T multiply(BigDecimal factor);
	}

	/**
	 * Scale setting function for calculating price for payment periods
	 *
	 * @param <T>
	 */
	@FunctionalInterface
	private static interface ScaleSetter<T> {
		public T setScale(T unscaledUnitPrice);
	}
}
