/*
 * Builds the parameter panel for a sales report on one center and turns its selections into a
 * SalesReportRequestDTO handled by SalesReportDelegate. Choosing a center reloads the cash
 * register combo. Changing the center, period or register reloads the combo of cash register
 * reports (status entries) for the chosen day. getParameters must run before getReportData,
 * because it builds the delegate from the current widget state and derives the header values,
 * while getReportData only forwards to that delegate. Picking a single register report switches
 * the header from a date range to that report's details and turns on VAT grouping.
 */
package com.dorviren.clublead.client.reports;

import com.dorviren.clublead.client.base.comp.date.IDateIntervalComponentListener;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.gl.cr.CashRegisterStatusDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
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
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.reports.dtos.SalesReportRequestDTO;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.CashRegisterComboBox;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class CashRegisterSalesReportNew extends AbstractReport implements IScopeProvider,
	ReportTreeProvider, AttributeStringConstants {
    
    /**
     * Passed as the product group set of every request built by buildDelegeate; nothing in this
     * class adds to it.
     */
    private static final Set<Integer> EMPTY_PRODUCT_GROUP_SET = new HashSet<Integer>();
    
    private ReportScopeComponent reportScopeComponent;
    private ReportPeriodComponent reportPeriodComponent;
    /**
     * Assigned only in buildDelegeate, so it stays null until getParameters has been called at
     * least once.
     */
    private SalesReportDelegate salesReportDelegate;
    private CashRegisterComboBox cbCashRegister;
    /**
     * Keys of the selected center's non-WEB registers, refilled by updateCashRegisterCombo; used
     * as the register filter when the register combo has no selection.
     */
    private List<FederatedIntegerKey> allCashRegisterKeys = new ArrayList<FederatedIntegerKey>();
    private ClubLeadButton chGroupByProductGroup;
    private ClubLeadButton chGroupByCashRegisterReport;
    private ClubLeadCombo cbCashRegisterReport;
    private ClubLeadButton chDisplayProductExternalId;

    /**
     * Creates the cash register sales report.
     * 
     * @param reportListUI
     *            - ReportListUI
     */
    public CashRegisterSalesReportNew(ReportListUI reportListUI) {
        super(reportListUI, Actions.REPORT_CASH_REGISTER, "CashRegisterSales");
    }
    
    @Override
    public String getReportFileName() {
        return "SalesReport";
    }

    @Override
    public TreeType getDefaultTreeType() {
        return TreeType.ACCOUNTING;
    }
    
    @Override
    public Scope getSelectedScope() {
	return reportScopeComponent.getSelectedReportScope().getScope();
    }
    
    @Override
    public Scope getScope() {
        return reportScopeComponent.getSelectedReportScope().getScope();
    }
    
    @Override
    public void updateEnablements() {
    }
    
    @Override
    public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
	// no conditions
    }

    @Override
    public void createParameterComposite(Composite composite, ReportLayoutManager layoutManager) {
	// scope component
	reportScopeComponent = new ReportScopeComponent(composite, getDefaultTreeType(), false);
	reportScopeComponent.createUI();
	if (getRequiredRole() != null) {
	    reportScopeComponent.addViewFilter(new SecurityScopeFilter(getRequiredRole(),
		    SecurityHandlerManager.getInstance().getSecurityResolver()));
	}
	// Only center scopes are selectable, which the CenterInfo casts in getParameters and
	// updateCashRegisterCombo depend on.
	reportScopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
	ScopeSelectorUtil.autoselect(reportScopeComponent, getDefaultTreeType());

	// period
	reportPeriodComponent = new ReportPeriodComponent(composite, true, false);
	// The period component is given the scope after autoselect has run, so it sees the
	// autoselected center.
	reportPeriodComponent.setScope(reportScopeComponent.getSelectedReportScope().getScope());
	reportPeriodComponent.setLastFull(TimeUnit.DAY);

	// cash register
	ClubLeadLabel lbCashRegister = new ClubLeadLabel(composite, getGeneralText("_eClub_CASH_REGISTER"));
	cbCashRegister = new CashRegisterComboBox(composite, true);
	
	layoutManager.addComponent(reportScopeComponent);
	layoutManager.addComponent(reportPeriodComponent);
	layoutManager.addRow(lbCashRegister, cbCashRegister);
	
	// cashregister report
	Label lbCashRegisterReport = new Label(composite, SWT.NONE);
	lbCashRegisterReport.setText(getGeneralText("_eClub_REPORT"));
	cbCashRegisterReport = new ClubLeadCombo(composite);
	layoutManager.addRow(lbCashRegisterReport, cbCashRegisterReport);

	// group by product group
	chGroupByProductGroup = new ClubLeadButton(composite, getCustomText("chGroupByProductGroup"), SWT.CHECK);
	layoutManager.addRow(chGroupByProductGroup);
	chGroupByProductGroup.setSelection(false);

	// group by cash register state
	chGroupByCashRegisterReport = new ClubLeadButton(composite, getCustomText("chGroupByCashRegisterReport"),
		SWT.CHECK);
	layoutManager.addRow(chGroupByCashRegisterReport);
	// Checked by default, but buildDelegeate ignores it whenever a single register report is
	// selected.
	chGroupByCashRegisterReport.setSelection(true);

	// display product external id
	chDisplayProductExternalId = new ClubLeadButton(composite, getCustomText("chDisplayProductExternalId"),
		SWT.CHECK);
	layoutManager.addRow(chDisplayProductExternalId);

	// The register list is filled before the report list because refreshCashRegisterReportCombo
	// reads the selected register; listeners are attached only after this initial fill.
	updateCashRegisterCombo();
	refreshCashRegisterReportCombo();
	
	initListeners();
    }
    
    @Override
    public Map<String, Object> getParameters() {
	// Rebuilds the request from the current widgets on every call, so the data later fetched by
	// getReportData matches these header values.
	buildDelegeate();
	
	Map<String, Object> parameters = new HashMap<String, Object>();
	parameters.put("Title", getReportName());
	// The cast holds because the scope select filter admits only center scopes.
	CenterInfo center = (CenterInfo) salesReportDelegate.requestDTO.getReportScope().getScope();
	parameters.put("Scope", getGeneralText("_eClub_CENTER") + ": " + center.getFullName());
	
	// A non-null key means a specific status entry is selected; the report combo only gets entries
	// when a register is selected, so cashRegisterDTO below is set too.
	if (salesReportDelegate.requestDTO.getCashRegisterReportKey() != null) {
	    parameters.put("OrgNumber", getCustomText("CenterOrganizationCode", center.getOrgCode()));
	    CashRegisterStatusDTO cashRegisterReportDTO = (CashRegisterStatusDTO) cbCashRegisterReport.getSelectionData();
	    CashRegisterDTO cashRegisterDTO = cbCashRegister.getSelectedCaseRegisterDTO();
	    String cashRegisterReportDetails = getCustomText("CashRegisterReportDetails", 
		    salesReportDelegate.requestDTO.getCashRegisterReportKey().toLoginName(SubLoginNameType.CASH_REGISTER_REPORT),
		    cashRegisterDTO.getName(),
		    DateTools.dateToString(cashRegisterReportDTO.getStatusTime()),
		    DateTools.timeToString(cashRegisterReportDTO.getStatusTime()));
	    parameters.put("CashRegisterReportDetails", cashRegisterReportDetails);
	} else {
	    parameters.put("From", getCustomText("textFrom",
		    DateTools.dateToString(salesReportDelegate.requestDTO.getDateInterval().getFromDate())));
	    parameters.put("To", getCustomText("textTo",
		    DateTools.dateToString(salesReportDelegate.requestDTO.getDateInterval().getToDate())));
	}
	parameters.put("Generated", getCustomText("textGenerated", DateTools.dateAndTimeToString(DateTools.now())));
	// The currency code comes from the locale of the first center returned by the scope's
	// child-center iterator.
	parameters.put("Currency", CurrencyTools.getCurrencyCode(reportScopeComponent
		.getSelectedReportScope().getScope().getAllChildCenters().iterator().next().getLocale()));
	parameters.put("CenterFullName", center.getName());
        parameters.put("CenterOrgCode", center.getOrgCode());
        parameters.put("CenterOrgCodeTwo", center.getOrgCodeTwo());
        parameters.put("CountryName", center.getCountryInfo().getName());
	
	// Added last, so any key the delegate returns overwrites a same-named entry set above.
	parameters.putAll(salesReportDelegate.getParameters(null));
	
	return parameters;
    }
    
    @Override
    public String getErrMsgOnInvalidParam() {
	return null;
    }
    
    private void buildDelegeate() {
	List<FederatedIntegerKey> cashRegisterKeys = null;
	// With a register selected the request covers just that register; otherwise it covers every
	// non-WEB register of the center.
	if (cbCashRegister.getSelectedCaseRegisterDTO() != null) {
	    cashRegisterKeys = Collections.singletonList(cbCashRegister.getSelectedCaseRegisterDTO().getKey());
	} else {
	    // all cash registers of the selected center
	    cashRegisterKeys = allCashRegisterKeys;
	}
	FederatedIntegerSubKey reportKey = cbCashRegisterReport.getSelectionData() != null ? 
		((CashRegisterStatusDTO) cbCashRegisterReport.getSelectionData()).getCashRegisterStatusKey() : null;
	// Date grouping needs both the checkbox and no specific report. For example, box checked with
	// the "All" entry selected gives true, while box checked with a keyed report selected gives
	// false.
	boolean groupByDate = chGroupByCashRegisterReport.getSelection() && reportKey == null;
	boolean groupByProductGroups = chGroupByProductGroup.getSelection();
	// Product and product-group grouping are mutually exclusive: exactly one of the two flags is
	// true.
	boolean groupByProducts = !chGroupByProductGroup.getSelection();
	boolean groupByVAT = reportKey != null;
	boolean grandTotal = true;
	// External ids are requested only when grouping by products, matching the listener that
	// disables the checkbox when product groups are chosen.
	boolean displayExternalId = groupByProducts && chDisplayProductExternalId.getSelection();
	
	
	SalesReportRequestDTO requestDTO = new SalesReportRequestDTO(reportScopeComponent.getSelectedReportScope(),
		reportPeriodComponent.getSelectedReportPeriod(), reportPeriodComponent.getDateInterval(), false, false, groupByDate, 
		EMPTY_PRODUCT_GROUP_SET, groupByProductGroups, null, groupByProducts, null, false, groupByVAT, grandTotal,
		displayExternalId, cashRegisterKeys, reportKey, displayExternalId, false);
	
	salesReportDelegate = new SalesReportDelegate(requestDTO);
    }
    
    @Override
    public TableDataRTO getReportData() throws EJBException, ClientException {

	return salesReportDelegate.getReportData();
    }
    
    private void updateCashRegisterCombo() {
	CenterInfo center = (CenterInfo) reportScopeComponent.getSelectedReportScope().getScope();
	// Cleared first so keys from a previously selected center never reach the next request.
	allCashRegisterKeys.clear();
	// With no center, the combo gets an empty list and allCashRegisterKeys stays empty.
	if (center == null) {
	    cbCashRegister.setCaseRegisterList(new ArrayList<CashRegisterDTO>());
	} else {
	    List<CashRegisterDTO> cashRegisters = BaseCRControl.getCashRegisters(center.getId());
	    for (Iterator<CashRegisterDTO> iter = cashRegisters.iterator(); iter.hasNext();) {
		CashRegisterDTO cr = iter.next();
		// WEB registers are removed from the fetched list itself, so they are neither offered in
		// the combo nor counted in allCashRegisterKeys.
		if (cr.getType() == CashRegisterType.WEB) {
		    iter.remove();
		} else {
		    allCashRegisterKeys.add(cr.getKey());
		}
	    }
	    
	    cbCashRegister.setCaseRegisterList(cashRegisters);
	}
    }
    
    private void initListeners() {
	reportScopeComponent.addListener(new ReportScopeComponentAdapter() {
	    @Override
	    public void scopeChanged(Scope scope) {
		// The register list is reloaded before the report list, since the report list depends on
		// the selected register.
		updateCashRegisterCombo();
		refreshCashRegisterReportCombo();
	    }
	});
	reportPeriodComponent.addListener(new IDateIntervalComponentListener() {
	    @Override
	    public void dateIntervalChanged() {
		refreshCashRegisterReportCombo();
	    }
	});
	cbCashRegister.addSelectionListener(new SelectionAdapter() {
	    @Override
	    public void widgetSelected(SelectionEvent arg0) {
		refreshCashRegisterReportCombo();
	    }
	});
	chGroupByProductGroup.addSelectionListener(new SelectionAdapter() {
	    @Override
	    public void widgetSelected(SelectionEvent arg0) {
		// The external id checkbox is usable only while grouping by products.
		chDisplayProductExternalId.setEnabled(!chGroupByProductGroup.getSelection());
	    }
	});
	cbCashRegisterReport.addSelectionListener(new SelectionAdapter() {
	    @Override
	    public void widgetSelected(SelectionEvent arg0) {
		// The group-by-report checkbox is enabled only for the "All" entry, whose data is null;
		// with a specific report, buildDelegeate turns date grouping off anyway.
		chGroupByCashRegisterReport.setEnabled(cbCashRegisterReport.getSelectionData() == null);
	    }
	});
    }

    private void refreshCashRegisterReportCombo() {
        CashRegisterDTO cashRegisterDTO = cbCashRegister.getSelectedCaseRegisterDTO();
	// Cleared up front so entries from a previous register or day do not remain.
	cbCashRegisterReport.removeAll();
	// Reports are offered only for one register and a single day. An interval whose getDays() is 1
	// passes, while 2 or more disables the combo.
	if (cashRegisterDTO == null || reportPeriodComponent.getDateInterval().getDays() > 1) {
	    cbCashRegisterReport.setEnabled(false);
	} else {
	    // States are loaded for the period's start date only.
	    List<CashRegisterStatusDTO> cashRegisterStates = BaseCRControl.getCashRegisterStates(cashRegisterDTO.getKey(),
		    reportPeriodComponent.getFromDate());
	    cbCashRegisterReport.setEnabled(!cashRegisterStates.isEmpty());
	    if (!cashRegisterStates.isEmpty()) {
		// The first entry carries null data and stands for all reports; selecting index 0 keeps
		// the request period-based by default.
		cbCashRegisterReport.add(getGeneralText("_eClub_ALL"), null);
		for (CashRegisterStatusDTO cashRegisterStatus : cashRegisterStates) {
		    cbCashRegisterReport.add(
			    "ID: " + cashRegisterStatus.getCashRegisterStatusKey().cmpSubId + " time: "
				    + DateTools.timeToString(cashRegisterStatus.getStatusTime()), cashRegisterStatus);
		}
		cbCashRegisterReport.select(0);
	    }
	}
    }
}
