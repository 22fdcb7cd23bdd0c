/*
 * Builds the subscription sales report on AdvancedAbstractReport, whose inherited scope and period
 * components this class extends with person-type, sales-employee, product-group, grouping,
 * sale-type, binding-period and date-basis controls. fillLeftComposite and fillRightComposite
 * create and lay out the widgets with their defaults. Listeners reload the product-group table
 * when the scope changes and refresh enablements when the binding-period text changes.
 * getParameters first copies all controls into requestDTO and then derives the printed parameter
 * texts and include flags from that copy. getReportData sends the same stored request to the
 * report facade.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.components.ProductGroupsTableComposite;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.reports.dtos.SubscriptionSalesReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.SubscriptionSalesReportSalesType;
import dk.talnotia.eclub.subscription.SubscriptionGroupingType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ClientTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadList;
import dk.talnotia.eclub.util.swt.widget.ClubLeadOpenIntervalsText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadTypeCombo;
import dk.talnotia.eclub.util.swt.widget.PersonComponent;
import dk.talnotia.eclub.util.swt.widget.TimeUnitComboBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class SubscriptionSalesReport extends AdvancedAbstractReport {

	private PersonTypeComponent
		personTypeComponent;

	private PersonComponent
		salesPersonComponent;

	private ClubLeadButton
		btSalesPersonGroup;

	private ProductGroupsTableComposite
		productGroupsListComposite;

	private ClubLeadLabel
		lbSubscriptionGrouping;

	private ClubLeadTypeCombo<SubscriptionGroupingType>
		cbSubscriptionGrouping;

	private ClubLeadLabel
		lbSubscriptionSaleTypes;

	private ClubLeadList
		lsSubscriptionSaleTypes;

	private ClubLeadLabel
		lbBindingPeriodLength;

	private ClubLeadOpenIntervalsText
		txBindingPeriodUnitCounts;

	private TimeUnitComboBox
		cbBindingPeriodUnit;

	/**
	 * The two radio buttons form a pair; only rbReportForStartDate's selection goes into the
	 * request, where true means start-date based.
	 */
	private ClubLeadButton
		rbReportForSalesDate,
		rbReportForStartDate,
		chUseGlobalNames;

	private SubscriptionSalesReportRequestDTO
		requestDTO;

	private ClubLeadLabel 
		lbSalesPerson;

	public SubscriptionSalesReport(ReportListUI reportListUI) {
		super(reportListUI, Actions.REPORT_SUBSCRIPTION_SALES, "SubscriptionSales"); //NON-NLS-1$
	}

	/**
	 * The scope tree starts at the global scope, so every scope is offered before filtering.
	 */
	@Override
	protected Scope getRootScope() {
		return ScopeProvider.getGlobal();
	}

	@Override
	public TreeType getDefaultTreeType() {
		return TreeType.SUBSCRIPTIONS;
	}

	@Override
	protected boolean isScopeGroupingEnabled() {
		return true;
	}

	@Override
	protected void fillLeftComposite(Composite composite, ReportLayoutManager layoutManager) {

		// The period defaults to the current full month, with the to-date set to today.
		reportPeriodComponent.setThisFull(TimeUnit.MONTH);
		reportPeriodComponent.getToCombo().setDate(DateTools.today());

		personTypeComponent = new PersonTypeComponent(composite);
		personTypeComponent.createUI();
		layoutManager.addComponent(personTypeComponent);

		// Copied into an ArrayList because the list from Arrays.asList has a fixed size, and
		// remove would throw UnsupportedOperationException on it.
		List<PersonType> personTypes = new ArrayList<PersonType>(Arrays.asList(PersonType.getAll()));
		// staff person types are not preselected
		personTypes.remove(PersonType.STAFF);
		personTypes.remove(PersonType.EXTERNAL_STAFF);

		personTypeComponent.select(personTypes);
	}

	@Override
	protected void fillRightComposite(Composite composite, ReportLayoutManager layoutManager) {

		lbSalesPerson = new ClubLeadLabel(composite, getCustomText("lbSalesEmployee")); //NON-NLS-1$
		salesPersonComponent = new PersonComponent(composite, true);

		btSalesPersonGroup = new ClubLeadButton(composite, SWT.CHECK);
		btSalesPersonGroup.setText(getCustomText("chGroupBySalesEmployee")); //NON-NLS-1$

		productGroupsListComposite = new ProductGroupsTableComposite(composite);

		// Fills the table for the scope already selected, since the scope listener only reacts to
		// later changes.
		updateProductGroups();

		lbSubscriptionGrouping = new ClubLeadLabel(composite, getCustomText("lbSubscriptionGrouping")); //NON-NLS-1$
		
		cbSubscriptionGrouping = new ClubLeadTypeCombo<SubscriptionGroupingType>(composite);
		cbSubscriptionGrouping.addTypes(SubscriptionGroupingType.getAll(), false);

		lbSubscriptionSaleTypes = new ClubLeadLabel(composite, getCustomText("lbSubscriptionSaleTypes"), SWT.WRAP); //NON-NLS-1$
		lsSubscriptionSaleTypes = new ClubLeadList(composite, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		lsSubscriptionSaleTypes.addTypes(SubscriptionSalesReportSalesType.getAll());

		lbBindingPeriodLength = new ClubLeadLabel(composite, getCustomText("lbBindingPeriodLength")); //NON-NLS-1$

		txBindingPeriodUnitCounts = new ClubLeadOpenIntervalsText(composite);
		cbBindingPeriodUnit = new TimeUnitComboBox(composite);

		rbReportForSalesDate = new ClubLeadButton(composite, SWT.RADIO);
		rbReportForSalesDate.setText(getCustomText("rbReportForSalesDate")); //NON-NLS-1$

		rbReportForStartDate = new ClubLeadButton(composite, SWT.RADIO);
		rbReportForStartDate.setText(getCustomText("rbReportForStartDate")); //NON-NLS-1$
		// Sales-date basis is the default, so the request is sales-date based unless the user
		// picks the start-date button.
		rbReportForSalesDate.setSelection(true);

		chUseGlobalNames = new ClubLeadButton(composite, getCustomText("chUseGlobalNames"), SWT.CHECK); //NON-NLS-1$

		layoutManager.addRow(lbSalesPerson, salesPersonComponent);
		layoutManager.addRow(btSalesPersonGroup);
		layoutManager.addRow(new ClubLeadLabel(composite, getCustomText("lbProductGroups"), SWT.WRAP).getLabel(), productGroupsListComposite, 100, 150); //NON-NLS-1$

		// An empty label serves as a spacer row between the selection widgets and the grouping
		// options.
		layoutManager.addRow(new Label(composite, SWT.NONE));

		layoutManager.addRow(lbSubscriptionGrouping, cbSubscriptionGrouping);
		layoutManager.addRow(lbSubscriptionSaleTypes, lsSubscriptionSaleTypes);
		layoutManager.addRow(lbBindingPeriodLength, txBindingPeriodUnitCounts, cbBindingPeriodUnit);

		layoutManager.addRow(rbReportForSalesDate);
		layoutManager.addRow(rbReportForStartDate);

		layoutManager.addRow(chUseGlobalNames);

		// Must run after the widgets above are created, because the listeners use
		// txBindingPeriodUnitCounts and productGroupsListComposite.
		initListeners();
	}

	private void initListeners() {

		// The adapter overrides only scopeChanged, so a grouping change does not reload the
		// product groups.
		reportScopeComponent.addListener(new ReportScopeComponentAdapter() {

			@Override
			public void scopeChanged(Scope scopeDTO) {
				updateProductGroups();
			}
		});

		txBindingPeriodUnitCounts.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				updateEnablements();
			}
		});
	}

	private void updateProductGroups() {
		// Only product groups of type SUBSCRIPTION_PERIOD for the selected scope are listed.
		productGroupsListComposite.setProductGroups(reportScopeComponent.getSelectedReportScope().getScope(), ProductType.SUBSCRIPTION_PERIOD);
	}

	public void updateEnablements() {
		reportListUI.updateEnablements();
	}

	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
		// Generation is blocked until the scope component reports a valid selection.
		generateButton.addCondition(
				reportScopeComponent.getScopeComponent().isSelectionValid(),
				"_eClub_SCOPE_NOT_SELECTED");
		// An empty binding-period field passes. Text that getOpenIntervals cannot turn into
		// intervals yields null and blocks generation with that message.
		generateButton.addCondition(
				!txBindingPeriodUnitCounts.hasText() || txBindingPeriodUnitCounts.getOpenIntervals() != null,
				"condBindingPeriodLengthsImproper");
	}

	public Map<String, Object> getParameters() {

		// Must come first, because every parameter text below is derived from requestDTO.
		buildRequestDTO();

		Map<String, Object> parameters = getBasicParameters();

		// With no person-type limit, the text is the grouped message if grouping is on and null
		// otherwise. With a limit, the listed types go into the grouped or ungrouped limited
		// message.
		String personTypeString = null;

		if (requestDTO.getPersonTypes() == null) {
			if (requestDTO.getGroupByPersonType()) {
				personTypeString = getCustomText("textPersonTypesGrouped");
			}
		} else {
			Object[] personTypes = new Object[] {
				ClientTools.getTypesString(requestDTO.getPersonTypes())
			};

			if (requestDTO.getGroupByPersonType()) {
				personTypeString = getCustomText("textPersonTypesGroupedLimited", personTypes);
			} else {
				personTypeString = getCustomText("textPersonTypesUngroupedLimited", personTypes);
			}
		}

		parameters.put("PersonTypes", personTypeString); //NON-NLS-1$

		String salesEmployeeString = null;

		// The name and employee login come from the component itself, not from requestDTO, so they
		// match the employee key only because buildRequestDTO has just read the same selection.
		if (requestDTO.getSalesEmployeeKey() != null) {
			salesEmployeeString =
				getCustomText(
					"textSalesEmployee",
					salesPersonComponent.getSelectedPerson().getFullName(),
					salesPersonComponent.getSelectedEmployee().getEmployeeId().toLoginName(LoginNameType.EMPLOYEE));
		} else if (requestDTO.getGroupBySalesEmployee()) {
			// Grouping by sales employee is described only when no single employee is chosen; with
			// neither, the parameter is null.
			salesEmployeeString = getCustomText("textGroupedBySalesEmployee");
		}

		parameters.put("SalesEmployee", salesEmployeeString); //NON-NLS-1$

		// Added only when the request carries product-group keys; the selected names are printed
		// as one sorted string.
		if (requestDTO.getProductGroupKeys() != null) {
			parameters.put("ProductGroups", getCustomText("textProductGroups", ClientTools.getStringsAsSortedString(productGroupsListComposite.getSelectProductGroupNames()))); //NON-NLS-1$ //NON-NLS-2$
		}

		SubscriptionGroupingType subscriptionGroupingType = requestDTO.getSubscriptionGroupingType();

		// Accumulated grouping adds no parameter; any other grouping type prints the text for its
		// own resource key.
		if (subscriptionGroupingType != SubscriptionGroupingType.SUBSCRIPTIONS_ACCUMULATED) {
			parameters.put("SubscriptionGrouping", getCustomText(subscriptionGroupingType.getResourceKeyName())); //NON-NLS-1$
		}

		parameters.put("SalesStartDate", getCustomText(requestDTO.getStartDateBased() ? "textStartDateBased" : "textSalesDateBased")); //NON-NLS-1$ //NON-NLS-2$

		IncludeManager includeManager = getBasicIncludeManager();

		// The include flags follow the grouping choices in the request. The subscription-attribute
		// include uses the same test as the SubscriptionGrouping parameter above.
		includeManager.addInclude("IncludePersonType", requestDTO.getGroupByPersonType()); //NON-NLS-1$
		includeManager.addInclude("IncludeSalesPerson", requestDTO.getGroupBySalesEmployee()); //NON-NLS-1$

		includeManager.addInclude("IncludeSubscriptionAttribute", requestDTO.getSubscriptionGroupingType() != SubscriptionGroupingType.SUBSCRIPTIONS_ACCUMULATED); //NON-NLS-1$
		// Writes the collected include flags into the same parameters map that is returned.
		includeManager.addToParameterMap(parameters);

		return parameters;
	}

	private void buildRequestDTO() {

		// A missing employee selection becomes a null employee key in the request below.
		EmployeeDTO employeeDTO = salesPersonComponent.getSelectedEmployee();

		List<SubscriptionSalesReportSalesType> saleTypes = lsSubscriptionSaleTypes.getSelectionDataList();

		// An empty sale-type selection is sent as null, not as an empty list. Binding-period
		// intervals may be null when the field is empty.
		requestDTO = new SubscriptionSalesReportRequestDTO(
			reportScopeComponent.getSelectedReportScope(),
			reportPeriodComponent.getGroupedDateInterval(),
			reportPeriodComponent.getSelectedReportPeriod(),
			personTypeComponent.getPersonTypes(),
			personTypeComponent.getGroupByPersonType(),
			employeeDTO == null ? null : employeeDTO.getEmployeeId(),
			btSalesPersonGroup.getSelection(),
			productGroupsListComposite.getSelectedProductGroupKeys(),
			cbSubscriptionGrouping.getSelectionData(),
			saleTypes.size() == 0 ? null : saleTypes,
			txBindingPeriodUnitCounts.getOpenIntervals(),
			cbBindingPeriodUnit.getSelectedType(),
			rbReportForStartDate.getSelection(),
			chUseGlobalNames.getSelection());
	}

	public TableDataRTO getReportData() throws EJBException, ClientException {

		ReportFacade reportFacade;

		reportFacade = FacadeFactory.getFacade(ReportFacade.class);
		try {
			// Sends the request built by the latest getParameters call; without one, requestDTO is
			// still null here.
			return reportFacade.getSubscriptionSalesReport(requestDTO);
		} finally {
			FacadeFactory.releaseFacade(reportFacade);
		}
	}

	public String getErrMsgOnInvalidParam() {
		// Returns null because this report has no parameter-specific error message; the button
		// conditions carry the checks instead.
		return null;
	}
	
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.REPORT_SUBSCRIPTION_SALES;
	}
}
