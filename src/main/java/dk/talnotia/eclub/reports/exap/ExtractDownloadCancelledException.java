/*
 * An unchecked exception with a fixed message. The download extractor output throws it from row
 * when cancellation has been requested.
 */
package dk.talnotia.eclub.reports.exap;

public class ExtractDownloadCancelledException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ExtractDownloadCancelledException() {
        super("The extract download was cancelled");
    }
}
