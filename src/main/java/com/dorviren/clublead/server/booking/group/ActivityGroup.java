package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.IScopeStructureLocal;
import com.dorviren.clublead.server.booking.activity.ActivityGroupKey;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.base.scope.Tree;

import java.util.Collection;

/**
 * TODO - Get rid of passing non-entity DTOs to entities.
 *
 */
public interface ActivityGroup extends IScopeStructureLocal, Scoped, KeyedEntity<Integer>, LastModifiedTimestamped
{
	public void update(ActivityGroupDTO updateDTO, ActivityGroupUpdateDTO scopeUpdateDTO);

	// TODO - The following derives from IScopeStructureLocal and probably needs to be sorted out...
	public IScopeStructureLocal getTopNode();
	/**
	 * Children are returned as activity groups, so code walking the tree gets ActivityGroup values
	 * from this call.
	 */
	public Collection<? extends ActivityGroup> getChildNodes();

	public boolean isShowupByQRCode();
	/**
	 * This returns a boxed Boolean, unlike isShowupByQRCode. It can be null, so check before
	 * unboxing.
	 */
	public Boolean isIndicateNewMembers();

	public String getName();
    public void moveUp(Tree scopeTree);
    public ActivityGroupKey getParentGroupKey();
    public ActivityGroup getParentGroup();
    
	public String getDescription();
}
