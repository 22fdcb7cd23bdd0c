package dk.talnotia.eclub.util;

import dk.talnotia.eclub.base.props.SystemPropertyCacheKey;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.HashMap;
import java.util.Map;

/**
 * Client-side cache for system properties.
 *
 * If a client wants to access a system property not marked for client, then the
 * {@link #getSystemPropertyValue(dk.talnotia.eclub.base.props.SystemPropertyKey, dk.talnotia.eclub.base.scope.Scope)}
 * method should be used. It is required every time a value of any system property has to be updated
 * to flush client cache, and a server-side cache. Therefore the only one method is currently provided
 * to flush values, which is
 * {@link #flush(dk.talnotia.eclub.base.props.SystemPropertyKey, dk.talnotia.eclub.base.scope.Scope) flush}
 *
 * It is required to call a
 * {@link #init(Map) init} method at client init
 * time
 */
public interface ISystemPropertyClientCache {

    /**
     * Gets the value of system property
     *
     * @param <I>
     * @param key
     * @param scope
     * @return the value of the system property
     */
    <I> I getSystemPropertyValue(SystemPropertyKey<I> key, Scope scope);

    /**
     *
     * This method works only with system properties with client == true. Works
     * exactly like
     * {@link #getSystemPropertyValue(dk.talnotia.eclub.base.props.SystemPropertyKey, dk.talnotia.eclub.base.scope.Scope) getSystemPropertyValue(SystemPropertyKey key, Scope scope)}
     * but does not require scope argument.
     *
     * @param <I>
     * @param key
     * @return the value for a clientSystemProperty.
     */
    <I> I getSystemPropertyValue(SystemPropertyKey<I> key);

    /**
     * Clear client-side cache
     */
    public void clear();

    /**
     * Flush cache for the given key and Scope. The flush is performed
     * recursively to all child scopes.
     *
     * @param key
     * @param scope
     * NOT_NULL
     */
    <I> void flush(SystemPropertyKey<I> key, Scope scope);

    /**
     * This method is required to be called once at client init time to load systemProperties with client == false.
     */
    void init(Map<SystemPropertyCacheKey, Object> fullContent);

    /**
     * This method is required to be called once at client init time to load systemProperties with client == true.
     */
    void initClientSystemProperties(HashMap<SystemPropertyKey, Object> clientSystemProperties);
}
