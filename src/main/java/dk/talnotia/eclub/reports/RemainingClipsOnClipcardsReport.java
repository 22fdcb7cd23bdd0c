/*
 * Defines the report on clips left on clipcards for a product scope at a chosen expiration date,
 * which defaults to today. getParameters builds and stores the request DTO and fills the header,
 * and getReportData sends that stored request through the report facade, so getParameters must run
 * first. Header currency and dates are read from the stored request, so they match what is sent.
 * Validation requires a date and then a scope, while the generate button checks only the scope.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.dtos.RemainingClipsOnClipcardsReportRequestDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class RemainingClipsOnClipcardsReport extends AbstractReport implements ReportTreeProvider {

	// PARAMETER COMPONENTS
	private ReportScopeComponent reportScopeComponent;
	private Label lbExpirationDate;
	private DateComboBox dcExpirationDate;

	// REQUEST DATA
	private RemainingClipsOnClipcardsReportRequestDTO requestDTO;

	// Methods

	public RemainingClipsOnClipcardsReport(ReportListUI reportListUI) {
		super(reportListUI, Actions.REPORT_REMAINING_CLIPS_ON_CLIPCARD, "RemainingClipsOnClipcards");
	}

	@Override
	public void createParameterComposite(Composite p, ReportLayoutManager lm) {
		/*
		 * SCOPE
		 */
		reportScopeComponent = new ReportScopeComponent(p, TreeType.PRODUCTS, true);
		// createUI runs before the view filter, autoselection and layout calls that follow.
		reportScopeComponent.createUI();
		reportScopeComponent.addViewFilter(new SecurityScopeFilter(Actions.REPORT_REMAINING_CLIPS_ON_CLIPCARD,
				SecurityHandlerManager.getInstance().getSecurityResolver()));

		ScopeSelectorUtil.autoselect(reportScopeComponent, TreeType.PRODUCTS);
		lm.addComponent(reportScopeComponent);

		/*
		 * EXPIRATION DATE
		 */
		lbExpirationDate = new Label(p, SWT.NONE);
		lbExpirationDate.setText(getCustomText("lbExpirationDate"));
		dcExpirationDate = new DateComboBox(p);
		// Starting at today lets the report run without a date change; a cleared date is caught in
		// getErrMsgOnInvalidParam.
		dcExpirationDate.setDate(DateTools.today());

		lm.addRow(lbExpirationDate, dcExpirationDate);
	}

	@Override
	public Map<String, Object> getParameters() {
		buildRequestDTO();

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("Title", getReportName());

		// Header
		params.put("ScopeName", reportScopeComponent.getParameterValue());
		// The date shown comes from the request just built, so it is the same date that is sent to
		// the facade.
		params.put("ExpirationDate",
				getCustomText("textExpirationDate", DateTools.dateToString(requestDTO.getExpirationDate())));
		// The currency code follows the scope inside the request, not the widget directly.
		params.put("Currency", getCustomText("textCurrency",
				CurrencyTools.getCurrencyCode(requestDTO.getReportScope().getScope())));
		params.put("Generated", getCustomText("textGenerated", DateTools.dateAndTimeToString(DateTools.now())));

		// Sections
		IncludeManager includeManager = new IncludeManager();
		// Only the scope section is switched on; addToParameterMap then writes the collected
		// include flags into params.
		includeManager.addInclude("IncludeScope", true);
		includeManager.addToParameterMap(params);

		return params;
	}

	@Override
	public TableDataRTO getReportData() throws EJBException, ClientException {
		ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
		try {
			// The facade is released in finally even when the call throws.
			return facade.getRemainingClipsOnClipcardsReport(requestDTO);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	private void buildRequestDTO() {
		requestDTO = new RemainingClipsOnClipcardsReportRequestDTO(reportScopeComponent.getSelectedReportScope(),
				dcExpirationDate.getDate());
	}

	@Override
	public String getErrMsgOnInvalidParam() {
		// The date is checked before the scope, so with both missing only the date message is
		// returned.
		if (dcExpirationDate.getDate() == null) {
			return getCustomText("_eClub_DATE_NOT_SELECTED");
		}
		if (!reportScopeComponent.isSelectionValid()) {
			return getCustomText("_eClub_SCOPE_NOT_SELECTED");
		}

		return null;
	}

	@Override
	public void updateEnablements() {
		reportListUI.updateEnablements();
	}

	@Override
	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
		// Only the scope is a button condition; a missing date is reported through
		// getErrMsgOnInvalidParam instead.
		generateButton.addCondition(reportScopeComponent.isSelectionValid(), "_eClub_SCOPE_NOT_SELECTED");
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
		return ClubLeadHelpPage.REPORT_REMAINING_CLIPS_ON_CLIPCARDS;
	}
}
