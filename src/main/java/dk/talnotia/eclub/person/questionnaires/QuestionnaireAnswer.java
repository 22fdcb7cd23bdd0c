/*
 * Gives read access to a person's stored answer to a questionnaire campaign: its campaign, its
 * transfer copy, its status and whether it is complete.
 */
package dk.talnotia.eclub.person.questionnaires;

/**
 * A person's stored answer to a questionnaire campaign.
 */
public interface QuestionnaireAnswer {

	/**
	 * @return the campaign the answer belongs to, or null when it no longer exists
	 */
	QuestionnaireCampaign getQuestionnaireCampaign();

	/**
	 * Returns the answer as a transfer object.
	 */
	QuestionnaireCampaignAnswerDTO getDTO();

	/**
	 * Returns the answer's current status.
	 */
	QuestionnaireAnswerStatus getStatus();

	/**
	 * @return whether every question has been answered (and the answer signed, when required)
	 */
	boolean isCompleted();
}
