/*
 * Fixed states of a subscription price, with ids 0, 1, 2, 4, 5 and 6. They are ordered by numeric
 * id, not by the order they are declared in.
 */
package dk.talnotia.eclub.base.change;

import dk.talnotia.eclub.base.State;

/**
 * The subscription price states
 * 
 */
public class SubscriptionPriceState extends State<SubscriptionPriceState> implements Comparable<SubscriptionPriceState> {

    /**
     * Private constructor, so only the constants declared in this class exist.
     */
    private SubscriptionPriceState(final int id, final String resourceKeyName, final String externalName) {
        super(id, resourceKeyName, externalName);
    }

    @Override
    public int compareTo(SubscriptionPriceState o) {
        // Subtracting ids gives the order. DRAFT (1) against APPLIED (4) gives -3, so DRAFT sorts
        // first, and equal ids give 0.
        return getId()-o.getId();
    }

    /**
     * Gets a price state based on an id
     * 
     * @param id
     *            the id
     * @return the corresponding price state
     */
    public static SubscriptionPriceState getById(int id) {
        // Resolves a stored id to its constant through the State base class lookup.
        return getById(SubscriptionPriceState.class, id);
    }

	/**
	 * No state
	 */
	public static final SubscriptionPriceState NONE = new SubscriptionPriceState(0, "SubscriptionPriceState.None", "none");
	/**
	 * Draft
	 */
	public static final SubscriptionPriceState DRAFT = new SubscriptionPriceState(1, "SubscriptionPriceState.Draft", "draft");
	/**
	 * Approved
	 */
	public static final SubscriptionPriceState APPROVED = new SubscriptionPriceState(2, "SubscriptionPriceState.Approved", "approved");	
    /**
     * Applied
     */
    public static final SubscriptionPriceState APPLIED = new SubscriptionPriceState(4, "SubscriptionPriceState.Applied", "applied");
    /**
     * Cancelled
     */
    public static final SubscriptionPriceState CANCELLED = new SubscriptionPriceState(5, "SubscriptionPriceState.Cancelled", "cancelled");
    /**
     * Pending
     */
    public static final SubscriptionPriceState PENDING = new SubscriptionPriceState(6, "SubscriptionPriceState.Pending", "pending");

}
