/*
 * Builds the parameter form for the subscription expiration report, turns the choices into an
 * extension-report request and fetches the table through a server facade. The fill methods create
 * the widgets, and getParameters calls buildRequestDTO before deriving header texts, include flags
 * and the Individual flag from the stored requestDTO. getReportData sends that stored request, so
 * getParameters must run first. Only a scope change triggers a refresh, reloading the product
 * groups; updateEnablements does nothing here, so no widget edit asks the report list to re-check
 * the generate button.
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
import dk.talnotia.eclub.reports.dtos.SubscriptionExtensionType;
import dk.talnotia.eclub.reports.dtos.SubscriptionExtensionsReportRequestDTO;
import dk.talnotia.eclub.subscription.SubscriptionGroupingType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ClientTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadList;
import dk.talnotia.eclub.util.swt.widget.ClubLeadTypeCombo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Subscription Expiration report
 */
public class SubscriptionExpirationReport extends AdvancedAbstractReport {

	private PersonTypeComponent personTypeComponent;
	private ClubLeadLabel lbSubscriptionExtensionTypes;
	/**
	 * Multi-selection list of extension types; selecting none means no filter, since
	 * buildRequestDTO turns an empty selection into null.
	 */
	private ClubLeadList lsSubscriptionExtensionTypes;
	private ClubLeadButton chGroupBySubscriptionExtensionType;
	private ProductGroupsTableComposite productGroupsListComposite;
	private ClubLeadLabel lbSubscriptionGrouping;
	private ClubLeadTypeCombo<SubscriptionGroupingType> cbSubscriptionGrouping;
	private ClubLeadLabel lbPrice;
	/**
	 * Each entry carries a Boolean as data: true for the individual price, false for the invoiced
	 * price.
	 */
	private ClubLeadCombo cbUseIndividualPrice;

	private SubscriptionExtensionsReportRequestDTO requestDTO;

	public SubscriptionExpirationReport(ReportListUI reportListUI) {
		super(reportListUI, Actions.REPORT_SUBSCRIPTION_EXPIRATION, "SubscriptionExpiration");
	}

	/** {@inheritDoc} */
	@Override
	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
		// The role is bound to the scope selected at the moment this is called, alongside the
		// usual scope-selected condition.
		generateButton.addRole(Actions.REPORT_SUBSCRIPTION_EXPIRATION, reportScopeComponent.getSelectedReportScope().getScope());
		generateButton.addCondition(reportScopeComponent.getScopeComponent().isSelectionValid(), "_eClub_SCOPE_NOT_SELECTED");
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
	protected void fillLeftComposite(Composite parent, ReportLayoutManager layoutManager) {
		// Defaults the period to the next full month, unlike the evolution report, which starts
		// from the current month.
		reportPeriodComponent.setNextFull(TimeUnit.MONTH);
		personTypeComponent = new PersonTypeComponent(parent);
		personTypeComponent.createUI();
		layoutManager.addComponent(personTypeComponent);

		// exclude staff
		List<PersonType> personTypes = new ArrayList<>(Arrays.asList(PersonType.getAll()));
		personTypes.remove(PersonType.STAFF);
		personTypes.remove(PersonType.EXTERNAL_STAFF);
		personTypeComponent.select(personTypes);

		ClubLeadLabel lbPrice = new ClubLeadLabel(parent, getCustomText("lbPrice"));
		cbUseIndividualPrice = new ClubLeadCombo(parent);
		cbUseIndividualPrice.add(getCustomText("rdUseIndividualPrice"), true);
		cbUseIndividualPrice.add(getCustomText("rdUseInvoicedPrice"), false);
		// The invoiced price entry (data false) is the default; buildRequestDTO reads this data
		// back with a Boolean cast.
		cbUseIndividualPrice.selectByData(false);
		layoutManager.addRow(lbPrice, cbUseIndividualPrice);
	}

	@Override
	protected void fillRightComposite(Composite parent, ReportLayoutManager layoutManager) {
		productGroupsListComposite = new ProductGroupsTableComposite(parent);
		// Fills the product groups from the current scope at once; later scope changes reach it
		// through the listener in initListeners.
		updateProductGroups();

		layoutManager.addRow(
				new ClubLeadLabel(parent, getCustomText("lbProductGroups"), SWT.WRAP).getLabel(),
				productGroupsListComposite,
				100, 150);

		lbSubscriptionExtensionTypes = new ClubLeadLabel(parent, getCustomText("lbSubscriptionExtensionTypes"), SWT.WRAP);
		lsSubscriptionExtensionTypes = new ClubLeadList(parent, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		lsSubscriptionExtensionTypes.addTypes(SubscriptionExtensionType.getAll());

		chGroupBySubscriptionExtensionType = new ClubLeadButton(parent, SWT.CHECK);
		chGroupBySubscriptionExtensionType.setText(getCustomText("chGroupBySubscriptionExtensionType"));

		lbSubscriptionGrouping = new ClubLeadLabel(parent, getCustomText("lbSubscriptionGrouping"));
		cbSubscriptionGrouping = new ClubLeadTypeCombo<>(parent);
		cbSubscriptionGrouping.addTypes(SubscriptionGroupingType.getAll(), false);

		// Rows appear in the form in the order they are added here.
		layoutManager.addRow(lbSubscriptionExtensionTypes, lsSubscriptionExtensionTypes);
		layoutManager.addRow(chGroupBySubscriptionExtensionType);
		layoutManager.addRow(lbSubscriptionGrouping, cbSubscriptionGrouping);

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
	}

	private void updateProductGroups() {
		productGroupsListComposite.setProductGroups(
				reportScopeComponent.getSelectedReportScope().getScope(),
				ProductType.SUBSCRIPTION_PERIOD);
	}

	/** {@inheritDoc} */
	@Override
	public String getErrMsgOnInvalidParam() {
		return null;
	}

	/** {@inheritDoc} */
	@Override
	public Map<String, Object> getParameters() {
		buildRequestDTO();

		Map<String, Object> parameters = getBasicParameters();

		// person types
		String personTypeString = null;
		if (requestDTO.getPersonTypes() == null) { // All person types included
			if (requestDTO.getGroupByPersonType()) {
				personTypeString = getCustomText("textPersonTypesGrouped");
			}
		} else {
			Object[] personTypes = { ClientTools.getTypesString(requestDTO.getPersonTypes()) };
			if (requestDTO.getGroupByPersonType()) {
				personTypeString = getCustomText("textPersonTypesGroupedLimited", personTypes);
			} else {
				personTypeString = getCustomText("textPersonTypesUngroupedLimited", personTypes);
			}
		}
		parameters.put("PersonTypes", personTypeString);

		String extensionTypeString = null;
		// Same scheme as for person types: with no extension types selected, a header text is set
		// only when grouping by them, otherwise the parameter is put as null. For example, no rows
		// selected and the check box ticked gives the textSubscriptionExtensionTypesGrouped text.
		if (requestDTO.getSubscriptionExtensionTypes() == null) { // All extensiontypes included
			if (requestDTO.getGroupBySubscriptionExtensionType()) {
				extensionTypeString = getCustomText("textSubscriptionExtensionTypesGrouped");
			}
		} else {
			// The joined type names fill a single placeholder of the chosen resource text.
			Object[] extensionTypes = { ClientTools.getTypesString(requestDTO.getSubscriptionExtensionTypes()) };
			if (requestDTO.getGroupBySubscriptionExtensionType()) {
				extensionTypeString = getCustomText("textSubscriptionExtensionTypesGroupedLimited", extensionTypes);
			} else {
				extensionTypeString = getCustomText("textSubscriptionExtensionTypesUngroupedLimited", extensionTypes);
			}
		}
		parameters.put("SubscriptionExtensionTypes", extensionTypeString);

		if (requestDTO.getProductGroupKeys() != null) {
			parameters.put("ProductGroups", getCustomText("textProductGroups",
					ClientTools.getStringsAsSortedString(productGroupsListComposite.getSelectProductGroupNames())));
		}

		// The accumulated grouping adds no header line and turns IncludeSubscriptionAttribute off
		// below.
		SubscriptionGroupingType subscriptionGroupingType = requestDTO.getSubscriptionGroupingType();
		if (subscriptionGroupingType != SubscriptionGroupingType.SUBSCRIPTIONS_ACCUMULATED) {
			parameters.put("SubscriptionGrouping", getCustomText(subscriptionGroupingType.getResourceKeyName()));
		}

		// include manager
		IncludeManager includeManager = getBasicIncludeManager();

		includeManager.addInclude("IncludePersonType", requestDTO.getGroupByPersonType());
		includeManager.addInclude("IncludeSubscriptionExtensionType", requestDTO.getGroupBySubscriptionExtensionType());
		includeManager.addInclude("IncludeSubscriptionAttribute", requestDTO.getSubscriptionGroupingType() != SubscriptionGroupingType.SUBSCRIPTIONS_ACCUMULATED);

		includeManager.addToParameterMap(parameters);

		// individual
		parameters.put("Individual", subscriptionGroupingType == SubscriptionGroupingType.SUBSCRIPTIONS_BY_SUBSCRIPTION);

		return parameters;
	}

	private void buildRequestDTO() {
		List<SubscriptionExtensionType> subscriptionExtensionTypes = lsSubscriptionExtensionTypes.getSelectionDataList();
		// Built fresh on each call, so the request always matches the widgets at the moment
		// getParameters runs.
		requestDTO =
				new SubscriptionExtensionsReportRequestDTO(
						reportScopeComponent.getSelectedReportScope(),
						reportPeriodComponent.getGroupedDateInterval(),
						reportPeriodComponent.getSelectedReportPeriod(),
						personTypeComponent.getPersonTypes(),
						personTypeComponent.getGroupByPersonType(),
						subscriptionExtensionTypes.size() == 0 ? null : subscriptionExtensionTypes,
						chGroupBySubscriptionExtensionType.getSelection(),
						productGroupsListComposite.getSelectedProductGroupKeys(),
						cbSubscriptionGrouping.getSelectionData(),
						(Boolean) cbUseIndividualPrice.getSelectionData());
	}

	/** {@inheritDoc} */
	@Override
	public TableDataRTO getReportData() throws EJBException, ClientException {
		ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
		try {
			return facade.getSubscriptionExpirationReport(requestDTO);
		} finally {
			// Releasing in finally returns the facade even when the report call throws.
			FacadeFactory.releaseFacade(facade);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void updateEnablements() {
	}

	/** {@inheritDoc} */
	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.REPORT_SUBSCRIPTION_EXPIRATION;
	}

}
