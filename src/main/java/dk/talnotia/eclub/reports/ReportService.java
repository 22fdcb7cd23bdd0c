/*
 * Declares the local lookups that report code needs: a period by id, an export batch key by
 * request, and accounts cached by external id.
 */
package dk.talnotia.eclub.reports;

import java.util.Map;

import javax.ejb.Local;

import com.dorviren.clublead.server.gl.AccountDTO;

import dk.talnotia.eclub.reports.dtos.GLExportBatchReportRequestDTO;
import dk.talnotia.eclub.statelog.ReportPeriod;

/**
 * Lookups the reports need: report periods, GL export batches and accounts.
 */
@Local
public interface ReportService {

	/**
	 * The bean throws an EJBException when no period has the id, so callers never get null back.
	 */
	ReportPeriod getReportPeriod(int reportPeriodId);

	/**
	 * @return the key of the GL export batch the request names, null when there is none
	 */
	Integer getExportBatchKey(GLExportBatchReportRequestDTO request);

	/**
	 * @param accountsByExternalId the accounts found so far by external id, filled in as accounts are found
	 * @return the center's account with the external id
	 */
	AccountDTO getRandomAccount(Map<String, AccountDTO> accountsByExternalId, int centerId, String accountExternalId);
}
