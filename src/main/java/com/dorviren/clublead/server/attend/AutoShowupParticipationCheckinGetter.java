package com.dorviren.clublead.server.attend;

import dk.talnotia.eclub.person.PersonKey;

import java.util.Collection;

/**
 * Filter methods add constraints and return the getter, so calls can be chained. get() runs the
 * query with every filter added so far.
 */
public interface AutoShowupParticipationCheckinGetter {
    /**
     * Only return ParticipationCheckins within a time interval.
     * A checkin is within the time interval, when the checkin time is within the interval.
     * A participation is within the time interval when the participation time is within the interval.
     * An AND between the two.
     *
     * The interval used is determined by the center property {@link SystemPropertyKey#AUTOSHOWUP_CHECKIN_DAYS_BACK_IN_TIME }
     */
    AutoShowupParticipationCheckinGetter withinTimeInterval();

    /**
     * Only return ParticipationCheckins for a certain person.
     */
    AutoShowupParticipationCheckinGetter forPerson(PersonKey participantKey);

    /**
     * Execute the query and get the results
     */
    Collection<ParticipationCheckin> get();
}
