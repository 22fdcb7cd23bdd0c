/*
 * Controller for the wizard page where a recurring service is chosen during a membership sale. The
 * constructor binds a model that was not passed in to the shared fields, then builds the view,
 * then calls initController. When the page is entered from another app, it asks the parent wizard
 * controller to pick the default add-ons.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;

import org.eclipse.swt.widgets.Composite;

class MembershipSaleSelectRecurringServiceController
        extends BaseWizardPageNewController<MembershipSaleSelectRecurringServiceModel> {

    private final MembershipSaleSelectRecurringServiceView view;

    MembershipSaleSelectRecurringServiceController(MembershipSaleWizardController parentController,
            MembershipSaleSelectRecurringServiceModel model, MembershipSaleSelectRecurringServiceFieldImport sharedModelFields,
            Composite parentComposite) {

        super(parentController, model);

        // A model passed in is used as it is; only when none is given is the model from getModel()
        // bound to the shared fields.
        if (model == null) {
            getModel().init(sharedModelFields);
        }

        // Created after the model is bound, because the view hands model fields such as
        // selectedRecurringService to its component.
        this.view = new MembershipSaleSelectRecurringServiceView(parentComposite, this);

        initController();
    }

    @Override
    public MembershipSaleSelectRecurringServiceModel createNewModel() {
        return new MembershipSaleSelectRecurringServiceModel();
    }

    @Override
    public MembershipSaleSelectRecurringServiceView getView() {
        return view;
    }

    @Override
    protected MembershipSaleWizardController getParentController() {
        // The cast holds because the constructor only accepts a MembershipSaleWizardController as
        // parent.
        return (MembershipSaleWizardController)super.getParentController();
    }

    @Override
    protected void enteringPageFromOtherApp() {
        getParentController().autoSelectDefaultAddOns();
    }

}
