/*
 * Hosts the questionnaire page: create passes this composite to the controller, which builds the
 * fill-out UI inside it, and the page is shown only while the controller's anything-to-answer
 * condition holds.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class MembershipSaleQuestionnaireView extends BaseWizardPageNewView<MembershipSaleQuestionnaireModel, MembershipSaleQuestionnaireController>
{
    /**
     * Constructor called from controller
     * 
     * @param parent parent composite
     * @param controller controller associated with the view
     */
    MembershipSaleQuestionnaireView(Composite parent, MembershipSaleQuestionnaireController controller)
    {
        super(parent, controller);
    }


    protected void create()
    {
        getController().createQuestionnaireController(this);
    }


    @Override
    protected Collection<ICondition> getVisibleConditions()
    {
        // Only this condition is returned, so a product with no questions hides the page.
        return Arrays.asList(getController().getCondAnythingToAnswer());
    }

}
