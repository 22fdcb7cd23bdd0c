/*
 * JPA entity for extract groups arranged as trees. A top node has no parent, and each child is an
 * override of that top node for a different scope. Creation runs in two steps: ejbCreate sets the
 * column values, then ejbPostCreate links the top node, rejects duplicate overrides and resolves
 * the role keys. Roles are stored only while overrideRoles is set, and top nodes always have it
 * set. Updates compare the caller's snapshot with a freshly built DTO before changing anything.
 */
package com.dorviren.clublead.server.extract;

import com.dorviren.clublead.server.base.IScopeStructureLocal;

import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.OverrideAlreadyExistsException;
import dk.talnotia.eclub.base.scope.ScopeStructureBaseEntity;
import dk.talnotia.eclub.person.Role;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleEntity;
import dk.talnotia.eclub.person.RoleUtil;
import dk.talnotia.eclub.person.exap.ExtractEntity;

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
 * Top nodes are rows with no TOP_NODE_ID. The second query lists the children of one top node
 * within a single scope and is used to detect duplicate overrides.
 */
@NamedQueries({
	@NamedQuery(name = ExtractGroupEntity.FIND_TOP_NODES, query = "SELECT OBJECT(e) FROM ExtractGroup AS e WHERE e.cmrTopNode IS NULL"),
	@NamedQuery(name = ExtractGroupEntity.FIND_BY_SCOPE_AND_TOP_NODE, query = "SELECT OBJECT(e) FROM ExtractGroup AS e WHERE e.scopeKey.scopeType = ?1 AND e.scopeKey.scopeId = ?2 AND e.cmrTopNode = ?3"),
})
@Entity(name = "ExtractGroup")
@Table(name = "EXTRACT_GROUP")
public class ExtractGroupEntity extends ScopeStructureBaseEntity implements IScopeStructureLocal, ExtractGroup
{
	// Forced to true for top nodes by both ejbCreate and update, whatever the DTO flag says.
	private boolean overrideRoles; // cmp

	private Collection<ExtractEntity> fields; // cmr

	private Collection<Role> roles; // cmr

	private Collection<ExtractGroupEntity> childNodes; // cmr
	
	@Column(name = "OVERRIDE_ROLES")
	protected boolean getCmpOverrideRoles()
	{
		return overrideRoles;
	}
	
	protected void setCmpOverrideRoles( final boolean overrideRoles)
	{
		this.overrideRoles = overrideRoles;
	}
	
    // Null for a top node. It is set only in ejbPostCreate, and update never changes it, so an
    // existing group keeps its place in the tree.
    private ExtractGroup topNode; // cmr

    @ManyToOne(fetch = FetchType.LAZY, targetEntity = ExtractGroupEntity.class)
	@JoinColumn(name = "TOP_NODE_ID")
	protected ExtractGroup getCmrTopNode()
	{
		return topNode;
	}
	
	protected void setCmrTopNode( final ExtractGroup topNode)
	{
		this.topNode = topNode;
	}

	// Inverse side of the top-node link. Each child owns the relation through its own TOP_NODE_ID
	// column.
	@OneToMany(mappedBy = "cmrTopNode", fetch = FetchType.LAZY)
	protected Collection<ExtractGroupEntity> getCmrChildNodes()
	{
		return childNodes;
	}
	
	protected void setCmrChildNodes( final Collection<ExtractGroupEntity> childNodes)
	{
		this.childNodes = childNodes;
	}

	@ManyToMany(fetch = FetchType.LAZY, targetEntity = RoleEntity.class)
	@JoinTable(name = "EXTRACT_GROUP_AND_ROLE_LINK", 
		joinColumns = {@JoinColumn(name = "EXTRACT_GROUP_ID")}, 
		inverseJoinColumns = {@JoinColumn(name = "ROLE_ID")})
	protected Collection<Role> getCmrRoles()
	{
		return roles;
	}
	
	protected void setCmrRoles( final Collection<Role> roles)
	{
		this.roles = roles;
	}

	// The extract entity's cmrGroups owns this relation, so links between fields and groups must
	// be changed from that side.
	@ManyToMany(fetch = FetchType.LAZY, mappedBy = "cmrGroups")
	protected Collection<ExtractEntity> getCmrFields()
	{
		return fields;
	}
	
	protected void setCmrFields( final Collection<ExtractEntity> fields)
	{
		this.fields = fields;
	}

	// ----------------------------------------------------------------------------------------------------------

	static final String FIND_TOP_NODES = "ExtractGroup.findTopNodes";

	static final String FIND_BY_SCOPE_AND_TOP_NODE = "ExtractGroup.findByScopeAndTopNode";

	// ----------------------------------------------------------------------------------------------------------

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType()
	{
		return IntegerSequenceType.EXTRACT_GROUP_ID;
	}

	// Sets only column values here. The relations are set in ejbPostCreate. A create DTO with no
	// top node ID makes a top node, which always overrides roles.
	public Integer ejbCreate( final ExtractGroupCreateDTO extractGroupCreateDTO)
	{
		commonCreate( extractGroupCreateDTO);
        final boolean isTopNode = extractGroupCreateDTO.getTopNodeID() == null;
        setCmpOverrideRoles( isTopNode || extractGroupCreateDTO.getOverrideRoles());
		return null;
	}

	public void ejbPostCreate( final ExtractGroupCreateDTO extractGroupCreateDTO)
	{
		commonPostCreate( extractGroupCreateDTO);

		try
		{
			if ( extractGroupCreateDTO.getTopNodeID() != null)
			{
				final ExtractGroup topNode = ExtractGroupUtil.getLocalHome().findByPrimaryKey( extractGroupCreateDTO.getTopNodeID());
				setCmrTopNode( topNode);
				// One match is tolerated. Two or more matches for this scope and top node fail the
				// create, and so does a group in the same scope as its top node.
				final Collection< ? extends ExtractGroup> extractGroups = ExtractGroupUtil.getLocalHome().findByScopeAndTopNode( getCmpScopeType(), getCmpScopeId(), topNode);
				if ( extractGroups.size() > 1 || topNode.getScope().equals( getScope()))
				{
					throw new OverrideAlreadyExistsException();
				}
			}

			// Passes the stored flag, not the DTO flag, so a top node resolves its role keys even
			// when the DTO said false.
			setRoles( getCmpOverrideRoles(), extractGroupCreateDTO.getRoleKeys());
		} catch ( final ObjectNotFoundException fx)
		{
			throw new EJBException( fx);
		}
	}


	// ----------------------------------------------------------------------------------------------------------

	@Override
	@Transient
	public ExtractGroupDTO getDTO()
	{
		final ExtractGroupDTO extractGroupDTO = new ExtractGroupDTO( getPk());

		extractGroupDTO.setScope( getScope());
		// A top node reports a null top node ID; a child reports its parent's key.
		extractGroupDTO.setTopNodeID( getCmrTopNode() == null ? null : (Integer) getCmrTopNode().getPrimaryKey_2());
		extractGroupDTO.setName( getCmpName());
		extractGroupDTO.setState( getState());
		extractGroupDTO.setOverrideRoles( getCmpOverrideRoles());
		// Role keys and roles are filled only when overriding; otherwise they are left as the DTO
		// was constructed.
		if ( getCmpOverrideRoles())
		{
			final Set<Integer> roleKeys = new HashSet<Integer>();
			final List<RoleDTO> roles = new ArrayList<RoleDTO>();
			for ( final Role role : getCmrRoles())
			{
				roleKeys.add( role.getPrimaryKey_2());
				roles.add( role.getRoleDTO());
			}
			extractGroupDTO.setRoleKeys( roleKeys);
			extractGroupDTO.setRoles( roles);
		}
		return extractGroupDTO;
	}
	
	public void update( final ExtractGroupDTO oldExtractGroupDTO, final ExtractGroupUpdateDTO extractGroupUpdateDTO)
	{
		// Optimistic check: if the caller's snapshot does not equal the current DTO, the group
		// changed after it was read, and nothing is written.
		if ( !oldExtractGroupDTO.equals( getDTO()))
		{
			throw new ConflictingChangeException();
		}

        // The top node is read from the stored link because update cannot move a group. This keeps
        // top nodes overriding roles.
        final boolean isTopNode = getCmrTopNode() == null;
		setCmpName( extractGroupUpdateDTO.getName());
        setCmpOverrideRoles( isTopNode || extractGroupUpdateDTO.getOverrideRoles());
		setRoles( getCmpOverrideRoles(), extractGroupUpdateDTO.getRoleKeys());
	}

	private static final Logger log = LoggerFactory.getLogger( ExtractGroupEntity.class);

    @Override
    @Transient
    public IScopeStructureLocal getTopNode()
    {
        return getCmrTopNode();
    }

    @Override
    @Transient
    public Collection<ExtractGroupEntity> getChildNodes()
    {
        return getCmrChildNodes();
    }

    // Replaces the whole role collection, and clears it when not overriding. Keys are looked up
    // one at a time, and the first unknown key throws EJBException before setCmrRoles runs.
    private void setRoles( final boolean overrideRoles, final Set<Integer> roleKeys)
	{
		try
		{
			if ( overrideRoles)
			{

				final Collection<Role> roles = new ArrayList<Role>();
				for ( final Integer roleKey : roleKeys)
				{
					roles.add( RoleUtil.getLocalHome().findByPrimaryKey( roleKey));
				}
				setCmrRoles( roles);
			} else
			{
				setCmrRoles( Collections.< Role> emptyList());
			}
		} catch ( final ObjectNotFoundException fx)
		{
			throw new EJBException( fx);
		}
	}
}
