/*
 * Resolves typed system property values for a scope or a client. Reads go through a named cache
 * and fall back along the parents of the key's scope tree, and finally to the property type's
 * default. Client lookups first try a value bound to the client in SystemPropertyEntityService,
 * then resolve against the client's center. Writes and removals go to the entity service; for the
 * scope-bound ones, the matching cache entry is then dropped and a flush is sent to clients.
 * Changes to GIVE_ALL_EMPLOYMENTS_ROLES also flush the employee role cache first. The class is a
 * singleton, so all callers share one cache handle.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.security.EmployeeRoleCache;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.dorviren.system.properties.TopScopeSystemPropertyProvider;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.control.server.ClientCacheType;
import dk.talnotia.eclub.util.control.server.ServerControlUtil;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SystemPropertyCache implements SystemPropertyProvider, TopScopeSystemPropertyProvider {

    private static final Logger log = LoggerFactory.getLogger(SystemPropertyCache.class);

    /**
     * Created eagerly with the class; the private constructor means getInstance always returns
     * this one object.
     */
    private static final SystemPropertyCache INSTANCE = new SystemPropertyCache();

    /**
     * Keyed by property key plus scope key; values are held as Object and cast back to the key's
     * type when read.
     */
    private final Cache<SystemPropertyCacheKey<?>, Object> cache;

    private SystemPropertyCache() {
        // Binds to the cache registered under this name; every read and flush in this class goes
        // through it.
        cache = CacheBinder.lookup("SystemProperties");
    }

    public static SystemPropertyCache getInstance() {
        return INSTANCE;
    }

    /**
     * Reads only this exact scope, with no parent walk; a null result means nothing is set there.
     * The cached Object is cast to the key's type without a check.
     */
    private <I> I getSingleValue(SystemPropertyKey<I> key, Scope scope) {
        return (I) cache.get(new SystemPropertyCacheKey<I>(key, scope.getScopeKey()));
    }

    /**
     * Skips the cache and queries the entity service on each call for a value bound to this exact
     * client. A missing row yields null, so callers fall back to scope resolution. A stored value
     * that cannot be parsed is rethrown as an unchecked IllegalStateException.
     */
    private <I> I getSingleValue(SystemPropertyKey<I> key, ClientRef client) {
        try {
            SystemPropertyEntityService systemPropertyEntityService = ServiceLookup.byType(SystemPropertyEntityService.class);
            SystemProperty systemProperty = systemPropertyEntityService.findByGlobalIdAndClient(key.getId(), client.getId());
            // The property type's useDocument() flag chooses which stored form of the value is
            // read before parsing.
            PropertyValue value = systemProperty.getValue(key.getPropertyType().useDocument());
            return key.getPropertyType().parse(value);
        } catch(ObjectNotFoundException e) {
            return null;
        } catch(PropertyParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Maps the requested scope onto the key's tree type. The global scope becomes the root of that
     * tree. A scope not valid in that tree is replaced by the scope in the tree that spans all of
     * its child centers, and that substitution is logged. Any other scope is used as is.
     */
    private <I> Scope convertForTreeType(SystemPropertyKey<I> key, Scope scope) {
        if(scope.getScopeType() == ScopeType.GLOBAL) {
            return ScopeProvider.getGlobal().getTree(key.getTreeType());
        }
        else if(!scope.isValidFor(key.getTreeType())) {
            Scope usedScope = ScopeList.getSpanning(scope.getAllChildCenters(), key.getTreeType());
            log.info("Using best scope in tree of system property: " //
                + "key="+ key + " usedScope=" + usedScope + " wantedScope=" + scope);
            return usedScope;
        }
        else {
            return scope;
        }
    }

    public <I> I getValue(SystemPropertyKey<I> key, Scope scope) {
        // Checked before conversion, because convertForTreeType would otherwise dereference the
        // null scope.
        if(scope == null) {
            throw new IllegalArgumentException("Cannot get system property: " + key + " with scope = null");
        }
        // Walks from the converted scope up through its parents in the key's tree until some scope
        // has a non-null value. For example, if a center holds nothing and its parent holds 5, the
        // loop reads null, moves to the parent and returns 5. If nothing is found by the time
        // getParent returns null, the type's default is returned.
        scope = convertForTreeType(key, scope);
        while(scope != null) {
            I value = getSingleValue(key, scope);
            if(value != null) {
                return value;
            }
            scope = scope.getParent(key.getTreeType());
        }
        return key.getPropertyType().getDefaultValue();
    }

    /**
     * A value bound to the client itself wins over every scope value; otherwise resolution
     * continues from the client's center info as a scope.
     */
    @Override
    public <I> I getValue(SystemPropertyKey<I> key, ClientRef client) {
        I value = getSingleValue(key, client);
        if(value != null) {
            return value;
        }
        return getValue(key, client.getCenterInfo());
    }

    /**
     * Looks up the center by numeric id in the global scope and then runs the same parent walk.
     */
    public <I> I getValue(SystemPropertyKey<I> key, int center) {
        return getValue(key, ScopeProvider.getGlobal().getCenter(center));
    }

    @Override
    public <I> I getValue(SystemPropertyKey<I> key, ScopeKey scopeKey) {
        return getValue(key, scopeKey.getScope());
    }

    /**
     * @return the system property value or default value if the property has not been configured
     */
    @Override
    public <I> I getValue(SystemPropertyKey<I> key, CenterKey center) {
        Preconditions.checkNotNull(center);
        return getValue(key, ScopeProvider.getGlobal().getCenter(center));
    }

    /**
     * getValue already falls back to the type's default, so the Optional is absent only when no
     * scope on the path holds a value and that default is itself null.
     */
    @Override
    public <I> Optional<I> getOptionalValue(SystemPropertyKey<I> key, CenterKey center) {
        Preconditions.checkNotNull(key);
        Preconditions.checkNotNull(center);
        Object value = getValue(key, ScopeProvider.getGlobal().getCenter(center));
        return Optional.fromNullable((I) value);
    }

    /**
     * @return the system property value or default value if the property has not been configured
     */
    @Override
    public <I> I getValue(SystemPropertyKey<I> key, CenterScope centerScope) {
        Preconditions.checkNotNull(centerScope);
        return getValue(key, centerScope.getScopeKey());
    }

    /**
     * Checks only this exact scope: no tree conversion, no parent walk and no default.
     */
    public boolean isDefined(SystemPropertyKey<?> key, Scope scope) {
        return getSingleValue(key, scope) != null;
    }

    /**
     * True only for a value bound to this client itself; values on the client's center are not
     * considered.
     */
    public boolean isDefined(SystemPropertyKey<?> key, ClientRef client) {
        return getSingleValue(key, client) != null;
    }

    /**
     * Uses the same conversion and parent walk as getValue, but the type's default does not count.
     * False means no scope on the path holds a value.
     */
    public <I> boolean isDefinedByTraversal(SystemPropertyKey<I> key, Scope scope) {
        if(scope == null) {
            throw new IllegalArgumentException("Cannot get system property: " + key + " with scope = null");
        }
        scope = convertForTreeType(key, scope);
        while(scope != null) {
            I value = getSingleValue(key, scope);
            if(value != null) {
                return true;
            }
            scope = scope.getParent(key.getTreeType());
        }
        return false;
    }

    /**
     * Unlike the scope overload, this writes without calling flush afterwards.
     */
    public <I> void setValue(SystemPropertyKey<I> key, ClientRef client, I parsedValue) {
        if(key == SystemPropertyKey.GIVE_ALL_EMPLOYMENTS_ROLES) {
            // when we change this system setting, we want it to take effect immediatly.
            EmployeeRoleCache.getInstance().flushAll();
        }
        SystemPropertyEntityService systemPropertyEntityService = ServiceLookup.byType(SystemPropertyEntityService.class);
        systemPropertyEntityService.setValue(key, client, parsedValue);
    }

    public <I> void setValue(SystemPropertyKey<I> key, Scope scope, I parsedValue) {
        if(key == SystemPropertyKey.GIVE_ALL_EMPLOYMENTS_ROLES) {
            // when we change this system setting, we want it to take effect immediatly.
            EmployeeRoleCache.getInstance().flushAll();
        }
        SystemPropertyEntityService systemPropertyEntityService = ServiceLookup.byType(SystemPropertyEntityService.class);
        systemPropertyEntityService.setValue(key, scope, parsedValue);
        // Flushes after the write, so the next read of this key and scope does not return the
        // entry cached before it. Only this exact scope's entry is dropped.
        flush(key, scope);
    }

    public <I> void remove(SystemPropertyKey<I> key, Scope scope) {
        if(key == SystemPropertyKey.GIVE_ALL_EMPLOYMENTS_ROLES) {
            // when we change this system setting, we want it to take effect immediatly.
            EmployeeRoleCache.getInstance().flushAll();
        }
        SystemPropertyEntityService systemPropertyEntityService = ServiceLookup.byType(SystemPropertyEntityService.class);
        systemPropertyEntityService.removeSystemProperty(key, scope);
        flush(key, scope);
    }

    public <I> void remove(SystemPropertyKey<I> key, ClientRef client) {
        if(key == SystemPropertyKey.GIVE_ALL_EMPLOYMENTS_ROLES) {
            // when we change this system setting, we want it to take effect immediatly.
            EmployeeRoleCache.getInstance().flushAll();
        }
        SystemPropertyEntityService systemPropertyEntityService = ServiceLookup.byType(SystemPropertyEntityService.class);
        systemPropertyEntityService.removeSystemProperty(key, client);
    }

    /**
     * Collects each distinct scope that has its own row for this key, read straight from the
     * entity service rather than the cache. Rows with no scope are skipped, and the HashSet
     * removes duplicates.
     */
    public <I> Set<Scope> getScopes(SystemPropertyKey<I> key) {
        Set<Scope> scopes = new HashSet<Scope>();
        SystemPropertyEntityService systemPropertyEntityService = ServiceLookup.byType(SystemPropertyEntityService.class);
        Collection<? extends SystemProperty> properties = systemPropertyEntityService.findByGlobalId(key.getId());
        for (SystemProperty property : properties) {
            Scope scope = property.getScope();
            if(scope != null) {
                scopes.add(scope);
            }
        }
        return scopes;
    }

    /**
     * Same set as getScopes, reduced to scope keys and presized to its size.
     */
    @Override
    public <I> Set<ScopeKey> getScopeKeys(SystemPropertyKey<I> key) {
        Set<Scope> scopes = getScopes(key);
        Set<ScopeKey> scopeKeys = Sets.newHashSetWithExpectedSize(scopes.size());
        for (Scope scope : scopes) {
            scopeKeys.add(scope.getScopeKey());
        }
        return scopeKeys;
    }

    /**
     * The top scope is the root of the tree, in the global scope, that the key's tree type names.
     */
    @Override
    public <I> ScopeKey getTopScopeKey(SystemPropertyKey<I> key) {
        TreeType treeType = key.getTreeType();
        Global global = ScopeProvider.getGlobal();
        Tree tree = global.getTree(treeType);
        return tree.getScopeKey();
    }

    /**
     * Resolves through the ScopeKey overload, so an unset top value falls back exactly as any
     * other lookup does.
     */
    @Override
    public <I> I getTopScopeValue(SystemPropertyKey<I> key) {
        ScopeKey topScope = getTopScopeKey(key);
        I value = getValue(key, topScope);
        return value;
    }

    /**
     * Drops the single cache entry for this key and scope, then sends a flush for the same cache
     * key to clients under that scope.
     */
    public <I> void flush(SystemPropertyKey<I> key, Scope scope) {
        SystemPropertyCacheKey<I> cacheKey = new SystemPropertyCacheKey<I>(key, scope.getScopeKey());
        cache.flush(cacheKey);
        ServerControlUtil.sendFlushToClients(scope, ClientCacheType.SYSTEM_PROPERTIES, cacheKey);
     }

    /**
     * Clears the whole local cache, then sends a system-properties flush to clients under the
     * global scope with a null key.
     */
    public void flushAll() {
        cache.flush();
        ServerControlUtil.sendFlushToClients(ScopeProvider.getGlobal(), ClientCacheType.SYSTEM_PROPERTIES, null);
     }

}
