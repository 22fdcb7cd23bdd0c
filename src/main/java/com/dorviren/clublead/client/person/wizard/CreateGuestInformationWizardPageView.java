/*
 * View for the guest details page: on create it builds the details component for the current
 * DataCache center with the controller's field configuration and the person type, company
 * agreement and company given at construction, and registers it with the page controller. Its
 * next-conditions and default focus are passed through the controller to that component.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class CreateGuestInformationWizardPageView extends
		BaseWizardPageView<CreateGuestWizardModel, CreateGuestInformationWizardPageController> {

	private PersonType personType;
	private CompanyAgreementDTO companyAgreement;
	private CompanyDTO company;

	public CreateGuestInformationWizardPageView(Composite parent, CreateGuestInformationWizardPageController controller,
			PersonType personType, CompanyAgreementDTO companyAgreement, CompanyDTO company) {
		super(parent, controller);
		this.personType = personType;
		this.companyAgreement = companyAgreement;
		this.company = company;
	}

	/**
	 * The component must be registered here, because the controller's getConditions and
	 * leavingPageForNext use it.
	 */
	protected void create() {
		setLayout(UITools.getFormLayout(5));
		SystemPropertyKey<PersonCreationFieldsDTO> fieldConfiguration = getController()
				.getFieldConfiguration();
		PersonDetailsComponentController informationController = new PersonDetailsComponentController(
				getController(),
				DataCache.getCenter(), this,
				fieldConfiguration, Actions.CREATE_GUEST, personType, getModel().getPersonDTO(), this.companyAgreement, this.company);
		getController().setInformationController(informationController);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		return getController().getConditions();
	}

	protected void setDefaultFocus() {
		getController().setDefaultFocus();
	}

	public String getHeaderKey() {
		// For example, a person type whose external name is "guest" gives "header.guest".
		return "header." + this.personType.getExternalName();
	}
}
