/*
 * Builds and wires the SWT form for the guest postal-information wizard page, which collects SSN,
 * salutation and names, optional gender, C/O name, address lines, country, zip and city, and birth
 * date into the shared CreateGuestWizardModel. The field initializers assemble validation
 * conditions over model fields. create() builds the controls and then lays them out. initListeners
 * reacts to changes of center, country and salutation, bindConditions attaches the conditions to
 * controls as decorations, enablement and visibility, and bindModel ties each widget to its model
 * field. The listener, binding and focus methods dereference controls made in create(), so they
 * depend on it having run first.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.NameTypeUtil;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.AbstractTextValidationCondition;
import com.dorviren.clublead.client.base.cond.field.BirthDateValidationCondition;
import com.dorviren.clublead.client.base.cond.field.CountryHolder;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.SsnValidationCondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.validation.TextInputValidationBinding;
import com.dorviren.clublead.client.base.zip.ZipCondition;
import com.dorviren.clublead.client.main.LookupAddressAction;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.dorviren.common.client.uitest.TestAutomationIDs;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.PersonMiddleNameMode;
import dk.talnotia.eclub.person.SSNInLeadWizard;
import dk.talnotia.eclub.properties.Gender;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.PersonProvider;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.validators.controls.CountriesData;
import dk.talnotia.eclub.util.general.validators.controls.CountriesProvider;
import dk.talnotia.eclub.util.swt.widget.BirthDateControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadMaskableNameText;
import dk.talnotia.eclub.util.swt.widget.SSNControl;
import dk.talnotia.eclub.util.swt.widget.SalutationCombo;
import dk.talnotia.eclub.util.swt.widget.ZipCityComposite;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Guest postal information wizard view.
 * 
 */
public class CreateGuestPostalInformationWizardPageView
        extends BaseWizardPageView<CreateGuestWizardModel, CreateGuestPostalInformationWizardPageController> {

    private static final Logger log = LoggerFactory.getLogger(CreateGuestPostalInformationWizardPageView.class);
    private static final int NAME_LIMIT = 70;
    /**
     * Kept separately from the base class so createControls and setTabList can ask it for the SSN
     * display mode.
     */
    private CreateGuestPostalInformationWizardPageController controller;
    private Composite cmFirstName;
    private Label lbFirstName;
    private ClubLeadMaskableNameText txFirstName;
    private ClubLeadMaskableNameText txMiddleName;
    private SalutationCombo cbSalutation;
    private Label lbLastName;
    private ClubLeadMaskableNameText txLastName;
    private Label lbSex;
    private Label lbAddress1;
    private Label lbCoName;
    private ClubLeadMaskableNameText txAddress1;
    private ClubLeadMaskableNameText txCoName;
    private Label lbZipCity;
    private ClubLeadMaskableNameText txAddress2;
    private Label lbAddress3;
    private ClubLeadMaskableNameText txAddress3;
    private Label lbCountry;
    private ZipCityComposite cmZipCity;
    private Label lbBirthDate;
    private BirthDateControl txBirthDate;
    private Label lbBirthDateFormat;
    private Composite cmBirthDate;
    private ComboViewer cvCountryCombo;
    private ComboViewer cvGender;

    private SSNControl txSSN;
    private Composite cmFields;

    private Label lbMiddleName;
    private Label lbSSN;

    /**
     * Passes only when the ENABLE_ADDRESS_3 system property is true for the model's center. It
     * drives the visibility of the address 3 row and whether that row gets a width hint in
     * layoutControls.
     */
    private final ICondition condEnabledAddress3 = new SystemPropertyValueCondition<Boolean>(
            SystemPropertyKey.ENABLE_ADDRESS_3, getModel().center, "Address 3 not enabled", true);

    /**
     * Passes while isSexSetBySSN is FALSE. It is used to enable the gender combo and, in the
     * salutation listener, to permit clearing the gender.
     */
    private final ICondition condIsSexSetBySSN = new FieldEqualsCondition<Boolean>(getModel().isSexSetBySSN,
            getCustomText("condValueIsSetBySSN"), Boolean.FALSE);

    /**
     * Passes while isBirthDaySetBySSN is FALSE, so the birth date control is enabled only when the
     * SSN has not supplied the date.
     */
    private final ICondition condIsBirthDaySetBySSN = new FieldEqualsCondition<Boolean>(getModel().isBirthDaySetBySSN,
            getCustomText("condValueIsSetBySSN"), Boolean.FALSE);

    /**
     * The SSN_IN_LEAD_WIZARD property is read again on every validation for the model's current
     * center, so a center change takes effect without rebuilding the condition.
     */
    private final ICondition condSsnRequired = new FieldCondition<SSN>(getModel().ssn, getCustomText("condSSNNotValid")) {
        @Override
        protected boolean isValid(SSN value) {
            SSNInLeadWizard ssnInLeadWizard = DataCache.getSystemPropertyValue(SystemPropertyKey.SSN_IN_LEAD_WIZARD,
                    getModel().center.get());
            // Any mode other than REQUIRED accepts a null SSN. Under REQUIRED, only a non-null SSN
            // passes.
            if (ssnInLeadWizard != SSNInLeadWizard.REQUIRED) {
                // SSN can be blank
                return true;
            }
            return (value != null);
        }
    };

    /**
     * Shared between condSsnValid and the SSN control, so both check against the same country. It
     * is seeded in createControls and refreshed by the center listener.
     */
    private final CountryHolder countryHolder = new CountryHolder();
    private final SsnValidationCondition condSsnValid = new SsnValidationCondition(getModel().ssn, null, countryHolder,
            getModel());

    /**
     * Combines the SSN format check with the required check, with the format check listed first;
     * it decorates the SSN field and is one of the next conditions.
     */
    @SuppressWarnings("unchecked")
    private final ICondition condSsnValidAndEnteredIfRequired = new FirstInvalidCondition(this.condSsnValid,
            this.condSsnRequired);

    /**
     * Passes when isDuplicate is TRUE. It is the gate of the three edit-permission conditions,
     * which pair it with a security check of the matching edit action on the center.
     */
    private final ICondition condIsDuplicatePerson = new FieldEqualsCondition<Boolean>(getModel().isDuplicate, "",
            Boolean.TRUE);

    private final ICondition condFirstNameMandatory = new FieldNotNullCondition(getModel().firstName,
            getCustomText("fistNameNotEmpty"));

    private final ICondition condActionRequiredToEditFirstName = new GateCondition(this.condIsDuplicatePerson,
            new FieldSecurityCondition(getModel().center, Actions.EDIT_PERSON_FIRST_NAME));

    private final ICondition condLastNameMandatory = new FieldNotNullCondition(getModel().lastName,
            getCustomText("lastNameNotEmpty"));

    private final ICondition condActionRequiredToEditLastName = new GateCondition(this.condIsDuplicatePerson,
            new FieldSecurityCondition(getModel().center, Actions.EDIT_PERSON_LAST_NAME));

    /**
     * Fails for a null center. Otherwise it passes only when the center has a non-empty
     * SALUTATIONS list, so choosing a salutation is gated on the center offering any.
     */
    private final ICondition condSalutationMandatory = new FieldCondition<CenterInfo>(getModel().center, "") {
        @Override
        protected boolean isValid(CenterInfo value) {
            if (value == null) {
                return false;
            }
            List<Salutation> salutations = DataCache.getSystemPropertyValue(SystemPropertyKey.SALUTATIONS, value);
            return (salutations != null && !salutations.isEmpty());
        }
    };

    /**
     * Decorates the first-name composite, which also holds the salutation combo, and is one of the
     * next conditions.
     */
    private final ICondition condSalutationSelected = new GateCondition(
            this.condSalutationMandatory,
            new FieldNotNullCondition(getModel().salutation, getCustomText("salutationNotEmpty")));

    private final ICondition condCountryMandatory = new FieldNotNullCondition(getModel().country,
            getCustomText("countryNotEmpty"));

    /**
     * Passes when birthdayRequired is TRUE and gates the birth date not-null check below.
     */
    private final ICondition condBirthdayRequired = new FieldEqualsCondition<Boolean>(getModel().birthdayRequired, "",
            Boolean.TRUE);

    private final ICondition condBirthDateMandatory = new GateCondition(condBirthdayRequired,
            new FieldNotNullCondition(getModel().birthDate, getCustomText("birthDateNotEmpty")));
    /**
     * The center key and person type are given as suppliers, so they are read at validation time;
     * the person type is always PRIVATE.
     */
    private final AbstractTextValidationCondition condBirthDateValid = BirthDateValidationCondition.create(
            getModel().birthDate, () -> getModel().center.getCenterKey(), () -> PersonType.PRIVATE);

    /**
     * Pairs birth date format validity with the required check, with validity listed first. It
     * both decorates the date control and blocks the next step.
     */
    private final ICondition condBirthDateValidAndEnteredIfRequired = new FirstInvalidCondition(
            this.condBirthDateValid, this.condBirthDateMandatory);

    private final ICondition condActionRequiredToEditBirthDate = new GateCondition(this.condIsDuplicatePerson,
            new FieldSecurityCondition(getModel().center, Actions.EDIT_PERSON_BIRTHDAY));

    private final ICondition condGenderMandatory = new FieldNotNullCondition(getModel().genderField,
            getCustomText("genderNotEmpty"));
    private final ICondition condAddress1Mandatory = new FieldNotNullCondition(getModel().address1,
            getCustomText("address1NotEmpty"));
    private final ICondition condZipMandatory = new FieldNotNullCondition(getModel().zipCode,
            getCustomText("postalNotEmpty"));
    private final ICondition condCityMandatory = new FieldNotNullCondition(getModel().city,
            getCustomText("cityNotEmpty"));

    /**
     * Passes when addressRequired is true. It gates the address, country and postal checks both in
     * bindConditions and in condAddressEnteredIfRequired.
     */
    private final ICondition condAddressRequired = new FieldEqualsCondition<Boolean>(getModel().addressRequired, "", true);

    /**
     * The countries provider wraps the model's country each time it is asked, so the zip code is
     * checked against the currently selected country. The message carries the entered value and
     * the country name.
     */
    private ICondition condZipValid = new GateCondition(//
            condZipMandatory, //
            new ZipCondition(getModel().zipCode, //
                    new CountriesProvider() {
                        @Override
                        public CountriesData getCountries() {
                            return new CountriesData(getModel().country.get());
                        }
                    }, //
                    new ZipCondition.MessageProvider() {
                        @Override
                        public String getMessage(String value, String countryName) {
                            return getCustomText("condZipCodeNotValid", value, countryName);
                        }
                    }));

    /**
     * Pairs a zip-present check, which has an empty message, with the city check. It is one of the
     * next conditions, so a zip without a city blocks the page.
     */
    private final ICondition condZipExists = new GateCondition(//
            new FieldNotNullCondition(getModel().zipCode, ""), //
            condCityMandatory);

    /**
     * Zip first, then city: a page missing both reports the zip message.
     */
    private final ICondition condPostalMandatory = new FirstInvalidCondition(//
            condZipMandatory, //
            condCityMandatory);

    private final ICondition condAddressEnteredIfRequired = new GateCondition( //
            condAddressRequired, //
            condAddress1Mandatory,
            condCountryMandatory,
            condPostalMandatory);

    /**
     * Passes when the center has no salutations. It is OR-ed with condSalutationUndefinedGender
     * for gender enablement, because then no salutation can set the gender.
     */
    private ICondition condNoSalutation = new SimpleCondition("") {
        @Override
        protected boolean isValid() {
            return noSalutations();
        }
    };

    /**
     * Passes only for a selected salutation whose gender is UNDEFINED. A null salutation or one
     * without a gender fails.
     */
    private final ICondition condSalutationUndefinedGender = new FieldCondition<Salutation>(getModel().salutation,
            getCustomText("condUndefinedGenderBySalutation")) {

        @Override
        protected boolean isValid(Salutation value) {
            return value != null && value.getGender() != null && value.getGender().equals(Gender.UNDEFINED);
        }
    };

    public CreateGuestPostalInformationWizardPageView(Composite parent,
                                                      CreateGuestPostalInformationWizardPageController controller) {
        // The base constructor runs before this class's field initializers, which call getModel()
        // and so depend on the model being available from the base class by then.
        super(parent, controller);

        this.controller = controller;
    }

    @Override
    protected void create() {
        // Controls must exist before layoutControls assigns their layout data and visibility.
        createControls();
        layoutControls();
    }

    /**
     * Create all controls of the page
     */
    private void createControls() {
        // A two-column grid in which labels fill the left column and controls the right. Controls
        // are therefore created in label, control pairs, and cmFirstName and cmBirthDate each fill
        // one cell.
        cmFields = new Composite(this, SWT.None);
        cmFields.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(15, 5).create());
        cmFields.setLayoutData(UITools.getFormData());

        lbSSN = new Label(cmFields, SWT.NONE);
        lbSSN.setText(getGeneralText("_eClub_SSN"));

        // the ssn component is created without its own validator, it is
        // validated by our own condition
        txSSN = SSNControl.createWithoutValidator(cmFields, new PersonProvider() {
            @Override
            public FederatedIntegerKey getPersonId() {
                return getModel().personId.get();
            }
        }, getModel());
        // Dereferences the model's center without a null check, so a center must already be set
        // when the page is created.
        countryHolder.setCountry(getModel().center.get().getCountryInfo());
        txSSN.setCountry(countryHolder.getCountry());
        // The SSN text shows feedback from condSsnValid, the same condition that uses
        // countryHolder.
        TextInputValidationBinding.bind(txSSN.getTextControl(), condSsnValid);

        lbFirstName = new Label(cmFields, SWT.NONE);
        lbFirstName.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_FIRST_NAME"));

        // first name field shared with salutation combo box
        cmFirstName = new Composite(cmFields, SWT.None);
        cmFirstName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        cmFirstName.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(2).create());

        // Masking levels are looked up for DataCache's center, not the model's, and the center
        // listener does not recompute them.
        MaskingLevel nameMaskingLevel = SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter()).get(MaskedField.NAME);
        // Names use ALL_UPPER where autocorrect is allowed for the center; the center listener
        // recomputes this type when the center changes.
        NameType personNameType = NameTypeUtil.getNameTypeIfAutocorrectAllowed(NameType.ALL_UPPER, getModel().center.getCenterKey());

        // Created before the first-name text inside the two-column cmFirstName, so the salutation
        // sits left of the first name.
        cbSalutation = new SalutationCombo(cmFirstName, getModel().center.get(), true);
        txFirstName = new ClubLeadMaskableNameText(cmFirstName, NAME_LIMIT, personNameType, nameMaskingLevel) {
            @Override
            public String getMaskedText(String text) {
                return FieldMasker.maskPersonFullName(text);
            }
        };

        lbMiddleName = new Label(cmFields, SWT.NONE);
        lbMiddleName.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_MIDDLE_NAME"));
        txMiddleName = new ClubLeadMaskableNameText(cmFields, NAME_LIMIT, personNameType, nameMaskingLevel) {
            @Override
            public String getMaskedText(String text) {
                return FieldMasker.maskPersonFullName(text);
            }
        };

        lbLastName = new Label(cmFields, SWT.NONE);
        lbLastName.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_LAST_NAME"));
        txLastName = new ClubLeadMaskableNameText(cmFields, NAME_LIMIT, personNameType, nameMaskingLevel) {
            @Override
            public String getMaskedText(String text) {
                return FieldMasker.maskPersonFullName(text);
            }
        };

        // The gender row is created only when genderRequired is set at creation. cvGender stays
        // null otherwise, and every later use is guarded by the same flag. The choices are limited
        // to MALE and FEMALE.
        if (getModel().genderRequired.get()) {
            lbSex = new Label(cmFields, SWT.NONE);
            lbSex.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_SEX"));
            cvGender = ComponentFactory.getTypeCombo(cmFields, null);
            cvGender.setInput(new PersonSex[] { PersonSex.MALE, PersonSex.FEMALE });
        }

        // With the address completion plugin available, the country and zip rows are created
        // before the C/O and address rows, whose values the lookup callback fills. Otherwise they
        // are created after address 3.
        boolean addressCompletionAvailable = LookupAddressAction.getAddressCompletionPluginCondition().validate().isOK();
        if (addressCompletionAvailable) {
            createZipComposite(this);
        }

        MaskingLevel addressMaskingLevel = SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter()).get(MaskedField.ADDRESS);
        NameType  addressNameType = NameTypeUtil.getNameTypeIfAutocorrectAllowed(NameType.FIRST_UPPER_REST_FREE, getModel().center.getCenterKey());

        lbCoName = new Label(cmFields, SWT.NONE);
        lbCoName.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CO_NAME"));
        txCoName = new ClubLeadMaskableNameText(cmFields, 210, addressNameType,  addressMaskingLevel) {
            @Override
            public String getMaskedText(String text) {
                return FieldMasker.maskAddress(text);
            }
        };

        lbAddress1 = new Label(cmFields, SWT.NONE);
        lbAddress1.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_ADDRESS_1"));
        txAddress1 = new ClubLeadMaskableNameText(cmFields, NAME_LIMIT, NameType.FIRST_UPPER_REST_FREE, addressMaskingLevel) {
            @Override
            public String getMaskedText(String text) {
                return FieldMasker.maskAddress(text);
            }
        };
        // The supplier defers reading txAddress1 until the automation ID is applied.
        TestAutomationIDs.setAutomationID(() -> txAddress1, "Address1");

        lbZipCity = new Label(cmFields, SWT.NONE);
        lbZipCity.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_ADDRESS_2"));
        txAddress2 = new ClubLeadMaskableNameText(cmFields, NAME_LIMIT, NameType.FIRST_UPPER_REST_FREE, addressMaskingLevel) {
            @Override
            public String getMaskedText(String text) {
                return FieldMasker.maskAddress(text);
            }
        };

        lbAddress3 = new Label(cmFields, SWT.NONE);
        lbAddress3.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_ADDRESS_3"));
        txAddress3 = new ClubLeadMaskableNameText(cmFields, NAME_LIMIT,  NameType.FIRST_UPPER_REST_FREE, addressMaskingLevel) {
            @Override
            public String getMaskedText(String text) {
                return FieldMasker.maskAddress(text);
            }
        };

        if (!addressCompletionAvailable) {
            createZipComposite(this);
        }

        lbBirthDate = new Label(cmFields, SWT.NONE);
        lbBirthDate.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_BIRTH_DATE"));

        String datePattern;
        cmBirthDate = new Composite(cmFields, SWT.None);
        cmBirthDate.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(2).create());
        // Created without its own validator; feedback comes from condBirthDateValid via the
        // binding on the next line.
        txBirthDate = BirthDateControl.createWithoutValidator(cmBirthDate);
        TextInputValidationBinding.bind(txBirthDate.getControl(), condBirthDateValid);
        lbBirthDateFormat = new Label(cmBirthDate, SWT.NONE);
        // The cast throws ClassCastException if DateTools returns a DateFormat that is not a
        // SimpleDateFormat.
        datePattern = ((SimpleDateFormat) DateTools.getDateFormat()).toPattern();
        lbBirthDateFormat.setText(datePattern);

        // The SSN field gets the first focus unless the controller's mode hides it, in which case
        // the first name gets it.
        if (controller.getSSNMode() == SSNInLeadWizard.NOT_DISPLAYED) {
            txFirstName.setFocus();
        } else {
            txSSN.setFocus();
        }

        // Runs last because the tab list refers to every control created above.
        setTabList(addressCompletionAvailable);
    }

    /**
     * Adds the country label and combo, then the zip label and a ZipCityComposite spanning both
     * columns. When an address is picked in the lookup, its lines and C/O name are written into
     * the model fields that bindModel ties to the address texts.
     */
    private void createZipComposite(Composite parent) {
        lbCountry = new Label(cmFields, SWT.NONE);
        lbCountry.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_COUNTRY"));
        cvCountryCombo = ComponentFactory.getCountryCombo(cmFields);

        // Zip code and City composite
        lbZipCity = new Label(cmFields, SWT.NONE);
        lbZipCity.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_ZIPCODE"));

        cmZipCity = ZipCityComposite.createWithoutValidation(cmFields, getModel(), true, new LookupAddressAction.OnAddressSelection() {
            @Override
            public void processResult(AddressRecordDTO result) {
                getModel().address1.set(result.getAddress1());
                getModel().address2.set(result.getAddress2());
                getModel().address3.set(result.getAddress3());
                getModel().coName.set(result.getCoName());
            }
        });
        // Dereferences the model's country, so a country must be set before the composite is
        // created.
        cmZipCity.updateForCountryChange(getModel().getCountry().getId());
        cmZipCity.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());

        TestAutomationIDs.setAutomationID(() -> cmZipCity.getZipControl(), "ZipCode");
    }

    /**
     * Tab order follows the creation order for most fields. For example, with SSN shown, gender
     * required and no address completion, the order is SSN, salutation and first name, middle
     * name, last name, gender, C/O, addresses 1 to 3, country, zip and city, then birth date.
     */
    private void setTabList(boolean hasAddressCompletion) {
        // Inside the first-name composite, the salutation is tabbed before the first name.
        cmFirstName.setTabList(new Control[] { cbSalutation.getControl(), txFirstName.getControl() });

        Collection<Control> tabList = new ArrayList<>();

        if (controller.getSSNMode() != SSNInLeadWizard.NOT_DISPLAYED) {
            tabList.add(txSSN.getControl());
        }

        tabList.add(cmFirstName);
        tabList.add(txMiddleName.getControl());
        tabList.add(txLastName.getControl());

        if (getModel().genderRequired.get()) {
            tabList.add(cvGender.getControl());
        }

        if (hasAddressCompletion) {
            tabList.add(cmZipCity);
        }

        tabList.add(txCoName.getControl());
        tabList.add(txAddress1.getControl());
        tabList.add(txAddress2.getControl());
        tabList.add(txAddress3.getControl());

        tabList.add(cvCountryCombo.getControl());

        if (!hasAddressCompletion) {
            tabList.add(cmZipCity);
        }

        tabList.add(cmBirthDate);

        cmFields.setTabList(tabList.toArray(new Control[] {}));
    }

    /**
     * Called at creation and from the center listener, so SSN, salutation and middle-name
     * visibility follow the current center and SSN mode. exclude removes a hidden control from the
     * grid so it leaves no empty cell.
     */
    private void layoutControls() {
        boolean excludeSSN = getController().getSSNMode() == SSNInLeadWizard.NOT_DISPLAYED;
        txSSN.setLayoutData(GridDataFactory.swtDefaults().hint(100, -1).exclude(excludeSSN).create());
        txSSN.setVisible(!excludeSSN);
        lbSSN.setLayoutData(GridDataFactory.swtDefaults().exclude(excludeSSN).create());
        lbSSN.setVisible(!excludeSSN);

        boolean excludeSalutations = excludeSalutations();
        cbSalutation.setLayoutData(GridDataFactory.swtDefaults().exclude(excludeSalutations).create());
        cbSalutation.setVisible(!excludeSalutations);
        txFirstName.setLayoutData(GridDataFactory.fillDefaults().hint(200, -1).create());

        boolean excludeMiddleName = excludeMiddleName();

        lbMiddleName.setLayoutData(GridDataFactory.swtDefaults().exclude(excludeMiddleName).create());
        lbMiddleName.setVisible(!excludeMiddleName);
        txMiddleName.setLayoutData(GridDataFactory.swtDefaults().exclude(excludeMiddleName).hint(200, -1).create());
        txMiddleName.setVisible(!excludeMiddleName);

        txLastName.setLayoutData(GridDataFactory.swtDefaults().hint(200, -1).create());

        txCoName.setLayoutData(GridDataFactory.swtDefaults().hint(300,-1).create());
        txAddress1.setLayoutData(GridDataFactory.swtDefaults().hint(300, -1).create());
        txAddress2.setLayoutData(GridDataFactory.swtDefaults().hint(300, -1).create());

        // Only the width hint depends on the address 3 property here; showing and hiding the row
        // is done by bindVisibility in bindConditions.
        if (condEnabledAddress3.validate().isOK()) {
            txAddress3.setLayoutData(GridDataFactory.swtDefaults().hint(300, -1).create());
        }

        cmZipCity.setLayoutData(GridDataFactory.swtDefaults().hint(300, -1).create());

        // Passing true for both arguments flushes cached sizes for all descendants, so changed
        // exclusions take effect on re-layout.
        layout(true, true);
    }

    /**
     * True when the model's center has no SALUTATIONS list or an empty one; then the salutation
     * combo is hidden and skipped for default focus.
     */
    private boolean excludeSalutations() {
        List<Salutation> salutations = DataCache.getSystemPropertyValue(SystemPropertyKey.SALUTATIONS, getModel().center.get());
        return salutations == null || salutations.isEmpty();
    }

    /**
     * The middle name row is shown only when the center's PERSON_MIDDLE_NAME_MODE is ACTIVE.
     */
    private boolean excludeMiddleName() {
        return DataCache.getSystemPropertyValue(SystemPropertyKey.PERSON_MIDDLE_NAME_MODE, getModel().center.get()) != PersonMiddleNameMode.ACTIVE;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // logic when center changes
        getModel().center.addListener(new IFieldListener<CenterInfo>() {
            @Override
            public void valueChanged(CenterInfo oldValue, CenterInfo center) {
                // A null center is ignored. Otherwise the SSN country, birth date center and name
                // types follow the new center, and layoutControls reapplies visibility.
                if (center != null) {
                    countryHolder.setCountry(center.getCountryInfo());
                    txSSN.setCountry(countryHolder.getCountry());
                    txBirthDate.setCenter(center);

                    NameType  personNameType = NameTypeUtil.getNameTypeIfAutocorrectAllowed(NameType.ALL_UPPER, getModel().center.getCenterKey());
                    txFirstName.setNameType(personNameType);
                    txMiddleName.setNameType(personNameType);
                    txLastName.setNameType(personNameType);

                    NameType addressNameType = NameTypeUtil.getNameTypeIfAutocorrectAllowed(NameType.FIRST_UPPER_REST_FREE, getModel().center.getCenterKey());
                    txCoName.setNameType(addressNameType);

                    layoutControls();
                }
            }
        });

        getModel().country.addListener(new IFieldListener<CountryInfo>() {
            @Override
            public void valueChanged(CountryInfo oldValue, CountryInfo newValue) {
                // A new non-null country clears zip and city, since they were entered for the old
                // country. The composite is updated even when the country becomes null, receiving
                // a null id.
                if (newValue != null) {
                    getModel().zipCode.set(null);
                    getModel().city.set(null);
                }
                cmZipCity.updateForCountryChange(newValue == null ? null : newValue.getId());
            }

        });

        getModel().salutation.addListener(new IFieldListener<Salutation>() {
            @Override
            public void valueChanged(Salutation oldValue, Salutation newValue) {
                // FEMALE and MALE salutations force the matching gender. UNDEFINED clears the
                // gender only while the sex is not set by SSN. A null salutation, or one with no
                // gender, leaves the gender unchanged.
                if (newValue != null && newValue.getGender() != null) {
                    if (newValue.getGender() == Gender.FEMALE) {
                        getModel().genderField.set(PersonSex.FEMALE);
                    } else if (newValue.getGender() == Gender.MALE) {
                        getModel().genderField.set(PersonSex.MALE);
                    } else if (newValue.getGender() == Gender.UNDEFINED && condIsSexSetBySSN.validate().isOK()) {
                        getModel().genderField.set(null);
                    }
                }
            }
        });

    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // The birth date control gets two enablement bindings: the SSN has not set the date, and
        // the edit permission for duplicates.
        binder.bindEnablementAndTooltip(txBirthDate.getControl(), condIsBirthDaySetBySSN);
        binder.bindEnablementAndTooltip(txBirthDate.getControl(), condActionRequiredToEditBirthDate);

        binder.bindDecoration(txFirstName.getControl(), condFirstNameMandatory);
        binder.bindEnablementAndTooltip(txFirstName.getControl(), condActionRequiredToEditFirstName);
        binder.bindDecoration(txLastName.getControl(), condLastNameMandatory);
        binder.bindEnablementAndTooltip(txLastName.getControl(), condActionRequiredToEditLastName);

        // Address, country and postal decorations are gated by addressRequired, mirroring
        // condAddressEnteredIfRequired.
        binder.bindDecoration(txAddress1.getControl(), new GateCondition(condAddressRequired, condAddress1Mandatory));

        binder.bindDecoration(cvCountryCombo.getCombo(), new GateCondition(condAddressRequired, condCountryMandatory));

        binder.bindDecoration(new GateCondition(condAddressRequired, condPostalMandatory),
                cmZipCity.getCityTextControl().getControl() );
        // The zip control shows zip validity and the zip and city requirement, with validity
        // listed first.
        binder.bindDecoration(new GateCondition(condAddressRequired, new FirstInvalidCondition(condZipValid, condPostalMandatory)),
                cmZipCity.getZipControl().getControl());

        binder.bindDecoration(cmFirstName, condSalutationSelected);
        if (getModel().genderRequired.get()) {
            binder.bindDecoration(cvGender.getControl(), condGenderMandatory);
            // The gender combo's enablement gets two conditions: the SSN has not set the sex, and
            // either the center has no salutations or the chosen one has an undefined gender.
            binder.bindEnablementAndTooltip(cvGender.getControl(), condIsSexSetBySSN,
                    new OrCondition(condNoSalutation, condSalutationUndefinedGender));
        }

        // This second decoration of the country combo is not gated by addressRequired.
        binder.bindDecoration(cvCountryCombo.getCombo(), condCountryMandatory);

        binder.bindDecoration(txBirthDate.getControl(), condBirthDateValidAndEnteredIfRequired);

        // The lookup-by-zip button is bound to both an entered zip and a valid zip for the current
        // country.
        binder.bindEnablement(cmZipCity.getBtLookupByZip(), condZipMandatory, condZipValid);

        binder.bindDecoration(txSSN.getControl(), condSsnValidAndEnteredIfRequired);

        // Shows or hides the address 3 label and text with the system property. On a change, the
        // whole form is re-laid out, and a hidden address 3 is cleared so its value does not reach
        // the model.
        binder.bindVisibility(condEnabledAddress3, new VisibilityLayoutChangeHandler() {
            @Override
            public void layoutChanged(Control control) {
                cmFields.getParent().layout(true, true);
                if (!control.isVisible()) {
                    getModel().address3.set(null);
                }
            }
        }, lbAddress3, txAddress3.getControl());

    }

    @Override
    protected void bindModel(ModelBinder _binder) {
        // The extended binder wraps the one passed in and covers the widget-specific bindings; the
        // plain combo viewers are bound through the original binder.
        ExtendedModelBinder binder = new ExtendedModelBinder(_binder);

        binder.bindText(txFirstName, getModel().firstName);
        binder.bindText(txMiddleName, getModel().middleName);
        binder.bindText(txLastName, getModel().lastName);
        binder.bindText(txCoName, getModel().coName);
        binder.bindText(txAddress1, getModel().address1);
        binder.bindText(txAddress2, getModel().address2);
        binder.bindText(txAddress3, getModel().address3);

        _binder.bindSingleSelection(cvCountryCombo, getModel().country);

        // The zip composite feeds three model fields: zip code, city and region.
        binder.bindZipCity(cmZipCity, getModel().zipCode, getModel().city, getModel().region);

        binder.bindDate(txBirthDate, getModel().birthDate);
        binder.bindSalutationInput(cbSalutation, getModel().salutations);
        binder.bindSalutationSelection(cbSalutation, getModel().salutation);

        if (getModel().genderRequired.get()) {
            _binder.bindSingleSelection(cvGender, getModel().genderField);
        }

        binder.bindSSN(txSSN, getModel().ssn);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        // A new list is built on each call. Zip validity is included without the addressRequired
        // gate, so an entered zip that is invalid blocks the step even when no address is
        // required.
        Collection<ICondition> nextConditions = new ArrayList<>(Arrays.asList(condFirstNameMandatory, condLastNameMandatory,
                condZipValid, condAddressEnteredIfRequired, condBirthDateValidAndEnteredIfRequired,
                condSsnValidAndEnteredIfRequired, condSalutationSelected, condZipExists));

        // Gender is required only when the combo exists, matching the guard in createControls.
        if (getModel().genderRequired.get()) {
            nextConditions.add(condGenderMandatory);
        }
        return nextConditions;
    }

    @Override
    protected void setDefaultFocus() {
        if (txSSN.getEnabled() && getController().getSSNMode() != SSNInLeadWizard.NOT_DISPLAYED) {
            txSSN.setFocus();
        } else if (cbSalutation.getEnabled() && !excludeSalutations()) {
            cbSalutation.setFocus();
        } else if (getModel().genderRequired.get() && cvGender.getControl().getEnabled()) {
            cvGender.getControl().setFocus();
        } else {
            txAddress1.setFocus();
        }
    }

    private boolean noSalutations() {
        List<Salutation> salutations = DataCache.getSystemPropertyValue(SystemPropertyKey.SALUTATIONS, getModel().center.get());
        return (salutations == null || salutations.isEmpty());
    }

    /**
     * Reloads the combo's salutation items with translations for the model's current center.
     */
    void setSalutations() {
        cbSalutation.updateSalutationTranslations(getModel().center.get());
    }

    /**
     * Reloads all salutations, then drops those whose gender maps to a sex other than genderField;
     * salutations without a gender are kept. For example, with genderField MALE, a salutation with
     * FEMALE gender is removed.
     */
    void removeNotApplicableSalutations() {
        setSalutations();

        boolean setSalutationToDummy = false;

        // Iterates from the end so that removing index i does not shift items not yet visited. The
        // data items are re-read on every pass.
        for (int i = cbSalutation.getDataItems().length - 1; i >= 0; i--) {
            Salutation salut = (Salutation) cbSalutation.getDataItems()[i];

            if (salut != null && salut.getGender() != null) {
                if (salut.getGender().getPersonSex() != getModel().genderField.get()) {
                    // The selection is compared by reference to find out whether the salutation
                    // being removed is the selected one.
                    if (getModel().salutation.get() == salut) {
                        setSalutationToDummy = true;
                    }

                    cbSalutation.getCombo().remove(i);
                }
            }
        }

        // If the selected salutation was removed, or nothing is selected, selection resets to the
        // empty select entry when the combo has one, or else to the first remaining item.
        if (setSalutationToDummy || cbSalutation.getSelection() == null) {
            if (cbSalutation.isIncludeSelect()) {
                cbSalutation.setSelection(null);
            } else {
                cbSalutation.setSelection((Salutation) cbSalutation.getDataItems()[0]);
            }
        }
    }
}
