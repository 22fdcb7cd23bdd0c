package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.hardware.device.externalassigner.WellnessCloudAssignment;
import com.dorviren.clublead.logging.PersonChangeGroup;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.person.Email;
import com.dorviren.clublead.server.booking.exceptions.MaximumCheckedInException;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.person.CompanyAgreementContactDTO;
import com.dorviren.clublead.server.person.CompanyContactDTO;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.dorviren.clublead.server.person.MobileAPITextTemplate;
import com.dorviren.clublead.server.person.PassportCountryDTO;
import com.dorviren.clublead.server.person.PersonChangeLogsDTO;
import com.dorviren.clublead.server.person.PersonReplacementDTO;
import com.dorviren.clublead.server.person.PushDeviceEnvironment;
import com.dorviren.clublead.server.person.PushDevicePlatform;
import com.dorviren.clublead.server.person.PushDeviceTokenDTO;
import com.dorviren.clublead.server.person.RelationExistsException;
import com.dorviren.clublead.server.person.RelationNotFoundException;
import com.dorviren.clublead.server.person.SingleRelationDTO;
import com.dorviren.clublead.server.person.SingleRelationTarget;
import com.dorviren.clublead.server.person.log.PersonLogLineDTO;
import com.dorviren.clublead.server.person.log.PersonLogPerspective;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;
import com.dorviren.clublead.server.validation.ValidationResultDTO;
import com.dorviren.clublead.util.FullPictureDTO;
import com.dorviren.clublead.util.PictureType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.MemberCardReturnCreditResultDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseTO;
import dk.talnotia.eclub.identifier.EntityIdentiferInvalidTargetServiceException;
import dk.talnotia.eclub.identifier.EntityIdentifierBlockedException;
import dk.talnotia.eclub.identifier.EntityIdentifierExpiredException;
import dk.talnotia.eclub.identifier.EntityIdentifierInvalidException;
import dk.talnotia.eclub.identifier.EntityIdentifierNotFoundException;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.messaging.MessageTO;
import dk.talnotia.eclub.person.messaging.NotDeliverableException;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;
import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.security.Username;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Remote
public interface PersonFacade {

    /**
     * Change pin code
     *
     * @return true on success
     */
    boolean changePinCode(PersonKey person, @Confidential String newPinCode, String changedBy);

    /**
     * Validate old pin code and change old to new pin code
     *
     * @return true on success
     */
    boolean changePinCode(PersonKey person, @Confidential String oldPinCode, @Confidential String newPinCode, String changedBy);

    /**
     * Change pin code. Does not validate old pin code.
     */
    void changePinCodeWithoutPasswordCheck(PersonKey person, @Confidential String newPinCode, String changedBy);

    /**
     * Validate old password and change old to new password
     *
     * @return true on success
     */
    boolean changePassword(PersonKey person, Password oldPassword, Password newPassword, String changedBy) throws PasswordException;

    /**
     * Change password. Does not validate old password.
     */
    void changePasswordWithToken(PersonKey person, Password newPassword, String token) throws ClientException;

    /**
     * Sends password token to person's email
     */
    void sendPasswordToken(PersonKey person);

    /**
     * Check whether a password is correct
     */
    boolean isCorrectPassword(PersonKey person, Password password);

    /**
     * Gets a person, by its key.
     */
    PersonDTO getPerson(PersonKey person);

    /**
     * Quick search of a person by subscription key
     */
    PersonDTO quickSearchBySubscriptionKey(FederatedIntegerKey subscriptionKey, PersonType personType);

    /**
     * Returns the counsellor for the given person
     */
    PersonDTO getCounsellor(PersonKey person);

    /**
     * Sets the counsellor for the given person
     */
    void setCounsellor(PersonKey person, PersonKey counsellor) throws ReferenceException;

    /**
     * Returns the referred by person
     */
    PersonDTO getReferredBy(PersonKey person);

    /**
     * Sets referred by
     */
    void setReferredBy(PersonKey person, PersonKey referredBy) throws ReferenceException;

    /**
     * Lists Secondary Membership Persons
     */
    List<SimplePersonDTO> getSecondaryMembershipPersons(PersonKey person);

    /**
     * Gets a person, using its key.
     *
     * @param includeDetails if false, only picture, name and key will be returned
     */
    PersonDTO getPerson(PersonKey person, boolean includeDetails);

    /**
     * The createPerson overloads differ in what they add: a picture, a LeadCreationSource, or a
     * password and pin. All of them declare FoundDuplicatePersonException next to ClientException,
     * so a duplicate match is a separate checked outcome for the caller.
     */
    PersonDTO createPerson(PersonDTO person, byte[] picture, PersonChangeSource changeSource, boolean exportToCards, boolean sendWelcome, boolean createNewsletter) throws ClientException, FoundDuplicatePersonException;

    PersonDTO createPerson(PersonDTO person, PersonChangeSource changeSource, boolean exportToCards, boolean sendWelcome, boolean createNewsletter, final LeadCreationSource leadCreationSource) throws ClientException, FoundDuplicatePersonException;

    PersonDTO createPerson(PersonDTO person, Password password, @Confidential String pinCode, PersonChangeSource changeSource, boolean exportToCards, boolean sendWelcome, boolean createNewsletter) throws ClientException, FoundDuplicatePersonException;

    /**
     * Unlike createPerson, this declares only ClientException. It also takes a SystemPropertyKey
     * that selects the PersonCreationFieldsDTO, instead of welcome and newsletter flags.
     */
    PersonDTO createGuest(PersonDTO person, byte[] picture, PersonChangeSource changeSource, boolean exportToCards, SystemPropertyKey<PersonCreationFieldsDTO> creationFieldsKey) throws ClientException;

    /**
     * @return Gets information to display in the dashboard
     */
    PersonDashBoardDTO getPersonDashboard(PersonKey personKey);

    /**
     * @return Person floor screen
     */
    PersonSummaryDTO getPersonSummary(PersonKey personKey);

    /**
     * @return Get all active children of the person
     */
    List<SimplePersonDTO> getChildren(PersonKey person);

    /**
     * Person facade method
     *
     * @return List of recent notes for the display in the dashboard
     */
    List<NoteDTO> getRecentNotes(PersonKey personKey);

    /**
     * @return Gets the messages for the portal
     */
    List<MessageTO> getUnreadMessages(PersonKey personKey);

    /**
     * Keyed by Username and CenterKey rather than PersonKey, so it can be checked before a login
     * resolves to a person. It returns a boxed Boolean, not the primitive used by the other
     * checks.
     */
    Boolean maxLoginAttemptsExceeded(Username username, CenterKey centerKey);

    /**
     * Saves the updated person to the database.
     */
    PersonDTO updatePerson(PersonDTO person, FederatedIntegerKey clientSideVersion, PersonChangeSource changeSource, boolean filterDocumentationBasedFields) throws ClientException;

    /**
     * Takes only the edited DTO, with no version or change source. This lets a caller ask before
     * picking an updatePerson overload.
     */
    boolean isDocumentationRequiredForChangedPerson(PersonDTO updatedPerson) throws ClientException;

    /**
     * Differs from the overload above only by the DocumentationShowDTO. Neither of the two
     * declares DocumentationRequiredException.
     */
    PersonDTO updatePerson(PersonDTO person, FederatedIntegerKey clientSideVersion, DocumentationShowDTO documentationShow, PersonChangeSource changeSource, boolean filterDocumentationBasedFields) throws ClientException;

    /**
     * This is the only updatePerson overload that declares DocumentationRequiredException, and the
     * only one with exportToCardSystem and sendNotification. Its two booleans sit on either side
     * of changeSource, so check positions when calling.
     */
    PersonDTO updatePerson(PersonDTO person, FederatedIntegerKey clientSideVersion, DocumentationShowDTO documentationShow,
                           boolean exportToCardSystem, PersonChangeSource changeSource, boolean sendNotification)
                    throws ClientException, DocumentationRequiredException;

    /**
     * Unlike updatePerson, this takes no clientSideVersion and no PersonChangeSource.
     */
    PersonDTO updatePersonFromWeb(PersonDTO person) throws ClientException;

    /** Transfers data relevant for the perspective of a member/counsellor/staff from sourcePerson to targetPerson.
     	The targetPerson must be empty, i.e. have no data relevant for a member/counsellor/staff .
     	Transfers subscriptions into other subscriptions at the same center.
     	Transfer of participations,staff bookings and trainings is not implemented.
     @return result with basic information about the transfer result {@link TransferPersonResultDTO.RESULT_TYPE} and in case of a successful result details of the transfer (subscription keys, products, etc)

     @param sourcePersonKey Key of the source person
     @param targetPersonKey Key of the target person
     @param transferCenterKey Center key for the target center
     @param subscriptionTransfers Pairs of sourceSubscriptionKev/targetCenterKey for all subscriptions linked to the source person which should be transferred into another center. Other subscriptions of the source person will be assigned the targetPerson key without further change.
     @param keepOldSubscriptions Should source subscriptions be kept active?
     @param keepOldMemberCards Should source member cards be kept allowing the source person to continue access? Attention: If transferred member cards are still usable for both persons, a client/customer should ideally take care of issuing new member cards and expiring the old ones.
     @param sendMail Should a notification email be sent to the customer mail?
     */
    TransferPersonResultDTO transferPerson(
            FederatedIntegerKey sourcePersonKey,
            PersonKey targetPersonKey,
            CenterKey transferCenterKey,
            List<SubscriptionTransferDTO> subscriptionTransfers,
            boolean keepOldSubscriptions,
            boolean keepOldMemberCards,
            java.util.Map<java.lang.String,java.lang.Object> sendMail)
        throws ClientException ;

    /**
     * Same parameter list as the PersonKey-target transferPerson above. The source stays a
     * FederatedIntegerKey while the target is a PersonKey, and only ClientException is declared.
     */
    TransferPersonResultDTO transferPersonWithoutProducts(
            FederatedIntegerKey sourcePersonKey,
            PersonKey targetPersonKey,
            CenterKey transferCenterKey,
            List<SubscriptionTransferDTO> subscriptionTransfers,
            boolean keepOldSubscriptions,
            boolean keepOldMemberCards,
            Map<String, Object> sendMail)
            throws ClientException;

    void markAsDuplicate(@NonNull PersonKey original, @NonNull PersonKey duplicate) throws ReferenceException, ClientException;

    /** Toggles flag which allows a client to decide about preferences for friends.
     */
    void updateAllowFriends(PersonKey person, boolean allowFriendship);

    /**
     * Returns all the person's non-expired replacements
     */
    List<PersonReplacementDTO> getReplacements(PersonKey person);

    /**
     * Gets the relations of the person. Notice that specific relations for the
     * person's
     * centre type could be returned.
     *
     * @param person
     * @param relationTarget
     * @return List of all active relations
     */
    List<SingleRelationDTO> getRelations(PersonKey person, SingleRelationTarget relationTarget, boolean memberContactRole);

    List<CompanyContactDTO> getCompanyContacts(PersonKey person);

    List<CompanyAgreementContactDTO> getCompanyAgreementContacts(PersonKey person);

    /**
     * Send person password via email or SMS
     *
     * @param personkey
     * @throws NotDeliverableException
     */
    void sendPassword(PersonKey personkey) throws NotDeliverableException;

    /**
     * sets Pic and face coordinates
     *
     * @param personKey
     * @param picture
     * @param faceCoordinatesData
     * @param changeSource
     * @return
     */
    byte[] setPictureAndFace(PersonKey personKey, byte[] picture, byte[] faceCoordinatesData, PersonChangeSource changeSource);

    /**
     * set the person picture
     *
     * @return
     */
    byte[] setPicture(PersonKey personKey, byte[] picture, PersonChangeSource changeSource);

    void removePicture(PersonKey personKey, PersonChangeSource changeSource);

    /**
     * reason and comment are both Strings, so swapping them compiles without complaint; keep
     * reason first. The same applies to the deprecated form at 817.
     */
    void setBlacklisted(PersonKey personKey, PersonBlacklistedStatus status, String reason, String comment);

    /**
     * Gets the person picture
     */
    byte[] getPicture(final PersonKey personKey);

    void associateNewAccessCard(PersonKey personKey, String cardId, IdentityMethod identityMethod, SubIdentityMethod subIdentityMethod) throws ClientException;

    /**
     * Each identifier failure is its own checked exception. The email variant declared below lists
     * a different set: it has PersonNotFoundException instead of EntityIdentifierNotFoundException
     * and lacks EntityIdentiferInvalidTargetServiceException. Code moving between the two must
     * adjust its catch blocks.
     */
    PersonDTO getPersonByAccessCard(String cardId, IdentityMethod identityMethod) throws EntityIdentifierNotFoundException, EntityIdentifierBlockedException, EntityIdentiferInvalidTargetServiceException, EntityIdentifierExpiredException, EntityIdentifierInvalidException;

    /**
     * a version of getPersonByAccessCard, which provide check the person Email before granting the access
     */
    PersonDTO getPersonByAccessCardAndEmail(String cardId, IdentityMethod identityMethod, String email) throws EntityIdentifierBlockedException, EntityIdentifierExpiredException, EntityIdentifierInvalidException, PersonNotFoundException;

    @NonNull
    List<EntityIdentifierDTO> getMemberCards(@NonNull PersonKey personKey, boolean includeInactive);

    /**
     * Optional here is Guava's com.google.common.base.Optional, not java.util.Optional. Callers
     * test isPresent(), and an empty result is Optional.absent(), never null. The checked
     * MultiplePersonsFoundException is declared on top of that, so "no single person" reaches the
     * caller in two separate ways.
     */
    Optional<PersonKey> findByEmailAddress(String emailAddress) throws MultiplePersonsFoundException;

    /**
     * Declares no MultiplePersonsFoundException and returns a list. Use it when several persons
     * may share an address.
     */
    List<FederatedIntegerKey> getAllPersonsByEmailAddress(String emailAddress);

    List<PersonDTO> quickSearchByEmail(final Scope callingScope, String searchText, PersonType type);

    List<PersonDTO> quickSearchByBirthdate(final Scope context, SimpleDate birthdate, PersonType type);

    /**
     * Returns one PersonDTO, unlike the list-returning quick searches. getPersonByExternalId and
     * getKeyByExternalId take the same String and PersonType pair.
     */
    PersonDTO quickSearchByExternalId(String externalId, PersonType type);

    /**
     * Enriches person DTOs with extended attribute details for display in the UI
     */
    PersonDTO attachExtendedAttributeToQuickSearchResults(PersonDTO person);

    /**
     * Sets the status of first active lass family card the person (main card)
     *
     * @param status
     * @param identityMethod
     * @param personKey
     */
    void setPersonAccessCardStatus(@NonNull EntityIdentifierStatus status, @NonNull IdentityMethod identityMethod, @NonNull PersonKey personKey);

    void setPersonAccessCardStatusForCard(@NonNull EntityIdentifierStatus status, @NonNull IdentityMethod identityMethod, @NonNull PersonKey personKey, @NonNull String cardNumber);

    List<QuestionnaireCampaignAnswerDTO> getPendingQuestionnaireCampaignAnswerDTOsForPerson(final PersonKey personKey);

    void saveDynamicExtAttributes(final PersonKey personKey, final AttributeValueMap attributeValues);

    /**
     * saves attribute values linked to personKey to the database
     */
    void saveDynamicExtAttributesFromWeb(final PersonKey personKey, final AttributeValueMap attributeValues);

    AttributeValueMap getPersonDynamicExtendedAttributes(PersonKey personKey,ViewSourceType viewSource);

    /**
     * Get a full list of all extended attributes with text
     */
    List<AttributeName<?>> getAllTextExtendedAttributeNames(Scope filterScope);

    /**
     * gets (String) value of a certain person's extended attributes identified by its attribute name
     * attribute name is a string
     */
    String getExtendedAttributeText(PersonKey personKey, String attName);

    List<DynamicExtendedAttributeTextDTO> getDynamicExtendedAttributesForPerson(PersonKey person, ViewSourceType viewSource);

    /**
     * Gets (boolean) value of a certain person's extended attribute identified by its {@link ExtendedAttributeName}
     */
    Boolean getExtendedAttributeBoolean(PersonKey personKey, ExtendedAttributeName<Boolean> attName);

    /**
     * Obtain the document of an attribute.
     */
    MIMEDocument getExtendedAttributeMime(PersonKey personKey, String attName);

    /**
     * Saves an extended attribute with a text value to the database.
     *
     * @param personKey
     * @param attName      the attribute name
     * @param value
     * @param changeSource
     */
    void setExtendedAttributeText(PersonKey personKey, String attName, String value, PersonChangeSource changeSource) throws PropertyParseException, BelowRequiredAgeForEmailCaptureException;

    /**
     * Similar to {@link PersonFacade#setExtendedAttributeText(PersonKey, String, String, PersonChangeSource)}, this method is responsible to save the document to the database.
     *
     * @param personKey
     * @param attName      the attribute name
     * @param document
     * @param changeSource
     */
    void setExtendedAttributeMime(PersonKey personKey, String attName, MIMEDocument document, PersonChangeSource changeSource) throws PropertyParseException;

    /**
     * Remove a certain ExtendedAttribute from the person.
     *
     * @param personKey
     * @param attributeName
     * @param changeSource
     * @return
     */
    boolean removeExtendedAttribute(PersonKey personKey, String attributeName, PersonChangeSource changeSource);

    /**
     * The phone, staff external id, name, email and birthdate searches take a calling Scope. The
     * SSN, reference, external id and national or resident id searches do not.
     */
    List<PersonDTO> quickSearchByPhoneNumber(Scope callingScope, PhoneNumber searchText, PersonType type);

    List<PersonDTO> quickSearchByStaffExternalId(Scope callingScope, String searchText, PersonType type);

    List<PersonDTO> quickSearchBySSN(SSN searchText, PersonType type);

    /**
     * Returns a single person and declares MultiplePersonsFoundException, while quickSearchBySSN
     * returns a list for the same SSN type.
     */
    PersonDTO getPersonByPersonalDataCard(SSN searchText) throws MultiplePersonsFoundException;

    List<PersonDTO> quickSearchByName(Scope callingScope, String searchText, PersonType type);

    List<PersonDTO> searchPersonsByNationalID(NationalId id);

    List<PersonDTO> searchPersonsByResidentID(ResidentId id);

    PersonDTO persistPersonWizard(FederatedIntegerKey clientSideVersion, PersonWizardFinishDTO resultDTO, SystemPropertyKey<PersonCreationFieldsDTO> personCreationFieldsScopeTagKey,
                                 boolean exportToCardSystem, final LeadCreationSource leadCreationSource) throws ClientException, FoundDuplicatePersonException;

    @Deprecated
    PersonBasedDTO getPersonOrCompanyDTO(FederatedIntegerKey personKey);

    PersonChangeLogsDTO getPersonChangeLogs(PersonKey personKey, PersonChangeGroup changeGroup, SimpleDateInterval changeDate, boolean includeDetails);

    DataCleaningStatusDTO getDataCleaningStatus(PersonKey person);

    /**
     * Works on keys already found and declares no TooManyMatchesException.
     */
    PersonSearchResultsDTO getPersonSearchResult(List<FederatedIntegerKey> personKeys);

    /**
     * TooManyMatchesException is checked, so an over-broad search is an outcome the caller must
     * handle.
     */
    PersonSearchResultsDTO findPersons(NewPersonSearchDTO newPersonSearchDTO) throws TooManyMatchesException;

    /**
     * changes {@link PersonSearchType#GlobalSearch1} to {@link PersonSearchType#GlobalSearch1NoInactive} if it exists
     * it can be used by callers who should not get inactive/historical data in global search
     */
    PersonSearchResultsDTO findPersons(NewPersonSearchDTO newPersonSearchDTO, boolean requestedByPrivateUser) throws TooManyMatchesException;

    List<PersonDTO> quickSearchByReference(String searchText, PersonType type);

    /**
     * Overloaded on PhoneNumber and SSN; the static type of the argument picks the overload.
     */
    Collection<PersonData> getPersonalDataMatches(CenterKey centerKey, PhoneNumber personalData);

    Collection<PersonData> getPersonalDataMatches(CenterKey centerKey, SSN personalData);

    void setLanguagePreferred(PersonKey person, LanguageType language);

    LanguageType getLanguagePreferred(PersonKey person);

    void massChangeCompanyAgreementContactPerson(PersonKey newContactPerson, List<FederatedIntegerSubKey> contactKeys);

    @NonNull
    PersonDuplicates getDuplicates(final PersonCreationFieldsDTO config, @NonNull final PersonDTO person);

    @NonNull
    PersonDuplicates getDuplicates(final PersonCreationFieldsDTO config, @NonNull final PersonDTO person, boolean includeInactive);

    /**
     * The person is a FederatedIntegerKey even in this non-deprecated method.
     */
    MemberCardReturnCreditResultDTO returnMemberCard(FederatedIntegerKey personKey, String returnCardId, IdentityMethod identityMethod, SubIdentityMethod subIdentityMethod) throws ClientException;

    MemberCardReturnCreditResultDTO returnMemberCard(FederatedIntegerKey cashRegisterKey, String cardId, IdentityMethod cardType, SubIdentityMethod subCardType, boolean checkDualMethod) throws ClientException;

    PersonDTO createLeadFromWeb(PersonDTO person, Password password, @Confidential String pinCode,
                                         PersonChangeSource changeSource, String comment, AttributeValueMap values) throws ClientException;

    void removeCommunicationInfo(PersonKey personKey);

    /**
     * Center and guardian use CenterKey and PersonKey, but the parent is still a
     * FederatedIntegerKey. The deprecated form at 939 takes an int center id.
     */
    ChildRelationResultDTO createChild(CenterKey centerKey, FederatedIntegerKey parentKey, PersonWizardFinishDTO childData, SystemPropertyKey<PersonCreationFieldsDTO> scopeTag, PersonKey guardianKey) throws ClientException;

    /**
     * Both lists have the same type, so passing parents as children compiles. Keep childKeys
     * first.
     */
    void addChildrenToParents(List<PersonKey> childKeys, List<PersonKey> parentKeys) throws ClientException;

    /**
     * Declares LicenseException and DeletePersonException. undeletePerson declares only
     * LicenseException, and anonymizePerson only DeletePersonException.
     */
    void deletePerson(PersonKey personKey) throws LicenseException, DeletePersonException;

    void createWebLeadComment(WebLeadContactDTO dto);

    void unblockMemberCard(PersonKey personKey, IdentityMethod identityMethod, SubIdentityMethod subIdentityMethod, String credentials) throws ClientException;

    void undeletePerson(PersonKey personKey) throws LicenseException;

    PersonDTO updatePersonFromSignupWeb(final PersonDTO person, boolean exportToCardSystem) throws ClientException;

    /**
     * updates the personal and email of a specific person DTO identified using his email address, and returns the entity to the bookingWebService
     */
    PersonBasedDTO updateEmailPublic(String oldEmail, String newEmail) throws ClientException;

    /**
     * The email is a Guava Optional, so a caller with no address passes Optional.absent(), not
     * null.
     */
    void updatePersonAcceptingNewsletterAttribute(PersonKey personKey, boolean newValue, PersonChangeSource changeSource, Optional<Email> email) throws ClientException;

    /**
     * searches for a person with the given email address. If exactly one such person is found, then associate the facebookId provided
     *
     * @param facebookId   id of the person on Facebook
     * @param emailAddress main email of the person in eClub(Member)
     * @param name         full name of the member on Facebook
     * @return if exactly one such person is found, return the person key (member) of the found person, return null otherwise
     * @throws MultiplePersonsFoundException if more than on such person is found
     */
    FederatedIntegerKey associateFacebookIdFromEmail(String facebookId, String emailAddress, String name) throws MultiplePersonsFoundException;

    /**
     * Removes the facebookId from the person to dissociate.
     *
     * @param key The personKey from which to remove the facebokId.
     */
    void dissociateFacebookId(PersonKey key);

    /**
     * Returns the list of persons who are members in the list provided
     *
     * @param facebookIds list of the facebook ids for the members of one member's friend list
     * @return list of persons who are members in the list provided
     */
    List<PersonDTO> getMembersFromFacebookFriendsList(List<String> facebookIds) throws MultiplePersonsFoundException;

    List<SimplePersonDTO> getBuddyRequestList(PersonKey person);

    List<SimplePersonDTO> getBuddyList(PersonKey person);

    PersonDocumentationInfo getPersonDocumentationInfo(PersonKey personKey, FederatedIntegerSubKey subId, PersonType personType);

    ValidationResultDTO validatePersonToCreate(PersonDTO person, CenterKey centerId);

    ValidationResultDTO validatePersonToCreateAPI(PersonDTO person, CenterKey centerId);

    /** Returns the validation result in its legacy form
     * @deprecated */
    @Deprecated
    ValidationResultDTO legacyValidatePersonToCreateAPI(PersonDTO person, CenterKey centerId);

    void anonymizePerson(PersonKey personKey) throws DeletePersonException;

    Map<FederatedIntegerKey, byte[]> getPictures(Collection<FederatedIntegerKey> personKeys);

    void blockPin(PersonKey personKey, EntityIdentifierStatus status);

    PersonDTO getPersonByExternalId(String externalId, PersonType type);

    void overridePartnerBenefitActivationAuthorizationCode(PersonKey person, String authorizationCode, PersonChangeSource changeSource) throws PersonNotEditableException;

    /**
     * Returns a PersonKey. The deprecated form at 1015 returns a FederatedIntegerKey, so switching
     * changes the result type too.
     */
    PersonKey findCurrentPersonKey(PersonKey person);

    PersonKeyAndExternalId findCurrentPersonKeyAndExternalId(PersonKey person);

    FederatedIntegerKey getKeyByExternalId(String externalId, PersonType type);

    boolean isSecondaryMember(PersonKey person);

    List<CenterKey> getPersonPreferredCenters(PersonKey person);

    List<CenterKey> addPersonPreferredCenter(PersonKey person, CenterKey center);

    List<CenterKey> removePersonPreferredCenter(PersonKey person, CenterKey center);

    @NonNull
    List<PassportCountryDTO> getPassportCountries();

    boolean isAppNotificationEnabled(PersonKey personKey);

    void createBuddyRelation(PersonKey person1,PersonKey person2);

    /**
     * Declares RelationNotFoundException, while createBuddyRelation declares no checked exception.
     */
    void deleteBuddyRelation(PersonKey person1,PersonKey person2) throws RelationNotFoundException;

    void setAllowFriendsToBook(PersonKey personKey,boolean allowFriendsToBook);

    /**
     * Returns a Guava Optional, so callers test isPresent() before get().
     */
    Optional<MIMEDocument> getSharingText(PersonKey personKey,MobileAPITextTemplate template);



    /*
    Deprecated methods
    * */

    @Deprecated
    void changePinCodeWithoutPasswordCheck(FederatedIntegerKey person, @Confidential String pinCode, String changedBy);

    /**
     * Has no PersonKey counterpart in this interface.
     */
    @Deprecated
    boolean isCorrectPinCode(FederatedIntegerKey person, @Confidential String pinCode);

    /**
     * Validate old password and change old to new password
     *
     * @return true on success
     */
    @Deprecated
    boolean changePassword(FederatedIntegerKey person, Password oldPassword, Password newPassword, String changedBy) throws PasswordException;

    /**
     * Change password. Does not validate old password.
     * @deprecated use {@link #changePassword(PersonKey, Password, Password, String)} instead
     */
    @Deprecated
    boolean changePasswordWithoutPasswordCheck(FederatedIntegerKey person, Password newPassword, String changedBy) throws PasswordException;

    /**
     * Change password. Does not validate old password.
     * @deprecated see replacement {@link #changePasswordWithToken(PersonKey, Password, String)} instead
     */
    @Deprecated
    void changePasswordWithToken(FederatedIntegerKey person, Password newPassword, String token) throws ClientException;

    /**
     * Sends password token to person's email
     * @deprecated see replacement {@link #sendPasswordToken(PersonKey)} instead
     */
    @Deprecated
    void sendPasswordToken(FederatedIntegerKey person);

    /**
     * Check whether a password is correct
     * @deprecated see replacement {@link #isCorrectPassword(PersonKey, Password)} instead
     */
    @Deprecated
    boolean isCorrectPassword(FederatedIntegerKey person, Password password);

    @Deprecated
    PersonDTO getPersonFromKioskLogin(ClientInstanceRef requestingClientInstance, FederatedIntegerKey personKey) throws MaximumCheckedInException;

    /**
     * Gets a person, by its key.
     */
    @Deprecated
    PersonDTO getPerson(FederatedIntegerKey person);

    @Deprecated
    List<PoliceSearchDTO> findByCenterCheckinTimeAndSex(int centerId, SimpleDate checkinDate, SimpleTime checkinStartTime, SimpleTime checkinEndTime, PersonSex sex, Optional<PictureItemType> police, ResourceDTO resourceDTO);

    /**
     * @param personKey
     * @return the current (active) PersonDTO
     */
    @Deprecated
    @Nullable PersonDTO findCurrentPerson(@NonNull FederatedIntegerKey personKey);

    @Nullable PersonDTO findCurrentPerson(@NonNull PersonKey personKey);

    @Nullable PersonDTO quickSearchByPersonKey(@NonNull PersonKey personKey, PersonType personType);

    /**
     * Returns the counsellor for the given person
     */
    @Deprecated
    PersonDTO getCounsellor(FederatedIntegerKey person);

    /**
     * Sets the counsellor for the given person
     */
    @Deprecated
    void setCounsellor(FederatedIntegerKey person, FederatedIntegerKey counsellor) throws ReferenceException;

    @Deprecated
    PersonDTO getReferredBy(FederatedIntegerKey person);

    /**
     * Sets referred by
     */
    @Deprecated
    void setReferredBy(FederatedIntegerKey person, FederatedIntegerKey personKey) throws ReferenceException;

    /**
     * Lists Secondary Membership Persons
     */
    @Deprecated
    List<SimplePersonDTO> getSecondaryMembershipPersons(FederatedIntegerKey person);

    /**
     * Gets a person, using its key.
     *
     * @param includeDetails if false, only picture, name and key will be returned
     */
    @Deprecated
    @NonNull PersonDTO getPerson(@NonNull FederatedIntegerKey person, boolean includeDetails);

    /**
     * @return Gets information to display in the dashboard
     */
    @Deprecated
    PersonDashBoardDTO getPersonDashboard(FederatedIntegerKey personKey);

    /**
     * @return Person floor screen
     */
    @Deprecated
    PersonSummaryDTO getPersonSummary(FederatedIntegerKey personKey);

    /**
     * Person facade method
     *
     * @return List of to-do lists which are not marked completed, for the display in the dashboard
     */
    @Deprecated
    List<ToDoDTO> getPersonToDosNotCompleted(FederatedIntegerKey personKey);

    /**
     * @return Get all active children of the person
     */
    @Deprecated
    List<SimplePersonDTO> getChildren(FederatedIntegerKey person);

    /**
     * Person facade method
     *
     * @return List of recent notes for the display in the dashboard
     */
    @Deprecated
    List<NoteDTO> getRecentNotes(FederatedIntegerKey personKey);

    /**
     * @return Gets the messages for the portal
     */
    @Deprecated
    List<MessageTO> getUnreadMessages(FederatedIntegerKey personKey);

    /** Transfers data relevant for the perspective of a member/counsellor/staff from sourcePerson to targetPerson.
     *  The targetPerson must be empty, i.e. have no data relevant for a member/counsellor/staff .
     *  Transfers subscriptions into other subscriptions at the same center.
     *  Transfer of participations,staff bookings and trainings is not implemented.
     * @throws TransferProductsMissingException */
    @Deprecated
    TransferPersonResultDTO transferPerson(
            FederatedIntegerKey sourcePersonKey,
            FederatedIntegerKey targetPersonKey,
            int transferCenterKey,
            List<SubscriptionTransferDTO> subscriptionTransfers,
            boolean keepOldSubscriptions,
            boolean keepOldMemberCards,
            Map<String, Object> sendMail)
            throws PersonTransferException, ClientException, TransferProductsMissingException;

    /** Toggles flag which allows a client to decide about preferences for friends.
     * @deprecated see replacement {@link #updateAllowFriends(PersonKey, boolean)} uses {@link PersonKey} instead
     */
    @Deprecated
    void updateAllowFriends(FederatedIntegerKey person, boolean allowFriendship);

    /** Returns all the person's non-expired replacements
     * @deprecated see replacement {@link #getReplacements(PersonKey)} uses {@link PersonKey} instead
     */
    @Deprecated
    List<PersonReplacementDTO> getReplacements(FederatedIntegerKey personkey);

    /**
     * Gets the maximum number of current friends that a person is allowed to have
     */
    @Deprecated
    int getMaxNumberOfFriendsOfPerson(final FederatedIntegerKey personKey);

    /**
     * Gets the relations of the person. Notice that specific relations for the
     * person's
     * centre type could be returned.
     *
     * @param person
     * @param relationTarget
     * @return List of all active relations
     * @deprecated see replacement {@link #getRelations(PersonKey, SingleRelationTarget, boolean)} uses {@link PersonKey} instead
     */
    @Deprecated
    List<SingleRelationDTO> getRelations(FederatedIntegerKey person, SingleRelationTarget relationTarget, boolean memberContactRole);

    /**
     * @deprecated see replacement {@link #getCompanyContacts(PersonKey)} uses {@link PersonKey} instead
     */
    @Deprecated
    List<CompanyContactDTO> getCompanyContacts(FederatedIntegerKey personKey);

    /**
     * @deprecated see replacement {@link #getCompanyAgreementContacts(PersonKey)} uses {@link PersonKey} instead
     */
    @Deprecated
    List<CompanyAgreementContactDTO> getCompanyAgreementContacts(FederatedIntegerKey personKey);

    /**
     * Send person password via email or SMS
     *
     * @param personkey
     * @throws NotDeliverableException
     * @deprecated see replacement {@link #sendPassword(PersonKey)} uses {@link PersonKey} instead
     */
    @Deprecated
    void sendPassword(FederatedIntegerKey personkey) throws NotDeliverableException;

    /**
     * sets Pic and face coordinates
     *
     * @param personKey
     * @param picture
     * @param faceCoordinatesData
     * @param changeSource
     * @return
     * @deprecated see replacement {@link #setPictureAndFace(PersonKey, byte[], byte[], PersonChangeSource)} uses {@link PersonKey} instead
     */
    @Deprecated
    byte[] setPictureAndFace(FederatedIntegerKey personKey, byte[] picture, byte[] faceCoordinatesData,PersonChangeSource changeSource);

    /**
     * set the person picture
     * @param changeSource
     *
     * @return
     * @deprecated see replacement {@link #setPicture(PersonKey, byte[], PersonChangeSource)} uses {@link PersonKey} instead
     */
    @Deprecated
    byte[] setPicture(FederatedIntegerKey personKey, byte[] picture, PersonChangeSource changeSource);

    @Deprecated
    void setBlacklisted(FederatedIntegerKey personKey, PersonBlacklistedStatus status, String reason, String comment);

    /**
     * @deprecated see replacement {@link #getPicture(PersonKey)} uses {@link PersonKey} instead
     */
    @Deprecated
    byte[] getPicture(final FederatedIntegerKey personKey);

    /**
     * @see FullPictureDTO
     */
    @Deprecated
    FullPictureDTO getFullPicture(FederatedIntegerKey personKey);

    /**
     * @deprecated see replacement {@link #associateNewAccessCard(PersonKey, String, IdentityMethod, SubIdentityMethod)} uses {@link PersonKey} instead
     */
    @Deprecated
    void associateNewAccessCard(FederatedIntegerKey personKeyFederatedleadOrRegisterDTO, String cardId, IdentityMethod identityMethod, SubIdentityMethod subIdentityMethod, @Nullable SimpleDate expiryDate)
        throws ClientException;

    /**
     * @deprecated see replacement {@link #associateNewAccessCard(PersonKey, String, IdentityMethod, SubIdentityMethod)} uses {@link PersonKey} instead
     */
    @Deprecated
    void associateNewAccessCard(FederatedIntegerKey personKeyFederatedleadOrRegisterDTO, String cardId, IdentityMethod identityMethod, SubIdentityMethod subIdentityMethod, boolean searchTTECount, EntityIdentifierStatus entityIdentifierStatus, @Nullable SimpleDate expiryDate) throws ClientException;

    /**
     * @deprecated see replacement {@link #getMemberCards(PersonKey, boolean)} uses {@link PersonKey} instead
     */
    @Deprecated
    @NonNull
    List<EntityIdentifierDTO> getMemberCards(@NonNull FederatedIntegerKey personKey, boolean includeInactive);

    FederatedIntegerKey getPersonKeyByOldId(String oldId);

    /**
     * Declares MultiplePersonsFoundException like findByEmailAddress. Its plain
     * FederatedIntegerKey result has no Optional wrapper, so the no-match case is not visible in
     * the type.
     */
    FederatedIntegerKey getPersonByEmailAddress(String emailAddress) throws MultiplePersonsFoundException;

    /**
     * Sets the status of first active lass family card the person (main card)
     *
     * @param status
     * @param identityMethod
     * @param personKey
     * @deprecated see replacement {@link #setPersonAccessCardStatus(EntityIdentifierStatus, IdentityMethod, PersonKey)} uses {@link PersonKey} instead
     */
    @Deprecated
    void setPersonAccessCardStatus(EntityIdentifierStatus status, IdentityMethod identityMethod, FederatedIntegerKey personKey);

    /**
     * Like several deprecated methods below, this has no PersonKey counterpart in this interface.
     */
    @Deprecated
    int getBonusPointsForPerson(FederatedIntegerKey personKey);

    @Deprecated
    List<QuestionnaireCampaignAnswerDTO> getPendingQuestionnaireCampaignAnswerDTOsForPerson(final FederatedIntegerKey personKey);

    @Deprecated
    Collection<Integer> getPendingQuestionnaireCampaignIDsForPerson(FederatedIntegerKey personKey);

    @Deprecated
    void saveDynamicExtAttributes(final FederatedIntegerKey personKey, final AttributeValueMap attributeValues);



    @Deprecated
    AttributeValueMap getPersonDynamicExtendedAttributes(FederatedIntegerKey personKey,ViewSourceType viewSource);

    @Deprecated
    boolean doesPersonDetailsNeedUpdate(FederatedIntegerKey personKey);

    @Deprecated
    String getExtendedAttributeText(FederatedIntegerKey personKey, String attName);

    @Deprecated
    Boolean getExtendedAttributeBoolean(FederatedIntegerKey personKey, ExtendedAttributeName<Boolean> attName);

    @Deprecated
    void setPictureToUse(FederatedIntegerKey personKey, PictureType pictureType);


    @Deprecated
    MIMEDocument getExtendedAttributeMime(FederatedIntegerKey personKey, String attName);

    /**
     * Typed-name overload of getExtendedAttributeMime; the form above looks the attribute up by
     * its String name.
     */
    @Deprecated
    <T> MIMEDocument getExtendedAttributeMime(FederatedIntegerKey personKey, ExtendedAttributeName<T> attName);


    /**
     * Declares BelowRequiredAgeForEmailCaptureException next to PropertyParseException; the MIME
     * setters do not.
     */
    @Deprecated
    void setExtendedAttributeText(FederatedIntegerKey personKey, String attName, String value, PersonChangeSource changeSource) throws PropertyParseException, BelowRequiredAgeForEmailCaptureException;

    @Deprecated
    void setExtendedAttributeMime(FederatedIntegerKey personKey, String attName, MIMEDocument document, PersonChangeSource changeSource) throws PropertyParseException;

    /**
     * Unlike the String-named overload above, this takes no PersonChangeSource.
     */
    @Deprecated
    void setExtendedAttributeMime(FederatedIntegerKey personKey, ExtendedAttributeName<?> attName, MIMEDocument document) throws PropertyParseException;

    PersonDTO quickSearchByEmployeeKey(FederatedIntegerKey key);

    @Deprecated
    PersonChangeLogsDTO getPersonChangeLogs(FederatedIntegerKey personKey, PersonChangeGroup changeGroup, SimpleDateInterval changeDate, boolean includeDetails);

    @Deprecated
    DataCleaningStatusDTO getDataCleaningStatus(FederatedIntegerKey person);

    @Deprecated
    PersonSearchPreviewDTO getPersonPreview(FederatedIntegerKey personKey);

    @Deprecated
    void setLanguagePreferred(FederatedIntegerKey person, LanguageType language);

    @Deprecated
    LanguageType getLanguagePreferred(FederatedIntegerKey person);

    /**
     * personKeys and membershipPersonKeys are adjacent lists of the same type; keep their order.
     */
    @Deprecated
    void massChangeCompanyContactPersonsAndKeyAccountManagers(FederatedIntegerKey companyKey, List<FederatedIntegerKey> personKeys, List<FederatedIntegerKey> membershipPersonKeys) throws ReferenceException;

    @Deprecated
    void massChangeCompanyAgreementContactPerson(FederatedIntegerKey newContactPerson, List<FederatedIntegerSubKey> contactKeys);

    /**
     * personKey and userPersonKey are adjacent keys of the same type; keep their order.
     */
    @Deprecated
    List<PersonLogLineDTO> getPersonLogLines(PersonLogPerspective perspective, Scope scope, SimpleDateInterval interval, FederatedIntegerKey personKey, FederatedIntegerKey userPersonKey);

    @Deprecated
    ChildRelationResultDTO createChild(int centerId, FederatedIntegerKey parentKey, PersonWizardFinishDTO childData, SystemPropertyKey<PersonCreationFieldsDTO> scopeTag, FederatedIntegerKey guardianKey) throws ClientException;

    @Deprecated
    ChildRelationResultDTO addChildToParent(int centerId, FederatedIntegerKey parentKey, FederatedIntegerKey childKey);

    @Deprecated
    void deletePerson(FederatedIntegerKey personKey) throws LicenseException, DeletePersonException;

    @Deprecated
    void removeChildFromParent(int centerId, FederatedIntegerKey parentKey, FederatedIntegerKey childKey);

    @Deprecated
    PersonDTO createChildForAPI(FederatedIntegerKey parentKey, PersonDTO child) throws ClientException;

    @Deprecated
    void unblockMemberCard(FederatedIntegerKey personKey, IdentityMethod identityMethod, SubIdentityMethod subIdentityMethod, String credentials, @Nullable SimpleDate expiryDate) throws ClientException;

    @Deprecated
    void undeletePerson(FederatedIntegerKey personKey) throws LicenseException;

    @Deprecated
    PersonDTO getPersonForSignup(FederatedIntegerKey personKey);

    /**
     * facebookId and name are adjacent Strings; swapping them compiles.
     */
    @Deprecated
    void associateFacebookIdFromPk(FederatedIntegerKey personKey, String facebookId, String name) throws MultiplePersonsFoundException;

    @Deprecated
    List<SimplePersonDTO> getBuddyRequestList(FederatedIntegerKey person);

    @Deprecated
    List<SimplePersonDTO> getBuddyList(FederatedIntegerKey person);
    
    @Deprecated
    List<SimplePersonDTO> getUserFriendRequestList(FederatedIntegerKey person);

    @Deprecated
    boolean isKeyValid(FederatedIntegerKey personKey);

    @Deprecated
    PersonDocumentationInfo getPersonDocumentationInfo(FederatedIntegerKey personKey, FederatedIntegerSubKey subId, PersonType centerType);

    /**
     * Replaced by the CenterKey form at 533.
     */
    @Deprecated
    ValidationResultDTO validatePersonToCreate(PersonDTO person, int centerId);

    @Deprecated
    ValidationResultDTO validatePersonToCreateAPI(PersonDTO person, int centerId);

    @Deprecated
    void unblockAndReturnMemberCard(FederatedIntegerKey personKey, IdentityMethod identityMethod, SubIdentityMethod subIdentityMethod, String credentials,
                                    FederatedIntegerKey populatedToPersonKey) throws ClientException;

    @Deprecated
    void anonymizePerson(FederatedIntegerKey personKey) throws DeletePersonException;

    /**
     * emailAddress and commonName are adjacent Strings; keep their order.
     */
    @Deprecated
    FederatedIntegerKey getPersonByEmailAddressAndCommonName(String emailAddress, String commonName) throws MultiplePersonsFoundException;

    @Deprecated
    Collection<ExtendedAttributeDTO<String>> getExtendedAttributeTextsForPerson(FederatedIntegerKey personKey, boolean includeHistory);

    @Deprecated
    String generateNewPin(FederatedIntegerKey personKey);

    @Deprecated
    void blockPin(FederatedIntegerKey personKey, EntityIdentifierStatus status);

    @Deprecated
    List<PrefilledSecondaryMembershipSlotDTO> preFillSecondaryMembershipSlots(FederatedIntegerKey primaryPersonKey, List<EmptySecondaryMembershipSlotDTO> start, Collection<FederatedIntegerKey> activeFriendKeys);

    @Deprecated
    List<TaskListItemDTO> getActiveTasks(FederatedIntegerKey personKey);

    @Deprecated
    void overridePartnerBenefitActivationAuthorizationCode(FederatedIntegerKey person, String authorizationCode, PersonChangeSource changeSource) throws PersonNotEditableException;

    @Deprecated
    FederatedIntegerKey findCurrentPersonKey(FederatedIntegerKey person);

    @Deprecated
    boolean isSecondaryMember(FederatedIntegerKey person);

    @Deprecated
    PushDeviceTokenDTO addPushDeviceToken(FederatedIntegerKey personKey, PushDevicePlatform platform, PushDeviceEnvironment environment, String token);

    /**
     * ObjectNotFoundException is javax.ejb.ObjectNotFoundException from the EJB API, not a project
     * type, and it is checked. Adding a token is deprecated at 1021, but removing one is not; both
     * take a FederatedIntegerKey.
     */
    void removePushDeviceToken(FederatedIntegerKey personKey, PushDevicePlatform platform, PushDeviceEnvironment environment, String token) throws ObjectNotFoundException;

    boolean isAppNotificationEnabled(FederatedIntegerKey personKey);

    WellnessCloudAssignment getWellnessCloudUserDeviceToken(FederatedIntegerKey personKey);

    WellnessCloudAssignment revokeUserDevice(FederatedIntegerKey personKey);

    void createBuddyRelation(FederatedIntegerKey person1, FederatedIntegerKey person2);

    void deleteBuddyRelation(FederatedIntegerKey person1, FederatedIntegerKey person2) throws RelationNotFoundException;

    void setAllowFriendsToBook(FederatedIntegerKey personKey, boolean allowFriendsToBook);

    Optional<MIMEDocument> getSharingText(FederatedIntegerKey personKey, MobileAPITextTemplate template);

    List<AttributeName<?>> getAllTextDynamicExtendedAttributeNames(Scope filterScope);
    
    PersonWithContactInfoDTO getPersonByActionScope(PersonKey payer, Actions action);

    PersonCreationFieldsDTO getPersonCreationField(CenterKey centerKey, SystemPropertyKey<PersonCreationFieldsDTO> scopeTag);

    PersonBasedDTO getCustomer(FederatedIntegerKey personKey);

    /**
     * Not deprecated, yet it still takes an int center id rather than a CenterKey.
     */
    List<ChildRelationResultDTO> addGuardianChildRelation(int centerId, List<FederatedIntegerKey> listIds, FederatedIntegerKey clientSideVersion);

    List<SimplePersonDTO> getActiveGuardians(FederatedIntegerKey personKey);

    void removeAllPersonRelations(PersonKey person);

    /**
     * Takes the whole PersonDTO rather than a key. The result is a Guava Optional.
     */
    Optional<PersonKey> getEnforcedOtherPayer(PersonDTO member);

    void blockPinNewTransactionForTest(PersonKey personKey, EntityIdentifierStatus status);

    Optional<PersonActiveInfoDTO> getPersonActiveInfo(FederatedIntegerKey personKey);

    /**
     * One-way counterpart of deleteBuddyRelation. Both parameters are PersonKey, so person1 and
     * person2 must be passed in the intended order.
     */
    void deleteOneWayBuddyRelation(PersonKey person1,PersonKey person2);

    /**
     * Reports its outcome as a boolean rather than through a checked exception.
     */
    boolean createFriendRelation(FederatedIntegerKey key1, FederatedIntegerKey key2);
    
    /**
     * The subscription is a Guava Optional; pass Optional.absent() when no subscription applies.
     */
    boolean isUseOwnPaymentAgreementAllowed(PersonKey person, Optional<SubscriptionKey> paymentForSubscription);

    PersonDTO getPersonForAPI(ExternalId externalId);

    /**
     * Same ambiguity rule as findByEmailAddress, but it returns a SimplePersonDTO instead of a
     * key.
     */
    SimplePersonDTO getSimplePersonDTOByEmailAddress(String emailAddress) throws MultiplePersonsFoundException;

    boolean isPersonMissingOrIncompletePaymentAgreement(PersonKey otherPayer);

    Collection<PersonDTO> getCloseFamily(PersonKey person);

    /**
     * Declares RelationExistsException, and removeFamilyRelative declares
     * RelationNotFoundException, so both must be caught even for blind adds and removes. Both keys
     * are PersonKey; me comes first.
     */
    void addFamilyRelative(PersonKey me, PersonKey relative) throws RelationExistsException;

    void removeFamilyRelative(PersonKey me, PersonKey relative) throws RelationNotFoundException;

    /**
     * Returns a PersonKey with neither an Optional wrapper nor MultiplePersonsFoundException,
     * although full names are not unique keys.
     */
    PersonKey getPersonKeyFromFullName(CenterKey centerKey, String otherPayerFullName);

    Optional<String> getDailyMemberStatusChange(FederatedIntegerKey personKey);

    Optional<CashCollectionCaseTO> getOpenMissingPaymentAgreementCase(PersonKey personKey);

    Collection<CashCollectionCaseTO> getClosedMissingAgreementCases(PersonKey personKey);

    /**
     * Same Guava Optional<Email> convention as updatePersonAcceptingNewsletterAttribute.
     */
    void updatePersonEmail(PersonKey personKey, PersonChangeSource changeSource, Optional<Email> email) throws ClientException;

    void triggerPersonCreatedEvent(PersonDTO personDTO);

    /**
     * limitPerson and restorePerson each declare their own checked exception.
     */
    void limitPerson(PersonKey personKey) throws LimitPersonException;

    void restorePerson(PersonKey personKey) throws RestorePersonException;

    void updateMemberCardExpiryDate(FederatedIntegerKey personKey, IdentityMethod identityMethod, String cardId, @Nullable SimpleDate expiryDate) throws EntityIdentifierNotFoundException;
}
