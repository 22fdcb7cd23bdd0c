/*
 * Static matching helpers used by the proposal provider. Each builds a new list in the provider's
 * order. Partial matching is a case-insensitive substring test over every name a scope has, while
 * exact matching compares only the main name, case-sensitively. A center id is looked up globally
 * and kept only if it is among the selectable scopes.
 */
package com.dorviren.clublead.client.base.comp.scope;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ScopeMatcher {

	//#/init logger
	private final static Logger log = LoggerFactory.getLogger(ScopeMatcher.class);//$NON-NLS-1$

	private ScopeMatcher() {
	}

	public static Collection<? extends Scope> getPartMatching(String text, SelectableScopesProvider scopesProvider) {
		Collection<Scope> partMatching = new ArrayList<Scope>();

		Collection<? extends Scope> selectableScopes = scopesProvider.getSelectableScopes();
		for (Scope scope : selectableScopes) {
			if (isPartMatch(text, scope)) {
				partMatching.add(scope);
			}
		}

		return partMatching;
	}

	public static Collection<? extends Scope> getExactMatching(String text, SelectableScopesProvider scopesProvider) {
		Collection<Scope> exactMatching = new ArrayList<Scope>();

		Collection<? extends Scope> selectableScopes = scopesProvider.getSelectableScopes();
		for (Scope scope : selectableScopes) {
			if (isExactMatch(text, scope)) {
				exactMatching.add(scope);
			}
		}

		return exactMatching;
	}

	/**
	 * The id is unboxed, so a null id throws.
	 */
	public static Scope getExactMatchingForCenterId(Integer id, SelectableScopesProvider scopesProvider) {
		// get center from global scope provider
		CenterInfo center = ScopeProvider.getGlobal().getCenter(id.intValue());

		// check if that center is also available within the selectable scopes
		if (scopesProvider.isSelectable(center)) {
			return center;
		} else {
			return null;
		}
	}

	private static boolean isPartMatch(String text, Scope scope) {
		String textLowerCase = text.toLowerCase();

		for (String name : scope.getAllNames()) {
			if (name == null) {
				continue;
			}

			// Double spaces in a name are collapsed before comparing, so the name "North  Hall"
			// matches the input "north hall". The input is only lower-cased.
			String nameLowerCase = name.toLowerCase().replace("  ", " ");

			if (nameLowerCase.contains(textLowerCase)) {
				return true;
			}
		}

		return false;
	}

	private static boolean isExactMatch(String text, Scope scope) {
		// Case-sensitive and limited to getName, unlike the partial match.
		return text.equals(scope.getName());
	}
}
