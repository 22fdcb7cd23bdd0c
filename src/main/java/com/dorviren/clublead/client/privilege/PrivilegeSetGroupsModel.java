package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.booking.group.GroupsModel;
import com.dorviren.clublead.server.privilege.FullPrivilegeSetGroupDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupDTO;

/**
 * Model holding information needed during the life cycle of a PrivilegeSetGroupsView.
 */
public class PrivilegeSetGroupsModel extends GroupsModel<FullPrivilegeSetGroupDTO, PrivilegeSetGroupDTO> {
}
