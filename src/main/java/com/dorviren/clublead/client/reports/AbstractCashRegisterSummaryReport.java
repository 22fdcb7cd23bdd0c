/*
 * Builds the parameter panel shared by cash register summary reports and turns the user's choices
 * into report parameters. createParameterComposite creates a scope selector, a date period and a
 * register combo, and it wires a listener so that a scope change refills the combo and rescopes
 * the period. getParameters snapshots scope, period and the selected register into a
 * CashRegisterSummaryRequestDTO, which subclasses read through getRequestDTO. The scope component
 * is created only in createParameterComposite, so that method must run before any scope getter or
 * getParameters.
 */
package com.dorviren.clublead.client.reports;

import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.reports.cashregister.CashRegisterSummaryRequestDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.cr.BaseCRControl;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterType;
import dk.talnotia.eclub.reports.AbstractReport;
import dk.talnotia.eclub.reports.ReportLayoutManager;
import dk.talnotia.eclub.reports.ReportListUI;
import dk.talnotia.eclub.reports.ReportPeriodComponent;
import dk.talnotia.eclub.reports.ReportScopeComponent;
import dk.talnotia.eclub.reports.ReportScopeComponentAdapter;
import dk.talnotia.eclub.reports.ReportTreeProvider;
import dk.talnotia.eclub.reports.ScopeSelectorUtil;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.CashRegisterComboBox;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Composite;

/**
 * Base for cash register summary reports
 */
public abstract class AbstractCashRegisterSummaryReport extends AbstractReport implements IScopeProvider, ReportTreeProvider
{
	// ui
	private ReportScopeComponent reportScopeComponent;
	private ReportPeriodComponent reportPeriodComponent;
	/**
	 * Rebuilt on every getParameters call, and null until the first one.
	 */
	private CashRegisterSummaryRequestDTO requestDTO;
	private CashRegisterComboBox cbCashRegister;
	
	/**
	 * Constructor
	 */
	public AbstractCashRegisterSummaryReport(ReportListUI reportListUI, Actions requiredRole, String reportBundleKey)
	{
		super(reportListUI, requiredRole, reportBundleKey);
	}

	@Override
	public TreeType getDefaultTreeType()
	{
		return TreeType.ACCOUNTING;
	}

	@Override
	public Scope getSelectedScope()
	{
		return reportScopeComponent.getSelectedReportScope().getScope();
	}

	@Override
	public Scope getScope()
	{
		return reportScopeComponent.getSelectedReportScope().getScope();
	}

	@Override
	public void updateEnablements()
	{
		// no enablements to update at the time
	}

	@Override
	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton)
	{
		// no roles added here
	}

	@Override
	public void createParameterComposite(Composite composite, ReportLayoutManager layoutManager)
	{
		reportScopeComponent = new ReportScopeComponent(composite, getDefaultTreeType(), false);
		reportScopeComponent.createUI();
		
		if (getRequiredRole() != null)
		{
			reportScopeComponent.addViewFilter(new SecurityScopeFilter(getRequiredRole(), SecurityHandlerManager.getInstance().getSecurityResolver()));
		}
		// Autoselection happens before initListeners attaches the scope listener, so scopeChanged
		// does not fire for it. The period and combo are therefore given this initial scope
		// explicitly below.
		ScopeSelectorUtil.autoselect(reportScopeComponent, getDefaultTreeType());
		
		// date interval
		reportPeriodComponent = new ReportPeriodComponent(composite, true, false);
		reportPeriodComponent.setScope(reportScopeComponent.getSelectedReportScope().getScope());
		// Presets the period to the last full day.
		reportPeriodComponent.setLastFull(TimeUnit.DAY);		
		
		// cash register, label and combo
		final ClubLeadLabel lbCashRegister = new ClubLeadLabel(composite, getGeneralText("_eClub_CASH_REGISTER"));
		cbCashRegister = new CashRegisterComboBox(composite, true);
		
		// put it together
		layoutManager.addComponent(reportScopeComponent);
		layoutManager.addComponent(reportPeriodComponent);
		layoutManager.addRow(lbCashRegister, cbCashRegister);
		
		// populate the register combo
		updateCashRegisterCombo();

		// The listener is attached only now, after the first fill, so the setup steps above run
		// once and are not repeated by a listener call.
		initListeners();
	}
	
	
	
	@Override
	public Map<String, Object> getParameters()
	{
		// Takes a fresh snapshot of the current UI selections. The register key inside it is null
		// when no register is selected, and that choice drives the SingleCashRegister branch
		// below.
		buildRequestDTO();
		
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("Title", getReportName());
		parameters.put("Scope", reportScopeComponent.getParameterValue());
		Scope scope = requestDTO.getReportScope().getScope();
		parameters.put("ScopeName", scope.getFullName());
		// CenterName carries the same full scope name as ScopeName.
		parameters.put("CenterName", scope.getFullName());
		parameters.put("From", getCustomText("textFrom", DateTools.dateToString(requestDTO.getDateInterval().getFromDate())));
		parameters.put("To", getCustomText("textTo", DateTools.dateToString(requestDTO.getDateInterval().getToDate())));
		parameters.put("Generated", getCustomText("textGenerated", DateTools.dateAndTimeToString(DateTools.now())));
		// The currency comes from the locale of the first child center of the selected scope, so
		// the scope must contain at least one center. When there are several centers, only the
		// first one's currency is used.
		parameters.put("Currency", CurrencyTools.getCurrencyCode(reportScopeComponent.getSelectedReportScope().getScope().getAllChildCenters().iterator().next().getLocale()));
		parameters.put("GroupByDate", Boolean.TRUE);
		
		// A null key means no register was chosen, and the report then covers every register in
		// the scope.
		if (requestDTO.getCashRegisterKey() != null)
		{
			parameters.put("SingleCashRegister", Boolean.TRUE);
			// The id and name are read from the combo again, not from requestDTO.
			parameters.put("CashRegisterId", cbCashRegister.getSelectedCaseRegisterDTO().getKey().getId());
			parameters.put("CashRegisterName", cbCashRegister.getSelectedCaseRegisterDTO().getName());
		} else {
			parameters.put("SingleCashRegister", Boolean.FALSE);
		}
		return parameters;
	}

	@Override
	public String getErrMsgOnInvalidParam()
	{
		// Returning null reports no parameter error, so this class never blocks generation on its
		// parameters.
		return null;
	}

	/* ------------------------------------------------------
	 * Internal impl.
	 * ------------------------------------------------------
	 */

	private void buildRequestDTO()
	{
		// build the request
		requestDTO = new CashRegisterSummaryRequestDTO(
				reportScopeComponent.getSelectedReportScope(), 
				reportPeriodComponent.getDateInterval(),
				(cbCashRegister.getSelectedCaseRegisterDTO() != null ? cbCashRegister.getSelectedCaseRegisterDTO().getKey() : null));
	}
	
	private void updateCashRegisterCombo()
	{
		final Scope scope = reportScopeComponent.getSelectedReportScope().getScope();
		// Registers are listed only when the scope is a single center. Any other kind of scope, or
		// no scope, gives the combo an empty list.
		if (null != scope && scope instanceof CenterInfo)
		{
			CenterInfo center = (CenterInfo)scope;

			List<CashRegisterDTO> cashRegisters = BaseCRControl.getCashRegisters(center.getId());
			Iterator<CashRegisterDTO> iter = cashRegisters.iterator();
			while (iter.hasNext())
			{
				CashRegisterDTO cr = iter.next();
				if (cr.getType() == CashRegisterType.WEB)
				{
					// WEB registers are removed in place from the list that BaseCRControl returns,
					// so they are never offered as a choice.
					iter.remove();
				}
			}
			cbCashRegister.setCaseRegisterList(cashRegisters);
		} else {
			cbCashRegister.setCaseRegisterList(new ArrayList<CashRegisterDTO>());
		}
	}
	
	private void initListeners()
	{
		reportScopeComponent.addListener(new ReportScopeComponentAdapter()
		{
			@Override
			public void scopeChanged(Scope scope)
			{
				// Keeps the register list and the period in step with each new scope. The same
				// pair of steps is done by hand during setup.
				updateCashRegisterCombo();
				reportPeriodComponent.setScope(scope);
			}
		});
	}

	/**
	 * Subclasses get the request built by the latest getParameters call, or null if it has not
	 * been called yet.
	 */
	protected CashRegisterSummaryRequestDTO getRequestDTO()
	{
		return requestDTO;
	}
}
