package com.dorviren.clublead.server.util;

/**
 * RuntimeException to signal that the serialized/transient Entity might have been deleted
 */
public class SerializedEntityNotFoundByKeyException extends RuntimeException {

    /**
     * The key's toString goes into the message, and the cause keeps the original lookup failure.
     */
    public SerializedEntityNotFoundByKeyException(Object key, Throwable cause) {
        super("Serialized entity cannot be found by key: " + key, cause);
    }

}
