/*
 * Serializable snapshot of a filter collection, an override flag and the scope they belong to, as
 * returned by DataCleaningService.getMonitorFilterConfiguration.
 */
package com.dorviren.clublead.server.person.dc.filter;

import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;
import java.util.Collection;

public class DatacleaningFiltersConfigurationDTO implements Serializable 
{
    /**
     * All three values are stored as given; the collection is kept by reference.
     */
    public DatacleaningFiltersConfigurationDTO( Collection<DatacleaningFilterDTO> filters, boolean isOverride, Scope scope)
    {
        this.filters = filters;
        this.isOverride = isOverride;
        this.scope = scope;
    }
    
    public Scope getScope()
    {
        return scope;
    }
    
    public boolean isOverride()
    {
        return isOverride;
    }
    
    public Collection<DatacleaningFilterDTO> getFilters()
    {
        return filters;
    }
    
    private final Scope      scope;
    private final boolean isOverride;
    private final Collection<DatacleaningFilterDTO> filters;
    
}
