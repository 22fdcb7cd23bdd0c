/*
 * Maps one privilege set group tree node as a JPA entity with a role id column and a parent link.
 * Nodes are created in two steps: ejbCreate sets the scope fields and the encoded role id before
 * persist, and ejbPostCreate links the node to its top node after persist and checks the override
 * rules. getDTO and update translate between the stored role id and the override flag plus role
 * key held by the DTOs. getFullDTO always loads the whole tree from its root.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.base.IScopeStructureLocal;

import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.OverrideAlreadyExistsException;
import dk.talnotia.eclub.base.scope.ScopeStructureBaseEntity;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A node of a privilege set group tree (PRIVILEGE_SET_GROUPS). ROLE_ID tells whether the node
 * overrides the role of the node above: null is no override, UNDEFINED_INT an override without a
 * role, any other value an override with that role (as PrivilegeSetGroupDAO reads it).
 */
@NamedQueries({
	// Top nodes are the ones with no parent, so this finds a root by name within a scope.
	@NamedQuery(name = PrivilegeSetGroupEntity.FIND_TOP_NODE_BY_SCOPE_AND_NAME, query = "SELECT OBJECT(g) FROM PrivilegeSetGroup AS g WHERE g.scopeKey.scopeType = ?1 AND g.scopeKey.scopeId = ?2 AND g.cmpName = ?3 AND g.cmrTopNode IS NULL"),
	@NamedQuery(name = PrivilegeSetGroupEntity.FIND_BY_SCOPE_AND_TOP_NODE, query = "SELECT OBJECT(g) FROM PrivilegeSetGroup AS g WHERE g.scopeKey.scopeType = ?1 AND g.scopeKey.scopeId = ?2 AND g.cmrTopNode = ?3"),
	@NamedQuery(name = PrivilegeSetGroupEntity.FIND_BY_ROLE, query = "SELECT OBJECT(g) FROM PrivilegeSetGroup AS g WHERE g.cmpRoleId = ?1"),
})
@Entity(name = "PrivilegeSetGroup")
@Table(name = "PRIVILEGE_SET_GROUPS")
public class PrivilegeSetGroupEntity extends ScopeStructureBaseEntity implements IScopeStructureLocal, PrivilegeSetGroup
{
	static final String FIND_TOP_NODE_BY_SCOPE_AND_NAME = "PrivilegeSetGroup.findTopNodeByScopeAndName";

	static final String FIND_BY_SCOPE_AND_TOP_NODE = "PrivilegeSetGroup.findByScopeAndTopNode";

	static final String FIND_BY_ROLE = "PrivilegeSetGroup.findByRole";

	private Integer roleId; // cmp

	// TOP_NODE_ID on this row owns the parent link. childNodes is the inverse side mapped by it,
	// so only setCmrTopNode changes the stored tree.
	private PrivilegeSetGroup topNode; // cmr

	private Collection<PrivilegeSetGroupEntity> childNodes; // cmr

	@Column(name = "ROLE_ID")
	protected Integer getCmpRoleId()
	{
		return roleId;
	}

	protected void setCmpRoleId(final Integer roleId)
	{
		this.roleId = roleId;
	}

	@ManyToOne(fetch = FetchType.LAZY, targetEntity = PrivilegeSetGroupEntity.class)
	@JoinColumn(name = "TOP_NODE_ID")
	protected PrivilegeSetGroup getCmrTopNode()
	{
		return topNode;
	}

	protected void setCmrTopNode(final PrivilegeSetGroup topNode)
	{
		this.topNode = topNode;
	}

	@OneToMany(mappedBy = "cmrTopNode", fetch = FetchType.LAZY)
	protected Collection<PrivilegeSetGroupEntity> getCmrChildNodes()
	{
		return childNodes;
	}

	protected void setCmrChildNodes(final Collection<PrivilegeSetGroupEntity> childNodes)
	{
		this.childNodes = childNodes;
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType()
	{
		// Ids for new nodes are drawn from the privilege set group sequence.
		return IntegerSequenceType.PRIVILEGE_SET_GROUP_ID;
	}

	public Integer ejbCreate(final PrivilegeSetGroupCreateDTO dto)
	{
		commonCreate(dto);
		// For example, overrideRoleKey false with role 7 stores null, true with null stores
		// UNDEFINED_INT, and true with 7 stores 7.
		setCmpRoleId(toRoleId(dto.getOverrideRoleKey(), dto.getRoleKey()));
		return null;
	}

	/** Links the override to its top node; a second override in the scope, or one in the top node's own scope, is refused. */
	public void ejbPostCreate(final PrivilegeSetGroupCreateDTO dto)
	{
		commonPostCreate(dto);
		if (dto.getTopNodeID() != null)
		{
			try
			{
				final PrivilegeSetGroup top = PrivilegeSetGroupUtil.getLocalHome().findByPrimaryKey(dto.getTopNodeID());
				setCmrTopNode(top);
				// The service persists this node before calling here, so the query counts the new
				// node itself, and a size above 1 means the scope already holds an override of
				// this top node.
				final Collection<? extends PrivilegeSetGroup> overrides = PrivilegeSetGroupUtil.getLocalHome()
						.findByScopeAndTopNode(getCmpScopeType(), getCmpScopeId(), top);
				if (overrides.size() > 1 || top.getScope().equals(getScope()))
				{
					throw new OverrideAlreadyExistsException();
				}
			}
			catch (final ObjectNotFoundException fx)
			{
				// A top node id that matches no row is rethrown as an unchecked EJBException.
				throw new EJBException(fx);
			}
		}
	}

	@Override
	@Transient
	public PrivilegeSetGroupDTO getDTO()
	{
		final PrivilegeSetGroupDTO dto = new PrivilegeSetGroupDTO(getPk());
		dto.setScope(getScope());
		dto.setTopNodeID(getCmrTopNode() == null ? null : getCmrTopNode().getPrimaryKey());
		dto.setName(getName());
		dto.setState(getState());
		// The flag is true for UNDEFINED_INT as well, while getRoleKey returns null for it. An
		// override without a role therefore reads back as (true, null), which toRoleId maps back
		// to UNDEFINED_INT.
		dto.setOverrideRoleKey(getCmpRoleId() != null);
		dto.setRoleKey(getRoleKey());
		return dto;
	}

	@Override
	@Transient
	public FullPrivilegeSetGroupDTO getFullDTO()
	{
		// Whichever node it is called on, the full DTO is built from the root: the top node's key,
		// or this node's own key when it has no parent.
		final Integer rootKey = getCmrTopNode() == null ? getPk() : getCmrTopNode().getPrimaryKey();
		return new PrivilegeSetGroupDAO().getFullPrivilegeSetGroup(rootKey);
	}

	/** Refuses the change when the caller's view of the group is no longer its current state. */
	@Override
	public void update(final PrivilegeSetGroupDTO dto, final PrivilegeSetGroupUpdateDTO updateDTO)
	{
		// The check relies on the DTO's equals against a freshly built DTO, so any field getDTO
		// fills in, including scope, top node and state, must still match.
		if (!dto.equals(getDTO()))
		{
			throw new ConflictingChangeException();
		}
		// Only the name and role id change; the scope, the top node and the state stay as they
		// were.
		setCmpName(updateDTO.getName());
		setCmpRoleId(toRoleId(updateDTO.getOverrideRoleKey(), updateDTO.getRoleKey()));
	}

	@Override
	@Transient
	public IScopeStructureLocal getTopNode()
	{
		return getCmrTopNode();
	}

	@Override
	@Transient
	public Collection<PrivilegeSetGroup> getChildNodes()
	{
		// Children are copied into a new list, so changes the caller makes do not reach the
		// managed collection. A null collection is returned as null.
		return getCmrChildNodes() == null ? null : new ArrayList<PrivilegeSetGroup>(getCmrChildNodes());
	}

	@Override
	@Transient
	public Integer getRoleKey()
	{
		// For example, a stored null gives null, UNDEFINED_INT gives null, and 7 gives 7.
		return getCmpRoleId() == null || IScopeStructureDTO.UNDEFINED_INT.equals(getCmpRoleId()) ? null : getCmpRoleId();
	}

	private static Integer toRoleId(final boolean overrideRoleKey, final Integer roleKey)
	{
		if (!overrideRoleKey)
		{
			return null;
		}
		return roleKey == null ? IScopeStructureDTO.UNDEFINED_INT : roleKey;
	}
}
