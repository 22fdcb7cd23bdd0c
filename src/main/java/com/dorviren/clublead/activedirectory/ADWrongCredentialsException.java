/*
 * Checked exception that carries a detail message together with the underlying cause, so callers
 * must catch or declare it.
 */
package com.dorviren.clublead.activedirectory;

public class ADWrongCredentialsException extends Exception {

    public ADWrongCredentialsException(final String detailedMessage, final Throwable rootCause) {
        super(detailedMessage, rootCause);
    }

}
