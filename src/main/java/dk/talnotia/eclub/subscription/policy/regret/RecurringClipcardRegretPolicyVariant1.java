package dk.talnotia.eclub.subscription.policy.regret;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;

/**
 * The default regret of a recurring clip card subscription: as {@link RegretPolicyVariant1}, within the center's
 * regret days of recurring clip cards (RecurringClipcardRegretDays). The regret itself is not written yet.
 */
public class RecurringClipcardRegretPolicyVariant1 extends RegretPolicyVariant1 {

	@Override
	protected int getRegretDays(int center) {
		Integer days = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.RECURRING_CLIPCARD_REGRET_DAYS, center);
		return days == null ? 0 : days.intValue();
	}

	@Override
	public String getResourceKeyName() {
		return RecurringClipcardRegretPolicyVariant1.class.getName();
	}
}
