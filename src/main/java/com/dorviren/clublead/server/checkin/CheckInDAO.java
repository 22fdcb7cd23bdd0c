/*
 * Finds the distinct persons of one center who checked in between two dates, reading the check-in
 * table with a plain SQL query.
 */
package com.dorviren.clublead.server.checkin;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateTimeWithSeconds;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.util.HashSet;
import java.util.Set;

public class CheckInDAO {
    public static Set<FederatedIntegerKey> getCheckInPersons(final int center, SimpleDateTimeWithSeconds fromDate,
            SimpleDateTimeWithSeconds toDate) {
        SQLQuery query = new SQLQuery();
        query.select(ClubLeadDataModel.CHECKINS.PERSON_ID);
        query.where(ClubLeadDataModel.CHECKINS.PERSON_CENTER, center);
        // The from bound is widened to the start of fromDate's day and the to bound to the end of
        // toDate's day, both computed for the center. Both bounds are inclusive.
        query.where(Expressions.greaterOrEqual(ClubLeadDataModel.CHECKINS.CHECKIN_TIME,
                Long.valueOf(fromDate.toStartOfDayMillis(center))));
        query.where(Expressions.lessOrEqual(ClubLeadDataModel.CHECKINS.CHECKIN_TIME,
                Long.valueOf(toDate.toEndOfDayMillis(center))));
        // Collecting into a HashSet removes repeats, so a person with three check-ins in the range
        // appears once.
        return new HashSet<FederatedIntegerKey>(query.executeList(new SQLQueryValueExtractor<FederatedIntegerKey>() {

            @Override
            public FederatedIntegerKey extract(SQLQueryRow row) {
                // The key reuses the center parameter, which matches every row because the query
                // filters on PERSON_CENTER equal to it.
                return new FederatedIntegerKey(center, row.get(ClubLeadDataModel.CHECKINS.PERSON_ID));
            }

        }));
    }
}
