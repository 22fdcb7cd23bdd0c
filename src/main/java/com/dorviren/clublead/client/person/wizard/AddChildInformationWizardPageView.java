package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.general.UITools;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

/**
 * This class constitutes the view for the information page of the add child wizard.
 */
public class AddChildInformationWizardPageView extends BaseWizardPageView<AddChildWizardModel, AddChildInformationWizardPageController>
{
    /**
     * Creates a new AddChildInformationWizardPageView with the supplied parent composite and controller.
     *
     * @param parent parent composite component.
     * @param controller supplied controller.
     */
    public AddChildInformationWizardPageView(Composite parent, AddChildInformationWizardPageController controller)
    {
        super(parent, controller);
    }

    /**
     * Generate and layout page.
     */
    @Override
    protected void create()
    {
        this.setLayout(UITools.getFormLayout(5));
        // The component starts at the model's center, which the wizard controller set from the
        // parent, and always edits a CHILD under EDIT_PERSON_INFO rights. The raw cast matches the
        // component constructor's parameter type.
        PersonDetailsComponentController informationController = new PersonDetailsComponentController((BaseWizardPageController)getController(), getModel().center.get(),
                                                                     this, getController().getFieldConfiguration(), Actions.EDIT_PERSON_INFO, PersonType.CHILD,
                                                                     null, null, null);
        // The page controller needs this component for its conditions, details, focus and card
        // prefill.
        getController().setInformationController(informationController);
    }

    /**
     * Returns the conditions of the person details component that must hold to go on.
     *
     * @return the conditions for the "next" button.
     */
    @Override
    protected Collection<ICondition> getNextConditions()
    {
        // Next stays blocked until the person details component's own conditions hold.
        return getController().getConditions();
    }

    /** {@inheritDoc} */
    @Override
    protected void setDefaultFocus()
    {
        getController().setDefaultFocus();
    }
}
