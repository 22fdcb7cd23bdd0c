package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.hardware.device.externalassigner.WellnessCloudAssignment;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.person.Email;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.dorviren.clublead.server.person.MobileAPITextTemplate;
import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.clublead.server.person.PushDeviceEnvironment;
import com.dorviren.clublead.server.person.PushDevicePlatform;
import com.dorviren.clublead.server.person.PushDeviceTokenService;
import com.dorviren.clublead.server.person.RelationExistsException;
import com.dorviren.clublead.server.person.RelationNotFoundException;
import com.dorviren.clublead.server.person.RelationService;
import com.dorviren.clublead.server.security.EmployeeRoleCache;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.common.base.Audit;
import com.dorviren.common.template.TemplateKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseTO;
import dk.talnotia.eclub.gl.payment.cashcollection.ICashCollectionCase;
import dk.talnotia.eclub.gl.payment.cashcollection.MissingAgreementUtil;
import dk.talnotia.eclub.identifier.EntityIdentifier;
import dk.talnotia.eclub.identifier.EntityIdentifierKey;
import dk.talnotia.eclub.identifier.EntityIdentifierNotFoundException;
import dk.talnotia.eclub.identifier.EntityIdentifierService;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.identifier.MemberCardOwnByOtherException;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.templates.TemplateEntityService;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.Keys;
import dk.talnotia.eclub.util.MIMEDocument;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Facade for person lookups, relations, push tokens and member cards. Methods without their own
 * role list accept only STAFF and SYSTEM callers; the others widen or replace that set per method.
 */
@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
@Audit
public class PersonFacadeBean extends FacadeBeanBase implements PersonFacade {

    private static final Logger log = LoggerFactory.getLogger(PersonFacadeBean.class);

    @EJB
    private PersonService personService;

    @EJB
    private PersonLimitationService personLimitationService;

    @EJB
    private RelationService relationService;

    @EJB
    private PersonEntityService personEntityService;

    @EJB
    private TemplateEntityService templateEntityService;

    @EJB
    private PaymentAgreementService paymentAgreementService;

    @EJB
    private CashCollectionCaseEntityService cashCollectionCaseEntityService;

    @EJB
    private PushDeviceTokenService pushDeviceTokenService;

    @EJB
    private EntityIdentifierService entityIdentifierService;

    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    public void removePushDeviceToken(FederatedIntegerKey personKey,
                                      PushDevicePlatform platform,
                                      PushDeviceEnvironment environment,
                                      String deviceToken) throws ObjectNotFoundException {
        checkMemberAccess(personKey);
        pushDeviceTokenService.remove(personKey, platform, environment, deviceToken);
    }

    // Only member callers are restricted to their own key. Staff and system callers pass without
    // any person check here.
    private void checkMemberAccess(FederatedIntegerKey personKey) {
        if (SecurityUtil.getSecurityChecker().isMember()) {
            SecurityUtil.getSecurityChecker().checkMember(personKey);
        }
    }

    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    @FlushControl
    public boolean isAppNotificationEnabled(PersonKey personKey) {
        return isAppNotificationEnabled(Keys.toFederatedIntegerKey(personKey));
    }

    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    @FlushControl
    public boolean isAppNotificationEnabled(FederatedIntegerKey personKey) {
        checkMemberAccess(personKey);
        return pushDeviceTokenService.hasPushDeviceTokens(personKey);
    }

    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    public WellnessCloudAssignment getWellnessCloudUserDeviceToken(FederatedIntegerKey personKey) {
        checkMemberAccess(personKey);
        return personService.getWellnessCloudUserDeviceToken(personKey);
    }

    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    public WellnessCloudAssignment revokeUserDevice(FederatedIntegerKey personKey) {
        checkMemberAccess(personKey);
        return personService.revokeWellnessCloudUserDeviceToken(personKey);
    }

    /*
    *  Relations functions
    * */
    @Override
    public void createBuddyRelation(PersonKey personKey, PersonKey friendKey) {
        // A plain call on this goes to the overload directly, so the role set of that overload is
        // not checked again.
        createBuddyRelation(Keys.toFederatedIntegerKey(personKey), Keys.toFederatedIntegerKey(friendKey));
    }

    @Override
    public boolean createFriendRelation(FederatedIntegerKey personKey, FederatedIntegerKey friendKey) {
        return relationService.createOneWayBuddyRelation(personKey, friendKey);
    }

    // A buddy relation is two one-way relations, one in each direction. createFriendRelation makes
    // only the first of these.
    @Override
    public void createBuddyRelation(FederatedIntegerKey personKey, FederatedIntegerKey friendKey) {
        relationService.createOneWayBuddyRelation(personKey, friendKey);
        relationService.createOneWayBuddyRelation(friendKey, personKey);
    }

    @Override
    public void deleteBuddyRelation(PersonKey personKey, PersonKey friendKey) throws RelationNotFoundException {
        deleteBuddyRelation(Keys.toFederatedIntegerKey(personKey), Keys.toFederatedIntegerKey(friendKey));
    }

    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "WEB"})
    public void deleteBuddyRelation(FederatedIntegerKey personKey, FederatedIntegerKey friendKey) throws RelationNotFoundException {
        relationService.removeBuddyRelation(personKey, friendKey);
    }

    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "WEB"})
    public void deleteOneWayBuddyRelation(PersonKey personKey, PersonKey friendKey) {
        relationService.removeOneWayBuddyRelation(Keys.toFederatedIntegerKey(personKey), Keys.toFederatedIntegerKey(friendKey));
    }

    @Override
    public void setAllowFriendsToBook(PersonKey personKey, boolean value) {
        setAllowFriendsToBook(Keys.toFederatedIntegerKey(personKey), value);
    }

    @Override
    public void setAllowFriendsToBook(FederatedIntegerKey personKey, boolean value) {
        // The attribute is stored under the PersonKey form of the federated key.
        PersonAttributeUtil.setPerson(Keys.toPersonKey(personKey), ExtendedAttributeName.ALLOW_FRIENDS_TO_BOOK, value);
    }

    @Override
    @FlushControl
    @RolesAllowed({"WEB", "REST_API"})
    public Optional<MIMEDocument> getSharingText(PersonKey personKey, MobileAPITextTemplate sharingMethod) {
        return getSharingText(Keys.toFederatedIntegerKey(personKey), sharingMethod);
    }

    @Override
    @FlushControl
    @RolesAllowed({"WEB", "REST_API"})
    public Optional<MIMEDocument> getSharingText(FederatedIntegerKey personKey, MobileAPITextTemplate sharingMethod) {
        // The person is loaded even when no template is configured, so an unknown key fails here
        // before the property lookup.
        PersonDTO person = personService.getPerson(personKey, true, false);
        // The template id comes from the property named by the sharing method, read for the
        // person's center. No value means no sharing text, and the result is absent.
        Integer templateId = (Integer) SystemPropertyCache.getInstance().getValue(sharingMethod.getTemplateSystemProperty(), personKey.getCenter());
        if (templateId != null) {
            Template template = templateEntityService.get(TemplateKey.of(templateId));
            try {
                return Optional.of(template.format(person).getDocument());
            } catch (BadDataFormatException e) {
                // Format errors leave this method only as an unchecked EJBException.
                throw new EJBException(e);
            }
        }
        return Optional.absent();
    }

    private Person getPersonEntity(PersonKey personKey) {
        return getPersonEntity(Keys.toFederatedIntegerKey(personKey));
    }

    private Person getPersonEntity(FederatedIntegerKey personKey) {
        return personEntityService.get(PersonKey.orNull(personKey));
    }

    /**
     * Get person and contact info, with EJBException if the key does not belong to a person
     *
     * @param personKey of the Person to fetch
     * @param action    to check permission for
     * @return PersonWithContactInfoDTO
     * @throws EJBException if the caller has no role for the action in the person's center
     */
    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API"})
    @FlushControl
    public PersonWithContactInfoDTO getPersonByActionScope(PersonKey personKey, Actions action) {
        // The member check uses the key as given. The type and scope checks below apply to the
        // record that getCurrent returns.
        if (SecurityUtil.getSecurityChecker().isMember()) {
            SecurityUtil.getSecurityChecker().checkMember(personKey.toFederatedIntegerKey());
        }
        Person person = getPersonEntity(personKey);
        person = person.getCurrent();

        if (!person.isPerson()) {
            throw new EJBException("Person key: '" + personKey + "' does not belong to a person. Is: '" + person.getPersonType() + "'");
        }

        // A null action skips the center role check. The caller then needs only a role allowed on
        // this method.
        if (action != null) {
            FederatedIntegerKey callerEmployeeKey = SecurityUtil.getSecurityChecker().getCallerEmployeeKey();
            CenterInfo center = ScopeProvider.getGlobal().getCenter(person.getCenterKey());

            // The role is checked against the center of the current person record, not the
            // caller's own center.
            if (!EmployeeRoleCache.getInstance().hasRoleInScope(callerEmployeeKey, action, center)) {
                throw new EJBException("Caller: '" + callerEmployeeKey.toLoginName(LoginNameType.EMPLOYEE) + "' not allowed to lookup persons in center: " + center.getId());
            }
        }

        return personService.getPersonWithContactInfo(person);
    }

    @Override
    @RolesAllowed({"WEB", "REST_API", "SYSTEM"})
    public PersonCreationFieldsDTO getPersonCreationField(CenterKey centerKey, SystemPropertyKey<PersonCreationFieldsDTO> fieldSystemPropertyKey) {
        return (PersonCreationFieldsDTO) SystemPropertyCache.getInstance().getValue(fieldSystemPropertyKey, centerKey);
    }

    @Override
    public void removeAllPersonRelations(PersonKey personKey) {
        relationService.removeAllPersonRelations(personKey);
    }

    @Override
    public Optional<PersonKey> getEnforcedOtherPayer(PersonDTO person) {
        return personService.getEnforcedOtherPayer(person, Optional.absent());
    }

    @Override
    @FlushControl
    public Optional<PersonActiveInfoDTO> getPersonActiveInfo(FederatedIntegerKey personKey) {
        try {
            // A missing person gives absent instead of an exception, unlike the lookups that use
            // get.
            Person person = personEntityService.findByPrimaryKey(personKey);
            return Optional.of(person.getActiveInfo());
        } catch (ObjectNotFoundException e) {
            return Optional.absent();
        }
    }

    @Override
    @FlushControl
    public boolean isUseOwnPaymentAgreementAllowed(PersonKey personKey, Optional<SubscriptionKey> subscriptionKey) {
        return paymentAgreementService.isUseOwnPaymentAgreementAllowed(personKey, subscriptionKey);
    }

    @Override
    @FlushControl
    public boolean isPersonMissingOrIncompletePaymentAgreement(PersonKey personKey) {
        Person person = personEntityService.get(personKey);
        return paymentAgreementService.isMissingPaymentAgreementForTransfer(person);
    }

    @Override
    public Collection<PersonDTO> getCloseFamily(PersonKey personKey) {
        return relationService.getCloseFamily(personKey);
    }

    @Override
    public void addFamilyRelative(PersonKey personKey, PersonKey relativeKey) throws RelationExistsException {
        relationService.addFamilyRelative(personKey, relativeKey);
    }

    @Override
    public void removeFamilyRelative(PersonKey personKey, PersonKey relativeKey) throws RelationNotFoundException {
        relationService.removeFamilyRelative(personKey, relativeKey);
    }

    @Override
    public PersonKey getPersonKeyFromFullName(CenterKey centerKey, String fullName) {
        return personService.getPersonByFullName(centerKey, fullName).getPersonKey();
    }

    @Override
    public void addChildrenToParents(List<PersonKey> children, List<PersonKey> parents) throws ClientException {
        // Both lists must be non-null and non-empty. Otherwise IllegalArgumentException is thrown
        // before any relation is written.
        Preconditions.checkArgument(children != null && !children.isEmpty());
        Preconditions.checkArgument(parents != null && !parents.isEmpty());
        relationService.addChildRelations(children, parents);
    }

    @Override
    public Optional<String> getDailyMemberStatusChange(FederatedIntegerKey personKey) {
        return personService.getDailyMemberStatusChange(personKey);
    }

    @Override
    public Optional<CashCollectionCaseTO> getOpenMissingPaymentAgreementCase(PersonKey personKey) {
        Preconditions.checkNotNull(personKey);
        ICashCollectionCase openCase = MissingAgreementUtil.getOpenCase(personEntityService.get(personKey));
        // No open missing-agreement case is reported as absent rather than null.
        if (openCase == null) {
            return Optional.absent();
        }
        return Optional.of(openCase.getData());
    }

    @Override
    public Collection<CashCollectionCaseTO> getClosedMissingAgreementCases(PersonKey personKey) {
        Preconditions.checkNotNull(personKey);
        return cashCollectionCaseEntityService
                .findClosedMissingAgreementByPerson(personKey)
                .stream()
                .map(entity -> entity.getData())
                .collect(Collectors.toList());
    }

    @FlushControl
    @Override
    public List<PersonDTO> searchPersonsByNationalID(NationalId nationalId) {
        return personService.getPersonsByNationalID(nationalId).stream()
                .map(Person::getDTO)
                .collect(Collectors.toList());
    }


    @Override
    public List<PersonDTO> searchPersonsByResidentID(ResidentId residentId) {
        return personService.getPersonsByResidentID(residentId).stream()
                .map(Person::getDTO)
                .collect(Collectors.toList());
    }

    @Override
    public void updatePersonEmail(PersonKey personKey, PersonChangeSource changeSource, Optional<Email> newEmail) throws ClientException {
        personService.setEmailForPerson(personKey, true, changeSource, newEmail);
    }

    @Override
    public void setPersonAccessCardStatusForCard(EntityIdentifierStatus status, IdentityMethod method, PersonKey person, String cardId) {
        FederatedIntegerKey personKey = Keys.toFederatedIntegerKey(person);
        personService.setPersonAccessCardStatusForCard(status, method, personKey, cardId);
        // Runs after the primary card is updated, so linked cards follow the status given for the
        // card the caller named.
        setDualCardStatusForCard(status, method, personKey, cardId);
    }

    // Applies the status also to cards with the same id under the other identity methods, where mirroring is enabled
    private void setDualCardStatusForCard(EntityIdentifierStatus status, IdentityMethod method, FederatedIntegerKey personKey, String cardId) {
        if (method == IdentityMethod.RFCARD) {
            setDualCardStatusForCard(status, personKey, cardId, SystemPropertyKey.RFID_CARD_WITH_SN_ON_MAGNETIC_TRACK, IdentityMethod.MAGNETICCARD);
            setDualCardStatusForCard(status, personKey, cardId, SystemPropertyKey.RFID_CARD_WITH_SN_ON_BARCODE, IdentityMethod.BARCODE);
        } else if (method == IdentityMethod.MAGNETICCARD) {
            setDualCardStatusForCard(status, personKey, cardId, SystemPropertyKey.RFID_CARD_WITH_SN_ON_MAGNETIC_TRACK, IdentityMethod.RFCARD);
            setDualCardStatusForCard(status, personKey, cardId, SystemPropertyKey.MIRROR_CARD_ID_MAGNETIC_TRACK_AND_BARCODE, IdentityMethod.BARCODE);
        } else if (method == IdentityMethod.BARCODE) {
            setDualCardStatusForCard(status, personKey, cardId, SystemPropertyKey.RFID_CARD_WITH_SN_ON_BARCODE, IdentityMethod.RFCARD);
            setDualCardStatusForCard(status, personKey, cardId, SystemPropertyKey.MIRROR_CARD_ID_MAGNETIC_TRACK_AND_BARCODE, IdentityMethod.MAGNETICCARD);
        }
    }

    // The dual card gets the status only if its latest entry in the person's center belongs to
    // this same person. Otherwise it is left as it is, without error.
    private void setDualCardStatusForCard(EntityIdentifierStatus status, FederatedIntegerKey personKey, String cardId,
                                          SystemPropertyKey<Boolean> property, IdentityMethod dualMethod) {
        if ((Boolean) SystemPropertyCache.getInstance().getValue(property, personKey.getCenter())) {
            EntityIdentifier dualCard = entityIdentifierService.getLatestByIdentification(cardId, dualMethod, ScopeProvider.getGlobal().getCenter(personKey));
            if (dualCard != null && personKey.equals(dualCard.getTargetKey().getReference())) {
                personService.setPersonAccessCardStatusForCard(status, dualMethod, personKey, cardId);
            }
        }
    }

    // Guest is tested before child, so a type that is both is created as a guest. Only regular
    // persons receive the documentation-shown flag.
    private PersonDTO createNewPerson(PersonWizardFinishDTO personWizardFinishDTO, byte[] picture, SystemPropertyKey<PersonCreationFieldsDTO> fieldConfig,
                                      AttributeValueMap extendedAttributes, LeadCreationSource source, boolean createLeadEvent) throws ClientException {
        PersonDTO person = personWizardFinishDTO.getPersonAfterChanges();
        PersonDTO personAfterPersist;
        log.debug("Creating new person: {}", person.getFullName());
        if (person.getPersonType().isGuest()) {
            personAfterPersist = createGuest(person, picture, PersonChangeSource.CLIENT, personWizardFinishDTO.isCheckDuplicates(), fieldConfig);
        } else {
            if (person.getPersonType().isChild()) {
                personAfterPersist = createChildInternal(person, picture, PersonChangeSource.CLIENT, personWizardFinishDTO.isCheckDuplicates(), fieldConfig);
            } else {
                personAfterPersist = createPerson(person, picture, PersonChangeSource.CLIENT, personWizardFinishDTO.isCheckDuplicates(), personWizardFinishDTO.isDocumentationShown(), false);
            }
        }

        // Extended attributes and events need the key assigned on persist, so they must follow
        // creation.
        saveDynamicExtAttributes(personAfterPersist.getPersonKey(), extendedAttributes);
        triggerEventsIfNeeded(personAfterPersist, createLeadEvent, source);

        return personAfterPersist;
    }

    // PERSON_CREATED is raised only for persons that are neither child nor guest. LEAD_CREATED is
    // raised only when asked for and the stored status is LEAD, so both events can fire for one
    // person.
    private void triggerEventsIfNeeded(PersonDTO person, boolean triggerCreationLeadEvent, LeadCreationSource source) {
        if (!person.getPersonType().isChild() && !person.getPersonType().isGuest()) {
            log.debug("Triggering PERSON_CREATED event for: {}", person.getPersonKey());
            triggerPersonCreatedEvent(person);
        }

        if (triggerCreationLeadEvent && person.getStatus() == PersonStatus.LEAD) {
            log.debug("Triggering LEAD_CREATED event for: {}", person.getPersonKey());
            personService.triggerLeadCreateEvent(person, source);
        }
    }

    @Override
    public void triggerPersonCreatedEvent(PersonDTO person) {
        personService.triggerPersonCreateEvent(person);
    }

    @Override
    public void limitPerson(PersonKey personKey) throws LimitPersonException {
        personLimitationService.limitPerson(personKey);
    }

    @Override
    public void restorePerson(PersonKey personKey) throws RestorePersonException {
        personLimitationService.restorePerson(personKey);
    }

    // Only RFCARD gets a computed stop time. For any other card type the stop time written is
    // null, even when a stop date is given, and no linked cards are touched.
    @Override
    public void updateMemberCardExpiryDate(FederatedIntegerKey personKey, IdentityMethod cardType,
                                           String cardId, @Nullable SimpleDate stopDate)
            throws EntityIdentifierNotFoundException {
        Long stopTimeMillis = null;
        if (stopDate != null) {
            // A past date is raised to today, then the stop is set to the end of that day in the
            // person's center. For example, a stop date three days ago becomes the end of today,
            // while a date next week stays next week and ends at that day's close.
            if (cardType == IdentityMethod.RFCARD) {
                // -- Put stop date to this day, if it's in the past.
                // -- Put stop time to end of this day.
                stopTimeMillis = SimpleDate.getMax(stopDate, SimpleDate.getToday(personKey.getCenter())).getEndOfDay(personKey.getCenter());
            }
        }
        // Runs before the linked-card updates. If the card is missing or owned by someone else,
        // this throws and the linked cards keep their old stop time.
        updateMemberCardStopTime(personKey, cardType, cardId, stopTimeMillis);
        if (cardType == IdentityMethod.RFCARD) {
            updateDualCardStopTime(personKey, cardId, SystemPropertyKey.RFID_CARD_WITH_SN_ON_MAGNETIC_TRACK, IdentityMethod.MAGNETICCARD, stopTimeMillis);
            updateDualCardStopTime(personKey, cardId, SystemPropertyKey.RFID_CARD_WITH_SN_ON_BARCODE, IdentityMethod.BARCODE, stopTimeMillis);
        }
    }

    // Takes the latest card with this id and method in the person's center. It throws if there is
    // none, or if that card belongs to another person, so a stop time is never written to someone
    // else's card.
    private void updateMemberCardStopTime(FederatedIntegerKey personKey, IdentityMethod cardType, String cardId, @Nullable Long stopTimeMillis)
            throws EntityIdentifierNotFoundException {
        EntityIdentifier card = entityIdentifierService.getLatestByIdentification(cardId, cardType, ScopeProvider.getGlobal().getCenter(personKey));
        if (card == null) {
            throw new EntityIdentifierNotFoundException(new EntityIdentifierKey(cardId, cardType, null));
        }

        if (!personKey.equals(card.getTargetKey().getReference())) {
            throw new MemberCardOwnByOtherException((FederatedIntegerKey) card.getTargetKey().getReference());
        }

        card.setStopTime(stopTimeMillis);
    }

    // Copies the stop time to the card with the same id under the second method, but only when the
    // given boolean system property is on for the person's center. The ownership test here means
    // the call below cannot fail on ownership; a missing or foreign linked card is skipped
    // silently.
    private void updateDualCardStopTime(FederatedIntegerKey personKey, String cardId,
                                        SystemPropertyKey<Boolean> enabledDualRFID, IdentityMethod secondMethod,
                                        @Nullable Long stopTimeMillis)
            throws EntityIdentifierNotFoundException {
        if ((Boolean) SystemPropertyCache.getInstance().getValue(enabledDualRFID, personKey.getCenter())) {
            EntityIdentifier dualCard = entityIdentifierService.getLatestByIdentification(cardId, secondMethod, ScopeProvider.getGlobal().getCenter(personKey));
            if (dualCard != null && personKey.equals(dualCard.getTargetKey().getReference())) {
                updateMemberCardStopTime(personKey, secondMethod, cardId, stopTimeMillis);
            }
        }
    }
}
