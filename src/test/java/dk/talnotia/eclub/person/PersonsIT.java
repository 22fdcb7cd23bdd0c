/*
 * Integration tests that call the deployed server's facades, got from FacadeFactory, as the
 * administrator logged in once before all tests. Each test makes its own data, with names, e-mail
 * addresses, numbers and codes made distinct by System.nanoTime or Random. The tests therefore
 * depend neither on each other nor on their order, and can run again on the same database. They
 * share only the seed: center 1 and the administrator's employee and person, both keyed (1, 1).
 * Most tests start from a private member made by `createMember`. Many of the assertions check the
 * refusal or empty result that follows from what the seed lacks, such as a licence, an account, an
 * identity provider or a clearing house.
 */
package dk.talnotia.eclub.person;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.core.entities.TaskTypeKey;
import com.dorviren.clublead.server.core.entities.Workflow;
import com.dorviren.clublead.server.family.FamilyFacade;
import com.dorviren.clublead.server.federation.DoNotContactCreationDTO;
import com.dorviren.clublead.server.federation.DoNotContactDTO;
import com.dorviren.clublead.server.federation.DoNotContactSource;
import com.dorviren.clublead.server.federation.DoNotContactState;
import com.dorviren.clublead.server.federation.DoNotContactTargetType;
import com.dorviren.clublead.server.file.ExchangedFileContentDTO;
import com.dorviren.clublead.server.file.ExchangedFileOperationResultCode;
import com.dorviren.clublead.server.file.FileExecutionFacade;
import com.dorviren.clublead.server.file.ExchangedFileStorageDTO;
import com.dorviren.clublead.server.file.FileFacade;
import com.dorviren.clublead.server.messaging.MessageTypeGroupsProperty;
import dk.talnotia.eclub.templates.EventTypeGroup;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.client.ClientRef;
import com.dorviren.clublead.server.it.DeployedServer;
import com.dorviren.clublead.plugins.partner.PartnerBenefitServiceNotAvailableException;
import com.dorviren.clublead.plugins.partner.PartnerPluginConfigurationNotValidException;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.ResourceGroupCreateDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import com.dorviren.clublead.server.ltps.LtpsFacade;
import com.dorviren.clublead.server.mapi.StaffAppFacade;
import com.dorviren.clublead.server.person.DoNotContactFacade;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.dorviren.clublead.server.person.PassportCountryDTO;
import com.dorviren.clublead.server.person.PersonReplacementDTO;
import com.dorviren.clublead.server.person.PersonReplacementType;
import com.dorviren.clublead.server.person.SingleRelationDTO;
import com.dorviren.clublead.server.person.SingleRelationTarget;
import com.dorviren.clublead.person.dc.DatacleaningAgencyPlugin;
import com.dorviren.clublead.server.person.dc.DatacleaningAgencyCreateDTO;
import com.dorviren.clublead.server.person.log.PersonLogLineDTO;
import com.dorviren.clublead.server.person.log.PersonLogLineType;
import com.dorviren.clublead.server.person.log.PersonLogPerspective;
import com.dorviren.clublead.server.person.dc.DatacleaningAgencyDTO;
import com.dorviren.clublead.server.person.dc.DatacleaningAgencyState;
import com.dorviren.clublead.server.person.dc.DatacleaningFacade;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFiltersConfigurationDTO;
import com.dorviren.clublead.server.person.postal.PostalFacade;
import com.dorviren.clublead.server.prospecting.CRUDTaskTypeDTO;
import com.dorviren.clublead.server.prospecting.CreateCommentDTO;
import com.dorviren.clublead.server.prospecting.CreateTaskDTO;
import com.dorviren.clublead.server.prospecting.TaskDTO;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;
import com.dorviren.clublead.server.prospecting.TaskSourceType;
import com.dorviren.clublead.server.prospecting.TaskStatus;
import com.dorviren.clublead.server.prospecting.TasksFacade;
import com.dorviren.clublead.server.prospecting.WorkflowConfigFacade;
import com.dorviren.clublead.server.prospecting.WorkflowStatus;
import com.dorviren.family.CreateFamilyAddMemberDTO;
import com.dorviren.family.CreateFamilyDTO;
import com.dorviren.family.FamilyAllowCardOnFile;
import com.dorviren.family.FamilyDTO;
import com.dorviren.person.postal.PostalAreaAndKey;
import com.dorviren.person.postal.PostalCodeAndKey;
import com.dorviren.person.postal.PostalConfigDTO;
import com.dorviren.person.postal.PostalField;
import com.dorviren.person.postal.PostalMappingKey;
import com.dorviren.security.enterprise.EnterpriseAccountFacade;
import com.dorviren.security.enterprise.InviteNotFoundException;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeFacade;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.ZipcodeFacade;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacade;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireStatus;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.PersonSex;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.events.ActionType;
import com.dorviren.clublead.server.template.TemplateCreateDTO;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.template.TemplateFacade;
import dk.talnotia.eclub.person.messaging.EventConfigurationCreateDTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationUpdateDTO;
import dk.talnotia.eclub.person.messaging.MessageDeliveryDetails;
import dk.talnotia.eclub.person.messaging.MessageDeliveryMethod;
import dk.talnotia.eclub.person.messaging.MessageTO;
import dk.talnotia.eclub.person.messaging.MessageTypeConfigurationOptionDTO;
import dk.talnotia.eclub.person.messaging.data.StaffToCustomerMessageData;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateMethod;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.ejb.EJBException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The person jobs on the deployed server with its seed (center 1, administrator 1emp1 on person 1p1, no licence),
 * called as the client's screens call them: creating, finding, editing and marking a duplicate of a member, a family,
 * a journal note, the employee of a login, the questionnaire licence, a company (up to its accounts), the
 * do-not-contact list, the data cleaning filters and agencies, the staff app's search, a postal code configuration
 * and a CRM workflow with a task, the sources of a questionnaire campaign and partner benefit look-ups, a password
 * token sent, today's member status change and the employee of a mobile API access token.
 */
class PersonsIT {

	/**
	 * The seeded administrator's person; used as creator, assignee and sender in the tests.
	 */
	private static final PersonKey ADMIN_PERSON = PersonKey.of(1, 1);

	/**
	 * Static and run once, so every later facade call in this class runs as the administrator.
	 */
	@BeforeAll
	static void login() throws Exception {
		DeployedServer.loginAsAdministrator();
	}

	/**
	 * The facade is fetched again on every call instead of being kept.
	 */
	private static PersonFacade persons() {
		return FacadeFactory.getFacade(PersonFacade.class);
	}

	private static Global global() {
		return FacadeFactory.getFacade(ScopeFacade.class).getGlobal();
	}

	/**
	 * The nanosecond clock makes repeated runs produce new names, so unique-name checks on the
	 * server do not refuse them.
	 */
	private static String unique(String prefix) {
		return prefix + System.nanoTime();
	}

	/** A member as CreateGuestWizardController.createGuest persists it (the family dialog's create handler: PRIVATE). */
	private static PersonDTO createMember(String email) throws Exception {
		// The home club is center 1 and the last name is unique, which lets name searches find
		// this exact member.
		PersonDTO person = new PersonDTO();
		person.setHomeClubId(1);
		person.setPersonName(new PersonName("Personsit", null, unique("Member")));
		person.setSex(PersonSex.FEMALE);
		person.setEmail(email);
		person.setPersonType(PersonType.PRIVATE);
		// Returns the member as persisted, with its new key; a null e-mail is accepted.
		return persons().persistPersonWizard(null, new PersonWizardFinishDTO(person, false, null, null, null, false, null, false, false),
				SystemPropertyKey.PERSON_CREATION_FROM_SEARCH_FIELDS, true, LeadCreationSource.FAMILY_PROFILE);
	}

	/** The wizard sends no status: a new member starts as a lead. */
	@Test
	void memberFromThePersonWizardStartsAsLead() throws Exception {
		PersonDTO member = createMember(null);
		assertEquals(PersonStatus.LEAD, member.getStatus());
		assertEquals(PersonType.PRIVATE, member.getPersonType());
	}

	/**
	 * The quick searches by name, key and e-mail, then an edit as PersonDetailEditController makes it (no payer is
	 * enforced on a private member; its passport may be of any country) and PersonDataCache.updatePerson sends it.
	 */
	@Test
	void memberIsFoundByNameKeyAndEmailAndEdited() throws Exception {
		String email = unique("personsit") + "@example.org";
		PersonKey key = createMember(email).getPersonKey();
		// The full DTO read back here is the one edited and sent below.
		PersonDTO member = persons().quickSearchByPersonKey(key, null);
		// A name search may find other members too, so the test only requires that this key is
		// among the results.
		assertTrue(persons().quickSearchByName(global(), member.getFullName(), null).stream().anyMatch(p -> key.equals(p.getPersonKey())));
		// The e-mail address is unique, so the search must return exactly this one member.
		assertEquals(List.of(key), persons().quickSearchByEmail(global(), email, null).stream().map(PersonDTO::getPersonKey).toList());
		member.setComment("edited by PersonsIT");
		assertFalse(persons().getEnforcedOtherPayer(member).isPresent());
		assertTrue(persons().getPassportCountries().contains(new PassportCountryDTO(CountryCode.DENMARK)));
		// The edit is read back from the server to prove that it was stored, not just set on the
		// local DTO.
		persons().updatePerson(member, null, null, PersonChangeSource.CLIENT, true);
		assertEquals("edited by PersonsIT", persons().getPerson(key.toFederatedIntegerKey()).getComment());
	}

	/** MarkAsDuplicateAction marks a member, then RelationsController lists it among the original's replacements. */
	@Test
	void memberMarkedAsDuplicateIsAReplacementOfTheOriginal() throws Exception {
		PersonKey original = createMember(null).getPersonKey();
		PersonKey duplicate = createMember(null).getPersonKey();
		// The duplicate is the first argument and the original the second.
		persons().markAsDuplicate(duplicate, original);
		List<PersonReplacementDTO> replacements = persons().getReplacements(original.toFederatedIntegerKey());
		assertEquals(List.of(duplicate.toFederatedIntegerKey()), replacements.stream().map(r -> r.getPerson().getKey()).toList());
		assertEquals(PersonReplacementType.DUPLICATE, replacements.get(0).getStatus());
		// Marking also sets the duplicate's own status, besides listing it among the original's
		// replacements.
		assertEquals(PersonStatus.DUPLICATE, persons().getPerson(duplicate.toFederatedIntegerKey()).getStatus());
	}

	/**
	 * An existing member related as a child as AddChildWizardController.useExistingChild does: shown among the
	 * parent's children (blocked ones included, as the relations view may ask), the relation filed in the parent's
	 * journal, with no document to sign while the center has no child relation template.
	 */
	@Test
	void existingMemberIsAddedAsChild() throws Exception {
		PersonKey parent = createMember(null).getPersonKey();
		PersonDTO child = createMember(null);
		// Center 1, then the parent, then the child.
		ChildRelationResultDTO result = persons().addChildToParent(1, parent.toFederatedIntegerKey(), child.getFederatedIntegerKey());
		// A null center document means no template produced a document to sign.
		assertNull(result.getSignableDocument().getCenterDocument());
		assertEquals(JournalEntryType.CHILD_RELATION_CONTRACT.getId(),
				FacadeFactory.getFacade(JournalFacade.class).getJournalEntry(result.getSignableDocument().getJournalEntryId()).getType().getId());
		assertEquals(List.of(child.getFederatedIntegerKey()),
				persons().getRelations(parent, SingleRelationTarget.MY_CHILD, true).stream().map(SingleRelationDTO::getOtherKey).toList());
	}

	/** A deleted member anonymized as AnonymizePersonAction asks it: its name and e-mail are gone. */
	@Test
	void deletedMemberIsAnonymized() throws Exception {
		PersonKey key = createMember(unique("personsit") + "@example.org").getPersonKey();
		// The person is deleted first, because anonymizing is refused for a person who is not
		// deleted.
		persons().deletePerson(key);
		persons().anonymizePerson(key);
		PersonDTO anonymized = persons().getPerson(key.toFederatedIntegerKey());
		assertEquals(PersonStatus.ANONYMIZED, anonymized.getStatus());
		// The name is cleared field by field; the last name is checked as the unique one.
		assertNull(anonymized.getPersonName().getLast());
		assertNull(anonymized.getEmail());
	}

	/** A family as CreateFamilyController sends it (a primary member and a spouse), then found by its members. */
	@Test
	void familyIsCreatedAndFoundByItsMembers() throws Exception {
		PersonKey primary = createMember(null).getPersonKey();
		PersonKey spouse = createMember(null).getPersonKey();
		FamilyFacade families = FacadeFactory.getFacade(FamilyFacade.class);
		FamilyDTO family = families.create(new CreateFamilyDTO(primary, unique("Personsit family "),
				List.of(new CreateFamilyAddMemberDTO(spouse, RelationTarget.FAMILY_SPOUSE, FamilyAllowCardOnFile.ALLOW))));
		assertEquals(primary, family.getPrimaryPerson().getPersonKey());
		// Two members: the count includes the primary member as well as the spouse.
		assertEquals(2, family.getFamilyMembers().size());
		assertEquals(family.getFamilyKey(), families.searchByFamilyMember(spouse).get(0).getFamilyKey());
	}

	/** A plain note on a member as JournalDocumentController.createJournalEntry makes it, stored encrypted and read back. */
	@Test
	void journalNoteIsCreatedAndReadBack() throws Exception {
		JournalFacade journal = FacadeFactory.getFacade(JournalFacade.class);
		// The note is made on a new member with a unique title, the text below and an empty set as
		// its last argument.
		JournalEntryDTO note = journal.createJournalEntry(JournalEntryCreateDTO.getNoteSimple(createMember(null).getFederatedIntegerKey(),
				unique("personsit note "), "the note's details", Collections.emptySet()));
		// Read back by its key, the text must come back unchanged.
		assertEquals("the note's details", journal.getJournalEntry(note.getKey()).getText());
	}

	/**
	 * A message from staff as SendMessageController sends it: a plain-text template as TemplateCreateController makes
	 * it and a center configuration offering it by e-mail (EventTypeConfigurationListController: created, given the
	 * option, unblocked); the channel is offered once the member allows e-mail.
	 */
	@Test
	void messageToAMemberIsSentByAConfiguredChannel() throws Exception {
		CenterInfo center = global().getCenter(1);
		// A plain-text merge template for staff-to-customer messages, made in center 1.
		int template = FacadeFactory.getFacade(TemplateFacade.class).createTemplate(new TemplateCreateDTO(center, TemplateType.STAFF_TO_CUSTOMER,
				TemplateLayout.TEXT, TemplateMethod.TEXTMERGE, MIMEType.PLAINTEXT, unique("personsit "), false, MIMEDocument.getFromString(MIMEType.PLAINTEXT, "Hello")));
		MessageFacade messages = FacadeFactory.getFacade(MessageFacade.class);
		// The configuration starts as a draft; the update below gives it option 1, delivery by
		// e-mail with the new template, and the configuration is then unblocked.
		int configuration = messages.createMessageTypeConfiguration(new EventConfigurationCreateDTO(center, unique("personsit "), EventType.STAFF_TO_CUSTOMER,
				null, ActionType.MESSAGE, List.of(), List.of(), DefinitionState.DRAFT, null, false, null, null, null));
		MessageDeliveryDetails email = new MessageDeliveryDetails(MessageDeliveryMethod.EMAIL, Optional.absent(), template, null, null);
		messages.updateMessageTypeConfiguration(new EventConfigurationUpdateDTO(configuration, List.of(new MessageTypeConfigurationOptionDTO(1, email)),
				null, ActionType.MESSAGE, List.of(), "subject", null, "", null, false, null, null, null));
		messages.unblockMessageTypeConfiguration(configuration);
		PersonDTO member = createMember(unique("personsit") + "@example.org");
		// The member's consent is saved to the server before the delivery channels are asked for.
		member.setAllowingEmails(true);
		persons().updatePerson(member, null, null, PersonChangeSource.CLIENT, true);
		// Filtered to this test's template, since other configurations may offer other templates;
		// `get()` throws NoSuchElementException, failing the test, when the channel is not
		// offered.
		MessageDeliveryDetails offered = messages.getValidDeliveryDetails(EventType.STAFF_TO_CUSTOMER, member.getFederatedIntegerKey()).stream()
				.filter(d -> d.getTemplateId() == template).findFirst().get();
		// The administrator's person is the sender, and "personsit" is the subject that is checked
		// below.
		MessageTO sent = messages.sendMessageToPerson(new StaffToCustomerMessageData(member.toPersonTO(), persons().getPerson(ADMIN_PERSON.toFederatedIntegerKey()).toPersonTO(),
				new FederatedIntegerKey(1, 1), "personsit", "the message", null, null, false), offered);
		// The stored message, read back by its id, has the member as its receiver.
		assertEquals(member.getFederatedIntegerKey(), messages.getMessage(sent.getId()).getReceiverId());
		assertEquals("personsit", sent.getSubject());
	}

	/** A company as CompanyDetailsComponentController.buildDTO and CompanyCreationWizardController.finish make it. */
	private static CompanyDTO company(String name, CompanyId id) {
		// An e-mail address and zero employees are the only fields filled besides the name and the
		// id.
		CompanyDTO company = new CompanyDTO(1);
		company.setName(name);
		company.setEmail("company@example.org");
		company.setId(id);
		company.setNumberOfEmployees(0);
		return company;
	}

	@Test
	void companyWithoutCompanyIdIsRefused() {
		CompanyDTO company = company(unique("Personsit Company "), null);
		// With no company id the creation is refused with MandatoryCompanyIdException.
		assertThrows(MandatoryCompanyIdException.class,
				() -> FacadeFactory.getFacade(CompanyFacade.class).createCompany(global().getCenter(1).getKey(), company, null, PersonChangeSource.CLIENT));
	}

	/**
	 * With a valid CVR number the company is made up to its cash account receivable, which needs the center's customer
	 * debt account (none can exist without the GENERAL_LEDGER licence): the honest stop of company creation.
	 */
	@Test
	void companyNeedsTheCustomerDebtAccountOfItsCenter() {
		CompanyDTO company = company(unique("Personsit Company "), new CompanyId("DK", "12345674"));
		EJBException refused = assertThrows(EJBException.class,
				() -> FacadeFactory.getFacade(CompanyFacade.class).createCompany(global().getCenter(1).getKey(), company, null, PersonChangeSource.CLIENT));
		// The server's message is passed as the assertion message, so a failure shows what was
		// actually thrown.
		assertTrue(refused.getMessage().contains("Unable to find account with globalid null in center 1"), refused.getMessage());
	}

	/** An address put on the do-not-e-mail list, found and deleted as DoNotEmailListController does. */
	@Test
	void doNotEmailAddressIsAddedFoundAndDeleted() throws Exception {
		String email = unique("personsit") + "@example.org";
		DoNotContactFacade doNotContact = FacadeFactory.getFacade(DoNotContactFacade.class);
		// Recorded for center 1.
		DoNotContactDTO added = doNotContact.createRecord(new DoNotContactCreationDTO(email, DoNotContactTargetType.EMAIL), global().getCenter(1).getKey());
		// The address is unique, so the search must find exactly the record just added.
		assertEquals(List.of(added.getKey()), doNotContact.getRecords(global(), email, DoNotContactTargetType.EMAIL, false, 1000).stream().map(DoNotContactDTO::getKey).toList());
		doNotContact.deleteRecord(added.getKey());
		// A deleted record can still be read by its key, in state DELETED, but the search no
		// longer returns it.
		assertEquals(DoNotContactState.DELETED, doNotContact.getRecord(added.getKey()).getState());
		assertTrue(doNotContact.getRecords(global(), email, DoNotContactTargetType.EMAIL, false, 1000).isEmpty());
	}

	/**
	 * The monitoring filters of every scope as DatacleaningFiltersConfigurationController loads them (the top scope with
	 * the default filters), and a new member's data cleaning status as DataCleaningStatusController asks it: none.
	 */
	@Test
	void dataCleaningFiltersAndStatusAreRead() throws Exception {
		// Only the first configuration returned is checked.
		DatacleaningFiltersConfigurationDTO top = FacadeFactory.getFacade(DatacleaningFacade.class).getMonitorFilterConfigurationsInAllScopes().iterator().next();
		assertFalse(top.getFilters().isEmpty());
		// A member just created has a null data cleaning status rather than an empty one.
		assertNull(persons().getDataCleaningStatus(createMember(null).getFederatedIntegerKey()));
	}

	/**
	 * An agency of center 1 with a plugin's default configuration as DataCleaningAgencyController creates it, listed
	 * as DataCleaningAgencyListController loads them, then made inactive.
	 */
	@Test
	void dataCleaningAgencyIsCreatedListedAndInactivated() {
		DatacleaningFacade dataCleaning = FacadeFactory.getFacade(DatacleaningFacade.class);
		CenterInfo center = global().getCenter(1);
		// `get()` fails the test if no plug-in with this id is registered.
		DatacleaningAgencyPlugin plugin = dataCleaning.getAgencyPlugins().stream().filter(p -> p.getId().equals("CPR")).findFirst().get();
		String name = unique("personsit agency ");
		dataCleaning.createAgency(new DatacleaningAgencyCreateDTO(center, name, plugin, PropertyConfiguration.getDefault(plugin, center)));
		// Found again by its unique name, because creating the agency returns nothing this test
		// uses.
		DatacleaningAgencyDTO agency = dataCleaning.getAgencies(center).stream().filter(a -> a.getName().equals(name)).findFirst().get();
		assertEquals(DatacleaningAgencyState.ACTIVE, agency.getState());
		assertEquals("CPR", agency.getPlugin().getId());
		dataCleaning.inactivateAgency(agency.getId());
		// An inactivated agency stays in the list, now in state INACTIVE.
		assertTrue(dataCleaning.getAgencies(center).stream().anyMatch(a -> a.getId() == agency.getId() && a.getState() == DatacleaningAgencyState.INACTIVE));
	}

	/** The staff app's member search by name in center 1. */
	@Test
	void staffAppFindsAMemberByName() throws Exception {
		PersonDTO member = createMember(null);
		// The search is limited to center 1, and this member's key must be among its results.
		assertTrue(FacadeFactory.getFacade(StaffAppFacade.class).searchMember(member.getFullName(), Set.of(1)).stream()
				.anyMatch(p -> member.getPersonKey().equals(p.getPersonKey())));
	}

	/**
	 * A province and a city with its postal code as PostalConfigController saves them (the city's parent chosen from
	 * the provinces it lists), then the code looked up as PostalCodeComponent and PostalListController do.
	 */
	@Test
	void postalCodeOfACityIsConfiguredAndLookedUp() {
		PostalFacade postal = FacadeFactory.getFacade(PostalFacade.class);
		String province = unique("Personsit ");
		// The province is saved without a key and then read back by its unique name to learn the
		// key given to it.
		postal.savePostalConfig(new PostalConfigDTO(CountryCode.CANADA, null, new PostalAreaAndKey(null, province, "PI"), PostalField.PROVINCE, null));
		PostalAreaAndKey parent = postal.getAreas(CountryCode.CANADA, PostalField.PROVINCE).stream().filter(a -> a.getName().equals(province)).findFirst().get();
		Random r = new Random();
		// Letter, digit, letter, space, digit, letter, digit. Each `'A' + nextInt(26)` is an int
		// that %c prints as a letter, so draws of 2, 3, 10, 5, 1, 9 give "C3K 5B9". The random
		// code keeps each run from reusing an earlier run's code.
		String code = String.format("%c%d%c %d%c%d", 'A' + r.nextInt(26), r.nextInt(10), 'A' + r.nextInt(26), r.nextInt(10), 'A' + r.nextInt(26), r.nextInt(10));
		// The city is saved under the province just found, and the key of the mapping is returned.
		PostalMappingKey key = postal.savePostalConfig(new PostalConfigDTO(CountryCode.CANADA, new PostalCodeAndKey(null, code),
				new PostalAreaAndKey(null, province + " city", null), PostalField.CITY, parent));
		// A lookup by the code must yield a match pairing this city with this province.
		assertTrue(postal.getAreasMatchingPostalCode(CountryCode.CANADA, code).stream().anyMatch(
				m -> m.get(PostalField.CITY).getName().equals(province + " city") && m.get(PostalField.PROVINCE).getName().equals(province)));
		// The search is narrowed to the saved mapping's key, and its province must be exactly the
		// one made above.
		assertEquals(List.of(province), postal.searchPostalConfigs(CountryCode.CANADA, code, province).stream()
				.filter(m -> m.getPostalMappingKey().equals(key)).map(m -> m.get(PostalField.PROVINCE)).toList());
	}

	/** The employee behind the login 1emp1, as the client reads it and the employment choice at login lists it. */
	@Test
	void employeeOfTheLoginIsFoundWithItsPersonAndEmployments() throws Exception {
		EmployeeFacade employees = FacadeFactory.getFacade(EmployeeFacade.class);
		EmployeeDTO admin = employees.getEmployee(EmployeeKey.of(1, 1));
		assertEquals(ADMIN_PERSON, admin.getPersonKey());
		assertEquals(ADMIN_PERSON, employees.getPersonKeyForEmployee(EmployeeKey.of(1, 1)));
		// The employments are looked up by the person id that the employee record gives.
		assertTrue(employees.getEmployementsOfPerson(admin.getPersonId()).stream().anyMatch(e -> e.getEmployeeKey().equals(EmployeeKey.of(1, 1))));
		// An employee number that does not exist is refused with EmployeeKeyNotFoundException.
		assertThrows(EmployeeKeyNotFoundException.class, () -> employees.getEmployee(EmployeeKey.of(1, 999999)));
	}

	/** The role review of the administrator as RoleReviewComponentController asks it: its one role and the actions it grants. */
	@Test
	void roleReviewOfTheAdministratorListsItsRoleAndActions() {
		RoleFacade roles = FacadeFactory.getFacade(RoleFacade.class);
		// The administrator has exactly one role, and the actions reviewed match all the actions
		// there are, so that role grants every action.
		assertEquals(1, roles.getReviewResult(new FederatedIntegerKey(1, 1), RoleOrActionType.ROLES).size());
		assertEquals(roles.getActions().size(), roles.getReviewResult(new FederatedIntegerKey(1, 1), RoleOrActionType.ACTIONS).size());
	}

	/** A CRM workflow as WorkflowController.createWorkflow starts it (a draft) and the details page names it, then activated. */
	@Test
	void crmWorkflowIsCreatedAsDraftAndActivated() {
		WorkflowConfigFacade workflows = FacadeFactory.getFacade(WorkflowConfigFacade.class);
		Workflow workflow = new Workflow();
		workflow.setName(unique("personsit workflow "));
		Workflow created = workflows.createWorkflow(workflow);
		// A new workflow is listed among the drafts until it is activated.
		assertTrue(workflows.getWorkflows(WorkflowStatus.DRAFT).stream().anyMatch(w -> w.getId().equals(created.getId())));
		// Activation returns the workflow with its new status.
		assertEquals(WorkflowStatus.ACTIVE, workflows.activateWorkflow(created.getId()).getStatus());
		assertTrue(workflows.getWorkflows(WorkflowStatus.ACTIVE).stream().anyMatch(w -> w.getId().equals(created.getId())));
	}

	/**
	 * A task type on a workflow with one step (as WorkflowDetailsController and TaskTypeController save them), then a
	 * task for the administrator as CreateTaskController sends it; a view role set on the type as TaskTypeModel does is read back;
	 * the task's follow-up day changed as BulkEditTasksController does.
	 */
	@Test
	void crmTaskIsCreatedOnAnActiveTaskTypeAndBulkEdited() {
		WorkflowConfigFacade workflows = FacadeFactory.getFacade(WorkflowConfigFacade.class);
		CRUDTaskTypeDTO type = workflows.getTaskType(taskTypeOnAWorkflowWithOneStep());
		int typeId = type.getTaskType().getId();
		// The type is given role 1 as its only view role and saved back.
		type.setViewRoles(List.of(FacadeFactory.getFacade(RoleFacade.class).getRole(1, false)));
		workflows.updateTaskType(type);
		// The view roles read back are reduced to their keys: just role 1.
		assertEquals(List.of(1), workflows.getTaskType(typeId).getViewRoles().stream().map(RoleDTO::getKey).toList());
		// The task type is reactivated before a task is created on it.
		workflows.reactivateTaskType(new TaskTypeKey(typeId));
		// The administrator's person is the optional first argument, the person the task is about
		// and its assignee; the type, a manual source and the title "call" follow.
		TaskDTO task = FacadeFactory.getFacade(TasksFacade.class).createTask(new CreateTaskDTO(Optional.of(ADMIN_PERSON),
				ADMIN_PERSON.toFederatedIntegerKey(), ADMIN_PERSON.toFederatedIntegerKey(), typeId, TaskSourceType.MANUAL, "call", null)).getTaskDTO();
		assertEquals(TaskStatus.OPEN, task.getStatus());
		assertEquals("call", FacadeFactory.getFacade(TasksFacade.class).getTask(task.getId()).getTitle());
		SimpleDate followUp = new SimpleDate(2030, 1, 15);
		// The update returns the changed tasks by task id, and the task's follow-up day must be
		// the one sent.
		assertEquals(followUp, FacadeFactory.getFacade(TasksFacade.class).updateTasks(List.of(new TaskListItemDTO(task)), followUp, null, Optional.absent(),
				null, null, false).get(task.getId()).getFollowUp());
	}

	/** A task type of the global scope on an active workflow with one step (its initial one), as TaskTypeController saves it. */
	private static int taskTypeOnAWorkflowWithOneStep() {
		WorkflowConfigFacade workflows = FacadeFactory.getFacade(WorkflowConfigFacade.class);
		Workflow workflow = new Workflow();
		workflow.setName(unique("personsit task workflow "));
		// The workflow is kept as the server returns it, so the step below is added to the stored
		// workflow.
		workflow = workflows.createWorkflow(workflow);
		TaskStep step = new TaskStep();
		step.setName("first");
		workflow.insertSteps(Collections.singleton(step));
		// The one step added is also made the initial step.
		workflow.setInitialStep(step);
		// The step is saved first and the workflow then activated by the id the update returns.
		workflow = workflows.activateWorkflow(workflows.updateWorkflow(workflow).getId());
		CRUDTaskTypeDTO type = new CRUDTaskTypeDTO();
		type.getTaskType().setScope(global());
		// The type belongs to the global scope and is limited to the lead's center.
		type.getTaskType().setRestrictToLeadCenter(true);
		type.getTaskType().setName(unique("personsit task type "));
		type.getTaskType().setWorkflow(workflow);
		return workflows.createTaskType(type).getTaskType().getId();
	}

	/** A comment on a task kept in the person's documents as AddCommentTaskController sends it: a note in the journal named by the task. */
	@Test
	void taskCommentKeptInTheJournalIsANoteOfThePerson() throws Exception {
		// Reactivated before use, as in the task test above.
		int typeId = taskTypeOnAWorkflowWithOneStep();
		FacadeFactory.getFacade(WorkflowConfigFacade.class).reactivateTaskType(new TaskTypeKey(typeId));
		PersonKey member = createMember(null).getPersonKey();
		String title = unique("personsit call ");
		TasksFacade tasks = FacadeFactory.getFacade(TasksFacade.class);
		// The task is about the new member and is assigned to the administrator; its title is
		// unique.
		TaskDTO task = tasks.createTask(new CreateTaskDTO(Optional.of(ADMIN_PERSON), member.toFederatedIntegerKey(), ADMIN_PERSON.toFederatedIntegerKey(), typeId,
				TaskSourceType.MANUAL, title, null)).getTaskDTO();
		tasks.addComment(task, CreateCommentDTO.synchronizedComment("called back"));
		// The note in the member's log carries the task's title as its text, which is how this
		// task's comment is found.
		assertTrue(persons().getPersonLogLines(PersonLogPerspective.PERSON, global(), null, member.toFederatedIntegerKey(), null).stream()
				.anyMatch(l -> l.getType() == PersonLogLineType.NOTE && title.equals(l.getText())));
	}

	/** A template as QuestionnaireController fills it on create: refused without the QUESTIONNAIRES licence. */
	@Test
	void questionnaireTemplateNeedsTheQuestionnairesLicence() {
		// The template is made for the global scope.
		QuestionnaireDTO dto = new QuestionnaireDTO(global().getScopeKey());
		dto.setName(unique("personsit "));
		dto.setStatus(QuestionnaireStatus.NEW);
		LicenseException refused = assertThrows(LicenseException.class,
				() -> FacadeFactory.getFacade(QuestionnaireFacade.class).createQuestionnaireTemplate(dto));
		// The refusal names the licence it needs.
		assertEquals(LicenseType.QUESTIONNAIRES, refused.getLicenseType());
	}

	/** A note on a member, then the member's log as PersonLogController asks it (person perspective, no dates): the note's line. */
	@Test
	void personLogListsTheNoteOfAMember() throws Exception {
		FederatedIntegerKey member = createMember(null).getFederatedIntegerKey();
		String name = unique("personsit log ");
		FacadeFactory.getFacade(JournalFacade.class).createJournalEntry(JournalEntryCreateDTO.getNoteSimple(member, name, "logged", Collections.emptySet()));
		// The log is read with the global scope and no further filter.
		List<PersonLogLineDTO> lines = persons().getPersonLogLines(PersonLogPerspective.PERSON, global(), null, member, null);
		// The lines are passed as the assertion message, so a failure shows what the log held.
		assertTrue(lines.stream().anyMatch(l -> l.getType() == PersonLogLineType.NOTE && name.equals(l.getText())), lines.toString());
		// A new member has no payment agreement lines in its log.
		assertTrue(lines.stream().noneMatch(l -> l.getType() == PersonLogLineType.PAYMENT_AGREEMENT));
	}

	/**
	 * Documentation shown as DocumentationHandleController confirms it, with an expiry date given: filed in the
	 * member's journal as its documentation entry expiring then.
	 */
	@Test
	void documentationShownIsFiledWithItsExpiryDate() throws Exception {
		PersonDTO member = createMember(null);
		SimpleDate expires = new SimpleDate(2031, 3, 1);
		// Filed with key (1, 1) for the member as a private person, with the expiry date given
		// last.
		DocumentationShowResultDTO shown = FacadeFactory.getFacade(JournalFacade.class).createDocumentationEntry(new FederatedIntegerKey(1, 1),
				new DocumentationShowDTO(member.getPersonKey(), PersonType.PRIVATE, 1, null, expires), false);
		assertEquals(expires, shown.getExpireDate());
		// The receipt of the documentation shown names the journal entry it was filed as.
		JournalEntryDTO entry = FacadeFactory.getFacade(JournalFacade.class).getJournalEntry(shown.getReceipt().getJournalEntryKey());
		assertEquals(JournalEntryType.DOCUMENTATION.getId(), entry.getType().getId());
		assertEquals(expires, entry.getExpirationDate());
		assertEquals(member.getFederatedIntegerKey(), entry.getPersonKey());
	}

	/**
	 * A parent with a child moved to center 1 anew as PersonTransferUtil asks it (no subscriptions, children left):
	 * the old person is transferred to the new one, which now has the child.
	 */
	@Test
	void transferredPersonTakesItsRelationsAlong() throws Exception {
		PersonKey parent = createMember(null).getPersonKey();
		PersonDTO child = createMember(null);
		persons().addChildToParent(1, parent.toFederatedIntegerKey(), child.getFederatedIntegerKey());
		// Transferred to center 1 with no subscriptions and an empty map; the result names the new
		// person.
		TransferPersonResultDTO result = persons().transferPersonWithoutProducts(null, parent, CenterKey.of(1), null, false, false, Collections.emptyMap());
		PersonKey moved = result.getTransferredPerson().getPersonKey();
		// The transfer makes a new person with its own key, not the old person moved in place.
		assertFalse(moved.equals(parent));
		assertEquals(List.of(child.getFederatedIntegerKey()),
				persons().getRelations(moved, SingleRelationTarget.MY_CHILD, true).stream().map(SingleRelationDTO::getOtherKey).toList());
		// The old person has no child left, even when the search does not include blocked
		// relations.
		assertTrue(persons().getRelations(parent, SingleRelationTarget.MY_CHILD, false).isEmpty());
	}

	/**
	 * Another member set as a member's EFT payer as SetOtherPayerController asks it, with the payer's document: the
	 * start of the payment filed in the payer's journal (no other-payer template in the seed, so nothing to sign).
	 */
	@Test
	void otherPersonIsSetAsEftPayerWithItsDocument() throws Exception {
		PersonKey member = createMember(null).getPersonKey();
		PersonKey payer = createMember(null).getPersonKey();
		// Center 1, then the member, then the payer, then two flags; a list of documents comes
		// back.
		List<Signable> documents = FacadeFactory.getFacade(AccountReceivableFacade.class).setOtherPersonAsEFTPayer(CenterKey.of(1), member, payer, true, false);
		// The first document must be a SignableDocumentDTO; any other type fails the test with
		// ClassCastException.
		SignableDocumentDTO document = (SignableDocumentDTO) documents.get(0);
		// The document belongs to the payer, not to the member paid for.
		assertEquals(payer, document.getPersonKey());
		assertNull(document.getCenterDocument());
		assertEquals(JournalEntryType.OTHER_PAYER_START.getId(), FacadeFactory.getFacade(JournalFacade.class).getJournalEntry(document.getJournalEntryId()).getType().getId());
	}

	/**
	 * Enterprise invites as PersonEmployeeCTR and the sign-in page ask them: an unknown invite is not found, and with
	 * no identity provider configured on the server there is nothing to invite the administrator to.
	 */
	@Test
	void enterpriseInviteNeedsAnIdentityProvider() {
		EnterpriseAccountFacade enterprise = FacadeFactory.getFacade(EnterpriseAccountFacade.class);
		// A random invite id is not found.
		assertThrows(InviteNotFoundException.class, () -> enterprise.findInvite(unique("personsit-")));
		EJBException refused = assertThrows(EJBException.class, () -> enterprise.createEnterpriseAccountInvite(EmployeeKey.of(1, 1), false));
		// Creating an invite for the administrator is refused with this message.
		assertTrue(refused.getMessage().contains("Enterprise sign-in is not configured on this server"), refused.getMessage());
	}

	/**
	 * A workflow with a step exported as WorkflowsListController.actionExport saves it, then that file imported as
	 * actionImport sends it: a second draft, its name numbered as the first keeps it, with the same step.
	 */
	@Test
	void workflowIsExportedAndImportedAsANewDraft() {
		WorkflowConfigFacade workflows = FacadeFactory.getFacade(WorkflowConfigFacade.class);
		Workflow workflow = new Workflow();
		String name = unique("personsit exported ");
		workflow.setName(name);
		workflow = workflows.createWorkflow(workflow);
		TaskStep step = new TaskStep();
		step.setName("only step");
		workflow.insertSteps(Collections.singleton(step));
		workflow = workflows.updateWorkflow(workflow);
		byte[] exported = workflows.exportWorkflow(workflow.getId());
		// The export is UTF-8 text that holds the workflow's name.
		assertTrue(new String(exported, java.nio.charset.StandardCharsets.UTF_8).contains(name));
		workflows.importWorkflow(exported);
		// Importing a workflow whose name is taken adds " (2)" to the name, so exactly one draft
		// has that name.
		List<Workflow> imported = workflows.getWorkflows(WorkflowStatus.DRAFT).stream().filter(w -> w.getName().equals(name + " (2)")).toList();
		assertEquals(1, imported.size());
		// The imported copy has the same single step.
		assertEquals(List.of("only step"), imported.get(0).getSteps().stream().map(TaskStep::getName).toList());
	}

	/** A zip code no stored zip code holds, as the address fields look it up: not found (no outside zip code database is connected). */
	@Test
	void zipCodeNotStoredIsNotFound() {
		// The lookup gives an empty list rather than an error.
		assertTrue(FacadeFactory.getFacade(ZipcodeFacade.class).getZipCodes(global().getCenter(1), "DK", "0009").isEmpty());
	}

	/** Whether a company of center 1 may sign an invoice agreement electronically, as InvoiceAgreementComponentController asks: no clearing house of the seed does. */
	@Test
	void companyCannotSignElectronicallyWithoutSuchAClearingHouse() {
		// Company (1, 1) of center 1 may not sign electronically.
		assertFalse(FacadeFactory.getFacade(CompanyFacade.class).canUseElectronicSignature(CompanyKey.of(1, 1)));
	}

	/** A member's LTPS accounts as PaymentAgreementController fetches them: none, as no LTPS clearing house is set up in center 1. */
	@Test
	void ltpsAccountsOfAMemberWithoutAnLtpsClearingHouseAreNone() {
		// The lookup gives an empty list rather than an error.
		assertTrue(FacadeFactory.getFacade(LtpsFacade.class).getPaymentAccountForMember(CenterKey.of(1), "1001").isEmpty());
	}

	/** A member's wellness cloud device as the card assignment asks for it: a new member has no wellness cloud account (no permanent token). */
	@Test
	void wellnessCloudDeviceNeedsTheMembersWellnessCloudAccount() throws Exception {
		FederatedIntegerKey member = createMember(null).getFederatedIntegerKey();
		// The request for a device token is refused, and the message names the missing account.
		EJBException refused = assertThrows(EJBException.class, () -> persons().getWellnessCloudUserDeviceToken(member));
		assertTrue(refused.getMessage().contains("has no wellness cloud account"), refused.getMessage());
	}

	/**
	 * An internal do-not-call list imported for center 1 as the file import screen sends it, then its import run: its
	 * numbers are on the do-not-call list as imported records.
	 */
	@Test
	void doNotCallListIsImportedFromAFile() throws Exception {
		// 20000000 plus a draw of 0 to 9999998 is always eight digits, from 20000000 to 29999998;
		// a draw of 1234567 gives "+45 21234567".
		String number = "+45 " + (20000000 + new Random().nextInt(9999999));
		// One line of number and tag separated by a semicolon, then an empty line, encoded in
		// UTF-8.
		byte[] list = (number + ";imported\n\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
		// Each unique() call gives a different file name; the id returned is used to run the
		// import.
		int file = FacadeFactory.getFacade(FileFacade.class).importFile("DoNotCall", 1, global().getCenter(1), new PropertyConfiguration(),
				unique("personsit-dnc-") + ".txt", new ExchangedFileContentDTO(unique("personsit-dnc-") + ".txt", MIMEType.PLAINTEXT, list, false));
		// The import must finish with DONE before its records are searched for.
		assertEquals(ExchangedFileOperationResultCode.DONE, FacadeFactory.getFacade(FileExecutionFacade.class).executeFile(file, "DNC import", false, new ClientInstanceRef(1, new ClientRef(1, 1), null, false)));
		// Searched by the random number among phone records, which should find only this import's
		// record.
		List<DoNotContactDTO> records = FacadeFactory.getFacade(DoNotContactFacade.class).getRecords(global(), number, DoNotContactTargetType.PHONE, false, 1000);
		assertEquals(List.of(number), records.stream().map(DoNotContactDTO::getTarget).toList());
		// A record from a file import has the source IMPORT.
		assertEquals(DoNotContactSource.IMPORT, records.get(0).getSource());
	}

	/**
	 * A letters file of center 1 for every message type group as the file export screen makes it, then generated:
	 * done, an archive holding the letters waiting to be printed in center 1 (none of this test's making).
	 */
	@Test
	void lettersFileIsGenerated() throws Exception {
		PropertyConfiguration groups = new PropertyConfiguration();
		// Every group of message types is selected.
		groups.setValue(new MessageTypeGroupsProperty(), EventTypeGroup.values());
		int file = FacadeFactory.getFacade(FileFacade.class).exportFile("Letters", 0, global().getCenter(1), groups, unique("personsit-letters-"),
				new ExchangedFileStorageDTO(Collections.emptyList()), null, Optional.absent());
		// Generating must finish with DONE.
		assertEquals(ExchangedFileOperationResultCode.DONE, FacadeFactory.getFacade(FileExecutionFacade.class).executeFile(file, "GENERATE", false,
				new ClientInstanceRef(1, new ClientRef(1, 1), null, false)));
		// The content produced is a ZIP archive.
		assertEquals(MIMEType.ZIP, FacadeFactory.getFacade(FileFacade.class).getContent(file).getMimeType());
	}

	/**
	 * The sources QuestionnaireCampaignController offers for an advanced attendance campaign of center 1: the active top
	 * resource groups of the center and above, among them one made for the test at the top; a health campaign has none.
	 */
	@Test
	void questionnaireSourcesOfAnAttendanceCampaignAreTheActiveResourceGroups() {
		ResourceGroupCreateDTO group = new ResourceGroupCreateDTO();
		group.setScope(global());
		group.setName(unique("Personsit group "));
		group.setState(DefinitionState.ACTIVE);
		// The group is created in the global scope and is active.
		int id = FacadeFactory.getFacade(GroupFacade.class).createResourceGroup(group);
		QuestionnaireFacade questionnaires = FacadeFactory.getFacade(QuestionnaireFacade.class);
		// Asked for center 1, the sources include this group made at the global scope, with its id
		// and name.
		assertTrue(questionnaires.getPossibleQuestionnaireSources(global().getCenter(1), QuestionnaireCampaignType.ADVANCED_ATTENDANCE_WINDOW).stream()
				.anyMatch(source -> source.getId() == id && source.getName().equals(group.getName())));
		// A health campaign offers no sources at all.
		assertTrue(questionnaires.getPossibleQuestionnaireSources(global().getCenter(1), QuestionnaireCampaignType.HEALTH).isEmpty());
	}

	/**
	 * A partner benefit look-up as PartnerBenefitLookupController makes it: refused for a plug-in the registry lacks, and
	 * for the PruHealth plug-in as its partner service is not available (no partner service is connected).
	 */
	@Test
	void partnerBenefitLookUpNeedsAKnownPluginAndItsPartnersService() {
		CompanyFacade companies = FacadeFactory.getFacade(CompanyFacade.class);
		// An unknown plug-in name is refused as an invalid configuration.
		assertThrows(PartnerPluginConfigurationNotValidException.class,
				() -> companies.lookupPartnerBenefit("NoSuchPartner", new PropertyConfiguration(), CenterKey.of(1), null, new PropertyConfiguration()));
		// A registered plug-in is refused because its partner service is not available.
		assertThrows(PartnerBenefitServiceNotAvailableException.class,
				() -> companies.lookupPartnerBenefit("PruHealth", new PropertyConfiguration(), CenterKey.of(1), null, new PropertyConfiguration()));
	}

	/**
	 * A password token asked for a member who allows e-mails, with the center sending SEND_PASSWORD_TOKEN by e-mail (a
	 * plain-text template, configured as the message configuration screens do): the member is sent its message.
	 */
	@Test
	void passwordTokenIsSentToTheMemberByItsConfiguredMessage() throws Exception {
		CenterInfo center = global().getCenter(1);
		// A plain-text merge template of the password token type, made in center 1.
		int template = FacadeFactory.getFacade(TemplateFacade.class).createTemplate(new TemplateCreateDTO(center, TemplateType.SEND_PASSWD_TOKEN,
				TemplateLayout.TEXT, TemplateMethod.TEXTMERGE, MIMEType.PLAINTEXT, unique("personsit "), false, MIMEDocument.getFromString(MIMEType.PLAINTEXT, "Your code")));
		MessageFacade messages = FacadeFactory.getFacade(MessageFacade.class);
		// Made a draft, given option 1 (e-mail with the template above) and a unique subject, then
		// unblocked.
		int configuration = messages.createMessageTypeConfiguration(new EventConfigurationCreateDTO(center, unique("personsit "), EventType.SEND_PASSWORD_TOKEN,
				null, ActionType.MESSAGE, List.of(), List.of(), DefinitionState.DRAFT, null, false, null, null, null));
		MessageDeliveryDetails email = new MessageDeliveryDetails(MessageDeliveryMethod.EMAIL, Optional.absent(), template, null, null);
		String subject = unique("personsit token ");
		messages.updateMessageTypeConfiguration(new EventConfigurationUpdateDTO(configuration, List.of(new MessageTypeConfigurationOptionDTO(1, email)),
				null, ActionType.MESSAGE, List.of(), subject, null, "", null, false, null, null, null));
		messages.unblockMessageTypeConfiguration(configuration);
		PersonDTO member = createMember(unique("personsit") + "@example.org");
		member.setAllowingEmails(true);
		persons().updatePerson(member, null, null, PersonChangeSource.CLIENT, true);
		// The message is not checked right away; the loop below polls for it.
		persons().sendPasswordToken(member.getPersonKey());
		// Today as center 1 reckons it; the search covers only today.
		SimpleDate today = SimpleDate.getToday(1);
		boolean sent = false;
		// At most 20 checks, the first at once and the rest 500 ms apart, so the wait is 9.5
		// seconds at most; the loop ends on the first check that finds the message.
		for (int wait = 0; wait < 20 && !sent; wait++) {
			Thread.sleep(wait == 0 ? 0 : 500);
			// Today's token messages of center 1 are searched for one to this member.
			sent = messages.getMessages(center, new SimpleDateInterval(today, today), null, EventType.SEND_PASSWORD_TOKEN, null).stream()
					.anyMatch(m -> member.getFederatedIntegerKey().equals(m.getPerson()));
		}
		assertTrue(sent, "no token message to " + member.getPersonKey());
	}

	/** Today's member status change of a new member (a lead, whose member status has not changed): none. */
	@Test
	void newMemberHasNoMemberStatusChangeToday() throws Exception {
		// A new member has no status change today, so the result is empty.
		assertFalse(persons().getDailyMemberStatusChange(createMember(null).getFederatedIntegerKey()).isPresent());
	}

	/** An access token of the mobile API names no employee: no identity provider is connected to read it. */
	@Test
	void mobileApiAccessTokenNamesNoEmployeeWithoutAnIdentityProvider() {
		// A random token names no employee, and the result is null rather than an error.
		assertNull(FacadeFactory.getFacade(EnterpriseAccountFacade.class).findEmployeeKeyByMapiOAuthAccessToken(unique("personsit-token-")));
	}

}
