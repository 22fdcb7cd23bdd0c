/*
 * Gives empty bodies for both listener callbacks, so a subclass overrides only the change it
 * needs.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;

public abstract class ReportScopeComponentAdapter implements IReportScopeComponentListener {
    
    @Override
    public void scopeChanged(Scope scope) {
    }
    
    @Override
    public void scopeGroupingChanged(ScopeGrouping scopeGrouping) {
    }
    
}
