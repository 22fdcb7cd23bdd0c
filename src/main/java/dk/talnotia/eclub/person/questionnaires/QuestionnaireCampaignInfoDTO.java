/*
 * Bundles a questionnaire campaign with its questionnaire, the number of times it was asked, the
 * role that may view results and an optional document template, for showing one campaign as a
 * table row.
 */
package dk.talnotia.eclub.person.questionnaires;

import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.templates.TemplateTO;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Data transfer object for a QuestionnaireCampaign with information used for table presentation.
 *
 */
public class QuestionnaireCampaignInfoDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private final QuestionnaireCampaignDTO questionnaireCampaign;
	private final QuestionnaireDTO questionnaire;
	private final int timesAsked;
	private final RoleDTO viewResultRole;
	/**
	 * May be null when the campaign has no document template.
	 */
	private final @Nullable TemplateTO documentTemplate;

	public QuestionnaireCampaignInfoDTO(QuestionnaireCampaignDTO questionnaireCampaign, QuestionnaireDTO questionnaire, int asked, RoleDTO viewResultRole, TemplateTO documentTemplate) {
		this.questionnaireCampaign = questionnaireCampaign;
		this.questionnaire = questionnaire;
		// The constructor's asked count is stored here as timesAsked.
		this.timesAsked = asked;
		this.viewResultRole = viewResultRole;
		this.documentTemplate = documentTemplate;
	}

	/**
	 * @return the questionnaireCampaign
	 */
	public QuestionnaireCampaignDTO getQuestionnaireCampaign() {
		return questionnaireCampaign;
	}

	/**
	 * @return the questionnaire
	 */
	public QuestionnaireDTO getQuestionnaire() {
		return questionnaire;
	}

	/**
	 * @return the timesAsked
	 */
	public int getTimesAsked() {
		return timesAsked;
	}

	/**
	 * @return the id of the questionnaire campaign
	 */
	public int getIdForTableDTO() {
		// Uses the campaign's own id as the row id, so the campaign must be non-null when this is
		// called.
		return questionnaireCampaign.getId();
	}

	/**
	 * @return the viewResultRole
	 */
	public RoleDTO getViewResultRole() {
		return viewResultRole;
	}

	public TemplateTO getDocumentTemplate() {
		return documentTemplate;
	}

}
