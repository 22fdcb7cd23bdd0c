/*
 * Checked exception thrown by JarSigner.sign, carrying the failure that stopped signing as its
 * cause.
 */
package com.dorviren.client.dependencies.signing;

public class JarSignerException extends Exception {
    private static final long serialVersionUID = -8869692303460928358L;

    public JarSignerException(final String message, final Exception e) {
        super(message, e);
    }
}
