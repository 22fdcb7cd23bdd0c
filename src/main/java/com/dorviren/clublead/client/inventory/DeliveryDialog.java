/*
 * Builds the dialog for creating or viewing an inventory delivery: header fields for center,
 * supplier, invoice and order number, date, inventory, shipping cost and comment, a table of
 * delivery lines, read-only totals, and a payment area. The field initializers build the
 * conditions and the actions first, and every action hands its work to the controller.
 * fillMainComposite creates the widgets, bindModel ties each widget to a model field, and
 * bindConditions attaches validation decorations, enablement and visibility to the conditions. The
 * model's viewModeNew is read while widgets and buttons are built, so it decides whether the
 * dialog offers line editing with OK/Cancel or viewing with Close.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.CurrencyAmountToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.SimpleDateToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.searchcomponent.FieldScopeProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.inventory.CreateDeliveryLineDTO;
import com.dorviren.clublead.server.inventory.InventoryDTO;
import com.dorviren.clublead.server.inventory.SupplierDTO;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DeliveryDialog extends BaseDialogView<DeliveryModel, DeliveryController> {
    private static final Logger log = LoggerFactory.getLogger(DeliveryDialog.class);

    /**
     * Matches when viewModeNew is CREATE; bindConditions uses it to make every header input
     * editable only while a delivery is being created.
     */
    private final ICondition condCreating = new FieldEqualsCondition(getModel().viewModeNew, getCustomText(
            "condCreating"), ViewMode.CREATE);
    /**
     * Holds only for a non-null collection with at least one line, so both null and an empty list
     * fail; it is negated in bindConditions so the center cannot be changed once lines exist.
     */
    private final ICondition condLines = new FieldCondition<Collection<CreateDeliveryLineDTO>>(getModel().deliveryLines, getCustomText(
            "condLines")) {
        @Override
        protected boolean isValid(Collection<CreateDeliveryLineDTO> value) {
            return value != null && !value.isEmpty();
        }
    };
    /**
     * A selected center is required by OK and also unlocks the inventory combo.
     */
    private final ICondition condCenterSelected = new FieldNotNullCondition(getModel().center, getCustomText("condCenterSelected"));
    private final ICondition condSupplierSelected = new FieldNotNullCondition(getModel().supplier, getCustomText("condSupplierSelected"));
    /**
     * The text key names the failing state, which is the message shown when no invoice number has
     * been entered.
     */
    private final ICondition condInvoiceNoEntered = new FieldNotNullCondition(getModel().invoiceNo, getCustomText("condInvoiceNoNotEntered"));
    private final ICondition condOrderNoEntered = new FieldNotNullCondition(getModel().orderNo, getCustomText("condOrderNoNotEntered"));
    /**
     * OK needs at least one of invoice number or order number; both text fields carry this same
     * condition, so filling either field clears the decoration on both.
     */
    private final ICondition condInvoiceNoOrOrderNo = new OrCondition(condInvoiceNoEntered, condOrderNoEntered);
    /**
     * Fails when no center is chosen; otherwise it returns the per-center SHIPPING_COST_ENABLED
     * system property from DataCache, so the result changes with the selected center.
     */
    private final ICondition condShippingCostEnabled = new FieldCondition<CenterInfo>(getModel().center, getCustomText("condShippingCostEnabled")) {
        @Override
        protected boolean isValid(CenterInfo value) {
            if (value == null) {
                return false;
            }
            return DataCache.getSystemPropertyValue(SystemPropertyKey.SHIPPING_COST_ENABLED, value);
        }
    };
    /**
     * The not-null check on shippingCost is wrapped with condShippingCostEnabled as its gate; this
     * combined condition both decorates the shipping cost field and takes part in enabling OK.
     */
    private final ICondition condShippingCostEntered = new GateCondition(condShippingCostEnabled, new FieldNotNullCondition(getModel().shippingCost, getCustomText("condShippingCostEntered")));
    /**
     * Enables change, remove and view of a line; it follows selectedDeliveryLine, which the table
     * selection is bound to.
     */
    private final ICondition condLineSelected = new FieldNotNullCondition(getModel().selectedDeliveryLine, getCustomText("condLineSelected"));
    /**
     * Has no bound field and reads the model center each time it is evaluated, requiring a
     * non-null INVENTORY_PAYMENT_ACCOUNT property for that center.
     */
    private final ICondition condPaymentAccountConfigured = new SimpleCondition(getCustomText("condPaymentAccountNotConfigured")) {
        protected boolean isValid() {
            return DataCache.getSystemPropertyValue(SystemPropertyKey.INVENTORY_PAYMENT_ACCOUNT, getModel().center.get()) != null;
        }
    };
    /**
     * Same pattern as the payment account check, but it requires INVENTORY_DIFFERENCE_ACCOUNT to
     * be set for the current center.
     */
    private final ICondition condDeliveryDifferenceAccountConfigured = new SimpleCondition(getCustomText("condDeliveryDifferenceAccountConfigured")) {
        protected boolean isValid() {
            return DataCache.getSystemPropertyValue(SystemPropertyKey.INVENTORY_DIFFERENCE_ACCOUNT, getModel().center.get()) != null;
        }
    };
    /**
     * Payment can only be registered when the dialog shows an existing delivery, which means
     * viewModeNew is VIEW.
     */
    private final ICondition condDeliveryMustBeRegisteredBeforePayment = new FieldEqualsCondition(getModel().viewModeNew, getCustomText(
            "condDeliveryMustBeRegisteredBeforePayment"), ViewMode.VIEW);
    /**
     * Passes while paymentAmount is null; a recorded amount disables the payment action, and the
     * negated form makes the payment labels visible.
     */
    private final ICondition condDeliveryPaymentAlreadyEntered = new FieldNullCondition(getModel().paymentAmount, getCustomText(
            "condDeliveryPaymentAlreadyEntered"));

    /**
     * Both Optionals are absent, so the controller receives no preset values; this action declares
     * no enablement conditions of its own.
     */
    private final ClubLeadAction actionAddLine = new ClubLeadAction(getCustomText("btAddLine"), ShockIconsImageDescriptor.ADD_16) {
        @Override
        public void run() {
            getController().actionAddLine(Optional.absent(), Optional.absent());
        }
    };
    /**
     * Like the remove and view actions below, it acts on the currently selected line and is
     * disabled until a line is selected.
     */
    private final ClubLeadAction actionChangeLine = new ClubLeadAction(getCustomText("btChangeLine"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().changeLine();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.<ICondition>asList(condLineSelected);
        }
    };
    private final ClubLeadAction actionRemoveLine = new ClubLeadAction(getCustomText("btRemoveLine"), ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public void run() {
            getController().removeLine();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.<ICondition>asList(condLineSelected);
        }
    };
    private final ClubLeadAction actionViewLine = new ClubLeadAction(getCustomText("btViewLine"), ShockIconsImageDescriptor.INFO_16) {
        @Override
        public void run() {
            getController().viewLine();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.<ICondition>asList(condLineSelected);
        }
    };

    /**
     * Its four conditions also serve as the header conditions through getHeaderConditions, so the
     * header lists exactly what still blocks saving.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.<ICondition>asList(condCenterSelected, condSupplierSelected, condInvoiceNoOrOrderNo, condShippingCostEntered);
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };
    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
        @Override
        public void run() {
            getController().close();
        }
    };
    /**
     * Enabled only when all four listed checks hold: the delivery is already saved, no payment is
     * recorded yet, and both accounts are configured for the center.
     */
    private final ClubLeadAction actionPayment = new ClubLeadAction(getCustomText("btRegisterDeliveryPayment")) {
        @Override
        public void run() {
            getController().registerPayment();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.<ICondition> asList(condDeliveryMustBeRegisteredBeforePayment, condDeliveryPaymentAlreadyEntered, condPaymentAccountConfigured,
                    condDeliveryDifferenceAccountConfigured);
        }
    };

    /**
     * The widget fields are assigned in the create methods and remain null until fillMainComposite
     * has run; bindModel and bindConditions dereference them, so they must run after it.
     */
    private ScopeComponent scopeComponent;
    private SearchComponent<SupplierDTO> scSupplier;
    private ClubLeadText txInvoiceNo;
    private ClubLeadText txOrderNo;
    private DateComboBox dcDeliveryDate;
    private ClubLeadCurrencyText txShippingCost;
    private ClubLeadText txComment;
    private TableComposite<CreateDeliveryLineDTO> tcDeliveryLines;
    private ClubLeadNumberText txUnitsTotal;
    private ClubLeadCurrencyText txItemsTotalExcludingVAT;
    private ClubLeadCurrencyText txItemsVAT;
    private ClubLeadCurrencyText txItemsTotalIncludingVAT;
    private ClubLeadCurrencyText txShippingCostIncludingVAT;
    private ClubLeadCurrencyText txDeliveryTotal;
    private ComboViewer cvInventory;
    private ClubLeadLabel lbRegisteredPaymentAmount;
    private ClubLeadLabel lbRegisteredPaymentDate;
    private ClubLeadLabel lbRegisteredPaymentDt;
    private ClubLeadLabel lbRegisteredPayment;
    private ClubLeadLabel lbShippingCost;
    private Label lbShippingCostIncludingVAT;

    public DeliveryDialog(Shell parent, DeliveryController controller) {
        super(parent, controller);
    }

    @Override
    protected String getTitleKey() {
        // Adds the lowercased view mode to the base key, for example base key plus ".create" or
        // ".view"; this requires viewModeNew to be set before the title is requested.
        return super.getTitleKey() + "." + getModel().viewModeNew.get().name().toLowerCase();
    }

    /**
     * The delivery info group is pinned to the top, and the items group starts 10 pixels below it
     * and stretches to the bottom.
     */
    protected void fillMainComposite(Composite mainComposite) {
        final Group gpDelivery = createDeliveryInfoGroup(mainComposite);
        gpDelivery.setLayoutData(UITools.getFormData(UITools.ZERO, null));

        final Group gpItems = createItemsGroup(mainComposite);
        gpItems.setLayoutData(UITools.getFormData(new FormAttachment(gpDelivery, 10), UITools.HUNDRED));
    }

    private Group createDeliveryInfoGroup(Composite mainComposite) {
        Group gpDeliveryInfo = new Group(mainComposite, SWT.NONE);
        gpDeliveryInfo.setText(getCustomText("gpDeliveryInfo"));
        // Six columns give three label/field pairs per row, which fixes the order in which the
        // following widgets must be created.
        gpDeliveryInfo.setLayout(GridLayoutFactory.swtDefaults().spacing(12, 5).numColumns(6).create());

        new ClubLeadLabel(gpDeliveryInfo, getGeneralText("_eClub_CENTER"));
        // The scope tree is the products tree, and the filter allows only CENTER-type scopes to be
        // selected.
        scopeComponent = new ScopeComponent(gpDeliveryInfo, TreeType.PRODUCTS);
        scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));

        new ClubLeadLabel(gpDeliveryInfo, getGeneralText("_eClub_INVOICE_NO"));
        txInvoiceNo = new ClubLeadText(gpDeliveryInfo, 50);

        // The nested composite spans two grid columns so the shipping cost label and text fill one
        // label/field pair, and it keeps both widgets in one container.
        Composite shippingCost = new Composite(gpDeliveryInfo, SWT.NONE);
        shippingCost.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 6).create());
        shippingCost.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());

        lbShippingCost = new ClubLeadLabel(shippingCost, getCustomText("lbShippingCost"), SWT.NONE);
        txShippingCost = new ClubLeadCurrencyText(shippingCost, BigDecimal.ZERO);

        new ClubLeadLabel(gpDeliveryInfo, getGeneralText("_eClub_SUPPLIER"));
        // The supplier search takes its scope from the model's center field through
        // FieldScopeProvider, so the suppliers offered follow the center selection.
        scSupplier = ExtendedComponentFactory.getSupplierSearchComponent(gpDeliveryInfo, new FieldScopeProvider(getModel().center));

        new ClubLeadLabel(gpDeliveryInfo, getGeneralText("_eClub_ORDER_NO"));
        txOrderNo = new ClubLeadText(gpDeliveryInfo, 50);

        new ClubLeadLabel(gpDeliveryInfo, getCustomText("lbDeliveryDate"));
        dcDeliveryDate = new DateComboBox(gpDeliveryInfo);
        dcDeliveryDate.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(120), SWT.DEFAULT).create());

        new ClubLeadLabel(gpDeliveryInfo, getGeneralText("_eClub_INVENTORY"));
        cvInventory = ComponentFactory.getCombo(gpDeliveryInfo);
        // The cast requires every element of the bound inventories input to be an InventoryDTO;
        // any other element type would throw ClassCastException.
        cvInventory.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                return ((InventoryDTO) element).getName();
            }
        });
        cvInventory.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(120), -1).create());

        final ClubLeadLabel lbComment = new ClubLeadLabel(gpDeliveryInfo, getGeneralText("_eClub_COMMENT"));
        // The label is top-aligned so it stays level with the first line of the multi-row comment
        // field.
        lbComment.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).create());
        txComment = new ClubLeadText(gpDeliveryInfo, 500);
        // The comment grabs the extra space and spans the remaining three columns of its row.
        txComment.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(3, 1).create());
        return gpDeliveryInfo;
    }

    private Group createItemsGroup(Composite mainComposite) {
        Group gpItems = new Group(mainComposite, SWT.NONE);
        gpItems.setText(getCustomText("gpItems"));
        gpItems.setLayout(UITools.getFormLayout(5));

        // The info composite is created first because the table's bottom edge attaches to it with
        // a 5-pixel gap.
        Composite cmInfo = createInfoComposite(gpItems);

        tcDeliveryLines = new TableComposite<CreateDeliveryLineDTO>(gpItems);
        tcDeliveryLines.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(cmInfo, -5)));
        TableViewerColumnFactory.addFieldColumn(tcDeliveryLines.getTableViewer(), getGeneralText("_eClub_PRODUCT"), "productName");
        TableViewerColumnFactory.addFieldColumn(tcDeliveryLines.getTableViewer(), getCustomText("thError"), "error", new WarningColumnFormatter());
        TableViewerColumnFactory.addFieldColumn(tcDeliveryLines.getTableViewer(), getGeneralText("_eClub_COMMENT"), "comment");
        TableViewerColumnFactory.addFieldColumn(tcDeliveryLines.getTableViewer(), getCustomText("units"), "quantity");
        // Unit cost is derived rather than stored: the total cost is rounded with Prices.round and
        // divided by quantity with HALF_UP, keeping the scale of the rounded total. For example,
        // 100.00 over 3 units gives 33.33. A quantity of zero makes BigDecimal.divide throw
        // ArithmeticException.
        TableViewerColumnFactory.addRawColumn(tcDeliveryLines.getTableViewer(), getCustomText("unitCostPrice"), CreateDeliveryLineDTO.class, new AbstractColumnFormatter<CreateDeliveryLineDTO>() {
            @Override
            public String getText(CreateDeliveryLineDTO object) {
                return CurrencyTools.amountToString(Prices.round(object.getTotalCostPrice())
                                                          .divide(new BigDecimal(object.getQuantity()), RoundingMode.HALF_UP));
            }

            @Override
            public int getAlignment() {
                return SWT.RIGHT;
            }
        });
        TableViewerColumnFactory.addFieldColumn(tcDeliveryLines.getTableViewer(), getCustomText("totalCostPrice"), "totalCostPrice");

        return gpItems;
    }

    private Composite createInfoComposite(Group gpItems) {
        final Composite cmInfo = new Composite(gpItems, SWT.NONE);
        // The info strip is anchored to the bottom of the items group, and the table above it
        // takes the remaining height.
        cmInfo.setLayoutData(UITools.getFormData(null, UITools.HUNDRED));
        cmInfo.setLayout(UITools.getFormLayout());

        ButtonComposite buttonComposite = new ButtonComposite(cmInfo);
        // CREATE mode offers add, change and remove; any other mode offers only view.
        if (getModel().viewModeNew.get() == ViewMode.CREATE) {
            buttonComposite.addLeft(actionAddLine);
            buttonComposite.addLeft(actionChangeLine);
            buttonComposite.addLeft(actionRemoveLine);
        } else {
            buttonComposite.addLeft(actionViewLine);
        }
        buttonComposite.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));

        Composite cmRight = new Composite(cmInfo, SWT.NONE);
        // The totals column is pinned to the right and bottom edges of the info strip.
        cmRight.setLayoutData(UITools.getFormData(null, UITools.HUNDRED, null, UITools.HUNDRED));
        cmRight.setLayout(UITools.getFormLayout());

        FormBuilder formBuilder = new FormBuilder(cmRight);
        txItemsTotalExcludingVAT = new ClubLeadCurrencyText(cmRight);
        txItemsTotalExcludingVAT.setEditable(false);
        formBuilder.addFullRow(getCustomText("txItemsTotalExcludingVAT"), txItemsTotalExcludingVAT);

        txItemsVAT = new ClubLeadCurrencyText(cmRight);
        txItemsVAT.setEditable(false);
        formBuilder.addFullRow(getCustomText("txItemsVAT"), txItemsVAT);

        txItemsTotalIncludingVAT = new ClubLeadCurrencyText(cmRight);
        txItemsTotalIncludingVAT.setEditable(false);
        formBuilder.addFullRow(getCustomText("txItemsTotalIncludingVAT"), txItemsTotalIncludingVAT);

        txShippingCostIncludingVAT = new ClubLeadCurrencyText(cmRight);
        txShippingCostIncludingVAT.setEditable(false);
        // The row label is kept so it can be hidden together with the shipping cost widgets when
        // shipping cost is disabled for the center.
        lbShippingCostIncludingVAT = formBuilder.addFullRow(getCustomText("txShippingCostIncludingVAT"), txShippingCostIncludingVAT);

        txDeliveryTotal = new ClubLeadCurrencyText(cmRight);
        txDeliveryTotal.setEditable(false);
        formBuilder.addFullRow(getCustomText("txDeliveryTotal"), txDeliveryTotal);

        Composite cmMiddle = new Composite(cmInfo, SWT.NONE);
        // The units total sits 20 pixels left of the totals column and is top-aligned with it.
        cmMiddle.setLayoutData(UITools.getFormData(null, new FormAttachment(cmRight, -20), new FormAttachment(cmRight, 0, SWT.TOP), null));
        cmMiddle.setLayout(UITools.getFormLayout());

        formBuilder = new FormBuilder(cmMiddle);
        txUnitsTotal = new ClubLeadNumberText(cmMiddle);
        txUnitsTotal.setEditable(false);
        formBuilder.addFullRow(getCustomText("txUnitsTotal"), txUnitsTotal);

        Composite cmLeft = new Composite(cmInfo, SWT.NONE);
        // The payment area covers the left fifth of the width and the bottom 65 pixels of the
        // strip.
        cmLeft.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(20), new FormAttachment(100, -65), new FormAttachment(100)));
        cmLeft.setLayout(UITools.getFormLayout());

        formBuilder = new FormBuilder(cmLeft);
        // The caption labels are kept as fields so bindConditions can hide them together with
        // their value labels.
        lbRegisteredPayment = new ClubLeadLabel(cmLeft, SWT.LEFT);
        lbRegisteredPayment.setText(getCustomText("lbRegisteredPaymentAmount"));
        lbRegisteredPaymentAmount = new ClubLeadLabel(cmLeft, SWT.RIGHT);
        formBuilder.addFullRow(lbRegisteredPayment.getLabel(), lbRegisteredPaymentAmount);

        lbRegisteredPaymentDt = new ClubLeadLabel(cmLeft, SWT.LEFT);
        lbRegisteredPaymentDt.setText(getCustomText("lbRegisteredPaymentDate"));
        lbRegisteredPaymentDate = new ClubLeadLabel(cmLeft, SWT.RIGHT);
        formBuilder.addFullRow(lbRegisteredPaymentDt.getLabel(), lbRegisteredPaymentDate);

        ClubLeadButton btRegisterPayment = new ClubLeadButton(cmLeft, actionPayment);
        // The role check uses the center that is in the model when the widgets are built, not a
        // center picked later.
        btRegisterPayment.addRole(Actions.REGISTER_DELIVERY_PAYMENT, getModel().center.get());
        // The button fills the width of the payment area and occupies the bottom 25 scaled pixels.
        btRegisterPayment.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100),
                                                            new FormAttachment(100, -ScalingTools.scalePixel(25)), new FormAttachment(100)));
        return cmInfo;
    }

    /**
     * Follows the same mode split as the line buttons: OK and Cancel while creating, only Close
     * otherwise.
     */
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        if (getModel().viewModeNew.get() == ViewMode.CREATE) {
            buttonComposite.addRight(actionOk);
            buttonComposite.addRight(actionCancel);
        } else {
            buttonComposite.addRight(actionClose);
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Double-clicking a row runs the view-line action in every mode, even though its button is
        // only added outside CREATE mode.
        tcDeliveryLines.addDoubleClickListener(new ActionDoubleClickAdapter(actionViewLine));
    }

    /**
     * Reuses OK's enablement list, so the header conditions and the OK button cannot drift apart.
     */
    protected Collection<ICondition> getHeaderConditions() {
        return actionOk.getEnablementConditions();
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindScope(scopeComponent, getModel().center);
        // The combo gets its input from inventories and writes its single selection to
        // selectedInventory.
        binder.bindInputAndSingleSelection(cvInventory, getModel().inventories, getModel().selectedInventory);
        binder.bindSearchSelection(scSupplier, getModel().supplier);
        binder.bindText(txInvoiceNo, getModel().invoiceNo);
        binder.bindText(txOrderNo, getModel().orderNo);
        binder.bindDate(dcDeliveryDate, getModel().deliveryDate);
        binder.bindBigDecimal(txShippingCost, getModel().shippingCost);
        binder.bindText(txComment, getModel().comment);

        // The table selection drives selectedDeliveryLine, which in turn drives condLineSelected.
        binder.bindInputAndSingleSelection(tcDeliveryLines.getTableViewer(), getModel().deliveryLines, getModel().selectedDeliveryLine);

        binder.bindInteger(txUnitsTotal, getModel().unitsTotal);
        binder.bindBigDecimal(txItemsTotalExcludingVAT, getModel().itemsTotalExcludingVAT);
        binder.bindBigDecimal(txItemsVAT, getModel().itemsVAT);
        binder.bindBigDecimal(txItemsTotalIncludingVAT, getModel().itemsTotalIncludingVAT);
        // The read-only shipping total shows the same shippingCost field that the editable
        // shipping cost text writes.
        binder.bindBigDecimal(txShippingCostIncludingVAT, getModel().shippingCost);
        binder.bindBigDecimal(txDeliveryTotal, getModel().deliveryTotal);

        // The converters turn the payment amount and date into display strings for the two value
        // labels.
        binder.bindLabel(lbRegisteredPaymentAmount, getModel().paymentAmount, new CurrencyAmountToStringConverter());
        binder.bindLabel(lbRegisteredPaymentDate, getModel().paymentDate, new SimpleDateToStringConverter());
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // The superclass bindings are applied first, and the dialog-specific decorations are added
        // after them.
        super.bindConditions(binder);
        binder.bindDecoration(scopeComponent, condCenterSelected);
        binder.bindDecoration(scSupplier, condSupplierSelected);
        binder.bindDecoration(txInvoiceNo, condInvoiceNoOrOrderNo);
        binder.bindDecoration(txOrderNo, condInvoiceNoOrOrderNo);

        binder.bindDecoration(txShippingCost, condShippingCostEntered);

        // Negating condLines locks the center once any line exists, and the condNoLines text
        // serves as the tooltip.
        binder.bindEnablementAndTooltip(scopeComponent, new NegateCondition(condLines, getCustomText("condNoLines")));
        // Every header input shares the condCreating gate; the inventory combo is left out here
        // and is gated by center selection instead.
        binder.bindEnablementAndTooltip(condCreating, scopeComponent, scSupplier, txInvoiceNo.getTextControl(), txOrderNo.getTextControl(),
                                        dcDeliveryDate.getControl(), txShippingCost.getTextControl(), txComment.getTextControl());
        binder.bindEnablementAndTooltip(cvInventory.getControl(), condCenterSelected);

        // Each payment label becomes visible once a payment amount is recorded; the negated
        // conditions carry empty message text.
        binder.bindVisibility(lbRegisteredPaymentDt, new NegateCondition(condDeliveryPaymentAlreadyEntered, ""));
        binder.bindVisibility(lbRegisteredPaymentDate, new NegateCondition(condDeliveryPaymentAlreadyEntered, ""));
        binder.bindVisibility(lbRegisteredPayment, new NegateCondition(condDeliveryPaymentAlreadyEntered, ""));
        binder.bindVisibility(lbRegisteredPaymentAmount, new NegateCondition(condDeliveryPaymentAlreadyEntered, ""));

        // The shipping cost text, its label, the read-only shipping total and that total's row
        // label are all shown only when the selected center enables shipping cost.
        binder.bindVisibility(condShippingCostEnabled, this, txShippingCost.getControl(), lbShippingCost.getControl(), txShippingCostIncludingVAT
                .getControl(), lbShippingCostIncludingVAT);
    }
}
