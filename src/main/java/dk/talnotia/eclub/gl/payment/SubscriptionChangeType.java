/*
 * Declares the fixed set of subscription change kinds on the shared Type base, each with an id
 * from 1 to 7 and a resource key built from its name. Ids map back to constants through get, and
 * getBundledName turns a constant into text in the language of a center. Id 0 belongs to no
 * constant.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

/**
 * How a subscription was changed, as told on the price lines and events the change makes.
 */
public class SubscriptionChangeType extends Type<SubscriptionChangeType> {

	private static final long serialVersionUID = 1L;

	public static final SubscriptionChangeType CHANGE = new SubscriptionChangeType(1, "CHANGE");
	public static final SubscriptionChangeType UPGRADE = new SubscriptionChangeType(2, "UPGRADE");
	public static final SubscriptionChangeType DOWNGRADE = new SubscriptionChangeType(3, "DOWNGRADE");
	public static final SubscriptionChangeType STOP = new SubscriptionChangeType(4, "STOP");
	public static final SubscriptionChangeType MANUAL_RENEW = new SubscriptionChangeType(5, "MANUAL_RENEW");
	public static final SubscriptionChangeType MANUAL_PRICE_ADJUSTMENT = new SubscriptionChangeType(6, "MANUAL_PRICE_ADJUSTMENT");
	public static final SubscriptionChangeType CASHCOLLECTION_CASE = new SubscriptionChangeType(7, "CASHCOLLECTION_CASE");

	private SubscriptionChangeType(final int id, final String name) {
		// The resource key prefixes the name, e.g. id 2 gets key SubscriptionChangeType.UPGRADE
		// and name UPGRADE.
		super(id, "SubscriptionChangeType." + name, name);
	}

	/**
	 * @throws IllegalArgumentException for an id of no constant
	 */
	public static SubscriptionChangeType get(final int id) {
		return getById(SubscriptionChangeType.class, id);
	}

	/**
	 * The localized name in the language of the center.
	 */
	public String getBundledName(final int center) {
		// The bundle is chosen per center key, so the same constant can give different text in two
		// centers.
		return ServerBundleHandleFactory.getGeneral(CenterKey.of(center)).getText(this);
	}
}
