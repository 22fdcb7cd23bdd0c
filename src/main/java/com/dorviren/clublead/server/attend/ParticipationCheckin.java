/*
 * Result of the auto showup query: one participation paired with one checkin, along with the
 * checkin time, whether a card was swiped, the checked-in person and the precomputed auto showup
 * decision. The constructor is package-private, and the fields are set only there and read through
 * getters.
 */
package com.dorviren.clublead.server.attend;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.TestDataConstants;

import org.joda.time.Instant;

public final class ParticipationCheckin {
     private FederatedIntegerKey participationId;
     private int checkinId;
     private long checkinTime;
     private boolean cardSwiped;
     private PersonKey personKey;
     private boolean shouldAutoShowup;
     
     /**
      * The last argument is stored as shouldAutoShowup; for query results it comes from
      * AutoshowupQueryExtractor, which computes it from the booking's time config and showup
      * window.
      */
     ParticipationCheckin(FederatedIntegerKey participationId, int checkinId, long checkinTime,
         boolean cardSwiped, PersonKey personKey, boolean shouldAutoCheckin) {
        this.participationId = participationId;
        this.checkinId = checkinId;
        this.checkinTime = checkinTime;
        this.cardSwiped = cardSwiped;
        this.personKey = personKey;
        this.shouldAutoShowup = shouldAutoCheckin;
     }
     
     public FederatedIntegerKey getParticipationId() {
        return participationId;
     }
     
     public int getCheckinId() {
        return checkinId;
     }
     
     public long getCheckinTime() {
        return checkinTime;
     }
     
     /**
      * Only reports the decision made when the row was extracted; nothing is recomputed here.
      */
     public boolean shouldAutoShowup() {
        return shouldAutoShowup;
     }
     
     public PersonKey getPersonKey() {
        return personKey;
     }
     
     public boolean isCardSwiped() {
        return cardSwiped;
     }
     
     public static ParticipationCheckin getDefaultTestInstance() {
         // The checkin time is the current instant at the moment of the call, so two test
         // instances can differ in that field.
         return new ParticipationCheckin(
                 TestDataConstants.PARTICIPATION_ID, 
                 1, 
                 Instant.now().getMillis(),
                 true, 
                 TestDataConstants.PERSON_KEY, 
                 true);
     }
     
     @Override
    public String toString() {
         // The auto showup flag is printed under the label shouldAutoCheckin, which matches the
         // constructor parameter name rather than the field name.
         return MoreObjects.toStringHelper(this)
                 .add("participationID", participationId)
                 .add("checkinId", checkinId)
                 .add("checkinTime", checkinTime)
                 .add("cardSwiped", cardSwiped)
                 .add("personKey", personKey)
                 .add("shouldAutoCheckin", shouldAutoShowup)
                 .toString();
     }
}
