/*
 * Builds the retail sales report screen for goods. The left panel holds month, weekday and date
 * grouping checkboxes. The right panel holds a product-group table and product, employee and
 * supplier pickers, each but the supplier with its own grouping checkbox. Listeners keep the
 * product-group list and checkbox enablement in step with the user's choices. getParameters first
 * copies the widget state into requestDTO and then derives display parameters from it, and
 * getReportData sends that stored DTO to the report facade, so it relies on getParameters having
 * run first.
 */
package com.dorviren.clublead.client.reports;

import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.components.ProductGroupsTableComposite;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.inventory.SupplierDTO;
import com.dorviren.clublead.server.reports.sales.RetailSalesReportRequestDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.reports.AdvancedAbstractReport;
import dk.talnotia.eclub.reports.GroupByManager;
import dk.talnotia.eclub.reports.ReportFacade;
import dk.talnotia.eclub.reports.ReportLayoutManager;
import dk.talnotia.eclub.reports.ReportListUI;
import dk.talnotia.eclub.reports.ReportScopeComponentAdapter;
import dk.talnotia.eclub.reports.ReportTreeProvider;
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ClientTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collections;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Report of the retail sales of goods.
 */
public class RetailSalesReport extends AdvancedAbstractReport implements ReportTreeProvider, IScopeProvider {

	private static final Logger log = LoggerFactory.getLogger(RetailSalesReport.class);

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
	 * search component with goods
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
	 * Search Component for selecting a supplier
	 */
	private SearchComponent<SupplierDTO> scSupplier;

	/**
	 * request data transfer object on the basis of which the report will be generated
	 */
	private RetailSalesReportRequestDTO requestDTO;

	/**
	 * Constructor.
	 * 
	 * @param a_reportListUI
	 *            report list UI
	 */
	public RetailSalesReport(ReportListUI a_reportListUI) {
		super(a_reportListUI, Actions.REPORT_RETAIL_SALES, "RetailSales");
	}

	@Override
	public TreeType getDefaultTreeType() {
		return TreeType.PRODUCTS;
	}

	@Override
	protected Scope getRootScope() {
		// Scope selection for this report is rooted at the global scope.
		return ScopeProvider.getGlobal();
	}

	@Override
	protected boolean isScopeGroupingEnabled() {
		return true;
	}

	@Override
	protected boolean isDateGroupingEnabled() {
		// The base class's date grouping is switched off because this report groups dates with its
		// own three checkboxes.
		return false;
	}

	@Override
	protected void fillLeftComposite(Composite a_composite, ReportLayoutManager a_layoutManager) {
		// button
		chGroupByMonth = new ClubLeadButton(a_composite, getCustomText("chGroupByMonth"), SWT.CHECK);
		a_layoutManager.addRow(chGroupByMonth);
		// button
		chGroupByWeekday = new ClubLeadButton(a_composite, getCustomText("chGroupByWeekday"), SWT.CHECK);
		a_layoutManager.addRow(chGroupByWeekday);
		// button
		chGroupByDate = new ClubLeadButton(a_composite, getCustomText("chGroupByDate"), SWT.CHECK);
		a_layoutManager.addRow(chGroupByDate);
	}

	@Override
	protected void fillRightComposite(Composite a_composite, ReportLayoutManager a_layoutManager) {
		productGroupsListComposite = new ProductGroupsTableComposite(a_composite);
		// Called right after the table is assigned and before any listener exists, so the table is
		// filled for the initially selected scope; calling it earlier would dereference a null
		// productGroupsListComposite.
		updateProductGroups();
		a_layoutManager.addRow(new ClubLeadLabel(a_composite, getCustomText("lbProductGroups"), SWT.WRAP).getLabel(),
				productGroupsListComposite, 100, 300);
		// button
		chGroupByProductGroup = new ClubLeadButton(a_composite, getCustomText("chGroupByProductGroup"), SWT.CHECK);
		a_layoutManager.addRow(chGroupByProductGroup);
		// select product
		scProduct = ExtendedComponentFactory.getGlobalProductSearchComponent(a_composite, this, null,
				Collections.singleton(ProductType.GOOD));
		// The product search above is limited to ProductType.GOOD and receives this report as its
		// scope provider, so it searches within the scope returned by getScope.
		a_layoutManager.addRow(new ClubLeadLabel(a_composite, getGeneralText("_eClub_PRODUCT")), scProduct);
		// button
		chGroupByProduct = new ClubLeadButton(a_composite, getCustomText("chGroupByProduct"), SWT.CHECK);
		a_layoutManager.addRow(chGroupByProduct);
		// select employee
		scEmployee = ExtendedComponentFactory.getPersonEmployeeSearchComponent(a_composite, this, false, false, null);
		// The employee search also gets this report as scope provider.
		a_layoutManager.addRow(new ClubLeadLabel(a_composite, getGeneralText("_eClub_EMPLOYEE")), scEmployee);
		// button
		chGroupByEmployee = new ClubLeadButton(a_composite, getCustomText("chGroupByEmployee"), SWT.CHECK | SWT.WRAP);
		a_layoutManager.addRow(chGroupByEmployee);
		// supplier selection
		final ClubLeadLabel lbSupplier = new ClubLeadLabel(a_composite, getGeneralText("_eClub_SUPPLIER"));
		// The supplier search gets its own provider that reads the inner scope component's
		// selected scope each time getScope is called, so it follows later scope changes without a
		// listener.
		scSupplier = ExtendedComponentFactory.getSupplierSearchComponent(a_composite, new IScopeProvider() {
			@Override
			public Scope getScope() {
				return RetailSalesReport.this.reportScopeComponent.getScopeComponent().getSelectedScope();
			}
		});
		a_layoutManager.addRow(lbSupplier, scSupplier);
		// init
		initListeners();
		// Listeners are attached and enablement computed only here, after every widget exists,
		// because both read scProduct, scEmployee and the checkboxes; running either earlier would
		// hit null fields.
		updateEnablements();
	}

	/**
	 * Adds the listeners.
	 */
	private void initListeners() {
		// A scope change reloads the product-group table for the new scope; it does not re-run
		// updateEnablements.
		reportScopeComponent.addListener(new ReportScopeComponentAdapter() {
			@Override
			public void scopeChanged(Scope a_scope) {
				updateProductGroups();
			}
		});
		// Selecting or clearing a product re-runs updateEnablements so chGroupByProduct follows
		// the selection.
		scProduct.addSearchComponentListener(new ISearchComponentListener<MasterProductInterface>() {
			public void matchCleared() {
				updateEnablements();
			}

			@Override
			public void matchSelected(MasterProductInterface a_match) {
				updateEnablements();
			}
		});
		// The same rule for the employee picker and chGroupByEmployee.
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
		// Lists the product groups of the selected scope, restricted to goods.
		productGroupsListComposite.setProductGroups((reportScopeComponent.getSelectedReportScope()).getScope(),
				ProductType.GOOD);
	}

	/**
	 * Builds parameter object.
	 */
	private void buildRequestDTO() {
		final SupplierDTO supplier = scSupplier.getMatch();
		FederatedIntegerKey supplierKey = null;
		// With no supplier chosen the key stays null and is passed to the request as null.
		if (supplier != null) {
			supplierKey = supplier.getKey();
		}
		// The request copies the selected scope and period, the grouped date interval, the three
		// date flags, the selected product-group keys, the product's global id and the employee's
		// federated key (each null when nothing is matched), their grouping flags and the supplier
		// key; it is rebuilt on every getParameters call.
		requestDTO = new RetailSalesReportRequestDTO(reportScopeComponent.getSelectedReportScope(),
				reportPeriodComponent.getSelectedReportPeriod(), reportPeriodComponent
						.getGroupedDateInterval().
						getDateInterval(), chGroupByMonth.getSelection(), chGroupByWeekday.getSelection(), chGroupByDate
						.
						getSelection(), productGroupsListComposite.getSelectedProductGroupKeys(), chGroupByProductGroup
						.getSelection(), (scProduct.getMatch() == null ? null : scProduct.getMatch().getGlobalId()),
						chGroupByProduct.getSelection(), (scEmployee.getMatch() == null ? null : scEmployee.getMatch()
								.getFederatedIntegerKey()), chGroupByEmployee.getSelection(), supplierKey);
	}

	@Override
	public TableDataRTO getReportData() throws EJBException, ClientException {
		// A facade is obtained per call and released in the finally block, so it is returned even
		// when the call throws; requestDTO is the one built by the last getParameters call and is
		// null if that never ran.
		ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
		try {
			return facade.getRetailSalesReport(requestDTO);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public String getErrMsgOnInvalidParam() {
		return null;
	}

	@Override
	public Map<String, Object> getParameters() {
		// build requestDTO
		buildRequestDTO();
		// initialize parameters
		Map<String, Object> parameters = getBasicParameters();
		// Date grouping
		String dateGrouping = null;
		// The three date flags pick one of seven text keys, combined in the order month, weekday,
		// date; e.g. month and date without weekday gives DateGroupByMonthDate, and no flag leaves
		// dateGrouping null.
		if (requestDTO.getGroupByMonth()) {
			if (requestDTO.getGroupByWeekday()) {
				if (requestDTO.getGroupByDate()) {
					dateGrouping = "DateGroupByMonthWeekdayDate";
				} else {
					dateGrouping = "DateGroupByMonthWeekday";
				}
			} else if (requestDTO.getGroupByDate()) {
				dateGrouping = "DateGroupByMonthDate";
			} else {
				dateGrouping = "DateGroupByMonth";
			}
		} else if (requestDTO.getGroupByWeekday()) {
			if (requestDTO.getGroupByDate()) {
				dateGrouping = "DateGroupByWeekdayDate";
			} else {
				dateGrouping = "DateGroupByWeekday";
			}
		} else if (requestDTO.getGroupByDate()) {
			dateGrouping = "DateGroupByDate";
		}
		// The DateGrouping parameter is added only when some date grouping is chosen.
		if (dateGrouping != null) {
			parameters.put("DateGrouping", getCustomText(dateGrouping));
		}
		// product groups
		if (requestDTO.getProductGroupKeys() != null) {
			// With non-null group keys the text lists the selected group names as a sorted string,
			// using a different text key depending on whether grouping by product group is also
			// on; without keys but with grouping on, a generic text is used.
			parameters.put("ProductGroups", getCustomText(
					(requestDTO.getGroupByProductGroup() ? "GroupBySelectedProductGroups" : "textProductGroups"),
					ClientTools.getStringsAsSortedString(productGroupsListComposite.getSelectProductGroupNames())));
		} else if (requestDTO.getGroupByProductGroup()) {
			parameters.put("ProductGroups", getCustomText("GroupByProductGroups"));
		}
		// product
		if (requestDTO.getProductGlobalID() != null) {
			parameters.put("Product", getCustomText("Product", requestDTO.getProductGlobalID()));
		}
		// If a product is matched and grouping by product is on, this put overwrites the Product
		// entry above; updateEnablements unchecks chGroupByProduct whenever a product is matched,
		// so normally only one applies.
		if (requestDTO.getGroupByProduct()) {
			parameters.put("Product", getCustomText("GroupByProducts"));
		}
		// employee
		if (requestDTO.getEmployePersonKey() != null) {
			parameters.put("EmployeeID", getCustomText("Employee", requestDTO.getEmployePersonKey()));
		}
		// The same overwrite rule for EmployeeID, which updateEnablements keeps apart by
		// unchecking chGroupByEmployee when an employee is matched.
		if (requestDTO.getGroupByEmployee()) {
			parameters.put("EmployeeID", getCustomText("GroupByEmployee"));
		}
		// add the GroupByManager
		GroupByManager groupByManager = new GroupByManager();
		// Each grouping dimension is registered in this order (Scope, Month, Weekday, Date,
		// ProductGroup, Product, Employee) with its on/off flag, and the manager then writes its
		// own entries into parameters.
		groupByManager.setShowDetails(false);
		groupByManager.add("Scope", requestDTO.getReportScope().isGrouped());
		groupByManager.add("Month", requestDTO.getGroupByMonth());
		groupByManager.add("Weekday", requestDTO.getGroupByWeekday());
		groupByManager.add("Date", requestDTO.getGroupByDate());
		groupByManager.add("ProductGroup", requestDTO.getGroupByProductGroup());
		groupByManager.add("Product", requestDTO.getGroupByProduct());
		groupByManager.add("Employee", requestDTO.getGroupByEmployee());
		groupByManager.addParameters(parameters);
		// return parameters
		return parameters;
	}

	@Override
	public void updateEnablements() {
		reportListUI.updateEnablements();
		// date grouping
		final SimpleDate from = reportPeriodComponent.getDateInterval().getFromDate();
		final SimpleDate to = reportPeriodComponent.getDateInterval().getToDate();
		// A single month means the same year and month, e.g. 3 to 28 March is one month but 31
		// January to 1 February is not; then month grouping is made unavailable and unchecked.
		final boolean singleMonth = ((from.getYear() == to.getYear()) && (from.getMonth() == to.getMonth()));
		chGroupByMonth.setCondition(!singleMonth, "condJustOneMonth");
		if (singleMonth) {
			chGroupByMonth.setSelection(false);
		}
		final int days = reportPeriodComponent.getDateInterval().getDays();
		// An interval of one day makes weekday and date grouping unavailable, and days == 1 also
		// unchecks both.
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
		// Generate is conditioned on the inner scope component holding a valid selection, with
		// _eClub_SCOPE_NOT_SELECTED as the message key.
		a_generateButton.addCondition(reportScopeComponent.getScopeComponent().isSelectionValid(),
				"_eClub_SCOPE_NOT_SELECTED");
	}

	/**
	 * @see com.dorviren.clublead.client.base.searchcomponent.IScopeProvider#getScope()
	 */
	@Override
	public Scope getScope() {
		// Serves as the scope for the product and employee searches, which receive this report as
		// their provider.
		return (reportScopeComponent.getSelectedReportScope()).getScope();
	}
	
	/**
	 * @see dk.talnotia.eclub.reports.AdvancedAbstractReport#getHelpContext()
	 */
	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.REPORT_RETAIL_SALES;
	}
}
