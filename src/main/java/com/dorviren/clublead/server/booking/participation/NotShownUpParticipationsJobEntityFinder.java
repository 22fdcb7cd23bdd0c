package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

/**
 * Both bounds of the window are inclusive. When last24Hours is later than maximumBookingEndTime,
 * no booking fits the window.
 */
public interface NotShownUpParticipationsJobEntityFinder {

  /**
   * @param centerScope the center for which the bookings needs notifications
   * @param maximumBookingEndTime only bookings ending at or before this time are found
   * @param last24Hours the start time for the last 24 hours period; only bookings ending at or after it are found
   * @return the list of entity Ids of the bookings where the staff should be notified
   */
  Collection<FederatedIntegerKey> findEntities(CenterScope centerScope, long maximumBookingEndTime,
          long last24Hours);

}
