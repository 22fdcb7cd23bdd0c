/*
 * Two states of a questionnaire template. getResourceKey builds its bundle key from the constant
 * name, for example "QuestionnaireStatus.IN_USE".
 */
package dk.talnotia.eclub.person.questionnaires;

/**
 * Whether a questionnaire template may still be changed freely (NEW) or is in use by campaigns
 * that have been answered.
 */
public enum QuestionnaireStatus {
	NEW,
	IN_USE;

	/**
	 * @return the key of the status's text in the resource bundle
	 */
	public String getResourceKey() {
		return "QuestionnaireStatus." + name();
	}
}
