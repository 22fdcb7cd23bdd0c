/*
 * An immutable bundle of four shared wizard fields for the add-on signature page.
 * MembershipSaleAddonSignatureModel.init copies these references into its own fields, so the page
 * and the wizard read and write the same field objects. The constructor stores each argument as
 * given, and each getter returns that same instance.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.MultimapField;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.addon.AddonCustomerContractDTO;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.signature.SignedContract;
import dk.talnotia.eclub.templates.FormattedDocument;

public class MembershipSaleAddonSignatureFieldImport {

	private final Field<PersonDTO> person;
	private final MultimapField<ProductKey, FormattedDocument> addonFormattedContracts;
	/**
	 * The signature page replaces this map's value with new identity maps when a contract is
	 * signed, so readers should fetch it again rather than keep an old map.
	 */
	private final MapField<AddonCustomerContractDTO, SignedContract> addonSignatures;
	private final Field<SignedContract> selectedAddonSignature;
	
	public MembershipSaleAddonSignatureFieldImport(Field<PersonDTO> person, 
			MultimapField<ProductKey, FormattedDocument> addonFormattedContracts,
			MapField<AddonCustomerContractDTO, SignedContract> addonSignatures,
			Field<SignedContract> selectedAddonSignature) {
		this.person = person;
		this.addonFormattedContracts = addonFormattedContracts;
		this.addonSignatures = addonSignatures;
		this.selectedAddonSignature = selectedAddonSignature;
	}

	public Field<PersonDTO> getPerson() {
		return person;
	}
	public MultimapField<ProductKey, FormattedDocument> getAddonFormattedContracts() {
		return addonFormattedContracts;
	}
	public MapField<AddonCustomerContractDTO, SignedContract> getAddonSignatures() {
		return addonSignatures;
	}
	public Field<SignedContract> getSelectedAddonSignature() {
		return selectedAddonSignature;
	}
}
