/*
 * Remote EJB interface through which clients read, search, create, update and delete companies and
 * their company agreements, and manage people's employee or corporate-family links to companies.
 * Companies are addressed by federated integer keys and agreements by federated sub-keys or
 * reference strings. The Eclipse null annotations mark where null may be passed or returned, and
 * checked exceptions name the failures callers must handle.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.logging.PersonChangeGroup;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.person.IllegalEmailFormatException;
import com.dorviren.clublead.plugins.partner.PartnerBenefitException;
import com.dorviren.clublead.server.partner.PartnerBenefitLookupResultDTO;
import com.dorviren.clublead.server.person.PersonChangeLogsDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Remote
public interface CompanyFacade {
	CompanyDTO getCompany(FederatedIntegerKey companyKey);

	CompanyDetailsDTO getCompanyDetails(FederatedIntegerKey companyKey);

	Collection<CompanyAgreementDetailsDTO> getCompanyAgreementDetails(FederatedIntegerKey companyKey);

	/**
	 * Activating, stopping and deleting an agreement each return the agreement as an agreement
	 * DTO.
	 */
	CompanyAgreementDTO activateCompanyAgreement(FederatedIntegerSubKey agreementKey);

	CompanyAgreementDTO stopNewCompanyAgreement(FederatedIntegerSubKey agreementKey);

	CompanyAgreementDTO deleteCompanyAgreement(FederatedIntegerSubKey agreementKey);

	CompanyDetailsDTO updateCompany(CompanyDTO company, PersonChangeSource changeSource) throws ClientException;

	/**
	 * By its annotations, center, company and changeSource must not be null, while attributes may
	 * be; validation failures come back as ClientException.
	 */
	CompanyDetailsDTO createCompany(@NonNull CenterKey center, @NonNull CompanyDTO company, @Nullable AttributeValueMap attributes, @NonNull PersonChangeSource changeSource) throws ClientException;

	/**
	 * The returned DTO carries the counts and the mixed member collection; callers split it by
	 * relation type with its getters.
	 */
	CompanyEmployeeInfoDTO getCompanyEmployeesAndCorporateFamily(FederatedIntegerKey companyKey);

	/**
	 * The result is a CompanyStatusCountsDTO tree; its person-status getter adds in subcompany
	 * counts, so the flag decides whether those nodes are filled.
	 */
	CompanyStatusCountsDTO getCompanyStatusCounts(FederatedIntegerKey companyKey, boolean includeSubCompanies);

	CompanyAgreementStatusCountsDTO getCompanyAgreementStatusCounts(FederatedIntegerSubKey agreementKey);

	UpdatedCompanyAgreementInfoDTO updateCompanyAgreement(CompanyAgreementUpdateDTO agreementUpdate);

	TableDataDTO getCompanyAgreementNamesTableByCompany(FederatedIntegerKey companyKey, boolean includeAll);

	/**
	 * centerId is marked nullable, so callers may pass no center.
	 */
	CompanyAgreementListDTO getCompanyAgreementsForCompany(FederatedIntegerKey companyKey, @Nullable Integer centerId, FederatedIntegerKey personKey);

	CompanyAgreementDTO getCompanyAgreement(FederatedIntegerSubKey agreementKey);

	CompanyAgreementDTO createCompanyAgreement(CompanyAgreementCreateDTO agreement);

	/**
	 * Partner-benefit failures are reported as the checked PartnerBenefitException rather than as
	 * an empty result.
	 */
	PartnerBenefitLookupResultDTO lookupPartnerBenefit(String reference, PropertyConfiguration configuration, CenterKey center, FederatedIntegerKey personKey, PropertyConfiguration pluginConfiguration) throws PartnerBenefitException;

	TableDataDTO getEmployeesInAgreementTable(FederatedIntegerSubKey agreementKey);

	Collection<CompanyAgreementPersonDTO> getCompanyAgreementPerson(FederatedIntegerSubKey agreementKey);

	CompanyAgreementDTO findCompanyAgreementByRef(String ref);

	/**
	 * Unlike getCompany, this also takes a center id.
	 */
	CompanyDTO searchByKey(FederatedIntegerKey companyKey, Integer centerId);

	/**
	 * Name, id and payment-reference searches are all bounded by a Scope; only the name and id
	 * searches take a result limit.
	 */
	List<CompanyDTO> searchByName(String name, Scope scope, Integer limit);

	List<CompanyDTO> searchById(String id, Scope scope, Integer limit);

	List<CompanyDTO> searchByPaymentAgreementReference(String reference, Scope scope);

	void stopPersonOnCompany(FederatedIntegerKey personKey, FederatedIntegerKey companyKey, SimpleDate stopDate) throws ClientException;

	/**
	 * The relation type is an Optional. Unlike the other methods, this one takes the typed
	 * PersonKey and CompanyKey for the person, the payer and the linked employee.
	 */
	void addPersonOnCompany(PersonKey personKey, FederatedIntegerKey companyKey, FederatedIntegerSubKey agreementKey, CompanyKey payerCompanyKey, SimpleDate startDate, String employeeNumber, Optional<CorporateRelationType> relationType, PersonKey linkedEmployeeKey, CenterKey center) throws ClientException;

	/**
	 * Change logs are filtered by group and date interval, and may include subcompanies.
	 */
	PersonChangeLogsDTO getCompanyChangeLogs(FederatedIntegerKey companyKey, PersonChangeGroup group, SimpleDateInterval interval, boolean includeSubCompanies);

	void setCompanyAgreementBlocked(FederatedIntegerSubKey agreementKey, boolean blocked);

	/**
	 * Addressed by a reference string instead of a key; a badly formed address raises
	 * IllegalEmailFormatException.
	 */
	PersonBasedDTO updateEmailPublic(String reference, String email) throws ClientException, IllegalEmailFormatException;

	/**
	 * Deletion can fail on licensing or with DeleteCompanyException; undeleteCompany declares only
	 * the licensing failure.
	 */
	CompanyDTO deleteCompany(FederatedIntegerKey companyKey) throws LicenseException, DeleteCompanyException;

	CompanyDTO undeleteCompany(FederatedIntegerKey companyKey) throws LicenseException;

	List<FederatedIntegerKey> findCompanies(Scope scope, String searchText, boolean includeInactive);

	/**
	 * Marked nullable, so callers must handle a null return.
	 */
	@Nullable
	CompanyAgreementKey getCompanyAgreementKeyByRef(String ref);

	CorporateFamilyRelationsSummaryDTO getCorporateFamilyRelationSummary(PersonKey personKey);

	boolean canUseElectronicSignature(CompanyKey companyKey);

	/**
	 * Refusal is reported through the checked DeleteCompanyAgreementException.
	 */
	void deleteCompanyAgreementIfValidForPhaseOut(CompanyAgreementKey agreementKey) throws DeleteCompanyAgreementException;

	/**
	 * The Optional parameter lets a caller name one company key to leave out of the duplicate
	 * search.
	 */
	List<CompanyKey> getCompanyDuplicatesByCompanyId(String companyId, CenterKey center, Optional<CompanyKey> excludedCompany);
}
