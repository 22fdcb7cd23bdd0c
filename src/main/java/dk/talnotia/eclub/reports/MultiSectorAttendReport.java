/*
 * Collects a report scope, a grouped date period, a grouping type and a set of resources, and
 * turns them into report parameters and a request for ReportFacade. createParameterComposite works
 * in a fixed order: the scope is autoselected before the period component and the resource list
 * read it, and listeners are attached last so later scope changes reload the resources.
 * getParameters builds the request DTO first; getReportData sends that stored DTO, so it relies on
 * getParameters having run.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceFacade;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.NotEmptyScopeFilter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.multisector.MultiSectorAttendReportRequestDTO;
import dk.talnotia.eclub.reports.multisector.MultiSectorGrouppingType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

/**
 * ClientReport plugin for Multi sector report, providing the parameter
 * composite and data source.
 */
@SuppressWarnings("restriction")
public class MultiSectorAttendReport extends AbstractReport implements ReportTreeProvider {

    private ReportScopeComponent reportScopeComponent;
    private PersonTypeComponent personTypeComponent;
    protected ReportPeriodComponent reportPeriodComponent;
    private ClubLeadList lsResources;
    private ClubLeadLabel lbResources;
    private ClubLeadCombo cbMultiSectorGroupping;

    /**
     * Built by getParameters and sent by getReportData; null until getParameters has run.
     */
    private MultiSectorAttendReportRequestDTO requestDTO;

    public MultiSectorAttendReport(ReportListUI reportListUI) {
        super(reportListUI, Actions.REPORT_MULTI_SECTOR, "MultiSector");
    }

    @Override
    public void createParameterComposite(final Composite composite, ReportLayoutManager layoutManager) {
        this.reportScopeComponent = new ReportScopeComponent(composite, ScopeProvider.getGlobal(), false);
        this.reportScopeComponent.createUI();
        this.reportScopeComponent.addViewFilter(new SecurityScopeFilter(getRequiredRole(), SecurityHandlerManager
                .getInstance().getSecurityResolver()));
        // Besides the security filter for the required role, empty scopes are hidden from the
        // tree.
        this.reportScopeComponent.addViewFilter(new NotEmptyScopeFilter());
        // Autoselection must come before the period and resource setup below, because both read
        // the selected report scope.
        ScopeSelectorUtil.autoselect(this.reportScopeComponent, getDefaultTreeType());

        this.reportPeriodComponent = new ReportPeriodComponent(composite, true, false);
        this.reportPeriodComponent.setScope(reportScopeComponent.getSelectedReportScope().getScope());

        // Defaults the period to the last full month; grouping may then be by year, month, week or
        // day.
        this.reportPeriodComponent.setLastFull(TimeUnit.MONTH);
        this.reportPeriodComponent.setDateGroupingTypes(Arrays
                .asList(new TimeUnit[] { TimeUnit.YEAR, TimeUnit.MONTH, TimeUnit.WEEK, TimeUnit.DAY }));

        lbResources = new ClubLeadLabel(composite, this.getCustomText("lbResources"));
        lsResources = new ClubLeadList(composite, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);

        layoutManager.addComponent(this.reportScopeComponent);
        layoutManager.addComponent(this.reportPeriodComponent);

        ClubLeadLabel lbMultiSectorGroupping = new ClubLeadLabel(composite, getCustomText("lbMultiSectorGroupping"));
        cbMultiSectorGroupping = new ClubLeadCombo(composite);

        // One combo entry per grouping type, labelled from the general text bundle and carrying
        // the enum value as data, which buildRequestDTO reads back.
        for (MultiSectorGrouppingType type : MultiSectorGrouppingType.values()) {
            cbMultiSectorGroupping.add(getGeneralText(type.getResourceKeyName()), type);
        }
        // Preselecting the first type means a grouping is chosen even if the user never touches
        // the combo.
        cbMultiSectorGroupping.select(0);
        
        layoutManager.addRow(lbMultiSectorGroupping, cbMultiSectorGroupping);

        // Fills the list for the autoselected scope before any listener exists.
        initialiseResourceList();

        layoutManager.addRow(lbResources);

        // The list spans the width of the period's To combo, starts 5 pixels below the grouping
        // combo and stretches to 5 pixels above the composite's bottom.
        lsResources.setLayoutData(UITools.getFormData(new FormAttachment(this.reportPeriodComponent.getToCombo()
                .getControl(), 0, SWT.LEFT), new FormAttachment(this.reportPeriodComponent.getToCombo().getControl(),
                0, SWT.RIGHT), new FormAttachment(this.cbMultiSectorGroupping.getControl(), 5, SWT.BOTTOM),
                new FormAttachment(100, -5)));

        initListeners();
    }

    private void buildRequestDTO() {
        MultiSectorGrouppingType grouppingType = (MultiSectorGrouppingType) cbMultiSectorGroupping.getSelectionData();
        // Lists.transform returns a lazy view, and newArrayList copies the keys so the request
        // holds its own list.
        List<FederatedIntegerKey> selectedResourceKeys = Lists.newArrayList(Lists.transform(
                lsResources.getSelectionDataList(), new Function<ResourceDTO, FederatedIntegerKey>() {
                    @Override
                    public FederatedIntegerKey apply(ResourceDTO dto) {
                        return dto.getKey();
                    }
                }));

        // The request takes the whole report scope including its grouping, the grouped interval,
        // the grouping type and the selected keys.
        this.requestDTO = new MultiSectorAttendReportRequestDTO(this.reportScopeComponent.getSelectedReportScope(),
                this.reportPeriodComponent.getGroupedDateInterval(),
                grouppingType,
                selectedResourceKeys);
    }

    @Override
    public TableDataRTO getReportData() throws EJBException, ClientException {
        ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
        try {
            return facade.getMultiSectorAttendReport(this.requestDTO);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    @Override
    public String getErrMsgOnInvalidParam() {
        // Always returns null, so no parameter is reported invalid here; the scope requirement is
        // carried by the generate button condition.
        return null;
    }

    @Override
    public Map<String, Object> getParameters() {
        buildRequestDTO();
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("Title", getReportName());
        // The From and To texts join general bundle labels with the interval's dates, read from
        // the request just built.
        parameters.put("From",
                ClientBundleHandleFactory.getGeneral().getText("_eClub_FROM")
                        + ": "
                        + DateTools.dateToString(this.requestDTO.getGroupedDateInterval().getDateInterval()
                                .getFromDate()));
        parameters.put("To",
                ClientBundleHandleFactory.getGeneral().getText("_eClub_TO")
                        + ": "
                        + DateTools.dateToString(this.requestDTO.getGroupedDateInterval().getDateInterval()
                                .getToDate()));
        parameters.put("Generated", getCustomText("textGenerated", DateTools.dateAndTimeToString(DateTools.now())));

        parameters.put("ScopeName", this.reportScopeComponent.getParameterValue());
        // Keys are printed with Arrays.toString after the label text, e.g. two keys as "[<key1>,
        // <key2>]".
        parameters.put("Resources",
                getCustomText("pResourceKeys") + ": " + Arrays.toString(requestDTO.getResourceKeys().toArray()));
        parameters.put("GroupingType", requestDTO.getGrouppingType().name());
        // IncludeManager walks these in reverse and puts the last true switch as false. E.g. scope
        // grouped, date grouped and type RESOURCE give IncludeScope true, IncludeDate true and
        // IsResourceGroup false, with the other two type flags false; scope and date ungrouped
        // with type MEMBER give all five false.
        IncludeManager includeManager = new IncludeManager();
        includeManager.addInclude("IncludeScope", this.requestDTO.getReportScope().isGrouped());
        includeManager.addInclude("IncludeDate", this.requestDTO.getGroupedDateInterval().isGrouping());
        includeManager.addInclude("IsMemberNameGroup", requestDTO.getGrouppingType() == MultiSectorGrouppingType.MEMBER);
        includeManager.addInclude("IsSubscriptionTypeGroup", requestDTO.getGrouppingType() == MultiSectorGrouppingType.SUBSCRIPTION_TYPE);
        includeManager.addInclude("IsResourceGroup", requestDTO.getGrouppingType() == MultiSectorGrouppingType.RESOURCE);
        includeManager.addToParameterMap(parameters);
        return parameters;
    }

    private void initListeners() {
        // Scope and scope-grouping changes both refresh enablements and reload the resources for
        // the newly selected scope.
        this.reportScopeComponent.addListener(new IReportScopeComponentListener() {

            @Override
            public void scopeChanged(Scope scope) {
                updateEnablements();
                initialiseResourceList();
            }

            @Override
            public void scopeGroupingChanged(ScopeGrouping scopeGrouping) {
                updateEnablements();
                initialiseResourceList();
            }
        });
    }

    @Override
    public void updateEnablements() {
        reportListUI.updateEnablements();
    }

    private void initialiseResourceList() {
        // Cleared first so repeated calls replace entries rather than append them; any selection
        // is lost with them.
        lsResources.removeAll();

        ResourceFacade resourceFacade = FacadeFactory.getFacade(ResourceFacade.class);

        try {
            List<ResourceDTO> resources = resourceFacade.getResources(
                    reportScopeComponent.getSelectedReportScope().getScope(), true);
            for (ResourceDTO resource : resources) {
                // Each entry shows the resource name and carries the DTO, which buildRequestDTO
                // maps to its key.
                lsResources.add(resource.getName(), resource);
            }
        } finally {
            // Released in finally, so the facade is returned even if getResources throws.
            FacadeFactory.releaseFacade(resourceFacade);
        }
    }

    @Override
    public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
        generateButton.addCondition(this.reportScopeComponent.getScopeComponent().isSelectionValid(),
                "_eClub_SCOPE_NOT_SELECTED");
    }

    /**
     * 
     * @return selected scope
     */
    @Override
    public Scope getSelectedScope() {
        // Reads the live widget selection, not requestDTO, so it reflects changes made after the
        // last getParameters.
        return this.reportScopeComponent.getSelectedReportScope().getScope();
    }

    @Override
    public TreeType getDefaultTreeType() {
        // Also the tree type passed to autoselect during setup.
        return TreeType.MEMBERS;
    }

    @Override
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.REPORT_MULTISECTOR_ATTENDS;
    }
}
