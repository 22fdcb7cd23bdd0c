/*
 * Singleton that relays file-exchange progress from server requests to at most one registered
 * listener and returns the listener's abort decision in the response. setListener, removeListener
 * and handle all synchronize on the instance, so the listener cannot be replaced or cleared while
 * a callback is running.
 */
package dk.talnotia.eclub.util.appframework.server.control;

import com.dorviren.clublead.server.file.ExchangedFileProgressBatchStarted;
import com.dorviren.clublead.server.file.ExchangedFileProgressProcessed;

import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;

import java.io.Serializable;

/**
 * Responsible to handle reporting of Exchanged File Progress. This is where the Server delivers
 * reporting progress back to the client, which then sends it back to the GUI.
 *
 */
public final class ExchangedFileProgressHandler implements ClientRequestHandler {

    private static final ExchangedFileProgressHandler INSTANCE = new ExchangedFileProgressHandler();

    /**
     * Holds a single listener; a second setListener replaces the first without notice.
     */
    private IExchangedFileClientProgressListener listener;

    private ExchangedFileProgressHandler() {
    }

    /**
     * Register the progress listener.
     *
     * @param listener
     *            the listener.
     */
    public synchronized void setListener(IExchangedFileClientProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Clear the progress listener.
     */
    public synchronized void removeListener() {
        this.listener = null;
    }

    @Override
    public synchronized ClientResponse handle(String messageId, ServerRequest request) {
        boolean abort = false;
        // With no listener registered, the reply is still sent, carrying abort=false.
        if (listener == null) {
            return new ClientResponse(messageId, abort);
        }

        Serializable data = request.getData();
        // Only processed-records data can request an abort. A batch start, or data of any other
        // type, is answered with false.
        if (data instanceof ExchangedFileProgressBatchStarted) {
            ExchangedFileProgressBatchStarted s = (ExchangedFileProgressBatchStarted) data;
            listener.batchStarted(s.getName(), s.getTotalRecords(), s.getTotalAmount());
        } else if (data instanceof ExchangedFileProgressProcessed) {
            ExchangedFileProgressProcessed s = (ExchangedFileProgressProcessed) data;
            // The listener's boolean return is copied into the response, where true asks the
            // server to abort the file processing.
            abort = listener.recordsProcessed(s.getRecords(), s.getAmount());
        }
        return new ClientResponse(messageId, abort);
    }

    public static ExchangedFileProgressHandler getInstance() {
        return INSTANCE;
    }

}
