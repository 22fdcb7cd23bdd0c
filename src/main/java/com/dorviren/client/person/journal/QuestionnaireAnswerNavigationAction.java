/*
 * Navigation action that opens a person's questionnaires in the journal tab and, when given a
 * specific answer, opens that answer as well. Instances come only from the two factories: from()
 * takes the person from the answer, while nonSpecific() has no answer and just shows the list.
 */
package com.dorviren.client.person.journal;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class QuestionnaireAnswerNavigationAction extends ClubLeadAction {
    private @Nullable QuestionnaireCampaignAnswerDTO dto;
    private PersonKey personKey;

    private QuestionnaireAnswerNavigationAction(@Nullable QuestionnaireCampaignAnswerDTO dto, PersonKey personKey) {
        this.dto = dto;
        this.personKey = personKey;
    }

    public static QuestionnaireAnswerNavigationAction from(@NonNull QuestionnaireCampaignAnswerDTO dto) {
        return new QuestionnaireAnswerNavigationAction(dto, dto.getPersonKey());
    }

    public static QuestionnaireAnswerNavigationAction nonSpecific(PersonKey personKey) {
        return new QuestionnaireAnswerNavigationAction(null, personKey);
    }

    @Override
    public void run() {
        // Each run builds a fresh navigation chain: the person's app, then the journal tab, then
        // questionnaires. The answer is opened only after that and only when dto is set, with the
        // navigator choosing VIEW or EDIT mode.
        PersonJournalQuestionnairesNavigator navigator = Main.getInstance()
                .createNavigator()
                .navigateToPersonAppAndOpen(personKey)
                .navigateToJournalTab()
                .navigateToQuestionnaires();
        if (dto != null) {
            navigator.openExistingQuestionnaireAnswer(dto);
        }
    }
}
