/*
 * Binds GroupsModel to the full and plain activity-group DTO types and adds no members.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.FullActivityGroupDTO;

public class ActivityGroupsModel extends GroupsModel<FullActivityGroupDTO, ActivityGroupDTO> {
}
