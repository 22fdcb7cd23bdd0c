/*
 * Abstract person exception that adds booking restriction context to the person held by
 * PersonException: the booking's name, the first date without a restriction, and an optional
 * access group key; concrete subclasses pass all three through the protected constructor.
 */
package com.dorviren.clublead.server.booking.restriction;

import com.google.common.base.Optional;

import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;

public abstract class BookingRestrictionException extends PersonException
{
	private static final long serialVersionUID = -5813483256958848827L;
	private final SimpleDate firstNoRestrictionDate;
	private final String bookingName;
	/**
	 * A Guava Optional, so callers test isPresent instead of comparing with null.
	 */
	private final Optional<Integer> accessGroupKey;

	protected BookingRestrictionException(SimplePersonDTO person, String bookingName, SimpleDate firstNoRestrictionDate, Optional<Integer> accessGroupKey)
	{
		super(person);
		this.bookingName = bookingName;
		this.firstNoRestrictionDate = firstNoRestrictionDate;
		this.accessGroupKey = accessGroupKey;
	}

	public SimpleDate getFirstNoRestrictionDate()
	{
		return firstNoRestrictionDate;
	}

	public String getBookingName()
	{
		return bookingName;
	}

	public Optional<Integer> getAccessGroupKey()
	{
		return accessGroupKey;
	}
}
