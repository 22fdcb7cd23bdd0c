/*
 * Forwards report progress events to an ExchangedFileProgressListener, passing null for the extra
 * arguments the export listener takes.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.server.file.ExchangedFileProgressListener;

/**
 * Adapts the report related report progress listener to the export related listener.
 *
 */
public final class ReportProgressListenerAdapter implements IReportProgressListener {


    /**
     * Final and set once in the constructor, so every call goes to the same target.
     */
    private final ExchangedFileProgressListener listener;

    public ReportProgressListenerAdapter(ExchangedFileProgressListener listener) {
        super();
        this.listener = listener;
    }


    @Override
    public void batchStarted(String batchDescription, final Integer rowCount) {
        // The third argument is always null.
        this.listener.batchStarted(batchDescription, rowCount, null);
    }

    @Override
    public boolean rowProcessed() {
        // Returns the wrapped listener's answer unchanged.
        return this.listener.recordProcessed(null);
    }

}
