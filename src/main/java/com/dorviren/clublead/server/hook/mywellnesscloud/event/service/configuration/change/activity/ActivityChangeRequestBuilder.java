/*
 * Converts one booking Change into the requests sent for activity changes. buildChangeRequests
 * dispatches on the change type. Detail changes become at most one request through
 * createChangeRequests. Activity, colour and resource group changes look up the affected
 * activities through ActivityFacade and send each one down the same detail path as an UPDATE.
 * Scope and availability changes compare the enabled centers of the old and new scope and yield a
 * deletion request, a creation request, or both. createChangeRequest is the shared step: it builds
 * ActivityData for a master activity and, through toCenterAndActivity, for each center, and drops
 * centers that yield no data.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service.configuration.change.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.booking.Change;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.ActivityGroupKey;
import com.dorviren.clublead.server.booking.activity.ActivitySearchDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.group.ScopedCache;
import com.dorviren.clublead.server.booking.group.activity.ActivityAvailabilityChange;
import com.dorviren.clublead.server.booking.group.activity.ActivityChange;
import com.dorviren.clublead.server.booking.group.activity.ActivityDetailsChange;
import com.dorviren.clublead.server.booking.group.activity.ActivityGroupChange;
import com.dorviren.clublead.server.booking.group.activity.ActivityScopeChange;
import com.dorviren.clublead.server.booking.group.activity.ColourGroupChange;
import com.dorviren.clublead.server.booking.group.activity.GroupChange;
import com.dorviren.clublead.server.booking.group.activity.ResourceGroupChange;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.EventAction;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.activity.ActivityChangeRequest;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.activity.ActivityData;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.activity.ActivityDataBuilder;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.activity.CenterAndActivity;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActivityChangeRequestBuilder
{
    private static final Logger log = LoggerFactory.getLogger( ActivityChangeRequestBuilder.class );

    /**
     * The one change this builder converts, fixed at construction. buildChangeRequests reads it on
     * every call, so calling it again repeats all lookups and returns a new list.
     */
    private final Change change;
    private final ScopedCache<Integer, ActivityGroupDTO> activityGroupCache;
    private final ScopedCache<Integer, ColourGroupDTO> colourGroupCache;
    private final ActivityFacade activityFacade;
    private final ScopedCache<Integer, GeneralActivityDTO> activityCache;
    /**
     * Picks between the facade and the activity cache when loading the activity for a change. The
     * per-center and diff paths below also call its plain cache lookup directly.
     */
    private final ActivityProvider activityProvider;

    public ActivityChangeRequestBuilder(
        Change change,
        ScopedCache<Integer, ActivityGroupDTO> activityGroupCache,
        ScopedCache<Integer, ColourGroupDTO> colourGroupCache,
        ActivityFacade activityFacade,
        ScopedCache<Integer, GeneralActivityDTO> activityCache,
        ActivityProvider activityProvider
    )
    {
        this.change = change;
        this.activityGroupCache = activityGroupCache;
        this.colourGroupCache = colourGroupCache;
        this.activityFacade = activityFacade;
        this.activityCache = activityCache;
        this.activityProvider = activityProvider;
    }

    /**
     * Casts the change to the subclass its type implies and picks the event action. Created and
     * activated both map to CREATION; deleted and inactivated both map to DELETION. A change whose
     * runtime class does not match its type fails with ClassCastException, and a type not listed
     * fails with IllegalArgumentException. Every branch returns a list built by a helper, so the
     * result may be empty but is not null.
     */
    public List<ActivityChangeRequest> buildChangeRequests()
    {
        switch ( change.getChangeType() )
        {
            case ACTIVITY_CREATED:
            case ACTIVITY_ACTIVATED:
                ActivityDetailsChange activityDetailsChange = (ActivityDetailsChange)change;
                return createChangeRequests( activityDetailsChange, EventAction.CREATION );
            case ACTIVITY_DELETED:
            case ACTIVITY_INACTIVATED:
                ActivityDetailsChange activityDeleteChange = (ActivityDetailsChange)change;
                return createChangeRequests( activityDeleteChange, EventAction.DELETION );
            case ACTIVITY_UPDATED:
                ActivityDetailsChange activityUpdate = (ActivityDetailsChange)change;
                return createChangeRequests( activityUpdate, EventAction.UPDATE );
            case ACTIVITY_GROUP_UPDATED:
                ActivityGroupChange activityGroupChange = (ActivityGroupChange)change;
                return createRequestsForActivityGroupChange( activityGroupChange );
            case COLOUR_GROUP_UPDATED:
                ColourGroupChange colourGroupChange = (ColourGroupChange)change;
                return createRequestsForColourGroupChange( colourGroupChange );
            case RESOURCE_GROUP_UPDATED:
                ResourceGroupChange resourceGroupChange = (ResourceGroupChange)change;
                return createRequestsForResourceGroupChange( resourceGroupChange );
            case SCOPE_CHANGED:
                ActivityScopeChange activityScopeChange = (ActivityScopeChange)change;
                return createRequestsForScopeChange( activityScopeChange );
            case AVAILABILITY_CHANGED:
                ActivityAvailabilityChange activityAvailabilityChange = (ActivityAvailabilityChange)change;
                return createRequestsForAvailabilityChange( activityAvailabilityChange );
            default:
                throw new IllegalArgumentException(
                    "Unknown type passed " + change + " forgot to handle it?" );
        }
    }


    /**
     * Produces at most one request, covering every enabled center of the change's new scope. It
     * returns an empty list before loading the activity when the new scope has no enabled center
     * at all. Only DELETION builds the activity data with availability ignored; CREATION and
     * UPDATE pass false.
     */
    private List<ActivityChangeRequest> createChangeRequests(
        ActivityChange activityChange,
        EventAction eventAction
    )
    {
        Scope newScope = activityChange.getNewScope();
        // Used only for this early null check; the center key and facility URL placed on the
        // request come from the enabled-center set built below.
        Change.CenterKeyAndFacilityUrl centerAndFacilityId = activityChange.getFirstEnabledCenterDetailsFromNewScope();
        if ( centerAndFacilityId == null )
        {
            log.warn( "Cannot find a center that is enabled, returning." );
            return Collections.emptyList();
        }
        log.debug( "Preparing to retrieve the activity for the activity change {} with top node key {}",
            activityChange, activityChange.getTopNodeActivityKey() );
        // For ACTIVITY_CREATED details this goes through the facade; for every other detail
        // change, including the synthetic updates from group changes, it reads the cache.
        GeneralActivityDTO generalActivityDTO = activityProvider.getActivityFromCacheOrOtherPlaces(
            activityChange );
        log.debug( "Retrieved the following general activity dto {}", generalActivityDTO );
        // Availability is only ignored for deletions
        boolean shouldIgnoreAvailability = eventAction == EventAction.DELETION;
        Set<Change.CenterKeyAndFacilityUrl> allEnabledCenters = activityChange.getAllEnabledCenters( newScope );
        ActivityChangeRequest activityChangeRequest = createChangeRequest( generalActivityDTO, allEnabledCenters,
            shouldIgnoreAvailability, eventAction );
        // Null means either that the center set was empty or that no center produced activity
        // data.
        if ( activityChangeRequest == null )
        {
            return Collections.emptyList();
        }
        return Collections.singletonList( activityChangeRequest );
    }

    /**
     * Returns null instead of a request when centers is empty or when no center yields
     * ActivityData. The first center in the set's iteration order supplies the request's center
     * key and facility URL. For a HashSet that order does not follow insertion, so which center is
     * chosen is not fixed. The master data comes from the DTO passed in; per-center data comes
     * from separate cache lookups in toCenterAndActivity.
     */
    private ActivityChangeRequest createChangeRequest(
        GeneralActivityDTO generalActivityDTO,
        Set<Change.CenterKeyAndFacilityUrl> centers,
        boolean ignoreAvailability,
        EventAction eventAction
    )
    {
        Change.CenterKeyAndFacilityUrl firstEnabledCenter = centers.stream().findFirst().orElse( null );
        if ( firstEnabledCenter == null )
        {
            return null;
        }
        ActivityDataBuilder activityDataBuilder = new ActivityDataBuilder( colourGroupCache, activityGroupCache,
            activityCache, generalActivityDTO, ignoreAvailability );
        // Built before the per-center loop, but used only after at least one center has proved to
        // have data.
        ActivityData masterActivityData = activityDataBuilder.fromGeneralActivity();
        ActivityChangeRequest activityChangeRequest = new ActivityChangeRequest( eventAction );

        // Centers for which no activity data could be built are filtered out
        List<CenterAndActivity> centersAndActivities = centers.stream()
            .map( enabledCenter -> toCenterAndActivity( enabledCenter, generalActivityDTO.getActivityKey(),
                ignoreAvailability ) )
            .filter( Objects::nonNull ).collect( Collectors.toList() );

        // Checked before the master data, so a request is never sent with an empty center list,
        // even when the master data could be built.
        if ( centersAndActivities.isEmpty() )
        {
            log.debug( "None of the enabled centers have available activities, returning." );
            return null;
        }
        if ( masterActivityData == null )
        {
            // Fallback master data. Example: for centers A, B and C where only B yields data and
            // the master build returns null, B's activity becomes the master. The center key and
            // URL still come from whichever center the set iterates first.
            masterActivityData = centersAndActivities.get( 0 ).getActivity();
        }
        activityChangeRequest.setActivity( masterActivityData );
        activityChangeRequest.setCenterAndActivities( centersAndActivities );
        activityChangeRequest.setCenterKey( firstEnabledCenter.getCenterKey() );
        activityChangeRequest.setFacilityUrl( firstEnabledCenter.getFacilityUrl() );
        log.debug( "Created change request for activity  changes {} in scope {}", activityChangeRequest, firstEnabledCenter );
        return activityChangeRequest;
    }

    /**
     * Looks up the activity in the cache under this one center's scope, not the change's scope, so
     * each center gets the activity as cached for its own scope. Returns null when the builder
     * produces no data for it, and createChangeRequest then drops that center.
     */
    private CenterAndActivity toCenterAndActivity(
        Change.CenterKeyAndFacilityUrl centerKeyAndFacilityUrl,
        ActivityKey activityKey,
        boolean ignoreAvailability
    )
    {
        CenterInfo centerScope = centerKeyAndFacilityUrl.getCenterScope();
        GeneralActivityDTO generalActivityDTO = activityProvider.getActivityFromCache( activityKey, centerScope );

        ActivityDataBuilder activityDataBuilder = new ActivityDataBuilder( colourGroupCache, activityGroupCache,
            activityCache, generalActivityDTO, ignoreAvailability );
        ActivityData activityData = activityDataBuilder.fromGeneralActivity();
        if ( activityData == null )
        {
            return null;
        }
        // In the request a center is identified by its id rendered as a string, next to its
        // activity data.
        return new CenterAndActivity( centerKeyAndFacilityUrl.getCenterIdAsString(), activityData );
    }

    /**
     * Searches the new scope for available activities in the group. The key is taken from the old
     * group, so getOldActivityGroup must not return null. The search is limited to
     * ActivitySyncValidator.SUPPORTED_ACTIVITIES, and null is passed in the colour group slot and
     * the two slots after it.
     */
    private List<ActivityChangeRequest> createRequestsForActivityGroupChange( ActivityGroupChange activityGroupChange )
    {
        ActivityGroupKey activityGroupKey = activityGroupChange.getOldActivityGroup().getActivityGroupKey();
        Scope newScope = activityGroupChange.getNewScope();
        List<SimpleActivityDTO> simpleActivityDTOS = activityFacade.getAvailableSimpleActivities( newScope,
            activityGroupKey.get(), null, null, null, ActivitySyncValidator.SUPPORTED_ACTIVITIES );
        log.debug( "Creating change requests for activity group changes {} in scope {}", simpleActivityDTOS.size(), newScope );
        return createGroupChangeRequests( simpleActivityDTOS, activityGroupChange );
    }

    /**
     * Same search as the activity group case, but with the colour group key in the third slot and
     * null for the activity group.
     */
    private List<ActivityChangeRequest> createRequestsForColourGroupChange( ColourGroupChange colourGroupChange )
    {
        Scope newScope = colourGroupChange.getNewScope();
        Integer colourGroupKey = colourGroupChange.getColourGroupKey();
        List<SimpleActivityDTO> simpleActivityDTOS = activityFacade.getAvailableSimpleActivities( newScope,
            null, colourGroupKey, null, null, ActivitySyncValidator.SUPPORTED_ACTIVITIES );
        log.debug( "Creating change requests for colour group changes {} in scope {}", simpleActivityDTOS.size(), newScope );
        return createGroupChangeRequests( simpleActivityDTOS, colourGroupChange );
    }

    /**
     * Builds one federated key per enabled center in the new scope by pairing the center's integer
     * key with the single resource key. Example: centers 4 and 7 with resource 12 give keys (4,12)
     * and (7,12). These keys go into a search under the new scope's key. Unlike the other group
     * cases, this search passes no SUPPORTED_ACTIVITIES filter.
     */
    private List<ActivityChangeRequest> createRequestsForResourceGroupChange( ResourceGroupChange resourceGroupChange )
    {
        int resourceKey = resourceGroupChange.getNewResourceGroupChange().getKey();
        Set<Change.CenterKeyAndFacilityUrl> centers = resourceGroupChange.getAllEnabledCentersFromNewScope();

        Set<FederatedIntegerKey> resourceKeys = centers.stream()
            .map( centerInfo -> new FederatedIntegerKey( centerInfo.getCenterKey().toInt(), resourceKey ) )
            .collect( Collectors.toSet() );
        ActivitySearchDTO activitySearchDTO = new ActivitySearchDTO(
            resourceGroupChange.getNewScope().getScopeKey() );
        activitySearchDTO.setResourceKeys( resourceKeys );

        List<SimpleActivityDTO> simpleActivityDTOS = activityFacade.getSimpleActivities( activitySearchDTO );
        return createGroupChangeRequests( simpleActivityDTOS, resourceGroupChange );
    }

    private List<ActivityChangeRequest> createRequestsForScopeChange( ActivityScopeChange scopeChange )
    {
        // Uses the top node key, so a variant activity is diffed under its top node.
        ActivityKey activityKey = scopeChange.getTopNodeActivityKey();
        List<ActivityChangeRequest> changes = createActivityChangeRequests( activityKey,
            scopeChange.getAllEnabledCentersFromOldScope(),
            scopeChange.getAllEnabledCentersFromNewScope() );
        log.debug( "Created change requests for scope changes {}", changes );
        return changes;
    }

    /**
     * Computes two set differences, using the set's own equality on CenterKeyAndFacilityUrl.
     * Centers enabled only in the old scope get a DELETION request, and centers enabled only in
     * the new scope get a CREATION request. Centers present in both get nothing. Example: old
     * {A,B} and new {B,C} give a deletion for {A} and a creation for {C}, with the deletion first
     * in the result. Both requests ignore availability. A request whose builder returns null is
     * left out.
     */
    private List<ActivityChangeRequest> createActivityChangeRequests(
        ActivityKey activityKey,
        Set<Change.CenterKeyAndFacilityUrl> oldEnabledCenters,
        Set<Change.CenterKeyAndFacilityUrl> newEnabledCenters
    )
    {
        Set<Change.CenterKeyAndFacilityUrl> whatNeedsToBeDeleted = new HashSet<>( oldEnabledCenters.size() );
        whatNeedsToBeDeleted.addAll( oldEnabledCenters );
        whatNeedsToBeDeleted.removeAll( newEnabledCenters );

        Set<Change.CenterKeyAndFacilityUrl> whatNeedsToBeCreated = new HashSet<>( newEnabledCenters.size() );
        whatNeedsToBeCreated.addAll( newEnabledCenters );
        whatNeedsToBeCreated.removeAll( oldEnabledCenters );

        Change.CenterKeyAndFacilityUrl firstEnabledOldCenter = whatNeedsToBeDeleted.stream().findFirst().orElse( null );
        Change.CenterKeyAndFacilityUrl firstEnabledNewCenter = whatNeedsToBeCreated.stream().findFirst().orElse( null );

        // The condition holds only when both are null, which means both differences are empty and
        // the old and new enabled centers match.
        if ( firstEnabledNewCenter == firstEnabledOldCenter && firstEnabledNewCenter == null )
        {
            return Collections.emptyList();
        }

        List<ActivityChangeRequest> results = new ArrayList<>();

        if ( firstEnabledOldCenter != null )
        {
            // The master activity for the deletion is read for the scope of one removed center,
            // the first by set iteration. Every removed center still gets its own lookup in
            // toCenterAndActivity.
            GeneralActivityDTO generalActivityFromAnOldScope = activityProvider.getActivityFromCache( activityKey,
                firstEnabledOldCenter.getCenterScope() );
            // Centers that are no longer enabled get a deletion request, ignoring availability
            ActivityChangeRequest activityDeleteRequest = createChangeRequest( generalActivityFromAnOldScope,
                whatNeedsToBeDeleted, true, EventAction.DELETION );
            if ( activityDeleteRequest != null )
            {
                results.add( activityDeleteRequest );
            }
        }

        if ( firstEnabledNewCenter != null )
        {
            // Mirrors the deletion branch: the master activity comes from the scope of one newly
            // enabled center.
            GeneralActivityDTO generalActivityFromANewScope = activityProvider.getActivityFromCache( activityKey,
                firstEnabledNewCenter.getCenterScope() );
            // Newly enabled centers get a creation request, ignoring availability
            ActivityChangeRequest activityCreateRequest = createChangeRequest( generalActivityFromANewScope,
                whatNeedsToBeCreated, true, EventAction.CREATION );
            if ( activityCreateRequest != null )
            {
                results.add( activityCreateRequest );
            }
        }

        return results;
    }

    /**
     * Handled exactly like a scope change: old and new enabled centers are diffed under the top
     * node key. This method is package-private, while the other per-type helpers are private.
     */
    List<ActivityChangeRequest> createRequestsForAvailabilityChange( ActivityAvailabilityChange availabilityChange )
    {
        return createActivityChangeRequests( availabilityChange.getTopNodeActivityKey(),
            availabilityChange.getAllEnabledCentersFromOldScope(),
            availabilityChange.getAllEnabledCentersFromNewScope() );
    }

    /**
     * Turns each activity found into a synthetic ACTIVITY_UPDATED detail change for its top node
     * in the group change's new scope, then runs the normal detail path with UPDATE. An activity
     * with no top node id is treated as its own top node. Example: key 15 with top node 3 maps to
     * 3, and key 15 with a null top node maps to 15. Nothing removes duplicates, so two activities
     * sharing a top node produce two requests for it.
     */
    private List<ActivityChangeRequest> createGroupChangeRequests( List<SimpleActivityDTO> simpleActivityDTOS,
        GroupChange change )
    {
        return simpleActivityDTOS.stream()
            .map( simpleActivityDTO -> {
                int activityTopNodeId = ( simpleActivityDTO.getTopNodeID() == null )
                    ? simpleActivityDTO.getKey()
                    : simpleActivityDTO.getTopNodeID();
                ActivityChange activityChange = new ActivityDetailsChange( null, change.getNewScope(),
                    Change.ChangeType.ACTIVITY_UPDATED, ActivityKey.from( activityTopNodeId ) );
                return createChangeRequests( activityChange, EventAction.UPDATE );
            } )
            .flatMap( Collection::stream )
            .collect( Collectors.toList() );
    }

}
