/*
 * Reports on the most recent hard closed report period of the scope. The period is found through
 * the ReportPeriod home, then loaded again by primary key to get its DTO.
 */
package dk.talnotia.eclub.reports.deferredrevenue;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.statelog.ReportPeriod;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.statelog.ReportPeriodUtil;

import javax.ejb.EJBException;
import javax.ejb.FinderException;

public class DeferredRevenueLatestPeriodExchangedFileAgency extends DeferredRevenueBaseExchangeFileAgency {

    public int getId() {
        return 0;
    }

    @Override
    public String getName() {
        return "Deferred revenue - Latest hard closed period";
    }

    @Override
    public ReportPeriodDTO getReportPeriod(Scope scope) {

        try {
            ReportPeriod latestPeriod = ReportPeriodUtil.getLocalHome().getLatestPeriod(scope, true, false);

            // Without a period the export stops here, before any report operation is built.
            if (latestPeriod == null) {
                throw new IllegalStateException("No report period found for " + scope);
            }

            int reportPeriodId = latestPeriod.getPrimaryKey();

            ReportPeriod reportPeriodLocal = ReportPeriodUtil.getLocalHome().findByPrimaryKey(reportPeriodId);
            return reportPeriodLocal.getDTO();

        } catch (EJBException e) {
            throw new EJBException(e);
        } catch (FinderException e) {
            throw new EJBException(e);
        }
    }
}
