/*
 * Serializable pair of the role to remove and its scope. Guava Optional lets a caller state that
 * no scope applies without passing null.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;

public class RoleRemovalDTO implements Serializable {

	private final RoleKey roleKey;
	/**
	 * Check isPresent before calling get, because Optional.get on an absent value throws.
	 */
	private final Optional<Scope> scope;

	/**
	 * @param roleKey
	 *            the role key
	 * @param scope
	 *            the optional scope value
	 */
	public RoleRemovalDTO(RoleKey roleKey, Optional<Scope> scope) {
		this.roleKey = roleKey;
		this.scope = scope;
	}

	public RoleKey getRoleKey() {
		return roleKey;
	}

	public Optional<Scope> getScope() {
		return scope;
	}

}
