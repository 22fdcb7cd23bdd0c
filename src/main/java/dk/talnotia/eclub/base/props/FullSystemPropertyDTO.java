/*
 * Holds one key's values per Scope in a HashMap, filled through addValue and read back one scope
 * at a time, either raw or wrapped as a SystemPropertyDTO.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Collects all values for one system property.
 *
 */
public final class FullSystemPropertyDTO<I> implements Serializable {
    private static final long serialVersionUID = -803063143142352285L;
    private final SystemPropertyKey<I> systemPropertyKey;
    /**
     * Serializing this object needs the Scope keys and the stored values to be serializable too.
     */
    private final Map<Scope, I> values = new HashMap<>();

    public FullSystemPropertyDTO(SystemPropertyKey<I> systemPropertyKey) {
        this.systemPropertyKey = systemPropertyKey;
    }

    public SystemPropertyKey<I> getSystemPropertyKey() {
        return systemPropertyKey;
    }

    /**
     * Returns null both for a scope never added and for one added with a null value.
     */
    public I getValue(Scope scope) {
        return values.get(scope);
    }

    /**
     * A second value for the same scope replaces the first.
     */
    public void addValue(Scope scope, I value) {
        values.put(scope, value);
    }

    public SystemPropertyDTO<I> toSystemPropertyDTO(Scope scope){  
        return new SystemPropertyDTO<>(systemPropertyKey,scope,getValue(scope));
        
    }
}
