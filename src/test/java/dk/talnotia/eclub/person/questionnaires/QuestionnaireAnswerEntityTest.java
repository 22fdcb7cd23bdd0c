/*
 * Round-trips a campaign answer through the entity: update writes the DTO into rows, getDTO
 * rebuilds it, and the completed flag follows the status.
 */
package dk.talnotia.eclub.person.questionnaires;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.person.PersonKey;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * An answer is stored as one row per chosen option or one row of text, and read back as the same answers.
 */
class QuestionnaireAnswerEntityTest {

	@Test
	void theAnswersAreStoredAndReadBack() {
		QuestionnaireCampaignAnswerDTO dto = new QuestionnaireCampaignAnswerDTO(PersonKey.of(100, 1), 7);
		dto.addAnswer(QuestionAnswerDTO.createChoiceAnswer(1, Arrays.asList(2, 3)));
		dto.addAnswer(QuestionAnswerDTO.createTextAnswer(4, "knee"));
		dto.setStatus(QuestionnaireAnswerStatus.COMPLETED);
		dto.setResultCode("23");

		QuestionnaireAnswerEntity entity = new QuestionnaireAnswerEntity();
		entity.update(dto, null, null);
		// Three rows: options 2 and 3 of question 1 take one each, and the text of question 4
		// takes the third.
		assertEquals(3, entity.getCmpQuestionAnswers().size());
		// The COMPLETED status sets the stored completed flag.
		assertTrue(entity.getCmpCompleted());

		QuestionnaireCampaignAnswerDTO read = entity.getDTO();
		// Comparing question by question checks that the rows are regrouped into the same answers.
		assertEquals(dto.getAnswer(1), read.getAnswer(1));
		assertEquals(dto.getAnswer(4), read.getAnswer(4));
		assertEquals(7, read.getQuestionnaireCampaignId());
		assertEquals("23", read.getResultCode());
		assertTrue(entity.isCompleted());
	}
}
