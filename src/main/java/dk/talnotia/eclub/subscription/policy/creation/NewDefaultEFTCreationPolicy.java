/*
 * EFT creation policy that works out the binding end, prorata end and initial period end of a new
 * subscription, and whether the owner must sign a payment agreement. The binding end is built from
 * the prorata and initial period ends this same object computes, and prorata is delegated to
 * whichever ProrataPolicy the provider picks. The initial period end is first fixed by the annual
 * rule or a count of product periods. It is then pushed forward one billing cycle at a time while
 * that cycle's collection would miss its signup deadline.
 */
package dk.talnotia.eclub.subscription.policy.creation;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.SubscriptionPrivilegeReceiverUtil;
import com.dorviren.clublead.server.subscription.SubscriptionBindingEndDateCalculator;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.PersonNotCreated;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.gl.payment.PaymentCollectionStatus;
import dk.talnotia.eclub.gl.payment.util.PaymentCycle;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.subscription.policy.CreationPolicy;
import dk.talnotia.eclub.subscription.policy.InitialPeriodEnd;
import dk.talnotia.eclub.subscription.policy.RenewalData;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.subscription.policy.SubscriptionPolicyProvider;
import dk.talnotia.eclub.subscription.policy.info.CreationInfoIntf;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateIntervalList;
import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class NewDefaultEFTCreationPolicy implements CreationPolicy {

	/**
	 * Caps the deadline loop in getInitialPeriodEnd; the post-increment check admits the value
	 * 1000, so up to 1002 passes run before the exception.
	 */
	private static final int MAX_ITERATIONS = 1000;
	/**
	 * Supplies the ProrataPolicy used by getProrataPeriodEndDate; subclasses may override that
	 * method and bypass it.
	 */
	private final SubscriptionPolicyProvider subscriptionPolicyProvider;

	public NewDefaultEFTCreationPolicy(SubscriptionPolicyProvider subscriptionPolicyProvider) {
		this.subscriptionPolicyProvider = subscriptionPolicyProvider;
	}

	@NonNull
	@Override
	public SimpleDate getBindingEndDate(@NonNull CreationInfoIntf info, SimpleDate startDate) {
		SimpleDateIntervalList extendedBindingPeriod = new SimpleDateIntervalList();
		// Both flags are Boolean and a null one counts as false.
		if (info.getSubscriptionProduct().getProrataProduct() != null && info.getSubscriptionProduct().getExtendBindingByProrata() != null && info.getSubscriptionProduct().getExtendBindingByProrata()) {
			// Both ends come from this object's own overridable methods, so a subclass that
			// changes prorata also changes the binding end.
			SimpleDate prorataEndDate = getProrataPeriodEndDate(info, startDate);
			// A null prorata end, meaning prorata disabled or none needed, adds no interval.
			if (prorataEndDate != null) {
				extendedBindingPeriod.add(new SimpleDateInterval(startDate, prorataEndDate));
			}
		}
		if (info.getSubscriptionProduct().getExtendBindingByInitial() != null && info.getSubscriptionProduct().getExtendBindingByInitial()) {
			InitialPeriodEnd initialPeriodEnd = getInitialPeriodEnd(info, startDate);
			if (initialPeriodEnd != null) {
				extendedBindingPeriod.add(new SimpleDateInterval(startDate, initialPeriodEnd.getInitialPeriodEndDate()));
			}
		}
		// Any override from the creation info is passed as an optional; the two trailing options
		// stay absent.
		return new SubscriptionBindingEndDateCalculator(info.getSubscriptionProduct()).calculateBindingEndDate(startDate, extendedBindingPeriod, Optional.fromNullable(info
				.getBindingEndDateSlashEndDateOverride()), Optional.absent(), Optional.absent()).orNull();
	}

	@Override
	@Nullable
	public SimpleDate getProrataPeriodEndDate(@NonNull CreationInfoIntf info, SimpleDate startDate) {
		// Prorata switched off returns null before the provider is consulted.
		if (!info.isProrataEnabled()) {
			return null;
		}

		return subscriptionPolicyProvider.getProrataPolicy(info).getProrataPeriodEndDate(info, startDate);
	}

	@Override
	@Nullable
	public InitialPeriodEnd getInitialPeriodEnd(@NonNull CreationInfoIntf info, SimpleDate startDate) {
		PaymentCycleFactory paymentCycleFactory = info.getPaymentCycleFactory();
		SimpleDate today = info.getToday();
		RenewalPolicy renewalPolicy = info.getRenewalPolicy();
		TimeSpan productPeriod = info.getTimeSpan();
		SimpleDate initialPeriodEndDate = null;
		// A null count means no initial period for non-annual products; annual products ignore the
		// count.
		Integer initialPeriods = info.getSubscriptionTypeInitialPeriodCount();

		boolean isAnnualPaymentApplicable = AnnualSubscriptionPolicyUtil.isAnnualPaymentApplicable(info.getSubscriptionCenter().getId(), info.getSubscriptionProduct(), paymentCycleFactory);

		if (isAnnualPaymentApplicable) {
			initialPeriodEndDate = AnnualSubscriptionPolicyUtil.getAnnualInitialPeriodEndDate(startDate, productPeriod, paymentCycleFactory);
		} else {
			// Without a count there is nothing to extend, so the deadline loop is skipped.
			if (initialPeriods == null) {
				return null;
			}

			initialPeriodEndDate = resolveNonAnnualInitialPeriodEndDate(info, startDate, initialPeriods, initialPeriodEndDate, productPeriod, renewalPolicy, paymentCycleFactory, today);
		}

		SimpleDate billFromDate;
		int iterations = 0;
		do {
			// Billing restarts the day after the current initial end, or at the start when a zero
			// count left no end.
			billFromDate = initialPeriodEndDate != null ? initialPeriodEndDate.getNextDay() : startDate;
			// The same on every pass: annual products renew from the first billing date, others
			// from the start.
			SimpleDate renewalStartDate = AnnualSubscriptionPolicyUtil.resolveRenewalStartDate(isAnnualPaymentApplicable, startDate, paymentCycleFactory);
			RenewalData renewalData = renewalPolicy.getData(paymentCycleFactory, billFromDate, today, renewalStartDate, productPeriod);
			PaymentCycle paymentCycle = renewalData.getCycle();
			PaymentCollectionStatus status = paymentCycleFactory.getCollectStatus(paymentCycle, today);

			// Too late means the cycle's status is flagged too late or its collection date is
			// today. Without an agreement, it means the signup deadline is already past at the
			// subscription center.
			boolean agreementCreatedAfterSignupDeadline = status == PaymentCollectionStatus.COLLECT_TOO_LATE || status == PaymentCollectionStatus.SKIP_TOO_LATE
					|| paymentCycle.getPaymentCollectionDate().equals(today);
			boolean noAgreementAndAfterSignupDeadline = status == PaymentCollectionStatus.COLLECT_NO_AGREEMENT && paymentCycle.getSignUpDeadline().isInThePast(info.getSubscriptionCenter());

			// If the next cycle can still be collected, the current end stands; a still-null end
			// returns null.
			if (!agreementCreatedAfterSignupDeadline && !noAgreementAndAfterSignupDeadline) {
				return initialPeriodEndDate == null ? null : new InitialPeriodEnd(initialPeriodEndDate, null);
			}

			// Otherwise that cycle is folded into the initial period and the check repeats one
			// cycle later.
			initialPeriodEndDate = renewalData.getBillUntil();
		} while (iterations++ <= MAX_ITERATIONS);
		throw new IllegalStateException("Cannot find Initial Period End Date. "
				+ "billFromDate: " + billFromDate
				+ ", initialPeriodEndDate: " + initialPeriodEndDate
				+ ", startDate: " + startDate
				+ ", productPeriod: " + productPeriod
				+ ", cycleFactory: " + paymentCycleFactory);
	}

	/**
	 * Adds the count in product units and steps back a day, then snaps to the renewal policy's
	 * bill-until date, e.g. 3 monthly periods from 15 January give 14 April before snapping. When
	 * that date is already a billing boundary and the info asks for strictly more than the
	 * minimum, one more unit is added first. A zero count returns the incoming value, which the
	 * caller passes as null.
	 */
	private static SimpleDate resolveNonAnnualInitialPeriodEndDate(@NonNull CreationInfoIntf info, SimpleDate startDate, Integer initialPeriods, SimpleDate initialPeriodEndDate,
			TimeSpan productPeriod, RenewalPolicy renewalPolicy, PaymentCycleFactory paymentCycleFactory, SimpleDate today) {
		RenewalData renewalData;
		if (initialPeriods != 0) {
			initialPeriodEndDate = startDate.add(productPeriod.getUnit(), initialPeriods).getPreviousDay();

			renewalData = renewalPolicy.getData(paymentCycleFactory, initialPeriodEndDate, today, startDate, productPeriod);
			if (renewalData.getBillUntil().equals(initialPeriodEndDate)) {
				boolean moreThanExactInitialPeriod = info.isInitialPeriodStriclyMoreThanMinimum();
				if (moreThanExactInitialPeriod) {
					initialPeriodEndDate = startDate.add(info.getTimeSpan().getUnit(), initialPeriods + 1).getPreviousDay();
					renewalData = renewalPolicy.getData(paymentCycleFactory, initialPeriodEndDate, today, startDate, productPeriod);
				}
			}
			initialPeriodEndDate = renewalData.getBillUntil();
		}
		return initialPeriodEndDate;
	}

	@Override
	public final boolean isPaymentAgreementNeeded(@NonNull PersonNotCreated owner, @NonNull SubscriptionType subscriptionType) {
		PrivilegeReceiver privilegeReceiver = getPrivilegeReceiver(owner);
		// The price is resolved for this owner's privileges at the current server time, so company
		// agreement and campaign code prices count.
		ProductPrice price = ProductPriceUtil.getPriceForPrivilegeReceiver(privilegeReceiver, subscriptionType.getProduct().getProductKey(), ServerTimeSource.getMillis());
		if (price.getNormalPrice().signum() == 0) {
			return false; // No payment needed on products with price 0
		}
		// A zero customer price alone is not enough; the price must also be marked sponsored.
		if (price.getCustomerPrice().signum() == 0 && price.isSponsored()) {
			return false; // No individual payment needed on subscriptions that are fully sponsored
		}

		return true;
	}

	private @NonNull PrivilegeReceiver getPrivilegeReceiver(@NonNull PersonNotCreated owner) {
		CompanyAgreementKey companyAgreementKey = owner.getCompanyAgreementKey();
		CenterInfo center = owner.getCenter();
		// A null center, person key or company agreement key is passed on as null rather than
		// dereferenced.
		CenterKey centerKey = center != null ? center.getKey() : null;
		return SubscriptionPrivilegeReceiverUtil.getPrivilegeReceiver(centerKey, owner.getPersonType(), owner.getPersonKey() == null ? null : owner.getPersonKey().toFederatedIntegerKey(),
				companyAgreementKey == null ? null : companyAgreementKey.toCompanyKey().toFederatedIntegerKey(), companyAgreementKey == null ? null : companyAgreementKey
						.toFederatedIntegerSubKey(), owner.getInterfaceType(), owner.getCampaignCode());
	}

	@Override
	public final AccountReceivableType getInitialPeriodARType(CreationInfoIntf info) {
		// The AR type comes from a center-level system property, unlike the fixed cash type of the
		// cash policy.
		return SystemPropertyCache.getInstance().getValue(SystemPropertyKey.SUBSCRIPTION_EFT_INITIAL_PERIOD_ARTYPE, info.getSubscriptionCenter());
	}

	@Override
	public String getResourceKeyName() {
		return "policy.subscription.creation.eft.default";
	}
}
