package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.booking.activity.StaffAnonymity;
import com.dorviren.clublead.server.booking.group.ResourceGroup;
import com.dorviren.clublead.server.booking.group.ResourceGroupEntityService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Stateless facade limited to the STAFF and SYSTEM roles. It maps the class and course program
 * views onto a general activity.
 */
@Stateless
@RolesAllowed({"STAFF", "SYSTEM"})
public class ActivityFacadeBean extends FacadeBeanBase implements ActivityFacade {

	@EJB
	private ActivityService activityService;

	@EJB
	private ResourceGroupEntityService resourceGroupEntityService;

	@Override
	public void updateClass(ClassDTO oldClassDTO, ClassUpdateDTO classUpdateDTO) throws ClientException {
		Activity activity = getActivityOverride(oldClassDTO.getKey());

		GeneralActivityDTO generalActivityDTO = activity.getDTO();

		// Optimistic concurrency check: the class as the caller last saw it must equal the stored
		// activity converted again. Any difference means the activity changed in the meantime, so
		// the update is refused instead of overwriting it.
		if (!oldClassDTO.equals(convertToClass(generalActivityDTO))) {
			throw new ConflictingChangeException();
		}

		List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;

		// Each of the three configuration lists stays null when the activity has a top node and
		// the matching override flag is off. An activity without a top node always gets an
		// explicit list built here.
		if (activity.getTopNode() == null || classUpdateDTO.getOverrideResourceGroup()) {
			activityResourceConfigurations = new ArrayList<ActivityResourceConfigurationCreateDTO>();

			// If the selection is marked not used, the stored group key is cleared even when the
			// caller sent one.
			Optional<Integer> resourceGroupKey =
			  classUpdateDTO.getResourceGroupSelection().isNotUsed() ? Optional.<Integer>absent() : classUpdateDTO.getResourceGroupKey();

			ActivityResourceConfigurationCreateDTO resourceConfiguration;
			// With no stored configuration a key-less create DTO is built. Otherwise the key of
			// the first stored entry is reused so that entry is updated. A non-null list must hold
			// at least one entry.
			if (generalActivityDTO.getActivityResourceConfigurations() == null) {
				resourceConfiguration = new ActivityResourceConfigurationCreateDTO("Room", resourceGroupKey,
				                                                                   classUpdateDTO.getResourceGroupSelection(), null);
			} else {
				Integer configurationKey = generalActivityDTO.getActivityResourceConfigurations().get(0).getKey();
				resourceConfiguration = new ActivityResourceConfigurationDTO(configurationKey, "Room", resourceGroupKey,
				                                                                   classUpdateDTO.getResourceGroupSelection(), null);
			}
			try {
				ResourceGroup resourceGroup = classUpdateDTO.getResourceGroupKey().isPresent() ?
				resourceGroupEntityService.findByPrimaryKey(classUpdateDTO.getResourceGroupKey().get()) : null;
				resourceConfiguration.setResourceGroupExternalId(resourceGroup == null ? null : resourceGroup.getExternalId());
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
			activityResourceConfigurations.add(resourceConfiguration);
		}

		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;

		if (activity.getTopNode() == null || classUpdateDTO.getOverrideStaffConfig()) {
			activityStaffConfigurations = new ArrayList<ActivityStaffConfigurationCreateDTO>();
			if (generalActivityDTO.getActivityStaffConfigurations() == null) {
				activityStaffConfigurations.add(
						new ActivityStaffConfigurationCreateDTO(
								"Instructor", true, classUpdateDTO.getStaffGroupKey(),
								classUpdateDTO.getMinimumStaffs(),
								classUpdateDTO.getMaximumStaffs(),
								StaffAnonymity.NEVER_ANONYMOUS, null));
			} else {
				// Only the first stored staff configuration is carried over. A non-null list must
				// hold at least one entry.
				Integer configurationKey = generalActivityDTO.getActivityStaffConfigurations().get(0).getKey();
				activityStaffConfigurations.add(new ActivityStaffConfigurationDTO(configurationKey, "Instructor", true, classUpdateDTO.getStaffGroupKey(),
												   classUpdateDTO.getMinimumStaffs(),
												   classUpdateDTO.getMaximumStaffs(),
												   StaffAnonymity.NEVER_ANONYMOUS, null));
			}
		}

		List<ParticipationConfigurationCreateDTO> participationConfigurations = null;

		if (activity.getTopNode() == null || classUpdateDTO.getOverrideParticipationConfigs()) {
			participationConfigurations = new ArrayList<ParticipationConfigurationCreateDTO>();
			if (generalActivityDTO.getParticipationConfigurations() == null) {
				// Entry order matters: the VIP entry goes first and the class entry second.
				// convertToCourseProgram reads them back by index 0 and 1. A null VIP maximum is
				// stored as 0.
				participationConfigurations.add(
								new ParticipationConfigurationCreateDTO(
										"VIP", true, 0, 0, 0, 0,
										classUpdateDTO.getMaximumVIPParticipants() == null ? 0 : classUpdateDTO.getMaximumVIPParticipants(),
										null, classUpdateDTO.getVIPAccessGroupKey(), false,
										classUpdateDTO.getRecurringParticipation(), // recurring
										false, false, false));
				participationConfigurations.add(
								new ParticipationConfigurationCreateDTO(
										"Class", true, 1, 0, 0, 0,
										null, null, classUpdateDTO.getAccessGroupKey(), false,
										classUpdateDTO.getRecurringParticipation(),
										classUpdateDTO.getPrivilegeAtShowupClient(),
										classUpdateDTO.getPrivilegeAtShowupKiosk(),
										classUpdateDTO.getPrivilegeAtShowupWeb()));
			} else {
				// ordered by ordinal: the VIP configuration first, then the class configuration
				generalActivityDTO.getParticipationConfigurations().sort(Comparator.comparingInt(ParticipationConfigurationCreateDTO::getOrdinal));
				// Sorts the list held by the fetched DTO in place. Index 0 must be the VIP entry
				// and index 1 the class entry, so a non-null list needs at least two entries.
				Integer vipConfigurationKey = generalActivityDTO.getParticipationConfigurations().get(0).getKey();
				participationConfigurations.add(new ParticipationConfigurationDTO(
								vipConfigurationKey,
								"VIP", true, 0, 0, 0, 0,
								classUpdateDTO.getMaximumVIPParticipants() == null ? 0 : classUpdateDTO.getMaximumVIPParticipants(),
								null, classUpdateDTO.getVIPAccessGroupKey(), false,
								classUpdateDTO.getRecurringParticipation(), // recurring
								classUpdateDTO.getPrivilegeAtShowupClient(),
								classUpdateDTO.getPrivilegeAtShowupKiosk(),
								classUpdateDTO.getPrivilegeAtShowupWeb()));
				Integer configurationKey = generalActivityDTO.getParticipationConfigurations().get(1).getKey();
				participationConfigurations
				  .add(new ParticipationConfigurationDTO(configurationKey, "Class", true, 1, 0, 0, 0, null, null,
				                                         classUpdateDTO.getAccessGroupKey(), false,
				                                         classUpdateDTO.getRecurringParticipation(),
				                                         classUpdateDTO.getPrivilegeAtShowupClient(),
				                                         classUpdateDTO.getPrivilegeAtShowupKiosk(),
				                                         classUpdateDTO.getPrivilegeAtShowupWeb()));
			}
		}

		GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
		copyFields(classUpdateDTO, generalActivityUpdateDTO);
		// The following values are fixed regardless of the input. The creation access group is
		// never overridden, recurring bookings are always allowed, and sub-staff usage limits are
		// never overridden.
		generalActivityUpdateDTO.setOverrideCreationAccessGroup(false);
		generalActivityUpdateDTO.setCreationAccessGroupKey(null);
		generalActivityUpdateDTO.setOverrideDurationList(classUpdateDTO.getOverrideDurationList());
		generalActivityUpdateDTO.setDurationList(classUpdateDTO.getDurationList());
		generalActivityUpdateDTO.setOverrideMaximumParticipants(classUpdateDTO.getOverrideMaximumParticipants());
		generalActivityUpdateDTO.setMaximumParticipants(classUpdateDTO.getMaximumParticipants());
		generalActivityUpdateDTO.setOverrideMaximumWaitingListParticipants(classUpdateDTO
						.getOverrideMaximumWaitingListParticipants());
		generalActivityUpdateDTO.setMaximumWaitingListParticipants(classUpdateDTO.getMaximumWaitingListParticipants());
		generalActivityUpdateDTO.setRequiresPlanning(classUpdateDTO.getRequiresPlanning());
		generalActivityUpdateDTO.setAllowNameColourOverride(classUpdateDTO.getAllowNameColourOverride());
		generalActivityUpdateDTO.setEnableStreamingId(classUpdateDTO.getEnableStreamingId());
		generalActivityUpdateDTO.setAllowRecurringBookings(true);
		generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityUpdateDTO.setMaximumSubStaffUsages(null);
		generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityUpdateDTO.setSubStaffUsageInterval(null);
		generalActivityUpdateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
		generalActivityUpdateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
		generalActivityUpdateDTO.setParticipationConfigurations(participationConfigurations);
		generalActivityUpdateDTO.setOverrideEnergyConsumptionKcalPerHour(classUpdateDTO.getOverrideEnergyConsumptionKcalPerHour());
		generalActivityUpdateDTO.setEnergyConsumptionKcalPerHour(classUpdateDTO.getEnergyConsumptionKcalPerHour());
		generalActivityUpdateDTO.setOverrideExternalId(classUpdateDTO.getOverrideExternalId());
		generalActivityUpdateDTO.setExternalId(classUpdateDTO.getExternalId());
		generalActivityUpdateDTO.setSeatBookingSupportType(classUpdateDTO.getSeatBookingSupportType());
		generalActivityUpdateDTO.setHeadcountManualAdjustment(classUpdateDTO.isHeadcountManualAdjustment());
		// An absent date leaves the field unset on the update DTO rather than clearing it.
		Optional<SimpleDate> availableFromDate = classUpdateDTO.getAvailableFromDate();
		if (availableFromDate.isPresent())
			generalActivityUpdateDTO.setAvailableFromDate(availableFromDate.get());
		Optional<SimpleDate> availableToDate = classUpdateDTO.getAvailableToDate();
		if (availableToDate.isPresent())
			generalActivityUpdateDTO.setAvailableToDate(availableToDate.get());
		generalActivityUpdateDTO.setAgeGroupKey(classUpdateDTO.getAgeGroupKey().orNull());
		generalActivityUpdateDTO.setOverrideAgeGroupKey(classUpdateDTO.isOverrideAgeGroupKey());
		generalActivityUpdateDTO.setAgeRestrictionOnBookings(classUpdateDTO.isAgeRestrictionOnBookings());

		// Must run after the seat booking type is copied from the caller, because it overrides
		// that value. When the resource group selection is not used, seat booking is forced to
		// NOT_SUPPORTED. This only applies when a resource list was built above.
		boolean isSkippedSelection =
		  activityResourceConfigurations != null && !activityResourceConfigurations.isEmpty() &&
		  activityResourceConfigurations.get(0).getResourceGroupSelection().isNotUsed();
		if (isSkippedSelection)
			generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);

		generalActivityUpdateDTO.setOverrideDocumentationSettingKey(classUpdateDTO.isOverrideDocumentationSettingKey());
		generalActivityUpdateDTO.setDocumentationSettingKey(classUpdateDTO.getDocumentationSettingKey());
		activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
	}

	// Builds the course program view from a general activity. A null configuration list maps to a
	// false override flag. Otherwise the first resource and staff entries are used, and
	// participation entries 0 and 1 are read as VIP and class.
	private CourseProgramDTO convertToCourseProgram(GeneralActivityDTO generalActivityDTO) {
		CourseProgramDTO courseProgramDTO = new CourseProgramDTO(generalActivityDTO.getKey());

		copyFields(generalActivityDTO, courseProgramDTO);

		courseProgramDTO.setOverrideDurationList(generalActivityDTO.getOverrideDurationList());
		courseProgramDTO.setDurationList(generalActivityDTO.getDurationList());
		courseProgramDTO.setOverrideMaximumParticipants(generalActivityDTO.getOverrideMaximumParticipants());
		courseProgramDTO.setMaximumParticipants(generalActivityDTO.getMaximumParticipants());
		courseProgramDTO.setAllowNameColourOverride(generalActivityDTO.getAllowNameColourOverride());
		courseProgramDTO
				.setOverrideEnergyConsumptionKcalPerHour(generalActivityDTO.getOverrideEnergyConsumptionKcalPerHour());
		courseProgramDTO.setEnergyConsumptionKcalPerHour(generalActivityDTO.getEnergyConsumptionKcalPerHour());
		courseProgramDTO.setOverrideExternalId(generalActivityDTO.getOverrideExternalId());
		courseProgramDTO.setExternalId(generalActivityDTO.getExternalId());
		courseProgramDTO.setRequiresPlanning(generalActivityDTO.getRequiresPlanning());

		if (generalActivityDTO.getActivityResourceConfigurations() == null) {
			courseProgramDTO.setOverrideResourceGroup(false);
		} else {
			courseProgramDTO.setOverrideResourceGroup(true);
			ActivityResourceConfigurationDTO resConf = generalActivityDTO.getActivityResourceConfigurations().get(0);
			courseProgramDTO.setResourceGroupKey(resConf.getResourceGroupKey());
			courseProgramDTO.setResourceGroupSelection(resConf.getResourceGroupSelection());
		}

		if (generalActivityDTO.getActivityStaffConfigurations() == null) {
			courseProgramDTO.setOverrideStaffConfig(false);
		} else {
			courseProgramDTO.setOverrideStaffConfig(true);
			ActivityStaffConfigurationDTO configurationDTO = generalActivityDTO.getActivityStaffConfigurations().get(0);
			courseProgramDTO.setMinimumStaffs(configurationDTO.getMinimumStaffs());
			courseProgramDTO.setMaximumStaffs(configurationDTO.getMaximumStaffs());
			courseProgramDTO.setStaffGroupKey(configurationDTO.getStaffGroupKey());
		}

		if (generalActivityDTO.getParticipationConfigurations() == null) {
			courseProgramDTO.setOverrideParticipationConfigs(false);
		} else {
			courseProgramDTO.setOverrideParticipationConfigs(true);
			// Assumes at least two participation entries, ordered VIP first.
			ParticipationConfigurationDTO vipParticipationConfigurationDTO = generalActivityDTO
					.getParticipationConfigurations().get(0);
			courseProgramDTO
					.setMaximumVIPParticipants(vipParticipationConfigurationDTO.getMaximumParticipantsAbsolute());
			courseProgramDTO.setVIPAccessGroupKey(vipParticipationConfigurationDTO.getAccessGroupKey());
			ParticipationConfigurationDTO participationConfigurationDTO = generalActivityDTO
					.getParticipationConfigurations().get(1);
			courseProgramDTO.setAccessGroupKey(participationConfigurationDTO.getAccessGroupKey());
			courseProgramDTO.setPrivilegeAtShowupClient(participationConfigurationDTO.getPrivilegeAtShowupClient());
			courseProgramDTO.setPrivilegeAtShowupKiosk(participationConfigurationDTO.getPrivilegeAtShowupKiosk());
			courseProgramDTO.setPrivilegeAtShowupWeb(participationConfigurationDTO.getPrivilegeAtShowupWeb());
		}

		if (generalActivityDTO.getCourseConfiguration() != null) {
			CourseConfigurationDTO courseConfiguration = generalActivityDTO.getCourseConfiguration();

			// A course configuration must carry a course type key; an absent key makes get()
			// throw.
			courseProgramDTO.setCourseTypeId(courseConfiguration.getCourseType().getKey().get());
			// The course level is optional and is copied only when present.
			if (courseConfiguration.getCourseLevel().isPresent()) {
				courseProgramDTO.setCourseLevelKey(courseConfiguration.getCourseLevel().get().getKey());
			}
			courseProgramDTO.setLessons(courseConfiguration.getLessons());
			courseProgramDTO.setScheduleTypeId(courseConfiguration.getScheduleType().getId());
		}
		courseProgramDTO.setAgeGroupKey(generalActivityDTO.getAgeGroupKey().orNull());
		courseProgramDTO.setOverrideAgeGroupId(generalActivityDTO.isOverrideAgeGroupKey());
		courseProgramDTO.setAgeRestrictionOnBookings(generalActivityDTO.getAgeRestrictionOnBookings());
		return courseProgramDTO;
	}

}
