/*
 * Describes the attendance privilege-target type to the privilege framework. It gives a fixed name
 * and resource key, a FederatedIntegerKey reference type and an SQL helper. load rebuilds a target
 * from an attend key through the entity lookup. Attend targets cannot be misused or planned.
 */
package com.dorviren.clublead.server.attend;

import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetSQLService;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetService;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public final class AttendPrivilegeTargetService implements
        PrivilegeTargetService<FederatedIntegerKey, Void> {


    @Override
    public String getName() {
        return "Attend";
    }

    @Override
    public String getResourceKeyName() {
        return "_eClub_ATTEND";
    }

    @Override
    public RefType<FederatedIntegerKey> getRefType() {
        // FIK matches the FederatedIntegerKey reference that AttendPrivilegeTarget.getReference
        // returns.
        return RefType.FIK;
    }

    @Override
    public PrivilegeTargetSQLService getSQLService() {
        // A fresh, stateless SQL service is returned on each call.
        return new AttendPrivilegeTargetSQLService();
    }

    @Override
    public boolean canBeMisused() {
        return false;
    }

    @Override
    public AttendPrivilegeTarget load(FederatedIntegerKey reference) {
        try {
            // A missing attend surfaces as an EJBException wrapping ObjectNotFoundException, not
            // as a null.
            Attend attend = AttendUtil.getLocalHome().findByPrimaryKey(reference);
            return attend.getPrivilegeTarget();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public boolean canBePlanned() {
        return false;
    }
}
