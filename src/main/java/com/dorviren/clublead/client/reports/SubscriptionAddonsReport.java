/*
 * Builds the parameter panel for the subscription add-on report, turns its settings into a request
 * object and uses that request for both report data and display parameters. The left half holds
 * scope, date and person-type choices. The right half holds product-group, add-on product,
 * grouping and inclusion options. getParameters rebuilds the request and getReportData sends
 * whatever request is stored, so getParameters has to run first or the facade gets the previous
 * request or null. A scope change reloads the product-group list, and choosing or clearing an
 * add-on product re-runs updateEnablements.
 */
package com.dorviren.clublead.client.reports;

import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.components.ProductGroupsTableComposite;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.reports.addons.SubscriptionAddonsReportRequestDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.NotEmptyScopeFilter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.SingleCountryScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.reports.AbstractReport;
import dk.talnotia.eclub.reports.AdvancedReportLayoutManager;
import dk.talnotia.eclub.reports.GroupByManager;
import dk.talnotia.eclub.reports.PersonTypeComponent;
import dk.talnotia.eclub.reports.ReportFacade;
import dk.talnotia.eclub.reports.ReportLayoutManager;
import dk.talnotia.eclub.reports.ReportListUI;
import dk.talnotia.eclub.reports.ReportScopeComponent;
import dk.talnotia.eclub.reports.ReportScopeComponentAdapter;
import dk.talnotia.eclub.reports.ReportTreeProvider;
import dk.talnotia.eclub.reports.ScopeSelectorUtil;
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ClientTools;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class SubscriptionAddonsReport extends AbstractReport implements IScopeProvider, ReportTreeProvider {

    private ReportScopeComponent reportScopeComponent;

    private DateComboBox dcDate;

    private PersonTypeComponent personTypeComponent;

    private ProductGroupsTableComposite cmProductGroups;
    private ClubLeadButton chGroupByProductGroup;

    private SearchComponent<MasterProductInterface> scAddonProduct;
    private ClubLeadButton chGroupByAddonProduct;
    private ClubLeadButton chGroupByAddon;
    private ClubLeadButton chIncludeCancelled;
    private ClubLeadButton chIncludeFuture;

    /**
     * Null until the first getParameters call; each call replaces it with a fresh request built
     * from the widgets.
     */
    private SubscriptionAddonsReportRequestDTO requestDTO;

    public SubscriptionAddonsReport(ReportListUI reportListUI) {
        super(reportListUI, Actions.REPORT_SUBSCRIPTION_ADDON, "SubscriptionAddons");
    }

    @Override
    public void updateEnablements() {
        reportListUI.updateEnablements();

        // The group-by-add-on-product box is conditioned on no add-on product being chosen, and it
        // is unchecked as soon as one is. Its state is therefore reset whenever a product match
        // appears.
        chGroupByAddonProduct.setCondition(scAddonProduct.getMatch() == null, "condAddonProductSelected");
        if (scAddonProduct.getMatch() != null) {
            chGroupByAddonProduct.setSelection(false);
        }
    }

    /**
     * No roles or conditions are added to the generate button.
     */
    @Override
    public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
    }

    @Override
    public void createParameterComposite(final Composite composite, ReportLayoutManager layoutManager) {
        // create components
        Composite cmLeft = new Composite(composite, SWT.NONE);
        cmLeft.setLayout(UITools.getFormLayout(0, 8));
        // The left half runs from the left edge to 40 percent minus 10 pixels. The separator sits
        // at 40 percent, and the right half starts at 40 percent plus 10 pixels, leaving a
        // 10-pixel gap on each side of the line.
        cmLeft.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(40, -10), UITools.ZERO,
                UITools.HUNDRED));
        fillLeftComposite(cmLeft);

        Label separator = new Label(composite, SWT.VERTICAL | SWT.SEPARATOR);
        separator.setLayoutData(UITools.getFormData(null, new FormAttachment(40), UITools.ZERO, UITools.HUNDRED));

        Composite cmRight = new Composite(composite, SWT.NONE);
        cmRight.setLayout(UITools.getFormLayout(0, 8));
        cmRight.setLayoutData(UITools.getFormData(new FormAttachment(40, 10), UITools.HUNDRED, UITools.ZERO,
                UITools.HUNDRED));
        fillRightComposite(cmRight);

        // Listeners are attached only after both halves exist, because they refer to the scope
        // component and the product search. updateEnablements likewise needs scAddonProduct and
        // chGroupByAddonProduct already built.
        initListeners();
        updateEnablements();
    }

    private void fillLeftComposite(Composite cmLeft) {
        ReportLayoutManager layoutManager = AdvancedReportLayoutManager.getLeft();

        // The scope tree is built with view filters tied to this report's action and non-empty
        // scopes and with a single-country select filter. A subscriptions scope is then
        // auto-selected, so a scope is available when the product groups are first loaded on the
        // right.
        reportScopeComponent = new ReportScopeComponent(cmLeft, ScopeProvider.getGlobal(), true);
        reportScopeComponent.createUI();
        reportScopeComponent.addViewFilter(new SecurityScopeFilter(Actions.REPORT_SUBSCRIPTION_ADDON,
                SecurityHandlerManager.getInstance().getSecurityResolver()));
        reportScopeComponent.addViewFilter(new NotEmptyScopeFilter());
        reportScopeComponent.addSelectFilter(new SingleCountryScopeFilter());
        ScopeSelectorUtil.autoselect(reportScopeComponent, TreeType.SUBSCRIPTIONS);

        ClubLeadLabel lbDate = new ClubLeadLabel(cmLeft, getGeneralText("_eClub_DATE"));
        dcDate = new DateComboBox(cmLeft);
        // Defaults to today and caps the selectable date at today.
        dcDate.setDate(DateTools.today());
        dcDate.setLatestDate(DateTools.today());

        personTypeComponent = new PersonTypeComponent(cmLeft);
        personTypeComponent.createUI();

        // A mutable copy is needed because the fixed-size list from Arrays.asList throws on
        // remove. Staff and external staff are then left out of the initial selection.
        List<PersonType> personTypes = new ArrayList<PersonType>(Arrays.asList(PersonType.getAll()));
        personTypes.remove(PersonType.STAFF);
        personTypes.remove(PersonType.EXTERNAL_STAFF);

        personTypeComponent.select(personTypes);

        layoutManager.addComponent(reportScopeComponent);
        layoutManager.addRow(lbDate, dcDate);
        layoutManager.addComponent(personTypeComponent);
    }

    private void fillRightComposite(Composite cmRight) {
        ReportLayoutManager layoutManager = AdvancedReportLayoutManager.getRight();

        ClubLeadLabel lbProductGroup = new ClubLeadLabel(cmRight, getCustomText("lbProductGroups"), SWT.WRAP);
        cmProductGroups = new ProductGroupsTableComposite(cmRight);
        // Runs after the left half is filled, because it reads the selected report scope from
        // reportScopeComponent; the scope listener repeats this call on every scope change.
        updateProductGroups();

        chGroupByProductGroup = new ClubLeadButton(cmRight, getCustomText("chGroupByProductGroup"), SWT.CHECK);

        ClubLeadLabel lbSubscriptionProduct = new ClubLeadLabel(cmRight, getCustomText("lbAddonProduct"));
        // The search offers only subscription add-on products and gets this report as its scope
        // provider. The report answers getScope with the currently selected report scope.
        scAddonProduct = ExtendedComponentFactory.getGlobalProductSearchComponent(cmRight, this, null,
                Collections.singleton(ProductType.SUBSCRIPTION_ADDON));
        chGroupByAddonProduct = new ClubLeadButton(cmRight, getCustomText("chGroupByAddonProduct"), SWT.CHECK);

        chGroupByAddon = new ClubLeadButton(cmRight, getCustomText("chGroupByAddon"), SWT.CHECK);

        chIncludeCancelled = new ClubLeadButton(cmRight, getCustomText("chIncludeCancelled"), SWT.CHECK);
        // By default cancelled subscriptions are included and future ones are left out.
        chIncludeCancelled.setSelection(true);
        chIncludeFuture = new ClubLeadButton(cmRight, getCustomText("chIncludeFuture"), SWT.CHECK);
        chIncludeFuture.setSelection(false);

        layoutManager.addRow(lbProductGroup.getLabel(), cmProductGroups, 100, 200);
        layoutManager.addRow(chGroupByProductGroup);
        layoutManager.addRow(lbSubscriptionProduct, scAddonProduct);
        layoutManager.addRow(chGroupByAddonProduct);
        layoutManager.addRow(chGroupByAddon);
        layoutManager.addRow(chIncludeCancelled);
        layoutManager.addRow(chIncludeFuture);
    }

    private void initListeners() {
        reportScopeComponent.addListener(new ReportScopeComponentAdapter() {
            @Override
            public void scopeChanged(Scope scope) {
                updateProductGroups();
            }
        });
        scAddonProduct.addSearchComponentListener(new ISearchComponentListener<MasterProductInterface>() {
            public void matchCleared() {
                updateEnablements();
            }

            @Override
            public void matchSelected(MasterProductInterface match) {
                updateEnablements();
            }
        });
    }

    private void updateProductGroups() {
        // The table is reloaded for the current scope and restricted to subscription add-on
        // product groups.
        cmProductGroups.setProductGroups(reportScopeComponent.getSelectedReportScope().getScope(),
                ProductType.SUBSCRIPTION_ADDON);
    }

    private void buildRequestDTO() {
        List<PersonType> personTypes = personTypeComponent.getPersonTypes();

        Set<Integer> productGroupKeys = cmProductGroups.getSelectedProductGroupKeys();

        // An empty product-group selection is sent as null, which getParameters treats as no
        // filter. Person types are copied into a set, or stay null when the component returns
        // null. The add-on product travels only as its global id.
        requestDTO = new SubscriptionAddonsReportRequestDTO(
                reportScopeComponent.getSelectedReportScope(),
                dcDate.getDate(),
                personTypes == null ? null : new HashSet<PersonType>(personTypes),
                personTypeComponent.getGroupByPersonType(),
                productGroupKeys.isEmpty() ? null : productGroupKeys,
                chGroupByProductGroup.getSelection(),
                scAddonProduct.getMatch() == null ? null
                        : scAddonProduct.getMatch().getGlobalId(),
                chGroupByAddonProduct.getSelection(),
                chGroupByAddon.getSelection(),
                chIncludeCancelled.getSelection(),
                chIncludeFuture.getSelection());
    }

    @Override
    public TableDataRTO getReportData() throws EJBException, ClientException {
        ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
        try {
            return facade.getSubscriptionAddonReport(requestDTO);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    @Override
    public Map<String, Object> getParameters() {
        // Rebuilding first means every later read in this method, and the next getReportData call,
        // use the current widget values.
        buildRequestDTO();

        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("Title", getReportName());
        parameters.put("Generated", getCustomText("textGenerated", DateTools.dateAndTimeToString(DateTools.now())));

        parameters.put("Scope", reportScopeComponent.getParameterValue());
        parameters.put("Currency",
                getCustomText("textCurrency", CurrencyTools.getCurrencySymbol(requestDTO.getReportScope().getScope())));
        parameters.put("Date", getCustomText("textDate", DateTools.dateToString(requestDTO.getDate())));

        String personTypeString = null;
        // Without selected person types, the text is set only when grouping and is otherwise put
        // as a null value. With selected types, the list is shown, worded as grouped or not.
        if (requestDTO.getPersonTypes() == null) {
            if (requestDTO.isGroupByPersonType()) {
                personTypeString = getCustomText("textGroupedByPersonType");
            }
        } else {
            Object[] personTypes = new Object[] { ClientTools.getTypesString(personTypeComponent.getPersonTypes()) };
            if (requestDTO.isGroupByPersonType()) {
                personTypeString = getCustomText("textGroupedBySelectedPersonTypes", personTypes);
            } else {
                personTypeString = getCustomText("textPersonTypes", personTypes);
            }
        }
        parameters.put("PersonTypes", personTypeString);

        // Only a null check is needed here, because buildRequestDTO already turned an empty key
        // set into null.
        if (requestDTO.getProductGroupKeys() != null) {
            parameters
                    .put("ProductGroups",
                            getCustomText((requestDTO.isGroupByProductGroup() ? "textGroupedBySelectedProductGroups"
                                    : "textProductGroups"), ClientTools.getStringsAsSortedString((cmProductGroups
                                    .getSelectProductGroupNames()))));
        } else if (requestDTO.isGroupByProductGroup()) {
            parameters.put("ProductGroups", getCustomText("textGroupedByProductGroup"));
        }

        if (requestDTO.getAddonProductGlobalId() != null) {
            // A chosen add-on product takes precedence over grouping by add-on product. The label
            // is built from the product's global id, not its name.
            parameters.put("AddonProduct", getCustomText("textAddonProduct", requestDTO.getAddonProductGlobalId()));
        } else if (requestDTO.isGroupByAddonProduct()) {
            parameters.put("AddonProduct", getCustomText("textGroupedByAddonProduct"));
        }
        if (requestDTO.isGroupByAddon()) {
            parameters.put("Addon", getCustomText("textGroupedByAddon"));
        }

        GroupByManager groupByManager = new GroupByManager();
        // Person-type grouping is read from the component; buildRequestDTO stored the same value
        // in the request.
        groupByManager.add("Scope", requestDTO.getReportScope().isGrouped());
        groupByManager.add("PersonType", personTypeComponent.getGroupByPersonType());
        groupByManager.add("ProductGroup", requestDTO.isGroupByProductGroup());
        groupByManager.add("AddonProduct", requestDTO.isGroupByAddonProduct());
        groupByManager.add("Addon", requestDTO.isGroupByAddon());
        groupByManager.addParameters(parameters);

        return parameters;
    }

    @Override
    public String getErrMsgOnInvalidParam() {
        return null;
    }

    @Override
    public TreeType getDefaultTreeType() {
        return TreeType.SUBSCRIPTIONS;
    }

    @Override
    public Scope getSelectedScope() {
        // Gives the same scope as getScope, both read live from the scope component rather than
        // from the last request.
        return reportScopeComponent.getSelectedReportScope().getScope();
    }

    @Override
    public Scope getScope() {
        return reportScopeComponent.getSelectedReportScope().getScope();
    }
}
