/*
 * Drives the wizard that creates a guest or other person type, or edits an existing person. It
 * also handles transferring a found duplicate or reusing one. The three constructors chain to the
 * full one, which fills the model, sets CREATE or EDIT mode and may copy family data from a
 * primary person. createPageControllers then builds the pages that the center's creation-field
 * configuration enables. finish() chooses an action from the view mode and the information page's
 * duplicate option. If a person results, it stores the id and status, assigns any pending access
 * card and adds the person to PCList.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.membership.sale.SecondaryMembershipFamilyCopier;
import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.PersonCreationStep;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.PersonalDataCard;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.identifier.MultipleIdentifiersException;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.FoundDuplicatePersonException;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonTransferException;
import dk.talnotia.eclub.person.PersonTypeDTO;
import dk.talnotia.eclub.person.PersonWizardFinishDTO;
import dk.talnotia.eclub.person.TransferProductsMissingException;
import dk.talnotia.eclub.person.card.MemberCardBlockingAction;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.central.PCList;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class CreateGuestWizardController extends BaseWizardController<CreateGuestWizardModel> {

	/**
	 * This holds the result of finish(). It is null before finish() runs, and also when the chosen
	 * action gave no person back.
	 */
	private PersonDTO person;
	private final SystemPropertyKey<PersonCreationFieldsDTO> fieldConfiguration;
	/**
	 * This is only set in create mode. finish() in non-EDIT mode, createGuest, transferPerson,
	 * usePerson and init all read it.
	 */
	private CreateGuestInformationWizardPageController informationPageController;
	private final String cardId;
	private final IdentityMethod cardType;
	private SubIdentityMethod subCardType;
	private final PersonType creationPersonType;

	private CompanyAgreementDTO companyAgreement;
	private CompanyDTO company;
	/**
	 * This is true by default and is passed to persistPersonWizard. To take effect it must be set
	 * through the setter before finish() runs.
	 */
	private boolean triggerLeadCreationEvent = true;
	private final LeadCreationSource source;

	public CreateGuestWizardController(Shell parentShell,//
			SystemPropertyKey<PersonCreationFieldsDTO> systemPropertyKey, //
			String cardId,//
			IdentityMethod cardType,
			SubIdentityMethod subCardType,
			boolean isCRM,
			List<DynamicExtendedAttributeType<?>> dynamicExtendedAttributeTypes,
			LeadCreationSource source) {
		// This constructor always creates a GUEST with no existing person, no primary person and
		// no company agreement or company.
		this(parentShell, systemPropertyKey, cardId, cardType, subCardType, isCRM, dynamicExtendedAttributeTypes, PersonType.GUEST, null, null, null, source);
	}

	public CreateGuestWizardController( //
			Shell parentShell, //
			SystemPropertyKey<PersonCreationFieldsDTO> systemPropertyKey, //
			String cardId, //
			IdentityMethod cardType, //
			SubIdentityMethod subCardType, //
			boolean isCRM, //
			List<DynamicExtendedAttributeType<?>> dynamicExtendedAttributeTypes, //
			PersonType personType, //
			PersonDTO existingPersonDTO, //
			CompanyAgreementDTO companyAgreement, //
			CompanyDTO company,
			LeadCreationSource source) {
		// A null personType falls back to GUEST, and primaryPerson is passed as null, so the
		// family copy in the full constructor never runs from here.
		this(parentShell, systemPropertyKey, cardId, cardType, subCardType, isCRM, dynamicExtendedAttributeTypes, // 
				personType == null ? PersonType.GUEST : personType, existingPersonDTO, null, companyAgreement, company, source);
	}

	public CreateGuestWizardController(//
			Shell parentShell,//
			SystemPropertyKey<PersonCreationFieldsDTO> systemPropertyKey, //
			String cardId,//
			IdentityMethod cardType,
			SubIdentityMethod subCardType,
			boolean isCRM,
			List<DynamicExtendedAttributeType<?>> dynamicExtendedAttributeTypes,
			PersonType personType,//
			PersonDTO existingPersonDTO,
			PersonDTO primaryPerson,//
			CompanyAgreementDTO companyAgreement,//
			CompanyDTO company,
			LeadCreationSource source) {
		// personType must be non-null here, because its external name becomes the wizard title.
		super(parentShell, personType.getExternalName(), new CreateGuestWizardModel());
		this.fieldConfiguration = systemPropertyKey;
		this.cardId = cardId;
		this.cardType = cardType;
		this.subCardType = subCardType;
		this.creationPersonType = personType;

		this.companyAgreement = companyAgreement;
		this.company = company;
		this.source = source;

		if (existingPersonDTO != null) {
			getModel().setViewMode(ViewMode.EDIT);
		} else {
			getModel().setViewMode(ViewMode.CREATE);
		}
		getModel().initModel(//
				existingPersonDTO == null//
						? new PersonDTO()//
						: existingPersonDTO//
				, null, null);

		// Address, last name, home phone and main person are only copied from the primary person
		// for a new FAMILY person. Edits and other types keep the values already in the model.
		if (personType == PersonType.FAMILY && primaryPerson != null && existingPersonDTO == null) {
			new SecondaryMembershipFamilyCopier(//
					getModel().mainPerson, //
					getModel().address1, //
					getModel().address2, //
					getModel().address3, //
					getModel().zipCode, //
					getModel().city,//
					getModel().lastName, //
					getModel().homePhone//
					)//
					.copyFrom(primaryPerson);
		}
		getModel().invoiceSeparate.set(false);
		getModel().oldPersonDTO.set(existingPersonDTO);
		getModel().country.set(DataCache.getCountry());
		getModel().center.set(DataCache.getCenter());
		getModel().isCRM.set(isCRM);
		getModel().salutations.set(DataCache.getSystemPropertyValue(SystemPropertyKey.SALUTATIONS, getModel().center.get()));
		if (isCRM) {
			getModel().crmDynamicExtendedAttributes.set(dynamicExtendedAttributeTypes);
		}
		// This runs only after every model field above has been set, and the model status is reset
		// afterwards.
		initController();
		resetModelStatus();
	}

	protected Point getSizeHint() {
		return new Point(//
				800, 700// 
		);
	}

	protected void createPageControllers(Composite wizardPageParentComposite) {

		// The configuration is looked up for the center that the constructor stored in the model.
		// That center must be set before pages are created.
		PersonCreationFieldsDTO stepsConfiguration = DataCache.getSystemPropertyValue(fieldConfiguration, getModel().center.get());

		// In edit mode there is no information page. Instead the person type is taken from the
		// existing person.
		if (getModel().getViewMode().isCreating()) {
			informationPageController = new CreateGuestInformationWizardPageController(//
					this, //
					wizardPageParentComposite, //
					fieldConfiguration,// 
					creationPersonType,
					companyAgreement,
					company//
			);
		} else {
			getModel().personType.set(PersonTypeDTO.extract(getModel().oldPersonDTO.get(), true));
		}

		if (stepsConfiguration.isUsed(PersonCreationStep.COMMUNICATION_CHANNELS)) {
			new CreateGuestCommunicationFormWizardPageController(this, wizardPageParentComposite);
		}
		if (stepsConfiguration.isUsed(PersonCreationStep.ADDRESS_STEP)) {
			new CreateGuestPostalInformationWizardPageController(this, wizardPageParentComposite,//
					stepsConfiguration.isRequired(PersonCreationStep.ADDRESS_STEP),//
					stepsConfiguration.isRequired(PersonCreationField.BIRTH_DATE),//
					stepsConfiguration.isRequired(PersonCreationField.GENDER)//
			);
		}

		// The PERSON_WIZARD questionnaire page is always added. The GUEST_WIZARD questionnaire
		// page is added only when creating a GUEST.
		new CreateGuestQuestionnaireWizardPageController(this, wizardPageParentComposite, QuestionnaireCampaignType.PERSON_WIZARD);
		if (PersonType.GUEST.equals(creationPersonType))
			new CreateGuestQuestionnaireWizardPageController(this, wizardPageParentComposite, QuestionnaireCampaignType.GUEST_WIZARD);

		new CreateGuestExtendedInformationWizardPageController(this, wizardPageParentComposite);

		// The type page is added only when the PERSON_RELATION step is in use.
		if (stepsConfiguration.isUsed(PersonCreationStep.PERSON_RELATION)) {
			new CreateGuestTypeWizardPageController(this, wizardPageParentComposite);
		}

		new CreateGuestInvoiceDetailsWizardPageController(this, wizardPageParentComposite);
	}

	protected boolean finish() {

		// Every mode except EDIT relies on informationPageController and its duplicate option.
		// TRANSFER moves the found person, USE updates it, and any other option creates a new
		// person.
		if (!getModel().getViewMode().equals(ViewMode.EDIT)) {
			NewPersonDuplicateOptionSelection option = informationPageController.getNewPersonInformationDTO().getOption();

			if (option == NewPersonDuplicateOptionSelection.TRANSFER) {
				person = transferPerson();
			} else if (option == NewPersonDuplicateOptionSelection.USE) {
				person = usePerson();
			} else {
				person = createGuest();

				if (person != null) {
					// The home club's center is looked up only to name it in the confirmation
					// dialog. That dialog appears only when the member configuration asks for the
					// person id to be shown.
					CenterInfo center = ScopeProvider.getGlobal().getCenter(person.getHomeClubId());

					if (DataCache.getMemberConfiguration().getShowPersonIdAfterGuestCreation()) {
						DialogFactory.openInformationDialog("dialogGuestCreated", //
								person.getPersonKey().toLoginName(),//
								center.getFullName());
					}
				}
			}
		} else {
			person = editPerson();
		}

		// When the action returned null, nothing is recorded and no card is assigned.
		if (person != null) {
			getModel().personId.set(person.getFederatedIntegerKey());

			if (cardId != null && cardType != null) {
				assignCard();
			}

			getModel().personStatus.set(person.getStatus());
			PCList.getInstance().addPerson(person);
		}

		// finish() returns true even when no person resulted.
		return true;
	}

	private PersonDTO editPerson() {
		try {
			// An edit always runs the duplicate check. A duplicate found is handed to the system
			// exception handler, and the method gives null.
			return PersonDataCache.getInstance().updatePerson(getModel().getPersonDTO(), //
					true// checkDuplicate 
			);
		} catch (FoundDuplicatePersonException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}

		return null;
	}

	private PersonDTO usePerson() {
		PersonDetails dto = informationPageController.getNewPersonInformationDTO();

		try {
			return PersonDataCache.getInstance().updatePerson(//
					dto.getPerson(), //
					checkDuplicate(dto)//
			);
		} catch (FoundDuplicatePersonException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}

		return null;
	}

	private boolean checkDuplicate(PersonDetails dto) {
		// This is true for every option except CREATE. So usePerson always checks, and createGuest
		// skips the check only for CREATE.
		return (dto.getOption() != NewPersonDuplicateOptionSelection.CREATE);
	}

	private void assignCard() {
		// A MultipleIdentifiersException turns into false, which means the card is already in use.
		// Any other result from FacadeCaller passes through, and a null skips the blocking branch
		// below.
		Boolean success = FacadeCaller.callFacade(PersonFacade.class, "Assigning card to guest", new IFacadeCallerProvider<PersonFacade, Boolean>() {

			@Override
			public Boolean callFacade(PersonFacade facade) throws EJBException, ClientException {
				try {
					facade.associateNewAccessCard(person.getPersonKey(), cardId, cardType, subCardType);
					return true;
				} catch (MultipleIdentifiersException e) {
					return false;
				}
			}

		});

		// Only an explicit false starts the offer to block the old card.
		if (success != null && !success) {
			MemberCardBlockingAction blockAction = new MemberCardBlockingAction(getView().getShell(), //
					person.getFederatedIntegerKey(), //
					cardId, //
					cardType, //
					subCardType, //
					EntityIdentifierStatus.BLOCKED);

			blockAction.runIfValid();

			if (!blockAction.wasCancelled()) {
				DialogFactory.openInformationDialog(getView().getShell(), "OldCardBlocked");

				// After the user confirms the block, the assignment is tried again. This recursion
				// repeats until the assignment succeeds, gives null, or the user cancels the
				// block.
				assignCard();
			}
		}
	}

	private PersonDTO createGuest() {

		return FacadeCaller.callFacade(PersonFacade.class, "Creating guest", new IFacadeCallerProvider<PersonFacade, PersonDTO>() {

			@Override
			public PersonDTO callFacade(PersonFacade facade) throws EJBException, ClientException {
				PersonDetails dto = informationPageController.getNewPersonInformationDTO();
				PersonDTO personDTO = getModel().getPersonDTO();

				// A person without a home club gets the model's center, so the new guest is always
				// persisted with a club.
				if (personDTO.getHomeClubId() == null) {
					personDTO.setHomeClubId(getModel().center.get().getId());
				}

				// The wizard data, duplicate-check flag, configuration, lead-event flag and source
				// all go to the server in one call. The returned person is then cached.
				PersonDTO person = facade.persistPersonWizard(DataCache.getShopConfiguration().getCashRegisterId(), //
						new PersonWizardFinishDTO(personDTO, //
								false, //
								dto.getImage(), //				
								getModel().guestQuestionnairesDTO.get(), //
								getModel().extendedAttributes.get(), //
								false, //
								null, //
								checkDuplicate(dto), //
								getModel().isDocumentationShown.get()), //
						fieldConfiguration, //
						triggerLeadCreationEvent, //
						source);

				PersonDataCache.getInstance().addPersonToCache(person);

				return person;
			}
		});

	}

	public PersonDTO transferPerson() {

		return FacadeCaller.callFacade(PersonFacade.class, "Transferring person", new IFacadeCallerProvider<PersonFacade, PersonDTO>() {

			@Override
			public PersonDTO callFacade(PersonFacade facade) throws EJBException, ClientException {
				PersonDetails dto = informationPageController.getNewPersonInformationDTO();

				try {

					// The transfer is requested with an empty parameter map.
					Map<String, Object> transferParameters = new HashMap<String, Object>();
					return facade.transferPerson(DataCache.getShopConfiguration().getCashRegisterId(), //
							dto.getPerson().getPersonKey(), // 
							dto.getCenter().getKey(), // 
							null, //
							false, //
							false, //
							transferParameters // 
					).getTransferredPerson();// 

				} catch (TransferProductsMissingException e) {
					// Missing products are re-thrown as a PersonTransferException, so the caller
					// sees a transfer failure.
					throw new PersonTransferException("Missing products", e);
				}
			}
		});

	}

	public PersonDTO getPerson() {
		return person;
	}

	/**
	 * This only works in create mode, because informationPageController is only built there.
	 */
	public void init(PersonalDataCard card) {
		informationPageController.init(card);
	}

	public void setTriggerLeadCreationEvent(boolean triggerLeadCreationEvent) {
		this.triggerLeadCreationEvent = triggerLeadCreationEvent;
	}
}
