package dk.talnotia.eclub.subscription.mapi;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ic.StartDateRestriction;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.List;

/**
 * Supplies the selectable start dates for a center. The implementation decides how they are spaced
 * and how far ahead they reach.
 */
public interface MapiSubscriptionStartDatesProvider {

    /**
     * Gets start dates for MAPI
     * 
     * @param center in which scope the mapi items are generated
     * @param startDateRestriction start date restriction
     * @param startDateLimitations limitation to a specific time span
     * @return start dates for MAPI
     */
    List<SimpleDate> getStartDates(CenterKey center, StartDateRestriction startDateRestriction, Optional<TimeSpan> startDateLimitations);

}
