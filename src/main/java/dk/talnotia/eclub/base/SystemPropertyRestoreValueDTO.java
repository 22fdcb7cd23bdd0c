/*
 * Immutable, serializable bundle describing one system property value to put back when reverting:
 * the typed key, the value, an optional scope and client, and a CREATE or EDIT mode. The type
 * parameter ties key and value together, so a key for one type cannot be paired with a value of
 * another type.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Wrapper for a System Property key and the value used when reverting to a previous state
 *
 * @param <I> SystemProperty value type
 */
public final class SystemPropertyRestoreValueDTO<I extends Serializable> implements Serializable {
    private static final long serialVersionUID = 11255167978465L;

    private final SystemPropertyKey<I> systemPropertyKey;
    /**
     * Bounded by Serializable so that the value, and with it the whole DTO, can be serialized.
     */
    private final I value;
    /**
     * May be null, and getScope returns it unchanged, so callers must handle a missing scope.
     */
    private final @Nullable Scope scope;
    /**
     * May be null; getClientRef passes it through unchanged.
     */
    private final @Nullable ClientRef clientRef;
    /**
     * Taken as given; the constructor accepts null for this and every other argument.
     */
    private final SystemPropertyRestoreActionMode restoreActionMode;

    public SystemPropertyRestoreValueDTO(final SystemPropertyKey<I> systemPropertyKey, final I value, final Scope scope,
                                         final ClientRef clientRef, final SystemPropertyRestoreActionMode restoreActionMode) {
        this.systemPropertyKey = systemPropertyKey;
        this.value = value;
        this.scope = scope;
        this.clientRef = clientRef;
        this.restoreActionMode = restoreActionMode;
    }

    public SystemPropertyKey<I> getSystemPropertyKey() {
        return systemPropertyKey;
    }

    public I getValue() {
        return value;
    }

    public Scope getScope() {
        return scope;
    }

    public ClientRef getClientRef() {
        return clientRef;
    }

    public SystemPropertyRestoreActionMode getRestoreActionMode() {
        return restoreActionMode;
    }
}
