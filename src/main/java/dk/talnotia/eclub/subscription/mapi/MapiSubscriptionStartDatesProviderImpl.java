/*
 * Builds the list of start dates offered for MAPI in a center, counted from that center's today.
 * The two monthly restrictions give first-of-month dates, and any other restriction gives
 * consecutive days. getMax supplies the inclusive upper bound for each loop. The first date is
 * added before any loop tests the bound, so the list is never empty.
 */
package dk.talnotia.eclub.subscription.mapi;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.gl.ic.StartDateRestriction;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.TodayProvider;

import java.util.List;

public final class MapiSubscriptionStartDatesProviderImpl implements MapiSubscriptionStartDatesProvider {

    private final TodayProvider todayProvider;

    /** Constructor. */
    public MapiSubscriptionStartDatesProviderImpl(TodayProvider todayProvider) {
        this.todayProvider = Preconditions.checkNotNull(todayProvider);
    }

    /**
     * {@inheritDoc}
     * 
     * @see dk.talnotia.eclub.subscription.mapi.MapiSubscriptionStartDatesProvider#getStartDates(com.dorviren.clublead.common.base.scope.CenterKey,
     *      dk.talnotia.eclub.gl.ic.StartDateRestriction, com.google.common.base.Optional)
     */
    @Override
    public List<SimpleDate> getStartDates(CenterKey center, StartDateRestriction startDateRestriction, Optional<TimeSpan> startDateLimitations) {
        Preconditions.checkNotNull(center);
        Preconditions.checkNotNull(startDateRestriction);
        // The limitation must be non-null even though only the daily branch reads it; pass
        // Optional.absent() for no limit.
        Preconditions.checkNotNull(startDateLimitations);

        SimpleDate today = this.todayProvider.getToday(center);
        List<SimpleDate> startDates = Lists.newArrayList();
        if (startDateRestriction == StartDateRestriction.FIRST_DAY_CURRENT_MONTH) {
            SimpleDate first = today.getFirstOfMonth();
            startDates.add(first);
            // With today on the 15th of month M, max is six months on. The list then holds the 1st
            // of M through the 1st of M+6, seven dates, since the <= test keeps a date equal to
            // max.
            SimpleDate max = getMax(today, startDateRestriction, startDateLimitations);
            SimpleDate next;
            for (next = first.add(TimeSpan.ONE_MONTH); next.compareTo(max) <= 0; next = next.add(TimeSpan.ONE_MONTH)) {
                startDates.add(next);
            }
        } else if (startDateRestriction == StartDateRestriction.FIRST_DAY_MONTH_AFTER) {
            // Starts at the 1st of next month. With the same six-month bound, today on the 15th of
            // M gives the 1st of M+1 through the 1st of M+6: six dates.
            SimpleDate first = today.getNext(TimeUnit.MONTH).getFirstOfMonth();
            startDates.add(first);
            SimpleDate max = getMax(today, startDateRestriction, startDateLimitations);
            SimpleDate next;
            for (next = first.add(TimeSpan.ONE_MONTH); next.compareTo(max) <= 0; next = next.add(TimeSpan.ONE_MONTH)) {
                startDates.add(next);
            }
        } else {
            // Any other restriction steps one day at a time from today itself, so a seven-day
            // limitation yields eight dates, today included.
            SimpleDate first = today;
            startDates.add(first);
            SimpleDate max = getMax(today, startDateRestriction, startDateLimitations);
            SimpleDate next;
            for (next = first.add(TimeSpan.ONE_DAY); next.compareTo(max) <= 0; next = next.add(TimeSpan.ONE_DAY)) {
                startDates.add(next);
            }
        }
        return startDates;
    }

    private SimpleDate getMax(SimpleDate today, StartDateRestriction restriction, Optional<TimeSpan> startDateLimitations) {
        if (restriction == StartDateRestriction.FIRST_DAY_CURRENT_MONTH || restriction == StartDateRestriction.FIRST_DAY_MONTH_AFTER) {
            // Both monthly restrictions ignore the limitation and always use six months.
            return today.add(TimeSpan.SIX_MONTHS);
        } else {
            return startDateLimitations.isPresent() ? today.add(startDateLimitations.get()) : today.add(TimeSpan.SIX_MONTHS);
        }
    }

}
