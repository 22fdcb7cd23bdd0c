/*
 * Unit tests of PaymentAgreementServiceBean that run without a container. The bean is subclassed
 * to replace its package-level lookups (clearing houses, validator, installment plans, the
 * agreement keys of an account), and its private service fields are set by reflection to dynamic
 * proxies. Those proxies, like the agreements, accounts, persons and subscriptions, answer by
 * method name from maps and lists held in the test instance. Each test seeds stored, houses or
 * plans and reads back created, made or defaultAgreement. The global scope is replaced with two
 * centers before each test and flushed after it.
 */
package com.dorviren.clublead.server.gl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.base.Optional;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.payment.GeneratedPaymentType;
import com.dorviren.clublead.server.core.entities.BankAccountBlockEntity;
import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError;
import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationPluginService;
import com.dorviren.clublead.server.gl.block.BankAccountBlockService;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigKey;
import com.dorviren.clublead.server.payment.InstallmentPlanDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.payment.InstallmentPlanService;
import com.dorviren.clublead.standin.payment.CardPaymentProvider;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.DeductionFullDTO;
import dk.talnotia.eclub.gl.ar.DeductionType;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.gl.ar.PersonNotCreated;
import dk.talnotia.eclub.gl.cr.payment.PaymentCardOnFileRejectedException;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorEntityService;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorState;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.gl.payment.ClearingHouseState;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.CreateEFTAgreementDTO;
import dk.talnotia.eclub.gl.payment.MissingAgreementCheckType;
import dk.talnotia.eclub.gl.payment.PaymentAccount;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementEntityService;
import dk.talnotia.eclub.gl.payment.PaymentAgreementValidator;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.messages.BankAccountBlockDetails;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.person.JournalEntryType;
import dk.talnotia.eclub.person.JournalService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntity;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.RelationEntityService;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A payer's agreements: made on the payment account (the first, or one asked to be, becomes the default; one that
 * replaces another is linked to it), on an existing creditor only; listed from the person's own payment accounts, all
 * or the active ones; shown with the values of its clearing house, creditor and cycle; cancelled only in a state that
 * allows it; missed by a recurring subscription without one good enough for the check; given a deduction day the
 * cycle's plugins accept (or overridden); filed as a contract in the payer's journal; used by installment plans; a
 * bank account the bank blocks.
 */
class PaymentAgreementServiceBeanTest {

	/**
	 * The only creditor the creditor entity service knows; any other key makes that service throw
	 * ObjectNotFoundException.
	 */
	private static final ClearingHouseCreditorPK CREDITOR = new ClearingHouseCreditorPK(5, "4711");
	/**
	 * Key of the single payment account; agreement keys (100, 7, n) hang under it.
	 */
	private static final FederatedIntegerKey ACCOUNT_KEY = new FederatedIntegerKey(100, 7);

	/**
	 * Agreements found by key; its keys are also what the account lists through agreementKeys, and
	 * its values are what a bank account search returns.
	 */
	private final Map<FederatedIntegerSubKey, PaymentAgreement> stored = new HashMap<>();
	/**
	 * Arguments of every create call on the agreement entity service, in call order.
	 */
	private final List<Object[]> created = new ArrayList<>();
	private final Map<String, Object> made = new HashMap<>();
	/**
	 * Returned by every create, and its setters land in made. It must stay declared after made,
	 * because field initializers run in order and agreement would otherwise receive a null map.
	 */
	private final PaymentAgreement madeAgreement = agreement(9, made);
	/**
	 * A one-slot array, so the lambdas can both read and replace the default: the account's
	 * getDefaultAgreement reads it and setDefaultAgreement on the account service writes it.
	 */
	private final PaymentAgreement[] defaultAgreement = new PaymentAgreement[1];
	private PaymentAgreementServiceBean service;
	private final List<ClearingHouseData> houses = new ArrayList<>();
	private final List<InstallmentPlanDTO> plans = new ArrayList<>();

	private interface Answer {
		Object answer(String name, Object[] args) throws Exception;
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Answer answer) {
		// Every call, including equals, hashCode and toString, goes to the answer under its method
		// name.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answer.answer(method.getName(), args));
	}

	/** An agreement answering its getters from the given values; setCurrentPaymentAgreement is recorded as "current". */
	private static PaymentAgreement agreement(int subId, Map<String, Object> values) {
		// The key is put into the caller's map, so the agreement's key is (100, 7, subId) and the
		// map passed in must be mutable.
		values.put("getKey", new FederatedIntegerSubKey(100, 7, subId));
		return proxy(PaymentAgreement.class, (name, args) -> {
			// Any setter stores its first argument under the setter's name, for tests to read back
			// (setState, setPreviousPaymentAgreement). Every other call returns the map's value
			// for that name, or null.
			if (name.startsWith("set")) {
				values.put(name, args[0]);
				return null;
			}
			return values.get(name);
		});
	}

	private final PaymentAccount account = proxy(PaymentAccount.class, (name, args) -> {
		// The account answers only its key, its default agreement and a receivable whose every
		// call gives the key (100, 3); anything else fails the test.
		switch (name) {
		case "getKey":
			return ACCOUNT_KEY;
		case "getDefaultAgreement":
			return Optional.fromNullable(defaultAgreement[0]);
		case "getAccountReceivable":
			return proxy(AccountReceivable.class, (n, a) -> new FederatedIntegerKey(100, 3));
		default:
			throw new AssertionError(name);
		}
	});

	@BeforeEach
	void build() throws ReflectiveOperationException {
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", false, null, null, null, null, null, null, null, null, null, null, null, null, null,
				TimeZone.getTimeZone("Europe/Copenhagen"), null, new CountryInfo("DK", "Denmark", Locale.ENGLISH, TimeZone.getTimeZone("Europe/Copenhagen"))));
		global.addCenter(new CenterInfo(200, "Hill", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
		ScopeProvider.replace(global);
		// The package-level hooks are overridden so no lookup leaves the test; clearingHouses also
		// checks that center 100 is the center asked for.
		service = new PaymentAgreementServiceBean() {
			@Override
			List<ClearingHouseData> clearingHouses(CenterKey centerKey) {
				assertEquals(CenterKey.of(100), centerKey);
				return houses;
			}

			@Override
			PaymentAgreementValidator validator(ClearingHouseCreditorPK creditorKey, CenterKey centerKey, boolean isCompany) {
				return null;
			}

			@Override
			InstallmentPlanService installmentPlanService() {
				// Every call on the plan service, whatever its name, returns the shared plans
				// list.
				return proxy(InstallmentPlanService.class, (name, args) -> plans);
			}

			@Override
			List<FederatedIntegerSubKey> agreementKeys(FederatedIntegerKey paymentAccountKey) {
				assertEquals(ACCOUNT_KEY, paymentAccountKey);
				// A copy of the stored keys, so the bean sees every seeded agreement, in HashMap
				// iteration order.
				return new ArrayList<>(stored.keySet());
			}
		};
		set("paymentAgreementEntityService", proxy(PaymentAgreementEntityService.class, (name, args) -> {
			// create records its arguments and always answers madeAgreement.
			if (name.equals("create")) {
				created.add(args);
				return madeAgreement;
			}
			// The bank search must be asked with sort code and account number unchanged. It
			// answers every stored agreement whatever its center, so any narrowing by scope is the
			// bean's.
			if (name.equals("findBySortCodeAndBankAccountNumber")) {
				assertEquals("1234", args[0]);
				assertEquals("0001234567", args[1]);
				return new ArrayList<>(stored.values());
			}
			// Any other call is taken as a lookup whose first argument is a PaymentAgreementKey.
			return stored.get(((com.dorviren.clublead.common.payment.PaymentAgreementKey) args[0]).toFederatedIntegerSubKey());
		}));
		set("clearingHouseCreditorEntityService", proxy(ClearingHouseCreditorEntityService.class, (name, args) -> {
			// An unknown creditor throws the checked ObjectNotFoundException; the replacing test
			// expects the bean to surface it as EJBException without making an agreement.
			if (!CREDITOR.equals(args[0])) {
				throw new ObjectNotFoundException();
			}
			return null;
		}));
		set("paymentAccountService", proxy(PaymentAccountService.class, (name, args) -> {
			// Only setDefaultAgreement may be called here, and its second argument becomes the
			// account's default.
			assertEquals("setDefaultAgreement", name);
			defaultAgreement[0] = (PaymentAgreement) args[1];
			return null;
		}));
		set("accountReceivableEntityService", proxy(AccountReceivableEntityService.class, (name, args) -> {
			// Person (100, 3) has one receivable, and every call on it gives the shared account.
			assertEquals(PersonKey.of(100, 3), args[0]);
			return Arrays.asList(proxy(AccountReceivable.class, (n, a) -> account));
		}));
	}

	@AfterEach
	void forget() {
		// Clears the replaced global scope, so the next test does not start with these two
		// centers.
		ScopeProvider.flush();
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		// getDeclaredField looks only at PaymentAgreementServiceBean itself, so the name must
		// match a field declared there exactly, even when service is an anonymous subclass.
		Field field = PaymentAgreementServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	private static CreateEFTAgreementDTO eft(ClearingHouseCreditorPK creditor, Optional<FederatedIntegerSubKey> replacing, boolean asDefault) {
		// Bank account 1234 / 0001234567 is what the bank search checks for, and the maximum is
		// 500.00; replacing and asDefault drive the linking and default behaviour under test.
		return new CreateEFTAgreementDTO("0101701234", creditor, 1, new BankAccount("1234", "0001234567"), null, new BigDecimal("500.00"), true,
				UserInterfaceType.CLIENT, false, null, null, null, Boolean.FALSE, replacing, asDefault, null, null);
	}

	@Test
	void anAgreementIsMadeOnThePaymentAccountAndTheFirstBecomesItsDefault() throws Exception {
		CreateEFTAgreementDTO create = eft(CREDITOR, Optional.absent(), false);

		PaymentAgreement made = service.createPaymentAgreement(account, create);

		// create receives the account key first and the very same DTO second.
		assertSame(ACCOUNT_KEY, created.get(0)[0]);
		assertSame(create, created.get(0)[1]);
		// The account had no default (an absent Optional), so the first agreement becomes the
		// default even without asDefault.
		assertSame(made, defaultAgreement[0]);
	}

	@Test
	void aReplacingAgreementIsLinkedToTheOldOneAndBecomesDefaultOnlyWhenAskedOnAnExistingCreditorOnly() throws Exception {
		PaymentAgreement replaced = agreement(1, new HashMap<>());
		stored.put(replaced.getKey(), replaced);
		defaultAgreement[0] = replaced;

		// Replacing agreement 1 sets it as previous on the new agreement; the default, not asked
		// to change, stays agreement 1.
		service.createPaymentAgreement(account, eft(CREDITOR, Optional.of(replaced.getKey()), false));
		assertSame(replaced, made.get("setPreviousPaymentAgreement"));
		assertSame(replaced, defaultAgreement[0]);
		service.createPaymentAgreement(account, eft(CREDITOR, Optional.absent(), true));
		assertSame(madeAgreement, defaultAgreement[0]);

		// A creditor id the creditor service does not know is refused, and created still holds
		// only the two earlier calls, so the check runs before create.
		assertThrows(EJBException.class, () -> service.createPaymentAgreement(account, eft(new ClearingHouseCreditorPK(5, "other"), Optional.absent(), false)));
		assertEquals(2, created.size());
	}

	@Test
	void aPersonsOwnAgreementsAreListedAllOrOnlyTheActiveOnes() {
		Map<String, Object> current = new HashMap<>();
		current.put("isActive", Boolean.TRUE);
		Map<String, Object> replaced = new HashMap<>();
		replaced.put("isActive", Boolean.FALSE);
		PaymentAgreement first = agreement(1, replaced);
		PaymentAgreement second = agreement(2, current);
		stored.put(first.getKey(), first);
		stored.put(second.getKey(), second);

		// The agreements are reached through person (100, 3)'s receivable, its account and the
		// account's keys. With the flag false both come back; with it true only the one whose
		// isActive is TRUE.
		assertEquals(2, service.getPaymentAgreementsNotOtherPayer(new FederatedIntegerKey(100, 3), false).size());
		List<PaymentAgreement> active = service.getPaymentAgreementsNotOtherPayer(new FederatedIntegerKey(100, 3), true);
		assertEquals(1, active.size());
		assertSame(second, active.get(0));
	}

	/** The values of an agreement shown as a DTO, with its payment account. */
	private static Map<String, Object> shown(PaymentAccount account) {
		Map<String, Object> values = new HashMap<>();
		// Test instances give the clearing house its name and the creditor and cycle known
		// content, so the DTO built from these values can be checked field by field.
		values.put("getClearingHouseDTO", ClearingHouseDTO.getTestClearingHouseDTO());
		values.put("getClearingHouseCreditorDTO", ClearingHouseCreditorDTO.getDefaultTestInstance());
		values.put("getPaymentCycleConfig", PaymentCycleConfigDTO.getDefaultTestInstance());
		values.put("getClearingHouseCreditorKey", CREDITOR);
		values.put("getPreviousPaymentAgreement", Optional.absent());
		values.put("getBillingAddressKey", java.util.Optional.empty());
		values.put("getState", PaymentAgreementState.CS_AGR_CREATED);
		values.put("isActive", Boolean.TRUE);
		values.put("isDefault", Boolean.TRUE);
		values.put("isValidAgreementChange", Boolean.FALSE);
		values.put("getNotify", Boolean.TRUE);
		values.put("getRequestsSent", Integer.valueOf(0));
		values.put("useElectronicInvoicing", Boolean.FALSE);
		values.put("isEnableCardOnFile", Boolean.FALSE);
		// Center 100 is the one whose country was set to DK in build, which is where the DTO's
		// country code comes from.
		values.put("getCenter", Integer.valueOf(100));
		values.put("getCreationTime", Long.valueOf(0));
		values.put("getTimeZone", TimeZone.getTimeZone("UTC"));
		values.put("getMaximumDeductionAmount", new BigDecimal("500.00"));
		values.put("getClearingHouseInitialReference", Optional.absent());
		values.put("getPaymentAgreementCompletionMethod", Optional.absent());
		values.put("getPaymentAccount", account);
		return values;
	}

	@Test
	void anAgreementIsShownWithItsClearingHouseCreditorAndCycle() {
		PaymentAgreementDTO dto = service.getDTO(agreement(4, shown(account)));

		assertEquals(new FederatedIntegerSubKey(100, 7, 4), dto.getID());
		assertEquals(PaymentAgreementState.CS_AGR_CREATED, dto.getState());
		// 4711 matches the id part of CREDITOR.
		assertEquals("4711", dto.getCreditorID());
		assertEquals("Test clearing house", dto.getClearingHouseName());
		assertEquals("DK", dto.getCountryCode());
		assertEquals(new BigDecimal("500.00"), dto.getMaximumDeductionAmount());
		assertTrue(dto.isDefaultAgreement());
	}

	@Test
	void theCreationScreensAreOfferedTheCreditorsOfTheTypeAskedThatMayTakeNewAgreements() {
		// An active house on the EFT plugin holding one creditor, visible in the global scope.
		ClearingHouseData house = new ClearingHouseData(new ClearingHouseDTO(1, "Bank", ClearingHousePluginType.DK_EFT_PBS, "1",
				ClearingHouseState.ACTIVE, GeneratedPaymentType.NONE, false, ScopeProvider.getGlobal(), "1", null, false, false, false, false, false,
				false, false, null, null, null, 0, null, false, null));
		ClearingHouseCreditorDTO creditor = ClearingHouseCreditorDTO.getDefaultTestInstance();
		house.addCreditor(creditor);
		houses.add(house);
		PersonNotCreated payer = new PersonNotCreated(ScopeProvider.getGlobal().getCenter(100), PersonType.PRIVATE, null, false, null, null,
				UserInterfaceType.CLIENT);

		// An EFT request finds the active creditor; an INVOICE request finds none, because the
		// only house is an EFT one.
		assertTrue(service.getPaymentAgreementCreationInfoDTO(payer, ClearingHouseType.EFT, true).isCreditorAvailable(ClearingHouseType.EFT));
		assertTrue(service.getPaymentAgreementCreationInfoDTO(payer, ClearingHouseType.INVOICE, true).getCreditors(Optional.absent()).isEmpty());
		// Once INACTIVE, the creditor is no longer offered for EFT. Asked with no type and the
		// flag false, it is listed again, so the flag is what drops creditors that may not take
		// new agreements.
		creditor.setState(ClearingHouseCreditorState.INACTIVE);
		assertTrue(service.getPaymentAgreementCreationInfoDTO(payer, ClearingHouseType.EFT, true).getCreditors(Optional.absent()).isEmpty());
		assertEquals(1, service.getPaymentAgreementCreationInfoDTO(payer, null, false).getCreditors(Optional.absent()).size());
	}

	@Test
	void aBankAccountFindsTheAgreementsOnItAtCentersInTheScopeOnly() {
		Map<String, Object> here = new HashMap<>();
		here.put("getCenter", Integer.valueOf(100));
		Map<String, Object> there = new HashMap<>();
		there.put("getCenter", Integer.valueOf(200));
		PaymentAgreement atHarbour = agreement(1, here);
		stored.put(atHarbour.getKey(), atHarbour);
		// Stored under a center 200 key, but its own key is (100, 7, 2); only its getCenter of 200
		// puts it outside center 100.
		stored.put(new FederatedIntegerSubKey(200, 1, 1), agreement(2, there));

		// The global scope keeps both agreements; center 100's scope keeps only the one whose
		// getCenter is 100.
		assertEquals(2, service.findByBankAccount(new BankAccount("1234", "0001234567"), ScopeProvider.getGlobal()).size());
		Collection<? extends PaymentAgreement> atCenter = service.findByBankAccount(new BankAccount("1234", "0001234567"), ScopeProvider.getGlobal().getCenter(100));
		assertEquals(1, atCenter.size());
		assertSame(atHarbour, atCenter.iterator().next());
	}

	/**
	 * The payer (100, 3) answers its key in both forms and null to everything else.
	 */
	private final Person payer = proxy(Person.class, (name, args) -> {
		switch (name) {
		case "getKey":
			return new FederatedIntegerKey(100, 3);
		case "getPersonKey":
			return PersonKey.of(100, 3);
		default:
			return null;
		}
	});

	private static Subscription subscription(SubscriptionTypeType type, Optional<PaymentAgreement> own, Person owner) {
		SubscriptionType subscriptionType = proxy(SubscriptionType.class, (name, args) -> type);
		// The type proxy answers every call with the given SubscriptionTypeType. The subscription
		// answers its type and its own agreement, and gives the owner for every other call.
		return proxy(Subscription.class, (name, args) -> name.equals("getSubscriptionType") ? subscriptionType
				: name.equals("getPaymentAgreementToUse") ? own : owner);
	}

	@Test
	void anAgreementInForceIsCancelledWithTheReasonAndOneThatEndedIsRefused() {
		Map<String, Object> values = new HashMap<>();
		values.put("getState", PaymentAgreementState.CS_AGREEMENT);
		PaymentAgreement agreement = agreement(1, values);

		// An agreement in force moves to CS_AGR_CANCEL, read back from the recorded setState.
		service.cancelAgreement(agreement, "Too many failed requests", true);

		assertEquals(PaymentAgreementState.CS_AGR_CANCEL, values.get("setState"));
		values.put("getState", PaymentAgreementState.CS_AGR_END_BANK);
		// In CS_AGR_END_BANK, cancelling is refused with EJBException.
		assertThrows(EJBException.class, () -> service.cancelAgreement(agreement, null, true));
	}

	@Test
	void aRecurringSubscriptionMissesAnAgreementUnlessItsOwnOrThePayersDefaultOneIsGoodEnoughForTheCheck() throws Exception {
		List<Subscription> subscriptions = new ArrayList<>();
		set("subscriptionEntityService", proxy(SubscriptionEntityService.class, (name, args) -> {
			// Subscriptions are asked for a list of person keys; relations answer empty, so the
			// list holds the payer only.
			assertEquals(Arrays.asList(new FederatedIntegerKey(100, 3)), args[0]);
			return subscriptions;
		}));
		set("relationEntityService", proxy(RelationEntityService.class, (name, args) -> new ArrayList<>()));
		set("paymentAccountService", proxy(PaymentAccountService.class, (name, args) -> name.equals("getPayer") ? args[0]
				: proxy(AccountReceivable.class, (n, a) -> account)));
		Map<String, Object> values = new HashMap<>();
		values.put("getState", PaymentAgreementState.CS_AGR_CREATED);
		// Created but not yet in force. The steps below change this agreement's values and the
		// subscription list in place, so their order matters.
		PaymentAgreement created = agreement(1, values);
		subscriptions.add(subscription(SubscriptionTypeType.CASH, Optional.absent(), payer));
		// A cash subscription alone needs no agreement.
		assertFalse(service.isMissingPaymentAgreement(payer, MissingAgreementCheckType.CASE));
		Subscription eft = subscription(SubscriptionTypeType.EFT, Optional.absent(), payer);
		subscriptions.add(eft);

		// An EFT subscription with neither its own agreement nor a default for the payer is
		// missing one.
		assertTrue(service.isMissingPaymentAgreement(payer, MissingAgreementCheckType.SALE));
		defaultAgreement[0] = created;
		// A default in the created state is enough for the sale check but not for the case check.
		assertFalse(service.isMissingPaymentAgreement(payer, MissingAgreementCheckType.SALE));
		assertTrue(service.isMissingPaymentAgreement(payer, MissingAgreementCheckType.CASE));
		values.put("isActive", Boolean.TRUE);
		stored.put(created.getKey(), created);
		// Active and stored, the created agreement is reported as invalid for the case check. The
		// EFT subscription has no agreement of its own, so it is the one using it.
		assertSame(created, service.getInvalidActivePaymentAgreements(payer, MissingAgreementCheckType.CASE).get(0));
		assertSame(eft, service.getSubscriptionUsing(created, payer).iterator().next());
		values.put("isIgnoreMissingAgreement", Boolean.TRUE);
		// isIgnoreMissingAgreement on the agreement turns the case check off.
		assertFalse(service.isMissingPaymentAgreement(payer, MissingAgreementCheckType.CASE));
		values.put("isIgnoreMissingAgreement", Boolean.FALSE);
		// An incomplete agreement satisfies the sale check, yet it still counts as missing for a
		// transfer.
		values.put("getState", PaymentAgreementState.CS_AGREEMENT_INCOMPLETE);
		assertFalse(service.isMissingPaymentAgreement(payer, MissingAgreementCheckType.SALE));
		assertTrue(service.isMissingPaymentAgreementForTransfer(payer));
		// Copied into a HashMap because agreement() puts the key into the map, which Map.of would
		// refuse. The subscription now names its own in-force agreement, which satisfies the case
		// check and stops it using the default.
		subscriptions.set(1, subscription(SubscriptionTypeType.EFT, Optional.of(agreement(2, new HashMap<>(Map.of("getState", PaymentAgreementState.CS_AGREEMENT)))), payer));
		assertFalse(service.isMissingPaymentAgreement(payer, MissingAgreementCheckType.CASE));
		assertEquals(0, service.getSubscriptionUsing(created, payer).size());
	}

	@Test
	void aDeductionDayIsSetOnlyWhenTheCyclesPluginsFindNoErrorUnlessTheyAreOverridden() throws Exception {
		// Each day proxy answers every call with its number, so the bean reads 5 or 1 from it.
		IndividualDeductionDay fifth = proxy(IndividualDeductionDay.class, (name, args) -> Integer.valueOf(5));
		IndividualDeductionDay first = proxy(IndividualDeductionDay.class, (name, args) -> Integer.valueOf(1));
		DeductionDayValidationError error = new DeductionDayValidationError(fifth, null, DeductionDayValidationError.ErrorCode.DUMMY);
		set("deductionDayValidationPluginService", proxy(DeductionDayValidationPluginService.class,
				(name, args) -> ((PaymentAgreement) args[0]).getIndividualDeductionDayObject() == fifth ? Arrays.asList(error) : new ArrayList<>()));
		Map<String, Object> values = new HashMap<>();
		PaymentAgreement agreement = agreement(1, values);
		stored.put(agreement.getKey(), agreement);

		// The plugins' error is returned and no setter is called on the agreement.
		assertEquals(Arrays.asList(error), service.setIndividualDeductionDay(agreement.getKey(), fifth));
		assertFalse(values.containsKey("setIndividualDeductionDay"));
		// With no error the day is set to 1, the number read from the first day.
		assertTrue(service.setIndividualDeductionDay(agreement.getKey(), first).isEmpty());
		assertEquals(Integer.valueOf(1), values.get("setIndividualDeductionDay"));
		// The overriding call sets day 5 in spite of the error the plugins report for it.
		service.setIndividualDeductionDayOverrideValidation(agreement.getKey(), fifth);
		assertEquals(Integer.valueOf(5), values.get("setIndividualDeductionDay"));
	}

	@Test
	void theAgreementsContractIsFiledInThePayersJournalItIsGivenToThePluginsAndOwnAgreementsAreForTypesThatMayHaveThem() throws Exception {
		List<Object[]> filed = new ArrayList<>();
		set("journalService", proxy(JournalService.class, (name, args) -> filed.add(args) ? null : null));
		set("personEntityService", proxy(PersonEntityService.class, (name, args) -> new PersonEntity() {
			@Override
			public PersonType getPersonType() {
				return PersonType.CHILD;
			}
		}));
		// This account's receivable gives the payer for getCustomerLocal and the key (100, 3)
		// otherwise; any other call on the account gives the shared account's default, an
		// Optional.
		PaymentAccount payersAccount = proxy(PaymentAccount.class, (name, args) -> name.equals("getAccountReceivable")
				? proxy(AccountReceivable.class, (n, a) -> n.equals("getCustomerLocal") ? payer : new FederatedIntegerKey(100, 3))
				: account.getDefaultAgreement());
		PaymentAgreement agreement = agreement(4, shown(payersAccount));

		PaymentAgreementResultDTO result = service.createAgreementJournal("updateAgreement.journal", true, agreement);

		assertEquals(new FederatedIntegerSubKey(100, 7, 4), result.getPaymentAgreement().getID());
		// The first five journal arguments: center 100, person (100, 3), two false flags and the
		// PRINTOUT layout; the sixth is not checked.
		assertEquals(Arrays.asList(CenterKey.of(100), PersonKey.of(100, 3), Boolean.FALSE, Boolean.FALSE, TemplateLayout.PRINTOUT),
				Arrays.asList(filed.get(0)).subList(0, 5));
		// Arguments seven to nine: the template name passed in, the contract entry type and the
		// agreement's key.
		assertEquals(Arrays.asList("updateAgreement.journal", JournalEntryType.PAYMENT_AGREEMENT_CONTRACT, agreement.getKey()),
				Arrays.asList(filed.get(0)).subList(6, 9));
		// A CHILD may not use an agreement of their own.
		assertFalse(service.isUseOwnPaymentAgreementAllowed(PersonKey.of(100, 3), Optional.absent()));
		set("relationEntityService", proxy(RelationEntityService.class, (name, args) -> new ArrayList<>()));
		PaymentAgreementDO data = service.getPaymentAgreementDO(agreement);
		assertEquals(agreement.getKey(), data.getId());
		assertEquals(new BigDecimal("500.00"), data.getMaximumDeductionAmount());
		assertTrue(data.getPayingFor().isEmpty());
	}

	@Test
	void thePlansNamingTheAgreementUseItAndThoseNamingNoneUseTheDefaultOne() {
		Map<String, Object> values = new HashMap<>();
		values.put("isDefault", Boolean.FALSE);
		PaymentAgreement agreement = agreement(1, values);
		// A plan naming this agreement's key; the default test plan is added beside it.
		InstallmentPlanDTO naming = new InstallmentPlanDTO(InstallmentPlanKey.from(2), "Bike", BigDecimal.TEN, PaymentAgreementKey.of(agreement.getKey()),
				InstallmentPlanConfigKey.from(1));
		plans.addAll(Arrays.asList(InstallmentPlanDTO.getDefaultTestInstance(), naming));

		// A non-default agreement is used only by the plan that names it.
		assertEquals(Arrays.asList(naming), new ArrayList<>(service.getInstallmentPlanUsing(agreement, payer)));
		// Marked as default, it also counts for the other plan, which gives two.
		values.put("isDefault", Boolean.TRUE);
		assertEquals(2, service.getInstallmentPlanUsing(agreement, payer).size());
	}

	@Test
	void aBankAccountTheBankBlocksIsBlockedForTheCreditorOrItsBlockGetsTheNewReason() throws Exception {
		List<Object> calls = new ArrayList<>();
		BankAccountBlockEntity block = new BankAccountBlockEntity();
		block.setId(Integer.valueOf(8));
		block.setBankRegNo("1234");
		block.setBankAccNo("0001234567");
		set("bankAccountBlockService", proxy(BankAccountBlockService.class, (name, args) -> {
			calls.add(name);
			// The house's block lookup answers one block on 1234 / 0001234567; update and create
			// answer null, and every call name is recorded in order.
			return name.equals("findByClearingHouse") ? Arrays.asList(block) : null;
		}));
		BankAccountBlockDetails details = new BankAccountBlockDetails("X1", "Closed");

		// The same bank account as the existing block, so that block is updated with the new
		// details.
		service.blockOrUpdateBankAccount(CenterKey.of(100), CREDITOR, new BankAccount("1234", "0001234567"), details);
		// A different account number under the same sort code matches no block, so a new one is
		// created.
		service.blockOrUpdateBankAccount(CenterKey.of(100), CREDITOR, new BankAccount("1234", "0009999999"), details);

		// Each call first looks up the house's blocks and then either updates or creates.
		assertEquals(Arrays.asList("findByClearingHouse", "update", "findByClearingHouse", "create"), calls);
	}
	/** A bean whose agreements run on the test cycle (monthly, deduction day 15), paid for the given subscriptions. */
	private PaymentAgreementServiceBean deductionService(List<Subscription> using, List<PaymentAgreement> active) {
		// Overrides the cycle, the subscriptions per agreement and the active agreements, so
		// deductions are computed from these values alone.
		return new PaymentAgreementServiceBean() {
			@Override
			PaymentCycleFactory paymentCycle(PaymentAgreement agreement) {
				return new PaymentCycleFactory(PaymentCycleConfigDTO.getDefaultTestInstance());
			}

			@Override
			public Collection<Subscription> getSubscriptionUsing(PaymentAgreement paymentAgreement) {
				// Agreement subId n is paid for only by the nth subscription in the list: subId 1
				// gives the first, subId 2 the second.
				return using.subList(paymentAgreement.getKey().getSubId() - 1, paymentAgreement.getKey().getSubId());
			}

			@Override
			public List<PaymentAgreement> getActivePaymentAgreements(Person person) {
				return active;
			}
		};
	}

	/** An agreement of the payer 100p3 (whose payment account has the balance given) at center 100. */
	private static PaymentAgreement payersAgreement(int subId, String name, String balance) {
		Map<String, Object> values = new HashMap<>();
		values.put("getCenter", Integer.valueOf(100));
		values.put("getAgreementName", name);
		// The receivable gives the balance for getBalance and the payer key (100, 3) for any other
		// call, so every agreement's payer is the same person.
		AccountReceivable receivable = proxy(AccountReceivable.class, (n, a) -> n.equals("getBalance") ? new BigDecimal(balance) : new FederatedIntegerKey(100, 3));
		// Each agreement has its own payment account key (100, subId) and shares that receivable.
		values.put("getPaymentAccount", proxy(PaymentAccount.class, (n, a) -> n.equals("getKey") ? new FederatedIntegerKey(100, subId) : receivable));
		return agreement(subId, values);
	}

	/** A subscription at the price given, from January 2025 until its end date (none when null), billed to the end of February. */
	private static Subscription priced(String price, String end) {
		// The type answers every call with Gold and the price, which is the text the deduction
		// lines show.
		SubscriptionType type = proxy(SubscriptionType.class, (name, args) -> "Gold " + price);
		Map<String, Object> values = new HashMap<>();
		values.put("getSubscriptionType", type);
		values.put("getSubscriptionPrice", new BigDecimal(price));
		values.put("getStartDate", new SimpleDate(2025, 1, 1));
		values.put("getBilledUntilDate", new SimpleDate(2025, 2, 28));
		values.put("getEndDate", end == null ? null : new SimpleDate(end));
		return proxy(Subscription.class, (name, args) -> values.get(name));
	}

	@Test
	void theDeductionDetailShowsTheNextTwoDeductionsOfTheAgreementPricedByDaysWithTheCreditOnTheFirst() throws Exception {
		PaymentAgreement agreement = payersAgreement(1, null, "120");
		// One agreement with balance 120, paying for a subscription at 300 that has an end date.
		service = deductionService(Arrays.asList(priced("300", "2025-04-10")), Arrays.asList(agreement));
		set("paymentAgreementEntityService", proxy(PaymentAgreementEntityService.class, (name, args) -> agreement));

		// Asked for person (100, 3), who is the account's own payer, with the last flag false, so
		// the balance is not offset.
		DeductionFullDTO detail = service.getDeductionFull(new FederatedIntegerKey(100, 3), Optional.of(agreement.getKey()), new SimpleDate(2025, 3, 1), true, false);

		assertFalse(detail.isPaidByOther());
		// The first deduction falls on the cycle's day 15 of the start month.
		assertEquals(new SimpleDate(2025, 3, 15), detail.getFirstDeductionDate());
		assertEquals(new BigDecimal("300.00"), detail.getFirstDeductionAmount());
		assertEquals(new BigDecimal("100.00"), detail.getStandardDeductionAmount());
		// The deduction a month later is a standard one.
		assertEquals(DeductionType.STANDARD, detail.getDeductionByDate(new SimpleDate(2025, 4, 15)).getType());
		// Asked for another person, (100, 4), the deduction counts as paid by another. With the
		// last flag true the balance comes off the first deduction: 300 minus 120 gives 180.
		DeductionFullDTO withCredit = service.getDeductionFull(new FederatedIntegerKey(100, 4), Optional.of(agreement.getKey()), new SimpleDate(2025, 3, 1), true, true);
		assertTrue(withCredit.isPaidByOther());
		assertEquals(new BigDecimal("180.00"), withCredit.getFirstDeductionAmount());
	}

	@Test
	void theDeductionsOfAllActiveAgreementsAreAddedUpByDateEachLineNamedAfterItsAgreement() throws Exception {
		// Two active agreements, Own and Club, both with zero balance, so no credit changes the
		// sums.
		List<PaymentAgreement> active = Arrays.asList(payersAgreement(1, "Own", "0"), payersAgreement(2, "Club", "0"));
		service = deductionService(Arrays.asList(priced("300", null), priced("100", null)), active);
		set("personEntityService", proxy(PersonEntityService.class, (name, args) -> new PersonEntity() {
			@Override
			public FederatedIntegerKey getKey() {
				return new FederatedIntegerKey(100, 3);
			}
		}));
		set("paymentAccountService", proxy(PaymentAccountService.class, (name, args) -> payer));

		DeductionFullDTO all = service.getDeductionFullForAllActiveAgreements(PersonKey.of(100, 3), new SimpleDate(2025, 3, 1), true, true);

		assertFalse(all.isPaidByOther());
		// The standard deductions of the two agreements add up to 400.
		assertEquals(new BigDecimal("400.00"), all.getStandardDeductionAmount());
		// The second line of the first deduction belongs to the Club agreement: its name, a colon
		// and the subscription type's text.
		assertEquals("Club: Gold 100", all.getFirstDeduction().getSpecifications().get(1).getDescription());
	}

	private static ClearingHouseData house(int id, ClearingHousePluginType type) {
		// An active house with the given id and plugin in the global scope, with every optional
		// setting off.
		return new ClearingHouseData(new ClearingHouseDTO(id, "House " + id, type, "1", ClearingHouseState.ACTIVE, GeneratedPaymentType.NONE, false,
				ScopeProvider.getGlobal(), "1", null, false, false, false, false, false, false, false, null, null, null, 0, null, false, null));
	}

	/**
	 * An initial API payment is cancelled by its card house's reference through the card provider, which refuses it; a
	 * house that is no card house, an unknown one or a missing reference is refused before.
	 */
	@Test
	void anInitialAPIPaymentIsCancelledByItsCardHouseThroughTheRefusingProvider() {
		Map<Integer, ClearingHouseData> byId = Map.of(1, house(1, ClearingHousePluginType.DK_EFT_PBS), 2, house(2, ClearingHousePluginType.ADYEN_TOKEN));
		// Only the house lookup is replaced: ids 1 and 2 are known, and any other id gives null.
		service = new PaymentAgreementServiceBean() {
			@Override
			ClearingHouseData clearingHouse(int clearingHouseId) {
				return byId.get(clearingHouseId);
			}
		};

		// House 2 is on the card token plugin, so the provider is asked and refuses; the refusal
		// carries the provider's rejection as its cause.
		RefundNotAddedException refused = assertThrows(RefundNotAddedException.class, () -> service.cancelAPIPayment(2, "PSP-881"));
		assertEquals(CardPaymentProvider.NOT_CONNECTED, ((PaymentCardOnFileRejectedException) refused.getCause()).getReasonCode());
		assertTrue(refused.getMessage().contains("PSP-881"), refused.getMessage());
		// A bank house, the unknown id 3 and an empty reference are each refused with no cause,
		// which shows the provider was never reached.
		assertEquals(List.of(false, false, false), List.of(assertThrows(RefundNotAddedException.class, () -> service.cancelAPIPayment(1, "PSP-881")),
				assertThrows(RefundNotAddedException.class, () -> service.cancelAPIPayment(3, "PSP-881")),
				assertThrows(RefundNotAddedException.class, () -> service.cancelAPIPayment(2, ""))).stream().map(e -> e.getCause() != null).toList(),
				"refused before the provider is asked");
	}
}
