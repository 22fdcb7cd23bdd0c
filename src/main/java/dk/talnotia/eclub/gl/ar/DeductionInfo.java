/*
 * An immutable record of one upcoming subscription deduction. The constructor fills it and getters
 * read it back. Nothing is checked, so the interval, the two dates and the price are kept exactly
 * as given, nulls included.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.subscription.SubscriptionChangePriceDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;

/**
 * The next deduction of a subscription: the period it pays, the day it is taken, the day after
 * that, and the price (the member's part and any sponsor's part).
 */
public class DeductionInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private final SimpleDateInterval interval;
	private final SimpleDate deductionDate;
	private final SimpleDate nextDeductionDate;
	private final SubscriptionChangePriceDTO price;

	public DeductionInfo(final SimpleDateInterval interval, final SimpleDate deductionDate, final SimpleDate nextDeductionDate,
			final SubscriptionChangePriceDTO price) {
		this.interval = interval;
		this.deductionDate = deductionDate;
		this.nextDeductionDate = nextDeductionDate;
		this.price = price;
	}

	public static DeductionInfo getDefaultTestInstance() {
		// A fixed sample for tests. The interval covers one calendar month and starts on the
		// deduction day, and the next deduction falls on the day after the interval ends. The
		// price takes AmountWithVAT's test instance, and the three other price parts are null.
		return new DeductionInfo(new SimpleDateInterval(new SimpleDate(2024, 2, 1), new SimpleDate(2024, 2, 29)), new SimpleDate(2024, 2, 1),
				new SimpleDate(2024, 3, 1), new SubscriptionChangePriceDTO(AmountWithVAT.getDefaultTestInstance(), null, null, null));
	}

	/**
	 * The period the deduction pays for.
	 */
	public SimpleDateInterval getInterval() {
		return interval;
	}

	public SimpleDate getDeductionDate() {
		return deductionDate;
	}

	public SimpleDate getNextDeductionDate() {
		return nextDeductionDate;
	}

	/**
	 * The amount, split into the member's and any sponsor's part.
	 */
	public SubscriptionChangePriceDTO getPrice() {
		return price;
	}

	@Override
	public String toString() {
		// Lists the deduction date first, then the price, the interval and the next date. Each
		// part's own toString formats it.
		return "DeductionInfo[" + deductionDate + ": " + price + " for " + interval + ", next " + nextDeductionDate + "]";
	}
}
