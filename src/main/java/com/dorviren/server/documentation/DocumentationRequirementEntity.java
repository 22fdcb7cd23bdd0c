/*
 * Maps one stored documentation requirement row to the requirement interface. The three named
 * queries select rows by the owner's center and id, optionally narrowed by a creation-time range
 * or a state, and DocumentationRequirementEntityServiceBean runs them with positional parameters.
 * Keys are built fresh from the stored ints on each call. The owner is looked up through the
 * person service each time it is asked for. The creation time is kept as epoch milliseconds and
 * turned into an Instant on read.
 */
package com.dorviren.server.documentation;

import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * A documentation requirement, a row of DOCUMENTATION_REQUIREMENTS: the person who has to hand
 * the documentation in (PERSON_CENTER, PERSON_ID), the documentation setting it was made from
 * (DOCUMENTATION_SETTING_ID), its state by name, when it was made (milliseconds since the epoch)
 * and its items.
 */
@NamedQueries({
    @NamedQuery(name = DocumentationRequirementEntity.FIND_BY_PERSON,
            query = "SELECT r FROM DocumentationRequirement r WHERE r.personCenter = ?1 AND r.personId = ?2"),
    @NamedQuery(name = DocumentationRequirementEntity.FIND_BY_PERSON_CREATED_BETWEEN,
            query = "SELECT r FROM DocumentationRequirement r WHERE r.personCenter = ?1 AND r.personId = ?2"
                    + " AND r.creationTime >= ?3 AND r.creationTime <= ?4"),
    @NamedQuery(name = DocumentationRequirementEntity.FIND_BY_PERSON_AND_STATE,
            query = "SELECT r FROM DocumentationRequirement r WHERE r.personCenter = ?1 AND r.personId = ?2 AND r.state = ?3"),
})
@Entity(name = "DocumentationRequirement")
@Table(name = "DOCUMENTATION_REQUIREMENTS")
@Access(AccessType.FIELD)
public class DocumentationRequirementEntity implements DocumentationRequirement {

    // The query names are used by DocumentationRequirementEntityServiceBean. In all three,
    // parameter 1 is the person's center and parameter 2 is the person's id.
    static final String FIND_BY_PERSON = "DocumentationRequirement.findByPerson";
    // Parameters 3 and 4 bound the creation time, and both ends are inclusive.
    static final String FIND_BY_PERSON_CREATED_BETWEEN = "DocumentationRequirement.findByPersonCreatedBetween";
    static final String FIND_BY_PERSON_AND_STATE = "DocumentationRequirement.findByPersonAndState";

    // The id is boxed, so an unsaved entity has none. getKey unboxes it, so getKey needs a stored
    // id.
    @Id
    @Column(name = "ID")
    private Integer id;

    // The state is stored as the constant's name, so renaming a DocumentationRequirementState
    // constant stops existing rows from being read.
    @Column(name = "STATE")
    @Enumerated(EnumType.STRING)
    private DocumentationRequirementState state;

    @Column(name = "PERSON_CENTER")
    private int personCenter;

    @Column(name = "PERSON_ID")
    private int personId;

    @Column(name = "DOCUMENTATION_SETTING_ID")
    private int documentationSettingId;

    @Column(name = "CREATION_TIME")
    private long creationTime;

    // This is the inverse side of the item's documentationRequirement link. It starts empty, so a
    // requirement with no items gives an empty collection rather than null.
    @OneToMany(mappedBy = "documentationRequirement")
    private List<DocumentationRequirementItemEntity> items = new ArrayList<>();

    // For JPA; this class has no other constructor.
    protected DocumentationRequirementEntity() {
    }

    @Override
    public Serializable getKey() {
        return new DocumentationRequirementKey(id);
    }

    @Override
    public DocumentationRequirementState getState() {
        return state;
    }

    @Override
    public Person getSourceOwner() {
        try {
            // Looks the person up on every call by center and id. A missing person becomes an
            // EJBException that names this requirement's id.
            return ServiceLookup.byType(PersonEntityService.class).findByPrimaryKey(PersonKey.of(personCenter, personId));
        } catch (ObjectNotFoundException e) {
            throw new EJBException("The person of documentation requirement " + id + " was not found", e);
        }
    }

    @Override
    public Instant getCreationTime() {
        // The column holds milliseconds since the epoch, so a stored 1500 reads as 1.5 seconds
        // past it.
        return Instant.ofEpochMilli(creationTime);
    }

    @Override
    public Collection<? extends DocumentationRequirementItem> getItems() {
        // Returns the mapped list itself, not a copy.
        return items;
    }

    @Override
    public DocumentationSettingKey getDocumentationSettingKey() {
        // Wraps the plain setting id in a new key on each call.
        return new DocumentationSettingKey(documentationSettingId);
    }
}
