package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Activities (classes, course programs, meetings, tasks and the other general activity kinds):
 * creating, changing, ordering and removing them, their availability, and the searches that list
 * them for the booking screens, the frontdesk and the access privileges.
 */
@Local
public interface ActivityService {

    /** Creates a general activity (master or override, as the DTO says) and returns its id. */
    int createGeneralActivity(GeneralActivityCreateDTO generalActivityCreateDTO) throws ClientException;

    /** Applies the changes of the update DTO to the activity node. */
    void updateGeneralActivity(Activity activity, GeneralActivityUpdateDTO generalActivityUpdateDTO) throws ClientException;

    /** Moves the activity one place up in the order of its activity group. */
    void moveActivityUp(Activity activityMaster);

    /** Makes an inactive activity active again. */
    void reactivateActivity(Activity activityMaster);

    /** Makes the activity inactive; existing bookings are kept. */
    void inactivateActivity(Activity activityMaster);

    /**
     * Deletes the activity master with its overrides.
     *
     * @throws dk.talnotia.eclub.util.ClientRuntimeException when the activity is still in use
     */
    void deleteActivity(Activity activityMaster);

    /**
     * Deletes a single override.
     *
     * @throws dk.talnotia.eclub.util.ClientRuntimeException when the override is still in use
     */
    void deleteActivityOverride(Activity activityOverride);

    /**
     * Sets the scopes where the activity is available. The availability the caller last saw is
     * compared with the stored one, so a concurrent change is rejected.
     */
    void setAvailability(Activity activityMaster, ScopeList oldAvailability, ScopeList newAvailability);

    /** The access groups that give access to the activity. */
    Collection<AccessGroupDTO> getAccessGroupsOnActivity(Activity activity);

    /** The activities available in the scope, grouped by activity group. */
    Map<ActivityGroupDTO, List<GeneralActivityDTO>> getActivities(Scope scope);

    /** The active activities that match the search. */
    List<SimpleActivityDTO> getAvailableSimpleActivities(SimpleActivitySearchDTO searchDTO);

    /** The activities, with their full configuration, that match the search. */
    List<FullSimpleActivityDTO> getFullSimpleActivities(FullSimpleActivitySearchDTO searchDTO);

    /** The activities that match the search. */
    List<SimpleActivityDTO> getSimpleActivities(ActivitySearchDTO searchDTO);

    /** The activities that match the search, one entry per booking program type used on them. */
    List<SimpleActivityForProgramTypeDTO> getSimpleActivitiesForProgramTypes(ActivitySearchDTO searchDTO);

    /** The activities that can be booked at the frontdesk of the center. */
    List<SimpleActivityDTO> getFrontdeskBookableActivities(CenterInfo center);

    /** The activity available in the scope whose name matches the given name, or null. */
    @Nullable
    GeneralActivityDTO matchActivityName(String activityName, Scope scope);

    /**
     * The activities available in the scope that one of the access groups gives access to. When
     * resource groups are given, only activities using one of those resource groups are returned.
     */
    List<GeneralActivityDTO> getAvailableActivitiesByAccessGroupsAndResourceGroup(ScopeKey scopeKey,
            Collection<Integer> accessGroupIds, @Nullable Collection<Integer> resourceGroupIds);
}
