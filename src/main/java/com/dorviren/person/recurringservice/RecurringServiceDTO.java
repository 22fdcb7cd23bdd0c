/*
 * Gives a read-only view of one assigned recurring service, storing each value exactly as the
 * constructor receives it, with no checks. The two dates that may be missing, stop and
 * billedUntil, are held as nullable fields and handed out as Optional. Every other getter returns
 * its field directly.
 */
package com.dorviren.person.recurringservice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.product.recurringservice.RecurringServiceStatus;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.TimeSetting;

/**
 * A recurring service assigned to a person: what it is, where it is sold, its status, its dates and the price
 * and date of its next renewal.
 */
public final class RecurringServiceDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final RecurringServiceKey key;
	private final String name;
	private final CenterKey centerKey;
	/**
	 * The status's isDeductible tells whether the service can still be stopped or given a price.
	 */
	private final RecurringServiceStatus status;
	private final SimpleDate start;
	/**
	 * Null when there is no stop date; getStop then returns an empty Optional.
	 */
	private final @Nullable SimpleDate stop;
	/**
	 * Null when no billed-until date is set; getBilledUntil then returns an empty Optional.
	 */
	private final @Nullable SimpleDate billedUntil;
	/**
	 * Stored as given, keeping the scale the caller used.
	 */
	private final BigDecimal renewalPrice;
	private final SimpleDate renewalDate;
	/**
	 * How often the service recurs; renewalDate is a separate value and is not derived from it
	 * here.
	 */
	private final TimeSetting recurrenceFrequency;

	public RecurringServiceDTO(final RecurringServiceKey key, final String name, final CenterKey centerKey,
			final RecurringServiceStatus status, final SimpleDate start, @Nullable final SimpleDate stop,
			@Nullable final SimpleDate billedUntil, final BigDecimal renewalPrice, final SimpleDate renewalDate,
			final TimeSetting recurrenceFrequency) {
		this.key = key;
		this.name = name;
		this.centerKey = centerKey;
		this.status = status;
		this.start = start;
		this.stop = stop;
		this.billedUntil = billedUntil;
		this.renewalPrice = renewalPrice;
		this.renewalDate = renewalDate;
		this.recurrenceFrequency = recurrenceFrequency;
	}

	public RecurringServiceKey getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	public CenterKey getCenterKey() {
		return centerKey;
	}

	public RecurringServiceStatus getStatus() {
		return status;
	}

	public SimpleDate getStart() {
		return start;
	}

	public Optional<SimpleDate> getStop() {
		return Optional.ofNullable(stop);
	}

	public Optional<SimpleDate> getBilledUntil() {
		return Optional.ofNullable(billedUntil);
	}

	public BigDecimal getRenewalPrice() {
		return renewalPrice;
	}

	public SimpleDate getRenewalDate() {
		return renewalDate;
	}

	public TimeSetting getRecurrenceFrequency() {
		return recurrenceFrequency;
	}
}
