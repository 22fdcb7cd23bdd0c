/*
 * Holds the state for the subscription contract signing page. init replaces person, the contract
 * maps and the selection with the shared fields. stateLastDocumentIsNotSigning and
 * orderedContracts stay local and are filled by the controller.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MultimapField;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.signature.SignedContract;
import dk.talnotia.eclub.templates.FormattedDocument;

public class MembershipSaleSubscriptionsSignatureModel extends BaseModel {

	Field<PersonDTO> person;
	/**
	 * Starts true, as though no document were being signed. It is set each time any signing
	 * controller changes state.
	 */
	Field<Boolean> stateLastDocumentIsNotSigning = new BooleanField(true);
	MultimapField<FormattedDocument, ProductKey> subscriptionsFormattedContracts;
	MultimapField<SignedContract, ProductKey> subscriptionsSignatures;
	/**
	 * This default instance is replaced by the shared selection field once init runs.
	 */
	Field<SignedContract> selectedSubscriptionSignature = new Field<>(SignedContract.class);
	/**
	 * Contracts sorted by label by the controller's orderContracts. The index of each contract
	 * here matches the index of its signing controller.
	 */
	ListField<SignedContract> orderedContracts = ListField.createDefaultEmptyPersisted(SignedContract.class);
	
	public void init(MembershipSaleSubscriptionsSignatureFieldImport sharedFields) {
		this.person =sharedFields.getPerson();
		this.subscriptionsFormattedContracts = sharedFields.getFormattedContracts();
		this.subscriptionsSignatures = sharedFields.getSignatures();
		this.selectedSubscriptionSignature = sharedFields.getSelectedSignature();
	}
}
