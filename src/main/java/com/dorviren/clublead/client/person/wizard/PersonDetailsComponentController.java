/*
 * Drives a person-details form in an SWT UI, either to create a new member, guest or family member
 * inside a wizard page or to edit an existing person. Data flows into the shared
 * PersonDetailsComponentModel from the constructors, from personal-data lookups, and from
 * member-card and personal-data-card reads. It flows out through getPersonDetails, which builds a
 * PersonDTO by the creation, update or duplicate-merge path, depending on the selected duplicate
 * option and the view mode. Field listeners keep derived values in step (birth date and gender
 * from the SSN, age from the birth date, gender from the salutation). They also schedule a delayed
 * server duplicate check through DelayRunner, which shares lastDelayStarted with the controller.
 * Each constructor fills the model and the field configuration first, then builds the view, and
 * calls initController last.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.client.call.Async;
import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.hardware.device.IDReadEventUtil;
import com.dorviren.clublead.client.membership.sale.MessageCategoriesUtil;
import com.dorviren.clublead.client.membership.sale.SecondaryMembershipFamilyCopier;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.hardware.device.personaldatareader.PersonalDataReadEvent;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.props.PersonCreationFieldConstraintDTO;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.PersonalDataCard;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyAgreementRef;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyRef;
import dk.talnotia.eclub.person.CompanyRelationTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonData;
import dk.talnotia.eclub.person.PersonDuplicates;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonMiddleNameMode;
import dk.talnotia.eclub.person.PersonalDataServicePlugin;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.properties.Gender;
import dk.talnotia.eclub.properties.GenderSelection;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.InvalidDateException;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;
import dk.talnotia.eclub.util.general.devices.UIControlPersonalDataReaderDeviceListener;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

/**
 * Implements both device listener interfaces so that ID and personal-data card reads from
 * DirectVirtualDevice reach this controller; initListeners registers it with the device and
 * removes it again when the view is disposed.
 */
public final class PersonDetailsComponentController extends BaseController<PersonDetailsComponentModel>
        implements UIControlIDDeviceListener, UIControlPersonalDataReaderDeviceListener {

    /**
     * Null when built by the edit constructor; initListeners checks for null before asking the
     * wizard's parent controller to update its conditions.
     */
    private final BaseWizardPageController<?, ?> wizardPageController;

    /**
     * Built in each constructor only after the model and field configuration are set, and read by
     * the listeners and by DelayRunner.
     */
    private final PersonDetailsComponentView view;

    /**
     * Key of the system property that holds the PersonCreationFieldsDTO; it is resolved per
     * center, into the model by updateFieldsConfiguration and directly by
     * addListenersForDuplicateCheck.
     */
    private final SystemPropertyKey<PersonCreationFieldsDTO> fieldConfiguration;

    /**
     * Set only through setOptionSelected and read only by isCreateNotSelected; getPersonDetails
     * uses the model's selectedOption instead, so the two can differ.
     */
    private NewPersonDuplicateOptionSelection option;

    /**
     * Person being edited, or the last one loaded by initPerson; getPersonForUpdate takes its key
     * and status from here, and getPersonForCreation falls back to its guardian links. Stays null
     * in create mode until initPerson runs, for example after a member card read.
     */
    private PersonDTO oldPerson;

    /**
     * Timestamp of the most recently constructed DelayRunner; each runner compares its own start
     * time with this value so only the latest scheduled one runs the duplicate lookup.
     */
    private long lastDelayStarted;

    /**
     * Constructor for new persons. Use this when adding a new Member, Guest or FamilyMember.
     * The View will allow to user to enter all the relevant details and the Controller can return the entered data on demand.
     */
    public PersonDetailsComponentController(final BaseWizardPageController<?, ?> wizardPageController,
                                            final CenterInfo center, final Composite parent,
                                            final SystemPropertyKey<PersonCreationFieldsDTO> fieldConfiguration,
                                            final Actions scopeAction, final PersonType personTypeForCreation,
                                            final PersonDTO primaryMembershipPerson,
                                            final CompanyAgreementDTO companyAgreement, final CompanyDTO company) {
        super(new PersonDetailsComponentModel());
        this.wizardPageController = wizardPageController;
        this.fieldConfiguration = fieldConfiguration;

        // Create mode starts with the placeholder "select" values for gender and salutation rather
        // than null.
        getModel().setViewMode(ViewMode.CREATE);
        getModel().personType.set(personTypeForCreation);
        getModel().scopeAction.set(scopeAction);
        getModel().center.set(center);
        getModel().gender.set(DummyValueFactory.getGenderSelect());
        getModel().salutation.set(DummyValueFactory.getSalutationSelect());
        getModel().companyAgreement.set(companyAgreement);
        getModel().company.set(company);

        // For a family member with a known primary person, the copier prefills the main person
        // link, the three address lines, the zip code, the city, the last name and the home phone
        // into the model fields passed in; without a primary person these fields stay empty.
        if (getModel().personType.get() == PersonType.FAMILY && primaryMembershipPerson != null) {
            new SecondaryMembershipFamilyCopier(getModel().mainPerson, getModel().address1, getModel().address2,
                    getModel().address3, getModel().zipCode, getModel().city, getModel().lastName, getModel().homePhone)
                    .copyFrom(primaryMembershipPerson);
        }

        // The field configuration must be in the model before the view is built, and
        // initController runs only once the view exists because the listeners use it.
        updateFieldsConfiguration();
        view = new PersonDetailsComponentView(parent, this);
        initController();
    }

    /**
     * Tasks can only be created for guests when a task type is available in lead creation.
     */
    boolean isCreateTaskPossible() {
        // True only for guests, and only when the task-type list is non-null, non-empty and holds
        // at least one type available in lead creation; a null or empty list gives false.
        final Collection<TaskTypeDTO> taskTypes = DataCache.getTaskTypes();
        return ((getModel().personType.get() == PersonType.GUEST) //
                && taskTypes != null //
                && !taskTypes.isEmpty() //
                && Iterables.any(DataCache.getTaskTypes(),
                taskType -> taskType.isAvailableInLeadCreation()));
    }

    /**
     * Constructor for existing persons. Use this when information for the given Member or Guest has to be edited.
     * The View will allow to user to enter all the relevant details and the Controller can return the entered information on demand.
     */
    public PersonDetailsComponentController(final Composite parent,
                                            final SystemPropertyKey<PersonCreationFieldsDTO> fieldConfiguration,
                                            final PersonDTO person) {
        // Edit mode has no wizard page, so wizardPageController is null and the wizard-condition
        // update in the center listener is skipped.
        super(new PersonDetailsComponentModel());
        this.wizardPageController = null;
        this.fieldConfiguration = fieldConfiguration;
        this.oldPerson = person;

        getModel().setViewMode(ViewMode.VIEW);
        // The center is set before initPerson because initPerson fetches message categories and
        // salutations for getCenter().
        getModel().center.set(ScopeProvider.getGlobal().getCenter(person.getPersonKey()));
        getModel().personType.set(person.getPersonType());

        initPerson(person);

        updateFieldsConfiguration();
        view = new PersonDetailsComponentView(parent, this);
        initController();
    }

    // ************************************************************** Configuration
    @Override
    protected void initListeners() {
        // Reacts only to a non-null center: it reloads the field configuration for that center,
        // rebuilds the view, refreshes the wizard conditions when there is a wizard, and reloads
        // the personal-data plugin. A null center leaves everything unchanged.
        getModel().center.addListener((oldValue, newValue) -> {
            final CenterInfo newCenter = newValue;
            if (newCenter != null) {
                updateFieldsConfiguration();
                view.recreate();
                if (wizardPageController != null) {
                    wizardPageController.getParentController().updateConditions();
                }
                loadPersonalDataServicePlugin();
            }
        });

        getModel().birthDate.addListener((oldValue, newValue) -> {
            updateAge(newValue);
        });

        // Derives the birth date and gender from a new SSN when the SSN carries them, and records
        // the source in the birthDateSetBySSN and genderSetBySSN flags. Example: an SSN with a
        // birth date but no sex sets the birth date, sets birthDateSetBySSN true and
        // genderSetBySSN false, and leaves gender as it was. A null SSN clears both flags without
        // clearing the values.
        getModel().ssn.addListener((oldValue, newValue) -> {
            final SSN newSsn = newValue;

            // The salutation list is reset on every SSN change, so a narrowing from an earlier SSN
            // does not persist.
            getView().setSalutations();

            if (newSsn != null && newSsn.getBirthDate() != null) {
                getModel().birthDate.set(newSsn.getBirthDate());
                getModel().birthDateSetBySSN.set(true);
            } else {
                getModel().birthDateSetBySSN.set(false);
            }

            if (newSsn != null && newSsn.getSex() != null) {
                getModel().gender.set(GenderSelection.of(newSsn.getSex()));
                getModel().genderSetBySSN.set(true);
                // Runs after the gender is set so the narrowing uses the SSN-derived gender.
                getView().removeNotApplicableSalutations();
            } else {
                getModel().genderSetBySSN.set(false);
            }

            // Marks the SSN as changed since the last lookup; resetLookupChange clears this after
            // a lookup is applied.
            getModel().ssnChangedSinceLookup.set(true);
        });

        // Same change tracking for both phone numbers, cleared again by resetLookupChange.
        getModel().homePhone.addListener((oldValue, newValue) -> {
            getModel().homePhoneChangedSinceLookup.set(true);
        });
        getModel().mobilePhone.addListener((oldValue, newValue) -> {
            getModel().mobilePhoneChangedSinceLookup.set(true);
        });

        // Registered on the singleton device; each registration is paired with a dispose listener
        // so a disposed form stops receiving card events.
        DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(this);
        view.addDisposeListener(event -> {
            DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(PersonDetailsComponentController.this);
        });
        DirectVirtualDevice.getInstance().addPersonalDataDeviceListener(this);
        view.addDisposeListener(event -> {
            DirectVirtualDevice.getInstance().removePersonalDataDeviceListener(PersonDetailsComponentController.this);
        });

        // Choosing CREATE drops any duplicate picked earlier; other options leave the selected
        // duplicate in place.
        getModel().selectedOption.addListener((oldValue, newValue) -> {
            final NewPersonDuplicateOptionSelection newSelection = newValue;
            if (newSelection == NewPersonDuplicateOptionSelection.CREATE) {
                getModel().selectedDuplicatePerson.set(null);
            }
        });
        // Salutations with no gender are ignored. If the salutation's gender is undefined and the
        // gender did not come from the SSN, the gender is cleared; in every other case the gender
        // follows the salutation.
        getModel().salutation.addListener((oldValue, newValue) -> {
            Salutation newSalutation = newValue;

            if (newSalutation != null && newSalutation.getGender() != null) {
                if (!getModel().genderSetBySSN.get() && Gender.isUndefined(newSalutation.getGender())) {
                    getModel().gender.set(null);
                } else {
                    getModel().gender.set(GenderSelection.of(newSalutation.getGender()));
                }
            }
        });

        // Duplicate-check listeners are added per configured field, after the derivation listeners
        // above.
        addListenersForDuplicateCheck();

        // A second center listener that fires for any change, including to null. It clears the
        // duplicate option and schedules a duplicate check; for a null center, updateDuplicateList
        // returns early.
        getModel().center.addListener((oldValue, newValue) -> {
            getModel().selectedOption.set(null);
            view.getDisplay().timerExec(1000, new DelayRunner());
        });
    }

    /**
     * Attaches the delayed duplicate check only to fields named in some constraint of the field
     * configuration. That configuration is read once here for the center current at registration,
     * and the set ensures a field named in several constraints gets the listener only once.
     */
    private void addListenersForDuplicateCheck() {
        // Each change schedules a new DelayRunner 1000 ms later. Example: edits at 0, 300 and 700
        // ms create three runners, but only the one stamped at 700 ms still matches
        // lastDelayStarted, so one lookup runs at about 1700 ms.
        final IFieldListener<Object> changeListener = (oldValue, newValue) -> view.getDisplay().timerExec(1000,
                new DelayRunner());
        final PersonCreationFieldsDTO fieldsConfiguration = DataCache.getSystemPropertyValue(fieldConfiguration,
                getModel().center.get());
        final Set<PersonCreationField> fieldToListenForDuplicates = new HashSet<>();
        for (final PersonCreationFieldConstraintDTO fieldConstraint : fieldsConfiguration.getConstraints()) {
            for (final PersonCreationField field : fieldConstraint.getConstrainedFields()) {
                fieldToListenForDuplicates.add(field);
            }
        }
        for (final PersonCreationField field : fieldToListenForDuplicates) {
            switch (field) {
            case FIRST_NAME:
                getModel().firstName.addListener(changeListener);
                break;
            case LAST_NAME:
                getModel().lastName.addListener(changeListener);
                break;
            case SSN:
                getModel().ssn.addListener(changeListener);
                break;
            case BIRTH_DATE:
                getModel().birthDate.addListener(changeListener);
                break;
            case GENDER:
                getModel().gender.addListener(changeListener);
                break;
            case EMAIL:
                getModel().email.addListener(changeListener);
                break;
            case MOBILE_PHONE:
                getModel().mobilePhone.addListener(changeListener);
                break;
            case HOME_PHONE:
                getModel().homePhone.addListener(changeListener);
                break;
            case PASSPORT_NUMBER:
                getModel().passport.addListener(changeListener);
                break;
            case NATIONAL_ID:
                getModel().nationalID.addListener(changeListener);
                break;
            case RESIDENT_ID:
                getModel().residentID.addListener(changeListener);
                break;
            // Constrained fields without a case here get no duplicate-check listener.
            default:
                break;
            }
        }
    }

    @Override
    public PersonDetailsComponentView getView() {
        return view;
    }

    /**
     * Builds a fresh PersonDTO from the model; the center must be non-null because its id becomes
     * the home club. The local fieldConfiguration shadows the field of the same name and holds the
     * resolved DTO, not the property key.
     */
    private PersonDTO getPersonForCreation() {
        final PersonCreationFieldsDTO fieldConfiguration = getModel().fieldConfiguration.get();

        final PersonDTO person = new PersonDTO();
        person.setHomeClubId(getModel().center.get().getId());
        person.setBirthDate(getModel().birthDate.get());
        person.setEmail(getModel().email.get());
        person.setPersonName(getPersonName());
        // A missing salutation gives a null salutation text, not an empty string.
        person.setSalutation(getModel().salutation.get() == null ? null : getModel().salutation.get().getSalute());
        person.setHomePhoneNumber(getModel().homePhone.get());
        person.setMobilePhoneNumber(getModel().mobilePhone.get());
        person.setSocialSecurityNumber(getModel().ssn.get());

        PersonSex personSex = null;
        // The sex is set only for a present selection with a known gender, so the placeholder or
        // an unknown gender both give null.
        if (getModel().gender.isPresent() && getModel().gender.get().hasKnownGender()) {
            personSex = getModel().gender.get().getGender().getPersonSex();
        }
        person.setSex(personSex);

        person.setPersonType(getModel().personType.get());
        person.setComment(getModel().comment.get());

        // With a company, an employee relation is built with an optional agreement reference and
        // no employee number; without one, any company relation is cleared.
        if (getModel().company.isPresent()) {
            final CompanyRef companyRef = getModel().company.get().toRef();
            final Optional<CompanyAgreementRef> companyAgreementRef = getModel().companyAgreement.isPresent()
                    ? Optional.of(getModel().companyAgreement.get().toRef())
                    : Optional.absent();
            // the employee number is not entered here
            final Optional<String> employeeNumber = Optional.<String>absent();

            final CompanyRelationTO companyRelation = CompanyRelationTO.newEmployeeRelation(companyRef,
                    companyAgreementRef, employeeNumber);
            person.setCompanyRelation(companyRelation);
        } else {
            person.clearCompanyRelation();
        }

        // All address parts are copied as they are, nulls included, unlike the duplicate path,
        // which skips blank values.
        final AddressRecordDTO addressRecord = new AddressRecordDTO();
        addressRecord.setAddress1(getModel().address1.get());
        addressRecord.setAddress2(getModel().address2.get());
        addressRecord.setAddress3(getModel().address3.get());
        addressRecord.setCoName(getModel().coName.get());
        addressRecord.setZip(getModel().zipCode.get());
        addressRecord.setZipName(getModel().city.get());
        addressRecord.setCountry(getModel().country.get());
        person.setAddress(addressRecord);

        // Links the new person to the main person set for family members, by key and by family
        // member name.
        if (getModel().mainPerson.get() != null) {
            person.setFamilyMemberKey(getModel().mainPerson.get().getFederatedIntegerKey());
            person.setFamilyMemberName(getModel().mainPerson.get().getFamilyMemberName());
        }

        // Guardian links are taken from the model when the guardian condition validates and links
        // are present, otherwise from oldPerson, otherwise an empty list, so the DTO never gets
        // null links.
        if (getView().condGuardianLinkConfigured.validate().isOK() && getModel().guardianLink.isPresent()) {
            person.setGuardianLinks(getModel().guardianLink.get());
        } else if (oldPerson != null && oldPerson.getGuardianLinks() != null) {
            person.setGuardianLinks(oldPerson.getGuardianLinks());
        } else {
            person.setGuardianLinks(new ArrayList<SimplePersonDTO>());
        }
        person.setMessageCategories(MessageCategoriesUtil.assembleUpdatedMessageCategories(getModel().messageCategories.get(),
                getModel().messageCategorySelection.get()));

        // Passport, national ID and resident ID are set only when the configuration marks them as
        // used; otherwise they stay unset on the new DTO.
        if (fieldConfiguration.isUsed(PersonCreationField.PASSPORT_NUMBER)) {
            person.setPassport(getModel().passport.get());
        }
        if (fieldConfiguration.isUsed(PersonCreationField.NATIONAL_ID)) {
            person.setNationalId(getModel().nationalID.get());
        }
        if (fieldConfiguration.isUsed(PersonCreationField.RESIDENT_ID)) {
            person.setResidentId(getModel().residentID.get());
        }

        return person;
    }

    /**
     * Same data as for creation, plus the key and status of oldPerson, so oldPerson must be
     * non-null here.
     */
    private PersonDTO getPersonForUpdate() {
        PersonDTO person = getPersonForCreation();
        person.setPersonKey(oldPerson.getPersonKey());
        person.setStatus(oldPerson.getStatus());
        return person;
    }

    // ************************************************************* Controller methods
    public void updateFieldsConfiguration() {
        // Resolves the configuration for the model's current center; the center listener calls
        // this again when the center changes.
        final PersonCreationFieldsDTO fieldsConfiguration = DataCache.getSystemPropertyValue(fieldConfiguration, getModel().center.get());
        getModel().fieldConfiguration.set(fieldsConfiguration);
    }

    private PersonName getPersonName() {
        return new PersonName(getModel().firstName.get(), getModel().middleName.get(), getModel().lastName.get(), getModel().nickName.get());
    }

    public CenterInfo getCenter() {
        return getModel().center.get();
    }

    /**
     * A duplicate has been selected (or "CREATE" is selected akin to no duplicate selected) and
     * the subdialog needs to be closed.
     */
    public boolean isCreateNotSelected() {
        // False when no option has been set or the option is CREATE; true for any other option.
        return option != null && option != NewPersonDuplicateOptionSelection.CREATE;
    }

    public void setOptionSelected(final NewPersonDuplicateOptionSelection option) {
        this.option = option;
    }

    /**
     * Reads the model's option, which the second center listener resets to null on every center
     * change.
     */
    private NewPersonDuplicateOptionSelection getOption() {
        return getModel().selectedOption.get();
    }

    /**
     * Delivers the entered details for the new or edited Member or Guest, or the selected duplicate.
     */
    public PersonDetails getPersonDetails() {
        // USE and TRANSFER merge the form into the chosen duplicate. Otherwise the model's
        // viewModeNew decides: CREATE builds a new person and any other mode updates oldPerson.
        // The option may be null and is passed on unchanged.
        final PersonDTO person;
        if (getOption() == NewPersonDuplicateOptionSelection.USE || getOption() == NewPersonDuplicateOptionSelection.TRANSFER) {
            person = getPersonForDuplication();
        } else if (getModel().viewModeNew.get().equals(ViewMode.CREATE)) {
            person = getPersonForCreation();
        } else {
            person = getPersonForUpdate();
        }
        return new PersonDetails(getOption(), getModel().center.get(), person, null, getModel().createTask.get());
    }

    /**
     * Fetch the Salutation as selected in the GUI.
     */
    Salutation getSelectedSalutation() {
        return getModel().salutation.get();
    }

    /**
     * Writes form values into the selected duplicate DTO itself and returns that same object, so
     * the model's selectedDuplicatePerson is changed too; it must be non-null. Values overwrite
     * only when present, non-null or non-blank for address strings, and for birth date, email,
     * name, mobile phone and SSN only when the user holds the matching action in the current
     * center.
     */
    private PersonDTO getPersonForDuplication() {
        final PersonDTO person = getModel().selectedDuplicatePerson.get();

        SimpleDate newBirthDate = getModel().birthDate.get();
        final boolean canEditBirthDate = hasAction(Actions.EDIT_PERSON_BIRTHDAY);
        if (canEditBirthDate && newBirthDate != null) {
            person.setBirthDate(newBirthDate);
        }

        final String newEmail = getModel().email.get();
        final boolean canEditEmail = hasAction(Actions.EDIT_PERSON_EMAIL);
        if (canEditEmail && newEmail != null) {
            person.setEmail(newEmail);
        }

        final PersonName newName = getPersonName();
        final boolean canEditFirstName = hasAction(Actions.EDIT_PERSON_FIRST_NAME);
        final boolean canEditLastName = hasAction(Actions.EDIT_PERSON_LAST_NAME);
        // The name is replaced as a whole only when both first and last name are editable and both
        // are entered, so a partly filled name never overwrites the stored one.
        if (canEditFirstName && canEditLastName && newName.getFirst() != null && newName.getLast() != null) {
            person.setPersonName(newName);
        }

        // Home phone, gender, address, guardian links, comment and message categories are applied
        // without a permission check.
        final PhoneNumber newHomePhone = getModel().homePhone.get();
        if (newHomePhone != null) {
            person.setHomePhoneNumber(newHomePhone);
        }

        final PhoneNumber newMobilePhone = getModel().mobilePhone.get();
        final boolean canEditMobilePhone = hasAction(Actions.EDIT_PERSON_MOBILE_PHONE);
        if (canEditMobilePhone && newMobilePhone != null) {
            person.setMobilePhoneNumber(newMobilePhone);
        }

        final SSN newSSN = getModel().ssn.get();
        final boolean canEditSsn = hasAction(Actions.EDIT_SSN);
        if (canEditSsn && newSSN != null) {
            person.setSocialSecurityNumber(newSSN);
        }

        final GenderSelection gender = getModel().gender.get();
        if (!Gender.isUndefined(gender.getGender())) {
            person.setSex(gender.getGender().getPersonSex());
        }

        final AddressRecordDTO address = person.getAddress();

        final String newAddress1 = getModel().address1.get();
        if (!StringUtils.isBlank(newAddress1)) {
            address.setAddress1(newAddress1);
        }
        final String newAddress2 = getModel().address2.get();
        if (!StringUtils.isBlank(newAddress2)) {
            address.setAddress2(newAddress2);
        }
        final String newAddress3 = getModel().address3.get();
        if (!StringUtils.isBlank(newAddress3)) {
            address.setAddress3(newAddress3);
        }
        final String coName = getModel().coName.get();
        if (!StringUtils.isBlank(coName)) {
            address.setCoName(coName);
        }
        final String newZipcode = getModel().zipCode.get();
        if (!StringUtils.isBlank(newZipcode)) {
            address.setZip(newZipcode);
        }
        final String newCity = getModel().city.get();
        if (!StringUtils.isBlank(newCity)) {
            address.setZipName(newCity);
        }
        final String newCountry = getModel().country.get();
        if (!StringUtils.isBlank(newCountry)) {
            address.setCountry(newCountry);
        }

        final List<SimplePersonDTO> guardianLink = getModel().guardianLink.get();
        // An empty guardian list keeps the duplicate's existing links rather than clearing them.
        if (guardianLink != null && !guardianLink.isEmpty()) {
            person.setGuardianLinks(guardianLink);
        }
        person.setMessageCategories(
                MessageCategoriesUtil.assembleUpdatedMessageCategories(getModel().messageCategories.get(), getModel().messageCategorySelection.get()));

        final Salutation newSalutation = getModel().salutation.get();
        // The placeholder "select" salutation is treated as no choice and leaves the stored
        // salutation unchanged.
        if (newSalutation != null && !DummyValueFactory.getSalutationSelect().getSalute().equals(newSalutation.getSalute())) {
            person.setSalutation(newSalutation.getSalute());
        }

        final String newComment = getModel().comment.get();
        if (newComment != null) {
            person.setComment(newComment);
        }

        return person;
    }

    /**
     * This method updates duplicates lists. It should be called once a center is available.
     */
    public void updateDuplicateList() {
        // Does nothing without a center, since both the configuration and the creation DTO depend
        // on it.
        if (getModel().center.get() == null) {
            // return silently without reporting error
            return;
        }
        // Message categories are refreshed first so the DTO sent for comparison carries the
        // current center's categories.
        refreshMessageCategories();
        // Synchronous server call that compares a creation DTO built from the current form against
        // existing persons, using the current field configuration.
        final PersonDuplicates duplicatePersons = FacadeCaller.callFacade(PersonFacade.class,
                "Loading duplicates", new IFacadeCallerProvider<PersonFacade, PersonDuplicates>() {

                    @Override
                    public PersonDuplicates callFacade(final PersonFacade facade) throws EJBException {
                        return facade.getDuplicates(getModel().fieldConfiguration.get(), getPersonForCreation());
                    }
                });
        getModel().duplicatePersons.set(duplicatePersons.getAllDuplicates());
        getModel().hasHardDuplicates.set(duplicatePersons.getHardDuplicates().isEmpty());
        // Relayouts the whole view tree because the duplicate list may change size.
        view.layout(true, true);
    }

    /**
     * This method updates the personalDataServicePlugin. It should be called whenever a new center is selected.
     */
    public void loadPersonalDataServicePlugin() {
        // A center without a configured plugin disables both phone and SSN lookup; otherwise the
        // plugin's own support flags decide which lookups are offered.
        final ClubLeadPluginFactory<PersonalDataServicePlugin> pluginFactory = DataCache.getSystemPropertyValue(
                SystemPropertyKey.PERSONAL_DATA_SERVICE, getModel().center.get());

        if (pluginFactory == null) {
            getModel().personalDataServicePlugin.set(null);
            getModel().isPhoneLookupSupported.set(false);
            getModel().isSsnLookupSupported.set(false);
        } else {
            PersonalDataServicePlugin plugin = pluginFactory.getPlugin();
            getModel().personalDataServicePlugin.set(plugin);
            getModel().isPhoneLookupSupported.set(plugin.isPhoneNumberSupported());
            getModel().isSsnLookupSupported.set(plugin.isSsnSupported());
        }
    }

    /**
     * Phone lookups run synchronously through lookup, whereas the SSN lookup runs asynchronously
     * and applies its result through the same updateFromLookup.
     */
    public void actionLookupByHomePhone() {
        lookup(getModel().homePhone.get());
    }

    public void actionLookupByMobilePhone() {
        lookup(getModel().mobilePhone.get());
    }

    public void actionLookupBySSN() {
        Async.query(PersonFacade.class, facade -> facade.getPersonalDataMatches(getModel().center.get().getKey(),
                getModel().ssn.get())).done(this::updateFromLookup);
    }

    /**
     * Queries the server for personal data matching the phone number in the current center; the
     * center must be non-null.
     */
    private void lookup(final PhoneNumber phoneNumber) {
        final Collection<PersonData> datas = FacadeCaller.callFacade(PersonFacade.class, "Looking up personal data",
                new IFacadeCallerProvider<PersonFacade, Collection<PersonData>>() {

                    @Override
                    public Collection<PersonData> callFacade(PersonFacade facade) throws EJBException {
                        return facade.getPersonalDataMatches(getModel().center.get().getKey(), phoneNumber);
                    }
                });

        updateFromLookup(datas);
    }

    /**
     * An empty result only shows an information dialog. Otherwise only the first match is used,
     * and each of its non-null fields overwrites the form.
     */
    private void updateFromLookup(final Collection<PersonData> datas) {
        if (datas.isEmpty()) {
            SimpleDialogFactory.openInformationDialog("NoPersonFound");
        } else {
            final PersonData data = datas.iterator().next();

            if (data.getName() != null) {
                updateModelPersonNameFromLookupData(data);
            }

            if (data.getSex() != null) {
                // Setting the salutation fires the salutation listener, which may change the
                // gender before the gender check further down.
                getModel().salutation.set(getSalutation(data.getSex()));
            }

            // The SSN is set before the birth date on purpose: the SSN listener may derive a birth
            // date and set birthDateSetBySSN, and the check below then keeps that SSN-derived date
            // instead of the looked-up one.
            if (data.getSsn() != null) {
                getModel().ssn.set(data.getSsn());
            }

            if (data.getBirthdate() != null
                    && (getModel().birthDateSetBySSN.get() == null || !getModel().birthDateSetBySSN.get())) {
                getModel().birthDate.set(data.getBirthdate());
                updateAge(data.getBirthdate());
            }

            if (data.getHomePhone() != null) {
                getModel().homePhone.set(data.getHomePhone());
            }

            if (data.getMobilePhone() != null) {
                getModel().mobilePhone.set(data.getMobilePhone());
            }

            if (data.getEmail() != null) {
                getModel().email.set(data.getEmail());
            }

            final AddressRecordDTO address = data.getAddress();
            if (address != null) {
                updateModelAddressFromLookupData(address);
            }

            // The looked-up sex replaces the gender only while birthDateSetBySSN is null or false.
            if (data.getSex() != null
                    && (getModel().birthDateSetBySSN.get() == null || !getModel().birthDateSetBySSN.get())) {
                getModel().gender.set(GenderSelection.of(data.getSex()));
            }

            // A person who declines newsletters or third-party material has the matching
            // message-category preference switched off; accepting leaves the current selection as
            // it is.
            if (!data.isAcceptingEmailNewsLetters()) {
                MessageCategoriesUtil.disableMessageCategoryPreference("eClubIsAcceptingEmailNewsLetters", getModel().messageCategories.get(),
                        getModel().messageCategorySelection.get());
            }

            if (!data.isAcceptingThirdPartyMaterial()) {
                MessageCategoriesUtil.disableMessageCategoryPreference("eClubIsAcceptingThirdPartyOffers", getModel().messageCategories.get(),
                        getModel().messageCategorySelection.get());
            }
        }

        // Runs last, after the setters above have fired the change listeners, so all three
        // changed-since-lookup flags end false, also after an empty result.
        resetLookupChange();
    }

    private void updateModelPersonNameFromLookupData(final PersonData data) {
        // Maps the looked-up name onto the form by the center's middle-name mode. Example: first
        // "Ann", middle "Lee", last "Roe" gives first "Ann Lee" and last "Roe" in
        // MERGE_WITH_FIRSTNAME mode, and first "Ann" with last "Lee Roe" in MERGE_WITH_LASTNAME
        // mode.
        final PersonMiddleNameMode middleNameMode = DataCache.getSystemPropertyValue(
                SystemPropertyKey.PERSON_MIDDLE_NAME_MODE, getModel().center.get());

        switch (middleNameMode) {
        case ACTIVE:
            getModel().firstName.set(data.getName().getFirst());
            getModel().middleName.set(data.getName().getMiddle());
            getModel().lastName.set(data.getName().getLast());
            break;
        case MERGE_WITH_FIRSTNAME:
            getModel().firstName.set(data.getName().getFirstAndMiddle());
            getModel().lastName.set(data.getName().getLast());
            break;
        case MERGE_WITH_LASTNAME:
            getModel().firstName.set(data.getName().getFirst());
            getModel().lastName.set(data.getName().getMiddleAndLast());
            break;
        default:
            // other modes leave the name fields unchanged
            break;
        }
        // The nickname is overwritten in every mode, even with null.
        getModel().nickName.set(data.getName().getNick());
    }

    /**
     * Only non-null address parts overwrite, so a partial lookup address keeps the other fields
     * already in the form.
     */
    private void updateModelAddressFromLookupData(final AddressRecordDTO address) {
        if (address.getAddress1() != null) {
            getModel().address1.set(address.getAddress1());
        }
        if (address.getAddress2() != null) {
            getModel().address2.set(address.getAddress2());
        }
        if (address.getAddress3() != null) {
            getModel().address3.set(address.getAddress3());
        }
        if (address.getCoName() != null) {
            getModel().coName.set(address.getCoName());
        }
        if (address.getZip() != null) {
            getModel().zipCode.set(address.getZip());
        }
        if (address.getZipName() != null) {
            getModel().city.set(address.getZipName());
        }
        if (address.getCountry() != null) {
            getModel().country.set(address.getCountry());
        }
    }

    private void resetLookupChange() {
        getModel().ssnChangedSinceLookup.set(false);
        getModel().mobilePhoneChangedSinceLookup.set(false);
        getModel().homePhoneChangedSinceLookup.set(false);
    }

    @Override
    public IDReadEventResult eventOccurred(final IDReadEvent event) {
        // Events other than member cards are declined so other listeners can handle them.
        if (!IDReadEventUtil.isMemberCard(event)) {
            return IDReadEventResult.NOT_HANDLED;
        }
        // asyncExec runs the update later on the SWT UI thread, and the event is reported as
        // handled at once.
        Display.getDefault().asyncExec(() -> updatePersonFromMemberCard(event));
        return IDReadEventResult.HANDLED;
    }

    @Override
    public boolean eventOccurred(final PersonalDataReadEvent event) {
        // Every personal-data card is claimed and applied later on the UI thread.
        Display.getDefault().asyncExec(() -> updatePersonFromSSNCard(event.getCard()));
        return true;
    }

    private void updatePersonFromMemberCard(final IDReadEvent event) {
        // A card that matches no cached person changes nothing.
        final PersonDTO personDTO = PersonDataCache.getInstance().getPersonByEntityIdentifierKey(event);
        if (personDTO != null) {
            initPerson(personDTO);
        }
    }

    /**
     * Overwrites every form field from the DTO and makes it the oldPerson used for later updates.
     * Guardian links are replaced only when the DTO has some, so an empty list keeps any links
     * already in the form.
     */
    public void initPerson(final PersonDTO personDTO) {
        refreshMessageCategories();
        getModel().address1.set(personDTO.getAddress().getAddress1());
        getModel().address2.set(personDTO.getAddress().getAddress2());
        getModel().address3.set(personDTO.getAddress().getAddress3());
        getModel().coName.set(personDTO.getAddress().getCoName());
        // The birth date is set before the SSN, so when the SSN carries a date, the SSN listener
        // replaces this one.
        getModel().birthDate.set(personDTO.getBirthDate());
        updateAge(personDTO.getBirthDate());
        getModel().city.set(personDTO.getAddress().getZipName());
        getModel().email.set(personDTO.getEmail());
        getModel().nickName.set(personDTO.getNickName());
        getModel().firstName.set(personDTO.getFirstName());
        getModel().gender.set(GenderSelection.of(personDTO.getSex()));
        getModel().homePhone.set(personDTO.getHomePhoneNumber());
        getModel().lastName.set(personDTO.getLastName());
        getModel().middleName.set(personDTO.getPersonName().getMiddle());
        getModel().mobilePhone.set(personDTO.getMobilePhoneNumber());
        getModel().ssn.set(personDTO.getSocialSecurityNumber());
        getModel().zipCode.set(personDTO.getAddress().getZip());
        getModel().country.set(personDTO.getAddress().getCountry());
        // The salutation is picked by sex and set after the gender, so the salutation listener can
        // adjust the gender again.
        getModel().salutation.set(getSalutation(personDTO.getSex()));
        getModel().comment.set(personDTO.getComment());
        getModel().passport.set(personDTO.getPassport());
        getModel().nationalID.set(personDTO.getNationalId());
        getModel().residentID.set(personDTO.getResidentId());
        if (personDTO.getGuardianLinks() != null && !personDTO.getGuardianLinks().isEmpty()) {
            getModel().guardianLink.set(personDTO.getGuardianLinks());
        }
        oldPerson = personDTO;
    }

    /**
     * Builds one BooleanField per category, initialised from the category's enabled flag; the two
     * lists stay aligned by index, which MessageCategoriesUtil relies on when it combines them.
     */
    private void refreshMessageCategories() {
        final List<MessageCategoryDTO> messageCategories = MessageCategoriesUtil.fetchMessageCategories(getCenter());
        final List<BooleanField> messageCategorySelection = new ArrayList<>(messageCategories.size());
        for (final MessageCategoryDTO dynamicExtendedAttributeType : messageCategories) {
            messageCategorySelection.add(new BooleanField(dynamicExtendedAttributeType.getEnabled()));
        }
        getModel().messageCategories.set(messageCategories);
        getModel().messageCategorySelection.set(messageCategorySelection);
    }

    /**
     * The age is kept as text, and a date the helper rejects as invalid gives an empty string.
     */
    private void updateAge(final SimpleDate simpleDate) {
        try {
            final int age = DateTools.calculateAgeFromBirthDate(simpleDate);
            getModel().age.set(Integer.toString(age));
        } catch (final InvalidDateException idex) {
            getModel().age.set("");
        }
    }

    private Salutation getSalutation(final PersonSex personSex) {
        // pick the first salutation in the list with a matching sex, or null if none matches
        final List<Salutation> salutations = DataCache.getSystemPropertyValue(SystemPropertyKey.SALUTATIONS, getCenter());
        if (salutations == null) {
            return null;
        }
        Salutation s = null;
        for (final Salutation salutation : salutations) {
            // Matches by the salutation gender's equalsBy against the sex, so the order of the
            // configured list decides which salutation wins.
            if (salutation.getGender().equalsBy(personSex)) {
                s = salutation;
                break;
            }
        }
        return s;
    }

    /**
     * Replaces the name, address and SSN from the card and clears the middle name. The city is the
     * first one known for the card's zip code and country, or null. When the card has an SSN and
     * SSN lookup is supported, an asynchronous lookup follows, and its result can overwrite these
     * values.
     */
    public void updatePersonFromSSNCard(final PersonalDataCard card) {
        getModel().firstName.set(card.getFirstname());
        getModel().middleName.set(null);
        getModel().lastName.set(card.getLastname());
        if (card.getSsn() != null) {
            getModel().gender.set(GenderSelection.of(card.getSsn().getSex()));
        }
        getModel().address1.set(card.getAddress());
        // Setting the SSN fires the SSN listener, which may also set the birth date and gender
        // from it.
        getModel().ssn.set(card.getSsn());
        getModel().zipCode.set(card.getZipCode());
        final Collection<String> cities = DataCache.getCities(card.getZipCode(), card.getCountry());
        getModel().city.set(cities != null && !cities.isEmpty() ? cities.iterator().next() : null);
        getModel().country.set(card.getCountry());

        if (card.getSsn() != null && getModel().isSsnLookupSupported.get()) {
            actionLookupBySSN();
        }
    }

    void setDefaultFocus() {
        view.setDefaultFocus();
    }

    public void setViewMode(final ViewMode viewMode) {
        getModel().setViewMode(viewMode);
    }

    public Control getControl() {
        return view;
    }

    public List<SimplePersonDTO> getGuardianLinks() {
        // Returns an empty list, never null, when no guardian links are set.
        return getModel().guardianLink.isPresent() ? getModel().guardianLink.get() : new ArrayList<SimplePersonDTO>();
    }

    public void setGuardianLinks(final List<SimplePersonDTO> guardianLinks) {
        getModel().guardianLink.set(guardianLinks);
    }

    /**
     * Permission is checked for the current user in the scope of the model's current center.
     */
    public boolean hasAction(final Actions action) {
        return SecurityHandlerManager.getInstance().getCurrent()
                .hasRoleInScope(action, getModel().center.get());
    }

    /**
     * Delayed duplicate check: the constructor stamps the shared lastDelayStarted and its own
     * start time, and run acts only if no newer runner has been created since.
     */
    private class DelayRunner implements Runnable {

        private final long thisDelayStarted;

        public DelayRunner() {
            final long time = ServerTimeSource.getMillis();
            lastDelayStarted = time;
            thisDelayStarted = time;
        }

        @Override
        public void run() {
            // Runs only for the most recent runner and only while the view still exists, because a
            // runner can fire after the form is closed.
            if ((thisDelayStarted == lastDelayStarted) && !getView().isDisposed()) {
                updateDuplicateList();
            }
        }

    }

}
