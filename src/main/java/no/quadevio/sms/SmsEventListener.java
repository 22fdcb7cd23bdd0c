/*
 * Callback that the transceiver calls once per event, on the thread that raised the event.
 */
package no.quadevio.sms;

/**
 * Told of every event of the transceiver it is added to.
 */
public interface SmsEventListener {
	void eventHappened(SmsEvent event);
}
