/*
 * Finds keys of active bookings in one center that ended within a given time window, have no
 * not-shown notification recorded as sent, and have at least one booked participation with no
 * show-up time. findEntities builds one SQL query joining bookings to their participations, with
 * every filter ANDed together, and maps each row's center and id columns into a
 * FederatedIntegerKey.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.booking.BookingState;

import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.jdbc.SQLFederatedIntegerKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotShownUpParticipationsJobEntityFinderImpl implements NotShownUpParticipationsJobEntityFinder {

  private static final Logger log = LoggerFactory.getLogger(NotShownUpParticipationsJobEntityFinderImpl.class);

  @Override
  public Collection<FederatedIntegerKey> findEntities(CenterScope centerScope, long maximumBookingEndTime,
          long last24Hours) {

    SQLQuery sqlQuery = new SQLQuery();
    // Distinct is needed because the join yields one row per matching participation, so a booking
    // with three such participations would otherwise come back three times.
    sqlQuery.selectDistinct();
    sqlQuery.select((ClubLeadColumn) ClubLeadDataModel.BOOKINGS.CENTER);
    sqlQuery.select((ClubLeadColumn) ClubLeadDataModel.BOOKINGS.ID);
    sqlQuery.from(ClubLeadDataModel.BOOKINGS);
    sqlQuery.joinInverse(ClubLeadDataModel.PARTICIPATIONS.JOIN.BOOKING);
    sqlQuery.where(ClubLeadDataModel.BOOKINGS.CENTER, centerScope.getKey());
    sqlQuery.where(ClubLeadDataModel.BOOKINGS.STATE, BookingState.ACTIVE.name());
    // Both stop-time bounds are inclusive, so a booking ending exactly on either bound is found;
    // if last24Hours is greater than maximumBookingEndTime, no row matches.
    sqlQuery.where(ClubLeadDataModel.BOOKINGS.STOPTIME, SQLOperator.LESS_EQUAL, maximumBookingEndTime);
    sqlQuery.where(ClubLeadDataModel.BOOKINGS.STOPTIME, SQLOperator.GREATER_EQUAL, last24Hours);
    Expression notShownNotificationIsNull =
            Expressions.isNull((ClubLeadColumn) ClubLeadDataModel.BOOKINGS.NOT_SHOWN_NOTIFICATION_SENT);
    Expression notShownNotificationIsFalse =
            Expressions.equal((ClubLeadColumn) ClubLeadDataModel.BOOKINGS.NOT_SHOWN_NOTIFICATION_SENT,
                    Boolean.valueOf(false));
    // The flag column may be null, so null and false both count as not yet sent; grouping them in
    // one OR keeps the other conditions applying to both cases.
    sqlQuery.where(Expressions.or(new Expression[]{notShownNotificationIsNull, notShownNotificationIsFalse}));
    sqlQuery.where(ClubLeadDataModel.PARTICIPATIONS.STATE, ParticipationState.BOOKED.name());
    sqlQuery.whereNull((ClubLeadColumn) ClubLeadDataModel.PARTICIPATIONS.SHOWUP_TIME);

    // The guard means the debug SQL string is built only when debug logging is on.
    if (log.isDebugEnabled()) {
      log.debug("Query for retrieving the bookings where the staff should be notified  {}",
              sqlQuery.getDebugSQL());
    }
    return sqlQuery.executeList((SQLQueryValueExtractor) new SQLFederatedIntegerKeyExtractor(
            ClubLeadDataModel.BOOKINGS.CENTER, ClubLeadDataModel.BOOKINGS.ID));

  }

}
