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

/**
 * This facade maps resource availability, booking and maintenance DTOs onto general activities and
 * back. Only STAFF and SYSTEM roles may call it.
 */
@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class ActivityFacadeBean extends FacadeBeanBase implements ActivityFacade {

	@EJB
	private ActivityService activityService;
	@EJB
	private ResourceGroupEntityService resourceGroupEntityService;

	@Override
	public int createResourceAvailability(ResourceAvailabilityCreateDTO resourceAvailabilityCreateDTO)
			throws ClientException {
		// Callers for whom isDorviren() is false must pass the RESOURCE_BOOKING license check against
		// the DTO's scope before anything is built.
		if (!getSecurityChecker().isDorviren()) {
			LicenseResolverImpl licenseResolver = new LicenseResolverImpl(LicenseCache.getInstance());
			Scope scope = resourceAvailabilityCreateDTO.getScope();
			licenseResolver.checkLicenseInAnyCenter(LicenseType.RESOURCE_BOOKING, scope);
		}

		List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
		// Configurations are only built for a node with no top node or a child that overrides. A
		// null list means the child has none of its own, and convertToResourceBooking reads null
		// back as "no override".
		if ((resourceAvailabilityCreateDTO.getTopNodeID() == null) ||
				resourceAvailabilityCreateDTO.getOverrideResourceGroup()) {
			activityResourceConfigurations = new ArrayList<>();
			activityResourceConfigurations.add(new ActivityResourceConfigurationCreateDTO("Resource", resourceAvailabilityCreateDTO.getResourceGroupKey(), ResourceGroupSelectionType.MANDATORY, null));
		}

		GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
		copyFields(resourceAvailabilityCreateDTO, generalActivityCreateDTO);
		// An availability has fixed settings. Duration, participant, waiting list and sub-staff
		// overrides are off. It has no participation configurations and no seat booking, and it
		// always allows name/colour override and recurring bookings.
		generalActivityCreateDTO.setActivityType(ActivityType.RESOURCE_AVAILABILITY);
		generalActivityCreateDTO.setOverrideCreationAccessGroup(false);
		generalActivityCreateDTO.setCreationAccessGroupKey(null);
		generalActivityCreateDTO.setOverrideDurationList(false);
		generalActivityCreateDTO.setDurationList(null);
		generalActivityCreateDTO.setOverrideMaximumParticipants(false);
		generalActivityCreateDTO.setMaximumParticipants(null);
		generalActivityCreateDTO.setOverrideMaximumWaitingListParticipants(false);
		generalActivityCreateDTO.setMaximumWaitingListParticipants(null);
		generalActivityCreateDTO.setRequiresPlanning(resourceAvailabilityCreateDTO.getRequiresPlanning());
		generalActivityCreateDTO.setAllowNameColourOverride(true);
		generalActivityCreateDTO.setAllowRecurringBookings(true);
		generalActivityCreateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityCreateDTO.setMaximumSubStaffUsages(null);
		generalActivityCreateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityCreateDTO.setSubStaffUsageInterval(null);
		generalActivityCreateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
		generalActivityCreateDTO.setActivityStaffConfigurations(createActivityStaffConfigurations(resourceAvailabilityCreateDTO));
		generalActivityCreateDTO.setParticipationConfigurations(null);
		generalActivityCreateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		return activityService.createGeneralActivity(generalActivityCreateDTO);
	}

	private List<ActivityStaffConfigurationCreateDTO> createActivityStaffConfigurations(ResourceAvailabilityCreateDTO resourceAvailabilityCreateDTO) {
		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		// Same rule as the resource configuration: a null list is returned for a child node that
		// does not override the staff group.
		if ((resourceAvailabilityCreateDTO.getTopNodeID() == null) ||
				resourceAvailabilityCreateDTO.isOverrideStaffGroup()) {
			activityStaffConfigurations = createStaffConfiguration(
					resourceAvailabilityCreateDTO.getStaffGroupKey(), null);
		}
		return activityStaffConfigurations;
	}

	// Always builds a one-element list. The readers above depend on this, since they take get(0).
	private List<ActivityStaffConfigurationCreateDTO> createStaffConfiguration(Integer staffGroupKey, Integer parentActivityKey) {
		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = new ArrayList<>();
		activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO(
				"Instructor", true, staffGroupKey, 0, 1, StaffAnonymity.NEVER_ANONYMOUS, parentActivityKey));
		return activityStaffConfigurations;
	}

	@Override
	public void updateResourceAvailability(ResourceAvailabilityDTO oldResourceAvailabilityDTO,
			ResourceAvailabilityUpdateDTO resourceAvailabilityUpdateDTO) throws ClientException {
		if (!getSecurityChecker().isDorviren()) {
			LicenseResolverImpl licenseResolver = new LicenseResolverImpl(LicenseCache.getInstance());
			// The license scope comes from the stored availability the caller saw, not from the
			// update DTO.
			Scope scope = oldResourceAvailabilityDTO.getScope();
			licenseResolver.checkLicenseInAnyCenter(LicenseType.RESOURCE_BOOKING, scope);
		}

		Activity activity = getActivityOverride(oldResourceAvailabilityDTO.getKey());
		GeneralActivityDTO generalActivityDTO = activity.getDTO();
		// Reject the update if the stored activity no longer matches what the caller saw
		if (!oldResourceAvailabilityDTO.equals(convertToResourceAvailability(generalActivityDTO))) {
			throw new ConflictingChangeException();
		}

		List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
		// On update, whether this is a child node comes from the stored activity, while create
		// reads getTopNodeID() from the DTO.
		if ((activity.getTopNode() == null) ||
				resourceAvailabilityUpdateDTO.getOverrideResourceGroup()) {
			activityResourceConfigurations = new ArrayList<>();
			ActivityResourceConfigurationCreateDTO activityResourceConfiguration;
			// With no stored configuration, a fresh one without a key is created, as on create.
			if (generalActivityDTO.getActivityResourceConfigurations() == null) {
				activityResourceConfiguration = new ActivityResourceConfigurationCreateDTO("Resource", resourceAvailabilityUpdateDTO.getResourceGroupKey(), ResourceGroupSelectionType.MANDATORY, null);
			} else {
				// Reusing the stored configuration's key turns this into an update of that
				// existing row rather than a second configuration. Only the first stored entry is
				// kept, and the new list always has exactly one element.
				Integer key = generalActivityDTO.getActivityResourceConfigurations().get(0).getKey();
				activityResourceConfiguration = new ActivityResourceConfigurationDTO(key, "Resource", resourceAvailabilityUpdateDTO.getResourceGroupKey(), ResourceGroupSelectionType.MANDATORY, null);
			}
			try {
				// The resource group key is optional here. When it is absent, no external id is
				// set. When the lookup returns null, the external id is set to null.
				if (resourceAvailabilityUpdateDTO.getResourceGroupKey().isPresent()) {
					ResourceGroup resourceGroup = resourceGroupEntityService.findByPrimaryKey(resourceAvailabilityUpdateDTO.getResourceGroupKey().get());
					activityResourceConfiguration.setResourceGroupExternalId(resourceGroup == null ? null : resourceGroup.getExternalId());
				}
			} catch (ObjectNotFoundException e) {
				// ObjectNotFoundException is checked. Wrapping it in EJBException makes it a
				// system exception, so the container rolls back the transaction instead of the
				// caller seeing a client error.
				throw new EJBException(e);
			}
			activityResourceConfigurations.add(activityResourceConfiguration);
		}

		GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
		copyFields(resourceAvailabilityUpdateDTO, generalActivityUpdateDTO);
		// The same fixed settings as on create are written on every update, so an update cannot
		// enable overrides that create never allows.
		generalActivityUpdateDTO.setOverrideCreationAccessGroup(false);
		generalActivityUpdateDTO.setCreationAccessGroupKey(null);
		generalActivityUpdateDTO.setOverrideDurationList(false);
		generalActivityUpdateDTO.setDurationList(null);
		generalActivityUpdateDTO.setOverrideMaximumParticipants(false);
		generalActivityUpdateDTO.setMaximumParticipants(null);
		generalActivityUpdateDTO.setOverrideMaximumWaitingListParticipants(false);
		generalActivityUpdateDTO.setMaximumWaitingListParticipants(null);
		generalActivityUpdateDTO.setRequiresPlanning(resourceAvailabilityUpdateDTO.getRequiresPlanning());
		generalActivityUpdateDTO.setAllowNameColourOverride(true);
		generalActivityUpdateDTO.setAllowRecurringBookings(true);
		generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityUpdateDTO.setMaximumSubStaffUsages(null);
		generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityUpdateDTO.setSubStaffUsageInterval(null);
		generalActivityUpdateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
		generalActivityUpdateDTO.setActivityStaffConfigurations(createActivityStaffConfigurations(oldResourceAvailabilityDTO, resourceAvailabilityUpdateDTO));
		generalActivityUpdateDTO.setParticipationConfigurations(null);
		generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
	}

	private List<ActivityStaffConfigurationCreateDTO> createActivityStaffConfigurations(ResourceAvailabilityDTO oldResourceAvailabilityDTO,
			ResourceAvailabilityUpdateDTO resourceAvailabilityUpdateDTO) {
		// This loads the activity again by key and decides from its stored top node, not from the
		// update DTO. This keeps the staff rule in line with the resource rule in
		// updateResourceAvailability.
		Activity activity = getActivityOverride(oldResourceAvailabilityDTO.getKey());
		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		if ((activity.getTopNode() == null) ||
				resourceAvailabilityUpdateDTO.isOverrideStaffGroup()) {
			activityStaffConfigurations = createStaffConfiguration(
					resourceAvailabilityUpdateDTO.getStaffGroupKey(), null);
		}
		return activityStaffConfigurations;
	}

	@FlushControl
	@Override
	public FullResourceBookingDTO getFullResourceBooking(int resourceBookingMasterKey) {
		FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity(resourceBookingMasterKey);
		FullResourceBookingDTO fullResourceBookingDTO = new FullResourceBookingDTO(fullGeneralActivityDTO.getTopNodeID());
		// The scope keys are not used. Each node is converted on its own and added by its own
		// data.
		for (Map.Entry<Scope, GeneralActivityDTO> entry : fullGeneralActivityDTO.getAllNodes().entrySet()) {
			GeneralActivityDTO generalActivityDTO = entry.getValue();
			ResourceBookingDTO resourceBookingDTO = convertToResourceBooking(generalActivityDTO);
			fullResourceBookingDTO.putNode(resourceBookingDTO);
		}
		return fullResourceBookingDTO;
	}

	@FlushControl
	@Override
	public FullResourceMaintenanceDTO getFullResourceMaintenance(int resourceMaintenanceMasterKey) {
		FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity(resourceMaintenanceMasterKey);
		FullResourceMaintenanceDTO fullResourceMaintenanceDTO = new FullResourceMaintenanceDTO(fullGeneralActivityDTO.getTopNodeID());
		for (Map.Entry<Scope, GeneralActivityDTO> entry : fullGeneralActivityDTO.getAllNodes().entrySet()) {
			GeneralActivityDTO generalActivityDTO = entry.getValue();
			ResourceMaintenanceDTO resourceMaintenanceDTO = convertToResourceMaintenance(generalActivityDTO);
			fullResourceMaintenanceDTO.putNode(resourceMaintenanceDTO);
		}
		return fullResourceMaintenanceDTO;
	}

	// Only durations, the first staff configuration's group and staff limits, and the recurring
	// flag are mapped beyond the common fields.
	private ResourceMaintenanceDTO convertToResourceMaintenance(GeneralActivityDTO generalActivityDTO) {
		ResourceMaintenanceDTO resourceMaintenanceDTO = new ResourceMaintenanceDTO(generalActivityDTO.getKey());
		copyFields(generalActivityDTO, resourceMaintenanceDTO);
		resourceMaintenanceDTO.setDurationList(generalActivityDTO.getDurationList());
		// This expects at least one staff configuration on every node. Only the first is read, and
		// an empty or null list fails here.
		resourceMaintenanceDTO.setStaffGroupKey(generalActivityDTO.getActivityStaffConfigurations().get(0).getStaffGroupKey());
		resourceMaintenanceDTO.setMaximumStaffs(generalActivityDTO.getActivityStaffConfigurations().get(0).getMaximumStaffs());
		resourceMaintenanceDTO.setMinimumStaffs(generalActivityDTO.getActivityStaffConfigurations().get(0).getMinimumStaffs());
		resourceMaintenanceDTO.setAllowRecurringBookings(generalActivityDTO.getAllowRecurringBookings());
		return resourceMaintenanceDTO;
	}

	private ResourceBookingDTO convertToResourceBooking(GeneralActivityDTO generalActivityDTO) {
		ResourceBookingDTO resourceBookingDTO = new ResourceBookingDTO(generalActivityDTO.getKey());
		copyFields(generalActivityDTO, resourceBookingDTO);
		resourceBookingDTO.setSetUpActivityKey(generalActivityDTO.getSetUpActivityKey());
		resourceBookingDTO.setSetUpIsMandatory(generalActivityDTO.getSetUpIsMandatory());
		resourceBookingDTO.setDismantlingActivityKey(generalActivityDTO.getDismantlingActivityKey());
		resourceBookingDTO.setDismantlingIsMandatory(generalActivityDTO.getDismantlingIsMandatory());
		resourceBookingDTO.setOverrideDurationList(generalActivityDTO.getOverrideDurationList());
		resourceBookingDTO.setDurationList(generalActivityDTO.getDurationList());
		resourceBookingDTO.setOverrideMaximumParticipants(generalActivityDTO.getOverrideMaximumParticipants());
		resourceBookingDTO.setMaximumParticipants(generalActivityDTO.getMaximumParticipants());
		if (generalActivityDTO.getActivityResourceConfigurations() == null) {
			resourceBookingDTO.setOverrideResourceConfiguration(false);
		} else {
			// Only the first resource configuration is mapped. Its parent activity key is exposed
			// as the resource availability activity key.
			ActivityResourceConfigurationDTO resourceConfiguration = generalActivityDTO.getActivityResourceConfigurations().get(0);
			resourceBookingDTO.setOverrideResourceConfiguration(true);
			resourceBookingDTO.setResourceGroupKey(resourceConfiguration.getResourceGroupKey());
			resourceBookingDTO.setResourceAvailabilityActivityKey(resourceConfiguration.getParentActivityKey());
		}
		if (generalActivityDTO.getParticipationConfigurations() == null) {
			resourceBookingDTO.setOverrideParticipationConfiguration(false);
		} else {
			// Only the first participation configuration is mapped.
			ParticipationConfigurationDTO participationConfigurationDTO = generalActivityDTO.getParticipationConfigurations().get(0);
			resourceBookingDTO.setOverrideParticipationConfiguration(true);
			resourceBookingDTO.setAccessGroupKey(participationConfigurationDTO.getAccessGroupKey());
			resourceBookingDTO.setPrivilegeAtShowupClient(participationConfigurationDTO.getPrivilegeAtShowupClient());
			resourceBookingDTO.setPrivilegeAtShowupKiosk(participationConfigurationDTO.getPrivilegeAtShowupKiosk());
			resourceBookingDTO.setPrivilegeAtShowupWeb(participationConfigurationDTO.getPrivilegeAtShowupWeb());
		}
		// Staff configurations count as not overridden when the list is null or empty. Resource
		// and participation configurations are checked for null only.
		if ((generalActivityDTO.getActivityStaffConfigurations() == null) ||
				generalActivityDTO.getActivityStaffConfigurations().isEmpty()) {
			resourceBookingDTO.setOverrideStaffGroup(false);
		} else {
			resourceBookingDTO.setOverrideStaffGroup(true);
			resourceBookingDTO.setStaffGroupKey(generalActivityDTO.getActivityStaffConfigurations().get(0).getStaffGroupKey());
		}
		resourceBookingDTO.setAllowRecurringBookings(generalActivityDTO.getAllowRecurringBookings());
		return resourceBookingDTO;
	}

	@Override
	public int createResourceBooking(ResourceBookingCreateDTO resourceBookingCreateDTO) throws ClientException {
		if (!getSecurityChecker().isDorviren()) {
			LicenseResolverImpl licenseResolver = new LicenseResolverImpl(LicenseCache.getInstance());
			Scope scope = resourceBookingCreateDTO.getScope();
			licenseResolver.checkLicenseInAnyCenter(LicenseType.RESOURCE_BOOKING, scope);
		}

		List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
		if ((resourceBookingCreateDTO.getTopNodeID() == null) ||
				resourceBookingCreateDTO.getOverrideResourceConfiguration()) {
			activityResourceConfigurations = new ArrayList<>();
			// The resource availability activity key becomes the configuration's parent activity,
			// which convertToResourceBooking reads back.
			activityResourceConfigurations.add(new ActivityResourceConfigurationCreateDTO("Resource", resourceBookingCreateDTO.getResourceGroupKey(), ResourceGroupSelectionType.MANDATORY, resourceBookingCreateDTO.getResourceAvailabilityActivityKey()));
		}

		List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
		if ((resourceBookingCreateDTO.getTopNodeID() == null) ||
				resourceBookingCreateDTO.getOverrideParticipationConfiguration()) {
			participationConfigurations = new ArrayList<>();
			// An unset maximum becomes 1 before it is passed on. A null is never unboxed into the
			// int. For example, null gives 1 and 5 gives 5.
			int maximumParticipantsAtCreation =
					(resourceBookingCreateDTO.getMaximumParticipants() == null) ? 1 : resourceBookingCreateDTO.getMaximumParticipants();
			participationConfigurations.add(new ParticipationConfigurationCreateDTO(
					"Participants", true, 0, 0, maximumParticipantsAtCreation, 0, null, null, resourceBookingCreateDTO.getAccessGroupKey(),
					true, true, resourceBookingCreateDTO.getPrivilegeAtShowupClient(), resourceBookingCreateDTO.getPrivilegeAtShowupKiosk(), resourceBookingCreateDTO.getPrivilegeAtShowupWeb()));
		}

		GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
		copyFields(resourceBookingCreateDTO, generalActivityCreateDTO);
		// Unlike an availability, a booking takes duration, participant and recurring settings
		// from the caller. It never requires planning and never allows name/colour override.
		generalActivityCreateDTO.setActivityType(ActivityType.RESOURCE_BOOKING);
		generalActivityCreateDTO.setOverrideCreationAccessGroup(false);
		generalActivityCreateDTO.setCreationAccessGroupKey(null);
		generalActivityCreateDTO.setOverrideDurationList(resourceBookingCreateDTO.getOverrideDurationList());
		generalActivityCreateDTO.setDurationList(resourceBookingCreateDTO.getDurationList());
		generalActivityCreateDTO.setOverrideMaximumParticipants(resourceBookingCreateDTO.getOverrideMaximumParticipants());
		generalActivityCreateDTO.setMaximumParticipants(resourceBookingCreateDTO.getMaximumParticipants());
		generalActivityCreateDTO.setOverrideMaximumWaitingListParticipants(false);
		generalActivityCreateDTO.setMaximumWaitingListParticipants(null);
		generalActivityCreateDTO.setRequiresPlanning(false);
		generalActivityCreateDTO.setAllowNameColourOverride(false);
		generalActivityCreateDTO.setAllowRecurringBookings(resourceBookingCreateDTO.getAllowRecurringBookings());
		generalActivityCreateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityCreateDTO.setMaximumSubStaffUsages(null);
		generalActivityCreateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityCreateDTO.setSubStaffUsageInterval(null);
		generalActivityCreateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
		generalActivityCreateDTO.setActivityStaffConfigurations(createActivityStaffConfigurations(resourceBookingCreateDTO));
		generalActivityCreateDTO.setParticipationConfigurations(participationConfigurations);
		generalActivityCreateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		generalActivityCreateDTO.setSetUpActivityKey(resourceBookingCreateDTO.getSetUpActivityKey());
		generalActivityCreateDTO.setDismantlingActivityKey(resourceBookingCreateDTO.getDismantlingActivityKey());
		generalActivityCreateDTO.setSetUpIsMandatory(resourceBookingCreateDTO.getSetUpIsMandatory());
		generalActivityCreateDTO.setDismantlingIsMandatory(resourceBookingCreateDTO.getDismantlingIsMandatory());
		return activityService.createGeneralActivity(generalActivityCreateDTO);
	}

}
