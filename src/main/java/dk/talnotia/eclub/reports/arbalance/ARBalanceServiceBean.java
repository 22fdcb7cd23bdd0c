package dk.talnotia.eclub.reports.arbalance;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.reports.IReportProgressListener;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;

import java.io.IOException;
import java.io.OutputStream;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link ARBalanceService}, so that the beans that inject it deploy. Not written yet: every member
 * refuses; the rules are not in the tree: the entities and rules behind them could not be worked out this session.
 */
@Stateless
public class ARBalanceServiceBean implements ARBalanceService {

	@Override
	public void writeReport(ReportPeriodDTO reportPeriod, char iouAgreementStatus, boolean summaryReport, Scope scope, AccountReceivableType accountReceivableType, OutputStream outputStream, IReportProgressListener progressListener, Integer taskId) throws IOException, ReportAbortedException {
		throw new EJBException("ARBalanceService.writeReport is not written yet");
	}
}
