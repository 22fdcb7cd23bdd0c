/*
 * A closed set of subscription states, each a singleton constant that pairs its stored id with a
 * resource key for display and an external name. Lookups by id and the ordered listing are
 * delegated to the shared Type base. The constructor is private, so only these five instances
 * exist, and that is why the is... predicates can compare by reference.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

/**
 * The state of a subscription: created (not yet started), active, frozen, in its window period
 * (ended but not yet closed) or ended. The id is the value of the subscription's STATE column.
 */
public final class SubscriptionState extends Type<SubscriptionState> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The ids are the stored column values and are not contiguous (2, 3, 4, 7, 8). A new state
	 * needs an unused id, and an existing id cannot change without breaking rows that already hold
	 * it.
	 */
	public static final SubscriptionState ACTIVE = new SubscriptionState(2, "_eClub_ACTIVE", "active");

	public static final SubscriptionState ENDED = new SubscriptionState(3, "_eClub_ENDED", "ended");

	public static final SubscriptionState FROZEN = new SubscriptionState(4, "_eClub_FROZEN", "frozen");

	public static final SubscriptionState WINDOW = new SubscriptionState(7, "_eClub_WINDOW", "window");

	public static final SubscriptionState CREATED = new SubscriptionState(8, "_eClub_CREATED", "created");

	private SubscriptionState(final int id, final String resourceKeyName, final String externalName) {
		super(id, resourceKeyName, externalName);
	}

	public static SubscriptionState get(final int id) {
		return getById(SubscriptionState.class, id);
	}

	/**
	 * @return a new list of all states, ordered by id
	 */
	public static java.util.List<SubscriptionState> getAll() {
		return getAll(SubscriptionState.class);
	}

	/**
	 * @return all states, ordered by id, for selection lists
	 */
	public static SubscriptionState[] getSubscriptionStates() {
		// The list from the base is copied into a typed array; the zero-length argument only fixes
		// the element type, and toArray sizes the result itself.
		return getAll(SubscriptionState.class).toArray(new SubscriptionState[0]);
	}

	/**
	 * Reference equality is enough because the constructor is private, so every state is one of
	 * the constants.
	 */
	public boolean isActive() {
		return this == ACTIVE;
	}

	public boolean isFrozen() {
		return this == FROZEN;
	}

	public boolean isEnded() {
		return this == ENDED;
	}

	public boolean isWindow() {
		return this == WINDOW;
	}
}
