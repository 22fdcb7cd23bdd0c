package com.dorviren.clublead.server.person.dc.filter;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

/**
 * Id, name and mode of various types of filters.
 * A filter is registered pr. extended class. 
 * Furthermore metadata regarding the specific filter can be 
 * provided.
 */
public interface DatacleaningFilterType extends PropertyHolder, Serializable {

    FilterMode getMode();
    
    String getName( BundleHandle bundle );

    /**
     * The id is written as the XML "type" attribute and resolved by getByTypeKey, which returns
     * the first match. It must be unique and stay stable for stored XML to load.
     */
    String getId(  );
    
    boolean isActiveByDefault( );

    /**
     * Builds the extractor that adds this filter's where-clause for the given configuration.
     */
    DatacleaningFilterExtractor getInstance(PropertyConfiguration configuration );
    
    /**
     * Only types that return true are part of the default filter set in
     * DatacleaningFilterPropertyType.
     */
    boolean validForMonitorting();
}
