/*
 * Builds and drives an SWT form for entering or editing a person: a center selector, identity,
 * name, gender, birth date, guardian, comment, communication, passport and ID fields, each created
 * only when the model's field configuration uses it. The nested FieldCreator lays the widgets out
 * in three-column rows, bindModel ties them to model fields, and getConditions and bindConditions
 * attach validation, enablement and visibility conditions. Those conditions are built once as
 * fields and mostly read the model lazily, so they follow later model changes. In CREATE mode a
 * duplicate-person component sits below the fields, and every method touching it first checks that
 * mode. recreate rebuilds only the field area and then re-runs initListeners and rebinding.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.client.swt.widget.PassportComponent;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.NameTypeUtil;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FieldEmailCondition;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.MinimumAgeForEmailCaptureCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.AbstractTextValidationCondition;
import com.dorviren.clublead.client.base.cond.field.BirthDateValidationCondition;
import com.dorviren.clublead.client.base.cond.field.CountryHolder;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldMinLengthCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.cond.field.NationalIdValidationCondition;
import com.dorviren.clublead.client.base.cond.field.PhoneNumberValidationCondition;
import com.dorviren.clublead.client.base.cond.field.ResidentIdValidationCondition;
import com.dorviren.clublead.client.base.cond.field.SsnValidationCondition;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.validation.TextInputValidationBinding;
import com.dorviren.clublead.client.membership.sale.AssignGuardianLinkController;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.dorviren.common.client.uitest.TestAutomationIDs;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.props.PersonCreationFieldGroupDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.NationalIdChecker;
import dk.talnotia.eclub.localization.NationalIdCheckerFactory;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.localization.ResidentIdChecker;
import dk.talnotia.eclub.localization.ResidentIdCheckerFactory;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.properties.Gender;
import dk.talnotia.eclub.properties.GenderSelection;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.validators.controls.CountriesData;
import dk.talnotia.eclub.util.general.validators.controls.CountriesProvider;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.BirthDateControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadMaskableNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.EmailControl;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;
import dk.talnotia.eclub.util.swt.widget.PhoneControl;
import dk.talnotia.eclub.util.swt.widget.SSNControl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A GUI component for viewing/editing the details of a person.
 */
@SuppressWarnings("PMD.GodClass")
public final class PersonDetailsComponentView extends BaseView<PersonDetailsComponentModel, PersonDetailsComponentController> {
    /**
     * Unscaled gap in pixels; createComposite scales it with ScalingTools, while the name split in
     * createNameFields uses it as is.
     */
    private static final int HORIZONTAL_SPACING = 15;
    private static final Logger log = LoggerFactory.getLogger(PersonDetailsComponentView.class);
    /**
     * Character limit given to the first, middle and last name texts; the nick name text uses 60
     * instead.
     */
    private static final int NAME_LIMIT = 70;

    /**
     * Inner two-column composite holding the left and right field columns; recreate disposes and
     * rebuilds it.
     */
    private Composite composite;
    private ScopeComponent scopeComponent;
    private ComboViewer cvSalutation;
    private ClubLeadMaskableNameText txNickName;
    private ClubLeadMaskableNameText txFirstName;
    private ClubLeadMaskableNameText txMiddleName;
    private ClubLeadMaskableNameText txLastName;
    private SSNControl txSsn;
    private PhoneControl txHomePhone;
    private PhoneControl txMobilePhone;
    private EmailControl txEmail;
    private BirthDateControl txBirthDate;
    private ClubLeadLabel lbAge;
    private ComboViewer cvGender;
    private ClubLeadLabel lbGender;
    private Label flGender;
    private ClubLeadText txComment;
    private Label lbHomePhoneDataService;
    private Label lbMobilePhoneDataService;
    private Label lbSsnDataService;
    private PassportComponent passportComponent;
    private ClubLeadText txNationalID;
    private ClubLeadText txResidentID;
    private Composite cmGuardians;
    private ClubLeadText txGuardians;
    private ClubLeadButton btAssignGuardianLink;
    private ClubLeadLabel lbLinkedGuardian;
    
	/**
	 * Valid when no duplicate option has been picked yet or CREATE was picked; most "entered"
	 * conditions below pass it as the first argument of their GateCondition, tying those
	 * requirements to the creation choice.
	 */
	private final ICondition condCreationSelected = new LambdaFieldCondition(getModel().selectedOption,getCustomText("condCreateOptionNotSelected"), value -> value == null || value == NewPersonDuplicateOptionSelection.CREATE);
    /**
     * Valid only while the view mode is CREATE or EDIT; bindConditions ties the enablement of the
     * text controls to it.
     */
    private final ICondition condIsEditing = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condIsNotEditing"), ViewMode.CREATE, ViewMode.EDIT);
    private final ICondition condCenterSelected = new GateCondition(condCreationSelected, new FieldNotNullCondition(getModel().center, getCustomText("condCenterNotSelected")));
    private final ICondition condFirstNameEntered = new GateCondition(condCreationSelected, new FieldMinLengthCondition(getModel().firstName, getCustomText("condFirstNameNotEntered"), 1));
    private final ICondition condMiddleNameEntered = new FieldMinLengthCondition(getModel().middleName, getCustomText("condMiddleNameNotEntered"), 1);
    private final ICondition condNickNameEntered = new FieldMinLengthCondition(getModel().nickName, getCustomText("condNickNameNotEntered"), 1);
    /**
     * Valid when the center has no salutations configured, or when a real salutation other than
     * the dummy "select" entry is chosen; gated on both creation being selected and a center being
     * chosen.
     */
    private final ICondition condSalutation = new GateCondition(new MergeCondition(condCreationSelected,condCenterSelected), new FieldCondition<Salutation>(getModel().salutation, getCustomText("condSalutationNotSelected")) {
        @Override
        protected boolean isValid(Salutation value) {
            return noSalutations() || (value != null && value != DummyValueFactory.getSalutationSelect());
        }
        
    });
    
    /**
     * Maps each field to its "entered" condition so getGroupConditions can build one OR condition
     * per configured field group; filled by initConditionsMap.
     */
    private final Map<PersonCreationField, ICondition> mapEnterDataConditions = Maps.newHashMap();
    
    private final ICondition condLastNameEntered = new GateCondition(condCreationSelected, new FieldMinLengthCondition(getModel().lastName, getCustomText("condLastNameNotEntered"), 1));
    private final ICondition condSsnEntered = new GateCondition(condCreationSelected, new FieldNotNullCondition(getModel().ssn, getCustomText("condSsnNotEntered")));
    /**
     * Shared holder for the current center's country, read by the SSN, national ID and resident ID
     * validators and kept up to date by the center listener in initListeners.
     */
    private final CountryHolder countryProvider = new CountryHolder();
    /**
     * Checks the SSN format against the country held in countryProvider, with the model passed in
     * as well; it has no message of its own.
     */
    private final SsnValidationCondition condSsnValid = new SsnValidationCondition(getModel().ssn, null, countryProvider, getModel());
    
    /**
     * Pairs the format check with the "entered" check, format first; getConditions uses this when
     * SSN is required.
     */
    private final  ICondition condSsnValidAndEnteredIfRequired = new FirstInvalidCondition(condSsnValid, condSsnEntered);
    /**
     * Lookup-by-SSN stays enabled only while the model flag says the SSN changed since the last
     * lookup, so the same number is not looked up twice in a row.
     */
    private final ICondition condSsnChangedSinceLookup = new FieldEqualsCondition(getModel().ssnChangedSinceLookup, getCustomText("condNotChangedSinceLastLookup"), true );
    /**
     * Valid while the birth date was not filled in from the SSN; the birth date control is
     * disabled otherwise.
     */
    private final ICondition condBirthDateNotSetBySSN = new FieldEqualsCondition(getModel().birthDateSetBySSN, getCustomText("condBirthDateSetBySSN"), false );
    private final ICondition condGenderNotSetBySSN = new FieldEqualsCondition(getModel().genderSetBySSN, getCustomText("condGenderSetBySSN"), false );
    private final ICondition condHomePhoneEntered = new FieldNotNullCondition(getModel().homePhone, getCustomText("condHomePhoneNotEntered"));
    private final ICondition condHomePhoneEnteredIfRequired = new GateCondition(condCreationSelected, condHomePhoneEntered);
    /**
     * Both providers are lambdas that read the model's center on each use, so a center chosen
     * later is still taken into account.
     */
    private final PhoneNumberValidationCondition condHomePhoneValid = new PhoneNumberValidationCondition(getModel().homePhone, getCountriesProvider(), getCenterProvider());
    private final ICondition condHomePhoneValidAndEnteredIfRequired = new FirstInvalidCondition(condHomePhoneValid, condHomePhoneEnteredIfRequired);
    private final ICondition condHomePhoneChangedSinceLookup = new FieldEqualsCondition(getModel().homePhoneChangedSinceLookup, getCustomText("condNotChangedSinceLastLookup"), true );
    private final ICondition condMobilePhoneEntered = new FieldNotNullCondition(getModel().mobilePhone, getCustomText("condMobilePhoneNotEntered"));
    private final ICondition condMobilePhoneEnteredIfRequired = new GateCondition(condCreationSelected, condMobilePhoneEntered);
    private final PhoneNumberValidationCondition condMobilePhoneValid = new PhoneNumberValidationCondition(getModel().mobilePhone, getCountriesProvider(), getCenterProvider());
    private final ICondition condMobilePhoneValidAndEnteredIfRequired = new FirstInvalidCondition(condMobilePhoneValid, condMobilePhoneEnteredIfRequired);
    private final ICondition condMobilePhoneChangedSinceLookup = new FieldEqualsCondition(getModel().mobilePhoneChangedSinceLookup, getCustomText("condNotChangedSinceLastLookup"), true );
    private final ICondition condEmailEntered = new GateCondition(condCreationSelected, new FieldMinLengthCondition(getModel().email, getCustomText("condEmailNotEntered"), 1));
    private final FieldEmailCondition condEmailValid = new FieldEmailCondition(getModel().email);
    /**
     * Reads birth date and center to decide whether an email may be captured for this person.
     */
    private final ICondition condAgeRequirementForEmailCapture = new MinimumAgeForEmailCaptureCondition(getModel().birthDate, getModel().center);
    /**
     * Email format and presence are only checked through this gate on the age requirement.
     */
    private final ICondition condEmailValidAndEnteredIfRequired = new GateCondition(condAgeRequirementForEmailCapture, new FirstInvalidCondition(condEmailValid, condEmailEntered));
    private final ICondition condBirthDateEntered = new GateCondition(condCreationSelected, new FieldNotNullCondition(getModel().birthDate, getCustomText("condBirthDateNotEntered")));
    /**
     * Center key and person type are passed as suppliers, so the check uses whatever values the
     * model holds when it runs.
     */
    private final AbstractTextValidationCondition condBirthDateValid = BirthDateValidationCondition.create(getModel().birthDate, ()->getModel().center.getCenterKey(), ()->getModel().personType.get());
    private final ICondition condBirthDateValidAndEnteredIfRequired = new FirstInvalidCondition(condBirthDateValid, condBirthDateEntered);
    private final ICondition condCommentEntered = new GateCondition(condCreationSelected, new FieldNotNullCondition(getModel().comment, getCustomText("condCommentNotEntered")));
    private final ICondition condPassportEntered = new GateCondition(condCreationSelected, new FieldNotNullCondition(getModel().passport, getCustomText("condPassportEntered")));
    private final ICondition condNationalIDEntered = new GateCondition(condCreationSelected, new FieldNotNullCondition(getModel().nationalID, getCustomText("condNationalIDNotEntered")));
    private final ICondition condResidentIDEntered = new GateCondition(condCreationSelected, new FieldNotNullCondition(getModel().residentID, getCustomText("condResidentIDNotEntered")));
    /**
     * Valid when the gender selection holds a known gender; it is also the GENDER entry in the
     * group map.
     */
    private final ICondition condGenderSelected = new GateCondition(condCreationSelected, new FieldCondition<GenderSelection>(getModel().gender, getCustomText("condGenderNotSelected")) {
        @Override
        protected boolean isValid(GenderSelection value) {
            return value.hasKnownGender();
        }
    });
    /**
     * Valid when the center has no salutations; one of the three alternatives that keep the gender
     * combo enabled.
     */
    private final ICondition condNoSalutation = new SimpleCondition("") {
        @Override
        protected boolean isValid() {
            return noSalutations();
        }
    };
    /**
     * Valid when the chosen salutation carries gender UNDEFINED, so choosing such a salutation
     * leaves the gender combo enabled.
     */
    private final ICondition  condSalutationUndefinedGender = new FieldCondition<Salutation>(getModel().salutation, getCustomText("condUndefinedGenderBySalutation")) {

			@Override
			protected boolean isValid(Salutation value) {
				return value != null && value.getGender() != null && value.getGender().equals(Gender.UNDEFINED);
			}
		};
	/**
	 * Valid only when a birth date is set, the center's REQUIRE_GUARDIAN_RELATION property is
	 * true, AGE_BELOW_REQUIRES_GUARDIAN is set, and the age in whole years is below that limit.
	 * With a limit of 18, an age of 16 gives compare(18, 16) > 0, so a guardian is required; an
	 * age of exactly 18 gives 0 and it is not.
	 */
	public final ICondition condGuardianLinkConfigured = new FieldCondition<SimpleDate>(getModel().birthDate, "") {

		@Override
		protected boolean isValid(SimpleDate birthDate) {
			if (birthDate == null) {
				return false;
			}
			boolean requireGuardian = DataCache.getSystemPropertyValue(SystemPropertyKey.REQUIRE_GUARDIAN_RELATION, 
					getModel().center.get());
			Integer requireBelow = DataCache.getSystemPropertyValue(SystemPropertyKey.AGE_BELOW_REQUIRES_GUARDIAN, 
					getModel().center.get());
			if (requireGuardian && requireBelow != null) {
				try {
					// Any exception from the age calculation makes the condition invalid rather
					// than propagating.
					int ageYears = new SimpleDateInterval(birthDate, DateTools.today()).getUnits(TimeUnit.YEAR);
					return Integer.compare(requireBelow, ageYears) > 0;
				} catch (Exception e) {
					return false;
				}
			}
			return false;
		
		}
	};
	/**
	 * Valid when at least one guardian is linked; getConditions and the guardian text decoration
	 * only apply it behind condGuardianLinkConfigured.
	 */
	private final ICondition condGuardianLinkNotEmpty = new FieldListNotEmptyCondition(getModel().guardianLink, getCustomText("guardianLinkRequired"));
	private final ICondition condDuplicatesFound = new FieldCollectionNotEmptyCondition(getModel().duplicatePersons, getCustomText("condDuplicatesNotFound"));
    /**
     * An option must be chosen only when duplicate persons were found; with no duplicates the gate
     * leaves this requirement out.
     */
    private final ICondition condOptionSelected = new GateCondition(condDuplicatesFound, new FieldNotNullCondition(getModel().selectedOption, getCustomText("condOptionNotSelected")));
    private final ICondition condPersonDataServiceAvailable = new FieldNotNullCondition(getModel().personalDataServicePlugin, getCustomText("personDataServiceNotAvailable"));
    /**
     * Unlike most conditions here, the lookup-support messages are literal text rather than bundle
     * keys.
     */
    private final ICondition condSsnLookup = new FieldEqualsCondition(getModel().isSsnLookupSupported, "SSN lookup not supported", true );
    private final ICondition condPhoneLookup = new FieldEqualsCondition(getModel().isPhoneLookupSupported, "Phone lookup not supported", true );
    private final AbstractTextValidationCondition<NationalId> condNationalIdValid = new NationalIdValidationCondition(getModel().nationalID, countryProvider);
    /**
     * Presence is checked before the format here, the reverse of the SSN, phone and email pairs.
     */
    private final ICondition condNationalIdEnteredAndValid = new FirstInvalidCondition(condNationalIDEntered, condNationalIdValid);
    private final AbstractTextValidationCondition<ResidentId> condResidentIdValid = new ResidentIdValidationCondition(getModel().residentID, countryProvider);
    private final ICondition condResidentIdEnteredAndValid = new FirstInvalidCondition(condResidentIDEntered, condResidentIdValid);

    
    /**
     * Opens the guardian picker for the current center, starting from a fresh list that contains
     * the linked guardians, or an empty list when none are linked. Unless the dialog is cancelled,
     * the selection replaces the model's guardian link and the read-only text shows the names
     * joined by ", ". For three guardians A, B and C the loop appends a separator after indices 0
     * and 1 only, giving "A, B, C".
     */
    private final ClubLeadAction actionAssignGuardianLinks = new ClubLeadAction(ImageButtonType.EDIT_FIELD) {

		@Override
		public void run() {
			List<SimplePersonDTO> guardians = getModel().guardianLink.isNull() ? Lists.newArrayList() : Lists.newArrayList(getModel().guardianLink.get());
			AssignGuardianLinkController controller = new AssignGuardianLinkController(composite.getShell(), guardians, getModel().center.get());
			controller.open();
			if (!controller.wasCancelled()) {
				getModel().guardianLink.set(controller.getSelectedGuardians());
				StringBuilder guardianNames  = new StringBuilder();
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
    	
    };
    
    /**
     * Lookup by SSN is visible when a personal data service plugin exists and supports SSN lookup.
     * It is enabled only when, in addition, an SSN is entered and it changed since the last
     * lookup.
     */
    private final ClubLeadAction actionLookupBySSN = new ClubLeadAction(ImageButtonType.FIND) {
        @Override
        public void run() {
            getController().actionLookupBySSN();
        }
        
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condPersonDataServiceAvailable, condSsnLookup, condSsnEntered, condSsnChangedSinceLookup );
        }
        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(condPersonDataServiceAvailable, condSsnLookup);
        }
    };

    /**
     * Same pattern as the SSN lookup; the home phone "entered" condition used here is the ungated
     * one, so the duplicate-option choice does not affect the button.
     */
    private final ClubLeadAction actionLookupByHomePhone = new ClubLeadAction(ImageButtonType.FIND) {
        @Override
        public void run() {
            getController().actionLookupByHomePhone();
        }
        
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList( condPersonDataServiceAvailable, condPhoneLookup ,  condHomePhoneEntered, condHomePhoneChangedSinceLookup);
        }
        
        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(condPersonDataServiceAvailable, condPhoneLookup);
        }
    };

    /**
     * Mirror of the home phone lookup, using the mobile phone field and its changed-since-lookup
     * flag.
     */
    private final ClubLeadAction actionLookupByMobilePhone = new ClubLeadAction(ImageButtonType.FIND) {
        @Override
        public void run() {
            getController().actionLookupByMobilePhone();
        }
        
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList( condPersonDataServiceAvailable, condPhoneLookup ,  condMobilePhoneEntered, condMobilePhoneChangedSinceLookup);
        }
        
        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(condPersonDataServiceAvailable, condPhoneLookup);
        }
    };

    

    /**
     * Outer two-column area created once in create; it parents the rebuildable composite and is
     * also handed to the duplicate component.
     */
    private Composite topComposite;

    /**
     * Only created in CREATE mode; it stays null otherwise, hence the mode checks before each use.
     */
    private PersonDuplicateComponent duplicateComponent;

    /**
     * @param parent The parent composite.
     * @param controller The controller of this view.
     */
    public PersonDetailsComponentView(Composite parent, PersonDetailsComponentController controller) {
        // Field initializers, which build every condition, run after this super call returns, so
        // initConditionsMap below always sees them constructed.
        super(parent, controller);
        initConditionsMap();
    }

	/**
	 * Registers the "entered" condition of 14 fields. Salutation has none, so a group listing it
	 * contributes nothing for that member.
	 */
	private void initConditionsMap() {
		 mapEnterDataConditions.put( PersonCreationField.SSN, condSsnEntered);
		 mapEnterDataConditions.put( PersonCreationField.NICK_NAME, condNickNameEntered);
		 mapEnterDataConditions.put( PersonCreationField.FIRST_NAME, condFirstNameEntered);
		 mapEnterDataConditions.put( PersonCreationField.MIDDLE_NAME, condMiddleNameEntered);
		 mapEnterDataConditions.put( PersonCreationField.LAST_NAME, condLastNameEntered);
		 mapEnterDataConditions.put( PersonCreationField.HOME_PHONE, condHomePhoneEntered);
		 mapEnterDataConditions.put( PersonCreationField.MOBILE_PHONE, condMobilePhoneEntered);
		 mapEnterDataConditions.put( PersonCreationField.EMAIL, condEmailEntered);
		 mapEnterDataConditions.put( PersonCreationField.BIRTH_DATE, condBirthDateEntered);
		 mapEnterDataConditions.put( PersonCreationField.GENDER, condGenderSelected);
		 mapEnterDataConditions.put( PersonCreationField.COMMENT, condCommentEntered);
		 mapEnterDataConditions.put( PersonCreationField.PASSPORT_NUMBER, condPassportEntered);
		 mapEnterDataConditions.put( PersonCreationField.NATIONAL_ID, condNationalIDEntered);
		 mapEnterDataConditions.put( PersonCreationField.RESIDENT_ID, condResidentIDEntered);
	}
    
    /**
     * Creates the composite with the person detail elements.
     */
    @Override
    protected void create() {
        // The top area is created once; recreate then builds the field composite inside it on the
        // first call.
        topComposite = new Composite(this, SWT.NONE);
        topComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
        topComposite.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));
        recreate();
        // Only new persons get the duplicate check area, attached 10 pixels below the top area and
        // stretching to the bottom edge.
        if (getModel().viewModeNew.get() == ViewMode.CREATE) {
            Composite bottomComposite = new Composite(this, SWT.NONE); 
            bottomComposite.setLayout(UITools.getFormLayout());
            bottomComposite.setLayoutData(UITools.getFormData(new FormAttachment(topComposite, 10), new FormAttachment(100)));

            createDuplicateComponent(bottomComposite);
        }
    }
    
    
    /**
     * The text provider forwards to the static general-text lookup and to this view's custom-text
     * lookup, so the duplicate component uses this view's bundles.
     */
    private void createDuplicateComponent(Composite bottomComposite) {
    	duplicateComponent = new PersonDuplicateComponent(this::getModel, topComposite, bottomComposite, new PersonDuplicateComponent.TextProvider() {
    		
			@Override
			public String getGeneralText(String bundleKey, Object... parameters) {
				return PersonDetailsComponentView.getGeneralText(bundleKey, parameters); 
			}
			
			@Override
			public String getCustomText(String bundleKey, Object... parameters) {
				return PersonDetailsComponentView.this.getCustomText(bundleKey, parameters);
			}
		});
	}

	@Override
	protected void initListeners() {
		// The data service image is tied to the three lookup labels and disposed together with the
		// view.
		PersonDataServiceImage dataServiceViewer = new PersonDataServiceImage(this, getModel().personalDataServicePlugin);
        dataServiceViewer.addLabels(lbHomePhoneDataService,lbMobilePhoneDataService,lbSsnDataService);
        addDisposeListener(event -> dataServiceViewer.dispose());
        // When the center changes, the shared country holder follows it, so later SSN, national
        // and resident ID checks use the new country; the SSN control is only updated for a
        // non-null center and when it exists.
        getModel().center.addListener((oldValue, newValue) -> {
        	countryProvider.setCountry(newValue != null ? newValue.getCountryInfo() : null);
    			if (newValue != null && txSsn != null) {
    				txSsn.setCountry(countryProvider.getCountry());
    			}
    	});
        if (getModel().viewModeNew.get() == ViewMode.CREATE) {
            duplicateComponent.initListeners();
        }
        // Whenever the birth date changes and the age requirement for email capture fails, the
        // email is cleared in the model so an underage person keeps no email.
        getModel().birthDate.addListener((oldValue, newValue) -> {
            IStatus status = condAgeRequirementForEmailCapture.validate();
            if (!status.isOK()) {
                getModel().email.set(null);
                log.debug("Person is underaged and email is not allowed. Resetting email field for {}", getModel().mainPerson.isPresent() ? getModel().mainPerson.get().getPersonKey(): null); // NOSONAR mainPerson is present
            }
        });
        // Forwards age changes from the model to the age label next to the birth date.
        getModel().age.addListener((oldValue, newValue) -> updateAge(newValue));
        // Loading the plugin last means the listeners above are already registered when it
        // arrives.
        getController().loadPersonalDataServicePlugin();
	}

    /**
     * Disposes and recreates the child composite with the fields; if one existed before, listeners and bindings are set up again.
     */
    public void recreate() {
    	// disposeExistingComposite reports whether a composite existed, so isNew is true only on
    	// the very first build from create. Later calls rebuild the widgets and must re-run
    	// initListeners and rebind because the old controls were disposed; layout(true, true) then
    	// relays out every descendant of the view.
    	boolean isNew = !disposeExistingComposite();
        createContents();
        setDefaultFocus();
        if(!isNew) {
        	initListeners();
        	rebind();
        	layout(true, true);
        }
    }
    

	/**
	 * Returns true whenever a composite was ever created, even if it was already disposed, so
	 * recreate treats that as a rebuild.
	 */
	private boolean disposeExistingComposite() {
		if (composite != null) {
			if (!composite.isDisposed()) {
				composite.dispose();
			}
			return true;
		}
		return false;
	}

    /**
     * The country holder is seeded from the model's center before any field is created, so the SSN
     * control and ID hint patterns start with that country; this reads the center's country info
     * directly, so a center must be set here.
     */
    private void createContents() {
        composite = new Composite(topComposite, SWT.NONE);
        composite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.TOP).create());
        GridLayout gridLayout = GridLayoutFactory.fillDefaults().numColumns(2).create();
        gridLayout.makeColumnsEqualWidth = false;
        gridLayout.horizontalSpacing = ScalingTools.scalePixel(20);
        composite.setLayout(gridLayout);
        countryProvider.setCountry(getModel().center.get().getCountryInfo());
        // Both columns use three grid columns: label, control, and a filler, button pane or age
        // label.
        createLeftContents(3);
        createRightContents(3);
    }

    /**
     * Each column gets a width hint of 350 pixels, grabs excess space and keeps equal-width
     * internal columns.
     */
    private Composite createComposite(int columns, int hintHorizontal) {
        Composite comp = new Composite(composite, SWT.NONE);
        comp.setLayoutData(GridDataFactory.fillDefaults().hint(hintHorizontal, -1).grab(true, true).align(SWT.FILL, SWT.TOP).create());
        GridLayout layout = GridLayoutFactory.fillDefaults().numColumns(columns).equalWidth(true).create();
        layout.horizontalSpacing = ScalingTools.scalePixel(HORIZONTAL_SPACING);
        comp.setLayout(layout);
        return comp;
    }

    /**
     * The call order is the top-to-bottom row order of the left column. The guardian row must come
     * after the birth date row because its button takes its size from the birth date control.
     */
    private Composite createLeftContents(final int columns) {
        Composite leftComposite = createComposite(columns, 350);
        FieldCreator creator = new FieldCreator(columns);
        creator.createCenterComponent(leftComposite);
        creator.createSectionHeader(leftComposite, "_eClub_PERSON_DETAILS");
        creator.createSSNField(leftComposite);
        creator.createNickNameField(leftComposite);
        creator.createSalutationField(leftComposite);
        creator.createNameFields(leftComposite);
        creator.createGenderField(leftComposite);
        creator.createBirthdateField(leftComposite);
        creator.createGuardianFields(leftComposite);
        creator.createCommentField(leftComposite);
        return leftComposite;
    }

    /**
     * Each section header is added only when at least one of its fields is used, so an unused
     * section leaves no empty heading.
     */
    private Composite createRightContents(final int columns) {
        Composite rightComposite = createComposite(columns, 350);
        FieldCreator creator = new FieldCreator(columns);
        if (isAnyFieldUsed(PersonCreationField.HOME_PHONE, PersonCreationField.MOBILE_PHONE, PersonCreationField.EMAIL) ) {
            creator.createSectionHeader(rightComposite, "_eClub_COMMUNICATION");
            creator.createHomePhoneField(rightComposite);
            creator.createMobilePhoneField(rightComposite);
            creator.createEmailField(rightComposite);
        }
        if (isFieldUsed(PersonCreationField.PASSPORT_NUMBER)) {
            creator.createSectionHeader(rightComposite, "_eClub_PASSPORT");
            creator.createPassportFields(rightComposite);
        }
        if (isFieldUsed(PersonCreationField.NATIONAL_ID)) {
            creator.createSectionHeader(rightComposite, "_eClub_NATIONAL_ID");
            creator.createNationalIDField(rightComposite);
        }
        if (isFieldUsed(PersonCreationField.RESIDENT_ID)) {
            creator.createSectionHeader(rightComposite, "_eClub_RESIDENT_ID");
            creator.createResidentIDField(rightComposite);
        }
        return rightComposite;
    }

    /**
     * Each call returns a provider that builds a fresh list holding just one country: that of the
     * model's center, or of DataCache's center when none is selected.
     */
    private CountriesProvider getCountriesProvider() {
        return () -> {
            CountriesData countries = new CountriesData();
            CenterInfo center = getModel().center.get();
            if (center == null) {
                center = DataCache.getCenter();
            }
            countries.add(center.getCountryInfo());
            return countries;
        };
    }
    
    /**
     * Resolves the model's center at the moment it is asked, not when the provider is created.
     */
    private ICenterProvider getCenterProvider() {
    	return () -> getModel().center.get();
    }

    /**
     * Only widgets for used fields are bound, matching the way FieldCreator only creates those
     * widgets. The center selector and the duplicate component are bound only in CREATE mode,
     * where they exist.
     */
    @Override
    protected void bindModel(ModelBinder binder) {
        ExtendedModelBinder extendedBinder = new ExtendedModelBinder(binder);
        if (getModel().viewModeNew.get() == ViewMode.CREATE) {
            binder.bindScope(scopeComponent, getModel().center);
            duplicateComponent.bindModel(binder);
        }
        if (isFieldUsed(PersonCreationField.SSN)) {
            extendedBinder.bindSSN(txSsn, getModel().ssn);
        }
        if (isFieldUsed(PersonCreationField.FIRST_NAME)) {
            // The salutation combo is bound only when there are salutations to pick, mirroring
            // createSalutationField.
            if(!noSalutations()) {
                binder.bindSingleSelection(cvSalutation, getModel().salutation);
            }
        }
        
        if (isFieldUsed(PersonCreationField.FIRST_NAME)) {
            binder.bindText(txFirstName, getModel().firstName);
            // Automation IDs are set for the first name, last name, mobile phone and birth date
            // controls only.
            TestAutomationIDs.setAutomationID(() -> txFirstName, "FirstName");
        }
        
        
        if (isFieldUsed(PersonCreationField.NICK_NAME)) {
            binder.bindText(txNickName, getModel().nickName);
        }
        if (isFieldUsed(PersonCreationField.MIDDLE_NAME)) {
            binder.bindText(txMiddleName, getModel().middleName);
        }
        if (isFieldUsed(PersonCreationField.LAST_NAME)) {
            binder.bindText(txLastName, getModel().lastName);
            TestAutomationIDs.setAutomationID(() -> txLastName, "LastName");
        }
        if (isFieldUsed(PersonCreationField.HOME_PHONE)) {
            extendedBinder.bindPhone(txHomePhone, getModel().homePhone);
        }
        if (isFieldUsed(PersonCreationField.MOBILE_PHONE)) {
            extendedBinder.bindPhone(txMobilePhone, getModel().mobilePhone);
            TestAutomationIDs.setAutomationID(() -> txMobilePhone, "MobilePhone");
        }
        if (isFieldUsed(PersonCreationField.EMAIL)) {
            extendedBinder.bindEmail(txEmail, getModel().email);
        }
        if (isFieldUsed(PersonCreationField.BIRTH_DATE)) {
            extendedBinder.bindDate(txBirthDate, getModel().birthDate);
            TestAutomationIDs.setAutomationID(() -> txBirthDate, "BirthDate");
        }
        if (isFieldUsed(PersonCreationField.COMMENT)) {
            binder.bindText(txComment, getModel().comment);
        }
        if (isFieldUsed(PersonCreationField.GENDER)) {
            binder.bindSingleSelection(cvGender, getModel().gender);
        }
        if (isFieldUsed(PersonCreationField.PASSPORT_NUMBER)) {
            // The passport is bound as a whole to the model field, then the component binds its
            // own inner controls.
            extendedBinder.bindPassport(passportComponent, getModel().passport);
            passportComponent.bindModel(binder);
        }
        if (isFieldUsed(PersonCreationField.NATIONAL_ID)) {
            extendedBinder.bindNationalID(txNationalID, getModel().nationalID, countryProvider);
        }
        if (isFieldUsed(PersonCreationField.RESIDENT_ID)) {
            extendedBinder.bindResidentID(txResidentID, getModel().residentID);
        }
    }


    /**
     * A blank or whitespace-only value clears the label; otherwise "34" becomes the localized
     * "_eClub_X_YEARS" text with 34 inserted.
     */
    private void updateAge(String years) {
        lbAge.setText( years.trim().isEmpty() ? "" : getGeneralText("_eClub_X_YEARS", years));
    }

    /**
     * Collects the conditions that decide whether the form is complete. A required field adds its
     * combined format-and-presence condition, an optional one only its format check, and an unused
     * field nothing. Fields without a format check (names, gender, comment, passport) add a
     * condition only when required. A center, scope security, the guardian rule, one OR condition
     * per field group, the duplicate option and the email age rule are added in every case.
     */
    public Collection<ICondition> getConditions() {
        Collection<ICondition> conditions = new ArrayList<>();
        conditions.add(condCenterSelected);
        // Built anew on each call from the current scope action and center, so it reflects the
        // values at the time of the call.
        conditions.add(new ActionSecurityCondition(getModel().scopeAction.get(), getModel().center.get()));
        if (isFieldRequired(PersonCreationField.SSN)) {
            conditions.add(condSsnValidAndEnteredIfRequired);
        }else if (isFieldOptional(PersonCreationField.SSN)){
            conditions.add(condSsnValid);
        }
        if (! noSalutations()) {
            conditions.add(condSalutation);
        }
        if (isFieldRequired(PersonCreationField.NICK_NAME)) {
            conditions.add(condNickNameEntered);
        }
        if (isFieldRequired(PersonCreationField.FIRST_NAME)) {
            conditions.add(condFirstNameEntered);
        }
        if (isFieldRequired(PersonCreationField.MIDDLE_NAME)) {
            conditions.add(condMiddleNameEntered);
        }
        if (isFieldRequired(PersonCreationField.LAST_NAME)) {
            conditions.add(condLastNameEntered);
        }
        if (isFieldRequired(PersonCreationField.HOME_PHONE)) {
            conditions.add(condHomePhoneValidAndEnteredIfRequired);
        }else if (isFieldOptional(PersonCreationField.HOME_PHONE)){
            conditions.add(condHomePhoneValid);
        }
        if (isFieldRequired(PersonCreationField.MOBILE_PHONE)) {
            conditions.add(condMobilePhoneValidAndEnteredIfRequired);
        }else if (isFieldOptional(PersonCreationField.MOBILE_PHONE)){
            conditions.add(condMobilePhoneValid);
        }
        if (isFieldRequired(PersonCreationField.EMAIL)) {
            conditions.add(condEmailValidAndEnteredIfRequired);
        }else if (isFieldOptional(PersonCreationField.EMAIL)){
            conditions.add(condEmailValid);
        }
        if (isFieldRequired(PersonCreationField.BIRTH_DATE)) {
            conditions.add(condBirthDateValidAndEnteredIfRequired);
        }else if (isFieldOptional(PersonCreationField.BIRTH_DATE)){
            conditions.add(condBirthDateValid);
        }
        if (isFieldRequired(PersonCreationField.GENDER)) {
            conditions.add(condGenderSelected);
        }
        if (isFieldRequired(PersonCreationField.COMMENT)) {
            conditions.add(condCommentEntered);
        }
        if (isFieldRequired(PersonCreationField.PASSPORT_NUMBER)) {
            conditions.add(condPassportEntered);
        }
        if (isFieldUsed(PersonCreationField.PASSPORT_NUMBER)) {
            // The passport component's own conditions apply whenever the passport section exists,
            // whether it is required or optional.
            conditions.addAll(passportComponent.getAllConditions());
        }
        if (isFieldRequired(PersonCreationField.NATIONAL_ID)) {
            conditions.add(condNationalIdEnteredAndValid);
        }else if (isFieldOptional(PersonCreationField.NATIONAL_ID)){
            conditions.add(condNationalIdValid);
        }
        if (isFieldRequired(PersonCreationField.RESIDENT_ID)) {
            conditions.add(condResidentIdEnteredAndValid);
        }else if (isFieldOptional(PersonCreationField.RESIDENT_ID)){
            conditions.add(condResidentIdValid);
        }
		// A linked guardian is demanded only when condGuardianLinkConfigured holds for the current
		// birth date and center.
		conditions.add(new GateCondition(condGuardianLinkConfigured, condGuardianLinkNotEmpty));
        
    
        // One condition per configured field group; see getGroupConditions.
        conditions.addAll(getGroupConditions());
        conditions.add(condOptionSelected);
        // Once an email is entered, the person must also meet the age requirement for email
        // capture.
        conditions.add(new GateCondition(condEmailEntered, condAgeRequirementForEmailCapture));
        return conditions;
    }

	/**
	 * For each configured group, wraps the "entered" conditions of its member fields in one
	 * OrCondition. For a group of HOME_PHONE, MOBILE_PHONE and EMAIL this gives an OR over the
	 * home phone, mobile phone and email "entered" conditions. Members without a map entry are
	 * skipped, and new OrCondition objects are built on every call.
	 */
	private List<OrCondition> getGroupConditions() {
		List<OrCondition> anyConditionGroupList = Lists.newArrayList();
        for (PersonCreationFieldGroupDTO group : getModel().fieldConfiguration.get().getGroups()) {
            Collection<ICondition> anyConditionGroups = Lists.newArrayList();
            for (PersonCreationField field : group.getGroupedFields()) {
               ICondition foundCondition = mapEnterDataConditions.get(field);
               if(foundCondition != null) {
            	   anyConditionGroups.add(foundCondition);
               }
            }
            OrCondition  groupCondition = new OrCondition(anyConditionGroups);
            anyConditionGroupList.add(groupCondition);   
          }
		return anyConditionGroupList;
	}
	
	/**
	 * Rebuilds the group list and returns the first group whose OrCondition contains the field's
	 * "entered" condition, or null when none does. A field in several groups only gets its first
	 * group.
	 */
	private OrCondition getGroupCondition(PersonCreationField field) {
		 ICondition fieldCondition = mapEnterDataConditions.get(field);						           
		for (OrCondition anyConditionGroup : getGroupConditions()) {
	        if(anyConditionGroup.contains(fieldCondition)) {
	   		   return anyConditionGroup;
	        }
		}
		return null;
	}

	/**
	 * The three helpers below read the model's field configuration at call time, so a
	 * configuration replaced before recreate is picked up by the next build.
	 */
	private boolean isFieldRequired(PersonCreationField field) {
    	return getModel().fieldConfiguration.get().isRequired(field);
	}
	
    private boolean isFieldUsed(PersonCreationField field) {
    	return getModel().fieldConfiguration.get().isUsed(field);
    }
    
    private boolean isAnyFieldUsed(PersonCreationField ...  fields ) {
    	return Arrays.stream(fields).anyMatch(this::isFieldUsed);
    }

	private boolean isFieldOptional(PersonCreationField field) {
		return getModel().fieldConfiguration.get().isOptional(field);
	}
	
	/**
	 * Unused fields report false even when a group lists them, so group decorations are only bound
	 * to controls that were created.
	 */
	private boolean containedInGroup(PersonCreationField field) {
		if(!isFieldUsed(field)) {
			return false;
		}
		for (PersonCreationFieldGroupDTO group : getModel().fieldConfiguration.get().getGroups()) {
	        if(group.getGroupedFields().contains(field)) {
	        	return true;
	        }
		}
		return false;
	}
	
	/**
	 * For each field whose control exists, enablement is tied to the view mode, a decoration
	 * follows the same required/optional choice as getConditions, and fields in a group get their
	 * group's OR condition as a second decoration. Some calls pass the control first and some the
	 * condition first; both orders are used.
	 */
	@Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        if (getModel().viewModeNew.get() == ViewMode.CREATE) {
            // The duplicate component exists only in CREATE mode, so its conditions are only bound
            // then.
            duplicateComponent.bindConditions(binder);
        }
        if (txSsn != null) {
            binder.bindEnablementAndTooltip(condIsEditing, txSsn.getControl());
        }
        if (isFieldRequired(PersonCreationField.SSN)) {
            binder.bindDecoration(txSsn, condSsnValidAndEnteredIfRequired);
        } else if (isFieldOptional(PersonCreationField.SSN)){
            binder.bindDecoration(txSsn, condSsnValid);
        }
        if(containedInGroup(PersonCreationField.SSN)) {
        	 binder.bindDecoration(txSsn, getGroupCondition(PersonCreationField.SSN));
        }
        if (txNickName != null) {
            binder.bindEnablementAndTooltip(condIsEditing, txNickName.getControl());
        }
        if (isFieldRequired(PersonCreationField.NICK_NAME)) {
            binder.bindDecoration(txNickName, condNickNameEntered);
        }
       if(containedInGroup(PersonCreationField.NICK_NAME)) {
       	 binder.bindDecoration(txNickName, getGroupCondition(PersonCreationField.NICK_NAME));
       }
        
        if (cvSalutation != null) {
            binder.bindDecoration(cvSalutation.getCombo(), condSalutation);
        }
        if (txFirstName != null) {
            binder.bindEnablementAndTooltip(condIsEditing, txFirstName.getControl());
        }
        if (isFieldRequired(PersonCreationField.FIRST_NAME)) {
            binder.bindDecoration(txFirstName, condFirstNameEntered);
        }
        if(containedInGroup(PersonCreationField.FIRST_NAME)) {
           	 binder.bindDecoration(txFirstName, getGroupCondition(PersonCreationField.FIRST_NAME));
           }
        if (txMiddleName != null) {
            binder.bindEnablementAndTooltip(condIsEditing, txMiddleName.getControl());
        }
        if (isFieldRequired(PersonCreationField.MIDDLE_NAME)) {
            binder.bindDecoration(txMiddleName, condMiddleNameEntered);
        }
       if(containedInGroup(PersonCreationField.MIDDLE_NAME)) {
          	 binder.bindDecoration(txMiddleName, getGroupCondition(PersonCreationField.MIDDLE_NAME));
          }
        if (txLastName != null) {
            binder.bindEnablementAndTooltip(condIsEditing, txLastName.getControl());
        }
        
        if (isFieldRequired(PersonCreationField.LAST_NAME)) {
            binder.bindDecoration(txLastName, condLastNameEntered);
        }
        if(containedInGroup(PersonCreationField.LAST_NAME)) {
        	 binder.bindDecoration(txLastName, getGroupCondition(PersonCreationField.LAST_NAME));
        }
        if (txHomePhone != null) {
            binder.bindEnablementAndTooltip(condIsEditing, txHomePhone.getControl());
        }
        if (isFieldRequired(PersonCreationField.HOME_PHONE)) {
            binder.bindDecoration(txHomePhone, condHomePhoneValidAndEnteredIfRequired);
        } else if (isFieldOptional(PersonCreationField.HOME_PHONE)){
            binder.bindDecoration(txHomePhone, condHomePhoneValid);
        }
       if(containedInGroup(PersonCreationField.HOME_PHONE)) {
           	 binder.bindDecoration(txHomePhone, getGroupCondition(PersonCreationField.HOME_PHONE));
           }
        if (txMobilePhone != null) {
            binder.bindEnablementAndTooltip(condIsEditing, txMobilePhone.getControl());
        }
        if (isFieldRequired(PersonCreationField.MOBILE_PHONE)) {
            binder.bindDecoration(txMobilePhone, condMobilePhoneValidAndEnteredIfRequired);
        } else if (isFieldOptional(PersonCreationField.MOBILE_PHONE)){
            binder.bindDecoration(txMobilePhone, condMobilePhoneValid);
        }

       if(containedInGroup(PersonCreationField.MOBILE_PHONE)) {
          	 binder.bindDecoration(txMobilePhone, getGroupCondition(PersonCreationField.MOBILE_PHONE));
          }
        if (txEmail != null) {
            binder.bindEnablementAndTooltip(condIsEditing, txEmail.getControl());
            // The email control carries two enablement bindings: the view mode, and an OR of
            // meeting the age requirement or an email already being entered.
            binder.bindEnablementAndTooltip(new OrCondition(condAgeRequirementForEmailCapture, condEmailEntered), txEmail.getControl());
            binder.bindDecoration(txEmail, condAgeRequirementForEmailCapture);
        }
        if (isFieldRequired(PersonCreationField.EMAIL)) {
            binder.bindDecoration(txEmail, condEmailValidAndEnteredIfRequired);
        } else if (isFieldOptional(PersonCreationField.EMAIL)){
            binder.bindDecoration(txEmail, condEmailValid);
        }
        if(containedInGroup(PersonCreationField.EMAIL)) {
          	 binder.bindDecoration(txEmail, getGroupCondition(PersonCreationField.EMAIL));
        }
        if (txBirthDate != null) {
            // The birth date is disabled once it was filled from the SSN, and also outside the
            // create and edit modes.
            binder.bindEnablementAndTooltip(txBirthDate.getControl(), condBirthDateNotSetBySSN);
            binder.bindEnablementAndTooltip(condIsEditing, txBirthDate.getControl());
        }
        // Guardian widgets are created together with the birth date field, so their visibility and
        // the guardian decoration are only bound when the birth date is required or optional.
        if (isFieldRequired(PersonCreationField.BIRTH_DATE) || isFieldOptional(PersonCreationField.BIRTH_DATE)) {
            if (isFieldRequired(PersonCreationField.BIRTH_DATE)) {
            
            	binder.bindDecoration(txBirthDate, condBirthDateValidAndEnteredIfRequired);          	         
            } else {
            	 binder.bindDecoration(txBirthDate, condBirthDateValid);        	   
            }
            binder.bindVisibility(cmGuardians, condGuardianLinkConfigured);
            binder.bindVisibility(txGuardians, condGuardianLinkConfigured);
            binder.bindDecoration(txGuardians, condGuardianLinkNotEmpty);
            binder.bindVisibility(lbLinkedGuardian, condGuardianLinkConfigured);
            binder.bindVisibility(btAssignGuardianLink, condGuardianLinkConfigured);
        }
        if(containedInGroup(PersonCreationField.BIRTH_DATE)) {
        	binder.bindDecoration(txBirthDate, getGroupCondition(PersonCreationField.BIRTH_DATE));
        }
        if (txComment != null) {
            binder.bindEnablementAndTooltip(condIsEditing, txComment.getControl());
        }
        if (isFieldRequired(PersonCreationField.COMMENT)) {
            binder.bindDecoration(txComment, condCommentEntered);
        }
        if(containedInGroup(PersonCreationField.COMMENT)) {
        	binder.bindDecoration(txComment, getGroupCondition(PersonCreationField.COMMENT));
        }
        if (cvGender != null) {
            // Gender visibility depends on the VIEW_PERSON_GENDER right for the center as resolved
            // now, at bind time; it hides the label and filler along with the combo.
            binder.bindVisibility(new ActionSecurityCondition( Actions.VIEW_PERSON_GENDER, getCenterProvider().getCenter()),cvGender.getControl(), lbGender.getControl(), flGender);
            // The gender combo stays editable when there are no salutations, when the salutation
            // has an undefined gender, or when the gender was not filled from the SSN.
            binder.bindEnablementAndTooltip(cvGender.getControl(),new OrCondition(condNoSalutation, condSalutationUndefinedGender, condGenderNotSetBySSN));
        }
        if (isFieldRequired(PersonCreationField.GENDER)) {
            binder.bindDecoration(cvGender.getControl(), condGenderSelected);
        }
        if(containedInGroup(PersonCreationField.GENDER)) {
        	binder.bindDecoration(cvGender.getControl(), getGroupCondition(PersonCreationField.GENDER));
        }
      
        // The data service labels are only bound when they exist and are not disposed; each is
        // shown only when the plugin exists and supports that lookup type.
        if (lbMobilePhoneDataService != null && !lbMobilePhoneDataService.isDisposed()) {
            binder.bindVisibility(lbMobilePhoneDataService, condPersonDataServiceAvailable, condPhoneLookup);
        }
        if (lbHomePhoneDataService != null && !lbHomePhoneDataService.isDisposed()) {
            binder.bindVisibility(lbHomePhoneDataService, condPersonDataServiceAvailable, condPhoneLookup);
        }
       if (lbSsnDataService != null && !lbSsnDataService.isDisposed()) {
            binder.bindVisibility(lbSsnDataService, condPersonDataServiceAvailable, condSsnLookup);
        }
        if (isFieldRequired(PersonCreationField.PASSPORT_NUMBER)) {
            // Passport decorations use the condition-first form because they cover all of the
            // component's non-label controls.
            binder.bindDecoration(condPassportEntered, passportComponent.getAllNonLabelControls());
        }
        
        if(containedInGroup(PersonCreationField.PASSPORT_NUMBER)) {
        	binder.bindDecoration(getGroupCondition(PersonCreationField.PASSPORT_NUMBER), passportComponent.getAllNonLabelControls());
        }
        
        if (isFieldUsed(PersonCreationField.PASSPORT_NUMBER)) {
            passportComponent.bindConditions(binder);
        }
        // National and resident IDs follow the same required/optional pattern as the other fields,
        // decorating the text control itself.
        if (isFieldRequired(PersonCreationField.NATIONAL_ID)) {
            binder.bindDecoration(condNationalIdEnteredAndValid, txNationalID.getControl());
        } else  if (isFieldOptional(PersonCreationField.NATIONAL_ID)){
            binder.bindDecoration(condNationalIdValid, txNationalID.getControl());
        }
        if(containedInGroup(PersonCreationField.NATIONAL_ID)) {
        	binder.bindDecoration(txNationalID, getGroupCondition(PersonCreationField.NATIONAL_ID));
        }
        if (isFieldRequired(PersonCreationField.RESIDENT_ID)) {
            binder.bindDecoration(condResidentIdEnteredAndValid, txResidentID.getControl());
        } else  if (isFieldOptional(PersonCreationField.RESIDENT_ID)){
            binder.bindDecoration(condResidentIdValid, txResidentID.getControl());
        }
        if(containedInGroup(PersonCreationField.RESIDENT_ID)) {
        	binder.bindDecoration(txResidentID, getGroupCondition(PersonCreationField.RESIDENT_ID));
        }
    }

	/**
	 * Reads the SALUTATIONS property for the model's current center on each call; null or an empty
	 * list counts as no salutations.
	 */
	private boolean noSalutations() {
		List<Salutation> salutations = DataCache.getSystemPropertyValue(SystemPropertyKey.SALUTATIONS, getModel().center.get());
        return salutations == null || salutations.isEmpty();
	}
    
    void setDefaultFocus() {
        // Only the SSN and nickname controls are checked for disposal. The first existing control in this order
        // gets the focus.
        if (txSsn != null && !txSsn.isDisposed()) {
            txSsn.setFocus();
        } else if (txNickName != null && !txNickName.getControl().isDisposed()) {
            txNickName.setFocus();
        } else if (cvSalutation != null && !noSalutations()) {
            cvSalutation.getControl().setFocus();
        } else if (txFirstName != null) {
            txFirstName.setFocus();
        } else if (txLastName != null) {
            txLastName.setFocus();
        } else if (txHomePhone != null) {
            txHomePhone.setFocus();
        } else if (txMobilePhone != null) {
            txMobilePhone.setFocus();
        } else if (txEmail != null) {
            txEmail.setFocus();
        } else if (txBirthDate != null) {
            txBirthDate.setFocus();
        } else if (txComment != null) {
            txComment.setFocus();
        } else if (cvGender != null) {
            cvGender.getControl().setFocus();
        }
    }

    /**
    * Remove/filter out salutations that are not applicable from the dropdown list. A list of applicable salutations is only displayed if the gender
    * is selected.
    */
    void removeNotApplicableSalutations() {
        // With no gender selected nothing is filtered.
        Gender selectedGender = getModel().gender.isPresent() ? getModel().gender.get().getGender() : null;
        if (cvSalutation != null && selectedGender != null) {
            List<Salutation> salutationsToRemove = new ArrayList<>();
            // Salutations to drop are collected first and removed together after the loop, so the
            // indices walked by the loop stay stable. With MALE selected, FEMALE salutations are
            // removed while UNDEFINED and MALE ones remain.
            for (int i = 0; i < cvSalutation.getCombo().getItemCount(); i++) {
                Salutation salut = (Salutation) cvSalutation.getElementAt(i);
            	// Salutation with gender UNDEFINED should always be applicable
                if (!Gender.isUndefined(salut.getGender()) && !selectedGender.equals(salut.getGender())) {
                    salutationsToRemove.add(salut);
                }
            }
            cvSalutation.remove(salutationsToRemove.toArray());
            // After filtering, the first remaining entry is selected.
            cvSalutation.getCombo().select(0);
        }

    }

    void setSalutations() {
        if (! noSalutations()) {
            // Replaces the combo's input with the full salutation list of the model's current
            // center, so entries removed earlier by filtering come back.
            cvSalutation.setInput(DataCache.getSystemPropertyValue(SystemPropertyKey.SALUTATIONS, getModel().center.get()));
        }
    }

    /**
     * Builds the labelled rows of one column. Rows are label, control and a third cell, with
     * controls sized by the span helpers at the end relative to the given column count.
     */
    class FieldCreator {
        private int columns;

		private MaskingLevel nameMaskingLevel;
      
        public FieldCreator(int columns) {
            this.columns = columns;
            // The masking level for names comes from DataCache's center, not the center selected
            // in the model.
            nameMaskingLevel = SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter()).get(MaskedField.NAME);
        }

        private void createSectionHeader(Composite composite, String bundleKey) {
            Label label = new Label(composite, SWT.NONE);
            label.setText(getGeneralText(bundleKey).toUpperCase());
            label.setFont(Fonts.dorvirenGroupTitle());
            // Headers always span three cells, matching the three-column layout that both callers
            // use.
            label.setLayoutData(GridDataFactory.swtDefaults().span(3, 1).create());
        }

        private void createCenterComponent(Composite parent) {
            // The center selector exists only for new persons; it allows only center-type scopes
            // the user may use for the scope action, and preselects the model's center.
            if (getModel().viewModeNew.get() == ViewMode.CREATE) {
                new ClubLeadLabel(parent, getGeneralText("_eClub_CENTER") );
                scopeComponent = new ScopeComponent(parent, TreeType.MEMBERS);
                scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
                scopeComponent.addSelectFilter(new SecurityScopeFilter(getModel().scopeAction.get(), SecurityHandlerManager.getInstance().getSecurityResolver()));
                scopeComponent.selectScope(getModel().center.get());
                scopeComponent.setLayoutData(swtDefaultsHorizontalFill(1).create());
                createFiller(parent, scopeComponent);
            }
        }

        /**
         * The SSN row holds a label, the SSN control and a two-cell pane with the lookup button
         * and the data service label. Validation is attached through condSsnValid rather than a
         * validator in the control.
         */
        private void createSSNField(Composite parent) {
            if (isFieldUsed(PersonCreationField.SSN)) {
                new ClubLeadLabel(parent, getGeneralText("_eClub_SSN"));
                txSsn = SSNControl.createWithoutValidator(parent, () -> {
                	return null;
                }, getModel());
                // Starts with the country already seeded into the holder by createContents; the
                // center listener updates it later.
                txSsn.setCountry(countryProvider.getCountry());
                TextInputValidationBinding.bind(txSsn.getTextControl(), condSsnValid);
                txSsn.setLayoutData(swtDefaultsHorizontalFill(1).create()); 
                Composite buttonPane = new Composite(parent, SWT.NONE);
                buttonPane.setLayoutData(swtDefaultsHorizontalFill(1).create());
                buttonPane.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create());
                ClubLeadButton btLookupBySSN = new ClubLeadButton(buttonPane, actionLookupBySSN, SWT.LEFT_TO_RIGHT);
                configureImageButtonLayout(btLookupBySSN, txSsn.getControl()); 
                lbSsnDataService = new Label(buttonPane, SWT.NONE);          
            }
        }

		/**
		 * Gives the button a square size hint equal to the anchor control's current height, for
		 * example 24 by 24 pixels for a 24-pixel tall text. The resize listener repeats this
		 * whenever the anchor is resized, so the button follows the anchor's actual height after
		 * layout.
		 */
		private void configureImageButtonLayout(ClubLeadButton button, Control anchorControl) {
			button.setLayoutData(GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(anchorControl.getSize().y, anchorControl.getSize().y).create()); 
			anchorControl.addControlListener(new ControlAdapter() {
			    public void controlResized(ControlEvent event) {
			    	button.setLayoutData( GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(anchorControl.getSize().y, anchorControl.getSize().y).create());
			    }
			});
		}

        private void createNickNameField(Composite parent) {
            if (isFieldUsed(PersonCreationField.NICK_NAME)) {
                new ClubLeadLabel(parent, getGeneralText("_eClub_NICK_NAME"));
                // Nick names are limited to 60 characters; the ALL_UPPER name type is passed only
                // if NameTypeUtil allows autocorrect for the center, and masked display uses the
                // full-name masker.
                txNickName = new ClubLeadMaskableNameText(parent, 60, NameTypeUtil.getNameTypeIfAutocorrectAllowed(NameType.ALL_UPPER, getModel().center.getCenterKey()), nameMaskingLevel) {
                    @Override
                    public String getMaskedText(String text) {
                        return FieldMasker.maskPersonFullName(text);
                    }
                    
                };
                txNickName.setLayoutData(swtDefaultsHorizontalFill(1).create());
                createFiller(parent, txNickName.getControl());
            }
        }

        private void createSalutationField(Composite parent) {
            // The salutation row appears whenever the center has salutations, independent of the
            // field configuration.
            if (!noSalutations()) {
                new ClubLeadLabel(parent, getGeneralText("_eClub_SALUTATION"));
                cvSalutation = ExtendedComponentFactory.getSalutationCombo(parent, getModel().center.get(), true);
                cvSalutation.getCombo().setLayoutData(swtDefaultsHorizontalFill(1).create());
                createFiller(parent, cvSalutation.getControl());
            }
        }

        /**
         * Same layout as the SSN row: label, phone control validated through condHomePhoneValid,
         * and a pane with the lookup button and data service label.
         */
        private void createHomePhoneField(Composite parent) {
            if (isFieldUsed(PersonCreationField.HOME_PHONE)) {
                new ClubLeadLabel(parent, getGeneralText("_eClub_HOME_PHONE"));
                txHomePhone = PhoneControl.createWithoutValidator(parent, getCountriesProvider(), getCenterProvider());
                TextInputValidationBinding.bind(txHomePhone.getControl(), condHomePhoneValid);
                txHomePhone.setLayoutData(swtDefaultsHorizontalFill(1).create()); 
                Composite buttonPane = new Composite(parent, SWT.NONE);
                buttonPane.setLayoutData(swtDefaultsHorizontalFill(1).create());
                buttonPane.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create());
                ClubLeadButton btLookupByHomePhone =  new ClubLeadButton(buttonPane, actionLookupByHomePhone, SWT.LEFT_TO_RIGHT);
                configureImageButtonLayout(btLookupByHomePhone, txHomePhone.getControl());
                lbHomePhoneDataService = new Label(buttonPane, SWT.NONE);
               
            }
        }

        /**
         * Mirror of the home phone row, using the mobile phone condition and lookup action.
         */
        private void createMobilePhoneField(Composite parent) {
            if (isFieldUsed(PersonCreationField.MOBILE_PHONE)) {
                new ClubLeadLabel(parent, getGeneralText("_eClub_MOBILE_PHONE"));
                txMobilePhone = PhoneControl.createWithoutValidator(parent, getCountriesProvider(), getCenterProvider());
                TextInputValidationBinding.bind(txMobilePhone.getControl(), condMobilePhoneValid);
                txMobilePhone.setLayoutData(swtDefaultsHorizontalFill(1).create());
                Composite buttonPane = new Composite(parent, SWT.NONE);
                buttonPane.setLayoutData(swtDefaultsHorizontalFill(1).create());
                buttonPane.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create());
                ClubLeadButton btLookupByMobilePhone =  new ClubLeadButton(buttonPane, actionLookupByMobilePhone, SWT.LEFT_TO_RIGHT);
                configureImageButtonLayout(btLookupByMobilePhone, txMobilePhone.getControl());
                lbMobilePhoneDataService = new Label(buttonPane, SWT.NONE);
            }
        }

        /**
         * Email has no lookup, so a plain filler fills the third cell.
         */
        private void createEmailField(Composite parent) {
            if (isFieldUsed(PersonCreationField.EMAIL)) {
                new ClubLeadLabel(parent, getGeneralText("_eClub_E_MAIL"));
                txEmail = new EmailControl(parent, 60);
                txEmail.setLayoutData(swtDefaultsHorizontalFill(1).create()); 
                createFiller(parent, txEmail.getControl());
            }
        }

        /**
         * The name label is always created; the used name texts share a two-cell fill layout and
         * get equal widths.
         */
        private void createNameFields(Composite parent) {
            new ClubLeadLabel(parent, getGeneralText("_eClub_NAME"));
            Composite split = new Composite(parent, SWT.NONE);
            split.setLayoutData(swtDefaultsHorizontalFill(2).create());
            Layouts.applyFillLayout(split).spacing(HORIZONTAL_SPACING);
            if (isFieldUsed(PersonCreationField.FIRST_NAME)) {
                txFirstName = createNameTextField(split, "_eClub_FIRST_NAME");
            }
            if (isFieldUsed(PersonCreationField.MIDDLE_NAME)) {
                txMiddleName = createNameTextField(split, "_eClub_MIDDLE_NAME");
            }
            if (isFieldUsed(PersonCreationField.LAST_NAME)) {
                txLastName = createNameTextField(split, "_eClub_LAST_NAME");
            }
            // With a single name text, an empty label is added so the text takes half of the space
            // instead of all of it.
            if (split.getChildren().length == 1) {
                new Label(split, SWT.NONE);
            }
        }

		/**
		 * The name's localized label is shown as the placeholder message, since the three texts
		 * share one row label.
		 */
		private ClubLeadMaskableNameText createNameTextField(Composite parent, String name) {
			ClubLeadMaskableNameText text = new ClubLeadMaskableNameText(parent, NAME_LIMIT, NameTypeUtil.getNameTypeIfAutocorrectAllowed(NameType.ALL_UPPER, getModel().center.getCenterKey()), nameMaskingLevel){
			    @Override
			    public String getMaskedText(String text) {
			        return FieldMasker.maskPersonFullName(text);
			    }
			};
			text.getControl().setMessage(getGeneralText(name));
			return text;
		}

        private void createPassportFields(Composite parent) {
            // The passport component creates its own fillers; only the widths of its three inputs
            // and the date placeholder are set here.
            passportComponent = PassportComponent.createWithFillers(parent);
            passportComponent.getPassportNumberTextControl().setLayoutData(swtDefaultsHorizontalFill(1).create());
            passportComponent.getPassportIssuingCountryCombo().setLayoutData(swtDefaultsHorizontalFill(1).create());
            passportComponent.getPassportExpirationDateCombo().setMessage(getDatePattern());
            passportComponent.getPassportExpirationDateCombo().setLayoutData(swtDefaultsHorizontalFill(1).create());
        }
        
        private void createNationalIDField(Composite parent) {
            new ClubLeadLabel(parent, getGeneralText("_eClub_NATIONAL_ID"));
            // National IDs accept up to 100 characters; the placeholder shows the format for the
            // current country.
            txNationalID = new ClubLeadText(parent, Integer.valueOf(100));
            txNationalID.setLayoutData(swtDefaultsHorizontalFill(1).create());
            txNationalID.getControl().setMessage(getNationalIdPattern());
            TextInputValidationBinding.bind(txNationalID.getControl(), condNationalIdValid);
            createFiller(parent, txNationalID.getControl());
        }
        
        /**
         * With no country known, the placeholder stays empty; otherwise the country's checker
         * supplies its format symbols.
         */
        private String getNationalIdPattern() {
            if (countryProvider.getCountry() == null) {
                return "";
            }
            NationalIdChecker nationalIdChecker = NationalIdCheckerFactory.get().getLocalizedChecker(countryProvider.getCountry().getCountryCode()) ;
            return nationalIdChecker.getFormatSymbols();
        }
        
        private void createResidentIDField(Composite parent) {
            new ClubLeadLabel(parent, getGeneralText("_eClub_RESIDENT_ID"));
            txResidentID = new ClubLeadText(parent, Integer.valueOf(100));
            txResidentID.setLayoutData(swtDefaultsHorizontalFill(1).create());
            txResidentID.getControl().setMessage(getResidentIdPattern());
            TextInputValidationBinding.bind(txResidentID.getControl(), condResidentIdValid);
            createFiller(parent, txResidentID.getControl());
        }
        
        /**
         * Same as the national ID pattern, using the resident ID checker for the current country.
         */
        private String getResidentIdPattern() {
            if (countryProvider.getCountry() == null) {
                return "";
            }
            ResidentIdChecker residentIdChecker = ResidentIdCheckerFactory.get().getLocalizedChecker(countryProvider.getCountry().getCountryCode()) ;
            return residentIdChecker.getFormatSymbols();
        }
        
        private String getDatePattern() {
            // The placeholder is the pattern of the app's date format, which must be a
            // SimpleDateFormat for this cast.
            return ((SimpleDateFormat) DateTools.getDateFormat()).toPattern();
        }

        /**
         * The third cell of the birth date row is the age label that updateAge fills.
         */
        private void createBirthdateField(Composite parent) {
            if (isFieldUsed(PersonCreationField.BIRTH_DATE)) {
                new ClubLeadLabel(parent, getGeneralText("_eClub_BIRTH_DATE"));
                txBirthDate = BirthDateControl.createWithoutValidator(parent);
                txBirthDate.setLayoutData(swtDefaultsHorizontalFill(1).create());
                TextInputValidationBinding.bind(txBirthDate.getControl(), condBirthDateValid);
                txBirthDate.getControl().setMessage(getDatePattern());
                lbAge = new ClubLeadLabel(parent);
                lbAge.setLayoutData(swtDefaultsHorizontalFill(1).create());
            }
        }
        
        /**
         * Guarded by the birth date setting because the assign button sizes itself from the birth
         * date control. The read-only text and the button share a two-column composite that spans
         * all cells after the label.
         */
        private void createGuardianFields(Composite parent) {
            if (isFieldUsed(PersonCreationField.BIRTH_DATE)) {
            	lbLinkedGuardian = new ClubLeadLabel(parent, getCustomText("linkedGuardians"));
            	cmGuardians = new Composite(parent, SWT.NONE);
            	cmGuardians.setLayoutData(swtDefaultsHorizontalFill().create());
            	Layouts.applyGridLayout(cmGuardians).numColumns(2).horizontalSpacing(5).noMargins();
            	txGuardians = new ClubLeadText(cmGuardians, null, SWT.BORDER | ClubLeadText.Styles.READ_ONLY.getValue());
            	txGuardians.setLayoutData(swtDefaultsHorizontalFill(1).create());
            	btAssignGuardianLink = new ClubLeadButton(cmGuardians, actionAssignGuardianLinks);
            	configureImageButtonLayout(btAssignGuardianLink, txBirthDate.getControl());
            }
        }


        /**
         * Label and filler are kept in fields so bindConditions can hide them together with the
         * combo.
         */
        private void createGenderField(Composite parent) {
            if (isFieldUsed(PersonCreationField.GENDER)) {
                lbGender = new ClubLeadLabel(parent, getGeneralText("_eClub_GENDER"));
                cvGender = ExtendedComponentFactory.getGenderCombo(parent, true);
                cvGender.getControl().setLayoutData(swtDefaultsHorizontalFill(1).create());
                flGender = createFiller(parent, cvGender.getControl());
            }
        }

        /**
         * The filler's enabled state follows the Show and Hide events of the given control; its
         * visibility is not changed here.
         */
        private Label createFiller(Composite parent, Control conditional) {
            Label filler = new Label(parent, SWT.NONE);
            filler.setLayoutData(swtDefaultsHorizontalFill(1).create());
            conditional.addListener(SWT.Show, event -> filler.setEnabled(true));
            conditional.addListener(SWT.Hide, event -> filler.setEnabled(false));
            return filler;
        }

        private void createCommentField(Composite parent) {
            if (isFieldUsed(PersonCreationField.COMMENT)) {
                new ClubLeadLabel(parent, getGeneralText("_eClub_COMMENT"));
                txComment = new ClubLeadText(parent, Integer.valueOf(100));
                // The comment spans every cell after its label, so it needs no filler.
                txComment.setLayoutData(swtDefaultsHorizontalFill().create());
            }
        }

        /**
         * With three columns this spans two cells, everything after the label.
         */
        private GridDataFactory swtDefaultsSpan() {
            return GridDataFactory.swtDefaults().span(columns - 1, 1);
        }

        private GridDataFactory swtDefaultsHorizontalFill() {
            return swtDefaultsSpan().grab(true, false).align(SWT.FILL, SWT.CENTER);
        }
        /**
         * Fills horizontally across the given number of cells; most controls pass 1 to leave the
         * third cell free.
         */
        private GridDataFactory swtDefaultsHorizontalFill(int spanColumns) {
            return GridDataFactory.swtDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).span(spanColumns, 1);
        }
    }

}
