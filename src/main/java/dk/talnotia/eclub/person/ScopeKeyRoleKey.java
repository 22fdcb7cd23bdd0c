package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.scope.ScopeKey;

import java.io.Serializable;

/**
 * This class is a DTO object to send both scope and role information, over the
 * wire.
 */
public final class ScopeKeyRoleKey implements Serializable {

	/**
	 * Both keys are final and set only by the constructor. Neither is null-checked, so either
	 * getter may return null.
	 */
	private final ScopeKey scopeKey;
	private final RoleKey roleKey;

	/**
	 * @param scopeKey
	 *            the scope key
	 * @param roleKey
	 *            the role key
	 */
	public ScopeKeyRoleKey(ScopeKey scopeKey, RoleKey roleKey) {
		this.scopeKey = scopeKey;
		this.roleKey = roleKey;
	}

	public ScopeKey getScopeKey() {
		return scopeKey;
	}

	public RoleKey getRoleKey() {
		return roleKey;
	}

}
