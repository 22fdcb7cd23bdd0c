/*
 * An unchecked exception that only wraps the cause of a failed key encryption or decryption, so
 * callers need not declare it.
 */
package com.dorviren.clublead.common.base.security;

/**
 * A key could not be encrypted or decrypted.
 */
public class KeyEncryptionException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public KeyEncryptionException(final Throwable cause) {
        super(cause);
    }
}
