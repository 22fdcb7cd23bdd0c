/*
 * Supplies questionnaire answer history for a person's journal. getEntries queries answers that
 * have the filter's statuses and fall within the filter interval, widened to whole days. It then
 * removes protected answers according to the caller's roles. addToTable builds a six-column row
 * from the answer DTO, its campaign and that campaign's questionnaire.
 */
package dk.talnotia.eclub.person.journal;

import com.dorviren.clublead.server.security.ISecurityChecker;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.JournalFilterDTO;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswer;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswerStatus;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireAnswerUtil;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaign;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuestionnaireJournalHistoryBuilder implements HackJournalHistoryBuilder<QuestionnaireAnswer>{
	private static final Logger log = LoggerFactory.getLogger(QuestionnaireJournalHistoryBuilder.class);

	private ISecurityChecker securityChecker;
	/**
	 * The checker is used only by removeProtected, and only for completed answers whose campaign
	 * has a view-result role.
	 */
	public QuestionnaireJournalHistoryBuilder(ISecurityChecker securityChecker){
		this.securityChecker = securityChecker;
	}

	@Override
	public String[] getTableHeaders() {
		return new String[]{"_eClub_CHANGE_DATE", "_eClub_QUESTIONNAIRE_CAMPAIGN", "_eClub_TYPE", "_eClub_QUESTIONNAIRE_TEMPLATE", "_eClub_EXPIRY_DATE", "_eClub_STATUS"};
	}

	@Override
	public ColumnType[] getTableTypes() {
		return new ColumnType[]{ColumnType.SIMPLEDATETIME, ColumnType.STRING, ColumnType.LOCALIZABLE, ColumnType.STRING, ColumnType.SIMPLEDATE, ColumnType.LOCALIZABLE};
	}

	@Override
	public Collection<QuestionnaireAnswer> getEntries(Person person, JournalFilterDTO dto) {
		FederatedIntegerKey personId = person.getPrimaryKey();
		List<QuestionnaireAnswerStatus> statuses = dto.getQuestionnaireAnswerStatuses();
		Collection<QuestionnaireAnswer> entries;

		// The from date is taken at the start of day using the person's center key, and the to
		// date at the end of day using the person key's center, so both bounds cover whole days.
		entries = QuestionnaireAnswerUtil.getLocalHome().findAllByStatusAndPersonKeyInPeriod(personId.cmpCenter, personId.cmpId, dto.getInterval().getFromDate().getStartOfDay(person.getCenterKey()),  dto.getInterval().getToDate().getEndOfDay(personId.cmpCenter), statuses);

		return this.removeProtected(entries);
	}

	// Completed answers of campaigns with a view-result role are only kept if the caller holds that role
	private Collection<QuestionnaireAnswer> removeProtected(Collection<? extends QuestionnaireAnswer> collection) {
		List<QuestionnaireAnswer> filtered = new ArrayList<>();
		for (QuestionnaireAnswer entry : collection) {
			// Answers that are not completed, or that have no campaign, or whose campaign has no
			// view-result role, are kept without any role check.
			if (entry.isCompleted() && entry.getQuestionnaireCampaign() != null && entry.getQuestionnaireCampaign().getViewResultRole() != null) {
				// The role is checked within the campaign's scope, so holding the role under a
				// different scope does not count.
				if (this.securityChecker.isCallerInScopedRole(entry.getQuestionnaireCampaign().getViewResultRoleEntity().getRoleName(), entry.getQuestionnaireCampaign().getScope())) {
					filtered.add(entry);
				}
			} else {
				filtered.add(entry);
			}
		}
		return filtered;
	}


	@Override
	public TableRowDTO addToTable(TableDataDTO table, QuestionnaireAnswer entry) {
		QuestionnaireCampaignAnswerDTO answer = entry.getDTO();
		QuestionnaireCampaign questionnaireCampaign = entry.getQuestionnaireCampaign();
		QuestionnaireDTO questionnaire = questionnaireCampaign.getQuestionnaire().getDTO();
		// The values follow getTableHeaders order: log time, campaign name, campaign type,
		// questionnaire name, expiry date and status.
		Object[] row = new Object[]{answer.getLogTime(), questionnaireCampaign.getName(), questionnaireCampaign.getType(), questionnaire.getName(), answer.getExpirationDate(), entry.getStatus()};
		return table.addTableRow(answer, row);
	}
}
