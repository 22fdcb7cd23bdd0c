package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.MultimapField;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.addon.AddonCustomerContractDTO;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.signature.SignedContract;
import dk.talnotia.eclub.templates.FormattedDocument;

public class MembershipSaleAddonSignatureModel extends BaseModel {
	
	Field<PersonDTO> person;
	MultimapField<ProductKey, FormattedDocument> addonFormattedContracts;
	MapField<AddonCustomerContractDTO, SignedContract> addonSignatures =
			MapField.createDefaultNotPersisted(); // Contains signatures for all addons (but not contracts), but the person details can be different from the view

	Field<SignedContract> selectedAddonSignature = new Field<SignedContract>(SignedContract.class);
	
	// Stores the signatures with the same order as the UI is presenting them ie ordered by name
	ListField<SignedContract> orderedContracts =
			ListField.createDefaultEmptyPersisted(SignedContract.class);
		
	/**
	 * Replaces the default fields with the shared ones. Until this runs, person and
	 * addonFormattedContracts stay null. orderedContracts is never shared and stays local to this
	 * model.
	 */
	public void init(MembershipSaleAddonSignatureFieldImport sharedFields) {
		this.person = sharedFields.getPerson();
		this.addonFormattedContracts = sharedFields.getAddonFormattedContracts();
		this.addonSignatures = sharedFields.getAddonSignatures();	
		this.selectedAddonSignature = sharedFields.getSelectedAddonSignature();
	}
	
}
