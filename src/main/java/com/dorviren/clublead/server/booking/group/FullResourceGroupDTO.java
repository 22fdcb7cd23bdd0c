/*
 * FullScopeStructureDTO typed to ResourceGroupDTO; its constructor only hands the top node id
 * upward.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

public class FullResourceGroupDTO extends FullScopeStructureDTO<ResourceGroupDTO> {

    public FullResourceGroupDTO(int topNodeID) {
        super(topNodeID);
    }
}
