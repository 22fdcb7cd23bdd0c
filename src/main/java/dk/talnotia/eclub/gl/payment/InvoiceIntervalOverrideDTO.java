/*
 * An immutable, serializable carrier for four invoice-interval override values, set once through
 * the constructor. The three numeric values are boxed Integers, so any of them can be null, and
 * callers must check for null before unboxing.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.TimeUnit;

import java.io.Serializable;

public final class InvoiceIntervalOverrideDTO implements Serializable
{
	private final TimeUnit intervalType;
	private final Integer interval;
	private final Integer paymentCollectionDay;
	private final Integer daysBeforeDue;

	public InvoiceIntervalOverrideDTO(TimeUnit intervalType, Integer interval,
			Integer paymentCollectionDay, Integer daysBeforeDue)
	{
		this.intervalType = intervalType;
		this.interval = interval;
		this.paymentCollectionDay = paymentCollectionDay;
		this.daysBeforeDue = daysBeforeDue;
	}

	public TimeUnit getIntervalType()
	{
		return intervalType;
	}

	public Integer getInterval()
	{
		return interval;
	}

	public Integer getPaymentCollectionDay()
	{
		return paymentCollectionDay;
	}

	public Integer getDaysBeforeDue()
	{
		return daysBeforeDue;
	}
}
