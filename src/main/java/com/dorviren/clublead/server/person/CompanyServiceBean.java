package com.dorviren.clublead.server.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.plugins.partner.PartnerBenefitException;
import com.dorviren.clublead.server.partner.PartnerBenefitActivationResultDTO;
import com.dorviren.clublead.server.partner.PartnerBenefitLookupResultDTO;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.CompanyAgreement;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyAgreementDoesNotAllowEmployeesException;
import dk.talnotia.eclub.person.CompanyAgreementEntityService;
import dk.talnotia.eclub.person.CompanyAgreementPersonDTO;
import dk.talnotia.eclub.person.CompanyAgreementRef;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.CompanyEmployeeInfoDTO;
import dk.talnotia.eclub.person.CompanyKey;
import dk.talnotia.eclub.person.CompanyRef;
import dk.talnotia.eclub.person.DeleteCompanyAgreementException;
import dk.talnotia.eclub.person.DeleteCompanyException;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDashBoardDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonExternalIdCache;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.PersonWithCompanyRelationAssembler;
import dk.talnotia.eclub.person.Relation;
import dk.talnotia.eclub.person.RelationEntityService;
import dk.talnotia.eclub.person.RelationStatus;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Companies: deletion (refused while the company has active employees), their agreements, their employees counted by
 * the status of their employment, and a person's employment (its EMPLOYEE relation to a company, the person's company
 * agreement and employee number); a company has a partner plugin when its PARTNER_PLUGIN_ID attribute is set. Not
 * written yet (they refuse): partner benefit look-ups, electronic signatures, the persons of an agreement, adding
 * persons to a company and phasing out agreements.
 */
@Stateless
public class CompanyServiceBean implements CompanyService {

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private RelationEntityService relationEntityService;

	@EJB
	private CompanyAgreementEntityService companyAgreementEntityService;

	@EJB
	private PersonAttributeService personAttributeService;

	@Override
	public void deleteCompany(FederatedIntegerKey companyKey) throws DeleteCompanyException {
		List<String> problems = new ArrayList<>();
		for (Relation employee : relationEntityService.getByRelative(companyKey, RelationTarget.EMPLOYEE)) {
			if (employee.getStatus() == RelationStatus.ACTIVE) {
				problems.add("The company has active employees");
				break;
			}
		}
		if (!problems.isEmpty()) {
			throw new DeleteCompanyException(companyKey, problems);
		}
		company(companyKey).setStatus(PersonStatus.DELETED);
	}

	@Override
	public void undeleteCompany(FederatedIntegerKey companyKey) {
		Person company = company(companyKey);
		if (company.getStatus() == PersonStatus.DELETED) {
			company.setStatus(PersonStatus.ACTIVE);
		}
	}

	@Override
	public void deleteCompanyAgreementIfValidForPhaseOut(CompanyAgreementKey companyAgreementKey) throws DeleteCompanyAgreementException {
		throw new EJBException("CompanyService.deleteCompanyAgreementIfValidForPhaseOut is not written yet");
	}

	@Override
	public List<CompanyAgreement> getCompanyAgreements(@NonNull CompanyKey companyKey) {
		return new ArrayList<>(companyAgreementEntityService.findByCompany(companyKey));
	}

	@Override
	public PartnerBenefitLookupResultDTO lookupPartnerBenefit(String partnerPluginId, PropertyConfiguration partnerConfig, CenterKey centerKey, FederatedIntegerKey personKey, PropertyConfiguration pluginConfig) throws PartnerBenefitException {
		throw new EJBException("CompanyService.lookupPartnerBenefit is not written yet");
	}

	@Override
	public PartnerBenefitActivationResultDTO activatePartnerBenefit(String partnerPluginId, PropertyConfiguration partnerConfig, CenterKey centerKey, FederatedIntegerKey personKey, String clubNumber, String passCode, String membershipId, FederatedIntegerKey sponsorKey, SubscriptionTypeType subscriptionType, SimpleDate activationFrom, String comments) throws PartnerBenefitException {
		return null;
	}

	@Override
	public boolean hasPartnerPlugin(FederatedIntegerKey companyKey) {
		return company(companyKey).resolveAttribute(ExtendedAttributeName.PARTNER_PLUGIN_ID) != null;
	}

	@Override
	public Optional<CompanyRelation> getCompanyRelation(PersonKey personKey) {
		Relation employment = relationEntityService.getSingleByPerson(personKey, RelationTarget.EMPLOYEE);
		if (employment == null) {
			return Optional.absent();
		}
		FederatedIntegerKey companyKey = employment.getRelativeKey();
		PersonFullNameCache names = PersonFullNameCache.getInstance();
		FederatedIntegerSubKey agreementKey = personEntityService.get(personKey).getCompanyAgreement();
		Optional<CompanyAgreementRef> agreementRef = Optional.absent();
		if (agreementKey != null) {
			CompanyAgreement companyAgreement = companyAgreementEntityService.get(CompanyAgreementKey.from(agreementKey));
			agreementRef = Optional.of(new CompanyAgreementRef(agreementKey, companyAgreement.getName()));
		}
		return Optional.of(new CompanyRelation(CorporateRelationType.EMPLOYEE, employment.getStatus(),
				new CompanyRef(CompanyKey.of(companyKey), names.getFullName(companyKey)), agreementRef,
				Optional.fromNullable(personAttributeService.getPerson(personKey, ExtendedAttributeName.COMPANY_AGREEMENT_EMPLOYEE_NUMBER)),
				Optional.<PersonKey> absent()));
	}

	@Override
	public boolean canUseElectronicSignature(CompanyKey companyKey) {
		throw new EJBException("CompanyService.canUseElectronicSignature is not written yet");
	}

	@Override
	public void addPersonOnCompany(PersonKey personKey, FederatedIntegerKey companyPersonKey, FederatedIntegerSubKey companyAgreementKey, CompanyKey companyKey, SimpleDate activeDate, String empNo, Optional<CorporateRelationType> relationType, PersonKey linkedToEmployee, CenterKey centerKey) throws ClientException {
		throw new EJBException("CompanyService.addPersonOnCompany is not written yet");
	}

	@Override
	public CompanyAgreementDTO getCompanyAgreement(FederatedIntegerSubKey companyAgreementKey) {
		return getCompanyAgreement(CompanyAgreementKey.from(companyAgreementKey));
	}

	@Override
	public CompanyAgreementDTO getCompanyAgreement(CompanyAgreementKey companyAgreementKey) {
		return companyAgreementEntityService.get(companyAgreementKey).getDTO();
	}

	@Override
	public Collection<CompanyAgreementPersonDTO> getCompanyAgreementPerson(FederatedIntegerSubKey companyAgreementKey) {
		throw new EJBException("CompanyService.getCompanyAgreementPerson is not written yet");
	}

	@Override
	public void checkAgreementAllowsEmployee(FederatedIntegerSubKey companyAgreementKey) throws CompanyAgreementDoesNotAllowEmployeesException {
	}

	@Override
	public CompanyEmployeeInfoDTO getCompanyEmployeesAndCorporateFamily(Person thePerson) {
		PersonWithCompanyRelationAssembler assembler = new PersonWithCompanyRelationAssembler(PersonFullNameCache.getInstance(),
				PersonExternalIdCache.getInstance(), personKey -> getCompanyRelation(personKey).get());
		int lead = 0;
		int active = 0;
		int inactive = 0;
		List<CompanyEmployeeDTO> employees = new ArrayList<>();
		for (Relation employment : relationEntityService.getByRelative(thePerson.getKey(), RelationTarget.EMPLOYEE)) {
			if (employment.getStatus() == RelationStatus.LEAD) {
				lead++;
			}
			else if (employment.getStatus() == RelationStatus.ACTIVE) {
				active++;
			}
			else if (employment.getStatus() == RelationStatus.INACTIVE) {
				inactive++;
			}
			else {
				continue;
			}
			Optional<CompanyRelation> relation = getCompanyRelation(employment.getPersonKey());
			if (relation.isPresent()) {
				employees.add(assembler.assemble(employment.getPersonKey(), relation.get()));
			}
		}
		return new CompanyEmployeeInfoDTO(lead, active, inactive, employees);
	}

	@Override
	public PersonDashBoardDTO getPersonDashBoard(Person thePerson) {
		PersonDashBoardDTO dashboard = new PersonDashBoardDTO(thePerson.getKey());
		dashboard.setComment(personAttributeService.getPerson(thePerson.getKey(), ExtendedAttributeName.COMMENT));
		return dashboard;
	}

	private Person company(FederatedIntegerKey companyKey) {
		return personEntityService.getCompany(PersonKey.fromFederatedIntegerKey(companyKey));
	}
}
