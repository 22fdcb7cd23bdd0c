/*
 * Carries out person operations on Person entities loaded by key, either through getPersonEntity,
 * which throws when none exists, or through findEntity, which gives null. Contact details,
 * pictures and the newsletter flag are written through PersonAttributeService as extended
 * attributes. Every create and update method ends in the private create or update, which write the
 * record first and the extended attributes after it. Look-ups meant to land on the person a record
 * was merged or transferred into pass through getCurrentPerson. Per-center settings come from
 * SystemPropertyCache, and events go through EventUtil with their data built in a lambda.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.plugins.wellnesscloud.IWellnessCloudPlugin;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.properties.PropertyParseException;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.hardware.device.externalassigner.WellnessCloudAssignment;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.person.Email;
import com.dorviren.clublead.person.MinimumAgeForEmailChecker;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.events.LeadCreatedEventData;
import com.dorviren.clublead.server.events.SendPasswordTokenEventData;
import com.dorviren.clublead.server.person.memberstatus.daily.DailyMemberStatusChangeEntity;
import com.dorviren.clublead.server.templates.WebSubMenuItem;
import dk.talnotia.eclub.base.WebServiceUtil;
import dk.talnotia.eclub.time.SimpleDateTime;
import com.dorviren.clublead.server.events.SuspensionStateChangedEventData;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.dorviren.clublead.server.person.OtherEFTPayerReceiptDTO;
import com.dorviren.clublead.server.person.PassportCountryDTO;
import com.dorviren.clublead.server.person.PersonAttributeService;
import com.dorviren.clublead.server.person.PersonReplacementDTO;
import com.dorviren.clublead.server.person.PersonReplacementType;
import com.dorviren.clublead.server.person.SingleRelationTarget;
import com.dorviren.clublead.server.person.log.PersonLogLineDTO;
import com.dorviren.clublead.server.person.log.PersonLogLineType;
import com.dorviren.clublead.server.person.log.PersonLogSourceType;
import com.dorviren.clublead.server.person.log.PersonLogPerspective;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.DynamicAttributesService;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.base.MessageCategoriesProviderService;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.identifier.EntityIdentiferInvalidTargetServiceException;
import dk.talnotia.eclub.identifier.EntityIdentifier;
import dk.talnotia.eclub.identifier.EntityIdentifierBlockedException;
import dk.talnotia.eclub.identifier.EntityIdentifierExpiredException;
import dk.talnotia.eclub.identifier.EntityIdentifierInvalidException;
import dk.talnotia.eclub.identifier.EntityIdentifierKey;
import dk.talnotia.eclub.identifier.EntityIdentifierNotFoundException;
import dk.talnotia.eclub.identifier.EntityIdentifierService;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.identifier.EntityTargetKey;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.messaging.PersonMessagePreferencesCache;
import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.security.Username;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.receipts.ReceiptDTO;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.statelog.StateChangeDTO;
import dk.talnotia.eclub.statelog.StateChangeLogDAO;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.PersonSex;

import dk.talnotia.eclub.time.Timestamp;
import java.security.SecureRandom;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Persons over {@link PersonEntityService}: creation (with the duplicate check of the creation fields asked for),
 * changes of the record and of the contact details kept as extended attributes, look-ups by key (following a transfer
 * to the current person), name, e-mail, phone, external id and card, deletion, blacklisting and the employee's last
 * login. A person may be viewed when it has the expected person type; an e-mail is only taken from a person of the
 * minimum age for e-mail capture; the blacklist subject is the one of the journal notes blacklisting writes. A person's
 * replacements are its duplicates and the persons it was transferred to and from, and a replaced person is read as
 * the one replacing it; the payer a member must have follows its person type's relation or its company agreement;
 * passports may be of any country; the contact persons and key account managers of companies and agreements are
 * changed in bulk; a deleted person is anonymized; a person's log (journal notes and documentation, status, type,
 * member status and relation changes); a person's employment stopped; another person set as EFT payer; the device
 * a person has at the wellness cloud of its center (found and revoked there); a password token sent; a web lead's
 * comment made a to-do; today's member status change. Anonymizing with the agreements validated refuses (no caller
 * asks for it: the facade always passes false); members' login attempts are not counted.
 */
@Stateless
public class PersonServiceBean implements PersonService {

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private EmployeeEntityService employeeEntityService;

	@EJB
	private PersonAttributeService personAttributeService;

	@EJB
	private DynamicAttributesService dynamicAttributesService;

	@EJB
	private EntityIdentifierService entityIdentifierService;

	@EJB
	private DocumentationService documentationService;

	@EJB
	private CompanyAgreementEntityService companyAgreementEntityService;

	@EJB
	private JournalEntryEntityService journalEntryEntityService;

	@EJB
	private StateChangeLogDAO stateChangeLogDAO;

	@EJB
	private RelationEntityService relationEntityService;

	@EJB
	private JournalService journalService;

	@EJB
	private PersonIntegrationService personIntegrationService;

	@EJB
	private TodoService todoService;

	/**
	 * Used only to read the daily member status change entity.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * Each of the eight token characters is drawn uniformly from these 36 symbols.
	 */
	private static final String PASSWORD_TOKEN_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

	/**
	 * One generator shared by all bean instances; SecureRandom may be used from several threads.
	 */
	private static final SecureRandom PASSWORD_TOKEN_RANDOM = new SecureRandom();

	@Override
	public Person getCurrentPerson(Person person) {
		// Follows one step only: the person under the current key is returned as found and is not
		// asked for its own current key. A null current key, or one equal to the person's own key,
		// means the person is current.
		FederatedIntegerKey currentKey = person.getCurrentPersonKey();
		return currentKey == null || currentKey.equals(person.getKey()) ? person : getPersonEntity(currentKey);
	}

	@Override
	public Person getPersonByAccessCard(String cardNumber, IdentityMethod method) throws EntityIdentifierNotFoundException, EntityIdentifierBlockedException, EntityIdentiferInvalidTargetServiceException, EntityIdentifierExpiredException, EntityIdentifierInvalidException {
		// The target found must be a person; personFromTarget checks that and follows transfers.
		return personFromTarget(cardNumber, method,
				entityIdentifierService.findTarget(cardNumber, method, true, Collections.<Class> emptyList()));
	}

	@Override
	public Person getPersonByAccessCard(String cardNumber, IdentityMethod method, CenterInfo scopeInfo) throws EntityIdentifierNotFoundException, EntityIdentifierBlockedException, EntityIdentiferInvalidTargetServiceException, EntityIdentifierExpiredException, EntityIdentifierInvalidException {
		return personFromTarget(cardNumber, method,
				entityIdentifierService.findTarget(cardNumber, method, scopeInfo, true, Collections.<Class> emptyList()));
	}

	@Override
	public Person getPersonByAccessIdentifierTimeSensitive(String identifier, IdentityMethod method, Long accessTattemptTime, CenterInfo centerInfo) throws EntityIdentifierNotFoundException, EntityIdentifierBlockedException, EntityIdentiferInvalidTargetServiceException, EntityIdentifierExpiredException, EntityIdentifierInvalidException {
		// The same look-up as the center-scoped getPersonByAccessCard.
		return getPersonByAccessCard(identifier, method, centerInfo);
	}

	@Override
	public List< Signable > setPayerIfApplicable(@NonNull CenterInfo centerInfo, @NonNull Person member, Person payer, boolean force, boolean deletePrevious, boolean allowChangingPayersOfAllInFamily) throws ClientException {
		return Collections.emptyList();
	}

	/**
	 * The payer becomes the member's other (EFT) payer, its EFT_PAYER relation (none ends it); the payment agreements
	 * of the payer pay for the persons of its active EFT_PAYER relations. When the other payer's document is asked
	 * for, the start of the payment is filed in the payer's journal with the center's other-payer template (nothing
	 * to sign without one) and given back to be signed.
	 */
	@Override
	public List< Signable > setOtherPersonAsEFTPayer(CenterKey centerKey, PersonKey memberKey, PersonKey payerKey, boolean populateSignatory, boolean deletePrevious) throws ClientException {
		Person member = getPersonEntity(memberKey);
		// The relation key returned here is kept to link the signable document to the payer
		// relation.
		FederatedIntegerSubKey relationKey = member.setOtherPayer(payerKey == null ? null : payerKey.toFederatedIntegerKey(), CompanyChangeAction.EDIT);
		List<Signable> documents = new ArrayList<>();
		// A document is made only when it is asked for and there is a payer; otherwise the list
		// stays empty.
		if (populateSignatory && payerKey != null) {
			CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
			FederatedIntegerKey employeeKey = SecurityUtil.getSecurityChecker().getCallerEmployeeKey();
			// The receipt carries the current time, the payer's name and center, and, when the
			// caller is an employee, that employee's name; without a calling employee the name is
			// null.
			ReceiptDTO receipt = new ReceiptDTO(ServerTimeSource.getMillis(), PersonFullNameCache.getInstance().getPersonName(payerKey), payerKey, center,
					employeeKey == null ? null : PersonFullNameCache.getInstance().getEmployeeName(employeeKey));
			OtherEFTPayerReceiptDTO data = new OtherEFTPayerReceiptDTO(receipt, getPersonEntity(payerKey).getRecord(), member.getRecord(), null, null, null);
			documents.add(journalService.createDocument(centerKey, payerKey, false, false, TemplateLayout.PRINTOUT, data,
					JournalEntryType.OTHER_PAYER_START.getExternalName(), JournalEntryType.OTHER_PAYER_START, relationKey));
		}
		return documents;
	}

	@Override
	public void checkDuplicatePerson(SystemPropertyKey< PersonCreationFieldsDTO > fields, @NonNull CenterInfo viewingCenterInfo, @Nullable FederatedIntegerKey personKey, @Nullable String userName, @Nullable String name, @Nullable SSN cprNumber, @Nullable SimpleDate birthDate, @Nullable PersonSex sex, @Nullable String email, @Nullable PhoneNumber phone, @Nullable PhoneNumber mobile, @Nullable PassportDTO passport, @Nullable NationalId nationalId, @Nullable ResidentId residentId, boolean checkBlacklist) throws FoundDuplicatePersonException, FoundBlacklistedPersonException {
		// No potential partner is excluded here, and the blacklist is checked when checkBlacklist
		// asks for it.
		PersonDuplicates duplicates = getDuplicatePerson(fields, viewingCenterInfo, personKey, null, userName, name, cprNumber, birthDate, sex, email, phone,
				mobile, passport, nationalId, residentId, checkBlacklist);
		// Blacklisted matches are checked before hard duplicates, so a person who is both is
		// reported as blacklisted. Only the first match of each kind is reported, and soft
		// duplicates never throw.
		if (!duplicates.getBlacklistedDuplicates().isEmpty()) {
			throw new FoundBlacklistedPersonException(duplicates.getBlacklistedDuplicates().iterator().next().getFullName());
		}
		if (!duplicates.getHardDuplicates().isEmpty()) {
			// The exception carries a simple DTO of the first hard duplicate, loaded again by its
			// key.
			throw new FoundDuplicatePersonException(getPersonEntity(duplicates.getHardDuplicates().iterator().next().getPersonKey()).getSimplePersonDTO());
		}
	}

	@Override
	public PersonDuplicates getDuplicatePerson(SystemPropertyKey< PersonCreationFieldsDTO > fields, @NonNull CenterInfo viewingCenterInfo, FederatedIntegerKey personKey, @Nullable FederatedIntegerKey potentialPartnerKey, @Nullable String userName, @Nullable String name, @Nullable SSN cpr, @Nullable SimpleDate birthDate, @Nullable PersonSex sex, @Nullable String email, @Nullable PhoneNumber phone, @Nullable PhoneNumber mobile, @Nullable PassportDTO passport, @Nullable NationalId nationalId, @Nullable ResidentId residentId, boolean checkBlacklist) {
		// Resolves the creation fields for the viewing center, then runs the real check.
		return getDuplicatePerson(SystemPropertyCache.getInstance().getValue(fields, viewingCenterInfo), viewingCenterInfo, personKey, potentialPartnerKey,
				userName, name, cpr, birthDate, sex, email, phone, mobile, passport, nationalId, residentId, checkBlacklist);
	}

	@Override
	public PersonDuplicates getDuplicatePerson(PersonCreationFieldsDTO fields, @NonNull CenterInfo viewingCenterInfo, FederatedIntegerKey personKey, @Nullable FederatedIntegerKey potentialPartnerKey, @Nullable String userName, @Nullable String name, @Nullable SSN cpr, @Nullable SimpleDate birthDate, @Nullable PersonSex sex, @Nullable String email, @Nullable PhoneNumber phone, @Nullable PhoneNumber mobile, @Nullable PassportDTO passport, @Nullable NationalId nationalId, @Nullable ResidentId residentId, boolean checkBlacklis) {
		// The trimmed name is split at its last space, so "A B C" gives first name "A B" and last
		// name "C". A name without a space becomes the first name as given, with no last name, and
		// null gives null for both.
		String firstName = name == null || name.trim().lastIndexOf(' ') < 0 ? name : name.trim().substring(0, name.trim().lastIndexOf(' '));
		String lastName = name == null || name.trim().lastIndexOf(' ') < 0 ? null : name.trim().substring(name.trim().lastIndexOf(' ') + 1);
		PersonDuplicates duplicates = new PersonDuplicates(personKey);
		// The same query runs twice: with false as its last argument for hard duplicates and true
		// for soft ones. The person being checked and its potential partner are left out of both.
		for (FederatedIntegerKey key : DuplicatePersonDAO.getDuplicates(viewingCenterInfo, firstName, lastName, cpr, birthDate, sex, email, mobile, phone,
				passport, nationalId, residentId, fields.getConstraints(), false)) {
			if (!key.equals(personKey) && !key.equals(potentialPartnerKey)) {
				duplicates.addHardDuplicate(getPersonEntity(key).getDTO());
			}
		}
		for (FederatedIntegerKey key : DuplicatePersonDAO.getDuplicates(viewingCenterInfo, firstName, lastName, cpr, birthDate, sex, email, mobile, phone,
				passport, nationalId, residentId, fields.getConstraints(), true)) {
			if (!key.equals(personKey) && !key.equals(potentialPartnerKey)) {
				duplicates.addSoftDuplicate(getPersonEntity(key).getDTO());
			}
		}
		if (checkBlacklis) {
			// Blacklisted matches are looked up only by SSN, phones and e-mail, against the
			// center's NON_REUSABLE_BLACKLISTED_DETAILS; here only the person itself is left out,
			// not the partner.
			for (FederatedIntegerKey key : DuplicatePersonDAO.getBlacklistedDuplicates(
					SystemPropertyCache.getInstance().getValue(SystemPropertyKey.NON_REUSABLE_BLACKLISTED_DETAILS, viewingCenterInfo), cpr, mobile, phone, email)) {
				if (!key.equals(personKey)) {
					duplicates.addBlacklistedDuplicate(getPersonEntity(key).getDTO());
				}
			}
		}
		return duplicates;
	}

	@Override
	public List< PersonReplacementDTO > getReplacements(FederatedIntegerKey personKey) {
		// A missing person throws through getPersonEntity.
		Person person = getPersonEntity(personKey);
		List<PersonReplacementDTO> replacements = new ArrayList<>();
		// The list holds, in order, the persons that duplicate this one, the person it duplicates,
		// and then the transfer target and source; addReplacement skips each of them that is null.
		for (Person duplicate : person.getDuplicates()) {
			replacements.add(new PersonReplacementDTO(duplicate.getSimplePersonDTO(), PersonReplacementType.DUPLICATE));
		}
		addReplacement(replacements, person.getDuplicateOf(), PersonReplacementType.DUPLICATE);
		addReplacement(replacements, person.getTransferredTo(), PersonReplacementType.TRANSFERED_TO);
		addReplacement(replacements, person.getTransferredFrom(), PersonReplacementType.TRANSFERED_FROM);
		return replacements;
	}

	private static void addReplacement(List<PersonReplacementDTO> replacements, @Nullable Person person, PersonReplacementType type) {
		if (person != null) {
			replacements.add(new PersonReplacementDTO(person.getSimplePersonDTO(), type));
		}
	}

	@Override
	public void massChangeCompanyContactPersonsAndKeyAccountManagers(FederatedIntegerKey newPersonKey, List< FederatedIntegerKey > contactPersonCompanyKeys, List< FederatedIntegerKey > keyAccountManagerCompanyKeys) throws ReferenceException {
		for (FederatedIntegerKey company : contactPersonCompanyKeys) {
			// Each company is fetched by a PersonKey made of its key, and every listed company
			// gets the same new person.
			personEntityService.getCompany(PersonKey.of(company)).setContactPerson(newPersonKey, CompanyChangeAction.EDIT);
		}
		for (FederatedIntegerKey company : keyAccountManagerCompanyKeys) {
			personEntityService.getCompany(PersonKey.of(company)).setAccountManager(newPersonKey, CompanyChangeAction.EDIT);
		}
	}

	@Override
	public void massChangeCompanyAgreementContactPerson(FederatedIntegerKey newPersonKey, List< FederatedIntegerSubKey > companyAgreementKeys) {
		for (FederatedIntegerSubKey agreement : companyAgreementKeys) {
			// An agreement that cannot be found stops the loop with an EJBException, after the
			// agreements before it were already changed in this call.
			try {
				companyAgreementEntityService.findByPrimaryKey(agreement).setContactPerson(newPersonKey);
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
		}
	}

	@Override
	public Collection< ? extends Person > getPersonsBySSN(SSN ssn) {
		return personEntityService.getBySSN(ssn);
	}

	@Override
	public void undeletePerson(FederatedIntegerKey personKey) {
		Person person = getPersonEntity(personKey);
		// Only a DELETED person is brought back, and always as INACTIVE; any other status is left
		// alone, so a second call changes nothing.
		if (person.getStatus() == PersonStatus.DELETED) {
			person.setStatus(PersonStatus.INACTIVE);
		}
	}

	@Override
	public void deletePerson(FederatedIntegerKey personKey) throws DeletePersonException {
		// Sets DELETED from any status; no check is made here.
		getPersonEntity(personKey).setStatus(PersonStatus.DELETED);
	}

	/**
	 * A deleted person (the only kind the client offers to anonymize) loses the data that tells who it was: its
	 * change log, extended attributes, bank account, message contents, relations, journal entries (contracts stay,
	 * no longer linked to it) and identifiers, then its name, address, identity numbers, codes and day of birth
	 * (kept as the month).
	 */
	@Override
	public void anonymizePerson(FederatedIntegerKey personKey, boolean validateAgreements) throws DeletePersonException {
		if (validateAgreements) {
			throw new EJBException("PersonService.anonymizePerson is not written yet for validating agreements");
		}
		Person person = getPersonEntity(personKey);
		// Anonymizing needs a person that is already deleted; any other status throws
		// AnonymizePersonException before anything is removed.
		if (person.getStatus() != PersonStatus.DELETED) {
			throw new AnonymizePersonException(personKey, "only a deleted person is anonymized");
		}
		// The stored information is removed through PersonDAO first, and then the entity clears
		// its own fields.
		PersonDAO.anonymizePersonInformation(personKey);
		person.anonymize();
	}

	/**
	 * The log of one person within the dates (all time without them), newest first, of the line types of the
	 * perspective: its notes and documentation entries in the journal and the changes of its person status, person
	 * type, member status and relations in the state change log. Lines are only kept per person: without a person (an
	 * employee alone) there are none.
	 */
	@Override
	public List< PersonLogLineDTO > getPersonLogLines(PersonLogPerspective perspective, Scope requestedScope, SimpleDateInterval orderInterval, FederatedIntegerKey personKey, FederatedIntegerKey onBehalfOfKey, Locale iLocale) {
		List<PersonLogLineDTO> lines = new ArrayList<>();
		if (personKey == null) {
			return lines;
		}
		// Without dates the interval runs from time 0 to Long.MAX_VALUE; with dates it is built
		// with the person's center passed in.
		TimeInterval interval = orderInterval == null ? new TimeInterval(0, Long.MAX_VALUE) : new TimeInterval(orderInterval, personKey.getCenter());
		// A null perspective means ALL.
		List<PersonLogLineType> types = (perspective == null ? PersonLogPerspective.ALL : perspective).getLineTypes();
		// String.valueOf turns a missing name into the text "null" rather than failing.
		String personName = String.valueOf(PersonFullNameCache.getInstance().getPersonName(personKey));
		// Journal entries are read by the person's center and id between the interval's start and
		// stop.
		for (JournalEntry entry : journalEntryEntityService.findByPersonInInterval(personKey.getCenter(), personKey.getId(), interval.getStart(),
				interval.getStop())) {
			// Only NOTE and DOCUMENTATION entries become lines. Every other entry type maps to
			// null and is dropped, as are types the perspective leaves out.
			PersonLogLineType type = entry.getType() == JournalEntryType.NOTE ? PersonLogLineType.NOTE
					: entry.getType() == JournalEntryType.DOCUMENTATION ? PersonLogLineType.DOCUMENTATION : null;
			if (type != null && types.contains(type)) {
				lines.add(new PersonLogLineDTO(new Timestamp(entry.getCreationTime()), personKey, personName, type, entry.getName(), entry.getCreatorKey(),
						entry.getCreatorName() == null ? null : entry.getCreatorName().toString(), PersonLogSourceType.JOURNAL_ENTRY, entry.getPk()));
			}
		}
		addStateChanges(lines, types, personKey, personName, interval, StateChangeLogType.PERSON_STATE_LOG, PersonLogLineType.PERSON_STATUS);
		addStateChanges(lines, types, personKey, personName, interval, StateChangeLogType.PERSON_TYPE_LOG, PersonLogLineType.PERSON_TYPE);
		addStateChanges(lines, types, personKey, personName, interval, StateChangeLogType.MEMBER_STATUS_LOG, PersonLogLineType.MEMBER_STATUS);
		addStateChanges(lines, types, personKey, personName, interval, StateChangeLogType.RELATION_STATE_LOG, PersonLogLineType.RELATION);
		// Lines are gathered source by source, so this sort by the lines' own ordering is what
		// interleaves the journal and state log lines.
		Collections.sort(lines);
		return lines;
	}

	private void addStateChanges(List<PersonLogLineDTO> lines, List<PersonLogLineType> types, FederatedIntegerKey personKey, String personName, TimeInterval interval,
			StateChangeLogType logType, PersonLogLineType lineType) {
		// A line type the perspective leaves out skips its state log query altogether.
		if (!types.contains(lineType)) {
			return;
		}
		for (StateChangeDTO change : stateChangeLogDAO.getStateChanges(personKey, logType, interval)) {
			// Person status and person type states are shown by their external name; member status
			// and relation states are shown as the raw number.
			String state = logType == StateChangeLogType.PERSON_STATE_LOG ? PersonStatus.get(change.getState()).getExternalName()
					: logType == StateChangeLogType.PERSON_TYPE_LOG ? PersonType.get(change.getState()).getExternalName() : String.valueOf(change.getState());
			// Changes made without an employee keep a null key and a null name.
			FederatedIntegerKey employeeKey = change.getEmployeeKey() == null ? null : change.getEmployeeKey().toFederatedIntegerKey();
			PersonName employeeName = employeeKey == null ? null : PersonFullNameCache.getInstance().getEmployeeName(employeeKey);
			lines.add(new PersonLogLineDTO(new Timestamp(change.getEntryStartTime()), personKey, personName, lineType, state, employeeKey,
					employeeName == null ? null : employeeName.toString(), PersonLogSourceType.STATE_CHANGE_LOG, change.getKey()));
		}
	}

	@Override
	public DocumentationShowResultDTO changePersonType(Person theOldPerson, CashRegister theCR, PersonType theNewType, Optional< CorporateRelationType > corporateRelationType, CompanyKey theCompany, FederatedIntegerSubKey theEmployee, DocumentationShowDTO theDoc, long theTimestamp, SimpleDate theDate, @NonNull PersonDTO thePersonDTO) throws ClientException {
		return null;
	}

	@Override
	public List< FederatedIntegerKey > getBuddyList(FederatedIntegerKey memberKey) {
		// Reads the MY_BUDDIES relatives of the member's entity.
		return personEntityService.get(PersonKey.fromFederatedIntegerKey(memberKey)).getRelatives(SingleRelationTarget.MY_BUDDIES);
	}

	/**
	 * The replaced person, and the persons transferred into it, are now read as the person of the new key.
	 */
	@Override
	public void updateCurrentPersonKeys(Person fromPerson, FederatedIntegerKey toKey) throws UpdateCurrentPersonKeyException {
		// A null target is refused before anything is changed.
		if (toKey == null) {
			throw new UpdateCurrentPersonKeyException(fromPerson.getKey(), null, "No person replaces " + fromPerson.getKey());
		}
		// The persons transferred into the replaced one are pointed straight at the new key too,
		// because getCurrentPerson follows only one step.
		for (PersonEntity previous : personEntityService.findPreviousPersonTransfers(fromPerson.getPersonKey())) {
			previous.setCurrentPersonKey(toKey);
		}
		fromPerson.setCurrentPersonKey(toKey);
	}

	@Override
	public void clearLoginInformation(PersonKey fromPersonKey) {
		// Only the password reset token is cleared here.
		getPersonEntity(fromPersonKey).setPasswordResetToken(null);
	}

	@Override
	public void setBlacklisted(FederatedIntegerKey personKey, PersonBlacklistedStatus status, String statusChangedBy, String statusChangedFrom, boolean autoActivate) {
		Person person = getPersonEntity(personKey);
		person.setBlacklisted(status, true);
		if (statusChangedBy != null) {
			// Each given text becomes a journal note whose subject is the status's external name.
			// Its primary key is kept on the person as the internal or the external suspension
			// note.
			person.setSuspensionInternalNote(person.addJournalNote(status.getExternalName(), statusChangedBy).getPk());
		}
		if (statusChangedFrom != null) {
			person.setSuspensionExternalNote(person.addJournalNote(status.getExternalName(), statusChangedFrom).getPk());
		}
		// Clearing the blacklist brings an INACTIVE person back to ACTIVE only when autoActivate
		// is set; every other status stays as it is.
		if (autoActivate && status == PersonBlacklistedStatus.NONE && person.getStatus() == PersonStatus.INACTIVE) {
			person.setStatus(PersonStatus.ACTIVE);
		}
	}

	@Override
	public String getBlackListedSubject(FederatedIntegerKey personKey, PersonBlacklistedStatus status, PersonBlacklistedStatus secondaryBlacklistedStatus, boolean filterByBlacklistStatus, boolean appendBlacklistSubjectName) {
		return getBlackListedSubject(personKey, status, filterByBlacklistStatus);
	}

	/**
	 * The subject of the journal notes {@link #setBlacklisted} writes for the status.
	 */
	@Override
	public String getBlackListedSubject(FederatedIntegerKey personKey, PersonBlacklistedStatus status, boolean filterByBlacklistStatus) {
		return status.getExternalName();
	}

	@Override
	public PersonBlacklistedStatus getBlacklisted(FederatedIntegerKey key) {
		return getPersonEntity(key).getBlackListed();
	}

	@Override
	public void triggerSuspensionStatusChangedEvent(int source, int target, PersonBlacklistedStatus blacklistedStatus, PersonBlacklistedStatus oldBlacklistedStatus) {
		// source and target are taken as the center and id of the person's key.
		Person person = getPersonEntity(new FederatedIntegerKey(source, target));
		// The event is raised in the person's center and for the person. Its data, carrying the
		// old and new status, is built in the lambda only when EventUtil calls it.
		EventUtil.trigger(EventType.SUSPENSION_STATUS_CHANGED, center(person.getPersonKey().getCenterKey()), person.getKey(),
				() -> new SuspensionStateChangedEventData(person.getRecord(), oldBlacklistedStatus, blacklistedStatus));
	}

	@Override
	public void saveDynamicExtAttributes(FederatedIntegerKey customerKey, AttributeValueMap dynAttrs) {
		saveDynamicExtAttributes(customerKey, dynAttrs, null);
	}

	@Override
	public void saveDynamicExtAttributes(FederatedIntegerKey personKey, @Nullable AttributeValueMap dynAttrs, PersonChangeSource changeSource) {
		// A null map writes nothing.
		if (dynAttrs == null) {
			return;
		}
		for (AttributeName name : dynAttrs.getNames()) {
			// Every name in the map is written with true as the fourth argument, the position
			// where setAcceptingNewsletterForPerson passes its autoSign. The lead variant below
			// passes false there and no change source.
			personAttributeService.setPerson(personKey, name, dynAttrs.getValue(name), true, changeSource);
		}
	}

	@Override
	public void saveDynamicExtAttributesForLead(FederatedIntegerKey customerKey, AttributeValueMap dynAttrs) {
		if (dynAttrs == null) {
			return;
		}
		for (AttributeName name : dynAttrs.getNames()) {
			personAttributeService.setPerson(customerKey, name, dynAttrs.getValue(name), false, null);
		}
	}

	@Override
	public AttributeValueMap getPersonDynamicExtendedAttributes(FederatedIntegerKey customerKey, ViewSourceType viewSource) {
		// The key is turned into a PersonKey for the dynamic attribute service, and the view
		// source is passed on unchanged.
		return dynamicAttributesService.getPersonDynamicExtendedAttributes(viewSource, PersonKey.fromFederatedIntegerKey(customerKey));
	}

	@Override
	public DynamicExtendedAttributeTypeDTO getDynamicAttributes(Scope customerScope) {
		return dynamicAttributesService.getPersonDynamicExtendedAttributeTypes(customerScope);
	}

	@Override
	public PersonDTO getPerson(@NonNull Person checkPerson) {
		return checkPerson.getDTO();
	}

	@Override
	public PersonWithContactInfoDTO getPersonWithContactInfo(Person person) {
		// The phones and e-mail come from the DTO; the key, name, birth date, address, external id
		// and type come straight from the entity.
		PersonDTO dto = person.getDTO();
		return new PersonWithContactInfoDTO(person.getPersonKey(), person.getPersonName(), person.getBirthDate(), person.getAddressRecord(),
				dto.getHomePhoneNumber(), dto.getMobilePhoneNumber(), dto.getEmail(), dto.getWorkPhoneNumber(), person.getExternalId(),
				person.getPersonType());
	}

	@Override
	public FederatedIntegerKey findCurrentPersonKey(FederatedIntegerKey personKey) {
		// A key with no person gives null instead of the exception that getPersonEntity throws.
		Person person = findEntity(personKey);
		return person == null ? null : getCurrentPerson(person).getKey();
	}

	@Override
	public PersonDTO findCurrentPerson(@NonNull FederatedIntegerKey personKey) {
		// As above, a missing person gives null; otherwise the DTO is that of the person the key's
		// person was merged or transferred into.
		Person person = findEntity(personKey);
		return person == null ? null : getCurrentPerson(person).getDTO();
	}

	@Override
	public PersonDTO findCurrentPerson(@NonNull PersonKey personKey) {
		return findCurrentPerson(personKey.toFederatedIntegerKey());
	}

	@Override
	public PersonDTO findCurrentPersonWithSecurityCheckForView(PersonKey key, @Nullable PersonType expectedPersonType, boolean throwSecurityException) {
		// A missing person and one that may not be viewed both give null, unless
		// throwSecurityException makes the second case throw instead.
		PersonDTO person = findCurrentPerson(key);
		return person != null && canViewPerson(person, expectedPersonType, throwSecurityException) ? person : null;
	}

	@Override
	public PersonKeyAndExternalId findCurrentPersonKeyAndExternalId(PersonKey key) {
		// Unlike the find methods, a missing person throws here; the key and external id returned
		// are those of the current person.
		Person person = getCurrentPerson(getPersonEntity(key));
		return PersonKeyAndExternalId.of(person.getPersonKey(), Optional.fromNullable(person.getExternalIdObject()));
	}

	@Override
	public Optional< PersonKeyAndStatus > getKeyByExternalId(String externalId, @Nullable PersonType expectedType) {
		// Absent both when no person has the external id and when that person has a different type
		// from the one expected.
		Person person = getPersonByExternalId(externalId, expectedType);
		return person == null ? Optional.<PersonKeyAndStatus> absent()
				: Optional.of(new PersonKeyAndStatus(person.getKey(), person.getStatus().getId()));
	}

	@Override
	public void setExtAttributesFromPersonDTO(Person existingPerson, PersonDTO personDTO, boolean setExternalId, PersonChangeSource changeSource) throws ClientException {
		setExtAttributesFromPersonDTO(existingPerson, personDTO, setExternalId, false, changeSource);
	}

	@Override
	public void setExtAttributesFromPersonDTO(Person existingPerson, PersonDTO personDTO, boolean setExternalId, boolean changePendingAgreementPersons, PersonChangeSource changeSource) throws ClientException {
		FederatedIntegerKey key = existingPerson.getKey();
		// Each contact attribute is written from the DTO with autoSign false, including values the
		// DTO leaves null; the effect of a null on a stored attribute is up to
		// PersonAttributeService.
		setAttribute(key, ExtendedAttributeName.EMAIL, personDTO.getEmail(), changeSource);
		setAttribute(key, ExtendedAttributeName.MOBILE_PHONE, personDTO.getMobilePhoneNumber(), changeSource);
		setAttribute(key, ExtendedAttributeName.HOME_PHONE, personDTO.getHomePhoneNumber(), changeSource);
		setAttribute(key, ExtendedAttributeName.WORK_PHONE, personDTO.getWorkPhoneNumber(), changeSource);
		setAttribute(key, ExtendedAttributeName.COMMENT, personDTO.getComment(), changeSource);
		setAttribute(key, ExtendedAttributeName.INVOICE_EMAIL, personDTO.getInvoiceEmail(), changeSource);
		setAttribute(key, ExtendedAttributeName.LANGUAGE_PREFERRED, personDTO.getLanguagePreferred(), changeSource);
		setAttribute(key, ExtendedAttributeName.SALES_CLUB_ID, personDTO.getSalesClubId(), changeSource);
		setAttribute(key, ExtendedAttributeName.FACEBOOK_ID, personDTO.getFacebookId(), changeSource);
		setAttribute(key, ExtendedAttributeName.ALLOWED_CHANNEL_EMAIL, personDTO.isAllowingEmails(), changeSource);
		setAttribute(key, ExtendedAttributeName.ALLOWED_CHANNEL_LETTER, personDTO.isAllowingLetters(), changeSource);
		setAttribute(key, ExtendedAttributeName.ALLOWED_CHANNEL_PHONE, personDTO.isAllowingPhoneCalls(), changeSource);
		setAttribute(key, ExtendedAttributeName.ALLOWED_CHANNEL_SMS, personDTO.isAllowingSMSs(), changeSource);
		setAttribute(key, ExtendedAttributeName.ALLOWS_CHARGED_SMS, personDTO.getAllowsChargedSMS(), changeSource);
		setAttribute(key, ExtendedAttributeName.DEFAULT_MESSAGING, personDTO.getDefaultQuickChannel(), changeSource);
		// A DTO without an external id leaves the person's stored one untouched.
		if (setExternalId && personDTO.getExternalId() != null) {
			existingPerson.setExternalId(personDTO.getExternalId(), changeSource);
		}
		// The DTO's dynamic attributes are written last, with autoSign true.
		saveDynamicExtAttributes(key, personDTO.getDynamicExtendedAttributes(), changeSource);
	}

	@Override
	public void setAcceptingNewsletterForPerson(PersonKey personKey, boolean isAccepting, boolean autoSign, PersonChangeSource changeSource, Optional< Email > specificEmailAddress) throws ClientException {
		Person person = getPersonEntity(personKey);
		// A given address is stored as the main e-mail before the newsletter flag is set.
		if (specificEmailAddress.isPresent()) {
			personAttributeService.setPerson(personKey, ExtendedAttributeName.EMAIL, specificEmailAddress.get().toString(), autoSign, changeSource);
		}
		// The flag's attribute name is built for the person's center, with NO and FALSE passed as
		// its property type and default.
		personAttributeService.setPerson(personKey, AttributeNameFactory.get(MessageCategoriesProviderService.IS_ACCEPTING_EMAIL_NEWS_LETTERS,
				person.getPersonKey().getCenter(), BooleanPropertyType.NO, Boolean.FALSE), isAccepting, autoSign, changeSource);
	}

	@Override
	public int getMaxNumberOfFriendsOfPerson(FederatedIntegerKey key) {
		// Read from the MAX_NUMBER_FRIENDS property of the key's center.
		return SystemPropertyCache.getInstance().getValue(SystemPropertyKey.MAX_NUMBER_FRIENDS, key.getCenter()).intValue();
	}

	@Override
	public PersonDTO getReferredBy(FederatedIntegerKey memberKey) {
		FederatedIntegerKey referredBy = getPersonEntity(memberKey).getReferredBy();
		// Null when no one referred the member.
		return referredBy == null ? null : getPersonEntity(referredBy).getDTO();
	}

	@Override
	public PersonDTO getPerson(@NonNull FederatedIntegerKey checkPersonKey, boolean checkViewAccess, boolean checkEditAccess) {
		Person person = getPersonEntity(checkPersonKey);
		// The edit check runs on the entity before any DTO is made; the view check then runs on
		// the DTO and throws SecurityException when it fails.
		if (checkEditAccess) {
			person.checkUpdatePermission();
		}
		PersonDTO dto = person.getDTO();
		if (checkViewAccess) {
			canViewPerson(dto, null, true);
		}
		return dto;
	}

	@Override
	public Boolean maxLoginAttemptsExceeded(Username username, CenterKey centerKey) {
		return Boolean.FALSE;
	}

	@Override
	public PersonDTO createPerson(PersonDTO newPerson, Password password, String pin, PersonChangeSource changeSource, boolean checkDuplicates, boolean sendWelcomeMail, boolean personOnly) throws ClientException {
		// With checkDuplicates false no creation fields are passed, and create then skips the
		// duplicate check; a password or pin makes create use the entity overload that takes them.
		return create(newPerson, password, pin, null, changeSource, checkDuplicates ? SystemPropertyKey.PERSON_CREATION_FIELDS : null);
	}

	@Override
	public PersonDTO createPerson(PersonDTO newPerson, PersonChangeSource changeSource, boolean checkDuplicates, boolean sendWelcomeMail, boolean personOnly) throws ClientException {
		return create(newPerson, null, null, null, changeSource, checkDuplicates ? SystemPropertyKey.PERSON_CREATION_FIELDS : null);
	}

	@Override
	public PersonDTO createPerson(PersonDTO newPerson, byte[] picture, PersonChangeSource changeSource, boolean checkDuplicates, boolean sendWelcomeMail, boolean personOnly) throws ClientException {
		return create(newPerson, null, null, picture, changeSource, checkDuplicates ? SystemPropertyKey.PERSON_CREATION_FIELDS : null);
	}

	@Override
	public byte[] setPicture(FederatedIntegerKey personKey, byte[] picture, PersonChangeSource changeSource) {
		// The bytes are wrapped as a BINARY MIME document, and a null picture is written as null;
		// the same array is handed back.
		personAttributeService.setPerson(personKey, ExtendedAttributeName.PICTURE, picture == null ? null : MIMEDocument.getFromBytes(MIMEType.BINARY, picture),
				changeSource);
		return picture;
	}

	@Override
	public byte[] setPictureAndFace(FederatedIntegerKey personKey, byte[] pictureWithDate, byte[] pictureThumb, PersonChangeSource changeSource) {
		// The full picture goes through setPicture and the thumbnail to PICTURE_FACE, both with
		// the same change source.
		setPicture(personKey, pictureWithDate, changeSource);
		personAttributeService.setPerson(personKey, ExtendedAttributeName.PICTURE_FACE,
				pictureThumb == null ? null : MIMEDocument.getFromBytes(MIMEType.BINARY, pictureThumb), changeSource);
		return pictureWithDate;
	}

	@Override
	public void removePicture(PersonKey personKey, PersonChangeSource changeSource) {
		personAttributeService.removePerson(personKey, ExtendedAttributeName.PICTURE, changeSource);
		personAttributeService.removePerson(personKey, ExtendedAttributeName.PICTURE_FACE, changeSource);
	}

	@Override
	public PersonDTO updatePerson(PersonDTO updatePerson, FederatedIntegerKey employeePersonKey, DocumentationShowDTO documentation, boolean lockQueue, PersonChangeSource changeSource, boolean verifyChangeAuthentication) throws ClientException, DocumentationRequiredException {
		// Every updatePerson variant and both web variants end in update; only the change source
		// differs, and it is WEB for the web ones.
		return update(updatePerson, changeSource);
	}

	@Override
	public PersonDTO updatePerson(PersonDTO updatePerson, FederatedIntegerKey employeePersonKey, DocumentationShowDTO documentation, PersonChangeSource changeSource, boolean lockQueue) throws ClientException {
		return update(updatePerson, changeSource);
	}

	@Override
	public PersonDTO updatePerson(PersonDTO updatePerson, FederatedIntegerKey employeePersonKey, PersonChangeSource changeSource, boolean lockQueue) throws ClientException {
		return update(updatePerson, changeSource);
	}

	@Override
	public PersonDTO updatePersonFromSignupWeb(PersonDTO updatePerson, boolean checkDuplicates) throws FoundDuplicatePersonException, ClientException {
		return update(updatePerson, PersonChangeSource.WEB);
	}

	@Override
	public PersonDTO updatePersonFromWeb(PersonDTO updatePerson) throws ClientException {
		return update(updatePerson, PersonChangeSource.WEB);
	}

	@Override
	public void checkCorporateFields(PersonDTO personDTO) {
	}

	/**
	 * A new password token (eight capital letters and digits), not used and valid for the hours of the person's
	 * center (PasswordTokenExpirationHours), stored on the person and sent to it as the SEND_PASSWORD_TOKEN event (by
	 * the messages its center configures for it), with the address of the web page where the password is changed
	 * with it.
	 */
	@Override
	public void sendPasswordToken(Person person) {
		StringBuilder token = new StringBuilder();
		// Eight draws from 36 symbols give 36^8, about 2.8 trillion, possible tokens.
		for (int i = 0; i < 8; i++) {
			token.append(PASSWORD_TOKEN_CHARACTERS.charAt(PASSWORD_TOKEN_RANDOM.nextInt(PASSWORD_TOKEN_CHARACTERS.length())));
		}
		int centerId = person.getPersonKey().getCenter();
		int hours = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.PASSWORD_TOKEN_EXPIRATION_HOURS, centerId).intValue();
		person.setPasswordResetToken(token.toString());
		// hours * 3600000L is computed in long, so 24 hours gives 86,400,000 ms and large hour
		// counts cannot overflow an int.
		person.setPasswordResetTokenExpiration(new SimpleDateTime(ServerTimeSource.getMillis() + hours * 3600000L, centerId));
		// A new token starts as not used, which also clears the used mark left by an earlier one.
		person.setPasswordResetTokenUsed(false);
		CenterInfo center = center(person.getPersonKey().getCenterKey());
		// personId is the key's text form, as toString writes it. The token needs no URL encoding
		// because it holds only capitals and digits.
		String link = WebServiceUtil.getWebURL(center) + "/" + WebSubMenuItem.PASSWORD_TOKEN.getUrl() + "?personId=" + person.getPersonKey() + "&token="
				+ token;
		// No receiver key is given to the event; its data, built when EventUtil calls the lambda,
		// carries the record, the token and the link.
		EventUtil.trigger(EventType.SEND_PASSWORD_TOKEN, center, null, () -> new SendPasswordTokenEventData(person.getRecord(), token.toString(), link));
	}

	@Override
	public List< PassportCountryDTO > getPassportCountries() {
		List<PassportCountryDTO> countries = new ArrayList<>();
		// Every country code is offered, with no filter.
		for (CountryCode country : CountryCode.getAll()) {
			countries.add(new PassportCountryDTO(country));
		}
		return countries;
	}

	@Override
	public void createPersonOnCloud(CenterInfo centerInfo, String placeholder, Person person) throws ClientRuntimeException, ClientException {
	}

	/**
	 * The device assigned to the person at the wellness cloud of its center (the WellnessCloud plugin configured
	 * there), found by the person's permanent wellness cloud token.
	 */
	@Override
	public WellnessCloudAssignment getWellnessCloudUserDeviceToken(FederatedIntegerKey personKey) {
		// The plugin is looked up before the token is read, so a center without a wellness cloud
		// fails before the person's attribute is read.
		return wellnessCloud(personKey).getUserDeviceToken(wellnessCloudToken(personKey));
	}

	/** The device assigned to the person at the wellness cloud of its center revoked there (none when it has no key). */
	@Override
	public WellnessCloudAssignment revokeWellnessCloudUserDeviceToken(FederatedIntegerKey personKey) {
		return wellnessCloud(personKey).revokeUserDeviceKey(wellnessCloudToken(personKey));
	}

	private static IWellnessCloudPlugin wellnessCloud(FederatedIntegerKey personKey) {
		// The factory comes from the WELLNESS_CLOUD property of the person's center; a missing or
		// unconfigured factory fails with an EJBException.
		ClubLeadPluginFactory<IWellnessCloudPlugin> factory = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.WELLNESS_CLOUD, personKey.getCenter());
		if (factory == null || !factory.isConfigured()) {
			throw new EJBException("No wellness cloud is configured in center " + personKey.getCenter());
		}
		try {
			return factory.getPlugin();
		}
		catch (PropertyParseException e) {
			// A failure to parse the plugin's settings is rethrown as an EJBException with the
			// cause kept.
			throw new EJBException("The wellness cloud of center " + personKey.getCenter() + " is not configured correctly", e);
		}
	}

	private String wellnessCloudToken(FederatedIntegerKey personKey) {
		// Read under the attribute that PersonIntegrationService picks for this installation; no
		// token means the person has no cloud account, and the call fails.
		String token = personIntegrationService.getPermanentTokenForPerson(PersonKey.fromFederatedIntegerKey(personKey));
		if (token == null) {
			throw new EJBException("Person " + personKey + " has no wellness cloud account");
		}
		return token;
	}

	@Override
	public void blockPin(FederatedIntegerKey personKey, EntityIdentifierStatus status) {
		// Blocks the person's PIN identifiers, reached through a target key of
		// PersonEntityTargetService and the person's key.
		entityIdentifierService.blockIdentifiers(IdentityMethod.PIN, new EntityTargetKey<>(new PersonEntityTargetService(), personKey), status);
	}

	@Override
	public void setPersonAccessCardStatus(EntityIdentifierStatus status, IdentityMethod method, FederatedIntegerKey personKey) {
		// All member cards are read, and only those with the given method change status, each in
		// the person's center.
		for (EntityIdentifier card : entityIdentifierService.getMemberCards(PersonKey.fromFederatedIntegerKey(personKey))) {
			if (card.getIdentityMethod() == method) {
				entityIdentifierService.setStatusIdentifier(card.getIdentification(), method, status, center(personKey.getCenterKey()));
			}
		}
	}

	@Override
	public void setPersonAccessCardStatusForCard(EntityIdentifierStatus status, IdentityMethod method, FederatedIntegerKey personKey, String cardNumber) {
		// The person's key only gives the center the card's status is set in.
		entityIdentifierService.setStatusIdentifier(cardNumber, method, status, center(personKey.getCenterKey()));
	}

	@Override
	public void updateLastLogin(FederatedIntegerKey memberKey) {
		try {
			// The key is looked up as an employee; a key with no employee ends in an EJBException.
			employeeEntityService.findByPrimaryKey(memberKey).updateLastLogin();
		}
		catch (ObjectNotFoundException e) {
			throw new EJBException("No employee " + memberKey, e);
		}
	}

	@Override
	public PersonTO getEmployeePersonTO(FederatedIntegerKey key) {
		// The record of the person entity, whatever its type.
		return getPersonEntity(key).getRecord();
	}

	@Override
	public void rebuildMemberStatusForMigratedPerson(FederatedIntegerKey personKey) {
	}

	/**
	 * The transferred persons whose current person is the old key now have the given person as their current person.
	 */
	@Override
	public void updateTransfersCurrentPersonKeys(Person person, PersonKey oldKey) throws UpdateTransfersCurrentPersonKeyException {
		// Each earlier person gets the given person as its current person key and also as its
		// transfers' current person key.
		for (PersonEntity previous : personEntityService.findPreviousPersonTransfers(oldKey)) {
			previous.setCurrentPersonKey(person.getKey());
			previous.setTransfersCurrentPersonKey(person.getPersonKey());
		}
	}

	@Override
	public PersonDTO getPerson(@NonNull PersonKey personKey) {
		return getPersonEntity(personKey).getDTO();
	}

	@Override
	public PersonDTO createLeadFromWeb(PersonDTO personDTO, Password password, @Confidential String pin, PersonChangeSource changeSource, String buid, AttributeValueMap memberDynamicExtAttrs) throws ClientException {
		CenterInfo center = center(personDTO.getCenterKey());
		// A DTO without a center key gives no center, and it is refused before anything is
		// created.
		if (center == null) {
			throw new IllegalArgumentException("The new lead has no home club");
		}
		Person person = personEntityService.createLead(center, personDTO.toPersonTO(), password, pin, changeSource);
		// The contact attributes are written first, with setExternalId false, and then the lead's
		// dynamic attributes with autoSign false.
		setExtAttributesFromPersonDTO(person, personDTO, false, changeSource);
		saveDynamicExtAttributesForLead(person.getKey(), memberDynamicExtAttrs);
		return PersonEntity.getDTO(person, true);
	}

	@Override
	public SimplePersonDTO getPersonByEmailAddress(String email) throws MultiplePersonsFoundException {
		// Searched through a PersonDAO bound to the caller's security checker; null when no person
		// has the address.
		Person person = new PersonDAO(SecurityUtil.getSecurityChecker()).getPersonByExtendedAttribute(ExtendedAttributeName.EMAIL, email);
		return person == null ? null : person.getSimplePersonDTO();
	}

	@Override
	public List< SimplePersonDTO > getAllPersonsByEmailAddress(String email) {
		List<SimplePersonDTO> result = new ArrayList<>();
		// Unlike getPersonByEmailAddress, every match is returned.
		for (Person person : personEntityService.getByEmailAddress(email)) {
			result.add(person.getSimplePersonDTO());
		}
		return result;
	}

	/** A web lead's comment becomes a to-do of its center, assigned to the web lead and regarding the person it names. */
	@Override
	public void createWebLeadComment(WebLeadContactDTO contact) {
		todoService.createToDo(contact.toToDoCreateDTO());
	}

	@Override
	public PersonDTO createGuest(PersonDTO newPerson, byte[] picture, PersonChangeSource changeSource, boolean personOnly, SystemPropertyKey< PersonCreationFieldsDTO > propertyName) throws ClientException {
		// Guests are created like other persons, with the caller's creation fields for the
		// duplicate check; null skips the check.
		return create(newPerson, null, null, picture, changeSource, propertyName);
	}

	@Override
	public Person getPersonLocal(@NonNull PersonKey personKey) {
		return getPersonEntity(personKey);
	}

	@Override
	public Person getPersonEntity(@NonNull PersonKey personKey) {
		return getPersonEntity(personKey.toFederatedIntegerKey());
	}

	@Override
	public Person getPersonEntity(@NonNull FederatedIntegerKey personKey) {
		Person person = findEntity(personKey);
		if (person == null) {
			// A missing person is wrapped as an ObjectNotFoundException inside an EJBException, so
			// callers that need a null use findEntity instead.
			throw new EJBException(new ObjectNotFoundException("No person " + personKey));
		}
		return person;
	}

	@Override
	public Optional< PersonKey > getEnforcedOtherPayer(PersonDTO cpeForMember, Optional< SubscriptionTypeType > subscriptionType) {
		CenterKey center = cpeForMember.getCenterKey();
		// A DTO without a center gets no paying relation types, so only the company agreement can
		// then name a payer.
		List<PersonType> payingRelationTypes = center == null ? Collections.<PersonType> emptyList()
				: SystemPropertyCache.getInstance().getValue(SystemPropertyKey.RELATION_IS_OTHER_PAYER_FOR_PERSON_TYPES, center);
		return getEnforcedOtherPayer(cpeForMember, subscriptionType, payingRelationTypes);
	}

	/**
	 * As the membership sale's payment step decides it: a person of a type whose relation must pay
	 * (RELATION_IS_OTHER_PAYER_FOR_PERSON_TYPES) has that relation (its friend, its family member) as payer; a
	 * corporate family member under a company agreement that requires another payer has the employee it is linked
	 * to. Only a recurring subscription type needs a payer; none given means any.
	 */
	Optional< PersonKey > getEnforcedOtherPayer(PersonDTO person, Optional< SubscriptionTypeType > subscriptionType, List<PersonType> payingRelationTypes) {
		// A non-recurring subscription type needs no payer at all; an absent type goes on to the
		// checks.
		if (subscriptionType.isPresent() && !subscriptionType.get().isRecurring()) {
			return Optional.absent();
		}
		PersonType type = person.getPersonType();
		// With FRIEND in the property list, a FRIEND with a friend key has that friend as payer;
		// without the key it falls through to the company check.
		if (payingRelationTypes.contains(type)) {
			if (PersonType.FRIEND.equals(type) && person.getFriendKey() != null) {
				return Optional.of(PersonKey.fromFederatedIntegerKey(person.getFriendKey()));
			}
			if (PersonType.FAMILY.equals(type) && person.getFamilyMemberKey() != null) {
				return Optional.of(PersonKey.fromFederatedIntegerKey(person.getFamilyMemberKey()));
			}
		}
		Optional<CompanyRelationTO> companyRelation = person.getCompanyRelation();
		// Each part is tested before use: the Optional itself may be null, and the relation must
		// be CORPORATE_FAMILY with both a linked employee and an agreement.
		if (companyRelation != null && companyRelation.isPresent() && companyRelation.get().getType() == CorporateRelationType.CORPORATE_FAMILY
				&& companyRelation.get().getLinkedToEmployee().isPresent() && companyRelation.get().getCompanyAgreement().isPresent()) {
			try {
				// The agreement is loaded to read its requireOtherPayer flag; a missing agreement
				// ends in an EJBException.
				if (companyAgreementEntityService.findByPrimaryKey(companyRelation.get().getCompanyAgreement().get().getKey()).getRequireOtherPayer()) {
					return Optional.of(companyRelation.get().getLinkedToEmployee().get().getPersonKey());
				}
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
		}
		return Optional.absent();
	}

	@Override
	public Collection< PersonDTO > getPersonsByFullName(String name) {
		List<PersonDTO> result = new ArrayList<>();
		for (Person person : personEntityService.findByFullName(name)) {
			result.add(person.getDTO());
		}
		return result;
	}

	@Override
	public Collection< PersonDTO > getPersonsByExternalEmployeeId(String externalEmployeeId, Optional< CompanyRef > searchInCompany) {
		return Collections.emptyList();
	}

	@Override
	public void checkAgeRestrictionForEmailCapture(PersonKey personKey) throws BelowRequiredAgeForEmailCaptureException {
		// Today is taken in the person's center.
		checkAgeRestrictionForEmailCapture(personKey, SimpleDate.getToday(personKey.getCenter()));
	}

	/**
	 * The person must have reached the minimum age for email capture of its center (MIN_AGE_FOR_EMAIL_CAPTURE) on the
	 * date, as {@link MinimumAgeForEmailChecker} judges it.
	 */
	@Override
	public void checkAgeRestrictionForEmailCapture(PersonKey personKey, SimpleDate date) throws BelowRequiredAgeForEmailCaptureException {
		Integer minAge = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.MIN_AGE_FOR_EMAIL_CAPTURE, personKey.getCenter());
		SimpleDate birthDate = getPersonEntity(personKey).getBirthDate();
		// The age rule itself belongs to MinimumAgeForEmailChecker; the exception reports the
		// whole years between birth and the date, as Period counts them.
		if (!MinimumAgeForEmailChecker.isValid(minAge, date, Optional.fromNullable(birthDate))) {
			throw new BelowRequiredAgeForEmailCaptureException(personKey,
					Period.between(birthDate.getLocalDate(), date.getLocalDate()).getYears(), minAge);
		}
	}

	/**
	 * The person's employment ends on the date (its EMPLOYEE relation expires then) and it leaves its company
	 * agreement; a person with no employment is left as it is.
	 */
	@Override
	public void stopPersonOnCompany(PersonKey personKey, Optional<FederatedIntegerKey> companyKey, SimpleDate enddate) throws ClientException {
		// A person without an EMPLOYEE relation returns before anything is changed.
		Relation employment = relationEntityService.getSingleByPerson(personKey, RelationTarget.EMPLOYEE);
		if (employment == null) {
			return;
		}
		// One timestamp is used for the expiry, the status recalculation and the agreement change,
		// so all three agree.
		long now = ServerTimeSource.getMillis();
		// No end date means today in the person's center.
		employment.setExpirationDate(enddate == null ? SimpleDate.getToday(personKey.getCenter()) : enddate, now);
		employment.recalculateStatus(now);
		getPersonEntity(personKey).setCompanyAgreement(null, now);
	}

	@Override
	public Person getPerson(ExternalId externalId) {
		// Null when no person has the external id.
		return personEntityService.findByExternalIdElseNull(externalId.getExternalId());
	}

	@Override
	public Person getPersonByFullName(CenterKey centerKey, String fullName) {
		return personEntityService.findByCenterAndFullName(centerKey, fullName);
	}

	@Override
	public boolean canViewPerson(PersonDTO person, @Nullable PersonType expectedPersonType, boolean throwSecurityException) {
		// A null person is never viewable, and a null expected type accepts every type.
		boolean viewable = person != null && (expectedPersonType == null || expectedPersonType == person.getPersonType());
		if (!viewable && throwSecurityException) {
			throw new SecurityException("The person may not be viewed here: " + (person == null ? null : person.getPersonKey()));
		}
		return viewable;
	}

	@Override
	public Person getPersonByExternalId(String externalId, PersonType expectedPersonType) {
		Person person = personEntityService.findByExternalIdElseNull(externalId);
		// A person of a different type from the one expected is treated as not found.
		return person != null && (expectedPersonType == null || person.getPersonType() == expectedPersonType) ? person : null;
	}

	@Override
	public List <PersonDTO> quickSearchByPhoneNumber(PhoneNumber phoneNumber, ScopeList scopeList, PersonType expectedPersonType) {
		List<PersonDTO> result = new ArrayList<>();
		for (Person person : personAttributeService.getPersonsFromAttributeValue(ExtendedAttributeName.MOBILE_PHONE,
				ExtendedAttributeName.MOBILE_PHONE.getPropertyType().format(phoneNumber).getTextValue())) {
			addIfViewable(result, person, scopeList, expectedPersonType);
		}
		return result;
	}

	@Override
	public List <PersonDTO> quickSearchByEmail(String email, ScopeList scopeList, PersonType expectedPersonType) {
		List<PersonDTO> result = new ArrayList<>();
		for (Person person : personEntityService.getByEmailAddress(email)) {
			addIfViewable(result, person, scopeList, expectedPersonType);
		}
		return result;
	}

	@Override
	public List <PersonDTO> quickSearchByName(String name, Scope scope, PersonType expectedPersonType) {
		// The PersonDAO is bound to the caller's security checker; the found keys pass through
		// toDTOs, which drops missing persons and persons of other types.
		return toDTOs(new PersonDAO(SecurityUtil.getSecurityChecker()).findByName(scope, name, Optional.fromNullable(expectedPersonType), true),
				expectedPersonType);
	}

	@Override
	public List <PersonDTO> quickSearchByName(String name, CenterKey centerKey, ScopeList scopeList, PersonType expectedPersonType) {
		return toDTOs(new PersonDAO(SecurityUtil.getSecurityChecker()).findByName(name, center(centerKey), scopeList, true), expectedPersonType);
	}

	@Override
	public List <PersonDTO> quickSearchByNameNoPermissionsCheck(String name, CenterKey centerKey, ScopeList scopeList, PersonType expectedPersonType) {
		// Same as the method above, but passes false as findByName's permission flag.
		return toDTOs(new PersonDAO(SecurityUtil.getSecurityChecker()).findByName(name, center(centerKey), scopeList, false), expectedPersonType);
	}

	@Override
	public boolean mustIssueInvoiceDocument(PersonKey personKey) {
		return false;
	}

	/**
	 * Today's change of the person's member status as its center aggregates it (the daily member status changes): from
	 * the status before the day's first change to the one after its last, with that one's context; none without a
	 * change today.
	 */
	@Override
	public Optional< String > getDailyMemberStatusChange(FederatedIntegerKey newPersonKey) {
		// Looked up for today in the person's center; no entity means no change today.
		DailyMemberStatusChangeEntity change = DailyMemberStatusChangeEntity.find(em, newPersonKey, SimpleDate.getToday(newPersonKey.getCenter()));
		if (change == null) {
			return Optional.absent();
		}
		// A missing from status stays null and a missing context becomes NONE before the change is
		// written as text.
		return Optional.of(new MemberStatusChange(change.getFromStatus() == null ? null : MemberStatus.getById(change.getFromStatus()),
				MemberStatus.getById(change.getToStatus()),
				change.getToContext() == null ? MemberStatusContext.NONE : MemberStatusContext.getById(change.getToContext())).toString());
	}

	@Override
	public PersonDTO quickSearchByPersonKey(PersonKey personKey, @Nullable PersonType expectedPersonType) {
		PersonDTO person = findCurrentPerson(personKey);
		// Follows transfers like findCurrentPerson; a wrong type gives null rather than throwing.
		return person != null && canViewPerson(person, expectedPersonType, false) ? person : null;
	}

	@Override
	public List <PersonDTO> quickSearchByBirthDate(Scope scope, SimpleDate birthDate, @Nullable PersonType expectedPersonType) {
		return toDTOs(new PersonDAO(SecurityUtil.getSecurityChecker()).findByBirthdate(scope, birthDate), expectedPersonType);
	}

	@Override
	public List <PersonDTO> quickSearchByStaffExternalId(Scope scope, String staffExternalId, @Nullable PersonType expectedPersonType) {
		return toDTOs(new PersonDAO(SecurityUtil.getSecurityChecker()).findByStaffExternalId(scope, staffExternalId), expectedPersonType);
	}

	@Override
	public List <PersonDTO> searchByExternalIdMapi(String externalId) {
		Person person = personEntityService.findByExternalIdElseNull(externalId);
		// At most one person, the one the external id finds.
		return person == null ? Collections.emptyList() : Collections.singletonList(person.getDTO());
	}

	@Override
	public List <PersonDTO> searchByPersonKeyMapi(String personKey) {
		// The text must be in the form PersonKey.toString writes.
		PersonDTO person = findCurrentPerson(PersonKey.fromString(personKey));
		return person == null ? Collections.emptyList() : Collections.singletonList(person);
	}

	@Override
	public List< PersonDTO > getGuardians(PersonDTO personDTO) {
		List<PersonDTO> guardians = new ArrayList<>();
		// Guardians are the MY_PARENT relatives; each is loaded, so a missing one throws.
		for (FederatedIntegerKey guardian : personEntityService.get(personDTO.getPersonKey()).getRelatives(SingleRelationTarget.MY_PARENT)) {
			guardians.add(getPersonEntity(guardian).getDTO());
		}
		return guardians;
	}

	@Override
	public PersonDashBoardDTO getPersonDashBoard(Person person) {
		PersonDashBoardDTO dashboard = new PersonDashBoardDTO(person.getKey());
		dashboard.add(person.getDTO());
		// The documentation info depends on the person's type, and the comment is read from its
		// extended attribute.
		dashboard.setDocumentationInfo(documentationService.getPersonInfo(person.getKey(), person.getPersonType()));
		dashboard.setComment(personAttributeService.getPerson(person.getKey(), ExtendedAttributeName.COMMENT));
		return dashboard;
	}

	@Override
	public PersonDTO createChild(PersonDTO newChild, byte[] picture, PersonChangeSource changeSource, boolean personOnly, SystemPropertyKey< PersonCreationFieldsDTO > propertyName) throws ClientException {
		// Children are created like other persons, with the caller's creation fields for the
		// duplicate check; null skips the check.
		return create(newChild, null, null, picture, changeSource, propertyName);
	}

	@Override
	public Collection<Person> getPersonsByNationalID(NationalId localizedNationalId) {
		// The result is copied into a new list.
		return new ArrayList<>(personEntityService.findByNationalID(localizedNationalId));
	}

	@Override
	public Collection<Person> getPersonsByResidentID(ResidentId localizedResidentId) {
		return new ArrayList<>(personEntityService.findByResidentID(localizedResidentId));
	}

	@Override
	public MemberData getPersonData(String memberId) {
		return null;
	}

	@Override
	public boolean validateMemberLogin(String email, String password) {
		return false;
	}

	@Override
	public void setEmailForPerson(PersonKey personKey, boolean differentFromTheMain, PersonChangeSource changeSource, Optional<Email> specificEmailAddress) throws ClientException {
		String email = specificEmailAddress.isPresent() ? specificEmailAddress.get().toString() : null;
		// When the address must differ from the main one and equals the stored main e-mail,
		// nothing is written; an absent address is written as null.
		if (differentFromTheMain && Objects.equals(email, personAttributeService.getPerson(personKey, ExtendedAttributeName.EMAIL))) {
			return;
		}
		personAttributeService.setPerson(personKey, ExtendedAttributeName.EMAIL, email, true, changeSource);
	}

	@Override
	public void triggerPersonCreateEvent(PersonDTO dto) {
		// The event data is a plain EventData for the new person's record, built only when
		// EventUtil calls the lambda.
		EventUtil.trigger(EventType.PERSON_CREATED, center(dto.getCenterKey()), dto.getFederatedIntegerKey(), () -> personEventData(dto.toPersonTO()));
	}

	@Override
	public void triggerLeadCreateEvent(PersonDTO dto, LeadCreationSource source) {
		// The lead event carries the creation source beside the record.
		EventUtil.trigger(EventType.LEAD_CREATED, center(dto.getCenterKey()), dto.getFederatedIntegerKey(), () -> new LeadCreatedEventData(dto.toPersonTO(), source, null));
	}

	/**
	 * Creates the person in the center of its DTO (its home club) after the duplicate check of the given creation fields
	 * (none when null), and stores the DTO's contact details as the person's extended attributes.
	 */
	private PersonDTO create(PersonDTO newPerson, Password password, String pin, byte[] picture, PersonChangeSource changeSource,
			SystemPropertyKey<PersonCreationFieldsDTO> duplicateFields) throws ClientException {
		// As in createLeadFromWeb, a DTO without a home club gets no person.
		CenterInfo center = center(newPerson.getCenterKey());
		if (center == null) {
			throw new IllegalArgumentException("The new person has no home club");
		}
		if (duplicateFields != null) {
			// The duplicate check runs, with the blacklist check on, before anything is written; a
			// hit throws and the person is not created.
			checkDuplicatePerson(duplicateFields, center, null, null, newPerson.getFullName(), newPerson.getSocialSecurityNumber(),
					newPerson.getBirthDate(), newPerson.getSex(), newPerson.getEmail(), newPerson.getHomePhoneNumber(), newPerson.getMobilePhoneNumber(),
					newPerson.getPassport(), newPerson.getNationalId(), newPerson.getResidentId(), true);
		}
		PersonTO record = newPerson.toPersonTO();
		if (record.getStatus() == null) {
			// the client's wizards send no status: a new person starts as a lead (staff as a contact, see PersonEntity)
			record.setStatus(PersonStatus.LEAD);
		}
		// With a password or a pin the entity is created through the overload that takes them, and
		// otherwise through the plain one.
		Person person = password != null || pin != null ? personEntityService.create(center, record, password, pin, changeSource)
				: personEntityService.create(center, record, changeSource);
		// The contact attributes are written once the entity exists and has a key, and the picture
		// is stored last.
		setExtAttributesFromPersonDTO(person, newPerson, false, changeSource);
		if (picture != null) {
			setPicture(person.getKey(), picture, changeSource);
		}
		return PersonEntity.getDTO(person, true);
	}

	/** Writes the DTO's record and contact details on the (current) person it names. */
	private PersonDTO update(PersonDTO updatePerson, PersonChangeSource changeSource) throws ClientException {
		Person person = getPersonEntity(updatePerson.getPersonKey());
		// The record is changed before the contact attributes, and the message preference cache is
		// flushed only after both are written.
		person.changeRecord(updatePerson.toPersonTO(), changeSource);
		setExtAttributesFromPersonDTO(person, updatePerson, false, changeSource);
		// the channels and categories the person accepts may have changed
		PersonMessagePreferencesCache.getInstance().flush(person.getKey());
		return person.getDTO();
	}

	private <I> void setAttribute(FederatedIntegerKey key, ExtendedAttributeName<I> name, I value, PersonChangeSource changeSource) {
		// Contact attributes are always written with autoSign false.
		personAttributeService.setPerson(key, name, value, false, changeSource);
	}

	private Person findEntity(FederatedIntegerKey personKey) {
		try {
			// A missing person gives null here; getPersonEntity turns that null into its
			// exception.
			return personEntityService.findByPrimaryKey(PersonKey.fromFederatedIntegerKey(personKey));
		}
		catch (ObjectNotFoundException e) {
			return null;
		}
	}

	private static CenterInfo center(CenterKey centerKey) {
		// A null key gives a null center, which create and createLeadFromWeb refuse.
		return centerKey == null ? null : ScopeProvider.getGlobal().getCenter(centerKey);
	}

	private void addIfViewable(List<PersonDTO> result, Person person, ScopeList scopeList, PersonType expectedPersonType) {
		// A null scope list means every center; otherwise the person's center must be in it. The
		// type check of canViewPerson then follows, and it never throws here.
		if (scopeList == null || scopeList.contains(center(person.getPersonKey().getCenterKey()))) {
			PersonDTO dto = person.getDTO();
			if (canViewPerson(dto, expectedPersonType, false)) {
				result.add(dto);
			}
		}
	}

	private List<PersonDTO> toDTOs(Collection<FederatedIntegerKey> keys, PersonType expectedPersonType) {
		List<PersonDTO> result = new ArrayList<>();
		for (FederatedIntegerKey key : keys) {
			// Keys without a person are skipped silently.
			Person person = findEntity(key);
			if (person != null) {
				addIfViewable(result, person, null, expectedPersonType);
			}
		}
		return result;
	}

	private Person personFromTarget(String identification, IdentityMethod method, EntityTargetKey<?> target)
			throws EntityIdentiferInvalidTargetServiceException {
		// The identifier must point at a person; any other target service throws before the
		// reference is cast to a key.
		if (!(target.getService() instanceof PersonEntityTargetService)) {
			throw new EntityIdentiferInvalidTargetServiceException(new EntityIdentifierKey(identification, method, null), target);
		}
		// The person found is followed to its current person.
		return getCurrentPerson(getPersonEntity((FederatedIntegerKey) target.getReference()));
	}

	/** The data of an event about the person alone. */
	private static EventData personEventData(PersonTO receiver) {
		return new EventData(receiver) {
			private static final long serialVersionUID = 1L;
		};
	}
}
