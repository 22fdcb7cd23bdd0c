package dk.talnotia.eclub.statelog;

import com.dorviren.clublead.server.security.ISecurityChecker;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.gl.PeriodClosedException;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Decides whether a book date falls in a closed report period for a scope, and rejects such dates
 * unless the caller is a data converter.
 */
public final class ReportPeriodCheckerImpl {

    private final ISecurityChecker securityChecker;

    public ReportPeriodCheckerImpl(final ISecurityChecker securityChecker) {
        this.securityChecker = securityChecker;
    }

    /**
     * Checks whether the report period is closed for a given date
     *
     * @param bookDate the transaction date (the 'book date')
     * @param scope    the scope in which to look up the report period
     * @return true if the given date is in a closed report period
     */
    public boolean isReportPeriodClosed(final long bookDate, final CenterScope scope) {
        // The raw time is converted to a SimpleDate within the given scope before comparing.
        return isReportPeriodClosed(new SimpleDate(bookDate, scope), scope);
    }

    /**
     * Checks whether the report period is closed for a given date
     *
     * @param bookDate the transaction date (the 'book date')
     * @param scope    the scope in which to look up the report period
     * @return true if the given date is in a closed report period
     */
    public boolean isReportPeriodClosed(final SimpleDate bookDate, final CenterScope scope) {
        final ReportPeriodDTO reportPeriod = getReportPeriod(scope);
        return isReportPeriodClosed(bookDate, scope, reportPeriod);
    }

    /**
     * Checks whether the report period is closed for a given date
     *
     * @param bookDate     the transaction date (the 'book date')
     * @param scope        the scope of the report period
     * @param reportPeriod the report period of the {@code scope}
     * @return true if the given date is in a closed report period
     */
    private boolean isReportPeriodClosed(final SimpleDate bookDate, final Scope scope, final ReportPeriodDTO reportPeriod) {
        // Closed means the book date is on or before the period end date, and the end date itself
        // counts as closed. The start date is not checked. A missing period or missing end date is
        // never closed.
        if (reportPeriod != null && reportPeriod.getPeriodEndDate() != null && !bookDate.after(reportPeriod.getPeriodEndDate())) {
            return true;
        }
        return false;
    }

    /**
     * Checks that a given scope is not currently in a closed report period for a given date
     *
     * @param bookDate the transaction date (the 'book date')
     * @param scope    the scope in which to look up the report period
     */
    public void checkReportPeriod(final SimpleDate bookDate, final Scope scope) throws PeriodClosedException {
        // Checked first, so data converters skip the report period lookup entirely.
        if (getSecurityChecker().isDataConverter()) {
            // Data converters bypass this check
            return;
        }
        final ReportPeriodDTO reportPeriod = getReportPeriod(scope);
        if (isReportPeriodClosed(bookDate, scope, reportPeriod)) {
            // The report period is non-null here, because the closed check returns true only for
            // an existing period.
            throw new PeriodClosedException(bookDate, reportPeriod.getPeriodStartDate(), reportPeriod.getPeriodEndDate(), reportPeriod.getName());
        }
    }

    private ReportPeriodDTO getReportPeriod(final Scope scope) {
        // The role flag is passed to the cache, so callers with and without
        // EDIT_PRELIMINARY_CLOSED_REPORT_PERIOD may get a different period for the same scope.
        final boolean hasPeriodChangeRole = isCallerInRole(Actions.EDIT_PRELIMINARY_CLOSED_REPORT_PERIOD, scope);
        return LatestReportPeriodCache.getInstance().getDTO(scope, hasPeriodChangeRole);
    }

    private boolean isCallerInRole(final Actions action, final Scope scope) {
        return getSecurityChecker().isCallerInScopedRole(action, scope);
    }

    private ISecurityChecker getSecurityChecker() {
        return this.securityChecker;
    }

}
