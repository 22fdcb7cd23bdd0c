package com.dorviren.clublead.server.attend;

import com.dorviren.clublead.hardware.device.idreader.CustomDevicePart;
import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.booking.CenterPresenceDTO;
import com.dorviren.clublead.server.booking.exceptions.MaximumCheckedInException;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeMatcher;
import com.dorviren.clublead.server.booking.resource.Resource;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Local EJB interface for attendance rules: access checks, attending, cancelling and presence
 * queries.
 */
@Local
public interface AttendService {

    /**
     * The returned DTO may carry no usage information, since AccessableResourceDTO allows a null
     * one.
     */
    public AccessableResourceDTO hasAccessPrivilege(Person person, FederatedIntegerKey resourceKey, long time);

    /**
     * localAttend is a boxed Boolean, so null is possible in addition to true and false.
     */
    public Attend attend(ClientInstanceRef clientInstanceRef, Person person, PrivilegeReceiver receiver, Resource resource, long time, Boolean localAttend, EmployeeKey responsible, UsageOrigin origin) throws ClientException;

    public Attend attendWithExternalPrivilege(ClientInstanceRef clientInstanceRef, Person person, PrivilegeReceiver receiver, Resource resource, long time, Boolean localAttend, EmployeeKey responsible, UsageOrigin origin) throws ClientException;

    /**
     * @throws ClientException if resource cannot be used for person. Throws EJBException in other cases.
     */
    public void checkBlockedForPerson(final Person person, PrivilegeReceiver receiver, final Resource resource, long time) throws ClientException;

    /**
     * Also reached from both AttendPrivilegeTarget.cancel and cancelPrivilegeTarget, which first
     * load the attendance by key.
     */
    public void cancelAttend(Attend attend) throws ClientException;

    /**
     * can person attend given resource right now?
     */
    public AccessableResourceDTO canAttendNow(Person person, ResourceDTO resource);

    public AccessPrivilegeMatcher getPrivilegeMatcher(FederatedIntegerKey resourceKey);

    public PrivilegeUsage getPrivilegeUsage(Attend attend);

    /**
     * The given usage ends up as the "privilegeUsage" node of AttendTemplateData.
     */
    public AttendTemplateData getTemplateData(Attend attend, PrivilegeUsage privilegeUsage);

    /**
     * Returns true if person has a attend-privilege for resource key and privilege matches current time
     *
     * Note: This function may not check if person is checked in
     */
    public boolean isUsableNow(FederatedIntegerKey resourceKey, Person person);

    /**
     * Resource key can either point to a gate or a participation.
     */
    public void checkIn(Long resourceKey, Person person, CustomDevicePart cvcPart, CenterInfo resourceCenter,
            final boolean attendUsingCard, IdentityMethod identityMethod, UsageOrigin usageOrigin) throws MaximumCheckedInException;

    public boolean isGateCurrentlyUsedByPerson(final Person person, final FederatedIntegerKey gateKey);

    /**
     * Marks open attends as no longer open.
     */
    public void markStopTime(final Optional<NoExittedAttendsDO> noExittedAttends, long now);

    public void createOfflineAttend(final List<OfflineMassiveAttendDTO> resources);

    /**
     * @param featuredCenterKey Member of this center
     */
    public Collection<CenterPresenceDTO> getCenterPresences(FederatedIntegerKey featuredCenterKey,
            SimpleDateInterval dayInterval, boolean includePresent, boolean includePast, boolean includeFuture);

    public void anonymizeCenterPresence(CenterPresenceDTO attend) throws ClientException;

    public void autoShowupParticipations(CenterInfo center, PersonKey personKey,
            UserInterfaceType userInterface);

    /**
     * Make sure an active AccessPrivilegeDefinition exist for product and
     * resourceKey.
     */
    public void validateAccessProductPurchase(SimpleProductDTO product, FederatedIntegerKey resourceKey)
            throws ObjectNotFoundException;

}
