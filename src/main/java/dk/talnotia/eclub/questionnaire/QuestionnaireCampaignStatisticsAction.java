/*
 * Lets the user pick a date interval and scope for one questionnaire campaign, then fetches that
 * campaign's statistics from the server and renders them as a Jasper report. run opens the
 * interval dialog seeded with the campaign's own interval and scope key and stops on cancel. It
 * then calls loadReport and hands the result to the report and then to the engine. loadReport
 * borrows a facade and returns it in a finally block.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.reporting.questionnaire.ScopeDateIntervalController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignStatisticDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacade;
import dk.talnotia.eclub.reports.QuestionaireStatisticsReport;
import dk.talnotia.eclub.reports.ReportEngine;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class QuestionnaireCampaignStatisticsAction extends ClubLeadAction {

  private final Shell shell;
  private final QuestionnaireCampaignDTO campaign;

  public QuestionnaireCampaignStatisticsAction(Shell shell, QuestionnaireCampaignDTO campaign) {
    this.shell = shell;
    this.campaign = campaign;
  }

  @Override
  public void run() {

    ScopeDateIntervalController controller = new ScopeDateIntervalController(shell);
    controller.initData(campaign.getDateInterval(), campaign.getScopeKey());

    controller.open();

    // Cancelling the dialog ends the action with no server call.
    if (controller.wasCancelled()) return;

    QuestionnaireCampaignStatisticDTO dto = loadReport(controller.getDateInterval(), controller.getScope());
    // A null result means the facade call failed and the error has already gone to the exception
    // handler, so nothing is shown.
    if (dto == null) return;

    QuestionaireStatisticsReport report = new QuestionaireStatisticsReport(dto);

    // If the report rejects its parameters, the engine is never started.
    if (!report.validateParameters()) return;

    ReportEngine engine = new ReportEngine(shell, report, ReportEngine.Target.JASPER);
    engine.execute();
  }

  private QuestionnaireCampaignStatisticDTO loadReport(SimpleDateInterval dateInterval, Scope scope) {

    QuestionnaireFacade facade = FacadeFactory.getFacade(QuestionnaireFacade.class);
    try {
      return facade.getStatistics(campaign.getId(), dateInterval, scope);
    } catch (EJBException e) {
      // Only EJBException is caught; it goes to the shared handler and the method falls through to
      // return null, while other runtime exceptions reach run.
      SystemExceptionHandler.getSingleton().handle(e);
    } finally {
      // Runs on success and failure alike, so each getFacade is matched by a release.
      FacadeFactory.releaseFacade(facade);
    }
    return null;
  }
}
