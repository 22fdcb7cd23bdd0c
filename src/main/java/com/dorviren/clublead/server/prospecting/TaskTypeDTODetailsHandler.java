/*
 * Declares the lookups that resolve a TaskType entity's related details: booking search
 * specifications in full and simple form, staff groups and allowed staff members. It also resolves
 * role records from a list of role names.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecificationDTO;
import com.dorviren.clublead.server.booking.search.SimpleBookingSearchSpecificationDTO;
import com.dorviren.clublead.server.core.entities.TaskType;

import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.util.List;

public interface TaskTypeDTODetailsHandler
{
	BookingSearchSpecificationDTO getBookingSearchSpecification(TaskType taskType);
	SimpleBookingSearchSpecificationDTO getSimpleBookingSearchSpecification(TaskType taskType);
	
	List<StaffGroupDTO> getStaffGroups(TaskType taskType);
	
	List<RoleDTO> getRoles(List<String> roleNames);

	List<SimplePersonDTO> getAllowedStaffMembers(TaskType taskType);
}
