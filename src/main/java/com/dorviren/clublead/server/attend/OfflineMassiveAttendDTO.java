/*
 * Serializable, immutable value object for one offline attend, holding the person key, resource
 * key, time and identity method. It is set only through the constructor and read through its
 * getters.
 */
package com.dorviren.clublead.server.attend;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.Timestamp;

import java.io.Serializable;

public class OfflineMassiveAttendDTO implements Serializable{

    private final FederatedIntegerKey personKey;
    private final FederatedIntegerKey resourceKey;
    private final Timestamp time;
    private final IdentityMethod identityMethod;
    
    public OfflineMassiveAttendDTO(FederatedIntegerKey personKey,
            FederatedIntegerKey resourceKey, Timestamp time, IdentityMethod identityMethod) {
        this.personKey = personKey;
        this.resourceKey = resourceKey;
        this.time = time;
        this.identityMethod = identityMethod;
    }
    
    public FederatedIntegerKey getPersonKey() {
        return personKey;
    }
    
    public FederatedIntegerKey getResourceKey() {
        return resourceKey;
    }
    
    public Timestamp getTime() {
        return time;
    }
    
    public IdentityMethod getIdentityMethod() {
        return identityMethod;
    }

    @Override
    public String toString() {
        // Writes out all four fields, labelled with their names, so a logged value can be matched
        // to a person, resource and time.
        return "OfflineMassiveAttendDTO [personKey=" + personKey + ", resourceKey=" + resourceKey + ", time=" + time
                + ", identityMethod=" + identityMethod + "]";
    }
}
