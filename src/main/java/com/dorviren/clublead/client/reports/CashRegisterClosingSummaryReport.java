/*
 * Cash register closing summary report that reuses the inherited summary parameter handling and
 * only supplies its action, report key, data call and help page. Data is fetched with the request
 * built by the base class.
 */
package com.dorviren.clublead.client.reports;

import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.ReportFacade;
import dk.talnotia.eclub.reports.ReportListUI;
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.EJBException;

public class CashRegisterClosingSummaryReport extends AbstractCashRegisterSummaryReport {

	public CashRegisterClosingSummaryReport(ReportListUI reportListUI) {
		super(reportListUI, Actions.REPORT_CASH_REGISTER, "CashRegisterClosingSummary");
	}

	@Override
	public TableDataRTO getReportData() throws EJBException, ClientException {
		// A facade is obtained per call and always released in finally, even if the report call
		// fails.
		ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
		try {
			return facade.getCashRegisterClosingSummaryReport(getRequestDTO());
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.REPORT_CASH_REGISTER_CLOSING_SUMMARY;
	}
}
