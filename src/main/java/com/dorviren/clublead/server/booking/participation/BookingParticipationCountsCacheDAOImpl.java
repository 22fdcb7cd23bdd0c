/*
 * Loads a booking's participation counts with two native SQL queries. The first counts the rows in
 * the PARTICIPATION state. The second aggregates show-ups, list placement and seats over all rows
 * that are not cancelled. The figures are then wrapped in a BookingParticipationCounts.
 */
package com.dorviren.clublead.server.booking.participation;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PARTICIPATIONS;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.jdbc.AliasedIntegerExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The default implementation of {@link BookingParticipationCountsDAO} using native SQL queries.
 */
public class BookingParticipationCountsCacheDAOImpl implements BookingParticipationCountsDAO {

	private static final Logger log = LoggerFactory.getLogger(BookingParticipationCountsCacheDAOImpl.class);

	@Override
	public BookingParticipationCounts getBookingParticipationCounts(final FederatedIntegerKey bookingKey) {
		// query the number of participations in state PARTICIPATION
		SQLQuery query = new SQLQuery();
		query.select(Projections.count(PARTICIPATIONS), "count");
		// The federated booking key is matched against the pair of booking center and booking id
		// columns.
		query.where(PARTICIPATIONS.BOOKING_CENTER, PARTICIPATIONS.BOOKING_ID, bookingKey);
		query.where(PARTICIPATIONS.STATE, ParticipationState.PARTICIPATION.name());
		final int participations = query.executeSingle(new AliasedIntegerExtractor("count"));

		query = new SQLQuery();
		// With SQL COUNT over a column, only rows that have a show-up time add to showups.
		query.select(Projections.count(PARTICIPATIONS.SHOWUP_TIME), "showups");
		// Each row adds 1 minus its waiting-list flag, so flags of 1, 0 and 0 give onNormalList 2
		// and onWaitingList 1.
		query.select(Projections.sum(Projections.minus(Projections.integerValue(1),
			Projections.cast(Projections.column(PARTICIPATIONS.ON_WAITING_LIST
				)))), "onNormalList");
		query.select(Projections.sum(Projections.column(PARTICIPATIONS.ON_WAITING_LIST)), "onWaitingList");
		// Only rows that carry a seat id add to seatsBooked.
		query.select(Projections.count(PARTICIPATIONS.SEAT_ID), "seatsBooked");
		query.where(PARTICIPATIONS.BOOKING_CENTER, PARTICIPATIONS.BOOKING_ID, bookingKey);
		query.whereNot(PARTICIPATIONS.STATE, ParticipationState.CANCELLED.name());
		final Integer[] values = query.executeSingle(new SQLQueryValueExtractor<Integer[]>() {
			@Override
			public Integer[] extract(final SQLQueryRow row) {
				return new Integer[] { row.getAliasedInt("showups"),
					row.getAliasedInt("onNormalList"), row.getAliasedInt("onWaitingList"),
					row.getAliasedInt("seatsBooked") };
			}
		});
		// SUM over no matching rows yields NULL, so a booking whose participations are all
		// cancelled reads back as 0 rather than null.
		final Integer showups = values[0] != null ? values[0].intValue() : 0;
		final Integer onNormalList = values[1] != null ? values[1].intValue() : 0;
		final Integer onWaitingList = values[2] != null ? values[2].intValue() : 0;
		final Integer seatsBooked = values[3] != null ? values[3].intValue() : 0;
		// create the counts object
		final BookingParticipationCounts counts = new BookingParticipationCounts(showups, onNormalList, onWaitingList, participations,
			seatsBooked);
		log.debug("New counts for {}: {}", bookingKey, counts);
		return counts;
	}

}
