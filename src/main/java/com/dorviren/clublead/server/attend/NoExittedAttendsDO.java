/*
 * Wraps a map from booking resource keys to the keys of attends not yet exited, and treats a null
 * map the same as an empty one.
 */
package com.dorviren.clublead.server.attend;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.List;
import java.util.Map;

public class NoExittedAttendsDO {
    /**
     * Key: BookingResource key.
    * Value: A list with the keys of the not-exitted attends for this resource.
     */
    private final Map<FederatedIntegerKey, List<FederatedIntegerKey>> mapAttendsByResource;
    
    public NoExittedAttendsDO(Map<FederatedIntegerKey, List<FederatedIntegerKey>> mapAttendsByResource) {
        this.mapAttendsByResource = mapAttendsByResource;        
    }
    
    /**
     * @return True if there are no not-exitted attends
     */
    public boolean isEmpty() {        
        return mapAttendsByResource == null || mapAttendsByResource.isEmpty();
    }
    
    /**
     * Always returns a new list, so changing it does not affect the map.
     */
    public List<FederatedIntegerKey> getResourceKeys() {
        if (mapAttendsByResource == null || mapAttendsByResource.isEmpty()) {
            return Lists.newArrayList();
        }
        else {
            return Lists.newArrayList(mapAttendsByResource.keySet());
        }
    }

    /**
     * When the key is present this returns the stored list itself, so changes to it show up in the
     * map; otherwise it returns a new empty list.
     */
    public List<FederatedIntegerKey> getAttendKeys(FederatedIntegerKey resourceKey) {
        if (mapAttendsByResource != null && mapAttendsByResource.containsKey(resourceKey)) {
            return mapAttendsByResource.get(resourceKey);
        } else {
            return Lists.newArrayList();
        }
    }
}
