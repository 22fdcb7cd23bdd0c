package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.booking.activity.StaffAnonymity;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Stateless facade open to STAFF and SYSTEM callers. It maps task and camp views onto general
 * activities, which are what the activity service stores.
 */
@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class ActivityFacadeBean extends FacadeBeanBase implements ActivityFacade {
	@EJB
	private ActivityService activityService;

	@EJB
	private ActivityEntityService activityEntityService;


	// Copies the base create fields one by one, including each override flag with its value. A new
	// base field must be added here, or it is dropped silently when a task is created.
	private void copyFields(BaseActivityCreateDTO fromDTO, BaseActivityCreateDTO toDTO) {
		toDTO.setTopNodeID(fromDTO.getTopNodeID());
		toDTO.setScope(fromDTO.getScope());
		toDTO.setName(fromDTO.getName());
		toDTO.setState(fromDTO.getState());
		toDTO.setActivityType(fromDTO.getActivityType());

		toDTO.setOverrideActivityGroup(fromDTO.getOverrideActivityGroup());
		toDTO.setActivityGroupKey(fromDTO.getActivityGroupKey());
		toDTO.setOverrideColourGroup(fromDTO.getOverrideColourGroup());
		toDTO.setColourGroupKey(fromDTO.getColourGroupKey());
		toDTO.setOverrideDescription(fromDTO.getOverrideDescription());
		toDTO.setDescription(fromDTO.getDescription());
		toDTO.setAdditionalInfo(fromDTO.getAdditionalInfo());
		toDTO.setOverrideDescriptionDocument(fromDTO.getOverrideDescriptionDocument());
		toDTO.setDescriptionDocument(fromDTO.getDescriptionDocument());
		toDTO.setAdditionalInfo(fromDTO.getAdditionalInfo());
		toDTO.setOverrideTimeConfig(fromDTO.getOverrideTimeConfig());
		toDTO.setTimeConfigId(fromDTO.getTimeConfigId());
		toDTO.setOverrideExternalId(fromDTO.getOverrideExternalId());
		toDTO.setExternalId(fromDTO.getExternalId());
		toDTO.setPrintShowupReceipt(fromDTO.getPrintShowupReceipt());
		toDTO.setCustomAttributeConfigs(fromDTO.getCustomAttributeConfigs());
		toDTO.setCustomAttributes(fromDTO.getCustomAttributes());
	}

	// Update counterpart of the copy above. The translations come from the source's updated
	// translations, not its full set.
	private void copyFields(BaseActivityUpdateDTO fromDTO, BaseActivityUpdateDTO toDTO) {
		toDTO.setName(fromDTO.getName());
		toDTO.setOverrideActivityGroup(fromDTO.getOverrideActivityGroup());
		toDTO.setActivityGroupKey(fromDTO.getActivityGroupKey());
		toDTO.setOverrideColourGroup(fromDTO.getOverrideColourGroup());
		toDTO.setColourGroupKey(fromDTO.getColourGroupKey());
		toDTO.setOverrideDescription(fromDTO.getOverrideDescription());
		toDTO.setDescription(fromDTO.getDescription());
		toDTO.setAdditionalInfo(fromDTO.getAdditionalInfo());
		toDTO.setOverrideDescriptionDocument(fromDTO.getOverrideDescriptionDocument());
		toDTO.setDescriptionDocument(fromDTO.getDescriptionDocument());
		toDTO.setOverrideTimeConfig(fromDTO.getOverrideTimeConfig());
		toDTO.setTimeConfigId(fromDTO.getTimeConfigId());
		toDTO.setExternalId(fromDTO.getExternalId());
		toDTO.setOverrideExternalId(fromDTO.getOverrideExternalId());
		toDTO.setPrintShowupReceipt(fromDTO.getPrintShowupReceipt());
		toDTO.setTranslations(fromDTO.getUpdatedTranslations());
		toDTO.setCustomAttributeConfigs(fromDTO.getCustomAttributeConfigs());
		toDTO.setCustomAttributes(fromDTO.getCustomAttributes());
	}


	private Activity getActivityMaster(int activityMasterKey) {
		try {
			return activityEntityService.findByPrimaryKey(activityMasterKey);
		} catch (ObjectNotFoundException fx) {
			// Turns the checked not-found exception into an EJBException. This is a system
			// exception under EJB, so the container rolls back the transaction instead of
			// returning an application error.
			throw new EJBException(fx);
		}
	}

	private Activity getActivityOverride(int activityOverrideKey) {
		try {
			return activityEntityService.findByPrimaryKey(activityOverrideKey);
		} catch (ObjectNotFoundException fx) {
			throw new EJBException(fx);
		}
	}

	@Override
	public ActivityKey getAcivityKeyByName(String name) {
		// The name must match exactly one top node. No match and several matches both throw
		// IllegalArgumentException.
		Collection<? extends Activity> activities = activityEntityService.findTopNodeByName(name);
		if (activities.isEmpty())
			throw new IllegalArgumentException(String.format("No activity with name %s was found", name));
		if (activities.size() > 1)
			throw new IllegalArgumentException(String.format("Multiple activities with name %s was found", name));
		return ActivityKey.from(activities.iterator().next().getKey());
	}

	@Override
	public int createTaskActivity(TaskActivityCreateDTO taskActivityCreateDTO) throws ClientException {
		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		// A staff configuration is built only when no top node ID is given. Otherwise the list
		// stays null, so the staff settings are not set on this node.
		if (taskActivityCreateDTO.getTopNodeID() == null) {
			activityStaffConfigurations = new ArrayList<>();
			// Every task gets exactly one staff configuration. Its staff group comes from the
			// caller, and the remaining fixed arguments are the same on create and update.
			activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO("Staff", true, taskActivityCreateDTO.getStaffGroupKey(), 1, 1, StaffAnonymity.OPTIONAL, null));
		}

		GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
		copyFields(taskActivityCreateDTO, generalActivityCreateDTO);
		generalActivityCreateDTO.setActivityType(ActivityType.TASK);
		// Task activities expose none of these settings. Each one is sent with its override flag
		// false and a null value, so the task DTO cannot set them.
		generalActivityCreateDTO.setOverrideCreationAccessGroup(false);
		generalActivityCreateDTO.setCreationAccessGroupKey(null);
		generalActivityCreateDTO.setOverrideDurationList(false);
		generalActivityCreateDTO.setDurationList(null);
		generalActivityCreateDTO.setOverrideMaximumParticipants(false);
		generalActivityCreateDTO.setMaximumParticipants(null);
		generalActivityCreateDTO.setOverrideMaximumWaitingListParticipants(false);
		generalActivityCreateDTO.setMaximumWaitingListParticipants(null);
		generalActivityCreateDTO.setRequiresPlanning(taskActivityCreateDTO.getRequiresPlanning());
		generalActivityCreateDTO.setAllowNameColourOverride(true);
		generalActivityCreateDTO.setAllowRecurringBookings(true);
		generalActivityCreateDTO.setAllowOverlappingBookings(taskActivityCreateDTO.isOverlappingBookingsAllowed());
		generalActivityCreateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityCreateDTO.setMaximumSubStaffUsages(null);
		generalActivityCreateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityCreateDTO.setSubStaffUsageInterval(null);
		generalActivityCreateDTO.setActivityResourceConfigurations(null);
		generalActivityCreateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
		generalActivityCreateDTO.setParticipationConfigurations(null);
		// Seat booking is always off for tasks, and resource and participation configurations are
		// never sent.
		generalActivityCreateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		int newActivityID = activityService.createGeneralActivity(generalActivityCreateDTO);
		return newActivityID;
	}

	@Override
	public void updateTaskActivity(TaskActivityDTO oldTaskActivityDTO, TaskActivityUpdateDTO taskActivityUpdateDTO) throws ClientException {
		Activity activity = getActivityOverride(oldTaskActivityDTO.getKey());
		GeneralActivityDTO generalActivityDTO = activity.getDTO();
		TaskActivityDTO currentTaskActivtyDTO = this.convertToTaskActivity(generalActivityDTO);
		// Optimistic concurrency check. The caller's old copy must equal a fresh conversion of the
		// stored activity. Any difference means someone else changed it in between, so the update
		// is refused rather than overwriting their change. This works only as far as
		// TaskActivityDTO.equals covers the fields that convertToTaskActivity fills.
		if (!oldTaskActivityDTO.equals(currentTaskActivtyDTO))
			throw new ConflictingChangeException();

		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		// Same rule as on create: only an activity without a top node gets a staff configuration.
		// For any other node the list is null.
		if (activity.getTopNode() == null) {
			activityStaffConfigurations = new ArrayList<>();
			if (generalActivityDTO.getActivityStaffConfigurations() == null)
				activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO("Staff", true, taskActivityUpdateDTO.getStaffGroupKey(), 1, 1, StaffAnonymity.OPTIONAL, null));
			else {
				// Reuses the key of the existing first staff configuration so the update changes
				// that row instead of adding a second one. A non-null but empty list would make
				// get(0) throw IndexOutOfBoundsException.
				Integer activityStaffConfigurationID = generalActivityDTO.getActivityStaffConfigurations().get(0).getKey();
				activityStaffConfigurations.add(new ActivityStaffConfigurationDTO(activityStaffConfigurationID, "Staff", true, taskActivityUpdateDTO.getStaffGroupKey(), 1, 1, StaffAnonymity.OPTIONAL, null));
			}
		}

		GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
		// copyFields copies only the shared base fields. Everything specific to general activities
		// is set explicitly below. Unlike create, the activity type is not set here.
		copyFields(taskActivityUpdateDTO, generalActivityUpdateDTO);
		generalActivityUpdateDTO.setOverrideCreationAccessGroup(false);
		generalActivityUpdateDTO.setCreationAccessGroupKey(null);
		generalActivityUpdateDTO.setOverrideDurationList(false);
		generalActivityUpdateDTO.setDurationList(null);
		generalActivityUpdateDTO.setOverrideMaximumParticipants(false);
		generalActivityUpdateDTO.setMaximumParticipants(null);
		generalActivityUpdateDTO.setOverrideMaximumWaitingListParticipants(false);
		generalActivityUpdateDTO.setMaximumWaitingListParticipants(null);
		generalActivityUpdateDTO.setRequiresPlanning(taskActivityUpdateDTO.getRequiresPlanning());
		generalActivityUpdateDTO.setAllowNameColourOverride(true);
		generalActivityUpdateDTO.setAllowRecurringBookings(true);
		generalActivityUpdateDTO.setAllowOverlappingBookings(taskActivityUpdateDTO.isOverlappingBookingsAllowed());
		generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityUpdateDTO.setMaximumSubStaffUsages(null);
		generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityUpdateDTO.setSubStaffUsageInterval(null);
		generalActivityUpdateDTO.setActivityResourceConfigurations(null);
		generalActivityUpdateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
		generalActivityUpdateDTO.setParticipationConfigurations(null);
		generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);

		activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
	}

	@FlushControl
	@Override
	public FullTaskActivityDTO getFullTaskActivity(ActivityKey activityKey) {
		Preconditions.checkNotNull(activityKey);

		// The key must hold an Integer, or the cast throws ClassCastException. A null key is
		// rejected above with NullPointerException.
		FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity((Integer) activityKey.get());
		FullTaskActivityDTO fullTaskActivityDTO = new FullTaskActivityDTO(fullGeneralActivityDTO.getTopNodeID());

		// Every scope node of the full activity is converted, so the result holds one task view
		// per node.
		for (Map.Entry<Scope, GeneralActivityDTO> items : fullGeneralActivityDTO.getAllNodes().entrySet()) {
			GeneralActivityDTO generalActivityDTO = items.getValue();
			TaskActivityDTO taskActivityDTO = this.convertToTaskActivity(generalActivityDTO);
			fullTaskActivityDTO.putNode(taskActivityDTO);
		}

		return fullTaskActivityDTO;
	}

	private TaskActivityDTO convertToTaskActivity(GeneralActivityDTO generalActivityDTO) {
		TaskActivityDTO taskActivityDTO = new TaskActivityDTO(generalActivityDTO.getKey());
		copyFields(generalActivityDTO, taskActivityDTO);
		taskActivityDTO.setRequiresPlanning(generalActivityDTO.getRequiresPlanning());
		// The staff group is taken from the first staff configuration only. When the list is null
		// or empty, the staff group key is left unset.
		if (generalActivityDTO.getActivityStaffConfigurations() != null && !generalActivityDTO.getActivityStaffConfigurations().isEmpty())
			taskActivityDTO.setStaffGroupKey(generalActivityDTO.getActivityStaffConfigurations().get(0).getStaffGroupKey());
		taskActivityDTO.setAllowOverlappingBookings(generalActivityDTO.getOverlappingBookingsAllowed());
		return taskActivityDTO;
	}

	@Override
	public Collection<AccessGroupDTO> getAccessGroupsOnActivity(ActivityKey activityKey) {
		try {
			// A null key fails with NullPointerException before any lookup. A missing activity is
			// rethrown as EJBException.
			Activity activity = this.activityEntityService.findByPrimaryKey((Integer) Preconditions.checkNotNull(activityKey).get());
			return this.activityService.getAccessGroupsOnActivity(activity);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public GeneralActivityDTO getActivity(ActivityKey activityKey) {
		try {
			Activity activity = this.activityEntityService.findByPrimaryKey((Integer) Preconditions.checkNotNull(activityKey).get());
			return activity.getDTO();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private CampProgramDTO convertToCampProgram(GeneralActivityDTO generalActivityDTO) {
		CampProgramDTO campProgramDTO = new CampProgramDTO(generalActivityDTO.getKey());
		copyFields(generalActivityDTO, campProgramDTO);
		campProgramDTO.setOverrideDurationList(generalActivityDTO.getOverrideDurationList());
		campProgramDTO.setDurationList(generalActivityDTO.getDurationList());
		campProgramDTO.setOverrideMaximumParticipants(generalActivityDTO.getOverrideMaximumParticipants());
		campProgramDTO.setMaximumParticipants(generalActivityDTO.getMaximumParticipants());
		campProgramDTO.setAllowNameColourOverride(generalActivityDTO.getAllowNameColourOverride());
		campProgramDTO.setAllowOverlappingBookings(generalActivityDTO.getOverlappingBookingsAllowed());
		campProgramDTO.setOverrideEnergyConsumptionKcalPerHour(generalActivityDTO.getOverrideEnergyConsumptionKcalPerHour());
		campProgramDTO.setEnergyConsumptionKcalPerHour(generalActivityDTO.getEnergyConsumptionKcalPerHour());
		campProgramDTO.setOverrideExternalId(generalActivityDTO.getOverrideExternalId());
		campProgramDTO.setExternalId(generalActivityDTO.getExternalId());

		// A null list means no resource override. In that case the resource group key and
		// selection are left unset, not cleared.
		if (generalActivityDTO.getActivityResourceConfigurations() == null)
			campProgramDTO.setOverrideResourceGroup(false);
		else {
			campProgramDTO.setOverrideResourceGroup(true);
			ActivityResourceConfigurationDTO resConf = generalActivityDTO.getActivityResourceConfigurations().get(0);
			campProgramDTO.setResourceGroupKey(resConf.getResourceGroupKey());
			campProgramDTO.setResourceGroupSelection(resConf.getResourceGroupSelection());
		}

		// Only the first staff configuration is mapped. A null list turns the override off and
		// leaves the staff counts and group unset.
		if (generalActivityDTO.getActivityStaffConfigurations() == null)
			campProgramDTO.setOverrideStaffConfig(false);
		else {
			campProgramDTO.setOverrideStaffConfig(true);
			ActivityStaffConfigurationDTO configurationDTO = generalActivityDTO.getActivityStaffConfigurations().get(0);
			campProgramDTO.setMinimumStaffs(configurationDTO.getMinimumStaffs());
			campProgramDTO.setMaximumStaffs(configurationDTO.getMaximumStaffs());
			campProgramDTO.setStaffGroupKey(configurationDTO.getStaffGroupKey());
		}

		if (generalActivityDTO.getParticipationConfigurations() == null)
			campProgramDTO.setOverrideParticipationConfigs(false);
		else {
			campProgramDTO.setOverrideParticipationConfigs(true);
			// Participation configurations are read by position. Index 0 is treated as the VIP
			// entry, giving the absolute VIP cap and VIP access group. Index 1 is the general
			// entry. A non-null list with fewer than two entries throws IndexOutOfBoundsException.
			ParticipationConfigurationDTO vipParticipationConfigurationDTO = generalActivityDTO.getParticipationConfigurations().get(0);
			campProgramDTO.setMaximumVIPParticipants(vipParticipationConfigurationDTO.getMaximumParticipantsAbsolute());
			campProgramDTO.setVIPAccessGroupKey(vipParticipationConfigurationDTO.getAccessGroupKey());
			ParticipationConfigurationDTO participationConfigurationDTO = generalActivityDTO.getParticipationConfigurations().get(1);
			campProgramDTO.setAccessGroupKey(participationConfigurationDTO.getAccessGroupKey());
		}

		// The age group key is an optional value, and an absent value is stored as null.
		campProgramDTO.setAgeGroupKey(generalActivityDTO.getAgeGroupKey().orNull());
		campProgramDTO.setOverrideAgeGroupId(generalActivityDTO.isOverrideAgeGroupKey());
		campProgramDTO.setAgeRestrictionOnBookings(generalActivityDTO.getAgeRestrictionOnBookings());
		return campProgramDTO;
	}

	private CampElectiveDTO convertToCampElective(GeneralActivityDTO generalActivityDTO) {
		CampElectiveDTO campElectiveDTO = new CampElectiveDTO(generalActivityDTO.getKey());
		copyFields(generalActivityDTO, campElectiveDTO);
		campElectiveDTO.setOverrideDurationList(generalActivityDTO.getOverrideDurationList());
		campElectiveDTO.setDurationList(generalActivityDTO.getDurationList());
		campElectiveDTO.setOverrideMaximumParticipants(generalActivityDTO.getOverrideMaximumParticipants());
		campElectiveDTO.setMaximumParticipants(generalActivityDTO.getMaximumParticipants());
		campElectiveDTO.setAllowNameColourOverride(generalActivityDTO.getAllowNameColourOverride());
		campElectiveDTO.setAllowOverlappingBookings(generalActivityDTO.getOverlappingBookingsAllowed());
		campElectiveDTO.setOverrideEnergyConsumptionKcalPerHour(generalActivityDTO.getOverrideEnergyConsumptionKcalPerHour());
		campElectiveDTO.setEnergyConsumptionKcalPerHour(generalActivityDTO.getEnergyConsumptionKcalPerHour());
		campElectiveDTO.setOverrideExternalId(generalActivityDTO.getOverrideExternalId());
		campElectiveDTO.setExternalId(generalActivityDTO.getExternalId());

		if (generalActivityDTO.getActivityResourceConfigurations() == null)
			campElectiveDTO.setOverrideResourceGroup(false);
		else {
			campElectiveDTO.setOverrideResourceGroup(true);
			ActivityResourceConfigurationDTO resConf = generalActivityDTO.getActivityResourceConfigurations().get(0);
			campElectiveDTO.setResourceGroupKey(resConf.getResourceGroupKey());
			campElectiveDTO.setResourceGroupSelection(resConf.getResourceGroupSelection());
		}

		if (generalActivityDTO.getActivityStaffConfigurations() == null)
			campElectiveDTO.setOverrideStaffConfig(false);
		else {
			campElectiveDTO.setOverrideStaffConfig(true);
			ActivityStaffConfigurationDTO configurationDTO = generalActivityDTO.getActivityStaffConfigurations().get(0);
			campElectiveDTO.setMinimumStaffs(configurationDTO.getMinimumStaffs());
			campElectiveDTO.setMaximumStaffs(configurationDTO.getMaximumStaffs());
			campElectiveDTO.setStaffGroupKey(configurationDTO.getStaffGroupKey());
		}

		if (generalActivityDTO.getParticipationConfigurations() == null)
			campElectiveDTO.setOverrideParticipationConfigs(false);
		else {
			campElectiveDTO.setOverrideParticipationConfigs(true);
			// Unlike a camp program, an elective reads only one participation configuration, taken
			// from index 0 as its access group.
			ParticipationConfigurationDTO participationConfigurationDTO = generalActivityDTO.getParticipationConfigurations().get(0);
			campElectiveDTO.setAccessGroupKey(participationConfigurationDTO.getAccessGroupKey());
		}

		campElectiveDTO.setSeatBookingSupportType(generalActivityDTO.getSeatBookingSupportType());
		campElectiveDTO.setHeadcountManualAdjustment(generalActivityDTO.isHeadcountManualAdjustment());
		campElectiveDTO.setAgeGroupKey(generalActivityDTO.getAgeGroupKey().orNull());
		campElectiveDTO.setOverrideAgeGroupKey(generalActivityDTO.isOverrideAgeGroupKey());
		// A null allow-multiple-camps value is read as false.
		campElectiveDTO.setAllowMultipleCamps(Optional.fromNullable(generalActivityDTO.getAllowMultipleCamps()).or(false));

		return campElectiveDTO;
	}
}
