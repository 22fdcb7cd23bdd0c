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
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Only callers in the STAFF or SYSTEM role may invoke any method of this bean.
 */
@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class ActivityFacadeBean extends FacadeBeanBase implements ActivityFacade {

    private static final Logger log = LoggerFactory.getLogger(ActivityFacadeBean.class);

    @EJB
    private ActivityService activityService;

    @EJB
    private ResourceGroupEntityService resourceGroupEntityService;

    @FlushControl
    public FullChildCareDTO getFullChildCare(int childCareMasterKey) {
        FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity(childCareMasterKey);
        FullChildCareDTO fullChildCareDTO = new FullChildCareDTO(fullGeneralActivityDTO.getTopNodeID());
        for (Map.Entry<Scope, GeneralActivityDTO> entry : fullGeneralActivityDTO.getAllNodes().entrySet()) {
            final GeneralActivityDTO generalActivityDTO = entry.getValue();
            ChildCareDTO childCareDTO = convertToChildCare(generalActivityDTO);
            fullChildCareDTO.putNode(childCareDTO);
        }
        return fullChildCareDTO;
    }

    // Maps a general activity node to the child care view. A null staff configuration list means
    // this node does not override the staff availability activity. A non-null list is read only at
    // index 0, so an empty list would throw IndexOutOfBoundsException here.
    private ChildCareDTO convertToChildCare(GeneralActivityDTO generalActivityDTO) {
        ChildCareDTO childCareDTO = new ChildCareDTO(generalActivityDTO.getKey());
        copyFields(generalActivityDTO, childCareDTO);
        childCareDTO.setOverrideCreationAccessGroup(generalActivityDTO.getOverrideCreationAccessGroup());
        childCareDTO.setCreationAccessGroupKey(generalActivityDTO.getCreationAccessGroupKey());
        childCareDTO.setOverrideDurationList(generalActivityDTO.getOverrideDurationList());
        childCareDTO.setDurationList(generalActivityDTO.getDurationList());
        if (generalActivityDTO.getActivityStaffConfigurations() == null) {
            childCareDTO.setOverrideStaffAvailabilityActivity(false);
        } else {
            childCareDTO.setOverrideStaffAvailabilityActivity(true);
            // Child care carries a single staff configuration, so only the first entry is used and
            // any others are ignored.
            ActivityStaffConfigurationDTO configurationDTO = (ActivityStaffConfigurationDTO) generalActivityDTO.getActivityStaffConfigurations().get(0);
            childCareDTO.setStaffAvailabilityActivityKey(configurationDTO.getParentActivityKey());
        }
        return childCareDTO;
    }

    // Creates a child care activity as a general activity with fixed settings: one participant, no
    // waiting list, no planning, no recurring bookings, no resources and no seat booking.
    public int createChildCare(ChildCareCreateDTO childCareCreateDTO) throws LicenseException, ClientException {
        // The CHILD_CARE licence is checked in the given scope unless the security checker reports
        // Dorviren. A failed check throws LicenseException before anything is created.
        if (!getSecurityChecker().isDorviren()) {
            new LicenseResolverImpl(LicenseCache.getInstance())
                    .checkLicenseInAnyCenter(LicenseType.CHILD_CARE, childCareCreateDTO.getScope());
        }
        List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
        // A node with no top node ID is created as the top node and always gets the staff
        // configuration. Other nodes get one only when they override the staff availability
        // activity. Otherwise the list stays null.
        if (childCareCreateDTO.getTopNodeID() == null || childCareCreateDTO.getOverrideStaffAvailabilityActivity()) {
            activityStaffConfigurations = new ArrayList<>();
            activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO("Child care staff", false, null, 1, 1,
                                                                                    StaffAnonymity.ALWAYS_ANONYMOUS,
                                                                                    childCareCreateDTO.getStaffAvailabilityActivityKey()));
        }

        List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
        // Only the top node gets the single "Child" participation configuration.
        if (childCareCreateDTO.getTopNodeID() == null) {
            participationConfigurations = new ArrayList<>();
            participationConfigurations.add(new ParticipationConfigurationCreateDTO("Child", true, 0, 1, 1, 1, 1, null, null, false, false, false, false, false));
        }

        GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
        copyFields(childCareCreateDTO, generalActivityCreateDTO);
        generalActivityCreateDTO.setActivityType(ActivityType.CHILD_CARE);
        generalActivityCreateDTO.setOverrideCreationAccessGroup(childCareCreateDTO.getOverrideCreationAccessGroup());
        generalActivityCreateDTO.setCreationAccessGroupKey(childCareCreateDTO.getCreationAccessGroupKey());
        generalActivityCreateDTO.setOverrideDurationList(childCareCreateDTO.getOverrideDurationList());
        generalActivityCreateDTO.setDurationList(childCareCreateDTO.getDurationList());
        generalActivityCreateDTO.setOverrideMaximumParticipants(false);
        // The create path fixes the participant limit at 1.
        generalActivityCreateDTO.setMaximumParticipants(1);
        generalActivityCreateDTO.setOverrideMaximumWaitingListParticipants(false);
        generalActivityCreateDTO.setMaximumWaitingListParticipants(0);
        generalActivityCreateDTO.setRequiresPlanning(false);
        generalActivityCreateDTO.setAllowNameColourOverride(false);
        generalActivityCreateDTO.setAllowRecurringBookings(false);
        generalActivityCreateDTO.setOverrideMaximumSubStaffUsages(false);
        generalActivityCreateDTO.setMaximumSubStaffUsages(null);
        generalActivityCreateDTO.setOverrideSubStaffUsageInterval(false);
        generalActivityCreateDTO.setSubStaffUsageInterval(null);
        generalActivityCreateDTO.setActivityResourceConfigurations(null);
        generalActivityCreateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
        generalActivityCreateDTO.setParticipationConfigurations(participationConfigurations);
        generalActivityCreateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
        return activityService.createGeneralActivity(generalActivityCreateDTO);
    }

    // Updates a child care node. The same licence rule as createChildCare applies.
    public void updateChildCare(ChildCareDTO oldChildCareDTO, ChildCareUpdateDTO childCareUpdateDTO) throws LicenseException, ClientException {
        if (!getSecurityChecker().isDorviren()) {
            new LicenseResolverImpl(LicenseCache.getInstance())
                    .checkLicenseInAnyCenter(LicenseType.CHILD_CARE, oldChildCareDTO.getScope());
        }
        Activity activity = getActivityOverride(oldChildCareDTO.getKey());
        GeneralActivityDTO generalActivityDTO = activity.getDTO();
        // Optimistic check: the caller's copy must still equal the current state converted the
        // same way. If anything changed since it was read, ConflictingChangeException is thrown
        // and nothing is written.
        if (!oldChildCareDTO.equals(convertToChildCare(generalActivityDTO))) {
            throw new ConflictingChangeException();
        }

        List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
        if (activity.getTopNode() == null || childCareUpdateDTO.getOverrideStaffAvailabilityActivity()) {
            activityStaffConfigurations = new ArrayList<>();
            // If the node already has a staff configuration, its key is kept, so the existing
            // configuration is updated rather than a second one added.
            if (generalActivityDTO.getActivityStaffConfigurations() == null) {
                activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO("Child care staff", false, null, 1, 1,
                                                                                        StaffAnonymity.ALWAYS_ANONYMOUS,
                                                                                        childCareUpdateDTO.getStaffAvailabilityActivityKey()));
            } else {
                Integer configurationKey = ((ActivityStaffConfigurationDTO) generalActivityDTO.getActivityStaffConfigurations().get(0)).getKey();
                activityStaffConfigurations.add(new ActivityStaffConfigurationDTO(configurationKey, "Child care staff", false, null, 1, 1,
                                                                                  StaffAnonymity.ALWAYS_ANONYMOUS,
                                                                                  childCareUpdateDTO.getStaffAvailabilityActivityKey()));
            }
        }

        List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
        if (activity.getTopNode() == null) {
            participationConfigurations = new ArrayList<>();
            // The top node keeps its existing first participation configuration unchanged. This
            // expects that list to be non-null and non-empty.
            participationConfigurations.add(generalActivityDTO.getParticipationConfigurations().get(0));
        }

        GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
        copyFields(childCareUpdateDTO, generalActivityUpdateDTO);
        generalActivityUpdateDTO.setOverrideCreationAccessGroup(childCareUpdateDTO.getOverrideCreationAccessGroup());
        generalActivityUpdateDTO.setCreationAccessGroupKey(childCareUpdateDTO.getCreationAccessGroupKey());
        generalActivityUpdateDTO.setOverrideDurationList(childCareUpdateDTO.getOverrideDurationList());
        generalActivityUpdateDTO.setDurationList(childCareUpdateDTO.getDurationList());
        generalActivityUpdateDTO.setOverrideMaximumParticipants(false);
        // Unlike createChildCare, the update path sends null for the participant limit.
        generalActivityUpdateDTO.setMaximumParticipants(null);
        generalActivityUpdateDTO.setOverrideMaximumWaitingListParticipants(false);
        generalActivityUpdateDTO.setMaximumWaitingListParticipants(0);
        generalActivityUpdateDTO.setRequiresPlanning(false);
        generalActivityUpdateDTO.setAllowNameColourOverride(false);
        generalActivityUpdateDTO.setAllowRecurringBookings(false);
        generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(false);
        generalActivityUpdateDTO.setMaximumSubStaffUsages(null);
        generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(false);
        generalActivityUpdateDTO.setSubStaffUsageInterval(null);
        generalActivityUpdateDTO.setActivityResourceConfigurations(null);
        generalActivityUpdateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
        generalActivityUpdateDTO.setParticipationConfigurations(participationConfigurations);
        generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
        activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
    }

    @FlushControl
    public FullMeetingDTO getFullMeeting(int meetingMasterKey) {
        FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity(meetingMasterKey);
        FullMeetingDTO fullMeetingDTO = new FullMeetingDTO(fullGeneralActivityDTO.getTopNodeID());
        for (Map.Entry<Scope, GeneralActivityDTO> entry : fullGeneralActivityDTO.getAllNodes().entrySet()) {
            final GeneralActivityDTO generalActivityDTO = entry.getValue();
            MeetingDTO meetingDTO = convertToMeeting(generalActivityDTO);
            fullMeetingDTO.putNode(meetingDTO);
        }
        return fullMeetingDTO;
    }

    // Maps a general activity node to the meeting view. A null resource configuration list means
    // the node does not override the resource group. Otherwise only the first entry's resource
    // group key is used.
    private MeetingDTO convertToMeeting(GeneralActivityDTO generalActivityDTO) {
        MeetingDTO meetingDTO = new MeetingDTO(generalActivityDTO.getKey());
        copyFields(generalActivityDTO, meetingDTO);
        if (generalActivityDTO.getActivityResourceConfigurations() == null) {
            meetingDTO.setOverrideResourceGroup(false);
        } else {
            meetingDTO.setOverrideResourceGroup(true);
            meetingDTO.setResourceGroupKey(((ActivityResourceConfigurationDTO) generalActivityDTO.getActivityResourceConfigurations().get(0)).getResourceGroupKey());
        }
        return meetingDTO;
    }

    // Creates a meeting as a general activity with one optional "Room" resource configuration.
    // There is no staff configuration, no duration list and no creation access group. Name colour
    // override and recurring bookings are allowed.
    public int createMeeting(MeetingCreateDTO meetingCreateDTO) throws ClientException {
        List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
        // The top node always gets the room configuration. Other nodes get it only when they
        // override the resource group.
        if (meetingCreateDTO.getTopNodeID() == null || meetingCreateDTO.getOverrideResourceGroup()) {
            activityResourceConfigurations = new ArrayList<>();
            activityResourceConfigurations.add(new ActivityResourceConfigurationCreateDTO("Room", meetingCreateDTO.getResourceGroupKey(), ResourceGroupSelectionType.OPTIONAL, null));
        }

        GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
        copyFields(meetingCreateDTO, generalActivityCreateDTO);
        generalActivityCreateDTO.setActivityType(ActivityType.MEETING);
        List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
        if (meetingCreateDTO.getTopNodeID() == null) {
            participationConfigurations = new ArrayList<>();
            // Only the top node gets the "Meeting" participation configuration. It is built with
            // the same literal arguments as in updateMeeting; keep the two in step.
            participationConfigurations.add(new ParticipationConfigurationCreateDTO("Meeting", true, 0, 0, null, 0, 100, null, null, true, true, false, false, false));
        }
        generalActivityCreateDTO.setOverrideCreationAccessGroup(false);
        generalActivityCreateDTO.setCreationAccessGroupKey(null);
        generalActivityCreateDTO.setOverrideDurationList(false);
        generalActivityCreateDTO.setDurationList(null);
        generalActivityCreateDTO.setOverrideMaximumParticipants(false);
        generalActivityCreateDTO.setMaximumParticipants(null);
        generalActivityCreateDTO.setOverrideMaximumWaitingListParticipants(false);
        generalActivityCreateDTO.setMaximumWaitingListParticipants(null);
        generalActivityCreateDTO.setRequiresPlanning(false);
        generalActivityCreateDTO.setAllowNameColourOverride(true);
        generalActivityCreateDTO.setAllowRecurringBookings(true);
        generalActivityCreateDTO.setOverrideMaximumSubStaffUsages(false);
        generalActivityCreateDTO.setMaximumSubStaffUsages(null);
        generalActivityCreateDTO.setOverrideSubStaffUsageInterval(false);
        generalActivityCreateDTO.setSubStaffUsageInterval(null);
        generalActivityCreateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
        generalActivityCreateDTO.setActivityStaffConfigurations(null);
        generalActivityCreateDTO.setParticipationConfigurations(participationConfigurations);
        generalActivityCreateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
        return activityService.createGeneralActivity(generalActivityCreateDTO);
    }

    // Updates a meeting node. It fails with ConflictingChangeException if the stored state no
    // longer matches oldMeetingDTO.
    public void updateMeeting(MeetingDTO oldMeetingDTO, MeetingUpdateDTO meetingUpdateDTO) throws ClientException {
        Activity activity = getActivityOverride(oldMeetingDTO.getKey());
        GeneralActivityDTO generalActivityDTO = activity.getDTO();
        if (!oldMeetingDTO.equals(convertToMeeting(generalActivityDTO))) {
            throw new ConflictingChangeException();
        }

        List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
        log.debug("updateMeeting: activity.getTopNode()=" + activity.getTopNode() + " meetingUpdateDTO.getOverrideResourceGroup()=" + meetingUpdateDTO.getOverrideResourceGroup());
        if (activity.getTopNode() == null || meetingUpdateDTO.getOverrideResourceGroup()) {
            activityResourceConfigurations = new ArrayList<>();
            ActivityResourceConfigurationCreateDTO createDTO;
            // Reuses the key of the existing first resource configuration when there is one, so
            // that configuration is updated in place.
            if (generalActivityDTO.getActivityResourceConfigurations() == null) {
                createDTO = new ActivityResourceConfigurationCreateDTO("Room", meetingUpdateDTO.getResourceGroupKey(),
                                                                       ResourceGroupSelectionType.OPTIONAL, null);
            } else {
                Integer configurationKey = ((ActivityResourceConfigurationDTO) generalActivityDTO.getActivityResourceConfigurations().get(0)).getKey();
                createDTO = new ActivityResourceConfigurationDTO(configurationKey, "Room", meetingUpdateDTO.getResourceGroupKey(),
                                                                 ResourceGroupSelectionType.OPTIONAL, null);
            }

            // carry the selected resource group's external id on the configuration
            try {
                // The external ID is copied only when a resource group key is present. Without
                // one, the configuration goes out with no external ID set.
                if (meetingUpdateDTO.getResourceGroupKey().isPresent()) {
                    ResourceGroup resourceGroup = resourceGroupEntityService.findByPrimaryKey((Integer) meetingUpdateDTO.getResourceGroupKey().get());
                    createDTO.setResourceGroupExternalId(resourceGroup.getExternalId());
                }
            } catch (ObjectNotFoundException e) {
                // A resource group key that no longer exists is rethrown as an EJBException, a
                // system exception. The container then rolls back the transaction instead of
                // reporting a checked error.
                throw new EJBException(e);
            }

            activityResourceConfigurations.add(createDTO);
        }
        log.debug("updateMeeting: activityResourceConfigurations= {}", activityResourceConfigurations);

        List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
        if (activity.getTopNode() == null) {
            participationConfigurations = new ArrayList<>();
            // A top node that has no participation configuration gets a new "Meeting"
            // configuration. If it already has one, that configuration keeps its key and its
            // values are reset to the meeting defaults.
            if (generalActivityDTO.getParticipationConfigurations() == null) {
                participationConfigurations.add(new ParticipationConfigurationCreateDTO("Meeting", true, 0, 0, null, 0, 100, null, null, true, true, false, false, false));
            } else {
                Integer configurationKey = ((ParticipationConfigurationDTO) generalActivityDTO.getParticipationConfigurations().get(0)).getKey();
                participationConfigurations.add(new ParticipationConfigurationDTO(configurationKey, "Meeting", true, 0, 0, null, 0, 100, null, null, true, true,
                                                                                  false, false, false));
            }
        }

        GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
        copyFields(meetingUpdateDTO, generalActivityUpdateDTO);
        generalActivityUpdateDTO.setOverrideCreationAccessGroup(false);
        generalActivityUpdateDTO.setCreationAccessGroupKey(null);
        generalActivityUpdateDTO.setOverrideDurationList(false);
        generalActivityUpdateDTO.setDurationList(null);
        generalActivityUpdateDTO.setOverrideMaximumParticipants(false);
        generalActivityUpdateDTO.setMaximumParticipants(null);
        generalActivityUpdateDTO.setOverrideMaximumWaitingListParticipants(false);
        generalActivityUpdateDTO.setMaximumWaitingListParticipants(null);
        generalActivityUpdateDTO.setRequiresPlanning(false);
        generalActivityUpdateDTO.setAllowNameColourOverride(true);
        generalActivityUpdateDTO.setAllowRecurringBookings(true);
        generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(false);
        generalActivityUpdateDTO.setMaximumSubStaffUsages(null);
        generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(false);
        generalActivityUpdateDTO.setSubStaffUsageInterval(null);
        generalActivityUpdateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
        generalActivityUpdateDTO.setActivityStaffConfigurations(null);
        generalActivityUpdateDTO.setParticipationConfigurations(participationConfigurations);
        generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
        log.debug("updateMeeting: generalActivityUpdateDTO.getActivityResourceConfigurations()=" + generalActivityUpdateDTO.getActivityResourceConfigurations());
        activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
    }

    public void moveActivityUp(int activityMasterKey) {
        activityService.moveActivityUp(getActivityMaster(activityMasterKey));
    }

    public void reactivateActivity(int activityMasterKey) {
        activityService.reactivateActivity(getActivityMaster(activityMasterKey));
    }

    public void inactivateActivity(int activityMasterKey) {
        activityService.inactivateActivity(getActivityMaster(activityMasterKey));
    }

    // ClientRuntimeException from the service is rethrown as an EJBException. The container treats
    // this as a system exception and rolls back the transaction.
    public void deleteActivity(int activityMasterKey) {
        try {
            activityService.deleteActivity(getActivityMaster(activityMasterKey));
        } catch (ClientRuntimeException e) {
            throw new EJBException(e);
        }
    }

    // Deletes a single override by its own key, not by the master key. ClientRuntimeException is
    // wrapped the same way as in deleteActivity.
    public void deleteActivityOverride(int activityOverrideKey) {
        try {
            activityService.deleteActivityOverride(getActivityOverride(activityOverrideKey));
        } catch (ClientRuntimeException e) {
            throw new EJBException(e);
        }
    }

    // Both the availability the caller last saw and the new availability are passed to the service
    // for the activity master.
    public void setAvailability(int activityMasterKey, ScopeList oldAvailability, ScopeList newAvailability) {
        activityService.setAvailability(getActivityMaster(activityMasterKey), oldAvailability, newAvailability);
    }
}
