/*
 * A regret policy for recurring clip cards that changes only the regret-day setting and the
 * exception type, and reuses the parent's whole regret flow. The parent calls getRegretDays and
 * notRegrettable from its check, so overriding these two changes both the window and the refusal.
 */
package dk.talnotia.eclub.subscription.policy.regret;

import com.dorviren.clublead.server.subscription.RecurringClipcardNotRegrettableException;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.util.ClientException;

/**
 * The default regret of a recurring clip card subscription: as {@link RegretPolicyVariant1}, within the center's
 * regret days of recurring clip cards (RecurringClipcardRegretDays); one that is not is refused with a
 * {@link RecurringClipcardNotRegrettableException}.
 */
public class RecurringClipcardRegretPolicyVariant1 extends RegretPolicyVariant1 {

	@Override
	protected int getRegretDays(int center) {
		Integer days = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.RECURRING_CLIPCARD_REGRET_DAYS, center);
		// An unset property gives zero days, so the subscription is regrettable only up to and
		// including the day the count starts from.
		return days == null ? 0 : days.intValue();
	}

	@Override
	protected ClientException notRegrettable(Subscription sub) {
		// The parent's message (regretted already, or past its regret days) is kept and wrapped in
		// the clip card exception type.
		return new RecurringClipcardNotRegrettableException(super.notRegrettable(sub).getMessage());
	}

	@Override
	public String getResourceKeyName() {
		return RecurringClipcardRegretPolicyVariant1.class.getName();
	}
}
