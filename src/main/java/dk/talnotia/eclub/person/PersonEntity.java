package dk.talnotia.eclub.person;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.logging.PersonChangeAttribute;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.QuickChannel;
import com.dorviren.clublead.server.base.ZipCodeServerCache;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupDTO;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupEntityService;
import com.dorviren.clublead.server.encryption.GDPREncryptionType;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.partner.PartnerBenefitActivationResultDTO;
import com.dorviren.clublead.server.partner.PartnerBenefitLookupResultDTO;
import com.dorviren.clublead.server.partner.PartnerBenefitStatusDTO;
import com.dorviren.clublead.server.person.CompanyRelation;
import com.dorviren.clublead.server.person.CompanyService;
import com.dorviren.clublead.server.person.DoNotContactService;
import com.dorviren.clublead.server.person.PersonAttributeService;
import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.clublead.server.person.PersonStateChangedEventData;
import com.dorviren.clublead.server.person.PersonStatusService;
import com.dorviren.clublead.server.person.SingleRelationTarget;
import com.dorviren.clublead.server.person.StaffHasActiveStaffGroupsException;
import com.dorviren.clublead.server.person.StaffHasFriendRelationException;
import com.dorviren.clublead.server.person.StaffHasUnblockedEmploymentsException;
import com.dorviren.clublead.server.person.memberstatus.MemberStatusService;
import com.dorviren.clublead.server.person.memberstatus.daily.DailyMemberStatusChangeService;
import com.dorviren.clublead.server.person.password.policy.PersonPasswordLengthPolicy;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeUtil;
import com.dorviren.clublead.server.security.EncryptionService;
import com.dorviren.clublead.server.util.FlushClientUtil;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Strings;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.DynamicAttributesService;
import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.InvalidCompanyIdCountryException;
import dk.talnotia.eclub.base.InvalidSSNBirthDateException;
import dk.talnotia.eclub.base.InvalidSSNCountryException;
import dk.talnotia.eclub.base.InvalidSSNSexException;
import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.MessageCategoriesProviderService;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.props.PersonRetentionField;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.security.MissingActionDorvirenSecurityException;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LastModifiedTimestampedFederatedIntegerKeyEntity;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.federation.ZipCode;
import dk.talnotia.eclub.federation.ZipCodeDTO;
import dk.talnotia.eclub.federation.ZipCodeUtil;
import dk.talnotia.eclub.gl.ar.PinGenerator;
import dk.talnotia.eclub.identifier.EntityIdentifier;
import dk.talnotia.eclub.identifier.EntityIdentifierService;
import dk.talnotia.eclub.localization.CompanyIdUtil;
import dk.talnotia.eclub.localization.InvalidCompanyIdException;
import dk.talnotia.eclub.localization.InvalidSSNException;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.messaging.PersonMessagePreferencesCache;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.security.PasswordHashChecker;
import dk.talnotia.eclub.security.PasswordHasher;
import dk.talnotia.eclub.security.Pincode;
import dk.talnotia.eclub.statelog.StateChangeLogDAO;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.control.ControlRecipientFactory;
import dk.talnotia.eclub.util.control.server.ClientCacheType;
import dk.talnotia.eclub.util.control.server.ServerControlUtil;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.ejb.SessionContext;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.MapKey;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.PreRemove;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.hibernate.annotations.DiscriminatorFormula;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Person entity
 */
@NamedQueries({
        // Named JPQL queries over the Person entity, with parameters bound by name.
        // Person.findByCenter keeps only rows whose STATUS id is one of the listed values, while
        // findAllByCenter returns every row of the center. findPreviousTransfersFromPersonId
        // matches one fixed status id together with the current-person columns. The
        // extended-attributes query fetch-joins the attribute map and turns the
        // passDistinctThrough hint off, so the duplicate parent rows that the join produces are
        // removed in memory and the SQL carries no DISTINCT.
        @NamedQuery(name = "Person.findByCenter",
                query = "SELECT OBJECT(p) FROM Person AS p WHERE p.cmpCenter = :center AND ( p.cmpStatus = 1 OR p.cmpStatus = 3 OR p.cmpStatus = 0 OR p.cmpStatus = 2 OR p.cmpStatus = 6) "),
        @NamedQuery(name = "Person.findAllByCenter",
                query = "SELECT OBJECT(p) FROM Person AS p WHERE p.cmpCenter = :center"),
        @NamedQuery(name = "Person.findByIdentityNumberAndNotSex",
                query = "SELECT OBJECT(p) FROM Person AS p WHERE p.cmpIdentityNumber = :ssn AND (p.cmpSex IS NULL OR p.cmpSex <> :sex)"),
        @NamedQuery(name = "Person.findPreviousTransfersFromPersonId",
                query = "SELECT OBJECT(p) FROM Person AS p WHERE p.cmpStatus = 4 AND cmpCurrentPersonCenter = :center AND cmpCurrentPersonId = :id"),
        @NamedQuery(name = "Person.findByCountryZipCity",
                query = "SELECT OBJECT(p) FROM Person AS p WHERE p.cmpCountry = :country AND p.cmpZipCode = :zip AND p.cmpCity = :city"),
        @NamedQuery(name = "Person.findFlush",
                query = "SELECT OBJECT(p) FROM Person AS p WHERE p.cmpCenter = -1 AND p.cmpId = -1"),
        @NamedQuery(name = "Person.findByExternalId",
                query = "SELECT OBJECT(p) FROM Person AS p WHERE p.cmpExternalId = :externalId"),
        @NamedQuery(name = "Person.findByCenterAndFullName",
                query = "SELECT OBJECT(p) FROM Person AS p WHERE p.cmpCenter = :center AND p.cmpFullName = :fullName"),
        @NamedQuery(name = "Person.findByFullName",
                query = "SELECT OBJECT(p) FROM Person AS p WHERE p.cmpFullName = :fullName"),
        @NamedQuery(name = "Person.findByNationalID",
                query = "SELECT OBJECT(p) FROM Person AS p WHERE p.cmpNationalId = :nationalId"),
        @NamedQuery(name = "PersonEntity.findAllByIdIncludingExtendedAttributes",
                query = "select distinct p from Person p left join fetch p.extendedAttributes where p.id in :ids",
                hints = @QueryHint(name = "hibernate.query.passDistinctThrough", value = "false")),
        @NamedQuery(name = "Person.findByResidentID",
                query = "SELECT OBJECT(p) FROM Person AS p WHERE p.cmpResidentId = :residentId")})
@Entity(name = "Person")
@Table(name = "PERSONS")
@DiscriminatorFormula("case when sex = 'C' then 'COMPANY' else 'INDIVIDUAL' end")
@DiscriminatorValue("INDIVIDUAL")
@SuppressWarnings("SpellCheckingInspection")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class PersonEntity extends LastModifiedTimestampedFederatedIntegerKeyEntity implements Person {
    // Upper bound that setLastName enforces for individuals only. A 71-character last name on an
    // individual raises LastNameTooLongException; the same value on a company is stored.
    private static final int MAX_LAST_NAME_LENGTH = 70;
    // Backing fields for the columns mapped on the getCmp* getters below. Apart from those
    // setters, only the fluent builder methods near the end of the class write them directly.
    private Boolean prefersToReceiveInvoiceByEmail;
    // Together with transfersCurrentPrsCenter, this forms the person key that setCMPFields sets to
    // the new person's own key at creation.
    private Integer transfersCurrentPrsId;
    private Integer transfersCurrentPrsCenter;
    private Integer memberStatusContext;
    private Integer memberStatus;
    private String externalId;
    private Integer suspensionExternalNote;
    private Integer suspensionInternalNote;
    // currentPersonCenter and currentPersonId form the key returned by getCurrentPersonKey.
    // Creation points them at the person itself. setupCurrentPerson copies them into the DTO only
    // when they differ from the person's own key.
    private Integer currentPersonId;
    private Integer currentPersonCenter;
    private String coName;
    // The member-day counters and the three active-period dates below are read and written as one
    // unit through getActiveInfo and setActiveInfo, which setStatusInternal calls after every
    // status change.
    private int accumulatedMemberdays;
    private int memberdays;
    private Date lastActiveEndDate;
    private Date lastActiveStartDate;
    private Date firstActiveStartDate;
    // Stored as an integer, but only whether it is positive matters. getAllowFriends treats null
    // or 0 as false and any positive value as true, and setAllowFriends writes only 1 or 0.
    private Integer friendsAllowance;
    // The reset token, its expiry in epoch milliseconds and the used flag are checked together by
    // validatePasswordResetToken. changePasswordWithToken sets the flag once a new password has
    // been stored.
    private Boolean passwordResetTokenUsed;
    private Long passwordResetTokenExpiration;
    private String passwordResetToken;
    // Holds only a hash produced by PasswordHasher; isCorrectPassword verifies it with
    // PasswordHashChecker. When USE_PINCODE_ON_WEB is on, the pin setters also write the hash of
    // the pin here.
    private String passwordHash;
    // The pin code is stored as given. isCorrectPinCode compares it by plain string equality.
    private String pinCode;
    // The SSN column holds either an individual's SSN in plain form or a company's formatted
    // company id. When SSN encryption applies it is null, the encrypted form sits in
    // encryptedIdentityNumber, and a non-null encryptionTime marks that case.
    private String identityNumber;
    private String encryptedIdentityNumber;
    private Long encryptionTime;
    // One character taken from PersonSex. It also feeds the discriminator formula, so changing it
    // between company and individual changes which entity subtype the row loads as.
    private Character sex;
    private Date birthDate;
    private String city;
    private String zipCode;
    private String country;
    private String address3;
    private String address2;
    private String address1;
    private String fullName;
    private String lastName;
    private String middleName;
    private String firstName;
    // personType holds a PersonType id, status a PersonStatus id and blacklisted a
    // PersonBlacklistedStatus id. The typed getters decode them.
    private Short personType;
    private short status;
    private Short blacklisted;
    // Extended attributes are keyed by their cmpName property. resolveAttribute looks them up by
    // ExtendedAttributeName id and leaves the type conversion to PersonAttributeService.
    private Map<String, PersonExtAttributeEntity> extendedAttributes = new HashMap<>();
    private Collection<EmployeeEntity> employee;
    private Collection<RelationEntity> relations;
    private Collection<CompanyAgreementEntity> companyAgreements;
    private Collection<JournalEntryEntity> journalEntries;
    private Collection<MessageEntity> messages;
    // Region abbreviation. setAddressRecord sets it only when the region is present and the
    // country uses states; otherwise it is null.
    private String state;
    private String cmpNickName;
    private String nationalId;
    private String residentId;

    private static final Logger log = LoggerFactory.getLogger(PersonEntity.class);

    // Single shared policy that supplies the minimum and maximum lengths checked by
    // validatePassword.
    private static final PersonPasswordLengthPolicy PERSON_PASSWORD_POLICY = new PersonPasswordLengthPolicy();

    @SuppressWarnings("unused")
    @Column(name = "BLACKLISTED")
    protected Short getCmpBlacklisted() {
        return blacklisted;
    }

    @SuppressWarnings("unused")
    protected void setCmpBlacklisted(Short cmpBlacklisted) {
        this.blacklisted = cmpBlacklisted;
    }

    @SuppressWarnings("unused")
    @Column(name = "STATUS")
    protected short getCmpStatus() {
        return status;
    }

    @SuppressWarnings("unused")
    protected void setCmpStatus(short cmpStatus) {
        this.status = cmpStatus;
    }

    @SuppressWarnings("unused")
    @Column(name = "PERSONTYPE")
    protected Short getCmpPersonType() {
        return personType;
    }

    @SuppressWarnings("unused")
    protected void setCmpPersonType(Short cmpPersonType) {
        this.personType = cmpPersonType;
    }

    @SuppressWarnings("unused")
    @Column(name = "FIRSTNAME")
    protected String getCmpFirstName() {
        return firstName;
    }

    @SuppressWarnings("unused")
    protected void setCmpFirstName(String cmpFirstName) {
        this.firstName = cmpFirstName;
    }

    @SuppressWarnings("unused")
    @Column(name = "MIDDLENAME")
    protected String getCmpMiddleName() {
        return middleName;
    }

    @SuppressWarnings("unused")
    protected void setCmpMiddleName(String cmpMiddleName) {
        this.middleName = cmpMiddleName;
    }

    @SuppressWarnings("unused")
    @Column(name = "LASTNAME")
    protected String getCmpLastName() {
        return lastName;
    }

    @SuppressWarnings("unused")
    protected void setCmpLastName(String cmpLastName) {
        this.lastName = cmpLastName;
    }

    // Validating setter used by setPersonName. The limit is skipped for companies, and a null name
    // always passes. Because it reads the stored sex, setCMPFields must call setSex before the
    // name is set.
    private void setLastName(String lastName) {
        if (!PersonSex.COMPANY.equals(getSex()) && lastName != null && lastName.length() > MAX_LAST_NAME_LENGTH) {
            throw new LastNameTooLongException(MAX_LAST_NAME_LENGTH);
        }
        setCmpLastName(lastName);
    }

    @SuppressWarnings("unused")
    @Column(name = "FULLNAME")
    protected String getCmpFullName() {
        return fullName;
    }

    @SuppressWarnings("unused")
    protected void setCmpFullName(String cmpFullName) {
        this.fullName = cmpFullName;
    }

    @SuppressWarnings("unused")
    @Column(name = "NICKNAME")
    protected String getCmpNickName() {
        return cmpNickName;
    }

    @SuppressWarnings("unused")
    protected void setCmpNickName(String cmpNickName) {
        this.cmpNickName = cmpNickName;
    }

    @SuppressWarnings("unused")
    @Column(name = "ADDRESS1")
    protected String getCmpAddress1() {
        return address1;
    }

    @SuppressWarnings("unused")
    protected void setCmpAddress1(String cmpAddress1) {
        this.address1 = cmpAddress1;
    }

    @SuppressWarnings("unused")
    @Column(name = "ADDRESS2")
    protected String getCmpAddress2() {
        return address2;
    }

    @SuppressWarnings("unused")
    protected void setCmpAddress2(String cmpAddress2) {
        this.address2 = cmpAddress2;
    }

    @SuppressWarnings("unused")
    @Column(name = "ADDRESS3")
    protected String getCmpAddress3() {
        return address3;
    }

    @SuppressWarnings("unused")
    protected void setCmpAddress3(String cmpAddress3) {
        this.address3 = cmpAddress3;
    }

    @SuppressWarnings("unused")
    @Column(name = "COUNTRY")
    protected String getCmpCountry() {
        return country;
    }

    @SuppressWarnings("unused")
    protected void setCmpCountry(String cmpCountry) {
        this.country = cmpCountry;
    }

    @SuppressWarnings("unused")
    @Column(name = "ZIPCODE")
    protected String getCmpZipCode() {
        return zipCode;
    }

    @SuppressWarnings("unused")
    protected void setCmpZipCode(String cmpZipCode) {
        this.zipCode = cmpZipCode;
    }

    @SuppressWarnings("unused")
    @Column(name = "CITY")
    protected String getCmpCity() {
        return city;
    }

    @SuppressWarnings("unused")
    protected void setCmpCity(String cmpCity) {
        this.city = cmpCity;
    }

    @SuppressWarnings("unused")
    @Column(name = "BIRTHDATE")
    protected Date getCmpBirthDate() {
        return birthDate;
    }

    @SuppressWarnings("unused")
    protected void setCmpBirthDate(Date cmpBirthDate) {
        this.birthDate = cmpBirthDate;
    }

    @SuppressWarnings("unused")
    @Column(name = "SEX", nullable = false)
    protected Character getCmpSex() {
        return sex;
    }

    @SuppressWarnings("unused")
    protected void setCmpSex(Character cmpSex) {
        this.sex = cmpSex;
    }

    @SuppressWarnings("unused")
    @Column(name = "SSN")
    protected String getCmpIdentityNumber() {
        return identityNumber;
    }

    // Returns the raw column only. When the SSN is kept encrypted this yields null, so getSSN and
    // getIdentityNumberForPaymentAgreement are the methods that decrypt.
    @Override
    @Deprecated
    @Transient
    public String getIdentityNumber() {
        return getCmpIdentityNumber();
    }

    @SuppressWarnings("unused")
    protected void setCmpIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    @SuppressWarnings("unused")
    @Column(name = "ENCRYPTED_SSN")
    protected String getCmpEncryptedIdentityNumber() {
        return encryptedIdentityNumber;
    }

    @SuppressWarnings("unused")
    protected void setCmpEncryptedIdentityNumber(String encryptedIdentityNumber) {
        this.encryptedIdentityNumber = encryptedIdentityNumber;
    }

    // A non-null value is what isEncrypted tests. For that reason setSSN and anonymize always
    // write it together with the plain and encrypted SSN columns.
    @Column(name = "ENCRYPTION_TIME")
    protected Long getCmpEncryptionTime() {
        return encryptionTime;
    }

    protected void setCmpEncryptionTime(Long encryptionTime) {
        this.encryptionTime = encryptionTime;
    }

    @SuppressWarnings("unused")
    @Column(name = "PINCODE")
    protected String getCmpPinCode() {
        return pinCode;
    }

    @SuppressWarnings("unused")
    protected void setCmpPinCode(String cmpPinCode) {
        this.pinCode = cmpPinCode;
    }

    @Column(name = "PASSWORD_HASH")
    protected String getCmpPasswordHash() {
        return passwordHash;
    }

    protected void setCmpPasswordHash(String cmpPasswordHash) {
        this.passwordHash = cmpPasswordHash;
    }

    @Column(name = "PASSWORD_RESET_TOKEN")
    protected String getCmpPasswordResetToken() {
        return passwordResetToken;
    }

    protected void setCmpPasswordResetToken(String cmpToken) {
        this.passwordResetToken = cmpToken;
    }

    @Column(name = "PASSWORD_RESET_TOKEN_EXP")
    protected Long getCmpPasswordResetTokenExpiration() {
        return passwordResetTokenExpiration;
    }

    protected void setCmpPasswordResetTokenExpiration(Long cmpMillis) {
        this.passwordResetTokenExpiration = cmpMillis;
    }

    @Column(name = "PASSWORD_RESET_TOKEN_USED")
    protected Boolean getCmpPasswordResetTokenUsed() {
        return passwordResetTokenUsed;
    }

    protected void setCmpPasswordResetTokenUsed(Boolean cmpBoolean) {
        this.passwordResetTokenUsed = cmpBoolean;
    }

    @Column(name = "FRIENDS_ALLOWANCE")
    protected Integer getCmpFriendsAllowance() {
        return friendsAllowance;
    }

    protected void setCmpFriendsAllowance(Integer friendsAllowance) {
        this.friendsAllowance = friendsAllowance;
    }

    @Column(name = "FIRST_ACTIVE_START_DATE")
    protected Date getCmpFirstActiveStartDate() {
        return firstActiveStartDate;
    }

    protected void setCmpFirstActiveStartDate(Date firstActivateStartDate) {
        this.firstActiveStartDate = firstActivateStartDate;
    }

    @Column(name = "LAST_ACTIVE_START_DATE")
    protected Date getCmpLastActiveStartDate() {
        return lastActiveStartDate;
    }

    protected void setCmpLastActiveStartDate(Date lastActiveStartDate) {
        this.lastActiveStartDate = lastActiveStartDate;
    }

    @Column(name = "LAST_ACTIVE_END_DATE")
    protected Date getCmpLastActiveEndDate() {
        return lastActiveEndDate;
    }

    protected void setCmpLastActiveEndDate(Date lastActiveEndDate) {
        this.lastActiveEndDate = lastActiveEndDate;
    }

    @Column(name = "MEMBERDAYS")
    protected int getCmpMemberdays() {
        return memberdays;
    }

    protected void setCmpMemberdays(int memberdays) {
        this.memberdays = memberdays;
    }

    @Column(name = "ACCUMULATED_MEMBERDAYS")
    protected int getCmpAccumulatedMemberdays() {
        return accumulatedMemberdays;
    }

    protected void setCmpAccumulatedMemberdays(int accumulatedMemberdays) {
        this.accumulatedMemberdays = accumulatedMemberdays;
    }

    @SuppressWarnings("unused")
    @Column(name = "CO_NAME")
    protected String getCmpCoName() {
        return coName;
    }

    @SuppressWarnings("unused")
    protected void setCmpCoName(String cmpCoName) {
        this.coName = cmpCoName;
    }

    @Column(name = "CURRENT_PERSON_CENTER")
    protected Integer getCmpCurrentPersonCenter() {
        return currentPersonCenter;
    }

    protected void setCmpCurrentPersonCenter(Integer currentPersonCenter) {
        this.currentPersonCenter = currentPersonCenter;
    }

    @Column(name = "CURRENT_PERSON_ID")
    protected Integer getCmpCurrentPersonId() {
        return currentPersonId;
    }

    protected void setCmpCurrentPersonId(Integer currentPersonId) {
        this.currentPersonId = currentPersonId;
    }

    @SuppressWarnings("unused")
    @Column(name = "SUSPENSION_INTERNAL_NOTE")
    protected Integer getCmpSuspensionInternalNote() {
        return suspensionInternalNote;
    }

    @SuppressWarnings("unused")
    protected void setCmpSuspensionInternalNote(Integer noteKey) {
        this.suspensionInternalNote = noteKey;
    }

    @SuppressWarnings("unused")
    @Column(name = "SUSPENSION_EXTERNAL_NOTE")
    protected Integer getCmpSuspensionExternalNote() {
        return suspensionExternalNote;
    }

    @SuppressWarnings("unused")
    protected void setCmpSuspensionExternalNote(Integer noteKey) {
        this.suspensionExternalNote = noteKey;
    }

    @Column(name = "EXTERNAL_ID")
    protected String getCmpExternalId() {
        return externalId;
    }

    protected void setCmpExternalId(String externalId) {
        this.externalId = externalId;
    }

    @Column(name = "STATE")
    protected String getState() {
        return state;
    }

    protected void setState(String state) {
        this.state = state;
    }

    @Column(name = "MEMBER_STATUS")
    protected Integer getCmpMemberStatus() {
        return memberStatus;
    }

    protected void setCmpMemberStatus(Integer memberStatus) {
        this.memberStatus = memberStatus;
    }

    @Column(name = "MEMBER_STATUS_CONTEXT")
    protected Integer getCmpMemberStatusContext() {
        return memberStatusContext;
    }

    protected void setCmpMemberStatusContext(Integer memberStatusContext) {
        this.memberStatusContext = memberStatusContext;
    }

    @Column(name = "TRANSFERS_CURRENT_PRS_CENTER")
    protected Integer getCmpTransfersCurrentPrsCenter() {
        return transfersCurrentPrsCenter;
    }

    protected void setCmpTransfersCurrentPrsCenter(Integer transfersCurrentPrsCenter) {
        this.transfersCurrentPrsCenter = transfersCurrentPrsCenter;
    }

    @Column(name = "TRANSFERS_CURRENT_PRS_ID")
    protected Integer getCmpTransfersCurrentPrsId() {
        return transfersCurrentPrsId;
    }

    protected void setCmpTransfersCurrentPrsId(Integer transfersCurrentPrsId) {
        this.transfersCurrentPrsId = transfersCurrentPrsId;
    }

    @Column(name = "NATIONAL_ID")
    protected String getCmpNationalId() {
        return nationalId;
    }

    protected void setCmpNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    // Wraps the stored string in a NationalId and maps a null column to null. setNationalID below
    // does the reverse, and a null argument clears the column.
    @Transient
    public @Nullable NationalId getNationalID() {
        if (getCmpNationalId() == null) {
            return null;
        }
        return new NationalId(getCmpNationalId());
    }

    @Transient
    public void setNationalID(NationalId nationalId) {
        if (nationalId == null) {
            setCmpNationalId(null);
        } else {
            setCmpNationalId(nationalId.get());
        }
    }

    @Column(name = "RESIDENT_ID")
    protected String getCmpResidentId() {
        return residentId;
    }

    protected void setCmpResidentId(String residentId) {
        this.residentId = residentId;
    }

    // Same null mapping as the national id: a null column gives null, and a null ResidentId clears
    // the column.
    @Transient
    public @Nullable ResidentId getResidentID() {
        if (getCmpResidentId() == null) {
            return null;
        }
        return new ResidentId(getCmpResidentId());
    }

    @Transient
    public void setResidentID(ResidentId residentId) {
        if (residentId == null) {
            setCmpResidentId(null);
        } else {
            setCmpResidentId(residentId.get());
        }
    }

    // Lazy one-to-many collections joined on the composite CENTER/ID key. The relation logic in
    // this class reads links through RelationEntityService rather than through these collections.
    @OneToMany(fetch = FetchType.LAZY)
    @JoinColumns({@JoinColumn(name = "CENTER", referencedColumnName = "CENTER"),
            @JoinColumn(name = "ID", referencedColumnName = "ID")})
    protected Collection<MessageEntity> getCmrMessages() {
        return messages;
    }

    protected void setCmrMessages(Collection<MessageEntity> cmrMessages) {
        messages = cmrMessages;
    }

    // Journal entries join on PERSON_CENTER/PERSON_ID instead of CENTER/ID. New notes are created
    // through JournalEntryUtil in addJournalNote, not by adding to this collection.
    @OneToMany(fetch = FetchType.LAZY)
    @JoinColumns({@JoinColumn(name = "PERSON_CENTER", referencedColumnName = "CENTER"),
            @JoinColumn(name = "PERSON_ID", referencedColumnName = "ID")})
    protected Collection<JournalEntryEntity> getCmrJournalEntries() {
        return journalEntries;
    }

    protected void setCmrJournalEntries(Collection<JournalEntryEntity> cmrJournalEntries) {
        this.journalEntries = cmrJournalEntries;
    }

    @OneToMany(fetch = FetchType.LAZY)
    @JoinColumns({@JoinColumn(name = "CENTER", referencedColumnName = "CENTER"),
            @JoinColumn(name = "ID", referencedColumnName = "ID")})
    protected Collection<CompanyAgreementEntity> getCmrCompanyAgreements() {
        return companyAgreements;
    }

    protected void setCmrCompanyAgreements(Collection<CompanyAgreementEntity> cmrCompanyAgreements) {
        this.companyAgreements = cmrCompanyAgreements;
    }

    @OneToMany(fetch = FetchType.LAZY)
    @JoinColumns({@JoinColumn(name = "CENTER", referencedColumnName = "CENTER"),
            @JoinColumn(name = "ID", referencedColumnName = "ID")})
    protected Collection<RelationEntity> getCmrRelations() {
        return relations;
    }

    protected void setCmrRelations(Collection<RelationEntity> cmrRelations) {
        this.relations = cmrRelations;
    }

    // The employee side owns this association through its cmrPerson property, so the collection is
    // read-only from the person's side.
    @Override
    @OneToMany(mappedBy = "cmrPerson", fetch = FetchType.LAZY)
    public Collection<EmployeeEntity> getCmrEmployee() {
        return employee;
    }

    protected void setCmrEmployee(Collection<EmployeeEntity> cmrEmployee) {
        this.employee = cmrEmployee;
    }

    // The map key is each attribute's cmpName, which is what resolveAttribute passes as the
    // ExtendedAttributeName id. The same map is filled eagerly by the
    // findAllByIdIncludingExtendedAttributes query.
    @OneToMany(fetch = FetchType.LAZY)
    @JoinColumns({@JoinColumn(name = "PERSONCENTER", referencedColumnName = "CENTER"),
            @JoinColumn(name = "PERSONID", referencedColumnName = "ID")})
    @MapKey(name = "cmpName")
    public Map<String, PersonExtAttributeEntity> getExtendedAttributes() {
        return extendedAttributes;
    }

    public void setExtendedAttributes(Map<String, PersonExtAttributeEntity> extendedAttributes) {
        this.extendedAttributes = extendedAttributes;
    }

    // A missing attribute reaches the service as null. The conversion to T, and whatever it
    // returns for null, is left to PersonAttributeService; getRecord and getInvoiceAddress read
    // phone, email and invoice fields through this method.
    @Override
    @Transient
    public <T> T resolveAttribute(ExtendedAttributeName<T> attributeName) {
        PersonExtAttributeEntity attribute = getExtendedAttributes().get(attributeName.getId());
        return ServiceLookup.byType(PersonAttributeService.class).convertAttribute(getKey(), attributeName, attribute);
    }

    /**
     * Creates a person with status lead (contact for staff).
     */
    public FederatedIntegerKey ejbCreateLead(CenterInfo center, PersonTO newPerson, Password password, String pincode,
                                             PersonChangeSource changeSource) throws ClientException {
        // First phase of lead creation, paired with ejbPostCreateLead. Unlike ejbCreate, it
        // refuses a blocked center even for system callers, validates the zip whenever an address
        // object exists, and stores the password hash and pin code here instead of after creation.
        if (center.isBlocked()) {
            throw new EJBException("New persons cannot be added to a blocked center");
        }
        // The base class allocates the key from the PERSON_ID sequence. It must exist before
        // setCMPFields, which logs the creation against it and copies it into the current-person
        // columns.
        FederatedIntegerKey key = super.commonCreate(center);
        if (newPerson.getAddress() != null) {
            // the city name is taken from the validated zip code
            ZipCodeDTO zip = ZipCodeUtil.getLocalHome().validateZipCode(newPerson.getAddress().getCountry(),
                    newPerson.getAddress().getZip(), newPerson.getAddress().getZipName(),
                    newPerson.getAddress().getRegion().orElse(null));
            // Overwrites the zip name on the caller's PersonTO with the validated city.
            // setAddressRecord later validates the zip again and stores that city.
            newPerson.getAddress().setZipName(zip.getCityName());
        }

        // A non-null key selects the creation branch of setCMPFields. transfer is false and
        // assignExternalId is true, so a blank external id is drawn from the EXTERNAL_ID sequence.
        setCMPFields(newPerson, changeSource, key, null, false, true);
        // The type is checked only after setCMPFields but before the cast below, which would
        // otherwise dereference a null type.
        if (newPerson.getPersonType() == null) {
            throw new IllegalArgumentException("Record must have a person type.");
        }
        setCmpPersonType((short) newPerson.getPersonType().getId());
        setCmpBlacklisted((short) PersonBlacklistedStatus.NONE.getId());
        // No length policy applies on this path. A null or empty password leaves the hash null
        // instead of hashing the empty string.
        hashAndSetPassword(password);

        setCmpPinCode(pincode);
        lastModifiedNow();
        return key;
    }

    // Used by lead creation, by setPassword after validation, and by the pin setter when the pin
    // doubles as web password. A null or zero-length password clears the hash.
    private void hashAndSetPassword(Password password) {
        if (password == null || password.get().length() <= 0) {
            setPasswordHash(null);
        } else {
            setPasswordHash(new PasswordHasher(password).hash());
        }
        lastModifiedNow();
    }

    // Plain non-transfer creation, delegating with transfer false. The container pairs it with the
    // three-argument ejbPostCreate.
    public FederatedIntegerKey ejbCreate(CenterInfo center, PersonTO record, PersonChangeSource changeSource) throws ClientException {
        return ejbCreate(center, record, false, changeSource);
    }

    // Removal always fails. The EJB remove hook and the JPA pre-remove callback both throw, so
    // rows are kept, and anonymize or limitPersonData clear personal data instead.
    @Override
    @PreRemove
    public void ejbRemove() throws RemoveException {
        throw new RemoveException("Persons can not be deleted");
    }

    @Override
    @Transient
    protected FederatedIntegerSequenceType getSequenceType() {
        return FederatedIntegerSequenceType.PERSON_ID;
    }

    public void ejbPostCreate(CenterInfo center, PersonTO record, PersonChangeSource changeSource) throws ClientException {
        ejbPostCreate(center, record, false, changeSource);
    }

    // First phase for normal and transfer creation. A system caller may still add to a blocked
    // center. The zip is validated only when address, country and zip are all present. For a
    // transfer, no external id is assigned and the member-status context becomes TRANSFER.
    public FederatedIntegerKey ejbCreate(CenterInfo center, PersonTO record, boolean transfer, PersonChangeSource changeSource)
            throws ClientException {
        if (center.isBlocked() && !getSecurityChecker().isSystem()) {
            throw new EJBException("New persons cannot be added to a blocked center: " + center.getId());
        }
        FederatedIntegerKey key = super.commonCreate(center);
        if (record.getAddress() != null && record.getAddress().getCountry() != null && record.getAddress().getZip() != null) {
            // the city name is taken from the validated zip code
            ZipCodeDTO zip = ZipCodeUtil.getLocalHome().validateZipCode(record.getAddress().getCountry(),
                    record.getAddress().getZip(), record.getAddress().getZipName(),
                    record.getAddress().getRegion().orElse(null));
            record.getAddress().setZipName(zip.getCityName());
        }

        // assignExternalId is !transfer, so a transferred person keeps no external id unless one
        // is set later through setExternalId.
        setCMPFields(record, changeSource, key, null, transfer, !transfer);
        if (record.getPersonType() == null) {
            throw new IllegalArgumentException("Record must have a person type.");
        }
        setCmpPersonType((short) record.getPersonType().getId());
        // Starting from NONE means the setBlacklisted call in ejbPostCreate compares against NONE.
        // A record asking for NONE is therefore a no-op, and any other value needs its role.
        setCmpBlacklisted((short) PersonBlacklistedStatus.NONE.getId());
        lastModifiedNow();
        return key;
    }

    // Second phase, run once the key exists, and the order matters. Blacklist status comes first;
    // then the identity number, which relies on the sex written by setCMPFields to choose SSN or
    // company id; then documentation, the permission or friends step, status, logs, the age check,
    // and for non-transfers the creation note and pin.
    public void ejbPostCreate(CenterInfo center, PersonTO record, boolean transfer, PersonChangeSource changeSource) throws ClientException {
        // checkRoles is true, so a new person created as blacklisted, suspended or blocked needs
        // the matching action from checkRolesForSetBlackList.
        setBlacklisted(record.getBlacklisted(), true);

        if (isCompany()) {
            setCompanyId(record.getCompanyId(), changeSource);
        } else if (isPerson()) {
            setSSN(record.getSSN(), changeSource);
        }

        // Documentation is reset as a creation only for non-transfers; a transfer resets it as an
        // ordinary change.
        resetDocumentation(!transfer);

        // A transfer copies the friends flag, which needs EDIT_STAFF in this center whenever the
        // value differs from the unset default. Non-transfer creation instead checks the caller's
        // create permission for the person type.
        if (transfer) {
            setAllowFriends(record.getAllowFriends());
        } else {
            checkCreatePermission();
        }

        // only log transfer state if we are a transfer
        if (transfer) {
            setStatusAndStateLog(PersonStatus.TRANSFERED, false);
        }

        // setting a status; staff always starts as contact
        PersonStatus status = record.getStatus();
        if (record.getPersonType() == PersonType.STAFF) {
            status = PersonStatus.CONTACT;
        }
        // setStatusAndStateLog bypasses the transition table in setStatus, so creation can start
        // in any status. For a transfer this second write replaces the TRANSFERED column value and
        // leaves both entries in the state log.
        setStatusAndStateLog(status, false);

        // The type log entry is booked at the current server time. The member-status log entry is
        // always written on creation, because setCMPFields sets both member status and context
        // whenever a key is given.
        addTypeLogEntry(record.getPersonType(), ServerTimeSource.getMillis());
        if (getMemberStatus() != null && getMemberStatusContext() != null) {
            addStateLogEntry(getMemberStatus(), getMemberStatusContext());
        }

        // Runs after setCMPFields has stored the birth date. A person without a birth date passes;
        // a birth date outside the configured range throws MinimumAgeException or
        // MaximumAgeException.
        checkAge();

        // Transfers skip both the creation journal note and pin generation, so the transferred
        // person gets no new pin here.
        if (!transfer) {
            addJournalNote(isCompany() ? "Company created" : "Person created",
                    isCompany() ? "The company has been created" : "The person has been created");
            createPinNumber(record);
        }
    }

    // The password and pin code are not used in this phase. The matching ejbPostCreate applies
    // them through initPinCodeAndPassword once the key exists.
    public FederatedIntegerKey ejbCreate(CenterInfo center, PersonTO newPerson, Password password, String pinCode,
                                         PersonChangeSource changeSource) throws ClientException {
        FederatedIntegerKey pk = ejbCreate(center, newPerson, changeSource);
        return pk;
    }

    // Runs the full three-argument post-create first, so a pin-generated identifier may already
    // exist. initPinCodeAndPassword only looks at the stored pin column and hash, which are still
    // empty on this path, and then the create permission and documentation reset run once more.
    public void ejbPostCreate(CenterInfo center, PersonTO newPerson, Password password, String pinCode,
                              PersonChangeSource changeSource) throws ClientException {
        ejbPostCreate(center, newPerson, changeSource);
        initPinCodeAndPassword(pinCode, password);
        checkCreatePermission();
        resetDocumentation(true);
    }

    // Post-create for leads. There is no blacklist, documentation or permission step. The status
    // is LEAD, or CONTACT for staff, written without transition checks, followed by the
    // member-status log, age check, creation note and pin generation.
    public void ejbPostCreateLead(CenterInfo center, PersonTO newPerson, Password password, String pinCode,
                                  PersonChangeSource changeSource) throws ClientException {
        if (isCompany()) {
            setCompanyId(newPerson.getCompanyId(), changeSource);
        } else if (isPerson()) {
            setSSN(newPerson.getSSN(), changeSource);
        }

        addTypeLogEntry(newPerson.getPersonType(), ServerTimeSource.getMillis());
        // setting a status; staff starts as contact instead of lead
        PersonStatus status = PersonStatus.LEAD;
        if (newPerson.getPersonType() == PersonType.STAFF) {
            status = PersonStatus.CONTACT;
        }
        // Written through setStatusAndStateLog, so relation refresh, active-period bookkeeping and
        // the state-changed event from setStatusInternal do not run at creation.
        setStatusAndStateLog(status, false);

        if (getMemberStatus() != null && getMemberStatusContext() != null) {
            addStateLogEntry(getMemberStatus(), getMemberStatusContext());
        }

        checkAge();

        addJournalNote(isCompany() ? "Company created" : "Person created",
                isCompany() ? "The company has been created" : "The person has been created");

        createPinNumber(newPerson);
    }

    // Only individuals get a generated pin, derived from the record's birth date. It is skipped
    // when the caller is the data converter.
    private void createPinNumber(PersonTO newPerson) {
        if (!isCompany() && !getSecurityChecker().isDataConverter()) {
            PinGenerator.get().generatePin(getPersonKey(), newPerson.getBirthDate());
        }
    }

    // Measures birth date to today in the center's calendar, counted in the unit of the configured
    // minimum. For example, a CHILD minimum of 3 months rejects a child aged 2 months with a
    // MinimumAgeException carrying 2 months. The maximum is always compared in whole years, using
    // CHILD_MAXIMUM_AGE for children and PERSON_MAXIMUM_AGE otherwise.
    private void checkAge() {
        SimpleDate birthDate = getBirthDate();
        if (birthDate == null) {
            return;
        }
        SimpleDateInterval sdi = new SimpleDateInterval(birthDate, SimpleDate.getToday(getPK().getCenter()));

        TimeSpan minimumAge = getMinimumAge();
        if (sdi.getUnits(minimumAge.getUnit()) < minimumAge.getValue()) {
            throw new MinimumAgeException(new TimeSpan(sdi.getUnits(minimumAge.getUnit()), minimumAge.getUnit()), minimumAge);
        }

        // getAge is non-null here because the method already returned when the birth date was
        // missing.
        Integer age = getAge();
        int maxAge = SystemPropertyCache.getInstance()
                .getValue((getPersonType() == PersonType.CHILD ? SystemPropertyKey.CHILD_MAXIMUM_AGE
                        : SystemPropertyKey.PERSON_MAXIMUM_AGE), getCmpCenter()).intValue();
        if (getAge() > maxAge) {
            throw new MaximumAgeException(age, maxAge);
        }
    }

    // Children use a TimeSpan property as is. Everyone else uses an integer property read as
    // years, so a value of 16 becomes a 16-year span.
    @Transient
    private TimeSpan getMinimumAge() {
        if (getPersonType() == PersonType.CHILD) {
            return SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CHILD_MINIMUM_AGE, getCmpCenter());
        } else {
            return new TimeSpan(SystemPropertyCache.getInstance().getValue(SystemPropertyKey.PERSON_MINIMUM_AGE, getCmpCenter())
                    .intValue(), TimeUnit.YEAR);
        }
    }

    // Companies need CREATE_COMPANY. Individuals need one action chosen by type; a GUEST created
    // through the public web or REST API needs none, and all other types fall back to CREATE_LEAD.
    // If the type declares its own action, that action is needed too, so one creation can require
    // two roles.
    private void checkCreatePermission() {
        if (isCompany()) {
            getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.CREATE_COMPANY);
        } else {
            if (getPersonType() == PersonType.STAFF) {
                getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.EDIT_STAFF);
            } else if (getPersonType() == PersonType.GUEST) {
                if (!getSecurityChecker().isPublicWebOrRestAPI()) {
                    getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.CREATE_GUEST);
                }
            } else if (getPersonType() == PersonType.CHILD) {
                getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.ADD_CHILD);
            } else if (getPersonType() == PersonType.EXTERNAL_STAFF) {
                getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.CREATE_EXTERNAL_STAFF);
            } else {
                getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.CREATE_LEAD);
            }

            // the person type may require an action of its own
            if (getPersonType().getAction() != null) {
                getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(getPersonType().getAction());
            }
        }
    }

    /**
     * Initializes pinCode and password at creation time. Fails if either is already set.
     */
    @Override
    public void initPinCodeAndPassword(String pincode, Password password) throws PasswordException {
        // Sets the pin without permission checks or a journal note. When USE_PINCODE_ON_WEB is on,
        // the pin setter has already hashed the pin as the web password, so the supplied password
        // is ignored.
        if (getCmpPinCode() == null && getPasswordHash() == null) {

            setPinCode(pincode, false, null);

            // The property is read for the center through getCenterInfo, while the pin setter
            // above reads the same property through the key's center.
            if (!SystemPropertyCache.getInstance().getValue(SystemPropertyKey.USE_PINCODE_ON_WEB, getCenterInfo())
                    .booleanValue()) {
                setPassword(password, null);
            }
        } else {
            throw new EJBException("Can not initialize new pincode / password when there is already one set");
        }
    }

    // The cases are checked in order. A person editing itself as web customer must be that
    // customer. An anonymous caller is always refused. Staff may edit their own record but need
    // EDIT_STAFF for other staff. Every other edit needs EDIT_PERSON_INFO.
    @Override
    public void checkUpdatePermission() {
        if (getPk().equals(getSecurityChecker().getCustomerKey())) {
            log.debug("checkUpdatePermission() - Web-customer changing it self.");
            getSecurityChecker().checkCallerIsCustomer();
        } else if (getSecurityChecker().isAnonymous()) {
            throw new EJBException("We have a problem. We are anonymous. This should be fixed!!!!");
        } else if (getPersonType() == PersonType.STAFF) {
            // employees may change their own data
            if (!getPK().equals(getPersonSecurityChecker().getCallerPersonKey())) {
                getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.EDIT_STAFF);
            }
        } else {
            getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.EDIT_PERSON_INFO);
        }
    }

    /**
     * set some values
     */
    private void setCMPFields(PersonTO record, PersonChangeSource changeSource, FederatedIntegerKey personKey,
                              PersonTO oldData, boolean transfer, boolean assignExternalId)
            throws ClientException {
        // personKey acts as the mode switch. Non-null means creation: log the create, point the
        // current-person and transfer keys at itself, and set the initial member status. Null
        // means update, logged against oldData.
        PersonChangeLogService personChangeLogService = ServiceLookup.byType(PersonChangeLogService.class);
        if (personKey == null) {
            personChangeLogService.logUpdate(record, changeSource, oldData);
        } else {
            personChangeLogService.logCreate(record, changeSource, personKey);
        }

        // On creation, both key pairs point at the new person itself; updates never change them
        // here.
        if (personKey != null) {
            setCurrentPersonKey(personKey);
        }
        if (personKey != null) {
            setTransfersCurrentPersonKey(PersonKey.fromFederatedIntegerKey(personKey));
        }
        // Sex is set before the name because setLastName reads it to decide on the length limit.
        // The birth date is validated against the record's SSN, not the stored one.
        setSex(record.getSex());
        setPersonName(record.getPersonName());
        setAddressRecord(record.getAddress(), record.getPersonType());
        setBirthDate(record.getBirthDate(), record.getSSN());
        setNationalID(record.getNationalId());
        setResidentID(record.getResidentId());

        // A null or empty external id is replaced by the next EXTERNAL_ID sequence value written
        // as a decimal string. Updates never change the external id here.
        if (assignExternalId) {
            String externalId = Strings.isNullOrEmpty(record.getExternalId()) ?
                    String.valueOf(IntegerSequenceCache.getInstance().getKey(getExternalIdSequenceType())) :
                    record.getExternalId();
            setExternalId(externalId, changeSource);
        }
        // The message preferences cache for this person is flushed only on update, and only when
        // the flag differs from oldData.
        setCmpPrefersToReceiveInvoiceByEmail(record.getPrefersToReceiveInvoiceByEmail());
        if (oldData != null && oldData.getPrefersToReceiveInvoiceByEmail() != record.getPrefersToReceiveInvoiceByEmail()) {
            PersonMessagePreferencesCache.getInstance().flush(getPK());
        }
        // Creation sets the initial member status. Individuals start as NON_MEMBER with context
        // NONE; a transfer uses context TRANSFER and becomes EX_MEMBER when the incoming status is
        // INACTIVE. Companies get NOT_APPLICABLE with context NONE.
        if (personKey != null) {
            if (record.getSex() != PersonSex.COMPANY) {

                setCmpMemberStatus(MemberStatus.NON_MEMBER.getId());
                if (transfer) {
                    if (record.getStatus() == PersonStatus.INACTIVE) {
                        setCmpMemberStatus(MemberStatus.EX_MEMBER.getId());
                    }
                    setCmpMemberStatusContext(MemberStatusContext.TRANSFER.getId());
                } else {
                    setCmpMemberStatusContext(MemberStatusContext.NONE.getId());
                }
            } else {
                setCmpMemberStatus(MemberStatus.NOT_APPLICABLE.getId());
                setCmpMemberStatusContext(MemberStatusContext.NONE.getId());
            }
        }
        lastModifiedNow();
    }

    // A null sex is stored as UNDEFINED because the column is non-null and the discriminator
    // formula reads it.
    @Override
    public void setSex(PersonSex sex) {
        if (sex == null) {
            sex = PersonSex.UNDEFINED;
        }
        setCmpSex(sex.getId());
        lastModifiedNow();
    }

    // PERSON_MIDDLE_NAME_MODE controls storage. The middle name is kept in its own column, merged
    // into the first name, or merged into the last name, and both merge modes clear the middle
    // column. Merging into the last name makes the combined value subject to the 70-character
    // limit. An unknown mode throws before the full name is written.
    @Override
    public void setPersonName(PersonName name) {
        PersonMiddleNameMode mode = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.PERSON_MIDDLE_NAME_MODE,
                getCmpCenter());
        log.debug("Setting Person Name " + name + " with mode " + mode);
        if (mode == PersonMiddleNameMode.ACTIVE) {
            setCmpFirstName(name.getFirst());
            setCmpMiddleName(name.getMiddle());
            setLastName(name.getLast());
            setCmpNickName(name.getNick());
        } else if (mode == PersonMiddleNameMode.MERGE_WITH_FIRSTNAME) {
            setCmpFirstName(name.getFirstAndMiddle());
            setCmpMiddleName(null);
            setLastName(name.getLast());
            setCmpNickName(name.getNick());
        } else if (mode == PersonMiddleNameMode.MERGE_WITH_LASTNAME) {
            setCmpFirstName(name.getFirst());
            setCmpMiddleName(null);
            setLastName(name.getMiddleAndLast());
            setCmpNickName(name.getNick());
        } else {
            throw new IllegalStateException("Unknown mode " + mode);
        }
        // Every dot is removed from the stored full name, so "J. Smith" becomes "J Smith". The
        // findByFullName queries match against this stored form.
        String fullName = name.getFull();
        if (fullName != null) {
            fullName = fullName.replaceAll("\\.", "");
        }
        setCmpFullName(fullName);
        lastModifiedNow();
    }

    // With a zip, the city comes from validateZipCode, which can reject an unknown zip with
    // ClientException. Without a zip, the caller's zip name is stored as the city unchecked.
    // personType is not used.
    @Override
    public void setAddressRecord(AddressRecordDTO address, PersonType personType) throws ClientException {
        setCmpAddress1(address.getAddress1());
        setCmpAddress2(address.getAddress2());
        setCmpAddress3(address.getAddress3());
        setCmpCoName(address.getCoName());
        if (address.getZip() != null) {
            ZipCodeDTO zipCodePK = ZipCodeUtil.getLocalHome().validateZipCode(address.getCountry(), address.getZip(),
                    address.getZipName(), address.getRegion().orElse(null));
            setCmpCity(zipCodePK.getCityName());
        } else {
            setCmpCity(address.getZipName());
        }
        setCmpCountry(address.getCountry());
        setCmpZipCode(address.getZip());

        // the region is only stored for countries that use states
        Optional<Region> region = address.getRegion();
        // A region given for a country without states stores null, so getAddressRecord later
        // reports a region only through the zip-code cache.
        setState(region.isPresent() && Region.isStateUsedForCountry(address.getCountry()) ? region.get().getAbbreviation() : null);
        lastModifiedNow();
    }

    // Stores the key of a journal entry, not text. getRecord resolves it through JournalService.
    @Override
    public void setSuspensionInternalNote(Integer noteKey) {
        setCmpSuspensionInternalNote(noteKey);
        lastModifiedNow();
    }

    @Override
    public void setSuspensionExternalNote(Integer noteKey) {
        setCmpSuspensionExternalNote(noteKey);
        lastModifiedNow();
    }

    // Returns early when nothing changes, and also for a switch between BLACKLISTED and SUSPENDED
    // in either direction, which is ignored without role check or event. Otherwise the role check
    // runs before the column is written, and the suspension-status event follows.
    @Override
    public void setBlacklisted(PersonBlacklistedStatus status, boolean checkRoles) {
        PersonBlacklistedStatus currentStatus = getBlackListed();
        if (status == currentStatus) {
            return;
        }

        if ((currentStatus == PersonBlacklistedStatus.BLACKLISTED && status == PersonBlacklistedStatus.SUSPENDED)
                || (currentStatus == PersonBlacklistedStatus.SUSPENDED && status == PersonBlacklistedStatus.BLACKLISTED)) {
            return;
        }

        log.debug("setBlacklisted: {}", status.getExternalName());

        if (checkRoles) {
            checkRolesForSetBlackList(status, currentStatus);
        }

        setCmpBlacklisted((short) status.getId());
        sendSuspensionStatusChangedEvent(currentStatus, status);
        lastModifiedNow();
    }

    // Lifting a restriction needs the cancel action that matches the old status; setting one needs
    // the action for the new status. A change from a null status to NONE matches no branch and
    // needs no role.
    private void checkRolesForSetBlackList(PersonBlacklistedStatus newStatus, PersonBlacklistedStatus oldStatus) {
        if (newStatus == PersonBlacklistedStatus.NONE && oldStatus == PersonBlacklistedStatus.BLACKLISTED) {
            getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.CANCEL_BLACK_LIST);
        } else if (newStatus == PersonBlacklistedStatus.BLACKLISTED) {
            getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.BLACK_LIST);
        } else if (newStatus == PersonBlacklistedStatus.NONE && oldStatus == PersonBlacklistedStatus.SUSPENDED) {
            getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.CANCEL_SUSPEND);
        } else if (newStatus == PersonBlacklistedStatus.SUSPENDED) {
            getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.SUSPEND);
        } else if (newStatus == PersonBlacklistedStatus.NONE && oldStatus == PersonBlacklistedStatus.BLOCKED) {
            getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.UNBLOCK_PERSON);
        } else if (newStatus == PersonBlacklistedStatus.BLOCKED) {
            getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.BLOCK_PERSON);
        }
    }

    // PersonService takes the new status before the old one, the reverse of this method's
    // parameters.
    private void sendSuspensionStatusChangedEvent(PersonBlacklistedStatus oldStatus, PersonBlacklistedStatus newStatus) {
        PersonService personService = ServiceLookup.byType(PersonService.class);
        personService.triggerSuspensionStatusChangedEvent(getCmpCenter(), getCmpId(), newStatus, oldStatus);
    }

    // A last name "Hansen" with first name "Ida" gives "Hansen, Ida". An empty first name gives
    // "Hansen", and a null last name gives ", Ida".
    @Transient
    public String getLastNameCommaFirstName() {
        StringBuilder sb = new StringBuilder();
        if (getCmpLastName() != null) {
            sb.append(getCmpLastName());
        }
        if (getCmpFirstName() != null && !getCmpFirstName().equals("")) {
            sb.append(", ").append(getCmpFirstName());
        }

        return sb.toString();
    }

    // Built from the name columns through PersonName, not read from the FULLNAME column that
    // setPersonName stores without dots.
    @Transient
    public String getFullName() {
        return getPersonName().getFull();
    }

    // Carries key, name and external id only; used in the staff exceptions of setPersonType and
    // for guardian lists.
    @Transient
    public SimplePersonDTO getSimplePersonDTO() {
        return new SimplePersonDTO(getPk(), getPersonName(), getExternalId());
    }

    @Transient
    public PersonName getPersonName() {
        return new PersonName(getCmpFirstName(), getCmpMiddleName(), getCmpLastName(), getCmpNickName());
    }

    @Transient
    public String getFirstName() {
        return getCmpFirstName();
    }

    @Transient
    public String getMiddleName() {
        return getCmpMiddleName();
    }

    @Transient
    public String getLastName() {
        return getCmpLastName();
    }

    // Only non-empty lines are joined. Address1 gets a trailing space, while address2 and address3
    // are appended directly, so "Main St 1", "B", "C" gives "Main St 1 BC". The final trim drops
    // the space when address1 is the only line.
    @Transient
    public String getAddress() {
        StringBuffer sb = new StringBuffer();
        String address1 = getCmpAddress1();
        String address2 = getCmpAddress2();
        String address3 = getCmpAddress3();
        if (address1 != null && !address1.equals("")) {
            sb.append(address1 + " ");
        }
        if (address2 != null && !address2.equals("")) {
            sb.append(address2);
        }
        if (address3 != null && !address3.equals("")) {
            sb.append(address3);
        }
        return sb.toString().trim();
    }

    @Transient
    public SimpleDate getBirthDate() {
        return SimpleDate.fromSQLDate(getCmpBirthDate());
    }

    // A given date must equal the SSN's birth date whenever the SSN carries one, and it must not
    // lie in the future in the center's calendar. A null date clears the column without checks.
    @Override
    public void setBirthDate(SimpleDate birthDate, SSN ssnForValidation) throws InvalidSSNBirthDateException {
        if (birthDate != null) {
            if (ssnForValidation != null) {
                if (ssnForValidation.getBirthDate() != null) {
                    if (!Objects.equals(birthDate, ssnForValidation.getBirthDate())) {
                        throw new InvalidSSNBirthDateException(ssnForValidation, birthDate);
                    }
                }
            }
            if (birthDate.isInTheFuture(getCmpCenter())) {
                throw new IllegalArgumentException("Birthdate cannot be in the future: " + birthDate);
            }
            setCmpBirthDate(birthDate.getDateForSQL());
        } else {
            setCmpBirthDate(null);
        }
        lastModifiedNow();
    }

    // Whole years between birth date and today in the center's calendar, or null when no birth
    // date is stored.
    @Transient
    public Integer getAge() {
        SimpleDate sqlDate = getBirthDate();
        if (sqlDate == null) {
            return null;
        }

        SimpleDate today = SimpleDate.getToday(getCmpCenter());

        SimpleDateInterval sdi = new SimpleDateInterval(sqlDate, today);
        return sdi.getUnits(TimeUnit.YEAR);
    }

    @Transient
    public String getCountry() {
        return getCmpCountry();
    }

    // Resolves the employer found through the inverse EMPLOYEE relation. A key that no longer
    // resolves becomes an EJBException; no employer gives null.
    @Transient
    public Person getCompanyLocal() {
        FederatedIntegerKey companyKey = getCompany();
        if (companyKey != null) {
            try {
                return PersonUtil.getLocalHome().findByPrimaryKey(companyKey);
            } catch (ObjectNotFoundException e) {
                throw new EJBException(e);
            }
        }
        return null;
    }

    @Transient
    public PersonStatus getStatus() {
        return PersonStatus.get(getCmpStatus());
    }

    @Transient
    public PersonSex getSex() {
        return PersonSex.get(getCmpSex());
    }

    // A non-empty ONE_MAN_CORPORATE_NAME attribute takes precedence; otherwise the "Last, First"
    // form is used.
    @Transient
    public String getInvoiceName() {
        String companyName = PersonAttributeUtil.getPerson(getPK(), ExtendedAttributeName.ONE_MAN_CORPORATE_NAME);
        if (companyName != null && !companyName.equals("")) {
            return companyName;
        } else {
            return getLastNameCommaFirstName();
        }
    }

    // Falls back to the home address whenever getInvoiceAddress returns null.
    @Transient
    public AddressRecordDTO getAddressForInvoices() {
        AddressRecordDTO invoiceAddress = getInvoiceAddress();
        if (invoiceAddress == null) {
            invoiceAddress = getAddressRecord();
        }
        return invoiceAddress;
    }

    @Transient
    public AddressRecordDTO getInvoiceAddress() {
        String invoiceAddress1;
        String invoiceZip;

        invoiceAddress1 = resolveAttribute(ExtendedAttributeName.INVOICE_ADDRESS1);

        // If not invoice address 1 or zip return null
        invoiceZip = resolveAttribute(ExtendedAttributeName.INVOICE_ZIPCODE);
        if (invoiceAddress1 == null || invoiceZip == null || invoiceAddress1.equals("") || invoiceZip.equals("")) {
            return null;
        }

        String invoiceCoName = resolveAttribute(ExtendedAttributeName.INVOICE_CO_NAME);
        String invoiceAddress2 = resolveAttribute(ExtendedAttributeName.INVOICE_ADDRESS2);
        String invoiceAddress3 = resolveAttribute(ExtendedAttributeName.INVOICE_ADDRESS3);
        String invoiceCountry = resolveAttribute(ExtendedAttributeName.INVOICE_COUNTRY);
        String invoiceCity = resolveAttribute(ExtendedAttributeName.INVOICE_CITY);
        String invoiceRegion = resolveAttribute(ExtendedAttributeName.INVOICE_REGION);

        // When a country is stored but no city, the city of the first zip-code entry found for
        // that country and zip is used. If none is found, the city stays null.
        if (invoiceCountry != null && invoiceCity == null) {
            Collection<? extends ZipCode> col = ZipCodeUtil.getLocalHome().findByCountryAndZipCode(invoiceCountry, invoiceZip);
            if (!col.isEmpty()) {
                invoiceCity = col.iterator().next().getCity();
            }
        }
        AddressRecordDTO invoiceAddress = new AddressRecordDTO();
        invoiceAddress.setAddress1(invoiceAddress1);
        invoiceAddress.setAddress2(invoiceAddress2);
        invoiceAddress.setAddress3(invoiceAddress3);
        invoiceAddress.setCoName(invoiceCoName);
        invoiceAddress.setRegion(Region.lookUp(invoiceCountry, invoiceRegion).orElse(null));
        // Country, zip and city are set only when an invoice country exists, so an address without
        // a country carries lines, c/o name and region only.
        if (invoiceCountry != null) {
            invoiceAddress.setCountry(invoiceCountry);
            invoiceAddress.setZip(invoiceZip);
            invoiceAddress.setZipName(invoiceCity);
        }

        return invoiceAddress;
    }

    // Used for the expiry of the FRIEND and FAMILY relations created by setStaffFriend and
    // setParentFamily; companies get null.
    @Transient
    @SuppressWarnings("unused")
    private SimpleDate getNextExpirationDate(PersonType personType) {
        if (isPerson()) {
            DocumentationService documentationService = ServiceLookup.byType(DocumentationService.class);
            return documentationService.getNextExpireDate(getPk(), personType, true);
        }
        return null;
    }

    // Always returns null, so only the side effect matters. Companies are skipped; for individuals
    // DocumentationService.reset receives this entity and the creation flag.
    private java.util.Date resetDocumentation(boolean creation) {
        if (isPerson()) {
            DocumentationService documentationService = ServiceLookup.byType(DocumentationService.class);
            documentationService.reset(this, creation);
        }
        return null;
    }

    // A null column gives null, which setBlacklisted and checkRolesForSetBlackList treat as
    // distinct from NONE.
    @Transient
    public PersonBlacklistedStatus getBlackListed() {
        if (getCmpBlacklisted() != null) {
            return PersonBlacklistedStatus.get(getCmpBlacklisted());
        } else {
            return null;
        }
    }

    @Transient
    public boolean isBlackListed() {
        return (getBlackListed() == PersonBlacklistedStatus.BLACKLISTED);
    }

    // Any of SUSPENDED, BLACKLISTED or BLOCKED counts as restricted; NONE and null do not.
    @Override
    public boolean hasAccessRestricted() {
        return getBlackListed() == PersonBlacklistedStatus.SUSPENDED
                || getBlackListed() == PersonBlacklistedStatus.BLACKLISTED
                || getBlackListed() == PersonBlacklistedStatus.BLOCKED;
    }

    @Transient
    public PersonType getPersonType() {
        return PersonType.get(getCmpPersonType());
    }

    @Transient
    public boolean getAllowFriends() {
        return getCmpFriendsAllowance() != null && getCmpFriendsAllowance() > 0;
    }

    // No-op when the value is unchanged. Otherwise it needs EDIT_STAFF in this person's center,
    // then recalculates every FRIEND relation pointing at this person, because their status
    // follows this flag through getRelationStatusForFriendsOfStaff.
    @Override
    public void setAllowFriends(boolean allowFriends) {
        if (getAllowFriends() == allowFriends) {
            return;
        }

        CenterInfo center = ScopeProvider.getGlobal().getCenter(getCmpCenter());
        getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_STAFF, center);

        setCmpFriendsAllowance((allowFriends ? 1 : 0));

        // Refresh status of the friend relations
        refreshStatusOfFriendRelations();
        lastModifiedNow();
    }

    // Recalculates FRIEND relations where this person is the relative, at the current server time.
    @Override
    public void refreshStatusOfFriendRelations() {
        RelationEntityService relationEntityService = ServiceLookup.byType(RelationEntityService.class);

        List<? extends Relation> relations = relationEntityService.getByRelative(getPK(), RelationTarget.FRIEND);
        for (Relation relation : relations) {
            relation.recalculateStatus(ServerTimeSource.getMillis());
        }
    }

    // Same pattern for FAMILY relations, but at the book time chosen by setStatusInternal, which
    // is the start of today for batch jobs.
    private void refreshStatusOfFamilyRelations(long bookTime) {
        RelationEntityService relationEntityService = ServiceLookup.byType(RelationEntityService.class);

        Collection<? extends Relation> familyRelations = relationEntityService.getByRelative(getPk(), RelationTarget.FAMILY);
        for (Relation familyRelation : familyRelations) {
            familyRelation.recalculateStatus(bookTime);
        }
    }

    // The default includes company-agreement invoice details.
    @Override
    @Transient
    public PersonTO getRecord() {
        return getRecord(true);
    }

    // Snapshot of the person as a PersonTO. changeRecord compares it with new data, and the
    // state-changed event carries it. It calls several services (identifiers, journal, dynamic
    // attributes, relations, attributes), so each call is costly. The temporary pincode is the
    // latest active PIN identifier, separate from the stored pin code.
    @Override
    @Transient
    public PersonTO getRecord(boolean includeCompanyAgreemmentData) {
        PersonType type = getPersonType();
        FederatedIntegerKey personKey = getPK();
        PersonTO ret = new PersonTO(personKey);
        ret.setBlacklisted(getBlackListed());
        ret.setStatus(getStatus());
        ret.setPersonType(type);
        ret.setPersonName(getPersonName());
        ret.setSex(getSex());
        ret.setNationalId(getNationalID());
        ret.setResidentId(getResidentID());
        ret.setAddress(getAddressRecord());
        // Temporary pincode
        ret.setTemporaryPincode(Pincode.fromNullable(getPinNumber(IdentityMethod.PIN)).orNull());

        if (includeCompanyAgreemmentData && !isCompany()) {
            getExtraDataForInvoiceTemplate(type, ret);
        }
        ret.setSalutation(resolveAttribute(ExtendedAttributeName.SALUTATION));

        // Each getSSN call decrypts again when the number is stored encrypted; companies always
        // get absent.
        if (getSSN().isPresent()) {
            ret.setSSN(getSSN().get());
        }
        ret.setCompanyId(getCompanyId());
        ret.setPincode(Pincode.fromNullable(getPinCode()).orNull());

        ret.setBirthDate(SimpleDate.fromSQLDate(getCmpBirthDate()));
        ret.setAllowFriends(getAllowFriends());
        ret.setSuspensionNoteInternal(getCmpSuspensionInternalNote());
        ret.setMessageToMember(getCmpSuspensionExternalNote());
        ret.setPrefersToReceiveInvoiceByEmail(getPrefersToReceiveInvoiceByEmail());
        ret.setExternalId(getExternalId());
        ret.setRFCardNumber(getPinNumber(IdentityMethod.RFCARD));
        ret.setAntiDrowningCardNumber(getPinNumber(IdentityMethod.ANTIDROWN));
        ret.setHomePhone(resolveAttribute(ExtendedAttributeName.HOME_PHONE));
        ret.setWorkPhone(resolveAttribute(ExtendedAttributeName.WORK_PHONE));
        ret.setMobilePhone(resolveAttribute(ExtendedAttributeName.MOBILE_PHONE));
        ret.setEmail(resolveAttribute(ExtendedAttributeName.EMAIL));
        ret.setInvoiceEmail(resolveAttribute(ExtendedAttributeName.INVOICE_EMAIL));
        ret.setComment(resolveAttribute(ExtendedAttributeName.COMMENT));
        ret.setPreferredLanguage(resolveAttribute(ExtendedAttributeName.LANGUAGE_PREFERRED));

        // Journal entries
        JournalService service = ServiceLookup.byType(JournalService.class);
        // Suspension notes are stored as journal keys, so the entry text is fetched from
        // JournalService for each note present.
        if (getCmpSuspensionInternalNote() != null) {
            JournalEntryDTO journalEntry = service.getJournalEntry(getCmpSuspensionInternalNote());
            ret.setSuspensionNoteInternalText(journalEntry.getText());
        }
        if (getCmpSuspensionExternalNote() != null) {
            JournalEntryDTO journalEntry = service.getJournalEntry(getCmpSuspensionExternalNote());
            ret.setMessageToMemberText(journalEntry.getText());
        }

        // Dynamic extended attributes
        DynamicAttributesService das = ServiceLookup.byType(DynamicAttributesService.class);
        // Dynamic attributes are fetched for the TEMPLATES view source, the same call
        // setDynamicAttributes uses for the DTO.
        AttributeValueMap map = das
                .getPersonDynamicExtendedAttributes(ViewSourceType.TEMPLATES, PersonKey.fromFederatedIntegerKey(personKey));
        ret.setDynamicExtendedAttributes(map);

        ret.setFirstActiveStartDate(getFirstActiveStartDate());
        ret.setLastActiveStartDate(getLastActiveStartDate());
        ret.setLastActiveEndDate(getLastActiveEndDate());
        ret.setMemberdays(getCmpMemberdays());
        ret.setAccumulatedMemberDays(getCmpAccumulatedMemberdays());
        ret.setGuardianLinks(getGuardians());

        return ret;
    }

    // Lightweight DTO carrying only the fields that creation validation reads. Attributes come
    // from one getAllText call restricted to seven names, and the passport is set only when
    // number, issuing country and expiry are all present.
    @Transient
    public PersonDTO getDTOForCreationFieldValidation() {
        PersonDTO result = new PersonDTO();
        result.setPersonKey(getPersonKey());
        result.setPersonName(getPersonName());

        AttributeValueMap valueMap = getAttributeValueMapForCreationFieldValidation(getPK());
        result.setEmail((String) valueMap.getValue(ExtendedAttributeName.EMAIL));
        result.setHomePhoneNumber((PhoneNumber) valueMap.getValue(ExtendedAttributeName.HOME_PHONE));
        result.setMobilePhoneNumber((PhoneNumber) valueMap.getValue(ExtendedAttributeName.MOBILE_PHONE));

        if (getSSN().isPresent()) {
            result.setSocialSecurityNumber(getSSN().get());
        }

        result.setBirthDate(SimpleDate.fromSQLDate(getCmpBirthDate()));
        result.setSex(getSex());

        result.setComment((String) valueMap.getValue(ExtendedAttributeName.COMMENT));

        result.setPassport(getPassportDTO(valueMap));

        result.setNationalId(getNationalID());
        result.setResidentId(getResidentID());

        return result;
    }

    // Restricts getAllText to the listed names, so the map holds only the values
    // getDTOForCreationFieldValidation reads.
    private AttributeValueMap getAttributeValueMapForCreationFieldValidation(FederatedIntegerKey personKey) {
        List<String> extendedAttributeNames = Stream.of(ExtendedAttributeName.EMAIL, ExtendedAttributeName.HOME_PHONE,
                ExtendedAttributeName.MOBILE_PHONE, ExtendedAttributeName.COMMENT, ExtendedAttributeName.PASSPORT_NUMBER,
                ExtendedAttributeName.PASSPORT_ISSUING_COUNTRY, ExtendedAttributeName.PASSPORT_EXPIRATION_DATE)
                .map(NamedType::getId)
                .collect(Collectors.toList());
        return PersonAttributeUtil.getAllText(personKey, extendedAttributeNames);
    }

    // CORPORATE persons get agreement key, name and employee number only when an agreement is
    // linked. ONEMANCORPORATE persons get company id, name and billing number from attributes.
    // Other types add nothing.
    @Transient
    private void getExtraDataForInvoiceTemplate(PersonType type, PersonTO ret) {
        if (type == PersonType.CORPORATE) {
            CompanyAgreement companyAgreement = getCompanyAgreementEntity();
            if (companyAgreement != null) {
                ret.setInvoiceDetailsCompanyAgreementId((FederatedIntegerSubKey) companyAgreement.getPrimaryKey_2());
                ret.setInvoiceDetailsCompanyAgreementName(companyAgreement.getName());
                ret.setEmployeeNumber(resolveAttribute(ExtendedAttributeName.COMPANY_AGREEMENT_EMPLOYEE_NUMBER));
            }
        } else if (type == PersonType.ONEMANCORPORATE) {
            ret.setInvoiceDetailsCompanyId(resolveAttribute(ExtendedAttributeName.ONE_MAN_CORPORATE_ID));
            ret.setInvoiceDetailsCompanyName(resolveAttribute(ExtendedAttributeName.ONE_MAN_CORPORATE_NAME));
            ret.setInvoiceDetailsCompanyBillingNumber(resolveAttribute(ExtendedAttributeName.BILLING_NUMBER));
        }
    }

    /**
     * Gets the identification of the latest active identifier of the given type
     */
    @Transient
    private String getPinNumber(IdentityMethod type) {
        // Returns null when no active identifier of that method exists, which getRecord passes on
        // for PIN, RF card and anti-drowning card.
        EntityIdentifierService entityIdentifierService = ServiceLookup.byType(EntityIdentifierService.class);
        EntityIdentifier pinEntityIdentifier = entityIdentifierService.getLatestActiveByPerson(getPersonKey(), type);
        if (pinEntityIdentifier == null) {
            return null;
        }
        return pinEntityIdentifier.getIdentification();
    }

    // When country and zip are both stored, country, zip, city, county and region are all taken
    // from the zip-code cache, looked up with the stored city. With a country but no zip, only the
    // country is copied; a zip without a country sets none of them.
    @Transient
    public AddressRecordDTO getAddressRecord() {
        AddressRecordDTO addr = new AddressRecordDTO();
        addr.setAddress1(getCmpAddress1());
        addr.setAddress2(getCmpAddress2());
        addr.setAddress3(getCmpAddress3());
        addr.setCoName(getCmpCoName());

        if (getCmpCountry() != null && getCmpZipCode() != null) {
            ZipCodeDTO validateZipCode = ZipCodeServerCache.getInstance()
                    .getZipCode(getCmpCountry(), getCmpZipCode(), getCmpCity());
            if (validateZipCode != null) {
                addr.setCountry(validateZipCode.getCountryId());
                addr.setZip(validateZipCode.getZipCode());
                addr.setZipName(validateZipCode.getCityName());
                addr.setCounty(validateZipCode.getCounty());
                addr.setRegion(validateZipCode.getRegion().orElse(null));
            } // an unknown zip code leaves country, zip and city unset
        } else if (getCmpZipCode() == null) {
            addr.setCountry(getCmpCountry());
        }
        // A stored state always overrides the region taken from the zip-code cache.
        if (getState() != null) {
            addr.setRegion(Region.lookUp(getCmpCountry(), getState()).orElse(null));
        }
        return addr;
    }

    // The order is key check, snapshot, permission check, field update logged against the
    // snapshot, blacklist change with role checks, identity number, and a full-name cache flush if
    // the name changed. Status, person type and external id are not changed here.
    @Override
    public void changeRecord(PersonTO newData, PersonChangeSource changeSource) throws ClientException {
        log.debug("changeRecord(): newData= {}", newData);
        if (!getPK().equals(newData.getPk())) {
            throw new EJBException("Wrong id in newData.");
        }

        // The snapshot must be taken before setCMPFields, because the change log and the
        // invoice-preference flush compare against it.
        PersonTO currentData = getRecord();

        checkUpdatePermission();
        setCMPFields(newData, changeSource, null, currentData, false, false);
        setBlacklisted(newData.getBlacklisted(), true);

        if (isCompany()) {
            setCompanyId(newData.getCompanyId(), changeSource);
        } else if (isPerson()) {
            setSSN(newData.getSSN(), changeSource);
        }

        // PersonFullNameCache is flushed only when the name differs, so other readers keep the
        // cached name until then.
        if (!currentData.isSameName(newData)) {
            PersonFullNameCache.getInstance().flushFullName(getPK());
        }
        lastModifiedNow();
    }

    // Returns false without changes when no old pin is given and the caller lacks
    // CHANGE_PERSONS_PIN_CODE, or when the old pin is wrong. On success the comment text resolved
    // from the custom bundle goes to the checked setter.
    @Override
    public boolean setPinCode(com.google.common.base.Optional<String> oldPinCode, String newPinCode,
                              String commentBundleKey) {
        if (!oldPinCode.isPresent()) {
            if (!getLocalScopeSecurityChecker().isCallerInLocalScopedRole(Actions.CHANGE_PERSONS_PIN_CODE)) {
                // No pin present and caller not in a role which gives the right to change customer's pincode
                return false;
            }
        } else if (!isCorrectPinCode(oldPinCode.get())) {
            // Customer does not have correct pincode
            return false;
        }

        setPinCode(newPinCode,
                ServerBundleHandleFactory.getCustom(getClass(), getPk().getCenter()).getText(commentBundleKey));
        return true;
    }

    // Raw setter: no validation, permission check, web-password sync or journal note.
    @Override
    public void setPinCode(String newPinCode) {
        setCmpPinCode(newPinCode);
        lastModifiedNow();
    }

    @Override
    public void setPinCode(String newPinCode, String commentBundleKey) {
        setPinCode(newPinCode, true, commentBundleKey);
    }

    // Validates first. When USE_PINCODE_ON_WEB is on, the pin is also hashed into the web password
    // so both logins share it. A journal note is added only when a comment key is given.
    private void setPinCode(String newPinCode, boolean checkPermissions, String commentBundleKey) {
        validateChangingPincode(newPinCode, checkPermissions);

        if (SystemPropertyCache.getInstance().getValue(SystemPropertyKey.USE_PINCODE_ON_WEB, getPk().getCenter())
                .booleanValue()) {
            hashAndSetPassword(Password.fromNullable(newPinCode).orNull());
        }

        setCmpPinCode(newPinCode);

        if (commentBundleKey != null) {
            BundleHandle bundle = ServerBundleHandleFactory.getCustom(getClass(), getPk().getCenter());
            addJournalNote(bundle.getText("pincodeUpdated"), bundle.getText(commentBundleKey));
        }

        lastModifiedNow();
    }

    // A null pin, or one shorter than 4 characters, is refused unless the caller may override data
    // completeness. The permission rules below run only when checkPermissions is true.
    private void validateChangingPincode(String newPinCode, boolean checkPermissions) {
        if (newPinCode == null || newPinCode.length() < 4) {
            if (!getLocalScopeSecurityChecker().isCallerInLocalScopedRole(Actions.OVERRIDE_DATA_COMPLETENESS)) {
                throw new EJBException("Bad pincode (min 4 characters).");
            }
        }

        if (!checkPermissions) {
            return;
        }

        // Only employee callers are checked. Staff changing another staff person's pin need
        // CHANGE_EMPLOYEE_PINCODE in that center. A non-staff target goes through
        // checkMemberOrRole with CHANGE_PERSONS_PIN_CODE. Non-employee callers pass.
        FederatedIntegerKey callerEmployeeKey = getSecurityChecker().getCallerEmployeeKey();
        if (getPersonType() == PersonType.STAFF && callerEmployeeKey != null) {
            FederatedIntegerKey callerPersonKey = EmployeePersonCache.getInstance().getPersonId(callerEmployeeKey);
            if (!callerPersonKey.equals(this.getPK())) {
                getSecurityChecker().checkCallerInScopedRole(Actions.CHANGE_EMPLOYEE_PINCODE, getPK().getCenter());
            }
        } else if (callerEmployeeKey != null) {
            getSecurityChecker().checkMemberOrRole(Actions.CHANGE_PERSONS_PIN_CODE, getPK());
        }
    }

    // Clears the pin, and the password hash too when the pin doubles as web password, then
    // journals the reset. No permission check is made.
    @Override
    public void resetPinCode() {
        String currentPincode = getCmpPinCode();

        setCmpPinCode(null);
        if (SystemPropertyCache.getInstance().getValue(SystemPropertyKey.USE_PINCODE_ON_WEB, getCenterInfo())
                .booleanValue()) {
            setPasswordHash(null);
        }

        addJournalNote("Pincode reset", " The user entered a wrong pincode too many times in a row. The pincode has been reset");

        lastModifiedNow();
    }

    // Clears only the password hash and journals the reset; the pin and the reset token are left
    // as they are.
    @Override
    public void resetWebPassword() {
        String currentPasswordHash = getPasswordHash();

        setPasswordHash(null);

        lastModifiedNow();

        addJournalNote("Web password reset",
                " The user entered a wrong password too many times in a row. The password has been reset");
    }

    @Transient
    public String getPinCode() {
        return getCmpPinCode();
    }

    @Transient
    public String getPasswordHash() {
        return getCmpPasswordHash();
    }

    @Override
    public void setPasswordHash(String hash) {
        setCmpPasswordHash(hash);
        lastModifiedNow();
    }

    @Override
    public void setPasswordResetToken(String token) {
        setCmpPasswordResetToken(token);
        lastModifiedNow();
    }

    @Transient
    public String getPasswordResetToken() {
        return getCmpPasswordResetToken();
    }

    // Stored as epoch milliseconds relative to the person's center; the getter rebuilds the
    // SimpleDateTime with the same center.
    @Override
    public void setPasswordResetTokenExpiration(SimpleDateTime dateTime) {
        setCmpPasswordResetTokenExpiration(dateTime.getLong(getCmpCenter()));
        lastModifiedNow();
    }

    @Transient
    public SimpleDateTime getPasswordResetTokenExpiration() {
        if (getCmpPasswordResetTokenExpiration() != null) {
            return new SimpleDateTime(getCmpPasswordResetTokenExpiration(), getCmpCenter());
        }
        return null;
    }

    @Override
    public void setPasswordResetTokenUsed(boolean used) {
        setCmpPasswordResetTokenUsed(used);
        lastModifiedNow();
    }

    // A null column counts as not used.
    @Transient
    public boolean isPasswordResetTokenUsed() {
        return getCmpPasswordResetTokenUsed() != null && getCmpPasswordResetTokenUsed();
    }

    // Null for individuals. For companies, the identity column is parsed with the stored country;
    // a parse failure is logged at error level and gives null.
    @Transient
    public CompanyId getCompanyId() {
        if (isPerson()) {
            return null;
        }
        return toCompanyId(getCmpIdentityNumber());
    }

    private CompanyId toCompanyId(String identityNumber) {
        try {
            return CompanyIdUtil.parse(identityNumber, getCmpCountry());
        } catch (InvalidCompanyIdException e) {
            log.error("Unable to parse identity number as company id", e);
            return null;
        }
    }

    // Returns the plain number, decrypting when the encrypted form is in use. Unlike getSSN, it
    // does not parse or validate, and it works for companies too.
    @Transient
    public String getIdentityNumberForPaymentAgreement() {
        if(isEncrypted()) {
            EncryptionService encryptionService = ServiceLookup.byType(EncryptionService.class);
            return encryptionService.decryptSSN(getCmpEncryptedIdentityNumber());
        }
        return getCmpIdentityNumber();
    }

    // Absent for companies, and also when the stored or decrypted value does not parse as an SSN
    // for this center; that parse failure is logged only at debug level.
    @Transient
    public com.google.common.base.Optional<SSN> getSSN() {
        if (isCompany()) {
            return com.google.common.base.Optional.absent();
        }

        if(isEncrypted()) {
            EncryptionService encryptionService = ServiceLookup.byType(EncryptionService.class);
            return com.google.common.base.Optional.fromNullable(toSSN(encryptionService.decryptSSN(getCmpEncryptedIdentityNumber())));
        }
        return com.google.common.base.Optional.fromNullable(toSSN(getCmpIdentityNumber()));
    }

    private SSN toSSN(String identityNumber) {
        try {
            return PersonIdentityUtil.toSSN(identityNumber, getCmpCenter());
        } catch (InvalidSSNException e) {
            log.debug("Invalid SSN, returning null", e);
            return null;
        }
    }

    // Parses by kind: an SSN for individuals, a company id for companies. An unparsable number
    // becomes null, which clears a previously stored value.
    @Deprecated
    @Override
    public void setIdentityNumber(String identityNumber, PersonChangeSource changeSource)
            throws InvalidSSNException, InvalidSSNBirthDateException, InvalidSSNSexException, InvalidSSNCountryException,
            InvalidCompanyIdCountryException {
        if (isPerson()) {
            setSSN(toSSN(identityNumber), changeSource);
        } else {
            setCompanyId(toCompanyId(identityNumber), changeSource);
        }
    }

    // No-op when the id is unchanged. Otherwise the change is logged under the SSN attribute name
    // and the formatted id is stored; an id whose country differs from the center's country throws
    // InvalidCompanyIdCountryException.
    private void setCompanyId(CompanyId companyId, PersonChangeSource changeSource)
            throws InvalidSSNBirthDateException, InvalidSSNSexException, InvalidCompanyIdCountryException {
        CompanyId oldCompanyId = getCompanyId();
        if (Objects.equals(getCompanyId(), companyId)) {
            return;
        }

        PersonChangeLogService service = ServiceLookup.byType(PersonChangeLogService.class);
        service.logAttribute(getPk(), PersonChangeAttribute.SSN.getExternalName(),
                oldCompanyId == null ? null : oldCompanyId.getFormatted(), companyId == null ? null : companyId.getFormatted(), changeSource);
        if (companyId == null) {
            setCmpIdentityNumber(null);
        } else {
            CountryInfo country = ScopeProvider.getGlobal().getCenter(getCmpCenter()).getCountryInfo();
            if (!companyId.getCountryId().equals(country.getId())) {
                throw new InvalidCompanyIdCountryException(companyId, country);
            }
            setCmpIdentityNumber(companyId.getFormatted());
        }
        lastModifiedNow();
    }

    // Returns without logging when the SSN is unchanged or both values are absent. Null clears the
    // plain, encrypted and timestamp columns. Otherwise a missing birth date or undefined sex is
    // first filled from the SSN; then birth date, sex and country must agree with it, or the
    // matching exception is thrown.
    @Override
    public void setSSN(SSN ssn, PersonChangeSource changeSource)
            throws InvalidSSNBirthDateException, InvalidSSNSexException, InvalidSSNCountryException {

        com.google.common.base.Optional<SSN> oldSSN = getSSN();
        if (oldSSN.isPresent()) {
            if (Objects.equals(oldSSN.get(), ssn)) {
                return;
            }
        } else if (ssn == null) {
            return;
        }

        PersonChangeLogService service = ServiceLookup.byType(PersonChangeLogService.class);
        service.logAttribute(getPk(), PersonChangeAttribute.SSN.getExternalName(),
                oldSSN.isPresent() ? oldSSN.get().getSSN() : null, ssn == null ? null : ssn.getSSN(), changeSource);

        if (ssn == null) {
            setCmpIdentityNumber(null);
            setCmpEncryptedIdentityNumber(null);
            setCmpEncryptionTime(null);
            return;
        } else {
            // Filling the birth date from the SSN goes through setBirthDate, so a future date
            // encoded in the SSN is rejected there.
            if (getBirthDate() == null && ssn.getBirthDate() != null) {
                setBirthDate(ssn.getBirthDate(), ssn);
            }
            if (PersonSex.isUndefined(getSex()) && ssn.getSex() != null) {
                setCmpSex(ssn.getSex().getId());
            }

            SimpleDate birthDate = getBirthDate();
            if (birthDate != null && ssn.getBirthDate() != null && !Objects.equals(birthDate, ssn.getBirthDate())) {
                throw new InvalidSSNBirthDateException(ssn, birthDate);
            }
            PersonSex sex = getSex();
            if (ssn.getSex() != null && ssn.getSex() != sex) {
                throw new InvalidSSNSexException(ssn, sex);
            }
            CountryInfo country = ScopeProvider.getGlobal().getCenter(getCmpCenter()).getCountryInfo();
            if (!country.getId().equals(ssn.getCountry())) {
                throw new InvalidSSNCountryException(ssn, country);
            }

            // Both ENCRYPT_ALL_DATA and ENCRYPT_ONLY_NEW_DATA encrypt on write. Exactly one of the
            // plain and encrypted columns is set, and the timestamp is set only with the encrypted
            // one.
            if (shouldEncryptEntries()) {
                EncryptionService encryptionService = ServiceLookup.byType(EncryptionService.class);
                setCmpIdentityNumber(null);
                setCmpEncryptedIdentityNumber(encryptionService.encryptSSN(ssn.getSSN()));
                setCmpEncryptionTime(ServerTimeSource.getMillis());
            } else {
                setCmpIdentityNumber(ssn.getSSN());
                setCmpEncryptedIdentityNumber(null);
                setCmpEncryptionTime(null);
            }
        }
        lastModifiedNow();
    }

    // A non-batch change; state-log entries and relation refreshes use the current time.
    @Override
    public void setStatus(PersonStatus newStatus) {
        setStatus(newStatus, false);
    }

    // Allowed old states per target: TEMPORARYINACTIVE and ACTIVE from each other and from
    // INACTIVE, LEAD, PROSPECT, CONTACT, DELETED or LIMITED; PROSPECT only from LEAD; ANONYMIZED
    // only from DELETED; LIMITED from INACTIVE, DUPLICATE, TRANSFERED or DELETED. Targets with no
    // branch, such as DELETED, pass unchecked. LEAD to PROSPECT succeeds; CONTACT to PROSPECT
    // throws IllegalStateException.
    @Override
    public void setStatus(PersonStatus newStatus, boolean updateByBatchJob) {
        PersonStatus oldStatus = getStatus();
        if (oldStatus == newStatus) {
            return;
        }

        String error = getPK().toLoginName(LoginNameType.PERSON) + ": Invalid status change : " + oldStatus + " -> " + newStatus;
        // Check status transitions
        if (newStatus == PersonStatus.TEMPORARYINACTIVE) {
            if (oldStatus != PersonStatus.ACTIVE && oldStatus != PersonStatus.INACTIVE && oldStatus != PersonStatus.LEAD &&
                    oldStatus != PersonStatus.PROSPECT && oldStatus != PersonStatus.CONTACT && oldStatus != PersonStatus.DELETED &&
                    oldStatus != PersonStatus.LIMITED) {
                throw new IllegalStateException(error);
            }
        } else if (newStatus == PersonStatus.ACTIVE) {
            if (oldStatus != PersonStatus.TEMPORARYINACTIVE && oldStatus != PersonStatus.INACTIVE && oldStatus != PersonStatus.LEAD &&
                    oldStatus != PersonStatus.PROSPECT && oldStatus != PersonStatus.CONTACT && oldStatus != PersonStatus.DELETED &&
                    oldStatus != PersonStatus.LIMITED) {
                throw new IllegalStateException(error);
            }
        } else if (newStatus == PersonStatus.INACTIVE) {
            if (oldStatus != PersonStatus.TEMPORARYINACTIVE && oldStatus != PersonStatus.ACTIVE && oldStatus != PersonStatus.CONTACT &&
                    oldStatus != PersonStatus.DELETED && oldStatus != PersonStatus.LIMITED) {
                throw new IllegalStateException(error);
            }
        } else if (newStatus == PersonStatus.LEAD) {
            if (oldStatus != PersonStatus.INACTIVE && oldStatus != PersonStatus.CONTACT && oldStatus != PersonStatus.DELETED) {
                throw new IllegalStateException(error);
            }
        } else if (newStatus == PersonStatus.PROSPECT) {
            if (oldStatus != PersonStatus.LEAD) {
                throw new IllegalStateException(error);
            }
        } else if (newStatus == PersonStatus.CONTACT) {
            if (oldStatus != PersonStatus.LEAD && oldStatus != PersonStatus.PROSPECT && oldStatus != PersonStatus.TEMPORARYINACTIVE &&
                    oldStatus != PersonStatus.ACTIVE && oldStatus != PersonStatus.INACTIVE && oldStatus != PersonStatus.DELETED) {
                throw new IllegalStateException(error);
            }
        } else if (newStatus == PersonStatus.DUPLICATE) {
            if (oldStatus != PersonStatus.INACTIVE && oldStatus != PersonStatus.LEAD && oldStatus != PersonStatus.PROSPECT &&
                    oldStatus != PersonStatus.CONTACT && oldStatus != PersonStatus.DELETED && oldStatus != PersonStatus.LIMITED) {
                throw new IllegalStateException(error);
            }
        } else if (newStatus == PersonStatus.TRANSFERED) {
            if (oldStatus != PersonStatus.ACTIVE && oldStatus != PersonStatus.LEAD && oldStatus != PersonStatus.PROSPECT &&
                    oldStatus != PersonStatus.CONTACT && oldStatus != PersonStatus.TEMPORARYINACTIVE && oldStatus != PersonStatus.INACTIVE &&
                    oldStatus != PersonStatus.DELETED && oldStatus != PersonStatus.LIMITED) {
                throw new IllegalStateException(error);
            }
        } else if (newStatus == PersonStatus.ANONYMIZED) {
            if (oldStatus != PersonStatus.DELETED) {
                throw new IllegalStateException(error);
            }
        } else if (newStatus == PersonStatus.LIMITED) {
            if (oldStatus != PersonStatus.INACTIVE && oldStatus != PersonStatus.DUPLICATE && oldStatus != PersonStatus.TRANSFERED && oldStatus != PersonStatus.DELETED) {
                throw new IllegalStateException(error);
            }
        }

        setStatusInternal(newStatus, updateByBatchJob);
    }

    // Re-reads the status, locks the person, writes status and log, and refreshes family and
    // employee relations. It then updates the active-period information and finally fires
    // PERSON_STATE_CHANGED with a fresh record.
    private void setStatusInternal(PersonStatus newStatus, boolean batchJob) {
        PersonStatus oldStatus = getStatus();

        if (oldStatus == newStatus) {
            return;
        }

        // The lock is taken before any write, as setPersonType also does.
        EntityLocker.lockPerson(getPK());

        // set status and log status change
        setStatusAndStateLog(newStatus, batchJob);

        // For a batch job the book time is the start of today in the center, so relations are
        // recalculated as of midnight; otherwise it is now.
        long bookTime = batchJob ? getToday().getStartOfDay(getCmpCenter()) : ServerTimeSource.getMillis();

        // Refresh status of family and employee relations
        refreshStatusOfFamilyRelations(bookTime);
        refreshStatusOfEmployeeRelation(bookTime);

        // when a lead or inactive person becomes active, the home center becomes the sales club
        if ((oldStatus == PersonStatus.LEAD || oldStatus == PersonStatus.INACTIVE) && newStatus == PersonStatus.ACTIVE) {
            PersonAttributeUtil.setPerson(getPK(), ExtendedAttributeName.SALES_CLUB_ID, getPK().getCenter());
        }

        // add time spans
        PersonActiveInfoDTO activeInfo = getActiveInfo();

        // BROKEN_MEMBER_PERIOD is passed to PersonActiveInfoDTO.update together with old and new
        // status and today's date, and that update decides how the start dates and member-day
        // counters move.
        TimeSpan brokenMemberPeriod = SystemPropertyCache.getInstance()
                .getValue(SystemPropertyKey.BROKEN_MEMBER_PERIOD, getCmpCenter());
        PersonActiveInfoDTO updatedActiveInfo =
                activeInfo.update(oldStatus, newStatus, brokenMemberPeriod, SimpleDate.getToday(getCmpCenter()));
        // A null result leaves the stored dates and counters unchanged.
        if (updatedActiveInfo != null) {
            setActiveInfo(updatedActiveInfo);
        }

        lastModifiedNow();

        // getRecord is called after all writes, so event listeners see the new status and active
        // info.
        EventUtil.trigger(new Event(EventType.PERSON_STATE_CHANGED, new PersonStateChangedEventData(getRecord(), oldStatus, newStatus,
                getPersonType()), getPK()));
    }

    // Start of today for batch jobs, otherwise null; the value is passed to StateChangeLogDAO as
    // the booking time.
    @Transient
    private Long getStateChangeLogBookTime(boolean batchJob) {
        if (batchJob) {
            return getToday().getStartOfDay(getCmpCenter());
        }

        return null;
    }

    // Recalculates the EMPLOYEE relation where this person is the relative, if one exists.
    private void refreshStatusOfEmployeeRelation(long bookTime) {
        Relation employeeRelation = getSingleRelationInverse(RelationTarget.EMPLOYEE);
        if (employeeRelation != null) {
            employeeRelation.recalculateStatus(bookTime);
        }
    }

    @Transient
    private SimpleDate getFirstActiveStartDate() {
        return SimpleDate.fromSQLDate(getCmpFirstActiveStartDate());
    }

    @Transient
    private SimpleDate getLastActiveStartDate() {
        return SimpleDate.fromSQLDate(getCmpLastActiveStartDate());
    }

    @Transient
    private SimpleDate getLastActiveEndDate() {
        return SimpleDate.fromSQLDate(getCmpLastActiveEndDate());
    }

    // Writes the log entry before the column, then flushes person-based client caches in scope. It
    // has no transition check, which is why creation can use it directly.
    private void setStatusAndStateLog(PersonStatus newStatus, boolean updateByBatchJob) {
        addStateLogEntry(newStatus, updateByBatchJob);
        setCmpStatus((short) newStatus.getId());

        // Flush status to all clients
        FlushClientUtil.sendFlushToClientsInScope(getPersonKey(), ClientCacheType.PERSON_BASED);
        lastModifiedNow();
    }

    // A person-state log entry carries no context id; its booking time comes from
    // getStateChangeLogBookTime.
    private void addStateLogEntry(PersonStatus newState, boolean updateByBatchJob) {
        ServiceLookup.byType(StateChangeLogDAO.class).logStateChange(StateChangeLogType.PERSON_STATE_LOG,
                getPk(), newState.getId(), null, getStateChangeLogBookTime(updateByBatchJob));
    }

    private void addStateLogEntry(MemberStatus status, MemberStatusContext context) {
        addStateLogEntry(status, context, null);
    }

    // A member-status log entry carries the context id, and bookTimeOverride may be null.
    private void addStateLogEntry(MemberStatus status, MemberStatusContext context, Long bookTimeOverride) {
        ServiceLookup.byType(StateChangeLogDAO.class).logStateChange(StateChangeLogType.MEMBER_STATUS_LOG,
                getPk(), status.getId(), context.getId(), bookTimeOverride);
    }

    // Builds the DTO from the person's time zone, the three active-period dates and both
    // member-day counters.
    @Override
    @Transient
    public PersonActiveInfoDTO getActiveInfo() {
        return new PersonActiveInfoDTO(getTimeZone(), getFirstActiveStartDate(), getLastActiveStartDate(), getLastActiveEndDate(),
                getCmpMemberdays(), getCmpAccumulatedMemberdays());
    }

    // Null dates clear their columns. The direct member-day values are stored, not any derived
    // totals.
    @Override
    public void setActiveInfo(PersonActiveInfoDTO dto) {
        setCmpFirstActiveStartDate(dto.getFirstActiveStartDate() != null ? dto.getFirstActiveStartDate().getDateForSQL() : null);
        setCmpLastActiveStartDate(dto.getLastActiveStartDate() != null ? dto.getLastActiveStartDate().getDateForSQL() : null);
        setCmpLastActiveEndDate(dto.getLastActiveEndDate() != null ? dto.getLastActiveEndDate().getDateForSQL() : null);
        setCmpMemberdays(dto.getDirectMemberdays());
        setCmpAccumulatedMemberdays(dto.getDirectAccumulatedMemberdays());

        lastModifiedNow();
    }

    // Dry run: it applies the new type and agreement, then asks DocumentationService whether
    // documentation would be required. Nothing persists either way. It throws
    // DocumentationRequiredException when documentation is required and returns normally
    // otherwise.
    @Override
    public void changePersonTypeRequiresDocumentation(PersonType newPersontype, FederatedIntegerSubKey newCA, SessionContext ctx)
            throws DocumentationRequiredException, ClientException {
        setPersonType(newPersontype, ServerTimeSource.getMillis());

        resetDocumentation(true);

        setCompanyAgreement(newCA, ServerTimeSource.getMillis());
        DocumentationService documentationService = ServiceLookup.byType(DocumentationService.class);
        boolean required = documentationService.getPersonInfo(getPk(), getPersonType()).getDocumentationInterval().isRequired();

        // the changes above are always rolled back
        ctx.setRollbackOnly();
        if (required) {
            throw new DocumentationRequiredException();
        }
    }

    // No-op for the same type. Leaving STAFF is refused while friends of staff, unblocked
    // employments or staff groups remain; each exception carries the count. Then come the update
    // permission, the new type's own action, EDIT_STAFF when becoming staff, the type write,
    // documentation reset, journal note and type log.
    @Override
    public void setPersonType(PersonType newPersontype, long time) throws ClientException {
        PersonType oldPersonType = getPersonType();

        if (oldPersonType == newPersontype) {
            return;
        }

        EntityLocker.lockPerson(getPK());

        // start changing person type
        if (oldPersonType == PersonType.STAFF) {
            // The three staff checks run before any permission check, so a caller without rights
            // still gets the staff exception first.
            Collection<FederatedIntegerKey> friendsOfStaff = getFriendsOfStaff();

            if (!friendsOfStaff.isEmpty()) {
                throw new StaffHasFriendRelationException(getSimplePersonDTO(), friendsOfStaff.size());
            }

            Collection<? extends Employee> unblockedEmployments = EmployeeUtil.getLocalHome().findByPersonAndBlocked(getCmpCenter(),
                    getCmpId(), false);
            if (!unblockedEmployments.isEmpty()) {
                throw new StaffHasUnblockedEmploymentsException(getSimplePersonDTO(), unblockedEmployments.size());
            }

            PersonStaffGroupEntityService personStaffGroupEntityService =
                    ServiceLookup.byType(PersonStaffGroupEntityService.class);
            List<PersonStaffGroupDTO> activeStaffGroups = personStaffGroupEntityService.getAllStaffGroupsForPerson(getPk());
            if (!activeStaffGroups.isEmpty()) {
                throw new StaffHasActiveStaffGroupsException(getSimplePersonDTO(), activeStaffGroups.size());
            }
        }
        // The type's action is checked after the general update permission. A missing action is
        // accepted only for a member converting a person whose status is a prospective-member
        // status.
        checkUpdatePermission();
        if (newPersontype.getAction() != null) {
            try {
                getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(newPersontype.getAction());
            } catch (MissingActionDorvirenSecurityException e) {
                // Allow converting a prospective member to a member
                if (!getStatus().isProspectiveMember() || !getSecurityChecker().isMember()) {
                    throw e;
                }
            }
        }

        // Becoming STAFF always needs EDIT_STAFF, in addition to any action the STAFF type itself
        // declares.
        if (newPersontype == PersonType.STAFF) {
            getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.EDIT_STAFF);
        }

        setCmpPersonType((short) newPersontype.getId());
        resetDocumentation(true);

        addJournalNote("Person Type Changed", "The person type changed from " + oldPersonType + " to " + newPersontype);
        addTypeLogEntry(newPersontype, time);

        // a lead becoming staff is changed to contact
        if (newPersontype == PersonType.STAFF && getStatus() == PersonStatus.LEAD) {
            setStatus(PersonStatus.CONTACT);
        }

        // After leaving STAFF, the person status is recomputed first. A valid pending
        // member-status change is then applied, and an invalid one is only logged. The service
        // from FacadeFactory is released in finally.
        if (oldPersonType == PersonType.STAFF) {
            MemberStatusService memberStatusService = FacadeFactory.getService(MemberStatusService.class);
            try {
                // refresh the person status before looking up the member status change
                ServiceLookup.byType(PersonStatusService.class).updatePersonStatus(this, false);

                com.google.common.base.Optional<MemberStatusChange> possibleChange =
                        memberStatusService.getMemberStatusChange(getKey());
                if (possibleChange.isPresent()) {
                    MemberStatusChange change = possibleChange.get();

                    if (change.isValid()) {
                        setMemberStatus(change.getTo(), change.getContext());
                    } else {
                        log.warn("Invalid member state change: " + change + " for "
                                + getPk().toLoginName(LoginNameType.PERSON));
                    }
                }
            } finally {
                FacadeFactory.releaseService(memberStatusService);
            }
        }

        // Only FAMILY_OF_CORPORATE_EMPLOYEE and CORPORATE_FAMILY_OF_COMPANY relations found for
        // this person are expired, with today's date and the current time; other relations are
        // left alone.
        boolean handleChangeCorporate = oldPersonType.equals(PersonType.CORPORATE) && newPersontype.equals(PersonType.PRIVATE);
        if (handleChangeCorporate) {
            // if corporate person changed to private person then cancel all corporate family relations
            RelationEntityService relationEntityService = ServiceLookup.byType(RelationEntityService.class);
            Collection<? extends Relation> familyRelations = relationEntityService.findByPerson(getCmpCenter(), getCmpId());
            for (Relation relation : familyRelations) {
                boolean isCorporateFamily =
                        relation.getTarget().equals(RelationTarget.FAMILY_OF_CORPORATE_EMPLOYEE) ||
                                relation.getTarget().equals(RelationTarget.CORPORATE_FAMILY_OF_COMPANY);
                if (isCorporateFamily) {
                    long now = ServerTimeSource.getMillis();
                    relation.setExpirationDate(new SimpleDate(new java.util.Date(now)), now);
                }
            }
        }
        // Privileges depend on the person type, so the cached privileges are flushed after every
        // real change.
        PersonPrivilegeUtil.flushPrivileges(getPersonKey());
        lastModifiedNow();
    }

    // Booked at the given time; creation passes the current server time.
    private void addTypeLogEntry(PersonType personType, long bookTime) {
        ServiceLookup.byType(StateChangeLogDAO.class).logStateChange(StateChangeLogType.PERSON_TYPE_LOG,
                getPk(), personType.getId(), null, bookTime);
    }

    /**
     * @param newAgreementID the new company agreement key
     * @param time           the (account relation) timestamp of the call
     * @return true only if a companyagreement change was performed
     * @throws ClientException
     */
    @Override
    public boolean setCompanyAgreement(FederatedIntegerSubKey newAgreementID, long time) throws ClientException {
        // The new agreement is resolved, and refused with
        // PersonNotInCompanyAgreementsCountryException when its center lies in another country
        // than this person's center. Equal or both-null agreements return false. Otherwise the
        // person is unrelated from the old agreement, related to the new one at the given time,
        // and the change is documented, journaled and privileges flushed.
        FederatedIntegerKey personKey = getPrimaryKey();
        CompanyAgreement oldCA = getCompanyAgreementEntity();
        CompanyAgreement newCA = null;
        if (newAgreementID != null) {
            newCA = CompanyAgreementUtil.getLocalHome().get(CompanyAgreementKey.from(newAgreementID));

            CenterInfo companyCenter = ScopeProvider.getGlobal().getCenter(newAgreementID.getCenter());
            CenterInfo personCenter = ScopeProvider.getGlobal().getCenter(this.getCmpCenter());

            if (companyCenter.getCountryInfo() != personCenter.getCountryInfo()) {
                String companyAgreementName = newCA.getName();

                throw new PersonNotInCompanyAgreementsCountryException(this.getPersonName().getFull(), this.getPk(),
                        companyAgreementName);
            }
        }
        // The agreement lookup and country check run before this comparison, so a foreign
        // agreement throws even if it is the current one.
        if ((newCA == null && oldCA == null) || (oldCA != null && newCA != null && oldCA.equals(newCA))) {
            // Nothing to do
            return false;
        }

        if (oldCA != null) {
            oldCA.unrelatePerson(personKey, time);
        }
        if (newCA != null) {
            newCA.relatePerson(personKey, time);
        }
        resetDocumentation(true);
        // Each side is described as "name(agreement login key) in company name(company login
        // key)", or the fixed no-agreement text.
        String oldCAName = oldCA == null ? "No Agreeent" :
                oldCA.getName() + "(" + ((FederatedIntegerSubKey) oldCA.getPrimaryKey_2()).toLoginName(SubLoginNameType.PERSON_COMPANYAGREEMENT) + ") in " +
                        PersonFullNameCache.getInstance().getFullName(oldCA.getCompany()) + "(" +
                        ((FederatedIntegerKey) oldCA.getCompany().getPrimaryKey_2()).toLoginName(LoginNameType.COMPANY) + ")";
        String newCAName = newCA == null ? "No Agreeent" :
                newCA.getName() + "(" + ((FederatedIntegerSubKey) newCA.getPrimaryKey_2()).toLoginName(SubLoginNameType.PERSON_COMPANYAGREEMENT) + ") in " +
                        PersonFullNameCache.getInstance().getFullName(newCA.getCompany()) + "(" +
                        ((FederatedIntegerKey) newCA.getCompany().getPrimaryKey_2()).toLoginName(LoginNameType.COMPANY) + ")";
        addJournalNote("Company agreement changed", "The company agreement changed from " + oldCAName + " to " + newCAName);

        PersonPrivilegeUtil.flushPrivileges(getPersonKey());
        return true;
    }

    @Transient
    public CompanyAgreement getCompanyAgreementEntity() {
        FederatedIntegerSubKey agreement = getCompanyAgreement();
        if (agreement != null) {
            return CompanyAgreementUtil.getLocalHome().get(CompanyAgreementKey.from(agreement));
        }
        return null;
    }

    // A null pin never matches. Otherwise the comparison is exact and case-sensitive against the
    // stored pin.
    @Override
    @Transient
    public boolean isCorrectPinCode(String pinCode) {
        if (pinCode == null) {
            return false;
        }
        return pinCode.equals(getCmpPinCode());
    }

    // Returns false without changes when no old password is given and the caller lacks
    // CHANGE_PERSONS_PASSWORD, or when the old password does not verify. Validation problems with
    // the new password throw instead of returning false.
    @Override
    public boolean setPassword(Password password, Password newPassword, String commentBundleKey) throws PasswordException {
        // Without the old password the caller needs the role to change persons' passwords
        if (password == null) {
            // Caller must have the right to change passwords
            if (!getLocalScopeSecurityChecker().isCallerInLocalScopedRole(Actions.CHANGE_PERSONS_PASSWORD)) {
                log.info("setPassword():Caller is not in role Actions.CHANGE_PERSONS_PASSWORD. Returning false");
                return false;
            }
        } else if (!isCorrectPassword(password)) {
            // pw is ok ?
            log.info("setPassword():isCorrectPassword() Returned false. Returning false");
            return false;
        }

        setPassword(newPassword, commentBundleKey);
        return true;
    }

    private void setPassword(Password newPassword, String commentBundleKey) throws PasswordException {
        validatePassword(newPassword);
        hashAndSetPassword(newPassword);
        addJournalNoteForPassword(commentBundleKey);
    }

    // Refused outright when the pin doubles as web password. The length must lie within the policy
    // bounds unless the caller may override data completeness. A null password fails both checks
    // and passes only with that role, and hashAndSetPassword then clears the hash.
    private void validatePassword(Password newPassword) throws PasswordException {
        if (SystemPropertyCache.getInstance().getValue(SystemPropertyKey.USE_PINCODE_ON_WEB, getCenterInfo())
                .booleanValue()) {
            throw new EJBException(
                    "Cannot set web password directly when pincode is used for web for " + getPK().toLoginName(LoginNameType.PERSON));
        }

        int minimumLength = PERSON_PASSWORD_POLICY.getMinimumLength();
        if (newPassword == null || newPassword.get().length() < minimumLength) {
            // Throw exception unless caller has the correct role to bypass data completeness check
            if (!getLocalScopeSecurityChecker().isCallerInLocalScopedRole(Actions.OVERRIDE_DATA_COMPLETENESS)) {
                throw new PasswordTooShortException(minimumLength);
            }
        }

        if (newPassword == null || newPassword.get().length() > PERSON_PASSWORD_POLICY.getMaximumLength()) {
            if (!getLocalScopeSecurityChecker().isCallerInLocalScopedRole(Actions.OVERRIDE_DATA_COMPLETENESS)) {
                throw new PasswordTooLongException();
            }
        }
    }

    private void addJournalNoteForPassword(String commentBundleKey) {
        if (commentBundleKey != null) {
            BundleHandle bundle = ServerBundleHandleFactory.getCustom(getClass(), getPk().getCenter());
            addJournalNote(bundle.getText("passwordUpdated"), bundle.getText(commentBundleKey));
        }
    }

    // The token is validated before the password changes. It is marked used only after a
    // successful change, so a rejected new password leaves the token usable.
    @Override
    public void changePasswordWithToken(Password newPassword, String token) throws ClientException {
        validatePasswordResetToken(token);
        setPassword(newPassword, null);
        setPasswordResetTokenUsed(true);
    }

    // Checks in order: empty token, mismatch with the stored token, expiry before now in the
    // center's time, and already used. Each failure has its own exception type.
    @Override
    public void validatePasswordResetToken(String token) throws ClientException {
        SimpleDateTime now = SimpleDateTime.getNow(getCmpCenter());

        if (StringUtils.isEmpty(token)) {
            throw new PasswordTokenInvalidException();
        }
        if (!token.equals(getPasswordResetToken())) {
            throw new PasswordTokenInvalidException();
        }
        if (getPasswordResetTokenExpiration().before(now)) {
            throw new PasswordTokenExpiredException();
        }
        if (isPasswordResetTokenUsed()) {
            throw new PasswordTokenAlreadyUsedException();
        }
    }

    // A null password never matches. Otherwise PasswordHashChecker compares it with the stored
    // hash.
    @Transient
    public boolean isCorrectPassword(Password password) {
        if (password == null) {
            return false;
        }

        return new PasswordHashChecker(password.get(), getPasswordHash()).isValid();
    }

    @Override
    @Transient
    public boolean isCompany() {
        return PersonSex.isCompany(getSex());
    }

    @Override
    @Transient
    public boolean isPerson() {
        return !isCompany();
    }

    // Creates a simple note on this person through JournalEntryUtil and returns the new entry.
    @Override
    public JournalEntry addJournalNote(String header, String message) {
        JournalEntryCreateDTO journalDTO = JournalEntryCreateDTO.getNoteSimple(getPk(), header, message);
        if (log.isDebugEnabled()) {
            log.debug("addJournalEntry: " + journalDTO);
        }
        return JournalEntryUtil.getLocalHome().create(journalDTO);
    }

    // Follows TRANSFERRED_TO_ID links recursively until it reaches a person whose status is not
    // TRANSFERED. With A to B to C, where A and B are transferred, calling it on A returns C. A
    // non-transferred starting person throws IllegalStateException, and an unresolved key throws
    // EJBException.
    @Transient
    public Person getLastPersonInTransferChain() {
        if (getStatus() != PersonStatus.TRANSFERED) {
            throw new IllegalStateException("Cannot get last person in transfer chain for a person which is not transfered.");
        }
        FederatedIntegerKey nextPersonKey = PersonAttributeUtil.getPerson(getPK(), ExtendedAttributeName.TRANSFERRED_TO_ID);

        if (log.isTraceEnabled()) {
            log.trace("Transferred person with id " + getPK().toLoginName(LoginNameType.PERSON) + " has next person id " + nextPersonKey);
        }
        try {
            Person nextPerson = PersonUtil.getLocalHome().findByPrimaryKey(nextPersonKey);
            if (nextPerson.getStatus() != PersonStatus.TRANSFERED) {
                if (log.isTraceEnabled()) {
                    log.trace("Person with id " + nextPersonKey.toLoginName(LoginNameType.PERSON)
                            + " is not transfered. getLastPersonInTransferChain() complete.");
                }
                return nextPerson;
            } else {
                if (log.isTraceEnabled()) {
                    log.trace("Person with id " + nextPersonKey.toLoginName(LoginNameType.PERSON)
                            + " is also transferred. Getting next person");
                }
                return nextPerson.getLastPersonInTransferChain();
            }
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }

    }

    // Center 12 with id 345 gives "0012" plus "00000345", that is "001200000345". A center above
    // 9999 or an id above 99999999 keeps only its last 4 or 8 digits.
    @Override
    @Transient
    public String getRefId() {
        // 4 digit center followed by 8 digit id, both zero padded
        int center = getCmpCenter();
        int id = getCmpId();
        String centerPart = "000" + center;
        centerPart = centerPart.substring(centerPart.length() - 4, centerPart.length());
        String idPart = "00000000" + id;
        idPart = idPart.substring(idPart.length() - 8, idPart.length());
        if (log.isDebugEnabled()) {
            log.debug("PersonEntity created RefId: " + centerPart + idPart);
        }
        return centerPart + idPart;
    }

    @Override
    @Transient
    public boolean isStatusActive() {
        return getStatus() == PersonStatus.ACTIVE || getStatus() == PersonStatus.TEMPORARYINACTIVE;
    }

    @Override
    @Transient
    public RelationStatus getRelationStatusForChildFamily() {
        if (isStatusActive()) {
            return RelationStatus.ACTIVE;
        } else {
            return RelationStatus.INACTIVE;
        }
    }

    // LEAD and PROSPECT map to LEAD, ACTIVE and TEMPORARYINACTIVE map to ACTIVE, and every other
    // status maps to INACTIVE.
    @Override
    @Transient
    public RelationStatus getRelationStatusForEmployee() {
        PersonStatus status = getStatus();
        if (status == PersonStatus.LEAD || status == PersonStatus.PROSPECT) {
            return RelationStatus.LEAD;
        } else if (status == PersonStatus.ACTIVE || status == PersonStatus.TEMPORARYINACTIVE) {
            return RelationStatus.ACTIVE;
        }
        return RelationStatus.INACTIVE;

    }

    // Follows getAllowFriends, so the status of friend relations changes with the flag set by
    // setAllowFriends.
    @Override
    @Transient
    public RelationStatus getRelationStatusForFriendsOfStaff() {
        if (getAllowFriends()) {
            return RelationStatus.ACTIVE;
        }
        return RelationStatus.INACTIVE;
    }

    /**
     * @return The transferred from person (if any)
     */
    @Override
    @Transient
    public Person getTransferredFrom() {
        // Reads the TRANSFERRED_FROM_ID attribute. A key equal to this person's own key is treated
        // as inconsistent and throws, and an unresolved key becomes EJBException.
        FederatedIntegerKey transferedFromId = PersonAttributeUtil.getPerson(getPK(), ExtendedAttributeName.TRANSFERRED_FROM_ID);

        if (transferedFromId == null) {
            return null;
        }
        if (getPk().equals(transferedFromId)) {
            throw new EJBException("Inconsistent data! The transferred from id is the same as the current id.");
        }
        try {
            return PersonUtil.getLocalHome().findByPrimaryKey(transferedFromId);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    /**
     * @return The transferred to person (if any)
     */
    @Override
    @Transient
    public Person getTransferredTo() {
        // Reads TRANSFERRED_TO_ID and resolves it. getCurrent and getLastPersonInTransferChain
        // both walk forward through this link.
        FederatedIntegerKey transferedFromId = PersonAttributeUtil.getPerson(getPK(), ExtendedAttributeName.TRANSFERRED_TO_ID);

        if (transferedFromId == null) {
            return null;
        }
        try {
            return PersonUtil.getLocalHome().findByPrimaryKey(transferedFromId);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Prefers the TRANSFER_DATE attribute. Otherwise it uses the newest TRANSFERED entry in the
    // person state log, turned into a date in the person's center, and returns null when neither
    // exists.
    @Override
    @Transient
    public SimpleDate getTransferredOn() {
        FederatedIntegerKey pk = getPrimaryKey();

        // try to find on extended attributes
        SimpleDate transferDate = PersonAttributeUtil.getPerson(pk, ExtendedAttributeName.TRANSFER_DATE);
        if (transferDate != null) {
            return transferDate;
        }

        // otherwise use the latest transfer entry in the state change log
        Long entryTime = ServiceLookup.byType(StateChangeLogDAO.class).getLatestStateChangeEntryTime(pk,
                StateChangeLogType.PERSON_STATE_LOG, PersonStatus.TRANSFERED.getId());

        if (entryTime != null) {
            return new SimpleDate(entryTime, pk.getCenter());
        }

        return null;
    }

    // Returns the persons that were marked as duplicates of this one, that is, owners of DUPLICATE
    // relations pointing here, after the deleted-person filter in getRelativesInverse.
    @Override
    @Transient
    public Collection<? extends Person> getDuplicates() {
        try {
            Collection<Person> duplicates = new ArrayList<>();
            Collection<FederatedIntegerKey> duplicateKeys = getRelativesInverse(RelationTarget.DUPLICATE);
            for (FederatedIntegerKey duplicateKey : duplicateKeys) {
                duplicates.add(PersonUtil.getLocalHome().findByPrimaryKey(duplicateKey));
            }

            return duplicates;
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Replaces any existing DUPLICATE relation with one pointing at the given person, then applies
    // the DUPLICATE transition. That transition throws for statuses such as ACTIVE.
    @Override
    public void markAsDuplicateOf(@NonNull PersonKey personKey) throws ReferenceException {
        setSingleRelative(personKey.toFederatedIntegerKey(), RelationTarget.DUPLICATE, null, ServerTimeSource.getMillis(),
                CompanyChangeAction.EDIT);
        setStatus(PersonStatus.DUPLICATE);
    }

    @Override
    @Transient
    public Person getDuplicateOf() {
        FederatedIntegerKey duplicateOfKey = getSingleRelative(RelationTarget.DUPLICATE);
        if (duplicateOfKey == null) {
            return null;
        }
        try {
            return PersonUtil.getLocalHome().findByPrimaryKey(duplicateOfKey);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // The payer owns an EFT_PAYER relation pointing at this person; companies never have one.
    @Override
    @Transient
    public @Nullable FederatedIntegerKey getOtherPayer() {
        if (isCompany()) {
            log.debug("Other payer does not exist for companies");
            return null;
        }
        return getSingleRelativeInverse(RelationTarget.EFT_PAYER);
    }

    @Override
    @Transient
    public @Nullable PersonKey getOtherPayerPersonKey() {
        return PersonKey.orNull(getOtherPayer());
    }

    // Requires EDIT_PERSON_ACCOUNTS. It replaces the inverse EFT_PAYER relation and returns the
    // relation key, or null when nothing changed.
    @Override
    public FederatedIntegerSubKey setOtherPayer(FederatedIntegerKey otherPayer, CompanyChangeAction companyChangeAction)
            throws ReferenceException {
        if (isCompany()) {
            throw new IllegalStateException("Only valid for persons. " + getPK().toLoginName(LoginNameType.PERSON) + " is a company.");
        }
        getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.EDIT_PERSON_ACCOUNTS);
        FederatedIntegerSubKey result =
                setSingleRelativeInverse(otherPayer, RelationTarget.EFT_PAYER, ServerTimeSource.getMillis(), companyChangeAction);
        // A payer still in LEAD becomes CONTACT. Its person-based cache is flushed in this
        // person's center and, when the payer's center differs, there too.
        if (otherPayer != null) {
            try {
                Person otherPayerPerson = PersonUtil.getLocalHome().findByPrimaryKey(otherPayer);
                if (otherPayerPerson.getStatus() == PersonStatus.LEAD) {
                    otherPayerPerson.setStatus(PersonStatus.CONTACT);
                    int thisPersonCenter = getKey().getCenter();
                    int otherPayerCenter = otherPayer.getCenter();
                    if (thisPersonCenter == otherPayerCenter) {
                        ServerControlUtil.sendFlush(ClientCacheType.PERSON_BASED, PersonKey.orNull(otherPayer),
                                ControlRecipientFactory.getCenter(thisPersonCenter));
                    } else {
                        ServerControlUtil.sendFlush(ClientCacheType.PERSON_BASED, PersonKey.orNull(otherPayer),
                                ControlRecipientFactory.getCenter(thisPersonCenter));
                        ServerControlUtil.sendFlush(ClientCacheType.PERSON_BASED, PersonKey.orNull(otherPayer),
                                ControlRecipientFactory.getCenter(otherPayerCenter));
                    }
                }
            } catch (ObjectNotFoundException e) {
                throw new EJBException(e);
            }
        }
        return result;
    }

    @Transient
    public List<FederatedIntegerKey> getPayingFor() {
        return getRelatives(RelationTarget.EFT_PAYER);
    }

    // The company guard throws only on a server whose version reports isDev. Elsewhere a company
    // gets whatever FRIEND relation exists.
    @Override
    @Transient
    public FederatedIntegerKey getStaffFriend() {
        if (Version.getServerVersion().isDev() && isCompany()) {
            throw new IllegalStateException("Only valid for persons. " + getPK().toLoginName(LoginNameType.PERSON) + " is a company.");
        }
        return getSingleRelative(RelationTarget.FRIEND);
    }

    // Returns early only when a non-null key equals the current friend, so passing null always
    // goes on to clear. A person editing itself as web customer needs no role; others need
    // EDIT_PERSON_INFO. The relation expires at the next FRIEND documentation expiry.
    @Override
    public void setStaffFriend(FederatedIntegerKey staffFriendKey) throws ReferenceException {
        if (staffFriendKey != null && (Objects.equals(getStaffFriend(), staffFriendKey))) {
            return;
        }

        if (isCompany()) {
            throw new IllegalStateException("Only valid for persons. " + getPK().toLoginName(LoginNameType.PERSON) + " is a company.");
        }

        if (!getPk().equals(getSecurityChecker().getCustomerKey())) {
            getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.EDIT_PERSON_INFO);
        }
        setSingleRelative(staffFriendKey, RelationTarget.FRIEND, getNextExpirationDate(PersonType.FRIEND), ServerTimeSource.getMillis(),
                CompanyChangeAction.EDIT);
    }

    @Override
    @Transient
    public Collection<FederatedIntegerKey> getFriendsOfStaff() {
        if (Version.getServerVersion().isDev() && isCompany()) {
            throw new IllegalStateException("Only valid for persons. " + getPK().toLoginName(LoginNameType.PERSON) + " is a company.");
        }
        return getRelativesInverse(RelationTarget.FRIEND);
    }

    @Override
    @Transient
    public FederatedIntegerKey getParentFamily() {
        if (Version.getServerVersion().isDev() && isCompany()) {
            throw new IllegalStateException("Only valid for persons. " + getPK().toLoginName(LoginNameType.PERSON) + " is a company.");
        }
        return getSingleRelative(RelationTarget.FAMILY);
    }

    // Unlike setStaffFriend, it also returns early when both values are null. The same self-edit
    // rule applies, and the expiry comes from FAMILY documentation.
    @Override
    public void setParentFamily(FederatedIntegerKey parentFamily) throws ReferenceException {
        if (Objects.equals(getParentFamily(), parentFamily)) {
            return;
        }

        if (isCompany()) {
            throw new IllegalStateException("Only valid for persons. " + getPK().toLoginName(LoginNameType.PERSON) + " is a company.");
        }

        if (!getPk().equals(getSecurityChecker().getCustomerKey())) {
            getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.EDIT_PERSON_INFO);
        }
        setSingleRelative(parentFamily, RelationTarget.FAMILY, getNextExpirationDate(PersonType.FAMILY), ServerTimeSource.getMillis(),
                CompanyChangeAction.EDIT);
    }

    @Override
    @Transient
    public Collection<FederatedIntegerKey> getChildrenFamily() {
        if (Version.getServerVersion().isDev() && isCompany()) {
            throw new IllegalStateException("Only valid for persons. " + getPK().toLoginName(LoginNameType.PERSON) + " is a company.");
        }
        return getRelativesInverse(RelationTarget.FAMILY);
    }

    // The company check is enforced on every server, unlike the development-only guards on the
    // person-side getters.
    @Override
    @Transient
    public List<FederatedIntegerKey> getEmployees() {
        if (!isCompany()) {
            throw new IllegalStateException("Only valid for companies. " + getPK().toLoginName(LoginNameType.PERSON) + " is not a company.");
        }
        return getRelatives(RelationTarget.EMPLOYEE);
    }

    @Override
    @Transient
    public Collection<? extends Relation> getEmployeeRelations() {
        RelationEntityService relationEntityService = ServiceLookup.byType(RelationEntityService.class);
        return relationEntityService.getByPerson(getPk(), RelationTarget.EMPLOYEE);
    }

    @Override
    @Transient
    public Collection<? extends Relation> getCorporateFamilyRelations() {
        RelationEntityService relationEntityService = ServiceLookup.byType(RelationEntityService.class);
        return relationEntityService.getByRelative(getPk(), RelationTarget.CORPORATE_FAMILY_OF_COMPANY);
    }

    // The employer owns an EMPLOYEE relation pointing at this person, so the key comes from the
    // inverse lookup.
    @Override
    @Transient
    public FederatedIntegerKey getCompany() {
        if (Version.getServerVersion().isDev() && isCompany()) {
            throw new IllegalStateException("Only valid for persons. " + getPK().toLoginName(LoginNameType.PERSON) + " is a company.");
        }
        return getSingleRelativeInverse(RelationTarget.EMPLOYEE);
    }

    // Replaces the inverse EMPLOYEE relation at the given time, with no permission check of its
    // own.
    @Override
    public FederatedIntegerSubKey setCompany(FederatedIntegerKey companyKey, long time) throws ReferenceException {
        if (isCompany()) {
            throw new IllegalStateException("Only valid for persons. " + getPK().toLoginName(LoginNameType.PERSON) + " is a company.");
        }
        return setSingleRelativeInverse(companyKey, RelationTarget.EMPLOYEE, time, CompanyChangeAction.EDIT);
    }

    @Override
    @Transient
    public FederatedIntegerSubKey getCompanyAgreement() {
        if (Version.getServerVersion().isDev() && isCompany()) {
            throw new IllegalStateException("Only valid for persons. " + getPK().toLoginName(LoginNameType.PERSON) + " is a company.");
        }
        return (FederatedIntegerSubKey) getSingleRelative(RelationTarget.COMPANYAGREEMENT);
    }

    // Companies this person manages, found through inverse ACCOUNTMANAGER relations after the
    // deleted-person filter.
    @Override
    @Transient
    public Collection<FederatedIntegerKey> getCompaniesAccountManagerFor() {
        if (isCompany()) {
            throw new IllegalStateException("Only valid for persons. " + getPK().toLoginName(LoginNameType.PERSON) + " is a company.");
        }
        return getRelativesInverse(RelationTarget.ACCOUNTMANAGER);
    }

    @Override
    @Transient
    public FederatedIntegerKey getCreatedBy() {
        return getSingleRelative(RelationTarget.CREATEDBY);
    }

    // The relation is created with no expiry at the current time; the change action is passed
    // through to RelationEntityService.
    @Override
    public void setCreatedBy(FederatedIntegerKey createdBy, CompanyChangeAction companyChangeAction)
            throws ReferenceException {
        setSingleRelative(createdBy, RelationTarget.CREATEDBY, null, ServerTimeSource.getMillis(), companyChangeAction);
    }

    @Transient
    public FederatedIntegerKey getReferredBy() {
        return getSingleRelative(RelationTarget.REFERRED_BY);
    }

    @Override
    public void setReferredBy(FederatedIntegerKey referredByKey) throws ReferenceException {
        setSingleRelative(referredByKey, RelationTarget.REFERRED_BY, null, ServerTimeSource.getMillis(), CompanyChangeAction.EDIT);
    }

    @Transient
    public FederatedIntegerKey getCounsellor() {
        if (Version.getServerVersion().isDev() && isCompany()) {
            throw new IllegalStateException("Only valid for persons. " + getPK().toLoginName(LoginNameType.PERSON) + " is a company.");
        }
        return getSingleRelative(RelationTarget.COUNSELLOR);
    }

    // Unlike the friend and family setters, EDIT_PERSON_INFO is required even when the person
    // edits itself.
    public void setCounsellor(FederatedIntegerKey counsellor) throws ReferenceException {
        if (isCompany()) {
            throw new IllegalStateException("Only valid for persons. " + getPK().toLoginName(LoginNameType.PERSON) + " is a company.");
        }
        getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.EDIT_PERSON_INFO);
        setSingleRelative(counsellor, RelationTarget.COUNSELLOR, null, ServerTimeSource.getMillis(), CompanyChangeAction.EDIT);
    }

    @Transient
    public PersonKey getPersonKey() {
        return PersonKey.fromFederatedIntegerKey(getPK());
    }

    /**
     * Method for single relations
     * There should always be just 0 or 1 relations of that type
     */
    @Transient
    FederatedIntegerKey getSingleRelative(RelationTarget target) {
        // Returns the relative key of this person's single relation of the target, or null when
        // there is none.
        Relation relation = getSingleRelation(target);

        if (relation != null) {
            return relation.getRelativeKey();
        }

        return null;
    }

    /**
     * Method for single relations
     * There should always be just 0 or 1 relations of that type
     */
    @Transient
    void setSingleRelative(FederatedIntegerKey newRelativeKey, RelationTarget target, SimpleDate expirationDate, long time,
                           CompanyChangeAction companyChangeAction) throws ReferenceException {
        // Returns when both keys are null or equal. Otherwise the old relation is deleted, and a
        // new one from this person to the new relative is created with the given expiry and time;
        // a null key only deletes.
        FederatedIntegerKey oldRelativeKey = getSingleRelative(target);
        // Check if no change happened
        if ((oldRelativeKey == null && newRelativeKey == null) || (oldRelativeKey != null && oldRelativeKey.equals(newRelativeKey))) {
            return;
        }

        // Delete the old relation
        if (oldRelativeKey != null) {
            Relation relation = getSingleRelation(target);
            relation.delete();
        }
        if (newRelativeKey != null) {
            RelationEntityService relationEntityService = ServiceLookup.byType(RelationEntityService.class);

            relationEntityService.create(
                    new RelationCreateDTO(getPk(), newRelativeKey, target, expirationDate, false, time),
                    companyChangeAction);
        }

        lastModifiedNow();
    }

    private Relation getSingleRelation(RelationTarget target) {
        RelationEntityService relationEntityService = ServiceLookup.byType(RelationEntityService.class);
        return relationEntityService.getSingleByPerson(getPK(), target);
    }

    /**
     * Method for single inverse relations
     * There should always be just 0 or 1 relations of that type
     */
    @Transient
    protected FederatedIntegerKey getSingleRelativeInverse(RelationTarget target) {
        // Returns the owning side of the single relation that points at this person, or null.
        Relation relation = getSingleRelationInverse(target);

        if (relation != null) {
            return relation.getPersonFederatedKey();
        }

        return null;
    }

    private Relation getSingleRelationInverse(RelationTarget target) {
        RelationEntityService relationEntityService = ServiceLookup.byType(RelationEntityService.class);
        return relationEntityService.getSingleByRelative(getPk(), target);
    }

    /**
     * Method for single inverse relations
     * There should always be just 0 or 1 relations of that type
     */
    @Transient
    protected FederatedIntegerSubKey setSingleRelativeInverse(FederatedIntegerKey newPersonKey, RelationTarget target,
                                                              long time, CompanyChangeAction companyChangeAction) throws ReferenceException {
        // Returns null when nothing changed. The old relation is deleted at the given time, and a
        // new one from the new person to this one is created. The returned key is the new
        // relation's, or the deleted one's when the new person is null.
        FederatedIntegerKey oldRelativeKey = getSingleRelativeInverse(target);
        if (Objects.equals(newPersonKey, oldRelativeKey)) {
            return null;
        }

        @Nullable Relation relation = null;
        if (oldRelativeKey != null) {
            relation = getSingleRelationInverse(target);
            relation.delete(time);
        }
        if (newPersonKey != null) {
            RelationEntityService relationEntityService = ServiceLookup.byType(RelationEntityService.class);
            relation = relationEntityService.create(
                    new RelationCreateDTO(newPersonKey, getPk(), target, null, false, time),
                    companyChangeAction);
        }
        lastModifiedNow();
        return (FederatedIntegerSubKey) relation.getPrimaryKey_2();
    }

    /**
     * Looks up all persons related to this person as parents (MY_PARENT)
     *
     * @return list of guardians
     */
    @Transient
    private List<SimplePersonDTO> getGuardians() {
        // Guardians come from MY_PARENT relations, each resolved to a SimplePersonDTO. A key that
        // no longer resolves turns into EJBException.
        Collection<FederatedIntegerKey> guardianKeys = getRelatives(SingleRelationTarget.MY_PARENT);
        List<SimplePersonDTO> guardians = new ArrayList<>();
        Person guardian;
        for (FederatedIntegerKey guardianKey : guardianKeys) {
            try {
                guardian = ServiceLookup.byType(PersonEntityService.class).findByPrimaryKey(guardianKey);
            } catch (ObjectNotFoundException e) {
                throw new EJBException(e);
            }
            guardians.add(guardian.getSimplePersonDTO());
        }
        return guardians;
    }

    // An inverse target reads relations pointing at this person; otherwise it reads this person's
    // own relations.
    @Transient
    public List<FederatedIntegerKey> getRelatives(SingleRelationTarget target) {
        if (target.isInverse()) {
            return getRelativesInverse(target.getTarget());
        }

        return getRelatives(target.getTarget());
    }

    // Collects the relative keys of this person's relations of the target, skipping relatives that
    // are deleted persons.
    @Transient
    protected List<FederatedIntegerKey> getRelatives(RelationTarget target) {
        List<FederatedIntegerKey> relationKeys = new ArrayList<>();

        RelationEntityService relationEntityService = ServiceLookup.byType(RelationEntityService.class);
        Collection<? extends Relation> relations = relationEntityService.getByPerson(getPk(), target);

        for (Relation relation : relations) {
            if (!isTargetDeletedPerson(relation, relation.getRelativeKey())) {
                relationKeys.add(relation.getRelativeKey());
            }
        }
        return relationKeys;
    }

    @Transient
    private List<FederatedIntegerKey> getRelativesInverse(RelationTarget target) {
        List<FederatedIntegerKey> relationKeys = new ArrayList<>();

        RelationEntityService relationEntityService = ServiceLookup.byType(RelationEntityService.class);
        Collection<? extends Relation> relations = relationEntityService.getByRelative(getPk(), target);
        for (Relation relation : relations) {
            if (!isTargetDeletedPerson(relation, relation.getPersonFederatedKey())) {
                relationKeys.add(relation.getPersonFederatedKey());
            }
        }

        return relationKeys;
    }

    // Only relations whose relative type is PERSON or CHILD load the other person, and that person
    // counts as deleted when its status is DELETED. Other relative types are never filtered. A
    // missing person throws EJBException.
    @Transient
    private boolean isTargetDeletedPerson(Relation relation, FederatedIntegerKey targetKey) {
        try {
            RelationTargetType targetType = relation.getTarget().getRelativeType();
            if (targetType == RelationTargetType.PERSON || targetType == RelationTargetType.CHILD) {
                Person targetPerson = PersonUtil.getLocalHome().findByPrimaryKey(targetKey);

                return targetPerson.getStatus() == PersonStatus.DELETED;
            }
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
        return false;
    }

    /**
     * @return the current person of this person. The current person is different from itself if this person was
     * transfered or is a duplicate. The method will recurse if this person was transferred or is a duplicate of a
     * transferred person.
     */
    @Override
    @Transient
    public Person getCurrent() {
        // The transfer link is followed before the duplicate link, so a person that is both
        // transferred and a duplicate resolves along its transfer.
        Person transferredTo = getTransferredTo();

        if (transferredTo != null) {
            return transferredTo.getCurrent();
        }

        Person duplicateOf = getDuplicateOf();

        if (duplicateOf != null) {
            return duplicateOf.getCurrent();
        }

        return this;
    }

    // Built from the stored current-person columns, so it can differ from the person that
    // getCurrent resolves through attributes and relations.
    @Override
    @Transient
    public FederatedIntegerKey getCurrentPersonKey() {
        return new FederatedIntegerKey(getCmpCurrentPersonCenter(), getCmpCurrentPersonId());
    }

    @Override
    public void setCurrentPersonKey(FederatedIntegerKey currentPersonKey) {
        setCmpCurrentPersonCenter(currentPersonKey.getCenter());
        setCmpCurrentPersonId(currentPersonKey.getId());
        lastModifiedNow();
    }

    @Override
    public void setTransfersCurrentPersonKey(PersonKey transfersCurrentPersonKey) {
        setCmpTransfersCurrentPrsCenter(transfersCurrentPersonKey.toFederatedIntegerKey().getCenter());
        setCmpTransfersCurrentPrsId(transfersCurrentPersonKey.toFederatedIntegerKey().getId());
        lastModifiedNow();
    }

    // Clears names, the first two address lines, the identity number with its encryption columns,
    // pin, password hash, suspension notes, national id and resident id, and rounds the birth date
    // down to its month. Address3, city, zip and country are kept. The ANONYMIZED transition is
    // allowed only from DELETED.
    @Override
    public void anonymize() {
        anonymizeBirthday();

        setCmpFirstName(null);
        setCmpMiddleName(null);
        setCmpLastName(null);
        setCmpNickName(null);
        setCmpFullName(null);

        setCmpAddress1(null);
        setCmpAddress2(null);

        setCmpIdentityNumber(null);
        setCmpEncryptedIdentityNumber(null);
        setCmpEncryptionTime(null);

        setCmpPinCode(null);
        setPasswordHash(null);

        setSuspensionExternalNote(null);
        setSuspensionInternalNote(null);
        setStatus(PersonStatus.ANONYMIZED);
        setCmpNationalId(null);
        setCmpResidentId(null);
        lastModifiedNow();
    }

    // Keeps the birth date only at month precision through SimpleDate.roundDown; a missing birth
    // date stays null.
    private void anonymizeBirthday() {
        SimpleDate birthDate = getBirthDate();

        if (birthDate != null) {
            SimpleDate anonymizedBirthDate = birthDate.roundDown(TimeUnit.MONTH);
            setCmpBirthDate(anonymizedBirthDate.getDateForSQL());
        }
    }

    @Override
    @Deprecated
    @Transient
    public PersonDTO getDTO(boolean inCreationTransaction) {
        return getDTO(this, inCreationTransaction);
    }

    @Override
    @Deprecated
    @Transient
    public @NonNull PersonDTO getDTO() {
        return getDTO(this, false);
    }

    // Builds on getRecord and adds the current-person key, creator, friend and family links, home
    // club, dynamic attributes and message categories, text attributes from a single getAllText
    // call, one-man company data, invoice address, temporary pin, partner benefit status, company
    // relation, do-not-call numbers, member status and referrer. Being static, it serves any
    // Person.
    @Deprecated
    @Transient
    public static @NonNull PersonDTO getDTO(final @NonNull Person person, boolean inCreationTransaction) {
        PersonDTO dto = new PersonDTO(person.getRecord());

        setupCurrentPerson(person, dto);
        setupCreatedBy(person, dto);

        setupRelationships(person, dto);

        PersonKey personKey = PersonKey.fromFederatedIntegerKey((FederatedIntegerKey) person.getPrimaryKey_2());
        dto.setHomeClubId(personKey.toCenterKey().toInt());

        dto.setExternalId(person.getExternalId());

        setDynamicAttributes(dto, personKey);

        // Extended attributes
        AttributeValueMap valueMap = PersonAttributeUtil.getAllText(personKey.toFederatedIntegerKey());
        dto.setMobilePhoneNumber((PhoneNumber) valueMap.getValue(ExtendedAttributeName.MOBILE_PHONE));
        dto.setHomePhoneNumber((PhoneNumber) valueMap.getValue(ExtendedAttributeName.HOME_PHONE));
        dto.setWorkPhoneNumber((PhoneNumber) valueMap.getValue(ExtendedAttributeName.WORK_PHONE));
        dto.setEmail((String) valueMap.getValue(ExtendedAttributeName.EMAIL));
        dto.setComment((String) valueMap.getValue(ExtendedAttributeName.COMMENT));
        dto.setSalesClubId((Integer) valueMap.getValue(ExtendedAttributeName.SALES_CLUB_ID));
        dto.setAllowingLetters((Boolean) valueMap.getValue(ExtendedAttributeName.ALLOWED_CHANNEL_LETTER));
        dto.setAllowingPhoneCalls((Boolean) valueMap.getValue(ExtendedAttributeName.ALLOWED_CHANNEL_PHONE));
        dto.setAllowingEmails((Boolean) valueMap.getValue(ExtendedAttributeName.ALLOWED_CHANNEL_EMAIL));
        dto.setAllowingSMSs((Boolean) valueMap.getValue(ExtendedAttributeName.ALLOWED_CHANNEL_SMS));
        dto.setAllowsChargedSMS((Boolean) valueMap.getValue(ExtendedAttributeName.ALLOWS_CHARGED_SMS));
        dto.setDefaultQuickChannel((QuickChannel) valueMap.getValue(ExtendedAttributeName.DEFAULT_MESSAGING));
        dto.setFacebookId((String) valueMap.getValue(ExtendedAttributeName.FACEBOOK_ID));

        // One man corporate
        setupOneManCompany(dto, valueMap);

        setInvoiceAddress(dto, valueMap);
        // inCreationTransaction selects the in-transaction lookup of the last active PIN instead
        // of the ordinary one.
        setTemporaryPincode(dto, personKey, inCreationTransaction);
        dto.setOldSystemPersonId((String) valueMap.getValue(ExtendedAttributeName.OLD_SYSTEM_PERSON_ID));
        dto.setLanguagePreferred((LanguageType) valueMap.getValue(ExtendedAttributeName.LANGUAGE_PREFERRED));
        dto.setInvoiceEmail((String) valueMap.getValue(ExtendedAttributeName.INVOICE_EMAIL));
        dto.setStopSubscriptionRenewal((Boolean) valueMap.getValue(ExtendedAttributeName.STOP_SUBSCRIPTION_RENEWAL));
        dto.setPassport(getPassportDTO(valueMap));
        dto.setPreferInvoiceByEmail(person.getPrefersToReceiveInvoiceByEmail());
        dto.setCountry(person.getCountry());

        // Partner benefit status is built only for CORPORATE individuals whose company has a
        // partner plugin configured.
        if (hasPartnerBenefitStatus(person)) {
            dto.setPartnerBenefitStatus(buildPartnerBenefitStatus(valueMap));
        }

        com.google.common.base.Optional<CompanyRelation> companyRelation = lookUpCompanyRelation(person.getPersonKey());
        dto.setCompanyRelation(assembleCompanyRelationTO(companyRelation));

        // Do-not-call numbers
        DoNotContactService doNotContactService =
                ServiceLookup.byType(DoNotContactService.class);
        doNotContactService.setupDoNotCallPersonNumbers(dto);

        // member status
        dto.setMemberStatus(person.getMemberStatus());
        dto.setMemberStatusContext(person.getMemberStatusContext());

        dto.setReferredBy(person.getReferredBy());
        return dto;
    }

    // All three passport values must be present. Otherwise null is returned rather than a partial
    // passport.
    private static @Nullable PassportDTO getPassportDTO(@NonNull AttributeValueMap valueMap) {
        String passportNumber = (String) valueMap.getValue(ExtendedAttributeName.PASSPORT_NUMBER);
        CountryCode passportIssuingCountry = (CountryCode) valueMap.getValue(ExtendedAttributeName.PASSPORT_ISSUING_COUNTRY);
        SimpleDate passportExpirationDate = (SimpleDate) valueMap.getValue(ExtendedAttributeName.PASSPORT_EXPIRATION_DATE);

        return passportNumber != null && passportIssuingCountry != null && passportExpirationDate != null
                ? new PassportDTO(new PassportNumber(passportNumber), passportIssuingCountry, passportExpirationDate)
                : null;
    }

    // Names and external ids come from caches. The assembler also gets a provider that looks up
    // other persons' company relations and throws IllegalStateException when one is missing.
    private static com.google.common.base.Optional<CompanyRelationTO> assembleCompanyRelationTO(
            com.google.common.base.Optional<CompanyRelation> companyRelation) {

        if (companyRelation.isPresent()) {
            PersonNameProvider personNameProvider = PersonFullNameCache.getInstance();
            PersonExternalIdProvider personExternalIdProvider = PersonExternalIdCache.getInstance();
            PersonWithCompanyRelationAssembler.CompanyRelationProvider companyRelationProvider =
                    new PersonWithCompanyRelationAssembler.CompanyRelationProvider() {
                        @Override
                        public CompanyRelation getCompanyRelation(PersonKey personKey) {
                            com.google.common.base.Optional<CompanyRelation> requiredRelation = lookUpCompanyRelation(personKey);
                            if (!requiredRelation.isPresent()) {
                                throw new IllegalStateException("Company relation must be present for " + personKey);
                            }
                            return requiredRelation.get();
                        }
                    };

            PersonWithCompanyRelationAssembler assembler =
                    new PersonWithCompanyRelationAssembler(personNameProvider, personExternalIdProvider, companyRelationProvider);
            return com.google.common.base.Optional.of(assembler.assemble(companyRelation.get()));
        }
        return com.google.common.base.Optional.absent();
    }

    private static com.google.common.base.Optional<CompanyRelation> lookUpCompanyRelation(PersonKey personKey) {
        return companyService().getCompanyRelation(personKey);
    }

    // Companies and non-CORPORATE types return false before any lookup, and so does a CORPORATE
    // person without an employer.
    private static boolean hasPartnerBenefitStatus(Person person) {
        if (person.isCompany() || person.getPersonType() != PersonType.CORPORATE) {
            return false;
        }
        if (person.getCompany() == null) {
            // No company, so no partner plugin
            return false;
        }
        CompanyService companyService = companyService();
        boolean companyWithPartnerBenefitConfigured =
                companyService.hasPartnerPlugin(person.getCompany());
        return companyWithPartnerBenefitConfigured;
    }

    private static CompanyService companyService() {
        return ServiceLookup.byType(CompanyService.class);
    }

    // The current-person key is set on the DTO only when it differs from the person's own key.
    private static void setupCurrentPerson(final Person person, final PersonDTO dto) {
        FederatedIntegerKey currentPersonKey = person.getCurrentPersonKey();

        if (!person.getKey().equals(currentPersonKey)) {
            dto.setCurrentPersonId(currentPersonKey);
        }
    }

    private static void setupCreatedBy(final Person person, final PersonDTO dto) {
        FederatedIntegerKey createdBy = person.getCreatedBy();
        if (createdBy != null) {
            dto.setCreatedByKey(createdBy);
            dto.setCreatedByName(PersonFullNameCache.getInstance().getFullName(createdBy));
        }
    }

    // Companies get no friend or family links. For individuals, each link adds key and name only
    // when present.
    private static void setupRelationships(final Person person, final PersonDTO dto) {
        if (!person.isCompany()) {
            FederatedIntegerKey friend = person.getStaffFriend();
            if (friend != null) {
                dto.setFriendKey(friend);
                dto.setFriendName(PersonFullNameCache.getInstance().getPersonName(friend));
            }

            FederatedIntegerKey family = person.getParentFamily();
            if (family != null) {
                dto.setFamilyMemberKey(family);
                dto.setFamilyMemberName(PersonFullNameCache.getInstance().getPersonName(family));
            }

        }
    }

    // Message categories are resolved for the center of the DTO's person key.
    private static void setDynamicAttributes(final PersonDTO dto, final PersonKey personKey) {
        DynamicAttributesService das = ServiceLookup.byType(DynamicAttributesService.class);
        MessageCategoriesProviderService mcp = ServiceLookup.byType(MessageCategoriesProviderService.class);
        AttributeValueMap map = das.getPersonDynamicExtendedAttributes(ViewSourceType.TEMPLATES, personKey);
        dto.setDynamicExtendedAttributes(map);
        dto.setMessageCategories(mcp.getEffectiveMessageCategories(personKey,
                ScopeProvider.getGlobal().getCenter(dto.getPersonKey().getCenterKey())));
    }

    // The one-man company id is parsed with the country of the person's center. An invalid id is
    // logged and left unset, while name and billing number are still copied.
    private static void setupOneManCompany(final PersonDTO dto, final AttributeValueMap valueMap) {
        if (dto.getPersonType() == PersonType.ONEMANCORPORATE) {
            try {
                dto.setOneManCompanyId(CompanyIdUtil.parse(
                        (String) valueMap.getValue(ExtendedAttributeName.ONE_MAN_CORPORATE_ID),
                        ScopeProvider.getGlobal().getCenter(dto.getPersonKey()).getCountryInfo().getId()));
            } catch (InvalidCompanyIdException e) {
                log.warn("Invalid company id", e);
            }
            dto.setOneManCompanyName((String) valueMap.getValue(ExtendedAttributeName.ONE_MAN_CORPORATE_NAME));
            dto.setOneManCompanyBillingNumber((String) valueMap.getValue(ExtendedAttributeName.BILLING_NUMBER));
        }
    }

    // Set only when both country and zip are non-blank. The zip is validated with the stored city
    // and region, and zip, city, county and country come from the validated entry. A validation
    // ClientException becomes EJBException.
    private static void setInvoiceAddress(final PersonDTO dto, final AttributeValueMap valueMap) {
        String invoiceCoName = (String) valueMap.getValue(ExtendedAttributeName.INVOICE_CO_NAME);
        String invoiceAddress1 = (String) valueMap.getValue(ExtendedAttributeName.INVOICE_ADDRESS1);
        String invoiceAddress2 = (String) valueMap.getValue(ExtendedAttributeName.INVOICE_ADDRESS2);
        String invoiceAddress3 = (String) valueMap.getValue(ExtendedAttributeName.INVOICE_ADDRESS3);
        String invoiceZipCode = (String) valueMap.getValue(ExtendedAttributeName.INVOICE_ZIPCODE);
        String invoiceCountry = (String) valueMap.getValue(ExtendedAttributeName.INVOICE_COUNTRY);
        String invoiceCity = (String) valueMap.getValue(ExtendedAttributeName.INVOICE_CITY);
        String invoiceRegion = (String) valueMap.getValue(ExtendedAttributeName.INVOICE_REGION);

        // Invoice address
        if (!StringUtils.isBlank(invoiceCountry)
                && !StringUtils.isBlank(invoiceZipCode)
                && (invoiceAddress1 != null || invoiceAddress2 != null || invoiceZipCode != null || invoiceCity != null)) {
            try {
                Optional<Region> region = Region.lookUp(invoiceCountry, invoiceRegion);
                ZipCodeDTO validateZipCode =
                        ZipCodeUtil.getLocalHome().validateZipCode(invoiceCountry, invoiceZipCode, invoiceCity, region.orElse(null));
                if (!StringUtils.isBlank(invoiceRegion)) {
                    region = Region.lookUp(invoiceCountry, invoiceRegion);
                }
                AddressRecordDTO invoiceAddress =
                        new AddressRecordDTO(invoiceAddress1, invoiceAddress2, invoiceAddress3, validateZipCode.getZipCode(),
                                validateZipCode.getCityName(), validateZipCode.getCounty(), region.orElse(null),
                                validateZipCode.getCountryId(), invoiceCoName);
                dto.setInvoiceAddress(invoiceAddress);
            } catch (ClientException e) {
                throw new EJBException(e);
            }
        }
    }

    // The assigning and blocking employees are resolved only when their keys are set; otherwise
    // they stay null in the DTO.
    private static void setTemporaryPincode(final PersonDTO dto, final PersonKey personKey,
                                            final boolean inCreationTransaction) {
        // get temporary pincode if exists
        EntityIdentifierService entityIdentifierService = ServiceLookup.byType(EntityIdentifierService.class);
        EntityIdentifier entityIdentifier = inCreationTransaction ?
                entityIdentifierService.getLastActivePinInCreationTransaction(personKey) :
                entityIdentifierService.getLastActivePin(personKey);
        if (entityIdentifier != null) {
            SimpleEmployeeDTO assignEmployee = null;
            if (entityIdentifier.getAssignEmployeeKey() != null) {
                assignEmployee = SimpleEmployeeDTOFactory.get(entityIdentifier.getAssignEmployeeKey());
            }
            SimpleEmployeeDTO blockEmployee = null;
            if (entityIdentifier.getBlockEmployeeKey() != null) {
                blockEmployee = SimpleEmployeeDTOFactory.get(entityIdentifier.getBlockEmployeeKey());
            }
            dto.setTemporaryPincode(new EntityIdentifierDTO(entityIdentifier.getKey(),
                    entityIdentifier.getIdentification(), entityIdentifier.getStartTime(),
                    entityIdentifier.getStopTime(), entityIdentifier.getStatus(),
                    entityIdentifier.getIdentityMethod(), entityIdentifier.getSubIdentityMethod(),
                    assignEmployee, blockEmployee, com.google.common.base.Optional.absent()));
        }
    }

    // Copies each partner-benefit attribute one-to-one into the builder, so an absent attribute is
    // passed on as null.
    private static PartnerBenefitStatusDTO buildPartnerBenefitStatus(final AttributeValueMap valueMap) {
        PartnerBenefitStatusDTO.Builder partnerBenefitStatusBuilder = new PartnerBenefitStatusDTO.Builder();

        // Authorization code for activation on partner
        partnerBenefitStatusBuilder
                .setActivationAuthorizationCode((String) valueMap.getValue(ExtendedAttributeName.PARTNER_BENEFIT_ACTIVATION_AUTHORIZATION_CODE));

        // override code for activation on partner
        partnerBenefitStatusBuilder.setActivationAuthorizationCodeOverride(
                (String) valueMap.getValue(ExtendedAttributeName.PARTNER_BENEFIT_ACTIVATION_AUTHORIZATION_CODE_OVERRIDE));

        // Error code from partner on activation
        partnerBenefitStatusBuilder
                .setActivationPartnerErrorCode((String) valueMap.getValue(ExtendedAttributeName.PARTNER_BENEFIT_ACTIVATION_PARTNER_ERROR_CODE));

        // verbose description of the error from the partner
        partnerBenefitStatusBuilder.setActivationPartnerErrorMessage(
                (String) valueMap.getValue(ExtendedAttributeName.PARTNER_BENEFIT_ACTIVATION_PARTNER_ERROR_MESSAGE));

        // Type of result of activation (success etc)
        partnerBenefitStatusBuilder
                .setActivationResultType((PartnerBenefitActivationResultDTO.ResultType) valueMap.getValue(ExtendedAttributeName.PARTNER_BENEFIT_ACTIVATION_RESULT_TYPE));

        // person look up authorization code on partner
        partnerBenefitStatusBuilder
                .setLookupAuthorizationCode((String) valueMap.getValue(ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_AUTHORIZATION_CODE));

        // person look up authorization code override
        partnerBenefitStatusBuilder.setLookupAuthorizationCodeOverride(
                (String) valueMap.getValue(ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_AUTHORIZATION_CODE_OVERRIDE));

        // ID of benefit on partner
        partnerBenefitStatusBuilder
                .setLookupEligibleBenefitId((String) valueMap.getValue(ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_ELIGIBLE_BENEFIT_ID));

        // Error code from partner
        partnerBenefitStatusBuilder
                .setLookupPartnerErrorCode((String) valueMap.getValue(ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_PARTNER_ERROR_CODE));

        // verbose description of the error from the partner
        partnerBenefitStatusBuilder.setLookupPartnerErrorMessage(
                (String) valueMap.getValue(ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_PARTNER_ERROR_MESSAGE));

        // ID of person on partner
        partnerBenefitStatusBuilder
                .setLookupPartnerPersonId((String) valueMap.getValue(ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_PARTNER_PERSON_ID));

        // Type of result of the look up (eligible etc)
        partnerBenefitStatusBuilder
                .setLookupResultType((PartnerBenefitLookupResultDTO.ResultType) valueMap.getValue(ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_RESULT_TYPE));

        // Earliest possible start date reported by partner
        partnerBenefitStatusBuilder
                .setLookupEarliestStartDate((SimpleDate) valueMap.getValue(ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_EARLIEST_START_DATE));

        // Latest start date reported by partner
        partnerBenefitStatusBuilder
                .setLookupLatestStartDate((SimpleDate) valueMap.getValue(ExtendedAttributeName.PARTNER_BENEFIT_LOOKUP_LATEST_START_DATE));

        return partnerBenefitStatusBuilder.build();
    }

    // Pointing a person at itself is ignored. Otherwise the PRIMARY_MEMBER relation is replaced,
    // and getSecondaryMembershipPersons reads the inverse side.
    @Override
    public void setPrimaryMembershipPerson(@NonNull PersonKey primaryMembershipPersonId) throws ReferenceException {
        if (!getPersonKey().equals(primaryMembershipPersonId)) {
            setSingleRelative(primaryMembershipPersonId.toFederatedIntegerKey(), RelationTarget.PRIMARY_MEMBER, null,
                              ServerTimeSource.getMillis(), CompanyChangeAction.EDIT);
            lastModifiedNow();
        }
    }

    @Override
    @Transient
    public Collection<FederatedIntegerKey> getSecondaryMembershipPersons() {
        return getRelativesInverse(RelationTarget.PRIMARY_MEMBER);
    }

    @Transient
    private IntegerSequenceType getExternalIdSequenceType() {
        return IntegerSequenceType.EXTERNAL_ID;
    }

    @Override
    @Transient
    public @Nullable String getExternalId() {
        return getCmpExternalId();
    }

    @Override
    @Transient
    public @Nullable ExternalId getExternalIdObject() {
        return ExternalId.orNull(externalId);
    }

    @Override
    @Transient
    public com.google.common.base.Optional<ExternalId> getOptionalExternalId() {
        return ExternalId.fromNullable(getCmpExternalId());
    }

    @Override
    @Transient
    public PersonKeyAndExternalId getPersonKeyAndExternalId() {
        return PersonKeyAndExternalId.of(getPersonKey(), getOptionalExternalId().orNull());
    }

    @Override
    @Transient
    public String getEmail() {
        AttributeValueMap valueMap = PersonAttributeUtil.getAllText(getPersonKey().toFederatedIntegerKey());
        return (String) valueMap.getValue(ExtendedAttributeName.EMAIL);
    }

    // Logs old and new values every time, even when they are equal, then stores the value without
    // validation.
    @Override
    public void setExternalId(String externalId, PersonChangeSource changeSource) {

        String oldExternalId = getExternalId();

        PersonChangeLogService service = ServiceLookup.byType(PersonChangeLogService.class);
        service.logAttribute(getPk(), PersonChangeAttribute.EXTERNAL_ID.getExternalName(), oldExternalId, externalId,
                changeSource);

        setCmpExternalId(externalId);
        lastModifiedNow();
    }

    @Column(name = "PREFER_INVOICE_BY_EMAIL")
    protected Boolean getCmpPrefersToReceiveInvoiceByEmail() {
        return prefersToReceiveInvoiceByEmail;
    }

    protected void setCmpPrefersToReceiveInvoiceByEmail(Boolean prefersToReceiveInvoiceByEmail) {
        this.prefersToReceiveInvoiceByEmail = prefersToReceiveInvoiceByEmail;
    }

    @Override
    @Transient
    public boolean getPrefersToReceiveInvoiceByEmail() {
        return getCmpPrefersToReceiveInvoiceByEmail();
    }

    // A null column gives null; creation always sets it, so null appears only on rows written
    // elsewhere.
    @Override
    @Transient
    public MemberStatus getMemberStatus() {
        Integer memberStatusId = getCmpMemberStatus();
        return memberStatusId != null ? MemberStatus.getById(memberStatusId) : null;
    }

    @Override
    @Transient
    public MemberStatusContext getMemberStatusContext() {
        Integer memberStatusContextId = getCmpMemberStatusContext();
        return memberStatusContextId != null ? MemberStatusContext.getById(memberStatusContextId) : null;
    }

    @Override
    public void setMemberStatus(MemberStatus status, MemberStatusContext context) {
        setMemberStatus(status, context, null);
    }

    // A first assignment, when no status is stored yet, skips validation. Otherwise an unchanged
    // status and context return early, and an invalid MemberStatusChange throws. The log entry is
    // written before the columns, then the daily member-status change is updated.
    @Override
    public void setMemberStatus(MemberStatus status, MemberStatusContext context, Long bookTimeOverride) {
        MemberStatus current = getMemberStatus();
        if (current != null) {
            if (current == status && context == getMemberStatusContext()) {
                return;
            }

            MemberStatusChange change = new MemberStatusChange(current, status, context);
            if (!change.isValid()) {
                throw new IllegalStateException(getPK().toLoginName(LoginNameType.PERSON) + ": Invalid member status change : "
                        + change);
            }
        }

        addStateLogEntry(status, context, bookTimeOverride);
        setCmpMemberStatus(status.getId());
        setCmpMemberStatusContext(context.getId());

        DailyMemberStatusChangeService dailyMemberStatusChangeService =
                ServiceLookup.byType(DailyMemberStatusChangeService.class);
        dailyMemberStatusChangeService.updateDailyMemberStatusChange(getPk());
        lastModifiedNow();
    }

    @Override
    @Transient
    public boolean isBlocked() {
        return getBlackListed() == PersonBlacklistedStatus.BLOCKED;
    }

    // Public wrapper so code outside the class can touch the inherited last-modified timestamp.
    @Override
    public void setLastModifiedNow() {
        super.lastModifiedNow();
    }

    @Override
    @Transient
    public String getNickName() {
        return getCmpNickName();
    }

    @Override
    public void setNickName(String nickName) {
        setCmpNickName(nickName);
    }

    // Compares primary keys, so a different instance of the same person counts as identical; null
    // gives false.
    @Override
    public boolean isIdentical(Person owner) {
        return owner != null && getPrimaryKey().equals(owner.getPrimaryKey_2());
    }

    @Override
    @Transient
    public boolean isEncrypted() {
        return getCmpEncryptionTime() != null;
    }

    // The SSN_ENCRYPTION setting is read for the center held in the current-person column, not the
    // key's center.
    private GDPREncryptionType encryptionSetting() {
        SystemPropertyProvider systemPropertyProvider = ServiceLookup.byType(SystemPropertyProvider.class);
        return systemPropertyProvider.getValue(SystemPropertyKey.SSN_ENCRYPTION, CenterKey.of(getCmpCurrentPersonCenter()));
    }

    // Both encrypting settings return true; any other setting stores SSNs in plain form.
    private boolean shouldEncryptEntries() {
        GDPREncryptionType gdprEncryptionType = encryptionSetting();
        return gdprEncryptionType == GDPREncryptionType.ENCRYPT_ALL_DATA || gdprEncryptionType == GDPREncryptionType.ENCRYPT_ONLY_NEW_DATA;
    }

    // Fluent setters that write the key and fields directly, bypassing validation, change logging
    // and the last-modified timestamp.
    public PersonEntity key(PersonKey personKey) {
        setKey(personKey.toFederatedIntegerKey());
        return this;
    }

    public PersonEntity externalId(ExternalId externalId) {
        this.externalId = externalId.getExternalId();
        return this;
    }

    public PersonEntity firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public PersonEntity middleName(String middleName) {
        this.middleName = middleName;
        return this;
    }

    public PersonEntity lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    @Transient
    public PhoneNumber getMobilePhone() {
        AttributeValueMap valueMap = PersonAttributeUtil.getAllText(getPersonKey().toFederatedIntegerKey());
        return (PhoneNumber) valueMap.getValue(ExtendedAttributeName.MOBILE_PHONE);
    }

    // A field is cleared unless its map entry is Boolean.TRUE, so a missing or FALSE entry clears
    // it, and an empty map clears every listed field. The full-name cache is flushed whenever the
    // full name is not kept. The birth date is rounded to its month, not removed. It ends with the
    // LIMITED transition.
    @Override
    public void limitPersonData(Map<PersonRetentionField, Boolean> fieldConfigurationMap) {
        clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.FIRST_NAME, () -> setCmpFirstName(null));
        clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.MIDDLE_NAME, () -> setCmpMiddleName(null));
        clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.LAST_NAME, () -> setCmpLastName(null));
        clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.NICK_NAME, () -> setCmpNickName(null));
        clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.FULL_NAME, () -> setCmpFullName(null));
        if (!Boolean.TRUE.equals(fieldConfigurationMap.get(PersonRetentionField.FULL_NAME))) {
            PersonFullNameCache.getInstance().flushFullName(getPK());
        }
        clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.PASSWORD, () -> setPasswordHash(null));
        clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.NATIONAL_ID, () -> setCmpNationalId(null));
        clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.RESIDENT_ID, () -> setCmpResidentId(null));
        clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.ADDRESS, () -> setCmpAddress1(null));
        clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.ADDRESS2, () -> setCmpAddress2(null));
        clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.SSN, () -> setCmpIdentityNumber(null));
        clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.SSN, () -> setCmpEncryptedIdentityNumber(null));
        clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.PIN, () -> setCmpPinCode(null));

        clearIfNotRetained(fieldConfigurationMap, PersonRetentionField.BIRTH_DATE, this::anonymizeBirthday);

        setStatus(PersonStatus.LIMITED);
        lastModifiedNow();
    }

    // Null and FALSE both count as not retained; only an explicit TRUE keeps the field.
    private void clearIfNotRetained(Map<PersonRetentionField, Boolean> map, PersonRetentionField field, Runnable action) {
        if (!Boolean.TRUE.equals(map.get(field))) {
            action.run();
        }
    }

    @Override
    @Transient
    public String toString() {
        return "PersonEntity[key=" + getKey() + ", status=" + getStatus() + "]";
    }
}
