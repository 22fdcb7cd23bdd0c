/*
 * Signals that a JMS send failed because the send watchdog interrupted it; JMSMessageTransport
 * throws it instead of the JMSException raised by the send.
 */
package com.dorviren.clublead.server.jms;

import com.dorviren.clublead.server.exceptions.JmsSendWatchdogAbortMarker;

import javax.jms.JMSException;

/**
 * Abort failure for sends interrupted by the watchdog.
 */
final class JmsSendWatchdogAbortException extends JMSException implements JmsSendWatchdogAbortMarker {
    private static final long serialVersionUID = 1L;

    JmsSendWatchdogAbortException() {
        super("JMS send aborted by watchdog");
    }
}
