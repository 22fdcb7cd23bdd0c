/*
 * Runs one step of the person wizard by hosting a PersonTypeController in a composite that fills
 * the whole page, and keeps that controller and the wizard model in step in both directions.
 * create() builds the controller and seeds it from the model's personType, center, person id, old
 * status and name. initListeners() then pushes controller edits of type and partner benefit lookup
 * into the model, and sends model changes to type, view mode and name parts back to the
 * controller. It must run after create(), because it uses personTypeController. The page can only
 * advance when its two conditions and all of the controller's validity conditions hold.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.company.agreement.EmployeeNumberValidator;
import com.dorviren.clublead.client.partner.PartnerBenefitAuthorizedCondition;
import com.dorviren.clublead.client.partner.PartnerBenefitLookup;
import com.dorviren.clublead.client.person.common.PersonTypeController;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.person.CompanyAgreementPrintAction;
import dk.talnotia.eclub.person.ICompanyAgreementPrinter;
import dk.talnotia.eclub.person.IPersonTypeListener;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonTypeDTO;
import dk.talnotia.eclub.util.general.UITools;

import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class CreateGuestTypeWizardPageView extends
		BaseWizardPageView<CreateGuestWizardModel, //
		CreateGuestTypeWizardPageController> {

	private PersonTypeController personTypeController;

	/**
	 * Valid only when the model's person type is complete and the employee-number check finds
	 * nothing missing for the controller's current agreement. The check reads personTypeController
	 * when it is evaluated, so it depends on create() having run first.
	 */
	private final ICondition condPersonTypeMustBeComplete = //
	new FieldCondition<PersonTypeDTO>(getModel().personType, getCustomText("condPersonTypeMustBeComplete")) {

		@Override
		protected boolean isValid(PersonTypeDTO personType) {
			return personType.isComplete() //
					&& !new EmployeeNumberValidator(personTypeController.getModel()
							.getAgreement(), personType)
							.isEmployeeNumberMissing();
		}
	};

	private final ICondition condPartnerBenefitLookupAuthorized = //
	new PartnerBenefitAuthorizedCondition(getModel().partnerBenefitLookup, getCustomBundle(), "condPartnerBenefitAuthorized.");

	protected CreateGuestTypeWizardPageView(//
			Composite parent,//
			CreateGuestTypeWizardPageController pageController) {
		super(parent, pageController);
	}

	protected void create() {

		Composite cmRelation = new Composite(this, SWT.NONE);
		cmRelation.setLayout(new FillLayout());
		cmRelation.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, UITools.HUNDRED));

		// The print callback builds a new PersonDTO from the model's person and merges the chosen
		// type into it. The company agreement print then sees the person together with the
		// selected type.
		personTypeController = new PersonTypeController(cmRelation, //
				getModel().getViewMode(), //
				new ICompanyAgreementPrinter() {

					@Override
					public void printAgreement(PersonTypeDTO personType) {
						PersonDTO person = new PersonDTO(getModel().getPersonDTO());
						personType.merge(person);
						new CompanyAgreementPrintAction(personType.getCompany(), person).run();
					}
				});

		personTypeController.setValue(getModel().personType.get(), false);

		initPersonTypeController();
	}

	/**
	 * This is rebuilt from scratch on every call, so the controller always gets the current name
	 * fields and center. When there is no old person, as when creating a new one, the status
	 * passed is null.
	 */
	private void initPersonTypeController() {
		PersonName personName = new PersonName(//
				getModel().firstName.get(), //
				getModel().middleName.get(), //
				getModel().lastName.get());
		personTypeController.init(//
				getModel().center.get(), //
				getModel().personId.get(), //
				getModel().oldPersonDTO.get() != null ? getModel().oldPersonDTO.get().getStatus() : null, personName);
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// This runs from the controller to the model. The two listeners below run the other way,
		// from the model to the controller.
		personTypeController.addListener(new IPersonTypeListener() {

			@Override
			public void personTypeChanged(PersonTypeDTO value) {
				getModel().personType.set(value);
			}

			@Override
			public void partnerBenefitLookupChanged(PartnerBenefitLookup value) {
				getModel().partnerBenefitLookup.set(value);
			}
		});

		getModel().personType.addListener(new IFieldListener<PersonTypeDTO>() {

			@Override
			public void valueChanged(PersonTypeDTO oldValue, PersonTypeDTO newValue) {
				personTypeController.setValue(newValue, false);
			}
		});

		// A view mode change re-initialises the controller after switching its mode, so it is set
		// up again under the new mode.
		getModel().viewModeNew.addListener(new IFieldListener<ViewMode>() {

			@Override
			public void valueChanged(ViewMode oldValue, ViewMode newValue) {
				personTypeController.setViewMode(newValue);
				initPersonTypeController();
			}

		});

		// One shared listener serves all three name parts. Any edit to first, middle or last name
		// re-initialises the controller with the full rebuilt PersonName.
		IFieldListener<String> fieldListener = new IFieldListener<String>() {

			@Override
			public void valueChanged(String oldValue, String newValue) {
				initPersonTypeController();
			}

		};

		getModel().firstName.addListener(fieldListener);
		getModel().middleName.addListener(fieldListener);
		getModel().lastName.addListener(fieldListener);

	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		// This collection is a new mutable list, so the controller's conditions can be appended
		// after the page's own two.
		Collection<ICondition> conditions = //
		Lists.newArrayList(//
				condPersonTypeMustBeComplete, //
				condPartnerBenefitLookupAuthorized//
				);
		conditions.addAll(personTypeController.getValidityConditions());
		return conditions;
	}

	protected void setDefaultFocus() {
		personTypeController.setDefaultFocus();
	}

	public PersonTypeController getPersonTypeController() {
		return personTypeController;
	}
}
