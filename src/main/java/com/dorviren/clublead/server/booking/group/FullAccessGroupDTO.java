/*
 * FullScopeStructureDTO typed to AccessGroupDTO; its constructor only hands the top node id
 * upward.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

public class FullAccessGroupDTO extends FullScopeStructureDTO<AccessGroupDTO> {

    public FullAccessGroupDTO(int topNodeID) {
        super(topNodeID);
    }
}
