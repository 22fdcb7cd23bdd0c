package dk.talnotia.eclub.util.appframework.server.control;

import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Display;

/**
 * Base handler that can be used to notify listeners.
 *
 * <p>
 * Any received messages are processed asynchronously in the SWT dispatch thread.
 * </p>
 */
public abstract class BaseClientRequestHandler<L> implements ClientRequestHandler {

	/** Registered listeners */
	private final List<L> listeners = new ArrayList<>();

    /**
     * Get set of registered listeners
     *
     * <p>
     * <i>Synchronize if using iterators!</i>
     * </p>
     */
    public synchronized @NonNull List<L> getListeners() {
        // Returns the live list, not a copy. Callers must hold this handler's lock while
        // iterating, and changes they make affect who gets notified.
        return listeners;
    }

    /**
     * Add listener
     */
    public synchronized void addListener(@NonNull L listener) {
        // Duplicates are allowed: a listener added twice is notified twice, and one removeListener
        // call removes only one occurrence.
        listeners.add(listener);
    }

    /**
     * Remove listener
     */
    public synchronized void removeListener(@NonNull L listener) {
        listeners.remove(listener);
    }

    @Override
    public @Nullable ClientResponse handle(String messageId, ServerRequest request) {
        // The callback is built on the receiving thread but applied later on the SWT thread. No
        // response is returned.
        asyncNotifyListeners(getListenerCallback(messageId, request));
        return null;
    }

    /**
     * Asynchronously notify listeners
     *
     * @param listenerCallback Consumer with callback for listeners
     */
    public synchronized void asyncNotifyListeners(@NonNull Consumer<L> listenerCallback) {
        // The lock covers only queueing. The forEach runs later outside it and sees the listeners
        // registered at that moment, not at queueing time.
        Display.getDefault().asyncExec(() -> {
            List<L> snapshot;
            synchronized (this) {
                snapshot = new ArrayList<>(listeners);
            }
            snapshot.forEach(listenerCallback);
        });

    }

    /**
     * Get consumer with specific callback of listener
     *
     * @param messageId
     * @param request
     */
    public abstract @NonNull Consumer<L> getListenerCallback(String messageId, ServerRequest request);
}
