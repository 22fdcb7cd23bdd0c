/*
 * Full-scope structure DTO for KPI groups that only passes its id to the base class.
 */
package com.dorviren.clublead.server.kpi;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

@SuppressWarnings("serial")
public class FullKPIGroupDTO extends FullScopeStructureDTO<KPIGroupDTO> {

	public FullKPIGroupDTO(int id) {
		super(id);
	}

}
