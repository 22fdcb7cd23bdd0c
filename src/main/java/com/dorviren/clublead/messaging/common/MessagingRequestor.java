/*
 * Sends a typed request payload and returns the reply's data, which may be null.
 */
package com.dorviren.clublead.messaging.common;

import dk.talnotia.eclub.util.control.client.ClientRequestType;

public interface MessagingRequestor {
    Object request(ClientRequestType requestType, Object requestData);
}
