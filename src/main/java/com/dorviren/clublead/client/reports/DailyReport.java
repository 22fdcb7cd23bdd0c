/*
 * Defines a daily report panel for a single center with scope, period, date filter type and three
 * product checkboxes, whose values become a DailyReportRequestDTO. getParameters builds that
 * request along with the header values. getReportData then sends the stored request to the
 * ReportFacade, so getParameters must run first. The generate button is conditioned on a valid
 * scope selection, and getErrMsgOnInvalidParam rejects a period without a start or end date.
 */
package com.dorviren.clublead.client.reports;

import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.reports.DailyReportRequestDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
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
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class DailyReport extends AbstractReport implements ReportTreeProvider, IScopeProvider {

    private ReportScopeComponent reportScopeComponent;
    private ReportPeriodComponent reportPeriodComponent;
    private DailyReportRequestDTO requestDTO;
    private ClubLeadButton chProductDetails;
    private ClubLeadButton chShowExternalIds;
    private ClubLeadButton chUseProductExternalId;
    private ClubLeadCombo cbDateFilterType;

    /**
     * Creates the daily report.
     * @param reportListUI - ReportListUI
     */
    public DailyReport(ReportListUI reportListUI) {
        super(reportListUI, Actions.REPORT_DAILY, "Daily");
    }
    
    
    @Override
    public void createParameterComposite(Composite composite, ReportLayoutManager layoutManager) {
        // scope component
        reportScopeComponent = new ReportScopeComponent(composite, getDefaultTreeType(), false);
        reportScopeComponent.createUI();
        if (getRequiredRole() != null) {
            reportScopeComponent.addViewFilter(new SecurityScopeFilter(getRequiredRole(), SecurityHandlerManager.getInstance().getSecurityResolver()));
        }
        // Only center scopes can be selected; the request later uses the selected scope's id.
        reportScopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
        ScopeSelectorUtil.autoselect(reportScopeComponent, getDefaultTreeType());
        // period
        reportPeriodComponent = new ReportPeriodComponent(composite, true, false);

        // Set after autoselect so the period component receives the autoselected scope.
        reportPeriodComponent.setScope(reportScopeComponent.getSelectedReportScope().getScope());
        reportPeriodComponent.setLastFull(TimeUnit.DAY);
        
        ClubLeadLabel lbProductDetails = new ClubLeadLabel(composite, getCustomText("chProductDetails"));
        // Each checkbox has its label as a separate widget and is laid out as a label and widget
        // row.
        chProductDetails = new ClubLeadButton(composite, SWT.CHECK);
        
        ClubLeadLabel lbShowExternalIds = new ClubLeadLabel(composite, getCustomText("chShowExternalIds"));
        chShowExternalIds = new ClubLeadButton(composite, SWT.CHECK);
        
        ClubLeadLabel lbUseProductExternalId = new ClubLeadLabel(composite, getCustomText("chUseProductExternalId"));
        chUseProductExternalId = new ClubLeadButton(composite, SWT.CHECK);
        
        ClubLeadLabel lbDateFilter = new ClubLeadLabel(composite, getGeneralText("_eClub_DATE_FILTER"));
        cbDateFilterType = new ClubLeadCombo(composite);
        // The combo data is the flag later passed to the request: FALSE filters by entry date and
        // TRUE by book date. Entry date is preselected.
        cbDateFilterType.add(getGeneralText("_eClub_USE_ENTRY_DATE"), Boolean.FALSE);
        cbDateFilterType.add(getGeneralText("_eClub_USE_BOOK_DATE"), Boolean.TRUE);
        cbDateFilterType.selectByData(Boolean.FALSE);

        layoutManager.addComponent(reportScopeComponent);
        layoutManager.addComponent(reportPeriodComponent);
        
        layoutManager.addRow(lbDateFilter, cbDateFilterType);
        
        
        layoutManager.addRow(lbProductDetails, chProductDetails);
        layoutManager.addRow(lbShowExternalIds, chShowExternalIds);
        layoutManager.addRow(lbUseProductExternalId, chUseProductExternalId);
        
    }

    @Override
    public Scope getScope() {
        return reportScopeComponent.getSelectedReportScope().getScope();
    }
    
    @Override
    public Map<String, Object> getParameters() {
        buildRequestDTO();
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("Title", getReportName());
        parameters.put("Scope", reportScopeComponent.getParameterValue());
        parameters.put("From", getCustomText("textFrom", DateTools.dateToString(requestDTO.getDateInterval().getFromDate())));
        parameters.put("To", getCustomText("textTo", DateTools.dateToString(requestDTO.getDateInterval().getToDate())));
        parameters.put("Generated", getCustomText("textGenerated", DateTools.dateAndTimeToString(DateTools.now())));
        parameters.put("Comment", getCustomText("amountsExcludingVAT"));
        // Sent only as a Boolean header flag, separate from chUseProductExternalId, which goes
        // into the request.
        parameters.put("ShowExternalIds", chShowExternalIds.getSelection());
        // The currency is taken from the locale of the first center returned by the scope's
        // child-center iterator.
        parameters.put("Currency", CurrencyTools.getCurrencyCode(reportScopeComponent.getSelectedReportScope().getScope().getAllChildCenters().iterator().next().getLocale()));
        
        // A hard-closed period's name takes precedence. Otherwise, book-date filtering adds a
        // warning text. With neither, the ReportPeriod key is left out.
        if (reportPeriodComponent.getSelectedReportPeriod() != null && reportPeriodComponent.getSelectedReportPeriod().isHardClosed()) {
            parameters.put("ReportPeriod", reportPeriodComponent.getSelectedReportPeriod().getName());
        } else if (requestDTO.useBookTime()) {
            parameters.put("ReportPeriod", getCustomText("bookDateWarning"));
        }
        
        return parameters;
    }

    @Override
    public TableDataRTO getReportData() throws EJBException, ClientException {
        ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
        try {
            // Uses the request built by the last getParameters call; requestDTO is null before
            // that.
            return facade.getDailyReport(requestDTO);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    private void buildRequestDTO() {
        // The date filter flag is read from the combo data, either FALSE or TRUE as added in
        // createParameterComposite.
        requestDTO = new DailyReportRequestDTO(reportScopeComponent.getSelectedReportScope().getScope().getScopeId(), reportPeriodComponent.getDateInterval(), chProductDetails.getSelection(),
                chUseProductExternalId.getSelection(), (Boolean) cbDateFilterType.getSelectionData());
    }

    @Override
    public String getErrMsgOnInvalidParam() {
        String err = null;
        // Both dates are checked in turn. When both are missing, the end-date message, assigned
        // last, is returned. A null result means the parameters are accepted.
        if (reportPeriodComponent.getGroupedDateInterval().getDateInterval().getFromDate() == null) {
            err = getCustomText("_eClub_START_DATE_NOT_SELECTED");
        }
        if (reportPeriodComponent.getGroupedDateInterval().getDateInterval().getToDate() == null) {
            err = getCustomText("_eClub_END_DATE_NOT_SELECTED");
        }
        return err;
    }

    @Override
    public void updateEnablements() {
        // Forwards to the report list UI's updateEnablements.
        this.reportListUI.updateEnablements();
    }

    @Override
    public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
        // Adds the scope component's selection validity as a condition on the generate button,
        // paired with the scope-not-selected message key.
        generateButton.addCondition(this.reportScopeComponent.isSelectionValid(), "_eClub_SCOPE_NOT_SELECTED");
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
    public IHelpContext getHelpContext() {
	return ClubLeadHelpPage.REPORT_DAILY_SUMMARY;
    }

}
