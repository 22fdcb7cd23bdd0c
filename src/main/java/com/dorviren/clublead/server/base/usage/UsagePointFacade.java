/*
 * Remote EJB contract for usage points. It covers reading them and their menus; creating,
 * updating, activating, inactivating and deleting them; and managing their ordered actions and
 * their sources. It also turns device reads, access point actions and API calls into registered
 * usages that come back as UsageResultDTO. Besides these, it accepts offline UsagePacket batches,
 * supplies member data and logs emergency PIN access. Because the interface is @Remote, arguments
 * and results are passed by value, so the DTOs used here, such as UsagePointCreateDTO and
 * UsagePacket, implement Serializable.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.hardware.device.gantner.EmergencyEventLog;
import com.dorviren.clublead.hardware.device.idreader.CustomDevicePart;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventType;
import com.dorviren.clublead.server.base.hardware.CenterDeviceMapDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Remote;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A remote facade for managing usage points, their actions and sources, and for registering usages.
 *
 */
@Remote
public interface UsagePointFacade
{
    /**
     * Looks a person up by SSN and signals the two failure cases separately: no match, or more
     * than one match.
     */
    PersonQuickMenuDTO getPersonQuickMenu(SSN ssn)
        throws PersonWithSSNNotFoundException, MultiplePersonsWithSSNFoundException;

    PersonQuickMenuDTO getPersonQuickMenu(FederatedIntegerKey usagePoint);

    KioskMenuDTO getKioskMenu(FederatedIntegerKey usagePoint);

    /**
     * The client type arrives here as a plain int, whereas the second sourceEvent overload takes a
     * ClientType.
     */
    List<FullUsagePointDTO> getUsagePointsForClient(int clientType);

    List<FullUsagePointDTO> getUsagePoints(int usagePointType, boolean includeInactives, boolean includeActions);

    FullUsagePointDTO getUsagePoint(FederatedIntegerKey key);

    UsagePointDTO createUsagePoint(UsagePointCreateDTO usagePoint);

    void updateUsagePoint(UsagePointUpdateDTO usagePoint);

    void activateUsagePoint(FederatedIntegerKey key);

    void inactivateUsagePoint(FederatedIntegerKey key);

    void deleteUsagePoint(FederatedIntegerKey key);

    void createAction(UsagePointActionCreateDTO action);

    void updateAction(UsagePointActionUpdateDTO action);

    void removeAction(FederatedIntegerKey actionKey);

    void moveActionUp(FederatedIntegerKey actionKey);

    void moveActionDown(FederatedIntegerKey actionKey);

    void createSource(UsagePointSourceCreateDTO source);

    void updateSource(UsagePointSourceUpdateDTO source);

    void removeSource(FederatedIntegerKey sourceKey);

    CenterDeviceMapDTO getDeviceDescriptors(int clientId, FederatedIntegerKey usagePointKey);

    UsageResultDTO sourceEvent(int center, String deviceName, IdentityMethod identityMethod, String customData,
        Long timestamp, boolean defaultStatus, String usagePointExternalKey, IDReadEventType eventType,
        CustomDevicePart part, UsageOrigin usageOrigin)
        throws ClientException;

    /**
     * Differs from the first overload by taking the source object directly, plus a person and a
     * client, both of which may be null.
     */
    UsageResultDTO sourceEvent(UsagePointSource source, IdentityMethod identityMethod, String customData,
        @Nullable PersonKey person, Long timestamp, boolean defaultStatus, @Confidential String usagePointExternalKey,
        IDReadEventType eventType, CustomDevicePart part, @Nullable ClientType client, UsageOrigin usageOrigin)
        throws ClientException;

    Collection<GateDTO> getGates(FederatedIntegerKey usagePointKey);

    UsageResultDTO accessPointAction(String externalKey, FederatedIntegerKey usagePointKey,
        FederatedIntegerKey usagePointActionKey, EmployeeKey registeredByUser, FederatedIntegerKey sourceKey, Long gateSerialNumber)
        throws ClientException;

    Collection<AccessProductDTO> getAccessProducts(FederatedIntegerKey usagePoint, FederatedIntegerKey entity);

    CasualMenuDTO getCasualMenuDTO();

    void updateLastUsageTime(FederatedIntegerKey usagePoint, FederatedIntegerKey entity);

    /**
     * The packet carries an immutable copy of its usages and a status; UsagePacket equality
     * includes that status, but its hash code does not.
     */
    void registerOfflineUsagePacket(UsagePacket usagePacket);

    List<Person> getInitialMembers();

    List<Person> getMembersUpdatedSince(long timestamp);

    /**
     * Returns Guava's Optional, so a missing result is expressed as absent rather than as null.
     */
    Optional<Person> getMemberByCard(Card card);

    UsagePointsAndResourcesDTO getUsagePointAndResources(int clientId);

    void registerEmergencyPinAccess(int center, EmergencyEventLog emergencyEventLog);

    /**
     * Triggers gate access and registration of a usage through the API.
     */
    UsageResultDTO accessGateFromApi(PersonKey personKey, int getPointKey, String deviceName) throws ClientException, ObjectNotFoundException;
    /**
     * Same entry point as the overload above, but identifies the person by Card; both overloads
     * can throw javax.ejb.ObjectNotFoundException as well as ClientException.
     */
    UsageResultDTO accessGateFromApi(Card card, int getPointKey, String deviceName) throws ClientException, ObjectNotFoundException;

}
