package com.dorviren.server.documentation;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

/**
 * A person's documentation requirement of a subscription: none, as a requirement records no subscription. Not written
 * yet (it refuses): the DTO of a requirement, which only a stored requirement reaches and nothing in the tree stores
 * one; the rules are not in the tree: a documentation requirement
 * ({@link DocumentationRequirementEntity}) records no subscription (its source) nor the name, completion and need
 * that its DTO carries.
 */
@Stateless
public class DocumentationRequirementServiceBean implements DocumentationRequirementService {

	@Override
	public DocumentationRequirementDTO toDTO(@NonNull DocumentationRequirement documentationRequirement) {
		throw new EJBException("DocumentationRequirementService.toDTO is not written yet");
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
