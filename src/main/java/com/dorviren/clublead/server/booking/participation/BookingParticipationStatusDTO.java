/*
 * Combines a booking's two capacities with its BookingParticipationCounts and derives the counts,
 * fullness and status a caller reads. counts must not be null, since every derived getter reads
 * it.
 */
package com.dorviren.clublead.server.booking.participation;

/**
 * The capacity of a booking and how much of it is taken. A null capacity means unlimited.
 */
public class BookingParticipationStatusDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final Integer normalCapacity;
	private final Integer waitingListCapacity;
	private final BookingParticipationCounts counts;

	public BookingParticipationStatusDTO(Integer normalCapacity, Integer waitingListCapacity, BookingParticipationCounts counts)
	{
		this.normalCapacity = normalCapacity;
		this.waitingListCapacity = waitingListCapacity;
		this.counts = counts;
	}

	public Integer getNormalCapacity()
	{
		return normalCapacity;
	}

	public Integer getWaitingListCapacity()
	{
		return waitingListCapacity;
	}

	public BookingParticipationCounts getCounts()
	{
		return counts;
	}

	public static BookingParticipationStatusDTO getDefaultTestInstance()
	{
		// Capacity 20 with 12 on the normal list gives PARTLY_BOOKED and a total of 14 (12 normal
		// plus 2 waiting). It also gives 4 non-showups: 12 participating minus 8 showups.
		return new BookingParticipationStatusDTO(20, 5, new BookingParticipationCounts(8, 12, 2, 12, 0));
	}

	public int getNormalListCount()
	{
		return counts.getOnNormalList();
	}

	public int getWaitingListCount()
	{
		return counts.getOnWaitingList();
	}

	public int getParticipationCount()
	{
		return counts.getParticipating();
	}

	public int getShowupCount()
	{
		return counts.getShowups();
	}

	/**
	 * @return the participants that did not show up
	 */
	public int getNonShowupCount()
	{
		// Clamped at zero, so more showups than participants gives 0 rather than a negative count.
		return Math.max(0, counts.getParticipating() - counts.getShowups());
	}

	/**
	 * @return the participants on the normal list and the waiting list
	 */
	public int getTotalCount()
	{
		return counts.getOnNormalList() + counts.getOnWaitingList();
	}

	public boolean isNormalListFull()
	{
		// A capacity of 0 is full at once, and a count above capacity still counts as full.
		return normalCapacity != null && counts.getOnNormalList() >= normalCapacity;
	}

	/**
	 * @return whether both the normal list and the waiting list are full; a list without capacity is
	 *         never full
	 */
	public boolean isListsFull()
	{
		// With capacities 20 and 5, the lists are full at 20 or more normal and 5 or more waiting.
		// A null waiting capacity keeps this false even when the normal list is full.
		return isNormalListFull() && waitingListCapacity != null && counts.getOnWaitingList() >= waitingListCapacity;
	}

	/**
	 * @return how full the normal list is
	 */
	public BookingParticipationStatus getStatus()
	{
		int booked = counts.getOnNormalList();
		// Zero booked is NONE_BOOKED whatever the capacity, even 0.
		if (booked == 0) {
			return BookingParticipationStatus.NONE_BOOKED;
		}
		// With capacity 20, 12 booked is PARTLY_BOOKED, 20 is FULLY_BOOKED and 21 is OVER_BOOKED.
		// Without a capacity any positive count stays PARTLY_BOOKED.
		if (normalCapacity == null || booked < normalCapacity) {
			return BookingParticipationStatus.PARTLY_BOOKED;
		}
		return booked == normalCapacity ? BookingParticipationStatus.FULLY_BOOKED : BookingParticipationStatus.OVER_BOOKED;
	}
}
