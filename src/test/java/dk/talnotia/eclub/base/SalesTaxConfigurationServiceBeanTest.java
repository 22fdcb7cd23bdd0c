/*
 * Checks how sales tax configurations are resolved across a scope tree of global, area 2 under
 * tree 1, and center 100 placed in that area. Rows and VAT type links live in plain lists. The
 * EntityManager proxy serves find by id and named queries, and the TypedQuery proxy filters those
 * lists by the bound parameters. Each test adds its rows first and then calls the service, and the
 * proxies read the lists at query time.
 */
package dk.talnotia.eclub.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.dorviren.clublead.server.core.entities.SalesTaxConfVatTypeLink;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.VATRate;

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
 * A scope sees the sales tax configuration of its own scope or, lacking one, that of the nearest scope above it;
 * blocked ones only when asked for; overrides lie strictly inside the scope.
 */
class SalesTaxConfigurationServiceBeanTest {

	/**
	 * Shared by the row helper and the query proxy; rows added after setup are still seen because
	 * the proxy streams the list on every call.
	 */
	private final List<SalesTaxConfigurationEntity> rows = new ArrayList<>();
	private final List<SalesTaxConfVatTypeLink> links = new ArrayList<>();
	private Global global;
	private Area area;
	private CenterInfo harbour;
	private SalesTaxConfigurationServiceBean service;

	@BeforeEach
	void build() throws ReflectiveOperationException {
		global = new Global("All");
		global.addTree(new Tree(1, "Accounting", false, Collections.singletonList(TreeType.ACCOUNTING)));
		area = new Area(2, "North", false);
		global.addArea(1, area);
		harbour = new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		global.addCenter(harbour);
		global.placeCenter(2, 100);
		// Installs this tree as the global scope; forget flushes it after every test.
		ScopeProvider.replace(global);
		service = new SalesTaxConfigurationServiceBean();
		set(service, "em", entityManager());
	}

	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
		Field field = target.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	/**
	 * The DTO carries no id, so the id field is set by reflection for find and for the id
	 * assertions.
	 */
	private SalesTaxConfigurationEntity row(int id, Scope scope, String globalId, boolean blocked) throws ReflectiveOperationException {
		SalesTaxConfigurationEntity entity = new SalesTaxConfigurationEntity(new SalesTaxConfigurationDTO(null, globalId, globalId, blocked, scope));
		set(entity, "id", id);
		rows.add(entity);
		return entity;
	}

	private EntityManager entityManager() {
		return (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(proxy, method, args) -> {
					if (method.getName().equals("find")) {
						// find matches args[1], the primary key, and an unknown id yields null, as
						// JPA's find does.
						return rows.stream().filter(r -> r.getId().equals(args[1])).findFirst().orElse(null);
					}
					if (method.getName().equals("createNamedQuery")) {
						return query((String) args[0]);
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
	}

	private TypedQuery<?> query(String name) {
		Map<Object, Object> parameters = new HashMap<>();
		return (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
				(proxy, method, args) -> {
					if (method.getName().equals("setParameter")) {
						parameters.put(args[0], args[1]);
						// Returns the proxy itself so chained setParameter calls keep binding into
						// the same map.
						return proxy;
					}
					if (!method.getName().equals("getResultList")) {
						throw new AssertionError("unexpected call " + method.getName());
					}
					if (name.equals(SalesTaxConfVatTypeLink.QUERY_NAME_FIND_BY_MASTER_VAT_TYPE_GLOBAL_ID)) {
						return links.stream().filter(l -> l.getMasterVatTypeGlobalId().equals(parameters.get(SalesTaxConfVatTypeLink.QUERY_PARAM_MASTER_VAT_TYPE_GLOBAL_ID)))
								.collect(Collectors.toList());
					}
					if (name.equals(SalesTaxConfigurationEntity.FIND_BY_GLOBAL_ID)) {
						return rows.stream().filter(r -> r.getGlobalId().equals(parameters.get(1))).collect(Collectors.toList());
					}
					// Any other query name is treated as the lookup by scope: the scope type id
					// must equal parameter 1 and the scope id parameter 2.
					return rows.stream().filter(r -> r.getScope().getScopeType().getId().equals(parameters.get(1))
							&& Integer.valueOf(r.getScope().getScopeId()).equals(parameters.get(2))).collect(Collectors.toList());
				});
	}

	@Test
	void theNearestConfigurationOfEachGlobalIdIsSeen() throws ReflectiveOperationException {
		// For STANDARD the area row is nearer the harbour than the global one. For REDUCED the
		// area row is blocked, so global row 3 is nearest without blocked rows, and area row 4 is
		// nearest with them.
		row(1, global, "STANDARD", false);
		row(2, area, "STANDARD", false);
		row(3, global, "REDUCED", false);
		row(4, area, "REDUCED", true);

		List<SalesTaxConfigurationDTO> seen = service.fetchConfigurationsForScopeOrAbove(harbour, false);
		assertEquals(2, seen.size());
		assertEquals(Integer.valueOf(3), seen.stream().filter(c -> c.getGlobalId().equals("REDUCED")).findFirst().get().getId());
		assertEquals(Integer.valueOf(2), seen.stream().filter(c -> c.getGlobalId().equals("STANDARD")).findFirst().get().getId());
		assertEquals(Integer.valueOf(4),
				service.fetchConfigurationsForScopeOrAbove(harbour, true).stream().filter(c -> c.getGlobalId().equals("REDUCED")).findFirst().get().getId());
		// Three is expected: the unblocked rows 1, 2 and 3 on the way up, not only the nearest one
		// per global id.
		assertEquals(3, service.fetchSalesTaxConfigurationForScopeOrHigher(harbour, false).size());
	}

	@Test
	void aRateFindsTheNearestUnblockedConfigurationLinkedToItsVatType() throws ReflectiveOperationException {
		// The area's STANDARD row is blocked, so the harbour falls back to global row 1, and that
		// is the row the link ties to VAT25.
		row(1, global, "STANDARD", false);
		row(2, area, "STANDARD", true);
		SalesTaxConfVatTypeLink link = new SalesTaxConfVatTypeLink();
		link.setSalesTaxConfigurationId(1);
		link.setMasterVatTypeGlobalId("VAT25");
		links.add(link);
		VATRate rate = new VATRate("VAT25", "25 %", new BigDecimal(25), new BigDecimal(25), Optional.<String>absent());

		assertEquals(Integer.valueOf(1), service.getSalesTaxConfiguration(rate, harbour).get().getId());
		// No link names VAT0, so no configuration is found.
		assertFalse(service.getSalesTaxConfiguration(new VATRate("VAT0", "0 %", BigDecimal.ZERO, BigDecimal.ZERO, Optional.<String>absent()), harbour)
				.isPresent());
	}

	@Test
	void overridesLieStrictlyInsideTheScope() throws ReflectiveOperationException {
		row(1, global, "STANDARD", false);
		row(2, area, "STANDARD", false);
		row(3, harbour, "STANDARD", true);

		// Below global, area row 2 is the only unblocked override; the blocked harbour row 3 joins
		// once blocked rows are asked for, giving two.
		assertEquals(Collections.singletonList(Integer.valueOf(2)),
				service.fetchSalesTaxConfigurationOverrides(1, global, false).stream().map(SalesTaxConfigurationDTO::getId).collect(Collectors.toList()));
		assertEquals(2, service.fetchSalesTaxConfigurationOverrides(1, global, true).size());
	}
}
