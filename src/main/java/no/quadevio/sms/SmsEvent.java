/*
 * Common view of every message event; it carries only the id of the message concerned.
 */
package no.quadevio.sms;

/**
 * An event about a message, told to every {@link SmsEventListener}. The reference id is the id of
 * the message it concerns.
 */
public interface SmsEvent {
	long getReferenceId();
}
