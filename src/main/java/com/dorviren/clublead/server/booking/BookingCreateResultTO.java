/*
 * Holds the outcome of creating a booking in domain types: the main Booking, its participations
 * and, when present, separate set-up and dismantling bookings. Unlike BookingCreateResultDTO it is
 * not Serializable. Its optional bookings are exposed through java.util.Optional rather than
 * Guava's.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.participation.Participation;

import java.util.Collection;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

public final class BookingCreateResultTO 
{
	private final Booking booking;
	private final Collection<Participation> participations;
	private final @Nullable Booking setUpBooking;
	private final @Nullable Booking dismantlingBooking;
	
	public BookingCreateResultTO(final Booking booking, final Collection<Participation> participations)
	{
		// For results without maintenance bookings; both Optional getters then return empty.
		this(booking, participations, null, null);
	}
	
	public BookingCreateResultTO(
			final Booking booking,
			final Collection<Participation> participations,
			@Nullable final Booking setUpBooking,
			@Nullable final Booking dismantlingBooking)
	{
		this.booking = booking;
		this.participations = participations;
		this.setUpBooking = setUpBooking;
		this.dismantlingBooking = dismantlingBooking;
	}
	
	public Booking getBooking() 
	{
		return booking;
	}
	
	public Collection<Participation> getParticipations() 
	{
		return participations;
	}
	
	public Optional<Booking> getSetUpBooking() 
	{
		// ofNullable turns the null stored for a missing set-up booking into an empty Optional
		// instead of throwing.
		return Optional.ofNullable(setUpBooking);
	}
	
	public Optional<Booking> getDismantlingBooking() 
	{
		return Optional.ofNullable(dismantlingBooking);
	}
}
