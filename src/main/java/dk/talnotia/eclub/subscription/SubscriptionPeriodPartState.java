/*
 * Defines the two period-part states, ACTIVE with id 1 and CANCELLED with id 2, as Type constants
 * that get resolves from a stored short id.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.Type;

public class SubscriptionPeriodPartState extends Type<SubscriptionPeriodPartState>
{
	private static final long serialVersionUID = -5344591629208847965L;

	public static final SubscriptionPeriodPartState ACTIVE = new SubscriptionPeriodPartState(1, "_eClub_ACTIVE");
	public static final SubscriptionPeriodPartState CANCELLED = new SubscriptionPeriodPartState(2, "_eClub_CANCELLED");

	private SubscriptionPeriodPartState(final int id, final String resourceBundleKey)
	{
		// The id also serves as the third Type argument, written as its decimal string.
		super(id, resourceBundleKey, id + "");
	}

	public static SubscriptionPeriodPartState get(final short id)
	{
		return getById(SubscriptionPeriodPartState.class, id);
	}
}
