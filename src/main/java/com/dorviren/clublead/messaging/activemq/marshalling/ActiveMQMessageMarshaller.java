/*
 * Implements the marshaller with a Base64 utility: objects are serialized and encoded as text for
 * the STOMP string payload, then decoded back into objects on receipt.
 */
package com.dorviren.clublead.messaging.activemq.marshalling;

import dk.talnotia.eclub.util.Base64;

import java.io.Serializable;

/**
 * Marshals objects as Base64 encoded serialized objects
 */
public final class ActiveMQMessageMarshaller implements MessageMarshaller {

     @Override
     public Object unmarshall(final String data) {
         return Base64.decodeToObject(data);
     }

    @Override
    public String marshall(final Serializable object) {
        return Base64.encodeObject(object);
    }
}
