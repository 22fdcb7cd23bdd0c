/*
 * Local EJB facade for usage points that brings together several areas: their configuration with
 * actions and sources, the use of an action by a person and the processing of its result, member
 * lists for a center, offline usage packets and several lookups. Configuration calls take the
 * entity objects that the entity services return. useAction returns an AccessPointActionResult.
 * processCompleteResult takes such a result, with the person and action, and returns a
 * UsageResultDTO, while processIncompleteResult builds one from a usage point, source and client
 * status without an action result.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.hardware.device.idreader.CustomDevicePart;
import com.dorviren.clublead.server.base.hardware.CenterDeviceMapDTO;
import com.dorviren.clublead.server.base.hardware.Device;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.rules.BookingRulesData;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Local
public interface UsagePointService
{
    /**
     * Takes the fully qualified person type, as do the other person-based methods here; only the
     * member methods use the same-package Person.
     */
    List<AccessPointUsageDTO> getUsages(dk.talnotia.eclub.person.Person person);

    AccessPointDeviceConfiguration getClientConfiguration(Client client);

    // Usage point

    UsagePoint createUsagePoint(int centerId, String name, boolean allClients, boolean allKiosks);

    /**
     * Takes the same name and flag parameters as createUsagePoint, applied to an existing usage
     * point.
     */
    void updateUsagePoint(UsagePoint usagePoint, String name, boolean allClients, boolean allKiosks);

    void activateUsagePoint(UsagePoint usagePoint);

    void inactivateUsagePoint(UsagePoint usagePoint);

    void deleteUsagePoint(UsagePoint usagePoint);

    // Usage point action

    UsagePointAction addAction(UsagePoint usagePoint, String name, Set<FederatedIntegerKey> resourceKeys, UsagePointActionResourceUsage resourceUsage, Gate gate, boolean exitPreviousAttends, boolean notifyOnAccessError, boolean checkOut, boolean checkHandback, boolean onlyAccessible, Character accessType, boolean printTicket, boolean unsignedDocumentsBlocked, boolean blockIncompleteAgreement, boolean blockExpiredHealthCertificate, boolean noReentryBeforeCheckout, boolean noCheckIn, FederatedIntegerKey exitResourceKey, boolean applyNoReentryBeforeCheckout, boolean requireSource, boolean allowOffline);

    /**
     * Its parameters after the action match UsagePointAction.update one for one, and addAction
     * takes the same list after the usage point. A new action setting therefore has to be added
     * here, to addAction, to update and to the entity service's create.
     */
    void updateAction(UsagePointAction action, String name, Set<FederatedIntegerKey> resourceKeys, UsagePointActionResourceUsage resourceUsage, Gate gate, boolean exitPreviousAttends, boolean notifyOnAccessError, boolean checkOut, boolean checkHandback, boolean onlyAccessible, Character accessType, boolean printTicket, boolean unsignedDocumentsBlocked, boolean blockIncompleteAgreement, boolean blockExpiredHealthCertificate, boolean noReentryBeforeCheckout, boolean noCheckIn, FederatedIntegerKey exitResourceKey, boolean applyNoReentryBeforeCheckout, boolean requireSource, boolean allowOffline);

    void removeAction(UsagePointAction action);

    List<? extends UsagePointAction> getOrderedActions(UsagePoint usagePoint);

    void moveAction(UsagePointAction action, boolean up);

    // Usage point source

    UsagePointSource addSource(UsagePoint usagePoint, Client client, Device device, String externalId, String deviceSubId, boolean crossCheck, UsagePointAction action);

    void removeActionFrom(UsagePointSource source);

    /**
     * Unlike addSource it has no crossCheck parameter, so that flag can only be given when a
     * source is created; the rest matches UsagePointSource.update.
     */
    void updateSource(UsagePointSource source, Client client, Device device, String externalId, String deviceSubId, UsagePointAction action);

    void removeSource(UsagePointSource source);

    CenterDeviceMapDTO getValidDeviceDescriptors(int centerId, UsagePointSource detailedSource);

    /**
     * Returns gates, the type that actions hold through UsagePointAction.setGate.
     */
    Collection<? extends Gate> getGates(UsagePoint usagePoint);

    // Use

    AccessPointActionResult useAction(UsagePointAction action, Long clientId, dk.talnotia.eclub.person.Person clientPerson, PrivilegeReceiver receiver, IdentityMethod identityMethod, CustomDevicePart devicePart, EmployeeKey clerkId, FederatedIntegerKey resourceKey, Long timeCorrection, Optional<String> text, UsageOrigin origin) throws ClientException;
    AccessPointActionResult useAction(ClientInstanceRef clientInstanceRef, UsagePointAction action, Long clientId, dk.talnotia.eclub.person.Person clientPerson, Participation participation, PrivilegeReceiver receiver, @Nullable IdentityMethod identityMethod, CustomDevicePart devicePart, EmployeeKey clerkId, FederatedIntegerKey resourceKey, Long timeCorrection, Optional<String> text, UsageOrigin origin) throws ClientException;

    Collection<AccessProductDTO> getAccessProducts(dk.talnotia.eclub.person.Person person, FederatedIntegerKey resourceKey);

    List<FullUsagePointDTO> getUsagePoints(int centerId, boolean allClients, boolean allKiosks);

    FullUsagePointDTO getUsagePointDTO(UsagePoint usagePoint);

    /**
     * identityMethod is a Guava Optional here, while useAction takes it directly; recordFreeUsage
     * and addToAttendance are independent switches.
     */
    UsageResultDTO processCompleteResult(Optional<IdentityMethod> identityMethod, String text, long now, boolean useTime, dk.talnotia.eclub.person.Person person, UsagePointAction action, AccessPointActionResult result, boolean recordFreeUsage, boolean addToAttendance) throws ClientException;
    /**
     * Same as the previous overload with a trailing ClientInstanceRef.
     */
    UsageResultDTO processCompleteResult(Optional<IdentityMethod> identityMethod, String text, long now, boolean useTime, dk.talnotia.eclub.person.Person person, UsagePointAction action, AccessPointActionResult result, boolean recordFreeUsage, boolean addToAttendance, ClientInstanceRef instanceRef) throws ClientException;
    /**
     * Takes no action or AccessPointActionResult, but a usage point, source and IClientStatus
     * instead; its ClientInstanceRef comes first and has no overload without it.
     */
    UsageResultDTO processIncompleteResult(ClientInstanceRef instanceRef, String text, long now, boolean useTime, dk.talnotia.eclub.person.Person person, UsagePoint usagePoint, UsagePointSource source, IClientStatus status) throws ClientException;

    /**
     * Person and Card are the same-package types, not dk.talnotia.eclub.person.Person.
     */
    List<Person> getInitialMembers(CenterKey center);
    List<Person> getMembersUpdatedSince(CenterKey center, long lastUpdated);
    /**
     * The result is a Guava Optional of the same-package Person, so callers test isPresent rather
     * than compare with null.
     */
    Optional<Person> getMemberByCard(CenterKey center, Card card);

    List<OfflineUsagePacket> getUnprocessedOfflineUsagePackets(int maxSize);
    
    OfflineUsagePacket processOfflineUsagePacketInNewTransaction(OfflineUsagePacket packet);

    boolean shouldSkipCheckin(CustomDevicePart devicePart, UsagePoint usagePoint, UsagePointAction action);

    /**
     * Declares the checked UsagePointActionHasMultiResourcesException, whose message argument is
     * the action's name.
     */
    FederatedIntegerKey getSingleResource(UsagePointAction action) throws UsagePointActionHasMultiResourcesException;

    AccessPointUsageDTO getUsageDTO(dk.talnotia.eclub.person.Person person, UsagePoint usagePoint, long now);

    BookingRulesData getBookingRulesData(Booking booking);
    void sendAttendNotification(dk.talnotia.eclub.person.Person person, @NonNull UsagePointSource source, UsagePointAction action, long usageTime);
}
