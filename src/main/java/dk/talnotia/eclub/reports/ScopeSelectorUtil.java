package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.CenterType;
import dk.talnotia.eclub.util.appframework.server.DataCache;

public class ScopeSelectorUtil {

    private ScopeSelectorUtil() {
    }

    public static void autoselect(ReportScopeComponent reportScopeComponent, TreeType defaultTreeType) {
        autoselect(reportScopeComponent.getScopeComponent(), defaultTreeType);
    }

    /**
     * Fallback chain in which each step runs only if the previous selectScope returned false. Head
     * offices first try the given tree, or the root when no tree type is given. Then the local
     * center is tried, then the component's default.
     */
    public static void autoselect(ScopeComponent scopeComponent, TreeType defaultTreeType) {
        CenterInfo localCenter = DataCache.getCenter();

        boolean scopeSelected = false;

        // Auto-select a tree or the root - but only for global, national and regional HO's
        CenterType centerType = localCenter.getCenterType();
        if (centerType == CenterType.GLOBAL_HO || centerType == CenterType.NATIONAL_HO || centerType == CenterType.REGIONAL_HO) {
            
            if (defaultTreeType != null) {
                // Auto-Select trees if tree type given
                scopeSelected = scopeComponent.selectScope(ScopeProvider.getGlobal().getTree(defaultTreeType));
            } else {
                // Auto-Select root if exists
                scopeSelected = scopeComponent.selectScope(scopeComponent.getRootScope());
            }
        }
        
        if (!scopeSelected) {
            // Auto-Select local center if not already done
            scopeSelected = scopeComponent.selectScope(localCenter);
        }
        
        // The result of selectDefault is ignored; no other fallback follows it.
        if (!scopeSelected) {
            // try selecting the default
            scopeComponent.selectDefault();
        }
    }

}
