/*
 * Builds the SWT screen for browsing subscription prices and binds each widget to a field of the
 * shared model. The top row has the center picker and option checkboxes on the left, and the
 * company search, agreement combo and target-group checkbox table on the right; the price table
 * fills the space below. The price table's columns come from SubscriptionPriceTableFactory
 * according to the detailed flag, so toggling that flag disposes the table, rebuilds it and
 * rebinds the model. Enablement of the only-with-privilege checkbox is tied to a condition on the
 * agreement and target-group selections.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.base.table.CheckboxTableComposite;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.company.agreement.SubscriptionPriceTableFactory;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View
 */
public final class SubscriptionPrivilegePriceView extends
        BaseView<SubscriptionPrivilegePriceModel, SubscriptionPrivilegePriceController> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(SubscriptionPrivilegePriceView.class);

    /**
     * ORs two null checks, one for the agreement selection and one for the target-group selection,
     * each with its own custom text. bindConditions uses it for the only-with-privilege checkbox.
     */
    private final ICondition condPrivilegeTypeNoneSelected = new OrCondition(new ICondition[] {new FieldNullCondition(getModel().selectedCompanyAgreement, getCustomText("condNoCompanyAgreementSelected")), new FieldNullCondition(getModel().selectedReceiverGroups, getCustomText("condTargetGroupTypeNotSelected"))});

    private TableComposite tcPrices;
    private ScopeComponent scCenter;
    private CheckboxTableComposite<ReceiverGroupDTO> tcReceiverGroup;
    private ClubLeadButton chOnlyWithPrivilege;
    private SearchComponent<CompanyDTO> scCompany;
    private ComboViewer cvAgreements;
    private ClubLeadButton chDetailed;

    /**
     * View constructor
     * 
     * @param comp parent
     * @param applet applet
     */
    public SubscriptionPrivilegePriceView(Composite comp,
            SubscriptionPrivilegePriceController applet, Composite titleComposite) {
        super(comp, applet);
    }

    protected void create() {
        setLayout(GridLayoutFactory.swtDefaults().create());

        Composite cmTop = new Composite(this, SWT.NONE);
        cmTop.setLayout(UITools.getRowLayout());
        cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        Composite cmTopLeft = new Composite(cmTop, SWT.NONE);
        cmTopLeft.setLayout(GridLayoutFactory.fillDefaults().create());
        Composite cmTopRight = new Composite(cmTop, SWT.NONE);
        cmTopRight.setLayout(GridLayoutFactory.fillDefaults().create());

        //Center Group
        DorvirenGroup spcCenter = new DorvirenGroup(cmTopLeft, getGeneralText("_eClub_CENTER"));
        spcCenter.setLayout(GridLayoutFactory.fillDefaults().create());

        // The picker shows the subscriptions tree, and its filter allows only center-type scopes
        // to be selected.
        scCenter = new ScopeComponent(spcCenter, TreeType.SUBSCRIPTIONS);
        scCenter.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
        // Only the width is fixed, at 200 scaled pixels; the height stays natural.
        scCenter.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(200), SWT.DEFAULT).create());

        //Privilege Group - Information needed for selecting price
        Composite cmPrivileges = new Composite(cmTopRight, SWT.NONE);
        // Two columns place the company group and the target-group group side by side.
        cmPrivileges.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(15, 5).create());
        cmPrivileges.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        DorvirenGroup cmCompany = new DorvirenGroup(cmPrivileges, "Company");
        cmCompany.setLayout(GridLayoutFactory.fillDefaults().create());
        cmCompany.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        // Both providers fall back to the cached center when the model has none. The company
        // search scope is widened to the highest scope in the same country as that center.
        scCompany = ExtendedComponentFactory.getCompanySearchComponent(cmCompany,
                new IScopeProvider() {

                    @Override
                    public Scope getScope() {
                        CenterInfo center = getModel().center.get();
                        if (center == null) {
                            center = DataCache.getCenter();
                        }
                        return ScopeUtil.getHighestScopeWithSameCountry(center, TreeType.SUBSCRIPTIONS);
                    }
                }, new ICenterProvider() {

                    @Override
                    public CenterInfo getCenter() {
                        CenterInfo center = getModel().center.get();
                        if (center == null) {
                            center = DataCache.getCenter();
                        }
                        return center;
                    }
                }, null);
        scCompany.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).create());
        cvAgreements = ComponentFactory.getCombo(cmCompany);
        cvAgreements.setLabelProvider(new LabelProvider() {

            public String getText(Object element) {
                // Each element is cast to CompanyAgreementDTO, so the combo's input must contain
                // only agreements; the controller fills it from companyAgreements.
                return ((CompanyAgreementDTO) element).getName();
            }
        });
        cvAgreements.getControl().setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(150), SWT.DEFAULT).grab(true, false).create());

        //Target Group Group
        DorvirenGroup cmReceiverGroup = new DorvirenGroup(cmPrivileges, "Target group");
        cmReceiverGroup.setLayout(GridLayoutFactory.fillDefaults().create());
        cmReceiverGroup.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(250), ScalingTools.scalePixel(100)).grab(true, false).create());

        tcReceiverGroup = new CheckboxTableComposite<ReceiverGroupDTO>(cmReceiverGroup, SWT.FULL_SELECTION | SWT.BORDER);
        // The table gets a fixed scaled size hint of 250 by 100 and grows to fill its group.
        tcReceiverGroup.setLayoutData(GridDataFactory.fillDefaults().indent(0, 1).hint(ScalingTools.scalePixel(250), ScalingTools.scalePixel(100)).grab(true, true).create());

        TableViewerColumnFactory.addFieldColumn(tcReceiverGroup.getTableViewer(), getGeneralText("_eClub_NAME"), "name");

        // The header is hidden because the table has a single name column.
        tcReceiverGroup.getTableViewer().getTable().setHeaderVisible(false);

        // Options Group
        DorvirenGroup spcOptions = new DorvirenGroup(cmTopLeft, getCustomText("spcOptions"));
        spcOptions.setLayout(GridLayoutFactory.fillDefaults().create());
        // A height hint of -1 equals SWT.DEFAULT, so only the 200-pixel width is fixed.
        spcOptions.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(200), -1).create());

        chOnlyWithPrivilege = new ClubLeadButton(spcOptions, getCustomText("chOnlyWithPrivilege"), SWT.CHECK);

        chDetailed = new ClubLeadButton(spcOptions, getCustomText("chDetailed"), SWT.CHECK);

        //Table for prices
        buildTable(this);
    }

    private void buildTable(Composite parent) {
        // On the first call, from create, there is no table yet. Later calls dispose the old one
        // first, so the parent holds only one price table.
        if (tcPrices != null) {
            tcPrices.dispose();
        }
        // The detailed flag decides which column set the factory builds.
        tcPrices = SubscriptionPriceTableFactory.create(parent, getModel().detailed.get());
        tcPrices.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        // The table is recreated after the other widgets, so the relayout is needed to size and
        // show it.
        parent.layout(true, true);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // A new table has a new viewer with no input, so rebind must follow buildTable; otherwise
        // the rebuilt table stays empty. Its parent is reused so the table keeps the same place.
        getModel().detailed.addListener(new IFieldListener<Boolean>() {

            @Override
            public void valueChanged(Boolean oldValue, Boolean newValue) {
                buildTable(tcPrices.getParent());
                rebind();
            }
        });
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        binder.bindEnablementAndTooltip(chOnlyWithPrivilege.getControl(), new ICondition[] {condPrivilegeTypeNoneSelected});
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The center field is passed as a raw AbstractField for bindScope.
        binder.bindScope(scCenter, (AbstractField) getModel().center);

        //bind receiver groups
        binder.bindInput(tcReceiverGroup.getTableViewer(), getModel().receiverGroups);
        binder.bindChecked(tcReceiverGroup.getCheckboxTableViewer(), getModel().selectedReceiverGroups);

        //bind options
        binder.bindCheck(chOnlyWithPrivilege, getModel().onlyWithPrivilege);

        binder.bindSearchSelection(scCompany, getModel().company);

        // The combo takes its items from companyAgreements and writes its single selection into
        // selectedCompanyAgreement.
        binder.bindInputAndSingleSelection(cvAgreements, getModel().companyAgreements, getModel().selectedCompanyAgreement);

        binder.bindCheck(chDetailed, getModel().detailed);

        //bind table
        binder.bindInput(tcPrices.getTableViewer(), getModel().prices);
    }
}
