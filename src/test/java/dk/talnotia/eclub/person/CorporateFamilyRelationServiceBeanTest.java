package dk.talnotia.eclub.person;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * An employee's corporate family may not grow past the company agreement's maximum; only active links
 * count.
 */
class CorporateFamilyRelationServiceBeanTest {

	private static final PersonKey EMPLOYEE = PersonKey.of(100, 1);
	private static final PersonKey NEW_MEMBER = PersonKey.of(100, 2);

	private final List<RelationTarget> created = new ArrayList<>();

	@SuppressWarnings("unchecked")
	private static <T> T stub(Class<T> type, String method, Object answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, m, args) -> {
			if (m.getName().equals(method)) {
				return answer;
			}
			throw new AssertionError("unexpected call " + m.getName());
		});
	}

	private CorporateFamilyRelationServiceBean service(RelationStatus... familyStatuses) throws ReflectiveOperationException {
		List<Relation> family = new ArrayList<>();
		for (RelationStatus status : familyStatuses) {
			family.add(stub(Relation.class, "getStatus", status));
		}
		RelationEntityService relations = (RelationEntityService) Proxy.newProxyInstance(RelationEntityService.class.getClassLoader(),
				new Class<?>[] { RelationEntityService.class }, (proxy, m, args) -> {
					if (m.getName().equals("getByRelative") && args[1] == RelationTarget.FAMILY_OF_CORPORATE_EMPLOYEE) {
						return family;
					}
					if (m.getName().equals("create")) {
						created.add(((RelationCreateDTO) args[0]).getTarget());
						return null;
					}
					throw new AssertionError("unexpected call " + m.getName());
				});
		PersonEntity employee = new PersonEntity() {
			@Override
			public PersonName getPersonName() {
				return new PersonName("Eva", null, "Employee");
			}
		};
		CorporateFamilyRelationServiceBean service = new CorporateFamilyRelationServiceBean();
		set(service, "relationEntityService", relations);
		set(service, "personEntityService", stub(PersonEntityService.class, "get", employee));
		return service;
	}

	private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
		Field field = target.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	private static CompanyAgreement agreement(Integer maxFamily) {
		Company company = stub(Company.class, "getKey", new FederatedIntegerKey(100, 50));
		return (CompanyAgreement) Proxy.newProxyInstance(CompanyAgreement.class.getClassLoader(), new Class<?>[] { CompanyAgreement.class },
				(proxy, m, args) -> m.getName().equals("getMaxFamilyCorporate") ? maxFamily : company);
	}

	@Test
	void aFullFamilyTakesNoNewMember() throws Exception {
		CorporateFamilyRelationServiceBean service = service(RelationStatus.ACTIVE, RelationStatus.ACTIVE);

		assertThrows(CorporateMaxFamilyMembersException.class, () -> service.addCorporateFamilyLinks(agreement(2), NEW_MEMBER, EMPLOYEE));
		assertEquals(List.of(), created);
	}

	@Test
	void onlyActiveLinksCountAndANewMemberIsLinkedToEmployeeAndCompany() throws Exception {
		CorporateFamilyRelationServiceBean service = service(RelationStatus.ACTIVE, RelationStatus.INACTIVE);

		service.addCorporateFamilyLinks(agreement(2), NEW_MEMBER, EMPLOYEE);

		assertEquals(Arrays.asList(RelationTarget.FAMILY_OF_CORPORATE_EMPLOYEE, RelationTarget.CORPORATE_FAMILY_OF_COMPANY), created);
	}
}
