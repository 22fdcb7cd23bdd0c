package com.dorviren.clublead.server.attend;

import com.dorviren.clublead.server.booking.CenterPresenceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceAccessCheckDTO;
import com.dorviren.clublead.server.booking.resource.ResourceKey;
import com.dorviren.server.access.UsagePointSourceKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;

/**
 * This is a remote EJB interface, so arguments and results are passed by value between client and
 * server.
 */
@Remote
public interface AttendFacade
{
    /**
     * Gets the access status of present for a person and an access point.
     * 
     * @param personKey
     *            The key of the person.
     * @param pointKey
     *            The key of the access point.
     * @return The access status which contains all agreements in one structure.
     */
    ResourceAccessCheckDTO getResourceAccess(FederatedIntegerKey personKey, FederatedIntegerKey pointKey);

    /**
     * Find presences in a given center and date interval.
     *
     * @param centerKey
     * @param dateInterval
     * @param includeAnonymizeds
     *            If anonymized presence records should be included in the result
     * @param includeCancelled
     *            If cancelled presence records should be included in the result
     * @param includeOpen
     *            If presences without an end time should be included in the result
     * @return List of presence data transfer objects for the given center and date interval.
     */
    Collection<CenterPresenceDTO> getCenterPresences(FederatedIntegerKey centerKey, SimpleDateInterval dateInterval, boolean includeAnonymizeds, boolean includeCancelled, boolean includeOpen);

    /**
     * This takes no center or person key, unlike getCenterPresences. The three include flags
     * should be read the same way as in that method.
     */
    Collection<CenterPresenceDTO> getCenterPresencesForMember(SimpleDateInterval dateInterval, boolean includeAnonymizeds, boolean includeCancelled, boolean includeOpen);

    /**
     * This may throw ClientException, which callers must handle.
     */
    void createTestAttend(FederatedIntegerKey personId, FederatedIntegerKey pointKey, boolean startTime) throws ClientException;

    /**
     * Get Resources which the person can attend at the given center. This is <i>usually</i> the same a the resources in the center, but a subscription with no
     * prioritized booking agreement can only attend virtual resources, for example.
     *
     * @param centerId
     * @param personId
     *            The person to find access to resources for.
     * @param idData
     *            The id data used for full access sign in.
     * @return The resources to be used in the UI for attending (sign in).
     */
    Collection<AccessableResourceDTO> getAttendableResources(int centerId, FederatedIntegerKey personId, String idData);

    /**
     * maxResult and exceptStatusIds are passed through as given. This interface sets no rule for
     * zero, negative or empty values.
     */
    List<AttendDTO> getAttendanceHistory(PersonKey personKey, int maxResult, List<Integer> exceptStatusIds);

    /**
     * This may throw ClientException, which callers must handle.
     */
    void anonymizeCenterPresence(CenterPresenceDTO presenceDTO) throws ClientException;

    boolean isEntryAllowed(@NonNull PersonKey personKey, @NonNull UsagePointSourceKey usageSourcePointKey, @NonNull ResourceKey resourceKey);
}
