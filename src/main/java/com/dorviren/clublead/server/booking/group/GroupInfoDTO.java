/*
 * Serializable bundle of activity, colour, resource, staff and access group lists, returned by
 * GroupFacade.getAvailableGroupInfo. The constructor keeps the given list references, and each
 * getter returns that same reference.
 */
package com.dorviren.clublead.server.booking.group;

import java.io.Serializable;
import java.util.List;

public class GroupInfoDTO implements Serializable {
	private final List<ActivityGroupDTO> activityGroups;
	private final List<ColourGroupDTO> colourGroups;
	private final List<ResourceGroupDTO> resourceGroups;
	private final List<StaffGroupDTO> staffGroups;
	private final List<AccessGroupDTO> accessGroups;
	
	/**
	 * Constructor order is activity, colour, resource, staff, access, which differs from
	 * getAvailableGroupInfo's flag order of activity, colour, staff, resource, access; the generic
	 * types stop a swapped argument from compiling.
	 */
	public GroupInfoDTO( List<ActivityGroupDTO> activityGroups,
                         List<ColourGroupDTO> colourGroups,
                         List<ResourceGroupDTO> resourceGroups,
                         List<StaffGroupDTO> staffGroups,
                         List<AccessGroupDTO> accessGroups ) {
		this.activityGroups = activityGroups;
		this.colourGroups = colourGroups;
		this.resourceGroups = resourceGroups;
		this.staffGroups = staffGroups;
		this.accessGroups = accessGroups;
	}

	public List<ActivityGroupDTO> getActivityGroups() {
		return activityGroups;
	}

	public List<ColourGroupDTO> getColourGroups() {
		return colourGroups;
	}

	public List<ResourceGroupDTO> getResourceGroups() {
		return resourceGroups;
	}

	public List<StaffGroupDTO> getStaffGroups() {
		return staffGroups;
	}

	public List<AccessGroupDTO> getAccessGroups() {
		return accessGroups;
	}
	
	
}
