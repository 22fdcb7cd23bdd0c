/*
 * Gives static access to system property values held by the UniversalServiceManager from
 * UniversalServiceProvider, and wraps the same calls in a SystemPropertyProvider object. Center
 * keys, ints and scope keys are first turned into a Scope through ScopeProvider.getGlobal(), and
 * every read or write then goes to the manager. When no manager is available, reads return null or
 * false and writes are skipped. The exception is getTopScopeKey, which throws, so the methods that
 * call it throw too.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.UniversalServiceManager;
import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Static access to system property values.
 * provider() returns a SystemPropertyProvider backed by these methods.
 */
public class SystemPropertyProviderUtil {

    /**
     * Each call builds a new stateless adapter, and each of its methods forwards to the matching
     * static lookup below, so a change to those lookups changes the provider as well.
     */
    public static SystemPropertyProvider provider() {
        return new SystemPropertyProvider() {
            @Override
            public <I> I getValue(SystemPropertyKey<I> key, ClientRef client) {
                // A client is read only through its center key, so two clients of the same center
                // see the same value.
                return SystemPropertyProviderUtil.getValue(key, client.getCenterKey());
            }

            @Override
            public <I> I getValue(SystemPropertyKey<I> key, CenterScope centerScope) {
                return SystemPropertyProviderUtil.getValue(key, centerScope);
            }

            @Override
            public <I> I getValue(SystemPropertyKey<I> key, CenterKey centerKey) {
                return SystemPropertyProviderUtil.getValue(key, centerKey);
            }

            @Override
            public <I> I getValue(SystemPropertyKey<I> key, ScopeKey scopeKey) {
                return SystemPropertyProviderUtil.getValue(key, scopeKey);
            }

            @Override
            public <I> Set<ScopeKey> getScopeKeys(SystemPropertyKey<I> key) {
                Set<Scope> scopes = SystemPropertyProviderUtil.getScopes(key);
                // getScopes gives null when no manager is running, and that becomes an empty set
                // here; scopes sharing a key collapse into one entry.
                return scopes != null ? scopes.stream().map(x -> x.getScopeKey()).collect(Collectors.toSet()) : Collections.emptySet();
            }

            @Override
            public <I> ScopeKey getTopScopeKey(SystemPropertyKey<I> key) {
                return SystemPropertyProviderUtil.getTopScopeKey(key);
            }

            @Override
            public <I> Optional<I> getOptionalValue(SystemPropertyKey<I> key, CenterKey centerKey) {
                // This calls the adapter's own CenterKey overload, and a null value, including the
                // no-manager case, becomes an absent Optional.
                return Optional.fromNullable(getValue(key, centerKey));
            }
        };
    }

    public static <I> I getValue(SystemPropertyKey<I> key, Scope scope) {
        UniversalServiceManager manager = UniversalServiceProvider.getManagerInstance();
        // Returning null here means callers cannot tell a missing manager from a property with no
        // value.
        if (manager == null) {
            return null;
        }
        return manager.getSystemPropertyValue(key, scope);
    }
    
    @Deprecated
    public static <I> I getValue(SystemPropertyKey<I> key, int center) {
        return getValue(key, ScopeProvider.getGlobal().getCenter(center));
    }
    
    public static <I> I getValue(SystemPropertyKey<I> key, CenterKey centerKey) {
        return getValue(key, ScopeProvider.getGlobal().getCenter(centerKey));
    }
    
    public static <I> I getValue(SystemPropertyKey<I> key, ScopeKey scopeKey) {
        return getValue(key, ScopeProvider.getGlobal().getScope(scopeKey));
    }
    
    public static <I> Optional<I> getValueOptional(SystemPropertyKey<I> key, CenterKey centerKey) {
        return Optional.fromNullable(getValue(key, ScopeProvider.getGlobal().getCenter(centerKey)));
    }

    public static <I> Set<Scope> getScopes(SystemPropertyKey<I> key) {
        UniversalServiceManager manager = UniversalServiceProvider.getManagerInstance();
        // Unlike provider().getScopeKeys, this returns null rather than an empty set when no
        // manager exists.
        if (manager == null) {
            return null;
        }
        return manager.getSystemPropertyScopes(key);
    }

    public static <I> void remove(SystemPropertyKey<I> key, Scope scope) {
        UniversalServiceManager manager = UniversalServiceProvider.getManagerInstance();
        // Without a manager the removal is silently dropped, and setValue below behaves the same
        // way.
        if (manager == null) {
            return;
        }
        manager.removeSystemProperty(key, scope);
    }

    public static <I> void setValue(SystemPropertyKey<I> key, Scope scope, I parsedValue) {
        UniversalServiceManager manager = UniversalServiceProvider.getManagerInstance();
        if (manager == null) {
            return;
        }
        manager.setSystemPropertyValue(key, scope, parsedValue);
    }

    public static boolean isDefined(SystemPropertyKey<?> key, Scope scope) {
        UniversalServiceManager manager = UniversalServiceProvider.getManagerInstance();
        if (manager == null) {
            return false;
        }
        return manager.isSystemPropertyDefined(key, scope);
    }

    public static ScopeKey getTopScopeKey(SystemPropertyKey<?> key) {
        UniversalServiceManager manager = UniversalServiceProvider.getManagerInstance();
        // This is the only lookup here that throws when there is no manager, so
        // isBackwardsCompatibilityFlagSet(String) and isEnabledOnTopScope throw
        // IllegalStateException instead of returning false.
        if (manager == null) {
            throw new IllegalStateException("UniversalServiceManager not available");
        }
        return manager.getTopScopeKey(key);
    }

    @Deprecated
    public static boolean isBackwardsCompatibilityFlagSet(String backwardsCompatibilityFlagName) {
        // The flag list is read at the top scope for that key, and a name matches only by exact,
        // case-sensitive String equality.
        List<String> flags = getValue(SystemPropertyKey.BACKWARD_COMPATIBILITY_FLAGS, getTopScopeKey(SystemPropertyKey.BACKWARD_COMPATIBILITY_FLAGS));
        return flags != null && flags.contains(backwardsCompatibilityFlagName);
    }

    @Deprecated
    public static boolean isBackwardsCompatibilityFlagSet(String backwardsCompatibilityFlagName, CenterKey centerKey) {
        List<String> flags = getValue(SystemPropertyKey.BACKWARD_COMPATIBILITY_FLAGS, centerKey);
        return flags != null && flags.contains(backwardsCompatibilityFlagName);
    }

    public static boolean isEnabledOnTopScope(SystemPropertyKey<Boolean> key) {
        ScopeKey topScopeKey = getTopScopeKey(key);
        Boolean value = getValue(key, topScopeKey);
        // A null value counts as disabled, which also keeps the Boolean unboxing from throwing.
        return value != null && value;
    }

}
