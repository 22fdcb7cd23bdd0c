/*
 * Wraps a change fee rule's integer id. getSubscriptionChangeFee reads it back through get() to
 * find the row.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

/**
 * Key of a subscription change fee rule: its id.
 */
public final class SubscriptionChangeFeeKey extends IntegerWrapper {

	private static final long serialVersionUID = 1L;

	public SubscriptionChangeFeeKey(final int id) {
		super(id);
	}
}
