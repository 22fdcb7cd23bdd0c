/*
 * Tests that a program type, defined at an area and overridden at a center, resolves to the
 * center's values with the rest inherited. It also tests that deleting the definition marks both
 * rows DELETED. The rows are made through the real entity service against an entity manager proxy
 * that reads a shared two-slot array. find always gives the definition, and the named queries give
 * the override or the definition. Ids are written by reflection, because nothing assigns them on
 * persist.
 */
package com.dorviren.clublead.server.booking.course;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.server.booking.program.BookingProgramTypeEntity;
import com.dorviren.server.booking.program.BookingProgramTypeEntityServiceBean;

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
 * A type resolves for a center with the overrides on the path down to it; a deleted type is kept, marked DELETED.
 */
class BookingProgramTypeServiceBeanTest {

	private Area area;
	private CenterInfo center;
	private final List<Object> persisted = new ArrayList<>();

	@BeforeEach
	void buildScopes() {
		Global global = new Global("All");
		// The scope path is global, then area 2 in booking tree 1, then center 100.
		global.addTree(new Tree(1, "Booking", false, Collections.singletonList(TreeType.BOOKING)));
		this.area = new Area(2, "North", false);
		global.addArea(1, this.area);
		this.center = new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		global.addCenter(this.center);
		// Puts center 100 under area 2, so the center resolves through the area's data.
		global.placeCenter(2, 100);
		ScopeProvider.replace(global);
	}

	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	@Test
	void aCenterSeesItsOverrideAndADeletedTypeIsKept() throws ReflectiveOperationException {
		// The definition holds the course type, draft state and a standby list of 3.
		ProgramTypeDefinitionDTO definitionData = new ProgramTypeDefinitionDTO();
		definitionData.setType(ProgramType.COURSE);
		definitionData.setState(DefinitionState.DRAFT);
		definitionData.setStandbyListSize(3);
		ProgramTypeOverrideDTO areaData = overrideData("Swimming", false);
		// Set only at the area, and expected to be seen at the center as well.
		areaData.setAvailableOnWeb(true);

		// made through the entity service, as the facade does
		BookingProgramTypeEntity[] rows = new BookingProgramTypeEntity[2];
		EntityManager em = entityManager(rows);
		BookingProgramTypeEntityServiceBean entityService = new BookingProgramTypeEntityServiceBean();
		set(entityService, "em", em);
		// The definition row is created at the area and given id 8, which the override and the
		// lookups use.
		rows[0] = (BookingProgramTypeEntity) entityService.createDefinition(this.area, definitionData, areaData);
		setId(rows[0], 8);
		// Until this row is stored, the override query returns nothing.
		rows[1] = (BookingProgramTypeEntity) entityService.createOverride(BookingProgramTypeKey.from(8), this.center, overrideData("Harbour swimming", true));
		setId(rows[1], 9);

		BookingProgramTypeServiceBean service = new BookingProgramTypeServiceBean();
		set(service, "em", em);

		// At the center the name comes from the center's override, while type and web availability
		// come from above.
		BookingProgramTypeDTO inCenter = service.getBookingProgramTypeResolvedIncludeInactive(BookingProgramTypeKey.from(8), this.center.getScopeKey());
		assertEquals("Harbour swimming", inCenter.getName());
		assertEquals(ProgramType.COURSE, inCenter.getType());
		assertTrue(inCenter.getAvailableOnWeb());
		// At the area the center's override does not apply, so the area's name is kept.
		assertEquals("Swimming", service.getBookingProgramTypeResolvedIncludeInactive(BookingProgramTypeKey.from(8), this.area.getScopeKey()).getName());

		// Deleting keeps both rows and changes only their state.
		service.deleteDefinition(BookingProgramTypeKey.from(8));
		assertEquals(DefinitionState.DELETED, rows[0].getState());
		assertEquals(DefinitionState.DELETED, rows[1].getState());
	}

	private static ProgramTypeOverrideDTO overrideData(String name, boolean overrideName) {
		ProgramTypeOverrideDTO data = new ProgramTypeOverrideDTO();
		data.setName(name);
		data.setOverrideName(overrideName);
		return data;
	}

	private EntityManager entityManager(BookingProgramTypeEntity[] rows) {
		return (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(self, method, args) -> {
					switch (method.getName()) {
					// find ignores its key and always answers the definition row.
					case "find":
						return rows[0];
					case "persist":
						this.persisted.add(args[0]);
						return null;
					case "createNamedQuery":
						String query = (String) args[0];
						List<BookingProgramTypeEntity> result = new ArrayList<>();
						// The override query yields the center row once it exists; the definitions
						// query yields the definition; any other named query yields nothing.
						if (query.equals(BookingProgramTypeEntity.QUERY_FIND_OVERRIDES) && rows[1] != null) {
							result.add(rows[1]);
						} else if (query.equals(BookingProgramTypeEntity.QUERY_FIND_DEFINITIONS_BY_STATES)) {
							result.add(rows[0]);
						}
						return query(result);
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
	}

	private static TypedQuery<?> query(List<BookingProgramTypeEntity> result) {
		return (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
				(self, method, args) -> method.getName().equals("getResultList") ? result : self);
	}

	private static void set(Object target, String field, Object value) throws ReflectiveOperationException {
		// Only fields declared on the object's own class are found, not inherited ones.
		Field f = target.getClass().getDeclaredField(field);
		f.setAccessible(true);
		f.set(target, value);
	}

	private static void setId(BookingProgramTypeEntity entity, int id) throws ReflectiveOperationException {
		Field field = BookingProgramTypeEntity.class.getDeclaredField("id");
		field.setAccessible(true);
		field.set(entity, id);
	}
}
