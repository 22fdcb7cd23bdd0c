package com.dorviren.clublead.server.hook.mywellnesscloud.event.service.configuration.change;

import com.dorviren.clublead.server.booking.Change;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.scope.CenterInfo;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

public abstract class ScopedBaseChangeValidator
{
    protected final Change change;

    public ScopedBaseChangeValidator( Change change )
    {
        Preconditions.checkNotNull( change );
        this.change = change;
    }

    /**
     * Checks if the change contains centers that are synchronized with dorviren
     *
     * @return true if the change contained centers with dorviren synchronization otherwise false
     */
    public boolean isCenterSynchronizationEnabled()
    {
        // Centers from both scopes are pooled, so a change that moves every enabled center out of
        // scope still counts as enabled. A center is enabled only when its facility URL is
        // non-null and non-empty.
        Set<CenterInfo> allCenters = new HashSet<>( change.getCentersFromNewScope() );
        allCenters.addAll( change.getCentersFromOldScope() );
        Set<CenterInfo> allEnabledCenters = allCenters.stream()
            .filter( center -> !Strings.isNullOrEmpty( center.getFacilityUrl() ) )
            .collect( Collectors.toSet() );

        return !( allEnabledCenters.isEmpty() );
    }

    /**
     * Method to check if the send change should be processed further
     *
     * @return true if the change should be processed otherwise false
     */
    public boolean isValid()
    {
        return isCenterSynchronizationEnabled() && areChangesRelevant();
    }


    /**
     * Case-insensitive inequality check. Two nulls are equal. A null on either side against a
     * non-null value is unequal.
     */
    protected boolean stringsAreNotEqual( String oldString, String newString )
    {
        if ( oldString == null && newString == null )
        {
            return false;
        }
        if ( oldString == null )
        {
            return true;
        }
        return !oldString.equalsIgnoreCase( newString );
    }

    /**
     * Checks if the change contains any relevant to dorviren changes
     *
     * @return true if the change contains relevant changes otherwise false
     */
    protected abstract boolean areChangesRelevant();
}
