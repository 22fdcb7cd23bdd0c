/*
 * Drives PaymentAccountServiceBean with every collaborator replaced by a dynamic proxy that
 * answers from in-memory maps and records its calls in lists. Each test can therefore arrange
 * receivables, payers and cycle configs, and then inspect what was created or asked for. build
 * subclasses the bean so that person locking does nothing and the installment plan service and the
 * default cycle lookup read test fields. It then injects the proxies into private fields by
 * reflection. The tests assert on results, on the recorded create arguments and on which default
 * cycle parameters were requested.
 */
package dk.talnotia.eclub.gl.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;
import com.dorviren.clublead.common.payment.PaymentCollectionPolicyType;
import com.dorviren.clublead.common.payment.PaymentCycleConfigDataIntf;
import com.dorviren.clublead.common.payment.PaymentCycleType;
import com.dorviren.clublead.common.payment.PaymentRequestNotificationMode;
import com.dorviren.clublead.common.payment.RefundsEnablementMode;
import com.dorviren.clublead.gl.payment.SubscriptionSponsorInfo;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.time.SimpleDate;
import com.dorviren.clublead.server.payment.InstallmentPlanService;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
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
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.TimeSpan;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A person's payment account receivable: made with its payment account when the person has none, the latest active
 * one otherwise, refused when blocked; the other payer's account pays for a person. A sale's payment cycle is that of
 * the default agreement, else the center's default cycle; by a subscription owner's key, that of the agreement of the key
 * given, else the owner's.
 */
class PaymentAccountServiceBeanTest {

	/**
	 * One proxy Account whose every call returns null. The account service always returns it, so a
	 * test can check by identity that it reached create.
	 */
	private static final Account DEBT_ACCOUNT = proxy(Account.class, (name, args) -> null);

	/** The non-deleted payment accounts receivable of each person. */
	private final Map<PersonKey, List<AccountReceivable>> accounts = new HashMap<>();
	/**
	 * Maps a person's key to the person who pays for them. Every person service call other than
	 * findByPrimaryKey is answered from here and falls back to the given person when there is no
	 * entry.
	 */
	private final Map<PersonKey, Person> otherPayers = new HashMap<>();
	/**
	 * Argument arrays of each create call on the receivable service, in call order.
	 */
	private final List<Object[]> createdAccounts = new ArrayList<>();
	/**
	 * Receivables handed to the payment account service, each linked to the payment account made
	 * for it.
	 */
	private final List<AccountReceivable> createdPaymentAccounts = new ArrayList<>();
	/**
	 * Parameters of each default cycle lookup; an empty list shows the default config was never
	 * consulted.
	 */
	private final List<PaymentCycleSelectParameter> defaultCycleAsked = new ArrayList<>();
	/**
	 * Every default cycle lookup returns this value; it stays null unless a test sets it.
	 */
	private PaymentCycleConfigDTO defaultConfig;
	private PaymentAccountServiceBean service;
	/**
	 * Stays null unless a test assigns it before calling into the service.
	 */
	private InstallmentPlanService installmentPlans;

	@BeforeEach
	void build() throws ReflectiveOperationException {
		Global global = new Global("All");
		// Registers center 100, the center that every person key and receivable key here uses.
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
		ScopeProvider.replace(global);
		// These overrides read the test's fields at call time, so a test may set installmentPlans
		// or defaultConfig after build has run.
		service = new PaymentAccountServiceBean() {
			@Override
			void lockPerson(PersonKey personKey) {
			}

			@Override
			InstallmentPlanService installmentPlanService() {
				return installmentPlans;
			}

			@Override
			PaymentCycleConfigDataIntf getDefaultPaymentCycleConfig(Optional<ClearingHouseType> type, PaymentCycleSelectParameter parameter) {
				defaultCycleAsked.add(parameter);
				return defaultConfig;
			}
		};
		set("accountReceivableEntityService", proxy(AccountReceivableEntityService.class, (name, args) -> {
			// create records its arguments and returns a fresh active, unblocked receivable with
			// no payment account. Every other call is treated as a lookup by person key and type.
			if (name.equals("create")) {
				createdAccounts.add(args);
				return account(AccountReceivableState.AR_ACTIVE, false, null);
			}
			// A lookup for any type other than PAYMENT fails the test at once.
			assertEquals(AccountReceivableType.PAYMENT, args[1]);
			// A person with no entry gets a new empty list, which is the case where the person has
			// no receivable yet.
			return accounts.getOrDefault(args[0], new ArrayList<>());
		}));
		set("paymentAccountEntityService", proxy(PaymentAccountEntityService.class, (name, args) -> {
			// Each call makes a new payment account and links it to the receivable passed in.
			// Later getPaymentAccount calls on that receivable then return the account made here.
			PaymentAccount made = proxy(PaymentAccount.class, (n, a) -> null);
			createdPaymentAccounts.add((AccountReceivable) args[0]);
			((AccountReceivable) args[0]).setCmrPaymentAccount(made);
			return made;
		}));
		set("personEntityService", proxy(PersonEntityService.class, (name, args) -> name.equals("findByPrimaryKey") ? person(((PersonKey) args[0]).getId())
				: otherPayers.getOrDefault(((Person) args[0]).getPersonKey(), (Person) args[0])));
		set("accountEntityService", proxy(AccountEntityService.class, (name, args) -> {
			// The debt account must be looked up by the name returned for
			// PERSON_DEBT_ASSET_ACCOUNT; any other name fails the test.
			assertEquals("DEBT_PERSONS", args[1]);
			return DEBT_ACCOUNT;
		}));
		set("systemPropertyProvider", proxy(SystemPropertyProvider.class, (name, args) ->
				args[0] == SystemPropertyKey.PERSON_DEBT_ASSET_ACCOUNT ? "DEBT_PERSONS"
						: args[0] == SystemPropertyKey.ACCOUNTRECEIVABLE_PERSON_MAX_DEBIT ? Integer.valueOf(100) : null));
	}

	@AfterEach
	void forget() {
		// Flushed after every test so the global scope with center 100 does not reach other test
		// classes.
		ScopeProvider.flush();
	}

	/**
	 * Answers a proxied call from the method name and arguments alone; args is null for a method
	 * that takes no parameters.
	 */
	private interface Answer {
		Object answer(String name, Object[] args);
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Answer answer) {
		// Every interface method, including toString, equals and hashCode, goes to the answer. For
		// a primitive return type a null answer makes the proxy throw NullPointerException, which
		// is why the answers return boxed values such as Boolean.FALSE.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answer.answer(method.getName(), args));
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		// The field is looked up on PaymentAccountServiceBean itself, because getDeclaredField
		// does not search superclasses and the anonymous subclass declares none of these fields.
		Field field = PaymentAccountServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	/**
	 * Every person belongs to center 100. A call other than the four answered fails the test, so
	 * these tests also pin down which person methods the service uses.
	 */
	private static Person person(int id) {
		PersonKey key = PersonKey.of(100, id);
		return proxy(Person.class, (name, args) -> {
			switch (name) {
			case "getPersonKey":
				return key;
			case "getKey":
				return key.toFederatedIntegerKey();
			case "isCompany":
				return Boolean.FALSE;
			case "getCenterKey":
				return CenterKey.of(100);
			default:
				throw new AssertionError("unexpected call " + name);
			}
		});
	}

	/**
	 * Only the key differs between configs, so getCycleConfigKey tells which config a cycle came
	 * from.
	 */
	private static PaymentCycleConfigDTO config(int key) throws IllegalInvoiceIntervalException {
		return new PaymentCycleConfigDTO(key, "Monthly", null, false, PaymentCycleType.FIXED, TimeUnit.MONTH, 1, 1, 0, 1, 0, 0, 0, 0,
				null, PaymentCollectionPolicyType.BALANCE_POLICY_1, EFTRenewalPolicyType.PRE, false,
				PaymentRequestNotificationMode.values()[0], RefundsEnablementMode.values()[0], false, null, false);
	}

	/**
	 * The key is always (100, 7). The payment account sits in a one-slot array so that
	 * setCmrPaymentAccount can replace it and later getPaymentAccount calls see the change.
	 */
	private static AccountReceivable account(AccountReceivableState state, boolean blocked, PaymentAccount paymentAccount) {
		FederatedIntegerKey key = new FederatedIntegerKey(100, 7);
		PaymentAccount[] linked = { paymentAccount };
		return proxy(AccountReceivable.class, (name, args) -> {
			switch (name) {
			case "getState":
				return state;
			case "isBlocked":
				return Boolean.valueOf(blocked);
			case "getKey":
				return key;
			case "getPaymentAccount":
				return linked[0];
			case "setCmrPaymentAccount":
				linked[0] = (PaymentAccount) args[0];
				return null;
			default:
				throw new AssertionError("unexpected call " + name);
			}
		});
	}

	@Test
	void aPersonWithoutOneGetsAPaymentAccountReceivableAndItsPaymentAccount() {
		PaymentAccount paymentAccount = service.getPaymentAccount(person(1));

		assertEquals(1, createdAccounts.size());
		Object[] created = createdAccounts.get(0);
		assertEquals(AccountReceivableType.PAYMENT, created[1]);
		// Argument 4 is the max debit. The property's Integer 100 is expected as BigDecimal 100
		// with scale 0, and BigDecimal equals would reject 100.00.
		assertEquals(new BigDecimal("100"), created[4]);
		assertSame(DEBT_ACCOUNT, created[5]);
		assertEquals(1, createdPaymentAccounts.size());
		// The account returned is the one the payment account service linked to the newly created
		// receivable.
		assertSame(createdPaymentAccounts.get(0).getPaymentAccount(), paymentAccount);
	}

	@Test
	void theLatestActiveAccountIsUsedAndNothingIsMade() {
		PaymentAccount own = proxy(PaymentAccount.class, (name, args) -> null);
		AccountReceivable latest = account(AccountReceivableState.AR_ACTIVE, false, own);
		// The list holds a blocked receivable, then an active one, then another active one. The
		// expected choice is the last of these, not the earlier active one.
		accounts.put(PersonKey.of(100, 1), List.of(account(AccountReceivableState.AR_BLOCKED, false, null),
				account(AccountReceivableState.AR_ACTIVE, false, null), latest));

		assertSame(own, service.getPaymentAccount(person(1)));
		assertSame(latest, service.getExistingPaymentAR(person(1)));
		// Nothing is created, because the chosen receivable already has a payment account.
		assertTrue(createdAccounts.isEmpty() && createdPaymentAccounts.isEmpty());
	}

	@Test
	void blockedAccountsAreRefused() {
		// Person 1's receivable is active but flagged as blocked, while person 2's is in the
		// AR_BLOCKED state; either form must be refused.
		accounts.put(PersonKey.of(100, 1), List.of(account(AccountReceivableState.AR_ACTIVE, true, null)));
		accounts.put(PersonKey.of(100, 2), List.of(account(AccountReceivableState.AR_BLOCKED, false, null)));

		assertThrows(AccountReceivableIsBlockedException.class, () -> service.getPaymentAR(person(1)));
		assertThrows(AccountReceivableIsBlockedException.class, () -> service.getPaymentAR(person(2)));
		// For the receivable in the AR_BLOCKED state, getExistingPaymentAR returns null where
		// getPaymentAR throws.
		assertNull(service.getExistingPaymentAR(person(2)));
		// A refused receivable is never replaced by a newly created one.
		assertTrue(createdAccounts.isEmpty());
	}

	@Test
	void theOtherPayersAccountPaysAndItIsValidForSaleOnlyWithAnAgreement() {
		// The payer's receivable holds a PaymentAccountEntity on which no agreement is set.
		AccountReceivable payersAccount = account(AccountReceivableState.AR_ACTIVE, false, new PaymentAccountEntity());
		accounts.put(PersonKey.of(100, 2), List.of(payersAccount));
		// Person 1 is paid for by person 2, so person 2's receivable is the one expected for
		// person 1.
		otherPayers.put(PersonKey.of(100, 1), person(2));

		assertSame(payersAccount, service.getPaymentOrOtherPayerAR(person(1), Optional.<PaymentAgreement>absent()));
		assertTrue(service.hasPaymentARorOtherPayer(person(1)));
		// Person 1 resolves to a receivable without an agreement, and person 3 has no receivable
		// at all; both give null.
		assertNull(service.getPaymentARValidForSale(person(1)));
		assertNull(service.getPaymentARValidForSale(person(3)));
	}

	@Test
	void anAccountIsValidForSaleWhileItsDefaultAgreementIsInAStateSalesMayUse() {
		// The state is held in an array so the test can change it after the proxies are built.
		PaymentAgreementState[] state = { PaymentAgreementState.CS_AGR_CREATED };
		PaymentAgreement agreement = proxy(PaymentAgreement.class, (name, args) -> state[0]);
		AccountReceivable account = account(AccountReceivableState.AR_ACTIVE, false,
				proxy(PaymentAccount.class, (name, args) -> Optional.of(agreement)));
		accounts.put(PersonKey.of(100, 1), List.of(account));

		assertSame(account, service.getPaymentARValidForSale(person(1)));
		// The same agreement moved to CS_AGR_FAILED no longer makes the receivable valid for sale.
		state[0] = PaymentAgreementState.CS_AGR_FAILED;
		assertNull(service.getPaymentARValidForSale(person(1)));
	}

	@Test
	void theCycleOfTheDefaultAgreementIsUsedUnlessIgnoredOrFullySponsored() throws Exception {
		PaymentCycleConfigDTO agreementConfig = config(5);
		defaultConfig = config(9);
		PaymentAccount[] paymentAccount = new PaymentAccount[1];
		// The agreement and the payment account refer to each other. The array lets the
		// agreement's answer reach the account built on the next line, and every call except
		// getPaymentCycleConfig returns that account.
		PaymentAgreement agreement = proxy(PaymentAgreement.class, (name, args) -> name.equals("getPaymentCycleConfig") ? agreementConfig : paymentAccount[0]);
		paymentAccount[0] = proxy(PaymentAccount.class, (name, args) -> Optional.of(agreement));
		accounts.put(PersonKey.of(100, 1), List.of(account(AccountReceivableState.AR_ACTIVE, false, paymentAccount[0])));
		SubscriptionSponsorInfo paid = new SubscriptionSponsorInfo(false, Optional.<TimeSpan>absent());

		// With no agreement given and a SubscriptionSponsorInfo built with false, config 5 of the
		// default agreement is used, and the default lookup is never asked.
		PaymentCycleFactory cycle = service.getPaymentCycle(person(1), paid, Optional.<PaymentAgreement>absent(), Optional.<Integer>absent());
		assertEquals(Integer.valueOf(5), cycle.getCycleConfigKey());
		assertSame(agreement, cycle.getAgreement());
		assertSame(paymentAccount[0], cycle.getAccount());
		assertTrue(defaultCycleAsked.isEmpty());

		// The longer overload called with true yields the default config 9, even though the
		// default agreement still exists.
		assertEquals(Integer.valueOf(9), service.getPaymentCycle(person(1), paid, Optional.<PaymentAgreement>absent(), Optional.<Integer>absent(),
				Optional.<ClearingHouseType>absent(), true, null).getCycleConfigKey());
		// A SubscriptionSponsorInfo built with true also leads to the default config 9.
		assertEquals(Integer.valueOf(9), service.getPaymentCycle(person(1), new SubscriptionSponsorInfo(true, Optional.<TimeSpan>absent()),
				Optional.<PaymentAgreement>absent(), Optional.<Integer>absent()).getCycleConfigKey());
	}

	@Test
	void aPersonWithoutAnAgreementGetsTheCentersDefaultCycleWithTheDeductionDayAsked() throws Exception {
		defaultConfig = config(9);
		TimeSpan month = new TimeSpan(1, TimeUnit.MONTH);

		// Person 1 has no receivable and so no agreement. Deduction day 15 is passed on into the
		// cycle, and the one-month period goes into the lookup parameter.
		PaymentCycleFactory cycle = service.getPaymentCycle(person(1), new SubscriptionSponsorInfo(false, Optional.of(month)),
				Optional.<PaymentAgreement>absent(), Optional.of(Integer.valueOf(15)));

		assertEquals(Integer.valueOf(9), cycle.getCycleConfigKey());
		assertNull(cycle.getAgreement());
		assertEquals(Integer.valueOf(15), cycle.getSelectedIndividualDeductionDay());
		PaymentCycleSelectParameter asked = defaultCycleAsked.get(0);
		assertEquals(CenterKey.of(100), asked.getCenterKey());
		assertEquals(Optional.of(month), asked.getCyclePeriod());
		// Working out a cycle never creates a receivable for the person.
		assertTrue(createdAccounts.isEmpty());
	}

	@Test
	void aCenterWithoutADefaultCycleIsRefused() {
		// defaultConfig is still null in this test, and the expected outcome for center 100 is an
		// EJBException rather than a null cycle.
		PaymentCycleSelectParameter parameter = new PaymentCycleSelectParameter(false, CenterKey.of(100), Optional.<TimeSpan>absent());

		assertThrows(EJBException.class, () -> service.getDefaultPaymentCycle(Optional.of(ClearingHouseType.EFT), parameter, null));
	}

	@Test
	void byTheOwnersKeyTheCycleIsThatOfTheAgreementOfTheKeyGivenElseTheOwners() throws Exception {
		PaymentCycleConfigDTO agreementConfig = config(5);
		defaultConfig = config(9);
		PaymentAgreement agreement = proxy(PaymentAgreement.class, (name, args) -> name.equals("getPaymentCycleConfig") ? agreementConfig : null);
		// The agreement service returns the agreement only for this key and null for any other
		// key.
		FederatedIntegerSubKey agreementKey = new FederatedIntegerSubKey(100, 3, 1);
		set("paymentAgreementEntityService", proxy(PaymentAgreementEntityService.class, (name, args) -> agreementKey.equals(args[0]) ? agreement : null));
		SubscriptionSponsorInfo paid = new SubscriptionSponsorInfo(false, Optional.<TimeSpan>absent());
		FederatedIntegerKey owner = new FederatedIntegerKey(100, 1);

		assertSame(agreement, service.getPaymentCycle(owner, paid, Optional.of(agreementKey)).getAgreement());
		// Without a key, owner (100, 1) has no receivable, so the cycle uses the default config 9,
		// looked up for the owner's center 100.
		assertEquals(Integer.valueOf(9), service.getPaymentCycle(owner, paid, Optional.<FederatedIntegerSubKey>absent()).getCycleConfigKey());
		assertEquals(CenterKey.of(100), defaultCycleAsked.get(0).getCenterKey());
	}

	/** All the overdue debt of the person's payment account goes into a new plan of the config; without any, nothing is made. */
	@Test
	void aPersonsOverdueDebtIsSettledByAPlanOfAllOfIt() throws Exception {
		// The overdue balance is negative, and the plan is expected to take its absolute value. It
		// is held in an array so the test can set it to zero later.
		BigDecimal[] overdue = { new BigDecimal("-450.00") };
		// Only getState and getOverDueDelayedBalance are answered, so any other call on the debt
		// receivable fails the test.
		AccountReceivable debtAccount = proxy(AccountReceivable.class, (name, args) -> switch (name) {
			case "getState" -> AccountReceivableState.AR_ACTIVE;
			case "getOverDueDelayedBalance" -> overdue[0];
			default -> throw new AssertionError("unexpected call " + name);
		});
		accounts.put(PersonKey.of(100, 1), List.of(debtAccount));
		List<Object[]> plans = new ArrayList<>();
		// Records the arguments of each plan request and always returns plan key 12.
		installmentPlans = proxy(InstallmentPlanService.class, (name, args) -> {
			plans.add(args);
			return InstallmentPlanKey.from(12);
		});
		PaymentAgreementKey agreement = PaymentAgreementKey.of(new FederatedIntegerSubKey(100, 1, 2));
		SimpleDate first = new SimpleDate(2027, 2, 1);

		assertEquals(InstallmentPlanKey.from(12), service.settleDebtWithInstallment(person(1), InstallmentPlanConfigKey.from(4), "Debt",
				Optional.of(agreement), Optional.of(first)));
		// The expected arguments, in order, are: the person key, the debt receivable, the overdue
		// amount made positive, config key 4, the name, the agreement and the first date. Negating
		// -450.00 keeps scale 2, so the result equals 450.00.
		assertEquals(List.of(PersonKey.of(100, 1), debtAccount, new BigDecimal("450.00"), InstallmentPlanConfigKey.from(4), "Debt", Optional.of(agreement),
				Optional.of(first)), List.of(plans.get(0)));

		// With zero overdue there is nothing to settle, and a ClientException is expected.
		overdue[0] = BigDecimal.ZERO;
		assertThrows(ClientException.class, () -> service.settleDebtWithInstallment(person(1), InstallmentPlanConfigKey.from(4), "Debt",
				Optional.<PaymentAgreementKey>absent(), Optional.<SimpleDate>absent()));
		// Person 2 has no payment receivable, which also gives a ClientException.
		assertThrows(ClientException.class, () -> service.settleDebtWithInstallment(person(2), InstallmentPlanConfigKey.from(4), "Debt",
				Optional.<PaymentAgreementKey>absent(), Optional.<SimpleDate>absent()), "no payment account");
		// Neither refused call reached the plan service.
		assertEquals(1, plans.size());
	}
}
