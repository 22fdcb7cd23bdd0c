package dk.talnotia.eclub.reports.exap;

/**
 * Receives query progress from an extract run. It can ask for the run to be aborted by returning
 * true from queryProgress.
 */
public interface ExtractProgressListener {

    /**
     * Called before the query starts.
     */
    void queryStart();

    /**
     * Called periodically during query execution.
     *
     * @param count
     *            number of records processed
     * @param total
     *            total number of records or {@code null} if unknown
     * @return {@code true} if this listener wants to abort the query
     */
    boolean queryProgress(int count, Integer total);

}
