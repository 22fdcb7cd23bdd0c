/*
 * Serves privilege set groups to staff clients. Reads load the group trees for a scope through
 * PrivilegeSetGroupDAO and fill in each node's role name. Writes change one group entity and flush
 * it. They then tell every client to flush its PRIVILEGE_SET_GROUPS cache and return the rebuilt
 * full list, drafts included, so the caller sees the state it just produced. Missing entities and
 * unknown role keys are rethrown as EJBException.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.person.Role;
import dk.talnotia.eclub.person.RoleEntityService;
import dk.talnotia.eclub.util.control.server.ClientCacheType;
import dk.talnotia.eclub.util.control.server.ServerControlUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed({"STAFF", "SYSTEM"})
public class PrivilegeSetGroupFacadeBean extends FacadeBeanBase implements PrivilegeSetGroupFacade
{
	private static final Logger log = LoggerFactory.getLogger(PrivilegeSetGroupFacadeBean.class);

	@EJB private RoleEntityService roleEntityService;
	@EJB private PrivilegeSetGroupEntityService privilegeSetGroupEntityService;
	@PersistenceContext(unitName = "clublead_persistence_ctx") private EntityManager em;

	@Override
	@FlushControl
	public List<FullPrivilegeSetGroupDTO> getFullPrivilegeSetGroups(Scope scope)
	{
		// The full view passes includeDraft as true, unlike getPrivilegeSetGroups.
		return getFullInternal(scope, true);
	}

	private List<FullPrivilegeSetGroupDTO> getFullInternal(Scope scope, boolean includeDraft)
	{
		try
		{
			List<FullPrivilegeSetGroupDTO> fullGroups = new PrivilegeSetGroupDAO().getFullPrivilegeSetGroups(scope, includeDraft);

			for (FullPrivilegeSetGroupDTO fullGroup : fullGroups)
			{
				// Every node of each tree gets its role name, override nodes as well as the top
				// node, not just the one that applies to the scope.
				Collection<PrivilegeSetGroupDTO> groups = fullGroup.getAllNodes().values();
				for (PrivilegeSetGroupDTO group : groups)
				{
					// Nodes without a role key keep an unset role name.
					if (group.getRoleKey() != null)
					{
						// A role key with no matching Role throws ObjectNotFoundException and
						// aborts the whole read instead of skipping that node.
						Role role = roleEntityService.findByPrimaryKey(group.getRoleKey());
						group.setRoleName(role.getRoleName());
					}
				}
			}

			return fullGroups;
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}
	}

	@Override
	@FlushControl
	public List<PrivilegeSetGroupDTO> getPrivilegeSetGroups(Scope scope)
	{
		List<PrivilegeSetGroupDTO> groups = new ArrayList<PrivilegeSetGroupDTO>();

		// Drafts are left out, and each tree is reduced to the single node that getResolvedNode
		// picks for the scope. A tree with no node for the scope adds nothing, so the result can
		// be shorter than the number of trees.
		List<FullPrivilegeSetGroupDTO> fullGroups = getFullInternal(scope, false);
		for (FullPrivilegeSetGroupDTO fullGroup : fullGroups)
		{
			PrivilegeSetGroupDTO resolved = fullGroup.getResolvedNode(scope);
			if (resolved != null)
			{
				groups.add(resolved);
			}
		}

		return groups;
	}

	@Override
	public int createPrivilegeSetGroup(PrivilegeSetGroupCreateDTO privilegeSetGroupCreateDTO)
	{
		PrivilegeSetGroup privilegeSetGroup = privilegeSetGroupEntityService.create(privilegeSetGroupCreateDTO);

		// Tells all clients to drop their cached groups so the new one shows up. Unlike the other
		// writes, only the new key is returned.
		ServerControlUtil.sendFlushToAll(ClientCacheType.PRIVILEGE_SET_GROUPS, null);

		return privilegeSetGroup.getPrimaryKey();
	}

	@Override
	public List<FullPrivilegeSetGroupDTO> inactivatePrivilegeSetGroup(int privilegeSetGroupKey, Scope scope)
	{
		// Inactivate, reactivate and delete share setPrivilegeSetGroupState and differ only in the
		// target state. Deleting here marks the group DELETED and keeps it.
		setPrivilegeSetGroupState(privilegeSetGroupKey, DefinitionState.INACTIVE);
		return getFullPrivilegeSetGroups(scope);
	}

	@Override
	public List<FullPrivilegeSetGroupDTO> reactivatePrivilegeSetGroup(int privilegeSetGroupKey, Scope scope)
	{
		setPrivilegeSetGroupState(privilegeSetGroupKey, DefinitionState.ACTIVE);
		return getFullPrivilegeSetGroups(scope);
	}

	@Override
	public List<FullPrivilegeSetGroupDTO> deletePrivilegeSetGroup(int privilegeSetGroupKey, Scope scope)
	{
		setPrivilegeSetGroupState(privilegeSetGroupKey, DefinitionState.DELETED);
		return getFullPrivilegeSetGroups(scope);
	}

	private void setPrivilegeSetGroupState(int groupKey, DefinitionState state)
	{
		try
		{
			PrivilegeSetGroup group = privilegeSetGroupEntityService.findByPrimaryKey(groupKey);
			// A group whose getTopNode is non-null hangs under another node and is rejected, so a
			// state can only be set on a top node.
			if (group.getTopNode() != null)
				throw new EJBException("State must be set via the top node!");

			group.setState(state);
			// The flush writes the change before clients are told to reload and before the caller
			// re-reads the list.
			em.flush();
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}

		// Reached only when the state change succeeded; any exception above skips the broadcast.
		ServerControlUtil.sendFlushToAll(ClientCacheType.PRIVILEGE_SET_GROUPS, null);
	}

	@Override
	public List<FullPrivilegeSetGroupDTO> updatePrivilegeSetGroup(PrivilegeSetGroupDTO oldPrivilegeSetGroupDTO, PrivilegeSetGroupUpdateDTO privilegeSetGroupUpdateDTO, Scope scope)
	{
		try
		{
			privilegeSetGroupEntityService.findByPrimaryKey(oldPrivilegeSetGroupDTO.getKey()).update(oldPrivilegeSetGroupDTO, privilegeSetGroupUpdateDTO);
			em.flush();
		}
		catch (ObjectNotFoundException fx)
		{
			throw new EJBException(fx);
		}

		ServerControlUtil.sendFlushToAll(ClientCacheType.PRIVILEGE_SET_GROUPS, null);

		return getFullPrivilegeSetGroups(scope);
	}

	@Override
	public List<FullPrivilegeSetGroupDTO> deletePrivilegeSetGroupOverride(int privilegeSetGroupKey, Scope scope)
	{
		try
		{
			PrivilegeSetGroup groupEntity = privilegeSetGroupEntityService.findByPrimaryKey(privilegeSetGroupKey);
			// Unlike deletePrivilegeSetGroup, this removes the entity itself rather than changing
			// its state.
			privilegeSetGroupEntityService.remove(groupEntity);
			em.flush();
		}
		catch (ObjectNotFoundException fx)
		{
			throw new EJBException(fx);
		}

		ServerControlUtil.sendFlushToAll(ClientCacheType.PRIVILEGE_SET_GROUPS, null);

		return getFullPrivilegeSetGroups(scope);
	}

	@Override
	public List<FullPrivilegeSetGroupDTO> movePrivilegeSetGroupUp(int groupKey, Tree tree, Scope scope)
	{
		try
		{
			// The ordering rules for moving a node up within the given tree live in the entity's
			// moveUp.
			privilegeSetGroupEntityService.findByPrimaryKey(groupKey).moveUp(tree);
			em.flush();
		}
		catch (ObjectNotFoundException fx)
		{
			throw new EJBException(fx);
		}

		ServerControlUtil.sendFlushToAll(ClientCacheType.PRIVILEGE_SET_GROUPS, null);

		return getFullPrivilegeSetGroups(scope);
	}
}
