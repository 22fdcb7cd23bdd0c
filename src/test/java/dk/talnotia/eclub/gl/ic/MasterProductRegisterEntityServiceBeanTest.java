/*
 * Checks that getResolvedByScopeAndGlobalId walks up the products tree from the given scope and
 * returns the first registration it meets. The EntityManager proxy answers only the named query
 * FIND_BY_SCOPE_AND_GLOBAL_ID. Its TypedQuery filters rows by the three positional parameters, so
 * each step upward is one query with scope type id, scope id and global id. buildScopes installs
 * the scope tree globally, and forget removes it again.
 */
package dk.talnotia.eclub.gl.ic;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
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
 * A product resolves in a scope to its registration in the lowest scope on the way up the products tree.
 */
class MasterProductRegisterEntityServiceBeanTest {

	/**
	 * Registrations the query proxy searches; each test adds its rows before calling the service.
	 */
	private final List<MasterProductRegister> rows = new ArrayList<>();
	private Global global;
	private Area area;
	private CenterInfo harbour;

	@BeforeEach
	void buildScopes() {
		global = new Global("All");
		// Tree 1 carries the PRODUCTS type, so the area added to it on the next lines is the
		// products tree's area.
		global.addTree(new Tree(1, "Products", false, Collections.singletonList(TreeType.PRODUCTS)));
		area = new Area(2, "North", false);
		global.addArea(1, area);
		harbour = new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		global.addCenter(harbour);
		// Places center 100 under area 2, so in the products tree the path from harbour goes
		// harbour, area, global.
		global.placeCenter(2, 100);
		// Installed through ScopeProvider for every caller, which is why forget flushes it after
		// each test.
		ScopeProvider.replace(global);
	}

	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	/**
	 * The row answers only getScope, getGlobalId and toString. Any other call fails, which limits
	 * what the service may read from a registration.
	 */
	private static MasterProductRegister row(Scope scope, String globalId) {
		return (MasterProductRegister) Proxy.newProxyInstance(MasterProductRegister.class.getClassLoader(),
				new Class<?>[] { MasterProductRegister.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "getScope":
						return scope;
					case "getGlobalId":
						return globalId;
					case "toString":
						return globalId + "@" + scope;
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
	}

	private EntityManager entityManager() {
		return (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(proxy, method, args) -> {
					// Any other named query, or any other EntityManager method, fails the test.
					if (method.getName().equals("createNamedQuery") && MasterProductRegisterEntity.FIND_BY_SCOPE_AND_GLOBAL_ID.equals(args[0])) {
						return query();
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
	}

	private TypedQuery<?> query() {
		// Parameters of this one query, keyed by position 1 to 3; a position never set reads as
		// null and matches no row.
		Map<Integer, Object> parameters = new HashMap<>();
		return (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
				(proxy, method, args) -> {
					if (method.getName().equals("setParameter")) {
						parameters.put((Integer) args[0], args[1]);
						// Returning the proxy lets setParameter calls be chained.
						return proxy;
					}
					if (method.getName().equals("getResultList")) {
						// Position 1 is compared with the scope type id, position 2 with the scope
						// id boxed as Integer, and position 3 with the global id.
						return rows.stream()
								.filter(r -> r.getScope().getScopeType().getId().equals(parameters.get(1))
										&& Integer.valueOf(r.getScope().getScopeId()).equals(parameters.get(2))
										&& r.getGlobalId().equals(parameters.get(3)))
								.collect(Collectors.toList());
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
	}

	@Test
	void theLowestRegistrationAboveTheScopeWins() throws ReflectiveOperationException {
		MasterProductRegister definition = row(global, "GOLD");
		MasterProductRegister areaOverride = row(area, "GOLD");
		rows.add(definition);
		rows.add(areaOverride);
		MasterProductRegisterEntityServiceBean service = new MasterProductRegisterEntityServiceBean();
		Field em = MasterProductRegisterEntityServiceBean.class.getDeclaredField("em");
		em.setAccessible(true);
		// em is injected by reflection because no container fills it.
		em.set(service, entityManager());

		// Harbour has no row of its own, so the walk reaches the area, and its row hides the
		// global definition.
		assertSame(areaOverride, service.getResolvedByScopeAndGlobalId(harbour, "GOLD"));
		assertSame(areaOverride, service.getResolvedByScopeAndGlobalId(area, "GOLD"));
		// Global has no scope above it, so only its own row can match.
		assertSame(definition, service.getResolvedByScopeAndGlobalId(global, "GOLD"));
		// SILVER has no row at any level, which gives null rather than an exception.
		assertNull(service.getResolvedByScopeAndGlobalId(harbour, "SILVER"));
	}
}
