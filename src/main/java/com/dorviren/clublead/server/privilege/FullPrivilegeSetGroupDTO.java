/*
 * A FullScopeStructureDTO typed for PrivilegeSetGroupDTO nodes, built from the top node's id,
 * which is passed to the superclass.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

public class FullPrivilegeSetGroupDTO extends FullScopeStructureDTO<PrivilegeSetGroupDTO> {

    public FullPrivilegeSetGroupDTO(final int topNodeID) {
        super(topNodeID);
    }

}
