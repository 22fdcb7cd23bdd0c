/*
 * Keeps each part of a partner-benefit lookup in its own observable field, so the controller and
 * view can read and bind the parts one by one. getPartnerBenefitLookup and setPartnerBenefitLookup
 * convert between these fields and a single PartnerBenefitLookup value, which is how the editor
 * exchanges values.
 */
package com.dorviren.clublead.client.partner;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.partner.PartnerBenefitLookupResultDTO;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;

public final class PartnerBenefitLookupModel extends BaseModel {
	
	public final CenterField center = new CenterField();
	public final FederatedIntegerKeyField personKey = new FederatedIntegerKeyField();
	public final Field<CompanyDTO> company = Field.create(CompanyDTO.class);
	public final Field<CompanyAgreementDTO> companyAgreement = Field
			.create(CompanyAgreementDTO.class);
	
	public final Field<PropertyHolder> lookupProperties = Field
			.create(PropertyHolder.class);
	public final Field<PropertyConfiguration> lookupPropertiesConfiguration = Field
			.create(PropertyConfiguration.class);
	
	public final Field<PartnerBenefitLookupResultDTO> lookupResult = Field
			.create(PartnerBenefitLookupResultDTO.class);
	
	public final StringField entityNumberOverride = new StringField();
	public final StringField authorizationCodeOverride = new StringField();
	
	/**
	 * Constructor arguments go center, person key, company, agreement, properties, configuration,
	 * result, authorization code, entity number. Authorization code comes before entity number
	 * here, which is the reverse of their declaration order above.
	 */
	public PartnerBenefitLookup getPartnerBenefitLookup() {
		return new PartnerBenefitLookup(center.get(), personKey.get(), company
				.get(), companyAgreement.get(), lookupProperties.get(),
				lookupPropertiesConfiguration.get(), lookupResult.get(),
				authorizationCodeOverride.get(), entityNumberOverride.get());
	}
	
	public void setPartnerBenefitLookup(PartnerBenefitLookup value) {
		// A null value leaves every field as it was instead of clearing them.
		if (value == null) {
			return;
		}
		// Each field is set separately, in this order, rather than all at once.
		center.set(value.getCenter());
		personKey.set(value.getPersonKey());
		company.set(value.getCompany());
		companyAgreement.set(value.getCompanyAgreement());
		lookupProperties.set(value.getLookupProperties());
		lookupPropertiesConfiguration.set(value
				.getLookupPropertiesConfiguration());
		lookupResult.set(value.getLookupResult());
		authorizationCodeOverride.set(value.getAuthorizationCodeOverride());
		entityNumberOverride.set(value.getEntityNumberOverride());
	}
	
}
