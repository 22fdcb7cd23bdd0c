/*
 * Bundles the options for a casual menu: access point usages, quick participations and front desk
 * bookings, plus the server time in milliseconds when the bundle was built. All fields are final
 * and set once in the constructor, and the lists are kept as passed, not copied.
 * PersonQuickMenuDTO extends it with items for one person.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;

import dk.talnotia.eclub.time.ServerTimeSource;

import java.io.Serializable;
import java.util.List;

public class CasualMenuDTO implements Serializable
{
    private final List<AccessPointUsageDTO> pointUsages;

    private final List<QuickParticipateDTO> quickParticipations;

    private final List<SimpleActivityDTO> availableFrontdeskBookings;

    /**
     * Taken from ServerTimeSource.getMillis() inside the constructor, so it records when this
     * object was built, not when any listed item takes place, and it cannot be supplied by the
     * caller.
     */
    private final long createTime;

    public CasualMenuDTO(List<AccessPointUsageDTO> pointUsages, List<QuickParticipateDTO> quickParticipations, List<SimpleActivityDTO> availableFrontdeskBookings)
    {
        this.pointUsages = pointUsages;
        this.quickParticipations = quickParticipations;
        this.availableFrontdeskBookings = availableFrontdeskBookings;
        this.createTime = ServerTimeSource.getMillis();
    }

    /**
     * @return The point usages, list of point user can do. E.g. {@code RoomAccess} or {@code List}
     */
    public List<AccessPointUsageDTO> getPointUsages()
    {
        return pointUsages;
    }

    /**
     * @return List of workoutPlans to participate on
     */
    public List<QuickParticipateDTO> getQuickParticipations()
    {
        return quickParticipations;
    }

    public List<SimpleActivityDTO> getAvailableFrontdeskBookings()
    {
        return availableFrontdeskBookings;
    }

    public long getCreateTime()
    {
        return createTime;
    }

    @Override
    public String toString()
    {
        return "CasualMenuDTO [pointUsages=" + pointUsages + ", quickParticipations=" + quickParticipations + ", availableFrontdeskBookings=" + availableFrontdeskBookings + ", createTime=" + createTime + "]";
    }
}
