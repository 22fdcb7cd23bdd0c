/*
 * Persistent KPI group node in a scoped tree, where a null top node marks a tree root and other
 * nodes override the root in one scope. ejbCreate stores base fields and the override flag, and
 * ejbPostCreate then links the top node, rejects duplicate overrides and loads roles, in that
 * order. update checks the caller's DTO against a fresh getDTO snapshot before writing, so stale
 * edits fail. Roles are stored only while overrideRoles is true, and top nodes always have it
 * true.
 */
package com.dorviren.clublead.server.kpi;

import com.dorviren.clublead.server.base.IScopeStructureLocal;

import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.OverrideAlreadyExistsException;
import dk.talnotia.eclub.base.scope.ScopeStructureBaseEntity;
import dk.talnotia.eclub.person.Role;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleEntity;
import dk.talnotia.eclub.person.RoleUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Query parameters for FIND_BY_SCOPE_AND_TOP_NODE are, in order, scope type, scope id and top node
 * entity.
 */
@NamedQueries({
		@NamedQuery
			(
				name = KPIGroupEntity.FIND_TOP_NODES,
				query = "SELECT OBJECT(k) FROM KPIGroup AS k WHERE k.cmrTopNode IS NULL"),
		@NamedQuery
			(
				name = KPIGroupEntity.FIND_BY_SCOPE_AND_TOP_NODE,
				query = "SELECT OBJECT(k) FROM KPIGroup AS k WHERE k.scopeKey.scopeType = ?1 AND k.scopeKey.scopeId = ?2 AND k.cmrTopNode = ?3"),
})
@Entity(name = "KPIGroup")
@Table(name = "KPI_GROUP")
public class KPIGroupEntity extends ScopeStructureBaseEntity
		implements IScopeStructureLocal, KPIGroup
{

	private boolean overrideRoles;

	private Collection<Role> roles;

	private Collection<KpiFieldEntity> fields;

	private Collection<KPIGroupEntity> childNodes;

	// Null for a top node; otherwise the root this group overrides.
	private KPIGroup topNode;

	static final String FIND_TOP_NODES = "KPIGroup.findTopNodes";

	static final String FIND_BY_SCOPE_AND_TOP_NODE = "KPIGroup.findByScopeAndTopNode";

	private static final Logger log = LoggerFactory
			.getLogger(KPIGroupEntity.class);

	@Column(name = "OVERRIDE_ROLES")
	protected boolean getCmpOverrideRoles()
	{
		return overrideRoles;
	}

	protected void setCmpOverrideRoles(boolean overrideRoles)
	{
		this.overrideRoles = overrideRoles;
	}

	@ManyToOne(fetch = FetchType.LAZY, targetEntity = KPIGroupEntity.class)
	@JoinColumn(name = "TOP_NODE_ID")
	protected KPIGroup getCmrTopNode()
	{
		return topNode;
	}

	protected void setCmrTopNode(KPIGroup topNode)
	{
		this.topNode = topNode;
	}

	@OneToMany(mappedBy = "cmrTopNode", fetch = FetchType.LAZY)
	protected Collection<KPIGroupEntity> getCmrChildNodes()
	{
		return childNodes;
	}

	protected void setCmrChildNodes(Collection<KPIGroupEntity> childNodes)
	{
		this.childNodes = childNodes;
	}

	@ManyToMany(fetch = FetchType.LAZY, mappedBy = "cmrGroups")
	protected Collection<KpiFieldEntity> getCmrFields()
	{
		return fields;
	}

	protected void setCmrFields(Collection<KpiFieldEntity> fields)
	{
		this.fields = fields;
	}

	@ManyToMany(fetch = FetchType.LAZY, targetEntity = RoleEntity.class)
	@JoinTable(name = "KPI_GROUP_AND_ROLE_LINK",
			joinColumns = @JoinColumn(name = "KPI_GROUP_ID"),
			inverseJoinColumns = @JoinColumn(name = "ROLE_ID"))
	protected Collection<Role> getCmrRoles()
	{
		return roles;
	}

	protected void setCmrRoles(Collection<Role> roles)
	{
		this.roles = roles;
	}

	// Runs before relationships can be set, so only simple fields are written here; a top node
	// always overrides roles because it has nothing to inherit.
	public Integer ejbCreate(KPIGroupCreateDTO dto)
	{
		commonCreate(dto);
		boolean isTopNode = dto.getTopNodeID() == null;
		setCmpOverrideRoles(isTopNode || dto.getOverrideRoles());

		return null;
	}

	public void ejbPostCreate(KPIGroupCreateDTO dto)
	{
		commonPostCreate(dto);
		try
		{
			if (dto.getTopNodeID() != null)
			{
				KPIGroup topNode = KPIGroupUtil.getLocalHome()
						.findByPrimaryKey(dto.getTopNodeID());
				setCmrTopNode(topNode);
				Collection<? extends KPIGroup> overrides = KPIGroupUtil
						.getLocalHome().findByScopeAndTopNode(
								getCmpScopeType(), getCmpScopeId(), topNode);
				// Creation is refused if the scope already holds more than one group under this
				// top node, or if this group would sit in the top node's own scope.
				if (overrides.size() > 1 || topNode.getScope().equals(getScope()))
				{
					throw new OverrideAlreadyExistsException();
				}
			}
			// Relies on getCmpOverrideRoles having been set in ejbCreate.
			setRoles(getCmpOverrideRoles(), dto.getRoleKeys());
		} catch (ObjectNotFoundException fx)
		{
			// A missing top node or role key surfaces as an unchecked EJBException.
			throw new EJBException(fx);
		}
	}

	@Transient
	@Override
	protected IntegerSequenceType getSequenceType()
	{
		return IntegerSequenceType.KPI_GROUP_ID;
	}

	@Transient
	private KPIGroupDTO getDTO()
	{
		// Role keys and roles are filled only when roles are overridden and stay null otherwise,
		// matching what KPIGroupDTO.equals then compares.
		KPIGroupDTO dto = new KPIGroupDTO(getPk());
		dto.setScope(getScope());
		dto.setTopNodeID(getCmrTopNode() == null ? null : (Integer) getCmrTopNode().getPrimaryKey_2());
		dto.setName(getCmpName());
		dto.setState(getState());
		dto.setOverrideRoles(getCmpOverrideRoles());
		if (getCmpOverrideRoles())
		{
			Set<Integer> roleKeys = new HashSet<Integer>();
			List<RoleDTO> roles = new ArrayList<RoleDTO>();
			for (Role role : getCmrRoles())
			{
				roleKeys.add(role.getPrimaryKey_2());
				roles.add(role.getRoleDTO());
			}
			dto.setRoleKeys(roleKeys);
			dto.setRoles(roles);
		}

		return dto;
	}

	@Override
	public void update(KPIGroupDTO dto, KPIGroupUpdateDTO updateDTO)
	{
		// Optimistic check: any difference between the caller's snapshot and the current state,
		// such as a name changed meanwhile, aborts with ConflictingChangeException before anything
		// is written.
		if (!dto.equals(getDTO()))
		{
			throw new ConflictingChangeException();
		}
		// A top node keeps overriding roles whatever the update asks.
		boolean isTopNode = getCmrTopNode() == null;
		setCmpName(updateDTO.getName());
		setCmpOverrideRoles(isTopNode || updateDTO.getOverrideRoles());

		setRoles(getCmpOverrideRoles(), updateDTO.getRoleKeys());
	}

	@Override
	@Transient
	public IScopeStructureLocal getTopNode()
	{
		return getCmrTopNode();
	}

	@Override
	@Transient
	public Collection<KPIGroupEntity> getChildNodes()
	{
		return getCmrChildNodes();
	}

	@Override
	@Transient
	public int getRootKey()
	{
		// A top node returns its own key; any other node returns its top node's key.
		return isTopNode() ? getPrimaryKey_3() : (Integer) getCmrTopNode()
				.getPrimaryKey_2();
	}

	// Resolves every key before replacing the relation, so an unknown key raises EJBException and
	// leaves the roles that were already set. Turning overriding off stores an empty list.
	private void setRoles(boolean overrideRoles, Set<Integer> roleKeys)
	{
		try
		{
			if (overrideRoles)
			{
				Collection<Role> roles = new ArrayList<Role>();
				for (Integer roleKey : roleKeys)
				{
					roles.add(RoleUtil.getLocalHome().findByPrimaryKey(roleKey));
				}
				setCmrRoles(roles);
			} else
			{
				setCmrRoles(Collections.<Role> emptyList());
			}
		} catch (ObjectNotFoundException fx)
		{
			throw new EJBException(fx);
		}
	}
}
