/*
 * Builds the subscription-evolution report as a table for a report scope and a date interval,
 * either for a stored report period or for an ad hoc one. Both public entry points share one
 * internal path: check the caller's scoped role, work out the selected period and the previous
 * period's soft and hard close times, build one subscriptions sub-report per child center, then
 * merge their rows into a single table. Progress is reported to the calling client only when the
 * call comes from a client instance.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.reports.dtos.SubscriptionsReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.statelog.ReportPeriod;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.statelog.ReportPeriodUtil;
import dk.talnotia.eclub.time.GroupedSimpleDateInterval;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AttributeStringConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A facadebean for membership reports
 * 
 */
@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class MembershipReportFacadeBean extends FacadeBeanBase implements MembershipReportFacade, AttributeStringConstants {
  
   private static final Logger log = LoggerFactory.getLogger(MembershipReportFacadeBean.class);

   // With NEVER, the container runs this call without a transaction and rejects it if the caller
   // already has one.
   @TransactionAttribute(TransactionAttributeType.NEVER)
   @Override
   public TableDataRTO getSubscriptionEvolutionReport(SubscriptionsReportRequestDTO requestDTO) throws ReportAbortedException {
      return getSubscriptionEvolutionReportInternal(requestDTO);
   }

   @FlushControl
   @Override
   public TableDataRTO getSubscriptionEvolutionReportForExchangeFile(SubscriptionsReportRequestDTO requestDTO) throws ReportAbortedException {
      return getSubscriptionEvolutionReportInternal(requestDTO);
   }

   // The role check runs first, so a caller without the role for this scope fails before any
   // period lookup or report work.
   public TableDataRTO getSubscriptionEvolutionReportInternal(SubscriptionsReportRequestDTO requestDTO) throws ReportAbortedException {
      getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_SUBSCRIPTION_EVOLUTION, requestDTO.getReportScope().getScope());

      GroupedSimpleDateInterval groupedDateInterval = requestDTO.getGroupedDateInterval();
      SimpleDate fromDate = groupedDateInterval.getDateInterval().getFromDate();
      SimpleDate toDate = groupedDateInterval.getDateInterval().getToDate();
      
      ReportPeriodDTO selectedReportPeriodDTO = null;
      long previousSoftCloseTime;
      long previousHardCloseTime;
      

      // A stored period takes its close times from its predecessor; without a stored period, an ad
      // hoc period is built from the requested from/to dates.
      if (requestDTO.getReportPeriodDTO() != null) {
         selectedReportPeriodDTO = requestDTO.getReportPeriodDTO();
         ReportPeriodDTO previousReportPeriodDTO = getPreviousReportPeriod(selectedReportPeriodDTO);
         if (previousReportPeriodDTO != null) {
            previousSoftCloseTime = previousReportPeriodDTO.getInitialCloseTime();
            // A predecessor that was never hard-closed uses its initial close time for both
            // values; for example, initial close 1000 and no hard close gives soft 1000 and hard
            // 1000.
            previousHardCloseTime =  previousReportPeriodDTO.getHardCloseTime() != null ? previousReportPeriodDTO.getHardCloseTime().longValue() : previousSoftCloseTime;
         } else {
            // The first period has no predecessor, so both close times are set to the current
            // server time, as for an ad hoc period.
            previousSoftCloseTime = ServerTimeSource.getMillis();
            previousHardCloseTime = previousSoftCloseTime;
         }
      } else {
         // The ad hoc period is built from the requested dates and the current server time, and
         // the same clock is used for both previous close times.
         selectedReportPeriodDTO = new ReportPeriodDTO(null, null, null, fromDate, toDate, ServerTimeSource.getMillis(), null);
         previousSoftCloseTime = ServerTimeSource.getMillis();
         previousHardCloseTime = previousSoftCloseTime;
      }

      return buildReports(requestDTO, selectedReportPeriodDTO, previousSoftCloseTime, previousHardCloseTime);
      
   }
   
   // Creates one StandardSubscriptionsReport per child center of the scope, all with the same
   // period, close times, product groups and options. A scope with no child centers gives an empty
   // list and so a table with no subscription rows.
   private TableDataRTO buildReports(SubscriptionsReportRequestDTO requestDTO, ReportPeriodDTO selectedReportPeriodDTO, long previousSoftCloseTime, long previousHardCloseTime) throws ReportAbortedException {
      // The child centers are copied before sorting so the scope's own collection is left as it
      // is, and the sub-reports follow CenterInfo's natural order.
      List<CenterInfo> centers = new ArrayList<CenterInfo>(requestDTO.getReportScope().getScope().getAllChildCenters());
      List<StandardSubscriptionsReport> subReports = new ArrayList<StandardSubscriptionsReport>();
      Collections.sort(centers);
      
      IReportProgressListener progressListener = null;

      // progress notifications are only needed when a client is calling
      if (SecurityUtil.getClientInstanceRefNullable() != null) {
          progressListener = ClientReportProgressNotifier.getInstance();
      }

      for (CenterInfo center : centers) {
         StandardSubscriptionsReport subscriptionsReport = new StandardSubscriptionsReport(selectedReportPeriodDTO,  previousSoftCloseTime, previousHardCloseTime, requestDTO.getReportScope().getScope(), center, requestDTO.getProductGroupKeys(), requestDTO.getUseGlobalNames(), progressListener, requestDTO.getActiveOnLastDay());
         subReports.add(subscriptionsReport);
      }

      return buildReport(subReports, requestDTO, progressListener);
 
   }


   // Loads the stored period by its ID and returns its predecessor's DTO, or null when it has
   // none. A stored period that cannot be found fails the call with an EJBException that wraps the
   // lookup error.
   private ReportPeriodDTO getPreviousReportPeriod(ReportPeriodDTO reportPeriodDTO) {
      ReportPeriod reportPeriod;
      try {
         reportPeriod = ReportPeriodUtil.getLocalHome().findByPrimaryKey(reportPeriodDTO.getID());
         ReportPeriod previousPeriod = reportPeriod.getPreviousPeriod();
         if (previousPeriod == null) {
            return null;
         }
         return previousPeriod.getDTO();

      } catch (ObjectNotFoundException e) {
         throw new EJBException(e);
      }
   }

   // Collects every sub-report's subscription infos in center order and passes them, with the
   // progress listener, to the shared table builder. SubscriptionReportTableBuilder, configured
   // from the same request, turns them into columns and rows.
   private TableDataRTO buildReport(List<StandardSubscriptionsReport> subReports, SubscriptionsReportRequestDTO requestDTO, IReportProgressListener progressListener)
      throws ReportAbortedException {

      List<SubscriptionInfoDTO> infos = new ArrayList<SubscriptionInfoDTO>();
      for (StandardSubscriptionsReport subReport : subReports) {
         infos.addAll(subReport.getAllSubscriptionInfoDTOs());
      }

      return ReportTableBuilder.getInstance().build(new SubscriptionReportTableBuilder(requestDTO),
         infos,
         progressListener);
      
   }
}
