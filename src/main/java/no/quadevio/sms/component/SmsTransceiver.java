/*
 * Stand-in for the transceiver of the SMS gateway client library, whose connection code is not
 * in this tree and which no registry serves. It keeps the gateway settings and the listeners, logs
 * through the given SmsLogger, and since it reaches no gateway it answers every send with an
 * SmsSendingFailedEvent (return code NOT_CONNECTED), so no message is ever reported as sent by
 * the gateway or delivered.
 */
package no.quadevio.sms.component;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import no.quadevio.sms.Sms;
import no.quadevio.sms.SmsEventListener;
import no.quadevio.sms.SmsLogger;
import no.quadevio.sms.event.SmsSendingFailedEvent;
import no.quadevio.sms.log.SmsSinkLogger;

/**
 * Callers get the one shared object from getInstance, call initialize to set the gateway and
 * logger, add listeners, and then send. send also works before initialize, and then logs a null
 * host.
 */
public class SmsTransceiver {

	/** Return code of the failure event: no gateway connection. */
	public static final long NOT_CONNECTED = -1;

	/**
	 * Created lazily, and read or written only inside the synchronized getInstance.
	 */
	private static SmsTransceiver instance;

	/**
	 * A copy-on-write list lets send iterate over a fixed snapshot while other threads add
	 * listeners.
	 */
	private final List<SmsEventListener> listeners = new CopyOnWriteArrayList<>();
	/**
	 * Starts as an SmsSinkLogger so that logging works before initialize. It is volatile so that a
	 * logger set in initialize is seen by threads that send.
	 */
	private volatile SmsLogger logger = new SmsSinkLogger();
	private String host;
	private int port;

	private SmsTransceiver() {
	}

	/**
	 * The shared transceiver. With create false, null is returned until one has been created.
	 */
	public static synchronized SmsTransceiver getInstance(boolean create) {
		if (instance == null && create) {
			instance = new SmsTransceiver();
		}
		return instance;
	}

	public void initialize(String host, int port, String username, String password, SmsLogger logger) {
		this.host = host;
		this.port = port;
		// A null logger keeps the current logger instead of clearing it.
		if (logger != null) {
			this.logger = logger;
		}
		this.logger.log("Transceiver set up for " + host + ":" + port + " as " + username + " (no gateway connection)");
	}

	public void addSmsEventListener(SmsEventListener listener) {
		// Listeners that are equal are added only once, so each listener gets an event at most
		// once per send.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void send(Sms sms) {
		logger.log("Cannot send " + sms + ": no connection to " + host + ":" + port);
		// All listeners share one event object, which carries the message's id as its reference
		// and NOT_CONNECTED as its return code. If a listener throws, the listeners after it get
		// nothing.
		SmsSendingFailedEvent failed = new SmsSendingFailedEvent(this, sms.getId(), NOT_CONNECTED);
		for (SmsEventListener listener : listeners) {
			listener.eventHappened(failed);
		}
	}
}
