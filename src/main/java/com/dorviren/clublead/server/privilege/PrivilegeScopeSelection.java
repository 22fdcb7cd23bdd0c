/*
 * Holds either a scope selection or an access group key, never both and never neither, because the
 * only ways to build one are the two of factories, which reject null. fromNullable returns an
 * absent Optional instead of throwing, and the getters return Optionals so that callers can test
 * which kind they hold. Privilege entities store it as Java-serialized bytes in VALID_FOR, so its
 * fields and serialVersionUID govern how stored rows read back.
 */
package com.dorviren.clublead.server.privilege;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.ScopeSelection;

import java.io.Serializable;
import java.util.Objects;

/**
 * Where a privilege may be used: in the scopes of a scope selection, or in the centers an access group
 * is available in. Exactly one of the two is set.
 */
public final class PrivilegeScopeSelection implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final ScopeSelection scopeSelection;
	private final AccessGroupKey accessGroupKey;

	/**
	 * Private, so only the factories below create instances.
	 */
	private PrivilegeScopeSelection(ScopeSelection scopeSelection, AccessGroupKey accessGroupKey)
	{
		this.scopeSelection = scopeSelection;
		this.accessGroupKey = accessGroupKey;
	}

	public static PrivilegeScopeSelection of(ScopeSelection scopeSelection)
	{
		if (scopeSelection == null) {
			throw new IllegalArgumentException("A scope selection is needed");
		}
		return new PrivilegeScopeSelection(scopeSelection, null);
	}

	public static PrivilegeScopeSelection of(AccessGroupKey accessGroupKey)
	{
		if (accessGroupKey == null) {
			throw new IllegalArgumentException("An access group is needed");
		}
		return new PrivilegeScopeSelection(null, accessGroupKey);
	}

	/**
	 * @return the selection of the scope selection, absent for null
	 */
	public static Optional<PrivilegeScopeSelection> fromNullable(ScopeSelection scopeSelection)
	{
		return scopeSelection == null ? Optional.<PrivilegeScopeSelection> absent() : Optional.of(of(scopeSelection));
	}

	/**
	 * @return the selection of the access group, absent for null
	 */
	public static Optional<PrivilegeScopeSelection> fromNullable(AccessGroupKey accessGroupKey)
	{
		return accessGroupKey == null ? Optional.<PrivilegeScopeSelection> absent() : Optional.of(of(accessGroupKey));
	}

	public Optional<ScopeSelection> getScopeSelection()
	{
		return Optional.fromNullable(scopeSelection);
	}

	public Optional<AccessGroupKey> getAccessGroupKey()
	{
		return Optional.fromNullable(accessGroupKey);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof PrivilegeScopeSelection)) {
			return false;
		}
		PrivilegeScopeSelection other = (PrivilegeScopeSelection) obj;
		// Compares both fields with null allowed; a scope-based selection and an access-group
		// selection always differ, since each has the other's field null.
		return Objects.equals(scopeSelection, other.scopeSelection) && Objects.equals(accessGroupKey, other.accessGroupKey);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(scopeSelection, accessGroupKey);
	}

	@Override
	public String toString()
	{
		// Prints the scope selection itself, or "accessGroup " followed by the key's text.
		return scopeSelection != null ? scopeSelection.toString() : "accessGroup " + accessGroupKey;
	}
}
