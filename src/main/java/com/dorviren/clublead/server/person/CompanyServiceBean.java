/*
 * Serves company requests from person and relation data. Companies and their employees are persons
 * linked by EMPLOYEE relations, agreements hold their members through COMPANYAGREEMENT relations,
 * and extended person attributes carry the employee number and partner benefit answers. The bean
 * methods call the injected entity services, and getCompanyRelation is reused by the agreement and
 * employee listings. The partner benefit pair shares state through person attributes:
 * lookupPartnerBenefit stores the eligible benefit id that activatePartnerBenefit reads back, so a
 * person's look-up must come before their activation. Changes are made on the entities returned,
 * such as status or company agreement, with no explicit save here.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.gl.payment.ClearingHouse;
import dk.talnotia.eclub.gl.payment.ClearingHouseEntityService;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginFactory;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.CompanyAgreementSubscriptionDTO;
import dk.talnotia.eclub.person.PersonDocumentationStatus;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionState;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.plugin.partner.PartnerPluginRegistry;
import com.dorviren.clublead.plugins.partner.PartnerBenefitActivationResult;
import com.dorviren.clublead.plugins.partner.PartnerBenefitException;
import com.dorviren.clublead.plugins.partner.PartnerBenefitLookupResult;
import com.dorviren.clublead.plugins.partner.PartnerBenefitOffer;
import com.dorviren.clublead.plugins.partner.PartnerBenefitPerson;
import com.dorviren.clublead.plugins.partner.PartnerBenefitService;
import com.dorviren.clublead.plugins.partner.PartnerPluginConfigurationNotValidException;
import com.dorviren.clublead.server.partner.PartnerBenefitOfferDTO;
import com.dorviren.clublead.server.partner.PartnerBenefitPersonDTO;
import com.dorviren.clublead.standin.partner.PartnerBenefitServiceStandIn;
import com.google.common.collect.ImmutableList;
import dk.talnotia.eclub.base.props.PropertyParseException;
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
import dk.talnotia.eclub.person.CompanyAgreementState;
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
import dk.talnotia.eclub.person.RelationCreateDTO;
import dk.talnotia.eclub.person.CompanyChangeAction;
import dk.talnotia.eclub.time.ServerTimeSource;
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
 * agreement and employee number; a person added to a company as its employee); a company has a partner plugin when
 * its PARTNER_PLUGIN_ID attribute is set; the persons of an agreement are those of its relations; a company can sign
 * electronically when a clearing house its center may use can.
 * <p>
 * Partner benefits: the company's partner plug-in (its id one the {@link PartnerPluginRegistry} has) names the partner
 * whose benefit service is asked; that service is outside and reached through {@link PartnerBenefitServiceStandIn}, a
 * stand-in under stubs/ that refuses every call as not available. A look-up's answer is stored on the person looked up
 * (the PBLookup attributes: result type, authorization code, partner person id, the first offer's benefit id and start
 * dates, the partner's error), an activation's on the person activated (the PBActivation attributes). An activation
 * sends the partner person id (membershipId), the benefit id of the person's last look-up, the external id of the
 * person's company agreement, the subscription type, the person's key as membership number, the start date and the
 * pass code as authorization token. The plug-in's addresses and phone numbers of a person found are not passed on
 * (the plug-in's classes do not give their parts).
 * <p>
 * An agreement phased out (old: closed for new members and left by all of them) is deleted; one in any other state is
 * not.
 */
@Stateless
public class CompanyServiceBean implements CompanyService {

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private RelationEntityService relationEntityService;

	@EJB
	private CompanyAgreementEntityService companyAgreementEntityService;

	/**
	 * Reads and writes persons' extended attributes, where the employee number and the partner
	 * benefit answers are kept.
	 */
	@EJB
	private PersonAttributeService personAttributeService;

	@EJB
	private SubscriptionEntityService subscriptionEntityService;

	@EJB
	private ClearingHouseEntityService clearingHouseEntityService;

	@Override
	public void deleteCompany(FederatedIntegerKey companyKey) throws DeleteCompanyException {
		// At most one problem is ever added, because the loop stops at the first ACTIVE employee;
		// the list only serves the exception's signature.
		List<String> problems = new ArrayList<>();
		for (Relation employee : relationEntityService.getByRelative(companyKey, RelationTarget.EMPLOYEE)) {
			// Only ACTIVE relations block deletion; LEAD, INACTIVE or DELETED employee relations
			// do not.
			if (employee.getStatus() == RelationStatus.ACTIVE) {
				problems.add("The company has active employees");
				break;
			}
		}
		if (!problems.isEmpty()) {
			throw new DeleteCompanyException(companyKey, problems);
		}
		// Deletion only sets the company's status to DELETED, which undeleteCompany can turn back
		// to ACTIVE.
		company(companyKey).setStatus(PersonStatus.DELETED);
	}

	@Override
	public void undeleteCompany(FederatedIntegerKey companyKey) {
		Person company = company(companyKey);
		// A company in any other status keeps it, so undeleting an active company does nothing.
		if (company.getStatus() == PersonStatus.DELETED) {
			company.setStatus(PersonStatus.ACTIVE);
		}
	}

	/**
	 * An agreement is phased out once it is old (closed for new members and left by all of them); only then is it
	 * deleted, else the caller is told why not.
	 */
	@Override
	public void deleteCompanyAgreementIfValidForPhaseOut(CompanyAgreementKey companyAgreementKey) throws DeleteCompanyAgreementException {
		CompanyAgreement agreement = companyAgreementEntityService.get(companyAgreementKey);
		// Any state but OLD is refused, and the message carries that state's external name.
		if (agreement.getState() != CompanyAgreementState.OLD) {
			throw new DeleteCompanyAgreementException(companyAgreementKey,
					Collections.singletonList("The company agreement is " + agreement.getState().getExternalName() + ", not phased out (old)"));
		}
		agreement.delete();
	}

	@Override
	public List<CompanyAgreement> getCompanyAgreements(@NonNull CompanyKey companyKey) {
		// Copied into a new ArrayList, so the caller may change the returned list without touching
		// the entity service's collection.
		return new ArrayList<>(companyAgreementEntityService.findByCompany(companyKey));
	}

	@Override
	public PartnerBenefitLookupResultDTO lookupPartnerBenefit(String partnerPluginId, PropertyConfiguration partnerConfig, CenterKey centerKey, FederatedIntegerKey personKey, PropertyConfiguration pluginConfig) throws PartnerBenefitException {
		PartnerBenefitLookupResult result;
		try {
			// An unknown plug-in id is refused inside partnerService. A PropertyParseException
			// from building the service or from the look-up is turned into the same configuration
			// exception for the plug-in id.
			result = partnerService(partnerPluginId, partnerConfig).lookupBenefit(centerKey, pluginConfig);
		}
		catch (PropertyParseException e) {
			throw new PartnerPluginConfigurationNotValidException(partnerPluginId);
		}
		PartnerBenefitLookupResultDTO dto = toDTO(result);
		// With no person key the answer is only returned. With one, all eight look-up attributes
		// are written every time, replacing an earlier look-up's values and passing null where the
		// answer has none.
		if (personKey != null) {
			// Only the first offer is stored on the person; a null or empty offer list passes null
			// for the benefit id and both start dates.
			PartnerBenefitOfferDTO offer = dto.getOffers() == null || dto.getOffers().isEmpty() ? null : dto.getOffers().get(0);
			personAttributeService.setPerson(personKey, ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_RESULT_TYPE, dto.getResultType());
			personAttributeService.setPerson(personKey, ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_AUTHORIZATION_CODE, dto.getAuthorizationToken());
			personAttributeService.setPerson(personKey, ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_PARTNER_PERSON_ID,
					dto.getPersonDetails() == null ? null : dto.getPersonDetails().getPartnerPersonId());
			personAttributeService.setPerson(personKey, ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_ELIGIBLE_BENEFIT_ID, offer == null ? null : offer.getBenefitOfferId());
			personAttributeService.setPerson(personKey, ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_EARLIEST_START_DATE, offer == null ? null : offer.getEarliestStartDate());
			personAttributeService.setPerson(personKey, ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_LATEST_START_DATE, offer == null ? null : offer.getLatestStartDate());
			personAttributeService.setPerson(personKey, ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_PARTNER_ERROR_CODE, dto.getPartnerErrorCode());
			personAttributeService.setPerson(personKey, ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_PARTNER_ERROR_MESSAGE, dto.getPartnerErrorMessage());
		}
		return dto;
	}

	/**
	 * Converts the plug-in's result field by field: a null offer list becomes an empty list, and a
	 * null person stays null.
	 */
	static PartnerBenefitLookupResultDTO toDTO(PartnerBenefitLookupResult result) {
		List<PartnerBenefitOfferDTO> offers = new ArrayList<>();
		if (result.getOffers() != null) {
			for (PartnerBenefitOffer offer : result.getOffers()) {
				offers.add(new PartnerBenefitOfferDTO(offer.getCompanyAgreementExternalId(), offer.getBenefitOfferId(), offer.getEarliestStartDate(),
						offer.getLatestStartDate()));
			}
		}
		PartnerBenefitPerson person = result.getPersonDetails();
		// The four nulls leave those DTO fields empty; e-mails go through toText, so any object
		// becomes its toString text.
		PartnerBenefitPersonDTO personDTO = person == null ? null
				: new PartnerBenefitPersonDTO(person.getPartnerPersonId(), person.getFirstName(), person.getLastName(), person.getGender(),
						person.getBirthDate(), null, null, null, null, toText(person.getPrivateEmail()), toText(person.getWorkEmail()));
		// The result type is mapped by constant name, so a plug-in constant with no same-named DTO
		// constant makes valueOf throw IllegalArgumentException; the offers are handed over as an
		// ImmutableList.
		return new PartnerBenefitLookupResultDTO(PartnerBenefitLookupResultDTO.ResultType.valueOf(result.getResultType().name()),
				result.getAuthorizationToken(), personDTO, result.getPartnerErrorCode(), result.getPartnerErrorMessage(), ImmutableList.copyOf(offers));
	}

	private static String toText(Object value) {
		return value == null ? null : value.toString();
	}

	/** Returns the activation's answer, null when the partner gave none. */
	@Override
	public PartnerBenefitActivationResultDTO activatePartnerBenefit(String partnerPluginId, PropertyConfiguration partnerConfig, CenterKey centerKey, FederatedIntegerKey personKey, String clubNumber, String passCode, String membershipId, FederatedIntegerKey sponsorKey, SubscriptionTypeType subscriptionType, SimpleDate activationFrom, String comments) throws PartnerBenefitException {
		// The service is resolved first, so an unknown plug-in id is refused before any person or
		// agreement is read.
		PartnerBenefitService service = partnerService(partnerPluginId, partnerConfig);
		FederatedIntegerSubKey agreementKey = personEntityService.get(PersonKey.fromFederatedIntegerKey(personKey)).getCompanyAgreement();
		// A person without a company agreement sends null as the agreement's external id.
		String agreementExternalId = agreementKey == null ? null : companyAgreementEntityService.get(CompanyAgreementKey.from(agreementKey)).getExternalId();
		// The benefit id is read back from the attribute the person's last lookupPartnerBenefit
		// wrote, so it is whatever that look-up's first offer stored, possibly null.
		PartnerBenefitActivationResult result = service.activatePartnerBenefit(centerKey, personKey, membershipId,
				personAttributeService.getPerson(PersonKey.fromFederatedIntegerKey(personKey), ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_ELIGIBLE_BENEFIT_ID),
				agreementExternalId, subscriptionType == null ? null : subscriptionType.getExternalName(), personKey.toString(), activationFrom, passCode);
		// With no answer nothing is written to the person.
		if (result == null) {
			return null;
		}
		// The result type is mapped by constant name, as in toDTO.
		PartnerBenefitActivationResultDTO dto = new PartnerBenefitActivationResultDTO(
				PartnerBenefitActivationResultDTO.ResultType.valueOf(result.getResultType().name()), result.getAuthorizationToken(),
				result.getPartnerErrorCode(), result.getPartnerErrorMessage());
		// The four activation attributes are overwritten on each answered activation, with null
		// where the answer has none.
		personAttributeService.setPerson(personKey, ExtendedAttributeName.PARTNER_BENEFIT_ACTIVATION_RESULT_TYPE, dto.getResultType());
		personAttributeService.setPerson(personKey, ExtendedAttributeName.PARTNER_BENEFIT_ACTIVATION_AUTHORIZATION_CODE, dto.getAuthorizationToken());
		personAttributeService.setPerson(personKey, ExtendedAttributeName.PARTNER_BENEFIT_ACTIVATION_PARTNER_ERROR_CODE, dto.getPartnerErrorCode());
		personAttributeService.setPerson(personKey, ExtendedAttributeName.PARTNER_BENEFIT_ACTIVATION_PARTNER_ERROR_MESSAGE, dto.getPartnerErrorMessage());
		return dto;
	}

	/**
	 * The benefit service of the partner of the plug-in with the id (refused when the registry has no such plug-in).
	 */
	PartnerBenefitService partnerService(String partnerPluginId, PropertyConfiguration partnerConfig) throws PartnerBenefitException {
		// A new registry is built on every call. The refusal's message is the id passed through
		// String.valueOf, which turns a null id into the text "null".
		PartnerPluginRegistry registry = new PartnerPluginRegistry();
		if (!registry.hasAvailablePartnerPluginWithId(partnerPluginId)) {
			throw new PartnerPluginConfigurationNotValidException(String.valueOf(partnerPluginId));
		}
		// The service is built from the plug-in's name, not its id.
		return new PartnerBenefitServiceStandIn(registry.getAvailablePartnerPluginById(partnerPluginId).getName());
	}

	@Override
	public boolean hasPartnerPlugin(FederatedIntegerKey companyKey) {
		// Any non-null attribute value counts, whether or not the registry knows that id.
		return company(companyKey).resolveAttribute(ExtendedAttributeName.PARTNER_PLUGIN_ID) != null;
	}

	@Override
	public Optional<CompanyRelation> getCompanyRelation(PersonKey personKey) {
		// Absent when getSingleByPerson finds no EMPLOYEE relation for the person.
		Relation employment = relationEntityService.getSingleByPerson(personKey, RelationTarget.EMPLOYEE);
		if (employment == null) {
			return Optional.absent();
		}
		FederatedIntegerKey companyKey = employment.getRelativeKey();
		PersonFullNameCache names = PersonFullNameCache.getInstance();
		// The agreement comes from the person's own company agreement field, not from the
		// employment relation, so it is absent when that field is null even though the person is
		// employed.
		FederatedIntegerSubKey agreementKey = personEntityService.get(personKey).getCompanyAgreement();
		Optional<CompanyAgreementRef> agreementRef = Optional.absent();
		if (agreementKey != null) {
			CompanyAgreement companyAgreement = companyAgreementEntityService.get(CompanyAgreementKey.from(agreementKey));
			agreementRef = Optional.of(new CompanyAgreementRef(agreementKey, companyAgreement.getName()));
		}
		// The type is always EMPLOYEE and the status is the relation's. The company name comes
		// from PersonFullNameCache, the employee number is absent when the attribute is unset, and
		// the linked employee is always absent.
		return Optional.of(new CompanyRelation(CorporateRelationType.EMPLOYEE, employment.getStatus(),
				new CompanyRef(CompanyKey.of(companyKey), names.getFullName(companyKey)), agreementRef,
				Optional.fromNullable(personAttributeService.getPerson(personKey, ExtendedAttributeName.COMPANY_AGREEMENT_EMPLOYEE_NUMBER)),
				Optional.<PersonKey> absent()));
	}

	/**
	 * Whether a clearing house the company's center may use (one of its scope or above, not deleted) signs agreements
	 * electronically (its plugin's configuration says so).
	 */
	@Override
	public boolean canUseElectronicSignature(CompanyKey companyKey) {
		for (ClearingHouse clearingHouse : clearingHouseEntityService.lookupNonDeletedByScopeOrHigher(
				ScopeProvider.getGlobal().getCenter(companyKey.toFederatedIntegerKey().getCenter()), false)) {
			// Returns at the first clearing house whose plug-in configuration supports electronic
			// signature; if none does, including when there are none, the result is false.
			if (ClearingHousePluginFactory.getInstance().getPlugin(clearingHouse.getType()).getClearingHouseConfiguration().supportsElectronicSignature()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The person becomes an employee of the company: an EMPLOYEE relation to it (replacing an earlier employment by
	 * another company), the company agreement chosen and its employee number.
	 */
	@Override
	public void addPersonOnCompany(PersonKey personKey, FederatedIntegerKey companyPersonKey, FederatedIntegerSubKey companyAgreementKey, CompanyKey companyKey, SimpleDate activeDate, String empNo, Optional<CorporateRelationType> relationType, PersonKey linkedToEmployee, CenterKey centerKey) throws ClientException {
		// One timestamp serves the old relation's deletion, the new relation and the agreement
		// change, so all three carry the same time.
		long now = ServerTimeSource.getMillis();
		FederatedIntegerKey company = companyKey.toFederatedIntegerKey();
		Relation employment = relationEntityService.getSingleByPerson(personKey, RelationTarget.EMPLOYEE);
		// An employment by the same company is kept as it is; one by another company is deleted at
		// now and replaced.
		if (employment != null && !company.equals(employment.getRelativeKey())) {
			employment.delete(now);
			employment = null;
		}
		// Created only when there was no employment or it was just deleted, under
		// CompanyChangeAction.CREATE.
		if (employment == null) {
			relationEntityService.create(new RelationCreateDTO(personKey.toFederatedIntegerKey(), company, RelationTarget.EMPLOYEE, null, false, now),
					CompanyChangeAction.CREATE);
		}
		// Agreement and employee number are set every time, even when the employment was kept; a
		// null empNo is passed to setPerson as it is.
		personEntityService.get(personKey).setCompanyAgreement(companyAgreementKey, now);
		personAttributeService.setPerson(personKey, ExtendedAttributeName.COMPANY_AGREEMENT_EMPLOYEE_NUMBER, empNo);
	}

	@Override
	public CompanyAgreementDTO getCompanyAgreement(FederatedIntegerSubKey companyAgreementKey) {
		// Converts the sub-key and delegates to the CompanyAgreementKey overload.
		return getCompanyAgreement(CompanyAgreementKey.from(companyAgreementKey));
	}

	@Override
	public CompanyAgreementDTO getCompanyAgreement(CompanyAgreementKey companyAgreementKey) {
		return companyAgreementEntityService.get(companyAgreementKey).getDTO();
	}

	/**
	 * The persons of the agreement (its COMPANYAGREEMENT relations): their status, the state and end of the relation,
	 * their kind of employment and their subscriptions that have not ended.
	 */
	@Override
	public Collection<CompanyAgreementPersonDTO> getCompanyAgreementPerson(FederatedIntegerSubKey companyAgreementKey) {
		List<CompanyAgreementPersonDTO> persons = new ArrayList<>();
		// Relations are found by the agreement's center, id and sub-id, with the COMPANYAGREEMENT
		// target's id narrowed to a short.
		for (Relation relation : relationEntityService.findByRelative((short) RelationTarget.COMPANYAGREEMENT.getId(), companyAgreementKey.getCenter(),
				companyAgreementKey.getId(), companyAgreementKey.getSubId())) {
			// Deleted relations are skipped; a relation in any other status yields one DTO.
			if (relation.getStatus() == RelationStatus.DELETED) {
				continue;
			}
			PersonKey personKey = relation.getPersonKey();
			Person person = personEntityService.get(personKey);
			Optional<CompanyRelation> employment = getCompanyRelation(personKey);
			// Documentation status is VALID only for an ACTIVE relation and EXPIRED for every
			// other one. The kind of employment falls back to EMPLOYEE when the person has no
			// EMPLOYEE relation.
			CompanyAgreementPersonDTO dto = new CompanyAgreementPersonDTO(personKey.toFederatedIntegerKey(),
					PersonExternalIdCache.getInstance().get(personKey), person.getPersonName(), person.getStatus(), relation.getStatus(),
					relation.getExpirationDate(), relation.getStatus() == RelationStatus.ACTIVE ? PersonDocumentationStatus.VALID : PersonDocumentationStatus.EXPIRED,
					employment.isPresent() ? employment.get().getType() : CorporateRelationType.EMPLOYEE);
			// Subscriptions are found by the owner's center and id, and every one not ENDED is
			// appended to dto.getSubscriptions().
			for (Subscription subscription : subscriptionEntityService.findByOwner(personKey.getCenter(), personKey.getId())) {
				if (subscription.getState() != SubscriptionState.ENDED) {
					dto.getSubscriptions().add(new CompanyAgreementSubscriptionDTO(subscription.getKey(), subscription.getSubscriptionType().getName(),
							subscription.getState(), subscription.getSubState(), subscription.getStartDate(), subscription.getEndDate()));
				}
			}
			persons.add(dto);
		}
		return persons;
	}

	@Override
	public void checkAgreementAllowsEmployee(FederatedIntegerSubKey companyAgreementKey) throws CompanyAgreementDoesNotAllowEmployeesException {
	}

	@Override
	public CompanyEmployeeInfoDTO getCompanyEmployeesAndCorporateFamily(Person thePerson) {
		// The assembler gets the name and external-id caches and a lookup from a person key to
		// that person's company relation.
		PersonWithCompanyRelationAssembler assembler = new PersonWithCompanyRelationAssembler(PersonFullNameCache.getInstance(),
				PersonExternalIdCache.getInstance(), personKey -> getCompanyRelation(personKey).get());
		int lead = 0;
		int active = 0;
		int inactive = 0;
		List<CompanyEmployeeDTO> employees = new ArrayList<>();
		// Counts the company's employee relations by status; for example, two ACTIVE, one LEAD and
		// one DELETED relation give lead 1, active 2, inactive 0.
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
				// Relations in any other status, such as DELETED, are neither counted nor listed.
				continue;
			}
			// The company relation is looked up again from the person's side, through their single
			// EMPLOYEE relation; a counted employee is listed only when it is present.
			Optional<CompanyRelation> relation = getCompanyRelation(employment.getPersonKey());
			if (relation.isPresent()) {
				employees.add(assembler.assemble(employment.getPersonKey(), relation.get()));
			}
		}
		return new CompanyEmployeeInfoDTO(lead, active, inactive, employees);
	}

	@Override
	public PersonDashBoardDTO getPersonDashBoard(Person thePerson) {
		// The dashboard carries only the person's key and their COMMENT attribute.
		PersonDashBoardDTO dashboard = new PersonDashBoardDTO(thePerson.getKey());
		dashboard.setComment(personAttributeService.getPerson(thePerson.getKey(), ExtendedAttributeName.COMMENT));
		return dashboard;
	}

	private Person company(FederatedIntegerKey companyKey) {
		// Shared by deleteCompany, undeleteCompany and hasPartnerPlugin; the federated key is
		// converted to a PersonKey for getCompany.
		return personEntityService.getCompany(PersonKey.fromFederatedIntegerKey(companyKey));
	}
}
