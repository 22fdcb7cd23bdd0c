package com.dorviren.clublead.server.checkin;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.booking.exceptions.MaximumCheckedInException;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.util.List;

import javax.ejb.Remote;

/**
 * Remote EJB interface, so arguments and returned DTOs are passed by value; changing a returned
 * CheckInDTO on the client does not change server state.
 */
@Remote
public interface CheckInFacade {

    /**
     * Check in/out the provided person key. This processing usually includes processing EntranceUsage.
     * 
     * @param federatedPersonKey
     * @return the result of the check in, contains information about number of checked in.
     */
    public CheckInDTO checkIn(FederatedIntegerKey federatedPersonKey, ClientInstanceRef origin, CheckInResult checkInResult, UsageOrigin accessPointType)
            throws MaximumCheckedInException;

    /**
     * Only an int goes in and a CheckInDTO comes back; nothing here ties the result to a person or
     * center.
     */
    public CheckInDTO test(int i);

    /**
     * @return the dtos containing information about the last checkins on the provided center and person. If not
     *         limiting to the last checkin, return latest check ins and check outs.
     */
    public List<CheckInDTO> getLastCheckIns(int centerId, int personId, boolean limitToOne);

    /**
     * Takes a CenterInfo and a boxed Integer, where getLastCheckIns takes plain int ids.
     */
    public List<CheckInDTO> getNotCheckedOutCheckIns(CenterInfo center, Integer personId);

    /**
     * Checks in a person by including the provided validation and descriptions messages in the CheckInDTO returned.
     * Still creates a CheckInUsage without an accessPoint.
     * 
     * @param key
     * @param center
     * @return CheckInDTO containing the usage information about the person. Will be null if not room for checkin
     */
    CheckInDTO checkIn(FederatedIntegerKey key, CenterInfo center, CheckInResult checkInResult, UsageOrigin accessPointType)
            throws MaximumCheckedInException;

    /**
     * Keyed by CenterKey and PersonKey rather than the int ids or FederatedIntegerKey used by the
     * other methods.
     */
    public boolean isCheckedIn(CenterKey centerKey, PersonKey personKey);

}
