package com.dorviren.clublead.client.base.cond;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Set;

/**
 * Simple function that returns a collection of scopes driven by a given value.
 * 
 */
public interface IScopeExtractor<T>
{
    /**
     * Returns a collection of scopes on the basis of the source type.
     * @param source A source to get scopes from.
     * @return A collection of scopes from the source.
     */
    Set<Scope> getScopes(T source);
}
