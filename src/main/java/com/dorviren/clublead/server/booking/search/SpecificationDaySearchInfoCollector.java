/*
 * Day search limited to a fixed set of scopes. Each getInfos call wraps the scopes in a new
 * ScopeList and passes it to the day collector's getViewInfos. The date and local center go to the
 * superclass constructor.
 */
package com.dorviren.clublead.server.booking.search;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Set;

/**
 * {@link SearchInfoCollector} for search in a single day within the given scopes
 */
public class SpecificationDaySearchInfoCollector extends DaySearchInfoCollector {
    private final Set<Scope> scopes;

    public SpecificationDaySearchInfoCollector(Set<Scope> scopes, SimpleDate date, CenterInfo localCenter) {
        super(date, localCenter);
        this.scopes = scopes;
    }

    @Override
    protected Set<? extends SearchViewInfo> getInfos() {
        return getViewInfos(new ScopeList(scopes));
    }
}
