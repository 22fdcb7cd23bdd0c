/*
 * Converts between Serializable objects and the String form carried in message bodies; the session
 * handler calls marshall before sending and unmarshall on every received frame, so both directions
 * must agree on the format.
 */
package com.dorviren.clublead.messaging.activemq.marshalling;

import java.io.Serializable;

public interface MessageMarshaller {

     /**
      * De-serialize a Object from a message.
      *
      * @param data the message data to are a serialized object.
      * @return the deserialized object
      */
     Object unmarshall(String data);

    /**
     * Serianlize a Object from a message
     *
     * @param object the message data to are a serialized object.
     * @return the serialzed data
     */
     String marshall(Serializable object);
}
