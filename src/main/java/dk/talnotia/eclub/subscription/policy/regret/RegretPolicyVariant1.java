/*
 * Decides whether a subscription can still be regretted and, if so, credits its sales and ends it.
 * isRegrettable reads two center settings through overridable hooks, and checkRegrettable turns
 * its answer into exceptions. regret runs the check, collects the invoice lines, issues credit
 * notes grouped per invoice, then sets the end date and state, logs the change and fires the
 * end-date event. Services are looked up on every call through protected methods that subclasses
 * can replace.
 */
package dk.talnotia.eclub.subscription.policy.regret;

import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.CancelSalesPerformerService;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CreateCreditLineDTO;
import dk.talnotia.eclub.gl.cr.CreateCreditNoteDTO;
import dk.talnotia.eclub.gl.cr.CreditNoteReasonType;
import dk.talnotia.eclub.gl.cr.PayoutInstructions;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.person.SubscriptionInWrongStateException;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionChangeLogType;
import dk.talnotia.eclub.subscription.SubscriptionChangeService;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPart;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartEntityService;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.policy.RegretPolicy;
import dk.talnotia.eclub.subscription.policy.RegretSubscriptionInitialDate;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The default regret of a subscription: a subscription that has not ended nor been regretted may be regretted up to its
 * center's regret days (REGRET_DAYS) after the day it was sold, or after its start date when the center counts from
 * there (RegretSubscriptionInitialDate). A regret credits what was sold (the sale's, the admin fee's and the periods'
 * invoice lines, to the member's account, one credit note an invoice, with the regret's description as text) and ends the subscription as
 * regretted today, or on the day before its start when it has not started yet; the new end date is logged as an
 * END_DATE change.
 */
public class RegretPolicyVariant1 implements RegretPolicy {

	@Override
	public boolean isRegrettable(Subscription sub) {
		// Ended and already-regretted subscriptions are refused before any date arithmetic, so a
		// long regret window never reopens them.
		if (sub.getState().isEnded() || SubscriptionSubState.REGRETTED.equals(sub.getSubState())) {
			return false;
		}
		int center = sub.getKey().getCenter();
		// Any setting other than START_DATE, including no setting at all, counts from the creation
		// date.
		SimpleDate initial = getInitialDate(center) == RegretSubscriptionInitialDate.START_DATE ? sub.getStartDate() : sub.getCreationDate();
		// The last allowed day is inclusive. With 14 regret days from 1 May, the subscription is
		// regrettable through 15 May and refused from 16 May. A null start or creation date makes
		// it not regrettable.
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

	/** An ended subscription is in the wrong state; one regretted already or past its regret days is not regrettable. */
	@Override
	public void checkRegrettable(Subscription sub) throws ClientException {
		// Ended is checked first so that it raises the state error, naming ACTIVE as the expected
		// state, rather than the general refusal.
		if (sub.getState().isEnded()) {
			throw new SubscriptionInWrongStateException(sub.getState(), SubscriptionState.ACTIVE);
		}
		if (!isRegrettable(sub)) {
			throw notRegrettable(sub);
		}
	}

	/** The refusal of a subscription regretted already or past its regret days. */
	protected ClientException notRegrettable(Subscription sub) {
		// An ended subscription that was not regretted would also read as past its regret days;
		// checkRegrettable stops such a subscription before it gets here.
		return new ClientException("Subscription " + sub.getKey() + (SubscriptionSubState.REGRETTED.equals(sub.getSubState())
				? " is regretted already" : " is past its regret days"));
	}

	@Override
	public void regret(CenterInfo center, CashRegister cashRegister, Subscription sub, UserInterfaceType userInterfaceType) throws ClientException {
		checkRegrettable(sub);
		// The end date is computed before anything changes, from the start date and today.
		SimpleDate endDate = getSubscriptionEndDateForRegret(sub);
		// A linked set credits a line listed twice only once. It keeps the order: sale line, admin
		// fee line, then the period lines.
		Set<FederatedIntegerSubKey> lines = new LinkedHashSet<>();
		lines.add(sub.getInvoiceLine());
		lines.add(sub.getAdminFeeInvoiceLine());
		// Only the subscription's active period parts contribute lines.
		for (SubscriptionPeriodPart part : periodPartService().findActiveBySubscription(sub.getSubscriptionKey())) {
			lines.addAll(part.getInvoiceLines());
		}
		// Removes a missing sale, admin fee or period line, which the set would otherwise keep as
		// a null element and try to credit.
		lines.remove(null);
		// With no lines, no description is looked up, and the loops below create no credit notes.
		String text = lines.isEmpty() ? null : getDescription(center);
		Map<FederatedIntegerKey, List<CreateCreditLineDTO>> creditLinesByInvoice = new LinkedHashMap<>();
		for (FederatedIntegerSubKey line : lines) {
			// Lines are grouped by the FederatedIntegerKey built from each line, in first-seen
			// order. Each line becomes a wrong-sale refund credit line carrying the description.
			creditLinesByInvoice.computeIfAbsent(new FederatedIntegerKey(line), invoice -> new ArrayList<>())
					.add(new CreateCreditLineDTO(line, CreditNoteReasonType.WRONG_SALE, ARLineReasonType.WRONG_SALE, CreditType.REFUND, text));
		}
		for (List<CreateCreditLineDTO> creditLines : creditLinesByInvoice.values()) {
			// One credit note is made per group, paid out to the customer account by a single
			// payment method. The description is used for both text arguments.
			creditNoteService().createCreditNote(center.getId(), cashRegister, null, new CreateCreditNoteDTO(text, text,
					creditLines.toArray(new CreateCreditLineDTO[0]), false, null, PayoutInstructions.singlePaymentMethod(PayoutTarget.CUSTOMER_ACCOUNT),
					Optional.<FederatedIntegerSubKey> absent()));
		}
		// Credits are issued before the subscription changes, so a failing credit note throws
		// before the end date or state is touched.
		SimpleDate originalEndDate = sub.getEndDate();
		sub.setEndDate(endDate);
		// State and sub state change together to ENDED and REGRETTED, which makes isRegrettable
		// return false from then on.
		sub.setCheckedState(SubscriptionState.ENDED, SubscriptionSubState.REGRETTED, false);
		changeService().createNew(sub.getSubscriptionKey(), null, SubscriptionChangeLogType.END_DATE, endDate);
		subscriptionService().triggerSubscriptionEndDateChangedEvent(sub, originalEndDate, endDate);
	}

	/** The policy's resource key with ".description". */
	@Override
	public String getDescriptionResourceKey() {
		return getResourceKeyName() + ".description";
	}

	/** The regret's description in the center's language. */
	protected String getDescription(CenterInfo center) {
		// The bundle is chosen by the runtime class and the key follows getResourceKeyName, so a
		// subclass gets its own text.
		return ServerBundleHandleFactory.getCustom(getClass(), center).getText(getDescriptionResourceKey());
	}

	/** Today, or the day before the start date of a subscription that starts later. */
	@Override
	public SimpleDate getSubscriptionEndDateForRegret(Subscription sub) {
		SimpleDate today = sub.getToday();
		// Start 10 June and today 1 June give 9 June, so the subscription ends before it starts. A
		// start today or earlier, or no start date, gives today.
		return sub.getStartDate() != null && sub.getStartDate().after(today) ? sub.getStartDate().getPreviousDay() : today;
	}

	@Override
	public String getResourceKeyName() {
		return RegretPolicyVariant1.class.getName();
	}

	/**
	 * Services are fetched on each call rather than held in fields; overriding these methods lets
	 * a subclass supply others.
	 */
	protected SubscriptionPeriodPartEntityService periodPartService() {
		return ServiceLookup.byType(SubscriptionPeriodPartEntityService.class);
	}

	protected CancelSalesPerformerService creditNoteService() {
		return ServiceLookup.byType(CancelSalesPerformerService.class);
	}

	protected SubscriptionChangeService changeService() {
		return ServiceLookup.byType(SubscriptionChangeService.class);
	}

	protected SubscriptionService subscriptionService() {
		return ServiceLookup.byType(SubscriptionService.class);
	}
}
