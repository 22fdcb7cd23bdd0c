/*
 * A fixed set of reasons stored beside a subscription's state, kept as singleton constants with
 * ids 1 to 9. The constructor derives both the resource key and the external name from a single
 * name. Lookup by id and the ordered listing come from the shared Type base.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

/**
 * Why a subscription is in its state: nothing special, blocked, extended, or ended by being
 * regretted, changed (upgraded, downgraded or otherwise), transferred or cancelled. The id is the
 * value of the subscription's SUB_STATE column.
 */
public final class SubscriptionSubState extends Type<SubscriptionSubState> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The ids are stored column values, so they must not change; a new constant needs an id that
	 * is not yet used.
	 */
	public static final SubscriptionSubState NONE = new SubscriptionSubState(1, "NONE");

	public static final SubscriptionSubState BLOCKED = new SubscriptionSubState(2, "BLOCKED");

	public static final SubscriptionSubState EXTENDED = new SubscriptionSubState(3, "EXTENDED");

	public static final SubscriptionSubState REGRETTED = new SubscriptionSubState(4, "REGRETTED");

	public static final SubscriptionSubState CHANGED = new SubscriptionSubState(5, "CHANGED");

	public static final SubscriptionSubState UPGRADED = new SubscriptionSubState(6, "UPGRADED");

	public static final SubscriptionSubState DOWNGRADED = new SubscriptionSubState(7, "DOWNGRADED");

	public static final SubscriptionSubState TRANSFERRED = new SubscriptionSubState(8, "TRANSFERRED");

	public static final SubscriptionSubState CANCELLED = new SubscriptionSubState(9, "CANCELLED");

	/**
	 * The resource key is the name with a prefix, so BLOCKED gets the key _eClub_BLOCKED and the
	 * external name BLOCKED.
	 */
	private SubscriptionSubState(final int id, final String name) {
		super(id, "_eClub_" + name, name);
	}

	/**
	 * Reference equality holds because the private constructor means only the constants exist.
	 */
	public boolean isBlocked() {
		return this == BLOCKED;
	}

	public static SubscriptionSubState get(final int id) {
		return getById(SubscriptionSubState.class, id);
	}

	/**
	 * @return a new array of all sub states, ordered by id
	 */
	public static SubscriptionSubState[] getAll() {
		return getAll(SubscriptionSubState.class).toArray(new SubscriptionSubState[0]);
	}
}
