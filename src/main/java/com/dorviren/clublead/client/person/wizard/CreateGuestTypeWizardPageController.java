/*
 * Controls the person-type page of the guest-creation wizard; the constructor creates the view and
 * calls initController. On Next, it copies the selected person type and the documentation-shown
 * flag from the view's person-type controller into the model, and the base class's
 * leavingPageForNext then decides whether navigation proceeds.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.swt.widgets.Composite;

public class CreateGuestTypeWizardPageController extends BaseWizardPageController<CreateGuestWizardModel, CreateGuestWizardController> {

    private CreateGuestTypeWizardPageView view;

    protected CreateGuestTypeWizardPageController(CreateGuestWizardController parentController, Composite wizardPageParentComposite) {
	super(parentController);
	this.view = new CreateGuestTypeWizardPageView(wizardPageParentComposite, this);
	initController();
    }

    @Override
    public CreateGuestTypeWizardPageView getView() {
	return view;
    }

    @Override
    protected boolean leavingPageForNext() {
	// store selected data
	getModel().personType.set(getView().getPersonTypeController().getValue());
	getModel().isDocumentationShown.set(getView().getPersonTypeController().isDocumentationShown());

	// The model is already updated by this point, even if the base method refuses navigation.
	return super.leavingPageForNext();
    }
}
