/*
 * FullScopeStructureDTO typed to ActivityGroupDTO; its constructor only hands the top node id
 * upward.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

public class FullActivityGroupDTO extends FullScopeStructureDTO<ActivityGroupDTO> {

    public FullActivityGroupDTO(int topNodeID) {
        super(topNodeID);
    }
}
