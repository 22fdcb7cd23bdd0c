/*
 * Builds the parameter panel for a clipcard deferred-revenue report and turns the chosen values
 * into a request for the report facade. createParameterComposite creates a scope selector, a
 * grouping combo, a report-period combo, a cut-date picker and a product-group table. It then
 * wires listeners so that a scope change re-scopes the period combo and reloads the clipcard
 * product groups, and a period choice moves the cut date to that period's end. getReportData reads
 * the widgets on the SWT thread through getRequestDTO and sends the result to ReportFacade. The
 * report supplies no parameter map, does no parameter validation and is not offered as PDF.
 */
package com.dorviren.clublead.client.reports;

import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.components.ProductGroupsTableComposite;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.reports.AbstractReport;
import dk.talnotia.eclub.reports.IReportScopeComponentListener;
import dk.talnotia.eclub.reports.ReportFacade;
import dk.talnotia.eclub.reports.ReportLayoutManager;
import dk.talnotia.eclub.reports.ReportListUI;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.reports.ReportScopeComponent;
import dk.talnotia.eclub.reports.ScopeSelectorUtil;
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.reports.dtos.DeferredClipcardRevenueGroupOption;
import dk.talnotia.eclub.reports.dtos.DeferredClipcardRevenueReportRequestDTO;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ReportPeriodCombo;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public final class DeferredClipcardRevenueReport extends AbstractReport {

	/**
	 * Set by createParameterComposite; every other method reads these widgets, so none of them may
	 * be called before the composite is built.
	 */
	private ReportScopeComponent reportScopeComponent;
	private ClubLeadCombo<DeferredClipcardRevenueGroupOption> cbGroupBy;
	private ReportPeriodCombo cbReportPeriod;
	private DateComboBox dcCutDate;
	private ProductGroupsTableComposite cmProductGroups;

	public DeferredClipcardRevenueReport(
	 ReportListUI reportListUI) {
		super(reportListUI,
		 Actions.REPORT_DEFERRED_REVENUE,
		 "DeferredClipcardRevenue");
	}

	@Override
	public void createParameterComposite(
	 Composite composite,
	 ReportLayoutManager layoutManager) {

		// Scope
		reportScopeComponent = new ReportScopeComponent(composite,
		 ScopeProvider.getGlobal(),
		 false);
		reportScopeComponent.createUI();
		if (getRequiredRole() != null)
			reportScopeComponent.addViewFilter(new SecurityScopeFilter(getRequiredRole(),
			 SecurityHandlerManager.getInstance()
			  .getSecurityResolver()));

		ScopeSelectorUtil.autoselect(reportScopeComponent,
		 TreeType.ACCOUNTING);

		// Group by
		ClubLeadLabel lbGroupBy = new ClubLeadLabel(composite,
		 getCustomText("lbGroupBy"));

		cbGroupBy = new ClubLeadCombo(composite,
		 SWT.READ_ONLY);

		for (DeferredClipcardRevenueGroupOption groupOption : DeferredClipcardRevenueGroupOption.values()) {
			// Each option's label key is built from its lowercased enum name, for example NONE
			// gives "cbGroupBy.groupOption.none".
			cbGroupBy.add(getCustomText("cbGroupBy.groupOption." + groupOption.name()
			 .toLowerCase()),
			 groupOption);
		}
		// NONE is the default grouping until the user picks another.
		cbGroupBy.selectByData(DeferredClipcardRevenueGroupOption.NONE);

		// Report Period
		ClubLeadLabel lbReportPeriod = new ClubLeadLabel(composite,
		 ClientBundleHandleFactory.getGeneral()
		  .getText("_eClub_REPORT_PERIOD"));

		cbReportPeriod = new ReportPeriodCombo(composite,
		 true,
		 true);
		// Scopes the period combo to the autoselected scope; the scope listener keeps it in step
		// afterwards.
		cbReportPeriod.setScope(reportScopeComponent.getSelectedReportScope()
		 .getScope());

		// Cut Date
		ClubLeadLabel lbCutDate = new ClubLeadLabel(composite,
		 getCustomText("lbCutDate"));

		dcCutDate = new DateComboBox(composite);
		// Defaults the cut date to today; choosing a report period later overwrites it with the
		// period end date.
		dcCutDate.setDate(DateTools.today());

		// Product Groups
		ClubLeadLabel lbProductGroups = new ClubLeadLabel(composite,
		 getCustomText("lbProductGroups"),
		 SWT.WRAP);

		cmProductGroups = new ProductGroupsTableComposite(composite);

		// Layouting
		Layouts.applyGridLayout(composite)
		 .numColumns(2)
		 .defaultDialogMargins()
		 .verticalSpacing(0)
		 .horizontalSpacing(10);

		Layouts.applyGridData(lbGroupBy)
		 .verticalIndent(3);
		Layouts.applyGridData(cbGroupBy)
		 .verticalIndent(3);

		Layouts.applyGridData(lbReportPeriod)
		 .verticalIndent(5);
		Layouts.applyGridData(cbReportPeriod)
		 .verticalIndent(5);

		Layouts.applyGridData(lbCutDate)
		 .verticalIndent(5);
		Layouts.applyGridData(dcCutDate)
		 .verticalIndent(5);

		Layouts.applyGridData(lbProductGroups)
		 .verticalAlignment(SWT.TOP)
		 .verticalIndent(9);
		Layouts.applyGridData(cmProductGroups)
		 .verticalIndent(5);

		// Listeners are attached before the first product-group load, which fills the table for
		// the autoselected scope.
		initListeners();
		updateProductGroups();
	}

	@Override
	public void updateEnablements() {

		// Depending on the report period, the cut date may or may not be enabled.
		dcCutDate.setCondition(cbReportPeriod.getSelectedReportPeriod() == null,
		 "condNotCustomizedReportPeriod");

		// Forward to the report list
		reportListUI.updateEnablements();
	}

	@Override
	public void addRolesAndConditionsToGenerateButtons(
	 ClubLeadButton generateButton) {
		// No extra conditions
	}

	@Override
	public TableDataRTO getReportData()
	 throws EJBException, ClientException {

		// Retrieve the request DTO on the SWT thread
		final AtomicReference<DeferredClipcardRevenueReportRequestDTO> requestDTOReference = new AtomicReference<DeferredClipcardRevenueReportRequestDTO>();
		// getReportData may run off the UI thread, and SWT widgets may only be read on the display
		// thread. syncExec blocks until getRequestDTO has run there, so the reference is filled
		// before the facade call.
		Display.getDefault()
		 .syncExec(new Runnable() {
			 @Override
			 public void run() {
				 requestDTOReference.set(getRequestDTO());
			 }
		 });

		// Retrieve the report data based on the request DTO
		ReportFacade reportFacade = FacadeFactory.getFacade(ReportFacade.class);
		try {
			// The facade is released in the finally block even when the report call throws.
			return reportFacade.getDeferredClipcardRevenueReport(requestDTOReference.get());
		} finally {
			FacadeFactory.releaseFacade(reportFacade);
		}
	}

	@Override
	public Map<String, Object> getParameters() {

		// No report parameters
		return Collections.emptyMap();
	}

	@Override
	public String getErrMsgOnInvalidParam() {

		// No parameter validation
		return null;
	}

	// Listen for changes to the parameters and adjust the UI accordingly
	private void initListeners() {
		reportScopeComponent.addListener(new IReportScopeComponentListener() {
			@Override
			public void scopeChanged(
			 Scope scope) {
				// A new scope re-scopes the period combo and reloads the product groups, because
				// both depend on the scope.
				cbReportPeriod.setScope(scope);

				updateEnablements();
				updateProductGroups();
			}

			@Override
			public void scopeGroupingChanged(
			 ScopeGrouping grouping) {
				// A grouping change alters no other widget here and only refreshes enablements.
				updateEnablements();
			}
		});

		cbReportPeriod.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(
			 SelectionEvent event) {

				// Update the cut date for convenience
				ReportPeriodDTO reportPeriodDTO = cbReportPeriod.getSelectedReportPeriod();
				// When the selection has no report period, the current cut date is kept as it is.
				if (reportPeriodDTO != null) {
					dcCutDate.setDate(cbReportPeriod.getSelectedReportPeriod()
					 .getPeriodEndDate());
				}

				updateEnablements();
			}
		});
	}

	// Translates the parameter composite to a request DTO for the business logic
	private DeferredClipcardRevenueReportRequestDTO getRequestDTO() {
		ReportScope reportScope = reportScopeComponent.getSelectedReportScope();
		DeferredClipcardRevenueGroupOption groupOption = cbGroupBy.getSelectionData();
		ReportPeriodDTO reportPeriod = cbReportPeriod.getSelectedReportPeriod();
		// The cut date is sent only for a custom period (no report period selected); with a
		// predefined period it is null and the period alone defines the range.
		SimpleDate cutDate = (reportPeriod == null) ? dcCutDate.getDate() : null;

		// Product groups
		Set<Integer> productGroupKeys = cmProductGroups.getSelectedProductGroupKeys();
		// An empty product-group selection is sent as null instead of an empty set.
		if (productGroupKeys.isEmpty()) {
			productGroupKeys = null;
		}

		// Not filtered by product or buyer
		FederatedIntegerKey productKey = null;
		FederatedIntegerKey buyerPersonKey = null;

		return new DeferredClipcardRevenueReportRequestDTO(reportScope,
		 reportPeriod,
		 cutDate,
		 productGroupKeys,
		 productKey,
		 buyerPersonKey,
		 groupOption);
	}

	/**
	 * Lists only clipcard product groups for the currently selected scope.
	 */
	private void updateProductGroups() {
		cmProductGroups.setProductGroups(reportScopeComponent.getSelectedReportScope()
		 .getScope(),
		 ProductType.CLIPCARD);
	}

	@Override
	public boolean isAvailableInPDF() {
		return false;
	}
}
