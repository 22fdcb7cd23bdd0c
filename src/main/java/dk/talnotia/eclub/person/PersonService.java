package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.hardware.device.externalassigner.WellnessCloudAssignment;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.person.Email;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.dorviren.clublead.server.person.PassportCountryDTO;
import com.dorviren.clublead.server.person.PersonReplacementDTO;
import com.dorviren.clublead.server.person.log.PersonLogLineDTO;
import com.dorviren.clublead.server.person.log.PersonLogPerspective;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.identifier.EntityIdentiferInvalidTargetServiceException;
import dk.talnotia.eclub.identifier.EntityIdentifierBlockedException;
import dk.talnotia.eclub.identifier.EntityIdentifierExpiredException;
import dk.talnotia.eclub.identifier.EntityIdentifierInvalidException;
import dk.talnotia.eclub.identifier.EntityIdentifierNotFoundException;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.security.Username;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.PersonSex;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Interface for the local interface of PersonService EJB 3.x stateless bean.
 * 
 *
 */
@Local
public interface PersonService {

    public Person getCurrentPerson(final Person person);

    /**
     * Returns the Person with the given card number.
     * 
     * @param cardNumber the card number to use in the search
     * @param method the method to use to scan the card
     * @return the Person with the given card number
     * @throws EntityIdentifierNotFoundException if no identifier was found with the given card number
     * @throws EntityIdentifierBlockedException if the identifier used is blocked
     * @throws EntityIdentiferInvalidTargetServiceException if the identifier is used for a service which should not be invoked in this context
     * @throws EntityIdentifierExpiredException if the found identifier is expired
     * @throws EntityIdentifierInvalidException if the found identifer is invalid for any reason
     */
    public Person getPersonByAccessCard(final String cardNumber, final IdentityMethod method) throws EntityIdentifierNotFoundException, EntityIdentifierBlockedException, EntityIdentiferInvalidTargetServiceException,
        EntityIdentifierExpiredException, EntityIdentifierInvalidException;

    /**
     * Returns the Person with the given card number.
     * 
     * @param cardNumber the card number to use in the search
     * @param method the method to use to scan the card
     * @param scopeInfo which scope do we search the card number in
     * @return the Person with the given card number
     * @throws EntityIdentifierNotFoundException if no identifier was found with the given card number
     * @throws EntityIdentifierBlockedException if the identifier used is blocked
     * @throws EntityIdentiferInvalidTargetServiceException if the identifier is used for a service which should not be invoked in this context
     * @throws EntityIdentifierExpiredException if the found identifier is expired
     * @throws EntityIdentifierInvalidException if the found identifer is invalid for any reason
     */
    public Person getPersonByAccessCard(final String cardNumber, final IdentityMethod method, final CenterInfo scopeInfo) throws EntityIdentifierNotFoundException, EntityIdentifierBlockedException,
        EntityIdentiferInvalidTargetServiceException, EntityIdentifierExpiredException, EntityIdentifierInvalidException;

    /**
     * Returns the Person with the given entity identifier, if it is both valid and not expired based on the time the access attempt was registered by the device
     * 
     * @param identifier the entity identifier to use in the search
     * @param method the method to use to scan the card
     * @param accessTattemptTime The timestamp when the identifier was used. This is used to determine expiration
     * @param centerInfo Which center do we search in
     * @return the Person with the given card number
     * @throws EntityIdentifierNotFoundException if no identifier was found with the given card number
     * @throws EntityIdentifierBlockedException if the identifier used is blocked
     * @throws EntityIdentiferInvalidTargetServiceException if the identifier is used for a service which should not be invoked in this context
     * @throws EntityIdentifierExpiredException if the found identifier is expired
     * @throws EntityIdentifierInvalidException if the found identifer is invalid for any reason
     */
    public Person getPersonByAccessIdentifierTimeSensitive( final String identifier, final IdentityMethod method, final Long accessTattemptTime, CenterInfo centerInfo ) throws EntityIdentifierNotFoundException,
        EntityIdentifierBlockedException, EntityIdentiferInvalidTargetServiceException, EntityIdentifierExpiredException, EntityIdentifierInvalidException;

    /**
     * centerInfo and member must not be null, while payer carries no such rule. The three booleans
     * are positional, so callers must keep the order force, deletePrevious,
     * allowChangingPayersOfAllInFamily.
     */
    public List< Signable > setPayerIfApplicable( @NonNull final CenterInfo centerInfo, @NonNull final Person member, final Person payer, final boolean force, final boolean deletePrevious,
        final boolean allowChangingPayersOfAllInFamily ) throws ClientException;

    /**
     * Key-based variant of setPayerIfApplicable. Its two booleans, populateSignatory and
     * deletePrevious, are positional and easy to swap without a compile error.
     */
    public List< Signable > setOtherPersonAsEFTPayer( final CenterKey centerKey, final PersonKey memberKey, final PersonKey payerKey, final boolean populateSignatory, final boolean deletePrevious )
        throws ClientException;

    /**
     * Check if a new person might be a duplicate of an existing person or is blacklisted. If a duplicate is found, we throw an exception. This method is intended to be used from the front end, when creating persons.
     * 
     * @param fields this is used to determine setting for duplicate checking and to determine possible duplicates based on address info.
     * @param viewingCenterInfo the center where the transaction originated
     * @param personKey The key of the person we compare for duplicates, or null if we don't know it yet
     * @param userName the username to use for the person matching
     * @param name the name to use for the person matching
     * @param cprNumber the cprNumber to use for the person matching
     * @param birthDate the birthDate to use for the person matching
     * @param sex the sex to use for the person matching
     * @param email the email to use for the person matching
     * @param phone the phone to use for the person matching
     * @param mobile the mobile to use for the person matching
     * @param passport the passport number data to use for matching
     * @param checkBlacklist indicates whether we check the black list or not
     * @throws FoundDuplicatePersonException if a duplicate is found
     * @throws FoundBlacklistedPersonException if a blacklisted person is found
     */
    public void checkDuplicatePerson( SystemPropertyKey< PersonCreationFieldsDTO > fields, @NonNull CenterInfo viewingCenterInfo, @Nullable FederatedIntegerKey personKey, @Nullable String userName,
        @Nullable String name, @Nullable SSN cprNumber, @Nullable SimpleDate birthDate, @Nullable PersonSex sex, @Nullable String email, @Nullable PhoneNumber phone, @Nullable PhoneNumber mobile,
        @Nullable PassportDTO passport, @Nullable NationalId nationalId, @Nullable ResidentId residentId, boolean checkBlacklist ) throws FoundDuplicatePersonException, FoundBlacklistedPersonException;

    /**
     * Never returns null, even when nothing matches. Unlike checkDuplicatePerson it declares no
     * checked exceptions, so findings come back in the returned PersonDuplicates. It also takes a
     * potentialPartnerKey that the check method lacks.
     */
    public @NonNull
    PersonDuplicates getDuplicatePerson( SystemPropertyKey< PersonCreationFieldsDTO > fields, @NonNull CenterInfo viewingCenterInfo, FederatedIntegerKey personKey, 
        @Nullable FederatedIntegerKey potentialPartnerKey,@Nullable String userName, @Nullable String name, @Nullable SSN cpr, @Nullable SimpleDate birthDate, @Nullable PersonSex sex, @Nullable String email,
        @Nullable PhoneNumber phone, @Nullable PhoneNumber mobile, @Nullable PassportDTO passport, @Nullable NationalId nationalId, @Nullable ResidentId residentId, boolean checkBlacklist );
    
    /**
     * Like {@link #getDuplicatePerson(SystemPropertyKey, CenterInfo, FederatedIntegerKey, FederatedIntegerKey, String, String, SSN, SimpleDate, PersonSex, String, PhoneNumber, PhoneNumber, PassportDTO, NationalId, ResidentId, boolean)}, but accepts the {@link PersonCreationFieldsDTO} itself instead of a system property key.
     */
    public @NonNull
    PersonDuplicates getDuplicatePerson( PersonCreationFieldsDTO fields, @NonNull CenterInfo viewingCenterInfo, FederatedIntegerKey personKey, 
        @Nullable FederatedIntegerKey potentialPartnerKey,@Nullable String userName, @Nullable String name, @Nullable SSN cpr, @Nullable SimpleDate birthDate, @Nullable PersonSex sex, @Nullable String email,
        @Nullable PhoneNumber phone, @Nullable PhoneNumber mobile, @Nullable PassportDTO passport, @Nullable NationalId nationalId, @Nullable ResidentId residentId, boolean checkBlacklis );

    /**
     * Takes the same FederatedIntegerKey used by updateCurrentPersonKeys.
     */
    public List< PersonReplacementDTO > getReplacements( FederatedIntegerKey personKey );

    /**
     * Both company key lists are applied with the same newPersonKey. ReferenceException is the
     * declared checked failure.
     */
    public void massChangeCompanyContactPersonsAndKeyAccountManagers( FederatedIntegerKey newPersonKey, List< FederatedIntegerKey > contactPersonCompanyKeys,
        List< FederatedIntegerKey > keyAccountManagerCompanyKeys ) throws ReferenceException;

    /**
     * Agreements are addressed by FederatedIntegerSubKey, not by plain company keys as in the
     * method above.
     */
    public void massChangeCompanyAgreementContactPerson( FederatedIntegerKey newPersonKey, List< FederatedIntegerSubKey > companyAgreementKeys );

    /**
     * The wildcard type lets callers read Person values but not add to the collection.
     */
    public Collection< ? extends Person > getPersonsBySSN( SSN ssn );

    /**
     * Undelete a person that was previously deleted.
     * 
     * @param personKey the key of the person we want to undelete
     */
    public void undeletePerson( final FederatedIntegerKey personKey );

    /**
     * Delete a person with the given key.
     * 
     * @param personKey the key of the person we want to delete
     */
    public void deletePerson( final FederatedIntegerKey personKey ) throws DeletePersonException;

    /**
     * Anonymize a person with the given key.
     *
     * @param personKey the key of the person we want to anonymize
     */
    public void anonymizePerson( final FederatedIntegerKey personKey, final boolean validateAgreements ) throws DeletePersonException;

    /**
     * Returns the person log lines.
     * 
     * @param perspective what kind of person-log is requested
     * @param requestedScope across which scope (clubs,center,region,chain) do we want the log lines
     * @param orderInterval over which timespan do we want the log lines
     * @param personKey over which persons (null)
     * @return the log lines
     */
    public List< PersonLogLineDTO > getPersonLogLines( PersonLogPerspective perspective, Scope requestedScope, SimpleDateInterval orderInterval, FederatedIntegerKey personKey,
        FederatedIntegerKey onBehalfOfKey, Locale iLocale );

    /**
     * Changes the type of a person.
     */
    public DocumentationShowResultDTO changePersonType( Person theOldPerson, CashRegister theCR, PersonType theNewType, Optional< CorporateRelationType > corporateRelationType, CompanyKey theCompany,
        FederatedIntegerSubKey theEmployee, DocumentationShowDTO theDoc, long theTimestamp, SimpleDate theDate, @NonNull PersonDTO thePersonDTO ) throws ClientException;

    /**
     * Returns personkeys to all persons on the members "buddylist".
     * 
     * @return list of personkeys
     */
    public List< FederatedIntegerKey > getBuddyList( final FederatedIntegerKey memberKey );

    /**
     * Replaces fromKey with toKey everywhere and tries to make toKeys historyLinked with fromKey, so that the person history is not lost. If toKey is null then personkeyreplacement is not accepted and the records where fromKey is used will be updated.
     * 
     * @param fromPerson the person's key which is replaced
     * @param toKey the new person's key
     * @throws UpdateCurrentPersonKeyException upon failure to make fromKey replaceable
     */
    public void updateCurrentPersonKeys( final Person fromPerson, final FederatedIntegerKey toKey ) throws UpdateCurrentPersonKeyException;

    /**
     * Takes a PersonKey, whereas most neighbouring methods take FederatedIntegerKey.
     */
    public void clearLoginInformation( final PersonKey fromPersonKey );
    
    /**
     * statusChangedBy and statusChangedFrom are both plain strings, so swapping them compiles
     * silently.
     */
    public void setBlacklisted( FederatedIntegerKey personKey, PersonBlacklistedStatus status, String statusChangedBy, String statusChangedFrom, boolean autoActivate );

    /**
     * The full form, with a secondary status and a flag that appends the subject name.
     */
    public String getBlackListedSubject( FederatedIntegerKey personKey, PersonBlacklistedStatus status, final PersonBlacklistedStatus secondaryBlacklistedStatus, boolean filterByBlacklistStatus, boolean appendBlacklistSubjectName );

    /**
     * Short form without a secondary status or the append flag.
     */
    public String getBlackListedSubject( FederatedIntegerKey personKey, PersonBlacklistedStatus status, boolean filterByBlacklistStatus );

    public PersonBlacklistedStatus getBlacklisted( FederatedIntegerKey key );

    /**
     * source and target are both int, and the new status comes before the old one. Swapping either
     * pair compiles silently.
     */
    public void triggerSuspensionStatusChangedEvent(
        final int source, final int target, final PersonBlacklistedStatus blacklistedStatus, final PersonBlacklistedStatus oldBlacklistedStatus );

    /**
     * Takes no change source, unlike the overload below.
     */
    public void saveDynamicExtAttributes( FederatedIntegerKey customerKey, AttributeValueMap dynAttrs );

    /**
     * Only this overload marks dynAttrs as nullable.
     */
    public void saveDynamicExtAttributes( FederatedIntegerKey personKey, @Nullable AttributeValueMap dynAttrs, PersonChangeSource changeSource );

    /**
     * Same parameters as the first saveDynamicExtAttributes, kept as a separate entry point for
     * leads.
     */
    public void saveDynamicExtAttributesForLead( FederatedIntegerKey customerKey, AttributeValueMap dynAttrs );

    /**
     * The view source is passed along with the customer key.
     */
    public AttributeValueMap getPersonDynamicExtendedAttributes( FederatedIntegerKey customerKey, ViewSourceType viewSource );

    public DynamicExtendedAttributeTypeDTO getDynamicAttributes( Scope customerScope );

    /**
     * Never returns null. The key-based overloads of getPerson carry the same guarantee.
     */
    public @NonNull
    PersonDTO getPerson( @NonNull Person checkPerson );

    public PersonWithContactInfoDTO getPersonWithContactInfo( final Person person );

    /**
     * Returns a key, whereas the findCurrentPerson overloads return a PersonDTO that may be null.
     */
    public FederatedIntegerKey findCurrentPersonKey( FederatedIntegerKey personKey );

    /**
     * Returns null when no person is found. The key must not be null.
     */
    public @Nullable
    PersonDTO findCurrentPerson( @NonNull FederatedIntegerKey personKey );

    /**
     * PersonKey overload with the same null rules as the FederatedIntegerKey version.
     */
    public @Nullable
    PersonDTO findCurrentPerson( @NonNull PersonKey personKey );
    
    /**
     * May return null, and throwSecurityException chooses between throwing and not throwing on a
     * failed view check. expectedPersonType may be null.
     */
    public @Nullable PersonDTO findCurrentPersonWithSecurityCheckForView(PersonKey key, @Nullable final PersonType expectedPersonType, boolean throwSecurityException );

    public PersonKeyAndExternalId findCurrentPersonKeyAndExternalId( PersonKey key );

    /**
     * Returns Guava's Optional, not java.util.Optional. expectedType may be null.
     */
    public Optional< PersonKeyAndStatus > getKeyByExternalId( String externalId, @Nullable PersonType expectedType );

    /**
     * Update an existing Person entity with data from an instance of PersonDTO.
     * 
     * @param existingPerson - the Person to update.
     * @param personDTO - the PersonDTO to fetch data from.
     */
    public void setExtAttributesFromPersonDTO( Person existingPerson, PersonDTO personDTO, boolean setExternalId, PersonChangeSource changeSource ) throws ClientException;

    /**
     * Same as the overload above, with an extra changePendingAgreementPersons flag placed before
     * changeSource.
     */
    public void setExtAttributesFromPersonDTO( Person existingPerson, PersonDTO personDTO, boolean setExternalId, boolean changePendingAgreementPersons, PersonChangeSource changeSource )
        throws ClientException;

    /**
     * specificEmailAddress is a Guava Optional. The booleans isAccepting and autoSign are
     * positional.
     */
    public void setAcceptingNewsletterForPerson( final PersonKey personKey, boolean isAccepting, boolean autoSign, PersonChangeSource changeSource, Optional< Email > specificEmailAddress ) throws ClientException;

    /**
     * Returns a primitive int, so there is no null result.
     */
    public int getMaxNumberOfFriendsOfPerson( final FederatedIntegerKey key );

    public PersonDTO getReferredBy( FederatedIntegerKey memberKey );

    /**
     * Never returns null. The two flags choose whether view access and edit access are checked.
     */
    public @NonNull
    PersonDTO getPerson( @NonNull FederatedIntegerKey checkPersonKey, boolean checkViewAccess, boolean checkEditAccess );

    /**
     * Returns a boxed Boolean, so unboxing a null result would throw NullPointerException.
     */
    public Boolean maxLoginAttemptsExceeded( Username username, CenterKey centerKey );

    /**
     * The flags checkDuplicates, sendWelcomeMail and personOnly appear in the same order in every
     * createPerson overload.
     */
    public PersonDTO createPerson( PersonDTO newPerson, Password password, String pin, PersonChangeSource changeSource, boolean checkDuplicates, boolean sendWelcomeMail,
        boolean personOnly ) throws ClientException;

    /**
     * Variant without password, pin or picture.
     */
    public PersonDTO createPerson( PersonDTO newPerson, PersonChangeSource changeSource, boolean checkDuplicates, boolean sendWelcomeMail, boolean personOnly ) throws ClientException;

    /**
     * Variant that takes a picture as raw bytes instead of credentials.
     */
    public PersonDTO createPerson( PersonDTO newPerson, byte[] picture, PersonChangeSource changeSource, boolean checkDuplicates, boolean sendWelcomeMail, boolean personOnly ) throws ClientException;

    /**
     * Returns a byte array alongside storing the given picture.
     */
    public byte[] setPicture( FederatedIntegerKey personKey, final byte[] picture, PersonChangeSource changeSource );

    /**
     * Takes a full picture and a thumbnail as separate arrays.
     */
    public byte[] setPictureAndFace( FederatedIntegerKey personKey, final byte[] pictureWithDate, final byte[] pictureThumb, PersonChangeSource changeSource );

    /**
     * Takes a PersonKey, unlike the setters above, which take FederatedIntegerKey.
     */
    public void removePicture( PersonKey personKey, PersonChangeSource changeSource );

    /**
     * The only overload with verifyChangeAuthentication. It also declares
     * DocumentationRequiredException.
     */
    public PersonDTO updatePerson( final PersonDTO updatePerson, final FederatedIntegerKey employeePersonKey, final DocumentationShowDTO documentation, final boolean lockQueue, PersonChangeSource changeSource,
        boolean verifyChangeAuthentication ) throws ClientException, DocumentationRequiredException;

    /**
     * Here lockQueue comes after changeSource, whereas the first overload places it before.
     * Positional callers must match each signature.
     */
    public PersonDTO updatePerson( final PersonDTO updatePerson, final FederatedIntegerKey employeePersonKey, final DocumentationShowDTO documentation, PersonChangeSource changeSource, final boolean lockQueue )
        throws ClientException;
    

    /**
     * Same as the overload above, without documentation.
     */
    public PersonDTO updatePerson( final PersonDTO updatePerson, final FederatedIntegerKey employeePersonKey, PersonChangeSource changeSource, final boolean lockQueue )
                    throws ClientException;

    /**
     * Declares FoundDuplicatePersonException explicitly. checkDuplicates decides whether the check
     * runs.
     */
    public PersonDTO updatePersonFromSignupWeb( final PersonDTO updatePerson, final boolean checkDuplicates ) throws FoundDuplicatePersonException, ClientException;

    /**
     * Takes only the DTO, with no flags.
     */
    public PersonDTO updatePersonFromWeb( PersonDTO updatePerson ) throws ClientException;

    public void checkCorporateFields( PersonDTO personDTO );

    public void sendPasswordToken( Person person );

    /**
     * Never returns null.
     */
    public
    @NonNull
    List< PassportCountryDTO > getPassportCountries();
    
    /**
     * Declares both the checked ClientException and the unchecked ClientRuntimeException.
     */
    public void createPersonOnCloud( CenterInfo centerInfo, String placeholder, Person person ) throws ClientRuntimeException, ClientException;

    /**
     * Get and revoke both return a WellnessCloudAssignment for the same person key.
     */
    public WellnessCloudAssignment getWellnessCloudUserDeviceToken( FederatedIntegerKey personKey );

    public WellnessCloudAssignment revokeWellnessCloudUserDeviceToken( FederatedIntegerKey personKey );

    /**
     * The status is passed in, so the same call can set any EntityIdentifierStatus.
     */
    public void blockPin( final FederatedIntegerKey personKey, final EntityIdentifierStatus status );

    /**
     * Sets the status per method for the person. The overload below narrows it to one card number.
     */
    public void setPersonAccessCardStatus( final EntityIdentifierStatus status, final IdentityMethod method, final FederatedIntegerKey personKey );

    /**
     * Note the parameter order: status, method, personKey, then cardNumber.
     */
    public void setPersonAccessCardStatusForCard( final EntityIdentifierStatus status, final IdentityMethod method, final FederatedIntegerKey personKey, String cardNumber );

    public void updateLastLogin( FederatedIntegerKey memberKey );

    /**
     * Returns a PersonTO, not a PersonDTO.
     */
    public PersonTO getEmployeePersonTO( FederatedIntegerKey key );

    /**
     * Takes only a person key.
     */
    public void rebuildMemberStatusForMigratedPerson( FederatedIntegerKey personKey );


    /**
     * Updates the transfers referencing {@code oldKey} to use the key of the given person.
     * 
     * @param person the person entity holding the new key. Must be different from null.
     * @param oldKey the old person key
     */
    public void updateTransfersCurrentPersonKeys( final Person person, final PersonKey oldKey ) throws UpdateTransfersCurrentPersonKeyException;

    /**
     * Never returns null. PersonKey variant of getPerson.
     */
    public @NonNull
    PersonDTO getPerson( @NonNull PersonKey personKey );

    /**
     * pin is marked Confidential. memberDynamicExtAttrs holds dynamic attributes for the new lead.
     */
    public PersonDTO createLeadFromWeb( final PersonDTO personDTO, final Password password, @Confidential final String pin, final PersonChangeSource changeSource, final String buid,
        final AttributeValueMap memberDynamicExtAttrs ) throws ClientException;

    /**
     * Retrieves a person by searching for the passed-in email address.
     * 
     * @param email desired email address
     * @return person with main email address equal to {@code email}
     * @throws MultiplePersonsFoundException if more than one person with the email address is found in the system
     */
    public SimplePersonDTO getPersonByEmailAddress( final String email ) throws MultiplePersonsFoundException;

    /**
     * Retrieves all persons that has a matching email address.
     * 
     * @param email the email address of the persons to return
     * @return a List with all persons that has a matching email address, main or at other at contact person
     * 
     */
    public List< SimplePersonDTO > getAllPersonsByEmailAddress( final String email );

    /**
     * Adds a web lead comment.
     * 
     * @param contact the web lead contact
     */
    public void createWebLeadComment( final WebLeadContactDTO contact );

    /**
     * Unlike createPerson, takes the creation-fields property key and has no checkDuplicates or
     * sendWelcomeMail flags.
     */
    public PersonDTO createGuest( PersonDTO newPerson, byte[] picture, PersonChangeSource changeSource, boolean personOnly, SystemPropertyKey< PersonCreationFieldsDTO > propertyName )
        throws ClientException;

    /**
     * Never returns null and returns the entity, not a DTO.
     */
    public @NonNull
    Person getPersonLocal( @NonNull PersonKey personKey );

    /**
     * Never returns null. The FederatedIntegerKey overload below has the same guarantee.
     */
    public @NonNull
    Person getPersonEntity( @NonNull PersonKey personKey );

    /**
     * FederatedIntegerKey variant with the same non-null result.
     */
    public @NonNull
    Person getPersonEntity( @NonNull FederatedIntegerKey personKey );

    /**
     * Returns an optional key of another person/member who is enforced as payer, when a member with the given member
     * status is created.
     * 
     * @param cpeForMember person to check the enforced payer from
     * @param subscriptionType the member/subscription type
     * @return key of payer or absent if not enforced
     * 
     */
    public Optional< PersonKey > getEnforcedOtherPayer( final PersonDTO cpeForMember, final Optional< SubscriptionTypeType > subscriptionType );

    /**
     * Returns collection of person keys for persons with matching full name. Full name is constructed as
     * first_name + " " + last_name
     * <p>
     * The criteria is case-insensitive and with wildcards allowed. You can use both '*' and '?' as wild cards. '*' is
     * used to match zero or more characters and '?' is used to match one or more characters. The wildcard might in the
     * middle of the name. A few examples: Have* Smi*h Nicolaj*en ?open?n Get* *n Smith
     * 
     * @param name search string
     */
    public Collection< PersonDTO > getPersonsByFullName( final String name );

    /**
     * searchInCompany is a Guava Optional, and absent means no company filter is given.
     */
    public Collection< PersonDTO > getPersonsByExternalEmployeeId( final String externalEmployeeId, Optional< CompanyRef > searchInCompany );

    /**
     * Checks the person's age against the age restriction for email capture, if not met BelowRequiredAgeForEmailCaptureException is thrown.
     */
    public void checkAgeRestrictionForEmailCapture(PersonKey personKey) throws BelowRequiredAgeForEmailCaptureException;
    /**
     * Overload that takes an explicit date instead of none.
     */
    public void checkAgeRestrictionForEmailCapture(PersonKey personKey, SimpleDate date) throws BelowRequiredAgeForEmailCaptureException;

    /**
     * companyKey is a Guava Optional. ClientException is the declared failure.
     */
    public void stopPersonOnCompany( final PersonKey personKey, final Optional<FederatedIntegerKey> companyKey, final SimpleDate enddate ) throws ClientException;
    
    /**
     * Unlike the other getPerson overloads, this one returns the entity and carries no non-null
     * annotation.
     */
    public Person getPerson( ExternalId externalId );
    
    public Person getPersonByFullName( final CenterKey centerKey, final String fullName );
    
    /**
     * throwSecurityException chooses between throwing and returning false. expectedPersonType may
     * be null.
     */
    public boolean canViewPerson( final PersonDTO person, final @Nullable PersonType expectedPersonType, final boolean throwSecurityException );
 
    /**
     * Returns null when nothing matches.
     */
    public @Nullable Person getPersonByExternalId( final String externalId, final PersonType expectedPersonType );
    
    /**
     * Takes a ScopeList, while one quickSearchByName overload takes a single Scope.
     */
    public List <PersonDTO> quickSearchByPhoneNumber( final PhoneNumber phoneNumber, final ScopeList scopeList, final PersonType expectedPersonType );

    /**
     * Same shape as quickSearchByPhoneNumber, with an email string.
     */
    public List <PersonDTO> quickSearchByEmail( final String email, final ScopeList scopeList, final PersonType expectedPersonType );

    /**
     * Single-scope variant of quickSearchByName.
     */
    public List <PersonDTO> quickSearchByName( final String name, final Scope scope, final PersonType expectedPersonType );

    /**
     * CenterKey and ScopeList variant of quickSearchByName.
     */
    public List <PersonDTO> quickSearchByName( final String name, final CenterKey centerKey, final ScopeList scopeList, final PersonType expectedPersonType );

    /**
     * Same parameters as the quickSearchByName overload above.
     */
    public List <PersonDTO> quickSearchByNameNoPermissionsCheck( final String name, final CenterKey centerKey, final ScopeList scopeList, final PersonType expectedPersonType );
    
    /**
     * Takes a PersonKey.
     */
    public boolean mustIssueInvoiceDocument(PersonKey personKey);
    
    /**
     * Returns a localized string representation of action sequences on the person, which occurred at the same day.
     * Example: "Freeze and unfreeze"
     * @param newPersonKey the new person
     * @return localized string of consecutive actions on the member or absent if none or only a member is created
     */
    public Optional< String > getDailyMemberStatusChange( FederatedIntegerKey newPersonKey );

    /**
     * Returns a single PersonDTO, not a list. expectedPersonType may be null.
     */
    public PersonDTO quickSearchByPersonKey(final PersonKey personKey, final @Nullable PersonType expectedPersonType);

    /**
     * expectedPersonType may be null.
     */
    public List <PersonDTO> quickSearchByBirthDate( final Scope scope, final SimpleDate birthDate, final @Nullable PersonType expectedPersonType );

    /**
     * expectedPersonType may be null.
     */
    public List <PersonDTO> quickSearchByStaffExternalId(final Scope scope, final String staffExternalId, final @Nullable PersonType expectedPersonType);
    
    /**
     * Takes the external id as a plain string.
     */
    public List <PersonDTO> searchByExternalIdMapi( final String externalId );
    
    /**
     * The person key is passed as a String, not as a typed key.
     */
    public List <PersonDTO> searchByPersonKeyMapi( final String personKey );
    
    /**
     * Takes a PersonDTO and returns a list.
     */
    public List< PersonDTO > getGuardians( final PersonDTO personDTO );
    
    /**
     * Takes the entity, not a key.
     */
    public PersonDashBoardDTO getPersonDashBoard( final Person person );
 
    /**
     * Creates a child object.
     * 
     * @param newChild a PersonDTO describing the child to be added.
     * @param propertyName the system property to use for validations
     * @param picture optional picture for the child
     */
    public PersonDTO createChild( PersonDTO newChild, byte[] picture, PersonChangeSource changeSource, boolean personOnly, SystemPropertyKey< PersonCreationFieldsDTO > propertyName ) throws ClientException;

    /**
     * Returns entities, not DTOs.
     */
    public Collection<Person> getPersonsByNationalID( NationalId localizedNationalId );
    /**
     * Returns entities, as the national id search does.
     */
    public Collection<Person> getPersonsByResidentID( ResidentId localizedResidentId );

    /**
     * memberId is a plain string.
     */
    public MemberData getPersonData(final String memberId );
    /**
     * Returns a boolean rather than throwing on a mismatch.
     */
    public boolean validateMemberLogin(String email, String password);

    /**
     * specificEmailAddress is a Guava Optional. differentFromTheMain is positional.
     */
    public void setEmailForPerson( final PersonKey personKey, final boolean differentFromTheMain, final PersonChangeSource changeSource, final Optional<Email> specificEmailAddress ) throws ClientException;
    
    /**
     * Takes the DTO only. The lead variant below also takes a creation source.
     */
    public void triggerPersonCreateEvent( PersonDTO dto );
    
    /**
     * Takes a LeadCreationSource in addition to the DTO.
     */
    public void triggerLeadCreateEvent( PersonDTO dto, LeadCreationSource source );
}
