/*
 * Defines the two presence kinds, attend with id 1 and check-in with id 2, as the only instances
 * since the constructor is private; the type parameter names the id type a CenterPresenceDTO of
 * that kind uses.
 */
package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

public final class CenterPresenceType<T> extends Type {
    public static final CenterPresenceType<FederatedIntegerKey> ATTEND = new CenterPresenceType<FederatedIntegerKey>(1, "centerPresenceType.attend", "attend");
    public static final CenterPresenceType<Integer> CHECKIN = new CenterPresenceType<Integer>(2, "centerPresenceType.checkin", "checkin");

    
    private CenterPresenceType(int id, String resourceKeyName, String externalName) {
        super(id, resourceKeyName, externalName);
    }
    
    
    public static CenterPresenceType[] getAll() {
        return getAll(CenterPresenceType.class).toArray(new CenterPresenceType[0]);
    }
}
