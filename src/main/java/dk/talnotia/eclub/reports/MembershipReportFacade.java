package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.reports.dtos.SubscriptionsReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;

import javax.ejb.Remote;

/**
 * Remote EJB interface, so request and result objects cross a remote boundary and must be
 * serializable.
 */
@Remote
public interface MembershipReportFacade {
  /**
   * Create a report on how subscriptions have evolved over a period of time.
   * For each subscription type.
   *
   * @param membershipReportDTO Defines the request to make the report for.
   * @return the report table
   * @throws ReportAbortedException Thrown if the report is canceled.
   */
  public TableDataRTO getSubscriptionEvolutionReport(SubscriptionsReportRequestDTO membershipReportDTO) throws ReportAbortedException;

  /**
   * Takes the same request as getSubscriptionEvolutionReport and also throws
   * ReportAbortedException on cancel.
   */
  public TableDataRTO getSubscriptionEvolutionReportForExchangeFile(SubscriptionsReportRequestDTO membershipReportDTO) throws ReportAbortedException;
}
