/*
 * Builds the inventory write-off screen: a multi-select table of write-off rows, a row of add,
 * remove and selection buttons, and a bottom strip with the change type and value, read-only
 * totals, a comment box and the execute button. Each button is a ClubLeadAction whose run only
 * delegates to the controller, and whose enablement comes from ICondition objects watching model
 * fields. bindModel ties every widget to a model field, so it needs the widget fields that create
 * assigns to exist before it binds them. initListeners sends changes to the write-off list, change
 * type and change value through updateControls. updateControls then constrains and clamps the
 * value field and refreshes the table.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.TableResizeAdapter;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.LongToDateAndTimeColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.LongToDateColumnFormatter;
import com.dorviren.clublead.server.inventory.InventoryWriteOffCreateDTO;
import com.dorviren.clublead.server.inventory.InventoryWriteOffHolderDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientTools;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The view for the inventory write offs process.
 */
@SuppressWarnings("PMD.TooManyMethods")
public final class InventoryWriteOffsView extends BaseView<InventoryWriteOffsModel, InventoryWriteOffsController> {

    private static final Logger log = LoggerFactory.getLogger(InventoryWriteOffsView.class);

    /**
     * Holds while at least one table row is selected; the remove and select-none actions share it.
     */
    private final ICondition condWriteOffSelected = new FieldListNotEmptyCondition(getModel().selectedWriteOffs,
            getCustomText("condWriteOffSelected"));

    private final ICondition condNotAllSelected = new FieldCondition<List<InventoryWriteOffHolderDTO>>(getModel().selectedWriteOffs,
            getCustomText("condNotAllSelected")) {
        @Override
        protected boolean isValid(final List<InventoryWriteOffHolderDTO> value) {
            // Compares the selection size with the full list size, e.g. 3 of 5 selected is valid,
            // while 5 of 5 disables select-all.
            return value.size() < getModel().writeOffs.get().size();
        }
    };

    /**
     * Checks the whole write-off list rather than the selection, so execute works without any row
     * being selected.
     */
    private final ICondition condChangesToExecute = new FieldCollectionNotEmptyCondition(getModel().writeOffs,
            getCustomText("condChangesToExecute"));

    /**
     * Execute also needs a change value; while the model's changeValue is null, the button stays
     * disabled.
     */
    private final ICondition condValidChangeValue = new FieldNotNullCondition(getModel().changeValue,
            getCustomText("condValidChangeValue"));

    /**
     * Gates the add action on the INVENTORY_WRITEOFF_CREATE action constant.
     */
    private final ICondition condWriteOffCreate = new ActionSecurityCondition(Actions.INVENTORY_WRITEOFF_CREATE);

    private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
        @Override
        public void run() {
            getController().add();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Add depends only on the security condition, not on table contents or selection.
            return Arrays.asList(condWriteOffCreate);
        }
    };

    private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public void run() {
            getController().remove();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condWriteOffSelected);
        }
    };

    private final ClubLeadAction actionSelectAll = new ClubLeadAction(getCustomText("selectAll")) {
        @Override
        public void run() {
            getController().selectAll();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNotAllSelected);
        }
    };

    private final ClubLeadAction actionSelectNone = new ClubLeadAction(getCustomText("selectNone")) {
        @Override
        public void run() {
            getController().selectNone();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condWriteOffSelected);
        }
    };

    private final ClubLeadAction actionExecuteAllChanges = new ClubLeadAction(getCustomText("executeAllChanges")) {
        @Override
        public void run() {
            getController().executeAllChanges();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Both conditions must hold together: a non-empty list and a non-null change value.
            return Arrays.asList(condChangesToExecute, condValidChangeValue);
        }
    };

    /**
     * Assigned while create runs and bound in bindModel; the type arguments of the raw columns
     * below name InventoryWriteOffHolderDTO.
     */
    private TableComposite<InventoryWriteOffCreateDTO> tcWriteOffs;

    private ComboViewer cvChangeType;

    private ClubLeadNumberText txChangeValue;

    private ClubLeadNumberText txUnits;

    private ClubLeadNumberText txWriteOffs;

    private ClubLeadNumberText txCurrentCost;

    private ClubLeadNumberText txNewCost;

    private ClubLeadText txComment;

    public InventoryWriteOffsView(final Composite parent, final InventoryWriteOffsController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        // A form layout with margin 5 lets the table, the button row and the bottom strip attach
        // to each other.
        setLayout(UITools.getFormLayout(5));
        createTable();
        // A provisional attachment that the end of this method replaces, once the button row
        // exists to anchor the table's bottom edge.
        tcWriteOffs.setLayoutData(UITools.getFormData(UITools.ZERO, null));

        ButtonComposite buttonComposite = new ButtonComposite(this);
        buttonComposite.addLeft(actionAdd);
        buttonComposite.addLeft(actionRemove);
        buttonComposite.addLeft(actionSelectAll);
        buttonComposite.addLeft(actionSelectNone);

        Composite cmBottom = new Composite(this, SWT.NONE);
        // The bottom strip gets its layout data first because the button row and the table are
        // later attached above it.
        cmBottom.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, null, UITools.HUNDRED));
        // Wrapping lets the groups, separators and execute button flow onto a second line when the
        // view is too narrow for one row.
        cmBottom.setLayout(RowLayoutFactory.fillDefaults().wrap(true).pack(true).fill(true).create());
        createChangesGroup(cmBottom);
        new Label(cmBottom, SWT.SEPARATOR | SWT.VERTICAL);
        createChangeTotalsGroup(cmBottom);
        new Label(cmBottom, SWT.SEPARATOR | SWT.VERTICAL);
        createCommentGroup(cmBottom);
        new Label(cmBottom, SWT.SEPARATOR | SWT.VERTICAL);
        new ClubLeadButton(cmBottom, actionExecuteAllChanges);

        // The stacking works from the bottom up: the button row sits 10 pixels above the strip,
        // then the table sits 10 pixels above the button row; each attachment needs its reference
        // control already created.
        buttonComposite.setLayoutData(UITools.getFormData(null, new FormAttachment(cmBottom, -10)));
        tcWriteOffs.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(buttonComposite, -10)));
    }

    private void createTable() {
        // MULTI allows several rows to be selected, and bindModel maps that selection to
        // selectedWriteOffs for the selection conditions.
        tcWriteOffs = new TableComposite<InventoryWriteOffCreateDTO>(this, SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI);

        // Each addColumnData call pairs with the column added just before it, so the calls must
        // stay in column order; every weight is 1, so all columns share the width equally.
        TableResizeAdapter adapter = new TableResizeAdapter(tcWriteOffs.getTableViewer().getTable());

        TableViewerColumnFactory.addFieldColumn(tcWriteOffs.getTableViewer(), getGeneralText("_eClub_CENTER"), "productKey",
                new AbstractColumnFormatter<FederatedIntegerKey>() {
                    @Override
                    public String getText(final FederatedIntegerKey object) {
                        // Looks the center up in the global scope by the row's productKey and
                        // shows its name.
                        return ScopeProvider.getGlobal().getCenter(object).getName();
                    }
                });
        adapter.addColumnData(new ColumnWeightData(1));

        TableViewerColumnFactory.addFieldColumn(tcWriteOffs.getTableViewer(), getGeneralText("_eClub_DELIVERY_DATE"), "delivery",
                new LongToDateColumnFormatter());
        adapter.addColumnData(new ColumnWeightData(1));

        TableViewerColumnFactory.addFieldColumn(tcWriteOffs.getTableViewer(), getGeneralText("_eClub_PRODUCT_NAME"), "productName");
        adapter.addColumnData(new ColumnWeightData(1));

        TableViewerColumnFactory.addFieldColumn(tcWriteOffs.getTableViewer(), getCustomText("lastWriteOff"), "lastWriteOff",
                new LongToDateAndTimeColumnFormatter());
        adapter.addColumnData(new ColumnWeightData(1));

        TableViewerColumnFactory.addFieldColumn(tcWriteOffs.getTableViewer(), getCustomText("remainingUnits"), "remainingUnits");
        adapter.addColumnData(new ColumnWeightData(1));

        TableViewerColumnFactory.addFieldColumn(tcWriteOffs.getTableViewer(), getGeneralText("_eClub_PRICE"), "productPrice");
        adapter.addColumnData(new ColumnWeightData(1));

        TableViewerColumnFactory.addRawColumn(tcWriteOffs.getTableViewer(), getCustomText("totalPrice"), InventoryWriteOffHolderDTO.class,
                new AbstractColumnFormatter<InventoryWriteOffHolderDTO>() {
                    @Override
                    public int getAlignment() {
                        return SWT.RIGHT;
                    }

                    @Override
                    public String getText(final InventoryWriteOffHolderDTO object) {
                        BigDecimal price = object.getProductPrice();
                        // Total price is the unit price times the remaining units, e.g. 12.50 × 4
                        // = 50.00, and the cell stays empty when the row has no price.
                        return price == null ? null : CurrencyTools.amountToString(price.multiply(new BigDecimal(object.getRemainingUnits())));
                    }
                });
        adapter.addColumnData(new ColumnWeightData(1));

        TableViewerColumnFactory.addFieldColumn(tcWriteOffs.getTableViewer(), getGeneralText("_eClub_COST_PRICE"), "costPrice");
        adapter.addColumnData(new ColumnWeightData(1));

        TableViewerColumnFactory.addRawColumn(tcWriteOffs.getTableViewer(), getCustomText("change"), InventoryWriteOffHolderDTO.class,
                new AbstractColumnFormatter<InventoryWriteOffHolderDTO>() {
                    @Override
                    public int getAlignment() {
                        return SWT.RIGHT;
                    }

                    @Override
                    public String getText(final InventoryWriteOffHolderDTO object) {
                        BigDecimal newCostPrice = object.getNewCostPrice();
                        // Change is the new cost price minus the current one, e.g. 8.00 − 10.00 =
                        // −2.00, and the cell is blank until a new cost price exists.
                        return newCostPrice == null ? null : CurrencyTools.amountToString(newCostPrice.subtract(object.getCostPrice()));
                    }
                });
        adapter.addColumnData(new ColumnWeightData(1));

        TableViewerColumnFactory.addRawColumn(tcWriteOffs.getTableViewer(), getCustomText("changePercentage"),
                InventoryWriteOffHolderDTO.class, new AbstractColumnFormatter<InventoryWriteOffHolderDTO>() {
                    @Override
                    public int getAlignment() {
                        return SWT.RIGHT;
                    }

                    @Override
                    public String getText(final InventoryWriteOffHolderDTO object) {
                        BigDecimal newCostPrice = object.getNewCostPrice();
                        // Passes the same difference with the current cost price as the base, e.g.
                        // −2.00 against 10.00, to ClientTools for the percentage text.
                        return newCostPrice == null ? null : ClientTools.getPercentage(newCostPrice.subtract(object.getCostPrice()),
                                object.getCostPrice());
                    }
                });
        adapter.addColumnData(new ColumnWeightData(1));

        TableViewerColumnFactory.addFieldColumn(tcWriteOffs.getTableViewer(), getCustomText("newCostPrice"), "newCostPrice");
        adapter.addColumnData(new ColumnWeightData(1));

        TableViewerColumnFactory.addRawColumn(tcWriteOffs.getTableViewer(), getCustomText("newTotalCostPrice"), InventoryWriteOffHolderDTO.class,
                new AbstractColumnFormatter<InventoryWriteOffHolderDTO>() {
                    @Override
                    public int getAlignment() {
                        return SWT.RIGHT;
                    }

                    @Override
                    public String getText(final InventoryWriteOffHolderDTO object) {
                        BigDecimal newCostPrice = object.getNewCostPrice();
                        // New total cost is the new cost price times the remaining units, e.g.
                        // 8.00 × 4 = 32.00, and the cell is blank while no new cost price is set.
                        return newCostPrice == null ? null : CurrencyTools.amountToString(newCostPrice.multiply(new BigDecimal(object.getRemainingUnits())));
                    }
                });
        adapter.addColumnData(new ColumnWeightData(1));
    }

    private DorvirenGroup createChangesGroup(final Composite mainComposite) {
        DorvirenGroup gpChanges = new DorvirenGroup(mainComposite, SWT.NONE);
        gpChanges.setLayout(UITools.getFormLayout());
        gpChanges.setText(getCustomText("gpChanges"));

        Composite cmContent = new Composite(gpChanges, SWT.NONE);
        cmContent.setLayout(UITools.getFormLayout());
        cmContent.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));

        Composite cmControls = new Composite(cmContent, SWT.NONE);
        cmControls.setLayout(UITools.getFormLayout());

        // The combo's input comes from model changeTypes through bindModel, so every element is a
        // ChangeType.
        cvChangeType = ComponentFactory.getCombo(cmControls);
        cvChangeType.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(final Object element) {
                // Shows each enum constant through the custom text whose key is the constant's
                // name.
                return getCustomText(((InventoryWriteOffsModel.ChangeType) element).name());
            }

        });

        txChangeValue = new ClubLeadCurrencyText(cmControls);
        // Sits 5 pixels to the right of the combo, so both controls share the single labelled row
        // added below.
        txChangeValue.setLayoutData(UITools.getFormDataLeftTop(new FormAttachment(cvChangeType.getControl(), 5), UITools.ZERO));

        FormBuilder formBuilder = new FormBuilder(cmContent);
        formBuilder.addFullRow(getCustomText("writeOff"), cmControls);
        return gpChanges;
    }

    private DorvirenGroup createChangeTotalsGroup(final Composite mainComposite) {
        DorvirenGroup gpChangeTotals = new DorvirenGroup(mainComposite, SWT.NONE);
        gpChangeTotals.setLayout(UITools.getFormLayout());
        gpChangeTotals.setText(getCustomText("gpChangeTotals"));

        Composite cmLeft = new Composite(gpChangeTotals, SWT.NONE);
        cmLeft.setLayoutData(UITools.getFormData(UITools.ZERO, null, UITools.ZERO, UITools.HUNDRED));
        cmLeft.setLayout(UITools.getFormLayout());

        // The totals fields are read-only outputs, filled only from the model's total fields
        // through bindModel.
        txUnits = new ClubLeadNumberText(cmLeft);
        txUnits.setEditable(false);
        txWriteOffs = new ClubLeadCurrencyText(cmLeft, null);
        txWriteOffs.setEditable(false);

        FormBuilder formBuilder = new FormBuilder(cmLeft);
        formBuilder.addFullRow(getCustomText("lbUnits"), txUnits);
        formBuilder.addFullRow(getCustomText("lbWriteOffs"), txWriteOffs);

        Composite cmRight = new Composite(gpChangeTotals, SWT.NONE);
        // The right column starts 20 pixels after the left column, so the current and new cost
        // totals sit beside units and write-offs.
        cmRight.setLayoutData(UITools.getFormData(new FormAttachment(cmLeft, 20), UITools.HUNDRED, UITools.ZERO, UITools.HUNDRED));
        cmRight.setLayout(UITools.getFormLayout());

        txCurrentCost = new ClubLeadCurrencyText(cmRight);
        txCurrentCost.setEditable(false);
        txNewCost = new ClubLeadCurrencyText(cmRight);
        txNewCost.setEditable(false);

        formBuilder = new FormBuilder(cmRight);
        formBuilder.addFullRow(getCustomText("lbCurrentCost"), txCurrentCost);
        formBuilder.addFullRow(getCustomText("lbNewCost"), txNewCost);

        return gpChangeTotals;
    }

    private DorvirenGroup createCommentGroup(final Composite mainComposite) {
        DorvirenGroup gpComment = new DorvirenGroup(mainComposite, SWT.NONE);
        gpComment.setLayout(UITools.getFormLayout());
        // Fixes the comment group's width at 200 pixels after display scaling, so the wrapping
        // text does not stretch the row layout.
        gpComment.setLayoutData(new RowData(ScalingTools.scalePixel(200), SWT.DEFAULT));
        gpComment.setText(getGeneralText("_eClub_COMMENT"));

        txComment = new ClubLeadText(gpComment, 100, SWT.BORDER | SWT.WRAP);
        // The comment text fills the group on all four sides.
        txComment.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, UITools.HUNDRED));

        return gpComment;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // One listener serves all three fields; it ignores the old and new values and always
        // recomputes the controls from the model.
        IFieldListener listener = new IFieldListener() {

            @Override
            public void valueChanged(final Object oldValue, final Object newValue) {
                updateControls();
            }
        };
        // Listening to the list as well as the change inputs makes the table refresh whenever rows
        // are added or removed.
        getModel().writeOffs.addListener(listener);
        getModel().selectedChangeType.addListener(listener);
        getModel().changeValue.addListener(listener);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // Binds table input to writeOffs and the multi-row selection to selectedWriteOffs, which
        // the selection conditions and actions read.
        binder.bindInputAndMultipleSelection(tcWriteOffs.getTableViewer(), getModel().writeOffs, getModel().selectedWriteOffs);
        // The single combo selection goes to selectedChangeType, which decides the branch taken in
        // updateControls.
        binder.bindInputAndSingleSelection(cvChangeType, getModel().changeTypes, getModel().selectedChangeType);
        binder.bindBigDecimal(txChangeValue, getModel().changeValue);
        binder.bindInteger(txUnits, getModel().totalUnits);
        binder.bindBigDecimal(txWriteOffs, getModel().totalWriteOffs);
        binder.bindBigDecimal(txCurrentCost, getModel().totalCurrentCost);
        binder.bindBigDecimal(txNewCost, getModel().totalNewCost);
        binder.bindText(txComment, getModel().comment);
    }

    /**
     * Adjusts the value field's minimum and suffix to the selected change type, clamps any value
     * below the new minimum, then redraws the table.
     */
    private void updateControls() {
        BigDecimal changeValue = getModel().changeValue.get();
        // Change by amount puts no lower bound on the value, so negative amounts are allowed, and
        // it shows no suffix.
        if (getModel().selectedChangeType.get() == InventoryWriteOffsModel.ChangeType.CHANGE_BY_AMOUNT) {
            txChangeValue.setMinimum(null);
            if (txChangeValue.getSuffix() != null) {
                txChangeValue.setSuffix(null);
            }
        } else if (getModel().selectedChangeType.get() == InventoryWriteOffsModel.ChangeType.SET_AMOUNT) {
            // Setting an amount cannot go below zero, e.g. −5 becomes 0; that set fires the
            // listener and re-enters this method, but the second pass finds 0 and stops.
            if (changeValue != null && changeValue.signum() < 0) {
                getModel().changeValue.set(BigDecimal.ZERO);
            }
            txChangeValue.setMinimum(BigDecimal.ZERO);
            if (txChangeValue.getSuffix() != null) {
                txChangeValue.setSuffix(null);
            }
        } else {
            // Every other change type is a percentage with a floor of −100, e.g. −150 is clamped
            // to −100; the same single re-entry through the listener follows.
            if (changeValue != null && changeValue.compareTo(new BigDecimal(-100)) < 0) {
                getModel().changeValue.set(new BigDecimal(-100));
            }
            txChangeValue.setMinimum(new BigDecimal(-100));
            // The suffix is only replaced when it differs, so repeated updates leave an existing
            // "%" untouched.
            if (!"%".equals(txChangeValue.getSuffix())) {
                txChangeValue.setSuffix("%");
            }
        }
        // Redraws every row so the computed columns show the rows' current values.
        tcWriteOffs.refresh();
    }

    @Override
    public IHelpContext getHelpContext() {
        // Links this view to the inventory write-offs help page.
        return ClubLeadHelpPage.INVENTORY_WRITE_OFFS_PAGE;
    }
}
