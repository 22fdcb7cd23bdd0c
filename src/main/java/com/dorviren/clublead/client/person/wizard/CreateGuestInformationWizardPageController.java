/*
 * Drives the first guest wizard page, where a person's details are entered and checked for
 * duplicates. The view creates a PersonDetailsComponentController and hands it over through
 * setInformationController, which mirrors that component's center and duplicate selection into the
 * wizard model. Next-conditions come from the component's own view. On leaving for the next page,
 * the entered details, the chosen duplicate option, the address and the salutation are copied into
 * the wizard model, which later pages read.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cards.PersonalDataCard;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

public class CreateGuestInformationWizardPageController extends
		BaseWizardPageController<CreateGuestWizardModel, CreateGuestWizardController> {

	private CreateGuestInformationWizardPageView view;
	private PersonDetailsComponentController informationController;
	/**
	 * Which system property supplies the field setup; the view reads it when building the details
	 * component.
	 */
	private final SystemPropertyKey<PersonCreationFieldsDTO> fieldConfiguration;

	protected CreateGuestInformationWizardPageController(CreateGuestWizardController wizardController, Composite wizardPageParentComposite,
			SystemPropertyKey<PersonCreationFieldsDTO> fieldConfiguration, PersonType creationPersonType,
			CompanyAgreementDTO companyAgreement, CompanyDTO company) {
		super(wizardController);
		this.fieldConfiguration = fieldConfiguration;
		view = new CreateGuestInformationWizardPageView(wizardPageParentComposite, this, creationPersonType, companyAgreement, company);
		initController();
	}

	@Override
	public CreateGuestInformationWizardPageView getView() {
		return view;
	}

	public Collection<ICondition> getConditions() {
		return informationController.getView().getConditions();
	}

	/**
	 * Must be called before getConditions, leavingPageForNext or setDefaultFocus, since they all
	 * use informationController; the view's create() calls it.
	 */
	public void setInformationController(PersonDetailsComponentController newPersonInformationComponentController) {
		this.informationController = newPersonInformationComponentController;

		informationController.getModel().center.addListener(new IFieldListener<CenterInfo>() {

			@Override
			public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {

				// Keeps the wizard model's center equal to the one chosen in the details
				// component, which the extended-attribute page relies on.
				getModel().center.set(newValue);

			}
		});
		informationController.getModel().selectedDuplicatePerson.addListener(new IFieldListener<PersonDTO>() {

			@Override
			public void valueChanged(PersonDTO oldOption, PersonDTO newOption) {
				// Take over address and center of the selected duplicate, or clear them when creating a new person
				boolean selectedOptionCreation = informationController.getModel().selectedOption
						.get() == NewPersonDuplicateOptionSelection.CREATE;
				// With CREATE the address and center are cleared and isDuplicate becomes false;
				// with any other option they come from the selected duplicate.
				getModel().setAddress(selectedOptionCreation ? null : informationController.getPersonDetails().getPerson().getAddress());
				getModel().center.set(selectedOptionCreation ? null : informationController.getCenter());
				getModel().isDuplicate.set(!selectedOptionCreation);
			}
		});
	}

	/**
	 * Prevents the wizard from continuing if a fresh duplicate check finds duplicate persons.
	 */
	@Override
	protected boolean leavingPageForNext() {
		// The duplicate search runs only while the list is empty; once duplicates have been shown
		// and an option chosen, the user can go on.
		if (informationController.getModel().duplicatePersons.get().isEmpty()) {
			informationController.updateDuplicateList();
			if (!informationController.getModel().duplicatePersons.get().isEmpty()) {
				return false;
			}
		}

		PersonDetails dto = informationController.getPersonDetails();
		// transferPerson is true only for TRANSFER, and the target center is always the center
		// from the entered details.
		getModel().transferPerson.set(dto.getOption() == NewPersonDuplicateOptionSelection.TRANSFER);
		getModel().transferToCenter.set(dto.getCenter().getId());
		getModel().newPersonInfoDTO.set(dto);
		
		// TRANSFER and USE work on an existing person, so the wizard switches to edit mode and
		// remembers that person; every other option creates a new one.
		if (dto.getOption() == NewPersonDuplicateOptionSelection.TRANSFER
				|| dto.getOption() == NewPersonDuplicateOptionSelection.USE) {
			getModel().setViewMode(ViewMode.EDIT);
			getModel().oldPersonDTO.set(dto.getPerson());
		} else {
			getModel().setViewMode(ViewMode.CREATE);
		}
		
		// Only a valid address from the model replaces the one inside the details DTO.
		if (getModel().getAddress().isValid()) {
			//Update person info DTO with address from model
			//since this was entered in the wizard 
			dto.getPerson().setAddress(getModel().getAddress());
		}
		
		//set Personal Data to model:
		getModel().initModel(
				dto.getPerson(),
				dto.getImage(),
				getSelectedSalutation(dto.getCenter())
				);
		
		return true;
	}

	private Salutation getSelectedSalutation(CenterInfo center) {
		List<Salutation> salutations = DataCache
				.getSystemPropertyValue(SystemPropertyKey.SALUTATIONS, center);
		// When the center has no SALUTATIONS property the salutation is null, whatever the
		// component has selected.
		return salutations==null?null:informationController.getSelectedSalutation();
	}

	public SystemPropertyKey<PersonCreationFieldsDTO> getFieldConfiguration() {
		return fieldConfiguration;
	}

	public PersonDetails getNewPersonInformationDTO() {
		return informationController.getPersonDetails();
	}

	void setDefaultFocus() {
		informationController.setDefaultFocus();
	}

	public void init(PersonalDataCard card) {
		informationController.updatePersonFromSSNCard(card);
	}
	
}
