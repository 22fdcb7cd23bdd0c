/*
 * Receives transport errors that the session handler reports, together with the affected STOMP
 * session.
 */
package com.dorviren.clublead.messaging.activemq.stomp;

import org.springframework.messaging.simp.stomp.StompSession;

public interface TransportFailureListener {
		void onTransportError(StompSession session, Throwable exception);
}
