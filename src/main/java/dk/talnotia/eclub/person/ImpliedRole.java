/*
 * Immutable serializable role value with id, optional system id, name, scope selection, role type
 * and config type; identity is defined by id and scope selection alone.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.IBasicRole;
import dk.talnotia.eclub.base.RoleConfigType;
import dk.talnotia.eclub.base.RoleType;
import dk.talnotia.eclub.base.scope.ScopeSelection;

import java.io.Serializable;

/**
 * Value object representing an implied role. 
 */
public class ImpliedRole implements Serializable, IBasicRole {

    private final int id;
    private final String name;
    private final ScopeSelection scopeSelection;
    private final Integer systemId;
    private final RoleType type;
    private final RoleConfigType configType;
    
	public ImpliedRole(int id, Integer systemId, String name, ScopeSelection scopeSelection, RoleType type, RoleConfigType configType) {
		this.id = id;
		this.systemId = systemId;
		this.name = name;
		this.scopeSelection = scopeSelection;
		this.type = type;
		this.configType = configType;
	}
	
	/**
	 * Hash mixes id and scope selection with the 31 multiplier; for id 5 and a null scope it gives
	 * 31 * (31 * 1 + 5) + 0 = 1116.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + id;
		result = prime * result + ((scopeSelection == null) ? 0 : scopeSelection.hashCode());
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
		// Requires the exact same class, so a subclass instance never equals an ImpliedRole; name,
		// system id, type and config type are ignored, so two roles with the same id and scope but
		// different names are equal.
		if (getClass() != obj.getClass()) {
			return false;
		}
		
		ImpliedRole other = (ImpliedRole) obj;
		if (id != other.id) {
			return false;
		}
		if (scopeSelection == null) {
			if (other.scopeSelection != null) {
				return false;
			}
		} else if (!scopeSelection.equals(other.scopeSelection)) {
			return false;
		}
		return true;
	}

	public int getId() {
		return id;
	}

	/**
	 * Returns the id boxed as the key.
	 */
	public Integer getKey() {
		return id;
	}

	public String getName() {
		return name;
	}

	public ScopeSelection getScopeSelection() {
		return scopeSelection;
	}

	public Integer getSystemId() {
		return systemId;
	}

	public RoleType getType() {
		return type;
	}

	public RoleConfigType getConfigType() {
		return configType;
	}

	@Override
	public String toString() {
		return "[ImpliedRole: id=" + id + " roleName=" + name + " scopeSelection=" + scopeSelection + "]";
	}
	
}
