/*
 * Binds GroupsModel to the full and plain access-group DTO types and adds nothing further.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.FullAccessGroupDTO;

public class AccessGroupsModel extends GroupsModel<FullAccessGroupDTO, AccessGroupDTO> {

}
