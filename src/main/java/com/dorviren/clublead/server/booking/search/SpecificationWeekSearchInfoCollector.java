/*
 * Week search limited to a fixed set of scopes. Each getInfos call wraps them in a new ScopeList
 * and passes it to getViewInfos. That method builds one entry per date of the interval handed to
 * the superclass.
 */
package com.dorviren.clublead.server.booking.search;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Set;
import java.util.SortedSet;

/**
 * {@link SearchInfoCollector} for search in a week within the given scopes
 */
public class SpecificationWeekSearchInfoCollector extends WeekSearchInfoCollector {
    private final Set<Scope> scopes;

    public SpecificationWeekSearchInfoCollector(Set<Scope> scopes, SimpleDateInterval dateInterval) {
        super(dateInterval);
        this.scopes = scopes;
    }

    @Override
    protected SortedSet<? extends SearchViewInfo> getInfos() {
        return getViewInfos(new ScopeList(scopes));
    }
}
