package com.dorviren.clublead.client.base.cond.field;

import dk.talnotia.eclub.base.scope.Scope;

/**
 * Provides scope by field value
 *
 */
public interface ScopeByFieldValueProvider<T> {
    Scope getScope(T value);
}
