/*
 * Builds the parameter panel and request for the unplaced payments report: a scope tree where only
 * centers can be selected, a clearing house picker and a date interval. Selecting a scope replaces
 * the clearing house provider with one built for that scope, limited to clearing house types that
 * support unplaced payments. getParameters builds the request DTO from the current widgets and
 * derives the report texts from it. getReportData then sends that DTO to the report facade, so
 * getParameters has to run before getReportData.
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
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.dtos.UnplacedPaymentsReportRequestDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClearingHouseComponent;
import dk.talnotia.eclub.util.swt.widget.ClearingProviderFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class UnplacedPaymentsReport extends AbstractReport implements ReportTreeProvider {

    //components
    private ClearingHouseComponent clearingHouseComponent;
    private DateIntervalComponent dateIntervalComponent;
    /**
     * Rebuilt on each getParameters call and read by getReportData; null until getParameters has
     * run once.
     */
    private UnplacedPaymentsReportRequestDTO requestDTO;
    private ScopeComponent scopeComponent;

    public UnplacedPaymentsReport(ReportListUI reportListUI) {
        super(reportListUI, Actions.REPORT_UNPLACED_PAYMENTS, "UnplacedPayments");
    }

    @Override
    public void createParameterComposite(Composite comp, ReportLayoutManager layout) {
        scopeComponent = new ScopeComponent(comp, getDefaultTreeType());
        // Selection in the tree is filtered to scopes of type CENTER.
        scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
        // Autoselect runs before the clearing house provider is set below, so getSelectedScope()
        // there already returns any autoselected scope.
        ScopeSelectorUtil.autoselect(scopeComponent, getDefaultTreeType());
        layout.addComponent(comp, scopeComponent);


        // The clearing house component adds itself through the row builder, which relies on the
        // layout being a StandardReportLayoutManager; any other layout fails this cast.
        clearingHouseComponent = new ClearingHouseComponent(comp, ((StandardReportLayoutManager) layout).getRowBuilder());
        clearingHouseComponent.setProvider(ClearingProviderFactory.getProvider(getSelectedScope(), null, false,ClearingHouseType.getSupportingUnplacedPayments()));

        dateIntervalComponent = new DateIntervalComponent(comp);
        dateIntervalComponent.setThisFull(TimeUnit.MONTH);
        layout.addComponent(dateIntervalComponent);

        // Listeners are attached only after all three components exist, because the scope listener
        // calls into the clearing house component.
        initListeners();
    }

    private void initListeners() {
        scopeComponent.addSelectionListener(new IScopeSelectionListener() {
            public void scopeSelected(Scope scope) {
                // A fresh provider is built on each selection, with the same arguments as the
                // initial one except for the newly selected scope.
                clearingHouseComponent.setProvider(ClearingProviderFactory.getProvider(scope, null, false, ClearingHouseType.getSupportingUnplacedPayments()));
                updateEnablements();
            }

            // Deselecting keeps the provider of the last selected scope; only enablements are
            // refreshed.
            public void scopeDeselected() {
                updateEnablements();
            }
        });
    }

    public TableDataRTO getReportData() throws EJBException, ClientException {
        ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
        try {
            // Sends whatever requestDTO the last getParameters call built.
            return facade.getUnplacedPaymentsReport(requestDTO);
        } finally {
            // Released in finally so the facade is returned even when the report call throws.
            FacadeFactory.releaseFacade(facade);
        }
    }

    @Override
    public Map<String, Object> getParameters() {
        buildRequestDTO();

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("Title", getReportName());
        // Reads the same clearing house selection that buildRequestDTO just used for the DTO.
        parameters.put("ClearingHouse", getCustomText("clearingHouse", clearingHouseComponent.getSelected().getClearingHouse().getName()));
        parameters.put("From", getCustomText("textFrom", DateTools.dateToString(requestDTO.getDateInterval().getFromDate())));
        parameters.put("To", getCustomText("textTo", DateTools.dateToString(requestDTO.getDateInterval().getToDate())));
        parameters.put("Generated", getCustomText("textGenerated", DateTools.dateAndTimeToString(DateTools.now())));

        return parameters;
    }

    private void buildRequestDTO() {
        // Only the clearing house id and the date interval go into the request; the selected scope
        // is not sent.
        requestDTO = new UnplacedPaymentsReportRequestDTO(clearingHouseComponent.getSelected().getClearingHouseId(),
                dateIntervalComponent.getDateInterval());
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
        // Generation stays blocked, with message key condNoCenterSelected, while no scope is
        // selected.
        generateButton.addCondition(scopeComponent.getSelectedScope() != null, "condNoCenterSelected");
    }

    @Override
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.REPORT_UNPLACED_PAYMENTS;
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
