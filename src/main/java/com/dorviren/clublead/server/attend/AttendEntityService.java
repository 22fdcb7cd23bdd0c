/*
 * Declares the local EJB entry point for creating and finding attendance entities and for reading
 * presence data. Lookups take raw center and person ids plus a state string, or a federated key.
 * The primary-key lookup signals absence with a checked exception rather than a null.
 */
package com.dorviren.clublead.server.attend;

import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.booking.CenterPresenceDTO;
import com.dorviren.clublead.server.booking.resource.Resource;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonInterval;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface AttendEntityService {
    public Long getLastAttendance(FederatedIntegerKey resourceKey);
    public Collection<CenterPresenceDTO> getCenterPresences(PersonInterval interval);

    /**
     * Builds an attendance for the person at the resource, starting at startTime. It also records
     * whether the attendance is local, the responsible employee and the usage origin.
     */
    public Attend create(CenterInfo centerKey, Person person, Resource resource, long startTime, Boolean localAttend, EmployeeKey employee, UsageOrigin usageOrigin);

    public Collection<? extends Attend> findByPersonAndStateAfter(int centerId, int personId, String state, long lastStopAfter);

    public Collection<? extends Attend> findByPersonInInterval(int centerId, int personId, String state, long startIn, long lastStopAfter);

    /**
     * Throws ObjectNotFoundException when no attend has the key. The privilege-target classes in
     * this package rethrow it wrapped in EJBException.
     */
    public Attend findByPrimaryKey(FederatedIntegerKey key) throws ObjectNotFoundException;

    public Collection<? extends Attend> findAll();
}
