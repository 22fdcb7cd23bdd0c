/*
 * Answers report lookups by delegating to two injected entity services and one direct SQL query.
 * Report periods come from their entity service, and a missing period becomes an unchecked
 * EJBException. Export batch keys are read straight from the GL export batch table. Accounts are
 * found by center and external id and kept in a map that the caller owns and passes in on each
 * call.
 */
package dk.talnotia.eclub.reports;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.GL_EXPORT_BATCHES;

import com.dorviren.clublead.server.gl.AccountDTO;

import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.reports.dtos.GLExportBatchReportRequestDTO;
import dk.talnotia.eclub.statelog.ReportPeriod;
import dk.talnotia.eclub.statelog.ReportPeriodEntityService;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Look-ups of the report facade: report periods, the GL export batch of an exported file, and accounts by
 * external id.
 */
@Stateless
public class ReportServiceBean implements ReportService {

	@EJB
	private ReportPeriodEntityService reportPeriodEntityService;

	@EJB
	private AccountEntityService accountEntityService;

	@Override
	public ReportPeriod getReportPeriod(int reportPeriodId) {
		try {
			// ObjectNotFoundException is checked, so wrapping it in the unchecked EJBException
			// keeps it out of the interface signature.
			return reportPeriodEntityService.findByPrimaryKey(reportPeriodId);
		} catch (ObjectNotFoundException e) {
			throw new EJBException("No report period " + reportPeriodId, e);
		}
	}

	/**
	 * The batch is the one whose export wrote the exchanged file of the request.
	 */
	@Override
	public Integer getExportBatchKey(GLExportBatchReportRequestDTO request) {
		SQLQuery query = new SQLQuery();
		query.select(GL_EXPORT_BATCHES.ID);
		// Matches batches on the request's exchanged file key only. When several batches share
		// that file, the first row the query returns wins.
		query.where(GL_EXPORT_BATCHES.EXCHANGED_FILE_ID, request.getExchangedFileKey());
		// executeFirst yields an optional result, and orNull turns "no row" into a null key.
		return query.executeFirst(row -> row.get(GL_EXPORT_BATCHES.ID)).orNull();
	}

	/**
	 * An external id found before is answered from the map, whatever the center; any one of the center's
	 * accounts with the external id serves. Null when the center has no such account.
	 */
	@Override
	public AccountDTO getRandomAccount(Map<String, AccountDTO> accountsByExternalId, int centerId, String accountExternalId) {
		// The map is keyed only by external id, so the first account cached for an id is returned
		// for every later center as well.
		AccountDTO account = accountsByExternalId.get(accountExternalId);
		if (account == null) {
			// The database is queried only when the external id is missing from the map.
			List<Account> accounts = accountEntityService.findByCenterAndExternalID(centerId, accountExternalId);
			if (!accounts.isEmpty()) {
				// The first account in the list the entity service returns is chosen; any others
				// are ignored.
				account = accounts.get(0).getDTO();
				// The caller's map is changed here. A miss with no account stores nothing, so the
				// same id is queried again on the next call.
				accountsByExternalId.put(accountExternalId, account);
			}
		}
		return account;
	}
}
