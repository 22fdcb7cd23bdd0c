/*
 * Holds one participant's camp purchase: the camp key and name, the participant, an installment
 * plan configuration, the selection still to be paid for, and per-activity price summaries. Every
 * field is set once in the constructor, with no null checks or copying. Instances are grouped per
 * owner in CampShoppingBasketBagsCollectionDTO. Equality and hashing use five of the six fields
 * and leave out campKey, so two bags that differ only in camp key count as equal.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;

import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class CampShoppingBasketBagDTO implements Serializable {

    
    private final BookingProgramKey campKey;
    private final String campName;
    private final PersonKey participantKey;
    private final InstallmentPlanConfigDTO installmentPlanConfig;
    private final CampBookingSelectionDTO selectionRequiringPurchase;
    
    /**
     * Stored and returned as the same list reference, so later changes to that list change this
     * bag's equality and hash code.
     */
    private final List<CampActivityPriceSummaryDTO> campActivitiesAndPrices;

    public CampShoppingBasketBagDTO(BookingProgramKey campKey, String campName,
            PersonKey participantKey,
            InstallmentPlanConfigDTO installmentPlanConfig,
            CampBookingSelectionDTO selectionRequiringPurchase,
            List<CampActivityPriceSummaryDTO> campActivitiesAndPrices) {
        // Calls Object's constructor, so it adds nothing to the field assignments below.
        super();
        this.campKey = campKey;
        this.campName = campName;
        this.participantKey = participantKey;
        this.installmentPlanConfig = installmentPlanConfig;
        this.selectionRequiringPurchase = selectionRequiringPurchase;
        this.campActivitiesAndPrices = campActivitiesAndPrices;
    }

    public BookingProgramKey getCampKey() {
        return campKey;
    }
    
    public String getCampName() {
        return campName;
    }
    
    public PersonKey getParticipantKey() {
        return participantKey;
    }

    public InstallmentPlanConfigDTO getInstallmentPlanConfig() {
        return installmentPlanConfig;
    }

    public CampBookingSelectionDTO getSelectionRequiringPurchase() {
        return selectionRequiringPurchase;
    }

    public List<CampActivityPriceSummaryDTO> getCampActivitiesAndPrices() {
        return campActivitiesAndPrices;
    }
    
    @Override
    public int hashCode() {
        // Uses exactly the fields compared in equals, without campKey, so equal bags always hash
        // alike.
        return Objects.hash(
                campActivitiesAndPrices,
                campName,
                installmentPlanConfig,
                participantKey,
                selectionRequiringPurchase);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Compares exact runtime classes, so an instance of a subclass never equals a plain bag,
        // which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        
        final CampShoppingBasketBagDTO other = (CampShoppingBasketBagDTO) obj;
        
        return Objects.equals(campActivitiesAndPrices, other.campActivitiesAndPrices) &&
                Objects.equals(campName, other.campName) &&
                Objects.equals(installmentPlanConfig, other.installmentPlanConfig) &&
                Objects.equals(participantKey, other.participantKey) &&
                Objects.equals(selectionRequiringPurchase, other.selectionRequiringPurchase);
    }
    
}
