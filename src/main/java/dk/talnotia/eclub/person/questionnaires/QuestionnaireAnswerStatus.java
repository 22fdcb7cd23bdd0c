/*
 * The STATUS column of answers stores these constants by name, so each constant must keep its
 * name. Only COMPLETED makes an answer count as completed.
 */
package dk.talnotia.eclub.person.questionnaires;

/**
 * How far an answer to a questionnaire campaign has come.
 */
public enum QuestionnaireAnswerStatus {
	INCOMPLETE,
	COMPLETED,
	MISSING_SIGNATURE;

	/**
	 * @return whether the answer is complete but still has to be signed
	 */
	public boolean isMissingSignature() {
		return this == MISSING_SIGNATURE;
	}
}
