package dk.talnotia.eclub.util.appframework.server.control;

/**
 * Only rowsProcessed can request an abort. batchStarted has no result.
 */
public interface IReportClientProgressListener {

    /** Report the start of a batch. */
    void batchStarted(String name, Integer totalRows);

    /** Report processing status.
     *
     *  @param rows
     *      how many rows have been processed.
     *  @return
     *      true if process should be aborted.
     */
    boolean rowsProcessed(int rows);
}
