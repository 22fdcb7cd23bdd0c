/*
 * Adapts one person's booking to the privilege target contract, so that privilege usage can be
 * matched, named and cancelled for a single booking. The booking key identifies the booking and
 * its center. The person key and name build the receiver, and together with the access group, time
 * interval and interface type they feed the matcher. Cancelling looks up the booking entity and
 * cancels only that single booking with a privilege-cancelled reason.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeMatcherFactory;
import com.dorviren.clublead.server.booking.privilege.BookingGivenPrivilegeSelectorFactory;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilegeSelector;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;

public class BookingPrivilegeTarget implements PrivilegeTarget<FederatedIntegerKey, Void> {

    private final FederatedIntegerKey bookingKey;
    private final FederatedIntegerKey personKey; // used to generate matcher
    private final PersonName personName;
    private final String bookingName;
    private final TimeInterval timeInterval;
    private final Integer accessGroupKey;
    private final UserInterfaceType userInterfaceType;
    /**
     * Computed once in the constructor from the receiver and then reused by getName.
     */
    private String receiverName;

    public BookingPrivilegeTarget(FederatedIntegerKey bookingKey,
                                  FederatedIntegerKey personKey,
                                  PersonName personName,
                                  String bookingName,
                                  TimeInterval timeInterval,
                                  Integer accessGroupKey,
                                  UserInterfaceType userInterfaceType) {
        this.bookingKey = bookingKey;
        this.personKey = personKey;
        this.personName = personName;
        this.bookingName = bookingName;
        this.timeInterval = timeInterval;
        this.accessGroupKey = accessGroupKey;
        this.userInterfaceType = userInterfaceType;

        // This must run after personKey and personName are assigned, because getReceiver builds
        // the receiver from them.
        this.receiverName = getReceiver().getName();
    }

    @Override
    public PrivilegeReceiver getReceiver() {
        return new PersonPrivilegeReceiver(personKey, personName, null);
    }

    @Override
    public PersonKey getRecipientKey() {
        return PersonKey.orNull(personKey);
    }

    @Override
    public CenterInfo getCenter() {
        // Resolves the center from the center part of the booking key.
        return ScopeProvider.getGlobal().getCenter(bookingKey.getCenter());
    }

    @Override
    public String getName() {
        // A blank receiver name leaves just the booking name; otherwise the receiver is appended
        // in brackets, e.g. "Spinning" becomes "Spinning [name]".
        return bookingName + (StringUtils.isNotBlank(receiverName) ? " [" + receiverName + "]" : "");
    }

    @Override
    public int getQuantity() {
        return 1;
    }

    @Override
    public FederatedIntegerKey getReference() {
        return bookingKey;
    }

    @Override
    public boolean hasReferencedTarget() {
        // With no referenced target, getReferencedTarget is not supported and throws.
        return false;
    }

    @Override
    public Void getReferencedTarget() {
        throw new UnsupportedOperationException();
    }

    @Override
    public BookingPrivilegeTargetService getService() {
        return new BookingPrivilegeTargetService();
    }

    @Override
    public TimeInterval getTimeInterval() {
        return timeInterval;
    }

    @Override
    public boolean wasMisused() {
        return false; // bookings are not misused
    }

    @Override
    public boolean cancel() {
        // Returns true when the booking was cancelled and false when cancellation fails with a
        // ClientException. A missing booking is rethrown as an EJBException.
        BookingService service = FacadeFactory.getService(BookingService.class);
        try {
            Booking booking = BookingUtil.getLocalHome().findByPrimaryKey(getReference());
            // Only this single booking is cancelled, recorded with the privilege-cancelled reason
            // and the client interface type.
            service.cancelBooking(booking, BookingsToChange.SINGLE,
                                  BookingCancelationReason.PRIVILEGE_CANCELLED, null,
                                  UserInterfaceType.CLIENT, true, false, false, false, false, null, false);
            return true; // canceled
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        } catch (ClientException e) {
            // not canceled
            return false;
        } finally {
            // The service is released in finally, so it is returned on success, on failure and on
            // an exception alike.
            FacadeFactory.releaseService(service);
        }
    }

    @Override
    public PrivilegeMatcher getMatcher() {
        // Here the center is looked up from the whole booking key, whereas getCenter passes only
        // its center part.
        CenterInfo center = ScopeProvider.getGlobal().getCenter(bookingKey);
        return AccessPrivilegeMatcherFactory.getBooking(center, userInterfaceType, timeInterval, accessGroupKey, personKey);
    }

    @Override
    public ResolvedPrivilegeSelector getSelector() {
        return BookingGivenPrivilegeSelectorFactory.getSelector();
    }

    @Override
    public void confirm() {
    }

    @Override
    public void cancelPrivilegeTarget() throws ClientException {
        // Unlike cancel, a ClientException from the cancellation propagates to the caller instead
        // of becoming a false result.
        try {
            BookingService service = ServiceLookup.byType(BookingService.class);
            Booking booking = BookingUtil.getLocalHome().findByPrimaryKey(getReference());
            service.cancelBooking(booking, BookingsToChange.SINGLE,
                                  BookingCancelationReason.PRIVILEGE_CANCELLED, null,
                                  UserInterfaceType.CLIENT, true, false, false, false, false, null, false);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public boolean canBeCancelled() {
        return true;
    }
}
