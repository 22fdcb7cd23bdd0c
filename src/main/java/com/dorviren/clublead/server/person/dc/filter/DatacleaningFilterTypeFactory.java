/*
 * Finds filter types registered through Java's ServiceLoader and looks one up by its id; every
 * lookup goes through getAll.
 */
package com.dorviren.clublead.server.person.dc.filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ServiceLoader;

public class DatacleaningFilterTypeFactory {

    private final static ServiceLoader<DatacleaningFilterType> SERVICE_LOADER = ServiceLoader.load( DatacleaningFilterType.class );

    /**
     * Find all of the configured filter types.
     */
    public static Collection<DatacleaningFilterType> getAll() {
        Collection<DatacleaningFilterType> services = new ArrayList<DatacleaningFilterType>();
        // ServiceLoader instances are not safe for concurrent use, so iteration over the shared
        // loader is serialized.
        synchronized(SERVICE_LOADER) {
            for(final DatacleaningFilterType filterType : SERVICE_LOADER) {
                services.add(filterType);
            }
        }
        return services;
    }

    /**
     * Return filter using the filter's specific id.
     */
    public static DatacleaningFilterType getByTypeKey( final String typeKey ) {
        for(final DatacleaningFilterType type : getAll()) {
            // Linear search by id; a null typeKey throws NullPointerException, and no match throws
            // IllegalArgumentException.
            if(typeKey.equals( type.getId() ) ) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown filter type (key: '" + typeKey + "')");
    }
    
}
