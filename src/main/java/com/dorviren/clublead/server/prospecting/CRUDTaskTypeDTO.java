/*
 * Bundles a task type with the roles that may view or manage it, the unassigned roles, staff
 * groups and a booking search specification. Identity depends only on the task type id: equals and
 * hashCode use that id alone, so two instances with different role lists are equal.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecificationDTO;
import com.dorviren.clublead.server.core.entities.TaskType;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.RoleDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CRUDTaskTypeDTO implements Serializable {
	private TaskType taskType;
	/**
	 * The three role lists start empty, while staffGroups and the booking search specification
	 * start null until set; every setter also accepts null.
	 */
	private List<RoleDTO> viewRoles = new ArrayList<>();
	private List<RoleDTO> managerRoles = new ArrayList<>();
	private List<RoleDTO> unassignedRoles = new ArrayList<>();
	private List<StaffGroupDTO> staffGroups;
	private BookingSearchSpecificationDTO bookingSearchSpecificationDTO;

	/**
	 * Creates a fresh TaskType so equals, hashCode and toString always have a task type to read.
	 */
	public CRUDTaskTypeDTO() {
		super();
		this.taskType = new TaskType();
	}

	public CRUDTaskTypeDTO(TaskType cmp) {
		// Rejects null up front, since equals, hashCode and toString dereference taskType.
		Preconditions.checkNotNull(cmp);
		this.taskType = cmp;
	}

	public TaskType getTaskType() {
		return taskType;
	}

	public List<RoleDTO> getViewRoles() {
		return viewRoles;
	}

	public void setViewRoles(List<RoleDTO> roles) {
		this.viewRoles = roles;
	}

	public List<RoleDTO> getManagerRoles() {
		return managerRoles;
	}

	public void setManagerRoles(List<RoleDTO> managerRoles) {
		this.managerRoles = managerRoles;
	}

	public List<RoleDTO> getUnassignedRoles() {
		return unassignedRoles;
	}

	public void setUnassignedRoles(List<RoleDTO> unassignedRoles) {
		this.unassignedRoles = unassignedRoles;
	}

	public List<StaffGroupDTO> getStaffGroups() {
		return staffGroups;
	}

	public void setStaffGroups(List<StaffGroupDTO> staffGroups) {
		this.staffGroups = staffGroups;
	}

	public BookingSearchSpecificationDTO getBookingSearchSpecification() {
		return this.bookingSearchSpecificationDTO;
	}

	public void setBookingSearchSpecification(BookingSearchSpecificationDTO bookingSearchSpecificationDTO) {
		this.bookingSearchSpecificationDTO = bookingSearchSpecificationDTO;
	}
	
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
        {
            return true;
        }
        
        if (!(obj instanceof CRUDTaskTypeDTO))
        {
            return false;
        }
        
        CRUDTaskTypeDTO cmp = (CRUDTaskTypeDTO) obj;
        
        // Only the task type id matters; role lists, staff groups and the search specification are
        // ignored, matching hashCode.
        return taskType.getId() == cmp.taskType.getId();
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(taskType.getId());
    }
    
    @Override
	public String toString() {
		// Prints only the task type, not the roles or groups.
		return MoreObjects.toStringHelper(this)
				.add("taskType", taskType).toString();
	}
}
