/*
 * The common base for termination policies. It validates a requested date against the rules from
 * getRules, finds the deduction still due for that date, and performs the termination. perform
 * turns the last paid day into the last training day through TerminationDateFactory, sets it as
 * the end date with checks, logs it and fires the end-date event. Subclasses narrow the behaviour
 * by adding rules to the list that super.getRules returns, or by overriding getLastDeduction.
 */
package dk.talnotia.eclub.subscription.policy.termination;

import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionChangeLogType;
import dk.talnotia.eclub.subscription.SubscriptionChangePriceDTO;
import dk.talnotia.eclub.subscription.SubscriptionChangeService;
import dk.talnotia.eclub.subscription.policy.LimitedSubscriptionIntf;
import dk.talnotia.eclub.subscription.policy.TerminationDate;
import dk.talnotia.eclub.subscription.policy.TerminationPolicy;
import dk.talnotia.eclub.subscription.policy.info.LimitedSubscriptionInfo;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateList;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collections;
import java.util.List;

/**
 * The termination every variant shares. A termination date (the last day paid for) is valid when no rule of the policy
 * refuses it; the binding is checked by whoever may or may not stop within it. The subscription ends on the last
 * training day, which is the last day paid for moved on by the saved free days and months as
 * {@link TerminationDateFactory} offers it; the new end date is logged as an END_DATE change. Saved free days are the
 * subscription's saved free days available. The last deduction is the one paying for the period of the termination
 * date, none when the subscription is billed until that date.
 */
public abstract class BasicTerminationPolicy extends AbstractTerminationPolicy {

	/**
	 * A missing date is refused unless a subscription without an end date is allowed; with bypassRules the rules are not
	 * asked. The binding never refuses here (it is included); userInput and upgrade do not change the rules.
	 */
	@Override
	public void validateRequestedDate(Subscription subscriptionEntity, SimpleDate requestedDate, boolean userInput, boolean upgrade, boolean allowNoEndDate, boolean bypassRules) {
		// Null is handled first, so the rules never receive a null date.
		if (requestedDate == null) {
			if (allowNoEndDate) {
				return;
			}
			throw new IllegalArgumentException("No termination date for subscription " + subscriptionEntity.getKey());
		}
		if (bypassRules) {
			return;
		}
		// The first rule that does not answer VALID throws with its validity, for example
		// TOO_EARLY, and the rules after it are not asked.
		for (TerminationRule rule : getRules(new LimitedSubscriptionInfo(subscriptionEntity), true, false)) {
			TerminationValidity validity = rule.getValidity(requestedDate);
			if (validity != TerminationValidity.VALID) {
				throw new IllegalArgumentException("The termination date " + requestedDate + " of subscription " + subscriptionEntity.getKey() + " is "
						+ validity);
			}
		}
	}

	@Override
	public SimpleDate getLastDeductionDate(Subscription subscriptionEntity, SimpleDate terminationDate) {
		// A null deduction gives a null date, which is always the case for cash and also when the
		// subscription is billed through the date.
		DeductionInfo deduction = getLastDeduction(subscriptionEntity, terminationDate);
		return deduction == null ? null : deduction.getDeductionDate();
	}

	@Override
	public SubscriptionChangePriceDTO getLastDeductionAmount(Subscription subscriptionEntity, SimpleDate terminationDate) {
		DeductionInfo deduction = getLastDeduction(subscriptionEntity, terminationDate);
		return deduction == null ? null : deduction.getPrice();
	}

	/** The deduction paying for the period of the termination date; none when that date is billed already. */
	protected DeductionInfo getLastDeduction(Subscription subscription, SimpleDate terminationDate) {
		SimpleDate billedUntil = subscription.getBilledUntilDate();
		// Billed until 31 May with termination on 15 May or 31 May: that day is billed already, so
		// null. Termination on 30 June asks the subscription service for the deduction.
		if (billedUntil != null && !billedUntil.before(terminationDate)) {
			return null;
		}
		return subscriptionService().getDeductionInfo(subscription, terminationDate);
	}

	@Override
	public int getSavedFreeDays(LimitedSubscriptionIntf subscriptionIntf, SimpleDate changeDate) {
		// The change date is not used; the value is whatever the subscription has available now.
		return subscriptionIntf.getSavedFreeDaysAvailable();
	}

	/**
	 * Ends the subscription on the last training day of the termination date and logs the new end date. The cash
	 * register, user interface and clip cards play no part in the shared termination.
	 */
	@Override
	public void perform(CenterInfo centerInfo, CashRegister cashRegister, Subscription subscriptionEntity, SimpleDate finalTerminationDate, UserInterfaceType userInterfaceType, boolean doDropClipcards) throws ClientException {
		// Read before the change so the event carries the old end date.
		SimpleDate originalEndDate = subscriptionEntity.getEndDate();
		SimpleDate endDate = getLastTrainingDate(subscriptionEntity, finalTerminationDate);
		// The end date is the last training day, which may fall after the termination date when
		// free days are saved. The log and the event carry that same date.
		subscriptionEntity.setEndDateWithChecks(endDate, false);
		changeService().createNew(subscriptionEntity.getSubscriptionKey(), null, SubscriptionChangeLogType.END_DATE, endDate);
		subscriptionService().triggerSubscriptionEndDateChangedEvent(subscriptionEntity, originalEndDate, endDate);
	}

	protected SimpleDate getLastTrainingDate(Subscription subscription, SimpleDate lastPayingDate) {
		return getLastTrainingDate(this, subscription, lastPayingDate);
	}

	/**
	 * The last training day the factory gives for the last day paid for under the policy; that day itself when it
	 * offers none (a day before today).
	 */
	public static SimpleDate getLastTrainingDate(TerminationPolicy policy, Subscription subscription, SimpleDate lastPayingDate) {
		SimpleDateList only = new SimpleDateList();
		only.add(lastPayingDate);
		LimitedSubscriptionInfo info = new LimitedSubscriptionInfo(subscription);
		List<TerminationRule> rules = Collections.<TerminationRule> singletonList(new EqualListDateTerminationRule(only));
		// A last paying date before today skips the factory entirely, so a past date is used
		// unchanged as the end date.
		List<TerminationDate> dates = lastPayingDate.before(info.getToday()) ? Collections.<TerminationDate> emptyList()
				: new TerminationDateFactory(info, policy, rules, 1).getDates();
		// When the factory offers no date, the last paying date itself is used; otherwise only the
		// first offered date's last training day is taken.
		return dates.isEmpty() ? lastPayingDate : dates.get(0).getLastTrainingDate();
	}

	protected SubscriptionService subscriptionService() {
		return ServiceLookup.byType(SubscriptionService.class);
	}

	protected SubscriptionChangeService changeService() {
		return ServiceLookup.byType(SubscriptionChangeService.class);
	}
}
