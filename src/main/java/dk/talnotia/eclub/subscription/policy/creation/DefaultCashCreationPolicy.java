/*
 * Cash creation policy: no payment agreement, no binding end, no prorata period, and the initial
 * period is booked as a cash receivable. The only real calculation is the initial period end. It
 * starts from the product time span and extends it by the best campaign startup free period. It
 * then applies, in order, an explicit override, rounding up to the product's unit, and a cap from
 * either the main subscription (add-ons) or the company agreement stop date.
 */
package dk.talnotia.eclub.subscription.policy.creation;

import com.dorviren.clublead.server.campaign.SubscriptionCampaignFreePeriodInfo;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.PersonNotCreated;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.person.CompanyAgreement;
import dk.talnotia.eclub.person.CompanyAgreementPrivilegeGranter;
import dk.talnotia.eclub.person.CompanyAgreementUtil;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.policy.CreationPolicy;
import dk.talnotia.eclub.subscription.policy.InitialPeriodEnd;
import dk.talnotia.eclub.subscription.policy.info.CreationInfoIntf;
import dk.talnotia.eclub.subscription.policy.support.SubscriptionPolicySupport;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class DefaultCashCreationPolicy implements CreationPolicy {

	@Override
	public boolean isPaymentAgreementNeeded(PersonNotCreated person, SubscriptionType product) {
		return false;
	}

	@Override
	@Nullable
	public SimpleDate getBindingEndDate(CreationInfoIntf info, SimpleDate initialPeriodEndDate) {
		return null;
	}

	@Override
	public AccountReceivableType getInitialPeriodARType(CreationInfoIntf info) {
		return AccountReceivableType.CASH;
	}

	@Override
	@NonNull
	public InitialPeriodEnd getInitialPeriodEnd(@NonNull CreationInfoIntf info, @NonNull SimpleDate startDate) {
		// Start plus the span is the first day after the period, and one day is taken off only
		// after any free period is added, e.g. 1 March plus one month is 1 April, ending 31 March.
		SimpleDate endDate = startDate.add(info.getTimeSpan());
		TimeSpan freePeriodAdded = null;
		SubscriptionType subscriptionType = info.getSubscriptionProduct();
		PersonNotCreated person = info.getPerson();
		// The lookup uses the current server time, so the free period found depends on the moment
		// of creation.
		SubscriptionCampaignFreePeriodInfo campaignFreePeriodInfo = ServiceLookup.byType(SubscriptionCampaignPrivilegeService.class).getOptimalStartupFreePeriod(person.getCenter(),
				person.toPrivilegeReceiver(), info.getPeriodProduct().getSimpleDTO(), ServerTimeSource.getMillis());
		if (campaignFreePeriodInfo != null) {
			freePeriodAdded = campaignFreePeriodInfo.getFreePeriodSpan();
			endDate = endDate.add(freePeriodAdded);
		}
		endDate = endDate.getPreviousDay();
		// An override replaces the whole calculated date, free period included, but the rounding
		// and caps that follow still apply to it.
		if (info.getBindingEndDateSlashEndDateOverride() != null) {
			// End date override is set. Use, that instead of calculating period.
			endDate = info.getBindingEndDateSlashEndDateOverride();
		}
		if (subscriptionType.getRoundUpEndOfUnit() != null) {
			endDate = endDate.roundUp(subscriptionType.getRoundUpEndOfUnit());
		}
		// An add-on ends no later than its main subscription: the earlier date wins, and with no
		// main subscription or no end date on it the computed date stands.
		if (subscriptionType.isAddOnSubscription()) {
			Subscription mainSub = SubscriptionPolicySupport.getMainSubscription(info);
			if (mainSub != null && mainSub.getEndDate() != null) {
				endDate = SimpleDate.getMin(endDate, mainSub.getEndDate());
			}
		} else if (person.getCompanyAgreementKey() != null) {
			// Reached only for non-add-on products whose person carries a company agreement key;
			// the key may resolve to null, which the next check tolerates.
			CompanyAgreement currentCompanyAgreement = CompanyAgreementUtil.getLocalHome().get(person.getCompanyAgreementKey());
			// Every condition must hold: the agreement has a cash stop date, the end is after it,
			// and the period privilege came from a company agreement granter; a null privilege
			// skips the cap.
			if (currentCompanyAgreement != null && currentCompanyAgreement.hasCashSubscriptionStopDate() && endDate.after(currentCompanyAgreement.getStopNewDate())
					&& info.getPeriodPrivilege() != null && info.getPeriodPrivilege().getSource().getGranter() instanceof CompanyAgreementPrivilegeGranter) {
				// The end date is not allowed to be later than the one specified on the company agreement when using deal discounts
				endDate = currentCompanyAgreement.getStopNewDate();
			}
		}

		// freePeriodAdded stays null when no campaign free period applied.
		return new InitialPeriodEnd(endDate, freePeriodAdded);
	}

	@Override
	@Nullable
	public SimpleDate getProrataPeriodEndDate(CreationInfoIntf info, SimpleDate startDate) {
		return null;
	}

	@Override
	public String getResourceKeyName() {
		return "policy.subscription.creation.cash.default";
	}
}
