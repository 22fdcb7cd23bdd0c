/*
 * Pairs a role with a scope as one value that can be compared, hashed and serialized. Both parts
 * take part in equality and hashing, so the same role under two scopes gives two distinct values.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.IBasicRole;
import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;

/**
 * A simple wrapper for roles.
 */
public final class ScopedBasicRole implements Serializable {
	
	private final IBasicRole role;
	private final Scope scope;
	
	public ScopedBasicRole(IBasicRole role, Scope scope) {
		this.role = role;
		this.scope = scope;
	}

	/**
	 * Combines the two hashes as 31 * (31 + role hash) + scope hash; role and scope must be
	 * non-null here and in equals, since both are dereferenced without a check.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + role.hashCode();
		result = prime * result + scope.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ScopedBasicRole other = (ScopedBasicRole) obj;
		if (!role.equals(other.role))
			return false;
		if (!scope.equals(other.scope))
			return false;
		return true;
	}

	public IBasicRole getRole() {
		return role;
	}

	public Scope getScope() {
		return scope;
	}

}
