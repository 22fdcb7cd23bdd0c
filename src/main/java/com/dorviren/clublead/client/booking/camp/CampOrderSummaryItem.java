/*
 * Bundles one camp booking line of an order summary: the camp, participant, prices, total,
 * selection, chosen weekdays, full-camp flag and an optional existing installment plan key.
 * Equality and hashing cover all eight fields, while ordering looks only at the camp's start date,
 * so items that differ elsewhere can still compare as zero. Lists are stored as given, not copied.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.server.booking.camp.CampActivityPriceSummaryDTO;
import com.dorviren.clublead.server.booking.camp.CampBookingParticipantDTO;
import com.dorviren.clublead.server.booking.camp.CampBookingSelectionDTO;
import com.dorviren.clublead.server.booking.camp.CampViewDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.Weekday;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public final class CampOrderSummaryItem implements Serializable, Comparable<CampOrderSummaryItem>
{
	private static final long serialVersionUID = 1L;

	private final CampBookingParticipantDTO participant;
	private final CampViewDTO campView;
	private final List<CampActivityPriceSummaryDTO> prices;
	private final BigDecimal totalPrice;
	private final CampBookingSelectionDTO selection;
	private final List<Weekday> selectedDays;
	private final boolean fullCampSelected;
	private final InstallmentPlanKey existingInstallmentPlanKey;

	/**
	 * All arguments except the installment plan key are checked with checkNotNull and throw
	 * NullPointerException when null; the key may be null.
	 */
	public CampOrderSummaryItem(CampViewDTO campView, CampBookingParticipantDTO participant, List<CampActivityPriceSummaryDTO> prices, BigDecimal totalPrice, CampBookingSelectionDTO selection, boolean fullCampSelected, List<Weekday> selectedDays, @Nullable InstallmentPlanKey existingInstallmentPlanKey)
	{
		this.existingInstallmentPlanKey = existingInstallmentPlanKey;
		this.campView = Preconditions.checkNotNull(campView);
		this.participant = Preconditions.checkNotNull(participant);
		this.prices = Preconditions.checkNotNull(prices);
		this.totalPrice = Preconditions.checkNotNull(totalPrice);
		this.selection = Preconditions.checkNotNull(selection);
		this.fullCampSelected = fullCampSelected;
		this.selectedDays = Preconditions.checkNotNull(selectedDays);
	}

	public CampViewDTO getCampView()
	{
		return campView;
	}

	public CampBookingParticipantDTO getParticipant()
	{
		return participant;
	}

	public List<CampActivityPriceSummaryDTO> getPrices()
	{
		return prices;
	}

	public BigDecimal getTotalPrice()
	{
		return totalPrice;
	}

	public CampBookingSelectionDTO getSelection()
	{
		return selection;
	}

	public boolean isFullCampSelected()
	{
		return fullCampSelected;
	}

	public List<Weekday> getSelectedDays()
	{
		return selectedDays;
	}

	@Override
	public String toString()
	{
		return MoreObjects
			.toStringHelper(this)
			.add("campView", campView) //$NON-NLS-1$
			.add("participant", participant) //$NON-NLS-1$
			.add("prices", prices) //$NON-NLS-1$
			.add("totalPrice", totalPrice) //$NON-NLS-1$
			.add("selection", selection) //$NON-NLS-1$
			.add("fullCampSelected", fullCampSelected) //$NON-NLS-1$
			.add("selectedDays", selectedDays) //$NON-NLS-1$
			.add("existingInstallmentPlanKey", existingInstallmentPlanKey) //$NON-NLS-1$
			.toString();
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}

		if (!(obj instanceof CampOrderSummaryItem))
		{
			return false;
		}

		CampOrderSummaryItem other = (CampOrderSummaryItem) obj;
		// The full-camp flag is boxed for Objects.equals, which here gives the same result as
		// comparing the booleans directly.
		return Objects.equals(campView, other.campView)
			&& Objects.equals(participant, other.participant)
			&& Objects.equals(prices, other.prices)
			&& Objects.equals(totalPrice, other.totalPrice)
			&& Objects.equals(selection, other.selection)
			&& Objects.equals(fullCampSelected, other.fullCampSelected)
			&& Objects.equals(selectedDays, other.selectedDays)
			&& Objects.equals(existingInstallmentPlanKey, other.existingInstallmentPlanKey);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(campView, participant, prices, totalPrice, selection, fullCampSelected, selectedDays, existingInstallmentPlanKey);
	}

	@Override
	public int compareTo(CampOrderSummaryItem o)
	{
		// Sorts ascending by the camp's from-date; campView is never null here because the
		// constructor rejects null.
		return campView.getDateInterval().getFromDate().compareTo(o.getCampView().getDateInterval().getFromDate());
	}

	public Optional<InstallmentPlanKey> getExistingInstallmentPlanKey()
	{
		// Gives an absent Optional when the item was built with a null key.
		return Optional.fromNullable(existingInstallmentPlanKey);
	}
}
