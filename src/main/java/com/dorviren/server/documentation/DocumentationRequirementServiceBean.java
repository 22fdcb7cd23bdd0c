package com.dorviren.server.documentation;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Not written yet: every member refuses; the rules are not in the tree: a documentation requirement
 * ({@link DocumentationRequirementEntity}) records no subscription (its source) nor the name, completion and need
 * that its DTO carries.
 */
@Stateless
public class DocumentationRequirementServiceBean implements DocumentationRequirementService {

	@Override
	public DocumentationRequirementDTO toDTO(@NonNull DocumentationRequirement documentationRequirement) {
		throw new EJBException("DocumentationRequirementService.toDTO is not written yet");
	}

	@Override
	public DocumentationRequirement getDocumentationRequirement(@NonNull PersonKey personKey, @NonNull SubscriptionKey subscriptionKey) {
		throw new EJBException("DocumentationRequirementService.getDocumentationRequirement is not written yet");
	}
}
