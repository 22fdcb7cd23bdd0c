/*
 * Builds the sales report screen for goods and services. Unlike the retail report it adds a
 * date-filter combo (entry date or book date) and checkboxes for global names and external product
 * ids, and it has no supplier picker. getParameters builds a SalesReportRequestDTO from the
 * widgets and wraps it in a new SalesReportDelegate, which supplies both the display parameters
 * and, via getReportData, the report data. getReportData therefore uses the delegate from the last
 * getParameters call. Start and end dates are checked by getErrMsgOnInvalidParam.
 */
package com.dorviren.clublead.client.reports;

import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.components.ProductGroupsTableComposite;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.reports.AdvancedAbstractReport;
import dk.talnotia.eclub.reports.ReportLayoutManager;
import dk.talnotia.eclub.reports.ReportListUI;
import dk.talnotia.eclub.reports.ReportScopeComponentAdapter;
import dk.talnotia.eclub.reports.ReportTreeProvider;
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.reports.dtos.SalesReportRequestDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Report of the sales of goods and services.
 */
public class SalesReport extends AdvancedAbstractReport implements ReportTreeProvider, IScopeProvider {

	/**
	 * group by month
	 */
	private ClubLeadButton chGroupByMonth;
	/**
	 * group by week day
	 */
	private ClubLeadButton chGroupByWeekday;
	/**
	 * group by date
	 */
	private ClubLeadButton chGroupByDate;
	/**
	 * composite whith the product groups table
	 */
	private ProductGroupsTableComposite productGroupsListComposite;
	/**
	 * group by product group
	 */
	private ClubLeadButton chGroupByProductGroup;
	/**
	 * search component with products
	 */
	private SearchComponent<MasterProductInterface> scProduct;
	/**
	 * group by product
	 */
	private ClubLeadButton chGroupByProduct;
	/**
	 * search component with employees
	 */
	private SearchComponent<PersonDTO> scEmployee;
	/**
	 * group by employee
	 */
	private ClubLeadButton chGroupByEmployee;
	/**
	 * use global names
	 */
	private ClubLeadButton chUseGlobalNames;

	/**
	 * display product external id
	 */
	private ClubLeadButton chDisplayProductExternalId;
	/**
	 * Delegate for the report
	 */
	private SalesReportDelegate salesReportDelegate;

	/**
	 * Date filter type combo
	 */
	private ClubLeadCombo cbDateFilterType;

	/**
	 * Constructor.
	 * 
	 * @param reportListUI
	 *            report list UI
	 */
	public SalesReport(ReportListUI reportListUI) {
		super(reportListUI, Actions.REPORT_SALES, "Sales");
	}

	@Override
	protected void fillLeftComposite(Composite composite, ReportLayoutManager layoutManager) {

		ClubLeadLabel lbDateFilter = new ClubLeadLabel(composite, getGeneralText("_eClub_DATE_FILTER"));
		cbDateFilterType = new ClubLeadCombo(composite);
		// Each combo item carries a Boolean: false for entry date, true for book date;
		// buildDelegeate casts this data to Boolean.
		cbDateFilterType.add(getGeneralText("_eClub_USE_ENTRY_DATE"), false);
		cbDateFilterType.add(getGeneralText("_eClub_USE_BOOK_DATE"), true);
		// Entry date is the default filter.
		cbDateFilterType.selectByData(false);
		layoutManager.addRow(lbDateFilter, cbDateFilterType);

		// button
		chGroupByMonth = new ClubLeadButton(composite, getCustomText("chGroupByMonth"), SWT.CHECK);
		layoutManager.addRow(chGroupByMonth);
		// button
		chGroupByWeekday = new ClubLeadButton(composite, getCustomText("chGroupByWeekday"), SWT.CHECK);
		layoutManager.addRow(chGroupByWeekday);
		// button
		chGroupByDate = new ClubLeadButton(composite, getCustomText("chGroupByDate"), SWT.CHECK);
		// initialize the dateinterval with the current month untill today
		reportPeriodComponent.setDateInterval(DateTools.getCurrentMonthUntilToday());
		// The line above presets the period to the current month up to today; updateEnablements,
		// run at the end of fillRightComposite, reads this interval.
		layoutManager.addRow(chGroupByDate);
	}

	@Override
	protected void fillRightComposite(Composite composite, ReportLayoutManager layoutManager) {
		productGroupsListComposite = new ProductGroupsTableComposite(composite);
		// Called right after the table is assigned, before listeners exist, so it starts filled
		// for the initially selected scope.
		updateProductGroups();
		layoutManager.addRow(
				new ClubLeadLabel(composite, getCustomText("lbProductGroups"), SWT.WRAP).getLabel(),
				productGroupsListComposite, 100, 300);
		// button
		chGroupByProductGroup = new ClubLeadButton(composite, getCustomText("chGroupByProductGroup"), SWT.CHECK);
		layoutManager.addRow(chGroupByProductGroup);
		// select product
		scProduct = ExtendedComponentFactory.getGlobalProductSearchComponent(composite, this, null,
				new HashSet<ProductType>(Arrays.asList(ProductType.GOOD, ProductType.SERVICE)));
		// The product search above accepts both goods and services and uses this report as its
		// scope provider.
		layoutManager.addRow(new ClubLeadLabel(composite, getGeneralText("_eClub_PRODUCT")),
				scProduct);
		// button
		chGroupByProduct = new ClubLeadButton(composite, getCustomText("chGroupByProduct"), SWT.CHECK);
		layoutManager.addRow(chGroupByProduct);
		// select employee
		scEmployee = ExtendedComponentFactory.getPersonEmployeeSearchComponent(composite, this, false, false, null);
		// The employee search likewise uses this report as scope provider.
		layoutManager.addRow(new ClubLeadLabel(composite, getGeneralText("_eClub_EMPLOYEE")),
				scEmployee);
		// button
		chGroupByEmployee = new ClubLeadButton(composite, getCustomText("chGroupByEmployee"), SWT.CHECK
				| SWT.WRAP);
		layoutManager.addRow(chGroupByEmployee);
		chUseGlobalNames =
						new ClubLeadButton(composite, getCustomText("chUseGlobalNames"), SWT.CHECK);
		// chUseGlobalNames and chDisplayProductExternalId have no enablement rules; their states
		// are only copied into the request.
		layoutManager.addRow(chUseGlobalNames);
		chDisplayProductExternalId = new ClubLeadButton(composite, getCustomText("chDisplayProductExternalId"), SWT.CHECK);
		layoutManager.addRow(chDisplayProductExternalId);
		// init
		initListeners();
		// Listeners and enablement come last because they read widgets created above.
		updateEnablements();
	}

	@Override
	protected Scope getRootScope() {
		// Scope selection is rooted at the global scope.
		return ScopeProvider.getGlobal();
	}

	@Override
	protected boolean isScopeGroupingEnabled() {
		return true;
	}

	@Override
	public Scope getScope() {
		return reportScopeComponent.getSelectedReportScope().getScope();
	}

	@Override
	public Map<String, Object> getParameters() {
		// build delegate
		buildDelegeate();
		// initialize parameters and return them
		Map<String, Object> parameters = getBasicParameters();
		// buildDelegeate on the line above replaces the delegate first; putAll lets delegate
		// entries overwrite basic parameters with the same key, and the selected group names are
		// passed for display.
		parameters.putAll(salesReportDelegate.getParameters(productGroupsListComposite.getSelectProductGroupNames()));
		return parameters;
	}

	@Override
	public TableDataRTO getReportData() throws EJBException, ClientException {
		// Returns data from the delegate built by the last getParameters call; the field is null
		// before that.
		return salesReportDelegate.getReportData();
	}

	/**
	 * Builds parameter object.
	 */
	private void buildDelegeate() {
		// The arguments follow the retail request's order, then the global-names flag, the fixed
		// literals true, false, null, null, the external-id flag and the Boolean from the
		// date-filter combo.
		final SalesReportRequestDTO requestDTO =
						new SalesReportRequestDTO(reportScopeComponent.getSelectedReportScope(), reportPeriodComponent.getSelectedReportPeriod(),
										reportPeriodComponent.getGroupedDateInterval().getDateInterval(), chGroupByMonth.getSelection(),
										chGroupByWeekday.getSelection(), chGroupByDate.getSelection(), productGroupsListComposite
														.getSelectedProductGroupKeys(), chGroupByProductGroup.getSelection(),
										(scProduct.getMatch() == null ? null : scProduct.getMatch().getGlobalId()), chGroupByProduct
														.getSelection(), (scEmployee.getMatch() == null ? null : scEmployee
														.getMatch().getFederatedIntegerKey()), chGroupByEmployee.getSelection(),
										chUseGlobalNames.getSelection(), true, false, null, null, chDisplayProductExternalId.getSelection(),
										(Boolean) cbDateFilterType.getSelectionData());
		// Each call creates a fresh delegate, discarding the previous one.
		salesReportDelegate = new SalesReportDelegate(requestDTO);
	}

	@Override
	public String getErrMsgOnInvalidParam() {
		String err = null;
		// Both checks run; when both dates are missing the second assignment wins, so the end-date
		// message is shown, and with both dates set the result is null.
		if (reportPeriodComponent.getGroupedDateInterval().getDateInterval().getFromDate() == null) {
			err = getCustomText("_eClub_START_DATE_NOT_SELECTED");
		}
		if (reportPeriodComponent.getGroupedDateInterval().getDateInterval().getToDate() == null) {
			err = getCustomText("_eClub_END_DATE_NOT_SELECTED");
		}
		return err;
	}

	/**
	 * Adds the listeners.
	 */
	private void initListeners() {
		// A scope change reloads the product-group table only.
		reportScopeComponent.addListener(new ReportScopeComponentAdapter() {
			@Override
			public void scopeChanged(Scope a_scope) {
				updateProductGroups();
			}
		});
		// Selecting or clearing a product re-runs updateEnablements for chGroupByProduct.
		scProduct.addSearchComponentListener(new ISearchComponentListener<MasterProductInterface>() {
			public void matchCleared() {
				updateEnablements();
			}

			@Override
			public void matchSelected(MasterProductInterface a_match) {
				updateEnablements();
			}
		});
		// Selecting or clearing an employee re-runs updateEnablements for chGroupByEmployee.
		scEmployee.addSearchComponentListener(new ISearchComponentListener<PersonDTO>() {
			public void matchCleared() {
				updateEnablements();
			}

			@Override
			public void matchSelected(PersonDTO a_match) {
				updateEnablements();
			}
		});
	}

	/**
	 * Updates the product groups in the area.
	 */
	private void updateProductGroups() {
		// Passes null as the product type, where the retail report passes ProductType.GOOD.
		productGroupsListComposite.setProductGroups((reportScopeComponent.getSelectedReportScope()).getScope(), null);
	}

	@Override
	public void updateEnablements() {
		reportListUI.updateEnablements();
		// date grouping
		final SimpleDate from = reportPeriodComponent.getDateInterval().getFromDate();
		final SimpleDate to = reportPeriodComponent.getDateInterval().getToDate();
		// Same year and month counts as a single month, making month grouping unavailable and
		// unchecked.
		final boolean singleMonth = (from.getYear() == to.getYear()) && (from.getMonth() == to.getMonth());
		chGroupByMonth.setCondition(!singleMonth, "condJustOneMonth");
		if (singleMonth) {
			chGroupByMonth.setSelection(false);
		}
		final int days = reportPeriodComponent.getDateInterval().getDays();
		// A one-day interval makes weekday and date grouping unavailable, and days == 1 unchecks
		// them.
		chGroupByWeekday.setCondition(days > 1, "condJustOneDay");
		chGroupByDate.setCondition(days > 1, "condJustOneDay");
		if (days == 1) {
			chGroupByWeekday.setSelection(false);
			chGroupByDate.setSelection(false);
		}
		// product
		chGroupByProduct.setCondition(scProduct.getMatch() == null, "condProductSelected");
		if (scProduct.getMatch() != null) {
			chGroupByProduct.setSelection(false);
		}
		// employee
		chGroupByEmployee.setCondition(scEmployee.getMatch() == null, "condEmployeeSelected");
		if (scEmployee.getMatch() != null) {
			chGroupByEmployee.setSelection(false);
		}
	}

	@Override
	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton a_generateButton) {
		// Asks reportScopeComponent itself for a valid selection, where the retail report asks its
		// inner scope component.
		a_generateButton.addCondition(reportScopeComponent.isSelectionValid(), "_eClub_SCOPE_NOT_SELECTED");
	}

    @Override
    public TreeType getDefaultTreeType() {
        return TreeType.PRODUCTS;
    }

    @Override
    public Scope getSelectedScope() {
        // Returns the same scope as getScope.
        return reportScopeComponent.getSelectedReportScope().getScope();
    }

	/**
	 * @see dk.talnotia.eclub.reports.AdvancedAbstractReport#getHelpContext()
	 */
	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.REPORT_SALES;
	}
}
