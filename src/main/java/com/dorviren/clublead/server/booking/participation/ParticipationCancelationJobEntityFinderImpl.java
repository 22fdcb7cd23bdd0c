package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.booking.privilege.PrivilegeSanctionDelayService;

import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.time.Timestamp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * Class that finds booking entities for batch job
 */
public final class ParticipationCancelationJobEntityFinderImpl implements ParticipationCancelationJobEntityFinder {
    private final ParticipationEntityService entityService;
    private final PrivilegeSanctionDelayService delayService;

    /**
     * Constructor of booking cancelation job entity finder
     *
     * @param entityService
     *            entity service that provides the entities
     * @param delayService
     *            service that adjusts period of time by given rules
     */
    public ParticipationCancelationJobEntityFinderImpl(ParticipationEntityService entityService, PrivilegeSanctionDelayService delayService) {
        // Both collaborators are required; a null fails here with NullPointerException instead of
        // later during findEntities.
        this.entityService = Objects.requireNonNull(entityService);
        this.delayService = Objects.requireNonNull(delayService);
    }

    /**
     * Find entities for the {@link ParticipationCancelationJob}. Fetch participations for bookings booked before
     * delayTimestamp. Check if booking start time is less than or equal to delay timestamp after adjustment by delay rule
     *
     * @param center
     *            center
     * @param delayTimestamp
     *            delay timestamp
     * @return collection of entities
     */
    @Override
    public Collection<Participation> findEntities(CenterScope center, Timestamp delayTimestamp) {
        Objects.requireNonNull(center);
        Objects.requireNonNull(delayTimestamp);

        // This is a two-stage filter. The query narrows by booked-before time, then each
        // participation is checked against its own adjusted delay, so the result can be smaller
        // than this collection.
        Collection<? extends Participation> bookings = findBookedBefore(center, delayTimestamp);
        Collection<Participation> bookingsToKeep = new ArrayList<>();

        for (Participation booking : bookings) {
            // The delay is adjusted per participation because it depends on that participation's
            // access group.
            Timestamp adjustedDelay = getAdjustedDelay(center, delayTimestamp, booking);

            if (startTimeIsLessOrEqualToDelayTime(booking, adjustedDelay)) {
                bookingsToKeep.add(booking);
            }
        }
        // This is a fresh list, empty when nothing matched.
        return bookingsToKeep;
    }

    private Collection<? extends Participation> findBookedBefore(CenterScope center, Timestamp before) {
        return entityService.findBookedBefore(center.getKey(), before);
    }

    private Timestamp getAdjustedDelay(CenterScope center,
                                       Timestamp timestamp,
                                       Participation booking) {
        return delayService
                .getTimestampAdjustedByAccessGroupOrDefault(timestamp, center, booking.getAccessGroupKey());
    }

    private boolean startTimeIsLessOrEqualToDelayTime(Participation booking, Timestamp adjustedWithDelay) {
        // The comparison is inclusive and in milliseconds. A start of 1000 against an adjusted
        // delay of 1000 is kept; a start of 1001 is not.
        return booking.getTimeInterval().getStart() <= adjustedWithDelay.toMillis();
    }
}
