package com.dorviren.clublead.server.booking.activity;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.booking.activity.StaffAnonymity;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.group.ResourceGroup;
import com.dorviren.clublead.server.booking.group.ResourceGroupEntityService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.base.FacadeBeanBase;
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
 * Camp electives are stored as general activities of type CAMP_ELECTIVE. This facade maps the
 * camp-specific DTOs onto the general create/update DTOs and pins every setting a camp elective
 * does not expose.
 */
@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class ActivityFacadeBean extends FacadeBeanBase implements ActivityFacade {
    
    @EJB
    private ActivityService activityService;
    
    @EJB
    private ResourceGroupEntityService resourceGroupEntityService;
    
    @Override
    public int createCampElective(CampElectiveCreateDTO campElectiveCreateDTO) throws ClientException {
        // Stays null, not an empty list, when a top node ID is given and the resource group is not
        // overridden. A room configuration is only sent when there is no top node or the override
        // flag is set.
        List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
        if (campElectiveCreateDTO.getTopNodeID() == null || campElectiveCreateDTO.getOverrideResourceGroup()) {
            activityResourceConfigurations = new ArrayList<>();
            
            // When the selection is marked as not used, the key is sent as absent even if the DTO
            // carries one.
            final Optional<Integer> resourceGroupKey = campElectiveCreateDTO.getResourceGroupSelection().isNotUsed()
                    ? Optional.absent()
                    : campElectiveCreateDTO.getResourceGroupKey();
            
            activityResourceConfigurations.add(new ActivityResourceConfigurationCreateDTO("Room", resourceGroupKey,
                    campElectiveCreateDTO.getResourceGroupSelection(), null));
        }
        
        // Same rule as the resource list: null unless there is no top node or the staff
        // configuration is overridden.
        List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
        if (campElectiveCreateDTO.getTopNodeID() == null || campElectiveCreateDTO.getOverrideStaffConfig()) {
            activityStaffConfigurations = new ArrayList<>();
            activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO("Instructor", true,
                    campElectiveCreateDTO.getStaffGroupKey(), campElectiveCreateDTO.getMinimumStaffs(),
                    campElectiveCreateDTO.getMaximumStaffs(), StaffAnonymity.NEVER_ANONYMOUS, null));
        }
        
        final GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
        copyFields(campElectiveCreateDTO, generalActivityCreateDTO);
        // The values from here to the participation list are fixed for every camp elective. They
        // do not depend on input: recurring bookings on, planning required, no seat booking, no
        // sub-staff limits, no creation access group and no booking age restriction.
        generalActivityCreateDTO.setActivityType(ActivityType.CAMP_ELECTIVE);
        generalActivityCreateDTO.setOverrideCreationAccessGroup(false);
        generalActivityCreateDTO.setCreationAccessGroupKey(null);
        generalActivityCreateDTO.setOverrideDurationList(campElectiveCreateDTO.getOverrideDurationList());
        generalActivityCreateDTO.setDurationList(campElectiveCreateDTO.getDurationList());
        generalActivityCreateDTO.setOverrideMaximumParticipants(campElectiveCreateDTO.getOverrideMaximumParticipants());
        generalActivityCreateDTO.setMaximumParticipants(campElectiveCreateDTO.getMaximumParticipants());
        generalActivityCreateDTO.setAllowNameColourOverride(campElectiveCreateDTO.getAllowNameColourOverride());
        generalActivityCreateDTO.setAllowOverlappingBookings(campElectiveCreateDTO.isOverlappingBookingsAllowed());
        generalActivityCreateDTO.setAllowRecurringBookings(true);
        generalActivityCreateDTO.setOverrideMaximumSubStaffUsages(false);
        generalActivityCreateDTO.setMaximumSubStaffUsages(null);
        generalActivityCreateDTO.setOverrideSubStaffUsageInterval(false);
        generalActivityCreateDTO.setSubStaffUsageInterval(null);
        generalActivityCreateDTO.setRequiresPlanning(true);
        generalActivityCreateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
        generalActivityCreateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
        generalActivityCreateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
        generalActivityCreateDTO.setOverrideEnergyConsumptionKcalPerHour(campElectiveCreateDTO
                .getOverrideEnergyConsumptionKcalPerHour());
        generalActivityCreateDTO.setEnergyConsumptionKcalPerHour(campElectiveCreateDTO
                .getEnergyConsumptionKcalPerHour());
        generalActivityCreateDTO.setOverrideExternalId(campElectiveCreateDTO.getOverrideExternalId());
        generalActivityCreateDTO.setExternalId(campElectiveCreateDTO.getExternalId());
        generalActivityCreateDTO.setHeadcountManualAdjustment(campElectiveCreateDTO.isHeadcountManualAdjustment());
        // An absent age group becomes null on the general DTO.
        generalActivityCreateDTO.setAgeGroupKey((AgeGroupKey) campElectiveCreateDTO.getAgeGroupKey().orNull());
        generalActivityCreateDTO.setAgeRestrictionOnBookings(false);
        generalActivityCreateDTO.setOverrideAgeGroupKey(campElectiveCreateDTO.isOverrideAgeGroupKey());
        generalActivityCreateDTO.setAllowMultipleCamps(campElectiveCreateDTO.isAllowMultipleCamps());
        
        // Null unless there is no top node or participation is overridden. When sent, it holds
        // exactly one "Class" entry that carries the caller's access group key.
        List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
        if (campElectiveCreateDTO.getTopNodeID() == null || campElectiveCreateDTO.getOverrideParticipationConfigs()) {
            participationConfigurations = new ArrayList<>();
            participationConfigurations.add(new ParticipationConfigurationCreateDTO("Class", true,
                    1, 0, 0, 0, null, null, campElectiveCreateDTO.getAccessGroupKey(), false, false, false, false,
                    false));
        }
        generalActivityCreateDTO.setParticipationConfigurations(participationConfigurations);
        
        return activityService.createGeneralActivity(generalActivityCreateDTO);
    }

    @Override
    public void updateCampElective(CampElectiveDTO oldCampElectiveDTO, CampElectiveUpdateDTO campElectiveUpdateDTO)
            throws ClientException {
        // Update path. The caller's old view must still match the current state, or nothing is
        // changed.
        final Activity activity = getActivityOverride(oldCampElectiveDTO.getKey());
        final GeneralActivityDTO generalActivityDTO = activity.getDTO();
        // Optimistic check: the stored activity is converted back to a camp elective and compared
        // with what the caller last saw. Any difference throws ConflictingChangeException before
        // the update DTO is built.
        if (!oldCampElectiveDTO.equals(convertToCampElective(generalActivityDTO))) {
            throw new ConflictingChangeException();
        }
        
        List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
        // Same inclusion rule as on create, but here it uses the stored activity's top node
        // instead of an ID from the DTO.
        if (activity.getTopNode() == null || campElectiveUpdateDTO.getOverrideResourceGroup()) {
            activityResourceConfigurations = new ArrayList<>();
            
            final Optional<Integer> resourceGroupKey = campElectiveUpdateDTO.getResourceGroupSelection().isNotUsed()
                    ? Optional.absent()
                    : campElectiveUpdateDTO.getResourceGroupKey();
                    
            final ActivityResourceConfigurationCreateDTO activityResourceConfiguration;
            // With no stored list a new configuration is created. Otherwise the key of the first
            // stored entry is reused, so the existing configuration is updated instead of a second
            // one being added.
            if (generalActivityDTO.getActivityResourceConfigurations() == null) {
                activityResourceConfiguration = new ActivityResourceConfigurationCreateDTO("Room", resourceGroupKey,
                        campElectiveUpdateDTO.getResourceGroupSelection(), null);
            } else {
                final Integer configurationKey = ((ActivityResourceConfigurationDTO) generalActivityDTO
                        .getActivityResourceConfigurations().get(0)).getKey();
                activityResourceConfiguration = new ActivityResourceConfigurationDTO(configurationKey, "Room",
                        resourceGroupKey, campElectiveUpdateDTO.getResourceGroupSelection(), null);
            }
            
            // Only the resource group's external ID is read here. A present key that matches no
            // group is wrapped in an EJBException, an unchecked system exception, not reported as
            // a ClientException.
            try {
                final ResourceGroup resourceGroup = campElectiveUpdateDTO.getResourceGroupKey().isPresent()
                        ? resourceGroupEntityService.findByPrimaryKey(campElectiveUpdateDTO.getResourceGroupKey().get())
                        : null;
                activityResourceConfiguration
                        .setResourceGroupExternalId(resourceGroup == null ? null : resourceGroup.getExternalId());
            } catch (final ObjectNotFoundException e) {
                throw new EJBException(e);
            }
            
            activityResourceConfigurations.add(activityResourceConfiguration);
        }
        
        List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
        if (activity.getTopNode() == null || campElectiveUpdateDTO.getOverrideStaffConfig()) {
            activityStaffConfigurations = new ArrayList<>();
            // Mirrors the resource branch: reuse the first stored staff configuration's key when
            // one exists, else create a new one.
            if (generalActivityDTO.getActivityStaffConfigurations() == null) {
                activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO("Instructor", true,
                        campElectiveUpdateDTO.getStaffGroupKey(), campElectiveUpdateDTO.getMinimumStaffs(),
                        campElectiveUpdateDTO.getMaximumStaffs(), StaffAnonymity.NEVER_ANONYMOUS, null));
            } else {
                final Integer configurationKey = ((ActivityStaffConfigurationDTO) generalActivityDTO
                        .getActivityStaffConfigurations().get(0)).getKey();
                activityStaffConfigurations.add(new ActivityStaffConfigurationDTO(configurationKey, "Instructor", true,
                        campElectiveUpdateDTO.getStaffGroupKey(), campElectiveUpdateDTO.getMinimumStaffs(),
                        campElectiveUpdateDTO.getMaximumStaffs(), StaffAnonymity.NEVER_ANONYMOUS, null));
            }
        }
        
        List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
        if (activity.getTopNode() == null || campElectiveUpdateDTO.getOverrideParticipationConfigs()) {
            participationConfigurations = new ArrayList<>();
            if (generalActivityDTO.getParticipationConfigurations() == null) {
                participationConfigurations.add(new ParticipationConfigurationCreateDTO("Class", true,
                        1, 0, 0, 0, null, null, campElectiveUpdateDTO.getAccessGroupKey(), false, false, false,
                        false, false));
            } else {
                // The stored list is sorted in place by ordinal so that get(0) picks the entry
                // with the lowest ordinal. For example, ordinals 2 and 0 put the 0 entry first.
                generalActivityDTO.getParticipationConfigurations()
                        .sort(Comparator.comparingInt(ParticipationConfigurationCreateDTO::getOrdinal));
                final Integer configurationKey = ((ParticipationConfigurationDTO) generalActivityDTO
                        .getParticipationConfigurations().get(0)).getKey();
                participationConfigurations.add(new ParticipationConfigurationDTO(configurationKey, "Class", true,
                        1, 0, 0, 0, null, null, campElectiveUpdateDTO.getAccessGroupKey(), false, false, false, false,
                        false));
            }
        }
        
        final GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
        // The fixed settings below match the create path, so an update cannot move a camp elective
        // away from them. The activity type is not set here.
        copyFields(campElectiveUpdateDTO, generalActivityUpdateDTO);
        generalActivityUpdateDTO.setOverrideCreationAccessGroup(false);
        generalActivityUpdateDTO.setCreationAccessGroupKey(null);
        generalActivityUpdateDTO.setOverrideDurationList(campElectiveUpdateDTO.getOverrideDurationList());
        generalActivityUpdateDTO.setDurationList(campElectiveUpdateDTO.getDurationList());
        generalActivityUpdateDTO.setOverrideMaximumParticipants(campElectiveUpdateDTO.getOverrideMaximumParticipants());
        generalActivityUpdateDTO.setMaximumParticipants(campElectiveUpdateDTO.getMaximumParticipants());
        generalActivityUpdateDTO.setAllowNameColourOverride(campElectiveUpdateDTO.getAllowNameColourOverride());
        generalActivityUpdateDTO.setAllowOverlappingBookings(campElectiveUpdateDTO.isOverlappingBookingsAllowed());
        generalActivityUpdateDTO.setAllowRecurringBookings(true);
        generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(false);
        generalActivityUpdateDTO.setMaximumSubStaffUsages(null);
        generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(false);
        generalActivityUpdateDTO.setSubStaffUsageInterval(null);
        generalActivityUpdateDTO.setRequiresPlanning(true);
        generalActivityUpdateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
        generalActivityUpdateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
        generalActivityUpdateDTO.setParticipationConfigurations(participationConfigurations);
        generalActivityUpdateDTO.setOverrideEnergyConsumptionKcalPerHour(campElectiveUpdateDTO
                .getOverrideEnergyConsumptionKcalPerHour());
        generalActivityUpdateDTO.setEnergyConsumptionKcalPerHour(campElectiveUpdateDTO
                .getEnergyConsumptionKcalPerHour());
        generalActivityUpdateDTO.setOverrideExternalId(campElectiveUpdateDTO.getOverrideExternalId());
        generalActivityUpdateDTO.setExternalId(campElectiveUpdateDTO.getExternalId());
        generalActivityUpdateDTO.setAgeGroupKey((AgeGroupKey) campElectiveUpdateDTO.getAgeGroupKey().orNull());
        generalActivityUpdateDTO.setAgeRestrictionOnBookings(false);
        generalActivityUpdateDTO.setOverrideAgeGroupKey(campElectiveUpdateDTO.isOverrideAgeGroupKey());
        generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
        generalActivityUpdateDTO.setAllowMultipleCamps(campElectiveUpdateDTO.isAllowMultipleCamps());
        
        // Applied to the same Activity instance that passed the conflict check above.
        activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
    }
    
}
