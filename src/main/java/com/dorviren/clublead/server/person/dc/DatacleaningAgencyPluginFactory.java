/*
 * Finds DatacleaningAgencyPlugin implementations through the standard Java ServiceLoader and
 * returns either all of them or the one with a given id. getById calls getAll, so each lookup
 * walks the loader again under the same lock. An id that no plugin reports, null included, ends in
 * IllegalArgumentException.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.person.dc.DatacleaningAgencyPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ServiceLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DatacleaningAgencyPluginFactory {
    
    private static final Logger log = LoggerFactory.getLogger(DatacleaningAgencyPluginFactory.class);
    
    private static final ServiceLoader<DatacleaningAgencyPlugin> SERVICE_LOADER = ServiceLoader.load(DatacleaningAgencyPlugin.class);
    
    private DatacleaningAgencyPluginFactory() {}
    
    public static List<DatacleaningAgencyPlugin> getAll() {
        
        List<DatacleaningAgencyPlugin> plugins = new ArrayList<DatacleaningAgencyPlugin>();
        
        // ServiceLoader instances are not safe for concurrent use, so iteration is serialised on
        // the shared loader. Copying into a new list lets callers use the result without holding
        // the lock.
        synchronized (SERVICE_LOADER) {
            for (DatacleaningAgencyPlugin datacleaningAgencyPlugin: SERVICE_LOADER) {
                plugins.add(datacleaningAgencyPlugin);
            }
        }
        
        return plugins;
        
    }
    
    public static DatacleaningAgencyPlugin getById(String id) {
        
        Collection<DatacleaningAgencyPlugin> services = getAll();
        for (DatacleaningAgencyPlugin service: services) {
            if (service.getId().equals(id)) {
                return service;
            }
        }
        
        throw new IllegalArgumentException("No datacleaning agency plugin found with the id '" + id + "'");
        
    }

}
