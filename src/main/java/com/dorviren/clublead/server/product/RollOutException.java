/*
 * Checked exception for rollout failures; rollback = false tells the EJB container not to mark the
 * transaction for rollback when it is thrown, and inherited = false keeps subclasses out of that
 * rule.
 */
package com.dorviren.clublead.server.product;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = false, inherited = false)
public class RollOutException extends Exception {

	public RollOutException() {
    }

    public RollOutException(final String message, final Throwable cause) {
    	super(message, cause);
    }

    public RollOutException(final String message) {
    	super(message);
    }

    public RollOutException(final Throwable cause) {
    	super(cause);
    }
}
