/*
 * Builds the subscription prices report's parameter panel and sends the chosen scope and date to
 * the report facade. createParameterComposite creates a scope tree and a date field. It limits the
 * tree with a security filter for this report's action and a non-empty filter, preselects a
 * subscriptions scope and sets the date to today. Every scope or grouping change asks the report
 * list to refresh its enablements. getParameters copies the scope and date into requestDTO and
 * returns an empty map, and getReportData sends that stored request, so getReportData must come
 * after a getParameters call.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.NotEmptyScopeFilter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.dtos.SubscriptionPricesReportRequestDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class SubscriptionPricesReport extends AbstractReport implements ReportTreeProvider {

	private ReportScopeComponent
		reportScopeComponent;

	private ClubLeadLabel
		lbDate;

	private DateComboBox
		dcDate;

	/**
	 * Set only by buildRequestDTO and read by getReportData, so it stays null until getParameters
	 * has run at least once.
	 */
	private SubscriptionPricesReportRequestDTO
		requestDTO;

	public SubscriptionPricesReport(ReportListUI reportListUI) {
		super(reportListUI, Actions.REPORT_SUBSCRIPTION_PRICES, "SubscriptionPrices"); //NON-NLS-1$
	}

	public void createParameterComposite(Composite parameterComposite, ReportLayoutManager layoutManager) {

		reportScopeComponent = new ReportScopeComponent(parameterComposite, ScopeProvider.getGlobal(), false);
		reportScopeComponent.createUI();
		// The tree shows only scopes allowed for this report's action by the current security
		// resolver, and NotEmptyScopeFilter hides further scopes.
		reportScopeComponent.addViewFilter(new SecurityScopeFilter(Actions.REPORT_SUBSCRIPTION_PRICES, SecurityHandlerManager.getInstance().getSecurityResolver()));
		reportScopeComponent.addViewFilter(new NotEmptyScopeFilter());

		ScopeSelectorUtil.autoselect(reportScopeComponent, TreeType.SUBSCRIPTIONS);

		lbDate = new ClubLeadLabel(parameterComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_DATE")); //NON-NLS-1$
		dcDate = new DateComboBox(parameterComposite);
		dcDate.setDate(DateTools.today());

		layoutManager.addComponent(reportScopeComponent);
		layoutManager.addRow(lbDate, dcDate);

		// Registered after the scope component exists, because the listener is attached to that
		// component.
		initListeners();
	}

	private void initListeners() {

		reportScopeComponent.addListener(new IReportScopeComponentListener() {

			public void scopeChanged(Scope scopeDTO) {
				updateEnablements();
			}

			public void scopeGroupingChanged(ScopeGrouping groupingObject) {
				updateEnablements();
			}
		});
	}

	private void buildRequestDTO() {

		// Copies the current widget values into the request, so later changes in the panel do not
		// affect a request already built.
		requestDTO = new SubscriptionPricesReportRequestDTO(reportScopeComponent.getSelectedReportScope(), dcDate.getDate(), false);
	}

	public TableDataRTO getReportData() throws EJBException, ClientException {

		ReportFacade reportFacade;

		reportFacade = FacadeFactory.getFacade(ReportFacade.class);
		try {
			return reportFacade.getSubscriptionPricesReport(requestDTO);
		} finally {
			// The facade is released in the finally block, so it goes back to the factory even
			// when the report call throws.
			FacadeFactory.releaseFacade(reportFacade);
		}
	}

	public Map<String, Object> getParameters() {

		buildRequestDTO();

		// This report passes no extra parameters, so the map stays empty; the actual inputs travel
		// in requestDTO.
		Map<String, Object> parameters = new HashMap<String, Object>();

		return parameters;
	}

	public void updateEnablements() {
		reportListUI.updateEnablements();
	}

	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
		// The condition is false only for the button whose data is VIEW_REPORT, so generating
		// stays possible but viewing this report is blocked with that message.
		generateButton.addCondition(!generateButton.getData().equals(ReportListUI.ButtonType.VIEW_REPORT), "thisReportCannotBeViewed"); //NON-NLS-1$
	}

	public String getErrMsgOnInvalidParam() {
		// Returns null because this report has no parameter-specific error message.
		return null;
	}

	public TreeType getDefaultTreeType() {
		return TreeType.SUBSCRIPTIONS;
	}

	public Scope getSelectedScope() {
		return reportScopeComponent.getSelectedReportScope().getScope();
	}

	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.REPORT_SUBSCRIPTION_PRICES;
	}
}
