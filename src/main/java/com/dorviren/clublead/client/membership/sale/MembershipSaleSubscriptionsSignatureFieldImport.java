/*
 * Hands four shared fields to MembershipSaleSubscriptionsSignatureModel.init, which keeps the same
 * objects, so a signature or selection set on the page is visible to whoever built this bundle.
 * The getters return the stored instances unchanged.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.MultimapField;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.signature.SignedContract;
import dk.talnotia.eclub.templates.FormattedDocument;

public class MembershipSaleSubscriptionsSignatureFieldImport  {

	private final Field<PersonDTO> person;
	private final MultimapField<FormattedDocument, ProductKey> subscriptionsFormattedContracts;
	private final MultimapField<SignedContract, ProductKey> subscriptionsSignatures;
	private final Field<SignedContract> selectedSubscriptionSignature;
	
	public MembershipSaleSubscriptionsSignatureFieldImport(Field<PersonDTO> person,
		MultimapField<FormattedDocument, ProductKey> subscriptionsFormattedContracts,
		MultimapField<SignedContract, ProductKey> subscriptionsSignatures,
		Field<SignedContract> selectedSubscriptionSignature) {

		this.person = person;
		this.subscriptionsFormattedContracts = subscriptionsFormattedContracts;
		this.subscriptionsSignatures = subscriptionsSignatures;
		this.selectedSubscriptionSignature = selectedSubscriptionSignature;
	}
	
	public Field<PersonDTO> getPerson() {
		return person;
	}
	
	/**
	 * The getter names drop the "subscriptions" prefix. This returns
	 * subscriptionsFormattedContracts, and getSignatures and getSelectedSignature follow the same
	 * pattern.
	 */
	public MultimapField<FormattedDocument, ProductKey> getFormattedContracts() {
		return subscriptionsFormattedContracts;
	}
	
	public MultimapField<SignedContract, ProductKey> getSignatures() {
		return subscriptionsSignatures;
	}
	
	public Field<SignedContract> getSelectedSignature() {
		return selectedSubscriptionSignature;
	}
}
