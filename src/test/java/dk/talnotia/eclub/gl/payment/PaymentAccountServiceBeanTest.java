package dk.talnotia.eclub.gl.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.AccountReceivableState;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A person's payment account receivable: made with its payment account when the person has none, the latest active
 * one otherwise, refused when blocked; the other payer's account pays for a person.
 */
class PaymentAccountServiceBeanTest {

	private static final Account DEBT_ACCOUNT = proxy(Account.class, (name, args) -> null);

	/** The non-deleted payment accounts receivable of each person. */
	private final Map<PersonKey, List<AccountReceivable>> accounts = new HashMap<>();
	private final Map<PersonKey, Person> otherPayers = new HashMap<>();
	private final List<Object[]> createdAccounts = new ArrayList<>();
	private final List<AccountReceivable> createdPaymentAccounts = new ArrayList<>();
	private PaymentAccountServiceBean service;

	@BeforeEach
	void build() throws ReflectiveOperationException {
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
		ScopeProvider.replace(global);
		service = new PaymentAccountServiceBean() {
			@Override
			void lockPerson(PersonKey personKey) {
			}
		};
		set("accountReceivableEntityService", proxy(AccountReceivableEntityService.class, (name, args) -> {
			if (name.equals("create")) {
				createdAccounts.add(args);
				return account(AccountReceivableState.AR_ACTIVE, false, null);
			}
			assertEquals(AccountReceivableType.PAYMENT, args[1]);
			return accounts.getOrDefault(args[0], new ArrayList<>());
		}));
		set("paymentAccountEntityService", proxy(PaymentAccountEntityService.class, (name, args) -> {
			PaymentAccount made = proxy(PaymentAccount.class, (n, a) -> null);
			createdPaymentAccounts.add((AccountReceivable) args[0]);
			((AccountReceivable) args[0]).setCmrPaymentAccount(made);
			return made;
		}));
		set("personEntityService", proxy(PersonEntityService.class, (name, args) -> otherPayers.getOrDefault(((Person) args[0]).getPersonKey(), (Person) args[0])));
		set("accountEntityService", proxy(AccountEntityService.class, (name, args) -> {
			assertEquals("DEBT_PERSONS", args[1]);
			return DEBT_ACCOUNT;
		}));
		set("systemPropertyProvider", proxy(SystemPropertyProvider.class, (name, args) ->
				args[0] == SystemPropertyKey.PERSON_DEBT_ASSET_ACCOUNT ? "DEBT_PERSONS"
						: args[0] == SystemPropertyKey.ACCOUNTRECEIVABLE_PERSON_MAX_DEBIT ? Integer.valueOf(100) : null));
	}

	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	private interface Answer {
		Object answer(String name, Object[] args);
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Answer answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answer.answer(method.getName(), args));
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		Field field = PaymentAccountServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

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
			default:
				throw new AssertionError("unexpected call " + name);
			}
		});
	}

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
		assertEquals(new BigDecimal("100"), created[4]);
		assertSame(DEBT_ACCOUNT, created[5]);
		assertEquals(1, createdPaymentAccounts.size());
		assertSame(createdPaymentAccounts.get(0).getPaymentAccount(), paymentAccount);
	}

	@Test
	void theLatestActiveAccountIsUsedAndNothingIsMade() {
		PaymentAccount own = proxy(PaymentAccount.class, (name, args) -> null);
		AccountReceivable latest = account(AccountReceivableState.AR_ACTIVE, false, own);
		accounts.put(PersonKey.of(100, 1), List.of(account(AccountReceivableState.AR_BLOCKED, false, null),
				account(AccountReceivableState.AR_ACTIVE, false, null), latest));

		assertSame(own, service.getPaymentAccount(person(1)));
		assertSame(latest, service.getExistingPaymentAR(person(1)));
		assertTrue(createdAccounts.isEmpty() && createdPaymentAccounts.isEmpty());
	}

	@Test
	void blockedAccountsAreRefused() {
		accounts.put(PersonKey.of(100, 1), List.of(account(AccountReceivableState.AR_ACTIVE, true, null)));
		accounts.put(PersonKey.of(100, 2), List.of(account(AccountReceivableState.AR_BLOCKED, false, null)));

		assertThrows(AccountReceivableIsBlockedException.class, () -> service.getPaymentAR(person(1)));
		assertThrows(AccountReceivableIsBlockedException.class, () -> service.getPaymentAR(person(2)));
		assertNull(service.getExistingPaymentAR(person(2)));
		assertTrue(createdAccounts.isEmpty());
	}

	@Test
	void theOtherPayersAccountPaysAndItIsValidForSaleOnlyWithAnAgreement() {
		AccountReceivable payersAccount = account(AccountReceivableState.AR_ACTIVE, false, new PaymentAccountEntity());
		accounts.put(PersonKey.of(100, 2), List.of(payersAccount));
		otherPayers.put(PersonKey.of(100, 1), person(2));

		assertSame(payersAccount, service.getPaymentOrOtherPayerAR(person(1), Optional.<PaymentAgreement>absent()));
		assertTrue(service.hasPaymentARorOtherPayer(person(1)));
		assertNull(service.getPaymentARValidForSale(person(1)));
		assertNull(service.getPaymentARValidForSale(person(3)));
	}

	@Test
	void anAccountIsValidForSaleWhileItsDefaultAgreementIsInAStateSalesMayUse() {
		PaymentAgreementState[] state = { PaymentAgreementState.CS_AGR_CREATED };
		PaymentAgreement agreement = proxy(PaymentAgreement.class, (name, args) -> state[0]);
		AccountReceivable account = account(AccountReceivableState.AR_ACTIVE, false,
				proxy(PaymentAccount.class, (name, args) -> Optional.of(agreement)));
		accounts.put(PersonKey.of(100, 1), List.of(account));

		assertSame(account, service.getPaymentARValidForSale(person(1)));
		state[0] = PaymentAgreementState.CS_AGR_FAILED;
		assertNull(service.getPaymentARValidForSale(person(1)));
	}
}
