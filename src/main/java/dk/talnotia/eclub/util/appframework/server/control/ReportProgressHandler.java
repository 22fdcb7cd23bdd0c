/*
 * Relays report-progress messages from the server to one registered listener and answers each
 * message with an abort flag. A single shared instance holds the listener. setListener,
 * removeListener and handle are synchronized on that instance, so the listener cannot change while
 * a message is being handled. Batch-start data passes on its name and row count. Processed-rows
 * data passes on its row count, and the listener's return value becomes the abort flag.
 */
package dk.talnotia.eclub.util.appframework.server.control;

import dk.talnotia.eclub.reports.ReportProgressBatchStarted;
import dk.talnotia.eclub.reports.ReportProgressProcessed;
import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ReportProgressHandler implements ClientRequestHandler {

    private static final Logger log = LoggerFactory.getLogger(ReportProgressHandler.class);

    private static final ReportProgressHandler INSTANCE = new ReportProgressHandler();

    private IReportClientProgressListener listener;

    private ReportProgressHandler() {
        // singleton
    }

    public synchronized void setListener(IReportClientProgressListener listener) {
        this.listener = listener;
    }

    public synchronized void removeListener() {
        this.listener = null;
    }

    @Override
    public synchronized ClientResponse handle(final String messageId, final ServerRequest request) {
        boolean abort = false;
        // Without a listener a reply is still sent, with abort false, so the server is not told to
        // stop.
        if (listener == null) {
            return new ClientResponse(messageId, abort);
        }

        Serializable data = request.getData();

        if (data instanceof ReportProgressBatchStarted) {
            ReportProgressBatchStarted s = (ReportProgressBatchStarted) data;
            listener.batchStarted(s.getName(), s.getRows());
        } else if (data instanceof ReportProgressProcessed) {
            ReportProgressProcessed s = (ReportProgressProcessed) data;
            // Any other data type is ignored and is answered with abort false.
            abort = listener.rowsProcessed(s.getRows());
        }

        return new ClientResponse(messageId, abort);
    }

    public static ReportProgressHandler getInstance() {
        return INSTANCE;
    }
}
