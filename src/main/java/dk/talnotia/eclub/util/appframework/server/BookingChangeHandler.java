/*
 * Routes booking-change notices from the server to client-side listeners. One shared instance
 * keeps at most one listener per booking key. handle casts the request data to that key and calls
 * the matching listener, if any. Registering again for the same key replaces the earlier listener.
 */
package dk.talnotia.eclub.util.appframework.server;

import com.dorviren.clublead.server.booking.BookingChangeListener;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ClientRequestHandler that notifies registered listeners about booking changes.
 */
public class BookingChangeHandler implements ClientRequestHandler {
	private static final Logger log = LoggerFactory
			.getLogger(BookingChangeHandler.class);

	private static final BookingChangeHandler INSTANCE = new BookingChangeHandler();

	private BookingChangeHandler() {
		// singleton
	}

	private Map<FederatedIntegerKey, BookingChangeListener> listeners = new HashMap<FederatedIntegerKey, BookingChangeListener>();

	public void startListening(FederatedIntegerKey bookingKey,
			BookingChangeListener bookingChangeListener) {
		listeners.put(bookingKey, bookingChangeListener);
	}

	/**
	 * Removes every key bound to this listener, compared by identity. It goes through the iterator
	 * so removal during the walk does not throw ConcurrentModificationException.
	 */
	public void stopListening(BookingChangeListener bookingChangeListener) {
		Iterator<Map.Entry<FederatedIntegerKey, BookingChangeListener>> iter = listeners
				.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<FederatedIntegerKey, BookingChangeListener> entry = iter.next();
			if (entry.getValue() == bookingChangeListener) {
				iter.remove();
			}
		}
	}

	public void stopListening() {
		listeners.clear();
	}

	/**
	 * Get the singleton instance.
	 *
	 * @return the singleton instance
	 */
	public static BookingChangeHandler getInstance() {
		return INSTANCE;
	}

	@Override
	public ClientResponse handle(String messageId, ServerRequest request) {
		// The request data must be a FederatedIntegerKey, else the cast throws ClassCastException.
		FederatedIntegerKey bookingKey = (FederatedIntegerKey) request.getData();
		log.debug("Got change for booking " + bookingKey);
		// Notices for keys nobody listens to are only logged.
		if (listeners.containsKey(bookingKey)) {
			listeners.get(bookingKey).bookingChanged();
		}
		// No response is returned for a change notice.
		return null;
	}
}
