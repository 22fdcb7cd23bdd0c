package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;
import dk.talnotia.eclub.questionnaire.QuestionnaireAnswerListener;
import dk.talnotia.eclub.util.general.UITools;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * View for the questionnaire requirement wizard page.
 */
public class QuestionnaireRequirementWizardPageView
    extends BaseWizardPageNewView<QuestionnaireRequirementWizardPageModel, QuestionnaireRequirementWizardPageController>
    implements QuestionnaireAnswerListener
{
    private final PersonKey personKey;
    private Composite cmCentral;

    /**
     * True only when a questionnaire DTO is set and has at least one question. It drives page
     * visibility, so no message is given.
     */
    private final ICondition condHasAnyQuestion =
        new BaseFieldCondition<EnterQuestionnairesDTO>(getModel().enterQuestionnaires, "") {

        @Override
        protected boolean isValid(EnterQuestionnairesDTO value)
        {
            return value != null && ! value.getAllQuestions().isEmpty();
        }
    };

    
    /**
     * Gates Next: every campaign answer built for this person must be completed. personKey is read
     * when the check runs, after the constructor has assigned it. Field initialisers run after
     * super(...), so getModel() here relies on the base constructor having set up the model.
     */
    private final ICondition condIsReady =
        new BaseFieldCondition<EnterQuestionnairesDTO>(getModel().enterQuestionnaires, getCustomText("missingRequiredAnswers")) {

        @Override
        protected boolean isValid(EnterQuestionnairesDTO value)
        {
            return value.constructCampaignAnswers(personKey).stream().allMatch(QuestionnaireCampaignAnswerDTO::isCompleted);
        }
    };

    /**
     * Creates a new QuestionnaireRequirementWizardPageView
     * @param parent the parent <code>Composite</code>
     * @param controller the <code>QuestionnaireRequirementWizardPageController</code>
     * @param personKey id of the person to prefill the questionnaire
     */
    protected QuestionnaireRequirementWizardPageView(Composite parent,
        QuestionnaireRequirementWizardPageController controller, PersonKey personKey)
    {
        super(parent, controller);
        this.personKey = personKey;
    }

    protected void create()
    {
        // cmCentral is what getCmCentral returns, and it is where the questionnaire fill-out
        // controller draws. It fills the page, so the fill-out component's own scroller scrolls a
        // long questionnaire.
        cmCentral = new Composite(this, SWT.NONE);
        cmCentral.setLayoutData(UITools.getFormData());
    }

    /**
     * Get internal composite.
     *
     * @return {@link #cmCentral}
     */
    public Composite getCmCentral()
    {
        return cmCentral;
    }

    @Override
    public void answerChanged(EnterQuestionnairesDTO enterQuestionnairesDTO)
    {
        // The field gets no new value, only a notification. Conditions bound to it, such as
        // condIsReady, then re-check the current DTO.
        getModel().enterQuestionnaires.notifyListeners();
    }

    @Override
    protected Collection<ICondition> getVisibleConditions()
    {
        return Collections.singletonList(condHasAnyQuestion);
    }

    @Override
    protected Collection<ICondition> getNextConditions()
    {
        return Collections.singletonList(condIsReady);
    }
}
