/*
 * Builds and runs an SWT dialog for editing an existing person. It covers identity data (SSN,
 * passport, national and resident IDs, sex, birthday, age, guardian, relation), names and address,
 * and communication channels. Field initializers build a network of conditions from the model's
 * old person, system properties and user permissions. bindModel ties each control to a model
 * field, and bindConditions ties the conditions to visibility, enablement, decorations and the
 * Save button. Listeners registered in initListeners pass values between model fields: SSN to sex
 * and birthday, birthday to age, and the channel flags to the quick channel combo.
 */
package dk.talnotia.eclub.person;

import com.dorviren.client.swt.widget.PassportComponent;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.NameTypeUtil;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.components.AddressView;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.FieldEmailCondition;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.field.AbstractTextValidationCondition;
import com.dorviren.clublead.client.base.cond.field.BirthDateValidationCondition;
import com.dorviren.clublead.client.base.cond.field.ComparisonOperator;
import com.dorviren.clublead.client.base.cond.field.CountryHolder;
import com.dorviren.clublead.client.base.cond.field.FieldComparisonCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.cond.field.NationalIdValidationCondition;
import com.dorviren.clublead.client.base.cond.field.PhoneNumberValidationCondition;
import com.dorviren.clublead.client.base.cond.field.ResidentIdValidationCondition;
import com.dorviren.clublead.client.base.cond.field.SsnValidationCondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.group.DorvirenGroupGraphics;
import com.dorviren.clublead.client.base.table.CheckboxListComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.validation.TextInputValidationBinding;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.base.QuickChannel;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.dorviren.clublead.server.partner.PartnerBenefitActivationResultDTO;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.props.PersonEditingField;
import dk.talnotia.eclub.base.props.PersonEditingFieldConfiguration;
import dk.talnotia.eclub.base.props.PersonEditingFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.properties.Gender;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.PersonProvider;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.InvalidDateException;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.BirthDateControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadMaskableNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.EmailControl;
import dk.talnotia.eclub.util.swt.widget.PhoneControl;
import dk.talnotia.eclub.util.swt.widget.SSNControl;
import dk.talnotia.eclub.util.swt.widget.SalutationCombo;
import dk.talnotia.eclub.util.swt.widget.SexComboBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * getModel() and getController() are called from field initializers, which Java runs only after
 * the BaseDialogView constructor returns, so model and controller must already be usable by then.
 * The initializers also read the old person's keys and home club id, so a model without an old
 * person cannot build this dialog.
 */
public final class PersonDetailEditDialog extends BaseDialogView<PersonDetailEditModel, PersonDetailEditController> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(PersonDetailEditDialog.class);
    /**
     * Length limit passed to the comment, nickname, first, middle and last name controls and to
     * both email controls.
     */
    private static final int LIMIT_STRING = 63;

    // Data components
    // Top group components
    private SSNControl txSSN;
    /**
     * Supplies its own controls, model bindings and conditions; bindModel, bindConditions and
     * bindingSaveConditions each hand it the binder or collect its conditions.
     */
    private PassportComponent passportComponent;

    private ClubLeadText txNationalID;
    private ClubLeadText txResidentID;
    private BirthDateControl txBirthday;
    /**
     * Shows the age computed by the birthday listener; bindConditions disables it with a false
     * StaticCondition, so the user never types it.
     */
    private ClubLeadNumberText txAge;


    /**
     * The four name fields take their name type and masking level from system properties in
     * fillAddressGroup, and each masks text through FieldMasker.maskPersonFullName.
     */
    private ClubLeadMaskableNameText txNickName;
    private ClubLeadMaskableNameText txFirstName;
    private ClubLeadMaskableNameText txMiddleName;
    private ClubLeadMaskableNameText txLastName;
    private ClubLeadNameText txComment;
    private EmailControl txEmail;
    private EmailControl txInvoiceEmail;
    private PhoneControl txMobile;
    private PhoneControl txHomePhone;
    private PhoneControl txWorkPhone;
    private SexComboBox cbSex;
    private SalutationCombo cbSalutation;
    private ClubLeadCombo<LanguageType> cbLanguages;
    private ClubLeadCombo<QuickChannel> cbQuickChannel;
    /**
     * Created in fillTopComposite under the address view and runs actionInvoiceDetails, which
     * hands the shell to the controller.
     */
    private ClubLeadButton btInvoiceDetails;

    // Channels
    private ClubLeadButton chAllowLetter;
    private ClubLeadButton chAllowEmail;
    private ClubLeadButton chAllowPhone;
    private ClubLeadButton chAllowSMS;
    private ClubLeadButton chAppNotification;
    private ClubLeadButton chAllowChargedSMS;

    // Accepted Message Categories
    private CheckboxListComposite<MessageCategoryDTO> messageCategoryButtons;

    // Labels
    private ClubLeadLabel lbNationalID;
    private ClubLeadLabel lbResidentID;
    private ClubLeadLabel lbInvoiceEmail;
    private ClubLeadLabel lbMiddleName;
    private ClubLeadLabel lbSex;

    // Parts of the dialog
    private GuardianComponent guardianComponent;
    /**
     * Built by the controller in fillMemberGroup; its conditions are plugged into the
     * DelegateCondition fields, and its composite's resize makes the shell re-layout in
     * initListeners.
     */
    private PersonTypeComponent relationComponent;

    // Temporary variables
    private Composite cmLeft;
    /**
     * Re-laid out, with all its descendants, when a guardian control changes visibility; cmLeft is
     * re-laid out by the birthday listener after the age changes.
     */
    private Composite cmTop;

    // Defining conditions on this dialog
    private final CountryHolder countryProvider = new CountryHolder();
    /**
     * The SSN, national ID and resident ID validators all share the countryProvider holder. They
     * are built before its country is known and see the home center's country only once
     * fillMemberGroup sets it.
     */
    private final SsnValidationCondition condSsnValid =
            new SsnValidationCondition(getModel().ssn, null, countryProvider, getController());
    private final AbstractTextValidationCondition<NationalId> condNationalIdValid =
            new NationalIdValidationCondition(getModel().nationalID, this.countryProvider);
    private final AbstractTextValidationCondition<ResidentId> condResidentIdValid =
            new ResidentIdValidationCondition(getModel().residentID, this.countryProvider);

    // Partnerbenefit conditions
    private ICondition condAllowedToEditPartnerBenefitAttributes =
            new ActionSecurityCondition(Actions.EDIT_PARTNER_BENEFIT_ATTRIBUTES);
    /**
     * Each of these three ActionSecurityConditions checks one permission; the OrCondition below is
     * valid when the user holds any of them.
     */
    private ICondition condAllowedToOverrideActivationCode =
            new ActionSecurityCondition(Actions.OVERRIDE_PARTNER_BENEFIT_ACTIVATION_AUTHORIZATION_CODE);
    private ICondition condAllowedToOverrideAuthorizationCode =
            new ActionSecurityCondition(Actions.OVERRIDE_PARTNER_BENEFIT_LOOKUP_AUTHORIZATION_CODE);
    /**
     * Part of the visibility of both partner benefit actions, together with the company
     * configuration check.
     */
    private ICondition condEditPartnerBenefitAttributes =
            new OrCondition(condAllowedToEditPartnerBenefitAttributes, condAllowedToOverrideActivationCode,
                    condAllowedToOverrideAuthorizationCode);
    /**
     * Evaluated once, when the dialog is built, from the controller's current setting.
     */
    private StaticCondition condCompanyConfiguredForPartner =
            new StaticCondition(getController().isPartnerBenefitAuthRequired());
    /**
     * Snapshot of the activation state at construction; the retry action is visible only while
     * this snapshot says the last activation ended in ERROR.
     */
    private ICondition condPartnerBenefitActivationFailed =
            new StaticCondition(getController().getPartnerBenefitActivationState() ==
                    PartnerBenefitActivationResultDTO.ResultType.ERROR);

    /**
     * Permission scoped to the person's home club center. It lets actionSave go ahead after
     * confirmation when condValidationFieldsOk fails, and it keeps the birthday requirement out of
     * the save conditions.
     */
    private ICondition condAllowOverrideDataCompleteness = new ActionSecurityCondition(Actions.OVERRIDE_DATA_COMPLETENESS,
            ScopeProvider.getGlobal().getCenter(getModel().oldPerson.getHomeClubId().intValue()));
    /**
     * Non-null check on the first name; it decorates the field and is one of the save conditions.
     */
    private ICondition condFirstNameEntered = new FieldNotNullCondition(getModel().firstName, getCustomText("condNoFirstNameEntered"));
    /**
     * Salutations count as configured when the controller returns any list, even an empty one;
     * only null means none.
     */
    private ICondition condSalutationConfigured = new StaticCondition(getController().getSalutations() != null);
    /**
     * The salutation requirement sits behind the configuration check; bindConditions also hides
     * the salutation combo with the same configuration condition.
     */
    private ICondition condSalutationEntered = new GateCondition(condSalutationConfigured,
            new FieldNotNullCondition(getModel().salutation, getCustomText("condNoSalutationSelected"))
    );
    /**
     * Non-null check on the last name, used for the field decoration and as a save condition.
     */
    private ICondition condLastNameEntered = new FieldNotNullCondition(getModel().lastName, getCustomText("condNoLastNameEntered"));

    /**
     * Valid when a sex is chosen, or when the stored person's sex was already undefined. A person
     * saved without a sex can stay without one, but a defined sex cannot be cleared.
     */
    private ICondition condSexEntered = new FieldCondition<PersonSex>(getModel().sex, getCustomText("condNoSexSelected")) {
        @Override
        protected boolean isValid(PersonSex gender) {
            // Example: stored sex MALE and the field cleared gives invalid; stored sex undefined
            // and the field cleared gives valid.
            if (!PersonSex.isUndefined(gender) ||
                // Pick the gender from the model instead of gender as gender can be manipulated without using the field
                PersonSex.isUndefined(PersonDetailEditDialog.this.getModel().oldPerson.getSex())) {
                return true;
            }
            return false;
        }
    };

    /**
     * These DelegateConditions are placeholders. The relation and guardian components that supply
     * the real conditions are created only in fillMemberGroup, after field initialization, and
     * setCondition fills them in there.
     */
    private DelegateCondition condEmployeeNumRequired = new DelegateCondition();
    private DelegateCondition condCompanyEmployeeSelected = new DelegateCondition();
    private DelegateCondition condPersonTypeSelected = new DelegateCondition();
    private DelegateCondition condCompanyRelationSelected = new DelegateCondition();
    private DelegateCondition condFriendRelationSelected = new DelegateCondition();
    private DelegateCondition condFamilyRelationSelected = new DelegateCondition();
    private DelegateCondition condAgreementSelected = new DelegateCondition();

    /**
     * Condition to evaluate if age is below the configured age that requires a guardian
     */
    private ICondition condGuardianLinkConfigured = new FieldCondition<Integer>(
            getModel().age,
            getCustomText("condGuardianLinkconfigured")
    ) {
        // Valid only when an age is known, the person's home club requires a guardian relation,
        // and a threshold age is configured.
        @Override
        protected boolean isValid(Integer age) {
            if (age != null) {
                CenterKey centerKey = new CenterKey(PersonDetailEditDialog.this.getModel().oldPerson.getHomeClubId());
                boolean requireGuardian = DataCache.getSystemPropertyValue(
                        SystemPropertyKey.REQUIRE_GUARDIAN_RELATION, centerKey);
                Integer requireBelow = DataCache.getSystemPropertyValue(
                        SystemPropertyKey.AGE_BELOW_REQUIRES_GUARDIAN, centerKey);

                // With a threshold of 18, age 15 gives compare(18, 15) > 0 and is valid, while age
                // 18 gives 0 and is not. So the threshold age itself no longer needs a guardian.
                if (requireGuardian && requireBelow != null) {
                    return Integer.compare(requireBelow, age) > 0;
                }


            }

            // A null age, a disabled requirement or a missing threshold all end here, so the
            // guardian rows stay hidden until a birthday gives an age.
            return false;
        }
    };

    /*
     * Valid if an email is entered or the email field is optional for the person's home center
     */
    private ICondition condIsEmailRequired = new FieldCondition<String>(
            getModel().email,
            getCustomText("condEmailRequired")
    ) {
        // A non-empty email is always accepted. An empty one passes only when the home club's
        // person editing fields configure EMAIL as OPTIONAL.
        @Override
        protected boolean isValid(String email) {
            if (email != null && !email.isEmpty()) {
                return true;
            }
            // The configuration is looked up on every validation of an empty email, so changing
            // the system property affects the dialog while it is open.
            CenterKey centerKey = new CenterKey(PersonDetailEditDialog.this.getModel().oldPerson.getHomeClubId());
            PersonEditingFieldsDTO personEditingFields = DataCache.getSystemPropertyValue(
                    SystemPropertyKey.PERSON_EDITING_FIELDS, centerKey);
            PersonEditingFieldConfiguration emailConfiguration = personEditingFields
                    .getConfiguration(PersonEditingField.EMAIL);
            return PersonEditingFieldConfiguration.OPTIONAL.equals(emailConfiguration);
        }
    };

    /**
     * Set in fillMemberGroup once the guardian component exists.
     */
    private DelegateCondition condGuardianLinkEntered = new DelegateCondition();
    /**
     * Hard requirement: bindingSaveConditions adds it to the save conditions only for users
     * without the override permission, and it is always one of the validation conditions checked
     * by actionSave.
     */
    private ICondition condBirthdayEntered = new FieldNotNullCondition(getModel().birthday, getCustomText("condNoBirthdayEntered"));
    /**
     * The person type is supplied lazily, so the validator reads it from the old person each time
     * it validates.
     */
    private AbstractTextValidationCondition condBirthdayValid = BirthDateValidationCondition.createWithDefaultCenter(getModel().birthday, () -> getModel().oldPerson.getPersonType());

    /**
     * The birthday must be entered before the age comparison applies. The age must be at least the
     * minimum email capture age configured for the person's center, and that minimum is read once
     * at construction.
     */
    private ICondition condEmailAgeReqMet = new FirstInvalidCondition(condBirthdayEntered, new FieldComparisonCondition(
            getCustomText("condAgeRequirementForEmailCapture"),
            getModel().age,
            ComparisonOperator.GREATER_THAN_OR_EQUAL,
            DataCache.getSystemPropertyValue(SystemPropertyKey.MIN_AGE_FOR_EMAIL_CAPTURE, getModel().oldPerson.getPersonKey().getCenterKey()),
            false
    ));

    /**
     * An email may stay blank at any age; only an entered email has to meet the age requirement.
     */
    private ICondition condEmailBlankOrEmailAgeReqMet = new OrCondition(
            new FieldNullCondition(getModel().email, null),
            condEmailAgeReqMet
    );

    /**
     * The user may edit the email with the EDIT_PERSON_EMAIL permission, or when the stored person
     * has no email yet, so a first email can be entered without the permission.
     */
    private ICondition condAllowedToEditEmail = new OrCondition(
            new ActionSecurityCondition(Actions.EDIT_PERSON_EMAIL, getModel().oldPerson.getPersonKey().getCenterKey()),
            new StaticCondition(getModel().oldPerson.getEmail() == null));

    /**
     * Controls whether the email field is enabled: both the edit permission and the email age
     * requirement must hold.
     */
    private ICondition condCanEditEmail = new FirstInvalidCondition(
            condAllowedToEditEmail,
            condEmailAgeReqMet
    );

    //Check the format of the email entered is valid
    private FieldEmailCondition condEmailValid = new FieldEmailCondition(getModel().email);

    /**
     * The blacklist flag is read once at construction; the negation disables every control listed
     * in getTextControls for blacklisted persons.
     */
    private ICondition condNotBlacklisted = new NegateCondition(
            new StaticCondition(getModel().oldPerson.isBlacklisted()),
            getCustomText("condPersonBlacklisted")
    );

    /**
     * Reads the stored person's editable status once; actionSave is enabled only while it holds.
     */
    private ICondition personEditable = new StaticCondition(getModel().oldPerson.isEditable(), getCustomText("condUneditablePersonStatus"));

    /**
     * True when the stored person has no restricted access; bindConditions uses it to disable the
     * controls in getControls for restricted persons.
     */
    private ICondition condNotBlocked = new StaticCondition(!getModel().oldPerson.hasAccessRestricted());
    private ICondition condCanEditBlocked = new ActionSecurityCondition(Actions.EDIT_BLOCKED_PERSON);
    /**
     * The dialog can be saved for a blocked person only by a user holding EDIT_BLOCKED_PERSON.
     * actionSave also requires the person's status to be editable.
     */
    private ICondition condNotBlockedOrCanEditBlocked = new OrCondition(Arrays.asList(condNotBlocked, condCanEditBlocked),
            getCustomText("condPersonBlacklisted")
    );

    /**
     * Valid when the birthday is not taken from the SSN
     */
    private ICondition condBirthdayNotFromSSN = new FieldCondition<SSN>(getModel().ssn, getCustomText("condBirthdaySetFromSSN")) {
        @Override
        protected boolean isValid(SSN ssn) {
            // Valid when no SSN is set or the SSN carries no birth date; otherwise the SSN
            // listener sets the birthday and the birthday field is disabled.
            return ssn == null || ssn.getBirthDate() == null;
        }
    };

    /**
     * Permissions scoped to the person's center; viewing affects how the SSN and passport number
     * echo, editing affects whether those fields are enabled.
     */
    private ICondition condViewSSNRole = new ActionSecurityCondition(Actions.VIEW_SSN_NUMBERS, getModel().oldPerson
            .getPersonKey().getCenterKey());
    private ICondition condEditSSNRole = new ActionSecurityCondition(Actions.EDIT_SSN, getModel().oldPerson
            .getPersonKey().getCenterKey());
    /**
     * True when the logged-in session's person is the person being edited, which also decides how
     * the SSN and passport number echo.
     */
    private ICondition condOwnerEditing = new StaticCondition(getModel().oldPerson.getPersonKey().equals(
            SessionHandler.getInstance().getActiveSession().getPerson().getPersonKey()));

    /**
     * Each of these field visibility checks reads the PERSON_CREATION_FIELDS property of the
     * person's center once at construction.
     */
    private ICondition condShowPassport =
            new StaticCondition(DataCache.getSystemPropertyValue(SystemPropertyKey.PERSON_CREATION_FIELDS, getModel().oldPerson.getPersonKey().getCenterKey()).isUsed(PersonCreationField.PASSPORT_NUMBER));

    /**
     * Gender is shown only when the GENDER creation field is used for the center and the user
     * holds VIEW_PERSON_GENDER.
     */
    private ICondition condShowGender = new MergeCondition(
            new StaticCondition(DataCache.getSystemPropertyValue(SystemPropertyKey
                    .PERSON_CREATION_FIELDS, getModel().oldPerson.getPersonKey().getCenterKey()).isUsed
                    (PersonCreationField.GENDER)),
            new ActionSecurityCondition(Actions.VIEW_PERSON_GENDER,
                    ScopeProvider.getGlobal().getCenter(getModel().oldPerson.getPersonKey())));

    private ICondition condShowNationalID = new StaticCondition(DataCache.getSystemPropertyValue(
            SystemPropertyKey.PERSON_CREATION_FIELDS, getModel().oldPerson.getPersonKey().getCenterKey()).isUsed(PersonCreationField.NATIONAL_ID));

    /**
     * National ID edits need EDIT_PERSON_NATIONAL_ID unless the stored person has no national ID
     * yet; the resident ID and mobile phone follow the same pattern.
     */
    private ICondition condEditNationalID = new OrCondition(
            new ActionSecurityCondition(Actions.EDIT_PERSON_NATIONAL_ID, getModel().oldPerson.getPersonKey().getCenterKey()),
            new StaticCondition(getModel().oldPerson.getNationalId() == null)
    );

    private ICondition condShowResidentID = new StaticCondition(DataCache.getSystemPropertyValue(
            SystemPropertyKey.PERSON_CREATION_FIELDS, getModel().oldPerson.getPersonKey().getCenterKey()).isUsed(PersonCreationField.RESIDENT_ID));

    private ICondition condEditResidentID = new OrCondition(
            new ActionSecurityCondition(Actions.EDIT_PERSON_RESIDENT_ID, getModel().oldPerson.getPersonKey()
                    .getCenterKey()), new StaticCondition(getModel().oldPerson.getResidentId() == null)
    );

    /**
     * Valid only while the allowSMS flag equals true. It gates the mobile phone requirement and
     * the enablement of the charged SMS checkbox.
     */
    private ICondition condAllowSMSEntered = new FieldComparisonCondition(
            getCustomText("condAllowSMS"),
            getModel().allowSMS,
            ComparisonOperator.EQUAL,
            true);

    /**
     * The mobile phone must be entered only while SMS is allowed; the message names both the
     * mobile phone and SMS.
     */
    private ICondition condMobileEntered = new GateCondition(condAllowSMSEntered,
            new FieldNotNullCondition(getModel().mobilePhone, getCustomText("condRequiredMissingDependent", getGeneralText("_eClub_MOBILE_PHONE"), getGeneralText("_eClub_SMS")))
    );

    /**
     * License check made once at construction; without the CHARGED_SMS license the charged SMS
     * checkbox is hidden.
     */
    private ICondition condAllowChSMSConfigured = new StaticCondition(
            DataCache.getFeatureResolver().isLicenseEnabled(
                    LicenseType.CHARGED_SMS,
                    getModel().oldPerson.getPersonKey().getCenterKey())
    );

    /**
     * Company persons additionally see the invoice email field and its label.
     */
    private ICondition condIsPersonCompany = new StaticCondition(getModel().oldPerson.isCompany());

    /**
     * Permissions for first name, last name and birthday are checked against the person's center.
     */
    private ICondition condActionRequiredToEditFirstName = new ActionSecurityCondition(
            Actions.EDIT_PERSON_FIRST_NAME,
            getModel().oldPerson.getPersonKey().getCenterKey()
    );

    private ICondition condActionRequiredToEditLastName = new ActionSecurityCondition(
            Actions.EDIT_PERSON_LAST_NAME,
            getModel().oldPerson.getPersonKey().getCenterKey()
    );

    private ICondition condActionRequiredToEditBirthday = new ActionSecurityCondition(
            Actions.EDIT_PERSON_BIRTHDAY,
            getModel().oldPerson.getPersonKey().getCenterKey()
    );

    /**
     * The middle name row is visible only when the center's PERSON_MIDDLE_NAME_MODE is ACTIVE.
     */
    private ICondition condMiddleNameConfigured = new StaticCondition(
            DataCache.getSystemPropertyValue(
                    SystemPropertyKey.PERSON_MIDDLE_NAME_MODE,
                    getModel().oldPerson.getPersonKey().getCenterKey()
            ) == PersonMiddleNameMode.ACTIVE
    );

    /**
     * Sex selection
     * No salutation configured, or a salutation without gender is selected
     */
    private ICondition condSexNotFromSalutation = new FieldCondition<Salutation>(getModel().salutation,
            getCustomText("condSexSetFromSalutation")) {
        @Override
        protected boolean isValid(Salutation salutation) {
            // Without configured salutations the sex is never taken from a salutation, so the
            // condition holds.
            boolean noSalutations = getController().getSalutations() == null;
            boolean noGenderSalutation = false;
            if (!noSalutations) {
                // With salutations configured, a null salutation is not valid. The sex combo is
                // therefore disabled until a salutation without gender is picked, and the
                // salutation listener sets the sex from a salutation with gender.
                noGenderSalutation = salutation != null && Gender.isUndefined(salutation.getGender());
            }

            return noSalutations || noGenderSalutation;
        }
    };

    /**
     * Sex selection
     * Sex is not set from SSN
     */
    private ICondition condSexNotFromSSN = new FieldCondition<SSN>(getModel().ssn,
            getCustomText("condSexSetFromSSN")) {
        @Override
        protected boolean isValid(SSN ssn) {
            // Valid when no SSN is set or the SSN carries no sex, the case in which the SSN
            // listener leaves the sex alone.
            return ssn == null || ssn.getSex() == null;
        }
    };

    /**
     * The sex combo is enabled only when neither the SSN nor the salutation supplies the sex; the
     * SSN condition is listed first.
     */
    private ICondition condSexEnabled = new FirstInvalidCondition(condSexNotFromSSN, condSexNotFromSalutation);

    /**
     * Checks if phone number is valid
     */
    private final PhoneNumberValidationCondition condHomePhoneValid = new PhoneNumberValidationCondition(getModel().homePhone,
            getController(), getController());
    /**
     * Each phone validator takes the controller twice, matching the two controller arguments of
     * PhoneControl.createWithoutValidator in fillCommunicationGroup.
     */
    private final PhoneNumberValidationCondition condWorkPhoneValid = new PhoneNumberValidationCondition(getModel().workPhone,
            getController(), getController());
    private final PhoneNumberValidationCondition condMobilePhoneValid = new PhoneNumberValidationCondition(getModel().mobilePhone,
            getController(), getController());

    //Mobile phone number is valid and filled out when SMS is allowed
    private final ICondition condMobilePhoneValidAndEnteredIfRequired =
            new FirstInvalidCondition(condMobilePhoneValid, condMobileEntered);


    /**
     * Conditions that all have to be satisfied before the subscriber can be saved.
     */
    private final MergeCondition saveConditions = new MergeCondition();

    /**
     * Soft requirements collected in bindingValidationConditions. actionSave checks them on run
     * and, if they fail, allows an override only with permission and confirmation.
     */
    private final MergeCondition condValidationFieldsOk = new MergeCondition();

    /**
     * Enables the mobile phone field for users with EDIT_PERSON_MOBILE_PHONE or when the stored
     * person has no mobile phone.
     */
    private final ICondition condCanEditMobilePhone = new OrCondition(
            new ActionSecurityCondition(Actions.EDIT_PERSON_MOBILE_PHONE, getModel().oldPerson.getPersonKey().getCenterKey()),
            new StaticCondition(getModel().oldPerson.getMobilePhone() == null)
    );

    /**
     * Actions on dialog
     */
    private ClubLeadAction actionEditPartnerBenefitAttributes = new ClubLeadAction(
            getCustomText("actionEditPartnerBenefitAttributes")
    ) {

        @Override
        public void run() {
            // Delegates to the controller; the action is shown only when getVisibilityConditions
            // below are met.
            getController().editPartnerBenefitAttributes();

        }

        @Override
        public List getVisibilityConditions() {
            // Shown only when the user holds one of the partner benefit permissions and the
            // company requires partner benefit authorization.
            return Arrays.asList(condEditPartnerBenefitAttributes, condCompanyConfiguredForPartner);
        }
    };

    private ClubLeadAction actionRetryPartnerBenefitActivation = new ClubLeadAction(
            getCustomText("actionRetryPartnerBenefitActivation"), ShockIconsImageDescriptor.RELOAD_16) {

        @Override
        public void run() {
            // Asks the controller to run the partner benefit activation again.
            getController().retryPartnerBenefitActivation();
        }

        @Override
        public List getVisibilityConditions() {
            // Adds the activation failure snapshot to the edit action's visibility conditions.
            return Arrays.asList(condEditPartnerBenefitAttributes, condCompanyConfiguredForPartner,
                    condPartnerBenefitActivationFailed);
        }
    };

    private ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE")) {

        @Override
        public void run() {
            // By Java precedence this reads A || (B && C). Save runs at once when the soft
            // validation conditions pass. Otherwise the user needs the data completeness override
            // permission and must confirm the question dialog; without the permission no dialog
            // opens.
            if (condValidationFieldsOk.validate().isOK()
                    || condAllowOverrideDataCompleteness.validate().isOK()
                    && DialogFactory.openQuestionDialog(getShell(), "ConfirmOverrideHardRequriedFields")
                ) {
                    getController().save();
            }
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Enablement needs all save conditions, the blocked check and the editable status, so
            // the soft conditions never disable the button and are handled in run instead.
            return Arrays.asList(saveConditions, condNotBlockedOrCanEditBlocked, personEditable);
        }
    };

    private ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            getController().cancel();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // An empty list, so Cancel is always enabled.
            return new ArrayList<ICondition>();
        }
    };

    private ClubLeadAction actionInvoiceDetails = new ClubLeadAction(getCustomText("LB_INVOICE_DETAILS")) {

        @Override
        public void run() {
            // The shell is passed so the controller can open the invoice details dialog over this
            // one.
            getController().editInvoiceDetails(getShell());
        }
    };

    /**
     * Creates a new dialog with the given controller.
     *
     * @param parent     The parent shell
     * @param controller The controller this dialog is controlled by
     */
    public PersonDetailEditDialog(Shell parent, PersonDetailEditController controller) {
        // Controls are not built here; the base class invokes the fill, bind and listener methods
        // that this class overrides.
        super(parent, controller);
    }

    void relocateDialog() {
        // Fixed allowance for a taskbar at the bottom of the screen, in pixels.
        int taskbarHeight = 18;
        Rectangle screen = getDisplay().getBounds();
        // Ensure that the dialog is not too big for the screen
        int workingAreaHeight = screen.height - taskbarHeight;
        Rectangle dialogShell = getShell().getBounds();
        // Moves the shell up just enough that its bottom meets the working area. Example: screen
        // height 1080 gives 1062; a shell at y 300 with height 900 ends at 1200, so newY = 300 -
        // 1200 + 1062 = 162 and the new bottom is 1062.
        int shellBottom = dialogShell.y + dialogShell.height;

        // if the shell extends below screen height
        if (shellBottom > workingAreaHeight) {
            int newY = dialogShell.y - shellBottom + workingAreaHeight;
            getShell().setLocation(dialogShell.x, newY);
        }
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Title reads as the edit label, the full name and the login name in parentheses;
        // nullToEmpty keeps a missing name from printing as null.
        mainComposite.getShell().setText(getGeneralText("_eClub_EDIT") + ": " +
                Strings.nullToEmpty(getModel().oldPerson.getFullName()) + " (" + getModel().oldPerson.getPersonKey()
                .toLoginName() + ")");
        mainComposite.getShell().setLayout(UITools.getFillLayout(5));

        // Create one composite (content) to hold the dialog
        Composite content = new Composite(mainComposite, SWT.NULL);
        // content is a single-column grid; everything else hangs below cmTop.
        content.setLayout(UITools.getGridLayout(1, 0, 0, 5, 0));

        // Create one composite (top) to hold the customer info and address information
        cmTop = new Composite(content, SWT.NULL);
        // Width hint of 800 scaled pixels; two equal-width columns hold the member and address
        // groups, and the communication group spans both below them.
        cmTop.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(800), SWT.DEFAULT).create());
        cmTop
                .setLayout(UITools.getGridLayout(2, 5, 0, 10, 0, true));

        fillTopComposite(cmTop);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // Save is added as the default button, so it takes the dialog's default button role; the
        // partner benefit actions sit on the left and show only when their visibility conditions
        // hold.
        buttonComposite.addRight(actionCancel);
        buttonComposite.addRightAsDefault(actionSave);
        buttonComposite.addLeft(actionEditPartnerBenefitAttributes);
        buttonComposite.addLeft(actionRetryPartnerBenefitActivation);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The extended binder handles the special types (SSN, date, email, phone, salutation,
        // passport, IDs), while plain text, number, combo and check controls go through the base
        // binder.
        ExtendedModelBinder extendedBinder = new ExtendedModelBinder(binder);

        extendedBinder.bindSSN(this.txSSN, getModel().ssn);
        extendedBinder.bindDate(this.txBirthday, getModel().birthday);
        binder.bindInteger(this.txAge, getModel().age);

        binder.bindText(this.txNickName, getModel().nickName);
        binder.bindText(this.txFirstName, getModel().firstName);
        binder.bindText(this.txMiddleName, getModel().middleName);
        binder.bindText(this.txLastName, getModel().lastName);
        binder.bindText(this.txComment, getModel().comment);

        extendedBinder.bindEmail(this.txEmail, getModel().email);
        extendedBinder.bindEmail(this.txInvoiceEmail, getModel().invoiceEmail);

        extendedBinder.bindPhone(this.txMobile, getModel().mobilePhone);
        extendedBinder.bindPhone(this.txHomePhone, getModel().homePhone);
        extendedBinder.bindPhone(this.txWorkPhone, getModel().workPhone);

        binder.bindComboBox(this.cbSex, PersonSex.class, getModel().sex);
        extendedBinder.bindSalutationSelection(this.cbSalutation, getModel().salutation);

        binder.bindComboBox(this.cbLanguages, LanguageType.class, getModel().prefLanguage);
        binder.bindComboBox(this.cbQuickChannel, QuickChannel.class, getModel().quickChannel);

        // Channels
        binder.bindCheck(this.chAllowLetter, getModel().allowLetter);
        binder.bindCheck(this.chAllowEmail, getModel().allowEmail);
        binder.bindCheck(this.chAllowPhone, getModel().allowPhone);
        binder.bindCheck(this.chAllowSMS, getModel().allowSMS);
        binder.bindCheck(this.chAppNotification, getModel().appNotification);
        binder.bindCheck(this.chAllowChargedSMS, getModel().allowChargedSMS);

        extendedBinder.bindPassport(this.passportComponent, getModel().passport);
        // The passport component binds its remaining fields itself after the passport value is
        // bound.
        this.passportComponent.bindModel(binder);

        // The national ID binding shares countryProvider with the validators, so parsing and
        // validation use the same country.
        extendedBinder.bindNationalID(this.txNationalID, this.getModel().nationalID, this.countryProvider);
        extendedBinder.bindResidentID(this.txResidentID, this.getModel().residentID);

        // Message categories
        binder.bindInput(this.messageCategoryButtons.getCheckboxTableViewer(), this.getModel().messageCategories);
        // The table's input comes from the model's messageCategories and its checked rows from
        // selectedMessageCategories.
        binder.bindChecked(this.messageCategoryButtons.getCheckboxTableViewer(), this.getModel().selectedMessageCategories);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // Base bindings come first; the bindings below rely on controls and DelegateConditions
        // created during fillMainComposite.
        super.bindConditions(binder);

        // Passport
        binder.bindVisibility(condShowPassport, this.passportComponent.getAllControls());
        // The passport number echoes according to whether the user is the person being edited or
        // holds VIEW_SSN_NUMBERS, the same rule as the SSN; editing it needs EDIT_SSN.
        binder.bindEchoChar(this.passportComponent.getPassportNumberTextControl(), new OrCondition(condOwnerEditing,
                condViewSSNRole));
        binder.bindEnablementAndTooltip(condEditSSNRole, this.passportComponent.getAllNonLabelControls());
        this.passportComponent.bindConditions(binder);

        // NationalIdControl
        binder.bindVisibility(condShowNationalID, new Control[]{ this.lbNationalID.getLabel(), this.txNationalID.getTextControl()});
        // Visibility covers both label and text so a hidden national ID row leaves no orphan
        // label.
        binder.bindEnablementAndTooltip(this.txNationalID.getControl(), condEditNationalID);

        // ResidentIdControl
        binder.bindVisibility(condShowResidentID, new Control[]{ this.lbResidentID.getLabel(), this.txResidentID.getTextControl()});
        binder.bindEnablementAndTooltip(this.txResidentID.getControl(), condEditResidentID);

        // Enabled condition
        binder.bindEnablement(this.chAllowLetter, new StaticCondition(false));
        // Letter and app notification checkboxes are always disabled; their values come only from
        // the model.
        binder.bindEnablement(this.chAppNotification, new StaticCondition(false));

        // Enablement and decoration conditions :
        binder.bindEnablementAndTooltip(this.chAllowChargedSMS.getControl(), condAllowSMSEntered);

        // The charged SMS checkbox is enabled only while SMS is allowed, and it is hidden when the
        // license is missing.
        binder.bindVisibility(this.chAllowChargedSMS, condAllowChSMSConfigured);

        binder.bindEnablementAndTooltip(this.txMobile.getControl(), condCanEditMobilePhone);
        // Decoration shows the first failure of the mobile number format check and the
        // SMS-dependent requirement.
        binder.bindDecoration(this.txMobile, condMobilePhoneValidAndEnteredIfRequired);

        // Company related fields
        binder.bindVisibility(this.txInvoiceEmail, condIsPersonCompany);
        binder.bindVisibility(this.lbInvoiceEmail, condIsPersonCompany);

        binder.bindEnablementAndTooltip(this.txFirstName.getControl(), condActionRequiredToEditFirstName);
        binder.bindDecoration(this.txFirstName, condFirstNameEntered);

        binder.bindVisibility(this.txMiddleName, condMiddleNameConfigured);
        binder.bindVisibility(this.lbMiddleName, condMiddleNameConfigured);

        binder.bindDecoration(this.txLastName, condLastNameEntered);
        binder.bindEnablementAndTooltip(this.txLastName.getControl(), condActionRequiredToEditLastName);

        // Age is never typed; it follows the birthday through the birthday listener.
        binder.bindEnablementAndTooltip(this.txAge.getControl(), new StaticCondition(false));

        // SSN
        binder.bindEchoChar(this.txSSN.getControl(), new OrCondition(condOwnerEditing, condViewSSNRole));
        // The SSN field is enabled for users with EDIT_SSN and decorated by the country-aware SSN
        // validator.
        binder.bindEnablementAndTooltip(this.txSSN.getControl(), condEditSSNRole);
        binder.bindDecoration(this.txSSN, condSsnValid);

        // Salutation
        binder.bindVisibility(this.cbSalutation, condSalutationConfigured);
        binder.bindDecoration(this.cbSalutation, condSalutationEntered);

        // Sex
        binder.bindVisibility(this.lbSex, condShowGender);
        binder.bindVisibility(this.cbSex, condShowGender);
        // The sex combo is disabled while the SSN or salutation determines the sex, and it is
        // decorated when no sex is chosen.
        binder.bindEnablementAndTooltip(this.cbSex.getControl(), condSexEnabled);
        binder.bindDecoration(this.cbSex, condSexEntered);

        // Birthday
        binder.bindEnablementAndTooltip(this.txBirthday.getControl(), condBirthdayNotFromSSN, condActionRequiredToEditBirthday);
        // Both conditions must allow editing: the birthday must not come from the SSN and the user
        // must hold EDIT_PERSON_BIRTHDAY.
        binder.bindDecoration(this.txBirthday.getControl(), condBirthdayValid);

        // Guardian Link
        for (ClubLeadControl gcControl : this.guardianComponent.getView().getControls()) {
            // Every guardian control follows the age-based guardian requirement. On each
            // visibility change, cmTop and the control's parent are laid out again so the freed or
            // needed space is reflected.
            binder.bindVisibility(gcControl, new VisibilityLayoutChangeHandler() {
                @Override
                public void layoutChanged(Control control) {
                    cmTop.layout(true, true);
                    control.getParent().pack();
                }
            }, condGuardianLinkConfigured);
        }

        // Email control
        binder.bindEnablementAndTooltip(this.txEmail.getControl(), condCanEditEmail);
        // The email is decorated by its format, the center's required-email rule and the age
        // requirement for a non-blank email.
        binder.bindDecoration(this.txEmail, condEmailValid, condIsEmailRequired, condEmailBlankOrEmailAgeReqMet);

        // Binding all text controls
        for (ClubLeadText txtControl : getTextControls()) {
            // Blacklisted persons get their name, comment, email and phone fields disabled with a
            // tooltip.
            binder.bindEnablementAndTooltip(txtControl.getControl(), condNotBlacklisted);
        }

        // Binding all controls
        for (ClubLeadControl control : getControls()) {
            // Restricted-access persons get the salutation, channel checkboxes and quick channel
            // combo disabled.
            binder.bindEnablementAndTooltip(control.getControl(), condNotBlocked);
        }

        // The employee number control belongs to the controller's relation component, not to this
        // dialog.
        binder.bindDecoration(
                getController()
                        .getRelationComponent()
                        .getTxEmployeeNumber(),
                condEmployeeNumRequired);

        binder.bindDecoration(this.guardianComponent.getView().getGuardianTextComponent(), condGuardianLinkEntered);
        binder.bindDecoration(this.txNationalID, condNationalIdValid);
        binder.bindDecoration(this.txResidentID, condResidentIdValid);
        // Validation conditions are collected before the save conditions; both feed
        // getHeaderConditions and actionSave.
        bindingValidationConditions();
        bindingSaveConditions();
    }

    /**
     * Binding save conditions to the save button
     */
    private void bindingSaveConditions() {
        // Everything here must pass before Save is enabled. condEmployeeNumRequired,
        // condCompanyEmployeeSelected and condGuardianLinkEntered are delegates filled in
        // fillMemberGroup.
        this.saveConditions.addAll(condFirstNameEntered, condSalutationEntered, condLastNameEntered, condSexEntered, condEmployeeNumRequired,
                condCompanyEmployeeSelected, condGuardianLinkEntered, condBirthdayValid, condHomePhoneValid,
                condWorkPhoneValid, condMobilePhoneValid, condSsnValid, condEmailValid, condIsEmailRequired, condEmailBlankOrEmailAgeReqMet,
                condNationalIdValid, condResidentIdValid);
        this.saveConditions.addAll(this.passportComponent.getAllConditions());

        // Hard requirements, can not be overridden
        if (!condAllowOverrideDataCompleteness.validate().isOK()) {
            // The override permission is checked once, at binding time: users without it cannot
            // save without a birthday, while users with it get the birthday only as a soft check
            // in condValidationFieldsOk.
            this.saveConditions.add(this.condBirthdayEntered);
        }
        // The address view decides its own hard save conditions, given the same override
        // permission.
        this.saveConditions.addAll(getController().getAddressController().getView().getSaveConditions(condAllowOverrideDataCompleteness));
    }

    /**
     * Validate additional fields
     */
    private void bindingValidationConditions() {
        // condBirthdayEntered is listed here for every user, so a missing birthday goes through
        // the override confirmation in actionSave when it is not already blocking Save.
        this.condValidationFieldsOk.addAll(condMobilePhoneValidAndEnteredIfRequired, condPersonTypeSelected,
                condCompanyRelationSelected, condFriendRelationSelected, condFamilyRelationSelected,
                condAgreementSelected, condBirthdayEntered
                );
        // The address view's soft conditions join the same override path.
        this.condValidationFieldsOk.addAll(getController().getAddressController().getView().getValidationConditions());
    }

    /**
     * Fills the top composite with the member, address and communication groups.
     *
     * @param cmTop the top composite
     */
    private void fillTopComposite(Composite cmTop) {

        // Group (gpMember)
        DorvirenGroup gpMember = new DorvirenGroup(cmTop, SWT.NULL, DorvirenGroupGraphics.BIG_GROUP);
        gpMember.setText(getCustomText("gpMember"));
        gpMember.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
        gpMember.setLayout(GridLayoutFactory.fillDefaults().create());
        // The member group holds cmLeft with the identity rows, built in fillMemberGroup.
        fillMemberGroup(gpMember);

        // Group (gpParentAddress)
        // Will contain sub components gpAddress and gpAddr
        DorvirenGroup gpParentAddress = new DorvirenGroup(cmTop, SWT.NULL, DorvirenGroupGraphics.BIG_GROUP);
        gpParentAddress.setText(getCustomText("gpAddress"));
        gpParentAddress.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
        // The parent address group stacks two sub-groups in one column: the name fields and the
        // controller-built address view.
        gpParentAddress.setLayout(GridLayoutFactory.fillDefaults().spacing(0, 0).numColumns(1).create());

        //Components insider the (gpParentAddress)
        DorvirenGroup gpAddress = new DorvirenGroup(gpParentAddress, SWT.NULL, DorvirenGroupGraphics.BIG_GROUP);
        gpAddress.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
        gpAddress.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).create());
        fillAddressGroup(gpAddress);

        DorvirenGroup gpAddr = new DorvirenGroup(gpParentAddress, SWT.NULL, DorvirenGroupGraphics.BIG_GROUP);
        gpAddr.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
        gpAddr.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());

        // The address view is created by the controller, which also exposes its save and
        // validation conditions through getAddressController.
        AddressView addressView = getController().createAddressView(gpAddr);
        addressView.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

        this.btInvoiceDetails = new ClubLeadButton(gpAddr, this.actionInvoiceDetails, SWT.LEFT);
        // The invoice details button is right-aligned below the address view.
        this.btInvoiceDetails.setLayoutData(GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).create());


        // Group Communication
        DorvirenGroup gpCommunication = new DorvirenGroup(cmTop, SWT.NULL, DorvirenGroupGraphics.BIG_GROUP);
        gpCommunication.setText(getGeneralText("_eClub_COMMUNICATION"));
        gpCommunication.setLayoutData(
                GridDataFactory.fillDefaults().span(2, 1).grab(true, true).create()
        );
        // Three columns side by side: contact fields, channel checkboxes and accepted material
        // list.
        gpCommunication.setLayout(UITools.getGridLayout(3, 0, 0, 20, 0, false));
        fillCommunicationGroup(gpCommunication);

    }

    /**
     * Attaching Listeners
     * With control events
     * With field events
     */
    @Override
    protected void initListeners() {
        // Base listeners are registered first, then the resize, model field and channel listeners
        // of this dialog.
        super.initListeners();
        ControlListener subComponentResizeListener = new ControlListener() {
            public void controlMoved(ControlEvent e) {
            }

            public void controlResized(ControlEvent e) {
                // When the relation component changes size, the shell is laid out again, resized
                // to its preferred size and moved back on screen through relocateDialog.
                getShell().layout(true, true);
                getShell().setSize(getShell().computeSize(SWT.DEFAULT, SWT.DEFAULT, true));
                relocateDialog();
            }
        };
        this.relationComponent.getComposite().addControlListener(subComponentResizeListener);
        // Clearing the SSN clears the birthday, which in turn clears the age through the birthday
        // listener. A new SSN copies only the sex and birth date it carries and leaves the other
        // value as it was.
        getModel().ssn.addListener(new IFieldListener<SSN>() {
            @Override
            public void valueChanged(SSN oldValue, SSN newValue) {
                if (newValue == null) {
                    getModel().birthday.set(null);
                    return;
                }

                PersonSex ssnSex = newValue.getSex();
                if (ssnSex != null) {
                    getModel().sex.set(ssnSex);
                }

                SimpleDate ssnBirthDate = newValue.getBirthDate();
                if (ssnBirthDate != null) {
                    // Setting the birthday here fires the birthday listener, so SSN, birthday, age
                    // and possibly the email change in one chain.
                    getModel().birthday.set(ssnBirthDate);
                }
            }
        });
        getModel().birthday.addListener(new IFieldListener<SimpleDate>() {
            @Override
            public void valueChanged(SimpleDate oldBirthdate, SimpleDate birthdate) {
                try {
                    // The age must be stored before the email age condition is validated, because
                    // that condition compares the model's age field.
                    int age = DateTools.calculateAgeFromBirthDate(birthdate);
                    getModel().age.set(age);
                    if (!condEmailAgeReqMet.validate().isOK()) {
                        // An email that no longer meets the age requirement is cleared; the email
                        // listener reacts only to non-empty values, so allowEmail is left
                        // unchanged.
                        getModel().email.set(null);
                    }

                } catch (InvalidDateException | IllegalArgumentException e1) {
                    // When the age calculation throws either exception, the age is cleared; a null
                    // age also hides the guardian rows.
                    getModel().age.set(null);
                }

                // cmLeft is laid out again because the age and guardian rows may have changed size
                // or visibility.
                cmLeft.layout();
            }
        });

        getModel().salutation.addListener(new IFieldListener<Salutation>() {
            @Override
            public void valueChanged(Salutation oldValue, Salutation newValue) {
                // A cleared salutation leaves the sex unchanged.
                if (newValue == null) {
                    return;
                }

                // Only FEMALE and MALE salutations set the sex; any other gender leaves it as it
                // is.
                if (newValue.getGender() == Gender.FEMALE) {
                    getModel().sex.set(PersonSex.FEMALE);
                } else if (newValue.getGender() == Gender.MALE) {
                    getModel().sex.set(PersonSex.MALE);
                }
            }
        });

        this.getModel().allowSMS.addListener(new IFieldListener<Boolean>() {
            @Override
            public void valueChanged(Boolean oldValue, Boolean newValue) {
                // Turning SMS off also turns charged SMS off, since charged SMS is only enabled
                // while SMS is allowed.
                if (newValue == false) {
                    PersonDetailEditDialog.this.getModel().allowChargedSMS.set(false);
                }
                updateQuickChannelCombo();
            }
        });

        // A change to a non-empty email sets allowEmail to true. Clearing the email, including by
        // the birthday listener, leaves it as it is. That change in turn rebuilds the quick
        // channel combo.
        getModel().email.addListener((oldValue, newValue) -> {
            if (!Strings.isNullOrEmpty(newValue)) {
                getModel().allowEmail.set(true);
            }
        });
        // Changes to allowEmail, allowSMS and allowPhone all rebuild the quick channel combo.
        getModel().allowEmail.addListener((oldValue, newValue) -> updateQuickChannelCombo());
        getModel().allowPhone.addListener((oldValue, newValue) -> updateQuickChannelCombo());
    }

    private void fillMemberGroup(DorvirenGroup gpMember) {
        // Two-column grid: each label and its control form one row.
        this.cmLeft = new Composite(gpMember, SWT.NULL);
        this.cmLeft.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
        GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.TOP).applyTo(this.cmLeft);

        // Row: SSN
        (new ClubLeadLabel(this.cmLeft, getGeneralText("_eClub_SSN"))).setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), SWT.DEFAULT).create());
        // The SSN control is built without its own validator; validation comes from condSsnValid
        // through TextInputValidationBinding and the decoration in bindConditions.
        this.txSSN = SSNControl.createWithoutValidator(this.cmLeft, (PersonProvider) getController(), getController());
        // The country comes from the person's center and must be set before the SSN control and
        // the ID validators are used.
        this.countryProvider.setCountry(
                ScopeProvider.getGlobal().getCenter(this.getModel().oldPerson.getPersonKey()).getCountryInfo()
        );
        this.txSSN.setCountry(this.countryProvider.getCountry());

        TextInputValidationBinding.bind(this.txSSN.getControl(), this.condSsnValid);
        this.txSSN.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(80), SWT.DEFAULT).create());

        // Row: Passport
        this.passportComponent = PassportComponent.createWithoutFillers(this.cmLeft);
        // Width hint of 115 for the passport number text.
        Layouts.applyGridData(this.passportComponent.getPassportNumberTextControl())
                .widthHint(115);

        // Row: NationalID
        this.lbNationalID = new ClubLeadLabel(this.cmLeft, getGeneralText("_eClub_NATIONAL_ID"));
        this.txNationalID = new ClubLeadText(this.cmLeft);
        this.txNationalID.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), SWT.DEFAULT).create());
        TextInputValidationBinding.bind(this.txNationalID.getControl(), this.condNationalIdValid);

        // Row: ResidentID
        this.lbResidentID = new ClubLeadLabel(this.cmLeft, getGeneralText("_eClub_RESIDENT_ID"));
        this.txResidentID = new ClubLeadText(this.cmLeft);
        this.txResidentID.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), SWT.DEFAULT).create());
        TextInputValidationBinding.bind(this.txResidentID.getControl(), this.condResidentIdValid);



        // Row: Sex and Birthday
        this.lbSex = new ClubLeadLabel(this.cmLeft, getGeneralText("_eClub_SEX"));
        this.cbSex = new SexComboBox(this.cmLeft, true);
        this.cbSex.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), SWT.DEFAULT).create());

        (new ClubLeadLabel(this.cmLeft)).setText(getGeneralText("_eClub_BIRTHDAY"));
        // Like the SSN, the birthday control has no built-in validator; condBirthdayValid supplies
        // input validation and decoration.
        this.txBirthday = BirthDateControl.createWithoutValidator(this.cmLeft);
        this.txBirthday.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(80), SWT.DEFAULT).create());
        TextInputValidationBinding.bind(this.txBirthday.getControl(), this.condBirthdayValid);

        new ClubLeadLabel(this.cmLeft, getGeneralText("_eClub_AGE"));
        // The number text accepts 0 to 999.
        this.txAge = new ClubLeadNumberText(this.cmLeft, 0, 999);
        this.txAge.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(50), SWT.DEFAULT).create());

        //Row : Guardian Link
        this.guardianComponent = getController().createGuardianComponent(this.cmLeft);
        // Valid when no guardian is required, or, behind a GateCondition on the same requirement,
        // when the guardian link is not empty.
        this.condGuardianLinkEntered.setCondition(
                new OrCondition(
                        new NegateCondition(this.condGuardianLinkConfigured, null),
                        new GateCondition(
                                this.condGuardianLinkConfigured,
                                this.guardianComponent.getCondGuardianLinkNotEmpty())
                )
        );

        //Row: Comment
        new ClubLeadLabel(this.cmLeft, getGeneralText("_eClub_COMMENT"));
        // Comment text accepts up to LIMIT_STRING characters with the FIRST_UPPER_REST_FREE name
        // type.
        this.txComment = new ClubLeadNameText(this.cmLeft, LIMIT_STRING, NameType.FIRST_UPPER_REST_FREE);
        this.txComment.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));


        // d) Relation to club/brand
        this.relationComponent = getController().createRelationComponent(this.cmLeft);
        // Each delegate now forwards to the matching condition of the relation component; before
        // this point they have no target.
        this.condEmployeeNumRequired.setCondition(this.relationComponent.getEmployeeNumberRequiredCondition());
        this.condCompanyEmployeeSelected.setCondition(this.relationComponent.getSelectedPersonTypeEmployeeAtCompany());
        this.condPersonTypeSelected.setCondition(this.relationComponent.getCondPersonTypeSelected());
        this.condCompanyRelationSelected.setCondition(this.relationComponent
                .getCondCompanyRelationSelected());
        this.condFriendRelationSelected.setCondition(this.relationComponent
                .getCondFriendRelationSelected());
        this.condFamilyRelationSelected.setCondition(this.relationComponent
                .getCondFamilyRelationSelected());
        this.condAgreementSelected.setCondition(this.relationComponent
                .getCondCmpAgreementSelected());

    }

    private void fillAddressGroup(DorvirenGroup gpAddress) {

        // Row: Nickname
        MaskingLevel nameMaskingLevel = SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter()).get(MaskedField.NAME);
        // ALL_UPPER is used only if autocorrection is allowed for the person's center;
        // NameTypeUtil decides the result otherwise.
        NameType personNameType = NameTypeUtil.getNameTypeIfAutocorrectAllowed(NameType.ALL_UPPER, this.getModel().oldPerson
                .getCenterKey());

        new ClubLeadLabel(gpAddress, getGeneralText("_eClub_NICK_NAME"));
        // Each name field masks its text with FieldMasker.maskPersonFullName at the configured
        // masking level.
        this.txNickName = new ClubLeadMaskableNameText(gpAddress, LIMIT_STRING, personNameType, nameMaskingLevel) {
            @Override
            public String getMaskedText(String text) {
                return FieldMasker.maskPersonFullName(text);
            }
        };
        // Rows in this three-column grid are a label plus a control spanning the other two
        // columns.
        this.txNickName.setLayoutData(GridDataFactory.fillDefaults().span(2, -1).create());

        // Row: Firstname (with salutation)
        new ClubLeadLabel(gpAddress, getGeneralText("_eClub_FIRST_NAME"));

        // Salutation and first name share one row through a nested two-column composite.
        Composite compSalutationFirstName = new Composite(gpAddress, SWT.NULL);
        compSalutationFirstName.setLayoutData(GridDataFactory.fillDefaults().span(2, -1).create());
        compSalutationFirstName.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
        // The salutation choices come from the person's home club center.
        CenterInfo center = ScopeProvider.getGlobal().getCenter(this.getModel().oldPerson.getHomeClubId().intValue());
        this.cbSalutation = new SalutationCombo(compSalutationFirstName, center, true);
        this.cbSalutation.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(70), SWT.DEFAULT).create());
        this.txFirstName = new ClubLeadMaskableNameText(compSalutationFirstName, LIMIT_STRING, personNameType, nameMaskingLevel) {
            @Override
            public String getMaskedText(String text) {
                return FieldMasker.maskPersonFullName(text);
            }
        };
        this.txFirstName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // Row: Middle name
        this.lbMiddleName = new ClubLeadLabel(gpAddress, getGeneralText("_eClub_MIDDLE_NAME"));
        this.txMiddleName = new ClubLeadMaskableNameText(gpAddress, LIMIT_STRING, personNameType, nameMaskingLevel) {
            @Override
            public String getMaskedText(String text) {
                return FieldMasker.maskPersonFullName(text);
            }
        };
        this.txMiddleName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, -1).create());


        // Row: Lastname
        new ClubLeadLabel(gpAddress, getGeneralText("_eClub_LAST_NAME"));
        this.txLastName = new ClubLeadMaskableNameText(gpAddress, LIMIT_STRING, personNameType, nameMaskingLevel) {
            @Override
            public String getMaskedText(String text) {
                return FieldMasker.maskPersonFullName(text);
            }
        };
        this.txLastName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, -1).create());
    }


    private void fillCommunicationGroup(DorvirenGroup gpCommunication) {

        //Leftmost composite with 2 columns and 130px wide fields
        Composite leftComposite = new Composite(gpCommunication, SWT.NULL);
        // Fixed 130-pixel fields, scaled, applied through one shared GridDataFactory.
        leftComposite.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).create());
        leftComposite.setLayout(GridLayoutFactory.fillDefaults().spacing(10, 5).numColumns(2).create());

        GridDataFactory comGDFactory = GridDataFactory.fillDefaults().grab(false, false).hint(ScalingTools.scalePixel(130), SWT.DEFAULT);

        //Email
        new ClubLeadLabel(leftComposite, getGeneralText("_eClub_E_MAIL"));
        // Both email controls limit input to LIMIT_STRING characters.
        this.txEmail = new EmailControl(leftComposite, LIMIT_STRING);
        comGDFactory.applyTo(this.txEmail.getControl());

        //Invoice Email
        this.lbInvoiceEmail = new ClubLeadLabel(leftComposite, getGeneralText("_eClub_INVOICE_EMAIL"));
        this.txInvoiceEmail = new EmailControl(leftComposite, LIMIT_STRING);
        comGDFactory.applyTo(this.txInvoiceEmail.getControl());

        //Row : Mobile Phone
        new ClubLeadLabel(leftComposite, getGeneralText("_eClub_MOBILE_PHONE"));
        // Each phone control is created without a validator and validated through
        // TextInputValidationBinding with its own phone condition.
        this.txMobile = PhoneControl.createWithoutValidator(leftComposite, getController(), getController());
        comGDFactory.applyTo(this.txMobile.getControl());
        TextInputValidationBinding.bind(this.txMobile.getControl(), this.condMobilePhoneValid);

        //Row : Home Phone
        new ClubLeadLabel(leftComposite, getGeneralText("_eClub_HOME_PHONE"));
        this.txHomePhone = PhoneControl.createWithoutValidator(leftComposite, getController(), getController());
        comGDFactory.applyTo(this.txHomePhone.getControl());
        TextInputValidationBinding.bind(this.txHomePhone.getControl(), this.condHomePhoneValid);

        //Row : Work Phone
        new ClubLeadLabel(leftComposite, getGeneralText("_eClub_WORK_PHONE"));
        this.txWorkPhone = PhoneControl.createWithoutValidator(leftComposite, getController(), getController());
        comGDFactory.applyTo(this.txWorkPhone.getControl());
        TextInputValidationBinding.bind(this.txWorkPhone.getControl(), this.condWorkPhoneValid);

        //Row : Language
        new ClubLeadLabel(leftComposite, getCustomText("lbPreferredLanguage"), SWT.NONE);
        this.cbLanguages = new ClubLeadCombo<>(leftComposite);
        List<LanguageType> langForMembers = DataCache.getMemberConfiguration().getLanguagesAvailableForMembers();
        // The first entry carries null data, which stands for the default language in the bound
        // prefLanguage field.
        this.cbLanguages.add(getGeneralText("_eClub_DEFAULT"), null);
        for (LanguageType lang : langForMembers) {
            // Languages are listed by their locale's display language in the JVM's default locale.
            this.cbLanguages.add(lang.getLocale().getDisplayLanguage(), lang);
        }
        // Set the Language Combo width
        comGDFactory.applyTo(this.cbLanguages.getControl());

        // Layout data for the channels and accepted material groups
        GridDataFactory chMatFactory = GridDataFactory.fillDefaults().grab(false, true);

        // Group channels
        DorvirenGroup gpChannels = new DorvirenGroup(gpCommunication, SWT.NULL, DorvirenGroupGraphics.SUB_GROUP);
        gpChannels.setText(getCustomText("gpChannels") + ":");
        chMatFactory.applyTo(gpChannels);
        gpChannels.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).spacing(0, 0).margins(0, 0).create());
        fillChannelsGroup(gpChannels);

        // Group accepted material
        DorvirenGroup gpAcceptedMaterial = new DorvirenGroup(gpCommunication, SWT.NULL, DorvirenGroupGraphics.SUB_GROUP);
        gpAcceptedMaterial.setText(getCustomText("gpAcceptedMaterial") + ":");
        chMatFactory.applyTo(gpAcceptedMaterial);
        // One cell only
        gpAcceptedMaterial.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).spacing(0, 0).margins(0, 0).create());
        fillAcceptedMaterialGroup(gpAcceptedMaterial);

    }

    private void fillChannelsGroup(DorvirenGroup gpChannels) {
        GridDataFactory channelFactory = GridDataFactory.fillDefaults().grab(false, true);
        this.chAllowLetter = new ClubLeadButton(gpChannels, getGeneralText("_eClub_LETTER"), SWT.CHECK);
        channelFactory.applyTo(this.chAllowLetter.getControl());
        // Letter starts checked; bindModel later binds it to the model's allowLetter flag.
        this.chAllowLetter.setSelection(true);

        this.chAllowEmail = new ClubLeadButton(gpChannels, getGeneralText("_eClub_E_MAIL"), SWT.CHECK);
        channelFactory.applyTo(this.chAllowEmail.getControl());

        this.chAllowPhone = new ClubLeadButton(gpChannels, getGeneralText("_eClub_PHONE"), SWT.CHECK);
        channelFactory.applyTo(this.chAllowPhone.getControl());

        this.chAllowSMS = new ClubLeadButton(gpChannels, getGeneralText("_eClub_SMS"), SWT.CHECK);
        channelFactory.applyTo(this.chAllowSMS.getControl());

        this.chAppNotification = new ClubLeadButton(gpChannels, getGeneralText("_eClub_APP_NOTIFICATION"), SWT.CHECK);
        channelFactory.applyTo(this.chAppNotification.getControl());

        this.chAllowChargedSMS = new ClubLeadButton(gpChannels, getGeneralText("_eClub_CHARGED_SMS"), SWT.CHECK);
        // Charged SMS is indented 16 scaled pixels under the SMS checkbox.
        GridDataFactory.fillDefaults().grab(false, true).indent(ScalingTools.scalePixel(16), SWT.DEFAULT).applyTo(this.chAllowChargedSMS.getControl());

        ClubLeadLabel lbQckCh = new ClubLeadLabel(gpChannels, getGeneralText("_eClub_QUICK_CHANNEL") + ":");
        channelFactory.applyTo(lbQckCh.getControl());

        this.cbQuickChannel = new ClubLeadCombo<>(gpChannels);
        channelFactory.applyTo(this.cbQuickChannel.getControl());

        // The combo is filled for the first time here, right after it is created, from the model's
        // current allowEmail and allowSMS flags.
        updateQuickChannelCombo();
    }

    private void fillAcceptedMaterialGroup(DorvirenGroup gpAcceptedMaterial) {
        this.messageCategoryButtons = new CheckboxListComposite<MessageCategoryDTO>(gpAcceptedMaterial);
        // A single unlabeled column shows each message category's name next to its checkbox.
        TableViewerColumnFactory.addRawColumn(this.messageCategoryButtons.getTableViewer(), "",
                MessageCategoryDTO.class,
                new AbstractColumnFormatter<MessageCategoryDTO>() {
                    @Override
                    public String getText(MessageCategoryDTO object) {
                        return object.getName();
                    }
                });

        this.messageCategoryButtons.setLayoutData(GridDataFactory.fillDefaults().create());
        // The table starts with the stored person's categories; bindModel later binds the input to
        // the model's messageCategories.
        this.messageCategoryButtons.getTableViewer().setInput(this.getModel().oldPerson.getMessageCategories());
    }

    /**
     * Refills the quick channel combo with the allowed channels, keeping the current selection when possible.
     */
    private void updateQuickChannelCombo() {
        // The selected channel is read before removeAll so it can be selected again afterwards.
        QuickChannel selected = this.cbQuickChannel.getSelectionData();
        this.cbQuickChannel.removeAll();
        // NONE is always the first entry and gets no data through setData.
        this.cbQuickChannel.add(getGeneralText(QuickChannel.NONE.getResourceKeyName()));
        if (getModel().allowEmail.get()) {
            String text = getGeneralText(QuickChannel.EMAIL.getResourceKeyName());
            this.cbQuickChannel.add(text);
            this.cbQuickChannel.setData(text, QuickChannel.EMAIL);
        }

        if (getModel().allowSMS.get()) {
            String text = getGeneralText(QuickChannel.SMS.getResourceKeyName());
            this.cbQuickChannel.add(text);
            this.cbQuickChannel.setData(text, QuickChannel.SMS);
        }

        // Example: with email allowed and SMS not, the entries are None and Email; a previous
        // EMAIL selection is reselected by data, while no previous selection falls back to None at
        // index 0.
        if (selected != null) {
            this.cbQuickChannel.selectByData(selected);
        } else {
            this.cbQuickChannel.select(0);
        }
    }

    /**
     * A set of conditions that may indicate a problem for the current user. If any of the given
     * conditions fail then a warning message should be raised.
     * <p>
     * Any occurrence of a conditions in the list may be repeated, but each condition should be
     * validated at most once.
     *
     * @return Conditions that indicate any problems
     **/
    @Override
    protected Collection<ICondition> getHeaderConditions() {
        // The set keeps each of the two merged conditions at most once before they are returned as
        // a list.
        Set<ICondition> set = new HashSet<ICondition>();
        set.add(this.saveConditions);
        set.add(this.condValidationFieldsOk);

        return new ArrayList<ICondition>(set);
    }

    /**
     * Tells the controller whether the salutation combo still shows its default selection.
     */
    boolean isSalutationDefault() {
        return this.cbSalutation.hasDefaultSelection();
    }

    /**
     * Covers the comment, name, email and phone fields, which are disabled for blacklisted
     * persons; the SSN, ID, birthday and age fields are not in it.
     */
    private Collection<ClubLeadText> getTextControls() {
        ClubLeadText[] textControls = {this.txComment, this.txNickName, this.txFirstName, this.txMiddleName, this.txLastName,
                this.txEmail, this.txInvoiceEmail, this.txMobile, this.txHomePhone, this.txWorkPhone};

        return Arrays.asList(textControls);
    }

    /**
     * Controls disabled for restricted-access persons: salutation, the letter, email, SMS, charged
     * SMS and phone checkboxes, and the quick channel combo.
     */
    private Collection<ClubLeadControl> getControls() {
        ClubLeadControl[] controls = {this.cbSalutation, this.chAllowLetter, this.chAllowEmail, this.chAllowSMS, this
                .chAllowChargedSMS,
                this.chAllowPhone,
                this.cbQuickChannel};

        return Arrays.asList(controls);
    }

}
