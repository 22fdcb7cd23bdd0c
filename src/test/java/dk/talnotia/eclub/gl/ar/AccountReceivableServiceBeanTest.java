/*
 * Tests the account-receivable service's payer information and agreement making, with every
 * collaborator replaced by a dynamic proxy. The proxies are planted in the bean's private fields.
 * They record or check what the service passes them, so each test proves both the result and the
 * calls that produced it. The agreement tests share the calls list, which collects the name and
 * first argument of each payment-agreement call in order. JUnit creates a fresh test instance for
 * each test method, so the list starts empty in each.
 */
package dk.talnotia.eclub.gl.ar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.gl.PaymentAgreementService;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.CreateAgreementInterface;
import dk.talnotia.eclub.gl.payment.PaymentAccount;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntity;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.Relation;
import dk.talnotia.eclub.person.RelationEntityService;
import dk.talnotia.eclub.person.RelationStatus;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import org.junit.jupiter.api.Test;

/**
 * The payer information of the person screen's accounting tab: the persons a person pays for are those of their
 * active EFT_PAYER relations. A new agreement from the agreement screens is made on the person's payment account,
 * and none when that account is blocked.
 */
class AccountReceivableServiceBeanTest {

	private static final PersonKey PAYER = PersonKey.of(100, 1);
	private static final PersonKey PAID_FOR = PersonKey.of(100, 5);

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, BiFunction<String, Object[], Object> answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answer.apply(method.getName(), args));
	}

	/**
	 * Writes a private field of the bean by reflection; the name must match the bean's field or
	 * NoSuchFieldException fails the test.
	 */
	private static void set(AccountReceivableServiceBean service, String name, Object value) throws ReflectiveOperationException {
		Field field = AccountReceivableServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	@Test
	void aPayerWithoutAnOtherPayerListsThePersonsTheyPayFor() throws ReflectiveOperationException {
		AccountReceivableServiceBean service = new AccountReceivableServiceBean();
		set(service, "relationEntityService", proxy(RelationEntityService.class, (name, args) -> {
			// Every call on the relation service must name the payer's key, the EFT_PAYER target
			// and the ACTIVE status, or the assertion inside the double fails.
			assertEquals(PAYER.toFederatedIntegerKey(), args[0]);
			assertEquals(RelationTarget.EFT_PAYER, args[1]);
			assertEquals(RelationStatus.ACTIVE, args[2]);
			// The single relation answers every method with the paid-for person's key, so
			// whichever key getter the service reads yields 100/5.
			return List.of(proxy(Relation.class, (n, a) -> PAID_FOR.toFederatedIntegerKey()));
		}));
		set(service, "personEntityService", proxy(PersonEntityService.class, (name, args) -> new PersonEntity() {
			@Override
			public PersonKey getPersonKey() {
				// The entity echoes the key it was fetched with; the cast fails unless the service
				// turns the relation's FederatedIntegerKey into a PersonKey before the lookup.
				return (PersonKey) args[0];
			}

			@Override
			public PersonName getPersonName() {
				return new PersonName("Ada", null, "Lund");
			}

			@Override
			public String getExternalId() {
				return "E5";
			}
		}));
		// Only getKey answers; every other property of the payer is null.
		Person payer = proxy(Person.class, (name, args) -> name.equals("getKey") ? PAYER.toFederatedIntegerKey() : null);

		OtherEFTPayerDTO dto = service.getEFTPayerInformation(payer);

		// No other payer pays for this person, so payingBy stays null.
		assertNull(dto.getPayingBy());
		assertEquals(1, dto.getPayForPeople().size());
		SimplePersonDTO paidFor = dto.getPayForPeople().iterator().next();
		// Key 100/5 travels from the relation, through the person lookup, into the DTO.
		assertEquals(PAID_FOR, paidFor.getPersonKey());
		assertEquals("E5", paidFor.getExternalId());
	}

	private final List<Object> calls = new ArrayList<>();
	/**
	 * The agreement every createPaymentAgreement call yields; later calls are checked for this
	 * very object.
	 */
	private final PaymentAgreement made = proxy(PaymentAgreement.class, (name, args) -> null);

	/**
	 * Builds a bean whose agreement service records each call as two entries, the method name and
	 * its first argument, and whose person lookup returns an entity carrying the asked key.
	 */
	private AccountReceivableServiceBean agreementService(PaymentAccountService accounts) throws ReflectiveOperationException {
		AccountReceivableServiceBean service = new AccountReceivableServiceBean();
		set(service, "personEntityService", proxy(PersonEntityService.class, (name, args) -> new PersonEntity() {
			@Override
			public PersonKey getPersonKey() {
				return (PersonKey) args[0];
			}
		}));
		set(service, "paymentAccountService", accounts);
		set(service, "paymentAgreementService", proxy(PaymentAgreementService.class, (name, args) -> {
			calls.add(name);
			calls.add(args[0]);
			// Every other agreement-service call returns null.
			return name.equals("createPaymentAgreement") ? made : null;
		}));
		return service;
	}

	@Test
	void aNewAgreementIsMadeOnThePersonsPaymentAccountWithItsContractWhenAsked() throws Exception {
		PaymentAccount account = proxy(PaymentAccount.class, (name, args) -> null);
		CreateAgreementInterface create = proxy(CreateAgreementInterface.class, (name, args) -> null);
		AccountReceivableServiceBean service = agreementService(proxy(PaymentAccountService.class, (name, args) -> {
			// The person the payment account is asked for must carry the key given to
			// createAgreement.
			assertEquals(PAYER, ((Person) args[0]).getPersonKey());
			return account;
		}));

		PaymentAgreementResultDTO result = service.createAgreement(PAYER, create, false, false, true);

		// The first two agreement calls record as four entries: createPaymentAgreement with the
		// payment account, then getDTO with the agreement it returned.
		assertEquals("createPaymentAgreement", calls.get(0));
		assertSame(account, calls.get(1));
		assertEquals(List.of("getDTO", made), calls.subList(2, 4));
		// With these flags no signable document or receipt comes back.
		assertNull(result.getSignableDocument());
		assertNull(result.getSignableReceipt());
		service.createAgreement(PAYER, create, false, true, true);
		// The second run sets the middle of the three flags; a createAgreementJournal call whose
		// first argument is that string then appears at entries 6–7.
		assertEquals(List.of("createAgreementJournal", "createAgreement.journal"), calls.subList(6, 8));
	}

	@Test
	void aBlockedPaymentAccountGetsNoAgreement() throws Exception {
		AccountReceivableServiceBean service = agreementService(proxy(PaymentAccountService.class, (name, args) -> {
			// The payment-account lookup throws, as it does for a blocked account.
			throw new AccountReceivableIsBlockedException(new FederatedIntegerKey(100, 7));
		}));

		// The blocked exception reaches the caller unwrapped.
		assertThrows(AccountReceivableIsBlockedException.class,
				() -> service.createAgreement(PAYER, proxy(CreateAgreementInterface.class, (name, args) -> null), false, true, true));
		// Nothing was recorded, so no agreement-service call follows once the account turns out
		// blocked.
		assertEquals(List.of(), calls);
	}

	@Test
	void anIdentityNumberChangedWithAnAgreementBecomesThePersons() throws Exception {
		// Records the method name and first two arguments of every call on the person; a call with
		// fewer than two arguments would fail inside the double.
		Person person = proxy(Person.class, (name, args) -> calls.addAll(List.of(name, args[0], args[1])));

		new AccountReceivableServiceBean().updateIdentityNumber(person, "0101801234", true);

		// Exactly one call is made on the person: the number is set with CLIENT as the change
		// source.
		assertEquals(List.of("setIdentityNumber", "0101801234", PersonChangeSource.CLIENT), calls);
	}
}
