/*
 * Static helper that invalidates one person's cached privilege data. It logs the key at debug
 * level, looks up the person privilege cache service and asks it to invalidate that person's
 * cache.
 */
package com.dorviren.clublead.server.person.privilege;

import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.person.PersonKey;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonPrivilegeUtil {
    
    private static final Logger log = LoggerFactory.getLogger(PersonPrivilegeUtil.class);

    private PersonPrivilegeUtil() {
    }

    /**
     * Each call performs a fresh service lookup, so it can be used from code without injection.
     */
    public static void flushPrivileges(@NonNull PersonKey personKey) {
        log.debug("Flushing privileges for " + personKey);
        PersonPrivilegeCacheService service = ServiceLookup.byType(PersonPrivilegeCacheService.class);
        service.invalidateCache(personKey);
    }

}
