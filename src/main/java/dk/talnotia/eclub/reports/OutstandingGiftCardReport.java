/*
 * Collects a product scope and a cut date, which defaults to today, for a report on outstanding
 * gift cards. These are turned into an OutstandingGiftCardsReportRequestDTO, which the report
 * facade turns into table data. getParameters rebuilds that request before it fills in the title,
 * scope, cut date, generation time, currency and include flags. getReportData sends the stored
 * request, so the two must be called in that order. Validation rejects a missing date first and
 * then an invalid scope selection.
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
import dk.talnotia.eclub.reports.dtos.OutstandingGiftCardsReportRequestDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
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

public class OutstandingGiftCardReport extends AbstractReport implements ReportTreeProvider {

    // bean
    private ReportScopeComponent reportScopeComponent;
    private Label lbDate;
    private DateComboBox dcbDate;
    /**
     * Holds the request built by the last getParameters call and is null before the first one.
     */
    private OutstandingGiftCardsReportRequestDTO requestDTO;

    // constructor
    public OutstandingGiftCardReport(ReportListUI reportListUI) {
        super(reportListUI, Actions.REPORT_OUTSTANDING_GIFTCARDS, "OutstandingGiftcards");
    }

    public void createParameterComposite(Composite composite,
            ReportLayoutManager layoutManager) {
        reportScopeComponent = new ReportScopeComponent(composite,
                TreeType.PRODUCTS, true);
        reportScopeComponent.createUI();
        reportScopeComponent.addViewFilter(new SecurityScopeFilter(
                Actions.REPORT_OUTSTANDING_GIFTCARDS, SecurityHandlerManager
                        .getInstance().getSecurityResolver()));
        // Autoselect picks a starting scope in the products tree once the security filter is in
        // place.
        ScopeSelectorUtil.autoselect(reportScopeComponent, TreeType.PRODUCTS);
        layoutManager.addComponent(reportScopeComponent);
        lbDate = new Label(composite, SWT.NONE);
        lbDate.setText(ClientBundleHandleFactory.getGeneral().getText(
                "_eClub_DATE"));
        dcbDate = new DateComboBox(composite);
        // The cut date is pre-filled with today, so the report can run without the user touching
        // the field.
        dcbDate.setDate(DateTools.today());
        layoutManager.addRow(lbDate, dcbDate);
    }

    @Override
    public Map<String, Object> getParameters() {
        buildRequestDTO();
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("Title", getReportName());
        parameters.put("Scope", reportScopeComponent.getParameterValue());
        // The date comes from the freshly built request, so the printed cut date matches the date
        // sent to the server.
        parameters.put("CutDate", getCustomText("cutDate", DateTools
                .dateToString(requestDTO.getCutDate())));
        // The generation time comes from the client clock through DateTools.now.
        parameters.put("Generated", getCustomText("textGenerated", DateTools
                .dateAndTimeToString(DateTools.now())));
        String currencyCode = CurrencyTools
                .getCurrencyCode(reportScopeComponent.getSelectedReportScope()
                        .getScope());
        // When no currency code is found, an empty string is printed instead of null.
        parameters.put("Currency", currencyCode == null ? "" : currencyCode); 
        IncludeManager includeManager = new IncludeManager();
        // The scope column is included only for a grouped scope selection. The gift card attribute
        // is always included.
        includeManager
                .addInclude("IncludeScope", requestDTO.getReportScope().isGrouped());
		includeManager.addInclude("IncludeGiftCardAttribute", true);
        includeManager.addToParameterMap(parameters);
        return parameters;
    }

    @Override
    public TableDataRTO getReportData() throws EJBException, ClientException {
        ReportFacade facade = FacadeFactory
                .getFacade(ReportFacade.class);
        // The facade is released in finally, so it is handed back even if the report call throws.
        try {
            return facade.getOutstandingGiftCardsReport(requestDTO);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * build request dto
     */
    private void buildRequestDTO() {
        requestDTO = new OutstandingGiftCardsReportRequestDTO(
                reportScopeComponent.getSelectedReportScope(), dcbDate
                        .getDate());
    }

	@Override
	public String getErrMsgOnInvalidParam() {
        // The date is checked before the scope, so when both are missing only the date message is
        // returned.
        if (dcbDate.getDate() == null) {
            return getCustomText("_eClub_DATE_NOT_SELECTED");
        }else if (!reportScopeComponent.getScopeComponent().isSelectionValid()) {
            return getCustomText("_eClub_SCOPE_NOT_SELECTED");
        }
		return null;
	}

	@Override
	public void updateEnablements() {
		this.reportListUI.updateEnablements();
	}

	@Override
	public void addRolesAndConditionsToGenerateButtons(
			ClubLeadButton generateButton) {
		// The condition is evaluated once, when the button is wired, against the scope selection
		// at that moment.
		generateButton.addCondition(reportScopeComponent.getScopeComponent()
				.isSelectionValid(), "_eClub_SCOPE_NOT_SELECTED");
	}

	@Override
	public TreeType getDefaultTreeType() {
		return TreeType.PRODUCTS;
	}

	
	@Override
	public Scope getSelectedScope() {
		return reportScopeComponent.getSelectedReportScope().getScope();	
	}
	
	public IHelpContext getHelpContext() 
	{
		return ClubLeadHelpPage.REPORT_OUTSTANDING_GIFT_CARDS;
	}
}
