/*
 * An immutable value key for a pair of question id and campaign id, with equality on both parts.
 */
package dk.talnotia.eclub.person.questionnaires;

import java.io.Serializable;

/**
 * Names one question of one questionnaire campaign.
 */
public final class QuestionCampaignKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int questionId;

	private final int campaignId;

	public QuestionCampaignKey(final int questionId, final int campaignId) {
		this.questionId = questionId;
		this.campaignId = campaignId;
	}

	public int getQuestionId() {
		return questionId;
	}

	public int getCampaignId() {
		return campaignId;
	}

	@Override
	public boolean equals(final Object obj) {
		return obj instanceof QuestionCampaignKey && ((QuestionCampaignKey) obj).questionId == questionId
				&& ((QuestionCampaignKey) obj).campaignId == campaignId;
	}

	@Override
	public int hashCode() {
		// For example, campaign 2 and question 5 give 31 * 2 + 5 = 67. Different pairs can share a
		// hash, such as (1, 31) and (2, 0), and equals still tells them apart.
		return 31 * campaignId + questionId;
	}

	@Override
	public String toString() {
		// The campaign comes first, so the same pair prints as "2:5".
		return campaignId + ":" + questionId;
	}
}
