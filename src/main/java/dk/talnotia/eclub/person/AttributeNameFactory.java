/*
 * Resolves an attribute name from a string. A fixed ExtendedAttributeName is tried first, and if
 * that lookup throws IllegalArgumentException the name is looked up as a dynamic attribute through
 * a static cache keyed by name and center scope. On a cache miss the loader asks
 * DynamicAttributesService directly when running as server; otherwise it asks a BaseFacade
 * obtained from FacadeFactory and releases the facade afterwards. When neither source knows the
 * name, a caller-supplied default type yields a new dynamic attribute, and without one the result
 * is null. All members are static and the class cannot be instantiated.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.BaseFacade;
import dk.talnotia.eclub.base.DynamicAttributesService;
import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.DynamicAttributeName;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AttributeNameFactory {
    private static final Logger log = LoggerFactory.getLogger(AttributeNameFactory.class);
	
    private AttributeNameFactory() {
    }
    
    
    /**
     * Cache key pairing an attribute name with a scope. A null scope is used when no center is
     * given, and equals and hashCode both treat two null fields as equal so such keys still match.
     */
    private final static class DynamicAttributeCacheKey implements Serializable {
        private final String name;
        private final Scope scope;

        public DynamicAttributeCacheKey(String name, Scope scope) {
            this.name = name;
            this.scope = scope;
        }
        
        
        /**
         * Null fields contribute 0, which keeps the hash consistent with the null handling in
         * equals.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((name == null) ? 0 : name.hashCode());
            result = prime * result + ((scope == null) ? 0 : scope.hashCode());
            return result;
        }


        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            // Compares exact classes rather than using instanceof, so only another
            // DynamicAttributeCacheKey can be equal.
            if (getClass() != obj.getClass())
                return false;
            DynamicAttributeCacheKey other = (DynamicAttributeCacheKey) obj;
            if (name == null) {
                if (other.name != null)
                    return false;
            } else if (!name.equals(other.name))
                return false;
            if (scope == null) {
                if (other.scope != null)
                    return false;
            } else if (!scope.equals(other.scope))
                return false;
            return true;
        }


        public Scope getScope() {
            return scope;
        }


        public String getName() {
            return name;
        }


        @Override
        public String toString() {
            return "DynamicAttributeCacheKey [name=" + name + ", scope=" + scope + "]";
        }
    }
    
    
    
    /**
     * Loader the cache calls for a key it does not yet hold; its return value, possibly null, is
     * what get receives.
     */
    private static final class DynamicAttributeFactory implements CacheContentFactory<DynamicAttributeCacheKey, DynamicAttributeName> {
        
        @Override
        public DynamicAttributeName<?> lookup(DynamicAttributeCacheKey key) {
            // The server side queries the service found by type, while the client side goes
            // through a remote facade.
            if (Version.getVersion().isServer()) {
                DynamicAttributesService service = ServiceLookup.byType(DynamicAttributesService.class);
                                
                DynamicAttributeName<?> searchDynamicAttribute = service.searchDynamicAttribute(key.getName(), key.getScope());
                
                log.debug("search DynamicAttribute, lookup on: " + key + " found: " + searchDynamicAttribute);
                
                return searchDynamicAttribute;
            }
            else {
                BaseFacade facade = FacadeFactory.getFacade(BaseFacade.class, false);
                // The finally block releases the facade even when the search throws, so each
                // facade obtained here is given back.
                try {
                    DynamicAttributeName<?> searchDynamicAttribute = facade.searchDynamicAttribute(key.getName(), key.getScope());
                    return searchDynamicAttribute;
                }
                finally {
                    FacadeFactory.releaseFacade(facade);
                }
            }
        }

        /**
         * Bulk loading is not supported, and any call fails with CacheLoadingException.
         */
        public Map<DynamicAttributeCacheKey, DynamicAttributeName> lookup(Collection<DynamicAttributeCacheKey> keys) throws CacheLoadingException {
            throw new CacheLoadingException("Method not implemented yet!");
        }

    }

    /**
     * One static cache shared by every call to get, so repeated lookups for the same name and
     * scope can reuse one loaded result.
     */
    private static final Cache<DynamicAttributeCacheKey, DynamicAttributeName> cache = new CacheImpl<DynamicAttributeCacheKey, DynamicAttributeName>(
            30000L,
            new DynamicAttributeFactory()
    );
    
    
    /**
     * Precedence is a known ExtendedAttributeName, then a dynamic attribute in the center's scope,
     * then a new attribute built from defaultType and defaultValue. With a null defaultType an
     * unknown name returns null, and a null center looks up with a null scope.
     */
    public static <V extends Serializable> AttributeName<V> get(String name, Integer center, PropertyType<V> defaultType, V defaultValue) {
        try {
            return ExtendedAttributeName.get(name);
        }
        catch (IllegalArgumentException e) {
            
            // Only reached when ExtendedAttributeName rejects the name.
            Scope scope = center == null ? null : ScopeProvider.getGlobal().getCenter(center);
            
            // Unchecked because the cache holds raw DynamicAttributeName values; the caller's V is
            // assumed to match the stored type.
            @SuppressWarnings("unchecked")
            DynamicAttributeName<V> dynamic = cache.get(new DynamicAttributeCacheKey(name, scope));
            if (dynamic != null) {
                return dynamic;
            }
            
            if (defaultType == null) {
                log.debug("No attribute found with name '" + name + "' and no default type specified");
                return null;
            }
            
            // Built fresh on each call and never put into the cache.
            return new DynamicAttributeName<V>(name, defaultType, defaultValue);
        }
    }

  
    
    /**
     * Variant without defaults: for example, Optional.absent() becomes a null center id and
     * therefore a null scope, and an unknown name returns null instead of a new attribute.
     */
    public static <V extends Serializable> AttributeName<V> get(String name, Optional<CenterKey> center) {
        Integer centerIdOrNull = center.isPresent() ? center.get().toInt() : null;
        return get(name, centerIdOrNull, null, null);
    }
}
