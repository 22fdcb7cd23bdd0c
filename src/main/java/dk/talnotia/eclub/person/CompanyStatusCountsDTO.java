/*
 * Tree of status counts for a company: each node adds subcompany nodes and agreement counts, and
 * the overridden getters sum over the tree. Person-status totals start from the node's own base
 * count, while documentation totals come only from its agreements and its subcompanies.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.ArrayList;
import java.util.List;

public final class CompanyStatusCountsDTO extends BaseStatusCountsDTO {
	private final FederatedIntegerKey key;
	/**
	 * Filled by addSubCompany after construction; the getters return these live lists, so changes
	 * made through them alter the totals.
	 */
	private final List<CompanyStatusCountsDTO> subCompanies = new ArrayList<>();
	private final List<CompanyAgreementStatusCountsDTO> agreements = new ArrayList<>();

	public CompanyStatusCountsDTO(String name, FederatedIntegerKey key) {
		super(name);
		this.key = key;
	}

	public FederatedIntegerKey getKey() {
		return this.key;
	}

	public void addSubCompany(CompanyStatusCountsDTO subCompany) {
		this.subCompanies.add(subCompany);
	}

	public void addAgreement(CompanyAgreementStatusCountsDTO agreement) {
		this.agreements.add(agreement);
	}

	/**
	 * Recursive. For example, own LEAD count 2 with subcompanies counting 1 and 3 gives 6.
	 */
	@Override
	public int getPersonStatus(PersonStatus status) {
		int counts = super.getPersonStatus(status);

		for(CompanyStatusCountsDTO subCompany : this.subCompanies) {
			counts += subCompany.getPersonStatus(status);
		}

		return counts;
	}

	/**
	 * Starts at zero and ignores the base count. For example, agreements with 4 and 1 plus a
	 * subcompany totalling 2 give 7.
	 */
	@Override
	public int getDocumentationStatus(RelationStatus status) {
		int counts = 0;

		for(CompanyAgreementStatusCountsDTO agreement : this.agreements) {
			counts += agreement.getDocumentationStatus(status);
		}

		for(CompanyStatusCountsDTO subCompany : this.subCompanies) {
			counts += subCompany.getDocumentationStatus(status);
		}

		return counts;
	}

	public List<CompanyStatusCountsDTO> getSubCompanies() {
		return this.subCompanies;
	}

	public List<CompanyAgreementStatusCountsDTO> getAgreements() {
		return this.agreements;
	}
}
