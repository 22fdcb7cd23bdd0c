/*
 * Decides whether the caller may use an extract or extract group. Access is granted if the caller
 * holds EDIT_EXTRACT in the item's scope, if no roles are attached, or if the caller holds any
 * attached role in some scope.
 */
package com.dorviren.clublead.server.reports.exap;

import com.dorviren.clublead.server.extract.ExtractGroup;
import com.dorviren.clublead.server.extract.ExtractGroupDTO;
import com.dorviren.clublead.server.security.SecurityChecker;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.exap.ExtractDTO;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExtractSecurityUtil {

	/**
	 * Unions the roles of all of the extract's groups. Null or empty groups yield an empty set,
	 * which canUseExtract treats as open to everyone.
	 */
	public static Set<RoleDTO> getRoles(ExtractDTO extract) {
		Set<RoleDTO> roles = new HashSet<RoleDTO>();
		Collection<ExtractGroupDTO> groups = extract.getGroups();
		if (groups != null && groups.size() > 0) {
			for (ExtractGroupDTO group : groups) {
				roles.addAll(group.getRoles());
			}
		}
		return roles;
	}

	private static List<RoleDTO> getRoles(ExtractGroupDTO extractGroup) {
		return extractGroup.getRoles();
	}

	public static boolean canUseExtract(ExtractDTO extract, SecurityChecker securityChecker) {
		return canUseExtract(getRoles(extract), extract.getScope(), securityChecker);
	}

	public static boolean canUseExtractGroup(ExtractGroup group, SecurityChecker securityChecker) {
		// Only the group's own roles count here, checked against the group's scope.
		return canUseExtract(getRoles(group.getDTO()), group.getScope(), securityChecker);
	}

	public static boolean canUseExtract(Collection<RoleDTO> roles, Scope scope, SecurityChecker securityChecker) {
		// For example, an extract with no roles returns true without any role lookup.
		if (securityChecker.isCallerInScopedRole(Actions.EDIT_EXTRACT, scope) || roles.isEmpty()) {
			return true;
		}
		for (RoleDTO role : roles) {
			// The role may be held in any scope, not only the extract's scope.
			if (securityChecker.isCallerInRoleInSomeScope(role.getName())) {
				return true;
			}
		}

		return false;
	}
}
