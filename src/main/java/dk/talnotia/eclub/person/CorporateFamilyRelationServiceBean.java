/*
 * Manages the links that make a person corporate family of an employee. updateFamilyRelations is
 * the entry point: it keeps an existing link to the same employee, replaces the person's links
 * with new ones, or ends them all. Adding goes through addCorporateFamilyLinks, which checks the
 * agreement's cap against the employee's active FAMILY_OF_CORPORATE_EMPLOYEE relations and then
 * creates one relation to the employee and one to the company. Removing never deletes relations;
 * it sets their expiration date to today. Agreement lookups go through getAgreement.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.server.person.CompanyRelation;
import com.dorviren.clublead.server.person.CompanyService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * The corporate family of an employee: persons linked to the employee (FAMILY_OF_CORPORATE_EMPLOYEE) and
 * to the employee's company (CORPORATE_FAMILY_OF_COMPANY), at most as many as the employee's company
 * agreement allows (no limit when the agreement sets none).
 */
@Stateless
public class CorporateFamilyRelationServiceBean implements CorporateFamilyRelationService {

	@EJB
	private RelationEntityService relationEntityService;

	@EJB
	private CompanyService companyService;

	@EJB
	private CompanyAgreementEntityService companyAgreementEntityService;

	@EJB
	private PersonEntityService personEntityService;

	@Override
	public Optional<Integer> getMaxFamilyOfEmployeeAgreement(PersonKey person) {
		Optional<CompanyRelation> relation = companyService.getCompanyRelation(person);
		// Absent when the person has no company relation or the relation carries no agreement.
		if (!relation.isPresent() || !relation.get().getCompanyAgreement().isPresent()) {
			return Optional.absent();
		}
		// The agreement's own maximum may be null, and fromNullable turns that into absent too.
		return Optional.fromNullable(getAgreement(relation.get().getCompanyAgreement().get()).getMaxFamilyCorporate());
	}

	/**
	 * @return the number of persons with an active link to the employee as corporate family
	 */
	@Override
	public int countFamilyMembersOnCompanyAgreement(PersonKey person) {
		int count = 0;
		// Counts from the relative side, that is, relations in which the employee is the relative,
		// which is how addCorporateFamilyLinks stores them. Only ACTIVE ones count; for example,
		// three relations of which one is not active give 2.
		for (Relation relation : relationEntityService.getByRelative(person.toFederatedIntegerKey(), RelationTarget.FAMILY_OF_CORPORATE_EMPLOYEE)) {
			if (relation.getStatus() == RelationStatus.ACTIVE) {
				count++;
			}
		}
		return count;
	}

	/**
	 * @throws CorporateMaxFamilyMembersException when the employee already has the agreement's maximum
	 *             number of family members
	 */
	@Override
	public void addCorporateFamilyLinks(CompanyAgreement companyAgreement, PersonKey person, PersonKey corporatePerson)
			throws ClientException {
		Integer maxFamily = companyAgreement.getMaxFamilyCorporate();
		// A null maximum means no limit. The test is >=, so with a maximum of 2 and 2 active
		// family members the next add is refused. The count is taken before the new links exist.
		if (maxFamily != null && countFamilyMembersOnCompanyAgreement(corporatePerson) >= maxFamily) {
			// The employee is loaded only to fill the person details carried by the exception.
			Person employee = personEntityService.get(corporatePerson);
			throw new CorporateMaxFamilyMembersException(
					new SimplePersonDTO(corporatePerson, employee.getPersonName(), employee.getExternalId()), maxFamily);
		}
		// The same timestamp is passed to both relations, so they start at the same moment.
		long now = ServerTimeSource.getMillis();
		// This is the person-to-employee link that countFamilyMembersOnCompanyAgreement counts.
		relationEntityService.create(new RelationCreateDTO(person.toFederatedIntegerKey(), corporatePerson.toFederatedIntegerKey(),
				RelationTarget.FAMILY_OF_CORPORATE_EMPLOYEE, null, false, now), CompanyChangeAction.EDIT);
		// This is the person-to-company link, taken from the agreement's company.
		relationEntityService.create(new RelationCreateDTO(person.toFederatedIntegerKey(), companyAgreement.getCompany().getKey(),
				RelationTarget.CORPORATE_FAMILY_OF_COMPANY, null, false, now), CompanyChangeAction.EDIT);
	}

	/**
	 * Ends the person's corporate family links today, as PersonEntity does when a corporate person becomes
	 * private.
	 */
	@Override
	public void removeCorporateFamilyLinks(PersonKey person) {
		FederatedIntegerKey key = person.toFederatedIntegerKey();
		Collection<? extends Relation> relations = relationEntityService.findByPerson(key.getCenter(), key.getId());
		long now = ServerTimeSource.getMillis();
		// The loop filters only by target and does not check status, so every returned relation
		// with either corporate family target gets today's date as its expiration.
		for (Relation relation : relations) {
			if (relation.getTarget().equals(RelationTarget.FAMILY_OF_CORPORATE_EMPLOYEE)
					|| relation.getTarget().equals(RelationTarget.CORPORATE_FAMILY_OF_COMPANY)) {
				// The expiration date is today's date, derived from the same millis that are
				// passed as the change time.
				relation.setExpirationDate(new SimpleDate(new java.util.Date(now)), now);
			}
		}
	}

	/**
	 * A corporate family relation to an employee under an agreement links the person to that employee
	 * (unless already linked to them); any other company relation, or none, ends the person's links.
	 */
	@Override
	public void updateFamilyRelations(PersonKey logginDetails, Optional<CompanyRelationTO> companyRelations) throws ClientException {
		// All four conditions must hold to link. A missing type, employee or agreement falls to
		// the else branch and ends all links.
		if (companyRelations.isPresent() && companyRelations.get().getType() == CorporateRelationType.CORPORATE_FAMILY
				&& companyRelations.get().getLinkedToEmployee().isPresent() && companyRelations.get().getCompanyAgreement().isPresent()) {
			PersonKey employee = companyRelations.get().getLinkedToEmployee().get().getPersonKey();
			// If the person already has an active link to this same employee, nothing changes: the
			// cap is not checked again and no duplicate links are made.
			for (Relation current : relationEntityService.getByPerson(logginDetails.toFederatedIntegerKey(),
					RelationTarget.FAMILY_OF_CORPORATE_EMPLOYEE, RelationStatus.ACTIVE)) {
				if (current.getRelativeKey().equals(employee.toFederatedIntegerKey())) {
					return;
				}
			}
			// The old links are ended before the new ones are created. If the new employee is
			// already at the cap, addCorporateFamilyLinks throws after the old links were ended in
			// this call.
			removeCorporateFamilyLinks(logginDetails);
			addCorporateFamilyLinks(getAgreement(companyRelations.get().getCompanyAgreement().get()), logginDetails, employee);
		} else {
			removeCorporateFamilyLinks(logginDetails);
		}
	}

	/**
	 * Loads the full agreement for a reference. A missing agreement becomes an unchecked
	 * EJBException instead of ObjectNotFoundException.
	 */
	private CompanyAgreement getAgreement(CompanyAgreementRef agreement) {
		try {
			return companyAgreementEntityService.findByPrimaryKey(agreement.getKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException("No company agreement " + agreement.getKey(), e);
		}
	}
}
