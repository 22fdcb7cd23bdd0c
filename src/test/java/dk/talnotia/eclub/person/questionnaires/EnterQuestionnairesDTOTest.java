/*
 * Builds the input for two campaigns, each with one free-text question, with an answer entered
 * only for the first campaign. It then checks which campaign answers are built from it and whether
 * the whole input counts as complete.
 */
package dk.talnotia.eclub.person.questionnaires;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import dk.talnotia.eclub.person.PersonKey;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Of two campaigns, only the one with entered answers gets a campaign answer, and a required question of a campaign
 * with no answers at all leaves the questionnaires incomplete.
 */
class EnterQuestionnairesDTOTest {

	/**
	 * One free-text question whose id equals the questionnaire id, required or not as asked.
	 */
	private static QuestionnaireDTO questionnaire(int id, boolean required) {
		QuestionnaireDTO questionnaire = new QuestionnaireDTO(null);
		questionnaire.setId(id);
		questionnaire.setQuestions(List.of(new QuestionDTO(id, false, "Q" + id, QuestionType.FREETEXT, null, Collections.emptyList(), null,
				required, false, null)));
		return questionnaire;
	}

	private static EnterQuestionnairesDTO twoCampaignsWithTheFirstAnswered(boolean secondRequired) {
		EnterQuestionnairesDTO dto = new EnterQuestionnairesDTO(null);
		dto.addCampaign(1, questionnaire(1, false), false);
		dto.addCampaign(2, questionnaire(2, secondRequired), false);
		// Index 0 is the first campaign added; the second campaign gets no answer at all.
		dto.setAnswer(0, QuestionAnswerDTO.createTextAnswer(1, "yes"));
		return dto;
	}

	@Test
	void onlyTheAnsweredCampaignGetsACampaignAnswer() {
		List<QuestionnaireCampaignAnswerDTO> answers = twoCampaignsWithTheFirstAnswered(false).constructCampaignAnswers(PersonKey.of(1, 5));

		assertEquals(1, answers.size());
		assertEquals(1, answers.get(0).getQuestionnaireCampaignId());
	}

	@Test
	void aRequiredQuestionOfAnUnansweredCampaignLeavesItIncomplete() {
		// Campaign 2's question is required and unanswered, so completion is false even though
		// campaign 1 has its answer.
		assertFalse(twoCampaignsWithTheFirstAnswered(true).computeCampaignAnswerCompletion(PersonKey.of(1, 5)));
	}
}
