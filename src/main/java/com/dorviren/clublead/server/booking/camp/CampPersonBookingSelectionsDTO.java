package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.ClipcardDTO;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Data Transfer Object, encapsulating a bookings for a participant,
 * and information about how to purchase from the booking product view.
 */
public final class CampPersonBookingSelectionsDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Only participantKey and selection are required. purchasedCampProduct and
     * openInstallmentPlanKey may be null, and availableClips is stored without a check.
     */
    private final PersonKey participantKey;
    private final CampBookingSelectionDTO selection;
    private final @Nullable PurchasedCampProduct purchasedCampProduct;
    private final List<ClipcardDTO> availableClips;
    private final InstallmentPlanKey openInstallmentPlanKey;

    /**
     * Product used to book from.
     */
    public enum PurchasedCampProduct {
        /**
         * A null purchased product stands for an unknown booking product. It is not a third enum
         * value.
         */
        INDIVIDUAL_CLIPCARD,
        FULL_CAMP;

        /**
         * @return true if this is a purchased full camp.
         */
        public boolean isFullCamp() {
            // Only FULL_CAMP gives true, so INDIVIDUAL_CLIPCARD gives false.
            return FULL_CAMP == this;
        }
    }

    /**
     *
     * @param participantKey the participant key.
     * @param selection the camp booking selection for this the participant. Cannot be null.
     * @param purchasedCampProduct how did this participant book to the camp? Null indicates unknown booking product used.
     * @param availableClips clips available for this participant for usage in the booking.
     * @param openInstallmentPlanKey the installment plan, which is active.
     */
    public CampPersonBookingSelectionsDTO(final PersonKey participantKey, final CampBookingSelectionDTO selection,
                                          final @Nullable PurchasedCampProduct purchasedCampProduct, final List<ClipcardDTO> availableClips, final @Nullable InstallmentPlanKey openInstallmentPlanKey) {
        // May be null. It is exposed only through the Optional from getOpenInstallmentPlanKey().
        this.openInstallmentPlanKey = openInstallmentPlanKey;
        this.participantKey = Preconditions.checkNotNull(participantKey);
        this.selection = Preconditions.checkNotNull(selection);
        this.purchasedCampProduct = purchasedCampProduct;
        this.availableClips = availableClips;
    }

    public PersonKey getParticipantKey() {
        return participantKey;
    }

    public CampBookingSelectionDTO getSelection() {
        return selection;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("participantKey", participantKey)
                .add("selection", selection)
                .add("purchasedCampProduct", purchasedCampProduct)
                .add("availableClips", availableClips)
                .add("installmentPlanKey", openInstallmentPlanKey)
                .toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        CampPersonBookingSelectionsDTO that = (CampPersonBookingSelectionsDTO) o;
        // All five fields count, including the order of availableClips. The same participant with
        // clips in a different order is not equal.
        return purchasedCampProduct == that.purchasedCampProduct &&
               Objects.equals(participantKey, that.participantKey) &&
               Objects.equals(selection, that.selection) &&
               Objects.equals(availableClips, that.availableClips) &&
               Objects.equals(openInstallmentPlanKey, that.openInstallmentPlanKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(participantKey, selection, purchasedCampProduct, availableClips, openInstallmentPlanKey);
    }

    public Optional<PurchasedCampProduct> getPurchasedCampProduct() {
        return Optional.ofNullable(purchasedCampProduct);
    }

    public List<ClipcardDTO> getAvailableClips() {
        return availableClips;
    }

    public Optional<InstallmentPlanKey> getOpenInstallmentPlanKey() {
        return Optional.ofNullable(openInstallmentPlanKey);
    }
}
