/*
 * Remote EJB interface through which clients read, create and update each kind of activity:
 * general activities, classes, resource and staff availability and bookings, child care, meetings,
 * course and camp programs, camp electives and task activities. Each kind has its own create and
 * update DTOs. Create methods return an int, and update methods take the current DTO together with
 * an update DTO. Only createChildCare also declares LicenseException. Further methods search
 * activities, move, reactivate, inactivate or delete them, and set their availability.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Remote;

@Remote
public interface ActivityFacade {
	/************************
	 *** Activity-related ***
	 ************************/
	public List<FullSimpleActivityDTO> getFullSimpleActivities(ScopeKey scope, boolean onlyActive,
			Integer participantLimit, Integer memberLimit, Set<ActivityType> activityTypes);

	/**
	 * The age, limit and Boolean filters are boxed types, so null can be passed. Unlike in
	 * getFullSimpleActivities, onlyActive here is a Boolean.
	 */
	public List<SimpleActivityDTO> getAvailableSimpleActivities(Scope activityAvailability, Integer age,
			Integer participantLimit, Boolean onlyCoursesWithAvailableParticipation, Boolean onlyActive,
			Set<ActivityType> activityTypes);

	/**
	 * Takes all criteria in one ActivitySearchDTO instead of separate parameters, and
	 * getSimpleActivitiesForProgramTypes takes the same search type.
	 */
	public List<SimpleActivityDTO> getSimpleActivities(ActivitySearchDTO activitySearchDTO);

	/**
	 * Results are grouped in a Map keyed by ActivityGroupDTO, so lookups into it rely on that
	 * class's equals and hashCode.
	 */
	public Map<ActivityGroupDTO, List<GeneralActivityDTO>> getActivities(Scope activityAvailability);

	/************************
	 *** General activity ***
	 ************************/
	//R
	public FullGeneralActivityDTO getFullGeneralActivity(int activityKey);

	//C
	public int createGeneralActivity(GeneralActivityCreateDTO generalActivityCreateDTO) throws ClientException;

	//U
	public void updateGeneralActivity(GeneralActivityDTO generalActivityDTO,
			GeneralActivityUpdateDTO generalActivityUpdateDTO) throws ClientException;

	/*************
	 *** Class ***
	 *************/
	//R
	public FullClassDTO getFullClass(int activityKey);

	//C
	public int createClass(ClassCreateDTO classCreateDTO) throws ClientException;

	//U
	public void updateClass(ClassDTO classDTO, ClassUpdateDTO classUpdateDTO) throws ClientException;

	/*****************************
	 *** Resource availability ***
	 *****************************/
	//R
	public FullResourceAvailabilityDTO getFullResourceAvailability(int activityKey);

	//C
	public int createResourceAvailability(ResourceAvailabilityCreateDTO resourceAvailabilityCreateDTO)
			throws ClientException;

	//U
	public void updateResourceAvailability(ResourceAvailabilityDTO resourceAvailabilityDTO,
			ResourceAvailabilityUpdateDTO resourceAvailabilityUpdateDTO) throws ClientException;

	/**************************
	 *** Resource Booking    ***
	 ***                     ***
	 *** and                 ***
	 ***                     ***
	 *** Resource Maintenance ***
	 **************************/
	//R
	public FullResourceBookingDTO getFullResourceBooking(int activityKey);

	/**
	 * Resource maintenance shares this section with resource booking but has its own DTO types for
	 * read, create and update.
	 */
	public FullResourceMaintenanceDTO getFullResourceMaintenance(int activityKey);

	//C
	public int createResourceBooking(ResourceBookingCreateDTO resourceBookingCreateDTO) throws ClientException;

	public int createResourceMaintenance(ResourceMaintenanceCreateDTO resourceMaintenanceCreateDTO)
			throws ClientException;

	//U
	public void updateResourceBooking(ResourceBookingDTO resourceBookingDTO,
			ResourceBookingUpdateDTO resourceBookingUpdateDTO) throws ClientException;

	public void updateResourceMaintenance(ResourceMaintenanceDTO resourceMaintenanceDTO,
			ResourceMaintenanceUpdateDTO resourceMaintenanceUpdateDTO) throws ClientException;

	/**************************
	 *** Staff Availability ***
	 **************************/
	//R
	public FullStaffAvailabilityDTO getFullStaffAvailability(int activityKey);

	//C
	public int createStaffAvailability(StaffAvailabilityCreateDTO staffAvailabilityCreateDTO) throws ClientException;

	//U
	public void updateStaffAvailability(StaffAvailabilityDTO staffAvailabilityDTO,
			StaffAvailabilityUpdateDTO staffAvailabilityUpdateDTO) throws ClientException;

	/************************
	 *** Staff Booking    ***
	 ************************/
	//R
	public FullStaffBookingDTO getFullStaffBooking(int activityKey);

	//C
	public int createStaffBooking(StaffBookingCreateDTO staffBookingCreateDTO) throws ClientException;

	//U
	public void updateStaffBooking(StaffBookingDTO staffBookingDTO, StaffBookingUpdateDTO staffBookingUpdateDTO)
			throws ClientException;

	/***************
	 *** Child care
	 ************/
	//R
	public FullChildCareDTO getFullChildCare(int activityKey);

	//C
	public int createChildCare(ChildCareCreateDTO simpleActivityCreateDTO) throws LicenseException, ClientException;

	//U
	public void updateChildCare(ChildCareDTO simpleActivityDTO, ChildCareUpdateDTO simpleActivityUpdateDTO)
			throws ClientException;

	/***************
	 *** Meeting ***
	 ***************/
	//R
	public FullMeetingDTO getFullMeeting(int activityKey);

	//C
	public int createMeeting(MeetingCreateDTO meetingCreateDTO) throws ClientException;

	//U
	public void updateMeeting(MeetingDTO meetingDTO, MeetingUpdateDTO meetingUpdateDTO) throws ClientException;

	/****************
	 *** Activity ***
	 ****************/
	public void moveActivityUp(int activityKey);

	/**
	 * The methods in this section take only the int key and declare no checked exception, unlike
	 * the create and update methods.
	 */
	public void reactivateActivity(int activityKey);

	public void inactivateActivity(int activityKey);

	public void deleteActivity(int activityKey);

	public void deleteActivityOverride(int activityKey);

	/**
	 * Takes the included and the excluded availability as two separate ScopeLists in one call.
	 */
	public void setAvailability(int activityKey, ScopeList activityAvailability, ScopeList excludedAvailability);

	/*********************
	 *** Course program ***
	 *********************/
	//C
	public int createCourseProgram(CourseProgramCreateDTO courseProgramCreateDTO) throws ClientException;

	//U
	public void updateCourseProgram(CourseProgramDTO courseProgramDTO, CourseProgramUpdateDTO courseProgramUpdateDTO)
			throws ClientException;

	//R
	FullCourseProgramDTO getFullCourseProgram(int activityKey);

	/********************
	 *** Task activity ***
	 ********************/
	public ActivityKey getAcivityKeyByName(String activityName);

	public int createTaskActivity(TaskActivityCreateDTO taskActivityCreateDTO) throws ClientException;

	public void updateTaskActivity(TaskActivityDTO activity, TaskActivityUpdateDTO taskActivityUpdateDTO)
			throws ClientException;

	/**
	 * Unlike the int-keyed read methods, this one takes an ActivityKey, such as one returned by
	 * getAcivityKeyByName.
	 */
	public FullTaskActivityDTO getFullTaskActivity(ActivityKey activityKey);

	public Collection<AccessGroupDTO> getAccessGroupsOnActivity(ActivityKey taskActivity);

	/**
	 * Returns the general DTO for any activity by ActivityKey, unlike the kind-specific getFull
	 * methods keyed by int.
	 */
	public GeneralActivityDTO getActivity(ActivityKey activityKey);

	/********************
	 *** Camp program ***
	 ********************/
	//C
	public int createCampProgram(CampProgramCreateDTO campProgramCreateDTO) throws ClientException;

	//U
	public void updateCampProgram(CampProgramDTO campProgramDTO, CampProgramUpdateDTO campProgramUpdateDTO)
			throws ClientException;

	//R
	FullCampProgramDTO getFullCampProgram(int activityKey);

	/**
	 * Members without a public modifier, like this one, are still public, as every interface
	 * member is.
	 */
	FullCampElectiveDTO getFullCampElective(int activityKey);

	/************************************
	 *** Activities for program types ***
	 ************************************/
	List<SimpleActivityForProgramTypeDTO> getSimpleActivitiesForProgramTypes(ActivitySearchDTO activitySearchDTO);

	/*********************
	 *** Camp elective ***
	 *********************/
	int createCampElective(CampElectiveCreateDTO campElectiveCreateDTO) throws ClientException;

	/**
	 * Camp electives are created and updated here, while their read method sits with the camp
	 * program reads.
	 */
	void updateCampElective(CampElectiveDTO campElectiveDTO, CampElectiveUpdateDTO campElectiveUpdateDTO)
			throws ClientException;
}
