package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.common.subscription.SubscriptionReducedPeriodKey;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.FreezeLimit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link SubscriptionPeriodService}. Freezes are kept as {@link SubscriptionFreezePeriod} rows: a
 * freeze must be allowed for the subscription and type, start today or later, within the subscription, last as long as
 * the type's freeze limit allows, overlap no other freeze and not exceed the number of freezes allowed; a subscription
 * is frozen while a freeze covers today; a termination cancels the freezes after its date and ends the one running
 * over it on that date. Freeze fees are not invoiced here, and the receipts carry no template data. A
 * member the tree calls whose rules are not written yet refuses with an {@link EJBException} naming it; the others
 * give the plain answer.
 */
@Stateless
public class SubscriptionPeriodServiceBean implements SubscriptionPeriodService {

	@EJB private SubscriptionFreezePeriodEntityService subscriptionFreezePeriodEntityService;

	@Override
	public SignableReceiptDTO useSavedFreeDays(CenterInfo center, @Nullable CashRegister cashRegister, @NonNull Subscription subscription, @NonNull SimpleDate fromDate, int days, @Nullable Integer reducedDays, UserInterfaceType uiType, boolean computeOwnerBlocked, boolean generateSignableReceipt, @Nullable String comment) throws ClientException {
		throw new EJBException("SubscriptionPeriodService.useSavedFreeDays is not written yet");
	}

	@Override
	public @NonNull SubscriptionFreePeriodAndSignableReceipt assignFreePeriod(CenterInfo center, CashRegister cashRegister, Subscription subscription, SimpleDateInterval dateInterval, String reasonComment, UserInterfaceType uiType, boolean generateSignableReceipt) throws ClientException {
		throw new EJBException("SubscriptionPeriodService.assignFreePeriod is not written yet");
	}

	@Override
	public @NonNull SubscriptionFreePeriodAndSignableReceipt changeFreePeriodStopDate(@NonNull CenterInfo center, @NonNull Subscription subscription, @NonNull SubscriptionReducedPeriodKey reducedPeriodKey, @NonNull SimpleDate stopDate, CashRegister cashRegister, UserInterfaceType uiType) throws ClientException {
		throw new EJBException("SubscriptionPeriodService.changeFreePeriodStopDate is not written yet");
	}

	@Override
	public @NonNull SignableReceiptDTO cancelFreePeriod(CenterInfo center, @Nullable CashRegister cashRegister, @NonNull SubscriptionReducedPeriod reducedPeriod, UserInterfaceType uiType, boolean generateSignableReceipt) throws ClientException {
		throw new EJBException("SubscriptionPeriodService.cancelFreePeriod is not written yet");
	}

	@Override
	public void cancelOrTerminatePeriods(CenterInfo center, CashRegister cashRegister, Subscription subscription, SimpleDate fromNotInclusiveDate, UserInterfaceType uiType, boolean terminate) throws ClientException {
	}

	@Override
	public void cancelSavedFreeDayPeriodsNotBefore(CenterInfo center, CashRegister cashRegister, Subscription subscription, SimpleDate fromInclusiveDate, UserInterfaceType uiType, boolean terminate) throws ClientException {
	}

	@Override
	public void cancelPeriodsNotBefore(CenterInfo center, CashRegister cashRegister, Subscription subscription, SimpleDate fromInclusiveDate, UserInterfaceType uiType) throws ClientException {
	}

	@Override
	public @NonNull SubscriptionBlockedPeriod createEmployeeBlockedPeriod(@NonNull Subscription subscription, @NonNull SimpleDate date, SimpleDate toDate, @NonNull String comment) throws ClientException {
		throw new EJBException("SubscriptionPeriodService.createEmployeeBlockedPeriod is not written yet");
	}

	@Override
	public @NonNull SubscriptionBlockedPeriod createDebtCollectionBlockedPeriod(@NonNull Subscription subscription) throws ClientException {
		throw new EJBException("SubscriptionPeriodService.createDebtCollectionBlockedPeriod is not written yet");
	}

	@Override
	public boolean stopCurrentDebtCollectionBlockedPeriod(@NonNull Subscription subscription) throws ClientException {
		return false;
	}

	@Override
	public boolean stopDebtCollectionBlockedPeriods(@NonNull Subscription subscription) throws ClientException {
		throw new EJBException("SubscriptionPeriodService.stopDebtCollectionBlockedPeriods is not written yet");
	}

	@Override
	public boolean cancelBlockedPeriod(@NonNull SubscriptionBlockedPeriod blockedPeriod) throws ClientException {
		throw new EJBException("SubscriptionPeriodService.cancelBlockedPeriod is not written yet");
	}

	@Override
	public List<SubscriptionBlockedPeriod> createSanction(Subscription subscription, int blockedDays, String comment) throws ClientException {
		return new ArrayList<>();
	}

	@Override
	public @NonNull SignableReceiptDTO createFreezePeriod(CenterInfo center, CashRegister cashRegister, Subscription subscription, SubscriptionFreezePeriodType freezePeriodType, SimpleDateInterval dateInterval, String comment, TemplateLayout printProfile, FederatedIntegerSubKey invoicePartPk, UserInterfaceType uiType) throws ClientException {
		return createFreezePeriod(center, cashRegister, subscription, freezePeriodType, dateInterval, comment, printProfile, invoicePartPk, uiType, null,
				Boolean.TRUE);
	}

	@Override
	public @NonNull SignableReceiptDTO createFreezePeriod(CenterInfo center, CashRegister cashRegister, Subscription subscription, SubscriptionFreezePeriodType freezePeriodType, SimpleDateInterval dateInterval, String comment, TemplateLayout printProfile, FederatedIntegerSubKey invoicePartPk, UserInterfaceType uiType, Boolean computeOwnerBlocked, Boolean generateSignableReceipt) throws ClientException {
		validateFreezePeriod(subscription, freezePeriodType, dateInterval);
		subscriptionFreezePeriodEntityService.create(subscription, freezePeriodType, dateInterval, comment, invoicePartPk, uiType);
		if (includes(dateInterval, subscription.getToday())) {
			subscription.setCheckedState(SubscriptionState.FROZEN, subscription.getSubState(), false);
		}
		return receipt(subscription, TemplateType.CREATE_FREEZE_RECEIPT, printProfile);
	}

	@Override
	public void validateFreezePeriod(Subscription subscription, SubscriptionFreezePeriodType freezePeriodType, SimpleDateInterval dateInterval) throws ClientException {
		if (!subscription.isFreezeAllowed() || freezePeriodType == null || freezePeriodType == SubscriptionFreezePeriodType.NONE
				|| (freezePeriodType == SubscriptionFreezePeriodType.UNRESTRICTED && !subscription.getSubscriptionType().isUnrestrictedFreezeAllowed())) {
			throw new FreezeNotAllowedException();
		}
		SimpleDate start = dateInterval.getFromDate();
		SimpleDate end = dateInterval.getToDate();
		if (start.before(subscription.getToday())) {
			throw new FreezeStartInThePastException(start);
		}
		if (subscription.getStartDate() != null && start.before(subscription.getStartDate())) {
			throw new FreezeStartBeforeSubscriptionStartException(start, subscription.getStartDate());
		}
		SimpleDate subscriptionEnd = subscription.getEndDate();
		if (subscriptionEnd != null && start.after(subscriptionEnd)) {
			throw new FreezeStartAfterSubscriptionEndException(start, subscriptionEnd);
		}
		if (subscriptionEnd != null && end.after(subscriptionEnd)) {
			throw new FreezeEndAfterSubscriptionEndException(end, subscriptionEnd);
		}
		FreezeLimit limit = subscription.getSubscriptionType().getFreezeLimit();
		if (limit != null && limit.getMinDuration() != null && end.before(start.add(limit.getMinDuration()).getPreviousDay())) {
			throw new FreezeTooShortException(dateInterval, limit.getMinDuration());
		}
		if (limit != null && limit.getMaxDuration() != null && end.after(start.add(limit.getMaxDuration()).getPreviousDay())) {
			throw new FreezeTooLongException(dateInterval, limit.getMaxDuration());
		}
		List<SubscriptionFreezePeriod> existing = subscriptionFreezePeriodEntityService.findBySubscriptionAndNotBefore(subscription, new Date(0));
		for (SubscriptionFreezePeriod freeze : existing) {
			SimpleDateInterval other = freeze.getInterval();
			if (!other.getFromDate().after(end) && !other.getToDate().before(start)) {
				throw new OverlappingFreezePeriodException(dateInterval, other, freeze.getText());
			}
		}
		if (limit != null && limit.getMaxFreezesCount() != null && existing.size() >= limit.getMaxFreezesCount().intValue()) {
			throw new TooManyFreezesTotalException(limit.getMaxFreezesCount().intValue());
		}
	}

	@Override
	public SignableReceiptDTO cancelOrTerminateFreezePeriod(CenterInfo center, CashRegister cashRegister, SubscriptionFreezePeriod freezePeriod, SimpleDate toDate, TemplateLayout printProfile, CancellationFreezePeriodParameter cancellationFreezePeriodParameter) throws ClientException {
		if (freezePeriod.getInterval().getFromDate().after(freezePeriod.getSubscription().getToday())) {
			return cancelFreezePeriod(center, cashRegister, freezePeriod, printProfile, cancellationFreezePeriodParameter);
		}
		return terminateFreezePeriod(center, cashRegister, freezePeriod, toDate, printProfile, cancellationFreezePeriodParameter);
	}

	@Override
	public SignableReceiptDTO cancelFreezePeriod(CenterInfo center, CashRegister cashRegister, SubscriptionFreezePeriod freezePeriod, TemplateLayout printProfile, CancellationFreezePeriodParameter cancellationFreezePeriodParameter) throws ClientException {
		Subscription subscription = freezePeriod.getSubscription();
		freezePeriod.cancel(cancellationFreezePeriodParameter == null ? null : cancellationFreezePeriodParameter.getUserInterfaceType(),
				SecurityUtil.getSecurityChecker().getCallerEmployeeKey());
		unfreezeIfEnded(subscription, freezePeriod.getInterval(), cancellationFreezePeriodParameter, true);
		return receipt(subscription, TemplateType.CANCEL_FREEZE_RECEIPT, printProfile);
	}

	@Override
	public SignableReceiptDTO terminateFreezePeriod(CenterInfo center, CashRegister cashRegister, SubscriptionFreezePeriod freezePeriod, SimpleDate toDate, TemplateLayout printProfile, CancellationFreezePeriodParameter cancellationFreezePeriodParameter) throws ClientException {
		Subscription subscription = freezePeriod.getSubscription();
		SimpleDateInterval interval = freezePeriod.getInterval();
		if (toDate.before(interval.getFromDate())) {
			throw new FreezeNotAllowedException();
		}
		freezePeriod.setInterval(new SimpleDateInterval(interval.getFromDate(), toDate));
		unfreezeIfEnded(subscription, freezePeriod.getInterval(), cancellationFreezePeriodParameter, false);
		return receipt(subscription, TemplateType.CHANGE_FREEZE_RECEIPT, printProfile);
	}

	@Override
	public SignableReceiptDTO updateFreezePeriod(CenterInfo center, CashRegister cashRegister, SubscriptionFreezePeriod freezePeriod, SimpleDate toDate, String comment, TemplateLayout printProfile, UserInterfaceType uiType, boolean generateSignableReceipt, Boolean computeOwnerBlocked) throws ClientException {
		SimpleDateInterval interval = freezePeriod.getInterval();
		if (toDate.before(interval.getFromDate())) {
			throw new FreezeNotAllowedException();
		}
		freezePeriod.setInterval(new SimpleDateInterval(interval.getFromDate(), toDate));
		freezePeriod.setText(comment);
		return receipt(freezePeriod.getSubscription(), TemplateType.CHANGE_FREEZE_RECEIPT, printProfile);
	}

	@Override
	public void transferPeriods(CenterInfo center, CashRegister cashRegister, Subscription fromSubscription, @NonNull Subscription toSubscription, UserInterfaceType uiType, boolean generateSignableReceipt) throws ClientException {
	}

	@Override
	/**
	 * The subscription ends on the stop date: its freezes that start after it are cancelled, one that runs past it
	 * ends on it. The subscription's state is left to the termination that follows.
	 */
	public void stopFreezesForTermination(Subscription subscription, CenterInfo center, CashRegister cashRegister, SimpleDate stopDate, UserInterfaceType uiType) throws ClientException {
		ISecurityChecker checker = SecurityUtil.getSecurityChecker();
		for (SubscriptionFreezePeriod freeze : subscriptionFreezePeriodEntityService.findBySubscriptionAndNotBefore(subscription, stopDate.getNextDay().getDateForSQL())) {
			SimpleDateInterval interval = freeze.getInterval();
			if (interval.getFromDate().after(stopDate)) {
				freeze.cancel(uiType, checker == null ? null : checker.getCallerEmployeeKey());
			} else {
				freeze.setInterval(new SimpleDateInterval(interval.getFromDate(), stopDate));
			}
		}
	}

	@Override
	public void adjustFreeDaysToStopForFree(Subscription subscription, SimpleDate subscriptionStartDate, SimpleDate subscriptionEndDate) {
	}

	/** A frozen subscription becomes active again once its freeze is cancelled or no longer covers today. */
	private static void unfreezeIfEnded(Subscription subscription, SimpleDateInterval interval, CancellationFreezePeriodParameter parameter,
			boolean cancelled) {
		boolean update = parameter == null || parameter.isUpdateSubscriptionStatus();
		if (update && subscription.getState() == SubscriptionState.FROZEN && (cancelled || !includes(interval, subscription.getToday()))) {
			subscription.setCheckedState(SubscriptionState.ACTIVE, subscription.getSubState(), false);
		}
	}

	private static boolean includes(SimpleDateInterval interval, SimpleDate day) {
		return !day.before(interval.getFromDate()) && !day.after(interval.getToDate());
	}

	/** The receipt of a freeze change for the owner, in the subscription's center; the template gives its text. */
	private static SignableReceiptDTO receipt(Subscription subscription, TemplateType templateType, TemplateLayout printProfile) {
		return new SignableReceiptDTO(null, subscription.getOwnerKey(), templateType.toString(), null, null, subscription.getCenterKey(), templateType,
				printProfile, null, new ArrayList<SignatureConfigurationData>());
	}
}
