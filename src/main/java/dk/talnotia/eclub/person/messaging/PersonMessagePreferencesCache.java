/*
 * Process-wide singleton in front of the cache bound under the name PersonMessagePreferences,
 * keyed by receiver; get reads one entry and flush drops one.
 */
package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonMessagePreferencesTO;

/**
 * Person message preferences cache.
 * 
 */
public class PersonMessagePreferencesCache {

    /**
     * Created eagerly when the class is initialised, so the CacheBinder lookup runs once, on first
     * use of the class.
     */
    private static final PersonMessagePreferencesCache INSTANCE = new PersonMessagePreferencesCache();

    private final Cache<FederatedIntegerKey, PersonMessagePreferencesTO> cache;

    private PersonMessagePreferencesCache() {
        cache = CacheBinder.lookup("PersonMessagePreferences");
    }

    public static final PersonMessagePreferencesCache getInstance() {
        return INSTANCE;
    }

    public PersonMessagePreferencesTO get(final FederatedIntegerKey receiver) {
        return cache.get(receiver);
    }

    public void flush(FederatedIntegerKey receiver) {
        cache.flush(receiver);
    }
}
