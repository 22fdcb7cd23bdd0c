/*
 * Runs a dialog that edits an existing person and saves the result. The constructor reads the
 * person from PersonDataCache, and initModel copies that person and some server-side attributes
 * into the model. The create methods build the address, guardian and relation components. save
 * then merges the model and those components into a copy of the person, asks for confirmations,
 * and stores the result through the cache. Partner benefit edits and invoice settings are held in
 * fields or in the model until save. buildDTO reads all three components, so createAddressView,
 * createGuardianComponent and createRelationComponent must run before save.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.components.AddressController;
import com.dorviren.clublead.client.base.components.AddressView;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.gl.ar.CheckOtherPayerController;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.partner.PartnerBenefitAuthorization;
import com.dorviren.clublead.client.partner.PartnerBenefitLookup;
import com.dorviren.clublead.client.partner.PartnerBenefitStatusController;
import com.dorviren.clublead.client.partner.PartnerBenefitStatusModel;
import com.dorviren.clublead.client.person.doc.DocumentationResult;
import com.dorviren.clublead.client.person.doc.PersonTypeDocumentationController;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.base.QuickChannel;
import com.dorviren.clublead.server.partner.PartnerBenefitActivationResultDTO;
import com.dorviren.clublead.server.partner.PartnerBenefitStatusDTO;
import com.dorviren.clublead.server.person.SingleRelationDTO;
import com.dorviren.clublead.server.person.SingleRelationTarget;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.BaseARControl;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.signature.SignExistingReceiptAction;
import dk.talnotia.eclub.properties.Gender;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.ClientArgumentsFormatter;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.ExtendedLocalizable;
import dk.talnotia.eclub.util.PersonProvider;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.InvalidDateException;
import dk.talnotia.eclub.util.general.TextTools;
import dk.talnotia.eclub.util.general.validators.controls.CountriesData;
import dk.talnotia.eclub.util.general.validators.controls.CountriesProvider;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Also serves as the country, countries, center and person provider for its sub-components; every
 * answer is derived from oldPerson or the address controller.
 */
public final class PersonDetailEditController extends BaseDialogController<PersonDetailEditModel> implements CountriesProvider,
		PersonProvider, CountryProvider, ICenterProvider {
	private final static Logger log = Logger.getLogger(PersonDetailEditController.class);

    private final PersonDetailEditDialog dialog;
    /**
     * Person as loaded when the dialog opened. It is the base that buildDTO copies, and the
     * reference that save compares the edited person against.
     */
    private PersonDTO oldPerson;
    /**
     * Stays null until savePerson returns a person, so callers get null after a cancelled or
     * failed save.
     */
    private PersonDTO savedPerson;
    /**
     * Set to true only after the person save has succeeded, just before the invoice attributes are
     * written.
     */
    private boolean personUpdated;
    private AddressController addressController;

    private GuardianComponent guardianComponent;

    private PersonTypeComponent relationComponent;

    /**
     * Partner benefit status edited but not yet saved. Null means no pending edit. buildDTO
     * applies it over the status from the relation component, and initModel and
     * retryPartnerBenefitActivation clear it.
     */
    private PartnerBenefitStatusDTO partnerBenefitStatusToSave;

    /**
     * The person is fetched from the cache twice, once for the model and once for oldPerson.
     * initModel runs before the dialog is constructed, so the model is already filled when the
     * dialog is built.
     */
    public PersonDetailEditController(Shell parent, PersonKey aPersonKey) {
        super(new PersonDetailEditModel(PersonDataCache.getInstance().getPersonDTO(aPersonKey)));
        Preconditions.checkNotNull(parent);
        Preconditions.checkNotNull(aPersonKey);
        oldPerson = PersonDataCache.getInstance().getPersonDTO(aPersonKey);
        initModel();
        dialog = new PersonDetailEditDialog(parent, this);
        initController();
    }
    
    @Override
    public void postInitController() {
        dialog.relocateDialog();
    }

    /**
     * Fills the model from oldPerson. It also makes blocking facade calls for the two invoice
     * flags and app notification, and loads the stored enterprise number.
     */
    public void initModel() {
    	PersonFacade service = FacadeClient.blocking(PersonFacade.class);
    	Boolean invoiceAddressIsCompany = service.getExtendedAttributeBoolean(oldPerson.getPersonKey(), ExtendedAttributeName.INVOICE_ADDRESS_IS_COMPANY);
    	Boolean mustIssueInvoice = service.getExtendedAttributeBoolean(oldPerson.getPersonKey(), ExtendedAttributeName.MUST_ISSUE_INVOICE);
    	
    	model.mustIssueInvoice.set(mustIssueInvoice);
    	model.invoiceAddressIsCompany.set(invoiceAddressIsCompany);
    	// The same value goes into loadedEnterpriseNumber and enterpriseNumber, so the two stay
    	// equal until the invoice dialog changes enterpriseNumber. Both are passed to
    	// saveEnterpriseNumber at save time.
    	final String loadedEnterpriseNumber = InvoiceCompanyNumbersComposite.loadEnterpriseNumber(oldPerson.getPersonKey());
    	model.loadedEnterpriseNumber.set(loadedEnterpriseNumber);
    	model.enterpriseNumber.set(loadedEnterpriseNumber);
        model.ssn.set(oldPerson.getSocialSecurityNumber());
        // ssnBirthdate is set only when an SSN exists; otherwise it stays unset.
        if (model.ssn.isPresent()) {
            model.ssnBirthdate.set(model.ssn.get().getBirthDate());
        }
        model.birthday.set(oldPerson.getBirthDate());
        // An invalid or missing birth date makes calculateAgeFromBirthDate throw, and age is then
        // set to null instead of failing the load.
        try {
			model.age.set(DateTools.calculateAgeFromBirthDate(model.birthday.get()));
		} catch (InvalidDateException e) {
			model.age.set(null);
		}
        model.nickName.set(oldPerson.getNickName());
        
        // The middle name mode is per center. With MERGE_WITH_FIRSTNAME the first name field shows
        // first and middle together, and with MERGE_WITH_LASTNAME the last name field shows middle
        // and last. middleName is always filled, but buildDTO sends it only in ACTIVE mode.
        final PersonMiddleNameMode middleNameMode = DataCache.getSystemPropertyValue(
				SystemPropertyKey.PERSON_MIDDLE_NAME_MODE, model.oldPerson.getPersonKey().getCenterKey());
    	if (middleNameMode == PersonMiddleNameMode.MERGE_WITH_FIRSTNAME) {
    		model.firstName.set(oldPerson.getPersonName().getFirstAndMiddle());
    	} else {
    		model.firstName.set(oldPerson.getFirstName());
    	}
        model.middleName.set(oldPerson.getMiddleName());
    	if (middleNameMode == PersonMiddleNameMode.MERGE_WITH_LASTNAME) {
    		model.lastName.set(oldPerson.getPersonName().getMiddleAndLast());
    	} else {
    		model.lastName.set(oldPerson.getLastName());
    	}
    	
        model.comment.set(oldPerson.getComment());
        model.email.set(oldPerson.getEmail());
        model.invoiceEmail.set(oldPerson.getInvoiceEmail());
        model.mobilePhone.set(oldPerson.getMobilePhoneNumber());
        model.homePhone.set(oldPerson.getHomePhoneNumber());
        model.workPhone.set(oldPerson.getWorkPhoneNumber());
        model.sex.set(oldPerson.getSex());
        // The salutation is built only when the person has one. Its gender comes from the stored
        // sex, or Gender.UNDEFINED when no sex is present.
        if (oldPerson.getSalutation() != null) {
            model.salutation.set(new Salutation(oldPerson.getSalutation(), model.sex.isPresent() ? Gender.valueOf(model.sex.get()) : Gender.UNDEFINED));
        }
        model.prefLanguage.set(oldPerson.getLanguagePreferred());
        model.quickChannel.set(oldPerson.getDefaultQuickChannel());
        model.allowLetter.set(oldPerson.isAllowingLetters());
        model.allowEmail.set(oldPerson.isAllowingEmails());
        model.allowPhone.set(oldPerson.isAllowingPhoneCalls());
        model.allowSMS.set(oldPerson.isAllowingSMSs());
        model.appNotification.set(isAppNotificationEnabled());
        model.allowChargedSMS.set(oldPerson.getAllowsChargedSMS());
        model.passport.set(oldPerson.getPassport());
        model.nationalID.set(oldPerson.getNationalId());
        model.residentID.set(oldPerson.getResidentId());
        model.invoiceDetails.set(InvoiceDetailsDTO.get(oldPerson));

        // Any partner benefit edit left from an earlier load is discarded.
        clearPartnerBenefitStatusToSave();
    }

    /**
     * True only when oldPerson has a company and PartnerBenefitAuthorization says that company
     * requires authorization. A missing person or company gives false.
     */
    boolean isPartnerBenefitAuthRequired() {
        boolean companyConfiguredForPartner = false;
        if (oldPerson != null && oldPerson.getCompanyId() != null) {
            final CompanyDTO company = PersonDataCache.getInstance().getCompanyDTO(oldPerson.getCompanyId());
            companyConfiguredForPartner = PartnerBenefitAuthorization.isPartnerBenefitAuthorizationRequired(company);
        }
        return companyConfiguredForPartner;
    }

    /**
     * Opens the partner benefit editor on the pending status if there is one, else on the person's
     * stored status, so a second edit continues from the first unsaved one. The result is kept
     * only when the editor is not cancelled, and nothing is sent to the server here.
     */
    void editPartnerBenefitAttributes() {
        final PartnerBenefitStatusDTO status =
                        partnerBenefitStatusToSave != null ? partnerBenefitStatusToSave : oldPerson.getPartnerBenefitStatus();
        final PartnerBenefitStatusModel model = new PartnerBenefitStatusModel();
        model.setStatus(status);
        model.setViewMode(ViewMode.EDIT);

        final PartnerBenefitStatusController controller =
        				new PartnerBenefitStatusController(Display.getCurrent().getActiveShell(), model);
        controller.open();
        if (!controller.wasCancelled()) {
            partnerBenefitStatusToSave = model.getStatus();
        }
    }

    PartnerBenefitStatusDTO getPartnerBenefitStatusToSave() {
        return partnerBenefitStatusToSave;
    }

    void clearPartnerBenefitStatusToSave() {
        partnerBenefitStatusToSave = null;
    }

    /**
     * Checks two preconditions before retrying: the person has a company agreement and exactly one
     * subscription. The early returns show an error and leave the dialog open. Every path that
     * reaches the facade call ends in close.
     */
    void retryPartnerBenefitActivation() {
        final PersonKey personKey = PersonKey.fromFederatedIntegerKey(getPersonId());
        final SubscriptionFacade facade = FacadeClient.blocking(SubscriptionFacade.class);
        
        if (oldPerson.getCompanyAgreementId() == null) {
            SimpleDialogFactory.openErrorDialog("PartnerBenefit.companyAgreementNotFound");
            return;
        }
        
        final List<SubscriptionDTO> subscriptions = facade.getSubscriptionsForPerson(personKey, false);
        // Zero or several subscriptions are both refused, and the actual count goes into the
        // message; with two subscriptions the dialog receives 2.
        if (subscriptions.size() != 1) {
        	SimpleDialogFactory.openErrorDialog("PartnerBenefit.subscriptionNotFound", subscriptions.size());
        	return;
        }
        
        boolean activationSuccess = facade.retryPartnerBenefitActivation(subscriptions.get(0).getSubscriptionKey(), oldPerson.getCompanyAgreementId());
        
        // The cache entry is flushed so the following getPersonDTO reloads the person and sees the
        // status the retry wrote.
        PersonDataCache personCache = PersonDataCache.getInstance();
        personCache.flush(personKey);
        clearPartnerBenefitStatusToSave();
        if(activationSuccess) {
            SimpleDialogFactory.openInformationDialog("PartnerBenefit.activationSuccess");
        } else {
            PartnerBenefitStatusDTO status = personCache.getPersonDTO(personKey).getPartnerBenefitStatus();
            // Without a status the error dialog gets empty strings for both the code and the
            // message.
            String errorCode = status != null ? status.getActivationPartnerErrorCode() : "";
            String errorMessage = status != null ? status.getActivationPartnerErrorMessage() : "";
            SimpleDialogFactory.openErrorDialog("PartnerBenefit.activationError", errorCode, errorMessage);
        }
        close();
    }

    PartnerBenefitActivationResultDTO.ResultType getPartnerBenefitActivationState() {
        // Null when the person has no partner benefit status.
        return oldPerson.getPartnerBenefitStatus() != null ? oldPerson.getPartnerBenefitStatus().getActivationResultType() : null;
    }

    private Boolean isAppNotificationEnabled() {
		return FacadeClient.blocking(PersonFacade.class).isAppNotificationEnabled(oldPerson.getPersonKey());
	}

    @Override
    public PersonDetailEditDialog getDialog() {
        return dialog;
    }

    /**
     * The steps run in order, and any early return leaves the dialog open with nothing saved.
     * removeOtherPayer runs only after a successful save because it compares the old and new
     * states. Invoice attributes are written last, so a failure there does not undo the person
     * save.
     */
    public void save() {
		PersonDTO newPerson = buildDTO();
        final PersonType oldPersontype = oldPerson.getPersonType();
        if (!confirmedCorporateFamily(newPerson, oldPersontype)) {
        	return;
        }

        if (!updatePerson(oldPerson, newPerson)) {
        	return;
        }

        removeOtherPayer(oldPerson, newPerson);

        personUpdated = true;
        
        updateInvoiceAttributes();
        
        close();
    }

	/**
	 * Writes the two invoice flags as extended attributes and saves the enterprise number. A parse
	 * error is reported through SystemExceptionHandler and not rethrown, so save still closes the
	 * dialog.
	 */
	private void updateInvoiceAttributes() {
        persistExtendedAttribute(ExtendedAttributeName.INVOICE_ADDRESS_IS_COMPANY, model.invoiceAddressIsCompany.get());
        persistExtendedAttribute(ExtendedAttributeName.MUST_ISSUE_INVOICE, model.mustIssueInvoice.get());
        try {
			InvoiceCompanyNumbersComposite.saveEnterpriseNumber(model.oldPerson.getPersonKey(), model.enterpriseNumberVisible.get(), model.loadedEnterpriseNumber.get(), model.enterpriseNumber.get());
		} catch (PropertyParseException e) {
			SystemExceptionHandler.getSingleton().handle(new EJBException(e));
		}
	}

	/**
	 * Returns false when the user cancels the other-payer check or when saving fails. If the
	 * server reports an enforced other payer for the new person, the check dialog opens before
	 * anything is saved.
	 */
	private boolean updatePerson(PersonDTO oldPerson, PersonDTO newPerson) {
		final Optional<PersonKey> otherPayerEnforced = FacadeClient.blocking(PersonFacade.class).getEnforcedOtherPayer(newPerson);
		final Optional<CheckOtherPayerController> optionalController;
		if (otherPayerEnforced.isPresent()) {
			PersonBasedDTO otherPayer = PersonDataCache.getInstance().getPersonBasedDTO(otherPayerEnforced.get());
        	
        	CheckOtherPayerController controller = new CheckOtherPayerController(dialog.getShell(), newPerson.getFederatedIntegerKey(), otherPayer);
        	controller.open();
		    if (controller.wasCancelled()) {
		    	return false;
		    }
		    optionalController = Optional.of(controller);
        } else {
    		optionalController = Optional.absent();
    	}
        
		final Optional<PersonDTO> optSavedPerson = savePerson(oldPerson, newPerson, true);
		if (!optSavedPerson.isPresent()) {
			return false;
		}
		savedPerson = optSavedPerson.get();

		// The same controller that confirmed the payer sets the maximum debit, but only after the
		// person has been saved.
		if (optionalController.isPresent()) {
			optionalController.get().setMaxDebit(dialog.getShell());
		}
		return true;
	}

    /**
     * Returns absent when any error is handled here or when updatePersonInternal returns null,
     * which happens on a documentation cancel. If a duplicate is found and the user confirms, the
     * save is repeated with checkDuplicate set to false.
     */
    private Optional<PersonDTO> savePerson(PersonDTO oldPerson, PersonDTO newPerson, boolean checkDuplicate) {
        PersonDTO savedPersonInternal = null;
		try {
            savedPersonInternal = updatePersonInternal(oldPerson, newPerson, checkDuplicate);
        } catch (FoundDuplicatePersonException e) {
			boolean createDuplicate = SimpleDialogFactory.openConfirmDialog(e.getResourceKeyName(),
					e.getResourceKeyArguments(ClientArgumentsFormatter.getInstance()));
			if (createDuplicate) {
				return savePerson(oldPerson, newPerson, false);
			}
		} catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
        } catch (ClientException | ClientRuntimeException e) {
            SystemExceptionHandler.getSingleton().handle((ExtendedLocalizable) e);
		}
        return Optional.fromNullable(savedPersonInternal);
		
	}

    /**
     * Decides whether the change needs person-type documentation and saves either with or without
     * it. The result may be null when the user cancels the documentation window.
     */
    private PersonDTO updatePersonInternal(PersonDTO oldPerson, PersonDTO newPerson, boolean checkDuplicate) throws ClientException {
        final boolean personTypeUnchanged = oldPerson.getPersonType() == newPerson.getPersonType();
        final boolean companyAgreementUnchanged = !isNewCompanyAgreementAdded(oldPerson, newPerson);
        final boolean personTypeFriendOrFamilyWithNoRelation = personTypeFriendOrFamilyWithNoRelation(newPerson);

        // && binds tighter than ||, so a FRIEND or FAMILY person with no related key always takes
        // the plain update. For example, a type change to FAMILY with no family member key skips
        // the documentation check.
        if (personTypeUnchanged && companyAgreementUnchanged || personTypeFriendOrFamilyWithNoRelation) {
            return PersonDataCache.getInstance().updatePerson(newPerson, checkDuplicate);
        }

        // When the server says no documentation is needed, the person is saved with a null
        // documentation DTO through the same path that triggers signing.
        if (!isDocumentationRequiredForChangedPerson(newPerson)) {
			return updatePersonCacheAndDocumentation(newPerson, null, checkDuplicate);
        }

        // Person requires documentation
        log.debug("Person needs documentation, opening the doc window");
        final PersonTypeDocumentationController controller =
                        new PersonTypeDocumentationController(dialog.getShell(), newPerson.getFederatedIntegerKey(),
                                        newPerson.getPersonName(), newPerson.getPersonType(), newPerson.getCompanyName());
        controller.open();
        if(controller.wasCancelled()) {
            SimpleDialogFactory.openInformationDialog("DocumentationShowCancelled");
            // Null rather than an exception, and savePerson turns it into absent, so the dialog
            // stays open.
            return null;
        }

        // LATER saves the person without documentation and skips the signing step.
        if (controller.getResult() == DocumentationResult.LATER) {
            return PersonDataCache.getInstance().updatePerson(newPerson, checkDuplicate);
        }

		return updatePersonCacheAndDocumentation(newPerson, controller.getDTO(), checkDuplicate);
    }

	/**
	 * Saves the person together with the documentation. When the save returns a documentation
	 * result, the receipt signing is started on the main window's shell, because save closes this
	 * dialog right afterwards.
	 */
	private PersonDTO updatePersonCacheAndDocumentation(PersonDTO newPersonDTO, DocumentationShowDTO documentation, boolean checkDuplicate) throws FoundDuplicatePersonException {
		PersonDTO updatedPersonCache = PersonDataCache.getInstance().updatePerson(newPersonDTO, documentation, checkDuplicate);
        // Trigger e-signing of receipt as separate action after person update
        if(updatedPersonCache != null && updatedPersonCache.getDocumentationShowResult() != null) {
            new SignExistingReceiptAction(Main.getInstance().getMainWindow().getShell(), updatedPersonCache.getDocumentationShowResult().getReceipt()).runIfValid();
        }
		return updatedPersonCache;
	}

	/**
	 * True for a FRIEND without a friend key or a FAMILY without a family member key.
	 */
	private boolean personTypeFriendOrFamilyWithNoRelation(PersonDTO newPerson) {
        return newPerson.getPersonType() == PersonType.FRIEND && newPerson.getFriendKey() == null ||
                        newPerson.getPersonType() == PersonType.FAMILY && newPerson.getFamilyMemberKey() == null;
    }

    /**
     * Checks whether a company agreement is set on the new person that differs
     * from the one set on the old person.
     */
    private boolean isNewCompanyAgreementAdded(PersonDTO oldPerson, PersonDTO newPerson) {
        if (newPerson.getCompanyAgreementId() == null) {
            return false; // no new company agreement is set
        }
        if (oldPerson.getCompanyAgreementId() == null) {
            return true; // no company agreement set earlier
        }
        // Compared with equals, so an agreement with the same id value counts as unchanged. A
        // person whose agreement was removed also counts as unchanged, because of the first check.
        return !newPerson.getCompanyAgreementId().equals(oldPerson.getCompanyAgreementId());
    }
   
    /**
     * The server decides whether documentation is needed.
     */
    private boolean isDocumentationRequiredForChangedPerson(PersonDTO newPerson) throws ClientException {
    	PersonFacade facade = FacadeClient.blocking(PersonFacade.class);
    	return facade.isDocumentationRequiredForChangedPerson(newPerson);
    }
    
    /**
     * Helper method to remove other PAYER if needed.
     */
    private void removeOtherPayer(PersonDTO oldPerson, PersonDTO newPerson) {
    	final Optional<PersonKey> newOtherPayerEnforced = FacadeClient.blocking(PersonFacade.class).getEnforcedOtherPayer(newPerson);
	    final Optional<PersonKey> oldOtherPayerEnforced = FacadeClient.blocking(PersonFacade.class).getEnforcedOtherPayer(oldPerson);

        if (oldOtherPayerEnforced.isPresent() && !newOtherPayerEnforced.isPresent()) {
        	// remove other payer
        	PersonBasedDTO otherPayer = PersonDataCache.getInstance().getPersonBasedDTO(oldOtherPayerEnforced.get());
            boolean removePayer = SimpleDialogFactory.openQuestionDialog("RemoveOtherPayer", otherPayer.getFullName());
            if (removePayer) {
            	try {
                    boolean evaluateGenerateOtherPayerDocument = false;
            		BaseARControl.setOtherPersonAsEFTPayer(newPerson.getFederatedIntegerKey(), null, evaluateGenerateOtherPayerDocument, true);
                } catch (ClientException | ClientRuntimeException e) {
                	SystemExceptionHandler.getSingleton().handle((ExtendedLocalizable) e);
	            }
            }
        }
    }

	/**
	 * Returns false only when the type changes away from CORPORATE, linked corporate family
	 * relations exist, and the user declines the warning. The names go into the warning separated
	 * by commas; relations A and B give "A, B".
	 */
	private boolean confirmedCorporateFamily(final PersonDTO newPerson, final PersonType oldPersontype) {
		if (oldPersontype.equals(PersonType.CORPORATE) && ! newPerson.getPersonType().equals(PersonType.CORPORATE)) {
			final List<SingleRelationDTO> hasCorporateFamily = FacadeClient.blocking(PersonFacade.class).getRelations(newPerson.getPersonKey(), SingleRelationTarget.LINKED_CORPORATE_FAMILY, false);
			if (! hasCorporateFamily.isEmpty()) {
				final StringBuilder corporateFamilyMemberNames = new StringBuilder();
				String comma = "";
				for (final SingleRelationDTO relation : hasCorporateFamily) {
					corporateFamilyMemberNames.append(comma).append(relation.getOtherName()); 
					comma = ", ";
				}
				final boolean acceptWarning = SimpleDialogFactory.getContinueDialog(dialog.getShell(), "TITLE_Has_Corporate_Family", "TEXT_Has_Corporate_Family", corporateFamilyMemberNames.toString());
				if (! acceptWarning) return false;
			}
		}
		return true;
	}

	private PersonDTO buildDTO() {
        // Starts from a copy of oldPerson, and the model and components then overwrite the edited
        // fields on it.
        PersonDTO personDTO = new PersonDTO(oldPerson);
        // In a merge mode the first or last name field already holds the middle name, so it is not
        // passed again.
        final PersonMiddleNameMode middleNameMode = DataCache.getSystemPropertyValue(
				SystemPropertyKey.PERSON_MIDDLE_NAME_MODE, oldPerson.getPersonKey().getCenterKey());
        personDTO.setPersonName(new PersonName(model.firstName.get(), middleNameMode == PersonMiddleNameMode.ACTIVE ? model.middleName.get() : null,
                        model.lastName.get(), model.nickName.get()));
        personDTO.setAddress(addressController.getAddress());
        personDTO.setSocialSecurityNumber(model.ssn.get());
        personDTO.setSex(model.sex.get());
        // setSalutation is called only when the dialog is not showing the default salutation and
        // the salute text is not blank.
        if (!dialog.isSalutationDefault() && !StringUtils.isBlank(model.salutation.get().getSalute())) {
            personDTO.setSalutation(model.salutation.get().getSalute());
        }
        personDTO.setBirthDate(model.birthday.get());
        // getNulledText is used only for non-null text, and a null model value is passed through
        // as null.
        personDTO.setComment(model.comment.get() != null ? model.comment.getNulledText() : null);
        personDTO.setEmail(model.email.get() != null ? model.email.getNulledText() : null);
        personDTO.setInvoiceEmail(model.invoiceEmail.get() != null ? model.invoiceEmail.getNulledText() : null);
        personDTO.setMobilePhoneNumber(model.mobilePhone.get());
        personDTO.setHomePhoneNumber(model.homePhone.get());
        personDTO.setWorkPhoneNumber(model.workPhone.get());
        personDTO.setAllowingLetters(model.allowLetter.get());
        personDTO.setAllowingEmails(model.allowEmail.get());
        personDTO.setAllowingSMSs(model.allowSMS.get());
        personDTO.setAllowsChargedSMS(model.allowChargedSMS.get());
        personDTO.setAllowingPhoneCalls(model.allowPhone.get());

        personDTO.setDefaultQuickChannel(model.quickChannel.get());
        personDTO.setMessageCategories(MessageCategoryDTO.getUpdated(model.messageCategories.get(), model.selectedMessageCategories.get()));
        // guardianComponent and relationComponent are read here, so their create methods must have
        // run before save.
        personDTO.setGuardianLinks(guardianComponent.getGuardianLinks());
        personDTO.setPassport(model.passport.get());
        personDTO.setNationalId(model.nationalID.get());
        personDTO.setResidentId(model.residentID.get());
        // The relation component merges its person type data into the DTO, and the partner benefit
        // lookup writes its status. A pending status set further down overrides that status.
        relationComponent.getValue().merge(personDTO);
        relationComponent.getPartnerBenefitLookup().updatePartnerBenefitStatusOnPerson(personDTO);

        // Invoice details are applied only when the model holds some.
        if (model.invoiceDetails.get() != null) {
            model.invoiceDetails.get().update(personDTO);
        }
        personDTO.setLanguagePreferred(model.prefLanguage.get());
        // Applied after the lookup update, so an edit from editPartnerBenefitAttributes wins over
        // the lookup's status.
        if (getPartnerBenefitStatusToSave() != null) {
            personDTO.setPartnerBenefitStatus(getPartnerBenefitStatusToSave());
        }
        return personDTO;
    }

    public boolean isPersonUpdated() {
        return personUpdated;
    }

	public PersonDTO getSavedPerson() {
    	return savedPerson;
    }

    @Override
	public CountriesData getCountries() {
    	CountriesData data = new CountriesData();
    	data.add(addressController.getModel().getCountry());
        data.add(getCenter().getCountryInfo());
		return data;
	}
    
    @Override
    public CenterInfo getCenter() {
        // Resolves the center from the person's home club id.
        return ScopeProvider.getGlobal().getCenter(oldPerson.getHomeClubId().intValue());
    }

    /**
     * Sets addressController, which buildDTO, getCountries, getCountry and the person type
     * listener all read. The address starts from oldPerson's address and the center of the person
     * key.
     */
    AddressView createAddressView(Composite gpAddr) {
        addressController = new AddressController(gpAddr, ViewMode.EDIT);
        addressController.init(ScopeProvider.getGlobal().getCenter(oldPerson.getPersonKey()), oldPerson.getAddress());
        return addressController.getView();
    }

    GuardianComponent createGuardianComponent(Composite composite) {
        // Built from the stored person and the center returned by DataCache.getCenter.
        guardianComponent = new GuardianComponent(composite, model.oldPerson, DataCache.getCenter());

        return guardianComponent;
    }

    /**
     * The print callback runs the company agreement print for the chosen company only after
     * continueWithMissingFields passes. That check looks at the stored person, not unsaved edits
     * in the form. The listener is added after setValue, so it sees only changes made after the
     * initial value.
     */
    PersonTypeComponent createRelationComponent(final Composite cmBottom) {
        relationComponent =
                        new PersonTypeComponent(cmBottom, ViewMode.EDIT,
                                personType -> {
                                    if (continueWithMissingFields(model.oldPerson)) {
                                        new CompanyAgreementPrintAction(personType.getCompany(), model.oldPerson).run();
                                    }
                                },
                                        model.oldPerson);
        relationComponent.createUI();
        relationComponent.init();
        relationComponent.setValue(oldPerson);
        relationComponent.setViewMode(ViewMode.EDIT);
        relationComponent.addListener(new PersonTypeChangeListener());
        return relationComponent;
    }

    private boolean continueWithMissingFields(PersonDTO person) {
        final List<String> missingFields = new ArrayList<>();

        if (TextTools.hasNoValue(person.getFirstName())) {
            missingFields.add(getGeneralText("_eClub_FIRST_NAME"));
        }
        if (TextTools.hasNoValue(person.getLastName())) {
            missingFields.add(getGeneralText("_eClub_LAST_NAME"));
        }
        if (TextTools.hasNoValue(person.getAddress().getAddress1())) {
            missingFields.add(getGeneralText("_eClub_ADDRESS_1"));
        }
        if (TextTools.hasNoValue(person.getAddress().getZip())) {
            missingFields.add(getGeneralText("_eClub_ZIPCODE"));
        }
        if (missingFields.isEmpty()) {
            return true;
        }

        // The message is the lead text, a blank line, then one missing field label per line; a
        // missing last name and zip give two lines.
        final StringBuilder displayText = new StringBuilder();
        displayText.append(getCustomText("Text_MissingFieldsDialogLeadText") + "\n\n");
        for (String missingField : missingFields) {
            displayText.append(missingField + "\n");
        }

        return MessageDialog.openConfirm(Main.getInstance().getMainWindow().getShell(),
                        getCustomText("title_CompanyAgreementMissingFields"), displayText.toString());
    }

    public PersonTypeComponent getRelationComponent() {
        return relationComponent;
    }

    /**
     * Returns null instead of an empty list when the center defines no salutations, so callers
     * must check for null.
     */
    Collection<Salutation> getSalutations() {
        List<Salutation> salutations = DataCache.getSystemPropertyValue(SystemPropertyKey.SALUTATIONS, ScopeProvider.getGlobal().getCenter(model.oldPerson.getPersonKey()));
        if (salutations == null || salutations.isEmpty()) {
            return null;
        }
        return salutations;
    }

    public AddressController getAddressController() {
        // Throws instead of returning null when createAddressView has not run.
        if (addressController != null) {
            return addressController;
        }
        throw new IllegalStateException(
                        "Controller not initialized. Please call PersonDetailEditController#createAddressView method");
    }

    @Override
    public CountryInfo getCountry() {
        // Null before createAddressView has run.
        if (addressController==null) return null;
        return addressController.getModel().getCountry();
    }

    @Override
    public FederatedIntegerKey getPersonId() {
        return oldPerson.getFederatedIntegerKey();
    }

    /**
     * Opens the invoice editor on the current model values. On OK, five values are copied back
     * into the model, and nothing is stored until save. enterpriseNumberVisible is set only here
     * and is read by updateInvoiceAttributes.
     */
    void editInvoiceDetails(Shell shell) {
        InvoiceDetailsController subController = new InvoiceDetailsController(shell, ViewMode.EDIT, ScopeProvider.getGlobal().getCenter(model.oldPerson.getPersonKey()));
        subController.init(model.oldPerson, model.invoiceDetails.get(), model.invoiceAddressIsCompany.get(), model.mustIssueInvoice.get(),
        					model.enterpriseNumber.get(), model.loadedEnterpriseNumber.get());
        subController.open();

        if (!subController.wasCancelled()) {
            model.mustIssueInvoice.set(subController.mustIssueInvoice());
            model.invoiceDetails.set(subController.getInvoiceDetails());
            model.invoiceAddressIsCompany.set(subController.invoiceAddressIsCompany());
            model.enterpriseNumber.set(subController.enterpriseNumber());
            model.enterpriseNumberVisible.set(subController.isEnterpriseNumberVisible());
        }
    }

    /**
     * Writes the value through String.valueOf with the CLIENT change source. Both caught
     * exceptions are reported through SystemExceptionHandler and not rethrown.
     */
    private void persistExtendedAttribute(ExtendedAttributeName attributeName, Object attributeValue) {
        PersonFacade facade = FacadeClient.blocking(PersonFacade.class);

        try {
        	facade.setExtendedAttributeText(model.oldPerson.getPersonKey(), attributeName.getId(), String.valueOf(attributeValue), PersonChangeSource.CLIENT);
		} catch (PropertyParseException e) {
			SystemExceptionHandler.getSingleton().handle(new EJBException(e));
		} catch (BelowRequiredAgeForEmailCaptureException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
    }
    
    /**
     * Keeps the address in step with the person type. A change to FAMILY with a family relation
     * may replace the address controller's current address.
     */
    private class PersonTypeChangeListener implements IPersonTypeListener {

        @Override
        public void personTypeChanged(PersonTypeDTO value) {
            // Other types, and FAMILY without a family relation, leave the address untouched.
            if (value.getType() == PersonType.FAMILY
                            && value.getFamily() != null) {

            	PersonDetailEditController.this.addressController.setAddress(getAddressToUse(value));
            }
        }

        /**
         * FamilyAddressResolver picks between the address now in the form and the family
         * relation's address.
         */
        private AddressRecordDTO getAddressToUse(PersonTypeDTO value) {
            final AddressRecordDTO currentAddress = addressController.getAddress();
            final AddressRecordDTO familyRelationAddress = value.getFamily().getAddress();
            return createFamilyAddressResolver(familyRelationAddress).getAddressToUse(currentAddress, familyRelationAddress);
        }

        private FamilyAddressResolver createFamilyAddressResolver(AddressRecordDTO address) {
            // The question is passed as a lambda, so the copy-address dialog opens only if the
            // resolver calls it.
            return new FamilyAddressResolver(getAskToCopySystemProperty(), () -> askUserIfShouldCopyAddress(address));
        }

        /**
         * The property is read for this person's home club center.
         */
        private Boolean getAskToCopySystemProperty() {
            return DataCache.getSystemPropertyValue(SystemPropertyKey.ASK_TO_COPY_ADDRESS_FROM_FAMILIY_RELATION,
                            getCenter());
        }

        /**
         * The family address is formatted as text for the question, and the user's answer is
         * returned.
         */
        private boolean askUserIfShouldCopyAddress(AddressRecordDTO address) {
            final String formattedAddress = new PersonDetailAddressFormatter(ScopeProvider.getGlobal()).asString(address);
            return DialogFactory.openQuestionDialog("dialogCopyAddress", formattedAddress);
        }

        @Override
        public void partnerBenefitLookupChanged(PartnerBenefitLookup value) {
            // Not interested when this changes
        }

    }
}
