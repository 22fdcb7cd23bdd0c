/*
 * Tests DocumentationRequirementServiceBean.toDTO. A strict proxy helper fails on any method not
 * given an answer, so the requirement, item and owner proxies list exactly the calls toDTO may
 * make. service() injects a setting service that always resolves setting 7, of type SUBSCRIPTION,
 * with the given external id. It also injects an item service that answers each item's finish time
 * by looking up the item's name in the given map.
 */
package com.dorviren.server.documentation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Instant;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * A requirement's DTO: named by its setting's external id (its type without one), its source the setting; completed
 * when its last item was finished once it is valid, not while it is incomplete.
 */
class DocumentationRequirementServiceBeanTest {

	private static <T> T proxy(Class<T> type, Map<String, Object> answers) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
			// An unanswered call fails the test, so any new call added to toDTO needs an answer
			// here.
			if (!answers.containsKey(m.getName())) {
				throw new AssertionError("unexpected call " + m.getName());
			}
			return answers.get(m.getName());
		}));
	}

	private static DocumentationRequirementItem item(String name) {
		// Each item answers only its name, which is the key into the map of finish times.
		return proxy(DocumentationRequirementItem.class, Map.of("getName", name));
	}

	private static DocumentationRequirementServiceBean service(String externalId, Map<String, Instant> finished) throws Exception {
		DocumentationSettingOverrideDTO override = new DocumentationSettingOverrideDTO();
		override.setExternalID(externalId);
		ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> setting = new ResolvedDTO<>(
				new DocumentationSettingKey(7), DefinitionState.ACTIVE, new Global("All"), new DocumentationSettingDefinitionDTO(DocumentationSettingType.SUBSCRIPTION),
				override);
		DocumentationRequirementServiceBean service = new DocumentationRequirementServiceBean();
		set(service, "documentationSettingService", Proxy.newProxyInstance(DocumentationSettingService.class.getClassLoader(),
				new Class<?>[] { DocumentationSettingService.class }, (p, m, a) -> setting));
		set(service, "documentationRequirementItemEntityService", Proxy.newProxyInstance(DocumentationRequirementItemEntityService.class.getClassLoader(),
				new Class<?>[] { DocumentationRequirementItemEntityService.class },
				(p, m, a) -> finished.get(((DocumentationRequirementItem) a[0]).getName())));
		return service;
	}

	private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
		Field field = target.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	private static DocumentationRequirement requirement(DocumentationRequirementState state) {
		SimplePersonDTO owner = new SimplePersonDTO(PersonKey.of(100, 5), new PersonName("Ann", null, "Lee"), null);
		// Three items, with the requirement created at 1000 ms and owned by person (100, 5).
		return proxy(DocumentationRequirement.class, Map.of("getKey", new DocumentationRequirementKey(3), "getState", state, "getCreationTime",
				Instant.ofEpochMilli(1000), "getItems", List.of(item("contract"), item("questionnaire"), item("open")), "getSourceOwner",
				proxy(Person.class, Map.of("getSimplePersonDTO", owner))));
	}

	@Test
	void aValidRequirementIsCompletedWhenItsLastItemWasFinished() throws Exception {
		// The items answer 5000, 9000 and null; the completion is the latest, 9000, and the open
		// item's null does not block completion because the requirement is VALID.
		DocumentationRequirementDTO dto = service("MEMBERSHIP-DOCS", Map.of("contract", Instant.ofEpochMilli(5000), "questionnaire", Instant.ofEpochMilli(9000)))
				.toDTO(requirement(DocumentationRequirementState.VALID));
		assertEquals("MEMBERSHIP-DOCS", dto.getName());
		assertEquals(DocumentationSettingType.SUBSCRIPTION, dto.getType());
		assertEquals(new DocumentationSettingKey(7), dto.getSourceKey());
		assertEquals(PersonKey.of(100, 5), dto.getSourceOwner().getPersonKey());
		assertEquals(Instant.ofEpochMilli(9000), dto.getCompletionTime());
		assertEquals(new DocumentationRequirementKey(3), dto.getKey());
	}

	@Test
	void anIncompleteRequirementOfASettingWithoutExternalIdIsNamedByTheSettingsType() throws Exception {
		// With no external id, the name is taken from the setting type; the requirement is
		// INCOMPLETE, so the completion time is null even though the contract item has a time.
		DocumentationRequirementDTO dto = service(null, Map.of("contract", Instant.ofEpochMilli(5000))).toDTO(requirement(DocumentationRequirementState.INCOMPLETE));
		assertEquals("SUBSCRIPTION", dto.getName());
		assertNull(dto.getCompletionTime());
	}
}
