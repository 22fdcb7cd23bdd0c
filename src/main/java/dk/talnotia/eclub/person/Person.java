/*
 * Declares the contract of a person or company record identified by a FederatedIntegerKey and tied
 * to a center. It covers the record's identity data (names, birth date, SSN, address) and its
 * relations to other records, such as family, payer, company, staff friend and the transfer or
 * duplicate chains, mostly by key. It also holds credential state: PIN code, password hash and the
 * password-reset token with its expiry and used flag. Views of the record are offered as
 * PersonDTO, SimplePersonDTO and PersonTO.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.common.base.scope.CenterKeyProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.base.InvalidCompanyIdCountryException;
import dk.talnotia.eclub.base.InvalidSSNBirthDateException;
import dk.talnotia.eclub.base.InvalidSSNCountryException;
import dk.talnotia.eclub.base.InvalidSSNSexException;
import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.PersonRetentionField;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.localization.InvalidSSNException;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.PersonSex;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.SessionContext;
import javax.persistence.Transient;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * See dk.talnotia.eclub.person.PersonEntity
 */
public interface Person extends KeyedEntity<FederatedIntegerKey>, LastModifiedTimestamped, CenterKeyProvider {
  /**
   * Gets the center key.
   *
   * @return The value of center key.
   */
  @Override
  CenterKey getCenterKey();

  /**
   * Gets the employee records of this person.
   *
   * @return the employees
   */
  Collection<? extends Employee> getCmrEmployee();

  /**
   * Gets the keys of the person's employees.
   * @return The value of employees.
   */
  List<FederatedIntegerKey> getEmployees();

  /**
   * Gets the keys of the child family members.
   * @return The collection of child family
   */
  Collection<FederatedIntegerKey> getChildrenFamily();

  /**
   * Compares a person with another to check if they are identical.
   * IMPORTANT! This method does not compare the key of the two persons,
   * instead it compares all other properties of the two persons.
   *
   * @param otherPerson the other person to compare this person with
   * @return true if the two persons are identical
   */
  boolean isIdentical( Person otherPerson );

  /**
   * DTO containing only top-level person data (not related entities).
   *
   * Use only if UI already has related entity data at hand. Otherwise, use getDTO().
   */
  @NonNull PersonDTO getDTO();

  /**
   * DTO containing class-level person data as well as other info.
   *
   * @return PersonDTO The dto
   */
  PersonDTO getDTO( boolean isAdministrationScreen );

  /**
   * Clears all fields with optional exception for the fields
   * specified to keep (not clear).
   * Do not use any null values for the exceptions
   * (any null value will cause the field to be cleared anyways).
   *
   * @param fieldVisibility the visibility of the fields, that should not be cleared
   */
  void limitPersonData( Map<PersonRetentionField, Boolean> fieldVisibility );

  /**
   * This method handles the anonymize of the person
   */
  void anonymize();

  /**
   * Please read doc in the implementation class
   *
   * @return the person key of the current person or this person if no newer person exists
   */
  FederatedIntegerKey getCurrentPersonKey();

  /**
   * Please read doc in the implementation class
   *
   * @param currentPersonKey
   */
  void setCurrentPersonKey( FederatedIntegerKey currentPersonKey );

  /**
   * Sets the key of the person that has taken over the responsibility of preferences of this person
   *
   * @param personKey
   */
  void setTransfersCurrentPersonKey( PersonKey personKey );

  /**
   * @return the current or this person
   */
  Person getCurrent();

  /**
   * @return the person key
   */
  PersonKey getPersonKey();

  /**
   * @return the person key
   */
  @Override
  FederatedIntegerKey getKey();

  /**
   * Sets the nick name.
   *
   * @param newNickName the new nick name
   */
  void setNickName( String newNickName );

  /**
   * Gets the nick name.
   *
   * @return the nick name
   */
  String getNickName();

  /**
   * Gets the current status.
   *
   * @return The value of status.
   */
  PersonStatus getStatus();

  /**
   * Sets the current status.
   *
   * @param status The value of status.
   * @param inactivated
   */
  void setStatus( PersonStatus status, boolean inactivated );

  /**
   * Sets the current status.
   *
   * @param status The value of status.
   */
  void setStatus( PersonStatus status );

  /**
   * Gets the person type.
   *
   * @return The value of personType.
   */
  PersonType getPersonType();

  /**
   * Change person type
   */
  void setPersonType( PersonType personType, long override ) throws ClientException;

  /**
   * Sets a new person record.
   *
   * @param recordToSet Record, probably changed, to set.
   * @param changeSource The change source won't be logged into the database but used for the adjustment log writing.
   */
  void changeRecord( PersonTO recordToSet, PersonChangeSource changeSource ) throws ClientException;

  /**
   * Gets the full account holder name.
   *
   * @return the full account holder name
   */
  String getFullName();

  /**
   * Gets the last name and first name as one combined field
   *
   * @return The value of name.
   */
  String getLastNameCommaFirstName();

  /**
   * @return a correct PersonDTO to be used for creation field validation
   */
  PersonDTO getDTOForCreationFieldValidation();

  /**
   * @return first name part
   */
  String getFirstName();

  /**
   * @return middle name part
   */
  String getMiddleName();

  /**
   * @return last name part
   */
  String getLastName();

  /**
   * Get the two PersonName variables (first and middle names in one and last name in the other).
   *
   * @return the person name
   */
  PersonName getPersonName();

  /**
   * Set the two PersonName variables (first and middle names in one and last name in the other).
   *
   * @param personName the person name
   */
  void setPersonName( PersonName personName );

  /**
   * Gets the date of birth.
   *
   * @return The value of birthDate.
   */
  SimpleDate getBirthDate();

  /**
   * Set the date of birth.
   *
   * @param aBirthDate the date of birth
   */
  void setBirthDate( SimpleDate aBirthDate, SSN socialSercurityNumber ) throws InvalidSSNBirthDateException;

  /**
   * Gets the age.
   *
   * @return The value of age.
   */
  Integer getAge();

  /**
   * Gets the sex.
   *
   * @return The value of sex.
   */
  PersonSex getSex();

  /**
   * Sets the sex.
   *
   * @param aSex The value of sex.
   */
  void setSex( PersonSex aSex );

  /**
   * @deprecated Use {@link #setSSN} set.
   * Sets the identityNumber.
   *
   * @param externalPersonId The value of identityNumber.
   */
  @Deprecated
  void setIdentityNumber( String externalPersonId, PersonChangeSource pChangeSource )
      throws InvalidSSNException, InvalidSSNBirthDateException, InvalidSSNSexException, InvalidSSNCountryException, InvalidCompanyIdCountryException;

  /**
   * @deprecated Use {@link #getSSN} get.
   * Gets the identityNumber.
   *
   * @return The value of identityNumber.
   */
  @Deprecated
  String getIdentityNumber();

  /**
   * Gets the companyId.
   *
   * @return The value of companyId.
   */
  CompanyId getCompanyId();

  /**
   * Gets the country.
   *
   * @return The value of country.
   */
  String getCountry();

  /**
   * Gets the company the person works on.
   *
   * @return the company the person works on.
   */
  Person getCompanyLocal();

  /**
   * Used to get a AddressRecord data transfer object.
   *
   * @return the address record of this person
   */
  AddressRecordDTO getAddressRecord();

  /**
   * Sets the address record of this person.
   *
   * @param addressRecord the address record to set
   * @param personType the person type
   */
  void setAddressRecord( AddressRecordDTO addressRecord, PersonType personType ) throws ClientException;

  /**
   * Get the address a person.
   *
   * @return the address of the person
   */
  String getAddress();

  /**
   * Gets the invoice name.
   *
   * @return the invoice name
   */
  String getInvoiceName();

  /**
   * Gets the address for invoices as AddressRecord DTO.
   *
   * @return the address for invoices
   */
  AddressRecordDTO getAddressForInvoices();

  /**
   * Gets the invoice address as AddressRecord DTO.
   *
   * @return the invoice address
   */
  AddressRecordDTO getInvoiceAddress();

  /**
   * @return the blacklisted flag
   */
  PersonBlacklistedStatus getBlackListed();

  /**
   * Sets the status of the person for blacklisted status.
   * @param blacklistedStatusToSet
   * @param shouldDeactivatePerson
   */
  void setBlacklisted( PersonBlacklistedStatus blacklistedStatusToSet, boolean shouldDeactivatePerson );

  /**
   * Returns if the person should be handled as blackListed.
   *
   * @return if the person should be handled as blackListed
   */
  boolean isBlackListed();

  /**
   * Returns if this persons access to the system should be restricted.
   *
   * @return true if Suspended, Blacklisted or DISABLED
   */
  boolean hasAccessRestricted();

  /**
   * Gets the PhoneNumber.
   *
   * @return The value of PhoneNumber.
   */
  PhoneNumber getMobilePhone();

  /**
   * Gets the key of the embedded secondary membership persons.
   *
   * @return The value of secondaryMembershipPersons.
   */
  Collection<FederatedIntegerKey> getSecondaryMembershipPersons();

  /**
   * Sets the primary membership person
   *
   * @param newPrimaryMembershipPerson The new value of primaryMembershipPerson.
   */
  void setPrimaryMembershipPerson( @NonNull PersonKey newPrimaryMembershipPerson ) throws ReferenceException;

  /**
   * Returns the date for when the person was transferred
   *
   * @return
   */
  SimpleDate getTransferredOn();

  /**
   * Gets the duplicates of this person.
   *
   * @return The duplicates of this person.
   */
  Collection<? extends Person> getDuplicates();

  /**
   * Marks this person as a duplicate of another person.
   *
   * @param personKey the key of the original person
   */
  void markAsDuplicateOf( PersonKey personKey ) throws ReferenceException;

  /**
   * Returns the person from which this person is transferred.
   *
   * @return
   */
  Person getTransferredFrom();

  /**
   * Returns the person to which this person is transferred.
   *
   * @return
   */
  Person getTransferredTo();

  /**
   * Gets the duplicate origin of the current person, if any.
   *
   * @return The duplicate origin of the current person.
   */
  Person getDuplicateOf();

  /**
   * Get the last person in the transfer chain. If this person is not in transfer chain then this person is the last person.
   *
   * @return
   */
  Person getLastPersonInTransferChain();

  /**
   * Gets the parent family in the hierarchy.
   *
   * @return The value of parentFamily.
   */
  FederatedIntegerKey getParentFamily();

  /**
   * Sets the parent family in the hierarchy.
   *
   * @param parentFamilyKey Used to make changes to another instance of the person.
   */
  void setParentFamily( FederatedIntegerKey parentFamilyKey ) throws ReferenceException;

  /**
   * Gets the other payer (is null if none)
   *
   * @return The value of otherPayer.
   */
  @Nullable
  FederatedIntegerKey getOtherPayer();

  @Nullable
  PersonKey getOtherPayerPersonKey();

  /**
   * Sets the other payer in the hierarchy based on the defined {@linkplain CompanyChangeAction}.
   *
   * @param otherPayerId       the key of the other payer
   * @param companyChangeAction the action to perform on the change
   * @return FederatedIntegerSubKey
   */
  FederatedIntegerSubKey setOtherPayer( FederatedIntegerKey otherPayerId, CompanyChangeAction companyChangeAction ) throws ReferenceException;

  /**
   * Gets the persons this one pays for.
   *
   * @return The persons this one pays for.
   */
  List<FederatedIntegerKey> getPayingFor();

  /**
   * Get the collection of Employee relations this Person has
   * @return
   */
  Collection<? extends Relation> getEmployeeRelations();

  /**
   * Gets the staff friend.
   *
   * @return The value of staffFriend.
   */
  FederatedIntegerKey getStaffFriend();

  /**
   * Sets the staff friend.
   *
   * @param staffFriendId The value of staffFriendId to set.
   */
  void setStaffFriend( FederatedIntegerKey staffFriendId ) throws ReferenceException;


  /**
   * Gets the friend of staff relation.
   *
   * @return
   */
  Collection<FederatedIntegerKey> getFriendsOfStaff();

  /**
   * Refreshes the status of the friend relations of this person.
   */
  void refreshStatusOfFriendRelations();

  /**
   * Gets the person who referred this one.
   *
   * @return the person who referred this one.
   */
  FederatedIntegerKey getReferredBy();

  /**
   * Sets the referred by.
   *
   * @param referredById The value of referredBy to set.
   */
  void setReferredBy( FederatedIntegerKey referredById ) throws ReferenceException;

  /**
   * Gets the person who counselled this one.
   *
   * @return the person who counselled this one.
   */
  FederatedIntegerKey getCounsellor();

  /**
   * This method sets a new counsellor
   *
   * @param counsellorId
   */
  void setCounsellor( FederatedIntegerKey counsellorId ) throws ReferenceException;

  /**
   * Returns the person who created this one.
   *
   * @return the creator
   */
  FederatedIntegerKey getCreatedBy();

  /**
   * Sets the created by.
   *
   * @param createdById The value of createdById to set.
   */
  void setCreatedBy( FederatedIntegerKey createdById, CompanyChangeAction companyChangeAction ) throws ReferenceException;

  /**
   * Gets the company, if this person is an employee in the company
   *
   * @return The value of company.
   */
  FederatedIntegerKey getCompany();

  /**
   * Gets the companyAgreements related to persons in company
   *
   * @return The value of agreementRelations.
   */
  CompanyAgreement getCompanyAgreementEntity();

  /**
   * Sets the company if this person is an employee in the company.
   *
   * @param companyKey the key of the company
   * @param companyAgreementId
   * @return agreement assigned to relation
   */
  FederatedIntegerSubKey setCompany( FederatedIntegerKey companyKey, long companyAgreementId ) throws ReferenceException;

  /**
   * Gets the company agreement
   *
   * @return the key of the company agreement
   */
  FederatedIntegerSubKey getCompanyAgreement();

  /**
   * Gets the persons this one is account managing for.
   *
   * @return The value of accountManagerFor.
   */
  Collection<FederatedIntegerKey> getCompaniesAccountManagerFor();

  /**
   * Gets all the corporate family relations
   *
   * @return a collection of all corporate family relations
   */
  Collection<? extends Relation> getCorporateFamilyRelations();

  /**
   * Gets the person record.
   *
   * @return the person record
   */
  PersonTO getRecord();

  /**
   * Gets the person record, optionally not including some details.
   *
   * @param includeDetails whether details should be included
   * @return the person record
   */
  PersonTO getRecord( boolean includeDetails );

  /**
   * @see PersonEntity#setPinCode(java.lang.String)
   */
  void setPinCode( String newPinCode );

  /**
   * This overload also takes the current password, unlike the single-argument setPinCode.
   */
  void setPinCode( String newPincode, String currentPassword );

  /**
   * The only setPinCode that returns a result. The new PIN is a Guava Optional, so the caller can
   * pass an absent value, and centerForLogging has the same name and type as in setPassword.
   */
  boolean setPinCode( Optional<String> newPinCode, String currentPassword, String centerForLogging );

  /**
   * Sets a default PIN code on the person if one is needed.
   * Use this to reset PIN code to default PIN code, if one needs to.
   * If there are active employees for the person, nothing will happen.
   */
  void resetPinCode();

  /**
   * Sets a default web password on the person if one is needed.
   * If there are active employees for the person, nothing will happen.
   */
  void resetWebPassword();

  /**
   * Checks if the given pin code matches the stored pin code
   *
   * @return
   */
  boolean isCorrectPinCode( String expectedPinCodeDigits );

  /**
   * Get stored pin code or empty if not set.
   *
   * @return Persons pin code
   */
  String getPinCode();

  /**
   * Get stored password hash or empty if not set.
   *
   * @return Persons password hash
   */
  String getPasswordHash();

  /**
   * Takes the value as given. Unlike setPassword, it needs no current password and declares no
   * PasswordException.
   */
  void setPasswordHash( String passwordHash );

  /**
   * The token, its expiry and its used flag below form the reset-token state that
   * validatePasswordResetToken and changePasswordWithToken work with. Both methods declare
   * ClientException, which the token already-used, expired and invalid exceptions in this package
   * extend.
   */
  void setPasswordResetToken( String passwordResetToken );

  String getPasswordResetToken();

  /**
   * The expiry is a SimpleDateTime, so it has time-of-day precision, unlike the SimpleDate fields
   * of this interface.
   */
  void setPasswordResetTokenExpiration( SimpleDateTime passwordResetTokenExpiration );

  SimpleDateTime getPasswordResetTokenExpiration();

  /**
   * A primitive boolean, so the used flag is never unknown; it is either set or cleared.
   */
  void setPasswordResetTokenUsed( boolean passwordResetTokenUsed );

  boolean isPasswordResetTokenUsed();

  /**
   * Sets the password of this Person.
   *
   * @param newPassword        The password to set
   */
  boolean setPassword( Password newPassword, Password currentPassword, String centerForLogging ) throws PasswordException;

  /**
   * Sets the password of this Person using a security token.
   *
   * @param newPasswordHashed  The password hash to set
   */
  void changePasswordWithToken( Password newPasswordHashed, String centerForLogging ) throws ClientException;

  /**
   * Validates the given password reset token.
   *
   * @param passwordResetToken the token to validate
   */
  void validatePasswordResetToken( String passwordResetToken ) throws ClientException;

  /**
   * Checks if the given password matches the stored password
   *
   * @return
   */
  boolean isCorrectPassword( Password expectedPassword );

  /**
   * @return True if this person truly is a company.
   */
  boolean isCompany();

  /**
   * @return true if this person truly is a real person and not a company.
   */
  boolean isPerson();

  /**
   * Used to add a journal note for this person.
   *
   * @param noteType the type of note to add
   * @param noteText the actual note text
   * @return the created journal
   */
  JournalEntry addJournalNote( String noteType, String noteText );

  String getRefId();

  /**
   * @return the relation status for child family. may be null
   */
  RelationStatus getRelationStatusForChildFamily();

  /**
   * 
   * @return the relation status for his employee
   */
  RelationStatus getRelationStatusForEmployee();

  /**
   * 
   * @return the relation status for his staff friend
   */
  RelationStatus getRelationStatusForFriendsOfStaff();

  /**
   * Gets the allowFriends.
   * 
   */
  boolean getAllowFriends();

  /**
   * Sets the allowFriends.
   * 
   * @param allowFriends The value of allowFriends to set.
   */
  void setAllowFriends( boolean allowFriends );

  /**
   * Gets the preferToReceiveInvoiceByEmail.
   * 
   */
  boolean getPrefersToReceiveInvoiceByEmail();

  /**
   * Gets the status.
   * 
   */
  boolean isStatusActive();

  /**
   * Checks if external id has been set for this person.
   *
   * @return externalId
   */
  @Nullable String getExternalId();

  @Nullable ExternalId getExternalIdObject();

  /**
   * Uses Guava's Optional, not java.util.Optional, so callers must use Guava's isPresent and get.
   */
  Optional<ExternalId> getOptionalExternalId();

  /**
   * Gets the person key together with the external id.
   */
  PersonKeyAndExternalId getPersonKeyAndExternalId();

  /**
   * Gets the e-mail address of the person.
   *
   * @return the e-mail address
   */
  String getEmail();

  /**
   * Set external id on the person.
   *
   * @param externalId The value of external id to be set.
   */
  void setExternalId( String externalId, PersonChangeSource changeSource );

  /**
   * Gets the MemberStatusContext (containing center ID and person type) in which the current MemberStatus is relevant.
   *
   * @return the MemberStatusContext, which is expected to be non-null.
   */
  MemberStatusContext getMemberStatusContext();

  /**
   * Gets the current MemberStatus.
   *
   * @return the MemberStatus, which is expected to be non-null.
   */
  MemberStatus getMemberStatus();

  /**
   * Sets the status without a user id. The overload below adds one as a boxed Long, which the type
   * allows to be null.
   */
  void setMemberStatus( MemberStatus memberStatus, MemberStatusContext context );

  void setMemberStatus( MemberStatus memberStatus, MemberStatusContext context, Long userId );

  boolean isBlocked();

  /**
   * Sets status to contain a note
   * @param noteKey
   */
  void setSuspensionInternalNote( Integer noteKey);

  /**
   * Sets status to contain an external note
   * @param noteKey
   */
  void setSuspensionExternalNote( Integer noteKey );

  /**
   * This is the replacement named by the deprecated setIdentityNumber. Unlike that method, it does
   * not declare InvalidSSNException or InvalidCompanyIdCountryException.
   */
  void setSSN( SSN ssn, PersonChangeSource changeSrc )
      throws InvalidSSNBirthDateException, InvalidSSNSexException, InvalidSSNCountryException;

  void setLastModifiedNow();

  /**
   * Checks if this person's data is encrypted.
   * @return true if encrypted.
   */
  boolean isEncrypted();

  /**
   * The getter half of a pair with setActiveInfo, exchanged as a PersonActiveInfoDTO.
   */
  PersonActiveInfoDTO getActiveInfo();

  void setActiveInfo( PersonActiveInfoDTO activeInfo );

  /**
   * The read counterpart of setSSN. It returns a Guava Optional rather than null when no SSN is
   * held.
   */
  Optional<SSN> getSSN();

  @NonNull SimplePersonDTO getSimplePersonDTO();

  /**
   * The attribute name's type parameter fixes the result type, so callers need no cast. The result
   * may still be null per its annotation.
   */
  @Transient
  <T> @Nullable T resolveAttribute( ExtendedAttributeName<T> attributeName );

  /**
   * Method to change Person Type
   *
   * @param personType
   * @param subKey
   * @param ctx
   */
  void changePersonTypeRequiresDocumentation( PersonType personType, FederatedIntegerSubKey subKey, SessionContext ctx )
      throws DocumentationRequiredException, ClientException;

  /**
   * Sets the company agreement
   *
   * @param companyAgreementKey
   */
  boolean setCompanyAgreement( FederatedIntegerSubKey companyAgreementKey, long aCompanyContractId ) throws ClientException;

  /**
   * Declares no checked exceptions and returns nothing, so any refusal can surface only as an
   * unchecked exception.
   */
  void checkUpdatePermission();

  /**
   * Method that initializes pinCode and password for a person
   *
   * @param pPinCode
   * @param pCurrentPassword
   */
  void initPinCodeAndPassword( String pPinCode, Password pCurrentPassword ) throws PasswordException;

  /**
   * Gets the member type identity number for payment agreements.
   */
  String getIdentityNumberForPaymentAgreement();
}
