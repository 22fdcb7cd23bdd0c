/*
 * Immutable holder of five counts for one booking. The counts are set once through the constructor
 * and read through getters, and BookingParticipationStatusDTO derives list fullness and status
 * from them.
 */
package com.dorviren.clublead.server.booking.participation;

/**
 * The participation counts of a booking.
 */
public class BookingParticipationCounts implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final int showups;
	private final int onNormalList;
	private final int onWaitingList;
	private final int participating;
	private final int seatsBooked;

	/**
	 * The arguments come in the order showups, normal, waiting, participating, seats; none of them
	 * is checked.
	 */
	public BookingParticipationCounts(int showups, int onNormalList, int onWaitingList, int participating, int seatsBooked)
	{
		this.showups = showups;
		this.onNormalList = onNormalList;
		this.onWaitingList = onWaitingList;
		this.participating = participating;
		this.seatsBooked = seatsBooked;
	}

	public int getShowups()
	{
		return showups;
	}

	public int getOnNormalList()
	{
		return onNormalList;
	}

	public int getOnWaitingList()
	{
		return onWaitingList;
	}

	public int getParticipating()
	{
		return participating;
	}

	public int getSeatsBooked()
	{
		return seatsBooked;
	}

	@Override
	public String toString()
	{
		// Counts (8, 12, 2, 12, 0) print as [showups=8 normal=12 waiting=2 participating=12
		// seats=0].
		return "[showups=" + showups + " normal=" + onNormalList + " waiting=" + onWaitingList + " participating=" + participating
				+ " seats=" + seatsBooked + "]";
	}
}
