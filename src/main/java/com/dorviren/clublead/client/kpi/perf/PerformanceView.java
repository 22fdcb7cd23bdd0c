/*
 * Lays out the KPI performance screen as a tab folder with up to four tabs: live dashboard,
 * dashboard, graph and benchmark. fillMainComposite first works out one starting scope, from the
 * configured default scope setting when present and otherwise the data cache's center, and passes
 * it to every tab's controller. Each tab is added only if the current security handler reports its
 * action in some scope; the live and plain dashboards share one action. Controllers are not built
 * here: each tab gets a factory, and the tab folder supplies the parent composite when it calls
 * it.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.client.base.AppStyle;
import com.dorviren.clublead.client.base.StandardView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.client.base.tab.TabFolderController;
import com.dorviren.clublead.client.base.tab.TabItemControllerFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PerformanceView extends StandardView<PerformanceModel, PerformanceController>
{
    private static final Logger log = LoggerFactory.getLogger(PerformanceView.class);
    
    private TabFolderController tfController;

    /**
     * Package-private: PerformanceController creates it and passes itself in.
     */
    PerformanceView(final Composite parent, final PerformanceController controller)
    {
        super(parent, controller, AppStyle.FULL);
    }

    protected void fillMainComposite(final Composite mainComposite)
    {
        tfController = new TabFolderController(mainComposite);

        // determine an initially selected scope 
        final ScopeSelection kpiViewDefaultScope = SystemPropertyProviderUtil.getValue(SystemPropertyKey.KPI_VIEW_DEFAULT_SCOPE, DataCache.getCenter());
        // Declared final so the anonymous factories below can capture it.
        final Scope initiallySelectedScope;
        // With no default scope property the lookup gives null and every tab starts at the center;
        // when set, the stored selection is resolved against the center into a concrete Scope.
        if (kpiViewDefaultScope != null)
        {
            initiallySelectedScope = kpiViewDefaultScope.resolve(DataCache.getCenter());
        } 
        else
        {
            initiallySelectedScope = DataCache.getCenter();
        }

        // One handler is fetched and reused for all four permission checks.
        final ISecurityHandler securityHandler = SecurityHandlerManager.getInstance().getCurrent();
        
        // add all tab items
        if (securityHandler.hasRoleInAnyScope(Actions.VIEW_KPI_DASHBOARD))
        {
            tfController.addTabItem(new TabItemControllerFactory<LiveDashboardController>()
            {
                @Override
                public LiveDashboardController createController(final Composite parent)
                {
                    // The factory only captures the scope and builds the controller inside
                    // whatever parent the tab folder passes in.
                    return new LiveDashboardController(parent, initiallySelectedScope);
                } 
            }, getCustomText("tiLive"));
        }

        if (securityHandler.hasRoleInAnyScope(Actions.VIEW_KPI_DASHBOARD))
        {
            tfController.addTabItem(new TabItemControllerFactory<DashboardController>()
            {
                @Override
                public DashboardController createController(final Composite parent)
                {
                    return new DashboardController(parent, initiallySelectedScope);
                } 
            }, getCustomText("tiDashboard"));
        }
        
        if (securityHandler.hasRoleInAnyScope(Actions.VIEW_KPI_GRAPH))
        {
            tfController.addTabItem(new TabItemControllerFactory<GraphController>()
            {
                @Override
                public GraphController createController(final Composite parent)
                {
                    return new GraphController(parent, initiallySelectedScope);
                } 
            }, getCustomText("tiGraph"));
        }
        
        if (securityHandler.hasRoleInAnyScope(Actions.VIEW_KPI_BENCHMARK))
        {
            tfController.addTabItem(new TabItemControllerFactory<BenchmarkController>()
            {
                @Override
                public BenchmarkController createController(final Composite parent)
                {
                    return new BenchmarkController(parent, initiallySelectedScope);
                } 
            }, getCustomText("tiBenchmark"));
        }
    }

    protected void fillButtonComposite(final ButtonComposite buttonComposite)
    {
        // There are no buttons in this view
    }
    
    @Override
    protected void bindModel(final ModelBinder binder)
    {
        // There are no public model fields in this view
    }
}
