/*
 * Immutable holder pairing a company's key with the key of its current agreement and the list of
 * its agreements. The list is kept as it was passed, without copying, so later changes made by its
 * creator show through getAgreements.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;
import java.util.List;

public final class CompanyAgreementListDTO implements Serializable {
	
	private final FederatedIntegerKey companyId;
	private final FederatedIntegerSubKey currentAgreementId;
	private final List<CompanyAgreementDTO> agreements;
	
	public CompanyAgreementListDTO(final FederatedIntegerKey companyId, final FederatedIntegerSubKey currentAgreementId, 
			final List<CompanyAgreementDTO> agreements) {
		this.companyId = companyId;
		this.currentAgreementId = currentAgreementId;
		this.agreements = agreements;
	}

	public FederatedIntegerKey getCompanyId() {
		return companyId;
	}

	public FederatedIntegerSubKey getCurrentAgreementId() {
		return currentAgreementId;
	}

	public List<CompanyAgreementDTO> getAgreements() {
		return agreements;
	}
}
