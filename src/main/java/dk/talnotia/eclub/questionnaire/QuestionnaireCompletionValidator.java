/*
 * Static checks run before a person's questionnaire answers are accepted, each returning true when
 * entry may proceed. Both public methods build the person's campaign answers from the DTO and keep
 * the ones not completed. A warning dialog blocks entry if any of those is mandatory.
 * checkIncomplete also asks the user to confirm when only optional campaigns remain incomplete.
 */
package dk.talnotia.eclub.questionnaire;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class QuestionnaireCompletionValidator  {

  private QuestionnaireCompletionValidator() {
  }

  public static boolean checkIncomplete(EnterQuestionnairesDTO answeredQuestionnaires, PersonKey personKey) {

    List<QuestionnaireCampaignAnswerDTO> incomplete =
        incompleteCampaignAnswers(answeredQuestionnaires, personKey).collect(Collectors.toList());

    // Nothing is incomplete, so no dialog opens at all.
    if (incomplete.isEmpty()) return true;

    // The && short-circuits: when checkMandatory shows its warning and returns false, the
    // confirmation question is never asked.
    return checkMandatory(incomplete) && confirmIncomplete();
  }

  public static boolean checkAnyUnansweredMandatory(
      EnterQuestionnairesDTO answeredQuestionnaires,
      PersonKey personKey) {

    // Unlike checkIncomplete, optional incomplete campaigns pass here without any question to the
    // user.
    return checkMandatory(incompleteCampaignAnswers(answeredQuestionnaires, personKey).collect(Collectors.toList()));
  }

  private static boolean checkMandatory(List<QuestionnaireCampaignAnswerDTO> unanswered) {
    // An empty list passes; one mandatory entry is enough to show the warning and return false.
    if (unanswered.stream().anyMatch(QuestionnaireCampaignAnswerDTO::isMandatoryRequired)) {
      DialogFactory.openWarningDialog("QuestionnaireCompletionValidator.CampaignIsMandatory");
      return false;
    }
    return true;
  }

  private static boolean confirmIncomplete() {
    return DialogFactory.openQuestionDialog("QuestionnaireCompletionValidator.QuestionIsRequired");
  }

  private static Stream<QuestionnaireCampaignAnswerDTO> incompleteCampaignAnswers(
      EnterQuestionnairesDTO questionnaires,
      PersonKey personKey) {

    // The campaign answers are built afresh on each call from the DTO for the given person.
    return questionnaires.constructCampaignAnswers(personKey).stream()
        .filter(campaignAnswer -> !campaignAnswer.isCompleted());
  }
}
