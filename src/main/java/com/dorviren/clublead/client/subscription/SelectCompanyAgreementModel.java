/*
 * Holds the dialog's state: the center, the chosen company, the loaded agreements and the chosen
 * agreement. The fields are package-private so the controller and dialog use them directly. The
 * model also acts as the scope and center source for the company search.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;

/**
 * Data model for a company/agreement selection dialog.
 * 
 */
public final class SelectCompanyAgreementModel extends BaseModel implements IScopeProvider, ICenterProvider
{
	/**
	 * Set by the controller from the chosen company; null until the first company is picked.
	 */
	final CenterField center = new CenterField();
	final Field<CompanyDTO> selectedCompany = new Field<CompanyDTO>(CompanyDTO.class);

	final CollectionField<CompanyAgreementDTO> agreements = new CollectionField<CompanyAgreementDTO>();
	final Field<CompanyAgreementDTO> selectedAgreement = new Field<CompanyAgreementDTO>(CompanyAgreementDTO.class);

	@Override
	public CenterInfo getCenter()
	{
		return this.center.get();
	}

	@Override
	public Scope getScope()
	{
		// getScope looks up the DEFAULT_SEARCH_SCOPE_FOR_COMPANIES system property for the current
		// center and resolves that selection against the same center. Before a company is chosen,
		// this center is null.
		CenterInfo center = getCenter();
		ScopeSelection scopeSelection = DataCache.getSystemPropertyValue(SystemPropertyKey.DEFAULT_SEARCH_SCOPE_FOR_COMPANIES, center);

		return scopeSelection.resolve(center);
	}
}
