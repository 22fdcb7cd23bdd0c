/*
 * FullScopeStructureDTO typed to ColourGroupDTO; its constructor only hands the top node id
 * upward.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

public class FullColourGroupDTO extends FullScopeStructureDTO<ColourGroupDTO> {

    public FullColourGroupDTO(int topNodeID) {
        super(topNodeID);
    }
}
