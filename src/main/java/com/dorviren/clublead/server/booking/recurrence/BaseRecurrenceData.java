/*
 * Common base of the recurrence rules: holds the repeat count and builds equality, hashing and
 * text from the subclass's format().
 */
package com.dorviren.clublead.server.booking.recurrence;

/**
 * A recurrence rule that repeats every n periods (days, weeks or months).
 */
public abstract class BaseRecurrenceData implements RecurrenceData
{
	private static final long serialVersionUID = 1L;

	private final int repeatEvery;

	protected BaseRecurrenceData(int repeatEvery)
	{
		// Zero or less is refused, so subclasses can use the count as a modulo divisor.
		if (repeatEvery < 1) {
			throw new IllegalArgumentException("A recurrence must repeat every 1 or more periods: " + repeatEvery);
		}
		this.repeatEvery = repeatEvery;
	}

	public int getRepeatEvery()
	{
		return repeatEvery;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Equal when of the same class and formatting alike; e.g. two daily rules of 2 both format
		// as "2".
		return obj != null && obj.getClass() == getClass() && format().equals(((RecurrenceData) obj).format());
	}

	@Override
	public int hashCode()
	{
		return format().hashCode();
	}

	@Override
	public String toString()
	{
		return getClass().getSimpleName() + "[" + format() + "]";
	}
}
