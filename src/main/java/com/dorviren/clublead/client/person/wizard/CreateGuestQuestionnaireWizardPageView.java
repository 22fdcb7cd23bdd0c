package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;

import org.eclipse.swt.widgets.Composite;

/**
 * View part of NEW PERSON wizards, questionnaire page.
 */
public class CreateGuestQuestionnaireWizardPageView extends BaseWizardPageView<CreateGuestWizardModel, CreateGuestQuestionnaireWizardPageController> {

    /**
     * Public constructor.
     * 
     * @param parent
     *            the Composite to add this view to.
     * @param controller
     *            the controller.
     */
    public CreateGuestQuestionnaireWizardPageView(Composite parent, CreateGuestQuestionnaireWizardPageController controller) {
	super(parent, controller);
    }

    /**
     * Nothing is built here. The QuestionnaireFillOutController given this view fills it with the
     * questions.
     */
    @Override
    protected void create() {
	// content of form is controlled by Questionnaire result
    }

    /**
     * This is left empty, so no control takes focus when the page opens.
     */
    @Override
    protected void setDefaultFocus() {
    }

}
