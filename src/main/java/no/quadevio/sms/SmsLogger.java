/*
 * Single-method sink that receives each transceiver log line as a plain string.
 */
package no.quadevio.sms;

/**
 * Receives the transceiver's log lines.
 */
public interface SmsLogger {
	void log(String message);
}
