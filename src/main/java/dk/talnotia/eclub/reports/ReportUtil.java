package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public final class ReportUtil {

    private ReportUtil() {
    }

    /**
     * Returns a date string formatted according to the time unit, or <code>null</code> if either argument is <code>null</code>.
     * All days belonging to the week, month or year corresponding to the specified date and time unit will return the same string.
     */
    public static String getDateString(TimeUnit timeGroupingUnit, SimpleDate date) {
        String result = null;
        if (date != null && timeGroupingUnit != null) {
            result = ReportUtil.getDateFormat(timeGroupingUnit).format(date.getDateForDisplay());
        }
        return result;
    }

    /**
     * A new SimpleDateFormat is built on each call. SimpleDateFormat is not thread-safe, so a
     * shared instance would need synchronization. The default locale applies, so month and day
     * names follow the server locale.
     */
    public static DateFormat getDateFormat(TimeUnit timeGroupingUnit) {
        DateFormat result;
        if (timeGroupingUnit == TimeUnit.YEAR) {
            result = new SimpleDateFormat("yyyy");
        } else if (timeGroupingUnit == TimeUnit.MONTH) {
            result = new SimpleDateFormat("yyyy, MMMM");
        } else if (timeGroupingUnit == TimeUnit.WEEK) {
            result = new SimpleDateFormat("YYYY, ww");
        } else {
            // Any other unit, including null, falls back to a per-day format with the full weekday
            // name.
            result = new SimpleDateFormat("yyyy-MM-dd, EEEEE");
        }
        return result;
    }

}
