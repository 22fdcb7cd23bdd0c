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
import dk.talnotia.eclub.person.CompanyAgreementPersonDTO;
import dk.talnotia.eclub.person.CompanyEmployeeInfoDTO;
import dk.talnotia.eclub.person.CompanyKey;
import dk.talnotia.eclub.person.DeleteCompanyAgreementException;
import dk.talnotia.eclub.person.DeleteCompanyException;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDashBoardDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

/**
 * EJB local business interface. Calls stay inside the same application, and arguments are passed
 * by reference rather than serialized.
 */
@Local
public interface CompanyService {

    /**
     * Deletes the company, and throws an exception if it cannot be deleted.
     * @throws DeleteCompanyException if the company cannot be deleted.
     */
    public void deleteCompany(FederatedIntegerKey companyKey) throws DeleteCompanyException;

    /**
     * To undo a delete of a company
     * @param companyKey
     * The company key
     */
    public void undeleteCompany(FederatedIntegerKey companyKey);

    /**
     * Delete a company agreement if it is valid for being phased out.
     * @throws DeleteCompanyAgreementException when the company agreement cannot be deleted.
     */
    public abstract void deleteCompanyAgreementIfValidForPhaseOut(CompanyAgreementKey companyAgreementKey) throws DeleteCompanyAgreementException;

    /**
     * Never returns null. An empty list means the company has no agreements.
     */
    public @NonNull List<CompanyAgreement> getCompanyAgreements(@NonNull CompanyKey companyKey);

    /**
     * partnerConfig and pluginConfig share a type, so swapping them compiles unnoticed. Failures
     * surface as the checked PartnerBenefitException.
     */
    public PartnerBenefitLookupResultDTO lookupPartnerBenefit(String partnerPluginId, PropertyConfiguration partnerConfig, CenterKey centerKey,
    		FederatedIntegerKey personKey, PropertyConfiguration pluginConfig) throws PartnerBenefitException;

	/**
	 * clubNumber, passCode, membershipId and comments are all Strings in adjacent positions, so
	 * their order must be kept exactly. sponsorKey and personKey likewise share a type.
	 */
	public PartnerBenefitActivationResultDTO activatePartnerBenefit(String partnerPluginId, PropertyConfiguration partnerConfig, CenterKey centerKey,
			FederatedIntegerKey personKey, String clubNumber, String passCode, String membershipId, FederatedIntegerKey sponsorKey,
			SubscriptionTypeType subscriptionType, SimpleDate activationFrom, String comments) throws PartnerBenefitException;

    /**
     * Determine if the company has a partner plugin.
     * @param companyKey company key
     * @return True if a partner plugin is present
     */
    boolean hasPartnerPlugin(FederatedIntegerKey companyKey);

    /**
     * Returns the first found company relation of the given person.
     *
     * @param personKey the person
     * @return an optional first found company relation
     */
    Optional<CompanyRelation> getCompanyRelation(PersonKey personKey);

	/**
	 * Answers per company key and has no other inputs.
	 */
	boolean canUseElectronicSignature(CompanyKey companyKey);

    /**
     * Add the communication data to the newly created person and store the company relation data
     *
     * @param personKey the person key
     * @param companyPersonKey the company person key
     * @param companyAgreementKey the company agreement key
     * @param companyKey the company key
     * @param activeDate the active date
     * @param empNo the emp no
     * @param relationType the relation type
     * @param linkedToEmployee the linked employee
     * @param centerKey the center key
     * @throws ClientException the client exception
     */
    public abstract void addPersonOnCompany(final PersonKey personKey, final FederatedIntegerKey companyPersonKey,
    		final FederatedIntegerSubKey companyAgreementKey, final CompanyKey companyKey, final SimpleDate activeDate,
    		final String empNo, final Optional<CorporateRelationType> relationType, final PersonKey linkedToEmployee,
    		final CenterKey centerKey)
    throws ClientException;

    /**
     * Returns all details of the given CompanyAgreement.
     * @return {@link CompanyAgreementDTO} the CompanyAgreement
     * @deprecated Use {@link #getCompanyAgreement(CompanyAgreementKey)}
     */
    @Deprecated
    public abstract CompanyAgreementDTO getCompanyAgreement(FederatedIntegerSubKey companyAgreementKey);

    /**
     * Returns all details of the given CompanyAgreement.
     * @return {@link CompanyAgreementDTO} the CompanyAgreement
     */
    public abstract CompanyAgreementDTO getCompanyAgreement(CompanyAgreementKey companyAgreementKey);
    
	/**
	 * Get the company agreement persons for the given company agreement.
	 * 
	 * @param companyAgreementKey the company agreement key
	 * @return the company agreement persons
	 */
    public abstract Collection<CompanyAgreementPersonDTO> getCompanyAgreementPerson(final FederatedIntegerSubKey companyAgreementKey);

    /**
     * Returns nothing, so the declared checked exception is the only signal a caller gets.
     */
    public void checkAgreementAllowsEmployee(FederatedIntegerSubKey companyAgreementKey) throws CompanyAgreementDoesNotAllowEmployeesException;

	/**
	 * Takes the Person entity rather than a key, so the caller must already have loaded it.
	 */
	public CompanyEmployeeInfoDTO getCompanyEmployeesAndCorporateFamily(final Person thePerson);

	/**
	 * Like the method above, this needs a loaded Person entity.
	 */
	public PersonDashBoardDTO getPersonDashBoard(final Person thePerson);

}
