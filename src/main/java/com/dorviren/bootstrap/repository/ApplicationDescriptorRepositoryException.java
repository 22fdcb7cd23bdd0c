/*
 * Checked failure from a descriptor repository, either wrapping the underlying I/O or parse error
 * or carrying a plain message.
 */
package com.dorviren.bootstrap.repository;

public class ApplicationDescriptorRepositoryException extends Exception {
    private static final long serialVersionUID = -8557535481579276777L;

    public ApplicationDescriptorRepositoryException(Throwable cause) {
        super(cause);
    }

    public ApplicationDescriptorRepositoryException(String message) {
        super(message);
    }
}
