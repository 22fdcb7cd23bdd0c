/*
 * Builds an inventory status report request from a set of SWT filter widgets and fetches the
 * resulting table data from the report facade. fillRightComposite creates the product group table,
 * the group-by checkboxes and the product and supplier search fields, then wires the listeners and
 * sets the enablements. getReportData sends whatever requestDTO the last getParameters call built,
 * so getParameters must run first. The listeners keep the product group list in step with the
 * selected scope and tie the group-by options together: cost price grouping turns on product and
 * product group grouping, and a selected product clears product grouping.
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
import com.dorviren.clublead.server.reports.inventory.InventoryStatusReportRequestDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.AdvancedAbstractReport;
import dk.talnotia.eclub.reports.GroupByManager;
import dk.talnotia.eclub.reports.ReportFacade;
import dk.talnotia.eclub.reports.ReportLayoutManager;
import dk.talnotia.eclub.reports.ReportListUI;
import dk.talnotia.eclub.reports.ReportScopeComponentAdapter;
import dk.talnotia.eclub.reports.ReportTreeProvider;
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ClientTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collections;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InventoryStatusReport extends AdvancedAbstractReport implements ReportTreeProvider, IScopeProvider {

	private static final Logger log = LoggerFactory.getLogger(InventoryStatusReport.class);
	
	private ProductGroupsTableComposite productGroupsListComposite;
	private ClubLeadButton chGroupByProductGroup;
	private SearchComponent<MasterProductInterface> scProduct;
	private ClubLeadButton chGroupByProduct;
	private ClubLeadButton chGroupByCostPrice;
	private SearchComponent<SupplierDTO> scSupplier;
	private ClubLeadButton chIncludeSecondaryProductGroups;
	
	/**
	 * Rebuilt on each getParameters call and then read by getReportData; it stays null until the
	 * first build.
	 */
	private InventoryStatusReportRequestDTO requestDTO;
	
	public InventoryStatusReport(ReportListUI reportListUI) {
		super(reportListUI, Actions.REPORT_INVENTORY_STATUS, "InventoryStatus");
	}
	
	/**
	 * @see dk.talnotia.eclub.reports.ReportTreeProvider
	 */
	@Override
	public TreeType getDefaultTreeType() {
		return TreeType.PRODUCTS;
	}

	@Override
	protected Scope getRootScope() {
		return ScopeProvider.getGlobal();
	}

	@Override
	protected boolean isScopeGroupingEnabled() {
		return true;
	}
	@Override
	protected boolean isDateGroupingEnabled() {
		return false;
	}
	
	@Override
	protected void fillLeftComposite(Composite composite, ReportLayoutManager layoutManager) {
	}

	@Override
	protected void fillRightComposite(Composite composite, ReportLayoutManager layoutManager) 
	{		
		// Product groups
		productGroupsListComposite = new ProductGroupsTableComposite(composite);
		// Must follow the construction of productGroupsListComposite, because it fills that table
		// for the report scope selected at this moment.
		updateProductGroups();
		layoutManager.addRow(
				new ClubLeadLabel(composite, getCustomText("lbProductGroups"), 64).getLabel(), 
				productGroupsListComposite,
				100, 300);

		// Group by
		chGroupByProductGroup = new ClubLeadButton(composite, getCustomText("chGroupByProductGroup"), 32);
		layoutManager.addRow(chGroupByProductGroup);
		
		// Product
		scProduct = ExtendedComponentFactory.getGlobalProductSearchComponent(composite, this, null, Collections.singleton(ProductType.GOOD));		
		layoutManager.addRow(new ClubLeadLabel(composite, getGeneralText("_eClub_PRODUCT")), scProduct);
		
		// Group by
		chGroupByProduct = new ClubLeadButton(composite, getCustomText("chGroupByProduct"), 32);
		layoutManager.addRow(chGroupByProduct);

		// Group by
		chGroupByCostPrice = new ClubLeadButton(composite, getCustomText("chGroupByCostPrice"), 32);
		layoutManager.addRow(chGroupByCostPrice);
		
		// Supplier
		ClubLeadLabel lbSupplier = new ClubLeadLabel(composite, getGeneralText("_eClub_SUPPLIER"));
		// The anonymous provider reads the scope component's current selection on every call
		// instead of capturing a scope now, so a later scope change reaches the supplier search.
		scSupplier = ExtendedComponentFactory.getSupplierSearchComponent(composite, new IScopeProvider() {
			@Override
			public Scope getScope() {
				return reportScopeComponent.getScopeComponent().getSelectedScope();
			};
		});		
		layoutManager.addRow(lbSupplier, scSupplier);
		
		// Include secondary product groups
		chIncludeSecondaryProductGroups = new ClubLeadButton(composite, getCustomText("chIncludeSecondaryProductGroups"), 32);
		layoutManager.addRow(chIncludeSecondaryProductGroups);

		// Init listeners
		initListeners();
		// Update enablements
		updateEnablements();
	}
	
	/**
	 * Must run after every widget is created, since it dereferences reportScopeComponent,
	 * scProduct and chGroupByCostPrice.
	 */
	private void initListeners() {
		reportScopeComponent.addListener(new ReportScopeComponentAdapter() {
			@Override
			public void scopeChanged(Scope scope) {
				// Reloads the product group table, limited to ProductType.GOOD, whenever the
				// report scope changes.
				updateProductGroups();
			}
		});
		scProduct.addSearchComponentListener(new ISearchComponentListener<MasterProductInterface>() {
			public void matchCleared() {
				updateEnablements();
			}
			@Override
			public void matchSelected(MasterProductInterface product) {
				updateEnablements();
			}
		});
		// Cost price grouping implies product and product group grouping: checking it forces both
		// on, while unchecking it leaves them as they are.
		chGroupByCostPrice.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				if( chGroupByCostPrice.getSelection() ) {
					chGroupByProduct.setSelection(true);
					chGroupByProductGroup.setSelection(true);
				}
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent arg0) {
				// Applies the same rule as widgetSelected when the default selection fires.
				if( chGroupByCostPrice.getSelection() ) {
					chGroupByProduct.setSelection(true);
					chGroupByProductGroup.setSelection(true);
				}				
			}
		});
	}
	
	private void updateProductGroups() {
		productGroupsListComposite.setProductGroups(reportScopeComponent.getSelectedReportScope().getScope(), ProductType.GOOD);		
	}

	private void buildRequestDTO() {
		SupplierDTO supplier = scSupplier.getMatch();
		// With no supplier chosen the key stays null, so no supplier filter is sent.
		FederatedIntegerKey supplierKey = supplier != null ? supplier.getKey() : null;
		// Takes a snapshot of every control at call time. The product is sent by its global id, or
		// as null when the search holds no match.
		requestDTO = new InventoryStatusReportRequestDTO(
				reportScopeComponent.getSelectedReportScope(),
				reportPeriodComponent.getSelectedReportPeriod(),
				reportPeriodComponent.getGroupedDateInterval().getDateInterval(),
				productGroupsListComposite.getSelectedProductGroupKeys(),
				chGroupByProductGroup.getSelection(),
				scProduct.getMatch() == null ? null : scProduct.getMatch().getGlobalId(),
				chGroupByProduct.getSelection(),
				chGroupByCostPrice.getSelection(),
				supplierKey,
				chIncludeSecondaryProductGroups.getSelection()); 
		
	}
	
	@Override
	public TableDataRTO getReportData() throws EJBException, ClientException {
		ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
		try {
			return facade.getInventoryStatusReport(requestDTO);
		} finally {
			// Running in finally returns the facade even when the report call throws.
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public String getErrMsgOnInvalidParam() {
		// The report gives no message of its own for invalid parameters.
		return null;
	}

	@Override
	public Map<String, Object> getParameters() 
	{
		// Build DTO
		buildRequestDTO();

		Map<String, Object> parameters = getBasicParameters();

		// Convert and add all parameters to map
		if( requestDTO.getProductGroupKeys() != null ) {
			parameters.put(
					"ProductGroups", 
					getCustomText(
							requestDTO.getGroupByProductGroup() ? "GroupBySelectedProductGroups" : "textProductGroups",
							ClientTools.getStringsAsSortedString(productGroupsListComposite.getSelectProductGroupNames())));
		} else if( requestDTO.getGroupByProductGroup() ) {
			parameters.put("ProductGroups", getCustomText("GroupByProductGroups"));
		}
		if( requestDTO.getProductGlobalID() != null ) {
			parameters.put("Product", getCustomText("Product", requestDTO.getProductGlobalID()));
		}
		// If both flags are true, this overwrites the single-product text under the same "Product"
		// key. updateEnablements normally prevents that by unchecking product grouping once a
		// product is selected.
		if( requestDTO.getGroupByProduct() ) {
			parameters.put("Product", getCustomText("GroupByProducts"));
		}
		if( requestDTO.getGroupByCostPrice() ) {
			parameters.put("CostPrice", getCustomText("GroupByCostPrice"));
		}
		
		// Build group by
		GroupByManager groupByManager = new GroupByManager();
		groupByManager.setShowDetails(false);
		// Scope grouping follows the report scope's grouped flag. Month and Date are always off,
		// in line with isDateGroupingEnabled returning false.
		groupByManager.add("Scope", requestDTO.getReportScope().isGrouped());
		groupByManager.add("Month", false);
		groupByManager.add("Date", false);
		groupByManager.add("CostPrice", requestDTO.getGroupByCostPrice());
		groupByManager.add("ProductGroup", requestDTO.getGroupByProductGroup());
		groupByManager.add("Product", requestDTO.getGroupByProduct());
		groupByManager.addParameters(parameters);
		
		
		return parameters;
	}

	@Override
	public void updateEnablements() {

		reportListUI.updateEnablements();
		
		// The condition holds only while no product is matched, so selecting a product makes
		// "condProductSelected" fail for the product grouping checkbox.
		chGroupByProduct.setCondition(scProduct.getMatch() == null, "condProductSelected");
		// Unchecking here keeps a single-product filter from also being grouped by product, even
		// if the box was checked before the product was picked.
		if( scProduct.getMatch() != null ) {
			chGroupByProduct.setSelection(false);
		}
		
	}
	
	@Override
	/*
	 * Adds conditions to the generate buttons. 
	 */
	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
		// Report generation is blocked until the scope component holds a valid selection.
		generateButton.addCondition( reportScopeComponent.getScopeComponent().isSelectionValid(), "_eClub_SCOPE_NOT_SELECTED");
	}

	@Override
	public Scope getScope() {
		// This is the scope the report passes as its own IScopeProvider to the product search in
		// fillRightComposite.
		return reportScopeComponent.getSelectedReportScope().getScope();
	}

	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.REPORT_INVENTORY_STATUS;
	}
	
}
