package dk.talnotia.eclub.reports;

/**
 * Receives progress for SQL batches and rows. The row count is null when unknown.
 */
public interface IReportProgressListener {

    /**
     * A new sql batch is about to begin
     *
     * @param message
     *            Description of sql run
     * @param rows
     *            the number of rows to be processed (null if unknown)
     */
    public void batchStarted(String message, Integer rows);

    /**
     * A row is processed
     */
    public boolean rowProcessed();
}
