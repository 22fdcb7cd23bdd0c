/*
 * Local EJB interface for creating, finding and removing KPI groups; findByScopeAndTopNode lists
 * groups in one scope under one top node, which creation uses to detect duplicate overrides.
 */
package com.dorviren.clublead.server.kpi;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface KPIGroupEntityService
{
	public KPIGroup create(KPIGroupCreateDTO kpiGroupCreateDTO);

	public Collection<? extends KPIGroup> findTopNodes();

	public Collection<? extends KPIGroup> findByScopeAndTopNode(
			String scopeType, int scopeId, KPIGroup topNode);

	public KPIGroup findByPrimaryKey(Integer key) throws ObjectNotFoundException;

	public Collection<? extends KPIGroup> findAll();

	public void remove(KPIGroup kpiGroup);
}
