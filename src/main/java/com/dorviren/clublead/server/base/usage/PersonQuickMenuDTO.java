/*
 * Extends the casual menu with data for one person: the person key, an id data string, show-ups,
 * child pick-ups, book-and-show-up entries and optional camp show-up info. The shared lists go to
 * CasualMenuDTO through super, which also stamps the creation time; the rest are final fields set
 * once. Only the camp info is nullable, and its getter wraps it in an Optional.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.booking.BookAndShowUpDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.camp.ShowUpInfoDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.List;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contains a list of items the person can participate on, children who can be participated on, and everything the kiosk menu can do.
 */
public final class PersonQuickMenuDTO extends CasualMenuDTO implements Serializable
{
    private static final Logger log = LoggerFactory.getLogger(PersonQuickMenuDTO.class);

    private final String idData;

    private final List<ParticipationDTO> showUps;

    private final List<ParticipationDTO> childPickUps;

    private final List<BookAndShowUpDTO> bookAndShowUps;

    private final FederatedIntegerKey personId;

    /**
     * Nullable, unlike the other fields; getShowupInfoForCamps turns null into Optional.empty() so
     * callers need no null check.
     */
    private final @Nullable ShowUpInfoDTO showupInfoForCamps;

    /**
     * Hands pointUsages, quickParticipations and availableFrontdeskBookings to CasualMenuDTO
     * first, as Java requires, then stores the rest without copying or null checks.
     */
    public PersonQuickMenuDTO(FederatedIntegerKey personId, String idData, List<AccessPointUsageDTO> pointUsages, List<ParticipationDTO> showUps, List<QuickParticipateDTO> quickParticipations, List<BookAndShowUpDTO> bookAndShowUps, List<ParticipationDTO> childPickUps, List<SimpleActivityDTO> availableFrontdeskBookings, ShowUpInfoDTO showupInfoForCamps)
    {
        super(pointUsages, quickParticipations, availableFrontdeskBookings);
        this.personId = personId;
        this.idData = idData;
        this.showUps = showUps;
        this.bookAndShowUps = bookAndShowUps;
        this.childPickUps = childPickUps;
        this.showupInfoForCamps = showupInfoForCamps;
    }

    public String getIdData()
    {
        return idData;
    }

    /**
     * @return List of workoutPlans in session
     */
    public List<ParticipationDTO> getShowUps()
    {
        return showUps;
    }

    /**
     * @return List of children that the user has welfare or in-auth for.
     */

    public List<ParticipationDTO> getChildPickUps()
    {
        return childPickUps;
    }

    public List<BookAndShowUpDTO> getBookAndShowUps()
    {
        return bookAndShowUps;
    }

    public Optional<ShowUpInfoDTO> getShowupInfoForCamps()
    {
        return Optional.ofNullable(showupInfoForCamps);
    }

    @Override
    public String toString()
    {
        // Shows only idData and this class's own lists; personId, the camp info and every
        // superclass field, including createTime, are left out of the text.
        return "PersonQuickMenuDTO [idData=" + idData + ", showUps=" + showUps + ", childPickUps="
                + childPickUps + ", bookAndShowUps=" + bookAndShowUps + "]";
    }

    public FederatedIntegerKey getPersonId()
    {
        return personId;
    }
}
