/*
 * Connects bookings to the privilege-target framework. It reports a fixed name, resource key and
 * federated-integer reference type. To load a target, it looks up the booking entity by key and
 * returns that booking's own privilege target. It also supplies a fresh SQL service on each call
 * and declares bookings plannable but not misusable.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetSQLService;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetService;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class BookingPrivilegeTargetService implements PrivilegeTargetService<FederatedIntegerKey, Void> {

    @Override
    public String getName() {
        return "Booking";
    }

    @Override
    public String getResourceKeyName() {
        return "_eClub_BOOKING";
    }

    @Override
    public RefType<FederatedIntegerKey> getRefType() {
        return RefType.FIK;
    }

    @Override
    public BookingPrivilegeTarget load(FederatedIntegerKey bookingKey) {
        try {
            // An unknown key does not surface as a checked exception: ObjectNotFoundException is
            // wrapped in EJBException, so callers of load get an unchecked failure.
            Booking booking = BookingUtil.getLocalHome().findByPrimaryKey(bookingKey);
            return booking.getPrivilegeTarget();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }
    
    @Override
    public boolean canBeMisused() {
        return false;
    }

    @Override
    public PrivilegeTargetSQLService getSQLService() {
        // A new instance is built on every call; nothing is cached here.
        return new BookingPrivilegeTargetSQLService();
    }
    
    @Override
    public boolean canBePlanned() {
        return true;
    }

}
