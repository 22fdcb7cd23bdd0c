/*
 * Runs a wizard page on which questionnaires are filled out as one requirement of a transition.
 * The constructor takes the wizard controller from the parent controller. When no model is given,
 * it fills the model from the imported fields and the action name. It then builds the view and
 * initializes the controller. postInitController creates a questionnaire fill-out controller only
 * when QUESTIONNAIRE is among the requirements and questionnaires are present.
 * fillRequirementValues later adds the answered questionnaires to the shared requirement map.
 * isVisible asks the view's visibility conditions whether there are any questions to show.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.server.prospecting.RequirementType;
import com.dorviren.clublead.server.prospecting.RequirementTypeValueDTO;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.questionnaire.QuestionnaireFillOutController;

import java.util.Map;

import org.eclipse.swt.widgets.Composite;

/**
 * Implementation of enter questionnaire wizard page.
 */
public class QuestionnaireRequirementWizardPageController
    extends BaseWizardPageNewController<QuestionnaireRequirementWizardPageModel> implements TransitionInfoDetailsBuilder
{
    private QuestionnaireRequirementWizardPageView view;
    /**
     * Answers fillRequirementValues, which asks whether the whole transition contains the
     * questionnaire requirement.
     */
    final TransitionRequirementsWizardController parentController;
    /**
     * Stays null until postInitController creates it, which happens only when both of its
     * conditions hold.
     */
    private QuestionnaireFillOutController questionnaireFillOutController;

    /**
     * Creates a new <code>QuestionnaireRequirementWizardPageController</code>
     *
     * @param parent the parent <code>Composite</code>
     * @param parentController the controller that owns the wizard
     * @param model Model for the wizard.
     * @param importFields <code>FieldImport</code> wizard data that creates the model.
     * @param actionName action name to be displayed
     * @param personKey id of the person to prefill the questionnaire
     */
    public QuestionnaireRequirementWizardPageController(Composite parent,
        TransitionRequirementsWizardController parentController, QuestionnaireRequirementWizardPageModel model,
        QuestionnaireRequirementModelFieldImport importFields, String actionName, PersonKey personKey)
    {
        super(parentController.getWizardController(), model);
        this.parentController = parentController;

        // A null model means the page starts from the wizard's imported fields instead of from a
        // given model.
        if (model == null)
        {
            getModel().init(importFields, actionName);
        }

        // The view is created after the model is initialized, because the view's condition fields
        // read the model's questionnaire field when the view is constructed.
        view = new QuestionnaireRequirementWizardPageView(parent, this, personKey);
        initController();
    }

    @Override
    protected void postInitController()
    {
        super.postInitController();
        // Both checks must pass, so a missing questionnaire DTO or a missing QUESTIONNAIRE
        // requirement leaves the page without a fill-out controller.
        if (getModel().requirements.get().contains(RequirementType.QUESTIONNAIRE)
            && ! getModel().enterQuestionnaires.isNull())
        {
            // The fill-out controller draws into the view's central composite in edit mode and
            // reports answer changes to the view, which is passed as its answer listener.
            questionnaireFillOutController = new QuestionnaireFillOutController(getView().getCmCentral(),
                    ViewMode.EDIT, view);
            questionnaireFillOutController.initialize(getModel().enterQuestionnaires.get());
        }
    }

    @Override
    public void fillRequirementValues(Map<RequirementType, RequirementTypeValueDTO> typeValues)
    {
        // Adds an entry only for a requirement the parent's transition contains, and leaves the
        // map untouched otherwise.
        if (parentController.contains(RequirementType.QUESTIONNAIRE))
        {
            typeValues.put(RequirementType.QUESTIONNAIRE,
                RequirementType.createValue(RequirementType.QUESTIONNAIRE, questionnaireFillOutController.getAnsweredQuestionnaires()));
        }
    }

    @Override
    public boolean isVisible()
    {
        // A disposed view counts as hidden, and its conditions are not evaluated.
        if (getView().isDisposed())
        {
            return false;
        }
        else
        {
            // Visible only when every visibility condition is OK, which here means the
            // questionnaires hold at least one question.
            return ConditionUtil.getStatus(getView().getVisibleConditions()).isOK();
        }
    }

    @Override
    protected QuestionnaireRequirementWizardPageModel createNewModel()
    {
        return new QuestionnaireRequirementWizardPageModel();
    }

    @Override
    public QuestionnaireRequirementWizardPageView getView()
    {
        return view;
    }
}
