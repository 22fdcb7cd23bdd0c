/*
 * Immutable value of an on/off setting with an override flag and role. Equality, hash code and
 * text cover all three fields.
 */
package dk.talnotia.eclub.util;

import java.io.Serializable;
import java.util.Objects;

import dk.talnotia.eclub.person.RoleDTO;

/**
 * A setting that is on or off, and the role that may override it.
 */
public class BooleanSetting implements Serializable {

	private static final long serialVersionUID = 1L;

	private final boolean enabled;
	private final boolean roleOverrideEnabled;
	/**
	 * May be null, and equals compares it even when overrides are off.
	 */
	private final RoleDTO role;

	/**
	 * @param roleOverrideEnabled whether a holder of the role may override the setting
	 */
	public BooleanSetting(boolean enabled, boolean roleOverrideEnabled, RoleDTO role) {
		this.enabled = enabled;
		this.roleOverrideEnabled = roleOverrideEnabled;
		this.role = role;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isRoleOverrideEnabled() {
		return roleOverrideEnabled;
	}

	public RoleDTO getRole() {
		return role;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof BooleanSetting)) {
			return false;
		}
		BooleanSetting other = (BooleanSetting) obj;
		return enabled == other.enabled && roleOverrideEnabled == other.roleOverrideEnabled
				&& Objects.equals(role, other.role);
	}

	@Override
	public int hashCode() {
		return Objects.hash(enabled, roleOverrideEnabled, role);
	}

	@Override
	public String toString() {
		// E.g. "true" when overrides are off, else "false (role R may override)" with R the role's
		// text.
		return enabled + (roleOverrideEnabled ? " (role " + role + " may override)" : "");
	}
}
