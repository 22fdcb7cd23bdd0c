/*
 * Carries a role as a serializable value whose only mutable parts are the name and the
 * implied-role set. Before adding, addImpliedRole guards the set against cycles by walking the
 * implied roles read so far, recursively through includes. Ordering uses the name alone, ignoring
 * case, while equality uses key, type and name.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.IBasicRole;
import dk.talnotia.eclub.base.RoleConfigType;
import dk.talnotia.eclub.base.RoleCycleException;
import dk.talnotia.eclub.base.RoleType;
import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;
import java.util.Objects;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * A role as the client and the facades see it: a single action, or a composite role made of
 * implied roles, each granted within a scope selection. A composite role may require its editor
 * to hold a master role. Roles with a system id are the system's own; custom roles have none.
 */
public class RoleDTO implements Serializable, IBasicRole, Comparable<RoleDTO> {

	private static final long serialVersionUID = 1L;

	/**
	 * Null for a role not yet stored; the cycle check then cannot run.
	 */
	private final Integer key;

	private String name;

	private final RoleType type;

	/**
	 * Null for roles that are not composite or were read without their implied roles.
	 */
	private SortedSet<ImpliedRoleDTO> impliedRoles;

	private final Integer requiredMasterRoleId;

	private final String requiredMasterRoleName;

	private final Scope scope;

	private final RoleConfigType configType;

	private final boolean blocked;

	private final String description;

	private final Integer systemId;

	private final String documentationUrl;

	/**
	 * Short form: no implied roles, master role, scope, description or documentation link, and not
	 * blocked.
	 */
	public RoleDTO(final Integer key, final String name, final RoleType type, final RoleConfigType configType,
			final Integer systemId) {
		this(key, name, type, null, null, null, null, configType, false, null, systemId, null);
	}

	/**
	 * Same as the full form, with no documentation link.
	 */
	public RoleDTO(final Integer key, final String name, final RoleType type, final SortedSet<ImpliedRoleDTO> impliedRoles,
			final Integer requiredMasterRoleId, final String requiredMasterRoleName, final Scope scope,
			final RoleConfigType configType, final boolean blocked, final String description, final Integer systemId) {
		this(key, name, type, impliedRoles, requiredMasterRoleId, requiredMasterRoleName, scope, configType, blocked,
				description, systemId, null);
	}

	public RoleDTO(final Integer key, final String name, final RoleType type, final SortedSet<ImpliedRoleDTO> impliedRoles,
			final Integer requiredMasterRoleId, final String requiredMasterRoleName, final Scope scope,
			final RoleConfigType configType, final boolean blocked, final String description, final Integer systemId,
			final String documentationUrl) {
		this.key = key;
		this.name = name;
		this.type = type;
		this.impliedRoles = impliedRoles;
		this.requiredMasterRoleId = requiredMasterRoleId;
		this.requiredMasterRoleName = requiredMasterRoleName;
		this.scope = scope;
		this.configType = configType;
		this.blocked = blocked;
		this.description = description;
		this.systemId = systemId;
		this.documentationUrl = documentationUrl;
	}

	public Integer getKey() {
		return key;
	}

	/**
	 * @return the key as a typed role key, null for a role not yet stored
	 */
	public RoleKey getRoleKey() {
		return key == null ? null : RoleKey.from(key);
	}

	public String getName() {
		return name;
	}

	/**
	 * Replaces the name, e.g. by the translated display name before sorting.
	 */
	public void setName(final String name) {
		// Changing the name also changes equality, hash code and sort order.
		this.name = name;
	}

	public RoleType getType() {
		return type;
	}

	public SortedSet<ImpliedRoleDTO> getImpliedRoles() {
		return impliedRoles;
	}

	/**
	 * Adds an implied role, starting the set if the role had none.
	 *
	 * @throws RoleCycleException when the added role is this role or (as far as its implied roles
	 *             were read) includes it
	 */
	public void addImpliedRole(final ImpliedRoleDTO impliedRole) throws RoleCycleException {
		final RoleDTO implied = impliedRole.getRole();
		// The check is skipped when this role has no key or the implied entry holds no role.
		if (key != null && implied != null) {
			if (key.equals(implied.getKey())) {
				// Adding a role to itself; there is no second role name to report.
				throw new RoleCycleException(name, null);
			}
			// For example, when role 7 is added to role 5, where 7 implies 9 and 9 implies 5,
			// includes(5) on 7 finds 5 under 9, and the exception names role 7.
			if (implied.includes(key)) {
				throw new RoleCycleException(name, implied.getName());
			}
		}
		if (impliedRoles == null) {
			// Created on the first add; the TreeSet keeps entries in ImpliedRoleDTO's natural
			// order and drops entries that compare equal.
			impliedRoles = new TreeSet<>();
		}
		impliedRoles.add(impliedRole);
	}

	/**
	 * Searches depth first over the implied roles read so far; an entry without a role is passed
	 * over.
	 */
	private boolean includes(final Integer roleKey) {
		if (impliedRoles != null) {
			for (final ImpliedRoleDTO impliedRole : impliedRoles) {
				final RoleDTO implied = impliedRole.getRole();
				if (implied != null && (roleKey.equals(implied.getKey()) || implied.includes(roleKey))) {
					return true;
				}
			}
		}
		return false;
	}

	public Integer getRequiredMasterRoleId() {
		return requiredMasterRoleId;
	}

	public String getRequiredMasterRoleName() {
		return requiredMasterRoleName;
	}

	public Scope getScope() {
		return scope;
	}

	public RoleConfigType getConfigType() {
		return configType;
	}

	public boolean isBlocked() {
		return blocked;
	}

	public String getDescription() {
		return description;
	}

	public Integer getSystemId() {
		return systemId;
	}

	/**
	 * @return the link to the role's documentation, or null
	 */
	public String getDocumentationUrl() {
		return documentationUrl;
	}

	/**
	 * Orders by name, ignoring case; a missing name sorts first.
	 */
	@Override
	public int compareTo(final RoleDTO o) {
		// A null name counts as empty, so it sorts before any other name; "admin" and "Admin"
		// compare equal.
		final String own = name == null ? "" : name;
		final String other = o.name == null ? "" : o.name;
		return own.compareToIgnoreCase(other);
	}

	/**
	 * Two roles are equal when key, type and name are.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RoleDTO)) {
			return false;
		}
		final RoleDTO other = (RoleDTO) obj;
		// The type is compared by identity.
		return Objects.equals(key, other.key) && type == other.type && Objects.equals(name, other.name);
	}

	@Override
	public int hashCode() {
		// Hashes only the key and name, which equal objects always share.
		return Objects.hash(key, name);
	}

	@Override
	public String toString() {
		return "[RoleDTO: key=" + key + " name=" + name + " type=" + type + "]";
	}
}
