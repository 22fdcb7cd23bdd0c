/*
 * Defines the saved free subscription days report, whose parameters are a scope selector with
 * grouping and a details checkbox. getParameters builds the request DTO from those widgets and
 * fills the template parameters. getReportData sends that same DTO through the report facade, so
 * getParameters has to run first. As a ReportTreeProvider it offers the subscriptions tree and the
 * currently selected scope.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.dtos.SavedFreeSubscriptionDaysReportRequestDTO;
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
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class SavedFreeSubscriptionReport extends AbstractReport implements ReportTreeProvider {
    
    /**
     * Built in createParameterComposite; every other method that reads it assumes that has already
     * run.
     */
    private ReportScopeComponent reportScopeComponent;
    private Button btDetails;

    /**
     * Replaced on each getParameters call and reused by getReportData.
     */
    private SavedFreeSubscriptionDaysReportRequestDTO requestDTO;

    public SavedFreeSubscriptionReport(ReportListUI reportListUI) {
        super(reportListUI, Actions.REPORT_SAVED_FREE_SUBSCRIPTION_DAYS, "SavedFreeSubscriptionDays");
    }

    @Override
    public void createParameterComposite(Composite composite, ReportLayoutManager layoutManager) {
        reportScopeComponent = new ReportScopeComponent(composite, ScopeProvider.getGlobal(), true); //grouping enabled
        reportScopeComponent.createUI();
        // Restricts visible scopes through the security resolver for this report's action; it is
        // added before autoselect runs.
        reportScopeComponent.addViewFilter(new SecurityScopeFilter(Actions.REPORT_SAVED_FREE_SUBSCRIPTION_DAYS, SecurityHandlerManager.getInstance().getSecurityResolver()));
        // Prefers the subscriptions tree, then the local center, then the component's default.
        ScopeSelectorUtil.autoselect(reportScopeComponent, TreeType.SUBSCRIPTIONS);
        layoutManager.addComponent(reportScopeComponent);
        btDetails = new Button(composite, SWT.CHECK);  //display additional details
        btDetails.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_DETAILS"));
        layoutManager.addRow(btDetails);
    }

    @Override
    public Map<String, Object> getParameters() {
        // Must come first, because the currency, detail and include-scope parameters below read
        // the DTO it stores.
        buildRequestDTO();
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("Title", getReportName());
        parameters.put("ScopeName", reportScopeComponent.getParameterValue());
        parameters.put("Currency", getCustomText("textCurrency", CurrencyTools.getCurrencyCode(requestDTO.getReportScope().getScope())));
        parameters.put("Generated", getCustomText("textGenerated", DateTools.dateAndTimeToString(DateTools.now())));
        parameters.put("Detailed", requestDTO.getDetailed());
        // True only for a grouped and detailed request; grouped but not detailed gives false, as
        // does detailed but ungrouped.
        parameters.put("IncludeScope", requestDTO.getReportScope().isGrouped() && requestDTO.getDetailed()); //show includeScope only if grouped and detailed
        return parameters;
    }

    @Override
    public TableDataRTO getReportData() throws EJBException, ClientException {
        // The facade is released in the finally block even when the call throws.
        ReportFacade reportFacade = FacadeFactory.getFacade(ReportFacade.class);
        try {
            return reportFacade.getSavedFreeSubscriptionDaysReport(requestDTO);
        } finally {
            FacadeFactory.releaseFacade(reportFacade);
        }
    }

    private void buildRequestDTO() {
        requestDTO = new SavedFreeSubscriptionDaysReportRequestDTO(reportScopeComponent.getSelectedReportScope(), btDetails.getSelection());
    }

    @Override
    public String getErrMsgOnInvalidParam() {
        return null;
    }

    @Override
    public void updateEnablements() {
        reportListUI.updateEnablements();
    }

    @Override
    public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
        // Validity is read once when the condition is added.
        generateButton.addCondition(reportScopeComponent.isSelectionValid(), "_eClub_SCOPE_NOT_SELECTED");
    }

    @Override
    public TreeType getDefaultTreeType() {
        return TreeType.SUBSCRIPTIONS;
    }

    @Override
    public Scope getSelectedScope() {
        // Read from the current selection on each call rather than from the stored DTO.
        return reportScopeComponent.getSelectedReportScope().getScope();
    }
    
    @Override
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.REPORT_FREE_SUBSCRIPTION_DAYS;
    }

}
