package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.IScopeStructureLocal;
import com.dorviren.clublead.server.privilege.PrivilegeTimeRestriction;

import dk.talnotia.eclub.base.scope.Tree;

import java.util.Collection;

/**
 *
 * Access groups provide an extra layer of security to booking functionality.
 *
 */

public interface AccessGroup extends IScopeStructureLocal
{
	public AccessGroupDTO getDTO();
	public void update(AccessGroupDTO updateDTO, AccessGroupUpdateDTO scopeUpdateDTO);

	// TODO - The following derive from IScopeStructureLocal and should probably be sorted out...
	public IScopeStructureLocal getTopNode();
	/**
	 * Children are returned as access groups, so code walking the tree gets AccessGroup values
	 * from this call.
	 */
	public Collection<? extends AccessGroup> getChildNodes();

	public PrivilegeTimeRestriction getFrequencyRestriction();
	public String getName();

    public void moveUp(Tree scopeTree);
    
    public AccessGroupSimpleDTO getSimpleDTO();
}
