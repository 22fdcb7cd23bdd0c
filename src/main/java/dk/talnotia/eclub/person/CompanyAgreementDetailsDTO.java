/*
 * Serializable, read-only view of one company agreement and its employees, rendered for templates
 * by toTemplateData. The constructor stores all five values by reference, and no getters exist, so
 * template data is the only output shown.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;

public final class CompanyAgreementDetailsDTO implements Serializable, Formattable {

	private final FederatedIntegerSubKey key;
	private final String name;
	private final CompanyAgreementState state;
	private final String terms;
	private final Collection<CompanyEmployeeNameAndStatusDTO> employees;

	public CompanyAgreementDetailsDTO(final FederatedIntegerSubKey key, final String name,
			final CompanyAgreementState state, final String terms,
			final Collection<CompanyEmployeeNameAndStatusDTO> employees) {
		this.key = key;
		this.name = name;
		this.state = state;
		this.terms = terms;
		this.employees = employees;
	}

	@Override
	public Data toTemplateData() {
		final Data data = new Data();
		data.addNode("name", name);
		// The key goes out under the node name id, not key, typed as a company-agreement sub login
		// name.
		data.addNode("id", key, SubLoginNameType.PERSON_COMPANYAGREEMENT);
		// State is added through addLocalizable, whereas CompanyAgreementDTO adds its state with
		// addNode.
		data.addLocalizable("state", state);
		// Each employee in the collection becomes a repeated employee node.
		data.addNodes("employee", employees);
		data.addNode("terms", terms);
		return data;
	}

	public static CompanyAgreementDetailsDTO getDefaultTestInstance() {
		// Sample data lists the same default employee twice, in the fixed-size list that
		// Arrays.asList returns.
		return new CompanyAgreementDetailsDTO(TestDataConstants.SUB_KEY, "Standard Agreement",
				CompanyAgreementState.ACTIVE, TestDataConstants.TERMS, Arrays.asList(
						CompanyEmployeeNameAndStatusDTO.getDefaultTestInstance(),
						CompanyEmployeeNameAndStatusDTO.getDefaultTestInstance()));
	}

}
