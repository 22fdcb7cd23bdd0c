/*
 * Drives the benchmark tab: it seeds the model, builds the view and reloads data whenever the user
 * changes a filter. The constructor fills in the center, a date interval, the global KPI scope
 * tree and false for both flags before creating the view; initController then runs. Changing the
 * center reloads report periods and groups, and choosing a report period replaces the date
 * interval. A change to any of six filter fields reloads the benchmark list through the KPI
 * facade.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.tab.TabItemController;
import com.dorviren.clublead.server.kpi.FieldBenchmarkDTO;
import com.dorviren.clublead.server.kpi.KPIGroupDTO;
import com.dorviren.clublead.server.kpi.KpiFacade;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.statelog.ReportPeriodFacade;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public final class BenchmarkController extends BaseController<BenchmarkModel> implements TabItemController {

	private final BenchmarkView view;

	public BenchmarkController(final Composite parent, final Scope initiallySelectedScope) {
		super(new BenchmarkModel());

		// A scope that is not a center falls back to the cached center.
		getModel().center.set(initiallySelectedScope instanceof CenterInfo ? (CenterInfo) initiallySelectedScope
				: DataCache.getCenter());

		// The interval ends yesterday and starts at yesterday rounded down to its month. On the
		// first day of a month, it therefore covers the whole previous month up to that month's
		// last day.
		SimpleDate dts = DateTools.today().getPreviousDay();
		SimpleDate dte = dts.roundDown(TimeUnit.MONTH);
		getModel().dateInterval.set(new SimpleDateInterval(dte, dts));

		getModel().benchmarkScope.set(ScopeProvider.getGlobal().getTree(TreeType.KPI));
		getModel().overrideBenchmarkScope.set(false);

		getModel().includeDraft.set(false);

		this.view = new BenchmarkView(parent, this);

		initController();
	}

	@Override
	public BenchmarkView getView() {
		return view;
	}

	@Override
	public boolean enteringTab() {
		return true;
	}

	@Override
	public void initData() {
		// Loads all three lists once on entry; after that, the listeners reload them when filters
		// change.
		loadReportPeriods();
		loadGroups();
		loadBenchmarks();

		getView().layout(true, true);
	}

	@Override
	public boolean leavingTab() {
		return true;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// This listener refreshes periods and groups. The shared benchmark listener is also
		// registered on center, so a single center change runs all three loads.
		getModel().center.addListener(new IFieldListener<CenterInfo>() {
			@Override
			public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
				loadReportPeriods();
				loadGroups();
			}
		});

		getModel().selectedReportPeriod.addListener(new IFieldListener<ReportPeriodDTO>() {
			@Override
			public void valueChanged(ReportPeriodDTO oldValue, ReportPeriodDTO newValue) {
				// Clearing the period selection leaves the current date interval unchanged.
				if (newValue != null) {
					getModel().dateInterval.set(new SimpleDateInterval(newValue.getPeriodStartDate(), newValue.getPeriodEndDate()));
				}
			}
		});

		// Each set on these fields triggers a full facade call. Picking a report period sets
		// dateInterval, so it reloads the benchmarks as well.
		IFieldListener<Object> benchmarkListener = new IFieldListener<Object>() {
			@Override
			public void valueChanged(Object oldValue, Object newValue) {
				loadBenchmarks();
			}
		};

		getModel().center.addListener(benchmarkListener);
		getModel().dateInterval.addListener(benchmarkListener);
		getModel().selectedGroup.addListener(benchmarkListener);
		getModel().overrideBenchmarkScope.addListener(benchmarkListener);
		getModel().benchmarkScope.addListener(benchmarkListener);
		getModel().includeDraft.addListener(benchmarkListener);
	}

	private void loadReportPeriods() {
		final CenterInfo center = getModel().center.get();
		// Without a center, the list is emptied and the selection cleared instead of calling the
		// server.
		if (center == null) {
			getModel().reportPeriods.set(Collections.<ReportPeriodDTO> emptyList());
			getModel().selectedReportPeriod.set(null);
			return;
		}

		List<ReportPeriodDTO> periods = FacadeCaller.callFacade(ReportPeriodFacade.class, "Loading report periods",
				new IFacadeCallerProvider<ReportPeriodFacade, List<ReportPeriodDTO>>() {
					@Override
					public List<ReportPeriodDTO> callFacade(ReportPeriodFacade facade) throws EJBException {
						return facade.getCoveringReportPeriods(center);
					}
				});
		// The selected period is kept as it is; it is not checked against the new list.
		getModel().reportPeriods.set(periods);
	}

	private void loadGroups() {
		final CenterInfo center = getModel().center.get();
		if (center == null) {
			getModel().groups.set(Collections.<KPIGroupDTO> emptyList());
			getModel().selectedGroup.set(null);
			return;
		}

		List<KPIGroupDTO> groups = FacadeCaller.callFacade(KpiFacade.class, "Loading groups",
				new IFacadeCallerProvider<KpiFacade, List<KPIGroupDTO>>() {
					@Override
					public List<KPIGroupDTO> callFacade(KpiFacade facade) throws EJBException {
						return facade.getAccessableGroups(center.getScopeKey());
					}
				});
		getModel().groups.set(groups);
	}

	private void loadBenchmarks() {
		final CenterInfo center = getModel().center.get();
		if (center == null) {
			getModel().fields.set(Collections.<FieldBenchmarkDTO> emptyList());
			return;
		}

		List<FieldBenchmarkDTO> benchmarks = FacadeCaller.callFacade(KpiFacade.class, "Loading benchmarks",
				new IFacadeCallerProvider<KpiFacade, List<FieldBenchmarkDTO>>() {
					@Override
					public List<FieldBenchmarkDTO> callFacade(KpiFacade facade) throws EJBException {
						// A null group or a false override flag reaches the facade as null for
						// that filter.
						KPIGroupDTO group = getModel().selectedGroup.get();
						Integer groupKey = group == null ? null : group.getRootKey();
						Scope benchmarkScope = getModel().overrideBenchmarkScope.get() ? getModel().benchmarkScope.get() : null; 
						return facade.getBenchmark(center.getId(), getModel().dateInterval.get(), groupKey, benchmarkScope, getModel().includeDraft.get());
					}
				});
		getModel().fields.set(benchmarks);
	}
}
