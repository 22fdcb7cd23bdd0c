package dk.talnotia.eclub.subscription.sale;

import com.dorviren.clublead.common.base.Fraction;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

/**
 * One period's share of sessions, as numberOfSessions out of totalSessions, together with the date
 * interval it covers.
 */
public class ProratedPeriodSessions implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int numberOfSessions;
	private final int totalSessions;
	private final SimpleDateInterval interval;

	private ProratedPeriodSessions(int numberOfSessions, int totalSessions, SimpleDateInterval interval) {
		this.numberOfSessions = numberOfSessions;
		this.totalSessions = totalSessions;
		this.interval = interval;
	}

	/**
	 * Calculates prorated price the for the newly created subscription period
	 * using the amount for total sessions.
	 * 
	 * @param priceForTotalSessions
	 *            The unit price
	 * @return the prorated version of the <code>amount</code> based on the new
	 *         period and the total number of sessions in the period
	 */
	public BigDecimal getProratedPrice(BigDecimal priceForTotalSessions) {
		// Worked example: 5 of 12 sessions on 240.00 gives 240.00 * 5/12 = 100.00. The result is
		// rounded to two decimals with HALF_EVEN.
		return new Fraction(getNumberOfSessions(), getTotalSessions()).multiply(priceForTotalSessions, 2, RoundingMode.HALF_EVEN);
	}

	/**
	 * Calculates the unit price for the newly created subscription period from
	 * the prorated price, using the number of sessions in the period and the
	 * total number of sessions.
	 * example: 
	 *     <code>proratedAmount = 100.0 kr. for 5/12 new sessions 
	 *     unitPriceAmount = 240.0 kr = 100.0 * (12 / 5)</code>
	 * @param proratedPrice
	 *            The prorated version of the old amount
	 * @return the total price of the <code>amount</code> based on the new
	 *         period and the total number of sessions in the period
	 */
	public BigDecimal getUnitPrice(BigDecimal proratedPrice) {
		// Inverse of getProratedPrice: 100.00 for 5 of 12 sessions gives 100.00 * 12/5 = 240.00.
		// When numberOfSessions is zero, the fraction's denominator is zero.
		return new Fraction(getTotalSessions(), getNumberOfSessions()).multiply(proratedPrice, 2, RoundingMode.HALF_EVEN);
	}

	public Fraction getFraction() {
		return new Fraction(numberOfSessions, totalSessions);
	}

	/**
	 * Absent unless both counts are given. The interval is not checked and may be null.
	 */
	public static Optional<ProratedPeriodSessions> getOptional(Integer sessions, Integer sessionsTotal, SimpleDateInterval interval) {
		if (sessions != null && sessionsTotal != null) {
			return Optional.of(new ProratedPeriodSessions(sessions, sessionsTotal, interval));
		} else {
			return Optional.absent();
		}
	}

	public int getNumberOfSessions() {
		return numberOfSessions;
	}

	public int getTotalSessions() {
		return totalSessions;
	}

	public String toDisplayString() {
		return numberOfSessions + "/" + totalSessions;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("numberOfSessions", numberOfSessions).add("totalSessions", totalSessions).add("interval", interval)
				.toString();
	}

	@Override
	public int hashCode() {
		// The interval is part of equality, so equal fractions over different intervals are not
		// equal.
		return Objects.hash(numberOfSessions, totalSessions, interval);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof ProratedPeriodSessions) {
			ProratedPeriodSessions that = (ProratedPeriodSessions) object;
			return Objects.equals(this.numberOfSessions, that.numberOfSessions)
					&& Objects.equals(this.totalSessions, that.totalSessions)
					&& Objects.equals(this.interval, that.interval);
		} else {
			return false;
		}
	}

	public SimpleDateInterval getInterval() {
		return interval;
	}
}
