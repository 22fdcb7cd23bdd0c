/*
 * Controls the single information page of the add-child wizard. Nearly all of its work is handed
 * to a person-details component controller, which the page's view builds and registers through
 * setInformationController. Conditions, person details, default focus and card prefill are all
 * forwarded to that component, so each of these calls needs it to be registered first. Center
 * changes made in the component are copied into the wizard model.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cards.PersonalDataCard;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class AddChildInformationWizardPageController extends BaseWizardPageController<AddChildWizardModel, AddChildWizardController>
{
    private AddChildInformationWizardPageView view;
    private PersonDetailsComponentController informationController;
    private final SystemPropertyKey<PersonCreationFieldsDTO> fieldConfiguration;

    protected AddChildInformationWizardPageController(AddChildWizardController wizardController,
                                                      Composite wizardPageParentComposite,
                                                      SystemPropertyKey<PersonCreationFieldsDTO> fieldConfiguration)
    {
        super(wizardController);
        this.fieldConfiguration = fieldConfiguration;
        // Until the view calls setInformationController, informationController is null, and
        // getConditions, getPersonDetails, setDefaultFocus and init would throw a
        // NullPointerException.
        view = new AddChildInformationWizardPageView(wizardPageParentComposite, this);
        initController();
    }

    @Override
    public AddChildInformationWizardPageView getView()
    {
        return view;
    }

    public Collection<ICondition> getConditions()
    {
        return informationController.getView().getConditions();
    }

    public void setInformationController(PersonDetailsComponentController newPersonInformationComponentController)
    {
        this.informationController = newPersonInformationComponentController;
        // Each center change in the component's own model is mirrored into the wizard model. The
        // wizard's center therefore follows the user's choice on this page rather than staying at
        // the parent's center.
        informationController.getModel().center.addListener(new IFieldListener<CenterInfo>()
        {
            public void valueChanged(CenterInfo oldValue, CenterInfo newValue)
            {
                getModel().center.set(newValue);
            }
        });
    }

    public SystemPropertyKey<PersonCreationFieldsDTO> getFieldConfiguration()
    {
        return fieldConfiguration;
    }

    public PersonDetails getPersonDetails()
    {
        return informationController.getPersonDetails();
    }

    void setDefaultFocus()
    {
        informationController.setDefaultFocus();
    }

    /**
     * Prefills the person fields from a personal data card by delegating to the component.
     */
    public void init(PersonalDataCard card)
    {
        informationController.updatePersonFromSSNCard(card);
    }
}
