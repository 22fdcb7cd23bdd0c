/*
 * Stateless EJB facade for company records and company agreements, used by staff and system
 * callers. It reads, creates, updates, deletes and searches companies, moves agreements through
 * their life cycle, and builds tables and counts of employees and agreement members. Most work is
 * delegated to injected entity services and CompanyService; this bean adds role checks, filtering
 * by scope and agreement availability, and event triggering. Write operations validate first, then
 * change the entity, then reload details through getCompanyDetails and fire a details-changed
 * event. The private helpers canViewCompany, includeCompany and getValidAgreements are shared by
 * every search, so all searches filter companies the same way.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.base.security.DecryptedKeyAndInfo;
import com.dorviren.clublead.common.base.security.KeyEncrypter;
import com.dorviren.clublead.logging.PersonChangeAttribute;
import com.dorviren.clublead.logging.PersonChangeGroup;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.person.Email;
import com.dorviren.clublead.plugins.partner.PartnerBenefitException;
import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.invoice.InvoiceContentProviderPlugin;
import com.dorviren.clublead.server.partner.PartnerBenefitLookupResultDTO;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.CompanyAgreementDetailsChangedEventData;
import com.dorviren.clublead.server.person.CompanyDTOFactory;
import com.dorviren.clublead.server.person.CompanyDetailsChangedEventData;
import com.dorviren.clublead.server.person.CompanyService;
import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.clublead.server.person.PersonChangeLogDTO;
import com.dorviren.clublead.server.person.PersonChangeLogsDTO;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableDataITO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.ZipCodeEntityService;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.payment.CashCollectionCaseDetailsDTO;
import dk.talnotia.eclub.gl.payment.CashCollectionFacade;
import dk.talnotia.eclub.gl.payment.MissingCompanyIdForElectronicInvoiceException;
import dk.talnotia.eclub.gl.payment.PaymentAccount;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementEntityService;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.localization.DateFormatTools;
import dk.talnotia.eclub.person.status.BaseCashCollectionCaseClientStatus;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.PersistenceContext;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class CompanyFacadeBean extends FacadeBeanBase implements CompanyFacade
{
    @SuppressWarnings("unused")
    private static final Logger            log = LoggerFactory.getLogger(CompanyFacadeBean.class);

    // Used only by searchByName, to switch the flush mode around its native query; all other
    // persistence goes through the injected entity services.
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager                  em;

    @EJB
    private PersonService                  personService;
    @EJB
    private PaymentAgreementService        paymentAgreementService;
    @EJB
    private CompanyService                 companyService;
    @EJB
    private CompanyAgreementEntityService  companyAgreementEntityService;
    @EJB
    private ScopeProviderService           scopeProviderService;
    @EJB
    private PaymentAccountService          paymentAccountService;
    @EJB
    private RelationEntityService          relationEntityService;
    @EJB
    private PersonEntityService            personEntityService;
    @EJB
    private AccountReceivableEntityService accountReceivableEntityService;
    @EJB
    private CashRegisterEntityService      cashRegisterEntityService;
    @EJB
    private CorporateFamilyRelationService corporateFamilyRelationService;
    @EJB
    private ZipCodeEntityService           zipCodeEntityService;
    @EJB
    private PaymentAgreementEntityService  paymentAgreementEntityService;
    @EJB
    private PersonChangeLogEntityService   personChangeLogEntityService;

    // Throws unless the caller may view the company. A caller holding both EDIT_COMPANY and
    // CREATE_COMPANY in the company's center passes at once. A caller missing either role falls
    // through to checkEmployeeInRoleOrIsKeyAccountManager with VIEW_COMPANY. The company is loaded
    // first, so an unknown key fails with an EJBException wrapping ObjectNotFoundException before
    // any role is checked.
    private void authorizeCaller(FederatedIntegerKey companyId)
    {
        try 
        {
            Company company = personEntityService.findCompanyById(companyId);
            Scope scope = ScopeProvider.getGlobal().getCenter(companyId);
            if (!getSecurityChecker().isCallerInScopedRole(Actions.EDIT_COMPANY, scope)
                    || !getSecurityChecker().isCallerInScopedRole(Actions.CREATE_COMPANY, scope))
            {
                getPersonSecurityChecker().checkEmployeeInRoleOrIsKeyAccountManager(Actions.VIEW_COMPANY, company);
            }
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Decides visibility in the company's own center. A deleted company is hidden from anyone
    // without DELETE_COMPANY, even an editor. Otherwise any one of edit, create or view rights, or
    // being the company's key account manager, is enough. Returning false lets the search methods
    // skip the company silently instead of throwing.
    private boolean canViewCompany(Company company)
    {
        CenterInfo center = ScopeProvider.getGlobal().getCenter((FederatedIntegerKey)company.getPrimaryKey());
        if (company.getStatus().isDeleted() && !getSecurityChecker().isCallerInScopedRole(Actions.DELETE_COMPANY, center))
        {
            return false;
        }
        if (getSecurityChecker().isCallerInScopedRole(Actions.EDIT_COMPANY, center))
        {
            return true;
        }
        if (getSecurityChecker().isCallerInScopedRole(Actions.CREATE_COMPANY, center))
        {
            return true;
        }
        if (getSecurityChecker().isCallerInScopedRole(Actions.VIEW_COMPANY, center))
        {
            return true;
        }
        if (getPersonSecurityChecker().isKeyAccountManager(company))
        {
            return true;
        }
        return false;
    }

    // A null center id turns this filter off. Otherwise the company is kept only when at least one
    // of its active or under-target agreements is available in that center, as decided by
    // getValidAgreements; a company with no such agreement is dropped.
    private boolean includeCompany(Person company, Integer centerId)
    {
        if (centerId == null)
        {
            return true;
        }
        FederatedIntegerKey companyKey = company.getPrimaryKey();
        // All valid agreements of the company scoped to the center with the
        // filter id
        return !getValidAgreements(companyKey, ScopeProvider.getGlobal().getCenter(centerId)).isEmpty();
    }

    @Override
    @FlushControl
    public CompanyDTO getCompany(FederatedIntegerKey companyKey)
    {
        Company company = loadCompany(companyKey);
        return CompanyDTOFactory.getDTO(company);
    }

    // The parent company, contact person and key account manager are loaded only when the company
    // DTO holds their keys. Each missing key leaves that part of the result null rather than
    // failing.
    @FlushControl
    public CompanyDetailsDTO getCompanyDetails(FederatedIntegerKey companyKey)
    {
        CompanyDTO company = getCompany(companyKey);
        CompanyDTO parentCompany = company.getMotherCompanyKey() == null ? null : getCompany(company.getMotherCompanyKey());
        PersonDTO contactPerson = company.getContactPersonKey() == null ? null : new PersonDTO(personEntityService.get(PersonKey.orNull(company.getContactPersonKey())).getRecord());
        PersonDTO keyAccountManager = company.getKeyAccountManagerKey() == null ? null : new PersonDTO(personEntityService.get(PersonKey.orNull(company.getKeyAccountManagerKey())).getRecord());
        return new CompanyDetailsDTO(company, parentCompany, contactPerson, keyAccountManager);
    }

    // The activation date is today in the time zone of the agreement's center, so it follows the
    // local calendar. For example, at 23:30 UTC a center two hours ahead is already on the next
    // day and records that date.
    public CompanyAgreementDTO activateCompanyAgreement(FederatedIntegerSubKey key)
    {
        CompanyAgreement agreement = companyAgreementEntityService.get(CompanyAgreementKey.from(key));
        TimeZone centerTimeZone = getCenterTimeZone(key);        
        SimpleDate today = SimpleDate.getToday(centerTimeZone);
        agreement.activate(today);
        return agreement.getDTO();
    }

    // The center is resolved from the agreement's sub key through the scope provider service, so
    // agreement dates use the agreement's center and not the caller's.
    private TimeZone getCenterTimeZone(FederatedIntegerSubKey key)
    {
        CenterInfo centerInfo = scopeProviderService.getCenter(key);
        return centerInfo.getTimeZone();
    }

    public CompanyAgreementDTO stopNewCompanyAgreement(FederatedIntegerSubKey key)
    {
        CompanyAgreement agreement = companyAgreementEntityService.get(CompanyAgreementKey.from(key));
        // The state change happens on the entity itself. The DTO returned on the next line is read
        // afterwards, so it shows the new state.
        agreement.stopNew();
        return agreement.getDTO();
    }

    public CompanyAgreementDTO deleteCompanyAgreement(FederatedIntegerSubKey key)
    {
        CompanyAgreement agreement = companyAgreementEntityService.get(CompanyAgreementKey.from(key));
        // As with stopNew, the returned DTO is built after the change and reflects the deleted
        // state.
        agreement.delete();
        return agreement.getDTO();
    }

    // Loads the stored company, checks the new id for duplicates and for electronic invoicing, and
    // only then writes the record, relation links and extended attributes. Any exception from the
    // checks leaves the company untouched.
    @Override
    public CompanyDetailsDTO updateCompany(CompanyDTO newCompany, PersonChangeSource changeSource) throws ClientException
    {
        Company company = loadCompany(newCompany.getPk());

        CenterInfo companyCenter = ScopeProvider.getGlobal().getCenter(company.getCenterKey());
        CompanyKey companyKey = CompanyKey.fromFederatedIntegerKey(newCompany.getPk());
        // The duplicate check gets the company's own key, its center and that center's country id.
        // It runs before any write, so a rejected id changes nothing.
        getCompanyIdValidator().preventDuplicateCompanyId(newCompany.getId(), companyKey, companyCenter, companyCenter.getCountryInfo().getId());

        // Must run before changeRecord: a company with an active electronic-invoicing payment
        // agreement cannot have its id cleared, and the exception aborts before the record is
        // touched.
        checkMissingCompanyIdForElectronicInvoice(company, newCompany.getId());
        company.changeRecord(newCompany.toPersonTO(), changeSource);

        // The mother company, contact person and key account manager links are set from the DTO
        // each time, tagged EDIT. A null key in the DTO is passed on as it is.
        company.setMotherCompany(newCompany.getMotherCompanyKey(), CompanyChangeAction.EDIT);
        company.setContactPerson(newCompany.getContactPersonKey(), CompanyChangeAction.EDIT);
        company.setAccountManager(newCompany.getKeyAccountManagerKey(), CompanyChangeAction.EDIT);

        setCompanyExtAttributes(newCompany, company, false, changeSource);

        // Details are read again after all writes, so both the event and the return value show the
        // stored state, including the newly linked parent, contact and manager.
        CompanyDetailsDTO companyDetails = getCompanyDetails(newCompany.getPk());
        // The event carries the new key account manager's person record, or null when the DTO has
        // no manager. getPerson throws EJBException if that key does not resolve.
        EventUtil.trigger(new Event(EventType.COMPANY_DETAILS_CHANGED, new CompanyDetailsChangedEventData(
                newCompany.getKeyAccountManagerKey() == null ? null : getPerson(newCompany.getKeyAccountManagerKey()).getRecord(), companyDetails),
                company.getPrimaryKey()));

        return companyDetails;
    }

    // Throws only when the new id is null and at least one active payment agreement of the company
    // uses electronic invoicing. A company with no active agreements always passes. For example,
    // one e-invoicing agreement plus a null id throws, while the same agreement plus any non-null
    // id passes.
    private void checkMissingCompanyIdForElectronicInvoice(Person company, CompanyId newCompanyId) throws MissingCompanyIdForElectronicInvoiceException
    {
        Collection<PaymentAgreement> paymentAgreements = paymentAgreementService.getActivePaymentAgreements(company);
        for (PaymentAgreement paymentAgreement : paymentAgreements)
        {
            if (paymentAgreement.useElectronicInvoicing())
            {
                if (newCompanyId == null)
                {
                    throw new MissingCompanyIdForElectronicInvoiceException();
                }
            }
        }
    }

    // Writes the DTO's contact, channel, invoice and plugin fields as extended attributes. Some
    // fields are written on the contact person's and account manager's own records. Every value is
    // taken from the DTO, so fields left empty there are cleared or removed here.
    @SuppressWarnings("deprecation")
    private void setCompanyExtAttributes(CompanyDTO newCompany, Person company, boolean create, PersonChangeSource changeSource) throws ClientException
    {
        PersonKey companyKey = company.getPersonKey();
        boolean enabledAddress3 = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ENABLE_ADDRESS_3, companyKey.getCenterKey());

        PersonAttributeUtil.setPerson(companyKey.toFederatedIntegerKey(), ExtendedAttributeName.COMMENT, newCompany.getComment(), changeSource);
        PersonAttributeUtil.setPerson(companyKey, ExtendedAttributeName.TARGET_NUMBER_EMPLOYEES, newCompany.getNumberOfEmployees());
        PersonAttributeUtil.setPerson(companyKey, ExtendedAttributeName.BILLING_NUMBER, newCompany.getBillingNumber());
        if (StringUtils.isBlank(newCompany.getEmail()))
        {
            PersonAttributeUtil.removePerson(companyKey, ExtendedAttributeName.EMAIL);
        }
        else
        {
            PersonAttributeUtil.setPerson(companyKey, ExtendedAttributeName.EMAIL, newCompany.getEmail());
        }
        PersonAttributeUtil.setPerson(companyKey, ExtendedAttributeName.MOBILE_PHONE, newCompany.getMobilePhone());
        PersonAttributeUtil.setPerson(companyKey, ExtendedAttributeName.ALLOWED_CHANNEL_EMAIL, !StringUtils.isBlank(newCompany.getEmail()));
        PersonAttributeUtil.setPerson(companyKey, ExtendedAttributeName.ALLOWED_CHANNEL_LETTER, newCompany.isAllowedChannelLetter());
        // Unlike email, this tests only for null, so an empty phone string still sets the SMS
        // channel flag.
        PersonAttributeUtil.setPerson(companyKey, ExtendedAttributeName.ALLOWED_CHANNEL_SMS, newCompany.getMobilePhone() != null);

        // Same rule as the main email: a blank invoice email removes the attribute, any other
        // value is stored as given.
        if (StringUtils.isBlank(newCompany.getInvoiceEmail()))
        {
            PersonAttributeUtil.removePerson(companyKey, ExtendedAttributeName.INVOICE_EMAIL);
        }
        else
        {
            PersonAttributeUtil.setPerson(companyKey, ExtendedAttributeName.INVOICE_EMAIL, newCompany.getInvoiceEmail());
        }

        AddressRecord invoiceAddress = newCompany.getInvoiceAddress();
        if (invoiceAddress != null)
        {
            String invoiceZip = invoiceAddress.getZip();
            // The zip is checked against the zip code service only when it is non-empty. Any
            // exception from that check stops the remaining attribute writes for this save.
            if (invoiceZip != null && !invoiceZip.equals(""))
            {
                zipCodeEntityService.validateZipCode(invoiceAddress.getCountry(), invoiceZip, invoiceAddress.getZipName(), invoiceAddress.getRegion().orElse(null));
            }
            PersonAttributeUtil.setPerson(companyKey, ExtendedAttributeName.INVOICE_CO_NAME, invoiceAddress.getCoName());
            PersonAttributeUtil.setPerson(companyKey, ExtendedAttributeName.INVOICE_ADDRESS1, invoiceAddress.getAddress1());
            PersonAttributeUtil.setPerson(companyKey, ExtendedAttributeName.INVOICE_ADDRESS2, invoiceAddress.getAddress2());
            if (enabledAddress3)
            {
                PersonAttributeUtil.setPerson(companyKey, ExtendedAttributeName.INVOICE_ADDRESS3, invoiceAddress.getAddress3());
            }
            PersonAttributeUtil.setPerson(companyKey, ExtendedAttributeName.INVOICE_COUNTRY, invoiceAddress.getCountry());
            PersonAttributeUtil.setPerson(companyKey, ExtendedAttributeName.INVOICE_ZIPCODE, invoiceZip);
        }
        else // remove if missing.
        {
            PersonAttributeUtil.removePerson(companyKey, ExtendedAttributeName.INVOICE_CO_NAME, true);
            PersonAttributeUtil.removePerson(companyKey, ExtendedAttributeName.INVOICE_ADDRESS1, true);
            PersonAttributeUtil.removePerson(companyKey, ExtendedAttributeName.INVOICE_ADDRESS2, true);
            PersonAttributeUtil.removePerson(companyKey, ExtendedAttributeName.INVOICE_ADDRESS3, true);
            PersonAttributeUtil.removePerson(companyKey, ExtendedAttributeName.INVOICE_COUNTRY, true);
            PersonAttributeUtil.removePerson(companyKey, ExtendedAttributeName.INVOICE_ZIPCODE, true);
        }
        FederatedIntegerKey contactPersonKey = newCompany.getContactPersonKey();
        // The contact person's email and work phone are written on that person's own record, not
        // the company's. Saving a company therefore also changes the contact person's data.
        if (contactPersonKey != null)
        {
            PersonAttributeUtil.setPerson(contactPersonKey, ExtendedAttributeName.EMAIL, newCompany.getContactPersonEmail());
            PersonAttributeUtil.setPerson(contactPersonKey, ExtendedAttributeName.WORK_PHONE, newCompany.getContactPersonPhone());
        }
        FederatedIntegerKey accountManagerKey = newCompany.getKeyAccountManagerKey();
        // The manager's email is stored as EMAIL2 after Email.normalizeNullable, and the phone as
        // HOME_PHONE, both on the manager's own person record.
        if (accountManagerKey != null)
        {
            PersonAttributeUtil.setPerson(accountManagerKey, ExtendedAttributeName.EMAIL2, Email.normalizeNullable(newCompany.getKeyAccountManagerEmail()));
            PersonAttributeUtil.setPerson(accountManagerKey, ExtendedAttributeName.HOME_PHONE, newCompany.getKeyAccountManagerPhone());
        }

        PersonAttributeUtil.setPerson(companyKey, ExtendedAttributeName.PARTNER_PLUGIN_ID, newCompany.getPartnerPluginId());
        PersonAttributeUtil.setPerson(companyKey, ExtendedAttributeName.PARTNER_PLUGIN_CONFIGURATION, newCompany.getPartnerPluginConfiguration());

        // An absent provider removes the stored plugin, so saving a DTO without one clears any
        // earlier choice.
        if (newCompany.getInvoiceContentProvider().isPresent())
        {
            ClubLeadPluginFactory<InvoiceContentProviderPlugin> invoiceContentPlugin = newCompany.getInvoiceContentProvider().get();
            PersonAttributeUtil.setPerson(companyKey, ExtendedAttributeName.INVOICE_CONTENT, invoiceContentPlugin);
        }
        else
        {
            PersonAttributeUtil.removePerson(companyKey, ExtendedAttributeName.INVOICE_CONTENT);
        }
    }

    // A new CompanyDAO is created for each call; deleted companies are returned only when
    // includeDeleted is set.
    @FlushControl
    public List<FederatedIntegerKey> findCompanies(Scope scope, String name, boolean includeDeleted)
    {
        return new CompanyDAO().findByName(scope, name, includeDeleted);
    }

    // Resolves the center and validates the company id before anything is created. Then it creates
    // the company, its attributes, links and default billing setup in one block, so any failure
    // inside that block rolls the whole transaction back.
    public CompanyDetailsDTO createCompany(@NonNull CenterKey localCenterId, @NonNull CompanyDTO newCompany, @Nullable AttributeValueMap extendedAttributeValueMap, @NonNull PersonChangeSource changeSource) throws ClientException
    {
        PersonTO personTO = newCompany.toPersonTO();

        // The center comes from the DEFAULT_COMPANY_CENTER property for the local center, falling
        // back to the local center itself. The id is validated against that same center and its
        // country.
        CenterInfo center = getCompanyCenter(localCenterId);
        getCompanyIdValidator().validateCompanyId(personTO.getCompanyId(), center, center.getCountryInfo().getId());

        FederatedIntegerKey companyKey;
        try {
            // Creation comes first because the extended attributes, dynamic attributes and
            // relation links all need the new company's key.
            Company company = personEntityService.createCompany(center, personTO, changeSource);
            companyKey = company.getPrimaryKey();

            setCompanyExtAttributes(newCompany, company, true, changeSource);
            personService.saveDynamicExtAttributes(companyKey, extendedAttributeValueMap, changeSource);

            company.setContactPerson(newCompany.getContactPersonKey(), CompanyChangeAction.CREATE);
            // The calling person is recorded as creator, alongside the same links that
            // updateCompany sets, all tagged CREATE.
            company.setCreatedBy(getPersonSecurityChecker().getCallerPersonKey(), CompanyChangeAction.CREATE);
            company.setMotherCompany(newCompany.getMotherCompanyKey(), CompanyChangeAction.CREATE);
            company.setAccountManager(newCompany.getKeyAccountManagerKey(), CompanyChangeAction.CREATE);

            // The account receivable, payment account and default invoice payment agreement follow
            // the attributes. The default agreement gets Optional.absent() as its second argument.
            ARInterface.getCashAccountReceivable(company);
            PaymentAccount paymentAccount = paymentAccountService.getPaymentAccount(company);
            paymentAgreementService.createDefaultInvoicePaymentAgreement(paymentAccount, Optional.absent());
        } catch (AccountReceivableIsBlockedException e)
        {
            throw new EJBException(e);
        } catch (ClientException cx)
        {
            ctx.setRollbackOnly();
            throw cx;
        }

        // Details and the event are produced only after the whole creation block succeeded, with
        // the manager's record looked up the same way as in updateCompany.
        CompanyDetailsDTO companyDetails = getCompanyDetails(companyKey);
        EventUtil.trigger(new Event(EventType.COMPANY_DETAILS_CHANGED, new CompanyDetailsChangedEventData(newCompany.getKeyAccountManagerKey() == null ? null : getPerson(newCompany.getKeyAccountManagerKey()).getRecord(), companyDetails), companyKey));

        return companyDetails;
    }

    // The DEFAULT_COMPANY_CENTER property wins when set; a null value falls back to the local
    // center's own info. createCompany and getCompanyDuplicatesByCompanyId both use this, so they
    // resolve to the same center.
    private CenterInfo getCompanyCenter(CenterKey localCenter)
    {
        CenterInfo center = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.DEFAULT_COMPANY_CENTER, localCenter);
        if( center == null)
        {
        center = ScopeProvider.getGlobal().getCenter(localCenter);
        }
        return center;
    }

    // Authorizes before loading, then delegates. A missing company fails inside authorizeCaller
    // with EJBException.
    @FlushControl
    public CompanyEmployeeInfoDTO getCompanyEmployeesAndCorporateFamily(FederatedIntegerKey companyKey)
    {
        authorizeCaller(companyKey);        
        Person company = getPerson(companyKey);
        return companyService.getCompanyEmployeesAndCorporateFamily(company);
    }

    // The company is loaded before authorization, so an unknown key fails in loadCompany.
    // Authorization is checked only against the requested company, not against the group root used
    // for counting.
    @FlushControl
    public CompanyStatusCountsDTO getCompanyStatusCounts(FederatedIntegerKey companyKey, boolean entireGroup)
    {
        CompanyEntity company = loadCompany(companyKey);
        authorizeCaller(companyKey);
        // With entireGroup, the loop climbs mother links until it reaches a company with no
        // mother, then counts recursively from there. The group total is therefore the same
        // whichever member is asked about. For example, asking for C, whose mother B has mother A,
        // gives counts rooted at A that include B and C.
        if (entireGroup)
        {
            FederatedIntegerKey motherCompanyKey = company.getMotherCompany();
            while (motherCompanyKey != null)
            {
                company = loadCompany(motherCompanyKey);
                motherCompanyKey = company.getMotherCompany();
            }
        }
        return getCompanyStatusCounts(company, entireGroup);
    }

    @FlushControl
    public CompanyAgreementStatusCountsDTO getCompanyAgreementStatusCounts(FederatedIntegerSubKey agreementKey)
    {
        CompanyAgreement agreement = companyAgreementEntityService.get(CompanyAgreementKey.from(agreementKey));
        return getCompanyAgreementStatusCounts(agreement);
    }

    // Counts the statuses of the company's employees and adds one agreement summary per company
    // agreement. When recursive is set, it also adds a nested count for every sub company, so a
    // whole subtree is gathered in one call.
    private CompanyStatusCountsDTO getCompanyStatusCounts(Company company, boolean recursive)
    {
        CompanyStatusCountsDTO counts = new CompanyStatusCountsDTO(company.getFullName(), company.getPrimaryKey());

        Collection<? extends Relation> relations = company.getEmployeeRelations();
        for (Relation relation : relations)
        {
            PersonStatus personStatus;
            try {
                // Each employee relation's person is loaded to read its status. A relation
                // pointing to a missing person aborts the whole count with EJBException.
                personStatus = personEntityService.findByPrimaryKey(relation.getRelativeKey()).getStatus();
            } catch (ObjectNotFoundException e) {
                throw new EJBException(e);
            }
            counts.addPersonStatus(personStatus);
        }

        List<CompanyAgreement> agreements = companyService.getCompanyAgreements(CompanyKey.of(company.getKey()));
        for (CompanyAgreement agreement : agreements)
        {
            CompanyAgreementStatusCountsDTO agreementCounts = getCompanyAgreementStatusCounts(agreement);
            counts.addAgreement(agreementCounts);
        }

        if (recursive)
        {
            Collection<FederatedIntegerKey> subCompanyKeys = company.getSubCompanies();
            for (FederatedIntegerKey subCompanyKey : subCompanyKeys)
            {
                Company subCompany = loadCompany(subCompanyKey);
                CompanyStatusCountsDTO subCompanyCounts = getCompanyStatusCounts(subCompany, recursive);
                counts.addSubCompany(subCompanyCounts);
            }
        }
        return counts;
    }

    // Each member relation adds two entries: its relation status as documentation status, and the
    // member person's status.
    private CompanyAgreementStatusCountsDTO getCompanyAgreementStatusCounts(CompanyAgreement agreement)
    {
        CompanyAgreementStatusCountsDTO agreementCounts = new CompanyAgreementStatusCountsDTO(agreement.getName(), agreement.getPrimaryKey());
        Collection<? extends Relation> memberRelations = agreement.getMemberRelations();
        for (Relation memberRelation : memberRelations)
        {
            agreementCounts.addDocumentationStatus(memberRelation.getStatus());
            PersonStatus personStatus = memberRelation.getPersonEntity().getStatus();
            agreementCounts.addPersonStatus(personStatus);
        }
        return agreementCounts;
    }

    // Reads the old DTO, clears expirations if documentation stops being required, collects
    // warnings, and only then applies the update. The order matters because both the expiration
    // reset and the warnings compare against the agreement's old values.
    public UpdatedCompanyAgreementInfoDTO updateCompanyAgreement(CompanyAgreementUpdateDTO companyAgreementUpdateDTO)
    {
        CompanyAgreement companyAgreement = companyAgreementEntityService.get(CompanyAgreementKey.from(companyAgreementUpdateDTO.getKey()));
        CompanyAgreementDTO oldDTO = companyAgreement.getDTO();

        // Member expiration dates are cleared only when documentation goes from required to not
        // required. Every other transition, including not required to required, leaves them
        // unchanged.
        if (oldDTO.getDocumentationInterval().isRequired() && !companyAgreementUpdateDTO.getDocumentationInterval().isRequired())
        {
            resetExpireDateOnAffectedRelations(companyAgreementUpdateDTO.getKey());
        }

        // Warnings are computed before update, so the entity still holds the old family maximum
        // they compare against.
        List<String> warnings = getWarningListBeforeUpdate(companyAgreement, companyAgreementUpdateDTO);
        TimeZone centerTimeZone = getCenterTimeZone(companyAgreementUpdateDTO.getKey());
        SimpleDate today = SimpleDate.getToday(centerTimeZone);
        // The update receives today's date in the agreement center's time zone, the same rule
        // activateCompanyAgreement uses.
        companyAgreement.update(companyAgreementUpdateDTO, today);
        CompanyAgreementDTO companyAgreementDTO = companyAgreement.getDTO();

        // The event names the key account manager of the agreement's company, or null when the
        // company has none.
        FederatedIntegerKey keyAccountManagerKey = companyAgreement.getCompany().getAccountManager();
        EventUtil.trigger(new Event(EventType.COMPANY_AGREEMENT_DETAILS_CHANGED, new CompanyAgreementDetailsChangedEventData(keyAccountManagerKey == null ? null : getPerson(keyAccountManagerKey).getRecord(),companyAgreementDTO), companyAgreementDTO.getKey()));
        return new UpdatedCompanyAgreementInfoDTO(companyAgreementDTO, warnings);
    }

    // Gathers warnings that do not block the update. At present only the family-member limit check
    // contributes, so the list is empty unless that check fires.
    private List<String> getWarningListBeforeUpdate(CompanyAgreement companyAgreement, CompanyAgreementUpdateDTO agreementUpdateDTO)
    {
        List<String> warnings = Lists.newArrayList();

        Optional<String> warningMaxFamilyMembers = getWarningReduceMaxFamilyMembers(companyAgreement, agreementUpdateDTO);
        if (warningMaxFamilyMembers.isPresent())
        {
            warnings.add(warningMaxFamilyMembers.get());
        }

        return warnings;
    }

    private Optional<String> getWarningReduceMaxFamilyMembers(final CompanyAgreement companyAgreement, final CompanyAgreementUpdateDTO agreementUpdateDTO)
    {
        // A missing old or new limit counts as 0 for the comparison.
        int oldMaxFamilyCorporateLimit = companyAgreement.getMaxFamilyCorporate() != null ? companyAgreement.getMaxFamilyCorporate().intValue() : 0;
        int newMaxFamilyCorporateLimit = agreementUpdateDTO.getMaxFamilyCorporate() != null ? agreementUpdateDTO.getMaxFamilyCorporate().intValue() : 0;

        // No warning is produced when the update leaves the limit unset or equal to the old value.
        // For example, an old null and a new 0 both become 0 and produce no warning.
        if (agreementUpdateDTO.getMaxFamilyCorporate() != null && oldMaxFamilyCorporateLimit != newMaxFamilyCorporateLimit)
        {
            // Takes every relation to this agreement and keeps only the ACTIVE ones, so ended or
            // lead relations never trigger the warning.
            List<Relation> allEmployees = Lists.newArrayList(relationEntityService.getByRelative(companyAgreement.getKey(), RelationTarget.COMPANYAGREEMENT));
            allEmployees = Lists.newArrayList(Iterables.filter(allEmployees, new Predicate<Relation>()
            {
                @Override
                public boolean apply(Relation relation)
                {
                    return relation.getStatus() == RelationStatus.ACTIVE;
                }
            }));

            // Warns if any active employee already has more family relations than the new limit.
            // For example, with a new limit of 2, an employee with 3 family members triggers it
            // and one with 2 does not. The emptiness test keeps employees without family from
            // counting.
            boolean anyExistingRelationOverNewMemberLimit = Iterables.any(allEmployees, new Predicate<Relation>()
            {
                @Override
                public boolean apply(Relation employeeRelation)
                {
                    Collection<? extends Relation> familyRelations = relationEntityService.getByRelative(employeeRelation.getPersonFederatedKey(), RelationTarget.FAMILY_OF_CORPORATE_EMPLOYEE);
                    return !familyRelations.isEmpty() && familyRelations.size() > newMaxFamilyCorporateLimit;
                }
            });
            if (anyExistingRelationOverNewMemberLimit)
            {
                // The warning text comes from the general bundle of the agreement's center, with
                // the new limit as its parameter.
                BundleHandle generalBundle = ServerBundleHandleFactory.getGeneral(companyAgreement.getKey().getCenterKey());

                return Optional.of(generalBundle.getText("warningCorporateFamilyOverMaxLimit", newMaxFamilyCorporateLimit));
            }
        }
        return Optional.absent();
    }

    // Clears the expiration date on every relation to the agreement, whatever its status, passing
    // the current server time to each change.
    private void resetExpireDateOnAffectedRelations(FederatedIntegerSubKey agreementKey)
    {
        Collection<? extends Relation> relations = relationEntityService.getByRelative(agreementKey, RelationTarget.COMPANYAGREEMENT);
        for (Relation relation : relations)
        {
            relation.setExpirationDate(null, ServerTimeSource.getMillis());
        }
    }

    // When the filter flag is set, agreements are removed in place unless they are CREATED,
    // UNDERTARGET or ACTIVE. Unlike getValidAgreements, this keeps newly created agreements.
    @SuppressWarnings("unchecked")
    @FlushControl
    public TableDataDTO getCompanyAgreementNamesTableByCompany(FederatedIntegerKey companyId, boolean onlyNewAndUnderTargetAndActive)
    {
        List<CompanyAgreement> cas = companyService.getCompanyAgreements(CompanyKey.of(companyId));
        if (onlyNewAndUnderTargetAndActive)
        {
            CollectionUtils.filter(cas, new org.apache.commons.collections4.Predicate<CompanyAgreement>() {
                @Override
                public boolean evaluate(CompanyAgreement ca)
                {
                    CompanyAgreementState state = ca.getState();
                    return state == CompanyAgreementState.CREATED || state == CompanyAgreementState.UNDERTARGET || state == CompanyAgreementState.ACTIVE;
                }                
            });
        }
        return buildCompanyAgreementNamesTable(cas);
    }

    // Lists the valid agreements, optionally limited to those available in one center. It adds the
    // person's current agreement even when that one is filtered out, then sorts everything by
    // name.
    @FlushControl
    public CompanyAgreementListDTO getCompanyAgreementsForCompany(FederatedIntegerKey companyId, @Nullable Integer availableInCenter, FederatedIntegerKey personKey)
    {
        Scope availableInScope = null;
        FederatedIntegerSubKey currentAgreementKey = null;
        // With a person given, the person's current agreement key is read; it stays null when no
        // person is given or the person has no agreement.
        if (personKey != null)
        {
            currentAgreementKey = getPerson(personKey).getCompanyAgreement();
        }
        // A null center means no availability filter is applied.
        if (availableInCenter != null)
        {
            availableInScope = ScopeProvider.getGlobal().getCenter(availableInCenter);
        }

        boolean currentFound = false;
        List<CompanyAgreementDTO> dtos = new ArrayList<>();
        Collection<CompanyAgreement> agremeents = getValidAgreements(companyId, availableInScope);
        for (CompanyAgreement agreement : agremeents)
        {
            CompanyAgreementDTO dto = agreement.getDTO();
            // equals against a null current key is always false, so currentFound stays false when
            // there is no person.
            currentFound |= dto.getKey().equals(currentAgreementKey);
            dtos.add(dto);
        }
        // The person's current agreement is added even if it is no longer active or available in
        // the center, as long as it belongs to this company. A selection screen can then still
        // show what the person already has. An agreement from another company is never added.
        if (!currentFound && currentAgreementKey != null)
        {
            CompanyAgreement agreement = companyAgreementEntityService.get(CompanyAgreementKey.from(currentAgreementKey));
            if (companyId.equals(agreement.getCompany().getPrimaryKey()))
            {
                dtos.add(agreement.getDTO());
            }
        }
        // Names are compared with String.compareTo, so the order is by character code and
        // upper-case names sort before lower-case ones.
        Collections.sort(dtos, new Comparator<CompanyAgreementDTO>() {
            @Override
            public int compare(CompanyAgreementDTO a1, CompanyAgreementDTO a2)
            {
                return a1.getName().compareTo(a2.getName());
            }
        });
        return new CompanyAgreementListDTO(companyId, currentAgreementKey, dtos);
    }

    // Keeps only ACTIVE or UNDERTARGET agreements. When a scope is given, it also requires the
    // agreement's availability to contain that scope. Rejected agreements are removed in place
    // from the list returned by findByCompany.
    private Collection<CompanyAgreement> getValidAgreements(final FederatedIntegerKey companyKey, final @Nullable Scope availableInScope)
    {
        List<CompanyAgreement> agreements = companyAgreementEntityService.findByCompany(CompanyKey.of(companyKey));
        CollectionUtils.filter(agreements, new org.apache.commons.collections4.Predicate<CompanyAgreement>()
        {
            @Override
            public boolean evaluate(CompanyAgreement agreement)
            {
                // allow selecting only active or undertarget agreements. 
                CompanyAgreementState state = agreement.getState();
                if( state != CompanyAgreementState.ACTIVE && state != CompanyAgreementState.UNDERTARGET)
                {
                    return false;
                }

                return availableInScope == null || agreement.getAvailability().contains(availableInScope);
            }
        });
        return agreements;
    }

    // One row per agreement: key, name, state and blocked flag. This column order must match the
    // TableDataITO types and header passed to the constructor.
    private TableDataDTO buildCompanyAgreementNamesTable(Collection<CompanyAgreement> companyAgreements)
    {
        TableDataDTO res = new TableDataDTO(TableDataITO.COMPANY_AGREEMENT_NAMES_TYPES, TableDataITO.COMPANY_AGREEMENT_NAMES_HEADER);
        for (CompanyAgreement cal : companyAgreements)
        {
            res.addTableRow(cal.getPrimaryKey(), cal.getName(), cal.getState(),cal.isBlocked());
        }
        return res;
    }

    @FlushControl
    public CompanyAgreementDTO getCompanyAgreement(FederatedIntegerSubKey key)
    {
        return companyService.getCompanyAgreement(key);
    }

    // Checks the company's cash collection case for a blocking journal entry, creates the
    // agreement, then marks it blocked or not. The created agreement therefore starts blocked when
    // the company is under such a case.
    public CompanyAgreementDTO createCompanyAgreement(CompanyAgreementCreateDTO companyAgreementCreateDTO)
    {
        // Both facades are looked up at call time through ServiceLookup rather than injected.
        PersonFacade pF = ServiceLookup.byType(PersonFacade.class);
        CashCollectionFacade cCF = ServiceLookup.byType(CashCollectionFacade.class);
        PersonDashBoardDTO pD =pF.getPersonDashboard(companyAgreementCreateDTO.getCompanyKey()); 
        // The cash collection status is null when the company's dashboard has no such case, and
        // the agreement then stays unblocked.
        BaseCashCollectionCaseClientStatus cashCollectionCase = pD.getStatus(BaseCashCollectionCaseClientStatus.class);
        boolean blocked = false;
        if(cashCollectionCase != null)
        {
        CashCollectionCaseDetailsDTO cCCDetails = cCF.getCashCollectionCaseDetails(cashCollectionCase.getCaseKey());
        // The agreement is blocked if any journal row's value at index 2 equals the marker string;
        // one match is enough.
        for(TableRowDTO dto : cCCDetails.getJournal().getRowList())
        {
            if(dto.getValue(2).equals("_eClub_BLOCKMEMBERSHIP"))
            {
                blocked = true;
            }
        }
        }
        CompanyAgreement companyAgreement = companyAgreementEntityService.create(companyAgreementCreateDTO);
        // setCompanyAgreementBlocked reloads the new agreement by key. The DTO on the next line is
        // read afterwards, so it carries the blocked flag.
        setCompanyAgreementBlocked(companyAgreement.getDTO().getKey(), blocked);
        CompanyAgreementDTO companyAgreementDTO = companyAgreement.getDTO();
        FederatedIntegerKey keyAccountManagerKey = companyAgreement.getCompany().getAccountManager();
        EventUtil.trigger(new Event(EventType.COMPANY_AGREEMENT_DETAILS_CHANGED, new CompanyAgreementDetailsChangedEventData(keyAccountManagerKey == null ? null : getPerson(keyAccountManagerKey).getRecord(), companyAgreementDTO), companyAgreementDTO.getKey()));
        return companyAgreementDTO;
    }

    // Builds one row per person on the agreement. Each row's subscription details are packed into
    // four semicolon-separated strings whose positions line up across columns.
    @FlushControl
    public TableDataDTO getEmployeesInAgreementTable(FederatedIntegerSubKey companyAgreementId)
    {
        authorizeCaller(companyAgreementId);

        TableDataDTO res = new TableDataDTO(TableDataITO.COMPANY_AGREEMENT_EMPLOYEES_TYPES, TableDataITO.COMPANY_AGREEMENT_EMPLOYEES_HEADER);

        // State texts come from the agreement center's general bundle, and dates are formatted for
        // that center.
        BundleHandle generalBundle = ServerBundleHandleFactory.getGeneral(companyAgreementId.getCenterKey());
        Collection<CompanyAgreementPersonDTO> personDTOs = companyService.getCompanyAgreementPerson(companyAgreementId);

        for (CompanyAgreementPersonDTO personDTO : personDTOs)
        {
            FederatedIntegerKey personKey = personDTO.getPersonKey();
            String subscriptions = "";
            String subscriptionStates = "";
            String subscriptionStartDates = "";
            String subscriptionEndDates = "";
            
            for (CompanyAgreementSubscriptionDTO subscription : personDTO.getSubscriptions())
            {
                subscriptions += subscription.getName() + ";";
                subscriptionStates += generalBundle.getText(subscription.getState()) + ";";
                // A null date still appends a separator, so the nth entry in every column belongs
                // to the nth subscription.
                if (subscription.getStartDate() == null)
                {
                    subscriptionStartDates += ";";    
                }
                else
                {
                    subscriptionStartDates += DateFormatTools.format(subscription.getStartDate(), companyAgreementId.getCenter()) + ";";
                }
                
                if (subscription.getEndDate() == null)
                {
                    subscriptionEndDates += ";";    
                }
                else
                {
                    subscriptionEndDates += DateFormatTools.format(subscription.getEndDate(), companyAgreementId.getCenter()) + ";";
                }                
            }
            // Only one trailing separator is removed. For example, two subscriptions whose second
            // end date is null build "d1;;", which becomes "d1;" and still has two positions.
            subscriptions = StringUtils.removeEnd(subscriptions, ";");
            subscriptionStates = StringUtils.removeEnd(subscriptionStates, ";");
            subscriptionStartDates = StringUtils.removeEnd(subscriptionStartDates, ";");
            subscriptionEndDates = StringUtils.removeEnd(subscriptionEndDates, ";");            
            
            // The employee type is shown as bundle text looked up by its external name.
            String employeeType = generalBundle.getText(personDTO.getEmployeeType().getExternalName());
            // The values must follow the order of the COMPANY_AGREEMENT_EMPLOYEES header. The
            // relation status is shown as a documentation status through getDocumentationStatus.
            res.addTableRow(personKey, personKey.toLoginName(LoginNameType.PERSON), PersonFullNameCache.getInstance().getFullName(personKey), employeeType, getDocumentationStatus(personDTO.getRelationStatus()), personDTO.getExpirationDate(), personDTO.getPersonStatus(), subscriptions, subscriptionStates,subscriptionStartDates, subscriptionEndDates);
        }

        return res;
    }

    @FlushControl
    public PartnerBenefitLookupResultDTO lookupPartnerBenefit(String partnerPluginId, PropertyConfiguration partnerPluginProperties, CenterKey centerKey, FederatedIntegerKey personKey, PropertyConfiguration lookupProperties) throws PartnerBenefitException
    {
        return companyService.lookupPartnerBenefit(partnerPluginId, partnerPluginProperties, centerKey, personKey, lookupProperties);
    }

    // ACTIVE maps to VALID and LEAD maps to NOT_REQUIRED. Every other status, and null, maps to
    // EXPIRED.
    private PersonDocumentationStatus getDocumentationStatus(RelationStatus relationStatus)
    {
        if(relationStatus == RelationStatus.ACTIVE)
        {
            return PersonDocumentationStatus.VALID;
        }
        else if(relationStatus == RelationStatus.LEAD)
        {
            return PersonDocumentationStatus.NOT_REQUIRED;
        }
        else
        {
            return PersonDocumentationStatus.EXPIRED;
        }
    }

    @FlushControl
    public Collection<CompanyAgreementPersonDTO> getCompanyAgreementPerson(FederatedIntegerSubKey companyAgreementId)
    {
        return companyService.getCompanyAgreementPerson(companyAgreementId);
    }

    // One entry per member relation, with the cached full name, relation status and expiration
    // date.
    private List<CompanyEmployeeNameAndStatusDTO> getEmployeesOfAgreement(CompanyAgreement agreement)
    {
        List<CompanyEmployeeNameAndStatusDTO> res = new ArrayList<>();
        Collection<? extends Relation> relations = agreement.getMemberRelations();

        for (Relation relation : relations)
        {
            FederatedIntegerKey personKey = relation.getPersonFederatedKey();
            res.add(new CompanyEmployeeNameAndStatusDTO(personKey, PersonFullNameCache.getInstance().getFullName(personKey), relation.getStatus(), relation.getExpirationDate()));
        }
        return res;
    }

    // Includes every agreement of the company whatever its state, each with its member list from
    // getEmployeesOfAgreement.
    @FlushControl
    public Collection<CompanyAgreementDetailsDTO> getCompanyAgreementDetails(FederatedIntegerKey companyKey)
    {
        List<CompanyAgreementDetailsDTO> list = new ArrayList<>();

        List<CompanyAgreement> companyAgreements = companyService.getCompanyAgreements(CompanyKey.of(companyKey));
        for (CompanyAgreement agreement : companyAgreements)
        {
            CompanyAgreementDTO dto = agreement.getDTO();

            Collection<CompanyEmployeeNameAndStatusDTO> employees = getEmployeesOfAgreement(agreement);
            list.add(new CompanyAgreementDetailsDTO(dto.getKey(), dto.getName(), dto.getState(), dto.getTerms(), employees));
        }
        return list;
    }

    // An unknown reference ends in EJBException here, whereas getCompanyAgreementKeyByRef returns
    // null for the same case.
    @FlushControl
    public CompanyAgreementDTO findCompanyAgreementByRef(String ref)
    {
        try {
            CompanyAgreement agreement = companyAgreementEntityService.findByRef(ref);
            return agreement.getDTO();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Returns null for an unknown key, a company the caller may not view, or one excluded by the
    // agreement center, so the caller cannot tell these cases apart.
    @FlushControl
    public CompanyDTO searchByKey(FederatedIntegerKey key, Integer agreementCenterId)
    {
        try {
            Company company = personEntityService.findCompanyById(key);
            if (!canViewCompany(company))
            {
                return null;
            }
            if (!includeCompany(company, agreementCenterId))
            {
                return null;
            }
            return CompanyDTOFactory.getDTO(company);
        } catch (ObjectNotFoundException e) {
            return null;
        }
    }

    // Matches companies by the start of their last-name column, then applies the same scope,
    // visibility and agreement-center filters as the other searches, row by row.
    @FlushControl
    public List<CompanyDTO> searchByName(String name, final Scope scope, final Integer agreementCenterId)
    {
        // COMMIT mode keeps the query and the per-row entity loads from flushing this
        // transaction's pending changes. The finally block restores the old mode even if the query
        // throws.
        FlushModeType previousFlushMode = em.getFlushMode();
        em.setFlushMode(FlushModeType.COMMIT);
        try {
            SQLQuery query = new SQLQuery();

            query.select(ClubLeadDataModel.PERSONS.CENTER);
            query.select(ClubLeadDataModel.PERSONS.ID);
            // The match is a case-insensitive prefix: "nor" becomes the pattern "NOR%". Any % or _
            // inside the name also acts as a LIKE wildcard.
            query.where(Expressions.like(Projections.upper(Projections.column(ClubLeadDataModel.PERSONS.LASTNAME)), Projections.upper(Projections.value(name + "%", ClubLeadColumnType.STRING))));
            // Restricts rows to those whose sex column holds the company id from PersonSex, so
            // ordinary persons with the same name are excluded.
            query.where(ClubLeadDataModel.PERSONS.SEX, Character.toString(PersonSex.COMPANY.getId()));

            return query.executeList(new SQLQueryValueExtractor<CompanyDTO>()
            {
                @Override
                public CompanyDTO extract(SQLQueryRow row)
                {
                    FederatedIntegerKey key = row.getFederatedIntegerKey(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.ID);
                    // Rows outside the scope, not viewable, or excluded by the agreement center
                    // make the extractor return null instead of a DTO.
                    if (scope != null && !scope.contains(ScopeProvider.getGlobal().getCenter(key)))
                    {
                        return null;
                    }
                    Company company = loadCompany(key);

                    if (!canViewCompany(company))
                    {
                        return null;
                    }
                    if (!includeCompany(company, agreementCenterId))
                    {
                        return null;
                    }

                    return CompanyDTOFactory.getDTO(company);
                }
            });
        } finally {
            em.setFlushMode(previousFlushMode);
        }
    }

    // Unlike searchByName, the scope is tested before the company's visibility, and rejected
    // companies are skipped rather than mapped to null.
    @FlushControl
    public List<CompanyDTO> searchById(String id, Scope scope, Integer agreementCenterId)
    {
        List<CompanyDTO> dtos = new ArrayList<>();

        Collection<? extends Company> companies = personEntityService.findCompaniesByIdentityNumber(id);
        for (Company company : companies)
        {
            if (scope != null)
            {
                FederatedIntegerKey companyKey = company.getPrimaryKey();
                if (!scope.contains(ScopeProvider.getGlobal().getCenter(companyKey)))
                {
                    continue;
                }
            }
            if (!canViewCompany(company) || !includeCompany(company, agreementCenterId))
            {
                continue;
            }
            dtos.add(CompanyDTOFactory.getDTO(company));
        }
        return dtos;
    }

    // Finds companies through payment agreements with the given reference, including transferred
    // ones. The result has one entry per agreement, so a company can appear more than once, and no
    // agreement-center filter is applied.
    @FlushControl
    public List<CompanyDTO> searchByPaymentAgreementReference(String reference, Scope scope)
    {
        Collection<? extends PaymentAgreement> agreements = paymentAgreementEntityService.findByRefIncludeTransferred(reference);
        List<FederatedIntegerKey> customerKeys = new ArrayList<>();

        for (PaymentAgreement paymentAgreement : agreements)
        {
            FederatedIntegerKey agreementKey = (FederatedIntegerKey) paymentAgreement.getPrimaryKey();
            // The account receivable key is built from the center and id of the payment
            // agreement's key, dropping any further part of that key.
            FederatedIntegerKey accountKey = new FederatedIntegerKey(agreementKey.getCenter(), agreementKey.getId());
            AccountReceivable accountReceivable = accountReceivableEntityService.get(AccountReceivableKey.of(accountKey));
            customerKeys.add(accountReceivable.getCustomerKey());
        }

        List<CompanyDTO> companyDTOs = Lists.newArrayListWithExpectedSize(customerKeys.size());
        for (FederatedIntegerKey companyKey : customerKeys)
        {
            if (scope != null && !scope.contains(ScopeProvider.getGlobal().getCenter(companyKey)))
            {
                continue;
            }
            Company company = personEntityService.getCompany(PersonKey.orNull(companyKey));
            if (!canViewCompany(company))
            {
                continue;
            }
            companyDTOs.add(CompanyDTOFactory.getDTO(company));
        }
        return companyDTOs;
    }

    // The EDIT_COMPANY role is checked in the person's center, not the company's. A null cash
    // register key is passed on as an absent Optional.
    public void stopPersonOnCompany(FederatedIntegerKey personKey, FederatedIntegerKey cashRegisterKey, SimpleDate stopDate) throws ClientException
    {
        getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_COMPANY, personKey.getCenter());
        personService.stopPersonOnCompany(PersonKey.fromFederatedIntegerKey(personKey), Optional.fromNullable(cashRegisterKey), stopDate);
    }

    // As with stopPersonOnCompany, the role check uses the person's center before delegating every
    // argument to CompanyService.
    public void addPersonOnCompany(PersonKey personKey, FederatedIntegerKey cashRegisterKey, FederatedIntegerSubKey companyAgreementKey, CompanyKey companyKey, SimpleDate startDate, String employeeNumber, Optional<CorporateRelationType> relationType, PersonKey linkedEmployee, CenterKey clientCenterKey) throws ClientException
    {
        getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_COMPANY, personKey.getCenterKey().toInt());
        companyService.addPersonOnCompany(personKey, cashRegisterKey, companyAgreementKey, companyKey, startDate, employeeNumber, relationType, linkedEmployee, clientCenterKey);
    }

    // Loads the agreement and sets its flag. createCompanyAgreement uses this right after
    // creation.
    public void setCompanyAgreementBlocked(FederatedIntegerSubKey agreementKey, boolean blocked)
    {
        CompanyAgreement cal = companyAgreementEntityService.get(CompanyAgreementKey.from(agreementKey));
        cal.setBlocked(blocked);
    }

    // Returns the company's change-log entries within the date interval, filtered by change group
    // and by whether internal attributes are wanted. The current address values are also added,
    // and social security numbers are masked for callers without the right to see them.
    @FlushControl
    public PersonChangeLogsDTO getCompanyChangeLogs(FederatedIntegerKey companyKey, PersonChangeGroup changeGroup, SimpleDateInterval dateInterval, boolean includeInternalAttributes)
    {
        int companyCenter = companyKey.getCenter();
        // The interval runs from the start of the first day to the end of the last day, both taken
        // for the company's center. An interval with the same from and to date therefore covers
        // that whole local day.
        long fromInterval = dateInterval.getFromDate().getStartOfDay(companyCenter);
        long toInterval = dateInterval.getToDate().getEndOfDay(companyCenter);

        Collection<? extends PersonChangeLog> changeLogs = personChangeLogEntityService.findByPersonKeyAndInterval(companyCenter, companyKey.getId(), fromInterval, toInterval);
        PersonChangeLogsDTO logsDTO = new PersonChangeLogsDTO();

        CompanyDTO company = getCompany(companyKey);
        logsDTO.addCurrentValue(PersonChangeAttribute.ADDRESS_1, company.getAddress().getAddress1());
        logsDTO.addCurrentValue(PersonChangeAttribute.ADDRESS_2, company.getAddress().getAddress2());
        boolean enabledAddress3 = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ENABLE_ADDRESS_3, companyCenter);
        if (enabledAddress3)
        {
            logsDTO.addCurrentValue(PersonChangeAttribute.ADDRESS_3, company.getAddress().getAddress3());
        }
        logsDTO.addCurrentValue(PersonChangeAttribute.ZIP_CODE, company.getAddress().getZip());
        logsDTO.addCurrentValue(PersonChangeAttribute.CITY, company.getAddress().getZipName());
        logsDTO.addCurrentValue(PersonChangeAttribute.COUNTRY, company.getAddress().getCountry());

        for (PersonChangeLog changeLog : changeLogs)
        {
            PersonChangeLogDTO changeDTO = changeLog.getDTO();
            // A null group keeps every entry. Otherwise only entries whose attribute maps to the
            // requested group are kept.
            if (changeGroup == null || changeGroup == PersonChangeGroup.getGroupForAttribute(changeDTO.getChangeAttribute()))
            {
                if (includeInternalAttributes || !ExtendedAttributeName.isInternalAttribute(changeDTO.getChangeAttribute()))
                {
                    PersonName employeeName = null;
                    if (changeDTO.getEmployeeKey() != null)
                    {
                        // A null or EMPLOYEE login type resolves the changer as an employee,
                        // COMPANY resolves them as a person, and any other login type leaves the
                        // name null.
                        if (changeDTO.getLoginType() == null || changeDTO.getLoginType() == LoginNameType.EMPLOYEE)
                        {
                            employeeName = PersonFullNameCache.getInstance().getEmployeeName(changeDTO.getEmployeeKey());
                        }
                        else if (changeDTO.getLoginType() == LoginNameType.COMPANY)
                        {
                            employeeName = PersonFullNameCache.getInstance().getPersonName(changeDTO.getEmployeeKey());
                        }
                    }
                    String value = changeDTO.getChangeValue();
                    if (value != null && changeDTO.getChangeAttribute().equals(PersonChangeAttribute.SSN.getExternalName()))
                    {
                        if (!getSecurityChecker().isCallerInScopedRole(Actions.VIEW_SSN_NUMBERS, companyCenter))
                        {
                            // The regex "." replaces every character, keeping the length: "123456"
                            // becomes "******". Only callers without VIEW_SSN_NUMBERS in the
                            // company's center see the masked value.
                            value = value.replaceAll(".", "*");
                        }
                    }
                    logsDTO.addChange(changeDTO.getEntryId(), changeDTO.getPreviousEntryId(), changeDTO.getChangeSource(), changeDTO.getEntryTime(), changeDTO.getEmployeeKey(), value, changeDTO.getChangeAttribute(), employeeName, changeDTO.getLoginType());
                }
            }
        }

        return logsDTO;
    }

    // Lets web, REST and member callers change a company's email, identified by an encrypted
    // person key. The change runs through the full updateCompany path.
    @RolesAllowed({ "WEB", "REST_API", "MEMBER" })
    public PersonBasedDTO updateEmailPublic(String encryptedPersonKey, String newEmail) throws ClientException
    {
        // The email is validated before the key is decrypted, so a bad address fails without
        // touching the company.
        Email.validate(newEmail);
        // The key is decrypted as a PERSON login name type, and the resulting key is used as the
        // company key.
        DecryptedKeyAndInfo keyAndInfo = KeyEncrypter.getNewBuilder().build().decrypt(encryptedPersonKey, LoginNameType.PERSON);
        CompanyDTO company = getCompany(keyAndInfo.getKey());
        company.setEmail(newEmail);
        // Going through updateCompany applies the duplicate-id and e-invoice checks, writes the
        // attributes and fires the event, with WEB as the change source.
        updateCompany(company, PersonChangeSource.WEB);
        // The company is reloaded so the returned DTO shows what was stored.
        Company customer = loadCompany(keyAndInfo.getKey());
        return CompanyDTOFactory.getDTO(customer);
    }

    // An unknown key is wrapped in EJBException. Callers use this for the manager's and the
    // person's records when building events and current agreement keys.
    private Person getPerson(FederatedIntegerKey personKey)
    {
        try {
            return personEntityService.findByPrimaryKey(personKey);
        } catch (javax.ejb.ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
    }

    // Loads through getCompany with PersonKey.of. This differs from getPerson, which uses
    // findByPrimaryKey and wraps the not-found case itself.
    private CompanyEntity loadCompany(FederatedIntegerKey id)
    {
        return personEntityService.getCompany(PersonKey.of(id));
    }

    // Requires DELETE_COMPANY in the company's center. The returned DTO is loaded again after the
    // deletion, which works because deleted companies remain readable through getCompany.
    public CompanyDTO deleteCompany(FederatedIntegerKey companyKey) throws LicenseException, DeleteCompanyException
    {
        getSecurityChecker().checkCallerInScopedRole(Actions.DELETE_COMPANY, companyKey.getCenter());
        companyService.deleteCompany(companyKey);
        return getCompany(companyKey);
    }

    // Same role as deletion; the returned DTO is reloaded after the change.
    public CompanyDTO undeleteCompany(FederatedIntegerKey companyKey) throws LicenseException
    {
        getSecurityChecker().checkCallerInScopedRole(Actions.DELETE_COMPANY, companyKey.getCenter());
        companyService.undeleteCompany(companyKey);
        return getCompany(companyKey);
    }

    // Returns null when no agreement has the reference, instead of throwing as
    // findCompanyAgreementByRef does.
    @FlushControl
    public @Nullable CompanyAgreementKey getCompanyAgreementKeyByRef(String ref)
    {
        try {
            return companyAgreementEntityService.findByRef(ref).getCompanyAgreementKey();
        } catch (ObjectNotFoundException e) {
            return null;
        }
    }

    // Combines the number of family members on the person's company agreement with that
    // agreement's family maximum.
    @FlushControl
    public CorporateFamilyRelationsSummaryDTO getCorporateFamilyRelationSummary(PersonKey personKey)
    {
        return new CorporateFamilyRelationsSummaryDTO(personKey, corporateFamilyRelationService.countFamilyMembersOnCompanyAgreement(personKey), corporateFamilyRelationService.getMaxFamilyOfEmployeeAgreement(personKey));
    }

    public boolean canUseElectronicSignature(CompanyKey companyKey)
    {
        return companyService.canUseElectronicSignature(companyKey);
    }

    public void deleteCompanyAgreementIfValidForPhaseOut(CompanyAgreementKey companyAgreementKey) throws DeleteCompanyAgreementException
    {
        companyService.deleteCompanyAgreementIfValidForPhaseOut(companyAgreementKey);
    }

    // The Optional itself must be non-null, while an absent value is allowed. The center is
    // resolved as in createCompany, so duplicates are judged against the same center a new company
    // would get.
    public List<CompanyKey> getCompanyDuplicatesByCompanyId(String companyId, CenterKey localCenterId, Optional<CompanyKey> companyKey) {
        Preconditions.checkNotNull(companyId);
        Preconditions.checkNotNull(companyKey);
        Preconditions.checkNotNull(localCenterId);
        
        CenterInfo center = getCompanyCenter(localCenterId);

        return getCompanyIdValidator().getCompanyDuplicatesByCompanyId(companyId, center, center.getCountryInfo().getId(), companyKey);
    }

    // Builds a new validator on every call, with a fresh CompanyDAO, the shared property cache,
    // the manager service provider and a new CountryScopeMatcher.
    private CompanyIdValidator getCompanyIdValidator()
    {
        return new CompanyIdValidator(new CompanyDAO(), SystemPropertyCache.getInstance(), UniversalServiceProvider.getManagerInstance(), new CountryScopeMatcher());
    }
}
