/*
 * Tests PersonServiceBean outside any container: the bean is built with `new`, and JDK dynamic
 * proxies are put into its private service fields by reflection. The proxies either answer from
 * the shared `persons` map or record what the bean asks of them in the `calls` list and the tests'
 * own lists. Unknown keys throw ObjectNotFoundException, so the bean's handling of missing records
 * runs as well. JUnit 5 makes a fresh instance for each test method by default, so `calls` and
 * `persons` start empty in every test. Tests needing more services add them with `set` after
 * `service()` has built the bean.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.scope.CenterInfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.person.PersonReplacementDTO;
import com.dorviren.clublead.server.person.PersonReplacementType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.junit.jupiter.api.Test;

/**
 * The login records the employee's last login; a person is read as its current person (the one it was transferred
 * to); the view check follows the expected person type; a person's replacements and its replacement by another;
 * the payer a member must have; an agreement's contact person changed in bulk; only a deleted person is anonymized
 * and keeps no encrypted identity number; a web lead's comment is a to-do.
 */
class PersonServiceBeanTest {

	/**
	 * The only key the employee service proxy resolves; any other key, such as (100, 8), makes it
	 * throw ObjectNotFoundException.
	 */
	private static final FederatedIntegerKey EMPLOYEE = new FederatedIntegerKey(100, 7);
	private static final FederatedIntegerKey OLD = new FederatedIntegerKey(100, 1);
	/**
	 * The person that OLD was transferred to; its own record names itself as current, which ends
	 * the lookup.
	 */
	private static final FederatedIntegerKey CURRENT = new FederatedIntegerKey(200, 5);

	/**
	 * Method names called on the employee proxy, in call order, so a test can prove the exact
	 * calls made.
	 */
	private final List<String> calls = new ArrayList<>();
	/**
	 * Records that the person entity service proxy returns, looked up by federated key at call
	 * time.
	 */
	private final Map<FederatedIntegerKey, Person> persons = new HashMap<>();

	/**
	 * The proxy implements only the given interface and sends every call to the handler, including
	 * equals, hashCode and toString inherited from Object.
	 */
	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	/**
	 * Answers only getKey, getCurrentPersonKey and getDTO; any other call fails the test with
	 * AssertionError, so a passing test shows the bean needed nothing else from the record.
	 */
	private Person person(FederatedIntegerKey key, FederatedIntegerKey current, PersonDTO dto) {
		return proxy(Person.class, (p, method, args) -> {
			switch (method.getName()) {
			case "getKey":
				return key;
			case "getCurrentPersonKey":
				return current;
			case "getDTO":
				return dto;
			default:
				throw new AssertionError("unexpected call " + method.getName());
			}
		});
	}

	private PersonServiceBean service() throws ReflectiveOperationException {
		// Records every method name and returns null, which fits only void or reference-returning
		// methods; the proxy throws NullPointerException for a null returned where a primitive is
		// expected.
		Employee employee = proxy(Employee.class, (p, method, args) -> {
			calls.add(method.getName());
			return null;
		});
		// Only the first argument is looked at, whatever method is called, so every lookup by
		// EMPLOYEE returns the same employee proxy.
		EmployeeEntityService employees = proxy(EmployeeEntityService.class, (p, method, args) -> {
			if (EMPLOYEE.equals(args[0])) {
				return employee;
			}
			throw new ObjectNotFoundException();
		});
		PersonEntityService personHome = proxy(PersonEntityService.class, (p, method, args) -> {
			// The first argument is cast to PersonKey and converted, so the bean must look persons
			// up by PersonKey; a key not in `persons` throws ObjectNotFoundException.
			Person person = persons.get(((PersonKey) args[0]).toFederatedIntegerKey());
			if (person == null) {
				throw new ObjectNotFoundException();
			}
			return person;
		});
		PersonServiceBean service = new PersonServiceBean();
		set(service, "employeeEntityService", employees);
		set(service, "personEntityService", personHome);
		return service;
	}

	/**
	 * Looks up fields declared on PersonServiceBean itself and not its superclasses, so the name
	 * must match such a field exactly; setAccessible lets a private field be written.
	 */
	private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
		Field field = PersonServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	@Test
	void theLoginRecordsTheLastLoginOfTheEmployee() throws Exception {
		PersonServiceBean service = service();
		service.updateLastLogin(EMPLOYEE);
		// Exactly one recorded name: the login makes no other call on the employee.
		assertEquals(List.of("updateLastLogin"), calls);

		// The ObjectNotFoundException from the lookup reaches the caller as EJBException.
		assertThrows(EJBException.class, () -> service.updateLastLogin(new FederatedIntegerKey(100, 8)));
	}

	@Test
	void aTransferredPersonIsReadAsItsCurrentPerson() throws Exception {
		PersonDTO currentDTO = new PersonDTO();
		// OLD's own DTO is a different, empty instance; assertSame below proves the result comes
		// from CURRENT's record and not from OLD's.
		persons.put(OLD, person(OLD, CURRENT, new PersonDTO()));
		persons.put(CURRENT, person(CURRENT, CURRENT, currentDTO));
		PersonServiceBean service = service();

		assertSame(currentDTO, service.findCurrentPerson(OLD));
		assertEquals(CURRENT, service.findCurrentPersonKey(OLD));
		// A missing person gives two outcomes: findCurrentPerson returns null, while
		// getPersonEntity for the same key throws EJBException.
		assertNull(service.findCurrentPerson(new FederatedIntegerKey(100, 99)));
		assertThrows(EJBException.class, () -> service.getPersonEntity(new FederatedIntegerKey(100, 99)));
	}

	@Test
	void onlyAPersonOfTheExpectedTypeMayBeViewed() throws Exception {
		PersonDTO staff = new PersonDTO();
		staff.setPersonType(PersonType.STAFF);
		PersonServiceBean service = service();

		// A null expected type accepts any person.
		assertTrue(service.canViewPerson(staff, null, true));
		assertTrue(service.canViewPerson(staff, PersonType.STAFF, true));
		// A type mismatch returns false when the last argument is false and throws
		// SecurityException when it is true; a null person with no expected type is also false.
		assertFalse(service.canViewPerson(staff, PersonType.GUEST, false));
		assertFalse(service.canViewPerson(null, null, false));
		assertThrows(SecurityException.class, () -> service.canViewPerson(staff, PersonType.GUEST, true));
	}

	/** Another person's record as the replacement list reads it: only its short form. */
	private static Person other(FederatedIntegerKey key) {
		SimplePersonDTO simple = new SimplePersonDTO(key, new PersonName("A", null, "B"), null);
		// Every call on this record, whatever its name, returns the same short DTO.
		return proxy(Person.class, (p, method, args) -> simple);
	}

	@Test
	void theReplacementsAreTheDuplicatesAndTheTransfersOfThePerson() throws Exception {
		Person duplicate = other(new FederatedIntegerKey(100, 2));
		Person transferredTo = other(CURRENT);
		// OLD's record lists one duplicate and one transfer target; all other calls return null.
		persons.put(OLD, proxy(Person.class, (p, method, args) -> switch (method.getName()) {
			case "getDuplicates" -> List.of(duplicate);
			case "getTransferredTo" -> transferredTo;
			default -> null;
		}));
		List<PersonReplacementDTO> replacements = service().getReplacements(OLD);

		// The duplicates come first and the transfer target last: (100, 2) and then CURRENT.
		assertEquals(List.of(new FederatedIntegerKey(100, 2), CURRENT), replacements.stream().map(r -> r.getPerson().getKey()).toList());
		assertEquals(List.of(PersonReplacementType.DUPLICATE, PersonReplacementType.TRANSFERED_TO),
				replacements.stream().map(PersonReplacementDTO::getStatus).toList());
	}

	@Test
	void theRelationOfAPayingPersonTypeIsTheEnforcedPayerOfARecurringSubscription() throws Exception {
		PersonDTO friend = new PersonDTO();
		friend.setPersonType(PersonType.FRIEND);
		friend.setFriendKey(CURRENT);
		PersonServiceBean service = service();
		List<PersonType> paying = List.of(PersonType.FRIEND, PersonType.FAMILY);

		// The friend key CURRENT becomes the payer as a PersonKey, both with no subscription type
		// and with EFT; with CASH, or when FRIEND is not in the paying list, there is no enforced
		// payer.
		assertEquals(Optional.of(PersonKey.fromFederatedIntegerKey(CURRENT)), service.getEnforcedOtherPayer(friend, Optional.absent(), paying));
		assertEquals(Optional.of(PersonKey.fromFederatedIntegerKey(CURRENT)), service.getEnforcedOtherPayer(friend, Optional.of(SubscriptionTypeType.EFT), paying));
		assertFalse(service.getEnforcedOtherPayer(friend, Optional.of(SubscriptionTypeType.CASH), paying).isPresent());
		assertFalse(service.getEnforcedOtherPayer(friend, Optional.absent(), List.of(PersonType.FAMILY)).isPresent());
	}

	@Test
	void aCorporateFamilyMemberPaysByItsEmployeeWhenTheAgreementRequiresAnotherPayer() throws Exception {
		// A one-element array so the handler, which can only capture effectively final variables,
		// sees the value the test changes later.
		boolean[] required = { true };
		// Every call on the agreement returns the flag, so the bean may only ask it boolean
		// questions.
		CompanyAgreement agreement = proxy(CompanyAgreement.class, (p, method, args) -> required[0]);
		PersonServiceBean service = service();
		set(service, "companyAgreementEntityService", proxy(CompanyAgreementEntityService.class, (p, method, args) -> agreement));
		PersonDTO member = new PersonDTO();
		member.setPersonType(PersonType.CORPORATE);
		// The family relation names EMPLOYEE as the employee, who becomes the payer when the
		// agreement requires another payer.
		member.setCompanyRelation(CompanyRelationTO.newFamilyRelation(new CompanyRef(CompanyKey.of(100, 3), "Company"),
				new CompanyAgreementRef(new FederatedIntegerSubKey(100, 3, 1), "Agreement"), Optional.absent(),
				new SimplePersonDTO(EMPLOYEE, new PersonName("E", null, "F"), null)));

		// The list of paying types is empty, so the payer found here comes from the agreement and
		// not from the person type.
		assertEquals(Optional.of(PersonKey.fromFederatedIntegerKey(EMPLOYEE)), service.getEnforcedOtherPayer(member, Optional.absent(), List.of()));
		required[0] = false;
		assertFalse(service.getEnforcedOtherPayer(member, Optional.absent(), List.of()).isPresent());
	}

	@Test
	void aReplacedPersonAndThoseTransferredIntoItAreReadAsTheReplacingPerson() throws Exception {
		PersonEntity transferred = new PersonEntity();
		PersonServiceBean service = service();
		set(service, "personEntityService", proxy(PersonEntityService.class, (p, method, args) -> List.of(transferred)));
		List<FederatedIntegerKey> current = new ArrayList<>();
		Person replaced = proxy(Person.class, (p, method, args) -> switch (method.getName()) {
			case "getKey" -> OLD;
			case "getPersonKey" -> PersonKey.fromFederatedIntegerKey(OLD);
			// Any other method records its first argument; this is how the new current key set on
			// the replaced person is captured.
			default -> current.add((FederatedIntegerKey) args[0]);
		});
		service.updateCurrentPersonKeys(replaced, CURRENT);

		// The replaced person is given CURRENT exactly once.
		assertEquals(List.of(CURRENT), current);
		// The transferred person's current key follows as well, so a chain of transfers resolves
		// in one step.
		assertEquals(CURRENT, transferred.getCurrentPersonKey());
		// A null new key is refused with UpdateCurrentPersonKeyException.
		assertThrows(UpdateCurrentPersonKeyException.class, () -> service.updateCurrentPersonKeys(replaced, null));
	}

	@Test
	void theAgreementsGetTheNewContactPerson() throws Exception {
		List<Object> contacts = new ArrayList<>();
		// Every call on the agreement records its first argument; the same agreement is returned
		// for both keys.
		CompanyAgreement agreement = proxy(CompanyAgreement.class, (p, method, args) -> contacts.add(args[0]));
		PersonServiceBean service = service();
		set(service, "companyAgreementEntityService", proxy(CompanyAgreementEntityService.class, (p, method, args) -> agreement));
		service.massChangeCompanyAgreementContactPerson(CURRENT, List.of(new FederatedIntegerSubKey(100, 3, 1), new FederatedIntegerSubKey(100, 3, 2)));

		// Two keys give two CURRENT entries: one contact person change per agreement key.
		assertEquals(List.of(CURRENT, CURRENT), contacts);
	}

	@Test
	void onlyADeletedPersonIsAnonymized() throws Exception {
		// Every call on this record returns ACTIVE, including the status check made before
		// anonymizing.
		persons.put(OLD, proxy(Person.class, (p, method, args) -> PersonStatus.ACTIVE));
		assertThrows(AnonymizePersonException.class, () -> service().anonymizePerson(OLD, false));
	}

	/** Anonymizing also clears the encrypted identity number and its encryption time (the status change is left out). */
	@Test
	void anAnonymizedPersonKeepsNoEncryptedIdentityNumber() {
		PersonEntity person = new PersonEntity() {
			@Override
			public void setStatus(PersonStatus newStatus, boolean updateByBatchJob) {
			}
		};
		person.setCmpEncryptedIdentityNumber("x9f3");
		person.setCmpEncryptionTime(1L);
		person.anonymize();
		assertNull(person.getCmpEncryptedIdentityNumber());
		// With the number and its encryption time cleared, the entity no longer counts as
		// encrypted.
		assertFalse(person.isEncrypted());
	}

	/** A web lead's comment (only the web's roles may send it) is a to-do of its center for the web lead, regarding the person it names. */
	@Test
	void aWebLeadCommentIsAToDoForTheWebLeadRegardingThePerson() throws Exception {
		List<ToDoCreateDTO> created = new ArrayList<>();
		// Built directly, without `service()`, because only the to-do service is needed.
		PersonServiceBean service = new PersonServiceBean();
		set(service, "todoService", proxy(TodoService.class, (p, method, args) -> {
			created.add((ToDoCreateDTO) args[0]);
			return null;
		}));
		WebLeadContactDTO contact = new WebLeadContactDTO();
		// Only the center id is given; the to-do's center is taken from it.
		contact.setCenterInfo(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
		contact.setSubject("Call back");
		contact.setComment("after five");
		contact.setWebLeadKey(EMPLOYEE);
		contact.setRegardingKey(OLD);
		service.createWebLeadComment(contact);
		// Exactly one to-do: the web lead's key becomes its assignee, the regarding key and the
		// subject are carried over unchanged.
		assertEquals(1, created.size());
		assertEquals(100, created.get(0).getCenter());
		assertEquals(EMPLOYEE, created.get(0).getAssignedToKey());
		assertEquals(OLD, created.get(0).getRegardingKey());
		assertEquals("Call back", created.get(0).getSubject());
	}
}
