/*
 * Keeps role links as JPA entities keyed by group purpose id and role key. Linking and unlinking
 * look the row up by that composite key first, so a repeated link adds no duplicate and unlinking
 * a missing link does nothing.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.server.core.entities.SelectableRoleGroup;
import com.dorviren.clublead.server.core.entities.SelectableRoleGroupPK;
import dk.talnotia.eclub.person.RoleDTO;

import java.util.Collection;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The links between selectable role groups and roles, one SELECTABLE_ROLE_GROUPS row per link.
 */
@Stateless
public class SelectableRoleGroupServiceBean implements SelectableRoleGroupService
{
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public void linkRoleToSelectableRoleGroup(Integer groupPurposeId, RoleDTO roleDTO)
	{
		SelectableRoleGroup link = new SelectableRoleGroup(groupPurposeId, roleDTO.getKey());
		// No flush follows, so the insert reaches the database when the persistence context next
		// flushes, at the latest at commit.
		if (em.find(SelectableRoleGroup.class, link.getPK()) == null)
		{
			em.persist(link);
		}
	}

	@Override
	public void unlinkRoleFromSelectableRoleGroup(Integer groupPurposeId, RoleDTO roleDTO)
	{
		SelectableRoleGroup link = em.find(SelectableRoleGroup.class, new SelectableRoleGroupPK(groupPurposeId, roleDTO.getKey()));
		if (link != null)
		{
			em.remove(link);
		}
	}

	@Override
	public Collection<Integer> getRolesFromSelectableRoleGroup(Integer groupPurposeId)
	{
		return em.createNamedQuery(SelectableRoleGroup.QUERY_GET_ROLES_BY_GROUP_PURPOSE, Integer.class)
				.setParameter("groupPurposeId", groupPurposeId)
				.getResultList();
	}
}
