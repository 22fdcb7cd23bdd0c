package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.logging.PersonChangeAttribute;
import com.dorviren.clublead.logging.PersonChangeGroup;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.dorviren.clublead.server.person.PersonChangeLogDTO;
import com.dorviren.clublead.server.person.PersonChangeLogsDTO;
import com.dorviren.clublead.server.person.dc.DataCleaningMonitoringPeriod;
import com.dorviren.clublead.server.person.dc.DataCleaningService;
import com.dorviren.common.base.Audit;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementEntityService;
import dk.talnotia.eclub.identifier.EntityIdentiferInvalidTargetServiceException;
import dk.talnotia.eclub.identifier.EntityIdentifierBlockedException;
import dk.talnotia.eclub.identifier.EntityIdentifierExpiredException;
import dk.talnotia.eclub.identifier.EntityIdentifierInvalidException;
import dk.talnotia.eclub.identifier.EntityIdentifierNotFoundException;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacade;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.Keys;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Facade bean for accessing information regarding persons (such as attendees,
 * employees, contacts).
 */
@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
@Audit
public class PersonFacadeBean extends FacadeBeanBase implements PersonFacade {

    @EJB
    private PersonService personService;

    @EJB
    private PersonChangeLogEntityService personChangeLogEntityService;

    @EJB
    private PersonEntityService personEntityService;

    @EJB
    private QuestionnaireFacade questionnaireFacade;

    @EJB
    private PaymentAgreementEntityService paymentAgreementEntityService;

    @EJB
    private DataCleaningService dataCleaningService;

    @Deprecated
    @EJB
    private CompanyFacade companyFacade;

    @EJB
    private AccountReceivableEntityService accountReceivableEntityService;

    @FlushControl
    public List<PersonDTO> quickSearchBySSN(SSN ssn, PersonType personType) {
        final List<PersonDTO> dtos = new ArrayList<>();
        final Collection<? extends Person> persons = personService.getPersonsBySSN(ssn);
        for (Person person : persons) {
            // The DTO and both checks below use the current version of the matched person rather
            // than the record the SSN lookup returned.
            person = person.getCurrent();
            final PersonDTO dto = getPerson(person);
            // A person is returned only if the caller may search by SSN at that person's center
            // and canViewPerson agrees. Anyone else is left out without an error.
            if (getSecurityChecker().isCallerInScopedRole(Actions.SEARCH_BY_SSN, dto.getPersonKey().getCenterKey()) && personService.canViewPerson(dto, personType, false)) {
                dtos.add(dto);
            }
        }
        return dtos.stream().filter(Objects::nonNull).map(match -> this.attachExtendedAttributeToQuickSearchResults(match)).collect(Collectors.toList());
    }

    @RolesAllowed({"STAFF", "SYSTEM", "KIOSK"})
    @FlushControl
    public PersonDTO getPersonByPersonalDataCard(final SSN ssn) throws MultiplePersonsFoundException {
        final Collection<? extends Person> persons = personEntityService.getBySSN(ssn);
        // No match returns null, more than one match throws, and only a single match yields a DTO.
        if (persons.isEmpty()) {
            return null;
        }
        if (persons.size() > 1) {
            throw new MultiplePersonsFoundException("Multiple persons found with ssn: " + ssn.getSSN());
        }
        return this.getPerson(persons.iterator().next());
    }

    // Returns null both when the old id resolves to no key and when the caller may not view the
    // person. Callers cannot tell these cases apart.
    private PersonDTO getPersonByOldId(final String oldId, final PersonType personType) {
        final FederatedIntegerKey personKey = getPersonKeyByOldId(oldId);
        if (personKey == null) {
            return null;
        }
        final PersonDTO person = findCurrentPerson(personKey);
        if (!personService.canViewPerson(person, personType, false)) {
            return null;
        }
        return person;
    }

    @FlushControl
    public List<PersonDTO> quickSearchByName(final Scope scope, final String name, final PersonType personType) {
        // Null matches from the service are dropped before extended attributes are attached.
        return personService.quickSearchByName(name, scope, personType)
                .stream()
                .filter(Objects::nonNull)
                .map(match -> this.attachExtendedAttributeToQuickSearchResults(match))
                .collect(Collectors.toList());
    }

    public PersonDTO persistPersonWizard(FederatedIntegerKey cashRegisterKey, PersonWizardFinishDTO personWizardFinishDTO,
                                         SystemPropertyKey<PersonCreationFieldsDTO> fieldConfigurationSystemPropertyKey,
                                         boolean triggerCreationLeadEvent, final LeadCreationSource source) throws ClientException {
        PersonDTO personAfterPersist;
        final PersonDTO personAfterChanges = personWizardFinishDTO.getPersonAfterChanges();
        final byte[] picture = personWizardFinishDTO.getPicture();
        final EnterQuestionnairesDTO entryQuestionnairesDTO = personWizardFinishDTO.getEntryQuestionnairesDTO();
        final AttributeValueMap extendedAttributes = personWizardFinishDTO.getExtendedAttributes();
        final boolean transferPerson = personWizardFinishDTO.isTransferPerson();
        // An update saves extended attributes separately after the person is stored. A new person
        // gets them passed into creation instead.
        if (personWizardFinishDTO.isUpdate()) {
            personAfterPersist = updatePerson(personAfterChanges, cashRegisterKey, PersonChangeSource.CLIENT, personWizardFinishDTO.isCheckDuplicates());
            saveDynamicExtAttributes(personAfterPersist.getPersonKey(), extendedAttributes);
        } else {
            personAfterPersist = createNewPerson(personWizardFinishDTO, picture, fieldConfigurationSystemPropertyKey, extendedAttributes, source, triggerCreationLeadEvent);
        }
        // Questionnaire answers are stored only after the person is persisted, because they need
        // the person key.
        if (entryQuestionnairesDTO != null && entryQuestionnairesDTO.anyAnswers()) {
            questionnaireFacade.createOrUpdateAnswers(entryQuestionnairesDTO.constructCampaignAnswers(personAfterPersist.getPersonKey()));
        }
        // The transfer runs last so it acts on the saved person. The permission is checked at the
        // center the person is in before the move.
        if (transferPerson) {
            int fromCenterId = personAfterPersist.getPersonKey().getCenterId();
            getSecurityChecker().checkCallerInScopedRole(Actions.TRANSFER_INACTIVE_PERSON, fromCenterId);
            try {
                Map<String, Object> transferParameters = new HashMap<>();
                final CenterKey transferToCenterId = CenterKey.of(personWizardFinishDTO.getTransferToCenterId());
                // No transfer parameters are passed, and the returned DTO is the transferred
                // person rather than the one saved above.
                personAfterPersist = transferPerson(cashRegisterKey, personAfterPersist.getPersonKey(), transferToCenterId, null, false, false,
                         transferParameters).getTransferredPerson();
            } catch (final TransferProductsMissingException e) {
                // The checked exception is wrapped in EJBException, a system exception, so the
                // container rolls back the transaction instead of keeping a half-finished wizard.
                throw new EJBException(e);
            }
        }

        return personAfterPersist;
    }


    private PersonDTO createChildInternal(final PersonDTO person, final byte[] picture, final PersonChangeSource changeSource, final boolean checkSoftDuplicates,
                                          SystemPropertyKey<PersonCreationFieldsDTO> fieldSystemPropertyKey) throws ClientException {
        return personService.createChild(person, picture, changeSource, checkSoftDuplicates, fieldSystemPropertyKey);
    }

    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT"})
    @Deprecated
    @FlushControl
    public PersonBasedDTO getPersonOrCompanyDTO(final FederatedIntegerKey key) {
        Person entity = this.personEntityService.get(PersonKey.orNull(key));

        // Only a person entity goes through getCurrent(). Anything else is handed to the company
        // facade under the same key.
        if (entity.isPerson()) {
            entity = entity.getCurrent();
            return this.getPerson(entity);
        } else {
            return this.companyFacade.getCompany(key);
        }
    }

    @FlushControl
    public PersonChangeLogsDTO getPersonChangeLogs(PersonKey key, PersonChangeGroup changeGroup, SimpleDateInterval dateInterval, boolean includeInternalAttributes) {
        // Converts the key and delegates, so both overloads return the same result.
        return getPersonChangeLogs(Keys.toFederatedIntegerKey(key), changeGroup, dateInterval, includeInternalAttributes);
    }

    @FlushControl
    public PersonChangeLogsDTO getPersonChangeLogs(FederatedIntegerKey personKey, PersonChangeGroup changeGroup, SimpleDateInterval dateInterval,
                                                   boolean includeInternalAttributes) {

        Collection<PersonChangeLog> changeLogs = null;
        Collection<PersonChangeLog> previousChanges = new ArrayList<>();
        try {
            final int personCenter = personKey.getCenter();
            // The interval runs from the start of the from-date to the end of the to-date, both
            // taken for the person's center, so both end days are included in full.
            final long fromInterval = dateInterval.getFromDate().getStartOfDay(personCenter);
            final long toInterval = dateInterval.getToDate().getEndOfDay(personCenter);
            changeLogs = personChangeLogEntityService.findByPersonKeyAndInterval(personCenter, personKey.getId(), fromInterval, toInterval);
            for (PersonChangeLog changeLog : changeLogs) {
                final PersonChangeLogDTO tempDTO = changeLog.getDTO();
                if (tempDTO.getPreviousEntryId() != null) {
                    // The entry each change points back to is fetched too, even when it falls
                    // outside the date interval, so that the result can show what the value was
                    // before. A missing previous entry surfaces as ObjectNotFoundException.
                    previousChanges.add(personChangeLogEntityService.findByPrimaryKey(tempDTO.getPreviousEntryId()));
                }
            }
            // The earlier entries are appended to the same collection, so the filter loop below
            // handles interval entries and previous entries alike.
            changeLogs.addAll(previousChanges);
        } catch (ObjectNotFoundException e) {
            // A failed lookup of a previous entry is rethrown unchecked, which ends the whole
            // call.
            throw new EJBException(e);
        }

        final PersonDTO personDTO = this.getPerson(personKey);
        // A missing name or address is replaced with an empty one so the getters below return null
        // values rather than throwing.
        if (personDTO.getPersonName() == null) {
            personDTO.setPersonName(new PersonName(null, null, null));
        }
        if (personDTO.getAddress() == null) {
            personDTO.setAddress(new AddressRecordDTO());
        }

        final PersonChangeLogsDTO logsDTO = new PersonChangeLogsDTO();

        String ssn = personDTO.getSocialSecurityNumber() != null ? personDTO.getSocialSecurityNumber()
                .getSSN() : null;
        if (ssn != null && !getSecurityChecker().isCallerInScopedRole(Actions.VIEW_SSN_NUMBERS, personKey.getCenter())) {
            // Each character of the SSN becomes an asterisk, because the regex "." matches any
            // single character. The masked value keeps the original length. This masking applies
            // when the caller lacks VIEW_SSN_NUMBERS at the person's center.
            ssn = ssn.replaceAll(".", "*");
        }
        logsDTO.addCurrentValue(PersonChangeAttribute.SSN, ssn);
        logsDTO.addCurrentValue(PersonChangeAttribute.FIRST_NAME, personDTO.getPersonName()
                .getFirst());
        logsDTO.addCurrentValue(PersonChangeAttribute.BIRTHDATE, personDTO.getBirthDate() != null ? personDTO.getBirthDate()
                .toString() : null);
        logsDTO.addCurrentValue(PersonChangeAttribute.MIDDLE_NAME, personDTO.getPersonName()
                .getMiddle());
        logsDTO.addCurrentValue(PersonChangeAttribute.LAST_NAME, personDTO.getPersonName()
                .getLast());
        logsDTO.addCurrentValue(PersonChangeAttribute.ADDRESS_1, personDTO.getAddress()
                .getAddress1());
        logsDTO.addCurrentValue(PersonChangeAttribute.ADDRESS_2, personDTO.getAddress()
                .getAddress2());
        // The property value is cast to Boolean and unboxed. ADDRESS_3 is reported only where the
        // center has it enabled.
        boolean enabledAddress3 = (Boolean) SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ENABLE_ADDRESS_3, personKey.getCenter());
        if (enabledAddress3) {
            logsDTO.addCurrentValue(PersonChangeAttribute.ADDRESS_3, personDTO.getAddress()
                    .getAddress3());
        }
        logsDTO.addCurrentValue(PersonChangeAttribute.COUNTRY, personDTO.getAddress()
                .getCountry());
        logsDTO.addCurrentValue(PersonChangeAttribute.ZIP_CODE, personDTO.getAddress()
                .getZip());
        logsDTO.addCurrentValue(PersonChangeAttribute.MOB_PHONE, personDTO.getMobilePhoneNumber() != null ? personDTO.getMobilePhoneNumber()
                .getSimpleFormatted() : null);
        logsDTO.addCurrentValue(PersonChangeAttribute.WORK_PHONE, personDTO.getWorkPhoneNumber() != null ? personDTO.getWorkPhoneNumber()
                .getSimpleFormatted() : null);
        logsDTO.addCurrentValue(PersonChangeAttribute.HOME_PHONE, personDTO.getHomePhoneNumber() != null ? personDTO.getHomePhoneNumber()
                .getSimpleFormatted() : null);
        logsDTO.addCurrentValue(PersonChangeAttribute.E_MAIL, personDTO.getEmail());
        logsDTO.addCurrentValue(PersonChangeAttribute.ALLOWED_CHANNEL_PHONE, Boolean.toString(personDTO.isAllowingPhoneCalls()));
        logsDTO.addCurrentValue(PersonChangeAttribute.ALLOWED_CHANNEL_EMAIL, Boolean.toString(personDTO.isAllowingEmails()));
        logsDTO.addCurrentValue(PersonChangeAttribute.ALLOWED_CHANNEL_SMS, Boolean.toString(personDTO.isAllowingSMSs()));
        logsDTO.addCurrentValue(PersonChangeAttribute.ALLOWS_CHARGED_SMS, Boolean.toString(personDTO.getAllowsChargedSMS()));
        logsDTO.addCurrentValue(PersonChangeAttribute.ACCEPTING_EMAIL_NEWS_LETTERS, Boolean.toString(personDTO.isAcceptingEmailNewsLetters()));
        logsDTO.addCurrentValue(PersonChangeAttribute.ACCEPTING_THIRD_PARTY_OFFERS, Boolean.toString(personDTO.isAcceptingThirdPartyMaterial()));
        logsDTO.addCurrentValue(PersonChangeAttribute.EXTERNAL_ID, personDTO.getExternalId());
        logsDTO.addCurrentValue(PersonChangeAttribute.CITY, personDTO.getAddress().getZipName());
        logsDTO.addCurrentValue(PersonChangeAttribute.CO_NAME, personDTO.getAddress().getCoName());
        logsDTO.addCurrentValue(PersonChangeAttribute.SEX, personDTO.getSex() != null ? personDTO.getSex().getExternalName() : null);
        logsDTO.addCurrentValue(PersonChangeAttribute.NATIONAL_ID, personDTO.getNationalId() != null ? personDTO.getNationalId().get() : null);
        logsDTO.addCurrentValue(PersonChangeAttribute.RESIDENT_ID, personDTO.getResidentId() != null ? personDTO.getResidentId().get() : null);

        for (PersonChangeLog changeLog : changeLogs) {
            final PersonChangeLogDTO changeDTO = changeLog.getDTO();
            // A null changeGroup keeps every group. Internal extended attributes are dropped
            // unless includeInternalAttributes is set.
            if ((changeGroup == null || changeGroup == PersonChangeGroup.getGroupForAttribute(changeDTO.getChangeAttribute()))
                    && (includeInternalAttributes || !ExtendedAttributeName.isInternalAttribute(changeDTO.getChangeAttribute()))) {
                PersonName employeeName = null;
                if (changeDTO.getEmployeeKey() != null) {
                    // A change with no login type is treated as made by an employee. Any login
                    // type other than EMPLOYEE or PERSON leaves employeeName null.
                    if (changeDTO.getLoginType() == null || changeDTO.getLoginType() == LoginNameType.EMPLOYEE) {
                        employeeName = PersonFullNameCache.getInstance()
                                .getEmployeeName(changeDTO.getEmployeeKey());
                    } else if (changeDTO.getLoginType() == LoginNameType.PERSON) {
                        employeeName = PersonFullNameCache.getInstance()
                                .getPersonName(changeDTO.getEmployeeKey());
                    }
                }
                String value = changeDTO.getChangeValue();
                if (value != null && changeDTO.getChangeAttribute()
                        .equals(PersonChangeAttribute.SSN.getExternalName())
                        && !getSecurityChecker().isCallerInScopedRole(Actions.VIEW_SSN_NUMBERS, personKey.getCenter())) {
                    // Logged SSN values get the same masking as the current value above, so the
                    // rule for current and past values must stay the same.
                    value = value.replaceAll(".", "*");
                }
                logsDTO.addChange(changeDTO.getEntryId(), changeDTO.getPreviousEntryId(), changeDTO.getChangeSource(), changeDTO.getEntryTime(),
                        changeDTO.getEmployeeKey(), value, changeDTO.getChangeAttribute(), employeeName, changeDTO.getLoginType());
            }
        }

        return logsDTO;
    }

    @FlushControl
    public DataCleaningStatusDTO getDataCleaningStatus(PersonKey key) {
        // Converts the key and delegates to the FederatedIntegerKey overload.
        return getDataCleaningStatus(Keys.toFederatedIntegerKey(key));
    }

    @FlushControl
    public DataCleaningStatusDTO getDataCleaningStatus(FederatedIntegerKey personKey) {
        DataCleaningMonitoringPeriod latestPeriod = dataCleaningService.getLatestMonitoringPeriod(personKey);

        // A person who has never had a monitoring period has no status, so null is returned.
        if (latestPeriod == null) {
            return null;
        } else {
            return latestPeriod.getDataCleaningStatus();
        }
    }

    @FlushControl
    public PersonSearchResultsDTO getPersonSearchResult(List<FederatedIntegerKey> personKeys) {
        final PersonSearchResultsDTO resultsDTO = new PersonSearchResultsDTO();
        for (FederatedIntegerKey personKey : personKeys) {
            // Results are added in the order of the given keys, one per key, with no permission
            // filtering here.
            final Person person = this.personEntityService.get(PersonKey.orNull(personKey));
            final PersonTO personTO = person.getRecord();
            resultsDTO.addPerson(personTO.getPk(),
                    personTO.getPersonName(),
                    personTO.getBirthDate(),
                    personTO.getPersonType(),
                    personTO.getStatus(),
                    personTO.getAddress(),
                    personTO.getComment());
        }
        return resultsDTO;
    }

    @FlushControl
    public PersonSearchPreviewDTO getPersonPreview(FederatedIntegerKey personKey) {
        final Person person = this.personEntityService.get(PersonKey.orNull(personKey));
        String companyName = null;
        String companyAgreementName = null;
        // Company and company agreement names are looked up only for non-company persons. Either
        // stays null when the person has none.
        if (!person.isCompany()) {
            Person company = person.getCompanyLocal();
            CompanyAgreement companyAgreement = person.getCompanyAgreementEntity();
            companyName = company == null ? null : company.getFullName();
            companyAgreementName = companyAgreement == null ? null : companyAgreement.getName();
        }
        return new PersonSearchPreviewDTO(
                personKey,
                person.getAddressRecord(),
                getPicture(personKey),
                companyName,
                companyAgreementName);
    }

    @FlushControl
    public PersonSearchResultsDTO findPersons(final NewPersonSearchDTO searchDTO) throws TooManyMatchesException {
        // A new DAO is built per call around the caller's security checker, so searches use the
        // current caller's permissions.
        return new PersonDAO(getSecurityChecker()).findPersons(searchDTO);
    }

    @FlushControl
    public PersonSearchResultsDTO findPersons(final NewPersonSearchDTO searchDTO, final boolean companies) throws TooManyMatchesException {
        return new PersonDAO(getSecurityChecker()).findPersons(searchDTO, companies);
    }

    @FlushControl
    public List<PersonDTO> quickSearchByReference(final String reference, final PersonType personType) {
        final List<PersonDTO> matches = new ArrayList<>();
        PersonDTO personByOldId = getPersonByOldId(reference, personType);
        if (personByOldId != null) {
            matches.add(personByOldId);
            // The DTO is already in the list by reference, so tagging it after adding still marks
            // the returned entry.
            personByOldId.setPersonFallbackSearchType(PersonFallbackSearchType.OLD_SYSTEM_ID);
        }

        List<PersonDTO> persons = getPersonsByPaymentAgreementRef(reference, personType);
        matches.addAll(persons);
        persons.forEach(personDTO -> personDTO.setPersonFallbackSearchType(PersonFallbackSearchType.PAYMENT_AGREEMENT_REF));

        persons = getPersonsByPaymentAgreementContractId(reference, personType);
        matches.addAll(persons);
        persons.forEach(personDTO -> personDTO.setPersonFallbackSearchType(PersonFallbackSearchType.PAYMENT_AGREEMENT_CONTRACT_ID));

        // A reference is tried against each of these identity methods in turn. An identifier
        // failure for one method is swallowed so the remaining methods are still tried.
        final List<IdentityMethod> methods = Arrays.asList(IdentityMethod.MAGNETICCARD, IdentityMethod.RFCARD, IdentityMethod.BARCODE, IdentityMethod.PIN);

        // Then we try all identity methods to see if something turns up.
        for (final IdentityMethod method : methods) {
            try {
                Person person = personService.getPersonByAccessCard(reference, method);
                person = person.getCurrent();
                PersonDTO dto = getPerson(person);
                if (personService.canViewPerson(dto, personType, false)) {
                    matches.add(dto);
                    dto.setPersonFallbackSearchType(getPersonFallbackSearchType(method));
                }
            } catch (EntityIdentifierBlockedException | EntityIdentifierNotFoundException | EntityIdentiferInvalidTargetServiceException | EntityIdentifierExpiredException | EntityIdentifierInvalidException ignored) {
            }
        }

        // A match found through several routes collapses into one entry only where PersonDTO
        // equality says so. Going through a set drops the order in which the matches were found.
        Set<PersonDTO> hs = new HashSet<>(matches).stream().filter(Objects::nonNull).map(this::attachExtendedAttributeToQuickSearchResults).collect(Collectors.toSet());

        return new ArrayList<>(hs);
    }

    // Agreements that have been transferred are included in the lookup.
    private List<PersonDTO> getPersonsByPaymentAgreementRef(String agreementRef, PersonType personType) {
        final Collection<? extends PaymentAgreement> agreements = paymentAgreementEntityService.findByRefIncludeTransferred(agreementRef);
        return getPersonsFromAgreements(agreements, personType);
    }

    private List<PersonDTO> getPersonsByPaymentAgreementContractId(String contractId, PersonType personType) {
        final Collection<? extends PaymentAgreement> agreements = paymentAgreementEntityService.findByContractIdIncludeTransferred(contractId);
        return getPersonsFromAgreements(agreements, personType);
    }

    private List<PersonDTO> getPersonsFromAgreements(Collection<? extends PaymentAgreement> agreements, PersonType personType) {
        List<PersonDTO> persons = new ArrayList<>();
        for (PaymentAgreement paymentAgreement : agreements) {
            // This assumes an agreement's primary key is a FederatedIntegerSubKey. Its account is
            // the key without the sub id. For example, center 100, id 5, sub 2 gives account key
            // 100/5.
            FederatedIntegerSubKey agreementKey = (FederatedIntegerSubKey) paymentAgreement.getPrimaryKey();
            FederatedIntegerKey accountKey = new FederatedIntegerKey(agreementKey.getCenter(), agreementKey.getId());
            try {
                AccountReceivable accountReceivable = accountReceivableEntityService.get(AccountReceivableKey.of(accountKey));
                PersonDTO person = findCurrentPerson(accountReceivable.getCustomerKey());
                if (personService.canViewPerson(person, personType, false)) {
                    persons.add(person);
                }
            } catch (IllegalArgumentException ignored) {
            }
        }

        return persons;
    }
}
