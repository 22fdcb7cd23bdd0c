/*
 * Opens an existing questionnaire answer through the questionnaires controller. Completed answers
 * open in VIEW mode; all others open in EDIT mode.
 */
package com.dorviren.client.person.journal;

import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.person.PersonJournalQuestionnairesCTR;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;

import org.eclipse.jdt.annotation.NonNull;

public class PersonJournalQuestionnairesNavigator {
    private PersonJournalQuestionnairesCTR questionnairesController;

    public PersonJournalQuestionnairesNavigator(PersonJournalQuestionnairesCTR questionnairesController) {
        this.questionnairesController = questionnairesController;
    }

    public void openExistingQuestionnaireAnswer(@NonNull QuestionnaireCampaignAnswerDTO dto) {
        questionnairesController.openQuestionnaire(dto, dto.isCompleted() ? ViewMode.VIEW : ViewMode.EDIT);
    }
}
