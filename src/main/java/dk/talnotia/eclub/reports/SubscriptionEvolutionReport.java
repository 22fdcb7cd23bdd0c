/*
 * Builds the parameter form for the subscription evolution report, turns the chosen values into a
 * request and fetches the report table through a server facade. The two fill methods create the
 * widgets; getParameters first calls buildRequestDTO, which stores the request in requestDTO, and
 * then derives header texts and include flags from it. getReportData sends that stored request, so
 * getParameters must run before it, or the request passed is still null. A scope change reloads
 * the product group list, and editing the binding period text asks the report list to refresh
 * enablement.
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
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.dtos.SubscriptionsReportRequestDTO;
import dk.talnotia.eclub.subscription.SubscriptionGroupingType;
import dk.talnotia.eclub.time.OpenInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ClientTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadOpenIntervalsText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadTypeCombo;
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

/**
 * Subscription Evolution report
 */
public class SubscriptionEvolutionReport extends AdvancedAbstractReport {

	private PersonTypeComponent personTypeComponent;
	private ProductGroupsTableComposite productGroupsListComposite;
	private ClubLeadLabel lbSubscriptionGrouping;
	private ClubLeadTypeCombo<SubscriptionGroupingType> cbSubscriptionGrouping;
	private ClubLeadLabel lbBindingPeriodLength;
	/**
	 * Binding period lengths typed as open intervals; they are read together with the unit chosen
	 * in cbBindingPeriodUnit.
	 */
	private ClubLeadOpenIntervalsText txBindingPeriodUnitCounts;
	private TimeUnitComboBox cbBindingPeriodUnit;
	private ClubLeadButton chUseGlobalNames;
	private ClubLeadButton chActiveOnLastDay;

	/**
	 * Rebuilt from the widgets on every getParameters call and reused unchanged by getReportData.
	 */
	private SubscriptionsReportRequestDTO requestDTO;

	public SubscriptionEvolutionReport(ReportListUI reportListUI) {
		super(reportListUI, Actions.REPORT_SUBSCRIPTION_EVOLUTION, "SubscriptionEvolution");
	}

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
	protected boolean isDateGroupingEnabled() {
		return false;
	}

	@Override
	protected boolean isIncludeFirstPeriod() {
		return false;
	}

	@Override
	protected void fillLeftComposite(Composite parent, ReportLayoutManager layoutManager) {
		// Start from the full-month preset, then move the end date to today and make today the
		// latest date, so the default period does not run past the current day.
		reportPeriodComponent.setThisFull(TimeUnit.MONTH);
		reportPeriodComponent.getToCombo().setDate(DateTools.today());
		reportPeriodComponent.setLatestDate(DateTools.today());

		personTypeComponent = new PersonTypeComponent(parent);
		personTypeComponent.createUI();
		layoutManager.addComponent(personTypeComponent);

		// exclude staff
		List<PersonType> personTypes = new ArrayList<>(Arrays.asList(PersonType.getAll()));
		// The list is copied into an ArrayList because the list from Arrays.asList is fixed-size
		// and remove would throw UnsupportedOperationException; remove drops the first equal
		// element, and selecting what is left preselects every person type except the two staff
		// types.
		personTypes.remove(PersonType.STAFF);
		personTypes.remove(PersonType.EXTERNAL_STAFF);
		personTypeComponent.select(personTypes);
	}

	@Override
	protected void fillRightComposite(Composite parent, ReportLayoutManager layoutManager) {
		productGroupsListComposite = new ProductGroupsTableComposite(parent);
		// Fills the list from the scope selected right now, because the listener added later only
		// reacts to later scope changes; reportScopeComponent must already exist when this method
		// runs.
		updateProductGroups();

		layoutManager.addRow(
				new ClubLeadLabel(parent, getCustomText("lbProductGroups"), SWT.WRAP).getLabel(),
				productGroupsListComposite,
				100, 150);

		lbSubscriptionGrouping = new ClubLeadLabel(parent, getCustomText("lbSubscriptionGrouping"));
		cbSubscriptionGrouping = new ClubLeadTypeCombo<>(parent);
		cbSubscriptionGrouping.addTypes(SubscriptionGroupingType.getAll(), false);

		lbBindingPeriodLength = new ClubLeadLabel(parent, getCustomText("lbBindingPeriodLength"));
		txBindingPeriodUnitCounts = new ClubLeadOpenIntervalsText(parent);
		cbBindingPeriodUnit = new TimeUnitComboBox(parent);

		chUseGlobalNames = new ClubLeadButton(parent, getCustomText("chUseGlobalNames"), SWT.CHECK);
		chActiveOnLastDay = new ClubLeadButton(parent, getCustomText("chActiveOnLastDay"), SWT.CHECK);

		// Rows are added in this order, so this order is the order shown in the form.
		layoutManager.addRow(lbSubscriptionGrouping, cbSubscriptionGrouping);

		layoutManager.addRow(lbBindingPeriodLength, txBindingPeriodUnitCounts, cbBindingPeriodUnit);

		layoutManager.addRow(chUseGlobalNames);
		layoutManager.addRow(chActiveOnLastDay);

		// Runs last because the listeners refer to txBindingPeriodUnitCounts, which must already
		// be created.
		initListeners();
	}

	// inits Listeners
	private void initListeners() {
		reportScopeComponent.addListener(new ReportScopeComponentAdapter() {
			@Override
			public void scopeChanged(Scope scope) {
				updateProductGroups();
			}
		});

		txBindingPeriodUnitCounts.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// The generate-button condition depends on this text, so each edit asks the report
				// list to refresh enablement while the user types.
				updateEnablements();
			}
		});
	}

	private void updateProductGroups() {
		productGroupsListComposite.setProductGroups(
				reportScopeComponent.getSelectedReportScope().getScope(),
				ProductType.SUBSCRIPTION_PERIOD);
	}

	@Override
	public void updateEnablements() {
		reportListUI.updateEnablements();
	}

	@Override
	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
		generateButton.addCondition(reportScopeComponent.getScopeComponent().isSelectionValid(), "_eClub_SCOPE_NOT_SELECTED");
		// Passes when the field is empty or its text parses into intervals; a non-empty text for
		// which getOpenIntervals returns null blocks generation with the improper-length message
		// key.
		generateButton.addCondition(!txBindingPeriodUnitCounts.hasText() || txBindingPeriodUnitCounts.getOpenIntervals() != null,
				"condBindingPeriodLengthsImproper");
	}

	@Override
	public Map<String, Object> getParameters() {
		buildRequestDTO();

		Map<String, Object> parameters = getBasicParameters();

		// person types
		String personTypeString = null;
		// A null list means no person type filter; then a header text is set only when grouping by
		// person type, otherwise PersonTypes is put as null.
		if (requestDTO.getPersonTypes() == null) { // All person types included
			if (requestDTO.getGroupByPersonType()) {
				personTypeString = getCustomText("textPersonTypesGrouped");
			}
		} else {
			// The joined type names are wrapped in a one-element array so they fill a single
			// placeholder of the resource text.
			Object[] personTypes = { ClientTools.getTypesString(requestDTO.getPersonTypes()) };
			if (requestDTO.getGroupByPersonType()) {
				personTypeString = getCustomText("textPersonTypesGroupedLimited", personTypes);
			} else {
				personTypeString = getCustomText("textPersonTypesUngroupedLimited", personTypes);
			}
		}
		parameters.put("PersonTypes", personTypeString);

		// The header uses the names read from the composite rather than the keys in the request,
		// sorted into one string.
		if (requestDTO.getProductGroupKeys() != null) {
			parameters.put("ProductGroups", getCustomText("textProductGroups",
					ClientTools.getStringsAsSortedString(productGroupsListComposite.getSelectProductGroupNames())));
		}

		SubscriptionGroupingType subscriptionGroupingType = requestDTO.getSubscriptionGroupingType();
		// The accumulated grouping adds no header line, and further down it also turns
		// IncludeSubscriptionAttribute off.
		if (subscriptionGroupingType != SubscriptionGroupingType.SUBSCRIPTIONS_ACCUMULATED) {
			parameters.put("SubscriptionGrouping", getCustomText(subscriptionGroupingType.getResourceKeyName()));
		}

		if (requestDTO.getBindingPeriodUnitCounts() != null) {
			List<OpenInterval> bindingPeriodIntervals = requestDTO.getBindingPeriodUnitCounts().getOpenIntervals();
			
			StringBuffer buffer = new StringBuffer();
			String comma = "";
			// Joins the intervals by their toString with ", " between them; for intervals A and B
			// the loop gives "A, " only as "A" then "A, B", since comma is empty on the first
			// pass.
			for (int i = 0; i < bindingPeriodIntervals.size(); ++i) {
				buffer.append(comma + bindingPeriodIntervals.get(i));
				comma = ", ";
			}

			// The unit text comes from the general bundle, so a unit must be selected whenever
			// interval counts are present.
			parameters.put("BindingPeriod", getCustomText("textBindingPeriod", buffer.toString(),
					ClientBundleHandleFactory.getGeneral().getText(requestDTO.getBindingPeriodUnit().getResourceKeyName())));
		}

		// include manager
		IncludeManager includeManager = getBasicIncludeManager();

		// Include flags go into the same map after the header texts through addToParameterMap.
		includeManager.addInclude("IncludePersonType", requestDTO.getGroupByPersonType());
		includeManager.addInclude("IncludeSubscriptionAttribute", requestDTO.getSubscriptionGroupingType() != SubscriptionGroupingType.SUBSCRIPTIONS_ACCUMULATED);

		includeManager.addToParameterMap(parameters);

		return parameters;
	}

	private void buildRequestDTO() {
		requestDTO =
				new SubscriptionsReportRequestDTO(
						reportScopeComponent.getSelectedReportScope(),
						reportPeriodComponent.getGroupedDateInterval(),
						reportPeriodComponent.getSelectedReportPeriod(),
						personTypeComponent.getPersonTypes(),
						personTypeComponent.getGroupByPersonType(),
						productGroupsListComposite.getSelectedProductGroupKeys(),
						cbSubscriptionGrouping.getSelectionData(),
						txBindingPeriodUnitCounts.getOpenIntervals(),
						cbBindingPeriodUnit.getSelectedType(),
						chUseGlobalNames.getSelection(),
						chActiveOnLastDay.getSelection());
	}

	@Override
	public TableDataRTO getReportData() throws EJBException, ClientException {
		MembershipReportFacade facade = FacadeFactory.getFacade(MembershipReportFacade.class);
		try {
			return facade.getSubscriptionEvolutionReport(requestDTO);
		} finally {
			// The facade is released in finally, so it is returned even when the report call
			// throws.
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public String getErrMsgOnInvalidParam() {
		return null;
	}

	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.REPORT_SUBSCRIPTION_EVOLUTION;
	}
}
