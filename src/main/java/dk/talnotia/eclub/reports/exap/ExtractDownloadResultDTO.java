package dk.talnotia.eclub.reports.exap;

import dk.talnotia.eclub.util.ExportFileFormat;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

/**
 * State and metadata of a single on-demand extract download run, see {@link ExtractDownloadFacade}.
 */
public class ExtractDownloadResultDTO implements Serializable {

    /**
     * Fixed at 1. Instances are returned by the remote facade, so changing the fields without
     * changing this id can break deserialization on the other side.
     */
    private static final long serialVersionUID = 1L;

    private final long runKey;
    private final ExtractDownloadStatus status;
    private final ExportFileFormat format;
    private final long rowCount;
    private final long byteCount;
    private final boolean excelLimitExceeded;
    private final @Nullable String failureMessage;

    /**
     * No argument is checked here. Every field is final, so an instance is a snapshot of the run
     * when it was built. A client that polls must fetch a new instance to see changes.
     */
    public ExtractDownloadResultDTO(long runKey, ExtractDownloadStatus status, ExportFileFormat format,
            long rowCount, long byteCount, boolean excelLimitExceeded, @Nullable String failureMessage) {
        this.runKey = runKey;
        this.status = status;
        this.format = format;
        this.rowCount = rowCount;
        this.byteCount = byteCount;
        this.excelLimitExceeded = excelLimitExceeded;
        this.failureMessage = failureMessage;
    }

    /**
     * @return the download run key
     */
    public long getRunKey() {
        return runKey;
    }

    /**
     * @return the state of the download run
     */
    public ExtractDownloadStatus getStatus() {
        return status;
    }

    /**
     * @return the output file format of the generated extract
     */
    public ExportFileFormat getFormat() {
        return format;
    }

    /**
     * @return the number of exported rows
     */
    public long getRowCount() {
        return rowCount;
    }

    /**
     * @return the size of the generated output in bytes
     */
    public long getByteCount() {
        return byteCount;
    }

    /**
     * @return {@code true} if more rows were exported than a single Excel worksheet can hold
     */
    public boolean isExcelLimitExceeded() {
        return excelLimitExceeded;
    }

    /**
     * @return the failure message, or {@code null} if there is none
     */
    public @Nullable String getFailureMessage() {
        return failureMessage;
    }

}
