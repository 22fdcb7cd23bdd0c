/*
 * Singleton that passes extract progress from server requests to one registered
 * ExtractProgressListener and returns whether the extract should be aborted. All three instance
 * methods synchronize on the instance, so listener changes never overlap a callback. With no
 * listener, or with unrecognised data, the response carries abort=false.
 */
package dk.talnotia.eclub.util.appframework.server.control;

import com.dorviren.clublead.server.extract.ExtractProgressProcessed;
import com.dorviren.clublead.server.extract.ExtractProgressStarted;

import dk.talnotia.eclub.reports.exap.ExtractProgressListener;
import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExtractProgressHandler implements ClientRequestHandler {
    private static final Logger log = LoggerFactory.getLogger(ExtractProgressHandler.class);
    private static final ExtractProgressHandler INSTANCE = new ExtractProgressHandler();

    /**
     * Only one listener at a time; setting a new one replaces the old.
     */
    private ExtractProgressListener listener;

    private ExtractProgressHandler() {
    }

    /**
     * Register the extract progress listener.
     *
     * @param listener
     *            the listener.
     */
    public synchronized void setListener(ExtractProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Clear the extract progress listener.
     */
    public synchronized void removeListener() {
        this.listener = null;
    }

    @Override
    public synchronized ClientResponse handle(String messageId, ServerRequest request) {
        boolean abort = false;
        if (listener == null) {
            return new ClientResponse(messageId, abort);
        }

        Serializable data = request.getData();
        // A start notice only calls queryStart and cannot abort.
        if (data instanceof ExtractProgressStarted) {
            listener.queryStart();
        } else if (data instanceof ExtractProgressProcessed) {
            ExtractProgressProcessed s = (ExtractProgressProcessed) data;
            // The processed row count and the total are passed through unchanged, and the
            // listener's true result becomes abort=true in the reply.
            abort = listener.queryProgress(s.getRows(), s.getTotal());
        }
        return new ClientResponse(messageId, abort);
    }

    public static ExtractProgressHandler getInstance() {
        return INSTANCE;
    }

}
