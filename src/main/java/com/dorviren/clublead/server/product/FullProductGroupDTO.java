/*
 * Full scope tree of product groups, rooted at the given top node ID.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

public class FullProductGroupDTO extends FullScopeStructureDTO<ProductGroupDTO> {
	public FullProductGroupDTO(int topNodeID) {
		super(topNodeID);
	}
}
