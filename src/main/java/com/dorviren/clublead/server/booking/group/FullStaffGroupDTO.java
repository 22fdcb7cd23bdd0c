/*
 * FullScopeStructureDTO typed to StaffGroupDTO; its constructor only hands the top node id upward.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

public class FullStaffGroupDTO extends FullScopeStructureDTO<StaffGroupDTO> {

    public FullStaffGroupDTO(int topNodeID) {
        super(topNodeID);
    }
}
