/*
 * Holds the state behind choosing a person type during a sale: the center, the person, the company
 * with its agreements, the selectable person types, terms text, employee number and partner
 * benefit lookup, each as a package-visible field object. It also acts as the center and scope
 * provider, deriving the company search scope from a system property looked up for the current
 * center.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.partner.PartnerBenefitLookup;
import com.dorviren.clublead.person.CorporateRelationType;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonTypeSelectModel extends BaseModel implements IScopeProvider, ICenterProvider
{
	/** The logger. */
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(PersonTypeSelectModel.class);

	/**
	 * The single center source: getCenter returns its value and getScope builds the company search
	 * scope from it, so changing it changes both results.
	 */
	final CenterField center = new CenterField();

	final Field<PersonDTO> person = new Field<PersonDTO>(PersonDTO.class);

	final Field<CompanyDTO> selectedCompany = new Field<CompanyDTO>(CompanyDTO.class);

	final OptionalField<CompanyEmployeeDTO> linkedEmployee = OptionalField.createDefaultPersisted();

	final OptionalField<CorporateRelationType> employeeRelationType = OptionalField.createDefaultPersisted();
	final CollectionField<CompanyAgreementDTO> agreements = new CollectionField<CompanyAgreementDTO>();

	final CollectionField<CompanyAgreementDTO> selectableAgreements = new CollectionField<CompanyAgreementDTO>();

	final Field<CompanyAgreementDTO> selectedAgreement = new Field<CompanyAgreementDTO>(CompanyAgreementDTO.class);

	final CollectionField<PersonType> personTypes = new CollectionField<PersonType>();

	final Field<PersonType> selectedPersonType = new Field<PersonType>(PersonType.class);

	final StringField termsConditions = new StringField();

	final StringField employeeNumber = new StringField();

	final Field<PartnerBenefitLookup> partnerBenefitLookup = Field.create(PartnerBenefitLookup.class);

	@Override
	public CenterInfo getCenter()
	{
		return center.get();
	}

	@Override
	public Scope getScope()
	{
		// Goes through getCenter so the property lookup and the resolve call below use the same
		// center value.
		CenterInfo center = getCenter();

		// Get default search scope for companies
		ScopeSelection scopeSelection = DataCache.getSystemPropertyValue(SystemPropertyKey.DEFAULT_SEARCH_SCOPE_FOR_COMPANIES,
				                                                         center);
		// The property yields a ScopeSelection rather than a Scope; resolving it against the same
		// center turns it into the concrete scope returned.
		Scope result = scopeSelection.resolve(center);
		return result;
	}
}
