/*
 * Describes one camp program being put in a basket: the program key, an optional installment plan,
 * and the participants with their booking selections. The program key and participant collection
 * are required, while the installment plan may be null. Equality and hashing use all three fields.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Collection;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

public class CampParticipationForBasketDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private final BookingProgramKey bookingProgramKey;
	private final InstallmentPlanConfigKey installmentPlanConfigKey;
	private final Collection<CampParticipantSelectionDTO> participants;
	
	/**
	 * A null program key or participant collection throws at construction; the installment plan
	 * key alone is allowed to be null.
	 */
	public CampParticipationForBasketDTO(BookingProgramKey bookingProgramKey, @Nullable InstallmentPlanConfigKey installmentPlanConfigKey, Collection<CampParticipantSelectionDTO> participants) {
		this.bookingProgramKey = Preconditions.checkNotNull(bookingProgramKey);
		this.installmentPlanConfigKey = installmentPlanConfigKey;
		this.participants = Preconditions.checkNotNull(participants);
	}

	public BookingProgramKey getBookingProgramKey() {
		return bookingProgramKey;
	}

	/**
	 * Uses java.util.Optional, while most of the camp classes here use Guava's Optional, so
	 * callers need the matching methods.
	 */
	public Optional<InstallmentPlanConfigKey> getInstallmentPlanConfigKey() {
		return Optional.ofNullable(installmentPlanConfigKey);
	}

	public Collection<CampParticipantSelectionDTO> getParticipants() {
		// Returns the collection given to the constructor, not a copy.
		return participants;
	}

	@Override
	public int hashCode() {
		return Objects.hash(bookingProgramKey, installmentPlanConfigKey, participants);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof CampParticipationForBasketDTO) {
			final CampParticipationForBasketDTO that = (CampParticipationForBasketDTO) object;
			return Objects.equals(this.bookingProgramKey, that.bookingProgramKey) &&
					Objects.equals(this.installmentPlanConfigKey, that.installmentPlanConfigKey) &&
					Objects.equals(this.participants, that.participants);
		}
		
		return false;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("bookingProgramKey", bookingProgramKey)
				.add("installmentPlanConfigKey", installmentPlanConfigKey)
				.add("participants", participants)
				.toString();
	}
}
