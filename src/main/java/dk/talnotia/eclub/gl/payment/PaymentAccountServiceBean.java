/*
 * Resolves a person's payer, payment account receivable, payment account and payment cycle for
 * sales and agreements. Most paths first map the person to a payer with getPayer, then look up
 * receivables through getExistingPaymentAR, which picks from getPaymentARs. getPaymentAR adds the
 * blocked checks of getActivePaymentAR and, under a person lock, creation through createPaymentAR.
 * The getPaymentCycle overloads all lead into the seven-argument one, which picks an agreement and
 * builds a PaymentCycleFactory from its configuration, or else falls back to
 * getDefaultPaymentCycle. Services are injected as EJBs, except the installment plan service,
 * which is looked up on each call.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.common.payment.PaymentCycleConfigDataIntf;
import com.dorviren.clublead.gl.payment.SubscriptionSponsorInfo;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigKey;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.payment.InstallmentPlanService;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.AccountReceivableState;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.person.EntityLocker;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * The payment account receivable and payment account of a person ({@link PaymentAccountEntity}). A person's payment
 * account receivable is their active account receivable of type PAYMENT (the most recent one when there are several);
 * one is made when a caller needs it and the person has none, on the debt asset account and with the debit limit the
 * center sets for persons or for companies, together with its payment account. A person who has payment accounts but
 * none active is refused ({@link AccountReceivableIsBlockedException}), as is an active one that is blocked. The payer
 * of a person is their other payer, if they have one. An account is valid for a sale only when its payment account has
 * a default agreement in a state that sales may use (PaymentAgreementState.isValidForSales). A person's payment cycle
 * is that of the agreement given, else of the payer's default agreement (unless the caller ignores it or the
 * subscription is fully sponsored), else the default payment cycle: the default configuration of the center's
 * default clearing house; by a person's key, that of the person with the agreement of the key given. The next invoice
 * date is the collection day of the person's payment cycle after today. A person's debt is settled by installments
 * when their payment account receivable has overdue debt: all of it goes into a new DEBT installment plan
 * ({@link InstallmentPlanService#createInstallmentPlanForDebt}); none is refused (ClientException).
 * getPaymentCycleForDefaultAgreement and hasMinimumDebtOnPaymentAccount, which nothing calls, return null and false.
 */
@Stateless
public class PaymentAccountServiceBean implements PaymentAccountService {

	@EJB
	private AccountReceivableEntityService accountReceivableEntityService;

	@EJB
	private PaymentAccountEntityService paymentAccountEntityService;

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private PaymentAgreementEntityService paymentAgreementEntityService;

	@EJB
	private AccountEntityService accountEntityService;

	/**
	 * Gives the center-level debt asset account and debit limit used when a receivable is created.
	 */
	@EJB
	private SystemPropertyProvider systemPropertyProvider;

	@Override
	public List<AccountReceivable> getPaymentARs(Person person) {
		List<AccountReceivable> accounts = new ArrayList<>();
		// Of the receivables getNonDeleted returns for the person's key and type PAYMENT, only
		// those in state AR_ACTIVE are kept, in the order returned; if there are none, the list is
		// empty.
		for (AccountReceivable account : accountReceivableEntityService.getNonDeleted(person.getPersonKey(), AccountReceivableType.PAYMENT)) {
			if (account.getState() == AccountReceivableState.AR_ACTIVE) {
				accounts.add(account);
			}
		}
		return accounts;
	}

	@Override
	public AccountReceivable getExistingPaymentAR(Person person) {
		// Null when the person has no active payment receivable; a blocked one is still returned
		// here.
		List<AccountReceivable> accounts = getPaymentARs(person);
		// the accounts come in key order, so the last is the one made most recently
		return accounts.isEmpty() ? null : accounts.get(accounts.size() - 1);
	}

	@Override
	public AccountReceivable getPaymentAR(Person person) throws AccountReceivableIsBlockedException {
		// Throws before any lock is taken when the active receivable is blocked, or when there is
		// no active one but inactive ones exist.
		AccountReceivable account = getActivePaymentAR(person);
		if (account == null) {
			// The first check runs without a lock, so the common case takes none; the lock and the
			// second check stop two concurrent callers from each creating a receivable for the
			// same person.
			lockPerson(person.getPersonKey());
			// has one been made in the meantime?
			account = getActivePaymentAR(person);
			if (account == null) {
				account = createPaymentAR(person);
			}
		}
		return account;
	}

	@Override
	public PaymentAccount getPaymentAccount(Person person) throws AccountReceivableIsBlockedException {
		AccountReceivable account = getPaymentAR(person);
		PaymentAccount paymentAccount = account.getPaymentAccount();
		// A receivable found without a payment account gets one now; create also links it back
		// onto the receivable, so the next call takes the first branch.
		return paymentAccount != null ? paymentAccount : paymentAccountEntityService.create(account);
	}

	@Override
	public boolean hasPaymentOrOtherPayerAR(Person person) {
		// Looks at the payer's receivable, not the person's own, and gives the same answer as
		// hasPaymentARorOtherPayer.
		return getExistingPaymentOrOtherPayerAR(person) != null;
	}

	@Override
	public AccountReceivable getPaymentARValidForSale(Person person) {
		AccountReceivable account = getExistingPaymentOrOtherPayerAR(person);
		// Unlike getPaymentAR, a missing or blocked receivable gives null here instead of an
		// exception, and nothing is created.
		if (account == null || account.isBlocked()) {
			return null;
		}
		PaymentAccount paymentAccount = account.getPaymentAccount();
		// A receivable with no payment account is treated like one whose account has no default
		// agreement.
		Optional<PaymentAgreement> agreement = paymentAccount == null ? Optional.<PaymentAgreement>absent() : paymentAccount.getDefaultAgreement();
		// without an agreement that sales may use, nothing sold on the account can be collected
		return agreement.isPresent() && agreement.get().getState().isValidForSales() ? account : null;
	}

	@Override
	public boolean hasPaymentAR(Person person) {
		// Checks the person's own receivable only and ignores any other payer.
		return getExistingPaymentAR(person) != null;
	}

	@Override
	public boolean hasPaymentARorOtherPayer(Person person) {
		return getExistingPaymentOrOtherPayerAR(person) != null;
	}

	@Override
	public AccountReceivable getPaymentOrOtherPayerAR(Person person, Optional<PaymentAgreement> withPaymentAgreement) throws AccountReceivableIsBlockedException {
		if (withPaymentAgreement.isPresent()) {
			// A given agreement wins over the person: the receivable is the one behind the
			// agreement's payment account, with no payer lookup and no blocked check.
			return withPaymentAgreement.get().getPaymentAccount().getAccountReceivable();
		}
		// May create a receivable for the payer, and throws when the payer's receivable is
		// blocked.
		return getPaymentAR(getPayer(person));
	}

	@Override
	public AccountReceivable getExistingPaymentOrOtherPayerAR(Person person) throws AccountReceivableIsBlockedException {
		// Creates nothing here; returns the payer's latest active receivable, or null.
		return getExistingPaymentAR(getPayer(person));
	}

	@Override
	/**
	 * The payment cycle of the person with the payment agreement of the key, if one is given (see the Person overload):
	 * its caller (LimitedSubscriptionInfo) passes the subscription owner's key and the key of the agreement to use where
	 * the interface names a payment account and a payment request.
	 */
	public PaymentCycleFactory getPaymentCycle(FederatedIntegerKey paymentAccountKey, SubscriptionSponsorInfo sponsorInfo, Optional<FederatedIntegerSubKey> paymentRequestId) {
		try {
			// The key given is read as a person key; a missing person or a missing agreement is
			// rethrown as EJBException.
			Person person = personEntityService.findByPrimaryKey(PersonKey.of(paymentAccountKey));
			Optional<PaymentAgreement> agreement = paymentRequestId.isPresent()
					? Optional.of(paymentAgreementEntityService.findByPrimaryKey(paymentRequestId.get())) : Optional.<PaymentAgreement>absent();
			// No deduction day is passed, so the factory is built without an individual deduction
			// day.
			return getPaymentCycle(person, sponsorInfo, agreement, Optional.<Integer>absent());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public PaymentCycleFactory getPaymentCycle(Person person, SubscriptionSponsorInfo sponsorInfo, Optional<PaymentAgreement> withPaymentAgreement, Optional<Integer> subscriptionDePaymentRequestKey) {
		// Defaults: no clearing house type, the flag off so the payer's agreement is consulted,
		// and no collection context.
		return getPaymentCycle(person, sponsorInfo, withPaymentAgreement, subscriptionDePaymentRequestKey, Optional.<ClearingHouseType>absent(), false, null);
	}

	@Override
	public PaymentCycleFactory getPaymentCycle(Person person, SubscriptionSponsorInfo sponsorInfo, Optional<PaymentAgreement> withPaymentAgreement, Optional<Integer> subscriptionDePaymentRequestKey, Optional<ClearingHouseType> clearingHouseType, boolean applyCashDivision) {
		// Same as the full overload, with no collection context.
		return getPaymentCycle(person, sponsorInfo, withPaymentAgreement, subscriptionDePaymentRequestKey, clearingHouseType, applyCashDivision, null);
	}

	@Override
	public PaymentCycleFactory getPaymentCycle(Person person, SubscriptionSponsorInfo sponsorInfo, Optional<PaymentAgreement> withPaymentAgreement, Optional<Integer> subscriptionDePaymentRequestKey, Optional<ClearingHouseType> clearingHouseType, boolean applyCashDivision, PinnedCollectionContext context) {
		// the Optional<Integer> is the individual deduction day the sale asks for (CreationInfo), the flag tells to
		// ignore the payer's own agreement
		Person payer = getPayer(person);
		PaymentAgreement agreement = withPaymentAgreement.orNull();
		// Example: no agreement is given, the flag is false and the subscription is not fully
		// sponsored, so the payer's default agreement is looked up; if the payer has no active
		// receivable, no payment account or no default, agreement stays null and the default cycle
		// follows.
		if (agreement == null && !applyCashDivision && !sponsorInfo.isFullySponsored()) {
			// The lookup creates nothing and skips the blocked check, so a blocked payer's default
			// agreement can still set the cycle.
			AccountReceivable account = getExistingPaymentAR(payer);
			PaymentAccount paymentAccount = account == null ? null : account.getPaymentAccount();
			agreement = paymentAccount == null ? null : paymentAccount.getDefaultAgreement().orNull();
		}
		if (agreement == null) {
			// The default cycle is chosen from the payer's company flag, the payer's center and
			// the subscription interval; the deduction day goes on as the accountType argument.
			return getDefaultPaymentCycle(clearingHouseType, new PaymentCycleSelectParameter(payer.isCompany(), payer.getCenterKey(),
					sponsorInfo.getSubscriptionInterval()), subscriptionDePaymentRequestKey.orNull());
		}
		PaymentCycleConfigDTO config = agreement.getPaymentCycleConfig();
		// A deduction day given is resolved against the agreement's cycle configuration before the
		// factory is built.
		if (subscriptionDePaymentRequestKey.isPresent()) {
			return new PaymentCycleFactory(config, agreement.getPaymentAccount(), agreement,
					PaymentCycleConfigDTO.getIndividualDeductionDay(config, subscriptionDePaymentRequestKey.get()));
		}
		return new PaymentCycleFactory(config, agreement.getPaymentAccount(), agreement);
	}

	@Override
	public PaymentCycleFactory getPaymentCycleForDefaultAgreement(PaymentAccount paymentAccount, boolean applyCashDivision) {
		return null;
	}

	@Override
	public Person getPayer(Person person) {
		try {
			// A person not found is rethrown as EJBException, so callers see no checked exception.
			return personEntityService.findOtherPayerOrSelfFor(person);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public boolean hasMinimumDebtOnPaymentAccount(Person person) {
		return false;
	}

	@Override
	public PaymentCycleFactory getDefaultPaymentCycle(Optional<ClearingHouseType> clearingHouseType, PaymentCycleSelectParameter paymentCycleSelectParameter, Integer accountType) {
		// the Integer is the deduction day of the agreement to be made (CreationInfo passes paymentAgreementDeductionDay)
		PaymentCycleConfigDataIntf config = getDefaultPaymentCycleConfig(clearingHouseType, paymentCycleSelectParameter);
		// A missing configuration is a hard failure whose message carries the selection parameter.
		if (config == null) {
			throw new EJBException("No default payment cycle configuration for " + paymentCycleSelectParameter);
		}
		// The factory gets no payment account; a null deduction day becomes an absent Optional.
		return new PaymentCycleFactory(config, (PaymentAccount) null, Optional.fromNullable(accountType));
	}

	@Override
	public SimpleDate getNextInvoiceDate(Person person, Optional<PaymentAgreement> withPaymentAgreement) throws NoUsableCreditorException {
		// The collection day of the person's payment cycle that comes after today.
		int center = getPayer(person).getCenterKey().toInt();
		// Today and the collection cycle are both taken in the payer's center, not the person's.
		return getPaymentCycle(person, SubscriptionSponsorInfo.constructDefault(), withPaymentAgreement, Optional.<Integer>absent())
				.getNextPaymentCollectionCycle(SimpleDate.getToday(center), center).getPaymentCollectionDate();
	}

	@Override
	public void setDefaultAgreement(PaymentAccount paymentAccount, PaymentAgreement paymentAgreement) throws ClientException {
		// Delegates to the account with no checks of its own; passing null clears the default
		// agreement.
		paymentAccount.setDefaultAgreement(paymentAgreement);
	}

	@Override
	public InstallmentPlanKey settleDebtWithInstallment(Person person, InstallmentPlanConfigKey installmentPlanConfigKey, String description, Optional<PaymentAgreementKey> paymentAgreementForDeferred, Optional<SimpleDate> yearlyRepeatExpiryDate) throws ClientException {
		// the last parameter is the first installment date the screen chose (AccountReceivableFacadeBean passes it)
		AccountReceivable account = getExistingPaymentAR(person);
		// Debt shows as a negative balance; with no receivable the balance counts as zero, which
		// is refused below.
		BigDecimal overdue = account == null ? BigDecimal.ZERO : account.getOverDueDelayedBalance(Optional.<FederatedIntegerSubKey>absent());
		if (overdue.signum() >= 0) {
			throw new ClientException("Person " + person.getPersonKey() + " has no overdue debt to settle");
		}
		// The plan amount is the debt as a positive number: a balance of -250.00 gives a plan over
		// 250.00. Only the person's own receivable is used, not the payer's.
		return installmentPlanService().createInstallmentPlanForDebt(person.getPersonKey(), account, overdue.negate(), installmentPlanConfigKey, description,
				paymentAgreementForDeferred, yearlyRepeatExpiryDate);
	}

	/** The active payment account receivable, null when the person has none at all. */
	private AccountReceivable getActivePaymentAR(Person person) {
		AccountReceivable account = getExistingPaymentAR(person);
		if (account != null) {
			// An active receivable that is blocked is refused, not returned.
			if (account.isBlocked()) {
				throw new AccountReceivableIsBlockedException(account.getKey());
			}
			return account;
		}
		// Reached only when there is no active receivable: any non-deleted PAYMENT receivable
		// left, whatever its state, blocks creation, and the exception names the first one's key.
		List<AccountReceivable> accounts = accountReceivableEntityService.getNonDeleted(person.getPersonKey(), AccountReceivableType.PAYMENT);
		if (!accounts.isEmpty()) {
			throw new AccountReceivableIsBlockedException(accounts.get(0).getKey());
		}
		return null;
	}

	/** Makes the payment account receivable of a person who has none, and its payment account. */
	private AccountReceivable createPaymentAR(Person person) {
		// The receivable is placed in the person's own center, and that center's properties are
		// read.
		int centerId = person.getKey().getCenter();
		CenterKey centerKey = CenterKey.of(centerId);
		// The debt asset account's global id comes from the company or the person property,
		// depending on the person.
		String assetAccountGlobalId = systemPropertyProvider.getValue(
				person.isCompany() ? SystemPropertyKey.COMPANY_DEBT_ASSET_ACCOUNT : SystemPropertyKey.PERSON_DEBT_ASSET_ACCOUNT, centerKey);
		Account assetAccount;
		try {
			assetAccount = accountEntityService.findByCenterAndGlobalId(centerId, assetAccountGlobalId);
		} catch (ObjectNotFoundException e) {
			// A configured global id with no account in the center is rethrown as EJBException
			// naming both.
			throw new EJBException("Unable to find account with globalid " + assetAccountGlobalId + " in center " + centerId);
		}
		Integer debitMax = systemPropertyProvider.getValue(
				person.isCompany() ? SystemPropertyKey.ACCOUNTRECEIVABLE_COMPANY_MAX_DEBIT : SystemPropertyKey.ACCOUNTRECEIVABLE_PERSON_MAX_DEBIT, centerKey);
		// The debit limit becomes a whole-number BigDecimal for the receivable.
		AccountReceivable account = accountReceivableEntityService.create(ScopeProvider.getGlobal().getCenter(centerId), AccountReceivableType.PAYMENT,
				person, null, BigDecimal.valueOf(debitMax.longValue()), assetAccount, "External ID", Optional.<Long>absent());
		// Created in the same call, so a new receivable starts with its payment account.
		paymentAccountEntityService.create(account);
		return account;
	}

	/**
	 * The default payment cycle configuration of the center's default clearing house (of the type asked, if one is),
	 * one that may take new agreements; null when there is none.
	 */
	PaymentCycleConfigDataIntf getDefaultPaymentCycleConfig(Optional<ClearingHouseType> clearingHouseType, PaymentCycleSelectParameter parameter) {
		// The company flag, the center and the clearing house type asked for (null when none)
		// select the clearing house.
		ClearingHouseCreditorAndPaymentCycleSelectParameter selectParam = new ClearingHouseCreditorAndPaymentCycleSelectParameter(
				parameter.isCompany(), parameter.getCenterKey(), clearingHouseType.orNull(), false, true);
		ClearingHouseData house = ClearingHouseCache.getInstance().getDefaultClearingHouse(selectParam, parameter.getCyclePeriod());
		// No default clearing house gives null, which getDefaultPaymentCycle turns into an
		// EJBException.
		return house == null ? null : house.getDefaultPaymentCycleConfig(parameter);
	}

	/** The installment plans (looked up: their bean uses this one). */
	InstallmentPlanService installmentPlanService() {
		// Looked up on each call instead of injected.
		return ServiceLookup.byType(InstallmentPlanService.class);
	}

	/** Keeps a concurrent call from making a second payment account receivable for the person. */
	void lockPerson(PersonKey personKey) {
		// Called only from getPaymentAR, between its two checks.
		EntityLocker.lockPerson(personKey);
	}
}
