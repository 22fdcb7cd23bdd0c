/*
 * Supplies the questionnaire campaign administration view with its data. `create` builds the UI,
 * which must exist before `initData` can delegate to it. For a chosen scope, `createTableDataDTO`
 * fetches the campaign infos through a blocking facade call and turns them into table rows. It
 * also records each info by its table id, so the UI can map a selected row back to its campaign
 * with `getQuestionnaireCampaignInfoDTO`.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.FacadeClient;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignInfoDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacade;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacadeInterface;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdministrateQuestionaireCampaignsCTR extends UIControl {

    /**
     * Used only for a debug message when data is initialised.
     */
    private static final Logger log = LoggerFactory.getLogger(AdministrateQuestionaireCampaignsCTR.class);
    /**
     * Table row id to campaign info; entries are added on each table load and are not removed in
     * this class.
     */
    private Map<Integer, QuestionnaireCampaignInfoDTO> questionnaireMap = new HashMap<Integer, QuestionnaireCampaignInfoDTO> ();
    /**
     * Set in `create`; stays null until then.
     */
    private AdministrateQuestionnaireCampaignsUI ui;

    public AdministrateQuestionaireCampaignsCTR() {
        // Passes null to the `UIControl` constructor.
        super(null);
    }

    @Override
    public void create(Composite composite) {
        // The UI keeps a reference back to this controller for data loading and row lookups.
        ui = new AdministrateQuestionnaireCampaignsUI(composite, this);
    }

    public void initData() {
        log.debug("INIT DATA");
        // Delegates to the UI, which selects the default scope and loads the table.
        ui.initData();
    }
    /**
     * Builds one row per campaign in the scope, using the campaign's table id as row key. The
     * columns are: campaign name, from date, to date, questionnaire name, localized campaign type,
     * and the name of the campaign's own scope. The column types and header come from the same
     * constants the UI uses for its empty table.
     */
    public TableDataDTO createTableDataDTO(Scope scope) {
        TableDataDTO tableDataDTO = new TableDataDTO(
                QuestionnaireFacadeInterface.ADMINISTRATE_QUESTIONNAIRE_CAMPAIGN_TABLE_TYPES,
                QuestionnaireFacadeInterface.ADMINISTRATE_QUESTIONNAIRE_CAMPAIGN_TABLE_HEADER);
        for (QuestionnaireCampaignInfoDTO questionnaireCampaignInfo : getQuestionnaireCampaigns(scope)) {
            QuestionnaireCampaignDTO questionnaireCampaign = questionnaireCampaignInfo.getQuestionnaireCampaign();
            QuestionnaireDTO questionnaire = questionnaireCampaignInfo.getQuestionnaire();
            // The info is recorded so that row-based actions in the UI can get the full DTO from
            // the selected row key.
            questionnaireMap.put(questionnaireCampaignInfo.getIdForTableDTO(), questionnaireCampaignInfo);
            // The campaign's scope may differ from the queried scope, so it is resolved separately
            // for the last column.
            Scope campaignScope = ScopeProvider.getGlobal().getScope(questionnaireCampaign.getScopeKey());
            tableDataDTO.addTableRow(questionnaireCampaignInfo.getIdForTableDTO(),
                new Object[]{
                questionnaireCampaign.getName(),
                questionnaireCampaign.getDateInterval().getFromDate(),
                questionnaireCampaign.getDateInterval().getToDate(),
                questionnaire.getName(),
                ClientBundleHandleFactory.getGeneral().getText(questionnaireCampaign.getType().getExternalName()),
                campaignScope.getName()});
        }
        return tableDataDTO;
    }

     /**
      * A blocking call that returns the campaign infos for the scope's key.
      */
     private List<QuestionnaireCampaignInfoDTO> getQuestionnaireCampaigns(Scope scope) {
        return FacadeClient.blocking(QuestionnaireFacade.class)
                .getQuestionnaireCampaignInfos(scope.getScopeKey());
    }


    /**
     * Returns null for an id that was never loaded.
     */
    public QuestionnaireCampaignInfoDTO getQuestionnaireCampaignInfoDTO(int id) {
      return questionnaireMap.get(id);
    }
}
