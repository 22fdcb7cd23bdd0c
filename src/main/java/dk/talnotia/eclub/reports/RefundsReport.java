/*
 * Defines the refunds report over a product scope, a date interval and an optional details flag.
 * getParameters builds and stores the request DTO and fills the header and section flags, and
 * getReportData sends that stored request through the report facade, so getParameters must run
 * first. Validation checks the start date, then the end date, then the scope, while the generate
 * button checks only the scope. getDefaultTreeType and getSelectedScope expose the product tree
 * and the chosen scope to ReportTreeProvider callers.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.dtos.RefundsReportRequestDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class RefundsReport extends AbstractReport implements ReportTreeProvider {

	// PARAMETER COMPONENTS
	private ReportScopeComponent reportScopeComponent;
	private DateIntervalComponent dateIntervalComponent;
	private Button btDetails;

	// REQUEST DATA
	private RefundsReportRequestDTO requestDTO;

	// Methods

	public RefundsReport(ReportListUI reportListUI) {
		super(reportListUI, Actions.REPORT_REFUNDS, "Refunds");
	}

	@Override
	public void updateEnablements() {
		reportListUI.updateEnablements();
	}

	@Override
	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
		generateButton.addCondition(reportScopeComponent.isSelectionValid(), "_eClub_SCOPE_NOT_SELECTED");
	}

	@Override
	public void createParameterComposite(Composite p, ReportLayoutManager lm) {
		/*
		 * SCOPE
		 */
		reportScopeComponent = new ReportScopeComponent(p, TreeType.PRODUCTS, true);
		// createUI runs before the view filter, autoselection and layout calls that follow.
		reportScopeComponent.createUI();
		reportScopeComponent.addViewFilter(
				new SecurityScopeFilter(Actions.REPORT_REFUNDS, SecurityHandlerManager.getInstance().getSecurityResolver()));

		ScopeSelectorUtil.autoselect(reportScopeComponent, TreeType.PRODUCTS);
		lm.addComponent(reportScopeComponent);

		/*
		 * DATE
		 */
		dateIntervalComponent = new DateIntervalComponent(p);
		// Gives the interval a starting value so the report can run without choosing dates; both
		// ends are still checked in getErrMsgOnInvalidParam.
		dateIntervalComponent.setThisFull(TimeUnit.MONTH);
		lm.addComponent(dateIntervalComponent);

		/*
		 * DETAILS
		 */
		btDetails = new Button(p, SWT.CHECK);
		// The label text comes from the general bundle, not from this report's custom bundle.
		btDetails.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_DETAILS"));
		lm.addRow(btDetails);
	}

	@Override
	public TableDataRTO getReportData() throws EJBException, ClientException {
		ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
		try {
			// The facade is released in finally even when getRefundsReport throws.
			return facade.getRefundsReport(requestDTO);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	private void buildRequestDTO() {
		// The details flag is captured into the request together with the scope and the interval.
		requestDTO = new RefundsReportRequestDTO(reportScopeComponent.getSelectedReportScope(), dateIntervalComponent.getDateInterval(),
				btDetails.getSelection());
	}

	@Override
	public Map<String, Object> getParameters() {
		// Header dates are read back from the new request, not the widgets, so the header matches
		// the data that is asked for.
		buildRequestDTO();

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("Title", getReportName());

		// Header
		params.put("ScopeName", reportScopeComponent.getParameterValue());
		params.put("From",
				getCustomText("textFrom", DateTools.dateToString(requestDTO.getDateInterval().getFromDate())));
		params.put("To", getCustomText("textTo", DateTools.dateToString(requestDTO.getDateInterval().getToDate())));
		params.put("Generated", getCustomText("textGenerated", DateTools.dateAndTimeToString(DateTools.now())));
		params.put("Detailed", btDetails.getSelection());
		// One box drives three values: the Detailed flag, its display text and the IncludeReason
		// section.
		params.put("DetailedText", btDetails.getSelection() ? getCustomText("detailed") : getCustomText("notDetailed"));

		// Sections
		params.put("IncludeScope", true);
		params.put("IncludeReason", btDetails.getSelection());

		return params;
	}

	@Override
	public String getErrMsgOnInvalidParam() {
		// Checks run in a fixed order and only the first failure is reported; for example, with
		// both dates missing only the start-date message appears.
		if (dateIntervalComponent.getFromDate() == null) {
			return getCustomText("_eClub_START_DATE_NOT_SELECTED");
		}
		if (dateIntervalComponent.getToDate() == null) {
			return getCustomText("_eClub_END_DATE_NOT_SELECTED");
		}
		if (!reportScopeComponent.isSelectionValid()) {
			return getCustomText("_eClub_SCOPE_NOT_SELECTED");
		}

		return null;
	}

	@Override
	public TreeType getDefaultTreeType() {
		return TreeType.PRODUCTS;
	}

	@Override
	public Scope getSelectedScope() {
		// Unwraps the report scope to the plain scope that ReportTreeProvider expects.
		return reportScopeComponent.getSelectedReportScope().getScope();
	}

	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.REPORT_REFUNDS;
	}
}
