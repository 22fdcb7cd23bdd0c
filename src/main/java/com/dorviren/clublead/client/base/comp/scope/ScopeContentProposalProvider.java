/*
 * Supplies field-assist proposals for the scope text field from the scopes a
 * SelectableScopesProvider reports. A single exact name match is returned alone. Otherwise partial
 * name matches and a center found by numeric id are gathered in a set, which removes duplicates,
 * and then sorted by name. Each label shows the name, center details for centers, and the parent's
 * name when another match has the same name. setEnabled switches all proposals off.
 */
package com.dorviren.clublead.client.base.comp.scope;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScopeContentProposalProvider implements IContentProposalProvider {

	/**
	 * Equality and hash use only the scope, not displayParent. A center found both by name and by
	 * id therefore stays a single set entry, and HashSet keeps the entry added first.
	 */
	public static class ScopeContentProposal implements IContentProposal, Comparable<ScopeContentProposal> {

		private final Scope scope;
		private final boolean displayParent;

		public ScopeContentProposal(Scope scope, boolean displayParent) {
			this.scope = scope;
			this.displayParent = displayParent;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + (scope == null ? 0 : scope.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (getClass() != obj.getClass()) {
				return false;
			}
			ScopeContentProposal other = (ScopeContentProposal) obj;
			if (scope == null) {
				if (other.scope != null) {
					return false;
				}
			} else if (!scope.equals(other.scope)) {
				return false;
			}
			return true;
		}

		/**
		 * Orders by case-sensitive name only. Different scopes with equal names compare as 0 and
		 * keep the order the set produced.
		 */
		@Override
		public int compareTo(ScopeContentProposal o) {
			return scope.getName().compareTo(o.scope.getName());
		}

		public Scope getScope() {
			return scope;
		}

		@Override
		public String getContent() {
			return scope.getName();
		}

		@Override
		public int getCursorPosition() {
			return scope.getName().length();
		}

		@Override
		public String getDescription() {
			return null;
		}

		@Override
		public String getLabel() {
			String label = scope.getName();

			// A center's label reads "name - full name (scope id)".
			if (scope.getScopeType() == ScopeType.CENTER) {
				label += " - " + ((CenterInfo) scope).getFullName() + " (" + scope.getScopeId() + ")";
			}

			// Only non-center scopes flagged by anyDuplicates get the parent's name in brackets.
			// The parent is looked up with a null tree type.
			if (displayParent && scope.getScopeType() != ScopeType.CENTER) {
				Scope parent = scope.getParent((TreeType) null);
				if (parent != null) {
					label += " [" + parent.getName() + "]";
				}
			}

			return label;
		}
	}

	//#/init logger
	private final static Logger log = LoggerFactory.getLogger(ScopeContentProposalProvider.class);//$NON-NLS-1$

	private final SelectableScopesProvider scopesProvider;

	private boolean enabled = true;

	public ScopeContentProposalProvider(SelectableScopesProvider scopesProvider) {
		this.scopesProvider = scopesProvider;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public IContentProposal[] getProposals(String contents, int position) {
		// No proposals while disabled, which ScopeComponent sets whenever a scope is selected, or
		// for empty input.
		if (!enabled) {
			return new IContentProposal[0];
		}

		if (contents.length() == 0) {
			return new IContentProposal[0];
		}

		Set<ScopeContentProposal> proposals = new HashSet<ScopeContentProposal>();

		// find exact match
		Collection<? extends Scope> exactMatching = ScopeMatcher.getExactMatching(contents, scopesProvider);
		// Exactly one exact match wins outright without a parent suffix; zero or several matches
		// fall through to the partial search.
		if (exactMatching.size() == 1) {
			return new IContentProposal[] { new ScopeContentProposal((Scope) exactMatching.iterator().next(), false) };
		}

		// find matching scopes
		Collection<? extends Scope> partMatching = ScopeMatcher.getPartMatching(contents, scopesProvider);
		for (Scope scope : partMatching) {
			proposals.add(new ScopeContentProposal(scope, anyDuplicates(partMatching, scope)));
		}

		// search in all centers for centerId
		Integer centerId = null;
		try {
			centerId = Integer.parseInt(contents);
		} catch (NumberFormatException e) {
		}
		if (centerId != null) {
			Scope center = ScopeMatcher.getExactMatchingForCenterId(centerId, scopesProvider);
			if (center != null) {
				ScopeContentProposal centerContentProposal = new ScopeContentProposal(center, false);

				proposals.add(centerContentProposal);
			}
		}

		IContentProposal[] array = proposals.toArray(new IContentProposal[0]);
		Arrays.sort(array);
		return array;
	}

	/**
	 * Excludes the scope itself by identity, then compares names; true means the label needs its
	 * parent to be told apart.
	 */
	private boolean anyDuplicates(Collection<? extends Scope> scopes, Scope scope) {
		for (Scope testScope : scopes) {
			if (testScope != scope && testScope.getName().equals(scope.getName())) {
				return true;
			}
		}

		return false;
	}
}
