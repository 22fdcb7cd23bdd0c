package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.time.Timestamp;

import java.util.Collection;

/**
 * Class that finds booking entities for batch job
 */
public interface ParticipationCancelationJobEntityFinder {

    /**
     * Find entities for the {@link ParticipationCancelationJob}
     *
     * @param center
     *            center
     * @param delayTimestamp
     *            delay timestamp
     * @return collection of booking entities
     */
    public Collection<Participation> findEntities(CenterScope center, Timestamp delayTimestamp);
}
