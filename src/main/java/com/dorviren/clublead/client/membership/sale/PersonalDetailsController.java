/*
 * Drives the personal-details step of a membership sale. It binds a PersonalDetailsModel to a
 * PersonalDetailsView, fills the model from an existing person, phone or SSN lookups, ID cards or
 * partner benefit data, and turns the model back into a PersonDTO that is created or updated
 * through PersonFacade. Field listeners keep dependent values in step: age from birth date, SSN
 * locking birth date and gender, SMS and e-mail consents, and quick channels. For fields named in
 * the configured duplicate constraints, listeners also schedule a debounced duplicate search that
 * the inner DelayRunner runs. Child controllers for payment agreement, invoice address,
 * documentation and extended attributes share this model and must be created through their
 * fill/create methods before commit() or updateModel(PersonDTO) use them.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.client.partner.PartnerBenefitLookup;
import com.dorviren.clublead.client.person.wizard.NewPersonDuplicateOptionSelection;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.personaldatareader.PersonalDataReadEvent;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.server.base.QuickChannel;
import com.dorviren.clublead.server.partner.PartnerBenefitLookupResultDTO;
import com.dorviren.clublead.server.partner.PartnerBenefitPersonDTO;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.DynamicAttributesFacade;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.SecondaryMembershipType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.props.PersonCreationFieldConstraintDTO;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.PersonalDataCard;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.localization.CompanyIdUtil;
import dk.talnotia.eclub.localization.InvalidCompanyIdException;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.AbstractPersonExtendedAttributesCTR;
import dk.talnotia.eclub.person.BelowRequiredAgeForEmailCaptureException;
import dk.talnotia.eclub.person.CompanyAgreementRef;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.CompanyRef;
import dk.talnotia.eclub.person.CompanyRelationTO;
import dk.talnotia.eclub.person.InvoiceCompanyNumbersComposite;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonData;
import dk.talnotia.eclub.person.PersonDuplicates;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonMiddleNameMode;
import dk.talnotia.eclub.person.PersonalDataServicePlugin;
import dk.talnotia.eclub.person.ReferenceException;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.properties.Gender;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlPersonalDataReaderDeviceListener;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.central.PCList;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registered as a personal data reader listener in addDisposeListener, so card reads arrive
 * through eventOccurred for as long as the view lives.
 */
public class PersonalDetailsController extends BaseController<PersonalDetailsModel> implements UIControlPersonalDataReaderDeviceListener{

	private static final Logger log = LoggerFactory.getLogger(PersonalDetailsController.class);

	/**
	 * Created in the constructor after message categories are fetched; most listeners return early
	 * once it is disposed.
	 */
	private final PersonalDetailsView view;
	
	/**
	 * Rebuilt by each initExtendedAttributes call; valueChanged mirrors its values into
	 * model.extendedAttributes so a rebuilt controller can be restored from them.
	 */
	private AbstractPersonExtendedAttributesCTR extendedAttributeController;
	/**
	 * Null until fillPaymentAgreement runs; commit and updateSecondaryMembershipPerson dereference
	 * it, so that method must have been called first.
	 */
	private PaymentAgreementController paymentAgreementController;
	/**
	 * Set by createDocumentationHandleController; commit calls updateDocumentation on it after the
	 * person is saved, so it must exist by then.
	 */
	private DocumentationHandleController documentationHandleController;
	/**
	 * Set by fillInvoiceAddressDetails; setCommonPersonFields and updateModel(PersonDTO) read and
	 * write its model when a separate invoice address is used.
	 */
	private AddressFieldsController invoiceAddressController;

	/**
	 * Owner of this step; it is told about detail changes and duplicate selection, and asked
	 * whether a member card was swiped, which suppresses duplicate checks.
	 */
	private final Callback callback;

	/**
	 * Timestamp of the newest DelayRunner; each runner compares its own stamp with this one so
	 * only the latest scheduled search does any work.
	 */
	private long lastDelayStarted;

	public interface Callback {
		/**
		 * Called after the duplicate dialog switched the model to an existing or transferred
		 * person.
		 */
		void notifyDuplicatePersonSelected();
		/**
		 * Called on every change of a field watched for duplicates, before the pending flag is
		 * set.
		 */
		void notifyUserDetailsChanged();
		/**
		 * When true, edits of watched fields neither mark a duplicate check as pending nor
		 * schedule one.
		 */
		boolean isMembercardSwiped();
	}

	/**
	 * A null model starts a fresh entry; a non-null model resumes earlier state, so only the fresh
	 * case refreshes fields from the person and loads company details. Message categories are
	 * fetched before the view is built, the view exists before the extended attribute composite is
	 * taken from it, and partner benefit data is copied after the person-derived values.
	 */
	PersonalDetailsController(Callback callback,
						      Composite parent,
						      PersonalDetailsModel model,
						      PersonalDetailsFieldImport fields) {
		super(model);

		// With no model passed in, the model from getModel is filled from the imported fields.
		if (model == null) {
			getModel().init(fields);
		}
		this.callback = callback;

		// The default country is the country of the imported center; a resumed model keeps its
		// own.
		if (getModel().country.isNull()) {
			getModel().country.set(fields.getCenter().get().getCountryInfo());
		}

		if (getModel().selectedSalutation.isNull()) {
			getModel().selectedSalutation.set(null);
		}

		fetchAndUpdateMessageCategories();

		view = new PersonalDetailsView(parent, this);
		initController();

		initExtendedAttributes();
		loadAvailableLanguages();

		if (model == null) {
			refreshModel();
			loadCompanyDetails(getModel().person.get());
		} else if(asBoolean(getModel().genderSetBySSN)) {
			getView().removeNotApplicableSalutations();
		}

		// Pushes the attribute values held by the controller into its UI, for both fresh and
		// resumed models.
		extendedAttributeController.getAttributeUI().loadValues();

		initializeFromPartnerBenefitLookup();

		// For an imported person the active guardians are read with a blocking facade call and
		// stored; setCommonPersonFields may later write them back as guardian links.
		if(fields.getPerson().isPresent()) {
			PersonFacade personFacade = FacadeClient.blocking(PersonFacade.class);
			List<SimplePersonDTO> guardians = personFacade.getActiveGuardians(fields.getPerson().get().getFederatedIntegerKey());
			getModel().guardianLink.set(guardians);
		}
	}

	/**
	 * Copies the person part of a partner benefit lookup into the name, gender, birth date,
	 * address, phone and e-mail fields. Each level of the lookup may be null, and a null at any
	 * level stops the copy without touching the model. initListeners also reruns this whenever
	 * partnerBenefitLookup changes.
	 */
	private void initializeFromPartnerBenefitLookup() {
		PartnerBenefitLookup lookup = getModel().partnerBenefitLookup.get();
		if (lookup != null) {
			PartnerBenefitLookupResultDTO lookupResult = lookup.getLookupResult();
			if (lookupResult != null) {
				PartnerBenefitPersonDTO lookupPerson = lookupResult.getPersonDetails();
				if(lookupPerson != null) {
					PartnerBenefitLookupPersonCopier copier = new PartnerBenefitLookupPersonCopier (
							getModel().firstName,
							getModel().lastName,
							getModel().selectedGender,
							getModel().birthDate,
							getModel().address1,
							getModel().address2,
							getModel().address3,
							getModel().zipCode,
							getModel().city,
							getModel().country,
							getModel().homePhone,
							getModel().mobilePhone,
							getModel().email);
					copier.copyFrom(lookupPerson);
				}
			}
		}
	}

	void fillPaymentAgreement(Composite composite){
		// Builds the payment agreement controller with the view's SSN, e-mail and agreement
		// conditions, then stores the controller's model back so this model and the child share
		// one payment agreement model.
		paymentAgreementController = new PaymentAgreementController(composite, getModel().paymentAgreementModel,
				getView().getSSNCondition(),
				getView().getEmailCondition(),
				getView().getAgreementValidCondition(),
				getView().getAgreementVisibleCondition(),
				getModel().getPaymentAgreementFields(),
				getModel().getBankAccountFields());
		getModel().paymentAgreementModel = paymentAgreementController.getModel();
	}

	public AddressFieldsController fillAddressDetails(Composite composite){
		// Returns a new address controller with no model of its own; it works on the address
		// fields handed out by the model, so no reference to it is kept here.
		return new AddressFieldsController(composite, null, getModel().getAddressFieldsFields());
	}

	public AddressFieldsController fillInvoiceAddressDetails(Composite composite){
		// Keeps the invoice address controller and writes its model back into addressInvoiceModel,
		// so a resumed model reopens with the same invoice address data.
		invoiceAddressController = new AddressFieldsController(composite, getModel().addressInvoiceModel.get(), getModel().country.get(), getView());
		getModel().addressInvoiceModel.set(invoiceAddressController.getModel());
		return invoiceAddressController;
	}

	private void initExtendedAttributes() {
			// Builds the extended attribute controller as an always-editable form without an edit
			// button, keyed to the current person and center. Values already in the model are
			// restored. The listener mirrors validity and values into the model on each change,
			// and the initial validity is stored at once so the model is correct before any edit.
			extendedAttributeController = new AbstractPersonExtendedAttributesCTR(UIMode.EDIT) {
				@Override
				public boolean isUsingEditMode() {
					return false;
				}

				@Override
				public String getEditButtonCondition() {
					return null;
				}

				@Override
				protected PersonKey getCustomerKey() {
					// A new person has no key yet, so null is returned.
					return getModel().person.get() != null ? getModel().person.get().getPersonKey() : null;
				}

				@Override
				protected CenterInfo getCenter() {
					return getModel().center.get();
				}

				@Override
				protected ViewSourceType getViewSourceName() {
					return ViewSourceType.SUBSCRIPTION_WIZARD;
				}

				@Override
				protected DynamicExtendedAttributeTypeDTO fetchAttributes(CenterInfo center) {
					return DataCache.getPersonDynamicExtendedAttributeTypes(center);
				}
			};
			extendedAttributeController.create(getView().getExtendedAttributeComposite());
			extendedAttributeController.setEditMode(true);

			if (getModel().extendedAttributes.get() != null) {
				extendedAttributeController.setValues(getModel().extendedAttributes.get());
			}
			extendedAttributeController.getAttributeUI().addListener(this::valueChanged);
			getModel().extendedAttributesValid.set(extendedAttributeController.getAttributeUI().validate());
	}

	private void loadAvailableLanguages() {
		// Loads the member languages from configuration, then picks the default language among
		// them.
		getModel().availableLanguages.set(DataCache.getMemberConfiguration().getLanguagesAvailableForMembers());
		selectDefaultLanguage();
	}

	private void selectDefaultLanguage() {
		// Sets the configured default member language only when a center is set and no language
		// was chosen yet, and only if that language is among the available ones; otherwise the
		// preferred language stays as it is.
		if (!getModel().center.isNull() && !getModel().preferredLanguage.isPresent()){
			LanguageType centerLanguage = DataCache.getMemberConfiguration().getDefaultLanguageForMembers();
			if (getModel().availableLanguages.get().contains(centerLanguage)) {
				getModel().preferredLanguage.set(centerLanguage);
			}
		}
	}

	@Override
	public PersonalDetailsModel createNewModel() {
		return new PersonalDetailsModel();
	}

	@Override
	public PersonalDetailsView getView() {
		return view;
	}

	protected void reinitExtendedAttributes(){
		// Rebuilds the extended attribute controller, which restores values from the model, then
		// reloads its UI.
		initExtendedAttributes();
		extendedAttributeController.getAttributeUI().loadValues();
	}

	@Override
	protected void initListeners() {
		// loadFieldsConfiguration runs just before addListenersForDuplicateCheck because the
		// latter reads the field configuration to decide which fields to watch.
		super.initListeners();
		addPersonListener();
		addCenterListener();
		addSsnListener();
		addNameListener();
		addBirthdayListener();
		addAllowChargedSmsListener();
		addAllowSmsListener();
		addAllowServiceEmailListener();
		setSelectedMessageCategories();
		addDisposeListener();
		loadFieldsConfiguration();
		addListenersForDuplicateCheck();
		initQuickChannelListener();
		addFamilyListener();
		getModel().partnerBenefitLookup.addListener((oldValue, newValue) -> initializeFromPartnerBenefitLookup());
	}

	private void addPersonListener() {
		// When the person changes, the person fields, company details and extended attribute
		// values are reloaded; once the view is disposed nothing is done.
		getModel().person.addListener((oldValue, newValue) -> {
			if (getView().isDisposed()) return;

			refreshPersonFields();
			loadCompanyDetails(newValue);
			extendedAttributeController.getAttributeUI().loadValues();
		});
	}

	private void refreshEfstaActive() {
		CenterInfo center = getModel().center.get();
		// efstaActive is false without a center; otherwise it is what
		// InvoiceCompanyNumbersComposite reports for that center.
		getModel().efstaActive.set(center != null && InvoiceCompanyNumbersComposite.isEfstaActive(center));
	}

	private void addCenterListener() {
		// Sets efstaActive once for the initial center. On each center change the listener reloads
		// the center's extended attribute types, the efsta flag, the personal data plugin, the
		// field configuration with salutations, and the default language.
		refreshEfstaActive();

		getModel().center.addListener((oldValue, newValue) -> {
			if (getView().isDisposed()) return;

			getModel().customExtendedAttributes.set(newValue == null ? null : DataCache.getPersonDynamicExtendedAttributeTypes(newValue));
			refreshEfstaActive();
			loadPersonalDataServicePlugin();
			loadFieldsConfiguration();
			selectDefaultLanguage();
		});
	}

	private void addSsnListener() {
		// An SSN that carries a birth date fills and locks the birth date; one that carries a sex
		// fills and locks gender and narrows salutations. Example: an SSN with a birth date but no
		// sex sets birthDateSetBySSN true and genderSetBySSN false, which leaves gender editable.
		// Every SSN change, even to null, marks ssnChangedSinceLookup.
		getModel().ssn.addListener((oldValue, newValue) -> {
			if(newValue != null && newValue.getBirthDate() != null) {
				getModel().birthDate.set(newValue.getBirthDate());
				getModel().birthDateSetBySSN.set(true);
				getView().setBirthDateTraversable(false);

			} else {
				getView().setSalutations();
				getModel().birthDateSetBySSN.set(false);
				getView().setBirthDateTraversable(true);
			}
			if(newValue != null && newValue.getSex() != null) {
				getModel().selectedGender.set(newValue.getSex());
				getModel().genderSetBySSN.set(true);
				getView().setSalutations();
				getView().removeNotApplicableSalutations();
				getView().setGenderTraversable(false);
			} else {
				getModel().genderSetBySSN.set(false);
				getView().setGenderTraversable(true);
			}

			getModel().ssnChangedSinceLookup.set(true);
		});
	}

	private void addNameListener() {
		// Keeps fullName in step with first and last name; the middle name is left out of the
		// composed name.
		final IFieldListener<String> nameListener = (oldValue, newValue) -> {
			final PersonName fullName = new PersonName(
					getModel().firstName.get(),
					null,
					getModel().lastName.get());
			getModel().fullName.set(fullName.getFull());
		};
		getModel().firstName.addListener(nameListener);
		getModel().lastName.addListener(nameListener);
	}

	private void addBirthdayListener() {
		// Recomputes the display age on each birth date change; see getAge for the format.
		getModel().birthDate.addListener((oldValue, newValue) -> {
			final String age = getAge(newValue);
			getModel().age.set(age);
		});
	}

	private void addAllowChargedSmsListener() {
		// Charged SMS requires SMS, so ticking it ticks SMS too.
		getModel().allowChargedSMS.addListener((oldValue, newValue) -> {
			if(Boolean.TRUE.equals(newValue)) {
				getModel().allowSMS.set(true);
			}
		});
	}

	private void addAllowSmsListener() {
		// Unticking SMS unticks charged SMS; the charged listener reacts only to true, so the two
		// listeners do not call each other in a loop.
		getModel().allowSMS.addListener((oldValue, newValue) -> {
			if(Boolean.FALSE.equals(newValue)) {
				getModel().allowChargedSMS.set(false);
			}
		});
	}

	private void addAllowServiceEmailListener() {
		// Refusing service e-mail clears every message category selection; granting it again does
		// not re-tick any.
		getModel().allowServiceEmail.addListener((oldValue, newValue) -> {
			if (Boolean.FALSE.equals(newValue)){
				for (BooleanField messageCategoryPreference : getModel().messageCategorySelection.get()) {
					messageCategoryPreference.set(false);
				}
			}
		});
	}

	private void addDisposeListener() {
		// Registers with the device for personal data reads and unregisters when the view is
		// disposed, so reads never reach a disposed view.
		DirectVirtualDevice.getInstance().addPersonalDataDeviceListener(this);
		view.addDisposeListener((event) -> DirectVirtualDevice.getInstance().removePersonalDataDeviceListener(PersonalDetailsController.this));
	}

	private void addFamilyListener() {
		// Choosing a family member hands the address, last name and home phone fields to the
		// copier, which updates them from that member; clearing the family member leaves the
		// fields as they are.
		getModel().family.addListener((oldValue, newValue) -> {
			if (newValue != null) {
				new SecondaryMembershipFamilyCopier(
						getModel().family, getModel().address1,
						getModel().address2, getModel().address3,
						getModel().zipCode,
						getModel().city,
						getModel().lastName,
						getModel().homePhone).updateAddressFromFamilyMember(newValue);
			}
		});
	}

	private void setSelectedMessageCategories() {
		PersonDTO personDTO = getModel().person.get();
		// Only need to set the selected message categories if working on an already present PersonDTO,
		// else they have already been initialized correctly. 
		if (personDTO != null) {
			// Index i pairs the model's selection with the person's stored category, so both lists
			// must be in the same order and the person's list at least as long.
			for (int i = 0; i < getModel().messageCategorySelection.get().size(); i++) {
				BooleanField selectedMessageCategory = getModel().messageCategorySelection.get().get(i);
				MessageCategoryDTO existingSelectedMessageCategory = personDTO.getMessageCategories().get(i);
				selectedMessageCategory.set(existingSelectedMessageCategory.getEnabled());
				initMessageCategorySelectionListener(personDTO, i, selectedMessageCategory);
			}
		}
	}

	private void initMessageCategorySelectionListener(PersonDTO personDTO, final int index, BooleanField selectedMessageCategory) {
		// On a real change, replaces the person's category at the index with a copy of the model's
		// category at that index that carries the new flag, so the PersonDTO follows edits without
		// being rebuilt.
		selectedMessageCategory.addListener((IFieldListener<Boolean>) (oldValue, newValue) -> {
			if (!newValue.equals(oldValue)) {
				MessageCategoryDTO oldMessageCategory = getModel().messageCategories.get().get(index);
				MessageCategoryDTO messageCategoryDTO = new MessageCategoryDTO(oldMessageCategory.getId(), oldMessageCategory.getName(), newValue);
				personDTO.setMessageCategory(index, messageCategoryDTO);
			}
		});
	}

	/**
	 * Attaches one shared listener to each field named by any configured duplicate constraint.
	 * Example: constraints {FIRST_NAME, LAST_NAME, BIRTH_DATE} and {LAST_NAME, EMAIL} yield four
	 * fields, and LAST_NAME gets the listener once because the set drops the repeat. Fields not
	 * handled by the switch are ignored.
	 */
	private void addListenersForDuplicateCheck() {
		// Each change marks a check as pending unless a member card was swiped. With checks
		// enabled it also schedules a DelayRunner 1000 ms later; a newer change makes older
		// runners do nothing.
		IFieldListener<Object> changeListener = (oldValue, newValue) -> {
			callback.notifyUserDetailsChanged();
			if (!callback.isMembercardSwiped()) {
				getModel().duplicatesCheckPending.set(true);
				if (asBoolean(getModel().duplicatesCheckEnabled)) {
					view.getDisplay().timerExec(1000, new DelayRunner());
				}
			}
		};
		// The field configuration must already be loaded here; initListeners loads it just before
		// this call.
		Collection<PersonCreationFieldConstraintDTO> constraints = getModel().fieldConfiguration.get().getConstraints();
		Set<PersonCreationField> fieldToListenForDuplicates = new HashSet<>();
		for (PersonCreationFieldConstraintDTO fieldConstraint : constraints) {
			fieldToListenForDuplicates.addAll(fieldConstraint.getConstrainedFields());
		}
		for (PersonCreationField field : fieldToListenForDuplicates) {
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
					getModel().selectedGender.addListener(changeListener);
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
				default:
					break;
			}
		}
	}

	private void initQuickChannelListener() {
		// Builds the quick channel list once, then rebuilds it whenever SMS or service e-mail
		// consent changes.
		populateQuickChannel();
		IFieldListener<Boolean> updateQuickChannelsListener = (oldValue, newValue) -> {
			populateQuickChannel();
		};
		getModel().allowSMS.addListener(updateQuickChannelsListener);
		getModel().allowServiceEmail.addListener(updateQuickChannelsListener);
	}

	private void populateQuickChannel() {
		// Available quick channels follow the consents: SMS when SMS is allowed, EMAIL when
		// service e-mail is allowed. Example: SMS on and e-mail off give [SMS], and a previously
		// selected EMAIL is reset to null.
		Collection<QuickChannel> quickChannels = new ArrayList<QuickChannel>();

		// Add available channels
		if (asBoolean(getModel().allowSMS)) {
			quickChannels.add(QuickChannel.SMS);
		}
		if (asBoolean(getModel().allowServiceEmail)) {
			quickChannels.add(QuickChannel.EMAIL);
		}

		// Update model
		getModel().quickChannels.set(quickChannels);

		// Clear selected channel if it is no longer available
		QuickChannel selectedQuickChannel = getModel().selectedQuickChannel.get();
		if (selectedQuickChannel == null || !quickChannels.contains(selectedQuickChannel)) {
			getModel().selectedQuickChannel.set(null);
		}
	}

	public DocumentationHandleController createDocumentationHandleController(Composite composite) {
		// Builds the documentation controller on the shared person type, name, person, company,
		// agreement, center and employee fields, and stores its model back so this model and the
		// child share it.
		documentationHandleController = new DocumentationHandleController(composite, getView(), getModel().documentationHandlerModel,
				getModel().personType, 
				getModel().fullName, getModel().person, 
				getModel().company, getModel().companyAgreement,
				getModel().center, 
				getModel().employeeRelationType, getModel().linkedEmployee);
		getModel().documentationHandlerModel = documentationHandleController.getModel();
		return documentationHandleController;
	}

	public void actionLookupByHomePhone() {
		// Phone lookups need a center, because its key is passed to the blocking facade call.
		lookup(getModel().homePhone.get());
	}

	public void actionLookupByMobilePhone() {
		lookup(getModel().mobilePhone.get());
	}

	public void actionLookupBySSN() {
		// Looks up personal data for the current SSN in the center's scope and applies the first
		// match; a center must be set.
		final Collection<PersonData> personData = FacadeClient.blocking(PersonFacade.class)
				.getPersonalDataMatches(getModel().center.get().getKey(), getModel().ssn.get());
		updateFromLookup(personData);
	}

	public void loadFieldsConfiguration() {
		// Reads the person creation fields and salutations for the current center; this also runs
		// on every center change.
		getModel().fieldConfiguration.set(DataCache.getSystemPropertyValue(SystemPropertyKey.PERSON_CREATION_FIELDS, getModel().center.get()));
		getModel().salutations.set(DataCache.getSystemPropertyValue(SystemPropertyKey.SALUTATIONS, getModel().center.get()));
	}

	public void loadPersonalDataServicePlugin() {
		// Without a center or a configured plugin factory, the plugin is cleared and both lookup
		// kinds are marked unsupported. Otherwise the plugin's own capabilities decide which
		// lookups are offered.
		ClubLeadPluginFactory<PersonalDataServicePlugin> pluginFactory = getModel().center.get() == null ? null : DataCache.getSystemPropertyValue(SystemPropertyKey.PERSONAL_DATA_SERVICE, getModel().center.get());

		if (pluginFactory == null) {
			getModel().personalDataServicePlugin.set(null);
			getModel().isPhoneLookupSupported.set(false);
			getModel().isSsnLookupSupported.set(false);
			return;
		}

		PersonalDataServicePlugin plugin = pluginFactory.getPlugin();
		getModel().personalDataServicePlugin.set(plugin);
		getModel().isPhoneLookupSupported.set(plugin.isPhoneNumberSupported());
		getModel().isSsnLookupSupported.set(plugin.isSsnSupported());
	}

	private void lookup(final PhoneNumber phoneNumber) {
		final Collection<PersonData> personData = FacadeClient.blocking(PersonFacade.class)
				.getPersonalDataMatches(getModel().center.get().getKey(), phoneNumber);
		updateFromLookup(personData);
	}

	private void updateFromLookup(final Collection<PersonData> personData) {
		// An empty result shows an information dialog and changes nothing. In both cases the SSN
		// and phone changed-since-lookup flags are cleared afterwards.
		if (personData.isEmpty()) {
			SimpleDialogFactory.openInformationDialog("NoPersonFound");
		} else {
			updateModel(personData);
		}
		resetLookupChange();
	}

	private void updateModel(final Collection<PersonData> personData) {
		// Only the first match is applied, and only non-null values overwrite fields. Setting ssn
		// first fires the SSN listener, so an SSN that carries a birth date or sex wins over the
		// lookup's own birth date and sex. Name parts follow the middle name mode; a mode other
		// than the three handled here leaves the names untouched.
		final PersonData data = personData.iterator().next();
		if (data.getName() != null) {
			PersonMiddleNameMode mode = DataCache.getSystemPropertyValue(SystemPropertyKey.PERSON_MIDDLE_NAME_MODE, getModel().center.get());
			if (mode == PersonMiddleNameMode.ACTIVE) {
				getModel().firstName.set(data.getName().getFirst());
				getModel().middleName.set(data.getName().getMiddle());
				getModel().lastName.set(data.getName().getLast());
			} else if (mode == PersonMiddleNameMode.MERGE_WITH_FIRSTNAME) {
				getModel().firstName.set(data.getName().getFirstAndMiddle());
				getModel().lastName.set(data.getName().getLast());
			} else if (mode == PersonMiddleNameMode.MERGE_WITH_LASTNAME) {
				getModel().firstName.set(data.getName().getFirst());
				getModel().lastName.set(data.getName().getMiddleAndLast());
			}
		}
		if (data.getSsn() != null) {
			getModel().ssn.set(data.getSsn());
		}
		if (data.getBirthdate() != null && !asBoolean(getModel().birthDateSetBySSN)) {
			getModel().birthDate.set(data.getBirthdate());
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
		updateAddress(data.getAddress());
		if (data.getSex() != null && !asBoolean(getModel().genderSetBySSN)) {
			getModel().selectedGender.set(data.getSex());
		}

		// Disable message category preferences according to the looked up data
		if (!data.isAcceptingEmailNewsLetters()) {
			// Only a false flag unticks the matching category; a true flag leaves the selections
			// as they are.
			MessageCategoriesUtil.disableMessageCategoryPreference("eClubIsAcceptingEmailNewsLetters",
					getModel().messageCategories.get(), getModel().messageCategorySelection.get());
		}
		
		if (!data.isAcceptingThirdPartyMaterial()) {
			MessageCategoriesUtil.disableMessageCategoryPreference("eClubIsAcceptingThirdPartyOffers",
					getModel().messageCategories.get(), getModel().messageCategorySelection.get());
		}
	}

	private void updateAddress(final AddressRecordDTO address) {
		// Copies each non-null address part; a null address or a null part keeps the current
		// value. The country code is resolved to a country object, and the region is set only when
		// present.
		if (address != null) {
			if (address.getAddress1() != null) {
				getModel().address1.set(address.getAddress1());
			}
			if (address.getAddress2() != null) {
				getModel().address2.set(address.getAddress2());
			}
			if (address.getAddress3() != null) {
				getModel().address3.set(address.getAddress3());
			}
			if (address.getZip() != null) {
				getModel().zipCode.set(address.getZip());
			}
			if (address.getZipName() != null) {
				getModel().city.set(address.getZipName());
			}
			if (address.getCountry() != null) {
				getModel().country.set(ScopeProvider.getGlobal().getCountry(address.getCountry()));
			}
			if (address.getRegion().isPresent()) {
				getModel().region.setOptional(address.getRegion());
			}
		}
	}

	private void resetLookupChange() {
		getModel().ssnChangedSinceLookup.set(false);
		getModel().mobilePhoneChangedSinceLookup.set(false);
		getModel().homePhoneChangedSinceLookup.set(false);
	}

	private void refreshPersonFields() {
		// Country is set before the other fields are copied from the person.
		setCountryForExistingPersons();
		updateModelFromPerson();
	}

	private void refreshModel() {
		// Runs only for a fresh model. It copies the person into the fields and switches e-mail
		// and SMS consent on when the lead wizard properties ask for it; this happens only outside
		// secondary membership and never switches consent off. It then loads missing message
		// categories and fetches the friend or family member.
		refreshPersonFields();

		// Lead wizard defaults for e-mail and SMS only apply outside secondary membership
		if (getModel().secondaryMembershipType.get() == null) {
			if (!asBoolean(getModel().allowServiceEmail) && getSystemPropertyValue(SystemPropertyKey.CHECK_EMAIL_IN_LEAD_WIZARD)) {
				getModel().allowServiceEmail.set(true);
			}
			if (!asBoolean(getModel().allowSMS) && getSystemPropertyValue(SystemPropertyKey.CHECK_SMS_IN_LEAD_WIZARD)) {
				getModel().allowSMS.set(true);
			}
		}

		fetchAndUpdateMessageCategories();
		fetchFriendOrFamily();
	}

	private void fetchFriendOrFamily(){
		final PersonDTO person = getModel().person.get();
		// At most one fetch happens, chosen by the person type and the presence of the matching
		// key.
		if(friend(person)) {
			fetchFriend(person);
		} else if(family(person)) {
			fetchFamily(person);
		}
	}

	private void fetchFriend(final PersonDTO person) {
		// Fetches the friend through the async caller and stores it in the model when done;
		// Display.getCurrent() is non-null only on a UI thread, so this must be called from one.
		FacadeCaller.callFacadeAsync(PersonFacade.class, new IASyncFacadeCallerProvider<PersonFacade, PersonDTO>() {
			@Override
			public PersonDTO callFacade(PersonFacade facade) throws EJBException {
				return PersonDataCache.getInstance().getPersonDTO(person.getFriendKey());
			}

			@Override
			public void callCompleted(PersonDTO result) {
				getModel().friend.set(result);
			}
		}, Display.getCurrent());
	}

	private void fetchFamily(final PersonDTO person) {
		// Works like fetchFriend for the family member; storing the result fires
		// addFamilyListener, which updates the address fields from that member.
		FacadeCaller.callFacadeAsync(PersonFacade.class, new IASyncFacadeCallerProvider<PersonFacade, PersonDTO>() {
			@Override
			public PersonDTO callFacade(PersonFacade facade) throws EJBException {
				return PersonDataCache.getInstance().getPersonDTO(person.getFamilyMemberKey());
			}

			@Override
			public void callCompleted(PersonDTO result) {
				getModel().family.set(result);
			}
		}, Display.getCurrent());
	}

	private static boolean family(final PersonDTO person) {
		// True only for a FAMILY person with a family member key; a null person gives false.
		return person != null && person.getPersonType() == PersonType.FAMILY && person.getFamilyMemberKey() != null;
	}

	private static boolean friend(final PersonDTO person) {
		return person != null && person.getPersonType() == PersonType.FRIEND && person.getFriendKey() != null;
	}

	private void updateModelFromPerson() {
		// A GUEST is shown as PRIVATE and other types are kept; a null person leaves the fields
		// untouched.
		final PersonDTO person = getModel().person.get();
		if (person != null) {
			if (person.getPersonType() == PersonType.GUEST) {
				getModel().personType.set(PersonType.PRIVATE);
			} else {
				getModel().personType.set(person.getPersonType());
			}
		
			updateModel(person);

		}
	}

	private void setCountryForExistingPersons() {
		// Uses the stored address country of an existing person, otherwise the default country
		// from DataCache, so the country is always reset on refresh.
		PersonDTO person = getModel().person.get();
		if (person != null 
			&& person.getAddress() != null 
			&& person.getAddress().getCountry() != null ) {
			getModel().country.set(ScopeProvider.getGlobal().getCountry(person.getAddress().getCountry()));
		}
		else {
			getModel().country.set(DataCache.getCountry());			
		}
	}

	private void fetchAndUpdateMessageCategories() {
		// Loads categories only once; a resumed model keeps its categories and selections.
		if (getModel().messageCategories.get() == null) {
			updateModelMessageCategories(FacadeClient.blocking(DynamicAttributesFacade.class).getConfigurableMessageCategories(getModel().center.get()));
		}
	}

	private void updateModelMessageCategories(List<MessageCategoryDTO> messageCategories) {
		// New-person defaults: if either lead wizard property is on, every category starts ticked;
		// otherwise each starts at its configured enabled flag. Both lists are stored together so
		// that index i matches in each.
		List<BooleanField> messageCategorySelection = new ArrayList<BooleanField>();
		for (MessageCategoryDTO messageCategoryDTO : messageCategories) {
			if(getSystemPropertyValue(SystemPropertyKey.CHECK_RECEIVE_NEWS_IN_LEAD_WIZARD)) {
				messageCategorySelection.add(new BooleanField(true));
			} else if (getSystemPropertyValue(SystemPropertyKey.CHECK_RECEIVE_3DPARTY_OFFERS_IN_LEAD_WIZARD)) {
				messageCategorySelection.add(new BooleanField(true));
			} else {
				messageCategorySelection.add(new BooleanField(messageCategoryDTO.getEnabled()));
			}
		}
		getModel().messageCategories.set(messageCategories);
		getModel().messageCategorySelection.set(messageCategorySelection);
	}

	private void updateModelStoredMessageCategories(List<MessageCategoryDTO> messageCategories) {
		// Used for stored persons: selections mirror the saved enabled flags, and the lead wizard
		// defaults are ignored.
		List<BooleanField> messageCategorySelection = new ArrayList<BooleanField>();
		for (MessageCategoryDTO messageCategoryDTO : messageCategories) {
			messageCategorySelection.add(new BooleanField(messageCategoryDTO.getEnabled()));
		}
		getModel().messageCategories.set(messageCategories);
		getModel().messageCategorySelection.set(messageCategorySelection);
	}

	private boolean getSystemPropertyValue(SystemPropertyKey<Boolean> systemPropertyKey) {
		// Reads a boolean system property for the current center.
		return DataCache.getSystemPropertyValue(systemPropertyKey, getModel().center.get());
	}

	/**
	 * <p>Figure out which Salutation should currently be displayed.</p>
	 * <p>In order to do that we first check to see if the salute from the
	 * PersonDTO equals the salute of any of the salutations defined in
	 * the configurations. If it does then that salutation is returned
	 * otherwise we simply generate a new one.</p>
	 * @param person the person whose salutation is displayed
	 * @return the matching configured salutation or a newly created one
	 */
	private Salutation getCurrentSalutation(final PersonDTO person) {
		Salutation salutation = null;

		// Salutations come from the person's own center, which can differ from the center selected
		// in the model.
		final List<Salutation> salutations = DataCache.getSystemPropertyValue(SystemPropertyKey.SALUTATIONS, ScopeProvider.getGlobal().getCenter(person.getPersonKey()));

		if (salutations != null) {
			// There is no break, so when several configured salutations share the salute, the last
			// one in the list is used.
			for (Salutation s : salutations) {
				if (s.getSalute().equals(person.getSalutation())) {
					salutation = s;
				}
			}
		}
		if(salutation == null){
			salutation = new Salutation(person.getSalutation(), Gender.valueOf(person.getSex()));
		}
		return salutation;
	}

	public void startCheckingForDuplicates() {
			// Enables checks and, if an edit is still waiting and no duplicate option was chosen,
			// schedules a search with no delay instead of 1000 ms.
			getModel().duplicatesCheckEnabled.set(true);
			if(asBoolean(getModel().duplicatesCheckPending) && (getModel().duplicateOption.get() == null)){
				view.getDisplay().timerExec(0, new DelayRunner());
			}
	}

	private boolean asBoolean(BooleanField booleanField) {
		// Treats a null value as false.
		return Boolean.TRUE.equals(booleanField.get());
	}

	public boolean stopCheckingForDuplicates() {
            // Returns false while a search is still owed: it schedules one immediately and leaves
            // checks enabled, so a later call can succeed. Otherwise checks are switched off and
            // true is returned.
            if(asBoolean(getModel().duplicatesCheckEnabled) && asBoolean(getModel().duplicatesCheckPending) && (getModel().duplicateOption.get() == null)){
            	view.getDisplay().timerExec(0, new DelayRunner());
            	return false;				
            } else {
            	getModel().duplicatesCheckEnabled.set(false);
            	return true;
            }
	}

	public void updateSecondaryMembershipPerson(PersonDTO primaryMembershipPerson,
												SecondaryMembershipType secondaryMembershipType,
												ProductRestrictionDTO secondaryMembershipProductRestriction
	) {
		// Stores the secondary membership context. For a FAMILY person with a primary person, the
		// family copier fills its fields from the primary person and the agreement is marked as
		// not needing saving. Person types that require documentation preset the documentation
		// choice to CONFIRM.
		getModel().secondaryMembershipType.set(secondaryMembershipType);
		getModel().primaryMembershipPerson.set(primaryMembershipPerson);
		getModel().secondaryMembershipProductRestriction.set(secondaryMembershipProductRestriction);

		// When the secondary person is a family we force to make a copy of the information from the primary person
		if (getModel().personType.get() == PersonType.FAMILY && primaryMembershipPerson != null) {
			new SecondaryMembershipFamilyCopier(getModel().family,
					getModel().address1,
					getModel().address2,
					getModel().address3,
					getModel().zipCode,
					getModel().city,
					getModel().lastName,
					getModel().homePhone).copyFrom(primaryMembershipPerson);
			paymentAgreementController.getModel().agreementsNeedsToBeSaved.set(false);
		}

		if(!getModel().personType.isNull() && getModel().personType.get().isDocumentationRequired()) {
			getModel().documentationHandlerModel.documentHandling.set(DocumentationHandle.CONFIRM);
		}
	}

	public CreateOrUpdateResult createOrUpdateSecondaryMember(){
		// An existing person whose rebuilt DTO has equal properties is not saved again: only
		// company details are saved and UNCHANGED is returned. A new or changed person goes
		// through commit.
		final PersonDTO existingPerson = getModel().person.get();
		if (existingPerson != null) {
			final PersonDTO personForUpdate = getPersonForUpdate();
			if (existingPerson.equalProperties(personForUpdate)){
				saveCompanyDetails(existingPerson.getPersonKey());
				return CreateOrUpdateResult.UNCHANGED;
			}
		}
		return commit();
	}

	public boolean createOrUpdatePerson(){
		// Commits only when the extended attributes pass the uniqueness and value checks; true is
		// returned for CREATED, UPDATED or UNCHANGED, and false for every other result, including
		// a shown duplicate dialog.
		if(extendedAttributeController.getAttributeUI().validateUniqueness() && extendedAttributeController.getAttributeUI().validateValues()){
			final CreateOrUpdateResult result = commit();
			return result == CreateOrUpdateResult.CREATED || result == CreateOrUpdateResult.UPDATED || result == CreateOrUpdateResult.UNCHANGED; 
		}  
		return false;   
	}

	/**
	 * Saves in a fixed order: duplicate check, person, referral, extended attributes, company
	 * details, documentation, then agreement and max debit. Max debit updates are ignored during
	 * the save, and the finally block re-enables them on every exit, including the early returns.
	 */
	public CreateOrUpdateResult commit() {
		paymentAgreementController.getMaxDebitController().ignoreMaxDebitUpdates(true);
		try {
			// A pending check runs synchronously here, so a duplicate dialog can open during
			// commit.
			if (asBoolean(getModel().duplicatesCheckPending) && (getModel().duplicateOption.get() == null)) {
				new DelayRunner().run();

				// Stop here if a duplicate option has been chosen in the dialog, or it was cancelled
				if (getModel().duplicateOption.get() != null || asBoolean(getModel().duplicatesCheckPending)){
					return CreateOrUpdateResult.DUPLICATE_SELECTION_DIALOG_SHOWN;
				}
			}

			PersonDTO updatedPerson;
			final CreateOrUpdateResult result;

			// No person in the model means creation; otherwise the stored person is updated.
			if (getModel().person.get() == null) {
				updatedPerson = createPerson();
				result = CreateOrUpdateResult.CREATED;
			} else {
				updatedPerson = updatePerson();
				result = CreateOrUpdateResult.UPDATED;
			}
			// createPerson returns null after a ClientException; any null result clears the
			// duplicate option and is reported as HARD_DUPLICATE.
			if (updatedPerson == null) {
				getModel().duplicateOption.set(null);
				return CreateOrUpdateResult.HARD_DUPLICATE;
			}
			PCList.getInstance().addPerson(updatedPerson);
			updateReferredBy(updatedPerson);

			updateExtendedAttributes(updatedPerson.getPersonKey());

			saveCompanyDetails(updatedPerson.getPersonKey());

			if (result == CreateOrUpdateResult.CREATED) {
				// Fetch the complete person and trigger the person created event
				updatedPerson = FacadeClient.blocking(PersonFacade.class).getPerson(updatedPerson.getPersonKey());
				FacadeClient.blocking(PersonFacade.class).triggerPersonCreatedEvent(updatedPerson);
			}

			documentationHandleController.updateDocumentation(updatedPerson.getFederatedIntegerKey());

			// Stores the saved person, so a later commit updates it instead of creating another
			// one.
			getModel().person.forceSet(updatedPerson);

			// When the agreement part is not shown, the result is returned without saving
			// agreement or max debit, and duplicate checks stay enabled.
			if (!getView().getAgreementVisibleCondition().validate().isOK()) {
				return result;
			}
			if (!paymentAgreementController.saveAgreement()) {
				return CreateOrUpdateResult.AGREEMENT_NOT_SAVED;
			}
			// Max debit updates are enabled again just before max debit is saved.
			paymentAgreementController.getMaxDebitController().ignoreMaxDebitUpdates(false);
			if (!paymentAgreementController.saveMaxDebit()) {
				return CreateOrUpdateResult.MAX_DEBIT_NOT_SAVED;
			}
			// Duplicate checks are switched off only after a complete save.
			getModel().duplicatesCheckEnabled.set(false);
			return result;
		} finally {
			paymentAgreementController.getMaxDebitController().ignoreMaxDebitUpdates(false);
		}
	}


	private void updateReferredBy(final PersonDTO updatedPerson) {
		// Links the referrer through the facade and copies the referrer key onto the DTO; a
		// ReferenceException is reported and the commit still continues.
		if (getModel().referredBy.get() != null) {
			try {
				FacadeClient.blocking(PersonFacade.class).setReferredBy(updatedPerson.getPersonKey(), getModel().referredBy.get().getPersonKey());
				updatedPerson.setReferredBy(getModel().referredBy.get().getFederatedIntegerKey());
			} catch (final ReferenceException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			}
		}
	}

	private void updateExtendedAttributes(PersonKey personKey) {
		extendedAttributeController.saveValues(personKey);
	}

	private void loadCompanyDetails(final PersonDTO person){
		// A null person loads company details with a null key.
		companyDetails().load(person == null ? null : person.getPersonKey());
	}

	private void saveCompanyDetails(final PersonKey personKey) {
		// A separate invoice address counts for company details only when the person is not
		// ONEMANCORPORATE. Property parse and e-mail age errors are reported wrapped in an
		// EJBException, and the commit carries on.
		try {
			companyDetails().save(personKey, asBoolean(getModel().invoiceSeparate) && getModel().personType.get() != PersonType.ONEMANCORPORATE, asBoolean(getModel().efstaActive));
		} catch (PropertyParseException | BelowRequiredAgeForEmailCaptureException e) {
			SystemExceptionHandler.getSingleton().handle(new EJBException(e));
		}
	}

	private SaleCompanyDetails companyDetails() {
		// A new helper is built on each call; its state lives in the four model fields passed in,
		// so load and save see the same values.
		return new SaleCompanyDetails(
				getModel().invoiceAddressIsCompany,
				getModel().loadedInvoiceAddressIsCompany,
				getModel().enterpriseNumber,
				getModel().loadedEnterpriseNumber);
	}

	private PersonDTO updatePerson(){
		// Without EDIT_PERSON_INFO in the model's scope, the stored person is returned unchanged
		// and commit still reports UPDATED.
		final ISecurityHandler securityHandler = SecurityHandlerManager.getInstance().getCurrent();
		if(securityHandler.hasRoleInScope(Actions.EDIT_PERSON_INFO, getModel().getScope()) 
			|| !getModel().person.isPresent()) {
			PersonDTO person = getPersonForUpdate();
			return PersonDataCache.getInstance().updatePerson(person);
		}
		else {
			return getModel().person.get();
		}
	}

	private PersonDTO getPersonForUpdate() {
		// Starts from a copy of the stored person, so fields this form does not edit are kept. The
		// middle name comes from the stored person, not from middleName in the model. A person
		// must be set in the model.
		final PersonDTO person = new PersonDTO(getModel().person.get());
		person.setPersonName(new PersonName(
				getModel().firstName.get(), 
				getModel().person.get().getMiddleName(), 
				getModel().lastName.get(),
				getModel().nickName.get()));
		setCommonPersonFields(person);
		return person;
	}
	
	private PersonDTO createPerson() {
		// Creates through the blocking facade with source MEMBERSHIP_SALE; a ClientException is
		// reported and turned into null for commit to handle.
		final PersonDTO person = getPersonForCreation();

		try {
			return FacadeClient.blocking(PersonFacade.class).createPerson(person, PersonChangeSource.CLIENT, false, false, false, LeadCreationSource.MEMBERSHIP_SALE);
		} catch (final ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		}
	}

	private PersonDTO getPersonForCreation() {
		// Builds a new DTO from the form, taking the home club from the current center and the
		// message categories from the category selections; a center must be set.
		final PersonDTO person = new PersonDTO();
		person.setPersonType(getModel().personType.get());
		person.setHomeClubId(getModel().center.get().getId());

		person.setPersonName(new PersonName(
				getModel().firstName.get(), 
				getModel().middleName.get(), 
				getModel().lastName.get(),
				getModel().nickName.get()));

		person.setMessageCategories(MessageCategoriesUtil.assembleUpdatedMessageCategories(
				getModel().messageCategories.get(),
				getModel().messageCategorySelection.get()));

		setCommonPersonFields(person);

		return person;
	}

	/**
	 * Set fields that must be set in creation and updates of persons
	 * @param person the PersonDTO that should have fields set
	 */
	private void setCommonPersonFields(PersonDTO person) {
		PersonCreationFieldsDTO fieldConfiguration = getModel().fieldConfiguration.get();

		person.setSocialSecurityNumber(getModel().ssn.get());
		person.setSalutation(getModel().selectedSalutation.get() == null ? null : getModel().selectedSalutation.get().getSalute());
		person.setSex(getModel().selectedGender.get());
		person.setBirthDate(getModel().birthDate.get());
		// The country must be set, since its id is read here.
		final AddressRecordDTO address = new AddressRecordDTO(
				getModel().address1.get(),
				getModel().address2.get(),
				getModel().address3.get(),
				getModel().zipCode.get(),
				getModel().city.get(),
				null,
				getModel().region.get(),
				getModel().country.get().getId(),
				getModel().coName.get());
		person.setAddress(address);
		person.setMobilePhoneNumber(getModel().mobilePhone.get());
		person.setAllowingSMSs(asBoolean(getModel().allowSMS));
		person.setAllowsChargedSMS(asBoolean(getModel().allowChargedSMS));
		person.setEmail(getModel().email.get());
		person.setAllowingEmails(asBoolean(getModel().allowServiceEmail));
		person.setDefaultQuickChannel(getModel().selectedQuickChannel.get());
		person.setHomePhoneNumber(getModel().homePhone.get());
		person.setInvoiceEmail(getModel().invoiceEmail.get());
		person.setPreferInvoiceByEmail(asBoolean(getModel().preferInvoiceByEmail));

		// Identity numbers are kept only for fields the configuration uses; unused ones are
		// cleared even when the stored person had a value.
		if (fieldConfiguration.isUsed(PersonCreationField.PASSPORT_NUMBER)) {
			person.setPassport(getModel().passport.get());
		} else {
			person.setPassport(null);
		}

		if (fieldConfiguration.isUsed(PersonCreationField.NATIONAL_ID)) {
			person.setNationalId(getModel().nationalID.get());
		} else {
			person.setNationalId(null);
		}

		if (fieldConfiguration.isUsed(PersonCreationField.RESIDENT_ID)) {
			person.setResidentId(getModel().residentID.get());
		} else {
			person.setResidentId(null);
		}

		// Guardian links come from the model when the guardian link is shown and set, else from
		// the stored person, else an empty list, so they are never null.
		if(getView().condShowGuardianLink.validate().isOK() && getModel().guardianLink.isPresent()) {
			person.setGuardianLinks(getModel().guardianLink.get());
		} else if (getModel().person.isPresent() && getModel().person.get().getGuardianLinks() != null) {
			person.setGuardianLinks(getModel().person.get().getGuardianLinks());
		} else {
			person.setGuardianLinks(new ArrayList<>());
		}

		//Corporate person or corporate employee
		PersonType personType = getModel().personType.get();
		person.setPersonType(personType);
		// A CORPORATE person gets a company relation only when a company is chosen, and the
		// employee number may be absent. Partner benefit status is applied whenever a lookup
		// exists, even without a company.
		if(personType == PersonType.CORPORATE){
			if (getModel().company.isPresent()) {
				CompanyRef companyRef = getModel().company.get().toRef();
				Optional<CompanyAgreementRef> companyAgreementRef = getModel().companyAgreement.isPresent() ? Optional.of((getModel().companyAgreement.get()).toRef()) : Optional.<CompanyAgreementRef>absent();
				CorporateRelationType employeeType = getModel().employeeRelationType.getValueOrNull();
				Optional<CompanyEmployeeDTO> linkedEmployee = getModel().linkedEmployee.get();
				Optional<String> employeeNumber = Optional.fromNullable(getModel().employeeNumber.get());

				CompanyRelationTO companyRelation = new CompanyRelationTO(
						employeeType,
						Optional.absent(),
						companyRef,
						companyAgreementRef,
						employeeNumber,
						linkedEmployee);
				person.setCompanyRelation(companyRelation);
			}
			PartnerBenefitLookup partnerBenefitLookup = getModel().partnerBenefitLookup.get();
			if (partnerBenefitLookup != null) {
				partnerBenefitLookup.updatePartnerBenefitStatusOnPerson(person);
			}
		}
		//Friend
		if(personType == PersonType.FRIEND){
			PersonDTO friend = getModel().friend.get();
			// A missing friend clears both the key and the name; the family case below works the
			// same way.
			person.setFriendKey( friend == null ? null : friend.getFederatedIntegerKey());
			person.setFriendName( friend == null ? null : friend.getPersonName());
		}
		//Family
		if(personType == PersonType.FAMILY){
			PersonDTO family = getModel().family.get();
			person.setFamilyMemberKey( family == null ? null : family.getFederatedIntegerKey());
			person.setFamilyMemberName( family == null ? null : family.getPersonName());
		}
		//OneManCorporate
		if(personType == PersonType.ONEMANCORPORATE){
			// An unparsable company id is only logged, and the DTO's id is left as it was; the
			// billing number and name are still set.
			try {
				person.setOneManCompanyId(CompanyIdUtil.parse(getModel().companyId.get(), getModel().center.get().getCountryInfo().getId()));
			} catch (InvalidCompanyIdException e) {
				log.error(e.toString(), e);
			}
			person.setOneManCompanyBillingNumber(getModel().billingNo.get());
			person.setOneManCompanyName(getModel().companyName.get());
		}

		//Invoice address
		if(asBoolean(getModel().invoiceSeparate)){
			AddressRecordDTO invoiceAddress = new AddressRecordDTO();
			invoiceAddress.setCoName(invoiceAddressController.getModel().coName.get());
			invoiceAddress.setAddress1(invoiceAddressController.getModel().address1.get());
			invoiceAddress.setAddress2(invoiceAddressController.getModel().address2.get());
			invoiceAddress.setAddress3(invoiceAddressController.getModel().address3.get());
			invoiceAddress.setCountry(invoiceAddressController.getModel().country.get() != null ? invoiceAddressController.getModel().country.get().getId() : null);
			invoiceAddress.setZip(invoiceAddressController.getModel().zipCode.get());
			invoiceAddress.setZipName(invoiceAddressController.getModel().city.get());
			person.setInvoiceAddress(invoiceAddress);
		} else {
			person.setInvoiceAddress(null);
		}

		// Preferred language
		person.setLanguagePreferred(getModel().preferredLanguage.get());
		
	}

	@Override
	public boolean eventOccurred(final PersonalDataReadEvent event) {
		// Device events may arrive off the UI thread, so the card is applied through asyncExec on
		// the default display; the method always returns true.
		Display.getDefault().asyncExec(() -> updatePersonFromSSNCard(event.getCard()));
		return true;
	}

	public void updatePersonFromSSNCard(final PersonalDataCard card) {
		// Overwrites name, gender, address, SSN, zip and country from the card and clears the
		// middle name; the city is the first one DataCache gives for the zip, or null. Setting ssn
		// fires the SSN listener, which locks birth date and gender. When SSN lookup is supported,
		// a lookup then applies the first match on top.
		getModel().firstName.set(card.getFirstname());
		getModel().middleName.set(null);
		getModel().lastName.set(card.getLastname());
		getModel().selectedGender.set(card.getSsn() == null ? null : card.getSsn().getSex());
		getModel().address1.set(card.getAddress());
		getModel().ssn.set(card.getSsn());
		getModel().zipCode.set(card.getZipCode());
		
		Collection<String> cities = DataCache.getCities(card.getZipCode(), card.getCountry());
		getModel().city.set(cities != null && !cities.isEmpty() ? cities.iterator().next() : null);
		getModel().country.set(ScopeProvider.getGlobal().getCountry(card.getCountry()));

		if (card.getSsn() != null && asBoolean(getModel().isSsnLookupSupported)) {
			actionLookupBySSN();
		}

	}

	public Control getControl() {
		return view;
	}

	private void valueChanged(){
		// Keeps validity and current values in the model, so a rebuilt attribute controller or a
		// resumed model can restore them.
		getModel().extendedAttributesValid.set(extendedAttributeController.getAttributeUI().validate());
		getModel().extendedAttributes.set(extendedAttributeController.getAttributes());
	}

	boolean updatePersonFromMemberCard(final IDReadEvent event) {
		// Resolves the swiped card to a person; a match replaces the model person, which fires the
		// person listener, and true is returned. No match changes nothing and returns false.
		PersonDTO personDTO = PersonDataCache.getInstance().getPersonByEntityIdentifierKey(event);
		if (personDTO != null) {
			getModel().person.set(personDTO);
		}
		return personDTO != null;
	}

	private String getAge(SimpleDate birthDate) {
		// An age of two years or more is shown as a plain number of years; a younger age is shown
		// as months in the bundle's display text. Example: born 30 years ago gives "30"; born 18
		// months ago gives 1 year, so 18 months are formatted. A null birth date gives an empty
		// string.
		if (birthDate != null) {
			SimpleDateInterval ageInterval = new SimpleDateInterval(birthDate, DateTools.today());
			TimeSpan timeSpan;
			if (ageInterval.getUnits(TimeUnit.YEAR) >= 2) {
				timeSpan = new TimeSpan(ageInterval.getUnits(TimeUnit.YEAR), TimeUnit.YEAR);
			} else {
				timeSpan = new TimeSpan(ageInterval.getUnits(TimeUnit.MONTH), TimeUnit.MONTH);
			}

			if (timeSpan.getUnit() == TimeUnit.YEAR) {
				return String.valueOf(timeSpan.getValue());
			} else {
				return timeSpan.toDisplayString(CommonBundleHandleFactory.getGeneral(), true);
			}
		} else {
			return "";
		}
	}

	public void updateModel(PersonDTO person) {
		// Copies a stored person into the fields, and the person's address must be non-null.
		// Categories use the stored flags. The consents are set before selectedQuickChannel
		// because their listeners rebuild the channel list and clear any selection not yet
		// available; the stored channel is then set afterwards.
		getModel().ssn.set(person.getSocialSecurityNumber());
		getModel().selectedSalutation.set(getCurrentSalutation(person));
		getModel().selectedGender.set(person.getSex());
		getModel().firstName.set(person.getFirstName());
		getModel().lastName.set(person.getLastName());
		getModel().fullName.set(person.getFullName());
		getModel().birthDate.set(person.getBirthDate());
		getModel().coName.set(person.getAddress().getCoName());
		getModel().address1.set(person.getAddress().getAddress1());
		getModel().address2.set(person.getAddress().getAddress2());
		getModel().address3.set(person.getAddress().getAddress3());
		getModel().zipCode.set(person.getAddress().getZip());
		getModel().city.set(person.getAddress().getZipName());
		getModel().region.setOptional(person.getAddress().getRegion());
		getModel().mobilePhone.set(person.getMobilePhoneNumber());
		getModel().allowSMS.set(person.isAllowingSMSs());
		getModel().allowChargedSMS.set(person.getAllowsChargedSMS());
		getModel().email.set(person.getEmail());
		getModel().allowServiceEmail.set(person.isAllowingEmails());
		updateModelStoredMessageCategories(person.getMessageCategories());
		getModel().invoiceEmail.set(person.getInvoiceEmail());
		getModel().preferInvoiceByEmail.set(person.getPreferInvoiceByEmail());
		getModel().homePhone.set(person.getHomePhoneNumber());
		getModel().companyName.set(person.getOneManCompanyName());
		getModel().billingNo.set(person.getOneManCompanyBillingNumber());
		getModel().selectedQuickChannel.set(person.getDefaultQuickChannel());
		getModel().passport.set(person.getPassport());
		getModel().nationalID.set(person.getNationalId());
		getModel().residentID.set(person.getResidentId());
		getModel().referredBy.set(getReferralDetails(person));
		// The company id is set only when present; a person without one keeps the field's previous
		// value.
		if(person.getOneManCompanyId() != null){
			getModel().companyId.set(person.getOneManCompanyId().getFormatted());
		}
		// An invoice address switches invoiceSeparate on and fills the invoice controller, which
		// must already exist; a person without one leaves the flag and those fields as they were.
		if(person.getInvoiceAddress() != null) {
			getModel().invoiceSeparate.set(Boolean.TRUE);
			invoiceAddressController.getModel().coName.set(person.getInvoiceAddress().getCoName());
			invoiceAddressController.getModel().address1.set(person.getInvoiceAddress().getAddress1());
			invoiceAddressController.getModel().address2.set(person.getInvoiceAddress().getAddress2());
			invoiceAddressController.getModel().address3.set(person.getInvoiceAddress().getAddress3());
			invoiceAddressController.getModel().country.set(ScopeProvider.getGlobal().getCountry(person.getInvoiceAddress().getCountry()));
			invoiceAddressController.getModel().zipCode.set(person.getInvoiceAddress().getZip());
			invoiceAddressController.getModel().city.set(person.getInvoiceAddress().getZipName());
		}

		// Reapplies the secondary membership context, so a FAMILY person is filled from the
		// primary person again after loading.
		if(getModel().primaryMembershipPerson.get() != null && getModel().secondaryMembershipType.get() != null){
			updateSecondaryMembershipPerson(getModel().primaryMembershipPerson.get(), getModel().secondaryMembershipType.get(), getModel().secondaryMembershipProductRestriction.get());
		}
	}

	private static PersonDTO getReferralDetails(final PersonDTO person) {
		// Looks up the referrer through the person cache; a person without a referral gives null.
		return person.getReferredBy() != null ? PersonDataCache.getInstance().getPersonDTO(person.getReferredBy()) : null;
	}

	/**
	 * Runs the duplicate search on the UI thread from Display.timerExec. Typing in a watched field
	 * schedules it after 1000 ms; starting or stopping schedules it at once, and committing runs it
	 * directly. Only the latest runner searches.
	 */
	private class DelayRunner implements Runnable {

		/**
		 * Stamp taken at construction; building a runner also makes it the newest one.
		 */
		private final long thisDelayStarted;

		/**
		 * Example: edits at t=0 and t=400 create runners stamped 0 and 400. At t=1000 the first
		 * runs, sees that 0 differs from 400, and does nothing; at t=1400 the second searches.
		 */
		public DelayRunner(){
			final long time = ServerTimeSource.getMillis();
			lastDelayStarted = time;
			thisDelayStarted = time;
		}

		@Override
		public void run() {
			// Stale runners and runners on a disposed view do nothing.
			if (thisDelayStarted == lastDelayStarted && !getView().isDisposed()) {
				updateDuplicateList();
			}
		}

		private void updateDuplicateList(){
			// Skips without a center or while a duplicate dialog is open. Blacklisted matches show
			// an error and end the pending check. Otherwise a dialog opens for any match when no
			// option was chosen yet, and always for hard duplicates; no match ends the pending
			// check.
			if (getModel().center.get() == null || asBoolean(getModel().isDuplicateDialogOpen)) {
				return;
			}

			// The candidate is built the same way commit would save it, so the search sees the
			// current form values.
			final PersonDTO person = getModel().person.get() == null ? getPersonForCreation() : getPersonForUpdate();
			final PersonDuplicates duplicatePersons = FacadeClient.blocking(PersonFacade.class).getDuplicates(getModel().fieldConfiguration.get(), person);

			    if(!duplicatePersons.getBlacklistedDuplicates().isEmpty()){
	            	SimpleDialogFactory.openErrorDialog("blackistedDetails");
	            	getModel().duplicatesCheckPending.set(false);
	            }else if (((getModel().duplicateOption.get() == null) && (!duplicatePersons.getAllDuplicates().isEmpty())) || (!duplicatePersons.getHardDuplicates().isEmpty())){
	                getModel().isDuplicateDialogOpen.set(true);
	                getModel().duplicateOption.set(null);
	                openDuplicatePersons(duplicatePersons);
	            } else {
	                getModel().duplicatesCheckPending.set(false);
	            }     

		}

		private void openDuplicatePersons(final PersonDuplicates duplicatePersons){
			// After open(), the dialog flag is cleared and the choice is read. Cancel leaves the
			// check pending, which commit reads as DUPLICATE_SELECTION_DIALOG_SHOWN. USE switches
			// to the chosen existing person and its center, and TRANSFER switches to the dialog's
			// new person; both stop further checks and notify the callback. Other options only
			// record the choice.
			DuplicatePersonsController duplicateController = new DuplicatePersonsController(view.getShell(), 
					duplicatePersons, 
					getModel().center.get(),
					getModel().fieldConfiguration.get().isEnableTransferOption());

			duplicateController.open();
			getModel().isDuplicateDialogOpen.set(false);

			if(duplicateController.wasCancelled()) {
				return;
			}

			getModel().duplicatesCheckPending.set(false);
			getModel().duplicateOption.set(duplicateController.getModel().option.get());

			if(getModel().duplicateOption.get() == NewPersonDuplicateOptionSelection.USE) {
				getModel().duplicatesCheckEnabled.set(false);
				PersonDTO value = duplicateController.getModel().selectedDuplicatePerson.get().getDuplicate();
				getModel().person.set(value); 
				getModel().center.set(ScopeProvider.getGlobal().getCenter(value.getPersonKey()));
				callback.notifyDuplicatePersonSelected();
			} else if(getModel().duplicateOption.get() == NewPersonDuplicateOptionSelection.TRANSFER){
				getModel().duplicatesCheckEnabled.set(false);
				getModel().person.set(duplicateController.getModel().newPerson.get());
				callback.notifyDuplicatePersonSelected();
			}
		}

	}

	/**
	 * Outcomes of commit and createOrUpdateSecondaryMember; createOrUpdatePerson treats CREATED,
	 * UPDATED and UNCHANGED as success.
	 */
	public enum CreateOrUpdateResult {
		CREATED, UPDATED, DUPLICATE_SELECTION_DIALOG_SHOWN, UNCHANGED, HARD_DUPLICATE, AGREEMENT_NOT_SAVED, MAX_DEBIT_NOT_SAVED;
	}
}
