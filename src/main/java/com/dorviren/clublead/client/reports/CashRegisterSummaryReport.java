/*
 * Supplies data for the cash register summary report by sending the request DTO from the
 * AbstractCashRegisterSummaryReport base to the ReportFacade, and links the report to its help
 * page.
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

public class CashRegisterSummaryReport extends AbstractCashRegisterSummaryReport {

    public CashRegisterSummaryReport(ReportListUI reportListUI) {
	super(reportListUI, Actions.REPORT_CASH_REGISTER,
		"CashRegisterSummary");
    }

    /**
     * get report data
     * 
     * @return TableDataRTO report data
     * @throws EJBException
     * @throws ClientException
     */
    @Override
    public TableDataRTO getReportData() throws EJBException, ClientException {
	ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
	try {
	    return facade.getCashRegisterSummaryReport(getRequestDTO());
	} finally {
	    // Released in finally so the facade is returned even when the report call throws.
	    FacadeFactory.releaseFacade(facade);
	}
    }

    @Override
    public IHelpContext getHelpContext() {
	return ClubLeadHelpPage.REPORT_CASH_REGISTER_SUMMARY;
    }

}
