/*
 * Loads the GeneralActivityDTO for a change from either the scoped activity cache or
 * ActivityFacade. Created-activity detail changes and scope changes load the full general activity
 * from the facade and resolve it for the change's new scope. All other changes read the cache by
 * top node key and new scope. The builder also calls the plain cache lookup for per-center and
 * diff lookups.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service.configuration.change.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.booking.Change;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.FullGeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.group.ScopedCache;
import com.dorviren.clublead.server.booking.group.activity.ActivityChange;
import com.dorviren.clublead.server.booking.group.activity.ActivityDetailsChange;
import com.dorviren.clublead.server.booking.group.activity.ActivityScopeChange;

import dk.talnotia.eclub.base.scope.Scope;

public class ActivityProvider
{
    private final ScopedCache<Integer, GeneralActivityDTO> activityCache;
    private final ActivityFacade activityFacade;

    public ActivityProvider(
        ScopedCache<Integer, GeneralActivityDTO> activityCache, ActivityFacade activityFacade
    )
    {
        this.activityCache = activityCache;
        this.activityFacade = activityFacade;
    }

    /**
     * Check order matters: an ActivityDetailsChange of any type other than ACTIVITY_CREATED,
     * including ACTIVITY_ACTIVATED, falls past the scope check to the cache lookup.
     */
    GeneralActivityDTO getActivityFromCacheOrOtherPlaces( ActivityChange activityChange )
    {
        if ( activityChange instanceof ActivityDetailsChange )
        {
            ActivityDetailsChange activityDetailsChange = (ActivityDetailsChange)activityChange;
            Change.ChangeType changeType = activityDetailsChange.getChangeType();
            // Created activities are loaded through the facade instead of the cache
            if ( changeType == Change.ChangeType.ACTIVITY_CREATED )
            {
                return getGeneralActivityDTOUsingFacade( activityChange );
            }
        }
        // Scope changes reload the general activity resolved for the new scope
        if ( activityChange instanceof ActivityScopeChange )
        {
            return getGeneralActivityDTOUsingFacade( activityChange );
        }
        return getActivityFromCache( activityChange.getTopNodeActivityKey(),
            activityChange.getNewScope() );
    }

    /**
     * Fetches the full activity by the top node's raw key, then picks the node resolved for the
     * new scope.
     */
    private GeneralActivityDTO getGeneralActivityDTOUsingFacade( ActivityChange activityChange )
    {
        FullGeneralActivityDTO fullGeneralActivityDTO = activityFacade.getFullGeneralActivity(
            activityChange.getTopNodeActivityKey()
                .get() );
        return fullGeneralActivityDTO.getResolvedNode( activityChange.getNewScope() );
    }

    GeneralActivityDTO getActivityFromCache( ActivityKey activityKey, Scope scope )
    {
        // Looks up by the key's raw integer and the given scope.
        return activityCache.get( activityKey.get(), scope );
    }

}
