package com.dorviren.server.documentation;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.List;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Remote EJB interface: every argument and returned DTO is serialized, so changes made by callers
 * to returned lists are not seen by the server.
 */
@Remote
public interface DocumentationRequirementFacade {
	
	/**
	 * Get a list of documentation requirements for the given person.
	 * @param personKey the key of the person whose requirements are returned
	 * @param dateInterval the date interval in which the returned requirements must be valid
	 * @param onlyState an optional filter to filter requirements by the given state
	 * @return the requirements found 
	 */
	public @NonNull List<DocumentationRequirementDTO> getDocumentationRequirements(@NonNull PersonKey personKey, @NonNull SimpleDateInterval dateInterval, @Nullable DocumentationRequirementState onlyState);
	
	public List<DocumentationRequirementDTO> getDocumentationRequirements(@NonNull PersonKey personKey);

	/**
	 * @return the requirement for the given subscription or {@code null} if no requirement exist for the given subscription
	 */
	public @Nullable DocumentationRequirementDTO getDocumentationRequirement(@NonNull PersonKey personKey, @NonNull SubscriptionKey subscriptionKey);
	
	/** 
	 * Lists all the current documentation requirement items with the given state for the supplied documentation requirement
	 * @param documentationRequirementKey The key of the documentation requirement for which to get all the items
	 * @param filteredType (optional) filter list to only include items of the given type
	 * @return The list of items - possibly empty, never null
	 */
	public @NonNull List<DocumentationRequirementItemDTO> getDocumentationRequirementItemsForState(@NonNull DocumentationRequirementKey documentationRequirementKey, @Nullable DocumentationRequirementItemType filteredType, @NonNull DocumentationRequirementItemState itemState);

	/**
	 * Lists all the current documentation requirement items of any state for the supplied documentation requirement. This collection contains completed, expired and still-active (pending) items
	 * @param documentationRequirementKey The key of the documentation requirement for which to get all the items
	 * @param filteredType (optional) filter list to only include items of the given type
	 * @return The list of items - possibly empty, never null
	 */
	public @NonNull List<DocumentationRequirementItemDTO> getDocumentationRequirementItemsForAllStates(@NonNull DocumentationRequirementKey documentationRequirementKey, @Nullable DocumentationRequirementItemType filteredType);
	
}
