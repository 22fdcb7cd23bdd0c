package com.dorviren.clublead.client.base.comp.scope;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;

/**
 * This interface is implemented by dialogs achieving the the following:
 *  - Providing a viewable Scope
 *  - Providing a list of scopes, possible selected (which would be the local,desktop and 
 *    notebooks of a user for instance)
 *  - Determining wether or not any given scope is selectable (for instance a user without
 *    permission on the desktop scope should not be able to see his at all in this selection
 *    compoent)
 */
public interface SelectableScopesProvider {

	/**
	 * @return the scope to be used for viewing -- which means we are not guaranteed 
	 * that this scope is selectable.
	 */
	Scope getRootScope();

	/**
	 * May include scopes that are not selectable.
	 */
	Collection<? extends Scope> getViewableScopes();

	/**
	 * @return all selectable scopes
	 */
	Collection<Scope> getSelectableScopes();

	/**
	 * A viewable scope can still return false here.
	 */
	boolean isSelectable(Scope scope);
}
