package dk.talnotia.eclub.person;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.booking.exceptions.MaximumCheckedInException;
import com.dorviren.clublead.server.checkin.CheckInResult;
import com.dorviren.clublead.server.checkin.CheckInService;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.CompanyAgreementContactDTO;
import com.dorviren.clublead.server.person.CompanyContactDTO;
import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.clublead.server.person.PersonPictureCache;
import com.dorviren.clublead.server.person.RelationService;
import com.dorviren.clublead.server.person.SingleRelationDTO;
import com.dorviren.clublead.server.person.SingleRelationTarget;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.util.FullPictureDTO;
import com.dorviren.common.base.Audit;
import com.dorviren.identifier.MemberCardRetrievalUrlUtil;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.MemberCardTypesForLeadingZeroIgnore;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.MemberCardAssigner;
import dk.talnotia.eclub.gl.ar.PinGenerator;
import dk.talnotia.eclub.identifier.EntityIdentiferInvalidTargetServiceException;
import dk.talnotia.eclub.identifier.EntityIdentifier;
import dk.talnotia.eclub.identifier.EntityIdentifierBlockedException;
import dk.talnotia.eclub.identifier.EntityIdentifierComparator;
import dk.talnotia.eclub.identifier.EntityIdentifierExpiredException;
import dk.talnotia.eclub.identifier.EntityIdentifierInvalidException;
import dk.talnotia.eclub.identifier.EntityIdentifierNotFoundException;
import dk.talnotia.eclub.identifier.EntityIdentifierService;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.person.messaging.NotDeliverableException;
import dk.talnotia.eclub.person.messaging.data.SendPasswordMessageData;
import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.security.PasswordHasher;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.Keys;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
@Audit
public class PersonFacadeBean extends FacadeBeanBase implements PersonFacade {
    
    private static final Logger log = LoggerFactory.getLogger(PersonFacadeBean.class);

    @EJB private PersonService personService;
    @EJB private RelationService relationService;
    @EJB private PersonEntityService personEntityService;
    @EJB private CheckInService checkInService;
    @EJB private EntityIdentifierService entityIdentifierService;

    @FlushControl
    @Override
    public int getMaxNumberOfFriendsOfPerson(FederatedIntegerKey personId) {
        return personService.getMaxNumberOfFriendsOfPerson(personId);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
    @FlushControl
    @Override
    public List<SingleRelationDTO> getRelations(PersonKey key, SingleRelationTarget relationTarget, boolean includeBlocked) {
        return getRelations(Keys.toFederatedIntegerKey(key), relationTarget, includeBlocked);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
    @FlushControl
    @Override
    public List<SingleRelationDTO> getRelations(FederatedIntegerKey personKey, SingleRelationTarget relationTarget, boolean includeBlocked) {
        // The access check runs before any relations are loaded. A member can only read relations
        // they are allowed to view.
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);

        List<SingleRelationDTO> relations = relationService.getRelations(personKey, relationTarget, includeBlocked);
        List<SingleRelationDTO> filteredRelations = new ArrayList<>();

        for (SingleRelationDTO relation : relations) {
            RelationTargetType targetType = relation.getOtherType();
            // Only person and child relations point at a Person entity that can be loaded and
            // checked for deletion. All other target types are always kept.
            if (targetType == RelationTargetType.PERSON || targetType == RelationTargetType.CHILD ) {
                // Check whether the other person is deleted
                Person target = personEntityService.get(PersonKey.orNull(relation.getOtherKey()));
                // Relations to deleted persons are dropped from the result, even when
                // includeBlocked is true.
                if(target.getStatus() == PersonStatus.DELETED) {
                    continue;
                }
            }
            filteredRelations.add(relation);
        }

        return filteredRelations;
    }

    @FlushControl
    @Override
    public List<CompanyContactDTO> getCompanyContacts(PersonKey contactPerson) {
        return getCompanyContacts(Keys.toFederatedIntegerKey(contactPerson));
    }

    @FlushControl
    @Override
    public List<CompanyContactDTO> getCompanyContacts(FederatedIntegerKey contactPersonKey) {
        return relationService.getCompanyContacts(contactPersonKey);
    }

    @FlushControl
    @Override
    public List<CompanyAgreementContactDTO> getCompanyAgreementContacts(PersonKey contactPerson) {
        return getCompanyAgreementContacts(Keys.toFederatedIntegerKey(contactPerson));
    }

    @FlushControl
    @Override
    public List<CompanyAgreementContactDTO> getCompanyAgreementContacts(FederatedIntegerKey contactPersonKey) {
        return relationService.getCompanyAgreementContacts(contactPersonKey);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "WEB", "REST_API"})
    @Override
    public void sendPassword(PersonKey key) throws NotDeliverableException {
        sendPassword(Keys.toFederatedIntegerKey(key));
    }

    @RolesAllowed({"STAFF", "SYSTEM", "WEB", "REST_API"})
    @Override
    public void sendPassword(FederatedIntegerKey personPK) {
        Person person = getPersonEntity(personPK);

        // The password generator is scoped to the person's own center and seeded with their birth
        // date.
        final Scope scope = ScopeProvider.getGlobal().getCenter(personPK.getCenter());
        DefaultPasswordGenerator defaultPasswordGenerator = new DefaultPasswordGenerator(scope, person.getBirthDate());

        String generatedPassword = defaultPasswordGenerator.generatePassword();
        // Only the hash is stored on the person. The plain password leaves this method only inside
        // the SEND_PASSWORD event data.
        String hash = new PasswordHasher(Password.of(generatedPassword)).hash();

        person.setPasswordHash(hash);

        // Login information is cleared right after the new hash is set, as setBlacklisted also
        // does after a status change.
        personService.clearLoginInformation(person.getPersonKey());

        SendPasswordMessageData messageData = new SendPasswordMessageData(person.getRecord(), generatedPassword);
        // The event is triggered last, after the hash is set and login information cleared.
        EventUtil.trigger(new Event(EventType.SEND_PASSWORD, messageData));
    }

    @Override
    public byte[] setPictureAndFace(PersonKey key, byte[] picture, byte[] facePicture, PersonChangeSource changeSource) {
        return setPictureAndFace(Keys.toFederatedIntegerKey(key), picture, facePicture, changeSource);
    }

    @Override
    public byte[] setPictureAndFace(FederatedIntegerKey personId, byte[] picture, byte[] facePicture, PersonChangeSource changeSource) {
        return personService.setPictureAndFace(personId, picture, facePicture, changeSource);
    }

    @Override
    public byte[] setPicture(PersonKey key, byte[] picture, PersonChangeSource changeSource) {
        return setPicture(Keys.toFederatedIntegerKey(key), picture, changeSource);
    }

    @Override
    public byte[] setPicture(FederatedIntegerKey personId, byte[] picture, PersonChangeSource changeSource) {
        return personService.setPicture(personId, picture, changeSource);
    }

    @Override
    public void removePicture(PersonKey personKey, PersonChangeSource changeSource) {
        personService.removePicture(personKey, changeSource);
    }

    @RolesAllowed({"STAFF", "SYSTEM"})
    @Override
    public void setBlacklisted(PersonKey key, PersonBlacklistedStatus blacklistedStatus, String internalComment, String externalComment) {
        setBlacklisted(Keys.toFederatedIntegerKey(key), blacklistedStatus, internalComment, externalComment);
    }

    @RolesAllowed({"STAFF", "SYSTEM"})
    @Override
    public void setBlacklisted(FederatedIntegerKey personKey, PersonBlacklistedStatus blacklistedStatus, String internalComment, String externalComment) {
        personService.setBlacklisted(personKey, blacklistedStatus, internalComment, externalComment, true);
        // Blacklisting is followed by the same login-information cleanup as a password reset.
        personService.clearLoginInformation(PersonKey.fromFederatedIntegerKey(personKey));
    }

    @SuppressWarnings("null")
    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "CLIENT", "MEMBER"})
    @FlushControl
    public byte[] getPicture(PersonKey key) {
        // The access check runs here and again in the overload, so a member can only fetch
        // pictures they may view.
        SecurityUtil.get().checkMemberOrRole(Actions.VIEW_PERSON_INFO, key);
        return getPicture(Keys.toFederatedIntegerKey(key));
    }

    @RolesAllowed({"SYSTEM", "STAFF", "CLIENT", "MEMBER"})
    @FlushControl
    public byte[] getPicture(FederatedIntegerKey personId) {
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personId);
        return PersonPictureCache.getInstance().get(personId);
    }

    @RolesAllowed({"SYSTEM", "STAFF", "CLIENT"})
    @FlushControl
    public Map<FederatedIntegerKey, byte[]> getPictures(Collection<FederatedIntegerKey> personKeys) {
        // Unlike getPicture, this bulk method makes no per-person check, and the MEMBER role
        // cannot call it.
        return PersonPictureCache.getInstance().getMap(personKeys);
    }

    @RolesAllowed({"SYSTEM", "STAFF", "CLIENT"})
    @FlushControl
    public FullPictureDTO getFullPicture(FederatedIntegerKey personId) {
        return PersonAttributeUtil.getFullPicture(personId);
    }

    /**
     * Grant a new access card to a given person.
     * @param key {@link PersonKey} of the person to be updated
     * @param cardId the card id string
     * @param cardType the type of the card
     */
    @Override
    public void associateNewAccessCard(PersonKey key, String cardId, IdentityMethod cardType, SubIdentityMethod subCardType) throws ClientException {
        // A null stop date is passed straight through to the card assignment.
        associateNewAccessCard(Keys.toFederatedIntegerKey(key), cardId, cardType, subCardType, (SimpleDate)null);
    }

    public void associateNewAccessCard(FederatedIntegerKey personId, String cardId, IdentityMethod cardType, SubIdentityMethod subCardType, @Nullable SimpleDate stopDate) throws ClientException {
        // Plain association never blocks the person's other cards, and leaves the block status
        // null.
        associateNewAccessCard(personId, cardId, cardType, subCardType, false, null, stopDate);
    }

    /**
     * Grant a new access card to a given person.
     * @param personKey key of the person to be updated
     * @param cardId the card id string
     * @param cardType the type of the card
     * @param blockExisting if true, other active cards of the person are blocked
     */
    public void associateNewAccessCard(
            FederatedIntegerKey personKey,
            String cardId,
            IdentityMethod cardType,
            SubIdentityMethod subCardType,
            boolean blockExisting,
            EntityIdentifierStatus blockExistingCardStatus,
            @Nullable SimpleDate stopDate)
            throws ClientException  {
        Optional<String> memberCardRetrievalUrl = MemberCardRetrievalUrlUtil.getUrl(cardType,
                personKey.getCenterKey(), cardId);

        MemberCardTypesForLeadingZeroIgnore ignoreLeadingZeros = (MemberCardTypesForLeadingZeroIgnore) SystemPropertyCache.getInstance().getValue(
                    SystemPropertyKey.MEMBER_CARD_IGNORE_LEADING_ZEROS, personKey.getCenter());

        // How leading zeros are handled is read per center from the system property cache. The
        // normalized form is used for every lookup and status change below.
        String normalizedCardId = ignoreLeadingZeros.convert(cardType, cardId);
        EntityIdentifier existingCard = entityIdentifierService.getLatestByIdentification(normalizedCardId, cardType, ScopeProvider.getGlobal().getCenter(personKey));

        // An existing card is reused only when it belongs to this same person. If its status can
        // be unblocked, it is reactivated and no new card is created. The lookup uses the
        // normalized id, so an id that differs only in leading zeros (where the center's setting
        // ignores them) finds the same card.
        if (existingCard != null && existingCard.getStatus().isUnblockable() && personKey.equals(existingCard.getTargetKey().getReference())) {
            if (cardType == IdentityMethod.RFCARD && blockExisting) {
                // The card being reactivated is passed as the one to skip, so blocking the
                // person's other RF cards never blocks it.
                blockOtherActiveRfCards(personKey, normalizedCardId, blockExistingCardStatus);
            }
            unblockMemberCard(personKey, cardType, subCardType, normalizedCardId, stopDate);
        } else if (cardType == IdentityMethod.RFCARD && existingCard != null &&
                existingCard.getStatus() == EntityIdentifierStatus.OK && personKey.equals(existingCard.getTargetKey().getReference())) {
            if (blockExisting) {
                blockOtherActiveRfCards(personKey, normalizedCardId, blockExistingCardStatus);
            }
            updateMemberCardExpiryDate(personKey, cardType, normalizedCardId, stopDate);
        } else {
            // All remaining cases get a fresh assignment: no existing card, a card held by someone
            // else, or a status that is neither unblockable nor OK. This call receives the raw
            // cardId, not the normalized one.
            MemberCardAssigner.assignMemberCard(
                    cardId, cardType, subCardType, personKey, null, blockExisting, blockExistingCardStatus,
                    stopDate, memberCardRetrievalUrl);
        }
    }

    private void blockOtherActiveRfCards(FederatedIntegerKey personKey, String cardId, @Nullable EntityIdentifierStatus blockExistingCardStatus) {
        // A null status means the other cards are set to BLOCKED.
        EntityIdentifierStatus status = blockExistingCardStatus == null ? EntityIdentifierStatus.BLOCKED : blockExistingCardStatus;
        for (EntityIdentifier card : entityIdentifierService.getMemberCards(PersonKey.fromFederatedIntegerKey(personKey))) {
            // Only RF cards that are currently OK are touched. Cards already blocked or expired,
            // other identity methods, and the card matching cardId are left alone.
            if (card.getIdentityMethod() == IdentityMethod.RFCARD && card.getStatus() == EntityIdentifierStatus.OK
                    && !cardId.equals(card.getIdentification())) {
                personService.setPersonAccessCardStatusForCard(status, IdentityMethod.RFCARD, personKey, card.getIdentification());
            }
        }
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT"})
    @Confidential
    @Override
    public String generateNewPin(FederatedIntegerKey personKey) {
        try {
            return PinGenerator.get().generatePin(personKey);
        } catch (ObjectNotFoundException e) {
            // The checked not-found exception is wrapped in an EJBException. The container treats
            // it as a system exception and rolls back the transaction.
            throw new EJBException(e);
        }
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT"})
    @Override
    public void blockPin(PersonKey key, EntityIdentifierStatus reason) {
        blockPin(Keys.toFederatedIntegerKey(key), reason);
    }

    // REQUIRES_NEW runs the block in its own transaction. It commits or rolls back independently
    // of the caller's transaction.
    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT"})
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    @Override
    public void blockPinNewTransactionForTest(PersonKey key, EntityIdentifierStatus reason) {
        blockPin(Keys.toFederatedIntegerKey(key), reason);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT"})
    @Override
    public void blockPin(FederatedIntegerKey personKey, EntityIdentifierStatus reason) {
        personService.blockPin(personKey, reason);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "KIOSK", "CLIENT"})
    @Override
    public PersonDTO getPersonByAccessCard(String id, IdentityMethod idMethod)
            throws EntityIdentifierNotFoundException, EntityIdentifierBlockedException, EntityIdentiferInvalidTargetServiceException,
            EntityIdentifierExpiredException, EntityIdentifierInvalidException{
        Person person = personService.getPersonByAccessCard(id, idMethod);
        
        // register presence when called from a client instance
        final ClientInstanceRef clientInstanceRef = SecurityUtil.getClientInstanceRefNullable();
        // Presence is registered only for calls made from a client instance. Staff or system
        // lookups without one have no check-in side effect.
        if (clientInstanceRef != null) {
            try {
                checkInService.registerCustomerPresence(person, ServerTimeSource.getMillis(),
                                CheckInResult.PRESENCE_REGISTERED, UsageOrigin.ONLINE, idMethod);
            } catch (MaximumCheckedInException e) {
                // Hitting the check-in limit fails the whole lookup and rolls back the
                // transaction, rather than returning the person.
                throw new EJBException(e);
            }
        }
        return getPerson(person);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "KIOSK", "CLIENT"})
    public PersonDTO getPersonByAccessCardAndEmail(
            String id, IdentityMethod idMethod, @Confidential String email)
            throws EntityIdentifierBlockedException, EntityIdentifierExpiredException,
                    EntityIdentifierInvalidException, PersonNotFoundException {
        PersonDTO personDTO;
        try {
            // This goes through getPersonByAccessCard, so a call from a client instance registers
            // presence before the email is compared.
            personDTO = getPersonByAccessCard(id, idMethod);
        } catch (EntityIdentiferInvalidTargetServiceException | EntityIdentifierNotFoundException e) {
            // A card that is not found or has an invalid target is reported as a missing person.
            // Blocked, expired and invalid cards propagate their own exceptions.
            throw new PersonNotFoundException("Person not found");
        }

        if (personDTO != null) {
            // Throws security exception on rejection
            SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personDTO.getPersonKey());
            // The email must match exactly, case included, and the person must be in an editable
            // status. A mismatch throws the same exception as a missing card, so callers cannot
            // tell the two cases apart.
            if (personDTO.getStatus().isEditable() && email.equals(personDTO.getEmail())) {
                return personDTO;
            }
        }
        
        throw new PersonNotFoundException("Person not found");
    }

    @FlushControl
    @Override
    public @NonNull List<EntityIdentifierDTO> getMemberCards(@NonNull PersonKey key, boolean includeBlocked) {
        return getMemberCards(Keys.toFederatedIntegerKey(key), includeBlocked);
    }

    @FlushControl
    @Override
    public @NonNull List<EntityIdentifierDTO> getMemberCards(@NonNull FederatedIntegerKey personKey, boolean includeBlocked) {
        List<EntityIdentifierDTO> identifiers = new ArrayList<>();
        List<? extends EntityIdentifier> entities = entityIdentifierService.getMemberCards(PersonKey.fromFederatedIntegerKey(personKey));
        
        // The list returned by the service is sorted in place, so the DTOs come out in comparator
        // order.
        Collections.sort(entities, new EntityIdentifierComparator());
        
        for (EntityIdentifier entity : entities) {
            // Without includeBlocked, every status other than OK is skipped, not just BLOCKED.
            if (entity.getStatus() != EntityIdentifierStatus.OK
                    && !includeBlocked) {
                continue;
            }
            SimpleEmployeeDTO assignEmployee = null;
            if (entity.getAssignEmployeeKey() != null) {
                assignEmployee = SimpleEmployeeDTOFactory.get(entity.getAssignEmployeeKey());
            }
            SimpleEmployeeDTO blockEmployee = null;
            if (entity.getBlockEmployeeKey() != null) {
                blockEmployee = SimpleEmployeeDTOFactory.get(entity.getBlockEmployeeKey());
            }
            // The entity key is cast to Integer. Any other key type fails here with a
            // ClassCastException.
            EntityIdentifierDTO identifierDTO = new EntityIdentifierDTO(((Integer)entity.getKey()).intValue(),
                    entity.getIdentification(),
                    entity.getStartTime(),
                    entity.getStopTime(),
                    entity.getStatus(),
                    entity.getIdentityMethod(),
                    entity.getSubIdentityMethod(),
                    assignEmployee,
                    blockEmployee,
                    Optional.absent());
            identifiers.add(identifierDTO);
        }
        return identifiers;
    }

    @FlushControl
    @Override
    public FederatedIntegerKey getPersonKeyByOldId(String oldId) {
        return new PersonDAO(getSecurityChecker()).findByOldId(oldId);
    }

    @RolesAllowed({"WEB", "REST_API", "API", "CLIENT", "MEMBER", "STAFF", "START"})
    @FlushControl
    @Override
    public Optional<PersonKey> findByEmailAddress(@Confidential String emailAddress) throws MultiplePersonsFoundException {
        FederatedIntegerKey personKey = getPersonByEmailAddress(emailAddress);
        // No match gives absent rather than null.
        return personKey != null ? Optional.of(Keys.toPersonKey(personKey))
                : Optional.<PersonKey>absent();
    }

    @RolesAllowed({"WEB", "REST_API", "API", "CLIENT", "MEMBER", "STAFF", "START"})
    @FlushControl
    @Override
    public FederatedIntegerKey getPersonByEmailAddress(@Confidential String eMailAddress) throws MultiplePersonsFoundException {
        SimplePersonDTO simplePersonDTO = personService.getPersonByEmailAddress(eMailAddress);
        // Returns null when no person has this email.
        return simplePersonDTO == null ? null : simplePersonDTO.getKey();
    }

    @RolesAllowed({"WEB", "REST_API", "API", "CLIENT", "MEMBER", "STAFF", "START"})
    @FlushControl
    @Override
    public SimplePersonDTO getSimplePersonDTOByEmailAddress(@Confidential String eMailAddress) throws MultiplePersonsFoundException {
        return personService.getPersonByEmailAddress(eMailAddress);
    }

    @RolesAllowed({"WEB", "REST_API"})
    @FlushControl
    @Override
    public List<FederatedIntegerKey> getAllPersonsByEmailAddress(@Confidential String eMailAddress) {
        List<FederatedIntegerKey> personKeysByEmail = Lists.newArrayList();

        List<SimplePersonDTO> personsByEmail = personService.getAllPersonsByEmailAddress(eMailAddress);
        for (SimplePersonDTO person : personsByEmail) {
            personKeysByEmail.add(person.getKey());
        }

        return personKeysByEmail;
    }

    @RolesAllowed({"WEB", "REST_API", "API", "CLIENT", "MEMBER", "STAFF"})
    @FlushControl
    @Override
    public FederatedIntegerKey getPersonByEmailAddressAndCommonName(@Confidential String eMailAddress, String commonName) throws MultiplePersonsFoundException {
        Collection<?extends Person> attributes = personEntityService.getByEmailAddress(eMailAddress);
        FederatedIntegerKey resultPK = null;
        log.debug("getPersonByEmailAddress: eMailAddress="+eMailAddress+" attributes.size="+attributes.size());
        for (Person person : attributes) {
            log.debug("getPersonByEmailAddress: person.getFullName="+person.getFullName());
            // Both the full name and the email must match exactly, and the person must be in an
            // editable status. A second accepted match throws, and no match returns null.
            if (person.getFullName().equals(commonName) && person.getStatus().isEditable()) {
                log.debug("getPersonByEmailAddress: person accepted");
                if (resultPK!=null) {
                    throw new MultiplePersonsFoundException();
                }
                resultPK = (FederatedIntegerKey)person.getPrimaryKey();
            }
        }
        return resultPK;
    }

    @FlushControl
    @Override
    public List<PersonDTO> quickSearchByEmail(Scope scope, @Confidential String emailAddress, PersonType personType) {
        // Null results are dropped first, because attaching attributes dereferences each match.
        return personService.quickSearchByEmail(emailAddress, new ScopeList(scope), personType).stream()
                .filter(Objects::nonNull)
                .map(match -> attachExtendedAttributeToQuickSearchResults(match))
                .collect(Collectors.toList());
    }

    @FlushControl
    @Override
    public List<PersonDTO> quickSearchByBirthdate(Scope scope, SimpleDate birthDate, final PersonType personType) {
        return personService.quickSearchByBirthDate(scope, birthDate, personType).stream()
                .filter(Objects::nonNull)
                .map(this::attachExtendedAttributeToQuickSearchResults)
                .collect(Collectors.toList());
    }

    @FlushControl
    @Override
    public PersonDTO quickSearchByExternalId(String externalId, PersonType personType) {
        PersonDTO personDTO = getPersonByExternalId(externalId, personType);
        // A missing external id returns null without loading any attributes.
        if (personDTO == null) {
            return null;
        }

        return attachExtendedAttributeToQuickSearchResults(personDTO);
    }

    // The DTO passed in is changed in place and returned, so callers holding it see the new
    // attributes too.
    public PersonDTO attachExtendedAttributeToQuickSearchResults(PersonDTO match) {
        // load the quick search extended attributes for the match
        match.setDynamicExtendedAttributes(
                getPersonDynamicExtendedAttributes(match.getPersonKey(), ViewSourceType.PERSON_QUICK_SEARCH));
        
        return match;
    }
}
