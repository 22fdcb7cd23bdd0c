package dk.talnotia.eclub.subscription;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.booking.exceptions.InvalidFreePeriodException;
import com.dorviren.clublead.server.booking.exceptions.InvalidSubscriptionStateException;
import com.dorviren.clublead.server.booking.exceptions.NotSupportedForCourseClipCardSubscription;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.server.subscription.ClipcardService;
import com.dorviren.clublead.server.subscription.FreePeriodAssignMessageData;
import com.dorviren.clublead.server.subscription.SubscriptionAuthorizationService;
import com.dorviren.clublead.server.subscription.SubscriptionFreePeriodAndSignableReceipt;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodIntervalService;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodService;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriodDTO;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.clublead.server.util.FlushClientUtil;
import com.dorviren.clublead.util.BigDecimals;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.ic.StartOrEndDateWithinUpfrontPaymentPeriodPredicate;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.payment.AdvanceNoticeSourceType;
import dk.talnotia.eclub.gl.payment.cashcollection.DebtCollectionCheckCommand;
import dk.talnotia.eclub.person.EntityLocker;
import dk.talnotia.eclub.person.JournalEntryCreateDTO;
import dk.talnotia.eclub.person.JournalEntryEntityService;
import dk.talnotia.eclub.person.JournalService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonExternalIdCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.person.TransferInternalResult;
import dk.talnotia.eclub.person.TransferSubscriptionResultDTO;
import dk.talnotia.eclub.subscription.transfer.SubscriptionTransferService;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.control.server.ClientCacheType;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every method here needs STAFF or SYSTEM unless it declares its own roles; cancelStopDate also
 * admits MEMBER.
 */
@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class SubscriptionFacadeBean extends FacadeBeanBase implements SubscriptionFacade {

	private static final Logger log = LoggerFactory.getLogger(SubscriptionFacadeBean.class);

	@EJB
	private ClipcardEntityService clipcardEntityService;
	@EJB
	private JournalService journalService;
	@EJB
	private SubscriptionEntityService subscriptionEntityService;
	@EJB
	private SubscriptionService subscriptionService;
	@EJB
	private SubscriptionAuthorizationService subscriptionAuthorizationService;
	@EJB
	private ClipcardService clipcardService;
	@EJB
	private SubscriptionPeriodIntervalService subscriptionPeriodIntervalService;
	@EJB
	private SubscriptionPeriodService subscriptionPeriodService;
	@EJB
	private SubscriptionTransferService subscriptionTransferService;
	@EJB
	private PaymentAgreementService paymentAgreementService;
	@EJB
	private CashRegisterEntityService cashRegisterEntityService;
	@EJB
	private ScopeProviderService scopeProviderService;
	@EJB
	private JournalEntryEntityService journalEntryEntityService;


	// Each price check runs on its own, so a change can require both rights, one, or neither. If
	// the new price equals both the current subscription price and the binding price, no right is
	// needed.
	protected void checkAdjustPriceAction(Subscription subscription, BigDecimal newPrice, SimpleDate fromDate) {
		SimpleDate bindingEndDate = subscription.getBindingEndDate();
		BigDecimal oldBindingPrice = subscription.getBindingPrice();

		boolean subscriptionPriceDifferent = !BigDecimals.equalValues(newPrice, subscription.getSubscriptionPrice());
		boolean bindingPriceDifferent = !BigDecimals.equalValues(newPrice, oldBindingPrice);

		// The binding price right is needed only when a binding end date exists and falls on or
		// after fromDate. For example, if binding ends on day D and the price changes from D+1,
		// only the subscription price check can apply.
		if (bindingEndDate != null && !bindingEndDate.before(fromDate) && bindingPriceDifferent) {
			getSecurityChecker().checkCallerInScopedRole(Actions.ADJUST_BINDING_PRICE_MANUALLY, subscription.getCenterKey());
		}
		if (subscriptionPriceDifferent) {
			getSecurityChecker().checkCallerInScopedRole(Actions.ADJUST_SUBSCRIPTION_PRICE_MANUALLY, subscription.getCenterKey());
		}
	}

	public void changeBindingEnddate(FederatedIntegerKey subscriptionKey, SimpleDate newBindingEnddate) {
		Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));

		// The type check runs before the permission check. Unsupported types are rejected whatever
		// the caller's rights.
		if (!subscription.getSubscriptionType().getType().isRecurringNotClipcard()) {
			throw new EJBException("Only subscriptions of type EFT or COURSE can have their binding enddate changed");
		}

		getSecurityChecker().checkCallerInScopedRole(Actions.CHANGE_BINDING_PERIOD, subscriptionKey.getCenter());

		SimpleDate startDate = subscription.getStartDate();
		// The new date must lie between the start date, billed-until date and end date, inclusive
		// at each end. Any of these that is null is not checked.
		if (startDate != null && startDate.after(newBindingEnddate)) {
			throw new EJBException("New date cannot be before startdate");
		}

		SimpleDate billedUntilDate = subscription.getBilledUntilDate();
		if (billedUntilDate != null) {
			if (billedUntilDate.after(newBindingEnddate)) {
				throw new EJBException("New date cannot be before billedUntilDate");
			}
		}

		SimpleDate endDate = subscription.getEndDate();
		if (endDate != null) {
			if (endDate.before(newBindingEnddate)) {
				throw new EJBException("New date cannot be after endDate");
			}
		}

		// Only the date is set here; no journal entry is written for this change.
		subscription.setBindingEndDate(newBindingEnddate);
	}

	public void adjustSavedFreeDays(FederatedIntegerKey subscriptionKey, int newSavedFreeDays, Integer newSavedFreeMonths) {
		Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
		subscriptionAuthorizationService.checkEditSponsoredSubscription(subscription);

		int oldSavedFreeDays = subscription.getSavedFreeDaysAvailable();
		Integer oldSavedFreeMonths = subscription.getSavedFreeDaysAvailable();
		subscription.setSavedFreeDaysAvailable(newSavedFreeDays, newSavedFreeMonths);

		// A journal note is written only when this comparison finds a change, so an unchanged save
		// leaves no note.
		if (!((oldSavedFreeDays == newSavedFreeDays) && Objects.equals(oldSavedFreeMonths, newSavedFreeMonths))) {
			String name = "Subscription saved free days update";
			String text = "The number of saved free days for subscription " + subscription.getSubscriptionType().getProduct().getName() + " has changed from " + oldSavedFreeDays + " days" + getMonthsText(oldSavedFreeMonths) + " to " + newSavedFreeDays + " days" + getMonthsText(newSavedFreeMonths);

			JournalEntryCreateDTO<?> journalEntryDTO = JournalEntryCreateDTO.getNoteSimple(subscription.getOwnerPk(), name, text);
			journalEntryEntityService.create(journalEntryDTO);
		}
	}

	// Null and zero both give an empty suffix; 3 gives ", 3 months".
	private String getMonthsText(Integer oldSavedFreeMonths) {
		if (oldSavedFreeMonths == null || oldSavedFreeMonths.intValue() == 0) {
			return "";
		}

		return ", " + oldSavedFreeMonths + " months";
	}

	@RolesAllowed({ "SYSTEM", "STAFF", "MEMBER" })
	public SignableReceiptDTO cancelStopDate(FederatedIntegerKey subscriptionKey, int terminationCenterId, TemplateLayout layout) {
		SignableReceiptDTO signableReceiptDTO = subscriptionService.cancelStopDate(subscriptionKey, terminationCenterId, layout);
		// The stop-requested flag is cleared only after cancelStopDate returns; if that call
		// throws, the flag is left as it was.
		subscriptionService.updateStopRequestedByMember(subscriptionKey, false);

		return signableReceiptDTO;
	}

	@Override
	public @NonNull SignableReceiptDTO assignFreePeriod(@NonNull CenterKey centerKey, @Nullable CashRegisterKey cashRegisterKey, @NonNull SubscriptionKey subscriptionKey, @NonNull SimpleDateInterval interval, String text, UserInterfaceType userInterfaceType) throws ClientException {
		return assignFreePeriodHelper(centerKey, cashRegisterKey, subscriptionKey, interval, text, userInterfaceType).getSignableReceiptDTO();
	}

	public @NonNull SubscriptionReducedPeriodDTO createFreePeriod(@NonNull CenterKey centerKey,
																 @Nullable CashRegisterKey cashRegisterKey,
																 @NonNull SubscriptionKey subscriptionKey,
																 @NonNull SimpleDateInterval interval,
																 String text,
																 UserInterfaceType userInterfaceType) throws ClientException {
		return assignFreePeriodHelper(centerKey, cashRegisterKey, subscriptionKey, interval, text, userInterfaceType).getSubscriptionReducedPeriodDTO();
	}

	// The cash register is optional and is loaded only when a key is given.
	private @NonNull SubscriptionFreePeriodAndSignableReceipt assignFreePeriodHelper(@NonNull CenterKey centerKey, @Nullable CashRegisterKey cashRegisterKey, @NonNull SubscriptionKey subscriptionKey, @NonNull SimpleDateInterval interval, String text, UserInterfaceType userInterfaceType) throws ClientException {
		CenterInfo center = scopeProviderService.getCenter(centerKey);
		Subscription subscription = subscriptionEntityService.get(subscriptionKey);
		CashRegister cashRegister = (cashRegisterKey != null ? cashRegisterEntityService.get(cashRegisterKey) : null);

		return assignFreePeriod(center, subscription, cashRegister, interval, text, userInterfaceType);
	}

	// All validation and the permission check run before anything changes. The advance notice and
	// the debt collection check follow the assignment so they see the new free period.
	private @NonNull SubscriptionFreePeriodAndSignableReceipt assignFreePeriod(@NonNull CenterInfo center, @NonNull Subscription subscription, @Nullable CashRegister cashRegister, @NonNull SimpleDateInterval interval, String message, UserInterfaceType userInterfaceType) throws ClientException {
		validateSubscriptionForCreatingAFreePeriod(interval, subscription);
		validateFreePeriodInterval(subscription, interval);

		SimpleDate billedUntilDate = subscription.getBilledUntilDate();
		// Permission is checked against the interval the caller asked for, before it is widened
		// below.
		checkAssignFreePeriodAction(subscription.getSubscriptionKey(), interval, billedUntilDate);

		// The interval may be widened to whole periods here; the assignment uses the widened
		// interval, not the requested one.
		interval = subscriptionPeriodIntervalService.orAdjustedIntervalToPeriodWholeExtension(interval, subscription);

		SubscriptionFreePeriodAndSignableReceipt subscriptionFreePeriodAndSignableReceipt = subscriptionPeriodService.assignFreePeriod(center, cashRegister, subscription, interval, message, userInterfaceType, true);

		FreePeriodAssignMessageData messageData = new FreePeriodAssignMessageData(subscription.getOwner().getRecord(), subscriptionFreePeriodAndSignableReceipt);
		paymentAgreementService.generateAdvanceNotice(subscription, AdvanceNoticeSourceType.ADD_FREE_PERIOD, messageData);

		new DebtCollectionCheckCommand(subscription.getOwner(), false).execute();

		return subscriptionFreePeriodAndSignableReceipt;
	}

	// Cash subscriptions in ENDED or WINDOW are rejected. With an installment plan, a free period
	// may not start or end inside the upfront payment period. Course subscriptions with a
	// recurring clipcard product are always rejected.
	private void validateSubscriptionForCreatingAFreePeriod(SimpleDateInterval interval, Subscription subscription) throws InvalidSubscriptionStateException, InvalidFreePeriodException, NotSupportedForCourseClipCardSubscription {
		if (SubscriptionTypeType.CASH.equals(subscription.getSubscriptionType().getType())) {
			SubscriptionState state = subscription.getState();
			if (state == SubscriptionState.ENDED || state == SubscriptionState.WINDOW) {
				throw new InvalidSubscriptionStateException(state, subscription.getSubscriptionKey());
			}
		}
		if (subscription.hasInstallmentPlan()) {

			List<SubscriptionPeriodPartInfoTO> existingSubscriptionPeriodParts = subscriptionService.getSubscriptionPeriodParts(subscription.getSubscriptionKey(), false);
			boolean periodOverlaps = StartOrEndDateWithinUpfrontPaymentPeriodPredicate.test(existingSubscriptionPeriodParts, interval);
			if (periodOverlaps) {
				throw new InvalidFreePeriodException("Free period should be outside subscription's initial payment period");
			}
		}
		if (subscription.getSubscriptionType().getType().isCourse() && subscription.getSubscriptionType().getRecurringClipcardProduct() != null) {
			throw new NotSupportedForCourseClipCardSubscription("Free periods are not supported for course subscription with recurring clipcards");
		}
	}

	// The type-specific bounds are checked before start against stop. A start equal to the stop is
	// accepted as a one-day period.
	private void validateFreePeriodInterval(Subscription subscription, SimpleDateInterval freePeriodInterval) throws InvalidFreePeriodException {
		SimpleDate freePeriodStartDate = freePeriodInterval.getFromDate();
		SimpleDate freePeriodStopDate = freePeriodInterval.getToDate();

		log.debug("Stop and start for free periods for subscription with key {} are {} - {}", subscription.getKey(), freePeriodStartDate, freePeriodStopDate);

		if (SubscriptionTypeType.CASH.equals(subscription.getSubscriptionType().getType())) {
			// For cash subscriptions the free period must start exactly one day after the end
			// date: if the subscription ends on day D, the start must be D+1. This expects a
			// non-null end date.
			if (!freePeriodStartDate.equals(subscription.getEndDate().add(TimeUnit.DAY, 1))) {
				throw new InvalidFreePeriodException("The free period start date '" + freePeriodStartDate + "' must be the day after subscription end date '" + subscription.getEndDate() + "' for Cash subscriptions");
			}
		}
		else {
			// For other types the free period must start on or after the subscription start, and
			// must not end after the end date when one is set.
			if (subscription.getStartDate().after(freePeriodStartDate)) {
				throw new InvalidFreePeriodException("The free period start date '" + freePeriodStartDate + "' cannot be before the subscription start date '" + subscription.getStartDate() + "'");
			}
			if ((subscription.getEndDate() != null) && subscription.getEndDate().before(freePeriodStopDate)) {
				throw new InvalidFreePeriodException("The free period end date '" + freePeriodStopDate + "' cannot be after the subscription end date '" + subscription.getEndDate() + "'");
			}
		}

		if (freePeriodStartDate.after(freePeriodStopDate)) {
			log.debug("Free period start date is after stop date. Start: '{}', stop: '{}'", freePeriodStartDate, freePeriodStopDate);
			throw new InvalidFreePeriodException("Free period stop date is before the start date. Subscription start date is set to " + subscription.getStartDate().toString() + " and stop date to " + (subscription.getEndDate() == null ? null : subscription.getEndDate().toString()));
		}
	}

	private void checkAssignFreePeriodAction(@NonNull SubscriptionKey subscriptionKey, @NonNull SimpleDateInterval interval, @Nullable SimpleDate billedUntilDate) {
		// A free period starting after the billed-until date, or on any subscription with no
		// billed-until date, needs ASSIGN_FREE_SUBSCRIPTION_PERIOD_AFTER_BUD_ONLY. One starting on
		// or before that date needs ASSIGN_FREE_SUBSCRIPTION_PERIOD.
		if (billedUntilDate == null || billedUntilDate.before(interval.getFromDate())) {
			getSecurityChecker().checkCallerInScopedRole(Actions.ASSIGN_FREE_SUBSCRIPTION_PERIOD_AFTER_BUD_ONLY, subscriptionKey.getCenterId());
		}
		else {
			getSecurityChecker().checkCallerInScopedRole(Actions.ASSIGN_FREE_SUBSCRIPTION_PERIOD, subscriptionKey.getCenterId());
		}
	}

	public ClipcardKey transferClipcard(FederatedIntegerKey transferToKey, FederatedIntegerSubKey cardToTransfer) throws ClientException {
		// The caller must hold TRANSFER_CLIPCARD in the receiving person's center, checked here
		// before the clipcard is loaded.
		getSecurityChecker().checkCallerInScopedRole(Actions.TRANSFER_CLIPCARD, transferToKey.getCenter());

		Clipcard oldClipcardEntity = clipcardEntityService.get(ClipcardKey.fromFederatedIntegerSubKey(cardToTransfer));

		// Also needs authorization in the center of the current owner.
		getSecurityChecker().checkCallerInScopedRole(Actions.TRANSFER_CLIPCARD, oldClipcardEntity.getOwnerPk().getCenter());

		return clipcardService.transferClipcard(PersonKey.fromFederatedIntegerKey(transferToKey), oldClipcardEntity);
	}

	public TransferSubscriptionResultDTO transferSubscriptionForPerson(FederatedIntegerKey cashRegisterKey, PersonKey personKey, CenterKey newCenter, SubscriptionTransferDTO subscriptionTransferDTO, Map<String, Object> transferParameters) throws ClientException {
		CenterInfo newCenterInfo = scopeProviderService.getGlobal().getCenter(newCenter);
		Person currentPerson = getPerson(personKey);
		checkNewCenter(personKey, newCenter, newCenterInfo, currentPerson);

		// This DTO is read before the transfer, so its name, key and home center are the
		// pre-transfer values used in the journal entry.
		SubscriptionDTO subscriptionDTO = subscriptionTransferDTO.getSubscriptionDTO();

		log.debug("Start transfer of subscription with SubscriptionKey {}, to new center {} ", subscriptionDTO.getSubscriptionKey(), newCenter);

		// The subscription lock is taken before the transfer so the transfer runs under it.
		EntityLocker.lockSubscription(subscriptionTransferDTO.getSubscriptionDTO().getSubscriptionKey().toFederatedIntegerKey());

		TransferInternalResult internalResult = subscriptionTransferService.transferSubscription(cashRegisterKey, currentPerson, newCenter.toInt(), subscriptionTransferDTO, transferParameters);

		// The person is fetched again after the transfer instead of reusing currentPerson.
		TransferSubscriptionResultDTO resultDTO = new TransferSubscriptionResultDTO(subscriptionDTO, getPerson(personKey).getDTO(), internalResult);

		createJournalEntry(newCenterInfo, subscriptionDTO, resultDTO);

		// Other clients in scope are told to flush person-based caches; the caller is excluded.
		FlushClientUtil.sendFlushToClientsInScopeButNotCaller(resultDTO, ClientCacheType.PERSON_BASED);

		Collection<PersonKey> keysToFlush = new ArrayList<>();
		keysToFlush.add(personKey);
		// Only this person's entry in the external id cache is flushed.
		PersonExternalIdCache.getInstance().flush(keysToFlush);

		return resultDTO;
	}

	public void createJournalEntry(CenterInfo newCenterInfo, SubscriptionDTO subscriptionDTO, TransferSubscriptionResultDTO transfer) {
		BundleHandle bundle = ServerBundleHandleFactory.getCustom(PersonService.class, transfer.getPerson().getPersonKey().getCenterKey());
		String oldSubscriptionName = subscriptionDTO.getName();
		SubscriptionKey oldSubscriptionKey = subscriptionDTO.getSubscriptionKey();

		// The old center comes from the subscription's pre-transfer home center held in the DTO.
		CenterInfo oldCenterInfo = scopeProviderService.getGlobal().getCenter(subscriptionDTO.getSubscriptionHomeCenter().intValue());

		journalService.createJournalEntry(getJournalEntryDTO(newCenterInfo, transfer, bundle, oldSubscriptionName, oldSubscriptionKey, oldCenterInfo), false);
	}

	private JournalEntryCreateDTO<?> getJournalEntryDTO(CenterInfo newCenterInfo, TransferSubscriptionResultDTO transfer, BundleHandle bundle, String oldSubscriptionName, SubscriptionKey oldSubscriptionKey, CenterInfo oldCenterInfo) {
		String journalEntrySubject = bundle.getText("_eClub_SUBSCRIPTION_TRANSFERRED");
		// Arguments, in order: old subscription name, old key, old center name, new center name,
		// and the calling employee's login name.
		String journalEntryText = bundle.getText("_eClub_SUBSCRIPTION_TRANSFERRED_TO_NEW_CENTER", oldSubscriptionName, oldSubscriptionKey, oldCenterInfo.getName(), newCenterInfo.getName(), getCallerEmployeeKey().toLoginName(LoginNameType.EMPLOYEE));
		return JournalEntryCreateDTO.getNoteSimple(transfer.getPerson().getPersonKey(), journalEntrySubject, journalEntryText);
	}
}
