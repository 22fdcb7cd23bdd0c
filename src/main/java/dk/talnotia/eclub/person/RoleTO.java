/*
 * Immutable, serializable carrier of a role's key, name, type, configuration type, system id and
 * required master role, filled either value by value or copied from a RoleDTO. All fields are
 * final and set once in a constructor; the getters return them unchanged, and any Integer or
 * String value may be null as passed in.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.IBasicRole;
import dk.talnotia.eclub.base.RoleConfigType;
import dk.talnotia.eclub.base.RoleType;

import java.io.Serializable;

/**
 * The short form of a role that an employee's role assignment carries: key, name, kind, system id
 * and the master role an editor must hold.
 */
public class RoleTO implements Serializable, IBasicRole {

	private static final long serialVersionUID = 1L;

	private final Integer key;

	private final String name;

	private final RoleType type;

	private final RoleConfigType configType;

	private final Integer systemId;

	private final Integer masterRoleId;

	private final String masterRoleName;

	public RoleTO(final Integer key, final String name, final RoleType type, final RoleConfigType configType,
			final Integer systemId, final Integer masterRoleId, final String masterRoleName) {
		this.key = key;
		this.name = name;
		this.type = type;
		this.configType = configType;
		this.systemId = systemId;
		this.masterRoleId = masterRoleId;
		this.masterRoleName = masterRoleName;
	}

	/**
	 * Maps the DTO's required master role id and name onto masterRoleId and masterRoleName; the
	 * other values keep their names.
	 */
	public RoleTO(final RoleDTO role) {
		this(role.getKey(), role.getName(), role.getType(), role.getConfigType(), role.getSystemId(),
				role.getRequiredMasterRoleId(), role.getRequiredMasterRoleName());
	}

	public Integer getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	public RoleType getType() {
		return type;
	}

	public RoleConfigType getConfigType() {
		return configType;
	}

	public Integer getSystemId() {
		return systemId;
	}

	public Integer getMasterRoleId() {
		return masterRoleId;
	}

	/**
	 * @return the name of the role an editor of this role must hold, or null
	 */
	public String getMasterRoleName() {
		return masterRoleName;
	}

	@Override
	public String toString() {
		// Leaves out config type, system id and master role, so two instances differing only in
		// those print alike.
		return "[RoleTO: key=" + key + " name=" + name + " type=" + type + "]";
	}
}
