/*
 * Describes what one person still owes for a sale or booking: the requirement's state, its owner,
 * its creation time, its items and the documentation setting it was made from.
 */
package com.dorviren.server.documentation;

import dk.talnotia.eclub.person.Person;

import java.io.Serializable;
import java.time.Instant;
import java.util.Collection;

/**
 * The documents and questionnaires one person still has to hand in for one sale or booking
 * (entity). Made from a documentation setting.
 */
public interface DocumentationRequirement {

    /** The key (a {@link DocumentationRequirementKey}). */
    Serializable getKey();

    /**
     * Only a VALID requirement gets a completion time when DocumentationRequirementServiceBean
     * turns it into a DTO.
     */
    DocumentationRequirementState getState();

    /** The person who has to hand the documentation in. */
    Person getSourceOwner();

    Instant getCreationTime();

    Collection<? extends DocumentationRequirementItem> getItems();

    /** The documentation setting the requirement was made from. */
    DocumentationSettingKey getDocumentationSettingKey();
}
