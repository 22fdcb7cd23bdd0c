package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Cache for the Person external ID.
 */
public final class PersonExternalIdCache implements PersonExternalIdProvider {

    /**
     * The single shared instance. It is built during class initialisation and binds to the cache
     * named PersonExternalId.
     */
    private static final PersonExternalIdCache INSTANCE = new PersonExternalIdCache();

    /** The central cache for getting Person external ID. */
    private final Cache<FederatedIntegerKey, String> cache;

    private PersonExternalIdCache() {
        // This runs during class initialisation, so a failing lookup makes the whole class
        // unusable.
        this.cache = CacheBinder.lookup("PersonExternalId");
    }

    /**
     * LOOKUP the PersonExternalId.
     *
     * @param personKey of person key
     * @return PersonExternalId
     * @exception EJBException if the personKey is null
     */
    public String get(PersonKey personKey) {
        // Unlike orNull, this overload treats a null key as an error, not as a null result.
        if (personKey != null) {
            return get(personKey.toFederatedIntegerKey());
        }
        throw new EJBException("Person key is null");
    }

    /**
     * Get PersonExternalId using key.
     *
     * @param personKey of person key
     * @return PersonExternalId
     */
    public String get(FederatedIntegerKey personKey) {
        return cache.get(personKey);
    }

    /**
     * The key goes to the cache without a null check, unlike the orNull methods.
     */
    public @NonNull ExternalId getExternalId(FederatedIntegerKey personKey) {
        return ExternalId.of(cache.get(personKey));
    }

    @Override
    public @Nullable String orNull(@Nullable PersonKey personKey) {
        return personKey != null ? cache.get(personKey.toFederatedIntegerKey()) : null;
    }

    @Override
    public @Nullable ExternalId orNullObject(@Nullable PersonKey personKey) {
        return ExternalId.orNull(orNull(personKey));
    }

    @Override
    public @Nullable String orNull(@Nullable FederatedIntegerKey personKey) {
        return personKey != null ? cache.get(personKey) : null;
    }

    /**
     * Flush the cache entry for a person.
     *
     * @param personKey track the fact that the person with the given key changed
     */
    public void flush(PersonKey personKey) {
        // A null key is ignored, so null entries in a collection are skipped.
        if (personKey != null) {
            flush(personKey.toFederatedIntegerKey());
        }
    }

    /**
     * Flush the cache entry for a person.
     *
     * @param personKey track the fact that the person with the given key changed
     */
    private void flush(FederatedIntegerKey personKey) {
        if (personKey != null) {
            cache.flush(personKey);
        }
    }

    /**
     * Flush cache for all given person keys.
     *
     * @param personKeys the person keys whose cache entries to flush
     */
    public void flush(Collection<PersonKey> personKeys) {
        // A null collection is a no-op.
        if (personKeys == null) {
            return;
        }
        for (PersonKey personKey : personKeys) {
            flush(personKey);
        }
    }

    /**
     * <p>Getter for the field <code>instance</code>.</p>
     *
     * @return a {@link dk.talnotia.eclub.person.PersonExternalIdCache} object.
     */
    public static PersonExternalIdCache getInstance() {
        return INSTANCE;
    }

}
