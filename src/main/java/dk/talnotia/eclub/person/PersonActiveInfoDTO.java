package dk.talnotia.eclub.person;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.util.TimeZone;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Short information about person activeness
 */
public final class PersonActiveInfoDTO implements Serializable
{
    /**
     * Used only to work out "today" for an open active period, so the current member days follow
     * this zone's date rather than the server's.
     */
    private final TimeZone timeZone;

    /**
     * First active start date
     */
    private final SimpleDate firstActiveStartDate;

    /**
     * Last active start date
     */
    private final SimpleDate lastActiveStartDate;

    /**
     * End date when active status was last changed
     */
    private final SimpleDate lastActiveEndDate;

    /**
     * Memberdays counted before the currently active period (according to the only lastActiveStartDate)
     */
    private final int memberdays;

    /**
     * Member days from earlier active periods that were closed by reactivation after the broken
     * member period. It does not include memberdays.
     */
    private final int accumulatedMemberdays;

    public PersonActiveInfoDTO(final TimeZone timeZone,
                               final SimpleDate firstActiveStartDate,
                               final SimpleDate lastActiveStartDate,
                               final SimpleDate lastActiveEndDate,
                               final int memberdays,
                               final int accumulatedMemberdays)
    {
        this.timeZone = timeZone;
        this.firstActiveStartDate = firstActiveStartDate;
        this.lastActiveStartDate = lastActiveStartDate;
        this.lastActiveEndDate = lastActiveEndDate;
        this.memberdays = memberdays;
        this.accumulatedMemberdays = accumulatedMemberdays;
    }

    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this);
    }

    public SimpleDate getFirstActiveStartDate()
    {
        return firstActiveStartDate;
    }

    public SimpleDate getLastActiveStartDate()
    {
        return lastActiveStartDate;
    }

    public SimpleDate getLastActiveEndDate()
    {
        return lastActiveEndDate;
    }

    /**
     * Counts the open active period up to today, so the value grows day by day and two calls can
     * differ. It is zero once an end date is set or when no period has started.
     */
    public int getCurrentMemberdays()
    {
        if (lastActiveEndDate != null)
            return 0; // Last active state is inactive
        if (lastActiveStartDate == null)
            return 0; // Last active status is not active

        // Last active status is still active
        final SimpleDate today = SimpleDate.getToday(timeZone);
        final SimpleDateInterval lastActiveInterval = new SimpleDateInterval(lastActiveStartDate, today);
        return lastActiveInterval.getDays();
    }

    public int getMemberdays()
    {
        // Adds the stored days to the open period, e.g. memberdays 30 with an open period of 10
        // days gives 40.
        return memberdays + getCurrentMemberdays();
    }

    public int getDirectMemberdays()
    {
        return memberdays;
    }

    public int getAccumulatedMemberdays()
    {
        // Includes the open period through getMemberdays, e.g. accumulated 100, memberdays 30 and
        // an open period of 10 days gives 140.
        return accumulatedMemberdays + getMemberdays();
    }

    public int getDirectAccumulatedMemberdays()
    {
        return accumulatedMemberdays;
    }

    /**
     * Never changes this instance and returns a new one for a handled transition. It returns null
     * for any other transition, e.g. ACTIVE to TEMPORARYINACTIVE, INACTIVE to INACTIVE or LEAD to
     * INACTIVE, so callers must check for null.
     */
    public PersonActiveInfoDTO update(final PersonStatus oldStatus,
                                      final PersonStatus newStatus,
                                      final TimeSpan brokenMemberPeriod,
                                      final SimpleDate date)
    {
        // TEMPORARYINACTIVE counts as active on both sides of the transition.
        boolean fromActiveStatus = (oldStatus == PersonStatus.ACTIVE || oldStatus == PersonStatus.TEMPORARYINACTIVE);
        boolean toActiveStatus = (newStatus == PersonStatus.ACTIVE || newStatus == PersonStatus.TEMPORARYINACTIVE);

        if (toActiveStatus)
        {
            // From lead-like status or setting this first time
            if (oldStatus == PersonStatus.LEAD || oldStatus == PersonStatus.PROSPECT || oldStatus == PersonStatus.CONTACT)
            {
                // Starts over from date: both start dates are set to date and both counters to 0,
                // which drops any earlier history.
                return new PersonActiveInfoDTO(timeZone, date, date, null, 0, 0);
            }
            // Was inactive and change to active
            else if (oldStatus == PersonStatus.INACTIVE)
            {
                // Activity started before
                if (lastActiveEndDate != null)
                {
                    // Activity also ended before, check if re-activated after broken member period
                    SimpleDate tempLastActiveEndDate = lastActiveEndDate;

                    // With no broken member period, the end date itself is the limit. Reactivating
                    // strictly after the limit opens a new period and moves memberdays into
                    // accumulatedMemberdays. Otherwise the old start date is kept, so the days
                    // spent inactive are counted as member days.
                    if (brokenMemberPeriod != null)
                    {
                        // Get the correct end date by add the broken member period
                        tempLastActiveEndDate = lastActiveEndDate.add(brokenMemberPeriod);
                    }

                    // Check that the date (e.g. today) is after end date, i.e. broken member period is passed
                    if (tempLastActiveEndDate.before(date))
                    {
                        // Reset last active start and end date, and accumulate the memberdays
                        return new PersonActiveInfoDTO(timeZone, firstActiveStartDate, date, null, 0, accumulatedMemberdays + memberdays);
                    }
                    else
                    {
                        // Keep the old active intervals, remove end date
                        return new PersonActiveInfoDTO(timeZone, firstActiveStartDate, lastActiveStartDate, null, 0, accumulatedMemberdays);
                    }
                }
                else
                    // Only new active, no old active/inactive
                    return new PersonActiveInfoDTO(timeZone, firstActiveStartDate, date, null, 0, accumulatedMemberdays + memberdays);
            }
        }
        else if (fromActiveStatus && newStatus == PersonStatus.INACTIVE)
        {
            // Without a start date the change is not handled and null is returned.
            if (lastActiveStartDate != null)
            {
                // Replaces memberdays rather than adding to it, because a resumed period keeps its
                // original start and this interval already covers it.
                final int lastActiveDays = new SimpleDateInterval(lastActiveStartDate, date).getDays();
                // Was active and it is now changed to inactive
                return new PersonActiveInfoDTO(timeZone, firstActiveStartDate, lastActiveStartDate, date, lastActiveDays, accumulatedMemberdays);
            }
        }
        return null;
    }
}
