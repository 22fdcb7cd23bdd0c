/*
 * Declares what a product group entity offers: it is keyed by an Integer, sits in a scope
 * structure and carries a last-modified timestamp. It exposes its parent, child, colour and
 * dimension groups, converts itself to a plain or full DTO, and applies changes from an update
 * DTO.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.base.IScopeStructureLocal;
import com.dorviren.clublead.server.booking.group.ColourGroup;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.base.scope.Tree;

import java.util.Collection;

public interface ProductGroup extends KeyedEntity<Integer>, IScopeStructureLocal, Scoped, LastModifiedTimestamped
{			
	public ProductGroupDTO getDTO();		
	public void update(ProductGroupUpdateDTO updateDTO);	
	
	public Collection<? extends ProductGroup> getChildProductGroups();
	public ProductGroup getParentProductGroup();	
	public ColourGroup getColourGroup();
	@Override
	public IScopeStructureLocal getTopNode();
	public Collection<? extends ProductGroup> getChildNodes();
	public int getRootKey();
	public FullProductGroupDTO getFullDTO();
	public String getExternalId();
	
	public void setExternalId(String id);
	public String getName();
	public String getDescription();
	public void moveUp(Tree tree);
	public ProductGroup getDimensionProductGroup();
	public boolean isInstallmentPlanEnabled();
	
	public ProductGroupKey getProductGroupKey();	
	
}
