/*
 * Records the time worked on one activity in one calendar month, as a total in milliseconds plus
 * optional booking-level detail. Instances are immutable: addTimeSpend accumulates time by
 * building a new instance, and the hour and minute getters split the millisecond total for
 * display. Ordering is by year, then month, then activity name, so a sorted list runs
 * chronologically with activities in name order within each month.
 */
package com.dorviren.clublead.server.booking.staff;

import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.YearMonth;

import java.io.Serializable;
import java.util.List;

public final class WorkLogDTO implements Serializable, Comparable<WorkLogDTO>
{
    private static final long serialVersionUID = 1L;

    private final YearMonth         yearMonth;
    private final long              totalDurationMilis;
    private final SimpleActivityDTO activity;
    /**
     * Absent unless the four-argument constructor is given booking-level detail; never null,
     * because the constructor rejects null.
     */
    private final Optional<List<BookingDTO>> details;

    /**
     * Instantiates a new work log DTO.
     *
     * @param yearAndMonth the year and month
     * @param activity the activity
     * @param durationMilis the duration milis
     */
    public WorkLogDTO(YearMonth yearAndMonth,
                             SimpleActivityDTO activity,
                             long durationMilis)
    {
        // Delegates with absent details so the null checks in the main constructor apply to this
        // path as well.
        this(yearAndMonth, activity, durationMilis, Optional.<List<BookingDTO>>absent());
    }

    /**
     * Instantiates a new work log DTO.
     * @param yearAndMonth the year and month
     * @param activity the activity
     * @param durationMillis the duration millis
     * @param details the details of time span calculated on the booking level
     */
    public WorkLogDTO(YearMonth yearAndMonth,
                      SimpleActivityDTO activity,
                      long durationMillis,
                      Optional<List<BookingDTO>> details)
    {
        this.yearMonth = Preconditions.checkNotNull(yearAndMonth);
        this.activity = Preconditions.checkNotNull(activity);
        // The duration is not checked, so zero or negative totals are accepted as given.
        this.totalDurationMilis = durationMillis;
        this.details = Preconditions.checkNotNull(details);
    }

    public Optional<List<BookingDTO>> getDetails()
    {
        return this.details;
    }

    public YearMonth getYearMonth()
    {
        return yearMonth;
    }

    public long getTotalDurationMilis()
    {
        return totalDurationMilis;
    }

    public SimpleActivityDTO getActivity()
    {
        return activity;
    }

    public WorkLogDTO addTimeSpend(long duration)
    {
        // Returns a new log and leaves this one unchanged, with the details passed through as they
        // are. Example: a total of 3,600,000 ms plus 1,800,000 gives a new log with 5,400,000.
        long totalDuration = totalDurationMilis + duration;
        return new WorkLogDTO(this.getYearMonth(), this.getActivity(), totalDuration, getDetails());
    }

    public int getTotalDurationHours()
    {
        if (getTotalDurationMilis() == 0)
        {
            return 0;
        }
        // Whole hours by integer division, truncating any remainder: 5,400,000 ms divided by
        // 3,600,000 gives 1.
        return (int) (getTotalDurationMilis() / (1000 * 60 * 60));
    }

    public int getTotalDurationMinutes()
    {
        if (getTotalDurationMilis() == 0)
        {
            return 0;
        }
        // Minutes left over after the whole hours: 5,400,000 % 3,600,000 leaves 1,800,000, and
        // dividing by 60,000 gives 30, so together with the hours getter this reads 1 h 30 min.
        return (int) (getTotalDurationMilis() % (1000 * 60 * 60) / (1000 * 60));
    }

    @Override
    public String toString()
    {
        // Adds the derived hours and minutes beside the raw millisecond total so log output is
        // readable without conversion.
        return MoreObjects.toStringHelper(this)
                          .add("year", yearMonth.getYear())
                          .add("month", yearMonth.getMonth())
                          .add("totalDurationMilis", totalDurationMilis)
                          .add("activity", activity)
                          .add("details", details)
                          .add("totalDurationHours", getTotalDurationHours())
                          .add("totalDurationMinutes", getTotalDurationMinutes())
                          .toString();
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((activity == null) ? 0 : activity.hashCode());
        result = prime * result + ((details == null) ? 0 : details.hashCode());
        // Folds the 64-bit total into 32 bits by xoring its high and low halves before mixing it
        // into the hash.
        result = prime * result + (int) (totalDurationMilis ^ (totalDurationMilis >>> 32));
        result = prime * result + ((yearMonth == null) ? 0 : yearMonth.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        // Compares the same four fields that hashCode mixes, so equal logs always hash alike; the
        // null branches mirror those in hashCode.
        WorkLogDTO other = (WorkLogDTO) obj;
        if (activity == null)
        {
            if (other.activity != null)
            {
                return false;
            }
        }
        else if (!activity.equals(other.activity))
        {
            return false;
        }
        if (details == null)
        {
            if (other.details != null)
            {
                return false;
            }
        }
        else if (!details.equals(other.details))
        {
            return false;
        }
        if (totalDurationMilis != other.totalDurationMilis)
        {
            return false;
        }
        if (yearMonth == null)
        {
            if (other.yearMonth != null)
            {
                return false;
            }
        }
        else if (!yearMonth.equals(other.yearMonth))
        {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(WorkLogDTO o) {
        // Ordering considers only year, month and activity name, so two logs that differ in
        // duration or details compare as 0 while equals still tells them apart.
        int c = Integer.compare(getYearMonth().getYear(), o.getYearMonth().getYear());
        if (c == 0)  {
            c = Integer.compare(getYearMonth().getMonth(), o.getYearMonth().getMonth());
        }
        if (c == 0){
            // Only reached when year and month match; activities in the same month are then
            // ordered by name.
            c = getActivity().getName().compareTo(o.getActivity().getName());
        }
        return c;
    }

}
