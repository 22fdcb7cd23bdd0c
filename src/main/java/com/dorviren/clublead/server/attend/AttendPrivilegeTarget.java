/*
 * Adapts one attendance to the privilege framework as a target with quantity 1. It is named after
 * its resource and receiver, and its time interval is a single instant at the start time. The
 * receiver is a person when a person key is present and anonymous at the attend's center when it
 * is not. Matching uses an attend matcher built from the center, the start time and the resource's
 * access group. Both cancel paths reload the attend by key and pass it to
 * AttendService.cancelAttend. The target is never misused, and confirm does nothing.
 */
package com.dorviren.clublead.server.attend;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeMatcherFactory;
import com.dorviren.clublead.server.booking.privilege.BookingGivenPrivilegeSelectorFactory;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.AnonymousPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilegeSelector;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;

public final class AttendPrivilegeTarget implements PrivilegeTarget<FederatedIntegerKey, Void> {

    private final FederatedIntegerKey attendKey;

    private final FederatedIntegerKey personKey;

    private final PersonName personName;

    private final ResourceDTO resource;

    private final long startTime;

    /**
     * Computed once in the constructor from getReceiver and used only by getName.
     */
    private String receiverName;


    public AttendPrivilegeTarget(FederatedIntegerKey attendKey, FederatedIntegerKey personKey,
            PersonName personName, ResourceDTO resource, long startTime) {
        this.attendKey = attendKey;
        this.personKey = personKey;
        this.personName = personName;
        this.resource = resource;
        this.startTime = startTime;
        // The receiver name is read after every final field is set, because getReceiver depends on
        // personKey, personName and attendKey.
        this.receiverName = getReceiver().getName();
    }


    @Override
    public PrivilegeReceiver getReceiver() {
        // A null personKey yields an anonymous receiver resolved from the attend key's center, so
        // attendKey must not be null in that case.
        if (personKey != null) {
            return new PersonPrivilegeReceiver(personKey, personName, null);
        } else {
            return new AnonymousPrivilegeReceiver(ScopeProvider.getGlobal().getCenter(attendKey.getCenterKey()), null);
        }
    }

    @Override
    public PersonKey getRecipientKey() {
        // orNull hands a null personKey through as a null PersonKey.
        return PersonKey.orNull(personKey);
    }

    @Override
    public CenterInfo getCenter() {
        return ScopeProvider.getGlobal().getCenter(attendKey);
    }

    @Override
    public FederatedIntegerKey getReference() {
        return attendKey;
    }

    @Override
    public boolean hasReferencedTarget() {
        return false;
    }

    @Override
    public Void getReferencedTarget() {
        // hasReferencedTarget returns false, so callers are not expected to reach this.
        throw new UnsupportedOperationException();
    }

    @Override
    public String getName() {
        // For example, a resource "Pool" with receiver name "X" gives "Pool [X]". A null or blank
        // receiver name gives just "Pool".
        return resource.getName()
                + (StringUtils.isNotBlank(receiverName) ? " [" + receiverName + "]" : "");
    }

    @Override
    public int getQuantity() {
        return 1;
    }

    @Override
    public TimeInterval getTimeInterval() {
        // This is a zero-length interval: both ends equal the start time.
        return new TimeInterval(startTime, startTime);
    }

    @Override
    public boolean canBeCancelled() {
        return true;
    }

    @Override
    public boolean cancel() throws ClientException {
        try {
            // The attend is reloaded by key rather than held by this target. A missing attend
            // surfaces as an EJBException wrapping ObjectNotFoundException.
            Attend attend = AttendUtil.getLocalHome().findByPrimaryKey(attendKey);
            AttendService service = FacadeFactory.getService(AttendService.class);
            service.cancelAttend(attend);
            // This returns true only when cancelAttend did not throw. A ClientException from it
            // propagates to the caller.
            return true;
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public AttendPrivilegeTargetService getService() {
        return new AttendPrivilegeTargetService();
    }

    @Override
    public boolean wasMisused() {
        return false;
    }

    @Override
    public void confirm() {
        // Attend is always confirmed
    }

    @Override
    public PrivilegeMatcher getMatcher() {
        CenterInfo center = ScopeProvider.getGlobal().getCenter(attendKey);
        // Requires the resource to have a usage configuration; its access group id narrows which
        // privileges match.
        return AccessPrivilegeMatcherFactory.getAttend(center, startTime, resource.getUsageConfiguration().getAccessGroupId());

    }

    @Override
    public ResolvedPrivilegeSelector getSelector() {
        return BookingGivenPrivilegeSelectorFactory.getSelector();
    }

    @Override
    public void cancelPrivilegeTarget() throws ClientException {
        try {
            Attend attend = AttendUtil.getLocalHome().findByPrimaryKey(attendKey);
            // Same steps as cancel, but the service comes from ServiceLookup instead of
            // FacadeFactory, and nothing is returned.
            AttendService service = ServiceLookup.byType(AttendService.class);
            service.cancelAttend(attend);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }
}
