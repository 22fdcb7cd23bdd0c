/*
 * Tests how the template service picks a center's template by scope nearness, using a fake entity
 * manager built from JDK dynamic proxies. Before each test a global scope is installed in
 * ScopeProvider with one area holding one center, and it is flushed afterwards. The template()
 * helper builds an entity and records it in rows, which the fake named query filters by scope
 * type, scope id and template type, so the service sees exactly the templates the test has
 * created. The fake query does not filter on layout, so choosing by layout is left to the service
 * itself.
 */
package dk.talnotia.eclub.templates;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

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
 * A center uses the template of the type and layout defined nearest to it: its own, else its area's; without one
 * the template is not defined.
 */
class TemplateEntityServiceBeanTest {

	/**
	 * In-memory table that the fake query reads; each template() call appends to it, so a later
	 * service call sees every row added before it.
	 */
	private final List<TemplateEntity> rows = new ArrayList<>();
	private Area area;
	private CenterInfo harbour;

	@BeforeEach
	void buildScopes() {
		Global global = new Global("All");
		global.addTree(new Tree(1, "Templates", false, Collections.singletonList(TreeType.TEMPLATES)));
		area = new Area(2, "North", false);
		global.addArea(1, area);
		// Center id 100; the many nulls fill constructor arguments this test does not need.
		harbour = new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		global.addCenter(harbour);
		// Places center 100 under area 2, which makes the area the center's parent scope.
		global.placeCenter(2, 100);
		// ScopeProvider holds global state, which is why forget() flushes it after each test.
		ScopeProvider.replace(global);
	}

	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	/**
	 * Every template made here has type BIRTHDAY, so the tests vary only scope and layout.
	 */
	private TemplateEntity template(Scope scope, TemplateLayout layout) {
		TemplateEntity template = new TemplateEntity();
		template.setScope(scope);
		template.setCmpType(TemplateType.BIRTHDAY.getId());
		template.setCmpLayout(layout.getId());
		rows.add(template);
		return template;
	}

	private EntityManager entityManager() {
		return (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(em, emMethod, emArgs) -> {
					// Only the FIND_BY_SCOPE_AND_TYPE named query is allowed; any other call fails
					// the test, so a change in how the service reads templates shows up here.
					if (!emMethod.getName().equals("createNamedQuery") || !TemplateEntity.FIND_BY_SCOPE_AND_TYPE.equals(emArgs[0])) {
						throw new AssertionError("unexpected call " + emMethod.getName());
					}
					// One parameter map per created query; positions 1, 2 and 3 are read below as
					// scope type, scope id and template type.
					Map<Object, Object> parameters = new HashMap<>();
					return Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
							(query, method, args) -> {
								// setParameter returns the query itself so chained calls keep
								// working.
								if (method.getName().equals("setParameter")) {
									parameters.put(args[0], args[1]);
									return query;
								}
								// Any other call on the query answers with the rows matching all
								// three positional parameters, as a List.
								return rows.stream()
										.filter(row -> row.getCmpScopeType().equals(parameters.get(1))
												&& row.getCmpScopeId().equals(parameters.get(2))
												&& parameters.get(3).equals(row.getCmpType()))
										.collect(Collectors.toList());
							});
				});
	}

	private TemplateEntityServiceBean service() throws ReflectiveOperationException {
		TemplateEntityServiceBean service = new TemplateEntityServiceBean();
		// The service's em field has no setter here, so reflection puts the fake into it.
		Field em = TemplateEntityServiceBean.class.getDeclaredField("em");
		em.setAccessible(true);
		em.set(service, entityManager());
		return service;
	}

	@Test
	void theNearestTemplateOfTheLayoutIsUsed() throws Exception {
		// Only the first two layouts are used, so getAll must return at least two.
		TemplateLayout[] layouts = TemplateLayout.getAll();
		TemplateEntity areaTemplate = template(area, layouts[0]);
		template(harbour, layouts[1]);

		// The center has only a layout-1 template of its own, so the area's layout-0 template is
		// used.
		assertSame(areaTemplate, service().getTemplate(harbour, layouts[0], TemplateType.BIRTHDAY));
		TemplateEntity harbourTemplate = template(harbour, layouts[0]);
		// Once the center has its own layout-0 template, it wins over the area's.
		assertSame(harbourTemplate, service().getTemplate(harbour, layouts[0], TemplateType.BIRTHDAY));
		// The area has no layout-1 template, and the center's template below it does not count for
		// it, so none is found.
		assertThrows(TemplateNotDefinedException.class, () -> service().getTemplate(area, layouts[1], TemplateType.BIRTHDAY));
	}
}
