/*
 * Collects the parameters for a payment management report and fetches its data from the report
 * facade. The panel holds three inputs: a scope picker that only allows center selections, a
 * clearing-house and creditor selector whose provider is rebuilt for each newly selected scope,
 * and a date interval preset with setThisFull(TimeUnit.MONTH). getParameters fills the header
 * values and also stores the clearing house id, optional creditor id and date interval in
 * requestDTO. getReportData sends that stored DTO to the facade, so getParameters must run before
 * it. Changes to the scope or the clearing house refresh enablements through the list UI.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.IScopeSelectionListener;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.dtos.PaymentManagementReportRequestDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClearingComponent;
import dk.talnotia.eclub.util.swt.widget.ClearingHouseComponentListener;
import dk.talnotia.eclub.util.swt.widget.ClearingProviderFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

public class EFTManagementReport extends AbstractReport implements ReportTreeProvider {

    private ClearingComponent chcComponent;
    private DateIntervalComponent dateIntervalComponent;
    /**
     * Set only by buildRequestDTO, which getParameters calls, and read by getReportData, so it
     * stays unset until parameters have been requested.
     */
    private PaymentManagementReportRequestDTO requestDTO;
    private ScopeComponent scopeComponent;

    public EFTManagementReport(ReportListUI reportListUI) {
        super(reportListUI, Actions.REPORT_PAYMENT_MANAGEMENT, "PaymentManagement");
    }

    @Override
    public void createParameterComposite(final Composite composite, ReportLayoutManager layoutManager) {

        // The tree comes from getDefaultTreeType, so it shows the CLEARINGHOUSES tree.
        scopeComponent = new ScopeComponent(composite, getDefaultTreeType());
        scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
        // Autoselection runs before the provider is created below, so a scope it picks is the one
        // used for the initial clearing-house provider.
        ScopeSelectorUtil.autoselect(scopeComponent, getDefaultTreeType());
        layoutManager.addComponent(composite, scopeComponent);

        // The cast requires a StandardReportLayoutManager; any other layout manager makes this
        // line throw ClassCastException.
        chcComponent = new ClearingComponent(composite, ((StandardReportLayoutManager) layoutManager).getRowBuilder(), true);
        // getSelectedScope reads scopeComponent, so the scope component must be created before
        // this line.
        chcComponent.setProvider(ClearingProviderFactory.getProvider(getSelectedScope(), Actions.REPORT_PAYMENT_MANAGEMENT, true));

        dateIntervalComponent = new DateIntervalComponent(composite);
        dateIntervalComponent.setThisFull(TimeUnit.MONTH);

        layoutManager.addComponent(dateIntervalComponent);

        // The listeners capture both chcComponent and scopeComponent, so they are attached only
        // after all components exist.
        initListeners();
    }

    private void initListeners() {
        chcComponent.addListener(new ClearingHouseComponentListener() {
            @Override
            public void selectionChanged(ClearingHouseData dto) {
                updateEnablements();
            }
        });

        scopeComponent.addSelectionListener(new IScopeSelectionListener() {
            @Override
            public void scopeSelected(Scope scope) {
                // The provider is replaced so that the clearing houses offered belong to the newly
                // selected scope.
                chcComponent.setProvider(ClearingProviderFactory.getProvider(scope, Actions.REPORT_PAYMENT_MANAGEMENT, true));
                updateEnablements();
            }

            @Override
            public void scopeDeselected() {
                // On deselection the previous provider is kept; only the enablements are
                // refreshed.
                updateEnablements();
            }
        });
    }

    @Override
    public Map<String, Object> getParameters() {

        // The DTO is rebuilt from the same widget state that the header values below are read
        // from, so the data request and the header match.
        buildRequestDTO();

        final Map<String, Object> parameters = new HashMap<String, Object>();

        parameters.put("Title", getReportName());
        parameters.put("From", getCustomText("textFrom", DateTools.dateToString(dateIntervalComponent.getFromDate())));
        parameters.put("To", getCustomText("textTo", DateTools.dateToString(dateIntervalComponent.getToDate())));
        parameters.put("Generated", getCustomText("textGenerated", DateTools.dateAndTimeToString(DateTools.now())));
        // Joins the clearing-house name and the creditor combo's visible text with " - ", for
        // example "A" and "B" give "A - B".
        parameters.put("ClearingHouseCreditor", getCustomText("textClearingHouse", chcComponent.getSelectedClearingHouse().getClearingHouse().getName()
                + " - "
                + ((Combo) chcComponent.getClearingHouseCreditorComponent().getControl()).getText()));
        // The currency code is taken from the scope of the selected clearing house, not from the
        // scope picker.
        parameters.put("Currency", getCustomText("textCurrency", CurrencyTools.getCurrencyCode(chcComponent.getSelectedClearingHouse().getClearingHouse().getScope())));
        parameters.put("Description", getCustomText("textDescription", getReportDescription()));

        return parameters;
    }

    private void buildRequestDTO() {
        // The clearing-house id is always read, while the creditor id is null when no creditor is
        // selected.
        this.requestDTO = new PaymentManagementReportRequestDTO(
                chcComponent.getSelectedClearingHouse().getClearingHouseId(),
                chcComponent.getSelectedCreditor() != null ? chcComponent.getSelectedCreditor().getCreditorId() : null,
                dateIntervalComponent.getDateInterval());
    }

    @Override
    public TableDataRTO getReportData() throws EJBException, ClientException {
        // The facade is released in finally, so it is returned even when the report call throws.
        ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
        try {
            return facade.getPaymentManagementReport(requestDTO);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    @Override
    public String getErrMsgOnInvalidParam() {
        // Only the clearing house is checked here; a missing scope is handled as a generate-button
        // condition instead.
        if (chcComponent.getSelectedClearingHouse() == null) {
            return getCustomText("_eClub_CLEARING_HOUSE_NOT_SELECTED");
        }

        return null;
    }

    @Override
    public void updateEnablements() {
        reportListUI.updateEnablements();
    }

    @Override
    public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
        // Generation stays disabled until a scope is selected, and "condNoCenterSelected" is the
        // message key shown otherwise.
        generateButton.addCondition(scopeComponent.getSelectedScope() != null, "condNoCenterSelected");
    }

    @Override
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.REPORT_PAYMENT_MANAGEMENT;
    }

    @Override
    public TreeType getDefaultTreeType() {

        return TreeType.CLEARINGHOUSES;
    }

    @Override
    public Scope getSelectedScope() {

        return scopeComponent.getSelectedScope();
    }

}
