package dk.talnotia.eclub.person.questionnaires;

/**
 * How far an answer to a questionnaire campaign has come.
 */
public enum QuestionnaireAnswerStatus {
	INCOMPLETE,
	COMPLETED,
	MISSING_SIGNATURE
}
