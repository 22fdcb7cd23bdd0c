package dk.talnotia.eclub.gl.ar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dk.talnotia.eclub.base.PersonName;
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
import java.util.List;
import java.util.function.BiFunction;

import org.junit.jupiter.api.Test;

/**
 * The payer information of the person screen's accounting tab: the persons a person pays for are those of their
 * active EFT_PAYER relations.
 */
class AccountReceivableServiceBeanTest {

	private static final PersonKey PAYER = PersonKey.of(100, 1);
	private static final PersonKey PAID_FOR = PersonKey.of(100, 5);

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, BiFunction<String, Object[], Object> answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> answer.apply(method.getName(), args));
	}

	private static void set(AccountReceivableServiceBean service, String name, Object value) throws ReflectiveOperationException {
		Field field = AccountReceivableServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	@Test
	void aPayerWithoutAnOtherPayerListsThePersonsTheyPayFor() throws ReflectiveOperationException {
		AccountReceivableServiceBean service = new AccountReceivableServiceBean();
		set(service, "relationEntityService", proxy(RelationEntityService.class, (name, args) -> {
			assertEquals(PAYER.toFederatedIntegerKey(), args[0]);
			assertEquals(RelationTarget.EFT_PAYER, args[1]);
			assertEquals(RelationStatus.ACTIVE, args[2]);
			return List.of(proxy(Relation.class, (n, a) -> PAID_FOR.toFederatedIntegerKey()));
		}));
		set(service, "personEntityService", proxy(PersonEntityService.class, (name, args) -> new PersonEntity() {
			@Override
			public PersonKey getPersonKey() {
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
		Person payer = proxy(Person.class, (name, args) -> name.equals("getKey") ? PAYER.toFederatedIntegerKey() : null);

		OtherEFTPayerDTO dto = service.getEFTPayerInformation(payer);

		assertNull(dto.getPayingBy());
		assertEquals(1, dto.getPayForPeople().size());
		SimplePersonDTO paidFor = dto.getPayForPeople().iterator().next();
		assertEquals(PAID_FOR, paidFor.getPersonKey());
		assertEquals("E5", paidFor.getExternalId());
	}
}
