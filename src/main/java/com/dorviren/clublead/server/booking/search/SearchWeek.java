/*
 * Fixed set of search window lengths from one to four weeks, registered through the Type base
 * class so each constant can be found by id or by external name. toDateInterval turns a constant
 * into a date range that starts today, using the earliest time zone known to the global scope
 * provider.
 */
package com.dorviren.clublead.server.booking.search;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

public class SearchWeek extends Type<SearchWeek> {

    private static final long serialVersionUID = -2942823764799949052L;

    /**
     * Each constant passes the same number as its id and its week count.
     */
    public static final SearchWeek ONE_WEEK = new SearchWeek(1, "search.week.oneWeek", "oneWeek", 1);
    public static final SearchWeek TWO_WEEKS = new SearchWeek(2, "search.week.twoWeeks", "twoWeeks", 2);
    public static final SearchWeek THREE_WEEKS = new SearchWeek(3, "search.week.threeWeeks", "threeWeeks", 3);
    public static final SearchWeek FOUR_WEEKS = new SearchWeek(4, "search.week.fourWeeks", "fourWeeks", 4);

    /**
     * Transient, so the week count is not part of the serialized form.
     */
    private final transient int weeks;

    private SearchWeek(int id, String resourceKeyName, String externalName, int weeks) {
        super(id, resourceKeyName, externalName);
        this.weeks = weeks;
    }

    public final int getWeeks() {
        return weeks;
    }

    public SimpleDateInterval toDateInterval() {
        // Uses the earliest time zone in the global scope, so "today" here is the date in that
        // zone. Example: with TWO_WEEKS, the range runs from that date to the date two weeks
        // later.
        SimpleDate fromDate = SimpleDate.getToday(ScopeProvider.getGlobal().getEarliestTimeZone());
        SimpleDate toDate = fromDate.add(TimeUnit.WEEK, weeks);
        return new SimpleDateInterval(fromDate, toDate);
    }

    public static SearchWeek get(int id) {
        return Type.getById(SearchWeek.class, id);
    }

    public static SearchWeek get(String externalName) {
        return getByExternalName(SearchWeek.class, externalName);
    }

    public static SearchWeek[] getAll() {
        // Passing a zero-length array lets toArray allocate a correctly typed SearchWeek array of
        // the right size.
        return getAll(SearchWeek.class).toArray(new SearchWeek[0]);
    }

}
