package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.booking.activity.StaffAnonymity;
import com.dorviren.clublead.server.booking.group.ResourceGroup;
import com.dorviren.clublead.server.booking.group.ResourceGroupEntityService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Stateless facade limited to the STAFF and SYSTEM roles. It maps camp program and camp elective
 * DTOs onto general activities and back.
 */
@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class ActivityFacadeBean extends FacadeBeanBase implements ActivityFacade {

    @EJB
    private ActivityService activityService;

    @EJB
    private ResourceGroupEntityService resourceGroupEntityService;

    // Creates a camp program as a general activity of type CAMP_PROGRAM with one Room resource
    // configuration, one Instructor staff configuration, and VIP plus Class participation
    // configurations. Returns the key from createGeneralActivity.
    @Override
    public int createCampProgram(final CampProgramCreateDTO campProgramCreateDTO) throws ClientException {
        
        // This runs first, so a disabled scope fails with IllegalArgumentException before any DTO
        // is built or the service is called.
        isEnableCampActivity(campProgramCreateDTO.getScope());
        
        List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
        // Configurations are built only for a node without a top node or when the matching
        // override flag is set. Otherwise the list stays null, not empty, and is passed to the
        // service that way. The staff and participation blocks below follow the same rule.
        if (campProgramCreateDTO.getTopNodeID() == null || campProgramCreateDTO.getOverrideResourceGroup()) {
            activityResourceConfigurations = new ArrayList<ActivityResourceConfigurationCreateDTO>();
            // When the selection is marked not used, the group key is dropped even if one was
            // supplied.
            Optional<Integer> resourceGroupKey = (campProgramCreateDTO.getResourceGroupSelection().isNotUsed()) 
                    ? Optional.<Integer>absent() 
                    : campProgramCreateDTO.getResourceGroupKey();
            activityResourceConfigurations.add(
                    new ActivityResourceConfigurationCreateDTO("Room", 
                    resourceGroupKey, 
                    campProgramCreateDTO.getResourceGroupSelection(), 
                    null));
        }
        
        List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
        if (campProgramCreateDTO.getTopNodeID() == null || campProgramCreateDTO.getOverrideStaffConfig()) {
            activityStaffConfigurations = new ArrayList<ActivityStaffConfigurationCreateDTO>();
            // The staff configuration is fixed to a single required Instructor role whose staff
            // are never anonymous.
            activityStaffConfigurations.add(
                    new ActivityStaffConfigurationCreateDTO("Instructor", true,
                    campProgramCreateDTO.getStaffGroupKey(),
                    campProgramCreateDTO.getMinimumStaffs(),
                    campProgramCreateDTO.getMaximumStaffs(),
                    StaffAnonymity.NEVER_ANONYMOUS,
                    null));
        }
        
        List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
        if (campProgramCreateDTO.getTopNodeID() == null || campProgramCreateDTO.getOverrideParticipationConfigs()) {
            participationConfigurations = new ArrayList<ParticipationConfigurationCreateDTO>();
            // VIP is always built first and Class second. The update path maps existing
            // configurations back to these two by position, so this order must not change. A null
            // VIP maximum becomes 0.
            participationConfigurations.add(
                    new ParticipationConfigurationCreateDTO("VIP",
                    true,
                    0,
                    0,
                    Integer.valueOf(0),
                    0,
                    campProgramCreateDTO.getMaximumVIPParticipants() == null ? Integer.valueOf(0) : campProgramCreateDTO.getMaximumVIPParticipants(),
                    null,
                    campProgramCreateDTO.getVIPAccessGroupKey(),
                    false,
                    true,
                    false,
                    false,
                    false));
            participationConfigurations.add(
                    new ParticipationConfigurationCreateDTO("Class",
                    true,
                    1,
                    0,
                    Integer.valueOf(0),
                    0,
                    null,
                    null,
                    campProgramCreateDTO.getAccessGroupKey(),
                    false,
                    true,
                    false,
                    false,
                    false));
        }

        GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
        copyFields(campProgramCreateDTO, generalActivityCreateDTO);
        // The type is set only on create. The update DTO below sets no activity type.
        generalActivityCreateDTO.setActivityType(ActivityType.CAMP_PROGRAM);
        generalActivityCreateDTO.setOverrideCreationAccessGroup(false);
        generalActivityCreateDTO.setCreationAccessGroupKey(null);
        generalActivityCreateDTO.setOverrideDurationList(campProgramCreateDTO.getOverrideDurationList());
        generalActivityCreateDTO.setDurationList(campProgramCreateDTO.getDurationList());
        generalActivityCreateDTO.setOverrideMaximumParticipants(campProgramCreateDTO.getOverrideMaximumParticipants());
        generalActivityCreateDTO.setMaximumParticipants(campProgramCreateDTO.getMaximumParticipants());
        // Camp programs never get a waiting list. Planning is always required and recurring
        // bookings are always allowed, whatever the input says.
        generalActivityCreateDTO.setMaximumWaitingListParticipants(0);
        generalActivityCreateDTO.setRequiresPlanning(true);
        generalActivityCreateDTO.setAllowNameColourOverride(campProgramCreateDTO.getAllowNameColourOverride());
        generalActivityCreateDTO.setAllowOverlappingBookings(campProgramCreateDTO.isOverlappingBookingsAllowed());
        generalActivityCreateDTO.setAgeRestrictionOnBookings(campProgramCreateDTO.isAgeRestrictionOnBookings());
        generalActivityCreateDTO.setAllowRecurringBookings(true);
        generalActivityCreateDTO.setOverrideMaximumSubStaffUsages(false);
        generalActivityCreateDTO.setMaximumSubStaffUsages(null);
        generalActivityCreateDTO.setOverrideSubStaffUsageInterval(false);
        generalActivityCreateDTO.setSubStaffUsageInterval(null);
        generalActivityCreateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
        generalActivityCreateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
        generalActivityCreateDTO.setParticipationConfigurations(participationConfigurations);
        generalActivityCreateDTO.setOverrideEnergyConsumptionKcalPerHour(campProgramCreateDTO.getOverrideEnergyConsumptionKcalPerHour());
        generalActivityCreateDTO.setEnergyConsumptionKcalPerHour(campProgramCreateDTO.getEnergyConsumptionKcalPerHour());
        generalActivityCreateDTO.setOverrideExternalId(campProgramCreateDTO.getOverrideExternalId());
        generalActivityCreateDTO.setExternalId(campProgramCreateDTO.getExternalId());
        // Seat booking is fixed to NOT_SUPPORTED on both create and update.
        generalActivityCreateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
        // An absent age group is sent as null.
        generalActivityCreateDTO.setAgeGroupKey(campProgramCreateDTO.getAgeGroupKey().orNull());
        generalActivityCreateDTO.setOverrideAgeGroupKey(campProgramCreateDTO.isOverrideAgeGroupId());
        return activityService.createGeneralActivity(generalActivityCreateDTO);
    }
    
    // Updates a camp program. The old DTO serves as the optimistic-lock snapshot. Existing
    // configuration keys are carried over so stored configurations are updated rather than
    // recreated.
    @Override
    public void updateCampProgram(
            final CampProgramDTO oldCampProgramDTO, 
            final CampProgramUpdateDTO campProgramUpdateDTO) throws ClientException {

        isEnableCampActivity(oldCampProgramDTO.getScope());
        
        Activity activity = getActivityOverride(oldCampProgramDTO.getKey());
        GeneralActivityDTO generalActivityDTO = activity.getDTO();
        
        // Verify optimistic locking
        if (! oldCampProgramDTO.equals(convertToCampProgram(generalActivityDTO))) {
            // The caller's snapshot must equal the stored activity converted back to a camp
            // program. Any difference means the activity changed since the caller read it, and
            // nothing is written.
            throw new ConflictingChangeException();
        }
        
        List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
        // The top node is read from the loaded activity here, whereas create uses the DTO's top
        // node id.
        if (activity.getTopNode() == null || campProgramUpdateDTO.getOverrideResourceGroup()) {
            activityResourceConfigurations = new ArrayList<ActivityResourceConfigurationCreateDTO>();
            Optional<Integer> resourceGroupKey = (campProgramUpdateDTO.getResourceGroupSelection().isNotUsed()) 
                    ? Optional.<Integer>absent() 
                    : campProgramUpdateDTO.getResourceGroupKey();
            ActivityResourceConfigurationCreateDTO activityResourceConfigurationCreateDTO = null;
            // With no stored resource configuration, a new one is created. Otherwise the key of
            // the first stored entry is reused, so that entry is updated in place rather than a
            // second one added. A non-null list must hold at least one entry.
            if (generalActivityDTO.getActivityResourceConfigurations() == null) {
                activityResourceConfigurationCreateDTO = new ActivityResourceConfigurationCreateDTO("Room", 
                        resourceGroupKey, 
                        campProgramUpdateDTO.getResourceGroupSelection(), 
                        null);
            } else {
                // Stored entries are expected to be ActivityResourceConfigurationDTO, the keyed
                // subtype. Any other subtype fails the cast.
                int configurationKey = ((ActivityResourceConfigurationDTO) generalActivityDTO.getActivityResourceConfigurations().get(0)).getKey();
                activityResourceConfigurationCreateDTO = new ActivityResourceConfigurationDTO(configurationKey, "Room", 
                        resourceGroupKey, 
                        campProgramUpdateDTO.getResourceGroupSelection(), 
                        null);
            }
            // The external id comes from the raw resource group key, even when the selection is
            // not used and the configured key above is absent.
            try {
                ResourceGroup resourceGroup = 
                        (campProgramUpdateDTO.getResourceGroupKey().isPresent()) 
                        ? resourceGroupEntityService.findByPrimaryKey(campProgramUpdateDTO.getResourceGroupKey().get())
                        : null;
                activityResourceConfigurationCreateDTO.setResourceGroupExternalId((resourceGroup == null) ? null : resourceGroup.getExternalId());
            } catch (ObjectNotFoundException e) {
                // An unknown resource group key is wrapped in EJBException, an unchecked system
                // exception, rather than surfacing as a ClientException.
                throw new EJBException(e);
            }
            activityResourceConfigurations.add(activityResourceConfigurationCreateDTO);
        }
        
        List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
        if (activity.getTopNode() == null || campProgramUpdateDTO.getOverrideStaffConfig()) {
            activityStaffConfigurations = new ArrayList<ActivityStaffConfigurationCreateDTO>();
            if (generalActivityDTO.getActivityStaffConfigurations() == null) {
                activityStaffConfigurations.add(
                        new ActivityStaffConfigurationCreateDTO("Instructor", true,
                        campProgramUpdateDTO.getStaffGroupKey(),
                        campProgramUpdateDTO.getMinimumStaffs(),
                        campProgramUpdateDTO.getMaximumStaffs(),
                        StaffAnonymity.NEVER_ANONYMOUS,
                        null));
            } else {
                // This reuses the first stored staff configuration's key so the single Instructor
                // configuration is updated rather than duplicated.
                int configurationKey = ((ActivityStaffConfigurationDTO) generalActivityDTO.getActivityStaffConfigurations().get(0)).getKey();
                activityStaffConfigurations.add(
                        new ActivityStaffConfigurationDTO(configurationKey, "Instructor", true,
                        campProgramUpdateDTO.getStaffGroupKey(),
                        campProgramUpdateDTO.getMinimumStaffs(),
                        campProgramUpdateDTO.getMaximumStaffs(),
                        StaffAnonymity.NEVER_ANONYMOUS,
                        null));
            }
        }
        
        List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
        if (activity.getTopNode() == null || campProgramUpdateDTO.getOverrideParticipationConfigs()) {
            participationConfigurations = new ArrayList<ParticipationConfigurationCreateDTO>();
            if (generalActivityDTO.getParticipationConfigurations() == null) {
                participationConfigurations.add(
                        new ParticipationConfigurationCreateDTO("VIP",
                        true,
                        0,
                        0,
                        Integer.valueOf(0),
                        0,
                        campProgramUpdateDTO.getMaximumVIPParticipants() == null ? Integer.valueOf(0) : campProgramUpdateDTO.getMaximumVIPParticipants(),
                        null,
                        campProgramUpdateDTO.getVIPAccessGroupKey(),
                        false,
                        true,
                        false,
                        false,
                        false));
                participationConfigurations.add(
                        new ParticipationConfigurationCreateDTO("Class",
                        true,
                        1,
                        0,
                        Integer.valueOf(0),
                        0,
                        null,
                        null,
                        campProgramUpdateDTO.getAccessGroupKey(),
                        false,
                        true,
                        false,
                        false,
                        false));
            } else {
                // Sorting by ordinal makes index 0 the VIP configuration and index 1 the Class
                // configuration, matching the order create builds them in. The list must hold at
                // least two entries. The sort reorders the fetched DTO's own list, so it runs
                // after the optimistic-lock comparison above.
                generalActivityDTO.getParticipationConfigurations()
                        .sort(Comparator.comparingInt(ParticipationConfigurationCreateDTO::getOrdinal));
                int configurationKey = ((ParticipationConfigurationDTO) generalActivityDTO.getParticipationConfigurations().get(0)).getKey();
                participationConfigurations.add(
                        new ParticipationConfigurationDTO(configurationKey, "VIP",
                        true,
                        0,
                        0,
                        Integer.valueOf(0),
                        0,
                        campProgramUpdateDTO.getMaximumVIPParticipants() == null ? Integer.valueOf(0) : campProgramUpdateDTO.getMaximumVIPParticipants(),
                        null,
                        campProgramUpdateDTO.getVIPAccessGroupKey(),
                        false,
                        true,
                        false,
                        false,
                        false));
                // The second entry by ordinal is taken as the stored Class configuration.
                configurationKey = ((ParticipationConfigurationDTO) generalActivityDTO.getParticipationConfigurations().get(1)).getKey();
                participationConfigurations.add(
                        new ParticipationConfigurationDTO(configurationKey, "Class",
                        true,
                        1,
                        0,
                        Integer.valueOf(0),
                        0,
                        null,
                        null,
                        campProgramUpdateDTO.getAccessGroupKey(),
                        false,
                        true,
                        false,
                        false,
                        false));
            }
        }
        
        GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
        copyFields(campProgramUpdateDTO, generalActivityUpdateDTO);
        // Creation access group overrides and sub-staff usage limits are always cleared on update,
        // as on create.
        generalActivityUpdateDTO.setOverrideCreationAccessGroup(false);
        generalActivityUpdateDTO.setCreationAccessGroupKey(null);
        generalActivityUpdateDTO.setOverrideDurationList(campProgramUpdateDTO.getOverrideDurationList());
        generalActivityUpdateDTO.setDurationList(campProgramUpdateDTO.getDurationList());
        generalActivityUpdateDTO.setOverrideMaximumParticipants(campProgramUpdateDTO.getOverrideMaximumParticipants());
        generalActivityUpdateDTO.setMaximumParticipants(campProgramUpdateDTO.getMaximumParticipants());
        generalActivityUpdateDTO.setMaximumWaitingListParticipants(0);
        generalActivityUpdateDTO.setRequiresPlanning(true);
        generalActivityUpdateDTO.setAllowNameColourOverride(campProgramUpdateDTO.getAllowNameColourOverride());
        generalActivityUpdateDTO.setAllowOverlappingBookings(campProgramUpdateDTO.isOverlappingBookingsAllowed());
        generalActivityUpdateDTO.setAllowRecurringBookings(true);
        generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(false);
        generalActivityUpdateDTO.setMaximumSubStaffUsages(null);
        generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(false);
        generalActivityUpdateDTO.setSubStaffUsageInterval(null);
        generalActivityUpdateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
        generalActivityUpdateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
        generalActivityUpdateDTO.setParticipationConfigurations(participationConfigurations);
        generalActivityUpdateDTO.setOverrideEnergyConsumptionKcalPerHour(campProgramUpdateDTO.getOverrideEnergyConsumptionKcalPerHour());
        generalActivityUpdateDTO.setEnergyConsumptionKcalPerHour(campProgramUpdateDTO.getEnergyConsumptionKcalPerHour());
        generalActivityUpdateDTO.setOverrideExternalId(campProgramUpdateDTO.getOverrideExternalId());
        generalActivityUpdateDTO.setExternalId(campProgramUpdateDTO.getExternalId());
        generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
        generalActivityUpdateDTO.setRequiresPlanning(true);
        generalActivityUpdateDTO.setAgeGroupKey(campProgramUpdateDTO.getAgeGroupKey().orNull());
        generalActivityUpdateDTO.setOverrideAgeGroupKey(campProgramUpdateDTO.isOverrideAgeGroupId());
        generalActivityUpdateDTO.setAgeRestrictionOnBookings(campProgramUpdateDTO.isAgeRestrictionOnBookings());
        
        activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
    }
    
    // Throws IllegalArgumentException unless camp activities are enabled for the given scope.
    private void isEnableCampActivity(Scope scope) {
        // The property value is cast straight to Boolean.
        Boolean enableCampActivity = (Boolean) SystemPropertyCache
                .getInstance()
                .getValue(SystemPropertyKey.ENABLE_CAMP_ACTIVITY, scope);
        // The message names the property and the scope that failed the check.
        Preconditions.checkArgument(enableCampActivity, 
                String.format("System property %s needs to be enabled for center %s", 
                        SystemPropertyKey.ENABLE_CAMP_ACTIVITY, scope));

    }


    @FlushControl
    @Override
    public FullCampProgramDTO getFullCampProgram(int campProgramMasterKey) {
        FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity(campProgramMasterKey);
        FullCampProgramDTO fullCampProgramDTO = new FullCampProgramDTO(fullGeneralActivityDTO.getTopNodeID());
        // Every scope node of the general activity is converted separately, so the result holds
        // one camp program per node under the same top node id.
        for (Map.Entry<Scope, GeneralActivityDTO> entry: fullGeneralActivityDTO.getAllNodes().entrySet()) {
            GeneralActivityDTO generalActivityDTO = entry.getValue();
            CampProgramDTO campProgramDTO = convertToCampProgram(generalActivityDTO);
            fullCampProgramDTO.putNode(campProgramDTO);
        }
        return fullCampProgramDTO;
    }


    @Override
    public FullCampElectiveDTO getFullCampElective(int campElectiveMasterKey) {
        FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity(campElectiveMasterKey);
        FullCampElectiveDTO fullCampProgramDTO = new FullCampElectiveDTO(fullGeneralActivityDTO.getTopNodeID());
        // This mirrors getFullCampProgram but converts each node into a camp elective.
        for (Map.Entry<Scope, GeneralActivityDTO> entry: fullGeneralActivityDTO.getAllNodes().entrySet()) {
            GeneralActivityDTO generalActivityDTO = entry.getValue();
            CampElectiveDTO campElectiveDTO = convertToCampElective(generalActivityDTO);
            fullCampProgramDTO.putNode(campElectiveDTO);
        }
        return fullCampProgramDTO;
    }


}
