/*
 * Holds the agreement dialog's state: the lookup value shared by the editor and the OK condition,
 * the agreement picked in the combo, and two agreement lists, of which selectableCompanyAgreements
 * is the dialog's combo input.
 */
package com.dorviren.clublead.client.partner;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.person.CompanyAgreementDTO;

public final class PartnerBenefitLookupAndSelectAgreementModel extends BaseModel {

	public final Field<PartnerBenefitLookup> partnerBenefitLookup = Field
			.create(PartnerBenefitLookup.class);
	public final Field<CompanyAgreementDTO> selectedCompanyAgreement = Field
			.create(CompanyAgreementDTO.class);
	public final CollectionField<CompanyAgreementDTO> companyAgreements = new CollectionField<CompanyAgreementDTO>();
	public final CollectionField<CompanyAgreementDTO> selectableCompanyAgreements = new CollectionField<CompanyAgreementDTO>();

}
