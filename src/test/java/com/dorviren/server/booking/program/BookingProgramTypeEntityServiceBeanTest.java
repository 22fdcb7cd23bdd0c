/*
 * Tests BookingProgramTypeEntityServiceBean.createOverride on a hand-built scope tree (global, one
 * area, one center placed in it) installed in ScopeProvider. An EntityManager proxy is injected by
 * reflection into the bean's private em field. Its find always answers the one definition, its
 * named queries answer a copy of overridesInScope, and persist collects into persisted. Any other
 * EntityManager call fails the test, so a new call in the bean needs a case here. The test first
 * drives both refusal paths, then empties overridesInScope so creation can go through.
 */
package com.dorviren.server.booking.program;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.course.ProgramTypeDefinitionDTO;
import com.dorviren.clublead.server.booking.course.ProgramTypeOverrideDTO;

import dk.talnotia.eclub.base.OverrideAlreadyExistsException;
import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * An override is made below its definition's scope, once per scope, and answers the definition's values but
 * its own overridable ones.
 */
class BookingProgramTypeEntityServiceBeanTest {

	private Global global;
	private Area area;
	private CenterInfo center;
	/**
	 * Entities passed to persist; it must stay empty while creation is refused.
	 */
	private final List<Object> persisted = new ArrayList<>();
	/**
	 * The result list of every named query; putting an entity here simulates an override already
	 * existing in the scope being asked about.
	 */
	private final List<BookingProgramTypeEntity> overridesInScope = new ArrayList<>();

	@BeforeEach
	void buildScopes() {
		this.global = new Global("All");
		this.global.addTree(new Tree(1, "Accounting", false, Collections.singletonList(TreeType.ACCOUNTING)));
		this.area = new Area(2, "North", false);
		this.global.addArea(1, this.area);
		this.center = new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		this.global.addCenter(this.center);
		// Places center 100 under area 2, so the center lies below the area that holds the
		// definition.
		this.global.placeCenter(2, 100);
		ScopeProvider.replace(this.global);
	}

	@AfterEach
	void forget() {
		// ScopeProvider keeps the tree in shared state, so it is flushed to keep it from reaching
		// other tests.
		ScopeProvider.flush();
	}

	@Test
	void anOverrideIsMadeOncePerScopeBelowTheDefinition() throws ReflectiveOperationException {
		ProgramTypeDefinitionDTO definitionData = new ProgramTypeDefinitionDTO();
		definitionData.setType(ProgramType.CAMP);
		definitionData.setState(DefinitionState.DRAFT);
		definitionData.setStandbyListSize(5);
		// The definition lives at the area with type CAMP and standby list size 5, values the
		// override is later expected to answer from the definition.
		BookingProgramTypeEntity definition = new BookingProgramTypeEntity(this.area, definitionData, overrideData("Summer camp"));
		// No persistence assigns the id, so it is set by reflection; the key built from 8 matches
		// it, while the fake find answers this definition for any key.
		setId(definition, 8);
		BookingProgramTypeEntityServiceBean service = service(definition);
		BookingProgramTypeKey definitionKey = BookingProgramTypeKey.from(8);

		// An override at the definition's own scope is refused even though the query lists no
		// override, so this refusal depends on scope and not on existing rows.
		assertThrows(OverrideAlreadyExistsException.class, () -> service.createOverride(definitionKey, this.area, overrideData("x")));
		// With one override listed, a second one at the same center is refused as a duplicate.
		this.overridesInScope.add(new BookingProgramTypeEntity(definition, this.center, overrideData("y")));
		assertThrows(OverrideAlreadyExistsException.class, () -> service.createOverride(definitionKey, this.center, overrideData("x")));
		// Neither refusal reached persist.
		assertEquals(0, this.persisted.size());

		this.overridesInScope.clear();
		// With the list cleared, the query finds no override, and creation persists exactly one
		// entity.
		BookingProgramType override = service.createOverride(definitionKey, this.center, overrideData("Harbour camp"));
		assertEquals(1, this.persisted.size());
		assertFalse(override.isDefinition());
		assertEquals(definitionKey, override.getDefinitionKey());
		assertEquals("Harbour camp", override.getName());
		assertEquals(ProgramType.CAMP, override.getType());
		// The override data carries no standby list size, so 5 comes from the definition, while
		// the name comes from the override data.
		assertEquals(Integer.valueOf(5), override.getStandbyListSize());
		assertEquals(this.center, override.getScope());
	}

	private static ProgramTypeOverrideDTO overrideData(String name) {
		ProgramTypeOverrideDTO data = new ProgramTypeOverrideDTO();
		data.setName(name);
		// Sets the name together with its override flag, the form in which the test expects the
		// override's own name, and not the definition's, to be answered.
		data.setOverrideName(true);
		return data;
	}

	private BookingProgramTypeEntityServiceBean service(BookingProgramTypeEntity definition) throws ReflectiveOperationException {
		TypedQuery<?> query = (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
				(self, method, args) -> method.getName().equals("getResultList") ? new ArrayList<>(this.overridesInScope) : self);
		EntityManager em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(self, method, args) -> {
					switch (method.getName()) {
					case "find":
						return definition;
					case "createNamedQuery":
						return query;
					case "persist":
						this.persisted.add(args[0]);
						return null;
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
		BookingProgramTypeEntityServiceBean service = new BookingProgramTypeEntityServiceBean();
		// The bean receives its entity manager only through this private field, named em.
		Field field = BookingProgramTypeEntityServiceBean.class.getDeclaredField("em");
		field.setAccessible(true);
		field.set(service, em);
		return service;
	}

	private static void setId(BookingProgramTypeEntity entity, int id) throws ReflectiveOperationException {
		Field field = BookingProgramTypeEntity.class.getDeclaredField("id");
		field.setAccessible(true);
		field.set(entity, id);
	}
}
