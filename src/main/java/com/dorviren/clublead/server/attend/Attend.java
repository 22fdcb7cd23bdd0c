/*
 * Defines one person's attendance at a resource, keyed by a federated integer key. It carries a
 * start time, a settable stop time, a state, a usage origin and a privilege target, and offers
 * operations to cancel it, move it to another resource, build a center-presence view or anonymize
 * it.
 */
package com.dorviren.clublead.server.attend;

import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.booking.CenterPresenceDTO;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonIntervalType;
import dk.talnotia.eclub.person.PersonKey;

public interface Attend extends KeyedEntity<FederatedIntegerKey> {

    /**
     * The target returned here is what AttendPrivilegeTargetService.load hands back for an attend
     * key.
     */
    public AttendPrivilegeTarget getPrivilegeTarget();

    public PersonKey getPersonKey();

    public FederatedIntegerKey getResourceKey();

    public long getStartTime();

    /**
     * Only a setter is declared for the stop time; this interface exposes no getter for it.
     */
    public void setStopTime(long stopTime);

    /*
     * Business methods
     */
    public void cancel();

    /** May be null */
    public Person getPerson();

    public AttendState getState();

    public void transfer(FederatedIntegerKey resourceKey);

    public CenterPresenceDTO getCenterPresenceDTO(PersonIntervalType type);

    /** Removes all personal information but retains statistical information */
    public void anonymize();

    public UsageOrigin getOrigin();
}
