/*
 * Carries out freeze, free and blocked period changes by combining the three period entity
 * services with the journal service. Each change is checked first, then written as period rows,
 * and then the subscription is brought along with it. A freeze that covers today changes the state
 * to FROZEN or back to ACTIVE; a blocked period that covers today changes the sub-state to BLOCKED
 * or back to NONE; a free period moves a cash subscription's end date or its saved free days. Free
 * period changes return the owner's journal receipt from freePeriodReceipt, while freeze changes
 * return a receipt built by receipt from a template type alone.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.common.subscription.SubscriptionReducedPeriodKey;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.person.JournalEntryType;
import dk.talnotia.eclub.person.JournalService;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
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
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link SubscriptionPeriodService}. Freezes are kept as {@link SubscriptionFreezePeriod} rows: a
 * freeze must be allowed for the subscription and type, start today or later, within the subscription, last as long as
 * the type's freeze limit allows, overlap no other freeze and not exceed the number of freezes allowed; a subscription
 * is frozen while a freeze covers today; a termination cancels the freezes after its date and ends the one running
 * over it on that date. Freeze fees are not invoiced here, and the receipts carry no template data. Free periods
 * (assigned, or saved free days used) are {@link SubscriptionReducedPeriod} rows that overlap no other; a cash
 * subscription's end moves with their days; their receipts are the owner's journal entries. Blocked periods (by an
 * employee, or by a debt collection until it is stopped) are {@link SubscriptionBlockedPeriod} rows; a subscription
 * is BLOCKED while one covers today. The others give the plain answer.
 */
@Stateless
public class SubscriptionPeriodServiceBean implements SubscriptionPeriodService {

	/**
	 * Container-injected services: one for each kind of period row, and the journal service that
	 * writes free period receipts.
	 */
	@EJB private SubscriptionFreezePeriodEntityService subscriptionFreezePeriodEntityService;
	@EJB private SubscriptionReducedPeriodEntityService subscriptionReducedPeriodEntityService;
	@EJB private SubscriptionBlockedPeriodEntityService subscriptionBlockedPeriodEntityService;
	@EJB private JournalService journalService;

	@Override
	/**
	 * Its caller passes the saved free months to use as reducedDays. The period runs from the day to the end the client
	 * shows: the months' last day, then as many days more counted from that day; the subscription's saved free days and
	 * months are used up by them (more
	 * than it has is refused), and the period is kept as a free period of saved free days (see {@link #addFreePeriod}).
	 */
	public SignableReceiptDTO useSavedFreeDays(CenterInfo center, @Nullable CashRegister cashRegister, @NonNull Subscription subscription, @NonNull SimpleDate fromDate, int days, @Nullable Integer reducedDays, UserInterfaceType uiType, boolean computeOwnerBlocked, boolean generateSignableReceipt, @Nullable String comment) throws ClientException {
		// A null reducedDays means no months are used.
		int months = reducedDays == null ? 0 : reducedDays.intValue();
		Integer savedMonths = subscription.getSavedFreeMonths();
		// Refuses negative counts, a request for nothing, and more days or months than are saved;
		// with no saved months, any month count above zero is refused.
		if (days < 0 || months < 0 || days + months == 0 || days > subscription.getSavedFreeDaysAvailable()
				|| months > (savedMonths == null ? 0 : savedMonths.intValue())) {
			throw new IllegalArgumentException("The subscription has " + subscription.getSavedFreeDaysAvailable() + " saved free days and " + savedMonths
					+ " saved free months, not " + days + " days and " + months + " months to use");
		}
		SimpleDate toDate = fromDate;
		if (months > 0) {
			// Months are added first and days are then counted from that end: e.g. from Mar 15
			// with 1 month and 10 days, the months give Apr 14 and the days then give Apr 23; 10
			// days alone give Mar 15 to Mar 24.
			toDate = toDate.add(TimeUnit.MONTH, months).getPreviousDay();
		}
		if (days > 0) {
			toDate = toDate.add(TimeUnit.DAY, days).getPreviousDay();
		}
		// addFreePeriod checks for overlap before anything is written, so a refused period leaves
		// the saved counts as they were.
		SubscriptionReducedPeriod period = addFreePeriod(subscription, SubscriptionReducedPeriodType.SAVED_FREE_DAYS_USE, new SimpleDateInterval(fromDate, toDate),
				comment);
		// The saved counts drop only after the period is stored; null saved months stay null
		// rather than becoming a negative count.
		subscription.setSavedFreeDaysAvailable(subscription.getSavedFreeDaysAvailable() - days, savedMonths == null ? null : Integer.valueOf(savedMonths.intValue() - months));
		return freePeriodReceipt(center, period, comment, JournalEntryType.SAVED_FREE_DAYS_USE);
	}

	@Override
	/** The interval (its caller has checked and aligned it) is kept as an assigned free period (see {@link #addFreePeriod}). */
	public @NonNull SubscriptionFreePeriodAndSignableReceipt assignFreePeriod(CenterInfo center, CashRegister cashRegister, Subscription subscription, SimpleDateInterval dateInterval, String reasonComment, UserInterfaceType uiType, boolean generateSignableReceipt) throws ClientException {
		// The reason comment becomes both the period's text and the receipt's note.
		SubscriptionReducedPeriod period = addFreePeriod(subscription, SubscriptionReducedPeriodType.FREE_ASSIGNMENT, dateInterval, reasonComment);
		return new SubscriptionFreePeriodAndSignableReceipt(period.getDTO(),
				freePeriodReceipt(center, period, reasonComment, JournalEntryType.FREE_PERIOD_ASSIGNMENT));
	}

	@Override
	/**
	 * The free period ends on the stop date instead (not before it starts, and overlapping no other free period); a
	 * cash subscription's end date moves by as many days.
	 */
	public @NonNull SubscriptionFreePeriodAndSignableReceipt changeFreePeriodStopDate(@NonNull CenterInfo center, @NonNull Subscription subscription, @NonNull SubscriptionReducedPeriodKey reducedPeriodKey, @NonNull SimpleDate stopDate, CashRegister cashRegister, UserInterfaceType uiType) throws ClientException {
		SubscriptionReducedPeriod period = subscriptionReducedPeriodEntityService.get(reducedPeriodKey);
		SimpleDateInterval interval = period.getInterval();
		if (stopDate.before(interval.getFromDate())) {
			throw new IllegalArgumentException("The stop date " + stopDate + " is before the free period starts (" + interval.getFromDate() + ")");
		}
		// Only the end moves; the period keeps its start.
		SimpleDateInterval changed = new SimpleDateInterval(interval.getFromDate(), stopDate);
		// Passing the period itself keeps its own row out of the overlap check, so only other free
		// periods can block the change.
		checkNoOverlap(subscription, changed, period);
		// The difference in length moves a cash end date: e.g. cutting a 10-day period to 6 days
		// moves the end 4 days earlier, and lengthening it moves the end later.
		moveCashEndDate(subscription, changed.getDays() - interval.getDays());
		period.setInterval(changed);
		return new SubscriptionFreePeriodAndSignableReceipt(period.getDTO(),
				freePeriodReceipt(center, period, period.getText(), JournalEntryType.FREE_PERIOD_STOP_DATE_CHANGE));
	}

	@Override
	/**
	 * The free period is cancelled: a cash subscription's end date moves back by its days, and saved free days used
	 * by it are saved again (as days).
	 */
	public @NonNull SignableReceiptDTO cancelFreePeriod(CenterInfo center, @Nullable CashRegister cashRegister, @NonNull SubscriptionReducedPeriod reducedPeriod, UserInterfaceType uiType, boolean generateSignableReceipt) throws ClientException {
		if (reducedPeriod.getState() != SubscriptionPeriodState.ACTIVE) {
			throw new IllegalArgumentException("The free period is cancelled already");
		}
		Subscription subscription = reducedPeriod.getSubscription();
		// The length is read before the cancel; the whole length goes back, including days already
		// past.
		int days = reducedPeriod.getInterval().getDays();
		reducedPeriod.cancel();
		moveCashEndDate(subscription, -days);
		if (reducedPeriod.getType() == SubscriptionReducedPeriodType.SAVED_FREE_DAYS_USE) {
			// Only days are given back: the saved months are passed on unchanged, even when the
			// period used months.
			subscription.setSavedFreeDaysAvailable(subscription.getSavedFreeDaysAvailable() + days, subscription.getSavedFreeMonths());
		}
		return freePeriodReceipt(center, reducedPeriod, reducedPeriod.getText(), JournalEntryType.FREE_PERIOD_CANCELLATION);
	}

	/**
	 * A free period of the subscription: it may overlap no other free period; a cash subscription (whose free days
	 * come at its end) is extended by its days.
	 */
	private SubscriptionReducedPeriod addFreePeriod(Subscription subscription, SubscriptionReducedPeriodType type, SimpleDateInterval interval, String text)
			throws OverlappingReducedPeriodException {
		// The check comes before the row is created, so an overlap writes nothing and moves no end
		// date.
		checkNoOverlap(subscription, interval, null);
		SubscriptionReducedPeriod period = subscriptionReducedPeriodEntityService.create(subscription, null, null, type, interval, text);
		moveCashEndDate(subscription, interval.getDays());
		return period;
	}

	private void checkNoOverlap(Subscription subscription, SimpleDateInterval interval, @Nullable SubscriptionReducedPeriod self)
			throws OverlappingReducedPeriodException {
		for (SubscriptionReducedPeriod other : subscriptionReducedPeriodEntityService.findBySubscriptionOverlapping(subscription,
				interval.getFromDate().getDateForSQL(), interval.getToDate().getDateForSQL())) {
			// Only active rows other than self that are not of type FREEZE block a period;
			// cancelled rows and FREEZE rows may overlap freely.
			if (other.getState() == SubscriptionPeriodState.ACTIVE && (self == null || !other.getKey().equals(self.getKey()))
					&& other.getType() != SubscriptionReducedPeriodType.FREEZE) {
				throw new OverlappingReducedPeriodException(interval, other.getInterval(), other.getText());
			}
		}
	}

	/** A cash subscription with an end date ends the days later (earlier when negative). */
	private static void moveCashEndDate(Subscription subscription, int days) {
		SimpleDate end = subscription.getEndDate();
		// Nothing moves when the days are zero, when there is no end date, or when the
		// subscription type is not CASH.
		if (days != 0 && end != null && subscription.getSubscriptionType().getType() == SubscriptionTypeType.CASH) {
			subscription.setEndDate(end.add(TimeUnit.DAY, days));
		}
	}

	/** The owner's journal receipt of the free period, with the text as its note. */
	SignableReceiptDTO freePeriodReceipt(CenterInfo center, SubscriptionReducedPeriod period, @Nullable String text, JournalEntryType<Integer> type) {
		Subscription subscription = period.getSubscription();
		// The entry is written on the owner's journal with the RECEIPT layout and the period's key
		// as its reference; its DTO carries the center, the subscription, the owner and the
		// period.
		return journalService.createPersonReceipt(subscription.getOwnerKey(), TemplateLayout.RECEIPT, new FreePeriodReceiptDTO(center,
				subscription.getSubscriptionDTO(), subscription.getOwner().getDTO().toPersonTO(), period.getDTO()), text, type, period.getKey());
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
	/** A blocked period from the date to the end date (none: until it is stopped); see {@link #updateBlocked}. */
	public @NonNull SubscriptionBlockedPeriod createEmployeeBlockedPeriod(@NonNull Subscription subscription, @NonNull SimpleDate date, SimpleDate toDate, @NonNull String comment) throws ClientException {
		// A null end date gives a period with no end; a period that starts and ends on the same
		// day is allowed.
		if (toDate != null && toDate.before(date)) {
			throw new IllegalArgumentException("The blocked period ends (" + toDate + ") before it starts (" + date + ")");
		}
		SubscriptionBlockedPeriod period = subscriptionBlockedPeriodEntityService.create(subscription, null, null, SubscriptionBlockedPeriodType.EMPLOYEE, date,
				toDate, comment);
		// The sub-state is worked out again from all periods that cover today, so a period
		// starting later leaves it as it was.
		updateBlocked(subscription);
		return period;
	}

	@Override
	/** A debt collection blocks the subscription from today until it is stopped; the one running today when there is one. */
	public @NonNull SubscriptionBlockedPeriod createDebtCollectionBlockedPeriod(@NonNull Subscription subscription) throws ClientException {
		SimpleDate today = subscription.getToday();
		// Looks for active debt collection periods on today's date and returns the first one
		// found, so repeated calls don't stack periods.
		List<SubscriptionBlockedPeriod> running = subscriptionBlockedPeriodEntityService.findActiveBySubscriptionAndType(subscription,
				SubscriptionBlockedPeriodType.DEBT_COLLECTION.name(), today.getDateForSQL());
		if (!running.isEmpty()) {
			return running.get(0);
		}
		// A new one starts today with no end and no text.
		SubscriptionBlockedPeriod period = subscriptionBlockedPeriodEntityService.create(subscription, null, null, SubscriptionBlockedPeriodType.DEBT_COLLECTION,
				today, null, null);
		updateBlocked(subscription);
		return period;
	}

	@Override
	public boolean stopCurrentDebtCollectionBlockedPeriod(@NonNull Subscription subscription) throws ClientException {
		return false;
	}

	@Override
	/**
	 * The debt collection's blocked periods end: one that has started ends yesterday (is cancelled when it started
	 * today), a later one is cancelled.
	 *
	 * @return whether there was one
	 */
	public boolean stopDebtCollectionBlockedPeriods(@NonNull Subscription subscription) throws ClientException {
		SimpleDate today = subscription.getToday();
		// The periods of this type that are not before today; each is ended or cancelled by when
		// it started.
		List<SubscriptionBlockedPeriod> periods = subscriptionBlockedPeriodEntityService.findBySubscriptionTypeAndNotBefore(subscription,
				SubscriptionBlockedPeriodType.DEBT_COLLECTION.name(), today.getDateForSQL());
		for (SubscriptionBlockedPeriod period : periods) {
			// A period that started before today ends yesterday, e.g. one from Mar 1 with today
			// Mar 10 ends Mar 9; one starting today or later is cancelled, since ending it
			// yesterday would put its end before its start.
			if (period.getStartDate().before(today)) {
				period.setEndDate(today.getPreviousDay());
			} else {
				period.cancel();
			}
		}
		// Recomputed once after all the periods have changed, not after each one.
		updateBlocked(subscription);
		return !periods.isEmpty();
	}

	@Override
	/**
	 * The blocked period is cancelled.
	 *
	 * @return false when it was cancelled already
	 */
	public boolean cancelBlockedPeriod(@NonNull SubscriptionBlockedPeriod blockedPeriod) throws ClientException {
		if (blockedPeriod.getState() != SubscriptionPeriodState.ACTIVE) {
			return false;
		}
		// The sub-state is recomputed after the cancel, so a subscription blocked only by this
		// period stops being BLOCKED.
		blockedPeriod.cancel();
		updateBlocked(blockedPeriod.getSubscription());
		return true;
	}

	/**
	 * A subscription is BLOCKED (its sub-state, which its privileges follow) while a blocked period covers today, and
	 * no longer blocked once none does.
	 */
	private void updateBlocked(Subscription subscription) {
		// The subscription is blocked when any period covering today is active; cancelled ones are
		// ignored.
		boolean blocked = false;
		for (SubscriptionBlockedPeriod period : subscriptionBlockedPeriodEntityService.findBySubscriptionOverlapping(subscription,
				subscription.getToday().getDateForSQL())) {
			blocked |= period.getState() == SubscriptionPeriodState.ACTIVE;
		}
		// The sub-state is written only when it has to change, and the state is kept; when no
		// period blocks, only a BLOCKED sub-state is reset to NONE and any other is left alone.
		if (blocked && subscription.getSubState() != SubscriptionSubState.BLOCKED) {
			subscription.setCheckedState(subscription.getState(), SubscriptionSubState.BLOCKED, false);
		} else if (!blocked && subscription.getSubState() == SubscriptionSubState.BLOCKED) {
			subscription.setCheckedState(subscription.getState(), SubscriptionSubState.NONE, false);
		}
	}

	@Override
	public List<SubscriptionBlockedPeriod> createSanction(Subscription subscription, int blockedDays, String comment) throws ClientException {
		return new ArrayList<>();
	}

	@Override
	public @NonNull SignableReceiptDTO createFreezePeriod(CenterInfo center, CashRegister cashRegister, Subscription subscription, SubscriptionFreezePeriodType freezePeriodType, SimpleDateInterval dateInterval, String comment, TemplateLayout printProfile, FederatedIntegerSubKey invoicePartPk, UserInterfaceType uiType) throws ClientException {
		// Passes null for computeOwnerBlocked and TRUE for generateSignableReceipt.
		return createFreezePeriod(center, cashRegister, subscription, freezePeriodType, dateInterval, comment, printProfile, invoicePartPk, uiType, null,
				Boolean.TRUE);
	}

	@Override
	public @NonNull SignableReceiptDTO createFreezePeriod(CenterInfo center, CashRegister cashRegister, Subscription subscription, SubscriptionFreezePeriodType freezePeriodType, SimpleDateInterval dateInterval, String comment, TemplateLayout printProfile, FederatedIntegerSubKey invoicePartPk, UserInterfaceType uiType, Boolean computeOwnerBlocked, Boolean generateSignableReceipt) throws ClientException {
		// Validation runs first, so a refused freeze writes no row and leaves the state alone.
		validateFreezePeriod(subscription, freezePeriodType, dateInterval);
		subscriptionFreezePeriodEntityService.create(subscription, freezePeriodType, dateInterval, comment, invoicePartPk, uiType);
		// Only a freeze that covers today freezes the subscription now, keeping its sub-state; a
		// later one leaves the state as it is.
		if (includes(dateInterval, subscription.getToday())) {
			subscription.setCheckedState(SubscriptionState.FROZEN, subscription.getSubState(), false);
		}
		return receipt(subscription, TemplateType.CREATE_FREEZE_RECEIPT, printProfile);
	}

	@Override
	public void validateFreezePeriod(Subscription subscription, SubscriptionFreezePeriodType freezePeriodType, SimpleDateInterval dateInterval) throws ClientException {
		// A null or NONE type is refused, and UNRESTRICTED also needs the subscription type's
		// permission.
		if (!subscription.isFreezeAllowed() || freezePeriodType == null || freezePeriodType == SubscriptionFreezePeriodType.NONE
				|| (freezePeriodType == SubscriptionFreezePeriodType.UNRESTRICTED && !subscription.getSubscriptionType().isUnrestrictedFreezeAllowed())) {
			throw new FreezeNotAllowedException();
		}
		SimpleDate start = dateInterval.getFromDate();
		SimpleDate end = dateInterval.getToDate();
		// A freeze may start today but not on an earlier day.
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
		// The end must not come before the start plus the minimum less one day: e.g. with a
		// minimum that adds one month to Jan 1, the end must be Jan 31 or later.
		if (limit != null && limit.getMinDuration() != null && end.before(start.add(limit.getMinDuration()).getPreviousDay())) {
			throw new FreezeTooShortException(dateInterval, limit.getMinDuration());
		}
		// The same bound caps the end: with a maximum that adds one month to Jan 1, the end may
		// not be after Jan 31.
		if (limit != null && limit.getMaxDuration() != null && end.after(start.add(limit.getMaxDuration()).getPreviousDay())) {
			throw new FreezeTooLongException(dateInterval, limit.getMaxDuration());
		}
		// new Date(0) is the epoch, so this bound leaves every freeze of the subscription for the
		// named query to return.
		List<SubscriptionFreezePeriod> existing = subscriptionFreezePeriodEntityService.findBySubscriptionAndNotBefore(subscription, new Date(0));
		for (SubscriptionFreezePeriod freeze : existing) {
			SimpleDateInterval other = freeze.getInterval();
			// The overlap test is inclusive: two intervals share a day unless one ends before the
			// other starts, so Feb 1 to Feb 10 and Feb 10 to Feb 20 overlap.
			if (!other.getFromDate().after(end) && !other.getToDate().before(start)) {
				throw new OverlappingFreezePeriodException(dateInterval, other, freeze.getText());
			}
		}
		// The count covers the freezes that already exist, not the new one: e.g. a limit of 2 with
		// 2 existing refuses a third.
		if (limit != null && limit.getMaxFreezesCount() != null && existing.size() >= limit.getMaxFreezesCount().intValue()) {
			throw new TooManyFreezesTotalException(limit.getMaxFreezesCount().intValue());
		}
	}

	@Override
	public SignableReceiptDTO cancelOrTerminateFreezePeriod(CenterInfo center, CashRegister cashRegister, SubscriptionFreezePeriod freezePeriod, SimpleDate toDate, TemplateLayout printProfile, CancellationFreezePeriodParameter cancellationFreezePeriodParameter) throws ClientException {
		// A freeze that starts after today is cancelled whole; one that starts today or earlier is
		// ended on toDate instead.
		if (freezePeriod.getInterval().getFromDate().after(freezePeriod.getSubscription().getToday())) {
			return cancelFreezePeriod(center, cashRegister, freezePeriod, printProfile, cancellationFreezePeriodParameter);
		}
		return terminateFreezePeriod(center, cashRegister, freezePeriod, toDate, printProfile, cancellationFreezePeriodParameter);
	}

	@Override
	public SignableReceiptDTO cancelFreezePeriod(CenterInfo center, CashRegister cashRegister, SubscriptionFreezePeriod freezePeriod, TemplateLayout printProfile, CancellationFreezePeriodParameter cancellationFreezePeriodParameter) throws ClientException {
		Subscription subscription = freezePeriod.getSubscription();
		// A null parameter gives no interface type; the caller's employee key is recorded as the
		// cancelling employee.
		freezePeriod.cancel(cancellationFreezePeriodParameter == null ? null : cancellationFreezePeriodParameter.getUserInterfaceType(),
				SecurityUtil.getSecurityChecker().getCallerEmployeeKey());
		// Passing true lets a FROZEN subscription go ACTIVE whatever the dates are, as long as the
		// parameter allows status updates.
		unfreezeIfEnded(subscription, freezePeriod.getInterval(), cancellationFreezePeriodParameter, true);
		return receipt(subscription, TemplateType.CANCEL_FREEZE_RECEIPT, printProfile);
	}

	@Override
	public SignableReceiptDTO terminateFreezePeriod(CenterInfo center, CashRegister cashRegister, SubscriptionFreezePeriod freezePeriod, SimpleDate toDate, TemplateLayout printProfile, CancellationFreezePeriodParameter cancellationFreezePeriodParameter) throws ClientException {
		Subscription subscription = freezePeriod.getSubscription();
		SimpleDateInterval interval = freezePeriod.getInterval();
		// An end before the start is refused; ending on the start day is allowed.
		if (toDate.before(interval.getFromDate())) {
			throw new FreezeNotAllowedException();
		}
		freezePeriod.setInterval(new SimpleDateInterval(interval.getFromDate(), toDate));
		// The subscription goes ACTIVE only when the shortened freeze no longer covers today, e.g.
		// when it now ends yesterday.
		unfreezeIfEnded(subscription, freezePeriod.getInterval(), cancellationFreezePeriodParameter, false);
		return receipt(subscription, TemplateType.CHANGE_FREEZE_RECEIPT, printProfile);
	}

	@Override
	public SignableReceiptDTO updateFreezePeriod(CenterInfo center, CashRegister cashRegister, SubscriptionFreezePeriod freezePeriod, SimpleDate toDate, String comment, TemplateLayout printProfile, UserInterfaceType uiType, boolean generateSignableReceipt, Boolean computeOwnerBlocked) throws ClientException {
		// The same bound as for a termination, but the state is not touched here and the comment
		// replaces the text, even when it is null.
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
		// The checker may be null, in which case the cancels record no employee.
		ISecurityChecker checker = SecurityUtil.getSecurityChecker();
		// Fetches the freezes not before the day after the stop date; the named query decides how
		// "not before" is matched.
		for (SubscriptionFreezePeriod freeze : subscriptionFreezePeriodEntityService.findBySubscriptionAndNotBefore(subscription, stopDate.getNextDay().getDateForSQL())) {
			SimpleDateInterval interval = freeze.getInterval();
			// E.g. with a stop on Mar 31, a freeze from Apr 5 to Apr 20 is cancelled, while one
			// from Mar 20 to Apr 10 now ends on Mar 31.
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
		// A null parameter means the state is updated; the sub-state is always kept.
		boolean update = parameter == null || parameter.isUpdateSubscriptionStatus();
		if (update && subscription.getState() == SubscriptionState.FROZEN && (cancelled || !includes(interval, subscription.getToday()))) {
			subscription.setCheckedState(SubscriptionState.ACTIVE, subscription.getSubState(), false);
		}
	}

	private static boolean includes(SimpleDateInterval interval, SimpleDate day) {
		// Both ends count as inside, so a freeze ending today still covers today.
		return !day.before(interval.getFromDate()) && !day.after(interval.getToDate());
	}

	/** The receipt of a freeze change for the owner, in the subscription's center; the template gives its text. */
	private static SignableReceiptDTO receipt(Subscription subscription, TemplateType templateType, TemplateLayout printProfile) {
		// The template type's name serves as the text; the receipt carries the owner, the
		// subscription's center and an empty list of signature settings.
		return new SignableReceiptDTO(null, subscription.getOwnerKey(), templateType.toString(), null, null, subscription.getCenterKey(), templateType,
				printProfile, null, new ArrayList<SignatureConfigurationData>());
	}
}
