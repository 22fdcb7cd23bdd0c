/*
 * Mutable, serializable pairing of a filter type with an active flag and its property
 * configuration, written to and read from XML by DatacleaningFiltersIO and used as the value of
 * DatacleaningFilterPropertyType.
 */
package com.dorviren.clublead.server.person.dc.filter;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.io.Serializable;

/**
 * Simple holder class for connecting a datacleaning filter
 * to a specific configuration.
 */
public class DatacleaningFilterDTO implements Serializable {

    /**
     * Configuration may be null; DatacleaningFiltersIO.fromXML passes null when a filter has no
     * configuration element.
     */
    public DatacleaningFilterDTO( 
            final DatacleaningFilterType filterType, 
            final boolean isActive, 
            final PropertyConfiguration configuration ) {
        this.filterType = filterType;
        this.active = isActive;
        this.configuration = configuration;
    }
    
    @Override
    public String toString( ) {
        // Prints type, flag and configuration joined by commas, such as T, true, null.
        return filterType + ", " + active + ", " + configuration;
    }
    
    /**
     * Returns the filter type, the same field as getFilterType, not an extractor.
     */
    public DatacleaningFilterType getExtractor() {
        return filterType;
    }

    public void setFilterType( final DatacleaningFilterType filterType ) {
        this.filterType = filterType;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive( final boolean isActive ) {
        this.active = isActive;
    }

    public PropertyConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration( final PropertyConfiguration configuration ) {
        this.configuration = configuration;
    }
    
    public DatacleaningFilterType getFilterType() {
        return filterType;
    }
    
    private DatacleaningFilterType filterType;
    private boolean active;
    private PropertyConfiguration configuration;
    
}
