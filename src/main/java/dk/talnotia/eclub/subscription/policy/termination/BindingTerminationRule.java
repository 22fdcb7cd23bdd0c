/*
 * Rejects termination dates before a binding end date, unless dates inside binding are allowed.
 * The static factories get the end date from the AbstractTerminationPolicy helpers.
 */
package dk.talnotia.eclub.subscription.policy.termination;

import com.dorviren.clublead.server.product.addon.SubscriptionAddon;

import dk.talnotia.eclub.subscription.policy.LimitedSubscriptionIntf;
import dk.talnotia.eclub.time.SimpleDate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BindingTerminationRule implements TerminationRule {

	private static final Logger log = LoggerFactory.getLogger(BindingTerminationRule.class);

	private final boolean includeBinding;
	private final SimpleDate bindingEndDate;

	private BindingTerminationRule(boolean includeBinding, SimpleDate bindingEndDate) {
		this.includeBinding = includeBinding;
		this.bindingEndDate = bindingEndDate;
	}

	@Override
	public TerminationValidity getValidity(SimpleDate date) {
		// Without a binding end date, every date passes.
		if (bindingEndDate == null) {
			return TerminationValidity.VALID;
		}
		// With a binding end on day D, day D is VALID and day D-1 is TOO_EARLY unless
		// includeBinding is set.
		if (!date.before(bindingEndDate)) {
			return TerminationValidity.VALID;
		}
		if (includeBinding) {
			return TerminationValidity.VALID;
		}
		return TerminationValidity.TOO_EARLY;
	}

	public static TerminationRule get(LimitedSubscriptionIntf subscription, boolean includeBinding, boolean fromSubscriptionBindingEndDate) {
		// fromSubscriptionBindingEndDate forces includeBinding to false, so the main
		// subscription's binding end always limits the dates.
		return new BindingTerminationRule(fromSubscriptionBindingEndDate ? false : includeBinding, AbstractTerminationPolicy.getBindingEndDate(subscription, fromSubscriptionBindingEndDate));
	}

	public static TerminationRule get(SubscriptionAddon subscriptionAddon, boolean includeBinding) {
		// Always passes false, so the end date is the add-on's own or the combined subscription
		// one.
		return new BindingTerminationRule(includeBinding, AbstractTerminationPolicy.getBindingEndDate(subscriptionAddon, false));
	}
}
