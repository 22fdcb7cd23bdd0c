/*
 * Deprecated set of fixed date ranges, each computing a SimpleDateInterval relative to
 * DateTools.today() at the moment getDateInterval is called, so results shift from day to day. The
 * THIS_ values run from today rounded down to the start of its week, month or year and end at
 * today; the LAST_ values end yesterday. getResourceKeyName builds the localization key from the
 * constant's name.
 */
package com.dorviren.clublead.client.kpi.perf;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.general.DateTools;

@Deprecated
public enum StandardDateInterval implements Localizable
{
    THIS_WEEK 
    {
        @Override public SimpleDateInterval getDateInterval()
        {
            final SimpleDate today = DateTools.today();
            return new SimpleDateInterval(today.roundDown(TimeUnit.WEEK), today);
        }
    },
    THIS_MONTH
    {
        @Override public SimpleDateInterval getDateInterval()
        {
            final SimpleDate today = DateTools.today();
            return new SimpleDateInterval(today.roundDown(TimeUnit.MONTH), today);
        }
    },
    THIS_YEAR
    {
        @Override public SimpleDateInterval getDateInterval()
        {
            final SimpleDate today = DateTools.today();
            return new SimpleDateInterval(today.roundDown(TimeUnit.YEAR), today);
        }
    },
    LAST_7_DAYS
    {
        @Override public SimpleDateInterval getDateInterval()
        {
            final SimpleDate today = DateTools.today();
            // If today is the 10th, the range runs from the 3rd to the 9th, leaving today out; the
            // 30 and 365 day values follow the same pattern.
            return new SimpleDateInterval(today.remove(TimeUnit.DAY, 7), today.getPreviousDay());
        }
    },
    LAST_30_DAYS
    {
        @Override public SimpleDateInterval getDateInterval()
        {
            final SimpleDate today = DateTools.today();
            return new SimpleDateInterval(today.remove(TimeUnit.DAY, 30), today.getPreviousDay());
        }
    },
    LAST_365_DAYS
    {
        @Override public SimpleDateInterval getDateInterval()
        {
            final SimpleDate today = DateTools.today();
            return new SimpleDateInterval(today.remove(TimeUnit.DAY, 365), today.getPreviousDay());
        }
    };
    
    @Override
    public String getResourceKeyName()
    {
        // For LAST_7_DAYS the key is StandardDateInterval.LAST_7_DAYS, so renaming a constant
        // changes its key.
        return StandardDateInterval.class.getSimpleName() + "." + name();
    }
    
    /**
     * Each constant supplies its own body, so any new constant must override this too.
     */
    public abstract SimpleDateInterval getDateInterval();
}
