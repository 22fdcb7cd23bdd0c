/*
 * Declares the local service that turns a requirement into a DTO and finds a person's requirement
 * for a subscription.
 */
package com.dorviren.server.documentation;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Documentation requirements as DTOs.
 */
@Local
public interface DocumentationRequirementService {

    /**
     * Fills the DTO from the requirement's documentation setting and the finish times of its
     * items.
     */
    @NonNull DocumentationRequirementDTO toDTO(@NonNull DocumentationRequirement documentationRequirement);

    /** The person's requirement for the subscription; null when there is none. */
    @Nullable DocumentationRequirement getDocumentationRequirement(@NonNull PersonKey personKey, @NonNull SubscriptionKey subscriptionKey);
}
