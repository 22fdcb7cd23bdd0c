package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.base.security.DecryptedKeyAndInfo;
import com.dorviren.clublead.common.base.security.KeyEncrypter;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.person.Email;
import com.dorviren.clublead.server.attend.AttendEntityService;
import com.dorviren.clublead.server.booking.participation.ParticipationManagementService;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.events.LeadCreatedEventData;
import com.dorviren.clublead.server.family.FamilyFacade;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.ChildRelationDTO;
import com.dorviren.clublead.server.person.CompanyDTOFactory;
import com.dorviren.clublead.server.person.CompanyService;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.dorviren.clublead.server.person.PersonPictureCache;
import com.dorviren.clublead.server.person.RelationService;
import com.dorviren.clublead.server.person.SingleRelationDTO;
import com.dorviren.clublead.server.person.SingleRelationTarget;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;
import com.dorviren.clublead.server.prospecting.TaskService;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriod;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodEntityService;
import com.dorviren.common.base.Audit;
import com.dorviren.family.FamilyDTO;
import com.dorviren.server.documentation.DocumentationRequirementEntityService;
import com.dorviren.server.documentation.DocumentationRequirementSummaryDTO;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.statelog.StateChangeDTO;
import dk.talnotia.eclub.subscription.StateChangeLogService;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionPrice;
import dk.talnotia.eclub.subscription.SubscriptionPriceService;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.Keys;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Facade over person, child relation, dashboard and summary operations. Most calls delegate to
 * services. Some methods widen or narrow the class-level STAFF/SYSTEM roles.
 */
@Stateless
@RolesAllowed( { "STAFF", "SYSTEM" })
@Audit
public class PersonFacadeBean extends FacadeBeanBase implements PersonFacade
{
    private static final Logger log = LoggerFactory.getLogger(PersonFacadeBean.class);

    @EJB
    private PersonService personService;
    
    @EJB
    private RelationService relationService;

    @EJB
    private PersonEntityService personEntityService;
    
    @EJB
    private JournalService journalService;
    
    @EJB
    private JournalEntryEntityService journalEntryEntityService;

    @EJB
    private ParticipationManagementService participationManagementService;
    
    @EJB
    private AttendEntityService attendEntityService;
    
    @EJB 
    private TaskService taskService;
    
    @EJB 
    private ToDoEntityService toDoEntityService;
    
    @EJB 
    private SubscriptionEntityService subscriptionEntityService;
    
    @EJB 
    private SubscriptionFreezePeriodEntityService subscriptionFreezePeriodEntityService;
    
    @EJB 
    private SubscriptionPriceService subscriptionPriceService;
    
    @EJB
    private DocumentationRequirementEntityService documentationRequirementEntityService;

    @EJB
    private CompanyService companyService;
    
    @EJB
    private FamilyFacade familyFacade;

    @EJB
    private StateChangeLogService stateChangeLogService;

    @FlushControl
    public PersonDTO getPerson(PersonKey key, boolean currentPerson)
    {
    	// Converts the PersonKey and delegates to the federated-key overload.
    	return getPerson(Keys.toFederatedIntegerKey(key), currentPerson);
    }

    @Override
    @FlushControl
    public @NonNull PersonDTO getPerson(@NonNull FederatedIntegerKey personId, boolean currentPerson)
    {
    	return personService.getPerson(personId, currentPerson, true);
    }

    @RolesAllowed({ "WEB", "REST_API", "MEMBER", "STAFF", "SYSTEM", "CLIENT" })
    @FlushControl
    public PersonBasedDTO getCustomer(FederatedIntegerKey customerKey)
    {
        Person customer = getPersonEntity(customerKey);
        // Companies are routed to the company DTO factory before the private getPerson(Person),
        // which would throw on a dev server.
        if (customer.isCompany())
        {
            return CompanyDTOFactory.getDTO((Company)customer);
        }
        return getPerson(customer);
    }
    
    @RolesAllowed({ "WEB", "REST_API", "MEMBER"})
    public PersonBasedDTO updateEmailPublic(String encryptedPersonKey, @Confidential String newEmail) throws dk.talnotia.eclub.util.ClientException
    {
        // The email is validated before the key is decrypted, so an invalid address fails without
        // touching the person.
        Email.validate(newEmail);
        DecryptedKeyAndInfo keyAndInfo = KeyEncrypter.getNewBuilder().build().decrypt(encryptedPersonKey, LoginNameType.PERSON);
        PersonDTO person = getPerson(keyAndInfo.getKey());
        person.setEmail(newEmail);
        updatePersonFromWeb(person);
        // Re-reads the customer after the update, so the result reflects what was stored rather
        // than the edited DTO.
        return getCustomer(keyAndInfo.getKey());
    }

    @RolesAllowed("MEMBER")
    public void updatePersonAcceptingNewsletterAttribute(PersonKey personKey, boolean isAcceptingEmailNewsletters,
        PersonChangeSource changeSource, Optional<Email> newEmail) throws ClientException
    {
        // This member-facing path always asks the service to check permissions.
        boolean checkPermissions = true;
        personService.setAcceptingNewsletterForPerson(personKey, isAcceptingEmailNewsletters, checkPermissions, changeSource, newEmail);
    }

    private PersonDTO getPerson(Person person)
    {
        // The company check runs only on a dev server version. Elsewhere, a company passed in goes
        // straight on to the person service.
        if (Version.getServerVersion().isDev() && person.isCompany())
        {
            throw new IllegalArgumentException("The person is company, use CompanyFacade instead");
        }
        return personService.getPerson(person);
    }

    @RolesAllowed({ "WEB", "REST_API", "SYSTEM", "API" })
    public PersonDTO createLeadFromWeb(PersonDTO person, Password password, @Confidential String pinCode, 
        final PersonChangeSource changeSource, String referal, AttributeValueMap attrs) throws ClientException
    {
        return personService.createLeadFromWeb(person, password, pinCode, changeSource, referal, attrs);
    }

    public PersonDTO createPerson(PersonDTO person, byte[] picture, PersonChangeSource changeSource, boolean checkDuplicates, boolean isDocumentationShown,
        boolean allowTemporaryProlongingDocumentationInterval) throws ClientException
    {
        return personService.createPerson(person, picture, changeSource, checkDuplicates, isDocumentationShown, allowTemporaryProlongingDocumentationInterval);
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "WEB", "REST_API" })
    public PersonDTO createPerson(PersonDTO person, PersonChangeSource changeSource, boolean checkDuplicates, boolean isDocumentationShown,
        boolean allowTemporaryProlongingDocumentationInterval, final LeadCreationSource source) throws ClientException
    {
        PersonDTO personCreated = personService.createPerson(person, changeSource, checkDuplicates, isDocumentationShown, allowTemporaryProlongingDocumentationInterval);
        // The LEAD_CREATED event fires only when the stored person came back with LEAD status. The
        // event data is built in a supplier, so it is only computed when the trigger uses it.
        if (personCreated.getStatus() == PersonStatus.LEAD)
        {
            EventUtil.trigger(EventType.LEAD_CREATED, ScopeProvider.getGlobal().getCenter(personCreated.getPersonKey().getCenterKey()), personCreated.getFederatedIntegerKey(),
                () -> new LeadCreatedEventData(personCreated.toPersonTO(), source, null));
        }
        return personCreated;
    }

    public PersonDTO createPerson(PersonDTO person, Password password, @Confidential String pincode, PersonChangeSource changeSource, boolean checkSoftDuplicates,
        boolean isDocumentationShown, boolean allowTemporaryProlongingDocumentationInterval) throws ClientException
    {
        return personService.createPerson(person, password, pincode, changeSource, checkSoftDuplicates, isDocumentationShown, allowTemporaryProlongingDocumentationInterval);
    }

    public PersonDTO createGuest(PersonDTO person, byte[] picture, PersonChangeSource changeSource,
    		boolean checkSoftDuplicates, SystemPropertyKey<PersonCreationFieldsDTO> fieldSystemPropertyKey) throws ClientException
    {
        return personService.createGuest(person, picture, changeSource, checkSoftDuplicates, fieldSystemPropertyKey);
    }

    public ChildRelationResultDTO createChild(CenterKey center, FederatedIntegerKey cashRegisterKey, PersonWizardFinishDTO personWizardFinishDTO,
        SystemPropertyKey<PersonCreationFieldsDTO> fieldConfigurationSystemPropertyKey, PersonKey parent) throws ClientException
    {
        return createChild(center.toInt(), cashRegisterKey, personWizardFinishDTO, fieldConfigurationSystemPropertyKey, Keys.toFederatedIntegerKey(parent));
    }

    public ChildRelationResultDTO createChild(int centerKey, FederatedIntegerKey cashRegisterKey, PersonWizardFinishDTO personWizardFinishDTO,
        SystemPropertyKey<PersonCreationFieldsDTO> fieldConfigurationSystemPropertyKey, FederatedIntegerKey parentKey) throws ClientException, LicenseException
    {
        CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
        // The child-care license is checked before anything is persisted. A missing license throws
        // before the child is created or related.
        new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.CHILD_CARE, center);
        // The child must exist before it can be related, because the relation uses the new child's
        // key.
        PersonDTO child = persistPersonWizard(cashRegisterKey, personWizardFinishDTO, fieldConfigurationSystemPropertyKey, false, null);
        addChildToParent(center.getKey(), parentKey, child.getFederatedIntegerKey());
        // The parent is read after the relation is added, so the document is built from the
        // parent's current state.
        PersonDTO parent = getPerson(parentKey);
        return new ChildRelationResultDTO(child, getRelateChildDocument(centerKey, parent, child));
    }

    public PersonDTO createChildForAPI(FederatedIntegerKey parentKey, PersonDTO child) throws ClientException
    {
        // The license center is taken from the parent's key, not from the child DTO.
        CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(parentKey.getCenter());
        new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.CHILD_CARE, centerInfo);
        // API-created children have no picture and use the CHILD_ADDITION_FIELDS field
        // configuration.
        PersonDTO createdChild = createChildInternal(child, null, PersonChangeSource.API, false, SystemPropertyKey.CHILD_ADDITION_FIELDS);
        addChildToParent(centerInfo.getKey(), parentKey, createdChild.getFederatedIntegerKey());
        return createdChild;
    }

    private ChildRelationResultDTO addChildToParent(CenterKey center, FederatedIntegerKey parent, FederatedIntegerKey child) throws LicenseException
    {
        return addChildToParent(center.toInt(), parent, child);
    }

    public ChildRelationResultDTO addChildToParent(int centerKey, FederatedIntegerKey parentKey, FederatedIntegerKey childKey) throws LicenseException
    {
        Person parent = personEntityService.get(PersonKey.orNull(parentKey));
        // A child-type person or EXTERNAL_STAFF cannot become a parent. Both checks run before any
        // relation is added.
        if (parent.getPersonType().isChild())
        {
            throw new ChildCanNotBeParentException(parent.getRecord());
        }
        if (parent.getPersonType() == PersonType.EXTERNAL_STAFF)
        {
            throw new ExternalStaffCanNotBeParentException(parent.getRecord());
        }
        relationService.addChildRelation(childKey, parentKey);
        PersonDTO parentDTO = getPerson(parentKey);
        PersonDTO child = getPerson(childKey);
        return new ChildRelationResultDTO(child, getRelateChildDocument(centerKey, parentDTO, child));
    }
    
    // Every guardian in the list is related to the same minor. The result holds one entry per
    // guardian, each with its own relation document. An empty list returns an empty result.
    public List<ChildRelationResultDTO> addGuardianChildRelation(int centerKey, List<FederatedIntegerKey> guardianKeys, FederatedIntegerKey minorKey)
    {
        //This does not check the license
        List<ChildRelationResultDTO> returnList = new ArrayList<>();
        for (FederatedIntegerKey guardianKey : guardianKeys)
        {
            Person guardian = personEntityService.get(PersonKey.orNull(guardianKey));
            // Only child-type guardians are rejected here. If one is found partway through,
            // guardians earlier in the list have already been processed when the exception is
            // thrown.
            if (guardian.getPersonType().isChild())
            {
                throw new ChildCanNotBeParentException(guardian.getRecord());
            }
            relationService.addChildRelation(minorKey, guardianKey);
            PersonDTO guardianDTO = getPerson(guardianKey);
            // The minor is re-read for each guardian, so every result entry reflects the relations
            // added so far.
            PersonDTO minor = getPerson(minorKey);
            returnList.add(new ChildRelationResultDTO(minor, getRelateChildDocument(centerKey, guardianDTO, minor)));
        }
        return returnList;
    }

    private SignableDocumentDTO getRelateChildDocument(int centerKey, PersonDTO parent, PersonDTO child)
    {
        CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
        // The caller's employee and the current server time go into the template data, so the
        // document records who related the child and when.
        ChildRelationDTO templateData = new ChildRelationDTO(center, parent, child, SimpleEmployeeDTOFactory.get(getSecurityChecker().getCallerEmployeeKey()),
            ServerTimeSource.getMillis());
        String text = ServerBundleHandleFactory.getCustom(getClass(), center.getLocale()).getText("childRelation");
        // The document is filed in the parent's journal as a CHILD_RELATION_CONTRACT, with the
        // child's key attached.
        return journalService.createDocument(center.getKey(), parent.getPersonKey(), true, false, TemplateLayout.PRINTOUT, templateData, text,
            JournalEntryType.CHILD_RELATION_CONTRACT, child.getFederatedIntegerKey());
    }

    @RolesAllowed( { "STAFF", "SYSTEM", "CLIENT" })
    @FlushControl
    public PersonDashBoardDTO getPersonDashboard(PersonKey key)
    {
    	return getPersonDashboard(Keys.toFederatedIntegerKey(key));
    }

    @Override
    @RolesAllowed( { "STAFF", "SYSTEM", "CLIENT" })
    @FlushControl
    public PersonDashBoardDTO getPersonDashboard(FederatedIntegerKey personId)
    {
        Person person = getPersonEntity(personId);
        // Companies return the company dashboard at once, without the child list that is added for
        // persons below.
        if (person.isCompany())
        {
            return companyService.getPersonDashBoard(person);
        }

        PersonDashBoardDTO dashboard = personService.getPersonDashBoard(person);
        List<ChildDashBoardDTO> children = new ArrayList<>();
        // Each child relation becomes one dashboard entry, named from the full-name cache by the
        // related key.
        List<SingleRelationDTO> childRelations = relationService.getRelations(personId, SingleRelationTarget.MY_CHILD, false);
        for (SingleRelationDTO childRelation : childRelations)
        {
            children.add(new ChildDashBoardDTO(childRelation.getOtherKey(), PersonFullNameCache.getInstance().getPersonName(childRelation.getOtherKey())));
        }
        dashboard.setChildren(children);
        return dashboard;
    }

    @RolesAllowed({ "SYSTEM", "STAFF", "MEMBER", "CLIENT" })
    @FlushControl
    public PersonSummaryDTO getPersonSummary(PersonKey key)
    {
    	return getPersonSummary(Keys.toFederatedIntegerKey(key));
    }

    @RolesAllowed({ "SYSTEM", "STAFF", "MEMBER", "CLIENT" })
    @FlushControl
    public PersonSummaryDTO getPersonSummary(FederatedIntegerKey personId)
    {
        Person person = getPersonEntity(personId);
        return getPersonSummary(person);
    }

    @FlushControl
    public List<ToDoDTO> getPersonToDosNotCompleted(FederatedIntegerKey personKey)
    {
        List<ToDoDTO> dtos = new ArrayList<>();
        Collection<? extends ToDo> todos = toDoEntityService.findByRelatedPersonAndNotCompleted(personKey.getCenter(), personKey.getId());
        for (ToDo todo : todos)
        {
            dtos.add(todo.getDTO(false));
        }
        Collections.sort(dtos);
        return dtos;
    }

    @FlushControl
    public List<TaskListItemDTO> getActiveTasks(FederatedIntegerKey personKey)
    {
        // Without a CRM license at the person's center, the result is a new empty list and the
        // task service is never called.
        if (!new LicenseResolverImpl(LicenseCache.getInstance()).isLicenseEnabled(LicenseType.CRM, personKey.getCenter()))
        {
            return Lists.newArrayList();
        }
        return taskService.getActiveTasks(personKey);
    }

    // Builds the person summary from family, journal, freeze, attendance, subscription, relation
    // and state-log data. Fields the caller may not see, or that have no data, stay unset.
    private PersonSummaryDTO getPersonSummary(Person person)
    {
        FederatedIntegerKey personKey = (FederatedIntegerKey)person.getPrimaryKey();
        Collection<PersonDTO> familyPersonsForSummary = getFamilyPersonsForSummary(PersonKey.fromFederatedIntegerKey(personKey));
        Collection<FamilyPersonForSummaryDTO> familyPersons = FamilyForSummaryRules.apply(familyPersonsForSummary);
        PersonSummaryDTO res = new PersonSummaryDTO(personKey, familyPersons);

        // Checked once against the person's center. It gates to-dos and tasks here, and
        // questionnaires, notes, unread messages and documentation requirements further down.
        // Without the role those fields are simply never set.
        boolean canSeeJournal = getSecurityChecker().isCallerInScopedRole(Actions.VIEW_PERSON_JOURNALS, personKey.getCenter());
        if (canSeeJournal)
        {
            res.setNewToDos(getPersonToDosNotCompleted(personKey));
            res.setActiveTasks(getActiveTasks(personKey));
        }
        // The person has a picture exactly when the picture cache returns a non-null entry for the
        // key.
        res.setHasPicture(PersonPictureCache.getInstance().get(personKey) != null);
        res.setBirthDate(person.getBirthDate());
        // Only access-restricted persons get blacklist details. The text comes from the newest
        // NOTE journal entry whose subject matches the blacklist subject. With no such entry the
        // details stay unset.
        if (person.hasAccessRestricted())
        {
            String subject = personService.getBlackListedSubject(personKey, person.getBlackListed(), true);
            Collection<JournalEntry> coll = journalEntryEntityService.findByPersonTypeAndName(personKey.getCenter(), personKey.getId(),
                (short)JournalEntryType.NOTE.getId(), subject);
            if (!coll.isEmpty())
            {
                List<JournalEntry> entries = new ArrayList<>(coll); // get the latest entry
                // Sorts newest first by creation time, so entries.get(0) below is the latest
                // matching note. The list sort is stable, so entries with equal creation times
                // keep the order the entity service returned them in.
                Collections.sort(entries, (j1, j2) ->
                    {
                        if (j1.getCreationTime() > j2.getCreationTime())
                        {
                            return -1;
                        }
                        else if (j1.getCreationTime() < j2.getCreationTime())
                        {
                            return 1;
                        }
                        return 0;
                    });
                JournalEntry je = entries.get(0);
                res.setBlackListedDetails(je.getText());
            }
        }

        // Freeze details are looked up only for TEMPORARYINACTIVE persons. Other statuses never
        // get a freeze interval, even if a frozen subscription exists.
        if (person.getStatus() == PersonStatus.TEMPORARYINACTIVE)
        {
            List<Subscription> frozenSubs = subscriptionEntityService.findMainFrozenByOwner(personKey.getCenter(), personKey.getId());
            if (!frozenSubs.isEmpty())
            {
                // With several frozen main subscriptions, only the first one in the order returned
                // by the entity service feeds the freeze interval and details.
                Subscription frozenSub = frozenSubs.iterator().next(); // only take the first frozen subscription
                try
                {
                    // Looks for a freeze period overlapping today's server date. If none exists,
                    // ObjectNotFoundException leaves the freeze interval and frozen details unset,
                    // and the summary is still returned.
                    SubscriptionFreezePeriod freeze = subscriptionFreezePeriodEntityService.findBySubscriptionOverlapping(frozenSub, ServerTimeSource.getSqlDate());
                    res.setFreezeInterval(freeze.getInterval());
                    res.setFrozenDetails(frozenSub.getSubscriptionType().getName());
                }
                catch (ObjectNotFoundException e)
                {
					log.warn("No freeze found but status was temporary inactive");
                }
            }
        }

        Long lastAtt = attendEntityService.getLastAttendance(personKey);
        if (lastAtt != null)
        {
            res.setLastAttendance(new SimpleDate(lastAtt, personKey.cmpCenter));
        }
        else
        {
            // Explicitly cleared when there is no attendance, unlike last participation below,
            // which is simply left unset.
            res.setLastAttendance(null);
        }

        Long latestParticipationTime = participationManagementService.findLatestTime(personKey);
        if (latestParticipationTime != null)
        {
            res.setLastParticipation(new SimpleDate(latestParticipationTime, personKey.getCenter()));
        }

        setSubscriptionInformation(res);

        Collection<SubscriptionPriceChangeDTO> priceChangeDtos = new ArrayList<>();
        List<Subscription> subscriptions = subscriptionEntityService.findByOwnerAndActive(personKey.getCenter(), personKey.getId());
        for (Subscription sub : subscriptions)
        {
            // Subscriptions whose start date is still in the future at the owner's center are
            // skipped, so only started subscriptions can list a coming price.
            if (sub.getStartDate().isInTheFuture(personKey.getCenter()))
            {
                // We do not show subscription price changes for future subscriptions
                continue;
            }
            FederatedIntegerKey subPk = (FederatedIntegerKey)sub.getPrimaryKey();
            SubscriptionPrice subscriptionPrice = subscriptionPriceService.getFuturePrice(subPk);
            // A null future price means no price change is scheduled, so that subscription adds
            // nothing.
            if (subscriptionPrice != null)
            {
                priceChangeDtos.add(new SubscriptionPriceChangeDTO(sub.getSubscriptionType().getProduct().getName(), subscriptionPrice.getFromDate(), subscriptionPrice
                    .getPrice()));
            }
        }

        res.setSubscriptionPriceChanges(priceChangeDtos);
        res.setActiveInfo(person.getActiveInfo());
        res.setChildren(getChildren(personKey));
        Collection<SimplePersonDTO> parents = new ArrayList<>();
        List<SingleRelationDTO> parentRelations = relationService.getRelations(personKey, SingleRelationTarget.MY_PARENT, false);
        // Each parent entry combines the related key with its cached full name and cached external
        // id.
        for (SingleRelationDTO parent : parentRelations)
        {
        	FederatedIntegerKey parentOtherKey = parent.getOtherKey();
			PersonName name = PersonFullNameCache.getInstance().getPersonName(parentOtherKey);
			parents.add(new SimplePersonDTO(parentOtherKey, name, PersonExternalIdCache.getInstance().get(parentOtherKey)));
		}
        res.setParents(parents);

        if (canSeeJournal)
        {
            res.setPendingQuestionnaires(getPendingQuestionnaireCampaignAnswerDTOsForPerson(person));
            res.setRecentNotes(getRecentNotes(personKey));
            res.setUnreadMessages(getUnreadMessages(personKey));
            List<@NonNull DocumentationRequirementSummaryDTO> incompleteDocumentationRequirements =
                documentationRequirementEntityService.getIncomplete(person).stream().map(this::getDocumentationRequirementSummaryDTO).collect(Collectors.toList());
            res.setIncompleteDocumentationRequirements(incompleteDocumentationRequirements);
        }

        List<FamilyDTO> familyProfiles = familyFacade.searchByFamilyMember(PersonKey.orNull(personKey));
        res.setFamilyProfiles(familyProfiles);

        StateChangeDTO lastStateChange = stateChangeLogService.getLastPersonStateChange(PersonKey.of(personKey));
        // statusSince is set only when a logged state change exists. It uses the book start time
        // of the latest change.
        if(lastStateChange != null)
            res.setStatusSince(new SimpleDate(lastStateChange.getBookStartTime(), personKey.getCenterKey()));

        return res;
    }
}
