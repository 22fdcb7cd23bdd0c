/*
 * After a product is added to a shopping basket, checks clipcards for a customer missing a PAR-Q
 * and opens that questionnaire in edit mode. The check is a single server call shown with a
 * progress message. A returned campaign id then drives a questionnaire action run in the stored
 * shell.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.person.questionnaire.QuestionnaireAnswerAction;
import com.dorviren.common.person.questionnaire.QuestionnaireCampaignKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacade;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

/**
 * Only usable for existing customers - shows Questionnaire for customers with missing PAR-Q.
 *
 */
public final class FillInMissingPARQ {

    private final Shell shell;

    public FillInMissingPARQ(final Shell shell) {
        this.shell = shell;
    }

    public void afterProductAddedToShoppingBasket(ProductType productType, FederatedIntegerKey personKey) {
        // Only clipcards trigger the check; every other product type returns without a server
        // call.
        if (productType == ProductType.CLIPCARD) {
            Integer missingParqId = getMissingParqId(personKey);

            // A null id means the server found no missing PAR-Q, so nothing is opened.
            if (missingParqId != null) {
                openQuestionnaire(shell, PersonKey.orNull(personKey), QuestionnaireCampaignKey.of(missingParqId));
            }
        }
    }

    private Integer getMissingParqId(final FederatedIntegerKey customerKey) {
        // Runs the facade call through FacadeCaller, which shows the given progress text while
        // waiting.
        return FacadeCaller.callFacade(QuestionnaireFacade.class, "Checking PAR-Q...", new IFacadeCallerProvider<QuestionnaireFacade, Integer>() {
            @Override
            public Integer callFacade(QuestionnaireFacade facade) throws EJBException {
                return facade.getMissingParqId(customerKey);
            }
        });
    }

    private void openQuestionnaire(Shell shell, PersonKey customerKey, QuestionnaireCampaignKey questionnaireCampaignKey) {
        // Builds an action that creates answers from the campaign for this customer; run() opens
        // it immediately.
        QuestionnaireAnswerAction enterQuestionnaireAction
            = QuestionnaireAnswerAction.getActionToCreateFromCampaign(shell, ViewMode.EDIT, questionnaireCampaignKey, customerKey, null);
        enterQuestionnaireAction.run();
    }
}
