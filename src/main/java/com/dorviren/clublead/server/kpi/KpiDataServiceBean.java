/*
 * Calculates stored KPI values and reads them back. calculateAll and recalculateField run each
 * field day by day through calculate, which asks calculateValue for every day; calculateValue
 * gathers the stored values of the field's dependencies and hands them to the field's calculator,
 * so dependencies must be calculated first, which inDependencyOrder arranges. Live fields skip the
 * daily run and get today's value from calculateLiveFields. The reading methods pick the fields of
 * a scope, optionally narrowed to one KPI group, and load aggregated values through KpiDataDAO.
 */
package com.dorviren.clublead.server.kpi;

import com.dorviren.clublead.util.ValueInterval;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.ejb.EJB;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Calculates the values of the KPI fields (through each field's calculator, per center and day,
 * into the kpi data that {@link KpiDataDAO} keeps) and reads them for the dashboard, the benchmark
 * and the graph. A field applies to the scopes below the scope it is defined in; a day a field
 * cannot be calculated for is left without value.
 */
@Stateless
public class KpiDataServiceBean implements KpiDataService {

	private static final Logger log = LoggerFactory.getLogger(KpiDataServiceBean.class);

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private KpiFieldEntityService kpiFieldEntityService;

	@Override
	public void resetField(KpiField field) {
		// Deletes the values stored under the field's id through KpiDataDAO.
		new KpiDataDAO().delete(field.getId());
	}

	/**
	 * The stored values are dropped and every center of the field's scope is calculated again from
	 * the field's start date to yesterday.
	 */
	@Override
	public void recalculateField(KpiField field) {
		// Reset comes first, so a day that now yields no value keeps no old value.
		resetField(field);
		for (CenterInfo center : field.getScope().getAllChildCenters()) {
			calculate(field, center);
		}
	}

	/**
	 * Every active field of the center is brought up to yesterday, the fields it depends on first.
	 */
	@Override
	public void calculateAll(CenterInfo centerInfo) {
		// The center itself serves as the scope, and false leaves draft fields out.
		for (KpiField field : inDependencyOrder(getFields(centerInfo, false))) {
			// Live fields are skipped here; calculateLiveFields handles them.
			if (!field.isLive()) {
				calculate(field, centerInfo);
			}
		}
	}

	private void calculate(KpiField field, CenterInfo center) {
		// The last day calculated is yesterday by the center's calendar, so today is never stored
		// as REAL.
		SimpleDate yesterday = SimpleDate.getToday(center).getPreviousDay();
		SimpleDate date = field.getCalculateFrom(center);
		KpiDataDAO dao = new KpiDataDAO();
		// A null start date means nothing is calculated; with yesterday being the 10th and a start
		// on the 8th, the 8th, 9th and 10th are each calculated once.
		while (date != null && !date.after(yesterday)) {
			BigDecimal value = calculateValue(field, center, date, KpiDataKind.REAL);
			// A day without value writes no row, which leaves a gap rather than a zero.
			if (value != null) {
				dao.add(field.getId(), center.getId(), date, value, ServerTimeSource.getMillis(), KpiDataKind.REAL);
			}
			date = date.getNextDay();
		}
	}

	/**
	 * @return the value of the field at the center on the day, or null when it cannot be calculated
	 */
	private BigDecimal calculateValue(KpiField field, CenterInfo center, SimpleDate date, KpiDataKind kind) {
		FieldCalculator calculator = field.getCalculator();
		Map<String, BigDecimal> values = new HashMap<>();
		KpiDataDAO dao = new KpiDataDAO();
		try {
			// Each dependency is found by its key, and its value is loaded for the same center and
			// kind over the interval the dependency derives from the date, with the dependency's
			// aggregation.
			for (FieldDependency dependency : calculator.getDependencies()) {
				KpiField dependent = kpiFieldEntityService.findByKey(dependency.getKey());
				values.put(dependency.getKey(),
						dao.loadValue(dependent.getId(), center.getId(), dependency.getInterval(date), dependency.getAggregation(), kind));
			}
			return calculator.calculate(center, date, values);
		} catch (UncalculableException | ObjectNotFoundException e) {
			log.debug("KPI field {} cannot be calculated for center {} on {}: {}", field.getKeyValue(), center.getId(), date, e.getMessage());
			return null;
		}
	}

	/**
	 * @return the fields a field depends on come before it
	 */
	private List<KpiField> inDependencyOrder(List<KpiField> fields) {
		List<KpiField> ordered = new ArrayList<>();
		Set<String> done = new HashSet<>();
		List<KpiField> left = new ArrayList<>(fields);
		// Each pass places every field whose dependencies within the list are already placed; a
		// pass that places none ends the loop.
		boolean progress = true;
		while (!left.isEmpty() && progress) {
			progress = false;
			// With A depending on B, the first pass finds A not ready while B is still left and
			// then places B; the second pass places A, giving B, A.
			for (KpiField field : new ArrayList<>(left)) {
				boolean ready = true;
				for (FieldDependency dependency : field.getCalculator().getDependencies()) {
					// Dependencies outside the list do not block a field, because their values are
					// read from storage.
					if (!done.contains(dependency.getKey()) && containsKey(left, dependency.getKey())) {
						ready = false;
					}
				}
				if (ready) {
					ordered.add(field);
					done.add(field.getKeyValue());
					left.remove(field);
					progress = true;
				}
			}
		}
		// Fields still left form a dependency cycle or wait on one; they are appended in their
		// given order, unsorted.
		ordered.addAll(left);
		return ordered;
	}

	private static boolean containsKey(List<KpiField> fields, String key) {
		for (KpiField field : fields) {
			if (key.equals(field.getKeyValue())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the fields defined in the scope or above it that are active (and in draft when asked)
	 */
	@Override
	public List<KpiField> getFields(Scope scope, boolean includeDeactivated) {
		List<KpiField> fields = new ArrayList<>();
		for (KpiField field : kpiFieldEntityService.findAllNotDeleted()) {
			// includeDeactivated adds DRAFT fields only, no other state.
			boolean stateShown = field.getState() == FieldState.ACTIVE || (includeDeactivated && field.getState() == FieldState.DRAFT);
			// contains(scope) keeps fields defined in the scope or a scope above it; fields
			// without a scope are skipped.
			if (stateShown && field.getScope() != null && field.getScope().contains(scope)) {
				fields.add(field);
			}
		}
		return fields;
	}

	/**
	 * The caller gives a KPI group (only that group's fields) as the third argument and whether
	 * draft fields are shown as the fourth.
	 *
	 * @throws KpiFieldNotCalculatedException when a field has never been calculated in the scope
	 */
	@Override
	public List<FieldDashboardDTO> getDashboard(Scope scope, SimpleDate date, Integer compareWith, boolean keepLastNotNull)
			throws KpiFieldNotCalculatedException {
		List<FieldDashboardDTO> dashboard = new ArrayList<>();
		for (KpiField field : getGroupFields(scope, compareWith, keepLastNotNull)) {
			// Live fields are left to getLiveDashboard.
			if (field.isLive()) {
				continue;
			}
			// One field never calculated in the scope aborts the whole dashboard with that field's
			// name; no partial list is returned.
			if (field.getLastCalculation(scope) == null) {
				throw new KpiFieldNotCalculatedException("KPI field " + field.getName() + " has not been calculated", field.getName());
			}
			dashboard.add(toDashboard(field, scope, date, KpiDataKind.REAL));
		}
		return dashboard;
	}

	@Override
	public List<FieldDashboardDTO> getLiveDashboard(Scope scope, Integer compareWith) throws KpiFieldNotCalculatedException {
		List<FieldDashboardDTO> dashboard = new ArrayList<>();
		List<CenterInfo> centers = scope.getAllChildCenters();
		// Today comes from the first center's calendar, or from the server's default time zone
		// when the scope has no centers.
		SimpleDate today = centers.isEmpty() ? SimpleDate.getToday(TimeZone.getDefault()) : SimpleDate.getToday(centers.get(0));
		for (KpiField field : getGroupFields(scope, compareWith, false)) {
			if (field.isLive()) {
				dashboard.add(toDashboard(field, scope, today, KpiDataKind.LIVE));
			}
		}
		return dashboard;
	}

	private List<KpiField> getGroupFields(Scope scope, Integer groupKey, boolean includeDraft) {
		List<KpiField> fields = getFields(scope, includeDraft);
		// A null group key keeps every field of the scope.
		if (groupKey == null) {
			return fields;
		}
		Set<Integer> inGroup = new HashSet<>();
		// Group membership is read straight from the link table; the driver may return any numeric
		// type, so each id goes through Number.
		for (Object id : em.createNativeQuery("SELECT FIELD_ID FROM KPI_FIELD_GROUP WHERE GROUP_ID = ?1").setParameter(1, groupKey).getResultList()) {
			inGroup.add(((Number) id).intValue());
		}
		List<KpiField> result = new ArrayList<>();
		for (KpiField field : fields) {
			if (inGroup.contains(field.getId())) {
				result.add(field);
			}
		}
		return result;
	}

	private FieldDashboardDTO toDashboard(KpiField field, Scope scope, SimpleDate date, KpiDataKind kind) {
		// The target is another field; when the field has none, value gives null for every target
		// figure.
		KpiField target = field.getDashboardTarget();
		KpiDataDAO dao = new KpiDataDAO();
		// For the field and its target this gives the day, the previous day, and week-, month- and
		// year-to-date, each aggregated with the aggregations of the field it belongs to.
		return new FieldDashboardDTO(field.getId(), field.getName(), field.getState(), field.getDisplayType(), field.getDisplayDecimals(), date,
				value(field, scope, new SimpleDateInterval(date, date), kind), value(target, scope, new SimpleDateInterval(date, date), kind),
				value(field, scope, new SimpleDateInterval(date.getPreviousDay(), date.getPreviousDay()), kind),
				value(target, scope, new SimpleDateInterval(date.getPreviousDay(), date.getPreviousDay()), kind),
				value(field, scope, toDate(date, TimeUnit.WEEK), kind), value(target, scope, toDate(date, TimeUnit.WEEK), kind),
				value(field, scope, toDate(date, TimeUnit.MONTH), kind), value(target, scope, toDate(date, TimeUnit.MONTH), kind),
				value(field, scope, toDate(date, TimeUnit.YEAR), kind), value(target, scope, toDate(date, TimeUnit.YEAR), kind),
				field.getDashboardScale(), field.getDashboardWarningPercentage(), field.getBestRate(), field.getDescription(),
				field.getScopeAggregation(), field.getTimeAggregation(), dao.getLatestTimestamp(field.getId(), scope, kind));
	}

	/**
	 * @return the days from the start of the week, month or year of the date up to the date
	 */
	private static SimpleDateInterval toDate(SimpleDate date, TimeUnit unit) {
		return new SimpleDateInterval(date.roundDown(unit), date);
	}

	private static BigDecimal value(KpiField field, Scope scope, SimpleDateInterval interval, KpiDataKind kind) {
		if (field == null) {
			return null;
		}
		return new KpiDataDAO().loadValue(field.getId(), scope, field.getScopeAggregation(), interval, field.getTimeAggregation(), kind);
	}

	/**
	 * The caller gives the center compared as the first argument and a KPI group as the third. Each
	 * field's value at the center over the interval is placed among the values of the centers of the
	 * benchmark scope.
	 */
	@Override
	public List<FieldBenchmarkDTO> getBenchmark(int fieldId, SimpleDateInterval benchmarkInterval, Integer externalLevelID, Scope scope,
			boolean includeDeactivated) {
		List<FieldBenchmarkDTO> benchmark = new ArrayList<>();
		// The first argument is looked up as a center; when no center has that id, the list stays
		// empty.
		Scope centerScope = ScopeProvider.getGlobal().getCenter(fieldId);
		if (centerScope == null) {
			return benchmark;
		}
		KpiDataDAO dao = new KpiDataDAO();
		// Without a benchmark scope there are no centers to compare with, so every field gets an
		// empty list of intervals.
		List<CenterInfo> centers = scope == null ? new ArrayList<>() : scope.getAllChildCenters();
		for (KpiField field : getGroupFields(centerScope, externalLevelID, includeDeactivated)) {
			BigDecimal value = dao.loadValue(field.getId(), fieldId, benchmarkInterval, field.getTimeAggregation(), KpiDataKind.REAL);
			List<BigDecimal> values = new ArrayList<>();
			for (BigDecimal centerValue : dao.loadValues(field.getId(), centers, benchmarkInterval, field.getTimeAggregation(), KpiDataKind.REAL)) {
				// Centers without a value are dropped before sorting, so the count passed on is
				// the number of centers that have one.
				if (centerValue != null) {
					values.add(centerValue);
				}
			}
			Collections.sort(values);
			// Bands are built only from a non-empty ascending list and only when the field has an
			// interval type; otherwise no rate can be found.
			List<BenchmarkInterval> intervals = values.isEmpty() || field.getBenchmarkIntervalType() == null ? new ArrayList<>()
					: field.getBenchmarkIntervalType().getIntervals(values, field.getBestRate());
			benchmark.add(new FieldBenchmarkDTO(field.getId(), field.getName(), field.getDescription(), field.getState(), field.getDisplayType(),
					field.getDisplayDecimals(), value, rateOf(value, intervals), values.size(), intervals));
		}
		return benchmark;
	}

	private static FieldRate rateOf(BigDecimal value, List<BenchmarkInterval> intervals) {
		if (value == null) {
			return null;
		}
		FieldRate rate = null;
		for (BenchmarkInterval interval : intervals) {
			ValueInterval band = interval.getInterval();
			// Bounds are inclusive and the last matching band wins, so a value on the shared edge
			// of two bands takes the later band's rate; the result is null when no band matches.
			if (value.compareTo(band.getFrom()) >= 0 && value.compareTo(band.getTo()) <= 0) {
				rate = interval.getRate();
			}
		}
		return rate;
	}

	@Override
	public FieldGraphDTO getGraph(KpiField field, Scope scope, SimpleDateInterval interval, GraphDisplayType displayType) {
		KpiDataDAO dao = new KpiDataDAO();
		List<CenterInfo> centers = scope.getAllChildCenters();
		KpiField target = field.getDashboardTarget();
		// Without a target both target maps are empty instead of null.
		Map<Integer, Map<SimpleDate, BigDecimal>> targets = target == null ? new LinkedHashMap<>()
				: dao.loadValues(target.getId(), centers, interval, KpiDataKind.REAL);
		Map<SimpleDate, BigDecimal> targetsTotal = target == null ? new LinkedHashMap<>()
				: dao.loadValues(target.getId(), scope, target.getScopeAggregation(), interval, KpiDataKind.REAL);
		// Values per center and the scope total, for the field and for its target, all of kind
		// REAL.
		return new FieldGraphDTO(scope, interval, field.getName(), field.getDescription(), displayType, field.getDisplayType(),
				dao.loadValues(field.getId(), centers, interval, KpiDataKind.REAL), targets,
				dao.loadValues(field.getId(), scope, field.getScopeAggregation(), interval, KpiDataKind.REAL), targetsTotal);
	}

	/**
	 * The live fields of the scope get today's value of each of its centers.
	 */
	@Override
	public void calculateLiveFields(Scope scope) {
		KpiDataDAO dao = new KpiDataDAO();
		for (KpiField field : getFields(scope, false)) {
			if (!field.isLive()) {
				continue;
			}
			for (CenterInfo center : scope.getAllChildCenters()) {
				// Today is taken per center, so centers in different calendars may get different
				// dates.
				SimpleDate today = SimpleDate.getToday(center);
				BigDecimal value = calculateValue(field, center, today, KpiDataKind.LIVE);
				if (value != null) {
					// Stored as LIVE, kept apart from the REAL values calculate writes.
					dao.add(field.getId(), center.getId(), today, value, ServerTimeSource.getMillis(), KpiDataKind.LIVE);
				}
			}
		}
	}
}
