/*
 * Local view of a KPI group node in a scoped tree: it can be updated from a DTO pair, navigates to
 * its top node and children, gives its root key and can be moved within a Tree.
 */
package com.dorviren.clublead.server.kpi;

import com.dorviren.clublead.server.base.IScopeStructureLocal;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.base.scope.Tree;

import java.util.Collection;

public interface KPIGroup extends KeyedEntity<Integer>, IScopeStructureLocal, Scoped
{
	public void update(KPIGroupDTO kpiGroupDTO, KPIGroupUpdateDTO kpiGroupUpdateDTO);
	
	@Override
	public IScopeStructureLocal getTopNode();

	public Collection<? extends KPIGroup> getChildNodes();

	public int getRootKey();
	
	public void moveUp(Tree tree);
}
