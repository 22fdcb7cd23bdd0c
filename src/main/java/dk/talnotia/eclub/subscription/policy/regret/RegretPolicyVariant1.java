package dk.talnotia.eclub.subscription.policy.regret;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.policy.RegretPolicy;
import dk.talnotia.eclub.subscription.policy.RegretSubscriptionInitialDate;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.EJBException;

/**
 * The default regret of a subscription: a subscription that has not ended nor been regretted may be regretted up to its
 * center's regret days (REGRET_DAYS) after the day it was sold, or after its start date when the center counts from
 * there (RegretSubscriptionInitialDate). The regret itself (crediting what was sold, the end date it gets and the text
 * of its lines) is not written yet: the tree does not hold its rules.
 */
public class RegretPolicyVariant1 implements RegretPolicy {

	@Override
	public boolean isRegrettable(Subscription sub) {
		if (sub.getState().isEnded() || SubscriptionSubState.REGRETTED.equals(sub.getSubState())) {
			return false;
		}
		int center = sub.getKey().getCenter();
		SimpleDate initial = getInitialDate(center) == RegretSubscriptionInitialDate.START_DATE ? sub.getStartDate() : sub.getCreationDate();
		return initial != null && !sub.getToday().after(initial.add(TimeUnit.DAY, getRegretDays(center)));
	}

	/** The days a subscription of the center may be regretted in. */
	protected int getRegretDays(int center) {
		Integer days = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.REGRET_DAYS, center);
		return days == null ? 0 : days.intValue();
	}

	/** The day the regret days of the center are counted from. */
	protected RegretSubscriptionInitialDate getInitialDate(int center) {
		return SystemPropertyCache.getInstance().getValue(SystemPropertyKey.REGRET_SUBSCRIPTIION_INITIAL_DATE, center);
	}

	@Override
	public void checkRegrettable(Subscription sub) throws ClientException {
		throw new EJBException("RegretPolicy.checkRegrettable is not written yet");
	}

	@Override
	public void regret(CenterInfo center, CashRegister cashRegister, Subscription sub, UserInterfaceType userInterfaceType) throws ClientException {
		throw new EJBException("RegretPolicy.regret is not written yet");
	}

	@Override
	public String getDescriptionResourceKey() {
		throw new EJBException("RegretPolicy.getDescriptionResourceKey is not written yet");
	}

	@Override
	public SimpleDate getSubscriptionEndDateForRegret(Subscription sub) {
		throw new EJBException("RegretPolicy.getSubscriptionEndDateForRegret is not written yet");
	}

	@Override
	public String getResourceKeyName() {
		return RegretPolicyVariant1.class.getName();
	}
}
