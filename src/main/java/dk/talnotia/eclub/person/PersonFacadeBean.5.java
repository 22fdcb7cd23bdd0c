package dk.talnotia.eclub.person;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.PersonAttributeService;
import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.clublead.server.person.PersonPictureCache;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.util.PictureType;
import com.dorviren.common.base.Audit;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.DynamicAttributesService;
import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.DynamicExtendedAttributeViewSourceConfiguration;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.props.CenterPropertyType;
import dk.talnotia.eclub.base.props.MIMEDocumentPropertyType;
import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswer;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswerEntityService;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.DynamicAttributeName;
import dk.talnotia.eclub.util.Keys;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.ServerBundleHandleProvider;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.apache.commons.lang.StringUtils;

/**
 * Stateless facade for person data. Roles default to STAFF and SYSTEM, and methods that also admit
 * MEMBER check member access themselves. Each PersonKey overload converts its key and delegates to
 * the FederatedIntegerKey form.
 */
@Stateless
@RolesAllowed({"STAFF", "SYSTEM"})
@Audit
public class PersonFacadeBean extends FacadeBeanBase implements PersonFacade {

    @EJB private PersonService personService;
    @EJB private PersonEntityService personEntityService;
    @EJB private QuestionnaireAnswerEntityService questionnaireAnswerEntityService;
    @EJB private PersonAttributeService personAttributeService;
    @EJB private DynamicAttributesService dynamicAttributesService;

    @EJB private SubscriptionEntityService subscriptionEntityService;

    @EJB private ScopeProviderService scopeProviderService;

    @EJB private ServerBundleHandleProvider serverBundleHandleProvider;

    @Override
    public void setPersonAccessCardStatus(EntityIdentifierStatus status, IdentityMethod method,
                                          PersonKey key) {
        setPersonAccessCardStatus(status, method, Keys.toFederatedIntegerKey(key));
    }

    @Override
    public void setPersonAccessCardStatus(EntityIdentifierStatus status, IdentityMethod method,
                                          FederatedIntegerKey personKey) {
        this.personService.setPersonAccessCardStatus(status, method, personKey);
    }

    @Override
    @FlushControl
    public int getBonusPointsForPerson(FederatedIntegerKey personId) {
        return Integer.valueOf(((Integer) PersonAttributeUtil.getPerson(personId,
                ExtendedAttributeName.BONUS_POINTS)).intValue());
    }

    // Marks the summary as in a binding period if any owned subscription meets the rule below.
    // When the person owns no subscriptions, the flag is set to false.
    private void setSubscriptionInformation(PersonSummaryDTO summary) {
        boolean inBindingPeriod = false;

        Collection<Subscription> col =
                this.subscriptionEntityService.findByOwner(summary.getPersonKey().getCenterId(),
                        summary.getPersonKey().getId());
        for (Subscription sub : col) {
            SubscriptionState state = sub.getState();
            // Only a main subscription in ACTIVE, FROZEN or WINDOW state counts. Its binding end
            // date must also be set and lie in the future for the person's center. A subscription
            // without a binding end date never counts.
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

    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    @FlushControl
    public List<QuestionnaireCampaignAnswerDTO> getPendingQuestionnaireCampaignAnswerDTOsForPerson(
            PersonKey personKey) {
        // The member-or-role check runs before the person is loaded. A member can only see their
        // own questionnaires.
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_QUESTIONNAIRES, personKey);

        Person person = this.personEntityService.get(personKey);
        return getPendingQuestionnaireCampaignAnswerDTOsForPerson(person);
    }

    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    @FlushControl
    public List<QuestionnaireCampaignAnswerDTO> getPendingQuestionnaireCampaignAnswerDTOsForPerson(
            FederatedIntegerKey personPK) {
        // The key is converted and passed to the PersonKey overload, which performs the access
        // check.
        return getPendingQuestionnaireCampaignAnswerDTOsForPerson(PersonKey.orNull(personPK));
    }

    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    @FlushControl
    public Collection<Integer> getPendingQuestionnaireCampaignIDsForPerson(
            FederatedIntegerKey personPK) {
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_QUESTIONNAIRES, personPK);

        Person person = this.personEntityService.get(PersonKey.orNull(personPK));
        return getPendingQuestionnaireCampaignIDsForPerson(person);
    }

    private List<QuestionnaireCampaignAnswerDTO> getPendingQuestionnaireCampaignAnswerDTOsForPerson(
            Person person) {
        // The primary key is cast to FederatedIntegerKey, and its center and id select the
        // answers.
        FederatedIntegerKey key = (FederatedIntegerKey) person.getPrimaryKey();
        List<QuestionnaireCampaignAnswerDTO> pending = new ArrayList<QuestionnaireCampaignAnswerDTO>();

        Collection<? extends QuestionnaireAnswer> col =
                this.questionnaireAnswerEntityService.findAllNonCompletedByPersonKey(key.cmpCenter, key.cmpId);
        for (QuestionnaireAnswer qal : col) {
            // Answers are filtered on isCompleted again after the query, so only open answers are
            // returned. The result is an empty list when none remain.
            if (!qal.isCompleted())
                pending.add(qal.getDTO());
        }
        return pending;
    }

    private Collection<Integer> getPendingQuestionnaireCampaignIDsForPerson(Person person) {
        FederatedIntegerKey key = (FederatedIntegerKey) person.getPrimaryKey();
        ArrayList<Integer> pending = new ArrayList<Integer>();

        Collection<? extends QuestionnaireAnswer> col =
                this.questionnaireAnswerEntityService.findAllNonCompletedByPersonKey(key.cmpCenter, key.cmpId);
        for (QuestionnaireAnswer qal : col) {
            // Each pending answer yields its campaign's primary key, so two answers for one
            // campaign give that id twice.
            if (!qal.isCompleted())
                pending.add(qal.getQuestionnaireCampaign().getPrimaryKey());
        }

        return pending;
    }

    @Override
    public void saveDynamicExtAttributes(PersonKey key, AttributeValueMap attributeMap) {
        saveDynamicExtAttributes(Keys.toFederatedIntegerKey(key), attributeMap);
    }

    // Opens the write to the WEB role and records WEB as the change source. No member-or-role
    // check is made here.
    @RolesAllowed({"STAFF", "SYSTEM", "WEB"})
    public void saveDynamicExtAttributesFromWeb(PersonKey key, AttributeValueMap attributeMap) {
        this.personService.saveDynamicExtAttributes(Keys.toFederatedIntegerKey(key), attributeMap,
                PersonChangeSource.WEB);
    }

    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    public void saveDynamicExtAttributes(FederatedIntegerKey personKey, AttributeValueMap attributeMap) {
        // Writes are guarded by the VIEW_PERSON_INFO action. A member may change only their own
        // attributes.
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

    @Override
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    @FlushControl
    public AttributeValueMap getPersonDynamicExtendedAttributes(FederatedIntegerKey personPK,
                                                                ViewSourceType viewSource) {
        return this.personService.getPersonDynamicExtendedAttributes(personPK, viewSource);
    }

    private DynamicExtendedAttributeTypeDTO getDynamicAttributes(Scope scope) {
        return this.personService.getDynamicAttributes(scope);
    }

    @Override
    @FlushControl
    public List<AttributeName<?>> getAllTextExtendedAttributeNames(Scope scope) {
        // Fixed extended attributes come first and dynamic ones follow. Document-typed attributes
        // are left out of both.
        List<AttributeName<?>> attributes = new ArrayList<>();
        for(ExtendedAttributeName<?> name:ExtendedAttributeName.getAll()) {
            if(!name.getPropertyType().useDocument()) {
                attributes.add(name);
            }
        }
        attributes.addAll(getAllTextDynamicExtendedAttributeNames(scope));
        return attributes;
    }

    @Override
    @FlushControl
    public List<AttributeName<?>> getAllTextDynamicExtendedAttributeNames(Scope scope) {

        List<AttributeName<?>> attributes = new ArrayList<>();
        DynamicExtendedAttributeTypeDTO dynamic = getDynamicAttributes(scope);
        List<DynamicExtendedAttributeType<?>> dynamicTypes = dynamic.getAllDynamicExtendedAttributeTypes();
        for (DynamicExtendedAttributeType<?> dynamicType : dynamicTypes) {
            // Blocked dynamic types are skipped even when their type is text.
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
        // These are the fixed attributes that make up communication info: channel permissions,
        // charged SMS, contact addresses and numbers, and the default messaging choice.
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

        for (ExtendedAttributeName<?> name : names) {
            // Each name is removed with change source CLIENT, whatever role made the call.
            PersonAttributeUtil.removePerson(personKey, name, PersonChangeSource.CLIENT);
        }

        // Messaging categories are dynamic attributes. They are set to false rather than removed,
        // so each category stays on record as opted out.
        AttributeValueMap messageCategories = this.dynamicAttributesService
                .getPersonDynamicExtendedAttributes(ViewSourceType.MESSAGING_CATEGORY, personKey);

        for (AttributeName<Boolean> attributeName : messageCategories.getNames()) {
            PersonAttributeUtil.setPerson(personKey, attributeName, Boolean.valueOf(false));
        }
    }

    // <editor-fold defaultstate="collapsed" desc="util">

    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
    public boolean doesPersonDetailsNeedUpdate(FederatedIntegerKey personKey) {
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);

        // The property is read per center as an Integer. A negative value turns the check off, and
        // zero makes an update due as soon as the last-update date is in the past.
        int monthUpdate = ((Integer) SystemPropertyCache.getInstance()
                .getValue(SystemPropertyKey.MONTHS_BETWEEN_PERSONDETAILS_UPDATE, personKey.getCenter()))
                .intValue();
        if (monthUpdate < 0) {
            return false;
        }

        SimpleDate lastUpdate = (SimpleDate) PersonAttributeUtil.getPerson(personKey,
                ExtendedAttributeName.DATE_LAST_PERSON_DETAILS_UPDATE);
        // A person with no recorded update date always needs an update, unless the check is turned
        // off above.
        if (lastUpdate == null) {
            return true;
        }

        // With a value of 12, an update becomes due once twelve months have passed since the last
        // recorded update, judged against the person's center.
        SimpleDate nextUpdate = lastUpdate.add(TimeUnit.MONTH, monthUpdate);
        return nextUpdate.isInThePast(personKey.cmpCenter);
    }

    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "WEB", "REST_API"})
    @FlushControl
    public String getExtendedAttributeText(PersonKey key, String name) {
        return getExtendedAttributeText(Keys.toFederatedIntegerKey(key), name);
    }

    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "WEB", "REST_API"})
    @FlushControl
    @SuppressWarnings("unchecked")
    public String getExtendedAttributeText(FederatedIntegerKey personKey, String name) {
        // The name is resolved with a string type as the fallback. The value is formatted with the
        // property type that the resolved name carries, and an unset attribute returns null.
        AttributeName attributeName =
                AttributeNameFactory.get(name, personKey.getCenter(), (PropertyType) new StringPropertyType(), null);
        Object value = PersonAttributeUtil.getPerson(personKey, attributeName);

        if (value == null) {
            return null;
        }

        PropertyValue formatted = attributeName.getPropertyType().format(value);
        return formatted.getTextValue();
    }

    @Override
    @FlushControl
    public Collection<ExtendedAttributeDTO<String>> getExtendedAttributeTextsForPerson(
            FederatedIntegerKey personKey, boolean includeStandardAttributes) {
        return this.personAttributeService.getExtendedAttributeTextsForPerson(personKey,
                includeStandardAttributes);
    }


    @Override
    @FlushControl
    public List<DynamicExtendedAttributeTextDTO> getDynamicExtendedAttributesForPerson(
            PersonKey personKey, ViewSourceType viewSource) {
        AttributeValueMap attributeMap = getPersonDynamicExtendedAttributes(personKey, viewSource);
        // The person's center supplies both the attribute type definitions and the bundle used to
        // render display strings.
        CenterInfo personCenter = this.scopeProviderService.getCenter(personKey.getCenterKey());

        DynamicExtendedAttributeTypeDTO attributeTypes =
                this.dynamicAttributesService.getPersonDynamicExtendedAttributeTypes(personCenter);
        return (List) attributeMap.getNames().stream()
                .map(attr -> getDynamicExtendedAttributeTextDto(attributeMap, personCenter, attributeTypes, attr))
                .collect(Collectors.toList());
    }

    private DynamicExtendedAttributeTextDTO getDynamicExtendedAttributeTextDto(
            AttributeValueMap attributeMap,
            CenterInfo personCenter,
            DynamicExtendedAttributeTypeDTO attributeTypes,
            AttributeName attr) {
        DynamicExtendedAttributeType<?> attributeType =
                (DynamicExtendedAttributeType<?>) attributeTypes.getById(attr.getId());
        // The rank always comes from the PERSON_SUMMARY view-source configuration, whatever view
        // source the caller asked for.
        Integer rank = ((DynamicExtendedAttributeViewSourceConfiguration) attributeType.getViewSources()
                .get(ViewSourceType.PERSON_SUMMARY)).getRank();

        String attributeTypeName = attributeType.getName();
        String value = attributeMap.toDisplayString(attributeType, (AttributeName) attr,
                this.serverBundleHandleProvider.getGeneral(personCenter));
        return new DynamicExtendedAttributeTextDTO(attributeTypeName, value, rank);
    }

    @Override
    @FlushControl
    public Boolean getExtendedAttributeBoolean(PersonKey personKey, ExtendedAttributeName<Boolean> name) {
        return getExtendedAttributeBoolean(Keys.toFederatedIntegerKey(personKey), name);
    }

    @Override
    @FlushControl
    public Boolean getExtendedAttributeBoolean(FederatedIntegerKey personKey, ExtendedAttributeName<Boolean> name) {
        return ((Boolean) PersonAttributeUtil.getPerson(personKey, name));
    }

    public void setPictureToUse(FederatedIntegerKey userKey, PictureType pictureType) {
        // Picture types other than these two leave the flag unchanged.
        if (pictureType.equals(PictureType.CLUB_PICTURE)) {
            PersonAttributeUtil.setPerson(userKey, ExtendedAttributeName.USE_UPLOADED_PICTURE,
                    Boolean.valueOf(false));
        } else if (pictureType.equals(PictureType.UPLOADED_PICTURE)) {
            PersonAttributeUtil.setPerson(userKey, ExtendedAttributeName.USE_UPLOADED_PICTURE,
                    Boolean.valueOf(true));
        }
        // The picture cache is flushed for every call, so the next lookup reflects the current
        // flag.
        PersonPictureCache.getInstance().flush(userKey);

    }

    @Override
    @FlushControl
    public MIMEDocument getExtendedAttributeMime(PersonKey key, String name) {
        return getExtendedAttributeMime(Keys.toFederatedIntegerKey(key), name);
    }

    @Override
    @FlushControl
    @SuppressWarnings("unchecked")
    public MIMEDocument getExtendedAttributeMime(FederatedIntegerKey personKey, String name) {
        // The name is resolved with the MIME document type as the fallback. An unset attribute
        // returns null rather than an empty document.
        AttributeName attributeName = AttributeNameFactory.get(name, personKey.getCenter(),
                (PropertyType) MIMEDocumentPropertyType.INSTANCE, null);
        Object value = PersonAttributeUtil.getPerson(personKey, attributeName);
        if (value == null) {
            return null;
        }

        PropertyValue formatted = attributeName.getPropertyType().format(value);
        return formatted.getMimeDocument();
    }

    @Override
    @RolesAllowed({"MEMBER", "STAFF", "SYSTEM"})
    @FlushControl
    public <T> MIMEDocument getExtendedAttributeMime(FederatedIntegerKey personKey, ExtendedAttributeName<T> name) {
        // Of the MIME readers, only this overload checks member access. The String-named overloads
        // rely on the class roles alone.
        getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);
        T value = (T) PersonAttributeUtil.getPerson(personKey, name);
        if (value == null) {
            return null;
        }

        PropertyValue formatted = name.getPropertyType().format(value);
        return formatted.getMimeDocument();
    }

    @Override
    public void setExtendedAttributeText(PersonKey key, String name, String value,
                                         PersonChangeSource changeSource) throws PropertyParseException,
            BelowRequiredAgeForEmailCaptureException {
        setExtendedAttributeText(Keys.toFederatedIntegerKey(key), name, value, changeSource);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setExtendedAttributeText(final FederatedIntegerKey personKey, String name,
                                         String value, PersonChangeSource changeSource) throws PropertyParseException,
            BelowRequiredAgeForEmailCaptureException {
        // Validate and normalise enterprise numbers before storing. Blank values
        // skip this so the field can still be cleared.
        if (name.equals(ExtendedAttributeName.INVOICE_ENTERPRISE_NUMBER.getId())
                && !StringUtils.isBlank(value)) {
            // The normalised number replaces the input, so the parsing and storing below work on
            // the normalised form, not on what the caller sent.
            value = checkedEnterpriseNumber(value);
        }
        AttributeName attributeName = AttributeNameFactory.get(name, personKey.getCenter(),
                (PropertyType) new StringPropertyType(), null);
        Object parsedValue = null;
        // A center-typed attribute with a blank value skips parsing, so null is stored and the
        // attribute is cleared. Every other type is parsed even when blank, and its parser decides
        // what blank means.
        if (!(attributeName.getPropertyType() instanceof CenterPropertyType)
                || !StringUtils.isBlank(value)) {
            parsedValue = attributeName.getPropertyType().parse(new PropertyValue(value, null));
        }
        // A center-typed value that is not blank but parses to null names no existing center, and
        // is rejected before anything is written.
        if (attributeName.getPropertyType() instanceof CenterPropertyType && !StringUtils.isBlank(value)
                && parsedValue == null) {
            throw new IllegalArgumentException("CenterNotExisting");
        }
        // The age check for email capture runs before the write. When it throws
        // BelowRequiredAgeForEmailCaptureException, the stored email stays unchanged.
        if (name.equals(ExtendedAttributeName.EMAIL.getId())) {
            this.personService.checkAgeRestrictionForEmailCapture(
                    PersonKey.fromFederatedIntegerKey(personKey));
        }
        PersonAttributeUtil.setPerson(personKey, attributeName, parsedValue, changeSource);
    }

    /**
     * Validates a Belgian enterprise number and returns its normalised form.
     */
    private static String checkedEnterpriseNumber(String value) throws PropertyParseException {
        // Blank values never reach this method. Any other value that fails the check stops the
        // whole set with a PropertyParseException, and nothing is stored.
        if (!BelgianEnterpriseNumber.isValid(value)) {
            throw new PropertyParseException(
                    "Enter a valid Belgian enterprise number: 10 digits, the last two are check digits.");
        }
        return BelgianEnterpriseNumber.normalise(value);
    }

    @Override
    public void setExtendedAttributeMime(PersonKey key, String name, MIMEDocument value,
                                         PersonChangeSource changeSource) throws PropertyParseException {
        setExtendedAttributeMime(Keys.toFederatedIntegerKey(key), name, value, changeSource);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setExtendedAttributeMime(final FederatedIntegerKey personKey, String name,
                                         MIMEDocument value, PersonChangeSource changeSource) throws PropertyParseException {
        AttributeName attributeName = AttributeNameFactory.get(name, personKey.getCenter(),
                (PropertyType) MIMEDocumentPropertyType.INSTANCE, null);
        // The document travels in the MIME part of the PropertyValue, with no text, so the MIME
        // property type does the parsing.
        Object parsedValue = attributeName.getPropertyType().parse(new PropertyValue(null, value));
        PersonAttributeUtil.setPerson(personKey, attributeName, parsedValue, changeSource);
    }

    public void setExtendedAttributeMime(FederatedIntegerKey personKey,
                                         ExtendedAttributeName<?> attributeName, MIMEDocument value) throws PropertyParseException {
        getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, personKey);
        // The change is recorded with change source UNKOWN.
        setExtendedAttributeMime(personKey, attributeName.getId(), value, PersonChangeSource.UNKOWN);
    }

    @Override
    public boolean removeExtendedAttribute(PersonKey personKey, String name,
                                           PersonChangeSource changeSource) {
        // The name is resolved with a string type, the same way as for the text accessors. The
        // result is whatever removePerson reports.
        AttributeName<?> attributeName =
                AttributeNameFactory.get(name, personKey.getCenterId(), (PropertyType) new StringPropertyType(), null);
        return PersonAttributeUtil.removePerson(personKey, attributeName, changeSource);
    }
    // </editor-fold>

    @Override
    @FlushControl
    public List<PersonDTO> quickSearchByPhoneNumber(Scope scope, PhoneNumber phoneNumber,
            final PersonType personType) {
        // Null matches are dropped before extended attributes are attached. The raw List cast only
        // adapts the element type.
        return (List) this.personService.quickSearchByPhoneNumber(phoneNumber, new ScopeList(scope), personType)
                .stream().filter(Objects::nonNull)
                .map(match -> attachExtendedAttributeToQuickSearchResults(match))
                .collect(Collectors.toList());
    }

    @Override
    @FlushControl
    public List<PersonDTO> quickSearchByStaffExternalId(Scope scope, String staffExternalId,
            final PersonType personType) {
        return (List) this.personService.quickSearchByStaffExternalId(scope, staffExternalId, personType)
                .stream().filter(Objects::nonNull).map(this::attachExtendedAttributeToQuickSearchResults)
                .collect(Collectors.toList());
    }

    @Override
    @FlushControl
    public PersonDTO quickSearchByEmployeeKey(FederatedIntegerKey employeeKey) {
        // An employee with no linked person gives null.
        FederatedIntegerKey personKey = EmployeePersonCache.getInstance().getPersonId(employeeKey);
        if (personKey == null) {
            return null;
        }

        PersonDTO person = findCurrentPerson(personKey);
        // Null is also returned when the person cannot be found or the caller may not view them.
        if (person != null && this.personService.canViewPerson(person, null, false)) {
            return attachExtendedAttributeToQuickSearchResults(person);
        }
        return null;
    }
}
