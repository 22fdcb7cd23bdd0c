/*
 * Builds the dialog for defining an add-on product. The main composite holds two collapsible bars,
 * Basics and Advanced, and the Advanced bar starts collapsed. Each widget is tied to a field of
 * AddOnProductDefinitionModel in bindModel. Validation rules are ICondition fields built from
 * model fields when the dialog is constructed. bindConditions links them to widget visibility,
 * enablement and decorations, and getConditionsForOK collects the ones that must hold before OK.
 * Price add and remove, and the next-price lookup, are delegated to the controller.
 * fillMainComposite must run before bindModel, bindConditions and getConditionsForOK, because
 * those read widget fields and productRestrictionController, which stay null until the widgets are
 * built.
 */
package com.dorviren.clublead.client.product.addon;

import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.ComparisonOperator;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldComparisonCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldsComparisonCondition;
import com.dorviren.clublead.client.base.group.ClubLeadGroup;
import com.dorviren.clublead.client.base.group.ClubLeadGroupCollection;
import com.dorviren.clublead.client.base.group.ClubLeadSubGroup;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.searchcomponent.FieldScopeProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.product.BaseProductDefinitionDialog;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionData;
import com.dorviren.clublead.server.product.addon.AddOnProductFacade;
import com.dorviren.clublead.server.product.addon.AddOnProductOverrideData;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.ProductPriceDTO;
import dk.talnotia.eclub.gl.ic.ProductRestrictionController;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLink;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.DorvirenSecurityCondition;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.nebula.widgets.pgroup.PGroup;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog for one add-on product definition, typed on the base product dialog with add-on model,
 * controller, key, data, override data and facade types. It adds price history, quantity limits,
 * secondary membership, scope selection, binding period, contract template and commission widgets
 * to the base product fields.
 */
public final class AddOnProductDefinitionDialog extends BaseProductDefinitionDialog<AddOnProductDefinitionModel, AddOnProductDefinitionController, AddOnProductDefinitionKey, AddOnProductDefinitionData, AddOnProductOverrideData, AddOnProductFacade> {

    /**
     * The condition fields below call getModel() in their initializers. Java runs these
     * initializers only after the super constructor returns, so the base class must already hold
     * the model at that point. Each FieldNotNullCondition pairs a model field with the custom text
     * used as its message.
     */
    private final ICondition condPriceEntered = new FieldNotNullCondition(getModel().price, getCustomText("condPriceEntered"));
    private final ICondition condPricePeriodEntered = new FieldNotNullCondition(getModel().pricePeriod, getCustomText("condPricePeriodEntered"));
    /**
     * Holds when the price history collection is not empty; the empty message is passed because
     * this condition only drives visibility, not an error shown to the user.
     */
    private final ICondition condPrices = new FieldCollectionNotEmptyCondition(getModel().prices, "");
    private final ICondition condPriceSelected = new FieldNotNullCondition(getModel().selectedPrice,
            getCustomText("condPriceSelected"));
    /**
     * The collection passed to isValid is ignored. The prices field only decides which model field
     * the condition is attached to, and the answer comes from the controller's next-price lookup.
     */
    private final ICondition condFuturePrice = new FieldCondition<Collection<ProductPriceDTO>>(getModel().prices, "") {
        @Override
        protected boolean isValid(Collection<ProductPriceDTO> prices) {
            return getController().getNextPrice() != null;
        }
    };

    /**
     * True when the binding-period checkbox is checked. It is also used directly to enable the
     * binding-period label and span widget.
     */
    private final ICondition condUseBindingPeriod = new FieldEqualsCondition(getModel().useBindingPeriod, null, true);
    /**
     * The not-null check on the binding period span is wrapped in a GateCondition whose first
     * argument is condUseBindingPeriod.
     */
    private final ICondition condBindingPeriodSpanEntered = new GateCondition(condUseBindingPeriod, new FieldNotNullCondition(getModel().bindingPeriodSpan,
            getCustomText("condBindingPeriodSpanEntered")));

    /**
     * Depends only on the licence and not on any model field. It decides whether the secondary
     * membership group is shown at all, and it is the gate inside
     * condConfigureSecondaryMembership.
     */
    private final ICondition condSecondaryMembershipLicenseAvailable = new LicenseCondition(LicenseType.SECONDARY_MEMBERSHIP);
    private final ICondition condConfigureSecondaryMembership = new GateCondition(condSecondaryMembershipLicenseAvailable, new FieldEqualsCondition(
            getModel().secondaryMembershipAddOn, "", true));
    private final ICondition condConfigureQuantity = new FieldEqualsCondition(getModel().configureQuantity, "", true);

    /**
     * The next two comparisons test maxQuantity against fixed bounds of 1 and 100 and are wrapped
     * with condConfigureSecondaryMembership as the gate.
     */
    private final ICondition condMinQuantityWithinMinBounds = new GateCondition(condConfigureSecondaryMembership, new FieldComparisonCondition(
            getCustomText("condMinQuantityWithinMinBounds"), getModel().maxQuantity, ComparisonOperator.GREATER_THAN_OR_EQUAL, 1));
    private final ICondition condMaxQuantityWithinMaxBounds = new GateCondition(condConfigureSecondaryMembership, new FieldComparisonCondition(
            getCustomText("condMaxQuantityWithinMaxBounds"), getModel().maxQuantity, ComparisonOperator.LESS_THAN_OR_EQUAL, 100));
    /**
     * The three field-to-field comparisons here are shared building blocks. Each appears in
     * several of the quantity conditions below, so one bad value marks every field involved. For
     * example, default 5 with max 3 fails condDefaultWithinMaxBounds and decorates both the
     * default and the max field.
     */
    private final ICondition condDefaultWithinMinBounds = new FieldsComparisonCondition(getCustomText("condDefaultQuantityGreaterOrEqualToMin"),
            getModel().defaultQuantity, ComparisonOperator.GREATER_THAN_OR_EQUAL, getModel().minQuantity);
    private final ICondition condDefaultWithinMaxBounds = new FieldsComparisonCondition(getCustomText("condDefaultQuantityLessOrEqualToMax"),
            getModel().defaultQuantity, ComparisonOperator.LESS_THAN_OR_EQUAL, getModel().maxQuantity);
    private final ICondition condMinQuantityLessOrEqualToMax = new FieldsComparisonCondition(getCustomText("condMinQuantityLessOrEqualToMax"),
            getModel().minQuantity, ComparisonOperator.LESS_THAN_OR_EQUAL, getModel().maxQuantity);

    /**
     * Each of the three quantity conditions has condConfigureQuantity as the gate, a not-null
     * check on its own field, and then the cross-field comparisons that involve that field.
     */
    private final ICondition condDefaultQuantityValid = new GateCondition(condConfigureQuantity, new FieldNotNullCondition(getModel().defaultQuantity,
            getCustomText("condDefaultQuantityEntered")), condDefaultWithinMinBounds, condDefaultWithinMaxBounds);

    private final ICondition condMinQuantityValid = new GateCondition(condConfigureQuantity, new FieldNotNullCondition(getModel().minQuantity,
            getCustomText("condMinQuantityEntered")), condDefaultWithinMinBounds, condMinQuantityLessOrEqualToMax, condMinQuantityWithinMinBounds);

    private final ICondition condMaxQuantityValid = new GateCondition(condConfigureQuantity, new FieldNotNullCondition(getModel().maxQuantity,
            getCustomText("condMaxQuantityEntered")), condDefaultWithinMaxBounds, condMinQuantityLessOrEqualToMax, condMaxQuantityWithinMaxBounds);

    /**
     * The secondary-members-per-unit bounds use 1 and 100, the same limits given to
     * txNumberOfSecondaryMembersPerUnit when it is created. Both are wrapped with
     * condConfigureSecondaryMembership as the gate.
     */
    private final ICondition condNumberOfSecondaryMembersPerUnitWithinMinBounds = new GateCondition(condConfigureSecondaryMembership,
            new FieldComparisonCondition(getCustomText("condNumberOfSecondaryMembersPerUnitWithinMinBounds"),
                    getModel().numberOfSecondaryMembersPerUnit, ComparisonOperator.GREATER_THAN_OR_EQUAL, 1), condDefaultWithinMaxBounds,
            condMinQuantityLessOrEqualToMax);
    private final ICondition condNumberOfSecondaryMembersPerUnitWithinMaxBounds = new GateCondition(condConfigureSecondaryMembership,
            new FieldComparisonCondition(getCustomText("condNumberOfSecondaryMembersPerUnitWithinMaxBounds"), getModel().numberOfSecondaryMembersPerUnit,
                    ComparisonOperator.LESS_THAN_OR_EQUAL, 100), condDefaultWithinMaxBounds, condMinQuantityLessOrEqualToMax);

    /**
     * Combined check for the per-unit member count: the not-null test plus both bound conditions,
     * wrapped with the secondary membership condition as the gate. It is listed in
     * getConditionsForOK and decorates the per-unit text field.
     */
    private final ICondition condNumberOfSecondaryMembersPerUnitValid = new GateCondition(condConfigureSecondaryMembership, new FieldNotNullCondition(
            getModel().numberOfSecondaryMembersPerUnit, getCustomText("condNumberOfSecondaryMembersPerUnitEntered")),
            condNumberOfSecondaryMembersPerUnitWithinMinBounds, condNumberOfSecondaryMembersPerUnitWithinMaxBounds);

    private final ICondition condAccountConfigurationSelected = new FieldNotNullCondition(getModel().selectedAccountConfiguration,
            getCustomText("condAccountConfigurationSelected"));

    /**
     * True when scope selection is turned on. It controls whether the configuration sub-group is
     * visible, and it is the gate for the scope-entered check in both decoration and OK
     * validation.
     */
    private final ICondition condUseScopeSelection = new FieldEqualsCondition(getModel().useScopeSelection, "", true);
    private final ICondition condScopeSelectionEntered = new FieldNotNullCondition(getModel().scopeSelection,
            getCustomText("condScopeSelectionEntered"));

    /**
     * Enables the contract template combo and is the gate for condTemplateSet, which requires a
     * chosen template.
     */
    private final ICondition condUseContractTemplate =  new FieldEqualsCondition(getModel().useContractTemplate, getCustomText("condUseContractTemplate"), true);
    private final ICondition condTemplateSet = new GateCondition(condUseContractTemplate, new FieldNotNullCondition(getModel().contractTemplate, "condContractTemplateSet"));

    /**
     * Shared by the add button and the add link in the price history, so both run the same
     * controller call.
     */
    private final ClubLeadAction actionAddPrice = new ClubLeadAction(ImageButtonType.CREATE) {
        @Override
        public void run() {
            getController().addPrice();
        }
    };
    /**
     * Bound to the remove button. The button is enabled only while a price row is selected,
     * through condPriceSelected.
     */
    private final ClubLeadAction actionRemovePrice = new ClubLeadAction(ImageButtonType.REMOVE) {
        @Override
        public void run() {
            getController().removePrice();
        }
    };

    /**
     * The widget fields below are null until the fill methods run. They are assigned while the
     * dialog content is built and read afterwards by the binding methods.
     */
    private ClubLeadText txInfoText;
    private ClubLeadNumberText txPrice;
    private TimeSpanComposite tscPricePeriod;
    private ClubLeadLabel lbNextPriceFromToday;
    private TableComposite<ProductPriceDTO> tcPrices;
    private ClubLeadLink lkAddPrice;
    private ClubLeadButton btRemovePrice;
    private Composite cmPrivilegeGrants;
    private SearchComponent<MasterProductInterface> scFreezeFeeProduct;
    private ClubLeadButton chDefault;
    private ClubLeadButton chUseScopeSelection;
    private ClubLeadSubGroup gpScopeSelectionConfiguration;
    private ScopeSelectionComponent scopeSelectionComponent;
    private ClubLeadButton chExcludeHomeCenter;
    private ClubLeadGroup gpQuantity;
    private ClubLeadNumberText txDefaultQuantity;
    private ClubLeadNumberText txMinQuantity;
    private ClubLeadNumberText txMaxQuantity;
    private ClubLeadGroup gpSecondaryMembership;
    private ClubLeadButton chSecondaryMembership;
    private Composite cmSecondaryMembershipConfiguration;
    private ComboViewer cvSecondaryMembershipType;
    private ClubLeadNumberText txNumberOfSecondaryMembersPerUnit;
    /**
     * Editor for the secondary membership product restriction. It is created in
     * fillSecondaryMembershipComposite. Its view also supplies validity conditions that
     * getConditionsForOK merges into the OK checks.
     */
    private ProductRestrictionController productRestrictionController;
    private ClubLeadButton btUseDynamicPrice;
    private ClubLeadLabel lbUseDynamicPrice;
    private ClubLeadButton btIncludeInProRataPeriod;
    private ClubLeadButton btUseBindingPeriod;
    private TimeSpanComposite tscBindingPeriodSpan;
    private ComboViewer cvStartDateRestriction;
    private ClubLeadLabel lbBindingPeriodSpan;
    private ClubLeadButton btUseContractTemplate;
    private ComboViewer cvContractTemplate;
    private ClubLeadNumberText txPeriodCommission;
    private ComboViewer cvCommissionable;

    /**
     * Package-private, so the dialog is created from within this package. Field initializers,
     * including the conditions that call getModel(), run right after this super call returns.
     */
    AddOnProductDefinitionDialog(Shell parent, AddOnProductDefinitionController controller) {
        super(parent, controller);
    }

    @Override
    public Point getSizeHint() {
        // The width is fixed at 800 and the height is computed from the content.
        return new Point(800, SWT.DEFAULT);
    }

    /**
     * Extends the base class's OK conditions with this dialog's rules. This dereferences
     * productRestrictionController, so it must only be called after
     * fillSecondaryMembershipComposite has built the widgets. The restriction editor's own
     * validity conditions are merged into one entry. The scope check is combined here with
     * condUseScopeSelection as the gate.
     */
    @Override
    protected Collection<ICondition> getConditionsForOK() {
        return Util.addToList(super.getConditionsForOK(), condPriceEntered, condPricePeriodEntered, condAccountConfigurationSelected,
                condDefaultQuantityValid, condMinQuantityValid, condMaxQuantityValid, condNumberOfSecondaryMembersPerUnitValid,
                new MergeCondition(productRestrictionController.getView().getValidityConditions()), new GateCondition(condUseScopeSelection, condScopeSelectionEntered),
                condTemplateSet);
    }

    /**
     * Replaces the base layout with two collapsible bars. The base class's own fillMainComposite
     * content is placed inside the General group of the Basics bar instead, through
     * fillGeneralBasicsComposite.
     */
    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // The background is set on the dialog with INHERIT_DEFAULT mode, so child widgets take the
        // same default background unless they set their own.
        setBackground(Colors.defaultBackground());
        setBackgroundMode(SWT.INHERIT_DEFAULT);

        mainComposite.setLayout(UITools.getGridLayout(1, 0, 0, 0, 15));
        final ClubLeadGroupCollection groupCollection = new ClubLeadGroupCollection(mainComposite, this, false);

        final PGroup gpBasics = groupCollection.createBar(getCustomText("gpBasics"));
        fillBasicsGroup(gpBasics);

        final PGroup gpAdvanced = groupCollection.createBar(getCustomText("gpAdvanced"));
        fillAdvancedGroup(gpAdvanced);

        // Only the Advanced bar is collapsed, so the dialog opens showing the Basics bar.
        groupCollection.collapse(gpAdvanced);
    }

    /**
     * Lays the Basics bar out as two columns. The left column holds general data, product groups,
     * subscription products and template. The right column holds prices, privileges, freeze fee,
     * period and commission. The left column does not grab extra width and the right one does, so
     * extra dialog width goes to the right column.
     */
    private void fillBasicsGroup(PGroup gpBasics) {

        gpBasics.setLayout(UITools.getGridLayout(2, 10, 10, 15, 15));

        final Composite cmLeft = UITools.getGridLayoutComposite(gpBasics, 1, 0, 15);
        cmLeft.setLayoutData(UITools.getGridData(false, false, HorizontalAlignment.FILL, VerticalAlignment.TOP));
        {
            ClubLeadGroup gpGeneralBasics = new ClubLeadGroup(cmLeft, this, getGeneralText("_eClub_GENERAL"));
            gpGeneralBasics.getGroup().setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, null));
            {
                fillGeneralBasicsComposite(gpGeneralBasics.getComposite());
            }

            ClubLeadGroup gpProductGroups = new ClubLeadGroup(cmLeft, this, getGeneralText("_eClub_PRODUCT_GROUPS"));
            gpProductGroups.getGroup().setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, null));
            {
                super.addProductGroups(gpProductGroups.getComposite());
            }

            ClubLeadGroup gpSubscriptionProducts = new ClubLeadGroup(cmLeft, this, getCustomText("gpSubscriptionProducts"));
            gpSubscriptionProducts.getGroup().setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, null));
            {
                super.addApplicableToProducts(gpSubscriptionProducts.getComposite());
            }

            ClubLeadGroup gpTemplate = new ClubLeadGroup(cmLeft, this, getCustomText("gpTemplate"));
            gpTemplate.getGroup().setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, null));
            {
                fillTemplateComposite(gpTemplate.getComposite());
            }
        }

        final Composite cmRight = UITools.getGridLayoutComposite(gpBasics, 1, 0, 15);
        cmRight.setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, VerticalAlignment.TOP));
        {
            ClubLeadGroup gpPrices = new ClubLeadGroup(cmRight, this, getGeneralText("_eClub_PRICES"));
            gpPrices.getGroup().setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, null));
            {
                fillPricesComposite(gpPrices.getComposite());
            }

            ClubLeadGroup gpPrivilegeGrants = new ClubLeadGroup(cmRight, this, getGeneralText("_eClub_PRIVILEGES"));
            gpPrivilegeGrants.getGroup().setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, null));
            {
                // The privilege composite is only given a fill layout here and is left empty. Its
                // content is added later through getPrivilegeGrantsComposite.
                cmPrivilegeGrants = gpPrivilegeGrants.getComposite();
                cmPrivilegeGrants.setLayout(UITools.getFillLayout());
            }

            ClubLeadGroup gpFreezeFee = new ClubLeadGroup(cmRight, this, getGeneralText("_eClub_FREEZE"));
            gpFreezeFee.getGroup().setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, null));
            {
                fillFreezeComposite(gpFreezeFee.getComposite());
            }

            final ClubLeadGroup gpPeriod = new ClubLeadGroup(cmRight, this, getGeneralText("_eClub_PERIOD"));
            gpPeriod.getGroup().setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, null));
            {
                // The period group pairs each label with its control in creation order: pro-rata
                // checkbox, binding-period checkbox, binding span, and start-date restriction
                // combo.
                ClubLeadLabel lbIncludeInProRataPeriod = new ClubLeadLabel(gpPeriod.getComposite());
                lbIncludeInProRataPeriod.setText(getCustomText("lbIncludeInProRataPeriod"));
                btIncludeInProRataPeriod = new ClubLeadButton(gpPeriod.getComposite(), SWT.CHECK);

                ClubLeadLabel lbUseBindingPeriod = new ClubLeadLabel(gpPeriod.getComposite());
                lbUseBindingPeriod.setText(getCustomText("lbUseBindingPeriod"));
                btUseBindingPeriod = new ClubLeadButton(gpPeriod.getComposite(), SWT.CHECK);

                lbBindingPeriodSpan = new ClubLeadLabel(gpPeriod.getComposite());
                lbBindingPeriodSpan.setText(getCustomText("lbBindingPeriodSpan"));
                tscBindingPeriodSpan = new TimeSpanComposite(gpPeriod.getComposite(), SWT.NULL);
                // The lower boundary 1 with no upper boundary is passed to the span widget. It is
                // the same call used for the price period.
                tscBindingPeriodSpan.setBoundaries(1, null);

                ClubLeadLabel lbStartDateRestriction = new ClubLeadLabel(gpPeriod.getComposite());
                lbStartDateRestriction.setText(getCustomText("lbStartDateRestriction"));
                cvStartDateRestriction = ComponentFactory.getTypeCombo(gpPeriod.getComposite());
            }

            // Unlike the other groups, no layout data is set on this group. The inner composite
            // gets an explicit two-column layout from GridLayoutFactory.fillDefaults.
            final ClubLeadGroup gpCommissionUnits = new ClubLeadGroup(cmRight, this, getCustomText("gpCommissionUnits"));
            {
                final Composite cmCommissionUnits = gpCommissionUnits.getComposite();
                cmCommissionUnits.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

                new ClubLeadLabel(cmCommissionUnits, getGeneralText("_eClub_PERIOD_COMMISSION"));
                txPeriodCommission = new ClubLeadNumberText(cmCommissionUnits, SWT.NULL);

                new ClubLeadLabel(cmCommissionUnits, getGeneralText("_eClub_COMMISSIONABLE"));
                cvCommissionable = ComponentFactory.getNameCombo(cmCommissionUnits);
            }
        }
    }

    /**
     * Calls the base class's fillMainComposite on this sub-composite, so the inherited widgets
     * such as txName are created inside the General group. Because txName is assigned by that
     * call, focusing it has to come after it.
     */
    private void fillGeneralBasicsComposite(Composite cmGeneralBasics) {
        cmGeneralBasics.setLayout(UITools.getGridLayout(2, 5, 5, 5, 5));
        super.fillMainComposite(cmGeneralBasics);
        txName.setFocus();
        super.addComment(cmGeneralBasics);
        
        new ClubLeadLabel(cmGeneralBasics, getCustomText("lbInfoText"));
        txInfoText = new ClubLeadText(cmGeneralBasics);
        // The info text field is limited to five characters.
        txInfoText.setTextLimit(5);
    }

    private void fillTemplateComposite(Composite cmTemplate) {
        cmTemplate.setLayout(UITools.getGridLayout(2, 0, 0, 0, 5));

        new ClubLeadLabel(cmTemplate, getCustomText("lbUseContractTemplate"));
        btUseContractTemplate = new ClubLeadButton(cmTemplate, SWT.CHECK);

        new ClubLeadLabel(cmTemplate, getCustomText("lbContractTemplate"));
        cvContractTemplate = ComponentFactory.getCombo(cmTemplate);
        cvContractTemplate.getControl().setLayoutData(UITools.getGridData(150, 50));
        // Each template is shown as its description, layout external name and type external name
        // joined by "; ". For example, a template described as "Standard" with layout "A4" and
        // type "Contract" shows as "Standard; A4; Contract". The cast assumes every combo element
        // is a TemplateTO.
        cvContractTemplate.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element)
            {
                TemplateTO template = (TemplateTO) element;
                return template.getDescription() + "; " + template.getLayout().getExternalName() + "; " + template.getType().getExternalName();
            }
        });
    }

    private void fillFreezeComposite(Composite cmFreeze) {
        cmFreeze.setLayout(UITools.getGridLayout(2, 0, 0, 0, 5));

        new ClubLeadLabel(cmFreeze, getGeneralText("_eClub_FREEZE_FEE"));
        // The freeze fee search takes its scope from the model's scope field through a
        // FieldScopeProvider and is limited to products of type SERVICE.
        scFreezeFeeProduct = ExtendedComponentFactory.getGlobalProductSearchComponent(cmFreeze, new FieldScopeProvider(getModel().scope), null,
                Collections.singleton(ProductType.SERVICE));
    }

    /**
     * Builds the price area from top to bottom: the current price with its period and
     * dynamic-price checkbox, a label for the next scheduled price, and a collapsed history table
     * with add and remove controls.
     */
    private void fillPricesComposite(Composite cmPrices) {
        cmPrices.setLayout(UITools.getGridLayout(1, 0, 0, 0, 5));

        // PRICE AND PERIOD
        {
            Composite cmPrice = UITools.getGridLayoutComposite(cmPrices, 2, 15, 5);

            new ClubLeadLabel(cmPrice, getCustomText("lbPrice"));
            // A three-column inner composite keeps the amount, the period label and the period
            // span on one row next to the price label.
            final Composite cmPriceValueAndPeriod = UITools.getGridLayoutComposite(cmPrice, 3, 10, 0);

            // A currency text starting at zero is stored in the txPrice number-text field.
            // bindModel binds it as a BigDecimal to the model price.
            txPrice = new ClubLeadCurrencyText(cmPriceValueAndPeriod, BigDecimal.ZERO);
            txPrice.setLayoutData(UITools.getGridData(50));

            new ClubLeadLabel(cmPriceValueAndPeriod, getCustomText("lbPricePeriod"));
            tscPricePeriod = new TimeSpanComposite(cmPriceValueAndPeriod, SWT.NULL);
            tscPricePeriod.setBoundaries(1, null);
            Layouts.applyGridData(cmPriceValueAndPeriod).verticalAlignment(SWT.BEGINNING);

            lbUseDynamicPrice = new ClubLeadLabel(cmPrice, getCustomText("lbUseDynamicPrice"));
            btUseDynamicPrice = new ClubLeadButton(cmPrice, SWT.CHECK);
        }

        // NEXT PRICE
        lbNextPriceFromToday = new ClubLeadLabel(cmPrices);

        // PRICE HISTORY
        final ClubLeadSubGroup gpPriceHistory = new ClubLeadSubGroup(cmPrices, this, getCustomText("gpPriceHistory"));
        // The price history sub-group starts collapsed.
        gpPriceHistory.setExpanded(false);

        Composite cmPriceHistory = gpPriceHistory.getComposite();
        cmPriceHistory.setLayout(UITools.getGridLayout(3, 5, 5, 5, 5));

        tcPrices = new TableComposite<ProductPriceDTO>(cmPriceHistory, 67600);
        tcPrices.setLayoutData(UITools.getGridData(180));

        // The two columns read startDate and price from each ProductPriceDTO by field name, so
        // renaming those DTO properties breaks the columns.
        TableViewerColumnFactory.addFieldColumn(tcPrices.getTableViewer(), getGeneralText("_eClub_DATE"), "startDate");
        TableViewerColumnFactory.addFieldColumn(tcPrices.getTableViewer(), getGeneralText("_eClub_PRICE"), "price");

        ClubLeadButton btAddPrice = new ClubLeadButton(cmPriceHistory, actionAddPrice);
        btAddPrice.setLayoutData(UITools.getGridData(null, VerticalAlignment.TOP));

        // When the history is empty, this link is shown in place of the table and remove button.
        // The visibility bindings use condPrices and its negation for this.
        lkAddPrice = new ClubLeadLink(cmPriceHistory, actionAddPrice);
        lkAddPrice.setText("<a>" + getCustomText("lkAddPrice") + "</a>");

        btRemovePrice = new ClubLeadButton(cmPriceHistory, actionRemovePrice);
        btRemovePrice.setLayoutData(UITools.getGridData(null, VerticalAlignment.TOP));
    }

    /**
     * Same two-column arrangement as the Basics bar. The secondary membership and web sales groups
     * are added to the left column after the right column is filled. Since SWT keeps children in
     * creation order, they appear below the General group.
     */
    private void fillAdvancedGroup(PGroup gpAdvanced) {
        gpAdvanced.setLayout(UITools.getGridLayout(2, 10, 10, 15, 15));

        final Composite cmLeft = UITools.getGridLayoutComposite(gpAdvanced, 1, 0, 15);
        cmLeft.setLayoutData(UITools.getGridData(false, false, HorizontalAlignment.FILL, VerticalAlignment.TOP));
        {
            ClubLeadGroup gpGeneralAdvanced = new ClubLeadGroup(cmLeft, this, getGeneralText("_eClub_GENERAL"));
            gpGeneralAdvanced.getGroup().setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, null));
            {
                fillGeneralAdvancedComposite(gpGeneralAdvanced.getComposite());
            }
        }

        final Composite cmRight = UITools.getGridLayoutComposite(gpAdvanced, 1, 0, 15);
        cmRight.setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, VerticalAlignment.TOP));
        {
            ClubLeadGroup gpScopeSelection = new ClubLeadGroup(cmRight, this, getCustomText("gpScopeSelection"));
            gpScopeSelection.getGroup().setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, null));
            {
                fillScopeSelectionComposite(gpScopeSelection.getComposite());
            }

            gpQuantity = new ClubLeadGroup(cmRight, this, getCustomText("gpQuantity"));
            gpQuantity.getGroup().setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, null));
            {
                fillQuantityComposite(gpQuantity.getComposite());
            }
        }

        {
            gpSecondaryMembership = new ClubLeadGroup(cmLeft, this, getGeneralText("_eClub_SECONDARY_MEMBERSHIP"));
            gpSecondaryMembership.getGroup().setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, null));
            {
                final Composite cmGroupMembership = gpSecondaryMembership.getComposite();
                fillSecondaryMembershipComposite(cmGroupMembership);
            }
        }

        {
            ClubLeadGroup gpWebSalesDescription = new ClubLeadGroup(cmLeft, this, getGeneralText("_eClub_WEB_SALES"));
            gpWebSalesDescription.getGroup().setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, null));
            {
                fillWebSalesDescriptionComposite(gpWebSalesDescription.getComposite());
            }
        }
    }

    private void fillWebSalesDescriptionComposite(Composite composite) {

        // The web sales description widget is created by the controller, not the dialog. The
        // dialog only gives it a parent and default fill layout data.
        getController().createWebSalesDescriptionController(composite).setLayoutData(GridDataFactory.fillDefaults().create());
    }

    /**
     * Combines inherited base-class rows (external id, account configuration, required, privilege
     * and role) with this dialog's default checkbox in a two-column layout. The order of the calls
     * is the order of the rows.
     */
    private void fillGeneralAdvancedComposite(Composite cmGeneral) {
        cmGeneral.setLayout(UITools.getGridLayout(2, 5, 5, 10, 5));
        super.addExternalId(cmGeneral);
        super.addAccountConfiguration(cmGeneral);
        super.addRequired(cmGeneral);
        new ClubLeadLabel(cmGeneral, getCustomText("lbDefault"));
        chDefault = new ClubLeadButton(cmGeneral, SWT.CHECK);
        super.addRequiresPrivilege(cmGeneral);
        super.addRequiredRole(cmGeneral);
    }

    /**
     * The scope-selection checkbox sits outside the configuration sub-group. That sub-group,
     * holding the product scope tree and the exclude-home-center checkbox, is shown only while
     * condUseScopeSelection holds.
     */
    private void fillScopeSelectionComposite(Composite cmScopeSelection) {
        cmScopeSelection.setLayout(UITools.getGridLayout(1));
        chUseScopeSelection = new ClubLeadButton(cmScopeSelection, getCustomText("chUseScopeSelection"), SWT.CHECK);
        chUseScopeSelection.setBackground(Colors.defaultBackground());

        gpScopeSelectionConfiguration = new ClubLeadSubGroup(cmScopeSelection, this, getGeneralText("_eClub_CONFIGURATION"));

        Composite cmScopeSelectionConfiguration = gpScopeSelectionConfiguration.getComposite();
        cmScopeSelectionConfiguration.setLayout(UITools.getGridLayout(1, 0, 0, 0, 10));

        scopeSelectionComponent = new ScopeSelectionComponent(cmScopeSelectionConfiguration, SWT.NULL, TreeType.PRODUCTS);

        chExcludeHomeCenter = new ClubLeadButton(cmScopeSelectionConfiguration, getCustomText("chExcludeHomeCenter"), SWT.CHECK);
        chExcludeHomeCenter.setBackground(Colors.defaultBackground());
    }

    private void fillQuantityComposite(Composite cmQuantity) {
        cmQuantity.setLayout(UITools.getGridLayout(2, 5, 5, 10, 5));
        // One factory with a width hint of 20 and default height. create() is called once per
        // field so each control gets its own GridData, because SWT layout data must not be shared
        // between controls.
        GridDataFactory textFieldLayoutData = GridDataFactory.fillDefaults().hint(20, -1);

        new ClubLeadLabel(cmQuantity, getCustomText("lbDefaultQuantity"));
        // All three quantity fields receive the values 1 and 999. The cross-field rules, such as
        // min not above max, are enforced separately by the quantity conditions.
        txDefaultQuantity = new ClubLeadNumberText(cmQuantity, BigDecimal.ONE, BigDecimal.valueOf(999), SWT.NULL);
        txDefaultQuantity.setLayoutData(textFieldLayoutData.create());

        new ClubLeadLabel(cmQuantity, getCustomText("lbMinQuantity"));
        txMinQuantity = new ClubLeadNumberText(cmQuantity, BigDecimal.ONE, BigDecimal.valueOf(999), SWT.NULL);
        txMinQuantity.setLayoutData(textFieldLayoutData.create());

        new ClubLeadLabel(cmQuantity, getCustomText("lbMaxQuantity"));
        txMaxQuantity = new ClubLeadNumberText(cmQuantity, BigDecimal.ONE, BigDecimal.valueOf(999), SWT.NULL);
        txMaxQuantity.setLayoutData(textFieldLayoutData.create());
    }

    /**
     * The checkbox comes first. The configuration composite holding the membership type, the
     * product restriction editor and the per-unit count is shown only while
     * condConfigureSecondaryMembership holds.
     */
    private void fillSecondaryMembershipComposite(Composite cmSecondaryMembership) {
        chSecondaryMembership = new ClubLeadButton(cmSecondaryMembership, getCustomText("cbSecondaryMembership"), SWT.CHECK);

        cmSecondaryMembershipConfiguration = new Composite(cmSecondaryMembership, SWT.NULL);
        new ClubLeadLabel(cmSecondaryMembershipConfiguration, getCustomText("lbSecondaryMembershipType"));
        cvSecondaryMembershipType = ComponentFactory.getTypeCombo(cmSecondaryMembershipConfiguration);

        new ClubLeadLabel(cmSecondaryMembershipConfiguration, getCustomText("lbSecondaryMembershipRestriction"));
        productRestrictionController = new ProductRestrictionController(cmSecondaryMembershipConfiguration);

        new ClubLeadLabel(cmSecondaryMembershipConfiguration, getCustomText("lbNumberOfSecondaryMembersPerUnit"));
        txNumberOfSecondaryMembersPerUnit = new ClubLeadNumberText(cmSecondaryMembershipConfiguration, BigDecimal.ONE, BigDecimal.valueOf(100), SWT.NULL);

        // Layouts are applied after all children exist. The outer composite gets a grid layout and
        // the inner configuration composite a two-column one, so each label lines up with its
        // control.
        Layouts.applyGridLayout(cmSecondaryMembership);
        Layouts.applyGridData(chSecondaryMembership).verticalIndent(5);

        Layouts.applyGridLayout(cmSecondaryMembershipConfiguration).numColumns(2).marginWidth(0).horizontalSpacing(10);
        Layouts.applyGridData(txNumberOfSecondaryMembersPerUnit).widthHint(20);
    }

    /**
     * Each listener calls layoutChanged when the checkbox it watches changes. Those checkboxes
     * show or hide whole groups, so the dialog has to re-layout to resize around them.
     */
    @Override
    protected void initListeners() {
        super.initListeners();

        getModel().useScopeSelection.addListener((oldValue, newValue) -> layoutChanged(null));
        getModel().configureQuantity.addListener((oldValue, newValue) -> layoutChanged(null));
        getModel().secondaryMembershipAddOn.addListener((oldValue, newValue) -> layoutChanged(null));
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // The table and the remove button show when there is price history; the add link shows
        // when there is none, so exactly one of these appears at a time.
        binder.bindVisibility(condPrices, tcPrices, btRemovePrice.getControl());
        binder.bindVisibility(new NegateCondition(condPrices, ""), lkAddPrice.getControl());
        binder.bindVisibility(condFuturePrice, lbNextPriceFromToday.getControl());
        binder.bindEnablementAndTooltip(btRemovePrice.getControl(), condPriceSelected);
        binder.bindDecoration(txPrice.getControl(), condPriceEntered);
        binder.bindDecoration(tscPricePeriod, condPricePeriodEntered);
        // The dynamic-price label and checkbox are enabled only through a
        // DorvirenSecurityCondition, which is not tied to any model field.
        binder.bindEnablement(lbUseDynamicPrice, new DorvirenSecurityCondition());
        binder.bindEnablement(btUseDynamicPrice, new DorvirenSecurityCondition());

        binder.bindEnablement(lbBindingPeriodSpan, condUseBindingPeriod);
        binder.bindEnablement(tscBindingPeriodSpan, condUseBindingPeriod);
        binder.bindDecoration(tscBindingPeriodSpan, condBindingPeriodSpanEntered);

        // The scope configuration is hidden while scope selection is off. Its decoration uses the
        // same gated check as the OK conditions, so the marker and the OK check agree.
        binder.bindVisibility(condUseScopeSelection, gpScopeSelectionConfiguration.getGroup());
        binder.bindDecoration(scopeSelectionComponent, new GateCondition(condUseScopeSelection, condScopeSelectionEntered));

        // The secondary membership group is hidden entirely without the licence. This call passes
        // the control first and the condition second, the reverse of the other visibility calls
        // here.
        binder.bindVisibility(gpSecondaryMembership.getGroup(), condSecondaryMembershipLicenseAvailable);
        binder.bindVisibility(condConfigureSecondaryMembership, cmSecondaryMembershipConfiguration);
        binder.bindDecoration(txNumberOfSecondaryMembersPerUnit, condNumberOfSecondaryMembersPerUnitValid);

        // The quantity group is shown only when quantity configuration is on. Each field's
        // decoration uses the combined condition for that field, so a cross-field violation marks
        // every field taking part.
        binder.bindVisibility(condConfigureQuantity, gpQuantity.getGroup());
        binder.bindDecoration(txDefaultQuantity, condDefaultQuantityValid);
        binder.bindDecoration(txMinQuantity, condMinQuantityValid);
        binder.bindDecoration(txMaxQuantity, condMaxQuantityValid);

        binder.bindEnablement(cvContractTemplate.getControl(), condUseContractTemplate);
    }

    /**
     * Connects each widget to its model field. Several bindings pair a viewer with an input
     * collection and a selected-value field, such as prices with selectedPrice and
     * availableContractTemplates with contractTemplate.
     */
    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        binder.bindText(txInfoText, getModel().infoText);
        binder.bindSearchSelection(scFreezeFeeProduct, getModel().freezeFeeProduct);
        binder.bindBigDecimal(txPrice, getModel().price);
        binder.bindTimeSpan(tscPricePeriod, getModel().pricePeriod);

        // The label is bound to the prices collection, but the converter ignores the collection
        // and asks the controller for the next price. If there is one, the label shows the custom
        // text filled with its start date and amount. If not, it shows an empty string, and the
        // label is also hidden by condFuturePrice.
        binder.bindLabel(lbNextPriceFromToday, getModel().prices, new ObjectToStringConverter(Collection.class) {
            @Override
            public String convert(Object input) {
                ProductPriceDTO nextPrice = getController().getNextPrice();
                if (nextPrice != null) {
                    String dateString = DateTools.dateToString(nextPrice.getStartDate());
                    String priceString = CurrencyTools.amountToString(nextPrice.getPrice());
                    return getCustomText("lbNextPriceFromDate", dateString, priceString);
                }
                return "";
            }
        });
        binder.bindInputAndSingleSelection(tcPrices.getTableViewer(), getModel().prices,
                getModel().selectedPrice);
        binder.bindCheck(btUseDynamicPrice, getModel().useDynamicPrice);
        binder.bindCheck(chDefault, getModel().isDefault);
        binder.bindCheck(chUseScopeSelection, getModel().useScopeSelection);
        binder.bindScopeSelection(scopeSelectionComponent, getModel().scopeSelection);
        binder.bindCheck(chExcludeHomeCenter, getModel().excludeHomeCenter);
        binder.bindInteger(txDefaultQuantity, getModel().defaultQuantity);
        binder.bindInteger(txMinQuantity, getModel().minQuantity);
        binder.bindInteger(txMaxQuantity, getModel().maxQuantity);

        binder.bindCheck(chSecondaryMembership, getModel().secondaryMembershipAddOn);
        binder.bindInputAndSingleSelection(cvSecondaryMembershipType, getModel().availableSecondaryMembershipTypes,
                getModel().secondaryMembershipType);
        binder.bindInteger(txNumberOfSecondaryMembersPerUnit, getModel().numberOfSecondaryMembersPerUnit);
        // The restriction editor is bound through an ExtendedModelBinder wrapping the same binder,
        // with ProductRestrictionDTO as its value type.
        new ExtendedModelBinder(binder).bindEditor(productRestrictionController, getModel().secondaryMembershipProductRestriction,
                ProductRestrictionDTO.class);

        binder.bindCheck(btIncludeInProRataPeriod, getModel().includeInProRataPeriod);
        binder.bindCheck(btUseBindingPeriod, getModel().useBindingPeriod);
        binder.bindTimeSpan(tscBindingPeriodSpan, getModel().bindingPeriodSpan);
        binder.bindInputAndSingleSelection(cvStartDateRestriction, getModel().possibleStartDateRestrictions, getModel().startDateRestrictionField);

        binder.bindCheck(btUseContractTemplate, getModel().useContractTemplate);
        binder.bindInputAndSingleSelection(cvContractTemplate, getModel().availableContractTemplates, getModel().contractTemplate);

        binder.bindInteger(txPeriodCommission, getModel().periodCommission);
        binder.bindInputAndSingleSelection(cvCommissionable, getModel().commissionables, getModel().selectedCommissionable);
    }

    /**
     * Package-private accessor for the empty privilege composite created in fillBasicsGroup. It
     * returns null if called before the dialog content is built.
     */
    Composite getPrivilegeGrantsComposite() {
        return cmPrivilegeGrants;
    }

    /**
     * Returns the fixed help page for add-on product configuration.
     */
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.CONFIGURE_PRODUCT_ADDON_SERVICES;
    }
}
