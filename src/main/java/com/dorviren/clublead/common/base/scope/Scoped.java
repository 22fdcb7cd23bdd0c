/*
 * Lets any object expose the scope it belongs to through one getter, as ScopedKey does.
 */
package com.dorviren.clublead.common.base.scope;

import dk.talnotia.eclub.base.scope.ScopeKey;

/**
 * Something that belongs to a scope (a center, an area or the whole system).
 */
public interface Scoped {

	ScopeKey getScopeKey();
}
