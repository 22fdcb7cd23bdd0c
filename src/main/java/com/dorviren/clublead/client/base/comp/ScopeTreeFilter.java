/*
 * Gives the content provider its search text, show type and per-scope selection tests.
 */
package com.dorviren.clublead.client.base.comp;

import dk.talnotia.eclub.base.scope.Scope;

public interface ScopeTreeFilter {

	boolean includeForShowSelected(Scope scope);

	boolean includeForShowNotSelected(Scope scope);

	String getSearchText();

	SelectionShowType getSelectionShowType();
}
