/*
 * Persists attendances through the persistence context and runs the named queries declared on
 * AttendEntity. Each query binds a person's center and id as the first two parameters and a state
 * name as the third. The finders return managed entities typed as Attend, so changes made to them
 * through the interface are tracked by the persistence context. getCenterPresences turns a
 * person's ACTIVE rows for a day interval into presence objects.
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
import dk.talnotia.eclub.time.TimeInterval;

import java.util.Collection;
import java.util.stream.Collectors;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds attendances ({@link AttendEntity}).
 */
@Stateless
public class AttendEntityServiceBean implements AttendEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    /** The start time of the person's last (not cancelled) attendance; null when there is none. */
    @Override
    public Long getLastAttendance(FederatedIntegerKey resourceKey) {
        // The key's center and id are bound to the person columns, and only ACTIVE rows count. The
        // aggregate always yields exactly one row, so getSingleResult raises no NoResultException,
        // and the value is null when nothing matches.
        return em.createNamedQuery(AttendEntity.FIND_LAST_START_TIME_BY_PERSON, Long.class)
                .setParameter(1, resourceKey.getCenter())
                .setParameter(2, resourceKey.getId())
                .setParameter(3, AttendState.ACTIVE.name())
                .getSingleResult();
    }

    /** The person's (not cancelled) attendances that start in the interval, as presences. */
    @Override
    public Collection<CenterPresenceDTO> getCenterPresences(PersonInterval interval) {
        FederatedIntegerKey personKey = interval.getPerson().getKey();
        // The days become a time span using the person's center, not the attendance's; the span's
        // start and stop are then matched inclusively against start times.
        TimeInterval time = interval.getInterval().toTimeInterval(personKey.getCenter());
        return findByPersonInInterval(personKey.getCenter(), personKey.getId(), AttendState.ACTIVE.name(), time.getStart(), time.getStop())
                .stream()
                .map(attend -> attend.getCenterPresenceDTO(interval.getType()))
                .collect(Collectors.toList());
    }

    @Override
    public Attend create(CenterInfo centerKey, Person person, Resource resource, long startTime, Boolean localAttend, EmployeeKey employee,
            UsageOrigin usageOrigin) {
        AttendEntity entity = new AttendEntity();
        // The entity is filled before persist so the row is complete when it becomes managed. The
        // managed instance is returned, so later cancel or setStopTime calls on it are tracked.
        entity.ejbCreate(centerKey, person, resource.getKey(), startTime, localAttend, employee, usageOrigin);
        em.persist(entity);
        return entity;
    }

    /** The person's attendances in the state that have not stopped by the time (or not stopped at all). */
    @Override
    public Collection<? extends Attend> findByPersonAndStateAfter(int centerId, int personId, String state, long lastStopAfter) {
        // The cut-off is strict: an attendance that stopped exactly at lastStopAfter is not
        // returned.
        return em.createNamedQuery(AttendEntity.FIND_BY_PERSON_AND_STATE_AFTER, AttendEntity.class)
                .setParameter(1, centerId)
                .setParameter(2, personId)
                .setParameter(3, state)
                .setParameter(4, lastStopAfter)
                .getResultList();
    }

    /** The person's attendances in the state that start from startIn up to lastStopAfter, both included. */
    @Override
    public Collection<? extends Attend> findByPersonInInterval(int centerId, int personId, String state, long startIn, long lastStopAfter) {
        return em.createNamedQuery(AttendEntity.FIND_BY_PERSON_IN_INTERVAL, AttendEntity.class)
                .setParameter(1, centerId)
                .setParameter(2, personId)
                .setParameter(3, state)
                .setParameter(4, startIn)
                .setParameter(5, lastStopAfter)
                .getResultList();
    }

    @Override
    public Attend findByPrimaryKey(FederatedIntegerKey key) throws ObjectNotFoundException {
        // A null key is turned into ObjectNotFoundException here, because EntityManager.find
        // rejects a null primary key with IllegalArgumentException.
        AttendEntity entity = key == null ? null : em.find(AttendEntity.class, key);
        if (entity == null) {
            throw new ObjectNotFoundException("No attend " + key);
        }
        return entity;
    }

    @Override
    public Collection<? extends Attend> findAll() {
        // Loads every attendance, for all persons and states, into memory at once.
        return em.createNamedQuery(AttendEntity.FIND_ALL, AttendEntity.class).getResultList();
    }
}
