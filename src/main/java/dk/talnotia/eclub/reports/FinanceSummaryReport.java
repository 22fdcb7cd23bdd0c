/*
 * Collects the parameters for a finance summary report on one accounting center and fetches its
 * data. The scope picker only allows centers and only shows scopes the security resolver permits
 * for this report's action. The user chooses a single day or an interval, defaulting to yesterday,
 * plus flags to collapse dates and group by global id, and an entry-date or book-date filter.
 * getParameters first copies these choices into fields through buildRequestDTO and then builds
 * header values from the selected center. getReportData passes those copied fields to the facade,
 * so it relies on getParameters having run first.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.text.DateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Report for Finance Summary.
 */
public class FinanceSummaryReport extends AbstractReport implements ReportTreeProvider {


    private static final Logger log = LoggerFactory.getLogger(FinanceSummaryReport.class);

    private ReportScopeComponent reportScopeComponent;
    private DateComboBox dcbStartDate;
    private DateComboBox dcbEndDate;
    private ClubLeadButton rdSingleDateSelection;
    private ClubLeadButton rdDateIntervalSelection;
    private ClubLeadButton chCollapseDates;
    private ClubLeadLabel lbPeriod;
    private ClubLeadLabel lbStartDate;
    private ClubLeadLabel lbEndDate;
    private ClubLeadLabel lbBookDateType;

    /**
     * Values from startDate through centerId are copied from the widgets by buildRequestDTO and
     * read by getReportData.
     */
    private SimpleDate startDate;
    private SimpleDate endDate;
    private boolean collapseDates = false;
    private boolean groupByGlobalId = false;
    private boolean useBookDate = false;
    /**
     * Formats the server time as the medium time style of the default locale for the ReportTime
     * header.
     */
    DateFormat timeFormatter = DateFormat.getTimeInstance(DateFormat.MEDIUM,Locale.getDefault());
    private int centerId;
    /**
     * Each entry carries a Boolean as data: FALSE selects entry date and TRUE selects book date.
     */
    private ClubLeadCombo cbUseBookDate;

    private ClubLeadButton chGroupByGlobalId;

    /**
     * Constructor.
     * 
     * @param reportListUI
     *            The UI.
     */
    public FinanceSummaryReport(ReportListUI reportListUI) {
        super(reportListUI, Actions.REPORT_FINANCE_SUMMARY, "FinanceSummary");
    }

    @Override
    public void createParameterComposite(Composite composite, ReportLayoutManager layoutManager) {

        reportScopeComponent = new ReportScopeComponent(composite, TreeType.ACCOUNTING, false);
        // createUI is called before the filters and autoselection below are applied.
        reportScopeComponent.createUI();
        reportScopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
        // The view filter hides scopes for which the security resolver denies
        // REPORT_FINANCE_SUMMARY.
        reportScopeComponent.addViewFilter(new SecurityScopeFilter(Actions.REPORT_FINANCE_SUMMARY, SecurityHandlerManager.getInstance().getSecurityResolver()));
        ScopeSelectorUtil.autoselect(reportScopeComponent, TreeType.ACCOUNTING);
        layoutManager.addComponent(reportScopeComponent);

        rdSingleDateSelection = new ClubLeadButton(composite, SWT.RADIO);
        rdSingleDateSelection.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_DAY"));
        
        rdDateIntervalSelection = new ClubLeadButton(composite, SWT.RADIO);
        rdDateIntervalSelection.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_INTERVAL"));
        
        chCollapseDates = new ClubLeadButton(composite, SWT.CHECK);
        chCollapseDates.setText(getCustomText("FinanceSummaryReport.chCollapseDates"));

        chGroupByGlobalId = new ClubLeadButton(composite, SWT.CHECK);
        chGroupByGlobalId.setText(getCustomText("FinanceSummaryReport.chGroupByGlobalId"));

        
        dcbStartDate = new DateComboBox(composite);
        // Both date boxes default to the day before today, so the default range is one day.
        dcbStartDate.setDate(getToday().getPreviousDay());


        dcbEndDate = new DateComboBox(composite);
        dcbEndDate.setDate(getToday().getPreviousDay());
       
        // One listener is shared by both radio buttons, so switching mode re-evaluates whether the
        // end date is enabled; the checkboxes and the combo have no listener.
        SelectionListener listen = new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                updateEnablements();
            }

        };

        rdSingleDateSelection.addSelectionListener(listen);
        rdDateIntervalSelection.addSelectionListener(listen);
        
        lbPeriod = new ClubLeadLabel(composite, ClientBundleHandleFactory.getGeneral().getText("_eClub_PERIOD"));
        lbStartDate = new ClubLeadLabel(composite, ClientBundleHandleFactory.getGeneral().getText("_eClub_START_DATE"));
        lbEndDate = new ClubLeadLabel(composite, ClientBundleHandleFactory.getGeneral().getText("_eClub_END_DATE"));
        lbBookDateType = new ClubLeadLabel(composite, getCustomText("FinanceSummaryReport.lbDateFilter"));

        layoutManager.addRow(lbPeriod, rdSingleDateSelection, rdDateIntervalSelection);
        layoutManager.addRow(lbStartDate, dcbStartDate.getControl());
        layoutManager.addRow(lbEndDate, dcbEndDate.getControl());
        layoutManager.addRow(chCollapseDates);
        layoutManager.addRow(chGroupByGlobalId);
        
        cbUseBookDate = new ClubLeadCombo(composite);
        cbUseBookDate.add(getCustomText("FinanceSummaryReport.rdUseEntryDate"), Boolean.FALSE);
        cbUseBookDate.add(getCustomText("FinanceSummaryReport.rdUseBookDate"), Boolean.TRUE);
        
        layoutManager.addRow(lbBookDateType, cbUseBookDate);
        
        
        
        // These defaults are set in code, and SWT's setSelection sends no selection event, so
        // updateEnablements is called explicitly to disable the end date for single-day mode.
        rdSingleDateSelection.setSelection(true);
        chCollapseDates.setSelection(true);
        cbUseBookDate.selectByData(false);

        updateEnablements();
    }

    private SimpleDate getToday() {
    	// Today is taken for the center held in DataCache, not for the center selected in the
    	// report.
    	return SimpleDate.getToday(DataCache.getCenter().getId());
	}

	private void buildRequestDTO() {
        // The cast relies on the select filter, which only allows center scopes.
        centerId = getSelectedCenter().getId();
        startDate = getStartDate();
        endDate = getEndDate();
        collapseDates = chCollapseDates.getSelection();
        useBookDate = (Boolean) cbUseBookDate.getSelectionData();
        groupByGlobalId = chGroupByGlobalId.getSelection();
    }

    @Override
    public TableDataRTO getReportData() throws EJBException {
        ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
        try {
        	// The negation of useBookDate is passed, so this argument is true when entry date is
        	// selected.
        	return facade.getFinanceSummaryReport(centerId, startDate, endDate,  collapseDates, !useBookDate, groupByGlobalId);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    private CenterInfo getSelectedCenter() {
        return ((CenterInfo) reportScopeComponent.getSelectedReportScope().getScope());
    }

    /**
     * In single-day mode the end date is the start date, so a start of day 2 with an end box
     * showing day 10 gives day 2 to day 2.
     */
    private SimpleDate getEndDate() {
        if (rdSingleDateSelection.getSelection()) {
            return dcbStartDate.getDate();
        } else {
            return dcbEndDate.getDate();
        }
    }

    private SimpleDate getStartDate() {
        return dcbStartDate.getDate();
    }

    @Override
    public Map<String, Object> getParameters() {

        buildRequestDTO();

        Map<String, Object> parameters = new HashMap<String, Object>();

        parameters.put("Title", getReportName());
        
        CenterInfo center = getSelectedCenter();
        parameters.put("CenterName", center.getName());
        parameters.put("CenterAddress1", center.getAddress().getAddress());
        parameters.put("CenterZipcode", center.getAddress().getZip());
        parameters.put("CenterZipName", center.getAddress().getZipName());
        parameters.put("CenterCountry", center.getAddress().getCountry());
        parameters.put("CenterOrgCode", center.getOrgCode());
        parameters.put("CountryName", center.getCountryInfo().getName());
        
        parameters.put("ReportDate", DateTools.currentDateAsString());
        parameters.put("ReportTime", timeFormatter.format(DateTools.getServerDate()));

        // The period shows one date when start equals end, for example in single-day mode, and
        // "start - end" otherwise.
        String reportPeriod = getStartDate().equals(getEndDate()) ?
        		DateTools.dateToString(getStartDate()) :
        		DateTools.dateToString(getStartDate()) + " - " +  DateTools.dateToString(getEndDate());
        
        parameters.put("ReportPeriod", reportPeriod);
        
        
        parameters.put("FromDate", DateTools.dateToString(getStartDate()));
        parameters.put("ToDate", DateTools.dateToString(getEndDate()));
        parameters.put("Description", getCustomText("descriptionFinanceSummary"));
        parameters.put("ReportByBookDate", useBookDate);
        parameters.put("Currency", CurrencyTools.getCurrencyCode(center));

        // The center's system property is inverted for the layout: when multiple tax levels are
        // set, AggregateWithSingleTax is false.
        boolean aggregateWithMultipleTaxes = DataCache.getSystemPropertyValue(SystemPropertyKey.GL_TRANSACTION_EXPORT_WITH_MULTIPLE_TAX_LEVELS, center);
        parameters.put("AggregateWithSingleTax", !aggregateWithMultipleTaxes);

        return parameters;
    }

    @Override
    public String getErrMsgOnInvalidParam() {

        // No parameter check is made here, so this always returns null; scope validity is enforced
        // through the generate-button condition instead.
        final String err = null;

        return err;
    }

    @Override
    public void updateEnablements() {
        reportListUI.updateEnablements();
        // The list UI is refreshed first, then the end date is enabled only in interval mode.
        dcbEndDate.setEnabled(rdDateIntervalSelection.getSelection());
    }

    @Override
    public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
        // Generation stays disabled until the report scope component reports a valid selection.
        generateButton.addCondition(reportScopeComponent.isSelectionValid(), "_eClub_SCOPE_NOT_SELECTED");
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
        return ClubLeadHelpPage.REPORT_FINANCE_SUMMARY;
    }
}
