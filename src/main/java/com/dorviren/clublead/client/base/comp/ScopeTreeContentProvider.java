/*
 * Supplies a JFace tree viewer with Scope elements: roots come from the collection given as viewer
 * input, children from each scope's own children, and parents are looked up through the shared
 * Tree. Child lists are filtered, dropping blocked scopes and center scopes the current user may
 * not view, then, if a ScopeTreeFilter is present, keeping only scopes that pass both its search
 * text and its selection show type, and are sorted by name. hasChildren reuses this filtered list,
 * so a node whose children are all filtered out shows as a leaf.
 */
package com.dorviren.clublead.client.base.comp;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScopeTreeContentProvider implements ITreeContentProvider {
	private static final Logger log = LoggerFactory.getLogger( ScopeTreeContentProvider.class );

	private final Tree tree;
	/**
	 * The constructor rejects a null Optional; an absent filter means only the view-right and
	 * blocked checks apply.
	 */
	private final Optional<ScopeTreeFilter> filter;

	public ScopeTreeContentProvider(Tree tree, Optional<ScopeTreeFilter> filter) {
		this.tree = tree;
		this.filter = Preconditions.checkNotNull( filter );
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		return getChildren((Scope) parentElement, filter, tree);
	}

	/**
	 * Works on a copy, so the scope's own child collection is not changed by the filter or the
	 * sort.
	 */
	public static Scope[] getChildren(Scope scope, Optional<ScopeTreeFilter> filter, Tree tree) {
		List<Scope> scopes = new ArrayList<>( scope.getChildren() );
		scopes = filterScopes(scopes, filter, tree);
		Collections.sort( scopes, NAME_COMPARATOR );
		return scopes.toArray( new Scope[0] );
	}

	/**
	 * CollectionUtils.filter removes rejected elements in place, which is why the input is copied
	 * first.
	 */
	private static List<Scope> filterScopes(Collection<Scope> scopes, final Optional<ScopeTreeFilter> filter, final Tree tree) {
		List<Scope> filteredScopes = new ArrayList<>( scopes );
		CollectionUtils.filter( filteredScopes, new Predicate<Scope>() {

			@Override
			public boolean evaluate(Scope scope) {
				// Remove Center scopes that cannot be viewed by current user role
				if (scope.getScopeType() == ScopeType.CENTER && !(FrontControl.getApplicationResources().getSecurityHandlerManager().getSecurityResolver().hasRoleInScope( Actions.VIEW_CENTER, scope ))) return false;
				if (scope.isBlocked()) return false;
				// The view-right and blocked checks run first, so no filter setting can show a
				// blocked or unviewable scope.
				if( !filter.isPresent() ) {
					return true;
				}

				boolean searchTextMatch = evaluateSearchText(scope);
				boolean selectionTypeMatch = evaluateSelectionType(scope);

				return searchTextMatch && selectionTypeMatch;
			}

			private boolean evaluateSelectionType(Scope scope) {
				SelectionShowType selectionShowType = filter.get().getSelectionShowType();

				if (selectionShowType == SelectionShowType.SHOW_ALL) {
					return true;
				} else if (selectionShowType == SelectionShowType.SHOW_NOT_SELECTED) {
					return (filter.get().includeForShowNotSelected(scope));
				} else if (selectionShowType == SelectionShowType.SHOW_SELECTED) {
					return (filter.get().includeForShowSelected(scope));
				}

				// A null show type reaches this line and hides every scope.
				return false;
			}

			private boolean evaluateSearchText(Scope scope) {
				String searchText = filter.get().getSearchText();
				if (Strings.isNullOrEmpty( searchText )) {
					return true;
				}
				if (scope.getName().toLowerCase().contains( searchText.toLowerCase() )) {
					return true;
				}
				// A center also matches when its decimal id equals the whole search text, e.g. id
				// 42 matches "42" but not "4".
				if (scope.getScopeType() == ScopeType.CENTER && Integer.toString( scope.getScopeId() ).equals( searchText.toLowerCase() )) {
					return true;
				}

				// Otherwise the scope is kept if any scope from ScopeList.expandUpAndDown has a
				// name containing the text, ignoring case.
				for (Scope expanded : ScopeList.expandUpAndDown( scope )) {
					if (expanded.getName().toLowerCase().contains( searchText.toLowerCase() )) {
						return true;
					}
				}
				return false;
			}

		});
		return filteredScopes;
	}

	@Override
	public Object getParent(Object element) {
		Scope scope = (Scope) element;
		Scope parentScope = scope.getParent( tree );
		if (parentScope == null) {
			return null;
		}
		return parentScope;
	}

	@Override
	public boolean hasChildren(Object element) {
		// Runs the whole filter and sort on the children just to test for emptiness.
		return getChildren( element ).length > 0;
	}

	@Override
	public Object[] getElements(Object inputElement) {
		// The input must be a Collection of Scope; any other type throws ClassCastException.
		@SuppressWarnings("unchecked")
		List<Scope> scopes = new ArrayList<Scope>( (Collection<Scope>) inputElement );
		if (scopes.size() == 0) {
			return new Scope[0];
		} else if (scopes.size() == 1 && !hasChildren( scopes.iterator().next() )) {
			scopes = filterScopes(scopes, filter, tree);
		} else {
			Collections.sort( scopes, getNameComparator() );

		}
		return scopes.toArray( new Scope[0] );
	}

	/**
	 * String.compareTo is case-sensitive, so "Zeta" sorts before "alpha"; a null name throws
	 * NullPointerException.
	 */
	private static final Comparator<Scope> NAME_COMPARATOR = new Comparator<Scope>() {

		@Override
		public int compare(Scope o1, Scope o2) {
			return o1.getName().compareTo( o2.getName() );
		}

	};

	/**
	 * Orders exactly like NAME_COMPARATOR but builds a new instance on each call.
	 */
	private Comparator<Scope> getNameComparator() {
		return new Comparator<Scope>() {

			@Override
			public int compare(Scope o1, Scope o2) {
				return o1.getName().compareTo( o2.getName() );
			}

		};
	}

	@Override
	public void dispose() {

	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}

}
