package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.booking.activity.StaffAnonymity;
import com.dorviren.clublead.server.booking.group.ResourceGroup;
import com.dorviren.clublead.server.booking.group.ResourceGroupEntityService;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Bean implementation of the {@link ActivityFacade} interface.
 */
@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class ActivityFacadeBean
      extends FacadeBeanBase
      implements ActivityFacade {

	@EJB
	private ActivityService activityService;

	@EJB
	private ResourceGroupEntityService resourceGroupEntityService;

	// Updates a staff availability activity after checking the license and that the client's copy
	// is still current; throws ConflictingChangeException otherwise.
	@Override
	public void updateStaffAvailability(StaffAvailabilityDTO oldStaffAvailabilityDTO,
	                                    StaffAvailabilityUpdateDTO staffAvailabilityUpdateDTO) throws ClientException {
		// Dorviren callers skip the license check. Everyone else needs a STAFF_BOOKING license in
		// some center of the scope, checked before the activity is read.
		if(!getSecurityChecker().isDorviren()) {
			new LicenseResolverImpl(LicenseCache.getInstance())
					.checkLicenseInAnyCenter(LicenseType.STAFF_BOOKING, oldStaffAvailabilityDTO.getScope());
		}

		Activity activity = getActivityOverride(oldStaffAvailabilityDTO.getKey());
		GeneralActivityDTO generalActivityDTO = activity.getDTO();

		// Check if DTO has been changed since we fetched it, ie. lost update problem
		if (!oldStaffAvailabilityDTO.equals(convertToStaffAvailability(generalActivityDTO))) {
			throw new ConflictingChangeException();
		}

		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		// Staff configuration logic:
		if(activity.getTopNode() == null || staffAvailabilityUpdateDTO.getOverrideStaffGroup()) {
			activityStaffConfigurations = new ArrayList<ActivityStaffConfigurationCreateDTO>();
			if(generalActivityDTO.getActivityStaffConfigurations() == null) {
				activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO(
						"Staff",
						true,
						staffAvailabilityUpdateDTO.getStaffGroupKey(),
						1,
						1,
						StaffAnonymity.OPTIONAL,
						null));
			} else {
				// The key of the first existing configuration is reused, so the update targets
				// that configuration instead of adding a new one. Without an existing
				// configuration, a keyless create DTO is sent instead.
				Integer configurationKey = ((ActivityStaffConfigurationDTO) generalActivityDTO.getActivityStaffConfigurations().get(0)).getKey();
				activityStaffConfigurations.add(new ActivityStaffConfigurationDTO(
						configurationKey,
						"Staff",
						true,
						staffAvailabilityUpdateDTO.getStaffGroupKey(),
						1,
						1,
						StaffAnonymity.OPTIONAL,
						null));
			}
		}

		// Create the GeneralActivityUpdateDTO object
		GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
		// Fields are copied first so that the explicit setters below overwrite them. Moving this
		// call after the setters would let copied values replace the fixed ones.
		copyFields(staffAvailabilityUpdateDTO, generalActivityUpdateDTO);

		// For values that come with a setter that takes an additional boolean parameter whose name starts with "override", override it to false:
		generalActivityUpdateDTO.setOverrideCreationAccessGroup(false);
		// Each override flag is forced to false and its value to null, so staff availability never
		// carries these settings.
		generalActivityUpdateDTO.setCreationAccessGroupKey(null);
		generalActivityUpdateDTO.setOverrideDurationList(false);
		generalActivityUpdateDTO.setDurationList(null);
		generalActivityUpdateDTO.setOverrideMaximumParticipants(false);
		generalActivityUpdateDTO.setMaximumParticipants(null);
		generalActivityUpdateDTO.setOverrideMaximumWaitingListParticipants(false);
		generalActivityUpdateDTO.setMaximumWaitingListParticipants(null);

		// Remaining general activity fields:
		generalActivityUpdateDTO.setRequiresPlanning(staffAvailabilityUpdateDTO.getRequiresPlanning());
		// Unlike a staff booking, staff availability always allows a name and colour override and
		// recurring bookings.
		generalActivityUpdateDTO.setAllowNameColourOverride(true);
		generalActivityUpdateDTO.setAllowRecurringBookings(true);
		generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(staffAvailabilityUpdateDTO.getOverrideMaximumSubStaffUsages());
		generalActivityUpdateDTO.setMaximumSubStaffUsages(staffAvailabilityUpdateDTO.getMaximumSubStaffUsages());
		generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(staffAvailabilityUpdateDTO.getOverrideSubStaffUsageInterval());
		generalActivityUpdateDTO.setSubStaffUsageInterval(staffAvailabilityUpdateDTO.getSubStaffUsageInterval());

		// These are not part of staff availability
		generalActivityUpdateDTO.setActivityResourceConfigurations(null);

		// Staff booking specific fields:
		generalActivityUpdateDTO.setActivityStaffConfigurations(activityStaffConfigurations);

		// Participant booking specific fields:
		generalActivityUpdateDTO.setParticipationConfigurations(null);
		// Staff availability never supports seat booking.
		generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		// End of participant booking specific fields.

		generalActivityUpdateDTO.setAllowOverlappingBookings(true);

		activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
	}

	@FlushControl
	@Override
	public FullStaffBookingDTO getFullStaffBooking(int staffBookingMasterKey) {
		FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity(staffBookingMasterKey);
		FullStaffBookingDTO fullStaffBookingDTO = new FullStaffBookingDTO(fullGeneralActivityDTO.getTopNodeID());
		// Every node of the full activity is converted the same way as a single booking.
		for(Map.Entry<Scope, GeneralActivityDTO> entry : fullGeneralActivityDTO.getAllNodes().entrySet()) {
			GeneralActivityDTO generalActivityDTO = entry.getValue();
			StaffBookingDTO staffBookingDTO = convertToStaffBooking(generalActivityDTO);
			fullStaffBookingDTO.putNode(staffBookingDTO);
		}
		return fullStaffBookingDTO;
	}

	/**
	 * Helper method for converting staff booking {@link GeneralActivityDTO} to {@link StaffBookingDTO}.
	 *
	 * @param generalActivityDTO staff booking general activity.
	 * @return a StaffBookingDTO object equivalent to the specified GeneralActivityDTO object.
	 */
	private StaffBookingDTO convertToStaffBooking(GeneralActivityDTO generalActivityDTO) {
		// This conversion serves both reading and conflict detection. Only the first staff,
		// participation and resource configuration is read; any further entries are ignored.
		StaffBookingDTO staffBookingDTO = new StaffBookingDTO(generalActivityDTO.getKey());

		// Copy all GeneralActivityDTO fields to StaffBookingDTO:
		copyFields(generalActivityDTO, staffBookingDTO);

		// Now copy the override-only fields:
		staffBookingDTO.setOverrideDurationList(generalActivityDTO.getOverrideDurationList());
		staffBookingDTO.setDurationList(generalActivityDTO.getDurationList());

		// Without a staff configuration, the override is reported as false and the staff fields
		// are left unset.
		if (generalActivityDTO.getActivityStaffConfigurations() == null) {
			staffBookingDTO.setOverrideStaffConfiguration(false);
		} else {

			ActivityStaffConfigurationDTO staffConfDTO = (ActivityStaffConfigurationDTO) generalActivityDTO.getActivityStaffConfigurations().get(0);
			staffBookingDTO.setOverrideStaffConfiguration(true);
			staffBookingDTO.setStaffGroupKey(staffConfDTO.getStaffGroupKey());
			staffBookingDTO.setStaffAvailabilityActivityKey(staffConfDTO.getParentActivityKey());
		}

		// A null or empty participation list reports no override.
		if (generalActivityDTO.getParticipationConfigurations() == null || generalActivityDTO.getParticipationConfigurations().isEmpty()) {
			staffBookingDTO.setOverrideParticipationConfiguration(false);
		} else {
			ParticipationConfigurationDTO partConfigDTO = (ParticipationConfigurationDTO) generalActivityDTO.getParticipationConfigurations().get(0);
			staffBookingDTO.setOverrideParticipationConfiguration(true);
			staffBookingDTO.setMinimumParticipants(partConfigDTO.getMinimumParticipantsAtCreation());
			staffBookingDTO.setMaximumParticipants(partConfigDTO.getMaximumParticipantsAtCreation());
			// A stored zero is reported as null, which mirrors create and update turning a null
			// into zero. A booking created with no minimum show-ups stores 0 and reads back as
			// null, so the client's copy still equals the rebuilt one.
			staffBookingDTO.setMinimumShowups(partConfigDTO.getMinimumShowups() != 0 ? partConfigDTO.getMinimumShowups() : null);
			staffBookingDTO.setAccessGroupKey(partConfigDTO.getAccessGroupKey());
			staffBookingDTO.setPrivilegeAtShowupClient(partConfigDTO.getPrivilegeAtShowupClient());
			staffBookingDTO.setPrivilegeAtShowupKiosk(partConfigDTO.getPrivilegeAtShowupKiosk());
			staffBookingDTO.setPrivilegeAtShowupWeb(partConfigDTO.getPrivilegeAtShowupWeb());
		}

		// A null or empty resource list reports no override.
		if (generalActivityDTO.getActivityResourceConfigurations() == null || generalActivityDTO.getActivityResourceConfigurations().isEmpty()) {
			staffBookingDTO.setOverrideResourceGroup(false);
		} else {
			staffBookingDTO.setOverrideResourceGroup(true);
			ActivityResourceConfigurationDTO resConf = (ActivityResourceConfigurationDTO) generalActivityDTO.getActivityResourceConfigurations().get(0);
			staffBookingDTO.setResourceGroupKey(resConf.getResourceGroupKey());
			staffBookingDTO.setResourceGroupSelection(resConf.getResourceGroupSelection());
		}

		staffBookingDTO.setAllowRecurringBookings(generalActivityDTO.getAllowRecurringBookings());

		return staffBookingDTO;
	}

	// Builds a general activity of type STAFF_BOOKING from the create DTO and returns the result
	// of createGeneralActivity.
	@Override
	public int createStaffBooking(StaffBookingCreateDTO staffBookingCreateDTO) throws ClientException {
		// Dorviren callers skip the license check. Everyone else needs a STAFF_BOOKING license in
		// some center of the scope, checked before anything is built.
		if(!getSecurityChecker().isDorviren()) {
			new LicenseResolverImpl(LicenseCache.getInstance())
					.checkLicenseInAnyCenter(LicenseType.STAFF_BOOKING, staffBookingCreateDTO.getScope());
		}

		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		// Staff booking specific logic:
		if(staffBookingCreateDTO.getTopNodeID() == null || staffBookingCreateDTO.getOverrideStaffConfiguration()) {
			activityStaffConfigurations = new ArrayList<ActivityStaffConfigurationCreateDTO>();
			activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO(
					"Staff",
					staffBookingCreateDTO.getStaffAvailabilityActivityKey() == null,
					staffBookingCreateDTO.getStaffGroupKey(),
					1,
					1,
					StaffAnonymity.NEVER_ANONYMOUS,
					staffBookingCreateDTO.getStaffAvailabilityActivityKey()));
		}

		List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
		Integer maximumParticipants = staffBookingCreateDTO.getMaximumParticipants();

		// Participant booking specific logic:
		if(staffBookingCreateDTO.getTopNodeID() == null || staffBookingCreateDTO.getOverrideParticipationConfiguration()) {
			participationConfigurations = new ArrayList<ParticipationConfigurationCreateDTO>();
			// Null minimums become 0, because the configuration takes primitive ints.
			int minimumParticipants = (staffBookingCreateDTO.getMinimumParticipants() != null ? staffBookingCreateDTO.getMinimumParticipants() : 0);
			int minimumShowups = (staffBookingCreateDTO.getMinimumShowups() != null ? staffBookingCreateDTO.getMinimumShowups() : 0);
			// Owner participation is true only for a maximum of exactly 1. A maximum of null or of
			// 2 gives false.
			boolean ownerParticipation = maximumParticipants != null && maximumParticipants == 1;
			participationConfigurations.add(new ParticipationConfigurationCreateDTO(
					"Customer",
					true,
					0,
					minimumParticipants,
					maximumParticipants,
					minimumShowups,
					null,
					null,
					staffBookingCreateDTO.getAccessGroupKey(),
					ownerParticipation,
					true,
					staffBookingCreateDTO.getPrivilegeAtShowupClient(),
					staffBookingCreateDTO.getPrivilegeAtShowupKiosk(),
					staffBookingCreateDTO.getPrivilegeAtShowupWeb()));
		}

		// Resource group:
		List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
		if(staffBookingCreateDTO.getTopNodeID() == null || staffBookingCreateDTO.getOverrideResourceGroup()) {
			// When the resource group selection is not used, the key is dropped to absent even if
			// the client sent one.
			Optional<Integer> resourceGroupKey = staffBookingCreateDTO.getResourceGroupSelection().isNotUsed()
					? Optional.<Integer>absent()
					: staffBookingCreateDTO.getResourceGroupKey();
			activityResourceConfigurations = new ArrayList<ActivityResourceConfigurationCreateDTO>();
			activityResourceConfigurations.add(new ActivityResourceConfigurationCreateDTO(
					"Room",
					resourceGroupKey,
					staffBookingCreateDTO.getResourceGroupSelection(),
					null));
		}

		// Create the GeneralActivityCreateDTO object
		GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
		// Fields are copied first; the setters below then force or overwrite the values that
		// differ for a staff booking.
		copyFields(staffBookingCreateDTO, generalActivityCreateDTO);

		// Activity type and override fields:
		generalActivityCreateDTO.setActivityType(ActivityType.STAFF_BOOKING);
		generalActivityCreateDTO.setOverrideCreationAccessGroup(false);
		generalActivityCreateDTO.setCreationAccessGroupKey(null);
		generalActivityCreateDTO.setOverrideDurationList(staffBookingCreateDTO.getOverrideDurationList());
		generalActivityCreateDTO.setDurationList(staffBookingCreateDTO.getDurationList());
		// The maximum participants override follows the participation override flag; a null
		// maximum is passed through.
		generalActivityCreateDTO.setOverrideMaximumParticipants(staffBookingCreateDTO.getOverrideParticipationConfiguration());
		generalActivityCreateDTO.setMaximumParticipants(maximumParticipants);
		generalActivityCreateDTO.setOverrideMaximumWaitingListParticipants(false);
		// A staff booking has no waiting list: the override is off and the maximum is 0.
		generalActivityCreateDTO.setMaximumWaitingListParticipants(0);

		// Remaining general activity fields:
		generalActivityCreateDTO.setRequiresPlanning(false);
		generalActivityCreateDTO.setAllowNameColourOverride(false);
		generalActivityCreateDTO.setAllowRecurringBookings(staffBookingCreateDTO.getAllowRecurringBookings());
		generalActivityCreateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityCreateDTO.setMaximumSubStaffUsages(null);
		generalActivityCreateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityCreateDTO.setSubStaffUsageInterval(null);

		// "Staff booking"/"Participant booking" specific fields:
		generalActivityCreateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
		generalActivityCreateDTO.setActivityStaffConfigurations(activityStaffConfigurations);

		// Participant booking specific fields:
		generalActivityCreateDTO.setParticipationConfigurations(participationConfigurations);
		generalActivityCreateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		// End of participant booking specific fields.

		return activityService.createGeneralActivity(generalActivityCreateDTO);
	}

	// Updates a staff booking after a license check and a conflict check, and keeps the keys of
	// existing configurations.
	@Override
	public void updateStaffBooking(StaffBookingDTO oldStaffBookingDTO, StaffBookingUpdateDTO staffBookingUpdateDTO) throws ClientException {
		// Dorviren callers skip the license check. Everyone else needs a STAFF_BOOKING license in
		// some center of the old DTO's scope.
		if(!getSecurityChecker().isDorviren()) {
			new LicenseResolverImpl(LicenseCache.getInstance())
					.checkLicenseInAnyCenter(LicenseType.STAFF_BOOKING, oldStaffBookingDTO.getScope());
		}

		Activity activity = getActivityOverride(oldStaffBookingDTO.getKey());
		GeneralActivityDTO generalActivityDTO = activity.getDTO();

		// Check if DTO has been changed since we fetched it, ie. lost update problem
		if (!oldStaffBookingDTO.equals(convertToStaffBooking(generalActivityDTO))) {
			throw new ConflictingChangeException();
		}

		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		// Staff booking specific logic:
		if(activity.getTopNode() == null || staffBookingUpdateDTO.getOverrideStaffConfiguration()) {
			activityStaffConfigurations = new ArrayList<ActivityStaffConfigurationCreateDTO>();
			if(generalActivityDTO.getActivityStaffConfigurations() == null) {
				activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO(
						"Staff",
						staffBookingUpdateDTO.getStaffAvailabilityActivityKey() == null, // Required only if it's not for sub-staff.
						staffBookingUpdateDTO.getStaffGroupKey(),
						1,
						1,
						StaffAnonymity.NEVER_ANONYMOUS,
						staffBookingUpdateDTO.getStaffAvailabilityActivityKey()));
			} else {
				// The key of the existing first configuration is kept so the update replaces it
				// rather than adding another.
				Integer configurationKey = ((ActivityStaffConfigurationDTO) generalActivityDTO.getActivityStaffConfigurations().get(0)).getKey();
				activityStaffConfigurations.add(new ActivityStaffConfigurationDTO(
						configurationKey,
						"Staff",
						staffBookingUpdateDTO.getStaffAvailabilityActivityKey() == null,
						staffBookingUpdateDTO.getStaffGroupKey(),
						1,
						1,
						StaffAnonymity.NEVER_ANONYMOUS,
						staffBookingUpdateDTO.getStaffAvailabilityActivityKey()));
			}
		}

		List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
		// Participant booking specific logic:
		if(activity.getTopNode() == null || staffBookingUpdateDTO.getOverrideParticipationConfiguration()) {
			Integer maximumParticipants = staffBookingUpdateDTO.getMaximumParticipants();
			// Null minimums become 0; on reading, zero show-ups are reported back as null.
			int minimumParticipants = (staffBookingUpdateDTO.getMinimumParticipants() != null ? staffBookingUpdateDTO.getMinimumParticipants() : 0);
			int minimumShowups = (staffBookingUpdateDTO.getMinimumShowups() != null ? staffBookingUpdateDTO.getMinimumShowups() : 0);
			// Owner participation is true only for a maximum of exactly 1, the same rule as on
			// create.
			boolean ownerParticipation = maximumParticipants != null && maximumParticipants == 1;
			if(generalActivityDTO.getParticipationConfigurations() == null) {
				participationConfigurations = new ArrayList<ParticipationConfigurationCreateDTO>();
				participationConfigurations.add(new ParticipationConfigurationCreateDTO(
						"Customer",
						true,
						0,
						minimumParticipants,
						maximumParticipants,
						minimumShowups,
						null,
						null,
						staffBookingUpdateDTO.getAccessGroupKey(),
						ownerParticipation,
						true,
						staffBookingUpdateDTO.getPrivilegeAtShowupClient(),
						staffBookingUpdateDTO.getPrivilegeAtShowupKiosk(),
						staffBookingUpdateDTO.getPrivilegeAtShowupWeb()));
			} else {
				// The key of the existing first participation configuration is reused so that
				// entry is updated in place.
				Integer configurationKey = ((ParticipationConfigurationDTO) generalActivityDTO.getParticipationConfigurations().get(0)).getKey();
				participationConfigurations = new ArrayList<ParticipationConfigurationCreateDTO>();
				participationConfigurations.add(new ParticipationConfigurationDTO(
						configurationKey,
						"Customer",
						true,
						0,
						minimumParticipants,
						maximumParticipants,
						minimumShowups,
						null,
						null,
						staffBookingUpdateDTO.getAccessGroupKey(),
						ownerParticipation,
						true,
						staffBookingUpdateDTO.getPrivilegeAtShowupClient(),
						staffBookingUpdateDTO.getPrivilegeAtShowupKiosk(),
						staffBookingUpdateDTO.getPrivilegeAtShowupWeb()));
			}
		}

		// Resource group:
		List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
		if(activity.getTopNode() == null || staffBookingUpdateDTO.getOverrideResourceGroup()) {
			activityResourceConfigurations = new ArrayList<ActivityResourceConfigurationCreateDTO>();
			// A key is sent only when the selection is used; otherwise it is absent.
			Optional<Integer> resourceGroupKey = staffBookingUpdateDTO.getResourceGroupSelection().isNotUsed()
					? Optional.<Integer>absent()
					: staffBookingUpdateDTO.getResourceGroupKey();

			ActivityResourceConfigurationCreateDTO resourceConfigurationDTO;

			if(activity.getActivityResourceConfigurations() == null || activity.getActivityResourceConfigurations().isEmpty()) {
				resourceConfigurationDTO = new ActivityResourceConfigurationCreateDTO(
						"Room",
						resourceGroupKey,
						staffBookingUpdateDTO.getResourceGroupSelection(),
						null);
			} else {
				// The key is read from the first resource configuration in the DTO, while the
				// check above looks at the activity itself.
				Integer configurationKey = ((ActivityResourceConfigurationDTO) generalActivityDTO.getActivityResourceConfigurations().get(0)).getKey();
				resourceConfigurationDTO = new ActivityResourceConfigurationDTO(
						configurationKey,
						"Room",
						resourceGroupKey,
						staffBookingUpdateDTO.getResourceGroupSelection(),
						null);
			}
			// The external ID is looked up from the key as sent, and an absent key gives a null
			// external ID. A missing group is rethrown as an EJBException, a system exception that
			// rolls back the container transaction.
			try {
				ResourceGroup resourceGroup = staffBookingUpdateDTO.getResourceGroupKey().isPresent()
						? resourceGroupEntityService.findByPrimaryKey(staffBookingUpdateDTO.getResourceGroupKey().get())
						: null;
				resourceConfigurationDTO.setResourceGroupExternalId(resourceGroup == null ? null : resourceGroup.getExternalId());
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
			activityResourceConfigurations.add(resourceConfigurationDTO);
		}

		// Create the GeneralActivityUpdateDTO object
		GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
		// Fields are copied first; the setters below take precedence over anything copied.
		copyFields(staffBookingUpdateDTO, generalActivityUpdateDTO);

		// Override fields:
		generalActivityUpdateDTO.setOverrideCreationAccessGroup(false);
		generalActivityUpdateDTO.setCreationAccessGroupKey(null);
		generalActivityUpdateDTO.setOverrideDurationList(staffBookingUpdateDTO.getOverrideDurationList());
		generalActivityUpdateDTO.setDurationList(staffBookingUpdateDTO.getDurationList());
		// The maximum participants override follows the participation override flag, while the
		// value is always taken from the update DTO.
		generalActivityUpdateDTO.setOverrideMaximumParticipants(staffBookingUpdateDTO.getOverrideParticipationConfiguration());
		generalActivityUpdateDTO.setMaximumParticipants(staffBookingUpdateDTO.getMaximumParticipants());
		generalActivityUpdateDTO.setOverrideMaximumWaitingListParticipants(false);
		// The waiting list is kept at 0 with no override, the same as on create.
		generalActivityUpdateDTO.setMaximumWaitingListParticipants(0);

		// Remaining general activity fields:
		generalActivityUpdateDTO.setRequiresPlanning(false);
		generalActivityUpdateDTO.setAllowNameColourOverride(false);
		generalActivityUpdateDTO.setAllowRecurringBookings(staffBookingUpdateDTO.getAllowRecurringBookings());
		generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityUpdateDTO.setMaximumSubStaffUsages(null);
		generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityUpdateDTO.setSubStaffUsageInterval(null);

		// "Staff booking"/"Participant booking" specific fields:
		generalActivityUpdateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
		generalActivityUpdateDTO.setActivityStaffConfigurations(activityStaffConfigurations);

		// Participant booking specific fields:
		if (participationConfigurations != null) {
			// The setter is only called when a participation configuration was built, and it is
			// given just the first entry.
			generalActivityUpdateDTO.setParticipationConfigurations(Collections.<ParticipationConfigurationCreateDTO>singletonList(participationConfigurations.get(0)));
		}
		generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		// End of participant booking specific fields.

		activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
	}
}
