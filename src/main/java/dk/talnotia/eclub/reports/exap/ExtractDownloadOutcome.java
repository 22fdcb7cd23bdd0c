package dk.talnotia.eclub.reports.exap;

/**
 * Tracks whether an extract download has completed; {@link #isDownloaded()} becomes
 * {@code true} once a status of {@link ExtractDownloadStatus#READY} is recorded.
 */
final class ExtractDownloadOutcome {

    private boolean isDownloaded;

    /**
     * Records a reported download status.
     *
     * @param status the reported status
     */
    void record(ExtractDownloadStatus status) {
        // Only READY sets the flag. Any other status leaves it as it is, so once true it stays
        // true until reset() is called.
        if (status == ExtractDownloadStatus.READY) {
            isDownloaded = true;
        }
    }

    /**
     * Resets the outcome.
     */
    void reset() {
        isDownloaded = false;
    }

    boolean isDownloaded() {
        return isDownloaded;
    }
}
