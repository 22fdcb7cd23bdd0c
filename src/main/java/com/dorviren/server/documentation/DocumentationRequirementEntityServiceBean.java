/*
 * Runs the requirement lookups against the persistence unit. Each per-person query binds the
 * person's center and id as parameters 1 and 2, then adds a time range or a state. Results are
 * copied into a new ArrayList, so callers get a list typed to the interface. Lookup by key goes
 * straight to the entity manager and turns a missing row into an EJBException.
 */
package com.dorviren.server.documentation;

import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Finds documentation requirements, stored as {@link DocumentationRequirementEntity} rows.
 */
@Stateless
public class DocumentationRequirementEntityServiceBean implements DocumentationRequirementEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public @NonNull DocumentationRequirement get(@NonNull DocumentationRequirementKey key) {
        // Finds the row by the plain int id; null means there is no such row.
        DocumentationRequirementEntity requirement = em.find(DocumentationRequirementEntity.class, key.toInt());
        if (requirement == null) {
            throw new EJBException("No documentation requirement with key " + key);
        }
        return requirement;
    }

    @Override
    public @NonNull List<DocumentationRequirement> get(@NonNull Person sourceOwner) {
        PersonKey personKey = sourceOwner.getPersonKey();
        // The copy widens the entity list to List<DocumentationRequirement>. An owner with no
        // requirements gets an empty list.
        return new ArrayList<>(em.createNamedQuery(DocumentationRequirementEntity.FIND_BY_PERSON, DocumentationRequirementEntity.class)
                .setParameter(1, personKey.getCenter()).setParameter(2, personKey.getId()).getResultList());
    }

    /**
     * The interval's days run from the start of the first to the end of the last in the time zone
     * of the person's center.
     */
    @Override
    public @NonNull List<DocumentationRequirement> get(@NonNull Person sourceOwner, @NonNull SimpleDateInterval dateInterval) {
        PersonKey personKey = sourceOwner.getPersonKey();
        // Turns the dates into a start and stop range using the person's center. The query
        // compares both ends inclusively.
        TimeInterval times = dateInterval.toTimeInterval(personKey.getCenter());
        return new ArrayList<>(em.createNamedQuery(DocumentationRequirementEntity.FIND_BY_PERSON_CREATED_BETWEEN,
                DocumentationRequirementEntity.class).setParameter(1, personKey.getCenter()).setParameter(2, personKey.getId())
                .setParameter(3, times.getStart()).setParameter(4, times.getStop()).getResultList());
    }

    @Override
    public @NonNull List<DocumentationRequirement> getIncomplete(@NonNull Person sourceOwner) {
        PersonKey personKey = sourceOwner.getPersonKey();
        return new ArrayList<>(em.createNamedQuery(DocumentationRequirementEntity.FIND_BY_PERSON_AND_STATE,
                DocumentationRequirementEntity.class).setParameter(1, personKey.getCenter()).setParameter(2, personKey.getId())
                .setParameter(3, DocumentationRequirementState.INCOMPLETE).getResultList());
    }
}
