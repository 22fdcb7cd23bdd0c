/*
 * Reply to a permanent-token lookup whose data map carries the user id and facility user id; it
 * carries no token, so getToken returns null. The map starts empty, so both getters return null
 * until entries exist, and a non-String value throws ClassCastException.
 */
package com.dorviren.clublead.plugin.wellnesscloud.data;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Maps;

import java.util.Map;

public class FacilityUserFromPermTokenResponse implements TokenRetriever
{
    private Map<String, Object> data = Maps.newHashMap();

    @Override
    public String getToken()
    {
        return null;
    }

    public String getFacilityUserId()
    {
        return (String) data.get("facilityUserId");
    }

    public String getUserId()
    {
        return (String) data.get("userId");
    }

    @Override
    public java.lang.String toString()
    {
        return MoreObjects.toStringHelper(FacilityUserFromPermTokenResponse.class).add("userId", getUserId())
                .add("facilityUserId", getFacilityUserId())
                .toString();
    }
}
