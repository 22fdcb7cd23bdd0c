/*
 * Builds the report-selection screen. On the left is a name-sorted list of reports, filtered by
 * role and customer, with usage statistics below it. On the right is a settings area that the
 * selected report fills with its own parameter controls, and along the bottom is a row of view and
 * export buttons. createUI lays out the widgets, then wires listeners, fills the list and sets
 * button states, in that order, because those steps read the widgets it has just created.
 * Selecting a list entry sets the shared report field, rebuilds the settings area, fetches usage
 * statistics from the server and recomputes button conditions. Each button then runs a
 * ReportEngine on that report with its own output target, first showing an optional warning for
 * reports that usually run slowly.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.help.HelpManager;
import com.dorviren.clublead.client.reports.ActiveSubscriptionsReport;
import com.dorviren.clublead.client.reports.CashRegisterClosingSummaryReport;
import com.dorviren.clublead.client.reports.CashRegisterSalesReportNew;
import com.dorviren.clublead.client.reports.CashRegisterSummaryReport;
import com.dorviren.clublead.client.reports.DailyReport;
import com.dorviren.clublead.client.reports.DeferredClipcardRevenueReport;
import com.dorviren.clublead.client.reports.FinanceExportReport;
import com.dorviren.clublead.client.reports.InventoryStatusReport;
import com.dorviren.clublead.client.reports.RetailSalesReport;
import com.dorviren.clublead.client.reports.SalesReport;
import com.dorviren.clublead.client.reports.SubscriptionAddonsReport;
import com.dorviren.clublead.server.reports.ReportUsageInfoDTO;
import com.dorviren.common.client.uitest.TestAutomationIDs;

import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.main.EasyExtractWizardAction;
import dk.talnotia.eclub.main.ExtractWizardAction;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.TreeSet;

import javax.ejb.EJBException;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReportListUI extends UIComposer {
	
	private static final Logger log = LoggerFactory.getLogger(ReportListUI.class);
	
	private List liReportList;
	private Composite gpSettings;
	private ClubLeadButton btViewReport;
	private ClubLeadButton btSaveReportToExcel;
	private ClubLeadButton btSaveReportToExcelXLSX;
	private ClubLeadButton btSaveReportToCSV;
	
	/**
	 * The report currently selected in the list. It is null until the first selection; every
	 * button condition and every ReportEngine run reads it, and getHelpContext also assigns it.
	 */
	private AbstractReport report;
	private Composite mainComposite;
	
	private ClubLeadText txLastUsed;

	private ClubLeadNumberText txUsageCount;

	private ClubLeadNumberText txAverageTimeUsed;

	/**
	 * Usage statistics for the selected report, fetched again on each selection. While it is null,
	 * checkTimeConsume skips its warning.
	 */
	private ReportUsageInfoDTO usageInfo;

	/**
	 * Stored as widget data on the buttons; both Excel buttons carry EXPORT_EXCEL.
	 */
	protected enum ButtonType {
		VIEW_REPORT, EXPORT_EXCEL, EXPORT_CSV;
	};
	
	public ReportListUI(Composite composite) {
		super(composite);
	}
	
	@Override
	protected void createUI() {
		FormComposer temp = new FormComposer(composite);
		temp.initComponents();
		mainComposite = temp.getMainComposite();
		mainComposite.setLayout(UITools.getFormLayout(5, 5));
		
		// The button row is created before the two panes because both attach their bottom edge 10
		// pixels above it.
		ButtonComposite bottomComposite = new ButtonComposite(mainComposite);
		btViewReport = bottomComposite.addRight(getCustomText("BT_ViewReport"));
		btViewReport.setData(ButtonType.VIEW_REPORT);
		TestAutomationIDs.setAutomationID(() -> {return btViewReport.getControl();}, "ViewReport");
		btViewReport.setData(ButtonType.VIEW_REPORT);
		btSaveReportToExcel = bottomComposite.addRight(getCustomText("BT_SaveAsExcel"));
		btSaveReportToExcel.setData(ButtonType.EXPORT_EXCEL);
		btSaveReportToExcelXLSX = bottomComposite.addRight(getCustomText("BT_SaveAsExcelXLSX"));
		btSaveReportToExcelXLSX.setData(ButtonType.EXPORT_EXCEL);
		btSaveReportToCSV = bottomComposite.addRight(getCustomText("BT_SaveAsCSV"));
		btSaveReportToCSV.setData(ButtonType.EXPORT_CSV);
		bottomComposite.addLeft(ExtractWizardAction.forRunningExtract(composite.getShell()));
		bottomComposite.addLeft(EasyExtractWizardAction.forRunningExtract(composite.getShell()));

		// The left pane spans 0 to 25 percent of the form's width. The settings pane starts 10
		// pixels to its right and runs to the right edge.
		int vertical = 25;

		Composite cmLeft = new Composite(mainComposite, SWT.NONE);
		cmLeft.setLayoutData(
				UITools.getFormData(
						UITools.ZERO, 
						new FormAttachment(vertical), 
						UITools.ZERO, 
						new FormAttachment(bottomComposite, -10)));
		cmLeft.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).create());
		liReportList = new List(cmLeft, SWT.V_SCROLL | SWT.BORDER);
		// The list grabs all spare space in the left column, so the statistics block below keeps
		// its natural height.
		liReportList.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		
		Composite infoComposite = new Composite(cmLeft, SWT.NONE);
		infoComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		infoComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		
		// The three read-only statistics fields stay empty until a report is selected, and the
		// list listener fills them.
		new ClubLeadLabel(infoComposite, getCustomText("lbLastUsed"));
		txLastUsed = new ClubLeadText(infoComposite);
		txLastUsed.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		txLastUsed.setEditable(false);
		
		new ClubLeadLabel(infoComposite, getCustomText("lbUsageCount"));
		txUsageCount = new ClubLeadNumberText(infoComposite);
		txUsageCount.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());		
		txUsageCount.setEditable(false);
		
		new ClubLeadLabel(infoComposite, getCustomText("lbAverageSecondsUsed"));
		txAverageTimeUsed = new ClubLeadNumberText(infoComposite);
		txAverageTimeUsed.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		txAverageTimeUsed.setEditable(false);
		
		// The settings area is emptied and refilled by the list listener on every selection.
		gpSettings = new Composite(mainComposite, SWT.NONE);
		gpSettings.setLayout(UITools.getFormLayout(5, 5));
		FontFactory.changeFontStyle(gpSettings, SWT.BOLD);
		gpSettings.setLayoutData(UITools.getFormData(
				new FormAttachment(cmLeft, 10), UITools.HUNDRED, 
				new FormAttachment(0, 0), new FormAttachment(bottomComposite, -10)));
		
		// Listeners, list contents and enablement need the widgets created above, so they run
		// last.
		initListeners();
		setReportList();
		updateEnablements();
	}

	private void initListeners() {
		// Every button listener first calls checkTimeConsume; declining its dialog cancels the
		// run.
		btViewReport.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				if (!checkTimeConsume()) {
					return;
				}
				viewReportPressed();
			}
		});
		btSaveReportToExcel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				if (!checkTimeConsume()) {
					return;
				}
				saveReportToExcelPressed(ReportEngine.Target.EXCEL_XSL);
			}
		});
		// Shares saveReportToExcelPressed with the other Excel button and differs only in the
		// target passed.
		btSaveReportToExcelXLSX.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				if (!checkTimeConsume()) {
					return;
				}
				saveReportToExcelPressed(ReportEngine.Target.EXCEL_XLSX);
			}
		});
		btSaveReportToCSV.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				if (!checkTimeConsume()) {
					return;
				}
				saveReportToCSVPressed();
			}
		});
		liReportList.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// setReportList stores each report as widget data keyed by its display text, so
				// the selected item's text looks up the report object.
				report = (AbstractReport) liReportList.getData(liReportList.getItem(liReportList.getSelectionIndex()));
				// Dispose children before setting new parameter composite
				Control[] controls = gpSettings.getChildren();
				for (Control control : controls) {
					control.dispose();
				}
				// The layout is reset before the report builds its controls, so every report
				// starts from the same empty form layout.
				gpSettings.setLayout(UITools.getFormLayout(5, 5));
				report.createParameterComposite(gpSettings, StandardReportLayoutManager.getDefault());
				// Reload help
				HelpManager.setHelp(mainComposite.getParent(), getHelpContext());
				gpSettings.layout();
				// Fetched from the server on each selection. checkTimeConsume later reads the same
				// object, so its warning reflects the report now selected.
				usageInfo = getReportUsageInfo(report.getReportBundleKey());
				// When the server records no average this stays null, and null is what the field
				// receives.
				Integer averageTimeUsed = null;
				if (usageInfo.getAverageTimeUsed() != null) {
					// Milliseconds to whole seconds. Any remainder rounds up: 1 001 ms shows 2 and
					// 59 001 ms shows 60.
					BigDecimal averageSecondsUsed = new BigDecimal(usageInfo.getAverageTimeUsed().longValue()).divide(new BigDecimal(1000), BigDecimal.ROUND_UP);
					averageTimeUsed = averageSecondsUsed.intValue();
				} 
				txAverageTimeUsed.setInteger(averageTimeUsed);
				txLastUsed.setText(usageInfo.getLastUsed() == null ? null : usageInfo.getLastUsed().toString());
				// Button rules depend on the newly selected report, so they are rebuilt after it
				// changes.
				txUsageCount.setText(Long.toString(usageInfo.getUsageCount()));
				updateEnablements();
			}
		});
	}

	/**
	 * Returns true when the action may proceed. With no statistics, or no recorded average, it
	 * proceeds without asking. Otherwise it rounds the average up to whole seconds as the list
	 * listener does. An average of up to 59 000 ms gives at most 59 and proceeds directly, while
	 * 59 001 ms gives 60 and opens a confirmation showing those seconds; the action then proceeds
	 * only if the user confirms.
	 */
	private boolean checkTimeConsume() {
		if (usageInfo == null || usageInfo.getAverageTimeUsed() == null) {
			return true;
		}
		BigDecimal averageSecondsUsed = new BigDecimal(usageInfo.getAverageTimeUsed().longValue()).divide(new BigDecimal(1000), BigDecimal.ROUND_UP);
		int averageTimeUsed = averageSecondsUsed.intValue();
		return averageTimeUsed < 60 || DialogFactory.openConfirmDialog("dialogWarnAboutTimeConsumingReport", new Object[] { averageTimeUsed });
	}
	
	/**
	 * Asks the server-side ReportFacade for the statistics of one report bundle key, with the call
	 * made through FacadeCaller and labelled with a description.
	 */
	private ReportUsageInfoDTO getReportUsageInfo(final String reportBundleKey) {
		return FacadeCaller.callFacade(ReportFacade.class, "Getting report usage information",
				new IFacadeCallerProvider<ReportFacade, ReportUsageInfoDTO>() {
					@Override
					public ReportUsageInfoDTO callFacade(ReportFacade facade) throws EJBException {
						return facade.getReportUsageInfo(reportBundleKey);
					}
				});
	}

	/**
	 * Rebuilds each button's rules from the start. clearRoles drops what was added for a
	 * previously selected report, and setCondition applies the no-selection rule. Only when a
	 * report is selected are the format-availability conditions and the report's own roles and
	 * conditions added. Both Excel buttons depend on isAvailableInExcel.
	 */
	public void updateEnablements() {
		btViewReport.clearRoles();
		btViewReport.setCondition(report != null, "condNoReportSelected");
		btSaveReportToExcel.clearRoles();
		btSaveReportToExcel.setCondition(report != null, "condNoReportSelected");
		btSaveReportToExcelXLSX.clearRoles();
		btSaveReportToExcelXLSX.setCondition(report != null, "condNoReportSelected");
		btSaveReportToCSV.clearRoles();
		btSaveReportToCSV.setCondition(report != null, "condNoReportSelected");
		if (report != null) {
			btViewReport.addCondition(report.isAvailableInPDF(), "condReportnotAvailiableInPDF");
			btSaveReportToExcel.addCondition(report.isAvailableInExcel(), "condReportnotAvailiableInExcel");
			btSaveReportToExcelXLSX.addCondition(report.isAvailableInExcel(), "condReportnotAvailiableInExcel");
			btSaveReportToCSV.addCondition(report.isAvailableInCSV(), "condReportnotAvailiableInCSV");
			report.addRolesAndConditionsToGenerateButtons(btViewReport);
			report.addRolesAndConditionsToGenerateButtons(btSaveReportToExcel);
			report.addRolesAndConditionsToGenerateButtons(btSaveReportToExcelXLSX);
			report.addRolesAndConditionsToGenerateButtons(btSaveReportToCSV);
		}
	}

	private void setReportList() {
		// The TreeSet orders entries alphabetically by report name. A report whose name equals one
		// already added is not inserted, so each name appears once in the list.
		TreeSet<AbstractReport> sortedReports = new TreeSet<>(Comparator.comparing(AbstractReport::getReportName));
		sortedReports.add(new SalesReport(this));
		sortedReports.add(new SavedFreeSubscriptionReport(this));
		sortedReports.add(new OutstandingGiftCardReport(this));
		sortedReports.add(new DeferredRevenueReport(this));
		sortedReports.add(new DeferredClipcardRevenueReport(this));
		sortedReports.add(new RemainingClipsOnClipcardsReport(this));
		sortedReports.add(new PaymentControlReport(this));
		sortedReports.add(new EFTManagementReport(this));
		sortedReports.add(new CashRegisterSalesReportNew(this));
		sortedReports.add(new FinanceSummaryReport(this));
		sortedReports.add(new TrainingFrequencyReport(this));
		sortedReports.add(new ProductCatalogReport(this));
		sortedReports.add(new ClassesReport(this));
		sortedReports.add(new ClassToIndividualReport(this));
		sortedReports.add(new SubscriptionPricesReport(this));
		sortedReports.add(new UnplacedPaymentsReport(this));
		sortedReports.add(new NewLeadsReport(this));
		sortedReports.add(new RefundsReport(this));
		sortedReports.add(new TodoProgressReport(this));
		sortedReports.add(new SubscriptionEvolutionReport(this)); 
		sortedReports.add(new SubscriptionSalesReport(this)); 
		sortedReports.add(new SubscriptionExpirationReport(this));
		sortedReports.add(new BookingRestrictionsReport(this));
		sortedReports.add(new FinanceSummaryReport(this));
		sortedReports.add(new DemographicsAgeAndGenderReport(this));
		sortedReports.add(new VisitReport(this));
		sortedReports.add(new InventoryStatusReport(this));		
		sortedReports.add(new RetailSalesReport(this));		
		sortedReports.add(new GLExportBatchReport(this));		
		sortedReports.add(new DailyReport(this));		
		sortedReports.add(new FinanceExportReport(this));	
		sortedReports.add(new ActiveSubscriptionsReport(this));
		sortedReports.add(new CashRegisterClosingSummaryReport(this));
		sortedReports.add(new CashRegisterSummaryReport(this));
		sortedReports.add(new MultiSectorAttendReport(this));
		sortedReports.add(new SubscriptionAddonsReport(this));
		log.debug("sortedReports: " + sortedReports);
		
		// The configured customer id is read once and compared against every report below.
		String customerId = DataCache.getSystemConfiguration().getCustomerId();
		for (AbstractReport report : sortedReports) {
			// A report with a required role is skipped unless the current user holds that role in
			// some scope; a report with no required role passes this check.
			if (report.getRequiredRole() != null && !SecurityHandlerManager.getInstance().getCurrent().hasRoleInAnyScope(report.getRequiredRole().getExternalName())) {
				log.debug("No role for report '" + report.getReportName() + "', action " + report.getRequiredRole());
				continue;
			}
			
			log.debug("Adding: report '" + report.getReportName() + "'");
			// A customer-specific report is listed only when its customer id matches the
			// configured one, ignoring case. The exception is when isDorviren() holds for the current
			// user.
			if ( (report.getCustomerId() != null) && (!report.getCustomerId().equalsIgnoreCase(customerId)) && (!SecurityHandlerManager.getInstance().getCurrent().isDorviren()) ) {
				log.debug("Dada: " + report.getReportName());
				continue;
			}
			
			// Deprecated reports get a "~ " prefix. The prefixed text is also the data key, so the
			// selection listener finds the report under the same string.
			String reportName = (report.isDeprecated() ? "~ " : "") + report.getReportName();
			liReportList.add(reportName);
			liReportList.setData(reportName, report);
		}
		
		// The automation ID is registered after the list has been filled.
		TestAutomationIDs.setAutomationID(() -> {return liReportList;}, "ReportsList");
	}	
	
	private void viewReportPressed() {
		// Viewing always renders with the JASPER target.
		ReportEngine engine = new ReportEngine(getComposite().getShell(), report, ReportEngine.Target.JASPER);
		engine.execute();
	}
	
	/**
	 * The target is chosen by the caller, so one method serves both the XLS and the XLSX button.
	 */
	private void saveReportToExcelPressed(ReportEngine.Target target) {
		ReportEngine engine = new ReportEngine(getComposite().getShell(), report, target);
		engine.execute();
	}
	
	private void saveReportToCSVPressed() {
		ReportEngine engine = new ReportEngine(getComposite().getShell(), report, ReportEngine.Target.CSV);
		engine.execute();
	}
	
	@Override
	protected IHelpContext getHelpContext() {
		if (liReportList != null && liReportList.getSelectionCount() > 0) {
			report = (AbstractReport) liReportList.getData(liReportList.getItem(liReportList.getSelectionIndex()));
			if (report != null) {
				return report.getHelpContext();
			}
		}
		return null;
	}
}
