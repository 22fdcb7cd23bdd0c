/*
 * An immutable pair carrying a campaign answer together with the questionnaire template it
 * answers, so both travel in one serializable object. Both references are kept exactly as given,
 * with no null checks.
 */
package dk.talnotia.eclub.person.questionnaires;

import java.io.Serializable;

/**
 * An answer to a questionnaire campaign together with the questionnaire it answers.
 */
public class QuestionnaireTemplateAndAnswerDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final QuestionnaireCampaignAnswerDTO answer;

	private final QuestionnaireDTO template;

	public QuestionnaireTemplateAndAnswerDTO(final QuestionnaireCampaignAnswerDTO answer, final QuestionnaireDTO template) {
		this.answer = answer;
		this.template = template;
	}

	public QuestionnaireCampaignAnswerDTO getAnswer() {
		return answer;
	}

	public QuestionnaireDTO getTemplate() {
		return template;
	}
}
