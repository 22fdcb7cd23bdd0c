/*
 * Holds the full configuration of a task type in final fields set once by the constructor.
 * Collections are stored as passed; only the allowed staff list is copied when read. The staff
 * getters build on each other: a copy, a copy sorted by name, and that sorted copy filtered to the
 * lead's center when the type restricts assignees. It also exposes some fields as template data,
 * builds a default instance with fixed values, and defines value-based equality.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.search.SimpleBookingSearchSpecificationDTO;
import com.dorviren.clublead.server.core.entities.TaskTypeKey;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class TaskTypeDTO implements Serializable, Formattable
{
	/**
	 * Plain integer id; getTaskTypeKey wraps it in a new TaskTypeKey on each call.
	 */
	private final int key;
	private final String description;
	private final String name;
	private final Scope scope;
	private final TaskTypeStatus status;
	private final boolean membershipSalesAccess;
	private final List<TaskCategoryDTO> availableTaskCategory;
	private final TaskCategoryDTO defaultCategoryDTO;

	/**
	 * Defines task filter criteria in relation to bookings.
	 */
	private final SimpleBookingSearchSpecificationDTO simpleBookingSearchSpecificationDTO;
	
	
	private final Set<Integer> staffGroupKeys;
	private final List<TaskStepDTO> taskSteps;

	//
	// roles and config
	//
	private final boolean availableInLeadCreation;

	/**
	 * Source list for all three staff getters, each of which works on a copy.
	 */
	private final List< SimplePersonDTO> allowedStaffMembers;
	
	private final List<String> viewRoleNames;

	private final List<String> managerRoleNames;

	private final List<String> unassignedRoleNames;
	
	private final List<TaskActivityDTO> activities;
	
	private final List<DynamicExtendedAttributeType<?>> extendedAttributes;
	
	// SLA
	private final TimeSpan followUpOverdueInterval;
	
	// Assignee center context
	private final TaskCenterSelectionType taskCenterSelectionType;
	/**
	 * Nullable, unlike the primitive fields.
	 */
	private final Integer taskSpecificCenter;

	// Follow up
	private final TimeSpan followUpInterval;

	private final List<String> taskTitleSubjects;
	
	// Assignee
	private final boolean restrictAssigneeToLeadCenter;

	/**
	 * Fields are assigned as given, with no null checks or copies. The parameter order differs
	 * from the field order (name before description, membershipSalesAccess before status), so
	 * callers must follow this list.
	 */
	public TaskTypeDTO(int key, String name, String description, Scope scope, boolean membershipSalesAccess, 
			TaskTypeStatus status, List<TaskCategoryDTO> availableTaskCategory, TaskCategoryDTO defaultCategoryDTO, SimpleBookingSearchSpecificationDTO simpleBookingSearchSpecificationDTO, Set<Integer> staffGroupKeys,
			boolean availableInLeadCreation, List<TaskStepDTO> taskSteps, List< SimplePersonDTO> allowedStaffMembers, List<String> viewRoleNames, List<String> managerRoleNames, List<String> unassignedRoleNames, List<TaskActivityDTO> activities,
			List<DynamicExtendedAttributeType<?>> extendedAttributes, TimeSpan followUpOverdueInterval, TaskCenterSelectionType taskCenterSelectionType,
            Integer taskSpecificCenter, TimeSpan followUpInterval, List<String> taskTitleSubjects,
            boolean restrictAssigneeToLeadCenter)
	{
		this.key = key;
		this.status = status;
		this.name = name;
		this.description = description;
		this.scope = scope;
		this.membershipSalesAccess = membershipSalesAccess;
		this.availableTaskCategory = availableTaskCategory;
		this.defaultCategoryDTO = defaultCategoryDTO;
		this.simpleBookingSearchSpecificationDTO = simpleBookingSearchSpecificationDTO;
		this.staffGroupKeys = staffGroupKeys;
		this.availableInLeadCreation = availableInLeadCreation;
		this.taskSteps = taskSteps;
		this.allowedStaffMembers = allowedStaffMembers;
		this.viewRoleNames = viewRoleNames;
		this.managerRoleNames = managerRoleNames;
		this.unassignedRoleNames = unassignedRoleNames;
		this.activities = activities;
		this.extendedAttributes = extendedAttributes;
		
		this.followUpOverdueInterval = followUpOverdueInterval;
		this.taskCenterSelectionType = taskCenterSelectionType;
		this.taskSpecificCenter = taskSpecificCenter;
		this.followUpInterval = followUpInterval;
		this.taskTitleSubjects = taskTitleSubjects;
		
		this.restrictAssigneeToLeadCenter = restrictAssigneeToLeadCenter;
	}

	@Deprecated
	public int getKey()
	{
		return key;
	}
	
	public TaskTypeKey getTaskTypeKey()
	{
		return new TaskTypeKey(key);
	}

	public TaskTypeStatus getStatus()
	{
		return status;
	}

	public String getName()
	{
		return name;
	}

	public String getDescription()
	{
		return description;
	}

	@Override
	public Scope getScope()
	{
		return scope;
	}

	public boolean hasMembershipSalesAccess()
	{
		return membershipSalesAccess;
	}

	public List<TaskCategoryDTO> getAvailableTaskCategory()
	{
		return availableTaskCategory;
	}

	public SimpleBookingSearchSpecificationDTO getSimpleBookingSearchSpecificationDTO()
	{
		return simpleBookingSearchSpecificationDTO;
	}
	
	public Set<Integer> getStaffGroupKeys()
	{
		return staffGroupKeys;
	}

	public boolean isAvailableInLeadCreation()
	{
		return availableInLeadCreation;
	}

	public List<TaskStepDTO> getTaskSteps()
	{
		return taskSteps;
	}
	
	public TaskCategoryDTO getDefaultCategoryDTO()
	{
		return defaultCategoryDTO;
	}

	/**
	 * Returns a new ArrayList, so callers can change the result without changing this DTO; Guava
	 * throws NullPointerException if the stored list is null.
	 */
	public List< SimplePersonDTO> getAllowedStaffMembers()
	{
		return Lists.newArrayList(allowedStaffMembers);
	}
	
	public TimeSpan getFollowUpOverdueInterval()
	{
		return this.followUpOverdueInterval;
	}

	public TaskCenterSelectionType getTaskCenterSelectionType()
	{
		return this.taskCenterSelectionType;
	}

	public Integer getTaskSpecificCenter()
	{
		return this.taskSpecificCenter;
	}

	public TimeSpan getFollowUpInterval()
	{
		return this.followUpInterval;
	}

	public List<SimplePersonDTO> getAllowedStaffMembersSortedAsc()
	{
		// Sorting works on a copy and uses case-sensitive String.compareTo, so "Bo", "anna", "Al"
		// sort as "Al", "Bo", "anna".
		List<SimplePersonDTO> staff = Lists.newArrayList(allowedStaffMembers);
		
		Collections.sort(staff, new Comparator<SimplePersonDTO>() {

			@Override
			public int compare(SimplePersonDTO first, SimplePersonDTO second) 
			{
				return first.getName().compareTo(second.getName());
			}
			
		});
		
		return staff;
	}
	
	/**
	 * leadKey must be non-null because its center key is read first.
	 */
	public List<SimplePersonDTO> getAllowedStaffMembersInCenter(PersonKey leadKey)
	{
		CenterKey leadCenter = leadKey.getCenterKey();

		List<SimplePersonDTO> assignees = getAllowedStaffMembersSortedAsc();
		// Without the restriction, every allowed staff member is returned whatever their center.
		// With it, only those whose person key has the lead's center remain, and staff without a
		// person key are dropped. The filter keeps the name order.
		if (restrictAssigneeToLeadCenter)
		{
			assignees = assignees.stream()
								.filter(assignee -> assignee.getPersonKey() != null && assignee.getPersonKey().getCenterKey().equals(leadCenter))
								.collect(Collectors.toList());
		}

		return assignees;
	}
	
	
	public List<TaskActivityDTO> getActivities()
	{
		return activities;
	}
	
	/**
	 * Only id, status, name, description and the follow-up and center selection fields are
	 * exposed. Status and center selection type must be non-null, because name() and toString()
	 * are called on them.
	 */
	@Override
	public Data toTemplateData()
	{
		Data data = new Data();
		data.addNode("id", getKey());
		data.addNode("status", getStatus().name());
		data.addNode("name", getName());
		data.addNode("description", getDescription());
		
		data.addNode("followUpOverdueInterval", getFollowUpOverdueInterval());
		data.addNode("taskCenterSelectionType", getTaskCenterSelectionType().toString());
		data.addNode("taskSpecificCenter", getTaskSpecificCenter());
		data.addNode("followUpInterval", getFollowUpInterval());
		
		return data;
	}

	public boolean isRestrictAssigneeToLeadCenter()
	{
		return this.restrictAssigneeToLeadCenter;
	}
	
	/**
	 * Categories, default category, booking specification, staff groups, activities and extended
	 * attributes are null here, so code given this instance must tolerate those nulls. Assignees
	 * are restricted to the lead's center.
	 */
	public static TaskTypeDTO getDefaultInstance()
	{
		TaskTypeDTO taskType = new TaskTypeDTO(1, "Default name", "Default description",
				ScopeProvider.getGlobal().getTree(TreeType.MEMBERS),  true, 
				TaskTypeStatus.ACTIVE, null, null,  null, null, false, Lists.newArrayList(),
				Lists.newArrayList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null,
				null, TestDataConstants.TIME_SPAN, TaskCenterSelectionType.PERSON_HOME_CLUB,
				100, TestDataConstants.TIME_SPAN, Lists.newArrayList(), true);
		return taskType;
	}

	/**
	 * Hashes a subset of the fields that equals compares, so equal objects always get equal
	 * hashes.
	 */
	@Override
	public int hashCode()
	{
		return Objects.hash(getKey(), getName(), getScope(), getDescription(), getStatus(),
				hasMembershipSalesAccess(), getAvailableTaskCategory(), getSimpleBookingSearchSpecificationDTO(),
				getStaffGroupKeys(), isAvailableInLeadCreation(),
				getTaskSteps(), getAllowedStaffMembers(), getFollowUpOverdueInterval(), getTaskCenterSelectionType(),
				getTaskSpecificCenter(), isRestrictAssigneeToLeadCenter());
	}

	public List<String> getViewRoleNames()
	{
		return viewRoleNames;
	}

	public List<String> getManagerRoleNames()
	{
		return managerRoleNames;
	}

	public List<String> getUnassignedRoleNames()
	{
		return unassignedRoleNames;
	}

	public List<DynamicExtendedAttributeType<?>> getExtendedAttributes()
	{
		return extendedAttributes;
	}
	
	public List<String> getTaskTitleSubjects()
	{
		return taskTitleSubjects;
	}

	/**
	 * Requires the exact same class, so a subclass instance never equals a TaskTypeDTO. The role
	 * name lists, extended attributes and followUpInterval are not compared, so two types that
	 * differ only there are equal.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TaskTypeDTO other = (TaskTypeDTO) obj;
		return Objects.equals(this.key, other.key)
				&& Objects.equals(this.status, other.getStatus()) 
				&& Objects.equals(this.name, other.name) 
				&& Objects.equals(this.description, other.description)
				&& Objects.equals(this.scope, other.scope) 
				&& Objects.equals(this.membershipSalesAccess, other.membershipSalesAccess)
				&& Objects.equals(this.availableTaskCategory, other.availableTaskCategory)
				&& Objects.equals(this.defaultCategoryDTO, other.defaultCategoryDTO)
				&& Objects.equals(this.simpleBookingSearchSpecificationDTO, other.simpleBookingSearchSpecificationDTO)
				&& Objects.equals(this.staffGroupKeys, other.staffGroupKeys)
				&& Objects.equals(this.availableInLeadCreation, other.availableInLeadCreation)
				&& Objects.equals(this.taskSteps, other.taskSteps) 
				&& Objects.equals(this.allowedStaffMembers, other.allowedStaffMembers)
				&& Objects.equals(this.activities, other.activities)
				&& Objects.equals(this.followUpOverdueInterval, other.followUpOverdueInterval)
				&& Objects.equals(this.taskCenterSelectionType, other.taskCenterSelectionType)
				&& Objects.equals(this.taskSpecificCenter, other.taskSpecificCenter) 
				&& Objects.equals(this.taskTitleSubjects, other.taskTitleSubjects)
				&& Objects.equals(this.restrictAssigneeToLeadCenter, other.restrictAssigneeToLeadCenter);
	}
}
