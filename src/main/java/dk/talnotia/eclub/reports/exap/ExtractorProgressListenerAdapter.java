/*
 * Translates extract query progress into exchanged file progress calls: a query start opens a
 * batch of unknown size, the first known total opens a sized batch, and each newly completed
 * record is reported individually.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.file.ExchangedFileProgressListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adapter class for interfacing between the extract and the exchanged file progress listener
 * APIs.
 *
 */
public final class ExtractorProgressListenerAdapter implements ExtractProgressListener {

    private static final Logger log = LoggerFactory.getLogger(ExtractorProgressListenerAdapter.class);

    private final ExchangedFileProgressListener listener;
    private boolean progressBatchStarted = false;
    private int lastCompleted = -1;

    public ExtractorProgressListenerAdapter(final ExchangedFileProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void queryStart() {
        listener.batchStarted("Loading", null, null);
    }

    @Override
    public boolean queryProgress(final int completed, final Integer total) {
        if (total != null && !progressBatchStarted) {
            listener.batchStarted("Loading", total, null);
            progressBatchStarted = true;
            lastCompleted = -1;
        }
        boolean abort = false;
        // Reports every record between the previous and current completion count; after -1,
        // completed 3 gives four calls (0 to 3), then completed 5 gives two more. Any abort
        // request from the listener makes this call return true.
        for (int i = lastCompleted + 1; i <= completed; i++) {
            abort |= listener.recordProcessed(null);
        }
        lastCompleted = completed;
        return abort;
    }

}
