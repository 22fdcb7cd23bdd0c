/*
 * Drives the live KPI dashboard tab. Through KpiFacade it loads the KPI groups visible in the
 * selected scope, then the dashboard fields for that scope and the selected group, and writes the
 * results into LiveDashboardModel. Model listeners keep the data current: a scope change reloads
 * both groups and fields, and a group change reloads only fields. The constructor stores the
 * initial scope before it creates the view, and initData performs the first load.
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

import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public final class LiveDashboardController extends BaseController<LiveDashboardModel> implements TabItemController {

    private final LiveDashboardView view;

    public LiveDashboardController(Composite parent, Scope initiallySelectedScope) {
        super(new LiveDashboardModel());
        getModel().scope.set(initiallySelectedScope);
        view = new LiveDashboardView(parent, this);
        initController();
    }

    /**
     * Both tab hooks return true unconditionally.
     */
    public boolean enteringTab() {
        return true;
    }
    
    public void initData() {
        loadGroups();
        loadFields();
    }

    public boolean leavingTab() {
        return true;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Shared by the scope field and the group field, so a change to either one reloads the
        // field list.
        IFieldListener<Object> loadFieldsListener = new IFieldListener<Object>() {

            @Override
            public void valueChanged(Object oldValue, Object newValue) {
                loadFields();
            }
        };

        getModel().scope.addListener(new IFieldListener<Scope>() {

            @Override
            public void valueChanged(Scope oldValue, Scope newValue) {
                loadGroups();
            }
        });
        getModel().scope.addListener(loadFieldsListener);
        getModel().selectedGroup.addListener(loadFieldsListener);
    }

    private void loadGroups() {
        final Scope scope = getModel().scope.get();
        // Without a scope, both the group list and the group selection are cleared and no facade
        // call is made.
        if (scope == null) {
            getModel().groups.set(Collections.<KPIGroupDTO> emptyList());
            getModel().selectedGroup.set(null);
            return;
        }
        List<KPIGroupDTO> groups = FacadeCaller.callFacade(KpiFacade.class, "Loading groups",
                new IFacadeCallerProvider<KpiFacade, List<KPIGroupDTO>>() {

                    @Override
                    public List<KPIGroupDTO> callFacade(KpiFacade facade) throws EJBException {
                        return facade.getAccessableGroups(scope.getScopeKey());
                    }
                });
        // The selected group is not reset here, so an earlier selection stays in the model after
        // the group list changes.
        getModel().groups.set(groups);
    }

    private void loadFields() {
        final Scope scope = getModel().scope.get();
        if (scope == null) {
            return;
        }

        // The list is cleared before the call, so on a null result the dashboard shows no fields
        // instead of those of the previous scope or group.
        getModel().fields.set(Collections.<FieldDashboardDTO> emptyList());
        List<FieldDashboardDTO> fields = FacadeCaller.callFacade(KpiFacade.class, "Loading fields",
                new IFacadeCallerProvider<KpiFacade, List<FieldDashboardDTO>>() {

                    @Override
                    public List<FieldDashboardDTO> callFacade(KpiFacade facade) throws EJBException {
                        // The group is read inside the call, so the group selected at that moment
                        // is used; with no selected group a null key is sent.
                        KPIGroupDTO group = getModel().selectedGroup.get();
                        Integer groupKey = group == null ? null : Integer.valueOf(group.getRootKey());
                        return facade.getLiveDashboard(scope.getScopeKey(), groupKey);
                    }
                });
        if (fields != null) {
            getModel().fields.set(fields);
        }
    }

    @Override
    public LiveDashboardView getView() {
        return view;
    }
}
