/*
 * Tests MasterVATTypeEntityServiceBean with an EntityManager proxy whose persist appends to rows
 * and whose named queries filter rows, so creates, lookups and updates work on in-memory entities.
 * build installs in ScopeProvider the global scope, area 2 and center 100 (harbour) in that area,
 * and injects the proxy into the private em field; forget flushes the provider. A lookup from
 * harbour can be answered by harbour, area or global, and the tests pick the winner by the scope
 * at which each row is created.
 */
package dk.talnotia.eclub.gl.gl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.GlobalIdAlreadyDefinedException;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A scope sees the global VAT type of its own scope or of the nearest scope above; a global id has one definition
 * and one row a scope; a VAT type changed since it was read is not overwritten.
 */
class MasterVATTypeEntityServiceBeanTest {

	/**
	 * Every VAT type entity persisted, in create order; its size shows whether a refused create
	 * reached persist.
	 */
	private final List<MasterVATTypeEntity> rows = new ArrayList<>();
	private Global global;
	private Area area;
	private CenterInfo harbour;
	private MasterVATTypeEntityServiceBean service;

	@BeforeEach
	void build() throws ReflectiveOperationException {
		global = new Global("All");
		global.addTree(new Tree(1, "Accounting", false, Collections.singletonList(TreeType.ACCOUNTING)));
		area = new Area(2, "North", false);
		global.addArea(1, area);
		harbour = new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		global.addCenter(harbour);
		global.placeCenter(2, 100);
		ScopeProvider.replace(global);
		service = new MasterVATTypeEntityServiceBean();
		Field em = MasterVATTypeEntityServiceBean.class.getDeclaredField("em");
		em.setAccessible(true);
		em.set(service, entityManager());
	}

	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	/**
	 * Builds a DTO whose description is the global id and rate, whose two rates are both the given
	 * rate and whose VAT account global id is always VATACC; definition marks the defining row of
	 * the global id.
	 */
	private static MasterVATTypeDTO dto(Scope scope, String globalId, String rate, boolean definition) {
		return new MasterVATTypeDTO(null, globalId, scope, globalId + " " + rate, "VATACC", new BigDecimal(rate), new BigDecimal(rate), null, definition, true);
	}

	private EntityManager entityManager() {
		return (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "persist":
						rows.add((MasterVATTypeEntity) args[0]);
						return null;
					case "createNamedQuery":
						return query((String) args[0]);
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
	}

	private TypedQuery<?> query(String name) {
		Map<Integer, Object> parameters = new HashMap<>();
		return (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
				(proxy, method, args) -> {
					if (method.getName().equals("setParameter")) {
						parameters.put((Integer) args[0], args[1]);
						return proxy;
					}
					if (name.equals(MasterVATTypeEntity.FIND_BY_GLOBAL_ID)) {
						// FIND_BY_GLOBAL_ID filters on parameter 1 alone, across all scopes, which
						// is what the uniqueness check of a definition needs.
						return rows.stream().filter(r -> r.getGlobalId().equals(parameters.get(1))).collect(Collectors.toList());
					}
					// When parameter 3 was never set the query matches every row of the scope,
					// which lets getByScope list all VAT types of a scope; with it set the query
					// narrows to one global id.
					return rows.stream()
							.filter(r -> r.getScope().getScopeType().getId().equals(parameters.get(1))
									&& Integer.valueOf(r.getScope().getScopeId()).equals(parameters.get(2))
									&& (!parameters.containsKey(3) || r.getGlobalId().equals(parameters.get(3))))
							.collect(Collectors.toList());
				});
	}

	@Test
	void theNearestVatTypeAboveTheScopeIsSeen() throws GlobalIdAlreadyDefinedException {
		// STD is defined at global with 25 and overridden in the area with 12; ZERO exists only at
		// global.
		MasterVATType definition = service.create(dto(global, "STD", "25", true));
		MasterVATType areaOverride = service.create(dto(area, "STD", "12", false));
		service.create(dto(global, "ZERO", "0", true));

		// Harbour has no row of its own, so the area row, the nearest above, wins; from global the
		// definition itself is seen.
		assertSame(areaOverride, service.getByScopeAndGlobalId(harbour, "STD"));
		assertSame(definition, service.getByScopeAndGlobalId(global, "STD"));
		// A global id that exists at no scope gives null, not an exception.
		assertNull(service.getByScopeAndGlobalId(harbour, "LOW"));
		// getByScope(harbour) gives one entry per global id, each the nearest row above: STD from
		// the area at 12, then ZERO from global at 0, in that order.
		assertEquals(List.of("12", "0"), service.getByScope(harbour).stream().map(v -> v.getRate().toPlainString()).collect(Collectors.toList()));
	}

	@Test
	void aGlobalIdHasOneDefinitionAndOneRowAScope() throws GlobalIdAlreadyDefinedException {
		service.create(dto(global, "STD", "25", true));

		// A second definition of STD is refused even at another scope, and a non-definition row at
		// global, which already has an STD row, is refused too; neither reaches persist, so rows
		// keeps one entry.
		assertThrows(GlobalIdAlreadyDefinedException.class, () -> service.create(dto(area, "STD", "12", true)));
		assertThrows(GlobalIdAlreadyDefinedException.class, () -> service.create(dto(global, "STD", "12", false)));
		assertEquals(1, rows.size());
	}

	@Test
	void anUpdateOfAChangedVatTypeIsRefused() throws GlobalIdAlreadyDefinedException {
		MasterVATType vatType = service.create(dto(global, "STD", "25", true));
		// The DTO is read before setRates changes the entity, so it no longer matches the entity's
		// state.
		MasterVATTypeDTO read = vatType.getDTO();
		vatType.setRates(new BigDecimal("24"), new BigDecimal("24"));

		// An update given the stale read throws ConflictingChangeException; the same change with a
		// freshly read DTO passes and returns the entity, now at rate 20.
		assertThrows(ConflictingChangeException.class, () -> vatType.update(read, dto(global, "STD", "20", true)));
		assertEquals("20", vatType.update(vatType.getDTO(), dto(global, "STD", "20", true)).getRate().toPlainString());
	}
}
