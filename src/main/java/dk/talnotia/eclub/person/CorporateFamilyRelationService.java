/*
 * Declares the local EJB contract for corporate family links: it reads a person's family cap and
 * current count on an agreement, adds or removes links, and updates relations from an optional
 * company relation.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.Optional;

import dk.talnotia.eclub.util.ClientException;

import javax.ejb.Local;

@Local
public interface CorporateFamilyRelationService {

	Optional<Integer> getMaxFamilyOfEmployeeAgreement(PersonKey person);

	int countFamilyMembersOnCompanyAgreement(PersonKey person);

	void addCorporateFamilyLinks(CompanyAgreement companyAgreement, PersonKey person, PersonKey corporatePerson) throws ClientException;

	void removeCorporateFamilyLinks(PersonKey person);

	void updateFamilyRelations(PersonKey logginDetails, Optional<CompanyRelationTO> companyRelations) throws ClientException;
}
