/*
 * Drives the KPI dashboard tab. The constructor fills the model with the initial scope,
 * yesterday's date and include-draft off, then builds the view and calls initController. Listeners
 * on scope, date, selected group and include-draft reload the dashboard fields from KpiFacade, and
 * a scope change also reloads the accessible groups. initData runs both loads once. The model is
 * the state shared with the view, which binds its widgets to these same fields.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.tab.TabItemController;
import com.dorviren.clublead.server.kpi.FieldDashboardDTO;
import com.dorviren.clublead.server.kpi.KPIGroupDTO;
import com.dorviren.clublead.server.kpi.KpiFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for KPI dashboard screen
 *
 */
public final class DashboardController extends BaseController<DashboardModel> implements TabItemController {
	private static final Logger log = LoggerFactory.getLogger(DashboardController.class);

	private final DashboardView view;

	public DashboardController(Composite parent, Scope initiallySelectedScope) {
		super(new DashboardModel());
		getModel().scope.set(initiallySelectedScope);
		// Yesterday is the default because the view's date combo also caps the latest selectable
		// date at the previous day.
		getModel().date.set(DateTools.today().getPreviousDay());
		getModel().includeDraft.set(false);
		view = new DashboardView(parent, this);
		initController();
	}

	@Override
	public boolean enteringTab() {
		return true;
	}

	@Override
	public void initData() {
		loadGroups();
		loadFields();
	}

	@Override
	public boolean leavingTab() {
		return true;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// One listener instance is shared by the four model fields whose changes alter the
		// getDashboard query.
		IFieldListener<Object> loadFieldsListener = new IFieldListener<Object>() {
			@Override
			public void valueChanged(Object oldValue, Object newValue) {
				loadFields();
			}
		};

		// Scope gets two listeners: this one reloads the group list, and the shared one below
		// reloads the fields.
		getModel().scope.addListener(new IFieldListener<Scope>() {
			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				loadGroups();
			}
		});
		getModel().scope.addListener(loadFieldsListener);
		getModel().date.addListener(loadFieldsListener);
		getModel().selectedGroup.addListener(loadFieldsListener);
		getModel().includeDraft.addListener(loadFieldsListener);
	}

	private void loadGroups() {
		final Scope scope = getModel().scope.get();
		// With no scope, the group list is emptied and the selection cleared, so the view's group
		// conditions see an empty, unselected combo.
		if (scope == null) {
			getModel().groups.set(Collections.<KPIGroupDTO> emptyList());
			getModel().selectedGroup.set(null);
			return;
		}
		// FacadeCaller runs the provider against KpiFacade, with "Loading groups" as its label,
		// and returns its result; that result is stored even if it is null.
		List<KPIGroupDTO> groups = FacadeCaller.callFacade(KpiFacade.class, "Loading groups",
				new IFacadeCallerProvider<KpiFacade, List<KPIGroupDTO>>() {
					@Override
					public List<KPIGroupDTO> callFacade(KpiFacade facade) throws EJBException {
						return facade.getAccessableGroups(scope.getScopeKey());
					}
				});
		getModel().groups.set(groups);
	}

	private void loadFields() {
		final Scope scope = getModel().scope.get();
		// With no scope, the call is skipped and the current fields are left as they are.
		if (scope == null) {
			return;
		}
		// Clearing first makes the view drop the old panels before the call. If the call yields
		// null, the list stays empty.
		getModel().fields.set(Collections.<FieldDashboardDTO> emptyList());

		List<FieldDashboardDTO> fields = FacadeCaller.callFacade(KpiFacade.class, "Loading fields",
				new IFacadeCallerProvider<KpiFacade, List<FieldDashboardDTO>>() {
					@Override
					public List<FieldDashboardDTO> callFacade(KpiFacade facade) throws EJBException {
						// Group, date and draft flag are read when the provider runs, while scope
						// was captured above. A null group key is sent when no group is selected;
						// otherwise the group's root key is sent.
						KPIGroupDTO group = getModel().selectedGroup.get();
						Integer groupKey = group == null ? null : Integer.valueOf(group.getRootKey());
						return facade.getDashboard(scope.getScopeKey(), getModel().date.get(), groupKey,
								getModel().includeDraft.get());
					}
				});

		if (fields != null) {
			getModel().fields.set(fields);
		}
	}

	@Override
	public DashboardView getView() {
		return view;
	}

}
