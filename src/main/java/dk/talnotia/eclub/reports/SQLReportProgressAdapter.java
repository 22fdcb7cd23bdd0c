package dk.talnotia.eclub.reports;

import com.dorviren.clublead.util.jdbc.ISQLQuery;

import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.util.control.server.ReportQueryMap;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallback;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

/**
 * Allows communication between SQL queries and report process listeners.
 *
 */
public final class SQLReportProgressAdapter {

    /** Listener to notify of query progress, may be {@code null}. */
    private final IReportProgressListener listener;

    /**
     * Instantiate a new adapter with the specified listener receiving
     * notifications.
     *
     * @param listener the listener
     */
    public SQLReportProgressAdapter(IReportProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Execute the query with the specified callback receiving results.
     *
     * @param query the query to execute
     * @param name the name of the query process to use when notifying the
     * listener
     * @param callback the callback to which results must be sent
     * @throws dk.talnotia.eclub.reports.v2.ReportAbortedException if the query
     * is aborted
     */
    public void execute(ISQLQuery query, String name, final SQLQueryCallback callback)
            throws ReportAbortedException {
        // The debug flag is set on every query, with or without a listener.
        query.setDebug(true);
        // Without a listener the callback gets the rows directly, with no registration and no
        // abort check, and the result of execute is ignored.
        if (listener == null) {
            query.execute(callback);
        } else {
            // The total is null because the row count is unknown before the query runs.
            listener.batchStarted(name, null);

            // The query stays registered until the first row arrives. The finally block
            // unregisters it in every case, including exceptions.
            ReportQueryMap.getInstance().registerQuery(query);

            try {
                boolean completed = query.execute(new SQLQueryCallback() {

                    public void beforeFirstRow() {
                        ReportQueryMap.getInstance().unregister();
                        callback.beforeFirstRow();
                    }

                    public boolean handleRow(SQLQueryRow row) {
                        final boolean callbackContinue = callback.handleRow(row);
                        final boolean listenerAbort = listener.rowProcessed();
                        // The callback always runs before the listener is told, and either one can
                        // stop the query.
                        return callbackContinue && !listenerAbort;
                    }

                    @Override
                    public void afterLastRow() {
                        callback.afterLastRow();
                    }
                });
                // A query that did not complete is reported as an abort.
                if (!completed) {
                    throw new ReportAbortedException();
                }
            } finally {
                ReportQueryMap.getInstance().unregister();
            }
        }
    }
}
