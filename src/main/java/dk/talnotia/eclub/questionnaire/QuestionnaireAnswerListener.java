/*
 * Callback that receives the whole set of questionnaire answers whenever an answer changes.
 */
package dk.talnotia.eclub.questionnaire;

import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;

public interface QuestionnaireAnswerListener {
    public void answerChanged(EnterQuestionnairesDTO answers);
}
