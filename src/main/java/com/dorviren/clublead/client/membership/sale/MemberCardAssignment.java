/*
 * Immutable, serializable value holding a member card choice: whether a card exists, the card
 * handling, card type and sub-type, status reason, card number and stop date. The full constructor
 * stores its arguments as given without checks, and the no-argument one yields no card with every
 * other value null. equals and hashCode use the same set of fields, so equal instances hash alike,
 * and toString is built with Guava's MoreObjects.
 */
package com.dorviren.clublead.client.membership.sale;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.subscription.sale.CardHandleSelection;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Objects;

public final class MemberCardAssignment implements Serializable {
    
    /**
     * Boxed, so it can be null when passed to the full constructor; callers that unbox
     * hasMembercard() must allow for that.
     */
    private final Boolean hasMembercard;
    private final CardHandleSelection selectedCardHandle;
    private final IdentityMethod selectedCardType;
    private final SubIdentityMethod selectedSubCardType;
    private final EntityIdentifierStatus selectedReason;
    private final String cardNumber;
    private final SimpleDate stopDate;
    
    /**
     * The sub card type is the fourth argument, between the card type and the reason.
     */
    public MemberCardAssignment(Boolean hasMembercard, CardHandleSelection selectedCardHandle, IdentityMethod selectedCardType,SubIdentityMethod selectedSubCard,  EntityIdentifierStatus selectedReason, 
            String cardNumber, SimpleDate stopDate) {
        super();
        this.hasMembercard = hasMembercard;
        this.selectedCardHandle = selectedCardHandle;
        this.selectedCardType = selectedCardType;
        this.selectedSubCardType=selectedSubCard;
        this.selectedReason = selectedReason;
        this.cardNumber = cardNumber;
        this.stopDate = stopDate;
    }
    public MemberCardAssignment() {
        // Default assignment: no member card and nothing selected.
        this(false, null, null,  null, null, null, null);
    }
    public Boolean hasMembercard() {
        return hasMembercard;
    }
    public CardHandleSelection getSelectedCardHandle() {
        return selectedCardHandle;
    }
    public IdentityMethod getSelectedCardType() {
        return selectedCardType;
    }
    public EntityIdentifierStatus getSelectedReason() {
        return selectedReason;
    }
    public String getCardNumber() {
        return cardNumber;
    }
    public SubIdentityMethod getSelectedSubCardType() {
        return selectedSubCardType;
    }
    public SimpleDate getStopDate() {
        return stopDate;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof only accepts other MemberCardAssignment objects.
        if (!(obj instanceof MemberCardAssignment)) {
            return false;
        }
        MemberCardAssignment other = (MemberCardAssignment) obj;
        // Objects.equals treats two null values as equal, so a default instance equals another
        // default instance.
        return Objects.equals(hasMembercard, other.hasMembercard) && Objects.equals(selectedCardHandle, other.selectedCardHandle)
                && Objects.equals(selectedCardType, other.selectedCardType) && Objects.equals(selectedReason, other.selectedReason)
                && Objects.equals(cardNumber, other.cardNumber) && Objects.equals(stopDate, other.stopDate);
    }
    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, keeping equal objects in the same hash
        // bucket.
        return Objects.hash(hasMembercard, selectedCardHandle, selectedCardType, selectedReason, cardNumber, stopDate);
    }
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("hasMembercard", hasMembercard).add("selectedCardHandle", selectedCardHandle).add("selectedCardType", selectedCardType)
                .add("selectedReason", selectedReason).add("cardNumber", cardNumber).add("stopDate", stopDate).toString();
    }

}
