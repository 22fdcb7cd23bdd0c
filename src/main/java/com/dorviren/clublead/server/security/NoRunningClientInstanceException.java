/*
 * Security exception naming the session id for which no running client instance could be found.
 */
package com.dorviren.clublead.server.security;

/**
 * Exception thrown if no running client instance was found for a session.
 */
public class NoRunningClientInstanceException extends SecurityException {

	public NoRunningClientInstanceException(String sessionId) {
		super("No running client instance for session " + sessionId);
	}
}
