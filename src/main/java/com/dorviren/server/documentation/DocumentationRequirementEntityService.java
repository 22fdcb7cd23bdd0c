/*
 * Declares the local lookups of documentation requirements: by key, or by owner with all of them,
 * those created within a date interval, or those still incomplete. Every list result is non-null.
 */
package com.dorviren.server.documentation;

import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Finds documentation requirements.
 */
@Local
public interface DocumentationRequirementEntityService {

    /**
     * Fails instead of returning null when no requirement has the key, as the bean shows.
     */
    @NonNull DocumentationRequirement get(@NonNull DocumentationRequirementKey key);

    /** All requirements of the person. */
    @NonNull List<DocumentationRequirement> get(@NonNull Person sourceOwner);

    /** The person's requirements created within the interval. */
    @NonNull List<DocumentationRequirement> get(@NonNull Person sourceOwner, @NonNull SimpleDateInterval dateInterval);

    /** The person's requirements that are not complete yet. */
    @NonNull List<DocumentationRequirement> getIncomplete(@NonNull Person sourceOwner);
}
