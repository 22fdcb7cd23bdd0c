/*
 * Drives the KPI graph tab. The constructor seeds GraphModel with the initial scope, the standard
 * date intervals with last 30 days selected, and the CENTERS display type, then builds GraphView
 * and calls initController. Listeners on the model fields do the loading: a scope change reloads
 * the KPI field list and the valid display types, a field change refreshes display types and the
 * graph, and changes to scope, date interval or display type reload the graph from KpiFacade. The
 * loaded graph stays in the model, and actionExport reads it from there.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.tab.TabItemController;
import com.dorviren.clublead.server.kpi.FieldGraphDTO;
import com.dorviren.clublead.server.kpi.GraphDisplayType;
import com.dorviren.clublead.server.kpi.KpiFacade;
import com.dorviren.clublead.server.kpi.KpiFieldDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GraphController extends BaseController<GraphModel> implements TabItemController {

	private static final Logger log = LoggerFactory.getLogger(GraphController.class);

	private final GraphView view;

	public GraphController(Composite parent, Scope initiallySelectedScope) {
		super(new GraphModel());
		getModel().scope.set(initiallySelectedScope);
		getModel().standardDateIntervals.set(Arrays.asList(StandardDateInterval.values()));
		getModel().selectedStandardDateInterval.set(StandardDateInterval.LAST_30_DAYS);
		getModel().dateInterval.set(StandardDateInterval.LAST_30_DAYS.getDateInterval());
		// No field is selected yet at this point, so this call returns early; display types are
		// filled once a field becomes selected.
		setDisplayTypes();
		// CENTERS is only a starting choice; setDisplayTypes replaces it when it is not valid for
		// the scope and field.
		getModel().selectedDisplayType.set(GraphDisplayType.CENTERS);
		this.view = new GraphView(parent, this);
		initController();
	}

	@Override
	public GraphView getView() {
		return view;
	}

	public boolean enteringTab() {
		return true;
	}

	/**
	 * The first field load happens here rather than in the constructor; entering and leaving the
	 * tab are always allowed.
	 */
	public void initData() {
		loadFields();
	}

	public boolean leavingTab() {
		return true;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().scope.addListener(new IFieldListener<Scope>() {
			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				// Reloading fields may change selectedField, which in turn fires that field's
				// listener and so also refreshes display types and the graph.
				loadFields();
				setDisplayTypes();
			}
		});

		getModel().selectedField.addListener(new IFieldListener<KpiFieldDTO>() {
			@Override
			public void valueChanged(KpiFieldDTO oldValue, KpiFieldDTO newValue) {
				setDisplayTypes();
				loadGraph();
			}
		});

		getModel().selectedStandardDateInterval.addListener(new IFieldListener<StandardDateInterval>() {

			@Override
			public void valueChanged(StandardDateInterval oldValue, StandardDateInterval newValue) {
				// A null interval selection leaves the current dateInterval unchanged.
				if (newValue != null) {
					SimpleDateInterval dateInterval = newValue.getDateInterval();
					getModel().dateInterval.set(dateInterval);
				}
			}
		});

		// One listener is shared by three fields, so a change to any of them causes one full graph
		// reload.
		IFieldListener<Object> graphListener = new IFieldListener<Object>() {
			@Override
			public void valueChanged(Object oldValue, Object newValue) {
				loadGraph();
			}
		};

		getModel().scope.addListener(graphListener);
		getModel().dateInterval.addListener(graphListener);
		getModel().selectedDisplayType.addListener(graphListener);
	}

	private void loadFields() {
		final Scope scope = getModel().scope.get();
		// Without a scope the field list is cleared, but the selected field is left as it was.
		if (scope == null) {
			getModel().fields.set(null);
			return;
		}

		// Kept so that the user's choice survives a reload when it is still in the new list;
		// otherwise the first field in the list is selected, or none when the list is empty.
		final KpiFieldDTO oldSelected = getModel().selectedField.get();
		Collection<KpiFieldDTO> fields = FacadeCaller.callFacade(KpiFacade.class, "Loading fields",
				new IFacadeCallerProvider<KpiFacade, Collection<KpiFieldDTO>>() {

					@Override
					public Collection<KpiFieldDTO> callFacade(KpiFacade facade) throws EJBException {
						return facade.getKpiFields(scope.getScopeKey(), true);
					}

				});
		getModel().fields.set(fields);
		if (!fields.isEmpty()) {
			if (oldSelected == null || !fields.contains(oldSelected)) {
				getModel().selectedField.set(fields.iterator().next());
			}
		} else {
			getModel().selectedField.set(null);
		}
		// Lays the view out again because the field list, and what it shows, may have changed.
		getView().layout(true, true);
	}

	private void loadGraph() {
		final Scope scope = getModel().scope.get();
		final KpiFieldDTO field = getModel().selectedField.get();

		// The graph is cleared when either the scope or the field is missing, so the view never
		// shows a graph for a stale pair.
		if (scope == null || field == null) {
			getModel().graph.set(null);
			return;
		}

		FieldGraphDTO graph = FacadeCaller.callFacade(KpiFacade.class, "Loading graph",
				new IFacadeCallerProvider<KpiFacade, FieldGraphDTO>() {

					@Override
					public FieldGraphDTO callFacade(KpiFacade facade) throws EJBException {
						// Reads the date interval and display type from the model at the time of
						// the call.
						return facade.getGraph(field.getId(), scope.getScopeKey(),
								getModel().dateInterval.get(), getModel().selectedDisplayType.get());
					}
				});
		getModel().graph.set(graph);
	}

	void actionExport() {
		new GraphExportAction(getModel().graph.get()).runIfValid();
	}

	void setDisplayTypes() {
		final Scope scope = getModel().scope.get();
		if (scope == null) {
			return;
		}

		final KpiFieldDTO field = getModel().selectedField.get();
		if (field == null) {
			return;
		}

		// Valid types depend on the scope type and on whether the field's KPI has a dashboard
		// target.
		List<GraphDisplayType> valid = GraphDisplayType.getValid(scope.getScopeType(), field.getKpi().getDashboardTarget() != null);
		getModel().displayTypes.set(valid);

		GraphDisplayType selectedDisplayType = getModel().selectedDisplayType.get();
		// A null selection is left as it is; an invalid one is replaced by the first valid type.
		if (selectedDisplayType != null && !valid.contains(selectedDisplayType)) {
			getModel().selectedDisplayType.set(valid.get(0));
		}
	}
}
