package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.booking.participation.ParticipationDTO;

import dk.talnotia.eclub.person.messaging.MessageTO;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

/**
 * This is not a CasualMenuDTO and carries no createTime. Point usages and show-ups are plain
 * Collections, not Lists.
 */
public class KioskMenuDTO implements Serializable
{
    private final Collection<AccessPointUsageDTO> pointUsages;

    private final Collection<ParticipationDTO> showUps;

    private final List<QuickParticipateDTO> quickParticipations;

    private final List<MessageTO> undeliveredMessages;

    public KioskMenuDTO(Collection<AccessPointUsageDTO> pointUsages, Collection<ParticipationDTO> showUps, List<QuickParticipateDTO> quickParticipations, List<MessageTO> undeliveredMessages)
    {
        // All four collections are stored as given, without copying.
        this.pointUsages = pointUsages;
        this.showUps = showUps;
        this.quickParticipations = quickParticipations;
        this.undeliveredMessages = undeliveredMessages;
    }

    /**
     * @return The point usages, list of point user can do. E.g. {@code RoomAccess} or {@code List}
     */
    public Collection<AccessPointUsageDTO> getPointUsages()
    {
        return pointUsages;
    }

    /**
     * @return List of workoutPlans in session
     */
    public Collection<ParticipationDTO> getShowUps()
    {
        return showUps;
    }

    /**
     * @return List of workoutPlans to participate on
     */
    public List<QuickParticipateDTO> getQuickParticipations()
    {
        return quickParticipations;
    }

    public List<MessageTO> getUndeliveredMessages()
    {
        return undeliveredMessages;
    }

}
