/*
 * Tests PersonTransferServiceBean.moveRelations with JDK proxies standing in for the relations and
 * for the relation entity service, which is injected into the bean's private field by reflection.
 * The service proxy records every create request in `created`, and each relation proxy records its
 * own delete in `deleted`, both as "person>relative" strings. Checking both lists in order shows
 * which relations are recreated with the new person in the old one's place, and which are deleted.
 */
package dk.talnotia.eclub.person;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A transferred person's relations move to the new person: its own ones and those naming it as the relative are made
 * anew (as a transfer) with the new person in its place, and the old ones deleted; deleted relations stay behind.
 */
class PersonTransferServiceBeanTest {

	private static final FederatedIntegerKey OLD = new FederatedIntegerKey(100, 1);
	private static final FederatedIntegerKey NEW = new FederatedIntegerKey(200, 7);
	private static final FederatedIntegerKey OTHER = new FederatedIntegerKey(100, 2);

	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	/**
	 * Answers the key, target and status getters and records `delete`; all other calls return
	 * null.
	 */
	private static Relation relation(FederatedIntegerKey person, FederatedIntegerKey relative, RelationStatus status, List<String> deleted) {
		return proxy(Relation.class, (p, m, a) -> switch (m.getName()) {
			case "getPersonFederatedKey" -> person;
			case "getRelativeKey" -> relative;
			case "getTarget" -> RelationTarget.PARENTING;
			case "getStatus" -> status;
			case "delete" -> {
				deleted.add(person + ">" + relative);
				yield null;
			}
			// Equality and hash code are by identity, so `naming` and `gone`, which share the same
			// keys, stay distinct relations.
			case "equals" -> p == a[0];
			case "hashCode" -> System.identityHashCode(p);
			default -> null;
		});
	}

	@Test
	void ownAndRelativeRelationsMoveToTheNewPerson() throws Exception {
		List<String> deleted = new ArrayList<>();
		List<String> created = new ArrayList<>();
		Relation own = relation(OLD, OTHER, RelationStatus.ACTIVE, deleted);
		Relation naming = relation(OTHER, OLD, RelationStatus.ACTIVE, deleted);
		Relation gone = relation(OTHER, OLD, RelationStatus.DELETED, deleted);
		// Any call other than the three handled here fails with AssertionError, so moveRelations
		// may use only these; relatives of a non-person target type get an empty list.
		RelationEntityService relations = proxy(RelationEntityService.class, (p, m, a) -> switch (m.getName()) {
			case "findByPerson" -> Collections.singletonList(own);
			case "getByRelative" -> a[1] == RelationTargetType.PERSON ? List.of(naming, gone) : Collections.emptyList();
			case "create" -> {
				RelationCreateDTO dto = (RelationCreateDTO) a[0];
				// " transfer" is appended only when the request is flagged as a person transfer.
				created.add(dto.getPersonKey() + ">" + dto.getRelativeKey() + (dto.isPersonTransfer() ? " transfer" : ""));
				yield null;
			}
			default -> throw new AssertionError(m.getName());
		});
		PersonTransferServiceBean service = new PersonTransferServiceBean();
		Field field = PersonTransferServiceBean.class.getDeclaredField("relationEntityService");
		field.setAccessible(true);
		field.set(service, relations);

		service.moveRelations(OLD, NEW);

		// The own relation is recreated first and the one naming the person second; the deleted
		// relation `gone` is not recreated.
		assertEquals(List.of(NEW + ">" + OTHER + " transfer", OTHER + ">" + NEW + " transfer"), created);
		// Only the two active relations are deleted, in the same order; `gone` is left untouched.
		assertEquals(List.of(OLD + ">" + OTHER, OTHER + ">" + OLD), deleted);
	}
}
