package dk.talnotia.eclub.person.questionnaires;

import dk.talnotia.eclub.base.TableDataDTO;

import java.io.Serializable;

/**
 * Data transfer object to get assignments for a campaign with the numbers of completed questionnaires.
 *
 */
public class QuestionnaireCampaignAssignmentsDTO implements Serializable {

	/**
	 * Pairs the assignment table with the number of completed questionnaires; both are fixed at
	 * construction.
	 */
	private final TableDataDTO assigments;
	private final int completed;

	public QuestionnaireCampaignAssignmentsDTO(TableDataDTO assigments, int completed) {
		this.assigments = assigments;
		this.completed = completed;
	}

	/**
	 * @return the completed
	 */
	public int getCompleted() {
		return completed;
	}

	/**
	 * @return the assigments
	 */
	public TableDataDTO getAssigments() {
		return assigments;
	}

}
