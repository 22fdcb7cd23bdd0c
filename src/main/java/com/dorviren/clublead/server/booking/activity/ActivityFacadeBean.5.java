package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.booking.activity.StaffAnonymity;
import com.dorviren.clublead.server.booking.group.ResourceGroup;
import com.dorviren.clublead.server.booking.group.ResourceGroupEntityService;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class ActivityFacadeBean extends FacadeBeanBase implements ActivityFacade {
	
	@EJB
	private ActivityService activityService;
		
	@EJB
	private ResourceGroupEntityService resourceGroupEntityService;
	
	
	
	// Creates a resource maintenance as a general activity of type RESOURCE_MAINTENANCE. It has
	// one mandatory instructor configuration and no waiting list, planning or seat booking, and it
	// returns the key from createGeneralActivity.
	@Override
	public int createResourceMaintenance(ResourceMaintenanceCreateDTO resourceMaintenanceCreateDTO)
			throws ClientException {

		// When isDorviren() is true no license is checked. Every other caller needs RESOURCE_BOOKING
		// in at least one center of the scope.
		if (!getSecurityChecker().isDorviren()) {
			new LicenseResolverImpl(LicenseCache.getInstance()).checkLicenseInAnyCenter(LicenseType.RESOURCE_BOOKING,
					resourceMaintenanceCreateDTO.getScope());
		}

		GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
		copyFields(resourceMaintenanceCreateDTO, generalActivityCreateDTO);
		generalActivityCreateDTO.setActivityType(ActivityType.RESOURCE_MAINTENANCE);
		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = new ArrayList<ActivityStaffConfigurationCreateDTO>();
		// A single mandatory "Instructor" staff function that is never anonymous. Its minimum and
		// maximum come straight from the DTO.
		activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO(
				"Instructor", // staffFunctionName,
				true, // mandatory,
				resourceMaintenanceCreateDTO.getStaffGroupKey(),// staffGroupKey,
				resourceMaintenanceCreateDTO.getMinimumStaffs(), // minimum,
				resourceMaintenanceCreateDTO.getMaximumStaffs(), // maximum,
				StaffAnonymity.NEVER_ANONYMOUS, // staffAnonymity,
				null// anonymityAllowedAccessGroupKey
				));
		generalActivityCreateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
		
		generalActivityCreateDTO.setDurationList(resourceMaintenanceCreateDTO.getDurationList());
		generalActivityCreateDTO.setAllowRecurringBookings(resourceMaintenanceCreateDTO.getAllowRecurringBookings());
		
		generalActivityCreateDTO.setOverrideCreationAccessGroup(false);
		generalActivityCreateDTO.setCreationAccessGroupKey(null);
		generalActivityCreateDTO.setOverrideMaximumWaitingListParticipants(false); // not applicable on resource maintenance
		generalActivityCreateDTO.setMaximumWaitingListParticipants(null);
		generalActivityCreateDTO.setRequiresPlanning(false); // only staff availability may be marked as requiring planning
		generalActivityCreateDTO.setAllowNameColourOverride(false);
		generalActivityCreateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityCreateDTO.setMaximumSubStaffUsages(null);
		generalActivityCreateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityCreateDTO.setSubStaffUsageInterval(null);
		generalActivityCreateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		
		return activityService.createGeneralActivity(generalActivityCreateDTO);
	}

	
	private List<ActivityStaffConfigurationCreateDTO> createActivityStaffConfigurations(
			ResourceBookingCreateDTO resourceBookingCreateDTO) {
		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		if ((resourceBookingCreateDTO.getTopNodeID() == null || resourceBookingCreateDTO.isOverrideStaffGroup())) {
			activityStaffConfigurations = createStaffConfiguration(resourceBookingCreateDTO.getStaffGroupKey(), resourceBookingCreateDTO.getResourceAvailabilityActivityKey());
		}
		return activityStaffConfigurations;
	}



	// Updates a resource booking after checking for conflicting changes. The resource,
	// participation and staff configurations are only rebuilt where this node may define them.
	@Override
	public void updateResourceBooking(ResourceBookingDTO oldResourceBookingDTO,
			ResourceBookingUpdateDTO resourceBookingUpdateDTO)
			throws ClientException {

		// The license is checked against the scope of the old booking, not the update DTO.
		if (!getSecurityChecker().isDorviren()) {
			new LicenseResolverImpl(LicenseCache.getInstance()).checkLicenseInAnyCenter(LicenseType.RESOURCE_BOOKING,
					oldResourceBookingDTO.getScope());
		}
		
		Activity activity = getActivityOverride(oldResourceBookingDTO.getKey());
		GeneralActivityDTO generalActivityDTO = activity.getDTO();
		// Optimistic concurrency check: the caller's view of the booking must equal the stored
		// activity converted the same way. If anything changed since the caller read it, the
		// update is rejected before any configuration is built.
		if (!oldResourceBookingDTO.equals(convertToResourceBooking(generalActivityDTO))) {
			throw new ConflictingChangeException();
		}
						
		List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
		// The resource configuration is only sent when this activity has no top node or the caller
		// overrides it. Otherwise the list stays null.
		if (activity.getTopNode() == null || resourceBookingUpdateDTO.getOverrideResourceConfiguration()) {
			activityResourceConfigurations = new ArrayList<>();
			ActivityResourceConfigurationCreateDTO resourceConfigurationCreateDTO;
			if (generalActivityDTO.getActivityResourceConfigurations() == null) {
				resourceConfigurationCreateDTO = new ActivityResourceConfigurationCreateDTO(
						"Resource", // resourceFunctionName,
						resourceBookingUpdateDTO.getResourceGroupKey(),// resourceGroupKey,
						ResourceGroupSelectionType.MANDATORY, // resourceGroupSelectionType,
						resourceBookingUpdateDTO.getResourceAvailabilityActivityKey() // resourceAvailabilityActivityKey
					); 
			} else { // resource configuration already exists
				// Reusing the key of the first existing configuration makes this an update of that
				// configuration rather than a second one. Only index 0 is ever considered.
				Integer resourceConfigurationKey = generalActivityDTO.getActivityResourceConfigurations().get(0).getKey();
				resourceConfigurationCreateDTO = new ActivityResourceConfigurationDTO(resourceConfigurationKey,
						"Resource", // resourceFunctionName,
						resourceBookingUpdateDTO.getResourceGroupKey(), // resourceGroupKey,
						ResourceGroupSelectionType.MANDATORY, // resourceGroupSelectionType,
						resourceBookingUpdateDTO.getResourceAvailabilityActivityKey()
				);					
			}

			try {
				// The external id is only copied when a resource group key is given. Without one
				// the configuration carries no external id.
				if (resourceBookingUpdateDTO.getResourceGroupKey().isPresent()) {
					// look up the ResourceGroup entity to set its external id on the configuration
					ResourceGroup resourceGroup = resourceGroupEntityService.findByPrimaryKey(resourceBookingUpdateDTO.getResourceGroupKey().get());
					resourceConfigurationCreateDTO.setResourceGroupExternalId(resourceGroup == null ? null : resourceGroup.getExternalId());
				}
			} catch (ObjectNotFoundException ex) {
				// EJBException is an unchecked system exception, so under container-managed
				// transactions the container rolls back the transaction instead of returning a
				// client error.
				throw new EJBException(ex);
			}

			activityResourceConfigurations.add(resourceConfigurationCreateDTO);
		}


		
		
		List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
		// Participation is only sent for a node without a top node or when the caller overrides
		// it. Otherwise the list stays null.
		if (activity.getTopNode() == null || resourceBookingUpdateDTO.getOverrideParticipationConfiguration()) {
			participationConfigurations = new ArrayList<>();
			// A missing maximum defaults to one participant. For example, null gives 1 and 5 gives
			// 5.
			int maximumParticipantsAbsolute = resourceBookingUpdateDTO.getMaximumParticipants() == null ? 1 : resourceBookingUpdateDTO.getMaximumParticipants();
			if (generalActivityDTO.getParticipationConfigurations() == null) {
				participationConfigurations.add(new ParticipationConfigurationCreateDTO(
						"Participants", // participationConfigurationName,
						true, // mandatory,
						0, // minimumAbsolute,
						0, // minimumRelative,
						null, // maximumRelative,
						0, // maximumSelectedStaffsRelative,
						maximumParticipantsAbsolute, // maximumAbsolute,
						null, // maximumSelectedStaffsAbsolute,
						resourceBookingUpdateDTO.getAccessGroupKey(), // accessGroupKey,
						true, // feesAutomaticBookable,
						true, // includeSubscriptionBenefits,
						resourceBookingUpdateDTO.getPrivilegeAtShowupClient(), // privilegeAtShowupClient,
						resourceBookingUpdateDTO.getPrivilegeAtShowupKiosk(), // privilegeAtShowupKiosk,
						resourceBookingUpdateDTO.getPrivilegeAtShowupWeb() // privilegeAtShowupWebBooking
				)); 
			} else { // participationConfiguration already exists 
				// Same key reuse as for the resource configuration: the first existing
				// participation configuration is updated in place.
				Integer participationConfigurationKey = generalActivityDTO.getParticipationConfigurations().get(0).getKey();
				participationConfigurations.add(new ParticipationConfigurationDTO(
						participationConfigurationKey, // key,
						"Participants", // participationConfigurationName,
						true, // mandatory,
						0, // minimumAbsolute,
						0, // minimumRelative,
						null, // maximumRelative,
						0, // maximumSelectedStaffsRelative,
						maximumParticipantsAbsolute, // maximumAbsolute,
						null, // maximumSelectedStaffsAbsolute,
						resourceBookingUpdateDTO.getAccessGroupKey(), // accessGroupKey,
						true, // feesAutomaticBookable,
						true, // includeSubscriptionBenefits,
						resourceBookingUpdateDTO.getPrivilegeAtShowupClient(), // privilegeAtShowupClient,
						resourceBookingUpdateDTO.getPrivilegeAtShowupKiosk(), // privilegeAtShowupKiosk,
						resourceBookingUpdateDTO.getPrivilegeAtShowupWeb() // privilegeAtShowupWebBooking
				)); 
			}
		}
		
		
		GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
		copyFields(resourceBookingUpdateDTO, generalActivityUpdateDTO);
		generalActivityUpdateDTO.setOverrideCreationAccessGroup(false); // should not be possible to override long down
																		// in the hierarchy than the first override
		generalActivityUpdateDTO.setCreationAccessGroupKey(null);
		generalActivityUpdateDTO.setOverrideDurationList(resourceBookingUpdateDTO.getOverrideDurationList());
		generalActivityUpdateDTO.setDurationList(resourceBookingUpdateDTO.getDurationList());
		generalActivityUpdateDTO.setOverrideMaximumParticipants(resourceBookingUpdateDTO.getOverrideMaximumParticipants());
		generalActivityUpdateDTO.setMaximumParticipants(resourceBookingUpdateDTO.getMaximumParticipants());		
		generalActivityUpdateDTO.setOverrideMaximumWaitingListParticipants(false); // not applicable on resource booking
		generalActivityUpdateDTO.setMaximumWaitingListParticipants(null);
		generalActivityUpdateDTO.setRequiresPlanning(false); // only staff availability may be marked as requiring planning
		generalActivityUpdateDTO.setAllowNameColourOverride(false);			
		generalActivityUpdateDTO.setAllowRecurringBookings(resourceBookingUpdateDTO.getAllowRecurringBookings());
		generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityUpdateDTO.setMaximumSubStaffUsages(null);
		generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityUpdateDTO.setSubStaffUsageInterval(null);
		generalActivityUpdateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
		// Staff configurations are null unless this activity has no top node or the staff group is
		// overridden.
		generalActivityUpdateDTO.setActivityStaffConfigurations(createActivityStaffConfigurations(oldResourceBookingDTO, resourceBookingUpdateDTO));
		generalActivityUpdateDTO.setParticipationConfigurations(participationConfigurations);
		// Seat booking is never supported on resource bookings, so it is reset on every update.
		generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		generalActivityUpdateDTO.setSetUpActivityKey(resourceBookingUpdateDTO.getSetUpActivityKey());
		generalActivityUpdateDTO.setDismantlingActivityKey(resourceBookingUpdateDTO.getDismantlingActivityKey());
		generalActivityUpdateDTO.setSetUpIsMandatory(resourceBookingUpdateDTO.getSetUpIsMandatory());
		generalActivityUpdateDTO.setDismantlingIsMandatory(resourceBookingUpdateDTO.getDismantlingIsMandatory());
		activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
	}

	// Updates a resource maintenance after a conflict check. Staff, waiting list, planning and
	// sub-staff settings are reset to the same fixed values used on creation.
	@Override
	public void updateResourceMaintenance(ResourceMaintenanceDTO oldResourceMaintenanceDTO,
			ResourceMaintenanceUpdateDTO resourceMaintenanceUpdateDTO)
			throws ClientException {

		if (!getSecurityChecker().isDorviren()) {
			new LicenseResolverImpl(LicenseCache.getInstance()).checkLicenseInAnyCenter(LicenseType.RESOURCE_BOOKING,
					oldResourceMaintenanceDTO.getScope());
		}
		
		Activity activity = getActivityOverride(oldResourceMaintenanceDTO.getKey());
		GeneralActivityDTO generalActivityDTO = activity.getDTO();
		// Optimistic concurrency check: the caller's old maintenance DTO must equal the current
		// stored state, or the update is rejected with ConflictingChangeException.
		if (!oldResourceMaintenanceDTO.equals(convertToResourceMaintenance(generalActivityDTO))) {
			throw new ConflictingChangeException();
		}

		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = new ArrayList<ActivityStaffConfigurationCreateDTO>();
		// Unlike resource bookings, maintenance always rebuilds its single staff configuration,
		// whatever the top node or override flags.
		activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO(
				"Instructor", // staffFunctionName,
				true, // mandatory,
				resourceMaintenanceUpdateDTO.getStaffGroupKey(),// staffGroupKey,
				resourceMaintenanceUpdateDTO.getMinimumStaffs().intValue(), // minimum,
				resourceMaintenanceUpdateDTO.getMaximumStaffs().intValue(), // maximum,
				StaffAnonymity.NEVER_ANONYMOUS, // staffAnonymity,
				null// anonymityAllowedAccessGroupKey
				));

		GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
		copyFields(resourceMaintenanceUpdateDTO, generalActivityUpdateDTO);
		generalActivityUpdateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
		generalActivityUpdateDTO.setOverrideCreationAccessGroup(false); // should not be possible to override long down in the hierarchy than the first override
		generalActivityUpdateDTO.setCreationAccessGroupKey(null);
		// No override flag for the duration list is set here, unlike updateResourceBooking, which
		// copies it from the DTO.
		generalActivityUpdateDTO.setDurationList(resourceMaintenanceUpdateDTO.getDurationList());			
		generalActivityUpdateDTO.setOverrideMaximumWaitingListParticipants(false); // not applicable on resource maintenance
		generalActivityUpdateDTO.setMaximumWaitingListParticipants(null);
		generalActivityUpdateDTO.setRequiresPlanning(false); // only staff availability may be marked as requiring planning
		generalActivityUpdateDTO.setAllowNameColourOverride(false);
		generalActivityUpdateDTO.setAllowRecurringBookings(resourceMaintenanceUpdateDTO.getAllowRecurringBookings());
		generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityUpdateDTO.setMaximumSubStaffUsages(null);
		generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityUpdateDTO.setSubStaffUsageInterval(null);		
		generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
	}

	

	
	// Looks the activity up again by the old DTO's key, so the top-node test uses the stored
	// activity rather than the DTO.
	private List<ActivityStaffConfigurationCreateDTO> createActivityStaffConfigurations(
			ResourceBookingDTO oldResourceBookingDTO, ResourceBookingUpdateDTO resourceBookingUpdateDTO) {
		Activity activity = getActivityOverride(oldResourceBookingDTO.getKey());
		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		// Staff configuration is created only for a node without a top node, or when the staff
		// group is explicitly overridden.
		if ((activity.getTopNode() == null || resourceBookingUpdateDTO.isOverrideStaffGroup())) {
			activityStaffConfigurations = createStaffConfiguration(resourceBookingUpdateDTO.getStaffGroupKey(), resourceBookingUpdateDTO.getResourceAvailabilityActivityKey());
		}
		return activityStaffConfigurations;
	}

	private List<ActivityStaffConfigurationCreateDTO> createActivityStaffConfigurations(
			ResourceMaintenanceUpdateDTO resourceMaintenanceUpdateDTO) {
		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		activityStaffConfigurations = createStaffConfiguration(resourceMaintenanceUpdateDTO.getStaffGroupKey(), null);
		return activityStaffConfigurations;
	}

	// Builds the staff availability view for every node of the activity hierarchy, keeping the top
	// node id of the full activity.
	@Override
	@FlushControl
	public FullStaffAvailabilityDTO getFullStaffAvailability(int staffAvailabilityMasterKey) {
		FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity(staffAvailabilityMasterKey);
		FullStaffAvailabilityDTO fullStaffAvailabilityDTO = new FullStaffAvailabilityDTO(
				fullGeneralActivityDTO.getTopNodeID());
		for (Map.Entry<Scope, GeneralActivityDTO> entry : fullGeneralActivityDTO.getAllNodes().entrySet()) {
			GeneralActivityDTO generalActivityDTO = entry.getValue();
			StaffAvailabilityDTO staffAvailabilityDTO = convertToStaffAvailability(generalActivityDTO);
			fullStaffAvailabilityDTO.putNode(staffAvailabilityDTO);
		}
		return fullStaffAvailabilityDTO;
	}

	// Converts one activity node to staff availability. The staff group counts as overridden
	// exactly when the node has a non-empty staff configuration list.
	private StaffAvailabilityDTO convertToStaffAvailability(GeneralActivityDTO generalActivityDTO) {
		StaffAvailabilityDTO staffAvailabilityDTO = new StaffAvailabilityDTO(generalActivityDTO.getKey());
		copyFields(generalActivityDTO, staffAvailabilityDTO);
		staffAvailabilityDTO.setRequiresPlanning(generalActivityDTO.getRequiresPlanning());
		if ((generalActivityDTO.getActivityStaffConfigurations() != null)
				&& !generalActivityDTO.getActivityStaffConfigurations().isEmpty()) {
			staffAvailabilityDTO.setOverrideStaffGroup(true);
			// Takes the group of the first configuration only. The cast assumes stored
			// configurations are ActivityStaffConfigurationDTO instances.
			staffAvailabilityDTO.setStaffGroupKey(((ActivityStaffConfigurationDTO) generalActivityDTO.getActivityStaffConfigurations().get(0)).getStaffGroupKey());
		} else {
			staffAvailabilityDTO.setOverrideStaffGroup(false);
		}
		staffAvailabilityDTO.setOverrideMaximumSubStaffUsages(generalActivityDTO.getOverrideMaximumSubStaffUsages());
		staffAvailabilityDTO.setMaximumSubStaffUsages(generalActivityDTO.getMaximumSubStaffUsages());
		staffAvailabilityDTO.setOverrideSubStaffUsageInterval(generalActivityDTO.getOverrideSubStaffUsageInterval());
		staffAvailabilityDTO.setSubStaffUsageInterval(generalActivityDTO.getSubStaffUsageInterval());
		return staffAvailabilityDTO;
	}

	// Creates a staff availability as a STAFF_AVAILABILITY general activity. Duration,
	// participants and waiting list are cleared, and the sub-staff limits come from the DTO.
	@Override
	public int createStaffAvailability(StaffAvailabilityCreateDTO staffAvailabilityCreateDTO) throws ClientException {

		if (!getSecurityChecker().isDorviren()) {
			// Staff availability is gated by the STAFF_BOOKING license rather than
			// RESOURCE_BOOKING.
			new LicenseResolverImpl(LicenseCache.getInstance()).checkLicenseInAnyCenter(LicenseType.STAFF_BOOKING, staffAvailabilityCreateDTO.getScope());
		}

		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		// Only a node without a top node, or one overriding the staff group, gets a staff
		// configuration. Otherwise null is passed.
		if ((staffAvailabilityCreateDTO.getTopNodeID() == null || staffAvailabilityCreateDTO.getOverrideStaffGroup())) {
			activityStaffConfigurations = new ArrayList<ActivityStaffConfigurationCreateDTO>();
			// Exactly one staff (minimum 1, maximum 1), and anonymity is optional.
			activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO(
					"Staff", // staffFunctionName,
					true, // mandatory,
					staffAvailabilityCreateDTO.getStaffGroupKey(),// staffGroupKey,
					1, // minimum,
					1, // maximum,
					StaffAnonymity.OPTIONAL, // staffAnonymity,
					null// anonymityAllowedAccessGroupKey
					));
		}
		
		GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
		copyFields(staffAvailabilityCreateDTO, generalActivityCreateDTO);
		generalActivityCreateDTO.setActivityType(ActivityType.STAFF_AVAILABILITY);
		generalActivityCreateDTO.setOverrideCreationAccessGroup(false); // not applicable on staff availability
		generalActivityCreateDTO.setCreationAccessGroupKey(null);
		generalActivityCreateDTO.setOverrideDurationList(false); // not applicable on staff availability
		generalActivityCreateDTO.setDurationList(null);
		generalActivityCreateDTO.setOverrideMaximumParticipants(false);  // not applicable on staff availability
		generalActivityCreateDTO.setMaximumParticipants(null);
		generalActivityCreateDTO.setOverrideMaximumWaitingListParticipants(false); // not applicable on staff availability
		generalActivityCreateDTO.setMaximumWaitingListParticipants(null);
		generalActivityCreateDTO.setRequiresPlanning(staffAvailabilityCreateDTO.getRequiresPlanning());
		// Staff availability always allows name/colour override and recurring bookings, whatever
		// the DTO carries.
		generalActivityCreateDTO.setAllowNameColourOverride(true);
		generalActivityCreateDTO.setAllowRecurringBookings(true);
		generalActivityCreateDTO.setOverrideMaximumSubStaffUsages(staffAvailabilityCreateDTO.getOverrideMaximumSubStaffUsages());
		generalActivityCreateDTO.setMaximumSubStaffUsages(staffAvailabilityCreateDTO.getMaximumSubStaffUsages());
		generalActivityCreateDTO.setOverrideSubStaffUsageInterval(staffAvailabilityCreateDTO.getOverrideSubStaffUsageInterval());
		generalActivityCreateDTO.setSubStaffUsageInterval(staffAvailabilityCreateDTO.getSubStaffUsageInterval());
		// Staff availability has no resources or participants, so both lists are null.
		generalActivityCreateDTO.setActivityResourceConfigurations(null);
		generalActivityCreateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
		generalActivityCreateDTO.setParticipationConfigurations(null);
		generalActivityCreateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		// Of the activity types built here, only staff availability sets allowOverlappingBookings.
		generalActivityCreateDTO.setAllowOverlappingBookings(true);
		return activityService.createGeneralActivity(generalActivityCreateDTO);
	}

}
