/*
 * Builds and runs the personal-details page of the membership sale: an SWT form for identity
 * numbers, names, birth date, contact, company and invoice data on the left, and referrer, friend,
 * family, documentation and payment sections on the right. Nearly all behaviour is declared as
 * ICondition fields built from model fields, so they are created during field initialisation and
 * need the model to exist before this class's initialisers run. create() builds the controls,
 * initListeners() reacts to model changes, bindConditions() attaches the conditions to controls as
 * visibility, enablement and decoration, and bindModel() ties controls to model fields. Those
 * three methods dereference controls assigned in create(), so create() has to run first.
 * getCanCreateOrUpdatePersonConditions() gathers the conditions the controller needs before a
 * person may be saved. Several DelegateCondition fields start empty and are filled later by
 * sub-controllers or other modules.
 */
package com.dorviren.clublead.client.membership.sale;

import static com.dorviren.clublead.client.base.cond.Conditions.fieldNotNull;
import static dk.talnotia.eclub.base.props.PersonCreationField.BIRTH_DATE;
import static dk.talnotia.eclub.base.props.PersonCreationField.EMAIL;
import static dk.talnotia.eclub.base.props.PersonCreationField.FIRST_NAME;
import static dk.talnotia.eclub.base.props.PersonCreationField.GENDER;
import static dk.talnotia.eclub.base.props.PersonCreationField.HOME_PHONE;
import static dk.talnotia.eclub.base.props.PersonCreationField.LAST_NAME;
import static dk.talnotia.eclub.base.props.PersonCreationField.MOBILE_PHONE;
import static dk.talnotia.eclub.base.props.PersonCreationField.NATIONAL_ID;
import static dk.talnotia.eclub.base.props.PersonCreationField.NICK_NAME;
import static dk.talnotia.eclub.base.props.PersonCreationField.PASSPORT_NUMBER;
import static dk.talnotia.eclub.base.props.PersonCreationField.RESIDENT_ID;
import static dk.talnotia.eclub.base.props.PersonCreationField.SSN;
import static dk.talnotia.eclub.base.props.PersonCreationFieldConfiguration.NOT_USED;
import static dk.talnotia.eclub.base.props.PersonCreationFieldConfiguration.OPTIONAL;
import static dk.talnotia.eclub.base.props.PersonCreationFieldConfiguration.REQUIRED;

import com.dorviren.client.swt.widget.PassportComponent;
import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.NameTypeUtil;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.MinimumAgeForEmailCaptureCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.AbstractTextValidationCondition;
import com.dorviren.clublead.client.base.cond.field.BirthDateValidationCondition;
import com.dorviren.clublead.client.base.cond.field.CountryHolder;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldConditionEmailValid;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldLicenseCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.NationalIdValidationCondition;
import com.dorviren.clublead.client.base.cond.field.PhoneNumberValidationCondition;
import com.dorviren.clublead.client.base.cond.field.ResidentIdValidationCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldAndActionCondition;
import com.dorviren.clublead.client.base.cond.field.SsnValidationCondition;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.validation.TextInputValidationBinding;
import com.dorviren.clublead.client.person.BasePersonSearchOpenHandler;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.base.QuickChannel;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.SecondaryMembershipType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.props.PersonCreationFieldConfiguration;
import dk.talnotia.eclub.base.props.PersonCreationFieldGroupDTO;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductRestrictionAgeType;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.NationalIdChecker;
import dk.talnotia.eclub.localization.NationalIdCheckerFactory;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.localization.ResidentIdChecker;
import dk.talnotia.eclub.localization.ResidentIdCheckerFactory;
import dk.talnotia.eclub.localization.SSNCheckerFactory;
import dk.talnotia.eclub.person.CompanyIdValidationListener;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.InvoiceCompanyNumbersComposite;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.properties.Gender;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.PersonProvider;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.validators.controls.CountriesData;
import dk.talnotia.eclub.util.general.validators.controls.CountriesProvider;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.BirthDateControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadMaskableNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.EmailControl;
import dk.talnotia.eclub.util.swt.widget.PhoneControl;
import dk.talnotia.eclub.util.swt.widget.SSNControl;
import dk.talnotia.eclub.util.swt.widget.SalutationCombo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements the provider interfaces so the phone, SSN and identity-number controls and conditions
 * can ask this view for the current person id, country, candidate countries and center.
 */
public class PersonalDetailsView extends BaseView<PersonalDetailsModel, PersonalDetailsController> implements PersonProvider,
CountryProvider, CountriesProvider, ICenterProvider{

	/**
	 * Valid only when the not-data-master system property, read for the DataCache center rather
	 * than the model center, is true. Address, gender and birth-date rules are OR-ed with it, so
	 * when it holds those requirements are waived.
	 */
	private final Condition condDorvirenIsNotDataMaster = Conditions.condition(new SystemPropertyValueCondition<>(
            SystemPropertyKey.DORVIREN_IS_NOT_PERSON_DATA_MASTER, DataCache.getCenter(), "", new Boolean[]{true}));

    private static final Logger log = LoggerFactory.getLogger(PersonalDetailsView.class);

    /**
     * Condition for salutation
     */
    private final ICondition condSalutationRequired = new FieldListNotEmptyCondition<Salutation>(getModel().salutations, "");

    /**
     * Condition for if you can edit a person
     */
    private final ICondition condEditPersonInfo = new FieldSecurityCondition<>(getModel().person,
            Actions.EDIT_PERSON_INFO, entity -> Collections.singleton(ScopeProvider
            .getGlobal()
            .getCenter(
                    entity.getPersonKey().getCenterKey())));

    /**
     * Condition that a salutation is selected only if it is visible and not hidden
     */
    private final ICondition condSalutationSelected = new GateCondition(condSalutationRequired, new FieldNotNullCondition<Salutation>(
            getModel().selectedSalutation, getCustomText("condSalutationSelected")));

    /**
     * Gender controls show when GENDER is configured OPTIONAL or REQUIRED and the user may view
     * gender at getCenter(). getCenter() is called once here during field initialisation, so the
     * permission is tied to the center known at construction.
     */
    private final ICondition condGenderComponentsVisible = new CreationFieldCondition(getModel().fieldConfiguration, GENDER,
            OPTIONAL, "").or(
            new CreationFieldCondition(getModel().fieldConfiguration, GENDER, REQUIRED, ""))
		.and(new ActionSecurityCondition(Actions.VIEW_PERSON_GENDER, getCenter()));

    /**
     * Gender is required only when configured REQUIRED. It is then satisfied by a selection, or
     * when Dorviren is not the person data master.
     */
    private final ICondition condGenderSelectedOrNotRequired = new GateCondition(new CreationFieldCondition(getModel().fieldConfiguration,
            GENDER, REQUIRED, ""), fieldNotNull(getModel().selectedGender, getCustomText("condGenderSelected"))
			.or(condDorvirenIsNotDataMaster));

    /**
     * Shared by the nick-name requirement gate and the field-group map, so the group OR-conditions
     * contain this exact instance.
     */
    private final ICondition condNickNameEntered = new FieldNotNullCondition<String>(getModel().nickName, getCustomText("condNickNameNotEntered"));
    /**
     * Only checks for an entered nick name when NICK_NAME is configured REQUIRED; for OPTIONAL or
     * NOT_USED the gate is closed and the check passes.
     */
    private final ICondition condNickNameRequired = new GateCondition(new CreationFieldCondition(getModel().fieldConfiguration, NICK_NAME,
            REQUIRED, ""), condNickNameEntered);

    /**
     * NegateCondition inverts the NOT_USED check, so the nick-name label and text are visible for
     * both OPTIONAL and REQUIRED.
     */
    private final ICondition condShowNickName = new NegateCondition(new CreationFieldCondition(getModel().fieldConfiguration, NICK_NAME,
            NOT_USED, ""), "");

    private final ICondition condFirstNameEntered = new FieldNotNullCondition<String>(getModel().firstName, getCustomText("condFirstNameEntered"));
    /**
     * Same gating pattern as the nick name: the entered check only applies when FIRST_NAME is
     * REQUIRED.
     */
    private final ICondition condFirstNameRequired = new GateCondition(new CreationFieldCondition(getModel().fieldConfiguration, FIRST_NAME,
            REQUIRED, ""), condFirstNameEntered);

    private final ICondition condLastNameEntered = new FieldNotNullCondition<String>(getModel().lastName, getCustomText("condLastNameEntered"));
    /**
     * Last-name counterpart of the first-name gate; it takes part in both the decoration and the
     * save conditions.
     */
    private final ICondition condLastNameRequired = new GateCondition(new CreationFieldCondition(getModel().fieldConfiguration, LAST_NAME,
            REQUIRED, ""), condLastNameEntered);

    private final ICondition condBirthDateEntered = new FieldNotNullCondition<SimpleDate>(getModel().birthDate,
            getCustomText("condBirthDateEntered"));
    /**
     * Becomes the middle step of the birth-date FirstInvalidCondition below, so a malformed date
     * is reported before a missing one.
     */
    private final ICondition condBirthDateRequired = new GateCondition(new CreationFieldCondition(getModel().fieldConfiguration, BIRTH_DATE,
            REQUIRED, ""), condBirthDateEntered);

    /**
     * Address, zip code and city are required regardless of the field configuration, unless Dorviren
     * is not the data master.
     */
    private final ICondition condAddress1EnteredOrNotRequired = fieldNotNull(getModel().address1, getCustomText("condAddress1Entered"))
		.or(condDorvirenIsNotDataMaster);
    private final ICondition condZipCodeEnteredOrNotRequired = fieldNotNull(getModel().zipCode, getCustomText("condZipCodeEntered"))
		.or(condDorvirenIsNotDataMaster);
    private final ICondition condCitySelectedOrNotRequired = fieldNotNull(getModel().city, getCustomText("condCitySelected"))
		.or(condDorvirenIsNotDataMaster);

    /**
     * These two person-type checks drive the visibility of the friend and family search rows and
     * gate their selection requirements.
     */
    private final ICondition condPersonTypeFriend = new FieldEqualsCondition<PersonType>(getModel().personType, "", PersonType.FRIEND);
    private final ICondition condPersonTypeFamily = new FieldEqualsCondition<PersonType>(getModel().personType, "", PersonType.FAMILY);

    /**
     * Reads the referrer property for the model's center, unlike the data-master property, which
     * reads the DataCache center.
     */
    private final ICondition sysPropReferrerEnabled = new SystemPropertyValueCondition<Boolean>(
            SystemPropertyKey.REFFERER_ENABLED, getModel().center, "", new Boolean[]{true});

    private final ICondition condHasReferrer = new FieldEqualsCondition<Boolean>(getModel().hasReferrer, "", new Boolean[]{true});

    /**
     * Combines the referrer system property with the model's hasReferrer flag; the result controls
     * the referrer row's visibility and whether a referred-by person is required. It is
     * package-visible, not private.
     */
    final MergeCondition condReferrerEnabled = new MergeCondition(sysPropReferrerEnabled, condHasReferrer);

    /**
     * Bound with bindEnablementAndTooltip, so once an SSN lookup has filled the birth date the
     * field is disabled and this message is shown as its tooltip.
     */
    private final ICondition condBirthDateNotSetBySSN = new FieldEqualsCondition<Boolean>(getModel().birthDateSetBySSN,
            getCustomText("condBirthDateSetBySSN"), new Boolean[]{false});

    /**
     * Counterpart for gender: after an SSN lookup sets the gender, both radio buttons are disabled
     * with this message as tooltip.
     */
    private final ICondition condGenderNotSetBySSN = new FieldEqualsCondition<Boolean>(getModel().genderSetBySSN,
            getCustomText("condGenderSetBySSN"), new Boolean[]{false});

    /**
     * Valid only for a selected salutation whose gender is undefined; a null selection is invalid.
     */
    private final ICondition condSalutationUndefinedGender = new FieldCondition<Salutation>(getModel().selectedSalutation,
            getCustomText("condUndefinedGenderBySalutation")) {
        protected boolean isValid(Salutation value) {
			return value != null && Gender.isUndefined(value.getGender());
		}
    };

    /**
     * With salutations present, the gender radios are enabled only when the chosen salutation
     * leaves gender open. With no salutations the gate is closed and the radios stay enabled.
     */
    private final ICondition condSalutationForEnablingGender = new GateCondition(condSalutationRequired, condSalutationUndefinedGender);

	/**
	 * Valid when the loaded attribute types include at least one for the subscription wizard
	 * source. It toggles the separator and composite that the controller fills with
	 * extended-attribute controls.
	 */
	private final ICondition condCustomExtendedAttributes = new FieldCondition<DynamicExtendedAttributeTypeDTO>(
            getModel().customExtendedAttributes, "") {

        @Override
        protected boolean isValid(DynamicExtendedAttributeTypeDTO value) {
            return value != null && !value.getDynamicExtendedAttributeTypes(ViewSourceType.SUBSCRIPTION_WIZARD).isEmpty();
        }
    };

	/**
	 * Valid as soon as any main subscription product has no restriction object or an age type
	 * other than NORESTRICTION. A missing restriction therefore counts as restricted here, which
	 * opens the age-check gate.
	 */
	private final ICondition condProductHasAgeRestriction = new FieldCondition<SelectedSubscriptionsAndAddonsMap>(getModel().selectedSubscriptionAndAddOnProducts, "") {
		@Override
		protected boolean isValid(SelectedSubscriptionsAndAddonsMap value) {
			for (SelectedSubscriptionProduct subscription : value.getAllMainSubscriptionProducts()) {
				ProductRestrictionDTO productRestrictionDTO = subscription.getSubscriptionProduct().getProductRestrictionDTO();
				if (productRestrictionDTO == null || productRestrictionDTO.getAgeType() != ProductRestrictionAgeType.NORESTRICTION) {
						return true;
				}
			}
			return false;
		}
	};

	/**
	 * Decides whether the guardian rows appear and whether a guardian must be linked. Invalid
	 * without a birth date.
	 */
	public final ICondition condShowGuardianLink = new FieldCondition<SimpleDate>(getModel().birthDate, "") {
        @Override
        protected boolean isValid(SimpleDate birthDate) {
            if (birthDate == null) {
                return false;
            }
            Boolean requireGuardian = DataCache.getSystemPropertyValue(SystemPropertyKey.REQUIRE_GUARDIAN_RELATION,
                    getModel().center.get());
            Integer requireBelow = DataCache.getSystemPropertyValue(SystemPropertyKey.AGE_BELOW_REQUIRES_GUARDIAN,
                    getModel().center.get());
            // Example: with the guardian relation required and the age limit set to 18, a
            // 17-year-old gives 18 > 17, so the link is shown; at 18 it is hidden.
            if (requireGuardian && requireBelow != null) {
                // Whole years from the birth date to DateTools.today(); this is not the
                // center-local date that the product age check uses.
                int ageYears = new SimpleDateInterval(birthDate, DateTools.today()).getUnits(TimeUnit.YEAR);
                return (requireBelow > ageYears);
            }
            return false;
        }
    };

    /**
     * Valid only if every main subscription product accepts the birth date; an empty product list
     * makes it valid.
     */
    private final ICondition condAgeRestriction = new FieldCondition<SimpleDate>(getModel().birthDate, "condAgeRestriction") {
        @Override
        protected boolean isValid(SimpleDate birthDate) {
            for (SelectedSubscriptionProduct subscription : getModel().selectedSubscriptionAndAddOnProducts.get()
                    .getAllMainSubscriptionProducts()) {
                if (!restrictionRespected(subscription, birthDate)) {
                    return false;
                }
            }
            return true;
        }

        // A product with no restriction object or with NORESTRICTION always passes. Otherwise a
        // missing birth date fails and the age in whole years must satisfy the product's age
        // value.
        private boolean restrictionRespected(SelectedSubscriptionProduct selectedSub, SimpleDate birthDate) {
            ProductRestrictionDTO productRestrictionDTO = selectedSub.getSubscriptionProduct().getProductRestrictionDTO();

            if (productRestrictionDTO != null && productRestrictionDTO.getAgeType() != ProductRestrictionAgeType.NORESTRICTION) {
				if (birthDate == null) {
					return false;
				}

                // Age is measured up to the center-local today from getToday, falling back to the
                // default time zone when no center is set.
                int personsAge = new SimpleDateInterval(birthDate, getToday(getModel().getCenter())).getUnits(TimeUnit.YEAR);
                return productRestrictionDTO.getAgeValue().isValid(personsAge);
            }
            return true;
        }
    };

	/**
	 * Gates condAgeRestriction behind an entered birth date and a restricted main product, so the
	 * age check neither fires on an empty date nor when no product restricts age.
	 */
	private final ICondition condBirthDateMeetsAgeRestriction = new GateCondition(condBirthDateEntered, condProductHasAgeRestriction, condAgeRestriction);

    /**
     * The center key and person type are passed as suppliers, so they are read when the condition
     * validates and follow later changes to the model. The same instance is bound to the
     * birth-date text input in create().
     */
    private final BirthDateValidationCondition condBirthDateValid = BirthDateValidationCondition.create(
			getModel().birthDate,
            () -> getModel().center.getCenterKey(),
            () -> getModel().personType.get());

    /**
     * When Dorviren is not the person data master, the whole birth date check passes. Otherwise
     * FirstInvalidCondition reports only the first failing condition, in the order format
     * validity, required, then age restriction, so that order decides which message the user sees.
     */
    private final ICondition condBirthDateValidAndEnteredIfRequired = condDorvirenIsNotDataMaster.or(new FirstInvalidCondition(condBirthDateValid,
            condBirthDateRequired, condBirthDateMeetsAgeRestriction));

    /**
     * Must be true for a save; the model flag is set elsewhere, typically by the
     * extended-attribute controls.
     */
    private final ICondition condExtendedAttributesValid = new FieldEqualsCondition<Boolean>(getModel().extendedAttributesValid,
            getCustomText("condExtendedAttributesNotValid"), new Boolean[]{true});

    /**
     * All three lookup actions need a loaded personal-data service plugin to be visible and
     * enabled; initListeners asks the controller to load it.
     */
    private final ICondition condPersonDataServiceAvailable = new FieldNotNullCondition<>(getModel().personalDataServicePlugin,
            getCustomText("personDataServiceNotAvailable"));

    private final ICondition condSsnLookup = new FieldEqualsCondition<Boolean>(getModel().isSsnLookupSupported, "SSN lookup not supported",
            new Boolean[]{true});

    private final ICondition condPhoneLookup = new FieldEqualsCondition<Boolean>(getModel().isPhoneLookupSupported,
            "Phone lookup not supported", new Boolean[]{true});

    /**
     * Requires the model flag to be true, so after a lookup the SSN lookup button stays disabled
     * until the SSN changes again. Each phone number has an identical flag.
     */
    private final ICondition condSsnChangedSinceLookup = new FieldEqualsCondition<Boolean>(getModel().ssnChangedSinceLookup,
            getCustomText("condNotChangedSinceLastLookup"), new Boolean[]{true});

    /**
     * Checks that the guardian list is non-empty. In the save conditions it is gated by
     * condShowGuardianLink, so it only applies to persons young enough to need a guardian.
     */
    private final ICondition condGuardianLinkEntered = new FieldListNotEmptyCondition<SimplePersonDTO>(getModel().guardianLink,
            getCustomText("guardianLinkRequired"));

    private final ICondition condMobilePhoneEntered = new FieldNotNullCondition<String>(getModel().mobilePhone,
            getCustomText("condMobilePhoneNotEntered"));
    /**
     * The mobile number becomes mandatory when MOBILE_PHONE is configured REQUIRED or when SMS is
     * allowed. Example: mobile configured OPTIONAL, the SMS box ticked and the number empty makes
     * this fail.
     */
    private final ICondition condMobilePhoneRequired =
            new GateCondition(
					new OrCondition(
							new CreationFieldCondition(getModel().fieldConfiguration, MOBILE_PHONE, REQUIRED, ""),
							new FieldEqualsCondition<Boolean>(getModel().allowSMS, "", new Boolean[]{true})),
					condMobilePhoneEntered);

    /**
     * This view is passed for both provider parameters, using the interfaces it implements. The
     * same instance checks the text input and feeds the decorations.
     */
    private final PhoneNumberValidationCondition condMobilePhoneValid = new PhoneNumberValidationCondition(getModel().mobilePhone, this,
            this);

	/**
	 * A malformed number is reported before a missing one, and only one message is shown.
	 */
	private final ICondition condMobilePhoneValidAndEnteredIfRequired = new FirstInvalidCondition(condMobilePhoneValid, condMobilePhoneRequired);

    private final ICondition condMobilePhoneChangedSinceLookup = new FieldEqualsCondition<Boolean>(getModel().mobilePhoneChangedSinceLookup,
            getCustomText("condNotChangedSinceLastLookup"), new Boolean[]{true});

    private final ICondition condHomePhoneEntered = new FieldNotNullCondition<String>(getModel().homePhone,
            getCustomText("condHomePhoneNotEntered"));
	/**
	 * Unlike the mobile number, the home phone has no SMS-style trigger; only the REQUIRED
	 * configuration makes it mandatory.
	 */
	private final ICondition condHomePhoneRequired = new GateCondition(
			new CreationFieldCondition(
                    getModel().fieldConfiguration, HOME_PHONE, REQUIRED, ""), condHomePhoneEntered);

	private final PhoneNumberValidationCondition condHomePhoneValid = new PhoneNumberValidationCondition(getModel().homePhone, this, this);

	/**
	 * Bound only when HOME_PHONE is configured REQUIRED; OPTIONAL binds just the format check.
	 */
	private final ICondition condHomePhoneValidAndEnteredIfRequired = new FirstInvalidCondition(condHomePhoneValid, condHomePhoneRequired);

    private final ICondition condHomePhoneChangedSinceLookup = new FieldEqualsCondition<Boolean>(getModel().homePhoneChangedSinceLookup,
            getCustomText("condNotChangedSinceLastLookup"), new Boolean[]{true});

    /**
     * The SSN row and its lookup action are shown unless SSN is configured NOT_USED.
     */
    private final ICondition condSsnUsed = new NegateCondition(new CreationFieldCondition(getModel().fieldConfiguration, SSN, NOT_USED, ""), "");

	private final ICondition condSsnEntered = new FieldNotNullCondition<String>(getModel().ssn, getCustomText("condSsnNotEntered"));

	/**
	 * Mandatory SSN check; it runs after the format check inside condSsnValidAndEnteredIfRequired.
	 */
	private final ICondition condSsnRequired = new GateCondition(
			new CreationFieldCondition(getModel().fieldConfiguration,SSN,REQUIRED, ""), condSsnEntered);

    /**
     * One country holder is shared by the SSN, national-id and resident-id validation. It is first
     * set from the model country in create(), then replaced with the center's country whenever the
     * center changes.
     */
    private final CountryHolder countryProvider = new CountryHolder();

    /**
     * Checks SSN text against the holder's country. It is also attached directly to the SSN text
     * input in create().
     */
    private final SsnValidationCondition condSsnValid = new SsnValidationCondition(getModel().ssn, null, countryProvider, this);

    /**
     * The separate-invoice checkbox controls the invoice address view, the company-address
     * checkbox and whether the invoice address must be complete.
     */
    private final ICondition condInvoiceSeparate = new FieldEqualsCondition<Boolean>(getModel().invoiceSeparate,
            getCustomText("condInvoiceSameAsNormal"), new Boolean[]{true});

    /**
     * This condition always passes, so the bound separate-invoice checkbox and billing separators
     * depend only on how the binder applies it.
     */
    private final ICondition condBillingInfoOptionNeeded = new SimpleCondition("condNoBillingInfoOptionNeeded") {
        @Override
		protected boolean isValid() {
			return true;
		}
    };
    private final ICondition condPersonTypeOneManCorporate = new FieldEqualsCondition<PersonType>(getModel().personType, "",
            PersonType.ONEMANCORPORATE);

    /**
     * The company-address checkbox is offered only for a separate invoice on a person who is not a
     * one-man corporation.
     */
    private final ICondition condAddressIsCompanyVisible = Conditions.and(condInvoiceSeparate, new FieldNotEqualsCondition<PersonType>(
            getModel().personType, "", PersonType.ONEMANCORPORATE));
    /**
     * The enterprise-number row additionally needs the company-address box ticked and the model's
     * efstaActive flag to be true.
     */
    private final ICondition condEnterpriseNumberVisible = Conditions.and(condAddressIsCompanyVisible, new FieldEqualsCondition<Boolean>(
            getModel().invoiceAddressIsCompany, "", new Boolean[]{true}), new FieldEqualsCondition<Boolean>(getModel().efstaActive,
            "", new Boolean[]{true}));
    /**
     * The enterprise number is checked against the loaded number only while its row is visible; a
     * hidden row never blocks saving.
     */
    private final ICondition condEnterpriseNumberValid = new GateCondition(condEnterpriseNumberVisible, InvoiceCompanyNumbersComposite
            .validEnterpriseNumber(getModel().enterpriseNumber, getModel().loadedEnterpriseNumber,
                    getCustomText("condInvalidEnterpriseNumber")));

    /**
     * A friend must be chosen only when the person type is FRIEND; the family and referrer gates
     * follow the same pattern.
     */
    private final ICondition condFriendRequired = new GateCondition(condPersonTypeFriend, new FieldNotNullCondition<PersonDTO>(
            getModel().friend, getCustomText("condFriendRequired")));

    private final ICondition condFamilyRequired = new GateCondition(condPersonTypeFamily, new FieldNotNullCondition<PersonDTO>(
            getModel().family, getCustomText("condFamilyRequired")));

    private final ICondition condReferredByRequired = new GateCondition(condReferrerEnabled, new FieldNotNullCondition<PersonDTO>(
            getModel().referredBy, getCustomText("condReferredByRequired")));

    /**
     * This and the following DelegateConditions are final placeholders already used by other
     * conditions and bindings. Their real conditions are attached later: the documentation pair in
     * fillRelationsAndDocumentation, the rest by callers of the public getters.
     */
    private final DelegateCondition condDocumentationHandled = new DelegateCondition();

    private final DelegateCondition condDocumentationRequired = new DelegateCondition();

    private final DelegateCondition condDelegateSSNOk = new DelegateCondition();

	private final ICondition condSsnValidAndEnteredIfRequired = new FirstInvalidCondition(condSsnValid, condSsnRequired);

    private final DelegateCondition condDelegateEmailOk = new DelegateCondition();

    private final ICondition condEmailEntered = new FieldNotNullCondition<String>(getModel().email, getCustomText("condEmailRequired"));
    /**
     * Email becomes mandatory when EMAIL is configured REQUIRED or when service email is allowed,
     * in the same way SMS drives the mobile number.
     */
    private final ICondition condEmailRequired = new GateCondition(
			new OrCondition(
					new CreationFieldCondition(getModel().fieldConfiguration, EMAIL, REQUIRED, ""),
                    new FieldEqualsCondition<Boolean>(getModel().allowServiceEmail, "", new Boolean[]{true})),
					condEmailEntered);
    private final ICondition condEmailValid = new FieldConditionEmailValid(getModel().email, getCustomText("condEmailValid"));

    /**
     * Tracks whether the person is old enough for email capture at the model center; the
     * birth-date listener clears the email when it fails.
     */
    private final ICondition condAgeRequirementForEmailCapture = new MinimumAgeForEmailCaptureCondition(
            getModel().birthDate,
            getModel().center);

	/**
	 * Format and required checks run only when the age requirement passes, so an under-age
	 * person's empty email is never flagged as missing.
	 */
	private final ICondition condEmailValidAndEnteredIfRequired = new GateCondition(condAgeRequirementForEmailCapture, new FirstInvalidCondition(condEmailValid,condEmailRequired));

	/**
	 * Saving is blocked while the model flag isTypeChanged is true.
	 */
	private final ICondition condTypeChanged = new FieldEqualsCondition<Boolean>(getModel().isTypeChanged, "", new Boolean[]{false});

    private final DelegateCondition condAgreementValid = new DelegateCondition();

    private final DelegateCondition condAgreementVisible = new DelegateCondition();

    private final DelegateCondition condAddressInvoiceFilled = new DelegateCondition();
    /**
     * The invoice address must be complete only when the separate-invoice box is ticked; its
     * validity comes from the invoice address controller.
     */
    private final ICondition condAddressInvoiceRequired = new GateCondition(condInvoiceSeparate, condAddressInvoiceFilled);

    /**
     * For a FAMILY secondary membership, the payment, relation, documentation and separator areas
     * are hidden by bindings in bindConditions.
     */
    private final ICondition condNotFamilySecondaryMembershipPerson = new FieldNotEqualsCondition<SecondaryMembershipType>(
            getModel().secondaryMembershipType, "condFamilySecondaryMembershipPerson", new SecondaryMembershipType[]{SecondaryMembershipType.FAMILY});

    /**
     * The three restriction conditions share one product check but each reports only its own error
     * kind, so each message lands on the matching control.
     */
    private final ICondition condSecondaryMembershipProductRestrictionBirthDate =
            new BirthDateSecondaryMembershipProductRestrictionCondition();

    private final ICondition condSecondaryMembershipProductRestrictionMale = new MaleGenderSecondaryMembershipProductRestrictionCondition();

    private final ICondition condSecondaryMembershipProductRestrictionFemale =
            new FemaleGenderSecondaryMembershipProductRestrictionCondition();

    /**
     * The charged-SMS checkbox appears only when the model center holds the CHARGED_SMS license;
     * an empty label takes its visibility when it is hidden.
     */
    private final ICondition condChargedSMSAvailable = new FieldLicenseCondition<CenterInfo>(getModel().center, e -> e, LicenseType.CHARGED_SMS);

	private final ICondition condPassportUsed = new NegateCondition(
			new CreationFieldCondition(getModel().fieldConfiguration,PASSPORT_NUMBER, NOT_USED, ""), "");

	private final ICondition condNationalIDUsed = new NegateCondition(
			new CreationFieldCondition(getModel().fieldConfiguration, NATIONAL_ID, NOT_USED, ""), "");

	private final ICondition condResidentIDUsed = new NegateCondition(
			new CreationFieldCondition(getModel().fieldConfiguration, PersonCreationField.RESIDENT_ID, NOT_USED, ""), "");

    /**
     * Shared base permission, EDIT_PERSON_INFO on the model center, that each field-specific edit
     * rule below also demands.
     */
    private final ICondition condPossibletoEditPersonInfo =
            new ScopeFieldAndActionCondition<CenterInfo>(getModel().center, Actions.EDIT_PERSON_INFO);

    private final ICondition condFirstNameNullBeforeEdit = new FieldEqualsCondition<Boolean>(getModel().firstNameNullBeforeEdit,
            getCustomText("condFirstNameNullBeforeEdit"), new Boolean[]{true});

    /**
     * First name is editable if it was empty before editing, or if the user holds both
     * EDIT_PERSON_INFO and EDIT_PERSON_FIRST_NAME. The nested FirstInvalidCondition names
     * whichever permission is missing first.
     */
    private final ICondition condPossibleToEditFirstName = new OrCondition(
			condFirstNameNullBeforeEdit,
			new FirstInvalidCondition(
					condPossibletoEditPersonInfo,
                    new ScopeFieldAndActionCondition<CenterInfo>(getModel().center, Actions.EDIT_PERSON_FIRST_NAME))
	);

    private final ICondition condLastNameNullBeforeEdit = new FieldEqualsCondition<Boolean>(getModel().lastNameNullBeforeEdit,
            getCustomText("condLastNameNullBeforeEdit"), new Boolean[]{true});

    private final ICondition condPossibleToEditLastName = new OrCondition(
			condLastNameNullBeforeEdit,
			new FirstInvalidCondition(
					condPossibletoEditPersonInfo,
                    new ScopeFieldAndActionCondition<CenterInfo>(getModel().center, Actions.EDIT_PERSON_LAST_NAME)));

    private final ICondition condBirthdayNullBeforeEdit = new FieldEqualsCondition<Boolean>(getModel().birthDateNullBeforeEdit,
            getCustomText("condBirthdayNullBeforeEdit"), new Boolean[]{true});

    /**
     * Same rule for the birth date: an empty earlier value or both permissions make it editable.
     */
    private final ICondition condPossibleToEditBirthday = new OrCondition(
			condBirthdayNullBeforeEdit,
			new FirstInvalidCondition(
					condPossibletoEditPersonInfo,
                    new ScopeFieldAndActionCondition<CenterInfo>(getModel().center, Actions.EDIT_PERSON_BIRTHDAY)));
	private final ICondition condEmailNullBeforeEdit = new FieldEqualsCondition<Boolean>(getModel().emailNullBeforeEdit,
            getCustomText("condEmailNullBeforeEdit"), new Boolean[]{true});

	private final ICondition condNationalIdEntered = new FieldNotNullCondition<String>(getModel().nationalID,
            getCustomText("condNationalIDNotEntered"));

	private final AbstractTextValidationCondition<NationalId> condNationalIdValid = new NationalIdValidationCondition(getModel().nationalID,
            countryProvider);
	private final ICondition condNationalIdEnteredAndValid = new FirstInvalidCondition(condNationalIdEntered, condNationalIdValid);

	private final AbstractTextValidationCondition<ResidentId> condResidentIdValid = new ResidentIdValidationCondition(getModel().residentID,
			countryProvider);
	private final ICondition condResidentIDEntered = new FieldNotNullCondition<String>(getModel().residentID,
            getCustomText("condResidentIDNotEntered"));
	private final ICondition condResidentIdEnteredAndValid = new FirstInvalidCondition(condResidentIDEntered, condResidentIdValid);
	private final ICondition condPassportEntered =	new FieldNotNullCondition<>(getModel().passport,
            getCustomText("condPassportEntered"));
	private final ICondition condPassportMasked = new ActionSecurityCondition(Actions.VIEW_SSN_NUMBERS, getCenter());

	/**
	 * Email editing needs EDIT_PERSON_INFO first. After that, either the age requirement holds and
	 * the email was empty before or EDIT_PERSON_EMAIL is held, or an email is entered while the
	 * age requirement fails.
	 */
	private final ICondition condEmailEditable = new FirstInvalidCondition(
			condPossibletoEditPersonInfo,
			new OrCondition(
					new FirstInvalidCondition(
							condAgeRequirementForEmailCapture,
							new OrCondition(
									condEmailNullBeforeEdit,
                                    new ScopeFieldAndActionCondition<CenterInfo>(getModel().center, Actions.EDIT_PERSON_EMAIL))),
					new FirstInvalidCondition(condEmailEntered, new NegateCondition(condAgeRequirementForEmailCapture, "")))
	);

	private final ICondition condMobilePhoneNullBeforeEdit = new FieldEqualsCondition<Boolean>(getModel().mobilePhoneNullBeforeEdit,
            getCustomText("condMobilePhoneNullBeforeEdit"), new Boolean[]{true});
	/**
	 * The mobile number is editable when it was empty before editing or the user holds
	 * EDIT_PERSON_MOBILE_PHONE; EDIT_PERSON_INFO is not demanded here.
	 */
	private final ICondition condCanEditMobilePhone = new OrCondition(
            condMobilePhoneNullBeforeEdit,
            new ScopeFieldAndActionCondition<CenterInfo>(getModel().center, Actions.EDIT_PERSON_MOBILE_PHONE));


	private final ICondition condNationalIDNullBeforeEdit = new FieldEqualsCondition<Boolean>(getModel().nationalIDNullBeforeEdit,
            getCustomText("condNationalIDNullBeforeEdit"), new Boolean[]{true});
	/**
	 * National id: an empty earlier value or EDIT_PERSON_NATIONAL_ID allows editing; it is bound
	 * with a tooltip so the reason shows when the field is disabled.
	 */
	private ICondition condEditNationalID = new OrCondition(
			condNationalIDNullBeforeEdit,
			new ScopeFieldAndActionCondition<CenterInfo>(getModel().center, Actions.EDIT_PERSON_NATIONAL_ID));


	private final ICondition condResidentIDNullBeforeEdit = new FieldEqualsCondition<Boolean>(getModel().residentIDNullBeforeEdit,
            getCustomText("condResidentIDNullBeforeEdit"), new Boolean[]{true});
	/**
	 * Resident-id counterpart of the national-id edit rule.
	 */
	private ICondition condEditResidentID = new OrCondition(
			condResidentIDNullBeforeEdit,
			new ScopeFieldAndActionCondition<CenterInfo>(getModel().center, Actions.EDIT_PERSON_RESIDENT_ID));

    /**
     * The preferred-language label and combo show only when the model offers at least one
     * language.
     */
    private final ICondition condAvailableLanguages = new FieldListNotEmptyCondition<String>(getModel().availableLanguages, "");

	/**
	 * Controls are added in creation order; updateTablist copies this full list each time, so a
	 * control it leaves out is restored when re-enabled.
	 */
	private final List<Control> tabList = new ArrayList<Control>();

    /**
     * The gender and birth-date composites are the tab entries that setGenderTraversable and
     * setBirthDateTraversable remove or restore.
     */
    private Control ctrlGender;

    private Control ctrlBirthdate;

    /**
     * Built lazily by getGroupConditions on first use and then reused, so later
     * field-configuration changes do not rebuild the group conditions.
     */
    private List<OrCondition> anyConditionGroupList = null;

    /**
     * Maps each groupable field to its entered condition. getGroupCondition finds a field's group
     * by looking for this same instance inside the group's OR-condition.
     */
    private final Map<PersonCreationField, ICondition> mapEnterDataConditions = Maps.newHashMap();

    private ClubLeadLabel lbSSN;

    private SSNControl txSSN;

    // a composite to use for referencing entire salutation/gender component
    private Composite cmGender;

    private ClubLeadLabel lbSalutationGender;

    private SalutationCombo cbSalutation;

    private ClubLeadRadioGroup rgGender;

    private ClubLeadButton rbMale;

    private ClubLeadButton rbFemale;

    /**
     * Empty label inside the gender composite; it only carries the gender group decoration.
     */
    private ClubLeadLabel lbGenderFake;

    private ClubLeadLabel lbNickName;

    private ClubLeadMaskableNameText txNickName;

    private ClubLeadMaskableNameText txFirstName;

    private ClubLeadMaskableNameText txLastName;

    private BirthDateControl txBirthDate;

    private ClubLeadText txAge;

    private ClubLeadText txGuardians;

    private ClubLeadButton chAssignGuardianLink;

    private ClubLeadLabel lbEditLinkedGuardians;

    private ClubLeadLabel lbLinkedGuardian;

    private PhoneControl txMobilePhone;

    private ClubLeadButton chAllowSMS;

    private ClubLeadButton chAllowChargedSMS;

    private EmailControl txEmail;

    private ClubLeadButton chAllowServiceEmail;

	/**
	 * One checkbox per message category, in the model's list order; bindModel binds them by index
	 * to messageCategorySelection, so both lists must line up.
	 */
	private final List<ClubLeadButton> chMessageCategories = new ArrayList<ClubLeadButton>();

    private PhoneControl txHomePhone;

    private ClubLeadLabel lbPreferredLanguage;

    private ComboViewer cvPreferredLanguage;

    private Composite cmCustomExtendedAttributes;

    private Composite paymentComposite;

    private Separator extendedAttributesSeparator;

    private Composite friendRelationComposite;

    private Composite familyRelationComposite;

    private Composite documentationComposite;

    private SearchComponent<PersonDTO> scFriend;

    private SearchComponent<PersonDTO> scFamily;

	private Separator verticalSeparator;

    private ClubLeadText txCompanyID;

    private ClubLeadText txCompanyBillingNumber;

    private ClubLeadMaskableNameText txCompanyName;

    private ClubLeadButton chInvoiceSeparate;

    private ClubLeadButton chInvoiceAddressIsCompany;

    private InvoiceCompanyNumbersComposite companyNumbers;

    private Separator rightSeparator;

    private Composite referrerComposite;

    private SearchComponent<PersonDTO> scReferrer;

    private ClubLeadLabel lbCompanyId;

    private ClubLeadLabel lbCompanyBillingNumber;

    private ClubLeadLabel lbCompanyName;

    private ClubLeadLabel lbExtraCompany;

    private ClubLeadLabel lbExtraCompany2;

    private ClubLeadLabel lbExtraCompany3;

    private Separator separatorBillingExtraInfoStart;

    private Separator separatorBillingExtraInfoEnd;

    private ScrolledComposite scroller;

    private Composite content;

    private PassportComponent passportComponent;

    private ClubLeadLabel lbPassportExpirationDatePattern;

    private ClubLeadLabel lbNationalID;

    private ClubLeadText txNationalID;
    private ClubLeadLabel lbNationalIDFormat;
	private ClubLeadLabel lbResidentID;
	private ClubLeadText txResidentID;
	private ClubLeadLabel lbResidentIDFormat;

	private Composite cmSSN;

    private ComboViewer cvQuickChannel;

    private Composite personalDetailsComposite;

    private ClubLeadLabel emptyClubLeadLabel;

    /**
     * Maximum length for the nick, first and last name texts; the company name uses 100 instead.
     */
    private static final int NAME_LIMIT = 70;


    /**
     * SSN lookup is visible when the plugin is loaded, lookup is supported and SSN is in use. It
     * is enabled only when an SSN is also entered and has changed since the last lookup.
     */
    private final ClubLeadAction actionLookupBySSN = new ClubLeadAction(getCustomText("btLookup"), ShockIconsImageDescriptor.ZOOM_16) {
        @Override
        public void run() {
            getController().actionLookupBySSN();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condPersonDataServiceAvailable, condSsnLookup, condSsnEntered, condSsnChangedSinceLookup);
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(condPersonDataServiceAvailable, condSsnLookup, condSsnUsed);
        }
    };

    /**
     * Home-phone lookup is visible with the plugin and phone-lookup support, and enabled only once
     * a home number is entered and changed since the last lookup.
     */
    private final ClubLeadAction actionLookupByHomePhone = new ClubLeadAction(getCustomText("btLookup"), ShockIconsImageDescriptor.ZOOM_16) {
        @Override
        public void run() {
            getController().actionLookupByHomePhone();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condPersonDataServiceAvailable, condPhoneLookup, condHomePhoneEntered, condHomePhoneChangedSinceLookup);
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(condPersonDataServiceAvailable, condPhoneLookup);
        }
    };

    /**
     * The mobile lookup's enablement does not include phone-lookup support, but its visibility
     * does, so it is hidden wherever that support is missing.
     */
    private final ClubLeadAction actionLookupByMobilePhone = new ClubLeadAction(getCustomText("btLookup"), ShockIconsImageDescriptor.ZOOM_16) {
        @Override
        public void run() {
            getController().actionLookupByMobilePhone();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condPersonDataServiceAvailable, condMobilePhoneEntered, condMobilePhoneChangedSinceLookup);
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(condPersonDataServiceAvailable, condPhoneLookup);
        }
    };

    /**
     * The guardian checkbox works as a push button: the dialog opens only when the click leaves it
     * ticked, and the box is always unticked at the end.
     */
    private final ClubLeadAction actionAssignGuardianLinks = new ClubLeadAction() {
        @Override
        public void run() {
            if (chAssignGuardianLink.getSelection()) {
                List<SimplePersonDTO> guardians;
                // The dialog gets a fresh list, either empty or a copy of the current guardians,
                // so cancelling leaves the model untouched.
                if (getModel().guardianLink.isNull()) {
                    guardians = Lists.newArrayList();
                } else {
                    guardians = Lists.newArrayList(getModel().guardianLink.get());
                }
                AssignGuardianLinkController controller = new AssignGuardianLinkController(
                        content.getShell(),
                        guardians, getModel().center.get());
                controller.open();
                // On confirm the selection replaces the model list. Names are joined with ", "
                // only between entries, so two guardians give "first, second" and one gives just
                // the name.
                if (!controller.wasCancelled()) {
                    getModel().guardianLink.set(controller.getSelectedGuardians());
                    StringBuilder guardianNames = new StringBuilder();
                    int numGuardiansSelected = getModel().guardianLink.get().size();
                    for (int i = 0; i < numGuardiansSelected; i++) {
                        guardianNames.append(getModel().guardianLink.get().get(i).getName());
                        if (i < numGuardiansSelected - 1) {
                            guardianNames.append(", ");
                        }
                    }
                    txGuardians.setText(guardianNames.toString());
                }
            }
            // Resetting the box means the next click ticks it again and reopens the dialog.
            chAssignGuardianLink.setSelection(false);
        }
    };

	/**
	 * Both start true; updateTablist reads them to decide which composites to drop from the tab
	 * order.
	 */
	private boolean genderActive = true;
    private boolean birthdateActive = true;

    /**
     * Today's date in the center's time zone, or in the JVM default zone when no center is given.
     */
    private SimpleDate getToday(CenterInfo centerInfo) {
        if (centerInfo != null) {
            return SimpleDate.getToday(centerInfo.getKey());
        } else {
            return SimpleDate.getToday(TimeZone.getDefault());
        }
    }

	/**
	 * Field initialisers, including all conditions, have already run when super returns, so
	 * initConditionsMap only stores non-null instances.
	 */
	PersonalDetailsView(Composite parent, PersonalDetailsController controller) {
		super(parent, controller);
		initConditionsMap();
	}

	/**
	 * GENDER maps to condGenderSelectedOrNotRequired instead of a plain entered check, so a group
	 * with gender passes once gender is selected, not configured REQUIRED, or the data-master
	 * property holds.
	 */
	private void initConditionsMap() {
		mapEnterDataConditions.put(NICK_NAME, condNickNameEntered);
		mapEnterDataConditions.put(FIRST_NAME, condFirstNameEntered);
		mapEnterDataConditions.put(LAST_NAME, condLastNameEntered);
		mapEnterDataConditions.put(SSN, condSsnEntered);
		mapEnterDataConditions.put(HOME_PHONE, condHomePhoneEntered);
		mapEnterDataConditions.put(MOBILE_PHONE, condMobilePhoneEntered);
		mapEnterDataConditions.put(EMAIL, condEmailEntered);
		mapEnterDataConditions.put(BIRTH_DATE, condBirthDateEntered);
		mapEnterDataConditions.put(GENDER, condGenderSelectedOrNotRequired);
        mapEnterDataConditions.put(NATIONAL_ID, condNationalIdEntered);
        mapEnterDataConditions.put(RESIDENT_ID, condResidentIDEntered);
        mapEnterDataConditions.put(PASSPORT_NUMBER, condPassportEntered);

	}

	/**
	 * Lays out a vertically scrolling content area split at 40%: personal details on the left, a
	 * thin vertical separator, then relations, documentation and payment on the right.
	 */
	@Override
	protected void create() {
		setLayout(new FillLayout());

        scroller = ComponentFactory.getScrolledComposite(this, SWT.V_SCROLL);
        scroller.setBackgroundMode(SWT.INHERIT_FORCE);
        scroller.setBackground(Colors.defaultBackground());
		scroller.setLayout(UITools.getFillLayout());


        content = new Composite(scroller, SWT.NONE);
        content.setLayout(UITools.getFormLayout(5));
		scroller.setContent(content);


        Composite personalDetailsComposite = new Composite(content, SWT.NONE);
		// The left column runs from the left edge to 40% minus 5 pixels and is attached only at
		// the top, so its height follows its content.
		personalDetailsComposite.setLayoutData(UITools.getFormData(
				UITools.ZERO,
				new FormAttachment(40, -5), // 40%-5
				UITools.ZERO,
				null));
		personalDetailsComposite.setLayout(UITools.getGridLayout(1, 5, 5, 0, 10));
		fillPersonalDetails(personalDetailsComposite);

		verticalSeparator = new Separator(content, SWT.VERTICAL);
		// The separator spans 40% to 40% plus 5 pixels and the full height, filling the gap
		// between the two columns.
		verticalSeparator.setLayoutData(UITools.getFormData(
				new FormAttachment(40), // 40%
				new FormAttachment(40, 5), // 40%+5
				UITools.ZERO, UITools.HUNDRED));


        Composite rightComposite = new Composite(content, SWT.NONE);
		rightComposite.setLayout(GridLayoutFactory.fillDefaults().create());
		rightComposite.setLayoutData(UITools.getFormData(
				new FormAttachment(40, 5), // 40%+5
				UITools.HUNDRED, UITools.ZERO, null));

		// Right column order: relation and documentation rows, a horizontal separator, then the
		// payment area that grabs the remaining space.
		fillRelationsAndDocumentation(rightComposite);

		rightSeparator = new Separator(rightComposite, SWT.HORIZONTAL);
		rightSeparator.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).create());

        paymentComposite = new Composite(rightComposite, SWT.NONE);
		paymentComposite.setLayout(new FillLayout());
		paymentComposite.setLayoutData(UITools.getGridData(
				true,
				true,
				HorizontalAlignment.FILL,
				VerticalAlignment.FILL));


        // The controller fills the payment agreement into this composite; the agreement delegates
        // are wired through the getters.
        getController().fillPaymentAgreement(paymentComposite);
	}

    /**
     * Builds the referrer, friend and family search rows, each a label and search field, and the
     * documentation area whose conditions feed the two documentation delegates.
     */
    private void fillRelationsAndDocumentation(Composite rightComposite) {
        referrerComposite = new Composite(rightComposite, SWT.NONE);
		referrerComposite.setLayoutData(GridDataFactory.fillDefaults().create());
		referrerComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
        new ClubLeadLabel(referrerComposite, getCustomText("referredBy"));
        scReferrer = ExtendedComponentFactory.getPersonSearchComponent(referrerComposite,
                getModel(), true, null, false, false, true, new BasePersonSearchOpenHandler(
                        getShell()), true);


        friendRelationComposite = new Composite(rightComposite, SWT.NONE);
		friendRelationComposite.setLayoutData(GridDataFactory.fillDefaults().create());
		friendRelationComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
        new ClubLeadLabel(friendRelationComposite, getGeneralText("_eClub_FRIEND_RELATION"));
        scFriend = ExtendedComponentFactory.getPersonEmployeeSearchComponent(friendRelationComposite,
                getModel(),
                false, true, new BasePersonSearchOpenHandler(
                        getShell()));


        familyRelationComposite = new Composite(rightComposite, SWT.NONE);
		familyRelationComposite.setLayoutData(GridDataFactory.fillDefaults().create());
		familyRelationComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
        new ClubLeadLabel(familyRelationComposite, getGeneralText("_eClub_FAMILY_RELATION"));
        scFamily = ExtendedComponentFactory.getPersonSearchComponent(familyRelationComposite,
                getModel(), true, null, false, false, true, new BasePersonSearchOpenHandler(
                        getShell()), true);

        documentationComposite = new Composite(rightComposite, SWT.NONE);
		documentationComposite.setLayout(GridLayoutFactory.fillDefaults().create());
		documentationComposite.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).create());
        DocumentationHandleController documentHandleController = getController().createDocumentationHandleController(documentationComposite);
		documentHandleController.setLayoutData(GridDataFactory.fillDefaults().create());
		// Wires the documentation handler's conditions into the delegates already used by
		// bindConditions and by the save conditions.
		condDocumentationHandled.setCondition(documentHandleController.getValidCondition());
		condDocumentationRequired.setCondition(documentHandleController.getDocumentationRequiredCondition());
	}

	/**
	 * Stacks the three-column field grid, a separator and a form-layout composite that the
	 * controller fills with extended attributes.
	 */
	private void fillPersonalDetails(Composite composite) {

        personalDetailsComposite = UITools.getGridLayoutComposite(composite, 3, 10, 10);
		// ======== top input fields ======== 
		fillPersonalDetailsComposite(personalDetailsComposite);

        extendedAttributesSeparator = new Separator(composite, SWT.HORIZONTAL);
		extendedAttributesSeparator.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

        cmCustomExtendedAttributes = UITools.getFormLayoutComposite(composite);
		cmCustomExtendedAttributes.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

	}

    /**
     * Fills the three-column grid row by row, usually label, control and a third cell, using spans
     * where a row has fewer controls. Each focusable control or composite is added to tabList in
     * order.
     */
    private void fillPersonalDetailsComposite(final Composite cmPersonalDetails) {
        lbSSN = new ClubLeadLabel(cmPersonalDetails, getGeneralText("_eClub_SSN"));

		cmSSN = new Composite(cmPersonalDetails, SWT.NONE);
		cmSSN.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).margins(0, 0).create());
		cmSSN.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());


        // The format hint comes from the SSN checker for the model country, or is empty when no
        // country is set.
        String ssnFormat = getModel().country.get() == null ? ""
                : SSNCheckerFactory.getInstance().getSSNChecker(getModel().country.get().getId()).getFormatSymbols();

        this.txSSN = SSNControl.createWithoutValidator(cmSSN, this, this);
        // The country holder must be set here, before the national-id and resident-id format hints
        // are read from it a few rows below.
        this.countryProvider.setCountry(this.getModel().country.get());
        this.txSSN.setCountry( this.countryProvider.getCountry());
		// bind validator to control
        TextInputValidationBinding.bind(txSSN.getTextControl(), condSsnValid);
		tabList.add(cmSSN);

        new ClubLeadLabel(cmSSN, ssnFormat);
        new ClubLeadButton(cmSSN, this.actionLookupBySSN);

        // Passport number and issuing-country controls span two columns, and the date-pattern
        // label fills the third cell.
        passportComponent = PassportComponent.createWithoutFillers(cmPersonalDetails);
		Layouts.applyGridData(passportComponent.getPassportNumberTextControl()).horizontalSpan(2).widthHint(115);
		Layouts.applyGridData(passportComponent.getPassportIssuingCountryCombo()).horizontalSpan(2);
        // The expiration-date hint is the pattern of the application date format, which is cast to
        // SimpleDateFormat.
        String passportDatePattern = ((SimpleDateFormat) DateTools.getDateFormat()).toPattern();
        lbPassportExpirationDatePattern = new ClubLeadLabel(cmPersonalDetails, passportDatePattern);
		tabList.add(passportComponent.getPassportNumberTextControl());
		tabList.add(passportComponent.getPassportIssuingCountryCombo());
		tabList.add(passportComponent.getPassportExpirationDateCombo());

        lbNationalID = new ClubLeadLabel(cmPersonalDetails, getGeneralText("_eClub_NATIONAL_ID"));
        txNationalID = new ClubLeadText(cmPersonalDetails, 60);
		txNationalID.setLayoutData(GridDataFactory.fillDefaults().create());
		TextInputValidationBinding.bind(txNationalID.getControl(), condNationalIdValid);
		// The national-id format hint is computed once from the holder's current country and is
		// not refreshed by the center listener.
		lbNationalIDFormat = new ClubLeadLabel(cmPersonalDetails, getNationalIdPattern());
		tabList.add(txNationalID.getTextControl());

        lbResidentID = new ClubLeadLabel(cmPersonalDetails, getGeneralText("_eClub_RESIDENT_ID"));
		txResidentID = new ClubLeadText(cmPersonalDetails, 60);
		txResidentID.setLayoutData(GridDataFactory.fillDefaults().create());
		TextInputValidationBinding.bind(txResidentID.getControl(), condResidentIdValid);
		lbResidentIDFormat = new ClubLeadLabel(cmPersonalDetails, getResidentIdPattern());
		tabList.add(txResidentID.getTextControl());

        // Its text is bound in bindModel: "lbGender" when the salutations are null, otherwise
        // "lbSalutation".
        lbSalutationGender = new ClubLeadLabel(cmPersonalDetails);

        GridData gridData = UITools.getGridData(true, HorizontalAlignment.LEFT);
		gridData.horizontalSpan = 2;

        // will appear on tab order
        this.cmGender = UITools.getGridLayoutComposite(cmPersonalDetails, 4, 10, 0);
		cmGender.setLayoutData(gridData);

        cbSalutation = new SalutationCombo(cmGender, this.getModel().center.get(), true);
		cbSalutation.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
		tabList.add(cmGender);
		ctrlGender = cmGender;
        lbGenderFake = new ClubLeadLabel(cmGender);

        rgGender = new ClubLeadRadioGroup();
        rbMale = new ClubLeadButton(cmGender, getGeneralText("_eClub_MALE"), SWT.RADIO);
		rgGender.add(rbMale, PersonSex.MALE);


        // The composite is in the tab list, so tabbing into it sends focus to the selected radio,
        // female if selected and male otherwise.
        cmGender.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent event) {
				if (rbFemale.getSelection())
					rbFemale.setFocus();
				else
					rbMale.setFocus();
			}
		});
        rbFemale = new ClubLeadButton(cmGender, getGeneralText("_eClub_FEMALE"), SWT.RADIO);
		rgGender.add(rbFemale, PersonSex.FEMALE);

        // The name masking level comes from the MASKING_LEVELS property of the DataCache center
        // and applies to all name fields, including the company name.
        MaskingLevel nameMaskingLevel = SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS,
                DataCache.getCenter()).get(MaskedField.NAME);
        // Name texts use ALL_UPPER only where the center allows autocorrection; the center
        // listener recomputes this for the nick, first and last names.
        NameType personNameType = NameTypeUtil.getNameTypeIfAutocorrectAllowed(NameType.ALL_UPPER, getModel().center.getCenterKey());
        this.lbNickName = new ClubLeadLabel(cmPersonalDetails, getCustomText("lbNickName"));
            // When masking applies, these texts display the value through the full-name mask.
            this.txNickName = new ClubLeadMaskableNameText(cmPersonalDetails, NAME_LIMIT, personNameType, nameMaskingLevel) {
                @Override
                public String getMaskedText(String text) {
                    return FieldMasker.maskPersonFullName(text);
                }
            };
		GridData nickNameData = UITools.getGridData(true, HorizontalAlignment.FILL);
		nickNameData.horizontalSpan = 2;
		txNickName.setLayoutData(nickNameData);
		tabList.add(txNickName.getControl());

        new ClubLeadLabel(cmPersonalDetails, getCustomText("lbFirstLastName"));
            this.txFirstName = new ClubLeadMaskableNameText(cmPersonalDetails, NAME_LIMIT, personNameType, nameMaskingLevel) {
                @Override
                public String getMaskedText(String text) {
                    return FieldMasker.maskPersonFullName(text);
                }
            };
		txFirstName.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
            txLastName = new ClubLeadMaskableNameText(cmPersonalDetails, NAME_LIMIT, personNameType, nameMaskingLevel) {
            public String getMaskedText(String text) {
                return FieldMasker.maskPersonFullName(text);
            }
        };
		txLastName.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
		tabList.add(txFirstName.getControl());
		tabList.add(txLastName.getControl());

        new ClubLeadLabel(cmPersonalDetails, getGeneralText("_eClub_BIRTH_DATE"));
		// The birth-date control and its pattern label share an inner composite spanning two
		// columns, so the pair occupies one grid row with its label.
		Composite cmBirthDate = new Composite(cmPersonalDetails, SWT.NONE);
		cmBirthDate.setBackgroundMode(SWT.INHERIT_DEFAULT);
		cmBirthDate.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create());
		txBirthDate = BirthDateControl.createWithoutValidator(cmBirthDate);
		txBirthDate.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(80), SWT.DEFAULT).create());
		TextInputValidationBinding.bind(txBirthDate.getControl(), condBirthDateValid);
		String datePattern = ((SimpleDateFormat) DateTools.getDateFormat()).toPattern();
        new ClubLeadLabel(cmBirthDate, datePattern);
		tabList.add(cmBirthDate);
		ctrlBirthdate = cmBirthDate;
		// Tabbing into the composite forwards focus to the date text itself.
		cmBirthDate.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
				txBirthDate.setFocus();
			}
		});

		cmBirthDate.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());

		new ClubLeadLabel(cmPersonalDetails, getCustomText("age"));
        // Read-only display of the model's age value.
        txAge = new ClubLeadText(cmPersonalDetails, null, ClubLeadText.Styles.READ_ONLY.getValue());
		Layouts.applyGridData(txAge).horizontalSpan(2);

		lbEditLinkedGuardians = new ClubLeadLabel(cmPersonalDetails, getCustomText("editLinkedGuardians"));
		// Clicking the checkbox runs actionAssignGuardianLinks; its visibility and decoration
		// follow the guardian conditions.
		chAssignGuardianLink = new ClubLeadButton(cmPersonalDetails, actionAssignGuardianLinks, SWT.CHECK);
		Layouts.applyGridData(chAssignGuardianLink).horizontalSpan(2);

		lbLinkedGuardian = new ClubLeadLabel(cmPersonalDetails, getCustomText("linkedGuardians"));
        this.txGuardians = new ClubLeadText(cmPersonalDetails, null, SWT.BORDER | ClubLeadText.Styles.READ_ONLY.getValue());
		GridData data = new GridData();
		data.grabExcessHorizontalSpace = true;
		data.horizontalAlignment = SWT.FILL;
		data.horizontalSpan = 2;
		txGuardians.setLayoutData(data);

        // The address controller builds its fields in this grid; its composite joins the tab order
        // as one entry.
        AddressFieldsController addressFields = getController().fillAddressDetails(cmPersonalDetails);
		tabList.add(addressFields.getView().getAddressComposite());

		separatorBillingExtraInfoStart = new Separator(cmPersonalDetails, SWT.HORIZONTAL);
		separatorBillingExtraInfoStart.setLayoutData(GridDataFactory.fillDefaults()
				.grab(true, false)
				.span(3, 1)
				.align(SWT.FILL, SWT.CENTER)
				.create());


        // Company id, billing number and company name rows each end with an empty label filling
        // the third cell, and all are shown only for one-man corporations.
        lbCompanyId = new ClubLeadLabel(cmPersonalDetails, CommonBundleHandleFactory.getGeneral().getText("_eClub_COMPANY_ID"));
		this.txCompanyID = new ClubLeadText(cmPersonalDetails, 100);
        this.txCompanyID.addValidationListener(new CompanyIdValidationListener(txCompanyID, true, getModel()));
		txCompanyID.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), SWT.DEFAULT).create());
		tabList.add(txCompanyID.getControl());
        lbExtraCompany = new ClubLeadLabel(cmPersonalDetails, SWT.NONE);


        this.lbCompanyBillingNumber = new ClubLeadLabel(cmPersonalDetails, CommonBundleHandleFactory.getGeneral().getText("_eClub_BILLING_NUMBER"));
		this.txCompanyBillingNumber = new ClubLeadText(cmPersonalDetails, 100);
		txCompanyBillingNumber.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), SWT.DEFAULT).create());
		tabList.add(txCompanyBillingNumber.getControl());
        lbExtraCompany2 = new ClubLeadLabel(cmPersonalDetails, SWT.NONE);


        this.lbCompanyName = new ClubLeadLabel(cmPersonalDetails, CommonBundleHandleFactory.getGeneral().getText("_eClub_COMPANY_NAME"));
        this.txCompanyName = new ClubLeadMaskableNameText(cmPersonalDetails, 100, NameType.ALL_UPPER, nameMaskingLevel);
		this.txCompanyName.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(200), SWT.DEFAULT).create());
		tabList.add(txCompanyName.getControl());
        lbExtraCompany3 = new ClubLeadLabel(cmPersonalDetails, SWT.NONE);

        this.chInvoiceSeparate = new ClubLeadButton(cmPersonalDetails, getCustomText("rdInvoiceSeparate"), SWT.CHECK);
		this.chInvoiceSeparate.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).align(SWT.FILL, SWT.CENTER).create());
		tabList.add(chInvoiceSeparate.getControl());

        // The invoice address view is shown only for a separate invoice, and its validity feeds
        // condAddressInvoiceFilled.
        AddressFieldsController invoiceAddressController = getController().fillInvoiceAddressDetails(cmPersonalDetails);
		condAddressInvoiceFilled.setCondition(invoiceAddressController.getValidCondition());
		invoiceAddressController.getView().setVisibleCondition(condInvoiceSeparate);
		tabList.add(invoiceAddressController.getView().getAddressComposite());

        this.chInvoiceAddressIsCompany = new ClubLeadButton(cmPersonalDetails, getCustomText("chAdressIsCompany"), SWT.CHECK);
		this.chInvoiceAddressIsCompany.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).align(SWT.FILL, SWT.CENTER).create());
		tabList.add(chInvoiceAddressIsCompany.getControl());

        // Holds the enterprise-number text that bindModel binds and whose visibility and validity
        // follow the enterprise conditions.
        companyNumbers = new InvoiceCompanyNumbersComposite(cmPersonalDetails,
                getCustomText("lbEnterpriseNumber"),
                getCustomText("lbEnterpriseNumberTooltip"));
		companyNumbers.getComposite().setLayoutData(GridDataFactory.fillDefaults().span(3, 1).create());
		tabList.add(companyNumbers.getComposite());

		separatorBillingExtraInfoEnd = new Separator(cmPersonalDetails, SWT.HORIZONTAL);
		separatorBillingExtraInfoEnd.setLayoutData(GridDataFactory.fillDefaults()
				.grab(true, false)
				.span(3, 1)
				.align(SWT.FILL, SWT.CENTER)
				.create());

        new ClubLeadLabel(cmPersonalDetails, getGeneralText("_eClub_MOBILE_PHONE"));
        // The phone control is created without its own validator; format checking comes from
        // binding condMobilePhoneValid to the text input.
        this.txMobilePhone = PhoneControl.createWithoutValidator(cmPersonalDetails, this, this);
		this.txMobilePhone.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
		TextInputValidationBinding.bind(txMobilePhone.getControl(), condMobilePhoneValid);
		tabList.add(txMobilePhone.getControl());
        new ClubLeadButton(cmPersonalDetails, actionLookupByMobilePhone);


        this.chAllowSMS = new ClubLeadButton(cmPersonalDetails, getCustomText("chAllowSMS"), SWT.CHECK);
		tabList.add(chAllowSMS.getControl());


        new ClubLeadLabel(cmPersonalDetails, getGeneralText("_eClub_HOME_PHONE"));
        this.txHomePhone = PhoneControl.createWithoutValidator(cmPersonalDetails, this, this);
		this.txHomePhone.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
		TextInputValidationBinding.bind(txHomePhone.getControl(), condHomePhoneValid);
		tabList.add(txHomePhone.getControl());

		this.chAllowChargedSMS = new ClubLeadButton(cmPersonalDetails, getCustomText("chAllowChargedSMS"), SWT.CHECK);
		tabList.add(chAllowChargedSMS.getControl());

		// Takes the charged-SMS checkbox's visibility inverted, so exactly one of the two is
		// shown.
		emptyClubLeadLabel = new ClubLeadLabel(cmPersonalDetails);

        new ClubLeadLabel(cmPersonalDetails, getGeneralText("_eClub_E_MAIL"));
		this.txEmail = new EmailControl(cmPersonalDetails, 100);
		this.txEmail.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
		tabList.add(txEmail.getControl());

		this.chAllowServiceEmail = new ClubLeadButton(cmPersonalDetails, getCustomText("chAllowServiceEmail"), SWT.CHECK);
		tabList.add(chAllowServiceEmail.getControl());

        new ClubLeadLabel(cmPersonalDetails, getGeneralText("_eClub_QUICK_CHANNEL"));
        // The combo includes a None dummy entry; the label provider shows it as the localized
        // "none" text and translates real entries.
        cvQuickChannel = ComponentFactory.getCombo(cmPersonalDetails, DummyValueFactory.getNone());
		cvQuickChannel.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element == DummyValueFactory.getNone()) {
                    return getGeneralText("_eClub_NONE");
				} else {
					return getGeneralText((QuickChannel) element);
				}
			}
		});
		Layouts.applyGridData(cvQuickChannel.getControl()).horizontalSpan(2);
		tabList.add(cvQuickChannel.getControl());

		// Each message category fills one grid row: an empty label, a wrapping checkbox and
		// another empty label.
		for (MessageCategoryDTO messageCategoryDTO : getModel().messageCategories.get()) {
            new Label(cmPersonalDetails, 0);
            ClubLeadButton b = new ClubLeadButton(cmPersonalDetails, messageCategoryDTO.getName(),
                    SWT.CHECK | SWT.WRAP);
			tabList.add(b.getControl());
			chMessageCategories.add(b);
            new Label(cmPersonalDetails, 0);
		}

        // The home-phone lookup button is placed after the message category rows, not next to the
        // home-phone field.
        new ClubLeadButton(cmPersonalDetails, actionLookupByHomePhone);

        lbPreferredLanguage = new ClubLeadLabel(cmPersonalDetails, getGeneralText(ExtendedAttributeName.LANGUAGE_PREFERRED));
        cvPreferredLanguage = ComponentFactory.getTypeCombo(cmPersonalDetails);
		Layouts.applyGridData(cvPreferredLanguage.getControl()).horizontalSpan(2);
	}

    /**
     * Returns the composite whose children the extended-attribute listener disposes before the
     * controller rebuilds them.
     */
    Composite getExtendedAttributeComposite() {
        return cmCustomExtendedAttributes;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

		// On a center change the country holder takes the new center's country before it is passed
		// to the SSN control; the birth-date control, salutation translations and name casing are
		// also updated.
		getModel().center.addListener((oldValue, newValue) -> {
            this.countryProvider.setCountry(newValue.getCountryInfo());
            this.txSSN.setCountry(this.countryProvider.getCountry());
            this.txBirthDate.setCenter(newValue);
            this.cbSalutation.updateSalutationTranslations(newValue);
            NameType personNameType = NameTypeUtil.getNameTypeIfAutocorrectAllowed(NameType.ALL_UPPER, getModel().center.getCenterKey());
            this.txNickName.setNameType(personNameType);
            this.txFirstName.setNameType(personNameType);
            this.txLastName.setNameType(personNameType);
        });

        // When the attribute definitions change, the old controls are disposed first so the
        // controller's rebuild does not add a second set.
        getModel().customExtendedAttributes.addListener((oldValue, newValue) -> {
            for (Control c : getExtendedAttributeComposite().getChildren()) {
				c.dispose();
			}
            getController().reinitExtendedAttributes();
        });

        cbSalutation.addSelectionListener(new SelectionAdapter() {
            @Override
			public void widgetSelected(SelectionEvent event) {
				updateSexCombo(event);
			}

            private void updateSexCombo(SelectionEvent event) {
				Combo combo = (Combo) event.getSource();
				int selectionIndex = combo.getSelectionIndex();
				String item = combo.getItem(selectionIndex);
				// Items without data, such as a hint entry, are skipped. A female or male
				// salutation sets the matching gender. An undefined-gender salutation clears the
				// gender unless an SSN lookup set it.
				if (combo.getData(item) != null) {
                    Salutation salutation = (Salutation) combo.getData(item);
					if (salutation.getGender() == Gender.FEMALE) {
						getModel().selectedGender.set(PersonSex.FEMALE);
					} else if (salutation.getGender() == Gender.MALE) {
						getModel().selectedGender.set(PersonSex.MALE);
					} else {
						if (!getModel().genderSetBySSN.get()) {
							if (Gender.isUndefined(salutation.getGender())) {
								/*
								 * clean from previous
								 */
								getModel().selectedGender.set(null);
							}
						}
					}
					// After a real salutation is chosen, the combo is removed from the shell's tab
					// list.
					List<Control> toSet = new ArrayList<Control>(Arrays.asList(combo.getShell().getTabList()));
					toSet.remove(combo);
                    combo.getShell().setTabList(toSet.toArray(new Control[0]));
                }
            }
        });

		// Rewrites the guardian text from each person's full name whenever the guardian list
		// changes, whether set by the dialog or elsewhere.
		getModel().guardianLink.addListener((oldValue, newValue) -> {
            StringBuilder guardianNames = new StringBuilder();
            int numGuardiansSelected = newValue.size();
            for (int i = 0; i < numGuardiansSelected; i++) {
                guardianNames.append(newValue.get(i).getName().getFull());
                if (i < numGuardiansSelected - 1) {
                    guardianNames.append(", ");
                }
            }
            txGuardians.setText(guardianNames.toString());
        });

		// Revalidates email age eligibility on each birth-date change; a date that makes the
		// person too young clears the email in the model.
		getModel().birthDate.addListener((oldValue, newValue) -> {
			IStatus status = condAgeRequirementForEmailCapture.validate();
			if (!status.isOK()) {
				getModel().email.set(null);
				log.debug("Person is underaged and email is not allowed. Resetting email field for {}",
						getModel().person.isPresent() ? getModel().person.get().getPersonKey() : null);
			}
		});

        // Loading the plugin last lets the lookup conditions react once the service becomes
        // available.
        getController().loadPersonalDataServicePlugin();
    }

	/**
	 * The field configuration is read once here, so which decorations the phones, email and
	 * identity numbers get is fixed at binding time.
	 */
	protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        PersonCreationFieldsDTO fieldsConfig = getModel().fieldConfiguration.get();
		// visibility
        binder.bindVisibility(cmSSN, this, condSsnUsed);
        binder.bindVisibility(lbSSN, this, condSsnUsed);
		binder.bindVisibility(cbSalutation, condSalutationRequired);

        binder.bindDecoration(cbSalutation, condSalutationSelected);

        binder.bindVisibility(lbNickName, condShowNickName);
        binder.bindVisibility(txNickName, condShowNickName);

        binder.bindDecoration(txFirstName, condFirstNameRequired);
        binder.bindDecoration(txLastName, condLastNameRequired);
        binder.bindDecoration(txNickName, condNickNameRequired);

						if (txBirthDate != null) {
            binder.bindEnablementAndTooltip(txBirthDate.getControl(), condBirthDateNotSetBySSN);
            binder.bindDecoration(txBirthDate, condBirthDateValidAndEnteredIfRequired);
		}

						if (rgGender != null) {
            // Gender decoration goes on the first radio button only, so one marker represents the
            // whole group.
            binder.bindDecoration(rgGender.getButtons()[0], condGenderSelectedOrNotRequired);// male
            binder.bindEnablementAndTooltip(rbMale.getControl(), condGenderNotSetBySSN, condSalutationForEnablingGender);
            binder.bindEnablementAndTooltip(rbFemale.getControl(), condGenderNotSetBySSN, condSalutationForEnablingGender);
		}
        binder.bindVisibility(cmGender, condGenderComponentsVisible);
        binder.bindVisibility(lbSalutationGender, condGenderComponentsVisible);

        // The SSN carries both its own format and required checks and the delegate that other
        // modules set.
        binder.bindDecoration(txSSN, condSsnValidAndEnteredIfRequired, condDelegateSSNOk);
        binder.bindDecoration(txEmail, condDelegateEmailOk);

        binder.bindVisibility(condCustomExtendedAttributes, extendedAttributesSeparator, cmCustomExtendedAttributes);

        binder.bindVisibility(documentationComposite, this, condDocumentationRequired);

        binder.bindVisibility(condAgreementVisible, this, verticalSeparator, paymentComposite);

        binder.bindVisibility(referrerComposite, this, condReferrerEnabled);

        binder.bindVisibility(familyRelationComposite, this, condPersonTypeFamily);
        binder.bindVisibility(friendRelationComposite, this, condPersonTypeFriend);

        binder.bindDecoration(scFriend.getTextControl(), condFriendRequired);
        binder.bindDecoration(scFamily.getTextControl(), condFamilyRequired);
        binder.bindDecoration(scReferrer.getTextControl(), condReferredByRequired);

        // The right separator shows only when the agreement is visible and at least one section
        // above it, family, friend, documentation or referrer, is shown.
        binder.bindVisibility(rightSeparator,
				condAgreementVisible, new OrCondition(condPersonTypeFamily, condPersonTypeFriend, condDocumentationRequired, condReferrerEnabled));

        binder.bindVisibility(condBillingInfoOptionNeeded, this, chInvoiceSeparate.getControl(),
				separatorBillingExtraInfoEnd, separatorBillingExtraInfoStart);
        binder.bindVisibility(condAddressIsCompanyVisible, this, chInvoiceAddressIsCompany.getControl());
        binder.bindVisibility(condEnterpriseNumberVisible, this, companyNumbers.getComposite());
        binder.bindDecoration(companyNumbers.getEnterpriseNumberText(), condEnterpriseNumberValid);

		// company fields are only shown for one man corporate persons
        binder.bindVisibility(condPersonTypeOneManCorporate, this, txCompanyBillingNumber.getControl(), txCompanyID.getControl(),
                txCompanyName.getControl(),
				lbCompanyBillingNumber.getControl(),
                lbCompanyId.getControl(), lbCompanyName.getControl(), lbExtraCompany.getControl(),
				lbExtraCompany2.getControl(), lbExtraCompany3.getControl());

		// handling groups
		if (containedInGroup(NICK_NAME)) {
			// A grouped field also gets its group's OR-condition as decoration, so it clears once
			// any field in that group is filled.
			binder.bindDecoration(txNickName, getGroupCondition(NICK_NAME));
		}

		if (containedInGroup(FIRST_NAME)) {
            binder.bindDecoration(txFirstName, getGroupCondition(FIRST_NAME));
		}

		// Which controls is enabled for editing.
        binder.bindEnablement(txFirstName, condPossibleToEditFirstName);
		if (containedInGroup(LAST_NAME)) {
			binder.bindDecoration(txLastName, getGroupCondition(LAST_NAME));
		}

        binder.bindEnablement(txLastName, condPossibleToEditLastName);
		if (containedInGroup(SSN)) {
			binder.bindDecoration(txSSN, getGroupCondition(SSN));
		}

		// HOME_PHONE REQUIRED binds the format and required checks, OPTIONAL binds only the format
		// check, and NOT_USED binds neither.
		if (fieldsConfig.isRequired(HOME_PHONE)) {
			binder.bindDecoration(txHomePhone, condHomePhoneValidAndEnteredIfRequired);
		} else if (fieldsConfig.isOptional(HOME_PHONE)) {
			binder.bindDecoration(txHomePhone, condHomePhoneValid);
		}
		if (containedInGroup(HOME_PHONE)) {
			log.debug("Using containedInGroup logic.");
			binder.bindDecoration(txHomePhone, getGroupCondition(HOME_PHONE));
		}
        binder.bindEnablement(txMobilePhone, condCanEditMobilePhone);

		/*
		 * mobile.isRequired depend on alloSMS for the control, need an extra test to check if needed
		 */
		if (fieldsConfig.isRequired(MOBILE_PHONE)) {
			binder.bindDecoration(txMobilePhone, condMobilePhoneValidAndEnteredIfRequired);
		} else if (fieldsConfig.isOptional(MOBILE_PHONE)) {
			binder.bindDecoration(txMobilePhone, condMobilePhoneValid);
		}
		if (containedInGroup(MOBILE_PHONE)) {
			binder.bindDecoration(txMobilePhone, getGroupCondition(MOBILE_PHONE));
		}

        // The email age check is bound as decoration regardless of the EMAIL configuration.
        binder.bindDecoration(txEmail, condAgeRequirementForEmailCapture);
        binder.bindEnablement(txEmail, condEmailEditable);
		if (fieldsConfig.isRequired(EMAIL)) {
			binder.bindDecoration(txEmail, condEmailValidAndEnteredIfRequired);
		} else if (fieldsConfig.isOptional(EMAIL)) {
			binder.bindDecoration(txEmail, condEmailValid);
		}
		if (containedInGroup(EMAIL)) {
			binder.bindDecoration(txEmail, getGroupCondition(EMAIL));
		}

		if (containedInGroup(BIRTH_DATE)) {
			binder.bindDecoration(txBirthDate, getGroupCondition(BIRTH_DATE));
		}
        binder.bindEnablement(txBirthDate, condPossibleToEditBirthday);

		// the hidden gender label carries the gender group decoration
		if (containedInGroup(GENDER)) {
			binder.bindDecoration(lbGenderFake, getGroupCondition(GENDER));
		}

        PersonCreationFieldConfiguration nationalIdConfig = fieldsConfig.getFieldConfiguration(NATIONAL_ID);
		// National id: REQUIRED needs an entered and valid value, OPTIONAL only checks format. The
		// group decoration is added only when the field is used at all.
		if (nationalIdConfig.isRequired()) {
			binder.bindDecoration(txNationalID, condNationalIdEnteredAndValid);
		} else if (nationalIdConfig.isOptional()) {
			binder.bindDecoration(txNationalID, condNationalIdValid);
		}
		if (nationalIdConfig.isUsed() && containedInGroup(NATIONAL_ID)) {
			binder.bindDecoration(txNationalID, getGroupCondition(NATIONAL_ID));
		}

        PersonCreationFieldConfiguration residentIdConfig = fieldsConfig.getFieldConfiguration(RESIDENT_ID);
		// Resident id follows the same three-way configuration rule as the national id.
		if (residentIdConfig.isRequired()) {
			binder.bindDecoration(txResidentID, condResidentIdEnteredAndValid);
		} else if (residentIdConfig.isOptional()) {
			binder.bindDecoration(txResidentID, condResidentIdValid);
		}
		if (residentIdConfig.isUsed() && containedInGroup(RESIDENT_ID)) {
			binder.bindDecoration(txResidentID, getGroupCondition(RESIDENT_ID));
		}

		// Secondary membership restrictions
        binder.bindDecoration(rbMale.getControl(), condSecondaryMembershipProductRestrictionFemale);
        binder.bindDecoration(rbFemale.getControl(), condSecondaryMembershipProductRestrictionMale);
        binder.bindDecoration(txBirthDate, condSecondaryMembershipProductRestrictionBirthDate);
        // For a FAMILY secondary membership, these bindings hide the whole right-hand side on top
        // of the visibility conditions bound earlier.
        binder.bindVisibility(paymentComposite, condNotFamilySecondaryMembershipPerson);
        binder.bindVisibility(referrerComposite, condNotFamilySecondaryMembershipPerson);
        binder.bindVisibility(friendRelationComposite, condNotFamilySecondaryMembershipPerson);
        binder.bindVisibility(familyRelationComposite, condNotFamilySecondaryMembershipPerson);
        binder.bindVisibility(documentationComposite, condNotFamilySecondaryMembershipPerson);
        binder.bindVisibility(verticalSeparator, condNotFamilySecondaryMembershipPerson);
        binder.bindVisibility(rightSeparator, condNotFamilySecondaryMembershipPerson);


        // Phone
        binder.bindVisibility(chAllowChargedSMS, condChargedSMSAvailable);
        binder.bindVisibility(emptyClubLeadLabel, new NegateCondition(condChargedSMSAvailable, ""));

        // Passport
        binder.bindVisibility(condPassportUsed, passportComponent.getAllControls());
        binder.bindVisibility(lbPassportExpirationDatePattern, condPassportUsed);
		// Passport decorations and sub-bindings apply only when PASSPORT_NUMBER is used;
		// visibility is bound before this check so an unused passport stays hidden.
		if (fieldsConfig.isUsed(PASSPORT_NUMBER)) {
			if (fieldsConfig.isRequired(PASSPORT_NUMBER))
				binder.bindDecoration(condPassportEntered, passportComponent.getAllNonLabelControls());
			if (containedInGroup(PASSPORT_NUMBER)) {
				binder.bindDecoration(getGroupCondition(PASSPORT_NUMBER), passportComponent.getAllNonLabelControls());
			}
            // The echo character of the passport number follows whether the user holds
            // VIEW_SSN_NUMBERS at getCenter().
            binder.bindEchoChar(condPassportMasked, passportComponent.getPassportNumberTextControl());

			passportComponent.bindConditions(binder);
		}

        binder.bindVisibility(condNationalIDUsed, lbNationalID.getLabel(), txNationalID.getTextControl(), lbNationalIDFormat.getLabel());
        binder.bindEnablementAndTooltip(txNationalID.getControl(), condEditNationalID);
        binder.bindVisibility(condResidentIDUsed, lbResidentID.getLabel(), txResidentID.getTextControl(), lbResidentIDFormat.getLabel());
        binder.bindEnablementAndTooltip(txResidentID.getControl(), condEditResidentID);

        // Guardian
        binder.bindVisibility(chAssignGuardianLink, this, condShowGuardianLink);
        binder.bindVisibility(txGuardians, this, condShowGuardianLink);
        binder.bindVisibility(lbLinkedGuardian, this, condShowGuardianLink);

        binder.bindVisibility(lbEditLinkedGuardians, this, condShowGuardianLink);
        binder.bindDecoration(chAssignGuardianLink, condGuardianLinkEntered);
        // The whole personal-details grid is enabled only when the user may edit person info at
        // the edited person's center.
        binder.bindEnablementAndTooltip(condEditPersonInfo, personalDetailsComposite);

        binder.bindVisibility(condAvailableLanguages, lbPreferredLanguage.getControl(), cvPreferredLanguage.getControl());
    }

	@Override
	protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

		ExtendedModelBinder extendedBinder = new ExtendedModelBinder(binder);

        extendedBinder.bindSSN(txSSN, getModel().ssn);
		// The label reads as a gender label when salutations are null and as a salutation label
		// otherwise.
		binder.bindLabel(lbSalutationGender, getModel().salutations, new ObjectToStringConverter() {
            @Override
            public Object convert(Object value) {
                return getCustomText(value == null ? "lbGender" : "lbSalutation");
            }
        });
        extendedBinder.bindSalutationInput(cbSalutation, getModel().salutations);
        extendedBinder.bindSalutationSelection(cbSalutation, getModel().selectedSalutation);

        binder.bindRadio(rgGender, getModel().selectedGender);

        extendedBinder.bindText(txNickName, getModel().nickName);
        extendedBinder.bindText(txFirstName, getModel().firstName);
        extendedBinder.bindText(txLastName, getModel().lastName);

        extendedBinder.bindDate(txBirthDate, getModel().birthDate);
        binder.bindText(txAge, getModel().age);
        extendedBinder.bindPhone(txMobilePhone, getModel().mobilePhone);
        binder.bindCheck(chAllowSMS, getModel().allowSMS);
		binder.bindCheck(chAllowChargedSMS, getModel().allowChargedSMS);
        extendedBinder.bindEmail(txEmail, getModel().email);
        binder.bindCheck(chAllowServiceEmail, getModel().allowServiceEmail);
		// Binds checkboxes by index, so messageCategorySelection must not hold more entries than
		// checkboxes were created from messageCategories.
		for (int i = 0; i < getModel().messageCategorySelection.get().size(); i++) {
            binder.bindCheck(chMessageCategories.get(i), getModel().messageCategorySelection.get().get(i));
		}

        extendedBinder.bindPhone(txHomePhone, getModel().homePhone);
        binder.bindSearchSelection(scReferrer, getModel().referredBy);
        binder.bindSearchSelection(scFamily, getModel().family);
        binder.bindSearchSelection(scFriend, getModel().friend);

        binder.bindText(txCompanyID, getModel().companyId);
        binder.bindText(txCompanyBillingNumber, getModel().billingNo);
        binder.bindText(txCompanyName, getModel().companyName);
        binder.bindCheck(chInvoiceSeparate, getModel().invoiceSeparate);
        binder.bindCheck(chInvoiceAddressIsCompany, getModel().invoiceAddressIsCompany);
        binder.bindText(companyNumbers.getEnterpriseNumberText(), getModel().enterpriseNumber);

        // The None dummy stands for no quick channel selected.
        binder.bindInputAndSingleSelection(cvQuickChannel, getModel().quickChannels, getModel().selectedQuickChannel, DummyValueFactory.getNone());

        extendedBinder.bindPassport(passportComponent, getModel().passport);
        passportComponent.bindModel(binder);
        // National-id binding shares the country holder, so parsing follows the same country as
        // validation.
        extendedBinder.bindNationalID(txNationalID, getModel().nationalID, countryProvider);
        extendedBinder.bindResidentID(txResidentID, getModel().residentID);
        binder.bindInputAndSingleSelection(cvPreferredLanguage, getModel().availableLanguages, getModel().preferredLanguage);
    }

	/**
     * @return conditions that determine if a person can be created or edited.
	 */
	public Collection<ICondition> getCanCreateOrUpdatePersonConditions() {
        // The agreement check applies only while the agreement is visible, and the guardian check
        // only for persons needing one. condEmailValid is listed outside the email age gate, so a
        // malformed email is flagged even for an under-age person.
        Collection<ICondition> conditions = Lists.newArrayList();
        conditions
                .addAll(Arrays.asList(new GateCondition(condAgreementVisible, condAgreementValid),
                        condExtendedAttributesValid, condSalutationSelected,
                        condGenderSelectedOrNotRequired,
                        condFirstNameRequired, condLastNameRequired,
                        condAddress1EnteredOrNotRequired,
						condZipCodeEnteredOrNotRequired,
                        condCitySelectedOrNotRequired,
                        condDocumentationHandled,
                        condMobilePhoneValidAndEnteredIfRequired,
						condHomePhoneValidAndEnteredIfRequired,
                        condAddressInvoiceRequired,
                        condEnterpriseNumberValid,
                        condFamilyRequired,
                        condFriendRequired,
                        condReferredByRequired,
                        condBirthDateValidAndEnteredIfRequired,
                        condTypeChanged,
                        condEmailValidAndEnteredIfRequired,
						condSecondaryMembershipProductRestrictionBirthDate,
                        condSecondaryMembershipProductRestrictionMale,
                        condSecondaryMembershipProductRestrictionFemale,
                        condEmailValid,
                        condNickNameRequired,
                        condSsnValidAndEnteredIfRequired,
						new GateCondition(condShowGuardianLink, condGuardianLinkEntered)
				)
		);
        // Passport conditions and one OR-condition per configured field group are added last.
        conditions.addAll(passportComponent.getAllConditions());
        conditions.addAll(getGroupConditions());
		return conditions;
	}

	/**
	 * Methods required by country specific checker controls
	 */
	@Override
    public FederatedIntegerKey getPersonId() {
        // Null for a person not yet saved, otherwise the person's federated key.
        return (getModel().person.get() == null) ? null : getModel().person.get().getFederatedIntegerKey();
    }

	@Override
    public CountryInfo getCountry() {
        return getModel().country.get();
    }

	@Override
    public CountriesData getCountries() {
        // Candidate countries are the model country, the model center's country and, for an
        // existing person, the home club's country.
        CountriesData data = new CountriesData();
        data.add(getModel().country.get());
        data.add(getModel().center.get().getCountryInfo());
        if (getModel().person.get() != null)
			data.add(ScopeProvider.getGlobal().getCenter(getModel().person.get().getHomeClubId()).getCountryInfo());
        return data;
    }

	@Override
    public CenterInfo getCenter() {
        // An existing person is checked against their home club center; a new person uses the
        // model center.
        if (getModel().person.get() != null)
			return ScopeProvider.getGlobal().getCenter(getModel().person.get().getHomeClubId());
        return getModel().center.get();
    }

	/**
	 * access to the SSN condition, used to set valid/invalid state from other modules
	 */
	public DelegateCondition getSSNCondition() {
		return condDelegateSSNOk;
	}

	/**
	 * access to selected e-mail condition, used to set valid/invalid state from other modules
	 */
	public DelegateCondition getEmailCondition() {
		return condDelegateEmailOk;
	}

	public DelegateCondition getAgreementValidCondition() {
		return condAgreementValid;
	}

	public DelegateCondition getAgreementVisibleCondition() {
		return condAgreementVisible;
	}

	/**
	 * Drops salutations whose gender maps to a sex other than the selected one, then fixes the
	 * selection if it was dropped or none remains.
	 */
	void removeNotApplicableSalutations() {

		cbSalutation.getSelection();
		boolean setSalutationToDummy = false;
		// doing in two stages - first getting rid of not matching items, and selecting a new one
		for (int i = cbSalutation.getDataItems().length - 1; i >= 0; i--) {
			Salutation salut = (Salutation) cbSalutation.getDataItems()[i];
			if (salut != null && salut.getGender() != null) { // object maybe null when item contain a hint
				if (salut.getGender().getPersonSex() != getModel().selectedGender.get()) {
					if (getModel().selectedSalutation.get() == salut)
						setSalutationToDummy = true;
					cbSalutation.getCombo().remove(i);
				}
			}
		}

		// update salutation for ui and model
		if (setSalutationToDummy || cbSalutation.getSelection() == null) {
			if (cbSalutation.isIncludeSelect()) // no selection
				cbSalutation.setSelection(null);
			else
				cbSalutation.setSelection((Salutation) (cbSalutation.getDataItems()[0]));
		}
	}

    void setSalutations() {
        // Reloads the salutation texts for the model center.
        cbSalutation.updateSalutationTranslations(getModel().center.get());
    }

	protected void refreshLayout() {
		super.refreshLayout();
		// Recomputes the scroller's minimum size so the scrollbar covers the whole content after
		// visibility changes.
		scroller.setMinSize(content.computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}

	/**
	 * Toggling traversal rebuilds the tab order immediately; the birth-date setter works the same
	 * way.
	 */
	public void setGenderTraversable(boolean traversable) {
		genderActive = traversable;
		updateTablist();
	}

    public void setBirthDateTraversable(boolean traversable) {
        birthdateActive = traversable;
		updateTablist();
	}

	/*
	 * reset tablist, leaving out the controls that are not traversable
	 */
    private void updateTablist() {
		// Starts from the full creation-order list, so each call applies both flags afresh.
		List<Control> toSet = new ArrayList<Control>(tabList);
        if (!birthdateActive) {
            toSet.remove(ctrlBirthdate);
		}
        if (!genderActive) {
            toSet.remove(ctrlGender);
		}
		personalDetailsComposite.setTabList(toSet.toArray(new Control[] {}));
	}

    /**
     * Builds one OR-condition per configured group from the fields' entered conditions. Grouped
     * fields without a map entry are skipped.
     */
    private List<OrCondition> getGroupConditions() {
        if (anyConditionGroupList == null) {
            anyConditionGroupList = Lists.newArrayList();
            for (PersonCreationFieldGroupDTO group : getModel().fieldConfiguration.get().getGroups()) {
                Collection<ICondition> anyConditionGroups = Lists.newArrayList();
                for (PersonCreationField field: group.getGroupedFields()) {
                    ICondition foundCondition = mapEnterDataConditions.get(field);
                    if (foundCondition != null) {
                        anyConditionGroups.add(foundCondition);
    }
                }
                OrCondition groupCondition = new OrCondition(anyConditionGroups);
                anyConditionGroupList.add(groupCondition);
            }
        }
        return anyConditionGroupList;
    }

    /**
     * Returns the first group whose OR-condition holds this field's entered condition, or null
     * when none does; callers check containedInGroup first.
     */
    private OrCondition getGroupCondition(PersonCreationField field) {
        ICondition fieldCondition = mapEnterDataConditions.get(field);
        for (OrCondition groupCondition : getGroupConditions()) {
            if (groupCondition.contains(fieldCondition)) {
                return groupCondition;
            }
        }
        return null;
    }

    /**
     * Scans the configured groups each time it is called, unlike the cached group conditions.
     */
    private boolean containedInGroup(PersonCreationField field) {
        for (PersonCreationFieldGroupDTO group : getModel().fieldConfiguration.get().getGroups()) {
            if (group.getGroupedFields().contains(field)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Empty when no country is set; otherwise the format symbols of the localized checker for the
     * country code.
     */
    private String getNationalIdPattern() {
		if (countryProvider.getCountry() == null) {
			return "";
		}
        NationalIdChecker nationalIdChecker = NationalIdCheckerFactory.get().getLocalizedChecker(countryProvider.getCountry().getCountryCode());
		return nationalIdChecker.getFormatSymbols();
	}

    private String getResidentIdPattern() {
		if (countryProvider.getCountry() == null) {
			return "";
		}
        ResidentIdChecker residentIdChecker = ResidentIdCheckerFactory.get().getLocalizedChecker(countryProvider.getCountry()
                .getCountryCode());
		return residentIdChecker.getFormatSymbols();
	}

    /**
     * Base for the three secondary-membership checks. It observes the restriction, birth date and
     * gender, so any of them changing triggers revalidation.
     */
    private abstract class SecondaryMembershipProductRestrictionCondition extends FieldObserverCondition {

        SecondaryMembershipProductRestrictionCondition() {
            observe(getModel().secondaryMembershipProductRestriction);
            observe(getModel().birthDate);
            observe(getModel().selectedGender);
        }

        @Override
        public IStatus validate() {
            ProductRestrictionDTO productRestriction = getModel().secondaryMembershipProductRestriction.get();
			// No restriction, or one without an actual restriction, always yields OK.
			if (productRestriction != null && productRestriction.hasRestriction()) {
                PersonSex gender = getModel().selectedGender.get();
                SimpleDate birthDate = getModel().birthDate.get();
                // The restriction is validated against the DataCache center id, not the model
                // center.
                int center = DataCache.getCenter().getId();
                EnumSet<ProductRestrictionDTO.ValidationError> validationErrors = productRestriction.validatePersonGenderAndAge(center,
                        gender, birthDate);
				List<String> validationErrorMessages = getErrorMessages(validationErrors, productRestriction);

				// Only the errors picked by the subclass count. Several are joined with newlines
				// into one WARNING, so they warn but the status is not ERROR.
				if (!validationErrorMessages.isEmpty()) {
                    return newStatus(IStatus.WARNING, Joiner.on("\n").join(validationErrorMessages));
				}

			}

			return ValidationStatus.ok();
		}

        protected abstract List<String> getErrorMessages(EnumSet<ProductRestrictionDTO.ValidationError> validationErrors,
                ProductRestrictionDTO productRestriction);

		@Override
		public ConditionDescription getConditionDescription() {
            return new ConditionDescription(IStatus.WARNING, getCustomText("condSecondaryMembersProductRestriction"));
		}
	}

    /**
     * Reports only the female-only gender error; bindConditions shows it on the male button.
     */
    private final class FemaleGenderSecondaryMembershipProductRestrictionCondition extends
            SecondaryMembershipProductRestrictionCondition {

		@Override
		protected List<String> getErrorMessages(EnumSet<ProductRestrictionDTO.ValidationError> validationErrors,
                ProductRestrictionDTO productRestriction) {
			List<String> validationErrorMessages = Lists.newArrayList();
            if (validationErrors.contains(ProductRestrictionDTO.ValidationError.GENDER_RESTRICTED_TO_FEMALE)) {
                validationErrorMessages.add(getCustomText("condSecondaryMembersProductRestriction.mustBeFemale"));
			}
			return validationErrorMessages;
		}
    }

    /**
     * Reports only the male-only gender error; it is shown on the female button.
     */
    private final class MaleGenderSecondaryMembershipProductRestrictionCondition extends
            SecondaryMembershipProductRestrictionCondition {

		@Override
		protected List<String> getErrorMessages(EnumSet<ProductRestrictionDTO.ValidationError> validationErrors,
                ProductRestrictionDTO productRestriction) {
			List<String> validationErrorMessages = Lists.newArrayList();
            if (validationErrors.contains(ProductRestrictionDTO.ValidationError.GENDER_RESTRICTED_TO_MALE)) {
                validationErrorMessages.add(getCustomText("condSecondaryMembersProductRestriction.mustBeMale"));
			}
			return validationErrorMessages;
		}
    }

    /**
     * Reports the age-above and age-below errors, each formatted with the product's age value, and
     * decorates the birth-date control.
     */
    private final class BirthDateSecondaryMembershipProductRestrictionCondition extends
            SecondaryMembershipProductRestrictionCondition {

		@Override
		protected List<String> getErrorMessages(EnumSet<ProductRestrictionDTO.ValidationError> validationErrors,
                ProductRestrictionDTO productRestriction) {
			List<String> validationErrorMessages = Lists.newArrayList();
            if (validationErrors.contains(ProductRestrictionDTO.ValidationError.AGE_ABOVE)) {
                validationErrorMessages.add(getCustomText("condSecondaryMembersProductRestriction.ageAbove",
                        productRestriction.getAgeValue()));
			}
            if (validationErrors.contains(ProductRestrictionDTO.ValidationError.AGE_BELOW)) {
                validationErrorMessages.add(getCustomText("condSecondaryMembersProductRestriction.ageBelow",
                        productRestriction.getAgeValue()));
			}
			return validationErrorMessages;
		}
    }

}
