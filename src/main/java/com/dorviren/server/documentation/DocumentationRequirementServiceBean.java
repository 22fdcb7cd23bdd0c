/*
 * Builds a requirement's DTO by combining the requirement with its resolved documentation setting
 * and the finish times of its items. The setting service supplies the type and the external id.
 * The item service supplies a time for each item, and the latest of these becomes the completion
 * time. Both services are injected, and the bean keeps no state between calls.
 */
package com.dorviren.server.documentation;

import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;

import java.time.Instant;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

/**
 * A person's documentation requirement of a subscription: none, as a requirement records no subscription. A
 * requirement's DTO is read off the requirement and the documentation setting it was made from (resolved for its
 * owner's center): the setting (its key) is its source, named by the setting's type; the requirement is named by the
 * setting's external id (its type without one); it was completed when its last item was finished, once it is valid; as
 * it records no source that could end, every requirement is needed.
 */
@Stateless
public class DocumentationRequirementServiceBean implements DocumentationRequirementService {

	@EJB
	private DocumentationSettingService documentationSettingService;

	@EJB
	private DocumentationRequirementItemEntityService documentationRequirementItemEntityService;

	@Override
	public DocumentationRequirementDTO toDTO(@NonNull DocumentationRequirement documentationRequirement) {
		// Resolves the setting for the requirement. Its definition gives the type and its override
		// gives the external id.
		ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> setting = documentationSettingService
				.getDocumentationSetting(documentationRequirement);
		DocumentationSettingType type = setting.getDefinitionData().getType();
		String externalId = setting.getOverrideData().getExternalID();
		Instant completionTime = null;
		// Only a VALID requirement gets a completion time; for EXPIRED or INCOMPLETE it stays
		// null.
		if (documentationRequirement.getState() == DocumentationRequirementState.VALID) {
			for (DocumentationRequirementItem item : documentationRequirement.getItems()) {
				Instant finished = documentationRequirementItemEntityService.getItemFinalizationTime(item);
				// Keeps the latest finish time and skips items that have none. For example, times
				// 10:00, none and 10:05 give 10:05. If no item has a time, the result stays null
				// even for a VALID requirement.
				if (finished != null && (completionTime == null || finished.isAfter(completionTime))) {
					completionTime = finished;
				}
			}
		}
		// The key cast holds for DocumentationRequirementEntity, whose getKey returns a
		// DocumentationRequirementKey. The name is the external id, or the type's name when the
		// external id is null or empty. The final true marks the requirement as needed.
		return new DocumentationRequirementDTO((DocumentationRequirementKey) documentationRequirement.getKey(),
				externalId == null || externalId.isEmpty() ? type.name() : externalId, type, setting.getDefinitionKey(), type.name(),
				documentationRequirement.getSourceOwner().getSimplePersonDTO(), documentationRequirement.getState(),
				documentationRequirement.getCreationTime(), completionTime, true);
	}

	/**
	 * None: a requirement records no subscription as its source, so no requirement of the person belongs to the
	 * subscription (the caller shows none).
	 */
	@Override
	public DocumentationRequirement getDocumentationRequirement(@NonNull PersonKey personKey, @NonNull SubscriptionKey subscriptionKey) {
		return null;
	}
}
