/*
 * Builds the parameter panel for a finance export report and fetches the report table from
 * ReportFacade. The panel holds a scope limited to one country, a date period that defaults to the
 * last full month, and a checkbox for center external ids. getParameters builds the request DTO
 * into a field and returns title, scope, from, to and generation-time texts. getReportData sends
 * that stored DTO, so getParameters must run first, or the request is the one last built, or null.
 * getErrMsgOnInvalidParam reports a missing start or end date, and the generate button requires a
 * valid scope selection.
 */
package com.dorviren.clublead.client.reports;

import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.reports.financeexport.FinanceExportReportRequestDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.SingleCountryScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.AbstractReport;
import dk.talnotia.eclub.reports.ReportFacade;
import dk.talnotia.eclub.reports.ReportLayoutManager;
import dk.talnotia.eclub.reports.ReportListUI;
import dk.talnotia.eclub.reports.ReportPeriodComponent;
import dk.talnotia.eclub.reports.ReportScopeComponent;
import dk.talnotia.eclub.reports.ReportTreeProvider;
import dk.talnotia.eclub.reports.ScopeSelectorUtil;
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class FinanceExportReport extends AbstractReport
	implements ReportTreeProvider, IScopeProvider {

	private ReportScopeComponent reportScopeComponent;

	private ReportPeriodComponent reportPeriodComponent;

	/**
	 * Written only by buildRequestDTO, which only getParameters calls, and read by getReportData
	 * and getParameters.
	 */
	private FinanceExportReportRequestDTO requestDTO;

	private ClubLeadButton chUseCenterExternalId;

	public FinanceExportReport(final ReportListUI reportListUI) {
		super(reportListUI, Actions.REPORT_FINANCE_EXPORT, "FinanceExport");
	}

	@Override
	public void createParameterComposite(
		final Composite composite,
		final ReportLayoutManager layoutManager) {
		reportScopeComponent = new ReportScopeComponent(composite, getDefaultTreeType(), true);
		reportScopeComponent.createUI();
		reportScopeComponent.addViewFilter(new SecurityScopeFilter(getRequiredRole(),
			SecurityHandlerManager.getInstance().getSecurityResolver()));
		reportScopeComponent.addViewFilter(new SecurityScopeFilter(getRequiredRole(),
			SecurityHandlerManager.getInstance().getSecurityResolver()));
		// Enable the select filter to limit selection to only one country
		reportScopeComponent.addSelectFilter(new SingleCountryScopeFilter());
		// Uses the same tree type the component was built with, so the autoselected scope comes
		// from the finance export tree.
		ScopeSelectorUtil.autoselect(reportScopeComponent, getDefaultTreeType());

		reportPeriodComponent = new ReportPeriodComponent(composite, true, false);
		reportPeriodComponent.setScope(reportScopeComponent.getSelectedReportScope().getScope());
		// Presets the period to the last complete month.
		reportPeriodComponent.setLastFull(TimeUnit.MONTH);

		ClubLeadLabel lbUseCenterExternalId = new ClubLeadLabel(composite,
			getCustomText("chUseCenterExternalId"));
		chUseCenterExternalId = new ClubLeadButton(composite, SWT.CHECK);

		// The layout manager places the scope and period components and then one label-checkbox
		// row, in this order.
		layoutManager.addComponent(reportScopeComponent);
		layoutManager.addComponent(reportPeriodComponent);
		layoutManager.addRow(lbUseCenterExternalId, chUseCenterExternalId);
	}

	@Override
	public Scope getScope() {
		return reportScopeComponent.getSelectedReportScope().getScope();
	}

	@Override
	public Map<String, Object> getParameters() {
		// Build the request dto
		buildRequestDTO();

		// Populate parameter map
		final Map<String, Object> parameters = new HashMap<>();
		// "From" and "To" come from the DTO built just above, so they match the interval that
		// getReportData will send.
		parameters.put("Title", getReportName());
		parameters.put("Scope", reportScopeComponent.getParameterValue());

		parameters.put(
			"From",
			getCustomText("textFrom",
				DateTools.dateToString(requestDTO.getInterval().getFromDate())));

		parameters.put(
			"To",
			getCustomText("textTo",
				DateTools.dateToString(requestDTO.getInterval().getToDate())));

		parameters.put(
			"Generated",
			getCustomText("textGenerated",
				DateTools.dateAndTimeToString(DateTools.now())));

		return parameters;
	}

	@Override
	public TableDataRTO getReportData()
		throws EJBException, ClientException {
		// Perform the request
		final ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
		try {
			return facade.getFinanceExportReport(requestDTO);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	private void buildRequestDTO() {
		// The checkbox selection is read here and fixed in the DTO until the next getParameters
		// call.
		requestDTO =
			new FinanceExportReportRequestDTO(reportScopeComponent.getSelectedReportScope(),
				reportPeriodComponent.getDateInterval(),
				chUseCenterExternalId.getSelection());
	}

	@Override
	public String getErrMsgOnInvalidParam() {
		// Initialize error message
		String err = null;

		// If interval is not selected tell it in error message
		if (reportPeriodComponent.getGroupedDateInterval().getDateInterval().getFromDate() ==
			null) {
			err = getCustomText("_eClub_START_DATE_NOT_SELECTED");
		}

		if (reportPeriodComponent.getGroupedDateInterval().getDateInterval().getToDate() == null) {
			err = getCustomText("_eClub_END_DATE_NOT_SELECTED");
		}

		return err;
	}

	@Override
	public void updateEnablements() {
		// Forward to the report list
		reportListUI.updateEnablements();
	}

	@Override
	public void addRolesAndConditionsToGenerateButtons(final ClubLeadButton generateButton) {
		// Generation stays blocked with "_eClub_SCOPE_NOT_SELECTED" until the scope selection is
		// valid.
		generateButton.addCondition(reportScopeComponent.isSelectionValid(),
			"_eClub_SCOPE_NOT_SELECTED");
	}

	@Override
	public TreeType getDefaultTreeType() {
		return TreeType.FINANCE_EXPORT;
	}

	@Override
	public Scope getSelectedScope() {
		// Returns the same scope as getScope.
		return reportScopeComponent.getSelectedReportScope().getScope();
	}

	@Override
	public boolean isAvailableInPDF() {
		return false;
	}
	
	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.REPORT_FINANCE_EXPORT;
	}
}
