/*
 * GroupsModel typed for resource groups, with no fields or behaviour of its own.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.server.booking.group.FullResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;

public class ResourceGroupsModel extends GroupsModel<FullResourceGroupDTO, ResourceGroupDTO> {
}
