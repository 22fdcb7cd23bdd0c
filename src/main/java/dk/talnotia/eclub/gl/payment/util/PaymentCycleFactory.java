package dk.talnotia.eclub.gl.payment.util;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;
import com.dorviren.clublead.common.payment.PaymentCollectionPolicyType;
import com.dorviren.clublead.common.payment.PaymentCycleConfigDataIntf;
import com.dorviren.clublead.common.payment.PaymentCycleType;
import com.dorviren.clublead.common.payment.RefundsEnablementMode;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.DayOfTwoWeeks;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.gl.payment.EFTRenewalPolicyTypeOverrideBehavior;
import dk.talnotia.eclub.gl.payment.PaymentAccount;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentCollectionStatus;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;
import dk.talnotia.eclub.time.AlwaysAvailable;
import dk.talnotia.eclub.time.AlwaysAvailableOnBusinessDays;
import dk.talnotia.eclub.time.Availability;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.TimeZone;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds payment cycles from one configuration. FIXED types give a GenericPaymentCycle; every
 * other type gives a RelativePaymentCycle. When an agreement is set, it also supplies the time
 * zone, the individual deduction day, the creation date and the clearing house availability.
 */
public final class PaymentCycleFactory implements PaymentCycleProvider {
	private final static Logger log = LoggerFactory.getLogger(PaymentCycleFactory.class);

	/**
	 * Upper bound on cycle steps in the forward searches below, so a configuration that never
	 * yields a later date ends in an exception instead of looping.
	 */
	private final static int CYCLE_MAX_LOOPS = 10;

	private final PaymentCycleConfigDataIntf config;
	private final @Nullable PaymentAccount account;
	private final @Nullable PaymentAgreement agreement;
	private final boolean serverLookupEnabled;
	/**
	 * Only the first constructor sets this; elsewhere it stays null and
	 * getClearingHouseAvailability falls back to business-day availability.
	 */
	private Availability defaultAvailability;

	/**
	 * Null or KEEP_EXISTING means the configuration's renewal policy is used.
	 */
	private @Nullable EFTRenewalPolicyTypeOverrideBehavior overrideEFTRenewalPolicyTypeOverridenBehavior = null;

	/**
	 * Read only when no agreement is set; the constructors that take an agreement leave it absent.
	 */
	private final Optional<Integer> individualDeductionDay;
	/**
	 * Applies only when the agreement has its own individual deduction day; otherwise
	 * getIndividualDeductionDay returns null regardless.
	 */
	private Optional<Integer> overrideAgreementDeductionDay = Optional.absent();

	/**
	 * Construct cycle factory with explicit server lookup setting and default availability.
	 */
	public PaymentCycleFactory(PaymentCycleConfigDataIntf config, PaymentAccount account, PaymentAgreement agreement, boolean serverLookupEnabled, Availability availability) {
		this.config = config;
		this.account = account;
		this.agreement = agreement;
		this.serverLookupEnabled = serverLookupEnabled;
		this.individualDeductionDay = Optional.absent();
		this.defaultAvailability = availability;
	}

	/**
	 * Construct cycle factory for account's default agreement.
	 */
	public PaymentCycleFactory(PaymentCycleConfigDataIntf config, PaymentAccount account, PaymentAgreement agreement) {
		this.config = config;
		this.account = account;
		this.agreement = agreement;
		this.individualDeductionDay = Optional.absent();
		this.serverLookupEnabled = isServerLookupEnabled();
	}

	/**
	 * Construct cycle factory for new agreement (using new individual deduction day).
	 */
	public PaymentCycleFactory(PaymentCycleConfigDataIntf config, PaymentAccount account, PaymentAgreement agreement,
		IndividualDeductionDay overrideDeductionDay) {
		this.config = config;
		this.account = account;
		this.agreement = agreement;
		this.individualDeductionDay = Optional.absent();
		this.serverLookupEnabled = isServerLookupEnabled();
		// Replaces the agreement's stored day, but only when that stored day is not null.
		overrideAgreementDeductionDay = Optional.of(overrideDeductionDay.getId());
	}

	/**
	 * Construct cycle factory for new agreement (using new configuration and new individual deduction day).
	 */
	public PaymentCycleFactory(PaymentCycleConfigDataIntf config, PaymentAccount account, Optional<Integer> individualDeductionDay) {
		this.config = config;
		this.account = account;
		// Without an agreement, relative cycles get no creation date, so no first-deduction delay
		// applies, and availability is AlwaysAvailable.
		this.agreement = null;
		this.individualDeductionDay = individualDeductionDay;
		this.serverLookupEnabled = isServerLookupEnabled();
	}

	/**
	 * Construct cycle factory from configuration only.
	 */
	public PaymentCycleFactory(PaymentCycleConfigDataIntf config) {
		// The casts pick the agreement constructor; a bare null third argument would also match
		// the Optional overload and not compile.
		this(config, (PaymentAccount) null, (PaymentAgreement) null);
	}

	@Override
	public PaymentCycle getCycle(SimpleDate date) {
		return getPaymentCycle(date);
	}

	@Override
	@Nullable
	public PaymentAgreement getAgreement() {
		return agreement;
	}

	public PaymentAccount getAccount() {
		return account;
	}

	/**
	 * Get config interval, nominal for fixed mode, type for relative mode.
	 */
	public TimeSpan getInterval() {
		return new TimeSpan(config.getIntervalValue(), config.getIntervalType());
	}

	public Integer getSelectedIndividualDeductionDay() {
		return getIndividualDeductionDay();
	}

	public Integer getConfiguredDeductionDayInPeriod() {
		return config.getDeductionDayInPeriod();
	}

	public PaymentCycleType getCycleType() {
		return config.getType();
	}

	/**
	 * Get the Key of the payment configuration
	 *
	 * @return Key or null if the configuration is not a {@link PaymentCycleConfigDTO}.
	 */
	@Nullable
	public Integer getCycleConfigKey() {
		return config instanceof PaymentCycleConfigDTO ? ((PaymentCycleConfigDTO) config).getKey() : null;
	}

	/**
	 * Check whether a given deduction day is among those allowed for this payment cycle. <br>
	 * Validity depends on the type of deduction used and on the configuration optionally restricting the allowed deduction days.
	 *
	 * @param deductionDayInPeriod the deduction day to check
	 * @return true if the deduction day can be used for this payment cycle
	 */
	public boolean isDeductionDayAllowed(int deductionDayInPeriod) {
		if (config.getType() == PaymentCycleType.FIXED) {
			return true; // For fixed billing, the cycle day is filled with something but is could be anything as it is not used
		}
		IndividualDeductionDay individualDeductionDay;
		// A day outside the range this configuration accepts makes the lookup throw, which is
		// reported as not allowed.
		try {
			individualDeductionDay = PaymentCycleConfigDTO.getIndividualDeductionDay(config, deductionDayInPeriod);
		}
		catch (IllegalArgumentException e) {
			// the deduction day is not valid for this configuration
			return false;
		}
		return config.isDeductionDayAllowed(individualDeductionDay);
	}

	/**
	 * Return the cycle whose collection date is the given date, or null if nothing should be collected on that date.
	 */
	@Nullable
	public PaymentCycle shouldCollectOnDate(SimpleDate date) {
		// The cycle whose period contains the date need not be the one collecting on it, because
		// collection precedes deduction by business days. The previous and next cycles are
		// therefore checked too.
		PaymentCycle cycle = getPaymentCycle(date);
		boolean shouldCollectOnDate = cycle.getPaymentCollectionDate().equals(date);

		if (!shouldCollectOnDate) {
			PaymentCycle previousCycle = getPreviousPaymentCycle(cycle);
			shouldCollectOnDate = previousCycle.getPaymentCollectionDate().equals(date);
			if (shouldCollectOnDate) {
				cycle = previousCycle;
			}

		}
		if (!shouldCollectOnDate) {
			// Only reached when neither the containing nor the previous cycle matched, so "next"
			// is relative to the containing cycle.
			PaymentCycle nextCycle = getNextPaymentCycle(cycle);
			shouldCollectOnDate = nextCycle.getPaymentCollectionDate().equals(date);
			if (shouldCollectOnDate) {
				cycle = nextCycle;
			}
		}
		if (!shouldCollectOnDate) {
			return null;
		}

		PaymentCollectionStatus status = getCollectStatus(cycle, date);
		// Only SKIP_TOO_LATE suppresses collection; early, too-late-but-collect and no-agreement
		// statuses still return the cycle.
		if (status == PaymentCollectionStatus.SKIP_TOO_LATE) {
			return null;
		}
		return cycle;
	}

	/**
	 * Get "should collect agreement for cycle at date" status.
	 */
	public PaymentCollectionStatus getCollectStatus(PaymentCycle cycle, SimpleDate date) {
		// Precedence: the explicit agreement, then the account's default agreement, then the
		// no-agreement rules below.
		if (agreement != null) {
			return getCollectStatus(agreement, cycle, date);
		}

		if (account != null && account.getDefaultAgreement().isPresent()) {
			return getCollectStatus(account.getDefaultAgreement().get(), cycle, date);
		}

		// Strictly before: collecting on the deadline day itself is not late.
		if (cycle.getSignUpDeadline().before(date)) {
			return PaymentCollectionStatus.COLLECT_TOO_LATE;
		}

		return PaymentCollectionStatus.COLLECT_NO_AGREEMENT;
	}

	private PaymentCollectionStatus getCollectStatus(PaymentAgreement agreement, PaymentCycle cycle, SimpleDate collectAfter) {
		int centerId = agreement.getCenter();
		// Stays true when server lookup is disabled, so late agreements are then always collected.
		boolean collectAfterSignupDeadline = true;

		if (serverLookupEnabled) {
			// Setting is only relevant in the case "agreement created after signup deadline":
			// True means collect anyway, false means skip.
			collectAfterSignupDeadline = SystemPropertyProviderUtil.getValue(
				SystemPropertyKey.COLLECT_AGREEMENTS_CREATED_AFTER_SIGNUP_DEADLINE, centerId);
		}
		else {
			log.warn("Lookup of system property COLLECT_AGREEMENTS_CREATED_AFTER_SIGNUP_DEADLINE disabled. Should only happen with automated tests");
		}

		SimpleDate creationDate = agreement.getCreationDate();

		// Checked first, so a cycle whose collection date has passed is skipped whatever the
		// agreement's creation date or state.
		if (cycle.getPaymentCollectionDate().before(collectAfter)) {
			return PaymentCollectionStatus.SKIP_TOO_LATE;
		}
		else if (cycle.getSignUpDeadline().before(creationDate)) {
			if (collectAfterSignupDeadline) {
				return PaymentCollectionStatus.COLLECT_TOO_LATE;
			}
			else {
				return PaymentCollectionStatus.SKIP_TOO_LATE;
			}
		}
		else {
			if (agreement.getState().isValidForSendingRequests()) {
				return PaymentCollectionStatus.COLLECT_VALID;
			}
			// Created in time, but the agreement state does not yet allow sending requests.
			return PaymentCollectionStatus.COLLECT_EARLY;
		}

	}

	private SimpleDate getAgreementCreationDate() {
		if (agreement == null) {
			return null;
		}
		return agreement.getCreationDate();
	}

	private boolean isAgreementValidChange() {
		if (agreement == null) {
			return false;
		}
		return agreement.isValidAgreementChange();
	}

	public int getCashCollectionDelay() {
		return config.getCashCollectionDelay();
	}

	public EFTRenewalPolicyType getRenewalPolicyType() {
		if (overrideEFTRenewalPolicyTypeOverridenBehavior != null
			&& !EFTRenewalPolicyTypeOverrideBehavior.KEEP_EXISTING.equals(overrideEFTRenewalPolicyTypeOverridenBehavior)) {
			// An override without a policy yields null here, not the configured policy.
			return overrideEFTRenewalPolicyTypeOverridenBehavior.getPolicy().orNull();
		}
		else {
			return config.getRenewalPolicyType();
		}
	}

	public void setOverrideEFTRenewalPolicyType(EFTRenewalPolicyTypeOverrideBehavior overrideEFTRenewalPolicyType) {
		// Null is rejected; to return to the configured policy, pass KEEP_EXISTING.
		this.overrideEFTRenewalPolicyTypeOverridenBehavior = Preconditions.checkNotNull(overrideEFTRenewalPolicyType);
	}

	public PaymentCollectionPolicyType getPaymentCollectionPolicyType() {
		return config.getPaymentCollectionPolicyType();
	}

	public TimeUnit getIntervalType() {
		return config.getIntervalType();
	}

	public Integer getIntervalValue() {
		return config.getIntervalValue();
	}

	public int getSignOffDeadline() {
		return config.getSignOffDeadline();
	}

	public int getPaymentCollectionDayInPeriod() {
		return config.getPaymentCollectionDayInPeriod();
	}

	public int getDaysBeforeDue() {
		return config.getDaysBeforeDue();
	}

	public RefundsEnablementMode getRefundsEnablementMode() {
		return config.getRefundsEnablementMode();
	}

	public boolean getRecollectAccountBalance() {
		return config.getRecollectAccountBalance();
	}

	@Override
	public PaymentCycle getNextPaymentCollectionCycle(SimpleDate collectAfterThisDate, CenterKey centerKey) {
		return getNextPaymentCollectionCycle(collectAfterThisDate, centerKey.toInt());
	}

	/**
	 * Finds the next payment collection cycle starting from a initial date
	 */
	public PaymentCycle getNextPaymentCollectionCycle(SimpleDate collectAfterThisDate, int center) {
		int sanityCount = 0;
		PaymentCycle paymentCycle = getCycle(collectAfterThisDate);

		// The post-increment also counts the final check that ends the loop. After k advances,
		// sanityCount is k + 1.
		while (sanityCount++ < CYCLE_MAX_LOOPS
			&& getCollectStatus(paymentCycle, collectAfterThisDate) == PaymentCollectionStatus.SKIP_TOO_LATE) {

			paymentCycle = getNextPaymentCycle(paymentCycle);
		}

		// If the date of the paymentCycle has moved to the next month, try the previous cycle.
		SimpleDate deductionDate = paymentCycle.getPaymentDeductionDate();
		PaymentCycle previousCycle = getPreviousPaymentCycle(paymentCycle);
		// When both cycles share a deduction date, for example both pushed to the same
		// first-deduction date, the later cycle is kept.
		if (!deductionDate.equals(previousCycle.getPaymentDeductionDate())) {
			// This check also counts toward the limit, so the throw below can fire even after a
			// usable cycle was found.
			if (sanityCount++ < CYCLE_MAX_LOOPS && getCollectStatus(previousCycle, collectAfterThisDate) != PaymentCollectionStatus.SKIP_TOO_LATE) {
				paymentCycle = previousCycle;
			}
		}

		if (sanityCount >= CYCLE_MAX_LOOPS) {
			throw new EJBException("Endless loop getting deduction date for uncollected transactions");
		}

		return paymentCycle;
	}

	/**
	 * Get selected individual deduction or default agreement deduction day.
	 */
	@Nullable
	private Integer getIndividualDeductionDay() {
		if (agreement == null) {
			// Without an agreement, the day passed at construction is used, which may be absent.
			return individualDeductionDay.orNull();
		}
		else {
			// An agreement without its own day yields null, even when an override day was given.
			if (agreement.getIndividualDeductionDay() == null) {
				return null;
			}
			return overrideAgreementDeductionDay.or(agreement.getIndividualDeductionDay());
		}
	}

	/**
	 * Get payment (billing) cycle for period containing given base date.
	 *
	 * @param dateInBasePeriod
	 *            date in period
	 * @return period
	 */
	public PaymentCycle getPaymentCycle(SimpleDate dateInBasePeriod) {
		SimpleDate baseDate = getBaseDateForPeriod(config, dateInBasePeriod);
		Availability clearingHouseAvailability = getClearingHouseAvailability();

		// Fixed cycles depend only on the base date; the deduction day and agreement data matter
		// only for relative cycles.
		if (config.getType() == PaymentCycleType.FIXED) {
			// always period for base date
			return new GenericPaymentCycle(config, baseDate, getTimeZone(), clearingHouseAvailability);
		}
		else {
			return new RelativePaymentCycle(config, baseDate, getIndividualDeductionDay(), getAgreementCreationDate(), isAgreementValidChange(), getTimeZone(), clearingHouseAvailability);
		}
	}

	/**
	 * Find clearing house processing time availability for the agreement clearing house plugin.
	 *
	 * @return availability
	 */
	public Availability getClearingHouseAvailability() {
		if (agreement != null) {
			ClearingHousePluginType clearingHousePluginType = agreement.getClearingHousePluginType();
			// With lookup enabled, the service decides for every agreement, including one whose
			// plugin type is null.
			if (serverLookupEnabled) {
				PaymentRequestService paymentRequestService = ServiceLookup.byType(PaymentRequestService.class);
				return paymentRequestService.getBankingProcessingTimeAvailability(CenterKey.of(agreement.getCenter()).getScopeKey(), clearingHousePluginType);
			}
			if (clearingHousePluginType != null) {
				return defaultAvailability != null ? defaultAvailability : new AlwaysAvailableOnBusinessDays(getTimeZone());
			}
		}
		// Reached with no agreement, or with lookup disabled and no plugin type.
		return AlwaysAvailable.getInstance();
	}

	/**
	 * Find period base date that includes given day.
	 *
	 * @param config
	 *            payment cycle configuration
	 * @param dayInPeriod
	 *            any day in the period
	 * @return base date
	 */
	public static SimpleDate getBaseDateForPeriod(PaymentCycleConfigDataIntf config, SimpleDate dayInPeriod) {

		// Week ids start at 1 for the first day. In weekly mode, a date with weekday id 4 goes
		// back 3 days.
		if (config.getIntervalType() == TimeUnit.WEEK) {
			// Weekly payment cycles (both 1 and 2 weeks) are based on the day of the week
			int daysToRemove = 0;
			if (config.getIntervalValue() == 1) {
				daysToRemove = dayInPeriod.getWeekday().getId() - 1; // Just find the first monday in this week
			}
			else {
				daysToRemove = DayOfTwoWeeks.fromDate(dayInPeriod).getId() - 1; // Find the first monday in this two-week period
			}
			return dayInPeriod.remove(TimeUnit.DAY, daysToRemove);
		}
		else {
			dayInPeriod = dayInPeriod.roundDown(config.getIntervalType());
			// Only month periods are aligned. Interval 3 walks May (5) back to April (4), since (4
			// - 1) % 3 == 0, so periods start in months 1, 4, 7 and 10.
			if (config.getIntervalValue() > 1 && config.getIntervalType() == TimeUnit.MONTH) {
				// fix offset for multi-month periods
				while ((dayInPeriod.get(config.getIntervalType()) - 1) % config.getIntervalValue() != 0) {
					dayInPeriod = dayInPeriod.getPrevious(config.getIntervalType());
				}
			}
			return dayInPeriod;
		}
	}

	/**
	 * Get the payment cycle that starts one interval after the start of the specified cycle
	 */
	@Override
	public PaymentCycle getNextPaymentCycle(PaymentCycle cycle) {
		// Steps from the cycle start, and getPaymentCycle normalises the result to a period base
		// date again.
		SimpleDate nextBaseDate = cycle.getPaymentCycleStartDate().add(config.getIntervalType(), config.getIntervalValue());
		return getPaymentCycle(nextBaseDate);
	}

	/**
	 * Get previous payment cycle with cycle day we do that by going back intervalType * intervalValue before Finding the cycle that includes this date.
	 */
	@Override
	public PaymentCycle getPreviousPaymentCycle(PaymentCycle cycle) {
		SimpleDate previousBaseDate = cycle.getPaymentCycleStartDate().remove(config.getIntervalType(), config.getIntervalValue());
		return getPaymentCycle(previousBaseDate);
	}

	/**
	 * Get next payment deduction date (after given date).
	 *
	 * @return deduction date
	 */
	@Override
	public SimpleDate getNextPaymentDeductionDate(SimpleDate afterThisDate) {
		PaymentCycle period = getPaymentCycle(afterThisDate);
		int failsafe = 0;
		// Must be strictly after; a deduction on afterThisDate itself moves on to the next cycle.
		while (!period.getPaymentDeductionDate().after(afterThisDate)) {
			period = getNextPaymentCycle(period);
			// Throws on the tenth advance.
			if (++failsafe == CYCLE_MAX_LOOPS) {
				throw new RuntimeException(
					"Could not find a payment deduction date within the next 12 periods. Must be an error in the configuration.");
			}
		}
		return period.getPaymentDeductionDate();
	}

	/**
	 * Get next signup deadline (after given date).
	 *
	 * @return signup deadline
	 */
	public SimpleDate getNextSignupDeadline(SimpleDate afterThisDate) {
		PaymentCycle period = getPaymentCycle(afterThisDate);
		int failsafe = 0;
		while (!period.getSignUpDeadline().after(afterThisDate)) {
			period = getNextPaymentCycle(period);
			if (++failsafe == CYCLE_MAX_LOOPS) {
				throw new RuntimeException(
					"Could not find a signup deadline date within the next 12 periods. Must be an error in the configuration.");
			}
		}
		return period.getSignUpDeadline();
	}

	/**
	 * Find next subscription renewal date (after given date).
	 */
	public SimpleDate getNextSubscriptionRenewalDate(SimpleDate afterThisDate) {
		PaymentCycle period = getPaymentCycle(afterThisDate);
		// Loops until the renewal date is strictly after the given date.
		while (!period.getSubscriptionRenewalDate().after(afterThisDate)) {
			period = getNextPaymentCycle(period);
		}
		return period.getSubscriptionRenewalDate();
	}

	/**
	 * Gets the individual deduction day for this agreement.
	 *
	 * @param today
	 *            the today of the central
	 * @return the individual deduction day.
	 */
	public IndividualDeductionDay getIndividualCollectionDay(SimpleDate today) {
		// Fallback order: the selected individual day, then the configuration's default for today,
		// then the configured deduction day in period.
		Integer day = getIndividualDeductionDay();
		if (day == null) {
			IndividualDeductionDay defaultIndividualDeductionDay = PaymentCycleConfigDTO
				.getDefaultIndividualDeductionDay(today, config);
			if (defaultIndividualDeductionDay != null) {
				day = defaultIndividualDeductionDay.getId();
			}
		}

		if (day == null) {
			day = config.getDeductionDayInPeriod();
		}

		return PaymentCycleConfigDTO.getIndividualDeductionDay(config, day);
	}

	public Integer getCollectFutureDays() {
		return config.getCollectFutureDays();
	}

	public TimeZone getTimeZone() {
		// The agreement's time zone takes precedence over the configuration's.
		if (agreement != null) {
			return agreement.getTimeZone();
		}
		return config.getTimeZone();
	}

	@Override
	public String toString() {
		return "PaymentCycleFactory [config=" + config + ", account=" + account + ", agreement=" + agreement
			+ ", serverLookupEnabled=" + serverLookupEnabled + "]";
	}

	public PaymentCycleType getType() {
		return config.getType();
	}

	private static boolean isServerLookupEnabled() {
		// && binds tighter than ||: enabled on a server version, or on a non-dev version whose
		// client and server numbers are both nonzero.
		return !Version.getVersion().isDev() && Version.getVersion().getClient() != 0 && Version.getVersion().getServer() != 0 || Version.getVersion().isServer();
	}

}
