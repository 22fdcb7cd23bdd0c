/*
 * Unchecked exception, carrying no message or cause, that every
 * UnavailableClientControlMessageSender method throws.
 */
package com.dorviren.clublead.messaging.common;

public class MessageSystemUnavailableException extends RuntimeException {
}
