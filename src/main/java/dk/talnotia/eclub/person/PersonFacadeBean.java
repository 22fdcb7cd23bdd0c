package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.addon.SecondaryMembershipAddOnService;
import com.dorviren.clublead.server.attend.Attend;
import com.dorviren.clublead.server.attend.AttendEntityService;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.booking.exceptions.MaximumCheckedInException;
import com.dorviren.clublead.server.booking.participation.ParticipationManagementService;
import com.dorviren.clublead.server.booking.participation.ParticipationService;
import com.dorviren.clublead.server.booking.resource.ResourceCache;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.staff.StaffService;
import com.dorviren.clublead.server.checkin.CheckInLog;
import com.dorviren.clublead.server.checkin.CheckInLogEntityService;
import com.dorviren.clublead.server.checkin.CheckInResult;
import com.dorviren.clublead.server.checkin.CheckInService;
import com.dorviren.clublead.server.family.FamilyFacade;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.CompanyService;
import com.dorviren.clublead.server.person.PersonAttributeService;
import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.clublead.server.person.PreferredCenterService;
import com.dorviren.clublead.server.person.PushDeviceTokenService;
import com.dorviren.clublead.server.person.RelationService;
import com.dorviren.clublead.server.person.dc.DataCleaningService;
import com.dorviren.clublead.server.person.memberstatus.MemberStatusService;
import com.dorviren.clublead.server.person.tokens.PersonAccessTokenService;
import com.dorviren.clublead.server.prospecting.TaskService;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodEntityService;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.common.base.Audit;
import com.dorviren.identifier.smartpass.SmartPassService;
import com.dorviren.server.documentation.DocumentationRequirementEntityService;
import com.dorviren.server.documentation.DocumentationSettingService;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.DynamicAttributesService;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyFacade;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.CancelSalesPerformerService;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.payment.PaymentAgreementEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseEntityService;
import dk.talnotia.eclub.identifier.EntityIdentifierService;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswerEntityService;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacade;
import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.security.Username;
import dk.talnotia.eclub.subscription.StateChangeLogService;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionPriceService;
import dk.talnotia.eclub.templates.TemplateEntityService;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.Keys;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.general.ServerBundleHandleProvider;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.dorviren.clublead.common.base.security.DecryptedKeyAndInfo;
import com.dorviren.clublead.common.base.security.KeyEncrypter;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.person.Email;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.events.LeadCreatedEventData;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.person.ChildRelationDTO;
import com.dorviren.clublead.server.person.CompanyDTOFactory;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.dorviren.clublead.server.person.PersonPictureCache;
import com.dorviren.clublead.server.person.SingleRelationDTO;
import com.dorviren.clublead.server.person.SingleRelationTarget;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriod;
import com.dorviren.family.FamilyDTO;
import com.dorviren.server.documentation.DocumentationRequirementSummaryDTO;
import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.statelog.StateChangeDTO;
import dk.talnotia.eclub.subscription.SubscriptionPrice;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;
import java.util.stream.Collectors;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.events.BaseEventDataProvider;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.gl.cr.CashRegisterTransactionInWrongStateException;
import com.dorviren.clublead.server.person.PersonReplacementDTO;
import com.dorviren.clublead.server.person.PersonTransferredEventData;
import com.dorviren.clublead.server.util.FlushClientUtil;
import com.dorviren.server.documentation.DocumentationRequirement;
import com.dorviren.server.documentation.DocumentationRequirementKey;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.payment.cashcollection.MissingAgreementCheckCommand;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;
import dk.talnotia.eclub.person.messaging.MessageTO;
import dk.talnotia.eclub.subscription.ModifySubscriptionChoice;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.control.server.ClientCacheType;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import javax.ejb.EJBException;
import org.jboss.ejb3.annotation.TransactionTimeout;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.person.CompanyAgreementContactDTO;
import com.dorviren.clublead.server.person.CompanyContactDTO;
import com.dorviren.clublead.util.FullPictureDTO;
import com.dorviren.identifier.MemberCardRetrievalUrlUtil;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.cards.MemberCardTypesForLeadingZeroIgnore;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.gl.ar.MemberCardAssigner;
import dk.talnotia.eclub.gl.ar.PinGenerator;
import dk.talnotia.eclub.identifier.EntityIdentiferInvalidTargetServiceException;
import dk.talnotia.eclub.identifier.EntityIdentifier;
import dk.talnotia.eclub.identifier.EntityIdentifierBlockedException;
import dk.talnotia.eclub.identifier.EntityIdentifierComparator;
import dk.talnotia.eclub.identifier.EntityIdentifierExpiredException;
import dk.talnotia.eclub.identifier.EntityIdentifierInvalidException;
import dk.talnotia.eclub.identifier.EntityIdentifierNotFoundException;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.person.messaging.NotDeliverableException;
import dk.talnotia.eclub.person.messaging.data.SendPasswordMessageData;
import dk.talnotia.eclub.security.PasswordHasher;
import java.util.Objects;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import com.dorviren.clublead.util.PictureType;
import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.props.CenterPropertyType;
import dk.talnotia.eclub.base.props.MIMEDocumentPropertyType;
import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswer;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.DynamicAttributeName;
import dk.talnotia.eclub.util.MIMEDocument;
import org.apache.commons.lang.StringUtils;
import com.dorviren.clublead.logging.PersonChangeAttribute;
import com.dorviren.clublead.logging.PersonChangeGroup;
import com.dorviren.clublead.server.person.PersonChangeLogDTO;
import com.dorviren.clublead.server.person.PersonChangeLogsDTO;
import com.dorviren.clublead.server.person.dc.DataCleaningMonitoringPeriod;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import com.dorviren.clublead.server.person.log.PersonLogLineDTO;
import com.dorviren.clublead.server.person.log.PersonLogPerspective;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.identifier.smartpass.SmartPassDeletedOnVendorCannotBeReactivatedException;
import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.gl.ar.CreditNoteResult;
import dk.talnotia.eclub.gl.ar.MemberCardReturnCreditResultDTO;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CreateCreditLineDTO;
import dk.talnotia.eclub.gl.cr.CreateCreditNoteDTO;
import dk.talnotia.eclub.gl.cr.CreditNoteReasonType;
import dk.talnotia.eclub.gl.cr.PayoutInstructions;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.identifier.EntityIdentifierKey;
import dk.talnotia.eclub.identifier.MemberCardOwnByOtherException;
import dk.talnotia.eclub.identifier.MemberCardUnblockableException;
import dk.talnotia.eclub.identifier.MemberHasActiveCardException;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import com.dorviren.clublead.server.addon.AvailableSecondaryMembership;
import com.dorviren.clublead.server.addon.PotentialSecondaryMember;
import com.dorviren.clublead.server.addon.SecondaryMembersMatch;
import com.dorviren.clublead.server.core.entities.PushDeviceToken;
import com.dorviren.clublead.server.events.MemberCardEventData;
import com.dorviren.clublead.server.person.PassportCountryDTO;
import com.dorviren.clublead.server.person.PersonToCreateValidator;
import com.dorviren.clublead.server.person.PersonToCreateValidatorAPI;
import com.dorviren.clublead.server.person.PushDeviceEnvironment;
import com.dorviren.clublead.server.person.PushDevicePlatform;
import com.dorviren.clublead.server.person.PushDeviceTokenDTO;
import com.dorviren.clublead.server.product.addon.AddOnDefinitionDataCache;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionData;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.validation.PersonValidation;
import com.dorviren.clublead.server.validation.ValidationResultDTO;
import com.google.common.collect.HashMultiset;
import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.time.SimpleDateTime;
import javax.persistence.NoResultException;
import com.dorviren.clublead.hardware.device.externalassigner.WellnessCloudAssignment;
import com.dorviren.clublead.server.person.MobileAPITextTemplate;
import com.dorviren.clublead.server.person.RelationExistsException;
import com.dorviren.clublead.server.person.RelationNotFoundException;
import com.dorviren.clublead.server.security.EmployeeRoleCache;
import com.dorviren.common.template.TemplateKey;
import com.google.common.base.Preconditions;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseTO;
import dk.talnotia.eclub.gl.payment.cashcollection.ICashCollectionCase;
import dk.talnotia.eclub.gl.payment.cashcollection.MissingAgreementUtil;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.Template;

/**
 * These roles apply to every method without its own RolesAllowed, for example setCounsellor and
 * changePasswordWithoutPasswordCheck.
 *
 * Facade over person, child relation, dashboard and summary operations. Most calls delegate to
 * services. Some methods widen or narrow the class-level STAFF/SYSTEM roles.
 *
 * Stateless facade for person data. Roles default to STAFF and SYSTEM, and methods that also admit
 * MEMBER check member access themselves. Each PersonKey overload converts its key and delegates to
 * the FederatedIntegerKey form.
 *
 * Facade bean for accessing information regarding persons (such as attendees,
 * employees, contacts).
 *
 * Staff and system callers may use every method by default. Individual methods widen this to KIOSK
 * or narrow it to WEB and REST_API, since a method-level RolesAllowed replaces the class-level
 * one.
 *
 * Facade for person lookups, relations, push tokens and member cards. Methods without their own
 * role list accept only STAFF and SYSTEM callers; the others widen or replace that set per method.
 */
@RolesAllowed(value={"STAFF","SYSTEM"})
@Stateless
@Audit
public class PersonFacadeBean extends FacadeBeanBase implements PersonFacade {
    private static final Logger log = LoggerFactory.getLogger(PersonFacadeBean.class);
    // Read only by getPersonalDataMatches(SSN), which uses it to choose the legacy lookup client.
    // It is final and set once by whichever constructor built the bean.
    private final BackwardsCompatibilityFlags backwardsCompatibilityFlags;
    // Container-injected service beans. A stateless instance may serve a different caller on each
    // call, so these references are the only instance state besides the flags above, and no method
    // stores per-caller data in fields.
    @EJB
    private ParticipationService participationService;
    @EJB
    private PersonService personService;
    @EJB
    private PersonLimitationService personLimitationService;
    @EJB
    private PersonChangeLogEntityService personChangeLogEntityService;
    @EJB
    private RelationService relationService;
    @EJB
    private RelationEntityService relationEntityService;
    @EJB
    private PersonEntityService personEntityService;
    @EJB
    private JournalService journalService;
    @EJB
    private JournalEntryEntityService journalEntryEntityService;
    @EJB
    private TemplateEntityService templateEntityService;
    @EJB
    private QuestionnaireFacade questionnaireFacade;
    @EJB
    private QuestionnaireAnswerEntityService questionnaireAnswerEntityService;
    @EJB
    private DocumentationService documentationService;
    @EJB
    private PaymentAgreementService paymentAgreementService;
    @EJB
    private PaymentAgreementEntityService paymentAgreementEntityService;
    @EJB
    private CashCollectionCaseEntityService cashCollectionCaseEntityService;
    @EJB
    private ParticipationManagementService participationManagementService;
    @EJB
    private CancelSalesPerformerService cancelSalesPerformerService;
    @EJB
    private DataCleaningService dataCleaningService;
    // Despite the deprecation mark, getRecentNotes and getUnreadMessages still read journal data
    // through this facade.
    @Deprecated
    @EJB
    private JournalFacade journalFacade;
    @EJB
    private CheckInService checkInService;
    @EJB
    private CheckInLogEntityService checkInLogEntityService;
    @EJB
    private AttendEntityService attendEntityService;
    @EJB
    private SecondaryMembershipAddOnService secondaryMembershipAddOnService;
    @EJB
    private SmartPassService smartPassService;
    @EJB
    private TaskService taskService;
    @EJB
    private ToDoEntityService toDoEntityService;
    @EJB
    private PreferredCenterService preferredCenterService;
    @EJB
    private PushDeviceTokenService pushDeviceTokenService;
    // Used by getPersonOrCompanyDTO to build the DTO when the key belongs to a company rather than
    // a person.
    @Deprecated
    @EJB
    private CompanyFacade companyFacade;
    @EJB
    private CashRegisterEntityService cashRegisterEntityService;
    @EJB
    private AccountReceivableEntityService accountReceivableEntityService;
    @EJB
    private MemberStatusService memberStatusService;
    @EJB
    private PersonAccessTokenService personAccessTokenService;
    @EJB
    private PersonAttributeService personAttributeService;
    @EJB
    private DynamicAttributesService dynamicAttributesService;
    @EJB
    private EntityIdentifierService entityIdentifierService;
    @EJB
    private PersonTransferService personTransferService;
    @EJB
    private SubscriptionEntityService subscriptionEntityService;
    @EJB
    private SubscriptionFreezePeriodEntityService subscriptionFreezePeriodEntityService;
    @EJB
    private SubscriptionPriceService subscriptionPriceService;
    @EJB
    private ScopeProviderService scopeProviderService;
    @EJB
    private ServerBundleHandleProvider serverBundleHandleProvider;
    @EJB
    private DocumentationRequirementEntityService documentationRequirementEntityService;
    @EJB
    private DocumentationSettingService documentationSettingService;
    @EJB
    private CompanyService companyService;
    @EJB
    private StaffService staffService;
    @EJB
    private FamilyFacade familyFacade;
    @EJB
    private SystemPropertyFacade systemPropertyFacade;
    @EJB
    private StateChangeLogService stateChangeLogService;

    // The container path. A session bean needs a public no-argument constructor, and this one
    // binds the process-wide BackwardsCompatibilityFlags instance.
    public PersonFacadeBean() {
        this.backwardsCompatibilityFlags = BackwardsCompatibilityFlags.instance();
    }

    // Takes the flags from the caller instead of the shared instance. A bean built with new this
    // way gets no @EJB injection, so only methods that need no injected service can run on it.
    public PersonFacadeBean(BackwardsCompatibilityFlags backwardsCompatibilityFlags) {
        this.backwardsCompatibilityFlags = backwardsCompatibilityFlags;
    }

    // Staff overload that passes an absent old PIN into the shared private path, so the entity
    // receives no old value to compare. The member-or-role check in that path still runs.
    @RolesAllowed(value={"STAFF"})
    public boolean changePinCode(PersonKey person, @Confidential String newPinCode, String commentBundleKey) {
        return this.changePinCode(person, Optional.absent(), newPinCode, commentBundleKey);
    }

    // MEMBER is admitted here because the caller supplies the old PIN. Guava's Optional.of throws
    // NullPointerException for a null oldPinCode, and it does so before the security check runs.
    @RolesAllowed(value={"SYSTEM","STAFF","MEMBER"})
    public boolean changePinCode(PersonKey person, @Confidential String oldPinCode, @Confidential String newPinCode, String commentBundleKey) {
        return this.changePinCode(person, Optional.of(oldPinCode), newPinCode, commentBundleKey);
    }

    // checkMemberOrRole runs before the entity is loaded, so an unauthorized caller fails without
    // any read. The boolean is whatever Person.setPinCode reports. Unlike the WithoutPasswordCheck
    // variant, this path does not clear login information.
    private boolean changePinCode(PersonKey personKey, Optional<String> oldPinCode, String newPinCode, String commentBundleKey) {
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.CHANGE_PERSONS_PIN_CODE, personKey);
        Person person = this.getPersonEntity(personKey);
        return person.setPinCode(oldPinCode, newPinCode, commentBundleKey);
    }

    // Converts the key and delegates. KIOSK is admitted here just as on the target overload.
    @RolesAllowed(value={"STAFF","SYSTEM","KIOSK"})
    public void changePinCodeWithoutPasswordCheck(PersonKey person, @Confidential String newPinCode, String commentBundleKey) {
        this.changePinCodeWithoutPasswordCheck(Keys.toFederatedIntegerKey(person), newPinCode, commentBundleKey);
    }

    // Sets the PIN directly, with no member-or-role check and no old-PIN comparison.
    // clearLoginInformation then runs for the person's key. If setPinCode throws, nothing is
    // cleared and the exception reaches the caller.
    @RolesAllowed(value={"STAFF","SYSTEM","KIOSK"})
    public void changePinCodeWithoutPasswordCheck(FederatedIntegerKey personKey, @Confidential String newPinCode, String commentBundleKey) {
        Person person = this.getPersonEntity(personKey);
        person.setPinCode(newPinCode, commentBundleKey);
        this.personService.clearLoginInformation(person.getPersonKey());
    }

    // No state changes here: the entity compares the supplied PIN and its answer is returned as
    // is.
    @RolesAllowed(value={"WEB","REST_API","API"})
    public boolean isCorrectPinCode(FederatedIntegerKey personKey, @Confidential String pinCode) {
        Person person = this.getPersonEntity(personKey);
        return person.isCorrectPinCode(pinCode);
    }

    // This overload admits WEB and REST_API, which the FederatedIntegerKey form does not list.
    // Because it calls that form through this, the target's role list is not re-checked. The
    // checkMemberOrRole call inside the target still runs.
    @RolesAllowed(value={"STAFF","SYSTEM","MEMBER","WEB","REST_API"})
    public boolean changePassword(PersonKey person, Password password, Password newPassword, String commentBundleKey) throws PasswordException {
        return this.changePassword(Keys.toFederatedIntegerKey(person), password, newPassword, commentBundleKey);
    }

    // Login information is cleared only when the entity reports success. A wrong current password
    // therefore leaves any existing login state untouched and returns false.
    @RolesAllowed(value={"STAFF","SYSTEM","MEMBER"})
    public boolean changePassword(FederatedIntegerKey personKey, Password password, Password newPassword, String commentBundleKey) throws PasswordException {
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.CHANGE_PERSONS_PASSWORD, personKey);
        Person person = this.getPersonEntity(personKey);
        boolean success = person.setPassword(password, newPassword, commentBundleKey);
        // When setPassword returns false, personService is not called at all.
        if (success) {
            this.personService.clearLoginInformation(person.getPersonKey());
        }
        return success;
    }

    // Runs under the class-level STAFF/SYSTEM roles and passes null as the current password to
    // changePassword. The internal this-call keeps that method's checkMemberOrRole check and its
    // success-dependent clearing of login information.
    public boolean changePasswordWithoutPasswordCheck(FederatedIntegerKey personId, Password newPassword, String commentBundleKey) throws PasswordException {
        return this.changePassword(personId, null, newPassword, commentBundleKey);
    }

    @RolesAllowed(value={"WEB","REST_API","API"})
    public void changePasswordWithToken(PersonKey person, Password newPassword, String token) throws ClientException {
        this.changePasswordWithToken(Keys.toFederatedIntegerKey(person), newPassword, token);
    }

    // Validation of the token is left to Person.changePasswordWithToken. Unlike changePassword,
    // this path does not call clearLoginInformation afterwards.
    @RolesAllowed(value={"WEB","REST_API","API"})
    public void changePasswordWithToken(FederatedIntegerKey personId, Password newPassword, String token) throws ClientException {
        Person person = this.getPersonEntity(personId);
        person.changePasswordWithToken(newPassword, token);
    }

    @RolesAllowed(value={"STAFF","SYSTEM","WEB","REST_API","API"})
    public void sendPasswordToken(PersonKey person) {
        this.sendPasswordToken(Keys.toFederatedIntegerKey(person));
    }

    // Loads the entity and hands it to personService.sendPasswordToken. This method makes no
    // member-or-role check of its own, so the role list above is the only gate.
    @RolesAllowed(value={"STAFF","SYSTEM","WEB","REST_API","API"})
    public void sendPasswordToken(FederatedIntegerKey personId) {
        Person person = this.getPersonEntity(personId);
        this.personService.sendPasswordToken(person);
    }

    @RolesAllowed(value={"WEB","REST_API","API"})
    public boolean isCorrectPassword(PersonKey key, Password password) {
        return this.isCorrectPassword(Keys.toFederatedIntegerKey(key), password);
    }

    @RolesAllowed(value={"WEB","REST_API","API"})
    public boolean isCorrectPassword(FederatedIntegerKey personId, Password password) {
        Person person = this.getPersonEntity(personId);
        return person.isCorrectPassword(password);
    }

    // Loads the person and switches to its current version, then builds the DTO. Presence is then
    // registered at the current server time with PRESENCE_REGISTERED and ONLINE origin. If
    // registration throws MaximumCheckedInException, the exception propagates and the DTO already
    // built is not returned.
    @RolesAllowed(value={"STAFF","SYSTEM","KIOSK"})
    public PersonDTO getPersonFromKioskLogin(ClientInstanceRef clientInstanceRef, FederatedIntegerKey personKey) throws MaximumCheckedInException {
        Person person = this.getPersonEntity(personKey).getCurrent();
        PersonDTO personDTO = this.getPerson(person);
        this.checkInService.registerCustomerPresence(person, ServerTimeSource.getMillis(), CheckInResult.PRESENCE_REGISTERED, UsageOrigin.ONLINE, null);
        return personDTO;
    }

    @RolesAllowed(value={"STAFF","SYSTEM","KIOSK","CLIENT","MEMBER"})
    @FlushControl
    public PersonDTO getPerson(PersonKey key) {
        return this.getPerson(Keys.toFederatedIntegerKey(key));
    }

    // Delegates with currentPerson false. The key's own record is therefore requested from the
    // service, with no resolution to a current person.
    @RolesAllowed(value={"STAFF","SYSTEM","KIOSK","CLIENT","MEMBER"})
    @FlushControl
    public PersonDTO getPerson(FederatedIntegerKey personId) {
        return this.getPerson(personId, false);
    }

    // Builds police-search rows for one center and one date window: one row per matching check-in
    // and, when requested, one row per attended resource during each visit. itemType chooses which
    // row kinds appear, sex filters people, and resourceDTO filters attend rows.
    @FlushControl
    public List<PoliceSearchDTO> findByCenterCheckinTimeAndSex(int centerId, SimpleDate date, SimpleTime loginTime, SimpleTime logoutTime, PersonSex sex, Optional<PictureItemType> itemType, ResourceDTO resourceDTO) {
        // Used throughout to convert between this center's local times and absolute timestamps,
        // both for the query bounds and for each log's times.
        CenterKey centerKey = CenterKey.of(centerId);
        ArrayList<PoliceSearchDTO> policeSearchDTOs = new ArrayList<PoliceSearchDTO>();
        // A logout time earlier than the login time is read as an overnight window. For example,
        // date D with login 22:00 and logout 02:00 queries from D 22:00 to D+1 02:00. Equal times
        // stay on the same day.
        SimpleDate checkoutDate = date;
        if (logoutTime.before(loginTime)) {
            checkoutDate = checkoutDate.add(TimeSpan.ONE_DAY);
        }
        // Fetches every check-in log of the center between the two absolute bounds. Anonymity and
        // sex are filtered in memory in the loop below.
        Collection<? extends CheckInLog> findByCenterBetween = this.checkInLogEntityService.findByCenterBetween(centerId, date.getTimeOfDay(loginTime, centerKey), checkoutDate.getTimeOfDay(logoutTime, centerKey));
        for (CheckInLog checkInLog : findByCenterBetween) {
            PersonName personName;
            SSN ssn;
            AddressRecordDTO address;
            // Anonymous check-ins carry no person to report and are skipped. A null sex means no
            // filter; otherwise only logs whose person has exactly that sex are kept.
            if (checkInLog.isAnonymousCheckin() || sex != null && checkInLog.getPerson().getSex() != sex) continue;
            Person person = checkInLog.getPerson();
            FederatedIntegerKey personKey = checkInLog.getPersonKey();
            SimpleTime checkinTime = new SimpleTime(checkInLog.getCheckInTime(), centerKey);
            // A visit with no check-out time falls back to the searched logout time, so open
            // visits are reported as lasting until the window ends.
            SimpleTime checkoutTime = checkInLog.getCheckOutTime() != null ? new SimpleTime(checkInLog.getCheckOutTime(), centerKey) : logoutTime;
            personName = person.getPersonName();
            address = person.getAddressRecord();
            // The person's SSN is optional; an absent value is carried into the DTO as null.
            if (person.getSSN().isPresent()) {
                ssn = person.getSSN().get();
            } else {
                ssn = null;
            }
            SimpleDate birthDate = person.getBirthDate();
            // Contact details are read from extended attributes once per log entry. A person with
            // several check-ins in the window is therefore looked up once for each.
            PhoneNumber mobilePhoneNumber = PersonAttributeUtil.getPerson(personKey, ExtendedAttributeName.MOBILE_PHONE);
            PhoneNumber homePhoneNumber = PersonAttributeUtil.getPerson(personKey, ExtendedAttributeName.HOME_PHONE);
            PhoneNumber workPhoneNumber = PersonAttributeUtil.getPerson(personKey, ExtendedAttributeName.WORK_PHONE);
            String email = PersonAttributeUtil.getPerson(personKey, ExtendedAttributeName.EMAIL);
            // An absent itemType defaults to CHECKIN here and to ATTEND in the later test, so
            // absent yields both row kinds. A present value yields only rows of its own kind.
            if (PictureItemType.CHECKIN == itemType.or(PictureItemType.CHECKIN)) {
                PoliceSearchDTO checkIn = new PoliceSearchDTO(personKey, personName, address, ssn, birthDate, mobilePhoneNumber, homePhoneNumber, workPhoneNumber, email, checkinTime, null, checkoutTime, checkInLog.getCheckInResult(), null);
                policeSearchDTOs.add(checkIn);
            }
            // The attend search window is the visit widened by one SimpleTime.add step before
            // check-in and one after check-out, so attends starting right at the edges still
            // match.
            SimpleTime searchCheckinTime = checkinTime.add(-1);
            SimpleTime searchCheckoutTime = checkoutTime.add(1);
            if (PictureItemType.ATTEND != itemType.or(PictureItemType.ATTEND)) continue;
            // Only ACTIVE attends of this person are read. The window's start is built on the
            // search date and its end on checkoutDate, consistent with the overnight handling
            // above.
            Collection<? extends Attend> findByPersonInInterval = this.attendEntityService.findByPersonInInterval(personKey.getCenter(), personKey.getId(), "ACTIVE", date.getTimeOfDay(searchCheckinTime, centerKey), checkoutDate.getTimeOfDay(searchCheckoutTime, centerKey));
            for (Attend attend : findByPersonInInterval) {
                ResourceDTO resource = ResourceCache.getInstance().get(attend.getResourceKey());
                // A non-null resourceDTO keeps only attends on an equal resource. Check-in rows
                // are never filtered by resource.
                if (resourceDTO != null && !resourceDTO.equals(resource)) continue;
                SimpleTime startTime = new SimpleTime(attend.getStartTime(), attend.getResourceKey().getCenter());
                // Attend rows carry the attend's start time and CheckInResult.UNKNOWN rather than
                // the log's own check-in result.
                PoliceSearchDTO policeSearchDTO = new PoliceSearchDTO(personKey, personName, address, ssn, birthDate, mobilePhoneNumber, homePhoneNumber, workPhoneNumber, email, checkinTime, startTime, checkoutTime, CheckInResult.UNKNOWN, resource);
                policeSearchDTOs.add(policeSearchDTO);
            }
        }
        return policeSearchDTOs;
    }

    // Delegates the login-attempt limit check to personService. Like the email lookups, its role
    // list includes START.
    @RolesAllowed(value={"WEB","REST_API","API","CLIENT","MEMBER","STAFF","START"})
    public Boolean maxLoginAttemptsExceeded(Username username, CenterKey centerKey) {
        return this.personService.maxLoginAttemptsExceeded(username, centerKey);
    }

    // Returns null when the service finds no current person. The PersonKey overload below calls
    // the service directly rather than this method.
    @FlushControl
    public @Nullable PersonDTO findCurrentPerson(@NonNull FederatedIntegerKey personKey) {
        return this.personService.findCurrentPerson(personKey);
    }

    public @Nullable PersonDTO findCurrentPerson(@NonNull PersonKey personKey) {
        return this.personService.findCurrentPerson(personKey);
    }

    // Null results pass through unchanged. Otherwise the PERSON_QUICK_SEARCH dynamic attributes
    // are attached in place to the returned DTO.
    @FlushControl
    public @Nullable PersonDTO quickSearchByPersonKey(@NonNull PersonKey personKey, PersonType personType) {
        PersonDTO person = this.personService.quickSearchByPersonKey(personKey, personType);
        if (person == null) {
            return null;
        }
        return this.attachExtendedAttributeToQuickSearchResults(person);
    }

    // Follows subscription to owner to current person. Null is returned when the subscription is
    // missing, when there is no current person, or when canViewPerson rejects the person for
    // personType.
    @FlushControl
    public PersonDTO quickSearchBySubscriptionKey(FederatedIntegerKey subscriptionKey, PersonType personType) {
        try {
            Subscription subscription = this.subscriptionEntityService.findByPrimaryKey(SubscriptionKey.of(subscriptionKey));
            FederatedIntegerKey personKey = subscription.getOwnerPk();
            PersonDTO person = this.findCurrentPerson(personKey);
            // canViewPerson receives false as its last argument here, as in the other quick
            // searches in this bean.
            if (person == null || !this.personService.canViewPerson(person, personType, false)) {
                return null;
            }
            return this.attachExtendedAttributeToQuickSearchResults(person);
        }
        catch (ObjectNotFoundException e) {
            // A missing subscription is reported as no match rather than as an error.
            return null;
        }
    }

    @FlushControl
    public PersonDTO getCounsellor(PersonKey key) {
        return this.getCounsellor(Keys.toFederatedIntegerKey(key));
    }

    // Returns null for a person without a counsellor. Otherwise the counsellor's DTO is built with
    // currentPerson false.
    @FlushControl
    public PersonDTO getCounsellor(FederatedIntegerKey personKey) {
        FederatedIntegerKey counsellorKey = this.getPersonEntity(personKey).getCounsellor();
        return counsellorKey == null ? null : this.getPerson(counsellorKey);
    }

    public void setCounsellor(PersonKey person, PersonKey counsellor) throws ReferenceException {
        this.setCounsellor(Keys.toFederatedIntegerKey(person), Keys.toFederatedIntegerKey(counsellor));
    }

    // No scoped action check here beyond the class roles, unlike setReferredBy. ReferenceException
    // comes from the entity's setter.
    public void setCounsellor(FederatedIntegerKey personKey, FederatedIntegerKey counsellorKey) throws ReferenceException {
        this.getPersonEntity(personKey).setCounsellor(counsellorKey);
    }

    @RolesAllowed(value={"STAFF","SYSTEM","MEMBER"})
    @FlushControl
    public PersonDTO getReferredBy(PersonKey key) {
        return this.getReferredBy(Keys.toFederatedIntegerKey(key));
    }

    // Pure delegation. MEMBER callers reach the service without an access check in this method.
    @RolesAllowed(value={"STAFF","SYSTEM","MEMBER"})
    @FlushControl
    public PersonDTO getReferredBy(FederatedIntegerKey personKey) {
        return this.personService.getReferredBy(personKey);
    }

    public void setReferredBy(PersonKey person, PersonKey referredBy) throws ReferenceException {
        this.setReferredBy(Keys.toFederatedIntegerKey(person), Keys.toFederatedIntegerKey(referredBy));
    }

    // Requires EDIT_REFERRED_BY in the person's center before the entity is changed. A caller
    // without it fails before any write.
    public void setReferredBy(FederatedIntegerKey personKey, FederatedIntegerKey referredByKey) throws ReferenceException {
        this.getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_REFERRED_BY, personKey.getCenter());
        this.getPersonEntity(personKey).setReferredBy(referredByKey);
    }

    @FlushControl
    public List<SimplePersonDTO> getSecondaryMembershipPersons(PersonKey personWithPrimaryMembership) {
        return this.getSecondaryMembershipPersons(Keys.toFederatedIntegerKey(personWithPrimaryMembership));
    }

    // Returns one SimplePersonDTO per key that the entity lists, in that collection's iteration
    // order.
    @FlushControl
    public List<SimplePersonDTO> getSecondaryMembershipPersons(FederatedIntegerKey personKey) {
        Person person = this.getPersonEntity(personKey);
        Collection<FederatedIntegerKey> secondaryMembershipPersonKeys = person.getSecondaryMembershipPersons();
        // The empty shortcut returns Collections.emptyList(), which is immutable, so callers must
        // not add to the result in that case.
        if (secondaryMembershipPersonKeys.isEmpty()) {
            return Collections.emptyList();
        }
        List<SimplePersonDTO> persons = Lists.newArrayListWithExpectedSize(secondaryMembershipPersonKeys.size());
        for (FederatedIntegerKey secondaryMembershipPersonKey : secondaryMembershipPersonKeys) {
            persons.add(SimplePersonDTOFactory.get(secondaryMembershipPersonKey));
        }
        return persons;
    }


    @FlushControl
    public PersonDTO getPerson(PersonKey key, boolean currentPerson)
    {
    	return getPerson(Keys.toFederatedIntegerKey(key), currentPerson);
    }

    // Passes true as the service's third argument. isKeyValid and getSharingText call the service
    // with false in that position instead.
    @Override
    @FlushControl
    public @NonNull PersonDTO getPerson(@NonNull FederatedIntegerKey personId, boolean currentPerson)
    {
    	return personService.getPerson(personId, currentPerson, true);
    }

    // Companies get a company DTO from CompanyDTOFactory; every other customer goes through the
    // private getPerson(Person). The common return type is PersonBasedDTO.
    @RolesAllowed({ "WEB", "REST_API", "MEMBER", "STAFF", "SYSTEM", "CLIENT" })
    @FlushControl
    public PersonBasedDTO getCustomer(FederatedIntegerKey customerKey)
    {
        Person customer = getPersonEntity(customerKey);
        if (customer.isCompany())
        {
            return CompanyDTOFactory.getDTO((Company)customer);
        }
        return getPerson(customer);
    }
    
    // Lets a web or member caller change the email of a person identified only by an encrypted
    // key.
    @RolesAllowed({ "WEB", "REST_API", "MEMBER"})
    public PersonBasedDTO updateEmailPublic(String encryptedPersonKey, @Confidential String newEmail) throws dk.talnotia.eclub.util.ClientException
    {
        // Validation runs first, so an invalid address fails before the key is decrypted or
        // anything is read.
        Email.validate(newEmail);
        // The key is decrypted as a PERSON login name. The person is read with the internal
        // getPerson, so only this method's role list applies.
        DecryptedKeyAndInfo keyAndInfo = KeyEncrypter.getNewBuilder().build().decrypt(encryptedPersonKey, LoginNameType.PERSON);
        PersonDTO person = getPerson(keyAndInfo.getKey());
        person.setEmail(newEmail);
        updatePersonFromWeb(person);
        // The result is re-read after updatePersonFromWeb, so it reflects what was stored, not the
        // DTO edited above.
        return getCustomer(keyAndInfo.getKey());
    }

    // MEMBER-only. checkPermissions is fixed to true, so the service always gets the permission
    // check requested. newEmail is passed along so the address can change in the same call.
    @RolesAllowed("MEMBER")
    public void updatePersonAcceptingNewsletterAttribute(PersonKey personKey, boolean isAcceptingEmailNewsletters,
        PersonChangeSource changeSource, Optional<Email> newEmail) throws ClientException
    {
        boolean checkPermissions = true;
        personService.setAcceptingNewsletterForPerson(personKey, isAcceptingEmailNewsletters, checkPermissions, changeSource, newEmail);
    }

    // In a dev server build, a company entity is rejected with IllegalArgumentException. In other
    // builds the check is skipped and the entity goes straight to personService.getPerson.
    private PersonDTO getPerson(Person person)
    {
        if (Version.getServerVersion().isDev() && person.isCompany())
        {
            throw new IllegalArgumentException("The person is company, use CompanyFacade instead");
        }
        return personService.getPerson(person);
    }

    // Pure delegation. Password, PIN, referral and attribute map are handed to the service
    // unchanged.
    @RolesAllowed({ "WEB", "REST_API", "SYSTEM", "API" })
    public PersonDTO createLeadFromWeb(PersonDTO person, Password password, @Confidential String pinCode, 
        final PersonChangeSource changeSource, String referal, AttributeValueMap attrs) throws ClientException
    {
        return personService.createLeadFromWeb(person, password, pinCode, changeSource, referal, attrs);
    }

    // No picture handling of its own. Duplicate and documentation flags are forwarded to the
    // service as given.
    public PersonDTO createPerson(PersonDTO person, byte[] picture, PersonChangeSource changeSource, boolean checkDuplicates, boolean isDocumentationShown,
        boolean allowTemporaryProlongingDocumentationInterval) throws ClientException
    {
        return personService.createPerson(person, picture, changeSource, checkDuplicates, isDocumentationShown, allowTemporaryProlongingDocumentationInterval);
    }

    // Creates through the service and returns the created DTO. The LEAD_CREATED event is raised
    // only for creations that end in LEAD status.
    @RolesAllowed({ "STAFF", "SYSTEM", "WEB", "REST_API" })
    public PersonDTO createPerson(PersonDTO person, PersonChangeSource changeSource, boolean checkDuplicates, boolean isDocumentationShown,
        boolean allowTemporaryProlongingDocumentationInterval, final LeadCreationSource source) throws ClientException
    {
        PersonDTO personCreated = personService.createPerson(person, changeSource, checkDuplicates, isDocumentationShown, allowTemporaryProlongingDocumentationInterval);
        // The event goes to the center of the created person's key. Its data is supplied lazily by
        // the lambda, which captures the created person's TO and the given source.
        if (personCreated.getStatus() == PersonStatus.LEAD)
        {
            EventUtil.trigger(EventType.LEAD_CREATED, ScopeProvider.getGlobal().getCenter(personCreated.getPersonKey().getCenterKey()), personCreated.getFederatedIntegerKey(),
                () -> new LeadCreatedEventData(personCreated.toPersonTO(), source, null));
        }
        return personCreated;
    }

    // Forwards password and PIN to the service. checkSoftDuplicates is passed in the service's
    // duplicate-check position.
    public PersonDTO createPerson(PersonDTO person, Password password, @Confidential String pincode, PersonChangeSource changeSource, boolean checkSoftDuplicates,
        boolean isDocumentationShown, boolean allowTemporaryProlongingDocumentationInterval) throws ClientException
    {
        return personService.createPerson(person, password, pincode, changeSource, checkSoftDuplicates, isDocumentationShown, allowTemporaryProlongingDocumentationInterval);
    }

    // Delegates guest creation. The field configuration key chooses which creation fields apply.
    public PersonDTO createGuest(PersonDTO person, byte[] picture, PersonChangeSource changeSource,
    		boolean checkSoftDuplicates, SystemPropertyKey<PersonCreationFieldsDTO> fieldSystemPropertyKey) throws ClientException
    {
        return personService.createGuest(person, picture, changeSource, checkSoftDuplicates, fieldSystemPropertyKey);
    }

    // Converts the center and parent keys and delegates to the int-center form.
    public ChildRelationResultDTO createChild(CenterKey center, FederatedIntegerKey cashRegisterKey, PersonWizardFinishDTO personWizardFinishDTO,
        SystemPropertyKey<PersonCreationFieldsDTO> fieldConfigurationSystemPropertyKey, PersonKey parent) throws ClientException
    {
        return createChild(center.toInt(), cashRegisterKey, personWizardFinishDTO, fieldConfigurationSystemPropertyKey, Keys.toFederatedIntegerKey(parent));
    }

    // Steps run in a fixed order: license check, persisting the wizard data, linking to the
    // parent, then building the signable relation document. If the CHILD_CARE license check fails,
    // nothing is persisted.
    public ChildRelationResultDTO createChild(int centerKey, FederatedIntegerKey cashRegisterKey, PersonWizardFinishDTO personWizardFinishDTO,
        SystemPropertyKey<PersonCreationFieldsDTO> fieldConfigurationSystemPropertyKey, FederatedIntegerKey parentKey) throws ClientException, LicenseException
    {
        CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
        // Throws LicenseException when the center lacks CHILD_CARE, before any data is written.
        new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.CHILD_CARE, center);
        // Persisted with no lead event and a null source, whatever the wizard data holds.
        PersonDTO child = persistPersonWizard(cashRegisterKey, personWizardFinishDTO, fieldConfigurationSystemPropertyKey, false, null);
        addChildToParent(center.getKey(), parentKey, child.getFederatedIntegerKey());
        PersonDTO parent = getPerson(parentKey);
        // The returned DTO pairs the child with a document built for the parent re-read after the
        // relation was added.
        return new ChildRelationResultDTO(child, getRelateChildDocument(centerKey, parent, child));
    }

    // Applies the same license check as createChild, but creates from a bare PersonDTO. Only the
    // created child DTO is returned, with no document.
    public PersonDTO createChildForAPI(FederatedIntegerKey parentKey, PersonDTO child) throws ClientException
    {
        CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(parentKey.getCenter());
        new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.CHILD_CARE, centerInfo);
        // Uses the API change source, no soft-duplicate check, no picture and the
        // CHILD_ADDITION_FIELDS field configuration.
        PersonDTO createdChild = createChildInternal(child, null, PersonChangeSource.API, false, SystemPropertyKey.CHILD_ADDITION_FIELDS);
        addChildToParent(centerInfo.getKey(), parentKey, createdChild.getFederatedIntegerKey());
        return createdChild;
    }

    private ChildRelationResultDTO addChildToParent(CenterKey center, FederatedIntegerKey parent, FederatedIntegerKey child) throws LicenseException
    {
        return addChildToParent(center.toInt(), parent, child);
    }

    // Rejects a child or EXTERNAL_STAFF parent before any relation is touched; both exceptions
    // carry the parent's record. No license check runs in this method.
    public ChildRelationResultDTO addChildToParent(int centerKey, FederatedIntegerKey parentKey, FederatedIntegerKey childKey) throws LicenseException
    {
        Person parent = personEntityService.get(PersonKey.orNull(parentKey));
        // The parent's type is read from the stored entity, not from any DTO, so the caller cannot
        // override it.
        if (parent.getPersonType().isChild())
        {
            throw new ChildCanNotBeParentException(parent.getRecord());
        }
        if (parent.getPersonType() == PersonType.EXTERNAL_STAFF)
        {
            throw new ExternalStaffCanNotBeParentException(parent.getRecord());
        }
        // The service takes the child key first and the parent key second.
        relationService.addChildRelation(childKey, parentKey);
        PersonDTO parentDTO = getPerson(parentKey);
        PersonDTO child = getPerson(childKey);
        return new ChildRelationResultDTO(child, getRelateChildDocument(centerKey, parentDTO, child));
    }
    
    // Each guardian in list order is validated, linked and given its own result with its own
    // document. Unlike addChildToParent, EXTERNAL_STAFF guardians are not rejected here.
    public List<ChildRelationResultDTO> addGuardianChildRelation(int centerKey, List<FederatedIntegerKey> guardianKeys, FederatedIntegerKey minorKey)
    {
        //This does not check the license
        List<ChildRelationResultDTO> returnList = new ArrayList<>();
        // If a later guardian is a child, the exception is thrown after earlier guardians were
        // already linked in this call. Whether those links persist depends on the surrounding
        // transaction.
        for (FederatedIntegerKey guardianKey : guardianKeys)
        {
            Person guardian = personEntityService.get(PersonKey.orNull(guardianKey));
            if (guardian.getPersonType().isChild())
            {
                throw new ChildCanNotBeParentException(guardian.getRecord());
            }
            // The minor is re-read after each new relation, so each result sees every relation
            // added so far.
            relationService.addChildRelation(minorKey, guardianKey);
            PersonDTO guardianDTO = getPerson(guardianKey);
            PersonDTO minor = getPerson(minorKey);
            returnList.add(new ChildRelationResultDTO(minor, getRelateChildDocument(centerKey, guardianDTO, minor)));
        }
        return returnList;
    }

    // Builds template data from the center, both DTOs, the calling employee and the current server
    // time. The data is stored as a journal document on the parent.
    private SignableDocumentDTO getRelateChildDocument(int centerKey, PersonDTO parent, PersonDTO child)
    {
        CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
        ChildRelationDTO templateData = new ChildRelationDTO(center, parent, child, SimpleEmployeeDTOFactory.get(getSecurityChecker().getCallerEmployeeKey()),
            ServerTimeSource.getMillis());
        // The document text is the localized childRelation entry for the center's locale.
        String text = ServerBundleHandleFactory.getCustom(getClass(), center.getLocale()).getText("childRelation");
        // The document is a PRINTOUT layout of type CHILD_RELATION_CONTRACT, filed on the parent
        // and referencing the child's key. The two boolean flags are passed to the journal service
        // as given.
        return journalService.createDocument(center.getKey(), parent.getPersonKey(), true, false, TemplateLayout.PRINTOUT, templateData, text,
            JournalEntryType.CHILD_RELATION_CONTRACT, child.getFederatedIntegerKey());
    }

    @RolesAllowed( { "STAFF", "SYSTEM", "CLIENT" })
    @FlushControl
    public PersonDashBoardDTO getPersonDashboard(PersonKey key)
    {
    	return getPersonDashboard(Keys.toFederatedIntegerKey(key));
    }

    // Builds the dashboard for a person or a company from the same key.
    @Override
    @RolesAllowed( { "STAFF", "SYSTEM", "CLIENT" })
    @FlushControl
    public PersonDashBoardDTO getPersonDashboard(FederatedIntegerKey personId)
    {
        Person person = getPersonEntity(personId);
        // Companies get the company dashboard, which has no children list.
        if (person.isCompany())
        {
            return companyService.getPersonDashBoard(person);
        }

        PersonDashBoardDTO dashboard = personService.getPersonDashBoard(person);
        List<ChildDashBoardDTO> children = new ArrayList<>();
        // For persons, the children list is rebuilt from non-blocked MY_CHILD relations, with
        // names taken from PersonFullNameCache rather than from entities.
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

    // Loads the entity and builds the summary in the private method. There is no check beyond the
    // role list here, and the journal parts depend on a scoped role inside.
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

    // Without the CRM license for the person's center, an empty mutable list is returned and the
    // task service is not called.
    @FlushControl
    public List<TaskListItemDTO> getActiveTasks(FederatedIntegerKey personKey)
    {
        if (!new LicenseResolverImpl(LicenseCache.getInstance()).isLicenseEnabled(LicenseType.CRM, personKey.getCenter()))
        {
            return Lists.newArrayList();
        }
        return taskService.getActiveTasks(personKey);
    }

    // Assembles the person summary from many sources. Only the parts gated by canSeeJournal depend
    // on the caller's role; the others are always filled or left unset by data.
    private PersonSummaryDTO getPersonSummary(Person person)
    {
        FederatedIntegerKey personKey = person.getPrimaryKey();
        // Family members come from close family plus linked corporate employees and family,
        // without the person itself.
        Collection<PersonDTO> familyPersonsForSummary = getFamilyPersonsForSummary(PersonKey.fromFederatedIntegerKey(personKey));
        // FamilyForSummaryRules then shapes these entries into the summary's family form.
        Collection<FamilyPersonForSummaryDTO> familyPersons = FamilyForSummaryRules.apply(familyPersonsForSummary);
        PersonSummaryDTO res = new PersonSummaryDTO(personKey, familyPersons);

        boolean canSeeJournal = getSecurityChecker().isCallerInScopedRole(Actions.VIEW_PERSON_JOURNALS, personKey.getCenter());
        if (canSeeJournal)
        {
            res.setNewToDos(getPersonToDosNotCompleted(personKey));
            res.setActiveTasks(getActiveTasks(personKey));
        }
        // hasPicture reflects the picture cache, so it tracks whatever the cache holds at call
        // time.
        res.setHasPicture(PersonPictureCache.getInstance().get(personKey) != null);
        res.setBirthDate(person.getBirthDate());
        // For access-restricted persons, the blacklist details are the text of the newest NOTE
        // journal entry whose name equals the blacklist subject. With no such entry, the details
        // stay unset.
        if (person.hasAccessRestricted())
        {
            // The subject is computed from the person's blacklist status, and true is passed as
            // the service's third argument. The NOTE entry must carry this exact name to be found.
            String subject = personService.getBlackListedSubject(personKey, person.getBlackListed(), true);
            Collection<JournalEntry> coll = journalEntryEntityService.findByPersonTypeAndName(personKey.getCenter(), personKey.getId(),
                (short)JournalEntryType.NOTE.getId(), subject);
            if (!coll.isEmpty())
            {
                List<JournalEntry> entries = new ArrayList<>(coll); // get the latest entry
                // Orders by creation time descending. Collections.sort is stable, so entries with
                // equal times keep the order the query returned.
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
                // Index 0 is the entry with the greatest creation time.
                JournalEntry je = entries.get(0);
                res.setBlackListedDetails(je.getText());
            }
        }

        // Freeze data is filled only for TEMPORARYINACTIVE persons with at least one frozen main
        // subscription.
        if (person.getStatus() == PersonStatus.TEMPORARYINACTIVE)
        {
            List<Subscription> frozenSubs = subscriptionEntityService.findMainFrozenByOwner(personKey.getCenter(), personKey.getId());
            if (!frozenSubs.isEmpty())
            {
                Subscription frozenSub = frozenSubs.iterator().next(); // only take the first frozen subscription
                try
                {
                    // Looks for a freeze period that overlaps today's SQL date. Both the interval
                    // and the subscription type name are set only when one exists.
                    SubscriptionFreezePeriod freeze = subscriptionFreezePeriodEntityService.findBySubscriptionOverlapping(frozenSub, ServerTimeSource.getSqlDate());
                    res.setFreezeInterval(freeze.getInterval());
                    res.setFrozenDetails(frozenSub.getSubscriptionType().getName());
                }
                catch (ObjectNotFoundException e)
                {
					// A missing freeze is logged and the summary continues without freeze details
					// rather than failing.
					log.warn("No freeze found but status was temporary inactive");
                }
            }
        }

        // A null last attendance clears the field explicitly, while a null participation time
        // leaves its field untouched.
        Long lastAtt = attendEntityService.getLastAttendance(personKey);
        if (lastAtt != null)
        {
            res.setLastAttendance(new SimpleDate(lastAtt, personKey.cmpCenter));
        }
        else
        {
            res.setLastAttendance(null);
        }

        // Both timestamps are turned into dates in the person's center.
        Long latestParticipationTime = participationManagementService.findLatestTime(personKey);
        if (latestParticipationTime != null)
        {
            res.setLastParticipation(new SimpleDate(latestParticipationTime, personKey.getCenter()));
        }

        // Sets inBindingPeriod from all of the person's subscriptions, independent of the active
        // list read next.
        setSubscriptionInformation(res);

        Collection<SubscriptionPriceChangeDTO> priceChangeDtos = new ArrayList<>();
        // For each active subscription that has started, a future price adds one row with the
        // product name, the date it applies from, and the price. A subscription with no future
        // price adds nothing.
        List<Subscription> subscriptions = subscriptionEntityService.findByOwnerAndActive(personKey.getCenter(), personKey.getId());
        for (Subscription sub : subscriptions)
        {
            if (sub.getStartDate().isInTheFuture(personKey.getCenter()))
            {
                // We do not show subscription price changes for future subscriptions
                continue;
            }
            FederatedIntegerKey subPk = sub.getPrimaryKey();
            // Read per subscription, so the number of service calls grows with the number of
            // active subscriptions.
            SubscriptionPrice subscriptionPrice = subscriptionPriceService.getFuturePrice(subPk);
            if (subscriptionPrice != null)
            {
                priceChangeDtos.add(new SubscriptionPriceChangeDTO(sub.getSubscriptionType().getProduct().getName(), subscriptionPrice.getFromDate(), subscriptionPrice
                    .getPrice()));
            }
        }

        res.setSubscriptionPriceChanges(priceChangeDtos);
        // Active info is copied straight from the entity.
        res.setActiveInfo(person.getActiveInfo());
        // Children use the same non-blocked MY_CHILD listing as getChildren.
        res.setChildren(getChildren(personKey));
        Collection<SimplePersonDTO> parents = new ArrayList<>();
        // Parents come from non-blocked MY_PARENT relations, with names and external ids taken
        // from caches.
        List<SingleRelationDTO> parentRelations = relationService.getRelations(personKey, SingleRelationTarget.MY_PARENT, false);
        for (SingleRelationDTO parent : parentRelations)
        {
        	FederatedIntegerKey parentOtherKey = parent.getOtherKey();
			PersonName name = PersonFullNameCache.getInstance().getPersonName(parentOtherKey);
			parents.add(new SimplePersonDTO(parentOtherKey, name, PersonExternalIdCache.getInstance().get(parentOtherKey)));
		}
        res.setParents(parents);

        // The second half of the journal-gated data, under the same check made earlier.
        if (canSeeJournal)
        {
            res.setPendingQuestionnaires(getPendingQuestionnaireCampaignAnswerDTOsForPerson(person));
            res.setRecentNotes(getRecentNotes(personKey));
            res.setUnreadMessages(getUnreadMessages(personKey));
            // Each incomplete requirement is mapped to a summary DTO carrying its key, display
            // name, source owner and creation time.
            List<@NonNull DocumentationRequirementSummaryDTO> incompleteDocumentationRequirements =
                documentationRequirementEntityService.getIncomplete(person).stream().map(this::getDocumentationRequirementSummaryDTO).collect(Collectors.toList());
            res.setIncompleteDocumentationRequirements(incompleteDocumentationRequirements);
        }

        // Family profiles are read for every caller, whether or not it has journal access.
        List<FamilyDTO> familyProfiles = familyFacade.searchByFamilyMember(PersonKey.orNull(personKey));
        res.setFamilyProfiles(familyProfiles);

        // statusSince is the book start time of the last state change, as a date in the person's
        // center. With no logged change it stays unset.
        StateChangeDTO lastStateChange = stateChangeLogService.getLastPersonStateChange(PersonKey.of(personKey));
        if(lastStateChange != null)
            res.setStatusSince(new SimpleDate(lastStateChange.getBookStartTime(), personKey.getCenterKey()));

        return res;
    }

	

	// Collects family and linked corporate persons, keyed by PersonKey so someone reached by
	// several relation kinds appears once.
	private Collection<PersonDTO> getFamilyPersonsForSummary(final PersonKey personKey)
	{
		// Close family goes in first. The relation persons added next are skipped for keys already
		// present, so close-family DTOs win.
		Map<PersonKey, PersonDTO> familyPersons = new HashMap<PersonKey, PersonDTO>();
		for (PersonDTO closeFamilyPerson : getCloseFamily(personKey)) {
			familyPersons.put(closeFamilyPerson.getPersonKey(), closeFamilyPerson);
		}
		// also include the linked corporate employees and family
		addRelationPersonsForSummary(personKey, SingleRelationTarget.LINKED_CORPORATE_EMPLOYEE,
				familyPersons);
		addRelationPersonsForSummary(personKey, SingleRelationTarget.LINKED_CORPORATE_FAMILY,
				familyPersons);
		// the person itself is not part of the result
		familyPersons.remove(personKey);
		// The person's own key has just been removed, so the result excludes the person even if a
		// relation or getCloseFamily returned it.
		return familyPersons.values();
	}
	
	// Adds the other party of each non-blocked relation of the given target, without replacing
	// entries already in the map.
	private void addRelationPersonsForSummary(final PersonKey personKey,
			final SingleRelationTarget target, final Map<PersonKey, PersonDTO> familyPersons) {
		for (SingleRelationDTO relation : relationService.getRelations(personKey, target, false)) {
			PersonKey relationPersonKey = PersonKey.fromFederatedIntegerKey(relation.getOtherKey());
			// The self check here and the final remove together keep the person out of the map.
			// Each added person is loaded as an entity to build its DTO.
			if (!familyPersons.containsKey(relationPersonKey)
					&& !relationPersonKey.equals(personKey)) {
				familyPersons.put(relationPersonKey, getPersonEntity(relationPersonKey).getDTO());
			}
		}
	}
	
	// Builds the summary DTO for one incomplete documentation requirement.
	private @NonNull
	DocumentationRequirementSummaryDTO getDocumentationRequirementSummaryDTO(
			final DocumentationRequirement documentationRequirement) {
		PersonKey sourceOwnerKey = documentationRequirement.getSourceOwner().getPersonKey();
		// The cast throws ClassCastException if a requirement carries another key type.
		DocumentationRequirementKey documentationRequirementKey = (DocumentationRequirementKey) documentationRequirement.getKey();
		Instant creationTime = documentationRequirement.getCreationTime();
		// The display name comes from the documentation setting's override data, not from the
		// requirement itself.
		String name = documentationSettingService
				.getDocumentationSetting(documentationRequirement).getOverrideData().getName();
		return new DocumentationRequirementSummaryDTO(documentationRequirementKey, name,
				sourceOwnerKey, creationTime);
	}

	@Override
	@FlushControl
	public List<SimplePersonDTO> getChildren(final PersonKey parent) {
		return getChildren(Keys.toFederatedIntegerKey(parent));
	}

	// Lists non-blocked MY_CHILD relations in the order the relation service returns them, with
	// names and external ids from caches.
	@Override
	@FlushControl
	public List<SimplePersonDTO> getChildren(final FederatedIntegerKey parentKey) {
		List<SimplePersonDTO> children = new ArrayList<SimplePersonDTO>();
		List<SingleRelationDTO> childRelations = relationService.getRelations(parentKey,
				SingleRelationTarget.MY_CHILD, false);
		for (SingleRelationDTO child : childRelations) {
			FederatedIntegerKey childOtherKey = child.getOtherKey();
			PersonName name = PersonFullNameCache.getInstance().getPersonName(childOtherKey);
			children.add(new SimplePersonDTO(childOtherKey, name, PersonExternalIdCache
					.getInstance().get(childOtherKey)));
		}

		return children;
	}

	@Override
	@FlushControl
	public List<NoteDTO> getRecentNotes(PersonKey key) {
		return getRecentNotes(Keys.toFederatedIntegerKey(key));
	}

	// Builds note previews from the person's NOTE journal entries of the last three months.
	@Override
	@FlushControl
	public List<NoteDTO> getRecentNotes(FederatedIntegerKey personKey) {
		SimpleDate today = SimpleDate.getToday(personKey.getCenter());
		// The window runs from three months before today to today, in the person's center.
		SimpleDateInterval interval = new SimpleDateInterval(today.remove(TimeUnit.MONTH, 3), today);
		Collection<JournalEntryDTO> journalEntries = journalFacade.getJournalEntries(personKey,
				interval, JournalEntryType.NOTE);
		List<NoteDTO> notes = new ArrayList<NoteDTO>();
		for (JournalEntryDTO journalEntry : journalEntries) {
			String truncatedText = journalEntry.getText();
			// Texts longer than 60 characters keep their first 60 plus "...", so a 75-character
			// note becomes 63 characters. Null texts stay null.
			if (truncatedText != null && truncatedText.length() > 60) {
				truncatedText = truncatedText.substring(0, 60) + "...";
			}
			notes.add(new NoteDTO(journalEntry.getKey(), journalEntry.getPersonKey(), journalEntry
					.getCreationTime(), journalEntry.getName(), journalEntry.getCreatorName(),
					truncatedText, journalEntry.getAccessRoles()));
		}
		return notes;
	}

	@Override
	@FlushControl
	public List<MessageTO> getUnreadMessages(PersonKey key) {
		return getUnreadMessages(Keys.toFederatedIntegerKey(key));
	}

	// Reads message history for the same three-month window as getRecentNotes.
	@Override
	@FlushControl
	public List<MessageTO> getUnreadMessages(FederatedIntegerKey personKey) {
		SimpleDate today = SimpleDate.getToday(personKey.getCenter());
		SimpleDateInterval interval = new SimpleDateInterval(today.remove(TimeUnit.MONTH, 3), today);
		// The filter passes the message entry type and the date window to the journal history
		// query.
		TableDataDTO journalHistory = journalFacade.getJournalHistory(personKey,
				new JournalFilterDTO(HackJournalEntryType.MESSAGE, interval));
		List<MessageTO> messages = new ArrayList<MessageTO>();
		List<TableRowDTO> rowList = journalHistory.getRowList();
		for (TableRowDTO tableRowDTO : rowList) {
			// Each row's key is cast to MessageTO. Only UNDELIVERED messages are kept, then sorted
			// by MessageTO's natural order.
			MessageTO message = (MessageTO) tableRowDTO.getKey();
			if (message.getDeliveryCode() == MessageDeliveryCode.UNDELIVERED) {
				messages.add(message);
			}
		}
		Collections.sort(messages);
		return messages;
	}

	// Delegates with the given register key, change source and duplicate flag.
	@Override
	@RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
	public PersonDTO updatePerson(PersonDTO newPerson, FederatedIntegerKey cashRegisterKey,
			PersonChangeSource changeSource, boolean checkDuplicates) throws ClientException {
		return personService.updatePerson(newPerson, cashRegisterKey, changeSource, checkDuplicates);
	}

	// Answers by running a real update with the documentation check on and the soft-duplicate
	// check off. When no DocumentationRequiredException occurs, the update has been applied and
	// false is returned.
	public boolean isDocumentationRequiredForChangedPerson(final PersonDTO newPerson)
			throws ClientException {
		try {
			// The null register key and null documentation reach the service.
			// PersonChangeSource.CLIENT is recorded as the source.
			updatePerson(newPerson, null, null, true, PersonChangeSource.CLIENT, false);
			//updatePerson will throw DocumentationRequiredException if documentation is required.  
			return false;
		} catch (DocumentationRequiredException e) {
			return true;
		} catch (FoundDuplicatePersonException e) {
			// we told the service not to check for duplicates, so this
			// should never happen
			throw new EJBException(e);
		}
	}

	// Forwards the documentation data and duplicate flag to the service.
	@Override
	public PersonDTO updatePerson(PersonDTO newPerson, FederatedIntegerKey cashRegisterKey,
			DocumentationShowDTO documentation, PersonChangeSource changeSource,
			boolean checkDuplicates) throws ClientException {
		return personService.updatePerson(newPerson, cashRegisterKey, documentation, changeSource,
				checkDuplicates);
	}

	// The service throws DocumentationRequiredException when checkDocumentationRequirement is true
	// and documentation is needed. isDocumentationRequiredForChangedPerson relies on that.
	@Override
	public PersonDTO updatePerson(PersonDTO newPerson, FederatedIntegerKey cashRegisterKey,
			DocumentationShowDTO documentation, boolean checkDocumentationRequirement,
			PersonChangeSource changeSource, boolean checkSoftDuplicate)
			throws ClientException, DocumentationRequiredException {
		return personService.updatePerson(newPerson, cashRegisterKey, documentation,
				checkDocumentationRequirement, changeSource, checkSoftDuplicate);
	}

	// Delegates. allowAddressChange decides whether the service accepts address changes from
	// signup.
	@Override
	@RolesAllowed({"SYSTEM", "MEMBER"})
	public PersonDTO updatePersonFromSignupWeb(PersonDTO newPerson, boolean allowAddressChange)
			throws ClientException {
		return personService.updatePersonFromSignupWeb(newPerson, allowAddressChange);
	}

	// Delegates. updateEmailPublic also saves through this method.
	@Override
	@RolesAllowed({"SYSTEM", "MEMBER", "WEB"})
	public PersonDTO updatePersonFromWeb(PersonDTO newPerson) throws ClientException {
		return personService.updatePersonFromWeb(newPerson);
	}

	// Converts the person and center keys and calls the main transfer with all arguments
	// unchanged.
	@Override
	@RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
	public TransferPersonResultDTO transferPerson(final FederatedIntegerKey cashRegisterKey,
			final PersonKey key, final CenterKey newCenter,
			List<SubscriptionTransferDTO> subscriptionTransferDTOs, boolean transferChildren,
			boolean transferSecondaryMembers, Map<String, Object> additionalParameters)
			throws ClientException, CashRegisterTransactionInWrongStateException {
		return transferPerson(cashRegisterKey, Keys.toFederatedIntegerKey(key), newCenter.toInt(),
				subscriptionTransferDTOs, transferChildren, transferSecondaryMembers,
				additionalParameters);
	}

	// The subscriptionTransferDTOs argument is not forwarded; null is passed in its place to the
	// main transfer.
	@Override
	@RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
	public TransferPersonResultDTO transferPersonWithoutProducts(
			final FederatedIntegerKey cashRegisterKey, final PersonKey person,
			final CenterKey newCenter, final List<SubscriptionTransferDTO> subscriptionTransferDTOs,
			final boolean transferChildren, final boolean transferSecondaryMembers,
			final Map<String, Object> transferParameters) throws ClientException {
		return transferPerson(cashRegisterKey, Keys.toFederatedIntegerKey(person), newCenter.toInt(),
				null, transferChildren, transferSecondaryMembers, transferParameters);
	}
	
	// Moves a person to another center under a TransactionTimeout of 1200 in the annotation's
	// default unit. Dependants optionally move with the person, then an event is raised and caches
	// are flushed.
	@Override
	@RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
	@TransactionTimeout(1200L)
	public TransferPersonResultDTO transferPerson(final FederatedIntegerKey cashRegisterKey,
			final FederatedIntegerKey personFederatedIntegerKey, final int newCenter,
			List<SubscriptionTransferDTO> subscriptionTransferDTOs, boolean transferChildren,
			boolean transferSecondaryMembers, Map<String, Object> additionalParameters)
			throws ClientException, CashRegisterTransactionInWrongStateException {
		// Keys are resolved once here and reused for all later checks and flushes.
		PersonKey personKey = PersonKey.orNull(personFederatedIntegerKey);
		CenterInfo center = ScopeProvider.getGlobal().getCenter(newCenter);
		Person oldPerson = getPersonEntity(personKey);
		// A blocked target center fails with an EJBException before anything is locked or changed.
		if (center.isBlocked()) {
			throw new EJBException("Cannot transfer a member to a blocked center. Blocked center is:"
					+ newCenter);
		}
		// An active person cannot move to a center whose startup date is after today in the
		// person's current center. Inactive persons may move there.
		if (center.getStartupDate().after(SimpleDate.getToday(personKey.getCenterKey()))
				&& oldPerson.isStatusActive()) {
			throw new PersonTransferException(ServerBundleHandleFactory.getCustom(getClass(),
					oldPerson.getKey().getCenter()).getText("transferActiveToCloseCenter",
					center.getStartupDate()));
		}

		log.debug("Start transfer of person with personKey {} to new center {}", personKey,
				newCenter);

		PersonKey newPersonKey = null;

		// The lock is taken before the old record is captured and before the transfer service
		// runs.
		EntityLocker.lockPerson(personKey);

		// Snapshot of the old record for the transfer event, taken before the transfer changes
		// anything.
		PersonTO oldPersonTO = oldPerson.getRecord();

		// The service returns a new person key under the target center. Every later step,
		// including the dependant lookups, works from that key.
		TransferInternalResult internalResult = personTransferService.transferPerson(
				cashRegisterKey, oldPerson, newCenter, subscriptionTransferDTOs, additionalParameters);

		newPersonKey = internalResult.getNewPersonKey();

		List<PersonDTO> transferredChildren = new ArrayList<PersonDTO>();
		List<PersonKey> oldChildrenKeys = new ArrayList<PersonKey>();
		// Children are read from the new key. Only those still in the original center move.
		if (transferChildren) {
			Collection<SimplePersonDTO> children = getChildren(newPersonKey);
			// transfer the children in the same center to the new center as well
			for (SimplePersonDTO child : children) {
				if (!child.getPersonKey().getCenterKey().equals(personKey.getCenterKey())) {
					continue; // do not transfer children who's not in the same center
				}
				// Each child moves by a recursive call with no subscription transfers and with
				// children and secondary members off, so the recursion is one level deep.
				TransferPersonResultDTO result = transferPerson(cashRegisterKey, child.getKey(),
						newCenter, null, false, false, additionalParameters);
				transferredChildren.add(result.getTransferredPerson());
				oldChildrenKeys.add(child.getPersonKey());
			}
		}

		List<PersonDTO> transferredSecondaryMembers = new ArrayList<PersonDTO>();
		List<PersonKey> oldSecondaryMembersKeys = new ArrayList<PersonKey>();
		// Secondary members follow the same rules as children: read from the new key, filtered to
		// the original center, moved one level deep.
		if (transferSecondaryMembers) {
			// transfer secondary members
			Collection<SimplePersonDTO> secondaryMembers = getSecondaryMembershipPersons(newPersonKey);
			for (SimplePersonDTO secondaryMember : secondaryMembers) {
				if (!secondaryMember.getPersonKey().getCenterKey().equals(personKey.getCenterKey())) {
					continue; // do not transfer secondary members who's not in the same center
				}
				// Each recursive call raises its own transfer event and flushes its own keys
				// before returning here.
				TransferPersonResultDTO result = transferPerson(cashRegisterKey,
						secondaryMember.getKey(), newCenter, null, false, false, additionalParameters);
				transferredSecondaryMembers.add(result.getTransferredPerson());
				oldSecondaryMembersKeys.add(secondaryMember.getPersonKey());
			}
		}
		
		// The main person's event fires after all dependants have moved.
		triggerTransferEvent(newPersonKey, oldPersonTO, subscriptionTransferDTOs);
		
		// The result holds the current DTO of the new person, the new DTOs of moved dependants,
		// and the old keys of everyone moved.
		TransferPersonResultDTO resultDTO = new TransferPersonResultDTO(getPerson(newPersonKey, true),
				transferredChildren, transferredSecondaryMembers, personKey, oldChildrenKeys,
				oldSecondaryMembersKeys, internalResult);
		
		// Tells other clients in scope to flush person-based caches; the calling client is left
		// out.
		FlushClientUtil.sendFlushToClientsInScopeButNotCaller(resultDTO, ClientCacheType.PERSON_BASED);
		// The external id cache is flushed for old and new keys of the person and of every moved
		// dependant. getKeys returns null for empty lists, hence the null checks.
		List<PersonKey> keysToFlush = new ArrayList<PersonKey>();
		keysToFlush.add(personKey);
		keysToFlush.add(newPersonKey);
		keysToFlush.addAll(oldChildrenKeys);
		keysToFlush.addAll(oldSecondaryMembersKeys);
		List<PersonKey> transferredSecondaryMembersKeys = getKeys(transferredSecondaryMembers);
		if (transferredSecondaryMembersKeys != null) {
			keysToFlush.addAll(transferredSecondaryMembersKeys);
		}
		List<PersonKey> transferredChildrenKeys = getKeys(transferredChildren);
		if (transferredChildrenKeys != null) {
			keysToFlush.addAll(transferredChildrenKeys);
		}
		PersonExternalIdCache.getInstance().flush(keysToFlush);
		
		return resultDTO;
	}

	// Returns null, not an empty list, for null or empty input, and otherwise the keys in input
	// order.
	private List<PersonKey> getKeys(final Collection<PersonDTO> persons) {
		if (persons == null || persons.isEmpty()) {
			return null;
		}

		List<PersonKey> keys = new ArrayList<PersonKey>(persons.size());
		for (PersonDTO personDTO : persons) {
			keys.add(personDTO.getPersonKey());
		}
		return keys;
	}
	
	// Raises PERSON_TRANSFERRED_SUBSCRIPTION_CHANGED when any transfer entry asks for
	// CHANGE_SUBSCRIPTION, and PERSON_TRANSFERRED otherwise. A null list counts as no entries.
	private void triggerTransferEvent(final PersonKey newPersonKey, final PersonTO oldPersonTO,
			List<SubscriptionTransferDTO> subscriptionTransferDTOs) {
		boolean triggerChangeSubscriptionTransfer = false;
		if (subscriptionTransferDTOs != null) {
			for (SubscriptionTransferDTO subTransfer : subscriptionTransferDTOs) {
				if (subTransfer.getModifyPriceOrPeriod() == ModifySubscriptionChoice.CHANGE_SUBSCRIPTION) {
					triggerChangeSubscriptionTransfer = true;
					break;
				}
			}
		}
		// The new record is read at event time, so it reflects the completed transfer. The old TO
		// snapshot comes from the caller.
		final PersonTransferredEventData eventData = new PersonTransferredEventData(
				getPersonEntity(newPersonKey).getRecord(), oldPersonTO);
		EventType<FederatedIntegerKey> eventType = triggerChangeSubscriptionTransfer
				? EventType.PERSON_TRANSFERRED_SUBSCRIPTION_CHANGED
				: EventType.PERSON_TRANSFERRED;
		// The event is scoped to the scope of the new center and keyed by the new person's key.
		// The provider returns the event data already built.
		EventUtil.trigger(eventType, ScopeProvider.getGlobal().getScope(newPersonKey.getCenterKey().getScopeKey()),
				newPersonKey.toFederatedIntegerKey(), new BaseEventDataProvider() {
					@Override
					public EventData getEventData() {
						return eventData;
					}
				});

	}

	// Validates everything before any write: the action check, matching company flags, then a
	// chain of blockers, each with its own exception. The writes follow in order: remove
	// relations, mark the entity, move extended attributes, clear communication info, repoint
	// current-person keys, block accounts, run the missing-agreement check, update member status.
	@Override
	public void markAsDuplicate(@NonNull PersonKey personKey, @NonNull PersonKey duplicateOfKey)
			throws ClientException, ReferenceException {
		
		// Uses the boolean scoped check and throws a plain EJBException rather than the checker's
		// own exception.
		if (!getSecurityChecker().isCallerInScopedRole(Actions.MARK_AS_DUPLICATE,
				personKey.getCenterKey())) {
			throw new EJBException("The user hasn't got the required Action to perform this action");
		}
		
		// Both persons are loaded up front; a missing duplicateOf fails here before any validation
		// of the duplicate.
		Person duplicateOf = personEntityService.get(duplicateOfKey);
		Person person = personEntityService.get(personKey);
		
		// Companies may only duplicate companies, and humans only humans.
		if (person.isCompany() != duplicateOf.isCompany()) {
			throw new EJBException(
					"Duplicate and duplicateOf must both have either 'human' or 'company' sex.");
		}

		// The duplicate has a company agreement.
		if (person.getCompanyAgreement() != null) {
			throw new DuplicationMarkRelationException(RelationTarget.COMPANYAGREEMENT);
		}
		
		// The duplicate is linked to a company
		Person company = person.getCompanyLocal();
		if (company != null) {
			throw new DuplicationMarkEmploymentException(company.getFullName());
		}
		
		// Only ACTIVE, TEMPORARYINACTIVE and TRANSFERED block marking. Other statuses, such as
		// LEAD, pass this check.
		PersonStatus status = person.getStatus();
		// the duplicate's status is transfered, active or temporarily inactive
		if (status == PersonStatus.ACTIVE || status == PersonStatus.TEMPORARYINACTIVE
				|| status == PersonStatus.TRANSFERED) {
			throw new DuplicationMarkStatusException(status);
		}

		// the duplicate has accounts with a non zero balance
		if (!ARInterface.isBalanceZeroForAllAccounts(personKey.toFederatedIntegerKey())) {
			throw new PersonHasAccountsWithNonZeroBalanceException();
		}

		// the duplicate pays for other than himself
		Collection<FederatedIntegerKey> payingFor = person.getPayingFor();
		// Any person this one pays for blocks marking. The exception carries how many there are.
		if (!payingFor.isEmpty()) {
			throw new PaysForOtherPeopleException(payingFor.size());
		}

		// the duplicate has another payer
		FederatedIntegerKey payedBy = person.getOtherPayer();
		if (payedBy != null) {
			throw new HasOtherPayerException(payedBy);
		}
		
		// has future staff bookings
		if (PersonType.STAFF.equals(person.getPersonType())) {
			// Only STAFF persons are checked for future staff bookings from today in their center.
			// Every person is checked for future participations next.
			Collection<BookingDTO> bookings = staffService.getFutureStaffBookings(person.getPersonKey(), scopeProviderService.getGlobal(), SimpleDate.getToday(personKey.getCenterId()));
			if (!bookings.isEmpty()) {
				throw new HasFutureStaffBookingsException();
			}
		}
		
		// future bookings
		List<ParticipationDTO> participations = participationService.getFutureBookings(ScopeProvider.getGlobal(), person.getPersonKey());
		// Any future participation blocks marking.
		if (!participations.isEmpty()) {
			throw new HasFutureBookingsException();
		}
		
		// remove all relations of the duplicate
		relationService.removeAllPersonRelations(personKey);

		// the duplicate is then 'DUPLICATE'.
		person.markAsDuplicateOf(duplicateOfKey);

		// move the extended attributes over to the person it duplicates
		PersonExtAttributeDAO.getInstance().updateExtendedAttributePersons(
				person.getPrimaryKey(),
				duplicateOfKey.toFederatedIntegerKey());

		// remove the communication info of the duplicate
		this.removeCommunicationInfo(personKey);

		// Repoints current-person references from the duplicate to duplicateOfKey. This runs after
		// the entity itself has been marked.
		personService.updateCurrentPersonKeys(person, duplicateOfKey.toFederatedIntegerKey());

		// Every non-deleted account of the duplicate ends up blocked. Accounts already blocked are
		// left unchanged, and the zero-balance check above holds for all of them.
		List<AccountReceivable> accounts = accountReceivableEntityService.getNonDeleted(personKey);
		for (AccountReceivable accountReceivable : accounts) {
			if (!accountReceivable.isBlocked()) {
				accountReceivable.setBlocked(true);
			}
		}
		// The missing-agreement check and the member status update run last, after relations,
		// attributes and accounts have changed. removeCommunicationInfo above is a this-call, so
		// its body's checkMemberOrRole runs for the duplicate's key.
		new MissingAgreementCheckCommand(person, false).execute();
		memberStatusService.updateMemberStatus(person);
		
	}

	@Override
	public void updateAllowFriends(final PersonKey key, final boolean allowFriends) {
		this.updateAllowFriends(Keys.toFederatedIntegerKey(key), allowFriends);
	}

	// Sets the flag directly on the entity, with no change source and no check beyond the class
	// roles.
	@Override
	public void updateAllowFriends(final FederatedIntegerKey personKey, final boolean allowFriends) {
		personEntityService.get(PersonKey.orNull(personKey)).setAllowFriends(allowFriends);
	}
	
	@Override
	public List<PersonReplacementDTO> getReplacements(final PersonKey key) {
		return getReplacements(Keys.toFederatedIntegerKey(key));
	}
	
	// Pure delegation to the person service.
	@Override
	public List<PersonReplacementDTO> getReplacements(final FederatedIntegerKey personKey) {
		return personService.getReplacements(personKey);
	}


    // Pure delegation; no access check here.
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

    // Lists the person's relations of one target after a VIEW_PERSON_INFO member-or-role check.
    // Relations to deleted persons are dropped.
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
    @FlushControl
    @Override
    public List<SingleRelationDTO> getRelations(FederatedIntegerKey personKey, SingleRelationTarget relationTarget, boolean includeBlocked) {
        // Member callers may only read their own relations; a failed check throws before anything
        // is read.
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);

        List<SingleRelationDTO> relations = relationService.getRelations(personKey, relationTarget, includeBlocked);
        List<SingleRelationDTO> filteredRelations = new ArrayList<>();

        for (SingleRelationDTO relation : relations) {
            RelationTargetType targetType = relation.getOtherType();
            // Only PERSON and CHILD relations are checked for a deleted other party, which loads
            // that entity. Other relation types pass through unfiltered.
            if (targetType == RelationTargetType.PERSON || targetType == RelationTargetType.CHILD ) {
                // Check whether the other person is deleted
                Person target = personEntityService.get(PersonKey.orNull(relation.getOtherKey()));
                // DELETED is the only status filtered out; blocked relations depend on
                // includeBlocked at the service.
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

    // Converts and delegates. This overload declares NotDeliverableException, while the
    // FederatedIntegerKey form declares nothing.
    @RolesAllowed({"STAFF", "SYSTEM", "WEB", "REST_API"})
    @Override
    public void sendPassword(PersonKey key) throws NotDeliverableException {
        sendPassword(Keys.toFederatedIntegerKey(key));
    }

    // Replaces the person's password with a generated default and sends it out.
    @RolesAllowed({"STAFF", "SYSTEM", "WEB", "REST_API"})
    @Override
    public void sendPassword(FederatedIntegerKey personPK) {
        Person person = getPersonEntity(personPK);

        final Scope scope = ScopeProvider.getGlobal().getCenter(personPK.getCenter());
        // The generator gets the center scope and the person's birth date.
        DefaultPasswordGenerator defaultPasswordGenerator = new DefaultPasswordGenerator(scope, person.getBirthDate());

        String generatedPassword = defaultPasswordGenerator.generatePassword();
        // Only the hash is stored on the entity. The plain text is used solely for the message
        // data below.
        String hash = new PasswordHasher(Password.of(generatedPassword)).hash();

        person.setPasswordHash(hash);

        // Cleared after the new hash is set, the same as after a successful changePassword.
        personService.clearLoginInformation(person.getPersonKey());

        // The SEND_PASSWORD event carries the person's record and the generated password for
        // delivery.
        SendPasswordMessageData messageData = new SendPasswordMessageData(person.getRecord(), generatedPassword);
        EventUtil.trigger(new Event(EventType.SEND_PASSWORD, messageData));
    }

    @Override
    public byte[] setPictureAndFace(PersonKey key, byte[] picture, byte[] facePicture, PersonChangeSource changeSource) {
        return setPictureAndFace(Keys.toFederatedIntegerKey(key), picture, facePicture, changeSource);
    }

    // Returns what the service returns for the stored picture, with no checks in this method.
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

    // Pure delegation; the key is not converted because the service takes a PersonKey.
    @Override
    public void removePicture(PersonKey personKey, PersonChangeSource changeSource) {
        personService.removePicture(personKey, changeSource);
    }

    @RolesAllowed({"STAFF", "SYSTEM"})
    @Override
    public void setBlacklisted(PersonKey key, PersonBlacklistedStatus blacklistedStatus, String internalComment, String externalComment) {
        setBlacklisted(Keys.toFederatedIntegerKey(key), blacklistedStatus, internalComment, externalComment);
    }

    // Passes true as the service's fifth argument for every status.
    @RolesAllowed({"STAFF", "SYSTEM"})
    @Override
    public void setBlacklisted(FederatedIntegerKey personKey, PersonBlacklistedStatus blacklistedStatus, String internalComment, String externalComment) {
        personService.setBlacklisted(personKey, blacklistedStatus, internalComment, externalComment, true);
        // Login information is cleared after every call, whatever the new blacklisted status is.
        personService.clearLoginInformation(PersonKey.fromFederatedIntegerKey(personKey));
    }

    // Checks VIEW_PERSON_INFO here and again in the FederatedIntegerKey form it calls.
    @SuppressWarnings("null")
    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "CLIENT", "MEMBER"})
    @FlushControl
    public byte[] getPicture(PersonKey key) {
        SecurityUtil.get().checkMemberOrRole(Actions.VIEW_PERSON_INFO, key);
        return getPicture(Keys.toFederatedIntegerKey(key));
    }

    // Returns the cached bytes for the person. getPersonSummary treats a null from this cache as
    // no picture.
    @RolesAllowed({"SYSTEM", "STAFF", "CLIENT", "MEMBER"})
    @FlushControl
    public byte[] getPicture(FederatedIntegerKey personId) {
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personId);
        return PersonPictureCache.getInstance().get(personId);
    }

    // No per-person access check, unlike getPicture, and MEMBER is not in the role list. The map
    // comes straight from the cache.
    @RolesAllowed({"SYSTEM", "STAFF", "CLIENT"})
    @FlushControl
    public Map<FederatedIntegerKey, byte[]> getPictures(Collection<FederatedIntegerKey> personKeys) {
        return PersonPictureCache.getInstance().getMap(personKeys);
    }

    // Delegates to PersonAttributeUtil with no access check beyond the role list.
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
        // Associates with no stop date, so a card ends up without a stop time on whichever branch
        // of the full method runs.
        associateNewAccessCard(Keys.toFederatedIntegerKey(key), cardId, cardType, subCardType, (SimpleDate)null);
    }

    // Leaves existing cards untouched: blockExisting is false and no status is given for them.
    public void associateNewAccessCard(FederatedIntegerKey personId, String cardId, IdentityMethod cardType, SubIdentityMethod subCardType, @Nullable SimpleDate stopDate) throws ClientException {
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
        // The retrieval URL is computed from the raw card id, before normalization.
        Optional<String> memberCardRetrievalUrl = MemberCardRetrievalUrlUtil.getUrl(cardType,
                personKey.getCenterKey(), cardId);

        // The center setting decides, per card type, how an id is normalized. Every lookup and
        // update below uses the normalized id.
        MemberCardTypesForLeadingZeroIgnore ignoreLeadingZeros = SystemPropertyCache.getInstance().getValue(
                    SystemPropertyKey.MEMBER_CARD_IGNORE_LEADING_ZEROS, personKey.getCenter());

        String normalizedCardId = ignoreLeadingZeros.convert(cardType, cardId);
        // Finds the latest card with this id and type in the person's center.
        EntityIdentifier existingCard = entityIdentifierService.getLatestByIdentification(normalizedCardId, cardType, ScopeProvider.getGlobal().getCenter(personKey));

        // Three cases. The person's own card in an unblockable status is unblocked. The person's
        // own RF card that is already OK only gets its stop date updated. Anything else, a missing
        // card or one owned by someone else, goes to MemberCardAssigner.
        if (existingCard != null && existingCard.getStatus().isUnblockable() && personKey.equals(existingCard.getTargetKey().getReference())) {
            // Other RF cards are blocked before unblocking only when blockExisting is set, so the
            // unblock's active-card limit sees them already blocked.
            if (cardType == IdentityMethod.RFCARD && blockExisting) {
                blockOtherActiveRfCards(personKey, normalizedCardId, blockExistingCardStatus);
            }
            unblockMemberCard(personKey, cardType, subCardType, normalizedCardId, stopDate);
        } else if (cardType == IdentityMethod.RFCARD && existingCard != null &&
                existingCard.getStatus() == EntityIdentifierStatus.OK && personKey.equals(existingCard.getTargetKey().getReference())) {
            // An OK RF card can still trigger blocking of the person's other OK RF cards before
            // its expiry update.
            if (blockExisting) {
                blockOtherActiveRfCards(personKey, normalizedCardId, blockExistingCardStatus);
            }
            // Keeps the existing card and only changes its stop time, including partner cards when
            // mirroring is on.
            updateMemberCardExpiryDate(personKey, cardType, normalizedCardId, stopDate);
        } else {
            // Passes the raw cardId, not the normalized one, along with the blocking settings,
            // stop date and retrieval URL.
            MemberCardAssigner.assignMemberCard(
                    cardId, cardType, subCardType, personKey, null, blockExisting, blockExistingCardStatus,
                    stopDate, memberCardRetrievalUrl);
        }
    }

    // Blocks every OK RF card of the person except the one with this id.
    private void blockOtherActiveRfCards(FederatedIntegerKey personKey, String cardId, @Nullable EntityIdentifierStatus blockExistingCardStatus) {
        // A null status means BLOCKED.
        EntityIdentifierStatus status = blockExistingCardStatus == null ? EntityIdentifierStatus.BLOCKED : blockExistingCardStatus;
        for (EntityIdentifier card : entityIdentifierService.getMemberCards(PersonKey.fromFederatedIntegerKey(personKey))) {
            // Only OK RF cards with a different identification are changed, so the card being
            // associated keeps its status.
            if (card.getIdentityMethod() == IdentityMethod.RFCARD && card.getStatus() == EntityIdentifierStatus.OK
                    && !cardId.equals(card.getIdentification())) {
                personService.setPersonAccessCardStatusForCard(status, IdentityMethod.RFCARD, personKey, card.getIdentification());
            }
        }
    }

    // Generates a PIN for the person through the shared generator; annotated Confidential.
    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT"})
    @Confidential
    @Override
    public String generateNewPin(FederatedIntegerKey personKey) {
        try {
            return PinGenerator.get().generatePin(personKey);
        } catch (ObjectNotFoundException e) {
            // A missing person becomes an EJBException, which the container treats as a system
            // exception.
            throw new EJBException(e);
        }
    }

    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT"})
    @Override
    public void blockPin(PersonKey key, EntityIdentifierStatus reason) {
        blockPin(Keys.toFederatedIntegerKey(key), reason);
    }

    // Gets its own transaction only when called through the container. An internal this-call would
    // run in the caller's transaction.
    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT"})
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    @Override
    public void blockPinNewTransactionForTest(PersonKey key, EntityIdentifierStatus reason) {
        blockPin(Keys.toFederatedIntegerKey(key), reason);
    }

    // Delegates with the block reason as status.
    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT"})
    @Override
    public void blockPin(FederatedIntegerKey personKey, EntityIdentifierStatus reason) {
        personService.blockPin(personKey, reason);
    }

    // Looks up the person by card and registers presence when the call comes from a client
    // instance.
    @RolesAllowed({"STAFF", "SYSTEM", "KIOSK", "CLIENT"})
    @Override
    public PersonDTO getPersonByAccessCard(String id, IdentityMethod idMethod)
            throws EntityIdentifierNotFoundException, EntityIdentifierBlockedException, EntityIdentiferInvalidTargetServiceException,
            EntityIdentifierExpiredException, EntityIdentifierInvalidException{
        // Card lookup errors (not found, blocked, expired, invalid or wrong target) propagate as
        // the checked exceptions declared above.
        Person person = personService.getPersonByAccessCard(id, idMethod);
        
        // register presence when called from a client instance
        final ClientInstanceRef clientInstanceRef = SecurityUtil.getClientInstanceRefNullable();
        // Presence is registered only when the call carries a client instance reference. Other
        // calls just look the person up.
        if (clientInstanceRef != null) {
            try {
                checkInService.registerCustomerPresence(person, ServerTimeSource.getMillis(),
                                CheckInResult.PRESENCE_REGISTERED, UsageOrigin.ONLINE, idMethod);
            } catch (MaximumCheckedInException e) {
                // Unlike getPersonFromKioskLogin, this wraps MaximumCheckedInException in
                // EJBException rather than declaring it.
                throw new EJBException(e);
            }
        }
        // The DTO is built from the entity the card points to, with no switch to its current
        // version.
        return getPerson(person);
    }

    // Finds the person owning the card only if the given email matches that person's stored email.
    @RolesAllowed({"STAFF", "SYSTEM", "KIOSK", "CLIENT"})
    public PersonDTO getPersonByAccessCardAndEmail(
            String id, IdentityMethod idMethod, @Confidential String email)
            throws EntityIdentifierBlockedException, EntityIdentifierExpiredException,
                    EntityIdentifierInvalidException, PersonNotFoundException {
        PersonDTO personDTO;
        // Not-found and invalid-target card errors become PersonNotFoundException. Blocked,
        // expired and invalid cards still propagate as their own exceptions.
        try {
            personDTO = getPersonByAccessCard(id, idMethod);
        } catch (EntityIdentiferInvalidTargetServiceException | EntityIdentifierNotFoundException e) {
            throw new PersonNotFoundException("Person not found");
        }

        // A null DTO falls through to the same not-found exception.
        if (personDTO != null) {
            // Throws security exception on rejection
            SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personDTO.getPersonKey());
            // The person is returned only when the status is editable and the email matches
            // exactly, case-sensitively. Every mismatch gives the same not-found exception, so
            // callers cannot tell the reasons apart.
            if (personDTO.getStatus().isEditable() && email.equals(personDTO.getEmail())) {
                return personDTO;
            }
        }
        
        // Reached when no DTO was found, the status is not editable, or the email differs.
        throw new PersonNotFoundException("Person not found");
    }

    @FlushControl
    @Override
    public @NonNull List<EntityIdentifierDTO> getMemberCards(@NonNull PersonKey key, boolean includeBlocked) {
        return getMemberCards(Keys.toFederatedIntegerKey(key), includeBlocked);
    }

    // Lists the person's member cards as DTOs.
    @FlushControl
    @Override
    public @NonNull List<EntityIdentifierDTO> getMemberCards(@NonNull FederatedIntegerKey personKey, boolean includeBlocked) {
        List<EntityIdentifierDTO> identifiers = new ArrayList<>();
        List<? extends EntityIdentifier> entities = entityIdentifierService.getMemberCards(PersonKey.fromFederatedIntegerKey(personKey));
        
        // Sorts the service's list in place with EntityIdentifierComparator before filtering, so
        // the output keeps the comparator's order.
        Collections.sort(entities, new EntityIdentifierComparator());
        
        for (EntityIdentifier entity : entities) {
            // Without includeBlocked, only OK cards are returned. Any other status counts as
            // blocked for this filter.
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
            // The DTO id is the key's int value, and the last argument is always absent here.
            // Employee DTOs are filled only when the card has the matching key.
            EntityIdentifierDTO identifierDTO = new EntityIdentifierDTO(entity.getKey().intValue(),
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

    // Uses a fresh DAO bound to the caller's security checker. Null means no person carries that
    // old id.
    @FlushControl
    @Override
    public FederatedIntegerKey getPersonKeyByOldId(String oldId) {
        return new PersonDAO(getSecurityChecker()).findByOldId(oldId);
    }

    // Wraps the key lookup in a Guava Optional. MultiplePersonsFoundException from the service
    // propagates.
    @RolesAllowed({"WEB", "REST_API", "API", "CLIENT", "MEMBER", "STAFF", "START"})
    @FlushControl
    @Override
    public Optional<PersonKey> findByEmailAddress(@Confidential String emailAddress) throws MultiplePersonsFoundException {
        FederatedIntegerKey personKey = getPersonByEmailAddress(emailAddress);
        return personKey != null ? Optional.of(Keys.toPersonKey(personKey))
                : Optional.<PersonKey>absent();
    }

    // Returns null when the service finds no person. Several matches throw
    // MultiplePersonsFoundException.
    @RolesAllowed({"WEB", "REST_API", "API", "CLIENT", "MEMBER", "STAFF", "START"})
    @FlushControl
    @Override
    public FederatedIntegerKey getPersonByEmailAddress(@Confidential String eMailAddress) throws MultiplePersonsFoundException {
        SimplePersonDTO simplePersonDTO = personService.getPersonByEmailAddress(eMailAddress);
        return simplePersonDTO == null ? null : simplePersonDTO.getKey();
    }

    @RolesAllowed({"WEB", "REST_API", "API", "CLIENT", "MEMBER", "STAFF", "START"})
    @FlushControl
    @Override
    public SimplePersonDTO getSimplePersonDTOByEmailAddress(@Confidential String eMailAddress) throws MultiplePersonsFoundException {
        return personService.getPersonByEmailAddress(eMailAddress);
    }

    // Returns the keys of every person the service finds for the address, in the service's order.
    // This method does not throw on several matches.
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

    // Finds the one editable person whose full name equals commonName among those with the
    // address.
    @RolesAllowed({"WEB", "REST_API", "API", "CLIENT", "MEMBER", "STAFF"})
    @FlushControl
    @Override
    public FederatedIntegerKey getPersonByEmailAddressAndCommonName(@Confidential String eMailAddress, String commonName) throws MultiplePersonsFoundException {
        Collection<?extends Person> attributes = personEntityService.getByEmailAddress(eMailAddress);
        FederatedIntegerKey resultPK = null;
        log.debug("getPersonByEmailAddress: eMailAddress="+eMailAddress+" attributes.size="+attributes.size());
        for (Person person : attributes) {
            log.debug("getPersonByEmailAddress: person.getFullName="+person.getFullName());
            // Names are compared exactly with equals. Persons whose status is not editable are
            // ignored.
            if (person.getFullName().equals(commonName) && person.getStatus().isEditable()) {
                log.debug("getPersonByEmailAddress: person accepted");
                // A second accepted match throws at once. No match returns null.
                if (resultPK!=null) {
                    throw new MultiplePersonsFoundException();
                }
                resultPK = person.getPrimaryKey();
            }
        }
        return resultPK;
    }

    // Null entries from the service are dropped before the quick-search attributes are attached to
    // each match.
    @FlushControl
    @Override
    public List<PersonDTO> quickSearchByEmail(Scope scope, @Confidential String emailAddress, PersonType personType) {
        return personService.quickSearchByEmail(emailAddress, new ScopeList(scope), personType).stream()
                .filter(Objects::nonNull)
                .map(match -> attachExtendedAttributeToQuickSearchResults(match))
                .collect(Collectors.toList());
    }

    // Same pattern as the email search: null matches dropped, then attributes attached.
    @FlushControl
    @Override
    public List<PersonDTO> quickSearchByBirthdate(Scope scope, SimpleDate birthDate, final PersonType personType) {
        return personService.quickSearchByBirthDate(scope, birthDate, personType).stream()
                .filter(Objects::nonNull)
                .map(this::attachExtendedAttributeToQuickSearchResults)
                .collect(Collectors.toList());
    }

    // Null when getPersonByExternalId finds nothing; otherwise the DTO with quick-search
    // attributes attached.
    @FlushControl
    @Override
    public PersonDTO quickSearchByExternalId(String externalId, PersonType personType) {
        PersonDTO personDTO = getPersonByExternalId(externalId, personType);
        if (personDTO == null) {
            return null;
        }

        return attachExtendedAttributeToQuickSearchResults(personDTO);
    }

    // Mutates and returns the same DTO. It reads the attributes through
    // getPersonDynamicExtendedAttributes as a this-call, so that method's role list is not
    // re-checked.
    public PersonDTO attachExtendedAttributeToQuickSearchResults(PersonDTO match) {
        // load the quick search extended attributes for the match
        match.setDynamicExtendedAttributes(
                getPersonDynamicExtendedAttributes(match.getPersonKey(), ViewSourceType.PERSON_QUICK_SEARCH));
        
        return match;
    }


    @Override
    public void setPersonAccessCardStatus(EntityIdentifierStatus status, IdentityMethod method,
                                          PersonKey key) {
        setPersonAccessCardStatus(status, method, Keys.toFederatedIntegerKey(key));
    }

    // Applies the status to the person's cards of the method. Unlike
    // setPersonAccessCardStatusForCard, no same-id partner cards are changed here.
    @Override
    public void setPersonAccessCardStatus(EntityIdentifierStatus status, IdentityMethod method,
                                          FederatedIntegerKey personKey) {
        this.personService.setPersonAccessCardStatus(status, method, personKey);
    }

    // Reads the BONUS_POINTS attribute and returns its int value.
    @Override
    @FlushControl
    public int getBonusPointsForPerson(FederatedIntegerKey personId) {
        return Integer.valueOf(PersonAttributeUtil.getPerson(personId,
                ExtendedAttributeName.BONUS_POINTS).intValue());
    }

    // Sets inBindingPeriod to true when any main subscription is still inside its binding period.
    private void setSubscriptionInformation(PersonSummaryDTO summary) {
        boolean inBindingPeriod = false;

        Collection<Subscription> col =
                this.subscriptionEntityService.findByOwner(summary.getPersonKey().getCenterId(),
                        summary.getPersonKey().getId());
        for (Subscription sub : col) {
            SubscriptionState state = sub.getState();
            // Counts only ACTIVE, FROZEN or WINDOW main subscriptions with a binding end date in
            // the future for the person's center. An active main subscription bound until next
            // month sets the flag; one whose binding ended does not.
            if ((state == SubscriptionState.ACTIVE || state == SubscriptionState.FROZEN
                    || state == SubscriptionState.WINDOW) && sub.isMainSubscription()
                    && sub.getBindingEndDate() != null
                    && sub.getBindingEndDate().isInTheFuture(summary.getPersonKey().getCenterKey()))

            {
                inBindingPeriod = true;
            }
        }

        summary.setInBindingPeriod(inBindingPeriod);
    }

    // Checks VIEW_QUESTIONNAIRES for the key before the entity is loaded.
    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    @FlushControl
    public List<QuestionnaireCampaignAnswerDTO> getPendingQuestionnaireCampaignAnswerDTOsForPerson(
            PersonKey personKey) {
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_QUESTIONNAIRES, personKey);

        Person person = this.personEntityService.get(personKey);
        return getPendingQuestionnaireCampaignAnswerDTOsForPerson(person);
    }

    // Has no check of its own. The PersonKey overload it calls performs the VIEW_QUESTIONNAIRES
    // check.
    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    @FlushControl
    public List<QuestionnaireCampaignAnswerDTO> getPendingQuestionnaireCampaignAnswerDTOsForPerson(
            FederatedIntegerKey personPK) {
        return getPendingQuestionnaireCampaignAnswerDTOsForPerson(PersonKey.orNull(personPK));
    }

    // Returns campaign ids instead of answer DTOs, after the same access check.
    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    @FlushControl
    public Collection<Integer> getPendingQuestionnaireCampaignIDsForPerson(
            FederatedIntegerKey personPK) {
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_QUESTIONNAIRES, personPK);

        Person person = this.personEntityService.get(PersonKey.orNull(personPK));
        return getPendingQuestionnaireCampaignIDsForPerson(person);
    }

    // Builds DTOs for the person's questionnaire answers that are not completed.
    private List<QuestionnaireCampaignAnswerDTO> getPendingQuestionnaireCampaignAnswerDTOsForPerson(
            Person person) {
        FederatedIntegerKey key = person.getPrimaryKey();
        List<QuestionnaireCampaignAnswerDTO> pending = new ArrayList<QuestionnaireCampaignAnswerDTO>();

        Collection<? extends QuestionnaireAnswer> col =
                this.questionnaireAnswerEntityService.findAllNonCompletedByPersonKey(key.cmpCenter, key.cmpId);
        for (QuestionnaireAnswer qal : col) {
            // The service's query is already for non-completed answers. Each one is checked again
            // here before its DTO is added.
            if (!qal.isCompleted())
                pending.add(qal.getDTO());
        }
        return pending;
    }

    // Returns the primary key of each pending answer's campaign. A campaign appears once per
    // pending answer, so duplicates are possible.
    private Collection<Integer> getPendingQuestionnaireCampaignIDsForPerson(Person person) {
        FederatedIntegerKey key = person.getPrimaryKey();
        ArrayList<Integer> pending = new ArrayList<Integer>();

        Collection<? extends QuestionnaireAnswer> col =
                this.questionnaireAnswerEntityService.findAllNonCompletedByPersonKey(key.cmpCenter, key.cmpId);
        for (QuestionnaireAnswer qal : col) {
            if (!qal.isCompleted())
                pending.add(qal.getQuestionnaireCampaign().getPrimaryKey());
        }

        return pending;
    }

    // Has only the class roles, then calls the FederatedIntegerKey form, whose access check still
    // runs.
    @Override
    public void saveDynamicExtAttributes(PersonKey key, AttributeValueMap attributeMap) {
        saveDynamicExtAttributes(Keys.toFederatedIntegerKey(key), attributeMap);
    }

    // Saves with the WEB change source and no member-or-role check in this method.
    @RolesAllowed({"STAFF", "SYSTEM", "WEB"})
    public void saveDynamicExtAttributesFromWeb(PersonKey key, AttributeValueMap attributeMap) {
        this.personService.saveDynamicExtAttributes(Keys.toFederatedIntegerKey(key), attributeMap,
                PersonChangeSource.WEB);
    }

    // Writes the attributes after a VIEW_PERSON_INFO member-or-role check. The change source is
    // whatever the service overload without a source argument chooses.
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    public void saveDynamicExtAttributes(FederatedIntegerKey personKey, AttributeValueMap attributeMap) {
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);
        this.personService.saveDynamicExtAttributes(personKey, attributeMap);
    }

    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    @FlushControl
    public AttributeValueMap getPersonDynamicExtendedAttributes(PersonKey key,
                                                                ViewSourceType viewSource) {
        return getPersonDynamicExtendedAttributes(Keys.toFederatedIntegerKey(key), viewSource);
    }

    // Pure delegation; the view source decides which dynamic attributes are returned.
    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    @FlushControl
    public AttributeValueMap getPersonDynamicExtendedAttributes(FederatedIntegerKey personPK,
                                                                ViewSourceType viewSource) {
        return this.personService.getPersonDynamicExtendedAttributes(personPK, viewSource);
    }

    // Returns the dynamic attribute types for the scope from the person service.
    private DynamicExtendedAttributeTypeDTO getDynamicAttributes(Scope scope) {
        return this.personService.getDynamicAttributes(scope);
    }

    // Returns standard attributes first, then dynamic ones.
    @Override
    @FlushControl
    public List<AttributeName<?>> getAllTextExtendedAttributeNames(Scope scope) {
        List<AttributeName<?>> attributes = new ArrayList<>();
        for(ExtendedAttributeName<?> name:ExtendedAttributeName.getAll()) {
            // Attributes whose property type uses a document are excluded.
            if(!name.getPropertyType().useDocument()) {
                attributes.add(name);
            }
        }
        // Dynamic text attributes are appended after the standard ones.
        attributes.addAll(getAllTextDynamicExtendedAttributeNames(scope));
        return attributes;
    }

    // Lists the scope's dynamic attribute ids, skipping blocked types and those whose property
    // type uses a document.
    @Override
    @FlushControl
    public List<AttributeName<?>> getAllTextDynamicExtendedAttributeNames(Scope scope) {

        List<AttributeName<?>> attributes = new ArrayList<>();
        DynamicExtendedAttributeTypeDTO dynamic = getDynamicAttributes(scope);
        List<DynamicExtendedAttributeType<?>> dynamicTypes = dynamic.getAllDynamicExtendedAttributeTypes();
        for (DynamicExtendedAttributeType<?> dynamicType : dynamicTypes) {
            // Blocked dynamic types are left out entirely.
            if (dynamicType.isBlocked()) {
                continue;
            }
            DynamicAttributeName<?> id = dynamicType.getId();
            if(!id.getPropertyType().useDocument()) {
                attributes.add(id);
            }
        }
        return attributes;
    }

    /**
     * This method removes all information that are part of the communication info on the person
     * given by personKey.
     *
     * @param personKey the person key.
     */
    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    public void removeCommunicationInfo(PersonKey personKey) {
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);
        // These channel flags and contact attributes are removed, not set to false.
        ExtendedAttributeName<?>[] names = {
                ExtendedAttributeName.ALLOWED_CHANNEL_EMAIL,
                ExtendedAttributeName.ALLOWED_CHANNEL_LETTER,
                ExtendedAttributeName.ALLOWED_CHANNEL_PHONE,
                ExtendedAttributeName.ALLOWED_CHANNEL_SMS,
                ExtendedAttributeName.ALLOWS_CHARGED_SMS,
                ExtendedAttributeName.EMAIL,
                ExtendedAttributeName.MOBILE_PHONE,
                ExtendedAttributeName.HOME_PHONE,
                ExtendedAttributeName.WORK_PHONE,
                ExtendedAttributeName.DEFAULT_MESSAGING,
        };

        // Each removal is recorded with change source CLIENT.
        for (ExtendedAttributeName<?> name : names) {
            PersonAttributeUtil.removePerson(personKey, name, PersonChangeSource.CLIENT);
        }

        // Messaging categories are dynamic attributes read for the MESSAGING_CATEGORY view.
        AttributeValueMap messageCategories = this.dynamicAttributesService
                .getPersonDynamicExtendedAttributes(ViewSourceType.MESSAGING_CATEGORY, personKey);

        // Categories are set to false rather than removed, so the person keeps an explicit opt-out
        // for each one.
        for (AttributeName<Boolean> attributeName : messageCategories.getNames()) {
            PersonAttributeUtil.setPerson(personKey, attributeName, Boolean.valueOf(false));
        }
    }

    // <editor-fold defaultstate="collapsed" desc="util">

    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
    public boolean doesPersonDetailsNeedUpdate(FederatedIntegerKey personKey) {
        // Only after the access check does the method read the center setting and the last update
        // date.
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);

        // The update interval in months comes from the person's center.
        int monthUpdate = SystemPropertyCache.getInstance()
                .getValue(SystemPropertyKey.MONTHS_BETWEEN_PERSONDETAILS_UPDATE, personKey.getCenter())
                .intValue();
        // A negative interval disables the check. Zero makes any past update date count as due.
        if (monthUpdate < 0) {
            return false;
        }

        SimpleDate lastUpdate = PersonAttributeUtil.getPerson(personKey,
                ExtendedAttributeName.DATE_LAST_PERSON_DETAILS_UPDATE);
        // A person with no recorded update is always due.
        if (lastUpdate == null) {
            return true;
        }

        // Due once the last update plus the interval is in the past. With 6 months and a last
        // update on day 10 of month 1, the check turns true after day 10 of month 7.
        SimpleDate nextUpdate = lastUpdate.add(TimeUnit.MONTH, monthUpdate);
        return nextUpdate.isInThePast(personKey.cmpCenter);
    }

    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "WEB", "REST_API"})
    @FlushControl
    public String getExtendedAttributeText(PersonKey key, String name) {
        return getExtendedAttributeText(Keys.toFederatedIntegerKey(key), name);
    }

    // Looks up an attribute by name and returns its value formatted as text.
    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "WEB", "REST_API"})
    @FlushControl
    @SuppressWarnings("unchecked")
    public String getExtendedAttributeText(FederatedIntegerKey personKey, String name) {
        // The name is resolved with a StringPropertyType passed to the factory as the type
        // argument. Dynamic and standard attributes share this path.
        AttributeName attributeName =
                AttributeNameFactory.get(name, personKey.getCenter(), (PropertyType) new StringPropertyType(), null);
        Object value = PersonAttributeUtil.getPerson(personKey, attributeName);

        // An unset attribute returns null rather than an empty string.
        if (value == null) {
            return null;
        }

        // Formatting uses the resolved attribute's own property type, which may differ from the
        // string type passed above.
        PropertyValue formatted = attributeName.getPropertyType().format(value);
        return formatted.getTextValue();
    }

    // Delegates. includeStandardAttributes decides whether standard attributes are listed as well.
    @Override
    @FlushControl
    public Collection<ExtendedAttributeDTO<String>> getExtendedAttributeTextsForPerson(
            FederatedIntegerKey personKey, boolean includeStandardAttributes) {
        return this.personAttributeService.getExtendedAttributeTextsForPerson(personKey,
                includeStandardAttributes);
    }


    // Builds one display DTO per attribute name in the map for the given view source.
    @Override
    @FlushControl
    public List<DynamicExtendedAttributeTextDTO> getDynamicExtendedAttributesForPerson(
            PersonKey personKey, ViewSourceType viewSource) {
        AttributeValueMap attributeMap = getPersonDynamicExtendedAttributes(personKey, viewSource);
        CenterInfo personCenter = this.scopeProviderService.getCenter(personKey.getCenterKey());

        DynamicExtendedAttributeTypeDTO attributeTypes =
                this.dynamicAttributesService.getPersonDynamicExtendedAttributeTypes(personCenter);
        // The raw List cast bridges the stream's element type to the declared return type.
        return (List) attributeMap.getNames().stream()
                .map(attr -> getDynamicExtendedAttributeTextDto(attributeMap, personCenter, attributeTypes, attr))
                .collect(Collectors.toList());
    }

    // Builds the display DTO for one attribute.
    private DynamicExtendedAttributeTextDTO getDynamicExtendedAttributeTextDto(
            AttributeValueMap attributeMap,
            CenterInfo personCenter,
            DynamicExtendedAttributeTypeDTO attributeTypes,
            AttributeName attr) {
        DynamicExtendedAttributeType<?> attributeType =
                (DynamicExtendedAttributeType<?>) attributeTypes.getById(attr.getId());
        // Reads the PERSON_SUMMARY rank whatever the viewSource was. A type without a
        // PERSON_SUMMARY entry makes get return null and getRank throw NullPointerException.
        Integer rank = attributeType.getViewSources()
                .get(ViewSourceType.PERSON_SUMMARY).getRank();

        String attributeTypeName = attributeType.getName();
        // The display string is built with the general resource bundle of the person's center.
        String value = attributeMap.toDisplayString(attributeType, attr,
                this.serverBundleHandleProvider.getGeneral(personCenter));
        return new DynamicExtendedAttributeTextDTO(attributeTypeName, value, rank);
    }

    @Override
    @FlushControl
    public Boolean getExtendedAttributeBoolean(PersonKey personKey, ExtendedAttributeName<Boolean> name) {
        return getExtendedAttributeBoolean(Keys.toFederatedIntegerKey(personKey), name);
    }

    // Reads the flag directly; null when unset.
    @Override
    @FlushControl
    public Boolean getExtendedAttributeBoolean(FederatedIntegerKey personKey, ExtendedAttributeName<Boolean> name) {
        return PersonAttributeUtil.getPerson(personKey, name);
    }

    // CLUB_PICTURE sets USE_UPLOADED_PICTURE to false, UPLOADED_PICTURE sets it to true, and any
    // other type changes nothing.
    public void setPictureToUse(FederatedIntegerKey userKey, PictureType pictureType) {
        if (pictureType.equals(PictureType.CLUB_PICTURE)) {
            PersonAttributeUtil.setPerson(userKey, ExtendedAttributeName.USE_UPLOADED_PICTURE,
                    Boolean.valueOf(false));
        } else if (pictureType.equals(PictureType.UPLOADED_PICTURE)) {
            PersonAttributeUtil.setPerson(userKey, ExtendedAttributeName.USE_UPLOADED_PICTURE,
                    Boolean.valueOf(true));
        }
        // The person's cached picture is flushed in every case, so the next read reflects the
        // chosen source.
        PersonPictureCache.getInstance().flush(userKey);

    }

    @Override
    @FlushControl
    public MIMEDocument getExtendedAttributeMime(PersonKey key, String name) {
        return getExtendedAttributeMime(Keys.toFederatedIntegerKey(key), name);
    }

    // Same as the text form, but resolves with the MIME document type and returns the document.
    @Override
    @FlushControl
    @SuppressWarnings("unchecked")
    public MIMEDocument getExtendedAttributeMime(FederatedIntegerKey personKey, String name) {
        AttributeName attributeName = AttributeNameFactory.get(name, personKey.getCenter(),
                (PropertyType) MIMEDocumentPropertyType.INSTANCE, null);
        Object value = PersonAttributeUtil.getPerson(personKey, attributeName);
        if (value == null) {
            return null;
        }

        PropertyValue formatted = attributeName.getPropertyType().format(value);
        return formatted.getMimeDocument();
    }

    // Typed variant with a VIEW_PERSON_INFO member-or-role check. It returns null when unset.
    @Override
    @RolesAllowed({"MEMBER", "STAFF", "SYSTEM"})
    @FlushControl
    public <T> MIMEDocument getExtendedAttributeMime(FederatedIntegerKey personKey, ExtendedAttributeName<T> name) {
        getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);
        T value = PersonAttributeUtil.getPerson(personKey, name);
        if (value == null) {
            return null;
        }

        PropertyValue formatted = name.getPropertyType().format(value);
        return formatted.getMimeDocument();
    }

    // Converts the key and delegates; both declared exceptions pass through.
    @Override
    public void setExtendedAttributeText(PersonKey key, String name, String value,
                                         PersonChangeSource changeSource) throws PropertyParseException,
            BelowRequiredAgeForEmailCaptureException {
        setExtendedAttributeText(Keys.toFederatedIntegerKey(key), name, value, changeSource);
    }

    // Parses a text value for the named attribute and stores it.
    @Override
    @SuppressWarnings("unchecked")
    public void setExtendedAttributeText(final FederatedIntegerKey personKey, String name,
                                         String value, PersonChangeSource changeSource) throws PropertyParseException,
            BelowRequiredAgeForEmailCaptureException {
        // Validate and normalise enterprise numbers before storing. Blank values
        // skip this so the field can still be cleared.
        if (name.equals(ExtendedAttributeName.INVOICE_ENTERPRISE_NUMBER.getId())
                && !StringUtils.isBlank(value)) {
            // From here on, value holds the normalized enterprise number for the rest of the
            // method.
            value = checkedEnterpriseNumber(value);
        }
        // The name is resolved with a StringPropertyType as the type argument, as in
        // getExtendedAttributeText.
        AttributeName attributeName = AttributeNameFactory.get(name, personKey.getCenter(),
                (PropertyType) new StringPropertyType(), null);
        Object parsedValue = null;
        // For center-typed attributes, a blank value skips parsing and stores null, clearing the
        // attribute. All other types always parse, even blank text.
        if (!(attributeName.getPropertyType() instanceof CenterPropertyType)
                || !StringUtils.isBlank(value)) {
            parsedValue = attributeName.getPropertyType().parse(new PropertyValue(value, null));
        }
        // A non-blank center value that parses to null names no existing center and fails with
        // CenterNotExisting.
        if (attributeName.getPropertyType() instanceof CenterPropertyType && !StringUtils.isBlank(value)
                && parsedValue == null) {
            throw new IllegalArgumentException("CenterNotExisting");
        }
        // Email changes run the age restriction check, which can throw
        // BelowRequiredAgeForEmailCaptureException before anything is stored.
        if (name.equals(ExtendedAttributeName.EMAIL.getId())) {
            this.personService.checkAgeRestrictionForEmailCapture(
                    PersonKey.fromFederatedIntegerKey(personKey));
        }
        // Stored only after every check above has passed, with the caller's change source.
        PersonAttributeUtil.setPerson(personKey, attributeName, parsedValue, changeSource);
    }

    /**
     * Validates a Belgian enterprise number and returns its normalised form.
     */
    private static String checkedEnterpriseNumber(String value) throws PropertyParseException {
        // Invalid input fails with a message stating the expected form.
        if (!BelgianEnterpriseNumber.isValid(value)) {
            throw new PropertyParseException(
                    "Enter a valid Belgian enterprise number: 10 digits, the last two are check digits.");
        }
        // Only reached for valid input. The normalized form is what setExtendedAttributeText
        // stores.
        return BelgianEnterpriseNumber.normalise(value);
    }

    @Override
    public void setExtendedAttributeMime(PersonKey key, String name, MIMEDocument value,
                                         PersonChangeSource changeSource) throws PropertyParseException {
        setExtendedAttributeMime(Keys.toFederatedIntegerKey(key), name, value, changeSource);
    }

    // Parses a PropertyValue that holds only the document and stores it. This form has no access
    // check.
    @Override
    @SuppressWarnings("unchecked")
    public void setExtendedAttributeMime(final FederatedIntegerKey personKey, String name,
                                         MIMEDocument value, PersonChangeSource changeSource) throws PropertyParseException {
        AttributeName attributeName = AttributeNameFactory.get(name, personKey.getCenter(),
                (PropertyType) MIMEDocumentPropertyType.INSTANCE, null);
        Object parsedValue = attributeName.getPropertyType().parse(new PropertyValue(null, value));
        PersonAttributeUtil.setPerson(personKey, attributeName, parsedValue, changeSource);
    }

    // Checks VIEW_PERSON_INFO, then delegates by the attribute's id.
    public void setExtendedAttributeMime(FederatedIntegerKey personKey,
                                         ExtendedAttributeName<?> attributeName, MIMEDocument value) throws PropertyParseException {
        getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);
        // Recorded with PersonChangeSource.UNKOWN, as the constant is spelled.
        setExtendedAttributeMime(personKey, attributeName.getId(), value, PersonChangeSource.UNKOWN);
    }

    // Resolves the name as a string-typed attribute and returns what the util reports for the
    // removal.
    @Override
    public boolean removeExtendedAttribute(PersonKey personKey, String name,
                                           PersonChangeSource changeSource) {
        AttributeName<?> attributeName =
                AttributeNameFactory.get(name, personKey.getCenterId(), (PropertyType) new StringPropertyType(), null);
        return PersonAttributeUtil.removePerson(personKey, attributeName, changeSource);
    }
    // </editor-fold>

    @Override
    @FlushControl
    public List<PersonDTO> quickSearchByPhoneNumber(Scope scope, PhoneNumber phoneNumber,
            final PersonType personType) {
        // Drops null matches, attaches quick-search attributes, and casts the list to the declared
        // return type.
        return (List) this.personService.quickSearchByPhoneNumber(phoneNumber, new ScopeList(scope), personType)
                .stream().filter(Objects::nonNull)
                .map(match -> attachExtendedAttributeToQuickSearchResults(match))
                .collect(Collectors.toList());
    }

    @Override
    @FlushControl
    public List<PersonDTO> quickSearchByStaffExternalId(Scope scope, String staffExternalId,
            final PersonType personType) {
        // Same pattern for staff external ids, searched within the given scope.
        return (List) this.personService.quickSearchByStaffExternalId(scope, staffExternalId, personType)
                .stream().filter(Objects::nonNull).map(this::attachExtendedAttributeToQuickSearchResults)
                .collect(Collectors.toList());
    }

    // Resolves an employee to the person behind it and returns that person's quick-search DTO.
    @Override
    @FlushControl
    public PersonDTO quickSearchByEmployeeKey(FederatedIntegerKey employeeKey) {
        // The employee-to-person mapping comes from a cache. An unmapped employee returns null.
        FederatedIntegerKey personKey = EmployeePersonCache.getInstance().getPersonId(employeeKey);
        if (personKey == null) {
            return null;
        }

        PersonDTO person = findCurrentPerson(personKey);
        // canViewPerson gets a null person type here. Null is returned when there is no current
        // person or it is not viewable.
        if (person != null && this.personService.canViewPerson(person, null, false)) {
            return attachExtendedAttributeToQuickSearchResults(person);
        }
        return null;
    }


    // Finds persons by SSN and keeps only those the caller may search and view.
    @FlushControl
    public List<PersonDTO> quickSearchBySSN(SSN ssn, PersonType personType) {
        final List<PersonDTO> dtos = new ArrayList<>();
        final Collection<? extends Person> persons = personService.getPersonsBySSN(ssn);
        for (Person person : persons) {
            // Each match is switched to its current version before its DTO is built.
            person = person.getCurrent();
            final PersonDTO dto = getPerson(person);
            // SEARCH_BY_SSN is checked per match in that person's center, so matches in centers
            // where the caller lacks it are dropped without error.
            if (getSecurityChecker().isCallerInScopedRole(Actions.SEARCH_BY_SSN, dto.getPersonKey().getCenterKey()) && personService.canViewPerson(dto, personType, false)) {
                dtos.add(dto);
            }
        }
        // Nulls are filtered and quick-search attributes attached, as in the other quick searches.
        return dtos.stream().filter(Objects::nonNull).map(match -> this.attachExtendedAttributeToQuickSearchResults(match)).collect(Collectors.toList());
    }

    // Finds the single person holding the SSN.
    @RolesAllowed({"STAFF", "SYSTEM", "KIOSK"})
    @FlushControl
    public PersonDTO getPersonByPersonalDataCard(final SSN ssn) throws MultiplePersonsFoundException {
        final Collection<? extends Person> persons = personEntityService.getBySSN(ssn);
        if (persons.isEmpty()) {
            return null;
        }
        // Zero matches return null, and more than one throws with the SSN in the message.
        if (persons.size() > 1) {
            throw new MultiplePersonsFoundException("Multiple persons found with ssn: " + ssn.getSSN());
        }
        // A single match becomes a DTO from that entity, with no switch to its current version.
        return this.getPerson(persons.iterator().next());
    }

    // Resolves an old-system id to a viewable current person.
    private PersonDTO getPersonByOldId(final String oldId, final PersonType personType) {
        final FederatedIntegerKey personKey = getPersonKeyByOldId(oldId);
        if (personKey == null) {
            return null;
        }
        final PersonDTO person = findCurrentPerson(personKey);
        // canViewPerson decides with the given person type; a rejected person is reported as no
        // match.
        if (!personService.canViewPerson(person, personType, false)) {
            return null;
        }
        return person;
    }

    // Delegates the name search within the scope, then drops nulls and attaches quick-search
    // attributes.
    @FlushControl
    public List<PersonDTO> quickSearchByName(final Scope scope, final String name, final PersonType personType) {
        return personService.quickSearchByName(name, scope, personType)
                .stream()
                .filter(Objects::nonNull)
                .map(match -> this.attachExtendedAttributeToQuickSearchResults(match))
                .collect(Collectors.toList());
    }

    // Saves the result of the person wizard, then stores questionnaire answers, then optionally
    // transfers the person.
    public PersonDTO persistPersonWizard(FederatedIntegerKey cashRegisterKey, PersonWizardFinishDTO personWizardFinishDTO,
                                         SystemPropertyKey<PersonCreationFieldsDTO> fieldConfigurationSystemPropertyKey,
                                         boolean triggerCreationLeadEvent, final LeadCreationSource source) throws ClientException {
        PersonDTO personAfterPersist;
        final PersonDTO personAfterChanges = personWizardFinishDTO.getPersonAfterChanges();
        final byte[] picture = personWizardFinishDTO.getPicture();
        final EnterQuestionnairesDTO entryQuestionnairesDTO = personWizardFinishDTO.getEntryQuestionnairesDTO();
        final AttributeValueMap extendedAttributes = personWizardFinishDTO.getExtendedAttributes();
        final boolean transferPerson = personWizardFinishDTO.isTransferPerson();
        // The update path saves the changed person and then the wizard's dynamic attributes.
        if (personWizardFinishDTO.isUpdate()) {
            personAfterPersist = updatePerson(personAfterChanges, cashRegisterKey, PersonChangeSource.CLIENT, personWizardFinishDTO.isCheckDuplicates());
            // Called through this, so saveDynamicExtAttributes' VIEW_PERSON_INFO check still runs
            // for the updated person.
            saveDynamicExtAttributes(personAfterPersist.getPersonKey(), extendedAttributes);
        } else {
            // The create path chooses guest, child or ordinary creation in createNewPerson, which
            // also raises the creation events.
            personAfterPersist = createNewPerson(personWizardFinishDTO, picture, fieldConfigurationSystemPropertyKey, extendedAttributes, source, triggerCreationLeadEvent);
        }
        // Answers are stored only when the DTO has any, keyed to the saved person.
        if (entryQuestionnairesDTO != null && entryQuestionnairesDTO.anyAnswers()) {
            questionnaireFacade.createOrUpdateAnswers(entryQuestionnairesDTO.constructCampaignAnswers(personAfterPersist.getPersonKey()));
        }
        // A requested transfer runs last, after attributes and answers are saved.
        if (transferPerson) {
            int fromCenterId = personAfterPersist.getPersonKey().getCenterId();
            // Requires TRANSFER_INACTIVE_PERSON in the center the person was saved in.
            getSecurityChecker().checkCallerInScopedRole(Actions.TRANSFER_INACTIVE_PERSON, fromCenterId);
            try {
                Map<String, Object> transferParameters = new HashMap<>();
                final CenterKey transferToCenterId = CenterKey.of(personWizardFinishDTO.getTransferToCenterId());
                // The transfer moves no products, children or secondary members. The returned DTO
                // is the transferred person's.
                personAfterPersist = transferPerson(cashRegisterKey, personAfterPersist.getPersonKey(), transferToCenterId, null, false, false,
                         transferParameters).getTransferredPerson();
            } catch (final TransferProductsMissingException e) {
                // A missing-products error is wrapped in EJBException, which the container treats
                // as a system exception.
                throw new EJBException(e);
            }
        }

        return personAfterPersist;
    }


    // Delegates child creation with the given field configuration.
    private PersonDTO createChildInternal(final PersonDTO person, final byte[] picture, final PersonChangeSource changeSource, final boolean checkSoftDuplicates,
                                          SystemPropertyKey<PersonCreationFieldsDTO> fieldSystemPropertyKey) throws ClientException {
        return personService.createChild(person, picture, changeSource, checkSoftDuplicates, fieldSystemPropertyKey);
    }

    // Returns a person DTO or a company DTO for the same key.
    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "CLIENT"})
    @Deprecated
    @FlushControl
    public PersonBasedDTO getPersonOrCompanyDTO(final FederatedIntegerKey key) {
        Person entity = this.personEntityService.get(PersonKey.orNull(key));

        // Persons are switched to their current version before conversion.
        if (entity.isPerson()) {
            entity = entity.getCurrent();
            return this.getPerson(entity);
        } else {
            // Anything that is not a person is returned through the company facade with the
            // original key.
            return this.companyFacade.getCompany(key);
        }
    }

    @FlushControl
    public PersonChangeLogsDTO getPersonChangeLogs(PersonKey key, PersonChangeGroup changeGroup, SimpleDateInterval dateInterval, boolean includeInternalAttributes) {
        return getPersonChangeLogs(Keys.toFederatedIntegerKey(key), changeGroup, dateInterval, includeInternalAttributes);
    }

    // Returns the person's current values for the logged attributes, plus filtered change rows for
    // the date interval.
    @FlushControl
    public PersonChangeLogsDTO getPersonChangeLogs(FederatedIntegerKey personKey, PersonChangeGroup changeGroup, SimpleDateInterval dateInterval,
                                                   boolean includeInternalAttributes) {

        Collection<PersonChangeLog> changeLogs = null;
        Collection<PersonChangeLog> previousChanges = new ArrayList<>();
        try {
            final int personCenter = personKey.getCenter();
            // The interval runs from the start of the first day to the end of the last day in the
            // person's center.
            final long fromInterval = dateInterval.getFromDate().getStartOfDay(personCenter);
            final long toInterval = dateInterval.getToDate().getEndOfDay(personCenter);
            changeLogs = personChangeLogEntityService.findByPersonKeyAndInterval(personCenter, personKey.getId(), fromInterval, toInterval);
            for (PersonChangeLog changeLog : changeLogs) {
                final PersonChangeLogDTO tempDTO = changeLog.getDTO();
                // Each log's predecessor is loaded too, even when it lies before the interval, so
                // earlier values are available with the rows.
                if (tempDTO.getPreviousEntryId() != null) {
                    previousChanges.add(personChangeLogEntityService.findByPrimaryKey(tempDTO.getPreviousEntryId()));
                }
            }
            // A predecessor that cannot be found ends the call with EJBException.
            changeLogs.addAll(previousChanges);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }

        // Null name and address are replaced with empty objects so the current-value rows below
        // can read them without null checks.
        final PersonDTO personDTO = this.getPerson(personKey);
        if (personDTO.getPersonName() == null) {
            personDTO.setPersonName(new PersonName(null, null, null));
        }
        if (personDTO.getAddress() == null) {
            personDTO.setAddress(new AddressRecordDTO());
        }

        final PersonChangeLogsDTO logsDTO = new PersonChangeLogsDTO();

        // The current SSN is masked like the log values below when the caller lacks
        // VIEW_SSN_NUMBERS.
        String ssn = personDTO.getSocialSecurityNumber() != null ? personDTO.getSocialSecurityNumber()
                .getSSN() : null;
        if (ssn != null && !getSecurityChecker().isCallerInScopedRole(Actions.VIEW_SSN_NUMBERS, personKey.getCenter())) {
            // replaceAll with "." turns every character into an asterisk, so a 10-character number
            // becomes 10 asterisks.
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
        boolean enabledAddress3 = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ENABLE_ADDRESS_3, personKey.getCenter());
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
        // Boolean flags are recorded as the strings "true" or "false".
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

        // Every loaded log, including the predecessors, is run through the same filters.
        for (PersonChangeLog changeLog : changeLogs) {
            final PersonChangeLogDTO changeDTO = changeLog.getDTO();
            // A null changeGroup keeps every group. Internal attributes are dropped unless
            // includeInternalAttributes is set.
            if ((changeGroup == null || changeGroup == PersonChangeGroup.getGroupForAttribute(changeDTO.getChangeAttribute()))
                    && (includeInternalAttributes || !ExtendedAttributeName.isInternalAttribute(changeDTO.getChangeAttribute()))) {
                PersonName employeeName = null;
                if (changeDTO.getEmployeeKey() != null) {
                    // An EMPLOYEE or null login type is named as an employee, and a PERSON login
                    // type as a person. Any other type leaves the name null.
                    if (changeDTO.getLoginType() == null || changeDTO.getLoginType() == LoginNameType.EMPLOYEE) {
                        employeeName = PersonFullNameCache.getInstance()
                                .getEmployeeName(changeDTO.getEmployeeKey());
                    } else if (changeDTO.getLoginType() == LoginNameType.PERSON) {
                        employeeName = PersonFullNameCache.getInstance()
                                .getPersonName(changeDTO.getEmployeeKey());
                    }
                }
                String value = changeDTO.getChangeValue();
                // SSN values in rows are masked the same way as the current value.
                if (value != null && changeDTO.getChangeAttribute()
                        .equals(PersonChangeAttribute.SSN.getExternalName())
                        && !getSecurityChecker().isCallerInScopedRole(Actions.VIEW_SSN_NUMBERS, personKey.getCenter())) {
                    value = value.replaceAll(".", "*");
                }
                // Each kept row keeps its own and its predecessor's entry ids.
                logsDTO.addChange(changeDTO.getEntryId(), changeDTO.getPreviousEntryId(), changeDTO.getChangeSource(), changeDTO.getEntryTime(),
                        changeDTO.getEmployeeKey(), value, changeDTO.getChangeAttribute(), employeeName, changeDTO.getLoginType());
            }
        }

        return logsDTO;
    }

    @FlushControl
    public DataCleaningStatusDTO getDataCleaningStatus(PersonKey key) {
        return getDataCleaningStatus(Keys.toFederatedIntegerKey(key));
    }

    // Returns the status of the latest monitoring period, or null when there is none.
    @FlushControl
    public DataCleaningStatusDTO getDataCleaningStatus(FederatedIntegerKey personKey) {
        DataCleaningMonitoringPeriod latestPeriod = dataCleaningService.getLatestMonitoringPeriod(personKey);

        if (latestPeriod == null) {
            return null;
        } else {
            return latestPeriod.getDataCleaningStatus();
        }
    }

    // Adds one row per key, in input order, from each entity's record. A missing person fails as
    // personEntityService.get does.
    @FlushControl
    public PersonSearchResultsDTO getPersonSearchResult(List<FederatedIntegerKey> personKeys) {
        final PersonSearchResultsDTO resultsDTO = new PersonSearchResultsDTO();
        for (FederatedIntegerKey personKey : personKeys) {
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

    // Builds a preview with address, picture and, for non-companies, company and agreement names.
    @FlushControl
    public PersonSearchPreviewDTO getPersonPreview(FederatedIntegerKey personKey) {
        final Person person = this.personEntityService.get(PersonKey.orNull(personKey));
        String companyName = null;
        String companyAgreementName = null;
        // Company and agreement names stay null for companies and for persons without them.
        if (!person.isCompany()) {
            Person company = person.getCompanyLocal();
            CompanyAgreement companyAgreement = person.getCompanyAgreementEntity();
            companyName = company == null ? null : company.getFullName();
            companyAgreementName = companyAgreement == null ? null : companyAgreement.getName();
        }
        // The picture is read through getPicture as a this-call, so its VIEW_PERSON_INFO check
        // still runs.
        return new PersonSearchPreviewDTO(
                personKey,
                person.getAddressRecord(),
                getPicture(personKey),
                companyName,
                companyAgreementName);
    }

    // Uses a fresh DAO bound to the caller's security checker. TooManyMatchesException propagates.
    @FlushControl
    public PersonSearchResultsDTO findPersons(final NewPersonSearchDTO searchDTO) throws TooManyMatchesException {
        return new PersonDAO(getSecurityChecker()).findPersons(searchDTO);
    }

    @FlushControl
    public PersonSearchResultsDTO findPersons(final NewPersonSearchDTO searchDTO, final boolean companies) throws TooManyMatchesException {
        return new PersonDAO(getSecurityChecker()).findPersons(searchDTO, companies);
    }

    // Treats the reference as an old-system id, a payment agreement ref, a contract id, and a card
    // id under four identity methods. Each match is tagged with how it was found.
    @FlushControl
    public List<PersonDTO> quickSearchByReference(final String reference, final PersonType personType) {
        final List<PersonDTO> matches = new ArrayList<>();
        // An old-id match is added first and tagged OLD_SYSTEM_ID.
        PersonDTO personByOldId = getPersonByOldId(reference, personType);
        if (personByOldId != null) {
            matches.add(personByOldId);
            personByOldId.setPersonFallbackSearchType(PersonFallbackSearchType.OLD_SYSTEM_ID);
        }

        // Agreement matches are added, then tagged on the same DTO objects.
        List<PersonDTO> persons = getPersonsByPaymentAgreementRef(reference, personType);
        matches.addAll(persons);
        persons.forEach(personDTO -> personDTO.setPersonFallbackSearchType(PersonFallbackSearchType.PAYMENT_AGREEMENT_REF));

        persons = getPersonsByPaymentAgreementContractId(reference, personType);
        matches.addAll(persons);
        persons.forEach(personDTO -> personDTO.setPersonFallbackSearchType(PersonFallbackSearchType.PAYMENT_AGREEMENT_CONTRACT_ID));

        // Card lookups try these four methods in this order.
        final List<IdentityMethod> methods = Arrays.asList(IdentityMethod.MAGNETICCARD, IdentityMethod.RFCARD, IdentityMethod.BARCODE, IdentityMethod.PIN);

        // Then we try all identity methods to see if something turns up.
        for (final IdentityMethod method : methods) {
            // Each method's lookup failures are ignored, so the next method still runs.
            try {
                Person person = personService.getPersonByAccessCard(reference, method);
                // Card matches are switched to their current person version and kept only if
                // viewable for personType.
                person = person.getCurrent();
                PersonDTO dto = getPerson(person);
                if (personService.canViewPerson(dto, personType, false)) {
                    matches.add(dto);
                    dto.setPersonFallbackSearchType(getPersonFallbackSearchType(method));
                }
            } catch (EntityIdentifierBlockedException | EntityIdentifierNotFoundException | EntityIdentiferInvalidTargetServiceException | EntityIdentifierExpiredException | EntityIdentifierInvalidException ignored) {
            }
        }

        // Duplicates by PersonDTO equality are collapsed through sets, so the result order is not
        // defined. Nulls are dropped and quick-search attributes attached.
        Set<PersonDTO> hs = new HashSet<>(matches).stream().filter(Objects::nonNull).map(this::attachExtendedAttributeToQuickSearchResults).collect(Collectors.toSet());

        return new ArrayList<>(hs);
    }

    // Agreements found include transferred ones.
    private List<PersonDTO> getPersonsByPaymentAgreementRef(String agreementRef, PersonType personType) {
        final Collection<? extends PaymentAgreement> agreements = paymentAgreementEntityService.findByRefIncludeTransferred(agreementRef);
        return getPersonsFromAgreements(agreements, personType);
    }

    // Also includes transferred agreements, here matched by contract id.
    private List<PersonDTO> getPersonsByPaymentAgreementContractId(String contractId, PersonType personType) {
        final Collection<? extends PaymentAgreement> agreements = paymentAgreementEntityService.findByContractIdIncludeTransferred(contractId);
        return getPersonsFromAgreements(agreements, personType);
    }

    // Maps each agreement to the current customer of its account, keeping only viewable persons.
    private List<PersonDTO> getPersonsFromAgreements(Collection<? extends PaymentAgreement> agreements, PersonType personType) {
        List<PersonDTO> persons = new ArrayList<>();
        for (PaymentAgreement paymentAgreement : agreements) {
            FederatedIntegerSubKey agreementKey = paymentAgreement.getPrimaryKey();
            // The account key reuses the agreement key's center and id.
            FederatedIntegerKey accountKey = new FederatedIntegerKey(agreementKey.getCenter(), agreementKey.getId());
            try {
                AccountReceivable accountReceivable = accountReceivableEntityService.get(AccountReceivableKey.of(accountKey));
                PersonDTO person = findCurrentPerson(accountReceivable.getCustomerKey());
                // An IllegalArgumentException during the account lookup skips that agreement
                // rather than failing the search.
                if (personService.canViewPerson(person, personType, false)) {
                    persons.add(person);
                }
            } catch (IllegalArgumentException ignored) {
            }
        }

        return persons;
    }


    // Maps the four card methods used by quickSearchByReference to their fallback tags.
    private PersonFallbackSearchType getPersonFallbackSearchType(IdentityMethod identityMethod)
    {
        if (identityMethod == IdentityMethod.MAGNETICCARD)
        {
            return PersonFallbackSearchType.MAGNETIC_CARD;
        }
        else if (identityMethod == IdentityMethod.RFCARD)
        {
            return PersonFallbackSearchType.RF_CARD;
        }
        else if (identityMethod == IdentityMethod.BARCODE)
        {
            return PersonFallbackSearchType.CARD_BARCODE;
        }
        else if (identityMethod == IdentityMethod.PIN)
        {
            return PersonFallbackSearchType.CARD_PIN;
        }

        // Any other method throws IllegalArgumentException.
        throw new IllegalArgumentException("IdentityMethod " + identityMethod + " has no matching PersonFallbackSearchType!");
    }

    // Looks up personal data by phone through the center's configured plugin.
    @FlushControl
    public  Collection<PersonData> getPersonalDataMatches(CenterKey center, PhoneNumber phoneNumber)
    {
        ClubLeadPluginFactory<PersonalDataServicePlugin> factory = SystemPropertyCache.getInstance().getValue
                (SystemPropertyKey.PERSONAL_DATA_SERVICE, center);
        // No configured plugin means an empty list rather than an error.
        if(factory==null || !factory.isConfigured())
        {
            return Collections.emptyList();
        }
        PersonalDataServicePlugin plugin = factory.getPlugin();
        // A plugin without phone support throws UnsupportedOperationException.
        if (!plugin.isPhoneNumberSupported())
        {
            throw new UnsupportedOperationException();
        }
        return plugin.lookupByPhone(phoneNumber);
    }

    // Same as the phone lookup, but by SSN.
    @FlushControl
    public  Collection<PersonData> getPersonalDataMatches(CenterKey center, SSN ssn)
    {
        ClubLeadPluginFactory<PersonalDataServicePlugin> factory = SystemPropertyCache.getInstance().getValue
                (SystemPropertyKey.PERSONAL_DATA_SERVICE, center);
        if(factory==null || !factory.isConfigured())
        {
            return Collections.emptyList();
        }
        PersonalDataServicePlugin plugin = factory.getPlugin();

        if (!plugin.isSsnSupported())
        {
            throw new UnsupportedOperationException();
        }
        // The USE_DEV_CERTIFICATE_CHECKS flag is passed to the plugin as its legacy-client
        // argument.
        boolean useLegacyClient =
                backwardsCompatibilityFlags.isSet(BackwardsCompatibilityFlag.USE_DEV_CERTIFICATE_CHECKS);
        return plugin.lookupBySSN(ssn, useLegacyClient);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "KIOSK"})
    public void setLanguagePreferred(PersonKey key, LanguageType languageType)
    {
        setLanguagePreferred(Keys.toFederatedIntegerKey(key), languageType);
    }

    // Stores the language as an extended attribute with no change source argument.
    @RolesAllowed({"STAFF", "SYSTEM", "KIOSK"})
    public void setLanguagePreferred(FederatedIntegerKey personKey, LanguageType languageType)
    {
        PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.LANGUAGE_PREFERRED, languageType);
    }

    @FlushControl
    public LanguageType getLanguagePreferred(PersonKey key)
    {
        return getLanguagePreferred(Keys.toFederatedIntegerKey(key));
    }

    // Returns the stored language, or null when unset.
    @FlushControl
    public LanguageType getLanguagePreferred(FederatedIntegerKey personKey)
    {
        return PersonAttributeUtil.getPerson(personKey, ExtendedAttributeName.LANGUAGE_PREFERRED);
    }

    // Converts each key with CompanyKey.orNull, keeping the input order.
    private List<FederatedIntegerKey> toFederatedIntegerKeys(List<CompanyKey> companyKeys)
    {
        List<FederatedIntegerKey> federatedIntegerKeys = Lists.newArrayListWithCapacity(companyKeys.size());

        for (CompanyKey companyKey : companyKeys)
        {
            federatedIntegerKeys.add(CompanyKey.orNull(companyKey));
        }
        return federatedIntegerKeys;
    }

    // Pure delegation; ReferenceException comes from the service.
    @Override
    public void massChangeCompanyContactPersonsAndKeyAccountManagers(FederatedIntegerKey newPersonKey,
                                                                     List<FederatedIntegerKey> contactPersonCompanyKeys,
                                                                     List<FederatedIntegerKey> keyAccountManagerCompanyKeys)
            throws ReferenceException
    {
        personService.massChangeCompanyContactPersonsAndKeyAccountManagers(newPersonKey,
                                                                           contactPersonCompanyKeys,
                                                                           keyAccountManagerCompanyKeys);
    }

    @Override
    public void massChangeCompanyAgreementContactPerson(PersonKey newContact, List<FederatedIntegerSubKey> companyAgreementKeys)
    {
        massChangeCompanyAgreementContactPerson(Keys.toFederatedIntegerKey(newContact), companyAgreementKeys);
    }

    // Pure delegation.
    @Override
    public void massChangeCompanyAgreementContactPerson(FederatedIntegerKey newContactPersonKey,
                                                        List<FederatedIntegerSubKey> companyAgreementKeys)
    {
        personService.massChangeCompanyAgreementContactPerson(newContactPersonKey, companyAgreementKeys);
    }

    // Checks soft constraints by default.
    @Override
    public @NonNull PersonDuplicates getDuplicates( PersonCreationFieldsDTO fieldConfiguration, @NonNull PersonDTO person)
    {
        return getDuplicates(fieldConfiguration, person, true /* checkSoftConstraints */);
    }

    @FlushControl
    @Override
    public @NonNull PersonDuplicates getDuplicates(PersonCreationFieldsDTO fieldConfiguration,
                                                   @NonNull PersonDTO person,
                                                   boolean checkSoftConstraints)
    {
        // The center comes from the DTO's home club, not from the key.
        CenterInfo center = ScopeProvider.getGlobal().getCenter(person.getHomeClubId());
        FederatedIntegerKey personKey = PersonKey.orNull(person.getPersonKey());
        // The DTO's own key is passed in two argument positions of the service call, followed by
        // the identifying fields and the soft-constraint flag.
        return personService.getDuplicatePerson(fieldConfiguration,
                                                center,
                                                personKey,
                                                personKey,
                                                person.getFirstName(),
                                                person.getLastName(),
                                                person.getSocialSecurityNumber(),
                                                person.getBirthDate(),
                                                person.getSex(),
                                                person.getEmail(),
                                                person.getMobilePhoneNumber(),
                                                person.getHomePhoneNumber(),
                                                person.getPassport(),
                                                person.getNationalId(),
                                                person.getResidentId(),
                                                checkSoftConstraints);
    }


    // Returns with dual-card handling on.
    @Override
    public MemberCardReturnCreditResultDTO returnMemberCard(FederatedIntegerKey cashRegisterKey, String cardId, IdentityMethod cardType, SubIdentityMethod subCardType) throws ClientException
    {
        return returnMemberCard(cashRegisterKey,cardId,cardType,subCardType,true);
    }

    // Returns a card and, when it was invoiced, credits it back to the customer.
    @Override
    public MemberCardReturnCreditResultDTO returnMemberCard(FederatedIntegerKey cashRegisterKey, String cardId, IdentityMethod cardType, SubIdentityMethod subCardType, boolean checkDualMethod) throws ClientException
    {
        // A null register key gives a null register, which is passed on to the credit note.
        CashRegister cashRegister = cashRegisterKey == null ? null : cashRegisterEntityService.get(CashRegisterKey.of(cashRegisterKey));

        // Normalization and lookup use the caller's center, not a person's.
        MemberCardTypesForLeadingZeroIgnore ignoreLeadingZeros = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.MEMBER_CARD_IGNORE_LEADING_ZEROS, SecurityUtil.getCenter());
        cardId = ignoreLeadingZeros.convert(cardType, cardId);

        // Finds the latest card with this id and type. No owner check is made.
        EntityIdentifier card = entityIdentifierService.getLatestByIdentification(cardId, cardType, SecurityUtil.getCenter());

        if (card == null)
        {
            throw new EntityIdentifierNotFoundException(new EntityIdentifierKey(cardId, cardType, subCardType));
        }

        // A card without an invoice line is marked RETURNED at once and an event is sent. An
        // invoiced card keeps its status here and is credited below.
        if (card.getInvoiceLineKey() == null)
        {
            card.setStatus(EntityIdentifierStatus.RETURNED);
            MemberCardAssigner.sendUnBlockMemberCardEvent(card);
        }

        // Partner returns run with checkDualMethod false, so the partner does not try to return
        // this card again. The recursion is one level deep.
        if (checkDualMethod)
        {
            returnDualCardID(cashRegisterKey, cardId, card, SystemPropertyKey.RFID_CARD_WITH_SN_ON_MAGNETIC_TRACK, IdentityMethod.RFCARD, IdentityMethod.MAGNETICCARD);
            returnDualCardID(cashRegisterKey, cardId, card, SystemPropertyKey.RFID_CARD_WITH_SN_ON_BARCODE, IdentityMethod.RFCARD, IdentityMethod.BARCODE);
            returnDualCardID(cashRegisterKey, cardId, card, SystemPropertyKey.MIRROR_CARD_ID_MAGNETIC_TRACK_AND_BARCODE, IdentityMethod.MAGNETICCARD, IdentityMethod.BARCODE);
        }

        if (card.getInvoiceLineKey() == null)
        {
            return null; // Card has no invoice line, so no credit note is needed; dual cards have been returned above
        }

        // One refund credit line for the invoice line, with PRODUCT_RETURNED as both reasons and
        // an empty text.
        CreateCreditLineDTO[] creditLines = new CreateCreditLineDTO[1];
        creditLines[0] = new CreateCreditLineDTO(card.getInvoiceLineKey(), CreditNoteReasonType.PRODUCT_RETURNED, ARLineReasonType.PRODUCT_RETURNED, CreditType.REFUND, "");

        // The localized cnCardReturned text fills both text fields. The payout goes to the
        // customer account.
        CreateCreditNoteDTO createCreditNoteDTO = new CreateCreditNoteDTO(
            ServerBundleHandleFactory.getCustom(getClass(), card.getInvoiceLineKey().getCenter()).getText("cnCardReturned"),
            ServerBundleHandleFactory.getCustom(getClass(), card.getInvoiceLineKey().getCenter()).getText("cnCardReturned"),
            creditLines, false, null,
            PayoutInstructions.singlePaymentMethod(PayoutTarget.CUSTOMER_ACCOUNT),
            Optional.absent());

        // The credit note is created in the invoice line's center.
        CreditNoteResult result = cancelSalesPerformerService.createCreditNote(card.getInvoiceLineKey().getCenter(), cashRegister,null, createCreditNoteDTO);

        // Exactly one credit line is expected; anything else throws IllegalStateException.
        if (result.getCreditNote().getLines().length != 1)
        {
            throw new IllegalStateException("There should be a single credit line when returning a card");
        }

        // The name returned is the person on that single credit line.
        final Person person = personEntityService.get(result.getCreditNote().getLines()[0].getPersonKey());
        return new MemberCardReturnCreditResultDTO(result, person.getFullName());
    }

    // Returns the same-id card under the other linked method when that card exists.
    private void returnDualCardID(FederatedIntegerKey cashRegisterKey, String cardId, EntityIdentifier card, SystemPropertyKey<Boolean> enabledDualRFID, IdentityMethod partOne, IdentityMethod partTwo) throws ClientException
    {
        // only when the dual card setting is enabled for the current center
        if (SystemPropertyCache.getInstance().getValue(enabledDualRFID, SecurityUtil.getCenter()))
        {
            // If this card is partOne and a partTwo card with the same id exists, that one is
            // returned too, and the reverse. With RFID_CARD_WITH_SN_ON_BARCODE on, returning RF
            // card X also returns barcode X.
            if (card.getIdentityMethod() == partOne &&
                entityIdentifierService.getLatestByIdentification(cardId, partTwo, SecurityUtil.getCenter()) != null )
            {
                // The partner is returned with a null sub-method and dual handling off.
                returnMemberCard(cashRegisterKey, cardId, partTwo, null, false); // also return the linked card with the same id
            }
            else if (card.getIdentityMethod() == partTwo &&
                    entityIdentifierService.getLatestByIdentification(cardId, partOne, SecurityUtil.getCenter()) != null)
            {
                returnMemberCard(cashRegisterKey, cardId, partOne, null, false);
            }
        }
    }

    // Passes null as the service's last argument.
    @FlushControl
    @Override
    public List<PersonLogLineDTO> getPersonLogLines(PersonLogPerspective logPerspective, Scope scope,
                                                    SimpleDateInterval dateInterval, FederatedIntegerKey personKey,
                                                    FederatedIntegerKey employeePersonKey)
    {
        return personService.getPersonLogLines(logPerspective, scope, dateInterval, personKey, employeePersonKey, null);
    }

    @Override
    public void deletePerson(PersonKey person) throws LicenseException, DeletePersonException
    {
        deletePerson(Keys.toFederatedIntegerKey(person));
    }

    // Delegates. LicenseException and DeletePersonException come from the service.
    @Override
    public void deletePerson(FederatedIntegerKey personKey) throws LicenseException, DeletePersonException
    {
        personService.deletePerson(personKey);
    }

    @Override
    public void undeletePerson(PersonKey key) throws LicenseException {
        undeletePerson(Keys.toFederatedIntegerKey(key));
    }

    // Delegates. LicenseException comes from the service.
    @Override
    public void undeletePerson(FederatedIntegerKey personKey) throws LicenseException {
        personService.undeletePerson(personKey);
    }

    @Override
    public void anonymizePerson(PersonKey key) throws DeletePersonException
    {
        anonymizePerson(Keys.toFederatedIntegerKey(key));
    }

    // Passes false as the service's second argument.
    @Override
    public void anonymizePerson(FederatedIntegerKey personKey) throws DeletePersonException
    {
        personService.anonymizePerson(personKey, false);
    }

    // The service takes the parent first here, the reverse of addChildRelation.
    @Override
    public void removeChildFromParent(int centerKey, FederatedIntegerKey parentKey, FederatedIntegerKey childKey)
    {
        relationService.removeChildRelation(parentKey, childKey);
    }

    // Lists guardians from active MY_PARENT relations as simple DTOs.
    @Override
    @FlushControl
    public List<SimplePersonDTO> getActiveGuardians(FederatedIntegerKey childKey)
    {
        List<SingleRelationDTO> guardians = relationService.getActiveRelations(childKey, SingleRelationTarget.MY_PARENT);
        List<SimplePersonDTO> returnList = new ArrayList<>();
        for (SingleRelationDTO guardian : guardians)
        {
            // Each guardian is loaded as a full DTO, then reduced.
            PersonDTO dto = personService.getPerson(PersonKey.fromFederatedIntegerKey(guardian.getOtherKey()));
            returnList.add(dto.toSimplePerson());
        }
        return returnList;
    }

    /**
     * Creates a comment on a web lead. Only callable with the WEB or REST_API role.
     */
    @RolesAllowed({"WEB", "REST_API"})
    @Override
    public void createWebLeadComment(final WebLeadContactDTO webLeadContactDTO)
    {
        personService.createWebLeadComment(webLeadContactDTO);
    }


    // Unblocks with no stop date, then returns the card with dual-card handling on.
    @Override
    public void unblockAndReturnMemberCard(FederatedIntegerKey personKey, IdentityMethod cardType, SubIdentityMethod subCardType, String cardId, FederatedIntegerKey cashRegisterKey) throws ClientException
    {
        unblockMemberCard(personKey, cardType, subCardType, cardId, (SimpleDate) null);
        returnMemberCard(cashRegisterKey, cardId, cardType, subCardType);
    }


    // Converts the key and unblocks with no stop date.
    @Override
    public void unblockMemberCard(PersonKey person, IdentityMethod cardType, SubIdentityMethod subCardType, String cardId) throws ClientException
    {
        unblockMemberCard(Keys.toFederatedIntegerKey(person), cardType, subCardType, cardId, (SimpleDate)null);
    }


    // Unblocks the card, then its linked partner cards.
    @Override
    public void unblockMemberCard(FederatedIntegerKey personKey, IdentityMethod cardType, SubIdentityMethod subCardType, String cardId, @Nullable SimpleDate stopDate) throws ClientException
    {
        Long stopTimeMillis = null;

        // A stop date is honored only for RF cards. It is moved to today if in the past and set to
        // the end of that day, so a past date becomes the end of today.
        if (stopDate != null && cardType == IdentityMethod.RFCARD)
        {
            stopTimeMillis = SimpleDate.getMax(stopDate, SimpleDate.getToday(personKey.getCenter())).getEndOfDay(personKey.getCenter());
        }

        // Non-RF cards get a null stop time.
        unblockMemberCard(personKey, cardType, subCardType, cardId, true, stopTimeMillis);
    }

    // Checks that the card exists, belongs to the person and can be unblocked, then enforces the
    // active-card limit before changing status.
    private void unblockMemberCard(FederatedIntegerKey personKey, IdentityMethod cardType, SubIdentityMethod subCardType, String cardId, boolean checkDualMethods, @Nullable Long stopTimeMillis) throws ClientException
    {
        MemberCardTypesForLeadingZeroIgnore ignoreLeadingZeros = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.MEMBER_CARD_IGNORE_LEADING_ZEROS, personKey.getCenter());
        // Normalized with the person's center setting, before the lookup.
        cardId = ignoreLeadingZeros.convert(cardType, cardId);

        // The lookup uses the person's center.
        EntityIdentifier memberCard = entityIdentifierService.getLatestByIdentification(cardId, cardType, ScopeProvider.getGlobal().getCenter(personKey));

        // if card not found
        if (memberCard == null)
        {
            throw new EntityIdentifierNotFoundException(new EntityIdentifierKey(cardId, cardType, subCardType));
        }

        // if card belongs to someone else
        if (!personKey.equals(memberCard.getTargetKey().getReference()))
        {
            throw new MemberCardOwnByOtherException((FederatedIntegerKey) memberCard.getTargetKey().getReference());
        }

        // if card cannot be unblocked in its current status
        if (!memberCard.getStatus().isUnblockable())
        {
            throw new MemberCardUnblockableException(memberCard.getStatus());
        }

        // Only OK cards of the same type are counted.
        List<EntityIdentifierDTO> cards = getMemberCards(personKey, false); //blocked cards excluded
        // ALLOW_MULTIPLE_RF gives the RF limit. Every other type has a limit of 1.
        int maximumRfMemberCards = (cardType==IdentityMethod.RFCARD) ? SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ALLOW_MULTIPLE_RF, personKey.getCenter()) : 1;
        // Without multiple RF, any active card of the same type blocks the unblock.
        boolean multipleRfAllowed = (cardType==IdentityMethod.RFCARD && maximumRfMemberCards > 1);
        int activeCardsOfType=0;
        for (EntityIdentifierDTO card : cards)
        {
            if (card.getIdentityMethod() == cardType)
            {
                // Throws on the first active card of the same type.
                if (!multipleRfAllowed)
                {
                    throw new MemberHasActiveCardException(card.getIdentityMethod(), card.getIdentification());
                }
                // With a limit of 3, two active RF cards pass and the third one found throws, so
                // the unblocked card brings the total to at most the limit.
                if (++activeCardsOfType >= maximumRfMemberCards)
                {
                    throw new MemberHasActiveCardException(card.getIdentityMethod(), card.getIdentification());
                }
            }
        }

        //Smartpass: Reactivate in Gantner Cloud BEFORE unblocking in Dorviren
        if (isSmartPassMethod(cardType))
        {
            // The pass is reactivated with the person's center key.
            CenterKey centerKey = CenterKey.of(personKey.getCenter());
            log.debug("Reactivating {} {} in Gantner Cloud before unblock in Dorviren", cardType, cardId);
            try
            {
                // The external pass is reactivated before the local status changes, so a failure
                // leaves the card blocked here.
                smartPassService.reactivateSmartPass(centerKey, cardId);
                log.debug("Successfully reactivated {} {} in Gantner Cloud", cardType, cardId);
            }
            catch (SmartPassDeletedOnVendorCannotBeReactivatedException e)
            {
                // Rethrown as is, so callers can tell a pass that cannot be reactivated from other
                // failures.
                throw e;
            }
            catch (RuntimeException e)
            {
                // Other runtime failures are logged and wrapped in EJBException.
                log.error("Failed to reactivate {} {} in Gantner Cloud before unblock in Dorviren.", cardType, cardId, e);
                throw new EJBException(String.format("Failed to reactivate %s %s in Gantner Cloud", cardType, cardId), e);
            }
        }

        // Set on the managed entity. The container persists it with the transaction.
        memberCard.setStatus(EntityIdentifierStatus.OK);
        // A null stop time is stored as null, replacing any earlier one.
        memberCard.setStopTime(stopTimeMillis);

        // The event reports the new OK status.
        sendMemberCardEvent(EventType.MEMBER_CARD_UNBLOCKED, personKey, cardType, cardId, memberCard.getStatus());

        // Partner unblocks pass checkDualMethods false, so they do not cascade further.
        if (checkDualMethods)
        {
            unblockDualCardID(personKey, memberCard, SystemPropertyKey.RFID_CARD_WITH_SN_ON_MAGNETIC_TRACK, IdentityMethod.RFCARD, IdentityMethod.MAGNETICCARD, stopTimeMillis);
            unblockDualCardID(personKey, memberCard, SystemPropertyKey.RFID_CARD_WITH_SN_ON_BARCODE, IdentityMethod.RFCARD, IdentityMethod.BARCODE, stopTimeMillis);
            unblockDualCardID(personKey, memberCard, SystemPropertyKey.MIRROR_CARD_ID_MAGNETIC_TRACK_AND_BARCODE, IdentityMethod.MAGNETICCARD, IdentityMethod.BARCODE, stopTimeMillis);
        }
    }

    // True for APPLE_PASS and GOOGLE_PASS, the two methods that need external reactivation.
    private boolean isSmartPassMethod(IdentityMethod method)
    {
        return method == IdentityMethod.APPLE_PASS || method == IdentityMethod.GOOGLE_PASS;
    }

	
	// Raises a member card event with the person's record, card type, id and status.
	private void sendMemberCardEvent(EventType<FederatedIntegerKey> eventType, FederatedIntegerKey personKey, IdentityMethod cardType, String cardId, EntityIdentifierStatus status) {
		Person person = personEntityService.get(PersonKey.orNull(personKey));
		Event<?> event = new Event<>(eventType, new MemberCardEventData(person.getRecord(), cardType, cardId, status));
		EventUtil.trigger(event);
	}

	// Brings the same-id card under the linked method into line with the card just unblocked.
	private void unblockDualCardID(FederatedIntegerKey personKey, EntityIdentifier card,
	                               SystemPropertyKey<Boolean> enabledDualRFID,
	                               IdentityMethod firstMethod,
	                               IdentityMethod secondMethod,
	                               @Nullable Long stopTimeMillis) throws ClientException{
		if (SystemPropertyCache.getInstance().getValue(enabledDualRFID, personKey.getCenter())) {
			// Picks the other method of the pair for this card's method, or none when the card
			// matches neither.
			IdentityMethod dualMethod = card.getIdentityMethod() == firstMethod ? secondMethod : card.getIdentityMethod() == secondMethod ? firstMethod : null;
			if(dualMethod != null) {
				// The partner lookup uses the caller's center, while the main card's lookup used
				// the person's center.
				EntityIdentifier dualCard = entityIdentifierService.getLatestByIdentification(card.getIdentification(), dualMethod, SecurityUtil.getCenter());
				if (dualCard != null) {
					// An unblockable partner is unblocked through the full checks, including
					// ownership and the active-card limit.
					if (dualCard.getStatus().isUnblockable()) {
						unblockMemberCard(personKey, dualMethod, null, card.getIdentification(), false, stopTimeMillis);
					} else if (dualCard.getStatus() == EntityIdentifierStatus.OK) {
						// An already OK partner only gets the stop time. Partners in other
						// statuses are left as they are.
						dualCard.setStopTime(stopTimeMillis);
					}
				}
			}
		}
	}

	// checkMember requires the caller to be this member. The key's own record is returned with
	// currentPerson false.
	@Override
	@RolesAllowed("MEMBER")
	public PersonDTO getPersonForSignup(FederatedIntegerKey personId) {
		SecurityUtil.getSecurityChecker().checkMember(personId);
		return getPerson(personId, false);
	}
	
	// Links a social login id to a person found by email or by an existing id.
	@Override
    @RolesAllowed({"WEB", "REST_API", "MEMBER"})
    public FederatedIntegerKey associateFacebookIdFromEmail (@Confidential String facebookEmail, String facebookId, String facebookAccessToken) throws MultiplePersonsFoundException {
        // Email match comes first; several matches throw MultiplePersonsFoundException.
        FederatedIntegerKey personKey = getPersonByEmailAddress(facebookEmail);
        // Falls back to a person already carrying this FACEBOOK_ID.
        if (personKey == null ) {
            // search facebook id
            Person foundPerson = new PersonDAO(getSecurityChecker()).getPersonByExtendedAttribute(ExtendedAttributeName.FACEBOOK_ID, facebookId);
            if (foundPerson != null) {
                personKey = foundPerson.getPrimaryKey();
            }
        }
        if (personKey == null ) {
            return null;
        }
        // Stores id and token with the WEB source, passing false as the util's fourth argument.
        // Null is returned when neither lookup found a person.
        PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.FACEBOOK_ID, facebookId, false,PersonChangeSource.WEB);
        PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.FACEBOOK_ACCESS_TOKEN, facebookAccessToken, false, PersonChangeSource.WEB);

        return personKey;
    }
	// Stores id and token for the given key, with no lookup or access check in this method.
	@Override
	@RolesAllowed({"WEB", "REST_API", "MEMBER"})
	public void associateFacebookIdFromPk (FederatedIntegerKey personKey, String facebookId, String facebookAccessToken) {
		PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.FACEBOOK_ID, facebookId, false,PersonChangeSource.WEB);
		PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.FACEBOOK_ACCESS_TOKEN, facebookAccessToken, false, PersonChangeSource.WEB);
	}
	
	// Removes token and id only when an id is stored; otherwise nothing changes.
	@Override
	@RolesAllowed({"WEB", "REST_API", "MEMBER"})
	public void dissociateFacebookId (PersonKey personKey) {
		if (PersonAttributeUtil.getPerson(personKey.toFederatedIntegerKey(), ExtendedAttributeName.FACEBOOK_ID) != null) {
			PersonAttributeUtil.removePerson(personKey, ExtendedAttributeName.FACEBOOK_ACCESS_TOKEN, false);
			PersonAttributeUtil.removePerson(personKey, ExtendedAttributeName.FACEBOOK_ID, false);
		}
	}
	
	// Returns one DTO per friend id that matches a person. Ids without a match are skipped, and
	// each lookup builds a new DAO.
	@Override
	@RolesAllowed({"WEB", "REST_API", "MEMBER"})
	public List<PersonDTO> getMembersFromFacebookFriendsList(List<String> facebookFriendsList) throws MultiplePersonsFoundException {
		List<PersonDTO> friendsAndCustomersList = new ArrayList<>();
		for (String facebookFriendId : facebookFriendsList) {
	    	// search facebook id
	        Person foundPerson = new PersonDAO(getSecurityChecker()).getPersonByExtendedAttribute(ExtendedAttributeName.FACEBOOK_ID, facebookFriendId);
	        if (foundPerson != null) {
	        	friendsAndCustomersList.add(getPerson(foundPerson));
	        	log.debug(facebookFriendId + " is a customer");
	        }
		}
		return friendsAndCustomersList;
	}

	@RolesAllowed({"WEB", "REST_API", "MEMBER", "API"})
	@FlushControl
	@Override
	public List<SimplePersonDTO> getBuddyRequestList(PersonKey person) {
		return getBuddyRequestList(Keys.toFederatedIntegerKey(person));
	}

	// Lists incoming requests: persons with a BUDDY relation to the user that the user has not
	// returned.
	@RolesAllowed({"WEB", "REST_API", "MEMBER", "API"})
	@FlushControl
	@Override
	public List<SimplePersonDTO> getBuddyRequestList(FederatedIntegerKey userKey) {
		List<SimplePersonDTO> friendRequestList = new ArrayList<SimplePersonDTO>();
		Collection<? extends Relation> relations = relationEntityService.getByRelative(userKey,RelationTarget.BUDDY);
		for(Relation relation : relations) {
			FederatedIntegerKey friendKey = relation.getPersonFederatedKey();
			// A returned relation means an existing buddy, so that person is not listed.
			if (relationEntityService.getByPersonAndRelative(userKey, friendKey, RelationTarget.BUDDY) == null) {
				SimplePersonDTO friend = SimplePersonDTOFactory.get(friendKey);
				friendRequestList.add(friend);
			}
		}
		return friendRequestList;
	}

	@RolesAllowed({"WEB", "REST_API", "MEMBER", "API", "STAFF"})
	@FlushControl
	@Override
	public List<SimplePersonDTO> getBuddyList(PersonKey person) {
		return getBuddyList(Keys.toFederatedIntegerKey(person));
	}

	// Delegates for the keys, then builds one simple DTO per key.
	@RolesAllowed({"WEB", "REST_API", "MEMBER", "API", "STAFF"})
	@FlushControl
	@Override
	public List<SimplePersonDTO> getBuddyList(FederatedIntegerKey userKey) {
		List<SimplePersonDTO> buddyList = new ArrayList<SimplePersonDTO>();
		List<FederatedIntegerKey> buddyListKeys =  personService.getBuddyList(userKey);
		for(FederatedIntegerKey buddyKey : buddyListKeys) {
			SimplePersonDTO friend = SimplePersonDTOFactory.get(buddyKey);
			buddyList.add(friend);
		}
		return buddyList;
	}
	
	// Lists outgoing requests: persons the user has a BUDDY relation to who have none back.
	@RolesAllowed({"WEB", "REST_API", "MEMBER", "API"})
	@FlushControl
	@Override
	public List<SimplePersonDTO> getUserFriendRequestList(FederatedIntegerKey userKey) {
		List<SimplePersonDTO> buddyList = new ArrayList<SimplePersonDTO>();
		Collection<? extends Relation> relations = relationEntityService.getByPerson(userKey,RelationTarget.BUDDY);
		for(Relation relation : relations) {
			FederatedIntegerKey friendKey = relation.getRelativeKey();
			// A relation back from the friend makes it a buddy, so that friend is not listed.
			if (relationEntityService.getByPersonAndRelative(friendKey,userKey, RelationTarget.BUDDY) == null) {
				SimplePersonDTO friend = SimplePersonDTOFactory.get(friendKey);
				buddyList.add(friend);
			}
		}
		return buddyList;
	}

	// Any exception, checked or unchecked, means invalid, and the caller gets false instead of an
	// error. Both service flags are false for this probe.
	@RolesAllowed({"WEB", "REST_API", "MEMBER"})
	@FlushControl
	@Override
	public boolean isKeyValid(FederatedIntegerKey key) {
		try {
			personService.getPerson(key, false, false);
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	@FlushControl
	@Override
	public PersonDocumentationInfo getPersonDocumentationInfo(PersonKey person, FederatedIntegerSubKey companyAgreementKey, PersonType personType) {
		return getPersonDocumentationInfo(Keys.toFederatedIntegerKey(person), companyAgreementKey, personType);
	}

	// Pure delegation to the documentation service.
	@FlushControl
	@Override
	public PersonDocumentationInfo getPersonDocumentationInfo(FederatedIntegerKey personKey, FederatedIntegerSubKey companyAgreementKey, PersonType personType) {
		return documentationService.getPersonInfo(personKey, companyAgreementKey, personType);
	}

	@Override
	public ValidationResultDTO validatePersonToCreate(PersonDTO person, CenterKey center ) {
    	return validatePersonToCreate(person, center.toInt());
	}

	// Collects validation results in a fresh PersonValidation.
	@Override
	public ValidationResultDTO validatePersonToCreate(PersonDTO person, int centerKey) {
    	PersonValidation validation = new PersonValidation();
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
    	Integer minAgeForEmailCapture =  systemPropertyFacade.getSystemProperty(SystemPropertyKey.MIN_AGE_FOR_EMAIL_CAPTURE,center);
		// The center's MIN_AGE_FOR_EMAIL_CAPTURE is passed to the validator.
		new PersonToCreateValidator(center,minAgeForEmailCapture).validate(validation, person);
		return validation.getResult();	
	}
	
	// Non-legacy API validation.
	@Override
	public ValidationResultDTO validatePersonToCreateAPI(PersonDTO person, CenterKey center) { return internalValidatePersonToCreateAPI(person, center.toInt(), false);}
	
	// Legacy API validation; differs only by the flag passed to the API validator.
	@Override
	public ValidationResultDTO legacyValidatePersonToCreateAPI(PersonDTO person, CenterKey center) { return internalValidatePersonToCreateAPI(person, center.toInt(), true);}

	@Override
	public ValidationResultDTO validatePersonToCreateAPI(PersonDTO person, int centerKey) {return internalValidatePersonToCreateAPI(person, centerKey, false);}

	// Shared path for both API validation variants.
	private ValidationResultDTO internalValidatePersonToCreateAPI(PersonDTO person, int centerKey, boolean legacy) {
		PersonValidation validation = new PersonValidation();
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
		Integer minAgeForEmailCapture =  systemPropertyFacade.getSystemProperty(SystemPropertyKey.MIN_AGE_FOR_EMAIL_CAPTURE,center);
		// legacy is passed to PersonToCreateValidatorAPI. Otherwise the steps match
		// validatePersonToCreate.
		new PersonToCreateValidatorAPI(center, minAgeForEmailCapture, legacy).validate(validation, person);
		return validation.getResult();
	}

	// Converts each key with Keys.toFederatedIntegerKey, keeping the input order.
	private Collection<FederatedIntegerKey> toFederatedIntegerKeys(Collection<PersonKey> personKeys) {
		List<FederatedIntegerKey> federatedIntegerKeys = Lists.newArrayListWithCapacity(personKeys.size());
		for(PersonKey personKey : personKeys)  {
			federatedIntegerKeys.add(Keys.toFederatedIntegerKey(personKey));
		}
		return federatedIntegerKeys;
	}

	// Suggests which of the person's secondary-membership persons fit the empty add-on slots.
	@Override
	public List<PrefilledSecondaryMembershipSlotDTO> preFillSecondaryMembershipSlots(FederatedIntegerKey personKey, List<EmptySecondaryMembershipSlotDTO> emptySlots,
	                                                                                 Collection<FederatedIntegerKey> currentlyAssignedPersonKeys) {
		Person person = personEntityService.get(PersonKey.orNull(personKey));
		// Empty slots give an empty result; only the person has been loaded by then.
		if (emptySlots.isEmpty()) {
			return Collections.emptyList();
		}
		// Candidates are the person's secondary-membership persons.
		Collection<FederatedIntegerKey> secondaryMembershipPersonKeys = person.getSecondaryMembershipPersons();

		// Persons already assigned are left out, so they are not offered for any other slot.
		secondaryMembershipPersonKeys.removeAll(currentlyAssignedPersonKeys);

		if (secondaryMembershipPersonKeys.isEmpty()) {
			return Collections.emptyList();
		}
		// Each slot type is counted as many times as it has empty slots. Two slot DTOs for an
		// equal membership with 3 and 1 empty slots give a count of 4.
		HashMultiset<AvailableSecondaryMembership> multiset = HashMultiset.create(emptySlots.size());
		for (EmptySecondaryMembershipSlotDTO emptySlot : emptySlots) {
			AddOnProductDefinitionData addOnDefinition = AddOnDefinitionDataCache.getInstance().get(emptySlot.getAddOnDefinitionId());
			AvailableSecondaryMembership membership = new AvailableSecondaryMembership(emptySlot.getAddOnDefinitionId(),
			                                                                           addOnDefinition.getSecondaryMembershipProductRestriction(),
			                                                                           addOnDefinition.getSecondaryMembershipType().getApplicablePersonTypes());
			// Equal memberships share one count in the multiset.
			multiset.add(membership, emptySlot.getNumberOfEmptySlots());
		}

		// One candidate per remaining key, described by age, sex and person type.
		List<PotentialSecondaryMember> potentialSecondaryMembershipReceivers = Lists.newArrayListWithExpectedSize(emptySlots.size());
		for (FederatedIntegerKey secondaryMembershipPersonKey : secondaryMembershipPersonKeys) {
			// Each candidate is loaded as an entity to read these fields.
			Person secondaryMembershipPerson = personEntityService.get(PersonKey.orNull(secondaryMembershipPersonKey));
			potentialSecondaryMembershipReceivers.add(new PotentialSecondaryMember(
					secondaryMembershipPersonKey,
			        secondaryMembershipPerson.getAge(),
			        secondaryMembershipPerson.getSex(),
			        secondaryMembershipPerson.getPersonType()
			));
		}
		// The add-on service decides the matching.
		SecondaryMembersMatch match = secondaryMembershipAddOnService.matchPersonsToAvailableSecondaryMemberships(multiset, potentialSecondaryMembershipReceivers);

		List<PrefilledSecondaryMembershipSlotDTO> prefilledSlots = Lists.newArrayListWithExpectedSize(match.getMatched().size());
		// Each matched candidate yields one prefilled slot with its add-on key and a freshly
		// loaded DTO.
		for (Map.Entry<PotentialSecondaryMember, AvailableSecondaryMembership> matchEntry : match.getMatched().entrySet()) {
			PersonDTO secondaryMembershipPerson = personEntityService.get(PersonKey.orNull(matchEntry.getKey().getPersonKey())).getDTO();
			prefilledSlots.add(new PrefilledSecondaryMembershipSlotDTO(
					matchEntry.getValue().getAddOnKey(),
					secondaryMembershipPerson
			));
		}
		return prefilledSlots;
	}

	// Null when no person has the external id for personType.
	@FlushControl
	@Override
	public PersonDTO getPersonByExternalId(String externalId, PersonType personType) {
		Person person = personService.getPersonByExternalId(externalId, personType);
		return person != null ? getPerson(person) : null;
	}

	// Returns the DTO built from the entity the service finds for the external id.
	@FlushControl
	@RolesAllowed("API")
	@Override
	public PersonDTO getPersonForAPI(ExternalId externalId) {
		return personService.getPerson(externalId).getDTO();
	}

	@Override
	public void overridePartnerBenefitActivationAuthorizationCode(PersonKey person, String activationAuthorizationCode, PersonChangeSource changeSource) throws PersonNotEditableException {
		overridePartnerBenefitActivationAuthorizationCode(Keys.toFederatedIntegerKey(person), activationAuthorizationCode, changeSource);
	}

	// Stores an override code for a person's partner benefit activation.
	@Override
	public void overridePartnerBenefitActivationAuthorizationCode(FederatedIntegerKey personKey, String activationAuthorizationCode, PersonChangeSource changeSource) throws PersonNotEditableException {
		Person person = personEntityService.get(PersonKey.orNull(personKey));
		// Companies fail with NoResultException.
		if (person.isCompany()) {
			throw new NoResultException("Person not found. Refering to company,.");
		}
		// Persons whose status is not editable fail before anything is written.
		if (!person.getStatus().isEditable()) {
			throw new PersonNotEditableException(SimplePersonDTOFactory.get(personKey), person.getStatus());
		}
		// Written with true as the util's fourth argument and the caller's change source.
		PersonAttributeUtil.setPerson(personKey, ExtendedAttributeName.PARTNER_BENEFIT_ACTIVATION_AUTHORIZATION_CODE_OVERRIDE, activationAuthorizationCode, true,changeSource);
	}

	// Converts in both directions around the FederatedIntegerKey form.
	@FlushControl
	@Override
	public PersonKey findCurrentPersonKey(PersonKey person) {
		return Keys.toPersonKey(findCurrentPersonKey(Keys.toFederatedIntegerKey(person)));
	}

	@FlushControl
	@Override
	public PersonKeyAndExternalId findCurrentPersonKeyAndExternalId(PersonKey personKey) {
		return personService.findCurrentPersonKeyAndExternalId(personKey);
	}

	// Pure delegation to the person service.
	@FlushControl
	@Override
	public FederatedIntegerKey findCurrentPersonKey(FederatedIntegerKey personKey) {
		return personService.findCurrentPersonKey(personKey);
	}

	// Resolves an external id to a person key the caller may see.
	@FlushControl
	@Override
	public FederatedIntegerKey getKeyByExternalId(String uniqueID, PersonType personType) {
		Optional<PersonKeyAndStatus> result = personService.getKeyByExternalId(uniqueID, personType);
		// No match returns null before any access check.
		if (!result.isPresent()) {
			return null;
		}

		final FederatedIntegerKey personKey = result.get().getKey();
		// Throws for callers without access to the found person.
		SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);

		final CenterInfo center = ScopeProvider.getGlobal().getCenter(personKey);
		// A non-editable person's key is hidden as null unless the caller has
		// VIEW_NON_EDITABLE_PERSONS in its center.
		if (!result.get().getStatus().isEditable() && !getSecurityChecker().isCallerInScopedRole(Actions.VIEW_NON_EDITABLE_PERSONS, center)) {
			return null;
		}

		return personKey;
	}

	@FlushControl
	@Override
	public boolean isSecondaryMember(PersonKey person) {
		return isSecondaryMember(Keys.toFederatedIntegerKey(person));
	}

	// True when the service returns at least one secondary-membership add-on for the person at the
	// current server time.
	@FlushControl
	@Override
	public boolean isSecondaryMember(FederatedIntegerKey personKey) {
		final Collection<? extends SubscriptionAddon> secondaryMemberships = secondaryMembershipAddOnService.getSecondaryMembershipSubscriptionAddOns(personKey,ServerTimeSource.getMillis());
		return secondaryMemberships.size() > 0;
	}

	 // Pure delegation with no member check.
	 @RolesAllowed({"SYSTEM", "STAFF", "MEMBER", "WEB", "REST_API"})
	 @FlushControl
	 @Override
	 public List<CenterKey> getPersonPreferredCenters(PersonKey person) {
		 return preferredCenterService.findPersonPreferredCenters(person);
	 }

	 // Returns the list the service returns after adding the center.
	 @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
	 @Override
	 public List<CenterKey> addPersonPreferredCenter(PersonKey personKey, CenterKey centerKey) {
		 return preferredCenterService.add(personKey, centerKey);
	 }

	 // Returns the list the service returns after removing the center.
	 @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
	 @Override
	 public List<CenterKey> removePersonPreferredCenter(PersonKey personKey, CenterKey centerKey) {
		 return preferredCenterService.remove(personKey, centerKey);
	 }

	@FlushControl
	@Override
	public @NonNull List<PassportCountryDTO> getPassportCountries() {
		return personService.getPassportCountries();
	}
	
	// Registers a push token and returns it as a DTO.
	@RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
	@Override
	public PushDeviceTokenDTO addPushDeviceToken(FederatedIntegerKey personKey, PushDevicePlatform platform, PushDeviceEnvironment environment, String deviceToken) {
		checkMemberAccess(personKey);
		PushDeviceToken token = pushDeviceTokenService.create(personKey, platform, environment, deviceToken);
		// The registration time is expressed in the person's center.
		return new PushDeviceTokenDTO(token.getId(), token.getPersonKey(), token.getPlatform(), token.getEnvironment(), token.getDeviceToken(),new SimpleDateTime(token.getRegisterDateTime(),personKey.getCenter()));
	}


    // Removal after the same member check; ObjectNotFoundException comes from the service.
    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    public void removePushDeviceToken(FederatedIntegerKey personKey,
                                      PushDevicePlatform platform,
                                      PushDeviceEnvironment environment,
                                      String deviceToken) throws ObjectNotFoundException {
        checkMemberAccess(personKey);
        pushDeviceTokenService.remove(personKey, platform, environment, deviceToken);
    }

    // Applies checkMember only for member callers. Staff and system callers pass without a check
    // here.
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

    // True when the person has at least one push device token.
    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    @FlushControl
    public boolean isAppNotificationEnabled(FederatedIntegerKey personKey) {
        checkMemberAccess(personKey);
        return pushDeviceTokenService.hasPushDeviceTokens(personKey);
    }

    // Delegates after the member check.
    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    public WellnessCloudAssignment getWellnessCloudUserDeviceToken(FederatedIntegerKey personKey) {
        checkMemberAccess(personKey);
        return personService.getWellnessCloudUserDeviceToken(personKey);
    }

    // Revokes the device token through the service after the member check and returns the
    // service's result.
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
        createBuddyRelation(Keys.toFederatedIntegerKey(personKey), Keys.toFederatedIntegerKey(friendKey));
    }

    // Creates only one direction and returns the service's result.
    @Override
    public boolean createFriendRelation(FederatedIntegerKey personKey, FederatedIntegerKey friendKey) {
        return relationService.createOneWayBuddyRelation(personKey, friendKey);
    }

    // Creates both directions as two separate service calls.
    @Override
    public void createBuddyRelation(FederatedIntegerKey personKey, FederatedIntegerKey friendKey) {
        relationService.createOneWayBuddyRelation(personKey, friendKey);
        relationService.createOneWayBuddyRelation(friendKey, personKey);
    }

    @Override
    public void deleteBuddyRelation(PersonKey personKey, PersonKey friendKey) throws RelationNotFoundException {
        deleteBuddyRelation(Keys.toFederatedIntegerKey(personKey), Keys.toFederatedIntegerKey(friendKey));
    }

    // Delegates; RelationNotFoundException comes from the service.
    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "WEB"})
    public void deleteBuddyRelation(FederatedIntegerKey personKey, FederatedIntegerKey friendKey) throws RelationNotFoundException {
        relationService.removeBuddyRelation(personKey, friendKey);
    }

    // Removes only the person-to-friend direction.
    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "WEB"})
    public void deleteOneWayBuddyRelation(PersonKey personKey, PersonKey friendKey) {
        relationService.removeOneWayBuddyRelation(Keys.toFederatedIntegerKey(personKey), Keys.toFederatedIntegerKey(friendKey));
    }

    @Override
    public void setAllowFriendsToBook(PersonKey personKey, boolean value) {
        setAllowFriendsToBook(Keys.toFederatedIntegerKey(personKey), value);
    }

    // Stores the flag as an extended attribute on the person.
    @Override
    public void setAllowFriendsToBook(FederatedIntegerKey personKey, boolean value) {
        PersonAttributeUtil.setPerson(Keys.toPersonKey(personKey), ExtendedAttributeName.ALLOW_FRIENDS_TO_BOOK, value);
    }

    @Override
    @FlushControl
    @RolesAllowed({"WEB", "REST_API"})
    public Optional<MIMEDocument> getSharingText(PersonKey personKey, MobileAPITextTemplate sharingMethod) {
        return getSharingText(Keys.toFederatedIntegerKey(personKey), sharingMethod);
    }

    // Formats the sharing template for the person.
    @Override
    @FlushControl
    @RolesAllowed({"WEB", "REST_API"})
    public Optional<MIMEDocument> getSharingText(FederatedIntegerKey personKey, MobileAPITextTemplate sharingMethod) {
        // The DTO is read with currentPerson true and false as the third argument.
        PersonDTO person = personService.getPerson(personKey, true, false);
        Integer templateId = SystemPropertyCache.getInstance().getValue(sharingMethod.getTemplateSystemProperty(), personKey.getCenter());
        // The template id comes from the sharing method's system property for the center. No
        // template configured gives absent.
        if (templateId != null) {
            Template template = templateEntityService.get(TemplateKey.of(templateId));
            try {
                return Optional.of(template.format(person).getDocument());
            } catch (BadDataFormatException e) {
                // A formatting failure becomes EJBException.
                throw new EJBException(e);
            }
        }
        return Optional.absent();
    }

    // Converts the key and delegates to the FederatedIntegerKey form.
    private Person getPersonEntity(PersonKey personKey) {
        return getPersonEntity(Keys.toFederatedIntegerKey(personKey));
    }

    // Converts with PersonKey.orNull. Failures are whatever personEntityService.get raises.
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
        // Member callers may only look themselves up.
        if (SecurityUtil.getSecurityChecker().isMember()) {
            SecurityUtil.getSecurityChecker().checkMember(personKey.toFederatedIntegerKey());
        }
        Person person = getPersonEntity(personKey);
        // Switches to the person's current version before any type or role check.
        person = person.getCurrent();

        // Companies and other non-persons fail here.
        if (!person.isPerson()) {
            throw new EJBException("Person key: '" + personKey + "' does not belong to a person. Is: '" + person.getPersonType() + "'");
        }

        // A null action skips the employee role check. Otherwise the caller's employee must hold
        // the action in the person's center, per the role cache.
        if (action != null) {
            FederatedIntegerKey callerEmployeeKey = SecurityUtil.getSecurityChecker().getCallerEmployeeKey();
            CenterInfo center = ScopeProvider.getGlobal().getCenter(person.getCenterKey());

            if (!EmployeeRoleCache.getInstance().hasRoleInScope(callerEmployeeKey, action, center)) {
                throw new EJBException("Caller: '" + callerEmployeeKey.toLoginName(LoginNameType.EMPLOYEE) + "' not allowed to lookup persons in center: " + center.getId());
            }
        }

        // Returns the person with contact info from the service.
        return personService.getPersonWithContactInfo(person);
    }

    // Reads the field configuration for the given key and center from the system property cache.
    @Override
    @RolesAllowed({"WEB", "REST_API", "SYSTEM"})
    public PersonCreationFieldsDTO getPersonCreationField(CenterKey centerKey, SystemPropertyKey<PersonCreationFieldsDTO> fieldSystemPropertyKey) {
        return SystemPropertyCache.getInstance().getValue(fieldSystemPropertyKey, centerKey);
    }

    // Pure delegation.
    @Override
    public void removeAllPersonRelations(PersonKey personKey) {
        relationService.removeAllPersonRelations(personKey);
    }

    // Passes an absent value as the service's second argument.
    @Override
    public Optional<PersonKey> getEnforcedOtherPayer(PersonDTO person) {
        return personService.getEnforcedOtherPayer(person, Optional.absent());
    }

    // Absent when no person has the key.
    @Override
    @FlushControl
    public Optional<PersonActiveInfoDTO> getPersonActiveInfo(FederatedIntegerKey personKey) {
        try {
            Person person = personEntityService.findByPrimaryKey(personKey);
            return Optional.of(person.getActiveInfo());
        } catch (ObjectNotFoundException e) {
            return Optional.absent();
        }
    }

    // Pure delegation.
    @Override
    @FlushControl
    public boolean isUseOwnPaymentAgreementAllowed(PersonKey personKey, Optional<SubscriptionKey> subscriptionKey) {
        return paymentAgreementService.isUseOwnPaymentAgreementAllowed(personKey, subscriptionKey);
    }

    // Loads the entity and asks the payment agreement service.
    @Override
    @FlushControl
    public boolean isPersonMissingOrIncompletePaymentAgreement(PersonKey personKey) {
        Person person = personEntityService.get(personKey);
        return paymentAgreementService.isMissingPaymentAgreementForTransfer(person);
    }

    // Pure delegation.
    @Override
    public Collection<PersonDTO> getCloseFamily(PersonKey personKey) {
        return relationService.getCloseFamily(personKey);
    }

    // RelationExistsException comes from the service.
    @Override
    public void addFamilyRelative(PersonKey personKey, PersonKey relativeKey) throws RelationExistsException {
        relationService.addFamilyRelative(personKey, relativeKey);
    }

    // RelationNotFoundException comes from the service.
    @Override
    public void removeFamilyRelative(PersonKey personKey, PersonKey relativeKey) throws RelationNotFoundException {
        relationService.removeFamilyRelative(personKey, relativeKey);
    }

    // Takes the key from whatever person the service returns for the full name.
    @Override
    public PersonKey getPersonKeyFromFullName(CenterKey centerKey, String fullName) {
        return personService.getPersonByFullName(centerKey, fullName).getPersonKey();
    }

    // Rejects null or empty lists with IllegalArgumentException before delegating.
    @Override
    public void addChildrenToParents(List<PersonKey> children, List<PersonKey> parents) throws ClientException {
        Preconditions.checkArgument(children != null && !children.isEmpty());
        Preconditions.checkArgument(parents != null && !parents.isEmpty());
        relationService.addChildRelations(children, parents);
    }

    // Pure delegation.
    @Override
    public Optional<String> getDailyMemberStatusChange(FederatedIntegerKey personKey) {
        return personService.getDailyMemberStatusChange(personKey);
    }

    // Returns the data of the open missing-agreement case, if any.
    @Override
    public Optional<CashCollectionCaseTO> getOpenMissingPaymentAgreementCase(PersonKey personKey) {
        // A null key throws NullPointerException.
        Preconditions.checkNotNull(personKey);
        ICashCollectionCase openCase = MissingAgreementUtil.getOpenCase(personEntityService.get(personKey));
        // No open case gives absent.
        if (openCase == null) {
            return Optional.absent();
        }
        return Optional.of(openCase.getData());
    }

    // Returns the data of every closed missing-agreement case.
    @Override
    public Collection<CashCollectionCaseTO> getClosedMissingAgreementCases(PersonKey personKey) {
        Preconditions.checkNotNull(personKey);
        return cashCollectionCaseEntityService
                .findClosedMissingAgreementByPerson(personKey)
                .stream()
                .map(entity -> entity.getData())
                .collect(Collectors.toList());
    }

    // DTOs straight from entities, with no view filtering, unlike the quick searches.
    @FlushControl
    @Override
    public List<PersonDTO> searchPersonsByNationalID(NationalId nationalId) {
        return personService.getPersonsByNationalID(nationalId).stream()
                .map(Person::getDTO)
                .collect(Collectors.toList());
    }


    // Same as the national id search.
    @Override
    public List<PersonDTO> searchPersonsByResidentID(ResidentId residentId) {
        return personService.getPersonsByResidentID(residentId).stream()
                .map(Person::getDTO)
                .collect(Collectors.toList());
    }

    // Passes true as the service's second argument.
    @Override
    public void updatePersonEmail(PersonKey personKey, PersonChangeSource changeSource, Optional<Email> newEmail) throws ClientException {
        personService.setEmailForPerson(personKey, true, changeSource, newEmail);
    }

    // Sets the status of the named card, then mirrors it to partner cards.
    @Override
    public void setPersonAccessCardStatusForCard(EntityIdentifierStatus status, IdentityMethod method, PersonKey person, String cardId) {
        FederatedIntegerKey personKey = Keys.toFederatedIntegerKey(person);
        personService.setPersonAccessCardStatusForCard(status, method, personKey, cardId);
        // Partners are looked up by the same card id.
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

    // Requires the property to be on in the person's center and the partner card to belong to the
    // same person. Partners are set directly, with no further mirroring.
    private void setDualCardStatusForCard(EntityIdentifierStatus status, FederatedIntegerKey personKey, String cardId,
                                          SystemPropertyKey<Boolean> property, IdentityMethod dualMethod) {
        if (SystemPropertyCache.getInstance().getValue(property, personKey.getCenter())) {
            EntityIdentifier dualCard = entityIdentifierService.getLatestByIdentification(cardId, dualMethod, ScopeProvider.getGlobal().getCenter(personKey));
            if (dualCard != null && personKey.equals(dualCard.getTargetKey().getReference())) {
                personService.setPersonAccessCardStatusForCard(status, dualMethod, personKey, cardId);
            }
        }
    }

    // Creates the person with the method that matches its type, then saves attributes and raises
    // events.
    private PersonDTO createNewPerson(PersonWizardFinishDTO personWizardFinishDTO, byte[] picture, SystemPropertyKey<PersonCreationFieldsDTO> fieldConfig,
                                      AttributeValueMap extendedAttributes, LeadCreationSource source, boolean createLeadEvent) throws ClientException {
        PersonDTO person = personWizardFinishDTO.getPersonAfterChanges();
        PersonDTO personAfterPersist;
        log.debug("Creating new person: {}", person.getFullName());
        // The guest check comes first, so a type that is both guest and child is created as a
        // guest.
        if (person.getPersonType().isGuest()) {
            personAfterPersist = createGuest(person, picture, PersonChangeSource.CLIENT, personWizardFinishDTO.isCheckDuplicates(), fieldConfig);
        } else {
            // Children use the child creation path; all other types go through createPerson with
            // prolonging off.
            if (person.getPersonType().isChild()) {
                personAfterPersist = createChildInternal(person, picture, PersonChangeSource.CLIENT, personWizardFinishDTO.isCheckDuplicates(), fieldConfig);
            } else {
                personAfterPersist = createPerson(person, picture, PersonChangeSource.CLIENT, personWizardFinishDTO.isCheckDuplicates(), personWizardFinishDTO.isDocumentationShown(), false);
            }
        }

        // Dynamic attributes are saved for every created person before events fire.
        saveDynamicExtAttributes(personAfterPersist.getPersonKey(), extendedAttributes);
        triggerEventsIfNeeded(personAfterPersist, createLeadEvent, source);

        return personAfterPersist;
    }

    // Raises PERSON_CREATED for everyone who is neither child nor guest.
    private void triggerEventsIfNeeded(PersonDTO person, boolean triggerCreationLeadEvent, LeadCreationSource source) {
        if (!person.getPersonType().isChild() && !person.getPersonType().isGuest()) {
            log.debug("Triggering PERSON_CREATED event for: {}", person.getPersonKey());
            triggerPersonCreatedEvent(person);
        }

        // LEAD_CREATED fires only when requested and the stored status is LEAD.
        if (triggerCreationLeadEvent && person.getStatus() == PersonStatus.LEAD) {
            log.debug("Triggering LEAD_CREATED event for: {}", person.getPersonKey());
            personService.triggerLeadCreateEvent(person, source);
        }
    }

    // Pure delegation.
    @Override
    public void triggerPersonCreatedEvent(PersonDTO person) {
        personService.triggerPersonCreateEvent(person);
    }

    // Pure delegation; LimitPersonException comes from the service.
    @Override
    public void limitPerson(PersonKey personKey) throws LimitPersonException {
        personLimitationService.limitPerson(personKey);
    }

    // Pure delegation.
    @Override
    public void restorePerson(PersonKey personKey) throws RestorePersonException {
        personLimitationService.restorePerson(personKey);
    }

    // Updates a card's stop time and, for RF cards, its partner cards.
    @Override
    public void updateMemberCardExpiryDate(FederatedIntegerKey personKey, IdentityMethod cardType,
                                           String cardId, @Nullable SimpleDate stopDate)
            throws EntityIdentifierNotFoundException {
        Long stopTimeMillis = null;
        // Non-RF cards get a null stop time even when a date is given, which clears their stop
        // time.
        if (stopDate != null) {
            if (cardType == IdentityMethod.RFCARD) {
                // -- Put stop date to this day, if it's in the past.
                // -- Put stop time to end of this day.
                stopTimeMillis = SimpleDate.getMax(stopDate, SimpleDate.getToday(personKey.getCenter())).getEndOfDay(personKey.getCenter());
            }
        }
        // Fails if the card is missing or owned by someone else.
        updateMemberCardStopTime(personKey, cardType, cardId, stopTimeMillis);
        // Only RF cards mirror to magnetic and barcode partners; other types change only
        // themselves.
        if (cardType == IdentityMethod.RFCARD) {
            updateDualCardStopTime(personKey, cardId, SystemPropertyKey.RFID_CARD_WITH_SN_ON_MAGNETIC_TRACK, IdentityMethod.MAGNETICCARD, stopTimeMillis);
            updateDualCardStopTime(personKey, cardId, SystemPropertyKey.RFID_CARD_WITH_SN_ON_BARCODE, IdentityMethod.BARCODE, stopTimeMillis);
        }
    }

    // Throws EntityIdentifierNotFoundException when no card is found, and
    // MemberCardOwnByOtherException when it belongs to another person.
    private void updateMemberCardStopTime(FederatedIntegerKey personKey, IdentityMethod cardType, String cardId, @Nullable Long stopTimeMillis)
            throws EntityIdentifierNotFoundException {
        EntityIdentifier card = entityIdentifierService.getLatestByIdentification(cardId, cardType, ScopeProvider.getGlobal().getCenter(personKey));
        if (card == null) {
            throw new EntityIdentifierNotFoundException(new EntityIdentifierKey(cardId, cardType, null));
        }

        if (!personKey.equals(card.getTargetKey().getReference())) {
            throw new MemberCardOwnByOtherException((FederatedIntegerKey) card.getTargetKey().getReference());
        }

        // Stores the given value, including null.
        card.setStopTime(stopTimeMillis);
    }

    // Sets the partner card's stop time when the property is on.
    private void updateDualCardStopTime(FederatedIntegerKey personKey, String cardId,
                                        SystemPropertyKey<Boolean> enabledDualRFID, IdentityMethod secondMethod,
                                        @Nullable Long stopTimeMillis)
            throws EntityIdentifierNotFoundException {
        if (SystemPropertyCache.getInstance().getValue(enabledDualRFID, personKey.getCenter())) {
            EntityIdentifier dualCard = entityIdentifierService.getLatestByIdentification(cardId, secondMethod, ScopeProvider.getGlobal().getCenter(personKey));
            // The partner is found here for the ownership test, then looked up again inside
            // updateMemberCardStopTime.
            if (dualCard != null && personKey.equals(dualCard.getTargetKey().getReference())) {
                updateMemberCardStopTime(personKey, secondMethod, cardId, stopTimeMillis);
            }
        }
    }
}
