package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;

/**
 * Listener interface for the {@link ReportScopeComponent}.
 * This interface contains methods for event handling of scope changes (scope or
 * scope grouping).
 */
public interface IReportScopeComponentListener {
    /**
     * Scope and grouping changes arrive as separate calls, so a listener that depends on both must
     * handle each.
     */
    void scopeChanged(Scope scope);
    void scopeGroupingChanged(ScopeGrouping scopeGrouping);
}
