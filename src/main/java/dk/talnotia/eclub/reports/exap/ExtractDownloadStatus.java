package dk.talnotia.eclub.reports.exap;

/**
 * The states of an on-demand extract download run, see {@link ExtractDownloadFacade}.
 */
public enum ExtractDownloadStatus {

    /**
     * The extract is still being generated.
     */
    RUNNING,

    /**
     * The extract output has been generated.
     */
    READY,

    /**
     * The extract ended with an error, see {@link ExtractDownloadResultDTO#getFailureMessage()}.
     */
    FAILED,

    /**
     * The run was cancelled.
     */
    CANCELLED;

    /**
     * @return {@code true} if the run is no longer running
     */
    public boolean isFinished() {
        // Every state except RUNNING counts as finished, so a newly added constant is treated as
        // finished too.
        return this != RUNNING;
    }

}
