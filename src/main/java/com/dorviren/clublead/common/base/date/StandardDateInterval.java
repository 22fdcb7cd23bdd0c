/*
 * Turns each named interval into concrete dates in two steps: getDateInterval finds today for the
 * scope, then the constant's own from method builds the interval from that date. Only from differs
 * between constants, and the date arithmetic itself sits in SimpleDate. Both ends of each interval
 * count as included, as TODAY's one-day interval from today to today shows.
 */
package com.dorviren.clublead.common.base.date;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

/**
 * The standard date intervals, counted from today in the given scope: a center's today is in the
 * center's time zone, a larger scope's in the zone where the day starts first. The intervals are
 * computed at call time, so a stored result goes stale after midnight.
 * <ul>
 * <li>Single days: TODAY, YESTERDAY, TOMORROW, and DAY_BEFORE (the day before today).</li>
 * <li>THIS_WEEK, THIS_MONTH, THIS_YEAR run from the start of the week (Monday), month or year up to today.</li>
 * <li>LAST_WEEK ... LAST_YEAR run from the same day one week ... one year ago up to today.</li>
 * <li>LAST_7_DAYS and LAST_30_DAYS end yesterday: with today the 15th, LAST_7_DAYS is the 8th to the 14th.</li>
 * <li>NEXT_3_DAYS ... NEXT_YEAR run from today up to the same day that far ahead.</li>
 * </ul>
 */
public enum StandardDateInterval implements IStandardDateInterval {

    TODAY {
        @Override
        SimpleDateInterval from(final SimpleDate today) {
            return new SimpleDateInterval(today, today);
        }
    },
    YESTERDAY {
        @Override
        SimpleDateInterval from(final SimpleDate today) {
            return new SimpleDateInterval(today.getPreviousDay(), today.getPreviousDay());
        }
    },
    DAY_BEFORE {
        @Override
        SimpleDateInterval from(final SimpleDate today) {
            return new SimpleDateInterval(today.getPreviousDay(), today.getPreviousDay());
        }
    },
    TOMORROW {
        @Override
        SimpleDateInterval from(final SimpleDate today) {
            return new SimpleDateInterval(today.getNextDay(), today.getNextDay());
        }
    },
    THIS_WEEK {
        @Override
        SimpleDateInterval from(final SimpleDate today) {
            // Rounding down to the week gives the week's first day, so on a Thursday the interval
            // covers Monday to Thursday, four days.
            return new SimpleDateInterval(today.roundDown(TimeUnit.WEEK), today);
        }
    },
    THIS_MONTH {
        @Override
        SimpleDateInterval from(final SimpleDate today) {
            // With today the 15th, this runs from the 1st to the 15th.
            return new SimpleDateInterval(today.roundDown(TimeUnit.MONTH), today);
        }
    },
    THIS_YEAR {
        @Override
        SimpleDateInterval from(final SimpleDate today) {
            return new SimpleDateInterval(today.roundDown(TimeUnit.YEAR), today);
        }
    },
    LAST_WEEK {
        @Override
        SimpleDateInterval from(final SimpleDate today) {
            // Starts on the same weekday a week back and includes today. With today the 15th it
            // covers the 8th to the 15th, eight days, unlike LAST_7_DAYS, which stops the day
            // before.
            return new SimpleDateInterval(today.remove(TimeUnit.WEEK, 1), today);
        }
    },
    LAST_7_DAYS {
        @Override
        SimpleDateInterval from(final SimpleDate today) {
            // Counting back seven days and ending yesterday gives exactly seven whole days without
            // today, e.g. the 8th to the 14th when today is the 15th.
            return new SimpleDateInterval(today.remove(TimeUnit.DAY, 7), today.getPreviousDay());
        }
    },
    LAST_30_DAYS {
        @Override
        SimpleDateInterval from(final SimpleDate today) {
            // Same pattern as LAST_7_DAYS: thirty whole days ending yesterday.
            return new SimpleDateInterval(today.remove(TimeUnit.DAY, 30), today.getPreviousDay());
        }
    },
    LAST_MONTH {
        @Override
        SimpleDateInterval from(final SimpleDate today) {
            // Ends today, so it overlaps THIS_MONTH; with today 15 March it runs from 15 February
            // to 15 March.
            return new SimpleDateInterval(today.remove(TimeUnit.MONTH, 1), today);
        }
    },
    LAST_3_MONTHS {
        @Override
        SimpleDateInterval from(final SimpleDate today) {
            return new SimpleDateInterval(today.remove(TimeUnit.MONTH, 3), today);
        }
    },
    LAST_6_MONTHS {
        @Override
        SimpleDateInterval from(final SimpleDate today) {
            return new SimpleDateInterval(today.remove(TimeUnit.MONTH, 6), today);
        }
    },
    LAST_YEAR {
        @Override
        SimpleDateInterval from(final SimpleDate today) {
            return new SimpleDateInterval(today.remove(TimeUnit.YEAR, 1), today);
        }
    },
    NEXT_3_DAYS {
        @Override
        SimpleDateInterval from(final SimpleDate today) {
            // Both ends are included, so with today the 15th it covers the 15th to the 18th, four
            // dates.
            return new SimpleDateInterval(today, today.add(TimeUnit.DAY, 3));
        }
    },
    NEXT_WEEK {
        @Override
        SimpleDateInterval from(final SimpleDate today) {
            return new SimpleDateInterval(today, today.add(TimeUnit.WEEK, 1));
        }
    },
    NEXT_TWO_WEEKS {
        @Override
        SimpleDateInterval from(final SimpleDate today) {
            return new SimpleDateInterval(today, today.add(TimeUnit.WEEK, 2));
        }
    },
    NEXT_MONTH {
        @Override
        SimpleDateInterval from(final SimpleDate today) {
            return new SimpleDateInterval(today, today.add(TimeUnit.MONTH, 1));
        }
    },
    NEXT_3_MONTHS {
        @Override
        SimpleDateInterval from(final SimpleDate today) {
            return new SimpleDateInterval(today, today.add(TimeUnit.MONTH, 3));
        }
    },
    NEXT_6_MONTHS {
        @Override
        SimpleDateInterval from(final SimpleDate today) {
            return new SimpleDateInterval(today, today.add(TimeUnit.MONTH, 6));
        }
    },
    NEXT_YEAR {
        @Override
        SimpleDateInterval from(final SimpleDate today) {
            return new SimpleDateInterval(today, today.add(TimeUnit.YEAR, 1));
        }
    };

    /**
     * @return the interval, given today's date
     */
    abstract SimpleDateInterval from(SimpleDate today);

    /**
     * Gets today once and passes it to from, so both ends of the result rest on the same date even
     * if midnight passes during the call. A null scope fails with NullPointerException, because
     * only the CenterInfo test tolerates null.
     */
    @Override
    public SimpleDateInterval getDateInterval(final Scope scope) {
        final SimpleDate today = scope instanceof CenterInfo ? SimpleDate.getToday((CenterInfo) scope)
                : SimpleDate.getToday(scope.getEarliestTimeZone());
        return from(today);
    }

    @Override
    public String getResourceKeyName() {
        // Gives keys like "StandardDateInterval.LAST_MONTH".
        return StandardDateInterval.class.getSimpleName() + "." + name();
    }
}
