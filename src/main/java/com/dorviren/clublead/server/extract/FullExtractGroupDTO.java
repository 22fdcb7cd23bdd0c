/*
 * Binds the generic full scope-structure DTO to extract group DTOs and builds it from a top node
 * ID.
 */
package com.dorviren.clublead.server.extract;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

public class FullExtractGroupDTO extends FullScopeStructureDTO<ExtractGroupDTO> {

	public FullExtractGroupDTO ( final int topNodeID)
	{
		super( topNodeID);
	}

}
