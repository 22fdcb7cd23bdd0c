/*
 * Reports on questionnaire campaign statistics that are already computed: there are no parameter
 * widgets and no server call. The DTO given to the constructor supplies the header values and the
 * table rows alike.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignStatisticDTO;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class QuestionaireStatisticsReport extends AbstractReport implements AttributeStringConstants {

	private final QuestionnaireCampaignStatisticDTO dto;

	/**
	 * @param dto
	 *            the statistics to report on
	 */
	public QuestionaireStatisticsReport(QuestionnaireCampaignStatisticDTO dto) {
		super(null, Actions.REPORT_QUESTIONNAIRE_STATISTICS, "QuestionnaireStatistics");
		this.dto = dto;
	}

	/**
	 * Left empty because every value comes from the fixed DTO.
	 */
	@Override
	public void createParameterComposite(Composite p, ReportLayoutManager lm) {}

	@Override
	public Map<String, Object> getParameters() {
		HashMap<String, Object> params = new HashMap<String, Object>();
		// Header
		params.put("title", getReportName());
		// The creation date is today's date without a time, unlike the generated timestamps of the
		// other reports.
		params.put("CreationDate", DateTools.dateToString(DateTools.today()));

		// Stats
		params.put("CampaignName", dto.getCampaignName());
		params.put("QuestionnaireName", dto.getQuestionnaireName());
		params.put("FromDate", DateTools.dateToString(dto.getStartDate()));
		params.put("ToDate", DateTools.dateToString(dto.getStopDate()));
		params.put("Scope", dto.getScope());
		// Counts are turned into strings by concatenation, while the percentage is passed as the
		// DTO returns it.
		params.put("SentTo", dto.getNumberOfPeopleAsked() + "");
		params.put("HasAnswered", dto.getNumberOfCompletedAnswers() + "");
		params.put("HasAnsweredPercentage", dto.getAnsweredPercentage());

		return params;
	}

	@Override
	public TableDataRTO getReportData() throws EJBException {
		// Table rows are wrapped straight from the DTO, so this method never throws an
		// EJBException in practice.
		return new TableDataRTO(dto.getTableStatistics());
	}

	@Override
	public String getErrMsgOnInvalidParam() {
		// Null means valid; there is no parameter to check.
		return null;
	}

	@Override
	public void updateEnablements() {
		reportListUI.updateEnablements();
	}

	@Override
	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
		// A role at global scope is required instead of a scope-selection condition.
		generateButton.addRole(Actions.REPORT_QUESTIONNAIRE_STATISTICS, ScopeProvider.getGlobal());
	}

}
