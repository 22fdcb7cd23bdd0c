package dk.talnotia.eclub.reports.arbalance;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.reports.IReportProgressListener;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;

import java.io.IOException;
import java.io.OutputStream;

import javax.ejb.Local;

/**
 * Session facade for processing Account Receivable Balance Report
 *  
 */
@Local
public interface ARBalanceService {

    /**
     * Create Account Receivable Balance Report. Which will be written to the
     * {@link OutputStream} provided
     * 
     * @param reportPeriod
     *            period for which Account Receivable Balance Report processed
     * @param iouAgreementStatus
     *            status for which Account Receivable Balance Report processed
     * @param summaryReport
     *            is it Summary or is it Detailed Account Receivable Balance Report
     * @param scope
     *            scope for which Account Receivable Balance Report processed
     * @param accountReceivableType
     *            account receivable type for which the report is processed
     * @param outputStream
     *            output stream to which Account Receivable Balance Report
     *            written
     * 
     * @param progressListener
     *            progress listener for indicating progress to client
     * 
     * @param taskId
     *            id of executed task for indicating progress to client
     * 
     * @throws IOException
     * @throws ReportAbortedException 
     */
    public void writeReport(ReportPeriodDTO reportPeriod, char iouAgreementStatus, boolean summaryReport, Scope scope, 
        AccountReceivableType accountReceivableType, OutputStream outputStream, IReportProgressListener progressListener, Integer taskId) 
            throws IOException, ReportAbortedException;

}
