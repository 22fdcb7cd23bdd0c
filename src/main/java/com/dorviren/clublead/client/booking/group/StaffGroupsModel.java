package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.server.booking.group.FullStaffGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;

/**
 * StaffGroupsModel is the model for holding the StaffGroups with their StaffGroupOverrides.
 * The StaffGroupsModel is updated when the updateDTOs() method is called in StaffGroupsController
 *
 */
public class StaffGroupsModel extends	GroupsModel<FullStaffGroupDTO, StaffGroupDTO> {

}
