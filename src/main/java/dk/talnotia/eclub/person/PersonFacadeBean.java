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

/**
 * These roles apply to every method without its own RolesAllowed, for example setCounsellor and
 * changePasswordWithoutPasswordCheck.
 */
@RolesAllowed(value={"STAFF","SYSTEM"})
@Stateless
@Audit
public class PersonFacadeBean extends FacadeBeanBase implements PersonFacade {
    private static final Logger log = LoggerFactory.getLogger(PersonFacadeBean.class);
    private final BackwardsCompatibilityFlags backwardsCompatibilityFlags;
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

    // The container uses this constructor; the flags come from the shared instance.
    public PersonFacadeBean() {
        this.backwardsCompatibilityFlags = BackwardsCompatibilityFlags.instance();
    }

    // This constructor lets the flags be supplied directly instead of taken from the shared
    // instance.
    public PersonFacadeBean(BackwardsCompatibilityFlags backwardsCompatibilityFlags) {
        this.backwardsCompatibilityFlags = backwardsCompatibilityFlags;
    }

    @RolesAllowed(value={"STAFF"})
    public boolean changePinCode(PersonKey person, @Confidential String newPinCode, String commentBundleKey) {
        // Staff callers pass no old PIN, so the old PIN is not verified. The member-or-role check
        // in the private overload still applies.
        return this.changePinCode(person, Optional.absent(), newPinCode, commentBundleKey);
    }

    @RolesAllowed(value={"SYSTEM","STAFF","MEMBER"})
    public boolean changePinCode(PersonKey person, @Confidential String oldPinCode, @Confidential String newPinCode, String commentBundleKey) {
        return this.changePinCode(person, Optional.of(oldPinCode), newPinCode, commentBundleKey);
    }

    private boolean changePinCode(PersonKey personKey, Optional<String> oldPinCode, String newPinCode, String commentBundleKey) {
        // The permission check runs before the person is loaded, so a caller without the right
        // never reaches the entity.
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.CHANGE_PERSONS_PIN_CODE, personKey);
        Person person = this.getPersonEntity(personKey);
        // The result of setPinCode is returned as is. Unlike changePassword, login information is
        // not cleared here.
        return person.setPinCode(oldPinCode, newPinCode, commentBundleKey);
    }

    @RolesAllowed(value={"STAFF","SYSTEM","KIOSK"})
    public void changePinCodeWithoutPasswordCheck(PersonKey person, @Confidential String newPinCode, String commentBundleKey) {
        this.changePinCodeWithoutPasswordCheck(Keys.toFederatedIntegerKey(person), newPinCode, commentBundleKey);
    }

    @RolesAllowed(value={"STAFF","SYSTEM","KIOSK"})
    public void changePinCodeWithoutPasswordCheck(FederatedIntegerKey personKey, @Confidential String newPinCode, String commentBundleKey) {
        // This path makes no member-or-role check of its own; access rests only on the roles on
        // this method.
        Person person = this.getPersonEntity(personKey);
        person.setPinCode(newPinCode, commentBundleKey);
        // Login information is cleared after every PIN change through this path, whatever the
        // previous state.
        this.personService.clearLoginInformation(person.getPersonKey());
    }

    @RolesAllowed(value={"WEB","REST_API","API"})
    public boolean isCorrectPinCode(FederatedIntegerKey personKey, @Confidential String pinCode) {
        Person person = this.getPersonEntity(personKey);
        return person.isCorrectPinCode(pinCode);
    }

    @RolesAllowed(value={"STAFF","SYSTEM","MEMBER","WEB","REST_API"})
    public boolean changePassword(PersonKey person, Password password, Password newPassword, String commentBundleKey) throws PasswordException {
        // Calls to this on the same bean do not go through the container, so only this method's
        // roles are checked. The checkMemberOrRole call in the target overload still runs.
        return this.changePassword(Keys.toFederatedIntegerKey(person), password, newPassword, commentBundleKey);
    }

    @RolesAllowed(value={"STAFF","SYSTEM","MEMBER"})
    public boolean changePassword(FederatedIntegerKey personKey, Password password, Password newPassword, String commentBundleKey) throws PasswordException {
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.CHANGE_PERSONS_PASSWORD, personKey);
        Person person = this.getPersonEntity(personKey);
        boolean success = person.setPassword(password, newPassword, commentBundleKey);
        // Login information is cleared only when the password was actually changed, so a failed
        // attempt leaves existing login state intact.
        if (success) {
            this.personService.clearLoginInformation(person.getPersonKey());
        }
        return success;
    }

    public boolean changePasswordWithoutPasswordCheck(FederatedIntegerKey personId, Password newPassword, String commentBundleKey) throws PasswordException {
        // A null current password tells setPassword to skip the old-password check. This method
        // has no roles of its own, so the class-level STAFF and SYSTEM apply, and the
        // member-or-role check still runs.
        return this.changePassword(personId, null, newPassword, commentBundleKey);
    }

    @RolesAllowed(value={"WEB","REST_API","API"})
    public void changePasswordWithToken(PersonKey person, Password newPassword, String token) throws ClientException {
        this.changePasswordWithToken(Keys.toFederatedIntegerKey(person), newPassword, token);
    }

    @RolesAllowed(value={"WEB","REST_API","API"})
    public void changePasswordWithToken(FederatedIntegerKey personId, Password newPassword, String token) throws ClientException {
        Person person = this.getPersonEntity(personId);
        person.changePasswordWithToken(newPassword, token);
    }

    @RolesAllowed(value={"STAFF","SYSTEM","WEB","REST_API","API"})
    public void sendPasswordToken(PersonKey person) {
        this.sendPasswordToken(Keys.toFederatedIntegerKey(person));
    }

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

    @RolesAllowed(value={"STAFF","SYSTEM","KIOSK"})
    public PersonDTO getPersonFromKioskLogin(ClientInstanceRef clientInstanceRef, FederatedIntegerKey personKey) throws MaximumCheckedInException {
        // The DTO and the presence registration both use the entity returned by getCurrent(), not
        // the one stored under the given key.
        Person person = this.getPersonEntity(personKey).getCurrent();
        PersonDTO personDTO = this.getPerson(person);
        // Presence is registered after the DTO is built. If registration throws
        // MaximumCheckedInException, the caller gets no person.
        this.checkInService.registerCustomerPresence(person, ServerTimeSource.getMillis(), CheckInResult.PRESENCE_REGISTERED, UsageOrigin.ONLINE, null);
        return personDTO;
    }

    @RolesAllowed(value={"STAFF","SYSTEM","KIOSK","CLIENT","MEMBER"})
    @FlushControl
    public PersonDTO getPerson(PersonKey key) {
        // The PersonKey overloads convert the key and delegate, so behavior and checks live in the
        // FederatedIntegerKey versions.
        return this.getPerson(Keys.toFederatedIntegerKey(key));
    }

    @RolesAllowed(value={"STAFF","SYSTEM","KIOSK","CLIENT","MEMBER"})
    @FlushControl
    public PersonDTO getPerson(FederatedIntegerKey personId) {
        // The single-key read always passes false as the second argument.
        return this.getPerson(personId, false);
    }

    @FlushControl
    public List<PoliceSearchDTO> findByCenterCheckinTimeAndSex(int centerId, SimpleDate date, SimpleTime loginTime, SimpleTime logoutTime, PersonSex sex, Optional<PictureItemType> itemType, ResourceDTO resourceDTO) {
        CenterKey centerKey = CenterKey.of(centerId);
        ArrayList<PoliceSearchDTO> policeSearchDTOs = new ArrayList<PoliceSearchDTO>();
        SimpleDate checkoutDate = date;
        // A logout time earlier than the login time means the window crosses midnight, so the end
        // of the window moves to the next day. For example, login 22:00 and logout 02:00 on the
        // 5th search from the 5th 22:00 to the 6th 02:00.
        if (logoutTime.before(loginTime)) {
            checkoutDate = checkoutDate.add(TimeSpan.ONE_DAY);
        }
        Collection<? extends CheckInLog> findByCenterBetween = this.checkInLogEntityService.findByCenterBetween(centerId, date.getTimeOfDay(loginTime, centerKey), checkoutDate.getTimeOfDay(logoutTime, centerKey));
        for (CheckInLog checkInLog : findByCenterBetween) {
            PersonName personName;
            SSN ssn;
            AddressRecordDTO address;
            // Anonymous check-ins are always dropped. A null sex means no filter on sex; otherwise
            // only check-ins of that sex are kept.
            if (checkInLog.isAnonymousCheckin() || sex != null && checkInLog.getPerson().getSex() != sex) continue;
            Person person = checkInLog.getPerson();
            FederatedIntegerKey personKey = checkInLog.getPersonKey();
            SimpleTime checkinTime = new SimpleTime(checkInLog.getCheckInTime(), centerKey);
            // A check-in with no recorded checkout is treated as lasting until the end of the
            // search window.
            SimpleTime checkoutTime = checkInLog.getCheckOutTime() != null ? new SimpleTime(checkInLog.getCheckOutTime(), centerKey) : logoutTime;
            personName = person.getPersonName();
            address = person.getAddressRecord();
            if (person.getSSN().isPresent()) {
                ssn = person.getSSN().get();
            } else {
                ssn = null;
            }
            SimpleDate birthDate = person.getBirthDate();
            // The four contact attributes are read once per check-in and reused for that person's
            // check-in and attend rows. The casts assume each attribute stores that type.
            PhoneNumber mobilePhoneNumber = (PhoneNumber)PersonAttributeUtil.getPerson(personKey, ExtendedAttributeName.MOBILE_PHONE);
            PhoneNumber homePhoneNumber = (PhoneNumber)PersonAttributeUtil.getPerson(personKey, ExtendedAttributeName.HOME_PHONE);
            PhoneNumber workPhoneNumber = (PhoneNumber)PersonAttributeUtil.getPerson(personKey, ExtendedAttributeName.WORK_PHONE);
            String email = (String)PersonAttributeUtil.getPerson(personKey, ExtendedAttributeName.EMAIL);
            // An absent itemType defaults to CHECKIN here and to ATTEND below, so with no type
            // both a check-in row and attend rows are produced. A given type yields only rows of
            // that type.
            if (PictureItemType.CHECKIN == itemType.or(PictureItemType.CHECKIN)) {
                PoliceSearchDTO checkIn = new PoliceSearchDTO(personKey, personName, address, ssn, birthDate, mobilePhoneNumber, homePhoneNumber, workPhoneNumber, email, checkinTime, null, checkoutTime, checkInLog.getCheckInResult(), null);
                policeSearchDTOs.add(checkIn);
            }
            // The attend search is widened by one unit of SimpleTime on each side of the stay, so
            // attends that start right at the check-in or checkout time are still found.
            SimpleTime searchCheckinTime = checkinTime.add(-1);
            SimpleTime searchCheckoutTime = checkoutTime.add(1);
            if (PictureItemType.ATTEND != itemType.or(PictureItemType.ATTEND)) continue;
            // The start of the attend interval is taken on the search date and the end on
            // checkoutDate, matching the window used for the check-in lookup.
            Collection<? extends Attend> findByPersonInInterval = this.attendEntityService.findByPersonInInterval(personKey.getCenter(), personKey.getId(), "ACTIVE", date.getTimeOfDay(searchCheckinTime, centerKey), checkoutDate.getTimeOfDay(searchCheckoutTime, centerKey));
            for (Attend attend : findByPersonInInterval) {
                ResourceDTO resource = ResourceCache.getInstance().get(attend.getResourceKey());
                // A null resourceDTO keeps attends on every resource; otherwise only attends on an
                // equal resource are kept.
                if (resourceDTO != null && !resourceDTO.equals(resource)) continue;
                // The attend start time is converted in the resource's center, which may differ
                // from the searched center.
                SimpleTime startTime = new SimpleTime(attend.getStartTime(), attend.getResourceKey().getCenter());
                // Attend rows carry CheckInResult.UNKNOWN and the resource. Check-in rows carry
                // the real result and no resource, so callers can tell the two kinds apart.
                PoliceSearchDTO policeSearchDTO = new PoliceSearchDTO(personKey, personName, address, ssn, birthDate, mobilePhoneNumber, homePhoneNumber, workPhoneNumber, email, checkinTime, startTime, checkoutTime, CheckInResult.UNKNOWN, resource);
                policeSearchDTOs.add(policeSearchDTO);
            }
        }
        return policeSearchDTOs;
    }

    @RolesAllowed(value={"WEB","REST_API","API","CLIENT","MEMBER","STAFF","START"})
    public Boolean maxLoginAttemptsExceeded(Username username, CenterKey centerKey) {
        return this.personService.maxLoginAttemptsExceeded(username, centerKey);
    }

    @FlushControl
    public @Nullable PersonDTO findCurrentPerson(@NonNull FederatedIntegerKey personKey) {
        return this.personService.findCurrentPerson(personKey);
    }

    public @Nullable PersonDTO findCurrentPerson(@NonNull PersonKey personKey) {
        return this.personService.findCurrentPerson(personKey);
    }

    @FlushControl
    public @Nullable PersonDTO quickSearchByPersonKey(@NonNull PersonKey personKey, PersonType personType) {
        PersonDTO person = this.personService.quickSearchByPersonKey(personKey, personType);
        if (person == null) {
            return null;
        }
        // Extended attributes are added only to a found person; a null result is passed through
        // unchanged.
        return this.attachExtendedAttributeToQuickSearchResults(person);
    }

    @FlushControl
    public PersonDTO quickSearchBySubscriptionKey(FederatedIntegerKey subscriptionKey, PersonType personType) {
        try {
            Subscription subscription = this.subscriptionEntityService.findByPrimaryKey(SubscriptionKey.of(subscriptionKey));
            FederatedIntegerKey personKey = subscription.getOwnerPk();
            PersonDTO person = this.findCurrentPerson(personKey);
            // A missing person and a person the caller may not view both give null, so the two
            // cases look the same to callers.
            if (person == null || !this.personService.canViewPerson(person, personType, false)) {
                return null;
            }
            return this.attachExtendedAttributeToQuickSearchResults(person);
        }
        catch (ObjectNotFoundException e) {
            return null;
        }
    }

    @FlushControl
    public PersonDTO getCounsellor(PersonKey key) {
        return this.getCounsellor(Keys.toFederatedIntegerKey(key));
    }

    @FlushControl
    public PersonDTO getCounsellor(FederatedIntegerKey personKey) {
        FederatedIntegerKey counsellorKey = this.getPersonEntity(personKey).getCounsellor();
        // A person without a counsellor gives null instead of failing on the lookup.
        return counsellorKey == null ? null : this.getPerson(counsellorKey);
    }

    public void setCounsellor(PersonKey person, PersonKey counsellor) throws ReferenceException {
        this.setCounsellor(Keys.toFederatedIntegerKey(person), Keys.toFederatedIntegerKey(counsellor));
    }

    public void setCounsellor(FederatedIntegerKey personKey, FederatedIntegerKey counsellorKey) throws ReferenceException {
        this.getPersonEntity(personKey).setCounsellor(counsellorKey);
    }

    @RolesAllowed(value={"STAFF","SYSTEM","MEMBER"})
    @FlushControl
    public PersonDTO getReferredBy(PersonKey key) {
        return this.getReferredBy(Keys.toFederatedIntegerKey(key));
    }

    @RolesAllowed(value={"STAFF","SYSTEM","MEMBER"})
    @FlushControl
    public PersonDTO getReferredBy(FederatedIntegerKey personKey) {
        return this.personService.getReferredBy(personKey);
    }

    public void setReferredBy(PersonKey person, PersonKey referredBy) throws ReferenceException {
        this.setReferredBy(Keys.toFederatedIntegerKey(person), Keys.toFederatedIntegerKey(referredBy));
    }

    public void setReferredBy(FederatedIntegerKey personKey, FederatedIntegerKey referredByKey) throws ReferenceException {
        // Editing the referrer requires the scoped role in the center of the person being changed,
        // not in the referrer's center.
        this.getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_REFERRED_BY, personKey.getCenter());
        this.getPersonEntity(personKey).setReferredBy(referredByKey);
    }

    @FlushControl
    public List<SimplePersonDTO> getSecondaryMembershipPersons(PersonKey personWithPrimaryMembership) {
        return this.getSecondaryMembershipPersons(Keys.toFederatedIntegerKey(personWithPrimaryMembership));
    }

    @FlushControl
    public List<SimplePersonDTO> getSecondaryMembershipPersons(FederatedIntegerKey personKey) {
        Person person = this.getPersonEntity(personKey);
        Collection<FederatedIntegerKey> secondaryMembershipPersonKeys = person.getSecondaryMembershipPersons();
        // With no secondary members a shared immutable empty list is returned, so callers must not
        // add to the result.
        if (secondaryMembershipPersonKeys.isEmpty()) {
            return Collections.emptyList();
        }
        // The list is sized to the number of keys, giving exactly one entry per secondary member
        // key in the entity's order.
        List<SimplePersonDTO> persons = Lists.newArrayListWithExpectedSize(secondaryMembershipPersonKeys.size());
        for (FederatedIntegerKey secondaryMembershipPersonKey : secondaryMembershipPersonKeys) {
            persons.add(SimplePersonDTOFactory.get(secondaryMembershipPersonKey));
        }
        return persons;
    }
}
