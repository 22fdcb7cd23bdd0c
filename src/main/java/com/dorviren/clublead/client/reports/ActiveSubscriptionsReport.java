/*
 * Builds the parameter panel for a report of subscriptions active on a chosen date, turns the
 * widget state into a request object and fetches the table data from a remote report facade.
 * createParameterComposite lays out a left column (scope, date, person types, price mode) and a
 * right column (product groups, subscription product, grouping checkboxes, start-date interval),
 * then wires listeners and sets the first enablement state. getParameters calls buildRequestDTO
 * and stores the result in the requestDTO field, the only place it is assigned, so getReportData
 * sends whatever the last getParameters call built, or null if none ran yet. Scope changes refresh
 * the product group list, and picking or clearing a subscription product re-evaluates the product
 * grouping checkbox.
 */
package com.dorviren.clublead.client.reports;

import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.components.ProductGroupsTableComposite;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.reports.activesubscriptions.ActiveSubscriptionsReportRequestDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.NotEmptyScopeFilter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.SingleCountryScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.AbstractReport;
import dk.talnotia.eclub.reports.AdvancedReportLayoutManager;
import dk.talnotia.eclub.reports.GroupByManager;
import dk.talnotia.eclub.reports.PersonTypeComponent;
import dk.talnotia.eclub.reports.ReportFacade;
import dk.talnotia.eclub.reports.ReportLayoutManager;
import dk.talnotia.eclub.reports.ReportListUI;
import dk.talnotia.eclub.reports.ReportScopeComponent;
import dk.talnotia.eclub.reports.ReportScopeComponentAdapter;
import dk.talnotia.eclub.reports.ReportTreeProvider;
import dk.talnotia.eclub.reports.ScopeSelectorUtil;
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ClientTools;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

/**
 * Also acts as scope provider for the product search component and supplies the default tree type
 * for the report scope tree.
 */
public class ActiveSubscriptionsReport extends AbstractReport implements IScopeProvider, ReportTreeProvider {

	private ReportScopeComponent reportScopeComponent;
	private DateComboBox dcDate;
	private PersonTypeComponent personTypeComponent;
	private ClubLeadCombo cbUseIndividualPrice;
	private ProductGroupsTableComposite cmProductGroups;
	private ClubLeadButton chGroupByProductGroup;
	private SearchComponent<MasterProductInterface> scSubscriptionProduct;
	private ClubLeadButton chGroupBySubscriptionProduct;
	private ClubLeadButton chGroupBySubscription;
	private DateIntervalComponent cmStartDate;
	/**
	 * Rebuilt on each getParameters call and read afterwards by both getParameters and
	 * getReportData.
	 */
	private ActiveSubscriptionsReportRequestDTO requestDTO;

	public ActiveSubscriptionsReport(ReportListUI reportListUI) {
		super(reportListUI, Actions.REPORT_ACTIVE_SUBSCRIPTIONS, "ActiveSubscriptions");
	}

	// **************************************************************************
	// User Interface
	// **************************************************************************

	@Override
	public void createParameterComposite(Composite composite, ReportLayoutManager layoutManager) {
		// The left column spans from the left edge to 40% of the width minus 10 pixels, and the
		// right column starts at 40% plus 10 pixels, leaving a 20-pixel gap between them.
		Composite cmLeft = new Composite(composite, SWT.NONE);
		cmLeft.setLayout(UITools.getFormLayout(0, 8));
		cmLeft.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(40, -10), UITools.ZERO,
				UITools.HUNDRED));
		fillLeftComposite(cmLeft);

		Composite cmRight = new Composite(composite, SWT.NONE);
		cmRight.setLayout(UITools.getFormLayout(0, 8));
		cmRight.setLayoutData(UITools.getFormData(new FormAttachment(40, 10), UITools.HUNDRED, UITools.ZERO,
				UITools.HUNDRED));
		fillRightComposite(cmRight);

		// Listeners are added only after both fill methods, because they attach to
		// reportScopeComponent and scSubscriptionProduct created there; the following
		// updateEnablements sets the grouping checkbox to match the empty product search.
		initListeners();
		updateEnablements();
	}

	private void fillLeftComposite(Composite cmLeft) {
		ReportLayoutManager layoutManager = AdvancedReportLayoutManager.getLeft();

		// View filters hide scopes the user has no report permission for and empty scopes, while
		// the select filter limits what may be chosen; autoselect then preselects a scope using
		// the subscriptions tree.
		reportScopeComponent = new ReportScopeComponent(cmLeft, ScopeProvider.getGlobal(), true);
		reportScopeComponent.createUI();
		reportScopeComponent.addViewFilter(new SecurityScopeFilter(Actions.REPORT_ACTIVE_SUBSCRIPTIONS,
				SecurityHandlerManager.getInstance().getSecurityResolver()));
		reportScopeComponent.addViewFilter(new NotEmptyScopeFilter());
		reportScopeComponent.addSelectFilter(new SingleCountryScopeFilter());
		ScopeSelectorUtil.autoselect(reportScopeComponent, TreeType.SUBSCRIPTIONS);

		ClubLeadLabel lbDate = new ClubLeadLabel(cmLeft, getGeneralText("_eClub_DATE"));
		dcDate = new DateComboBox(cmLeft);
		// Defaults to today and blocks later dates, so the report date cannot lie in the future.
		dcDate.setDate(DateTools.today());
		dcDate.setLatestDate(DateTools.today());

		personTypeComponent = new PersonTypeComponent(cmLeft);
		personTypeComponent.createUI();
		// Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
		// throw on remove.
		List<PersonType> personTypes = new ArrayList<PersonType>(Arrays.asList(PersonType.getAll()));
		// Select all person types except STAFF and EXTERNAL_STAFF
		personTypes.remove(PersonType.STAFF);
		personTypes.remove(PersonType.EXTERNAL_STAFF);
		personTypeComponent.select(personTypes);

		ClubLeadLabel lbPrice = new ClubLeadLabel(cmLeft, getCustomText("lbPrice"));
		cbUseIndividualPrice = new ClubLeadCombo(cmLeft);
		cbUseIndividualPrice.add(getCustomText("rdUseIndividualPrice"), true);
		cbUseIndividualPrice.add(getCustomText("rdUseInvoicedPrice"), false);
		// Each entry carries a Boolean as data: true for individual price, false for invoiced
		// price, which is the default; buildRequestDTO casts this data to Boolean.
		cbUseIndividualPrice.selectByData(false);

		layoutManager.addComponent(reportScopeComponent);
		layoutManager.addRow(lbDate, dcDate);
		layoutManager.addComponent(personTypeComponent);
		layoutManager.addRow(lbPrice, cbUseIndividualPrice);
	}

	private void fillRightComposite(Composite cmRight) {
		ReportLayoutManager layoutManager = AdvancedReportLayoutManager.getRight();

		ClubLeadLabel lbProductGroup = new ClubLeadLabel(cmRight, getCustomText("lbProductGroups"), SWT.WRAP);
		cmProductGroups = new ProductGroupsTableComposite(cmRight);
		// Reads the selected scope from reportScopeComponent, so fillLeftComposite must have run
		// first.
		updateProductGroups();
		chGroupByProductGroup = new ClubLeadButton(cmRight, getCustomText("chGroupByProductGroup"), SWT.CHECK);

		ClubLeadLabel lbSubscriptionProduct = new ClubLeadLabel(cmRight, getCustomText("lbSubscriptionProduct"));
		// The search offers only subscription-period products and gets this report as scope
		// provider, so it searches within the scope returned by getSelectedScope.
		scSubscriptionProduct = ExtendedComponentFactory.getGlobalProductSearchComponent(cmRight, this, null,
				Collections.singleton(ProductType.SUBSCRIPTION_PERIOD));
		chGroupBySubscriptionProduct = new ClubLeadButton(cmRight, getCustomText("chGroupBySubscriptionProduct"),
				SWT.CHECK);

		chGroupBySubscription = new ClubLeadButton(cmRight, getCustomText("chGroupBySubscription"), SWT.CHECK);

		cmStartDate = new DateIntervalComponent(cmRight);
		cmStartDate.getFromLabel().setText(getCustomText("lbStartDateFromDate"));
		cmStartDate.getToLabel().setText(getCustomText("lbStartDateToDate"));
		cmStartDate.setLatestDate(DateTools.today());

		layoutManager.addRow(lbProductGroup.getLabel(), cmProductGroups, 100, 200);
		layoutManager.addRow(chGroupByProductGroup);
		layoutManager.addRow(lbSubscriptionProduct, scSubscriptionProduct);
		layoutManager.addRow(chGroupBySubscriptionProduct);
		layoutManager.addRow(chGroupBySubscription);
		layoutManager.addComponent(cmStartDate);
	}

	private void initListeners() {
		reportScopeComponent.addListener(new ReportScopeComponentAdapter() {
			@Override
			public void scopeChanged(Scope scope) {
				// Keeps the product group list tied to the newly selected scope; groups chosen
				// under the old scope are replaced by the new list.
				updateProductGroups();
			}
		});

		scSubscriptionProduct.addSearchComponentListener(new ISearchComponentListener<MasterProductInterface>() {
			public void matchCleared() {
				updateEnablements();
			}

			@Override
			public void matchSelected(MasterProductInterface match) {
				updateEnablements();
			}
		});
	}

	private void updateProductGroups() {
		// Lists only the groups of subscription-period products within the currently selected
		// scope.
		cmProductGroups.setProductGroups(reportScopeComponent.getSelectedReportScope().getScope(),
				ProductType.SUBSCRIPTION_PERIOD);
	}

	@Override
	public void updateEnablements() {
		// Lets the surrounding report list refresh its own enablements before this report adjusts
		// its grouping checkbox.
		reportListUI.updateEnablements();
		// The condition passed is true only while no subscription product is selected, paired with
		// the message key shown for it.
		chGroupBySubscriptionProduct.setCondition(scSubscriptionProduct.getMatch() == null,
				"condSubscriptionProductSelected");
		// A product can not be grouped if you only choose one
		if (scSubscriptionProduct.getMatch() != null)
			chGroupBySubscriptionProduct.setSelection(false);
	}

	@Override
	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
		// Report generation stays blocked until the scope component holds a valid selection.
		generateButton.addCondition(reportScopeComponent.getScopeComponent().isSelectionValid(),
				"_eClub_SCOPE_NOT_SELECTED");
	}

	// **************************************************************************
	// Report data
	// **************************************************************************

	@Override
	public Map<String, Object> getParameters() {
		// Must run first: every value below is read from the freshly built requestDTO.
		buildRequestDTO();
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("Title", getReportName());
		parameters.put("Generated", getCustomText("textGenerated", DateTools.dateAndTimeToString(DateTools.now())));
		parameters.put("Scope", reportScopeComponent.getParameterValue());
		parameters.put(
				"Currency",
				getCustomText("textCurrency",
						CurrencyTools.getCurrencySymbol(requestDTO.getReportScope().getScope())));
		parameters.put("Date", getCustomText("textDate", DateTools.dateToString(requestDTO.getDate())));
		// A null person type list with grouping gives the grouped text, with no grouping it leaves
		// the parameter null; a non-null list names the types, either as grouped or as plain
		// filter.
		String personTypeString = null;
		if (requestDTO.getPersonTypes() == null) {
			if (requestDTO.getGroupByPersonType()) {
				personTypeString = getCustomText("textGroupedByPersonType");
			}
		} else {
			Object[] personTypes = new Object[] { ClientTools.getTypesString(personTypeComponent.getPersonTypes()) };
			if (requestDTO.getGroupByPersonType()) {
				personTypeString = getCustomText("textGroupedBySelectedPersonTypes", personTypes);
			} else {
				personTypeString = getCustomText("textPersonTypes", personTypes);
			}
		}
		parameters.put("PersonTypes", personTypeString);
		// Handle product group
		if (requestDTO.getProductGroupKeys() != null) {
			parameters.put(
					"ProductGroups",
					getCustomText(
							requestDTO.getGroupByProductGroup() ? "textGroupedBySelectedProductGroups"
									: "textProductGroups",
							ClientTools.getStringsAsSortedString(cmProductGroups.getSelectProductGroupNames())));
		} else if (requestDTO.getGroupByProductGroup()) {
			parameters.put("ProductGroups", getCustomText("textGroupedByProductGroup"));
		}
		// Handle subscription product
		if (requestDTO.getSubscriptionProductGlobalID() != null) {
			parameters.put("SubscriptionProduct",
					getCustomText("textSubscriptionProduct", requestDTO.getSubscriptionProductGlobalID()));
		} else if (requestDTO.getGroupBySubscriptionProduct()) {
			parameters.put("SubscriptionProduct", getCustomText("textGroupedBySubscriptionProduct"));
		}
		// Handle grouped by subscription
		if (requestDTO.getGroupBySubscription()) {
			parameters.put("Subscription", getCustomText("textGroupedBySubscription"));
		}
		// Both dates give an interval text, only one date gives a from or to text, and neither
		// leaves the StartDate parameter out.
		if (requestDTO.getStartDateFromDate() != null) {
			if (requestDTO.getStartDateToDate() != null) {
				parameters.put("StartDate",
						getCustomText("textStartDateInterval", DateTools.dateToString(requestDTO.getStartDateFromDate()),
								DateTools.dateToString(requestDTO.getStartDateToDate())));
			} else {
				parameters.put("StartDate",
						getCustomText("textStartDateFrom", DateTools.dateToString(requestDTO.getStartDateFromDate())));
			}
		} else if (requestDTO.getStartDateToDate() != null) {
			parameters.put("StartDate",
					getCustomText("textStartDateTo", DateTools.dateToString(requestDTO.getStartDateToDate())));
		}
		// Collects one grouping flag per dimension and adds the resulting grouping parameters to
		// the same map.
		GroupByManager groupByManager = new GroupByManager();
		groupByManager.add("Scope", requestDTO.getReportScope().isGrouped());
		groupByManager.add("PersonType", personTypeComponent.getGroupByPersonType());
		groupByManager.add("ProductGroup", requestDTO.getGroupByProductGroup());
		groupByManager.add("SubscriptionProduct", requestDTO.getGroupBySubscriptionProduct());
		groupByManager.add("Subscription", requestDTO.getGroupBySubscription());
		groupByManager.addParameters(parameters);
		return parameters;
	}

	// **************************************************************************
	// Internal
	// **************************************************************************

	private void buildRequestDTO() {
		// A null person type list stays null; otherwise it is copied into a HashSet, so duplicates
		// collapse and order is lost.
		List<PersonType> personTypes = personTypeComponent.getPersonTypes();
		Set<Integer> productGroupKeys = cmProductGroups.getSelectedProductGroupKeys();
		// An empty product group selection becomes null, and the subscription product becomes its
		// global id or null when nothing is matched.
		requestDTO = new ActiveSubscriptionsReportRequestDTO(reportScopeComponent.getSelectedReportScope(),
				dcDate.getDate(), personTypes == null ? null : new HashSet<PersonType>(personTypes),
				personTypeComponent.getGroupByPersonType(), (Boolean) cbUseIndividualPrice.getSelectionData(),
				productGroupKeys.isEmpty() ? null : productGroupKeys, chGroupByProductGroup.getSelection(),
				scSubscriptionProduct.getMatch() == null ? null : scSubscriptionProduct.getMatch().getGlobalId(),

				chGroupBySubscriptionProduct.getSelection(), chGroupBySubscription.getSelection(),
				cmStartDate.getFromDate(), cmStartDate.getToDate());
	}

	@Override
	public TableDataRTO getReportData() throws EJBException, ClientException {
		// A facade is fetched per call and released in the finally block, so it is returned even
		// when the report call throws.
		ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
		try {
			return facade.getActiveSubscriptionsReport(requestDTO);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public String getErrMsgOnInvalidParam() {
		// Always null, so no parameter error message is produced here; the scope check lives in
		// the generate button condition.
		return null;
	}

	@Override
	public Scope getScope() {
		// Same value as getSelectedScope: the scope of the currently selected report scope.
		return reportScopeComponent.getSelectedReportScope().getScope();
	}

	@Override
	public TreeType getDefaultTreeType() {
		// Matches the tree type used when autoselecting the scope in fillLeftComposite.
		return TreeType.SUBSCRIPTIONS;
	}

	/**
	 * @see com.dorviren.clublead.client.base.searchcomponent.IScopeProvider#getSelectedScope()
	 */
	@Override
	public Scope getSelectedScope() {
		return reportScopeComponent.getSelectedReportScope().getScope();
	}

	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.REPORT_ACTIVE_SUBSCRIPTIONS;
	}
}
