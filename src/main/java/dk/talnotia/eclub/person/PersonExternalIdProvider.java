package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Person external ID lookups that accept a null key. Every method returns null for a missing
 * person or ID.
 */
public interface PersonExternalIdProvider {

    /**
     * Find the external ID for a person.
     * @param personKey the key of the person for which to lookup external ID
     * @return the external ID for the given person, or `null` if the person was not found or has no external ID
     */
    @Nullable
    String orNull(@Nullable PersonKey personKey);

    /**
     * Find the external ID for a person.
     * @param personKey the key of the person for which to lookup external ID
     * @return the external ID for the given person, or `null` if the person was not found or has no external ID
     */
    @Nullable
    ExternalId orNullObject(@Nullable PersonKey personKey);

    /**
     * Find the external ID for a person.
     * @param personKey the key of the person for which to lookup external ID
     * @return the external ID for the given person, or `null` if the person was not found or has no external ID
     */
    @Nullable
    String orNull(@Nullable FederatedIntegerKey personKey);

}
