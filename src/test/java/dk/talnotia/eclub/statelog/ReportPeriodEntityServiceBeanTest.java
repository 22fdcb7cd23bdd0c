/*
 * Runs the period entity service against an entity manager that answers only the scope named
 * query, filtering an in-memory list of periods by scope type and id. A one-area scope tree
 * holding one center is installed before each test and flushed after. The test checks which stored
 * period the service picks as the latest.
 */
package dk.talnotia.eclub.statelog;

import static org.junit.jupiter.api.Assertions.assertSame;

import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.time.SimpleDate;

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
 * A center is covered by its own periods and by those of the areas above it; the latest covering period is the
 * one that ends last, among the hard-closed ones when only those count.
 */
class ReportPeriodEntityServiceBeanTest {

	/**
	 * Filled by period() and read by the query; a new test instance gives each test an empty list.
	 */
	private final List<ReportPeriodEntity> rows = new ArrayList<>();
	private Area area;
	private CenterInfo harbour;

	@BeforeEach
	void buildScopes() {
		Global global = new Global("All");
		global.addTree(new Tree(1, "System", false, Collections.singletonList(TreeType.SYSTEM)));
		area = new Area(2, "North", false);
		global.addArea(1, area);
		harbour = new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		global.addCenter(harbour);
		// Puts center 100 under area 2, so the area's periods also cover the center.
		global.placeCenter(2, 100);
		ScopeProvider.replace(global);
	}

	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	/**
	 * Adds the period to the rows the query searches; the tests use a null hard-close time for an
	 * open period.
	 */
	private ReportPeriodEntity period(Scope scope, SimpleDate endDate, Long hardCloseTime) {
		ReportPeriodEntity period = new ReportPeriodEntity();
		period.setScope(scope);
		period.setCmpEndDate(endDate.getDateForSQL());
		period.setCmpHardCloseTime(hardCloseTime);
		rows.add(period);
		return period;
	}

	@SuppressWarnings("unchecked")
	private EntityManager entityManager() {
		return (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(em, emMethod, emArgs) -> {
					// Only the find-by-scope named query is expected; any other entity-manager
					// call fails the test.
					if (!emMethod.getName().equals("createNamedQuery") || !ReportPeriodEntity.FIND_BY_SCOPE.equals(emArgs[0])) {
						throw new AssertionError("unexpected call " + emMethod.getName());
					}
					// Each created query gets its own parameter map, so two queries never share
					// parameters.
					Map<Object, Object> parameters = new HashMap<>();
					return Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
							(query, method, args) -> {
								if (method.getName().equals("setParameter")) {
									parameters.put(args[0], args[1]);
									return query;
								}
								// Parameter 1 must equal the row's scope type and parameter 2 its
								// scope id; only direct matches come back, so reaching the area's
								// periods from the center is the bean's work.
								return rows.stream()
										.filter(row -> row.getCmpScopeType().equals(parameters.get(1))
												&& row.getCmpScopeId().equals(parameters.get(2)))
										.collect(Collectors.toList());
							});
				});
	}

	private ReportPeriodEntityServiceBean service() throws ReflectiveOperationException {
		ReportPeriodEntityServiceBean service = new ReportPeriodEntityServiceBean();
		Field em = ReportPeriodEntityServiceBean.class.getDeclaredField("em");
		em.setAccessible(true);
		em.set(service, entityManager());
		return service;
	}

	@Test
	void theLatestCoveringPeriodMayBeTheAreas() throws ReflectiveOperationException {
		// Period ends: the area on 31 Jan 2026, hard-closed; the center on 28 Feb 2026, open; the
		// center on 31 Dec 2025, hard-closed.
		ReportPeriodEntity areaHardClosed = period(area, new SimpleDate(2026, 1, 31), 1L);
		ReportPeriodEntity centerOpen = period(harbour, new SimpleDate(2026, 2, 28), null);
		period(harbour, new SimpleDate(2025, 12, 31), 1L);

		// Over all periods the open February one wins; over hard-closed ones the area's January
		// period beats the center's December one; the area alone sees only its own period.
		assertSame(centerOpen, service().getLatestPeriod(harbour, false));
		assertSame(areaHardClosed, service().getLatestPeriod(harbour, true));
		assertSame(areaHardClosed, service().getLatestPeriodThisScope(area, false));
	}
}
