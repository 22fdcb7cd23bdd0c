/*
 * Local EJB contract that links roles to a selectable role group given by a purpose id and lists
 * the linked role ids; linking and unlinking take the role as a RoleDTO.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.person.RoleDTO;

import java.util.Collection;

import javax.ejb.Local;

/**
 * The roles linked to a selectable role group, a group identified by its purpose id.
 */
@Local
public interface SelectableRoleGroupService
{
	void linkRoleToSelectableRoleGroup(Integer groupPurposeId, RoleDTO roleDTO);

	void unlinkRoleFromSelectableRoleGroup(Integer groupPurposeId, RoleDTO roleDTO);

	/**
	 * @return the ids of the roles linked to the group
	 */
	Collection<Integer> getRolesFromSelectableRoleGroup(Integer groupPurposeId);
}
