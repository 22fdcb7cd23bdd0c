/*
 * Drives the questionnaire page of the membership sale wizard. It listens to the wizard model's
 * selected main subscription products and, when a first product appears or the first product
 * changes, reinitializes the fill-out controller for that product. loadQuestionnaire depends on
 * createQuestionnaireController, called by the view, having run first. After each load,
 * condAnythingToAnswer records whether any questions exist, and the view uses it to show or hide
 * the page; answers are validated on leaving and built into campaign answers for the model's
 * person.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.questionnaire.QuestionnaireCompletionValidator;
import dk.talnotia.eclub.questionnaire.QuestionnaireFillOutController;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class MembershipSaleQuestionnaireController extends BaseWizardPageNewController<MembershipSaleQuestionnaireModel>
{

    /**
     * Starts false, so the page stays hidden until a load reports at least one question.
     */
    private final StaticCondition condAnythingToAnswer = new StaticCondition(false);

    private final MembershipSaleQuestionnaireView view;


    private QuestionnaireFillOutController questionnaireController;

    MembershipSaleQuestionnaireController(MembershipSaleWizardController parentController, Composite parent,
            MembershipSaleQuestionnaireModel model, CenterField center, Field<PersonDTO> person)
    {
        super(parentController, model);
        listenToProductChangeEvent();
        view = new MembershipSaleQuestionnaireView(parent, this);
        // A null model means no existing state was passed in, so the model from getModel() gets
        // the wizard's shared center and person fields; a passed-in model keeps the ones it
        // already holds.
        if (model == null)
        {
            getModel().center = center;
            getModel().person = person;
        }
        initController();
    }


    private void listenToProductChangeEvent()
    {
        ((MembershipSaleWizardModel) getParentController().getModel()).mainSubscriptionProductsAndAddOnsToPurchase
                .addListener(
                        (oldValue, newValue) -> productSelectionChanged(oldValue, newValue));
    }


    private void productSelectionChanged(SelectedSubscriptionsAndAddonsMap oldValue,
            SelectedSubscriptionsAndAddonsMap newValue)
    {
        if (shouldLoadQuestionnaire(oldValue, newValue))
        {
            loadQuestionnaire();
        }
    }


    /**
     * This method should load the questionnaire only when the product selection has changed
     * and includes the case when the item list is populated for the first time
     * @param oldValue old value of item list
     * @param newValue new value of item list
     * @return boolean indicating if the questionnaire should be loaded
     */
    private static boolean shouldLoadQuestionnaire(SelectedSubscriptionsAndAddonsMap oldValue,
            SelectedSubscriptionsAndAddonsMap newValue)
    {
        // Examples: old empty and new holding A gives true here; old A and new B is caught by
        // areDifferentProducts; old A and new A plus B compares only first entries, so no reload;
        // old A and new empty is false in both checks, leaving the last questionnaire in place.
        var firstChange = oldValue.getAllMainSubscriptionProducts()
                .isEmpty() && !newValue.getAllMainSubscriptionProducts().isEmpty();
        return firstChange || areDifferentProducts(oldValue, newValue);
    }


    private static boolean areDifferentProducts(SelectedSubscriptionsAndAddonsMap oldValue,
            SelectedSubscriptionsAndAddonsMap newValue)
    {
        // Guards the get(0) calls below, which would throw on an empty list.
        if (eitherIsEmpty(oldValue, newValue))
        {
            return false;
        }

        // Only the first main subscription product of each map is compared, by product key.
        var sameProducts = oldValue.getAllMainSubscriptionProducts().get(0).getProductKey()
                .equals(newValue.getAllMainSubscriptionProducts().get(0).getProductKey());
        return !sameProducts;
    }


    private static boolean eitherIsEmpty(SelectedSubscriptionsAndAddonsMap oldValue,
            SelectedSubscriptionsAndAddonsMap newValue)
    {
        return oldValue.getAllMainSubscriptionProducts().isEmpty() || newValue.getAllMainSubscriptionProducts().isEmpty();
    }


    private void loadQuestionnaire()
    {
        // TODO there could potentially be more than one product selected in the future
        // and only one product is loaded from the SelectedSubscriptionsAndAddonsMap
        var parentController = (MembershipSaleWizardController) getParentController();
        // Reads the current selection from the wizard model rather than the listener's new value,
        // and uses only its first product.
        SelectedSubscriptionProduct selectedSubscriptionProduct = parentController
                .getModel().mainSubscriptionProductsAndAddOnsToPurchase.get()
                .getAllMainSubscriptionProducts().get(0);
        var productKey = selectedSubscriptionProduct.getKey();

        questionnaireController.initialize(
                getModel().center.get(),
                QuestionnaireCampaignType.SUBSCRIPTION_WIZARD,
                false,
                getModel().person.mapToNullable(PersonDTO::getPersonKey),
                productKey);

        // Refreshed after every initialize, so page visibility follows the questionnaires for the
        // latest product.
        condAnythingToAnswer.setValid(questionnaireController.anyQuestions());
    }


    public void createQuestionnaireController(Composite composite)
    {
        questionnaireController = new QuestionnaireFillOutController(composite, ViewMode.EDIT);
        // This first load passes no product, unlike loadQuestionnaire.
        questionnaireController.initialize(
                getModel().center.get(),
                QuestionnaireCampaignType.SUBSCRIPTION_WIZARD,
                false,
                getModel().person.mapToNullable(PersonDTO::getPersonKey));

        condAnythingToAnswer.setValid(questionnaireController.anyQuestions());
    }


    /**
     * Validates the answered questionnaires before moving on to the next page.
     */
    @Override
    protected boolean leavingPageForNext()
    {
        var answeredQuestionnaires = questionnaireController.getAnsweredQuestionnaires();
        // The person field must hold a PersonDTO by now, since its key is read directly; the
        // validator's result decides whether the wizard may advance.
        return QuestionnaireCompletionValidator.checkIncomplete(answeredQuestionnaires, getModel().person.get().getPersonKey());
    }


    @Override
    public MembershipSaleQuestionnaireModel createNewModel()
    {
        return new MembershipSaleQuestionnaireModel();
    }


    @Override
    public MembershipSaleQuestionnaireView getView()
    {
        return view;
    }


    StaticCondition getCondAnythingToAnswer()
    {
        return condAnythingToAnswer;
    }


    public Collection<QuestionnaireCampaignAnswerDTO> getAnswers()
    {
        var completedQuestionnaire = questionnaireController.getAnsweredQuestionnaires();
        // Answers are keyed to the person held at call time, which has the same requirement that
        // the person field is set.
        return completedQuestionnaire.constructCampaignAnswers(getModel().person.get().getPersonKey());
    }

}
